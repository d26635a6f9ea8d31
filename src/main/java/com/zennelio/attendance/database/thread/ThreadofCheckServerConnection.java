/*
 * Checks whether the server is reachable in the background and reports the outcome on the UI
 * thread. doInBackground loads the URL and token from preferences, calls the
 * "CheckServerConnectivity" mode, and parses the JSON reply into a ResultInfo, storing its result
 * text in the serverConnection field. onPostExecute shows that text in a toast when the result is
 * true. On false or null it shows a dialog that cannot be cancelled, through the given
 * FragmentManager. An "Unauthorized from server" reply also starts ThreadToUpdateToken and returns
 * null, so that case ends in the dialog as well.
 */
package com.zennelio.attendance.database.thread;

import android.app.FragmentManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.Thread.ThreadToUpdateToken;
import com.zennelio.attendance.dialogs.AlertDialogForCheckingServerConnection;
import com.zennelio.attendance.entity.ResultInfo;

/**
 * serverConnection carries the reply text from the background thread to onPostExecute and is set
 * only when parsing succeeds.
 */
public class ThreadofCheckServerConnection extends AsyncTask<String, Long, Boolean> {

    Context context;
    FragmentManager fragmentManager;
    String serverConnection;

    public ThreadofCheckServerConnection(Context context, FragmentManager fragmentManager) {
        this.context = context;
        this.fragmentManager = fragmentManager;

    }

    @Override
    protected Boolean doInBackground(String... voids) {
        // The result stays false unless every step through getResult completes.
        Boolean status = false;
        try {
            String mode = "mode=" + "CheckServerConnectivity";
            ResultInfo callServerForSendingStudentAttendanceData = null;

            // Server URL stored in the preferences
            SharedPreferences lastUrl = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
            // Setting this static field changes the URL for all later CallWebApi calls.
            CallWebApi.url = lastUrl.getString("URL", null);
            SharedPreferences userForAccessToken = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
            String token = userForAccessToken.getString("AccessToken", "0");
            String accountType = userForAccessToken.getString("SA10_UserType", "0");
            // The reply is JSON text; it becomes the ResultInfo below.
            Object reply = CallWebApi.callWebApiWihQueryString("Upasthiti", mode, token);

            // Authorization failure is found by searching the reply text; a null reply skips this
            // branch and fails at the parse below instead.
            if (reply != null && reply.toString().contains("Unauthorized from server")) {
                try {
                    ThreadToUpdateToken thread = new ThreadToUpdateToken(context);
                    thread.execute();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A null result is not Boolean.TRUE, so onPostExecute shows the connection dialog
                // after starting the token refresh.
                return null;
            }

            // If the call returned null or a text that is not JSON, this throws. The catch below
            // leaves status false, so the dialog is shown.
            callServerForSendingStudentAttendanceData = ResultInfo.getResultInfoObjectFromServerJson(reply.toString());
            serverConnection = callServerForSendingStudentAttendanceData.getResult();
            Log.i("DEBUG",serverConnection);
            // This is reached only after the reply parsed and getResult returned, so the toast
            // always has the server's text to show.
            status = true;
        } catch (Exception e) {
            Log.e("DEBUG", "Could not Connect to the Server" + e);
        }
        return status;
    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {
        super.onPostExecute(aBoolean);
        if (Boolean.TRUE.equals(aBoolean)) {

            // The toast shows the server's own result text, not a fixed message.
            Toast.makeText(context, serverConnection, Toast.LENGTH_LONG).show();


        } else {
            AlertDialogForCheckingServerConnection alertForCheckServerConnection = new AlertDialogForCheckingServerConnection(context);
            // Making the dialog non-cancellable keeps it from being dismissed by the back button
            // or an outside touch.
            alertForCheckServerConnection.setCancelable(false);
            alertForCheckServerConnection.show(fragmentManager, "Alert Dialog For Check Internet Connection");
        }

    }
}
