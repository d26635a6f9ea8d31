/*
 * Shows an accept/decline screen for the privacy policy. Declining finishes the activity.
 * Accepting records the acceptance in SharedPreferences and opens the Data_Collection_Policy
 * screen in a fresh task.
 */
package com.zennelio.attendance;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.zennelio.attendance.exception.MyExceptionHandler;

public class Privacy_And_Policy extends Activity {

	
	Button btn_yes, btn_no;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.custom_dialog);
		Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(this
				.getApplicationContext()));
		getActionBar().hide();
		
		btn_yes = findViewById(R.id.btn_yes);
		btn_no  = findViewById(R.id.btn_no);
		
		btn_no.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Privacy_And_Policy.this.finish();	
			}
		});
		
		btn_yes.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Stores Is_Accepted = yes in the private For_Privacy_Policy file. commit writes
				// synchronously, so the value is saved before the next screen starts.
				SharedPreferences preferences = getSharedPreferences("For_Privacy_Policy", Context.MODE_PRIVATE);
				
				SharedPreferences.Editor editor = preferences.edit();
				editor.putString("Is_Accepted", "yes");
				 editor.commit();
				 
				 Intent in_Intent = new Intent(Privacy_And_Policy.this, Data_Collection_Policy.class);
				 
				 // CLEAR_TASK together with NEW_TASK discards the current task, so back from the
				 // next screen does not return here.
				 in_Intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				 in_Intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
				 in_Intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				 startActivity(in_Intent);
				
			}
		});
		
		
	}
}
