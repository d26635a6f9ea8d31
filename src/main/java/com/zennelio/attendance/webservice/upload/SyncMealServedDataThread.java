/*
 * Uploads pending meal-served records and then their photos as a background AsyncTask.
 * doInBackground reads untransferred records from MDM_MealServedDataSource, posts them as one JSON
 * batch through CallWebApi, and marks them transferred when the reply contains "True". Unless the
 * server answered "Unauthorized from server", it then runs sendMdmMealServedDataFiles. That method
 * asks getFileSizeAndUrlFromServer for an upload URL and a resume offset, compresses the photo in
 * place, writes a thumbnail, and hands the file to sendFileResumable, which posts it in 1 MiB
 * chunks plus a remainder. The token, API URL and person id come from SharedPreferences, and an
 * unauthorized reply at any stage starts ThreadToUpdateToken and ends the run.
 */
package com.zennelio.attendance.webservice.upload;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.ImageCompression.ImageUtils;
import com.zennelio.attendance.Imagehelpher;
import com.zennelio.attendance.Thread.ThreadToUpdateToken;
import com.zennelio.attendance.classes.MealServedData;
import com.zennelio.attendance.entity.AttendenceDataSource;
import com.zennelio.attendance.entity.MDM_MealServedDataSource;
import com.zennelio.attendance.entity.ResultInfo;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class SyncMealServedDataThread extends AsyncTask<Void, Long, Boolean> {

	int bufferSize;
	/**
	 * Static, so every instance shares it; it is set to the original photo's available byte count,
	 * which sizes the read buffer, and then to the compressed length.
	 */
	static int bytesAvailable;
	int bytesRead;
	/**
	 * Set by either catch around the batch post; while true, the reply is not parsed and no record
	 * is marked transferred, though the photo step still runs. It is never reset, which holds
	 * because an AsyncTask instance executes only once.
	 */
	boolean isServerConnectionFailed = false;
	Context context;

	public SyncMealServedDataThread(Context c) {
		this.context = c;
	}

	@Override
	protected Boolean doInBackground(Void... params) {
		Object result = null;
		/********* Upload data to Server ****************/
		MDM_MealServedDataSource mdmMealServedDataSource = new MDM_MealServedDataSource(
				context);
		mdmMealServedDataSource.open();
		// The connection is closed right after this read, and a second connection is opened later
		// for the transferred updates.
		List<MealServedData> mealServedAttendenceDataList = mdmMealServedDataSource
				.getAllNotTransferredA39MealServedData();
		mdmMealServedDataSource.close();
		SharedPreferences preferences = context.getSharedPreferences(
				"DeviceID", Context.MODE_PRIVATE);
		String tokenStr = preferences.getString("AccessToken", "0");
		@SuppressWarnings("unused")
		String usertype = preferences.getString("SA10_UserType", "0");

		// Each record is stamped with the stored person id, or "0" when none is stored, before
		// serialisation, so the id travels inside the JSON.
		String d = preferences.getString("personid", "0");
		for (int i = 0; i < mealServedAttendenceDataList.size(); i++) {
			mealServedAttendenceDataList.get(i).setUploadedBy(d);
		}

		// The batch is serialised and posted even when no records are pending.
		String mealServedAttendenceDataListjsonStr = MealServedData
				.getJsonStringOfMealServedDataList(mealServedAttendenceDataList);

		try {
			String URL = context.getSharedPreferences("ApiUPL",
					context.MODE_PRIVATE).getString("URL", null);
			// CallWebApi.url is static shared state, so it must be set from the ApiUPL preference
			// before each call; a missing preference leaves it null.
			CallWebApi.url = URL;

			result = CallWebApi.callWebApiPostMethodwithMode2("Upasthiti",
					mealServedAttendenceDataListjsonStr,
					"mode=SaveMealServedInfo", tokenStr);
			// An unauthorized reply starts a token refresh and returns at once, so neither the
			// transferred flags nor the photo upload are touched in this run.
			if (result != null
					&& result.toString().contains("Unauthorized from server")) {
				try {
					new ThreadToUpdateToken(context)
							.execute(new Void[0]);
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				return null;
			}
		} catch (IOException e) {
			isServerConnectionFailed = true;
		} catch (Exception e) {
			isServerConnectionFailed = true;
		}
		if (!isServerConnectionFailed && result != null) {

			String jsonResult = null;
			try {
				// A result that is not a String throws ClassCastException here; the catch below
				// handles it and leaves the records pending for the next run.
				jsonResult = (String) result;

				if (jsonResult != null) {

					if (!jsonResult.equals("")) {

						// Success is found by substring, so any reply containing "True" marks the
						// whole batch, and any other reply leaves every record pending to be
						// resent.
						if (jsonResult.contains("True")) {

							// mark the uploaded records as transferred
							MDM_MealServedDataSource dB = new MDM_MealServedDataSource(
									context);
							// "HH" gives hours 0–23, so midnight is written as 00.
							String currentDateTime = new SimpleDateFormat(
									"yyyy-MM-dd HH:mm:ss", new Locale("en"))
									.format(new Date());
							dB.open();
							for (MealServedData mealServedData : mealServedAttendenceDataList) {
								// The A41 and A39 rows of each record are both flagged with one
								// shared timestamp.
								dB.updateA41IsdataTransferredTotrue(
										mealServedData.getMealServedData_ID(),
										currentDateTime);
								dB.updateA39IsDataTransferredTotrue(
										mealServedData.getMealServedData_ID(),
										currentDateTime);
							}
							dB.close();
						}

					}

				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		try {

			// Runs after the batch step whether that step succeeded, failed to connect or got no
			// "True".
			sendMdmMealServedDataFiles();

		} catch (JSONException e) {
			e.printStackTrace();
		}

		// Always null, so the task's Boolean result carries no success signal.
		return null;
	}

	/**
	 * A field that keeps its last value across loop iterations. It holds the path of the last
	 * thumbnail written.
	 */
	File thumbnailFile = null;

	/**
	 * Uploads the pending photos one at a time and marks each one transferred when
	 * sendFileResumable succeeds. It always returns false, and an unauthorized reply skips the
	 * remaining photos for this run.
	 */
	private boolean sendMdmMealServedDataFiles() throws JSONException {

		MDM_MealServedDataSource dB = new MDM_MealServedDataSource(context);
		dB.open();

		String userName = MDM_MealServedDataSource.getUserName(context);
		List<MealServedData> list = dB
				.getAllNotTranferredMealServedPhotoWhoseDataTransferredFromA39();
		dB.close();
		if (list != null) {
			if (list.size() > 0) {

				for (MealServedData m : list) {

					// Records with a null or empty photo path are skipped and stay pending.
					if (m.getPhotoFilePath() != null && !m.getPhotoFilePath().equalsIgnoreCase("")) {

						String path = "";
						Calendar c = Calendar.getInstance();
						int year = c.get(Calendar.YEAR);
						int month = c.get(Calendar.MONTH);
						month = month + 1;

						// The server folder is the last two digits of the current year, the
						// unpadded month and "MDM", followed by the school code split after its
						// second and fourth characters. For example, school code 1234567890 in
						// March gives YY/3/MDM/34/56/7890. A school code shorter than six
						// characters throws StringIndexOutOfBoundsException, which nothing in this
						// method catches.
						path = String.valueOf(year).substring(2, 4)
								+ "/"
								+ month
								+ "/MDM/"
								+ m.getSchoolCode().substring(2, 4)
								+ "/"
								+ m.getSchoolCode().substring(4, 6)
								+ "/"
								+ m.getSchoolCode().substring(6,
										m.getSchoolCode().length());

						Object result = getFileSizeAndUrlFromServer(
								m.getPhotoFileName(), userName,
								m.getSchoolCode());
						
						// Only the file-server reply can reach here with this text, because
						// getFileSizeAndUrlFromServer returns null for its own unauthorized reply.
						if(result!=null && result.toString().contains("Unauthorized from server"))
						{
							try{
								new ThreadToUpdateToken(context).execute(new Void[0]);
							} catch (Exception ex) {
								ex.printStackTrace();
							}
							return false;
						}
						
						
						String jsonResult = null, urlStr = "", fileLength = "";
						if (result != null) {
							jsonResult = (String) result;

							try {
								JSONObject res = new JSONObject(jsonResult);
	
								// The reply must be JSON with Result "success"; otherwise, or on a
								// parse error, urlStr and fileLength stay empty and the photo is
								// skipped until a later run.
								if (res.getString("Result").equals("success")) {
									urlStr = res.getString("URL");
									fileLength = res.getString("fileLength");
	
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
						if (!urlStr.equalsIgnoreCase("")
								&& !fileLength.equalsIgnoreCase("")) {

							// Resize Image
							String rempath = String.valueOf(year).substring(2, 4)
									+ "/"
									+ month
									+ "/MDM/"
									+ m.getSchoolCode().substring(2, 4)
									+ "/"
									+ m.getSchoolCode().substring(4, 6)
									+ "/"
									+ m.getSchoolCode().substring(6,
											m.getSchoolCode().length()) + "/";
							try {

								FileInputStream fileInputStream = new FileInputStream(
										m.getPhotoFilePath());

								bytesAvailable = fileInputStream.available();

								byte[] buff = new byte[bytesAvailable];
								bytesRead = fileInputStream.read(buff, 0,
										bytesAvailable);
								fileInputStream.close();
								// The compressed bytes overwrite the photo at its own path, so the
								// upload below sends the compressed image, and the processed path
								// recorded later is the original path.
								byte[] compressedImage = ImageUtils
										.compressImage(m.getPhotoFilePath());

								bytesAvailable = compressedImage.length;

								File proccessedImageDir = context.getDir(
										"Processed", Context.MODE_PRIVATE);
								File f1 = new File(m.getPhotoFilePath());

								FileOutputStream outputPhoto = new FileOutputStream(
										f1);
								outputPhoto.write(compressedImage);
								outputPhoto.flush();
								outputPhoto.close();

								// create Thumbnail
								Bitmap orignalImageBitmap = BitmapFactory
										.decodeByteArray(compressedImage, 0,
												compressedImage.length);
								// The thumbnail is decoded from the compressed bytes, passed to
								// getRoundedCornerBitmap with 10, and re-encoded as JPEG at
								// quality 30.
								Bitmap cornerRoundedImageBitmap = Imagehelpher
										.getRoundedCornerBitmap(
												orignalImageBitmap, 10);
								ByteArrayOutputStream bos = new ByteArrayOutputStream();
								cornerRoundedImageBitmap.compress(Bitmap.CompressFormat.JPEG,
										30, bos);
								byte[] bitmapdata = bos.toByteArray(); // thumbnail

								File thumbNailImagedir = context.getDir(
										"thumbnail", Context.MODE_PRIVATE);
								// The thumbnail is written to the thumbnail directory under the
								// photo's file name, so the compressed photo is kept for upload.
								thumbnailFile = new File(thumbNailImagedir, f1.getName());

								FileOutputStream thumbnails = new FileOutputStream(
										thumbnailFile);
								thumbnails.write(bitmapdata);
								thumbnails.flush();
								thumbnails.close();

								// update proccessed and thumbnails path
								AttendenceDataSource attDb = new AttendenceDataSource(
										context);
								attDb.open();
								// Stores the original path, the processed path (the same file) and
								// the thumbnail path.
								attDb.insertProccessedAndThumbnailImage(
										m.getPhotoFilePath(), f1.getPath(),
										thumbnailFile.getPath());
								attDb.close();

							} catch (FileNotFoundException e) {
								e.printStackTrace();
							} catch (IOException e) {
								e.printStackTrace();
							}
							
							
							// remove the folder prefix from m.getPhotoFileName(): the one of the month
							// the photo was saved in, which is rempath only for this month's photos
							  String homeLib = m.getPhotoFileName().substring(m.getPhotoFileName().lastIndexOf('/') + 1);
							  // fileLength becomes the resume offset for sendFileResumable; a
							  // non-numeric value throws NumberFormatException out of this method.
							  long filelen = Long.parseLong(fileLength);
							 
							// homeLib is the photo file name after its folder prefix.
							boolean res = sendFileResumable(urlStr, homeLib,
									filelen, userName, path,
									m.getPhotoFilePath());

							if (res) {

								String currentDateTime = new SimpleDateFormat(
										"yyyy-MM-dd HH:mm:ss", new Locale("en"))
										.format(new Date());

								dB = new MDM_MealServedDataSource(context);
								dB.open();
								// The photo row is matched by file name, not by record id, and
								// gets the upload timestamp.
								dB.updateA39MealServedDataIsFileTransferredTotrue(
										m.getPhotoFileName(),
										currentDateTime);
								dB.close();

							}
						}
					}
				}
			}
		}

		return false;
	}

	/**
	 * Asks the API (mode GetFileSizeAndUrl) for a file-server URL, then posts the folder path plus
	 * the file name to that server's GetFileUpload and returns its reply. If the first reply has
	 * no usable URL, that first reply is returned as is. Any exception, or an unauthorized first
	 * reply, gives null.
	 */
	private Object getFileSizeAndUrlFromServer(String FileName,
			String UserName, String schoolCode) {
		Object result = null;

		try {


			String URL = context.getSharedPreferences("ApiUPL",
					context.MODE_PRIVATE).getString("URL", null);
			CallWebApi.url = URL;

			SharedPreferences preferences = context.getSharedPreferences(
					"DeviceID", Context.MODE_PRIVATE);
			String tokenStr = preferences.getString("AccessToken", "0");
			@SuppressWarnings("unused")
			String usertype = preferences.getString("SA10_UserType", "0");


			String queryString = "mode=GetFileSizeAndUrl";
			result = CallWebApi.callWebApiWihQueryString("Upasthiti",
					queryString, tokenStr);
			
			if(result!=null && result.toString().contains("Unauthorized from server"))
			{
				try{
					new ThreadToUpdateToken(context).execute(new Void[0]);
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				return null;
			}


			ResultInfo objResultInfo = ResultInfo
					.getResultInfoObjectFromServerJson((String) result);
			if (objResultInfo != null) {
				if (!objResultInfo.getURL().equalsIgnoreCase("")) {
					
					
					String path = "";
					Calendar c = Calendar.getInstance();
					int year = c.get(Calendar.YEAR);
					int month = c.get(Calendar.MONTH);
					month = month + 1;

					// Built from the current date and the school code the same way as the caller's
					// path, which the caller later sends as FileFor.
					path = String.valueOf(year).substring(2, 4)
							+ "/"
							+ month
							+ "/MDM/"
							+ schoolCode.substring(2, 4)
							+ "/"
							+ schoolCode.substring(4, 6)
							+ "/"
							+ schoolCode.substring(6, schoolCode.length());
					
					result = CallWebApi.callWebApiPostMethodForFileonOtherServer(
									objResultInfo.getURL(), "GetFileUpload",
									path + "/" + FileName, UserName,
									path, tokenStr);
					
					

				}
			}
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
		return result;
	}

	/**
	 * Sends the bytes of sourceFilePath after resumeFrom as a series of POSTs: one for each full 1
	 * MiB chunk, then one for the remainder, each with UserName, FileName, FileFor, Available and
	 * Resume headers. For example, a 2,500,000-byte file resumed from 500,000 leaves 2,000,000
	 * bytes, sent as one 1,048,576-byte chunk and a 951,424-byte remainder. Any non-200 reply or
	 * I/O error returns false.
	 */
	private boolean sendFileResumable(String serverUploadPath,
			String HomeLibPath, long resumeFrom, String userName,
			String fileFor, String sourceFilePath) {
		long totalBufferRead = 0;
		FileInputStream fileToUpload;
		long fileSize;
		int availableDataToUpload;
		try {
			fileToUpload = new FileInputStream(sourceFilePath);
			// For a local file, available() gives the whole length, which is later compared with
			// the bytes counted to confirm completion.
			fileSize = fileToUpload.available();
		} catch (IOException e1) {
			return false;
		}

		int maxBufferSize = 1 * 1024 * 1024;
		
		try {
			// The bytes before resumeFrom are skipped; available() below measures what remains
			// after the skip.
			fileToUpload.skip(resumeFrom);

			availableDataToUpload = fileToUpload.available();

			int bufferCount = 0;
			
			bufferCount = availableDataToUpload / maxBufferSize;
			

			int remainingBytesToBeUploaded = availableDataToUpload
					- (bufferCount * maxBufferSize);

			URL url;

			try {
				long totalDataRead = resumeFrom;

				for (int i = 0; i < bufferCount; i++) {
					url = new URL(serverUploadPath);

					HttpURLConnection connection = (HttpURLConnection) url
							.openConnection();

					connection.setRequestMethod("POST");

					connection.setRequestProperty("Content-Type",
							"multipart/form-data");

					connection.setRequestProperty("UserName", userName);

					connection.setRequestProperty("FileName", HomeLibPath);

					connection.setRequestProperty("FileFor", fileFor);

					connection.setRequestProperty("Available",
							String.valueOf(maxBufferSize));

					String isResume = "";
					// Resume is false only for the first chunk of an upload that starts at byte
					// zero.
					if ((i > 0) || (resumeFrom > 0)) {
						isResume = String.valueOf(true);
					} else {
						isResume = String.valueOf(false);
					}
					connection.setRequestProperty("Resume", isResume);

					connection.setDoOutput(true);

					connection.connect();

					BufferedOutputStream output = new BufferedOutputStream(
							connection.getOutputStream());

					byte[] buffer = new byte[maxBufferSize];

					int read;

					// Each read asks for at most what is left of this 1 MiB chunk, so a chunk
					// never goes past its Available header; reaching exactly 1 MiB flushes, resets
					// the counter and ends the request body.
					while ((read = fileToUpload.read(buffer, 0, (int) (maxBufferSize - totalBufferRead))) != -1) {
						totalBufferRead += read;
						totalDataRead += read;

						output.write(buffer, 0, read);
						if (totalBufferRead == maxBufferSize) {
							output.flush();
							totalBufferRead = 0;
							break;
						}
					}
					output.close();

					// Any non-200 reply aborts the whole upload, so the caller leaves the photo
					// pending.
					if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
						connection.disconnect();
					} else {
						connection.disconnect();
						return false;
					}
				}
				if (remainingBytesToBeUploaded > 0) {

					url = new URL(serverUploadPath);

					HttpURLConnection connection = (HttpURLConnection) url
							.openConnection();

					connection.setRequestMethod("POST");

					connection.setRequestProperty("Content-Type",
							"multipart/form-data");

					connection.setRequestProperty("UserName", userName);

					connection.setRequestProperty("FileName", HomeLibPath);

					connection.setRequestProperty("FileFor", fileFor);

					connection.setRequestProperty("Available",
							String.valueOf(remainingBytesToBeUploaded));

					String isResume = "";
					// The remainder counts as a resume when full chunks went before it in this
					// call or resumeFrom is above zero.
					if ((bufferCount > 0) || (resumeFrom > 0)) {
						isResume = String.valueOf(true);
					} else {
						isResume = String.valueOf(false);
					}
					connection.setRequestProperty("Resume", isResume);

					// Fixed-length streaming sends the remainder with a known Content-Length
					// instead of buffering the body.
					connection
							.setFixedLengthStreamingMode(remainingBytesToBeUploaded);

					connection.setDoOutput(true);

					connection.connect();

					BufferedOutputStream output = new BufferedOutputStream(
							connection.getOutputStream());

					byte[] buffer = new byte[remainingBytesToBeUploaded];

					int read;
					long sizeUploaded = 0;

					while ((read = fileToUpload.read(buffer)) != -1) {
						sizeUploaded += read;
						output.write(buffer, 0, read);

						if (sizeUploaded == remainingBytesToBeUploaded) {
							output.flush();
							break;
						}
					}
					output.close();
					if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
						connection.disconnect();
						return true;
					} else {
						Log.i("DEBUG", "Excetion while uploading file : "
								+ connection.getHeaderField("Exception"));
						connection.disconnect();
						return false;
					}

				}
				// Reached only when there was no remainder. It gives true if the full chunks ended
				// exactly at the file end, such as a 2,097,152-byte file sent from 0 in two
				// chunks, or if resumeFrom already equals the file size and nothing is sent.
				if (totalDataRead == fileSize) {
					return true;
				}

			} catch (MalformedURLException ex) {
				return false;
			} catch (IOException e) {
				return false;
			}

		} catch (IOException e1) {
			return false;
		} finally {
			try {
				// The finally closes the file on every return after the file is opened, including
				// the early returns inside the loops.
				fileToUpload.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return false;
	}
}
