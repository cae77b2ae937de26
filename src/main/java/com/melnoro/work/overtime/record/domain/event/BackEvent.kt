/*
 * Plain class holding one mutable target string, so two instances compare by reference rather than
 * value.
 */
package com.melnoro.work.overtime.record.domain.event

class BackEvent(
    var target: String
)
