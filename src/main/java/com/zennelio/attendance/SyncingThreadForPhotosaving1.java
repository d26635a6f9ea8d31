/*
 * AsyncTask that uploads Kayakalp inspection photos and then posts the inspection records. For
 * each photo, doInBackground first asks the "Upasthiti" controller for a domain path. It then asks
 * that domain for an upload URL and the byte count already stored, and sends the rest of the local
 * file in 1 MB POSTs through sendFileResumable. Photos that upload get the server path and the
 * synced flag on the shared inspection list. syncFileDataOnly then posts each inspection as JSON
 * and marks the local rows synced from each reply. The access token comes from the "DeviceID"
 * preferences and the base URL from "ApiUPL". An "Unauthorized from server" reply starts
 * ThreadToUpdateToken and stops the current loop.
 */
package com.zennelio.attendance;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.zennelio.attendance.Thread.ThreadToUpdateToken;
import com.zennelio.attendance.entity.KayakalpPhoto;
import com.zennelio.attendance.entity.Questionair_RandomInspection;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.entity.VisitInspectionPhoto;

import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONException;
import org.json.JSONObject;

public class SyncingThreadForPhotosaving1 extends AsyncTask<Void, Long, Object> {
	Context context;
	String mode = "";
	List<VisitInspectionPhoto> lstPhotos = new ArrayList<>();
	/**
	 * Set only when posting an inspection throws ClientProtocolException or IOException.
	 * onPostExecute passes it to ResponseStatusCode as the ServerReachable argument.
	 */
	Boolean isServerConnectionFailed = false;
	User_Profile user_profile;
	List<Questionair_RandomInspection> questionairRandomInspectionList = new ArrayList<Questionair_RandomInspection>();
	/**
	 * Server-side path of the photo being processed, overwritten for each photo and copied into
	 * the photo only when its upload succeeds.
	 */
	String photoPath ;
	String from;
	ProgressDialog pd;

	/**
	 * The list is stored as passed in, and its photo lists are updated in place during the sync.
	 */
	public SyncingThreadForPhotosaving1(Context context,
			List<Questionair_RandomInspection> questionairRandomInspectionList2) {
		this.context = context;
		this.questionairRandomInspectionList = questionairRandomInspectionList2;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();

	}

	@Override
	protected Object doInBackground(Void... params) {
	
			TeacherDataSource datasource = new TeacherDataSource(context);
			datasource.open();
			// At least two entries are needed: the first must have at least 6 characters for the
			// substring calls below, and the second is used as the user name.
			List<String> values = datasource.getSchoolcodeAndUsername();
			datasource.getSA05Details();
			for (Questionair_RandomInspection questionairInspection : questionairRandomInspectionList) {
				List<KayakalpPhoto> photoList = questionairInspection.getLstPhoto();
				Calendar now = Calendar.getInstance();
				int year = now.get(Calendar.YEAR);
				int month = now.get(Calendar.MONTH);
				// Calendar.MONTH is zero-based, hence the +1. The year keeps its last two digits
				// and the month is not zero-padded, giving a prefix such as "YY/M/Kayakalp/".
				String currentMonth = String.valueOf(year).substring(2, 4) + "/" + (month + 1) + "/Kayakalp/";
				String path;
				// Splits the first value after its first two characters: "XX123456" gives
				// "12/34/56", which is appended to the month prefix.
				path = currentMonth + values.get(0).substring(2, 4) + "/" + values.get(0).substring(4, 6) + "/"
						+ values.get(0).substring(6, values.get(0).length());
				// Loop through each photo
				if (photoList != null) {
					for (int photoCounter = 0; photoCounter < photoList.size(); photoCounter++) {
						KayakalpPhoto phtoVisit = photoList.get(photoCounter);

						// Start get domain path 
						Object objectDomainPath = getDomainPath(phtoVisit.getKayakalpPhoto_FileNAme(), values.get(1), path.trim());
						
						if (objectDomainPath != null) {
							// On an expired token the refresh runs as its own task, and the break
							// leaves this inspection's photo loop; later inspections are still
							// processed. null is returned only if starting the refresh throws.
							if (objectDomainPath.toString().contains("Unauthorized from server")) 
							{
							try{
							new ThreadToUpdateToken(context).execute();
							}catch(Exception e)
							{
								e.printStackTrace();
								return null;
							}
								break;
							} 
							else 
							{
								// success case
								Log.i("DEBUG", objectDomainPath.toString());
							}
						}
						String resultString;
						Object objectFileSizeUrl = null;
						
						if (objectDomainPath != null) {
							JSONObject jsonReport;
							resultString = (String) objectDomainPath;
							try {
								
								jsonReport = new JSONObject(objectDomainPath.toString());
					
							String resultStringDomain = jsonReport
									.getString("resultString");
							// The domain step compares against "Sucess" and the upload step
							// against "Success", both ignoring case, so each must match what its
							// endpoint sends.
							if (resultStringDomain
									.equalsIgnoreCase("Sucess")) {
								String resultDomainPath = jsonReport
										.getString("URL");
								String schoolCode = questionairRandomInspectionList
										.get(0).getSchoolCode();
								// Computed before the upload so it is ready to be stored on the
								// photo if sendFileResumable succeeds.
								photoPath = path + "/" + phtoVisit.getKayakalpPhoto_FileNAme();
								
								objectFileSizeUrl = getFileSizeAndUrl(
										resultDomainPath,phtoVisit.getKayakalpPhoto_FileNAme(),
										String.valueOf(phtoVisit.getP02_AddedBy()),path.trim());

							}
							// Stays null when the domain step failed or did not report success,
							// and in that case nothing is uploaded for this photo.
							if (objectFileSizeUrl != null) {
								JSONObject jsonReportTmp;
								try {
									jsonReportTmp = new JSONObject(objectFileSizeUrl.toString());
									String resultStringFilePath = jsonReportTmp
											.getString("Result");
									if (resultStringFilePath.equalsIgnoreCase("Success")) {
										String urlForUpload = jsonReportTmp
												.getString("URL");
										// fileLength is the number of bytes the server already
										// holds; sendFileResumable skips that many local bytes and
										// sends the rest.
										String fileLength = jsonReportTmp
												.getString("fileLength");
										Log.i("DEBUG", "ok");
										boolean result = sendFileResumable(
												urlForUpload,phtoVisit.getKayakalpPhoto_FileNAme().trim(),
												Long.parseLong(fileLength),
											String.valueOf(phtoVisit.getP02_AddedBy()),path,phtoVisit.getKayakalpPhoto_Path().trim());
										
										if (result) 
										{
											// Only a photo whose upload returned true gets the
											// server path and synced=true. A photo that failed
											// keeps its local path and flag in the JSON posted
											// later.
											photoList.get(photoCounter).setKayakalpPhoto_Path(photoPath);
											photoList.get(photoCounter).setFileSynced(true);
											Log.i("Debug","FileTransferred Succesfully");			
										}
									}
								} catch (JSONException e) {
									e.printStackTrace();
								}

							}
							}catch (JSONException e) {
								e.printStackTrace();
							}

						}
					}
				}
				questionairInspection.setLstPhoto(photoList);
			}
			//End for each Inspection Photo Loop
			Object result = syncFileDataOnly(questionairRandomInspectionList);
			datasource.close();
			return result;
		
	}

	// ======================================== Start Get File Size and URL
	// ===========================
	private Object getFileSizeAndUrl(String resultDomainPath, String fileName,String username,String path) {
		Object response = null;
		SharedPreferences sharedPreferences = context.getSharedPreferences(
				"DeviceID",
				Context.MODE_PRIVATE);
		String access_Token = sharedPreferences
				.getString("AccessToken", "");
		try {
			sharedPreferences = context.getSharedPreferences(
					"ApiUPL", Context.MODE_PRIVATE);
			CallWebApi.url = sharedPreferences.getString("URL", null);
			
			response = CallWebApi.callWebApiPostMethodForFileWithDomainPath(
					resultDomainPath, "GetFileUpload",
					fileName, username,path,access_Token);
		}catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return response;
	}

	// ================================ End Get FileSize and URL

	//============================= Start Get Domain Path ========================================
	private Object getDomainPath(String fileName,String username,String path) {
		Object response = null;
		SharedPreferences sharedPreferences = context.getSharedPreferences(
				"DeviceID",
				Context.MODE_PRIVATE);
		String access_Token = sharedPreferences
				.getString("AccessToken", "");
		
		
		try {
			sharedPreferences = context.getSharedPreferences(
					"ApiUPL", Context.MODE_PRIVATE);
			CallWebApi.url = sharedPreferences.getString("URL", null);
			
			response = CallWebApi.callWebApiPostMethodForFileWithController("Upasthiti",
					"mode=GetFileSizeAndUrl", fileName,username,path,access_Token);
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return response;
	}
	
	/**
	 * Returns true only when every POST answered 200, or when no bytes remain to be sent after the
	 * skip. Any failure to open or read the file, any non-200 reply or any I/O error gives false,
	 * and the stream is closed in each case.
	 */
	private boolean sendFileResumable(String urlForUpload,String fileName,
			long fileLength,String username, String path, String pathFile) {
		int chunk_size = 1024 * 1024;// 1 MB
		int available = 0;
		URL url;
		HttpURLConnection connection;
		long totalBytesWritten = 0;
		long localFileSize = 0;
		String localPath = pathFile;
		FileInputStream downloadingMediaFile = null;

		try {
			downloadingMediaFile = new FileInputStream(localPath);
			// For a freshly opened FileInputStream, available() is the number of bytes left, which
			// is used here as the total file size.
			localFileSize = downloadingMediaFile.available();// this is file size
		} catch (IOException e2) {
			closeStream(downloadingMediaFile);
			return false;
		}
		try {
			// skip the bytes already uploaded
			downloadingMediaFile.skip(fileLength);
			available = downloadingMediaFile.available();// this is resumable
															// size
		} catch (IOException e2) {
			closeStream(downloadingMediaFile);
			return false;
		}

		// Example: 2,621,440 bytes left gives 2 full chunks of 1,048,576 bytes and chunkReadLeft
		// 524,288.
		int chunkReadLoopCount = available / chunk_size;
		int chunkReadLeft = available - chunkReadLoopCount * chunk_size;
		// Counting starts from the bytes the server already has, so the final check compares
		// against the whole local file size.
		totalBytesWritten = fileLength;
		long per = 0;

		try {
			// Loop and read file
			for (int chunkCount = 0; chunkCount < chunkReadLoopCount; chunkCount++) {
				url = new URL(urlForUpload);
				connection = (HttpURLConnection) url.openConnection();
				connection.setRequestMethod("POST");
				connection.setRequestProperty("Content-Type", "multipart/form-data");
				connection.setRequestProperty("UserName", username);
				connection.setRequestProperty("FileName", fileName);
				connection.setRequestProperty("FileFor", path);
				connection.setRequestProperty("Available", String.valueOf(chunk_size));
				// decide whether the upload starts from the beginning or resumes
				if (chunkCount <= 0 && fileLength <= 0) {
					connection.setRequestProperty("Resume", String.valueOf(false));
				} else {
					connection.setRequestProperty("Resume", String.valueOf(true));
				}
				connection.setDoOutput(true);

				connection.connect();

				BufferedOutputStream bos = new BufferedOutputStream(connection.getOutputStream());
				byte[] buffer = new byte[chunk_size];
				int read = 0;

				// per counts the bytes in the current chunk, and each read asks for at most the
				// rest of it, so a full-chunk POST carries exactly chunk_size bytes unless the
				// file ends early.
				while ((read = downloadingMediaFile.read(buffer, 0, (int) (chunk_size - per))) != -1) {
					per += read;
					totalBytesWritten += read;
					bos.write(buffer, 0, read);

					if (per == chunk_size) {
						bos.flush();
						per = 0;
						break;
					}
				}
				bos.close();

				// Here you read the response from server
				if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
					connection.disconnect();
				} else {
					connection.disconnect();
					return false;
				}
			}

			// check if left chunk remaining
			if (chunkReadLeft > 0) {
				url = new URL(urlForUpload);
				connection = (HttpURLConnection) url.openConnection();
				connection.setRequestMethod("POST");
				connection.setRequestProperty("Content-Type", "multipart/form-data");
				connection.setRequestProperty("UserName", username);
				connection.setRequestProperty("FileName", fileName);
				connection.setRequestProperty("FileFor", path);
				connection.setRequestProperty("Available", String.valueOf(chunkReadLeft));
				if (chunkReadLoopCount == 0 && fileLength <= 0) {
					connection.setRequestProperty("Resume", String.valueOf(false));
				} else {
					connection.setRequestProperty("Resume", String.valueOf(true));
				}
				connection.setFixedLengthStreamingMode(chunkReadLeft);

				connection.setDoOutput(true);

				connection.connect();

				BufferedOutputStream bos = new BufferedOutputStream(connection.getOutputStream());
				long leftBytesWritten = 0;
				byte[] buffer = new byte[chunkReadLeft];
				int read;

				while ((read = downloadingMediaFile.read(buffer)) != -1) {

					leftBytesWritten += read;
					bos.write(buffer, 0, read);

					if (leftBytesWritten == chunkReadLeft) {
						bos.flush();
						break;
					}
				}
				bos.close();

				// Here we read the response from server
				if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {// Response Code 200
															// Represents the ok
															// state
					connection.disconnect();
					return true;
				} else {
					// The server's error text is read from the "Exception" response header.
					String errorMessage = connection.getHeaderField("Exception");
					Log.i("DEBUG", "Excetion while uploading file : " + errorMessage);
					connection.disconnect();
					return false;
				}
			}
			// ensure the length of uploaded byte
			return (totalBytesWritten == localFileSize) ? true : false;
		} catch (MalformedURLException ex) {
		} catch (IOException ioe) {
		} finally {
			closeStream(downloadingMediaFile);
		}
		return false;

	}

	/**
	 * A close failure is only logged, because the upload result is already decided.
	 */
	private void closeStream(FileInputStream stream) {
		if (stream != null) {
			try {
				stream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Posts each inspection's JSON to "Kayakalp" with mode SaveKayakalp and lets
	 * markInspectionSynced update local rows from each reply. It returns the last reply, which may
	 * be null, for onPostExecute. An empty list instead returns the DataNotFound string.
	 */
	private Object syncFileDataOnly(
			List<Questionair_RandomInspection> questionairRandomInspectionList2) {
		if (questionairRandomInspectionList2.size() > 0) {
			Object obj = null;
			for (Questionair_RandomInspection randomInspection : questionairRandomInspectionList2
					) {

				String jsonuSvdf = Questionair_RandomInspection
						.getJsonStringFormUserObject(randomInspection);
				// Call via webservice
				SharedPreferences sharedPreferences = context.getSharedPreferences(
						"DeviceID",
						Context.MODE_PRIVATE);
				String access_Token = sharedPreferences
						.getString("AccessToken", "");
				try {
					sharedPreferences = context.getSharedPreferences(
							"ApiUPL", Context.MODE_PRIVATE);
					CallWebApi.url = sharedPreferences.getString("URL", null);
					
					obj = CallWebApi.callWebApiPostMethodwithMode2(
							"Kayakalp",
							jsonuSvdf,
							"mode=SaveKayakalp",
							access_Token);

					// An expired token starts a refresh and stops posting the remaining
					// inspections; null is returned only if starting the refresh throws.
					if(obj != null &&
							obj.toString().contains("Unauthorized from server")){
						try {
							//Start Generate New Access Token
							new ThreadToUpdateToken(context).execute();
						}catch (Exception e){
							e.printStackTrace();
							return null;
						}
						// stop syncing the remaining inspections
						break;

					}
					markInspectionSynced(obj);

				} catch (ClientProtocolException e) {
					e.printStackTrace();
					// Only these two network exceptions set the flag. Any other exception is just
					// logged, and the loop moves on to the next inspection.
					isServerConnectionFailed = true;
				} catch (IOException e) {
					e.printStackTrace();
					isServerConnectionFailed = true;
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
			return obj;

		} else {
			return "" + context.getResources().getString(R.string.DataNotFound);
		}
	}

	/**
	 * Ignores null, empty, "[]" and ResponseError replies. Otherwise it parses the reply back into
	 * an inspection and, if it has a Common_Id, stores it as synced with the current time. It also
	 * stores each returned photo as synced. A parse failure is only logged, and the data source is
	 * closed in finally either way.
	 */
	private void markInspectionSynced(Object reply) {
		if (reply == null || reply.toString().equalsIgnoreCase("") || reply.toString().equalsIgnoreCase("[]")
				|| reply.toString().contains("ResponseError")) {
			return;
		}
		TeacherDataSource datasource = new TeacherDataSource(context);
		datasource.open();
		try {
			Questionair_RandomInspection inspection = Questionair_RandomInspection
					.getObjectOfQuestionairRandomInspectionFromServerJson(reply.toString());
			if (inspection.getCommon_Id() != null) {
				inspection.setIsSync("true");
				inspection.setIsSyncDate(new Date().toString());
				datasource.updateTableAfterSavingData(inspection);
			}
			if (inspection.getLstPhoto() != null) {
				for (KayakalpPhoto photo : inspection.getLstPhoto()) {
					photo.setIsSync("true");
					photo.setIsSyncDate(new Date().toString());
					datasource.updateTableAfterSavingImages(photo);
				}
			}
		} catch (Exception ex) {
			Log.i("DEBUG", "Error in deserialization");
		} finally {
			datasource.close();
		}
	}

	@Override
	protected void onPostExecute(Object result) {
		super.onPostExecute(result);
		// Errors go to showResponseError, with isServerConnectionFailed passed as its
		// ServerReachable flag.
		if (result == null || isServerConnectionFailed
				|| result.toString().equalsIgnoreCase("[]")
				|| result.toString().contains("ResponseError")) {
			ResponseStatusCode.showResponseError(context, result,
					isServerConnectionFailed);
		} else {
			// Show success messge
			String syncedData = (String) result;
			if (syncedData != null && !syncedData.equalsIgnoreCase("") && !syncedData.equalsIgnoreCase("[]")) {
				TeacherDataSource datasource = null;
				try {
					// Parse json and get response
					Questionair_RandomInspection questionair_RandomInspection = Questionair_RandomInspection
							.getObjectOfQuestionairRandomInspectionFromServerJson(syncedData);
					datasource = new TeacherDataSource(
							context);
					datasource.open();
					long affectedRecord = 0;
					// Set synced as true
					if (questionair_RandomInspection.getCommon_Id() != null) {
						questionair_RandomInspection.setIsSync("true");
						questionair_RandomInspection.setIsSyncDate((new Date())
								.toString());
						// Update local data source
						affectedRecord = datasource
								.updateTableAfterSavingData(questionair_RandomInspection);
					}
					
					if (questionair_RandomInspection.getLstPhoto() != null
							&& questionair_RandomInspection.getLstPhoto()
									.size() > 0) {
						for (KayakalpPhoto photo : questionair_RandomInspection
								.getLstPhoto()) {
							photo.setIsSync("true");
							photo.setIsSyncDate(new Date().toString());
							 photo.setKayakalpPhoto_Path(photo.getKayakalpPhoto_Path());
							datasource.updateTableAfterSavingImages(photo);
						}
					}
					if (questionair_RandomInspection != null) {

						if (affectedRecord < 0) 
						{
						} 
						else if (affectedRecord == 0) 
						{
						}
					}
					datasource.close();
				} catch (Exception ex) {
					Log.i("DEBUG", "Error in deserialization");
					if (datasource != null) {
						datasource.close();
					}
				}
			}
			// The success toast is shown whenever the error check above passed, even when parsing
			// or the database update in the try block failed.
			Toast.makeText(
					context,
					context.getResources().getString(R.string.saved_successfully),
					Toast.LENGTH_SHORT).show();
		}

	}

}
