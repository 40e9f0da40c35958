/*
 * Turns a stored timestamp string into the short form shown beside chat messages. It picks the
 * format by comparing calendar fields of the parsed time with the current time.
 */
package com.galsavik.zhizhuan.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 聊天时间的显示格式
 */
public class TimeUtil {

    /**
     * 把 yyyy-MM-dd HH:mm:ss 的时间转成聊天显示：今天 "HH:mm"，昨天 "昨天 HH:mm"，今年 "MM-dd HH:mm"，
     * 更早 "yyyy-MM-dd HH:mm"。为空时返回空字符串，无法解析时原样返回。
     */
    public static String DateformatTime(String time) {
        if (time == null || time.isEmpty()) {
            return "";
        }
        Date date;
        try {
            // Parsing uses the default time zone and locale; text that does not fit the pattern
            // returns the input unchanged.
            date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(time);
        } catch (ParseException e) {
            return time;
        }
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        String hm = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
        if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR)) {
            // Days are compared by day of year within the same year, so 23:59 yesterday gives 昨天.
            // A time later today gives a negative count and the MM-dd form. A 31 December time
            // seen on 1 January falls through to the full date.
            int days = now.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR);
            if (days == 0) {
                return hm;
            }
            if (days == 1) {
                return "昨天 " + hm;
            }
            return new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(date);
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(date);
    }
}
