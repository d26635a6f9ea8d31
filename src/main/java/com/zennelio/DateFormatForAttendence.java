/*
 * Rewrites a date string from the server into slash-separated form. When the text contains a
 * hyphen, the date part is split into three fields: with a four-digit year last, the first two
 * fields swap places; otherwise the order stays and a one-digit middle or last field gets a
 * leading zero. Without a hyphen, only the part before the first space is returned, and null or
 * empty input comes back unchanged.
 */
package com.zennelio;

public class DateFormatForAttendence {
    /**
     * Examples: "5-9-2018 00:00:00" gives "09/05/2018", "12-9-2018" gives "09/12/2018", "2018-9-5"
     * gives "2018/09/05", and "05/09/2018 00:00:00" gives "05/09/2018".
     */
    public static String normalizeDateFromServerToClientPattern(String date) {
        if (date != null && !date.equals("")) {
           //05/09/2018 00:00:00
            String[] spaceParts = date.split(" ");
            if (date.contains("-")) {
                // The date part is split on "-" or "/", so it needs three such fields.
                String[] arr = (spaceParts[0].split("[-/]"));
                if (spaceParts.length == 3 || spaceParts.length == 2 || spaceParts.length == 1) {
                    if (arr[2].length() == 4) {
                        if (arr[0].length() == 1 && arr[1].length() == 1)
                        {

                            if (arr[1].length() == 1 && arr[0].length() == 1) {
                                date = "0" + arr[1] + "/" + "0" + arr[0] + "/" + arr[2];
                            } else if (arr[0].length() == 1 && arr[0].length() == 2) {
                                date = "0" + arr[1] + "/" + arr[0] + "/" + arr[2];
                            } else if (arr[0].length() == 2 && arr[0].length() == 1) {
                                date = arr[1] + "/" + "0" + arr[0] + "/" + arr[2];
                            } else {
                                date = arr[1] + "/" + arr[0] + "/" + arr[2];
                            }
                        } else {
                            if (arr[1].length() == 2 && arr[0].length() == 1) {
                                date = arr[1] + "/" + "0" + arr[0] + "/" + arr[2];

                            } else if (arr[1].length() == 1 && arr[0].length() == 2) {
                                date = "0" + arr[1] + "/" + arr[0] + "/" + arr[2];
                            } else
                                date = arr[1] + "/" + arr[0] + "/" + arr[2];
                        }
                    } else {
                        if (arr[1].length() == 1 && arr[2].length() == 1) {
                            date = arr[0] + "/" + "0" + arr[1] + "/" + "0" + arr[2];
                        } else if (arr[1].length() == 1 && arr[2].length() == 2) {
                            date = arr[0] + "/" + "0" + arr[1] + "/" + arr[2];
                        } else if (arr[1].length() == 2 && arr[2].length() == 1) {
                            date = arr[0] + "/" + arr[1] + "/" + "0" + arr[2];
                        } else {
                            date = arr[0] + "/" + arr[1] + "/" + arr[2];

                        }
                    }
                } else {
                    // Reached only when splitting on spaces yields more than three parts; the
                    // three date fields are then written in reverse order.
                    date = arr[2] + "/" + arr[1] + "/" + arr[0];
                }
            } else {
                date = spaceParts[0];
            }

        }
        return date;
    }


}
