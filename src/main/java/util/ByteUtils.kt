/*
 * Hex-encodes bytes, two lowercase digits per byte.
 */
package util

/**
 * 字节数组转小写十六进制字符串
 */
object ByteUtils {
    @JvmStatic
    fun encode(bytes: ByteArray): String {
        val sb = StringBuilder(bytes.size * 2)
        for (b in bytes) {
            // and 0xff drops sign extension: byte -1 becomes 255, printed ff, not ffffffff.
            sb.append(String.format("%02x", b.toInt() and 0xff))
        }
        return sb.toString()
    }
}
