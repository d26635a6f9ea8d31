package com.zennelio.attendance;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;

import cn.pedant.SweetAlert.SweetAlertDialog;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.material.navigation.NavigationView;
import com.zennelio.Books.Entity.ExaminationMasterData;
import com.zennelio.LocationUtil.PermissionUtils;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.Registration_OTP_Login_Class.UserLoginWithMobileNo;
import com.zennelio.RetrofitClass.APIClient;
import com.zennelio.RetrofitClass.APIInterface;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.tbl_BIGSProgrammsForSchool;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Activity that loads grade and subject masters and the school's programme details into the local
 * database, toggles the rejuvenation card, and handles the head-teacher responsibility logout.
 */
public class StudentOrTeacherAttendance extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, ActivityCompat.OnRequestPermissionsResultCallback,
        PermissionUtils.PermissionResultCallback {

    /**
     * Sync results read from the database each time the responsibility dialog is confirmed. They
     * reflect only the most recent check.
     */
    boolean
            istbl_ProfileIsSyncked, istbl_RenovationData, istbl_App_School_ActivityIsSyncked, istbl_Student_RegistrationIsSyncked, istbl_ClosingDataClassIsSyncked, istbl_SchoolMidDayMealDemandIsSyncked, istbl_Questionair_RandomInspectionIsSyncked, istbl_A43_ClassEnrollmentIsSyncked, istbl_A42_SchoolEnrollmentIsSyncked, istbl_A41MealServedTimeSourceIsSyncked, istbl_A39MealServedDataIsSyncked, isStudentAttendance_tblIsSyncked, isClassWiseAttendance_tblIsSyncked, isAttendence_Info_tblIsSyncked;


    /**
     * Hold the lists from the most recent master-data response. They stay null until one succeeds.
     */
    List<ExaminationMasterData> listGrade;
    List<ExaminationMasterData> listSubject;


    /**
     * Replaces the locally stored grade and subject masters with the server's lists. Without a
     * mobile data connection it shows a message and leaves the tables as they are.
     */
    private void getMasterData1() {
        if (AndroidUtils.checkYourMobileDataConnection(this)) {

            SharedPreferences sharedPreferences = getSharedPreferences("DeviceID", MODE_PRIVATE);
            // Falls back to "0" for the token when none is saved. That value is still sent with
            // the request.
            String deviceId = sharedPreferences.getString("DeviceID", "-1");
            String at = sharedPreferences.getString("AccessToken", "0");

            SharedPreferences preferences = getSharedPreferences("ApiUPL", 0);
            // The shared API address is set from preferences before the call. It becomes "" when
            // no URL has been saved.
            CallWebApi.url = preferences.getString("URL", "");

            APIClient.getClient1().create(APIInterface.class).GetAllBooks_PdfData(at).enqueue(new Callback<ExaminationMasterData>() {
                @Override
                public void onResponse(Call<ExaminationMasterData> call, Response<ExaminationMasterData> response) {

                    // A missing body or a non-200 code is dropped silently, and the stored masters
                    // stay as they were.
                    if (response.body() != null) {
                        if (response.code() == 200) {
                            ExaminationMasterData lstGradeSubject = response.body();

                            listGrade = lstGradeSubject.getLstGrade();
                            listSubject = lstGradeSubject.getLstSubjectID();

                            TeacherDataSource source = new TeacherDataSource(StudentOrTeacherAttendance.this);
                            source.open();

                            // Delete and insert Grade and Subject
                            source.delete_tbl_Master_Grade();
                            // Both tables are cleared even if a list comes back null, so a null
                            // list leaves that table empty until the next successful call.
                            source.delete_tbl_Master_Subject();
                            if (listGrade != null) {
                                for (ExaminationMasterData grade : listGrade) {
                                    source.insert_tbl_Master_Grade(grade);
                                }
                            }
                            if (listSubject != null) {
                                for (ExaminationMasterData subject : listSubject) {
                                    source.insert_tbl_Master_Subject(subject);
                                }
                            }
                            source.close();
                        }
                    }

                }

                @Override
                public void onFailure(Call<ExaminationMasterData> call, Throwable t) {
                    // String concatenation turns a null message into the text "null" instead of
                    // throwing.
                    Toast.makeText(StudentOrTeacherAttendance.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });

        } else {
            Toast.makeText(this, "" + getResources().getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * These views must be assigned before a programme-details response arrives, because the
     * callback changes their visibility.
     */
    CardView cv_for_rejuvination_main;
    TextView tv_rejuvenation;

    /**
     * Reads the school's details from the local database before the request. The same User object
     * fills in the rows when the response arrives.
     */
    private void GetSchoolBigsDetail() {
        SharedPreferences preferences = getSharedPreferences("ApiUPL", 0);
        CallWebApi.url = preferences.getString("URL", "");

        TeacherDataSource source = new TeacherDataSource(StudentOrTeacherAttendance.this);
        source.open();

        User address = source.getSA05Details();
        String Udisecode = address.getSchoolDISE_Code();

        source.close();

        // fetch the school's programme details and store them locally
        APIClient.getClient().create(APIInterface.class).GetSchoolBigsDetail(Udisecode).enqueue(new Callback<List<tbl_BIGSProgrammsForSchool>>() {
            @Override
            public void onResponse(Call<List<tbl_BIGSProgrammsForSchool>> call, Response<List<tbl_BIGSProgrammsForSchool>> response) {
                if (response != null) {
                    if (response.body() != null) {
                        if (response.code() == 200) {
                            List<tbl_BIGSProgrammsForSchool> schoolBigsDetail = response.body();
                            // An empty or missing list changes nothing: the stored rows and the
                            // card's visibility stay as they were, and no message is shown.
                            if (schoolBigsDetail != null && schoolBigsDetail.size() > 0) {
                                TeacherDataSource source = new TeacherDataSource(StudentOrTeacherAttendance.this);
                                source.open();

                                // Old rows are deleted first so the table holds only the latest
                                // response for this school.
                                source.delete_tbl_BIGSProgrammsForSchool();
                                for (tbl_BIGSProgrammsForSchool registeredTeacherGT : schoolBigsDetail) {

                                    // Each row gets the local school code, name and category,
                                    // overwriting whatever the server sent in those fields.
                                    registeredTeacherGT.setUDISE_Code(Udisecode);
                                    registeredTeacherGT.setSchool_Name(address.getSchoolname());
                                    registeredTeacherGT.setSchool_Category(address.getSchoolType());


                                    source.insertBigsProgramDetails(registeredTeacherGT);

                                }
                                if (schoolBigsDetail != null) {
                                    schoolBigsDetail.size();
                                }
                                // Only the first row's Survey value decides visibility. "1" shows
                                // the card, "0" hides it, and null or any other value leaves it
                                // unchanged.
                                if (schoolBigsDetail.get(0).getSurvey() != null && schoolBigsDetail.get(0).getSurvey().equalsIgnoreCase("1") && !schoolBigsDetail.get(0).getSurvey().equalsIgnoreCase("")) {
                                    cv_for_rejuvination_main.setVisibility(View.VISIBLE);
                                    tv_rejuvenation.setVisibility(View.VISIBLE);
                                } else {
                                    if (schoolBigsDetail.get(0).getSurvey() != null && schoolBigsDetail.get(0).getSurvey().equalsIgnoreCase("0") && !schoolBigsDetail.get(0).getSurvey().equalsIgnoreCase("")) {
                                        cv_for_rejuvination_main.setVisibility(View.GONE);
                                        tv_rejuvenation.setVisibility(View.GONE);
                                    }
                                }
                                source.close();
                            }
                        } else {
                            Toast.makeText(StudentOrTeacherAttendance.this, "Data not found", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(StudentOrTeacherAttendance.this, "Data not found", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(StudentOrTeacherAttendance.this, "Data not found", Toast.LENGTH_SHORT).show();
                }
            }

            // Network failures are ignored without a message.
            @Override
            public void onFailure(Call<List<tbl_BIGSProgrammsForSchool>> call, Throwable t) {
            }
        });
    }


    /**
     * Shows a dialog saying the user has been given the head teacher's responsibility. Confirming
     * deletes local data and sends the user to the mobile-number login screen. Cancelling only
     * closes the dialog.
     */
    private void ShowRsponsibilityStatus() {
        SweetAlertDialog pDialog = new SweetAlertDialog(this);
        pDialog.changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
        pDialog.setTitleText("Responsibility Status");
        pDialog.setContentText("नमस्कार, आपको प्रधानाध्यापक का दायित्व सौंपा गया है | कृपया निर्धारित पंजिका समय अनुसार भरें और अपने प्रधानाध्यापक का दायित्व पूर्ण करें | \n\n धन्यवाद !!");
        // Touches outside the dialog are ignored, so the user has to choose OK or Cancel.
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.setConfirmText(getResources().getString(R.string.ok));
        pDialog.setCancelText(getResources().getString(R.string.cancel1));
        pDialog.show();



        pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {

                // The survey, kitchen and programme tables are deleted on every confirm, before
                // the sync check below, so they are gone even when the rest of the local data is
                // kept.
                TeacherDataSource source = new TeacherDataSource(StudentOrTeacherAttendance.this);
                source.open();
                source.deletetbl_Surveyform_Question();
                source.deletetbl_SurveyFormOption();
                source.deletetbl_Survey_form_Answer_Entry();
                source.deletetbl_Survey_form_Answer_Option();
                source.deletetbl_Survey_Available();
                source.delete_tbl_KitchenQuestionAnswerForm();
                source.delete_tbl_KitchenQuestionAnswerFormPhotos();
                source.delete_tbl_DCQuestionAnswerFormReport();
                source.delete_tbl_KitchenQuestionAnswerFormPhotosforpath();
                source.delete_tbl_BIGSProgrammsForSchool();
                source.delete_tbl_BIGInfrastructure_SurveyEntry();
                source.delete_tbl_BIGInfrastructure_SurveyEntryReport();

                istbl_ProfileIsSyncked = source.istbl_ProfileIsSyncked();
                istbl_RenovationData = source.istbl_RenovationData();
                istbl_App_School_ActivityIsSyncked = source.istbl_App_School_ActivityIsSyncked();
                istbl_Student_RegistrationIsSyncked = source.istbl_Student_RegistrationIsSyncked();
                istbl_ClosingDataClassIsSyncked = source.istbl_ClosingDataClassIsSyncked();
                istbl_SchoolMidDayMealDemandIsSyncked = source.istbl_SchoolMidDayMealDemandIsSyncked();
                istbl_Questionair_RandomInspectionIsSyncked = source.istbl_Questionair_RandomInspectionIsSyncked();
                istbl_A43_ClassEnrollmentIsSyncked = source.istbl_A43_ClassEnrollmentIsSyncked();
                istbl_A42_SchoolEnrollmentIsSyncked = source.istbl_A42_SchoolEnrollmentIsSyncked();
                istbl_A41MealServedTimeSourceIsSyncked = source.istbl_A41MealServedTimeSourceIsSyncked();
                istbl_A39MealServedDataIsSyncked = source.istbl_A39MealServedDataIsSyncked();
                isStudentAttendance_tblIsSyncked = source.isStudentAttendance_tblIsSyncked();
                isClassWiseAttendance_tblIsSyncked = source.istbl_ForClassWiseAttendanceIsSyncked();
                isAttendence_Info_tblIsSyncked = source.isAttendence_Info_tblIsSyncked();
                // Profile and register tables and the preference files are cleared only when all
                // thirteen checked flags are true. One unsynced table keeps all of them.
                if (istbl_ProfileIsSyncked
                            && istbl_App_School_ActivityIsSyncked
                            && istbl_Student_RegistrationIsSyncked
                            && istbl_ClosingDataClassIsSyncked
                            && istbl_SchoolMidDayMealDemandIsSyncked
                            && istbl_Questionair_RandomInspectionIsSyncked
                            && istbl_A43_ClassEnrollmentIsSyncked
                            && istbl_A42_SchoolEnrollmentIsSyncked
                            && istbl_A41MealServedTimeSourceIsSyncked
                            && istbl_A39MealServedDataIsSyncked
                            && isStudentAttendance_tblIsSyncked
                            && isAttendence_Info_tblIsSyncked
                            && isClassWiseAttendance_tblIsSyncked) {


                        source.clearProfile();
                        source.deleteAllRegisterReportTable();

                    // commit() writes synchronously, so each file is empty before the login
                    // activity starts and reads it.
                    SharedPreferences preferences1 = getSharedPreferences("iSOfflineChecked", MODE_PRIVATE);
                    SharedPreferences.Editor editor1 = preferences1.edit();
                    editor1.clear();
                    editor1.commit();

                    SharedPreferences preferences11 = getSharedPreferences("ISUpdate", MODE_PRIVATE);
                    SharedPreferences.Editor editor11 = preferences11.edit();
                    editor11.clear();
                    editor11.commit();

                    SharedPreferences preferences2 = getSharedPreferences("Logout", MODE_PRIVATE);
                    SharedPreferences.Editor editor2 = preferences2.edit();
                    editor2.clear();
                    editor2.commit();

                    SharedPreferences preferences3 = getSharedPreferences("locationPref", MODE_PRIVATE);
                    SharedPreferences.Editor editor3 = preferences3.edit();
                    editor3.clear();
                    editor3.commit();

                    SharedPreferences preferences4 = getSharedPreferences("AppLocation", MODE_PRIVATE);
                    SharedPreferences.Editor editor4 = preferences4.edit();
                    editor4.clear();
                    editor4.commit();

                    SharedPreferences preferences5 = getSharedPreferences("Teacher_name", MODE_PRIVATE);
                    SharedPreferences.Editor editor5 = preferences5.edit();
                    editor5.clear();
                    editor5.commit();

                    SharedPreferences preferences6 = getSharedPreferences("UserData", MODE_PRIVATE);
                    SharedPreferences.Editor editor6 = preferences6.edit();
                    editor6.clear();
                    editor6.commit();

                    SharedPreferences preferences7 = getSharedPreferences("profile", MODE_PRIVATE);
                    SharedPreferences.Editor editor7 = preferences7.edit();
                    editor7.clear();
                    editor7.commit();

                    SharedPreferences preferences9 = getSharedPreferences("SchoolCode", MODE_PRIVATE);
                    SharedPreferences.Editor editor9 = preferences9.edit();
                    editor9.clear();
                    editor9.commit();

                    SharedPreferences preferences8 = getSharedPreferences("TeacherDetal", MODE_PRIVATE);
                    SharedPreferences.Editor editor8 = preferences8.edit();
                    editor8.clear();
                    editor8.commit();

                    SharedPreferences preferences12 = getSharedPreferences("NITZTIME", MODE_PRIVATE);
                    SharedPreferences.Editor editor12 = preferences12.edit();
                    editor12.clear();
                    editor12.commit();

                    SharedPreferences preferences13 = getSharedPreferences("locationPrefTimeSource", MODE_PRIVATE);
                    SharedPreferences.Editor editor13 = preferences13.edit();
                    editor13.clear();
                    editor13.commit();

                    SharedPreferences preferencesDataUsage = getSharedPreferences("DataUsageRecSharedPrefence", MODE_PRIVATE);
                    SharedPreferences.Editor editorDataUsage = preferencesDataUsage.edit();
                    editorDataUsage.clear();
                    editorDataUsage.commit();

                    SharedPreferences preferences14 = getSharedPreferences("loginTimeSourse", MODE_PRIVATE);
                    SharedPreferences.Editor editor14 = preferences14.edit();
                    editor14.clear();
                    editor14.commit();

                    // This file also holds the AccessToken sent by getMasterData1, so master data
                    // cannot be fetched again until a new token is stored.
                    SharedPreferences preferences15 = getSharedPreferences("DeviceID", MODE_PRIVATE);
                    SharedPreferences.Editor editor15 = preferences15.edit();
                    editor15.clear();
                    editor15.commit();

                    SharedPreferences preferences16 = getSharedPreferences("userNamePassword", MODE_PRIVATE);
                    SharedPreferences.Editor editor16 = preferences16.edit();
                    editor16.clear();
                    editor16.commit();

                    SharedPreferences preferences17 = getSharedPreferences("AppIsResume", MODE_PRIVATE);
                    SharedPreferences.Editor editor17 = preferences17.edit();
                    editor17.clear();
                    editor17.commit();

                    SharedPreferences pref = getSharedPreferences("DataUsageRecSharedPrefence", MODE_PRIVATE);
                    SharedPreferences.Editor editor18 = pref.edit();
                    editor18.clear();
                    editor18.commit();

                    SharedPreferences preferences21 = getSharedPreferences("Designation", MODE_PRIVATE);
                    SharedPreferences.Editor editor21 = preferences21.edit();
                    editor21.clear();
                    editor21.commit();


                    SharedPreferences preferences22 = getSharedPreferences("PersonMobile", MODE_PRIVATE);
                    SharedPreferences.Editor editor22 = preferences22.edit();
                    editor22.clear();
                    editor22.commit();

                    SharedPreferences preferences23 = getSharedPreferences("login", MODE_PRIVATE);
                    SharedPreferences.Editor editor23 = preferences23.edit();
                    editor23.clear();
                    editor23.commit();



                    SharedPreferences preferences24 = getSharedPreferences("for_login", MODE_PRIVATE);
                    SharedPreferences.Editor editor24 = preferences24.edit();
                    editor24.clear();
                    editor24.commit();



                    SharedPreferences preferences25 = getSharedPreferences("PersonMobile", MODE_PRIVATE);
                    SharedPreferences.Editor editor25 = preferences25.edit();
                    editor25.clear();
                    editor25.commit();

                    // The app's default preference file is wiped as well as the named files.
                    SharedPreferences preferences10 = PreferenceManager.getDefaultSharedPreferences(StudentOrTeacherAttendance.this);
                    SharedPreferences.Editor editor10 = preferences10.edit();
                    editor10.clear();
                    editor10.commit();

                    SharedPreferences preferencesP = getSharedPreferences("IsPhotoRejected", MODE_PRIVATE);
                    SharedPreferences.Editor editorP = preferencesP.edit();
                    editorP.clear();
                    editorP.commit();

                } else {
                    // The user is still taken to the login screen after this message, with the
                    // local profile and preferences left in place.
                    Toast.makeText(StudentOrTeacherAttendance.this, "Please Sync all Data First", Toast.LENGTH_SHORT).show();
                }
                source.close();


                // Runs in both branches, so confirming always ends this session's screen stack.
                sDialog.dismissWithAnimation();
                // FLAG_ACTIVITY_CLEAR_TASK only works together with FLAG_ACTIVITY_NEW_TASK.
                // Together they drop the existing back stack, so Back cannot return to this
                // activity after the reset.
                Intent intent = new Intent(StudentOrTeacherAttendance.this, UserLoginWithMobileNo.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        // Cancel deletes nothing and does not navigate.
        pDialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog pDialog) {


                pDialog.dismissWithAnimation();
            }
        });
    }

}
