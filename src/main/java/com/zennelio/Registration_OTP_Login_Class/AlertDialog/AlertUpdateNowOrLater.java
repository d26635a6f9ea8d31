package com.zennelio.Registration_OTP_Login_Class.AlertDialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.widget.Toast;

import com.zennelio.Registration_OTP_Login_Class.AlertDialogValue.AlertUpdateNowOrLaterValues;
import com.zennelio.Registration_OTP_Login_Class.Login_Activity;

import org.json.JSONException;

import java.lang.reflect.Method;

public class AlertUpdateNowOrLater extends DialogFragment{

    Context applicationContext;
    String pathOfUpdate, deviceID, appOldVersionName, appNewVersion,loggedOnUser;

    /**
     * Copies values only when the holder's Context is set. Otherwise every field stays null, and
     * both buttons do nothing but close the dialog.
     */
    public AlertUpdateNowOrLater(){
        if (applicationContext==null && AlertUpdateNowOrLaterValues.applicationContext!=null) {
            applicationContext=AlertUpdateNowOrLaterValues.applicationContext;
            pathOfUpdate=AlertUpdateNowOrLaterValues.pathOfUpdate;
            deviceID=AlertUpdateNowOrLaterValues.deviceID;
            appOldVersionName=AlertUpdateNowOrLaterValues.appOldVersionName;
            appNewVersion=AlertUpdateNowOrLaterValues.appNewVersion;
            loggedOnUser=AlertUpdateNowOrLaterValues.loggedOnUser;
        }
    }

    /**
     * The values passed here live only in this instance, so a copy that the framework rebuilds
     * through the no-argument constructor depends on the static holder instead.
     */
    public AlertUpdateNowOrLater(Context applicationContext, String pathOfUpdate, String deviceID, String appOldVersionName, String appNewVersion, String loggedOnUser) {
        this.applicationContext = applicationContext;
        this.pathOfUpdate = pathOfUpdate;
        this.deviceID = deviceID;
        this.appOldVersionName = appOldVersionName;
        this.appNewVersion = appNewVersion;
        this.loggedOnUser = loggedOnUser;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final AlertDialog.Builder alertDialogBuilder=new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setMessage("Updated WPL App is Downloaded Successfully," +
                "Do you want to install now ?").setPositiveButton("Install", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                try {
                    installUpdate();
                }catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs after installUpdate returns, whatever it did.
                getDialog().dismiss();
            }
        }).setNegativeButton("Install Later", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (applicationContext == null) {
                    getDialog().dismiss();
                    return;
                }

                // The keys match the field names, so whoever reads AppUpdateInfo back must use
                // these exact spellings.
                SharedPreferences.Editor editor = applicationContext.getSharedPreferences("AppUpdateInfo", Context.MODE_PRIVATE).edit();
                editor.putString("pathOfUpdate", pathOfUpdate);
                editor.putString("deviceID", deviceID);
                editor.putString("appOldVersionName", appOldVersionName);
                editor.putString("appNewVersion", appNewVersion);
                editor.putString("loggedOnUser", loggedOnUser);
                // commit writes synchronously, so the values are stored before CLEAR_TASK below
                // tears down the current task.
                editor.commit();
                getDialog().dismiss();
                Intent intent = new Intent(applicationContext, Login_Activity.class);
                // CLEAR_TASK only works together with NEW_TASK. Together they empty the current
                // task and leave Login_Activity as its only activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        return alertDialogBuilder.create();
    }


    /**
     * Builds an ACTION_VIEW intent for the package file and starts it from the stored Context.
     * NEW_TASK is needed because that Context may not be an Activity. With a null Context the
     * method returns before even the toast is shown.
     */
    private void installUpdate() throws JSONException {
        if (applicationContext == null) {
            return;
        }
        Toast.makeText(applicationContext, "Installing...", Toast.LENGTH_LONG).show();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
                Log.i("DEBUG", "installing...");
                Intent promptInstall = new Intent();
                promptInstall.setAction(Intent.ACTION_VIEW);
                promptInstall.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                promptInstall.setDataAndType(Uri.parse("file://" + pathOfUpdate),
                        "application/vnd.android.package-archive");
                Log.d("DEBUG", "About to install new .apk");
                applicationContext.startActivity(promptInstall);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(applicationContext, "Unable to install update", Toast.LENGTH_LONG).show();
            }
        } else {
            Log.i("DEBUG", "installing...");
            Intent promptInstall = new Intent();
            promptInstall.setAction(Intent.ACTION_VIEW);
            promptInstall.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            promptInstall.setDataAndType(Uri.parse("file://" + pathOfUpdate),
                    "application/vnd.android.package-archive");
            Log.d("DEBUG", "About to install new .apk");
            applicationContext.startActivity(promptInstall);
        }
    }
}
