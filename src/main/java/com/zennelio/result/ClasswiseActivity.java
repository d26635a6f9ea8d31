/*
 * Sets up the student result screen. It reads the academic years from the local TeacherDataSource,
 * shows their display texts in the spin_class spinner, and opens ResultViewActivity when the
 * baseline exam card is tapped. onCreate must set the content view before findViewByIds runs, and
 * findViewByIds must run before the spinner and the card are used. The action bar's up arrow
 * returns through onBackPressed.
 */
package com.zennelio.result;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.AcademicYear;
import com.zennelio.attendance.entity.TeacherDataSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ClasswiseActivity extends AppCompatActivity {

    Spinner spin_class;
    CardView cv_baselineexam;
    List<AcademicYear> lstSession = new ArrayList<>();
    String[] arrForYear;
    /**
     * Maps each year's display text to its AY_Id; if a display text repeats, only its last id is
     * kept, while arrForYear keeps every entry.
     */
    HashMap<String, String> mHashMapForAcedemicYear = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classwise);

        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.student_result);

        findViewByIds();

        TeacherDataSource userDataSource = new TeacherDataSource(ClasswiseActivity.this);
        // The data source is opened just before the query and closed right after it, so the years
        // are read once each time the activity is created.
        userDataSource.open();
        lstSession = userDataSource.getAcademicYear();
        userDataSource.close();

        // When there are no years, the spinner gets no adapter and stays empty.
        if (lstSession != null && lstSession.size() > 0) {

            arrForYear = new String[lstSession.size()];

            for (int i = 0; i < lstSession.size(); i++) {

                arrForYear[i] = lstSession.get(i).getAY_TextToDisplay();
                mHashMapForAcedemicYear.put(lstSession.get(i).getAY_TextToDisplay(), lstSession.get(i).getAY_Id());
            }

            ArrayAdapter adapter = new ArrayAdapter<>(
                    this,
                    android.R.layout.simple_spinner_item,
                    android.R.id.text1,
                    arrForYear);
            spin_class.setAdapter(adapter);
        }

        cv_baselineexam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The intent carries no extras, so the spinner's selection is not sent with it.
                Intent iin = new Intent(ClasswiseActivity.this, ResultViewActivity.class);
                startActivity(iin);
            }
        });
    }

    private void findViewByIds() {

        spin_class = findViewById(R.id.spin_class);
        cv_baselineexam = findViewById(R.id.cv_baselineexam);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        // True is returned for every menu item, so each one is reported as handled here.
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
