/*
 * Copies the map, keeping every key and replacing each null value with an empty string.
 */
package collections

/**
 * 第三方登录信息转为请求参数（缺失的值记为空串）
 */
object MapConversions {
    @JvmStatic
    fun toMap(map: Map<String, String?>): Map<String, String> = map.mapValues { it.value ?: "" }
}
