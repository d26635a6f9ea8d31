package com.zennelio.attendance;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zennelio.attendance.dialogs.DeleteAlertDialog;
import com.zennelio.attendance.entity.A05_AuthenticateUserAdmin;
import com.zennelio.attendance.exception.MyExceptionHandler;

/**
 * Admin screen that deletes stored data for the admin's block and district after the user confirms
 * in a dialog.
 */
public class DataCleanActivity extends Activity {

	String districtCode, blockCode;
	Animation myanimation;

	// click listener of the delete button; asks for confirmation before deleting
	private View.OnClickListener dataRemoveListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			// start the click animation
			v.startAnimation(myanimation);
			// The codes are read when the button is clicked, so they hold the values set in
			// onCreate. The dialog also receives the progress bar.
			DeleteAlertDialog.newInstance(
					R.string.are_you_sure,
					DataCleanActivity.this,
					getResources().getString(R.string.deleteData),
					blockCode,
					districtCode,
					(ProgressBar) findViewById(R.id.progressBar1))
					.show(getFragmentManager(), "alert");
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Installed before setContentView so failures during layout inflation reach the handler
		// too.
		Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(this));
		setContentView(R.layout.activity_data_clean);

		myanimation = AnimationUtils.loadAnimation(this, R.anim.zoom_enter);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		ImageButton delete_data_imgbutton = findViewById(R.id.delete_data_imgbutton);

		// applying the click event on the image
		delete_data_imgbutton.setOnClickListener(dataRemoveListener);

		// admin user details passed in the intent
		A05_AuthenticateUserAdmin adminUser = (A05_AuthenticateUserAdmin) getIntent()
				.getExtras().getParcelable("adminUserDetail");
		// The launching intent must carry an "adminUserDetail" parcelable. These two codes come
		// only from it and are passed to the delete dialog.
		blockCode = adminUser.getAuthenticateUser_BlockCode();
		districtCode = adminUser.getAuthenticateUser_DistrictCode();

		// setting user name
		TextView txtUerName = findViewById(R.id.welcomeText);
		txtUerName.setText("Welcome ! "
				+ adminUser.getAuthenticateUser_UserName());
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.data_clean, menu);
		return true;
	}

}
