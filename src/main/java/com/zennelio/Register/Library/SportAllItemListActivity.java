/*
 * Lists every stock entry stored under key "13" in a RecyclerView, or shows a "not found" text
 * when there are none. The entries and the user details from getSA05Details are read from
 * TeacherDataSource in one open/close span and passed to AdapterSportItems.
 */
package com.zennelio.Register.Library;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.Register.Library.adapter.AdapterSportItems;
import com.zennelio.Register.Stock.Entity.StockMaster;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;

import java.util.List;

public class SportAllItemListActivity extends AppCompatActivity {

    RecyclerView recycler_view;
    TextView tv_datanotfount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sport_all_item_list);
        // All setup is inside one try block. Any exception, including a missing action bar, is
        // only printed, which can leave the screen partly set up.
        try {
            getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
            getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.sport_item));
            recycler_view = findViewById(R.id.recyclerview);
            tv_datanotfount = findViewById(R.id.tv_datanotfount);
            TeacherDataSource db = new TeacherDataSource(this);
            db.open();
            // The database is closed before the adapter is built, so the adapter works only on
            // these already-loaded objects.
            List<StockMaster> listAllStockItems = db.getAllStockEntry("13");
            User user = db.getSA05Details();
            db.close();
            // The list and the empty message are shown or hidden as a pair, so exactly one of them
            // is visible.
            if (listAllStockItems != null && listAllStockItems.size() > 0) {
                tv_datanotfount.setVisibility(View.GONE);
                recycler_view.setVisibility(View.VISIBLE);
                AdapterSportItems adapter = new AdapterSportItems(this, listAllStockItems, user);
                recycler_view.setHasFixedSize(true);
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                recycler_view.setLayoutManager(layoutManager);
                recycler_view.setAdapter(adapter);
                // Asks the adapter to redraw all rows, right after it is attached.
                adapter.notifyDataSetChanged();
            } else {
                tv_datanotfount.setVisibility(View.VISIBLE);
                recycler_view.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
