/*
 * Routes app start-up by two stored consent flags, each a "yes"/"no" string that reads as "no"
 * when never saved. With both accepted, it opens WelcomeActivity; otherwise the privacy policy
 * screen comes before the data collection screen. Every route starts the next screen in a new task
 * with the old task cleared, so pressing back does not return to this launcher.
 */
package com.zennelio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.zennelio.attendance.Data_Collection_Policy;
import com.zennelio.attendance.Privacy_And_Policy;
import com.zennelio.attendance.R;
import com.zennelio.attendance.WelcomeActivity;
import com.zennelio.attendance.exception.MyExceptionHandler;

public class MainLauncherActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_launcher);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getActionBar().hide();
        Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(getApplicationContext()));

        String isPrivacyPolicyAccepted = getSharedPreferences("For_Privacy_Policy", Context.MODE_PRIVATE).getString("Is_Accepted", "no");
        String isDataCollectionAccepted = getSharedPreferences("For_data_collection_Policy", Context.MODE_PRIVATE).getString("Is_Accepted", "no");

        // Both checks ignore case, so a stored "YES" counts as accepted.
        if(isPrivacyPolicyAccepted.equalsIgnoreCase("yes") && isDataCollectionAccepted.equalsIgnoreCase("yes")) {
            Intent intent = new Intent(MainLauncherActivity.this, WelcomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else if(!isPrivacyPolicyAccepted.equalsIgnoreCase("yes")) {
            Intent intent = new Intent(this, Privacy_And_Policy.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }else if(!isDataCollectionAccepted.equalsIgnoreCase("yes")){
            Intent intent = new Intent(this, Data_Collection_Policy.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }else{
            Intent intent= new Intent(this, Privacy_And_Policy.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

}
