/*
 * Builds, fills in and saves a school questionnaire that has three sections, yearly, quarterly and
 * monthly, and keeps everything in the local database through TeacherDataSource. onCreate loads
 * the indicator lists, the academic sessions, the user's details and any sheet already saved for
 * the current session and quarter. After a short delay behind a progress dialog, allViewGenration
 * inflates one card per Section, and questionGenratorWithSectionId fills each card with
 * radio-button question rows, prefilled from saved answers. A section's submit button runs
 * checkQuestioncompleteOrNotAccordingSection over the inflated views and saves the sheet, its
 * answers and its photos only when every question of that frequency produced an answer. Camera
 * photos come back through onActivityResult into whichever image strip the shared ll_forImage
 * field points at, and uploads go to ThreadForSavingNewKGBvAwasthapna.
 */
package com.zennelio.NewKGBVAwasthapnaye;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.material.textfield.TextInputEditText;
import com.squareup.picasso.Picasso;
import com.zennelio.Certificate_Transfer.CCameraActivity;
import com.zennelio.Kayakalp_Phase_Three_Module.KayaklpPhaseThreeActivity;
import com.zennelio.NewKGBVAwasthapnaye.Entity.KA_KGBVAEntryPhoto;
import com.zennelio.NewKGBVAwasthapnaye.Entity.KA_KGBVIndicatorOption;
import com.zennelio.NewKGBVAwasthapnaye.Entity.KA_KGBVIndicatorSubOption;
import com.zennelio.NewKGBVAwasthapnaye.Entity.KA_KGBVSUrvayEntry;
import com.zennelio.NewKGBVAwasthapnaye.Entity.KA_SurvayAnswerEntry;
import com.zennelio.NewKGBVAwasthapnaye.Entity.KGVBIndicator;
import com.zennelio.NewKGBVAwasthapnaye.Entity.Section;
import com.zennelio.NewKGBVAwasthapnaye.Thread.ThreadForSavingNewKGBvAwasthapna;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.Imagehelpher;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.AcademicYear;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.utils.AndroidUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class KGBVQuestionairActivity extends AppCompatActivity {

    /**
     * These four values only alias LinearLayout.LayoutParams sizes; create_llview_MatchParent and
     * the cross icon build their layout params from them.
     */
    private final int HEIGHT_MATCHPARENT = LinearLayout.LayoutParams.MATCH_PARENT;
    private final int WIDTH_MATCHPARENT = LinearLayout.LayoutParams.MATCH_PARENT;
    private final int HEIGHT_WRAPCONTENT = LinearLayout.LayoutParams.WRAP_CONTENT;
    private final int WIDTH_WRAPCONTENT = LinearLayout.LayoutParams.WRAP_CONTENT;
    /**
     * tv_month and tv_year show the current month and year, and the other three show the welcome
     * name, district and school from the user record.
     */
    TextView tv_month, tv_year, for_welcomepersonname, forpersonDistrict, forpersonschool;
    String SchoolCode, SchoolName, SchoolType;
    String date;
    LinearLayout ll_container, ll_forImage;
    Button btn_Submit;
    /**
     * Indicators of frequency "3", loaded in onCreate. A monthly submit saves only when the
     * monthly answer list reaches exactly this many entries.
     */
    List<KGVBIndicator> questionairsForMonth = new ArrayList<>();
    /**
     * Indicators of frequency "1". Their count is the size a yearly answer list must reach before
     * a yearly sheet is written.
     */
    List<KGVBIndicator> questionairsForYear = new ArrayList<>();
    /**
     * Indicators of frequency "2". Their count is the size a quarterly answer list must reach
     * before a quarterly sheet is written.
     */
    List<KGVBIndicator> questionairsForQuarter = new ArrayList<>();
    /**
     * Every indicator, whatever its frequency. questionGenratorWithSectionId filters this one list
     * by section id, so its loop index counts positions across all frequencies and not only within
     * the section being built.
     */
    List<KGVBIndicator> questionairs = new ArrayList<>();
    List<AcademicYear> lstAcadamicYear = new ArrayList<>();
    /**
     * Saved yearly sheet for SessionId, loaded by the delayed startup runnable. When its first
     * element has answers, the yearly submit button and camera icons are hidden and the rows are
     * prefilled from it.
     */
    List<KA_KGBVSUrvayEntry> lstSurveyForYear = new ArrayList<>();
    /**
     * Saved sheet for SessionId and QuarterId. The startup runnable loads it, and the quarter
     * spinner listener replaces it each time it fires with a sheet found.
     */
    List<KA_KGBVSUrvayEntry> lstSurveyForQuarter = new ArrayList<>();
    List<AcademicYear> getLstAcadamicYear = new ArrayList<>();
    List<Section> lstSection = new ArrayList<>();
    /**
     * Quarter number 1 to 4 counted from July: July to September is 1, October to December 2,
     * January to March 3 and April to June 4. It is also used directly as the quarter spinner
     * position, leaving position 0 for the first array entry.
     */
    int QuarterId;
    /**
     * Maps an academic year's display text to its id, so the yearly spinner's selected text can be
     * turned back into a session id when a yearly sheet is saved.
     */
    HashMap<String, String> mHashMapForAcedemicYear = new HashMap<>();
    /**
     * The three Inserted flags are set to 1 after the matching section is saved locally.
     * SelectedmonthId is the current month numbered 1 to 12.
     */
    int IsMonthlyDataInserted, IsQuarterlyDataInserted, isYearlydataInserted, SelectedmonthId;
    /**
     * Current calendar year as text, written into every sheet's year field.
     */
    String SelectedYearId = "";
    /**
     * Id of the first academic year returned by getAcademicYear, used to look up and save the
     * yearly and quarterly sheets. It stays null when no academic year is stored.
     */
    String SessionId;
    SweetAlertDialog pd;
    User user = new User();
    /**
     * Id of the sheet most recently inserted or updated by a section submit. The answers and
     * photos written in the same click are tied to this id.
     */
    int isInserted;
    /**
     * Latitude and longitude come from the AppLocation preferences as text and default to "0" when
     * absent.
     */
    String latitude;
    String longitude;
    /**
     * Overwritten for every question row in questionGenratorWithSectionId and read by the prefill
     * later in the same iteration, so at that point it describes the row being built.
     */
    String IsPhoto = "";
    /**
     * Filled only by checkQuestioncompleteOrNot; the section submits use the three per-section
     * lists below.
     */
    List<KA_SurvayAnswerEntry> answerList = new ArrayList<>();
    /**
     * Validation output for the yearly section. The yearly submit clears it first, so each attempt
     * starts empty.
     */
    List<KA_SurvayAnswerEntry> answerListForYear = new ArrayList<>();
    /**
     * Validation output for the quarterly section, cleared at the start of each quarterly submit.
     */
    List<KA_SurvayAnswerEntry> answerListForQuarter = new ArrayList<>();
    /**
     * Validation output for the monthly section, cleared at the start of each monthly submit.
     */
    List<KA_SurvayAnswerEntry> answerListForMonth = new ArrayList<>();
    /**
     * Maps a month label to its position in ForMonthArray, for example "March" to 3. It is
     * refilled each time a row's year and month spinners are set up.
     */
    HashMap<String, Integer> hashMapForMonth = new HashMap<>();
    HashMap<String, Integer> hashMapForYear = new HashMap<>();
    Handler handler = new Handler();
    /**
     * Index 0 is the placeholder the month spinners start on, and validation rejects exactly the
     * text "--select Month--", so the placeholder and that check must stay identical.
     */
    private String[] ForMonthArray = new String[]{"--select Month--", "January", "Feburary", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"};
    private String[] ForYear;
    String[] arrForYear;
    /**
     * Quarter labels after the placeholder, in the same order as QuarterId values 1 to 4.
     */
    private String[] ArrayForQuarter = new String[]{"--select--", "July to September", "October to December", "January to March", "April to June"};
    /**
     * Photos taken while SectionId is neither "1" nor "2". A monthly submit writes these under the
     * saved sheet id.
     */
    List<KA_KGBVAEntryPhoto> listPhotoes = new ArrayList<>();
    /**
     * Photos taken from a yearly row, written with a yearly submit and searched by the cross icon
     * handler.
     */
    List<KA_KGBVAEntryPhoto> listPhotoesForYear = new ArrayList<>();
    /**
     * Photos taken from a quarterly row, written with a quarterly submit and searched by the cross
     * icon handler.
     */
    List<KA_KGBVAEntryPhoto> listPhotoesForQuarter = new ArrayList<>();
    /**
     * Section id of the row whose camera icon was tapped last. onActivityResult reads it to decide
     * which photo list receives the new picture.
     */
    String SectionId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_k_g_b_v_questionair);
        ll_container = findViewById(R.id.ll_container);
        btn_Submit = findViewById(R.id.btn_Submit);
        tv_month = findViewById(R.id.tv_month);
        tv_year = findViewById(R.id.tv_year);
        for_welcomepersonname = findViewById(R.id.for_welcomepersonname);
        forpersonDistrict = findViewById(R.id.forpersonDistrict);
        forpersonschool = findViewById(R.id.forpersonschool);

        // getSupportActionBar is called without a null check, so the activity's theme must provide
        // an action bar; the up arrow is handled in onOptionsItemSelected.
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // School code, name and type stored by an earlier screen. Missing keys give empty strings,
        // which the save paths replace with the first value from getSchoolcodeAndUsername.
        SharedPreferences schoolCode_sharedpreferences = getSharedPreferences("SchoolCode", Context.MODE_PRIVATE);
        SchoolCode = schoolCode_sharedpreferences.getString("SchoolCode", "");
        SchoolName = schoolCode_sharedpreferences.getString("SchoolName", "");
        SchoolType = schoolCode_sharedpreferences.getString("SchoolType", "");
        SharedPreferences locationPreferences = getSharedPreferences("AppLocation", Context.MODE_PRIVATE);
        // Both coordinates default to the text "0" when no location has been stored.
        latitude = locationPreferences.getString("latitude", "0");
        longitude = locationPreferences.getString("longitude", "0");
        Calendar now = Calendar.getInstance();
        int selectedYear = now.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, which is why one is added when SelectedmonthId is set
        // below.
        int selectedMonth = now.get(Calendar.MONTH);

        // The dd/MM/yyyy date with an English locale becomes the survey date of every sheet saved
        // from this screen.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", new Locale("en"));
        date = simpleDateFormat.format(new Date());

        SelectedYearId = String.valueOf(selectedYear);

        SelectedmonthId = selectedMonth + 1;
        TeacherDataSource ts = new TeacherDataSource(this);
        ts.open();
        getLstAcadamicYear = ts.getAcademicYear();
        ts.close();
        // With no academic years, SessionId stays null and arrForYear is never created.
        if (getLstAcadamicYear != null && getLstAcadamicYear.size() > 0) {
            // The first returned year becomes the session used for the startup lookups and for
            // quarterly and monthly sheets.
            SessionId = getLstAcadamicYear.get(0).getAY_Id();
            arrForYear = new String[getLstAcadamicYear.size()];
            // arrForYear keeps getAcademicYear's order, and the map lets the yearly spinner text
            // be turned back into its id on submit.
            for (int i = 0; i < getLstAcadamicYear.size(); i++) {
                arrForYear[i] = getLstAcadamicYear.get(i).getAY_TextToDisplay();
                mHashMapForAcedemicYear.put(getLstAcadamicYear.get(i).getAY_TextToDisplay(), getLstAcadamicYear.get(i).getAY_Id());
            }
        }
        // setTv_month writes the English month name; any value outside 1 to 12 would leave the
        // label unchanged.
        setTv_month(tv_month, SelectedmonthId);
        // Example: in November Calendar.MONTH is 10, so SelectedmonthId is 11 and QuarterId
        // becomes 2.
        if (SelectedmonthId == 7 || SelectedmonthId == 8 || SelectedmonthId == 9) {
            QuarterId = 1;
        } else if (SelectedmonthId == 10 || SelectedmonthId == 11 || SelectedmonthId == 12) {
            QuarterId = 2;
        } else if (SelectedmonthId == 1 || SelectedmonthId == 2 || SelectedmonthId == 3) {
            QuarterId = 3;
        } else if (SelectedmonthId == 4 || SelectedmonthId == 5 || SelectedmonthId == 6) {
            QuarterId = 4;
        }
        tv_year.setText(" :  " + selectedYear);
        // ForYear ends as the placeholder, this year, then next year twice, because the loop
        // writes selectedYear + 1 into both index 2 and index 3. For year Y it holds "--select
        // Year--", Y, Y+1, Y+1.
        ForYear = new String[4];
        ForYear[0] = "--select Year--";
        ForYear[1] = "" + selectedYear;
        for (int i = 0; i < 2; i++) {
            ForYear[i + 2] = "" + (selectedYear + 1);
        }
        TeacherDataSource dataSource = new TeacherDataSource(KGBVQuestionairActivity.this);
        dataSource.open();
        // All four indicator lists and the user come from one open data source, closed at 202
        // after the header labels are filled.
        questionairs = dataSource.getKgvbIndicatorData();
        questionairsForYear = dataSource.getKgvbIndicatorDataForFrequency("1");

        questionairsForQuarter = dataSource.getKgvbIndicatorDataForFrequency("2");

        questionairsForMonth = dataSource.getKgvbIndicatorDataForFrequency("3");


        // The user record supplies the header texts and the SurvayBy value of each saved sheet.
        // SchoolName falls back to the user's school name when the preference was empty.
        user = dataSource.getSA05Details();

        if (SchoolName == null || SchoolName.equalsIgnoreCase("")) {
            SchoolName = user.getSchoolname();
        }

        if (user != null) {
            for_welcomepersonname.setText((getResources().getString(R.string.welocme)).concat(" : ").concat((user.getPerson_Name() == null) ? "N/A" : user.getPerson_Name()));
            forpersonDistrict.setText((getResources().getString(R.string.district)).concat(" : ").concat((user.getDistrict_Name() == null) ? "N/A" : user.getDistrict_Name()));
            forpersonschool.setText((getResources().getString(R.string.School)).concat(" : ").concat((SchoolName != null) ? SchoolName : "N/A"));
        }

        dataSource.close();

        // Section ids "1", "2" and "3" are at the same time indicator frequency codes and 1-based
        // positions of the section cards in ll_container. Validation and the submit handler find a
        // card with getChildAt(id - 1) and lstSection.get(id - 1), so this order must match the
        // order the cards are added.
        lstSection.add(new Section("Yearly", "1"));
        lstSection.add(new Section("Quarterly", "2"));
        lstSection.add(new Section("Monthly", "3"));

        // The dialog is made visible and non-cancelable before the posted runnable starts the slow
        // work, and only the runnable dismisses it.
        pd = new SweetAlertDialog(KGBVQuestionairActivity.this);
        pd.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        pd.setTitleText(getResources().getString(R.string.please_wait));
        pd.show();
        pd.setCancelable(false);
        // The Handler was created on the main thread, so this runnable also runs on the main
        // thread, 500 ms later. The delay lets the progress dialog appear before the database
        // reads and view inflation block the interface.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                TeacherDataSource source = new TeacherDataSource(KGBVQuestionairActivity.this);
                source.open();
                // A null or empty sheet id leaves lstSurveyForYear empty, so the yearly section
                // starts blank and editable.
                String AnswerSheetnoForYear = source.getKGBVAS_IDAccordingToSessionId(SessionId);
                if (AnswerSheetnoForYear != null && !AnswerSheetnoForYear.equalsIgnoreCase("")) {
                    lstSurveyForYear = source.getAnswerSheetOftbl_KA_KGBVSUrvayEntryForReportAccordingtoAnswersheetno(AnswerSheetnoForYear);
                }

                // The quarterly sheet is looked up for the current QuarterId computed from today's
                // month.
                String AnswerSheetno = source.getKGBVAS_IDAccordingToQuarterId(SessionId, "" + QuarterId);
                if (AnswerSheetno != null && !AnswerSheetno.equalsIgnoreCase("")) {
                    lstSurveyForQuarter = source.getAnswerSheetOftbl_KA_KGBVSUrvayEntryForReportAccordingtoAnswersheetno(AnswerSheetno);
                }
                source.close();
                // Cards are built only when at least one indicator exists; otherwise the dialog
                // just closes over an empty screen.
                if (questionairs != null && questionairs.size() > 0) {
                    allViewGenration(lstSection, questionairs);
                }
                pd.dismissWithAnimation();
            }
        }, 500);

        // The main button only starts an upload; saving to the database happens through the
        // per-section submit buttons.
        btn_Submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SaveDataOnServer();
            }
        });

    }

    /**
     * Starts the upload task only when AndroidUtils reports a data connection. Otherwise a toast
     * is shown and nothing is queued for later.
     */
    public void SaveDataOnServer() {
        if (AndroidUtils.checkYourMobileDataConnection(this)) {
            new ThreadForSavingNewKGBvAwasthapna(this, "true").execute();
        } else {
            Toast.makeText(KGBVQuestionairActivity.this, getResources().getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns true when the text, read as dd/MM/yyyy, falls on or before the same moment one year
     * ago. Text that fails to parse ends in the empty catch and returns false. Example: a date
     * thirteen months back gives true, one eleven months back gives false.
     */
    public boolean DateYearCompare(String date) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, -1);
        Calendar calendar2 = Calendar.getInstance();
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", new Locale("en"));
            calendar2.setTime(simpleDateFormat.parse("" + date));
            if (calendar2.getTime().compareTo(calendar.getTime()) <= 0) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Same comparison with a limit of three days ago. The parsed date is at midnight while the
     * limit keeps the current time of day, so a date exactly three days back is earlier than the
     * limit and gives true; yesterday gives false.
     */
    public boolean DateMonthCompare(String date) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -3);
        Calendar calendar2 = Calendar.getInstance();
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", new Locale("en"));
            calendar2.setTime(simpleDateFormat.parse("" + date));
            if (calendar2.getTime().compareTo(calendar.getTime()) <= 0) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Works out the whole years from a fixed induction date to today and only writes them to the
     * log. Nothing is returned or stored. A parse failure leaves year, month and day at 0.
     */
    public void DataComparisionForYear() {
        Calendar calendarDateOfInducted = Calendar.getInstance();
        int year = 0, month = 0, day = 0;
        String date_inductedInSchool = "12/10/2020";
        try {
            calendarDateOfInducted.setTime((new SimpleDateFormat("dd/MM/yyyy", new Locale("en")).parse("" + date_inductedInSchool)));
            year = calendarDateOfInducted.get(Calendar.YEAR);
            month = calendarDateOfInducted.get(Calendar.MONTH);
            day = calendarDateOfInducted.get(Calendar.DAY_OF_MONTH);

        } catch (Exception ex) {
        }
        String Dateofbirth_String_Day = "1", Dateofbirth_String_Month = "";

        int birthday = 1;

        if (day < 10) {
            Dateofbirth_String_Day = "0" + day;
        } else {
            Dateofbirth_String_Day = day + "";
        }
        // Calendar months are zero-based, so month + 1 gives the 1 to 12 month needed by
        // LocalDate.of and by the manual comparison below.
        if ((month + 1) < 10) {
            Dateofbirth_String_Month = "0" + (month + 1);
        } else {
            Dateofbirth_String_Month = (month + 1) + "";
        }

        if (Dateofbirth_String_Month != null && !(Dateofbirth_String_Month.equalsIgnoreCase(""))) {
            birthday = Integer.parseInt(Dateofbirth_String_Month);
        }

        // From Android 8.0 (API 26) java.time is available and Period.between counts complete
        // years. Older devices take the manual route in the else branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Calendar calendar = Calendar.getInstance();
            // Period.between counts only complete years, so a span one day short of a full year
            // reports 0.
            Period period = Period.between(LocalDate.of(year, birthday, day), LocalDate.of(calendar.get(Calendar.YEAR), (calendar.get(Calendar.MONTH) + 1), calendar.get(Calendar.DATE)));
            Log.d("Year", "" + period.getYears());

        } else {
            // Today's date is split from its dd/MM/yyyy text into day, month and year numbers.
            SimpleDateFormat objSDF = new SimpleDateFormat("dd/MM/yyyy");
            String date = objSDF.format(new Date());
            String data[] = date.split("/");
            int ToDatedate = Integer.parseInt(data[0]);
            int ToDatemonth = Integer.parseInt(data[1]);
            int ToDateyear = Integer.parseInt(data[2]);

            // If today's day number is below the start day, the current month is not complete and
            // one month is taken off. If the adjusted month is still below the start month, one
            // year is taken off. Example: start on day 12 of month 10, today day 11 of month 10:
            // month becomes 9, which is below 10, so the year drops by one.
            if (day > ToDatedate) {
                ToDatemonth = ToDatemonth - 1;
            }

            if (ToDatemonth >= birthday) {

            } else {
                ToDateyear = ToDateyear - 1;
            }

            int AgeYear = ToDateyear - year;

            Log.d("Year", "" + AgeYear);

        }

    }

    /**
     * Returns the installed versionName, or an empty string when the package lookup fails. Each
     * saved sheet stores it as the app version.
     */
    public String getApplicationVersionName() {
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String version = pInfo.versionName;
            return version;
        } catch (PackageManager.NameNotFoundException e) {

        }
        return "";
    }

    /**
     * Writes " : " and the English month name for values 1 to 12; any other value leaves the
     * label's text as it was.
     */
    private void setTv_month(TextView tv_month, int selectedMonth) {
        switch (selectedMonth) {
            case 1:
                tv_month.setText(" : January");
                break;
            case 2:
                tv_month.setText(" : Feburary");
                break;
            case 3:
                tv_month.setText(" : March");
                break;
            case 4:
                tv_month.setText(" : April");
                break;
            case 5:
                tv_month.setText(" : May");
                break;
            case 6:
                tv_month.setText(" : June");
                break;
            case 7:
                tv_month.setText(" : July");
                break;
            case 8:
                tv_month.setText(" : August");
                break;
            case 9:
                tv_month.setText(" : September");
                break;
            case 10:
                tv_month.setText(" : October");
                break;
            case 11:
                tv_month.setText(" : November");
                break;
            case 12:
                tv_month.setText(" : December");
                break;
        }
    }

    /**
     * Builds one card per section in list order. It tags the card's submit button, sync label,
     * content area and spinner with the section id, sets visibility from the saved sheets, adds
     * the question rows and wires the click handlers. The listeners read these tags, not the loop
     * index, to know which section they serve.
     */
    private void allViewGenration(final List<Section> lstSection, List<KGVBIndicator> list) {
        for (int a = 0; a < lstSection.size(); a++) {
            // finalA is a copy of the loop index that the spinner listener can capture.
            final int finalA = a;
            View view = LayoutInflater.from(KGBVQuestionairActivity.this).inflate(R.layout.section_layout_view, null, true);
            TextView tv_section = view.findViewById(R.id.tv_section);
            final LinearLayout ll_setContent = view.findViewById(R.id.ll_setContent);
            Button bt_Submit = view.findViewById(R.id.bt_Submit);
            // The submit tag "1", "2" or "3" is parsed in the click handler to choose which rows
            // to validate and which sheet to save.
            bt_Submit.setTag(lstSection.get(a).getSectionId());
            TextView tv_Sync = view.findViewById(R.id.tv_Sync);
            LinearLayout ll_Spinner = view.findViewById(R.id.ll_Spinner);
            TextView tv_Quarter = view.findViewById(R.id.tv_Quarter);
            final Spinner spin_Quareter = view.findViewById(R.id.spin_Quareter);
            spin_Quareter.setTag(lstSection.get(finalA).getSectionId());
            tv_section.setText("" + lstSection.get(a).getSectionName());

            ll_setContent.setTag(lstSection.get(a).getSectionId());
            tv_Sync.setTag(lstSection.get(a).getSectionId());

            // A yearly sheet with at least one answer hides the submit button. The sync label
            // appears only while that sheet's IsSync is "false".
            if (lstSection.get(a).getSectionId().equalsIgnoreCase("1")) {
                if (lstSurveyForYear.size() > 0) {
                    if (lstSurveyForYear.get(0).getLstAnswer() != null && lstSurveyForYear.get(0).getLstAnswer().size() > 0) {
                        bt_Submit.setVisibility(View.GONE);
                        if (lstSurveyForYear.get(0).getIsSync() != null && lstSurveyForYear.get(0).getIsSync().equalsIgnoreCase("false")) {
                            tv_Sync.setVisibility(View.VISIBLE);
                        } else {
                            tv_Sync.setVisibility(View.GONE);
                        }
                    }
                }
            }
            // The quarterly check needs only that a sheet exists, not that it holds answers,
            // before hiding the submit button.
            if (lstSection.get(a).getSectionId().equalsIgnoreCase("2")) {
                if (lstSurveyForQuarter.size() > 0) {
                    bt_Submit.setVisibility(View.GONE);
                    if (lstSurveyForQuarter.get(0).getIsSync() != null && lstSurveyForQuarter.get(0).getIsSync().equalsIgnoreCase("false")) {
                        tv_Sync.setVisibility(View.VISIBLE);
                    } else {
                        tv_Sync.setVisibility(View.GONE);
                    }
                }
            }
            // The yearly spinner lists academic year texts. Its selection decides which session's
            // sheet a yearly submit updates or creates.
            if (lstSection.get(a).getSectionId().equalsIgnoreCase("1")) {
                ll_Spinner.setVisibility(View.VISIBLE);
                tv_Quarter.setText("Session");
                spin_Quareter.setAdapter(new ArrayAdapter(KGBVQuestionairActivity.this, android.R.layout.simple_spinner_item, android.R.id.text1, arrForYear));
            }
            // The quarter spinner is preset to QuarterId and disabled. Positions in
            // R.array.spin_Quarter must therefore line up with QuarterId values 1 to 4.
            if (lstSection.get(a).getSectionId().equalsIgnoreCase("2")) {
                ll_Spinner.setVisibility(View.VISIBLE);
                tv_Quarter.setText("Quarter");
                String data[] = getResources().getStringArray(R.array.spin_Quarter);
                spin_Quareter.setAdapter(new ArrayAdapter(KGBVQuestionairActivity.this, android.R.layout.simple_spinner_item, android.R.id.text1, data));
                spin_Quareter.setSelection(QuarterId);
                spin_Quareter.setEnabled(false);
            }

            // Only the quarterly spinner acts here. On a change it reloads the sheet for SessionId
            // and the new position, then prefills or clears the rows through
            // checkQuestioncompleteOrNotAccordingSectionForQuarter. Android also reports a
            // spinner's first selection once it is laid out, so this runs at startup too.
            spin_Quareter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (spin_Quareter.getTag().toString().equalsIgnoreCase("2")) {
                        // QuarterId follows the spinner position, and a quarterly submit later
                        // uses it to find and store the sheet.
                        QuarterId = spin_Quareter.getSelectedItemPosition();
                        TeacherDataSource source = new TeacherDataSource(KGBVQuestionairActivity.this);
                        source.open();

                        String AnswerSheetno = source.getKGBVAS_IDAccordingToQuarterId(SessionId, "" + spin_Quareter.getSelectedItemPosition());
                        if (AnswerSheetno != null && !AnswerSheetno.equalsIgnoreCase("")) {
                            lstSurveyForQuarter = source.getAnswerSheetOftbl_KA_KGBVSUrvayEntryForReportAccordingtoAnswersheetno(AnswerSheetno);
                            checkQuestioncompleteOrNotAccordingSectionForQuarter(view, lstSection.get(finalA), lstSurveyForQuarter);
                        } else {
                            // This local empty list shadows the field. Passing it makes every
                            // quarterly row reset while lstSurveyForQuarter keeps its old
                            // contents.
                            List<KA_KGBVSUrvayEntry> lstSurveyForQuarter = new ArrayList<>();
                            checkQuestioncompleteOrNotAccordingSectionForQuarter(view, lstSection.get(finalA), lstSurveyForQuarter);
                        }
                        source.close();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // The sync label resends its section's unsynced sheet. Tag "1" sends the yearly list
            // and any other tag the quarterly list, and nothing starts without a connection.
            tv_Sync.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AndroidUtils.checkYourMobileDataConnection(KGBVQuestionairActivity.this)) {
                        if (tv_Sync.getTag().toString().equalsIgnoreCase("1")) {
                            if (lstSurveyForYear.get(0).getIsSync() != null && lstSurveyForYear.get(0).getIsSync().equalsIgnoreCase("false")) {
                                new ThreadForSavingNewKGBvAwasthapna(KGBVQuestionairActivity.this, "true", tv_Sync, lstSurveyForYear).execute();
                            }
                        } else {
                            if (lstSurveyForQuarter.get(0).getIsSync() != null && lstSurveyForQuarter.get(0).getIsSync().equalsIgnoreCase("false")) {
                                new ThreadForSavingNewKGBvAwasthapna(KGBVQuestionairActivity.this, "true", tv_Sync, lstSurveyForQuarter).execute();
                            }
                        }

                    } else {
                        Toast.makeText(KGBVQuestionairActivity.this, getResources().getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
                    }
                }
            });

            // The section's rows go into ll_setContent as a single child, which validation later
            // reaches as the first child of that content area.
            LinearLayout ll_ = questionGenratorWithSectionId(list, lstSection.get(a).getSectionId());
            ll_setContent.addView(ll_);

            // Cards are appended in lstSection order, which validation relies on when it takes
            // child id - 1 of ll_container.
            ll_container.addView(view);
            // A header tap toggles the content and the submit button together, so opening a
            // section shows its submit button even after a saved sheet had hidden it.
            tv_section.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ll_setContent.getVisibility() == View.GONE) {
                        ll_setContent.setVisibility(View.VISIBLE);
                        bt_Submit.setVisibility(View.VISIBLE);
                    } else {
                        ll_setContent.setVisibility(View.GONE);
                        bt_Submit.setVisibility(View.GONE);
                    }
                }
            });

            bt_Submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Tag 1 is the yearly section.
                    if (Integer.parseInt(bt_Submit.getTag().toString()) == 1) {
                        // The list is cleared so entries from an earlier failed attempt cannot
                        // count. Validation then adds one entry per complete row and stops at the
                        // first incomplete one.
                        answerListForYear.clear();
                        // Taking lstSection at tag - 1 relies on the section order set in
                        // onCreate.
                        checkQuestioncompleteOrNotAccordingSection(v, lstSection.get(Integer.parseInt(bt_Submit.getTag().toString()) - 1));
                        // The sheet is written only when every yearly indicator got an answer. An
                        // early return or an exception in any row leaves the list short, and
                        // nothing is saved.
                        if (answerListForYear.size() == questionairsForYear.size()) {
                            Toast.makeText(KGBVQuestionairActivity.this, "Your Data is Going For final save", Toast.LENGTH_SHORT).show();
                            TeacherDataSource dataSource = new TeacherDataSource(KGBVQuestionairActivity.this);
                            dataSource.open();
                            // getSchoolcodeAndUsername gives the school code at index 0 and the
                            // mobile number at index 1; both indexes are read below.
                            List<String> lst = dataSource.getSchoolcodeAndUsername();
                            if (SchoolCode.equalsIgnoreCase("")) {
                                SchoolCode = lst.get(0);
                            }

                            // The yearly sheet is found by the session id of the spinner's
                            // selected text, not by SessionId, so choosing another session edits
                            // or creates that session's sheet.
                            String AnswerSheetno = dataSource.getKGBVAS_IDAccordingToSessionId(mHashMapForAcedemicYear.get(spin_Quareter.getSelectedItem().toString()));

                            // A new sheet id is the highest stored id plus one, read here before
                            // any insert.
                            int mid = dataSource.getMaxCounttbl_KA_KGBVSUrvayEntry("tbl_KA_KGBVSUrvayEntry");
                            KA_KGBVSUrvayEntry entry = new KA_KGBVSUrvayEntry();
                            String designation = String.valueOf(user.getDesignation_Id());
                            entry.setKGBVAS_SurvayBy(String.valueOf(user.getPerson_Id()));
                            entry.setKGBVAS_SurvayDate(date);
                            entry.setKGBVAS_SynchedOn("");
                            entry.setIsSync("false");
                            entry.setKGBVAS_Month(SelectedmonthId + "");
                            entry.setKGBVAS_Year(SelectedYearId + "");
                            entry.setKGBVAS_Lattitude(latitude);
                            entry.setKGBVAS_Longitude(longitude);
                            entry.setKGBVAS_AppVersion("" + getApplicationVersionName());
                            entry.setKGBVAS_MobileNo(lst.get(1));
                            entry.setKGBVAS_SessionID(SessionId);
                            entry.setKGBVAS_QuarterID("0");
                            entry.setKGBVAS_SurvayType(bt_Submit.getTag().toString());
                            if (SchoolCode != null && !SchoolCode.equalsIgnoreCase("")) {
                                entry.setKGBVAS_SchoolCode(SchoolCode);
                            } else {
                                entry.setKGBVAS_SchoolCode(lst.get(0));
                            }
                            entry.setKGBVAS_Longitude(longitude);
                            entry.setKGBVAS_Lattitude(latitude);
                            entry.setResultString("");
                            // The session chosen in the spinner replaces the SessionId set a few
                            // lines earlier. The later month, year and location setters write the
                            // same values again.
                            String AcidemicId = mHashMapForAcedemicYear.get(spin_Quareter.getSelectedItem().toString());
                            entry.setKGBVAS_SessionID(AcidemicId);
                            entry.setKGBVAS_Month("" + SelectedmonthId);
                            entry.setKGBVAS_Year(SelectedYearId + "");
                            // A stored id that is neither empty nor "0" means the sheet exists. It
                            // keeps its id, its stored photos are removed, and it is updated.
                            // Otherwise a new row is inserted. Example: with highest id 41 a new
                            // yearly sheet gets id 42.
                            if (!AnswerSheetno.equalsIgnoreCase("") && !AnswerSheetno.equalsIgnoreCase("0")) {
                                entry.setKGBVAS_ID(AnswerSheetno + "");
                                isInserted = Integer.parseInt(AnswerSheetno);
                                dataSource.deletephotosAcctoAnswerSheet(isInserted + "");
                                dataSource.Update_tbl_KA_KGBVSUrvayEntry(entry);
                            } else {
                                int ids = mid + 1;
                                entry.setKGBVAS_ID(ids + "");
                                dataSource.insert_into_tbl_KA_KGBVSUrvayEntry(entry);
                                isInserted = ids;
                            }
                            // Relabeling the button marks that a further press updates the same
                            // sheet, since the lookup above will then find it.
                            bt_Submit.setText("Update");
                            // Each answer gets the sheet id and is then updated when
                            // ISDataAvaliableFortbl_KA_SurvayAnswerEntry reports a stored row, or
                            // inserted otherwise, so a repeated submit does not duplicate answers.
                            for (KA_SurvayAnswerEntry e : answerListForYear) {
                                e.setKGBVAns_SurvayID("" + isInserted);
                                if (dataSource.ISDataAvaliableFortbl_KA_SurvayAnswerEntry(e) > 0) {
                                    dataSource.update_tbl_KA_SurvayAnswerEntry(e);
                                } else {
                                    dataSource.insert_into_tbl_KA_SurvayAnswerEntry(e);
                                }
                            }

                            // A saved sheet reopened shows its photos without a camera, so the
                            // list then holds none and the stored ones stay.
                            if (!listPhotoesForYear.isEmpty()) {
                                dataSource.delete_KGV_PhotoesData(isInserted + "");
                            }

                            // New photos are linked to the sheet through
                            // KGBVAPhoto_NewKayalpEntryID before insertion.
                            for (KA_KGBVAEntryPhoto e : listPhotoesForYear) {
                                e.setKGBVAPhoto_NewKayalpEntryID("" + isInserted);
                                dataSource.insertinto_KA_KGBVAENtryPhoto(e);
                            }

                            dataSource.close();
                            isYearlydataInserted = 1;

                        }
                    } else if (Integer.parseInt(bt_Submit.getTag().toString()) == 2) {
                        // Tag 2 is the quarterly section, with the same clear-then-validate step
                        // as the yearly branch.
                        answerListForQuarter.clear();
                        checkQuestioncompleteOrNotAccordingSection(v, lstSection.get(Integer.parseInt(bt_Submit.getTag().toString()) - 1));
                        // The quarterly sheet is written only when every quarterly indicator
                        // produced an answer.
                        if (answerListForQuarter.size() == questionairsForQuarter.size()) {
                            Toast.makeText(KGBVQuestionairActivity.this, "Your Data is Going For final save", Toast.LENGTH_SHORT).show();
                            TeacherDataSource dataSource = new TeacherDataSource(KGBVQuestionairActivity.this);
                            dataSource.open();
                            List<String> lst = dataSource.getSchoolcodeAndUsername();
                            if (SchoolCode.equalsIgnoreCase("")) {
                                SchoolCode = lst.get(0);
                            }
                            // The quarterly sheet is found by SessionId and QuarterId, which the
                            // quarter spinner listener keeps equal to the spinner position.
                            String AnswerSheetno = dataSource.getKGBVAS_IDAccordingToQuarterId("" + SessionId, "" + QuarterId);
                            int mid = dataSource.getMaxCounttbl_KA_KGBVSUrvayEntry("tbl_KA_KGBVSUrvayEntry");
                            KA_KGBVSUrvayEntry entry = new KA_KGBVSUrvayEntry();
                            String designation = String.valueOf(user.getDesignation_Id());
                            entry.setKGBVAS_SurvayBy(String.valueOf(user.getPerson_Id()));
                            entry.setKGBVAS_SurvayDate(date);
                            entry.setKGBVAS_SynchedOn("");
                            entry.setIsSync("false");
                            entry.setKGBVAS_Month(SelectedmonthId + "");
                            entry.setKGBVAS_Year(SelectedYearId + "");
                            entry.setKGBVAS_Lattitude(latitude);
                            entry.setKGBVAS_Longitude(longitude);
                            entry.setKGBVAS_AppVersion("" + getApplicationVersionName());
                            entry.setKGBVAS_MobileNo(lst.get(1));
                            // Only quarterly sheets carry a real QuarterId; yearly and monthly
                            // sheets store "0".
                            entry.setKGBVAS_QuarterID(QuarterId + "");
                            entry.setKGBVAS_SessionID(SessionId);
                            entry.setKGBVAS_SurvayType(bt_Submit.getTag().toString());
                            if (SchoolCode != null && !SchoolCode.equalsIgnoreCase("")) {
                                entry.setKGBVAS_SchoolCode(SchoolCode);
                            } else {
                                entry.setKGBVAS_SchoolCode(lst.get(0));
                            }
                            entry.setKGBVAS_Longitude(longitude);
                            entry.setKGBVAS_Lattitude(latitude);
                            entry.setResultString("");
                            entry.setKGBVAS_Month("" + SelectedmonthId);
                            entry.setKGBVAS_Year(SelectedYearId + "");
                            // Same rule as the yearly branch: a stored id other than empty or "0"
                            // is updated, otherwise highest id plus one is inserted.
                            if (!AnswerSheetno.equalsIgnoreCase("") && !AnswerSheetno.equalsIgnoreCase("0")) {
                                entry.setKGBVAS_ID(AnswerSheetno + "");
                                isInserted = Integer.parseInt(AnswerSheetno);
                                dataSource.deletephotosAcctoAnswerSheet(isInserted + "");
                                dataSource.Update_tbl_KA_KGBVSUrvayEntry(entry);
                            } else {
                                int ids = mid + 1;
                                entry.setKGBVAS_ID(ids + "");
                                dataSource.insert_into_tbl_KA_KGBVSUrvayEntry(entry);
                                isInserted = ids;
                            }
                            bt_Submit.setText("Update");
                            // Answers are matched against stored rows in the same way as for the
                            // yearly sheet, so a repeated quarterly submit updates them in place.
                            for (KA_SurvayAnswerEntry e : answerListForQuarter) {
                                e.setKGBVAns_SurvayID("" + isInserted);
                                if (dataSource.ISDataAvaliableFortbl_KA_SurvayAnswerEntry(e) > 0) {
                                    dataSource.update_tbl_KA_SurvayAnswerEntry(e);
                                } else {
                                    dataSource.insert_into_tbl_KA_SurvayAnswerEntry(e);
                                }
                            }

                            // Photo rows for this sheet are cleared only when new quarterly photos
                            // were taken in this visit.
                            if (!listPhotoesForQuarter.isEmpty()) {
                                dataSource.delete_KGV_PhotoesData(isInserted + "");
                            }

                            for (KA_KGBVAEntryPhoto e : listPhotoesForQuarter) {
                                e.setKGBVAPhoto_NewKayalpEntryID("" + isInserted);
                                dataSource.insertinto_KA_KGBVAENtryPhoto(e);
                            }

                            dataSource.close();
                            IsQuarterlyDataInserted = 1;

                        }
                    } else if (Integer.parseInt(bt_Submit.getTag().toString()) == 3) {
                        // Tag 3 is the monthly section, validated into answerListForMonth.
                        answerListForMonth.clear();
                        checkQuestioncompleteOrNotAccordingSection(v, lstSection.get(Integer.parseInt(bt_Submit.getTag().toString()) - 1));
                        // The monthly sheet is written only when every monthly indicator produced
                        // an answer.
                        if (answerListForMonth.size() == questionairsForMonth.size()) {
                            Toast.makeText(KGBVQuestionairActivity.this, "Your Data is Going For final save", Toast.LENGTH_SHORT).show();
                            TeacherDataSource dataSource = new TeacherDataSource(KGBVQuestionairActivity.this);
                            dataSource.open();
                            List<String> lst = dataSource.getSchoolcodeAndUsername();
                            if (SchoolCode.equalsIgnoreCase("")) {
                                SchoolCode = lst.get(0);
                            }
                            // The monthly sheet is found by month, year, school code and survey
                            // type, so each calendar month of each school has its own sheet.
                            String AnswerSheetno = dataSource.getAnswerSheetIdForKGBVAwasthapna("" + SelectedmonthId, SelectedYearId, SchoolCode, bt_Submit.getTag().toString());
                            int mid = dataSource.getMaxCounttbl_KA_KGBVSUrvayEntry("tbl_KA_KGBVSUrvayEntry");
                            KA_KGBVSUrvayEntry entry = new KA_KGBVSUrvayEntry();
                            String designation = String.valueOf(user.getDesignation_Id());
                            entry.setKGBVAS_SurvayBy(String.valueOf(user.getPerson_Id()));
                            entry.setKGBVAS_SurvayDate(date);
                            entry.setKGBVAS_SynchedOn("");
                            entry.setIsSync("false");
                            entry.setKGBVAS_QuarterID("0");
                            entry.setKGBVAS_SessionID(SessionId);
                            entry.setKGBVAS_Month(SelectedmonthId + "");
                            entry.setKGBVAS_Year(SelectedYearId + "");
                            entry.setKGBVAS_Lattitude(latitude);
                            entry.setKGBVAS_Longitude(longitude);
                            entry.setKGBVAS_AppVersion("" + getApplicationVersionName());
                            entry.setKGBVAS_MobileNo(lst.get(1));
                            entry.setKGBVAS_SurvayType(bt_Submit.getTag().toString());
                            if (SchoolCode != null && !SchoolCode.equalsIgnoreCase("")) {
                                entry.setKGBVAS_SchoolCode(SchoolCode);
                            } else {
                                entry.setKGBVAS_SchoolCode(lst.get(0));
                            }
                            entry.setKGBVAS_Longitude(longitude);
                            entry.setKGBVAS_Lattitude(latitude);
                            entry.setResultString("");
                            entry.setKGBVAS_Month("" + SelectedmonthId);
                            entry.setKGBVAS_Year(SelectedYearId + "");
                            // In this branch only "0" counts as no sheet; any other returned value
                            // is parsed as an existing id and updated.
                            if (AnswerSheetno.equalsIgnoreCase("0")) {
                                int ids = mid + 1;
                                entry.setKGBVAS_ID(ids + "");
                                dataSource.insert_into_tbl_KA_KGBVSUrvayEntry(entry);
                                isInserted = ids;
                            } else {
                                entry.setKGBVAS_ID(AnswerSheetno + "");
                                isInserted = Integer.parseInt(AnswerSheetno);
                                dataSource.deletephotosAcctoAnswerSheet(isInserted + "");
                                dataSource.Update_tbl_KA_KGBVSUrvayEntry(entry);
                            }

                            bt_Submit.setText("Update");
                            for (KA_SurvayAnswerEntry e : answerListForMonth) {
                                e.setKGBVAns_SurvayID("" + isInserted);
                                if (dataSource.ISDataAvaliableFortbl_KA_SurvayAnswerEntry(e) > 0) {
                                    dataSource.update_tbl_KA_SurvayAnswerEntry(e);
                                } else {
                                    dataSource.insert_into_tbl_KA_SurvayAnswerEntry(e);
                                }
                            }

                            // Unlike the other two branches, the monthly save always clears the
                            // stored photos for the sheet before writing listPhotoes, even when
                            // that list is empty.
                            dataSource.delete_KGV_PhotoesData(isInserted + "");

                            for (KA_KGBVAEntryPhoto e : listPhotoes) {
                                e.setKGBVAPhoto_NewKayalpEntryID("" + isInserted);
                                dataSource.insertinto_KA_KGBVAENtryPhoto(e);
                            }

                            dataSource.close();
                            IsMonthlyDataInserted = 1;

                        }
                    }

                }
            });
        }

    }

    /**
     * Builds a vertical list of rows for the indicators whose frequency equals id12. Each row's
     * inputs carry the indicator id as their tag, so listeners can match the error field to the
     * row and validation can read the indicator id back from the header tag. Options are loaded
     * per row, and saved yearly or quarterly answers are applied at the end of each iteration.
     */
    private LinearLayout questionGenratorWithSectionId(final List<KGVBIndicator> list, String id12) {
        final LinearLayout ll_listPathIndicators = create_llview_MatchParent();
        // The list's tag is the section id, and so is each row's tag set below.
        ll_listPathIndicators.setTag("" + id12);
        // i counts over the whole indicator list, so the question numbers and the prefill indexes
        // come from positions in that full list.
        for (int i = 0; i < list.size(); i++) {
            if (id12.equalsIgnoreCase(list.get(i).getKGBVAIND_Frequency())) {
                final LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(KGBVQuestionairActivity.this).inflate(R.layout.radio_button_layout, null, true);
                final LinearLayout ll_forNo = linearLayout.findViewById(R.id.ll_forNo);

                final LinearLayout ll_forYes = linearLayout.findViewById(R.id.ll_forYes);
                // The shared field points at this row's image strip until the next row, or a
                // camera tap, replaces it.
                ll_forImage = linearLayout.findViewById(R.id.ll_forImage);
                final TextView tv_headerForOptionYes = linearLayout.findViewById(R.id.tv_headerForOptionYes);
                final TextView tv_headerForOption = linearLayout.findViewById(R.id.tv_headerForOption);
                final ImageView RB_camera = linearLayout.findViewById(R.id.RB_camera);
                final Spinner sp_OptionForYes = linearLayout.findViewById(R.id.sp_OptionForYes);
                final Spinner sp_SubOptionForYes = linearLayout.findViewById(R.id.sp_SubOptionForYes);
                final TextView txt_QuiestionHeader = linearLayout.findViewById(R.id.txt_QuiestionHeader);
                final TextView txt_Sn_question = linearLayout.findViewById(R.id.txt_Sn_question);
                final TextInputEditText ed_Reason = linearLayout.findViewById(R.id.ed_Reason);
                final RadioGroup rg_question = linearLayout.findViewById(R.id.rg_question);
                RadioButton btn_yes = linearLayout.findViewById(R.id.btn_yes_question);
                RadioButton btn_no = linearLayout.findViewById(R.id.btn_no_question);
                final EditText et_question_error = linearLayout.findViewById(R.id.et_question_error);
                Spinner sp_Option = linearLayout.findViewById(R.id.sp_Option);
                Spinner sp_SubOption = linearLayout.findViewById(R.id.sp_SubOption);
                final Spinner finalSp_SubOptionForYes = sp_SubOptionForYes;
                final Spinner finalSp_OptionForYes = sp_OptionForYes;
                final Spinner finalSp_SubOption = sp_SubOption;
                final Spinner finalSp_Option = sp_Option;
                // The error field, image strip, camera icon, radio group and both no-side spinners
                // all get the indicator id, which the listeners compare to decide whether to clear
                // this row's error.
                et_question_error.setTag(list.get(i).getKGBVAIND_ID() + "");
                ll_forImage.setTag(list.get(i).getKGBVAIND_ID() + "");
                RB_camera.setTag(list.get(i).getKGBVAIND_ID() + "");

                rg_question.setTag(list.get(i).getKGBVAIND_ID() + "");
                sp_Option.setTag(list.get(i).getKGBVAIND_ID() + "");
                sp_SubOption.setTag(list.get(i).getKGBVAIND_ID() + "");
                // The shown number is i + 1 in the full list. If the first monthly indicator sits
                // at index 20 it is labeled 21. The tag keeps the same number for error messages.
                txt_Sn_question.setText(getResources().getString(R.string.QuestionNo) + " " + (i + 1));
                txt_Sn_question.setTag((i + 1) + "");
                txt_QuiestionHeader.setText("" + list.get(i).getKGBVAIND_Text());
                linearLayout.setTag(id12 + "");
                txt_QuiestionHeader.setTag(list.get(i).getKGBVAIND_ID() + "");
                // The flag is stored as text; only the value "1" turns on the photo display during
                // prefill.
                IsPhoto = list.get(i).getKGBVAIND_IsPhoto() + "";

                TeacherDataSource dataSource = new TeacherDataSource(KGBVQuestionairActivity.this);
                dataSource.open();
                List<KA_KGBVIndicatorOption> listofOption = new ArrayList<>();
                // The indicator's option rows. The first feeds the yes button and the second the
                // no button; a single option leaves the no button as inflated.
                listofOption = dataSource.getKgvbIndicatoroptionData(list.get(i).getKGBVAIND_ID());
                dataSource.close();
                if (listofOption != null && listofOption.size() > 0) {
                    btn_yes.setText(listofOption.get(0) == null ? getResources().getString(R.string.Yes) : listofOption.get(0).getKGBVIO_OptionText());
                    // Each radio button's view id becomes its option id, so answers are saved as
                    // option ids and prefill compares the saved answer with
                    // String.valueOf(getId()). A null option falls back to id 1 or 2.
                    btn_yes.setId((listofOption.get(0) == null) ? 1 : Integer.parseInt(listofOption.get(0).getKGBVIO_ID()));
                    if (listofOption.size() > 1) {
                        btn_no.setText((listofOption.get(1) == null) ? getResources().getString(R.string.No) : listofOption.get(1).getKGBVIO_OptionText());
                        btn_no.setId((listofOption.get(1) == null) ? 2 : Integer.parseInt(listofOption.get(1).getKGBVIO_ID()));
                    }
                }
                final int finalI = i;
                final RadioButton finalBtn_yes = btn_yes;
                final RadioButton finalBtn_no = btn_no;
                // Any change clears the row's error marker, then shows the panel that belongs to
                // the checked side.
                rg_question.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        if (rg_question.getTag().toString().equalsIgnoreCase(et_question_error.getTag().toString())) {
                            et_question_error.setError("", getResources().getDrawable(R.drawable.shapefordialog));
                            et_question_error.setFocusableInTouchMode(false);
                            et_question_error.setFocusable(false);
                        }
                        if (finalBtn_yes.isChecked()) {
                            // The yes panel opens only for photo indicators. Its year and month
                            // spinners appear only when getIsHavingOption returns "1" for the
                            // first button's option.
                            if (list.get(finalI).getKGBVAIND_IsPhoto() != null && list.get(finalI).getKGBVAIND_IsPhoto().equalsIgnoreCase("1")) {
                                ll_forYes.setVisibility(View.VISIBLE);
                                ll_forNo.setVisibility(View.GONE);
                                TeacherDataSource dataSource = new TeacherDataSource(KGBVQuestionairActivity.this);
                                dataSource.open();

                                String isHavingOption = dataSource.getIsHavingOption("" + ((RadioButton) (rg_question.getChildAt(0))).getId());
                                List<KA_KGBVIndicatorSubOption> listOfOption = new ArrayList<>();
                                listOfOption = dataSource.getKgvbIndicatorsuboptionData("" + finalBtn_yes.getId());
                                dataSource.close();
                                if (isHavingOption != null && isHavingOption.equalsIgnoreCase("1")) {
                                    finalSp_OptionForYes.setVisibility(View.VISIBLE);
                                    finalSp_SubOptionForYes.setVisibility(View.VISIBLE);
                                    if (listOfOption.size() > 0) {
                                        tv_headerForOptionYes.setText(listOfOption.get(0).getKGBVISO_Text());
                                    }
                                    // The yes-side year spinner offers this year and the four
                                    // before it.
                                    ArrayAdapter adapter = new ArrayAdapter<>(KGBVQuestionairActivity.this, android.R.layout.simple_spinner_item, android.R.id.text1, GenerateYearArrayBack());
                                    finalSp_OptionForYes.setAdapter(adapter);
                                    for (int i = 0; i < ForMonthArray.length; i++) {
                                        hashMapForMonth.put(ForMonthArray[i], i);
                                    }
                                    ArrayAdapter adapter2 = new ArrayAdapter<>(KGBVQuestionairActivity.this, android.R.layout.simple_spinner_item, android.R.id.text1, ForMonthArray);
                                    finalSp_SubOptionForYes.setAdapter(adapter2);
                                } else {
                                    finalSp_OptionForYes.setVisibility(View.GONE);
                                    finalSp_SubOptionForYes.setVisibility(View.GONE);
                                }
                            } else {
                                ll_forYes.setVisibility(View.GONE);
                                ll_forNo.setVisibility(View.GONE);
                            }
                        } else {
                            // The no panel depends on the indicator's HavingOption flag, and its
                            // spinners on the second button's option flag.
                            if (list.get(finalI).getKGBVAIND_HavingOption() != null && list.get(finalI).getKGBVAIND_HavingOption().equalsIgnoreCase("1")) {
                                ll_forYes.setVisibility(View.GONE);
                                ll_forNo.setVisibility(View.VISIBLE);
                                TeacherDataSource dataSource = new TeacherDataSource(KGBVQuestionairActivity.this);
                                dataSource.open();
                                List<KA_KGBVIndicatorSubOption> listOfOptionFor_No = new ArrayList<>();
                                listOfOptionFor_No = dataSource.getKgvbIndicatorsuboptionData(finalBtn_no.getId() + "");
                                String isHavingOption = dataSource.getIsHavingOption("" + ((RadioButton) (rg_question.getChildAt(1))).getId());
                                dataSource.close();
                                if (isHavingOption != null && isHavingOption.equalsIgnoreCase("1")) {
                                    finalSp_Option.setVisibility(View.VISIBLE);
                                    finalSp_SubOption.setVisibility(View.VISIBLE);
                                    if (listOfOptionFor_No.size() > 0) {
                                        tv_headerForOption.setText(listOfOptionFor_No.get(0).getKGBVISO_Text());
                                    }
                                    // The no-side year spinner offers this year and the four after
                                    // it.
                                    ArrayAdapter adapter = new ArrayAdapter<>(KGBVQuestionairActivity.this, android.R.layout.simple_spinner_item, android.R.id.text1, GenerateYearArray());
                                    finalSp_Option.setAdapter(adapter);
                                    for (int i = 0; i < ForMonthArray.length; i++) {
                                        hashMapForMonth.put(ForMonthArray[i], i);
                                    }
                                    ArrayAdapter adapter2 = new ArrayAdapter<>(KGBVQuestionairActivity.this, android.R.layout.simple_spinner_item, android.R.id.text1, ForMonthArray);
                                    finalSp_SubOption.setAdapter(adapter2);

                                } else {
                                    finalSp_Option.setVisibility(View.GONE);
                                    finalSp_SubOption.setVisibility(View.GONE);
                                }
                            } else {
                                finalSp_Option.setVisibility(View.GONE);
                                finalSp_SubOption.setVisibility(View.GONE);
                            }
                        }
                    }
                });
                // A camera tap clears this row's error, records the row's section and image strip
                // in the shared fields, then opens the camera screen.
                RB_camera.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (RB_camera.getTag().toString().equalsIgnoreCase(et_question_error.getTag().toString())) {
                            et_question_error.setError("", getResources().getDrawable(R.drawable.shapefordialog));
                            et_question_error.setFocusableInTouchMode(false);
                            et_question_error.setFocusable(false);
                        }

                        // Four getParent steps climb from the icon to a LinearLayout whose tag is
                        // the section id. This depends on the exact nesting of
                        // radio_button_layout, and a layout change breaks the cast chain.
                        SectionId = ((LinearLayout) ((CardView) ((LinearLayout) ((LinearLayout) v.getParent()).getParent()).getParent()).getParent()).getTag().toString();
                        // The image strip is child 1 of the icon's parent, a HorizontalScrollView,
                        // then its first child's first child. Reassigning ll_forImage here is what
                        // makes the returned photo land in this row.
                        HorizontalScrollView horizontalScrollView = (HorizontalScrollView) ((LinearLayout) v.getParent()).getChildAt(1);
                        ll_forImage = (LinearLayout) ((LinearLayout) horizontalScrollView.getChildAt(0)).getChildAt(0);
                        // The strip's tag becomes the indicator id, which onActivityResult stores
                        // as the photo's IndicatorID.
                        ll_forImage.setTag(et_question_error.getTag());
                        Intent intent = new Intent(KGBVQuestionairActivity.this, CCameraActivity.class);
                        // Request code 101 is the only code onActivityResult handles.
                        startActivityForResult(intent, 101);
                    }
                });

                // The four spinner listeners only clear this row's error marker; they store
                // nothing.
                sp_SubOption.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        if (finalSp_SubOption.getTag().toString().equalsIgnoreCase(et_question_error.getTag().toString())) {
                            et_question_error.setError("", getResources().getDrawable(R.drawable.shapefordialog));
                            et_question_error.setFocusableInTouchMode(false);
                            et_question_error.setFocusable(false);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

                sp_OptionForYes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        if (finalSp_SubOption.getTag().toString().equalsIgnoreCase(et_question_error.getTag().toString())) {
                            et_question_error.setError("", getResources().getDrawable(R.drawable.shapefordialog));
                            et_question_error.setFocusableInTouchMode(false);
                            et_question_error.setFocusable(false);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                sp_SubOptionForYes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        if (finalSp_SubOption.getTag().toString().equalsIgnoreCase(et_question_error.getTag().toString())) {
                            et_question_error.setError("", getResources().getDrawable(R.drawable.shapefordialog));
                            et_question_error.setFocusableInTouchMode(false);
                            et_question_error.setFocusable(false);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                sp_Option.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        if (finalSp_SubOption.getTag().toString().equalsIgnoreCase(et_question_error.getTag().toString())) {
                            et_question_error.setError("", getResources().getDrawable(R.drawable.shapefordialog));
                            et_question_error.setFocusableInTouchMode(false);
                            et_question_error.setFocusable(false);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });


                // The row is added before the prefill runs, so a prefill change to the radio
                // buttons already fires the group listener in place.
                ll_listPathIndicators.addView(linearLayout);

                // Yearly prefill: when the saved yearly sheet has answers, the camera icon is
                // hidden and the saved answer at index i is applied to this row.
                if ((id12 != null && id12.equalsIgnoreCase("1"))) {

                    if (lstSurveyForYear.size() > 0) {
                        if (lstSurveyForYear.get(0).getLstAnswer() != null && lstSurveyForYear.get(0).getLstAnswer().size() > 0) {
                            if (lstSurveyForYear.get(0).getLstAnswer() != null && lstSurveyForYear.get(0).getLstAnswer().size() > 0) {
                                RB_camera.setVisibility(View.GONE);
                                List<KA_SurvayAnswerEntry> lst = lstSurveyForYear.get(0).getLstAnswer();
                                String AnswerSheetNo = lstSurveyForYear.get(0).getKGBVAS_ID();
                                // A saved answer equal to the yes button's id checks yes and
                                // disables no. setChecked fires the group listener, which installs
                                // the full spinner lists, and the one-item adapters set afterwards
                                // replace them so the saved year and month are shown.
                                if (lst.size() > i && lst.get(i) != null && lst.get(i).getKGBVAns_Answer() != null && lst.get(i).getKGBVAns_Answer().equalsIgnoreCase(String.valueOf(finalBtn_yes.getId()))) {
                                    finalBtn_yes.setChecked(true);
                                    finalBtn_no.setChecked(false);
                                    finalBtn_no.setEnabled(false);

                                    if (lst.get(i).getKGBVAns_YesYear() != null) {
                                        if (!lst.get(i).getKGBVAns_YesYear().equalsIgnoreCase("")) {
                                            String arr[] = new String[1];
                                            arr[0] = lst.get(i).getKGBVAns_YesYear();
                                            sp_OptionForYes.setAdapter(new ArrayAdapter(KGBVQuestionairActivity.this, android.R.layout.simple_spinner_item, android.R.id.text1, arr));
                                        }
                                    }
                                    if (lst.get(i).getKGBVAns_YesMonth() != null) {
                                        if (!lst.get(i).getKGBVAns_YesMonth().equalsIgnoreCase("")) {
                                            String arr[] = new String[1];
                                            arr[0] = lst.get(i).getKGBVAns_YesMonth();
                                            sp_SubOptionForYes.setAdapter(new ArrayAdapter(KGBVQuestionairActivity.this, android.R.layout.simple_spinner_item, android.R.id.text1, arr));
                                        }
                                    }

                                    // IsPhoto was set earlier in this iteration, so it describes
                                    // this row. Saved photos are loaded by sheet id and indicator
                                    // id and shown without a cross icon, so they cannot be removed
                                    // from here.
                                    if (IsPhoto != null && IsPhoto.equalsIgnoreCase("1")) {
                                        ll_forImage.setVisibility(View.VISIBLE);
                                        dataSource = new TeacherDataSource(KGBVQuestionairActivity.this);
                                        dataSource.open();
                                        List<KA_KGBVAEntryPhoto> listPhotoes = dataSource.getListOfAnswerFortbl_KA_KGBVPhotoesForSyncForReport(AnswerSheetNo, txt_QuiestionHeader.getTag().toString());
                                        dataSource.close();
                                        for (KA_KGBVAEntryPhoto e : listPhotoes) {
                                            final RelativeLayout relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                                            relativeLayout.addView(getImageViewForRelativeLayoutForGalleryForPath(e.getKGBVAPhoto_Path(), 150, 150));
                                            relativeLayout.setVisibility(View.VISIBLE);
                                            relativeLayout.addView(getTextView(e.getKGBVAPhoto_Path()));
                                            relativeLayout.setPadding(0, 0, 0, 0);
                                            ll_forImage.addView(relativeLayout);
                                        }
                                    } else {
                                        ll_forImage.setVisibility(View.GONE);
                                    }
                                } else if (lst.size() > i && lst.get(i) != null) {
                                    finalBtn_no.setChecked(true);
                                    finalBtn_yes.setChecked(false);
                                    finalBtn_yes.setEnabled(false);
                                    if (lst.get(i).getKGBVAns_NoYear() != null) {
                                        if (!lst.get(i).getKGBVAns_NoYear().equalsIgnoreCase("")) {
                                            String arr[] = new String[1];
                                            arr[0] = lst.get(i).getKGBVAns_NoYear();
                                            sp_Option.setAdapter(new ArrayAdapter(KGBVQuestionairActivity.this, android.R.layout.simple_spinner_item, android.R.id.text1, arr));
                                        }
                                    }
                                    if (lst.get(i).getKGBVAns_NoMonth() != null) {
                                        if (!lst.get(i).getKGBVAns_NoMonth().equalsIgnoreCase("")) {
                                            String arr[] = new String[1];
                                            arr[0] = lst.get(i).getKGBVAns_NoMonth();
                                            sp_SubOption.setAdapter(new ArrayAdapter(KGBVQuestionairActivity.this, android.R.layout.simple_spinner_item, android.R.id.text1, arr));
                                        }
                                    }
                                    if (lst.get(i).getKGBVAns_NoRemark() != null) {
                                        if (!lst.get(i).getKGBVAns_NoRemark().equalsIgnoreCase("")) {
                                            ed_Reason.setText("" + lst.get(i).getKGBVAns_NoRemark());
                                        }
                                    }
                                }


                            }

                        }
                    }
                }
                // Quarterly prefill reads the saved answer at index i - 16. Because i counts from
                // the start of the full indicator list, saved answer k lines up with a row only
                // when 16 entries precede the first quarterly indicator; the indicator at full
                // index 16 reads saved answer 0.
                if ((id12 != null && id12.equalsIgnoreCase("2"))) {
                    if (lstSurveyForQuarter.size() > 0) {
                        if (lstSurveyForQuarter.get(0).getLstAnswer() != null && lstSurveyForQuarter.get(0).getLstAnswer().size() > 0) {
                            RB_camera.setVisibility(View.GONE);
                            List<KA_SurvayAnswerEntry> lst = lstSurveyForQuarter.get(0).getLstAnswer();
                            String AnswerSheetNo = lstSurveyForQuarter.get(0).getKGBVAS_ID();
                            // The saved answer is compared to the yes button's option id, the same
                            // rule as the yearly prefill.
                            if (lst.size() > (i - 16) && lst.get(i - 16) != null && lst.get(i - 16).getKGBVAns_Answer() != null && lst.get(i - 16).getKGBVAns_Answer().equalsIgnoreCase(String.valueOf(finalBtn_yes.getId()))) {
                                finalBtn_yes.setChecked(true);
                                finalBtn_no.setChecked(false);
                                finalBtn_no.setEnabled(false);

                                if (lst.get(i - 16).getKGBVAns_YesYear() != null) {
                                    if (!lst.get(i - 16).getKGBVAns_YesYear().equalsIgnoreCase("")) {
                                        String arr[] = new String[1];
                                        arr[0] = lst.get(i - 16).getKGBVAns_YesYear();
                                        sp_OptionForYes.setAdapter(new ArrayAdapter(KGBVQuestionairActivity.this, android.R.layout.simple_spinner_item, android.R.id.text1, arr));
                                    }
                                }
                                if (lst.get(i - 16).getKGBVAns_YesMonth() != null) {
                                    if (!lst.get(i - 16).getKGBVAns_YesMonth().equalsIgnoreCase("")) {
                                        String arr[] = new String[1];
                                        arr[0] = lst.get(i - 16).getKGBVAns_YesMonth();
                                        sp_SubOptionForYes.setAdapter(new ArrayAdapter(KGBVQuestionairActivity.this, android.R.layout.simple_spinner_item, android.R.id.text1, arr));
                                    }
                                }

                                if (IsPhoto != null && IsPhoto.equalsIgnoreCase("1")) {
                                    ll_forImage.setVisibility(View.VISIBLE);
                                    dataSource = new TeacherDataSource(KGBVQuestionairActivity.this);
                                    dataSource.open();
                                    List<KA_KGBVAEntryPhoto> listPhotoes = dataSource.getListOfAnswerFortbl_KA_KGBVPhotoesForSyncForReport(AnswerSheetNo, txt_QuiestionHeader.getTag().toString());
                                    dataSource.close();
                                    for (KA_KGBVAEntryPhoto e : listPhotoes) {
                                        final RelativeLayout relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                                        relativeLayout.addView(getImageViewForRelativeLayoutForGalleryForPath(e.getKGBVAPhoto_Path(), 150, 150));
                                        relativeLayout.setVisibility(View.VISIBLE);
                                        relativeLayout.addView(getTextView(e.getKGBVAPhoto_Path()));
                                        relativeLayout.setPadding(0, 0, 0, 0);
                                        ll_forImage.addView(relativeLayout);
                                    }
                                } else {
                                    ll_forImage.setVisibility(View.GONE);
                                }
                            } else if (lst.size() > (i - 16) && lst.get(i - 16) != null) {
                                finalBtn_no.setChecked(true);
                                finalBtn_yes.setChecked(false);
                                finalBtn_yes.setEnabled(false);
                                if (lst.get(i - 16).getKGBVAns_NoYear() != null) {
                                    if (!lst.get(i - 16).getKGBVAns_NoYear().equalsIgnoreCase("")) {
                                        String arr[] = new String[1];
                                        arr[0] = lst.get(i - 16).getKGBVAns_NoYear();
                                        sp_Option.setAdapter(new ArrayAdapter(KGBVQuestionairActivity.this, android.R.layout.simple_spinner_item, android.R.id.text1, arr));
                                    }
                                }
                                if (lst.get(i - 16).getKGBVAns_NoMonth() != null) {
                                    if (!lst.get(i - 16).getKGBVAns_NoMonth().equalsIgnoreCase("")) {
                                        String arr[] = new String[1];
                                        arr[0] = lst.get(i - 16).getKGBVAns_NoMonth();
                                        sp_SubOption.setAdapter(new ArrayAdapter(KGBVQuestionairActivity.this, android.R.layout.simple_spinner_item, android.R.id.text1, arr));
                                    }
                                }
                                if (lst.get(i - 16).getKGBVAns_NoRemark() != null) {
                                    if (!lst.get(i - 16).getKGBVAns_NoRemark().equalsIgnoreCase("")) {
                                        ed_Reason.setText("" + lst.get(i - 16).getKGBVAns_NoRemark());
                                    }
                                }
                            }

                        }
                    }

                }
            }
        }
        // Returns the list even when no indicator matched, leaving the section empty; validation
        // then adds nothing, and a submit saves only when that frequency has no indicators either.
        return ll_listPathIndicators;

    }

    /**
     * Returns a full-width, wrap-height vertical LinearLayout with a gray background, used as the
     * container for a section's rows.
     */
    public LinearLayout create_llview_MatchParent() {
        LinearLayout linearLayout = new LinearLayout(KGBVQuestionairActivity.this);
        LinearLayout.LayoutParams layoutParamsForLinearLayout = new LinearLayout.LayoutParams(WIDTH_MATCHPARENT, HEIGHT_WRAPCONTENT);
        linearLayout.setLayoutParams(layoutParamsForLinearLayout);
        linearLayout.setBackgroundColor(Color.GRAY);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        return linearLayout;
    }

    /**
     * Walks every card's child 1, then that view's first child, and adds one entry per complete
     * row to answerList. It stores the radio button's text rather than its option id, and it
     * compares year spinners to "--select--" on the yes side and "--select Year--" on the no side.
     */
    private void checkQuestioncompleteOrNot(View view) {
        for (int j = 0; j < lstSection.size(); j++) {
            // This path, child 1 of each card, differs from the one the section validator uses, so
            // it depends on a different view structure.
            LinearLayout childAt = (LinearLayout) ((LinearLayout) ll_container.getChildAt(j)).getChildAt(1);
            View childAt2 = childAt.getChildAt(0);
            LinearLayout linearLayout3 = (LinearLayout) childAt2;
            for (int i = 0; i < linearLayout3.getChildCount(); i++) {
                try {
                    KA_SurvayAnswerEntry entry = new KA_SurvayAnswerEntry();
                    LinearLayout l2 = (LinearLayout) linearLayout3.getChildAt(i);
                    final LinearLayout ll_forNo = l2.findViewById(R.id.ll_forNo);

                    final LinearLayout ll_forYes = l2.findViewById(R.id.ll_forYes);
                    final TextView tv_headerForOptionYes = l2.findViewById(R.id.tv_headerForOptionYes);
                    final TextView tv_headerForOption = l2.findViewById(R.id.tv_headerForOption);
                    final Spinner sp_OptionForYes = l2.findViewById(R.id.sp_OptionForYes);
                    final Spinner sp_SubOptionForYes = l2.findViewById(R.id.sp_SubOptionForYes);
                    TextView txt_QuiestionHeader = l2.findViewById(R.id.txt_QuiestionHeader);
                    TextView txt_Sn_question = l2.findViewById(R.id.txt_Sn_question);
                    RadioGroup rg_question = l2.findViewById(R.id.rg_question);
                    RadioButton btn_yes = l2.findViewById(R.id.btn_yes_question);
                    RadioButton btn_no = l2.findViewById(R.id.btn_no_question);
                    EditText et_question_error = l2.findViewById(R.id.et_question_error);
                    Spinner sp_Option = l2.findViewById(R.id.sp_Option);
                    Spinner sp_SubOption = l2.findViewById(R.id.sp_SubOption);
                    TextInputEditText ed_Reason = l2.findViewById(R.id.ed_Reason);


                    if (((RadioButton) (rg_question.getChildAt(0))).isChecked()) {
                        entry.setKGBVAns_Answer(((RadioButton) rg_question.getChildAt(0)).getText().toString());

                        TeacherDataSource dataSource = new TeacherDataSource(KGBVQuestionairActivity.this);
                        dataSource.open();
                        List<KA_KGBVIndicatorSubOption> listOfOption = new ArrayList<>();
                        listOfOption = dataSource.getKgvbIndicatorsuboptionData(((RadioButton) rg_question.getChildAt(0)).getId() + "");
                        dataSource.close();
                        if (listOfOption != null && listOfOption.size() > 0) {
                            if (sp_OptionForYes.getSelectedItem().toString().equalsIgnoreCase("--select--")) {
                                et_question_error.setError(getResources().getString(R.string.Please_select_year_and_Month_both));
                                et_question_error.setFocusableInTouchMode(true);
                                et_question_error.setFocusable(true);
                                et_question_error.requestFocus();
                                // The message names the question by the number kept in
                                // txt_Sn_question's tag.
                                ShowSnacBar_NoInternetConnection.ShowSnacBar_NoInternetConnectionfound(KGBVQuestionairActivity.this, view, getResources().getString(R.string.Please_Select_Sub_Reason) + " " + getResources().getString(R.string.question) + " " + txt_Sn_question.getTag().toString());
                                return;
                            } else {
                                entry.setKGBVAns_YesYear(sp_OptionForYes.getSelectedItem().toString());
                            }
                            if (sp_SubOptionForYes.getSelectedItem().toString().equalsIgnoreCase("--select--")) {
                                et_question_error.setError(getResources().getString(R.string.Please_select_year_and_Month_both));
                                et_question_error.setFocusableInTouchMode(true);
                                et_question_error.setFocusable(true);
                                et_question_error.requestFocus();
                                ShowSnacBar_NoInternetConnection.ShowSnacBar_NoInternetConnectionfound(KGBVQuestionairActivity.this, view, getResources().getString(R.string.Please_Select_Sub_Reason) + " " + getResources().getString(R.string.question) + " " + txt_Sn_question.getTag().toString());
                                return;
                            } else {
                                entry.setKGBVAns_YesMonth(sp_SubOptionForYes.getSelectedItem().toString());
                            }
                        }


                    } else {
                        if (((RadioButton) (rg_question.getChildAt(1))).isChecked()) {
                            entry.setKGBVAns_Answer(((RadioButton) rg_question.getChildAt(1)).getText().toString());

                            TeacherDataSource dataSource = new TeacherDataSource(KGBVQuestionairActivity.this);
                            dataSource.open();
                            List<KA_KGBVIndicatorSubOption> listOfOption = new ArrayList<>();
                            listOfOption = dataSource.getKgvbIndicatorsuboptionData(((RadioButton) rg_question.getChildAt(1)).getId() + "");
                            dataSource.close();
                            if (listOfOption != null && listOfOption.size() > 0) {

                                // On the no side a missing year sets the error but continues, so
                                // the month and reason checks still run for the row.
                                if (!sp_Option.getSelectedItem().toString().equalsIgnoreCase("--select Year--")) {
                                    entry.setKGBVAns_NoYear(sp_Option.getSelectedItem().toString());
                                } else {
                                    et_question_error.setError(getResources().getString(R.string.Please_select_year_and_Month_both));
                                    et_question_error.setFocusableInTouchMode(true);
                                    et_question_error.setFocusable(true);
                                    et_question_error.requestFocus();

                                }

                                if (sp_SubOption.getSelectedItem().toString().equalsIgnoreCase("--select--")) {
                                    et_question_error.setError(getResources().getString(R.string.Please_select_year_and_Month_both));
                                    et_question_error.setFocusableInTouchMode(true);
                                    et_question_error.setFocusable(true);
                                    et_question_error.requestFocus();
                                    ShowSnacBar_NoInternetConnection.ShowSnacBar_NoInternetConnectionfound(KGBVQuestionairActivity.this, view, getResources().getString(R.string.Please_Select_Sub_Reason) + " " + getResources().getString(R.string.question) + " " + txt_Sn_question.getTag().toString());
                                    return;
                                } else {
                                    entry.setKGBVAns_NoMonth(sp_SubOption.getSelectedItem().toString());
                                }
                                if (ed_Reason.getText().toString().equalsIgnoreCase("")) {
                                    ed_Reason.setError("Empty");
                                    ed_Reason.requestFocus();
                                    return;
                                } else {
                                    entry.setKGBVAns_NoRemark(ed_Reason.getText().toString());

                                }
                            }

                        } else {
                            et_question_error.setError(getResources().getString(R.string.plsselectans));
                            et_question_error.requestFocus();
                            ShowSnacBar_NoInternetConnection.ShowSnacBar_NoInternetConnectionfound(KGBVQuestionairActivity.this, view, getResources().getString(R.string.plsselectans) + " " + getResources().getString(R.string.question) + " " + txt_Sn_question.getTag().toString());
                            entry.setKGBVAns_Answer("");
                            return;
                        }
                    }

                    entry.setIsSync("false");
                    entry.setKGBVAns_IndicatorID(txt_QuiestionHeader.getTag().toString());


                    // An entry reaches the list only after every check for its row passed.
                    answerList.add(entry);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }


    }


    /**
     * Finds the section's card at position id - 1, descends child 0, child 2, child 0 to reach the
     * list built by questionGenratorWithSectionId, then checks each row in order. A complete row
     * adds an entry to the section's list. The first incomplete row gets an error and a snackbar,
     * and the method returns, leaving later rows unchecked. An exception inside a row is printed
     * and that row is skipped.
     */
    private void checkQuestioncompleteOrNotAccordingSection(View view, Section section) {
        LinearLayout ll_forLoop = (LinearLayout) ll_container.getChildAt(Integer.parseInt(section.getSectionId()) - 1);
        LinearLayout linearLayout = (LinearLayout) ll_forLoop.getChildAt(0);
        LinearLayout linearLayout2 = (LinearLayout) linearLayout.getChildAt(2);
        LinearLayout linearLayout3 = (LinearLayout) linearLayout2.getChildAt(0);
        for (int i = 0; i < linearLayout3.getChildCount(); i++) {
            try {
                KA_SurvayAnswerEntry entry = new KA_SurvayAnswerEntry();
                LinearLayout l2 = (LinearLayout) linearLayout3.getChildAt(i);
                final LinearLayout ll_forNo = l2.findViewById(R.id.ll_forNo);

                final LinearLayout ll_forYes = l2.findViewById(R.id.ll_forYes);
                final TextView tv_headerForOptionYes = l2.findViewById(R.id.tv_headerForOptionYes);
                final TextView tv_headerForOption = l2.findViewById(R.id.tv_headerForOption);
                final Spinner sp_OptionForYes = l2.findViewById(R.id.sp_OptionForYes);
                final Spinner sp_SubOptionForYes = l2.findViewById(R.id.sp_SubOptionForYes);
                TextView txt_QuiestionHeader = l2.findViewById(R.id.txt_QuiestionHeader);
                TextView txt_Sn_question = l2.findViewById(R.id.txt_Sn_question);
                RadioGroup rg_question = l2.findViewById(R.id.rg_question);
                RadioButton btn_yes = l2.findViewById(R.id.btn_yes_question);
                RadioButton btn_no = l2.findViewById(R.id.btn_no_question);
                EditText et_question_error = l2.findViewById(R.id.et_question_error);
                Spinner sp_Option = l2.findViewById(R.id.sp_Option);
                Spinner sp_SubOption = l2.findViewById(R.id.sp_SubOption);
                TextInputEditText ed_Reason = l2.findViewById(R.id.ed_Reason);
                LinearLayout ll_forImage;
                ll_forImage = l2.findViewById(R.id.ll_forImage);
                String IsPhot = null;

                if (((RadioButton) (rg_question.getChildAt(0))).isChecked()) {
                    // The answer stored is the yes button's id, that is its option id, matching
                    // the comparison the prefill uses.
                    entry.setKGBVAns_Answer(((RadioButton) rg_question.getChildAt(0)).getId() + "");
                    TeacherDataSource dataSource = new TeacherDataSource(KGBVQuestionairActivity.this);
                    dataSource.open();
                    // The photo requirement is read from the database per indicator, using the
                    // indicator id kept in the header's tag.
                    IsPhot = dataSource.getIsPhoto(txt_QuiestionHeader.getTag().toString());
                    List<KA_KGBVIndicatorSubOption> listOfOption = new ArrayList<>();
                    String isHavingOption = dataSource.getIsHavingOption("" + ((RadioButton) (rg_question.getChildAt(0))).getId());
                    listOfOption = dataSource.getKgvbIndicatorsuboptionData(((RadioButton) rg_question.getChildAt(0)).getId() + "");
                    dataSource.close();
                    if (IsPhot != null && IsPhot.equalsIgnoreCase("1")) {
                        // A yes on a photo indicator needs at least one view in the row's image
                        // strip. Photos shown from a saved sheet count as well.
                        if (ll_forImage.getChildCount() == 0) {
                            et_question_error.setError(getResources().getString(R.string.Please_take_photo));
                            et_question_error.setFocusableInTouchMode(true);
                            et_question_error.setFocusable(true);
                            et_question_error.requestFocus();
                            ShowSnacBar_NoInternetConnection.ShowSnacBar_NoInternetConnectionfound(KGBVQuestionairActivity.this, view, getResources().getString(R.string.Please_take_photo) + " " + getResources().getString(R.string.question) + " " + txt_Sn_question.getTag().toString());
                            return;
                        }
                    }
                    // Year and month are required only when the yes option is flagged and has
                    // sub-options. The values are compared with the exact placeholders of
                    // GenerateYearArrayBack and ForMonthArray.
                    if (isHavingOption != null && isHavingOption.equalsIgnoreCase("1")) {
                        if (listOfOption != null && listOfOption.size() > 0) {
                            if (sp_OptionForYes.getSelectedItem().toString().equalsIgnoreCase("--select Year--")) {
                                et_question_error.setError(getResources().getString(R.string.Please_select_year_and_Month_both));
                                et_question_error.setFocusableInTouchMode(true);
                                et_question_error.setFocusable(true);
                                et_question_error.requestFocus();
                                ShowSnacBar_NoInternetConnection.ShowSnacBar_NoInternetConnectionfound(KGBVQuestionairActivity.this, view, getResources().getString(R.string.Please_Select_Sub_Reason) + " " + getResources().getString(R.string.question) + " " + txt_Sn_question.getTag().toString());
                                return;
                            } else {
                                entry.setKGBVAns_YesYear(sp_OptionForYes.getSelectedItem().toString());
                            }
                            if (sp_SubOptionForYes.getSelectedItem().toString().equalsIgnoreCase("--select Month--")) {
                                et_question_error.setError(getResources().getString(R.string.Please_select_year_and_Month_both));
                                et_question_error.setFocusableInTouchMode(true);
                                et_question_error.setFocusable(true);
                                et_question_error.requestFocus();
                                ShowSnacBar_NoInternetConnection.ShowSnacBar_NoInternetConnectionfound(KGBVQuestionairActivity.this, view, getResources().getString(R.string.Please_Select_Sub_Reason) + " " + getResources().getString(R.string.question) + " " + txt_Sn_question.getTag().toString());
                                return;
                            } else {
                                entry.setKGBVAns_YesMonth(sp_SubOptionForYes.getSelectedItem().toString());

                            }
                        }
                    }


                } else {
                    if (((RadioButton) (rg_question.getChildAt(1))).isChecked()) {
                        // The no answer is likewise stored as the no button's option id.
                        entry.setKGBVAns_Answer(((RadioButton) rg_question.getChildAt(1)).getId() + "");
                        TeacherDataSource dataSource = new TeacherDataSource(KGBVQuestionairActivity.this);
                        dataSource.open();
                        List<KA_KGBVIndicatorSubOption> listOfOption = new ArrayList<>();
                        String isHavingOption = dataSource.getIsHavingOption("" + ((RadioButton) (rg_question.getChildAt(1))).getId());
                        listOfOption = dataSource.getKgvbIndicatorsuboptionData(((RadioButton) rg_question.getChildAt(1)).getId() + "");
                        dataSource.close();
                        // The no side requires a year, a month and a non-empty reason, but only
                        // when the no option is flagged and has sub-options.
                        if (isHavingOption != null && isHavingOption.equalsIgnoreCase("1")) {
                            if (listOfOption != null && listOfOption.size() > 0) {
                                if (!sp_Option.getSelectedItem().toString().equalsIgnoreCase("--select Year--")) {
                                    entry.setKGBVAns_NoYear(sp_Option.getSelectedItem().toString());
                                } else {
                                    et_question_error.setError(getResources().getString(R.string.Please_select_year_and_Month_both));
                                    et_question_error.setFocusableInTouchMode(true);
                                    et_question_error.setFocusable(true);
                                    et_question_error.requestFocus();
                                    // A missing year on the no side returns without the snackbar,
                                    // leaving only the field error visible.
                                    return;
                                }
                                if (!sp_SubOption.getSelectedItem().toString().equalsIgnoreCase("--select Month--")) {
                                    entry.setKGBVAns_NoMonth(sp_SubOption.getSelectedItem().toString());
                                } else {
                                    et_question_error.setError(getResources().getString(R.string.Please_select_year_and_Month_both));
                                    et_question_error.setFocusableInTouchMode(true);
                                    et_question_error.setFocusable(true);
                                    et_question_error.requestFocus();
                                    ShowSnacBar_NoInternetConnection.ShowSnacBar_NoInternetConnectionfound(KGBVQuestionairActivity.this, view, getResources().getString(R.string.Please_Select_Sub_Reason) + " " + getResources().getString(R.string.question) + " " + txt_Sn_question.getTag().toString());
                                    return;
                                }
                                // The reason must be non-empty; whitespace alone passes this
                                // check.
                                if (ed_Reason.getText().toString().equalsIgnoreCase("")) {
                                    ed_Reason.setError("Empty");
                                    ed_Reason.requestFocus();
                                    return;
                                } else {
                                    entry.setKGBVAns_NoRemark(ed_Reason.getText().toString());

                                }
                            }
                        }
                    } else {
                        // A row with neither button checked stops validation here, and its entry
                        // is never added.
                        et_question_error.setError(getResources().getString(R.string.plsselectans));
                        et_question_error.requestFocus();
                        ShowSnacBar_NoInternetConnection.ShowSnacBar_NoInternetConnectionfound(KGBVQuestionairActivity.this, view, getResources().getString(R.string.plsselectans) + " " + getResources().getString(R.string.question) + " " + txt_Sn_question.getTag().toString());
                        entry.setKGBVAns_Answer("");
                        return;
                    }
                }

                // Each entry starts unsynced and takes its indicator id from the header's tag.
                entry.setIsSync("false");
                entry.setKGBVAns_IndicatorID(txt_QuiestionHeader.getTag().toString());

                // The entry goes to the list of the section being validated; an id other than "1",
                // "2" or "3" drops it.
                if (section.getSectionId() != null && section.getSectionId().equalsIgnoreCase("1")) {
                    answerListForYear.add(entry);
                } else if (section.getSectionId() != null && section.getSectionId().equalsIgnoreCase("2")) {
                    answerListForQuarter.add(entry);
                } else if (section.getSectionId() != null && section.getSectionId().equalsIgnoreCase("3")) {
                    answerListForMonth.add(entry);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * Does not validate. It refills or resets the quarterly rows after the quarter spinner
     * changes. With a saved sheet holding answers, row i reads saved answer i, counted within the
     * section. With an empty sheet list every row is cleared and re-enabled. A sheet without
     * answers leaves the rows unchanged.
     */
    private void checkQuestioncompleteOrNotAccordingSectionForQuarter(View view, Section section, List<KA_KGBVSUrvayEntry> lstSurvey) {
        LinearLayout ll_forLoop = (LinearLayout) ll_container.getChildAt(Integer.parseInt(section.getSectionId()) - 1);
        LinearLayout linearLayout = (LinearLayout) ll_forLoop.getChildAt(0);
        LinearLayout linearLayout2 = (LinearLayout) linearLayout.getChildAt(2);
        LinearLayout linearLayout3 = (LinearLayout) linearLayout2.getChildAt(0);
        for (int i = 0; i < linearLayout3.getChildCount(); i++) {
            try {
                KA_SurvayAnswerEntry entry = new KA_SurvayAnswerEntry();
                LinearLayout l2 = (LinearLayout) linearLayout3.getChildAt(i);
                final LinearLayout ll_forNo = l2.findViewById(R.id.ll_forNo);

                final LinearLayout ll_forYes = l2.findViewById(R.id.ll_forYes);
                final TextView tv_headerForOptionYes = l2.findViewById(R.id.tv_headerForOptionYes);
                final TextView tv_headerForOption = l2.findViewById(R.id.tv_headerForOption);
                final Spinner sp_OptionForYes = l2.findViewById(R.id.sp_OptionForYes);
                final Spinner sp_SubOptionForYes = l2.findViewById(R.id.sp_SubOptionForYes);
                TextView txt_QuiestionHeader = l2.findViewById(R.id.txt_QuiestionHeader);
                TextView txt_Sn_question = l2.findViewById(R.id.txt_Sn_question);
                RadioGroup rg_question = l2.findViewById(R.id.rg_question);
                RadioButton btn_yes = l2.findViewById(R.id.btn_yes_question);
                RadioButton btn_no = l2.findViewById(R.id.btn_no_question);
                EditText et_question_error = l2.findViewById(R.id.et_question_error);
                Spinner sp_Option = l2.findViewById(R.id.sp_Option);
                Spinner sp_SubOption = l2.findViewById(R.id.sp_SubOption);
                TextInputEditText ed_Reason = l2.findViewById(R.id.ed_Reason);

                if ((section.getSectionId() != null && section.getSectionId().equalsIgnoreCase("2")) && lstSurvey.size() > 0) {
                    if (lstSurvey.get(0).getLstAnswer() != null && lstSurvey.get(0).getLstAnswer().size() > 0) {
                        List<KA_SurvayAnswerEntry> lst = lstSurvey.get(0).getLstAnswer();
                        // A saved answer equal to the first button's id checks yes and disables
                        // no; the else branch treats any other saved value as no.
                        if (lst.size() >= i && lst.get(i) != null && lst.get(i).getKGBVAns_Answer() != null && lst.get(i).getKGBVAns_Answer().equalsIgnoreCase(String.valueOf(((RadioButton) (rg_question.getChildAt(0))).getId()))) {
                            ((RadioButton) (rg_question.getChildAt(0))).setChecked(true);
                            ((RadioButton) (rg_question.getChildAt(1))).setChecked(false);
                            ((RadioButton) (rg_question.getChildAt(1))).setEnabled(false);

                            if (lst.get(i).getKGBVAns_YesYear() != null) {
                                if (!lst.get(i).getKGBVAns_YesYear().equalsIgnoreCase("")) {
                                    String arr[] = new String[1];
                                    arr[0] = lst.get(i).getKGBVAns_YesYear();
                                    sp_OptionForYes.setAdapter(new ArrayAdapter(KGBVQuestionairActivity.this, android.R.layout.simple_spinner_item, android.R.id.text1, arr));
                                }
                            }
                            if (lst.get(i).getKGBVAns_YesMonth() != null) {
                                if (!lst.get(i).getKGBVAns_YesMonth().equalsIgnoreCase("")) {
                                    String arr[] = new String[1];
                                    arr[0] = lst.get(i).getKGBVAns_YesMonth();
                                    sp_SubOptionForYes.setAdapter(new ArrayAdapter(KGBVQuestionairActivity.this, android.R.layout.simple_spinner_item, android.R.id.text1, arr));
                                }
                            }
                        } else {
                            ((RadioButton) (rg_question.getChildAt(1))).setChecked(true);
                            ((RadioButton) (rg_question.getChildAt(0))).setChecked(false);
                            ((RadioButton) (rg_question.getChildAt(0))).setEnabled(false);
                            if (lst.get(i).getKGBVAns_NoYear() != null) {
                                if (!lst.get(i).getKGBVAns_NoYear().equalsIgnoreCase("")) {
                                    String arr[] = new String[1];
                                    arr[0] = lst.get(i).getKGBVAns_NoYear();
                                    sp_Option.setAdapter(new ArrayAdapter(KGBVQuestionairActivity.this, android.R.layout.simple_spinner_item, android.R.id.text1, arr));
                                }
                            }
                            if (lst.get(i).getKGBVAns_NoMonth() != null) {
                                if (!lst.get(i).getKGBVAns_NoMonth().equalsIgnoreCase("")) {
                                    String arr[] = new String[1];
                                    arr[0] = lst.get(i).getKGBVAns_NoMonth();
                                    sp_SubOption.setAdapter(new ArrayAdapter(KGBVQuestionairActivity.this, android.R.layout.simple_spinner_item, android.R.id.text1, arr));
                                }
                            }
                            if (lst.get(i).getKGBVAns_NoRemark() != null) {
                                if (!lst.get(i).getKGBVAns_NoRemark().equalsIgnoreCase("")) {
                                    ed_Reason.setText("" + lst.get(i).getKGBVAns_NoRemark());
                                }
                            }
                        }

                    }
                } else {
                    // clearCheck unchecks both buttons and the panels are hidden. Spinner adapters
                    // set earlier stay as they were and become visible again when a side is
                    // chosen.
                    rg_question.clearCheck();
                    ((RadioButton) (rg_question.getChildAt(1))).setEnabled(true);
                    ((RadioButton) (rg_question.getChildAt(0))).setEnabled(true);
                    ed_Reason.setText("");
                    ll_forYes.setVisibility(View.GONE);
                    ll_forNo.setVisibility(View.GONE);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * For current year Y returns "--select Year--", Y, Y+1, Y+2, Y+3, Y+4. It feeds the no-side
     * year spinner, and index 0 is the placeholder validation rejects.
     */
    public String[] GenerateYearArray() {
        String Years[] = new String[6];

        Calendar calendar = Calendar.getInstance();
        int mYear = calendar.get(Calendar.YEAR);
        int mMonth = calendar.get(Calendar.MONTH);
        Years[0] = "--select Year--";
        for (int i = 0; i < 5; i++) {
            Years[i + 1] = "" + (mYear + i);
        }

        return Years;
    }

    /**
     * For current year Y returns "--select Year--", Y, Y-1, Y-2, Y-3, Y-4. It feeds the yes-side
     * year spinner.
     */
    public String[] GenerateYearArrayBack() {
        String Years[] = new String[6];

        Calendar calendar = Calendar.getInstance();
        int mYear = calendar.get(Calendar.YEAR);
        int mMonth = calendar.get(Calendar.MONTH);
        Years[0] = "--select Year--";
        for (int i = 0; i < 5; i++) {
            Years[i + 1] = "" + (mYear - i);
        }

        return Years;
    }

    /**
     * Handles the camera result. It decodes the returned file, crops, scales and rotates it, adds
     * a thumbnail to the image strip that ll_forImage points at, and files a photo record in the
     * list chosen by SectionId.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result or one without data is ignored, so no photo record is added.
        if (data != null && resultCode == RESULT_OK) {
            if (requestCode == 101) {
                // The camera screen returns the file path in the "File" extra.
                String path = data.getExtras().get("File").toString();
                Bitmap bitmap = null;
                BitmapFactory.Options options = new BitmapFactory.Options();
                try {
                    bitmap = BitmapFactory.decodeFile(path, options);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A second decode without options is tried when the first gives null. If both
                // fail, the transforms are skipped.
                if (bitmap == null) {
                    bitmap = BitmapFactory.decodeFile(path);
                }
                if (bitmap != null) {
                    try {
                        // cropAndScale is given 600, then the bitmap is rotated 90 degrees with
                        // filtering.
                        bitmap = KayaklpPhaseThreeActivity.cropAndScale(bitmap, 600);
                        Matrix matrix = new Matrix();

                        matrix.setRotate(90);

                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The thumbnail container holds the image as child 0, the cross as child 1 and a
                // hidden path label as child 2. The cross handler reads child 2, so this add order
                // must stay.
                final RelativeLayout relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(150, 150);

                relativeLayout.addView(getImageViewForRelativeLayoutForGallery(bitmap, 150, 150));
                relativeLayout.setVisibility(View.VISIBLE);
                View view1 = getImageViewForRelativeLayoutCrossImage();
                View view2 = getTextView(path);
                relativeLayout.addView(view1);
                relativeLayout.addView(view2);
                view1.setPadding(0, 0, 0, 0);
                relativeLayout.setPadding(0, 0, 0, 0);
                // The strip's tag was set to the indicator id by the camera tap and becomes the
                // photo's IndicatorID.
                String tag = ll_forImage.getTag().toString();
                File file = new File(path);
                boolean exists = file.exists();
                String PhotoName = file.getName();
                KA_KGBVAEntryPhoto photo = new KA_KGBVAEntryPhoto();
                photo.setKGBVAPhoto_FileName(file.getName());
                photo.setKGBVAPhoto_Path(path);
                photo.setKGBVAPhoto_IndicatorID(ll_forImage.getTag().toString());
                // SectionId from the last camera tap picks the list; any value other than "1" or
                // "2" files the photo as monthly.
                if (SectionId != null && SectionId.equalsIgnoreCase("1")) {
                    listPhotoesForYear.add(photo);
                } else if (SectionId != null && SectionId.equalsIgnoreCase("2")) {
                    listPhotoesForQuarter.add(photo);
                } else {
                    listPhotoes.add(photo);
                }
                // The thumbnail appears in the row whose camera icon was tapped last, since that
                // tap reassigned ll_forImage.
                ll_forImage.addView(relativeLayout);
            }
        }

    }

    /**
     * Returns a hidden TextView that carries the photo path inside a thumbnail container, where
     * the cross handler reads it back.
     */
    private View getTextView(String path) {
        TextView textView = new TextView(getApplicationContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(110, 140);
        layoutParams.setMargins(0, 0, 0, 0);
        textView.setText(path);
        textView.setVisibility(View.GONE);
        return textView;
    }

    /**
     * Returns an empty RelativeLayout. Setting a click listener makes it clickable, so taps on the
     * container itself do nothing.
     */
    private RelativeLayout getRelativeLayoutForInertingIntoLinearLayout(int width, int height) {
        RelativeLayout relativeLayout = new RelativeLayout(getApplicationContext());
        ViewGroup.MarginLayoutParams margin = new RelativeLayout.LayoutParams(width, height);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return relativeLayout;
    }


    /**
     * Returns a 150 by 150 thumbnail with 10-pixel top and left margins. Tapping it opens a dialog
     * showing the rounded-corner full bitmap.
     */
    private View getImageViewForRelativeLayoutForGallery(Bitmap bitmap, int width, int height) {
        ImageView imageViewForCaptureImage = new ImageView(getApplicationContext());
        ViewGroup.MarginLayoutParams margin = new RelativeLayout.LayoutParams(width, height);
        ((RelativeLayout.LayoutParams) margin).setMargins(10, 10, 0, 0);
        imageViewForCaptureImage.setLayoutParams(margin);
        // The rounded copy is made once here and captured by the click listener; the thumbnail
        // itself is scaled to a fixed 150 by 150.
        final Bitmap finalImageOfRomeo = Imagehelpher.getRoundedCornerBitmap(bitmap, 10);
        imageViewForCaptureImage.setImageBitmap(Bitmap.createScaledBitmap(bitmap, 150, 150, false));
        imageViewForCaptureImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(KGBVQuestionairActivity.this);
                dialog.setContentView(R.layout.custom_dialog_image_view);
                dialog.setTitle(getResources().getString(R.string.Student_Image));
                dialog.show();
                ImageView imageViewForDialog = dialog.findViewById(R.id.id_image_view);
                imageViewForDialog.setImageBitmap(finalImageOfRomeo);

            }
        });
        return imageViewForCaptureImage;
    }

    /**
     * Returns the cross icon. A tap deletes the photo file and, on success, removes the thumbnail
     * and the matching entries from all three photo lists.
     */
    private View getImageViewForRelativeLayoutCrossImage() {
        ImageView imageViewForCross = new ImageView(getApplicationContext());

        imageViewForCross.setLayoutParams(new RelativeLayout.LayoutParams(WIDTH_WRAPCONTENT, HEIGHT_WRAPCONTENT));
        imageViewForCross.setImageResource(R.drawable.ic_cross);
        imageViewForCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout relativeLayout = (RelativeLayout) imageViewForCross.getParent();
                LinearLayout linearLayout = (LinearLayout) relativeLayout.getParent();
                int childCount = linearLayout.getChildCount();
                String id = String.valueOf(relativeLayout.getId());
                // The path is read from child 2, which only containers built in onActivityResult
                // have; saved-photo containers never get a cross.
                String path = ((TextView) relativeLayout.getChildAt(2)).getText().toString();

                if (path != null) {
                    // The file is deleted first. The thumbnail and list entry are removed only if
                    // the delete returns true. All three photo lists are searched.
                    Boolean fileOrDirectory = new File(path).delete();
                    if (fileOrDirectory) {
                        File file = new File(path);
                        file.delete();
                        relativeLayout.setVisibility(View.GONE);
                        linearLayout.removeView(relativeLayout);
                        // Entries are matched when their stored path contains the deleted file's
                        // path.
                        for (int i = 0; i < listPhotoes.size(); i++) {
                            if (listPhotoes.get(i).getKGBVAPhoto_Path().contains(file.toString())) {
                                listPhotoes.remove(i);
                            }
                        }
                        for (int i = 0; i < listPhotoesForYear.size(); i++) {
                            if (listPhotoesForYear.get(i).getKGBVAPhoto_Path().contains(file.toString())) {
                                listPhotoesForYear.remove(i);
                            }
                        }
                        for (int i = 0; i < listPhotoesForQuarter.size(); i++) {
                            if (listPhotoesForQuarter.get(i).getKGBVAPhoto_Path().contains(file.toString())) {
                                listPhotoesForQuarter.remove(i);
                            }
                        }
                    }
                }
            }
        });


        return imageViewForCross;

    }


    /**
     * finish closes this screen after the default back handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * The up arrow runs the same path as the back button, and every item is reported as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
        }
        return true;
    }


    /**
     * Returns a 150 by 150 thumbnail for a stored path. A path containing "http" is loaded with
     * Picasso for both the thumbnail and the dialog. Otherwise the file is decoded locally, and
     * when decoding fails the thumbnail stays empty and the dialog gets a null bitmap.
     */
    private View getImageViewForRelativeLayoutForGalleryForPath(final String path, int width, int height) {
        ImageView imageViewForCaptureImage = new ImageView(getApplicationContext());
        ViewGroup.MarginLayoutParams margin = new RelativeLayout.LayoutParams(width, height);
        ((RelativeLayout.LayoutParams) margin).setMargins(10, 10, 0, 0);
        imageViewForCaptureImage.setLayoutParams(margin);
        Bitmap finalImageOfRomeo = null;
        if (path != null && path.contains("http")) {
            Picasso.with(KGBVQuestionairActivity.this).load(path).into(imageViewForCaptureImage);
        } else {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap != null) {
                finalImageOfRomeo = Imagehelpher.getRoundedCornerBitmap(bitmap, 10);
                imageViewForCaptureImage.setImageBitmap(Bitmap.createScaledBitmap(bitmap, 150, 150, false));
            }

        }
        Bitmap finalImageOfRomeo1 = finalImageOfRomeo;
        imageViewForCaptureImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(KGBVQuestionairActivity.this);
                dialog.setContentView(R.layout.custom_dialog_image_view);
                dialog.setTitle(getResources().getString(R.string.Student_Image));
                dialog.show();
                ImageView imageViewForDialog = dialog.findViewById(R.id.id_image_view);


                if (path != null && path.contains("http")) {
                    Picasso.with(KGBVQuestionairActivity.this).load(path).into(imageViewForDialog);
                } else {
                    imageViewForDialog.setImageBitmap(finalImageOfRomeo1);
                }

            }
        });
        return imageViewForCaptureImage;
    }

}
