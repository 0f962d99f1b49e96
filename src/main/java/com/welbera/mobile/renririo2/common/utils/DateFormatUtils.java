/*
 * Formats the current moment as local date and time to the second, with a fixed locale so the
 * output does not follow the device language.
 */
package com.welbera.mobile.renririo2.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 功能描述：日期格式化
 */
public class DateFormatUtils {

    /**
     * 盘点时间，格式 yyyy-MM-dd HH:mm:ss（TimerService 按同一格式解析排序）
     */
    public static String getCheckTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
