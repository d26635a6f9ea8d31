/*
 * Builds the whole report in onCreate. It opens one TeacherDataSource, walks each section and its
 * indicators to add numbered question-and-answer text views, then adds one image view per stored
 * photo of type "2" for this AWC, and closes the data source. The AWC read from the intent stays
 * in awcObj so that onBackPressed can hand it back to ICDSFormReportActivity.
 */
package com.zennelio.ICDSSurvey.ReportSection;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zennelio.ICDSSurvey.Entity.AWC;
import com.zennelio.ICDSSurvey.Entity.tbl_AWCAnswerEntryICDS;
import com.zennelio.ICDSSurvey.Entity.tbl_AWCAnswerEntryPhotoICDS;
import com.zennelio.ICDSSurvey.Entity.tbl_AWCIndicatorICDS;
import com.zennelio.ICDSSurvey.Entity.tbl_AWCSectionICDS;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;

import java.util.List;

/**
 * Read-only second page of the ICDS AWC survey report (opened by ICDSFormReportActivity with the
 * AWC under "AWC"): each cached ICDS question with the answer ICDSQuestionairSecondActivity saved
 * for this AWC, and the type "2" photos. Previous and Back return to the first report page.
 */
public class ICDSQuestionairSecondReport extends AppCompatActivity {

    /**
     * Read once in onCreate and passed on by onBackPressed. The intent must carry "AWC", because
     * getAWC_ID is called on it inside both loops.
     */
    AWC awcObj;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_icds_questionair_second_report);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getResources().getString(R.string.awc_form));
        }
        awcObj = (AWC) getIntent().getSerializableExtra("AWC");
        LinearLayout ll_dynamicPraent = findViewById(R.id.ll_dynamicPraent);
        LinearLayout ll_forImageContainer = findViewById(R.id.ll_forImageContainer);
        Button btnforpriview = findViewById(R.id.btnforpriview);

        TeacherDataSource dataSource = new TeacherDataSource(this);
        dataSource.open();
        // Counts across all sections, so numbering runs on from one section to the next: with two
        // sections of three indicators each, the second section shows questions 4 to 6.
        int number = 0;
        for (tbl_AWCSectionICDS section : dataSource.select_tbl_AWCSectionICDS()) {
            TextView tvSection = new TextView(this);
            tvSection.setText(section.getAWCSection_SectionName());
            tvSection.setTextSize(18);
            ll_dynamicPraent.addView(tvSection);
            for (tbl_AWCIndicatorICDS indicator : section.getLstIndicator()) {
                number++;
                // One query per indicator. Only the first returned row is shown.
                List<tbl_AWCAnswerEntryICDS> answers = dataSource.select_tbl_AWCAnswerEntryData_AccTo_QuestionIDICDS(awcObj.getAWC_ID(), indicator.getAWCIndicator_ID());
                // Falls back to icds_no_answer when the list is null or empty, or when the first
                // row's availability is null.
                String answer = answers != null && answers.size() > 0 && answers.get(0).getAWCAnswer_Availability() != null
                        ? answers.get(0).getAWCAnswer_Availability() : getResources().getString(R.string.icds_no_answer);
                TextView tvQuestion = new TextView(this);
                tvQuestion.setText(number + ". " + indicator.getAWCIndicator_Text() + "\n    " + answer);
                ll_dynamicPraent.addView(tvQuestion);
            }
        }
        for (tbl_AWCAnswerEntryPhotoICDS photo : dataSource.select_photos_accTo_PhototypeICDS(awcObj.getAWC_ID(), "2")) {
            ImageView imageView = new ImageView(this);
            // Each photo gets a fixed 200 x 300 pixel box.
            imageView.setLayoutParams(new LinearLayout.LayoutParams(200, 300));
            // A path that cannot be decoded gives a null bitmap, which leaves an empty image view
            // in the row.
            imageView.setImageBitmap(BitmapFactory.decodeFile(photo.getAWCAnswerEntryPhoto_Path()));
            ll_forImageContainer.addView(imageView);
        }
        // Closed only after the photo query, since both loops read through this one open data
        // source.
        dataSource.close();

        btnforpriview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Previous goes through onBackPressed, so it also reopens the first page with the
                // same AWC.
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Starts the first report page afresh rather than returning through the back stack, and
        // finish removes this page.
        Intent intent = new Intent(ICDSQuestionairSecondReport.this, ICDSFormReportActivity.class);
        intent.putExtra("AWC", awcObj);
        startActivity(intent);
        finish();
    }
}
