/*
 * Runs one screen with two forms, switched by a radio group. onCreate binds the views; reads the
 * school code, the user, the menu master and the last monthly register; fills the spinners; and
 * shows the form chosen by the extra. The daily form keeps its date in mdmDate. ValidateDaily
 * rejects blank counts, a missing first menu and a date already on file, and SaveDailyRegister
 * then builds one entry from the form. The monthly form starts with the last register's closing
 * balances, and SaveMonthlyRegister writes it once per month and year. Each successful save closes
 * the screen through onBackPressed.
 */
package com.zennelio.Register.MDMRegister;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zennelio.Register.MDMRegister.models.MDMMonthlyRegister;
import com.zennelio.Register.MDMRegister.models.MR_MDMDailyRegisterEntry;
import com.zennelio.Register.Meetting.ModelClass.MenuMaster;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.BuildConfig;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.School;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.TeacherDataSource;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * MDM (mid-day meal) register entry. The daily register (meals served for classes 1-5 and 6-8,
 * hand washing, up to five menu items from tbl_MasterMenu, fruit on Monday and milk on Wednesday)
 * goes to tbl_MR_MDMRegisterEntry; the monthly register (fund heads, food grain, cooks, drinking
 * water) goes to Tbl_MDM_MonthlyRegister. Both are saved unsynced ("false") and uploaded from
 * SyncDataActivity (MDMRegister SaveMDMRegisterData / SavingMDMMettingRegisterforfood); the
 * register report list and MonthlyReportActivity read them back. Extra "ForWhat" = "Monthly"
 * opens the monthly form, anything else the daily one.
 */
public class MDMRegisterActivity extends AppCompatActivity {

    /**
     * The radio group decides which of the two form layouts is visible.
     */
    RadioGroup rg_register_type;
    RadioButton rb_daily_register, rb_monthly_register;
    /**
     * The fruit and milk rows depend on the weekday of mdmDate; the water result row shows only
     * when testing is answered yes.
     */
    LinearLayout ll_daily_register, ll_monthly_register, ll_fruit_served, ll_milk_served, ll_water_result;
    TextView tv_mdm_date;
    EditText et_count_1to5, et_count_6to8, et_handwash, et_fruit_ps, et_fruit_ups, et_milk_ps, et_milk_ups;
    /**
     * Slot 0 holds the required menu; slots 1 to 4 map in order to Menu_Item2 to Menu_Item5 and
     * may be left on the placeholder.
     */
    Spinner[] sp_menu_items = new Spinner[5];
    Spinner sp_mdm_month, sp_mdm_year, sp_water_tested, sp_water_result;
    Button btn_save_daily_register, btn_save_monthly_register;
    /**
     * Monthly form inputs, grouped by the prefixes CC, CMandaya, MME, Fruit, Flexi and FG, then
     * the cook and water fields. Each is saved as its trimmed text with no numeric check.
     */
    EditText et_CC_RemBeginingOfMn_MDM, et_CC_RemBeginingOfMn_CIH, et_CC_AmtInMonth, et_CC_MDMArhritAmount,
            et_CC_SpendingAmtInMonth, et_CC_EndOfMonth_MDMRemainNidhi, et_CC_EndOfMonth_CIH,
            et_CMandaya_RemBeginingOfMn_MDM, et_CMandaya_RemBeginingOfMn_CIH, et_CMandaya_AmtInMonth,
            et_CMandaya_MDMArhritAmount, et_CMandaya_SpendingAmtInMonth, et_CMandaya_EndOfMonth_MDMRemainNidhi,
            et_CMandaya_EndOfMonth_CIH, et_MME_RemBeginingOfMn_MDM, et_MME_RemBeginingOfMn_CIH,
            et_MME_AmtInMonth, et_MME_MDMArhritAmount, et_MME_SpendingAmtInMonth,
            et_MME_EndOfMonth_MDMRemainNidhi, et_MME_EndOfMonth_CIH, et_Fruit_RemBeginingOfMn_MDM,
            et_Fruit_RemBeginingOfMn_CIH, et_Fruit_AmtInMonth, et_Fruit_MDMArhritAmount,
            et_Fruit_SpendingAmtInMonth, et_Fruit_EndOfMonth_MDMRemainNidhi, et_Fruit_EndOfMonth_CIH,
            et_Flexi_RemBeginingOfMn_MDM, et_Flexi_RemBeginingOfMn_CIH, et_Flexi_AmtInMonth,
            et_Flexi_MDMArhritAmount, et_Flexi_SpendingAmtInMonth, et_Flexi_EndOfMonth_MDMRemainNidhi,
            et_Flexi_EndOfMonth_CIH, et_FG_RemainBegOfMn_Rice, et_FG_RemainBegOfMn_Wheat,
            et_FG_TotalgainOfMn_Rice, et_FG_TotalgainInMn_Wheat, et_FG_TotalConsumeOfMn_Rice,
            et_FG_TotalConsumeInMn_Wheat, et_FG_TotalRemEndOfMonth_Rice, et_FG_TotalRemEndOfMonth_Wheat,
            et_NoOfCooksAsPerStandard, et_Working_NoOfCooks, et_PaymentStatusOfCooks, et_Meal_Prepared,
            et_Source_Water, et_NoOfDrinkingWaterSource, et_NoOfWorkingWaterSource, et_Summary;

    /**
     * Index 0 is a placeholder, so a spinner position equals the month number: position 3 is
     * March.
     */
    String[] arrMonth = {"--Select--", "January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"};
    /**
     * Stays "" unless the extra is given; any value other than "Monthly" opens the daily form.
     */
    String ForWhat = "";
    /**
     * Code of the first school in SchoolDataSource; stays "" when no school is stored.
     */
    String SchoolCode = "";
    User user;
    /**
     * Kept in the same order as the menu spinners, one place behind them because of the
     * placeholder.
     */
    List<MenuMaster> menuMasterList = new ArrayList<>();
    /** The daily register date as stored in MDMR_AddedOn / MDMR_Date (dd/MM/yyyy). */
    Calendar mdmDate = Calendar.getInstance();
    /**
     * One format serves the shown date, the duplicate check and the stored dates, so all three
     * give the same dd/MM/yyyy text for the same day. The locale is fixed so that the text does
     * not change with the device language.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", new Locale("en"));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mdm_register);
        try {
            getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.mdm_register);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Must run first: every adapter and listener below uses the bound views.
        FindViewById();
        if (getIntent() != null && getIntent().getStringExtra("ForWhat") != null) {
            ForWhat = getIntent().getStringExtra("ForWhat");
        }

        SchoolDataSource schoolDataSource = new SchoolDataSource(this);
        schoolDataSource.open();
        // Only the first school's code is used.
        List<School> schools = schoolDataSource.getSchools();
        schoolDataSource.close();
        if (schools != null && schools.size() > 0) {
            SchoolCode = schools.get(0).getSchoolCode();
        }
        TeacherDataSource dataSource = new TeacherDataSource(this);
        dataSource.open();
        user = dataSource.getSA05Details();
        menuMasterList = dataSource.get_MenuMaster();
        // Read once here; null, or a record without a month, leaves the opening balances blank.
        MDMMonthlyRegister lastRegister = dataSource.getLastMonthsMDMRegisterData();
        dataSource.close();

        // Daily form
        List<String> menuNames = new ArrayList<>();
        // The placeholder at position 0 means position p maps to menuMasterList entry p - 1, as
        // menuId relies on.
        menuNames.add("--Select--");
        for (MenuMaster menu : menuMasterList) {
            menuNames.add(menu.getMenu_HName());
        }
        // All five spinners share one list of names.
        for (Spinner spinner : sp_menu_items) {
            spinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, menuNames));
        }
        // Shows today's date and the matching fruit or milk rows before any date is picked.
        showDate();
        tv_mdm_date.setOnClickListener(v -> new DatePickerDialog(this, (view, year, month, day) -> {
            // DatePicker months are zero-based like Calendar's, so the pick goes straight into
            // mdmDate; showDate then refreshes the rows.
            mdmDate.set(year, month, day);
            showDate();
        }, mdmDate.get(Calendar.YEAR), mdmDate.get(Calendar.MONTH), mdmDate.get(Calendar.DAY_OF_MONTH)).show());
        // Saves only after every validation passes; a failed check has already shown its message.
        btn_save_daily_register.setOnClickListener(v -> {
            if (ValidateDaily()) {
                SaveDailyRegister();
            }
        });

        // Monthly form: the opening balances are those the last stored register closed with
        sp_mdm_month.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, arrMonth));
        // After its placeholder, the year spinner offers only the previous year and the current
        // year.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        sp_mdm_year.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line,
                new String[]{"--Select--", String.valueOf(year - 1), String.valueOf(year)}));
        sp_water_tested.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line,
                new String[]{"--Select--", getString(R.string.yes), getString(R.string.no)}));
        sp_water_result.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line,
                new String[]{"--Select--", getString(R.string.potable), getString(R.string.poluted), getString(R.string.dont_know)}));
        sp_water_tested.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 1 is yes. Any other choice hides the result row, and
                // SaveMonthlyRegister then ignores the result.
                ll_water_result.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // The opening balances copy the previous register's closing values. Each fund head gets
        // its end-of-month MDM and CIH amounts, and the grain opening fields get the end-of-month
        // rice and wheat. They stay editable.
        if (lastRegister != null && lastRegister.getMDMR_Month() != null) {
            et_CC_RemBeginingOfMn_MDM.setText(lastRegister.getCC_EndOfMonth_MDMRemainNidhi());
            et_CC_RemBeginingOfMn_CIH.setText(lastRegister.getCC_EndOfMonth_CIH());
            et_CMandaya_RemBeginingOfMn_MDM.setText(lastRegister.getCMandaya_EndOfMonth_MDMRemainNidhi());
            et_CMandaya_RemBeginingOfMn_CIH.setText(lastRegister.getCMandaya_EndOfMonth_CIH());
            et_MME_RemBeginingOfMn_MDM.setText(lastRegister.getMME_EndOfMonth_MDMRemainNidhi());
            et_MME_RemBeginingOfMn_CIH.setText(lastRegister.getMME_EndOfMonth_CIH());
            et_Fruit_RemBeginingOfMn_MDM.setText(lastRegister.getFruit_EndOfMonth_MDMRemainNidhi());
            et_Fruit_RemBeginingOfMn_CIH.setText(lastRegister.getFruit_EndOfMonth_CIH());
            et_Flexi_RemBeginingOfMn_MDM.setText(lastRegister.getFlexi_EndOfMonth_MDMRemainNidhi());
            et_Flexi_RemBeginingOfMn_CIH.setText(lastRegister.getFlexi_EndOfMonth_CIH());
            et_FG_RemainBegOfMn_Rice.setText(lastRegister.getFG_TotalRemEndOfMonth_Rice());
            et_FG_RemainBegOfMn_Wheat.setText(lastRegister.getFG_TotalRemEndOfMonth_Wheat());
        }
        // No checks run here; SaveMonthlyRegister checks the month and year itself.
        btn_save_monthly_register.setOnClickListener(v -> SaveMonthlyRegister());

        // The listener is set before a radio is checked, so the setChecked below fires it and
        // decides which layout shows. Checking first would leave both layouts as the XML defines
        // them.
        rg_register_type.setOnCheckedChangeListener((group, checkedId) -> {
            boolean monthly = checkedId == R.id.rb_monthly_register;
            ll_monthly_register.setVisibility(monthly ? View.VISIBLE : View.GONE);
            ll_daily_register.setVisibility(monthly ? View.GONE : View.VISIBLE);
        });
        // Matched ignoring case; any other value, including the empty default, opens the daily
        // form.
        if (ForWhat.equalsIgnoreCase("Monthly")) {
            rb_monthly_register.setChecked(true);
        } else {
            rb_daily_register.setChecked(true);
        }
    }

    /**
     * Shows the chosen date and the day's extra items: fruit is served on Monday and milk on
     * Wednesday, the days MDMDailyReportAdapter shows them for.
     */
    private void showDate() {
        tv_mdm_date.setText(sdf.format(mdmDate.getTime()));
        // weekDay returns English upper case, so these checks work in any device language.
        String day = weekDay();
        ll_fruit_served.setVisibility(day.equalsIgnoreCase("MONDAY") ? View.VISIBLE : View.GONE);
        ll_milk_served.setVisibility(day.equalsIgnoreCase("WEDNESDAY") ? View.VISIBLE : View.GONE);
    }

    /**
     * Full English weekday name in upper case, e.g. MONDAY; it is also stored as the entry's menu
     * day.
     */
    private String weekDay() {
        return new SimpleDateFormat("EEEE", Locale.ENGLISH).format(mdmDate.getTime()).toUpperCase(Locale.ENGLISH);
    }

    /**
     * Returns false at the first failed check, after showing a field error or a toast. The
     * database check comes last, so it runs only for an otherwise complete form.
     */
    private boolean ValidateDaily() {
        // The counts for both class groups and the hand-wash count must not be blank.
        for (EditText editText : new EditText[]{et_count_1to5, et_count_6to8, et_handwash}) {
            if (editText.getText().toString().trim().equalsIgnoreCase("")) {
                editText.setError("Required");
                editText.requestFocus();
                return false;
            }
        }
        // Position 0 is the placeholder, so the first menu must be a real item.
        if (sp_menu_items[0].getSelectedItemPosition() <= 0) {
            Toast.makeText(this, "Please select the menu", Toast.LENGTH_SHORT).show();
            return false;
        }
        TeacherDataSource dataSource = new TeacherDataSource(this);
        dataSource.open();
        // Any stored entry with the same dd/MM/yyyy text blocks the save, so each date gets one
        // daily register.
        int done = dataSource.CheckMDMIsDone(sdf.format(mdmDate.getTime()));
        dataSource.close();
        if (done > 0) {
            Toast.makeText(this, "MDM register of this date is already filled", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private void SaveDailyRegister() {
        String date = sdf.format(mdmDate.getTime());
        // The total is the sum of both counts, e.g. 25 and 30 give 55, and is stored as text next
        // to the two counts; ValidateDaily has made sure neither is blank.
        int total = Integer.parseInt(et_count_1to5.getText().toString().trim()) + Integer.parseInt(et_count_6to8.getText().toString().trim());
        MR_MDMDailyRegisterEntry entry = new MR_MDMDailyRegisterEntry();
        entry.setMDMR_ID("0");
        entry.setMDMR_SchoolCode(SchoolCode);
        // The month is taken as two digits from the chosen date, e.g. 03, and the year comes from
        // the same date, not from today.
        entry.setMDMR_Month(new SimpleDateFormat("MM", Locale.ENGLISH).format(mdmDate.getTime()));
        entry.setMDMR_Year(String.valueOf(mdmDate.get(Calendar.YEAR)));
        entry.setMDMR_1to5Count(et_count_1to5.getText().toString().trim());
        entry.setMDMR_6to8Count(et_count_6to8.getText().toString().trim());
        entry.setMDMR_TotalMealServed(String.valueOf(total));
        entry.setMDMR_StudentHandWash(et_handwash.getText().toString().trim());
        entry.setMDMR_AddedBy(user != null ? String.valueOf(user.getPerson_Id()) : "");
        // The chosen date goes into both date fields, as the same text that ValidateDaily checks.
        entry.setMDMR_AddedOn(date);
        entry.setMDMR_Date(date);
        entry.setMDMR_IsActive("1");
        // Stores the weekday name, e.g. MONDAY.
        entry.setMDMR_Menu(weekDay());
        // Slots with no pick store "" rather than an id.
        entry.setMenu_Item1(menuId(0));
        entry.setMenu_Item2(menuId(1));
        entry.setMenu_Item3(menuId(2));
        entry.setMenu_Item4(menuId(3));
        entry.setMenu_Item5(menuId(4));
        // The fruit and milk fields are read whether or not their rows are visible, so text typed
        // before the date was changed is saved too.
        entry.setFruitServedPS(et_fruit_ps.getText().toString().trim());
        entry.setFruitServedUPS(et_fruit_ups.getText().toString().trim());
        entry.setMilkServedPS(et_milk_ps.getText().toString().trim());
        entry.setMilkServedUPS(et_milk_ups.getText().toString().trim());
        entry.setAppVersion(BuildConfig.VERSION_NAME);
        // Stays "false" until a sync uploads the entry.
        entry.setIsSynced("false");

        TeacherDataSource dataSource = new TeacherDataSource(this);
        dataSource.open();
        long id = dataSource.insert_tbl_MR_MDMRegisterEntry(entry);
        dataSource.close();
        // An id above 0 means the row was inserted; on failure the form stays open with its
        // values.
        if (id > 0) {
            Toast.makeText(this, R.string.Data_Save_Successfully, Toast.LENGTH_SHORT).show();
            // Returns to the MDM dashboard, which also finishes this screen.
            onBackPressed();
        } else {
            Toast.makeText(this, R.string.data_not_save, Toast.LENGTH_SHORT).show();
        }
    }

    /** The tbl_MasterMenu id of the item picked in menu spinner i, "" when none is picked. */
    private String menuId(int i) {
        int position = sp_menu_items[i].getSelectedItemPosition();
        // Position 2 gives the id of menuMasterList entry 1; position 0 gives "".
        return position > 0 ? menuMasterList.get(position - 1).getMenu_Id() : "";
    }

    /**
     * Checks the month and year, refuses a month and year already stored, then builds and inserts
     * one register from the form.
     */
    private void SaveMonthlyRegister() {
        // The position equals the month number because of the placeholder.
        int month = sp_mdm_month.getSelectedItemPosition();
        if (month <= 0 || sp_mdm_year.getSelectedItemPosition() <= 0) {
            Toast.makeText(this, R.string.Please_select_year_and_Month_both, Toast.LENGTH_SHORT).show();
            return;
        }
        // Pads to two digits to match the stored months: 3 becomes 03, and 11 stays 11.
        String strMonth = month < 10 ? "0" + month : "" + month;
        String strYear = sp_mdm_year.getSelectedItem().toString();
        TeacherDataSource dataSource = new TeacherDataSource(this);
        dataSource.open();
        // Registers for this month in every year are read; only one with the same year blocks the
        // save.
        for (MDMMonthlyRegister register : dataSource.getAllMDMMonthlyRegister(strMonth)) {
            if (strYear.equalsIgnoreCase(register.getMDMR_Year())) {
                // The source is closed before this early return; on the normal path it is closed
                // only after the insert.
                dataSource.close();
                Toast.makeText(this, "MDM register of this month is already filled", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        MDMMonthlyRegister register = new MDMMonthlyRegister();
        register.setMDMR_ID("0");
        register.setMDMR_SchoolCode(SchoolCode);
        register.setMDMR_Month(strMonth);
        register.setMDMR_Year(strYear);
        register.setMDMR_AddedBy(user != null ? String.valueOf(user.getPerson_Id()) : "");
        // Stamped with the current date and time, not with the chosen month.
        register.setMDMR_AddedOn(new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.ENGLISH).format(Calendar.getInstance().getTime()));
        register.setMDMR_IsActive("1");
        register.setIsSync("false");
        register.setAppVersion(BuildConfig.VERSION_NAME);
        // "1" yes / "2" no, and "1" potable / "2" polluted / "3" don't know, as MonthlyReportActivity reads them
        register.setIsDrinkingWaterTested(sp_water_tested.getSelectedItemPosition() > 0 ? "" + sp_water_tested.getSelectedItemPosition() : "");
        // A result is kept only when the answer is yes; otherwise it is saved as "".
        register.setIfYes_ThenResults(sp_water_tested.getSelectedItemPosition() == 1 && sp_water_result.getSelectedItemPosition() > 0 ? "" + sp_water_result.getSelectedItemPosition() : "");
        // Values go in as trimmed text with no numeric check; a blank field is saved as "".
        register.setCC_RemBeginingOfMn_MDM(text(et_CC_RemBeginingOfMn_MDM));
        register.setCC_RemBeginingOfMn_CIH(text(et_CC_RemBeginingOfMn_CIH));
        register.setCC_AmtInMonth(text(et_CC_AmtInMonth));
        register.setCC_MDMArhritAmount(text(et_CC_MDMArhritAmount));
        register.setCC_SpendingAmtInMonth(text(et_CC_SpendingAmtInMonth));
        register.setCC_EndOfMonth_MDMRemainNidhi(text(et_CC_EndOfMonth_MDMRemainNidhi));
        register.setCC_EndOfMonth_CIH(text(et_CC_EndOfMonth_CIH));
        register.setCMandaya_RemBeginingOfMn_MDM(text(et_CMandaya_RemBeginingOfMn_MDM));
        register.setCMandaya_RemBeginingOfMn_CIH(text(et_CMandaya_RemBeginingOfMn_CIH));
        register.setCMandaya_AmtInMonth(text(et_CMandaya_AmtInMonth));
        register.setCMandaya_MDMArhritAmount(text(et_CMandaya_MDMArhritAmount));
        register.setCMandaya_SpendingAmtInMonth(text(et_CMandaya_SpendingAmtInMonth));
        register.setCMandaya_EndOfMonth_MDMRemainNidhi(text(et_CMandaya_EndOfMonth_MDMRemainNidhi));
        register.setCMandaya_EndOfMonth_CIH(text(et_CMandaya_EndOfMonth_CIH));
        register.setMME_RemBeginingOfMn_MDM(text(et_MME_RemBeginingOfMn_MDM));
        register.setMME_RemBeginingOfMn_CIH(text(et_MME_RemBeginingOfMn_CIH));
        register.setMME_AmtInMonth(text(et_MME_AmtInMonth));
        register.setMME_MDMArhritAmount(text(et_MME_MDMArhritAmount));
        register.setMME_SpendingAmtInMonth(text(et_MME_SpendingAmtInMonth));
        register.setMME_EndOfMonth_MDMRemainNidhi(text(et_MME_EndOfMonth_MDMRemainNidhi));
        register.setMME_EndOfMonth_CIH(text(et_MME_EndOfMonth_CIH));
        register.setFruit_RemBeginingOfMn_MDM(text(et_Fruit_RemBeginingOfMn_MDM));
        register.setFruit_RemBeginingOfMn_CIH(text(et_Fruit_RemBeginingOfMn_CIH));
        register.setFruit_AmtInMonth(text(et_Fruit_AmtInMonth));
        register.setFruit_MDMArhritAmount(text(et_Fruit_MDMArhritAmount));
        register.setFruit_SpendingAmtInMonth(text(et_Fruit_SpendingAmtInMonth));
        register.setFruit_EndOfMonth_MDMRemainNidhi(text(et_Fruit_EndOfMonth_MDMRemainNidhi));
        register.setFruit_EndOfMonth_CIH(text(et_Fruit_EndOfMonth_CIH));
        register.setFlexi_RemBeginingOfMn_MDM(text(et_Flexi_RemBeginingOfMn_MDM));
        register.setFlexi_RemBeginingOfMn_CIH(text(et_Flexi_RemBeginingOfMn_CIH));
        register.setFlexi_AmtInMonth(text(et_Flexi_AmtInMonth));
        register.setFlexi_MDMArhritAmount(text(et_Flexi_MDMArhritAmount));
        register.setFlexi_SpendingAmtInMonth(text(et_Flexi_SpendingAmtInMonth));
        register.setFlexi_EndOfMonth_MDMRemainNidhi(text(et_Flexi_EndOfMonth_MDMRemainNidhi));
        register.setFlexi_EndOfMonth_CIH(text(et_Flexi_EndOfMonth_CIH));
        register.setFG_RemainBegOfMn_Rice(text(et_FG_RemainBegOfMn_Rice));
        register.setFG_RemainBegOfMn_Wheat(text(et_FG_RemainBegOfMn_Wheat));
        register.setFG_TotalgainOfMn_Rice(text(et_FG_TotalgainOfMn_Rice));
        register.setFG_TotalgainInMn_Wheat(text(et_FG_TotalgainInMn_Wheat));
        register.setFG_TotalConsumeOfMn_Rice(text(et_FG_TotalConsumeOfMn_Rice));
        register.setFG_TotalConsumeInMn_Wheat(text(et_FG_TotalConsumeInMn_Wheat));
        register.setFG_TotalRemEndOfMonth_Rice(text(et_FG_TotalRemEndOfMonth_Rice));
        register.setFG_TotalRemEndOfMonth_Wheat(text(et_FG_TotalRemEndOfMonth_Wheat));
        register.setNoOfCooksAsPerStandard(text(et_NoOfCooksAsPerStandard));
        register.setWorking_NoOfCooks(text(et_Working_NoOfCooks));
        register.setPaymentStatusOfCooks(text(et_PaymentStatusOfCooks));
        register.setMeal_Prepared(text(et_Meal_Prepared));
        register.setSource_Water(text(et_Source_Water));
        register.setNoOfDrinkingWaterSource(text(et_NoOfDrinkingWaterSource));
        register.setNoOfWorkingWaterSource(text(et_NoOfWorkingWaterSource));
        register.setSummary(text(et_Summary));
        // The source opened for the duplicate check stays open until this insert.
        long id = dataSource.insertMDMMonthlyRegister(register);
        dataSource.close();
        // An id above 0 means success, and the screen then closes; otherwise the form stays open.
        if (id > 0) {
            Toast.makeText(this, R.string.Data_Save_Successfully, Toast.LENGTH_SHORT).show();
            onBackPressed();
        } else {
            Toast.makeText(this, R.string.data_not_save, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Trimmed text of a field; "" when the field is blank.
     */
    private String text(EditText editText) {
        return editText.getText().toString().trim();
    }

    /**
     * Binds every view. The menu spinners go into sp_menu_items in order, so index i holds menu
     * spinner i + 1.
     */
    private void FindViewById() {
        rg_register_type = findViewById(R.id.rg_register_type);
        rb_daily_register = findViewById(R.id.rb_daily_register);
        rb_monthly_register = findViewById(R.id.rb_monthly_register);
        ll_daily_register = findViewById(R.id.ll_daily_register);
        ll_monthly_register = findViewById(R.id.ll_monthly_register);
        ll_fruit_served = findViewById(R.id.ll_fruit_served);
        ll_milk_served = findViewById(R.id.ll_milk_served);
        ll_water_result = findViewById(R.id.ll_water_result);
        tv_mdm_date = findViewById(R.id.tv_mdm_date);
        et_count_1to5 = findViewById(R.id.et_count_1to5);
        et_count_6to8 = findViewById(R.id.et_count_6to8);
        et_handwash = findViewById(R.id.et_handwash);
        et_fruit_ps = findViewById(R.id.et_fruit_ps);
        et_fruit_ups = findViewById(R.id.et_fruit_ups);
        et_milk_ps = findViewById(R.id.et_milk_ps);
        et_milk_ups = findViewById(R.id.et_milk_ups);
        sp_menu_items[0] = findViewById(R.id.sp_menu_item1);
        sp_menu_items[1] = findViewById(R.id.sp_menu_item2);
        sp_menu_items[2] = findViewById(R.id.sp_menu_item3);
        sp_menu_items[3] = findViewById(R.id.sp_menu_item4);
        sp_menu_items[4] = findViewById(R.id.sp_menu_item5);
        sp_mdm_month = findViewById(R.id.sp_mdm_month);
        sp_mdm_year = findViewById(R.id.sp_mdm_year);
        sp_water_tested = findViewById(R.id.sp_water_tested);
        sp_water_result = findViewById(R.id.sp_water_result);
        btn_save_daily_register = findViewById(R.id.btn_save_daily_register);
        btn_save_monthly_register = findViewById(R.id.btn_save_monthly_register);
        et_CC_RemBeginingOfMn_MDM = findViewById(R.id.et_CC_RemBeginingOfMn_MDM);
        et_CC_RemBeginingOfMn_CIH = findViewById(R.id.et_CC_RemBeginingOfMn_CIH);
        et_CC_AmtInMonth = findViewById(R.id.et_CC_AmtInMonth);
        et_CC_MDMArhritAmount = findViewById(R.id.et_CC_MDMArhritAmount);
        et_CC_SpendingAmtInMonth = findViewById(R.id.et_CC_SpendingAmtInMonth);
        et_CC_EndOfMonth_MDMRemainNidhi = findViewById(R.id.et_CC_EndOfMonth_MDMRemainNidhi);
        et_CC_EndOfMonth_CIH = findViewById(R.id.et_CC_EndOfMonth_CIH);
        et_CMandaya_RemBeginingOfMn_MDM = findViewById(R.id.et_CMandaya_RemBeginingOfMn_MDM);
        et_CMandaya_RemBeginingOfMn_CIH = findViewById(R.id.et_CMandaya_RemBeginingOfMn_CIH);
        et_CMandaya_AmtInMonth = findViewById(R.id.et_CMandaya_AmtInMonth);
        et_CMandaya_MDMArhritAmount = findViewById(R.id.et_CMandaya_MDMArhritAmount);
        et_CMandaya_SpendingAmtInMonth = findViewById(R.id.et_CMandaya_SpendingAmtInMonth);
        et_CMandaya_EndOfMonth_MDMRemainNidhi = findViewById(R.id.et_CMandaya_EndOfMonth_MDMRemainNidhi);
        et_CMandaya_EndOfMonth_CIH = findViewById(R.id.et_CMandaya_EndOfMonth_CIH);
        et_MME_RemBeginingOfMn_MDM = findViewById(R.id.et_MME_RemBeginingOfMn_MDM);
        et_MME_RemBeginingOfMn_CIH = findViewById(R.id.et_MME_RemBeginingOfMn_CIH);
        et_MME_AmtInMonth = findViewById(R.id.et_MME_AmtInMonth);
        et_MME_MDMArhritAmount = findViewById(R.id.et_MME_MDMArhritAmount);
        et_MME_SpendingAmtInMonth = findViewById(R.id.et_MME_SpendingAmtInMonth);
        et_MME_EndOfMonth_MDMRemainNidhi = findViewById(R.id.et_MME_EndOfMonth_MDMRemainNidhi);
        et_MME_EndOfMonth_CIH = findViewById(R.id.et_MME_EndOfMonth_CIH);
        et_Fruit_RemBeginingOfMn_MDM = findViewById(R.id.et_Fruit_RemBeginingOfMn_MDM);
        et_Fruit_RemBeginingOfMn_CIH = findViewById(R.id.et_Fruit_RemBeginingOfMn_CIH);
        et_Fruit_AmtInMonth = findViewById(R.id.et_Fruit_AmtInMonth);
        et_Fruit_MDMArhritAmount = findViewById(R.id.et_Fruit_MDMArhritAmount);
        et_Fruit_SpendingAmtInMonth = findViewById(R.id.et_Fruit_SpendingAmtInMonth);
        et_Fruit_EndOfMonth_MDMRemainNidhi = findViewById(R.id.et_Fruit_EndOfMonth_MDMRemainNidhi);
        et_Fruit_EndOfMonth_CIH = findViewById(R.id.et_Fruit_EndOfMonth_CIH);
        et_Flexi_RemBeginingOfMn_MDM = findViewById(R.id.et_Flexi_RemBeginingOfMn_MDM);
        et_Flexi_RemBeginingOfMn_CIH = findViewById(R.id.et_Flexi_RemBeginingOfMn_CIH);
        et_Flexi_AmtInMonth = findViewById(R.id.et_Flexi_AmtInMonth);
        et_Flexi_MDMArhritAmount = findViewById(R.id.et_Flexi_MDMArhritAmount);
        et_Flexi_SpendingAmtInMonth = findViewById(R.id.et_Flexi_SpendingAmtInMonth);
        et_Flexi_EndOfMonth_MDMRemainNidhi = findViewById(R.id.et_Flexi_EndOfMonth_MDMRemainNidhi);
        et_Flexi_EndOfMonth_CIH = findViewById(R.id.et_Flexi_EndOfMonth_CIH);
        et_FG_RemainBegOfMn_Rice = findViewById(R.id.et_FG_RemainBegOfMn_Rice);
        et_FG_RemainBegOfMn_Wheat = findViewById(R.id.et_FG_RemainBegOfMn_Wheat);
        et_FG_TotalgainOfMn_Rice = findViewById(R.id.et_FG_TotalgainOfMn_Rice);
        et_FG_TotalgainInMn_Wheat = findViewById(R.id.et_FG_TotalgainInMn_Wheat);
        et_FG_TotalConsumeOfMn_Rice = findViewById(R.id.et_FG_TotalConsumeOfMn_Rice);
        et_FG_TotalConsumeInMn_Wheat = findViewById(R.id.et_FG_TotalConsumeInMn_Wheat);
        et_FG_TotalRemEndOfMonth_Rice = findViewById(R.id.et_FG_TotalRemEndOfMonth_Rice);
        et_FG_TotalRemEndOfMonth_Wheat = findViewById(R.id.et_FG_TotalRemEndOfMonth_Wheat);
        et_NoOfCooksAsPerStandard = findViewById(R.id.et_NoOfCooksAsPerStandard);
        et_Working_NoOfCooks = findViewById(R.id.et_Working_NoOfCooks);
        et_PaymentStatusOfCooks = findViewById(R.id.et_PaymentStatusOfCooks);
        et_Meal_Prepared = findViewById(R.id.et_Meal_Prepared);
        et_Source_Water = findViewById(R.id.et_Source_Water);
        et_NoOfDrinkingWaterSource = findViewById(R.id.et_NoOfDrinkingWaterSource);
        et_NoOfWorkingWaterSource = findViewById(R.id.et_NoOfWorkingWaterSource);
        et_Summary = findViewById(R.id.et_Summary);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Consumes every menu item, not only Up.
        return true;
    }

    @Override
    public void onBackPressed() {
        // super finishes this screen; the dashboard then starts as the only screen of a new task,
        // since CLEAR_TASK takes effect only together with NEW_TASK.
        super.onBackPressed();
        Intent intent = new Intent(MDMRegisterActivity.this, MDMRegisterDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
