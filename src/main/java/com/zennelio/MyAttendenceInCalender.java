/*
 * Lets the user pick a month and year, checks for a data connection and starts
 * ThreadForTeacherAttendence for that month. The result then comes back through
 * showAttendanceData. That method turns each day into a list line and builds a summary of how many
 * days carry each presence value. Without a connection a toast is shown and nothing is requested.
 */
package com.zennelio;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zennelio.attendance.R;
import com.zennelio.attendance.Thread.ThreadForTeacherAttendence;
import com.zennelio.attendance.entity.AttendenceDateOfTeacher;
import com.zennelio.attendance.entity.AttendenceForTeacher;
import com.zennelio.attendance.utils.AndroidUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * "My attendance" screen from the teacher dashboard's drawer: the user picks a month and year,
 * ThreadForTeacherAttendence fetches that month's attendance (Upasthiti, GetAttendanceData) and
 * hands it to showAttendanceData, which lists each day with its presence and counts the days of
 * each kind.
 */
public class MyAttendenceInCalender extends AppCompatActivity {

    Spinner sp_attendance_month, sp_attendance_year;
    Button btn_attendance_show;
    TextView tv_attendance_summary;
    ListView lv_attendance_days;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_attendence_in_calender);

        sp_attendance_month = findViewById(R.id.sp_attendance_month);
        sp_attendance_year = findViewById(R.id.sp_attendance_year);
        btn_attendance_show = findViewById(R.id.btn_attendance_show);
        tv_attendance_summary = findViewById(R.id.tv_attendance_summary);
        lv_attendance_days = findViewById(R.id.lv_attendance_days);

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        List<String> years = new ArrayList<>();
        // The year list holds the current year and the two before it, newest first; the year
        // spinner is left at position 0, so the current year is chosen by default.
        for (int i = 0; i < 3; i++) {
            years.add(String.valueOf(year - i));
        }
        sp_attendance_month.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item,
                getResources().getStringArray(R.array.attendance_months)));
        // Selects the position equal to Calendar.MONTH, which is 0 for January, so the month array
        // has to list the months in order from January.
        sp_attendance_month.setSelection(calendar.get(Calendar.MONTH));
        sp_attendance_year.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, years));

        btn_attendance_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AndroidUtils.checkYourMobileDataConnection(MyAttendenceInCalender.this)) {
                    // The month goes to the server as 1-12.
                    String month = String.valueOf(sp_attendance_month.getSelectedItemPosition() + 1);
                    String year = sp_attendance_year.getSelectedItem().toString();
                    new ThreadForTeacherAttendence(MyAttendenceInCalender.this, "GetAttendanceData", month, year, MyAttendenceInCalender.this).execute();
                } else {
                    Toast.makeText(MyAttendenceInCalender.this, getResources().getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Shows the month's attendance that ThreadForTeacherAttendence received.
     */
    public void showAttendanceData(AttendenceForTeacher attendanceData) {
        List<String> rows = new ArrayList<>();
        // LinkedHashMap keeps presence values in the order they first appear, so the summary
        // follows the order of the days.
        Map<String, Integer> counts = new LinkedHashMap<>();
        // A null result or a null day list is treated as an empty month.
        if (attendanceData != null && attendanceData.getDtPresence() != null) {
            for (AttendenceDateOfTeacher day : attendanceData.getDtPresence()) {
                rows.add(day.getDate1() + " : " + day.getPresencce());
                Integer count = counts.get(day.getPresencce());
                // Counts days per presence value; for example, days marked P, P, A give P=2 and
                // A=1, shown as "P : 2   A : 1".
                counts.put(day.getPresencce(), count == null ? 1 : count + 1);
            }
        }
        // An empty month still runs to the end, so the summary and list are cleared and no earlier
        // month's data stays on screen.
        if (rows.size() == 0) {
            Toast.makeText(this, getResources().getString(R.string.data_not_found), Toast.LENGTH_SHORT).show();
        }
        StringBuilder summary = new StringBuilder();
        for (Map.Entry<String, Integer> entry : counts.entrySet()) {
            summary.append(entry.getKey()).append(" : ").append(entry.getValue()).append("   ");
        }
        // trim drops the trailing separator after the last count.
        tv_attendance_summary.setText(summary.toString().trim());
        lv_attendance_days.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }
}
