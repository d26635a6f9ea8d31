/*
 * Background task that asks the Upasthiti web API for the latest enrollment data of one school,
 * sending the access token saved in the DeviceID preferences. If the reply text mentions an
 * unauthorized response, it starts a token-refresh task and stops. Connection errors and other
 * errors set a failure flag, which skips the later check of the reply.
 */
package com.zennelio.attendance.webservice.upload;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.Thread.ThreadToUpdateToken;

import java.io.IOException;

public class GetLatestEnrollmentData extends AsyncTask<String, Long, Void> {
	boolean isServerConnectionFailed = false;
	Context context;

	public GetLatestEnrollmentData(Context context) {
		this.context = context;
	}


	@Override
	protected Void doInBackground(String... values) {

		Object response = null;

		try {

			SharedPreferences preferences1 = context.getSharedPreferences(
					"DeviceID", Context.MODE_PRIVATE);
			// If a preference is missing, the string 0 is used as the token or user type.
			String AccessToken = preferences1.getString("AccessToken", "0");
			String UserType = preferences1.getString("SA10_UserType", "0");
			// The school code must be the first execute argument; calling with no arguments
			// throws, which the general catch records as a server failure.
			String schoolCode = values[0];

			response = CallWebApi.callWebApiWihQueryString(
					"Upasthiti",	"mode=GetLatestEnrollmentData&SchoolCode=" + schoolCode,
					AccessToken);

			if (response != null) {
				if (response.toString().contains("Unauthorized from server")) {
					try {
						ThreadToUpdateToken tokenupdate = new ThreadToUpdateToken(
								context);
						// The refresh runs as a separate task, and this query is not sent again
						// here.
						tokenupdate.execute();
					} catch (Exception e) {
						e.printStackTrace();

					}
					return null;
				}
			}

		} catch (IOException e) {
			isServerConnectionFailed = true;
		} catch (Exception e) {
			isServerConnectionFailed = true;
		}

		// The reply is cast to String, so a reply of another type throws and is only printed.
		if (!isServerConnectionFailed && response != null) {
			try {
				if (response != null) {
					String kv = (String) response;
					if (kv != null && !kv.equals("") && !kv.contains("true")) {
						if (kv.contains("True")) {
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return null;
	}

}
