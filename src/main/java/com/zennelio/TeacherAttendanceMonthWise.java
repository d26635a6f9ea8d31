/*
 * Shows one school's teacher attendance report in a list, for a shift and date passed in the
 * starting intent. onCreate reads the school detail, user, shift and date extras, titles the
 * action bar by shift, and shows the school name and date. The list rows do not come from the
 * intent but from the shared static Globlized.mTotalSchoolsData, which must already hold data when
 * this screen opens. That list is read once here and wrapped in an
 * RV_ForTeachersAttendanceMonth_wiseReport adapter together with the shift, date and user. The
 * list is filled only for region types 2, 3, 4 and 9 with shift M or E.
 */
package com.zennelio;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.Adapter.RV_ForTeachersAttendanceMonth_wiseReport;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.Reporting.SchoolDetail;
import com.zennelio.attendance.Globlized;
import com.zennelio.attendance.R;

public class TeacherAttendanceMonthWise extends AppCompatActivity {
    RecyclerView rv_forAttendaceReport;
    TextView tv_schoolName, tv_Currdate;

    Bundle bundle;

    User mUser;

    /**
     * School detail from the "mSchoolDetailObj" extra; only its name is used on this screen.
     */
    SchoolDetail mSchoolLists;
    /**
     * Shift code from the "Shift" extra; "M" and "E", in any case, are the only values this screen
     * reacts to.
     */
    String mShift;
    /**
     * Date string from the "mDate" extra; it is shown as-is in the date label and passed to the
     * adapter.
     */
    String FileAddedOn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_attendance_month_wise);
        findViewById();
        getActionBar().setBackgroundDrawable(this.getResources().getDrawable(R.drawable.dark_red));
        bundle = getIntent().getExtras();

        if (bundle != null) {
            mSchoolLists = (SchoolDetail) getIntent().getExtras().getSerializable("mSchoolDetailObj");
            mUser = (User) getIntent().getExtras().getSerializable("mUserID");
            mShift = getIntent().getStringExtra("Shift");
            FileAddedOn = getIntent().getStringExtra("mDate");
        }

        // The title is changed only when an action bar exists. Shift M gives the morning title and
        // E the evening one, any other value leaves the default, and the span colours the whole
        // title black.
        if (getActionBar() != null) {
            if (mShift != null && mShift.equalsIgnoreCase("M")) {
                String title = getResources().getString(R.string.Morning_attendence);
                SpannableString s = new SpannableString(title);
                s.setSpan(new ForegroundColorSpan(Color.BLACK), 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                getActionBar().setTitle(s);
            } else if (mShift != null && mShift.equalsIgnoreCase("E")) {
                String title = getResources().getString(R.string.Evening_attendence);
                SpannableString s = new SpannableString(title);
                s.setSpan(new ForegroundColorSpan(Color.BLACK), 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                getActionBar().setTitle(s);
            }
        }

        if (FileAddedOn != null) {
            tv_Currdate.setText(FileAddedOn);
        }

        // A null or empty school name is shown as "N/A" rather than as a blank label.
        if (mSchoolLists.getSchoolName() != null && !mSchoolLists.getSchoolName().equals("")) {
            tv_schoolName.setText(mSchoolLists.getSchoolName());
        } else {
            tv_schoolName.setText("N/A");
        }

        // Every region type and shift branch below builds the same list; the branching only limits
        // which users see it. For example, region type 4 with shift "e" matches case-insensitively
        // and fills the list, while region type 5, or shift "X", leaves it empty.
        if (mUser != null && mUser.getGeoRegionTypeId() == 2) {
            if (mShift != null && mShift.equalsIgnoreCase("M")) {
                // A null or empty shared list is skipped, which leaves the recycler view without
                // an adapter.
                if (Globlized.mTotalSchoolsData != null && Globlized.mTotalSchoolsData.size() > 0) {
                    // RecyclerView lays out no rows without a layout manager, so a vertical one is
                    // set along with the adapter.
                    rv_forAttendaceReport.setLayoutManager(new LinearLayoutManager(this));
                    RecyclerView.Adapter adapter = new RV_ForTeachersAttendanceMonth_wiseReport(this, Globlized.mTotalSchoolsData, mShift, FileAddedOn, mUser);
                    rv_forAttendaceReport.setAdapter(adapter);
                    // This tells the recycler view that its own size does not change with the
                    // adapter's contents, so item changes need no full relayout.
                    rv_forAttendaceReport.setHasFixedSize(true);
                    adapter.notifyDataSetChanged();
                }
            } else if (mShift != null && mShift.equalsIgnoreCase("E")) {
                if (Globlized.mTotalSchoolsData != null && Globlized.mTotalSchoolsData.size() > 0) {
                    rv_forAttendaceReport.setLayoutManager(new LinearLayoutManager(this));
                    RecyclerView.Adapter adapter = new RV_ForTeachersAttendanceMonth_wiseReport(this, Globlized.mTotalSchoolsData, mShift, FileAddedOn, mUser);
                    rv_forAttendaceReport.setAdapter(adapter);
                    rv_forAttendaceReport.setHasFixedSize(true);
                    adapter.notifyDataSetChanged();
                }
            }
        } else if (mUser != null && mUser.getGeoRegionTypeId() == 3) {
            if (mShift != null && mShift.equalsIgnoreCase("M")) {
                if (Globlized.mTotalSchoolsData != null && Globlized.mTotalSchoolsData.size() > 0) {
                    rv_forAttendaceReport.setLayoutManager(new LinearLayoutManager(this));
                    RecyclerView.Adapter adapter = new RV_ForTeachersAttendanceMonth_wiseReport(this, Globlized.mTotalSchoolsData, mShift, FileAddedOn, mUser);
                    rv_forAttendaceReport.setAdapter(adapter);
                    rv_forAttendaceReport.setHasFixedSize(true);
                    adapter.notifyDataSetChanged();
                }
            } else if (mShift != null && mShift.equalsIgnoreCase("E")) {
                if (Globlized.mTotalSchoolsData != null && Globlized.mTotalSchoolsData.size() > 0) {
                    rv_forAttendaceReport.setLayoutManager(new LinearLayoutManager(this));
                    RecyclerView.Adapter adapter = new RV_ForTeachersAttendanceMonth_wiseReport(this, Globlized.mTotalSchoolsData, mShift, FileAddedOn, mUser);
                    rv_forAttendaceReport.setAdapter(adapter);
                    rv_forAttendaceReport.setHasFixedSize(true);
                    adapter.notifyDataSetChanged();
                }
            }
        } else if (mUser != null && mUser.getGeoRegionTypeId() == 4) {
            if (mShift != null && mShift.equalsIgnoreCase("M")) {
                if (Globlized.mTotalSchoolsData != null && Globlized.mTotalSchoolsData.size() > 0) {
                    rv_forAttendaceReport.setLayoutManager(new LinearLayoutManager(this));
                    RecyclerView.Adapter adapter = new RV_ForTeachersAttendanceMonth_wiseReport(this, Globlized.mTotalSchoolsData, mShift, FileAddedOn, mUser);
                    rv_forAttendaceReport.setAdapter(adapter);
                    rv_forAttendaceReport.setHasFixedSize(true);
                    adapter.notifyDataSetChanged();
                }
            } else if (mShift != null && mShift.equalsIgnoreCase("E")) {
                if (Globlized.mTotalSchoolsData != null && Globlized.mTotalSchoolsData.size() > 0) {
                    rv_forAttendaceReport.setLayoutManager(new LinearLayoutManager(this));
                    RecyclerView.Adapter adapter = new RV_ForTeachersAttendanceMonth_wiseReport(this, Globlized.mTotalSchoolsData, mShift, FileAddedOn, mUser);
                    rv_forAttendaceReport.setAdapter(adapter);
                    rv_forAttendaceReport.setHasFixedSize(true);
                    adapter.notifyDataSetChanged();
                }
            }
        } else if (mUser != null && mUser.getGeoRegionTypeId() == 9) {
            if (mShift != null && mShift.equalsIgnoreCase("M")) {
                if (Globlized.mTotalSchoolsData != null && Globlized.mTotalSchoolsData.size() > 0) {
                    rv_forAttendaceReport.setLayoutManager(new LinearLayoutManager(this));
                    RecyclerView.Adapter adapter = new RV_ForTeachersAttendanceMonth_wiseReport(this, Globlized.mTotalSchoolsData, mShift, FileAddedOn, mUser);
                    rv_forAttendaceReport.setAdapter(adapter);
                    rv_forAttendaceReport.setHasFixedSize(true);
                    adapter.notifyDataSetChanged();
                }
            } else if (mShift != null && mShift.equalsIgnoreCase("E")) {
                if (Globlized.mTotalSchoolsData != null && Globlized.mTotalSchoolsData.size() > 0) {
                    rv_forAttendaceReport.setLayoutManager(new LinearLayoutManager(this));
                    RecyclerView.Adapter adapter = new RV_ForTeachersAttendanceMonth_wiseReport(this, Globlized.mTotalSchoolsData, mShift, FileAddedOn, mUser);
                    rv_forAttendaceReport.setAdapter(adapter);
                    rv_forAttendaceReport.setHasFixedSize(true);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Caches the three views used by onCreate; it must run right after setContentView, before any
     * of them is touched.
     */
    private void findViewById() {
        rv_forAttendaceReport = findViewById(R.id.rv_forAttendaceReport);
        tv_schoolName = findViewById(R.id.tv_schoolName);
        tv_Currdate = findViewById(R.id.tv_Currdate);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The action_settings item acts as a back button and closes this screen.
        if (id == R.id.action_settings) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
