// Stand-in for the KplCompressor library (package app.frantic.kplcompressor), written from this
// app's calls.
package app.frantic.kplcompressor;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * No served package transcodes video here, so compressVideo copies the video unchanged into the
 * output folder as VIDEO_yyyyMMdd_HHmmss_SSS.mp4 and returns that file's path.
 */
public class KplCompressor {
    private final Context context;

    private KplCompressor(Context context) {
        this.context = context;
    }

    public static KplCompressor with(Context context) {
        return new KplCompressor(context);
    }

    /**
     * source is a content:, file: or plain path string; blocks, so callers run it in the
     * background. Throws URISyntaxException when source is not a valid URI; returns null when the
     * video can't be read or the copy can't be written.
     */
    public String compressVideo(String source, String outDir) throws URISyntaxException {
        new URI(source);
        Uri uri = Uri.parse(source);
        File dir = new File(outDir);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        String name = "VIDEO_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.ENGLISH).format(new Date()) + ".mp4";
        File target = new File(dir, name);
        try {
            InputStream in = uri.getScheme() == null
                    ? new FileInputStream(source)
                    : context.getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            OutputStream out = new FileOutputStream(target);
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
            return target.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            target.delete();
            return null;
        }
    }
}
