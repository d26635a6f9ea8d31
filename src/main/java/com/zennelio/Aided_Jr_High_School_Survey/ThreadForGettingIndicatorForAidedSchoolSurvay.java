/*
 * Downloads the aided-school survey indicators from the web API on a background thread and
 * replaces the locally stored copies with them. doInBackground returns the raw JSON text, null, or
 * a marker string, and records any caught exception in isServerConnectionFailed rather than
 * throwing. onPostExecute, on the main thread, parses the JSON into the three nested model levels,
 * clears the stored tables, writes indicators, options and option-of-options, then records the
 * installed app version. Only the mode "GetAidedSurvayIndicator" leads to any request.
 */
package com.zennelio.Aided_Jr_High_School_Survey;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.KG_Renovation_Questionair;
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

public class ThreadForGettingIndicatorForAidedSchoolSurvay extends AsyncTask<Void, Long, Object> {

    Context context;
    SweetAlertDialog pd;
    ProgressDialog progressDialog;
    String queryString;
    /**
     * Set by every catch in doInBackground; while true, onPostExecute writes nothing, whatever
     * object was returned.
     */
    boolean isServerConnectionFailed = false;
    String SchoolType, SchoolTypeId, year, month;
    List<KG_Renovation_Questionair> questionairs;
    String MODE;

    public ThreadForGettingIndicatorForAidedSchoolSurvay(Context context, String mode) {
        this.context = context;
        MODE = mode;

        TeacherDataSource dataSource = new TeacherDataSource(context);
        dataSource.open();
        User infohelper = dataSource.getSA05Details();
        dataSource.close();
        // A null school type, or any value other than "PS" in any letter case, gives "2".
        if (infohelper.getSchoolType() != null && infohelper.getSchoolType().equalsIgnoreCase("PS")) {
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
        // Returned unchanged when the web call throws anything other than the host, socket and
        // timeout errors; the flag set alongside makes onPostExecute ignore it.
        Object jobj = "ServerSideException";
        // CallWebApi.url is a static shared by all callers, so it is reset from preferences on
        // each run; a missing "URL" entry leaves it null.
        CallWebApi.url = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE).getString("URL", null);
        SharedPreferences pref = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String androidId = pref.getString("DeviceID", "-1");
        String AccessToken = pref.getString("AccessToken", "0");

        try {

            if (MODE != null && MODE.equalsIgnoreCase("GetAidedSurvayIndicator")) {
                // The mode is sent exactly as passed, so "getaidedsurvayindicator" passes the
                // case-insensitive check and goes out in lower case.
                queryString = "mode=" + MODE;
                jobj = CallWebApi.callWebApiWihQueryString("Kayakalp", queryString, AccessToken);
            } else {
                jobj = null;
            }

            // An expired token is refreshed in the background and this download yields no result
            if (jobj != null && jobj.toString().contains("Unauthorized from server")) {
                try {
                    // The refresh task is started without waiting for it, and a failure to start
                    // it is only logged.
                    ThreadToUpdateToken token = new ThreadToUpdateToken(context);
                    token.execute();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return null;
            }

        } catch (ClientProtocolException e) {
            // ClientProtocolException and the host, socket and timeout exceptions are all
            // IOException subclasses, so they must be caught before the IOException clause, which
            // would otherwise take them and stop the code compiling.
            e.printStackTrace();
            isServerConnectionFailed = true;
        } catch (UnknownHostException | SocketException | SocketTimeoutException e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
            // When AndroidUtils.checkYourMobileDataConnection reports true the message says the
            // request was not sent properly, otherwise that there is no connectivity; both are
            // returned with the flag set.
            if (AndroidUtils.checkYourMobileDataConnection(context)) {
                jobj = "Request send not Properly";
            } else {
                jobj = "No Internet Connectivity";
            }
        } catch (IOException e) {
            isServerConnectionFailed = true;
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
        }

        return jobj;
    }

    @Override
    protected void onPostExecute(Object resultObj) {
        super.onPostExecute(resultObj);

        if (pd != null) {
            pd.dismissWithAnimation();
        }
        if (resultObj != null && isServerConnectionFailed == false) {
            // An exact "[]" or text containing either error marker counts as no data, so neither
            // the tables nor the stored version are touched.
            if (!resultObj.toString().equalsIgnoreCase("[]") && !resultObj.toString().contains("ResponseError") && !resultObj.toString().contains("500 Server not found")) {
                String responseResult = (String) resultObj;
                if (MODE != null && MODE.equalsIgnoreCase("GetAidedSurvayIndicator")) {
                    List<tbl_AidedSurvayIndicator> questionairList = tbl_AidedSurvayIndicator.getListFormServerJSON(responseResult);
                    TeacherDataSource dataSource = new TeacherDataSource(context);
                    dataSource.open();
                    // All four tables are emptied before any insert, so the download replaces
                    // stored data wholesale; a null or empty parsed list leaves them empty.
                    dataSource.deleteAidedSchoolSurvayIndicator();
                    dataSource.deleteOptionAidedSchoolSurvay();
                    dataSource.deleteSubOptionAidedSchoolSurvay();
                    dataSource.deleteSuboptionAidedSchoolSurvay();

                    if (questionairList != null && questionairList.size() > 0) {
                        for (tbl_AidedSurvayIndicator obj : questionairList) {
                            dataSource.insertQuestionairForAidedSchoolSurvayIndicator(obj);

                            if (obj.getLstOptions() != null && obj.getLstOptions().size() > 0) {
                                for (tbl_AidedSurvayIndicatorOption sobj : obj.getLstOptions()) {
                                    // Options already stored are skipped together with their sub-options
                                    if (dataSource.getCountOf_tbl_AidedSchoolSurvayIndicatorOption(sobj.getIndicatorOption_ID()) == 0) {
                                        // The tables were just cleared, so a non-zero count means
                                        // an earlier indicator in this same response carried this
                                        // option ID: if indicators A and B both list option 7, A
                                        // stores option 7 with its sub-options and B's copy is
                                        // dropped.
                                        dataSource.inserttbl_AidedSchoolSurvayIndicatorOption(sobj);
                                    } else {
                                        continue;
                                    }
                                    if (sobj.getLstoptionofoption() != null && sobj.getLstoptionofoption().size() > 0) {
                                        for (tbl_AidedSurvayIndicatorOptionofOption soobj : sobj.getLstoptionofoption()) {
                                            // Sub-options get no duplicate check and are stored as
                                            // given.
                                            dataSource.inserttbl_AidedSchoolSurvayIndicatorOptionofOption(soobj);
                                        }
                                    }
                                }
                            }
                        }
                        dataSource.close();

                    }
                }

                try {
                    // Runs for any accepted response, even when the parsed list was empty, saving
                    // versionName under "Appversion".
                    PackageManager manager = context.getPackageManager();
                    PackageInfo info = manager.getPackageInfo(
                            context.getPackageName(), 0);

                    SharedPreferences preferences = context.getSharedPreferences("ISUpdate", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("Appversion", info.versionName);
                    // commit writes synchronously, so the version is on disk before this method
                    // returns.
                    editor.commit();
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }

            }
        }
    }
}
