package util

import android.content.Intent
import androidx.core.content.FileProvider
import com.kunminx.architecture.utils.Utils
import com.melnoro.work.overtime.record.domain.event.DateSelectEvent
import org.joda.time.DateTime
import java.io.File
import java.util.Date

object AppUtils {

    /**
     * 考勤周期：包含 dateTime 的那一期，从 startMonthDay 号 0 点起，到下一期开始前一天的
     * 23:59:59.999 止（startMonthDay 为 1 时即自然月）。A day before startMonthDay belongs to the
     * period that started in the previous month.
     */
    @JvmStatic
    fun createDateSelectEvent(dateTime: DateTime, startMonthDay: Int): DateSelectEvent {
        val day = dateTime.withTimeAtStartOfDay()
        var start = day.withDayOfMonth(startMonthDay)
        if (day.dayOfMonth < startMonthDay) {
            start = start.minusMonths(1)
        }
        val end = start.plusMonths(1).minusMillis(1)
        return DateSelectEvent(Date(start.millis), Date(end.millis))
    }

    /**
     * Opens the file with an app that handles its MIME type, through the app's FileProvider, which
     * lets that app read it.
     */
    @JvmStatic
    fun createOpenFileIntent(file: File, type: String): Intent {
        val app = Utils.getApp()
        return Intent(Intent.ACTION_VIEW)
            .setDataAndType(FileProvider.getUriForFile(app, app.packageName + ".fileprovider", file), type)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
}
