/*
 * Saves a list of teacher–class–subject links by posting them as JSON to the "TeacherSubject"
 * endpoint with mode SaveTeacherSubjectLink, following the same dialog-before, call-in-background,
 * handle-on-UI-thread order as the class-teacher task. The reply is parsed into a list of links.
 * Only when its first element's result string is "Success" does it toast and reopen
 * ListOfTeacherActivity with Responsibility "yes". Every other outcome just closes the progress
 * dialog. Two public helpers build a full-width LinearLayout and a TextView for a subject name;
 * nothing in this class calls them.
 */
package com.zennelio.Thread;

import android.app.FragmentManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zennelio.ListOfTeacherActivity;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.entity.tbl_TeacherClassSubLink;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.ClientProtocolException;

public class ThreadToAddSubjectForParticularTeacher extends AsyncTask<Void, Long, Object> {



    boolean isServerConnectionFailed = false;
    /**
     * Replaced by the caller's list in the constructor. The whole list is serialized into one
     * request, so all links are saved in a single call.
     */
    List<tbl_TeacherClassSubLink> deatils = new ArrayList<>();
    ProgressDialog pd;
    Handler handler = new Handler();

    Context context;
    String Teacher_name;
    String teacher_designation;
    FragmentManager fragmentManager;

    public ThreadToAddSubjectForParticularTeacher(Context context, List<tbl_TeacherClassSubLink> deatils, String teacher_name, FragmentManager fragmentManager, String teacher_designation) {
        this.context = context;
        this.deatils = deatils;
        this.Teacher_name = teacher_name;
        this.fragmentManager = fragmentManager;
        this.teacher_designation = teacher_designation;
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
        Object str_Response = null;
        // Reloads the shared base URL from the "ApiUPL" preferences when the cached static value
        // is null or empty.
        if (URl == null || CallWebApi.url.equalsIgnoreCase("")) {
            SharedPreferences sharedPref = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
            CallWebApi.url = sharedPref.getString("URL", null);
        }
        SharedPreferences sharedPref1;
        sharedPref1 = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        sharedPref1.getString("DeviceID", "-1");
        // The token is read from the "DeviceID" preferences file, defaulting to "0" when none is
        // stored.
        String access_token = sharedPref1.getString("AccessToken", "0");
        // Serialization happens before the try block, so only the network call's exceptions set
        // the failure flag.
        String jsonStringFromList = tbl_TeacherClassSubLink.createJsonStringFromList(deatils);
        try {
            // Any exception leaves str_Response null and sets isServerConnectionFailed, and both
            // are checked in onPostExecute.
            str_Response = CallWebApi.callWebApiPostMethodwithMode2("TeacherSubject", jsonStringFromList, "mode=SaveTeacherSubjectLink", access_token);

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
        if (result != null) {
            // The reply is cast to String before the content checks, so the web call is expected
            // to return text here.
            str_respons = (String) result;
            // The reply is rejected when the call failed, the body is "[]" (ignoring case) or it
            // contains "ResponseError". Rejection produces no toast and no navigation.
            if (result != null && isServerConnectionFailed == false && result.toString().equalsIgnoreCase("[]") == false && result.toString().contains("ResponseError") == false) {
                List<tbl_TeacherClassSubLink> teacherDetailsObjectFromJSONString = tbl_TeacherClassSubLink.getTeacherDetailsObjectFromJSONString(str_respons);
                if (teacherDetailsObjectFromJSONString != null && teacherDetailsObjectFromJSONString.size() > 0) {
                    // Only the first parsed element's result string decides success. For example,
                    // a reply whose first entry says "Success" navigates even if later entries
                    // carry other results.
                    if (teacherDetailsObjectFromJSONString.get(0).getResultString() != null && teacherDetailsObjectFromJSONString.get(0).getResultString().equalsIgnoreCase("Success")) {

                    Toast.makeText(context, context.getResources().getString(R.string.SubjectAddedSuccessfully), Toast.LENGTH_SHORT).show();
                        Intent i = new Intent(context, ListOfTeacherActivity.class);
                        // The teacher list is reopened with Responsibility "yes" and with flags
                        // that clear the existing activities.
                        i.putExtra("Responsibility", "yes");
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(i);

                    }

                } else {
                    if (pd != null) {
                        pd.dismiss();
                    }
                }
            }
        } else {
            if (pd != null) {
                pd.dismiss();
            }

        }
    }


    /**
     * Builds an empty LinearLayout sized MATCH_PARENT wide and WRAP_CONTENT high, using the task's
     * context. The id argument is not applied to the view.
     */
    public LinearLayout getLinearLayoutforSubject(int id) {
        LinearLayout linearLayout = new LinearLayout(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearLayout.setLayoutParams(layoutParams);

        return linearLayout;
    }

    /**
     * Returns a TextView showing subject_name, with LinearLayout params of full width and content
     * height so it fits into a layout from getLinearLayoutforSubject.
     */
    public TextView getTextViewforSubject(String subject_name) {

        TextView textView = new TextView(context);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(layoutParams);
        textView.setText(subject_name);
        return textView;
    }

}
