/*
 * Shows a list of schools for one report mode, chosen by the "ForWhat" extra. Rows are loaded from
 * the local TeacherDataSource and bound to a RecyclerView through AdapterForReport. onCreate picks
 * the query for the mode and sorts the result by town and block. In BaseLine or MDMSurvey mode
 * with no local rows, it first downloads surveys over Retrofit and stores them. Year and month
 * spinners refilter the list: the year listener records spin_YearName and resets the month, and
 * the month listener needs that year before it runs a month-and-year query. Each TeacherDataSource
 * use is opened and closed around its own queries.
 */
package com.zennelio;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.material.snackbar.Snackbar;
import com.zennelio.Adapter.AdapterForReport;
import com.zennelio.BaseLineSurveyOfAllSchool.Entity.tbl_UrbanSchoolIndicatorPhoto;
import com.zennelio.BaseLineSurveyOfAllSchool.Entity.tbl_UrbanSchoolKayakalpSurvey;
import com.zennelio.BaseLineSurveyOfAllSchool.Entity.tbl_UrbanSchoolSurveyEntry1;
import com.zennelio.MDMSurvey.tbl_MDMITRTAnswer;
import com.zennelio.MDMSurvey.tbl_MDMITRTPhoto;
import com.zennelio.MDMSurvey.tbl_MDMITRTSurvay;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.RetrofitClass.APIClient;
import com.zennelio.RetrofitClass.APIInterface;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.exception.MyExceptionHandler;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.entity.AllSchool;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * These fields are shared by onCreate, both spinner listeners and the download callbacks. ForWhat
 * and IsKGVP are fixed once read from the extras, while spin_YearName and SelectedMonthId change
 * as the user picks items.
 */
public class Activity_ForReport extends Activity {

    LinearLayout constraint_layout_recyclerview;
    RecyclerView recyclerview_total_school;
    /**
     * Report mode from the "ForWhat" extra, compared case-insensitively with "Reject", "Sankul",
     * "BaseLine", "MDMSurvey" and, in the listeners, "Phase4". Null or any other value takes the
     * default branches, and the value is also handed to AdapterForReport.
     */
    String ForWhat;
    Bundle bundle;

    /**
     * Maps each month label to its position in R.array.spin_month, stored as a string. It is
     * filled in onCreate and read by the month listener to get SelectedMonthId.
     */
    HashMap<String, String> mHashMapMonth = new HashMap<>();
    Spinner spin_year, spin_month;
    LinearLayout ll_yearMonth;
    /**
     * Month position string used by the month-and-year queries; it stays empty until a
     * non-placeholder month is picked.
     */
    String SelectedMonthId = "";
    /**
     * Year text from the year spinner, empty until a real year is chosen; while it is empty the
     * month listener refuses to filter. Picking the year placeholder later does not clear it.
     */
    String spin_YearName = "";

    /**
     * Answer-sheet keys, used only in Reject mode, where each key is looked up to get one school.
     */
    List<String> lstAnswerSheet = new ArrayList<>();
    AllSchool mSchool = new AllSchool();
    /**
     * Set from the "IsKGVP" extra; the value "1" switches the queries to the KA_KGBV survey
     * tables.
     */
    String IsKGVP = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity__for_report);
        // With no extras, ForWhat stays null and IsKGVP stays empty. With extras but a missing
        // key, getString gives null. Every mode check tests for null first, so both cases fall
        // through to the default branches.
        bundle = getIntent().getExtras();
        if (bundle != null) {
            ForWhat = bundle.getString("ForWhat");
            IsKGVP = bundle.getString("IsKGVP");
        }
        // Installed as the process-wide default handler, so an uncaught exception on any thread
        // without its own handler goes to MyExceptionHandler, built with the application context.
        Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(getApplicationContext()));
        this.getActionBar().setBackgroundDrawable(this.getResources().getDrawable(
                R.drawable.dark_red));
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setDisplayShowHomeEnabled(true);

        constraint_layout_recyclerview = findViewById(R.id.constraint_layout_recyclerview);
        recyclerview_total_school = findViewById(R.id.recyclerview_total_school);

        spin_year = findViewById(R.id.sp_year);
        spin_month = findViewById(R.id.sp_month);
        ll_yearMonth = findViewById(R.id.ll_yearMonth);


        String[] spin_MonthArray = getResources().getStringArray(R.array.spin_month);
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        calendar.get(Calendar.MONTH);
        int toYear = year - 2;
        // Year choices are a placeholder plus the last three calendar years. With current year Y
        // the items are [select text, Y-2, Y-1, Y], so index 3 below is the current year.
        String[] listItemsYear = {getResources().getString(R.string.select_spin), String.valueOf(toYear), String.valueOf(year - 1),String.valueOf(year)};


        String defaultLanguage = getSharedPreferences("Language", MODE_PRIVATE).getString("language", "hi");
        ArrayAdapter aa_year = new ArrayAdapter(this,
                android.R.layout.simple_spinner_item,
                listItemsYear);
        aa_year.setDropDownViewResource(android.R.layout.simple_spinner_item);
        spin_year.setAdapter(aa_year);
        // Preselects the current year before any listener is attached, so spin_YearName is still
        // empty at this point.
        spin_year.setSelection(3);
        // Both language branches bind the same month array. For a stored language other than "en"
        // or "hi", no month adapter is set; when nothing is stored, the default is "hi".
        if (defaultLanguage.equalsIgnoreCase("en")) {
            ArrayAdapter aa_month = new ArrayAdapter(this, android.R.layout.simple_spinner_item, spin_MonthArray);
            aa_month.setDropDownViewResource(android.R.layout.simple_spinner_item);
            spin_month.setAdapter(aa_month);
        } else if (defaultLanguage.equalsIgnoreCase("hi")) {
            ArrayAdapter aa_month = new ArrayAdapter(this, android.R.layout.simple_spinner_item, spin_MonthArray);
            aa_month.setDropDownViewResource(android.R.layout.simple_spinner_item);
            spin_month.setAdapter(aa_month);


        }


        // Keys are the labels as shown and values are their indexes, so the item at position 3
        // maps to "3". The month listener tests for the "---Select---" label before reading this
        // map, so that label's index is never taken as a month id.
        for (int i = 0; i < spin_MonthArray.length; i++) {
            mHashMapMonth.put(spin_MonthArray[i], "" + i);
        }


        TeacherDataSource dataSource = new TeacherDataSource(Activity_ForReport.this);
        dataSource.open();
        List<AllSchool> mSchoolList = new ArrayList<AllSchool>();
        dataSource.getSA05Details().getDesignation_Id();
        // Reject mode builds one school per stored answer sheet through
        // getAllSchoolInitialforreportForReject. The list grows inside the loop and is re-sorted
        // and re-bound on every pass, so the last pass shows all of them. With no answer sheets,
        // nothing is bound.
        if (ForWhat != null && ForWhat.equalsIgnoreCase("Reject")) {
            ll_yearMonth.setVisibility(View.GONE);
            lstAnswerSheet = dataSource.getAll_AnsweSheet();
            for (int i = 0; i < lstAnswerSheet.size(); i++) {
                mSchool = dataSource.getAllSchoolInitialforreportForReject(lstAnswerSheet.get(i));
                mSchoolList.add(mSchool);
                if (mSchoolList != null
                        && mSchoolList.size() > 0) {
                    // Two passes give the combined order because Collections.sort is stable: the
                    // town pass keeps the block order among schools of equal town.
                    // Integer.parseInt throws on a null or non-numeric code; the catch then keeps
                    // whatever order was reached, and the list is still shown.
                    try {
                        // Order by town code, then block code, both descending
                        Collections.sort(mSchoolList, new Comparator<AllSchool>() {
                            @Override
                            public int compare(AllSchool p1, AllSchool p2) {
                                // Descending, because p2 is compared with p1; block 9 sorts before
                                // block 4.
                                return Integer.valueOf(Integer.parseInt(p2.getBlockCode())).compareTo(Integer.parseInt(p1.getBlockCode()));
                            }
                        });
                        // Example: (town 2, block 5), (town 3, block 1), (town 2, block 7) become
                        // (2,7), (2,5), (3,1) after the block pass, and (3,1), (2,7), (2,5) after
                        // this town pass.
                        Collections.sort(mSchoolList, new Comparator<AllSchool>() {
                            @Override
                            public int compare(AllSchool p1, AllSchool p2) {
                                return Integer.valueOf(Integer.parseInt(p2.getTownCode())).compareTo(Integer.parseInt(p1.getTownCode()));
                            }
                        });
                    } catch (Exception e) {

                    }
                    constraint_layout_recyclerview.setVisibility(View.VISIBLE);
                    recyclerview_total_school.setVisibility(View.VISIBLE);
                    try {
                        bindrecycler4view(mSchoolList, "Reject");
                    } catch (Exception e) {

                    }
                }
            }
        } else if (ForWhat != null && ForWhat.equalsIgnoreCase("Sankul")) {
            // Sankul mode keeps the year/month row visible and starts with the unfiltered Sankul
            // list. An empty local list leaves the view unbound and triggers no download.
            ll_yearMonth.setVisibility(View.VISIBLE);
            mSchoolList = dataSource.getAllSchoolInitialforreportForSankul();
            if (mSchoolList != null
                    && mSchoolList.size() > 0) {
                // Same two-pass descending sort, town first then block, used for every list in
                // this class.
                try {
                    Collections.sort(mSchoolList, new Comparator<AllSchool>() {
                        @Override
                        public int compare(AllSchool p1, AllSchool p2) {
                            return Integer.valueOf(Integer.parseInt(p2.getBlockCode())).compareTo(Integer.parseInt(p1.getBlockCode()));
                        }
                    });
                    Collections.sort(mSchoolList, new Comparator<AllSchool>() {
                        @Override
                        public int compare(AllSchool p1, AllSchool p2) {
                            return Integer.valueOf(Integer.parseInt(p2.getTownCode())).compareTo(Integer.parseInt(p1.getTownCode()));
                        }
                    });
                } catch (Exception e) {

                }
                constraint_layout_recyclerview.setVisibility(View.VISIBLE);
                recyclerview_total_school.setVisibility(View.VISIBLE);
                try {
                    bindrecycler4view(mSchoolList, ForWhat);
                } catch (Exception e) {

                }
            }
        } else if (ForWhat != null && ForWhat.equalsIgnoreCase("BaseLine")) {
            // BaseLine mode hides the filters. Only when no local rows exist does it try the
            // server, and only if AndroidUtils reports a data connection; otherwise a Snackbar
            // shows the no-internet text.
            mSchoolList = dataSource.getAllSchoolInitialforreportForBaseLine();
            ll_yearMonth.setVisibility(View.GONE);
            if (mSchoolList != null && mSchoolList.size() > 0) {
                try {
                    Collections.sort(mSchoolList, new Comparator<AllSchool>() {
                        @Override
                        public int compare(AllSchool p1, AllSchool p2) {
                            return Integer.valueOf(Integer.parseInt(p2.getBlockCode())).compareTo(Integer.parseInt(p1.getBlockCode()));
                        }
                    });
                    Collections.sort(mSchoolList, new Comparator<AllSchool>() {
                        @Override
                        public int compare(AllSchool p1, AllSchool p2) {
                            return Integer.valueOf(Integer.parseInt(p2.getTownCode())).compareTo(Integer.parseInt(p1.getTownCode()));
                        }
                    });
                } catch (Exception e) {

                }
                constraint_layout_recyclerview.setVisibility(View.VISIBLE);
                recyclerview_total_school.setVisibility(View.VISIBLE);
                try {
                    bindrecycler4view(mSchoolList, "BaseLine");
                } catch (Exception e) {

                }
            } else {
                // getBaseLineReport only stores the downloaded surveys; it does not rebind this
                // list itself.
                if (AndroidUtils.checkYourMobileDataConnection(Activity_ForReport.this)) {
                    getBaseLineReport();
                } else {
                    Snackbar.make(recyclerview_total_school, getResources().getString(R.string.nointernet), Snackbar.LENGTH_LONG).show();
                }
            }
        } else if (ForWhat != null && ForWhat.equalsIgnoreCase("MDMSurvey")) {
            // MDMSurvey mode shows the filters and handles an empty local list like BaseLine. The
            // difference is that get_MDMSurvey_Report reloads and binds the list once its download
            // finishes.
            ll_yearMonth.setVisibility(View.VISIBLE);
            mSchoolList = dataSource.getAllSchoolInitialfor_tbl_MDMITRTSurvay();
            if (mSchoolList != null && mSchoolList.size() > 0) {
                try {
                    Collections.sort(mSchoolList, new Comparator<AllSchool>() {
                        @Override
                        public int compare(AllSchool p1, AllSchool p2) {
                            return Integer.valueOf(Integer.parseInt(p2.getBlockCode())).compareTo(Integer.parseInt(p1.getBlockCode()));
                        }
                    });
                    Collections.sort(mSchoolList, new Comparator<AllSchool>() {
                        @Override
                        public int compare(AllSchool p1, AllSchool p2) {
                            return Integer.valueOf(Integer.parseInt(p2.getTownCode())).compareTo(Integer.parseInt(p1.getTownCode()));
                        }
                    });
                } catch (Exception e) {

                }
                constraint_layout_recyclerview.setVisibility(View.VISIBLE);
                recyclerview_total_school.setVisibility(View.VISIBLE);
                try {
                    bindrecycler4view(mSchoolList, ForWhat);
                } catch (Exception e) {

                }
            } else {
                if (AndroidUtils.checkYourMobileDataConnection(Activity_ForReport.this)) {
                    get_MDMSurvey_Report();
                } else {
                    Snackbar.make(recyclerview_total_school, getResources().getString(R.string.nointernet), Snackbar.LENGTH_LONG).show();
                }
            }
        } else {
            // The default branch also covers "Phase4" and a null ForWhat. The filters are shown,
            // and IsKGVP "1" picks the KGBV survey list instead of the general one.
            ll_yearMonth.setVisibility(View.VISIBLE);
            if (IsKGVP != null && IsKGVP.equalsIgnoreCase("1")) {
                mSchoolList = dataSource.getAllSchoolInitialforreportFortbl_KA_KGBVSUrvayEntry();
            } else {
                mSchoolList = dataSource.getAllSchoolInitialforreport();
            }
            if (mSchoolList != null && mSchoolList.size() > 0) {
                try {
                    Collections.sort(mSchoolList, new Comparator<AllSchool>() {
                        @Override
                        public int compare(AllSchool p1, AllSchool p2) {
                            return Integer.valueOf(Integer.parseInt(p2.getBlockCode())).compareTo(Integer.parseInt(p1.getBlockCode()));
                        }
                    });
                    Collections.sort(mSchoolList, new Comparator<AllSchool>() {
                        @Override
                        public int compare(AllSchool p1, AllSchool p2) {
                            return Integer.valueOf(Integer.parseInt(p2.getTownCode())).compareTo(Integer.parseInt(p1.getTownCode()));
                        }
                    });
                } catch (Exception e) {

                }
                constraint_layout_recyclerview.setVisibility(View.VISIBLE);
                recyclerview_total_school.setVisibility(View.VISIBLE);
                try {
                    bindrecycler4view(mSchoolList, ForWhat);
                } catch (Exception e) {

                }
            }
        }

        // Closed before the listeners are attached; each listener opens its own TeacherDataSource.
        dataSource.close();
        // A real month with a chosen year runs the month-and-year query for the mode. The
        // placeholder reloads the unfiltered list instead.
        spin_month.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The placeholder is matched by its literal text, ignoring case; any other label
                // is treated as a month.
                if (!spin_month.getSelectedItem().toString().equalsIgnoreCase(
                        "---Select---")) {
                    // Example: picking the label at position 5 sets SelectedMonthId to "5".
                    SelectedMonthId = mHashMapMonth
                            .get(spin_month.getSelectedItem().toString());
                    if (spin_YearName != null && !spin_YearName.equalsIgnoreCase("")) {
                        TeacherDataSource dataSource = new TeacherDataSource(Activity_ForReport.this);
                        dataSource.open();
                        List<AllSchool> mSchoolList = new ArrayList<AllSchool>();
                        // Argument order differs between these queries. The Sankul query and the
                        // non-KGBV Phase4 and default queries take (year, month). The MDM query
                        // and both KGBV queries take (month, year). Keep each call as written.
                        if (ForWhat != null && ForWhat.equalsIgnoreCase("Sankul")) {
                            mSchoolList = dataSource.getAllSchoolInitialforreportAccordingToMonth_tbl_SankulSurveyEntry(spin_YearName, SelectedMonthId);
                        } else if (ForWhat != null && ForWhat.equalsIgnoreCase("MDMSurvey")) {
                            mSchoolList = dataSource.getAllSchoolInitialfor_tbl_MDMITRTSurvayAccordingToMonth(SelectedMonthId, spin_YearName);
                        } else if (ForWhat != null && ForWhat.equalsIgnoreCase("Phase4")) {
                            if (IsKGVP != null && IsKGVP.equalsIgnoreCase("1")) {
                                mSchoolList = dataSource.getAllSchoolInitialforreportFortbl_KA_KGBVSUrvayEntryForMonthAndYear(SelectedMonthId, spin_YearName);
                            } else {
                                mSchoolList = dataSource.getAllSchoolInitialforreport4(spin_YearName, SelectedMonthId);
                            }
                        } else {
                            if (IsKGVP != null && IsKGVP.equalsIgnoreCase("1")) {
                                mSchoolList = dataSource.getAllSchoolInitialforreportFortbl_KA_KGBVSUrvayEntryForMonthAndYear(SelectedMonthId, spin_YearName);
                            } else {
                                mSchoolList = dataSource.getAllSchoolInitialforreport(spin_YearName, SelectedMonthId);
                            }
                        }

                        if (mSchoolList != null
                                && mSchoolList.size() > 0) {
                            try {
                                Collections.sort(mSchoolList, new Comparator<AllSchool>() {
                                    @Override
                                    public int compare(AllSchool p1, AllSchool p2) {
                                        return Integer.valueOf(Integer.parseInt(p2.getBlockCode())).compareTo(Integer.parseInt(p1.getBlockCode()));
                                    }
                                });
                                Collections.sort(mSchoolList, new Comparator<AllSchool>() {
                                    @Override
                                    public int compare(AllSchool p1, AllSchool p2) {
                                        return Integer.valueOf(Integer.parseInt(p2.getTownCode())).compareTo(Integer.parseInt(p1.getTownCode()));
                                    }
                                });
                            } catch (Exception e) {

                            }
                            constraint_layout_recyclerview.setVisibility(View.VISIBLE);
                            recyclerview_total_school.setVisibility(View.VISIBLE);
                            bindrecycler4view(mSchoolList, ForWhat);
                        } else {
                            // With no rows, an empty adapter is bound first so the previous
                            // selection's rows disappear. The list area is then hidden with
                            // INVISIBLE, which keeps its space, and a not-found toast is shown.
                            ArrayList<AllSchool> gp = new ArrayList<>();
                            bindrecycler4view(gp, ForWhat);
                            constraint_layout_recyclerview.setVisibility(View.INVISIBLE);
                            recyclerview_total_school.setVisibility(View.INVISIBLE);
                            Toast.makeText(Activity_ForReport.this, getResources().getString(R.string.DataNotFound), Toast.LENGTH_SHORT).show();
                        }
                        dataSource.close();
                    } else {
                        // A month was picked before any year, so nothing is queried.
                        Toast.makeText(Activity_ForReport.this, "Please select Year", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Placeholder month: reload the unfiltered list for the mode. This list is not
                    // sorted, "Phase4" calls getAllSchoolInitialforreport4 whatever IsKGVP holds,
                    // and an empty result leaves the current list as it is.
                    TeacherDataSource dataSource = new TeacherDataSource(Activity_ForReport.this);
                    dataSource.open();
                    List<AllSchool> mSchoolList = new ArrayList<AllSchool>();
                    if (ForWhat != null && ForWhat.equalsIgnoreCase("Sankul")) {
                        mSchoolList = dataSource.getAllSchoolInitialforreportForSankul();
                    } else if (ForWhat != null && ForWhat.equalsIgnoreCase("MDMSurvey")) {
                        mSchoolList = dataSource.getAllSchoolInitialfor_tbl_MDMITRTSurvay();
                    } else if (ForWhat != null && ForWhat.equalsIgnoreCase("Phase4")) {
                        mSchoolList = dataSource.getAllSchoolInitialforreport4();
                    } else {
                        if (IsKGVP != null && IsKGVP.equalsIgnoreCase("1")) {
                            mSchoolList = dataSource.getAllSchoolInitialforreportFortbl_KA_KGBVSUrvayEntry();
                        } else {
                            mSchoolList = dataSource.getAllSchoolInitialforreport();
                        }
                    }
                    dataSource.close();

                    if (mSchoolList != null
                            && mSchoolList.size() > 0) {
                        constraint_layout_recyclerview.setVisibility(View.VISIBLE);
                        recyclerview_total_school.setVisibility(View.VISIBLE);
                        bindrecycler4view(mSchoolList, ForWhat);
                    }
                    // Shown on every placeholder selection, even when the unfiltered list was just
                    // bound.
                    Toast.makeText(Activity_ForReport.this, "Please select Month", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spin_year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Any year change first moves the month spinner to its first entry, so a month
                // chosen for the previous year does not carry over.
                spin_month.setSelection(0);
                // Only a real year is recorded and reloads the list. Picking the placeholder
                // changes nothing further, though the month spinner has already been reset.
                if (spin_year.getSelectedItem().toString() != null
                        && !spin_year.getSelectedItem().toString().equalsIgnoreCase("")
                        && !spin_year.getSelectedItem().toString().equalsIgnoreCase("---Select---")
                ) {
                    // Appending "" turns the selected item into its text, the same as toString().
                    spin_YearName = spin_year.getSelectedItem() + "";
                    TeacherDataSource dataSource = new TeacherDataSource(Activity_ForReport.this);
                    dataSource.open();
                    // The reload is unfiltered: the year alone does not restrict the rows, and
                    // year filtering happens only once a month is chosen.
                    List<AllSchool> mSchoolList = new ArrayList<AllSchool>();
                    if (ForWhat != null && ForWhat.equalsIgnoreCase("Sankul")) {
                        mSchoolList = dataSource.getAllSchoolInitialforreportForSankul();
                    } else if (ForWhat != null && ForWhat.equalsIgnoreCase("MDMSurvey")) {
                        mSchoolList = dataSource.getAllSchoolInitialfor_tbl_MDMITRTSurvay();
                    } else if (ForWhat != null && ForWhat.equalsIgnoreCase("Phase4")) {
                        if (IsKGVP != null && IsKGVP.equalsIgnoreCase("1")) {
                            mSchoolList = dataSource.getAllSchoolInitialforreportFortbl_KA_KGBVSUrvayEntry();
                        } else {
                            mSchoolList = dataSource.getAllSchoolInitialforreport4();
                        }
                    } else {
                        if (IsKGVP != null && IsKGVP.equalsIgnoreCase("1")) {
                            mSchoolList = dataSource.getAllSchoolInitialforreportFortbl_KA_KGBVSUrvayEntry();
                        } else {
                            mSchoolList = dataSource.getAllSchoolInitialforreport();
                        }
                    }
                    dataSource.close();

                    if (mSchoolList != null
                            && mSchoolList.size() > 0) {
                        try {
                            Collections.sort(mSchoolList, new Comparator<AllSchool>() {
                                @Override
                                public int compare(AllSchool p1, AllSchool p2) {
                                    return Integer.valueOf(Integer.parseInt(p2.getBlockCode())).compareTo(Integer.parseInt(p1.getBlockCode()));
                                }
                            });
                            Collections.sort(mSchoolList, new Comparator<AllSchool>() {
                                @Override
                                public int compare(AllSchool p1, AllSchool p2) {
                                    return Integer.valueOf(Integer.parseInt(p2.getTownCode())).compareTo(Integer.parseInt(p1.getTownCode()));
                                }
                            });
                        } catch (Exception e) {

                        }
                        constraint_layout_recyclerview.setVisibility(View.VISIBLE);
                        recyclerview_total_school.setVisibility(View.VISIBLE);
                        bindrecycler4view(mSchoolList, ForWhat);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }


    /**
     * Each call builds a fresh adapter and layout manager and replaces whatever the RecyclerView
     * showed. Callers therefore pass the full list to show, or an empty list to clear it. ForWhat
     * goes to AdapterForReport along with the list.
     */
    public void bindrecycler4view(List<AllSchool> mSchoolList, String ForWhat) {
        AdapterForReport sg = new AdapterForReport(Activity_ForReport.this, mSchoolList, ForWhat);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        recyclerview_total_school.setLayoutManager(llm);
        // Tells the RecyclerView that adapter content changes do not change its own size, so it
        // can skip re-measuring itself on item changes.
        recyclerview_total_school.setHasFixedSize(true);
        recyclerview_total_school.setAdapter(sg);
        sg.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar up arrow (android.R.id.home) acts like Back. Returning true marks every
        // item as handled.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    /**
     * Downloads the user's baseline surveys and stores any not yet held locally. A progress dialog
     * stays up until the call ends either way. The request sends the Person_Id from getSA05Details
     * and the token stored under "AccessToken", which defaults to "0".
     */
    public void getBaseLineReport() {
        final SweetAlertDialog progressDialog = new SweetAlertDialog(Activity_ForReport.this);
        progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.setTitleText("आपका बेसलाइन सर्वे डाटा डाउनलोड हो रहा हैं कृपया प्रतीक्षा करे ");
        // Not cancelable, so only onResponse or onFailure close it.
        progressDialog.setCancelable(false);
        progressDialog.show();

        SharedPreferences prefdeviceid = getSharedPreferences(
                "DeviceID", Context.MODE_PRIVATE);
        prefdeviceid.getString("DeviceID", "-1");
        String token = prefdeviceid.getString("AccessToken", "0");

        TeacherDataSource mTeacherDataSource = new TeacherDataSource(Activity_ForReport.this);
        mTeacherDataSource.open();
        // getSA05Details supplies the user whose Person_Id is sent, and the source is closed right
        // after.
        User user = mTeacherDataSource.getSA05Details();
        mTeacherDataSource.close();
        SharedPreferences prefURL = getSharedPreferences(
                "ApiUPL", Context.MODE_PRIVATE);
        // The base URL stored under "URL" in the "ApiUPL" preferences, or null if none was stored,
        // is written to the static CallWebApi.url before APIClient.getClient() is called.
        String url = prefURL.getString("URL", null);
        CallWebApi.url = url;
        APIInterface junk = APIClient.getClient().create(APIInterface.class);
        // enqueue runs the request off the main thread. On Android, Retrofit delivers onResponse
        // and onFailure on the main thread, so dialog and view calls in them are allowed.
        junk.GetBaseLineDetails(user.getPerson_Id() + "", token).enqueue(new Callback<List<tbl_UrbanSchoolKayakalpSurvey>>() {
            @Override
            public void onResponse(Call<List<tbl_UrbanSchoolKayakalpSurvey>> call, Response<List<tbl_UrbanSchoolKayakalpSurvey>> response) {
                // A null or empty body, including one from an error status, stores nothing and
                // just closes the dialog.
                if (response != null && response.body() != null && response.body().size() > 0) {
                    TeacherDataSource d = new TeacherDataSource(Activity_ForReport.this);
                    d.open();
                    for (tbl_UrbanSchoolKayakalpSurvey mSurvey : response.body()) {
                        // Each downloaded survey is stored with IsSync set to "true".
                        mSurvey.setIsSync("true");

                        // Skips surveys whose USKS_ID is already stored locally, so repeating the
                        // download does not add duplicate rows.
                        if (d.getAnswerSheetAvailable_tbl_UrbanSchoolKayakalpSurvey(mSurvey.getUSKS_ID()) == 0) {
                            // The local row id returned here becomes the parent key for each child
                            // record below. Example: an insert returning 42 stores "42" in each
                            // answer's USKE_USKSID, in the basic, building and other-building
                            // details, and in each photo's USKP_USKSID.
                            long skd_id = d.insertinto_tbl_urbanSchoolKayakalpSurvey(mSurvey);
                            if (mSurvey.getLstAnswer() != null && mSurvey.getLstAnswer().size() > 0) {
                                for (tbl_UrbanSchoolSurveyEntry1 mArche : mSurvey.getLstAnswer()) {
                                    String a = skd_id + "";
                                    mArche.setUSKE_USKSID(a);
                                    d.insertinto_tbl_urbanschoolsurveyentry1(mArche);
                                }
                            }
                            if (mSurvey.getObjBasicDetails() != null) {
                                String a = skd_id + "";
                                mSurvey.getObjBasicDetails().setUSYKS_USKSID(a);
                                d.insert_tbl_UrbanSchoolBasicDetails(mSurvey.getObjBasicDetails());
                            }
                            if (mSurvey.getObjBuildingDetails() != null) {
                                String a = skd_id + "";
                                mSurvey.getObjBuildingDetails().setUSBD_USKSID(a);
                                d.insert_tbl_UrbanSchoolBuildingDetails(mSurvey.getObjBuildingDetails());
                            }
                            if (mSurvey.getObjInOtherBuilding() != null) {
                                String a = skd_id + "";
                                mSurvey.getObjInOtherBuilding().setUSWB_USKSID(a);
                                d.tbl_urbanSchoolInOtherBuilding(mSurvey.getObjInOtherBuilding());
                            }
                            if (mSurvey.getLstPhoto() != null && mSurvey.getLstPhoto().size() > 0) {
                                for (tbl_UrbanSchoolIndicatorPhoto mPhoto : mSurvey.getLstPhoto()) {
                                    String a = skd_id + "";
                                    mPhoto.setUSKP_USKSID(a);
                                    d.insertinto_tbl_UrbanSchoolIndicatorPhoto(mPhoto);
                                }
                            }
                        }

                    }
                    d.close();
                }
                if (progressDialog != null) {
                    progressDialog.dismissWithAnimation();
                }
            }

            // On failure nothing is stored and no message is shown; only the dialog is closed.
            @Override
            public void onFailure(Call<List<tbl_UrbanSchoolKayakalpSurvey>> call, Throwable t) {
                if (progressDialog != null) {
                    progressDialog.dismissWithAnimation();
                }
            }
        });
    }

    /**
     * Follows the same download pattern as getBaseLineReport, for MDM ITRT surveys. Afterwards it
     * reloads the local MDM list and binds it, so the screen fills once the data arrives.
     */
    public void get_MDMSurvey_Report() {
        final SweetAlertDialog progressDialog = new SweetAlertDialog(Activity_ForReport.this);
        progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.setTitleText("आपका MDM सर्वे डाटा डाउनलोड हो रहा हैं कृपया प्रतीक्षा करे ");
        progressDialog.setCancelable(false);
        progressDialog.show();

        SharedPreferences prefdeviceid = getSharedPreferences(
                "DeviceID", Context.MODE_PRIVATE);
        prefdeviceid.getString("DeviceID", "-1");
        String token = prefdeviceid.getString("AccessToken", "0");

        TeacherDataSource mTeacherDataSource = new TeacherDataSource(Activity_ForReport.this);
        mTeacherDataSource.open();
        User user = mTeacherDataSource.getSA05Details();
        mTeacherDataSource.close();
        SharedPreferences prefURL = getSharedPreferences(
                "ApiUPL", Context.MODE_PRIVATE);
        String url = prefURL.getString("URL", null);
        CallWebApi.url = url;
        APIInterface junk = APIClient.getClient().create(APIInterface.class);
        junk.GetMDMITRTSurveyData(user.getPerson_Id() + "", token).enqueue(new Callback<List<tbl_MDMITRTSurvay>>() {
            @Override
            public void onResponse(Call<List<tbl_MDMITRTSurvay>> call, Response<List<tbl_MDMITRTSurvay>> response) {
                if (response != null && response.body() != null && response.body().size() > 0) {
                    TeacherDataSource d = new TeacherDataSource(Activity_ForReport.this);
                    d.open();
                    for (tbl_MDMITRTSurvay mSurvey : response.body()) {
                        mSurvey.setIsSync("true");

                        // Already-stored MDMITRT_ID values are skipped. Answers and photos are
                        // inserted as received, with no local parent id set on them, unlike the
                        // baseline children.
                        if (d.getAnswerSheetAvailable_tbl_MDMITRTSurvay(mSurvey.getMDMITRT_ID()) == 0) {
                            d.insert_tbl_MDMITRTSurvay(mSurvey);
                            if (mSurvey.getLstAnswer() != null && mSurvey.getLstAnswer().size() > 0) {
                                for (tbl_MDMITRTAnswer mAnswer : mSurvey.getLstAnswer()) {

                                    d.insert_tbl_MDMITRTAnswer(mAnswer);
                                }
                            }
                            if (mSurvey.getLstPhoto() != null && mSurvey.getLstPhoto().size() > 0) {
                                for (tbl_MDMITRTPhoto mPhoto : mSurvey.getLstPhoto()) {

                                    d.insert_tbl_MDMITRTPhoto(mPhoto);
                                }
                            }
                        }

                    }
                    d.close();
                }
                // Runs after any response, even an empty one, so whatever is stored locally gets
                // shown.
                List<AllSchool> mSchoolList = new ArrayList<AllSchool>();
                // Reopens the TeacherDataSource that was closed before the request; it is closed
                // again after binding.
                mTeacherDataSource.open();
                mSchoolList = mTeacherDataSource.getAllSchoolInitialfor_tbl_MDMITRTSurvay();
                if (mSchoolList != null && mSchoolList.size() > 0) {
                    try {
                        Collections.sort(mSchoolList, new Comparator<AllSchool>() {
                            @Override
                            public int compare(AllSchool p1, AllSchool p2) {
                                return Integer.valueOf(Integer.parseInt(p2.getBlockCode())).compareTo(Integer.parseInt(p1.getBlockCode()));
                            }
                        });
                        Collections.sort(mSchoolList, new Comparator<AllSchool>() {
                            @Override
                            public int compare(AllSchool p1, AllSchool p2) {
                                return Integer.valueOf(Integer.parseInt(p2.getTownCode())).compareTo(Integer.parseInt(p1.getTownCode()));
                            }
                        });
                    } catch (Exception e) {

                    }
                    constraint_layout_recyclerview.setVisibility(View.VISIBLE);
                    recyclerview_total_school.setVisibility(View.VISIBLE);
                    try {
                        bindrecycler4view(mSchoolList, ForWhat);
                    } catch (Exception e) {

                    }
                }
                mTeacherDataSource.close();
                if (progressDialog != null) {
                    progressDialog.dismissWithAnimation();
                }
            }

            // No reload happens on failure; the list stays as onCreate left it.
            @Override
            public void onFailure(Call<List<tbl_MDMITRTSurvay>> call, Throwable t) {
                if (progressDialog != null) {
                    progressDialog.dismissWithAnimation();
                }
            }
        });
    }
}
