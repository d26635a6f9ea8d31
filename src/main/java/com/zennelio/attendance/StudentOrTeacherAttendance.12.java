package com.zennelio.attendance;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import cn.pedant.SweetAlert.SweetAlertDialog;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.material.navigation.NavigationView;
import com.zennelio.LocationUtil.PermissionUtils;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.RetrofitClass.APIClient;
import com.zennelio.RetrofitClass.APIInterface;
import com.zennelio.SchoolEaseInspection.Entity.AA_Indicator;
import com.zennelio.SchoolEaseInspection.Entity.AA_IndicatorOption;
import com.zennelio.SchoolEaseInspection.Entity.AA_Module;
import com.zennelio.SchoolEaseInspection.Entity.AA_Section;
import com.zennelio.SchoolEaseInspection.Entity.AA_SurveyEntry;
import com.zennelio.SchoolEaseInspection.Entity.EaseIndicator;
import com.zennelio.attendance.entity.TeacherDataSource;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Activity that also acts as navigation, Google API connection and permission-result listener.
 * Only the survey data download is shown here.
 */
public class StudentOrTeacherAttendance extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, ActivityCompat.OnRequestPermissionsResultCallback,
        PermissionUtils.PermissionResultCallback {
    /**
     * Holds the last inspection payload received. The school and AWC callbacks both write it, so
     * whichever response arrives later replaces the other.
     */
    EaseIndicator easeIndicator;

    /**
     * Loads the school and AWC inspection master data and the previous survey reports from the
     * server into the local database when they are not stored locally yet.
     */
    private void GetMasterDataForServey() {
        List<AA_Indicator> lstIndicator = new ArrayList<AA_Indicator>();
        TeacherDataSource datasource1 = new TeacherDataSource(this);
        datasource1.open();
        // An empty AWC section table is the signal that master data for both school and AWC
        // inspections must be downloaded.
        final List<AA_Section> lstMaterSection = datasource1.select_tbl_AWC_AA_Section();
        // An empty previous-survey table is the signal that the person's earlier reports must be
        // downloaded.
        final List<AA_SurveyEntry> lstSurveyEntry = datasource1.select_tbl_AA_SurveyEntryPrev();
        datasource1.close();

        // One progress dialog serves every request started below. Any callback that finishes may
        // dismiss it, and it cannot be cancelled by the user.
        final SweetAlertDialog pDialog = new SweetAlertDialog(this);
        pDialog.setTitleText("Please Wait");
        pDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        pDialog.setCancelable(false);
        pDialog.show();

        // Both the school and AWC master requests are started together, and their callbacks may
        // run in either order.
        if (lstMaterSection.size() == 0) {
            SharedPreferences sharedPreferences = getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
            String sharedName = sharedPreferences.getString("URL", "");
            // The stored API address is copied into CallWebApi.url before each client is created.
            // It is an empty string when no address was saved.
            CallWebApi.url = sharedName;
            APIInterface apiService = APIClient.getClient().create(APIInterface.class);
            Call<EaseIndicator> call = apiService.EaseSchoolInspection();
            call.enqueue(new Callback<EaseIndicator>() {
                @Override
                public void onResponse(Call<EaseIndicator> call, Response<EaseIndicator> response) {
                    if (response != null) {
                        if (response.code() == 200) {
                            if (response.body() != null) {
                                if (pDialog != null) {
                                    pDialog.dismissWithAnimation();
                                }
                                easeIndicator = response.body();
                                TeacherDataSource dataSource = new TeacherDataSource(StudentOrTeacherAttendance.this);
                                dataSource.open();
                                // Nothing is stored unless modules, sections, indicators and
                                // options are all non-empty. A partial payload leaves the tables
                                // empty, so the download runs again next time.
                                if (easeIndicator != null && easeIndicator.getLstIndicator().size() > 0 && easeIndicator.getLstModule().size() > 0 && easeIndicator.getLstOptions().size() > 0 && easeIndicator.getLstSection().size() > 0) {
                                    // Tables are filled in the order modules, sections,
                                    // indicators, then options.
                                    for (AA_Module aa_module : easeIndicator.getLstModule()) {
                                        dataSource.inserttbl_tbl_AA_Module(aa_module);
                                    }
                                    for (AA_Section aa_section : easeIndicator.getLstSection()) {
                                        dataSource.inserttbl_tbl_AA_Section(aa_section);
                                    }
                                    for (AA_Indicator aa_indicator : easeIndicator.getLstIndicator()) {
                                        dataSource.inserttbl_tbl_AA_Indicator(aa_indicator);
                                    }
                                    for (AA_IndicatorOption aa_indicatorOption : easeIndicator.getLstOptions()) {
                                        dataSource.inserttbl_AA_IndicatorOption(aa_indicatorOption);
                                    }
                                }
                                dataSource.close();
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<EaseIndicator> call, Throwable t) {

                    if (pDialog != null) {

                        pDialog.dismissWithAnimation();
                    }
                }
            });


            APIInterface apiService1 = APIClient.getClient().create(APIInterface.class);
            Call<EaseIndicator> call1 = apiService1.EaseAwcInspection();
            call1.enqueue(new Callback<EaseIndicator>() {
                @Override
                public void onResponse(Call<EaseIndicator> call, Response<EaseIndicator> response) {
                    if (response != null) {
                        if (response.code() == 200) {
                            if (response.body() != null) {
                                if (pDialog != null) {
                                    pDialog.dismissWithAnimation();
                                }
                                easeIndicator = response.body();
                                final TeacherDataSource dataSource = new TeacherDataSource(StudentOrTeacherAttendance.this);
                                dataSource.open();
                                // Same all-four-lists rule as the school payload. The AWC tables
                                // are the ones checked at the start, so a rejected payload
                                // triggers a retry on the next call.
                                if (easeIndicator != null && easeIndicator.getLstIndicator().size() > 0 && easeIndicator.getLstModule().size() > 0 && easeIndicator.getLstOptions().size() > 0 && easeIndicator.getLstSection().size() > 0) {
                                    for (AA_Module aa_module : easeIndicator.getLstModule()) {
                                        dataSource.inserttbl_tbl_AWC_AA_Module(aa_module);
                                    }
                                    for (AA_Section aa_section : easeIndicator.getLstSection()) {
                                        dataSource.inserttbl_tbl_AWC_AA_Section(aa_section);
                                    }
                                    for (AA_Indicator aa_indicator : easeIndicator.getLstIndicator()) {
                                        dataSource.inserttbl_tbl_AWC_AA_Indicator(aa_indicator);
                                    }
                                    for (AA_IndicatorOption aa_indicatorOption : easeIndicator.getLstOptions()) {
                                        dataSource.inserttbl_AWC_AA_IndicatorOption(aa_indicatorOption);
                                    }
                                }
                                dataSource.close();
                            }
                        }
                    }

                }

                @Override
                public void onFailure(Call<EaseIndicator> call, Throwable t) {

                    // When no previous entries exist, the survey request below is also running and
                    // handles the dialog. So this path only closes it and reports when that
                    // request was not started.
                    if (lstSurveyEntry.size() > 0) {
                        if (pDialog != null) {
                            pDialog.dismissWithAnimation();
                        }
                        Toast.makeText(StudentOrTeacherAttendance.this, "Data Not Found ", Toast.LENGTH_SHORT).show();
                    }

                }
            });


        }

        // Previous reports are fetched only once, while the local table is empty. Otherwise the
        // dialog is closed immediately below.
        if (lstSurveyEntry.size() == 0) {

            // The same data source is reopened here and again inside the callback, which uses it
            // after this method has returned.
            datasource1.open();
            User user = datasource1.getSA05Details();
            datasource1.close();

            SharedPreferences sharedPreferences = getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
            String sharedName = sharedPreferences.getString("URL", "");
            CallWebApi.url = sharedName;
            APIInterface apiService = APIClient.getClient().create(APIInterface.class);
            // The server expects the person id as a string path or query value.
            Call<AA_SurveyEntry> call = apiService.GetSurveyPrevReportData(String.valueOf(user.getPerson_Id()));
            call.enqueue(new Callback<AA_SurveyEntry>() {

                @Override
                public void onResponse(Call<AA_SurveyEntry> call, Response<AA_SurveyEntry> response) {
                    if (response != null && response.code() == 200 && response.body() != null) {
                        if (pDialog != null) {
                            pDialog.dismiss();
                        }
                        datasource1.open();
                        datasource1.getSA05Details();
                        AA_SurveyEntry aa_surveyEntry = new AA_SurveyEntry();
                        aa_surveyEntry = response.body();
                        // Each school survey is stored before its answers and photos.
                        if (aa_surveyEntry != null && aa_surveyEntry.getLstSchoolSurvey() != null && aa_surveyEntry.getLstSchoolSurvey().size() > 0) {
                            for (int i = 0; i < aa_surveyEntry.getLstSchoolSurvey().size(); i++) {

                                datasource1.inserttbl_tbl_AA_SurveyEntryPrev(aa_surveyEntry.getLstSchoolSurvey().get(i));
                                // Every survey in the list must carry non-null answer and photo
                                // lists, since their sizes are read directly.
                                for (int k = 0; k < aa_surveyEntry.getLstSchoolSurvey().get(i).getLstAnswer().size(); k++) {
                                    datasource1.inserttbl_tbl_AA_SurveyAnswerPrev(aa_surveyEntry.getLstSchoolSurvey().get(i).getLstAnswer().get(k));
                                }
                                for (int k = 0; k < aa_surveyEntry.getLstSchoolSurvey().get(i).getLstPhoto().size(); k++) {
                                    datasource1.inserttbl_tbl_AA_SurveyPhotoPrev(aa_surveyEntry.getLstSchoolSurvey().get(i).getLstPhoto().get(k));
                                }
                            }

                        }

                        // AWC surveys are checked separately, so a response may contain only
                        // school surveys, only AWC surveys, or both.
                        if (aa_surveyEntry.getLstAWCSurvey() != null && aa_surveyEntry.getLstAWCSurvey().size() > 0) {
                            for (int i = 0; i < aa_surveyEntry.getLstAWCSurvey().size(); i++) {

                                datasource1.inserttbl_tbl_AWC_AA_SurveyEntryPrev(aa_surveyEntry.getLstAWCSurvey().get(i));
                                for (int k = 0; k < aa_surveyEntry.getLstAWCSurvey().get(i).getLstAnswer().size(); k++) {
                                    datasource1.inserttbl_tbl_AWC_AA_SurveyAnswerPrev(aa_surveyEntry.getLstAWCSurvey().get(i).getLstAnswer().get(k));
                                }
                                for (int k = 0; k < aa_surveyEntry.getLstAWCSurvey().get(i).getLstPhoto().size(); k++) {
                                    datasource1.inserttbl_tbl_AWC_AA_SurveyPhotoPrev(aa_surveyEntry.getLstAWCSurvey().get(i).getLstPhoto().get(k));
                                }
                            }

                        }
                        datasource1.close();
                    } else {
                        if (pDialog != null) {
                            pDialog.dismissWithAnimation();
                        }
                        Toast.makeText(StudentOrTeacherAttendance.this, "Data Not Found ", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<AA_SurveyEntry> call, Throwable t) {
                    if (pDialog != null) {
                        pDialog.dismissWithAnimation();
                    }
                    Toast.makeText(StudentOrTeacherAttendance.this, "Data Not Found ", Toast.LENGTH_SHORT).show();
                }
            });

        } else {
            // Previous reports are already stored, so the dialog closes here without waiting for
            // any master data requests started above.
            pDialog.dismissWithAnimation();

        }


    }
}
