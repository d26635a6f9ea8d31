/*
 * Builds a dashboard with a layout toolbar and a left-side navigation drawer. The toolbar becomes
 * the support action bar, and a drawer toggle ties the toolbar's icon to the drawer. This activity
 * also receives drawer item clicks. Back first closes an open drawer and only otherwise leaves the
 * screen. The dashboard cards, date label and calendar icon are looked up into fields.
 */
package com.zennelio;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.zennelio.attendance.R;
import com.zennelio.attendance.exception.MyExceptionHandler;

public class Dashboard_Shikhagrah_Activity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    CardView cv_teachers_attendance,cv_student_attendance,cv_pending,cv_approved,cv_rejected,cv_daily_activities,cv_monthly_activities,cv_daily_reporting_1,cv_daily_reporting_2,cv_daily_reporting_3;
    TextView tv_date;
    ImageView iv_calender;
    Toolbar toolbar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashbord_shikhagrah);
        Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(getApplicationContext()));
        if (getSupportActionBar() != null) getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        // The AndroidX toolbar from the layout is the type that setSupportActionBar and
        // ActionBarDrawerToggle accept.
        androidx.appcompat.widget.Toolbar toolbar = (androidx.appcompat.widget.Toolbar) findViewById(R.id.toolbar);
        findViewById();
        // The platform action bar is hidden so only the layout toolbar appears as the bar.
        if (getActionBar() != null) getActionBar().hide();
        toolbar.setTitle("Shikhagrah");
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        setSupportActionBar(toolbar);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // Registering the toggle as drawer listener makes its icon follow the drawer opening and
        // closing; syncState sets the icon to the drawer's current state.
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.shkhagrh_menu, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The settings item is consumed without any action; other items fall through to the
        // default handling.
        if (id == R.id.action_settings) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }
        // Whatever item was chosen, the drawer is closed, and returning true shows the item as
        // selected.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
    /**
     * Takes no arguments, so it overloads the framework findViewById instead of overriding it; it
     * stores the cards, date label and calendar icon into fields.
     */
    public void findViewById() {
        cv_teachers_attendance = findViewById(R.id.cv_teachers_attendance);
        cv_student_attendance = findViewById(R.id.cv_student_attendance);
        cv_pending = findViewById(R.id.cv_pending);
        cv_approved = findViewById(R.id.cv_approved);
        cv_rejected = findViewById(R.id.cv_rejected);
        cv_daily_activities = findViewById(R.id.cv_daily_activities);
        cv_monthly_activities = findViewById(R.id.cv_monthly_activities);
        cv_daily_reporting_1 = findViewById(R.id.cv_daily_reporting_1);
        cv_daily_reporting_2 = findViewById(R.id.cv_daily_reporting_2);
        cv_daily_reporting_3 = findViewById(R.id.cv_daily_reporting_3);
        tv_date = findViewById(R.id.tv_date);
        iv_calender = findViewById(R.id.iv_calender);
    }

}
