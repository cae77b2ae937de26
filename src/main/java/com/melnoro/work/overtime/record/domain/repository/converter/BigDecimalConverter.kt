/*
 * Lets Room store BigDecimal as a REAL double and read it back; null is written as 0.0, so reads
 * never yield null.
 */
package com.melnoro.work.overtime.record.domain.repository.converter

import androidx.room.TypeConverter
import java.math.BigDecimal

class BigDecimalConverter {

    @TypeConverter
    fun converterDate(sourceDate: java.math.BigDecimal?): Double {
        return sourceDate?.toDouble() ?: 0.0
    }

    @TypeConverter
    fun revertDate(source: Double): java.math.BigDecimal {
        return BigDecimal.valueOf(source)
    }
}
