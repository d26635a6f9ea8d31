/*
 * Sends one class-teacher assignment as JSON to the "TeacherSubject" endpoint with mode
 * SaveTeacherClassLink on a background thread, with a progress dialog shown before the call and
 * dismissed after it. onPostExecute parses the reply into a tbl_ClassTeacherDetails. Only a result
 * string of "Success" (ignoring case) shows a toast and reopens ListOfTeacherActivity with extra
 * Responsibility "yes". A failed call, a null reply, "[]" or a "ResponseError" body only closes
 * the dialog.
 */
package com.zennelio.Thread;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.widget.Toast;

import com.zennelio.ListOfTeacherActivity;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.entity.ClassTeacher;
import com.zennelio.entity.tbl_ClassTeacherDetails;

import java.io.IOException;

import org.apache.http.client.ClientProtocolException;

public class ThreadToAddClassTeacher extends AsyncTask<Void, Long, Object> {
    boolean isServerConnectionFailed = false;
    ClassTeacher teacher;
    /**
     * This default object is replaced by the one passed to the constructor, and that one is
     * serialized as the request body.
     */
    tbl_ClassTeacherDetails tbl_classTeacherDetails = new tbl_ClassTeacherDetails();
    ProgressDialog pd;
    ProgressDialog dialog;


    Context context;

    public ThreadToAddClassTeacher(Context context, tbl_ClassTeacherDetails tbl_classTeacherDetails) {
        this.context = context;
        this.tbl_classTeacherDetails = tbl_classTeacherDetails;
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
    protected Object doInBackground(Void... params) {
        String URl = CallWebApi.url;
        // Stays null when any exception is caught, which makes onPostExecute skip the success
        // path.
        Object str_Response = null;
        if (URl == null || CallWebApi.url.equalsIgnoreCase("")) {
            SharedPreferences sharedPref = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
            CallWebApi.url = sharedPref.getString("URL", null);
        }
        SharedPreferences sharedPref1;
        sharedPref1 = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        sharedPref1.getString("DeviceID", "-1");
        // The bearer value comes from the "DeviceID" preferences file, falling back to "0" when no
        // token was stored.
        String access_token = sharedPref1.getString("AccessToken", "0");
        String jsonStringFromList = tbl_ClassTeacherDetails.createJsonStringFromList(tbl_classTeacherDetails);
        try {
            str_Response = CallWebApi.callWebApiPostMethodwithMode2("TeacherSubject", jsonStringFromList, "mode=SaveTeacherClassLink", access_token);

        } catch (ClientProtocolException e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
        } catch (IOException e1) {

            isServerConnectionFailed = true;
            e1.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
            isServerConnectionFailed = true;
        }

        return str_Response;
    }

    @Override
    protected void onPostExecute(Object result) {
        super.onPostExecute(result);
        String str_respons = null;

        if (pd != null) {
            pd.dismiss();
        }
        // Same acceptance test as the other tasks: a non-null reply, no caught exception, not "[]"
        // and no "ResponseError" text.
        if (result != null && result != null && isServerConnectionFailed == false && result.toString().equalsIgnoreCase("[]") == false && result.toString().contains("ResponseError") == false) {
            str_respons = (String) result;
            tbl_ClassTeacherDetails classTeacherDetailsObjectFromJSONString = tbl_ClassTeacherDetails.getClassTeacherDetailsObjectFromJSONString(str_respons);
            // A parsed reply with any other result string, or none, ends silently after the dialog
            // is dismissed.
            if (classTeacherDetailsObjectFromJSONString.getResultString() != null && classTeacherDetailsObjectFromJSONString.getResultString().equalsIgnoreCase("Success")) {
                Toast.makeText(context, context.getResources().getString(R.string.class_teacher_assigned), Toast.LENGTH_LONG).show();
                Intent i = new Intent(context, ListOfTeacherActivity.class);
                i.putExtra("Responsibility" , "yes");
                // These flags ask Android to clear existing activities so the teacher list opens
                // fresh, with Responsibility "yes" passed to it.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(i);

            }
        }
    }

}
