package com.zennelio.attendance;
import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import cn.pedant.SweetAlert.SweetAlertDialog;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.material.navigation.NavigationView;
import com.squareup.picasso.Picasso;
import com.zennelio.ITRTDATACAPTURE.GlobalClass;
import com.zennelio.LocationUtil.PermissionUtils;
import com.zennelio.Register.ELetter.Entity.T01_ELetterSurveyEntry;
import com.zennelio.Register.ELetter.Threads.SavingThreadForReceiveAndDispatchLetterRegistration;
import com.zennelio.Register.Library.model.SavingLibraray;
import com.zennelio.Register.Library.model.SportItemIssue;
import com.zennelio.Register.MDMRegister.models.MDMMonthlyRegister;
import com.zennelio.Register.MDMRegister.models.MR_MDMDailyRegisterEntry;
import com.zennelio.Register.Meetting.ModelClass.MeetingRegisterMaster;
import com.zennelio.Register.Meetting.Thread.ThreadForSavingMeetingRegister;
import com.zennelio.Register.Stock.Entity.StockMaster;
import com.zennelio.Register.Vitran.Entity.SaveDataBookDistribution;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.RetrofitClass.APIClient;
import com.zennelio.RetrofitClass.APIInterface;
import com.zennelio.attendance.entity.Profile;
import com.zennelio.attendance.entity.TeacherDataSource;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StudentOrTeacherAttendance extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener
        , GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, ActivityCompat.OnRequestPermissionsResultCallback, PermissionUtils.PermissionResultCallback {

List<SaveDataBookDistribution> distributionBookList;
ImageView imageView;
List<T01_ELetterSurveyEntry> letterSurveyEntries;
List<SavingLibraray> librarayList,savingLibrarayToServer;
List<StockMaster> masterList;
List<MDMMonthlyRegister> mdmMonthlyRegisterList;
List<MeetingRegisterMaster> meetingRegisterobjList;
List<MR_MDMDailyRegisterEntry> mr_mdmRegisterEntryList;
List<SportItemIssue> sportItemForSaving;
List<StockMaster> stockOutMasterList;
TeacherDataSource teacherDataSource2;
TextView tv_syn_library,tv_sync_sport,tv_sync_tock,tv_sync_eletter,tv_sync_mdmregister,tv_sync_Vitranegister,tv_sync_meeting;
TextView tv_sync_attendance;
TextView tv_sync_teacher_attn;
WifiWatcher wifiWatcher;
Profile profile1;
String IsKGVP;


@Override
protected void onResume() {
    super.onResume();
    // Everything below runs only when IsKGVP equals "1", ignoring case. This covers the
    // responsibility prompt, the receiver registration, the profile photo and the rejected-photo
    // alert. For null or any other value this method does nothing beyond super.onResume().
    if(IsKGVP!= null && IsKGVP.equalsIgnoreCase("1")){
        final Dialog dialog=new Dialog(this);
        dialog.setContentView(R.layout.dialog_for_kgbv);
        dialog.setTitle(getResources().getString(R.string.for_kgbv_login));
        Button btn_ok=dialog.findViewById(R.id.btn_ok_kgvb);
        dialog.create();
        dialog.show();
        dialog.setCancelable(false);
        btn_ok.setOnClickListener(v -> {
            if(IsKGVP!= null && IsKGVP.equalsIgnoreCase("1")) {
                // Opens the other app when it is installed, otherwise its store page.
                Intent LaunchIntent = getPackageManager()
                        .getLaunchIntentForPackage("com.zennelio.pvt.prernakgbv");

                if (LaunchIntent != null) {
                    LaunchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(LaunchIntent);//null pointer check in case package name was not found
                } else {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                    browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    browserIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.zennelio.pvt.prernakgbv"));
                    startActivity(browserIntent);
                }
            }
        });

        TeacherDataSource tc=new TeacherDataSource(this);
        tc.open();
        tc.close();
        TeacherDataSource teacherDataSource=new TeacherDataSource(this);
        teacherDataSource.open();
        User user = teacherDataSource.getSA05Details();

        if(GlobalClass.ResponsibilityStatus!=null && !GlobalClass.ResponsibilityStatus.equalsIgnoreCase("") && GlobalClass.ResponsibilityStatus.equalsIgnoreCase("Yes")){
            // The responsibility prompt appears only when the global status is "Yes" and the
            // user's own flag is null, empty or "0".
            if (user.getIsResponsibility() == null || user.getIsResponsibility().equalsIgnoreCase("")||user.getIsResponsibility().equalsIgnoreCase("0")) {
                ShowRsponsibilityStatus();
            }
        }

        checkPlayServices();

        try {
            wifiWatcher = new WifiWatcher();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            intentFilter.addAction("android.net.conn.WIFI_STATE_CHANGED");
            // Listens for battery, connectivity and Wi-Fi state broadcasts. A failure to register
            // is ignored and the rest of the method still runs.
            registerReceiver(wifiWatcher, intentFilter);
        } catch (Exception ex){

        }

        // When no profile is returned, profile1 keeps whatever it held from an earlier resume.
        List<Profile> profiles= teacherDataSource.getTeacherProfile2();
        if(profiles != null && profiles.size() > 0) {
            profile1 = profiles.get(0);
        }
        teacherDataSource.close();

        if ((profile1.getUploadPhoto_ServerPath()) != null && !profile1.getUploadPhoto_ServerPath().equalsIgnoreCase("") ) {
            // Any path containing "http", so also "https", is treated as a remote URL for Picasso.
            // Anything else is read as a file path.
            if((profile1.getUploadPhoto_ServerPath()).contains("http")){
                Picasso.with(this)
                        .load(profile1.getUploadPhoto_ServerPath())
                        .into(imageView);

            }else {
                BitmapFactory.Options options = new BitmapFactory.Options();
                Bitmap bitmap =  BitmapFactory.decodeFile(profile1.getUploadPhoto_ServerPath(),options);
                if (bitmap != null) {
                    Bitmap bitmap1 = Imagehelpher.getRoundedCornerBitmap(bitmap, 80);
                    if (bitmap1 != null) {
                        imageView.setImageBitmap(bitmap1);
                    }
                } else {
                    // If the file path cannot be decoded, the image falls back to the local path
                    // and is shown without rounded corners.
                    Bitmap bitmap2=convertintoBitmap(profile1.getUploadPhoto_LocalPath());
                    if(bitmap2 !=null) {
                        imageView.setImageBitmap(bitmap2);
                    }
                }

            }

        }


        // The stored value is compared as text. The default "" means no rejection alert is shown.
        SharedPreferences sharedPreferences1 = getSharedPreferences("IsPhotoRejected", MODE_PRIVATE);
        String IsPhotoRejected = sharedPreferences1.getString("IsPhotoRejected", "");
        if(IsPhotoRejected !=null && IsPhotoRejected.equalsIgnoreCase("true")){
            alertdialogForReject();

        }
    }


    final Dialog dialog=new Dialog(StudentOrTeacherAttendance.this);
    dialog.setContentView(R.layout.cusrom_layout_for_sync_data);
    dialog.setCancelable(false);

    Button btn_no=dialog.findViewById(R.id.btn_no);

    Button btn_yes=(Button)dialog.findViewById(R.id.btn_yes);
    btn_yes.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Only one category is synced per tap. The first counter in this chain whose text is
            // not "0" wins, so the chain order sets the sync priority. Empty or non-numeric
            // counter text also counts as pending.
            if (!tv_syn_library.getText().toString().equalsIgnoreCase("0")) {

                if (librarayList != null && librarayList.size() > 0) {
                    if (savingLibrarayToServer != null && savingLibrarayToServer.size() > 0) {
                        // Library sync runs only when both lists are non-empty. Otherwise the tap
                        // does nothing, even with a non-zero counter.
                        SaveLibraryDAta(librarayList, savingLibrarayToServer, tv_syn_library);

                    }
                }
            } else if (!tv_sync_sport.getText().toString().equalsIgnoreCase("0")) {
                // This local list shadows the field of the same name, so the sport branch always
                // sends an empty stock-out list alongside the sport items.
                List<StockMaster> stockOutMasterList = new ArrayList<>();
                if (masterList != null && masterList.size() > 0) {
                    SendStockEntryToServer(masterList, stockOutMasterList, sportItemForSaving);
                } else if (sportItemForSaving != null && sportItemForSaving.size() > 0) {
                    // Sport items go through SendSportOutDataToServer only when there is no stock
                    // entry to send them with.
                    SendSportOutDataToServer(sportItemForSaving);
                }
            } else if (!tv_sync_tock.getText().toString().equalsIgnoreCase("0")) {

                if (masterList != null && masterList.size() > 0) {
                    List<SportItemIssue> sportItemIssue = new ArrayList<>();
                    if (stockOutMasterList != null && stockOutMasterList.size() > 0) {

                        SendStockEntryToServer(masterList, stockOutMasterList, sportItemIssue);
                    } else {
                        SendStockEntryToServer(masterList, stockOutMasterList, sportItemIssue);
                    }
                } else if (stockOutMasterList != null && stockOutMasterList.size() > 0) {
                    // Stock-out entries are sent on their own only when masterList is empty.
                    SendStockOutDataToServer(stockOutMasterList);
                }

            } else if (!tv_sync_eletter.getText().toString().equalsIgnoreCase("0")) {

                if (letterSurveyEntries != null && letterSurveyEntries.size() > 0) {
                    for (T01_ELetterSurveyEntry item : letterSurveyEntries) {
                        // Each entry gets its documents attached before the saving thread starts,
                        // so the thread is handed entries that already carry them.
                        item.setListDocument(teacherDataSource2.get_Tbl_ELetterDocumentUpload(item.getCommon_Id(), "false"));

                    }
                }
                if (letterSurveyEntries != null && letterSurveyEntries.size() > 0) {
                    SavingThreadForReceiveAndDispatchLetterRegistration savThread = new SavingThreadForReceiveAndDispatchLetterRegistration(StudentOrTeacherAttendance.this, letterSurveyEntries, "SaveReceiveLetterRegistration");
                    savThread.execute();
                }
                // teacherDataSource2 is closed here whether or not any entries were found.
                teacherDataSource2.close();

            }
            else if(!tv_sync_mdmregister.getText().toString().equalsIgnoreCase("0")) {
                if (mr_mdmRegisterEntryList != null && mr_mdmRegisterEntryList.size() > 0) {
                    saveMDMDailyData(mr_mdmRegisterEntryList);
                }
                if (mdmMonthlyRegisterList != null && mdmMonthlyRegisterList.size() > 0) {
                    saveMDMMonthlyData(mdmMonthlyRegisterList,tv_sync_mdmregister);
                }
                if ((mdmMonthlyRegisterList != null && mdmMonthlyRegisterList.size() > 0) && (mr_mdmRegisterEntryList != null && mr_mdmRegisterEntryList.size() > 0)) {
                    Toast.makeText(StudentOrTeacherAttendance.this, "Data already synced", Toast.LENGTH_SHORT).show();
                }
            }else if(!tv_sync_Vitranegister.getText().toString().equalsIgnoreCase("0")) {
                if (distributionBookList != null && distributionBookList.size() > 0) {
                    SaveVitranData(distributionBookList);
                }
            }
            else if(!tv_sync_meeting.getText().toString().equalsIgnoreCase("0")){
                if(meetingRegisterobjList !=null && meetingRegisterobjList.size() >0){
                    ThreadForSavingMeetingRegister threadForSavingMeetingRegister=new ThreadForSavingMeetingRegister(StudentOrTeacherAttendance.this, meetingRegisterobjList,"MettingRegister");
                    threadForSavingMeetingRegister.execute();
                }else {
                    Toast.makeText(StudentOrTeacherAttendance.this, "Nothing for sync", Toast.LENGTH_SHORT).show();
                }

            }
            else if (!tv_sync_attendance.getText().toString().equalsIgnoreCase("0")) {
                SyncStudentAttendance(tv_sync_attendance);
            } else if (!tv_sync_teacher_attn.getText().toString().equalsIgnoreCase("0")) {
                SyncTeacherAttendance();
            }

        }
    });

    btn_no.setOnClickListener(new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            dialog.dismiss();

        }
    });


    if (tv_syn_library.getText().toString().equalsIgnoreCase("0") &&
            tv_sync_meeting.getText().toString().equalsIgnoreCase("0") && tv_sync_Vitranegister.getText().toString().equalsIgnoreCase("0")
            && tv_sync_mdmregister.getText().toString().equalsIgnoreCase("0") && tv_sync_eletter.getText().toString().equalsIgnoreCase("0")
            && tv_sync_tock.getText().toString().equalsIgnoreCase("0")
            && tv_sync_sport.getText().toString().equalsIgnoreCase("0") && tv_sync_teacher_attn.getText().toString().equalsIgnoreCase("0")
            && tv_sync_attendance.getText().toString().equalsIgnoreCase("0")){

    }
}


private void SaveLibraryDAta(List<SavingLibraray> librarayList,List<SavingLibraray> savingLibrarayToServer,TextView tv) {
    final SweetAlertDialog progressDialog = new SweetAlertDialog(StudentOrTeacherAttendance.this);
    progressDialog.setContentText("Please wait while data is syncing....");
    // Not cancelable, so the screen stays blocked until a callback dismisses it. Every branch of
    // both callbacks does dismiss it.
    progressDialog.setCancelable(false);
    progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
    progressDialog.show();


    SharedPreferences sharedPreferences = getSharedPreferences("DeviceID",MODE_PRIVATE);
    String DeviceID = sharedPreferences.getString("DeviceID", "-1");
    String ActivationKey = sharedPreferences.getString("AccessToken", "0");

    SharedPreferences sharedPreferences1 = getSharedPreferences("ApiUPL", MODE_PRIVATE);
    String URL = sharedPreferences1.getString("URL", "");

    CallWebApi.url = URL;

    final APIInterface apiInterface2 = APIClient.getClient().create(APIInterface.class);


    final SweetAlertDialog finalProgressDialog = progressDialog;
    Call<List<SavingLibraray>> repos = apiInterface2.GetEntryLibrary(savingLibrarayToServer);
    // Retrofit on Android delivers these callbacks on the main thread, so the toasts, dialogs and
    // startActivity below can be called directly.
    repos.enqueue(new Callback<List<SavingLibraray>>() {
        @Override
        public void onResponse(Call<List<SavingLibraray>> call, Response<List<SavingLibraray>> response) {

            // Only status 200 counts. Any other code, including other 2xx codes, is reported as "
            // Not Success".
            if (response.code() == 200) {
                if (response.body() != null) {

                    List<SavingLibraray> allResponseResultList = response.body();
                    // The first element's result string decides for the whole batch. An empty
                    // response list throws IndexOutOfBoundsException here.
                    String status = allResponseResultList.get(0).getResultString();
                    if (status.equalsIgnoreCase("Success")) {
                        TeacherDataSource teacherDataSource=new TeacherDataSource(StudentOrTeacherAttendance.this);
                        teacherDataSource.open();
                        long value = 0;
                        for (int i = 0; i < allResponseResultList.size(); i++) {
                            // Only the last update's return value survives the loop, so the
                            // follow-up below depends on the last row alone.
                            value = teacherDataSource.updateBookEntryIsSync(allResponseResultList.get(i).getBook_ID(),allResponseResultList.get(i).getP02_Person_Id(), "true");
                        }
                        teacherDataSource.close();
                        Toast.makeText(StudentOrTeacherAttendance.this, getResources().getString(R.string.saved_successfully), Toast.LENGTH_SHORT).show();
                        if (value > 0) {
                            if(savingLibrarayToServer != null && savingLibrarayToServer.size() > 0) {
                                getBookIssueIntry(savingLibrarayToServer, tv);
                            }else {
                                // Restarts this activity as the only one in a new task, discarding
                                // the current back stack.
                                Intent intent1 = new Intent(StudentOrTeacherAttendance.this, StudentOrTeacherAttendance.class);
                                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                );
                                intent1.addFlags(
                                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent1.addFlags(
                                        Intent.FLAG_ACTIVITY_CLEAR_TASK);

                                startActivity(intent1);
                            }

                        }

                        // The progress dialog stays up until the next request or the restart has
                        // been started.
                        if (finalProgressDialog != null) {
                            finalProgressDialog.dismissWithAnimation();
                        }

                    } else {
                        if (finalProgressDialog != null) {
                            finalProgressDialog.dismissWithAnimation();
                        }
                        Toast.makeText(StudentOrTeacherAttendance.this, " Not Success", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (finalProgressDialog != null) {
                        finalProgressDialog.dismissWithAnimation();
                    }
                    Toast.makeText(StudentOrTeacherAttendance.this, " Not Success", Toast.LENGTH_SHORT).show();
                }
            } else {
                if (finalProgressDialog != null) {
                    finalProgressDialog.dismissWithAnimation();
                }
                Toast.makeText(StudentOrTeacherAttendance.this, " Not Success", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onFailure(Call<List<SavingLibraray>> call, Throwable t) {
            if (finalProgressDialog != null) {
                finalProgressDialog.dismissWithAnimation();
            }
            Toast.makeText(StudentOrTeacherAttendance.this, "fail", Toast.LENGTH_SHORT).show();

        }
    });
}


}
