/*
 * Shows one stored baseline survey for a school as a vertical list of text lines and photo strips.
 * onCreate writes the school header from the extras, then loads the survey by school code. When
 * the survey has an id, it prints the date, the basic details and either the building or the
 * other-building block, chosen by IsBuilding. It then walks the current indicator list, matches
 * each indicator to its saved answer by id and adds that indicator's local photos beneath it. The
 * database stays open for these per-indicator photo queries and closes at the end.
 */
package com.zennelio.BaseLineSurveyOfAllSchool;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zennelio.BaseLineSurveyOfAllSchool.Entity.tbl_UrbanSchoolBasicDetails;
import com.zennelio.BaseLineSurveyOfAllSchool.Entity.tbl_UrbanSchoolBuildingDetails;
import com.zennelio.BaseLineSurveyOfAllSchool.Entity.tbl_UrbanSchoolInOtherBuilding;
import com.zennelio.BaseLineSurveyOfAllSchool.Entity.tbl_UrbanSchoolIndicatorPhoto;
import com.zennelio.BaseLineSurveyOfAllSchool.Entity.tbl_UrbanSchoolKayakalpIndicator;
import com.zennelio.BaseLineSurveyOfAllSchool.Entity.tbl_UrbanSchoolKayakalpSurvey;
import com.zennelio.BaseLineSurveyOfAllSchool.Entity.tbl_UrbanSchoolSurveyEntry1;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;

import java.util.List;

/**
 * Read-only report of a school's baseline survey (extras SchoolCode, SchoolName, SchoolAddress,
 * SchoolUdisecode): the stored survey with its basic details, building or other-building
 * details, each indicator's answer and its local photos.
 */
public class BaseLineSuervyReportActivity extends AppCompatActivity {
    LinearLayout ll_report;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_line_suervy_report);
        ll_report = findViewById(R.id.ll_report);
        String schoolCode = getIntent().getStringExtra("SchoolCode");
        addLine(getIntent().getStringExtra("SchoolName"));
        addLine(getIntent().getStringExtra("SchoolAddress"));
        addLine("UDISE: " + getIntent().getStringExtra("SchoolUdisecode"));

        TeacherDataSource dataSource = new TeacherDataSource(this);
        dataSource.open();
        // The branch below treats a survey whose id is null as not found.
        tbl_UrbanSchoolKayakalpSurvey survey = dataSource.selecttbl_urbankayankalpSurveyForReport(schoolCode);
        if (survey.getUSKS_ID() != null) {
            addLine("दिनांक: " + survey.getUSKS_Date());
            tbl_UrbanSchoolBasicDetails basic = survey.getObjBasicDetails();
            addLine("नगर निकाय: " + basic.getUSYKS_ULB() + ", ज़ोन: " + basic.getUSYKS_Zone() + ", वार्ड: " + basic.getUSYKS_Ward());
            addLine("संकुल: " + basic.getUSYKS_SankulName());
            addLine("प्रधानाध्यापक: " + basic.getUSYKS_PrincipalName() + " " + basic.getUSYKS_MobileNo());
            // saveSurvey stores "1" when the building answer is yes; any other value shows the
            // other-building block.
            if ("1".equals(survey.getUSKS_IsBuilding())) {
                tbl_UrbanSchoolBuildingDetails building = survey.getObjBuildingDetails();
                addLine("अपना भवन: हाँ, कक्ष: " + building.getUSBD_NoofRooms() + ", निर्माण वर्ष: " + building.getUSBD_ConstructionYear());
                addLine("नामांकन: " + building.getUSBD_EnrolledBoys() + " + " + building.getUSBD_EnrolledGirls() + " = " + building.getUSBD_TotalEnrollment());
                addLine("प्रधानाध्यापक/सहायक/शिक्षा मित्र: " + building.getUSBD_CountofPrincipal() + "/" + building.getUSBD_CountofAsstTeacher() + "/" + building.getUSBD_CountShikshaMitra());
            } else {
                tbl_UrbanSchoolInOtherBuilding other = survey.getObjInOtherBuilding();
                addLine("अपना भवन: नहीं, स्थापना वर्ष: " + other.getUSWB_EstablishmentYear());
                addLine("नामांकन: " + other.getUSWB_BoysEnrollment() + " + " + other.getUSWB_GirlsEnrollment() + " = " + other.getUSWB_TotalEnrollment());
                addLine("प्रधानाध्यापक/सहायक/शिक्षा मित्र: " + other.getUSWB_CountofPrincipal() + "/" + other.getUSWB_CountofAsstTeacher() + "/" + other.getUSWB_CountShikshaMitra());
            }
            List<tbl_UrbanSchoolSurveyEntry1> answers = survey.getLstAnswer();
            // Lines follow the current indicator table, not the saved answers, so an indicator
            // with no matching answer shows "-", and if several answers match, the last one wins.
            for (tbl_UrbanSchoolKayakalpIndicator indicator : dataSource.gettblUrbanschoolKayakalpIndicator()) {
                String answerText = "-";
                for (tbl_UrbanSchoolSurveyEntry1 answer : answers) {
                    // The null check keeps equals from being called on a missing indicator id.
                    if (indicator.getUSKI_ID() != null && indicator.getUSKI_ID().equals(answer.getUSKE_USKIID())) {
                        answerText = answer.getUSKE_AnswerText();
                    }
                }
                addLine(indicator.getUSKI_HText() + ": " + answerText);
                LinearLayout strip = new LinearLayout(this);
                // Photos are queried for this survey and this indicator only.
                for (tbl_UrbanSchoolIndicatorPhoto photo : dataSource.gettbl_UrbanSchoolIndicatorPhotoForReport(survey.getUSKS_ID(), indicator.getUSKI_ID())) {
                    String path = photo.getUSKP_ImagePath();
                    // Null paths and paths containing "http" are not decoded, and files that fail
                    // to decode are skipped, so only readable local pictures appear.
                    Bitmap bitmap = path == null || path.contains("http") ? null : BitmapFactory.decodeFile(path);
                    if (bitmap != null) {
                        ImageView imageView = new ImageView(this);
                        imageView.setLayoutParams(new LinearLayout.LayoutParams(200, 200));
                        imageView.setImageBitmap(Bitmap.createScaledBitmap(bitmap, 200, 200, false));
                        strip.addView(imageView);
                    }
                }
                // The strip is added even when empty, so each indicator's photos sit directly
                // under its line.
                ll_report.addView(strip);
            }
        } else {
            addLine("Data Not Found");
        }
        dataSource.close();
    }

    /**
     * Each call appends a padded TextView at the end of ll_report, so lines appear in call order.
     */
    private void addLine(String text) {
        TextView textView = new TextView(this);
        textView.setPadding(8, 4, 8, 4);
        textView.setText(text);
        ll_report.addView(textView);
    }
}
