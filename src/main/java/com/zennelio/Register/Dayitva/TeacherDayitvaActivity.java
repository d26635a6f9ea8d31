/*
 * Builds the responsibility list once in onCreate. It reads the teacher list and the stored
 * responsibility assignments from TeacherDataSource and hands both to AdapterForTeacherDayitva, or
 * shows the not-found text when there are no teachers. Back and the Up arrow always land on
 * RegisterDashboardActivity in a fresh task.
 */
package com.zennelio.Register.Dayitva;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.Register.Dayitva.Adapter.AdapterForTeacherDayitva;
import com.zennelio.Register.Dayitva.Model.DaituaSaupe;
import com.zennelio.Register.RegisterDashboardActivity;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.Teacher;
import com.zennelio.attendance.entity.TeacherDataSource;

import java.util.ArrayList;
import java.util.List;

/**
 * Teacher responsibility (Dayitva) list: every teacher of the school except the head master
 * (Teacher_Info_tbl, DesignationID != 1), each with an assign button (AssignResponsibilityActivity)
 * and a return button. Opened from the register dashboard and the sync screen; the assign and return
 * results come back here.
 */
public class TeacherDayitvaActivity extends AppCompatActivity {

    RecyclerView rv_teacher_dayitva;
    TextView tv_datanotfount;
    /**
     * Filled from the database in onCreate; the empty list stands until then.
     */
    List<Teacher> listTeacher = new ArrayList<>();
    /**
     * Assignment rows handed to the adapter together with the teachers.
     */
    List<DaituaSaupe> daituaSaupelist = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_dayitva);
        try {
            // getSupportActionBar() can return null; the catch lets the screen open without the
            // styled bar instead of crashing.
            getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.Responsibility);
        } catch (Exception e) {
            e.printStackTrace();
        }
        rv_teacher_dayitva = findViewById(R.id.rv_teacher_dayitva);
        tv_datanotfount = findViewById(R.id.tv_datanotfount);

        TeacherDataSource dataSource = new TeacherDataSource(this);
        dataSource.open();
        listTeacher = dataSource.getTeacheList("");
        daituaSaupelist = dataSource.getDaituaSaupe();
        dataSource.close();

        // A null or empty teacher list hides the list and shows the not-found text; the
        // assignments alone never fill the list.
        if (listTeacher != null && listTeacher.size() > 0) {
            tv_datanotfount.setVisibility(View.GONE);
            rv_teacher_dayitva.setVisibility(View.VISIBLE);
            AdapterForTeacherDayitva adapter = new AdapterForTeacherDayitva(this, listTeacher, daituaSaupelist);
            rv_teacher_dayitva.setLayoutManager(new LinearLayoutManager(this));
            rv_teacher_dayitva.setAdapter(adapter);
        } else {
            tv_datanotfount.setVisibility(View.VISIBLE);
            rv_teacher_dayitva.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Consumes every menu item, not only Up.
        return true;
    }

    @Override
    public void onBackPressed() {
        // super finishes this screen. The flags then start the dashboard with the old task
        // cleared, since CLEAR_TASK takes effect only together with NEW_TASK, so Back from the
        // dashboard does not return here.
        super.onBackPressed();
        Intent intent = new Intent(TeacherDayitvaActivity.this, RegisterDashboardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
