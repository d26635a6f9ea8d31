/*
 * Compresses a student image and saves a processed copy and a JPEG thumbnail in app-private
 * directories. It then records both paths against the original file in the attendance data source
 * and uploads the thumbnail to a URL in POST requests of up to 1 MB, which can resume from an
 * offset. uploadTaskFileToServer drives this path and returns the upload result, and
 * sendFileResumable does the chunked transfer. The context and byte count are static, so each new
 * instance replaces them for every instance. doInBackground returns true without doing any work.
 */
package com.zennelio.attendance.webservice.upload;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

import com.zennelio.attendance.ImageCompression.ImageUtils;
import com.zennelio.attendance.Imagehelpher;
import com.zennelio.attendance.entity.AttendenceDataSource;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Calendar;

public class StudentUploadServiceThread extends
		AsyncTask<String, Long, Boolean> {

	static Context ctx;
	static int bytesAvailable;

	public StudentUploadServiceThread(Context context) {
		this.ctx = context;

	}

	/**
	 * fileName is the local source image and filePath is the upload URL. fileFor must contain the
	 * date path built below followed by a slash, and the text after that names both saved files
	 * and the upload. offset gives the resume position.
	 */
	public boolean uploadTaskFileToServer(String fileName, String fileFor,
			String filePath, String cdate1, String userName,
			String cdate, String ctime, String offset) {
		boolean status = false;
		try {
			FileInputStream fileInputStream = new FileInputStream(fileName);
			URL url = new URL(filePath);
			bytesAvailable = fileInputStream.available();
			Log.i("DEBUG", "File upload fileName: /mnt/sdcard/Pictures/Penguins.jpg");
			Log.i("DEBUG", "File upload size: " + bytesAvailable);
			byte[] buffer = new byte[bytesAvailable];
			int bytesRead = fileInputStream.read(buffer, 0, bytesAvailable);
			fileInputStream.close();
			// Both saved files are built from these compressed bytes, and bytesAvailable is reset
			// to their length.
			byte[] bufferImage = ImageUtils.compressImage(fileName);
			bytesAvailable = bufferImage.length;
			try {

				File path = ctx.getDir("Processed", Context.MODE_PRIVATE);
				Calendar c = Calendar.getInstance();
				String year = String.valueOf(c.get(Calendar.YEAR));
				String month = String.valueOf(c.get(Calendar.MONTH));
				// Calendar.MONTH counts from zero, so one is added to get the calendar month
				// number.
				String month1 = String.valueOf(Integer.parseInt(month) + 1);
				// Takes the last two digits of the current year, the month without padding, and
				// characters 2-3, 4-5 and 6 onward of cdate1, so cdate1 needs at least six
				// characters or the inner catch is reached.
				String cdate2 = year.substring(2, 4) + "/" + month1
						+ "/Student_Attendance/" + cdate1.substring(2, 4) + "/"
						+ cdate1.substring(4, 6) + "/"
						+ cdate1.substring(6, cdate1.length());
				// split treats cdate2 plus a slash as a regular expression, and element 1 is the
				// text after its first match; if fileFor lacks it, an exception is thrown and
				// caught below.
				File file = new File(path, fileFor.split(cdate2 + "/")[1]);
				FileOutputStream fos = new FileOutputStream(file);
				fos.write(bufferImage);
				fos.flush();
				fos.close();

				Bitmap org = BitmapFactory.decodeByteArray(bufferImage, 0,
						bufferImage.length);
				Bitmap bmImage1 = Imagehelpher.getRoundedCornerBitmap(org, 10);
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				// JPEG quality 30 keeps the thumbnail much smaller than the processed copy.
				bmImage1.compress(Bitmap.CompressFormat.JPEG, 30, baos);
				byte[] buffer1 = baos.toByteArray();
				path = ctx.getDir("thumbnail", Context.MODE_PRIVATE);

				File file1 = new File(path, fileFor.split(cdate2 + "/")[1]);

				fos = new FileOutputStream(file1);
				
				fos.write(buffer1);
				fos.flush();
				fos.close();
				// Both paths are stored before the upload starts, so they remain recorded even
				// when the upload fails.
				AttendenceDataSource atnDS = new AttendenceDataSource(ctx);
				atnDS.open();

				atnDS.insertProccessedAndThumbnailImage(fileName,
						file.getPath(), file1.getPath());
				atnDS.close();

				// The thumbnail, not the processed copy, is uploaded, and cdate2 is sent as the
				// FileFor header; an offset that is not a number ends in the catch below.
				status = sendFileResumable(filePath,
						fileFor.split(cdate2 + "/")[1], Long.valueOf(offset),
						userName, cdate2, file1.getPath());
			} catch (Exception e) {
				// A failure in saving, recording or uploading lands here and leaves status false.
				Log.i("DEBUG",
						"Proble, in writing processed and thumbnail images");
			}
		} catch (NumberFormatException e) {
			Log.e("ERROR-Trace", "Number format exception 12");
		} catch (Exception e) {
			Log.e("DEBUG", "Exception in upload service " + e);
			System.out.println("" + e);
		}

		return status;
	}

	@Override
	protected Boolean doInBackground(String... params) {
		return true;
	}

	/**
	 * Sends fpath from poffset onward, with headers giving the user, file name, date path, byte
	 * count and whether earlier data already exists on the server. Returns true when the final
	 * request answers 200, or when there is no remainder and the bytes sent reach the file size.
	 * Any other response or I/O error returns false.
	 */
	private boolean sendFileResumable(String url, String filename,
			long poffset, String username, String fileFor, String fpath) {
		long tbytes = 0;
		String uploadUrl = url;
		FileInputStream fis = null;
		try {
			fis = new FileInputStream(fpath);
			// tbytes is the file size as reported by available().
			tbytes = fis.available();
		} catch (IOException e1) {
			return false;
		}

		BufferedOutputStream bos = null;
		HttpURLConnection urlConn = null;

		int maxBufferSize = 1 * 1024 * 1024;
		long counter = poffset;

		try {
			fis.skip(poffset);
			int remaining = fis.available();

			// full 1 MB chunks first, then the remainder in a final request
			int n = remaining / maxBufferSize;
			// For example, remaining 2,621,440 with a 1,048,576 chunk size gives n = 2 and r =
			// 524,288.
			int r = remaining - (n * maxBufferSize);
			int i = 0;

			while (i < n) {
				URL url1 = new URL(uploadUrl);
				urlConn = (HttpURLConnection) url1.openConnection();
				urlConn.setRequestMethod("POST");
				urlConn.setRequestProperty("Content-Type",
						"multipart/form-data");
				urlConn.setRequestProperty("UserName", username);
				urlConn.setRequestProperty("FileName", filename);
				urlConn.setRequestProperty("FileFor", fileFor);
				urlConn.setRequestProperty("Available",
						String.valueOf(maxBufferSize));
				// Resume is false only for the first request of an upload that starts at offset
				// zero.
				if (i > 0 || poffset > 0)
					urlConn.setRequestProperty("Resume", String.valueOf(true));
				else
					urlConn.setRequestProperty("Resume", String.valueOf(false));

				urlConn.setDoOutput(true);
				urlConn.connect();
				bos = new BufferedOutputStream(urlConn.getOutputStream());

				int bytesread = 0, bytesBuffered = 0;
				byte[] bbuf = new byte[maxBufferSize];

				// The requested length shrinks as bytes build up, so one request never carries
				// more than maxBufferSize.
				while ((bytesread = fis.read(bbuf, 0, maxBufferSize - bytesBuffered)) != -1) {
					bytesBuffered += bytesread;
					// counter is the absolute file position, including poffset, and is checked
					// against tbytes when there is no remainder.
					counter += bytesread;

					bos.write(bbuf, 0, bytesread);
					if (bytesBuffered == maxBufferSize) {
						bos.flush();
						bytesBuffered = 0;
						break;
					}
				}

				bos.close();

				// The response code is read only after the body is closed; any code other than 200
				// stops the remaining chunks.
				if (urlConn.getResponseCode() == HttpURLConnection.HTTP_OK) {
					urlConn.disconnect();
				} else {
					urlConn.disconnect();
					return false;
				}
				i++;
			}

			if (r > 0) {

				URL url2 = new URL(uploadUrl);
				urlConn = (HttpURLConnection) url2.openConnection();
				urlConn.setRequestMethod("POST");
				urlConn.setRequestProperty("Content-Type",
						"multipart/form-data");
				urlConn.setRequestProperty("UserName", username);
				urlConn.setRequestProperty("FileName", filename);
				urlConn.setRequestProperty("FileFor", fileFor);
				urlConn.setRequestProperty("Available", String.valueOf(r));
				// Resume is false only when no full chunk went first and the upload starts at
				// offset zero.
				if (n == 0 && poffset == 0)
					urlConn.setRequestProperty("Resume", String.valueOf(false));
				else
					urlConn.setRequestProperty("Resume", String.valueOf(true));

				// Fixed-length mode makes the last request declare exactly r bytes.
				urlConn.setFixedLengthStreamingMode(r);
				urlConn.setDoOutput(true);
				urlConn.connect();
				bos = new BufferedOutputStream(urlConn.getOutputStream());
				byte[] buffer = new byte[r];
				int len;
				long rbytes = 0;
				while ((len = fis.read(buffer)) != -1) {
					rbytes += len;

					bos.write(buffer, 0, len);
					if (rbytes == r) {
						bos.flush();
						break;
					}
				}
				bos.close();

				if (urlConn.getResponseCode() == HttpURLConnection.HTTP_OK) {
					urlConn.disconnect();
					return true;
				} else {
					Log.i("DEBUG",
							"Excetion while uploading file : "
									+ urlConn.getHeaderField("Exception"));
					urlConn.disconnect();
					return false;
				}
			} else {
				// This also covers an offset already at the end of the file: n and r are both 0
				// and counter equals tbytes, so the result is true.
				if (counter == tbytes) {
					return true;
				} else {
					return false;
				}
			}

		} catch (MalformedURLException e) {
			return false;
		} catch (IOException e) {
			return false;
		} finally {
			// Once the stream is open, it is closed on every return path.
			try {
				fis.close();
			} catch (IOException e) {
			}
		}
	}

}
