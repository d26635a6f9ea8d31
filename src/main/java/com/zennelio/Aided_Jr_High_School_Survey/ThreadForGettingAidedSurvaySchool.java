/*
 * Downloads the aided-school list for the user's block from the Kayakalp web API and replaces the
 * local aided-school table with it. onPreExecute shows a wait dialog that cannot be dismissed.
 * doInBackground reads the saved API URL and access token, the user's block code and other local
 * data, then calls the API. onPostExecute either shows an error, or clears the table and starts a
 * separate thread that inserts every school while a horizontal progress dialog counts up.
 * isServerConnectionFailed is written in the background and read afterwards, and it decides which
 * path onPostExecute takes.
 */
package com.zennelio.Aided_Jr_High_School_Survey;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Handler;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.entity.tbl_MDMConsumption;
import com.zennelio.attendance.utils.AndroidUtils;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

import org.apache.http.client.ClientProtocolException;

public class ThreadForGettingAidedSurvaySchool extends AsyncTask<Void, Long, Object> {
    /**
     * Set by every caught exception in doInBackground; onPostExecute then shows the result text as
     * an error instead of saving anything.
     */
    boolean isServerConnectionFailed = false;
    SweetAlertDialog progressDialog;
    String MODE;
    Context context;
    String concatenatedString = "";
    String BlockId = "";
    /**
     * Number of schools inserted so far. The insert thread and the progress updates it posts both
     * use this count.
     */
    int prgressForSchool = 0;
    /**
     * Created without a Looper argument, so it posts to the thread that constructs this task;
     * progress updates reach the dialog only if that is the main thread.
     */
    Handler handlerForSchool = new Handler();

    public ThreadForGettingAidedSurvaySchool(Context context) {
        this.context = context;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new SweetAlertDialog(context);
        progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.setTitleText(context.getResources().getString(R.string.title_plz_wait));
        progressDialog.show();
        // Making the dialog non-cancelable keeps the user from closing it until onPostExecute
        // dismisses it.
        progressDialog.setCancelable(false);
    }

    @Override
    protected Object doInBackground(Void... aVoid) {
        // This marker is returned unchanged when a non-network exception is caught. Together with
        // the flag it makes onPostExecute show an error and skip the table update.
        Object responseObject = "ServerSideException";

        // Restores the static API base URL from the ApiUPL preferences when it is empty; it stays
        // null if nothing was saved.
        if (CallWebApi.url == null || CallWebApi.url.equalsIgnoreCase("")) {
            SharedPreferences mAPIUPL;
            mAPIUPL = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
            CallWebApi.url = mAPIUPL.getString("URL", null);
        }

        SharedPreferences pref1;
        pref1 = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String DeviceID = pref1.getString("DeviceID", "-1");

        SharedPreferences pref5;
        pref5 = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        // AccessToken defaults to "0" when none is stored, and it is sent with the request.
        String AccessToken = pref5.getString("AccessToken", "0");

        // Catch clauses run from specific to general, because ClientProtocolException and the
        // three socket exceptions are all IOException subclasses and must come before the
        // IOException clause.
        try {
            TeacherDataSource tds = new TeacherDataSource(context);
            tds.open();
            User mTeacher = tds.getSA05Details();
            List<String> List = tds.getAllSchoolCode();
            // The block code sent to the server is the user's GeoRegionCode.
            BlockId = String.valueOf(mTeacher.getGeoRegionCode());
            tds.close();
            for (String BlockIdList : List) {
                // Each school code is quoted and followed by a comma, so codes A and B give
                // "'A','B',", with the trailing comma included.
                concatenatedString = concatenatedString + "'".concat(BlockIdList).concat("'") + ",";
            }

            TeacherDataSource tds1 = new TeacherDataSource(context);
            tds1.open();
            List<tbl_MDMConsumption> tbl_MDMConsumptionList = tds1.gettbl_SchoolMidDayMealDemandAcctoMonthAndYear("U");
            tds1.close();

            //Check for Total MDM consumption
            tbl_MDMConsumption.createjsonFromObjectConsumption(tbl_MDMConsumptionList);
            // The API response becomes the task result; the marker above is replaced only if this
            // call returns.
            responseObject = CallWebApi.callWebApiWihQueryString("Kayakalp", "mode=GetAidedSurvaySchool&BlockCode=" + BlockId, AccessToken);

        } catch (ClientProtocolException e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
        } catch (UnknownHostException | SocketException | SocketTimeoutException e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
            // For unreachable-host and socket errors, the message depends on whether mobile data
            // looks available: if it does, the request is reported as not sent properly, otherwise
            // as no connectivity.
            if (AndroidUtils.checkYourMobileDataConnection(context))
                responseObject = "Request send not Properly";
            else
                responseObject = "No Internet Connectivity";
        } catch (IOException e) {
            isServerConnectionFailed = true;
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
        }
        return responseObject;
    }

    @Override
    protected void onPostExecute(Object result) {
        super.onPostExecute(result);

        if (progressDialog != null)
            progressDialog.dismissWithAnimation();

        if (isServerConnectionFailed) {
            // The dialog title is the result text, which is either the connectivity message or the
            // "ServerSideException" marker for other failures.
            new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE).setTitleText(String.valueOf(result)).show();
            return;
        }

        String data = "";

        try {
            // Saves only a non-null response that is not an empty JSON array and contains neither
            // ResponseError nor the 500 message; any other response leaves the table unchanged and
            // shows nothing.
            if (result != null && !isServerConnectionFailed && !result.toString().equalsIgnoreCase("[]") && !result.toString().contains("ResponseError") && !result.toString().contains("500 Server not found")) {
                data = result.toString();
                List<AidedAschool> mSchoolList = AidedAschool.getListFormServerJSON(data.toString());


                TeacherDataSource sqlitehelper = new TeacherDataSource(context);
                sqlitehelper.open();

                // All existing aided-school rows are removed before the new ones are inserted.
                sqlitehelper.deleteallAidedschool();
                sqlitehelper.close();
                final ProgressDialog progressBar = new ProgressDialog(context);
                progressBar.setCancelable(true);
                progressBar.setMessage("कृपया प्रतीक्षा करें स्कूल डाउनलोड हो रहे हैं ");
                progressBar.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressBar.setProgress(0);
                // The bar's maximum is the school count, so the progress equals the number of
                // schools inserted.
                progressBar.setMax(mSchoolList.size());
                progressBar.show();
                progressBar.setCancelable(false);

                // start insert school
                final TeacherDataSource finalSqlitehelper = new TeacherDataSource(context);
                final List<AidedAschool> finalMSchoolList = mSchoolList;
                finalSqlitehelper.open();
                // Inserts run off the main thread on their own data source, which stays open until
                // the loop finishes.
                new Thread(new Runnable() {
                    public void run() {
                    // The counter starts at 0 and the for loop inserts every school, so one pass
                    // reaches the size and the while ends after it; an empty list skips straight
                    // to the close.
                    while (prgressForSchool < finalMSchoolList.size()) {
                        for (AidedAschool mSchool : finalMSchoolList) {
                            finalSqlitehelper.inserttbl_AidedSchool(mSchool);
                            prgressForSchool++;
                            // Update the progress on the UI thread
                            handlerForSchool.post(new Runnable() {
                                public void run() {
                                    progressBar.setProgress(prgressForSchool);
                                }
                            });
                        }
                        try {
                            Thread.sleep(100);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    if (prgressForSchool >= finalMSchoolList.size()) {
                        //Success
                        try {
                            // The one-second pause keeps the full bar on screen before the dialog
                            // is dismissed and the source is closed.
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        progressBar.dismiss();
                        finalSqlitehelper.close();
                    }
                }
                }).start();


            }
        } catch (Exception e) {
            // Failures before the insert thread starts, such as malformed JSON, are only logged; a
            // parse failure happens before the delete, so the old rows stay.
            e.printStackTrace();
        }
    }
}
