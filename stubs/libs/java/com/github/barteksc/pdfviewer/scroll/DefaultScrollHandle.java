// Stand-in for the AndroidPdfViewer library (package com.github.barteksc.pdfviewer), written from
// this app's calls.
package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;

/** The scroll handle the viewers pass to PDFView; PDFView shows the page number itself. */
public class DefaultScrollHandle {
    public DefaultScrollHandle(Context context) {
    }
}
