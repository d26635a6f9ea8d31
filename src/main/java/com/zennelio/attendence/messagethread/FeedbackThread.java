/*
 * Runs one feedback web call off the main thread while a progress dialog that cannot be dismissed
 * is on screen. In "feedbacktype" mode it fetches the list of feedback types and then, on the main
 * thread, fills a spinner and a name-to-ID map that the caller supplies. In any other mode it
 * posts the Feedback given to the constructor, and when the server answers "true" it shows a toast
 * and opens StudentOrTeacherAttendance. doInBackground records connection failures in a field that
 * onPostExecute reads afterwards.
 */
package com.zennelio.attendence.messagethread;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.Photos;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.StudentOrTeacherAttendance;
import com.zennelio.attendance.Thread.ThreadToUpdateToken;
import com.zennelio.attendance.entity.Feedback;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

public class FeedbackThread extends AsyncTask<Void, Long, Object> {

    Context context;
    Feedback feedback1;
    SweetAlertDialog progressDialog;
    /**
     * Set by either catch block in doInBackground; when true, onPostExecute shows a toast and
     * skips all result handling.
     */
    boolean isServerConnectionFailed = false;
    String[] arrfforfeedback;
    Spinner sp_feedbackType;
    /**
     * The caller owns this map, and onPostExecute fills it with type name to type ID so the caller
     * can look up the ID of the name picked in sp_feedbackType.
     */
    HashMap<String, String> hashMapforFeedback;
    Photos photos = new Photos();

    String personId;
    String mode;
    ImageView iv_clicked_profile;



    /**
     * Used for posting: mode stays null, so doInBackground takes the post branch with this
     * feedback.
     */
    public FeedbackThread(Context context, Feedback feedback) {
        this.context = context;
        this.feedback1 = feedback;
    }


    public FeedbackThread(Context context, String personId, String mode, ImageView iv_clicked_profile) {
        this.context = context;
        this.personId = personId;
        this.mode = mode;
        this.iv_clicked_profile = iv_clicked_profile;

    }


    /**
     * Used to load the types: pass mode "feedbacktype" (matched ignoring case) with the map and
     * spinner that onPostExecute fills.
     */
    public FeedbackThread(Context context, String mode, HashMap<String, String> hashMapforFeedback, Spinner sp_feedbackType) {
        this.context = context;
        this.mode = mode;
        this.hashMapforFeedback = hashMapforFeedback;
        this.sp_feedbackType = sp_feedbackType;
    }

    /**
     * The dialog is built on the main thread before doInBackground starts and is dismissed in
     * onPostExecute; setCancelable(false) keeps the user from leaving it during the call.
     */
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new SweetAlertDialog(context);
        progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.setTitle(context.getResources().getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();

    }

    @Override
    protected Object doInBackground(Void... params) {
        Object resultBody = null;
        // The base address is copied from the "ApiUPL" preferences into the static CallWebApi.url
        // before each call, so it must be saved there first; a missing key gives null.
        SharedPreferences sp = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
        CallWebApi.url = sp.getString("URL", null);
        try {
            if (mode != null && mode.equalsIgnoreCase("feedbacktype"))
                resultBody = CallWebApi.callWebApiWihQueryString("ProAllotoSurveyor", "&mode=" + mode, "");
            else {
                resultBody = CallWebApi.callWebApiPostMethod("ProAllotoSurveyor", Feedback.sendDataOnServer(feedback1), "");

                // Only the post branch checks for an expired token: it starts ThreadToUpdateToken
                // and returns null, so onPostExecute shows nothing and the feedback has to be sent
                // again.
                if (resultBody != null && resultBody.toString().contains("Unauthorized from server")) {
                    try {
                        ThreadToUpdateToken threadToUpdateToken = new ThreadToUpdateToken(context);
                        threadToUpdateToken.execute();

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    return null;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Any exception ends up in one of these two blocks; resultBody keeps whatever it held,
            // and the flag makes onPostExecute ignore it.
            isServerConnectionFailed = true;
        } catch (Exception e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
        }

        return resultBody;
    }


    protected void onPostExecute(Object response) {

        super.onPostExecute(response);

        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (isServerConnectionFailed) {
            Toast.makeText(context, "Unable to reach the server, please try again", Toast.LENGTH_SHORT).show();
        }
        // Results are handled only when the call succeeded and the body is not null, not an empty
        // JSON array "[]" and not a text containing "ResponseError"; the body is then cast to
        // String.
        if (response != null && !isServerConnectionFailed && !response.toString().equalsIgnoreCase("[]") && !response.toString().contains("ResponseError")) {
            List<Feedback> lstfeedbacktype;
            String res = (String) response;
            if (mode != null && mode.equalsIgnoreCase("")) {
                if (photos != null && photos.getFilePath() != null) {
                    if (!photos.getFilePath().equalsIgnoreCase("")) {

                    }
                }

            }
            if (mode != null && mode.equalsIgnoreCase("feedbacktype")) {
                lstfeedbacktype = Feedback.getListofFeedbackFromServerJson(res);
                if (lstfeedbacktype.size() > 0) {
                    // Index 0 holds the localized "select" prompt, so names shift by one: three
                    // types give an array of four with the names at 1 to 3. An empty list leaves
                    // the spinner untouched.
                    arrfforfeedback = new String[lstfeedbacktype.size() + 1];
                    arrfforfeedback[0] = context.getResources().getString(R.string.select);

                    for (int i = 0; i < lstfeedbacktype.size(); i++) {
                        arrfforfeedback[i + 1] = lstfeedbacktype.get(i).getFeedbackType_Name();
                        // Keyed by display name, so when two types share a name only the later ID
                        // is kept.
                        hashMapforFeedback.put(lstfeedbacktype.get(i).getFeedbackType_Name(), lstfeedbacktype.get(i).getFeedbackType_ID());

                    }
                    ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(context, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, arrfforfeedback);
                    arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    sp_feedbackType.setAdapter(arrayAdapter);
                }
            } else {
                // Only the text "true", ignoring case, counts as sent; any other body is dropped
                // without a message.
                if (res != null && res.equalsIgnoreCase("true")) {
                    Toast.makeText(context, "Feedback sent successfully", Toast.LENGTH_SHORT).show();
                    Intent i = new Intent(context, StudentOrTeacherAttendance.class);
                    context.startActivity(i);
                }
            }
        }

    }


}
