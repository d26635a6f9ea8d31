/*
 * Shows a link to the summary report above a list of the school's books, read once from the
 * library table. The summary link replaces this screen. Back and Up restart the report dashboard
 * in a fresh task instead of returning to the previous screen.
 */
package com.zennelio.Register.Library;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.Register.Library.adapter.AdapterForBookIssue;
import com.zennelio.Register.RegisterReportDashboardActivity;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;

/**
 * Menu of library report screens (the monthly library summary report) and the school's books in
 * AdapterForBookIssue's "Report" mode, whose rows open each book's issued list and issue history
 * (BookIssuedStudentListActivity). The summary report comes back here on Back; Back from here
 * returns to the register report dashboard.
 */
public class LibraryAllReportsActivity extends AppCompatActivity {

    LinearLayout ll_library_summary_report;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_library_all_reports);
        try {
            getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.library_data_report);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ll_library_summary_report = findViewById(R.id.ll_library_summary_report);
        // This screen finishes so that it is not kept under the summary report.
        ll_library_summary_report.setOnClickListener(view -> {
            startActivity(new Intent(LibraryAllReportsActivity.this, LibrarySummaryReportActivity.class));
            finish();
        });
        // The database is open only while the book list is read and handed to the adapter.
        TeacherDataSource dataSource = new TeacherDataSource(this);
        dataSource.open();
        RecyclerView rv_library_books_report = findViewById(R.id.rv_library_books_report);
        rv_library_books_report.setLayoutManager(new LinearLayoutManager(this));
        rv_library_books_report.setAdapter(new AdapterForBookIssue(this, dataSource.getLibrary_info_tbl(""), "Report"));
        dataSource.close();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Up is handled by onBackPressed; other items go to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // super is not called: the new task with CLEAR_TASK removes this screen, so Back always
        // lands on the report dashboard.
        Intent intent = new Intent(LibraryAllReportsActivity.this, RegisterReportDashboardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
