/*
 * Draws lines of white text over a dark rounded box centred on the canvas and shifted down by a
 * density-scaled offset, all rotated about the centre by the preview's ui_rotation. ui_rotation is
 * read on each draw, so changes appear on the next redraw.
 */
package com.zennelio.SankulWork;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

class RotatedTextView extends View {
    private String[] lines = null;
    private Paint paint = new Paint();
    private Rect bounds = new Rect();
    private Rect sub_bounds = new Rect();
    private RectF rect = new RectF();
    final PreviewForSankul preview;

    public RotatedTextView(PreviewForSankul preview, String s, Context context) {

            super(context);
            this.preview = preview;
            // s must not be null; "A\nB" becomes two lines, while a trailing newline adds no empty
            // line because split drops trailing empty strings.
            lines = s.split("\n");

    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Scale the text size by the density of the screen.
        float d = getResources().getDisplayMetrics().density;
        paint.setTextSize((14*d+0.5f));
        paint.setShadowLayer(1f, 0f, 1f, Color.BLACK);

        // Calculate the bounds of the actual text. This is to find the maximum width, each line's height, and total number of lines.
        boolean first = true;
        for (String line : lines){
            paint.getTextBounds(line, 0, line.length(), sub_bounds);
            if (first) {
                bounds.set(sub_bounds);
                first = false;
            } else {
                bounds.top = Math.min(sub_bounds.top, bounds.top);
                bounds.bottom = Math.max(sub_bounds.bottom, bounds.bottom);
                bounds.left = Math.min(sub_bounds.left, bounds.left);
                bounds.right = Math.max(sub_bounds.right, bounds.right);
            }
        }
        // height is the union box's height plus 2 pixels; the box then grows by half the extra
        // lines on each side, so 3 lines with a 20-pixel union box give height 22 and move top and
        // bottom out by 22 each.
        int height = 2 + bounds.bottom - bounds.top;
        bounds.bottom += ((lines.length-1) * height)/2;
        bounds.top -= ((lines.length-1) * height)/2;
        // Adding 0.5 before the int cast rounds to the nearest pixel: at density 2.625, 14*d is
        // 36.75 and the margin becomes 37.
        int margin = (int)(14*d+0.5f);
        int y_offset = (int)(32*d+0.5f);
        canvas.save();
        canvas.rotate(preview.ui_rotation, canvas.getWidth()/2, canvas.getHeight()/2);
        rect.left = canvas.getWidth()/2 - bounds.width()/2 + bounds.left - margin;
        rect.top = canvas.getHeight()/2 + bounds.top - margin + y_offset;
        rect.right = canvas.getWidth()/2 - bounds.width()/2 + bounds.right + margin;
        rect.bottom = canvas.getHeight()/2 + bounds.bottom + margin + y_offset;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.rgb(0x32, 0x32, 0x32));
        canvas.drawRoundRect(rect, 24*d+0.5f, 24*d+0.5f, paint);
        paint.setColor(Color.WHITE);
        // The first baseline sits (lines-1)/2 line heights above the centre plus y_offset, and
        // each later line steps down by height, matching the box growth above.
        int y = canvas.getHeight()/2 - (lines.length-1)*height/2 +  y_offset;
        for (String line : lines) {
            canvas.drawText(line, canvas.getWidth()/2 - bounds.width()/2, y, paint);
            y += height;
        }
        canvas.restore();
    }
}
