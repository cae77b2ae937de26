/*
 * Checks with Robolectric that the splash screen, opened by a VIEW intent carrying a link, starts
 * MainActivity with that same link as its data and finishes itself, and that with nothing stored
 * the user agreement is still pending.
 */
package com.melnoro.work.overtime.record.ui.splash

import android.content.Intent
import android.net.Uri
import com.melnoro.work.overtime.record.MainActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashStartTest {

    @Before
    fun resetStore() {
        // Empties the default store before each test, so the agreement flag read at the end starts
        // from nothing saved.
        MMKV.defaultMMKV().clearAll()
    }

    @Test
    fun splashStartsMainWithTheIncomingDataAndFinishes() {
        val data = Uri.parse("https://example.com/record?day=2026-12-16")
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, data))
            .setup().get()

        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals(data, next.data)
        assertTrue(splash.isFinishing)
        // Nothing stored yet: the agreement is still to be shown.
        assertEquals(true, splash.sm.isShowUserAgreement.value)
    }
}
