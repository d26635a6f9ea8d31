/*
 * Supplies the current local date-time, local date and UTC date-time as strings. It uses java.time
 * on API 26 and up, the ThreeTen backport on 24 and 25, and SimpleDateFormat below that or when
 * the backport throws. The java.time paths reshape ISO text by putting a space in place of the T
 * and cutting at the first dot, which drops fractional seconds.
 */
package com.zennelio.attendance.helper;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Pattern;

import org.threeten.bp.Clock;
import org.threeten.bp.ZoneId;

public class HelperForTime {
    public  static String localtime(){
        String localtime;
        if(android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.O){
            // An ISO value such as a date, T, then 14:07:09.123 becomes the date, a space, then
            // 14:07:09.
            localtime = String.valueOf(LocalDateTime.now()).replace("T", " ").split(Pattern.quote("."))[0];
        }else if(android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.N){
            try {
                // The backport's zoned text ends in an offset and zone id, and cutting at the dot
                // drops them together with the fraction.
                org.threeten.bp.ZonedDateTime zonedDateTime = org.threeten.bp.ZonedDateTime.now(Clock.systemDefaultZone());
                localtime = String.valueOf(zonedDateTime).replace("T", " ").split(Pattern.quote("."))[0];
            }catch (Exception e){
                // HH counts hours 0–23, so midnight prints as 00, as in the java.time branches.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("en"));
                localtime = dateFormat.format(new Date());
            }
        }else{
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("en"));
            localtime = dateFormat.format(new Date());
        }
        return localtime;
    }
    public static String localDate(){
        String localDate;
        if(android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.O){
            // After the same trimming, the part before the space is the yyyy-MM-dd date.
            localDate = String.valueOf(LocalDateTime.now()).replace("T", " ").split(Pattern.quote("."))[0].split(Pattern.quote(" "))[0];
        }else if(android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.N){
            try {
                org.threeten.bp.ZonedDateTime zonedDateTime = org.threeten.bp.ZonedDateTime.now(Clock.systemDefaultZone());
                // Splitting on the space alone already isolates the date, so no cut at the dot is
                // needed here.
                localDate = String.valueOf(zonedDateTime).replace("T", " ").split(Pattern.quote(" "))[0];
            }catch (Exception e){
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", new Locale("en"));
                localDate = dateFormat.format(new Date());
            }
        }else {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", new Locale("en"));
            localDate = dateFormat.format(new Date());
        }
        return localDate;
    }

    public static String UTCtime(){
        String UTC;
        if(android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.O){
            // Converting Instant.now() to the UTC offset gives UTC clock time, and cutting at the
            // dot also drops the trailing Z.
            UTC = String.valueOf(Instant.now().atOffset(ZoneOffset.UTC)).replace("T", " ").split(Pattern.quote("."))[0];
        }else if(android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.N){
            try{
                org.threeten.bp.ZonedDateTime zonedDateTime = org.threeten.bp.ZonedDateTime.now(ZoneId.systemDefault());
                // withOffsetSameInstant keeps the moment but moves the clock reading to UTC, so
                // 10:00+05:30 becomes 04:30Z.
                org.threeten.bp.OffsetDateTime offsetDateTime = zonedDateTime.toOffsetDateTime().withOffsetSameInstant(org.threeten.bp.ZoneOffset.UTC);
                UTC = String.valueOf(offsetDateTime).replace("T", " ").split(Pattern.quote("."))[0];
            }catch (Exception e){
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("en"));
                // Without this zone, SimpleDateFormat would print the device's local time.
                dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                UTC = dateFormat.format(new Date());
            }
        }else{
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("en"));
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            UTC = dateFormat.format(new Date());
        }
        return UTC;
    }
}
