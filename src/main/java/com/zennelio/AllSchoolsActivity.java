/*
 * Lists schools, or anganwadi centres, from the local TeacherDataSource store and lets the user
 * narrow the list three ways: by typed name or code, by a code lookup button, or by drilling down
 * through region spinners (rural block, then gram panchayat, then panchayat; or urban town, then
 * ward). onCreate reads the Forwhat extra, which defaults to "Kayakalp", and takes one of five
 * branches: AWC, HMDCFFB, Phase3, AidedSchoolSurvay or the default. Each branch wires its own
 * listeners against shared fields such as SearchBy, AreaType, DistrictCode and the name-to-code
 * hash maps. Each result is shown by building a new adapter and setting it on the one recycler
 * view, so the event that fired last decides what is on screen. ThreadForInspectionData fetches
 * lists from the Inspection web API and, for the district-level school modes, rewrites the local
 * school rows before listing them.
 */
package com.zennelio;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.gms.common.api.GoogleApiClient;
import com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCMandalWise;
import com.zennelio.Aided_Jr_High_School_Survey.AidedAschool;
import com.zennelio.LocationUtil.PermissionUtils;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.entity.AllSchool;
import com.zennelio.entity.SearchableSpinner;
import com.zennelio.entity.Town;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.zennelio.Adapter.RecyclerViewAdopterForTotalSchool;
import com.zennelio.Aided_Jr_High_School_Survey.AdapterForAidedSchool;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.exception.MyExceptionHandler;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.attendance.utils.LanguageUtils;
import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import org.apache.http.client.ClientProtocolException;
import android.widget.Spinner;
import com.zennelio.LogWork.Entity.LogPrerna;
import com.zennelio.entity.Block;
import com.zennelio.entity.GramPanchayat;
import com.zennelio.entity.Ward;

/**
 * Holds the views, spinners, lists, lookup maps and search state used by the
 * all-schools screen.
 */
public class AllSchoolsActivity extends Activity {

    /**
     * Returning false from onMenuItemActionExpand and onMenuItemActionCollapse tells the menu
     * framework to refuse the expand or collapse. Any menu item given this listener therefore
     * keeps its action view in its current state.
     */
    private MenuItem.OnActionExpandListener onActionExpandListener = new MenuItem.OnActionExpandListener() {
        @Override
        public boolean onMenuItemActionExpand(MenuItem item) {
           return false;
        }

        @Override
        public boolean onMenuItemActionCollapse(MenuItem item) {
            return false;
        }
    };

    private SwipeRefreshLayout swipRefreshLayout_totalSchool;
    /**
     * This is the single list view that every branch, listener and background task writes into.
     * Each update installs a new layout manager and a new adapter instead of changing the data
     * behind an existing adapter, so no adapter outlives the next filter event.
     */
    private RecyclerView recyclerview_total_school;

    TextView tv_TotalSchool;
    TextView tv_Studentcount,forpersonDistrict, forpersonpost, forpersonschool, for_welcomepersonname;
    TextView tv_teachercount;
    /**
     * Read from the "Inspection" extra. The value "Yes", compared without case, hides the code
     * search box and both area spinner panels. The value is also handed unchanged to every adapter
     * built on this screen.
     */
    String Inspection;

    /**
     * Full anganwadi list loaded in onCreate. The AWC branch shows it unfiltered at start and runs
     * the typed-text filter against it on every edit.
     */
    private List<tbl_AWCMandalWise> listOfAWCSchool = new ArrayList<>();

    private RadioButton radio_button_rular, radio_button_urban, radio_button_SchoolName, radio_button_UDIAS;
    private RadioGroup radio_groupForSearch;

    //    ImageView
    ImageView iv_search;
    /**
     * These views are bound in findViewByIds. The block-level and nagar-level headings and
     * containers are not written anywhere in onCreate.
     */
    TextView heading_for_block_level,tv_block_name_for_block_level, heading_for_nagar_level, tv_block_name_for_nagar_level,tv_or;
    LinearLayout ll_forTown, ll_forWard, ll_forGramPanchayat, ll_forBlock, ll_block_level, ll_nagar_level,ll_u_Dias;
    private RadioGroup radio_group;
    /**
     * Spinner label arrays. Index 0 holds the "--select--" placeholder and index i+1 takes the
     * name of item i in the source list, so each array is one longer than its list. For example, a
     * list of three towns gives four labels.
     */
    String[] arrayForTown, arrayForGramPavchayat, arrayForPanchayat, arrayForWard, arrayForBlock;
    /**
     * sp_ForTown, sp_Forward, sp_ForBlock, sp_ForGramPanchayat and sp_Forpanchayat drive the
     * drill-down. Their listeners read the selected label and look it up in the matching hash map
     * to get the region code for the next query.
     */
    SearchableSpinner sp_ForTown, sp_ForVillage, sp_ForGramPanchayat, sp_Forpanchayat, sp_Forward, sp_ForBlock, sp_ForSchool;
    EditText u_dias_code_mobile_no_search;
    boolean isPermissionGranted;

    Bundle bundle;
    /**
     * Mode switch for the whole screen. It is replaced by the "Forwhat" extra whenever extras
     * exist. The default "Kayakalp" matches none of the named branches, so it selects the last,
     * default branch.
     */
    String Forwhat = "Kayakalp";
    LinearLayout constraint_layout_SpinnerForRural, constraint_layout_SpinnerForUrban, constraint_layout_SpinnerForBlock;
    LinearLayout constraint_layout_SpinnerTown, constraint_layout_SpinnerForGram, constraint_layout_SpinnerPanchayat, constraint_layout_SpinnerForVillage, constraint_layout_Spinnerward;
    PackageInfo pInfo;
    /**
     * Name-to-code lookups filled at the same time as the label arrays. They are keyed by display
     * name, so when two regions share a name only the code put last survives. Entries are only
     * ever added, so codes from earlier loads stay in the maps.
     */
    HashMap<String, String> hashMapforblock = new HashMap<>();
    HashMap<String, String> hashMapforGramPavchayat = new HashMap<>();
    HashMap<String, String> hashmapForPanchayat = new HashMap<>();
    HashMap<String, String> hashMapforTown = new HashMap<>();
    HashMap<String, String> hashMapforWard = new HashMap<>();
    /**
     * Lists filled by ThreadForInspectionData for the district, gram panchayat and ward modes. The
     * spinner placeholder paths in onCreate also reuse the district list field for their
     * district-wide query results.
     */
    List<AllSchool> lstSchoolAccToDistrict = new ArrayList<>();
    List<AllSchool> lstSchoolAccToGramPanchayat = new ArrayList<>();
    List<AllSchool> lstSchoolAccToWard = new ArrayList<>();

    /**
     * Codes taken from the spinners and preferences. AreaType is "R" or "U" once an area radio is
     * checked and null before that, and it is passed as-is to each adapter. TownId and BlockId
     * start as empty strings, panchayatId and wardId as null.
     */
    String panchayatId, wardId, DistrictCode, TownId = "", BlockId = "", AreaType;
    LinearLayout constraint_layout_SpinnerSchool, constraint_layout_radio_button;
    /**
     * Aided school lists: the full list, the reused text-search buffer, and the result of a code
     * lookup.
     */
    List<AidedAschool> lstOfAllAidedSchool = new ArrayList<>();
    List<AidedAschool> lstOfAllAidedSchoolForSearch = new ArrayList<>();
    List<AidedAschool> lstForAidedSchool = new ArrayList<>();

    /**
     * Result of the latest code lookup, from either the database or the UDISE background task.
     */
    List<AllSchool> lstForSchool = new ArrayList<>();

    //All Schools
    private static final int  PLAY_SERVICES_REQUEST = 1000;
    private static final int REQUEST_CHECK_SETTINGS = 2000;

    /**
     * Holders for permission handling and location client state. None of them is assigned in
     * onCreate.
     */
    private String urbanOrRular;
    ArrayList<String> permissions = new ArrayList<>();
    PermissionUtils permissionUtils;
    AllSchool mSchool = new AllSchool();
    List<AllSchool> lstblock = new ArrayList<>();
    List<Town> lstTown = new ArrayList<>();
    private GoogleApiClient mGoogleApiClient;

    /**
     * Preloaded full lists. The main list backs the default and HMDCFFB branches, and the Phase3
     * list backs the Phase3 branch. Text search filters these lists in memory and does not query
     * the database again.
     */
    List<AllSchool> lstOfAllSchoolMain = new ArrayList<>();
    List<AllSchool> lstOfAllSchoolPhase3 = new ArrayList<>();

    /**
     * Which field the typed-text filter matches. "UDIAS" compares codes as a case-sensitive
     * substring; "SchoolName" compares names after lower-casing both sides. The AWC branch sets it
     * to "SchoolName" at start. Other branches keep "UDIAS" until the search-type radio group
     * changes.
     */
    String SearchBy = "UDIAS";
    /**
     * Reused result buffers for text search. Each edit clears and refills the same list object,
     * which is then handed to a new adapter.
     */
    List<AllSchool> lstOfAllSchoolForSearch = new ArrayList<>();
    List<tbl_AWCMandalWise> listOfAWCSchoolForSearch = new ArrayList<>();
    User userMain=new User();
    /**
     * Identity values written into error log rows. They stay empty strings when no user row is
     * stored.
     */
    String PersonId_Main = "", LoginMobile_Main = "";
    /**
     * Set once in onCreate. Every log row written later from this screen instance carries the
     * creation time rather than the moment of the error.
     */
    String DateMain = "";


    /**
     * Loads the user and the preloaded lists, reads the extras, then branches on Forwhat; each
     * branch sets the header, search controls and listeners. findViewByIds must run before any
     * view is touched. Every branch except HMDCFFB takes the district code from the "DistrictCode"
     * preferences, overriding any DistrictCode extra.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_schools);
        // Installed process-wide before the rest of setup, so a crash later in onCreate, or in any
        // listener, reaches MyExceptionHandler.
        Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(getApplicationContext()));
        // Must come after setContentView, which provides the layout it searches, and before the
        // branches below, which dereference the view fields it assigns.
        findViewByIds();
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // getActionBar returns null when the theme has no action bar, so the colour and home-arrow
        // setup is guarded. The enabled home arrow arrives in onOptionsItemSelected as
        // android.R.id.home.
        if(getActionBar() != null) {
            getActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
            getActionBar().setDisplayShowHomeEnabled(true);
            getActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // This connection supplies the header user and the three preloaded lists. It is closed in
        // every mode branch, after the header text where that branch sets one.
        TeacherDataSource dataSourceSA05 = new TeacherDataSource(AllSchoolsActivity.this);
        dataSourceSA05.open();
        User sa05User = dataSourceSA05.getSA05Details();
       // All four preloaded lists are read for every mode, but each branch displays only one of
       // them.
       lstOfAllSchoolMain=dataSourceSA05.getAllSchoolInitial();
        lstOfAllSchoolPhase3=dataSourceSA05.getAllSchoolInitialPhase3();
        listOfAWCSchool.clear();
        listOfAWCSchool=dataSourceSA05.getListOftbl_AWCMandalWise();
        lstOfAllAidedSchool=dataSourceSA05.getAllAidedAsSchool(); // the aided branch lists it; nothing filled it

        // Extras are optional. Without them Inspection and DistrictCode stay null and Forwhat
        // keeps "Kayakalp".
        bundle = getIntent().getExtras();
        if (bundle != null) {
            Inspection = bundle.getString("Inspection");
            DistrictCode = bundle.getString("DistrictCode");
            // The two-argument getString returns "Kayakalp" when the key is absent or maps to
            // null, so Forwhat stays non-null here.
            Forwhat=bundle.getString("Forwhat","Kayakalp");
        }
        // A second connection reads the user again for the logging identity and is closed at once.
        // dataSourceSA05 meanwhile stays open until one of the branches below closes it.
        TeacherDataSource dataSourceA = new TeacherDataSource(this);
        dataSourceA.open();
        userMain = dataSourceA.getSA05Details();
        dataSourceA.close();
        // When the user row is missing, both identity fields keep their initial empty strings.
        if (userMain != null) {
            if (userMain.getPerson_Id() + "" != null) {
                PersonId_Main = userMain.getPerson_Id() + "";
            } else {
                PersonId_Main = "";
            }
            // A null login name is stored as an empty string, so log rows never receive null for
            // the mobile field.
            if (userMain.getUser_LoginName() != null) {
                LoginMobile_Main = userMain.getUser_LoginName();
            } else {
                LoginMobile_Main = "";
            }
        }
        // Uses the English locale so the digits are Latin whatever the device language. The text
        // follows the dd/MM/yyyy HH:mm:ss pattern.
        DateMain = (new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en"))).format(new Date()).toString();
        // pInfo supplies the version name written into error log rows. On NameNotFoundException
        // the stack trace is printed and pInfo keeps its previous value.
        try {
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // AWC branch: lists anganwadi centres, sets both search radio labels in code, starts in
        // name search and hides constraint_layout_radio_button. The rural/urban chain below still
        // queries the school tables, not the anganwadi list.
        if(Forwhat!=null && Forwhat.equalsIgnoreCase("AWC")){
            // Closed first here because this branch reads nothing more from the connection. The
            // Phase3, aided and default branches close it only after writing the header from
            // sa05User.
            dataSourceSA05.close();
            // The header count is the anganwadi list size. For example, 42 rows give the
            // total_schools string followed by ":-42". This branch does not write the welcome,
            // district or school header lines.
            tv_TotalSchool.setText(getResources().getString(R.string.total_schools).concat(":-").concat("" + listOfAWCSchool.size()));
            // Both search radio labels are replaced in code for this mode instead of using the
            // layout text.
            radio_button_UDIAS.setText("\u0906\u0902\u0917\u0928\u0935\u093e\u095c\u0940 \u0938\u0947\u0902\u091f\u0930 \u0915\u094b\u0921");
            radio_button_SchoolName.setText("\u0906\u0902\u0917\u0928\u0935\u093e\u095c\u0940 \u0938\u0947\u0902\u091f\u0930 \u0915\u093e \u0928\u093e\u092e");
            radio_button_UDIAS.setVisibility(View.VISIBLE);
            // No listener is on the search group yet, since it is attached a few lines below, so
            // SearchBy is also set directly after the hint.
            radio_button_SchoolName.setChecked(true);
            constraint_layout_radio_button.setVisibility(View.GONE);
            u_dias_code_mobile_no_search.setHint(getResources().getString(R.string.SchoolName));
            SearchBy = "SchoolName";
            // A missing preference yields the string "0" as the district code for every later
            // query on this screen.
            SharedPreferences prfsForDistrict = getSharedPreferences("DistrictCode", Context.MODE_PRIVATE);
            DistrictCode = prfsForDistrict.getString("DistrictId", "0");
            // Inspection mode hides the code search box and both area spinner panels. Otherwise
            // the search box shows and the "or" label stays hidden, unlike the other branches,
            // which show it.
            if (Inspection != null && !Inspection.equalsIgnoreCase("") && Inspection.equalsIgnoreCase("Yes")) {
                ll_u_Dias.setVisibility(View.GONE);
                tv_or.setVisibility(View.GONE);
                constraint_layout_SpinnerForRural.setVisibility(View.GONE);
                constraint_layout_SpinnerForUrban.setVisibility(View.GONE);
            } else {
                ll_u_Dias.setVisibility(View.VISIBLE);
                tv_or.setVisibility(View.GONE);
            }
            SharedPreferences prfss = getSharedPreferences("DistrictCode", Context.MODE_PRIVATE);
            DistrictCode = prfss.getString("DistrictId", "0");
            // Keeps SearchBy and the hint in step with the search-type radios. Changing the type
            // does not re-run the filter; the new type applies from the next edit of the field.
            radio_groupForSearch.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (radio_button_UDIAS.isChecked()) {
                        SearchBy = "UDIAS";
                        u_dias_code_mobile_no_search.setHint("\u0906\u0902\u0917\u0928\u0935\u093e\u095c\u0940 \u0938\u0947\u0902\u091f\u0930 \u0915\u094b\u0921");
                    } else {
                        SearchBy = "SchoolName";
                        u_dias_code_mobile_no_search.setHint(getResources().getString(R.string.SchoolName));

                    }

                }
            });

            TeacherDataSource adapter1 = new TeacherDataSource(this);
            adapter1.open();
            adapter1.close();
            // The full list is shown only when it has rows. With none, the recycler view gets no
            // adapter until the user types.
            if (listOfAWCSchool != null && listOfAWCSchool.size() > 0) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(AllSchoolsActivity.this);
                recyclerview_total_school.setLayoutManager(layoutManager);
                // The anganwadi list goes in the third argument, whereas school lists go in the
                // second, so the element type selects the adapter constructor. List paths pass
                // "NO" and an empty string in the two slots where the code lookup passes "Yes" and
                // the typed code.
                RecyclerViewAdopterForTotalSchool eventAdapters = new RecyclerViewAdopterForTotalSchool(AllSchoolsActivity.this, AreaType, listOfAWCSchool, Inspection,"","","","","NO","",Forwhat);
                recyclerview_total_school.setAdapter(eventAdapters);
                recyclerview_total_school.setHasFixedSize(true);
                recyclerview_total_school.setItemAnimator(new DefaultItemAnimator());
            }
            u_dias_code_mobile_no_search.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Non-empty text filters the full list afresh on every edit, so deleting
                    // characters widens the result again, and empty text restores the full list.
                    // For example, with SearchBy "SchoolName", typing "ram" keeps each centre
                    // whose lower-cased name contains "ram", such as "Ramnagar".
                    if (s != null && !s.toString().equalsIgnoreCase("")) {
                        if (listOfAWCSchool != null && listOfAWCSchool.size() > 0) {

                            // Clearing before the loop keeps matches from the previous edit out of
                            // this result.
                            listOfAWCSchoolForSearch.clear();
                            for (tbl_AWCMandalWise item : listOfAWCSchool) {
                                // SearchBy is checked per item. A value that is neither
                                // "SchoolName" nor "UDIAS" matches nothing and leaves the buffer
                                // empty.
                                if (SearchBy != null && !SearchBy.equalsIgnoreCase("") && SearchBy.contains("SchoolName")) {
                                    if (item.getAWCName() != null && item.getAWCName().toLowerCase().contains(s.toString().toLowerCase())) {
                                        listOfAWCSchoolForSearch.add(item);
                                    }
                                } else {
                                    if (SearchBy != null && !SearchBy.equalsIgnoreCase("") && SearchBy.contains("UDIAS")) {
                                        // A plain substring test without case folding. Typing
                                        // "0912" keeps every centre whose code contains those four
                                        // characters in that order, at any position.
                                        if (item.getAWCCode() != null && item.getAWCCode().contains(s.toString())) {
                                            listOfAWCSchoolForSearch.add(item);
                                        }
                                    }
                                }
                            }
                        }

                        // Runs even when the full list was null or empty; in that case the
                        // just-cleared buffer shows as an empty list.
                        LinearLayoutManager layoutManager = new LinearLayoutManager(AllSchoolsActivity.this);
                        recyclerview_total_school.setLayoutManager(layoutManager);
                        RecyclerViewAdopterForTotalSchool eventAdapters = new RecyclerViewAdopterForTotalSchool(AllSchoolsActivity.this, AreaType, listOfAWCSchoolForSearch, Inspection,"","","","","NO","",Forwhat);
                        recyclerview_total_school.setAdapter(eventAdapters);
                        recyclerview_total_school.setHasFixedSize(true);
                        recyclerview_total_school.setItemAnimator(new DefaultItemAnimator());
                    } else {
                        LinearLayoutManager layoutManager = new LinearLayoutManager(AllSchoolsActivity.this);
                        recyclerview_total_school.setLayoutManager(layoutManager);
                        RecyclerViewAdopterForTotalSchool eventAdapters = new RecyclerViewAdopterForTotalSchool(AllSchoolsActivity.this, AreaType, listOfAWCSchool, Inspection,"","","","","NO","",Forwhat);
                        recyclerview_total_school.setAdapter(eventAdapters);
                        recyclerview_total_school.setHasFixedSize(true);
                        recyclerview_total_school.setItemAnimator(new DefaultItemAnimator());
                    }
                }
            });

            // Button lookup by code through getSchoolDetailAccToUDISE, the same lookup the default
            // branch uses, so it does not search the anganwadi list. A blank or whitespace-only
            // field only shows a toast and moves focus back to the field.
            iv_search.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (u_dias_code_mobile_no_search.getText().toString().trim().isEmpty()) {
                        Toast.makeText(AllSchoolsActivity.this, getResources().getString(R.string.fill_udise_code), Toast.LENGTH_SHORT).show();
                        u_dias_code_mobile_no_search.requestFocus();
                    } else {
                        TeacherDataSource dataSource = new TeacherDataSource(AllSchoolsActivity.this);
                        dataSource.open();
                        // The query is limited to the district code taken from preferences above.
                        lstForSchool = dataSource.getSchoolDetailAccToUDISE(u_dias_code_mobile_no_search.getText().toString(), DistrictCode);
                        dataSource.close();
                        if (lstForSchool != null && lstForSchool.size() > 0) {
                            LinearLayoutManager layoutManager = new LinearLayoutManager(AllSchoolsActivity.this);
                            recyclerview_total_school.setLayoutManager(layoutManager);
                            // "Yes" and the trimmed code mark this list as coming from a code
                            // lookup, in contrast with the "NO" and empty string that the list
                            // paths pass. notifyDataSetChanged follows even though the adapter is
                            // new.
                            RecyclerViewAdopterForTotalSchool eventAdapters = new RecyclerViewAdopterForTotalSchool(AllSchoolsActivity.this, lstForSchool, AreaType, Inspection,"","","","","Yes",u_dias_code_mobile_no_search.getText().toString().trim(),Forwhat);
                            recyclerview_total_school.setAdapter(eventAdapters);
                            recyclerview_total_school.setItemAnimator(new DefaultItemAnimator());
                            eventAdapters.notifyDataSetChanged();
                        } else {
                            // When nothing matches, a fixed Hindi toast appears and the list
                            // already on screen stays.
                            Toast.makeText(AllSchoolsActivity.this, "कृपया यू डाईस चेक करें,अन्यथा शहरी या ग्रामीण के आधार पे स्कूल चुने ", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });
            // Area radio. It first hides the keyboard. Rural shows the block spinner and lists the
            // district's "R" schools; urban shows the town spinner and lists the "U" schools. Each
            // change reloads the spinner items from the database and replaces the spinner adapter.
            radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Uses the radio group's window token so the keyboard closes even when the
                    // text field no longer has focus.
                    imm.hideSoftInputFromWindow(radio_group.getWindowToken(), 0);
                    if (radio_button_rular.isChecked()) {
                        AreaType = "R";
                        constraint_layout_SpinnerForRural.setVisibility(View.VISIBLE);
                        ll_forBlock.setVisibility(View.VISIBLE);
                        ll_forTown.setVisibility(View.GONE);
                        constraint_layout_SpinnerForUrban.setVisibility(View.GONE);
                        TeacherDataSource dataSource1 = new TeacherDataSource(AllSchoolsActivity.this);
                        dataSource1.open();
                        lstblock.clear();
                        // The returned list replaces the field. The clear on the line above
                        // empties the previous list object first.
                        lstblock=dataSource1.getBlockList_for_school(AreaType);
                        if(lstblock!=null && lstblock.size()>0){
                            // The array is one longer than the list so that slot 0 can hold the
                            // placeholder. Three blocks give four labels, with "--select--" first.
                            arrayForBlock=new String[lstblock.size()+1];
                            arrayForBlock[0]="--select--";
                            for(int i=0;i<lstblock.size();i++){
                                if(lstblock.get(i).getGeoRegion1Name()!=null) {

                                    arrayForBlock[i + 1] = lstblock.get(i).getGeoRegion1Name();
                                    hashMapforblock.put(lstblock.get(i).getGeoRegion1Name(), lstblock.get(i).getGeoRegion1Code());
                                }else{
                                    // A block without a name is shown as "0" and mapped to code
                                    // "0", so all unnamed blocks share one map entry.
                                    arrayForBlock[i + 1] ="0";
                                    hashMapforblock.put("0", "0");
                                }
                            }
                            ArrayAdapter<CharSequence> adapterForTown1 = new ArrayAdapter<CharSequence>(AllSchoolsActivity.this,android.R.layout.simple_spinner_item,arrayForBlock);
                            // Drop-down rows reuse the plain item layout here, whereas the
                            // server-filled spinners use the dropdown layouts.
                            adapterForTown1.setDropDownViewResource(android.R.layout.simple_spinner_item);
                            sp_ForBlock.setAdapter(adapterForTown1);
                        }
                        List<AllSchool> lstSAllSchoolAccToDistrict = new ArrayList<AllSchool>();
                        // AreaType was set to "R" a few lines up, so this condition holds and the
                        // rural district query runs.
                        if (AreaType.equalsIgnoreCase("R")) {
                            lstSAllSchoolAccToDistrict = dataSource1.getAllSchool("R", DistrictCode);
                        }
                        // The connection stays open across both the block query and the school
                        // query and is closed only after both have been read.
                        dataSource1.close();
                        LinearLayoutManager layoutManager1 = new LinearLayoutManager(AllSchoolsActivity.this);
                        recyclerview_total_school.setLayoutManager(layoutManager1);
                        RecyclerViewAdopterForTotalSchool eventAdapters = new RecyclerViewAdopterForTotalSchool(AllSchoolsActivity.this, lstSAllSchoolAccToDistrict, AreaType, Inspection,"","","","","NO","",Forwhat);
                        recyclerview_total_school.setAdapter(eventAdapters);
                        recyclerview_total_school.setHasFixedSize(true);
                        recyclerview_total_school.setItemAnimator(new DefaultItemAnimator());
                    } else if (radio_button_urban.isChecked()) {
                        AreaType = "U";
                        // The panchayat panel belongs to the rural chain, so switching to urban
                        // hides it.
                        constraint_layout_SpinnerPanchayat.setVisibility(View.GONE);
                        constraint_layout_SpinnerForUrban.setVisibility(View.VISIBLE);
                        constraint_layout_SpinnerForRural.setVisibility(View.GONE);
                        ll_forTown.setVisibility(View.VISIBLE);
                        ll_forBlock.setVisibility(View.GONE);
                        TeacherDataSource dataSource1 = new TeacherDataSource(AllSchoolsActivity.this);
                        dataSource1.open();
                        lstblock.clear();
                        // Towns come from the same region query as blocks, asked with "U", and
                        // fill the town array and hashMapforTown instead of the block ones.
                        lstblock=dataSource1.getBlockList_for_school(AreaType);
                        if(lstblock!=null && lstblock.size()>0){
                            arrayForTown=new String[lstblock.size()+1];
                            arrayForTown[0]="--select--";
                            for(int i=0;i<lstblock.size();i++){
                                if(lstblock.get(i).getGeoRegion1Name()!=null) {
                                    arrayForTown[i + 1] = lstblock.get(i).getGeoRegion1Name();
                                    hashMapforTown.put(lstblock.get(i).getGeoRegion1Name(), lstblock.get(i).getGeoRegion1Code());
                                }else{
                                    arrayForTown[i + 1] ="0";
                                    hashMapforTown.put("0", "0");
                                }

                            }
                            ArrayAdapter<CharSequence> adapterForTown1 = new ArrayAdapter<CharSequence>(AllSchoolsActivity.this,android.R.layout.simple_spinner_item,arrayForTown);
                            adapterForTown1.setDropDownViewResource(android.R.layout.simple_spinner_item);
                            sp_ForTown.setAdapter(adapterForTown1);
                        }
                        List<AllSchool> lstSAllSchoolAccToDistrict = new ArrayList<AllSchool>();
                        lstSAllSchoolAccToDistrict = dataSource1.getAllSchool("U", DistrictCode);
                        dataSource1.close();
                        LinearLayoutManager layoutManager = new LinearLayoutManager(AllSchoolsActivity.this);
                        recyclerview_total_school.setLayoutManager(layoutManager);
                        RecyclerViewAdopterForTotalSchool eventAdapters = new RecyclerViewAdopterForTotalSchool(AllSchoolsActivity.this, lstSAllSchoolAccToDistrict, AreaType, Inspection,"","","","","NO","",Forwhat);
                        recyclerview_total_school.setAdapter(eventAdapters);
                        recyclerview_total_school.setItemAnimator(new DefaultItemAnimator());
                        // Only the urban path calls notifyDataSetChanged; the rural path sets a
                        // fixed size instead.
                        eventAdapters.notifyDataSetChanged();
                    }
                }
            });
            // A real town resolves its code, fills the ward spinner and lists that town's schools.
            // The placeholder falls back to all urban schools of the district and hides the ward
            // row.
            sp_ForTown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The selected label, not the position, decides the branch. Position 0 carries
                    // the placeholder text.
                    if (sp_ForTown.getSelectedItem().toString() != null && !sp_ForTown.getSelectedItem().toString().equalsIgnoreCase("--select--")) {
                        ll_forWard.setVisibility(View.VISIBLE);
                        if (sp_ForTown.getSelectedItem().toString() != null) {
                            // The code is read from hashMapforTown, which the urban radio filled
                            // together with the labels.
                            TownId = hashMapforTown.get(sp_ForTown.getSelectedItem().toString());
                        }
                        TeacherDataSource datasource = new TeacherDataSource(AllSchoolsActivity.this);
                        datasource.open();
                        // The ward labels and the town's schools are both read before the
                        // connection closes.
                        List<AllSchool> wardList = datasource.getwardlist(TownId);
                        List<AllSchool> allschoolBytownid = datasource.getAllSchoolAcctoTownId(TownId);
                        datasource.close();
                        // When the town has no wards, the ward spinner keeps its previous items
                        // even though the ward row is now visible.
                        if (wardList != null && wardList.size() > 0) {
                            arrayForWard = new String[wardList.size() + 1];
                            arrayForWard[0] = "--select--";
                            for (int i = 0; i < wardList.size(); i++) {
                                arrayForWard[i + 1] = wardList.get(i).getGeoRegion2Name();
                                hashMapforWard.put(wardList.get(i).getGeoRegion2Name(), wardList.get(i).getGeoRegion2Code());
                            }

                            ArrayAdapter<CharSequence> adapterForTown = new ArrayAdapter<CharSequence>(AllSchoolsActivity.this, android.R.layout.simple_spinner_item, arrayForWard);
                            adapterForTown.setDropDownViewResource(android.R.layout.simple_spinner_item);
                            sp_Forward.setAdapter(adapterForTown);
                        }
                        // An empty result leaves the earlier list on screen instead of showing
                        // nothing.
                        if (allschoolBytownid != null && allschoolBytownid.size() > 0) {
                            LinearLayoutManager layoutManager = new LinearLayoutManager(AllSchoolsActivity.this);
                            recyclerview_total_school.setLayoutManager(layoutManager);
                            RecyclerViewAdopterForTotalSchool eventAdapters = new RecyclerViewAdopterForTotalSchool(AllSchoolsActivity.this, allschoolBytownid, AreaType, Inspection,"","","","","NO","",Forwhat);
                            recyclerview_total_school.setAdapter(eventAdapters);
                            recyclerview_total_school.setItemAnimator(new DefaultItemAnimator());
                            eventAdapters.notifyDataSetChanged();
                        }
                    } else {
                        TeacherDataSource dataSource1 = new TeacherDataSource(AllSchoolsActivity.this);
                        dataSource1.open();
                        // The result goes into the shared district field, the same one
                        // ThreadForInspectionData fills.
                        lstSchoolAccToDistrict = dataSource1.getAllSchool("U", DistrictCode);
                        dataSource1.close();
                        LinearLayoutManager layoutManager = new LinearLayoutManager(AllSchoolsActivity.this);
                        recyclerview_total_school.setLayoutManager(layoutManager);
                        RecyclerViewAdopterForTotalSchool eventAdapters = new RecyclerViewAdopterForTotalSchool(AllSchoolsActivity.this, lstSchoolAccToDistrict, AreaType, Inspection,"","","","","NO","",Forwhat);
                        recyclerview_total_school.setAdapter(eventAdapters);
                        recyclerview_total_school.setItemAnimator(new DefaultItemAnimator());
                        eventAdapters.notifyDataSetChanged();
                        ll_forWard.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // A real ward lists schools by ward code through the panchayat-id query. The
            // placeholder re-reads the town code from the town spinner and lists the whole town
            // again.
            sp_Forward.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (sp_Forward.getSelectedItem().toString() != null && !sp_Forward.getSelectedItem().toString().equalsIgnoreCase("--select--")) {
                        wardId = hashMapforWard.get(sp_Forward.getSelectedItem().toString());
                        TeacherDataSource dataSource1 = new TeacherDataSource(AllSchoolsActivity.this);
                        dataSource1.open();
                        // Ward codes use the same query that the rural chain uses for gram
                        // panchayat codes.
                        List<AllSchool> allschoolBytownid = dataSource1.getAllSchoolAcctopanchayatId(wardId);
                        dataSource1.close();
                        if (allschoolBytownid != null && allschoolBytownid.size() > 0) {
                            LinearLayoutManager layoutManager = new LinearLayoutManager(AllSchoolsActivity.this);
                            recyclerview_total_school.setLayoutManager(layoutManager);
                            RecyclerViewAdopterForTotalSchool eventAdapters = new RecyclerViewAdopterForTotalSchool(AllSchoolsActivity.this, allschoolBytownid, AreaType, Inspection,"","","","","NO","",Forwhat);
                            recyclerview_total_school.setAdapter(eventAdapters);
                            recyclerview_total_school.setItemAnimator(new DefaultItemAnimator());
                            eventAdapters.notifyDataSetChanged();
                        }

                    } else {
                        // The town code is taken afresh from the town spinner's current label
                        // before the whole-town query.
                        if (sp_ForTown.getSelectedItem() != null && sp_ForTown.getSelectedItem().toString() != null) {
                            TownId = hashMapforTown.get(sp_ForTown.getSelectedItem().toString());
                        }
                        TeacherDataSource dataSource1 = new TeacherDataSource(AllSchoolsActivity.this);
                        dataSource1.open();
                        List<AllSchool> allschoolBytownid = dataSource1.getAllSchoolAcctoTownId(TownId);
                        dataSource1.close();
                        // Unlike the ward path, this path installs the adapter even when the query
                        // returned no rows.
                        LinearLayoutManager layoutManager = new LinearLayoutManager(AllSchoolsActivity.this);
                        recyclerview_total_school.setLayoutManager(layoutManager);
                        RecyclerViewAdopterForTotalSchool eventAdapters = new RecyclerViewAdopterForTotalSchool(AllSchoolsActivity.this, allschoolBytownid, AreaType, Inspection,"","","","","NO","",Forwhat);
                        recyclerview_total_school.setAdapter(eventAdapters);
                        recyclerview_total_school.setItemAnimator(new DefaultItemAnimator());
                        eventAdapters.notifyDataSetChanged();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            // A real block lists its gram panchayats through the ward query and its schools
            // through the town query. The placeholder hides both lower panels and lists all rural
            // schools of the district.
            sp_ForBlock.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (sp_ForBlock.getSelectedItem().toString() != null && !sp_ForBlock.getSelectedItem().toString().equalsIgnoreCase("--select--")) {
                        BlockId = hashMapforblock.get(sp_ForBlock.getSelectedItem().toString());
                        TeacherDataSource datasource = new TeacherDataSource(AllSchoolsActivity.this);
                        datasource.open();
                        // getwardlist takes a block code here, so one query serves both
                        // town-to-ward and block-to-gram-panchayat.
                        List<AllSchool> wardList = datasource.getwardlist(BlockId);
                        if (wardList != null && wardList.size() > 0) {
                            // The gram panchayat row appears only when the block has entries.
                            // Otherwise its spinner keeps older items.
                            ll_forGramPanchayat.setVisibility(View.VISIBLE);
                            arrayForGramPavchayat = new String[wardList.size() + 1];
                            arrayForGramPavchayat[0] = "--select--";
                            for (int i = 0; i < wardList.size(); i++) {
                                arrayForGramPavchayat[i + 1] = wardList.get(i).getGeoRegion2Name();
                                hashMapforGramPavchayat.put(wardList.get(i).getGeoRegion2Name(), wardList.get(i).getGeoRegion2Code());
                            }

                            ArrayAdapter<CharSequence> adapterForTown = new ArrayAdapter<CharSequence>(AllSchoolsActivity.this, android.R.layout.simple_spinner_item, arrayForGramPavchayat);
                            adapterForTown.setDropDownViewResource(android.R.layout.simple_spinner_item);
                            sp_ForGramPanchayat.setAdapter(adapterForTown);
                        }
                        // Schools by block code reuse the town-code query, since block and town
                        // codes both come from getGeoRegion1Code.
                        List<AllSchool> allschoolBytownid = datasource.getAllSchoolAcctoTownId(BlockId);
                        datasource.close();
                        if (allschoolBytownid != null && allschoolBytownid.size() > 0) {
                            recyclerview_total_school.setVisibility(View.VISIBLE);
                            LinearLayoutManager layoutManager = new LinearLayoutManager(AllSchoolsActivity.this);
                            recyclerview_total_school.setLayoutManager(layoutManager);
                            RecyclerViewAdopterForTotalSchool eventAdapters = new RecyclerViewAdopterForTotalSchool(AllSchoolsActivity.this, allschoolBytownid, AreaType, Inspection,"","","","","NO","",Forwhat);
                            recyclerview_total_school.setAdapter(eventAdapters);
                            recyclerview_total_school.setItemAnimator(new DefaultItemAnimator());
                            eventAdapters.notifyDataSetChanged();
                        }
                    } else {
                        // Both lower panels are hidden so no stale gram panchayat or panchayat
                        // choice stays in view after returning to the placeholder.
                        ll_forGramPanchayat.setVisibility(View.GONE);
                        constraint_layout_SpinnerPanchayat.setVisibility(View.GONE);
                        TeacherDataSource dataSource1 = new TeacherDataSource(AllSchoolsActivity.this);
                        dataSource1.open();
                        lstSchoolAccToDistrict = dataSource1.getAllSchool("R", DistrictCode);
                        dataSource1.getSA05Details().getUserType_Id();
                        dataSource1.close();
                        LinearLayoutManager layoutManager = new LinearLayoutManager(AllSchoolsActivity.this);
                        recyclerview_total_school.setLayoutManager(layoutManager);
                        RecyclerViewAdopterForTotalSchool eventAdapters = new RecyclerViewAdopterForTotalSchool(AllSchoolsActivity.this, lstSchoolAccToDistrict, AreaType, Inspection,"","","","","NO","",Forwhat);
                        recyclerview_total_school.setAdapter(eventAdapters);
                        recyclerview_total_school.setItemAnimator(new DefaultItemAnimator());
                        eventAdapters.notifyDataSetChanged();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // A real gram panchayat fills the panchayat spinner and lists its schools. The
            // placeholder hides that panel and lists the whole block again.
            sp_ForGramPanchayat.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    String strgrampnchayt = sp_ForGramPanchayat.getSelectedItem().toString();
                    if (strgrampnchayt != null && !sp_ForGramPanchayat.getSelectedItem().toString().equalsIgnoreCase("--select--")) {
                        panchayatId = hashMapforGramPavchayat.get(sp_ForGramPanchayat.getSelectedItem().toString());
                        TeacherDataSource datasource = new TeacherDataSource(AllSchoolsActivity.this);
                        datasource.open();
                        // Third region level: labels and codes come from getGeoRegion3Name and
                        // getGeoRegion3Code, keyed by the gram panchayat code.
                        List<AllSchool> panchayatList = datasource.getPanchayatList(panchayatId);
                        if (panchayatList != null && panchayatList.size() > 0) {
                            // The panchayat panel is shown only when this gram panchayat has
                            // entries.
                            constraint_layout_SpinnerPanchayat.setVisibility(View.VISIBLE);
                            arrayForPanchayat = new String[panchayatList.size() + 1];
                            arrayForPanchayat[0] = "--select--";
                            for (int i = 0; i < panchayatList.size(); i++) {
                                arrayForPanchayat[i + 1] = panchayatList.get(i).getGeoRegion3Name();
                                hashmapForPanchayat.put(panchayatList.get(i).getGeoRegion3Name(), panchayatList.get(i).getGeoRegion3Code());
                            }

                            ArrayAdapter<CharSequence> adapterForTown = new ArrayAdapter<CharSequence>(AllSchoolsActivity.this, android.R.layout.simple_spinner_item, arrayForPanchayat);
                            adapterForTown.setDropDownViewResource(android.R.layout.simple_spinner_item);
                            sp_Forpanchayat.setAdapter(adapterForTown);
                        }
                        // The gram panchayat code feeds the panchayat-id query, the same query the
                        // urban ward spinner uses.
                        List<AllSchool> allschoolBytownid = datasource.getAllSchoolAcctopanchayatId(panchayatId);
                        datasource.close();
                        if (allschoolBytownid != null && allschoolBytownid.size() > 0) {
                            LinearLayoutManager layoutManager = new LinearLayoutManager(AllSchoolsActivity.this);
                            recyclerview_total_school.setLayoutManager(layoutManager);
                            RecyclerViewAdopterForTotalSchool eventAdapters = new RecyclerViewAdopterForTotalSchool(AllSchoolsActivity.this, allschoolBytownid, AreaType, Inspection,"","","","","NO","",Forwhat);
                            recyclerview_total_school.setAdapter(eventAdapters);
                            recyclerview_total_school.setItemAnimator(new DefaultItemAnimator());
                            eventAdapters.notifyDataSetChanged();
                        }

                    } else {
                        constraint_layout_SpinnerPanchayat.setVisibility(View.GONE);
                        // The block code is recomputed from the block spinner's label, then used
                        // with the town-code query that the block spinner itself uses.
                        if (sp_ForBlock.getSelectedItem() != null && sp_ForBlock.getSelectedItem().toString() != null) {
                            BlockId = hashMapforblock.get(sp_ForBlock.getSelectedItem().toString());
                        }
                        TeacherDataSource dataSource1 = new TeacherDataSource(AllSchoolsActivity.this);
                        dataSource1.open();
                        List<AllSchool> allschoolBypanchayatIdNew = dataSource1.getAllSchoolAcctoTownId(BlockId);
                        dataSource1.close();
                        if (allschoolBypanchayatIdNew != null && allschoolBypanchayatIdNew.size() > 0) {
                            recyclerview_total_school.setVisibility(View.VISIBLE);
                            LinearLayoutManager layoutManager = new LinearLayoutManager(AllSchoolsActivity.this);
                            recyclerview_total_school.setLayoutManager(layoutManager);
                            RecyclerViewAdopterForTotalSchool eventAdapters = new RecyclerViewAdopterForTotalSchool(AllSchoolsActivity.this, allschoolBypanchayatIdNew, AreaType, Inspection,"","","","","NO","",Forwhat);
                            recyclerview_total_school.setAdapter(eventAdapters);
                            recyclerview_total_school.setItemAnimator(new DefaultItemAnimator());
                            eventAdapters.notifyDataSetChanged();
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // Deepest level. A real entry lists schools through the New variant of the panchayat
            // query; the placeholder goes back to the gram panchayat's list.
            sp_Forpanchayat.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (sp_Forpanchayat.getSelectedItem().toString() != null && !sp_Forpanchayat.getSelectedItem().toString().equalsIgnoreCase("--select--")) {
                        // The chosen code stays local; unlike panchayatId it is not kept in a
                        // field.
                        String strPanchayat = hashmapForPanchayat.get(sp_Forpanchayat.getSelectedItem().toString());
                        TeacherDataSource dataSource1 = new TeacherDataSource(AllSchoolsActivity.this);
                        dataSource1.open();
                        List<AllSchool> allschoolBypanchayatIdNew = dataSource1.getAllSchoolAcctopanchayatIdNew(strPanchayat);
                        dataSource1.close();
                        if (allschoolBypanchayatIdNew != null && allschoolBypanchayatIdNew.size() > 0) {
                            LinearLayoutManager layoutManager = new LinearLayoutManager(AllSchoolsActivity.this);
                            recyclerview_total_school.setLayoutManager(layoutManager);
                            RecyclerViewAdopterForTotalSchool eventAdapters = new RecyclerViewAdopterForTotalSchool(AllSchoolsActivity.this, allschoolBypanchayatIdNew, AreaType, Inspection,"","","","","NO","",Forwhat);
                            recyclerview_total_school.setAdapter(eventAdapters);
                            recyclerview_total_school.setItemAnimator(new DefaultItemAnimator());
                            eventAdapters.notifyDataSetChanged();
                        }

                    } else {
                        // The gram panchayat code is read again from its spinner so that the
                        // fallback lists the parent level.
                        if (sp_ForGramPanchayat.getSelectedItem() != null && sp_ForGramPanchayat.getSelectedItem().toString() != null) {
                            panchayatId = hashMapforGramPavchayat.get(sp_ForGramPanchayat.getSelectedItem().toString());
                        }
                        TeacherDataSource dataSource1 = new TeacherDataSource(AllSchoolsActivity.this);
                        dataSource1.open();
                        List<AllSchool> allschoolBypanchayatId = dataSource1.getAllSchoolAcctopanchayatId(panchayatId);
                        dataSource1.close();
                        if (allschoolBypanchayatId != null && allschoolBypanchayatId.size() > 0) {
                            LinearLayoutManager layoutManager = new LinearLayoutManager(AllSchoolsActivity.this);
                            recyclerview_total_school.setLayoutManager(layoutManager);
                            RecyclerViewAdopterForTotalSchool eventAdapters = new RecyclerViewAdopterForTotalSchool(AllSchoolsActivity.this, allschoolBypanchayatId, AreaType, Inspection,"","","","","NO","",Forwhat);
                            recyclerview_total_school.setAdapter(eventAdapters);
                            recyclerview_total_school.setItemAnimator(new DefaultItemAnimator());
                            eventAdapters.notifyDataSetChanged();
                        }

                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }else {
            // HMDCFFB branch: shows the preloaded main list and nothing else. No header text,
            // search listener or area listener is set, and DistrictCode keeps the extra's value.
            if (Forwhat != null && Forwhat.equalsIgnoreCase("HMDCFFB")) {
                dataSourceSA05.close();
                // Without rows no adapter is set, and the screen shows an empty list area.
                if (lstOfAllSchoolMain != null && lstOfAllSchoolMain.size() > 0) {
                    LinearLayoutManager layoutManager = new LinearLayoutManager(AllSchoolsActivity.this);
                    recyclerview_total_school.setLayoutManager(layoutManager);
                    RecyclerViewAdopterForTotalSchool eventAdapters = new RecyclerViewAdopterForTotalSchool(AllSchoolsActivity.this, lstOfAllSchoolMain, AreaType, Inspection,"","","","","NO","",Forwhat);
                    recyclerview_total_school.setAdapter(eventAdapters);
                    recyclerview_total_school.setHasFixedSize(true);
                    recyclerview_total_school.setItemAnimator(new DefaultItemAnimator());
                }
            }else if(Forwhat!=null && Forwhat.equalsIgnoreCase("Phase3")){
                radio_button_UDIAS.setVisibility(View.VISIBLE);
                // Both the code search radio and constraint_layout_radio_button are shown, so the
                // user can switch between code and name search.
                constraint_layout_radio_button.setVisibility(View.VISIBLE);
                // The header count comes from the Phase3 list size; for example, 120 rows give the
                // total_schools string followed by ":-120".
                tv_TotalSchool.setText(getResources().getString(R.string.total_schools)
                            .concat(":-").concat("" + lstOfAllSchoolPhase3.size()));
                // Name, district and school fall back to "N/A" when missing. The designation is
                // appended in brackets after the name.
                if (sa05User != null) {
                    for_welcomepersonname.setText(getResources().getString(R.string.welocme)
                            .concat(" : ").concat(sa05User.getPerson_Name() == null ? "N/A" : sa05User.getPerson_Name())
                            .concat("(" + sa05User.getDesignation_Name() + ")"));
                    forpersonDistrict.setText(getResources().getString(R.string.district)
                            .concat(" : ").concat(sa05User.getDistrict_Name() == null ? "N/A" : sa05User.getDistrict_Name()));
                    forpersonschool.setText(getResources().getString(R.string.School)
                            .concat(" : ").concat(sa05User.getSchoolname() != null ? sa05User.getSchoolname() : "N/A"));

                    // The school line gets its text and is then hidden, so its content is set but
                    // not shown.
                    forpersonschool.setVisibility(View.GONE);
                }
                // Closed only after sa05User has been used for the header lines.
                dataSourceSA05.close();
                SharedPreferences prfsForDistrict = getSharedPreferences("DistrictCode", Context.MODE_PRIVATE);
                DistrictCode = prfsForDistrict.getString("DistrictId", "0");
                // Inspection mode hides the search box and both area panels; otherwise the search
                // box and the "or" label are both shown.
                if (Inspection != null && !Inspection.equalsIgnoreCase("") && Inspection.equalsIgnoreCase("Yes")) {
                    ll_u_Dias.setVisibility(View.GONE);
                    tv_or.setVisibility(View.GONE);
                    constraint_layout_SpinnerForRural.setVisibility(View.GONE);
                    constraint_layout_SpinnerForUrban.setVisibility(View.GONE);
                } else {
                    ll_u_Dias.setVisibility(View.VISIBLE);
                    tv_or.setVisibility(View.VISIBLE);
                }
                SharedPreferences prfss = getSharedPreferences("DistrictCode", Context.MODE_PRIVATE);
                DistrictCode = prfss.getString("DistrictId", "0");
                // Hints switch between the code and name resource strings. The filter reads
                // SearchBy on the next edit.
                radio_groupForSearch.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        if (radio_button_UDIAS.isChecked()) {
                            SearchBy = "UDIAS";
                            u_dias_code_mobile_no_search.setHint(getResources().getString(R.string.School_Udias_Code));
                        } else {
                            SearchBy = "SchoolName";
                            u_dias_code_mobile_no_search.setHint(getResources().getString(R.string.SchoolName));

                        }

                    }
                });

                TeacherDataSource adapter1 = new TeacherDataSource(this);
                adapter1.open();
                adapter1.close();
                // The Phase3 preload is shown only when it returned rows.
                if (lstOfAllSchoolPhase3 != null && lstOfAllSchoolPhase3.size() > 0) {
                    LinearLayoutManager layoutManager = new LinearLayoutManager(AllSchoolsActivity.this);
                    recyclerview_total_school.setLayoutManager(layoutManager);
                    RecyclerViewAdopterForTotalSchool eventAdapters = new RecyclerViewAdopterForTotalSchool(AllSchoolsActivity.this, lstOfAllSchoolPhase3, AreaType, Inspection,"","","","","NO","",Forwhat);
                    recyclerview_total_school.setAdapter(eventAdapters);
                    recyclerview_total_school.setHasFixedSize(true);
                    recyclerview_total_school.setItemAnimator(new DefaultItemAnimator());
                }
                u_dias_code_mobile_no_search.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Filters the Phase3 list. For example, with SearchBy "UDIAS", typing
                        // "0931" keeps each school whose UDISE code contains "0931"; with
                        // "SchoolName", "Kanya" also matches "KANYA".
                        if (s != null && !s.toString().equalsIgnoreCase("")) {
                            if (lstOfAllSchoolPhase3 != null && lstOfAllSchoolPhase3.size() > 0) {
                                // The shared buffer is emptied first so that each edit starts from
                                // the full Phase3 list.
                                lstOfAllSchoolForSearch.clear();
                                for (AllSchool item : lstOfAllSchoolPhase3) {
                                    if (SearchBy != null && !SearchBy.equalsIgnoreCase("") && SearchBy.contains("SchoolName")) {
                                        if (item.getSchoolName() != null && item.getSchoolName().toLowerCase().contains(s.toString().toLowerCase())) {
                                            lstOfAllSchoolForSearch.add(item);
                                        }
                                    } else {
                                        if (SearchBy != null && !SearchBy.equalsIgnoreCase("") && SearchBy.contains("UDIAS")) {
                                            // Codes from getUDISECODE are matched without case
                                            // folding, unlike names.
                                            if (item.getUDISECODE() != null && item.getUDISECODE().contains(s.toString())) {
                                                lstOfAllSchoolForSearch.add(item);
                                            }
                                        }
                                    }
                                }
                            }
                            // Also runs when the Phase3 list is empty, showing the cleared buffer.
                            LinearLayoutManager layoutManager = new LinearLayoutManager(AllSchoolsActivity.this);
                            recyclerview_total_school.setLayoutManager(layoutManager);
                            RecyclerViewAdopterForTotalSchool eventAdapters = new RecyclerViewAdopterForTotalSchool(AllSchoolsActivity.this, lstOfAllSchoolForSearch, AreaType, Inspection,"","","","","NO","",Forwhat);
                            recyclerview_total_school.setAdapter(eventAdapters);
                            recyclerview_total_school.setHasFixedSize(true);
                            recyclerview_total_school.setItemAnimator(new DefaultItemAnimator());
                        } else {
                            LinearLayoutManager layoutManager = new LinearLayoutManager(AllSchoolsActivity.this);
                            recyclerview_total_school.setLayoutManager(layoutManager);
                            RecyclerViewAdopterForTotalSchool eventAdapters = new RecyclerViewAdopterForTotalSchool(AllSchoolsActivity.this, lstOfAllSchoolPhase3, AreaType, Inspection,"","","","","NO","",Forwhat);
                            recyclerview_total_school.setAdapter(eventAdapters);
                            recyclerview_total_school.setHasFixedSize(true);
                            recyclerview_total_school.setItemAnimator(new DefaultItemAnimator());
                        }
                    }
                });

                // Code lookup through the Phase3 query, scoped to the district from preferences. A
                // blank field only shows a toast and refocuses the field.
                iv_search.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (u_dias_code_mobile_no_search.getText().toString().trim().isEmpty()) {
                            Toast.makeText(AllSchoolsActivity.this, getResources().getString(R.string.fill_udise_code), Toast.LENGTH_SHORT).show();
                            u_dias_code_mobile_no_search.requestFocus();
                        } else {
                            TeacherDataSource dataSource = new TeacherDataSource(AllSchoolsActivity.this);
                            dataSource.open();
                            // The untrimmed field text is the code argument; the adapter below
                            // receives the trimmed text.
                            lstForSchool = dataSource.getSchoolDetailAccToUDISEForPhase3(u_dias_code_mobile_no_search.getText().toString(), DistrictCode);
                            dataSource.close();
                            if (lstForSchool != null && lstForSchool.size() > 0) {
                                LinearLayoutManager layoutManager = new LinearLayoutManager(AllSchoolsActivity.this);
                                recyclerview_total_school.setLayoutManager(layoutManager);
                                RecyclerViewAdopterForTotalSchool eventAdapters = new RecyclerViewAdopterForTotalSchool(AllSchoolsActivity.this, lstForSchool, AreaType, Inspection,"","","","","Yes",u_dias_code_mobile_no_search.getText().toString().trim(),Forwhat);
                                recyclerview_total_school.setAdapter(eventAdapters);
                                recyclerview_total_school.setItemAnimator(new DefaultItemAnimator());
                                eventAdapters.notifyDataSetChanged();
                            } else {
                                // A miss shows the same fixed Hindi toast as the other lookups and
                                // keeps the current list.
                                Toast.makeText(AllSchoolsActivity.this, "कृपया यू डाईस चेक करें,अन्यथा शहरी या ग्रामीण के आधार पे स्कूल चुने ", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
                // As in the AWC branch, but the district-wide rural and urban lists come from
                // getAllSchoolPhase3. The block and town labels still come from the shared region
                // query.
                radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(radio_group.getWindowToken(), 0);
                        if (radio_button_rular.isChecked()) {
                            AreaType = "R";
                            constraint_layout_SpinnerForRural.setVisibility(View.VISIBLE);
                            ll_forBlock.setVisibility(View.VISIBLE);
                            ll_forTown.setVisibility(View.GONE);
                            constraint_layout_SpinnerForUrban.setVisibility(View.GONE);
                            TeacherDataSource dataSource1 = new TeacherDataSource(AllSchoolsActivity.this);
                            dataSource1.open();
                            lstblock.clear();
                            lstblock=dataSource1.getBlockList_for_school(AreaType);
                            if(lstblock!=null && lstblock.size()>0){
                                arrayForBlock=new String[lstblock.size()+1];
                                arrayForBlock[0]="--select--";
                                for(int i=0;i<lstblock.size();i++){
                                    if(lstblock.get(i).getGeoRegion1Name()!=null) {

                                        arrayForBlock[i + 1] = lstblock.get(i).getGeoRegion1Name();
                                        hashMapforblock.put(lstblock.get(i).getGeoRegion1Name(), lstblock.get(i).getGeoRegion1Code());
                                    }else{
                                        arrayForBlock[i + 1] ="0";
                                        hashMapforblock.put("0", "0");
                                    }
                                }
                                ArrayAdapter<CharSequence> adapterForTown1 = new ArrayAdapter<CharSequence>(AllSchoolsActivity.this,android.R.layout.simple_spinner_item,arrayForBlock);
                                adapterForTown1.setDropDownViewResource(android.R.layout.simple_spinner_item);
                                sp_ForBlock.setAdapter(adapterForTown1);
                            }
                            List<AllSchool> lstSAllSchoolAccToDistrict = new ArrayList<AllSchool>();
                            if (AreaType.equalsIgnoreCase("R")) {
                                // Phase3 rural schools of the district.
                                lstSAllSchoolAccToDistrict = dataSource1.getAllSchoolPhase3("R", DistrictCode);
                            }
                            dataSource1.close();
                            LinearLayoutManager layoutManager1 = new LinearLayoutManager(AllSchoolsActivity.this);
                            recyclerview_total_school.setLayoutManager(layoutManager1);
                            RecyclerViewAdopterForTotalSchool eventAdapters = new RecyclerViewAdopterForTotalSchool(AllSchoolsActivity.this, lstSAllSchoolAccToDistrict, AreaType, Inspection,"","","","","NO","",Forwhat);
                            recyclerview_total_school.setAdapter(eventAdapters);
                            recyclerview_total_school.setHasFixedSize(true);
                            recyclerview_total_school.setItemAnimator(new DefaultItemAnimator());
                        } else if (radio_button_urban.isChecked()) {
                            AreaType = "U";
                            constraint_layout_SpinnerPanchayat.setVisibility(View.GONE);
                            constraint_layout_SpinnerForUrban.setVisibility(View.VISIBLE);
                            constraint_layout_SpinnerForRural.setVisibility(View.GONE);
                            ll_forTown.setVisibility(View.VISIBLE);
                            ll_forBlock.setVisibility(View.GONE);
                            TeacherDataSource dataSource1 = new TeacherDataSource(AllSchoolsActivity.this);
                            dataSource1.open();
                            lstblock.clear();
                            lstblock=dataSource1.getBlockList_for_school(AreaType);
                            if(lstblock!=null && lstblock.size()>0){
                                arrayForTown=new String[lstblock.size()+1];
                                arrayForTown[0]="--select--";
                                for(int i=0;i<lstblock.size();i++){
                                    if(lstblock.get(i).getGeoRegion1Name()!=null) {
                                        arrayForTown[i + 1] = lstblock.get(i).getGeoRegion1Name();
                                        hashMapforTown.put(lstblock.get(i).getGeoRegion1Name(), lstblock.get(i).getGeoRegion1Code());
                                    }else{
                                        arrayForTown[i + 1] ="0";
                                        hashMapforTown.put("0", "0");
                                    }

                                }
                                ArrayAdapter<CharSequence> adapterForTown1 = new ArrayAdapter<CharSequence>(AllSchoolsActivity.this,android.R.layout.simple_spinner_item,arrayForTown);
                                adapterForTown1.setDropDownViewResource(android.R.layout.simple_spinner_item);
                                sp_ForTown.setAdapter(adapterForTown1);
                            }
                            List<AllSchool> lstSAllSchoolAccToDistrict = new ArrayList<AllSchool>();
                            // Phase3 urban schools of the district, listed right after the town
                            // spinner is refilled.
                            lstSAllSchoolAccToDistrict = dataSource1.getAllSchoolPhase3("U", DistrictCode);
                            dataSource1.close();
                            LinearLayoutManager layoutManager = new LinearLayoutManager(AllSchoolsActivity.this);
                            recyclerview_total_school.setLayoutManager(layoutManager);
                            RecyclerViewAdopterForTotalSchool eventAdapters = new RecyclerViewAdopterForTotalSchool(AllSchoolsActivity.this, lstSAllSchoolAccToDistrict, AreaType, Inspection,"","","","","NO","",Forwhat);
                            recyclerview_total_school.setAdapter(eventAdapters);
                            recyclerview_total_school.setItemAnimator(new DefaultItemAnimator());
                            eventAdapters.notifyDataSetChanged();
                        }
                    }
                });
                // Phase3 town spinner: a real town fills wards and lists Phase3 schools of that
                // town; the placeholder lists all Phase3 urban schools and hides the ward row.
                sp_ForTown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        if (sp_ForTown.getSelectedItem().toString() != null && !sp_ForTown.getSelectedItem().toString().equalsIgnoreCase("--select--")) {
                            ll_forWard.setVisibility(View.VISIBLE);
                            if (sp_ForTown.getSelectedItem().toString() != null) {
                                TownId = hashMapforTown.get(sp_ForTown.getSelectedItem().toString());
                            }
                            TeacherDataSource datasource = new TeacherDataSource(AllSchoolsActivity.this);
                            datasource.open();
                            List<AllSchool> wardList = datasource.getwardlist(TownId);
                            // Ward labels come from the shared ward query, while the schools come
                            // from the Phase3 town query.
                            List<AllSchool> allschoolBytownid = datasource.getAllSchoolAcctoTownIdPhase3(TownId);
                            datasource.close();
                            if (wardList != null && wardList.size() > 0) {
                                arrayForWard = new String[wardList.size() + 1];
                                arrayForWard[0] = "--select--";
                                for (int i = 0; i < wardList.size(); i++) {
                                    arrayForWard[i + 1] = wardList.get(i).getGeoRegion2Name();
                                    hashMapforWard.put(wardList.get(i).getGeoRegion2Name(), wardList.get(i).getGeoRegion2Code());
                                }

                                ArrayAdapter<CharSequence> adapterForTown = new ArrayAdapter<CharSequence>(AllSchoolsActivity.this, android.R.layout.simple_spinner_item, arrayForWard);
                                adapterForTown.setDropDownViewResource(android.R.layout.simple_spinner_item);
                                sp_Forward.setAdapter(adapterForTown);
                            }
                            if (allschoolBytownid != null && allschoolBytownid.size() > 0) {
                                LinearLayoutManager layoutManager = new LinearLayoutManager(AllSchoolsActivity.this);
                                recyclerview_total_school.setLayoutManager(layoutManager);
                                RecyclerViewAdopterForTotalSchool eventAdapters = new RecyclerViewAdopterForTotalSchool(AllSchoolsActivity.this, allschoolBytownid, AreaType, Inspection,"","","","","NO","",Forwhat);
                                recyclerview_total_school.setAdapter(eventAdapters);
                                recyclerview_total_school.setItemAnimator(new DefaultItemAnimator());
                                eventAdapters.notifyDataSetChanged();
                            }
                        } else {
                            TeacherDataSource dataSource1 = new TeacherDataSource(AllSchoolsActivity.this);
                            dataSource1.open();
                            // Placeholder fallback: stores the Phase3 urban district list in the
                            // shared district field.
                            lstSchoolAccToDistrict = dataSource1.getAllSchoolPhase3("U", DistrictCode);
                            dataSource1.close();
                            LinearLayoutManager layoutManager = new LinearLayoutManager(AllSchoolsActivity.this);
                            recyclerview_total_school.setLayoutManager(layoutManager);
                            RecyclerViewAdopterForTotalSchool eventAdapters = new RecyclerViewAdopterForTotalSchool(AllSchoolsActivity.this, lstSchoolAccToDistrict, AreaType, Inspection,"","","","","NO","",Forwhat);
                            recyclerview_total_school.setAdapter(eventAdapters);
                            recyclerview_total_school.setItemAnimator(new DefaultItemAnimator());
                            eventAdapters.notifyDataSetChanged();
                            ll_forWard.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

                // Phase3 ward spinner: a real ward lists Phase3 schools by ward code, and the
                // placeholder lists the whole town from the town spinner's code.
                sp_Forward.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        if (sp_Forward.getSelectedItem().toString() != null && !sp_Forward.getSelectedItem().toString().equalsIgnoreCase("--select--")) {
                            wardId = hashMapforWard.get(sp_Forward.getSelectedItem().toString());
                            TeacherDataSource dataSource1 = new TeacherDataSource(AllSchoolsActivity.this);
                            dataSource1.open();
                            // The Phase3 panchayat-id query also serves ward codes.
                            List<AllSchool> allschoolBytownid = dataSource1.getAllSchoolAcctopanchayatIdPhase3(wardId);
                            dataSource1.close();
                            if (allschoolBytownid != null && allschoolBytownid.size() > 0) {
                                LinearLayoutManager layoutManager = new LinearLayoutManager(AllSchoolsActivity.this);
                                recyclerview_total_school.setLayoutManager(layoutManager);
                                RecyclerViewAdopterForTotalSchool eventAdapters = new RecyclerViewAdopterForTotalSchool(AllSchoolsActivity.this, allschoolBytownid, AreaType, Inspection,"","","","","NO","",Forwhat);
                                recyclerview_total_school.setAdapter(eventAdapters);
                                recyclerview_total_school.setItemAnimator(new DefaultItemAnimator());
                                eventAdapters.notifyDataSetChanged();
                            }

                        } else {
                            if (sp_ForTown.getSelectedItem() != null && sp_ForTown.getSelectedItem().toString() != null) {
                                TownId = hashMapforTown.get(sp_ForTown.getSelectedItem().toString());
                            }
                            TeacherDataSource dataSource1 = new TeacherDataSource(AllSchoolsActivity.this);
                            dataSource1.open();
                            // The town-level fallback installs the adapter even for an empty
                            // result.
                            List<AllSchool> allschoolBytownid = dataSource1.getAllSchoolAcctoTownIdPhase3(TownId);
                            dataSource1.close();
                            LinearLayoutManager layoutManager = new LinearLayoutManager(AllSchoolsActivity.this);
                            recyclerview_total_school.setLayoutManager(layoutManager);
                            RecyclerViewAdopterForTotalSchool eventAdapters = new RecyclerViewAdopterForTotalSchool(AllSchoolsActivity.this, allschoolBytownid, AreaType, Inspection,"","","","","NO","",Forwhat);
                            recyclerview_total_school.setAdapter(eventAdapters);
                            recyclerview_total_school.setItemAnimator(new DefaultItemAnimator());
                            eventAdapters.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                // Phase3 block spinner: a real block fills gram panchayats and lists the block's
                // Phase3 schools. The placeholder hides the lower panels and lists all Phase3
                // rural schools.
                sp_ForBlock.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        if (sp_ForBlock.getSelectedItem().toString() != null && !sp_ForBlock.getSelectedItem().toString().equalsIgnoreCase("--select--")) {
                            BlockId = hashMapforblock.get(sp_ForBlock.getSelectedItem().toString());
                            TeacherDataSource datasource = new TeacherDataSource(AllSchoolsActivity.this);
                            datasource.open();
                            // The gram panchayat labels come from the shared ward query with the
                            // block code.
                            List<AllSchool> wardList = datasource.getwardlist(BlockId);
                            if (wardList != null && wardList.size() > 0) {
                                ll_forGramPanchayat.setVisibility(View.VISIBLE);
                                arrayForGramPavchayat = new String[wardList.size() + 1];
                                arrayForGramPavchayat[0] = "--select--";
                                for (int i = 0; i < wardList.size(); i++) {
                                    arrayForGramPavchayat[i + 1] = wardList.get(i).getGeoRegion2Name();
                                    hashMapforGramPavchayat.put(wardList.get(i).getGeoRegion2Name(), wardList.get(i).getGeoRegion2Code());
                                }

                                ArrayAdapter<CharSequence> adapterForTown = new ArrayAdapter<CharSequence>(AllSchoolsActivity.this, android.R.layout.simple_spinner_item, arrayForGramPavchayat);
                                adapterForTown.setDropDownViewResource(android.R.layout.simple_spinner_item);
                                sp_ForGramPanchayat.setAdapter(adapterForTown);
                            }
                            // Block schools use the Phase3 town-code query, read before the
                            // connection closes.
                            List<AllSchool> allschoolBytownid = datasource.getAllSchoolAcctoTownIdPhase3(BlockId);
                            datasource.close();
                            if (allschoolBytownid != null && allschoolBytownid.size() > 0) {
                                recyclerview_total_school.setVisibility(View.VISIBLE);
                                LinearLayoutManager layoutManager = new LinearLayoutManager(AllSchoolsActivity.this);
                                recyclerview_total_school.setLayoutManager(layoutManager);
                                RecyclerViewAdopterForTotalSchool eventAdapters = new RecyclerViewAdopterForTotalSchool(AllSchoolsActivity.this, allschoolBytownid, AreaType, Inspection,"","","","","NO","",Forwhat);
                                recyclerview_total_school.setAdapter(eventAdapters);
                                recyclerview_total_school.setItemAnimator(new DefaultItemAnimator());
                                eventAdapters.notifyDataSetChanged();
                            }
                        } else {
                            ll_forGramPanchayat.setVisibility(View.GONE);
                            constraint_layout_SpinnerPanchayat.setVisibility(View.GONE);
                            TeacherDataSource dataSource1 = new TeacherDataSource(AllSchoolsActivity.this);
                            dataSource1.open();
                            // Rural district-wide Phase3 list, stored in the shared district
                            // field.
                            lstSchoolAccToDistrict = dataSource1.getAllSchoolPhase3("R", DistrictCode);
                            dataSource1.getSA05Details().getUserType_Id();
                            dataSource1.close();
                            LinearLayoutManager layoutManager = new LinearLayoutManager(AllSchoolsActivity.this);
                            recyclerview_total_school.setLayoutManager(layoutManager);
                            RecyclerViewAdopterForTotalSchool eventAdapters = new RecyclerViewAdopterForTotalSchool(AllSchoolsActivity.this, lstSchoolAccToDistrict, AreaType, Inspection,"","","","","NO","",Forwhat);
                            recyclerview_total_school.setAdapter(eventAdapters);
                            recyclerview_total_school.setItemAnimator(new DefaultItemAnimator());
                            eventAdapters.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                // Phase3 gram panchayat spinner: a real entry fills the panchayat spinner and
                // lists its Phase3 schools; the placeholder lists the whole block again.
                sp_ForGramPanchayat.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        String strgrampnchayt = sp_ForGramPanchayat.getSelectedItem().toString();
                        if (strgrampnchayt != null && !sp_ForGramPanchayat.getSelectedItem().toString().equalsIgnoreCase("--select--")) {
                            panchayatId = hashMapforGramPavchayat.get(sp_ForGramPanchayat.getSelectedItem().toString());
                            TeacherDataSource datasource = new TeacherDataSource(AllSchoolsActivity.this);
                            datasource.open();
                            // The panchayat labels come from the shared query. Only the school
                            // lists differ between Phase3 and the default branch.
                            List<AllSchool> panchayatList = datasource.getPanchayatList(panchayatId);
                            if (panchayatList != null && panchayatList.size() > 0) {
                                constraint_layout_SpinnerPanchayat.setVisibility(View.VISIBLE);
                                arrayForPanchayat = new String[panchayatList.size() + 1];
                                arrayForPanchayat[0] = "--select--";
                                for (int i = 0; i < panchayatList.size(); i++) {
                                    arrayForPanchayat[i + 1] = panchayatList.get(i).getGeoRegion3Name();
                                    hashmapForPanchayat.put(panchayatList.get(i).getGeoRegion3Name(), panchayatList.get(i).getGeoRegion3Code());
                                }

                                ArrayAdapter<CharSequence> adapterForTown = new ArrayAdapter<CharSequence>(AllSchoolsActivity.this, android.R.layout.simple_spinner_item, arrayForPanchayat);
                                adapterForTown.setDropDownViewResource(android.R.layout.simple_spinner_item);
                                sp_Forpanchayat.setAdapter(adapterForTown);
                            }
                            // Gram panchayat schools through the Phase3 panchayat-id query.
                            List<AllSchool> allschoolBytownid = datasource.getAllSchoolAcctopanchayatIdPhase3(panchayatId);
                            datasource.close();
                            if (allschoolBytownid != null && allschoolBytownid.size() > 0) {
                                LinearLayoutManager layoutManager = new LinearLayoutManager(AllSchoolsActivity.this);
                                recyclerview_total_school.setLayoutManager(layoutManager);
                                RecyclerViewAdopterForTotalSchool eventAdapters = new RecyclerViewAdopterForTotalSchool(AllSchoolsActivity.this, allschoolBytownid, AreaType, Inspection,"","","","","NO","",Forwhat);
                                recyclerview_total_school.setAdapter(eventAdapters);
                                recyclerview_total_school.setItemAnimator(new DefaultItemAnimator());
                                eventAdapters.notifyDataSetChanged();
                            }

                        } else {
                            constraint_layout_SpinnerPanchayat.setVisibility(View.GONE);
                            if (sp_ForBlock.getSelectedItem() != null && sp_ForBlock.getSelectedItem().toString() != null) {
                                BlockId = hashMapforblock.get(sp_ForBlock.getSelectedItem().toString());
                            }
                            TeacherDataSource dataSource1 = new TeacherDataSource(AllSchoolsActivity.this);
                            dataSource1.open();
                            // The block-level fallback uses the Phase3 town-code query with the
                            // block code just re-read.
                            List<AllSchool> allschoolBypanchayatIdNew = dataSource1.getAllSchoolAcctoTownIdPhase3(BlockId);
                            dataSource1.close();
                            if (allschoolBypanchayatIdNew != null && allschoolBypanchayatIdNew.size() > 0) {
                                recyclerview_total_school.setVisibility(View.VISIBLE);
                                LinearLayoutManager layoutManager = new LinearLayoutManager(AllSchoolsActivity.this);
                                recyclerview_total_school.setLayoutManager(layoutManager);
                                RecyclerViewAdopterForTotalSchool eventAdapters = new RecyclerViewAdopterForTotalSchool(AllSchoolsActivity.this, allschoolBypanchayatIdNew, AreaType, Inspection,"","","","","NO","",Forwhat);
                                recyclerview_total_school.setAdapter(eventAdapters);
                                recyclerview_total_school.setItemAnimator(new DefaultItemAnimator());
                                eventAdapters.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

                // Phase3 panchayat spinner: a real entry uses the Phase3 New panchayat query; the
                // placeholder lists the parent gram panchayat through the Phase3 panchayat-id
                // query.
                sp_Forpanchayat.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        if (sp_Forpanchayat.getSelectedItem().toString() != null && !sp_Forpanchayat.getSelectedItem().toString().equalsIgnoreCase("--select--")) {
                            String strPanchayat = hashmapForPanchayat.get(sp_Forpanchayat.getSelectedItem().toString());
                            TeacherDataSource dataSource1 = new TeacherDataSource(AllSchoolsActivity.this);
                            dataSource1.open();
                            // The New Phase3 query takes the third-level code from
                            // hashmapForPanchayat.
                            List<AllSchool> allschoolBypanchayatIdNew = dataSource1.getAllSchoolAcctopanchayatIdNewPhase3(strPanchayat);
                            dataSource1.close();
                            if (allschoolBypanchayatIdNew != null && allschoolBypanchayatIdNew.size() > 0) {
                                LinearLayoutManager layoutManager = new LinearLayoutManager(AllSchoolsActivity.this);
                                recyclerview_total_school.setLayoutManager(layoutManager);
                                RecyclerViewAdopterForTotalSchool eventAdapters = new RecyclerViewAdopterForTotalSchool(AllSchoolsActivity.this, allschoolBypanchayatIdNew, AreaType, Inspection,"","","","","NO","",Forwhat);
                                recyclerview_total_school.setAdapter(eventAdapters);
                                recyclerview_total_school.setItemAnimator(new DefaultItemAnimator());
                                eventAdapters.notifyDataSetChanged();
                            }

                        } else {
                            if (sp_ForGramPanchayat.getSelectedItem() != null && sp_ForGramPanchayat.getSelectedItem().toString() != null) {
                                panchayatId = hashMapforGramPavchayat.get(sp_ForGramPanchayat.getSelectedItem().toString());
                            }
                            TeacherDataSource dataSource1 = new TeacherDataSource(AllSchoolsActivity.this);
                            dataSource1.open();
                            // Fallback to the gram panchayat level, with panchayatId read again
                            // from that spinner.
                            List<AllSchool> allschoolBypanchayatId = dataSource1.getAllSchoolAcctopanchayatIdPhase3(panchayatId);
                            dataSource1.close();
                            if (allschoolBypanchayatId != null && allschoolBypanchayatId.size() > 0) {
                                LinearLayoutManager layoutManager = new LinearLayoutManager(AllSchoolsActivity.this);
                                recyclerview_total_school.setLayoutManager(layoutManager);
                                RecyclerViewAdopterForTotalSchool eventAdapters = new RecyclerViewAdopterForTotalSchool(AllSchoolsActivity.this, allschoolBypanchayatId, AreaType, Inspection,"","","","","NO","",Forwhat);
                                recyclerview_total_school.setAdapter(eventAdapters);
                                recyclerview_total_school.setItemAnimator(new DefaultItemAnimator());
                                eventAdapters.notifyDataSetChanged();
                            }

                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

            } else  if (Forwhat!=null && Forwhat.equalsIgnoreCase("AidedSchoolSurvay")) {
                // Aided school survey branch: lists AidedAschool rows with AdapterForAidedSchool
                // and supports text search and code lookup. It sets no area radio or region
                // spinner listeners.
                radio_button_UDIAS.setVisibility(View.VISIBLE);
                // constraint_layout_radio_button is hidden in this branch while the code search
                // radio stays visible.
                constraint_layout_radio_button.setVisibility(View.GONE);
                // The header count is the aided list size, which comes from the preload in
                // onCreate.
                tv_TotalSchool.setText(getResources().getString(R.string.total_schools)
                        .concat(":-").concat("" + lstOfAllAidedSchool.size()));
                if (sa05User != null) {
                    for_welcomepersonname.setText(getResources().getString(R.string.welocme)
                            .concat(" : ").concat(sa05User.getPerson_Name() == null ? "N/A" : sa05User.getPerson_Name())
                            .concat("(" + sa05User.getDesignation_Name() + ")"));
                    forpersonDistrict.setText(getResources().getString(R.string.district)
                            .concat(" : ").concat(sa05User.getDistrict_Name() == null ? "N/A" : sa05User.getDistrict_Name()));
                    forpersonschool.setText(getResources().getString(R.string.School)
                            .concat(" : ").concat(sa05User.getSchoolname() != null ? sa05User.getSchoolname() : "N/A"));

                    forpersonschool.setVisibility(View.GONE);
                }
                // Closed only after the header lines have read sa05User.
                dataSourceSA05.close();
                SharedPreferences prfsForDistrict = getSharedPreferences("DistrictCode", Context.MODE_PRIVATE);
                DistrictCode = prfsForDistrict.getString("DistrictId", "0");
                if (Inspection != null && !Inspection.equalsIgnoreCase("") && Inspection.equalsIgnoreCase("Yes")) {
                    ll_u_Dias.setVisibility(View.GONE);
                    tv_or.setVisibility(View.GONE);
                    constraint_layout_SpinnerForRural.setVisibility(View.GONE);
                    constraint_layout_SpinnerForUrban.setVisibility(View.GONE);
                } else {
                    ll_u_Dias.setVisibility(View.VISIBLE);
                    tv_or.setVisibility(View.VISIBLE);
                }
                SharedPreferences prfss = getSharedPreferences("DistrictCode", Context.MODE_PRIVATE);
                DistrictCode = prfss.getString("DistrictId", "0");
                radio_groupForSearch.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        if (radio_button_UDIAS.isChecked()) {
                            SearchBy = "UDIAS";
                            u_dias_code_mobile_no_search.setHint(getResources().getString(R.string.School_Udias_Code));
                        } else {
                            SearchBy = "SchoolName";
                            u_dias_code_mobile_no_search.setHint(getResources().getString(R.string.SchoolName));

                        }

                    }
                });

                TeacherDataSource adapter1 = new TeacherDataSource(this);
                adapter1.open();
                adapter1.close();
                if (lstOfAllAidedSchool != null && lstOfAllAidedSchool.size() > 0) {
                    LinearLayoutManager layoutManager = new LinearLayoutManager(AllSchoolsActivity.this);
                    recyclerview_total_school.setLayoutManager(layoutManager);
                    // AdapterForAidedSchool takes one argument fewer than the school adapter. Here
                    // "NO" and an empty string fill the two slots that the code lookup fills with
                    // "Yes" and the typed code.
                    AdapterForAidedSchool eventAdapters = new AdapterForAidedSchool(AllSchoolsActivity.this, lstOfAllAidedSchool, AreaType,Inspection,"","","","NO","",Forwhat);
                    recyclerview_total_school.setAdapter(eventAdapters);
                    recyclerview_total_school.setHasFixedSize(true);
                    recyclerview_total_school.setItemAnimator(new DefaultItemAnimator());
                }
                u_dias_code_mobile_no_search.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Aided filter: names come from getSchool_name, compared in lower case,
                        // and codes from getUdise_sch_code, compared as a case-sensitive
                        // substring.
                        if (s != null && !s.toString().equalsIgnoreCase("")) {
                            if (lstOfAllAidedSchool != null && lstOfAllAidedSchool.size() > 0) {
                                // The aided search buffer is reused and emptied on each edit.
                                lstOfAllAidedSchoolForSearch.clear();
                                for (AidedAschool item : lstOfAllAidedSchool) {
                                    if (SearchBy != null && !SearchBy.equalsIgnoreCase("") && SearchBy.contains("SchoolName")) {
                                        if (item.getSchool_name() != null && item.getSchool_name().toLowerCase().contains(s.toString().toLowerCase())) {
                                            lstOfAllAidedSchoolForSearch.add(item);
                                        }
                                    } else {
                                        if (SearchBy != null && !SearchBy.equalsIgnoreCase("") && SearchBy.contains("UDIAS")) {
                                            if (item.getUdise_sch_code() != null && item.getUdise_sch_code().contains(s.toString())) {
                                                lstOfAllAidedSchoolForSearch.add(item);
                                            }
                                        }
                                    }
                                }
                            }

                            LinearLayoutManager layoutManager = new LinearLayoutManager(AllSchoolsActivity.this);
                            recyclerview_total_school.setLayoutManager(layoutManager);
                            AdapterForAidedSchool eventAdapters = new AdapterForAidedSchool(AllSchoolsActivity.this, lstOfAllAidedSchoolForSearch, AreaType, Inspection,"","","","","NO",Forwhat);
                            recyclerview_total_school.setAdapter(eventAdapters);
                            recyclerview_total_school.setHasFixedSize(true);
                            recyclerview_total_school.setItemAnimator(new DefaultItemAnimator());
                        } else {
                            LinearLayoutManager layoutManager = new LinearLayoutManager(AllSchoolsActivity.this);
                            recyclerview_total_school.setLayoutManager(layoutManager);
                            // Empty text restores the full aided list.
                            AdapterForAidedSchool  eventAdapters = new AdapterForAidedSchool(AllSchoolsActivity.this, lstOfAllAidedSchool, AreaType, Inspection,"","","","NO","",Forwhat);
                            recyclerview_total_school.setAdapter(eventAdapters);
                            recyclerview_total_school.setHasFixedSize(true);
                            recyclerview_total_school.setItemAnimator(new DefaultItemAnimator());
                        }
                    }
                });

                // Aided code lookup through getAidedSchoolDetailAccToUDISE, scoped to the district
                // from preferences. A blank field only shows a toast.
                iv_search.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (u_dias_code_mobile_no_search.getText().toString().trim().isEmpty()) {
                            Toast.makeText(AllSchoolsActivity.this, getResources().getString(R.string.fill_udise_code), Toast.LENGTH_SHORT).show();
                            u_dias_code_mobile_no_search.requestFocus();
                        } else {
                            TeacherDataSource dataSource = new TeacherDataSource(AllSchoolsActivity.this);
                            dataSource.open();
                            lstForAidedSchool = dataSource.getAidedSchoolDetailAccToUDISE(u_dias_code_mobile_no_search.getText().toString(), DistrictCode);
                            dataSource.close();
                            // Only a non-empty result replaces the list; a miss shows the Hindi
                            // toast.
                            if (lstForAidedSchool != null && lstForAidedSchool.size() > 0) {
                                LinearLayoutManager layoutManager = new LinearLayoutManager(AllSchoolsActivity.this);
                                recyclerview_total_school.setLayoutManager(layoutManager);
                                AdapterForAidedSchool eventAdapters = new AdapterForAidedSchool(AllSchoolsActivity.this, lstForAidedSchool, AreaType, Inspection,"","","","Yes",u_dias_code_mobile_no_search.getText().toString().trim(),Forwhat);
                                recyclerview_total_school.setAdapter(eventAdapters);
                                recyclerview_total_school.setItemAnimator(new DefaultItemAnimator());
                                eventAdapters.notifyDataSetChanged();
                            } else {
                                Toast.makeText(AllSchoolsActivity.this, "कृपया यू डाईस चेक करें,अन्यथा शहरी या ग्रामीण के आधार पे स्कूल चुने ", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
            } else {
                // Default branch, also reached for "Kayakalp" and any unknown Forwhat: full school
                // list with text search, code lookup and the rural/urban drill-down on the
                // non-Phase3 queries.
                radio_button_UDIAS.setVisibility(View.VISIBLE);
                constraint_layout_radio_button.setVisibility(View.VISIBLE);
                // The header count is the main list size loaded in onCreate.
                tv_TotalSchool.setText(getResources().getString(R.string.total_schools)
                        .concat(":-").concat("" + lstOfAllSchoolMain.size()));
                // Header lines fall back to "N/A" for a missing name, district or school.
                if (sa05User != null) {
                    for_welcomepersonname.setText(getResources().getString(R.string.welocme)
                            .concat(" : ").concat(sa05User.getPerson_Name() == null ? "N/A" : sa05User.getPerson_Name())
                            .concat("(" + sa05User.getDesignation_Name() + ")"));
                    forpersonDistrict.setText(getResources().getString(R.string.district)
                            .concat(" : ").concat(sa05User.getDistrict_Name() == null ? "N/A" : sa05User.getDistrict_Name()));
                    forpersonschool.setText(getResources().getString(R.string.School)
                            .concat(" : ").concat(sa05User.getSchoolname() != null ? sa05User.getSchoolname() : "N/A"));

                    forpersonschool.setVisibility(View.GONE);
                }
                // The shared connection closes here, after the header lines have been filled.
                dataSourceSA05.close();
                SharedPreferences prfsForDistrict = getSharedPreferences("DistrictCode", Context.MODE_PRIVATE);
                DistrictCode = prfsForDistrict.getString("DistrictId", "0");
                // In inspection mode the user only sees the preloaded list and whatever the filter
                // produces.
                if (Inspection != null && !Inspection.equalsIgnoreCase("") && Inspection.equalsIgnoreCase("Yes")) {
                    ll_u_Dias.setVisibility(View.GONE);
                    tv_or.setVisibility(View.GONE);
                    constraint_layout_SpinnerForRural.setVisibility(View.GONE);
                    constraint_layout_SpinnerForUrban.setVisibility(View.GONE);
                } else {
                    ll_u_Dias.setVisibility(View.VISIBLE);
                    tv_or.setVisibility(View.VISIBLE);
                }
                SharedPreferences prfss = getSharedPreferences("DistrictCode", Context.MODE_PRIVATE);
                DistrictCode = prfss.getString("DistrictId", "0");
                // Sets SearchBy and the hint; the filter reads SearchBy when the next edit
                // arrives.
                radio_groupForSearch.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        if (radio_button_UDIAS.isChecked()) {
                            SearchBy = "UDIAS";
                            u_dias_code_mobile_no_search.setHint(getResources().getString(R.string.School_Udias_Code));
                        } else {
                            SearchBy = "SchoolName";
                            u_dias_code_mobile_no_search.setHint(getResources().getString(R.string.SchoolName));

                        }

                    }
                });

                TeacherDataSource adapter1 = new TeacherDataSource(this);
                adapter1.open();
                adapter1.close();
                // The main preload is shown only when it has rows.
                if (lstOfAllSchoolMain != null && lstOfAllSchoolMain.size() > 0) {
                    LinearLayoutManager layoutManager = new LinearLayoutManager(AllSchoolsActivity.this);
                    recyclerview_total_school.setLayoutManager(layoutManager);
                    RecyclerViewAdopterForTotalSchool eventAdapters = new RecyclerViewAdopterForTotalSchool(AllSchoolsActivity.this, lstOfAllSchoolMain, AreaType, Inspection,"","","","","NO","",Forwhat);
                    recyclerview_total_school.setAdapter(eventAdapters);
                    recyclerview_total_school.setHasFixedSize(true);
                    recyclerview_total_school.setItemAnimator(new DefaultItemAnimator());
                }
                u_dias_code_mobile_no_search.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Filters the main list. For example, with SearchBy "SchoolName", typing
                        // "Public" keeps "Govt public school" because both sides are lower-cased.
                        if (s != null && !s.toString().equalsIgnoreCase("")) {
                            if (lstOfAllSchoolMain != null && lstOfAllSchoolMain.size() > 0) {
                                // The shared buffer is cleared so that each edit filters from the
                                // full main list.
                                lstOfAllSchoolForSearch.clear();
                                for (AllSchool item : lstOfAllSchoolMain) {
                                    if (SearchBy != null && !SearchBy.equalsIgnoreCase("") && SearchBy.contains("SchoolName")) {
                                        if (item.getSchoolName() != null && item.getSchoolName().toLowerCase().contains(s.toString().toLowerCase())) {
                                            lstOfAllSchoolForSearch.add(item);
                                        }
                                    } else {
                                        if (SearchBy != null && !SearchBy.equalsIgnoreCase("") && SearchBy.contains("UDIAS")) {
                                            // A code match is a substring test, so a partial code
                                            // typed from any position matches.
                                            if (item.getUDISECODE() != null && item.getUDISECODE().contains(s.toString())) {
                                                lstOfAllSchoolForSearch.add(item);
                                            }
                                        }
                                    }
                                }
                            }

                            // The buffer is shown even when it is empty, making "no matches"
                            // visible.
                            LinearLayoutManager layoutManager = new LinearLayoutManager(AllSchoolsActivity.this);
                            recyclerview_total_school.setLayoutManager(layoutManager);
                            RecyclerViewAdopterForTotalSchool eventAdapters = new RecyclerViewAdopterForTotalSchool(AllSchoolsActivity.this, lstOfAllSchoolForSearch, AreaType, Inspection,"","","","","NO","",Forwhat);
                            recyclerview_total_school.setAdapter(eventAdapters);
                            recyclerview_total_school.setHasFixedSize(true);
                            recyclerview_total_school.setItemAnimator(new DefaultItemAnimator());
                        } else {
                            LinearLayoutManager layoutManager = new LinearLayoutManager(AllSchoolsActivity.this);
                            recyclerview_total_school.setLayoutManager(layoutManager);
                            RecyclerViewAdopterForTotalSchool eventAdapters = new RecyclerViewAdopterForTotalSchool(AllSchoolsActivity.this, lstOfAllSchoolMain, AreaType, Inspection,"","","","","NO","",Forwhat);
                            recyclerview_total_school.setAdapter(eventAdapters);
                            recyclerview_total_school.setHasFixedSize(true);
                            recyclerview_total_school.setItemAnimator(new DefaultItemAnimator());
                        }
                    }
                });

                // Code lookup through getSchoolDetailAccToUDISE with the preference district. A
                // blank field only shows a toast.
                iv_search.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (u_dias_code_mobile_no_search.getText().toString().trim().isEmpty()) {
                            Toast.makeText(AllSchoolsActivity.this, getResources().getString(R.string.fill_udise_code), Toast.LENGTH_SHORT).show();
                            u_dias_code_mobile_no_search.requestFocus();
                        } else {
                            TeacherDataSource dataSource = new TeacherDataSource(AllSchoolsActivity.this);
                            dataSource.open();
                            lstForSchool = dataSource.getSchoolDetailAccToUDISE(u_dias_code_mobile_no_search.getText().toString(), DistrictCode);
                            dataSource.close();
                            // The "Yes" flag and the trimmed code go to the adapter only when the
                            // lookup found rows.
                            if (lstForSchool != null && lstForSchool.size() > 0) {
                                LinearLayoutManager layoutManager = new LinearLayoutManager(AllSchoolsActivity.this);
                                recyclerview_total_school.setLayoutManager(layoutManager);
                                RecyclerViewAdopterForTotalSchool eventAdapters = new RecyclerViewAdopterForTotalSchool(AllSchoolsActivity.this, lstForSchool, AreaType, Inspection,"","","","","Yes",u_dias_code_mobile_no_search.getText().toString().trim(),Forwhat);
                                recyclerview_total_school.setAdapter(eventAdapters);
                                recyclerview_total_school.setItemAnimator(new DefaultItemAnimator());
                                eventAdapters.notifyDataSetChanged();
                            } else {
                                Toast.makeText(AllSchoolsActivity.this, "कृपया यू डाईस चेक करें,अन्यथा शहरी या ग्रामीण के आधार पे स्कूल चुने ", Toast.LENGTH_SHORT).show();
                            }

                        }
                    }
                });
                // Area radio for the default branch: hides the keyboard, then reloads the block or
                // town labels and lists the district's schools of the chosen area type.
                radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(radio_group.getWindowToken(), 0);
                        if (radio_button_rular.isChecked()) {
                            AreaType = "R";
                            constraint_layout_SpinnerForRural.setVisibility(View.VISIBLE);
                            ll_forBlock.setVisibility(View.VISIBLE);
                            ll_forTown.setVisibility(View.GONE);
                            constraint_layout_SpinnerForUrban.setVisibility(View.GONE);
                            TeacherDataSource dataSource1 = new TeacherDataSource(AllSchoolsActivity.this);
                            dataSource1.open();
                            lstblock.clear();
                            // Blocks are queried with "R". The returned list replaces the field
                            // the previous list occupied.
                            lstblock=dataSource1.getBlockList_for_school(AreaType);
                            if(lstblock!=null && lstblock.size()>0){
                                arrayForBlock=new String[lstblock.size()+1];
                                arrayForBlock[0]="--select--";
                                for(int i=0;i<lstblock.size();i++){
                                    if(lstblock.get(i).getGeoRegion1Name()!=null) {

                                        arrayForBlock[i + 1] = lstblock.get(i).getGeoRegion1Name();
                                        hashMapforblock.put(lstblock.get(i).getGeoRegion1Name(), lstblock.get(i).getGeoRegion1Code());
                                    }else{
                                        arrayForBlock[i + 1] ="0";
                                        // Every unnamed block maps to the shared key "0" with code
                                        // "0".
                                        hashMapforblock.put("0", "0");
                                    }
                                }
                                ArrayAdapter<CharSequence> adapterForTown1 = new ArrayAdapter<CharSequence>(AllSchoolsActivity.this,android.R.layout.simple_spinner_item,arrayForBlock);
                                adapterForTown1.setDropDownViewResource(android.R.layout.simple_spinner_item);
                                sp_ForBlock.setAdapter(adapterForTown1);
                            }
                            List<AllSchool> lstSAllSchoolAccToDistrict = new ArrayList<AllSchool>();
                            if (AreaType.equalsIgnoreCase("R")) {
                                // AreaType is "R" on this path, so the rural district list is
                                // always read.
                                lstSAllSchoolAccToDistrict = dataSource1.getAllSchool("R", DistrictCode);
                            }
                            dataSource1.close();
                            LinearLayoutManager layoutManager1 = new LinearLayoutManager(AllSchoolsActivity.this);
                            recyclerview_total_school.setLayoutManager(layoutManager1);
                            RecyclerViewAdopterForTotalSchool eventAdapters = new RecyclerViewAdopterForTotalSchool(AllSchoolsActivity.this, lstSAllSchoolAccToDistrict, AreaType, Inspection,"","","","","NO","",Forwhat);
                            recyclerview_total_school.setAdapter(eventAdapters);
                            recyclerview_total_school.setHasFixedSize(true);
                            recyclerview_total_school.setItemAnimator(new DefaultItemAnimator());
                        } else if (radio_button_urban.isChecked()) {
                            AreaType = "U";
                            constraint_layout_SpinnerPanchayat.setVisibility(View.GONE);
                            constraint_layout_SpinnerForUrban.setVisibility(View.VISIBLE);
                            constraint_layout_SpinnerForRural.setVisibility(View.GONE);
                            ll_forTown.setVisibility(View.VISIBLE);
                            ll_forBlock.setVisibility(View.GONE);
                            TeacherDataSource dataSource1 = new TeacherDataSource(AllSchoolsActivity.this);
                            dataSource1.open();
                            lstblock.clear();
                            // Towns are queried with "U" and fill hashMapforTown.
                            lstblock=dataSource1.getBlockList_for_school(AreaType);
                            if(lstblock!=null && lstblock.size()>0){
                                arrayForTown=new String[lstblock.size()+1];
                                arrayForTown[0]="--select--";
                                for(int i=0;i<lstblock.size();i++){
                                    if(lstblock.get(i).getGeoRegion1Name()!=null) {
                                        arrayForTown[i + 1] = lstblock.get(i).getGeoRegion1Name();
                                        hashMapforTown.put(lstblock.get(i).getGeoRegion1Name(), lstblock.get(i).getGeoRegion1Code());
                                    }else{
                                        arrayForTown[i + 1] ="0";
                                        hashMapforTown.put("0", "0");
                                    }

                                }
                                ArrayAdapter<CharSequence> adapterForTown1 = new ArrayAdapter<CharSequence>(AllSchoolsActivity.this,android.R.layout.simple_spinner_item,arrayForTown);
                                adapterForTown1.setDropDownViewResource(android.R.layout.simple_spinner_item);
                                sp_ForTown.setAdapter(adapterForTown1);
                            }
                            List<AllSchool> lstSAllSchoolAccToDistrict = new ArrayList<AllSchool>();
                            // Urban schools of the district, read while the connection is still
                            // open.
                            lstSAllSchoolAccToDistrict = dataSource1.getAllSchool("U", DistrictCode);
                            dataSource1.close();
                            LinearLayoutManager layoutManager = new LinearLayoutManager(AllSchoolsActivity.this);
                            recyclerview_total_school.setLayoutManager(layoutManager);
                            RecyclerViewAdopterForTotalSchool eventAdapters = new RecyclerViewAdopterForTotalSchool(AllSchoolsActivity.this, lstSAllSchoolAccToDistrict, AreaType, Inspection,"","","","","NO","",Forwhat);
                            recyclerview_total_school.setAdapter(eventAdapters);
                            recyclerview_total_school.setItemAnimator(new DefaultItemAnimator());
                            eventAdapters.notifyDataSetChanged();
                        }
                    }
                });
                // Town spinner: a real town fills wards and lists that town's schools; the
                // placeholder lists all urban schools of the district and hides the ward row.
                sp_ForTown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        if (sp_ForTown.getSelectedItem().toString() != null && !sp_ForTown.getSelectedItem().toString().equalsIgnoreCase("--select--")) {
                            ll_forWard.setVisibility(View.VISIBLE);
                            if (sp_ForTown.getSelectedItem().toString() != null) {
                                TownId = hashMapforTown.get(sp_ForTown.getSelectedItem().toString());
                            }
                            TeacherDataSource datasource = new TeacherDataSource(AllSchoolsActivity.this);
                            datasource.open();
                            List<AllSchool> wardList = datasource.getwardlist(TownId);
                            // Both the ward list and the town's schools are read on one
                            // connection.
                            List<AllSchool> allschoolBytownid = datasource.getAllSchoolAcctoTownId(TownId);
                            datasource.close();
                            if (wardList != null && wardList.size() > 0) {
                                arrayForWard = new String[wardList.size() + 1];
                                arrayForWard[0] = "--select--";
                                for (int i = 0; i < wardList.size(); i++) {
                                    arrayForWard[i + 1] = wardList.get(i).getGeoRegion2Name();
                                    hashMapforWard.put(wardList.get(i).getGeoRegion2Name(), wardList.get(i).getGeoRegion2Code());
                                }

                                ArrayAdapter<CharSequence> adapterForTown = new ArrayAdapter<CharSequence>(AllSchoolsActivity.this, android.R.layout.simple_spinner_item, arrayForWard);
                                adapterForTown.setDropDownViewResource(android.R.layout.simple_spinner_item);
                                sp_Forward.setAdapter(adapterForTown);
                            }
                            // No rows for the town leaves the previous list visible.
                            if (allschoolBytownid != null && allschoolBytownid.size() > 0) {
                                LinearLayoutManager layoutManager = new LinearLayoutManager(AllSchoolsActivity.this);
                                recyclerview_total_school.setLayoutManager(layoutManager);
                                RecyclerViewAdopterForTotalSchool eventAdapters = new RecyclerViewAdopterForTotalSchool(AllSchoolsActivity.this, allschoolBytownid, AreaType, Inspection,"","","","","NO","",Forwhat);
                                recyclerview_total_school.setAdapter(eventAdapters);
                                recyclerview_total_school.setItemAnimator(new DefaultItemAnimator());
                                eventAdapters.notifyDataSetChanged();
                            }
                        } else {
                            TeacherDataSource dataSource1 = new TeacherDataSource(AllSchoolsActivity.this);
                            dataSource1.open();
                            // The placeholder fallback refills the shared district field with
                            // urban schools.
                            lstSchoolAccToDistrict = dataSource1.getAllSchool("U", DistrictCode);
                            dataSource1.close();
                            LinearLayoutManager layoutManager = new LinearLayoutManager(AllSchoolsActivity.this);
                            recyclerview_total_school.setLayoutManager(layoutManager);
                            RecyclerViewAdopterForTotalSchool eventAdapters = new RecyclerViewAdopterForTotalSchool(AllSchoolsActivity.this, lstSchoolAccToDistrict, AreaType, Inspection,"","","","","NO","",Forwhat);
                            recyclerview_total_school.setAdapter(eventAdapters);
                            recyclerview_total_school.setItemAnimator(new DefaultItemAnimator());
                            eventAdapters.notifyDataSetChanged();
                            ll_forWard.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

                // Ward spinner: a real ward lists its schools through the panchayat-id query; the
                // placeholder lists the whole town.
                sp_Forward.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        if (sp_Forward.getSelectedItem().toString() != null && !sp_Forward.getSelectedItem().toString().equalsIgnoreCase("--select--")) {
                            wardId = hashMapforWard.get(sp_Forward.getSelectedItem().toString());
                            TeacherDataSource dataSource1 = new TeacherDataSource(AllSchoolsActivity.this);
                            dataSource1.open();
                            List<AllSchool> allschoolBytownid = dataSource1.getAllSchoolAcctopanchayatId(wardId);
                            dataSource1.close();
                            if (allschoolBytownid != null && allschoolBytownid.size() > 0) {
                                LinearLayoutManager layoutManager = new LinearLayoutManager(AllSchoolsActivity.this);
                                recyclerview_total_school.setLayoutManager(layoutManager);
                                RecyclerViewAdopterForTotalSchool eventAdapters = new RecyclerViewAdopterForTotalSchool(AllSchoolsActivity.this, allschoolBytownid, AreaType, Inspection,"","","","","NO","",Forwhat);
                                recyclerview_total_school.setAdapter(eventAdapters);
                                recyclerview_total_school.setItemAnimator(new DefaultItemAnimator());
                                eventAdapters.notifyDataSetChanged();
                            }

                        } else {
                            // The town code is read again from the town spinner's current label.
                            if (sp_ForTown.getSelectedItem() != null && sp_ForTown.getSelectedItem().toString() != null) {
                                TownId = hashMapforTown.get(sp_ForTown.getSelectedItem().toString());
                            }
                            TeacherDataSource dataSource1 = new TeacherDataSource(AllSchoolsActivity.this);
                            dataSource1.open();
                            List<AllSchool> allschoolBytownid = dataSource1.getAllSchoolAcctoTownId(TownId);
                            dataSource1.close();
                            LinearLayoutManager layoutManager = new LinearLayoutManager(AllSchoolsActivity.this);
                            recyclerview_total_school.setLayoutManager(layoutManager);
                            RecyclerViewAdopterForTotalSchool eventAdapters = new RecyclerViewAdopterForTotalSchool(AllSchoolsActivity.this, allschoolBytownid, AreaType, Inspection,"","","","","NO","",Forwhat);
                            recyclerview_total_school.setAdapter(eventAdapters);
                            recyclerview_total_school.setItemAnimator(new DefaultItemAnimator());
                            eventAdapters.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                // Block spinner: a real block fills gram panchayats from the ward query and lists
                // the block's schools; the placeholder hides the lower panels and lists all rural
                // schools.
                sp_ForBlock.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        if (sp_ForBlock.getSelectedItem().toString() != null && !sp_ForBlock.getSelectedItem().toString().equalsIgnoreCase("--select--")) {
                            BlockId = hashMapforblock.get(sp_ForBlock.getSelectedItem().toString());
                            TeacherDataSource datasource = new TeacherDataSource(AllSchoolsActivity.this);
                            datasource.open();
                            List<AllSchool> wardList = datasource.getwardlist(BlockId);
                            if (wardList != null && wardList.size() > 0) {
                                // The gram panchayat row shows only when the block has entries.
                                ll_forGramPanchayat.setVisibility(View.VISIBLE);
                                arrayForGramPavchayat = new String[wardList.size() + 1];
                                arrayForGramPavchayat[0] = "--select--";
                                for (int i = 0; i < wardList.size(); i++) {
                                    arrayForGramPavchayat[i + 1] = wardList.get(i).getGeoRegion2Name();
                                    hashMapforGramPavchayat.put(wardList.get(i).getGeoRegion2Name(), wardList.get(i).getGeoRegion2Code());
                                }

                                ArrayAdapter<CharSequence> adapterForTown = new ArrayAdapter<CharSequence>(AllSchoolsActivity.this, android.R.layout.simple_spinner_item, arrayForGramPavchayat);
                                adapterForTown.setDropDownViewResource(android.R.layout.simple_spinner_item);
                                sp_ForGramPanchayat.setAdapter(adapterForTown);
                            }
                            // The block code is used with the town-code query, read before the
                            // connection closes.
                            List<AllSchool> allschoolBytownid = datasource.getAllSchoolAcctoTownId(BlockId);
                            datasource.close();
                            if (allschoolBytownid != null && allschoolBytownid.size() > 0) {
                                recyclerview_total_school.setVisibility(View.VISIBLE);
                                LinearLayoutManager layoutManager = new LinearLayoutManager(AllSchoolsActivity.this);
                                recyclerview_total_school.setLayoutManager(layoutManager);
                                RecyclerViewAdopterForTotalSchool eventAdapters = new RecyclerViewAdopterForTotalSchool(AllSchoolsActivity.this, allschoolBytownid, AreaType, Inspection,"","","","","NO","",Forwhat);
                                recyclerview_total_school.setAdapter(eventAdapters);
                                recyclerview_total_school.setItemAnimator(new DefaultItemAnimator());
                                eventAdapters.notifyDataSetChanged();
                            }
                        } else {
                            // Hiding both lower panels keeps a stale choice out of view when the
                            // user returns to the placeholder.
                            ll_forGramPanchayat.setVisibility(View.GONE);
                            constraint_layout_SpinnerPanchayat.setVisibility(View.GONE);
                            TeacherDataSource dataSource1 = new TeacherDataSource(AllSchoolsActivity.this);
                            dataSource1.open();
                            lstSchoolAccToDistrict = dataSource1.getAllSchool("R", DistrictCode);
                            dataSource1.getSA05Details().getUserType_Id();
                            dataSource1.close();
                            LinearLayoutManager layoutManager = new LinearLayoutManager(AllSchoolsActivity.this);
                            recyclerview_total_school.setLayoutManager(layoutManager);
                            RecyclerViewAdopterForTotalSchool eventAdapters = new RecyclerViewAdopterForTotalSchool(AllSchoolsActivity.this, lstSchoolAccToDistrict, AreaType, Inspection,"","","","","NO","",Forwhat);
                            recyclerview_total_school.setAdapter(eventAdapters);
                            recyclerview_total_school.setItemAnimator(new DefaultItemAnimator());
                            eventAdapters.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                // Gram panchayat spinner: a real entry fills the panchayat spinner and lists its
                // schools; the placeholder hides that panel and lists the block.
                sp_ForGramPanchayat.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        String strgrampnchayt = sp_ForGramPanchayat.getSelectedItem().toString();
                        if (strgrampnchayt != null && !sp_ForGramPanchayat.getSelectedItem().toString().equalsIgnoreCase("--select--")) {
                            panchayatId = hashMapforGramPavchayat.get(sp_ForGramPanchayat.getSelectedItem().toString());
                            TeacherDataSource datasource = new TeacherDataSource(AllSchoolsActivity.this);
                            datasource.open();
                            // The third-level entries are keyed by the gram panchayat code.
                            List<AllSchool> panchayatList = datasource.getPanchayatList(panchayatId);
                            if (panchayatList != null && panchayatList.size() > 0) {
                                constraint_layout_SpinnerPanchayat.setVisibility(View.VISIBLE);
                                arrayForPanchayat = new String[panchayatList.size() + 1];
                                arrayForPanchayat[0] = "--select--";
                                for (int i = 0; i < panchayatList.size(); i++) {
                                    arrayForPanchayat[i + 1] = panchayatList.get(i).getGeoRegion3Name();
                                    hashmapForPanchayat.put(panchayatList.get(i).getGeoRegion3Name(), panchayatList.get(i).getGeoRegion3Code());
                                }

                                ArrayAdapter<CharSequence> adapterForTown = new ArrayAdapter<CharSequence>(AllSchoolsActivity.this, android.R.layout.simple_spinner_item, arrayForPanchayat);
                                adapterForTown.setDropDownViewResource(android.R.layout.simple_spinner_item);
                                sp_Forpanchayat.setAdapter(adapterForTown);
                            }
                            // The gram panchayat code drives the panchayat-id school query.
                            List<AllSchool> allschoolBytownid = datasource.getAllSchoolAcctopanchayatId(panchayatId);
                            datasource.close();
                            if (allschoolBytownid != null && allschoolBytownid.size() > 0) {
                                LinearLayoutManager layoutManager = new LinearLayoutManager(AllSchoolsActivity.this);
                                recyclerview_total_school.setLayoutManager(layoutManager);
                                RecyclerViewAdopterForTotalSchool eventAdapters = new RecyclerViewAdopterForTotalSchool(AllSchoolsActivity.this, allschoolBytownid, AreaType, Inspection,"","","","","NO","",Forwhat);
                                recyclerview_total_school.setAdapter(eventAdapters);
                                recyclerview_total_school.setItemAnimator(new DefaultItemAnimator());
                                eventAdapters.notifyDataSetChanged();
                            }

                        } else {
                            constraint_layout_SpinnerPanchayat.setVisibility(View.GONE);
                            // The block code is re-read for the block-level fallback.
                            if (sp_ForBlock.getSelectedItem() != null && sp_ForBlock.getSelectedItem().toString() != null) {
                                BlockId = hashMapforblock.get(sp_ForBlock.getSelectedItem().toString());
                            }
                            TeacherDataSource dataSource1 = new TeacherDataSource(AllSchoolsActivity.this);
                            dataSource1.open();
                            List<AllSchool> allschoolBypanchayatIdNew = dataSource1.getAllSchoolAcctoTownId(BlockId);
                            dataSource1.close();
                            if (allschoolBypanchayatIdNew != null && allschoolBypanchayatIdNew.size() > 0) {
                                recyclerview_total_school.setVisibility(View.VISIBLE);
                                LinearLayoutManager layoutManager = new LinearLayoutManager(AllSchoolsActivity.this);
                                recyclerview_total_school.setLayoutManager(layoutManager);
                                RecyclerViewAdopterForTotalSchool eventAdapters = new RecyclerViewAdopterForTotalSchool(AllSchoolsActivity.this, allschoolBypanchayatIdNew, AreaType, Inspection,"","","","","NO","",Forwhat);
                                recyclerview_total_school.setAdapter(eventAdapters);
                                recyclerview_total_school.setItemAnimator(new DefaultItemAnimator());
                                eventAdapters.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

                // Panchayat spinner: a real entry uses the New panchayat query; the placeholder
                // falls back to the gram panchayat's schools.
                sp_Forpanchayat.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        if (sp_Forpanchayat.getSelectedItem().toString() != null && !sp_Forpanchayat.getSelectedItem().toString().equalsIgnoreCase("--select--")) {
                            String strPanchayat = hashmapForPanchayat.get(sp_Forpanchayat.getSelectedItem().toString());
                            TeacherDataSource dataSource1 = new TeacherDataSource(AllSchoolsActivity.this);
                            dataSource1.open();
                            // Third-level code from hashmapForPanchayat.
                            List<AllSchool> allschoolBypanchayatIdNew = dataSource1.getAllSchoolAcctopanchayatIdNew(strPanchayat);
                            dataSource1.close();
                            if (allschoolBypanchayatIdNew != null && allschoolBypanchayatIdNew.size() > 0) {
                                LinearLayoutManager layoutManager = new LinearLayoutManager(AllSchoolsActivity.this);
                                recyclerview_total_school.setLayoutManager(layoutManager);
                                RecyclerViewAdopterForTotalSchool eventAdapters = new RecyclerViewAdopterForTotalSchool(AllSchoolsActivity.this, allschoolBypanchayatIdNew, AreaType, Inspection,"","","","","NO","",Forwhat);
                                recyclerview_total_school.setAdapter(eventAdapters);
                                recyclerview_total_school.setItemAnimator(new DefaultItemAnimator());
                                eventAdapters.notifyDataSetChanged();
                            }

                        } else {
                            // The gram panchayat code is re-read so the fallback lists the parent
                            // level.
                            if (sp_ForGramPanchayat.getSelectedItem() != null && sp_ForGramPanchayat.getSelectedItem().toString() != null) {
                                panchayatId = hashMapforGramPavchayat.get(sp_ForGramPanchayat.getSelectedItem().toString());
                            }
                            TeacherDataSource dataSource1 = new TeacherDataSource(AllSchoolsActivity.this);
                            dataSource1.open();
                            List<AllSchool> allschoolBypanchayatId = dataSource1.getAllSchoolAcctopanchayatId(panchayatId);
                            dataSource1.close();
                            if (allschoolBypanchayatId != null && allschoolBypanchayatId.size() > 0) {
                                LinearLayoutManager layoutManager = new LinearLayoutManager(AllSchoolsActivity.this);
                                recyclerview_total_school.setLayoutManager(layoutManager);
                                RecyclerViewAdopterForTotalSchool eventAdapters = new RecyclerViewAdopterForTotalSchool(AllSchoolsActivity.this, allschoolBypanchayatId, AreaType, Inspection,"","","","","NO","",Forwhat);
                                recyclerview_total_school.setAdapter(eventAdapters);
                                recyclerview_total_school.setItemAnimator(new DefaultItemAnimator());
                                eventAdapters.notifyDataSetChanged();
                            }

                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }


        }
    }
	/**
	 * Binds the view fields from the layout that onCreate sets just before this call. findViewById
	 * searches only that layout, so this must run after setContentView.
	 */
	private void findViewByIds() {
		tv_TotalSchool = findViewById(R.id.tv_TotalSchool);
		sp_Forpanchayat = findViewById(R.id.sp_Forpanchayat);
		constraint_layout_SpinnerPanchayat = findViewById(R.id.constraint_layout_SpinnerPanchayat);
		constraint_layout_radio_button = findViewById(R.id.constraint_layout_radio_button);
		recyclerview_total_school = findViewById(R.id.recyclerview_total_school);
		radio_group = findViewById(R.id.radio_group);
		radio_button_rular = findViewById(R.id.radio_button_rular);
		radio_button_urban = findViewById(R.id.radio_button_urban);
		for_welcomepersonname = findViewById(R.id.for_welcomepersonname);
		tv_or = findViewById(R.id.tv_or);
		constraint_layout_SpinnerForRural = findViewById(R.id.constraint_layout_SpinnerForRural);
		constraint_layout_SpinnerForVillage = findViewById(R.id.constraint_layout_SpinnerForVillage);
		constraint_layout_SpinnerForUrban = findViewById(R.id.constraint_layout_SpinnerForUrban);
		constraint_layout_SpinnerForBlock = findViewById(R.id.constraint_layout_SpinnerForBlock);
		constraint_layout_SpinnerTown = findViewById(R.id.constraint_layout_SpinnerTown);
		sp_ForBlock = findViewById(R.id.sp_ForBlock);
		sp_ForGramPanchayat = findViewById(R.id.sp_ForGramPanchayat);
		sp_ForVillage = findViewById(R.id.sp_ForVillage);
		sp_ForTown = findViewById(R.id.sp_ForTown);
		sp_Forward = findViewById(R.id.sp_Forward);
		ll_forTown = findViewById(R.id.ll_forTown);
		ll_forWard = findViewById(R.id.ll_forWard);
		ll_forBlock = findViewById(R.id.ll_forBlock);
		ll_forGramPanchayat = findViewById(R.id.ll_forGramPanchayat);
		u_dias_code_mobile_no_search = findViewById(R.id.u_dias_code_mobile_no_search);
		iv_search = findViewById(R.id.iv_search);
		ll_u_Dias = findViewById(R.id.ll_u_Dias);
		ll_block_level = findViewById(R.id.ll_block_level);
		heading_for_block_level = findViewById(R.id.heading_for_block_level);
		tv_block_name_for_block_level = findViewById(R.id.tv_block_name_for_block_level);
		ll_nagar_level = findViewById(R.id.ll_nagar_level);
		heading_for_nagar_level = findViewById(R.id.heading_for_nagar_level);
		tv_block_name_for_nagar_level = findViewById(R.id.tv_block_name_for_nagar_level);
		for_welcomepersonname = findViewById(R.id.for_welcomepersonname);
		forpersonDistrict = findViewById(R.id.forpersonDistrict);
		forpersonschool = findViewById(R.id.forpersonschool);
		radio_groupForSearch = findViewById( R.id.radio_groupForSearch );
		radio_button_UDIAS = findViewById( R.id.radio_button_UDIAS );
		radio_button_SchoolName = findViewById( R.id.radio_button_SchoolName );
	}

	/**
	 * Stores the chosen language through LanguageUtils using both this activity and its base
	 * context, then finishes this screen.
	 */
	private void languageToggle(String selectedLanguageCode) {
		LanguageUtils.setSelectedLanguage(this, getBaseContext(), selectedLanguageCode);
		finish();
	}

	/**
	 * Returns true only when Play services report SUCCESS. A user-resolvable error shows the
	 * library's dialog with request code 1000 and returns false; any other error shows a toast,
	 * finishes the activity and returns false.
	 */
	private boolean checkPlayServices() {
		GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
		int resultCode = apiAvailability.isGooglePlayServicesAvailable(this);
		if (resultCode != ConnectionResult.SUCCESS) {
			if (apiAvailability.isUserResolvableError(resultCode)) {
				apiAvailability.getErrorDialog(this, resultCode, 1000).show();
			} else {
				Toast.makeText(getApplicationContext(), "This device is not supported.", Toast.LENGTH_LONG).show();
				finish();
			}
			return false;
		}
		return true;
	}
	/**
	 * Phase5 is in the list below although onCreate has no Phase5 branch, so a Phase5 screen runs
	 * the default branch yet still goes back to the dashboard.
	 */
	@Override
	public void onBackPressed() {
		// The survey dashboard's own modes go back to it; the others return to their caller.
		if (Forwhat != null && (Forwhat.equalsIgnoreCase("Phase3") || Forwhat.equalsIgnoreCase("AidedSchoolSurvay")
				|| Forwhat.equalsIgnoreCase("AWC") || Forwhat.equalsIgnoreCase("Phase5"))) {
			startActivity(new Intent(AllSchoolsActivity.this, DashboardForKayakalpItrt.class));
		}
		// finish runs after startActivity, so this screen leaves the back stack in both cases.
		finish();
	}

	/**
	 * Routes the home arrow enabled in onCreate through onBackPressed, so it follows the same mode
	 * rule. Every item returns true, including items not handled here.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				onBackPressed();
		}
		return true;
	}
	/**
	 * Background fetch from the Inspection API. The query depends on MODE, and onPostExecute
	 * parses the JSON by MODE to either fill a school list or fill one region spinner and its
	 * name-to-code map. As a non-static inner class it reads and writes the activity's fields; the
	 * context field is the activity passed in.
	 */
	public class ThreadForInspectionData extends AsyncTask<Void, Long, Object> {
		/**
		 * AreaType here hides the activity field of the same name, so the task uses the value
		 * given to its constructor.
		 */
		String MODE, AreaType;
		ProgressDialog progressDialog;
		AllSchoolsActivity context;
		String id;
		/**
		 * Set by any caught exception. While it is true, onPostExecute treats the result as failed
		 * whatever its text.
		 */
		boolean isServerConnectionFailed = false;
		String District_ID, queryString;

		/**
		 * Constructor for the modes keyed on the user's district or designation; id stays null.
		 */
		public ThreadForInspectionData(AllSchoolsActivity context, String MODE, String AreaType) {
			this.context = context;
			this.MODE = MODE;
			this.AreaType = AreaType;
		}

		/**
		 * Constructor for the modes that need a parent code, namely the block, panchayat, town or
		 * ward id.
		 */
		public ThreadForInspectionData(AllSchoolsActivity context, String MODE, String AreaType, String id) {
			this.context = context;
			this.id = id;
			this.MODE = MODE;
			this.AreaType = AreaType;
		}

		/**
		 * Shows a non-cancellable horizontal progress dialog on the UI thread before the request.
		 * The district save in onPostExecute later sets its maximum and progress.
		 */
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			progressDialog = new ProgressDialog(context);
			progressDialog.setMessage(context.getResources().getString(R.string.please_wait));
			progressDialog.setCancelable(false);
			progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			progressDialog.setIndeterminate(false);
			progressDialog.show();
		}

		/**
		 * Builds the query for MODE and calls the API on the worker thread. The result starts as
		 * "ServerSideException". A connection error replaces it with the exception message or "No
		 * Internet Connectivity"; other failures leave it and only set the flag.
		 */
		@Override
		protected Object doInBackground(Void... voids) {
			Object response = "ServerSideException";
			// Fall back to the stored API URL when none is set
			if (CallWebApi.url == null || CallWebApi.url.equalsIgnoreCase(""))
				CallWebApi.url = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE).getString("URL", null);
			// Only the access token, which defaults to "0", is sent with the request.
			SharedPreferences preferencesDeviceId = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
			preferencesDeviceId.getString("DeviceID", "-1");
			String accessToken = preferencesDeviceId.getString("AccessToken", "0");
			try {
				// Opened to read the stored user, whose district and designation ids go into the
				// query.
				TeacherDataSource objTeacherDataSource = new TeacherDataSource(context);
				objTeacherDataSource.open();
				User u = objTeacherDataSource.getSA05Details();
				// For example, MODE "GetWardAccToTown" with id "T12" builds
				// "mode=GetWardAccToTown&TownID=T12". Any MODE not listed, including
				// GetSchoolsAccToDistrict, gets the user's district id and this task's AreaType.
				if (MODE != null && MODE.equalsIgnoreCase("GetPreviousInspection"))
					queryString = "mode=" + MODE + "&DesignationID=" + u.getDesignation_Id() + "&AreaType=" + AreaType;
				else if (MODE != null && MODE.equalsIgnoreCase("GetBlocksAccToDistrict"))
					queryString = "mode=" + MODE + "&District_ID=" + u.getDistrict_Id();
				else if (MODE != null && MODE.equalsIgnoreCase("GetPanchayatAccToBlock"))
					queryString = "mode=" + MODE + "&BlockID=" + id;
				else if (MODE != null && MODE.equalsIgnoreCase("GetSchoolAccToPanchayat"))
					queryString = "mode=" + MODE + "&PanchayatID=" + id;
				else if (MODE != null && MODE.equalsIgnoreCase("GetTownAccToDistrict"))
					queryString = "mode=" + MODE + "&District_ID=" + u.getDistrict_Id();
				else if (MODE != null && MODE.equalsIgnoreCase("GetWardAccToTown"))
					queryString = "mode=" + MODE + "&TownID=" + id;
				else if (MODE != null && MODE.equalsIgnoreCase("GetSchoolAccToWard"))
					queryString = "mode=" + MODE + "&Ward_Id=" + id;
				else
					queryString = "mode=" + MODE + "&District_ID=" + u.getDistrict_Id() + "&AreaType=" + AreaType;

				// Sent to the "Inspection" endpoint. The call blocks this worker thread until a
				// response arrives or an exception is thrown.
				response = CallWebApi.callWebApiWihQueryString("Inspection", queryString, accessToken);
			} catch (ClientProtocolException e) {
				e.printStackTrace();
				isServerConnectionFailed = true;
			} catch (UnknownHostException | SocketException | SocketTimeoutException e) {
				e.printStackTrace();
				isServerConnectionFailed = true;
				if (AndroidUtils.checkYourMobileDataConnection(context)) {
					response = e.getMessage();
				} else
					response = "No Internet Connectivity";
			} catch (IOException e) {
				isServerConnectionFailed = true;
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
				isServerConnectionFailed = true;
			}
			return response;
		}



		/**
		 * Runs on the UI thread and dismisses the dialog first. A result is accepted only when the
		 * flag is clear, the text is not "[]", and it contains neither "ResponseError" nor "timed
		 * out"; a rejected result shows an empty list. Any exception is shown as a toast and
		 * written to the local error log.
		 */
		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);

			if (progressDialog != null) {
				progressDialog.dismiss();
			}

			try {

				if (result != null
						&& !isServerConnectionFailed
						&& !result.toString().equalsIgnoreCase("[]")
						&& !result.toString().contains(
						"ResponseError")
						&& !result.toString().contains("timed out")) {
					String json = (String) result;

					// The four school modes share this block. The block, panchayat, town and ward
					// modes fall through to the chain below instead.
					if ( (MODE != null && MODE.equalsIgnoreCase("GetSchoolsAccToDistrict")) || MODE.equalsIgnoreCase("GetPreviousInspection") || MODE.equalsIgnoreCase("GetSchoolAccToPanchayat") || MODE.equalsIgnoreCase("GetSchoolAccToWard")) {


						if (MODE.equalsIgnoreCase("GetSchoolAccToPanchayat")) {

							try {
								// A parse failure shows a toast and keeps the field's previous
								// value, which is then shown again if it has rows.
								lstSchoolAccToGramPanchayat = AllSchool.getListFromServerJson(json);
							} catch (Exception e) {
								e.printStackTrace();
								Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
							}


							if (lstSchoolAccToGramPanchayat != null && lstSchoolAccToGramPanchayat.size() > 0) {

								LinearLayoutManager layoutManager = new LinearLayoutManager(AllSchoolsActivity.this);
								recyclerview_total_school.setLayoutManager(layoutManager);

								RecyclerViewAdopterForTotalSchool visitorAdapter = new RecyclerViewAdopterForTotalSchool(AllSchoolsActivity.this,lstSchoolAccToGramPanchayat,AreaType,Inspection,"","","","","NO","",Forwhat);
								recyclerview_total_school.setAdapter(visitorAdapter);
								recyclerview_total_school.setItemAnimator(new DefaultItemAnimator());
								visitorAdapter.notifyDataSetChanged();


							}
						}

						else if (MODE.equalsIgnoreCase("GetSchoolAccToWard")) {

							try{
								// Same as the panchayat path, using the ward list field.
								lstSchoolAccToWard = AllSchool.getListFromServerJson(json);
							}
							catch (Exception e){
								e.printStackTrace();
								Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
							}

							if (lstSchoolAccToWard != null && lstSchoolAccToWard.size() > 0) {

								LinearLayoutManager layoutManager = new LinearLayoutManager(AllSchoolsActivity.this);
								recyclerview_total_school.setLayoutManager(layoutManager);

								RecyclerViewAdopterForTotalSchool visitorAdapter = new RecyclerViewAdopterForTotalSchool(AllSchoolsActivity.this,lstSchoolAccToWard,AreaType,Inspection,"","","","","NO","",Forwhat);
								recyclerview_total_school.setAdapter(visitorAdapter);
								recyclerview_total_school.setItemAnimator(new DefaultItemAnimator());
								visitorAdapter.notifyDataSetChanged();


							}
						}

						else {

							try {
								// GetSchoolsAccToDistrict and GetPreviousInspection land here, and
								// only this path writes to the local table.
								lstSchoolAccToDistrict = AllSchool.getListFromServerJson(json);
							} catch (Exception e) {
								e.printStackTrace();
								Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
							}

							if (lstSchoolAccToDistrict != null && lstSchoolAccToDistrict.size() > 0) {

								// Progress runs from 1 to the list size. For example, 250 schools
								// give a maximum of 250.
								progressDialog.setMax(lstSchoolAccToDistrict.size());
								TeacherDataSource teacherDataSourceObj = new TeacherDataSource(AllSchoolsActivity.this);
								teacherDataSourceObj.open();

								//deleting the existing data
								if (AreaType.equalsIgnoreCase("R")) {
									// Rows for this area type and district are deleted before the
									// loop so the table reflects only this download.
									teacherDataSourceObj.deletetbl_AllSchool(AreaType,DistrictCode);
								} else {
									teacherDataSourceObj.deletetbl_AllSchool(AreaType,DistrictCode);
								}


								for (int i = 0; i < lstSchoolAccToDistrict.size(); i++) {

									// The block (or town) code is the first 6 characters of the school code, the panchayat (or ward) code the first 8
									String block_code_5_charctr = lstSchoolAccToDistrict.get(i).getSchoolCode().substring(0, 6);
									// For example, school code "0912345678" gives "091234" and
									// "09123456". A code shorter than 8 characters makes substring
									// throw, which ends the loop and goes to the outer catch.
									String Panchayath_code_8_charctr = lstSchoolAccToDistrict.get(i).getSchoolCode().substring(0, 8);


									// Rural rows store the prefixes as block and nyaya panchayat
									// codes with UnR "R"; urban rows store them as town and ward
									// codes with UnR "U".
									if (AreaType.equalsIgnoreCase("R")) {
										lstSchoolAccToDistrict.get(i).setBlockCode(block_code_5_charctr);
										lstSchoolAccToDistrict.get(i).setNyayaPanchayat_Code(Panchayath_code_8_charctr);
										lstSchoolAccToDistrict.get(i).setUnR("R");
									} else {
										lstSchoolAccToDistrict.get(i).setTownCode(block_code_5_charctr);
										lstSchoolAccToDistrict.get(i).setWardCode(Panchayath_code_8_charctr);
										lstSchoolAccToDistrict.get(i).setUnR("U");
									}

									progressDialog.setProgress(i + 1);

									if (teacherDataSourceObj.getSchoolaccordingtoschoolcode((lstSchoolAccToDistrict.get(i).getSchoolCode())) > 0) {
										teacherDataSourceObj.insertAllschoolData(lstSchoolAccToDistrict.get(i));
										progressDialog.setMessage((i + 1) + "/" + lstSchoolAccToDistrict.size() + "School download");
									}
								}

								// After saving, the list shown is read back from the database
								// rather than taken from the parsed list, so it shows exactly the
								// stored rows.
								List<AllSchool> lstSchoolForHomeutil = new ArrayList<AllSchool>();
								if (AreaType.equalsIgnoreCase("R")) {
									lstSchoolForHomeutil = teacherDataSourceObj.getAllSchool("R",DistrictCode);
								} else {
									lstSchoolForHomeutil = teacherDataSourceObj.getAllSchool("U",DistrictCode);
								}
								teacherDataSourceObj.close();

								LinearLayoutManager layoutManager = new LinearLayoutManager(AllSchoolsActivity.this);
								recyclerview_total_school.setLayoutManager(layoutManager);

								RecyclerViewAdopterForTotalSchool visitorAdapter = new RecyclerViewAdopterForTotalSchool(AllSchoolsActivity.this,lstSchoolForHomeutil,AreaType,Inspection,"","","","","NO","",Forwhat);
								recyclerview_total_school.setAdapter(visitorAdapter);
								recyclerview_total_school.setItemAnimator(new DefaultItemAnimator());
								visitorAdapter.notifyDataSetChanged();

							}
						}

					}

					//Block
					if (MODE != null && MODE.equalsIgnoreCase("GetBlocksAccToDistrict")) {

						// Blocks are stored locally. If any block row exists, every fetched block
						// is updated; otherwise every fetched block is inserted. The choice is
						// made once for the whole list.
						List<Block> lstBlock = new ArrayList<Block>();
						try{
							lstBlock = Block.getListofBlockFromServerJson(json);
						}
						catch (Exception e){
							e.printStackTrace();
							Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
						}

						TeacherDataSource dataSourceTeacher = new TeacherDataSource(AllSchoolsActivity.this);
						dataSourceTeacher.open();

						List<Block> lstBlocks = dataSourceTeacher.getBlockList();

						if (lstBlocks != null && lstBlocks.size() > 0) {

							for (Block v : lstBlock) {
								dataSourceTeacher.updateBlock(v);
							}
						}else{

							for (Block v : lstBlock) {
								dataSourceTeacher.insertBlock(v);
							}
						}
						dataSourceTeacher.close();


						if (lstBlock != null && lstBlock.size() > 0) {

							// Labels and map use the server's Block_Name and Block_ID fields, not
							// the region fields that the local path uses.
							arrayForBlock=new String[lstBlock.size() + 1];
							arrayForBlock[0]="--select--";
							for (int i = 0; i < lstBlock.size(); i++) {
								arrayForBlock[i+1]=lstBlock.get(i).getBlock_Name();
								hashMapforblock.put(lstBlock.get(i).getBlock_Name(),lstBlock.get(i).getBlock_ID());
							}

							// Server-filled spinners use the support dropdown layout for the item
							// and the platform dropdown layout for the rows.
							ArrayAdapter<String> adapter = new ArrayAdapter<String>(AllSchoolsActivity.this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, arrayForBlock);
							adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
							sp_ForBlock.setAdapter(adapter);
						}
					}
					else if (MODE != null && MODE.equalsIgnoreCase("GetPanchayatAccToBlock")) {


						// Gram panchayats are not stored locally; this path only fills the spinner
						// and map and shows the row.
						List<GramPanchayat> lstGramPanchayat = new ArrayList<GramPanchayat>();
						try{
							lstGramPanchayat = GramPanchayat.getListofGramPanchayatFromServerJson(json);
						}
						catch (Exception e){
							e.printStackTrace();
							Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
						}

						if (lstGramPanchayat != null && lstGramPanchayat.size() > 0) {

							ll_forGramPanchayat.setVisibility(View.VISIBLE);

							arrayForGramPavchayat=new String[lstGramPanchayat.size() + 1];
							arrayForGramPavchayat[0]="--select--";
							for (int i = 0; i < lstGramPanchayat.size(); i++) {
								arrayForGramPavchayat[i+1]=lstGramPanchayat.get(i).getPanchayat_Name();
								hashMapforGramPavchayat.put(lstGramPanchayat.get(i).getPanchayat_Name(),lstGramPanchayat.get(i).getPanchayat_ID());
							}

							ArrayAdapter<String> adapter = new ArrayAdapter<String>(AllSchoolsActivity.this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, arrayForGramPavchayat);
							adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
							sp_ForGramPanchayat.setAdapter(adapter);
						}
					}


					else if (MODE != null && MODE.equalsIgnoreCase("GetTownAccToDistrict")) {


						// Towns follow the same rule as blocks: update all when any town is
						// stored, insert all otherwise. This local list hides the lstTown field.
						List<Town> lstTown = new ArrayList<Town>();

						try{

							lstTown= Town.getListofTownFromServerJson(json);
						}
						catch (Exception e){
							e.printStackTrace();
							Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();

						}


						TeacherDataSource dataSourceTeacher = new TeacherDataSource(AllSchoolsActivity.this);
						dataSourceTeacher.open();

						List<Town> lstSavedTown = dataSourceTeacher.get_Data_tbl_Town();

						if (lstSavedTown != null && lstSavedTown.size() > 0) {


							for (Town v : lstTown) {
								dataSourceTeacher.updateTableAfterSavingDatatbl_Town(v);
							}

						} else {

							for (Town v : lstTown) {
								dataSourceTeacher.insert_tbl_Town(v);
							}
						}
						dataSourceTeacher.close();

						if (lstTown != null && lstTown.size() > 0) {

							ll_forTown.setVisibility(View.VISIBLE);

							arrayForTown=new String[lstTown.size() + 1];
							arrayForTown[0]="--select--";
							for (int i = 0; i < lstTown.size(); i++) {
								// A town without a name is left out of the map, and its label slot
								// stays null.
								if (lstTown.get(i).getTown_Name() != null) {
									arrayForTown[i + 1] = lstTown.get(i).getTown_Name();
									hashMapforTown.put(lstTown.get(i).getTown_Name(), lstTown.get(i).getTown_ID());
								}

							}

							ArrayAdapter<String> adapter = new ArrayAdapter<String>(AllSchoolsActivity.this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, arrayForTown);
							adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
							sp_ForTown.setAdapter(adapter);
						}
					}
					else	if (MODE != null && MODE.equalsIgnoreCase("GetWardAccToTown")) {


						// Wards are not stored locally; only the ward spinner and map are filled.
						List<Ward> lstWard=new ArrayList<Ward>();
						try{
							lstWard = Ward.getListOfWardFromServerJson(json);
						}
						catch (Exception e){
							e.printStackTrace();
							Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
						}


						if (lstWard != null && lstWard.size() > 0) {


							arrayForWard=new String[lstWard.size() + 1];
							arrayForWard[0]="--select--";
							for (int i = 0; i < lstWard.size(); i++) {
								arrayForWard[i+1]=lstWard.get(i).getWardName();
								hashMapforWard.put(lstWard.get(i).getWardName(),lstWard.get(i).getWardId());
							}

							ArrayAdapter<String> adapter = new ArrayAdapter<String>(AllSchoolsActivity.this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, arrayForWard);
							adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
							sp_Forward.setAdapter(adapter);
						}
					}

					else if (MODE != null && MODE.equalsIgnoreCase("")) {



					}
				}
				else {
					// A rejected or failed result replaces whatever list was shown with an empty
					// one.
					List<AllSchool> blankList=new ArrayList<>();

					LinearLayoutManager layoutManager = new LinearLayoutManager(AllSchoolsActivity.this);
					recyclerview_total_school.setLayoutManager(layoutManager);

					RecyclerViewAdopterForTotalSchool visitorAdapter = new RecyclerViewAdopterForTotalSchool(AllSchoolsActivity.this,blankList,AreaType,Inspection,"","","","","NO","",Forwhat);
					recyclerview_total_school.setAdapter(visitorAdapter);
					recyclerview_total_school.setItemAnimator(new DefaultItemAnimator());
					visitorAdapter.notifyDataSetChanged();


				}




			} catch (Exception e) {
				e.printStackTrace();
				Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
				Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
				// The error goes to the local log table: a row that select_tbl_LogPrerna matches
				// is updated, otherwise a new row is inserted.
				TeacherDataSource dataSource = new TeacherDataSource(AllSchoolsActivity.this);
				dataSource.open();
				LogPrerna logPrernaTbl = new LogPrerna();
				logPrernaTbl.setErrorMessage(e.getMessage());
				logPrernaTbl.setPerson_ID(PersonId_Main);
				logPrernaTbl.setExceptionType(e.getClass().toString());
				logPrernaTbl.setAppVersion(pInfo.versionName);
				logPrernaTbl.setClassName("AllSchoolsActivity");
				logPrernaTbl.setLoginMobile(LoginMobile_Main);
				logPrernaTbl.setDateTime(DateMain);
				logPrernaTbl.setMethodName("ThreadForInspectionData,onPostExecute");
				List<LogPrerna> lstLogPrerna = dataSource.select_tbl_LogPrerna(logPrernaTbl);
				if (lstLogPrerna!= null && lstLogPrerna.size() > 0) {

					dataSource.update_tbl_LogPrerna(logPrernaTbl);
				} else {
					dataSource.insert_into_tbl_LogPrerna(logPrernaTbl);
				}
				dataSource.close();

			}
		}

		/**
		 * Fetches schools for one UDISE code from the Inspection API and shows them with the
		 * code-lookup flags. It is declared inside ThreadForInspectionData, so creating one needs
		 * an outer task instance, and it writes the activity's lstForSchool.
		 */
		public class ThreadForSchoolDetailByUDIASCode extends AsyncTask<Void, Long, Object>
		{
			ProgressDialog progressDialog;
			boolean isServerConnectionFailed = false;
			AllSchoolsActivity context;
			String UDIASCode;
			Spinner spin_block;
			public HashMap<String, String> hashMapBlock = new HashMap<String, String>();


			String[] arrBlock;

			/**
			 * Keeps the activity and the code to query; the code is read in doInBackground.
			 */
			public ThreadForSchoolDetailByUDIASCode(AllSchoolsActivity context, String UDIASCode) {
				this.context = context;
				this.UDIASCode = UDIASCode;
			}
			/**
			 * Non-cancellable spinner-style dialog shown while the lookup runs.
			 */
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				progressDialog = new ProgressDialog(context);
				progressDialog.setMessage(context.getResources().getString(R.string.please_wait));
				progressDialog.setCancelable(false);
				progressDialog.show();
			}

			/**
			 * Calls GetSchoolAccToUDISE with an empty access token. Error handling matches the
			 * outer task, with a separate catch per connection exception.
			 */
			@Override
			protected Object doInBackground(Void... arg0) {
				Object ResultString = "ServerSideException";
				if (CallWebApi.url == null || CallWebApi.url.equalsIgnoreCase("")) {
					SharedPreferences currentURL = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
					CallWebApi.url = currentURL.getString("URL", null);
				}
				try {

					// For example, code "0912345678" yields the query
					// "mode=GetSchoolAccToUDISE&UDISE=0912345678".
					ResultString = CallWebApi.callWebApiWihQueryString(
							"Inspection", "mode=GetSchoolAccToUDISE&UDISE=" + UDIASCode, "");
				} catch (ClientProtocolException e) {
					e.printStackTrace();
					isServerConnectionFailed = true;

				} catch (UnknownHostException e) {
					e.printStackTrace();
					isServerConnectionFailed = true;
					if (AndroidUtils.checkYourMobileDataConnection(context)) {
						ResultString = e.getMessage();
					} else {
						ResultString = "No Internet Connectivity";
					}
				} catch (SocketException e) {
					e.printStackTrace();
					isServerConnectionFailed = true;
					if (AndroidUtils.checkYourMobileDataConnection(context)) {
						ResultString = e.getMessage();
					} else {
						ResultString = "No Internet Connectivity";
					}
				} catch (SocketTimeoutException e) {
					e.printStackTrace();
					isServerConnectionFailed = true;
					if (AndroidUtils.checkYourMobileDataConnection(context)) {
						ResultString = e.getMessage();
					} else {
						ResultString = "No Internet Connectivity";
					}
				} catch (IOException e) {
					isServerConnectionFailed = true;
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
					isServerConnectionFailed = true;
				}

				return ResultString;

			}

			/**
			 * Uses the same acceptance test as the outer task. On rejection nothing on screen
			 * changes, whereas the outer task shows an empty list.
			 */
			@Override
			protected void onPostExecute(Object result) {
				super.onPostExecute(result);

				if (progressDialog != null) {
					progressDialog.dismiss();
				}

				try {

					if (result != null
							&& !isServerConnectionFailed
							&& !result.toString().equalsIgnoreCase("[]")
							&& !result.toString().contains(
							"ResponseError")
							&& !result.toString().contains("timed out")) {
						// Uses toString instead of a cast, so any result type is turned into text
						// before parsing.
						String json = result.toString();

						try{
							// A parse failure shows a toast and keeps the previous lookup result,
							// which is then shown if it has rows.
							lstForSchool = AllSchool.getListFromServerJson(json);
						}
						catch (Exception e){
							e.printStackTrace();
							Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
						}

						if (lstForSchool != null && lstForSchool.size() > 0) {

							LinearLayoutManager layoutManager = new LinearLayoutManager(AllSchoolsActivity.this);
							recyclerview_total_school.setLayoutManager(layoutManager);

							// The adapter gets "Yes" and the search field's trimmed text as it
							// reads when the result arrives, which may differ from the UDIASCode
							// that was queried.
							RecyclerViewAdopterForTotalSchool visitorAdapter = new RecyclerViewAdopterForTotalSchool(AllSchoolsActivity.this,lstForSchool,AreaType,Inspection,"","","","","Yes",u_dias_code_mobile_no_search.getText().toString().trim(),Forwhat);
							recyclerview_total_school.setAdapter(visitorAdapter);
							recyclerview_total_school.setItemAnimator(new DefaultItemAnimator());
							visitorAdapter.notifyDataSetChanged();

						}
					}
				} catch (Exception e) {
					e.printStackTrace();
					Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();

				}
			}
		}
	}

}
