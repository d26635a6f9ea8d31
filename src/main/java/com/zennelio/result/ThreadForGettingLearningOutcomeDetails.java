/*
 * Runs one background request to the "Result" web endpoint for a mode, session, score type,
 * subject, school and class, then shows the returned learning-outcome rows in a RecyclerView.
 * onPreExecute shows a progress dialog on the UI thread. doInBackground builds the query string
 * and calls CallWebApi. onPostExecute closes the dialog and then either reports an error through
 * ResponseStatusCode or installs an AdapterForResultView. The isServerConnectionFailed flag is
 * written in the background step and read afterwards. An unauthorized reply starts a token refresh
 * and ends this run with null instead of retrying.
 */
package com.zennelio.result;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.ResponseStatusCode;
import com.zennelio.attendance.Thread.ThreadToUpdateToken;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.result.entity.lstLearningOutcomeDetails;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

import org.apache.http.client.ClientProtocolException;

/**
 * AsyncTask lets each instance be executed only once, so each request needs a new object.
 */
public class  ThreadForGettingLearningOutcomeDetails extends AsyncTask<Void , Long , Object> {
    ProgressDialog progressDialog;

    Context context;
    String ForWhat = "";
    String MODE;
    String year;
    String ClassId;
    String SchoolID;
    String BSCTypeId;
    String Subject_Id;
    String classId,queryString,classIdForSubject;
    /**
     * Any catch block in doInBackground sets this flag. onPostExecute reads it after the
     * background work has finished, so the error branch is taken even when org holds a readable
     * message.
     */
    boolean isServerConnectionFailed = false;
    RecyclerView RV_result;
    /**
     * Only stores the arguments; nothing runs until execute(). RV_result is the list that
     * onPostExecute fills, and context supplies the preferences, strings, dialog and toasts.
     */
    public ThreadForGettingLearningOutcomeDetails(Context context,String mode, String year, String classId, String schoolId,String bscTypeId,String subject_Id,RecyclerView RV_result) {
        this.context = context;
        this.MODE = mode;
        this.year = year;
        this.ClassId = classId;
        this.SchoolID = schoolId;
        this.BSCTypeId = bscTypeId;
        this.Subject_Id = subject_Id;
        this.RV_result = RV_result;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // setCancelable(false) stops the back key from dismissing the dialog, so it stays up until
        // onPostExecute closes it.
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(""+context.getResources().getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    protected Object doInBackground(Void... data) {

        Object org;

        // The base address is reloaded into the static CallWebApi.url before every call; if the
        // "URL" key is missing, null is stored there.
        CallWebApi.url = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE).getString("URL", null);
        SharedPreferences preferences = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        // Falls back to "0" when no token has been saved, so the call is still sent with that
        // value.
        String accessToken = preferences.getString("AccessToken", "0");
        org = "ServerSideException";

        // The specific catches must stay ahead of IOException. ClientProtocolException,
        // UnknownHostException and SocketException all extend it, and Java rejects a catch that an
        // earlier clause already covers.
        try {

          // With MODE "A", year "5", BSCTypeId "2", Subject_Id "7", SchoolID "9" and ClassId "3",
          // this gives mode=A&SessionID=5&BSCTypeId=2&Subject_Id=7&SchoolID=9&ClassID=3. The
          // values are joined as they are, without encoding.
          queryString = "mode="+ MODE+"&SessionID="+ year+"&BSCTypeId="+ BSCTypeId+"&Subject_Id="+ Subject_Id+"&SchoolID="+ SchoolID+"&ClassID="+ ClassId;
          org = CallWebApi.callWebApiWihQueryString("Result",queryString,accessToken);

            // The unauthorized case is detected by a substring match on the response text.
            if (org != null && org.toString().contains("Unauthorized from server")) {

                try {
                    // The refresh runs as its own task and this request is not repeated. Returning
                    // null sends onPostExecute into the error branch with a null response.
                    ThreadToUpdateToken threadToUpdateToken= new ThreadToUpdateToken(context);
                    threadToUpdateToken.execute();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                return null;
            }

        } catch (ClientProtocolException e) {
            e.printStackTrace();
            org="ServerSideException";
            isServerConnectionFailed = true;
        } catch (UnknownHostException e) {
            isServerConnectionFailed = true;
            e.printStackTrace();
            // The three network catches share one message pair: "Request send not Properly" when
            // AndroidUtils.checkYourMobileDataConnection returns true, otherwise "No Internet
            // Connectivity".
            if (AndroidUtils.checkYourMobileDataConnection(context)) {
                org = "Request send not Properly";
            } else {
                org = "No Internet Connectivity";
            }
        } catch(SocketException e){
            isServerConnectionFailed = true;
            e.printStackTrace();
            if (AndroidUtils.checkYourMobileDataConnection(context)) {
                org = "Request send not Properly";
            } else {
                org = "No Internet Connectivity";
            }
        } catch(SocketTimeoutException e){
            // SocketTimeoutException does not extend SocketException, so timeouts reach this
            // clause and not the one above.
            isServerConnectionFailed = true;
            e.printStackTrace();
            if (AndroidUtils.checkYourMobileDataConnection(context)) {
                org = "Request send not Properly";
            } else {
                org = "No Internet Connectivity";
            }
        } catch (IOException e) {
            isServerConnectionFailed = true;
            e.printStackTrace();
            org="ServerSideException";
        }catch (Exception ex){
            // Catches everything else, including unchecked exceptions from the web call, so the
            // task returns the "ServerSideException" marker instead of failing on the worker
            // thread.
            org="ServerSideException";
            isServerConnectionFailed = true;
            ex.printStackTrace();
        }
        return org;

    }


    @Override
    protected void onPostExecute(Object isResponse) {
        super.onPostExecute(isResponse);

        // The dialog is closed before any branch so it goes away on every outcome, including the
        // early return below.
        if (progressDialog != null)
            progressDialog.dismiss();
        // The error test checks, in order: null (for example after a token refresh), any caught
        // exception, an empty JSON array "[]", and text containing "ResponseError" or "500 Server
        // not found". Each of these is passed to ResponseStatusCode with the raw response and the
        // flag.
        if (isResponse == null || isServerConnectionFailed || isResponse.toString().equalsIgnoreCase("[]") || isResponse.toString().contains("ResponseError")||isResponse.toString().contains("500 Server not found")) {

            ResponseStatusCode.showResponseError(context, isResponse, isServerConnectionFailed);

        } else {
            // The cast assumes a successful call returns a String; any other object type throws
            // ClassCastException here.
            String finalResult = (String) isResponse;
            if (finalResult != null) {
                // A null from getListOfFromServerJson1 is shown as a data-not-found toast, and the
                // method ends before the list is touched.
                ResultView resultView_Obj_valueBack = ResultView.getListOfFromServerJson1(finalResult);
               if (resultView_Obj_valueBack!=null){
                   resultView_Obj_valueBack.getLstRegistrationDetails();
               }else {
                   Toast.makeText(context, context.getResources().getString(R.string.DataNotFound), Toast.LENGTH_SHORT).show();
                   return;
               }
                resultView_Obj_valueBack.getLstResultDetails();
                resultView_Obj_valueBack.getLstAbscentDetails();
                resultView_Obj_valueBack.getLstStudentDetails();

                List<lstLearningOutcomeDetails> learningOutcomeDetails = resultView_Obj_valueBack.getLstLearningOutcomeDetails();
                // Both branches set a new LinearLayoutManager, DefaultItemAnimator and
                // AdapterForResultView. The list is therefore rebuilt on every run, whether
                // learningOutcomeDetails has rows, is empty or is null.
                if ((learningOutcomeDetails != null && learningOutcomeDetails.size()>0)){
                    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
                    RV_result.setLayoutManager(layoutManager);
                    RV_result.setItemAnimator(new DefaultItemAnimator());
                    AdapterForResultView adapter = new AdapterForResultView(context, learningOutcomeDetails);
                    adapter.notifyDataSetChanged();
                    RV_result.setAdapter(adapter);
                }else{
                    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
                    RV_result.setLayoutManager(layoutManager);
                    RV_result.setItemAnimator(new DefaultItemAnimator());
                    AdapterForResultView adapter = new AdapterForResultView(context, learningOutcomeDetails);
                    adapter.notifyDataSetChanged();
                    RV_result.setAdapter(adapter);
                }

                resultView_Obj_valueBack.getLstResultGradeDetails();

            } else {
                Toast.makeText(context, context.getResources().getString(R.string.DataNotFound), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
