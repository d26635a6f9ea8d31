/*
 * Fetches a person's profile from the Profile endpoint and stores it in the local teacher
 * database. forwhat picks the path. "Own" runs without a dialog and inserts or updates the user's
 * own profile. Any other non-null value shows a blocking dialog, and "Teacher" stores the profile
 * under personId, then opens ProfileActivity with the Teacher passed in. Both storing paths
 * construct a DownloadTask for the photo when a server path is set and mobile data is available. A
 * token rejection, a network error or an error response ends without storing anything.
 */
package com.zennelio.attendence.messagethread;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.ProfileActivity;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.DownloadTask;
import com.zennelio.attendance.R;
import com.zennelio.attendance.Thread.ThreadToUpdateToken;
import com.zennelio.attendance.entity.Profile;
import com.zennelio.attendance.entity.Teacher;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.utils.AndroidUtils;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

import org.apache.http.client.ClientProtocolException;

public class ThreadForGettingProfile extends AsyncTask<Void, Long, Object> {
    Context context;
    String MODE;
    String personId;
    SweetAlertDialog progressDialog;
    boolean isServerConnectionFailed = false;
    String queryString;
    String forwhat;
    /**
     * Empty default that the five-argument constructor replaces; this is the object sent to
     * ProfileActivity on the Teacher path.
     */
    Teacher teacher = new Teacher();
    String id, AreaType, District_ID;

    public ThreadForGettingProfile(Context context, String MODE, String personId, String forwhat) {
        this.context = context;
        this.MODE = MODE;
        this.personId = personId;
        this.forwhat = forwhat;


    }

    public ThreadForGettingProfile(Context context, String MODE, String personId, String forwhat, Teacher teacher) {
        this.context = context;
        this.MODE = MODE;
        this.personId = personId;
        this.forwhat = forwhat;
        this.teacher = teacher;


    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // No dialog is shown for "Own" or a null forwhat, so progressDialog stays null and
        // onPostExecute skips dismissing it.
        if (forwhat != null && !forwhat.equalsIgnoreCase("Own")) {
            progressDialog = new SweetAlertDialog(context);
            progressDialog.setTitle(context.getResources().getString(R.string.please_wait));
            // The user cannot cancel the dialog; only onPostExecute removes it.
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

    }

    @Override
    protected Object doInBackground(Void... params) {

        Object responses = "ServerSideException";

        CallWebApi.url = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE).getString("URL", null);

        SharedPreferences sharedPreferences = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        sharedPreferences.getString("DeviceID", "-1");
        String AccessToken = sharedPreferences.getString("AccessToken", "0");
        try {
            // For example, MODE "P" and personId "12" give "mode=P&Person_ID=12".
            queryString = "mode=" + MODE + "&Person_ID=" + personId;
            Object respons = CallWebApi.callWebApiWihQueryString("Profile", queryString, AccessToken);
            // A rejected token starts a refresh task and returns null, which onPostExecute treats
            // as nothing to store.
            if (respons != null && respons.toString().contains("Unauthorized from server")) {
                try {
                    new ThreadToUpdateToken(context).execute();
                    return null;
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }
            responses = respons;

        } catch (ClientProtocolException e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
        } catch (UnknownHostException | SocketException | SocketTimeoutException e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
            if (AndroidUtils.checkYourMobileDataConnection(context)) {
                responses = "Request send not Properly";
            } else {
                responses = "No Internet Connectivity";
            }
        } catch (IOException e) {
            isServerConnectionFailed = true;
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
        }
        return responses;
    }

    @Override
    protected void onPostExecute(Object response) {
        super.onPostExecute(response);

        // The dialog is dismissed before any check, so it closes on every outcome, including null
        // responses and failures.
        if (progressDialog != null) {
            progressDialog.dismissWithAnimation();
        }

        if (response != null && !isServerConnectionFailed) {


            // An empty JSON array, or any text containing ResponseError, counts as no profile.
            if (!response.toString().equalsIgnoreCase("[]") && !response.toString().contains("ResponseError")) {

                // Parsing is left to Profile.createobjFromJson; a null model skips all storage and
                // navigation.
                Profile model = Profile.createobjFromJson((String) response);

                if (model != null) {


                    if (forwhat != null && forwhat.equalsIgnoreCase("Own")) {

                        TeacherDataSource teacherDataSource = new TeacherDataSource(context);
                        teacherDataSource.open();
                        // Whether an own profile row already exists decides between an update and
                        // an insert.
                        List<Profile> profiles = teacherDataSource.getTeacherProfile2();

                        if (profiles != null && profiles.size() > 0) {
                            teacherDataSource.UpdateTeacherProfileFromServer(model);
                        } else {
                            teacherDataSource.insertSernerDataTeacherProfile(model);
                        }
                        teacherDataSource.close();

                        if (model.getUploadPhoto_ServerPath() != null && !model.getUploadPhoto_ServerPath().equalsIgnoreCase("")) {

                            // The photo task is constructed only when mobile data is available.
                            if (AndroidUtils.checkYourMobileDataConnection(context)) {
                                new DownloadTask(context, model.getUploadPhoto_ServerPath(),
                                        model.getUploadPhoto_PhotoName(), "", "Profile");
                            }
                        }


                    } else if (forwhat != null && forwhat.equalsIgnoreCase("Teacher")) {

                        TeacherDataSource teacherDataSource = new TeacherDataSource(context);
                        teacherDataSource.open();

                        // Rows are looked up by personId, so a teacher's profile is inserted the
                        // first time and updated after that.
                        List<Profile> profiles = teacherDataSource.getExistTeacherProfile(personId);


                        if (profiles != null && profiles.size() > 0) {
                            teacherDataSource.updateNewTeacherfromServer(model, personId);
                        } else {
                            teacherDataSource.insertNewTeacherFromServer(model, personId);
                        }
                        teacherDataSource.close();
                        if (model.getUploadPhoto_ServerPath() != null && !model.getUploadPhoto_ServerPath().equalsIgnoreCase("")) {
                            // Locks on this task instance while it checks connectivity and
                            // constructs the teacher photo task.
                            synchronized (ThreadForGettingProfile.this) {
                                if (AndroidUtils.checkYourMobileDataConnection(context)) {
                                    new DownloadTask(context, model.getUploadPhoto_ServerPath(),
                                            model.getUploadPhoto_PhotoName(), personId, "TeacherProfile");
                                }
                            }
                        }

                        // ProfileActivity opens only on the Teacher path, after a parsed profile
                        // has been stored, with ViewTeacher set to "Yes" and the Teacher object
                        // attached.
                        Intent in = new Intent(context, ProfileActivity.class);
                        in.putExtra("ViewTeacher", "Yes");
                        in.putExtra("TeacherDetail", teacher);
                        context.startActivity(in);
                    }


                }


            }

        }

    }
}
