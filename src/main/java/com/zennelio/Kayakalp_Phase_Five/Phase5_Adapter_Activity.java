/*
 * Lists the survey entries that were saved as finalized, using Adapter_For_Phase5_Report for each
 * row. The entries are read once in onCreate; when there are none, no adapter is attached and the
 * list stays empty. Deleting or syncing through the adapter does not reload this list.
 */
package com.zennelio.Kayakalp_Phase_Five;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.Kayakalp_Phase_Five.Adapter.Adapter_For_Phase5_Report;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5Entry;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.exception.MyExceptionHandler;

import java.util.List;

public class Phase5_Adapter_Activity  extends AppCompatActivity {
   RecyclerView rv_for_report;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phase5_adapter);
        findViewByIds();
        // Installs the handler as the process-wide default for uncaught exceptions on any thread,
        // not only for this screen.
        Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(getApplicationContext()));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.report));
        }
        TeacherDataSource dataSource = new TeacherDataSource(this);
        dataSource.open();
        // Only entries stored as finalized are loaded; drafts are not listed here.
        final List<tbl_NewKayakalp5Entry> newKayakalp5EntryList = dataSource.selecttbl_forNewKayakalp5Entry_Acc_to_save_as_finalized();
        dataSource.close();


        // The adapter is created only for a non-empty list, so it never gets a null list.
        if (newKayakalp5EntryList != null && newKayakalp5EntryList.size() > 0) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);

            Adapter_For_Phase5_Report adapter = new Adapter_For_Phase5_Report(this, newKayakalp5EntryList);
            rv_for_report.setLayoutManager(layoutManager);
            // Fixed size is allowed because the RecyclerView's size does not depend on how many
            // rows it holds.
            rv_for_report.setHasFixedSize(true);
            rv_for_report.setAdapter(adapter);
            adapter.notifyDataSetChanged();



        }

    }

    private void findViewByIds() {
        rv_for_report = findViewById(R.id.rv_for_report);
    }
}
