/*
 * Shows the counts of selected and already surveyed AWCs passed in through the launching intent,
 * with a start button. Pressing start opens a non-dismissable dialog whose single button opens
 * DashboardForKayakalpItrt. Back and the Up arrow also lead to that dashboard.
 */
package com.zennelio.ICDSSurvey;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.zennelio.DashboardForKayakalpItrt;
import com.zennelio.attendance.R;
import com.zennelio.attendance.exception.MyExceptionHandler;

public class ICDSActivity extends AppCompatActivity {
    AppCompatButton btn_start;
    Intent intent;
    TextView tv_selectedawc,tv_workingawc;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_icdsactivity);
        // Installs a process-wide handler for uncaught exceptions, replacing whatever handler was
        // set before.
        Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(getApplicationContext()));
        if(getSupportActionBar()!=null) {
            getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("आंगनवाड़ी कायाकल्प सर्वे");
        }
        findViewByIsd();
        intent = getIntent();
        intent.getStringExtra("SchoolCode");
        String SelectedAWCCount =intent.getStringExtra("SelectedAWCCount");
        String DoneAWC =intent.getStringExtra("DoneAWC");
        // String concatenation turns a missing extra into the visible text "null" rather than an
        // empty label.
        tv_selectedawc.setText(""+SelectedAWCCount);
        tv_workingawc.setText(""+DoneAWC);

        btn_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog dialog = new Dialog(ICDSActivity.this);
                dialog.setContentView(R.layout.awc_survey_cloased);
                // Only touches outside are disabled here, so the dialog's own button is the
                // intended way forward.
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                AppCompatButton btn_alloted = dialog.findViewById(R.id.btn_alloted);
                btn_alloted.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Starts the dashboard without finishing this activity or dismissing the
                        // dialog.
                        Intent intent=new Intent(ICDSActivity.this,DashboardForKayakalpItrt.class);
                        startActivity(intent);
                    }
                });

            }
        });



    }

    private void findViewByIsd() {
        btn_start=findViewById(R.id.btn_start);
        tv_selectedawc=findViewById(R.id.tv_selectedawc);
        tv_workingawc=findViewById(R.id.tv_workingawc);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() already finishes the activity, and the dashboard is then started
        // on top.
        super.onBackPressed();
        startActivity(new Intent(this,DashboardForKayakalpItrt.class));
        finish();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId()==android.R.id.home) {
            onBackPressed();
        }
        // Returns true for every item, so no menu selection is passed on to the superclass.
        return true;
    }
}
