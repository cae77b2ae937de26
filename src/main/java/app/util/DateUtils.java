/*
 * Date helpers built on a set of shared SimpleDateFormat patterns with Chinese locale, plus
 * Calendar-based day arithmetic. formatRelativeDate labels a timestamp as a nearby day or falls
 * back to formatDate. createDate, startOfDay and endOfDay build day boundaries in the default time
 * zone. Two Joda DateTime constants in UTC mark the first instants of years 0 and 9999.
 */
package app.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class DateUtils {

    /**
     * Locale.CHINESE controls localized text such as the weekday name printed by the E patterns.
     * All of these formatters are static and shared, and SimpleDateFormat is not thread-safe.
     */
    public static final SimpleDateFormat   sdfNormalTime = new SimpleDateFormat("HH:mm", Locale.CHINESE);
    public static final SimpleDateFormat   sdfShortTime=new SimpleDateFormat("MM/dd HH:mm", Locale.CHINESE);
    public static final SimpleDateFormat   sdfNormalDate=new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINESE);
    public static final SimpleDateFormat   sdfTime =new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.CHINESE);
    public static final SimpleDateFormat   sdfTimeTwo = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss",Locale.CHINESE);
    public static final SimpleDateFormat   sdfStampTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss SSS",Locale.CHINESE);
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE);
    public static final SimpleDateFormat sdfDayOfMonth=new SimpleDateFormat("dd", Locale.CHINESE);
    public static final SimpleDateFormat sdfYYYY_MM=new SimpleDateFormat("yyyy-MM", Locale.CHINESE);
    public static final SimpleDateFormat sdfYYYY_MM_DD_EEEE = new SimpleDateFormat("yyyy-MM-dd E", Locale.CHINESE);
    public static final SimpleDateFormat sdfYYYY_MM_DD_EEEE_slash_line = new SimpleDateFormat("yyyy/MM/dd E", Locale.CHINESE);
    public static final SimpleDateFormat sdfMonth_Day_CHAIN = new SimpleDateFormat("MM月dd日", Locale.CHINESE);
    public static final SimpleDateFormat sdfMonth_Day_line = new SimpleDateFormat("MM-dd", Locale.CHINESE);
    public static final SimpleDateFormat sdfMonth_Day_slash_line = new SimpleDateFormat("MM/dd", Locale.CHINESE);
    public static final SimpleDateFormat sdfYYYY_MM_DD_slash_line =new SimpleDateFormat("yyyy/MM/dd", Locale.CHINESE);
    public static final SimpleDateFormat sdfMonth_Day_MM_HM_CHAIN =new SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINESE);
    public static final SimpleDateFormat sdfMonth_Day_MM_HM_Line =new SimpleDateFormat("MM-dd HH:mm", Locale.CHINESE);
    public static final SimpleDateFormat sdfYYYY_MM_DD_CHAIN =new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINESE);
    public static final SimpleDateFormat sdfYYYY_MM_DD_E_CHAIN =new SimpleDateFormat("yyyy年MM月dd日 E", Locale.CHINESE);

    /**
     * The Z is quoted, so it is printed as a literal letter; the time itself is rendered in the
     * formatter's own zone, not converted to UTC by the pattern.
     */
    public static final SimpleDateFormat sdfUTC = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",Locale.CHINESE);

    /**
     * Joda's ISO chronology accepts year 0, and both instants are midnight on the first of January
     * in UTC.
     */
    public static final DateTime minDate=new DateTime(0,1,1,0,0,0,DateTimeZone.UTC);
    public static final DateTime maxDate=new DateTime(9999,1,1,0,0,0,DateTimeZone.UTC);

    /**
     * description : 前天/昨天/今天/明天/后天，其余按 yyyy-MM-dd 显示
     * @param ts
     **/
    public static CharSequence formatRelativeDate(long ts) {
        // A zero timestamp means "no date" and yields an empty string rather than the epoch day.
        if (ts == 0L) return "";
        CharSequence charSequence;
        // The timestamp and five reference days, from two days back to two days ahead of now, are
        // built in the default time zone and compared field by field.
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(ts);
        Calendar twoDayBefore = Calendar.getInstance();
        twoDayBefore.add(Calendar.DAY_OF_YEAR,-2);

        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR,-1);
        Calendar today = Calendar.getInstance();
        Calendar tomorow = Calendar.getInstance();
        tomorow.add(Calendar.DAY_OF_YEAR,1);
        Calendar twoDayAfter = Calendar.getInstance();
        twoDayAfter.add(Calendar.DAY_OF_YEAR,2);

        // YEAR is compared along with DAY_OF_YEAR because near a year boundary the reference
        // calendars roll into the neighbouring year. For example, on day 1 the yesterday calendar
        // holds the previous year's last day.
        if (cal.get(Calendar.YEAR) == twoDayBefore.get(Calendar.YEAR)
                && cal.get(Calendar.DAY_OF_YEAR) == twoDayBefore.get(Calendar.DAY_OF_YEAR)) {
            charSequence="前天";
        } else if (cal.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR)
                && cal.get(Calendar.DAY_OF_YEAR) == yesterday.get(Calendar.DAY_OF_YEAR)) {
            charSequence="昨天";
        }else if (cal.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                && cal.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)) {
            charSequence="今天";

        } else if (cal.get(Calendar.YEAR) == tomorow.get(Calendar.YEAR)
                && cal.get(Calendar.DAY_OF_YEAR) == tomorow.get(Calendar.DAY_OF_YEAR)) {
            charSequence="明天";
        } else if (cal.get(Calendar.YEAR) == twoDayAfter.get(Calendar.YEAR)
                && cal.get(Calendar.DAY_OF_YEAR) == twoDayAfter.get(Calendar.DAY_OF_YEAR)) {
            charSequence="后天";
        } else {
            // Any day outside the five-day window uses the yyyy-MM-dd pattern.
            charSequence=formatDate(cal.getTime());
        }

        return charSequence;
    }

    public static String formatDate(Date date) {
        // A null date gives an empty string, which matches the zero case in formatRelativeDate.
        if (date == null) return "";
        return dateFormat.format(date);
    }

    /**
     * The month is 1-based. The default Calendar is lenient, so out-of-range values roll over;
     * month 13 becomes January of the following year. The time of day is cleared to midnight.
     */
    public static Date createDate(int year,int month,int dayOfMonth){
        Calendar instance = Calendar.getInstance();
        instance.set(Calendar.YEAR,year);
        instance.set(Calendar.MONTH,month-1);// Calendar 的月份从 0 开始
        instance.set(Calendar.DAY_OF_MONTH,dayOfMonth);
        instance.set(Calendar.HOUR_OF_DAY, 0);
        instance.set(Calendar.MINUTE, 0);
        instance.set(Calendar.SECOND, 0);
        instance.set(Calendar.MILLISECOND, 0);
        return instance.getTime();
    }

    /**
     * 当天的 23:59:59（毫秒不变）
     */
    public static Calendar endOfDay(long millis) {
        // For example, a time of 08:15:30.250 becomes 23:59:59.250 on the same local day.
        Calendar returnMe = Calendar.getInstance();
        returnMe.setTimeInMillis(millis);
        returnMe.set(Calendar.HOUR_OF_DAY, 23);
        returnMe.set(Calendar.MINUTE, 59);
        returnMe.set(Calendar.SECOND, 59);
        return returnMe;
    }


    /**
     * Unlike endOfDay, this also clears milliseconds, giving the exact first instant of the local
     * day.
     */
    public static Calendar startOfDay(long startDate) {
        Calendar returnMe = Calendar.getInstance();
        returnMe.setTimeInMillis(startDate);
        returnMe.set(Calendar.HOUR_OF_DAY, 0);
        returnMe.set(Calendar.MINUTE, 0);
        returnMe.set(Calendar.SECOND, 0);
        returnMe.set(Calendar.MILLISECOND, 0);
        return returnMe;
    }

    /**
     * Returns the midnight instant as epoch milliseconds, for example for comparing two timestamps
     * by day.
     */
    public static long startOfDayMillis(long startDate){
        return startOfDay(startDate).getTimeInMillis();
    }
}
