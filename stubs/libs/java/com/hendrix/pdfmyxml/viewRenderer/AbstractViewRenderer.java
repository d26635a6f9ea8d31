// Stand-in for the pdfmyxml library (package com.hendrix.pdfmyxml), written from this app's calls.
package com.hendrix.pdfmyxml.viewRenderer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * One PDF page: inflates the given layout, lets initView fill it, and hands the view to
 * com.hendrix.pdfmyxml.PdfDocument, which measures and draws it.
 */
public abstract class AbstractViewRenderer {
    private final Context context;
    private final int layoutResId;

    public AbstractViewRenderer(Context context, int layoutResId) {
        this.context = context;
        this.layoutResId = layoutResId;
    }

    protected abstract void initView(View view);

    /** Inflates a fresh copy of the layout and fills it. */
    public View render() {
        View view = LayoutInflater.from(context).inflate(layoutResId, null, false);
        initView(view);
        return view;
    }
}
