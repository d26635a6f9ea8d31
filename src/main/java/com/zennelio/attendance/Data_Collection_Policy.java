/*
 * Records whether the user accepts data collection and then leaves the screen. Yes saves the
 * answer and opens WelcomeActivity as the root of a new task. No and Back both save a refusal and
 * close the screen. Each save uses commit, which writes the value synchronously before the code
 * goes on.
 */
package com.zennelio.attendance;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * Consent screen that stores "yes" or "no" under the key Is_Accepted in
 * "For_data_collection_Policy".
 */
public class Data_Collection_Policy extends Activity {
	Button btn_no, btn_yes;

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The action bar is hidden before the layout is set, so the consent layout appears without
		// it.
		getActionBar().hide();
		setContentView(R.layout.activity_data__collection__policy);
		btn_yes = findViewById(R.id.btn_yes);
		btn_no = findViewById(R.id.btn_no);

		btn_no.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				SharedPreferences prefs = getSharedPreferences(
						"For_data_collection_Policy", Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = prefs.edit();
				editor.putString("Is_Accepted", "no");
				// commit is synchronous, so the refusal is saved before finish closes the screen.
				editor.commit();
				finish();

			}
		});

		btn_yes.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				SharedPreferences prefs = getSharedPreferences(
						"For_data_collection_Policy", Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = prefs.edit();
				editor.putString("Is_Accepted", "yes");
				editor.commit();
				Intent account = new Intent(Data_Collection_Policy.this,
						WelcomeActivity.class);
				// CLEAR_TASK together with NEW_TASK clears the existing task, this screen
				// included, so back from WelcomeActivity does not return here, even though finish
				// is never called.
				account.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				account.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
				account.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(account);
			}
		});
	}

	@Override
	public void onBackPressed() {
		// After the default back handling runs, the refusal is saved the same way as by the No
		// button.
		super.onBackPressed();
		SharedPreferences prefs = getSharedPreferences("For_data_collection_Policy", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("Is_Accepted", "no");
		editor.commit();
		finish();
	}

}
