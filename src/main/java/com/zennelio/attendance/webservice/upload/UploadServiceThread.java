package com.zennelio.attendance.webservice.upload;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.zennelio.attendance.ImageCompression.ImageUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Calendar;

/**
 * Uploads one teacher-attendance photo. The photo is compressed into the private "Processed"
 * directory, and that copy is sent to the upload address the file server gave, from the offset
 * it already holds, in the same request form as the student photos (headers UserName, FileName,
 * FileFor, Available, Resume).
 */
public class UploadServiceThread extends AsyncTask<String, Long, Boolean> {

	Context ctx;

	public UploadServiceThread(Context context) {
		this.ctx = context;
	}

	/**
	 * fileName is the photo on the device, fileFor its file name on the server, filePath the
	 * upload address, schoolCode the school and offset the bytes the server already has. Returns
	 * false on any failure.
	 */
	public boolean uploadTaskFileToServer(String fileName, String fileFor,
			String filePath, String schoolCode, String userName,
			String cdate, String pictureOrientation, String offset) {
		try {
			byte[] compressed = ImageUtils.compressImage(fileName);
			File processed = new File(ctx.getDir("Processed", Context.MODE_PRIVATE), fileFor);
			FileOutputStream fos = new FileOutputStream(processed);
			fos.write(compressed);
			fos.close();

			Calendar c = Calendar.getInstance();
			// Two-digit year, month from 1, then the district, block and school parts of the code.
			String folder = String.valueOf(c.get(Calendar.YEAR)).substring(2, 4) + "/"
					+ (c.get(Calendar.MONTH) + 1) + "/Teacher_Attendance/"
					+ schoolCode.substring(2, 4) + "/" + schoolCode.substring(4, 6) + "/"
					+ schoolCode.substring(6);
			long start = (offset == null || offset.equals("")) ? 0 : Long.parseLong(offset);
			int remaining = (int) Math.max(0, compressed.length - start);

			HttpURLConnection urlConn = (HttpURLConnection) new URL(filePath).openConnection();
			urlConn.setRequestMethod("POST");
			urlConn.setRequestProperty("Content-Type", "multipart/form-data");
			urlConn.setRequestProperty("UserName", userName);
			urlConn.setRequestProperty("FileName", fileFor);
			urlConn.setRequestProperty("FileFor", folder);
			urlConn.setRequestProperty("Available", String.valueOf(remaining));
			urlConn.setRequestProperty("Resume", String.valueOf(start > 0));
			urlConn.setFixedLengthStreamingMode(remaining);
			urlConn.setDoOutput(true);
			try {
				OutputStream os = urlConn.getOutputStream();
				try {
					os.write(compressed, (int) Math.min(start, compressed.length), remaining);
				} finally {
					os.close();
				}
				boolean ok = urlConn.getResponseCode() == HttpURLConnection.HTTP_OK;
				return ok;
			} finally {
				urlConn.disconnect();
			}
		} catch (Exception e) {
			Log.e("DEBUG", "Exception in upload service " + e);
			return false;
		}
	}

	@Override
	protected Boolean doInBackground(String... params) {
		return true;
	}
}
