/*
 * Obtains a fresh access token by re-authenticating with the login name and password stored
 * locally, then saves it and restarts at the login screen. doInBackground sets the static
 * CallWebApi base URL, reads the user record from TeacherDataSource and posts to "Authenticate".
 * onPostExecute stores the token under "AccessToken" in the "DeviceID" preferences, which the
 * other tasks read. ThreadForStudentSaving and ThreadForTeacherAttendence start this task without
 * waiting whenever a reply contains "Unauthorized from server".
 */
package com.zennelio.attendance.Thread;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.google.gson.Gson;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.Registration_OTP_Login_Class.Login_Activity;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.utils.AndroidUtils;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.apache.http.client.ClientProtocolException;

public class ThreadToUpdateToken extends AsyncTask<Void, Long, Object> {
    /**
     * Set only for general I/O and other failures, not for host, socket or timeout errors; when
     * true, onPostExecute stores nothing.
     */
    boolean isServerConnectionFailed = false;
    Context context;

    public ThreadToUpdateToken(Context context) {
        this.context = context;

    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Object doInBackground(Void... voids) {

        Object objUpdateToken = null;
        try {

            SharedPreferences sharedPreferences1 = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
            String baseAddress = sharedPreferences1.getString("URL", null);
            CallWebApi.url = baseAddress;

            TeacherDataSource teacherDataSource = new TeacherDataSource(context);
            teacherDataSource.open();
            User user = teacherDataSource.getSA05Details();
            // Closed before the network call, so the data source is not held open during the
            // request.
            teacherDataSource.close();


            objUpdateToken = CallWebApi.callWebApiPostMethodForToken("Authenticate", user.getUser_LoginName(), user.getUser_Password());


        } catch (ClientProtocolException e) {
            // Caught ahead of IOException, its superclass, as are the three handlers that follow;
            // it is only printed, with no failure flag.
            e.printStackTrace();
        } catch (UnknownHostException e) {
            e.printStackTrace();
            // Host, socket and timeout failures prompt the user to check mobile data instead of
            // marking the server as failed; the null result then stores nothing.
            AndroidUtils.checkYourMobileDataConnection(context);
        } catch (SocketException e) {
            e.printStackTrace();
            AndroidUtils.checkYourMobileDataConnection(context);
        } catch (SocketTimeoutException e) {
            e.printStackTrace();
            AndroidUtils.checkYourMobileDataConnection(context);
        } catch (IOException ex) {
            isServerConnectionFailed = true;
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
            isServerConnectionFailed = true;
        }

        return objUpdateToken;
    }

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);

        if (o != null) {

            try {
                // Replies that are empty, that report an error or that mention a timeout are
                // ignored, leaving the old token in place.
                if ((!isServerConnectionFailed) && (!o.toString().equalsIgnoreCase("[]")) && !(o.toString().contains("ResponseError")) && !(o.toString().contains("timed out"))) {
                    String User = (String) o;

                    Gson gson = new Gson();

                    // Gson reads the reply as a JSON string literal, so a body of "\"abc\"" yields
                    // the token abc without the quotes.
                    String userObject = gson.fromJson(User, String.class);

                    SharedPreferences sharedPreferences = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("AccessToken", userObject);
                    // commit writes synchronously, so the token is saved before the login screen
                    // is launched.
                    editor.commit();

                    Intent intent = new Intent(context, Login_Activity.class);
                    // NEW_TASK lets a non-Activity context start the screen, and CLEAR_TASK with
                    // it removes the existing back stack, so the user lands on login after every
                    // successful refresh.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    if (User != null) {
                        User.equalsIgnoreCase("Unauthorized");
                    }


                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

}
