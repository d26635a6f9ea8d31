// Stand-in for the PRDownloader library (package com.downloader), written from this app's calls.
package com.downloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One download: fetches url over HttpURLConnection on its own thread into dirPath/fileName
 * (written to a ".part" file first and renamed when complete). Every listener is called on the
 * main thread.
 */
public class DownloadRequest {
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    private final String url;
    private final String dirPath;
    private final String fileName;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnStartOrResumeListener onStartOrResumeListener;
    private OnPauseListener onPauseListener;
    private OnCancelListener onCancelListener;
    private OnProgressListener onProgressListener;

    DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) {
        onStartOrResumeListener = listener;
        return this;
    }

    /** Kept for the callers; this downloader is never paused. */
    public DownloadRequest setOnPauseListener(OnPauseListener listener) {
        onPauseListener = listener;
        return this;
    }

    /** Kept for the callers; this downloader is never cancelled. */
    public DownloadRequest setOnCancelListener(OnCancelListener listener) {
        onCancelListener = listener;
        return this;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        onProgressListener = listener;
        return this;
    }

    /** Starts the download on a background thread and returns its id (above 0). */
    public int start(final OnDownloadListener listener) {
        // Ids here come from a running count, so the same url, folder and file name get a new id
        // on each start, whereas PRDownloader derives the id from those three values.
        int id = NEXT_ID.getAndIncrement();
        // Each download gets a thread of its own here, while PRDownloader runs its downloads on
        // its own executor.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    fetch();
                    post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onDownloadComplete();
                        }
                    });
                } catch (final Exception e) {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            // The exception is only held inside Error. PRDownloader's Error also
                            // tells whether the failure was a server error or a connection error,
                            // and this stub leaves that out.
                            listener.onError(new Error(e));
                        }
                    });
                }
            }
        }, "PRDownloader-" + id);
        thread.start();
        return id;
    }

    private void fetch() throws IOException {
        if (onStartOrResumeListener != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    onStartOrResumeListener.onStartOrResume();
                }
            });
        }
        File dir = new File(dirPath);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create directory " + dirPath);
        }
        File target = new File(dir, fileName);
        File part = new File(dir, fileName + ".part");
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(20000);
        connection.setReadTimeout(20000);
        try {
            int code = connection.getResponseCode();
            if (code < 200 || code > 299) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            final long total = connection.getContentLengthLong();
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(part);
            try {
                byte[] buffer = new byte[8192];
                long done = 0;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    if (onProgressListener != null && total > 0) {
                        final Progress progress = new Progress(done, total);
                        post(new Runnable() {
                            @Override
                            public void run() {
                                onProgressListener.onProgress(progress);
                            }
                        });
                    }
                }
            } finally {
                out.close();
                in.close();
            }
        } finally {
            connection.disconnect();
        }
        if ((target.exists() && !target.delete()) || !part.renameTo(target)) {
            throw new IOException("Cannot write " + target);
        }
    }

    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
