/*
 * Builds a quarterly mid-day meal grain and cost demand for one school and stores it locally.
 * onCreate resolves the school and its type, loads the grain quantity, conversion cost and grain
 * ratio masters, and wires the listeners. Choosing a quarter calls ForBindData, whose meal count
 * written into the disabled ed_count fires the TextWatcher, which calls CalculateDataAcctoPSorUps
 * to fill wheat, rice and price for three months; forBindMonth then labels those months. Saving
 * goes through a confirmation dialog that inserts three demand-detail and three school demand rows
 * and may start a sync. Fields carry state between these steps, such as per-month working days and
 * hashMapForMonth.
 */
package com.zennelio;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.Thread.SyncingThreadForDemandDetail;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.AcademicYear;
import com.zennelio.attendance.entity.School;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.exception.MyExceptionHandler;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.entity.tbl_ConversionCostMaster;
import com.zennelio.entity.tbl_DemandDetail;
import com.zennelio.entity.tbl_FoodGrainQuantityMaster;
import com.zennelio.entity.tbl_FoodGrainRatioMaster;
import com.zennelio.entity.tbl_SchoolMidDayMealDemand;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/*
 *  for create demand
 * */
public class GenrateDemandActivity extends Activity {
    /**
     * Average meal count for the chosen quarter. It is disabled at startup, so its text is only
     * set by ForBindData or cleared by the quarter listener; each change runs the TextWatcher,
     * which recalculates or clears the month fields.
     */
    private EditText ed_count;
    /**
     * Working-days picker with "--Select--" then 1 to 30; its choice is only kept in itemValue and
     * shown in the confirmation dialog.
     */
    private Spinner sp_workingDays;
    /**
     * Month label in the form "Month:workingDays", e.g. "Jan:22"; the part before the colon is the
     * key into hashMapForMonth when saving.
     */
    private TextView ed_first_Month;
    private TextView ed_second_Month;
    private TextView ed_third_Month;
    /**
     * Wheat, rice and price fields for the first month, filled by CalculateDataAcctoPSorUps and
     * copied into the saved rows; the second and third month fields below work the same way.
     */
    private EditText ed_first_M_Wheat;
    private EditText ed_first_M_Rice;
    private EditText ed_first_M_Price;
    private EditText ed_second_M_Wheat;
    private EditText ed_second_M_Rice;
    private EditText ed_second_M_Price;
    private EditText ed_third_M_Wheat;
    private EditText ed_third_M_Rice;
    private EditText ed_third_M_Price;
    /**
     * Hidden by ForBindData when a demand for the quarter already exists, so the save path is not
     * reachable for that quarter.
     */
    private Button btn_save;
    Bundle bundle;
    /**
     * Index 0 holds the placeholder and indexes 1 to 30 hold the day numbers, so the array needs
     * 31 slots; it is only filled when the grain quantity master has rows.
     */
    String[] arrayforworkingDays = new String[31];
    /**
     * Replaced in onCreate by the stored user record; its school type and person id go into the
     * saved rows.
     */
    User user = new User();
    /**
     * Text of ed_count as parsed for calculation; a lone "." becomes "0." so Double.parseDouble
     * can read it as zero.
     */
    String MealCount = "0";
    /**
     * Creation date, formatted once in onCreate and written as Added_On on each demand-detail row.
     */
    String dateTime = "";
    /**
     * School whose demand is built: taken from the "SchoolCode" extra, else the first school in
     * SchoolDataSource; its first four characters become the district code when saving.
     */
    String SchoolCode = "";
    /**
     * Text of the chosen working-days entry, or empty when the placeholder is chosen.
     */
    String itemValue = "";
    String Schoolcode;
    /**
     * Display label "PS" or "UPS" derived from SchoolTypeCode in onCreate.
     */
    String SchoolType = "";
    /**
     * School type as read for SchoolCode, normalised to "1" or "2" when it came back as "PS" or
     * "UPS"; master rows are matched against it.
     */
    String SchoolTypeCode = "";
    /**
     * Grain quantity per meal from the quantity master row matching SchoolTypeCode; empty if none
     * matches, which stops the calculation from running.
     */
    String FoodGrainWeight = "";
    /*
     *  for bind person detail
     *  */
    TextView for_welcomepersonname, forpersonDistrict, forpersonschool;

    /**
     * Conversion cost amount and its id from the cost master row matching SchoolTypeCode; the
     * amount prices each meal and the id is saved on the school demand rows.
     */
    String FoodCost = "", FoodCostId = "";

    /**
     * Short month label to month number as a string, e.g. "April" to "4"; filled by forBindMonth
     * for the selected quarter and read when saving. Entries from earlier quarter choices stay in
     * the map.
     */
    HashMap<String, String> hashMapForMonth = new HashMap<String, String>();
    /*
     * data type of table for gettting the data from db
     * */
    List<tbl_FoodGrainQuantityMaster> tbl_foodGrainQuantityMaster = new ArrayList<tbl_FoodGrainQuantityMaster>();
    /**
     * Cost master rows, loaded once in onCreate.
     */
    List<tbl_ConversionCostMaster> tbl_conversionCostMaster = new ArrayList<tbl_ConversionCostMaster>();
    /**
     * Grain ratio rows; the row with grain type "1" supplies the share of total grain counted as
     * rice.
     */
    List<tbl_FoodGrainRatioMaster> lstRatiomaster = new ArrayList<tbl_FoodGrainRatioMaster>();
    /**
     * Rice ratio numerator and denominator. They are fields, so a value found in one calculation
     * stays until a later matching row replaces it.
     */
    double nomirator = 0;
    double denominator = 0;

    int year, year1, year2, year3;

    /**
     * Quarter picker; its position (0 for the placeholder, 1 to 4) is the quarter number.
     */
    private Spinner sp_quarterMonth;
    /**
     * Quarter number as text, saved as Demand_QuarterID.
     */
    String quarterId = "0";
    int firstMonth = 0, secondMonth = 0, thirdMonth = 0, currMont = 0;
    /*
     *  this array is for quarterly month ,
     *
     * */
    String[] arrayForquarterMonth = {"--Select--",
            "Jan to March",
            "April to June",
            "July to Sep",
            "Oct to Dec",};
    /**
     * Quarter label to its index in arrayForquarterMonth, used to turn the selected label back
     * into quarter numbers 1 to 4.
     */
    HashMap<String, Integer> hashMapForMonthForQuarterly = new HashMap<String, Integer>();

    /**
     * Earlier-month figures from utilization records, read by ForBindData and averaged into the
     * meal count.
     */
    String NoOfStudentM1 = "", NoOfStudentM2 = "", NoOfStudentM3 = "";
    String WorkingDaysM1 = "", WorkingDaysM2 = "", WorkingDaysM3 = "";
    String CunsumptionWorkingDays1 = "", CunsumptionWorkingDays2 = "", CunsumptionWorkingDays3 = "";

    /**
     * Display text of the first academic year row; used for lookups and saved as Demand_Year.
     */
    String AcadimicYear = "";
    /**
     * Selected quarter number; picks the month names in CalculateDataAcctoPSorUps.
     */
    int quarterID = 0;

    /**
     * Working days per month of the quarter, set by CalculateDataAcctoPSorUps from the month name;
     * shown in the month labels and saved on each school demand row.
     */
    String First_M_WorkingDays = "", Second_M_WorkingDays = "", Third_M_WorkingDays = "";

    /**
     * ll_ForMainData holds the demand inputs and is hidden until a quarter is chosen and earlier
     * utilization exists; ll_forWorkingDays is hidden when a demand already exists.
     */
    LinearLayout ll_ForMainData, ll_forWorkingDays;

    private EditText ed_utilization;
    private TextView tv_forWorkingDays;

    /**
     * School name for the header; taken from the extras, else the signed-in user's school.
     */
    String SchoolName = "";

    /**
     * Binds the screen, resolves school, type, user and academic year, loads the master tables and
     * sets up the quarter, working-days, meal count and save listeners. Everything after the
     * quantity-master check is wired only when that master has rows.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_genrate_demand);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Installs MyExceptionHandler as the process-wide default for uncaught exceptions on any
        // thread.
        Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(this.getApplicationContext()));

        bundle = getIntent().getExtras();
        if (bundle != null) {
            Schoolcode = bundle.getString("", "0");
        }
        for_welcomepersonname = findViewById(R.id.for_welcomepersonname);
        forpersonDistrict = findViewById(R.id.forpersonDistrict);
        forpersonschool = findViewById(R.id.forpersonschool);
        ed_utilization = findViewById(R.id.ed_utilization);
        /*
         * Bind the person deatail from localDB
         * */


        TeacherDataSource teacherDataSource = new TeacherDataSource(this);
        // This data source stays open until after the quarter listener is set and is shared by the
        // school type, user and academic year lookups below.
        teacherDataSource.open();
        User userDetails = teacherDataSource.getSA05Details();
        if (userDetails != null) {
            // Each missing name falls back to "N/A"; the school line is rewritten later with the
            // school type.
            for_welcomepersonname.setText(getResources().getString(R.string.welocme).concat(" : ").concat((userDetails.getPerson_Name() == null ? "N/A" : userDetails.getPerson_Name())).concat("(" + userDetails.getDesignation_Name() + ")"));
            forpersonDistrict.setText(getResources().getString(R.string.district).concat(" : ").concat((userDetails.getDistrict_Name() == null ? "N/A" : userDetails.getDistrict_Name())));
            forpersonschool.setText(getResources().getString(R.string.School).concat(" : ").concat((userDetails.getSchoolname() == null ? "N/A" : userDetails.getSchoolname())));

        }
        /*
         * Here changing the action bar color
         * */
        getActionBar()
                .setBackgroundDrawable(
                        getResources()
                                .getDrawable(
                                        R.drawable.dark_red));

        // Extras are read again for the school code and name.
        bundle = getIntent().getExtras();

        if (bundle != null) {
            SchoolCode = bundle.getString("SchoolCode", "");
            SchoolName = bundle.getString("SchoolName", "");
        }

        // If no name came in the extras, the signed-in user's school name is used.
        if (SchoolName == null || SchoolName.equalsIgnoreCase("")) {
            SchoolName = userDetails.getSchoolname();
        }
        // Binds the view fields; it must run before any of them is touched below.
        findViewById();

        // The meal count can't be typed; ForBindData supplies it from earlier months.
        ed_count.setEnabled(false);
        getActionBar()
                .setBackgroundDrawable(
                        getResources()
                                .getDrawable(
                                        R.drawable.dark_red));
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setDisplayShowHomeEnabled(true);
        getActionBar().setTitle(getResources().getString(R.string.Generate_Demand));


        SchoolDataSource schoolDataSource = new SchoolDataSource(this);
        schoolDataSource.open();
        // With no code in the extras, the first stored school is used; an empty list makes get(0)
        // throw.
        if (SchoolCode.equalsIgnoreCase("")) {
            List<School> schools = schoolDataSource.getSchools();
            SchoolCode = schools.get(0).getSchoolCode();
        }

        /*
         * for get the School type and School Code
         *
         */
        SchoolTypeCode = teacherDataSource.getSchoolType(SchoolCode);
        schoolDataSource.close();
        // Two passes normalise the type: a code "1" gives label PS and anything else UPS; then a
        // value stored as the text "PS" or "UPS" becomes code "1" or "2". E.g. "UPS" ends as label
        // UPS with code "2".
        if (SchoolTypeCode != null
                && SchoolTypeCode
                .equalsIgnoreCase("1")) {
            SchoolType = "PS";
        } else {
            SchoolType = "UPS";
        }
        if (SchoolTypeCode != null
                && SchoolTypeCode.equalsIgnoreCase("PS")) {

            SchoolTypeCode = "1";
            SchoolType = "PS";

        } else if (SchoolTypeCode != null
                && SchoolTypeCode.equalsIgnoreCase("UPS")) {

            SchoolType = "UPS";
            SchoolTypeCode = "2";
        }

        // The header now shows the school name with its type label.
        forpersonschool.setText(getResources().getString(R.string.School).concat(" : ").concat((SchoolName != null ? SchoolName : "N/A")).concat(" ").concat(getResources().getString(R.string.SchoolType).concat(" : ").concat(SchoolType)));

        // Refreshes user from the same record; its school type and person id are written into the
        // saved rows.
        user = teacherDataSource.getSA05Details();
        List<AcademicYear> listAcademicYear = teacherDataSource.getAcademicYear();
        // Only the first academic year row is used.
        if (listAcademicYear != null
                && listAcademicYear.size() > 0
                && listAcademicYear.get(0) != null) {

            AcadimicYear = listAcademicYear.get(0)
                    .getAY_TextToDisplay();
        }

        // The date is written as a four-digit year, month and day separated by slashes, using an
        // English locale.
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy/MM/dd",
                new Locale("en"));
        dateTime = sdf1.format(new Date());

        Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        currMont = c.get(Calendar.MONTH) + 1;
        if (currMont == 10) {
            firstMonth = currMont + 1;
            secondMonth = currMont + 2;
            thirdMonth = 1;

        } else if (currMont == 11) {
            firstMonth = currMont + 1;
            secondMonth = 2;
            thirdMonth = 3;

        } else if (currMont == 12) {
            firstMonth = 1;
            secondMonth = 2;
            thirdMonth = 3;

        } else {
            firstMonth = currMont + 1;
            secondMonth = currMont + 2;
            thirdMonth = currMont + 3;
        }


        // Bind the data

        for (int z = 0; z < arrayForquarterMonth.length; z++) {

            // Maps each label to its position, so "April to June" maps to 2.
            hashMapForMonthForQuarterly.put(arrayForquarterMonth[z], z);

        }

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, android.R.id.text1,
                arrayForquarterMonth);
        sp_quarterMonth.setAdapter(adapter);

        sp_quarterMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
                                       long arg3) {

                // Any real quarter shows the input area; the placeholder hides it and clears the
                // count.
                if (!sp_quarterMonth.getSelectedItem().toString().equalsIgnoreCase("--Select--")) {
                    ll_ForMainData.setVisibility(View.VISIBLE);
                    // The position doubles as the quarter number, 1 to 4.
                    quarterID = hashMapForMonthForQuarterly.get(sp_quarterMonth
                            .getSelectedItem().toString());


                    TeacherDataSource teacherDataSource = new TeacherDataSource(GenrateDemandActivity.this);
                    teacherDataSource.open();
                    // Each quarter passes a month offset of 0, 3, 6 or 9. ForBindData runs first
                    // because the count it sets drives the calculation that fills the working
                    // days, and forBindMonth then writes those working days into the month labels.
                    switch (quarterID) {
                        case 1:

                            quarterId = "1";
                            year1 = year + 1;
                            year2 = year + 1;
                            year3 = year + 1;
                            ForBindData(AcadimicYear, quarterID, 0);
                            forBindMonth("Jan", "Feb", "March", 0);

                            break;
                        case 2:
                            quarterId = "2";
                            year1 = year;
                            year2 = year;
                            year3 = year;
                            ForBindData(AcadimicYear, quarterID, 3);
                            forBindMonth("April", "May", "June", 3);

                            break;
                        case 3:
                            quarterId = "3";
                            year1 = year;
                            year2 = year;
                            year3 = year;
                            ForBindData(AcadimicYear, quarterID, 6);
                            forBindMonth("July", "Aug", "Sep", 6);

                            break;
                        case 4:
                            quarterId = "4";
                            year1 = year;
                            year2 = year;
                            year3 = year;
                            ForBindData(AcadimicYear, quarterID, 9);
                            forBindMonth("Oct", "Nov", "Dec", 9);

                            break;
                        default:

                            quarterId = "1";
                            year1 = year;
                            year2 = year;
                            year3 = year;
                            ForBindData(AcadimicYear, quarterID, 0);
                            forBindMonth("Jan", "Feb", "March", 0);
                            break;
                    }
                    teacherDataSource.close();


                } else {

                    // Emptying ed_count makes the TextWatcher clear the wheat, rice and price
                    // fields and reset the working-days picker.
                    ed_count.setText("");
                    ll_ForMainData.setVisibility(View.GONE);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }

        });

        // Closes the data source opened at the top of onCreate.
        teacherDataSource.close();


        TeacherDataSource teacherDataSource1 = new TeacherDataSource(this);
        teacherDataSource1.open();

        // Master tables are read once here and reused for every calculation.
        tbl_foodGrainQuantityMaster = teacherDataSource1.gettbl_FoodGrainQuantityMaster();
        tbl_conversionCostMaster = teacherDataSource1.gettbl_ConversionCostMaster();
        lstRatiomaster = teacherDataSource1.gettbl_FoodGrainRatioMaster();
        teacherDataSource1.close();
        // The working-days picker, the meal count watcher and the save button are only wired when
        // the quantity master has rows; otherwise the quarter picker still loads data but nothing
        // is calculated or saved.
        if (tbl_foodGrainQuantityMaster != null && tbl_foodGrainQuantityMaster.size() > 0) {

            // The loop doesn't stop at a match, so the last row matching the school type wins; the
            // cost loop below does the same.
            for (tbl_FoodGrainQuantityMaster master : tbl_foodGrainQuantityMaster) {

                if (SchoolTypeCode != null && SchoolTypeCode.equalsIgnoreCase(master.getSchoolType())) {

                    FoodGrainWeight = master.getFGQuantity_Weight();
                }
            }
            for (tbl_ConversionCostMaster master : tbl_conversionCostMaster) {

                if (SchoolTypeCode != null && SchoolTypeCode.equalsIgnoreCase(master.getSchoolType())) {

                    FoodCost = master.getConversionCost_Amount();
                    FoodCostId = master.getConversionCost_ID();
                }
            }

            arrayforworkingDays[0] = "--Select--";
            for (int i = 1; i <= 30; i++) {
                arrayforworkingDays[i] = String.valueOf(i);
            }
            // Bind the spinner for working days
            ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, android.R.id.text1, arrayforworkingDays);
            adapter1.setDropDownViewResource(android.R.layout.simple_spinner_item);
            sp_workingDays.setAdapter(adapter1);
            sp_workingDays.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Position 0 is the placeholder and is stored as empty text.
                    itemValue = position > 0 ? parent.getItemAtPosition(position).toString() : "";
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // Runs after each change to ed_count, including setText from ForBindData, so every new
            // count recomputes all three months.
            ed_count.addTextChangedListener(new TextWatcher() {

                @Override
                public void afterTextChanged(Editable s) {

                    if (s != null && !s.toString().equalsIgnoreCase("")) {
                        if (s.toString().equalsIgnoreCase(".")) {

                            // A lone "." would make Double.parseDouble throw, so it is read as
                            // "0.".
                            MealCount = "0" + s.toString();
                        } else {
                            MealCount = s.toString();
                        }


                        // Both master values must be present; non-numeric text in MealCount,
                        // FoodGrainWeight or FoodCost makes parseDouble throw
                        // NumberFormatException.
                        if (FoodGrainWeight != null && !FoodGrainWeight.equalsIgnoreCase("") && FoodCost != null && !FoodCost.equalsIgnoreCase("")) {
                            if (user.getSchoolType() != null && user.getSchoolType().equalsIgnoreCase("UPS")) {
                                CalculateDataAcctoPSorUps(Double.parseDouble(MealCount), Double.parseDouble(FoodGrainWeight), Double.parseDouble(FoodCost));
                            } else {
                                CalculateDataAcctoPSorUps(Double.parseDouble(MealCount), Double.parseDouble(FoodGrainWeight), Double.parseDouble(FoodCost));
                            }
                        }

                    } else {

                        // An empty count clears every month field and resets the working-days
                        // picker to its placeholder.
                        sp_workingDays.setSelection(0);
                        ed_first_M_Wheat.setText("");
                        ed_second_M_Wheat.setText("");
                        ed_third_M_Wheat.setText("");

                        ed_first_M_Rice.setText("");
                        ed_second_M_Rice.setText("");
                        ed_third_M_Rice.setText("");

                        ed_first_M_Price.setText("");
                        ed_second_M_Price.setText("");
                        ed_third_M_Price.setText("");

                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start,
                                              int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before,
                                          int count) {

                }
            });


            // The save button only checks that a count exists, then shows a confirmation dialog;
            // rows are written only from the dialog's own save button.
            btn_save.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    /*
                     *  for validation
                     * */
                    if (ed_count.getText().toString().equalsIgnoreCase("")) {

                        ed_count.setError("Empty");
                        ed_count.requestFocus();

                    } else {

                        /**
                         *
                         * save the data to local db and then sync to server
                         *
                         * */


                        View dialogView = LayoutInflater.from(
                                GenrateDemandActivity.this).inflate(
                                R.layout.activity_genrate_demand_report, null);

                        // The dialog layout reuses view ids from this screen; the locals
                        // sp_workingDays, ed_first_Month, ed_second_Month and btn_save shadow the
                        // same-named fields, so the activity's fields are reached through
                        // GenrateDemandActivity.this.
                        TextView tv_count = dialogView.findViewById(R.id.tv_count);
                        TextView sp_workingDays = dialogView.findViewById(R.id.sp_workingDays);
                        TextView ed_first_Month = dialogView.findViewById(R.id.ed_first_Month);
                        TextView tv_first_M_Wheat = dialogView.findViewById(R.id.tv_first_M_Wheat);
                        TextView tv_first_M_Rice = dialogView.findViewById(R.id.tv_first_M_Rice);
                        TextView tv_first_M_Price = dialogView.findViewById(R.id.tv_first_M_Price);

                        TextView ed_second_Month = dialogView.findViewById(R.id.ed_second_Month);
                        TextView tv_second_M_Wheat = dialogView.findViewById(R.id.tv_second_M_Wheat);
                        TextView tv_second_M_Rice = dialogView.findViewById(R.id.tv_second_M_Rice);
                        TextView tv_second_M_Price = dialogView.findViewById(R.id.tv_second_M_Price);
                        TextView tv_third_Month = dialogView.findViewById(R.id.tv_third_Month);
                        TextView tv_third_M_Wheat = dialogView.findViewById(R.id.tv_third_M_Wheat);
                        TextView tv_third_M_Rice = dialogView.findViewById(R.id.tv_third_M_Rice);
                        TextView tv_third_M_Price = dialogView.findViewById(R.id.tv_third_M_Price);
                        Button btn_save = dialogView.findViewById(R.id.btn_save);
                        Button btn_cancel = dialogView.findViewById(R.id.btn_cancel);

                        tv_count.setText(ed_count.getText().toString());

                        // Shows the chosen working days, or empty text if none was picked.
                        sp_workingDays.setText(itemValue);

                        ed_first_Month.setText(GenrateDemandActivity.this.ed_first_Month.getText().toString());
                        tv_first_M_Wheat.setText(ed_first_M_Wheat.getText().toString());
                        tv_first_M_Rice.setText(ed_first_M_Rice.getText().toString());
                        tv_first_M_Price.setText(ed_first_M_Price.getText().toString());

                        ed_second_Month.setText(GenrateDemandActivity.this.ed_second_Month.getText().toString());
                        tv_second_M_Wheat.setText(ed_second_M_Wheat.getText().toString());
                        tv_second_M_Rice.setText(ed_second_M_Rice.getText().toString());
                        tv_second_M_Price.setText(ed_second_M_Price.getText().toString());

                        tv_third_Month.setText(GenrateDemandActivity.this.ed_third_Month.getText().toString());
                        tv_third_M_Wheat.setText(ed_third_M_Wheat.getText().toString());
                        tv_third_M_Rice.setText(ed_third_M_Rice.getText().toString());
                        tv_third_M_Price.setText(ed_third_M_Price.getText().toString());


                        // Created before the button listeners so the cancel handler can dismiss
                        // it.
                        final AlertDialog dialog = new AlertDialog.Builder(
                                GenrateDemandActivity.this).create();


                        btn_save.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {


                                // Inserts go through this data source, which is closed before any
                                // sync starts.
                                TeacherDataSource teacherDataSource = new TeacherDataSource(GenrateDemandActivity.this);
                                teacherDataSource.open();
                                tbl_DemandDetail demandDetail = new tbl_DemandDetail();

                                // The academic year is read again at save time.
                                List<AcademicYear> listAcademicYear = teacherDataSource.getAcademicYear();
                                if (listAcademicYear != null
                                        && listAcademicYear.size() > 0
                                        && listAcademicYear.get(0) != null) {

                                    AcadimicYear = listAcademicYear.get(0)
                                            .getAY_TextToDisplay();
                                }
                                // One demand-detail object is reused for all three inserts; only
                                // month, wheat, rice, cost and added-by change between them, so
                                // meals, school type, date and school code repeat on every row.
                                demandDetail.setNo_Of_Meals(ed_count.getText()
                                        .toString());
                                demandDetail.setWorkingDays("");
                                demandDetail.setSchoolType(user.getSchoolType());
                                demandDetail.setAdded_On(dateTime);
                                demandDetail.setSchoolCode(SchoolCode);
                                demandDetail.setWheatQuantity(ed_first_M_Wheat
                                        .getText().toString());
                                demandDetail.setRiceQuantity(ed_first_M_Rice
                                        .getText().toString());
                                demandDetail.setCost(ed_first_M_Price.getText()
                                        .toString());
                                // The labels read "Jan:22" (month and working days); the map is keyed by the month alone.
                                demandDetail.setMonth(hashMapForMonth
                                        .get(GenrateDemandActivity.this.ed_first_Month.getText().toString().split(":")[0]));
                                demandDetail.setAddedBy(user.getPerson_Id() + "");

                                teacherDataSource.insert_tbl_DemandDetail(demandDetail);

                                // Second month row; its month number comes from the label prefix,
                                // e.g. "Feb" maps to "2" for the first quarter.
                                demandDetail.setMonth(hashMapForMonth
                                        .get(GenrateDemandActivity.this.ed_second_Month.getText().toString().split(":")[0]));
                                demandDetail.setWheatQuantity(ed_second_M_Wheat
                                        .getText().toString());
                                demandDetail.setRiceQuantity(ed_second_M_Rice
                                        .getText().toString());
                                demandDetail.setCost(ed_second_M_Price.getText()
                                        .toString());
                                demandDetail.setAddedBy(user.getPerson_Id() + "");


                                teacherDataSource.insert_tbl_DemandDetail(demandDetail);

                                // No local named ed_third_Month exists in this dialog, so this
                                // reads the activity's third month label.
                                demandDetail.setMonth(hashMapForMonth.get(ed_third_Month.getText().toString().split(":")[0]));
                                demandDetail.setWheatQuantity(ed_third_M_Wheat.getText().toString());
                                demandDetail.setRiceQuantity(ed_third_M_Rice.getText().toString());
                                demandDetail.setCost(ed_third_M_Price.getText().toString());
                                demandDetail.setAddedBy(user.getPerson_Id() + "");


                                teacherDataSource.insert_tbl_DemandDetail(demandDetail);
                                // One school demand object is likewise reused for the three month
                                // rows; quarter, school, district, added-by, current flag and
                                // student count are set once.
                                tbl_SchoolMidDayMealDemand tblSchoolMidDayMealDemand = new tbl_SchoolMidDayMealDemand();
                                tblSchoolMidDayMealDemand.setConversionCost_ID(FoodCostId);
                                tblSchoolMidDayMealDemand.setDemand_QuarterID(quarterId);
                                // The district code is the first four characters of the school
                                // code; a code shorter than four characters makes substring throw.
                                tblSchoolMidDayMealDemand.setDemand_DistrictCode(SchoolCode.substring(0, 4));
                                tblSchoolMidDayMealDemand.setDemand_SchoolCode(SchoolCode);

                                tblSchoolMidDayMealDemand.setDemand_O12_AddedBy(user.getUser_O12_AddedBy());
                                tblSchoolMidDayMealDemand.setDemand_P02_AddedBy(user.getPerson_Id() + "");

                                // Every saved row is flagged current with "1".
                                tblSchoolMidDayMealDemand.setDemand_IsCurrent("1");
                                tblSchoolMidDayMealDemand.setDemand_NoOfStudents(ed_count.getText().toString());


                                tblSchoolMidDayMealDemand.setDemand_Year(AcadimicYear);
                                tblSchoolMidDayMealDemand.setDemand_ForRice(ed_first_M_Rice.getText().toString());
                                tblSchoolMidDayMealDemand.setDemand_ForWheat(ed_first_M_Wheat.getText().toString());
                                tblSchoolMidDayMealDemand.setDemand_MonthID(hashMapForMonth.get(GenrateDemandActivity.this.ed_first_Month.getText().toString().split(":")[0]));
                                // Working days come from the values CalculateDataAcctoPSorUps last
                                // stored for the first month.
                                tblSchoolMidDayMealDemand.setDemand_WorkingDays(First_M_WorkingDays);
                                teacherDataSource.insert_tbl_SchoolMidDayMealDemand(tblSchoolMidDayMealDemand);

                                //--------Second month
                                tblSchoolMidDayMealDemand.setDemand_Year(AcadimicYear);
                                tblSchoolMidDayMealDemand.setDemand_ForRice(ed_second_M_Rice.getText().toString());
                                tblSchoolMidDayMealDemand.setDemand_ForWheat(ed_second_M_Wheat.getText().toString());

                                tblSchoolMidDayMealDemand.setDemand_MonthID(hashMapForMonth.get(GenrateDemandActivity.this.ed_second_Month.getText().toString().split(":")[0]));
                                tblSchoolMidDayMealDemand.setDemand_WorkingDays(Second_M_WorkingDays);
                                teacherDataSource.insert_tbl_SchoolMidDayMealDemand(tblSchoolMidDayMealDemand);
                                //--------Third month
                                tblSchoolMidDayMealDemand.setDemand_Year(AcadimicYear);
                                tblSchoolMidDayMealDemand.setDemand_ForRice(ed_third_M_Rice.getText().toString());
                                tblSchoolMidDayMealDemand.setDemand_ForWheat(ed_third_M_Wheat.getText().toString());
                                tblSchoolMidDayMealDemand.setDemand_MonthID(hashMapForMonth.get(ed_third_Month.getText().toString().split(":")[0]));
                                tblSchoolMidDayMealDemand.setDemand_WorkingDays(Third_M_WorkingDays);
                                teacherDataSource.insert_tbl_SchoolMidDayMealDemand(tblSchoolMidDayMealDemand);
                                teacherDataSource.close();


                                // The sync task only starts when AndroidUtils reports a mobile
                                // data connection; otherwise no sync is started here.
                                if (AndroidUtils.checkYourMobileDataConnection(GenrateDemandActivity.this)) {

                                    // The task is given the "SaveQuarterlyDemand" label and
                                    // started with execute.
                                    SyncingThreadForDemandDetail syncingThreadForDemandDetail = new SyncingThreadForDemandDetail(GenrateDemandActivity.this, "SaveQuarterlyDemand");
                                    syncingThreadForDemandDetail.execute();


                                }


                                // Confirms and closes the screen whether or not a sync was
                                // started.
                                Toast.makeText(GenrateDemandActivity.this, getResources().getString(R.string.DemandSaveSuccessfully), Toast.LENGTH_SHORT).show();
                                finish();

                            }
                        });

                        btn_cancel.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {


                                // Cancel only closes the dialog; nothing has been written at that
                                // point.
                                dialog.dismiss();

                            }
                        });

                        dialog.setView(dialogView);
                        dialog.show();
                    }

                }
            });


        }
    }

    /*
     *  Here for bind data from local db   of three month
     * calculated no of student  working days
     * */
    private void ForBindData(String schoolYear, int quarterId, int loop) {
        // Loads earlier figures for a quarter. If a demand row exists for the year, quarter and
        // school, the save button and working-days area are hidden; otherwise three earlier
        // utilization months must all be positive before the input area is shown. Then three
        // earlier months are averaged into ed_count, which triggers the calculation. loop is the
        // quarter's month offset: 0, 3, 6 or 9.
        TeacherDataSource teacherDataSource = new TeacherDataSource(this);
        teacherDataSource.open();

        // "D" rows are existing demands for this year, quarter and school.
        List<tbl_SchoolMidDayMealDemand> list = teacherDataSource.gettbl_SchoolMidDayMealDemandForBindData("D", schoolYear, quarterId + "", SchoolCode);
        if (list.size() > 0) {
            btn_save.setVisibility(View.GONE);
            ll_forWorkingDays.setVisibility(View.GONE);
            tv_forWorkingDays.setVisibility(View.GONE);
            tv_forWorkingDays.setText(list.get(0).getDemand_WorkingDays() == null ? "" : list.get(0).getDemand_WorkingDays());
            ed_count.setText(list.get(0).getDemand_NoOfStudents() == null ? "" : list.get(0).getDemand_NoOfStudents());


        } else {
            btn_save.setVisibility(View.VISIBLE);
            ll_forWorkingDays.setVisibility(View.VISIBLE);
            tv_forWorkingDays.setVisibility(View.GONE);
            int month1 = 0, month2 = 0, month3 = 0;
            // The utilization months checked are: loop 0 checks 11, 10 and 9; loop 3 checks 2, 1
            // and 12; loop 6 checks 5, 4 and 3; loop 9 checks 8, 7 and 6.
            if (loop == 0) {
                month1 = teacherDataSource.gettbl_SchoolMidDayMealDemandForPriviousUtilization(String.valueOf(11), AcadimicYear, "U", SchoolCode);
                month2 = teacherDataSource.gettbl_SchoolMidDayMealDemandForPriviousUtilization(String.valueOf(10), AcadimicYear, "U", SchoolCode);
                month3 = teacherDataSource.gettbl_SchoolMidDayMealDemandForPriviousUtilization(String.valueOf(9), AcadimicYear, "U", SchoolCode);
            } else {
                month1 = loop > 1 ? teacherDataSource.gettbl_SchoolMidDayMealDemandForPriviousUtilization(String.valueOf(loop - 1), AcadimicYear, "U", SchoolCode) : 0;
                month2 = loop > 2 ? teacherDataSource.gettbl_SchoolMidDayMealDemandForPriviousUtilization(String.valueOf(loop - 2), AcadimicYear, "U", SchoolCode) : 0;
                month3 = loop == 3 ? teacherDataSource.gettbl_SchoolMidDayMealDemandForPriviousUtilization(String.valueOf(12), AcadimicYear, "U", SchoolCode) : teacherDataSource.gettbl_SchoolMidDayMealDemandForPriviousUtilization(String.valueOf(loop - 3), AcadimicYear, "U", SchoolCode);
            }

            // All three must be above zero; otherwise the inputs stay hidden and a toast asks for
            // the previous three months' utilization first.
            if (month1 > 0 && month2 > 0 && month3 > 0) {
                ll_ForMainData.setVisibility(View.VISIBLE);
            } else {
                ll_ForMainData.setVisibility(View.GONE);
                Toast.makeText(GenrateDemandActivity.this, getResources().getString(R.string.FirstFillPreviousThreeMonthUtilization), Toast.LENGTH_SHORT).show();
            }
        }
        // Runs in both branches above, so its result replaces any count set from an existing
        // demand. Quarter 1 reads months 9, 10 and 11; quarter 2 reads 12, 1 and 2; quarter 3
        // reads 3, 4 and 5; any other reads 6, 7 and 8, the same months checked above.
        if (quarterId == 1) {

            NoOfStudentM1 = teacherDataSource.getNoOfStudentAcctomonth("U", schoolYear, "9", SchoolCode);
            NoOfStudentM2 = teacherDataSource.getNoOfStudentAcctomonth("U", schoolYear, "10", SchoolCode);
            NoOfStudentM3 = teacherDataSource.getNoOfStudentAcctomonth("U", schoolYear, "11", SchoolCode);

            WorkingDaysM1 = teacherDataSource.getWorkingDaysMonthWise("U", schoolYear, "9", SchoolCode);
            WorkingDaysM2 = teacherDataSource.getWorkingDaysMonthWise("U", schoolYear, "10", SchoolCode);
            WorkingDaysM3 = teacherDataSource.getWorkingDaysMonthWise("U", schoolYear, "11", SchoolCode);

        } else if (quarterId == 2) {
            NoOfStudentM1 = teacherDataSource.getNoOfStudentAcctomonth("U", schoolYear, "12", SchoolCode);
            NoOfStudentM2 = teacherDataSource.getNoOfStudentAcctomonth("U", schoolYear, "1", SchoolCode);
            NoOfStudentM3 = teacherDataSource.getNoOfStudentAcctomonth("U", schoolYear, "2", SchoolCode);

            WorkingDaysM1 = teacherDataSource.getWorkingDaysMonthWise("U", schoolYear, "12", SchoolCode);
            WorkingDaysM2 = teacherDataSource.getWorkingDaysMonthWise("U", schoolYear, "1", SchoolCode);
            WorkingDaysM3 = teacherDataSource.getWorkingDaysMonthWise("U", schoolYear, "2", SchoolCode);

        } else if (quarterId == 3) {
            NoOfStudentM1 = teacherDataSource.getNoOfStudentAcctomonth("U", schoolYear, "3", SchoolCode);
            NoOfStudentM2 = teacherDataSource.getNoOfStudentAcctomonth("U", schoolYear, "4", SchoolCode);
            NoOfStudentM3 = teacherDataSource.getNoOfStudentAcctomonth("U", schoolYear, "5", SchoolCode);

            WorkingDaysM1 = teacherDataSource.getWorkingDaysMonthWise("U", schoolYear, "3", SchoolCode);
            WorkingDaysM2 = teacherDataSource.getWorkingDaysMonthWise("U", schoolYear, "4", SchoolCode);
            WorkingDaysM3 = teacherDataSource.getWorkingDaysMonthWise("U", schoolYear, "5", SchoolCode);

        } else {
            NoOfStudentM1 = teacherDataSource.getNoOfStudentAcctomonth("U", schoolYear, "6", SchoolCode);
            NoOfStudentM2 = teacherDataSource.getNoOfStudentAcctomonth("U", schoolYear, "7", SchoolCode);
            NoOfStudentM3 = teacherDataSource.getNoOfStudentAcctomonth("U", schoolYear, "8", SchoolCode);

            WorkingDaysM1 = teacherDataSource.getWorkingDaysMonthWise("U", schoolYear, "6", SchoolCode);
            WorkingDaysM2 = teacherDataSource.getWorkingDaysMonthWise("U", schoolYear, "7", SchoolCode);
            WorkingDaysM3 = teacherDataSource.getWorkingDaysMonthWise("U", schoolYear, "8", SchoolCode);
        }


        // All six values must be non-empty. The count is the summed monthly figures divided by the
        // rounded total working days, then rounded: 2200 + 2100 + 2300 = 6600 over 22 + 20 + 24 =
        // 66 gives 100, written as "100.0".
        if (NoOfStudentM1 != null && !NoOfStudentM1.equalsIgnoreCase("") &&
                NoOfStudentM2 != null && !NoOfStudentM2.equalsIgnoreCase("") &&
                NoOfStudentM3 != null && !NoOfStudentM3.equalsIgnoreCase("") &&
                WorkingDaysM1 != null && !WorkingDaysM1.equalsIgnoreCase("") &&
                WorkingDaysM2 != null && !WorkingDaysM2.equalsIgnoreCase("") &&
                WorkingDaysM3 != null && !WorkingDaysM3.equalsIgnoreCase("")

                ) {
            double value1 = getvalue(Double.parseDouble(WorkingDaysM1) + Double.parseDouble(WorkingDaysM2) + Double.parseDouble(WorkingDaysM3));
            double value = Double.parseDouble(NoOfStudentM1) + Double.parseDouble(NoOfStudentM2) + Double.parseDouble(NoOfStudentM3);
            // A zero day total leaves ed_count unchanged.
            if (value1 != 0) {

                double meal = getvalue(value / value1);
                ed_count.setText(meal + "");
            }
        } else {
            // Missing figures empty ed_count, which clears the month fields through the
            // TextWatcher.
            ed_count.setText("");
        }


        teacherDataSource.close();

    }


    // Bind the month

    private void forBindMonth(String month1, String month2, String month3, int increment) {

        // Writes each month label as name, colon and its stored working days, e.g. "April:22", and
        // maps the three names to increment + 1 to + 3, so offset 3 gives "4", "5" and "6". The
        // working days shown are those last set by CalculateDataAcctoPSorUps, which is why the
        // quarter listener calls this after ForBindData.
        ed_first_Month.setText(month1.concat(":").concat(First_M_WorkingDays == null ? "" : First_M_WorkingDays));
        ed_second_Month.setText(month2.concat(":").concat(Second_M_WorkingDays == null ? "" : Second_M_WorkingDays));
        ed_third_Month.setText(month3.concat(":").concat(Third_M_WorkingDays == null ? "" : Third_M_WorkingDays));

        hashMapForMonth.put(month1, String.valueOf(increment + 1));
        hashMapForMonth.put(month2, String.valueOf(increment + 2));
        hashMapForMonth.put(month3, String.valueOf(increment + 3));

    }

    /*
     * count = no of student
     * FoodGrainWeight=Quantity of Food Grain to be included
     * FoodCost= conversion_cost_amount
     * */
    private void CalculateDataAcctoPSorUps(double count,
                                           double FoodGrainWeight, double FoodCost) {

        // Fills wheat, rice and price for each month of quarterID. It first reads working days by
        // full month name; then, for each month with a value, meals = count × days, grain = meals
        // × FoodGrainWeight / 1000, rice = grain × numerator / denominator from the ratio row with
        // grain type "1", wheat = grain − rice and price = meals × FoodCost, each rounded by
        // getvalue. A month with empty working days keeps its old field values.
        TeacherDataSource teacherDataSource = new TeacherDataSource(this);
        teacherDataSource.open();
        switch (quarterID) {
            case 1:

                First_M_WorkingDays = teacherDataSource.getWorkingDays("January");
                Second_M_WorkingDays = teacherDataSource.getWorkingDays("February");
                Third_M_WorkingDays = teacherDataSource.getWorkingDays("March");
                break;
            case 2:
                First_M_WorkingDays = teacherDataSource.getWorkingDays("April");
                Second_M_WorkingDays = teacherDataSource.getWorkingDays("May");
                Third_M_WorkingDays = teacherDataSource.getWorkingDays("June");
                break;
            case 3:
                First_M_WorkingDays = teacherDataSource.getWorkingDays("July");
                Second_M_WorkingDays = teacherDataSource.getWorkingDays("August");
                Third_M_WorkingDays = teacherDataSource.getWorkingDays("September");
                break;
            case 4:
                First_M_WorkingDays = teacherDataSource.getWorkingDays("October");
                Second_M_WorkingDays = teacherDataSource.getWorkingDays("November");
                Third_M_WorkingDays = teacherDataSource.getWorkingDays("December");
                break;

            default:
                First_M_WorkingDays = teacherDataSource.getWorkingDays("January");
                Second_M_WorkingDays = teacherDataSource.getWorkingDays("February");
                Third_M_WorkingDays = teacherDataSource.getWorkingDays("March");
                break;
        }
        teacherDataSource.close();


        double TotalValueForAllStudent = 0;
        double TotalFoodGrainForAllStudent = 0;
        double Rise = 0, Wheat = 0;

        if (First_M_WorkingDays != null && !First_M_WorkingDays.equalsIgnoreCase("")) {
            // With count 100 and 22 days, meals are 2200; with weight 100 the grain is 220; a 3/5
            // ratio gives rice 132 and wheat 88; at cost 4.5 the price is 9900.
            TotalValueForAllStudent = count * Double.parseDouble(First_M_WorkingDays);


            // FoodGrainWeight is divided by the conversion factor 1000

            TotalFoodGrainForAllStudent = TotalValueForAllStudent * (FoodGrainWeight / 1000);

            // The last row with grain type "1" sets the ratio; with none found the earlier field
            // values stay, and a zero denominator puts all grain into wheat.
            if (lstRatiomaster != null && lstRatiomaster.size() > 0) {

                for (tbl_FoodGrainRatioMaster master : lstRatiomaster) {


                    if (master.getFGQuantity_FGType() != null && master.getFGQuantity_FGType().equalsIgnoreCase("1")) {

                        nomirator = Double.parseDouble(master.getFGRatio_Numerator());
                        denominator = Double.parseDouble(master.getFGRatio_Dinominator());

                    }
                }
            }

            Rise = denominator != 0 ? (nomirator * TotalFoodGrainForAllStudent) / denominator : 0;

            Wheat = TotalFoodGrainForAllStudent - Rise;

            ed_first_M_Wheat.setText(String.valueOf(getvalue(Wheat)));
            ed_first_M_Rice.setText(String.valueOf(getvalue(Rise)));

            //convert into price
            ed_first_M_Price.setText(String.valueOf(getvalue(TotalValueForAllStudent * FoodCost)));

        }
        // Same steps for the second month, using its own working days.
        if (Second_M_WorkingDays != null && !Second_M_WorkingDays.equalsIgnoreCase("")) {
            TotalValueForAllStudent = count * Double.parseDouble(Second_M_WorkingDays);


            // FoodGrainWeight is divided by the conversion factor 1000

            TotalFoodGrainForAllStudent = TotalValueForAllStudent * (FoodGrainWeight / 1000);

            if (lstRatiomaster != null && lstRatiomaster.size() > 0) {

                for (tbl_FoodGrainRatioMaster master : lstRatiomaster) {


                    if (master.getFGQuantity_FGType() != null && master.getFGQuantity_FGType().equalsIgnoreCase("1")) {

                        nomirator = Double.parseDouble(master.getFGRatio_Numerator());
                        denominator = Double.parseDouble(master.getFGRatio_Dinominator());

                    }
                }
            }

            Rise = denominator != 0 ? (nomirator * TotalFoodGrainForAllStudent) / denominator : 0;

            Wheat = TotalFoodGrainForAllStudent - Rise;

            ed_second_M_Wheat.setText(String.valueOf(getvalue(Wheat)));
            ed_second_M_Rice.setText(String.valueOf(getvalue(Rise)));

            //convert into price
            ed_second_M_Price.setText(String.valueOf(getvalue(TotalValueForAllStudent * FoodCost)));

        }
        // Same steps for the third month, using its own working days.
        if (Third_M_WorkingDays != null && !Third_M_WorkingDays.equalsIgnoreCase("")) {
            TotalValueForAllStudent = count * Double.parseDouble(Third_M_WorkingDays);


            // FoodGrainWeight is divided by the conversion factor 1000

            TotalFoodGrainForAllStudent = TotalValueForAllStudent * (FoodGrainWeight / 1000);

            if (lstRatiomaster != null && lstRatiomaster.size() > 0) {

                for (tbl_FoodGrainRatioMaster master : lstRatiomaster) {


                    if (master.getFGQuantity_FGType() != null && master.getFGQuantity_FGType().equalsIgnoreCase("1")) {

                        nomirator = Double.parseDouble(master.getFGRatio_Numerator());
                        denominator = Double.parseDouble(master.getFGRatio_Dinominator());

                    }
                }
            }

            Rise = denominator != 0 ? (nomirator * TotalFoodGrainForAllStudent) / denominator : 0;

            Wheat = TotalFoodGrainForAllStudent - Rise;

            ed_third_M_Wheat.setText(String.valueOf(getvalue(Wheat)));
            ed_third_M_Rice.setText(String.valueOf(getvalue(Rise)));

            //convert into price
            ed_third_M_Price.setText(String.valueOf(getvalue(TotalValueForAllStudent * FoodCost)));

        }


    }

    /*
     * Find our control from resource layout
     * */
    private void findViewById() {
        // Binds the layout views to fields; the name overloads Activity.findViewById, and this
        // no-argument version must run before any field is used.
        ed_count = findViewById(R.id.ed_count);
        sp_workingDays = (Spinner) findViewById(R.id.sp_workingDays);
        ed_first_Month = findViewById(R.id.ed_first_Month);
        ed_second_Month = findViewById(R.id.ed_second_Month);
        ed_third_Month = findViewById(R.id.ed_third_Month);
        ed_first_M_Wheat = findViewById(R.id.ed_first_M_Wheat);
        ed_first_M_Rice = findViewById(R.id.ed_first_M_Rice);
        ed_first_M_Price = findViewById(R.id.ed_first_M_Price);
        ed_second_M_Wheat = findViewById(R.id.ed_second_M_Wheat);
        ed_second_M_Rice = findViewById(R.id.ed_second_M_Rice);
        ed_second_M_Price = findViewById(R.id.ed_second_M_Price);
        ed_third_M_Wheat = findViewById(R.id.ed_third_M_Wheat);
        ed_third_M_Rice = findViewById(R.id.ed_third_M_Rice);
        ed_third_M_Price = findViewById(R.id.ed_third_M_Price);
        btn_save = findViewById(R.id.btn_save);
        sp_quarterMonth = findViewById(R.id.sp_quarterMonth);
        ll_ForMainData = findViewById(R.id.ll_ForMainData);
        ll_forWorkingDays = findViewById(R.id.ll_forWorkingDays);
        tv_forWorkingDays = findViewById(R.id.tv_forWorkingDays);
    }

    /**
     * Rounds to a whole number with half-even rounding on the exact binary value of the double:
     * 132.6 gives 133, 2.5 gives 2 and 3.5 gives 4.
     */
    public double getvalue(double value) {
        BigDecimal v = new BigDecimal(value);
        v = v.setScale(0, RoundingMode.HALF_EVEN);
        double d = v.doubleValue();
        return d;
    }

	/*
     * Back action bar button click and move to the parent screen
	 * */

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The action bar's home arrow acts like the back key; every item returns true, marking it
        // handled.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return true;
    }


    /**
     * Goes back and also calls finish on this activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


}
