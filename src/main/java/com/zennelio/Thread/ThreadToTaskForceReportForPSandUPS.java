/*
 * Runs one reporting request off the UI thread and then opens the school-wise task force screen
 * with the results. The constructor chosen fixes the inputs: one takes a SchoolDetail whose block
 * or town code becomes the lookup code, the other takes a block or town id plus a forwhat
 * selector. onPreExecute shows a blocking dialog, doInBackground builds the query and calls
 * CallWebApi, and onPostExecute dismisses the dialog. On success it parses the JSON into
 * Globlized.mTaskForceSchoolData and starts TaskForceReportSchoolWiseActivity for the user's geo
 * region type. Any failure or empty reply goes to ResponseStatusCode instead.
 */
package com.zennelio.Thread;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.Reporting.SchoolDetail;
import com.zennelio.TaskForceReportSchoolWiseActivity;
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

public class ThreadToTaskForceReportForPSandUPS extends AsyncTask<Void, Long, Object> {

    ProgressDialog progressDialog;
    /**
     * IdCode is chosen in doInBackground and read again in onPostExecute, where region types 4 and
     * 9 send it in the intent in place of the school object.
     */
    private String queryString, MODE, date, dataType, data, Area, IdCode;
    /**
     * Set by every catch branch in doInBackground and checked in onPostExecute, so any exception
     * routes the result to the error display even when result holds a message string.
     */
    boolean isServerConnectionFailed = false;
    List<SchoolDetail> schoolDetailList;
    String block_townid = "";
    Context context;
    User mUser;
    SchoolDetail mSchoolDetailObj;
    /**
     * Only the second constructor sets this; with the first it stays null, so the block or town id
     * branches and the region 4 and 9 launches never apply.
     */
    String forwhat;

    /**
     * Used when the lookup code comes from a school record; block_townid stays "" and forwhat
     * stays null, so doInBackground reads the code from mSchoolDetailObj.
     */
    public ThreadToTaskForceReportForPSandUPS(Context context, User mUser, SchoolDetail mSchoolDetailObj, String date, String dataType, String data, String area) {

        this.context = context;
        this.mUser = mUser;
        this.mSchoolDetailObj = mSchoolDetailObj;
        this.date = date;
        this.dataType = dataType;
        this.data = data;
        this.Area = area;
    }

    /**
     * Used when the caller already has a block or town id; mSchoolDetailObj stays null, so forwhat
     * should be "4" or "9" for doInBackground to take the id directly without touching the school
     * object.
     */
    public ThreadToTaskForceReportForPSandUPS(Context context, User mUser, String block_townid, String date, String dataType, String data, String area,String forwhat) {

        this.context = context;
        this.mUser = mUser;
        this.block_townid = block_townid;
        this.date = date;
        this.dataType = dataType;
        this.data = data;
        this.Area = area;
        this.forwhat = forwhat;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle(context.getResources().getString(R.string.please_wait));
        // Not cancellable, so the user cannot leave the screen mid-request; the dialog is closed
        // only in onPostExecute.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    protected Object doInBackground(Void... voids) {
        // If the call throws before assigning result, this string is what onPostExecute passes to
        // the error display.
        Object result = "ServerSideException";
        MODE = "OnclickBlockTownData";
        try {
            // forwhat "4" or "9" takes precedence over dataType, so the supplied id is used
            // whatever the data type.
            if (forwhat != null && forwhat.equalsIgnoreCase("4")) {
                IdCode = block_townid;

            } else if (forwhat != null && forwhat.equalsIgnoreCase("9")) {

                IdCode = block_townid;

            } else if (dataType != null && dataType.equalsIgnoreCase("DI")) {
                if (data != null && data.equalsIgnoreCase("Daily")) {
                    if (Area != null && Area.equalsIgnoreCase("Rural")) {
                        IdCode = mSchoolDetailObj.getBlock_Code();
                    } else if (Area != null && Area.equalsIgnoreCase("Urban")) {

                        IdCode = mSchoolDetailObj.getTown_Code();
                    }
                }
            } else if (dataType != null && dataType.equalsIgnoreCase("MI")) {

                if (data != null && data.equalsIgnoreCase("Monthly")) {
                    if (Area != null && Area.equalsIgnoreCase("Rural")) {
                        IdCode = mSchoolDetailObj.getBlock_Code();
                    } else if (Area != null && Area.equalsIgnoreCase("Urban")) {

                        IdCode = mSchoolDetailObj.getTown_Code();
                    }
                }
            }

            // Parameters are joined without URL encoding, so the values are sent exactly as given.
            // Example: date 01-01, DI, Daily, Rural and block code 12 give
            // mode=OnclickBlockTownData&Date=01-01&DataType=DI&Data=Daily&UrbanOrRural=Rural&BlockTownCode=12.
            queryString = "mode=" + MODE + "&Date=" + date + "&DataType=" + dataType + "&Data=" + data + "&UrbanOrRural=" + Area + "&BlockTownCode=" + IdCode;

            result = CallWebApi.callWebApiWihQueryString("Reporting", queryString, "");

        } catch (ClientProtocolException e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
        } catch (UnknownHostException | SocketException | SocketTimeoutException e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
            if (AndroidUtils.checkYourMobileDataConnection(context))
                result = "Request send not Properly";
            else
                result = "No Internet Connectivity";

        } catch (IOException e) {
            // Other I/O and unexpected failures keep the default result string and only raise the
            // failure flag.
            isServerConnectionFailed = true;
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
            isServerConnectionFailed = true;

        }
        return result;
    }

    @Override
    protected void onPostExecute(Object result) {
        super.onPostExecute(result);
        if (progressDialog != null)
            progressDialog.dismiss();

        // A success needs no caught exception, a reply other than an empty JSON array and no
        // ResponseError marker anywhere in the text; anything else goes to the error branch at the
        // end.
        if (result != null && !isServerConnectionFailed && !result.toString().equalsIgnoreCase("[]") && !result.toString().contains("ResponseError")) {

            // If parsing yields null or an empty list, the shared list is still cleared below, but
            // nothing is launched and no error is shown.
            schoolDetailList = SchoolDetail.getListFormServerJSON((String) result);

            // The shared list is emptied first and refilled only by the branch that starts the
            // activity, so the schools go through this global rather than the intent.
            Globlized.mTaskForceSchoolData.clear();


            if (schoolDetailList != null && schoolDetailList.size() > 0) {


                // For region types 2 and 3 every Daily or Monthly plus Rural or Urban pair does
                // the same thing: fill the shared list and pass the user, area, school object,
                // shift and date. Other data or area values launch nothing.
                if (mUser != null && mUser.getGeoRegionTypeId() == 2) {
                    if (data != null && data.equalsIgnoreCase("Daily")) {
                        if (Area != null && Area.equalsIgnoreCase("Rural")) {

                            Globlized.mTaskForceSchoolData.addAll(schoolDetailList);
                            Intent intent = new Intent(context, TaskForceReportSchoolWiseActivity.class);
                            intent.putExtra("mUserID", mUser);
                            intent.putExtra("AreaType", Area);
                            intent.putExtra("mSchoolDetailObj", mSchoolDetailObj);
                            intent.putExtra("Shift", data);
                            intent.putExtra("mDate",date);
                            context.startActivity(intent);
                        } else if (Area != null && Area.equalsIgnoreCase("Urban")) {

                            Globlized.mTaskForceSchoolData.addAll(schoolDetailList);
                            Intent intent = new Intent(context, TaskForceReportSchoolWiseActivity.class);
                            intent.putExtra("mUserID", mUser);
                            intent.putExtra("AreaType", Area);
                            intent.putExtra("mSchoolDetailObj", mSchoolDetailObj);
                            intent.putExtra("Shift", data);
                            intent.putExtra("mDate",date);
                            context.startActivity(intent);
                        }
                    } else if (data != null && data.equalsIgnoreCase("Monthly")) {

                        if (Area != null && Area.equalsIgnoreCase("Rural")) {

                            Globlized.mTaskForceSchoolData.addAll(schoolDetailList);
                            Intent intent = new Intent(context, TaskForceReportSchoolWiseActivity.class);
                            intent.putExtra("mUserID", mUser);
                            intent.putExtra("AreaType", Area);
                            intent.putExtra("mSchoolDetailObj", mSchoolDetailObj);
                            intent.putExtra("Shift", data);
                            intent.putExtra("mDate",date);
                            context.startActivity(intent);
                        } else if (Area != null && Area.equalsIgnoreCase("Urban")) {

                            Globlized.mTaskForceSchoolData.addAll(schoolDetailList);

                            Intent intent = new Intent(context, TaskForceReportSchoolWiseActivity.class);
                            intent.putExtra("mUserID", mUser);
                            intent.putExtra("AreaType", Area);
                            intent.putExtra("mSchoolDetailObj", mSchoolDetailObj);
                            intent.putExtra("Shift", data);
                            intent.putExtra("mDate",date);
                            context.startActivity(intent);
                        }

                    }
                } else if (mUser != null && mUser.getGeoRegionTypeId() == 3) {
                    // Region type 3 follows the same rules as region type 2.
                    if (data != null && data.equalsIgnoreCase("Daily")) {
                        if (Area != null && Area.equalsIgnoreCase("Rural")) {

                            Globlized.mTaskForceSchoolData.addAll(schoolDetailList);
                            Intent intent = new Intent(context, TaskForceReportSchoolWiseActivity.class);
                            intent.putExtra("mUserID", mUser);
                            intent.putExtra("AreaType", Area);
                            intent.putExtra("mSchoolDetailObj", mSchoolDetailObj);
                            intent.putExtra("Shift", data);
                            intent.putExtra("mDate",date);
                            context.startActivity(intent);
                        } else if (Area != null && Area.equalsIgnoreCase("Urban")) {

                            Globlized.mTaskForceSchoolData.addAll(schoolDetailList);
                            Intent intent = new Intent(context, TaskForceReportSchoolWiseActivity.class);
                            intent.putExtra("mUserID", mUser);
                            intent.putExtra("AreaType", Area);
                            intent.putExtra("mSchoolDetailObj", mSchoolDetailObj);
                            intent.putExtra("Shift", data);
                            intent.putExtra("mDate",date);
                            context.startActivity(intent);
                        }
                    } else if (data != null && data.equalsIgnoreCase("Monthly")) {

                        if (Area != null && Area.equalsIgnoreCase("Rural")) {

                            Globlized.mTaskForceSchoolData.addAll(schoolDetailList);
                            Intent intent = new Intent(context, TaskForceReportSchoolWiseActivity.class);
                            intent.putExtra("mUserID", mUser);
                            intent.putExtra("AreaType", Area);
                            intent.putExtra("mSchoolDetailObj", mSchoolDetailObj);
                            intent.putExtra("Shift", data);
                            intent.putExtra("mDate",date);
                            context.startActivity(intent);
                        } else if (Area != null && Area.equalsIgnoreCase("Urban")) {

                            Globlized.mTaskForceSchoolData.addAll(schoolDetailList);

                            Intent intent = new Intent(context, TaskForceReportSchoolWiseActivity.class);
                            intent.putExtra("mUserID", mUser);
                            intent.putExtra("AreaType", Area);
                            intent.putExtra("mSchoolDetailObj", mSchoolDetailObj);
                            intent.putExtra("Shift", data);
                            intent.putExtra("mDate",date);
                            context.startActivity(intent);
                        }

                    }
                } else if (mUser != null && mUser.getGeoRegionTypeId() == 4) {

                    // Region type 4 launches only when forwhat is "4" and the area is Rural. It
                    // sends IdCode instead of mSchoolDetailObj, since this path comes from the
                    // block or town id constructor.
                    if (forwhat!=null && forwhat.equalsIgnoreCase("4")){
                        if (data != null && data.equalsIgnoreCase("Daily")) {
                            if (Area != null && Area.equalsIgnoreCase("Rural")) {

                                Globlized.mTaskForceSchoolData.addAll(schoolDetailList);
                                Intent intent = new Intent(context, TaskForceReportSchoolWiseActivity.class);
                                intent.putExtra("mUserID", mUser);
                                intent.putExtra("AreaType", Area);
                                intent.putExtra("IdCode", IdCode);
                                intent.putExtra("Shift", data);
                                intent.putExtra("mDate",date);
                                context.startActivity(intent);
                            }

                        } else  if (data != null && data.equalsIgnoreCase("Monthly")) {
                            if (Area != null && Area.equalsIgnoreCase("Rural")) {

                                Globlized.mTaskForceSchoolData.addAll(schoolDetailList);
                                Intent intent = new Intent(context, TaskForceReportSchoolWiseActivity.class);
                                intent.putExtra("mUserID", mUser);
                                intent.putExtra("AreaType", Area);
                                intent.putExtra("IdCode", IdCode);
                                intent.putExtra("Shift", data);
                                intent.putExtra("mDate",date);
                                context.startActivity(intent);
                            }
                        }

                    }


                } else if (mUser != null && mUser.getGeoRegionTypeId() == 9) {
                    // Region type 9 mirrors type 4 but needs forwhat "9" and an Urban area. Any
                    // other region type, or a mismatched selector or area, leaves the shared list
                    // empty and opens nothing.
                    if (forwhat!=null && forwhat.equalsIgnoreCase("9")){
                        if (data != null && data.equalsIgnoreCase("Daily")) {
                            if (Area != null && Area.equalsIgnoreCase("Urban")) {

                                Globlized.mTaskForceSchoolData.addAll(schoolDetailList);
                                Intent intent = new Intent(context, TaskForceReportSchoolWiseActivity.class);
                                intent.putExtra("mUserID", mUser);
                                intent.putExtra("AreaType", Area);
                                intent.putExtra("IdCode", IdCode);
                                intent.putExtra("Shift", data);
                                intent.putExtra("mDate",date);
                                context.startActivity(intent);
                            }

                        } else  if (data != null && data.equalsIgnoreCase("Monthly")) {
                            if (Area != null && Area.equalsIgnoreCase("Urban")) {

                                Globlized.mTaskForceSchoolData.addAll(schoolDetailList);
                                Intent intent = new Intent(context, TaskForceReportSchoolWiseActivity.class);
                                intent.putExtra("mUserID", mUser);
                                intent.putExtra("AreaType", Area);
                                intent.putExtra("IdCode", IdCode);
                                intent.putExtra("Shift", data);
                                intent.putExtra("mDate",date);
                                context.startActivity(intent);
                            }
                        }

                    }


                }
            }

        } else {
            // Receives the raw result, which may be the default failure string, a connectivity
            // message or the server's error text, together with the failure flag.
            ResponseStatusCode.showResponseError(context, result, isServerConnectionFailed);
        }


    }
}
