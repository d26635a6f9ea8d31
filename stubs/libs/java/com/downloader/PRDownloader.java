// Stand-in for the PRDownloader library (package com.downloader), written from this app's calls.
package com.downloader;

public final class PRDownloader {
    private PRDownloader() {
    }

    /** Starts describing a download of url into the file dirPath/fileName. */
    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }
}
