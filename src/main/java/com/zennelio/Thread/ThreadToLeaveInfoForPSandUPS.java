/*
 * Fetches school-wise leave data for one block or town on a given date from the "Reporting" web
 * API, then opens LeaveInfoSchoolWiseActivity with the results. onPreExecute shows a progress
 * dialog the user cannot cancel. doInBackground picks the block/town code and sends the request
 * off the main thread. onPostExecute dismisses the dialog, then either parses the reply into the
 * shared Globlized.mTotalSchoolsDataLeave list and starts the screen, or passes the reply to the
 * error handler. The isServerConnectionFailed flag is set on the worker thread and read afterwards
 * to choose between those two paths.
 */
package com.zennelio.Thread;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.zennelio.LeaveInfoSchoolWiseActivity;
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

public class ThreadToLeaveInfoForPSandUPS extends AsyncTask<Void, Long, Object> {

    Context context;
    private String queryString;
    private String MODE;
    /**
     * Set to true by every catch block in doInBackground; onPostExecute then skips parsing and
     * calls ResponseStatusCode.showResponseError with the returned object.
     */
    boolean isServerConnectionFailed = false;
    List<SchoolDetail> schoolDetailList;
    User mUser;
    SchoolDetail mSchoolDetailObj;
    /**
     * IdCode is derived in doInBackground and sent to the server; it is also put into the intent
     * in the region-type 4 and 9 branches.
     */
    private String date, data, dataType, Area, IdCode;
    /**
     * Starts as an empty string, so it is non-null when the school-based constructor is used; it
     * is only read when forwhat is "4" or "9".
     */
    String block_townid = "";
    ProgressDialog progressDialog;
    /**
     * Left null by the first constructor, so doInBackground falls through to the Area-based
     * branches.
     */
    String forwhat;

    /**
     * Used when a school is known: IdCode later comes from that school's block code (Rural) or
     * town code (Urban), and forwhat stays null.
     */
    public ThreadToLeaveInfoForPSandUPS(Context context, User mUser, SchoolDetail mSchoolDetailObj, String date, String dataType, String data, String Area) {
        this.context = context;
        this.mUser = mUser;
        this.mSchoolDetailObj = mSchoolDetailObj;
        this.date = date;
        this.dataType = dataType;
        this.data = data;
        this.Area = Area;
    }

    /**
     * Used when the caller already has a block or town code; forwhat "4" or "9" makes
     * doInBackground use block_townid as IdCode.
     */
    public ThreadToLeaveInfoForPSandUPS(Context context, User mUser, String block_townid, String date, String dataType, String data, String Area, String forwhat) {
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
        // Not cancellable, so the dialog stays until onPostExecute dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    protected Object doInBackground(Void... voids) {

        // Default result: if a ClientProtocolException, a plain IOException or any other exception
        // is caught, this string is returned unchanged with the failure flag set.
        Object mObject = "ServerSideException";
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

            // With Area "Rural" and block code B1, the string ends
            // "&UrbanOrRural=Rural&BlockTownCode=B1". If no branch above matched, IdCode stays
            // null and concatenation writes "BlockTownCode=null".
            queryString = "mode=" + MODE + "&Date=" + date
                    + "&DataType=" + dataType + "&Data=" + data + "&UrbanOrRural=" + Area + "&BlockTownCode=" + IdCode;

            // The result of this call becomes the object passed to onPostExecute on the main
            // thread.
            mObject = CallWebApi.callWebApiWihQueryString("Reporting", queryString, "");

        } catch (final ClientProtocolException e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
        } catch (final UnknownHostException | SocketException | SocketTimeoutException e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
            if (AndroidUtils.checkYourMobileDataConnection(context)) {
                mObject = "Request send not Properly";
            } else {
                mObject = "No Internet Connectivity";
            }

        } catch (final IOException e) {
            // No message is set here, so "ServerSideException" is returned.
            isServerConnectionFailed = true;
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
        }
        return mObject;
    }

    @Override
    protected void onPostExecute(Object object) {
        super.onPostExecute(object);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // Treats a null result, any caught failure, an empty JSON array "[]" and any reply
        // containing "ResponseError" as no usable data. All of these go to the error handler;
        // otherwise the result is cast to String for parsing.
        if (object != null && !isServerConnectionFailed && (!object.toString().equalsIgnoreCase("[]")) && (!object.toString().contains("ResponseError"))) {
            schoolDetailList = SchoolDetail.getListFormServerJSON((String) object);
            // Cleared before the size check, so an empty or unparsed list leaves the shared list
            // empty and opens no screen.
            Globlized.mTotalSchoolsDataLeave.clear();
            if (schoolDetailList != null && schoolDetailList.size() > 0) {
                // Region types 2 and 3 open the screen only for Area "Rural" or "Urban" and pass
                // the school object. Any other Area value opens nothing.
                if (mUser != null && mUser.getGeoRegionTypeId() == 2) {
                    if (Area != null && Area.equalsIgnoreCase("Rural")) {

                        Globlized.mTotalSchoolsDataLeave.addAll(schoolDetailList);

                        // The list itself travels through the static Globlized field; the intent
                        // carries only the user, area, date and school.
                        Intent intent = new Intent(context, LeaveInfoSchoolWiseActivity.class);
                        intent.putExtra("mUserID", mUser);
                        intent.putExtra("AreaType", Area);
                        intent.putExtra("mDate", date);
                        intent.putExtra("mSchoolDetailObj", mSchoolDetailObj);
                        context.startActivity(intent);


                    } else if (Area != null && Area.equalsIgnoreCase("Urban")) {

                        Globlized.mTotalSchoolsDataLeave.addAll(schoolDetailList);

                        Intent intent = new Intent(context, LeaveInfoSchoolWiseActivity.class);
                        intent.putExtra("mUserID", mUser);
                        intent.putExtra("AreaType", Area);
                        intent.putExtra("mDate", date);
                        intent.putExtra("mSchoolDetailObj", mSchoolDetailObj);
                        context.startActivity(intent);
                    }
                } else if (mUser != null && mUser.getGeoRegionTypeId() == 3) {
                    if (Area != null && Area.equalsIgnoreCase("Rural")) {

                        Globlized.mTotalSchoolsDataLeave.addAll(schoolDetailList);

                        Intent intent = new Intent(context, LeaveInfoSchoolWiseActivity.class);
                        intent.putExtra("mUserID", mUser);
                        intent.putExtra("AreaType", Area);
                        intent.putExtra("mDate", date);
                        intent.putExtra("mSchoolDetailObj", mSchoolDetailObj);
                        context.startActivity(intent);


                    } else if (Area != null && Area.equalsIgnoreCase("Urban")) {

                        Globlized.mTotalSchoolsDataLeave.addAll(schoolDetailList);

                        Intent intent = new Intent(context, LeaveInfoSchoolWiseActivity.class);
                        intent.putExtra("mUserID", mUser);
                        intent.putExtra("AreaType", Area);
                        intent.putExtra("mDate", date);
                        intent.putExtra("mSchoolDetailObj", mSchoolDetailObj);
                        context.startActivity(intent);
                    }
                } else if (mUser != null && mUser.getGeoRegionTypeId() == 4) {
                    if (forwhat != null && forwhat.equalsIgnoreCase("4")) {
                        if (Area != null && Area.equalsIgnoreCase("Rural")) {
                            Globlized.mTotalSchoolsDataLeave.addAll(schoolDetailList);
                            Intent intent = new Intent(context, LeaveInfoSchoolWiseActivity.class);
                            intent.putExtra("mUserID", mUser);
                            intent.putExtra("AreaType", Area);
                            intent.putExtra("mDate", date);
                            intent.putExtra("IdCode", IdCode);
                            context.startActivity(intent);
                        }
                    }
                } else if (mUser != null && mUser.getGeoRegionTypeId() == 9) {
                    if (forwhat != null && forwhat.equalsIgnoreCase("9")) {

                        if (Area != null && Area.equalsIgnoreCase("Urban")) {
                            Globlized.mTotalSchoolsDataLeave.addAll(schoolDetailList);
                            Intent intent = new Intent(context, LeaveInfoSchoolWiseActivity.class);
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
            // Reached for null, failed, empty and "ResponseError" replies alike; the flag tells
            // the handler whether the request itself failed.
            ResponseStatusCode.showResponseError(context, object, isServerConnectionFailed);
        }
    }
}
