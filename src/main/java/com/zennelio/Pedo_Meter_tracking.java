/*
 * Starts and stops a step-counting service from two buttons and shows the stored step count. The
 * start button launches StepCounter only when isServiceRunning finds no running instance, after
 * first clearing the service-run flag in Preferences. The stop button clears that flag, resets the
 * stored count and stops the service. The displayed count is read once in onCreate and is not
 * refreshed while the screen stays open.
 */
package com.zennelio;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zennelio.attendance.R;
import com.zennelio.attendance.data.Preferences;

public class Pedo_Meter_tracking extends Activity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pedo_meter_tracking);

        getActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));

        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setDisplayShowHomeEnabled(true);

        Button formapshow=findViewById(R.id.formapshow);
        formapshow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });
         Button forcountstart=findViewById(R.id.forwalkcount);
         TextView stepcount=findViewById(R.id.stepcount);



        forcountstart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against a second start, since startService on a running service would
                // deliver it another start command.
                if (!isServiceRunning()) {
                    // Reset service run when starting the service
                    Preferences.setServiceRun(Pedo_Meter_tracking.this, false);

                    Intent serviceClickedInNotification = new Intent(Pedo_Meter_tracking.this, StepCounter.class);
                    startService(serviceClickedInNotification);
                }

            }
        });

            Button forcountstop=findViewById(R.id.forcountstop);

        forcountstop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both preference writes happen before stopService, so the flag and the count are
                // already reset when the service is asked to stop.
                Preferences.setServiceRun(Pedo_Meter_tracking.this, false);
                Preferences.resetStepCount(Pedo_Meter_tracking.this);

                Intent serviceClickedInNotification=new Intent(Pedo_Meter_tracking.this,StepCounter.class);
                stopService(serviceClickedInNotification);
            }
        });

        stepcount.setText("" + Preferences.getStepCount(this));


    }

    private boolean isServiceRunning() {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // Returns true at the first reported service whose class name equals StepCounter's fully
        // qualified name, and false once the list is exhausted.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (StepCounter.class.getName()
                    .equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, so only the home/up arrow has an effect, and it goes back.
        if(item.getItemId()== android.R.id.home){
            onBackPressed();
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // finish is called after the default back handling has run.
        finish();

    }

}
