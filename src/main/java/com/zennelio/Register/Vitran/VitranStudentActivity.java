/*
 * Lists the students of one class from local storage in a RecyclerView, with the display mode
 * given by the forWhat extra. onCreate reads the Class_Id and forWhat extras, loads rows using
 * GlobalClass.classIdForVitran and hands them, together with forWhat, to AdapterForClassWiseData.
 * Back and Up both reopen VitranClassActivity in a new cleared task and pass forWhat on.
 */
package com.zennelio.Register.Vitran;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.ITRTDATACAPTURE.GlobalClass;
import com.zennelio.Register.Vitran.Adapter.AdapterForClassWiseData;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.ClassWiseAttendence;
import com.zennelio.attendance.entity.TeacherDataSource;

import java.util.ArrayList;
import java.util.List;

public class VitranStudentActivity extends AppCompatActivity {
    /**
     * Both values come from the launching intent. forWhat goes to the adapter and is sent back to
     * VitranClassActivity.
     */
    String Class_Id , forWhat;
    RecyclerView rv_for_class_wise_data;


    List<ClassWiseAttendence> attendenceList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_class_wise_vitran_student);

        try {


            getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
            getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(R.string.vitran_std);

            FindViewById();


            if (getIntent() != null){
                Class_Id = getIntent().getStringExtra("Class_Id");
                forWhat = getIntent().getStringExtra("forWhat");
            }

            TeacherDataSource objSD = new TeacherDataSource(VitranStudentActivity.this);
            objSD.open();
            // Both branches query by the static GlobalClass.classIdForVitran, so the rows shown
            // depend on that shared value and not on the Class_Id extra.
            if(Class_Id != null && !Class_Id.equalsIgnoreCase("")){
                 attendenceList = objSD.getStudentDataByClassWise(GlobalClass.classIdForVitran);
            }else{
                 attendenceList = objSD.getStudentDataByClassWise(GlobalClass.classIdForVitran);
            }

            objSD.close();

            // forWhat is null when the extra is absent, and it is handed to the adapter unchanged.
            AdapterForClassWiseData adapterForClassWiseData = new AdapterForClassWiseData(VitranStudentActivity.this,attendenceList,forWhat);

            rv_for_class_wise_data.setHasFixedSize(true);
            rv_for_class_wise_data.setLayoutManager(new LinearLayoutManager(VitranStudentActivity.this));

            rv_for_class_wise_data.setAdapter(adapterForClassWiseData);


        }catch (Exception ex){
            // Setup errors are only printed, so the list stays empty and the user sees no message.
            ex.printStackTrace();
        }

    }

    private void FindViewById(){
        rv_for_class_wise_data = findViewById(R.id.rv_for_class_wise_data);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Opens the class screen as the root of a fresh task, clearing the back stack, then
        // finishes this screen.
        Intent i = new Intent(VitranStudentActivity.this, VitranClassActivity.class);
        i.putExtra("forWhat",forWhat);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish();

    }
}
