/*
 * Shows a two-button connectivity dialog that either opens the system Settings screen or closes
 * the dialog and finishes a stored Activity. That Activity comes from the static holder
 * AlertDialogForConnectivitySettingValues, which must be set before the fragment is constructed.
 * The no-argument constructor copies it into both fields, so a fragment that the framework
 * rebuilds gets the same Activity.
 */
package com.zennelio.Registration_OTP_Login_Class.AlertDialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import com.zennelio.Registration_OTP_Login_Class.AlertDialogValue.AlertDialogForConnectivitySettingValues;

public class AlertDialogForConnectivitySetting extends DialogFragment {

    Context context;
    public Activity splashActivity;
    /**
     * The framework recreates a DialogFragment through its no-argument constructor, so the values
     * come from the static holder. If the holder is still null, both fields stay null and each
     * button only dismisses the dialog.
     */
    public AlertDialogForConnectivitySetting(){
        if (context == null && AlertDialogForConnectivitySettingValues.context   != null) {
            context = AlertDialogForConnectivitySettingValues.context;
            splashActivity=AlertDialogForConnectivitySettingValues.context;
        }
    }
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final AlertDialog.Builder alertDialogBuilder=new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setTitle("").setMessage("Connectivity").setPositiveButton("Setting", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (context==null) {
                    getDialog().dismiss();
                    return;
                }
                Intent intent = new Intent(
                                        Settings.ACTION_SETTINGS);
                // NEW_TASK starts the Settings screen as its own task instead of on top of this
                // one.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                getDialog().dismiss();
            }
        }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (context==null) {
                    getDialog().dismiss();
                    return;
                }
                getDialog().dismiss();
                // Finishes the Activity taken from the holder; context and splashActivity point to
                // the same object.
                splashActivity.finish();
            }
        });

        return alertDialogBuilder.create();
    }
}
