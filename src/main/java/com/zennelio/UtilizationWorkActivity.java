/*
 * Collects one month's meal utilization for a school and stores it locally before closing the
 * screen. onCreate finds the school from the intent extras, or else from the first locally stored
 * school. It then reads the logged-in user, the first academic year and the last utilization month
 * from TeacherDataSource, and fills the month spinner. The save button runs saveUtilization, which
 * checks the month and four required fields and writes the month into its demand row, updating an
 * existing row or inserting one. It adds a closing row only when a closing field is filled and
 * none exists for that month, then starts ThreadForGettingUtiliztion uploads when a data
 * connection is present.
 */
package com.zennelio;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.Thread.ThreadForGettingUtiliztion;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.AcademicYear;
import com.zennelio.attendance.entity.School;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.entity.tbl_MDMConsumption;
import com.zennelio.entity.tbl_SchoolMidDayMealDemand;
import com.zennelio.attendance.exception.MyExceptionHandler;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.entity.ClosingDataClass;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Monthly mid-day-meal utilization of one school: students fed, working days, wheat and rice used,
 * and the month's closing balance. The month is saved as a "U" row of tbl_SchoolMidDayMealDemand
 * (what GenrateDemandActivity reads as the previous months' utilization) and the closing as a
 * tbl_ClosingDataClass row, both unsynced; online, ThreadForGettingUtiliztion posts them
 * (Demand SaveConsumption / SavePreviousConsumption).
 */
public class UtilizationWorkActivity extends Activity {

    /**
     * The selected position of this spinner is also the month number written into both saved rows.
     */
    Spinner sp_month;
    EditText ed_NoOfStudents, ed_WorkingDays, ed_WheatUtilization, ed_RiceUtilization,
            ed_ClosingWheat, ed_ClosingRice, ed_ClosingMoney;
    TextView tv_SchoolName, tv_LastMonth;
    Button btn_save;

    /**
     * Position i holds month i, so a spinner index or a stored month number maps straight to a
     * name. Position 0 is the placeholder that saveUtilization rejects.
     */
    String[] arrayForMonth = {"--Select--", "January", "February", "March", "April", "May", "June",
            "July", "August", "September", "October", "November", "December"};
    /**
     * All three start empty and stay empty if neither the extras nor the local tables supply a
     * value. An empty AcadimicYear is still written into the saved rows.
     */
    String SchoolCode = "", SchoolName = "", AcadimicYear = "";
    /**
     * Logged-in user whose person id becomes AddedBy. It may be null, which leaves that id as an
     * empty string.
     */
    User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_utilization_work);
        // Replaces the process-wide default handler, so from here on an uncaught exception on any
        // thread goes to MyExceptionHandler.
        Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(getApplicationContext()));
        getActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getActionBar().setTitle(getResources().getString(R.string.Utilization));
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setDisplayShowHomeEnabled(true);

        sp_month = findViewById(R.id.sp_month);
        ed_NoOfStudents = findViewById(R.id.ed_NoOfStudents);
        ed_WorkingDays = findViewById(R.id.ed_WorkingDays);
        ed_WheatUtilization = findViewById(R.id.ed_WheatUtilization);
        ed_RiceUtilization = findViewById(R.id.ed_RiceUtilization);
        ed_ClosingWheat = findViewById(R.id.ed_ClosingWheat);
        ed_ClosingRice = findViewById(R.id.ed_ClosingRice);
        ed_ClosingMoney = findViewById(R.id.ed_ClosingMoney);
        tv_SchoolName = findViewById(R.id.tv_SchoolName);
        tv_LastMonth = findViewById(R.id.tv_LastMonth);
        btn_save = findViewById(R.id.btn_save);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            SchoolCode = bundle.getString("SchoolCode", "");
            SchoolName = bundle.getString("SchoolName", "");
        }
        // From the MDM home screen no school is handed on: the school of the login is used.
        if (SchoolCode == null || SchoolCode.equalsIgnoreCase("")) {
            SchoolDataSource schoolDataSource = new SchoolDataSource(this);
            schoolDataSource.open();
            List<School> schools = schoolDataSource.getSchools();
            schoolDataSource.close();
            // Only the first stored school is used. With no stored school, SchoolCode stays empty
            // and saveUtilization later refuses to save.
            if (schools != null && schools.size() > 0) {
                SchoolCode = schools.get(0).getSchoolCode();
                SchoolName = schools.get(0).getSchoolName_E();
            }
        }

        TeacherDataSource dataSource = new TeacherDataSource(this);
        dataSource.open();
        user = dataSource.getSA05Details();
        List<AcademicYear> listAcademicYear = dataSource.getAcademicYear();
        // The first listed academic year becomes the year written on the consumption and closing
        // rows.
        if (listAcademicYear != null && listAcademicYear.size() > 0 && listAcademicYear.get(0) != null) {
            AcadimicYear = listAcademicYear.get(0).getAY_TextToDisplay();
        }
        // The last month that has a "U" row for this school. It is read as a month number below,
        // and null or empty means none is stored.
        String lastMonth = dataSource.getLastMonthForUtilization("U", SchoolCode);
        // This data source instance is closed here, and saveUtilization opens its own.
        dataSource.close();

        tv_SchoolName.setText(getResources().getString(R.string.School).concat(" : ").concat(SchoolName == null ? "N/A" : SchoolName));
        if (lastMonth != null && !lastMonth.equalsIgnoreCase("")) {
            // A stored "3" indexes arrayForMonth and shows March. When no month is stored, the
            // label is left as it is.
            tv_LastMonth.setText(getResources().getString(R.string.LastUtilizationMonth).concat(" : ").concat(arrayForMonth[Integer.parseInt(lastMonth)]));
        }

        sp_month.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, android.R.id.text1, arrayForMonth));

        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveUtilization();
            }
        });
    }

    /**
     * Treats input made only of whitespace as empty. On empty input it marks the field with an
     * error, moves focus there and returns true so the caller stops.
     */
    private boolean isEmpty(EditText editText) {
        if (editText.getText().toString().trim().equalsIgnoreCase("")) {
            editText.setError(getResources().getString(R.string.Empty));
            editText.requestFocus();
            return true;
        }
        return false;
    }

    /**
     * Checks the input, writes the rows within one TeacherDataSource session, reports success,
     * starts uploads when online and closes the screen. Any failed check returns before anything
     * is written.
     */
    private void saveUtilization() {
        int month = sp_month.getSelectedItemPosition();
        // Position 0 is the placeholder. For example, choosing March gives position 3, which is
        // stored as the month "3".
        if (month == 0) {
            Toast.makeText(this, getResources().getString(R.string.Please_select_year_and_Month_both), Toast.LENGTH_SHORT).show();
            return;
        }
        if (SchoolCode == null || SchoolCode.equalsIgnoreCase("")) {
            Toast.makeText(this, getResources().getString(R.string.DataNotFound), Toast.LENGTH_SHORT).show();
            return;
        }
        // The || chain stops at the first empty field, so only that field shows an error and takes
        // focus. The closing fields are optional and are not checked.
        if (isEmpty(ed_NoOfStudents) || isEmpty(ed_WorkingDays) || isEmpty(ed_WheatUtilization) || isEmpty(ed_RiceUtilization)) {
            return;
        }
        String personId = user != null ? String.valueOf(user.getPerson_Id()) : "";
        // The date is formatted as yyyy/MM/dd and used for both AddedOn and Closing_Date. The
        // fixed English locale keeps the digits Latin whatever the device language is.
        String addedOn = new SimpleDateFormat("yyyy/MM/dd", new Locale("en")).format(new Date());

        tbl_MDMConsumption consumption = new tbl_MDMConsumption();
        consumption.setSchoolCode(SchoolCode);
        consumption.setConsumption_SchoolCode(SchoolCode);
        consumption.setConsumption_Month(String.valueOf(month));
        consumption.setConsumption_Year(AcadimicYear);
        consumption.setConsumption_NoOfChild(ed_NoOfStudents.getText().toString().trim());
        consumption.setConsumption_WorkingDays(ed_WorkingDays.getText().toString().trim());
        consumption.setConsumption_TotalWheatConsumption(ed_WheatUtilization.getText().toString().trim());
        consumption.setConsumption_TotalRiceConsumption(ed_RiceUtilization.getText().toString().trim());
        consumption.setConsumption_AddedBy(personId);
        consumption.setConsumption_AddedOn(addedOn);
        // The active flag is stored as the text "true".
        consumption.setConsumption_IsActive("true");

        TeacherDataSource dataSource = new TeacherDataSource(this);
        dataSource.open();
        // The month's demand row (if any) keeps its demand quantities beside the utilization.
        String demandRice = "", demandWheat = "", demandStudents = "";
        // Looks for a demand row with the same month, year and school. If one exists, its id and
        // demand quantities go into an update, so the utilization sits beside the demand.
        // Otherwise a row is inserted with empty demand quantities.
        List<tbl_SchoolMidDayMealDemand> demands = dataSource.gettbl_SchoolMidDayMealDemand(String.valueOf(month), AcadimicYear, SchoolCode);
        if (demands != null && demands.size() > 0) {
            consumption.setConsumption_DemandID(demands.get(0).getDemand_ID());
            demandRice = demands.get(0).getDemand_ForRice();
            demandWheat = demands.get(0).getDemand_ForWheat();
            demandStudents = demands.get(0).getDemand_NoOfStudents();
            dataSource.Update_tbl_SchoolMidDayMealDemandForUtilization(consumption, demandRice, demandWheat, demandStudents);
        } else {
            dataSource.insert_tbl_SchoolMidDayMealDemandForUtilization(consumption, demandRice, demandWheat, demandStudents);
        }

        boolean closingSaved = false;
        // A closing row is attempted only when at least one of the three closing fields has text.
        // Any blank closing field is stored as an empty string.
        if (!ed_ClosingWheat.getText().toString().trim().equalsIgnoreCase("")
                || !ed_ClosingRice.getText().toString().trim().equalsIgnoreCase("")
                || !ed_ClosingMoney.getText().toString().trim().equalsIgnoreCase("")) {
            // An existing closing for this month and school is never overwritten. A count other
            // than 0 skips the insert and leaves closingSaved false.
            if (dataSource.getClosingAvailAccToMonth(String.valueOf(month), SchoolCode) == 0) {
                ClosingDataClass closing = new ClosingDataClass();
                closing.setSchoolCode(SchoolCode);
                closing.setClosing_Month(String.valueOf(month));
                closing.setClosing_Year(AcadimicYear);
                closing.setAvail_Wheat(ed_ClosingWheat.getText().toString().trim());
                closing.setAvail_Rice(ed_ClosingRice.getText().toString().trim());
                closing.setAvail_Money(ed_ClosingMoney.getText().toString().trim());
                closing.setAddedBy(personId);
                closing.setClosing_Date(addedOn);
                // closingSaved becomes true only when the insert returns a value above 0.
                closingSaved = dataSource.insert_tbl_ClosingDataClass(closing) > 0;
            }
        }
        dataSource.close();

        // Success is reported whether or not a connection exists. When offline, no upload is
        // started here.
        Toast.makeText(this, getResources().getString(R.string.Save_Successfully), Toast.LENGTH_SHORT).show();
        if (AndroidUtils.checkYourMobileDataConnection(this)) {
            // SaveConsumption starts on every online save. SavePreviousConsumption starts only
            // when this save added a closing row.
            new ThreadForGettingUtiliztion(this, "SaveConsumption").execute();
            if (closingSaved) {
                new ThreadForGettingUtiliztion(this, "SavePreviousConsumption").execute();
            }
        }
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Returns true for every item, so each menu selection counts as handled.
        return true;
    }
}
