/*
 * Lists the schools passed in by the caller. The List<School_new> arrives as the serializable
 * extra "listofschool" and is handed unchanged to a RecyclerView_For_View_Extra_Carriculum adapter
 * inside a vertical LinearLayoutManager.
 */
package com.zennelio;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.attendance.R;

import java.util.List;

public class Activity_For_All_SmcReport extends AppCompatActivity {
    Bundle bundle;
    RecyclerView ll_for_recyclerView;
    List<School_new> school_newList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__for__all__smc_report);
        bundle = getIntent().getExtras();
        // When the activity starts without extras, school_newList stays null and is passed to the
        // adapter as it is.
        if (bundle != null) {
            school_newList = (List<School_new>) getIntent().getSerializableExtra("listofschool");

        }
        ll_for_recyclerView = findViewById(R.id.ll_for_recyclerView);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        ll_for_recyclerView.setLayoutManager(layoutManager);
        // setHasFixedSize(true) tells the RecyclerView that item changes don't alter its own size,
        // so it can skip a relayout.
        ll_for_recyclerView.setHasFixedSize(true);
        RecyclerView_For_View_Extra_Carriculum recyclerViewPaperAdapter = new
                RecyclerView_For_View_Extra_Carriculum(this, school_newList);
        ll_for_recyclerView.setAdapter(recyclerViewPaperAdapter);
    }
}
