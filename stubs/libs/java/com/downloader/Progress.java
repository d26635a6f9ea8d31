// Stand-in for the PRDownloader library (package com.downloader), written from this app's calls.
package com.downloader;

/** Bytes written so far and the size the server announced (always above 0 when reported). */
public class Progress {
    public long currentBytes;
    public long totalBytes;

    public Progress(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }
}
