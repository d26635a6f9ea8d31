/*
 * A warning dialog asking the user to turn on location. Confirm opens the system location-source
 * settings, and cancel only closes the dialog. It is a SweetAlertDialog built and shown inside
 * onCreateDialog, and one context is used for both the dialog and the settings launch.
 */
package com.zennelio.attendance.dialogs;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.attendance.R;

public class AlertDialogForGpsSettings extends DialogFragment {

    Context context;

    public AlertDialogForGpsSettings() {

    }

    public AlertDialogForGpsSettings(Context context) {

        this.context = context;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {




        // The dialog and the settings launch both use the context given to the constructor,
        // or the hosting activity when the fragment was re-created without one.
        if (context == null) {
            context = getActivity();
        }
        // show() is called during onCreateDialog, and the same object is then returned as the
        // fragment's dialog.
        SweetAlertDialog pDialog = new SweetAlertDialog(context);

        pDialog.changeAlertType(SweetAlertDialog.WARNING_TYPE);
        pDialog.setConfirmText(getResources().getString(R.string.action_settingss));
        pDialog.setCancelText(getResources().getString(R.string.label_no));
        // Only a title is set; the dialog has no content text.
        pDialog.setTitleText(getResources().getString(R.string.enablegpsfirst) );
        pDialog.setCustomImage(R.drawable.alert_dialog_icon);
        pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {

                Intent gpsOptionsIntent = new Intent(
                        Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                // FLAG_ACTIVITY_NEW_TASK lets the launch work when the stored context is not an
                // Activity, such as an application context passed to the constructor.
                gpsOptionsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(gpsOptionsIntent);


                // The dialog is closed after the settings screen is started, so returning from
                // settings finds it gone.
                sweetAlertDialog.dismissWithAnimation();
            }
        })
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismissWithAnimation();
                    }
                })
                .show();

        return pDialog;
    }
}
