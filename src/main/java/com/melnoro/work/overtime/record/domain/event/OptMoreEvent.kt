/*
 * Data event naming an action, such as ON_DEL or ON_EDIT, applied to a nullable object for a
 * target.
 */
package com.melnoro.work.overtime.record.domain.event

data class OptMoreEvent(
    var obj: Any?,
    var target: String,
    var action: String,
){
    companion object{
        val ON_DEL = "onDel"
        val ON_EDIT = "onEdit"
    }
}
