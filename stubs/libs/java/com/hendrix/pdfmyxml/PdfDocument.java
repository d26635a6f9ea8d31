// Stand-in for the pdfmyxml library (package com.hendrix.pdfmyxml), written from this app's calls.
package com.hendrix.pdfmyxml;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.hendrix.pdfmyxml.viewRenderer.AbstractViewRenderer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Renders its pages' views into one PDF file with android.graphics.pdf.PdfDocument. Each view is
 * laid out at renderWidth x renderHeight pixels and scaled onto an A4 page (landscape when set).
 * The file is saveDirectory/fileName, with ".pdf" added when the name lacks it. The callback is
 * called on the main thread.
 */
public class PdfDocument {
    public enum A4_MODE { LANDSCAPE }

    /** A4 in PostScript points (1/72 inch). */
    private static final int A4_SHORT = 595;
    private static final int A4_LONG = 842;

    public interface Callback {
        void onComplete(File file);

        void onError(Exception e);
    }

    private final Context context;
    private final List<AbstractViewRenderer> pages = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int renderWidth = A4_SHORT;
    private int renderHeight = A4_LONG;
    private A4_MODE orientation;
    private String fileName = "document";
    private File saveDirectory;
    private boolean inflateOnMainThread = true;
    private Callback listener;

    public PdfDocument(Context context) {
        this.context = context;
    }

    public void addPage(AbstractViewRenderer page) {
        pages.add(page);
    }

    public void setRenderWidth(int renderWidth) {
        this.renderWidth = renderWidth;
    }

    public void setRenderHeight(int renderHeight) {
        this.renderHeight = renderHeight;
    }

    public void setOrientation(A4_MODE orientation) {
        this.orientation = orientation;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setSaveDirectory(File saveDirectory) {
        this.saveDirectory = saveDirectory;
    }

    /** True: views are inflated and drawn on the main thread; false: on a background thread. */
    public void setInflateOnMainThread(boolean inflateOnMainThread) {
        this.inflateOnMainThread = inflateOnMainThread;
    }

    public void setListener(Callback listener) {
        this.listener = listener;
    }

    /** Writes the PDF and reports the file (or the failure) to the listener. */
    public void createPdf(Context ctx) {
        Runnable work = new Runnable() {
            @Override
            public void run() {
                try {
                    final File file = write();
                    report(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.onComplete(file);
                            }
                        }
                    });
                } catch (final Exception e) {
                    report(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.onError(e);
                            }
                        }
                    });
                }
            }
        };
        if (inflateOnMainThread) {
            mainHandler.post(work);
        } else {
            new Thread(work, "pdfmyxml").start();
        }
    }

    private File write() throws IOException {
        File dir = saveDirectory != null ? saveDirectory : context.getFilesDir();
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create directory " + dir);
        }
        String name = fileName.toLowerCase().endsWith(".pdf") ? fileName : fileName + ".pdf";
        File file = new File(dir, name);
        boolean landscape = orientation == A4_MODE.LANDSCAPE;
        int pageWidth = landscape ? A4_LONG : A4_SHORT;
        int pageHeight = landscape ? A4_SHORT : A4_LONG;
        android.graphics.pdf.PdfDocument document = new android.graphics.pdf.PdfDocument();
        try {
            for (int i = 0; i < pages.size(); i++) {
                View view = pages.get(i).render();
                view.measure(View.MeasureSpec.makeMeasureSpec(renderWidth, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(renderHeight, View.MeasureSpec.EXACTLY));
                view.layout(0, 0, renderWidth, renderHeight);
                android.graphics.pdf.PdfDocument.Page page = document.startPage(
                        new android.graphics.pdf.PdfDocument.PageInfo.Builder(pageWidth, pageHeight, i + 1).create());
                Canvas canvas = page.getCanvas();
                float scale = Math.min(pageWidth / (float) renderWidth, pageHeight / (float) renderHeight);
                canvas.scale(scale, scale);
                view.draw(canvas);
                document.finishPage(page);
            }
            OutputStream out = new FileOutputStream(file);
            try {
                document.writeTo(out);
            } finally {
                out.close();
            }
        } finally {
            document.close();
        }
        return file;
    }

    private void report(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }
}
