/*
 * Enum of two values, each paired with a mutable Chinese label.
 */
package com.melnoro.work.overtime.record

enum class Sex(var ZhName: String) {
    GG("男生"),
    MM("女生")
}
