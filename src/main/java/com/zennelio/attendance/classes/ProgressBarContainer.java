/*
 * Holds one static TableRow that any code in the app can set and read.
 */
package com.zennelio.attendance.classes;

import android.widget.TableRow;

public class ProgressBarContainer {

    public static TableRow tableRowToshowprogressbar;
}
