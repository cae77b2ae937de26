/*
 * Feeds a fixed list of attendance cycles to a wheel picker, by count, by position and by looking
 * up an item.
 */
package adapter

import com.contrarywind.adapter.WheelAdapter
import com.melnoro.work.overtime.record.domain.vo.AttendanceCycleVo

/**
 * The attendance-cycle wheel: one entry per cycle start day.
 */
class AttendanceCycleWheelAdapter(private val items: List<AttendanceCycleVo>) : WheelAdapter<AttendanceCycleVo> {
    override fun getItemsCount(): Int = items.size

    override fun getItem(index: Int): AttendanceCycleVo = items[index]

    /**
     * Compares with equals, and returns -1 for an item that is not in the list.
     */
    override fun indexOf(o: AttendanceCycleVo): Int = items.indexOf(o)
}
