/*
 * Downloads the meal menu list and then the meal-not-served reason list from the web API on a
 * background thread, and replaces the matching local tables with each list. The two requests run
 * one after the other in doInBackground, and each first reads the API URL and access token from
 * shared preferences into the static CallWebApi.url. An unauthorized reply to either request
 * starts a token refresh and ends the task at once, so the second download is skipped if the first
 * is refused. Request failures are recorded in isServerConnectionFailed, which onPostExecute reads
 * on the UI thread to pick the toast.
 */
package com.zennelio.attendance.database.thread;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.widget.Toast;

import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.Thread.ThreadToUpdateToken;
import com.zennelio.attendance.classes.MealMenu;
import com.zennelio.attendance.classes.MealNotServedReason;
import com.zennelio.attendance.entity.MDM_MealServedDataSource;

import java.io.IOException;
import java.util.List;

public class MealMenu_MealNotServedReasonThread extends AsyncTask<Void,Long,Boolean> {

    Context context;
    /**
     * Set when either request throws or gets an unauthorized reply. It is read on the UI thread in onPostExecute to choose which
     * toast to show.
     */
    boolean isServerConnectionFailed = false;

    public MealMenu_MealNotServedReasonThread(Context applicationContext){
        context = applicationContext;
    }

    @Override
    protected Boolean doInBackground(Void... params) {

        // Stays null when the request throws, so the save step below is skipped and the second
        // request still runs.
        Object response_MealMenuData = null;
        try {
            // CallWebApi.url is a static shared by all callers and is set again before each
            // request; with no saved URL it becomes null.
            CallWebApi.url = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE).getString("URL", null);
            SharedPreferences deviceIDSP = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);

            String accessToken = deviceIDSP.getString("AccessToken", "0");
            String sA10_UserType = deviceIDSP.getString("SA10_UserType", "0");
            response_MealMenuData = CallWebApi.callWebApiWihQueryString("Upasthiti", "mode=getMealMenuData", accessToken);
            // The reply text is matched by substring; a refused token starts an asynchronous
            // ThreadToUpdateToken and returns at once, so neither list is written and the failure
            // toast is shown.
            if (response_MealMenuData != null && response_MealMenuData.toString().contains("Unauthorized from server")) {
                try {
                    ThreadToUpdateToken thread = new ThreadToUpdateToken(context);
                    thread.execute();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                isServerConnectionFailed = true;
                return null;
            }
        } catch (IOException e) {
            isServerConnectionFailed = true;
        } catch (Exception e) {
            isServerConnectionFailed = true;
        }

        if(response_MealMenuData!=null) {

            String mealMenuData;
            // A reply that is not a String throws ClassCastException here, which is caught and
            // turned into an empty string so the save below is skipped.
            try{
                mealMenuData = (String) response_MealMenuData;
            }catch (Exception e){
                mealMenuData="";
                e.printStackTrace();
            }

            // Empty text and the literal "0" in any case count as no data, which leaves the stored
            // menu as it was.
            if(mealMenuData!=null && !mealMenuData.equals("") && !mealMenuData.equalsIgnoreCase("0")){
                List<MealMenu> listOfMealMenuFromServerJson=MealMenu.getListOfMealMenuFromServerJson(mealMenuData);

                MDM_MealServedDataSource mealServedDataSource=new MDM_MealServedDataSource(context);

                mealServedDataSource.open();

                // Old rows are deleted only when the parsed list has entries, so a reply that
                // parses to nothing keeps the previous menu rather than wiping it.
                if(listOfMealMenuFromServerJson.size()>0){
                    mealServedDataSource.deleteMealMenuData();
                }

                for(MealMenu mealMenu:listOfMealMenuFromServerJson)
                {
                    mealServedDataSource.insertMealMenuMaster(mealMenu);
                }
                mealServedDataSource.close();
            }
        }

        // The second download repeats the same steps for not-served reasons; it also runs after
        // the first request threw, and the flag already set then still leads to the failure toast.
        Object response_MealNotServedResonData = null;
        try {
            CallWebApi.url = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE).getString("URL", null);
            SharedPreferences deviceIDSP = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);

            String accessToken = deviceIDSP.getString("AccessToken", "0");
            String sA10_UserType = deviceIDSP.getString("SA10_UserType", "0");
            response_MealNotServedResonData = CallWebApi.callWebApiWihQueryString("Upasthiti", "mode=getMealNotServedReason", accessToken);
            if(response_MealNotServedResonData!=null && response_MealNotServedResonData.toString().contains("Unauthorized from server")){
                try{
                    ThreadToUpdateToken thread=new ThreadToUpdateToken(context);
                    thread.execute();
                }catch (Exception e){
                    e.printStackTrace();
                }
                isServerConnectionFailed = true;
                return null;
            }
        } catch (IOException e) {
            isServerConnectionFailed = true;
        }  catch (Exception e) {
            isServerConnectionFailed = true;
        }

        if(response_MealNotServedResonData!=null) {
            String mealNotServedResonData;
            try{
                mealNotServedResonData = (String) response_MealNotServedResonData;
            }catch (Exception e){
                mealNotServedResonData="";
                e.printStackTrace();
            }

            if(mealNotServedResonData!=null && !mealNotServedResonData.equals("") && !mealNotServedResonData.equalsIgnoreCase("0")){
                List<MealNotServedReason> listOfMealNotServedReasonfromServerJson=MealNotServedReason.getListOfMealNotServedReasonfromServerJson(mealNotServedResonData);

                MDM_MealServedDataSource mealServedDataSource=new MDM_MealServedDataSource(context);

                mealServedDataSource.open();
                if(listOfMealNotServedReasonfromServerJson.size()>0){
                    mealServedDataSource.deleteMealNotServedResonData();
                }

                for(MealNotServedReason mnsr:listOfMealNotServedReasonfromServerJson)
                {
                    mealServedDataSource.insertMealNotServedResonMaster(mnsr);
                }
                mealServedDataSource.close();
            }
        }

        // Every path returns null; onPostExecute ignores its argument and relies on
        // isServerConnectionFailed instead.
        return null;
    }

    /**
     * Runs on the UI thread after doInBackground has finished, so the flag it reads holds its
     * final value.
     */
    @Override
    protected void onPostExecute(Boolean toDelete) {
        super.onPostExecute(toDelete);
        if(isServerConnectionFailed){
            Toast.makeText(context, context.getResources().getString(R.string.mealmenudatadownloadfailed), Toast.LENGTH_LONG).show();
        }else{
            Toast.makeText(context, context.getResources().getString(R.string.mealmenudataupdated), Toast.LENGTH_LONG).show();
        }
    }
}
