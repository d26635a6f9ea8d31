package com.zennelio.attendance;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextClock;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;

import cn.pedant.SweetAlert.SweetAlertDialog;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.material.navigation.NavigationView;
import com.zennelio.LocationUtil.PermissionUtils;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.RetrofitClass.APIClient;
import com.zennelio.RetrofitClass.APIInterface;
import com.zennelio.Thread.ThreadForGettingAllReportForRenovation;
import com.zennelio.Thread.ThreadForGettingStudentClass;
import com.zennelio.Verification.tbl_TeacherDocumentVerification;
import com.zennelio.Verification.tbl_VerificationDocument;
import com.zennelio.attendance.database.thread.MealMenu_MealNotServedReasonThread;
import com.zennelio.attendance.database.thread.SchoolDbTask;
import com.zennelio.attendance.entity.School_ws;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.attendence.messagethread.ThreadForGettingProfile;
import com.zennelio.entity.AllSchool;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StudentOrTeacherAttendance extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, ActivityCompat.OnRequestPermissionsResultCallback, PermissionUtils.PermissionResultCallback {
    SweetAlertDialog pd;
    TableRow table_forGeoicon,tabrowforother, tabrowforSurvey, tabrowforExtraActivity, tableRow_New_for_SMC;
    TableRow tableRowToShowFileSyncingProgressBar;
    LinearLayout ll_forGeoText,forotheractivities, ll_result_new, ll_ForExtraActivity, ll_ForSurvey, ll_RegisterReport, ll_main_result_new, ll_for_books, ll_for_sankul, ll_for_rejuvination, ll_Register, ll_for_kitchenGardener;
    View viewForExtra, viewforextraactivites, viewforgeo, viewformiddaymeal, viewForSurvey;
    TextClock fortime;
    CardView cv_sikshak_sankul, cv_Ease, cv_for_rejuvination_main;
    TextView for_welcomepersonname, fordate, forpersonDistrict, forpersonschool, foraddStudent, foraddteacher, tv_surveyform, tv_sikshak_sankul, tv_rejuvenation, imgbuttonforcomplain, tv_forResult, textViewForother,textViewForDocument, tv_Mid_DayMeal, tv_ExtraActivityReport, tv_ExtraActivity, tv_Survey, tv_SurveyReport, tv_ease_Text, imgBtnSchlSurvey, imgBtnMealForKGBV, ll_mdmRegister;


   public void getLoginData(StudentOrTeacherAttendance activity, User user, String schoolCode, String password) {
        try {

                String UserType = String.valueOf(user.getUserType_Id());
                user.setUser_Password(password);

                SharedPreferences prfs = activity.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prfs.edit();
                editor.putString("SA10_UserType", UserType);
                editor.commit();

                SharedPreferences prfs5 = activity.getSharedPreferences("userNamePassword", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor1 = prfs5.edit();
                editor.putString("personid", "" +user.getPerson_Id());
                editor1.putString("userName", user.getUser_LoginName());
                editor1.putString("personid", "" + user.getPerson_Id());
                editor1.commit();

                TeacherDataSource source = new TeacherDataSource(activity);
                source.open();
                //Deleting User Details Table Before Inserting
                source.deletetbl_SA05_UserDetails();
                source.insertUserDetailsIntbl_SA05_UserDetails(user);
                source.close();

                boolean iscomplete = false;

                SharedPreferences prfs1 = activity.getSharedPreferences("SchoolCode", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor2 = prfs1.edit();
                editor2.putString("SchoolCode", user.getSchoolcode());
                editor2.putString("SchoolName", user.getSchoolname());
                editor2.putString("SchoolType", user.getSchoolType());
                editor2.commit();

                new ThreadForGettingProfile(activity, "GetProfile", "" + user.getPerson_Id(), "Own").execute();

                getDocumentCerificationData();

                if (UserType != null && (UserType.equalsIgnoreCase("653") || UserType.equalsIgnoreCase("52") || UserType.equalsIgnoreCase("51") || UserType.equalsIgnoreCase("3") || UserType.equalsIgnoreCase("2") || UserType.equalsIgnoreCase("1") || UserType.equalsIgnoreCase("48") || UserType.equalsIgnoreCase("654") || UserType.equalsIgnoreCase("655") || UserType.equalsIgnoreCase("656") || UserType.equalsIgnoreCase("657") || UserType.equalsIgnoreCase("658") || UserType.equalsIgnoreCase("659") || UserType.equalsIgnoreCase("660") || UserType.equalsIgnoreCase("661") || UserType.equalsIgnoreCase("662"))) {

                    if (user.getLstTeacher() != null && user.getLstTeacher().size() != 0) {
                        List<School_ws> lstSchool_Ws = new ArrayList<>();
                        School_ws school_ws = new School_ws();
                        school_ws.setSchoolName(user.getSchoolname());
                        school_ws.setSchoolChildren(user.getSchoolChildren());
                        school_ws.setSchoolCode(user.getSchoolcode());
                        school_ws.setSchoolid(user.getSchoolid());
                        school_ws.setLstTeacher(user.getLstTeacher());
                        school_ws.setPhotoQuality(user.getPhotoQuality());
                        school_ws.setSchoolEnrollment(user.getSchoolEnrollment());
                        school_ws.setEnrolledBoys(user.getEnrolledBoys());
                        school_ws.setEnrolledGirls(user.getEnrolledGirls());

                        lstSchool_Ws.add(school_ws);

                        SchoolDbTask task = new SchoolDbTask(activity, lstSchool_Ws);
                        iscomplete = task.insertSchoolAndTeachersData(lstSchool_Ws, schoolCode, password);


                        AllSchool school = new AllSchool();
                        school.setSchoolName(user.getSchoolname());
                        school.setSchoolCode(user.getSchoolcode());
                        school.setSchoolId(user.getSchoolid());
                        school.setSchoolType(user.getSchoolType());

                        TeacherDataSource source1 = new TeacherDataSource(activity);
                        source1.open();
                        int SchoolID = source1.getSchoolaccordingtoschoolcode(school.getSchoolCode());
                        if (SchoolID == 0)
                            source1.insertAllschoolData(school);
                        source1.close();


                    } else {
                        if (pd != null)
                            pd.dismiss();

                        TeacherDataSource source1 = new TeacherDataSource(activity);
                        source1.open();
                        source1.deletetbl_SA05_UserDetails();
                        source1.close();
                        Toast.makeText(activity, activity.getResources().getString(R.string.noteacherdataavaliableonserver), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                else if(UserType != null && (UserType.equalsIgnoreCase("636") || UserType.equalsIgnoreCase("36") || UserType.equalsIgnoreCase("37")))
                {

                    List<School_ws> lstSchool_Ws = new ArrayList<>();
                    School_ws school_ws = new School_ws();
                    school_ws.setSchoolName(user.getSchoolname());
                    school_ws.setSchoolChildren(user.getSchoolChildren());
                    school_ws.setSchoolCode(user.getSchoolcode());
                    school_ws.setSchoolid(user.getSchoolid());
                    school_ws.setLstTeacher(user.getLstTeacher());
                    school_ws.setPhotoQuality(user.getPhotoQuality());
                    school_ws.setSchoolEnrollment(user.getSchoolEnrollment());
                    school_ws.setEnrolledBoys(user.getEnrolledBoys());
                    school_ws.setEnrolledGirls(user.getEnrolledGirls());
                    lstSchool_Ws.add(school_ws);

                    SchoolDbTask task = new SchoolDbTask(activity, lstSchool_Ws);
                    iscomplete = task.insertSchoolAndTeachersData(lstSchool_Ws, schoolCode, password);
                    AllSchool school = new AllSchool();
                    school.setSchoolName(user.getSchoolname());
                    school.setSchoolCode(user.getSchoolcode());
                    school.setSchoolId(user.getSchoolid());
                    school.setSchoolType(user.getSchoolType());

                    TeacherDataSource source1 = new TeacherDataSource(activity);
                    source1.open();
                    int SchoolID = source1.getSchoolaccordingtoschoolcode(school.getSchoolCode());
                    if (SchoolID > 0)
                        source1.insertAllschoolData(school);
                    source1.close();

                }

                else {
                    List<AllSchool> lst_AllSchool = user.getLstSchool();
                    if (lst_AllSchool != null && lst_AllSchool.size() > 0) {
                        // School list is present; nothing to store here
                    } else {
                        if (pd != null)
                            pd.dismissWithAnimation();
                        Toast.makeText(activity, activity.getResources().getString(R.string.Your_School_Data_Is_Not_Available_On_Server), Toast.LENGTH_SHORT).show();

                        TeacherDataSource source1 = new TeacherDataSource(activity);
                        source1.open();
                        source1.deletetbl_SA05_UserDetails();
                        source1.close();
                        return;
                    }
                }

                if (iscomplete) {
                    new MealMenu_MealNotServedReasonThread(activity).execute();

                }

        } catch (Exception ex) {
            ex.getMessage();
        }

        //Thread For Getting Previous Kayakalp Indicator Data



        if (AndroidUtils.checkYourMobileDataConnection(activity)) {

            SharedPreferences prfs1 = activity.getSharedPreferences("login", Context.MODE_PRIVATE);

            SharedPreferences.Editor editor = prfs1.edit();
            editor.putString("loginStatus","first");
            editor.commit();

            new ThreadForGettingAllReportForRenovation(activity,"GetPreviousKayakalpIndicatorData","Other").execute();


            TeacherDataSource source = new TeacherDataSource(StudentOrTeacherAttendance.this);
            source.open();
            User userDetails = source.getSA05Details();
            String schooltype = userDetails.getSchoolType();

            ArrayList<String> lst = source.getSchoolcodeAndUsername();
            String schoolcode = lst.get(0);
            source.close();

            new ThreadForGettingStudentClass(activity, "GetAcademicYear", schooltype).execute();
            synchronized (this) {
                if (AndroidUtils.checkYourMobileDataConnection(activity)) {
                    new ThreadForGettingStudentClass(activity, "GetClass", schooltype, schoolcode).execute();
                }
            }

            if (pd != null)
                pd.dismissWithAnimation();

        } else {

            if(pd != null)
                pd.dismissWithAnimation();
        }


        SharedPreferences prfs5 = getSharedPreferences("LocalUpdate", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor5 = prfs5.edit();
        editor5.putString("IsLocalUpdate", "true");
        editor5.commit();


    }


    public void getDocumentCerificationData() {
        SharedPreferences prfs = getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        prfs.getString("DeviceID", "-1");
        String AccessToken = prfs.getString("AccessToken", "0");


        TeacherDataSource source = new TeacherDataSource(StudentOrTeacherAttendance.this);
        source.open();
        User user = source.getSA05Details();
        source.close();

        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<List<tbl_TeacherDocumentVerification>> call = apiInterface.GetDocumentVerificatioDetails("" + user.getPerson_Id(), AccessToken);

        call.enqueue(new Callback<List<tbl_TeacherDocumentVerification>>() {
            @Override
            public void onResponse(Call<List<tbl_TeacherDocumentVerification>> call, Response<List<tbl_TeacherDocumentVerification>> response) {

                if(response != null && response.body() != null && response.body().size() > 0) {

                    TeacherDataSource source = new TeacherDataSource(StudentOrTeacherAttendance.this);
                    source.open();

                    //Delete First All Data FRom Table

                    source.Delete_tbl_TeacherDocumentVerification();
                    source.Delete_tbl_VerificationDocument();


                    for(tbl_TeacherDocumentVerification verification : response.body())
                    {
                        verification.setIsSync("true");
                        long verificationID = source.insert_tbl_TeacherDocumentVerification(verification);

                        if(verification.getLstDocument() != null && verification.getLstDocument().size() > 0)
                        {
                            for(tbl_VerificationDocument doc : verification.getLstDocument())
                            {
                                doc.setVerificationID("" + verificationID);
                                doc.setIsSync("true");
                                source.insert_tbl_VerificationDocument(doc);
                            }
                        }
                    }

                    source.close();
                }

            }

            @Override
            public void onFailure(Call<List<tbl_TeacherDocumentVerification>> call, Throwable t) {

            }
        });


    }

    //Function For Finding Views By Ids
    private void FindViewByIds() {
        tv_sikshak_sankul = (TextView) findViewById(R.id.tv_sikshak_sankul);
        fortime = (TextClock) findViewById(R.id.fortime);
        fordate = (TextView) findViewById(R.id.fordate);
        tv_ExtraActivity = (TextView) findViewById(R.id.tv_ExtraActivity);
        tv_ExtraActivityReport = (TextView) findViewById(R.id.tv_ExtraActivityReport);
        viewForExtra = (View) findViewById(R.id.viewForExtra);
        viewforgeo = (View) findViewById(R.id.viewforgeo);

        ll_ForExtraActivity = (LinearLayout) findViewById(R.id.ll_ForExtraActivity);
        tabrowforExtraActivity = (TableRow) findViewById(R.id.tabrowforExtraActivity);
        tv_Mid_DayMeal = (TextView) findViewById(R.id.tv_Mid_DayMeal);
        table_forGeoicon = (TableRow) findViewById(R.id.table_forGeoicon);
        ll_forGeoText = (LinearLayout) findViewById(R.id.ll_forGeoText);
        imgBtnMealForKGBV = (TextView) findViewById(R.id.imgBtnMealForKGBV);

        tv_forResult = (TextView) findViewById(R.id.tv_forResult);
        textViewForother = (TextView) findViewById(R.id.textViewForother);
        textViewForDocument = (TextView) findViewById(R.id.textViewForDocument);

        tv_Survey = (TextView) findViewById(R.id.tv_Survey);
        tv_SurveyReport = (TextView) findViewById(R.id.tv_SurveyReport);
        ll_ForSurvey = (LinearLayout) findViewById(R.id.ll_ForSurvey);
        viewForSurvey = (View) findViewById(R.id.viewForSurvey);
        tabrowforSurvey = (TableRow) findViewById(R.id.tabrowforSurvey);
        for_welcomepersonname = (TextView) findViewById(R.id.for_welcomepersonname);
        forpersonDistrict = (TextView) findViewById(R.id.forpersonDistrict);
        forpersonschool = (TextView) findViewById(R.id.forpersonschool);

        tableRowToShowFileSyncingProgressBar = (TableRow) findViewById(R.id.tableRowSyncingProgressBar);

        forotheractivities = (LinearLayout) findViewById(R.id.forotheractivities);

        viewforextraactivites = (View) findViewById(R.id.viewforextraactivites);
        tabrowforother = (TableRow) findViewById(R.id.tabrowforother);
        foraddStudent = (TextView) findViewById(R.id.foraddStudent);
        foraddteacher = (TextView) findViewById(R.id.foraddteacher);
        viewformiddaymeal = (View) findViewById(R.id.viewformiddaymeal);

        ll_main_result_new = (LinearLayout) findViewById(R.id.ll_main_result_new);
        ll_result_new = (LinearLayout) findViewById(R.id.ll_result_new);
        tableRow_New_for_SMC = (TableRow) findViewById(R.id.tableRow_New_for_SMC);
        ll_mdmRegister = (TextView) findViewById(R.id.ll_mdmRegister);
        tv_surveyform = (TextView) findViewById(R.id.tv_surveyform);
        ll_Register = (LinearLayout) findViewById(R.id.ll_Register);
        ll_RegisterReport = (LinearLayout) findViewById(R.id.ll_RegisterReport);
        ll_for_books = (LinearLayout) findViewById(R.id.ll_for_books);
        cv_sikshak_sankul = (CardView) findViewById(R.id.cv_sikshak_sankul);
        ll_for_sankul = (LinearLayout) findViewById(R.id.ll_for_sankul);
        ll_for_rejuvination = (LinearLayout) findViewById(R.id.ll_for_rejuvination);
        cv_for_rejuvination_main = (CardView) findViewById(R.id.cv_for_rejuvination_main);
        tv_rejuvenation = (TextView) findViewById(R.id.tv_rejuvenation);
        ll_for_kitchenGardener = (LinearLayout) findViewById(R.id.ll_for_kitchenGardener);
        imgBtnSchlSurvey = (TextView) findViewById(R.id.imgBtnSchlSurvey);
        imgbuttonforcomplain = (TextView) findViewById(R.id.imgbuttonforcomplain);
        cv_Ease = (CardView) findViewById(R.id.cv_Ease);
        tv_ease_Text = (TextView) findViewById(R.id.tv_ease_Text);
    }

}
