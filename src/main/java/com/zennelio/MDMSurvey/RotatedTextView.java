/*
 * Draws multi-line text as a dark rounded label, rotated about the view centre by the preview's
 * ui_rotation angle. The constructor splits the text at newlines once. Each onDraw measures every
 * line, builds one box around all of them and grows it for the line count. It then draws the
 * background and the lines between a canvas save and restore, so the rotation does not carry over
 * to later drawing.
 */
package com.zennelio.MDMSurvey;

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
    final PreviewForMDMSurvey preview;

    public RotatedTextView(PreviewForMDMSurvey previewForMDMSurvey, String text,
                           Context context) {
        super(context);
        preview = previewForMDMSurvey;
        this.lines = text.split("\n");
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float s = getResources().getDisplayMetrics().density;

        // Text size is 14 density-independent pixels, and the 0.5 rounds it: at density 2 this
        // gives 28.5 px.
        paint.setTextSize(14 * s + 0.5f);
        paint.setShadowLayer(1f, 0f, 1f, Color.BLACK);

        boolean first = true;
        // Merges the bounds of all lines so the widest and tallest glyphs size the label; bounds
        // are measured from the baseline, so top is negative.
        for (String line : lines) {
            paint.getTextBounds(line, 0, line.length(), sub_bounds);
            if (first) {
                first = false;
                bounds.set(sub_bounds);
            } else {
                bounds.top = Math.min(sub_bounds.top, bounds.top);
                bounds.bottom = Math.max(sub_bounds.bottom, bounds.bottom);

                bounds.left = Math.min(sub_bounds.left, bounds.left);
                bounds.right = Math.max(sub_bounds.right, bounds.right);
            }
        }

        // One line step is the merged glyph height plus 2 px. The extra (n-1) steps are split half
        // above and half below: 3 lines of height 20 give a step of 22, and the box grows 22 px
        // each way.
        int lineHeight = (bounds.bottom - bounds.top) + 2;
        bounds.bottom += ((lines.length - 1) * lineHeight) / 2;
        bounds.top -= ((lines.length - 1) * lineHeight) / 2;

        int padding = (int) (14 * s + 0.5f);
        // Shifts the whole label 32 dp below the canvas centre.
        int offset = (int) (32 * s + 0.5f);

        canvas.save();
        canvas.rotate(
                preview.ui_rotation,

                canvas.getWidth() / 2,
                canvas.getHeight() / 2
        );

        // Text starts at width/2 - bounds.width()/2; adding bounds.left or bounds.right plus
        // padding places the background edges around the real glyph extent.
        rect.left = canvas.getWidth() / 2 - bounds.width() / 2 + bounds.left - padding;
        rect.top = canvas.getHeight() / 2 + bounds.top - padding + offset;
        rect.right = canvas.getWidth() / 2 - bounds.width() / 2 + bounds.right + padding;
        rect.bottom = canvas.getHeight() / 2 + bounds.bottom + padding + offset;


        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.rgb(0x32, 0x32, 0x32));
        canvas.drawRoundRect(rect, 24 * s + 0.5f, 24 * s + 0.5f, paint);

        paint.setColor(Color.WHITE);
        // The first baseline sits half of the extra line steps above the shifted centre, matching
        // how bounds grew, so the block is centred vertically in rect.
        int y = canvas.getHeight() / 2 + offset - ((lines.length - 1) * lineHeight) / 2;
        for (String line : lines) {
            canvas.drawText(line, canvas.getWidth() / 2 - bounds.width() / 2, y, paint);
            y += lineHeight;
        }
        // Undoes the rotation so later drawing on this canvas is unaffected.
        canvas.restore();

    }
}
