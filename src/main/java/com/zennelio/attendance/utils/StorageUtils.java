/*
 * Storage helpers: directory paths, checks of the external media state, and free or total space
 * measured with StatFs. The three space methods share one pattern. Each picks a StatFs root from
 * the StorageType, multiplies a block count by the block size in long arithmetic, and converts the
 * result to megabytes. They differ in counting free or all blocks, and in whether the megabyte
 * value is truncated or keeps its fraction. getExternalStoragePath only builds a File object.
 */
package com.zennelio.attendance.utils;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public class StorageUtils {

    private static final String ZENNELIO_PIC_DIR = "/ZennelioDir/";
    static Context ctx;

    public static String getInternalStoragePath(Context ctx, String dirName) {
        // getDir returns the app-private directory of that name, creating it if needed.
        File dir = ctx.getDir(dirName, Context.MODE_PRIVATE);
        return dir.getAbsolutePath();
    }

    /**
     * Builds <external root>/ZennelioDir/<f> and does not create it.
     */
    public File getExternalStoragePath(String f) {
        // With f = "a.jpg" this gives <root>/ZennelioDir/a.jpg; the leading and trailing slashes
        // of the constant supply both separators.
        return new File(Environment.getExternalStorageDirectory()
                + ZENNELIO_PIC_DIR + f);
    }

    public static double getAvailableFreeSpaceInStorage(
            StorageType storageType, Context context) {

        StatFs stat = null;

        // Calls equals on the argument, so a null storageType throws NullPointerException; with
        // the two enum values, stat is always set.
        if (storageType.equals(StorageType.EXTERNAL_STORAGE))
            stat = new StatFs(Environment.getExternalStorageDirectory()
                    .getPath());
        else if (storageType.equals(StorageType.INTERNAL_STORAGE))
            stat = new StatFs(context.getFilesDir().getAbsolutePath());

        // Casting the block size to long makes the multiplication long, so large volumes do not
        // overflow int arithmetic.
        long bytesAvailable = stat.getAvailableBlocks()
                * (long) stat.getBlockSize();

        // Integer division truncates: 1,572,864 bytes gives 1, returned as 1.0.
        long megAvailable = bytesAvailable / (1024 * 1024);

        return megAvailable;

    }

    public boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        // Only fully mounted media counts as writable; read-only media returns false.
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return true;
        }
        return false;
    }
    /*
     * Checks if external storage is available to at least read
     */

    public boolean isExternalStorageReadable() {
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)
                || Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
            return true;
        }
        return false;
    }

    public static double getAvailableFreeSpaceInStorageForAppSizeWork(
            StorageType storageType, Context context) {

        StatFs stat = null;

        if (storageType.equals(StorageType.EXTERNAL_STORAGE))
            stat = new StatFs(Environment.getExternalStorageDirectory()
                    .getPath());
        else if (storageType.equals(StorageType.INTERNAL_STORAGE))
            stat = new StatFs(context.getFilesDir().getAbsolutePath());

        long bytesAvailable = stat.getAvailableBlocks()
                * (long) stat.getBlockSize();

        // Rounding a whole byte count changes nothing; the division by a double keeps the
        // fraction, so 1,572,864 bytes gives 1.5.
        double megAvailable = Math.round((double) bytesAvailable) / (1024.0 * 1024.0);

        return megAvailable;

    }

    public static double getTotalSpaceInStorage(
            StorageType storageType, Context context) {

        StatFs stat = null;

        if (storageType.equals(StorageType.EXTERNAL_STORAGE))
            stat = new StatFs(Environment.getExternalStorageDirectory()
                    .getPath());
        else if (storageType.equals(StorageType.INTERNAL_STORAGE))
            stat = new StatFs(context.getFilesDir().getAbsolutePath());

        // Uses the block count of the whole volume, so the value is total size, not free space.
        long bytesAvailable = stat.getBlockCount()
                * (long) stat.getBlockSize();

        double megAvailable = Math.round((double) bytesAvailable) / (1024.0 * 1024.0);

        return megAvailable;

    }

    /**
     * Chooses the StatFs root: the app files directory or the external storage root.
     */
    public enum StorageType {
        INTERNAL_STORAGE, EXTERNAL_STORAGE
    }

}
