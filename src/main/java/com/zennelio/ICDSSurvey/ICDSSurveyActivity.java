/*
 * Lists AWC records in a searchable RecyclerView and lets the user add a new one through a dialog.
 * On creation it reads from TeacherDataSource the working AWCs for the school code in the Intent,
 * then the done and the pending ones, and joins them into one list in that order for
 * AdapterForAWS. Each change in the SearchView rebuilds the adapter over the matching items. The
 * options menu item opens a dialog whose fields validation() checks before saveData() inserts a
 * Pending record and moves on to DashboardForKayakalpAndDemand. Back goes to
 * DashboardForKayakalpItrt instead of the default behaviour.
 */
package com.zennelio.ICDSSurvey;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SearchView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.DashboardForKayakalpAndDemand;
import com.zennelio.DashboardForKayakalpItrt;
import com.zennelio.ICDSSurvey.Entity.AWC;
import com.zennelio.ICDSSurvey.Entity.tbl_AWCSurvayEntryICDS;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.exception.MyExceptionHandler;
import com.zennelio.entity.AllSchool;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ICDSSurveyActivity extends AppCompatActivity {
    RecyclerView rv_awv;
    SearchView sc_rb;
    String schoolCode;
    Intent intent;
    /**
     * The displayed list. The done and pending lists are appended to it in onCreate, and both
     * filter() and the duplicate check in validation() read it.
     */
    List<AWC> awclist = new ArrayList<>();
    List<AWC> awclist2 = new ArrayList<>();
    List<AWC> awclist3 = new ArrayList<>();
    AdapterForAWS adapterForAWS;
    AWC awcobj = new AWC();
    tbl_AWCSurvayEntryICDS tbl_awcSurvayEntry = new tbl_AWCSurvayEntryICDS();
    AllSchool allSchool = new AllSchool();
    User user = new User();
    RadioGroup rg_yn;
    RadioButton rb_y, rb_n;
    LinearLayout ll_yn;
    String IsDependent;
    /**
     * Read from the Intent and only passed through to every AdapterForAWS this screen builds.
     */
    String SelectedAWCCount;
    EditText et_awc_code, et_awc_name, et_grampanchayatname, et_pariyojna;
    AppCompatButton btn_cancel, btn_survey;
    Spinner sp_AWC_AreaType;
    /**
     * English value for the area type, mapped from the spinner's Hindi label. The placeholder or
     * any other label gives an empty string.
     */
    String AWC_AreaType;
    private Dialog withdraw_dialog;
    /**
     * Index 0 is the placeholder that validation() rejects, so it must stay first and keep exactly
     * this text.
     */
    String[] arrForAWCAreatype = {"--चुनें--", "ग्रामीण", "शहरी"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_icdssurvey);
        // Replaces the process-wide default handler, so uncaught exceptions on any thread go to
        // MyExceptionHandler.
        Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(getApplicationContext()));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
            getSupportActionBar().setTitle(getResources().getString(R.string.awc_list));
        }
        // Must run before the adapter and search listener below use rv_awv and sc_rb.
        findViewByIsd();

        intent = getIntent();
        // SchoolCode may be absent. getSchool is then skipped, but the working-AWC query still
        // receives the null code.
        schoolCode = intent.getStringExtra("SchoolCode");
        SelectedAWCCount = intent.getStringExtra("SelectedAWCCount");

        TeacherDataSource teacherDataSource = new TeacherDataSource(this);
        teacherDataSource.open();
        if (schoolCode != null) {
            allSchool = teacherDataSource.getSchool(schoolCode);
        }
        // Kept for saveData(), which copies the district id and name from it into new AWCs.
        user = teacherDataSource.getSA05Details();

        // working AWCs of this school, followed by done and pending ones
        awclist = teacherDataSource.getAWCAccDoneWorking(schoolCode, "Working");

        // Unlike the working query, the done and pending queries take no school code.
        awclist2 = teacherDataSource.getAWCAccDone("Done");
        awclist3 = teacherDataSource.getAWCAccPending("Pending");

        // Appending keeps the display order as working, then done, then pending.
        if (awclist2 != null && awclist2.size() > 0) {
            awclist.addAll(awclist2);
        }
        if (awclist3 != null && awclist3.size() > 0) {
            awclist.addAll(awclist3);
        }
        teacherDataSource.close();

        // With an empty or null list, only a toast is shown and the RecyclerView gets no adapter.
        if (awclist != null && awclist.size() > 0) { //if data available then show list other wise show alert msg:data not found
            adapterForAWS = new AdapterForAWS(this, awclist, schoolCode, SelectedAWCCount);
            rv_awv.setLayoutManager(new LinearLayoutManager(this));
            rv_awv.setHasFixedSize(false);
            rv_awv.setAdapter(adapterForAWS);
        } else {
            Toast.makeText(this, "" + getResources().getString(R.string.data_not_found), Toast.LENGTH_SHORT).show();
        }

        // for search
        sc_rb.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Filtering on every change means clearing the query restores the full list,
                // because every string contains "".
                filter(s);
                return false;
            }
        });
    }

    // for search
    private void filter(String text) {
        // An item matches when its code is non-null and contains the text as typed, or when its
        // name contains the text ignoring case. Because of the grouping, the name test still runs
        // when the code is null. For example, "ab" matches the name "Sabha".
        List<AWC> filteredlist = new ArrayList<>();
        if (awclist != null && awclist.size() > 0) {
            for (AWC item : awclist) {
                if ((item.getAWCCode() != null) && (item.getAWCCode().contains(text)) || (item.getAWCName().toLowerCase().contains(text.toLowerCase()))) {
                    filteredlist.add(item);
                    if (filteredlist.size() > 0) {
                        buildRecyclerView(filteredlist);
                    }
                }
            }
            if (awclist.isEmpty()) {
                Toast.makeText(this, "No AWC Found..", Toast.LENGTH_SHORT).show();
            } else {
                // The final adapter is built over filteredlist, so a query with no matches leaves
                // the list empty.
                adapterForAWS = new AdapterForAWS(this, filteredlist, schoolCode, SelectedAWCCount);
                rv_awv.setLayoutManager(new LinearLayoutManager(this));
                rv_awv.setHasFixedSize(false);
                rv_awv.setAdapter(adapterForAWS);
            }
        }
    }

    /**
     * Replaces the whole adapter rather than updating the existing one.
     */
    private void buildRecyclerView(List<AWC> filteredlist) {
        adapterForAWS = new AdapterForAWS(this, filteredlist,schoolCode,SelectedAWCCount);
        rv_awv.setLayoutManager(new LinearLayoutManager(this));
        rv_awv.setHasFixedSize(false);
        rv_awv.setAdapter(adapterForAWS);
    }

    private void findViewByIsd() {
        rv_awv = findViewById(R.id.rv_awv);
        sc_rb = findViewById(R.id.sc_rb);// for search

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu1, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (itemId == R.id.item1) {
            alert();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The dialog's views are looked up again each time it opens, and validation() and saveData()
     * read these fields from the latest dialog.
     */
    private void alert() {
        withdraw_dialog = new Dialog(ICDSSurveyActivity.this);
        withdraw_dialog.setContentView(R.layout.add_awc_dialog);
        withdraw_dialog.setCanceledOnTouchOutside(false);
        withdraw_dialog.show();

        et_awc_code = withdraw_dialog.findViewById(R.id.et_awc_code);
        et_awc_name = withdraw_dialog.findViewById(R.id.et_awc_name);
        btn_cancel = withdraw_dialog.findViewById(R.id.btn_cancel);
        btn_survey = withdraw_dialog.findViewById(R.id.btn_survey);
        sp_AWC_AreaType = withdraw_dialog.findViewById(R.id.sp_AWC_AreaType);
        et_grampanchayatname = withdraw_dialog.findViewById(R.id.et_grampanchayatname);
        et_pariyojna = withdraw_dialog.findViewById(R.id.et_pariyojna);

        ArrayAdapter arrayAdapterForCast = new ArrayAdapter(ICDSSurveyActivity.this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, arrForAWCAreatype);
        sp_AWC_AreaType.setAdapter(arrayAdapterForCast);

        sp_AWC_AreaType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // onItemSelected maps ग्रामीण to "Rural" and शहरी to "Urban".
                if (sp_AWC_AreaType.getSelectedItem() != null && sp_AWC_AreaType.getSelectedItem().toString().equalsIgnoreCase("ग्रामीण")) {
                    AWC_AreaType = "Rural";
                } else if (sp_AWC_AreaType.getSelectedItem() != null && sp_AWC_AreaType.getSelectedItem().toString().equalsIgnoreCase("शहरी")) {
                    AWC_AreaType = "Urban";
                } else {
                    AWC_AreaType = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        btn_survey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On success the activity finishes, so the dialog is not dismissed here. On a
                // failed insert the dialog stays open with no message.
                if (validation()) {
                    saveData();
                }
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                withdraw_dialog.dismiss();
            }
        });
    }

    /**
     * Builds the new AWC from the dialog fields and the district of the stored user. It marks the
     * AWC as new and Pending and inserts it. A result above 0 counts as saved.
     */
    private void saveData() {
        TeacherDataSource teacherDataSource = new TeacherDataSource(this);
        teacherDataSource.open();
        AWC awc = new AWC();

        Random rnd = new Random();
        // nextInt() covers the full int range, so the id may be negative. For example, -42 is
        // stored as "-42".
        int number = rnd.nextInt();

        awc.setAWCCode(et_awc_code.getText().toString());
        awc.setAWCName(et_awc_name.getText().toString());
        awc.setAWC_AreaType(AWC_AreaType);
        awc.setDistrictCode(user.getDistrict_Id());
        awc.setDistrict(user.getDistrict_Name());
        awc.setGPName(et_grampanchayatname.getText().toString());
        awc.setIs_NewAWC("true");
        awc.setAWC_ID("" + number);
        awc.setPriyojana(et_pariyojna.getText().toString());
        awc.setSurveyStatus("Pending");
        long i = teacherDataSource.insertAWC(awc);
        teacherDataSource.close();

        if (i > 0) {
            Toast.makeText(this, "" + getResources().getString(R.string.saved_successfully), Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(ICDSSurveyActivity.this, DashboardForKayakalpAndDemand.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Checks in order. The code must be non-empty and exactly 10 characters untrimmed, and its
     * first trimmed character must be '9'. Then the name must be non-empty, an area type must be
     * chosen, and the gram panchayat and pariyojna fields must be non-empty. Last, the code must
     * not already be in awclist. For example, "912345678" fails the length check, "8123456789"
     * fails the '9' check, and "9123456789" passes both.
     */
    private boolean validation() {
        if (et_awc_code != null && ((et_awc_code.getText().toString() == null) || (et_awc_code.getText().toString().trim().equalsIgnoreCase("")))) {
            et_awc_code.setError(getResources().getString(R.string.empty));
            et_awc_code.requestFocus();
            return false;
        } else if (et_awc_code.getText().toString().length() != 10) {
            et_awc_code.setError(getResources().getString(R.string.codeten));
            et_awc_code.requestFocus();
            Toast.makeText(this, "" + getResources().getString(R.string.Enter_Valid_AWC1), Toast.LENGTH_SHORT).show();
            return false;
        } else if (et_awc_code.getText().toString().trim().charAt(0) != '9') {
            et_awc_code.setError(getResources().getString(R.string.start9));
            et_awc_code.requestFocus();
            Toast.makeText(this, "" + getResources().getString(R.string.Enter_Valid_AWC), Toast.LENGTH_SHORT).show();
            return false;

        }

        if (et_awc_name != null) {
            if ((et_awc_name.getText().toString() == null) || (et_awc_name.getText().toString().equalsIgnoreCase(""))) {
                et_awc_name.setError(getResources().getString(R.string.empty));
                et_awc_name.requestFocus();
                return false;
            }
        }

        // The area-type check comes after the name check. The placeholder goes to the else
        // branch's toast.
        if (sp_AWC_AreaType != null && !sp_AWC_AreaType.getSelectedItem().toString().equalsIgnoreCase("--चुनें--")) {
            if (et_grampanchayatname != null) {
                if ((et_grampanchayatname.getText().toString() == null) || (et_grampanchayatname.getText().toString().equalsIgnoreCase(""))) {
                    et_grampanchayatname.setError(getResources().getString(R.string.empty));
                    et_grampanchayatname.requestFocus();
                    return false;
                }
            }

            if (et_pariyojna != null) {
                if ((et_pariyojna.getText().toString() == null) || (et_pariyojna.getText().toString().equalsIgnoreCase(""))) {
                    et_pariyojna.setError(getResources().getString(R.string.empty));
                    et_pariyojna.requestFocus();
                    return false;
                }
            }

            // reject an AWC code that is already in the list
            if (awclist != null && awclist.size() > 0) {
                for (int i = 0; i < awclist.size(); i++) {
                    // The duplicate test ignores case and looks only at the loaded list of
                    // working, done and pending AWCs.
                    if (awclist.get(i).getAWCCode().equalsIgnoreCase(et_awc_code.getText().toString())) {
                        et_awc_code.requestFocus();
                        Toast.makeText(this, getResources().getString(R.string.awc_present), Toast.LENGTH_SHORT).show();
                        return false;
                    }
                }
            }
        } else {
            Toast.makeText(this, getResources().getString(R.string.selectawc_areatype), Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    @Override
    public void onBackPressed() {
        // Always starts DashboardForKayakalpItrt and finishes, whatever screen opened this one.
        Intent intent = new Intent(ICDSSurveyActivity.this, DashboardForKayakalpItrt.class);
        startActivity(intent);
        finish();
    }
}
