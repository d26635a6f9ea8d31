/*
 * Posts either quarterly mid-day-meal demand rows or consumption rows to the server's Demand
 * controller in the background, and marks successfully saved demand rows in the local database.
 * The constructor's Mode picks the data: "SaveQuarterlyDemand" in any case reads demand rows with
 * status "D", and any other value or null reads consumption rows with status "U". Any exception
 * during the work sets isServerConnectionFailed, which makes onPostExecute ignore the reply.
 */
package com.zennelio.Thread;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.entity.tbl_MDMConsumption;
import com.zennelio.entity.tbl_SchoolMidDayMealDemand;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.ClientProtocolException;

public class SyncingThreadForDemandDetail extends AsyncTask<Void, Long, Object> {
    /**
     * mode holds the request string built in doInBackground; Mode is the selector passed to the
     * constructor.
     */
    Context context;
    String mode;
    List<tbl_SchoolMidDayMealDemand> tbl_demandDetailList = new ArrayList<>();
    String Mode;
    boolean isServerConnectionFailed = false;
    String jsonData;

    public SyncingThreadForDemandDetail(Context context, String Mode) {
        this.context = context;
        this.Mode = Mode;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Object doInBackground(Void... voids) {
        Object objResponse = null;
        try {


                SharedPreferences preferences = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
                preferences.getString("DeviceID", "-1");
                // The access token defaults to "0" when none is stored.
                String AccessToken = preferences.getString("AccessToken", "0");


                if (Mode!=null&&Mode.equalsIgnoreCase("SaveQuarterlyDemand")){
                    mode = "mode=" + "SaveQuarterlyDemand";
                    TeacherDataSource datasource = new TeacherDataSource(context);
                    datasource.open();
                    tbl_demandDetailList = datasource.gettbl_SchoolMidDayMealDemand("D");
                    datasource.close();
                    jsonData = tbl_SchoolMidDayMealDemand.createJsonOFDemand(tbl_demandDetailList);
                }else {
                    mode = "mode=" + "SaveConsumption";
                    TeacherDataSource datasource = new TeacherDataSource(context);
                    datasource.open();
                    List<tbl_MDMConsumption> tbl_ConsumptionList=datasource.gettbl_SchoolMidDayMealDemandAcctoMonthAndYearForManualSyncing("U");
                    datasource.close();
                    jsonData = tbl_MDMConsumption.createjsonFromListConsumption(tbl_ConsumptionList);
                }
                // No request is made when there is nothing to send (null or "[]" JSON), so
                // objResponse stays null and onPostExecute does nothing.
                if (jsonData != null&&!jsonData.equalsIgnoreCase("[]")) {
                    objResponse = CallWebApi.callWebApiPostMethodwithMode2("Demand", jsonData, mode, AccessToken);
                }


        } catch (ClientProtocolException e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
        } catch (IOException e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
        } catch (Exception e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
        }
        return objResponse;
    }

    @Override
    protected void onPostExecute(Object objResponse) {
        super.onPostExecute(objResponse);
        // Replies that are null, "[]" or contain "ResponseError" are ignored, as are all replies
        // after an exception.
        if (objResponse != null && isServerConnectionFailed == false && objResponse.toString().equalsIgnoreCase("[]") == false && (!objResponse.toString().contains("ResponseError"))) {


            String objresponse = (String) objResponse;

            // The reply is parsed as demand rows in both modes; each row whose resultString is
            // Success is written back to the local demand table, with the data source opened and
            // closed for each row.
            List<tbl_SchoolMidDayMealDemand> lsttbl_Demand = tbl_SchoolMidDayMealDemand.createListOFDemand(objresponse);
            if (lsttbl_Demand != null && lsttbl_Demand.size() > 0) {
                for (tbl_SchoolMidDayMealDemand demand : lsttbl_Demand) {
                    if (demand.getResultString() != null && demand.getResultString().equalsIgnoreCase("Success")) {


                        TeacherDataSource datasource = new TeacherDataSource(context);
                        datasource.open();
                        datasource.updateTabletbl_SchoolMidDayMealDemand(demand);
                        datasource.close();
                    }
                }
            }
        }

    }
}
