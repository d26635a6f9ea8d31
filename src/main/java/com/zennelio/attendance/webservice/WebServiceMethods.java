/*
 * Holds a namespace, method name and URL for a service call. callService returns null whatever
 * arguments it gets.
 */
package com.zennelio.attendance.webservice;

import org.json.JSONObject;

public class WebServiceMethods {
	private String NAMESPACE, METHOD_NAME, URL;

	private static final int TIMEOUT = 40000;

	public WebServiceMethods(String NAMESPACE, String SOAP_ACTION,
			String METHOD_NAME) {
		this.NAMESPACE = NAMESPACE;
		// The SOAP_ACTION argument is what gets stored as the URL.
		this.URL = SOAP_ACTION;
		this.METHOD_NAME = METHOD_NAME;
	}

	public JSONObject callService(String data, String[] k1, String[] v1) {
		JSONObject jsonResponse = null;
		return jsonResponse;
	}

}
