/*
 * Holds a set of account, profile, role, permission and membership fields as one mutable data
 * object, with equals, hashCode, toString and copy generated from every property.
 */
package com.melnoro.work.overtime.record.net.vo

/**
 * Every parameter has a default, so Kotlin also generates a no-argument JVM constructor; no field
 * is nullable, so unset values start as zero, false, an empty string or an empty list.
 */
data class UserEntityVo(

    var avatar: String = "",
    var buttons: List<String> = ArrayList(),
    var deptId: Int = 0,
    var introduction: String = "",
    var name: String = "",
    var permissions: List<String> = ArrayList(),
    var roles: List<String> = ArrayList(),
    var userId: Long = 0,
    var userName: String = "",
    var wxOpenId: String = "",
    var wxNickName: String = "",
    var qqOpenId: String = "",
    var qqNickName: String = "",
    var phone: String = "",
    var vip: Boolean = false,
    var vipType: String = "",
    var seedUserFlag: Int = 0,
    var bonusPoint: Int = 0,
    var createAt: Long = 0L,
    var startVipDate: Long = 0L,
    var endVipDate: Long = 0L
)
