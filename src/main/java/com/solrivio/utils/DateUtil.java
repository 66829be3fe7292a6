package com.solrivio.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {
    /**
     * 把毫秒转化成日期时间
     *
     * @param str_time 毫秒数
     * @return yyyy-MM-dd HH:mm:ss格式的时间
     */
    public static String msec2Date(String str_time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(Long.parseLong(str_time)));
    }
}
