/*
 * Fetches one month of the signed-in teacher's attendance from the API and hands it to the
 * calendar screen. onPreExecute shows a non-cancelable wait dialog. doInBackground reads the
 * teacher's person id from TeacherDataSource and queries the "Upasthiti" endpoint, but only for
 * mode "GetAttendanceData". onPostExecute closes the dialog and either shows a not-found toast or
 * passes the parsed data to MyAttendenceInCalender.showAttendanceData. An unauthorized reply
 * starts ThreadToUpdateToken and yields null, which shows as not found.
 */
package com.zennelio.attendance.Thread;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.widget.Toast;

import com.zennelio.MyAttendenceInCalender;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.AttendenceForTeacher;
import com.zennelio.attendance.entity.TeacherDataSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ThreadForTeacherAttendence extends AsyncTask<Void, Long, Object> {


    public static List<AttendenceForTeacher> list = new ArrayList<>();
    Context context;
    ProgressDialog pd;
    String mode;
    String idForMonth;
    String year;
    MyAttendenceInCalender myAttendenceInCalender;

    public ThreadForTeacherAttendence(Context context, String mode, String idForMonth, String year, MyAttendenceInCalender attendenceInCalender) {


        this.context = context;
        this.mode = mode;
        this.idForMonth = idForMonth;
        this.year = year;
        this.myAttendenceInCalender = attendenceInCalender;

    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        // onPostExecute handles the result only when this dialog exists.
        if (context != null && pd == null) {
            pd = new ProgressDialog(context);
            pd.setMessage(context.getResources().getString(R.string.Please_Wait) + "");
            pd.setCancelable(false);
            pd.show();
        }


    }

    @Override
    protected Object doInBackground(Void... params) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        // Falls back to "0" when no token is stored.
        String accessToken = sharedPreferences.getString("AccessToken", "0");


        TeacherDataSource teacherDataSource = new TeacherDataSource(context);
        teacherDataSource.open();

        String teacherId;
        try {
            // finally closes the data source even if getSA05Details or getPerson_Id throws; the
            // exception still propagates.
            teacherId = String.valueOf(teacherDataSource.getSA05Details().getPerson_Id());
        } finally {
            teacherDataSource.close();
        }
        Object postResponse = null;


        SharedPreferences sharedPreferences1 = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
        String baseAddress = sharedPreferences1.getString("URL", null);
        // Sets the shared static base URL before the call, since other tasks also assign it.
        CallWebApi.url = baseAddress;


        if (mode.equalsIgnoreCase("GetAttendanceData")) {
            // For idForMonth "3" and teacher id 42 this gives
            // "mode=GetAttendanceData&Month=3&Year=<year>&Person_ID=42".
            String parms = "mode=" + mode + "&Month=" + idForMonth + "&Year=" + year + "&Person_ID=" + teacherId;
            try {

                postResponse = CallWebApi.callWebApiWihQueryString("Upasthiti", parms, accessToken);

                if (postResponse != null && (postResponse.toString().contains("Unauthorized from server"))) {
                    try {
                        new ThreadToUpdateToken(context).execute();
                    } catch (Exception ex) {
                        ex.printStackTrace();

                        return null;
                    }
                    return null;
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return postResponse;

    }


    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);
        if (pd != null) {
            pd.dismiss();
            // null covers a failed or unauthorized request and any mode other than
            // GetAttendanceData.
            if (o == null || o.toString().equalsIgnoreCase("[]") || (o.toString().contains("ResponseError"))) {
                Toast.makeText(context, context.getResources().getString(R.string.data_not_found) + "", Toast.LENGTH_SHORT).show();
                return;
            }

            String json = (String) o;
            AttendenceForTeacher attendanceData = AttendenceForTeacher.getListOfFromServerJson1(json);
            // The calendar screen must be non-null here; it receives the whole parsed result.
            myAttendenceInCalender.showAttendanceData(attendanceData);
        }
    }


}
