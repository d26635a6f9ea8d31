/*
 * Rewrites date-time strings with plain string splitting, without parsing them as dates.
 * normalizeDate caps an hour of 24 or more at 23:00:00. changeDateFormat turns slash or dash input
 * into a zero-padded slash form and drops any time part. Both methods return the input unchanged
 * when it cannot be split as expected.
 */
package com.zennelio.attendance.utils;

public class DateTimeNormalization {

    public static String normalizeDate(String dateStr)
    {
        try {
            // The hour is the text before the first colon of the second space-separated part; a
            // missing space or a non-numeric hour throws, the exception is swallowed, and the
            // string is returned as given.
            String hour = (dateStr.split(" "))[1].split(":")[0];
            if (Integer.parseInt(hour) >= 24) {
                // Keeps the date part and discards the old minutes and seconds, so "D 24:10:00"
                // becomes "D 23:00:00".
                dateStr = (dateStr.split(" ")[0]) + " 23:00:00";
        }
        } catch (Exception e) {
        }
        return dateStr;
    }
    public static String changeDateFormat(String date)
    {
        boolean containsSlash = date.contains("/");
        try {
            if (containsSlash) {
                String dateNoTime = date.split(" ")[0];
                String monthOrDay1 = dateNoTime.split("/")[0];
                String monthOrDay2 = dateNoTime.split("/")[1];
                String year = dateNoTime.split("/")[2];
                if (monthOrDay1.length() == 1)
                {
                    monthOrDay1 = "0" + monthOrDay1;
                }
                if (monthOrDay2.length() == 1)
                {
                    monthOrDay2 = "0" + monthOrDay2;
                }
                // The first two parts swap places after padding, so 3/7/Y becomes 07/03/Y; the
                // year is copied as is.
                monthOrDay1 = monthOrDay2 + "/" + monthOrDay1 + "/" + year;
                date = monthOrDay1;
            }
            else
            {
                String dateNoTime = date.split(" ")[0];
                String dd_MM_yyyy = dateNoTime.split("-")[1];
                // Dash input is read year first; Y-3-7 becomes 07/03/Y, so the second and third
                // parts swap just as in the slash branch.
                String mm_MM_yyyy = dateNoTime.split("-")[2];
                String yyyy_MM_yyyy = dateNoTime.split("-")[0];

                if (dd_MM_yyyy.length() == 1)
                {
                    dd_MM_yyyy = "0" + dd_MM_yyyy;
                }
                if (mm_MM_yyyy.length() == 1)
                {
                    mm_MM_yyyy = "0" + mm_MM_yyyy;
                }

                date = mm_MM_yyyy + "/" + dd_MM_yyyy + "/" + yyyy_MM_yyyy;
            }
        }
        catch(Exception e)
        {

        }
        return date;
    }
}
