/*
 * Fetches district-level student attendance from the Reporting web API in the background and opens
 * a state-level or district-level attendance screen with it. doInBackground builds a query from
 * the date, data type and data, and turns network failures into a message plus a failure flag.
 * onPostExecute either reports the error through ResponseStatusCode or parses the reply into
 * SchoolDetail entries. Those entries go into the shared Globlized.mStudentAttendanceList before a
 * screen is started.
 */
package com.zennelio.Thread;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.Reporting.SchoolDetail;
import com.zennelio.StudentAttendanceDistrictWise;
import com.zennelio.StudentAttendanceStateActivity;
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

public class ThreadForDistrictDataStudent extends AsyncTask<Void, Long, Object> {
    private String MODE;
    private String queryString;

    /**
     * Set by every catch in doInBackground, and checked first in onPostExecute.
     */
    boolean isServerConnectionFailed = false;
    Context context;
    ProgressDialog progressDialog;
    private String date;
    private String dataType;
    private String data;

    User mUser;

    /**
     * The user's GeoRegionTypeId picks the target screen, and the user is passed on to it as an
     * extra.
     */
    public ThreadForDistrictDataStudent(Context context, String date, String dataType, String data, User mUSerID) {
        this.context = context;
        this.date = date;
        this.dataType = dataType;
        this.data = data;
        this.mUser = mUSerID;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The dialog cannot be cancelled and stays up until onPostExecute dismisses it.
        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle(context.getResources().getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    protected Object doInBackground(Void... voids) {
        // Stays "ServerSideException" when a ClientProtocolException, plain IOException or other
        // exception ends the call. The failure flag then sends it to the error display.
        Object result = "ServerSideException";
        MODE = "DistrictData";
        try {
            // For example, date d, dataType "SA" and data x give
            // mode=DistrictData&Date=d&DataType=SA&Data=x, with the values appended unchanged.
            queryString = "mode=" + MODE + "&Date=" + date + "&DataType=" + dataType + "&Data=" + data;
            result = CallWebApi.callWebApiWihQueryString("Reporting", queryString, "");
        } catch (ClientProtocolException e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
        } catch (UnknownHostException ue) {
            // UnknownHostException, SocketException and SocketTimeoutException are IOException
            // subtypes, so they must be caught before IOException. Each picks its message by
            // whether a mobile data connection is found.
            ue.printStackTrace();
            isServerConnectionFailed = true;
            if (AndroidUtils.checkYourMobileDataConnection(context)) {
                result = "Request send not Properly";
            } else {
                result = "No Internet Connectivity";
            }
        } catch (SocketException se) {
            se.printStackTrace();
            isServerConnectionFailed = true;
            if (AndroidUtils.checkYourMobileDataConnection(context)) {
                result = "Request send not Properly";
            } else {
                result = "No Internet Connectivity";
            }
        } catch (SocketTimeoutException st) {
            st.printStackTrace();
            isServerConnectionFailed = true;
            if (AndroidUtils.checkYourMobileDataConnection(context)) {
                result = "Request send not Properly";
            } else {
                result = "No Internet Connectivity";
            }
        } catch (IOException e) {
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

        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // The failure flag is checked here, so even a fallback message string is shown as an error
        // rather than parsed.
        if (result == null || isServerConnectionFailed || result.toString().equalsIgnoreCase("[]") || result.toString().contains("ResponseError")) {
            ResponseStatusCode.showResponseError(context, result, isServerConnectionFailed);
        } else {
            List<SchoolDetail> mList = SchoolDetail.getListFormServerJSON((String) result);
            // The shared list is cleared first, so an empty reply or an unhandled region type
            // leaves it empty.
            Globlized.mStudentAttendanceList.clear();
            if (mList != null && mList.size() > 0) {
                // For region type 2 or 3 the list is filled. A screen opens only when dataType is
                // "SA": the state screen for 2, the district screen for 3.
                if (mUser != null && mUser.getGeoRegionTypeId() == 2) {
                    Globlized.mStudentAttendanceList.addAll(mList);
                    if (dataType != null && dataType.equalsIgnoreCase("SA")) {
                        Intent intent = new Intent(context, StudentAttendanceStateActivity.class);
                        // The User object is passed as an extra, which requires User to be
                        // Parcelable or Serializable.
                        intent.putExtra("mUserID", mUser);
                        intent.putExtra("mDate", date);
                        context.startActivity(intent);
                    }
                } else if (mUser != null && mUser.getGeoRegionTypeId() == 3) {
                    Globlized.mStudentAttendanceList.addAll(mList);
                    if (dataType != null && dataType.equalsIgnoreCase("SA")) {
                        Intent intent = new Intent(context, StudentAttendanceDistrictWise.class);
                        intent.putExtra("mUserID", mUser);
                        intent.putExtra("mDate", date);
                        context.startActivity(intent);
                    }
                }
            }
        }
    }
}
