/*
 * Draws newline-split text as a dark rounded box holding white, shadowed lines, rotated about the
 * view centre by the preview's ui_rotation and placed 32 dp below centre. onDraw first merges the
 * measured bounds of every line into one rectangle, then draws the box and the lines inside a
 * saved canvas state.
 */
package com.zennelio.RejectedRenovation;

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

    final RejectPreview preview;

    public RotatedTextView(RejectPreview preview ,String text, Context context) {
        super(context);
        this.preview=preview;
        // A text with no newline gives a single line, and split drops trailing empty strings, so
        // "a\n" also yields one line.
        this.lines = text.split("\n");
    }

    @Override
    protected void onDraw(Canvas canvas) {
        final float scale = this.getResources().getDisplayMetrics().density;
        // 14 dp converted to pixels, rounded by adding 0.5; at density 2 this gives 28.5.
        float textsize = 14 * scale + 0.5f;

        paint.setTextSize(textsize);
        paint.setShadowLayer(1f, 0f, 1f, Color.BLACK);

        // The first line's bounds seed the union, and each later line widens it.
        boolean first = true;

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
        // Line spacing is the height of the union of all line bounds plus a 2 px gap.
        int stride = bounds.bottom - bounds.top + 2;

        // The box is grown by half the extra lines' height on each side, so it stays centred; with
        // 3 lines and stride 20, bottom grows by 20 and top shrinks by 20.
        bounds.bottom += ((lines.length - 1) * stride / 2);
        bounds.top -= ((lines.length - 1) * stride) / 2;

        int padding = (int) textsize;
        int vpadding = (int) (32 * scale + 0.5f);

        // save and restore keep the rotation from affecting anything drawn after this view.
        canvas.save();
        canvas.rotate(preview.ui_rotation,
                canvas.getWidth() / 2,
                canvas.getHeight() / 2);

        rect.left = canvas.getWidth() / 2 - bounds.width() / 2 + bounds.left - padding;
        rect.top = canvas.getHeight() / 2 + bounds.top - padding + vpadding;
        rect.right = canvas.getWidth() / 2 - bounds.width() / 2 + bounds.right + padding;
        rect.bottom = canvas.getHeight() / 2 + bounds.bottom + padding + vpadding;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.rgb(50, 50, 50));
        float padx = 24 * scale + 0.5f;
        float pady = padx;
        canvas.drawRoundRect(rect, padx, pady, paint);
        paint.setColor(Color.WHITE);
        // First baseline is raised by half the extra lines' height, so the middle line sits at
        // centre plus vpadding, matching the box grown above.
        int ypos = canvas.getHeight() / 2 + vpadding - ((lines.length - 1) * stride) / 2;
        for (String line : lines) {
            canvas.drawText(line, canvas.getWidth() / 2 - bounds.width() / 2, ypos, paint);
            ypos += stride;
        }

        canvas.restore();
    }
}
