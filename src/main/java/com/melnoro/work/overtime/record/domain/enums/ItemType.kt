/*
 * Item categories (allowance, deduction and other), each looked up by its number.
 */
package com.melnoro.work.overtime.record.domain.enums

/**
 * 项目类型
 */
enum class ItemType(var zhName: String, var no: Int) {
    VALUE_1("补贴项目", 1),
    VALUE_2("扣款项目", 2),
    VALUE_3("其他项目", 3);

    companion object {
        /**
         * first throws NoSuchElementException for any no other than 1 to 3.
         */
        fun getItemType(no: Int): ItemType {
            return values().first { it.no == no }
        }
    }
}
