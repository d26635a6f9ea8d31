/*
 * Logs the user in and stores the returned account and school data. doInBackground builds a query
 * string from the URL-encoded user name and password, the saved device ID and the user type, and
 * sends it to "Login" with the saved access token. A reply containing "Unauthorized from server"
 * starts ThreadToUpdateToken and sets the response to null, so onPostExecute reports it through
 * ResponseStatusCode.showResponseError1. On a usable reply, onPostExecute parses a User and
 * updates the user-details table. When the user has teachers, it wraps the school fields in one
 * School_ws and passes it to SchoolDbTask, and that call's result goes into isSuccess.
 */
package com.zennelio.Registration_OTP_Login_Class.Thread;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.ResponseStatusCode;
import com.zennelio.attendance.Thread.ThreadToUpdateToken;
import com.zennelio.attendance.database.thread.SchoolDbTask;
import com.zennelio.attendance.entity.School_ws;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.utils.AndroidUtils;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.ClientProtocolException;

public class LoginThread extends AsyncTask<Void, Long, Object> {

    SweetAlertDialog pd;
    /**
     * doInBackground overwrites userName and password with their URL-encoded forms, so the later
     * insertSchoolAndTeachersData call receives the encoded values; for example "a b" arrives as
     * "a+b".
     */
    String userName, password, loginDetails, SA10_UserType;
    /**
     * Both default to false; isServerConnectionFailed is set only in catch blocks.
     */
    boolean isServerConnectionFailed, isSuccess;
    Context context;
    /**
     * Filled in doInBackground from the "Designation" preferences, defaulting to "0".
     */
    String DesignationId = "";

    public LoginThread(Context context, String userName, String password, String SA10_UserType) {
        this.context = context;
        this.userName = userName;
        this.password = password;
        this.SA10_UserType = SA10_UserType;
    }

    @Override
    protected void onPreExecute() {
        // The dialog cannot be cancelled, so the user waits until onPostExecute dismisses it.
        if (context != null && pd == null) {
            pd = new SweetAlertDialog(context);
            pd.setTitleText(context.getResources().getString(R.string.please_wait));
            pd.setCancelable(false);
            pd.show();

        }

    }

    @Override
    protected Object doInBackground(Void... params) {
        Object response = null;

        // Without saved values, the device ID is "-1" and the token is "0".
        SharedPreferences prefDevID = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String DeviceId = prefDevID.getString("DeviceID", "-1");
        String AccessToken = prefDevID.getString("AccessToken", "0");

        // Encoding stops an "&" or "=" in a credential from splitting the query; for example "p&w"
        // becomes "p%26w". The one-argument form uses the platform default charset.
        userName = URLEncoder.encode(userName);
        password = URLEncoder.encode(password);
        SharedPreferences preferencesDesignation = context.getSharedPreferences("Designation", Context.MODE_PRIVATE);
        String designation_ida = preferencesDesignation.getString("Designation", "0");
        DesignationId = designation_ida;

        // For user "u1", the string reads "mode=LogIn&un=u1&pwd=...&dvcId=...&SA10_UserType=...".
        loginDetails = "mode=LogIn&un=" + userName + "&pwd=" + password + "&dvcId=" + DeviceId
                + "&SA10_UserType=" + SA10_UserType;


        try {
            SharedPreferences apipreferance = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
            String api_url = apipreferance.getString("URL", null);
            CallWebApi.url = api_url;
            response = CallWebApi.callWebApiWihQueryString("Login", loginDetails, AccessToken);

            // This text marks an expired token.
            if (response != null && response.toString().contains("Unauthorized from server")) //true means token Expired
            {
                try {
                    // Failures in starting the token refresh are only logged, so the login result
                    // is unaffected.
                    new ThreadToUpdateToken(context).execute();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // A null response sends onPostExecute to the error branch with no failure flag
                // set.
                response = null;
            }

        } catch (ClientProtocolException e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
            response = e.getMessage();
        } catch (UnknownHostException | SocketException | SocketTimeoutException e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
            if (AndroidUtils.checkYourMobileDataConnection(context))
                response = "Request send not Properly";
            else
                response = "No Internet Connectivity";
        } catch (IOException e) {
            isServerConnectionFailed = true;
            e.printStackTrace();
            response = "ServerSideException";
        } catch (Exception e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
            response = e.getMessage();
        }
        return response;
    }

    @Override
    protected void onPostExecute(Object response) {
        super.onPostExecute(response);
        // Dismissed before the branch, so the dialog closes on success and on error alike.
        if (pd != null)
            pd.dismissWithAnimation();
        // The same acceptance test as the other tasks: non-null, no failure flag, not "[]" and no
        // "ResponseError".
        if (response != null && !isServerConnectionFailed && !response.toString().equalsIgnoreCase("[]") &&
                !response.toString().contains("ResponseError")) {
            String res = (String) response;
            Log.i("Login", "Login");
            try {
                User user = User.getUserObjectFromJsonStringobj(res);
                TeacherDataSource teacherdbobj = new TeacherDataSource(context);
                teacherdbobj.open();
                // The finally block closes the database even if the update throws, and the
                // exception then reaches the outer catch.
                try {
                    teacherdbobj.Update_UserDetailsIntbl_SA05_UserDetails(user);
                } finally {
                    teacherdbobj.close();
                }
                // School data is stored only when the reply has at least one teacher; otherwise
                // only the user-details update happens.
                if (user.getLstTeacher() != null && user.getLstTeacher().size() > 0) {

                    List<School_ws> schoolList = new ArrayList<>();

                    School_ws schoolObj = new School_ws();
                    schoolObj.setSchoolName(user.getSchoolname());
                    schoolObj.setSchoolChildren(user.getSchoolChildren());
                    schoolObj.setSchoolCode(user.getSchoolcode());
                    schoolObj.setSchoolid(user.getSchoolid());

                    schoolObj.setLstTeacher(user.getLstTeacher());
                    schoolObj.setPhotoQuality(user.getPhotoQuality());
                    schoolObj.setSchoolEnrollment(user.getSchoolEnrollment());
                    schoolObj.setEnrolledBoys(user.getEnrolledBoys());
                    schoolObj.setEnrolledGirls(user.getEnrolledGirls());
                    schoolList.add(schoolObj);

                    SchoolDbTask dbTask = new SchoolDbTask(context, schoolList);
                    // Receives the URL-encoded userName and password assigned in doInBackground.
                    isSuccess = dbTask.insertSchoolAndTeachersData(schoolList, userName, password);

                }

            } catch (Exception ep) {
                // A parse or database failure shows a "Login failed" error dialog in place of the
                // generic response handling.
                ep.printStackTrace();
                new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                        .setTitleText("Login failed")
                        .show();
            }
        } else {
            // Handles null replies, failure flags, "[]" and "ResponseError".
            ResponseStatusCode.showResponseError1(context, response, isServerConnectionFailed);
        }

    }
}
