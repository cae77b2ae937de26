/*
 * Marker for a highlighted bar that shows its value as a whole number followed by the unit given
 * at construction.
 */
package com.melnoro.work.overtime.record.chart

import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.melnoro.work.overtime.record.R

/**
 * 柱状图选中提示：显示数值和单位
 */
class BarChartMarkView(context: Context, private val unit: String) :
    MarkerView(context, R.layout.layout_bar_markview) {

    private val content: TextView? = findViewById(R.id.tv_content)

    override fun refreshContent(e: Entry, highlight: Highlight) {
        // toInt drops the fraction, so 7.9 with unit "h" shows "7h".
        content?.text = "${e.y.toInt()}$unit"
        super.refreshContent(e, highlight)
    }
}
