package app.util;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;

@SuppressLint("SimpleDateFormat")
public class DateFormats {

    /**
     * The holder's static field is built only when DateFormatsHolder is first touched, which gives
     * lazy, class-loader-guarded creation of the single instance.
     */
    public static class DateFormatsHolder{
        public static final DateFormats instance =new DateFormats();
    }

    /**
     * Private, so the holder's instance is the only one. The patterns use the default locale and
     * time zone.
     */
    private DateFormats(){
         yearFormat = new SimpleDateFormat("yyyy");
         weekdayFormat=new SimpleDateFormat("EEEE");
         monthFormat = new SimpleDateFormat("yyyy-MM");
         dayFormat=new SimpleDateFormat("yyyy-MM-dd");
         minuteFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm");
         secondFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
         hourFormat =new SimpleDateFormat("HH:mm");
         monthDayFormat=new SimpleDateFormat("MM-dd");


    }

    /**
     * These formatters are shared instances, and SimpleDateFormat keeps mutable state, so calls
     * from different threads must not overlap on the same formatter.
     */
    public final SimpleDateFormat yearFormat;

    public final SimpleDateFormat weekdayFormat;

    public final SimpleDateFormat monthFormat;

    public final SimpleDateFormat dayFormat;

    public final SimpleDateFormat minuteFormat;

    public final SimpleDateFormat secondFormat;

    public final SimpleDateFormat hourFormat;

    public final SimpleDateFormat monthDayFormat;

}
