/*
 * Converts between strings and dates using patterns the caller supplies, and formats the current
 * time as a year string or a compact timestamp.
 */
package com.example.service.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    // 将字符串转为日期
    public static Date StrToDate(String user_time,String type) {

        SimpleDateFormat sdf = new SimpleDateFormat(type);
        // If parsing fails, the current time is returned, so callers cannot tell a bad string
        // apart from now.
        Date date = new Date();
        try {
            date = sdf.parse(user_time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }



    // 将日期转为字符串
    public static String DateTOStr(Date date,String type) {

        String s = null;
        SimpleDateFormat sdf = new SimpleDateFormat(type);
        try {
            s = sdf.format(date);
            return s;
        } catch (Exception e) {
            return null;
        }

    }


    //得到年份
    public static String getYear() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        try {
            String date = sdf.format(new Date());
            return date;
        } catch (Exception e) {
            return null;
        }

    }


    // 获取精确到秒的时间字符串
    public static String getCurrentTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        // Gives fourteen digits, year through second, with no separators.
        simpleDateFormat.applyPattern("yyyyMMddHHmmss");
        return simpleDateFormat.format(new Date());
    }


}
