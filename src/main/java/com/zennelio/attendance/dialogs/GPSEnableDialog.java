/*
 * Builds a warning-style SweetAlertDialog from a title resource and a message stored in the
 * arguments bundle, with the context held in a field. The confirm button opens the system location
 * source settings screen and closes the dialog. The cancel button, labelled No, only closes it.
 * SchoolMainActivity shows it when the location service check fails before the camera opens.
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

/**
 * Asks the user to switch location on. Confirm opens the location source settings, cancel only
 * dismisses.
 */
public class GPSEnableDialog extends DialogFragment {

    Context context;

    public GPSEnableDialog() {
    }

    public static GPSEnableDialog newInstance(Context context, int title, String message) {
        GPSEnableDialog dialog = new GPSEnableDialog();
        dialog.context = context;
        Bundle args = new Bundle();
        args.putInt("title", title);
        args.putString("message", message);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Uses the host activity when no context was passed; final so the confirm listener can
        // start the settings screen with it.
        final Context dialogContext = context != null ? context : getActivity();
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(dialogContext, SweetAlertDialog.WARNING_TYPE);
        sweetAlertDialog.setTitleText(getResources().getString(getArguments().getInt("title")));
        sweetAlertDialog.setContentText(getArguments().getString("message"));
        sweetAlertDialog.setConfirmText(getResources().getString(R.string.action_settingss));
        sweetAlertDialog.setCancelText(getResources().getString(R.string.label_no));
        sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                Intent gpsOptionsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                // NEW_TASK lets the settings screen start even when the context is not an
                // activity.
                gpsOptionsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                dialogContext.startActivity(gpsOptionsIntent);
                sDialog.dismissWithAnimation();
            }
        });
        sweetAlertDialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                sDialog.dismissWithAnimation();
            }
        });
        return sweetAlertDialog;
    }
}
