/*
 * Offers a newly found version with Update and Later buttons. Its Context and five strings are
 * read once, in the no-argument constructor, from the static
 * AlertDialogForUserUpdateOrCancelValues holder, so the holder must be filled before the fragment
 * is created. Update opens UpdateInfoActivity in a fresh task and passes the strings as extras.
 */
package com.zennelio.Registration_OTP_Login_Class.AlertDialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.zennelio.Registration_OTP_Login_Class.AlertDialogValue.AlertDialogForUserUpdateOrCancelValues;
import com.zennelio.Registration_OTP_Login_Class.UpdateInfoActivity;

public class AllertForUserToUpdateOrCancel extends DialogFragment {
    Context context;
    String loggedOnUser, webUrlOfApk, apkFileName, appNewVersion, deviceID;

    /**
     * Copies values only when the holder's Context is non-null. Otherwise every field stays null,
     * and Update just closes the dialog.
     */
    public AllertForUserToUpdateOrCancel(){
        if (context == null && AlertDialogForUserUpdateOrCancelValues.context!= null) {
            context = AlertDialogForUserUpdateOrCancelValues.context;
            loggedOnUser = AlertDialogForUserUpdateOrCancelValues.loggedOnUser;
            webUrlOfApk = AlertDialogForUserUpdateOrCancelValues.webUrlOfApk;
            apkFileName = AlertDialogForUserUpdateOrCancelValues.apkFileName;
            appNewVersion = AlertDialogForUserUpdateOrCancelValues.appNewVersion;
            deviceID = AlertDialogForUserUpdateOrCancelValues.deviceID;
        }
    }
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final AlertDialog.Builder alertDialogBuilder=new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setTitle("WPLConnect").setMessage("New version available,Do you want to Update?").setPositiveButton("Update", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // if user clicks on update
                if (context == null) {
                    getDialog().dismiss();
                    return;
                }

                Intent intent = new Intent(context, UpdateInfoActivity.class);
                intent.putExtra("loggedOnUser", loggedOnUser);
                intent.putExtra("webUrlOfApk", webUrlOfApk);
                intent.putExtra("apkFileName", apkFileName);
                intent.putExtra("appNewVersion", appNewVersion);
                intent.putExtra("deviceID", deviceID);
                // isFromNotification is sent as the string "false", not a boolean, so the
                // receiving screen must read it with getStringExtra.
                intent.putExtra("isFromNotification", "false");
                // NEW_TASK lets a non-Activity Context start the screen. With CLEAR_TASK, the
                // current task is emptied so UpdateInfoActivity stands alone.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
                getDialog().dismiss();
            }
        }).setNegativeButton("Later", new DialogInterface.OnClickListener() {
            // No action is needed here, because an AlertDialog button closes the dialog by itself
            // after its listener runs.
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        return alertDialogBuilder.create();
    }
}
