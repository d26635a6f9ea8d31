/*
 * Lets the user start a school and AWC ease survey or open its report, and sends the survey data
 * stored on the device to the server. onCreate reads current and previous entries and answers from
 * TeacherDataSource to decide where the survey button leads. It also loads each sync button's rows
 * into final lists that the click handlers share. A sync tap calls FileSchoolandAwcUploadData,
 * which fetches the server's base URL and starts FileUpload. That task sends photos in 1 MiB
 * chunks through sendFileResumableProgress, then calls SavingSchoolUploadingData or
 * SavingAWCUploadingData to post the entries and mark local rows synced.
 */
package com.zennelio.SchoolEaseInspection;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.gson.internal.LinkedTreeMap;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.RetrofitClass.APIClient;
import com.zennelio.RetrofitClass.APIInterface;
import com.zennelio.SchoolEaseInspection.Entity.AA_SurveyAnswer;
import com.zennelio.SchoolEaseInspection.Entity.AA_SurveyEntry;
import com.zennelio.SchoolEaseInspection.Entity.AA_SurveyPhoto;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.StudentOrTeacherAttendance;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.utils.AndroidUtils;

import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class School_Ease_Inspection extends AppCompatActivity {

    TextView imgBtnSchlEaseSurvey;
    LinearLayout ll_SurveReport;

    /**
     * Current and previous survey rows are loaded once in onCreate and not reloaded on later taps.
     * The survey button reads the last element of each answer list; the report button only checks
     * whether either entry list is non-empty.
     */
    List<AA_SurveyEntry> lstSurveyEntry = new ArrayList<>();
    List<AA_SurveyEntry> lstSurveyEntryPrev = new ArrayList<>();

    List<AA_SurveyAnswer> lstSurveyAnswer = new ArrayList<>();
    List<AA_SurveyAnswer> lstSurveyAnswerPrev = new ArrayList<>();

    List<AA_SurveyAnswer> lstSurveyAWCAnswer = new ArrayList<>();
    List<AA_SurveyAnswer> lstSurveyAWCAnswerPrev = new ArrayList<>();

    LinearLayout ll_tv_sync_school_survey;
    LinearLayout ll_tv_sync_awc_survey;
    TextView tv_sync_school_survey, tv_sync_awc_survey;
    /**
     * Set to "School" by the school sync button and passed on as the flag that picks the school
     * branch; the AWC button passes its flag as a literal instead.
     */
    String School = "";
    String Awc = "";



    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_ease_inspection);
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getSupportActionBar().setTitle(getResources().getString(R.string.dhasboard_ease_survey));
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Must follow setContentView, since the view lookups inside need the inflated layout.
        findViewById();

       // One data-source connection serves every read in onCreate and is closed once the sync
       // lists are loaded; the save callbacks and FileUpload open their own.
       final TeacherDataSource teacherDataSource = new TeacherDataSource(this);
        teacherDataSource.open();

        lstSurveyEntry = teacherDataSource.select_tbl_AA_SurveyEntry();
        lstSurveyEntryPrev = teacherDataSource.select_tbl_AA_SurveyEntryPrev();
        lstSurveyAnswer = teacherDataSource.select_tbl_AA_SurveyAnswer();
        lstSurveyAnswerPrev = teacherDataSource.select_tbl_AA_SurveyAnswerPrev();
        lstSurveyAWCAnswer= teacherDataSource.select_tbl_AWC_AA_SurveyAnswer();
        lstSurveyAWCAnswerPrev= teacherDataSource.select_tbl_AWC_AA_SurveyAnswerPrev();

        imgBtnSchlEaseSurvey.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {

                // With no current entries, an empty previous list means no survey exists yet, so
                // School_Inspection starts one. With previous entries, the AWC screen opens only
                // if the last previous answer's option ID is "1" and no previous AWC answers
                // exist. A stored AWC answer gives the "already done" message, and any other
                // option ID leaves the tap without effect.
                if (lstSurveyEntry.size() == 0) {
                    if (lstSurveyEntryPrev.size() > 0) {
                        // Only the last element of lstSurveyAnswerPrev is read, so the order the
                        // data source returns decides which answer counts.
                        if (lstSurveyAnswerPrev.get(lstSurveyAnswerPrev.size()-1).getAnswer_OptionID().equalsIgnoreCase("1")) {
                            if(lstSurveyAWCAnswerPrev.size() == 0) {

                                Intent i = new Intent(School_Ease_Inspection.this, VidayalaySugamaytaActivity.class);
                                startActivity(i);
                            }
                            else
                            {
                                Toast.makeText(School_Ease_Inspection.this, "You Have Already Done Survey", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        Intent i = new Intent(School_Ease_Inspection.this, School_Inspection.class);
                        startActivity(i);

                    }

                } else {

                    // With current entries, the AWC survey opens only when the last answer's option ID is
                    // "1" and no AWC answers are stored yet.
                    if(lstSurveyAnswer.get(lstSurveyAnswer.size()-1).getAnswer_OptionID().equalsIgnoreCase("1")) {

                        if(lstSurveyAWCAnswer.size() == 0) {

                            Intent i = new Intent(School_Ease_Inspection.this, VidayalaySugamaytaActivity.class);
                            startActivity(i);
                        }
                        else
                        {
                            Toast.makeText(School_Ease_Inspection.this, "You Have Already Done Survey", Toast.LENGTH_SHORT).show();
                        }
                    }
                    else
                    {
                        // A last current answer with any other option ID is treated as a finished
                        // survey, so the tap only shows the message.
                        Toast.makeText(School_Ease_Inspection.this, "You Have Already Done Survey", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        ll_SurveReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The report opens when either current or previous entries exist; both branches
                // start the same screen.
                if(lstSurveyEntry.size()>0)
                {
                    Intent i = new Intent(School_Ease_Inspection.this, School_Ease_InspectionReport.class);
                    startActivity(i);
                }
                else if(lstSurveyEntryPrev.size()>0)
                {
                    Intent i = new Intent(School_Ease_Inspection.this, School_Ease_InspectionReport.class);
                    startActivity(i);

                }
                else
                {
                    Toast.makeText(School_Ease_Inspection.this, "You Have not  Done any  Survey", Toast.LENGTH_SHORT).show();
                }
            }
        });

        final List<AA_SurveyEntry> aaschoolSurveyEntryList = new ArrayList<>();
        final List<AA_SurveyEntry> aaawcSurveyEntryList = new ArrayList<>();


        // These lists feed the sync buttons; FileUpload re-checks each entry and photo for an
        // IsSync of "false" before uploading. They are final because the listeners below capture
        // them, and the save callbacks later clear the same list objects.
        final List<AA_SurveyEntry> finalAaSchoolSurveyEntryList = teacherDataSource.select_tbl_AA_SurveyEntry_IsSync();
        final List<AA_SurveyPhoto> lstSurveyAAPhotoIsSync = teacherDataSource.select_tbl_AA_SurveyPhoto_IsSync();
        final List<AA_SurveyAnswer> lstSurveyAnswerIsSync = teacherDataSource.select_tbl_AA_SurveyAnswer_IsSync();

      final List<AA_SurveyEntry> finalAaAWCSurveyEntryList = teacherDataSource.select_tbl_AWC_AA_SurveyEntry_IsSync();
        final List<AA_SurveyPhoto> finalLstSurveyAAPhotoIsSyncAwc = teacherDataSource.select_tbl_AWC_AA_SurveyPhoto_IsSync();
        final List<AA_SurveyAnswer> finalLstSurveyAnswerIsSyncAwc = teacherDataSource.select_tbl_AWC_AA_SurveyAnswer_IsSync();

        teacherDataSource.close();

        // Every photo and answer from the IsSync queries is attached to entry 0 alone. FileUpload
        // reads photos through getLstPhoto and the save request carries answers through
        // getLstAnswer, so this is how they reach the server.
        if(finalAaSchoolSurveyEntryList.size() > 0)
        {
            finalAaSchoolSurveyEntryList.get(0).setLstPhoto(lstSurveyAAPhotoIsSync);
            finalAaSchoolSurveyEntryList.get(0).setLstAnswer(lstSurveyAnswerIsSync);

        }
        // The AWC photos and answers are attached to entry 0 the same way.
        if(finalAaAWCSurveyEntryList.size() > 0)
        {
            finalAaAWCSurveyEntryList.get(0).setLstAnswer(finalLstSurveyAnswerIsSyncAwc);
            finalAaAWCSurveyEntryList.get(0).setLstPhoto(finalLstSurveyAAPhotoIsSyncAwc);

        }

        tv_sync_school_survey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Sync needs AndroidUtils.checkYourMobileDataConnection to pass; otherwise only a
                // message is shown and nothing is sent.
                if(AndroidUtils.checkYourMobileDataConnection(School_Ease_Inspection.this))
                {

                    if(finalAaSchoolSurveyEntryList.size() > 0) {

                        // This wait dialog covers only the synchronous part of the tap; FileUpload
                        // shows its own progress dialog once the upload starts.
                        final SweetAlertDialog pDialog = new SweetAlertDialog(School_Ease_Inspection.this);
                        pDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
                        pDialog.setTitle("" + getResources().getString(R.string.please_wait));
                        pDialog.setCancelable(false);
                        pDialog.setCanceledOnTouchOutside(false);
                        pDialog.show();
                        if (finalAaSchoolSurveyEntryList != null && finalAaSchoolSurveyEntryList.size() > 0) {
                            School = "School";
                            // Photos go first; FileUpload then saves the entries.
                            FileSchoolandAwcUploadData(finalAaSchoolSurveyEntryList, School, "");
                            // FileSchoolandAwcUploadData only enqueues a request and returns, so
                            // the dialog closes at once, before the server has answered.
                            pDialog.dismissWithAnimation();
                        } else {
                            Toast.makeText(School_Ease_Inspection.this, "Data not Found", Toast.LENGTH_SHORT).show();
                        }

                    }
                    else
                    {
                        Toast.makeText(School_Ease_Inspection.this, "No Data For Sync", Toast.LENGTH_SHORT).show();
                    }

                }
                else {
                    Toast.makeText(School_Ease_Inspection.this, "Internet not provided", Toast.LENGTH_SHORT).show();
                }
            }
        });


        tv_sync_awc_survey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(AndroidUtils.checkYourMobileDataConnection(School_Ease_Inspection.this))
                {
                    // Here the dialog is shown before the emptiness check, so the empty branch
                    // below has to dismiss it itself.
                    final SweetAlertDialog pDialog = new SweetAlertDialog(School_Ease_Inspection.this);
                    pDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
                    pDialog.setTitle("" + getResources().getString(R.string.please_wait));
                    pDialog.setCancelable(false);
                    pDialog.setCanceledOnTouchOutside(false);
                    pDialog.show();

                    if(finalAaAWCSurveyEntryList.size() > 0)
                    {
                        if (finalAaAWCSurveyEntryList != null && finalAaAWCSurveyEntryList.size() > 0)
                        {
                            // The AWC flag goes in the third argument with an empty school flag,
                            // which makes FileSchoolandAwcUploadData and FileUpload take their AWC
                            // branches.
                            FileSchoolandAwcUploadData(finalAaAWCSurveyEntryList, "", "Awc");
                            pDialog.dismissWithAnimation();
                        }
                        else
                        {
                            Toast.makeText(School_Ease_Inspection.this, "Data not Found", Toast.LENGTH_SHORT).show();
                        }

                    }
                    else
                    {
                        pDialog.dismissWithAnimation();
                        Toast.makeText(School_Ease_Inspection.this, "No Data For Sync", Toast.LENGTH_SHORT).show();
                    }
                }
                else {
                    Toast.makeText(School_Ease_Inspection.this, "Internet not provided", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Returns as soon as the domain-path request is queued; the upload chain starts only in
     * onResponse. School equal to "School" (ignoring case) is checked before Awc, so when both are
     * set the school path wins, and with neither set a successful reply starts nothing.
     */
    private void FileSchoolandAwcUploadData(final List<AA_SurveyEntry> finalAaSchoolSurveyEntryList,final String School, final String Awc) {

        // The base URL comes from the "ApiUPL" preferences, as in the Saving* methods.
        CallWebApi.url = getSharedPreferences("ApiUPL", Context.MODE_PRIVATE).getString("URL", "");
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        // The reply is expected to be a JSON object with a "URL" key; its value becomes both the
        // chunk endpoint base and the base of the stored photo paths.
        Call<Object> call = apiInterface.doGetDomaiPath();
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    if (response.body() != null) {
                        Object result = response.body();
                        if (result != null) {
                            // A body equal to an empty string starts no upload and shows no
                            // message.
                            if (!result.equals("")) {
                                // Gson turns an Object-typed JSON object into a LinkedTreeMap, so
                                // this cast holds only when the body is a JSON object; an array or
                                // bare value throws ClassCastException here.
                                LinkedTreeMap<String,Object> mp = (LinkedTreeMap<String,Object>) result;
                                String oldURL=mp.get("URL")+"";
                                String aDataLink = mp.get("resultString") + "";
                                // For a "URL" value of "B/", chunks are posted to
                                // "B/SaveFileForUpload/" while "B/" itself goes to FileUpload,
                                // which derives the stored photo path from it.
                                String apiurl = oldURL + "SaveFileForUpload/";
                                if (finalAaSchoolSurveyEntryList != null  && School != null && !School.equalsIgnoreCase("") && School.equalsIgnoreCase("School")) {
                                     new FileUpload(finalAaSchoolSurveyEntryList, apiurl, oldURL, School,"").execute();
                                }
                                else if(finalAaSchoolSurveyEntryList != null  && Awc != null && !Awc.equalsIgnoreCase("") && Awc.equalsIgnoreCase("Awc")){
                                    new FileUpload(finalAaSchoolSurveyEntryList, apiurl, oldURL, "",Awc).execute();
                                }

                            }
                        }
                    }
                } else {
                    // A non-200 reply ends the chain before any photo or entry is sent, so nothing
                    // local changes and the button can be tapped again.
                    Toast.makeText(School_Ease_Inspection.this, "Some thing went wrong", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                String s="";
                if (t != null) {
                    s = t.getMessage();
                }
                // Network or parsing failures end the chain here with the same generic message.
                Toast.makeText(School_Ease_Inspection.this, "Some thing went wrong", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Posts the school entries, with their attached answers and photos, and on a 200 reply with a
     * body marks each returned entry and its answers as synced in the local tables. It runs from
     * FileUpload.onPostExecute after the photo step, so uploaded photos already carry their
     * rewritten paths.
     */
    private void SavingSchoolUploadingData(final List<AA_SurveyEntry> finalAaSchoolSurveyEntryList)
    {
        SharedPreferences sPref = getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String deviceID = sPref.getString("DeviceID", "-1");
        // The token falls back to "0" when none is stored and is sent as the first argument of the
        // save call.
        String accessToken = sPref.getString("AccessToken", "0");


        SharedPreferences sharedPref = getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
        CallWebApi.url = sharedPref.getString("URL", "");

        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        // The whole list goes in one request, including entries FileUpload skipped because their
        // IsSync was not "false".
        Call<List<AA_SurveyEntry>> call = apiInterface.SaveAA_SurveyEntry(accessToken,finalAaSchoolSurveyEntryList);


        call.enqueue(new Callback<List<AA_SurveyEntry>>() {

            @Override
            public void onResponse(Call<List<AA_SurveyEntry>> call, Response<List<AA_SurveyEntry>> response) {

                if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {

                    List<AA_SurveyEntry> list = response.body();
                    TeacherDataSource teacherDataSource1 = new TeacherDataSource(School_Ease_Inspection.this);
                    teacherDataSource1.open();
                    long mUpdate_tbl_AA_SurveyEntry = 0;
                    long mUpdate_tbl_AA_SurveyAnswer = 0;
                    // Local rows are updated from the server's reply, not from the posted list,
                    // keyed by the Survey_IDIDENTITY and Answer_IndicatorID it returns; each
                    // returned entry must carry an answer list for the inner loop.
                    for (AA_SurveyEntry entry : list) {

                        entry.setIsSync("true");
                        mUpdate_tbl_AA_SurveyEntry =  teacherDataSource1.update_tbl_AA_SurveyEntry(entry.getSurvey_IDIDENTITY(), entry);


                        for (AA_SurveyAnswer answer : entry.getLstAnswer()) {

                            answer.setIsSync("true");
                            mUpdate_tbl_AA_SurveyAnswer=  teacherDataSource1.update_tbl_AA_SurveyAnswer(answer.getAnswer_IndicatorID(), answer);
                        }
                    }

                    teacherDataSource1.close();
                    // Clearing empties the very list the sync button captured in onCreate, so a
                    // second tap in this activity reports "No Data For Sync".
                    finalAaSchoolSurveyEntryList.clear();

                    // Each counter holds only the last update's result, so the label changes when
                    // the final entry update and the final answer update both touched a row; an
                    // empty reply leaves both at 0 and shows nothing.
                    if (mUpdate_tbl_AA_SurveyEntry > 0 && mUpdate_tbl_AA_SurveyAnswer  > 0) {
                        tv_sync_school_survey.setText("Data Synced");
                        tv_sync_school_survey.setTextColor(getResources().getColor(R.color.Green));
                        Toast.makeText(School_Ease_Inspection.this, "Data Saved Successfully", Toast.LENGTH_SHORT).show();
                    }
                }
                else
                {
                    // A non-200 code or empty body leaves the local rows and the captured list
                    // untouched, so the sync can be retried.
                    Toast.makeText(School_Ease_Inspection.this, "Data not Saved", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<AA_SurveyEntry>> call, Throwable t) {
                Toast.makeText(School_Ease_Inspection.this, "Some thing went wrong", Toast.LENGTH_SHORT).show();

            }
        });

    }


    /**
     * Same flow as SavingSchoolUploadingData, but against the AWC save endpoint and the AWC
     * tables.
     */
    private void SavingAWCUploadingData(final List<AA_SurveyEntry> finalAaAWCSurveyEntryList)
    {
        SharedPreferences sPref = getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String deviceID = sPref.getString("DeviceID", "-1");
        String accessToken = sPref.getString("AccessToken", "0");


        SharedPreferences sharedPref = getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
        CallWebApi.url = sharedPref.getString("URL", "");

        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<List<AA_SurveyEntry>> call =  apiInterface.SaveAWC_SurveyEntry(accessToken,finalAaAWCSurveyEntryList);


        call.enqueue(new Callback<List<AA_SurveyEntry>>() {

            @Override
            public void onResponse(Call<List<AA_SurveyEntry>> call, Response<List<AA_SurveyEntry>> response) {

                if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {

                    List<AA_SurveyEntry> list = response.body();
                    TeacherDataSource teacherDataSource1 = new TeacherDataSource(School_Ease_Inspection.this);
                    teacherDataSource1.open();
                    long mUpdate_tbl_AA_SurveyEntry = 0;
                    long mUpdate_tbl_AA_SurveyAnswer = 0;
                    for (AA_SurveyEntry entry : list) {

                        entry.setIsSync("true");
                        mUpdate_tbl_AA_SurveyEntry =  teacherDataSource1.update_tbl_AWC_AA_SurveyEntry(entry.getSurvey_IDIDENTITY(), entry);

                        for (AA_SurveyAnswer answer : entry.getLstAnswer()) {

                            answer.setIsSync("true");
                            mUpdate_tbl_AA_SurveyAnswer=  teacherDataSource1.update_tbl_AWC_AA_SurveyAnswer(answer.getAnswer_IndicatorID(), answer);
                        }

                        // Unlike the school version this check runs inside the loop, so the label
                        // and message come once per returned entry whose update and latest answer
                        // update both report a row; three such entries show the message three
                        // times.
                        if (mUpdate_tbl_AA_SurveyEntry > 0 && mUpdate_tbl_AA_SurveyAnswer  > 0) {
                            tv_sync_awc_survey.setText("Data Synced");
                            tv_sync_awc_survey.setTextColor(getResources().getColor(R.color.Green));
                            Toast.makeText(School_Ease_Inspection.this, "Data Saved Successfully", Toast.LENGTH_SHORT).show();
                        }
                    }

                    teacherDataSource1.close();
                    // As with the school save, clearing empties the list the AWC button captured,
                    // so a repeat tap reports "No Data For Sync".
                    finalAaAWCSurveyEntryList.clear();
                }
                else
                {
                    Toast.makeText(School_Ease_Inspection.this, "Data not Saved", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<AA_SurveyEntry>> call, Throwable t) {
                Toast.makeText(School_Ease_Inspection.this, "Some thing went wrong ", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Overloads Activity.findViewById(int) with a no-argument version that binds every view field;
     * the calls inside resolve to the framework method.
     */
    private void findViewById() {

        imgBtnSchlEaseSurvey = findViewById(R.id.imgBtnSchlEaseSurvey);
        ll_SurveReport = findViewById(R.id.ll_SurveReport);

        ll_tv_sync_school_survey = findViewById(R.id.ll_tv_sync_school_survey);
        ll_tv_sync_awc_survey = findViewById(R.id.ll_tv_sync_awc_survey);

        tv_sync_school_survey = findViewById(R.id.tv_sync_school_survey);
        tv_sync_awc_survey = findViewById(R.id.tv_sync_awc_survey);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up navigation reuses onBackPressed, which finishes the activity; the call to
                // super after the switch still runs since the case has no return.
                onBackPressed();

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {

        // CLEAR_TASK together with NEW_TASK empties the task before StudentOrTeacherAttendance
        // starts, so Back from there does not return to this screen.
        Intent i = new Intent(School_Ease_Inspection.this, StudentOrTeacherAttendance.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
        finish();
    }
    /**
     * Uploads the photos of one entry list off the main thread, then hands the list to the
     * matching save method. doInBackground sends every photo whose entry and own IsSync are
     * "false" and replaces each uploaded photo's file path with its server path. onPostExecute
     * decides from the result and uploadFailed whether the entries are posted; the School field is
     * checked before Awc.
     */
    public class FileUpload extends AsyncTask<Void, Long, Boolean> {

        String url;
        String apiurlpath;
        String School ;
        String Awc;
        List<AA_SurveyEntry> finalAaSchoolSurveyEntryList;
        SweetAlertDialog progressDialog;
        Dialog mDialog = new Dialog(School_Ease_Inspection.this);
        /**
         * Holds only the most recent sendFileResumableProgress result and becomes doInBackground's
         * return value, so it reports the last photo rather than all of them.
         */
        boolean isFileTransFerred = false;
        /**
         * OR-ed with every failed transfer and set by any exception, so one failed photo stops the
         * entry save in onPostExecute.
         */
        boolean uploadFailed = false;

        public FileUpload(List<AA_SurveyEntry> finalAaSchoolSurveyEntryList, String apiurlpath, String url,
                          String School ,
                          String Awc) {
            this.finalAaSchoolSurveyEntryList = finalAaSchoolSurveyEntryList;
            this.apiurlpath = apiurlpath;
            this.url = url;
            this.School = School;
            this.Awc = Awc;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Shown on the main thread before doInBackground starts and dismissed in
            // onPostExecute.
            progressDialog = new SweetAlertDialog(School_Ease_Inspection.this);
            progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
            progressDialog.setContentText("Please wait while data not synced....");
            progressDialog.setCancelable(false);
            progressDialog.show();

        }

        @Override
        protected Boolean doInBackground(Void... voids) {

            try {

               TeacherDataSource teacherDataSource1 = new TeacherDataSource(School_Ease_Inspection.this);
                teacherDataSource1.open();
                // The signed-in user's Person_Id becomes the UserName header of every chunk; a
                // null lookup result throws here and the catch ends the task as a failure.
                User sA05Details = teacherDataSource1.getSA05Details();
                teacherDataSource1.close();
                String username = String.valueOf(sA05Details.getPerson_Id());

                // replace is case-sensitive and replaces every occurrence: "B/fileupload/" gives
                // "B/Upload/", and a URL without "fileupload" is used unchanged.
                final String basePath = url.replace("fileupload", "Upload");

                if (finalAaSchoolSurveyEntryList != null) {

                    if(School != null && !School.equalsIgnoreCase("") && School.equalsIgnoreCase("School")) {
                        for (int i = 0; i < finalAaSchoolSurveyEntryList.size(); i++) {

                                // Entries whose IsSync is anything but "false" (ignoring case),
                                // including null or empty, are skipped with all their photos, but
                                // they are still posted by the save step.
                                if (finalAaSchoolSurveyEntryList.get(i).getIsSync() != null
                                        && !finalAaSchoolSurveyEntryList.get(i).getIsSync().equalsIgnoreCase("")
                                        && finalAaSchoolSurveyEntryList.get(i).getIsSync().equalsIgnoreCase("false")) {
                                    for (int j = 0; j < finalAaSchoolSurveyEntryList.get(i).getLstPhoto().size(); j++) {
                                        if (finalAaSchoolSurveyEntryList.get(i).getLstPhoto().get(j).getIsSync() != null
                                                && !finalAaSchoolSurveyEntryList.get(i).getLstPhoto().get(j).getIsSync().equalsIgnoreCase("")
                                                && finalAaSchoolSurveyEntryList.get(i).getLstPhoto().get(j).getIsSync().equalsIgnoreCase("false")) {
                                            // Every call starts at offset 0, so each photo is sent
                                            // from its first byte with Resume false on the first
                                            // packet; "EaseSchool" travels as the FileFor header.
                                            isFileTransFerred = sendFileResumableProgress(apiurlpath, finalAaSchoolSurveyEntryList.get(i).getLstPhoto().get(j).getAnswerPhoto_FileName().trim(),
                                                    0, username, "EaseSchool",
                                                    finalAaSchoolSurveyEntryList.get(i).getLstPhoto().get(j).getAnswerPhoto_FilePath().trim());

                                            uploadFailed |= !isFileTransFerred;
                                            if (isFileTransFerred) {
                                                // With basePath "B/Upload/" and file "p.jpg" the
                                                // stored path is "B/Upload/EaseSchool/p.jpg", built
                                                // from the untrimmed name; a photo whose upload
                                                // failed keeps its local path.
                                                String path = basePath + "EaseSchool/" + finalAaSchoolSurveyEntryList.get(i).getLstPhoto().get(j).getAnswerPhoto_FileName();
                                                finalAaSchoolSurveyEntryList.get(i).getLstPhoto().get(j).setAnswerPhoto_FilePath(path);
                                            }
                                        }
                                    }
                                }

                        }

                    }
                    else if(Awc != null && !Awc.equalsIgnoreCase("") && Awc.equalsIgnoreCase("Awc")){
                            // Same walk for AWC entries, sending FileFor "EaseAwc" and storing
                            // paths under "EaseAwc/".
                            for (int i = 0; i < finalAaSchoolSurveyEntryList.size(); i++) {

                                if (finalAaSchoolSurveyEntryList.get(i).getIsSync() != null
                                        && !finalAaSchoolSurveyEntryList.get(i).getIsSync().equalsIgnoreCase("")
                                        && finalAaSchoolSurveyEntryList.get(i).getIsSync().equalsIgnoreCase("false")) {
                                    for (int j = 0; j < finalAaSchoolSurveyEntryList.get(i).getLstPhoto().size(); j++) {
                                        if (finalAaSchoolSurveyEntryList.get(i).getLstPhoto().get(j).getIsSync() != null
                                                && !finalAaSchoolSurveyEntryList.get(i).getLstPhoto().get(j).getIsSync().equalsIgnoreCase("")
                                                && finalAaSchoolSurveyEntryList.get(i).getLstPhoto().get(j).getIsSync().equalsIgnoreCase("false")) {
                                            isFileTransFerred = sendFileResumableProgress(apiurlpath, finalAaSchoolSurveyEntryList.get(i).getLstPhoto().get(j).getAnswerPhoto_FileName().trim(),
                                                    0, username, "EaseAwc",
                                                    finalAaSchoolSurveyEntryList.get(i).getLstPhoto().get(j).getAnswerPhoto_FilePath().trim());

                                            uploadFailed |= !isFileTransFerred;
                                            if (isFileTransFerred) {
                                                String path = basePath + "EaseAwc/" + finalAaSchoolSurveyEntryList.get(i).getLstPhoto().get(j).getAnswerPhoto_FileName();
                                                finalAaSchoolSurveyEntryList.get(i).getLstPhoto().get(j).setAnswerPhoto_FilePath(path);
                                            }
                                        }
                                    }
                                }

                            }
                    }
                }

                // The result reflects only the last attempted photo; when no photo qualified,
                // isFileTransFerred is still false and the task returns false although nothing
                // failed.
                if (isFileTransFerred) {
                    if (mDialog != null)
                        mDialog.dismiss();

                    return true;
                }
                else
                {
                    if (mDialog != null)
                    mDialog.dismiss();
                    return false;
                }

            } catch (Exception ex) {
                // Any exception, such as a failed user lookup or a stream cast, marks the whole
                // task failed, so onPostExecute posts no entries.
                String AA = ex.getMessage();
                uploadFailed = true;
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            // The dialog is dismissed here, on the main thread; from doInBackground it threw and the
            // upload was counted as failed.
            if (progressDialog != null)
                progressDialog.dismissWithAnimation();
            // Entries are saved to the server only when no photo upload failed, so no entry is
            // sent with a local photo path.
            if (result && !uploadFailed) {
                // The save method matches the branch taken in doInBackground, school first.
                if(School != null && !School.equalsIgnoreCase("") && School.equalsIgnoreCase("School")) {
                    SavingSchoolUploadingData(finalAaSchoolSurveyEntryList);
                }
                else if(Awc != null && !Awc.equalsIgnoreCase("") && Awc.equalsIgnoreCase("Awc")){
                    SavingAWCUploadingData(finalAaSchoolSurveyEntryList);
                }
                Toast.makeText(School_Ease_Inspection.this, "File Uploaded Successfully", Toast.LENGTH_SHORT).show();
            } else {
                // Reached with uploadFailed false when no photo needed sending, since
                // isFileTransFerred stayed false; the entries are still saved here while the
                // failure message below is shown as well.
                if(!uploadFailed && School != null && !School.equalsIgnoreCase("") && School.equalsIgnoreCase("School")) {
                    SavingSchoolUploadingData(finalAaSchoolSurveyEntryList);
                }
                else if(!uploadFailed && Awc != null && !Awc.equalsIgnoreCase("") && Awc.equalsIgnoreCase("Awc")){
                    SavingAWCUploadingData(finalAaSchoolSurveyEntryList);
                }
                    Toast.makeText(School_Ease_Inspection.this, "File Uploading Failed", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Closes the stream and swallows any IOException, so cleanup never changes the result of
     * sendFileResumableProgress.
     */
    private void closeStream(FileInputStream in) {
        if (in != null) {
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Sends the file at destinationPath to Url as a series of POST requests, each with UserName,
     * FileName, FileFor, Available and Resume headers: full 1 MiB packets first, then one request
     * for the remainder. bytesRead is the starting offset and also counts bytes sent. Returns
     * false on an open or I/O error or any non-200 reply. Returns true when the remainder packet
     * is accepted or, with no remainder, when offset plus bytes sent equal the measured size.
     */
    private boolean sendFileResumableProgress(String Url, String FileName, long bytesRead, String username, String fileFor, String destinationPath) {

        HttpURLConnection conn = null;
        FileInputStream fInputStream = null;
        long totalBytes = 0;
        long totalBytesAryt;
        // 1048576 bytes is 1 MiB, the size of every packet except the last.
        long packetSize = 1048576;
        int packetSizeAryt = 0;
        int packetCount = 0;
        boolean connectionPreparedReadSize = false;
        int bytesAvailable;
        try {

            // Names containing ".pdf" are opened through the ContentResolver from a URI string,
            // others as plain files; if the resolver returns a stream that is not a
            // FileInputStream, the ClassCastException escapes this try, which catches only
            // IOException.
            if (FileName != null && FileName.contains(".pdf")) {
                fInputStream = (FileInputStream) getContentResolver().openInputStream(Uri.parse(destinationPath));
                // available() on a file stream gives the bytes left to read, here the whole file;
                // it returns an int, so this size is limited to Integer.MAX_VALUE bytes.
                totalBytes = fInputStream != null ? fInputStream.available() : 0;
            } else {
                fInputStream = new FileInputStream(destinationPath);
                totalBytes = fInputStream != null ? fInputStream.available() : 0;
            }


        } catch (IOException io) {
            closeStream(fInputStream);
            return false;
        }

        try {

            //Skip the number for bytes written earlier and calculate the number of packets
            bytesAvailable = 0;
            if (fInputStream != null) {
                fInputStream.skip(bytesRead);
                bytesAvailable = fInputStream.available();
            }
            totalBytesAryt = bytesAvailable;
            // A 2,500,000-byte file at offset 0 gives packetCount 2 (2 × 1,048,576 = 2,097,152)
            // and a last packet of 402,848 bytes; a file of exactly 2 MiB gives 2 and 0.
            packetCount = bytesAvailable / (int) packetSize;

            // Last packet size
            totalBytesAryt -= packetCount * packetSize;
            packetSizeAryt = (int) totalBytesAryt;


        } catch (IOException io) {
            closeStream(fInputStream);
            return false;
        }

        try {


            // Each full packet travels on its own connection; a non-200 reply to any of them ends
            // the upload with false and leaves the later packets unsent.
            for (int i = 0; i < packetCount; i++) {
                URL mailUrl = new URL(Url);

                int bufferSize = 1048576;
                byte[] buffer = new byte[bufferSize];
                int bytesRead1;

                conn = (HttpURLConnection) mailUrl.openConnection();
                connectionPreparedReadSize = false;

                conn.setRequestMethod("POST");
                conn.setRequestProperty("Content-Type", "multipart/form-data");
                conn.setRequestProperty("UserName", username);
                conn.setRequestProperty("FileName", FileName);
                conn.setRequestProperty("FileFor", fileFor);
                // Available tells the receiver the packet size, always 1048576 for a full packet.
                conn.setRequestProperty("Available", String.valueOf(bufferSize));

                // Only the first packet of an upload from offset 0 sends Resume false; later
                // packets, and any upload started at a positive offset, send true.
                if (i > 0 || bytesRead > 0) {

                    // Resuming the upload
                    conn.setRequestProperty("Resume", String.valueOf(true));

                } else {

                    conn.setRequestProperty("Resume", String.valueOf(false));
                }

                conn.setDoOutput(true);
                conn.connect();

                BufferedOutputStream bos = new BufferedOutputStream(conn.getOutputStream());

                //write each packet of fixed size
                long bytesWritten = 0;

                // The requested length shrinks as bytes arrive, so a packet stops at exactly
                // bufferSize; each read lands at the start of the buffer, which works because that
                // chunk is written out before the next read.
                while ((bytesRead1 = fInputStream.read(buffer, 0, (int) (bufferSize - bytesWritten))) != -1) {
                    bytesWritten += bytesRead1;
                    bytesRead += bytesRead1;
                    bos.write(buffer, 0, bytesRead1);

                    // After a full packet the loop breaks and leaves the rest of the stream for
                    // the next connection; reaching end of stream first ends the loop with a short
                    // packet.
                    if (bytesWritten == bufferSize) {
                        bos.flush();
                        bytesWritten = 0;
                        break;
                    }
                }
                bos.close();

                // The output stream is closed first so the whole packet is sent before the status
                // is read.
                int status = conn.getResponseCode();


                if (status != HttpURLConnection.HTTP_OK) {
                    conn.disconnect();
                    return false;
                } else {
                    conn.disconnect();
                    continue;
                }

            }


            // A new connection will be required for last packet
            if (packetSizeAryt > 0) {

                // The remainder packet uses a buffer of exactly its size and, unlike the full
                // packets, fixed-length streaming mode, so the request declares its Content-Length
                // up front.
                URL mailUrl = new URL(Url);
                byte[] buffer = new byte[packetSizeAryt];
                int bytesRead1;
                long bytesWritten = 0;

                conn = (HttpURLConnection) mailUrl.openConnection();

                conn.setRequestMethod("POST");
                conn.setRequestProperty("Content-Type", "multipart/form-data");
                conn.setRequestProperty("UserName", username);
                conn.setRequestProperty("FileName", FileName);
                conn.setRequestProperty("FileFor", fileFor);
                conn.setRequestProperty("Available", String.valueOf(packetSizeAryt));

                // The trailing packet is marked as a fresh start only when it is the whole file,
                // that is when the file is smaller than 1 MiB and the upload starts at offset 0.
                if (packetCount == 0 && bytesRead == 0) {

                    conn.setRequestProperty("Resume", String.valueOf(false));
                } else {

                    conn.setRequestProperty("Resume", String.valueOf(true));
                }

                connectionPreparedReadSize = true;

                conn.setFixedLengthStreamingMode(packetSizeAryt);
                conn.setDoOutput(true);

                conn.connect();


                BufferedOutputStream bos = new BufferedOutputStream(conn.getOutputStream());

                // read may return fewer bytes than asked, so the loop keeps reading until
                // packetSizeAryt bytes are written or the stream ends.
                while ((bytesRead1 = fInputStream.read(buffer)) != -1) {
                    bytesWritten += bytesRead1;
                    bos.write(buffer, 0, bytesRead1);

                    if (bytesWritten == packetSizeAryt) {
                        bos.flush();
                        break;
                    }
                }
                bos.close();
                int status = conn.getResponseCode();

                // An accepted remainder packet returns true at once, without the bytesRead
                // comparison below.
                if (status == HttpURLConnection.HTTP_OK) {
                    conn.disconnect();
                    return true;
                } else {

                    String exception;

                    // If server has encountered an exception then  return false
                    exception = conn.getHeaderField("Exception");

                    // The server's "Exception" header, if any, is logged under the DEBUG tag
                    // before returning false.
                    Log.i("DEBUG", "Excetion while uploading file : " + exception);

                    conn.disconnect();
                    return false;
                }

            }

            // Reached only when there is no remainder packet. A file of exactly 2,097,152 bytes
            // sent in two packets makes bytesRead equal totalBytes and returns true. An empty file
            // sends no request and returns true, since 0 equals 0.
            return bytesRead == totalBytes ? true : false;


        } catch (IOException io) {
            // I/O errors on any packet, including a malformed Url, end the upload as failed; the
            // finally block still runs.
            return false;
        } finally {
            // Closing here covers every return in this try, and the last connection is
            // disconnected again even where a branch already did so.
            closeStream(fInputStream);
            if (conn != null) {
                conn.disconnect();
            }
        }


    }


}
