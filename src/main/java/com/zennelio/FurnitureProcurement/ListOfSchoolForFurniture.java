/*
 * Shows a list of schools for the furniture procurement report and lets the user filter it by year
 * and month. onCreate builds the two spinners and reads the list from the local TeacherDataSource
 * database. When nothing is stored and a mobile data connection is found, getFurnitureReport
 * downloads the surveys, saves them with their answers and photos, and reloads the list from the
 * database. The year and month listeners share spin_YearName and SelectedMonthId, so a year must
 * be picked before a month query can run. Every list reaches the screen through bindrecycler4view.
 */
package com.zennelio.FurnitureProcurement;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.RetrofitClass.APIClient;
import com.zennelio.RetrofitClass.APIInterface;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.exception.MyExceptionHandler;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.entity.AllSchool;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ListOfSchoolForFurniture extends Activity {
    /**
     * Shows whichever school list was bound last; its visibility is switched together with the
     * container below.
     */
    RecyclerView recyclerview_total_school;
    LinearLayout constraint_layout_recyclerview;
    Spinner spin_month,spin_year;
    /**
     * Filled once in onCreate from the month array resource. The month listener turns the chosen
     * label back into its position as a string, for example the entry at position 4 gives "4".
     */
    HashMap<String, String> mHashMapMonth =  new HashMap<String, String>();
    /**
     * Both are shared by the spinner listeners. SelectedMonthId is set by the month listener and
     * spin_YearName by the year listener. The month query runs only while spin_YearName is
     * non-empty.
     */
    String SelectedMonthId="",spin_YearName="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_of_school_for_furniture);

        // Replaces the default handler for uncaught exceptions for every thread in the process,
        // not just this screen. It is built with the application context.
        Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(this.getApplicationContext()));
        getActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setDisplayShowHomeEnabled(true);
        getActionBar().setTitle(getResources().getString(R.string.FurnitureProcurementReport));

        constraint_layout_recyclerview = findViewById(R.id.constraint_layout_recyclerview);
        recyclerview_total_school = findViewById(R.id.recyclerview_total_school);
        spin_year=findViewById(R.id.sp_year);
        spin_month=findViewById(R.id.sp_month);

        String[] spinnerMonth = getResources().getStringArray(R.array.spin_month);

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        // Position 0 is the select label, followed by the two previous years and the current one.
        // For a calendar year Y the entries are label, Y-2, Y-1, Y, so position 3 is always Y.
        String []spinnerYEarName={getResources().getString(R.string.select_spin),String.valueOf((year-2)),String.valueOf((year-1)),String.valueOf(year)};

        SharedPreferences preferences = getSharedPreferences("Language", Context.MODE_PRIVATE);
        // Falls back to "hi" when no language has been stored. The month adapter below is set only
        // for "en" or "hi", and both branches load the same string array.
        String language = preferences.getString("language", "hi");

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                this, android.R.layout.simple_spinner_item, spinnerYEarName);
        adapter.setDropDownViewResource(
                android.R.layout.simple_spinner_item);
        spin_year.setAdapter(adapter);
        // Preselects the current year so that spin_YearName can be filled without user input.
        spin_year.setSelection(3);

        if (language.equalsIgnoreCase("en")) {
            ArrayAdapter<String> ad = new ArrayAdapter<String>(
                    this, android.R.layout.simple_spinner_item, spinnerMonth);
            ad.setDropDownViewResource(
                    android.R.layout.simple_spinner_item);
            spin_month.setAdapter(ad);
        }
        else if (language.equalsIgnoreCase("hi")) {
            ArrayAdapter<String> ad = new ArrayAdapter<String>(
                    this, android.R.layout.simple_spinner_item, spinnerMonth);
            ad.setDropDownViewResource(
                    android.R.layout.simple_spinner_item);
            spin_month.setAdapter(ad);
        }

        // month name -> its position in the month spinner
        for (int i = 0; i < spinnerMonth.length; i++) {
            String insEng=spinnerMonth[i];
            mHashMapMonth.put(insEng,""+i);
        }

        TeacherDataSource teacherDataSource = new TeacherDataSource(this);
        // The data source is opened only for these reads and closed before any UI work. Every
        // later use opens and closes its own instance.
        teacherDataSource.open();

        //------------get User-------------------
        User user = teacherDataSource.getSA05Details();
        String DesignationId = String.valueOf(user.getDesignation_Id());
        //------------------------------------------------

        List<AllSchool> allSchoolList =teacherDataSource.getAllSchoolInitialforFurniturereport();
        teacherDataSource.close();

        // A non-empty local list is shown straight away. Only a null or empty result leads to a
        // network download.
        if(allSchoolList!=null&& allSchoolList.size()>0){
            // descending by town code, ties kept in descending block code order
            try {
                Collections.sort(allSchoolList, new Comparator<AllSchool>() {
                    @Override
                    public int compare(AllSchool allStudent, AllSchool t1) {
                        // The arguments are reversed (t1 against allStudent), so this sort is
                        // descending. Integer.parseInt throws on a non-numeric code, and the catch
                        // below then leaves the list in whatever order the sorts had reached.
                        return Integer.valueOf(Integer.parseInt(t1.getBlockCode())).compareTo(Integer.parseInt(allStudent.getBlockCode()));
                    }
                });
                // Collections.sort is stable, so this second pass keeps the block order within
                // each town. For example, (town 2, block 5), (town 2, block 9), (town 7, block 1)
                // ends as (7,1), (2,9), (2,5).
                Collections.sort(allSchoolList, new Comparator<AllSchool>() {
                    @Override
                    public int compare(AllSchool allStudent, AllSchool t1) {
                        return Integer.valueOf(Integer.parseInt(t1.getTownCode())).compareTo(Integer.parseInt(allStudent.getTownCode()));
                    }
                });

            }catch (Exception ex){

            }
            constraint_layout_recyclerview.setVisibility(View.VISIBLE);
            recyclerview_total_school.setVisibility(View.VISIBLE);
            try {
                // Binding errors are swallowed, so a failure here leaves the list empty on screen
                // with no message.
                bindrecycler4view(allSchoolList);
            }catch (Exception ex){

            }
        }
        else {
            // Without a connection the user only gets a Snackbar, and the list stays as set in the
            // layout.
            if (AndroidUtils.checkYourMobileDataConnection(ListOfSchoolForFurniture.this) == true) {
                getFurnitureReport();
            }
            else {
                Snackbar.make(recyclerview_total_school, getResources().getString(R.string.nointernet), Snackbar.LENGTH_LONG).show();
            }
        }

        //---------------------------Month-------------------------------------
        spin_month.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Any month other than the placeholder label filters by month. The placeholder
                // instead reloads the unfiltered list.
                if(!spin_month.getSelectedItem().toString().equalsIgnoreCase("---Select---")){
                    SelectedMonthId=mHashMapMonth.get(spin_month.getSelectedItem().toString());
                    if(spin_YearName!=null && !spin_YearName.equalsIgnoreCase("")){

                        TeacherDataSource teacherDataSource = new TeacherDataSource(ListOfSchoolForFurniture.this);
                        teacherDataSource.open();

                        // The month position string and the year text from the year spinner are
                        // passed as stored, for example "4" and the current year.
                        List<AllSchool> allSchoolListTemp=teacherDataSource.getAllSchoolInitialforFurniturereportAccordingToYearMonth(SelectedMonthId,spin_YearName);
                        if(allSchoolListTemp!=null&&allSchoolListTemp.size()>0){


                            try {
                                Collections.sort(allSchoolListTemp, new Comparator<AllSchool>() {
                                    @Override
                                    public int compare(AllSchool allStudent, AllSchool t1) {
                                        return Integer.valueOf(Integer.parseInt(t1.getBlockCode())).compareTo(Integer.parseInt(allStudent.getBlockCode()));
                                    }
                                });
                                Collections.sort(allSchoolListTemp, new Comparator<AllSchool>() {
                                    @Override
                                    public int compare(AllSchool allStudent, AllSchool t1) {
                                        return Integer.valueOf(Integer.parseInt(t1.getTownCode())).compareTo(Integer.parseInt(allStudent.getTownCode()));
                                    }
                                });

                            }catch (Exception ex){

                            }
                            constraint_layout_recyclerview.setVisibility(View.VISIBLE);
                            recyclerview_total_school.setVisibility(View.VISIBLE);
                            bindrecycler4view(allSchoolListTemp);
                        }
                        else{

                            // An empty adapter is bound before hiding the views, so no rows from
                            // an earlier query stay in the RecyclerView.
                            List<AllSchool> allSchoolListTemp4=new ArrayList<AllSchool>();
                            bindrecycler4view(allSchoolListTemp4);
                            constraint_layout_recyclerview.setVisibility(View.INVISIBLE);
                            recyclerview_total_school.setVisibility(View.INVISIBLE);
                            Toast.makeText(ListOfSchoolForFurniture.this,getResources().getString(R.string.DataNotFound),Toast.LENGTH_SHORT).show();

                        }
                        teacherDataSource.close();
                    }else {
                        // A month picked before any year leaves the list as it was and only
                        // prompts for the year.
                        Toast.makeText(ListOfSchoolForFurniture.this,"Please select Year",Toast.LENGTH_SHORT).show();
                    }
                }else {

                    TeacherDataSource teacherDataSource = new TeacherDataSource(ListOfSchoolForFurniture.this);
                    teacherDataSource.open();
                    // This reset path binds the list without the town and block sort used
                    // elsewhere. An empty result leaves the previous list on screen.
                    List<AllSchool> allSchoolListTemp=teacherDataSource.getAllSchoolInitialforFurniturereport();

                    if(allSchoolListTemp!=null&&allSchoolListTemp.size()>0){

                        constraint_layout_recyclerview.setVisibility(View.VISIBLE);
                        recyclerview_total_school.setVisibility(View.VISIBLE);
                        bindrecycler4view(allSchoolListTemp);
                    }
                    teacherDataSource.close();
                    Toast.makeText(ListOfSchoolForFurniture.this,"Please select Month",Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        //---------------------------Year-------------------------------------

        spin_year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Returning the month to position 0 means any month filter applies only after a
                // new month choice under the new year.
                spin_month.setSelection(0);
                // Picking the placeholder skips this block, so spin_YearName keeps its earlier
                // value and the list is left unchanged.
                if(spin_year.getSelectedItem().toString()!=null && !spin_year.getSelectedItem().toString().equalsIgnoreCase("")&& !spin_year.getSelectedItem().toString().equalsIgnoreCase("---Select---")){
                    spin_YearName=spin_year.getSelectedItem()+"";
                    TeacherDataSource teacherDataSource = new TeacherDataSource(ListOfSchoolForFurniture.this);
                    teacherDataSource.open();
                    // A year change reloads the full unfiltered list. The year only takes effect
                    // later, through the month query.
                    List<AllSchool> allSchoolListTemp=teacherDataSource.getAllSchoolInitialforFurniturereport();
                    if(allSchoolListTemp!=null&&allSchoolListTemp.size()>0){
                        try {
                            Collections.sort(allSchoolListTemp, new Comparator<AllSchool>() {
                                @Override
                                public int compare(AllSchool allStudent, AllSchool t1) {
                                    return Integer.valueOf(Integer.parseInt(t1.getBlockCode())).compareTo(Integer.parseInt(allStudent.getBlockCode()));
                                }
                            });
                            Collections.sort(allSchoolListTemp, new Comparator<AllSchool>() {
                                @Override
                                public int compare(AllSchool allStudent, AllSchool t1) {
                                    return Integer.valueOf(Integer.parseInt(t1.getTownCode())).compareTo(Integer.parseInt(allStudent.getTownCode()));
                                }
                            });
                        }catch (Exception ex){

                        }
                        constraint_layout_recyclerview.setVisibility(View.VISIBLE);
                        recyclerview_total_school.setVisibility(View.VISIBLE);
                        bindrecycler4view(allSchoolListTemp);
                    }
                    teacherDataSource.close();

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }


    /**
     * Each call builds a new adapter and a new LinearLayoutManager instead of updating the
     * existing ones. An empty list therefore clears the view. The "Furniture" argument is passed
     * through to AdapterForSchoolReport as is.
     */
    public void bindrecycler4view(List<AllSchool> studentUniformList){

        AdapterForSchoolReport adapterForAttendenceTeacher = new AdapterForSchoolReport(ListOfSchoolForFurniture.this, studentUniformList,"Furniture");
        LinearLayoutManager layoutManager = new LinearLayoutManager(ListOfSchoolForFurniture.this);
        recyclerview_total_school.setLayoutManager(layoutManager);
        recyclerview_total_school.setHasFixedSize(true);
        recyclerview_total_school.setAdapter(adapterForAttendenceTeacher);
        adapterForAttendenceTeacher.notifyDataSetChanged();
    }

    public void getFurnitureReport( ){

        SharedPreferences preferences = getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        // The defaults "-1" and "0" are used when the preferences hold no device id or token. Only
        // the token is sent in the request below.
        final String DeviceId = preferences.getString("DeviceID", "-1");
        final String AccessToken = preferences.getString("AccessToken", "0");

        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        TeacherDataSource teacherDataSource = new TeacherDataSource(ListOfSchoolForFurniture.this);
        teacherDataSource.open();

        SharedPreferences sharedPref = getSharedPreferences("ApiUPL", MODE_PRIVATE);
        // Stores the saved base URL in a static field of CallWebApi, where other code reads it.
        // The value is null when nothing was saved.
        CallWebApi.url = sharedPref.getString("URL", null);
        User user=teacherDataSource.getSA05Details();
        teacherDataSource.close();

        // The request is keyed by the logged-in user's person id, read from the local user row
        // just before.
        Call<List<tbl_GeoTagSurveyofFurniture>> call = apiInterface.GetGTSFReport(user.getPerson_Id()+"", AccessToken);
        // enqueue runs the request in the background. Retrofit on Android delivers onResponse and
        // onFailure on the main thread, which allows the views to be updated inside them.
        call.enqueue(new Callback<List<tbl_GeoTagSurveyofFurniture>>() {
            @Override
            public void onResponse(Call<List<tbl_GeoTagSurveyofFurniture>> call, Response<List<tbl_GeoTagSurveyofFurniture>> response) {


                // This callback stores the download and then shows the unfiltered list read back
                // from the database.
                if (response != null){
                    // A null or empty body falls through and ends with no message and no change to
                    // the list.
                    if (response.body() != null){
                        if (response.body().size() > 0){
                            TeacherDataSource teacherDataSource = new TeacherDataSource(ListOfSchoolForFurniture.this);
                            teacherDataSource.open();
                            String insertid="";

                            for (tbl_GeoTagSurveyofFurniture objtbl_geotagsurveyoffurnitures : response.body()) {

                                // Marks each downloaded survey as already synced before it is
                                // stored.
                                objtbl_geotagsurveyoffurnitures.setIsSync("true");
                                long maxcount = teacherDataSource.getMaxCountFurniture("tbl_GeoTagSurveyofFurniture");
                                if (maxcount == 0){
                                    objtbl_geotagsurveyoffurnitures.setCommonId("1");
                                }
                                else {
                                     // This is only a provisional id derived from the current row
                                     // count: 0 gives "1" and 5 gives "6". It is replaced by the
                                     // insert id right after the insert.
                                     objtbl_geotagsurveyoffurnitures.setCommonId("" + (maxcount + 1));
                                }

                                // the row id of the inserted survey becomes its common id and the parent id of its answers and photos
                                insertid=teacherDataSource.insert_tbl_GeoTagSurveyofFurniture(objtbl_geotagsurveyoffurnitures)+"";
                                objtbl_geotagsurveyoffurnitures.setCommonId(insertid);
                                // The row is written again so that the stored common id matches
                                // the value just set.
                                teacherDataSource.update_tbl_GeoTagSurveyofFurnitureCommonId(objtbl_geotagsurveyoffurnitures);

                                if (objtbl_geotagsurveyoffurnitures.getObjAnswer() != null){


                                    if (objtbl_geotagsurveyoffurnitures.getObjAnswer().size() > 0){


                                        for (tbl_GTSFAnswer objGTSFAnswer : objtbl_geotagsurveyoffurnitures.getObjAnswer()) {

                                            // Answers are inserted only after their survey row
                                            // exists, because each one needs insertid as its
                                            // parent id. A null or empty answer list is skipped.
                                            objGTSFAnswer.setGeoTagSurveyFurniture_ID(insertid);

                                            teacherDataSource.insert_tbl_GTSFAnswer(objGTSFAnswer);
                                        }
                                    }
                                }

                                if (objtbl_geotagsurveyoffurnitures.getObjListPhoto() != null){


                                    if (objtbl_geotagsurveyoffurnitures.getObjListPhoto().size() > 0){


                                        for (tbl_GTSFPhoto objGTSFPhoto : objtbl_geotagsurveyoffurnitures.getObjListPhoto()) {

                                            // Photos are linked the same way as answers, and a
                                            // null or empty photo list is skipped.
                                            objGTSFPhoto.setGeoTagSurveyFurniture_ID(insertid);

                                            teacherDataSource.insert_tbl_GTSFPhoto(objGTSFPhoto);
                                        }
                                    }
                                }


                            }

                            // The list is read back only after every survey has been stored. It is
                            // shown unsorted, and nothing is shown if it comes back empty.
                            List<AllSchool> allSchoolListTemp=teacherDataSource.getAllSchoolInitialforFurniturereport();
                            if(allSchoolListTemp!=null&&allSchoolListTemp.size()>0){
                                constraint_layout_recyclerview.setVisibility(View.VISIBLE);
                                recyclerview_total_school.setVisibility(View.VISIBLE);
                                bindrecycler4view(allSchoolListTemp);
                            }
                            teacherDataSource.close();
                        }
                    }
                }
            }
            // A failed request is ignored, so the screen stays as it was with no message to the
            // user.
            @Override
            public void onFailure(Call<List<tbl_GeoTagSurveyofFurniture>> call, Throwable t) {

            }
        });
    }
}
