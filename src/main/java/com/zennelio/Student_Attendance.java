/*
 * Shows how many boys and girls are present at one school as a two-slice pie chart, along with the
 * school's total student count and a date, all taken from the Intent that started the activity.
 * onCreate binds the views first, then reads the extras. For a user whose geo region type id is 2,
 * 3, 4 or 9, it calls addData to fill the chart, then styles the chart, attaches a tap listener
 * and writes the total. addData reads schoolDetails, so the extras must be read before it runs.
 * Any other id, or a missing user, leaves the chart and total as the layout defines them.
 */
package com.zennelio;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.Highlight;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.Reporting.SchoolDetail;
import com.zennelio.attendance.R;

import java.util.ArrayList;

public class Student_Attendance extends AppCompatActivity {
    PieChart piechart_ForStudents;

    /**
     * Sized from the parsed present counts and used only for their length, which becomes each
     * slice value; a count of "12" gives an int[12] and a slice of 12.
     */
    private int[] yValues1;
    private int[] yValues2;
    /**
     * Slice entries in label order: index 0 is boys and index 1 is girls, matching xValues. Kept
     * as a field, so each addData call appends to the same list.
     */
    ArrayList<Entry> yVals1 = new ArrayList<Entry>();
    /**
     * Labels looked up by an entry's x index, both when building the chart data and when a tapped
     * slice is announced.
     */
    private String[] xValues = new String[]{"Boys", "Girls"};
    TextView tv_total_Students, tv_OnCurrDate;
    User mUser;
    String FileAddedOn;
    SchoolDetail schoolDetails;
    Bundle bundle;
    SchoolDetail getSchoolDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student__attendance);
        // Calls the no-argument helper below, not the framework lookup; the views must be bound
        // before the date, chart and total are written.
        findViewById();
        getActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        // Without extras, schoolDetails, mUser and FileAddedOn stay null, so no region branch runs
        // and only the title is set.
        bundle = getIntent().getExtras();
        if (bundle != null) {
            schoolDetails = (SchoolDetail) getIntent().getExtras().getSerializable("schoolDetail");
            mUser = (User) getIntent().getExtras().getSerializable("mUserID");
            FileAddedOn = getIntent().getStringExtra("mDate");
        }
        if (getActionBar() != null) {
            String text = getResources().getString(R.string.student_attendance);
            SpannableString s = new SpannableString(text);
            // Colors the whole title black, from index 0 to its length.
            s.setSpan(new ForegroundColorSpan(Color.BLACK), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            getActionBar().setTitle(s);
        }

        // The date view keeps its layout text when no "mDate" extra was passed.
        if(FileAddedOn != null) {
            tv_OnCurrDate.setText(FileAddedOn);
        }

        // Each of the four accepted region type ids runs the same steps: fill the chart, style it,
        // listen for taps, then show the total.
        if (mUser!=null && mUser.getGeoRegionTypeId() == 2){
            addData();
            if (piechart_ForStudents != null) {
                piechart_ForStudents.setDrawHoleEnabled(true);
                piechart_ForStudents.setHoleColorTransparent(true);
                // The hole and transparent circle radii are percentages of the chart radius in
                // this chart library, so the center hole stays small.
                piechart_ForStudents.setHoleRadius(7);
                piechart_ForStudents.setTransparentCircleRadius(10);
                piechart_ForStudents.setRotationAngle(0);
                // enable rotation of the chart by touch
                piechart_ForStudents.setRotationEnabled(true);
                // Tapping a slice shows its label and value; a boys slice with 12 present reads
                // "Boys is 12.0", since the entry value is a float.
                piechart_ForStudents.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                    @Override
                    public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {

                        // Guards against a selection event that carries no entry.
                        if (e == null)
                            return;
                        Toast.makeText(Student_Attendance.this, xValues[e.getXIndex()] + " is " + e.getVal(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNothingSelected() {

                    }

                });

            }
            // A present total is shown in bold dark blue and a missing one shows "N/A", while a
            // missing schoolDetails leaves the view unchanged.
            if (schoolDetails != null) {
                if (schoolDetails.getTotalStudent() != null) {
                    tv_total_Students.setText(schoolDetails.getTotalStudent());
                    tv_total_Students.setTextColor(getResources().getColor(R.color.holo_blue_dark));
                    tv_total_Students.setTypeface(tv_total_Students.getTypeface(),Typeface.BOLD);
                } else {
                    tv_total_Students.setText("N/A");
                }
            }


        }else if (mUser!=null && mUser.getGeoRegionTypeId() == 3) {
            // Same steps as the branch for region type 2.
            addData();
            if (piechart_ForStudents != null) {
                piechart_ForStudents.setDrawHoleEnabled(true);
                piechart_ForStudents.setHoleColorTransparent(true);
                piechart_ForStudents.setHoleRadius(7);
                piechart_ForStudents.setTransparentCircleRadius(10);
                piechart_ForStudents.setRotationAngle(0);
                // enable rotation of the chart by touch
                piechart_ForStudents.setRotationEnabled(true);
                piechart_ForStudents.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                    @Override
                    public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {

                        if (e == null)
                            return;
                        Toast.makeText(Student_Attendance.this, xValues[e.getXIndex()] + " is " + e.getVal(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNothingSelected() {

                    }

                });

            }
            if (schoolDetails != null) {
                if (schoolDetails.getTotalStudent() != null) {
                    tv_total_Students.setText(schoolDetails.getTotalStudent());
                    tv_total_Students.setTextColor(getResources().getColor(R.color.holo_blue_dark));
                    tv_total_Students.setTypeface(tv_total_Students.getTypeface(),Typeface.BOLD);
                } else {
                    tv_total_Students.setText("N/A");
                }
            }
        } else if (mUser!=null && mUser.getGeoRegionTypeId() == 4) {
            // Same steps as the branch for region type 2.
            addData();
            if (piechart_ForStudents != null) {
                piechart_ForStudents.setDrawHoleEnabled(true);
                piechart_ForStudents.setHoleColorTransparent(true);
                piechart_ForStudents.setHoleRadius(7);
                piechart_ForStudents.setTransparentCircleRadius(10);
                piechart_ForStudents.setRotationAngle(0);
                // enable rotation of the chart by touch
                piechart_ForStudents.setRotationEnabled(true);
                piechart_ForStudents.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                    @Override
                    public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {

                        if (e == null)
                            return;
                        Toast.makeText(Student_Attendance.this, xValues[e.getXIndex()] + " is " + e.getVal(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNothingSelected() {

                    }

                });

            }
            if (schoolDetails != null) {
                if (schoolDetails.getTotalStudent() != null) {
                    tv_total_Students.setText(schoolDetails.getTotalStudent());
                    tv_total_Students.setTextColor(getResources().getColor(R.color.holo_blue_dark));
                    tv_total_Students.setTypeface(tv_total_Students.getTypeface(),Typeface.BOLD);
                } else {
                    tv_total_Students.setText("N/A");
                }
            }
        }else if (mUser!=null && mUser.getGeoRegionTypeId() == 9) {
            // Same steps as the branch for region type 2.
            addData();
            if (piechart_ForStudents != null) {
                piechart_ForStudents.setDrawHoleEnabled(true);
                piechart_ForStudents.setHoleColorTransparent(true);
                piechart_ForStudents.setHoleRadius(7);
                piechart_ForStudents.setTransparentCircleRadius(10);
                piechart_ForStudents.setRotationAngle(0);
                // enable rotation of the chart by touch
                piechart_ForStudents.setRotationEnabled(true);
                piechart_ForStudents.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                    @Override
                    public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {

                        if (e == null)
                            return;
                        Toast.makeText(Student_Attendance.this, xValues[e.getXIndex()] + " is " + e.getVal(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNothingSelected() {

                    }

                });

            }
            if (schoolDetails != null) {
                if (schoolDetails.getTotalStudent() != null) {
                    tv_total_Students.setText(schoolDetails.getTotalStudent());
                    tv_total_Students.setTextColor(getResources().getColor(R.color.holo_blue_dark));
                    tv_total_Students.setTypeface(tv_total_Students.getTypeface(),Typeface.BOLD);
                } else {
                    tv_total_Students.setText("N/A");
                }
            }
        }

    }

    /**
     * Builds the pie data from the boys and girls present counts and hands it to the chart. When
     * schoolDetails or either count is missing, no entries are added and the chart gets a data set
     * with no slices. A count that is not a number, or is negative, throws while parsing or sizing
     * the arrays. The catch prints the exception, and the chart is left without data, because
     * setData is only reached after both entries are added.
     */
    private void addData() {
        try {
            if (schoolDetails != null && schoolDetails.getTotalBoysPresent() != null && schoolDetails.getTotalGirlsPresent() != null) {
                yValues1 = new int[Integer.parseInt(schoolDetails.getTotalBoysPresent())];
                yValues2 = new int[Integer.parseInt(schoolDetails.getTotalGirlsPresent())];
                // Entry takes the value first and the x index second, so the boys count sits at
                // index 0 and the girls count at index 1.
                yVals1.add(new Entry(yValues1.length, 0));
                yVals1.add(new Entry(yValues2.length, 1));

            }
            // Copies both labels into the list form PieData expects for its x values.
            ArrayList<String> xVals = new ArrayList<String>();

            for (int i = 0; i < xValues.length; i++) {
                xVals.add(xValues[i]);
            }
            // The single-space label keeps the data set's name blank.
            PieDataSet dataSet = new PieDataSet(yVals1, " ");
            // Three units of space separate the slices, and a tapped slice is pushed five units
            // away from the center.
            dataSet.setSliceSpace(3f);
            dataSet.setSelectionShift(5f);
            dataSet.setColors(ColorTemplate.COLORFUL_COLORS);
            // instantiate pie data object now
            PieData data = new PieData(xVals, dataSet);
            data.setValueTextSize(16f);
            data.setValueTextColor(Color.BLACK);
            // Setting the data, then clearing highlights and invalidating, makes the chart redraw
            // with no slice left selected.
            piechart_ForStudents.setData(data);

            // undo all highlights
            piechart_ForStudents.highlightValues(null);

            // update pie chart
            piechart_ForStudents.invalidate();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Binds the chart, total and date views from activity_student__attendance by id; it shares its
     * name with the framework lookup but takes no arguments.
     */
    private void findViewById() {
        piechart_ForStudents = findViewById(R.id.piechart_ForStudents);
        tv_total_Students = findViewById(R.id.tv_total_Students);
        tv_OnCurrDate = findViewById(R.id.tv_OnCurrDate);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating any menu resource, so this activity adds no items of its
        // own to the options menu.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The action_settings item works as back navigation; every other item goes to the default
        // handling.
        if (id == R.id.action_settings) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Only defers to the default back behavior.
        super.onBackPressed();
    }
}
