/*
 * A Yes/No prompt built with SweetAlertDialog, using the offline message as its title.
 * onCreateDialog shows the SweetAlertDialog itself before returning it to the fragment. The No
 * path replaces the current task with Login_Activity.
 */
package com.zennelio.attendance.dialogs;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.Registration_OTP_Login_Class.Login_Activity;
import com.zennelio.attendance.R;

/**
 * Yes only closes the dialog. No opens Login_Activity. It uses the context passed to the
 * one-argument constructor, or the hosting activity when re-created without one.
 */
public class AlertOfflineCheckedToLogin extends DialogFragment{
	
	Context context;

	public AlertOfflineCheckedToLogin() { }

	public AlertOfflineCheckedToLogin(Context context) {
		this.context = context;

	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// After re-creation through the empty constructor the field is null, so the hosting
		// activity is used for both the dialog and the login intent.
		if (context == null) {
			context = getActivity();
		}

		final SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context);
		sweetAlertDialog.changeAlertType(SweetAlertDialog.NORMAL_TYPE);
		sweetAlertDialog.setConfirmText(getResources().getString(R.string.label_yes));
		sweetAlertDialog.setCancelText(getResources().getString(R.string.label_no));
		sweetAlertDialog.setTitleText(getResources().getString(R.string.offlineAlertMessage));
		sweetAlertDialog.setCustomImage(R.drawable.alert_dialog_icon);
		sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {

			@Override
			public void onClick(SweetAlertDialog sDialog) {

				sDialog.dismissWithAnimation();
				
			}

		})
		.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
			@Override
			public void onClick(SweetAlertDialog sweetAlertDialog) {
				
				Intent intent=new Intent(context,Login_Activity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				// NEW_TASK together with CLEAR_TASK clears the existing task before Login_Activity
				// starts, so Back cannot return to the earlier screens.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(intent);
				sweetAlertDialog.dismissWithAnimation();
			}
		}).show();
		
		return sweetAlertDialog;
	}

}
