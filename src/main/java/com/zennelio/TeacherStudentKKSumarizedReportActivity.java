/*
 * Lets a user pick a year and a month, then loads a monthly summarized report into a RecyclerView
 * through ThreadForGettingKGBVSummarizeReport. onCreate fills a header from the stored user record
 * and derives the current year from today's date. It fills the year spinner with fifty years
 * counting down from that year, and the month spinner with English or Hindi names depending on the
 * saved language. The year listener records the chosen year and replays the month listener when a
 * month is already chosen, so the month listener is the one place that starts a request or hides
 * the table.
 */
package com.zennelio;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.Thread.ThreadForGettingKGBVSummarizeReport;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.exception.MyExceptionHandler;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.attendance.utils.LanguageUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;

public class TeacherStudentKKSumarizedReportActivity extends Activity {
    Spinner sp_year, sp_month;

    RecyclerView recycleview_For_Report;
    LinearLayout tableLayout;
    TextView forpersonschool, for_welcomepersonname, forpersonDistrict;
    String yearId, date, CurrentmonthId, CurrentMonth, currentYear, selectedYearId, selectedYear, selectedmonth, selectedyear;
    String currentDate[], SelectedmonthId = "", SelectedYearId = "";
    int currMonth, currYear;
    /**
     * Maps each month label, including the leading "select", to its spinner position, so January
     * is 1 and December is 12; it is filled from whichever language array the spinner shows.
     */
    HashMap<String, Integer> hashMapForMonth = new LinkedHashMap<String, Integer>();
    LinkedHashMap<String, Integer> hashMapForYear = new LinkedHashMap<String, Integer>();
    /**
     * Fixed at fifty slots; onCreate fills every slot with a descending year string.
     */
    String[] ForYearArray = new String[50];
    String[] ForMonthArray = {"select", "January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"};
    /**
     * Same order as ForMonthArray, with an untranslated "select" first, so the month listener's
     * "select" test works in both languages.
     */
    String[] ForHindiMonthArray = {"select", "जनवरी", "फरवरी", "मार्च", "अप्रैल", "मई", "जून", "जुलाई", "अगस्त", "सितम्बर", "अक्टूबर", "नवम्बर", "दिसम्बर"};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_student_kksumarized_report);

        Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(getApplicationContext()));
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        recycleview_For_Report = findViewById(R.id.recycleview_For_Report);
        sp_year = findViewById(R.id.sp_year);
        sp_month = findViewById(R.id.sp_month);
        tableLayout = findViewById(R.id.TableLayout);
        for_welcomepersonname = findViewById(R.id.for_welcomepersonname);
        forpersonDistrict = findViewById(R.id.forpersonDistrict);
        forpersonschool = findViewById(R.id.forpersonschool);

        getActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setDisplayShowHomeEnabled(true);

        TeacherDataSource dataSource = new TeacherDataSource(TeacherStudentKKSumarizedReportActivity.this);
        dataSource.open();
        User user = dataSource.getSA05Details();
        // Each missing field is shown as "N/A"; with no user record, the three header texts keep
        // their layout defaults.
        if (user != null) {
            for_welcomepersonname.setText(getResources().getString(R.string.welocme).concat(" : ").concat((user.getPerson_Name() == null ? "N/A" : user.getPerson_Name())));
            forpersonDistrict.setText(getResources().getString(R.string.district).concat(" : ").concat(user.getDistrict_Name() == null ? "N/A" : user.getDistrict_Name()).concat("  ").concat(getResources().getString(R.string.Block)).concat(" : ").concat(user.getBlock_Name() == null ? "N/A" : user.getBlock_Name()));
            forpersonschool.setText(getResources().getString(R.string.School).concat(" : ").concat((user.getSchoolname() != null ? user.getSchoolname() : "N/A")));
        }
        dataSource.close();

        String SelectedmyLanguage = LanguageUtils.getSelectedLanguage(TeacherStudentKKSumarizedReportActivity.this);

        // Only "en" selects the English date locale and month names; null, empty or any other code
        // falls to Hindi.
        if (SelectedmyLanguage != null && !SelectedmyLanguage.equalsIgnoreCase("") && SelectedmyLanguage.equalsIgnoreCase("en"))
            date = new SimpleDateFormat("dd/MM/yyyy", new Locale("en")).format(new Date());
        else
            date = new SimpleDateFormat("dd/MM/yyyy", new Locale("hi")).format(new Date());

        // The date is split as day/month/year; parsing the month as an int drops its leading zero,
        // so "05" becomes "5".
        currentDate = date.split("/");
        currentYear = currentDate[2];
        CurrentMonth = String.valueOf(Integer.parseInt(currentDate[1]));


        currYear = Integer.parseInt(currentYear);
        selectedyear = currentYear;

        selectedmonth = CurrentMonth;

        // Starting from the current year Y, slot 0 gets Y, slot 1 gets Y-1, and so on down to Y-49
        // in slot 49; hashMapForYear maps each string back to its slot.
        for (int i = 0; i < ForYearArray.length; i++) {

            ForYearArray[i] = String.valueOf(currYear);
            hashMapForYear.put(ForYearArray[i], i);
            currYear--;
        }
        if (SelectedmyLanguage != null && !SelectedmyLanguage.equalsIgnoreCase("") && SelectedmyLanguage.equalsIgnoreCase("en")) {
            for (int i = 0; i < ForMonthArray.length; i++) {
                hashMapForMonth.put(ForMonthArray[i], i);
            }

            ArrayAdapter<String> adapter = new ArrayAdapter<String>(TeacherStudentKKSumarizedReportActivity.this, android.R.layout.simple_spinner_item, android.R.id.text1, ForMonthArray);
            sp_month.setAdapter(adapter);
        } else {
            for (int i = 0; i < ForHindiMonthArray.length; i++) {
                hashMapForMonth.put(ForHindiMonthArray[i], i);
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(TeacherStudentKKSumarizedReportActivity.this, android.R.layout.simple_spinner_item, android.R.id.text1, ForHindiMonthArray);
            sp_month.setAdapter(adapter);
        }
        ArrayAdapter<String> YearAdapter = new ArrayAdapter<String>(TeacherStudentKKSumarizedReportActivity.this, android.R.layout.simple_spinner_item, android.R.id.text1, ForYearArray);
        sp_year.setAdapter(YearAdapter);

        sp_year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapter, View v,
                                       int position, long id) {
                // SelectedYearId holds the year text itself, not an index, and stays "" until this
                // listener first runs.
                SelectedYearId = sp_year.getSelectedItem().toString();
                // Position 0 is "select", so the report reloads for the new year only when a real
                // month is already chosen. The month listener is called directly with the month
                // spinner's current state, as if that month had just been picked.
                if (sp_month.getSelectedItemPosition() > 0) {
                    sp_month.getOnItemSelectedListener().onItemSelected(sp_month, sp_month.getSelectedView(), sp_month.getSelectedItemPosition(), sp_month.getSelectedItemId());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }


        });

        sp_month.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Any label other than "select" is a month, and its map value is its position, 1
                // to 12.
                if (sp_month.getSelectedItem().toString() != null && !sp_month.getSelectedItem().toString().equalsIgnoreCase("select")) {
                    SelectedmonthId = String.valueOf(hashMapForMonth.get(sp_month.getSelectedItem().toString()));
                    TeacherDataSource obj = new TeacherDataSource(TeacherStudentKKSumarizedReportActivity.this);
                    obj.open();
                    obj.close();

                    // Pads single digits so the month is always two characters: March gives 3 and
                    // becomes "03", while November stays "11".
                    if (SelectedmonthId.length() == 1) {
                        SelectedmonthId = "0".concat(SelectedmonthId);
                    }
                    if (AndroidUtils.checkYourMobileDataConnection(TeacherStudentKKSumarizedReportActivity.this)) {

                        // A month selection, or a year change after one, starts a request with
                        // the latest SelectedYearId.
                        recycleview_For_Report.setAdapter(null);
                        // The adapter is cleared just before this line, so the previous month's
                        // rows disappear while the request runs; the task is given both the
                        // RecyclerView and the table layout.
                        new ThreadForGettingKGBVSummarizeReport(TeacherStudentKKSumarizedReportActivity.this, "MonthlyReport", SelectedYearId, SelectedmonthId, recycleview_For_Report, tableLayout).execute();
                    } else {
                        // Without a connection nothing is requested; the table is hidden and a
                        // no-internet toast is shown.
                        tableLayout.setVisibility(View.GONE);
                        Toast.makeText(TeacherStudentKKSumarizedReportActivity.this, getResources().getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Choosing "select" hides the table but leaves the RecyclerView's current
                    // adapter in place.
                    tableLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
    }
}
