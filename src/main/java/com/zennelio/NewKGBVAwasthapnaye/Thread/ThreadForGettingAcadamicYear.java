/*
 * Fetches the academic-year list from the StudentRegistration web API in the background and, back
 * on the UI thread, replaces the locally stored academic years with it. doInBackground returns the
 * raw reply. If the call throws, it returns null and sets isServerConnectionFail. onPostExecute
 * checks that flag first and only then writes to the local table through TeacherDataSource.
 */
package com.zennelio.NewKGBVAwasthapnaye.Thread;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.entity.AcademicYear;
import com.zennelio.attendance.entity.TeacherDataSource;

import java.io.IOException;
import java.util.List;

import org.apache.http.client.ClientProtocolException;

public class ThreadForGettingAcadamicYear extends AsyncTask<Void, Long, Object>
{
    Context context;
    /**
     * Written only in doInBackground's catch blocks and read in onPostExecute, which AsyncTask
     * runs after doInBackground has finished.
     */
    boolean isServerConnectionFail = false;


    public ThreadForGettingAcadamicYear(Context context)
    {
        this.context = context;
    }


    @Override
    protected void onPreExecute()
    {
        super.onPreExecute();
    }


    @Override
    protected Object doInBackground(Void... params)
    {
        SharedPreferences sharedPreferences = context.getSharedPreferences("DeviceID",Context.MODE_PRIVATE);
        String DeviceID = sharedPreferences.getString("DeviceID", "-1");
        String AccessToken = sharedPreferences.getString("AccessToken", "0");

        try
        {
            String MODE = "GetAcademicYear";
            String queryString  = "mode=" + MODE;
            String JSONString = "";
            // The query sent is "mode=GetAcademicYear", and the empty JSONString goes as the third
            // argument.
            Object response = CallWebApi.callWebApiWihQueryString("StudentRegistration", queryString,JSONString);

            return response;
        }
        catch (ClientProtocolException e)
        {
            isServerConnectionFail = true;
            e.printStackTrace();
        }
        catch (IOException e)
        {
            isServerConnectionFail = true;
            e.printStackTrace();
        }
        catch (Exception e)
        {
            isServerConnectionFail = true;
            e.printStackTrace();
        }

        return null;
    }

    @Override
    protected void onPostExecute(Object response)
    {
        super.onPostExecute(response);

        if (!isServerConnectionFail)
        {
            // The reply is cast to String, so the API call must return a String or null here. A
            // null, empty or "[]" reply leaves the stored years untouched.
            String result = (String) response;
            if (result != null && !(result.equalsIgnoreCase("")) && !result.equalsIgnoreCase("[]"))
            {
                try
                {
                    // Parsing runs before the delete, so a reply that fails to parse throws before
                    // any stored row is removed.
                    List<AcademicYear> listofAcademicYear = AcademicYear.getListofAcademicYearFromServerJson(result);

                    TeacherDataSource datasource = new TeacherDataSource(context);
                    datasource.open();

                    // The old rows are cleared first, so the server's list replaces the table
                    // rather than merging into it.
                    datasource.deletetbl_AcademicYear();

                    for(AcademicYear academicYear: listofAcademicYear)
                    {
                        datasource.insertAcademicYear(academicYear);
                    }

                    List<AcademicYear> list = datasource.getAcademicYear();

                    datasource.close();
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }

    }
}
