/*
 * Uploads the device exception records that are not yet marked as transferred to the web API as
 * one JSON array, and marks each sent record as transferred when the reply contains "1".
 * doInBackground reads the records, serializes them with Gson through createJSONFromData and posts
 * them with the access token from shared preferences. An unauthorized reply starts a token refresh
 * instead. After the upload step it reads device info, the device id and the token again, and then
 * returns null.
 */
package com.zennelio.attendance.database.thread;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.Thread.ThreadToUpdateToken;
import com.zennelio.attendance.entity.UpasthitiExceptionDataSource;
import com.zennelio.attendance.exception.E05_DeviceExceptionData;
import com.zennelio.attendance.utils.UserDeviceInfo;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SendingExceptionDataThread extends AsyncTask<Void,Long,Boolean> {

    Context context;

    public  SendingExceptionDataThread(Context context) {
        this.context=context;
    }

    /**
     * Serializes with an explicit List<E05_DeviceExceptionData> type token so Gson uses the
     * declared element type; an empty list gives "[]".
     */
    private String createJSONFromData(List<E05_DeviceExceptionData> listOfExceptions) {
        Type listType = new TypeToken<List<E05_DeviceExceptionData>>() {
        }.getType();
        Gson gson = new Gson();
        String exString = gson.toJson(listOfExceptions, listType);
        return exString;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        List<E05_DeviceExceptionData> listOfExceptions = new ArrayList<>();
        // The store is opened only for the read and closed before the network call, then reopened
        // later only if records need marking.
        UpasthitiExceptionDataSource expDS = new UpasthitiExceptionDataSource(context);
        expDS.open();
        listOfExceptions = expDS.getAllNotTransferredException();
        expDS.close();

        // With no pending records the upload is skipped entirely.
        if(listOfExceptions.size()>0) {
            String jsonException = createJSONFromData(listOfExceptions);

            String response = null;
            try {
                SharedPreferences deviceIDSP = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);

                String accessToken = deviceIDSP.getString("AccessToken", "0");
                String sA10_UserType = deviceIDSP.getString("SA10_UserType", "0");
                CallWebApi.url = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE).getString("URL", null);
                // The cast assumes a String reply; any other type throws ClassCastException, which
                // is caught below like a network error and leaves the records unmarked, so a later
                // run reads them again.
                response = (String) CallWebApi.callWebApiPostMethodwithMode2("Upasthiti",jsonException,"mode=saveDeviceExceptionData",accessToken);
                if(response!=null && response.toString().contains("Unauthorized from server")){
                    try{
                        ThreadToUpdateToken thread=new ThreadToUpdateToken(context);
                        thread.execute();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    return null;
                }
                // Success is taken to be any reply containing the character "1"; a null reply
                // throws NullPointerException here, and the generic catch below absorbs it.
                if(response.contains("1")){
                    expDS.open();
                    // Each sent record is marked by its client-side id so that
                    // getAllNotTransferredException no longer returns it.
                    for (E05_DeviceExceptionData exception : listOfExceptions)
                        expDS.updateIsExceptionDataTransfferedToTrue(exception.getDeviceException_Client_ID());
                    expDS.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Reached whether the upload succeeded, failed or was skipped, but not after an
        // unauthorized reply, which has already returned.
        UserDeviceInfo dinfo=new UserDeviceInfo();
        String info  = dinfo.getDeviceInfo();

        List<Object> deviceInfoDataList  = new ArrayList<Object>();
        String deviceId = context.getSharedPreferences("userNamePassword", Context.MODE_PRIVATE).getString("deviceId", "NotFound");
        String accessToken="0";
        String sa10UserType = "0";
        try{
            SharedPreferences deviceIDSP = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
            accessToken = deviceIDSP.getString("AccessToken", "0");
            sa10UserType = deviceIDSP.getString("SA10_UserType", "0");
        }catch (Exception e){
            e.printStackTrace();
        }
        int size= deviceInfoDataList.size();
        // Every path returns null, so callers cannot tell success from failure by the result.
        return null;
    }
}
