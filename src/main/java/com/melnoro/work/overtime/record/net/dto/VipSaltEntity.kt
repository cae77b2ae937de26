/*
 * Serializable mutable holder of two VIP flags and two Long date fields.
 */
package com.melnoro.work.overtime.record.net.dto

import java.io.Serializable

class VipSaltEntity : Serializable {
    var isSVip = false
    var isVip = false
    var startVipDate: Long = 0
    var endVipDate: Long = 0
}
