package com.zennelio.attendance;

import android.os.Environment;

/**
 * Whether external storage (the SD card) is mounted and writable.
 */
public class CheckForSDCard {

    public static boolean isSDCardPresent() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
