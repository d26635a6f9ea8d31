/*
 * Tells the user that the server could not be reached, using the serverConnection string
 * resources, with one OK button that closes the dialog. The builder takes the hosting activity
 * rather than a stored context, so a copy re-created through the empty constructor shows the same
 * dialog.
 */
package com.zennelio.attendance.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.zennelio.attendance.R;

public class AlertDialogForCheckingServerConnection extends DialogFragment{

    Context context;

    public AlertDialogForCheckingServerConnection()
    {

    }
    public  AlertDialogForCheckingServerConnection(Context context)
    {
        this.context = context;
    }
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {

        // Built fresh from getActivity each time the framework asks for the dialog.
        return new AlertDialog.Builder(getActivity())
                .setIcon(R.drawable.alert_dialog_icon)
                .setTitle(getResources().getString(R.string.serverConnectionAlertTitle))
                .setMessage(getResources().getString(R.string.serverConnectionAlertMessage))
                .setPositiveButton("OK", new DialogInterface.OnClickListener()
                {

                    public void onClick(DialogInterface dialog, int whichButton)
                    {
                        // The null check covers the case where the fragment holds no dialog when
                        // OK is tapped.
                        if(getDialog()!=null)
                            getDialog().dismiss();
                    }
                }).create();


    }

}
