/*
 * Screen that lists the survey entries saved on the device. onCreate styles the action bar, finds
 * the list view, then opens TeacherDataSource to read the entries and the user details, and closes
 * it again. If at least one entry comes back, they are shown through AdapterForNavinDCFSurvey;
 * otherwise only a toast appears. FindIDS has to run before BundAdapterData, because the adapter
 * is set on the view it looks up.
 */
package com.zennelio.SankulWork.NipunDCF;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.SankulWork.NipunDCF.Adaoter.AdapterForNavinDCFSurvey;
import com.zennelio.SankulWork.NipunDCF.Model.SA_SankulSurveyEntry;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;

import java.util.List;

public class NavinDCFSurveyListActivity extends AppCompatActivity {
    RecyclerView recyclerview_total_survey;
    List<SA_SankulSurveyEntry> sankulSurveyEntryList;
    User user;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navin_dcfsurvey_list);
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Survey");

        FindIDS();
        // Both reads happen while one connection is open, and it is closed before any view work.
        // user must be loaded here because the adapter is built with it.
        TeacherDataSource dataSource=new TeacherDataSource(this);
        dataSource.open();
        sankulSurveyEntryList =dataSource.get_ListOfSA_SankulSurveyEntry();
         user=dataSource.getSA05Details();
        dataSource.close();
        // A null or empty result leaves the list with no adapter, so the screen stays blank apart
        // from the toast.
        if (sankulSurveyEntryList != null && sankulSurveyEntryList.size() > 0) {
            BundAdapterData(sankulSurveyEntryList);
        } else {
            Toast.makeText(this, "Survey not found", Toast.LENGTH_SHORT).show();
        }
    }

    private void FindIDS() {
        recyclerview_total_survey = findViewById(R.id.recyclerview_total_survey);
    }

    /**
     * Gives each adapter the same list and user objects that were read in onCreate.
     */
    private void BundAdapterData(List<SA_SankulSurveyEntry> sankulSurveyEntryList) {
        AdapterForNavinDCFSurvey adapterForNavinDCFSurvey = new AdapterForNavinDCFSurvey(this, sankulSurveyEntryList,user);
        recyclerview_total_survey.setLayoutManager(new LinearLayoutManager(this));
        recyclerview_total_survey.setHasFixedSize(true);
        recyclerview_total_survey.setAdapter(adapterForNavinDCFSurvey);
        adapterForNavinDCFSurvey.notifyDataSetChanged();
    }
}
