package com.zennelio.entity;

import android.content.Context;

import java.io.File;

/**
 * Folders that downloads, reports and compressed videos are written to: the app's external files
 * folder, or its internal files folder when no external storage is mounted.
 */
public class Utils {

    public static String getRootDirPath(Context context) {
        File root = context.getApplicationContext().getExternalFilesDir(null);
        if (root == null) {
            root = context.getApplicationContext().getFilesDir();
        }
        root.mkdirs();
        return root.getAbsolutePath();
    }

    public static String getRootDirPathForMeal(Context context) {
        return getSubDirPath(context, "Meal");
    }

    public static String getRootDirPathForExtraActivity(Context context) {
        return getSubDirPath(context, "ExtraActivity");
    }

    private static String getSubDirPath(Context context, String name) {
        File dir = new File(getRootDirPath(context), name);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
