/*
 * Lists the school's classes from the local database in a three-column grid and hands the intent's
 * forWhat mode string, unchanged, to the adapter that handles taps. Back navigation closes this
 * screen and opens a dashboard chosen by the same mode string. The value "Vitran", in any letter
 * case, returns to the register dashboard; any other value, or none, returns to the report
 * dashboard.
 */
package com.zennelio.Register.Vitran;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.Register.RegisterDashboardActivity;
import com.zennelio.Register.RegisterReportDashboardActivity;
import com.zennelio.Register.Vitran.Adapter.AdapterForVitran;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.ClassWiseAttendence;
import com.zennelio.attendance.entity.StudentClass;
import com.zennelio.attendance.entity.TeacherDataSource;

import java.util.ArrayList;
import java.util.List;

public class VitranClassActivity extends AppCompatActivity{

    LinearLayout ll_main_layout, ll_parent;
    Bundle bundle;
    RecyclerView rv_for_vitran;
    String class_id,forWhat;
    List<StudentClass> getVitranClass = new ArrayList<>();
    List<ClassWiseAttendence> list = new ArrayList<>();
    TeacherDataSource dataSource;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vitran_for_class_wise);
        try {
            getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
            getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(R.string.vitran);


            bundle = getIntent().getExtras();
            if (bundle != null){
                // forWhat stays null when there are no extras or no such key, and null later leads
                // to the report dashboard on back.
                forWhat = bundle.getString("forWhat");
            }

            FindById();
            TeacherDataSource source = new TeacherDataSource(this);
            source.open();
            List<StudentClass> studentClass = source.getStudentClass();
            source.close();

            // The mode string decides, inside the adapter, what a tapped class opens.
            AdapterForVitran adapterForVitran = new AdapterForVitran(this,studentClass,forWhat);
            // Three classes per row.
            rv_for_vitran.setLayoutManager(new GridLayoutManager(this, 3));
            rv_for_vitran.setHasFixedSize(true);
            rv_for_vitran.setAdapter(adapterForVitran);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void FindById() {

        ll_main_layout = findViewById(R.id.ll_main_layout);
        rv_for_vitran = findViewById(R.id.rv_for_vitran);
        ll_parent = findViewById(R.id.ll_parent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow uses the same dashboard routing as the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The super call finishes this activity first; the dashboard intent is built and started
        // afterwards.
        super.onBackPressed();
        Intent intent = null;
        if (forWhat != null && forWhat.equalsIgnoreCase("Vitran")){
            intent = new Intent(this, RegisterDashboardActivity.class);
        }else{
            intent = new Intent(this, RegisterReportDashboardActivity.class);
        }

        // CLEAR_TASK together with NEW_TASK clears the current task, so the chosen dashboard
        // becomes its only screen and back from there leaves the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }



}
