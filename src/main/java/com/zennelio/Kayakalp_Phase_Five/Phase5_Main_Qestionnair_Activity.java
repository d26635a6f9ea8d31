/*
 * Shows a questionnaire screen for one school and makes sure its reference data is stored on the
 * device. onCreate takes the school's name, code, type and UDISE value from the launching intent,
 * shows the UDISE and name, saves all four in the "SchoolCodePhase5" preferences, and puts
 * Phase5_First_Fragment into the llforinflat container. Before attaching the fragment it reads the
 * town, Gp, block and indicator lists through TeacherDataSource. For each list that is empty it
 * starts a Retrofit download, provided a mobile data connection is found. Each download replaces
 * its local table from its callback, so the fragment is attached without waiting for any of them.
 * Exceptions thrown while setting up this work are written to the LogPrerna table.
 */
package com.zennelio.Kayakalp_Phase_Five;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.Kayakalp_Phase_Five.Entity.Phase5_Block;
import com.zennelio.Kayakalp_Phase_Five.Entity.Phase5_Gp;
import com.zennelio.Kayakalp_Phase_Five.Entity.Phase5_Town;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_Kayakalp5Indicator;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5Answer;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5Entry;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5EntryPhoto;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5IndicatorOption;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5IndicatorOptionofOption;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5IndicatorSuboption;
import com.zennelio.Kayakalp_Phase_Five.Fragment.Phase5_First_Fragment;
import com.zennelio.LogWork.Entity.LogPrerna;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.RetrofitClass.APIClient;
import com.zennelio.RetrofitClass.APIInterface;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.exception.MyExceptionHandler;
import com.zennelio.attendance.utils.AndroidUtils;

import java.net.HttpURLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Phase5_Main_Qestionnair_Activity extends AppCompatActivity {
    /**
     * Container view that Phase5_First_Fragment replaces in onCreate.
     */
    LinearLayout llforinflat;
    TextView tv_SchoolCode, tv_schoolname;
    /**
     * Indicator rows read from local storage in onCreate; when this is null or empty,
     * Get_Phase5_Questions_Data is started.
     */
    List<tbl_Kayakalp5Indicator> tbl_kayakalp5IndicatorList = new ArrayList<>();
    /**
     * School values from the intent extras; each stays "" when there are no extras or the key is
     * absent.
     */
    String SchoolCode = "", SchoolName = "", SchoolType = "", SchoolUdise = "";
    /**
     * The town, Gp and block lists are only used to decide whether their download methods need to
     * run.
     */
    List<Phase5_Town> phase5_townList = new ArrayList<>();
    List<Phase5_Gp> phase5_gpList = new ArrayList<>();
    List<Phase5_Block> phase5_blockList = new ArrayList<>();

    /**
     * User row loaded in onCreate; PersonId_Main and LoginMobile_Main are copied from it so every
     * error log can carry them.
     */
    User userMain = new User();
    /**
     * DateMain is fixed once in onCreate, so every error log written during this activity's life
     * carries the activity's start time, not the moment of the error.
     */
    String PersonId_Main = "", LoginMobile_Main = "", DateMain = "";

    /**
     * Supplies versionName to the error logs; stays null if the package lookup throws.
     */
    PackageInfo pInfo;
    /**
     * Progress dialog for Get_Phase5_Questions_Data, kept as a field so that method's callbacks
     * can dismiss it.
     */
    SweetAlertDialog sweetAlertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phase5_main_qestionnair);

        // Replaces the process-wide default handler for uncaught exceptions on every thread, so it
        // stays in force after this activity ends.
        Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(getApplicationContext()));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
            getSupportActionBar().setTitle(getResources().getString(R.string.kayakalp_Phase5));
        }

        // Views must be bound before the school labels are set further down; otherwise the setText
        // calls would hit null fields.
        findViewByIds();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            SchoolName = extras.getString("SchoolName", "");
            SchoolCode = extras.getString("SchoolCode", "");
            SchoolType = extras.getString("SchoolType", "");
            SchoolUdise = extras.getString("SchoolUdise", "");
        }

        // If getSA05Details returns null, both user fields keep their "" defaults.
        TeacherDataSource SA05DS = new TeacherDataSource(this);
        SA05DS.open();
        userMain = SA05DS.getSA05Details();
        SA05DS.close();
        if (userMain != null) {
            if (userMain.getPerson_Id() + "" != null) {
                PersonId_Main = userMain.getPerson_Id() + "";
            } else {
                PersonId_Main = "";
            }
            if (userMain.getUser_LoginName() != null) {
                LoginMobile_Main = userMain.getUser_LoginName();
            } else {
                LoginMobile_Main = "";
            }
        }
        // An English locale keeps the formatted digits and separators the same whatever the device
        // language. The pattern gives a two-digit day and month, a four-digit year and 24-hour
        // time.
        DateMain = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en")).format(new Date()).toString();
        try {
            // Looks up this app's own package. On NameNotFoundException only the stack trace is
            // printed and pInfo stays null.
            pInfo = this.getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Stores the four school values so other screens can read them from this preferences file.
        // commit writes synchronously, so the values are saved before the fragment below is
        // created.
        SharedPreferences preferencess = getSharedPreferences("SchoolCodePhase5", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor1 = preferencess.edit();
        editor1.putString("SchoolCodephase5", SchoolCode);
        editor1.putString("SchoolNamephase5", SchoolName);
        editor1.putString("SchoolTypephase5", SchoolType);
        editor1.putString("SchoolUdisephase5", SchoolUdise);
        editor1.commit();

        // A blank UDISE shows "N/A"; for example "  " trims to "" and so takes the N/A branch.
        if (SchoolUdise != null && !SchoolUdise.trim().equalsIgnoreCase("")) {
            tv_SchoolCode.setText(SchoolUdise);
        } else {
            tv_SchoolCode.setText("N/A");
        }
        if (SchoolName != null && !SchoolName.trim().equalsIgnoreCase("")) {
            tv_schoolname.setText(SchoolName);
        } else {
            tv_schoolname.setText("N/A");
        }

        try {
            // This is only a warning. The local reads below still run when offline, and each
            // download re-checks the connection itself.
            if (!AndroidUtils.checkYourMobileDataConnection(this)) {
                Toast.makeText(this, "" + getResources().getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
            }
            // All four local lists are read in one open/close of the data source.
            TeacherDataSource SA16DS = new TeacherDataSource(this);
            SA16DS.open();
            phase5_townList = SA16DS.get_lst_tbl_Phase5_Town();
            phase5_gpList = SA16DS.get_lst_tbl_Phase5_Gp();
            phase5_blockList = SA16DS.get_lst_Phase5_Block();
            tbl_kayakalp5IndicatorList = SA16DS.get_lst_tbl_phase5_indicator();
            SA16DS.close();
            // A list is downloaded only when it is null or empty. A table that already has rows is
            // not refreshed here, whatever its age.
            if (tbl_kayakalp5IndicatorList == null || tbl_kayakalp5IndicatorList.size() <= 0) {
                if (AndroidUtils.checkYourMobileDataConnection(this)) {
                    // The four downloads run independently. Each one shows its own progress
                    // dialog, so up to four dialogs can be open at once.
                    Get_Phase5_Questions_Data();
                } else {
                    Toast.makeText(this, "" + getResources().getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
                }
            }
            if (phase5_townList == null || phase5_townList.size() <= 0) {
                if (AndroidUtils.checkYourMobileDataConnection(this)) {
                    getAllTown();
                } else {
                    Toast.makeText(this, "" + getResources().getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
                }
            }
            if (phase5_gpList == null || phase5_gpList.size() <= 0) {
                if (AndroidUtils.checkYourMobileDataConnection(this)) {
                    getAllGp();
                } else {
                    Toast.makeText(this, "" + getResources().getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
                }
            }
            if (phase5_blockList == null || phase5_blockList.size() <= 0) {
                if (AndroidUtils.checkYourMobileDataConnection(this)) {
                    getAllBlock();
                } else {
                    Toast.makeText(this, "" + getResources().getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            // Records the failure in LogPrerna. When select_tbl_LogPrerna returns rows for this
            // record, the existing row is updated; otherwise a new row is inserted.
            e.printStackTrace();
            TeacherDataSource teacherDataSource = new TeacherDataSource(this);
            teacherDataSource.open();
            LogPrerna logPrerna = new LogPrerna();
            logPrerna.setErrorMessage(e.getMessage());
            logPrerna.setPerson_ID(PersonId_Main);
            logPrerna.setExceptionType(e.getClass().toString());
            logPrerna.setAppVersion(pInfo.versionName);
            logPrerna.setClassName("Phase5_Main_Qestionnair_Activity");
            logPrerna.setLoginMobile(LoginMobile_Main);
            logPrerna.setDateTime(DateMain);
            logPrerna.setMethodName("onCreate");
            List<LogPrerna> lstlog = teacherDataSource.select_tbl_LogPrerna(logPrerna);
            if (lstlog != null && lstlog.size() > 0) {
                teacherDataSource.update_tbl_LogPrerna(logPrerna);
            } else {
                teacherDataSource.insert_into_tbl_LogPrerna(logPrerna);
            }
            teacherDataSource.close();
        }

        // The fragment is attached whether the downloads above were started, skipped or failed
        // during setup.
        Fragment fragment = new Phase5_First_Fragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.llforinflat, fragment);
        // The transaction goes on the back stack, but onBackPressed below does nothing, so the
        // system back button never pops it.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        fragmentTransaction.commit();
    }

    /**
     * Fetches the towns for the logged-in user's district and replaces the local town table with
     * them. A non-cancelable dialog stays up until the request ends. Every path closes it:
     * success, an error response, a network failure, a missing district or an exception during
     * setup.
     */
    private void getAllTown() {
        final SweetAlertDialog progressDialog = new SweetAlertDialog(Phase5_Main_Qestionnair_Activity.this);
        try {
            progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
            progressDialog.setTitleText(getResources().getString(R.string.please_wait));
            progressDialog.show();
            progressDialog.setCancelable(false);
            TeacherDataSource SA05DS = new TeacherDataSource(this);
            SA05DS.open();
            User main = SA05DS.getSA05Details();
            SA05DS.close();
            SharedPreferences deviceID = getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
            String strDeviceId = deviceID.getString("DeviceID", "-1");
            String accesstoken = deviceID.getString("AccessToken", "0");
            // Sets the static CallWebApi.url from the "ApiUPL" preferences, or null when no URL is
            // stored, before the Retrofit service is created.
            SharedPreferences sp_api_url = this.getSharedPreferences("ApiUPL", MODE_PRIVATE);
            CallWebApi.url = sp_api_url.getString("URL", null);
            // Without a non-blank district id, no request is made and the dialog is simply closed.
            // The user gets no message.
            if (main.getDistrict_Id() != null && !main.getDistrict_Id().equalsIgnoreCase("")) {
                APIInterface apiService = APIClient.getClient().create(APIInterface.class);
                Call<List<Phase5_Town>> call = apiService.getPhase5_Town(main.getDistrict_Id());
                // enqueue returns at once. The callbacks run later, after onCreate has finished
                // and the fragment is attached.
                call.enqueue(new Callback<List<Phase5_Town>>() {
                    @Override
                    public void onResponse(Call<List<Phase5_Town>> call, Response<List<Phase5_Town>> response) {
                        // Success needs HTTP 200 and a non-empty list. An empty list counts as an
                        // error, shows "something wrong !!" and leaves the old local table
                        // untouched.
                        if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null && response.body().size() > 0) {
                            if (progressDialog != null) {
                                progressDialog.dismissWithAnimation();
                            }
                            List<Phase5_Town> lstTown = response.body();
                            if (lstTown != null && lstTown.size() > 0) {
                                TeacherDataSource SA05DS = new TeacherDataSource(Phase5_Main_Qestionnair_Activity.this);
                                SA05DS.open();
                                // The table is emptied before the rows are inserted, so afterwards
                                // it holds exactly the server's list. For example, 40 rows stored
                                // before and 35 returned leaves 35 rows.
                                SA05DS.delete_tbl_Phase5_Town();
                                for (int i = 0; i < lstTown.size(); i++) {
                                    SA05DS.insert_Phase5_Town(lstTown.get(i));
                                }
                                SA05DS.close();
                            }
                        } else {
                            if (progressDialog != null) {
                                progressDialog.dismissWithAnimation();
                            }
                            Toast.makeText(Phase5_Main_Qestionnair_Activity.this, "something wrong !!", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<Phase5_Town>> call, Throwable t) {
                        if (progressDialog != null) {
                            progressDialog.dismissWithAnimation();
                        }
                        // The toast shows the throwable's message. A null message is concatenated
                        // into the text "null".
                        Toast.makeText(Phase5_Main_Qestionnair_Activity.this, t.getMessage() + "", Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                progressDialog.dismissWithAnimation();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Plain dismiss rather than the animated one used on the other paths. This catch only
            // covers the setup steps; exceptions thrown inside the callbacks do not reach it.
            progressDialog.dismiss();
            TeacherDataSource teacherDataSource = new TeacherDataSource(this);
            teacherDataSource.open();
            LogPrerna logPrerna = new LogPrerna();
            logPrerna.setErrorMessage(e.getMessage());
            logPrerna.setPerson_ID(PersonId_Main);
            logPrerna.setExceptionType(e.getClass().toString());
            logPrerna.setAppVersion(pInfo.versionName);
            logPrerna.setClassName("Phase5_Main_Qestionnair_Activity");
            logPrerna.setLoginMobile(LoginMobile_Main);
            logPrerna.setDateTime(DateMain);
            logPrerna.setMethodName("getAllTown");
            List<LogPrerna> lstlog = teacherDataSource.select_tbl_LogPrerna(logPrerna);
            if (lstlog != null && lstlog.size() > 0) {
                teacherDataSource.update_tbl_LogPrerna(logPrerna);
            } else {
                teacherDataSource.insert_into_tbl_LogPrerna(logPrerna);
            }
            teacherDataSource.close();
        }
    }

    /**
     * Works the same way as getAllTown, but calls getPhase5_Gp and replaces the local Gp table.
     * The district check, success test and dialog handling follow the same rules.
     */
    private void getAllGp() {
        final SweetAlertDialog progressDialog = new SweetAlertDialog(Phase5_Main_Qestionnair_Activity.this);
        try {
            progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
            progressDialog.setTitleText(getResources().getString(R.string.please_wait));
            progressDialog.show();
            progressDialog.setCancelable(false);
            TeacherDataSource SA05DS = new TeacherDataSource(this);
            SA05DS.open();
            User main = SA05DS.getSA05Details();
            SA05DS.close();
            SharedPreferences deviceID = getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
            String strDeviceId = deviceID.getString("DeviceID", "-1");
            String accesstoken = deviceID.getString("AccessToken", "0");
            SharedPreferences sp_api_url = this.getSharedPreferences("ApiUPL", MODE_PRIVATE);
            CallWebApi.url = sp_api_url.getString("URL", null);
            // A blank or null district id closes the dialog without a request.
            if (main.getDistrict_Id() != null && !main.getDistrict_Id().equalsIgnoreCase("")) {
                APIInterface apiService = APIClient.getClient().create(APIInterface.class);
                Call<List<Phase5_Gp>> call = apiService.getPhase5_Gp(main.getDistrict_Id());
                call.enqueue(new Callback<List<Phase5_Gp>>() {
                    @Override
                    public void onResponse(Call<List<Phase5_Gp>> call, Response<List<Phase5_Gp>> response) {
                        // An empty body is treated like a failed request, so the stored Gp rows
                        // are kept.
                        if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null && response.body().size() > 0) {
                            if (progressDialog != null) {
                                progressDialog.dismissWithAnimation();
                            }
                            List<Phase5_Gp> lstData = response.body();
                            if (lstData != null && lstData.size() > 0) {
                                TeacherDataSource SA05DS = new TeacherDataSource(Phase5_Main_Qestionnair_Activity.this);
                                SA05DS.open();
                                // Deleting first keeps the stored Gp list equal to the latest
                                // non-empty server response.
                                SA05DS.delete_tbl_Phase5_Gp();
                                for (int i = 0; i < lstData.size(); i++) {
                                    SA05DS.insert_Phase5_Gp(lstData.get(i));
                                }
                                SA05DS.close();
                            }
                        } else {
                            if (progressDialog != null) {
                                progressDialog.dismissWithAnimation();
                            }
                            Toast.makeText(Phase5_Main_Qestionnair_Activity.this, "something wrong !!", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<Phase5_Gp>> call, Throwable t) {
                        if (progressDialog != null) {
                            progressDialog.dismissWithAnimation();
                        }
                        Toast.makeText(Phase5_Main_Qestionnair_Activity.this, t.getMessage() + "", Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                progressDialog.dismissWithAnimation();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Closes the progress dialog before logging, so the screen does not stay blocked by
            // the non-cancelable dialog.
            progressDialog.dismiss();
            TeacherDataSource teacherDataSource = new TeacherDataSource(this);
            teacherDataSource.open();
            LogPrerna logPrerna = new LogPrerna();
            logPrerna.setErrorMessage(e.getMessage());
            logPrerna.setPerson_ID(PersonId_Main);
            logPrerna.setExceptionType(e.getClass().toString());
            logPrerna.setAppVersion(pInfo.versionName);
            logPrerna.setClassName("Phase5_Main_Qestionnair_Activity");
            logPrerna.setLoginMobile(LoginMobile_Main);
            logPrerna.setDateTime(DateMain);
            logPrerna.setMethodName("getAllGp");
            List<LogPrerna> lstlog = teacherDataSource.select_tbl_LogPrerna(logPrerna);
            if (lstlog != null && lstlog.size() > 0) {
                teacherDataSource.update_tbl_LogPrerna(logPrerna);
            } else {
                teacherDataSource.insert_into_tbl_LogPrerna(logPrerna);
            }
            teacherDataSource.close();
        }
    }

    /**
     * Works the same way as getAllTown, but calls getPhase5_Block and replaces the local block
     * table under the same district, response and dialog rules.
     */
    private void getAllBlock() {
        final SweetAlertDialog progressDialog = new SweetAlertDialog(Phase5_Main_Qestionnair_Activity.this);
        try {
            progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
            progressDialog.setTitleText(getResources().getString(R.string.please_wait));
            progressDialog.show();
            progressDialog.setCancelable(false);
            TeacherDataSource SA05DS = new TeacherDataSource(this);
            SA05DS.open();
            User main = SA05DS.getSA05Details();
            SA05DS.close();
            SharedPreferences deviceID = getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
            String strDeviceId = deviceID.getString("DeviceID", "-1");
            String accesstoken = deviceID.getString("AccessToken", "0");
            SharedPreferences sp_api_url = this.getSharedPreferences("ApiUPL", MODE_PRIVATE);
            CallWebApi.url = sp_api_url.getString("URL", null);
            if (main.getDistrict_Id() != null && !main.getDistrict_Id().equalsIgnoreCase("")) {
                APIInterface apiService = APIClient.getClient().create(APIInterface.class);
                Call<List<Phase5_Block>> call = apiService.getPhase5_Block(main.getDistrict_Id());
                call.enqueue(new Callback<List<Phase5_Block>>() {
                    @Override
                    public void onResponse(Call<List<Phase5_Block>> call, Response<List<Phase5_Block>> response) {
                        // Only a 200 response with at least one block replaces the table; anything
                        // else shows the generic error toast.
                        if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null && response.body().size() > 0) {
                            if (progressDialog != null) {
                                progressDialog.dismissWithAnimation();
                            }
                            List<Phase5_Block> lstData = response.body();
                            if (lstData != null && lstData.size() > 0) {
                                TeacherDataSource SA05DS = new TeacherDataSource(Phase5_Main_Qestionnair_Activity.this);
                                SA05DS.open();
                                // Old blocks are removed only once new ones have arrived, so a
                                // failed request never leaves the table empty.
                                SA05DS.delete_tbl_Phase5_Block();
                                for (int i = 0; i < lstData.size(); i++) {
                                    SA05DS.insert_Phase5_Block(lstData.get(i));
                                }
                                SA05DS.close();
                            }
                        } else {
                            if (progressDialog != null) {
                                progressDialog.dismissWithAnimation();
                            }
                            Toast.makeText(Phase5_Main_Qestionnair_Activity.this, "something wrong !!", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<Phase5_Block>> call, Throwable t) {
                        if (progressDialog != null) {
                            progressDialog.dismissWithAnimation();
                        }
                        Toast.makeText(Phase5_Main_Qestionnair_Activity.this, t.getMessage() + "", Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                progressDialog.dismissWithAnimation();
            }
        } catch (Exception e) {
            e.printStackTrace();
            progressDialog.dismiss();
            TeacherDataSource teacherDataSource = new TeacherDataSource(this);
            teacherDataSource.open();
            LogPrerna logPrerna = new LogPrerna();
            logPrerna.setErrorMessage(e.getMessage());
            logPrerna.setPerson_ID(PersonId_Main);
            logPrerna.setExceptionType(e.getClass().toString());
            logPrerna.setAppVersion(pInfo.versionName);
            logPrerna.setClassName("Phase5_Main_Qestionnair_Activity");
            logPrerna.setLoginMobile(LoginMobile_Main);
            logPrerna.setDateTime(DateMain);
            logPrerna.setMethodName("getAllBlock");
            List<LogPrerna> lstlog = teacherDataSource.select_tbl_LogPrerna(logPrerna);
            if (lstlog != null && lstlog.size() > 0) {
                teacherDataSource.update_tbl_LogPrerna(logPrerna);
            } else {
                teacherDataSource.insert_into_tbl_LogPrerna(logPrerna);
            }
            teacherDataSource.close();
        }
    }


    /**
     * super is not called, so the back button neither pops the fragment stack nor finishes this
     * activity.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Downloads the whole indicator tree and rebuilds four local tables from it. This method does
     * not check a district and does not reset CallWebApi.url. Its dialog is built only after the
     * call object exists and is never made non-cancelable.
     */
    private void Get_Phase5_Questions_Data() {
        try {
            APIInterface apiService = APIClient.getClient().create(APIInterface.class);
            Call<List<tbl_Kayakalp5Indicator>> call = apiService.getPhase5_Question_Data();
            sweetAlertDialog = new SweetAlertDialog(this);
            sweetAlertDialog.setTitle(getResources().getString(R.string.please_wait));
            sweetAlertDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
            sweetAlertDialog.show();
            call.enqueue(new Callback<List<tbl_Kayakalp5Indicator>>() {
                @Override
                public void onResponse(Call<List<tbl_Kayakalp5Indicator>> call, Response<List<tbl_Kayakalp5Indicator>> response) {
                    // The dialog is closed first, whatever the outcome. A non-200 or empty
                    // response then simply ends without any message.
                    if (sweetAlertDialog != null) {
                        sweetAlertDialog.dismissWithAnimation();
                    }
                    if (response != null && response.body() != null && response.code() == HttpURLConnection.HTTP_OK && response.body().size() > 0) {
                        List<tbl_Kayakalp5Indicator> lstData = response.body();
                        if (lstData != null && lstData.size() > 0) {
                            TeacherDataSource SA16DS = new TeacherDataSource(Phase5_Main_Qestionnair_Activity.this);
                            SA16DS.open();
                            // All four tables are cleared once, before any insert, so items
                            // dropped on the server also disappear locally instead of piling up.
                            SA16DS.delete_tbl_Kayakalp5Indicator();
                            SA16DS.delete_tbl_NewKayakalp5IndicatorOption();
                            SA16DS.delete_tbl_NewKayakalp5IndicatorOptionofOption();
                            SA16DS.delete_tbl_NewKayakalp5IndicatorSuboption();

                            // Walks four levels, each row inserted before its children: indicator,
                            // options, option-of-option, then suboption. Null entries and null
                            // child lists are skipped. For example, one indicator with 2 options,
                            // each holding 3 option-of-options with 1 suboption each, inserts 1 +
                            // 2 + 6 + 6 = 15 rows.
                            for (int i = 0; i < lstData.size(); i++) {
                                if (lstData.get(i) != null) {
                                    SA16DS.insert_tbl_phase5_indicator(lstData.get(i));
                                    if (lstData.get(i).getLstOptions() != null) {
                                        for (int j = 0; j < lstData.get(i).getLstOptions().size(); j++) {
                                            if (lstData.get(i).getLstOptions().get(j) != null) {
                                                SA16DS.insert_tbl_NewKayakalp5IndicatorOption(lstData.get(i).getLstOptions().get(j));
                                                if (lstData.get(i).getLstOptions().get(j).getLstoptionofoption() != null) {
                                                    for (int k = 0; k < lstData.get(i).getLstOptions().get(j).getLstoptionofoption().size(); k++) {
                                                        if (lstData.get(i).getLstOptions().get(j).getLstoptionofoption().get(k) != null) {
                                                            SA16DS.insert_tbl_NewKayakalp5IndicatorOptionofOption(lstData.get(i).getLstOptions().get(j).getLstoptionofoption().get(k));
                                                            if (lstData.get(i).getLstOptions().get(j).getLstoptionofoption().get(k).getLstSuboption() != null) {
                                                                for (int l = 0; l < lstData.get(i).getLstOptions().get(j).getLstoptionofoption().get(k).getLstSuboption().size(); l++) {
                                                                    if (lstData.get(i).getLstOptions().get(j).getLstoptionofoption().get(k).getLstSuboption().get(l) != null) {
                                                                        SA16DS.insert_tbl_NewKayakalp5IndicatorSuboption(lstData.get(i).getLstOptions().get(j).getLstoptionofoption().get(k).getLstSuboption().get(l));
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            SA16DS.close();
                        }
                    }

                }

                @Override
                public void onFailure(Call<List<tbl_Kayakalp5Indicator>> call, Throwable t) {
                    if (sweetAlertDialog != null) {
                        sweetAlertDialog.dismissWithAnimation();
                    }
                }
            });
        } catch (Exception e) {
            // Reached only if building the service or the call, or showing the dialog, throws.
            // Problems inside the callbacks are not logged here.
            e.printStackTrace();
            TeacherDataSource teacherDataSource = new TeacherDataSource(this);
            teacherDataSource.open();
            LogPrerna logPrerna = new LogPrerna();
            logPrerna.setErrorMessage(e.getMessage());
            logPrerna.setPerson_ID(PersonId_Main);
            logPrerna.setExceptionType(e.getClass().toString());
            logPrerna.setAppVersion(pInfo.versionName);
            logPrerna.setClassName("Phase5_Main_Qestionnair_Activity");
            logPrerna.setLoginMobile(LoginMobile_Main);
            logPrerna.setDateTime(DateMain);
            logPrerna.setMethodName("Get_Phase5_Questions_Data");
            List<LogPrerna> lstlog = teacherDataSource.select_tbl_LogPrerna(logPrerna);
            if (lstlog != null && lstlog.size() > 0) {
                teacherDataSource.update_tbl_LogPrerna(logPrerna);
            } else {
                teacherDataSource.insert_into_tbl_LogPrerna(logPrerna);
            }
            teacherDataSource.close();
        }
    }

    /**
     * Downloads the current person's earlier entries and rebuilds five local tables: entries,
     * building details, other-building data, answers and photos. The setup runs outside any try
     * block, so an exception before enqueue goes to the caller and leaves the dialog open.
     */
    private void Get_Phase5_AllPreviousData() {
        final SweetAlertDialog progressDialog = new SweetAlertDialog(Phase5_Main_Qestionnair_Activity.this);
        progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.setTitleText(getResources().getString(R.string.please_wait));
        progressDialog.show();
        progressDialog.setCancelable(false);

        SharedPreferences sp_api_url = this.getSharedPreferences("ApiUPL", MODE_PRIVATE);
        // Refreshes the static base URL from preferences before the client is created, as the
        // district loaders do.
        CallWebApi.url = sp_api_url.getString("URL", null);

        TeacherDataSource SA05DS = new TeacherDataSource(this);
        SA05DS.open();
        User sa05 = SA05DS.getSA05Details();
        SA05DS.close();

        APIInterface apiService = APIClient.getClient().create(APIInterface.class);
        // The person id is turned into a string by concatenation to build the request.
        String PersonId = sa05.getPerson_Id() + "";
        Call<List<tbl_NewKayakalp5Entry>> call = apiService.getPhase5_AllPreviousData(PersonId);
        call.enqueue(new Callback<List<tbl_NewKayakalp5Entry>>() {
            @Override
            public void onResponse(Call<List<tbl_NewKayakalp5Entry>> call, Response<List<tbl_NewKayakalp5Entry>> response) {
                // Only a 200 response with at least one entry clears and reloads the tables;
                // otherwise the stored entries stay as they were.
                if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null && response.body().size() > 0) {
                    if (progressDialog != null) {
                        progressDialog.dismissWithAnimation();
                    }
                    List<tbl_NewKayakalp5Entry> lstData = response.body();
                    if (lstData != null && lstData.size() > 0) {
                        TeacherDataSource SA16DS = new TeacherDataSource(Phase5_Main_Qestionnair_Activity.this);
                        SA16DS.open();
                        // All five tables are emptied before the loop, so the local copy holds
                        // only this response's entries and their children.
                        SA16DS.delete_tbl_NewKayakalp5Entry();
                        SA16DS.delete_tbl_NewKayakalp5BuildingDetails();
                        SA16DS.delete_tbl_NewKayakalp5InOtherBuilding();
                        SA16DS.delete_tbl_NewKayakalp5Answer();
                        SA16DS.deletetbl_NewKayakalp5EntryPhoto();

                        for (int i = 0; i < lstData.size(); i++) {
                            if (lstData.get(i) != null) {
                                SA16DS.insert_tbl_NewKayakalp5EntryTrue(lstData.get(i));

                                // The other-building record is stored only when it carries a
                                // non-blank entry id. It is linked through the parent entry's
                                // getNewKayakalp_ID.
                                if (lstData.get(i).getObjInOtherBuilding() != null && lstData.get(i).getObjInOtherBuilding().getNewKayakalpAns_EntryID() != null && !lstData.get(i).getObjInOtherBuilding().getNewKayakalpAns_EntryID().equalsIgnoreCase("")) {
                                    SA16DS.insert_tbl_NewKayakalp5InOtherBuilding(lstData.get(i).getObjInOtherBuilding(),lstData.get(i).getNewKayakalp_ID());
                                }
                                // The same rule applies to the building details: a non-blank entry
                                // id is required, and the row is tied to the parent entry id.
                                if (lstData.get(i).getObjBuildingDetails() != null && lstData.get(i).getObjBuildingDetails().getNewKayakalpAns_EntryID() != null && !lstData.get(i).getObjBuildingDetails().getNewKayakalpAns_EntryID().equalsIgnoreCase("")) {
                                    SA16DS.insert_tbl_NewKayakalp5BuildingDetails(lstData.get(i).getObjBuildingDetails(),lstData.get(i).getNewKayakalp_ID());
                                }
                                // Answers are inserted one by one as received, skipping null
                                // elements. Unlike the objects above, they get no extra parent id
                                // argument.
                                if (lstData.get(i).getLstAnswer() != null && lstData.get(i).getLstAnswer().size() > 0) {
                                    for (int j = 0; j < lstData.get(i).getLstAnswer().size(); j++) {
                                        if (lstData.get(i).getLstAnswer().get(j) != null) {
                                            SA16DS.insert_tbl_NewKayakalp5Answer(lstData.get(i).getLstAnswer().get(j));
                                        }
                                    }
                                }
                                // Each photo is inserted together with the entry id it carries
                                // itself, not the id of the loop's current entry.
                                if (lstData.get(i).getLstPhoto() != null && lstData.get(i).getLstPhoto().size() > 0) {
                                    for (int j = 0; j < lstData.get(i).getLstPhoto().size(); j++) {
                                        if (lstData.get(i).getLstPhoto().get(j) != null) {
                                            SA16DS.insert_tbl_NewKayakalp5EntryPhoto(lstData.get(i).getLstPhoto().get(j), lstData.get(i).getLstPhoto().get(j).getNewKayakalpPhoto_NewKayalpEntryID());
                                        }
                                    }
                                }
                            }
                        }
                        SA16DS.close();
                    }

                    // This confirmation appears after any non-empty 200 response, even if some
                    // entries inside it were null and skipped.
                    Toast.makeText(Phase5_Main_Qestionnair_Activity.this, "Data Inserted Successfully", Toast.LENGTH_SHORT).show();
                } else {
                    if (progressDialog != null) {
                        progressDialog.dismissWithAnimation();
                    }
                    Toast.makeText(Phase5_Main_Qestionnair_Activity.this, "something wrong !!", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<List<tbl_NewKayakalp5Entry>> call, Throwable t) {
                if (progressDialog != null) {
                    progressDialog.dismissWithAnimation();
                }
                Toast.makeText(Phase5_Main_Qestionnair_Activity.this, t.getMessage() + "", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Binds the container and the two school labels. These ids must exist in
     * activity_phase5_main_qestionnair, or the fields stay null.
     */
    private void findViewByIds() {
        llforinflat = findViewById(R.id.llforinflat);
        tv_SchoolCode = findViewById(R.id.tv_SchoolCode);
        tv_schoolname = findViewById(R.id.tv_schoolname);
    }

    /**
     * All menu handling is left to the superclass, and its result is returned unchanged.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        return super.onOptionsItemSelected(item);
    }
}
