/*
 * Draws multi-line text centred in a dark rounded box, rotated about the view's centre by the
 * angle in the owning PrevievForAwc. The constructor splits the text into lines once. Each onDraw
 * measures every line, merges their bounds into one box, stretches that box to cover all lines,
 * then rotates the canvas, fills the box and draws the lines from top to bottom. The angle is read
 * on every draw, so a new ui_rotation shows on the next redraw.
 */
package com.zennelio.AganWadi_Kayakalp_Module;

import android.annotation.SuppressLint;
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
    final PrevievForAwc previevForAwc;

    public RotatedTextView(PrevievForAwc previevForAwc, String text, Context context) {
        super(context);
        this.previevForAwc = previevForAwc;
        lines = text.split("\n");

    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        // 14 dp converted to pixels, with +0.5 for rounding; at density 2 this gives 28.5 px.
        float textSize = ((float)14 * density) + 0.5F;
        paint.setTextSize(textSize);
        paint.setShadowLayer(1.0F, 0.0F, 1.0F, 0xff000000);
        boolean first = true;
        String[] allLines = lines;
        int count = allLines.length;
        int index = 0;
        // Measure the union of all line bounds, then draw the rotated box and text
        do
        {
            // The loop exits only here, after every line has been measured into bounds.
            if(index >= count)
            {
                // Line spacing is the merged text height plus 2 px.
                int lineHeight = bounds.bottom - bounds.top + 2;
                // Grows the box by half the extra lines below and half above, so it stays centred;
                // for 3 lines with lineHeight 30, 30 px is added at the bottom and 30 px at the
                // top.
                bounds.bottom = bounds.bottom + (lines.length - 1) * lineHeight / 2;
                bounds.top = bounds.top - ((lines.length - 1) * lineHeight) / 2;
                // Padding around the text equals the text size in pixels.
                int padding = (int) textSize;
                // Shifts the box and text 32 dp below the canvas centre.
                int offset = (int)(((float)32 * density) + 0.5F);
                // save/restore keeps the rotation to this draw only.
                canvas.save();
                canvas.rotate(previevForAwc.ui_rotation, canvas.getWidth() / 2, canvas.getHeight() / 2);
                rect.left = (canvas.getWidth() / 2 - bounds.width() / 2 + bounds.left) - padding;
                rect.top = (canvas.getHeight() / 2 + bounds.top + offset) - padding;
                rect.right = (canvas.getWidth() / 2 - bounds.width() / 2 + bounds.right) + padding;
                rect.bottom = (canvas.getHeight() / 2 + bounds.bottom + offset) + padding;
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(android.graphics.Color.rgb(50, 50, 50));
                float radius = ((float)24 * density) + 0.5F;
                canvas.drawRoundRect(rect, radius, radius, paint);
                paint.setColor(0xffffffff);
                // The first baseline starts half the extra height above centre plus offset; with
                // height 1000, offset 64 and 3 lines of 30, baselines fall at 534, 564 and 594.
                int y = (canvas.getHeight() / 2 + offset) - ((lines.length - 1) * lineHeight) / 2;
                for (String line : lines)
                {
                    // Every line starts at the same x, taken from the widest bounds, so the lines
                    // are left-aligned inside the box.
                    canvas.drawText(line, canvas.getWidth() / 2 - bounds.width() / 2, y, paint);
                    y += lineHeight;
                }
                canvas.restore();
                return;
            }
            String line = allLines[index];
            paint.getTextBounds(line, 0, line.length(), sub_bounds);
            // The first line seeds bounds, which replaces the previous draw's values; later lines
            // can only widen it.
            if(first)
            {
                bounds.set(sub_bounds);
                first = false;
            } else
            {
                bounds.top = Math.min(sub_bounds.top, bounds.top);
                bounds.bottom = Math.max(sub_bounds.bottom, bounds.bottom);
                bounds.left = Math.min(sub_bounds.left, bounds.left);
                bounds.right = Math.max(sub_bounds.right, bounds.right);
            }
            index++;
        } while(true);
    }
}
