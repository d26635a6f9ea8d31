/*
 * Fetches the list of curricular activities from the web API in the background and shows them in a
 * spinner. doInBackground reads the base URL and access token from shared preferences and calls
 * the "Activity" endpoint. If the server answers "Unauthorized from server", it starts a token
 * refresh and returns null. onPostExecute runs on the UI thread: it inserts only activities whose
 * IDs are not yet stored locally, reads back every stored activity, and fills the spinner and
 * hashMapActivity in the selected language. Any rejected response goes to ResponseStatusCode
 * instead.
 */
package com.zennelio.attendance;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.ActivityForCarriculumActivity;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.Thread.ThreadToUpdateToken;
import com.zennelio.attendance.entity.AttendenceDataSource;
import com.zennelio.attendance.utils.LanguageUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

public class SyncingThreadForSchoolActivity extends AsyncTask<Void, Long, Object> {
    Context context;
    Spinner spin_activity;
    User SA05UserDetail;
    String mode = "";
    /**
     * Read only in onPostExecute, where its value is passed on to
     * ResponseStatusCode.showResponseError; this class never sets it to true.
     */
    Boolean isServerConnectionFailed = false;
    List<ActivityForCarriculumActivity> lstForSchoolActivity;
    /**
     * Maps each Activity_ID to the name put in the spinner for the current language, so a selected
     * name can be traced back to its ID.
     */
    HashMap<String, String> hashMapActivity = new HashMap<String, String>();
    public SyncingThreadForSchoolActivity(Context ctx, Spinner spin_activity) {
        context = ctx;
        this.spin_activity = spin_activity;
    }
    private RecyclerView rv_for_carriculum;
    RecyclerView.LayoutManager layoutManager;
    String from;

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

    }

    @Override
    protected Object doInBackground(Void... params) {
        SharedPreferences prefs = context.getSharedPreferences(
                "ApiUPL", Context.MODE_PRIVATE);
        // CallWebApi.url is a static field shared by every caller, so it is set from the "ApiUPL"
        // preferences right before each call; it is null when no URL has been saved.
        CallWebApi.url = prefs.getString("URL", null);
        Object jsonString = null;
        SharedPreferences shrd_FCMID = context.getSharedPreferences(
                "DeviceID", Context.MODE_PRIVATE);
        String DeviceD = shrd_FCMID.getString("DeviceID", "-1");
        // "0" is the fallback token when none has been stored yet.
        String AccessToken = shrd_FCMID.getString("AccessToken", "0");
        try {
            String Info = "mode=GetActivity";
            jsonString = CallWebApi.callWebApiWihQueryString("Activity", Info,
                    AccessToken);
            // With an expired token this only starts a refresh and returns null. The null result
            // sends onPostExecute to the error branch, and the activity list is not requested
            // again here.
            if (jsonString != null
                    && jsonString.toString().contains("Unauthorized from server")) {
                try {
                    new ThreadToUpdateToken(context).execute();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return jsonString;
    }

    @Override
    protected void onPostExecute(Object result) {
        super.onPostExecute(result);

        // A result is accepted only if it is non-null, is not an empty JSON array "[]" (case
        // ignored) and has no "ResponseError" text; every other case, including the null from a
        // token refresh, goes to the else branch.
        if (result != null && !isServerConnectionFailed && !result.toString().equalsIgnoreCase("[]") && !result.toString().contains("ResponseError")) {
            String jsonString = (String) result;
            List<ActivityForCarriculumActivity> activityForCarriculumActivityList = ActivityForCarriculumActivity.getActivityForExtraActiviesListFromJson(jsonString);
            AttendenceDataSource AttendanceDB = new AttendenceDataSource(context);
            AttendanceDB.open();
            if (activityForCarriculumActivityList != null && activityForCarriculumActivityList.size() > 0) {
                for (int i = 0; i < activityForCarriculumActivityList.size(); i++) {

                    // A count of 0 means this ID is not in the local table yet. Only new IDs are
                    // inserted, so repeated syncs add no duplicates, and stored rows keep their
                    // old names even if the server has changed them.
                    int countofactivityID = AttendanceDB.getCountFortbl_Carriculum_Activity(activityForCarriculumActivityList.get(i).getActivity_ID());
                    if (countofactivityID == 0) {

                        AttendanceDB.insert_tbl_carriculum_Activity(activityForCarriculumActivityList.get(i));

                    }
                }
                // The spinner is filled from the database, not the server reply, so activities
                // stored by earlier syncs are shown too.
                List<ActivityForCarriculumActivity> alladdedActivites = AttendanceDB.getAllActivitiesForSchoolActivity();
                if (alladdedActivites != null && alladdedActivites.size() > 0) {
                    // The extra slot holds the "select" prompt at index 0. For example, 3 stored
                    // activities give an array of length 4 with names at indices 1 to 3.
                    String[] ActivityArray = new String[alladdedActivites.size()
                            + 1];
                    String lang = LanguageUtils.getSelectedLanguage(context);
                    // "en" uses getActivity_Name and "hi" uses getActivity_HName, both for the
                    // spinner and for hashMapActivity.
                    if (lang.equalsIgnoreCase("en")) {
                        ActivityArray[0] = context.getResources().getString(R.string.select);
                        for (int i = 0; i < alladdedActivites.size(); i++) {
                            ActivityArray[i + 1] = alladdedActivites.get(i).getActivity_Name();
                            hashMapActivity.put(alladdedActivites.get(i).getActivity_ID(), alladdedActivites.get(i).getActivity_Name());
                        }
                    } else if (lang.equalsIgnoreCase("hi")) {
                        ActivityArray[0] = context.getResources().getString(R.string.select);
                        for (int i = 0; i < alladdedActivites.size(); i++) {
                            ActivityArray[i + 1] = alladdedActivites.get(i).getActivity_HName();
                            hashMapActivity.put(alladdedActivites.get(i).getActivity_ID(), alladdedActivites.get(i).getActivity_HName());
                        }
                    }
                    ArrayAdapter<String> adapters = new ArrayAdapter<String>(
                            context,
                            android.R.layout.simple_spinner_item,
                            android.R.id.text1, ActivityArray);
                    // Spinner positions are one higher than the matching indices in
                    // alladdedActivites because of the prompt at position 0.
                    spin_activity.setAdapter(adapters);

                }
                AttendanceDB.close();
            }

        } else {
            ResponseStatusCode.showResponseError(context, result, isServerConnectionFailed);
        }

    }
}
