/*
 * Calls the "SendOTP" endpoint in one of two modes: "OTP" posts the OTP object as JSON, and "CA"
 * sends the URL-encoded login name in a query string; any other mode yields null. In OTP mode, a
 * "Valid User" reply with an OTP number other than "0" saves the designation, IsSankul and mobile
 * number in preferences, then opens OTP_Read_Screen with the parsed OTP as an extra. Other results
 * show toasts. In CA mode the reply is shown in a toast, with an extra warning when it is
 * "Exists". Any caught exception sets isServerConnectionFailed, which sends onPostExecute to
 * ResponseStatusCode.showResponseError.
 */
package com.zennelio.Registration_OTP_Login_Class.Thread;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.gson.Gson;
import com.zennelio.Registration_OTP_Login_Class.Entity.OTP;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.ResponseStatusCode;
import com.zennelio.attendance.utils.AndroidUtils;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URLEncoder;
import java.net.UnknownHostException;

//get the OTP
public class OTPGetThread extends AsyncTask<Void, Long, Object> {

    public static int count;
    SweetAlertDialog progressDialog;

    Context context;
    boolean isServerConnectionFailed = false;
    OTP otp;
    String mode;

    public OTPGetThread(Context context, OTP otp, String mode) {
        this.context = context;
        this.otp = otp;
        this.mode = mode;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        // A new dialog is created every time the context is non-null, even if one was shown
        // before.
        if (context != null) {
            progressDialog = new SweetAlertDialog(context);
            progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
            progressDialog.setTitleText(context.getResources().getString(R.string.title_plz_wait));
            progressDialog.show();
            progressDialog.setCancelable(false);
        }
    }

    @Override
    protected Object doInBackground(Void... params) {
        // This default stays the result when IOException or any other exception is caught, or when
        // a null mode throws NullPointerException at the mode comparison.
        Object response = "ServerSideException";
        String jsonobj = OTP.createJsonFromOTPobject(otp);
        try {
            SharedPreferences apipreferance = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
            String api_url = apipreferance.getString("URL", null);
            CallWebApi.url = api_url;
            if (mode.equalsIgnoreCase("OTP")) {
                response = CallWebApi.callWebApiPostMethod("SendOTP", jsonobj, "");
            } else if (mode.equalsIgnoreCase("CA")) {
                // Encodes explicitly as UTF-8, so a name with spaces or "&" keeps the query
                // intact.
                String s = "mode=CA&User_Name=" + URLEncoder.encode(otp.getUser_LoginName(), "UTF-8");
                response = CallWebApi.callWebApiWihQueryString("SendOTP", s, "");
            } else {
                response = null;
            }
        } catch (UnknownHostException | SocketException | SocketTimeoutException e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
            // A timeout message returns the localized timeout text at once and skips the
            // connectivity check. The failure flag is still set, so onPostExecute takes the error
            // branch.
            if (e.getMessage() != null && e.getMessage().contains("timeout"))
                return context.getResources().getString(R.string.connectiontimeouterror);
            if (AndroidUtils.checkYourMobileDataConnection(context))
                response = "Request send not Properly";
            else
                response = "No Internet Connectivity";
        } catch (IOException e) {
            isServerConnectionFailed = true;
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
        }
        return response;
    }

    @Override
    protected void onPostExecute(Object response) {
        super.onPostExecute(response);
        if (progressDialog != null)
            progressDialog.dismissWithAnimation();
        // The same acceptance test as the other tasks.
        if (response != null && !isServerConnectionFailed && !response.toString().equalsIgnoreCase("[]") && !response.toString().contains("ResponseError")) {
            String res = (String) response;

            if (mode != null && mode.equalsIgnoreCase("OTP")) {

                OTP otp = OTP.createObjectFromJson(res);

                // The result text is compared case-insensitively.
                if (otp != null && otp.getResultString() != null && otp.getResultString().equalsIgnoreCase("Valid User")) {

                    // An OTP number of "0" or null does nothing more: no toast and no new screen.
                    if (otp.getOTP_Number() != null && !otp.getOTP_Number().equalsIgnoreCase("0")) {
                        SharedPreferences Designation_preferences = context.getSharedPreferences("Designation", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = Designation_preferences.edit();
                        // Stored for LoginThread, which reads the "Designation" preferences.
                        editor.putString("Designation", otp.getDesignation_ServerId());
                        editor.putString("IsSankul", otp.getIsSankul());
                        editor.commit();

                        SharedPreferences preferences = context.getSharedPreferences("PersonMobile", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor_msg = preferences.edit();
                        editor_msg.putString("PersonMobile", otp.getUser_Mobile());
                        editor_msg.commit();

                        Intent i = new Intent(context, OTP_Read_Screen.class);

                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        // Passing the object as an extra requires OTP to be Serializable or
                        // Parcelable.
                        i.putExtra("OtpObject", otp);
                        context.startActivity(i);
                    }
                }   else 	if (otp != null && otp.getResultString() != null && otp.getResultString().equalsIgnoreCase("Invalid User")) {
                    Toast.makeText(context, context.getResources().getString(R.string.not_registered), Toast.LENGTH_LONG).show();
                }
                else
                {
                    // Covers a null parse result, a null result text or any other result text.
                    Toast.makeText(context, context.getResources().getString(R.string.some_error_occured), Toast.LENGTH_LONG).show();
                }
            } else if (mode != null && mode.equalsIgnoreCase("CA")) {//check username
                Gson gson = new Gson();
                // Removes JSON quotes, so the body "Exists" in quotes compares equal to Exists.
                String resp = res.replace("\"", "").trim();
                if (resp != null && resp.equalsIgnoreCase("Exists")) {
                    Toast.makeText(context, "UserName Already Exists!\nEnter Another UserName.", Toast.LENGTH_SHORT).show();
                }
                // Shown in every CA case, after the "Exists" warning when that applies.
                Toast.makeText(context, "" + res, Toast.LENGTH_SHORT).show();
            }
        } else
            ResponseStatusCode.showResponseError(context, response, isServerConnectionFailed);
    }

}
