/*
 * Draws a multi-line message centred on the view inside a dark rounded box, rotated around the
 * view's centre by the owning PreviewForFurniture's ui_rotation. The text is split on newlines
 * once, in the constructor; each onDraw measures every line, sizes the box from their combined
 * bounds, and draws the lines in white below the centre.
 */
package com.zennelio.FurnitureProcurement;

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
    /**
     * Its ui_rotation is read on every draw, so a changed value shows on the next redraw.
     */
    final PreviewForFurniture previewForFurniture;

    public RotatedTextView(PreviewForFurniture previewforfurniture, String pText, Context pContext)
    {
        super(pContext);
        previewForFurniture = previewforfurniture;
               this.lines = pText.split("\n");
    }

    @Override
    protected void onDraw(Canvas pCanvas)
    {
        // Sizes are dp times density plus 0.5, e.g. density 2 gives text size 28.5 px and a
        // padding of 28 px.
        float d=getResources().getDisplayMetrics().density;

        paint.setTextSize(14.0F * d + 0.5F);
        paint.setShadowLayer(1.0F, 0.0F, 1.0F, Color.BLACK);
        boolean first = true;
        String[] arrayOfString = this.lines;
        int numLines = arrayOfString.length;
        for (int i = 0; i < numLines; i++)
        {
            String currLine = arrayOfString[i];
            this.paint.getTextBounds(currLine, 0, currLine.length(), this.sub_bounds);
            if (first)
            {
                this.bounds.set(this.sub_bounds);
                first = false;
            }
            else
            {
                // Grows bounds to the union of all line bounds, so the box fits the widest and
                // tallest line.
                this.bounds.top = Math.min(this.sub_bounds.top, this.bounds.top);
                this.bounds.bottom = Math.max(this.sub_bounds.bottom, this.bounds.bottom);
                this.bounds.left = Math.min(this.sub_bounds.left, this.bounds.left);
                this.bounds.right = Math.max(this.sub_bounds.right, this.bounds.right);
            }
        }
        int lineHeight = this.bounds.bottom - this.bounds.top + 2;
        // With lineHeight 20 and 3 lines, top and bottom each move out by (3 - 1) * 20 / 2 = 20
        // px.
        this.bounds.bottom += (this.lines.length - 1) * lineHeight / 2;
        this.bounds.top -= (this.lines.length - 1) * lineHeight / 2;
        int padding = (int)(14.0F * d+ 0.5F);        // padding equal to the text size in pixels
        int translation = (int)(32.0F * d+ 0.5F); // distance between edge and text in pixel
        pCanvas.save();
        pCanvas.rotate(previewForFurniture.ui_rotation, pCanvas.getWidth() / 2, pCanvas.getHeight() / 2);
        this.rect.left = (pCanvas.getWidth() / 2 - this.bounds.width() / 2 + this.bounds.left - padding);
        // translation shifts the box below the centre by 32 dp.
        this.rect.top = (pCanvas.getHeight() / 2 + this.bounds.top - padding + translation);
        this.rect.right = (pCanvas.getWidth() / 2 - this.bounds.width() / 2 + this.bounds.right + padding);
        this.rect.bottom = (pCanvas.getHeight() / 2 + this.bounds.bottom + padding + translation);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(Color.rgb(50, 50, 50));
        float radius=24.0F * d+ 0.5F; //radius of 24 dp
        pCanvas.drawRoundRect(this.rect, radius, radius, this.paint);
        this.paint.setColor(Color.WHITE);
        // The first baseline sits half the extra lines' height above centre plus translation, so
        // the block of lines is centred in the box.
        int textYPos = pCanvas.getHeight() / 2 + translation - (this.lines.length - 1) * lineHeight / 2;
        arrayOfString = this.lines;
        numLines = arrayOfString.length;
        for (int i = 0; i < numLines; i++)
        {
            pCanvas.drawText(arrayOfString[i], pCanvas.getWidth() / 2 - this.bounds.width() / 2, textYPos, this.paint);
            textYPos += lineHeight;
        }
        pCanvas.restore();
    }
}
