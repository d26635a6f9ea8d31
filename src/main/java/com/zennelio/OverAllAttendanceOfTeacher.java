/*
 * Shows one person's attendance screen. onCreate reads a SchoolDetail, a User, a shift code and a
 * date from the launching intent, then fills the header views, a month spinner and a
 * CompactCalendarView. The name and designation come from the SchoolDetail, while the date label
 * and the month-year label are built from the current clock. The action bar title is set several
 * times in order, so the last setter to run decides what shows: first the shift title, then the
 * current month, then the month the calendar listener reports on each month change.
 */
package com.zennelio;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.github.sundeepk.compactcalendarview.domain.Event;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.Reporting.SchoolDetail;
import com.zennelio.attendance.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class OverAllAttendanceOfTeacher extends AppCompatActivity{

    /**
     * Read from the "schoolDetailObj" extra, and onCreate reads the person name from it
     * unconditionally, so the launching intent is expected to carry it.
     */
    SchoolDetail mSchoolObjs;
    LinearLayout ll_date;
    String from;
    User mUser;
    String FileAddedOn;
    String lang;
    long timeInMilliseconds = 0L;
    java.util.Date firstDate = new Date();
    CompactCalendarView compactCalendarView;
    TextView tv_forCalenderMonth, month_year_show;

    static String d1;

    Spinner sp_Month;
    /**
     * Written by the spinner listener: selectMonth holds the chosen row's text and IdForMonth
     * holds its item id as a string.
     */
    String selectMonth;
    String IdForMonth;
    String Year;
    String mShift;
    Bundle bundle;
    TextView tv_forTeacherName;
    private List<String> al = new ArrayList<>();

    @SuppressLint("MissingInflatedId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_over_all_attendance_of_teacher);
        FindViewById();
        // Extras are read only when the intent has any; otherwise mSchoolObjs, mUser, mShift and
        // FileAddedOn stay null.
        bundle=getIntent().getExtras();
        if (bundle!=null) {
            mSchoolObjs= (SchoolDetail) getIntent().getExtras().getSerializable("schoolDetailObj");
            mUser = (User) getIntent().getExtras().getSerializable("mUserID");
            mShift=getIntent().getStringExtra("Shift");
            FileAddedOn = getIntent().getStringExtra("mDate");
        }
        if (getActionBar()!=null) {
            getActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
            // Shift "M" or "E", in any case, picks the morning or evening title; any other value,
            // including null, leaves the title unchanged. The span draws the whole title text in
            // black.
            if (mShift!=null && mShift.equalsIgnoreCase("M")) {
                String lang=getResources().getString(R.string.Morning_attendence);
                SpannableString spn=new SpannableString(lang);
                spn.setSpan(new ForegroundColorSpan(Color.BLACK), 0, lang.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                getActionBar().setTitle(spn);
            }else if (mShift!=null && mShift.equalsIgnoreCase("E")){
                String lang=getResources().getString(R.string.Evening_attendence);
                SpannableString spn=new SpannableString(lang);
                spn.setSpan(new ForegroundColorSpan(Color.BLACK), 0, lang.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                getActionBar().setTitle(spn);
            }
        }

        // The label is "name [designation] ", with "N/A" in place of a null designation. For
        // example, name "X" with a null designation gives "X [N/A] ". A null or empty name shows
        // only "N/A".
        if (mSchoolObjs.getPersonName()!=null && !mSchoolObjs.getPersonName().equals("")) {
            tv_forTeacherName.setText(mSchoolObjs.getPersonName()
                    .concat(" [")
                    .concat(mSchoolObjs.getPerson_Designation() != null ?
                            mSchoolObjs.getPerson_Designation() : "N/A")
                    .concat("] "));
        }else{
            tv_forTeacherName.setText("N/A");
        }

        // Replaces any date passed in the "mDate" extra with today's date as two-digit day,
        // two-digit month and four-digit year. The English locale keeps the digits Latin whatever
        // the device language is.
        FileAddedOn=new SimpleDateFormat("dd-MM-yyyy", new Locale("en")).format(new java.util.Date());
        tv_forCalenderMonth.setText(FileAddedOn);

        ActionBar actionBar = getActionBar();
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        if (actionBar!=null) {
            // Runs after the shift title above, so when an action bar exists the shift title is
            // replaced by the current abbreviated month and year.
            actionBar.setTitle(new SimpleDateFormat("MMM yyyy").format(new java.util.Date()));
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "MMM yyyy");
        Date date = new Date();
        month_year_show.setText(dateFormat.format(date));

        // ArrayAdapter reports each row's position as its item id, so the id read in the listener
        // is 0 for "--Select--" and 1 through 12 for the months.
        ArrayAdapter adapter = new ArrayAdapter(OverAllAttendanceOfTeacher.this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, month);
        adapter.setDropDownViewResource(androidx.appcompat.R.layout.support_simple_spinner_dropdown_item);
        sp_Month.setAdapter(adapter);
        sp_Month.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Spinner also fires this once for the initial selection at position 0, not only
                // on a user's choice.
                selectMonth = ((TextView) view).getText().toString().trim();

                // For example, choosing "March" at position 3 gives IdForMonth "3".
                IdForMonth = "" + sp_Month.getSelectedItemId();

                if (IdForMonth != null && !IdForMonth.equalsIgnoreCase(getResources().getString(R.string.Select1))) {


                } else if(IdForMonth.equalsIgnoreCase("0")){




                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Sets three-letter weekday headers and weeks that start on Sunday;
        // shouldScrollMonth(false) turns off swiping between months in the view.
        compactCalendarView.setUseThreeLetterAbbreviation(true);
        compactCalendarView.setHovered(false);
        compactCalendarView.shouldScrollMonth(false);
        compactCalendarView.setFirstDayOfWeek(java.util.Calendar.SUNDAY);

        List<Event> events = new ArrayList<>();
        Date date1 = new Date();
        Date date2 = new Date();
        Date date3 = new Date();
        compactCalendarView.setListener(new CompactCalendarView.CompactCalendarViewListener() {
            @Override
            public void onDayClick(Date dateClicked) {

            }

            @Override
            public void onMonthScroll(Date firstDayOfNewMonth) {

                String[] monthFromIntent = firstDayOfNewMonth.toString().split(" ");

                // Formats the new month's first day as the full month name plus the year, in the
                // language held in lang. It then makes that text the action bar title through the
                // actionBar local captured from onCreate.
                String montho = new SimpleDateFormat("MMMM yyyy", new Locale(lang)).format(firstDayOfNewMonth);

                actionBar.setTitle(montho);


            }

        });
    }
    /**
     * Index 0 is the placeholder row, so each month name sits at the index equal to its calendar
     * number, with January at 1.
     */
    String[] month={"--Select--","January","Feburary","March","April","May","June","July","August","September","October","November","December"};
    /**
     * Binds all view fields. onCreate calls it right after setContentView and before any of those
     * fields is used.
     */
    private void FindViewById(){
        tv_forCalenderMonth=findViewById(R.id.tv_forCalenderMonth);
        tv_forTeacherName=findViewById(R.id.tv_forTeacherName);
        month_year_show=findViewById(R.id.month_year_show);
        ll_date=findViewById(R.id.ll_date);
        sp_Month=findViewById(R.id.sp_Month);
        compactCalendarView=findViewById(R.id.CompactCalendarViewforOverAllAttendance);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();


        // The action_settings item acts as back navigation; other items fall through to the
        // default handling.
        if(id == R.id.action_settings) {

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
