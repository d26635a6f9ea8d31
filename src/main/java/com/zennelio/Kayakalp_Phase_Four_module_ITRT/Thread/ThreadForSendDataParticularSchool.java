/*
 * Uploads a list of phase-four visit records as JSON to the "Kayakalp" web API in a POST request.
 * It then marks each school code returned by the server as synced in the local database.
 * doInBackground returns the raw response, or null if the call throws. onPostExecute parses the
 * response into records and updates each one by its visited school code.
 */
package com.zennelio.Kayakalp_Phase_Four_module_ITRT.Thread;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.Kayakalp_Phase_Four_module_ITRT.Entity.tbl_KayakalpPhaseFourIsStarted;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.entity.TeacherDataSource;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.List;

public class ThreadForSendDataParticularSchool extends AsyncTask<Void, Long, Object>

{
   SweetAlertDialog sweetAlertDialog;
    String queryString;
    Context context;
    boolean isServerConnectionFailed = false;
    List<tbl_KayakalpPhaseFourIsStarted> tbl_answersheetList;
String MODE;
    /**
     * The list is serialized later in doInBackground on a worker thread, not when the task is
     * constructed.
     */
    public ThreadForSendDataParticularSchool(Context context,String MODE, List<tbl_KayakalpPhaseFourIsStarted> tbl_answersheetList) {
        this.context = context;
        this.MODE = MODE;
        this.tbl_answersheetList = tbl_answersheetList;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Object doInBackground(Void... params) {
        Object result = null;


        // Retrieve the server URL from preferences.
        SharedPreferences sp = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
        CallWebApi.url = sp.getString("URL", null);
        SharedPreferences sp_DeviceID = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        // An empty token is sent when none was stored.
        String token  = sp_DeviceID.getString("AccessToken", "");
        String input = tbl_KayakalpPhaseFourIsStarted.getJsonStringFormUserObject1(tbl_answersheetList);


        // Only the mode goes in the query string; the records travel in the POST body built from
        // the list.
        queryString = "mode=" + MODE;
        try {
           result = CallWebApi.callWebApiPostMethodwithMode2("Kayakalp", input, queryString,token);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    protected void onPostExecute(Object resultObj) {
        super.onPostExecute(resultObj);

        if ( resultObj != null && !isServerConnectionFailed ) {
            String result = resultObj.toString();
            // If the response is "[]" or contains "ResponseError", nothing is updated.
            if (result.equalsIgnoreCase("[]")) {
                return;
            } else if (result.toString().contains("ResponseError")) {
                return;
            }
            List<tbl_KayakalpPhaseFourIsStarted> lstSchool = tbl_KayakalpPhaseFourIsStarted.getListFromJson(result.toString());
            if (lstSchool != null && lstSchool.size() > 0) {
                // A new data source is opened and closed for each returned record, and only its
                // visited school code is used for the sync update.
                for (tbl_KayakalpPhaseFourIsStarted tblNewKayakalpIndicatorOption : lstSchool) {
                    TeacherDataSource dataSource = new TeacherDataSource(context);
                    dataSource.open();
                    dataSource.updateIsSyncAccSchoolCode(tblNewKayakalpIndicatorOption.getVisited_SchoolCode());
                    dataSource.close();
                }
            }
        }
    }
}
