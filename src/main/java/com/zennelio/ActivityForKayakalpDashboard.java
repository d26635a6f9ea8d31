/*
 * Shows the renovation dashboard. It greets the signed-in user with details read from the local
 * TeacherDataSource, then routes taps to the questionnaire, report and reject-report screens. The
 * IsKGVP extra picks the mode. When it equals "1", ignoring case, the screen uses the
 * new-renovation labels and, if the connectivity check passes, starts background threads that
 * fetch previous survey data, the academic year and indicator data. Every outgoing Intent forwards
 * User_typeId and IsKGVP so the next screen stays in the same mode.
 */
package com.zennelio;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zennelio.NewKGBVAwasthapnaye.KGBVQuestionairActivity;
import com.zennelio.NewKGBVAwasthapnaye.Thread.ThreadForGettingAcadamicYear;
import com.zennelio.NewKGBVAwasthapnaye.Thread.ThreadForGettingPreviousData;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.Thread.ThreadForGettingRenovationQuestionairData;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.utils.AndroidUtils;

import java.util.ArrayList;
import java.util.List;

public class ActivityForKayakalpDashboard extends AppCompatActivity {
    Bundle bundle;
    String User_typeId, IsKGVP;
    TextView forpersonschool, forpersonDistrict;
    TextView for_welcomepersonname;
    LinearLayout forkayakalp, forReject;
    TextView tv_kayakalp, tv_kayakalpReport;
    LinearLayout forReport, forRejectReport;
    LinearLayout ll_forReject;
    /**
     * Answer-sheet rows are read once in onCreate. Both the visibility check for ll_forReject and
     * the forReject click use this snapshot, so it is not refreshed while the activity stays
     * alive.
     */
    List<String> lstAnswerSheet = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_for_kayakalp_dashboard);
        bundle = getIntent().getExtras();
        // Without extras, both values stay null, and the IsKGVP null checks below then treat the
        // screen as the older renovation mode.
        if (bundle != null) {
            User_typeId = bundle.getString("User_typeId");
            IsKGVP = bundle.getString("IsKGVP");


        }
        for_welcomepersonname = findViewById(R.id.for_welcomepersonname);
        forpersonDistrict = findViewById(R.id.forpersonDistrict);
        forpersonschool = findViewById(R.id.forpersonschool);
        // The data source stays open through the count queries and the answer-sheet read below. It
        // is closed before the click listeners are set, so the listeners must not query it.
        TeacherDataSource teacherDataSource = new TeacherDataSource(this);
        teacherDataSource.open();
        User SA05Details = teacherDataSource.getSA05Details();
        // Each shown value falls back to "N/A" when it is null. For example, the district line
        // reads "<District label> : <district>  <Block label> : <block>".
        if (SA05Details != null) {
            for_welcomepersonname.setText
                    (getResources().getString(R.string.welocme).concat(" : ").concat(
                            SA05Details.getPerson_Name() == null ? "N/A" : SA05Details.getPerson_Name()
                    ).concat("(" + SA05Details.getDesignation_Name() + ")"));
            forpersonDistrict.setText(getResources().getString(R.string.district).concat(" : ").concat(
                    SA05Details.getDistrict_Name() == null ? "N/A" : SA05Details.getDistrict_Name())
                    .concat("  ")
                    .concat(getResources().getString(R.string.Block))
                    .concat(" : ")
                    .concat(SA05Details.getBlock_Name() == null ? "N/A" : SA05Details.getBlock_Name()));
            forpersonschool.setText(getResources().getString(R.string.School).concat(" : ").concat(SA05Details.getSchoolname() == null ? "N/A" : SA05Details.getSchoolname()));
        }
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        forkayakalp = findViewById(R.id.forkayakalp);
        forReport = findViewById(R.id.forReport);
        tv_kayakalp = findViewById(R.id.tv_kayakalp);
        ll_forReject = findViewById(R.id.ll_forReject);
        forReject = findViewById(R.id.forReject);
        forRejectReport = findViewById(R.id.forRejectReport);
        tv_kayakalpReport = findViewById(R.id.tv_kayakalpReport);
        lstAnswerSheet = teacherDataSource.getAll_AnsweSheet();
        // Remote data is fetched only in the "1" mode, and only when the connectivity check
        // passes. The previous-data and indicator fetches are skipped once their local tables
        // already hold rows, that is, when the count is above zero.
        if (IsKGVP != null && IsKGVP.equalsIgnoreCase("1")) {
            tv_kayakalp.setText(getResources().getString(R.string.newRenovation1));
            tv_kayakalpReport.setText(getResources().getString(R.string.newRenovationReport));
            getSupportActionBar().setTitle(getResources().getString(R.string.newRenovation1));
            if (AndroidUtils.checkYourMobileDataConnection(this)) {
                int surveyEntryCount = teacherDataSource.getcountOftbl_KA_KGBVSUrvayEntry();
                if (surveyEntryCount == 0) {
                    new ThreadForGettingPreviousData(this).execute();
                }
                // The academic year is fetched on every open in this mode, unlike the two fetches
                // guarded by a count.
                new ThreadForGettingAcadamicYear(this).execute();
                int KGBVInicator = teacherDataSource.GtCountOfKGBVInicator();
                if (KGBVInicator == 0) {
                    new ThreadForGettingRenovationQuestionairData(this, "GetKGBVAIndicator")
                            .execute();
                }
            }

        } else {
            getSupportActionBar().setTitle(getResources().getString(R.string.renovation));
        }

        // The reject section is shown only when at least one answer sheet is stored locally.
        if (lstAnswerSheet != null && lstAnswerSheet.size() > 0) {
            ll_forReject.setVisibility(View.VISIBLE);
        } else {
            ll_forReject.setVisibility(View.GONE);
        }
        teacherDataSource.close();
        forkayakalp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mode decides the target: "1" opens KGBVQuestionairActivity, and any other
                // value, including null, opens KGRenovation.
                if (IsKGVP != null && IsKGVP.equalsIgnoreCase("1")) {
                    Intent intent = new Intent(ActivityForKayakalpDashboard.this, KGBVQuestionairActivity.class);
                    intent.putExtra("User_typeId", User_typeId);
                    intent.putExtra("IsKGVP", IsKGVP);

                    startActivity(intent);
                } else {
                    Intent intent = new Intent(ActivityForKayakalpDashboard.this, KGRenovation.class);
                    intent.putExtra("User_typeId", User_typeId);
                    intent.putExtra("IsKGVP", IsKGVP);
                    startActivity(intent);
                }
            }
        });


        forReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityForKayakalpDashboard.this, Activity_ForReport.class);
                intent.putExtra("User_typeId", User_typeId);
                intent.putExtra("IsKGVP", IsKGVP);
                // FLAG_ACTIVITY_CLEAR_TOP brings back an Activity_ForReport already in the task
                // and closes the activities above it, instead of stacking another copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        forReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lstAnswerSheet != null && lstAnswerSheet.size() > 0) {

                    Intent intent = new Intent(ActivityForKayakalpDashboard.this, Activity_ForReport.class);
                    intent.putExtra("User_typeId", User_typeId);
                    intent.putExtra("IsKGVP", IsKGVP);
                    // The "ForWhat" = "Reject" extra selects the report screen's reject variant;
                    // the plain forReport tap leaves it out.
                    intent.putExtra("ForWhat", "Reject");
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } else {
                    Toast.makeText(ActivityForKayakalpDashboard.this, "", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Unlike forReject, this opens the reject report without checking lstAnswerSheet.
        forRejectReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityForKayakalpDashboard.this, Activity_ForReport.class);
                intent.putExtra("User_typeId", User_typeId);
                intent.putExtra("IsKGVP", IsKGVP);
                intent.putExtra("ForWhat", "Reject");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home (up) button acts here, and it behaves like back. Returning true marks
        // every item as handled, so the superclass handler is never reached.
        switch (item.getItemId()) {
            case android.R.id.home: {
                onBackPressed();
            }
            break;
            default:
                break;

        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // The explicit finish() makes sure this activity closes whenever back or up is pressed.
        super.onBackPressed();
        finish();
    }

}
