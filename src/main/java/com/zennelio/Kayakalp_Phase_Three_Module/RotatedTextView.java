/*
 * Draws a block of text, one or more lines, centred in the view on a dark rounded rectangle,
 * rotated about the view centre by the angle read from the preview's ui_rotation at each draw. The
 * constructor splits the text into lines once. onDraw merges the measured bounds of every line
 * into one box, grows that box to cover all lines, then paints the background and the lines. All
 * of this happens between save and restore, so the rotation does not carry over to later drawing
 * on the canvas.
 */
package com.zennelio.Kayakalp_Phase_Three_Module;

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

    final PreviewForKayakalpPhaseThree preview;

    public RotatedTextView(PreviewForKayakalpPhaseThree previewActivity, String text, Context p_context) {
        super(p_context);
        this.preview = previewActivity;
        // Text without a newline gives a one-element array, so the drawing code always has at
        // least one line to measure.
        lines = text.split("\n");
    }

    @Override
    protected void onDraw(Canvas canvas) {
        boolean first = true;
        float scale = this.getResources().getDisplayMetrics().density;
        // Scales 14 to the screen density, with +0.5 for rounding; at density 2 the size is 28.5
        // px.
        paint.setTextSize(14 * scale + 0.5f);

        paint.setShadowLayer(1f, 0f, 1f, Color.BLACK);

        // Bounds are relative to the baseline, so top is negative; the union keeps the widest and
        // tallest extent found on any line.
        for (String line : lines) {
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

        int line_height = (bounds.bottom - bounds.top + 2);
        // For 3 lines with a line height of 20, (3-1)*20/2 = 20 is added both below and above, so
        // the box is centred on the middle line.
        bounds.bottom += (lines.length - 1) * line_height / 2;
        bounds.top -= (lines.length - 1) * line_height / 2;

        int margin = (int) (14 * scale + 0.5f);

        int top = (int) (32 * scale + 0.5f);

        canvas.save();
        // Rotating about the canvas centre keeps the box centred whatever the angle.
        canvas.rotate(preview.ui_rotation, canvas.getWidth() / 2, canvas.getHeight() / 2);
        rect.left = canvas.getWidth() / 2 - bounds.width() / 2 + bounds.left - margin;
        rect.top = canvas.getHeight() / 2 + bounds.top - margin + top;
        rect.right = canvas.getWidth() / 2 - bounds.width() / 2 + bounds.right + margin;
        rect.bottom = canvas.getHeight() / 2 + bounds.bottom + margin + top;

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.rgb(50, 50, 50));
        float radius = 24 * scale + 0.5f;
        canvas.drawRoundRect(rect, radius, radius, paint);

        paint.setColor(Color.WHITE);


        // Starts the first baseline half the extra height above centre; for 3 lines with a height
        // of 20 the baselines sit at -20, 0 and +20 from centre+top.
        int ypos = canvas.getHeight() / 2 + top - ((lines.length - 1) * line_height) / 2;

        for (String line : lines) {
            canvas.drawText(line, canvas.getWidth() / 2 - bounds.width() / 2, ypos, paint);
            ypos += line_height;
        }
        canvas.restore();
    }
}
