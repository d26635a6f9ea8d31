/*
 * Shows the stock-out records of one stock entry. onCreate styles the action bar, reads "stockID"
 * and "materialID" from the launching intent, and loads the records through
 * TeacherDataSource.getAllStockOut(stockID). It then either shows them through
 * AdapterForIssueStockItem or shows the empty-state text. Any exception during this setup is
 * caught and printed, and the screen stays as far as setup got.
 */
package com.zennelio.Register.Stock;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.Register.Stock.Entity.StockMaster;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;

import java.util.List;

public class IssueItemActivity extends AppCompatActivity {
    TextView tv_datanotfount;
    RecyclerView recycler_view;
    /**
     * The "" defaults last only when there is no intent; a missing extra replaces them with null.
     */
    String stockID = "", materialID = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_issue_item);
        try {
            getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
            getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(R.string.issued_item_in_stock);
            // Must run before the views are used below; otherwise recycler_view and
            // tv_datanotfount would still be null.
            initView();
            if (getIntent() != null) {
                // getStringExtra returns null when the extra is absent, so stockID can reach the
                // query as null.
                stockID = getIntent().getStringExtra("stockID");
                materialID = getIntent().getStringExtra("materialID");
            }
            TeacherDataSource teacherDataSource = new TeacherDataSource(this);
            teacherDataSource.open();
            List<StockMaster> stockMasterList = teacherDataSource.getAllStockOut(stockID);
            teacherDataSource.close();
            // A null or empty result hides the list and shows the empty-state text instead.
            if (stockMasterList != null && stockMasterList.size() > 0) {
                recycler_view.setVisibility(View.VISIBLE);
                tv_datanotfount.setVisibility(View.GONE);
                AdapterForIssueStockItem stockItemAdapter = new AdapterForIssueStockItem(this, stockMasterList, materialID);
                recycler_view.setHasFixedSize(true);
                recycler_view.setLayoutManager(new LinearLayoutManager(this));
                recycler_view.setAdapter(stockItemAdapter);
                stockItemAdapter.notifyDataSetChanged();
            } else {
                recycler_view.setVisibility(View.GONE);
                tv_datanotfount.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        tv_datanotfount = findViewById(R.id.tv_datanotfount);
        recycler_view = findViewById(R.id.recycler_view);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The action bar's up arrow behaves like the back button.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
