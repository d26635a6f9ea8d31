/*
 * Fetches Kayakalp indicator questions from the web API on a background thread and stores them in
 * the local database. onPreExecute shows a blocking progress dialog. doInBackground builds the
 * query from MODE, sets the shared CallWebApi.url from preferences and calls the API.
 * onPostExecute dismisses the dialog and, for a usable response only, parses it into
 * KayakalpIndicator objects, inserts each through TeacherDataSource and reads the stored list
 * back. isServerConnectionFailed carries any failure from the worker thread to onPostExecute.
 */
package com.zennelio;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.KayakalpIndicator;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.utils.AndroidUtils;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.ClientProtocolException;

public class ThreadForDynamicQuestionair extends AsyncTask<Void, Long, Object> {
		boolean isServerConnectionFailed = false;
	    Context context;
		String queryString;
		ProgressDialog progressDialog;
		String MODE;
		List<KayakalpIndicator> getDataOfKayakalpIndicators = new ArrayList<>();
		String date;
		String token;

		public ThreadForDynamicQuestionair(Context context,
				String MODE,String token) {
			this.context = context;
			this.MODE = MODE;
			this.token = token;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			progressDialog = new ProgressDialog(context);
			progressDialog.setMessage(context.getResources().getString(
					R.string.please_wait));
			// Not cancelable, so the user cannot dismiss it; only onPostExecute removes it.
			progressDialog.setCancelable(false);
			progressDialog.show();
		}

		@Override
		protected Object doInBackground(Void... params) {
			// This default survives only when the call throws. Every exception path also sets
			// isServerConnectionFailed, so a default or error text is never parsed.
			Object obj = "ServerSideException";
			SharedPreferences dsp = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
			String deviceIDStr = dsp.getString("DeviceID", "-1");
			// The token sent with the request is this AccessToken preference, which defaults to
			// "0" when absent.
			String tokenStr = dsp.getString("AccessToken", "0");

			try {
				if (MODE != null ) {
					if (MODE.equalsIgnoreCase("GetKayakalpIndicator")) {
						// queryString is set only for the GetKayakalpIndicator mode. Any other or
						// null MODE leaves it null when it is passed to the API.
						queryString = "mode=" + MODE;

					}
				}
				SharedPreferences preferences = context.getSharedPreferences(
						"ApiUPL", Context.MODE_PRIVATE);
				// CallWebApi.url is static, so this assignment changes the base URL for every
				// later CallWebApi call. A missing URL preference sets it to null.
				CallWebApi.url = preferences.getString("URL", null);

				obj = CallWebApi
						.callWebApiWihQueryString("Kayakalp", queryString,
								tokenStr);

			} catch (ClientProtocolException e) {
				e.printStackTrace();
				isServerConnectionFailed = true;

			} catch (UnknownHostException | SocketException
                    | SocketTimeoutException e) {
				e.printStackTrace();
				isServerConnectionFailed = true;
				// For these network errors the result becomes a message chosen by
				// AndroidUtils.checkYourMobileDataConnection instead of the default text.
				if (AndroidUtils.checkYourMobileDataConnection(context)) {
					obj = "Request send not Properly";
				} else {
					obj = "No Internet Connectivity";
				}

			} catch (IOException e) {
				isServerConnectionFailed = true;
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
				isServerConnectionFailed = true;
			}

			return obj;
		}

		@Override
		protected void onPostExecute(Object obj) {
			super.onPostExecute(obj);
			if (progressDialog != null) {
				progressDialog.dismiss();
			}
			if (obj != null) {
				// Parsing happens only when no exception occurred, the body is not the empty JSON
				// array "[]" and it contains no ResponseError. The cast below assumes the API
				// returned a String.
				if (!isServerConnectionFailed
						&& !obj.toString().equalsIgnoreCase("[]")
						&& !obj.toString().contains("ResponseError")) {
					List<KayakalpIndicator> getDynamicQuestionair;
					getDynamicQuestionair = KayakalpIndicator.getListFormServerJSON((String) obj);
					TeacherDataSource teacherDataSource = new TeacherDataSource(context);
					// The data source is opened before the inserts and closed after the read-back,
					// so all database work for this response happens between these two calls.
					teacherDataSource.open();
					for (KayakalpIndicator kayakalpIndicator : getDynamicQuestionair) {
						teacherDataSource.insertQuestionairForKayakalpIndicator(kayakalpIndicator);
					}
					getDataOfKayakalpIndicators = teacherDataSource.getQuestionairKayakalpIndicator();
					teacherDataSource.close();
				}
			}
		}
	}
