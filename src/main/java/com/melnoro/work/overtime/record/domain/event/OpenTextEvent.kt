/*
 * Event carrying text plus a target that becomes an empty string when the caller omits it.
 */
package com.melnoro.work.overtime.record.domain.event

class OpenTextEvent(
    var text: String,
    var target: String = "",
)
