/*
 * Login methods, each with a prompt text and a numeric value set through the secondary
 * constructor.
 */
package com.melnoro.work.overtime.record.domain.enums

/**
 * 登录类型
 */
enum class LoginTypeEnums(var tip: String) {
    USER_PASSWORD("使用短信验证码登录", 1),
    SMS_CODE("使用账号密码登录", 2),
    WX_LOGIN("微信登录", 3),
    QQ_LOGIN("QQ登录", 4);

    /**
     * Every entry uses this two-argument constructor, which calls the primary one and then
     * overwrites value.
     */
    constructor(tip: String, value: Int) : this(tip) {
        this.value = value
    }

    /**
     * 0 is kept only by a call to the one-argument primary constructor, which no entry makes.
     */
    var value: Int = 0
}
