/*
 * Fetches the details of one school activity by its id from the "Activity" web API and opens
 * ViewSchoolActivityImagesActivity with the parsed School_new passed as the "Images" extra.
 * onPreExecute shows a progress dialog that cannot be cancelled. doInBackground sets the shared
 * CallWebApi base URL from preferences and makes the request. onPostExecute dismisses the dialog
 * on each branch. A rejected reply, or a parse that gives null, only closes the dialog, with no
 * message to the user.
 */
package com.zennelio;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.AttendenceDataSource;
import com.zennelio.attendance.entity.TeacherDataSource;

import java.io.IOException;

public class ThreadForGettiongImagesofActivities extends AsyncTask<Void, Long, Object> {
    Context context;
    String activity_Id;
    User SA05UserDetail;
    Boolean isServerConnectionFailed = false;

    ProgressDialog pd;
    School_new school_new;
    RecyclerView rv_view_activity;

    /**
     * activity_Id is sent unchanged as the SchActivity_ID query value.
     */
    public ThreadForGettiongImagesofActivities(Context context, String activity_Id) {
        this.context = context;
        this.activity_Id = activity_Id;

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
        AttendenceDataSource attendenceDataSourceClose = new AttendenceDataSource(context);
        attendenceDataSourceClose.open();
        TeacherDataSource teacherDataSourceClose = new TeacherDataSource(context);
        teacherDataSourceClose.open();
        SA05UserDetail = teacherDataSourceClose.getSA05Details();
        SharedPreferences preferences = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
        Object obj = null;

        // The static CallWebApi.url is shared by all callers, so it is reset from the "URL"
        // preference before the request.
        CallWebApi.url = preferences.getString("URL", null);

        SharedPreferences pref = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        pref.getString("DeviceID", "-1");
        // A missing token is sent as "0".
        String token = pref.getString("AccessToken", "0");
        String modeSAPI = "";
        teacherDataSourceClose.getSA05Details();
        // An activity_Id of "17" gives "mode=GetSchoolActivityDetails&SchActivity_ID=17".
        modeSAPI = "mode" + "=" + "GetSchoolActivityDetails" + "&" + "SchActivity_ID" + "=" + activity_Id;
        teacherDataSourceClose.close();
        attendenceDataSourceClose.close();
        // An IOException leaves obj null, which onPostExecute treats as no data.
        try {
            obj = CallWebApi.callWebApiWihQueryString("Activity", modeSAPI, token);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return obj;
    }

    @Override
    protected void onPostExecute(Object obj) {
        super.onPostExecute(obj);
        // Uses the same filter as the activity list: not null, not "[]", no "ResponseError". The
        // cast below expects a String reply.
        if (obj != null && !isServerConnectionFailed && !obj.toString().equalsIgnoreCase("[]") && !obj.toString().contains("ResponseError")) {
            school_new = School_new.getSchoolForimageObjectFromJson((String) obj);
            if (school_new != null) {
                Intent intent = new Intent(context, ViewSchoolActivityImagesActivity.class);
                // This putExtra overload requires School_new to be Serializable or Parcelable; the
                // next screen reads it under the key "Images".
                intent.putExtra("Images", school_new);
                context.startActivity(intent);

                pd.dismiss();
            } else {
                pd.dismiss();
            }
        } else {
            pd.dismiss();
        }
    }
}
