/*
 * Draws one or more lines of text centred on the view inside a dark rounded box. The box and text
 * are rotated about the view's centre by the angle read from the preview object on each draw. The
 * constructor splits the text on newlines once. onDraw then measures every line, merges their
 * bounds, grows the box vertically for the line count, and draws the box and each line with one
 * shared Paint.
 */
package com.zennelio.CameraTestingWork.oldCameraWork;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

class RotatedTextView extends View {
    private String lines[] = null;
    private Paint paint = new Paint();
    private Rect bounds = new Rect();
    private Rect sub_bounds = new Rect();
    private RectF rect = new RectF();
    final PreviewForKayakalpPhase5 preview;
    public RotatedTextView(PreviewForKayakalpPhase5 previewForKayakalpPhase5, String text,
                           Context context) {
        super(context);
        preview = previewForKayakalpPhase5;
        // Because split is called on it here, text must not be null; a string with no newline
        // yields a single line.
        lines = text.split("\n");
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Sizes are given in dp and converted to pixels as value times density plus 0.5 for
        // rounding. At density 2 the text size is 28.5 and the padding is 28.
        final float scale = getResources().getDisplayMetrics().density;
        paint.setTextSize(14 * scale + 0.5f);
        paint.setShadowLayer(1, 0, 1, Color.BLACK);

        boolean first = true;
        for( String line : lines ) {
            paint.getTextBounds(line, 0, line.length(), sub_bounds);
            if( first ) {
                bounds.set(sub_bounds);
                first = false;
            }
            else {
                bounds.top = Math.min(sub_bounds.top, bounds.top);
                bounds.bottom = Math.max(sub_bounds.bottom, bounds.bottom);
                bounds.left = Math.min(sub_bounds.left, bounds.left);
                bounds.right = Math.max(sub_bounds.right, bounds.right);
            }
        }
        // The line pitch is the merged bounds height plus 2 px. With three lines at a pitch of 20,
        // the box grows by (3-1)*20/2 = 20 px above and below, which matches the first baseline
        // sitting 20 px higher and the last 20 px lower.
        int height = bounds.bottom - bounds.top + 2;
        bounds.bottom += (lines.length-1)*height/2;
        bounds.top -= (lines.length-1)*height/2;

        int padding = (int) (14*scale + 0.5f);
        int offset = (int) (32*scale + 0.5f); // extra vertical offset for the text box
        // Saving before the rotate and restoring at the end keeps the rotation from carrying over
        // to other drawing on this canvas.
        canvas.save();
        canvas.rotate(preview.ui_rotation, canvas.getWidth()/2, canvas.getHeight()/2);
        // bounds.left and bounds.right are measured from the text origin, so adding them to the
        // origin x makes the box fit the inked text plus padding.
        rect.left = canvas.getWidth()/2 - bounds.width()/2 + bounds.left - padding;
        rect.top = canvas.getHeight()/2 + bounds.top - padding + offset;
        rect.right = canvas.getWidth()/2 - bounds.width()/2 + bounds.right + padding;
        rect.bottom = canvas.getHeight() / 2 + bounds.bottom + padding + offset;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.rgb(50, 50, 50));
        final float radius = 24*scale+0.5f;
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setColor(Color.WHITE);
        // The first baseline is raised by half the total pitch span, so the lines stay centred
        // around the vertical centre plus the offset.
        int ypos = canvas.getHeight()/2 + offset - (lines.length-1)*height/2;
        for( String line : lines ) {
            canvas.drawText(line, canvas.getWidth()/2 - bounds.width()/2, ypos, paint);
            ypos += height;
        }
        canvas.restore();
    }
}
