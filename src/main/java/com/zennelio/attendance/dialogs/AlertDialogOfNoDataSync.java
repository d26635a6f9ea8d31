package com.zennelio.attendance.dialogs;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.attendance.R;

/**
 * Lists the dates whose attendance has not been synced. It depends on the context and array from
 * the two-argument constructor, because the no-argument one leaves both null.
 */
public class AlertDialogOfNoDataSync extends DialogFragment {

	String[] arrayOfAttendanceDateNotSyncToServer;
	Context context;

	public AlertDialogOfNoDataSync() { }

	public AlertDialogOfNoDataSync(Context context, String[] arrayOfAttendanceDateNotSyncToServer) {
		this.context = context;
		this.arrayOfAttendanceDateNotSyncToServer = arrayOfAttendanceDateNotSyncToServer;

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Rebuilt by the system (a turned phone, a restarted process) through the empty
		// constructor, it has no context or dates: it closes, and the screen lists the dates again.
		if (context == null) {
			setShowsDialog(false);
			dismissAllowingStateLoss();
		}
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {

		//  Listing the dates whose attendance data is not synced to the server
		String messageDialog = context.getResources().getString(R.string.titleDataisNotSync) + "\n";

		// Each date goes on its own line under a blank line, for example heading +
		// "\n\n2021-03-05\n2021-03-06". An empty array shows the heading only.
		for (int dateLength = 0; dateLength < arrayOfAttendanceDateNotSyncToServer.length; dateLength++ ){
			messageDialog = messageDialog + "\n" + arrayOfAttendanceDateNotSyncToServer[dateLength];
		}

		final SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context);
		sweetAlertDialog.changeAlertType(SweetAlertDialog.WARNING_TYPE);
		sweetAlertDialog.setConfirmText(getResources().getString(R.string.dismiss));
		sweetAlertDialog.setTitleText(getResources().getString(R.string.NoAttendanceSyncingDateWise));
		sweetAlertDialog.setContentText(messageDialog);
		sweetAlertDialog.setCustomImage(R.drawable.alert_dialog_icon);
		sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
			@Override
			public void onClick(SweetAlertDialog sweetAlertDialog) {

				sweetAlertDialog.dismissWithAnimation();

			}

		}).show();
		
		return sweetAlertDialog;
	}
}
