// Stand-in for the AndroidPdfViewer library (package com.github.barteksc.pdfviewer), written from
// this app's calls.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {
    /** page is 0-based; pageCount is the document's number of pages. */
    void onPageChanged(int page, int pageCount);
}
