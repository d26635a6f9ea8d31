/*
 * Background task that uploads MDM survey records, their answers and their photos to a server.
 * When IsIndividual is "True", doInBackground uses the given surveys; otherwise it loads every
 * survey from the local database. In both cases it attaches each survey's answers and photos. For
 * surveys that have photos, it asks the server for a base URL, asks how many bytes of each photo
 * the server already holds, and sends the rest with sendFileResumable. Last, syncFileDataOnly
 * posts all surveys as JSON, and onPostExecute marks the returned surveys as synced locally. The
 * server helpers read the token and the base URL from the "DeviceID" and "ApiUPL" preferences and
 * start ThreadToUpdateToken on an "Unauthorized from server" reply.
 */
package com.zennelio.MDMSurvey;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.Thread.ThreadToUpdateToken;
import com.zennelio.attendance.entity.TeacherDataSource;

import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONException;
import org.json.JSONObject;

public class SyncingThreadForMdmSurvey extends AsyncTask<Void, Long, Object> {

	Context context;
	/**
	 * Holds the answers and photos of the survey being filled; it is reassigned for each survey in
	 * the loop.
	 */
	List<tbl_MDMITRTAnswer> getListFromLocalDB;
	List<tbl_MDMITRTPhoto> getListOfPhoto;
	List<tbl_MDMITRTSurvay> getAnswerSheetFromLocalDB;
	SweetAlertDialog progressDialog;

	Boolean isServerConnectionFailed = false;
	String mode = "";
	String IsIndividual = "";
	String UserTypeId = "";
	/**
	 * Server path of the photo being uploaded; it is built before the upload and copied into the
	 * record only if the upload succeeds.
	 */
	String photoPath = "";
	String from;
	LinearLayout ll_forSync;
	TextView tv_Sync;
	/**
	 * With IsIndividual "True", this list is synced and a progress dialog is shown; ll_forSync and
	 * tv_Sync may be null, and the view updates are then skipped.
	 */
	public SyncingThreadForMdmSurvey(Context context, List<tbl_MDMITRTSurvay> getAnswerSheetFromLocalDB, String IsIndividual,LinearLayout ll_forSync,TextView tv_Sync) {
		super();
		this.context = context;
		this.mode = "";
		this.getAnswerSheetFromLocalDB = getAnswerSheetFromLocalDB;
		this.IsIndividual = IsIndividual;
		this.ll_forSync=ll_forSync;
		this.tv_Sync=tv_Sync;
	}
	/**
	 * IsIndividual stays "", so the task syncs all locally stored surveys, shows no dialog and
	 * gives no error toast.
	 */
	public SyncingThreadForMdmSurvey(Context context) {
		super();
		this.context = context;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		// The dialog exists only for individual syncs, so onPostExecute checks it for null before
		// dismissing it.
		if (IsIndividual != null && IsIndividual.equalsIgnoreCase("True")) {
			progressDialog = new SweetAlertDialog(context);
			progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
			progressDialog.setTitleText(context.getResources().getString(R.string.please_wait) + "");
			progressDialog.setCancelable(false);
			progressDialog.show();
		}
	}

	@Override
	protected Object doInBackground(Void... arg0) {
		Object obj = null;
		TeacherDataSource ds = new TeacherDataSource(context);
		// Every return path below closes this data source before leaving.
		ds.open();

		// In individual mode, answers and photos are attached to the caller's own survey objects.
		if(IsIndividual!=null && IsIndividual.equalsIgnoreCase("True"))
		{
			if (getAnswerSheetFromLocalDB != null && getAnswerSheetFromLocalDB.size() > 0) {
				for (int i = 0; i < getAnswerSheetFromLocalDB.size(); i++) {
					getListFromLocalDB = ds.get_tbl_MDMITRTAnswer(getAnswerSheetFromLocalDB.get(i).getMDMITRT_ID(), "");
					getAnswerSheetFromLocalDB.get(i).setLstAnswer(getListFromLocalDB);
					getListOfPhoto = ds.get_tbl_MDMITRTPhoto(getAnswerSheetFromLocalDB.get(i).getMDMITRT_ID());
					getAnswerSheetFromLocalDB.get(i).setLstPhoto(getListOfPhoto);
				}
			}
		}
		else {
			getAnswerSheetFromLocalDB = ds.get_tbl_MDMITRTSurvay();
			if (getAnswerSheetFromLocalDB != null && getAnswerSheetFromLocalDB.size() > 0) {

				for (int i = 0; i < getAnswerSheetFromLocalDB.size(); i++) {
					getListFromLocalDB = ds.get_tbl_MDMITRTAnswer(getAnswerSheetFromLocalDB.get(i).getMDMITRT_ID(), "");

					getAnswerSheetFromLocalDB.get(i).setLstAnswer(getListFromLocalDB);
					getListOfPhoto = ds.get_tbl_MDMITRTPhoto(getAnswerSheetFromLocalDB.get(i).getMDMITRT_ID());
					getAnswerSheetFromLocalDB.get(i).setLstPhoto(getListOfPhoto);
				}
			}
		}
		// The school code of the first survey sets the folder for the photos of every survey in
		// this run.
		if (getAnswerSheetFromLocalDB != null && getAnswerSheetFromLocalDB.size() > 0) {

			String SchoolCode=getAnswerSheetFromLocalDB.get(0).getMDMITRT_SchoolCode();
			User user = ds.getSA05Details();
			// Person_Id is sent as the UserName of each photo upload.
			int UserId=ds.getSA05Details().getPerson_Id();
			UserTypeId=user.getUserType_Id()+"";
			for (int i = 0; i < getAnswerSheetFromLocalDB.size(); i++) {
				List<tbl_MDMITRTPhoto> listSendPhoto = getAnswerSheetFromLocalDB.get(i).getLstPhoto();
				Calendar cal = Calendar.getInstance();
				int Year = cal.get(Calendar.YEAR);
				int Month = cal.get(Calendar.MONTH) + 1;
				String CurrentYear="",CurrentMonth="";
				CurrentYear = String.valueOf(Year).substring(2, 4);
				CurrentMonth=String.valueOf(Month);
				// Folder is the two-digit year, the month without a leading zero, then parts of
				// the school code: code "AB12345678" ends in "MDMSurvey/12/34/5678". The code must
				// have at least 6 characters, or substring throws.
				String subFolder = CurrentYear + "/" + CurrentMonth + "/MDMSurvey/" + SchoolCode.substring(2, 4) + "/" + SchoolCode.substring(4, 6) + "/" + SchoolCode.substring(6, SchoolCode.length());
				if (listSendPhoto != null && listSendPhoto.size() > 0) {
					// One base-URL request per survey that has photos; that URL serves every photo
					// of the survey.
					obj = getDomainPath("", SchoolCode, subFolder.trim());
					if (obj != null && obj.toString().contains("Unauthorized from server")) {
						// refresh the token and stop uploading photos
						try {
							new ThreadToUpdateToken(context).execute();
							break;
						} catch (Exception e) {
							e.printStackTrace();
							ds.close();
							return null;
						}
					}
					try {
						if (obj != null) {
							Log.i("DEBUG",obj.toString());
							JSONObject jObject = new JSONObject(obj.toString());
							String resultString = jObject.getString("resultString");
							// Any other result leaves this survey's photos at their local paths,
							// but the survey is still included in the final save.
							if (resultString != null && resultString.equalsIgnoreCase("Sucess")) {
								String enclosureUrl = jObject.getString("URL");
								for (int j = 0; j < listSendPhoto.size(); j++) {
									photoPath = enclosureUrl + "upload/mdm" + "/" + subFolder + "/" + listSendPhoto.get(j).getMDMITRTP_FileName();

									// The reply gives the upload URL and fileLength, the number of
									// bytes the server already holds, which is where sending
									// resumes.
									Object objFileSizeAndUrl = getFileSizeAndUrl(enclosureUrl, subFolder + "/" + listSendPhoto.get(j).getMDMITRTP_FileName(), String.valueOf(UserId), subFolder.trim());
									// An unauthorized reply here ends the whole sync with null, so
									// onPostExecute shows the error path.
									if (objFileSizeAndUrl != null && objFileSizeAndUrl.toString().contains("Unauthorized from server")) {
										try {
											new ThreadToUpdateToken(context).execute();
										} catch (Exception e) {
											e.printStackTrace();
										}
										ds.close();
										return null;

									}
									if (objFileSizeAndUrl != null) {
										JSONObject json = new JSONObject(objFileSizeAndUrl.toString());
										String resultText = json.getString("Result");
										// If the result is not Success, this photo is skipped and
										// keeps its local path.
										if (resultText != null && resultText.equalsIgnoreCase("Success")) {
											// upload

											String url = json.getString("URL");
											String strtotal = json.getString("fileLength");
											Log.i("DEBUG","ok");
											boolean is_fileSend = sendFileResumable(url, listSendPhoto.get(j).getMDMITRTP_FileName().trim(), Long.parseLong(strtotal), String.valueOf(UserId), subFolder,

													listSendPhoto.get(j).getMDMITRTP_PhotoPath().trim());
											// On success the record gets the server path, so the
											// JSON sent later points to the server copy. Any
											// failed photo stops the whole sync.
											if (is_fileSend == true) {

												listSendPhoto.get(j).setMDMITRTP_PhotoPath(photoPath);
												Log.i("Debug","FileTransferred Succesfully");
											} else {
												ds.close();
												return null;
											}
										}
									}

								}

							}
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

				// Writes back the photo list whose paths were changed in place.
				getAnswerSheetFromLocalDB.get(i).setLstPhoto(listSendPhoto);
			}
			// All surveys go in one request, and its reply replaces obj as the task result.
			obj = syncFileDataOnly(getAnswerSheetFromLocalDB);
		
		}
		ds.close();
		return obj;
	}

	
	/**
	 * Posts the key and user to fileupload/GetFileUpload under enclosureUrl and returns the raw
	 * reply, or null if an exception is thrown. CallWebApi.url is static and is reset from
	 * preferences before every call.
	 */
	private Object getFileSizeAndUrl(String enclosureUrl, String key, String userName,
			String subFolder) {
		Object obj1 = null;
		SharedPreferences sharedPreferences = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
		String Bear = sharedPreferences.getString("AccessToken", "");
		try {
			SharedPreferences sharedpreferences = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
			CallWebApi.url = sharedpreferences.getString("URL", null);

			obj1 = CallWebApi.callWebApiPostMethodForFileWithDomainPath(enclosureUrl, "fileupload/GetFileUpload", key, userName, subFolder,
					Bear);

		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return obj1;
	}

	/**
	 * Returns the raw reply from the Upasthiti controller, or null when the reply is unauthorized
	 * (after starting a token refresh) or a call throws.
	 */
	private Object getDomainPath(String packageName, String AuthorCode, String subFolder) {
		Object obj = null;
		SharedPreferences sharedPreferences = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
		String Bear = sharedPreferences.getString("AccessToken", "");
		try {
			SharedPreferences sharedpreferences = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
			CallWebApi.url = sharedpreferences.getString("URL", null);

			obj = CallWebApi.callWebApiPostMethodForFileWithController("Upasthiti", "mode=GetFileSizeAndUrl", packageName, AuthorCode, subFolder, Bear);
			if (obj != null && obj.toString().contains("Unauthorized from server")) {
				try {
					new ThreadToUpdateToken(context).execute();
				} catch (Exception e) {
					e.printStackTrace();

				}
				return null;

			}
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return obj;
	}

	/**
	 * Skips the lengthUploaded bytes the server already holds and splits the rest into full 1 MiB
	 * chunks plus one leftover. Each chunk goes in its own POST, and Resume is false only for the
	 * first request of a fresh upload. Example: a 2.5 MiB file with 0 bytes uploaded gives 2 full
	 * chunks and a 524288-byte leftover, sent with Resume false, true, true.
	 */
	private boolean sendFileResumable(String serverUrl, String key, long lengthUploaded, String userName, String subFolder,

			String sourcePath) {

		long registeredBytes = lengthUploaded;
        int bufferLength;
		FileInputStream input;
		long total;
		try {
			input = new FileInputStream(sourcePath);
		} catch (IOException e1) {
			return false;
		}
        try {
			// available() is used as the file size; it is compared with registeredBytes only when
			// there is no leftover chunk.
			total = input.available();
		} catch (IOException e1) {
			closeQuietly(input);
			return false;
		}

		try {
			input.skip(registeredBytes);
		} catch (IOException e1) {
			closeQuietly(input);
			return false;
		}

		int necessaryLoopsCount;
		int finalBufferLength = 0;

		try {
			int remaining = input.available();
			int bufferLimit = 1048576;
			// Integer division: the count of full 1 MiB chunks; leftBytes is what remains after
			// them.
			necessaryLoopsCount = remaining / 1048576;

			int leftBytes = remaining - necessaryLoopsCount * 1048576;
			bufferLength = 1048576;
			int sent = 0;

			for (int i = 0; i < necessaryLoopsCount; i++) {

				URL serverurl = new URL(serverUrl);

				HttpURLConnection urlConnection = (HttpURLConnection) serverurl.openConnection();
				urlConnection.setRequestMethod("POST");
				urlConnection.setRequestProperty("Content-Type", "multipart/form-data");
				urlConnection.setRequestProperty("UserName", userName);
				urlConnection.setRequestProperty("FileName", key);
				urlConnection.setRequestProperty("FileFor", subFolder);
				urlConnection.setRequestProperty("Available", String.valueOf(bufferLength));
				if (i <= 0 && lengthUploaded <= 0) {
					urlConnection.setRequestProperty("Resume", String.valueOf(false));
				} else {
					urlConnection.setRequestProperty("Resume", String.valueOf(true));
				}
				
				urlConnection.setDoOutput(true);
				urlConnection.connect();

				BufferedOutputStream bos = new BufferedOutputStream(urlConnection.getOutputStream());
				byte[] buffer = new byte[1048576];
				int bytesRead = 0;
				// Reads at most bufferLimit - sent bytes, so each request carries exactly 1 MiB
				// before sent is reset.
				while ((bytesRead = input.read(buffer, 0, bufferLimit - sent)) != -1) {
					sent += bytesRead;
					registeredBytes += bytesRead;
					bos.write(buffer, 0, bytesRead);

					if (sent == bufferLimit) {

						bos.flush();
						sent = 0;
						break;
					}
				}
				bos.close();

				// getResponseCode waits for the server's reply to this chunk; any status other
				// than 200 stops the transfer.
				if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
					urlConnection.disconnect();
				} else {
					// Server responded with error code to chunk request
					urlConnection.disconnect();
					return false; // stop transfer
				}
			}

			// check if a leftover chunk is left

			if (leftBytes > 0) {

				finalBufferLength = leftBytes;

				URL serverurl = new URL(serverUrl);

				HttpURLConnection urlConnection = (HttpURLConnection) serverurl.openConnection();
				urlConnection.setRequestMethod("POST");
				urlConnection.setRequestProperty("Content-Type", "multipart/form-data");
				urlConnection.setRequestProperty("UserName", userName);
				urlConnection.setRequestProperty("FileName", key);
				urlConnection.setRequestProperty("FileFor", subFolder);
				urlConnection.setRequestProperty("Available", String.valueOf(finalBufferLength));

				// The leftover request resumes when full chunks were sent before it or the server
				// already holds bytes of the file.
				if (necessaryLoopsCount == 0 && lengthUploaded <= 0) {
					urlConnection.setRequestProperty("Resume", String.valueOf(false));
				} else {
					urlConnection.setRequestProperty("Resume", String.valueOf(true));
				}
				
				
				 
				// The leftover size is known, so the body length is fixed; full chunks use the
				// default buffered mode.
				urlConnection.setFixedLengthStreamingMode(leftBytes);
				urlConnection.setDoOutput(true);

				urlConnection.connect();

				BufferedOutputStream os = new BufferedOutputStream(urlConnection.getOutputStream());

				// Buffer is sized to the leftover, so one read cannot take more than this request
				// declares.
				byte[] buffer = new byte[finalBufferLength];
				int bytesRead = 0;
				int lastSent = 0;
				while ((bytesRead = input.read(buffer)) != -1) {
					lastSent += bytesRead;

					os.write(buffer, 0, bytesRead);

					if (lastSent == finalBufferLength) {

						os.flush();
						break;
					}
				}

				os.close();
				

				// check the server response

				if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
					urlConnection.disconnect();

				} else {
					String exception = urlConnection.getHeaderField("Exception");
					Log.i("DEBUG","Excetion while uploading file : " + exception);

					urlConnection.disconnect();
					return false;
				}

			} else {
				// With no leftover, success needs every byte counted. This includes the case where
				// nothing remained, because registeredBytes then already equals total.
				if ((registeredBytes == total)) {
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
			// Closes the file on every exit, including the early returns inside try.
			closeQuietly(input);
		}

		// Reached only after the leftover chunk got HTTP 200.
		return true;
	}

	private void closeQuietly(FileInputStream in) {
		try {
			in.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Serializes every survey, with its answers and photo paths, into one JSON body for
	 * mode=SaveMDMITRTSurvey. It returns the raw reply; null when the reply is unauthorized or a
	 * call throws; or the DataNotFound text for an empty list.
	 */
	private Object syncFileDataOnly(List<tbl_MDMITRTSurvay> dataToSync) {
		Object obj = null;

		if (dataToSync.size() > 0) {
			String jsonStringFormUserObject = tbl_MDMITRTSurvay.getJsonStringFormUserObject1(dataToSync);
			SharedPreferences sharedPreferences = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
			String Bear = sharedPreferences.getString("AccessToken", "");
			try {
				SharedPreferences sharedpreferences = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
				CallWebApi.url = sharedpreferences.getString("URL", null);

				obj = CallWebApi.callWebApiPostMethodwithMode2("MDMITRT", jsonStringFormUserObject, "mode=SaveMDMITRTSurvey", Bear);
				if (obj != null && obj.toString().contains("Unauthorized from server")) {
					try {
						new ThreadToUpdateToken(context).execute();
					} catch (Exception e) {
						e.printStackTrace();

					}
					return null;

				}
			} catch (ClientProtocolException e) {
				e.printStackTrace();

			} catch (IOException e) {
				e.printStackTrace();

			} catch (Exception e) {
				e.printStackTrace();

			}
		} else {
			obj = "" + context.getResources().getString(R.string.DataNotFound);
		}

		return obj;
	}

	@Override
	protected void onPostExecute(Object result) {
		super.onPostExecute(result);
		// A null, "[]" or ResponseError reply is a failure; the toast is shown only in individual
		// mode.
		if (result == null || isServerConnectionFailed == true || result.toString().equalsIgnoreCase("[]") || result.toString().contains("ResponseError")) {
			if (progressDialog != null) {
				progressDialog.dismissWithAnimation();
			}
			if (IsIndividual != null && IsIndividual.equalsIgnoreCase("True")) {
				Toast.makeText(context, "Some error occured try after sometime", Toast.LENGTH_SHORT).show();
			}
		} else {
			if (result != null && (!result.toString().equalsIgnoreCase("")) && (!result.toString().equalsIgnoreCase("[]"))) {
				List<tbl_MDMITRTSurvay> lstDeserializeDataToUpdate;
				
				TeacherDataSource ds = null;
				try {
					ds = new TeacherDataSource(context);
					ds.open();
					// Success is decided by the first returned element alone. Each element with an
					// ID is then saved locally with IsSync "true" and IsActive "1".
					lstDeserializeDataToUpdate = tbl_MDMITRTSurvay.gettbl_Answer_Sheet((String) result);

					if (lstDeserializeDataToUpdate.get(0).getResultString() != null && lstDeserializeDataToUpdate.get(0).getResultString().equalsIgnoreCase("Success")) {
						for (tbl_MDMITRTSurvay data : lstDeserializeDataToUpdate) {
							
							if (data.getMDMITRT_ID() != null ) {
								data.setIsSync("true");
								String SysDateFormat = "dd-MM-yyyy HH:mm:ss";
								SimpleDateFormat repoFormat = new SimpleDateFormat(SysDateFormat, new Locale("en"));
								data.setMDMITRT_IsActive("1");
								ds.update_tbl_MDMITRTSurvay_AfterSavingData(data);
								
							}
							// Once the reply succeeds, the caller's views switch to the synced
							// message and the sync button is hidden.
							if (tv_Sync != null && ll_forSync != null) {
								tv_Sync.setText("This Data is Synced");
								tv_Sync.setTextColor(context.getResources().getColor(R.color.light_green_table_row));
								tv_Sync.setVisibility(View.VISIBLE);
								ll_forSync.setVisibility(View.GONE);
							}
						}
						
					}
					ds.close();
				}

				catch (Exception ex) {
					if (ds != null) {
						ds.close();
					}
					Log.i("DEBUG", "Error in deserialization");

				}
			}
			if (progressDialog != null) {
				progressDialog.dismissWithAnimation();
			}
		}

	}


}
