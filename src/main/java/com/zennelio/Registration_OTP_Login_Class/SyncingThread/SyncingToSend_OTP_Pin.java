/*
 * Sends the OTP registration request in the background and, when the reply reports success,
 * records login credentials and opens the login screen. onPreExecute shows a progress dialog only
 * if the caller passed none. doInBackground serialises the OTP object to JSON and posts it to
 * "Register" at the base URL saved under "URL" in the "ApiUPL" preferences, as GettingAppApiUrl
 * stores it. Any exception sets isServerConnectionFailed, and onPostExecute uses that flag with
 * the response text to choose between the success path and ResponseStatusCode.showResponseError;
 * the dialog is dismissed on both paths.
 */
package com.zennelio.Registration_OTP_Login_Class.SyncingThread;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.Registration_OTP_Login_Class.Entity.OTP;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.Registration_OTP_Login_Class.Login_Activity;
import com.zennelio.Registration_OTP_Login_Class.OTPVerifcation_GenerateUsernamePassword;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.ResponseStatusCode;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.utils.AndroidUtils;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.apache.http.client.ClientProtocolException;

/**
 * To get otp and pin and send it to server
 */
public class SyncingToSend_OTP_Pin extends AsyncTask<Void, Long, Object> {
    /**
     * Written only in doInBackground's catch blocks and read in onPostExecute, which AsyncTask
     * runs after doInBackground returns.
     */
    boolean isServerConnectionFailed = false;
    OTPVerifcation_GenerateUsernamePassword context;
    /**
     * May be supplied by the caller; when it is null, onPreExecute creates and shows one.
     */
    SweetAlertDialog pd;
    OTP otp;

    public SyncingToSend_OTP_Pin(OTPVerifcation_GenerateUsernamePassword context, OTP otp, SweetAlertDialog pd) {
        this.context = context;
        this.pd = pd;
        this.otp = otp;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Reusing a dialog the caller already shows avoids stacking a second progress dialog on
        // top of it.
        if (context != null && pd == null) {
            pd = new SweetAlertDialog(context);
            pd.setTitleText(context.getResources().getString(R.string.please_wait));
            pd.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
            pd.show();
        }
    }

    @Override
    protected Object doInBackground(Void... params) {
        // Stays the result when ClientProtocolException, IOException or any other exception is
        // caught; only the network exceptions below replace it with a message.
        Object response = "ServerSideException";
        String jsonobj = OTP.createJsonFromOTPobject(otp);
        try {
            SharedPreferences apipreferance = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
            // Null when no URL has been saved yet, and the request is then made with a null
            // CallWebApi.url.
            String api_url = apipreferance.getString("URL", null);
            // CallWebApi.url is static and shared by every task here, so each task sets it just
            // before calling.
            CallWebApi.url = api_url;
            response = CallWebApi.callWebApiPostMethod("Register", jsonobj, "");

        } catch (ClientProtocolException e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
        } catch (UnknownHostException | SocketException | SocketTimeoutException e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
            // If AndroidUtils.checkYourMobileDataConnection returns true, the result is "Request
            // send not Properly"; otherwise it is "No Internet Connectivity".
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
        // The success path needs a non-null reply, no failure flag, a body other than "[]" and no
        // "ResponseError" text; a reply of "[]" goes to the error branch.
        if (response != null && !isServerConnectionFailed && !response.toString().equalsIgnoreCase("[]") &&
                !response.toString().contains("ResponseError")) {
            // Assumes CallWebApi returns the body as a String, so this cast does not fail.
            String res = (String) response;
            if (pd != null)
                pd.dismissWithAnimation();

            OTP otp = OTP.createObjectFromJson(res);
            // The comparison with "Success" is case-sensitive. Any other result dismisses the
            // dialog and does nothing else.
            if (otp != null && otp.getResultString() != null && otp.getResultString().equals("Success")) {
                TeacherDataSource teacherDataSource = new TeacherDataSource(context);
                teacherDataSource.open();

                //check if teacher details available
                User savedUser = teacherDataSource.getSA05Details();
                // A saved row with a non-empty password means the user registered before, so only
                // the stored pin is replaced.
                if (savedUser != null && savedUser.getUser_Password() != null && !savedUser.getUser_Password().equalsIgnoreCase("")) {
                    //available, so second time
                    teacherDataSource.updateSa05User(otp.getPin());
                }


                // Re-read so that the check below sees the value updateSa05User has just written.
                savedUser = teacherDataSource.getSA05Details();
                teacherDataSource.close();


                // Saved login name and password take priority. Without them, for example on a
                // first registration with no saved row, the mobile number and pin from the reply
                // are stored as the username and pin.
                if (savedUser != null && savedUser.getUser_LoginName() != null && !savedUser.getUser_LoginName().equalsIgnoreCase("")
                        && savedUser.getUser_Password() != null && !savedUser.getUser_Password().equalsIgnoreCase("")) {

                    SharedPreferences.Editor editor = context.getSharedPreferences("for_login", Context.MODE_PRIVATE).edit();
                    editor.putString("username", savedUser.getUser_LoginName());
                    editor.putString("pin", savedUser.getUser_Password());
                    editor.commit();
                } else {
                    SharedPreferences.Editor editor = context.getSharedPreferences("for_login", Context.MODE_PRIVATE).edit();
                    editor.putString("username", otp.getUser_Mobile());
                    editor.putString("pin", otp.getPin());
                    editor.commit();
                }

                SharedPreferences preferences = context.getSharedPreferences("PersonMobile", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                // Marks in "PersonMobile" preferences that a pin now exists.
                editor.putString("PinGenerated", "Yes");
                editor.commit();


                // The returned value is discarded.
                preferences.getString("PersonMobile", "");
                Intent i = new Intent(context, Login_Activity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                // Together with NEW_TASK, this clears the existing task so the login screen
                // becomes its root.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                i.putExtra("from", "fromRegistered");

                i.putExtra("PersonMobileNo", otp.getUser_Mobile());
                // This extra takes the reply's User_Password, while the "for_login" preferences
                // above took getPin.
                i.putExtra("pin", otp.getUser_Password());
                Toast.makeText(context, context.getResources().getString(R.string.SuccessfullyRegister), Toast.LENGTH_LONG).show();

                context.startActivity(i);
            }
        } else {

            if (pd != null)
                pd.dismiss();
            // Reached on a failure flag, a null reply, "[]" or "ResponseError"; the dialog is
            // closed without animation first.
            ResponseStatusCode.showResponseError(context, response, isServerConnectionFailed);
        }
    }
}
