/*
 * Robolectric test that drives the splash-to-main start and checks the shared user details
 * afterwards, polling because they arrive asynchronously.
 */
package com.melnoro.work.overtime.record

// The app's start: SplashActivity opens MainActivity, whose ActivityCallback loads user 1 with its
// salary setting into SharedViewModel.getUserDetails().

import android.os.Looper
import com.melnoro.work.overtime.record.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class StartLoadsUserOneTest {

    @Test
    fun userOneWithItsSalarySettingIsLoadedAfterSplashAndMain() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val next = shadowOf(splash).nextStartedActivity
        // The splash's started intent must target MainActivity; the same intent then builds it.
        assertEquals(MainActivity::class.java.name, next.component!!.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // The user details come from a Room flow on Room's query executor.
        var details = main.sm.getUserDetails().value
        // Polls for at most 30000 ms in 50 ms steps, idling the main looper each time so
        // main-thread work queued meanwhile runs before the next read.
        var waited = 0
        while (details == null && waited < 30000) {
            Thread.sleep(50)
            waited += 50
            shadowOf(Looper.getMainLooper()).idle()
            details = main.sm.getUserDetails().value
        }
        assertNotNull(details)
        assertEquals(1L, details!!.user.id)
        // compareTo ignores BigDecimal scale, so 3000 and 3000.00 both pass.
        assertEquals(0, BigDecimal.valueOf(3000).compareTo(details.salarySetting!!.basicSalary))
    }
}
