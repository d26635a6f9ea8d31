// Stand-in for the AndroidPdfViewer library (package com.github.barteksc.pdfviewer), written from
// this app's calls.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfRenderer;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A plain view holding one PDF document: fromStream(...)...load() copies the stream to a file in
 * the cache directory, opens it with android.graphics.pdf.PdfRenderer, draws the current page
 * fitted to the view with "page/count" below, and calls the OnPageChangeListener with page 0
 * when loaded and on each page change (a vertical fling, when swiping is enabled). A document
 * PdfRenderer can't open is held with 0 pages.
 */
public class PDFView extends View {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;
    private PdfRenderer renderer;
    private ParcelFileDescriptor descriptor;
    private Bitmap pageBitmap;
    private int currentPage;
    private int pageCount;
    private boolean swipeEnabled = true;
    private OnPageChangeListener onPageChangeListener;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        // Only a vertical fling is handled, and it moves one page at a time. AndroidPdfViewer also
        // scrolls through pages continuously and zooms by pinch and double tap, which this stub
        // does not do.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (swipeEnabled && Math.abs(velocityY) > Math.abs(velocityX)) {
                    showPage(velocityY < 0 ? currentPage + 1 : currentPage - 1);
                    return true;
                }
                return false;
            }
        });
    }

    public Configurator fromStream(InputStream stream) {
        return new Configurator(stream);
    }

    public class Configurator {
        private final InputStream stream;
        private boolean swipe = true;
        private OnPageChangeListener listener;

        Configurator(InputStream stream) {
            this.stream = stream;
        }

        /** Annotations are drawn as PdfRenderer draws them for display. */
        public Configurator enableAnnotationRendering(boolean enable) {
            // The argument is ignored and annotations are always drawn. AndroidPdfViewer renders
            // annotations only once this is enabled, and it is off by default.
            return this;
        }

        public Configurator scrollHandle(DefaultScrollHandle handle) {
            // The handle is ignored here. The page number is drawn as "page/count" text in onDraw,
            // instead of the library's draggable handle beside the pages.
            return this;
        }

        public Configurator enableSwipe(boolean enable) {
            swipe = enable;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener onPageChangeListener) {
            listener = onPageChangeListener;
            return this;
        }

        /** Reads the stream on a background thread, then shows page 0 on the main thread. */
        public void load() {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final File file = copyToCache(stream);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            open(file, swipe, listener);
                        }
                    });
                }
            }, "PDFView-load").start();
        }
    }

    private File copyToCache(InputStream stream) {
        if (stream == null) {
            return null;
        }
        File file = new File(getContext().getCacheDir(), "pdfview-" + System.identityHashCode(this) + ".pdf");
        try {
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = stream.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } finally {
                out.close();
                stream.close();
            }
            return file;
        } catch (IOException e) {
            return null;
        }
    }

    private void open(File file, boolean swipe, OnPageChangeListener listener) {
        close();
        swipeEnabled = swipe;
        onPageChangeListener = listener;
        if (file != null) {
            try {
                descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                renderer = new PdfRenderer(descriptor);
                pageCount = renderer.getPageCount();
            } catch (IOException | RuntimeException e) {
                close();
            }
        }
        currentPage = -1;
        showPage(0);
    }

    private void showPage(int page) {
        int target = Math.max(0, Math.min(page, pageCount - 1));
        if (target == currentPage) {
            return;
        }
        currentPage = target;
        pageBitmap = null;
        invalidate();
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageChanged(currentPage, pageCount);
        }
    }

    private void close() {
        pageBitmap = null;
        pageCount = 0;
        try {
            if (renderer != null) {
                renderer.close();
            }
            if (descriptor != null) {
                descriptor.close();
            }
        } catch (IOException | RuntimeException ignored) {
            // nothing more to release
        }
        renderer = null;
        descriptor = null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float textHeight = textPaint.getTextSize() * 1.5f;
        if (renderer != null && pageCount > 0 && getWidth() > 0 && getHeight() > textHeight) {
            if (pageBitmap == null) {
                pageBitmap = renderPage(currentPage, getWidth(), (int) (getHeight() - textHeight));
            }
            if (pageBitmap != null) {
                canvas.drawBitmap(pageBitmap, (getWidth() - pageBitmap.getWidth()) / 2f, 0, null);
            }
        }
        canvas.drawText(pageCount == 0 ? "0/0" : (currentPage + 1) + "/" + pageCount,
                getWidth() / 2f, getHeight() - textHeight / 3, textPaint);
    }

    private Bitmap renderPage(int index, int maxWidth, int maxHeight) {
        try {
            PdfRenderer.Page page = renderer.openPage(index);
            try {
                float scale = Math.min(maxWidth / (float) page.getWidth(), maxHeight / (float) page.getHeight());
                Bitmap bitmap = Bitmap.createBitmap(Math.max(1, (int) (page.getWidth() * scale)),
                        Math.max(1, (int) (page.getHeight() * scale)), Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.WHITE);
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                return bitmap;
            } finally {
                page.close();
            }
        } catch (RuntimeException e) {
            return null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        close();
        super.onDetachedFromWindow();
    }
}
