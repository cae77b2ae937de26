/*
 * Builds an MPAndroidChart pie data set from named, coloured values; entries and colours are
 * mapped in the same order, so colour i belongs to slice i.
 */
package mapper

import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import model.NamedColorValue

/**
 * 统计数据转换为饼图扇区（名称、数值、颜色）
 */
object ChartEntryMapper {

    @JvmStatic
    fun map(values: List<NamedColorValue>): PieDataSet {
        val dataSet = PieDataSet(values.map { PieEntry(it.value, it.name) }, "")
        dataSet.setColors(values.map { it.color })
        return dataSet
    }

    /**
     * 绑定层需要普通 List 时复制一份
     */
    @JvmStatic
    fun <T> toList(items: List<T>): List<T> = items.toList()
}
