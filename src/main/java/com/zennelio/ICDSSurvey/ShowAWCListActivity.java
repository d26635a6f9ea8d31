/*
 * Shows a list of AWC records read from the local database and lets the user search it or add a
 * new AWC through a dialog. onCreate reads the "ForWhat" intent extra: "1" merges Working, Done
 * and Pending records into one list, "2" loads the list from getAWC, and any other value loads
 * nothing. Each change to the search text goes to filter, which rebuilds the RecyclerView adapter
 * from a subset of awclist. The add menu item and its dialog exist only outside mode "1"; the
 * dialog checks its inputs with validation, then saveData inserts a Pending record and moves to a
 * dashboard.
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

public class ShowAWCListActivity extends AppCompatActivity
{
    RecyclerView rv_awv;
    Intent intent;
    String schoolCode, IsDependent;
    SearchView sc_rb;
    /**
     * The list shown on load; filter reads it without changing it, and validation uses it to
     * reject a code that already exists.
     */
    List<AWC> awclist = new ArrayList<>();
    List<AWC> awclist2 = new ArrayList<>();
    List<AWC> awclist3 = new ArrayList<>();
    AdapterForAWCList adapterForAWS;
    AWC awcobj = new AWC();
    tbl_AWCSurvayEntryICDS tbl_awcSurvayEntry = new tbl_AWCSurvayEntryICDS();
    private Dialog withdraw_dialog;
    /**
     * Not read anywhere in this class; the mode that is actually used is the String ForWhat.
     */
    Integer forwhat = 0;
    AllSchool allSchool = new AllSchool();
    User user = new User();
    EditText et_awc_code, et_awc_name, et_grampanchayatname, et_pariyojna;
    Spinner sp_AWC_AreaType;
    AppCompatButton btn_survey, btn_cancel;
    /**
     * Labels shown in the area-type spinner; index 0 is a placeholder that validation refuses.
     */
    String[] arrForAWCAreatype = {"--चुनें--", "ग्रामीण", "शहरी"};
    /**
     * Set by the spinner listener to "Rural", "Urban" or an empty string, and written to the new
     * AWC by saveData.
     */
    String AWC_AreaType;
    /**
     * Mode from the intent extra, passed on to every adapter built here; it decides which list
     * loads and whether the add menu appears.
     */
    String ForWhat = "";
    RadioGroup rg_yn;
    RadioButton rb_y, rb_n;
    LinearLayout ll_yn;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_awclist);

        // Thread.setDefaultUncaughtExceptionHandler is process-wide, so this handler covers
        // crashes on every thread, not only this screen.
        Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(getApplicationContext()));

        if (getSupportActionBar() != null)
        {
            getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));

            /* Used to set ACtionBar Title */
            getSupportActionBar().setTitle(getResources().getString(R.string.awc_list));
        }


        findViewByIsd();

        Intent intent = getIntent();
        ForWhat = intent.getStringExtra("ForWhat");
        // Stays null when the preference was never stored; allSchool then keeps its empty default.
        schoolCode = getSharedPreferences("SchoolCodePhase5", MODE_PRIVATE).getString("SchoolCodephase5", null);


        // One data source serves all the loads below and is closed right after them; saveData
        // opens its own.
        TeacherDataSource source = new TeacherDataSource(this);
        source.open();


        if(schoolCode !=null)
        {
            allSchool = source.getSchool(schoolCode);
        }


        // Holds the district id and name that saveData copies into a new AWC.
        user = source.getSA05Details();

        if (ForWhat != null && !ForWhat.equalsIgnoreCase(""))
        {
            if (ForWhat.equalsIgnoreCase("1"))
            {
                awclist = source.getAWCAccDone("Working");
                awclist2 = source.getAWCAccDone("Done");
                awclist3 = source.getAWCAccPending("Pending");

                // The order of appends sets the display order: Working records first, then Done,
                // then Pending.
                if (awclist2 != null && awclist2.size() > 0)
                {
                    awclist.addAll(awclist2);
                }

                if (awclist3 != null && awclist3.size() > 0)
                {
                    awclist.addAll(awclist3);
                }


                if (awclist != null && awclist.size() > 0)
                {
                    // Adapter mode "1" matches the merged status list built above.
                    adapterForAWS = new AdapterForAWCList(ShowAWCListActivity.this, awclist, "1");
                    rv_awv.setLayoutManager(new LinearLayoutManager(ShowAWCListActivity.this));
                    rv_awv.setHasFixedSize(false);
                    rv_awv.setAdapter(adapterForAWS);

                } else
                {
                    // Shown when no records exist for mode "1"; the RecyclerView is left without
                    // an adapter.
                    Toast.makeText(ShowAWCListActivity.this, "" + getResources().getString(R.string.data_not_found), Toast.LENGTH_SHORT).show();
                }

            } else if (ForWhat.equalsIgnoreCase("2"))
            {

                /*
                 * onLoad add AWC List
                 * */

                awclist = source.getAWC();

                if (awclist != null && awclist.size() > 0)
                {
                    // Adapter mode "2" for the full AWC list.
                    adapterForAWS = new AdapterForAWCList(ShowAWCListActivity.this, awclist, "2");
                    rv_awv.setLayoutManager(new LinearLayoutManager(ShowAWCListActivity.this));
                    rv_awv.setHasFixedSize(false);
                    rv_awv.setAdapter(adapterForAWS);

                } else
                {
                    Toast.makeText(ShowAWCListActivity.this, "" + getResources().getString(R.string.data_not_found), Toast.LENGTH_SHORT).show();
                }

            }
        }

        source.close();

        // Filtering runs on every keystroke; submit returns false so the SearchView keeps its
        // default handling.
        sc_rb.setOnQueryTextListener(new SearchView.OnQueryTextListener()
        {
            @Override
            public boolean onQueryTextSubmit(String newText)
            {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText)
            {
                filter(newText);
                return false;
            }
        });
    }


    /**
     * Keeps entries whose code contains the text (case-sensitive) or whose name contains it
     * ignoring case; for example "ab" matches the name "Abc". Empty text matches every entry,
     * because contains("") is true, so clearing the box restores the full list.
     */
    private void filter(String text)
    {
        List<AWC> filterd = new ArrayList<>();

        if (awclist != null && awclist.size() > 0)
        {
            for (AWC fv : awclist)
            {
                if ((fv.getAWCCode() != null && fv.getAWCCode().contains(text)) || fv.getAWCName().toLowerCase().contains(text.toLowerCase()))
                {
                    filterd.add(fv);

                    if (filterd.size() > 0)
                    {
                        // Rebuilds the adapter after each match found; the adapter built after the
                        // loop replaces these with the final result.
                        buildRecyclerView(filterd);
                    }
                }
            }
            if (awclist.isEmpty())
            {
                Toast.makeText(ShowAWCListActivity.this, "No AWC Found..", Toast.LENGTH_SHORT).show();
            } else
            {
                // Built from the complete filtered list, so an empty result clears the visible
                // rows instead of leaving the previous ones.
                adapterForAWS = new AdapterForAWCList(ShowAWCListActivity.this, filterd, ForWhat);
                rv_awv.setLayoutManager(new LinearLayoutManager(ShowAWCListActivity.this));
                rv_awv.setHasFixedSize(false);
                rv_awv.setAdapter(adapterForAWS);
            }
        }
    }

    /**
     * Creates a new adapter and layout manager on each call rather than updating the existing
     * adapter.
     */
    private void buildRecyclerView(List<AWC> mh)
    {
        adapterForAWS = new AdapterForAWCList(ShowAWCListActivity.this, mh, ForWhat);
        rv_awv.setLayoutManager(new LinearLayoutManager(ShowAWCListActivity.this));
        rv_awv.setHasFixedSize(false);
        rv_awv.setAdapter(adapterForAWS);
    }


    /*
     * find view by id
     * */

    private void findViewByIsd()
    {
        rv_awv = findViewById(R.id.rv_awv);
        sc_rb = findViewById(R.id.sc_rb);


    }


    /*
     * For ActionBar Menu Item Switch Case
     * */
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {

        // item1 opens the add dialog only outside mode "1", matching onCreateOptionsMenu, which
        // does not inflate the menu in that mode.
        switch (item.getItemId())
        {
            case R.id.item1:
                if (ForWhat == null || !ForWhat.equalsIgnoreCase("1"))
                {
                    ShowAWCListActivity.this.alert();
                }

                return true;
            case android.R.id.home:

                onBackPressed();

                return true;

        }
        // Other ids, such as ones added by the base class, fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu; this adds items to the action bar if it is present.

        if (ForWhat == null || !ForWhat.equalsIgnoreCase("1"))
        {
            getMenuInflater().inflate(R.menu.menu1, menu);
        }
        return true;
    }

    /**
     * Always opens DashboardForKayakalpItrt and finishes this activity, so Back never returns to
     * whichever screen launched this one.
     */
    @Override
    public void onBackPressed()
    {

        Intent i= new Intent(ShowAWCListActivity.this,DashboardForKayakalpItrt.class);
        startActivity(i);
        finish();

    }

    /**
     * Builds the add-AWC dialog and stores its views in activity fields, where validation and
     * saveData read them. Outside taps are ignored so typed input is not lost by accident.
     */
    private void alert()
    {
        withdraw_dialog = new Dialog(this);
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

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(ShowAWCListActivity.this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, arrForAWCAreatype);
        sp_AWC_AreaType.setAdapter(adapter);

        sp_AWC_AreaType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l)
            {
                // Turns the Hindi labels into stored values, "ग्रामीण" to "Rural" and "शहरी" to
                // "Urban"; the placeholder gives an empty string.
                if (sp_AWC_AreaType.getSelectedItem() != null && sp_AWC_AreaType.getSelectedItem().toString().equalsIgnoreCase("ग्रामीण"))
                {
                    AWC_AreaType = "Rural";

                } else if (sp_AWC_AreaType.getSelectedItem() != null && sp_AWC_AreaType.getSelectedItem().toString().equalsIgnoreCase("शहरी"))
                {
                    AWC_AreaType = "Urban";
                } else
                {
                    AWC_AreaType = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView)
            {

            }
        });


        btn_survey.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The dialog stays open when a check fails, so the user can fix the field that was
                // marked.
                if (validation())
                {
                    saveData();
                }
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Discards the typed values; nothing is saved.
                withdraw_dialog.dismiss();
            }
        });
    }

    /**
     * Checks the inputs in order and stops at the first failure: code not empty, exactly 10
     * characters, starting with '9'; then name, area type, GP name and pariyojna; and last, the
     * code must not match one already listed. For example "9123456789" passes the code checks,
     * "8123456789" fails on its first digit and "912345678" fails on length.
     */
    private boolean validation()
    {
        if (et_awc_code != null && (et_awc_code.getText().toString() == null || et_awc_code.getText().toString().trim().equalsIgnoreCase("")))
        {
            et_awc_code.setError(getResources().getString(R.string.empty));
            et_awc_code.requestFocus();
            return false;

        } else if (et_awc_code.getText().toString().length() != 10)
        {
            et_awc_code.setError(getResources().getString(R.string.codeten));
            et_awc_code.requestFocus();
            Toast.makeText(this, "" + getResources().getString(R.string.Enter_Valid_AWC1), Toast.LENGTH_SHORT).show();
            return false;

        } else if (et_awc_code.getText().toString().trim().charAt(0) != '9')
        {
            et_awc_code.setError(getResources().getString(R.string.start9));
            et_awc_code.requestFocus();
            Toast.makeText(this, "" + getResources().getString(R.string.Enter_Valid_AWC), Toast.LENGTH_SHORT).show();
            return false;
        } else if (et_awc_name != null && (et_awc_name.getText().toString() == null || et_awc_name.getText().toString().equalsIgnoreCase("")))
        {
            et_awc_name.setError(getResources().getString(R.string.empty));
            et_awc_name.requestFocus();
            return false;
        } else if (sp_AWC_AreaType == null || sp_AWC_AreaType.getSelectedItem().toString().equalsIgnoreCase("--चुनें--"))
        {
            Toast.makeText(this, getResources().getString(R.string.selectawc_areatype), Toast.LENGTH_SHORT).show();
            return false;
        } else if (et_grampanchayatname != null && (et_grampanchayatname.getText().toString() == null || et_grampanchayatname.getText().toString().equalsIgnoreCase("")))
        {
            et_grampanchayatname.setError(getResources().getString(R.string.empty));
            et_grampanchayatname.requestFocus();
            return false;
        } else if (et_pariyojna != null && (et_pariyojna.getText().toString() == null || et_pariyojna.getText().toString().equalsIgnoreCase("")))
        {
            et_pariyojna.setError(getResources().getString(R.string.empty));
            et_pariyojna.requestFocus();
            return false;
        } else
        {
            // The duplicate check compares without regard to case against the full loaded list,
            // not against the search result, since filter never changes awclist.
            if (awclist != null && awclist.size() > 0)
            {
                for (int i = 0; i < awclist.size(); i++)
                {
                    if (awclist.get(i).getAWCCode().equalsIgnoreCase(et_awc_code.getText().toString()))
                    {
                        et_awc_code.requestFocus();
                        Toast.makeText(ShowAWCListActivity.this, getResources().getString(R.string.awc_present), Toast.LENGTH_SHORT).show();
                        return false;
                    }
                }
            }
        }
        return true;
    }


    /**
     * Builds a new AWC from the dialog fields and the user's district, flags it as new with status
     * "Pending", and inserts it with a fresh data source.
     */
    private void saveData()
    {
        TeacherDataSource source = new TeacherDataSource(ShowAWCListActivity.this);

        source.open();

        AWC awc = new AWC();

        Random rand = new Random();

        // nextInt can be any int, including a negative one, and is stored as the AWC_ID in string
        // form, e.g. "-1234".
        int randnum = rand.nextInt();

        awc.setAWCCode(et_awc_code.getText().toString());
        awc.setAWCName(et_awc_name.getText().toString());
        awc.setAWC_AreaType(AWC_AreaType);
        awc.setDistrictCode(user.getDistrict_Id());
        awc.setDistrict(user.getDistrict_Name());
        awc.setGPName(et_grampanchayatname.getText().toString());
        awc.setIs_NewAWC("true");
        awc.setAWC_ID("" + randnum);
        awc.setPriyojana(et_pariyojna.getText().toString());
        awc.setSurveyStatus("Pending");

        long count = source.insertAWC(awc);

        source.close();

        // Only a positive result leads to the toast and the dashboard; otherwise nothing is shown
        // and the dialog stays open.
        if (count > 0)

        {
            Toast.makeText(ShowAWCListActivity.this, "" + getResources().getString(R.string.saved_successfully), Toast.LENGTH_SHORT).show();
            // Goes to DashboardForKayakalpAndDemand rather than reloading this list, and finish
            // removes this screen from the back stack.
            startActivity(new Intent(ShowAWCListActivity.this, DashboardForKayakalpAndDemand.class));
            finish();
        }
    }
}
