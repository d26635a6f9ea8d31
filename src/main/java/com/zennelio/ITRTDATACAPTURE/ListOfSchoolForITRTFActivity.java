/*
 * Screen that lists schools for ITRTF, reading them first from the local database through
 * TeacherDataSource and downloading from the server only when the local list is empty. onCreate
 * binds the views, fills the header from the stored user, and then either shows the local list or,
 * given a mobile data connection, calls get_ITRTF_Report. That call stores each new downloaded
 * answer sheet with its question answers and photos, then reloads the list from the database, so
 * both paths display what is stored locally rather than the raw response.
 */
package com.zennelio.ITRTDATACAPTURE;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.zennelio.FurnitureProcurement.AdapterForSchoolReport;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.RetrofitClass.APIClient;
import com.zennelio.RetrofitClass.APIInterface;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.entity.AllSchool;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ListOfSchoolForITRTFActivity extends Activity {
    TextView for_welcomepersonname, forpersonDistrict, forpersonschool;
    RecyclerView recyclerview_total_school;
    String SchoolName;
    User user = new User();
    /**
     * Filled from the local database in onCreate; a null or empty result is what leads to the
     * server download.
     */
    List<AllSchool> lstSchool = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_of_school_for_itrtf);
        // Must run after setContentView, since the lookups search the inflated layout; called
        // earlier, every view field would stay null.
        findViewById();
        getActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        // The up arrow's tap arrives as android.R.id.home in onOptionsItemSelected.
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setDisplayShowHomeEnabled(true);
        TeacherDataSource source=new TeacherDataSource(this);
        source.open();
        user=source.getSA05Details();
        // SchoolName is not assigned anywhere before this point, so the header takes the stored
        // user's school name.
        if(SchoolName==null||SchoolName.equalsIgnoreCase("")){
            SchoolName=user.getSchoolname();
        }
        // Any missing name shows as N/A in the header.
        if(user!=null) {
            for_welcomepersonname.setText(getResources().getString(R.string.welocme) + " : " + (user.getPerson_Name() == null ? "N/A" : user.getPerson_Name()));
            forpersonDistrict.setText(getResources().getString(R.string.district) + " : " + (user.getDistrict_Name() == null ? "N/A" : user.getDistrict_Name()));
            forpersonschool.setText(getResources().getString(R.string.School) + " : " + (SchoolName == null ? "N/A" : SchoolName));
        }
        // The local copy is read first; only a null or empty result leads to a network call.
        lstSchool=source.getAllSchoolInitialfor_ITRTF();
        source.close();
        if(lstSchool!=null&&lstSchool.size()>0) {
            bindrecycler4view(lstSchool);
        }
        else {
            // With no connection and no local data, a snackbar reports it and the list stays
            // empty.
            if (AndroidUtils.checkYourMobileDataConnection(this)) {
                get_ITRTF_Report();
            } else {
                Snackbar.make(recyclerview_total_school, getResources().getString(R.string.nointernet), Snackbar.LENGTH_LONG).show();
            }
        }

    }

        /**
         * Helper sharing its name with Activity.findViewById; it caches the header TextViews and
         * the RecyclerView in fields for the rest of the activity.
         */
        private void findViewById() {
            for_welcomepersonname = findViewById(R.id.for_welcomepersonname);
            forpersonDistrict = findViewById(R.id.forpersonDistrict);
            forpersonschool = findViewById(R.id.forpersonschool);
            recyclerview_total_school = findViewById(R.id.recyclerview_total_school);
        }

    /**
     * Builds a new adapter on every call, passing the "ITRTF" tag to AdapterForSchoolReport, and
     * stacks the schools vertically with a linear layout manager.
     */
    public void bindrecycler4view(List<AllSchool> lstSchool) {
        AdapterForSchoolReport adapter = new AdapterForSchoolReport(this, lstSchool, "ITRTF");
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerview_total_school.setLayoutManager(mLayoutManager);
        // Fixed size lets RecyclerView skip re-measuring itself when item contents change.
        recyclerview_total_school.setHasFixedSize(true);
        recyclerview_total_school.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }
        // Returns true for every item, so no menu event is passed on to other handlers.
        return true;
    }

    public void get_ITRTF_Report() {
        // The access token sits in the DeviceID preferences file, with "0" when it is missing.
        SharedPreferences srdeviceID = getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        srdeviceID.getString("DeviceID", "-1");
        String AccessToken = srdeviceID.getString("AccessToken", "0");
        TeacherDataSource source = null;
        source = new TeacherDataSource(ListOfSchoolForITRTFActivity.this);
        source.open();
        // The stored user is read again for its person ID, which is sent as a string together with
        // the token.
        User user = source.getSA05Details();
        source.close();
        SharedPreferences srApiURL = getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
        // The base URL from the ApiUPL preferences is stored in CallWebApi.url before the Retrofit
        // client is created.
        CallWebApi.url = srApiURL.getString("URL", null);
        final APIInterface apiService =APIClient.getClient().create(APIInterface.class);
        Call<List<tbl_ITRTFAnswer>> call = apiService.GetITRTFDetails(""+user.getPerson_Id(), AccessToken);
        // Retrofit runs the request in the background and delivers this callback on the main
        // thread, so the database writes and list binding below run on the UI thread.
        call.enqueue(new Callback<List<tbl_ITRTFAnswer>>() {
            @Override
            public void onResponse(Call<List<tbl_ITRTFAnswer>> call, Response<List<tbl_ITRTFAnswer>> response) {
                // A null or empty body leaves the screen as it is.
                if (response != null && response.body() != null && response.body().size() > 0) {
                    TeacherDataSource source = new TeacherDataSource(ListOfSchoolForITRTFActivity.this);
                    source.open();
                    for(tbl_ITRTFAnswer ob : response.body()){
                        // Each downloaded sheet is stored with IsSync set to "true".
                        ob.setIsSync("true");
                        // A sheet is inserted, with its question answers and photos, only when the
                        // count for its ITRTF_AnswerID is zero, so child rows are added only
                        // alongside a newly inserted sheet.
                        int count = source.getAnswerSheetAvailable_tbl_ITRTFAnswer(ob.getITRTF_AnswerID());
                        if(count == 0){
                            source.insert_tbl_ITRTFAnswer(ob);
                                if(ob.getLstAnswer() != null && ob.getLstAnswer().size() > 0){
                                    for(tbl_ITRTFQuestionAnswer ques : ob.getLstAnswer()){
                                        source.insert_tbl_ITRTFQuestionAnswer(ques);
                                    }
                                }

                                if(ob.getLstPhoto() != null && ob.getLstPhoto().size() > 0){
                                    for(tbl_ITRTFPhoto photo : ob.getLstPhoto()){
                                        source.insert_tbl_ITRTFPhoto(photo);
                                    }
                                }
                        }
                    }
                    // The downloaded sheets are listed at once.
                    bindrecycler4view(source.getAllSchoolInitialfor_ITRTF());
                    // Closed only after the rebind, because the reload reads through this open
                    // source.
                    source.close();


                }
            }

            @Override
            public void onFailure(Call<List<tbl_ITRTFAnswer>> call, Throwable t) {

            }
        });
    }
}
