/*
 * Hides a text message inside a JPEG by decoding the image at a path, then re-encoding it over
 * that same path with an encoder that also takes the message bytes and a password.
 */
package com.zennelio.attendance.steganography;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.zennelio.attendance.steganography.james.JpegEncoder;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public class F5StegnographyMain {
	
	 private String comment = "JPEG Encoder Copyright 1998, Sample Author and Example Labs.  ";
	/*
	 * Embeds the message into the image at source, overwriting the file
	 */
	public boolean encodeImage(String message, String source , String pswd) throws FileNotFoundException {
		Bitmap bitmap = BitmapFactory.decodeFile(source);
		// The bitmap must be decoded first, because opening this output stream truncates the
		// source file.
		FileOutputStream outStream = new FileOutputStream(new File(source));
		JpegEncoder encoder = new JpegEncoder(bitmap, 100, outStream,comment);
		ByteArrayInputStream embedMes =  new ByteArrayInputStream(message.getBytes());
		return encoder.Compress(embedMes, pswd);
	}
		
}
