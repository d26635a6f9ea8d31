/*
 * Shows a read-only summary of meal-served figures for one attendance date, taking its inputs from
 * the launching Intent and all data from MDM_MealServedDataSource. onCreate does all the work in
 * one pass. It looks up the school name, takes the text after the last hyphen as the school type
 * and fetches per-class rows for the date. It then fills one of three views: a PS table for
 * classes 1 to 5, a UPS table for classes 6 to 8, or a single school-wise row, summing present
 * students and meals served along the way. Finally it shows today's date and, when the meal-served
 * flag is 0, a No status with the stored reason.
 */
package com.zennelio.attendance;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zennelio.attendance.classes.MealServedData;
import com.zennelio.attendance.entity.MDM_MealServedDataSource;
import com.zennelio.attendance.exception.MyExceptionHandler;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ViewMDM_MealServedDetailsActivity extends Activity {
    TextView tv_MDM_ViewDetailsList_Std_title, tv_ViewDetailsSchool,
            tv_ViewDetailsDate, tv_ViewDetailsDate_TodaysDate,
            tv_ViewDetailsSchool_SchoolName, tv_SchoolDetailsPSorUPS, tv_MDMReason,
            tv_MDMMealCookStatusYesorNo;

    /**
     * getSchoolWiseData is assigned the same list object as getallcountClassWise, not a separate
     * query result.
     */
    List<MealServedData> getallcountClassWise, getSchoolWiseData;

    LinearLayout LL_row_MDM_ViewDetailsList_PS, LL_row_MDM_ViewDetailsList_UPS,
            LL_row_MDM_ViewDetailsList_SchoolWise;

    Bundle bundle;

    /**
     * SchoolName is overwritten inside the school-wise loop with the name for each row's own
     * school code.
     */
    String AttendanceDateOnly, SchoolName, schoolCode, schooltype;

    String[] arr;

    /**
     * These ints stay 0 if the Intent has no extras and become -1 when the Bundle exists but lacks
     * the key.
     */
    int flag, A39_MealServedDataIds, IsMealServed, MealNotSentReasionID;

    /**
     * The totals start at 0 and are only ever added to. onCreate runs once per activity instance,
     * so each screen sums from zero.
     */
    int total_MealServed_PS = 0, total_mealServed_UPS = 0, total_PresentStudent_UPS = 0, total_PresentStudent_PS = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_mdm_mealserved_details);
        // This replaces the default uncaught-exception handler for every thread in the process,
        // not just this screen, each time the activity is created. It passes the application
        // context rather than the activity.
        Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(
                ViewMDM_MealServedDetailsActivity.this.getApplicationContext()));
        getActionBar()
                .setBackgroundDrawable(
                        getResources().getDrawable(R.drawable.dark_red));

        getActionBar().setDisplayHomeAsUpEnabled(true);

        getActionBar().setDisplayShowHomeEnabled(true);

        // With no extras at all, the strings stay null and the ints keep their defaults of 0. With
        // a Bundle, missing keys fall back to "-1" for strings and -1 for ints.
        bundle = getIntent().getExtras();
        if (bundle != null) {
            schoolCode = bundle.getString("SchoolCode", "-1");
            A39_MealServedDataIds = bundle.getInt("A39_MealServedDataId", -1);
            IsMealServed = bundle.getInt("IsMealServed", -1);
            MealNotSentReasionID = bundle.getInt("MealNotSentReasion", -1);
            AttendanceDateOnly = bundle.getString("AttendanceDateOnly", "-1");
        }

        tv_MDM_ViewDetailsList_Std_title = findViewById(R.id.tv_MDM_ViewDetailsList_Std_title);
        tv_ViewDetailsSchool = findViewById(R.id.tv_ViewDetailsSchool);
        tv_ViewDetailsSchool_SchoolName = findViewById(R.id.tv_ViewDetailsSchool_SchoolName);
        tv_ViewDetailsDate = findViewById(R.id.tv_ViewDetailsDate);
        tv_ViewDetailsDate_TodaysDate = findViewById(R.id.tv_ViewDetailsDate_TodaysDate);
        tv_SchoolDetailsPSorUPS = findViewById(R.id.tv_SchoolDetailsPSorUPS);
        tv_MDMReason = findViewById(R.id.tv_MDMReason);
        tv_MDMMealCookStatusYesorNo = findViewById(R.id.tv_MDMMealCookStatusYesorNo);


        LL_row_MDM_ViewDetailsList_PS = findViewById(R.id.LL_row_MDM_ViewDetailsList_PS);
        LL_row_MDM_ViewDetailsList_UPS = findViewById(R.id.LL_row_MDM_ViewDetailsList_UPS);
        LL_row_MDM_ViewDetailsList_SchoolWise = findViewById(R.id.LL_row_MDM_ViewDetailsList_SchoolWise);

        //Present students per class
        TextView row_MDM_ViewDetailsList_PresentStudentForClass1 = findViewById(R.id.row_MDM_ViewDetailsList_PresentStudentForClass1);
        TextView row_MDM_ViewDetailsList_PresentStudentForClass2 = findViewById(R.id.row_MDM_ViewDetailsList_PresentStudentForClass2);
        TextView row_MDM_ViewDetailsList_PresentStudentForClass3 = findViewById(R.id.row_MDM_ViewDetailsList_PresentStudentForClass3);
        TextView row_MDM_ViewDetailsList_PresentStudentForClass4 = findViewById(R.id.row_MDM_ViewDetailsList_PresentStudentForClass4);
        TextView row_MDM_ViewDetailsList_PresentStudentForClass5 = findViewById(R.id.row_MDM_ViewDetailsList_PresentStudentForClass5);
        TextView row_MDM_ViewDetailsList_PresentStudentForClass6 = findViewById(R.id.row_MDM_ViewDetailsList_PresentStudentForClass6);
        TextView row_MDM_ViewDetailsList_PresentStudentForClass7 = findViewById(R.id.row_MDM_ViewDetailsList_PresentStudentForClass7);
        TextView row_MDM_ViewDetailsList_PresentStudentForClass8 = findViewById(R.id.row_MDM_ViewDetailsList_PresentStudentForClass8);
        //Meals served per class
        TextView row_MDM_ViewDetailsList_MealServedforClass1 = findViewById(R.id.row_MDM_ViewDetailsList_MealServedforClass1);
        TextView row_MDM_ViewDetailsList_MealServedForClass2 = findViewById(R.id.row_MDM_ViewDetailsList_MealServedForClass2);
        TextView row_MDM_ViewDetailsList_MealServedForClass3 = findViewById(R.id.row_MDM_ViewDetailsList_MealServedForClass3);
        TextView row_MDM_ViewDetailsList_MealServedForClass4 = findViewById(R.id.row_MDM_ViewDetailsList_MealServedForClass4);
        TextView row_MDM_ViewDetailsList_MealServedForClass5 = findViewById(R.id.row_MDM_ViewDetailsList_MealServedForClass5);
        TextView row_MDM_ViewDetailsList_MealServedForClass6 = findViewById(R.id.row_MDM_ViewDetailsList_MealServedForClass6);
        TextView row_MDM_ViewDetailsList_MealServedForClass7 = findViewById(R.id.row_MDM_ViewDetailsList_MealServedForClass7);
        TextView row_MDM_ViewDetailsList_MealServedForClass8 = findViewById(R.id.row_MDM_ViewDetailsList_MealServedForClass8);


        TextView row_MDM_ViewDetailsList_Std_School = findViewById(R.id.row_MDM_ViewDetailsList_Std_School);
        TextView row_MDM_ViewDetailsList_PresentStudentForSchool = findViewById(R.id.row_MDM_ViewDetailsList_PresentStudentForSchool);
        TextView row_MDM_ViewDetailsList_MealServedforSchool = findViewById(R.id.row_MDM_ViewDetailsList_MealServedforSchool);


        //PS Total
        TextView row_MDM_ViewDetailsList_PresentStudent_TotalPS = findViewById(R.id.row_MDM_ViewDetailsList_PresentStudent_TotalPS);
        TextView row_MDM_ViewDetailsList_MealServed_TotalPS = findViewById(R.id.row_MDM_ViewDetailsList_MealServed_TotalPS);

        //UPS Total
        TextView row_MDM_ViewDetailsList_PresentStudent_TotalUPS = findViewById(R.id.row_MDM_ViewDetailsList_PresentStudent_TotalUPS);
        TextView row_MDM_ViewDetailsList_MealServed_TotalUPS = findViewById(R.id.row_MDM_ViewDetailsList_MealServed_TotalUPS);


        // The data source is opened just before each query and closed straight after, and this
        // pattern repeats for every lookup below.
        MDM_MealServedDataSource mSMDS = new MDM_MealServedDataSource(this);
        mSMDS.open();
        SchoolName = mSMDS.getSchoolName(schoolCode);
        mSMDS.close();

        tv_ViewDetailsSchool_SchoolName.setText(SchoolName);
        // The school type is whatever follows the last hyphen. For example, "Central School-UPS"
        // splits into "Central School" and "UPS", which gives "UPS". A name without a hyphen
        // yields the whole name, which matches neither PS nor UPS, so no class table is shown.
        arr = SchoolName.split("-");
        schooltype = arr[arr.length - 1];

        mSMDS.open();
        // Rows are fetched by the attendance date alone; schoolCode from the Intent is not passed
        // to this query.
        getallcountClassWise = mSMDS.getAllA39MealServedDataClassWise(AttendanceDateOnly);
        mSMDS.close();


        // More than one row selects a class-wise table, and zero or one row falls to the
        // school-wise view. The else-if condition is therefore always true when it is reached.
        if (getallcountClassWise.size() > 1) {
            //for primary Schools
            if (schooltype.equalsIgnoreCase("PS")) {

                // Only rows with Class_ID 1 to 5 are displayed and summed here; rows for any other
                // class are skipped.
                LL_row_MDM_ViewDetailsList_PS.setVisibility(View.VISIBLE);
                for (MealServedData mdmMealServedData : getallcountClassWise) {
                    if (mdmMealServedData.getClass_ID() == 1) {
                        row_MDM_ViewDetailsList_PresentStudentForClass1.setText(String.valueOf(mdmMealServedData.getTotalPresentStudent()));
                        row_MDM_ViewDetailsList_MealServedforClass1.setText(String.valueOf(mdmMealServedData.getTotalMealServed()));
                        // For example, class 1 with 30 present and 28 served, followed by class 2
                        // with 25 present and 25 served, leaves 53 served and 55 present.
                        total_MealServed_PS = total_MealServed_PS + mdmMealServedData.getTotalMealServed();
                        total_PresentStudent_PS = total_PresentStudent_PS + mdmMealServedData.getTotalPresentStudent();
                    } else if (mdmMealServedData.getClass_ID() == 2) {
                        row_MDM_ViewDetailsList_PresentStudentForClass2.setText(String.valueOf(mdmMealServedData.getTotalPresentStudent()));
                        row_MDM_ViewDetailsList_MealServedForClass2.setText(String.valueOf(mdmMealServedData.getTotalMealServed()));
                        total_MealServed_PS = total_MealServed_PS + mdmMealServedData.getTotalMealServed();
                        total_PresentStudent_PS = total_PresentStudent_PS + mdmMealServedData.getTotalPresentStudent();
                    } else if (mdmMealServedData.getClass_ID() == 3) {
                        row_MDM_ViewDetailsList_PresentStudentForClass3.setText(String.valueOf(mdmMealServedData.getTotalPresentStudent()));
                        row_MDM_ViewDetailsList_MealServedForClass3.setText(String.valueOf(mdmMealServedData.getTotalMealServed()));
                        total_MealServed_PS = total_MealServed_PS + mdmMealServedData.getTotalMealServed();
                        total_PresentStudent_PS = total_PresentStudent_PS + mdmMealServedData.getTotalPresentStudent();
                    } else if (mdmMealServedData.getClass_ID() == 4) {
                        row_MDM_ViewDetailsList_PresentStudentForClass4.setText(String.valueOf(mdmMealServedData.getTotalPresentStudent()));
                        row_MDM_ViewDetailsList_MealServedForClass4.setText(String.valueOf(mdmMealServedData.getTotalMealServed()));
                        total_MealServed_PS = total_MealServed_PS + mdmMealServedData.getTotalMealServed();
                        total_PresentStudent_PS = total_PresentStudent_PS + mdmMealServedData.getTotalPresentStudent();
                    } else if (mdmMealServedData.getClass_ID() == 5) {
                        row_MDM_ViewDetailsList_PresentStudentForClass5.setText(String.valueOf(mdmMealServedData.getTotalPresentStudent()));
                        row_MDM_ViewDetailsList_MealServedForClass5.setText(String.valueOf(mdmMealServedData.getTotalMealServed()));
                        total_MealServed_PS = total_MealServed_PS + mdmMealServedData.getTotalMealServed();
                        total_PresentStudent_PS = total_PresentStudent_PS + mdmMealServedData.getTotalPresentStudent();
                    }

                    // The PS totals are rewritten after every row, so once the loop ends they show
                    // the full sums. The loop always runs here because the list has at least two
                    // rows.
                    row_MDM_ViewDetailsList_PresentStudent_TotalPS.setText(String.valueOf(total_PresentStudent_PS));
                    row_MDM_ViewDetailsList_MealServed_TotalPS.setText(String.valueOf(total_MealServed_PS));

                }

            }
            //for Upper Primary Schools
            else if (schooltype.equalsIgnoreCase("UPS")) {

                // Only the UPS branch changes this label; for PS it keeps the text from the
                // layout.
                tv_SchoolDetailsPSorUPS.setText(" 6th to 8th Meal Cooked:");

                LL_row_MDM_ViewDetailsList_UPS.setVisibility(View.VISIBLE);

                for (MealServedData mdmMealServedData : getallcountClassWise) {
                    // Mirrors the PS loop for classes 6 to 8, ignoring any other Class_ID.
                    if (mdmMealServedData.getClass_ID() == 6) {
                        row_MDM_ViewDetailsList_PresentStudentForClass6.setText(String.valueOf(mdmMealServedData.getTotalPresentStudent()));
                        row_MDM_ViewDetailsList_MealServedForClass6.setText(String.valueOf(mdmMealServedData.getTotalMealServed()));
                        total_mealServed_UPS = total_mealServed_UPS + mdmMealServedData.getTotalMealServed();
                        total_PresentStudent_UPS = total_PresentStudent_UPS + mdmMealServedData.getTotalPresentStudent();
                    } else if (mdmMealServedData.getClass_ID() == 7) {
                        row_MDM_ViewDetailsList_PresentStudentForClass7.setText(String.valueOf(mdmMealServedData.getTotalPresentStudent()));
                        row_MDM_ViewDetailsList_MealServedForClass7.setText(String.valueOf(mdmMealServedData.getTotalMealServed()));
                        total_mealServed_UPS = total_mealServed_UPS + mdmMealServedData.getTotalMealServed();
                        total_PresentStudent_UPS = total_PresentStudent_UPS + mdmMealServedData.getTotalPresentStudent();
                    } else if (mdmMealServedData.getClass_ID() == 8) {
                        row_MDM_ViewDetailsList_PresentStudentForClass8.setText(String.valueOf(mdmMealServedData.getTotalPresentStudent()));
                        row_MDM_ViewDetailsList_MealServedForClass8.setText(String.valueOf(mdmMealServedData.getTotalMealServed()));
                        total_mealServed_UPS = total_mealServed_UPS + mdmMealServedData.getTotalMealServed();
                        total_PresentStudent_UPS = total_PresentStudent_UPS + mdmMealServedData.getTotalPresentStudent();
                    }
                }
                // Unlike the PS branch, the UPS totals are written once, after the whole list has
                // been summed.
                row_MDM_ViewDetailsList_MealServed_TotalUPS.setText(String.valueOf(total_mealServed_UPS));
                row_MDM_ViewDetailsList_PresentStudent_TotalUPS.setText(String.valueOf(total_PresentStudent_UPS));

            }
        } else if (getallcountClassWise.size() <= 1) {

            LL_row_MDM_ViewDetailsList_SchoolWise.setVisibility(View.VISIBLE);
            // The column heading changes to School because this view shows one whole-school row
            // instead of per-class rows.
            tv_MDM_ViewDetailsList_Std_title.setText("School");
            getSchoolWiseData = getallcountClassWise;

            // Every iteration writes into the same three TextViews, so only the last row would
            // remain. With an empty list nothing is filled, but the school-wise layout and its
            // heading still show.
            for (MealServedData mdmMealServedData : getSchoolWiseData) {
                // A new data source is created for each row, and the name is looked up by that
                // row's own school code.
                mSMDS = new MDM_MealServedDataSource(this);
                mSMDS.open();
                SchoolName = mSMDS.getSchoolName(mdmMealServedData.getSchoolCode());
                mSMDS.close();
                row_MDM_ViewDetailsList_Std_School.setText(SchoolName);
                row_MDM_ViewDetailsList_PresentStudentForSchool.setText(String.valueOf(mdmMealServedData.getTotalPresentStudent()));
                row_MDM_ViewDetailsList_MealServedforSchool.setText(String.valueOf(mdmMealServedData.getTotalMealServed()));
            }

        }

        ListView lv_MDM_MealServedStatus = findViewById(R.id.lv_MDM_MealServedStatus);

        
        // The pattern comes from the dateFormat string resource, and the English locale keeps
        // digits and month names independent of the device language. Splitting on spaces and
        // keeping the first piece shows only the text before the first space, or the whole string
        // if there is none.
        SimpleDateFormat dateFormatter1 = new SimpleDateFormat(getString(R.string.dateFormat), new Locale("en"));
        Date c1 = new Date();
        String formattedDate = dateFormatter1.format(c1);
        String[] split = formattedDate.split(" ");

        // This shows the device's current date, not the AttendanceDateOnly value passed in the
        // Intent.
        tv_ViewDetailsDate_TodaysDate.setText(split[0]);


        MDM_MealServedDataSource mSMDS1 = new MDM_MealServedDataSource(this);
        mSMDS1.open();
        // The reason is fetched even when a meal was served. Without the extra, the ID is -1, or 0
        // when there are no extras at all.
        String MealNotSentReason = mSMDS1.getMealNotSentReason(MealNotSentReasionID);
        mSMDS1.close();

        // Comparing the string form against "0" is the same as IsMealServed == 0. Any other value,
        // including -1, leaves the status and reason at their layout defaults.
        if (String.valueOf(IsMealServed).equalsIgnoreCase("0")) {
            tv_MDMMealCookStatusYesorNo.setText("No");

            tv_MDMReason.setVisibility(View.VISIBLE);
            tv_MDMReason.setText(MealNotSentReason);
        }

    }


    @Override
    public void onBackPressed() {
        // Finishing directly closes the screen; no result is set for the caller.
        this.finish();
    }

    /**
     * Every item is reported as handled by returning true. Only the Up button does something,
     * which is to reuse onBackPressed to close the screen.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;

            default:
                break;
        }
        return true;
    }
}
