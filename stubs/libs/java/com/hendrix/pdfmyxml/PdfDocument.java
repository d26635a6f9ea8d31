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
 * called on the main thread. Where the platform's native PDF writer is missing (a host such as
 * Robolectric), each page holds the texts of its views at their places instead.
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
        try {
            writePlatform(file, pageWidth, pageHeight);
        } catch (RuntimeException | LinkageError e) {
            // a host without the platform's native PDF writer (Robolectric): the pages' texts instead
            writeText(file, pageWidth, pageHeight);
        }
        return file;
    }

    private View laidOut(int i) {
        View view = pages.get(i).render();
        view.measure(View.MeasureSpec.makeMeasureSpec(renderWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(renderHeight, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, renderWidth, renderHeight);
        return view;
    }

    private void writePlatform(File file, int pageWidth, int pageHeight) throws IOException {
        android.graphics.pdf.PdfDocument document = new android.graphics.pdf.PdfDocument();
        try {
            for (int i = 0; i < pages.size(); i++) {
                View view = laidOut(i);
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
    }

    /** One PDF page per view, holding the texts of its shown TextViews at their places (Helvetica, Latin-1). */
    private void writeText(File file, int pageWidth, int pageHeight) throws IOException {
        List<String> objects = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        float scale = Math.min(pageWidth / (float) renderWidth, pageHeight / (float) renderHeight);
        for (int i = 0; i < pages.size(); i++) {
            StringBuilder content = new StringBuilder();
            texts(laidOut(i), 0, 0, scale, pageHeight, content);
            kids.append(4 + 2 * i).append(" 0 R ");
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + pageWidth + " " + pageHeight
                    + "] /Resources << /Font << /F1 3 0 R >> >> /Contents " + (5 + 2 * i) + " 0 R >>");
            objects.add("<< /Length " + content.length() + " >>\nstream\n" + content + "endstream");
        }
        objects.add(0, "<< /Type /Catalog /Pages 2 0 R >>");
        objects.add(1, "<< /Type /Pages /Kids [" + kids + "] /Count " + pages.size() + " >>");
        objects.add(2, "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.size(); i++) {
            xref.append(String.format(java.util.Locale.ROOT, "%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(start).append("\n%%EOF\n");
        OutputStream out = new FileOutputStream(file);
        try {
            out.write(pdf.toString().getBytes("ISO-8859-1"));
        } finally {
            out.close();
        }
    }

    private static void texts(View v, int left, int top, float scale, int pageHeight, StringBuilder content) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        left += v.getLeft();
        top += v.getTop();
        if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().length() > 0) {
            android.widget.TextView t = (android.widget.TextView) v;
            StringBuilder s = new StringBuilder();
            for (char c : t.getText().toString().replace('\n', ' ').toCharArray()) {
                s.append(c == '(' || c == ')' || c == '\\' ? "\\" + c : c < 256 ? String.valueOf(c) : "?");
            }
            content.append(String.format(java.util.Locale.ROOT, "BT /F1 %.1f Tf %.1f %.1f Td (%s) Tj ET\n",
                    Math.max(4f, t.getTextSize() * scale), (left + t.getPaddingLeft()) * scale,
                    pageHeight - (top + t.getBaseline()) * scale, s));
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                texts(g.getChildAt(i), left, top, scale, pageHeight, content);
            }
        }
    }

    private void report(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }
}
