/*
 * Posts school boundary data, already serialized to JSON by the caller, to the "Upasthiti"
 * endpoint on a background thread. On success, each School_Boundary in the given list is updated
 * locally, a saved message is shown and the stored step count is cleared. Otherwise a not-saved
 * message is shown. Only rows in the list are updated, so the list should describe the same
 * records as the JSON.
 */
package com.zennelio.attendance;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.widget.Toast;

import com.zennelio.attendance.Thread.ThreadToUpdateToken;
import com.zennelio.attendance.data.Preferences;
import com.zennelio.attendance.entity.School_Boundary;
import com.zennelio.attendance.entity.TeacherDataSource;

import java.util.List;

public class ThreadToSendSchoolBoundaryData extends AsyncTask<String, Long, Boolean> {
    String jsonStringschoolboundarydata;
    Context context;
    List<School_Boundary> school_boundaryList;
    public ThreadToSendSchoolBoundaryData(Context context, String jsonStringschoolboundarydata, List<School_Boundary> school_boundaryList) {
        this.context = context;
        this.jsonStringschoolboundarydata = jsonStringschoolboundarydata;
        this.school_boundaryList = school_boundaryList;
    }

    @Override
    protected Boolean doInBackground(String... strings) {
        // Any exception from the send is logged and swallowed, leaving false, so onPostExecute
        // shows the failure toast.
        boolean isBoundaryToBeSent = false;
        try {
            isBoundaryToBeSent = sendschoolboundaryjsondetails();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return isBoundaryToBeSent;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        if (result) {
            for (School_Boundary school_boundary : school_boundaryList) {
                // A data source is opened and closed for each boundary row rather than once for
                // the whole list.
                TeacherDataSource teacherDataSource = new TeacherDataSource(context);
                teacherDataSource.open();
                teacherDataSource.updateboundarydetails(school_boundary);
                teacherDataSource.close();
            }
            Toast.makeText(context, context.getResources().getString(R.string.saved_successfully), Toast.LENGTH_SHORT).show();
            // The step count is cleared only after the server accepted the data; on failure it is
            // kept.
            Preferences.clearStepCount(context);
        } else {
            Toast.makeText(context, context.getResources().getString(R.string.Notsaved_successfully), Toast.LENGTH_SHORT).show();
        }
    }

    public boolean sendschoolboundaryjsondetails() throws Exception {
        Object boundaryjsonObject = null;
        SharedPreferences shrd_AccessToken = context.getSharedPreferences(
                "DeviceID", Context.MODE_PRIVATE);
        // "0" is the fallback when no access token has been stored.
        String AccessToken = shrd_AccessToken.getString("AccessToken", "0");

        SharedPreferences shr_UIDs = context.getSharedPreferences("DeviceID",
                Context.MODE_PRIVATE);
        String UID = shr_UIDs.getString("SA10_UserType", "0");

        SharedPreferences prefs = context.getSharedPreferences(
                "ApiUPL", Context.MODE_PRIVATE);
        CallWebApi.url = prefs.getString("URL", null);

        String Method = "mode=SaveBoundaryDetails";

        // Sends the JSON body to the "Upasthiti" controller, with the mode passed as a query
        // string and the access token.
        boundaryjsonObject = CallWebApi.callWebApiPostMethodwithMode2("Upasthiti", jsonStringschoolboundarydata, Method, AccessToken);
        // When the token is rejected, a refresh is started and false is returned, so the user sees
        // the not-saved message and must send again.
        if (boundaryjsonObject != null
                && boundaryjsonObject.toString().contains("Unauthorized from server")) {
            try {
                new ThreadToUpdateToken(context).execute();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }

        String result = (String) boundaryjsonObject;
        // Success is judged by the reply text containing "true"; a null reply gives false.
        return result != null && result.contains("true");
    }

}
