/*
 * Sorts SimilarMemoirInfo objects newest first by their eventTime strings, which are parsed with
 * the pattern yyyy-MM-dd HH:mm:ss. The list elements must be SimilarMemoirInfo, or the casts
 * throw.
 */
package com.galsavik.zhizhuan.util;

import com.galsavik.zhizhuan.entity.SimilarMemoirInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;

public class ComparatorEventDate implements Comparator {
    /**
     * SimpleDateFormat keeps mutable parse state, so one comparator instance should not be used by
     * several threads at once.
     */
    SimpleDateFormat sf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    @Override
    public int compare(Object o1, Object o2) {
        SimilarMemoirInfo m1 = (SimilarMemoirInfo) o1;
        SimilarMemoirInfo m2 = (SimilarMemoirInfo) o2;
        int ret = 0;
        try {
            Date date1 = sf.parse(m1.getEventTime());
            Date date2 = sf.parse(m2.getEventTime());
            // An earlier date1 returns 1, which puts o1 after o2, so later event times move to the
            // front; equal times return 0.
            if (date1.before(date2)) {
                ret = 1;
            } else if (date1.after(date2)) {
                ret = -1;
            }
        } catch (ParseException e) {
            // 无法解析的时间视为相等
        }
        return ret;
    }
}
