/*
 * Holds the UTF-8 charset and the AES log tag as shared constants.
 */
package security

import java.nio.charset.Charset

/**
 * 加密配置
 */
object AesConfig {
    @JvmField
    val CHARSET: Charset = Charsets.UTF_8

    const val TAG = "AES"
}
