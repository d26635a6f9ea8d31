// Stand-in for the PRDownloader library (package com.downloader), written from this app's calls.
package com.downloader;

public interface OnCancelListener {
    void onCancel();
}
