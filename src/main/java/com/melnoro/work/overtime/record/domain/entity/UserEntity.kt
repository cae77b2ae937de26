/*
 * Room row for the user table holding one account's local password and salt, WeChat and QQ sign-in
 * identifiers, phone, avatar, status, the day each month starts on, and WebDAV sync credentials
 * with a preset server URL; Serializable allows whole-object Java serialization.
 */
package com.melnoro.work.overtime.record.domain.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * Every column has a default, so Kotlin also emits a no-argument constructor; an id left at 0 lets
 * Room assign the next key on insert, and both timestamps start at construction time.
 */
@Entity(tableName = "user")
data class UserEntity(
    /**
     * 本地库自增主键
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    /**
     * 远程库主键
     */
    var remoteUserId: Long = 0,

    /**
     * 用户名称
     */
    var name: String = "",

    /**
     * 用户密码
     */
    var password: String = "",

    /**
     * 用户密码的盐
     */
    var salt: String = "",

    /**
     * 微信登陆使用的唯一标识
     */
    var wxOpenId: String = "",

    var wxUserName: String = "",

    /**
     * QQ 登陆唯一标识标识
     */
    var qqOpenId: String = "",

    /**
     * qq 用户名
     */
    var qqUserName: String = "",

    /**
     * 手机号码
     */
    var phone: String = "",

    /**
     * 用户头像
     */
    var avatar: String = "",

    /**
     * 帐号状态
     */
    var status: Int = 1,

    /**
     * 月开始日
     */
    var startMonthDay: Int = 1,

    /**
     * 坚果云：https://dav.jianguoyun.com/dav/
     */
    var webDavServerUrl: String = "https://dav.jianguoyun.com/dav/",

    /**
     * WebDAV 账号
     */
    var webDavAccount: String = "",

    /**
     * WebDAV 密码
     */
    var webDavPassword: String = "",

    var createAt: Long = System.currentTimeMillis(),
    var updateAt: Long = System.currentTimeMillis()
) : Serializable
