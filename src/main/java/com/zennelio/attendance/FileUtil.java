/*
 * Copies the bytes behind a URI into a cache-folder file named from the provider's display name or
 * the URI's last path segment, and returns that file.
 */
package com.zennelio.attendance;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies the content behind a URI into a file in the app's cache folder, so that code working on
 * files (Compressor, uploads) can use it.
 */
public class FileUtil {

    /**
     * A copy with the same name overwrites the earlier file in the cache folder.
     */
    public static File from(Context context, Uri uri) throws IOException {
        InputStream inputStream = context.getContentResolver().openInputStream(uri);
        if (inputStream == null) {
            throw new IOException("Cannot open " + uri);
        }
        File file = new File(context.getCacheDir(), getFileName(context, uri));
        OutputStream outputStream = new FileOutputStream(file);
        try {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
            }
        } finally {
            inputStream.close();
            outputStream.close();
        }
        return file;
    }

    private static String getFileName(Context context, Uri uri) {
        String name = null;
        // Only content URIs are queried for a display name. Other schemes go straight to the last
        // path segment.
        if ("content".equals(uri.getScheme())) {
            Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
            if (cursor != null) {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (cursor.moveToFirst() && index >= 0) {
                    name = cursor.getString(index);
                }
                cursor.close();
            }
        }
        if (name == null) {
            name = uri.getLastPathSegment();
        }
        // A name containing a slash, or equal to "..", is replaced, so the file stays directly
        // inside the cache folder. For example, "a/b.pdf" becomes "file_" followed by the current
        // milliseconds.
        if (name == null || name.contains("/") || name.equals("..")) {
            name = "file_" + System.currentTimeMillis();
        }
        return name;
    }
}
