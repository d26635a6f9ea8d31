/*
 * Loads the school-wise list for one block or town from the "Reporting" web API in the background
 * and opens StudentAttendanceSchoolsWise to show it. doInBackground picks the block or town code
 * from either the explicit block_townid or the passed SchoolDetail row. It then sends that code
 * with the date, data type, data and area. onPostExecute parses the reply into a list and shares
 * it through the static Globlized.mTotalSchoolList rather than through the intent. It opens the
 * screen only for the user geo-region types and area/forwhat combinations it handles.
 */
package com.zennelio.Thread;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.Reporting.SchoolDetail;
import com.zennelio.StudentAttendanceSchoolsWise;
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

public class ThreadToStudentForPSandUPS extends AsyncTask<Void, Long, Object> {

    Context context;
    ProgressDialog progressDialog;
    private String queryString;
    /**
     * MODE is fixed in doInBackground. IdCode is derived there and later passed on as an intent
     * extra for geo-region types 4 and 9.
     */
    private String MODE, IdCode, Area, date, dataType, data;
    boolean isServerConnectionFailed = false;
    /**
     * Set only by the second constructor; read only when forwhat is "4" or "9".
     */
    String block_townid = "";
    List<SchoolDetail> schoolDetailList;
    User mUser;
    String forwhat;

    /**
     * Source of the block or town code when forwhat is absent; set only by the first constructor.
     */
    SchoolDetail mSchoolDetailObj;

    /**
     * Constructor for drilling down from a SchoolDetail row: forwhat stays null, so Area decides
     * whether its block or town code is sent.
     */
    public ThreadToStudentForPSandUPS(Context context, User mUser, SchoolDetail mSchoolDetailObj, String mDate, String dataType, String data, String Area) {
        this.context = context;
        this.mUser = mUser;
        this.mSchoolDetailObj = mSchoolDetailObj;
        this.date = mDate;
        this.dataType = dataType;
        this.data = data;
        this.Area = Area;
    }

    /**
     * Constructor for a known block or town code; mSchoolDetailObj stays null, so the code must
     * come from block_townid via forwhat "4" or "9".
     */
    public ThreadToStudentForPSandUPS(Context context, User mUser, String block_townid, String mDate, String dataType, String data, String Area, String forwhat) {
        this.context = context;
        this.mUser = mUser;
        this.block_townid=block_townid;
        this.date = mDate;
        this.dataType = dataType;
        this.data = data;
        this.Area = Area;
        this.forwhat=forwhat;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle(context.getResources().getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    protected Object doInBackground(Void... voids) {
        Object response = "ServerSideException";
        // Every request from this task uses the same server mode.
        MODE = "OnclickBlockTownData";
        try {

            // forwhat takes priority over Area. For "4" or "9", block_townid is used directly.
            // Otherwise Rural selects the row's block code and Urban its town code.
            if (forwhat!=null && forwhat.equalsIgnoreCase("4")){
                IdCode=block_townid;
            }else if (forwhat!=null && forwhat.equalsIgnoreCase("9")){
                IdCode=block_townid;
            }

            else if (Area != null && Area.equalsIgnoreCase("Rural")) {
                IdCode = mSchoolDetailObj.getBlock_Code();
            } else if (Area != null && Area.equalsIgnoreCase("Urban")) {
                IdCode = mSchoolDetailObj.getTown_Code();
            }

            // If no branch matched, IdCode is null and concatenation writes the text "null".
            // Example with Rural, block code "101", dataType "T", data "P" and date "d":
            // "mode=OnclickBlockTownData&Date=d&DataType=T&Data=P&UrbanOrRural=Rural&BlockTownCode=101".
            queryString = "mode=" + MODE + "&Date=" + date + "&DataType=" + dataType + "&Data=" + data + "&UrbanOrRural=" + Area + "&BlockTownCode=" + IdCode;

            response = CallWebApi.callWebApiWihQueryString("Reporting", queryString, "");

        } catch (ClientProtocolException e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
        } catch (UnknownHostException | SocketException | SocketTimeoutException exception) {
            exception.printStackTrace();
            isServerConnectionFailed = true;
            boolean isConnectingToInternet = AndroidUtils.checkYourMobileDataConnection(context);
            response = isConnectingToInternet ? "Request send not Properly" : "No Internet Connectivity";
        } catch (IOException e) {
            isServerConnectionFailed = true;
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
        }
        return response;
    }

    @Override
    protected void onPostExecute(Object response) {
        super.onPostExecute(response);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // Same acceptance test as the dashboard loaders: non-null, no caught exception, not "[]"
        // and no "ResponseError" text.
        if (response != null && !isServerConnectionFailed && !response.toString().equalsIgnoreCase("[]") && !response.toString().contains("ResponseError")) {
            schoolDetailList = SchoolDetail.getListFormServerJSON((String) response);
            // The shared list is cleared before the size check, so an empty or unparsable reply
            // leaves it empty and opens no screen, with no message.
            Globlized.mTotalSchoolList.clear();

            if (schoolDetailList != null && schoolDetailList.size() > 0) {
                Intent intent;
                // Region types 2 and 3 fill the shared list and pass the originating SchoolDetail
                // row. Their Rural and Urban branches are identical, and any other Area opens
                // nothing.
                if (mUser != null && mUser.getGeoRegionTypeId() == 2) {
                    if (Area != null && Area.equalsIgnoreCase("Rural")) {
                        Globlized.mTotalSchoolList.addAll(schoolDetailList);
                        intent = new Intent(context, StudentAttendanceSchoolsWise.class);
                        intent.putExtra("mUserID", mUser);
                        intent.putExtra("AreaType", Area);
                        intent.putExtra("mDate", date);
                        intent.putExtra("mSchoolDetailObj", mSchoolDetailObj);
                        context.startActivity(intent);
                    } else if (Area != null && Area.equalsIgnoreCase("Urban")) {
                        Globlized.mTotalSchoolList.addAll(schoolDetailList);
                        intent = new Intent(context, StudentAttendanceSchoolsWise.class);
                        intent.putExtra("mUserID", mUser);
                        intent.putExtra("AreaType", Area);
                        intent.putExtra("mDate", date);
                        intent.putExtra("mSchoolDetailObj", mSchoolDetailObj);
                        context.startActivity(intent);
                    }

                }
                else if (mUser != null && mUser.getGeoRegionTypeId() == 3) {
                    if (Area != null && Area.equalsIgnoreCase("Rural")) {
                        Globlized.mTotalSchoolList.addAll(schoolDetailList);
                        intent = new Intent(context, StudentAttendanceSchoolsWise.class);
                        intent.putExtra("mUserID", mUser);
                        intent.putExtra("AreaType", Area);
                        intent.putExtra("mDate", date);
                        intent.putExtra("mSchoolDetailObj", mSchoolDetailObj);
                        context.startActivity(intent);
                    } else if (Area != null && Area.equalsIgnoreCase("Urban")) {
                        Globlized.mTotalSchoolList.addAll(schoolDetailList);
                        intent = new Intent(context, StudentAttendanceSchoolsWise.class);
                        intent.putExtra("mUserID", mUser);
                        intent.putExtra("AreaType", Area);
                        intent.putExtra("mDate", date);
                        intent.putExtra("mSchoolDetailObj", mSchoolDetailObj);
                        context.startActivity(intent);
                    }

                }
                else if (mUser != null && mUser.getGeoRegionTypeId() == 4) {
                    if (forwhat!=null && forwhat.equalsIgnoreCase("4")) {
                        if (Area != null && Area.equalsIgnoreCase("Rural")) {
                            Globlized.mTotalSchoolList.addAll(schoolDetailList);
                            intent = new Intent(context, StudentAttendanceSchoolsWise.class);
                            intent.putExtra("mUserID", mUser);
                            intent.putExtra("AreaType", Area);
                            intent.putExtra("IdCode", IdCode);
                            intent.putExtra("mDate", date);
                            context.startActivity(intent);
                        }
                    }
                }
                else if (mUser != null && mUser.getGeoRegionTypeId() == 9) {
                    if (forwhat!=null && forwhat.equalsIgnoreCase("9")) {
                        if (Area != null && Area.equalsIgnoreCase("Urban")) {
                            Globlized.mTotalSchoolList.addAll(schoolDetailList);
                            intent = new Intent(context, StudentAttendanceSchoolsWise.class);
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
            // Failed requests and rejected bodies go to ResponseStatusCode with the flag that
            // distinguishes connection failures from server replies.
            ResponseStatusCode.showResponseError(context, response, isServerConnectionFailed);
        }
    }
}
