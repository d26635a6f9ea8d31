/*
 * Lets a user issue one stock item to a student and browse two related lists. onCreate reads the
 * stock identifiers from the launching intent. It then shows the list loaded with key "12" in the
 * entry tab, fills the class spinner and the locked equipment field, and sets up date pickers and
 * a student-ID watcher. The two tab headers switch between the entry list and the issued-items
 * list and swap the green highlight. Submitting runs CheckValidation, then inserts an issue record
 * and stores the reduced remaining count for Stock_ID. It then restarts at SportReportActivity
 * with the task cleared. Each database step opens and closes its own TeacherDataSource.
 */
package com.zennelio.Register.Library;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.zennelio.Register.Library.adapter.AdapterForSportReport;
import com.zennelio.Register.Library.adapter.AdapterForSportReturn;
import com.zennelio.Register.Library.model.LibrarayMasterData;
import com.zennelio.Register.Library.model.SportItemIssue;
import com.zennelio.Register.RegisterDashboardActivity;
import com.zennelio.Register.Stock.Entity.AllStockData;
import com.zennelio.Register.Stock.Entity.StockMaster;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class SportActivity extends AppCompatActivity {

    /**
     * Form fields of the issue screen; all view fields stay null until FindViewById runs.
     */
    TextInputEditText spn_sport_equipment, TIET_sport_student_name, TIET_sport_issue_date, TIET_sport_receiver_sign, TIET_sport_incharge_sign,
            TIET_sport_count_number, TIET_sport_return_date, TIET_library_Student_Unique_ID;
    Spinner spn_sport_class;
    Button btn_submit_registration_sport;
    ScrollView scroll, scroll_sport_issue, scroll_sport_entry;
    LinearLayout ll_sportissue, ll_sportEntry;
    RelativeLayout rl_main;
    RecyclerView ll_recycler_view_sport_issue, rv_report_for_sport_activity;
    View sport_view_entry, sport_view_issue;
    TextView tv_not_avl, tv_not_avl_entry;
    RadioGroup radio_sport_return;
    RadioButton btn_sport_yes, btn_sport_no;
    String yesNo = "";
    /**
     * Filled from intent extras in onCreate, so each becomes null when its extra is absent.
     * Stock_Total_Count must hold an integer, because submit parses it.
     */
    String Stock_ID = "", StockMaterialID = "", Stock_Total_Count = "";
    String forWhat = "";

    String[] arrCategoryItem, arrClassId;
    /**
     * hashMapCategoryItem maps an item id to its title. hashMapClassId maps a displayed class name
     * back to its class ID, so the spinner text can be turned into an ID on submit.
     */
    HashMap<String, String> hashMapCategoryItem = new HashMap<>(), hashMapClassId = new HashMap<>();

    /**
     * Loaded only when a non-empty Stock_ID arrived with the intent.
     */
    List<SportItemIssue> itemIssueslist = new ArrayList<>();
    List<LibrarayMasterData> lstClass = new ArrayList<>();
    List<AllStockData> mLstCategoryItem = new ArrayList<>();

    /**
     * sportReportlist backs the entry tab and is loaded once, in onCreate. issueitemList backs the
     * issue tab and is reloaded on each tab click.
     */
    List<StockMaster> sportReportlist = new ArrayList<>();
    List<SportItemIssue> issueitemList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.sport1));
        setContentView(R.layout.activity_sport);
        // A missing extra overwrites the empty-string default with null, which is why later checks
        // test for null as well as empty.
        if (getIntent() != null) {
            forWhat = getIntent().getStringExtra("forWhat");
            Stock_ID = getIntent().getStringExtra("Stock_ID");
            StockMaterialID = getIntent().getStringExtra("StockMaterialID");
            Stock_Total_Count = getIntent().getStringExtra("Stock_Total_Count");
        }
        // Must run before AllClickListener and every later view access, since the listeners and
        // visibility calls use these fields.
        FindViewById();
        AllClickListener();
        // This one connection serves the report list and the return list and is closed after both.
        // AddSpinner opens a second one of its own in between.
        TeacherDataSource db = new TeacherDataSource(this);
        db.open();
        sportReportlist = db.getAllSportItemList("12");
        // A non-empty list shows the entry tab. Otherwise only the "not available" text is shown.
        // The adapter also receives the intent's stock identifiers.
        if (sportReportlist != null && sportReportlist.size() > 0) {
            scroll_sport_entry.setVisibility(View.VISIBLE);
            rv_report_for_sport_activity.setVisibility(View.VISIBLE);
            tv_not_avl_entry.setVisibility(View.GONE);
            AdapterForSportReport adapterForSportReport = new AdapterForSportReport(this, sportReportlist, Stock_ID, StockMaterialID, Stock_Total_Count);
            rv_report_for_sport_activity.setHasFixedSize(true);
            rv_report_for_sport_activity.setLayoutManager(new LinearLayoutManager(this));
            rv_report_for_sport_activity.setAdapter(adapterForSportReport);
        } else {
            scroll_sport_entry.setVisibility(View.GONE);
            rv_report_for_sport_activity.setVisibility(View.GONE);
            tv_not_avl_entry.setVisibility(View.VISIBLE);
        }
        // The screen starts on the entry tab, so its header is green and the issue header is
        // white.
        sport_view_entry.setBackgroundColor(getResources().getColor(R.color.Green));
        sport_view_issue.setBackgroundColor(getResources().getColor(R.color.white));
        scroll.setVisibility(View.GONE);
        AddSpinner();
        if (Stock_ID != null && !Stock_ID.equalsIgnoreCase("")) {
            itemIssueslist = db.AllSportItemListForReturn(Stock_ID);
        }
        db.close();
        // Both date fields are filled only through the picker, which writes dd/MM/yyyy text into
        // them.
        TIET_sport_issue_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickDate(TIET_sport_issue_date);
            }
        });
        TIET_sport_return_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickDate(TIET_sport_return_date);
            }
        });
        TIET_library_Student_Unique_ID.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each change to a non-empty unique ID triggers a fresh name lookup. The name
                // field is overwritten only when a non-empty name is found, so a typed name
                // survives an unknown ID.
                if (s != null && !s.toString().equalsIgnoreCase("")) {
                    TeacherDataSource db = new TeacherDataSource(SportActivity.this);
                    db.open();
                    String studentname = db.getStudentName(s.toString());
                    db.close();
                    if (studentname != null && !studentname.equalsIgnoreCase("")) {
                        TIET_sport_student_name.setText(studentname);
                    }
                }
            }
        });
    }

    /**
     * Wires the submit button and the two tab headers. It must run after FindViewById.
     */
    private void AllClickListener() {
        btn_submit_registration_sport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckValidation()) {
                    SportItemIssue sportItemIssue = new SportItemIssue();
                    sportItemIssue.setSports_ID("");
                    sportItemIssue.setItemSports_ID(Stock_ID);
                    // Validation has already rejected the "--Select--" placeholder, so the
                    // selected text is a class name present in hashMapClassId.
                    sportItemIssue.setClass_Id(hashMapClassId.get(spn_sport_class.getSelectedItem().toString()));
                    sportItemIssue.setItem_ID(StockMaterialID);
                    sportItemIssue.setStudentName(TIET_sport_student_name.getText().toString());
                    sportItemIssue.setIssueCount(TIET_sport_count_number.getText().toString());
                    sportItemIssue.setIssueDate(TIET_sport_issue_date.getText().toString());
                    sportItemIssue.setReturnDate(TIET_sport_return_date.getText().toString());
                    sportItemIssue.setReceiverName(TIET_sport_receiver_sign.getText().toString());
                    sportItemIssue.setInchargeName(TIET_sport_incharge_sign.getText().toString());
                    // A new issue starts as not synced and with nothing returned.
                    sportItemIssue.setIsSync("false");
                    sportItemIssue.setReturnCount("0");
                    sportItemIssue.setStudentUnique_ID(TIET_library_Student_Unique_ID.getText().toString());
                    TeacherDataSource db = new TeacherDataSource(SportActivity.this);
                    db.open();
                    db.insertSportIssueItem(sportItemIssue);

                    // Remaining stock is the total from the intent minus the issued count. For
                    // example, "20" and "5" give "15". parseInt throws NumberFormatException if
                    // either value is null or not a whole number, because validation only checks
                    // that the count is non-empty.
                    String remainQuantity = String.valueOf(Integer.parseInt(Stock_Total_Count) - Integer.parseInt(sportItemIssue.getIssueCount()));
                    db.updateRemainBalance(Stock_ID, remainQuantity);
                    db.getTbl_Allsport_IssueItem();
                    db.close();
                    Toast.makeText(SportActivity.this, "Sport Item Issue Saved Successfully", Toast.LENGTH_SHORT).show();
                    // CLEAR_TASK together with NEW_TASK drops this screen and the rest of its
                    // task, so going back from the report cannot return to this form.
                    Intent i = new Intent(SportActivity.this, SportReportActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(i);
                }
            }
        });

        // The entry tab rebuilds its adapter from the list loaded in onCreate. The database is not
        // queried again, so an issue saved elsewhere appears here only after the screen is
        // recreated.
        ll_sportEntry.setOnClickListener(v -> {
            if (sportReportlist != null && sportReportlist.size() > 0) {
                rv_report_for_sport_activity.setVisibility(View.VISIBLE);
                tv_not_avl_entry.setVisibility(View.GONE);
                scroll_sport_entry.setVisibility(View.VISIBLE);
                AdapterForSportReport adapterForSportReport = new AdapterForSportReport(this, sportReportlist, Stock_ID, StockMaterialID, Stock_Total_Count);
                rv_report_for_sport_activity.setHasFixedSize(true);
                rv_report_for_sport_activity.setLayoutManager(new LinearLayoutManager(this));
                rv_report_for_sport_activity.setAdapter(adapterForSportReport);
            } else {
                scroll_sport_entry.setVisibility(View.GONE);
                rv_report_for_sport_activity.setVisibility(View.GONE);
                tv_not_avl_entry.setVisibility(View.VISIBLE);
            }
            sport_view_entry.setBackgroundColor(getResources().getColor(R.color.Green));
            sport_view_issue.setBackgroundColor(getResources().getColor(R.color.white));
            scroll_sport_issue.setVisibility(View.GONE);
            rl_main.setVisibility(View.GONE);
            scroll.setVisibility(View.GONE);
            ll_recycler_view_sport_issue.clearAnimation();
        });

        // The issue tab queries the issued items from the database on every click, so the list
        // reflects the latest saves.
        ll_sportissue.setOnClickListener(v -> {
            scroll_sport_issue.setVisibility(View.VISIBLE);
            scroll.setVisibility(View.GONE);
            rl_main.setVisibility(View.GONE);
            tv_not_avl.setVisibility(View.GONE);
            TeacherDataSource db = new TeacherDataSource(this);
            db.open();
            issueitemList = db.getTbl_Allsport_IssueItemList();
            db.close();
            // An empty result shows only the "not available" text. Otherwise a new adapter gets
            // the issued items plus the class and category lists that AddSpinner loaded.
            if (issueitemList.size() == 0) {
                tv_not_avl.setVisibility(View.VISIBLE);
            } else {
                tv_not_avl.setVisibility(View.GONE);
                AdapterForSportReturn adapter = new AdapterForSportReturn(this, issueitemList, lstClass, mLstCategoryItem);
                ll_recycler_view_sport_issue.setVisibility(View.VISIBLE);
                ll_recycler_view_sport_issue.setHasFixedSize(true);
                ll_recycler_view_sport_issue.setLayoutManager(new LinearLayoutManager(this));
                ll_recycler_view_sport_issue.setItemAnimator(new DefaultItemAnimator());
                ll_recycler_view_sport_issue.setAdapter(adapter);
            }
            sport_view_entry.setBackgroundColor(getResources().getColor(R.color.white));
            sport_view_issue.setBackgroundColor(getResources().getColor(R.color.Green));
            rv_report_for_sport_activity.clearAnimation();
        });
    }

    /**
     * Checks the fields in a fixed order: equipment, student name, class, issue date, return date,
     * receiver, incharge, then count. It stops at the first failure. Typed fields get focus and an
     * inline error, while picker-filled fields and the locked equipment field get a toast.
     */
    private boolean CheckValidation() {
        if (spn_sport_equipment != null && spn_sport_equipment.getText() != null && !spn_sport_equipment.getText().toString().equalsIgnoreCase("")) {
            if (TIET_sport_student_name != null && !TIET_sport_student_name.getText().toString().equalsIgnoreCase("")) {
                // Position 0 is the "--Select--" placeholder that AddSpinner puts first, so a real
                // class has position 1 or higher.
                if (spn_sport_class != null && (spn_sport_class.getSelectedItemPosition() != 0 && !spn_sport_class.getSelectedItem().toString().equalsIgnoreCase("--Select--"))) {
                    if (TIET_sport_issue_date != null && !TIET_sport_issue_date.getText().toString().equalsIgnoreCase("")) {
                        if (TIET_sport_return_date != null && !TIET_sport_return_date.getText().toString().equalsIgnoreCase("")) {
                            if (TIET_sport_receiver_sign != null && !TIET_sport_receiver_sign.getText().toString().equalsIgnoreCase("")) {
                                if (TIET_sport_incharge_sign != null && !TIET_sport_incharge_sign.getText().toString().equalsIgnoreCase("")) {
                                    // Only emptiness is checked here, so a non-numeric or
                                    // larger-than-stock count still passes.
                                    if (TIET_sport_count_number != null && !TIET_sport_count_number.getText().toString().equalsIgnoreCase("")) {
                                        return true;
                                    } else {
                                        TIET_sport_count_number.requestFocus();
                                        TIET_sport_count_number.setError("Enter Count Number");
                                        return false;
                                    }
                                } else {
                                    TIET_sport_incharge_sign.requestFocus();
                                    TIET_sport_incharge_sign.setError("Incharge Name is Required");
                                    return false;
                                }
                            } else {
                                TIET_sport_receiver_sign.requestFocus();
                                TIET_sport_receiver_sign.setError("Receiver's name is Required");
                                return false;
                            }
                        } else {
                            Toast.makeText(this, "Please select Return Date", Toast.LENGTH_SHORT).show();
                            return false;
                        }
                    } else {
                        Toast.makeText(this, "Please Select Issue Date", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                } else {
                    Toast.makeText(this, "Please Select Sport Class ", Toast.LENGTH_SHORT).show();
                    return false;
                }
            } else {
                TIET_sport_student_name.requestFocus();
                TIET_sport_student_name.setError("Student name is Required");
                return false;
            }
        } else {
            Toast.makeText(this, "Please Select Sport Equipment ", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    /**
     * Binds every view field from activity_sport. Each id must exist in that layout, or the
     * matching field stays null.
     */
    private void FindViewById() {
        spn_sport_equipment = findViewById(R.id.spn_sport_equipment);
        spn_sport_class = findViewById(R.id.spn_sport_class);
        TIET_sport_student_name = findViewById(R.id.TIET_sport_student_name);
        TIET_sport_issue_date = findViewById(R.id.TIET_sport_issue_date);
        TIET_sport_receiver_sign = findViewById(R.id.TIET_sport_receiver_sign);
        TIET_sport_incharge_sign = findViewById(R.id.TIET_sport_incharge_sign);
        TIET_sport_count_number = findViewById(R.id.TIET_sport_count_number);
        TIET_sport_return_date = findViewById(R.id.TIET_sport_return_date);
        scroll_sport_issue = findViewById(R.id.scroll_sport_issue);
        ll_sportEntry = findViewById(R.id.ll_sportEntry);
        ll_sportissue = findViewById(R.id.ll_sportissue);
        rl_main = findViewById(R.id.rl_main);
        sport_view_entry = findViewById(R.id.sport_view_entry);
        sport_view_issue = findViewById(R.id.sport_view_issue);
        tv_not_avl = findViewById(R.id.tv_not_avl);
        ll_recycler_view_sport_issue = findViewById(R.id.ll_recycler_view_sport_issue);
        btn_submit_registration_sport = findViewById(R.id.btn_submit_registration_sport);
        scroll = findViewById(R.id.scroll);
        TIET_library_Student_Unique_ID = findViewById(R.id.TIET_library_Student_Unique_ID);

        rv_report_for_sport_activity = findViewById(R.id.rv_report_for_sport_activity);
        tv_not_avl_entry = findViewById(R.id.tv_not_avl_entry);
        scroll_sport_entry = findViewById(R.id.scroll_sport_entry);
    }

    /**
     * Opens a date dialog at today's date and writes the chosen date into et_pick as zero-padded
     * day/month/year.
     */
    private void pickDate(final EditText et_pick) {
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR); // current year
        int mMonth = c.get(Calendar.MONTH); // current month
        int mDay = c.get(Calendar.DAY_OF_MONTH); // current day
        c.add(Calendar.YEAR, -25);
        // date picker dialog
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                (view, year, monthOfYear, dayOfMonth) -> {
                    // Pads to two digits. For example, day 5 becomes "05" and day 12 stays "12".
                    String DayOfMonth = dayOfMonth < 10 ? ("0" + dayOfMonth) : ("" + dayOfMonth);
                    // The picker's month is zero-based, so index 2 becomes 3 and is written as
                    // "03".
                    monthOfYear = monthOfYear + 1;
                    String Month = monthOfYear < 10 ? ("0" + monthOfYear) : ("" + monthOfYear);
                    et_pick.setText(DayOfMonth + "/" + Month + "/" + year);
                    if (Month != null && !Month.equalsIgnoreCase("")) {
                        int monthid = Integer.parseInt(Month);
                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    /**
     * Loads the class list and the category items for key "12", then fills the equipment field and
     * the class spinner from them.
     */
    private void AddSpinner() {
        TeacherDataSource db = new TeacherDataSource(this);
        db.open();
        lstClass = db.getMasterClass();
        mLstCategoryItem = db.getCategoryItem("12");
        db.close();
        // With no category items, both the array and the map stay empty.
        if (mLstCategoryItem.size() > 0) {
            arrCategoryItem = new String[mLstCategoryItem.size() + 1];
            arrCategoryItem[0] = "--Select--";
            for (int i = 0; i < mLstCategoryItem.size(); i++) {
                arrCategoryItem[i + 1] = mLstCategoryItem.get(i).getStockCategoryItemTitle();
                // Keyed by item id, so the equipment title can be found from StockMaterialID
                // alone.
                hashMapCategoryItem.put(mLstCategoryItem.get(i).getStock_Cate_Item_Id(), mLstCategoryItem.get(i).getStockCategoryItemTitle());
            }
        }
        // The equipment comes from the intent, so the field shows the title whose id equals
        // StockMaterialID and is locked. With no matching id, the field receives null text.
        if (hashMapCategoryItem != null) {
            spn_sport_equipment.setText(hashMapCategoryItem.get(StockMaterialID));
            spn_sport_equipment.setEnabled(false);
        } else {
            spn_sport_equipment.setEnabled(true);
        }
        // Cleared before refilling, so a second call does not leave names from an earlier class
        // list.
        if (hashMapClassId != null) {
            hashMapClassId.clear();
        }
        // Index 0 holds the placeholder, so spinner position i+1 corresponds to lstClass entry i.
        // A duplicated class name keeps only the last ID in the map.
        arrClassId = new String[lstClass.size() + 1];
        arrClassId[0] = "--Select--";
        for (int j = 0; j < lstClass.size(); j++) {
            arrClassId[j + 1] = lstClass.get(j).getClass_Name();
            hashMapClassId.put(lstClass.get(j).getClass_Name(), lstClass.get(j).getClassID());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, arrClassId);
        spn_sport_class.setAdapter(adapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar up arrow takes the same path as the system back button.
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back opens the dashboard as a new screen and then finishes this one.
        super.onBackPressed();
        startActivity(new Intent(SportActivity.this, RegisterDashboardActivity.class));
        finish();
    }
}
