/*
 * Draws multi-line text centred in a dark grey rounded box, rotated about the canvas centre by the
 * ui_rotation of the PreviewForLatLong passed in. The text is split into lines once in the
 * constructor. Each onDraw measures every line at 14dp, merges their bounds, grows the box for the
 * extra lines and then paints the box and the white text, shifted 32dp below centre. The rotation
 * sits between canvas.save and canvas.restore, so it does not carry over to other drawing on the
 * same canvas.
 */
package com.zennelio.SaveLatLong;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.view.View;

class RotatedTextView extends View {
	final PreviewForLatLong previewForLatLong;
	private String[] lines = null;
	private Paint paint = new Paint();
	private Rect bounds = new Rect();
	private Rect sub_bounds = new Rect();
	private RectF rect = new RectF();

	public RotatedTextView(PreviewForLatLong previewForLatLong,
			String text, Context context) {
		super(context);
		this.previewForLatLong = previewForLatLong;
		lines = text.split("\n");
	}

	@Override
	protected void onDraw(Canvas canvas) {
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		paint.setTextSize(14 * metrics.density + 0.5f);
		paint.setShadowLayer(1f, 0f, 1f, Color.BLACK);

		// Draw the popup rect
		// ------------------------------------------------------------------------

		boolean first = true;
		// Takes the union of every line's text bounds, seeded by the first line, so the widest and
		// tallest lines set the box size.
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
		int line_height = (bounds.bottom - bounds.top) + 2; // 2 = line padding

		// Grows the box by half the extra lines' height on each side; with 3 lines and line_height
		// 30, (3-1)*30/2 = 30 pixels are added above and below.
		bounds.bottom += (lines.length - 1) * line_height / 2;
		bounds.top -= (lines.length - 1) * line_height / 2;

		int padding_txt = (int) (14 * metrics.density + 0.5f),
				padding_rect = (int) (32 * metrics.density + 0.5f);

		canvas.save();

		canvas.rotate(previewForLatLong.ui_rotation, canvas.getWidth() / 2,
				canvas.getHeight() / 2);

		rect.left = canvas.getWidth() / 2 - bounds.width() / 2
				+ bounds.left - padding_txt;

		rect.top = canvas.getHeight() / 2 + bounds.top - padding_txt
				+ padding_rect;

		rect.right = canvas.getWidth() / 2 - bounds.width() / 2
				+ bounds.right + padding_txt;
		rect.bottom = canvas.getHeight() / 2 + bounds.bottom
				+ padding_txt + padding_rect;

		paint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.rgb(50, 50, 50));
		float corner_padding = 24 * metrics.density + 0.5f;
		canvas.drawRoundRect(rect, corner_padding, corner_padding,
				paint);

		// Draw the text.
		// ------------------------------------------------------------------------
		paint.setColor(Color.WHITE);

		int y = canvas.getHeight() / 2 + padding_rect;
		// Moves the first baseline up by the same half-extent, so the block of lines stays centred
		// in the box.
		y -= (lines.length - 1) * line_height / 2;
		for (String line : lines) {
			canvas.drawText(line, canvas.getWidth() / 2 - bounds.width() / 2, y, paint);
			y += line_height;
		}

		canvas.restore();
	}
}
