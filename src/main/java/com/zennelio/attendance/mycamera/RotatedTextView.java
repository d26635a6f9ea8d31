/*
 * Draws its text lines centred on the view, 32dp below the middle, over a dark rounded box, with
 * the whole drawing rotated about the view centre by the preview's ui_rotation. Text size, line
 * bounds and padding are measured again on every draw, so the box follows the current density and
 * text.
 */
package com.zennelio.attendance.mycamera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

// draws multi-line text on a rounded background, rotated to the preview's UI rotation
class RotatedTextView extends View {
	/**
	 * Filled once by splitting the constructor's text on newlines; an empty string still yields
	 * one empty line.
	 */
	private String [] lines = null;
	/**
	 * Paint and rectangles are kept as fields and reused by every onDraw call instead of being
	 * allocated per frame.
	 */
	private Paint paint = new Paint();
	private Rect bounds = new Rect();
	private Rect sub_bounds = new Rect();
	private RectF rect = new RectF();
	final Preview preview;

	public RotatedTextView(Preview preview, String text, Context context) {
		super(context);
		this.preview = preview;
		lines = text.split("\n");
	}

	@Override
	protected void onDraw(Canvas canvas) {
		final float scale = getResources().getDisplayMetrics().density;
		paint.setTextSize(14 * scale + 0.5f); // convert dps to pixels
		paint.setShadowLayer(1, 0, 1, Color.BLACK);
		boolean first = true;
		for(String line : lines) {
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
		// increase bounds due to the gap between each line
		int text_height = bounds.bottom - bounds.top + 2;
		bounds.bottom += ((lines.length-1) * text_height) / 2;
		bounds.top -= ((lines.length-1) * text_height) / 2;

		// pad with borders
		final int padding = (int) (14 * scale + 0.5f); // convert dps to pixels
		// offset downwards by an extra 32dp
		final int extra_y_offset = (int) (32 * scale + 0.5f);
		// save and restore keep the rotation from applying to anything drawn on this canvas
		// afterwards.
		canvas.save();
		canvas.rotate(preview.ui_rotation, canvas.getWidth()/2, canvas.getHeight()/2);
		rect.left = canvas.getWidth()/2 - bounds.width()/2 + bounds.left - padding;
		rect.top = canvas.getHeight()/2 + bounds.top - padding + extra_y_offset;
		rect.right = canvas.getWidth()/2 - bounds.width()/2 + bounds.right + padding;
		rect.bottom = canvas.getHeight()/2 + bounds.bottom + padding + extra_y_offset;

		paint.setStyle(Paint.Style.FILL);

		// Draw background
		paint.setColor(Color.rgb(50, 50, 50));
		final float radius = 24 * scale + 0.5f; // convert dps to pixels
		canvas.drawRoundRect(rect, radius, radius, paint);
		paint.setColor(Color.WHITE);
		// Baseline of the first line, moved up by half the block so the lines sit around the
		// centre; with 3 lines and text_height 20 the baselines fall at -20, 0 and +20 from the
		// offset centre.
		int y = canvas.getHeight()/2 + extra_y_offset;
		y -= ((lines.length-1) * text_height) / 2;
		for(String line : lines) {
			canvas.drawText(line, canvas.getWidth()/2 - bounds.width()/2, y, paint);
			y += text_height;
		}
		canvas.restore();
	}
}
