/*
 * Fetches mid-day-meal demand data from the "Demand" web API on a worker thread, then stores the
 * parsed rows in the local database when the task finishes. The MODE string given to the
 * constructor picks both the query built in doInBackground and the parser and insert methods used
 * in onPostExecute. A mode not matched by name falls to the default master-data branch in both
 * methods. doInBackground records any thrown exception in isServerConnectionFailed, and
 * onPostExecute checks that flag before it stores anything. Each database step opens its own
 * TeacherDataSource and closes it after its reads or inserts.
 */
package com.zennelio.Thread;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.entity.AcademicYear;
import com.zennelio.attendance.entity.School;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.entity.tbl_MDMConsumption;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.entity.ClosingDataClass;
import com.zennelio.entity.ListForDemmandAndConsumption;
import com.zennelio.entity.MasterForDemand;
import com.zennelio.entity.WorkingDays;
import com.zennelio.entity.tbl_ConversionCostMaster;
import com.zennelio.entity.tbl_FoodGrainQuantityMaster;
import com.zennelio.entity.tbl_FoodGrainRatioMaster;
import com.zennelio.entity.tbl_SchoolMidDayMealDemand;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Calendar;
import java.util.List;

import org.apache.http.client.ClientProtocolException;

/**
 * Takes no input; the result is whatever the web API call returned, or one of the error texts set
 * in the catch blocks.
 */
public class ThreadForGettingMasterDataForDemand extends AsyncTask<Void, Long, Object> {

    List<School> lstschool;

    Context context ;
    /**
     * Set by every catch block in doInBackground and read in onPostExecute, which AsyncTask runs
     * after doInBackground has returned.
     */
    boolean isServerConnectionFailed = false;
    /**
     * Kept as a field, so a branch that does not assign it sends whatever it held before; on a new
     * task that is null.
     */
    String queryString;
    String MODE ;

    String SchoolTypeId = "";
    /**
     * FromDate and ToDate are filled only in GetWorkingDays mode.
     */
    String FromDate = "";
    String ToDate = "";
    /**
     * Only stores its arguments; the work starts when execute() runs doInBackground on a worker
     * thread.
     */
    public ThreadForGettingMasterDataForDemand(Context context , String mode)
    {
        this.context = context;
        this.MODE = mode;

    }

    @Override
    protected Object doInBackground(Void... params) {
        // Default reply text. The API result replaces it, or a connectivity message does for
        // network errors; it stays only when another exception is thrown, and then the failure
        // flag stops onPostExecute from using it.
        Object response = "ServerSideException";
        // CallWebApi.url is static and shared by every caller; it is reloaded from the "ApiUPL"
        // preferences only when it is null or empty, so a value already set elsewhere is kept.
        if(CallWebApi.url == null || CallWebApi.url.equalsIgnoreCase(""))
        {
            CallWebApi.url = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE).getString("URL", null);
        }
        SharedPreferences deviceId = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String deviceids = deviceId.getString("DeviceID", "-1");
        SharedPreferences sp = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        // The access token falls back to "0" when none is stored, and every request in this task
        // sends it.
        String token = sp.getString("AccessToken" , "0");
        try {

            if(MODE != null && MODE.equalsIgnoreCase("GetWorkingDays"))
            {
                // Requests the whole current calendar year: for year Y the range sent is 01/01/Y
                // to 31/12/Y, in day/month/year form.
                int ToYear = Calendar.getInstance().get(Calendar.YEAR);
                FromDate = "01/01/".concat(String.valueOf(ToYear));
                ToDate = "31/12/".concat(String.valueOf(ToYear));
                queryString = "mode="+MODE + "&FromDate="+FromDate + "&ToDate="+ToDate;
                response = CallWebApi.callWebApiWihQueryString("Demand" , queryString, token);
            }
            else if(MODE != null && MODE.equalsIgnoreCase("GetPreviousDemandandConsumption"))
            {
                TeacherDataSource teacherDataSource = new TeacherDataSource(context);
                teacherDataSource.open();
                // Only the first stored academic year supplies the Year parameter; the user record
                // supplies Person_ID.
                List<AcademicYear> lstacd = teacherDataSource.getAcademicYear();
                User user = teacherDataSource.getSA05Details();
                teacherDataSource.close();
                // When no academic year is stored, queryString is left as it was, so the request
                // goes out with its earlier value (null on a fresh task).
                if(lstacd.size() > 0)
                {
                    queryString = "mode="+MODE + "&Person_ID="+user.getPerson_Id() + "&Year="+lstacd.get(0).getAY_TextToDisplay();
                }
                response = CallWebApi.callWebApiWihQueryString("Demand" , queryString, token);
            }
            else if(MODE != null && MODE.equalsIgnoreCase("GetPreviousClosing"))
            {
                // Same query shape as the demand-and-consumption branch, differing only in mode;
                // onPostExecute parses this reply as closing data.
                TeacherDataSource teacherDataSource = new TeacherDataSource(context);
                teacherDataSource.open();
                List<AcademicYear> lstacd = teacherDataSource.getAcademicYear();
                User user = teacherDataSource.getSA05Details();
                teacherDataSource.close();
                if(lstacd.size() > 0)
                {
                    queryString = "mode="+MODE + "&Person_ID="+user.getPerson_Id() + "&Year="+lstacd.get(0).getAY_TextToDisplay();
                }
                response = CallWebApi.callWebApiWihQueryString("Demand" , queryString, token);
            }
            else {
                TeacherDataSource teacherDataSource = new TeacherDataSource(context);
                teacherDataSource.open();
                User user = teacherDataSource.getSA05Details();
                teacherDataSource.close();
                // Any school type other than "PS", including a missing one, maps to "2".
                if (user.getSchoolType() != null && user.getSchoolType().equalsIgnoreCase("PS")) {
                    SchoolTypeId = "1";
                } else {
                    SchoolTypeId = "2";
                }

                // The default branch sends only the mode, and onPostExecute parses its reply as
                // MasterForDemand.
                queryString = "mode="+MODE;
                response = CallWebApi.callWebApiWihQueryString("Demand" , queryString, token);
            }
        }
        catch(ClientProtocolException e)
        {
            e.printStackTrace();
            isServerConnectionFailed = true;
        }
        catch (UnknownHostException |SocketException | SocketTimeoutException uhe) {
            uhe.printStackTrace();
            isServerConnectionFailed = true;
            if (AndroidUtils.checkYourMobileDataConnection(context)) {
                response = "Request send not Properly";
            } else {
                response = "No Internet Connectivity";
            }
        }
        catch(IOException ex)
        {
            isServerConnectionFailed = true;
            ex.printStackTrace();
        }
        catch(Exception e)
        {
            e.printStackTrace();
            isServerConnectionFailed = true;
        }

        return response;
    }

    @Override
    protected void onPostExecute(Object result) {
        super.onPostExecute(result);
        // Stores data only when no exception occurred, the reply is non-null, it is not the empty
        // JSON array "[]" (in any case), and it carries no "ResponseError" text.
        if(result != null && isServerConnectionFailed==false && !result.toString().equalsIgnoreCase("[]") && !result.toString().contains("ResponseError")) {

            // The cast expects the API result to be a String; any other type throws
            // ClassCastException here on the main thread.
            String res = (String) result;
            if(MODE != null && MODE.equalsIgnoreCase("GetWorkingDays")){


                // Parsed working-day rows are only inserted; this method clears no table first.
                List<WorkingDays> lstworking = WorkingDays.createobjFromJson(res);

                if(lstworking != null && lstworking.size() > 0) {
                    TeacherDataSource teacherDataSource1 = new TeacherDataSource(context);
                    teacherDataSource1.open();
                    for (WorkingDays item : lstworking) {
                        teacherDataSource1.insert_tbl_WorkingDays(item);
                    }
                    teacherDataSource1.close();
                }
            }
            else if(MODE != null && MODE.equalsIgnoreCase("GetPreviousClosing")){
                // Each parsed closing record is inserted through the server-side closing insert;
                // an empty or null list still opens and closes the database.
                List<ClosingDataClass> lstclosings = ClosingDataClass.createClosinglstFromJson1(res);
                TeacherDataSource teacherDataSource1 = new TeacherDataSource(context);
                teacherDataSource1.open();
                if (lstclosings != null && lstclosings.size() > 0) {
                    for (ClosingDataClass items : lstclosings) {
                        teacherDataSource1.insert_tbl_ClosingDataClassFromServer(items);
                    }
                }
                teacherDataSource1.close();
            }
            else if(MODE != null && MODE.equalsIgnoreCase("GetPreviousDemandandConsumption")){
                // One reply holds two lists: consumption rows go through the utilization insert
                // and demand rows through the demand insert, and each is skipped when its list is
                // null or empty.
                ListForDemmandAndConsumption lstclosings = ListForDemmandAndConsumption.createConsumptionlstFromJson(res);
                TeacherDataSource teacherDataSource1 = new TeacherDataSource(context);
                teacherDataSource1.open();
                if(lstclosings.get_lstConsumption() != null && lstclosings.get_lstConsumption().size() > 0)
                {
                    for(tbl_MDMConsumption item : lstclosings.get_lstConsumption())
                    {
                        teacherDataSource1.insert_tbl_SchoolMidDayMealDemandForUtilizationInitial(item);
                    }
                }
                if(lstclosings.get_lstDemand() != null && lstclosings.get_lstDemand().size() > 0)
                {
                    for(tbl_SchoolMidDayMealDemand items : lstclosings.get_lstDemand())
                    {
                        teacherDataSource1.insert_tbl_SchoolMidDayMealDemandInitial(items);
                    }
                }
                teacherDataSource1.close();
            }
            else{
                // The master reply carries three optional lists (conversion cost, food-grain
                // quantity and food-grain ratio), and each is inserted into its own master table
                // when present.
                MasterForDemand lst = MasterForDemand.createobjFromJson(res);
                TeacherDataSource teacherDataSource1 = new TeacherDataSource(context);
                teacherDataSource1.open();
                if (lst.getConversionCost_Amount() != null && lst.getConversionCost_Amount().size() > 0) {
                    for (tbl_ConversionCostMaster items : lst.getConversionCost_Amount()) {
                        teacherDataSource1.insert_tbl_ConversionCostMaster(items);
                    }
                }
                if (lst.getFGQuantity_Weight() != null && lst.getFGQuantity_Weight().size() > 0) {
                    for (tbl_FoodGrainQuantityMaster items : lst.getFGQuantity_Weight()) {
                        teacherDataSource1.insert_tbl_FoodGrainQuantityMaster(items);
                    }
                }
                if (lst.getFoodGrainRatio() != null && lst.getFoodGrainRatio().size() > 0) {
                    for (tbl_FoodGrainRatioMaster items : lst.getFoodGrainRatio()) {
                        teacherDataSource1.insert_tbl_FoodGrainRatioMaster(items);
                    }
                }
                teacherDataSource1.close();
            }
        }
    }
}
