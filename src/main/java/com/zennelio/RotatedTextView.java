package com.zennelio;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

/**
 * Draws multi-line text on a dark rounded box at the centre of the view, rotated by
 * preview.ui_rotation degrees about that centre.
 */
class RotatedTextView extends View {

    private String[] lines = null;

    private Paint paint = new Paint();
    private Rect bounds = new Rect();
    private Rect sub_bounds = new Rect();
    private RectF rect = new RectF();

    final PreviewForKG preview;

    public RotatedTextView(PreviewForKG previewActivity, String text, Context context) {
        super(context);
        preview=previewActivity;
        // Splitting drops trailing newlines, and an empty string still yields one empty line.
        lines = text.split("\n");
    }

    @Override
    protected void onDraw(Canvas canvas) {
        final float draw_scale = getResources().getDisplayMetrics().density;

        // At density 2, 14dp gives a text size of 28.5f. The int padding below truncates the same
        // value to 28.
        this.paint.setTextSize(14 * draw_scale + 0.5f); // convert dps to pixels
        this.paint.setShadowLayer(1, 0, 1, Color.BLACK);
        boolean first = true;
        for(String line : lines) {
            this.paint.getTextBounds(line, 0, line.length(), sub_bounds);

            // If we want middle/right aligned text to work properly, we need to make
            // sure all lines are taken into account for establishing the full bounds.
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

        // bounds has (0, 0) as top-left, so adjust drawing position accounting for this
        int height = bounds.bottom - bounds.top + 2; // add some space for the gaps between lines
        int padding = (int) (14 * draw_scale + 0.5f); // convert dps to pixels
        int top = (int) (32 * draw_scale + 0.5f); // convert dps to pixels

        // The box grows by half the extra line height on each side. For example, 3 lines of height
        // 30 extend 30 px up and 30 px down.
        bounds.bottom += (lines.length-1)*height/2;
        bounds.top -= (lines.length-1)*height/2;

        // save/restore keeps the rotation from leaking into later drawing on this canvas.
        canvas.save();
        canvas.rotate((float)preview.ui_rotation, canvas.getWidth()/2, canvas.getHeight()/2);

        rect.left = canvas.getWidth()/2 - bounds.width()/2 + bounds.left - padding;
        rect.top = canvas.getHeight()/2 + bounds.top - padding + top;
        rect.right = canvas.getWidth()/2 - bounds.width()/2 + bounds.right + padding;
        rect.bottom = canvas.getHeight()/2 + bounds.bottom + padding + top;

        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(Color.rgb(50, 50, 50));
        float radius = 24 * draw_scale + 0.5f; // convert dps to pixels
        canvas.drawRoundRect(rect, radius, radius, this.paint);

        this.paint.setColor(Color.WHITE);
        // The first baseline is raised by half the extra lines so the block stays centred, then
        // shifted down by the 32dp top offset, the same as the box.
        int ypos = canvas.getHeight()/2 - (lines.length-1)*height/2 + top;
        for(String line : lines) {
            // Every line starts at the same x, so lines are left-aligned to the widest line's box.
            canvas.drawText(line, canvas.getWidth()/2 - bounds.width()/2, ypos, this.paint);
            ypos += height;
        }
        canvas.restore();
    }
}
