/*
 * Fetches a user's past activity records for one year and month from the "Activity" web API on a
 * background thread and shows them in a RecyclerView. onPreExecute shows a progress dialog that
 * cannot be cancelled. doInBackground reads the user record from the local teacher database, sets
 * the shared CallWebApi base URL from preferences, builds the query string and calls the API.
 * onPostExecute parses the reply into School_new items, binds them to the list and dismisses the
 * dialog on each branch. When the items span more than one school, a per-school adapter replaces
 * the flat list.
 */
package com.zennelio;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.Adapter.AdapterForSmcReport;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.Thread.ThreadToUpdateToken;
import com.zennelio.attendance.entity.AttendenceDataSource;
import com.zennelio.attendance.entity.TeacherDataSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.List;

public class ThreadForGettingActivityData extends AsyncTask<Void, Long, Object> {
    Context context;
    String selected_year;
    String selected_month;
    User SA05UserDetail;
    Boolean isServerConnectionFailed = false;
    int selectedmonth;
    ProgressDialog pd;
    List<School_new> lstforviewActivities;
    RecyclerView_For_View_Extra_Carriculum adapter1;
    RecyclerView rv_view_activity;

    /**
     * selectedmonth goes into the query as a plain int, so it has no leading zero: 3 becomes
     * Month=3.
     */
    public ThreadForGettingActivityData(Context context, String selected_year, int selectedmonth, RecyclerView rv_view_activity) {
        this.context = context;
        this.selected_year = selected_year;
        this.selectedmonth = selectedmonth;
        this.rv_view_activity = rv_view_activity;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        pd = new ProgressDialog(context);
        pd.setMessage("" + context.getResources().getString(R.string.please_wait));
        pd.setCancelable(false);
        pd.show();
    }

    @Override
    protected Object doInBackground(Void... voids) {
        // Both data sources are closed before the network call, so neither stays open while the
        // request runs.
        AttendenceDataSource attendenceDataSourceClose = new AttendenceDataSource(context);
        attendenceDataSourceClose.open();
        TeacherDataSource teacherDataSourceClose = new TeacherDataSource(context);
        teacherDataSourceClose.open();
        SA05UserDetail = teacherDataSourceClose.getSA05Details();
        SharedPreferences preferences = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
        Object obj = null;

        // CallWebApi.url is a static field shared by every caller, so it is set again before each
        // request; it is null if no "URL" preference was stored.
        CallWebApi.url = preferences.getString("URL", null);

        SharedPreferences pref = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        pref.getString("DeviceID", "-1");
        // A missing token is sent as "0".
        String token = pref.getString("AccessToken", "0");
        String modeSAPI = "";
        // With Person_Id 42, year "2023" and month 3 this gives
        // "mode=GetPreviousActivity&Designation_ID=42&Year=2023&Month=3".
        modeSAPI = "mode" + "=" + "GetPreviousActivity" + "&" + "Designation_ID" + "=" + teacherDataSourceClose.getSA05Details().getPerson_Id() + "&" + "Year" + "=" + selected_year + "&" + "Month" + "=" + selectedmonth;
        teacherDataSourceClose.close();
        attendenceDataSourceClose.close();
        try {
            obj = CallWebApi.callWebApiWihQueryString("Activity", modeSAPI, token);

            if (obj != null) {
                // An expired token starts a refresh in its own task and returns null, so this run
                // shows "no data found" and the caller has to start it again.
                if (obj.toString().contains("Unauthorized from server")) {
                    try {
                        new ThreadToUpdateToken(context).execute();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return null;
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return obj;
    }

    @Override
    protected void onPostExecute(Object obj) {
        super.onPostExecute(obj);
        // A reply is used only if it is non-null, is not "[]" (case ignored) and does not contain
        // "ResponseError"; the cast below expects the API to return a String.
        if (obj != null && !isServerConnectionFailed && !obj.toString().equalsIgnoreCase("[]") && !obj.toString().contains("ResponseError")) {
            List<School_new> listForViewMarkSheet = School_new.getSchoolForSportsListFromJson((String) obj);

            if (listForViewMarkSheet != null && listForViewMarkSheet.size() > 0) {
                for (int i = 0; i < listForViewMarkSheet.size(); i++) {
                    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                    rv_view_activity.setLayoutManager(layoutManager);
                    rv_view_activity.setHasFixedSize(true);
                    RecyclerView_For_View_Extra_Carriculum adapter = new RecyclerView_For_View_Extra_Carriculum(context, listForViewMarkSheet);
                    rv_view_activity.setAdapter(adapter);
                    pd.dismiss();
                }
                // Activities of several schools are listed school-wise; a school's row opens its
                // activities (Activity_For_All_SmcReport).
                List<School_new> schoolsOfActivities = new ArrayList<>();
                // Keeps the first item seen for each non-null school id as that school's row: ids
                // A, B, A, null give rows A and B, so 2 > 1 and AdapterForSmcReport is used.
                Set<String> schoolIds = new HashSet<>();
                for (School_new activity : listForViewMarkSheet) {
                    if (activity.getSchActivity_SchoolID() != null && schoolIds.add(activity.getSchActivity_SchoolID())) {
                        schoolsOfActivities.add(activity);
                    }
                }
                // With items from only one school id, or none, the flat adapter set above stays in
                // place.
                if (schoolsOfActivities.size() > 1) {
                    rv_view_activity.setAdapter(new AdapterForSmcReport(context, schoolsOfActivities, listForViewMarkSheet));
                }
                pd.dismiss();
            } else {
                // An empty or null parse result installs an empty adapter, which clears rows from
                // an earlier query, and shows the no-data toast.
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                rv_view_activity.setLayoutManager(layoutManager);
                rv_view_activity.setHasFixedSize(true);
                List<School_new> listForFail = new ArrayList<>();
                RecyclerView_For_View_Extra_Carriculum adapter = new RecyclerView_For_View_Extra_Carriculum(context, listForFail);
                rv_view_activity.setAdapter(adapter);
                pd.dismiss();
                Toast.makeText(context, context.getResources().getString(R.string.nodatafound), Toast.LENGTH_SHORT).show();
            }
        } else {
            // A rejected or failed reply gets the same empty list and toast as an empty parse
            // result.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            rv_view_activity.setLayoutManager(layoutManager);
            rv_view_activity.setHasFixedSize(true);
            List<School_new> listForFail = new ArrayList<>();
            RecyclerView_For_View_Extra_Carriculum adapter = new RecyclerView_For_View_Extra_Carriculum(context, listForFail);
            rv_view_activity.setAdapter(adapter);
            pd.dismiss();
            Toast.makeText(context, context.getResources().getString(R.string.nodatafound), Toast.LENGTH_SHORT).show();
        }
    }
}
