/*
 * Runs the Sankul survey dashboard. On creation it reads the signed-in user, the cached question
 * sets and the saved-entry counts from the local TeacherDataSource database, fills the header and
 * the two counters, and wires four tiles. The two capture tiles open their entry screens only when
 * the cached question list has the expected size. Otherwise they download the questionnaire
 * through Retrofit, replace the cached tables and reload the in-memory list, so a later tap opens
 * the screen. The report tiles open a report screen or the list of saved new-DCF entries. The
 * lists listQuestion and ssa_sankulNewDCFS are shared by onCreate, the click handlers and the
 * Retrofit callbacks, which Retrofit runs on the Android main thread.
 */
package com.zennelio.SankulWork;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.Activity_ForReport;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.RetrofitClass.APIClient;
import com.zennelio.RetrofitClass.APIInterface;
import com.zennelio.SankulWork.NipunDCF.Model.SA_SankulSurveyEntry;
import com.zennelio.SankulWork.NipunDCF.Model.SSA_SankulNewDCF;
import com.zennelio.SankulWork.NipunDCF.Model.SSA_SankulNewDCFOptionOfOption;
import com.zennelio.SankulWork.NipunDCF.Model.SSA_SankulNewDCF_subOptions;
import com.zennelio.SankulWork.NipunDCF.NavinDCFSurveyListActivity;
import com.zennelio.SankulWork.NipunDCF.Sankul_Questionair_for_NewDCF_Survey_Activity;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.StudentOrTeacherAttendance;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.utils.AndroidUtils;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Survey_DashboardActivity extends AppCompatActivity {

    /**
     * The four tiles: new DCF capture, new DCF report, older survey capture and older survey
     * report.
     */
    LinearLayout forSankul_new_DCF_survey ,forSankulReport_new_DCF_survey,forSankulold__DCF_survey , forSankulReport_old__DCF_survey;
    /**
     * Three header lines built from the user record, plus the two saved-entry counters.
     */
    TextView for_welcomepersonname,forpersonDistrict,forpersonschool , tv_sankul_new_Count , tv_sankulCount;


    /**
     * Set from getSA05Details in onCreate; while it stays null the header views keep their layout
     * text.
     */
    User user=null;
    /**
     * Stored survey entry that the new-DCF report tile passes on as a serializable extra.
     */
    SA_SankulSurveyEntry sa_sankulSurveyEntry;
    int surveyCount =0;
    /**
     * SankulCount is read once in onCreate and shown in tv_sankulCount; it is not refreshed while
     * this activity lives.
     */
    int monthwiseQuestionCount=0,SankulCount;
    /**
     * Cached older-survey questions; their size is compared with 17 on each tap, and a successful
     * download replaces the list.
     */
    List<tbl_SankulQuestions> listQuestion = new ArrayList<>();
    /**
     * Cached new-DCF questions; their size is compared with 22 on each tap, and a successful
     * download replaces the list.
     */
    List<SSA_SankulNewDCF> ssa_sankulNewDCFS = new ArrayList<>();
    /**
     * Replaced by the "from" extra, which is null when the starting intent lacks that extra.
     */
    String from="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_survey__dashboard);

        // Must run before any view is used, because the setText calls below dereference the fields
        // it assigns.
        findViewById();

        /**Action bar background*/
        Drawable mDrawable = this.getResources().getDrawable(R.drawable.dark_red);
        getSupportActionBar().setBackgroundDrawable(mDrawable);
        // The up arrow enabled here is handled in onOptionsItemSelected, which routes it to
        // onBackPressed.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Sankul Dashboard");

        TeacherDataSource teacherDataSource = new TeacherDataSource(this);
        // One open data source serves every read below until the close after the header is filled;
        // the download methods later open their own.
        teacherDataSource.open();

        user = teacherDataSource.getSA05Details();
        surveyCount =  teacherDataSource.get_Tbl_SA_SankulSurveyEntryCount();

        sa_sankulSurveyEntry = teacherDataSource.get_Tbl_SA_SankulSurveyEntry();
        monthwiseQuestionCount = teacherDataSource.getCountOfNewDCFQuestionair();
        listQuestion = teacherDataSource.gettbl_SankulQuestions();
        ssa_sankulNewDCFS = teacherDataSource.get_Tbl_SSA_SankulNewDCF();
        SankulCount = teacherDataSource.getCountOfSankulReport();
        // Concatenating with "" turns the int into text; passing the int alone to setText would
        // treat it as a string resource id.
        tv_sankulCount.setText(""+SankulCount);

        if(getIntent() != null){
            from = getIntent().getStringExtra("from");
        }

       // A local copy of the saved-entry count, captured by the report listener below, so entries
       // saved after creation don't change that tile's check until the activity is created again.
       int sankulSurveyCount= teacherDataSource.get_Tbl_SA_SankulSurveyEntryCount();
        tv_sankul_new_Count.setText(sankulSurveyCount+"");
        if (user !=null)
        {
            // Any null name shows as "N/A"; the designation is appended in parentheses as it
            // stands.
            for_welcomepersonname.setText(getResources().getString(R.string.welocme)+" : "+(user.getPerson_Name()==null?"N/A":user.getPerson_Name())+"("+user.getDesignation_Name()+")");
            // The block counts as missing when it is null or is the literal text "null" in any
            // case, so "NULL" also shows "N/A".
            forpersonDistrict.setText(getResources().getString(R.string.district)+" : "+(user.getDistrict_Name()==null?"N/A":user.getDistrict_Name())+"  "+getResources().getString(R.string.Block)+" : "+(user.getBlock_Name()!=null && !user.getBlock_Name().equalsIgnoreCase("null")?user.getBlock_Name():"N/A"));
            forpersonschool.setText(getResources().getString(R.string.School)+" : "+(user.getSchoolname()==null?"N/A":user.getSchoolname()));
        }

        teacherDataSource.close();

        forSankulold__DCF_survey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The question list is read in onCreate and reloaded after a successful download.
                // Only exactly 17 stored questions open the capture screen; any
                // other count, larger ones included, downloads again when a connection is present.
                if(listQuestion.size()==17){

                    // Opens the capture screen with no extras.
                    Intent intent =new Intent(Survey_DashboardActivity.this,Sankul_DataCaptureActivity.class);
                    startActivity(intent);
                }else if (AndroidUtils.checkYourMobileDataConnection(Survey_DashboardActivity.this)) {
                try {
                    // The download only refreshes the cache and the list, so the user taps again
                    // to open the screen. Only exceptions thrown while starting the call are
                    // caught here; network errors arrive in onFailure.
                    getQuestionForSankul();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(Survey_DashboardActivity.this, "Network connection not available", Toast.LENGTH_SHORT).show();
            }
            }
        });
        forSankulReport_old__DCF_survey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent1=new Intent(Survey_DashboardActivity.this, Activity_ForReport.class);
                intent1.putExtra("ForWhat","Sankul");
                // With CLEAR_TOP, an existing report screen in the task is brought forward and the
                // activities above it are removed.
                intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent1);

            }
        });
        forSankul_new_DCF_survey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Same rule as the older survey, with a fixed count of 22 stored DCF questions.
                // The list is loaded in onCreate and reloaded after a download in this
                // activity.
                if(ssa_sankulNewDCFS.size()==22){

                    // The entry screen opens only after the user confirms this notice, which says
                    // to check every field before saving because a saved survey can't be edited
                    // later.
                    SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(Survey_DashboardActivity.this);
                    sweetAlertDialog.setTitleText("आवश्यक निर्देश");
                    sweetAlertDialog.setContentText(" शिक्षक संकुल सर्व DCF सुरक्षित करने से पहले सभी फील्ड को चेक कर लें क्योंकि सुरक्षित किए गए सर्वे में दोबारा किसी भी प्रकार का सुधार अथवा एडिट नहीं किया जाएगा।");
                    sweetAlertDialog.create();
                    sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            Intent intent1=new Intent(Survey_DashboardActivity.this, Sankul_Questionair_for_NewDCF_Survey_Activity.class);
                            intent1.putExtra("ForWhat","Sankul");
                            intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent1);
                        }
                    });
                    sweetAlertDialog.show();

                }else if (AndroidUtils.checkYourMobileDataConnection(Survey_DashboardActivity.this)) {
                try {
                    getQuestionForSankulNewDCF();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(Survey_DashboardActivity.this, "Network connection not available", Toast.LENGTH_SHORT).show();
            }
            }
        });
        forSankulReport_new_DCF_survey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Uses the count captured in onCreate; at zero it shows a toast and opens nothing.
                if (sankulSurveyCount>0){
                    Bundle bundle=new Bundle();
                    // The stored entry goes to the list screen under the key "sankulSurvey".
                    bundle.putSerializable("sankulSurvey", sa_sankulSurveyEntry);
                    Intent intent1=new Intent(Survey_DashboardActivity.this, NavinDCFSurveyListActivity.class);
                    intent1.putExtras(bundle);
                    intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent1);
                }else {
                    Toast.makeText(Survey_DashboardActivity.this,"Data not found",Toast.LENGTH_SHORT).show();
                }

            }
        });

    }
    ///For find view by Id
    private void findViewById() {

        // This no-argument helper shares its name with the framework method; each call inside
        // passes an id, so it resolves to the framework's findViewById(int).
        for_welcomepersonname=findViewById(R.id.for_welcomepersonname);
        forpersonDistrict=findViewById(R.id.forpersonDistrict);
        forpersonschool=findViewById(R.id.forpersonschool);



        forSankul_new_DCF_survey=findViewById(R.id.forSankul_new_DCF_survey);
        forSankulReport_new_DCF_survey=findViewById(R.id.forSankulReport_new_DCF_survey);
        forSankulold__DCF_survey=findViewById(R.id.forSankulold__DCF_survey);
        forSankulReport_old__DCF_survey=findViewById(R.id.forSankulReport_old__DCF_survey);

        tv_sankul_new_Count=findViewById(R.id.tv_sankul_new_Count);
        tv_sankulCount=findViewById(R.id.tv_sankulCount);

    }
    @Override
    public void onBackPressed()
    {
        // The superclass call finishes this activity; the attendance screen is then started with
        // CLEAR_TOP and NEW_TASK, so an existing instance is reused and the activities above it
        // are cleared.
        super.onBackPressed();
        Intent intent = new Intent(Survey_DashboardActivity.this, StudentOrTeacherAttendance.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    ///Back button
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home (up) item is handled, yet true is returned for every item, so all
        // selections count as consumed here.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return true;
    }
    /**
     * Downloads the older-survey questions with their options and replaces both local tables.
     * After a non-empty 200 response, listQuestion holds the stored rows; an empty or failed
     * response leaves the cache and the list as they were, with no message.
     */
    public void getQuestionForSankul() {

        final ProgressDialog progressDialog = new ProgressDialog(Survey_DashboardActivity.this);
        // A non-cancelable dialog blocks further taps while the call runs; each callback branch
        // dismisses it.
        progressDialog.setCancelable(false); // set cancelable to false
        progressDialog.setMessage(getResources().getString(R.string.please_wait)); // set message
        progressDialog.show();



        SharedPreferences preferences = getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        // Missing preferences fall back to "-1" for the device id and "0" for the access token,
        // and the token is sent with the request.
        String DeviceId = preferences.getString("DeviceID", "-1");
        String accesstoken = preferences.getString("AccessToken", "0");
        TeacherDataSource TeacherDataSource =new TeacherDataSource(this);
        TeacherDataSource.open();
        User user = TeacherDataSource.getSA05Details();
        TeacherDataSource.close();

        SharedPreferences ApiUPL = getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
        // The saved base URL goes into the static CallWebApi.url field, or null when none is
        // saved, before the Retrofit client is built.
        CallWebApi.url = ApiUPL.getString("URL", null);
        final APIInterface apiInterface1 = APIClient.getClient().create(APIInterface.class);
        Call<List<tbl_SankulQuestions>> call = apiInterface1.Gettbl_SankulQuestions1(accesstoken);
        // enqueue returns at once; the callbacks run later on the main thread, where they do the
        // database work and dismiss the dialog.
        call.enqueue(new Callback<List<tbl_SankulQuestions>>() {
            @Override
            public void onResponse(Call<List<tbl_SankulQuestions>> call, Response<List<tbl_SankulQuestions>> response) {
                // Only status 200 is handled; any other code, 204 included, just dismisses the
                // dialog.
                if (response.code() == HttpURLConnection.HTTP_OK) {


                    if(response.body() != null) {
                        if (response.body().size() > 0) {
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                            TeacherDataSource TeacherDataSource = new TeacherDataSource(Survey_DashboardActivity.this);
                            TeacherDataSource.open();
                            // Both tables are cleared before inserting, so the cache holds only
                            // this response; each question is inserted before its own options.
                            TeacherDataSource.Delete_tbl_SankulQuestions();
                            TeacherDataSource.Delete_tbl_SankulQuestionOption();
                            for (tbl_SankulQuestions sankulQuestions : response.body()) {
                                TeacherDataSource.insert_tbl_SankulQuestions(sankulQuestions);
                                if(sankulQuestions.getLstOptions()!=null){
                                    if(sankulQuestions.getLstOptions().size()>0){

                                         for (tbl_SankulQuestionOption sankulQuestionOption:sankulQuestions.getLstOptions()){
                                             TeacherDataSource.insert_tbl_SankulQuestionOption(sankulQuestionOption);
                                         }
                                    }

                                }



                            }

                            // Reloads from the table so the size check reflects what was stored;
                            // for example, 17 stored rows make the next tap open the capture
                            // screen.
                            listQuestion = TeacherDataSource.gettbl_SankulQuestions();
                            TeacherDataSource.close();

                        } else {
                            // An empty list keeps the earlier cache untouched.
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                        }
                    } else {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }

                } else {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                }


            }

            @Override
            public void onFailure(Call<List<tbl_SankulQuestions>> call, Throwable t) {
                // A network or parsing failure only dismisses the dialog; the cache is unchanged
                // and nothing is shown.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        });


    }



    /**
     * Downloads the new DCF questionnaire and replaces the three local tables with it. The result
     * is stored and reloaded into the list; no screen is opened afterwards.
     */
    public void getQuestionForSankulNewDCF() {

        final ProgressDialog progressDialog = new ProgressDialog(Survey_DashboardActivity.this);
        progressDialog.setCancelable(false); // set cancelable to false
        progressDialog.setMessage(getResources().getString(R.string.please_wait)); // set message
        progressDialog.show();


        SharedPreferences preferences = getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String DeviceId = preferences.getString("DeviceID", "-1");
        String accesstoken = preferences.getString("AccessToken", "0");


        SharedPreferences ApiUPL = getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
        CallWebApi.url = ApiUPL.getString("URL", null);
        final APIInterface apiInterface1 = APIClient.getClient().create(APIInterface.class);
        Call<List<SSA_SankulNewDCF>> call = apiInterface1.getSSA_sankul_NewDCFQuestion(accesstoken);
        call.enqueue(new Callback<List<SSA_SankulNewDCF>>() {
            @Override
            public void onResponse(Call<List<SSA_SankulNewDCF>> call, Response<List<SSA_SankulNewDCF>> response) {
                // Only status 200 stores data; other codes show "Question not found".
                if (response.code() == HttpURLConnection.HTTP_OK) {


                    if(response.body() != null) {

                            // Unlike the older survey, any non-null 200 body clears all three
                            // tables, even an empty list. The cache then stays empty, its size 0
                            // doesn't match 22, and the next tap downloads again.
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                            TeacherDataSource TeacherDataSource = new TeacherDataSource(Survey_DashboardActivity.this);
                            TeacherDataSource.open();
                            TeacherDataSource.delete_Tbl_SSA_SankulNewDCF();
                            TeacherDataSource.delete_Tbl_SSA_SankulNewDCF_subOptions();
                            TeacherDataSource.delete_Tbl_SSA_SankulNewDCFOptionOfOption();
                            List<SSA_SankulNewDCF> sankulNewDCFList=response.body();
                        if(sankulNewDCFList!=null){
                            if(sankulNewDCFList.size()>0){
                                // Three nested levels are stored: question, sub-question, then
                                // option-of-option. Each parent row is inserted before its
                                // children, and a null or empty child list is skipped.
                                for (SSA_SankulNewDCF sankulNewDCF:sankulNewDCFList){
                                    TeacherDataSource.insert_Tbl_SSA_SankulNewDCF(sankulNewDCF);
                                    if(sankulNewDCF.getLstSubQuestionData()!=null){
                                        if(sankulNewDCF.getLstSubQuestionData().size()>0){
                                            for (SSA_SankulNewDCF_subOptions  ssa_sankulNewDCF_subOptions:sankulNewDCF.getLstSubQuestionData()){
                                                TeacherDataSource.insert_Tbl_SSA_SankulNewDCF_subOptions(ssa_sankulNewDCF_subOptions);

                                                if(ssa_sankulNewDCF_subOptions.getLstQuestionOfOptionData()!=null){
                                                    if(ssa_sankulNewDCF_subOptions.getLstQuestionOfOptionData().size()>0){
                                                        for (SSA_SankulNewDCFOptionOfOption ssa_sankulNewDCFOptionOfOption:ssa_sankulNewDCF_subOptions.getLstQuestionOfOptionData()){

                                                            TeacherDataSource.insert_Tbl_SSA_SankulNewDCFOptionOfOption(ssa_sankulNewDCFOptionOfOption);


                                                        }
                                                    }

                                                }
                                            }
                                        }

                                    }
                                }
                            }

                        }
                            // Reloads the top-level rows from the table; for example, 22 stored
                            // rows make the next tap show the notice dialog.
                            ssa_sankulNewDCFS = TeacherDataSource.get_Tbl_SSA_SankulNewDCF();
                            TeacherDataSource.close();

                    } else {
                        // A 200 response with no body leaves the three tables untouched.
                        Toast.makeText(Survey_DashboardActivity.this, "Question not found", Toast.LENGTH_SHORT).show();
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }

                } else {
                    Toast.makeText(Survey_DashboardActivity.this, "Question not found", Toast.LENGTH_SHORT).show();
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                }


            }

            @Override
            public void onFailure(Call<List<SSA_SankulNewDCF>> call, Throwable t) {
                // On failure the dialog is dismissed without a message, and the cached DCF tables
                // stay as they were.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        });


    }

}
