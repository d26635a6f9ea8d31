// Stand-in for the FilePicker library (package dk.nodes.filepicker), written from this app's calls.
package dk.nodes.filepicker.uriHelper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Reads the Uri that FilePickerActivity returned. */
public final class FilePickerUriHelper {
    private FilePickerUriHelper() {
    }

    public static Uri getUri(Intent data) {
        return data == null ? null : data.getData();
    }

    public static String getUriString(Intent data) {
        Uri uri = getUri(data);
        return uri == null ? null : uri.toString();
    }

    /**
     * The picked file itself for a file: Uri; otherwise a copy of its content in the cache
     * directory, named after the Uri's last segment. Null when there is no Uri or it can't be read.
     */
    public static File getFile(Context context, Intent data) {
        Uri uri = getUri(data);
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        String name = uri.getLastPathSegment() == null ? "picked" : new File(uri.getLastPathSegment()).getName();
        File copy = new File(context.getCacheDir(), name);
        try {
            InputStream in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            OutputStream out = new FileOutputStream(copy);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } finally {
                out.close();
                in.close();
            }
            return copy;
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}
