/*
 * Shows a landscape report screen where the user picks a year, a month and a class from three
 * spinners, then downloads matching report rows from a web API and lists them in a RecyclerView.
 * onCreate loads the school code, year names and class titles from local data sources, fills the
 * spinners and wires their listeners. Each listener checks the spinners before it in the chain and
 * resets them to the "--Select--" placeholder when a choice is missing. Only the class listener
 * starts the download, through ShowVitranReport, once a year and a month are set and a connection
 * exists. Back navigation returns to the register dashboard in portrait.
 */
package com.zennelio.Register.Vitran;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.Register.Library.model.YearMaster;
import com.zennelio.Register.RegisterReportDashboardActivity;
import com.zennelio.Register.Vitran.Adapter.AdapterForVitranReportNew;
import com.zennelio.Register.Vitran.Entity.VitranReport;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.RetrofitClass.APIClient;
import com.zennelio.RetrofitClass.APIInterface;
import com.zennelio.Thread.ThreadForGettingStudentClass;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.School;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.StudentClass;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.exception.MyExceptionHandler;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.attendance.utils.LanguageUtils;
import com.zennelio.entity.SearchableSpinner;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VitranRegisterReport extends AppCompatActivity {

    /**
     * The spinners form a chain: a year must be chosen before a month, and both before a class.
     * The placeholder at index 0 means no choice.
     */
    SearchableSpinner sp_year, sp_month , sp_class ;
    RecyclerView rv_vitran_report;
    LinearLayout ll_mainforVitranReportDetails;
    AdapterForVitranReportNew adapterForVitranReportNew;
    /**
     * School code of the first locally stored school, set in onCreate and sent with each report
     * request.
     */
    String SchoolID="";
    /**
     * Index 0 is the placeholder, and indexes 1 to 12 are the month names that the month listener
     * turns into two-digit codes.
     */
    String[] arrMonth ={"--Select--","January","February","March","April","May","June","July","August","September","October","November","December"};
    ArrayAdapter<String> monthAdapter;
    /**
     * mMonthValue holds the two-digit month code sent to the API, for example "03" for March, and
     * keeps its last value until another month is picked. mYear is the last year name picked.
     */
    String mMonthValue ="" , mYear ="";
    List<YearMaster> yearMasterList = new ArrayList<>();
    /**
     * Maps each year name to its year id from the year master table.
     */
    private HashMap<String, String> YEARDATA = new HashMap<>();
    /**
     * Every year name from the year master, in the order the data source returns them.
     */
    String[] arrYear ;

    List<StudentClass> classList = new ArrayList<>();
    /**
     * Maps class title to class id so the text shown in the class spinner can be turned into the
     * id the API expects. If two classes share a title, the last id read wins.
     */
    HashMap<String,String> hashMapClass = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vitran_register_report);

        try{

            // The bar is styled and given a title, then hidden at the end of this block, so it is
            // not shown on this screen.
            getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.vitran_report);
            getSupportActionBar().hide();

            FindViewByID();

            // Sends uncaught exceptions from any thread to MyExceptionHandler while this handler
            // stays installed.
            Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(VitranRegisterReport.this));

            // Forces landscape here; onBackPressed switches back to portrait before leaving.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

            SchoolDataSource objSDS = new SchoolDataSource(VitranRegisterReport.this);
            objSDS.open();
            // Uses the first stored school. An empty school list makes get(0) throw, and the catch
            // block below then shows the failure toast.
            SchoolID = objSDS.getSchools().get(0).getSchoolCode();
            objSDS.close();


            TeacherDataSource objTDS1 = new TeacherDataSource(VitranRegisterReport.this);
            objTDS1.open();
            yearMasterList = objTDS1.get_YearMaster();
            objTDS1.close();

            // The map is empty either way before it is refilled, and the else branch also covers a
            // null map.
            if (YEARDATA != null && YEARDATA.size() > 0) {
                YEARDATA.clear();
            } else {
                YEARDATA = new HashMap<String, String>();
            }

            // The array and the map are filled in one pass. The year spinner below reads the last
            // two entries, so at least two years are needed; with fewer, the index throws and the
            // catch block shows the failure toast.
            arrYear = new String[yearMasterList.size()];
            for (int i = 0; i < yearMasterList.size(); i++) {
                arrYear[i] = yearMasterList.get(i).getYear_Name();
                YEARDATA.put(yearMasterList.get(i).getYear_Name(), yearMasterList.get(i).getYear_Id());
            }

            // only the last two years are offered
            String[] arrYearStr = {"--Select--", arrYear[arrYear.length - 2], arrYear[arrYear.length - 1]};

            // With five years loaded, the spinner shows the placeholder followed by arrYear[3] and
            // arrYear[4].
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(VitranRegisterReport.this,
                    android.R.layout.simple_dropdown_item_1line, arrYearStr);
            sp_year.setAdapter(adapter);
            sp_year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Picking a real year stores its name and resets month and class, so each new
                    // year needs a fresh month and class. Picking the placeholder also hides the
                    // list and asks for a year.
                    if (sp_year.getSelectedItem() != null && !sp_year.getSelectedItem().toString().equalsIgnoreCase("--Select--")) {
                        mYear = sp_year.getSelectedItem().toString();
                        sp_month.setSelection(0);
                        sp_class.setSelection(0);
                    }else{
                        rv_vitran_report.setVisibility(View.GONE);
                        sp_month.setSelection(0);
                        sp_class.setSelection(0);
                        Toast.makeText(VitranRegisterReport.this, "Please Select Year !!", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });


            monthAdapter = new ArrayAdapter<>(VitranRegisterReport.this,
                    android.R.layout.simple_dropdown_item_1line, arrMonth);
            sp_month.setAdapter(monthAdapter);
            sp_month.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // A month is accepted only after a real year is chosen; otherwise the month
                    // spinner snaps back to the placeholder.
                    if (sp_year.getSelectedItem() != null && !sp_year.getSelectedItem().toString().equalsIgnoreCase("--Select--") && !sp_year.getSelectedItem().toString().equalsIgnoreCase("")) {
                        if (sp_month.getSelectedItem() != null && !sp_month.getSelectedItem().toString().equalsIgnoreCase("--Select--")) {
                            // Turns the month name into a zero-padded code, for example
                            // "September" gives "09". The comparisons ignore case.
                            if(sp_month.getSelectedItem().toString().equalsIgnoreCase("January")){
                                mMonthValue = "01";
                            }else if(sp_month.getSelectedItem().toString().equalsIgnoreCase("February")){
                                mMonthValue = "02";
                            }else if(sp_month.getSelectedItem().toString().equalsIgnoreCase("March")){
                                mMonthValue = "03";
                            }else if(sp_month.getSelectedItem().toString().equalsIgnoreCase("April")){
                                mMonthValue = "04";
                            }else if(sp_month.getSelectedItem().toString().equalsIgnoreCase("May")){
                                mMonthValue = "05";
                            }else if(sp_month.getSelectedItem().toString().equalsIgnoreCase("June")){
                                mMonthValue = "06";
                            }else if(sp_month.getSelectedItem().toString().equalsIgnoreCase("July")){
                                mMonthValue = "07";
                            }else if(sp_month.getSelectedItem().toString().equalsIgnoreCase("August")){
                                mMonthValue = "08";
                            }else if(sp_month.getSelectedItem().toString().equalsIgnoreCase("September")){
                                mMonthValue = "09";
                            }else if(sp_month.getSelectedItem().toString().equalsIgnoreCase("October")){
                                mMonthValue = "10";
                            }else if(sp_month.getSelectedItem().toString().equalsIgnoreCase("November")){
                                mMonthValue = "11";
                            }else if(sp_month.getSelectedItem().toString().equalsIgnoreCase("December")){
                                mMonthValue = "12";
                            }
                            else{
                                mMonthValue = "0";
                            }
                        }else{
                            // Picking the placeholder hides the report but leaves mMonthValue at
                            // its previous code.
                            sp_month.setSelection(0);
                            rv_vitran_report.setVisibility(View.GONE);
                            Toast.makeText(VitranRegisterReport.this, "Please Select Month !!", Toast.LENGTH_SHORT).show();
                        }
                    }else{
                        sp_month.setSelection(0);
                        Toast.makeText(VitranRegisterReport.this, "Please Select Year !!", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            //for class
            TeacherDataSource objTDo = new TeacherDataSource(VitranRegisterReport.this);
            objTDo.open();
            // Classes and user details are read over one open connection. The user's school type
            // is needed if classes have to be fetched.
            classList = objTDo.getStudentClass();
            User sa05Details = objTDo.getSA05Details();
            objTDo.close();


            SchoolDataSource objSDs = new SchoolDataSource(VitranRegisterReport.this);
            objSDs.open();

            String SchoolCode = objSDs.getSchools().get(0).getSchoolCode();

            objSDs.close();



            List<String> classTitle = new ArrayList<>();

            // If local classes exist, the spinner lists the placeholder and then every title, and
            // hashMapClass gets each title's id. If there are none, the spinner gets only the
            // placeholder and a ThreadForGettingStudentClass is started with the user's school
            // type and the school code.
            if (classList != null && classList.size() > 0) {

                classTitle.add("--Select--");

                for (int i = 0; i < classList.size(); i++) {

                    hashMapClass.put(classList.get(i).getOrgQualCourse_Title(), classList.get(i).getOrgQualCourse_Id());

                    classTitle.add(classList.get(i).getOrgQualCourse_Title());

                }

            } else {
                classTitle.add("--Select--");

                // Nothing in this method refills adapter1 afterwards, so on this run the class
                // spinner keeps only the placeholder.
                new ThreadForGettingStudentClass(VitranRegisterReport.this, "GetAcademicYear", sa05Details.getSchoolType(), SchoolCode).execute();
            }


            ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(VitranRegisterReport.this,
                    androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, classTitle);
            sp_class.setAdapter(adapter1);


            sp_class.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                    // A download needs a real year and a real month; choosing a class alone is not
                    // enough.
                    if(sp_year.getSelectedItem() != null && !sp_year.getSelectedItem().toString().equalsIgnoreCase("--Select--") && !sp_year.getSelectedItem().toString().equalsIgnoreCase("") &&
                    sp_month.getSelectedItem() != null && !sp_month.getSelectedItem().toString().equalsIgnoreCase("--Select--") && !sp_month.getSelectedItem().toString().equalsIgnoreCase("")) {
                        if (sp_class.getSelectedItem() != null && !sp_class.getSelectedItem().toString().equalsIgnoreCase("--Select--")) {
                            rv_vitran_report.setVisibility(View.VISIBLE);

                            // Looks up the id by the displayed title. A title missing from
                            // hashMapClass gives null, which is passed on unchanged.
                            String classId = hashMapClass.get(sp_class.getSelectedItem().toString());

                            // Connectivity is checked first, so no request and no progress dialog
                            // start while offline.
                            if (AndroidUtils.checkYourMobileDataConnection(VitranRegisterReport.this)) {
                                // Sends the year name (not its id) and the two-digit month code,
                                // for example "03" after picking March.
                                ShowVitranReport(SchoolID, sp_year.getSelectedItem().toString(), mMonthValue ,classId);
                            } else {
                                Toast.makeText(VitranRegisterReport.this, "" + getResources().getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
                            }
                        }
                        else{
                            // Failure branches reset the spinners to the placeholder, so the user
                            // starts again; the year is kept when the class was only reset.
                            sp_class.setSelection(0);
                            sp_month.setSelection(0);
                            sp_year.setSelection(0);
                            rv_vitran_report.setVisibility(View.GONE);
                            Toast.makeText(VitranRegisterReport.this, "please select month and Year!", Toast.LENGTH_SHORT).show();
                        }
                    }else{
                        sp_month.setSelection(0);
                        // The year is cleared only when a real class was picked without a year or
                        // month. A placeholder pick (i == 0) keeps the year.
                        if (i > 0) {
                            sp_year.setSelection(0);
                        }
                        sp_class.setSelection(0);
                        rv_vitran_report.setVisibility(View.GONE);
                        Toast.makeText(VitranRegisterReport.this, "Please Select Month and Year !!", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

        }catch (Exception ex){
            // Any failure during setup, including missing local data, leaves the screen only
            // partly wired and is reported with a long toast.
            ex.printStackTrace();
            Toast.makeText(VitranRegisterReport.this, "Unable to load report details on this device", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shows a blocking progress dialog, reads the stored user record and enqueues the report
     * request. The callbacks close the dialog on every outcome, then fill or hide the list.
     */
    private void ShowVitranReport(final String schoolID, final String year, final String month, final String classID) {

        final SweetAlertDialog pDialog = new SweetAlertDialog(VitranRegisterReport.this);
        pDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        pDialog.setTitleText("Message");
        pDialog.setContentText("Please wait while data downloading....");
        pDialog.show();
        // Not cancelable, so the dialog stays up until one of the callbacks dismisses it.
        pDialog.setCancelable(false);

        SharedPreferences mpre = getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String DeviceID = mpre.getString("DeviceID", "-1");
        String AccessToken = mpre.getString("AccessToken", "0");
        // Sets the shared static URL field from preferences; an unset key gives an empty string.
        CallWebApi.url = getSharedPreferences("ApiUPL", Context.MODE_PRIVATE).getString("URL", "");


        TeacherDataSource objectTDSs = new TeacherDataSource(VitranRegisterReport.this);
        objectTDSs.open();
        User sa05Details = objectTDSs.getSA05Details();
        int UserTypeID = sa05Details.getUserType_Id();
        String UserID = String.valueOf(sa05Details.getPerson_Id());
        objectTDSs.close();


        // UserID comes from String.valueOf, which never returns null, so this check always passes
        // and the request is always sent.
        if (UserID != null) {

            APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);

            // Sends the year from the spinner, the month code, the class id and the school id.
            // enqueue runs the call in the background, and Retrofit on Android delivers the
            // callbacks on the main thread, so views can be updated there.
            Call<List<VitranReport>> getMarkTypeCall = apiInterface.GetvitranReportdata(sp_year.getSelectedItem().toString(), month, classID, schoolID);
            getMarkTypeCall.enqueue(new Callback<List<VitranReport>>() {
                @Override
                public void onResponse(Call<List<VitranReport>> call, Response<List<VitranReport>> response) {
                    // Success needs HTTP 200 and a parsed body. Any other code, or a null body,
                    // takes the last branch, which hides the list.
                    if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {
                        rv_vitran_report.setVisibility(View.VISIBLE);
                        List<VitranReport> vitranReportList = response.body();
                        // A 200 with an empty list closes the dialog, hides the list and shows
                        // "Data not found".
                        if (vitranReportList.size() > 0) {
                            if (pDialog != null) {
                                pDialog.dismissWithAnimation();
                            }
                            if (vitranReportList != null && vitranReportList.size() > 0) {
                                // A new adapter is built for each response and replaces whatever
                                // rows the list showed before.
                                adapterForVitranReportNew = new AdapterForVitranReportNew(VitranRegisterReport.this, vitranReportList);
                                rv_vitran_report.setLayoutManager(new LinearLayoutManager(VitranRegisterReport.this));
                                rv_vitran_report.setHasFixedSize(true);
                                rv_vitran_report.setAdapter(adapterForVitranReportNew);
                                adapterForVitranReportNew.notifyDataSetChanged();
                            } else {
                                Toast.makeText(VitranRegisterReport.this, "" + getResources().getString(R.string.data_not_found), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            if (pDialog != null) {
                                pDialog.dismissWithAnimation();
                            }
                            rv_vitran_report.setVisibility(View.GONE);
                            Toast.makeText(VitranRegisterReport.this, "" + getResources().getString(R.string.data_not_found), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        if (pDialog != null) {
                            pDialog.dismissWithAnimation();
                        }
                        rv_vitran_report.setVisibility(View.GONE);
                        Toast.makeText(VitranRegisterReport.this, "Data not found", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<List<VitranReport>> call, Throwable t) {
                    if (pDialog != null) {
                        pDialog.dismissWithAnimation();
                    }
                    rv_vitran_report.setVisibility(View.GONE);
                    Toast.makeText(VitranRegisterReport.this, "Unable to download data, please try again", Toast.LENGTH_SHORT).show();
                }

            });
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reapplies the saved locale only when it is "en" or "hi"; an empty value or any other
        // value leaves the locale unchanged.
        String applanguagepref = LanguageUtils.getSelectedLanguage(VitranRegisterReport.this);
        if (applanguagepref != null && !applanguagepref.equalsIgnoreCase("")) {
            if (applanguagepref.equalsIgnoreCase("en")) {
                LanguageUtils.setApplicationLocale(VitranRegisterReport.this, applanguagepref);
            } else if (applanguagepref.equalsIgnoreCase("hi")) {
                LanguageUtils.setApplicationLocale(VitranRegisterReport.this, applanguagepref);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Uses the same locale rule as onPause, so the screen resumes in the chosen language.
        String applanguagepref = LanguageUtils.getSelectedLanguage(VitranRegisterReport.this);
        if (applanguagepref != null && !applanguagepref.equalsIgnoreCase("")) {
            if (applanguagepref.equalsIgnoreCase("en")) {
                LanguageUtils.setApplicationLocale(VitranRegisterReport.this, applanguagepref);
            } else if (applanguagepref.equalsIgnoreCase("hi")) {
                LanguageUtils.setApplicationLocale(VitranRegisterReport.this, applanguagepref);
            }
        }
    }

    /**
     * Binds the widgets that the listeners use, so it must run before any spinner setup in
     * onCreate.
     */
    private void FindViewByID(){
        sp_year = findViewById(R.id.sp_year);
        sp_month = findViewById(R.id.sp_month);
        sp_class =findViewById(R.id.sp_class);
        rv_vitran_report = findViewById(R.id.rv_vitran_report);
        ll_mainforVitranReportDetails =findViewById(R.id.ll_mainforVitranReportDetails);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onBackPressed() {

        // Reinstalls the exception handler and restores portrait orientation and the locale before
        // leaving this landscape screen.
        Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(VitranRegisterReport.this));
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        String applanguagepref = LanguageUtils.getSelectedLanguage(VitranRegisterReport.this);
        if (applanguagepref != null && !applanguagepref.equalsIgnoreCase("")) {
            if (applanguagepref.equalsIgnoreCase("en")) {
                LanguageUtils.setApplicationLocale(VitranRegisterReport.this, applanguagepref);
            } else if (applanguagepref.equalsIgnoreCase("hi")) {
                LanguageUtils.setApplicationLocale(VitranRegisterReport.this, applanguagepref);
            }
        }

        // The default back handling runs first. The dashboard is then started explicitly and this
        // activity finished, so back always ends on the dashboard.
        super.onBackPressed();
        startActivity(new Intent(VitranRegisterReport.this, RegisterReportDashboardActivity.class));
        finish();

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The Up button takes the same back path, so it also ends on the dashboard.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }




}
