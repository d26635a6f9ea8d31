// Stand-in for the PRDownloader library (package com.downloader), written from this app's calls.
package com.downloader;

/** Why a download failed; the app's listeners receive it and call none of its members. */
public class Error {
    private final Exception cause;

    public Error(Exception cause) {
        this.cause = cause;
    }
}
