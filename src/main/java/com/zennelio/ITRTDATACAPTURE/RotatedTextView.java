/*
 * Custom view that draws one or more lines of text, centred and rotated by the preview's
 * ui_rotation angle, on a dark rounded box. The text is split into lines once at construction;
 * each onDraw measures all lines, sizes the box around their combined bounds and draws them
 * stacked about the centre, shifted down by a top padding.
 */
package com.zennelio.ITRTDATACAPTURE;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

class RotatedTextView extends View {
    final PreviewForItrt preview;
    private String[] lines = null;
    private Paint paint = new Paint();
    private Rect bounds = new Rect();
    private Rect sub_bounds = new Rect();
    private RectF rect = new RectF();

    public RotatedTextView(PreviewForItrt preview,String text, Context context) {
        super(context);
        this.preview = preview;
        lines = text.split("\n");
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // Sizes are given in dp and converted with the display density, rounding by +0.5; at
        // density 2, 14 dp becomes 28.5 px for the text size and 28 px for the padding.
        float scale = getResources().getDisplayMetrics().density;
        paint.setTextSize(14 * scale + 0.5f);
        paint.setShadowLayer(1.0f, 0.0f, 1.0f, Color.BLACK);
        boolean first = true;

        for(String line : lines) {
            paint.getTextBounds(line, 0, line.length(), sub_bounds);

            if(first) {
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

        // Line spacing is the combined line height plus 2 px; the bounds then grow by half the
        // extra lines' span each way, e.g. 3 lines at 22 px spacing add 22 px above and below.
        int text_height_offset = bounds.bottom-bounds.top+2;
        bounds.bottom += (lines.length-1)*text_height_offset/2;
        bounds.top -= (lines.length-1)*text_height_offset/2;
        final int padding = (int) (14 * scale + 0.5f);
        final int top_padding = (int) (32 * scale + 0.5f);
        // save and restore keep the rotation from affecting later drawing on the same canvas.
        canvas.save();

        canvas.rotate(preview.ui_rotation, canvas.getWidth()/2, canvas.getHeight()/2);

        rect.left = (canvas.getWidth()/2-bounds.width()/2 + bounds.left - padding);
        rect.top = (canvas.getHeight()/2 + bounds.top - padding + top_padding);
        rect.right = (canvas.getWidth()/2-bounds.width()/2 + bounds.right + padding);
        rect.bottom = (canvas.getHeight()/2 + bounds.bottom + padding + top_padding);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xff323232);
        canvas.drawRoundRect(rect, 24 * scale + 0.5f, 24 * scale + 0.5f, paint);
        paint.setColor(Color.WHITE);
        // The first baseline sits half the extra lines' span above the centre so the block stays
        // centred; with 3 lines at 22 px spacing the baselines fall at -22, 0 and +22 from the
        // centre plus the top padding.
        int y = (canvas.getHeight()/2 + top_padding) - (lines.length-1)*text_height_offset/2;

        for(String line : lines) {
            canvas.drawText(line, canvas.getWidth()/2-bounds.width()/2, y, paint);
            y += text_height_offset;
        }

        canvas.restore();
    }
}
