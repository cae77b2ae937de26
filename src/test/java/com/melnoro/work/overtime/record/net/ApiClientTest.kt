package com.melnoro.work.overtime.record.net

import com.melnoro.work.overtime.record.net.dto.BindQqDTO
import com.melnoro.work.overtime.record.net.dto.LoginDTO
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.ApiServer

/**
 * The HTTP layer against the API stand-in: signed, gzipped requests; the envelope's token kept for
 * later calls; data read as the declared type; an error code as ApiException, 401 as
 * TokenExpireException.
 */
/** The API stand-in for every test in the JVM: ApiClient reads its base URL once. */
object TestApiServer {
    val server: ApiServer by lazy {
        ApiServer("YOUR_APP_KEY").also { System.setProperty("api.baseUrl", it.url()) }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ApiClientTest {

    private val server = TestApiServer.server

    @Test
    fun loginKeepsTheTokenAndErrorsBecomeExceptions() {
        MMKV.defaultMMKV().clearAll()
        val info = runBlocking {
            ApiClient.api.login(LoginDTO(loginType = 3, openId = "wx-api", extra = mapOf("nickName" to "Ann")))
                .flatMapLatest { ApiClient.api.getUserInfo() }.first()
        }
        assertEquals("Ann", info.name)
        assertEquals("wx-api", info.wxOpenId)
        assertTrue(MMKV.defaultMMKV().getString("token", "")!!.isNotEmpty())

        // A bind refused by the server arrives as ApiException with the server's message.
        runBlocking { ApiClient.api.bindQQ(BindQqDTO(info.userId, "qq-api", mapOf("nickName" to "A"))).first() }
        try {
            runBlocking { ApiClient.api.bindQQ(BindQqDTO(info.userId + 1, "qq-other", emptyMap())).first() }
            fail("expected ApiException")
        } catch (e: ApiException) {
            assertEquals("500", e.code)
        }

        // After destroy the token no longer names a user: 401 → TokenExpireException.
        runBlocking { ApiClient.api.destroy().first() }
        try {
            runBlocking { ApiClient.api.getUserInfo().first() }
            fail("expected TokenExpireException")
        } catch (e: TokenExpireException) {
            assertEquals(Code.UN_LOGIN_OR_TOKEN_BROKEN.value, e.code)
        }
    }
}
