/*
 * Background task that keeps a namespace, URL and method name given at construction. After the
 * background step, it reads the login_status field of the resulting JSON object and compares its
 * text with true and false.
 */
package com.zennelio.attendance.webservice;

import android.os.AsyncTask;

import org.json.JSONObject;

public class NetworkOperation extends AsyncTask<String, String, JSONObject> {
	String result = "";
	String Namespace, URL, MethodName;

	public NetworkOperation(String Namespace, String URL, String MethodName) {
		this.Namespace = Namespace;
		this.URL = URL;
		this.MethodName = MethodName;
	}
	
	@Override
	protected void onPostExecute(JSONObject result) {
		try {
			if (result.get("login_status").toString().equals("true")) {

			} else if (result.get("login_status").toString().equals("false")) {

			}
		} catch (Exception e) {
			// Any failure while reading login_status, such as a missing key, is caught here and
			// only printed.
			e.printStackTrace();
		}
	}
	

	@Override
	protected JSONObject doInBackground(String... params) {
		
		
		return null;
	}

}
