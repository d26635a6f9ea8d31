/*
 * Turns HTTP status codes into "ResponseError/<message>" strings and shows Toast messages for web
 * call results. getResponsefromstatuscode builds the prefixed string. The two show methods
 * recognise the "ResponseError" marker and split on "/" to show only the message. The show methods
 * differ only in what they show for a null result and for a result containing
 * "ServerSideException". The boolean picks the branch: when true the raw result text is shown, and
 * when false only "[]" and ResponseError texts produce a toast.
 */
package com.zennelio.attendance;

import android.content.Context;
import android.widget.Toast;

public class ResponseStatusCode {

	/**
	 * A null result shows a user name and password prompt. When the flag is true the full result
	 * text is shown in both sub-branches. When it is false, "[]" (any case) shows data_not_found,
	 * a ResponseError text shows its message, and any other text shows nothing.
	 */
	public static void showResponseError(Context context, Object result,
			boolean ServerReachable) {

		if (result == null) {
			Toast.makeText( context, "Please Check Your User Name Password", Toast.LENGTH_SHORT).show();
		} else {
			if (ServerReachable) {
				if (result.toString().contains("ServerSideException")) {
					Toast.makeText(
							context,
							""
									+ result.toString(),
							Toast.LENGTH_SHORT).show();

				} else {
					Toast.makeText(context, result.toString(),
							Toast.LENGTH_SHORT).show();
				}

			} else {
				if (result.toString().equalsIgnoreCase("[]")) {
					Toast.makeText(
							context,
							context.getResources().getString(
									R.string.data_not_found), Toast.LENGTH_SHORT)
							.show();
				} else if (result.toString().contains("ResponseError")) {
					// Takes the second "/" segment: "ResponseError/Gone" shows "Gone". A message
					// that itself contains "/" is cut at that point, and a text that has the
					// marker but no "/" throws ArrayIndexOutOfBoundsException.
					Toast.makeText(context, result.toString().split("/")[1],
							Toast.LENGTH_SHORT).show();
				}
			}
		}
	}

	/**
	 * Same flow as showResponseError, except that null shows server_connection_failed and a
	 * ServerSideException result shows the generic some_error_occured string instead of the raw
	 * text.
	 */
	public static void showResponseError1(Context context, Object result,
			boolean ServerReachable) {

		if (result == null) {
			Toast.makeText(context, context.getResources().getString(R.string.server_connection_failed), Toast.LENGTH_SHORT).show();
		} else {
			if (ServerReachable) {
				if (result.toString().contains("ServerSideException")) {
					Toast.makeText(
							context,
							""
									+ context.getResources().getString(
											R.string.some_error_occured),
							Toast.LENGTH_SHORT).show();

				} else {
					Toast.makeText(context, result.toString(),
							Toast.LENGTH_SHORT).show();
				}

			} else {
				if (result.toString().equalsIgnoreCase("[]")) {
					Toast.makeText(
							context,
							context.getResources().getString(
									R.string.data_not_found), Toast.LENGTH_SHORT)
							.show();
				} else if (result.toString().contains("ResponseError")) {
					Toast.makeText(context, result.toString().split("/")[1],
							Toast.LENGTH_SHORT).show();
				}
			}
		}
	}

	
	/**
	 * Every returned string starts with "ResponseError/", so callers can detect an error with
	 * contains("ResponseError") and pull the message out with split("/")[1]. For example, 404
	 * gives "ResponseError/Connection Failed with server", which is shown as "Connection Failed
	 * with server".
	 */
	public static String getResponsefromstatuscode(int status) {
		// This value is returned only for 400 and 403, the only cases that break without
		// assigning.
		String responseString = "ResponseError/Requested url not valid";

		switch (status) {
		// 2xx Series
		case 201:
			responseString = "ResponseError/Created";
			break;

		case 202:
			responseString = "ResponseError/Accepted";
			break;

		case 203:
			responseString = "ResponseError/NonAuthoritativeInformation";
			break;

		case 204:
			responseString = "ResponseError/Server is Down, Please try again";
			break;

		case 205:
			responseString = "ResponseError/ResetContent";
			break;

		case 206:
			responseString = "ResponseError/PartialContent";
			break;

		// 3xx
		case 300:
			responseString = "ResponseError/MultipleChoices";
			break;

		case 301:
			responseString = "ResponseError/MovedPermanently";
			break;

		case 302:
			responseString = "ResponseError/Redirect";
			break;

		case 303:
			responseString = "ResponseError/RedirectMethod";
			break;

		case 304:
			responseString = "ResponseError/NotModified";
			break;

		case 305:
			responseString = "ResponseError/UseProxy";
			break;

		case 306:
			responseString = "ResponseError/Unused";
			break;

		case 307:
			responseString = "ResponseError/TemporaryRedirect";
			break;

		// 4xx
		case 400:

		// 400 falls through to 403, and both keep the initial "Requested url not valid" text.
		case 403:
			break;

		case 401:
			responseString = "ResponseError/Unauthorized from server";
			break;

		case 402:
			responseString = "ResponseError/PaymentRequired";
			break;

		case 404:
			responseString = "ResponseError/Connection Failed with server";
			break;

		case 405:
			responseString = "ResponseError/MethodNotAllowed";
			break;

		case 406:
			responseString = "ResponseError/NotAcceptable";
			break;

		case 407:
			responseString = "ResponseError/ProxyAuthenticationRequired";
			break;

		case 408:
			responseString = "ResponseError/RequestTimeout";
			break;

		case 409:
			responseString = "ResponseError/Conflict";
			break;

		case 410:
			responseString = "ResponseError/Gone";
			break;

		case 411:
			responseString = "ResponseError/LengthRequired";
			break;

		case 412:
			responseString = "ResponseError/PreconditionFailed";
			break;

		case 413:
			responseString = "ResponseError/RequestEntityTooLarge";
			break;

		case 414:
			responseString = "ResponseError/RequestUriTooLong";
			break;

		case 415:
			responseString = "ResponseError/UnsupportedMediaType";
			break;

		case 416:
			responseString = "ResponseError/RequestedRangeNotSatisfiable";
			break;

		case 417:
			responseString = "ResponseError/ExpectationFailed";
			break;

		// 5xx
		case 500:
			responseString = "ResponseError/Error on Server. Kindly report app tech team";
			break;

		case 501:
			responseString = "ResponseError/NotImplemented";
			break;

		case 502:
			responseString = "ResponseError/BadGateway";
			break;

		case 503:
			responseString = "ResponseError/ServiceUnavailable";
			break;

		case 504:
			responseString = "ResponseError/GatewayTimeout";

			break;

		case 505:
			responseString = "ResponseError/HttpVersionNotSupported";
			break;

		// Every code not listed above, including 200 and negative values, ends up with this
		// message.
		default:
			responseString = "ResponseError/Server Connection Failed";
			break;
		}

		return responseString;
	}
}
