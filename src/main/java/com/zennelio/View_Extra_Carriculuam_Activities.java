/*
 * Lets the user pick a year and a month and loads activity data for that pair through
 * ThreadForGettingActivityData into a RecyclerView. The header is filled from the stored user
 * record, then today's date, formatted for the selected language, gives the current year, from
 * which a 60-entry descending year list is built. The month spinner is preset to the current
 * month. The year listener fetches only once a real month is chosen, while the month listener
 * fetches with whatever year is stored; selected_year and selectedmonth are the state both
 * listeners share.
 */
package com.zennelio;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.attendance.utils.LanguageUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public class View_Extra_Carriculuam_Activities extends Activity {

    RecyclerView rv_view_activity;
    TextView for_welcomepersonname, forpersonDistrict, forpersonschool;
    String date;
    String currentYear;
    String[] currentDate;
    int currYear;
    List<School_new> school_newList = new ArrayList<>();
    String yearId;
    int selectedmonth;
    String selected_month;
    int currMonth;
    String[] list_for_year;
    String[] list_for_month;
    Spinner sp_year, sp_month, spin_month, spin_year;
    ArrayAdapter adapter_for_year, adapter_for_month;
    HashMap<String, String> hashmapforyear = new HashMap<String, String>();
    HashMap<String, String> hashmapformonth = new HashMap<String, String>();
    String CurrentmonthId;
    String CurrentMonth;
    String selectedyear;
    String selectedYearId;
    String selectedYear;
    String SelectedmonthId = "";
    String SelectedYearId = "";
    String selected_year;

    /**
     * Maps each year string to its position in ForYearArray, keeping insertion order.
     */
    LinkedHashMap<String, Integer> hashMapForYear = new LinkedHashMap<>();

    /**
     * Holds 60 years counting down from the current one, and is used directly as the year
     * spinner's items.
     */
    String[] ForYearArray = new String[60];
    List listmonth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_for_view_extra_carriculum_activities);
        findViewById();

        //get details for sa05
        TeacherDataSource teacherDataSource = new TeacherDataSource(this);
        teacherDataSource.open();
        User model = teacherDataSource.getSA05Details();
        if (model != null) {
            for_welcomepersonname.setText(getResources().getString(R.string.welocme).concat(" : ").concat(model.getPerson_Name() == null ? "N/A" : model.getPerson_Name()).concat("(" + model.getDesignation_Name() + ")"));
            forpersonDistrict.setText(getResources().getString(R.string.district).concat(" : ").concat(model.getDistrict_Name() == null ? "N/A" : model.getDistrict_Name()).concat("  ").
                    concat(getResources().getString(R.string.Block)).concat(" : ").concat(model.getBlock_Name() == null ? "N/A" : model.getBlock_Name()));
            forpersonschool.setText(getResources().getString(R.string.School).concat(" : ").concat(model.getSchoolname() != null ? model.getSchoolname() : "N/A"));
        }
        teacherDataSource.close();

        getActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setDisplayShowHomeEnabled(true);



        //get current year and current date
        String language = LanguageUtils.getSelectedLanguage(View_Extra_Carriculuam_Activities.this);
        // date is set only for en or hi; both use dd/MM/yyyy and differ only in locale.
        if (language != null && !language.equalsIgnoreCase("")) {
            if (language.equalsIgnoreCase("en")) {

                SimpleDateFormat spf = new SimpleDateFormat("dd/MM/yyyy", new Locale("en"));
                date = spf.format(new Date());

            } else if (language.equalsIgnoreCase("hi")) {

                SimpleDateFormat spf = new SimpleDateFormat("dd/MM/yyyy", new Locale("hi"));
                date = spf.format(new Date());

            }
        }
        // Splitting the dd/MM/yyyy text on slashes gives three parts, with the year at index 2.
        currentDate = date.split("/");
        currentYear = currentDate[2];
        selectedyear = currentYear;


        //getting currentyearin int
        currYear = Integer.parseInt(currentYear);
        // Fills the array newest first, decrementing currYear each pass; with current year Y,
        // index 0 is Y and index 59 is Y minus 59.
        for (int i = 0; i < ForYearArray.length; i++) {
            ForYearArray[i] = "" + currYear;
            hashMapForYear.put(ForYearArray[i], i);
            --currYear;
        }
        // end get current date


        //code for month
        list_for_month = getResources().getStringArray(R.array.spin_month);
        // Maps each month label to its index as a string, so the third label maps to 2.
        for (int i = 0; i < list_for_month.length; i++) {
            hashmapformonth.put(list_for_month[i], i + "");
        }
        //get Current Month
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        // Calendar.MONTH is zero-based, so adding 1 turns March into 3; that value is later used
        // as a spinner position.
        int crrnt_month = c.get(Calendar.MONTH) + 1;
        int crrnt_year = c.get(Calendar.YEAR);

        adapter_for_year = new ArrayAdapter(View_Extra_Carriculuam_Activities.this, android.R.layout.simple_spinner_item, ForYearArray);
        spin_year.setAdapter(adapter_for_year);


        spin_year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {


                // Labels equal to the select string are ignored; a fetch also needs a month
                // already chosen that is not the select label, and a connection reported by
                // AndroidUtils.
                if (!spin_year.getSelectedItem().toString().equalsIgnoreCase(getResources().getString(R.string.select))) {

                    selected_year = spin_year.getSelectedItem().toString();
                    if (selected_month != null && !selected_month.equalsIgnoreCase(getResources().getString(R.string.select))) {
                        if (AndroidUtils.checkYourMobileDataConnection(View_Extra_Carriculuam_Activities.this)) {
                            new ThreadForGettingActivityData(View_Extra_Carriculuam_Activities.this, selected_year, selectedmonth, rv_view_activity).execute();
                        }
                    }


                }

            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        adapter_for_month = new ArrayAdapter(View_Extra_Carriculuam_Activities.this, android.R.layout.simple_spinner_item, list_for_month);
        spin_month.setAdapter(adapter_for_month);
        // Selects position crrnt_month in the spin_month array, position 3 in March.
        spin_month.setSelection(crrnt_month);




        spin_month.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // The label is stored before the check so the year listener always sees the latest
                // month choice.
                selected_month = spin_month.getSelectedItem().toString();


                if (!selected_month.equalsIgnoreCase(getResources().getString(R.string.select))) {
                    // The spinner position, not the label, is sent as the month; selected_year is
                    // passed as stored and stays null until the year listener has accepted a year.
                    selectedmonth = spin_month.getSelectedItemPosition();
                    if (AndroidUtils.checkYourMobileDataConnection(View_Extra_Carriculuam_Activities.this)) {
                        new ThreadForGettingActivityData(View_Extra_Carriculuam_Activities.this, selected_year, selectedmonth,rv_view_activity).execute();
                    }
                }

            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

    }

    @Override
    public void onBackPressed() {
        this.finish();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Every item is reported as handled.
        return true;
    }

    /**
     * Binds the RecyclerView, both spinners and the header TextViews; onCreate calls it before any
     * of them is used.
     */
    public void findViewById() {
        rv_view_activity = findViewById(R.id.rv_view_activity);
        spin_month = findViewById(R.id.spin_month);
        spin_year = findViewById(R.id.spin_year);
        for_welcomepersonname = findViewById(R.id.for_welcomepersonname);
        forpersonDistrict = findViewById(R.id.forpersonDistrict);
        forpersonschool = findViewById(R.id.forpersonschool);


    }

}
