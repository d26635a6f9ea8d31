/*
 * Asks a yes/no question about mobile data. Yes opens the device's main Settings screen and closes
 * the dialog, and No only closes it. The title, message and button labels come from string
 * resources, and the builder takes the hosting activity as its context, so a copy re-created
 * through the empty constructor still works.
 */
package com.zennelio.attendance.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import com.zennelio.attendance.R;

public class AlertDialogForCheckingMobileDataConn extends DialogFragment{

    Context context;

    public AlertDialogForCheckingMobileDataConn()
    {

    }
    public  AlertDialogForCheckingMobileDataConn(Context context)
    {
        this.context = context;
    }
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {

        return new AlertDialog.Builder(getActivity())
                .setIcon(R.drawable.alert_dialog_icon)
                .setTitle(getResources().getString(R.string.mobileDataAlertTitle))
                .setMessage(getResources().getString(R.string.mobileDataAlertMessage))
                .setPositiveButton(getResources().getString(R.string.label_yes), new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int whichButton)
                    {
                       // ACTION_SETTINGS opens the top-level settings page, not a data-specific
                       // one.
                       Intent setting  = new Intent(Settings.ACTION_SETTINGS);
                        // Fragment.startActivity needs the fragment to be attached to an activity
                        // when Yes is tapped.
                        startActivity(setting);
                        // The null check covers a fragment that holds no dialog when the click
                        // arrives.
                        if (getDialog()!=null)
                            getDialog().dismiss();
                    }
                })
                .setNegativeButton(getResources().getString(R.string.label_no), new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int whichButton)
                    {
                        if(getDialog()!=null)
                            getDialog().dismiss();
                    }
                }).create();


    }

}
