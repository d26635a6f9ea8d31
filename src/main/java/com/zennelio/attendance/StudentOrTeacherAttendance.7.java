package com.zennelio.attendance;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import cn.pedant.SweetAlert.SweetAlertDialog;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.material.navigation.NavigationView;
import com.zennelio.LocationUtil.PermissionUtils;
import com.zennelio.Register.Library.model.SavingLibraray;
import com.zennelio.Register.Library.model.SportItemIssue;
import com.zennelio.Register.MDMRegister.models.MDMMonthlyRegister;
import com.zennelio.Register.Stock.Entity.StockMaster;
import com.zennelio.RetrofitClass.APIClient;
import com.zennelio.RetrofitClass.APIInterface;
import com.zennelio.attendance.entity.TeacherDataSource;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Activity that pushes locally stored records (book issues, sport issues, stock in/out, MDM
 * monthly register) to the server. On success it marks the local rows synced and restarts itself.
 */
public class StudentOrTeacherAttendance extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, GoogleApiClient.ConnectionCallbacks
        , GoogleApiClient.OnConnectionFailedListener, ActivityCompat.OnRequestPermissionsResultCallback, PermissionUtils.PermissionResultCallback{
    List<SportItemIssue> sportItemForSaving;
    List<StockMaster> stockOutMasterList;

    /**
     * Sends the given book issues in one request. On success it marks each one synced and restarts
     * the activity. Any other outcome leaves the rows unsynced and shows a failure toast. The view
     * parameter is not used.
     */
    public void getBookIssueIntry(final List<SavingLibraray> savingLibraray, TextView view)
    {
        final SweetAlertDialog pDialog = new SweetAlertDialog(StudentOrTeacherAttendance.this);
        pDialog.setContentText("Please wait while data is syncing....");
        // The dialog cannot be dismissed by the user, so every callback path has to dismiss it
        // itself.
        pDialog.setCancelable(false);
        pDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        pDialog.show();
        SharedPreferences preferences = getSharedPreferences("DeviceID", 0);
        String deviceId = preferences.getString("DeviceID", "-1");
        String DBToken = preferences.getString("AccessToken", "0");
        SharedPreferences preferences1 = getSharedPreferences("ApiUPL", 0);
        // The base URL is reloaded from the "ApiUPL" preferences before the client is created. An
        // unset key gives an empty string.
        CallWebApi.url = preferences1.getString("URL", "");
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<List<SavingLibraray>> call = apiInterface.SaveBookIssue(savingLibraray);
        call.enqueue(new Callback<List<SavingLibraray>>() {
            @Override
            public void onResponse(Call<List<SavingLibraray>> call, Response<List<SavingLibraray>> response) {
                if (response.code() == 200 && response.body() != null) {
                    // Only the first entry's ResultString decides the whole batch. On "Success"
                    // every sent book issue is marked synced, whatever the later entries say.
                    if (response.body().get(0).getResultString().equalsIgnoreCase("Success")) {
                        TeacherDataSource teacherDataSource = new TeacherDataSource(StudentOrTeacherAttendance.this);
                        teacherDataSource.open();
                        for (int i = 0; i < savingLibraray.size(); i++) {
                            // Rows are located by the Common_Id and Book_ID that were sent, not by
                            // anything in the response.
                            teacherDataSource.updateBookIssueIsSyncTrue(savingLibraray.get(i).getCommon_Id(), savingLibraray.get(i).getBook_ID(), "true");
                        }
                        teacherDataSource.close();

                        Toast.makeText(StudentOrTeacherAttendance.this, getResources().getString(R.string.saved_successfully), Toast.LENGTH_SHORT).show();
                        // NEW_TASK with CLEAR_TASK replaces the current task with a fresh instance
                        // of this activity. CLEAR_TASK has no effect without NEW_TASK.
                        Intent i = new Intent(StudentOrTeacherAttendance.this, StudentOrTeacherAttendance.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(i);

                        if (pDialog != null) {
                            pDialog.dismissWithAnimation();
                        }
                    } else {
                        pDialog.dismissWithAnimation();
                        Toast.makeText(StudentOrTeacherAttendance.this, " fail to save", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    pDialog.dismissWithAnimation();
                    Toast.makeText(StudentOrTeacherAttendance.this, " fail to save", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<SavingLibraray>> call, Throwable t) {
                pDialog.dismissWithAnimation();
                Toast.makeText(StudentOrTeacherAttendance.this, "fail to save", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends pending sport item issues. The outcome is decided by the first response entry's
     * ResultString. A null or empty status is reported as a failure, the same as a non-"Success"
     * one.
     */
    private void SendSportOutDataToServer(final List<SportItemIssue> sportItem)
    {
       final SweetAlertDialog pDialog = new SweetAlertDialog(StudentOrTeacherAttendance.this);
        pDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        pDialog.setContentText("Please wait while data is syncing....");
        pDialog.show();
        // Cancelable is set after show(), but still before any callback can run, since callbacks
        // arrive later on the main thread.
        pDialog.setCancelable(false);
        SharedPreferences preferences = getSharedPreferences("DeviceID", 0);
        String deviceId = preferences.getString("DeviceID", "-1");
        String DBToken = preferences.getString("AccessToken", "0");
        SharedPreferences preferences1 = getSharedPreferences("ApiUPL", 0);
        CallWebApi.url = preferences1.getString("URL", "");
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<List<SportItemIssue>> call = apiInterface.SaveSportIssueItem(sportItem);
        call.enqueue(new Callback<List<SportItemIssue>>() {
            @Override
            public void onResponse(Call<List<SportItemIssue>> call, Response<List<SportItemIssue>> response) {
                // Only HTTP 200 is treated as a reply to inspect. Every other code ends in the
                // "something wrong" toast below.
                if (response.code() == 200) {
                    List<SportItemIssue> lst = response.body();

                    String resultStatus = lst.get(0).getResultString();
                    if (resultStatus != null && !resultStatus.equalsIgnoreCase("")) {
                        if (resultStatus.equalsIgnoreCase("Success")) {
                            TeacherDataSource teacherDataSource = new TeacherDataSource(StudentOrTeacherAttendance.this);
                            teacherDataSource.open();

                            for (int i = 0; i < sportItem.size(); i++) {
                                // Each response entry is handed to the local update alongside the
                                // request item at the same index, so the server must answer in
                                // request order with at least as many entries.
                                teacherDataSource.updateSportIssueSyncTrue(lst.get(i), sportItem.get(i).getCommon_Id(), sportItem.get(i).getItemSports_ID(), "true");
                            }
                            teacherDataSource.close();


                            if (pDialog != null) {
                                pDialog.dismissWithAnimation();
                            }

                            Toast.makeText(StudentOrTeacherAttendance.this, getResources().getString(R.string.saved_successfully), Toast.LENGTH_SHORT).show();
                            Intent i = new Intent(StudentOrTeacherAttendance.this, StudentOrTeacherAttendance.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(i);


                            return;
                        } else {
                            if (pDialog != null) {
                                pDialog.dismissWithAnimation();
                            }
                            Toast.makeText(StudentOrTeacherAttendance.this, "fail to save", Toast.LENGTH_SHORT).show();

                            return;
                        }
                    }
                    // This point is reached when the status is null or empty.
                    if (pDialog != null) {
                        pDialog.dismissWithAnimation();
                    }
                    Toast.makeText(StudentOrTeacherAttendance.this, "fail to save", Toast.LENGTH_SHORT).show();

                    return;
                }
                if (pDialog != null) {
                    pDialog.dismissWithAnimation();
                }
                Toast.makeText(StudentOrTeacherAttendance.this, "something wrong", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<List<SportItemIssue>> call, Throwable t) {
                if (pDialog != null) {
                    pDialog.dismissWithAnimation();
                }
                Toast.makeText(StudentOrTeacherAttendance.this, "something wrong", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends new stock entries first, because their server Stock_IDs are written back to the local
     * rows before the dependent stock-out and sport issue lists are sent.
     */
    private void SendStockEntryToServer(final List<StockMaster> stockMaster, final List<StockMaster> stockOut, final List<SportItemIssue> sportItemMasters)
    {
        final SweetAlertDialog pDialog = new SweetAlertDialog(StudentOrTeacherAttendance.this);
        pDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        pDialog.setContentText("Please wait while data is syncing....");
        pDialog.show();
        pDialog.setCancelable(false);
        SharedPreferences preferences = getSharedPreferences("DeviceID", 0);
        String deviceId = preferences.getString("DeviceID", "-1");
        String DBToken = preferences.getString("AccessToken", "0");
        SharedPreferences preferences1 = getSharedPreferences("ApiUPL", 0);
        CallWebApi.url = preferences1.getString("URL", "");
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<List<StockMaster>> call = apiInterface.SaveStocks(stockMaster);
        call.enqueue(new Callback<List<StockMaster>>() {
            @Override
            public void onResponse(Call<List<StockMaster>> call, Response<List<StockMaster>> response) {
                if (response.code() == 200) {
                    List<StockMaster> lst = response.body();

                    String resultStatus = lst.get(0).getResultString();
                    if (resultStatus != null && !resultStatus.equalsIgnoreCase("")) {
                        if (resultStatus.equalsIgnoreCase("Success")) {
                        TeacherDataSource    teacherDataSource = new TeacherDataSource(StudentOrTeacherAttendance.this);
                            teacherDataSource.open();
                        // With an empty stockMaster the loop never runs, tag stays 0, and neither
                        // the follow-up syncs nor the reload below happen.
                        long tag=  0;
                            for (int i = 0; i < stockMaster.size(); i++) {
                                // Response entries are paired with request rows by position, so
                                // the server must return at least one entry per sent stock row, in
                                // the same order. Only the last row's return value survives in
                                // tag.
                                tag = teacherDataSource.updateTbl_StockEntry(lst.get(i).getResultString(),stockMaster.get(i).getCommon_Id(),lst.get(i).getStock_ID());
                                // The server-assigned Stock_ID is passed to the issue updates for
                                // the same Common_Id here, before any stock-out or sport issue is
                                // sent below.
                                teacherDataSource.updateIssueStockID(stockMaster.get(i).getCommon_Id(),lst.get(i).getStock_ID());
                                teacherDataSource.updateIssueSportID(stockMaster.get(i).getCommon_Id(),lst.get(i).getStock_ID());
                            }
                            teacherDataSource.close();
                            Toast.makeText(StudentOrTeacherAttendance.this, getResources().getString(R.string.saved_successfully), Toast.LENGTH_SHORT).show();

                            // Sync pending stock-out and sport issues next; reload only when nothing is left
                            if(tag>0)
                            {
                                if(stockOut!=null && stockOut.size()>0)
                                {
                                    SendStockOutDataToServer(stockOut);
                                }
                                else {
                                    // When sport issues are pending, the restart is left to the
                                    // success branch of SendSportOutDataToServer.
                                    if(sportItemMasters==null || sportItemMasters.size()<=0)
                                    {
                                        Intent st = new Intent(StudentOrTeacherAttendance.this, StudentOrTeacherAttendance.class);
                                        st.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        st.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        st.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(st);
                                    }
                                }

                                // This runs even when stock-out data was just sent, so both
                                // requests can be in flight at once, each with its own progress
                                // dialog.
                                if(sportItemMasters!=null && sportItemMasters.size()>0) {
                                    SendSportOutDataToServer(sportItemMasters);
                                }
                            }

                            if (pDialog != null) {
                                pDialog.dismissWithAnimation();
                            }

                        } else {
                            if (pDialog != null) {
                                pDialog.dismissWithAnimation();
                            }
                        }
                    } else {
                        if (pDialog != null) {
                            pDialog.dismissWithAnimation();
                        }

                    }
                } else {
                    if (pDialog != null) {
                        pDialog.dismissWithAnimation();
                    }

                }
            }

            @Override
            public void onFailure(Call<List<StockMaster>> call, Throwable t) {
                if (pDialog != null) {
                    pDialog.dismissWithAnimation();
                }
                // getMessage() may return null, and "" + null shows the text "null".
                Toast.makeText(StudentOrTeacherAttendance.this, ""+t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Sends stock-out rows. On a "Success" status it marks the echoed rows synced and restarts the
     * activity. A non-200 response or a network error only dismisses the dialog and shows a toast.
     */
    private void SendStockOutDataToServer(final List<StockMaster> stockOut)
    {
        final SweetAlertDialog pDialog = new SweetAlertDialog(StudentOrTeacherAttendance.this);
        pDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        pDialog.setContentText("Please wait while data is syncing....");
        pDialog.show();
        pDialog.setCancelable(false);
        SharedPreferences preferences = getSharedPreferences("DeviceID", 0);
        String deviceId = preferences.getString("DeviceID", "-1");
        String DBToken = preferences.getString("AccessToken", "0");
        SharedPreferences preferences1 = getSharedPreferences("ApiUPL", 0);
        CallWebApi.url = preferences1.getString("URL", "");
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<List<StockMaster>> call = apiInterface.SaveStocksOut(stockOut);
        call.enqueue(new Callback<List<StockMaster>>() {
            @Override
            public void onResponse(Call<List<StockMaster>> call, Response<List<StockMaster>> response) {
                if (response.code() == 200) {
                    List<StockMaster> lst = response.body();

                    String resultStatus = lst.get(0).getResultString();
                    // A blank or differently worded status falls through to the else branch, the
                    // same as a non-"Success" status.
                    if (resultStatus != null && !resultStatus.equalsIgnoreCase("") && resultStatus.equalsIgnoreCase("Success")) {
                            TeacherDataSource    teacherDataSource = new TeacherDataSource(StudentOrTeacherAttendance.this);
                            teacherDataSource.open();
                            // This loops over the response, not the request, so only rows the
                            // server echoes back by Stock_InvoluntryID are marked synced.
                            for (int i = 0; i < lst.size(); i++) {
                                teacherDataSource.updateStockOutIsSynce(lst.get(i).getStock_InvoluntryID());

                            }
                            teacherDataSource.close();


                            if (pDialog != null) {
                                pDialog.dismissWithAnimation();
                            }

                            Toast.makeText(StudentOrTeacherAttendance.this, getResources().getString(R.string.saved_successfully), Toast.LENGTH_SHORT).show();
                            Intent i = new Intent(StudentOrTeacherAttendance.this, StudentOrTeacherAttendance.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(i);


                    } else {
                        if (pDialog != null) {
                            pDialog.dismissWithAnimation();
                        }
                        Toast.makeText(StudentOrTeacherAttendance.this, getResources().getString(R.string.saved_successfully), Toast.LENGTH_SHORT).show();

                    }
                } else {
                    if (pDialog != null) {
                        pDialog.dismissWithAnimation();
                    }
                    Toast.makeText(StudentOrTeacherAttendance.this, "something wrong", Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailure(Call<List<StockMaster>> call, Throwable t) {
                if (pDialog != null) {
                    pDialog.dismissWithAnimation();
                }
                Toast.makeText(StudentOrTeacherAttendance.this, ""+t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Sends MDM monthly register rows with the stored access token. On success it marks them
     * synced, resets the counter view and restarts the activity.
     */
    private void saveMDMMonthlyData(final List<MDMMonthlyRegister> mdmMonthlyRegsters, final TextView sync_mdmregister)
    {
        final SweetAlertDialog pDialog = new SweetAlertDialog(StudentOrTeacherAttendance.this);
        pDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        pDialog.setContentText("Please wait while data is syncing....");
        pDialog.show();
        pDialog.setCancelable(false);
        SharedPreferences preferences = getSharedPreferences("DeviceID", 0);
        String deviceId = preferences.getString("DeviceID", "-1");
        String DBToken = preferences.getString("AccessToken", "0");
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        // This is the only call here that sends the access token. It is "0" when none has been
        // stored.
        Call<List<MDMMonthlyRegister>> call=apiInterface.SaveMDMMonthlyRegisterItem(DBToken, mdmMonthlyRegsters);
        call.enqueue(new Callback<List<MDMMonthlyRegister>>() {
            @Override
            public void onResponse(Call<List<MDMMonthlyRegister>> call, Response<List<MDMMonthlyRegister>> response) {
                if(response.code()==200)
                {
                    List<MDMMonthlyRegister> lst=response.body();
                    String resultStatus = lst.get(0).getResultString();
                    if (resultStatus != null && !resultStatus.equalsIgnoreCase("")) {
                        if (resultStatus.equalsIgnoreCase("Success"))
                        {
                            // The dialog is dismissed before the local writes, so the writes and
                            // the restart run without a visible progress indicator.
                            pDialog.dismissWithAnimation();
                            TeacherDataSource teacherDataSource=new TeacherDataSource(StudentOrTeacherAttendance.this);
                            teacherDataSource.open();
                            for(int i=0;i<mdmMonthlyRegsters.size();i++)
                            {
                                // Response entries are matched to register rows by index, so the
                                // reply must hold at least one entry per sent row, in order.
                                teacherDataSource.update_Tbl_MDM_MonthlyRegisterIsSynced(mdmMonthlyRegsters.get(i).getCommon_Id(), lst.get(i));
                            }

                            // The pending count is reset only after every row is marked synced,
                            // just before the activity restarts.
                            sync_mdmregister.setText("0");
                            teacherDataSource.close();
                            Toast.makeText(StudentOrTeacherAttendance.this, getResources().getString(R.string.saved_successfully), Toast.LENGTH_SHORT).show();
                            Intent i = new Intent(StudentOrTeacherAttendance.this, StudentOrTeacherAttendance.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(i);

                        }
                        else
                        {
                            Toast.makeText(StudentOrTeacherAttendance.this, "Failed to save", Toast.LENGTH_SHORT).show();

                            if (pDialog != null) {
                                pDialog.dismissWithAnimation();
                            }
                        }
                    }
                    else
                    {
                        Toast.makeText(StudentOrTeacherAttendance.this, "Failed to save", Toast.LENGTH_SHORT).show();
                        if (pDialog != null) {
                            pDialog.dismissWithAnimation();
                        }
                    }
                }
                else
                {
                    Toast.makeText(StudentOrTeacherAttendance.this, "Failed to save", Toast.LENGTH_SHORT).show();
                    if (pDialog != null) {
                        pDialog.dismissWithAnimation();
                    }
                }
            }

            @Override
            public void onFailure(Call<List<MDMMonthlyRegister>> call, Throwable t) {
                Toast.makeText(StudentOrTeacherAttendance.this, "Failed to save", Toast.LENGTH_SHORT).show();
                if (pDialog != null) {
                    pDialog.dismissWithAnimation();
                }
            }
        });

    }
}
