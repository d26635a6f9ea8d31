/*
 * Downloads the phase-four indicator questionnaire from the "Kayakalp" web API and replaces the
 * locally stored copy. The constructor reads the user's school type from the database to set
 * SchoolTypeId. doInBackground sends the request with the stored access token and returns the raw
 * response or an error string, setting isServerConnectionFailed on any exception. onPostExecute
 * skips empty and error responses and clears the indicator, option, option-of-option and suboption
 * tables. It then inserts each indicator with its nested options and saves the installed app
 * version name in preferences.
 */
package com.zennelio.Kayakalp_Phase_Four_module_ITRT.Thread;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.Kayakalp_Phase_Four_module_ITRT.Entity.tbl_Kayakalp4Indicator;
import com.zennelio.Kayakalp_Phase_Four_module_ITRT.Entity.tbl_NewKayakalp4IndicatorOption;
import com.zennelio.Kayakalp_Phase_Four_module_ITRT.Entity.tbl_NewKayakalp4IndicatorOptionofOption;
import com.zennelio.Kayakalp_Phase_Four_module_ITRT.Entity.tbl_NewKayakalp4IndicatorSuboption;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.Thread.ThreadToUpdateToken;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.utils.AndroidUtils;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

import org.apache.http.client.ClientProtocolException;

public class ThreadForGettingQuestionairsPhaseFour extends AsyncTask<Void, Long, Object> {
    String month, year ;
    String MODE;
    String queryString, SchoolType, SchoolTypeId;
    Context context;
    SweetAlertDialog pd;
    ProgressDialog progressDialog;


    boolean isServerConnectionFailed = false;

    /**
     * Runs on the calling thread and opens the database there to read the user record before the
     * task starts.
     */
    public ThreadForGettingQuestionairsPhaseFour(Context context, String MODE) {
        this.context = context;
        this.MODE = MODE;
        TeacherDataSource teacherDataSource = new TeacherDataSource(context);
        teacherDataSource.open();
        User user = teacherDataSource.getSA05Details();

        teacherDataSource.close();

        // "PS", ignoring case, maps to "1"; any other value, including null, maps to "2".
        if (user.getSchoolType() != null && user.getSchoolType().equalsIgnoreCase("PS")) {
            SchoolTypeId = "1";
        } else {
            SchoolTypeId = "2";
        }

    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Object doInBackground(Void... params) {
        String devicetoken;
        String devicetokenfromfirebase;
        // Starts as "ServerSideException", so a ClientProtocolException leaves that text in place.
        // The failure flag set in that catch makes onPostExecute ignore it.
        Object result = "ServerSideException";
        // Retrieve the server URL from preferences.
        SharedPreferences sp = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
        // The URL is reloaded from preferences on every run, overwriting the shared static value.
        CallWebApi.url = sp.getString("URL", null);
        SharedPreferences sp_DeviceID = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        devicetoken = sp_DeviceID.getString("DeviceID", "-1");
        devicetokenfromfirebase = sp_DeviceID.getString("AccessToken", "0");
        try {
            // Only "GetKayakalp4Indicator" sends a request, with the query
            // "mode=GetKayakalp4Indicator". Other modes return null, and onPostExecute does
            // nothing.
            if (MODE != null && MODE.equalsIgnoreCase("GetKayakalp4Indicator")) {
                queryString = "mode=" + MODE;
                result = CallWebApi.callWebApiWihQueryString("Kayakalp", queryString, devicetokenfromfirebase);
            } else {
                result = null;
            }

            // An authorization failure starts a token refresh task and returns null, so the stored
            // questionnaire is kept until the task runs again.
            if (result != null && result.toString().contains("Unauthorized from server")) {
                try {
                    new ThreadToUpdateToken(context).execute();
                } catch (Exception e) {
                    e.printStackTrace();
                }//run ThreadToUpdateToken

                return null;
            }
        } catch (ClientProtocolException e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
        } catch (UnknownHostException e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
            // The message separates a failed request with mobile data available from no
            // connectivity at all. With the flag set, onPostExecute does not process it.
            if (AndroidUtils.checkYourMobileDataConnection(context)) {
                result = "Request send not Properly";
            } else {
                result = "No Internet Connectivity";
            }
        } catch (SocketException e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
            if (AndroidUtils.checkYourMobileDataConnection(context)) {
                result = "Request send not Properly";
            } else {
                result = "No Internet Connectivity";
            }
        } catch (SocketTimeoutException e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
            if (AndroidUtils.checkYourMobileDataConnection(context)) {
                result = "Request send not Properly";
            } else {
                result = "No Internet Connectivity";
            }
        } catch (IOException e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
        } catch (Exception e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
        }


        return result;
    }

    @Override
    protected void onPostExecute(Object resultObj) {
        super.onPostExecute(resultObj);

        if (pd != null) {
            pd.dismissWithAnimation();
        }

        // A null result, a failure, "[]", or a response containing "ResponseError" or "500 Server
        // not found" leaves the tables and the stored version unchanged.
        if (resultObj != null && !isServerConnectionFailed) {
            String result = (String) resultObj;
            if (result.equalsIgnoreCase("[]")) {

                return;
            } else if (result.toString().contains("ResponseError")) {

                return;
            } else if (result.toString().contains("500 Server not found")) {

                return;
            }
            if (MODE != null && MODE.equalsIgnoreCase("GetKayakalp4Indicator")) {
                List<tbl_Kayakalp4Indicator> lstQuestion = tbl_Kayakalp4Indicator.getListFormServerJSON(result);
                TeacherDataSource teacherDataSource1 = new TeacherDataSource(context);
                teacherDataSource1.open();
                // All four tables are cleared before the parsed list is checked, so a response
                // that parses to no indicators leaves them empty.
                teacherDataSource1.deleteQuestionForKayakalp4();
                teacherDataSource1.deletekayakalp4Option();
                teacherDataSource1.deleteKayakalp4OptionOfOption();
                teacherDataSource1.deleteSuboptionForKayakalp4();

                if (lstQuestion != null && lstQuestion.size() > 0) {
                    for (tbl_Kayakalp4Indicator tbl_indicators : lstQuestion) {
                        // Each indicator is inserted unconditionally; its options follow only when
                        // its option list is non-empty.
                        teacherDataSource1.insertQuestionairForKayakalpIndicatorphase4(tbl_indicators);

                        if (tbl_indicators.getLstOptions() != null && tbl_indicators.getLstOptions().size() > 0) {

                            for (tbl_NewKayakalp4IndicatorOption tblNewKayakalpIndicatorOption : tbl_indicators.getLstOptions()) {

                                // An option is inserted only if its IndicatorOption_ID is not
                                // stored yet. When an ID repeats, the later option and all its
                                // option-of-options and suboptions are skipped. Example: if two
                                // indicators share option ID 5, only the first one's option tree
                                // is stored.
                                if (teacherDataSource1.getCountOf_tbl_NewKayakalp4IndicatorOption(tblNewKayakalpIndicatorOption.getIndicatorOption_ID()) == 0) {

                                    teacherDataSource1.inserttbl_NewKayakalpIndicator4Option(tblNewKayakalpIndicatorOption);

                                    if (tblNewKayakalpIndicatorOption.getLstoptionofoption() != null && tblNewKayakalpIndicatorOption.getLstoptionofoption().size() > 0) {

                                        for (tbl_NewKayakalp4IndicatorOptionofOption tblNewKayakalpIndicatorOptionofoption : tblNewKayakalpIndicatorOption.getLstoptionofoption()) {
                                            // Option-of-options and their suboptions are inserted
                                            // with no duplicate check, but only under an option
                                            // that was itself inserted.
                                            teacherDataSource1.inserttbl_NewKayakalpIndicator4OptionofOption(tblNewKayakalpIndicatorOptionofoption);
                                            //suboption cascading
                                            if (tblNewKayakalpIndicatorOptionofoption.getLstSuboption() != null && tblNewKayakalpIndicatorOptionofoption.getLstSuboption().size() > 0) {
                                                for (tbl_NewKayakalp4IndicatorSuboption tblOptionSubOption : tblNewKayakalpIndicatorOptionofoption.getLstSuboption()) {
                                                    teacherDataSource1.inserttbl_NewKayakalpIndicator4Suboption(tblOptionSubOption);
                                                }
                                            }
                                        }

                                    }
                                }
                            }
                        }

                    }

                    teacherDataSource1.close();
                }

            }
            // store the installed app version

            try {
                // Runs for every response that passed the filters, whatever the mode, and records
                // the installed versionName under "Appversion" in the "ISUpdate" preferences.
                PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                String version = pInfo.versionName;
                SharedPreferences.Editor editor = context.getSharedPreferences("ISUpdate", Context.MODE_PRIVATE).edit();
                editor.putString("Appversion", version);
                // commit writes synchronously on the main thread, and its boolean result is not
                // checked.
                editor.commit();
            } catch (PackageManager.NameNotFoundException ex) {
                ex.printStackTrace();
            }
        }

    }
}
