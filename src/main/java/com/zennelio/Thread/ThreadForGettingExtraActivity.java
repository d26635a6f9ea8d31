/*
 * Fetches extra-activity records for the device's first stored school and first academic year from
 * the "ExtratActivity" web API. Each record is saved with its photo and video items in the local
 * database, marked as synced. The constructor reads the academic years and schools from the
 * database on the thread that creates the task. doInBackground builds the query from those lists
 * and makes the call, and onPostExecute parses the reply and inserts the records. Failures are
 * recorded in isServerConnectionFailed, which prevents storing.
 */
package com.zennelio.Thread;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.Thread.ThreadToUpdateToken;
import com.zennelio.attendance.entity.AcademicYear;
import com.zennelio.attendance.entity.School;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.entity.tbl_ExtraActivity;
import com.zennelio.entity.tbl_ExtraActivityPV;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.ClientProtocolException;

public class ThreadForGettingExtraActivity extends AsyncTask<Void,Long,Object> {
    Context context = null;
    String MODE = "";
    String queryString;
    boolean isServerConnectionFailed = false;
    /**
     * Filled in the constructor; only the first element of each list goes into the query.
     */
    List<AcademicYear>mList=new ArrayList<>();
    List<School>lstschool=new ArrayList<>();
    public ThreadForGettingExtraActivity(Context context, String MODE) {
        this.context = context;
        this.MODE = MODE;
        // These database reads run in the constructor, before execute, on whichever thread
        // constructs the task.
        TeacherDataSource teacherDataSource=new TeacherDataSource(context);
        teacherDataSource.open();
        mList=teacherDataSource.getAcademicYear();
        teacherDataSource.close();
        SchoolDataSource schoolDataSource=new SchoolDataSource(context);
        schoolDataSource.open();
        lstschool=schoolDataSource.getSchools();
        schoolDataSource.close();
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

    }

    @Override
    protected Object doInBackground(Void... voids) {
        Object Result = "ServerSideException";

        if(CallWebApi.url == null || CallWebApi.url.equalsIgnoreCase(""))
        {
            SharedPreferences apiSharedPreference = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
            CallWebApi.url = apiSharedPreference.getString("URL",null);
        }

        SharedPreferences sharedPreferencesForToAccessToken = context.getSharedPreferences("DeviceID",Context.MODE_PRIVATE);
        sharedPreferencesForToAccessToken.getString("DeviceID","-1");
        // Falls back to "0" when no token has been stored.
        String AccessToken = sharedPreferencesForToAccessToken.getString("AccessToken","0");

        try{
            if (mList.size() > 0)
            {
                // Example: MODE "M", school code "S1" and year text "Y1" give
                // "mode=M&SchoolID=S1&SessionID=Y1".
                queryString = "mode=" + MODE + "&SchoolID="+lstschool.get(0).getSchoolCode()+"&SessionID=" + mList.get(0).getAY_TextToDisplay();
            }

            Result = CallWebApi.callWebApiWihQueryString("ExtratActivity", queryString,AccessToken);
            // A rejected token starts a refresh and returns null, which onPostExecute ignores.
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
            // Both texts still set the failure flag, so onPostExecute stores nothing for them.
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

        if (Result != null)
        {
            // Skips failed calls, an empty JSON array and "ResponseError" replies before parsing.
            if (Result != null && !isServerConnectionFailed && !(Result.toString().equalsIgnoreCase("[]"))
                    && !Result.toString().contains("ResponseError"))
            {
                List<tbl_ExtraActivity> lstget = tbl_ExtraActivity.getListFromJSON((String)Result);
                if (lstget != null && lstget.size() > 0)
                {
                    for (tbl_ExtraActivity tbl_extraActivity:lstget)
                    {
                        tbl_extraActivity.setIsSync("true");
                        // A data source is opened and closed for each record, so an activity and
                        // all of its items are written under one open handle.
                        TeacherDataSource teacherDataSource = new TeacherDataSource(context);
                        teacherDataSource.open();
                        // The returned row id links the child items. Example: if the activity is
                        // stored as row 9, each photo or video item gets common id "9".
                        long FCRSID=teacherDataSource.insertVideoData(tbl_extraActivity);
                        List<tbl_ExtraActivityPV> lstPV=tbl_extraActivity.getLstPV();
                        if (lstPV !=null && lstPV.size()>0)
                        {
                            for (tbl_ExtraActivityPV tbl_extraActivityPV:lstPV)
                            {
                                tbl_extraActivityPV.setDataCommonId(String.valueOf(FCRSID));
                                tbl_extraActivityPV.setIsSync("true");
                                teacherDataSource.insertVideoOrPhoto(tbl_extraActivityPV);
                            }
                        }
                        teacherDataSource.close();
                    }
                }
            }
        }

    }
}
