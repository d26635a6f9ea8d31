/*
 * Shows a non-cancelable "new version available" alert whose single button first sets the Sankul
 * flag in the local teacher database, but only when the "Designation" preferences ask for it, and
 * then opens the app's store listing. The no-argument constructor leaves the context null, so
 * onCreateDialog falls back to the hosting activity.
 */
package com.zennelio.attendance.update;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;

public class AllertForUserToUpdateOrCancel extends DialogFragment {

	/**
	 * Null when the fragment is built through the empty constructor; onCreateDialog then fills it
	 * from getActivity().
	 */
	Context context;
	String loggedOnUser = "";
	String webUrlOfApk = "", apkFileName = "", appNewVersion = "";
	String deviceID = "";

	public AllertForUserToUpdateOrCancel(Context context, String loggedOnUser,
			String webUrlOfApk, String apkFileName, String appNewVersion, String deviceID) {
		this.context = context;
		this.loggedOnUser = loggedOnUser;
		this.webUrlOfApk = webUrlOfApk;
		this.apkFileName = apkFileName;
		this.appNewVersion = appNewVersion;
		this.deviceID = deviceID;
	}

	public AllertForUserToUpdateOrCancel() {
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// The framework recreates a DialogFragment through its empty constructor, which leaves
		// this field unset.
		if (context == null) {
			context = getActivity();
		}
		SweetAlertDialog pDialog = new SweetAlertDialog(context);
		pDialog.changeAlertType(SweetAlertDialog.NORMAL_TYPE);
		pDialog.setConfirmText(getResources().getString(
				R.string.update));
		// Back press and outside taps do not close the dialog, so it ends only through the update
		// button.
		pDialog.setCancelable(false);
		pDialog.setTitleText(getResources().getString(
				R.string.alert));
		pDialog.setContentText(getResources().getString(
				R.string.New_version_available));
		pDialog
		.setCustomImage(R.drawable.alert_dialog_icon);
		pDialog.setConfirmClickListener(
				new SweetAlertDialog.OnSweetClickListener() {
					@Override
					public void onClick(SweetAlertDialog sDialog) {

						// Any failure while reading the preferences or writing the database is
						// swallowed, so the store page still opens.
						try{
							SharedPreferences designation = context
									.getSharedPreferences(
											"Designation", Context.MODE_PRIVATE);
							// A missing key reads as "0" and skips the database write; only "1",
							// in any letter case, triggers it.
							String isSankul = designation.getString("IsSankul", "0");

							if(isSankul!=null && isSankul.equalsIgnoreCase("1")){
								TeacherDataSource tds = new TeacherDataSource(
										context);
								tds.open();
								tds.updateSa05User_IsSankul("1");
								tds.close();
							}
						}catch(Exception e){

						}

						// Open the store page, falling back to the web version
						String packageName = context
								.getPackageName();
						// The market: scheme is handled by an installed store app; without one,
						// ActivityNotFoundException sends the user to the browser URL instead.
						try {
							startActivity(new Intent(
									Intent.ACTION_VIEW,
									Uri.parse("market://details?id="
											+ packageName)));
						} catch (ActivityNotFoundException e) {
							startActivity(new Intent(
									Intent.ACTION_VIEW,
									Uri.parse("https://play.google.com/store/apps/details?id="
											+ packageName)));
						} catch (Exception e) {
							// Any other launch failure also falls back to the web listing.
							startActivity(new Intent(
									Intent.ACTION_VIEW,
									Uri.parse("https://play.google.com/store/apps/details?id="
											+ packageName)));
						}

						sDialog.dismissWithAnimation();
					}

				}).show();
		// The same instance that was already shown is returned, so the fragment manages the
		// visible dialog.
		return pDialog;
	}
}
