/*
 * Requests school-wise meal data for a block or town on a date from the "Reporting" web API, then
 * shows it in MealInfoSchoolWiseActivity. onPreExecute blocks the UI with a progress dialog that
 * cannot be cancelled. doInBackground chooses the block/town code and sends the request.
 * onPostExecute closes the dialog and either fills the static Globlized.mTotalSchoolsDataMeal list
 * and starts the screen, or reports the failure. The isServerConnectionFailed flag is written
 * during the request and read afterwards to decide between those two outcomes.
 */
package com.zennelio.Thread;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.zennelio.MealInfoSchoolWiseActivity;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.Reporting.SchoolDetail;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.Globlized;
import com.zennelio.attendance.R;
import com.zennelio.attendance.ResponseStatusCode;
import com.zennelio.attendance.utils.AndroidUtils;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

import org.apache.http.client.ClientProtocolException;

public class ThreadToMealInfoForPSandUPS extends AsyncTask<Void, Long, Object> {

    Context context;
    private String queryString;
    private String MODE;
    /**
     * Becomes true in each catch block; when true, onPostExecute sends the result to
     * ResponseStatusCode.showResponseError instead of parsing it.
     */
    boolean isServerConnectionFailed = false;
    List<SchoolDetail> schoolDetailList;
    User mUser;
    SchoolDetail mSchoolDetailObj;
    /**
     * IdCode is computed in doInBackground for the query and is reused as an intent extra for
     * region types 4 and 9.
     */
    private String date, data, dataType, Area, IdCode;
    ProgressDialog progressDialog;
    /**
     * Empty by default, so it is not null after the school-based constructor; it is only read when
     * forwhat is "4" or "9".
     */
    String block_townid = "";
    /**
     * Null with the first constructor, which routes doInBackground to the Area-based choice of
     * code.
     */
    String forwhat;

    /**
     * School-based entry point: IdCode will be the school's block code for Rural or town code for
     * Urban.
     */
    public ThreadToMealInfoForPSandUPS(Context context, User mUser, SchoolDetail mSchoolDetailObj, String date, String dataType, String data, String Area) {
        this.context = context;
        this.mUser = mUser;
        this.mSchoolDetailObj = mSchoolDetailObj;
        this.date = date;
        this.dataType = dataType;
        this.data = data;
        this.Area = Area;
    }

    /**
     * Code-based entry point: with forwhat "4" or "9", block_townid is used as IdCode, and no
     * school object is stored.
     */
    public ThreadToMealInfoForPSandUPS(Context context, User mUser, String block_townid, String date, String dataType, String data, String Area, String forwhat) {
        this.context = context;
        this.mUser = mUser;
        this.block_townid = block_townid;
        this.date = date;
        this.dataType = dataType;
        this.data = data;
        this.Area = Area;
        this.forwhat = forwhat;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle(context.getResources().getString(R.string.please_wait));
        // The dialog cannot be dismissed by the user; only onPostExecute closes it.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    protected Object doInBackground(Void... voids) {

        // Returned as-is when a ClientProtocolException, a plain IOException or another exception
        // is caught.
        Object object = "ServerSideException";
        MODE = "OnclickBlockTownData";

        try {

            // "4"/"9" callers pass the block/town code directly; otherwise it comes from the school
            if (forwhat != null && forwhat.equalsIgnoreCase("4")) {
                IdCode = block_townid;
            } else if (forwhat != null && forwhat.equalsIgnoreCase("9")) {
                IdCode = block_townid;
            } else if (Area != null && Area.equalsIgnoreCase("Rural")) {
                IdCode = mSchoolDetailObj.getBlock_Code();
            } else if (Area != null && Area.equalsIgnoreCase("Urban")) {
                IdCode = mSchoolDetailObj.getTown_Code();
            }

            // For Area "Urban" and town code T7, the string ends
            // "&UrbanOrRural=Urban&BlockTownCode=T7". An unmatched case leaves IdCode null and
            // produces "BlockTownCode=null".
            queryString = "mode=" + MODE + "&Date=" + date
                    + "&DataType=" + dataType + "&Data=" + data + "&UrbanOrRural=" + Area + "&BlockTownCode=" + IdCode;

            // Runs on the worker thread; the value returned here is delivered to onPostExecute.
            object = CallWebApi.callWebApiWihQueryString("Reporting", queryString, "");

        } catch (final ClientProtocolException e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
        } catch (final UnknownHostException | SocketException | SocketTimeoutException e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
            if (AndroidUtils.checkYourMobileDataConnection(context)) {
                object = "Request send not Properly";
            } else {
                object = "No Internet Connectivity";
            }

        } catch (final IOException e) {
            // No message is set here, so the default string is returned.
            isServerConnectionFailed = true;
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
        }
        return object;

    }

    @Override
    protected void onPostExecute(Object object) {
        super.onPostExecute(object);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // Parsing happens only for a non-null result with no caught failure that is not "[]" and
        // does not contain "ResponseError". The success value is assumed to be a String.
        if (object != null && !isServerConnectionFailed && (!object.toString().equalsIgnoreCase("[]")) && (!object.toString().contains("ResponseError"))) {
            schoolDetailList = SchoolDetail.getListFormServerJSON((String) object);
            // Emptied before the size check, so an empty parse opens nothing and leaves no earlier
            // data behind.
            Globlized.mTotalSchoolsDataMeal.clear();
            if (schoolDetailList != null && schoolDetailList.size() > 0) {
                // Region types 2 and 3 handle only Rural or Urban and include the school object in
                // the intent.
                if (mUser != null && mUser.getGeoRegionTypeId() == 2) {
                    if (Area != null && Area.equalsIgnoreCase("Rural")) {
                        // The list reaches the activity through this static field rather than
                        // through the intent.
                        Globlized.mTotalSchoolsDataMeal.addAll(schoolDetailList);
                        Intent intent = new Intent(context, MealInfoSchoolWiseActivity.class);
                        intent.putExtra("mUserID", mUser);
                        intent.putExtra("AreaType", Area);
                        intent.putExtra("mDate", date);
                        intent.putExtra("mSchoolDetailObj", mSchoolDetailObj);
                        context.startActivity(intent);

                    } else if (Area != null && Area.equalsIgnoreCase("Urban")) {
                        Globlized.mTotalSchoolsDataMeal.addAll(schoolDetailList);
                        Intent intent = new Intent(context, MealInfoSchoolWiseActivity.class);
                        intent.putExtra("mUserID", mUser);
                        intent.putExtra("AreaType", Area);
                        intent.putExtra("mDate", date);
                        intent.putExtra("mSchoolDetailObj", mSchoolDetailObj);
                        context.startActivity(intent);
                    }
                } else if (mUser != null && mUser.getGeoRegionTypeId() == 3) {
                    if (Area != null && Area.equalsIgnoreCase("Rural")) {
                        Globlized.mTotalSchoolsDataMeal.addAll(schoolDetailList);
                        Intent intent = new Intent(context, MealInfoSchoolWiseActivity.class);
                        intent.putExtra("mUserID", mUser);
                        intent.putExtra("AreaType", Area);
                        intent.putExtra("mDate", date);
                        intent.putExtra("mSchoolDetailObj", mSchoolDetailObj);
                        context.startActivity(intent);

                    } else if (Area != null && Area.equalsIgnoreCase("Urban")) {
                        Globlized.mTotalSchoolsDataMeal.addAll(schoolDetailList);
                        Intent intent = new Intent(context, MealInfoSchoolWiseActivity.class);
                        intent.putExtra("mUserID", mUser);
                        intent.putExtra("AreaType", Area);
                        intent.putExtra("mDate", date);
                        intent.putExtra("mSchoolDetailObj", mSchoolDetailObj);
                        context.startActivity(intent);
                    }
                } else if (mUser != null && mUser.getGeoRegionTypeId() == 4) {
                    if (forwhat != null && forwhat.equalsIgnoreCase("4")) {
                        if (Area != null && Area.equalsIgnoreCase("Rural")) {
                            Globlized.mTotalSchoolsDataMeal.addAll(schoolDetailList);
                            Intent intent = new Intent(context, MealInfoSchoolWiseActivity.class);
                            intent.putExtra("mUserID", mUser);
                            intent.putExtra("AreaType", Area);
                            intent.putExtra("IdCode", IdCode);
                            intent.putExtra("mDate", date);
                            context.startActivity(intent);
                        }
                    }
                } else if (mUser != null && mUser.getGeoRegionTypeId() == 9) {
                    if (forwhat != null && forwhat.equalsIgnoreCase("9")) {
                        if (Area != null && Area.equalsIgnoreCase("Urban")) {
                            Globlized.mTotalSchoolsDataMeal.addAll(schoolDetailList);
                            Intent intent = new Intent(context, MealInfoSchoolWiseActivity.class);
                            intent.putExtra("mUserID", mUser);
                            intent.putExtra("AreaType", Area);
                            intent.putExtra("IdCode", IdCode);
                            intent.putExtra("mDate", date);
                            context.startActivity(intent);
                        }
                    }
                }
            }
        } else {
            // Handles null, failed, empty and "ResponseError" replies; the flag lets the handler
            // separate request failures from server replies.
            ResponseStatusCode.showResponseError(context, object, isServerConnectionFailed);
        }
    }
}
