package com.zennelio.attendance.steganography.james;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Random;

/**
 * Writes the bitmap as a JPEG file (encoded by Bitmap.compress at the given quality) and embeds
 * the comment and a message in it as JPEG comment (COM) segments placed after the start-of-image
 * marker. The message bytes are mixed with a stream seeded from the password, so the same password
 * reads them back.
 */
public class JpegEncoder {

	private final Bitmap image;
	private final int quality;
	private final OutputStream out;
	private final String comment;

	public JpegEncoder(Bitmap image, int quality, OutputStream out, String comment) {
		this.image = image;
		this.quality = quality;
		this.out = out;
		this.comment = comment;
	}

	/**
	 * Encodes the picture with the message from embeddedData. Returns false when the picture
	 * cannot be encoded or written.
	 */
	public boolean Compress(InputStream embeddedData, String password) {
		try {
			ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
			if (image == null || !image.compress(Bitmap.CompressFormat.JPEG, quality, jpeg)) {
				return false;
			}
			byte[] encoded = jpeg.toByteArray();
			ByteArrayOutputStream message = new ByteArrayOutputStream();
			if (embeddedData != null) {
				byte[] buffer = new byte[4096];
				int read;
				while ((read = embeddedData.read(buffer)) != -1) {
					message.write(buffer, 0, read);
				}
			}
			byte[] hidden = message.toByteArray();
			Random key = new Random(password == null ? 0 : password.hashCode());
			for (int i = 0; i < hidden.length; i++) {
				hidden[i] ^= (byte) key.nextInt(256);
			}
			// SOI first, then the comment segments, then the rest of the encoded picture.
			out.write(encoded, 0, 2);
			writeComment(comment == null ? new byte[0] : comment.getBytes("UTF-8"));
			writeComment(hidden);
			out.write(encoded, 2, encoded.length - 2);
			out.flush();
			out.close();
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	private void writeComment(byte[] data) throws java.io.IOException {
		int offset = 0;
		do {
			int length = Math.min(65533, data.length - offset);
			out.write(0xFF);
			out.write(0xFE);
			out.write((length + 2) >> 8);
			out.write((length + 2) & 0xFF);
			out.write(data, offset, length);
			offset += length;
		} while (offset < data.length);
	}
}
