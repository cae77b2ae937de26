/*
 * Data event carrying a text string and its target, both required and non-null.
 */
package com.melnoro.work.overtime.record.domain.event

data class TextEvent(var text: String, var target: String)
