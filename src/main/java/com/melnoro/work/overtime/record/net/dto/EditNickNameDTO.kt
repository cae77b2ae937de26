/*
 * Request body for Api.updateNickName; nickName stays null until a caller assigns it.
 */
package com.melnoro.work.overtime.record.net.dto

class EditNickNameDTO {
    var userId: Long = 0
    var nickName: String? = null
}
