/*
 * Sends a "KGBVMDM" request with the stored access token and returns the raw reply or a status
 * string. onPostExecute only calls the superclass, so nothing is stored or shown here. The school
 * and academic-year lists start empty and are not filled in this class; the query string is built
 * only when mList has elements by the time doInBackground runs.
 */
package com.zennelio.Thread;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.Thread.ThreadToUpdateToken;
import com.zennelio.attendance.entity.AcademicYear;
import com.zennelio.attendance.entity.School;
import com.zennelio.attendance.utils.AndroidUtils;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.ClientProtocolException;

public class ThreadForGettingKGBVMDMReport extends AsyncTask<Void,Long,Object> {
    Context context = null;
    String MODE = "";
    String queryString;
    boolean isServerConnectionFailed = false;
    List<AcademicYear>mList=new ArrayList<>();
    List<School>lstschool=new ArrayList<>();
    public ThreadForGettingKGBVMDMReport(Context context, String MODE) {
        this.context = context;
        this.MODE = MODE;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

    }

    @Override
    protected Object doInBackground(Void... voids) {
        // Kept as the result when the call throws something other than a socket-type failure.
        Object Result = "ServerSideException";

        // The URL is static and shared across tasks, so it is reloaded from the "ApiUPL"
        // preferences only when it is null or empty.
        if(CallWebApi.url == null || CallWebApi.url.equalsIgnoreCase(""))
        {
            SharedPreferences apiSharedPreference = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
            CallWebApi.url = apiSharedPreference.getString("URL",null);
        }

        SharedPreferences sharedPreferencesForToAccessToken = context.getSharedPreferences("DeviceID",Context.MODE_PRIVATE);
        sharedPreferencesForToAccessToken.getString("DeviceID","-1");
        String AccessToken = sharedPreferencesForToAccessToken.getString("AccessToken","0");

        try{
            if (mList.size() > 0)
            {
                // Example: MODE "M", school code "S1" and year text "Y1" give
                // "mode=M&SchoolCode=S1&SessionID=Y1"; this endpoint uses SchoolCode rather than
                // SchoolID.
                queryString = "mode=" + MODE + "&SchoolCode="+lstschool.get(0).getSchoolCode()+"&SessionID=" + mList.get(0).getAY_TextToDisplay();
            }

            Result = CallWebApi.callWebApiWihQueryString("KGBVMDM", queryString,AccessToken);
            // A rejected token starts a refresh task and makes the result null.
            if(Result!= null && (Result.toString().contains("Unauthorized from server")))
            {
                try {
                    new ThreadToUpdateToken(context).execute();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }catch (ClientProtocolException e){
            e.printStackTrace();
            isServerConnectionFailed = true;
        } catch (UnknownHostException | SocketException | SocketTimeoutException e) {
            /*Socket Exception*/
            e.printStackTrace();
            isServerConnectionFailed = true;
            // Distinguishes a missing data connection from a request that failed while connected;
            // both set the failure flag.
            if(!AndroidUtils.checkYourMobileDataConnection(context)){
                Result = "No Internet Connectivity";
            }else {
                Result = "Request send not Properly";
            }
        } catch (IOException e) {
            isServerConnectionFailed = true;
            e.printStackTrace();
        } catch (Exception e) {

            e.printStackTrace();
            isServerConnectionFailed = true;
        }
        return Result;
    }

    @Override
    protected void onPostExecute(Object Result) {
        super.onPostExecute(Result);

    }
}
