/*
 * Loads the class list once and fills a spinner with a placeholder followed by the class titles,
 * in the same order as studentClassList. Choosing a class queries that class's students and
 * rebuilds both the list and the count; choosing the placeholder clears them. Each query opens and
 * closes its own TeacherDataSource. Back clears the task and starts RegisterDashboardActivity.
 */
package com.zennelio.Register;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.ClassWiseAttendence;
import com.zennelio.attendance.entity.StudentClass;
import com.zennelio.attendance.entity.TeacherDataSource;

import java.util.ArrayList;
import java.util.List;

/**
 * Student details card of the register dashboard. Lists the school's students of the chosen class
 * from tbl_Student_ClassWise, the table the dashboard's attendance card and the master-data
 * download fill from StudentRegistration?mode=GetAllStudents.
 */
public class StudentDetailsActivity extends AppCompatActivity {

    Spinner sp_student_class;
    TextView tv_student_count;
    ListView lv_student_details;
    /**
     * Starts empty and is replaced by the result of getStudentClass(); spinner positions from 1 up
     * index into it.
     */
    List<StudentClass> studentClassList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_details);
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.student_details_register);
        sp_student_class = findViewById(R.id.sp_student_class);
        tv_student_count = findViewById(R.id.tv_student_count);
        lv_student_details = findViewById(R.id.lv_student_details);

        TeacherDataSource dataSource = new TeacherDataSource(this);
        dataSource.open();
        studentClassList = dataSource.getStudentClass();
        dataSource.close();

        List<String> classNames = new ArrayList<>();
        // The placeholder takes index 0, so every class sits one position higher in the spinner
        // than in studentClassList.
        classNames.add("--चुने--");
        for (StudentClass studentClass : studentClassList) {
            classNames.add(studentClass.getOrgQualCourse_Title());
        }
        sp_student_class.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, classNames));
        sp_student_class.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 3 maps to studentClassList.get(2), the third class; position 0 never
                // reaches the list, so no index -1 is read.
                if (position > 0) {
                    showStudents(studentClassList.get(position - 1).getOrgQualCourse_Id());
                } else {
                    // A null adapter empties the list view, so the previous class's rows do not
                    // stay on screen.
                    lv_student_details.setAdapter(null);
                    tv_student_count.setText("");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * One row a student: number, name, father's name, gender and registration number.
     */
    private void showStudents(String classId) {
        TeacherDataSource dataSource = new TeacherDataSource(this);
        dataSource.open();
        // A new source is opened for each selection and closed right after this one query, so no
        // connection stays open between selections.
        List<ClassWiseAttendence> students = dataSource.getStudentDataByClassWise(classId);
        dataSource.close();

        List<String> rows = new ArrayList<>();
        for (int i = 0; i < students.size(); i++) {
            ClassWiseAttendence student = students.get(i);
            // Rows are numbered from 1, so i = 0 gives "1. " followed by the name; the second line
            // joins father's name, gender and registration number with " | ".
            rows.add((i + 1) + ". " + student.getStudent_Name() + "\n" + getResources().getString(R.string.father_name_label)
                    + " " + student.getFather_Name() + "  |  " + student.getGender() + "  |  " + student.getStudentRegistrationNumber());
        }
        lv_student_details.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        // The count is set even for an empty class, showing the label followed by 0.
        tv_student_count.setText(getResources().getString(R.string.total_students_label) + " " + students.size());
        // The toast comes in addition to the zero count; the list is already empty from the
        // adapter set above.
        if (students.isEmpty()) {
            Toast.makeText(this, "Data not found", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Returns true for every item, so all menu items count as handled.
        return true;
    }

    @Override
    public void onBackPressed() {
        // The base call finishes this screen before RegisterDashboardActivity is started into a
        // cleared task.
        super.onBackPressed();
        Intent intent = new Intent(StudentDetailsActivity.this, RegisterDashboardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
