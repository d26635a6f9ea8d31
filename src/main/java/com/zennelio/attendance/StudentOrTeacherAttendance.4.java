package com.zennelio.attendance;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TableRow;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import cn.pedant.SweetAlert.SweetAlertDialog;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.material.navigation.NavigationView;
import com.zennelio.LocationUtil.PermissionUtils;
import com.zennelio.Registration_OTP_Login_Class.UserLoginWithMobileNo;
import com.zennelio.SyncingThreadForKGrenovationData;
import com.zennelio.Thread.SavingThreadForVideoOrImage;
import com.zennelio.Thread.SyncingThreadForKGBVMDM;
import com.zennelio.Thread.ThreadForGettingRenovationQuestionairData;
import com.zennelio.Thread.ThreadForGettingStudentClass;
import com.zennelio.attendance.Thread.ThreadForGettingStudentData;
import com.zennelio.attendance.Thread.ThreadForSavingClassWiseAttendence;
import com.zennelio.attendance.androidservices.AttendenceAndPicSyncService;
import com.zennelio.attendance.androidservices.CheckIntenetConnectivity;
import com.zennelio.attendance.androidservices.StudentAttendenceAndPicSyncService;
import com.zennelio.attendance.bandwidththread.CalculateBandWidth;
import com.zennelio.attendance.classes.MealServedData;
import com.zennelio.attendance.classes.ProgressBarContainer;
import com.zennelio.attendance.database.thread.AttendanceReasonUpdateThread;
import com.zennelio.attendance.entity.Attendence;
import com.zennelio.attendance.entity.AttendenceDataSource;
import com.zennelio.attendance.entity.ClassWiseAttendence;
import com.zennelio.attendance.entity.ClassWiseAttendencePhotos;
import com.zennelio.attendance.entity.MDM_MealServedDataSource;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.School_Boundary;
import com.zennelio.attendance.entity.StudentAttendanceDataSource;
import com.zennelio.attendance.entity.TblAttendance;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.entity.clsChildrenAttendence;
import com.zennelio.attendance.update.ThreadIsUpdateAvailable;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.attendance.webservice.upload.SyncMealServedDataThread;
import com.zennelio.attendence.messagethread.SyncingThreadForProfile;
import com.zennelio.entity.tbl_ExtraActivity;
import com.zennelio.entity.tbl_KGBVMDM;
import com.zennelio.tbl_NewKayakalpEntry;

import java.io.File;
import java.util.List;

/**
 * Main attendance screen. Its options menu dispatches on the selected item id to syncs, reports,
 * master updates, cleanup, language change and user switching.
 */
public class StudentOrTeacherAttendance extends AppCompatActivity  implements NavigationView.OnNavigationItemSelectedListener,ActivityCompat.OnRequestPermissionsResultCallback,GoogleApiClient.ConnectionCallbacks,GoogleApiClient.OnConnectionFailedListener,PermissionUtils.PermissionResultCallback {

 /**
  * Sync state for each table, refreshed from TeacherDataSource when the user confirms a user
  * switch. Only those values gate the clearing of local data.
  */
 boolean isStudentAttendance_tblIsSyncked,isClassWiseAttendance_tblIsSyncked,isAttendence_Info_tblIsSyncked,
    istbl_ProfileIsSyncked,istbl_RenovationData,istbl_App_School_ActivityIsSyncked, istbl_Student_RegistrationIsSyncked
            , istbl_ClosingDataClassIsSyncked, istbl_SchoolMidDayMealDemandIsSyncked, istbl_Questionair_RandomInspectionIsSyncked
            , istbl_A39MealServedDataIsSyncked, istbl_A41MealServedTimeSourceIsSyncked, istbl_A43_ClassEnrollmentIsSyncked
            , istbl_A42_SchoolEnrollmentIsSyncked;

    /**
     * Drawer state for the home button: 0 means the next tap opens the drawer, 1 means it closes
     * it. Only the home-button branch updates it.
     */
    int Count;
    ActionBarDrawerToggle drawerToggle;
    DrawerLayout drawer_layout;
    /**
     * May be null. It is only made visible when the manual sync actually starts.
     */
    TableRow tableRowToShowFileSyncingProgressBar;
    /**
     * "1" selects the KG questionnaire request. It must be non-null when UpdateQuestion is chosen,
     * because equalsIgnoreCase is called on it.
     */
    String IsKGVP;
    /**
     * Passed unchanged to both sync services and to the update check.
     */
    String loggedOnUser, loggedOnUserPassword;
    ProgressBar BandwidthCalculationprogressBar;




    /**
     * Each menu id is matched by its own checks. Because ids are distinct, at most one action
     * branch runs per call. The result always comes from super.onOptionsItemSelected, whatever
     * branch ran.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.changeCamera) {
            // Camera choice lives in preferences "CameraMode" under key "Camera" as "1", "2" or
            // "3". An unset value reads as "1", and any value other than "1" or "2" shows camera
            // 3.
            final Dialog mDialog = new Dialog(StudentOrTeacherAttendance.this);
            mDialog.setContentView(R.layout.camera_change_layout);
            mDialog.show();
            mDialog.setTitle("" + getResources().getString(R.string.changeCamera));
            Button btn_cancel = (Button) mDialog.findViewById(R.id.btn_cancel);
            RadioGroup RG_camera = (RadioGroup) mDialog.findViewById(R.id.RG_camera_change);
            final RadioButton RB_c1 = (RadioButton) mDialog.findViewById(R.id.RB_camera1);
            final RadioButton RB_c2 = (RadioButton) mDialog.findViewById(R.id.RB_camera2);
            final RadioButton RB_c3 = (RadioButton) mDialog.findViewById(R.id.RB_camera3);

            // The saved choice is read and shown before the change listener is attached below.
            // Setting the checked state here therefore writes nothing and does not dismiss the
            // dialog. Attaching the listener first would make this preselection act like a user
            // pick.
            SharedPreferences sp = getSharedPreferences("CameraMode", MODE_PRIVATE);
            String camera_mode = sp.getString("Camera", "1");
            if (camera_mode.equalsIgnoreCase("1")) {
                RB_c1.setChecked(true);
                RB_c2.setChecked(false);
                RB_c3.setChecked(false);
            } else if (camera_mode.equalsIgnoreCase("2")) {
                RB_c2.setChecked(true);
                RB_c1.setChecked(false);
                RB_c3.setChecked(false);
            } else {
                RB_c3.setChecked(true);
                RB_c2.setChecked(false);
                RB_c1.setChecked(false);
            }
            // Each pick commits synchronously before dismissing, so the new mode is stored by the
            // time the toast appears.
            RG_camera.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int radioButtonId) {
                    switch (radioButtonId) {
                        case R.id.RB_camera1:

                            SharedPreferences.Editor myPref = getSharedPreferences("CameraMode", MODE_PRIVATE).edit();
                            myPref.putString("Camera", "1");
                            myPref.commit();
                            mDialog.dismiss();
                            Toast.makeText(StudentOrTeacherAttendance.this, "Camera 1 Selected!", Toast.LENGTH_SHORT).show();
                            break;
                        case R.id.RB_camera2:
                            SharedPreferences.Editor myPref2 = getSharedPreferences("CameraMode", MODE_PRIVATE).edit();
                            myPref2.putString("Camera", "2");
                            myPref2.commit();
                            mDialog.dismiss();
                            Toast.makeText(StudentOrTeacherAttendance.this, "Camera 2 Selected!", Toast.LENGTH_SHORT).show();
                            break;
                        case R.id.RB_camera3:

                            SharedPreferences.Editor myPref3 = getSharedPreferences("CameraMode", MODE_PRIVATE).edit();
                            myPref3.putString("Camera", "3");
                            myPref3.commit();
                            mDialog.dismiss();
                            Toast.makeText(StudentOrTeacherAttendance.this, "Camera 3 Selected!", Toast.LENGTH_SHORT).show();

                            break;
                    }
                }
            });
            btn_cancel.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {
                    if (mDialog != null)
                        mDialog.dismiss();
                }
            });
        }


        //start updateQuestion
        if (item.getItemId() == R.id.UpdateQuestion) {


            TeacherDataSource dataSource = new TeacherDataSource(StudentOrTeacherAttendance.this);
            dataSource.open();
            // Questionnaire data is only refreshed once the answer sheet table reports synced.
            // Otherwise the no-file-to-sync message is shown.
            boolean istbl_ForAnswerSheetIsSyncked = dataSource.istbl_ForAnswerSheetIsSyncked();
            dataSource.close();
            if (istbl_ForAnswerSheetIsSyncked) {
                // "1" requests GetKGKayakalpIndicator, anything else GetKayakalpIndicator. Only
                // the KG path shows a toast when offline.
                if (IsKGVP.equalsIgnoreCase("1")) {

                    if (AndroidUtils.checkYourMobileDataConnection(StudentOrTeacherAttendance.this)) {
                        new ThreadForGettingRenovationQuestionairData(StudentOrTeacherAttendance.this, "GetKGKayakalpIndicator").execute();
                    } else {
                        Toast.makeText(StudentOrTeacherAttendance.this, getResources().getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
                    }

                } else {
                    if (AndroidUtils.checkYourMobileDataConnection(StudentOrTeacherAttendance.this)) {
                        new ThreadForGettingRenovationQuestionairData(StudentOrTeacherAttendance.this, "GetKayakalpIndicator").execute();
                    }
                }


            } else {
                Toast.makeText(StudentOrTeacherAttendance.this, getResources().getString(R.string.titlaNoFiletoSync), Toast.LENGTH_SHORT).show();
            }

        }

        if (item.getItemId() == R.id.update_LocalData) {

            TeacherDataSource dataSource = new TeacherDataSource(StudentOrTeacherAttendance.this);
            dataSource.open();
            // No connectivity check is made here. The first entry of getSchoolcodeAndUsername is
            // taken as the school code, so that list must have at least one entry.
            String schoolType_small_char = dataSource.getSA05Details().getSchoolType();
            List<String> lst = dataSource.getSchoolcodeAndUsername();
            String SchoolCode = lst.get(0);
            dataSource.close();

            new ThreadForGettingStudentClass(StudentOrTeacherAttendance.this, "GetClass", schoolType_small_char, SchoolCode).execute();
        }

        if (item.getItemId() == R.id.uploadDownloadBandWidthReport) {

            if (AndroidUtils.checkYourMobileDataConnection(StudentOrTeacherAttendance.this)) {
                new CalculateBandWidth(StudentOrTeacherAttendance.this, BandwidthCalculationprogressBar, getFragmentManager()).execute();
            } else {
                Toast.makeText(StudentOrTeacherAttendance.this, "Please Check Mobile Data Connectivity", Toast.LENGTH_LONG).show();
            }
        }
        if (item.getItemId() == R.id.updateschool) {
            if (AndroidUtils.checkYourMobileDataConnection(StudentOrTeacherAttendance.this)) {

                // Stays empty when no school row is stored, and is passed to the thread as is.
                String SchoolCode = "";
                SchoolDataSource dataSource = new SchoolDataSource(StudentOrTeacherAttendance.this);
                dataSource.open();
                if(dataSource.getSchools().size()>0){
                     SchoolCode = dataSource.getSchools().get(0).getSchoolCode();
                }

                dataSource.close();

                new ThreadForGettingStudentData(StudentOrTeacherAttendance.this ,SchoolCode).execute();
            }
        }
        if (item.getItemId() == R.id.updatePackage) {
            if (AndroidUtils.checkYourMobileDataConnection(StudentOrTeacherAttendance.this)) {
                try {
                    // Only exceptions raised while creating or starting the update check reach
                    // this catch.
                    new ThreadIsUpdateAvailable(StudentOrTeacherAttendance.this, null, null, loggedOnUser, getFragmentManager()).execute();
                } catch (Exception e) {
                    Toast.makeText(StudentOrTeacherAttendance.this, "Updatation Failed!", Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(
                        StudentOrTeacherAttendance.this,
                        "You are not connected to the internet!\nPlease check your data connection!", Toast.LENGTH_LONG)
                        .show();
            }
        }

        if (item.getItemId() == R.id.syncTeacherStudentAttendance) {
            if (AndroidUtils.checkYourMobileDataConnection(StudentOrTeacherAttendance.this)) {
                // All pending data is read and each data source is closed before any sync work
                // starts.
                AttendenceDataSource dataSource = new AttendenceDataSource(StudentOrTeacherAttendance.this);
                dataSource.open();
                List<Attendence> listAttendence = dataSource.getNotTransferredAttendanceDataOnlyData();
                List<Attendence> listAttendencePhoto = dataSource.getNotTransferredAttendanceData();
                dataSource.close();
                StudentAttendanceDataSource dataSource1 = new StudentAttendanceDataSource(StudentOrTeacherAttendance.this);
                dataSource1.open();
                List<clsChildrenAttendence> listclsChildrenAttendence = dataSource1.getNotTransferredAttendanceData();   //student attendance
                List<clsChildrenAttendence> listPhoto = dataSource1.getNotTransferredStudentAttendanceFileData();
                dataSource1.close();


                MDM_MealServedDataSource dataSource3 = new MDM_MealServedDataSource(StudentOrTeacherAttendance.this);
                dataSource3.open();
                List<MealServedData> allNotTransferredA39MealServedData = dataSource3.getAllNotTransferredA39MealServedData();
                dataSource3.close();
                TeacherDataSource dataSource33 = new TeacherDataSource(StudentOrTeacherAttendance.this);
                dataSource33.open();
                List<TblAttendance> lst = dataSource33.getAttendenceData();
                List<tbl_ExtraActivity> lstVideoOrPhoto = dataSource33.getVideoOrPhotoMainData();
                List<tbl_NewKayakalpEntry> lstKayakalpEntry = dataSource33.getAnswerSheetOfKGRenovation();
                List<tbl_KGBVMDM> lstKGBVMDM = dataSource33.getListOftbl_KGBVMDM();

                dataSource33.close();
                // Syncing starts only if at least one pending list is non-empty. Each list must be
                // non-null here because size() is called on it directly.
                if (listAttendence.size() > 0 || listclsChildrenAttendence.size() > 0 || lstVideoOrPhoto.size() > 0 || lstKayakalpEntry.size() > 0 || allNotTransferredA39MealServedData.size() > 0 || listAttendencePhoto.size() > 0 || listPhoto.size() > 0 || lstKGBVMDM.size() >0||lst.size()>0) {
                    // The progress row is published through the shared ProgressBarContainer before
                    // the services start, so they can reach it. It may be null, hence the
                    // visibility guard.
                    ProgressBarContainer.tableRowToshowprogressbar = tableRowToShowFileSyncingProgressBar;
                    if (tableRowToShowFileSyncingProgressBar != null) {
                        tableRowToShowFileSyncingProgressBar.setVisibility(View.VISIBLE);
                    }
                    Log.i("DEBUG", "Student And Teacher Data Syncing to Server....");
                    Toast.makeText(StudentOrTeacherAttendance.this, getResources().getString(R.string.dataSynctoServer), Toast.LENGTH_LONG).show();

                    // The student and teacher sync services both receive the logged-on credentials
                    // as extras and are started one after the other without waiting.
                    Intent studentService = new Intent(StudentOrTeacherAttendance.this, StudentAttendenceAndPicSyncService.class);
                    studentService.putExtra("loggedOnUser", loggedOnUser);
                    studentService.putExtra("loggedOnUserPassword", loggedOnUserPassword);

                    startService(studentService);
                    Intent teacherService = new Intent(StudentOrTeacherAttendance.this, AttendenceAndPicSyncService.class);
                    teacherService.putExtra("loggedOnUser", loggedOnUser);
                    teacherService.putExtra("loggedOnUserPassword", loggedOnUserPassword);

                    startService(teacherService);
                    //sending school boundary details

                    TeacherDataSource dataSourceschftbd = new TeacherDataSource(StudentOrTeacherAttendance.this);
                    dataSourceschftbd.open();
                    // The boundary JSON and the list it was built from are both passed to the
                    // sending thread.
                    List<School_Boundary> lstBoundarySchool = dataSourceschftbd.getSchoolboundarylistdetailsforsync();

                    if (lstBoundarySchool != null) {
                        if (lstBoundarySchool.size() > 0) {
                            String jsonbd = School_Boundary.createJsonFromList(lstBoundarySchool);
                            dataSourceschftbd.close();
                            new ThreadToSendSchoolBoundaryData(StudentOrTeacherAttendance.this, jsonbd, lstBoundarySchool).execute();
                        }
                    }


                    new SyncMealServedDataThread(StudentOrTeacherAttendance.this).execute();

                    // Profile sync is started twice, once with "NO" and once with "Yes". Both runs
                    // start whenever any pending list was non-empty, not only when profile data
                    // changed.
                    new SyncingThreadForProfile(StudentOrTeacherAttendance.this, "NO").execute();
                    new SyncingThreadForProfile(StudentOrTeacherAttendance.this, "Yes").execute();

                    if (lst.size() > 0) {
                        if (lst != null) {
                            if (lst.size() > 0) {

                                TeacherDataSource dataSource5 = new TeacherDataSource(StudentOrTeacherAttendance.this);
                                dataSource5.open();

                                // Class-wise rows and photos are attached to each attendance
                                // record only when non-empty, so records without them keep those
                                // lists unset.
                                for (TblAttendance tblAttendance : lst) {
                                    List<ClassWiseAttendence> aclassList = dataSource5.getAttendenceByAttendanceId(tblAttendance.getAttendance_ID());
                                    List<ClassWiseAttendencePhotos> neclassPHTOList = dataSource5.getClassWisePhotosByAttendanceID(tblAttendance.getAttendance_ID());

                                    if (aclassList != null && aclassList.size() > 0) {
                                        tblAttendance.setLstClassWiseAttendance(aclassList);
                                    }

                                    if (neclassPHTOList != null && neclassPHTOList.size() > 0) {
                                        tblAttendance.setLstClassWiseAttendancePhoto(neclassPHTOList);
                                    }


                                    dataSource5.close();
                                }
                            }

                        }
                        // The attendance records, with any attached class-wise data, go to the
                        // saving thread in a single batch.
                        new ThreadForSavingClassWiseAttendence(StudentOrTeacherAttendance.this, lst).execute();
                    }
                    // Video and image sync always starts in this branch. Kayakalp and KGBVMDM sync
                    // start only when their lists have rows.
                    new SavingThreadForVideoOrImage(StudentOrTeacherAttendance.this).execute();
                    if (lstKayakalpEntry.size() > 0) {
                        new SyncingThreadForKGrenovationData(StudentOrTeacherAttendance.this, lstKayakalpEntry, "True").execute();
                    }
                    if (lstKGBVMDM.size() > 0) {
                        new SyncingThreadForKGBVMDM(StudentOrTeacherAttendance.this).execute();
                    }

                } else {
                    Toast.makeText(StudentOrTeacherAttendance.this, getResources().getString(R.string.titlaNoFiletoSync), Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(StudentOrTeacherAttendance.this, getResources().getString(R.string.dataConnectionMessageOnEndividualSync), Toast.LENGTH_LONG).show();
            }
        } else if (item.getItemId() == R.id.report) {
            Intent intent1 = new Intent(StudentOrTeacherAttendance.this, PhotoSentNotSentReport.class);
            startActivity(intent1);
        } else if (item.getItemId() == R.id.studentreport) {
            Intent intent1 = new Intent(StudentOrTeacherAttendance.this, PhotoSentNotSentReportForStudent.class);
            startActivity(intent1);
        }


        if (item.getItemId() == R.id.serverConnection) {
            if (AndroidUtils.checkYourMobileDataConnection(StudentOrTeacherAttendance.this)) {


                new CheckIntenetConnectivity(StudentOrTeacherAttendance.this, getFragmentManager()).execute();
            } else {
                Toast.makeText(StudentOrTeacherAttendance.this, getResources().getString(R.string.dataconnection_no), Toast.LENGTH_LONG).show();
            }
        }

        if (item.getItemId() == R.id.update_attn_reason) {
            if (AndroidUtils.checkYourMobileDataConnection(StudentOrTeacherAttendance.this)) {
                Toast.makeText(StudentOrTeacherAttendance.this, getResources().getString(R.string.updateattendance), Toast.LENGTH_LONG).show();
                // The reason update is requested with the fixed argument "Other".
                new AttendanceReasonUpdateThread(StudentOrTeacherAttendance.this, "Other").execute();
            } else {
                Toast.makeText(StudentOrTeacherAttendance.this, "Data not connected !", Toast.LENGTH_LONG).show();
            }

        } else if (item.getItemId() == R.id.aboutus) {
            Intent intent1 = new Intent(StudentOrTeacherAttendance.this, About_us.class);
            startActivity(intent1);

        } else if (item.getItemId() == R.id.delete_attn1) {
            TeacherDataSource dataSource = new TeacherDataSource(StudentOrTeacherAttendance.this);
            dataSource.open();
            // Locks on the activity instance, so this cleanup is serialized with any other code
            // that synchronizes on the same object.
            synchronized (StudentOrTeacherAttendance.this) {
                List<String> transferred = dataSource.getAllTransferedPhotoPathOnServer();
                if (transferred != null) {
                    if (transferred.size() > 0) {
                        for (String transferred_Photo : transferred
                                ) {

                            // Each cleanup step has its own try block, so a failure on one file or
                            // folder does not stop the rest of the loop or the table deletes after
                            // it.
                            try {
                                File file;
                                file = new File(transferred_Photo);
                                if (file.exists()) {
                                    file.delete();
                                }
                            } catch (Exception e) {

                            }
                            try {
                                // Takes the seventh "/"-separated segment of the stored path. For
                                // "/storage/emulated/0/X/Y/name.jpg" the split gives "", storage,
                                // emulated, 0, X, Y, name.jpg, so index 6 is "name.jpg". A path
                                // with fewer segments throws, and the empty catch swallows it.
                                deletealldatafromProccessedfolder(transferred_Photo.split("/")[6]);
                            } catch (Exception e) {

                            }
                            try {
                                deletealldatafromthumbnailfolder(transferred_Photo.split("/")[6]);
                            } catch (Exception e) {

                            }
                        }
                    }
                }


                // The transferred rows are removed after the file loop has finished, whether or
                // not each file delete succeeded.
                dataSource.deleteTransferredtbl_TeacherDetail();
                dataSource.deleteTransferredtbl_A41MealServed();
                dataSource.deleteTransferredtbl_A37MealNotServedReason();
                dataSource.deleteTransferredtbl_Kayakalp();
                dataSource.deleteTransferredtblTimeSource();
                dataSource.deleteTransferredTBL_EXCEPTION();
                dataSource.deleteTransferredtblTimeSourceStudent();
                dataSource.deleteTransferredtbl_A41MealServedTimeSource();
            }
            dataSource.close();

        } else if (item.getItemId() == R.id.Renovation) {
            // Opens the same About screen as the aboutus item.
            Intent intent1 = new Intent(StudentOrTeacherAttendance.this, About_us.class);
            startActivity(intent1);

        } else if (item.getItemId() == R.id.language) {

            // Confirm switches to Hindi ("hi") and cancel switches to English ("en"). The button
            // labels come from action_language_h and action_language_e.
            SweetAlertDialog pDialog = new SweetAlertDialog(StudentOrTeacherAttendance.this);
            pDialog.changeAlertType(SweetAlertDialog.NORMAL_TYPE);
            pDialog.setConfirmText(getResources().getString(R.string.action_language_h));
            pDialog.setCancelText(getResources().getString(R.string.action_language_e));
            pDialog.setTitleText(getResources().getString(R.string.wanttochangelanguage));

            pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    languageToggle("hi");
                    sweetAlertDialog.dismissWithAnimation();
                }
            })
                    .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            languageToggle("en");
                            sweetAlertDialog.dismissWithAnimation();
                        }
                    }).show();


        } else if (item.getItemId() == R.id.SwitchUser) {
            AlertDialog.Builder a_builder = new AlertDialog.Builder(StudentOrTeacherAttendance.this);
            a_builder.setMessage(getResources().getString(R.string.AreYouSureforswitchinguser));

            // Not cancelable, so only Yes or No closes the prompt.
            a_builder.setCancelable(false);
            a_builder.setPositiveButton(getResources().getString(R.string.Yes),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Runs on the dialog's Yes button only. No disables outside dismissal
                            // and leaves everything untouched.
                            TeacherDataSource dataSource_token = new TeacherDataSource(StudentOrTeacherAttendance.this);
                            dataSource_token.open();
                            dataSource_token.deletetbl_Surveyform_Question();
                            dataSource_token.deletetbl_SurveyFormOption();
                            dataSource_token.deletetbl_Survey_form_Answer_Entry();
                            dataSource_token.deletetbl_Survey_form_Answer_Option();
                            dataSource_token.deletetbl_Survey_Available();
                            dataSource_token.delete_tbl_KitchenQuestionAnswerForm();
                            dataSource_token.delete_tbl_KitchenQuestionAnswerFormPhotos();
                            dataSource_token.delete_tbl_DCQuestionAnswerFormReport();
                            dataSource_token.delete_tbl_KitchenQuestionAnswerFormPhotosforpath();
                            //delete Big Program
                            dataSource_token.delete_tbl_BIGSProgrammsForSchool();
                            dataSource_token.delete_tbl_BIGInfrastructure_SurveyEntry();
                            dataSource_token.delete_tbl_BIGInfrastructure_SurveyEntryReport();

                            istbl_ProfileIsSyncked = dataSource_token.istbl_ProfileIsSyncked();
                            istbl_RenovationData = dataSource_token.istbl_RenovationData();
                            istbl_App_School_ActivityIsSyncked = dataSource_token.istbl_App_School_ActivityIsSyncked();
                            istbl_Student_RegistrationIsSyncked = dataSource_token.istbl_Student_RegistrationIsSyncked();
                            istbl_ClosingDataClassIsSyncked = dataSource_token.istbl_ClosingDataClassIsSyncked();
                            istbl_SchoolMidDayMealDemandIsSyncked = dataSource_token.istbl_SchoolMidDayMealDemandIsSyncked();
                            istbl_Questionair_RandomInspectionIsSyncked = dataSource_token.istbl_Questionair_RandomInspectionIsSyncked();
                            istbl_A43_ClassEnrollmentIsSyncked = dataSource_token.istbl_A43_ClassEnrollmentIsSyncked();
                            istbl_A42_SchoolEnrollmentIsSyncked = dataSource_token.istbl_A42_SchoolEnrollmentIsSyncked();
                            istbl_A41MealServedTimeSourceIsSyncked = dataSource_token.istbl_A41MealServedTimeSourceIsSyncked();
                            istbl_A39MealServedDataIsSyncked = dataSource_token.istbl_A39MealServedDataIsSyncked();

                            isStudentAttendance_tblIsSyncked = dataSource_token.isStudentAttendance_tblIsSyncked();
                            isClassWiseAttendance_tblIsSyncked = dataSource_token.istbl_ForClassWiseAttendanceIsSyncked();
                            isAttendence_Info_tblIsSyncked = dataSource_token.isAttendence_Info_tblIsSyncked();


                            // The profile and the stored preferences are cleared only when every
                            // listed sync flag is true. The survey, kitchen and BIG tables above
                            // were already emptied whatever these flags say.
                            if (istbl_ProfileIsSyncked && istbl_App_School_ActivityIsSyncked && istbl_Student_RegistrationIsSyncked
                                    && istbl_ClosingDataClassIsSyncked && istbl_SchoolMidDayMealDemandIsSyncked
                                    && istbl_Questionair_RandomInspectionIsSyncked && istbl_A43_ClassEnrollmentIsSyncked
                                    && istbl_A42_SchoolEnrollmentIsSyncked && istbl_A41MealServedTimeSourceIsSyncked
                                    && istbl_A39MealServedDataIsSyncked && isStudentAttendance_tblIsSyncked
                                    && isAttendence_Info_tblIsSyncked && isClassWiseAttendance_tblIsSyncked) {
                                dataSource_token.clearProfile();

                                dataSource_token.deleteAllRegisterReportTable();

                                // Every preference file is cleared with commit, so each clear is
                                // written before the next line runs.
                                SharedPreferences sp1 = getSharedPreferences("iSOfflineChecked", Context.MODE_PRIVATE);
                                Editor editor1 = sp1.edit();
                                editor1.clear();
                                editor1.commit();

                                SharedPreferences sp2 = getSharedPreferences("ISUpdate", Context.MODE_PRIVATE);
                                Editor editor2 = sp2.edit();
                                editor2.clear();
                                editor2.commit();
                                SharedPreferences sp3 = getSharedPreferences("Logout", Context.MODE_PRIVATE);
                                Editor editor3 = sp3.edit();
                                editor3.clear();
                                editor3.commit();
                                SharedPreferences sp4 = getSharedPreferences("locationPref", Context.MODE_PRIVATE);
                                Editor editor4 = sp4.edit();
                                editor4.clear();
                                editor4.commit();
                                SharedPreferences sp5 = getSharedPreferences("AppLocation", Context.MODE_PRIVATE);
                                Editor editor5 = sp5.edit();
                                editor5.clear();
                                editor5.commit();
                                SharedPreferences sp6 = getSharedPreferences("Teacher_name", Context.MODE_PRIVATE);
                                Editor editor6 = sp6.edit();
                                editor6.clear();
                                editor6.commit();
                                SharedPreferences sp7 = getSharedPreferences("UserData", Context.MODE_PRIVATE);
                                Editor editor7 = sp7.edit();
                                editor7.clear();
                                editor7.commit();
                                SharedPreferences sp8 = getSharedPreferences("profile", Context.MODE_PRIVATE);
                                Editor editor8 = sp8.edit();
                                editor8.clear();
                                editor8.commit();
                                SharedPreferences sp9 = getSharedPreferences("SchoolCode", Context.MODE_PRIVATE);
                                Editor editor9 = sp9.edit();
                                editor9.clear();
                                editor9.commit();
                                SharedPreferences sp10 = getSharedPreferences("TeacherDetal", Context.MODE_PRIVATE);
                                Editor editor10 = sp10.edit();
                                editor10.clear();
                                editor10.commit();
                                SharedPreferences sp11 = getSharedPreferences("NITZTIME", Context.MODE_PRIVATE);
                                Editor editor11 = sp11.edit();
                                editor11.clear();
                                editor11.commit();
                                SharedPreferences sp12 = getSharedPreferences("locationPrefTimeSource", Context.MODE_PRIVATE);
                                Editor editor12 = sp12.edit();
                                editor12.clear();
                                editor12.commit();
                                SharedPreferences sp13 = getSharedPreferences("DataUsageRecSharedPrefence", Context.MODE_PRIVATE);
                                Editor editor13 = sp13.edit();
                                editor13.clear();
                                editor13.commit();
                                SharedPreferences sp14 = getSharedPreferences("loginTimeSourse", Context.MODE_PRIVATE);
                                Editor editor14 = sp14.edit();
                                editor14.clear();
                                editor14.commit();
                                SharedPreferences sp15 = getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
                                Editor editor15 = sp15.edit();
                                editor15.clear();
                                editor15.commit();
                                SharedPreferences sp16 = getSharedPreferences("userNamePassword", Context.MODE_PRIVATE);
                                Editor editor16 = sp16.edit();
                                editor16.clear();
                                editor16.commit();
                                SharedPreferences sp17 = getSharedPreferences("AppIsResume", Context.MODE_PRIVATE);
                                Editor editor17 = sp17.edit();
                                editor17.clear();
                                editor17.commit();
                                SharedPreferences sp18 = getSharedPreferences("DataUsageRecSharedPrefence", Context.MODE_PRIVATE);
                                Editor editor18 = sp18.edit();
                                editor18.clear();
                                editor18.commit();
                                SharedPreferences sp19 = getSharedPreferences("Designation", Context.MODE_PRIVATE);
                                Editor editor19 = sp19.edit();
                                editor19.clear();
                                editor19.commit();
                                SharedPreferences sp20 = getSharedPreferences("PersonMobile", Context.MODE_PRIVATE);
                                Editor editor20 = sp20.edit();
                                editor20.clear();
                                editor20.commit();
                                SharedPreferences sp21 = getSharedPreferences("login", Context.MODE_PRIVATE);
                                Editor editor21 = sp21.edit();
                                editor21.clear();
                                editor21.commit();
                                SharedPreferences sp22 = getSharedPreferences("for_login", Context.MODE_PRIVATE);
                                Editor editor22 = sp22.edit();
                                editor22.clear();
                                editor22.commit();
                                SharedPreferences sp23 = getSharedPreferences("PersonMobile", Context.MODE_PRIVATE);
                                Editor editor23 = sp23.edit();
                                editor23.clear();
                                editor23.commit();


                                // The app's default preferences are cleared as well as the named
                                // files.
                                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(StudentOrTeacherAttendance.this);
                                Editor editor24 = preferences.edit();
                                editor24.clear();
                                editor24.commit();

                                SharedPreferences.Editor eidter18 = getSharedPreferences("IsPhotoRejected", Context.MODE_PRIVATE).edit();
                                eidter18.clear();

                                eidter18.commit();

                            } else {
                                Toast.makeText(StudentOrTeacherAttendance.this, "Please Sync all Data First", Toast.LENGTH_SHORT).show();
                            }


                            // This runs in both branches. The login screen opens after a full
                            // clear and also after the "Please Sync all Data First" toast.
                            dataSource_token.close();
                            Intent gotohome = new Intent(StudentOrTeacherAttendance.this, UserLoginWithMobileNo.class);
                            // CLEAR_TASK together with NEW_TASK finishes the activities already in
                            // the task, so Back from the login screen does not return here.
                            gotohome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            gotohome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            gotohome.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(gotohome);


                        }
                    });
            a_builder.setNegativeButton(getResources().getString(R.string.No),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
            a_builder.show();
        } else if (item.getItemId() == R.id.AttendanceReporting) {
            // no action for this item here
        }
       else if (item.getItemId() == R.id.UpdateMaster) {
            // Runs only with a data connection, and does nothing and shows nothing when offline.
            if (AndroidUtils.checkYourMobileDataConnection(StudentOrTeacherAttendance.this))
                updateMaster();
        }
        else if (item.getItemId() == R.id.RejectQuestion) {
            // Runs only with a data connection, and does nothing and shows nothing when offline.
            if (AndroidUtils.checkYourMobileDataConnection(StudentOrTeacherAttendance.this))
                getRejectedConversation();
        }

        if (drawerToggle == item) {
            drawerToggle.syncState();
        }

        if (item.getItemId() == android.R.id.home) {


            // Toggles by Count rather than by asking the drawer, so opening or closing the drawer
            // any other way does not update it.
            if (Count == 0) {

                drawer_layout.openDrawer(GravityCompat.START);
                Count = 1;
            } else {
                drawer_layout.closeDrawers();
                Count = 0;
            }
        }

        // The superclass result is returned for every item, handled here or not.
        return super.onOptionsItemSelected(item);
    }

}
