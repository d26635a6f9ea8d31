/*
 * Shows a daily-routine list in a RecyclerView whose adapter takes only this activity as input. A
 * toolbar is installed as the support action bar and then hidden, so the screen shows just the
 * list. The no-argument findViewById binds the two views and must run before anything uses them.
 * The up button and the system back key both end up in onBackPressed, which closes the screen.
 */
package com.zennelio;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.attendance.R;
import com.zennelio.attendance.exception.MyExceptionHandler;

public class ExtraCarriculam_Activity extends AppCompatActivity {
    Toolbar toolbar;
    RecyclerView rv_for_carriculum;
    RecyclerView.Adapter adapter1;
    RecyclerView.LayoutManager layout1;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_extra_carriculam);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(this.getApplicationContext()));
        // Binds toolbar and list; the calls below would hit null fields if this ran later.
        findViewById();
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        toolbar.setTitle("Daily Routine");
        setSupportActionBar(toolbar);


        // While the bar is hidden, the home-as-up settings below are not visible.
        getSupportActionBar().hide();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The adapter receives only the context, so its rows come from the adapter itself, not
        // from this activity.
        adapter1 = new RecyclerView_For_Extra_Carriculum_Activities(this);
        rv_for_carriculum.setLayoutManager(new LinearLayoutManager(this));
        rv_for_carriculum.setHasFixedSize(true);
        rv_for_carriculum.setAdapter(adapter1);

    }

    /**
     * Overload with no arguments, used only to fill the view fields.
     */
    public void findViewById() {
        toolbar = findViewById(R.id.toolbar);
        rv_for_carriculum = findViewById(R.id.rv_for_carriculum);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.tool_bar_1, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home goes through onBackPressed, so up and back behave alike; true is returned for every
        // item.
        switch (item.getItemId()) {

            case android.R.id.home:
                onBackPressed();
                break;

        }
        return true;
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
