/*
 * Builds a Messaging record and posts it as JSON to the Upasthiti endpoint with mode
 * SendMessageFromApps. It gathers the school code and user name from the local database, plus the
 * device id, the app version and the current timestamp. messageFor "TA" sends the given text with
 * a fixed suffix; "BW" sends the stored download and upload speeds. When the reply contains "1"
 * and the message is a TA one, the same details are recorded in the local teacher attendance
 * message table. doInBackground returns null on every path, so callers cannot read success from
 * it.
 */
package com.zennelio.attendence.messagethread;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.AsyncTask;

import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.Thread.ThreadToUpdateToken;
import com.zennelio.attendance.entity.TeacherDataSource;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONObject;

public class sendTeacherAttendanceInfoToServer extends AsyncTask<String, Long, Boolean> {
    Context context;
    ArrayList<String> list;
    String messageData;
    String dateTime;
    String deviceId;
    String appsVersion;
    JSONObject jsonobj;
    String textmessagebandwidth;
    String messageFor;
    String schoolCode;
    String userName;

    public sendTeacherAttendanceInfoToServer(Context context, String messageFor, String messageData) {
        this.context = context;

        this.messageFor = messageFor;
        this.messageData = messageData;
    }


    @Override
    protected Boolean doInBackground(String... args) {
        String uri = "Upasthiti";
        TeacherDataSource teacherDataSource = new TeacherDataSource(context);
        teacherDataSource.open();
        list = teacherDataSource.getSchoolcodeAndUsername();
        teacherDataSource.close();
        // Index 0 holds the school code and index 1 the user name; an empty list leaves both null
        // in the message.
        if (list.size() != 0) {
            schoolCode = list.get(0);
            userName = list.get(1);
        }

        // "HH" is a 24-hour clock, so 13:05 and 01:05 format as "13:05" and "01:05".
        // It uses the device's default time zone.
        SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        //year-month-day
        Date date = new Date();

        dateTime = dateformat.format(date);
        SharedPreferences sharedPreferences = context.getSharedPreferences("userNamePassword", Context.MODE_PRIVATE);
        // Read from the userNamePassword file, not the DeviceID file that holds the token; "not
        // found" is sent when absent.
        deviceId = sharedPreferences.getString("deviceId", "not found");

        Messaging messaging = new Messaging();
        PackageInfo pInfo = null;
        try {
            pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // appsVersion stays null when the package lookup fails.
        if (pInfo != null) {
            appsVersion = pInfo.versionName;
        }

        // Any other messageFor value leaves the message text unset.
        if (messageFor.equalsIgnoreCase("TA")) {
            // For example, messageData "Absent " becomes "Absent Data Not Transfered".
            messaging.setMessageText(messageData + "" + "Data Not Transfered");
        } else if (messageFor.equalsIgnoreCase("BW")) {
            SharedPreferences sharedPreferenceskbps = context.getSharedPreferences("SharedPrefBandWidth", Context.MODE_PRIVATE);
            String dnbandwidthkbps = sharedPreferenceskbps.getString("dnbandwidthkbps", "notFound");
            String upbandwidthkbps = sharedPreferenceskbps.getString("upbandwidthkbps", "notfound");
            // With stored values 120 and 40, the text is "Downloaded Speed in KBPS 120 and
            // Uploaded Speed in KBPS 40"; missing values appear as "notFound" and "notfound".
            textmessagebandwidth = "Downloaded Speed in KBPS" + " " + dnbandwidthkbps + " " + "and" + " " + "Uploaded Speed in KBPS" + " " + upbandwidthkbps + "";
            messaging.setMessageText(textmessagebandwidth);
        }
        messaging.setDeviceID(deviceId);
        messaging.setMessageFor(messageFor);
        messaging.setMessageOn(dateTime);
        messaging.setAppsVersion(appsVersion);
        messaging.setSchoolCode(schoolCode);
        messaging.setUserName(userName);

        String Data = Messaging.createJSONFromData(messaging);//obj to json
        String Output = null;
        try {
            SharedPreferences sh = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
            String AccessToken = sh.getString("AccessToken", "0");
            sh.getString("SA10_UserType", "0");
            String ModeUse = "mode=SendMessageFromApps";


            CallWebApi.url = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE).getString("URL", null);

            // The String cast is inside the try, so a non-String result is caught and leaves
            // Output null.
            Output = (String) CallWebApi.callWebApiPostMethodwithMode2(uri, Data, ModeUse, AccessToken);
            // A rejected token starts a refresh task and returns at once, so nothing is stored
            // locally.
            if (Output != null && Output.toString().contains("Unauthorized from server")) {

                try {
                    new ThreadToUpdateToken(context).execute();

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Success is a substring test for "1", so any reply containing that digit counts.
            if (Output != null && Output.contains("1")) {


                // Only TA messages are saved locally, with status "true"; BW reports are not
                // stored.
                if (messageFor.equalsIgnoreCase("TA")) {
                    TeacherDataSource teacherDataSource1 = new TeacherDataSource(context);
                    teacherDataSource1.open();
                    teacherDataSource1.insertMessageDataOfTeacherAttendence(userName, deviceId, schoolCode, "TA", dateTime, messageData, appsVersion, "true");
                    teacherDataSource1.close();

                }


            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
