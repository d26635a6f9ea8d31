/*
 * Builds the report once in onCreate from one open data source: the header row of the sheet, then
 * for each cached question in order, its text, an answer line and a strip of photos. The answer
 * line joins each stored answer for that question from its option text, option-of-option text and
 * quantity. A photo path containing "http" is loaded from the network with Picasso; any other path
 * is decoded from local storage.
 */
package com.zennelio.FurnitureProcurement;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;

import java.util.List;

/**
 * Read-only view of one furniture geo-tag survey (extras AnswerSheetNo, SchoolName, SchoolCode,
 * ForWhat "Report"), opened from a row of ListOfSchoolForFurniture: the survey header, each
 * question with its stored answer (option, option of option, quantity or text) and its photos.
 */
public class FurnitureProcurementReport extends Activity {

    TextView tv_schoolName, tv_surveyDetail;
    LinearLayout ll_report;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_furniture_procurement_report);
        getActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setTitle(getResources().getString(R.string.FurnitureProcurementReport));

        tv_schoolName = findViewById(R.id.tv_schoolName);
        tv_surveyDetail = findViewById(R.id.tv_surveyDetail);
        ll_report = findViewById(R.id.ll_report);

        String answerSheetNo = getIntent().getStringExtra("AnswerSheetNo");
        // A missing extra shows as "null" in this line.
        tv_schoolName.setText(getIntent().getStringExtra("SchoolName") + " (" + getIntent().getStringExtra("SchoolCode") + ")");

        TeacherDataSource ds = new TeacherDataSource(this);
        ds.open();
        List<tbl_GeoTagSurveyofFurniture> surveys = ds.getListOftbl_GeoTagSurveyofFurnitureForReport(answerSheetNo);
        // Only the first header row is used. With none, the detail text keeps what the layout
        // gives it.
        if (surveys.size() > 0) {
            tbl_GeoTagSurveyofFurniture survey = surveys.get(0);
            // Example: "dd-MM-yyyy HH:mm:ss\nLat/Long: 26.8, 80.9\nThis Data is Synced"; any
            // IsSync value other than "true" reads as not synced.
            tv_surveyDetail.setText(survey.getGeoTagSurveyFurniture_SurveyDate()
                    + "\nLat/Long: " + survey.getGeoTagSurveyFurniture_Lattitude() + ", " + survey.getGeoTagSurveyFurniture_Longitude()
                    + "\n" + ("true".equalsIgnoreCase(survey.getIsSync()) ? "This Data is Synced" : "This Data is Not Synced"));
        }
        List<tbl_GTSFQuestion> questions = ds.getListOftbl_GTSFQuestion();
        List<tbl_GTSFAnswer> answers = ds.getListOftbl_GTSFAnswerForReport(answerSheetNo);
        for (int i = 0; i < questions.size(); i++) {
            tbl_GTSFQuestion question = questions.get(i);
            TextView tv_question = new TextView(this);
            tv_question.setPadding(0, 16, 0, 0);
            tv_question.setTextAppearance(this, android.R.style.TextAppearance_Medium);
            tv_question.setText((i + 1) + ". " + question.getGTSFQuestion_QuestionText());
            ll_report.addView(tv_question);

            StringBuilder text = new StringBuilder();
            // Every answer of the sheet is scanned for each question. If more than one matches,
            // their parts are appended one after another with no separator between answers.
            for (tbl_GTSFAnswer answer : answers) {
                if (!question.getGTSFQuestion_ID().equalsIgnoreCase(answer.getGTSFAnswer_QuestionID())) {
                    continue;
                }
                // When the option id finds no option (as for free-text answers stored with an
                // empty option id), the stored answer text is shown. Example line: "Bench - Wooden
                // : 12".
                List<tbl_GTSFQuestionOption> option = ds.getListOftbl_GTSFQuestionOptionForReport(answer.getGTSFAnswer_OptionID());
                text.append(option.size() > 0 ? option.get(0).getGTSFQuestionOption_Option() : answer.getGTSFAnswer_Answer());
                if (answer.getGTSFAnswer_OptionofOptionID() != null && !answer.getGTSFAnswer_OptionofOptionID().equalsIgnoreCase("")) {
                    text.append(" - ").append(ds.getOptionOfOption(answer.getGTSFAnswer_OptionofOptionID()));
                }
                if (answer.getGTSFAnswer_ValueofOptionofOption() != null && !answer.getGTSFAnswer_ValueofOptionofOption().equalsIgnoreCase("")) {
                    text.append(" : ").append(answer.getGTSFAnswer_ValueofOptionofOption());
                }
            }
            TextView tv_answer = new TextView(this);
            // A question with no stored answer shows the "not available" text.
            tv_answer.setText(text.length() == 0 ? getResources().getString(R.string.not_available) : text.toString());
            ll_report.addView(tv_answer);

            LinearLayout photoStrip = new LinearLayout(this);
            photoStrip.setOrientation(LinearLayout.HORIZONTAL);
            // Photos are read per question, so each strip holds only that question's photos.
            for (tbl_GTSFPhoto photo : ds.getListtbl_GTSFPhotoForReport(answerSheetNo, question.getGTSFQuestion_ID())) {
                ImageView imageView = new ImageView(this);
                imageView.setLayoutParams(new LinearLayout.LayoutParams(150, 150));
                imageView.setContentDescription(photo.getGTSFPhoto_FileName());
                String path = photo.getGTSFPhoto_FilePath() == null ? "" : photo.getGTSFPhoto_FilePath();
                // A path containing "http" is treated as a server URL; anything else is a local
                // file path.
                if (path.contains("http")) {
                    Picasso.with(this).load(path).into(imageView);
                } else {
                    // An unreadable local file gets the camera icon. A readable one is squeezed to
                    // 150x150 without keeping its aspect ratio.
                    Bitmap bitmap = BitmapFactory.decodeFile(path);
                    if (bitmap != null) {
                        imageView.setImageBitmap(Bitmap.createScaledBitmap(bitmap, 150, 150, false));
                    } else {
                        imageView.setImageResource(R.drawable.camera);
                    }
                }
                photoStrip.addView(imageView);
            }
            ll_report.addView(photoStrip);
        }
        ds.close();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up acts like Back, and every item counts as handled.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }
}
