/*
 * Formats a count of seconds as clock text: one method gives hours, minutes and seconds, the other
 * minutes and seconds.
 */
package com.brinedor.aimusic.utils.number;

public class ConvertDurationUtils {
    public static String convertDurationFormat(int duration){
        int second =  duration % 60;
        int minute = (duration % 3600) / 60;
        // Hours wrap at 24, so 90061 seconds gives 01:01:01, with the whole day dropped.
        int hour = (duration % 86400) / 3600;
        int day = (duration % (86400 * 30)) / 86400;

        String hourStr = hour >= 10 ? hour + "" : "0" + hour;
        String minuteStr = minute >= 10 ? minute + "" : "0" + minute;
        String secondStr = second >= 10 ? second + "" : "0" + second;
        return hourStr + ":" + minuteStr + ":" + secondStr;
    }

    public static String convertDurationText(int duration){
        // Zero or negative input returns 00:00. Minutes are never capped, so 3725 gives 62:05.
        if(duration>0){
            int min = duration/60;
            int second = duration % 60;
            return (min >= 10 ? min : "0"+ min) +":"+(second >= 10 ? second : "0"+ second);
        }
        return "00:00";
    }

}
