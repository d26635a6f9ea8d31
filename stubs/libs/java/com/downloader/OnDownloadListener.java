// Stand-in for the PRDownloader library (package com.downloader), written from this app's calls.
package com.downloader;

public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(Error error);
}
