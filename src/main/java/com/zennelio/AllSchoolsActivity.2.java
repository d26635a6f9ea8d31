package com.zennelio;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.zennelio.Adapter.RecyclerViewAdopterForTotalSchool;
import com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCMandalWise;
import com.zennelio.Aided_Jr_High_School_Survey.AdapterForAidedSchool;
import com.zennelio.Aided_Jr_High_School_Survey.AidedAschool;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.exception.MyExceptionHandler;
import com.zennelio.entity.AllSchool;
import com.zennelio.entity.SearchableSpinner;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Lists schools, or tbl_AWCMandalWise rows in AWC mode, for the mode passed in the "Forwhat"
 * extra. Each mode wires its own controls in onCreate. These are free-text filtering of the
 * preloaded list and an exact code lookup behind the search icon. Some modes add an area cascade
 * (rural block, gram panchayat, third level; urban town, ward), and each level reloads the list
 * from TeacherDataSource.
 */
public class AllSchoolsActivity extends Activity {

    private RecyclerView recyclerview_total_school;
    ImageView iv_search;
    EditText u_dias_code_mobile_no_search;
    TextView tv_or;
    TextView tv_TotalSchool;

    private RadioGroup radio_group;
    private RadioButton radio_button_rular;
    private RadioButton radio_button_urban;
    private RadioButton radio_button_SchoolName;
    private RadioButton radio_button_UDIAS;
    private RadioGroup radio_groupForSearch;
    LinearLayout constraint_layout_SpinnerForRural;
    LinearLayout constraint_layout_SpinnerForUrban;
    LinearLayout constraint_layout_SpinnerPanchayat;
    /**
     * Spinner contents. Index 0 always holds the "--select--" placeholder, so spinner position p
     * maps to source-list index p - 1. A list of 3 regions gives an array of length 4.
     */
    String[] arrayForTown ;
    String[] arrayForGramPavchayat ;
    String[] arrayForWard ;
    String[] arrayForBlock ;
    String[] arrayForPanchayat ;
    SearchableSpinner sp_ForTown, sp_Forward;
    SearchableSpinner sp_ForGramPanchayat,sp_ForBlock,sp_Forpanchayat;
    LinearLayout ll_forTown;
    LinearLayout ll_forBlock;
    LinearLayout ll_forWard;
    LinearLayout ll_u_Dias;
    LinearLayout ll_forGramPanchayat;
    Bundle bundle;
    /**
     * "R" or "U" once an area radio has been picked. It is null before that, and is passed to
     * every adapter as it stands.
     */
    String AreaType;
    String wardId;
    String panchayatId;
    TextView for_welcomepersonname;
    TextView forpersonDistrict;
    TextView forpersonschool;
    String Inspection;
    PackageInfo pInfo;
    /**
     * Mode selector from the "Forwhat" extra. onCreate compares it, ignoring case, with "AWC",
     * "HMDCFFB", "Phase3" and "AidedSchoolSurvay". Anything else, including this default, takes
     * the final branch.
     */
    String Forwhat = "Kayakalp";
    String DistrictCode;
    /**
     * Each map goes from display name to region code and is filled as its spinner is built. Keys
     * are names, so two regions with the same name keep only the last code. Entries from earlier
     * loads are never removed, even after the spinner is rebuilt for the other area type.
     */
    HashMap<String, String> hashMapforblock = new HashMap<String, String>();
    HashMap<String, String> hashMapforGramPavchayat = new HashMap<String, String>();
    HashMap<String, String> hashmapForPanchayat = new HashMap<String, String>();
    HashMap<String, String> hashMapforTown = new HashMap<String, String>();
    HashMap<String, String> hashMapforWard = new HashMap<String, String>();
    List<AllSchool> lstSchoolAccToDistrict = new ArrayList<AllSchool>();
    /**
     * Both start empty and are set from the town and block maps when a spinner item is picked. A
     * name missing from its map leaves them null, and that null is passed to the queries.
     */
    String TownId = "";
    String BlockId = "";
    List<AidedAschool> lstOfAllAidedSchool = new ArrayList<AidedAschool>();
    List<AidedAschool> lstOfAllAidedSchoolForSearch = new ArrayList<AidedAschool>();
    List<AidedAschool> lstForAidedSchool = new ArrayList<AidedAschool>();
    List<AllSchool> lstForSchool = new ArrayList<AllSchool>();
    List<AllSchool> lstblock = new ArrayList<AllSchool>();
    List<AllSchool> lstOfAllSchoolMain = new ArrayList<AllSchool>();
    List<AllSchool> lstOfAllSchoolPhase3 = new ArrayList<AllSchool>();
    /**
     * Filter mode read by every TextWatcher in this class. They test contains("SchoolName") and
     * contains("UDIAS"), so any other value matches nothing and typing leaves an empty list.
     */
    String SearchBy = "UDIAS";
    LinearLayout constraint_layout_radio_button;
    /**
     * Shared result list for filtering. It is cleared and refilled in place on each edit, then
     * handed to a new adapter.
     */
    List<AllSchool> lstOfAllSchoolForSearch = new ArrayList<AllSchool>();
    List<tbl_AWCMandalWise> listOfAWCSchoolForSearch = new ArrayList<tbl_AWCMandalWise>();
    private List<tbl_AWCMandalWise> listOfAWCSchool = new ArrayList<tbl_AWCMandalWise>();
    /**
     * Filled from the stored user in onCreate. They stay "" when no user is stored.
     */
    String PersonId_Main = "";
    User userMain = new User();
    String LoginMobile_Main = "";
    String DateMain = "";
    /**
     * Builds the whole screen in one pass. It loads the stored user and all preloaded lists, reads
     * the extras, then takes exactly one branch by Forwhat. Each branch assigns its own listeners,
     * so a listener set in one branch never runs in another. All of this reruns if the activity is
     * created again.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_schools);
        // The handler applies to the whole process, not just this screen. Each new instance of
        // this activity replaces the previous handler.
        Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(getApplicationContext()));
        // The branches below dereference the view fields without null checks, so the fields must
        // be assigned here, before any branch runs.
        findViewByIds();
        // With the screen held in portrait, turning the device does not change orientation. The
        // queries and listener setup below therefore only run when the activity is created.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Some themes have no action bar, so every call on it is guarded.
        if(getActionBar() != null) {
            getActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
            getActionBar().setDisplayShowHomeEnabled(true);
            getActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // This connection supplies the header user and the three preloaded lists. It is closed in
        // the Phase3, aided and default branches, once the header text has been set.
        TeacherDataSource dataSourceSA05 = new TeacherDataSource(AllSchoolsActivity.this);
        dataSourceSA05.open();
        User sa05User = dataSourceSA05.getSA05Details();
       // All three lists are read before the mode is known. Each branch then uses only the one it
       // needs.
       lstOfAllSchoolMain=dataSourceSA05.getAllSchoolInitial();
        lstOfAllSchoolPhase3=dataSourceSA05.getAllSchoolInitialPhase3();
        listOfAWCSchool.clear();
        listOfAWCSchool=dataSourceSA05.getListOftbl_AWCMandalWise();

        // Without extras, Inspection and DistrictCode stay null and Forwhat keeps "Kayakalp". The
        // two-argument getString also returns "Kayakalp" when the key is missing or holds null, so
        // Forwhat is never null after this block.
        bundle = getIntent().getExtras();
        if (bundle != null) {
            Inspection = bundle.getString("Inspection");
            // Only the HMDCFFB branch keeps this value. Every other branch overwrites DistrictCode
            // from the "DistrictCode" preferences.
            DistrictCode = bundle.getString("DistrictCode");
            Forwhat=bundle.getString("Forwhat","Kayakalp");
        }
        // A second read of the same stored user, closed at once. It feeds only PersonId_Main and
        // LoginMobile_Main.
        TeacherDataSource dataSourceA = new TeacherDataSource(this);
        dataSourceA.open();
        userMain = dataSourceA.getSA05Details();
        dataSourceA.close();
        // With no stored user, both fields keep their empty initial values.
        if (userMain != null) {
            if (userMain.getPerson_Id() + "" != null) {
                PersonId_Main = userMain.getPerson_Id() + "";
            } else {
                PersonId_Main = "";
            }
            if (userMain.getUser_LoginName() != null) {
                LoginMobile_Main = userMain.getUser_LoginName();
            } else {
                LoginMobile_Main = "";
            }
        }
        // Timestamp taken once, when the screen is created. The pattern is day/month/four-digit
        // year with 24-hour time and seconds. The English locale keeps the digits and separators
        // fixed whatever the device language is.
        DateMain = (new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en"))).format(new Date()).toString();
        // If the lookup fails, pInfo stays null. Only a stack trace is printed and onCreate
        // carries on.
        try {
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // AWC mode: the list holds tbl_AWCMandalWise rows, search starts by name, and the district
        // always comes from preferences.
        if(Forwhat!=null && Forwhat.equalsIgnoreCase("AWC")){
            // The label is followed by ":-" and the count, so 25 rows give text ending in ":-25".
            // The count is fixed at creation and does not follow filtering.
            tv_TotalSchool.setText(getResources().getString(R.string.total_schools).concat(":-").concat("" + listOfAWCSchool.size()));
            // Fixed labels for this mode only. The code-option text here is the same string the
            // listener below uses as the hint when that option is picked.
            radio_button_UDIAS.setText("\u0906\u0902\u0917\u0928\u0935\u093e\u095c\u0940 \u0938\u0947\u0902\u091f\u0930 \u0915\u094b\u0921");
            radio_button_SchoolName.setText("\u0906\u0902\u0917\u0928\u0935\u093e\u095c\u0940 \u0938\u0947\u0902\u091f\u0930 \u0915\u093e \u0928\u093e\u092e");
            radio_button_UDIAS.setVisibility(View.VISIBLE);
            // Checked before the search-radio listener below is attached, so no callback fires for
            // this change. SearchBy is therefore set by hand a few lines down to match it.
            radio_button_SchoolName.setChecked(true);
            // constraint_layout_radio_button is hidden in this mode. The Phase3 and default
            // branches show it.
            constraint_layout_radio_button.setVisibility(View.GONE);
            u_dias_code_mobile_no_search.setHint(getResources().getString(R.string.SchoolName));
            SearchBy = "SchoolName";
            // The stored district replaces any value from the extras. "0" is used when nothing is
            // stored under "DistrictId".
            SharedPreferences prfsForDistrict = getSharedPreferences("DistrictCode", Context.MODE_PRIVATE);
            DistrictCode = prfsForDistrict.getString("DistrictId", "0");
            // Inspection mode leaves only the list: the code entry row, the "or" label and both
            // area blocks are hidden. The match on "Yes" ignores case.
            if (Inspection != null && !Inspection.equalsIgnoreCase("") && Inspection.equalsIgnoreCase("Yes")) {
                ll_u_Dias.setVisibility(View.GONE);
                tv_or.setVisibility(View.GONE);
                constraint_layout_SpinnerForRural.setVisibility(View.GONE);
                constraint_layout_SpinnerForUrban.setVisibility(View.GONE);
            } else {
                ll_u_Dias.setVisibility(View.VISIBLE);
                // In this mode the "or" label stays hidden outside inspection as well. The other
                // branches show it.
                tv_or.setVisibility(View.GONE);
            }
            SharedPreferences prfss = getSharedPreferences("DistrictCode", Context.MODE_PRIVATE);
            DistrictCode = prfss.getString("DistrictId", "0");
            // Keeps SearchBy and the field hint in step with the search radios. The filter only
            // acts on the next edit, so text already typed is not refiltered when the option
            // changes.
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
            // With no AWC rows no adapter is set here. The list stays blank until the filter or
            // the search icon sets one.
            if (listOfAWCSchool != null && listOfAWCSchool.size() > 0) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(AllSchoolsActivity.this);
                recyclerview_total_school.setLayoutManager(layoutManager);
                // This constructor takes AreaType before the list, while the AllSchool calls pass
                // the list second. "NO" with an empty code marks a plain listing. The search icon
                // passes "Yes" and the typed code instead.
                RecyclerViewAdopterForTotalSchool eventAdapters = new RecyclerViewAdopterForTotalSchool(AllSchoolsActivity.this, AreaType, listOfAWCSchool, Inspection,"","","","","NO","",Forwhat);
                recyclerview_total_school.setAdapter(eventAdapters);
                // setHasFixedSize tells RecyclerView that adapter changes do not alter its own
                // size, so it can skip a relayout.
                recyclerview_total_school.setHasFixedSize(true);
                recyclerview_total_school.setItemAnimator(new DefaultItemAnimator());
            }
            // Filters on every edit. Names match as case-insensitive substrings. Codes match as
            // case-sensitive substrings, so typing 12 finds both 1203 and 4512. Clearing the field
            // restores the full list.
            u_dias_code_mobile_no_search.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Every pass builds a new layout manager and a new adapter, so the list jumps
                    // back to the top after each keystroke.
                    if (s != null && !s.toString().equalsIgnoreCase("")) {
                        if (listOfAWCSchool != null && listOfAWCSchool.size() > 0) {

                            listOfAWCSchoolForSearch.clear();
                            for (tbl_AWCMandalWise item : listOfAWCSchool) {
                                if (SearchBy != null && !SearchBy.equalsIgnoreCase("") && SearchBy.contains("SchoolName")) {
                                    // Both sides are lowered with the default locale, so case
                                    // folding follows the device's language rules.
                                    if (item.getAWCName() != null && item.getAWCName().toLowerCase().contains(s.toString().toLowerCase())) {
                                        listOfAWCSchoolForSearch.add(item);
                                    }
                                } else {
                                    if (SearchBy != null && !SearchBy.equalsIgnoreCase("") && SearchBy.contains("UDIAS")) {
                                        if (item.getAWCCode() != null && item.getAWCCode().contains(s.toString())) {
                                            listOfAWCSchoolForSearch.add(item);
                                        }
                                    }
                                }
                            }
                        }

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

            // Exact lookup rather than filtering. Blank or whitespace-only input shows a toast and
            // moves focus back to the field.
            iv_search.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (u_dias_code_mobile_no_search.getText().toString().trim().isEmpty()) {
                        Toast.makeText(AllSchoolsActivity.this, getResources().getString(R.string.fill_udise_code), Toast.LENGTH_SHORT).show();
                        u_dias_code_mobile_no_search.requestFocus();
                    } else {
                        TeacherDataSource dataSource = new TeacherDataSource(AllSchoolsActivity.this);
                        dataSource.open();
                        // The query gets the text as typed, surrounding spaces included, plus the
                        // stored district. The adapter gets the trimmed text. Even in AWC mode the
                        // result is AllSchool rows, shown with the AllSchool constructor.
                        lstForSchool = dataSource.getSchoolDetailAccToUDISE(u_dias_code_mobile_no_search.getText().toString(), DistrictCode);
                        dataSource.close();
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
            // Area switch. The keyboard is hidden first so it does not cover the spinners that
            // appear.
            radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(radio_group.getWindowToken(), 0);
                    // Rural: the block spinner is shown, the town spinner and urban block are
                    // hidden, and the district's rural schools are listed before any block is
                    // picked.
                    if (radio_button_rular.isChecked()) {
                        AreaType = "R";
                        constraint_layout_SpinnerForRural.setVisibility(View.VISIBLE);
                        ll_forBlock.setVisibility(View.VISIBLE);
                        ll_forTown.setVisibility(View.GONE);
                        constraint_layout_SpinnerForUrban.setVisibility(View.GONE);
                        TeacherDataSource dataSource1 = new TeacherDataSource(AllSchoolsActivity.this);
                        dataSource1.open();
                        lstblock.clear();
                        // The same region query serves towns when AreaType is "U". Each row
                        // provides GeoRegion1Name for display and GeoRegion1Code for the map.
                        lstblock=dataSource1.getBlockList_for_school(AreaType);
                        if(lstblock!=null && lstblock.size()>0){
                            // One extra slot holds the placeholder, so 12 blocks give an array of
                            // 13, with block i at position i + 1.
                            arrayForBlock=new String[lstblock.size()+1];
                            arrayForBlock[0]="--select--";
                            for(int i=0;i<lstblock.size();i++){
                                if(lstblock.get(i).getGeoRegion1Name()!=null) {

                                    arrayForBlock[i + 1] = lstblock.get(i).getGeoRegion1Name();
                                    hashMapforblock.put(lstblock.get(i).getGeoRegion1Name(), lstblock.get(i).getGeoRegion1Code());
                                }else{
                                    // A block with no name is shown as "0" and maps to code "0",
                                    // so picking it queries with "0".
                                    arrayForBlock[i + 1] ="0";
                                    hashMapforblock.put("0", "0");
                                }
                            }
                            ArrayAdapter<CharSequence> adapterForTown1 = new ArrayAdapter<CharSequence>(AllSchoolsActivity.this,android.R.layout.simple_spinner_item,arrayForBlock);
                            adapterForTown1.setDropDownViewResource(android.R.layout.simple_spinner_item);
                            // The block spinner gets a new adapter on every switch to rural, so
                            // its choices are always freshly loaded.
                            sp_ForBlock.setAdapter(adapterForTown1);
                        }
                        List<AllSchool> lstSAllSchoolAccToDistrict = new ArrayList<AllSchool>();
                        if (AreaType.equalsIgnoreCase("R")) {
                            // The district-wide rural list is shown even when the block list came
                            // back empty.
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
                        // Urban: this also hides the third-level container, which belongs to the
                        // rural cascade.
                        AreaType = "U";
                        constraint_layout_SpinnerPanchayat.setVisibility(View.GONE);
                        constraint_layout_SpinnerForUrban.setVisibility(View.VISIBLE);
                        constraint_layout_SpinnerForRural.setVisibility(View.GONE);
                        ll_forTown.setVisibility(View.VISIBLE);
                        ll_forBlock.setVisibility(View.GONE);
                        TeacherDataSource dataSource1 = new TeacherDataSource(AllSchoolsActivity.this);
                        dataSource1.open();
                        lstblock.clear();
                        // Towns come from the same region query as blocks, called with "U".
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
                        // District-wide urban list, shown whether or not any towns were found.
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
            // Town level. A real town shows the ward row, fills the ward spinner and lists that
            // town's schools. The placeholder lists every urban school in the district and hides
            // the ward row.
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
                        // Both queries run on the same open connection before either result is
                        // used.
                        List<AllSchool> wardList = datasource.getwardlist(TownId);
                        List<AllSchool> allschoolBytownid = datasource.getAllSchoolAcctoTownId(TownId);
                        // When a town has no wards, the ward spinner keeps its previous entries.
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
                        // An empty result leaves the previous list on screen.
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
                        // lstSchoolAccToDistrict is a shared field, and every placeholder branch
                        // overwrites it.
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

            // Ward level. A ward's schools come from the same query the gram panchayat level uses.
            // The placeholder lists the schools of the town currently selected.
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
                        // TownId is read again from the town spinner so it matches the town
                        // currently shown.
                        if (sp_ForTown.getSelectedItem() != null && sp_ForTown.getSelectedItem().toString() != null) {
                            TownId = hashMapforTown.get(sp_ForTown.getSelectedItem().toString());
                        }
                        TeacherDataSource dataSource1 = new TeacherDataSource(AllSchoolsActivity.this);
                        dataSource1.open();
                        // This result replaces the list without a size check, unlike the ward
                        // branch above.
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
            // Block level, rural. A real block fills the gram panchayat spinner from the same
            // query that gives wards for a town, and lists the block's schools through the town
            // query. The placeholder hides the lower levels and lists all rural schools in the
            // district.
            sp_ForBlock.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (sp_ForBlock.getSelectedItem().toString() != null && !sp_ForBlock.getSelectedItem().toString().equalsIgnoreCase("--select--")) {
                        BlockId = hashMapforblock.get(sp_ForBlock.getSelectedItem().toString());
                        TeacherDataSource datasource = new TeacherDataSource(AllSchoolsActivity.this);
                        datasource.open();
                        List<AllSchool> wardList = datasource.getwardlist(BlockId);
                        // The gram panchayat row is shown only when the block has entries.
                        // Otherwise the row and its spinner keep whatever they showed before.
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
                        // Runs on the connection opened for the gram panchayat query.
                        List<AllSchool> allschoolBytownid = datasource.getAllSchoolAcctoTownId(BlockId);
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
                        // Every rural school in the district replaces the list when the block
                        // placeholder is picked.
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

            // Gram panchayat level. Its code goes into panchayatId, which then picks both the
            // third-level entries and the schools shown.
            sp_ForGramPanchayat.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    String strgrampnchayt = sp_ForGramPanchayat.getSelectedItem().toString();
                    if (strgrampnchayt != null && !sp_ForGramPanchayat.getSelectedItem().toString().equalsIgnoreCase("--select--")) {
                        panchayatId = hashMapforGramPavchayat.get(sp_ForGramPanchayat.getSelectedItem().toString());
                        TeacherDataSource datasource = new TeacherDataSource(AllSchoolsActivity.this);
                        datasource.open();
                        // The third level uses GeoRegion3 name and code. Its container is shown
                        // only when there is at least one entry.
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
                        List<AllSchool> allschoolBytownid = datasource.getAllSchoolAcctopanchayatId(panchayatId);
                        datasource.close();
                        // An empty result leaves the previous list on screen.
                        if (allschoolBytownid != null && allschoolBytownid.size() > 0) {
                            LinearLayoutManager layoutManager = new LinearLayoutManager(AllSchoolsActivity.this);
                            recyclerview_total_school.setLayoutManager(layoutManager);
                            RecyclerViewAdopterForTotalSchool eventAdapters = new RecyclerViewAdopterForTotalSchool(AllSchoolsActivity.this, allschoolBytownid, AreaType, Inspection,"","","","","NO","",Forwhat);
                            recyclerview_total_school.setAdapter(eventAdapters);
                            recyclerview_total_school.setItemAnimator(new DefaultItemAnimator());
                            eventAdapters.notifyDataSetChanged();
                        }

                    } else {
                        // Placeholder: the third level is hidden, and the list falls back to the
                        // schools of the block currently selected.
                        constraint_layout_SpinnerPanchayat.setVisibility(View.GONE);
                        if (sp_ForBlock.getSelectedItem() != null && sp_ForBlock.getSelectedItem().toString() != null) {
                            BlockId = hashMapforblock.get(sp_ForBlock.getSelectedItem().toString());
                        }
                        TeacherDataSource dataSource1 = new TeacherDataSource(AllSchoolsActivity.this);
                        dataSource1.open();
                        List<AllSchool> allschoolBypanchayatIdNew = dataSource1.getAllSchoolAcctoTownId(BlockId);
                        // If the block has no schools, the previous list stays.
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

            // Third level. A pick uses its own school query. The placeholder falls back to the
            // schools of the gram panchayat currently selected.
            sp_Forpanchayat.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (sp_Forpanchayat.getSelectedItem().toString() != null && !sp_Forpanchayat.getSelectedItem().toString().equalsIgnoreCase("--select--")) {
                        String strPanchayat = hashmapForPanchayat.get(sp_Forpanchayat.getSelectedItem().toString());
                        TeacherDataSource dataSource1 = new TeacherDataSource(AllSchoolsActivity.this);
                        dataSource1.open();
                        List<AllSchool> allschoolBypanchayatIdNew = dataSource1.getAllSchoolAcctopanchayatIdNew(strPanchayat);
                        dataSource1.close();
                        // An empty result leaves the previous list on screen.
                        if (allschoolBypanchayatIdNew != null && allschoolBypanchayatIdNew.size() > 0) {
                            LinearLayoutManager layoutManager = new LinearLayoutManager(AllSchoolsActivity.this);
                            recyclerview_total_school.setLayoutManager(layoutManager);
                            RecyclerViewAdopterForTotalSchool eventAdapters = new RecyclerViewAdopterForTotalSchool(AllSchoolsActivity.this, allschoolBypanchayatIdNew, AreaType, Inspection,"","","","","NO","",Forwhat);
                            recyclerview_total_school.setAdapter(eventAdapters);
                            recyclerview_total_school.setItemAnimator(new DefaultItemAnimator());
                            eventAdapters.notifyDataSetChanged();
                        }

                    } else {
                        // panchayatId is read again from the gram panchayat spinner so it matches
                        // the current selection.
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
            // HMDCFFB: lists the preloaded main schools only. No search, filter or area listeners
            // are attached, and DistrictCode keeps the value from the extras.
            if (Forwhat != null && Forwhat.equalsIgnoreCase("HMDCFFB")) {
                // With no preloaded schools no adapter is set, and the list stays blank.
                if (lstOfAllSchoolMain != null && lstOfAllSchoolMain.size() > 0) {
                    LinearLayoutManager layoutManager = new LinearLayoutManager(AllSchoolsActivity.this);
                    recyclerview_total_school.setLayoutManager(layoutManager);
                    RecyclerViewAdopterForTotalSchool eventAdapters = new RecyclerViewAdopterForTotalSchool(AllSchoolsActivity.this, lstOfAllSchoolMain, AreaType, Inspection,"","","","","NO","",Forwhat);
                    recyclerview_total_school.setAdapter(eventAdapters);
                    recyclerview_total_school.setHasFixedSize(true);
                    recyclerview_total_school.setItemAnimator(new DefaultItemAnimator());
                }
            }else if(Forwhat!=null && Forwhat.equalsIgnoreCase("Phase3")){
                // Phase3: the same screen as the default mode, but every school query is its
                // Phase3 variant. The region queries for blocks, wards and the third level are
                // shared with the other modes.
                radio_button_UDIAS.setVisibility(View.VISIBLE);
                constraint_layout_radio_button.setVisibility(View.VISIBLE);
                // Count of the preloaded Phase3 list, fixed at creation.
                tv_TotalSchool.setText(getResources().getString(R.string.total_schools)
                            .concat(":-").concat("" + lstOfAllSchoolPhase3.size()));
                // Header from the stored user. A missing name or district shows "N/A". The school
                // line is filled and then hidden.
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
                // The connection opened at the start of onCreate is closed here, after the header
                // is set.
                dataSourceSA05.close();
                // The stored district replaces any value from the extras, with "0" when nothing is
                // stored.
                SharedPreferences prfsForDistrict = getSharedPreferences("DistrictCode", Context.MODE_PRIVATE);
                DistrictCode = prfsForDistrict.getString("DistrictId", "0");
                // Inspection mode leaves only the list on screen.
                if (Inspection != null && !Inspection.equalsIgnoreCase("") && Inspection.equalsIgnoreCase("Yes")) {
                    ll_u_Dias.setVisibility(View.GONE);
                    tv_or.setVisibility(View.GONE);
                    constraint_layout_SpinnerForRural.setVisibility(View.GONE);
                    constraint_layout_SpinnerForUrban.setVisibility(View.GONE);
                } else {
                    ll_u_Dias.setVisibility(View.VISIBLE);
                    // Outside inspection, the "or" label between code entry and area choice is
                    // shown.
                    tv_or.setVisibility(View.VISIBLE);
                }
                SharedPreferences prfss = getSharedPreferences("DistrictCode", Context.MODE_PRIVATE);
                DistrictCode = prfss.getString("DistrictId", "0");
                // SearchBy keeps its "UDIAS" default until a search radio changes.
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
                // With an empty Phase3 list no adapter is set here.
                if (lstOfAllSchoolPhase3 != null && lstOfAllSchoolPhase3.size() > 0) {
                    LinearLayoutManager layoutManager = new LinearLayoutManager(AllSchoolsActivity.this);
                    recyclerview_total_school.setLayoutManager(layoutManager);
                    RecyclerViewAdopterForTotalSchool eventAdapters = new RecyclerViewAdopterForTotalSchool(AllSchoolsActivity.this, lstOfAllSchoolPhase3, AreaType, Inspection,"","","","","NO","",Forwhat);
                    recyclerview_total_school.setAdapter(eventAdapters);
                    recyclerview_total_school.setHasFixedSize(true);
                    recyclerview_total_school.setItemAnimator(new DefaultItemAnimator());
                }
                // Filters the Phase3 list by school name or UDISE code with the same matching
                // rules as the AWC branch. Clearing the field restores the full Phase3 list.
                u_dias_code_mobile_no_search.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (s != null && !s.toString().equalsIgnoreCase("")) {
                            if (lstOfAllSchoolPhase3 != null && lstOfAllSchoolPhase3.size() > 0) {
                                lstOfAllSchoolForSearch.clear();
                                for (AllSchool item : lstOfAllSchoolPhase3) {
                                    if (SearchBy != null && !SearchBy.equalsIgnoreCase("") && SearchBy.contains("SchoolName")) {
                                        if (item.getSchoolName() != null && item.getSchoolName().toLowerCase().contains(s.toString().toLowerCase())) {
                                            lstOfAllSchoolForSearch.add(item);
                                        }
                                    } else {
                                        if (SearchBy != null && !SearchBy.equalsIgnoreCase("") && SearchBy.contains("UDIAS")) {
                                            if (item.getUDISECODE() != null && item.getUDISECODE().contains(s.toString())) {
                                                lstOfAllSchoolForSearch.add(item);
                                            }
                                        }
                                    }
                                }
                            }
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

                // Exact lookup by code in the Phase3 data, using the stored district. The query
                // gets the text as typed, and the adapter gets it trimmed.
                iv_search.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (u_dias_code_mobile_no_search.getText().toString().trim().isEmpty()) {
                            Toast.makeText(AllSchoolsActivity.this, getResources().getString(R.string.fill_udise_code), Toast.LENGTH_SHORT).show();
                            u_dias_code_mobile_no_search.requestFocus();
                        } else {
                            TeacherDataSource dataSource = new TeacherDataSource(AllSchoolsActivity.this);
                            dataSource.open();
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
                                Toast.makeText(AllSchoolsActivity.this, "कृपया यू डाईस चेक करें,अन्यथा शहरी या ग्रामीण के आधार पे स्कूल चुने ", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
                // Area switch for Phase3. Region spinners are built from the shared region query,
                // but the school lists use the Phase3 queries.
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
                                // District-wide Phase3 rural list, shown even when no blocks were
                                // found.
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
                            // District-wide Phase3 urban list, shown whether or not any towns were
                            // found.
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
                // Town level for Phase3. Wards come from the shared query, and the town's schools
                // from the Phase3 query.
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
                            List<AllSchool> allschoolBytownid = datasource.getAllSchoolAcctoTownIdPhase3(TownId);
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
                            // An empty result leaves the previous list on screen.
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

                // Ward level for Phase3. The placeholder falls back to the schools of the town
                // currently selected.
                sp_Forward.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        if (sp_Forward.getSelectedItem().toString() != null && !sp_Forward.getSelectedItem().toString().equalsIgnoreCase("--select--")) {
                            wardId = hashMapforWard.get(sp_Forward.getSelectedItem().toString());
                            TeacherDataSource dataSource1 = new TeacherDataSource(AllSchoolsActivity.this);
                            dataSource1.open();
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
                // Block level for Phase3. Gram panchayats come from the shared query, and schools
                // from the Phase3 town query.
                sp_ForBlock.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        if (sp_ForBlock.getSelectedItem().toString() != null && !sp_ForBlock.getSelectedItem().toString().equalsIgnoreCase("--select--")) {
                            BlockId = hashMapforblock.get(sp_ForBlock.getSelectedItem().toString());
                            TeacherDataSource datasource = new TeacherDataSource(AllSchoolsActivity.this);
                            datasource.open();
                            List<AllSchool> wardList = datasource.getwardlist(BlockId);
                            // The gram panchayat row is shown only when the block has entries.
                            // Otherwise it keeps whatever it showed before.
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
                            List<AllSchool> allschoolBytownid = datasource.getAllSchoolAcctoTownIdPhase3(BlockId);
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
                // Gram panchayat level for Phase3. Its code selects both the third-level entries
                // and the Phase3 schools.
                sp_ForGramPanchayat.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        String strgrampnchayt = sp_ForGramPanchayat.getSelectedItem().toString();
                        if (strgrampnchayt != null && !sp_ForGramPanchayat.getSelectedItem().toString().equalsIgnoreCase("--select--")) {
                            panchayatId = hashMapforGramPavchayat.get(sp_ForGramPanchayat.getSelectedItem().toString());
                            TeacherDataSource datasource = new TeacherDataSource(AllSchoolsActivity.this);
                            datasource.open();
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
                            // Placeholder: the third level is hidden, and the list falls back to
                            // the Phase3 schools of the block currently selected.
                            constraint_layout_SpinnerPanchayat.setVisibility(View.GONE);
                            if (sp_ForBlock.getSelectedItem() != null && sp_ForBlock.getSelectedItem().toString() != null) {
                                BlockId = hashMapforblock.get(sp_ForBlock.getSelectedItem().toString());
                            }
                            TeacherDataSource dataSource1 = new TeacherDataSource(AllSchoolsActivity.this);
                            dataSource1.open();
                            List<AllSchool> allschoolBypanchayatIdNew = dataSource1.getAllSchoolAcctoTownIdPhase3(BlockId);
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

                // Third level for Phase3. The placeholder falls back to the gram panchayat
                // currently selected.
                sp_Forpanchayat.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        if (sp_Forpanchayat.getSelectedItem().toString() != null && !sp_Forpanchayat.getSelectedItem().toString().equalsIgnoreCase("--select--")) {
                            String strPanchayat = hashmapForPanchayat.get(sp_Forpanchayat.getSelectedItem().toString());
                            TeacherDataSource dataSource1 = new TeacherDataSource(AllSchoolsActivity.this);
                            dataSource1.open();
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
                // Aided survey: AidedAschool rows with their own adapter. Only filtering and the
                // code lookup are wired, with no area listeners.
                radio_button_UDIAS.setVisibility(View.VISIBLE);
                constraint_layout_radio_button.setVisibility(View.GONE);
                // Count of lstOfAllAidedSchool as it stands at this point.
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
                // The connection opened at the start of onCreate is closed here, after the header
                // is set.
                dataSourceSA05.close();
                // The stored district replaces any value from the extras, with "0" when nothing is
                // stored.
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
                // With an empty aided list no adapter is set here.
                if (lstOfAllAidedSchool != null && lstOfAllAidedSchool.size() > 0) {
                    LinearLayoutManager layoutManager = new LinearLayoutManager(AllSchoolsActivity.this);
                    recyclerview_total_school.setLayoutManager(layoutManager);
                    // The aided adapter takes one fewer blank argument than the AllSchool adapter.
                    // A listing passes "NO" with an empty code, and the lookup passes "Yes" with
                    // the typed code.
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
                        if (s != null && !s.toString().equalsIgnoreCase("")) {
                            // Filters by getSchool_name and getUdise_sch_code, with names matched
                            // ignoring case and codes matched as typed.
                            if (lstOfAllAidedSchool != null && lstOfAllAidedSchool.size() > 0) {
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
                            AdapterForAidedSchool  eventAdapters = new AdapterForAidedSchool(AllSchoolsActivity.this, lstOfAllAidedSchool, AreaType, Inspection,"","","","NO","",Forwhat);
                            recyclerview_total_school.setAdapter(eventAdapters);
                            recyclerview_total_school.setHasFixedSize(true);
                            recyclerview_total_school.setItemAnimator(new DefaultItemAnimator());
                        }
                    }
                });

                iv_search.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (u_dias_code_mobile_no_search.getText().toString().trim().isEmpty()) {
                            Toast.makeText(AllSchoolsActivity.this, getResources().getString(R.string.fill_udise_code), Toast.LENGTH_SHORT).show();
                            u_dias_code_mobile_no_search.requestFocus();
                        } else {
                            TeacherDataSource dataSource = new TeacherDataSource(AllSchoolsActivity.this);
                            dataSource.open();
                            // Lookup in the aided data for the stored district. The query gets the
                            // text as typed, and the adapter gets it trimmed.
                            lstForAidedSchool = dataSource.getAidedSchoolDetailAccToUDISE(u_dias_code_mobile_no_search.getText().toString(), DistrictCode);
                            dataSource.close();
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
                // Default mode, for "Kayakalp" and any value not matched above: the preloaded main
                // list, filtering, the code lookup and the full area cascade with the non-Phase3
                // queries.
                radio_button_UDIAS.setVisibility(View.VISIBLE);
                constraint_layout_radio_button.setVisibility(View.VISIBLE);
                // Count of the preloaded main list, fixed at creation.
                tv_TotalSchool.setText(getResources().getString(R.string.total_schools)
                        .concat(":-").concat("" + lstOfAllSchoolMain.size()));
                // Header from the stored user. A missing name or district shows "N/A". The school
                // line is filled and then hidden.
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
                // The connection opened at the start of onCreate is closed here, after the header
                // is set.
                dataSourceSA05.close();
                // The stored district replaces any value from the extras, with "0" when nothing is
                // stored.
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
                // SearchBy keeps its "UDIAS" default until a search radio changes.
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
                // With an empty main list no adapter is set here.
                if (lstOfAllSchoolMain != null && lstOfAllSchoolMain.size() > 0) {
                    LinearLayoutManager layoutManager = new LinearLayoutManager(AllSchoolsActivity.this);
                    recyclerview_total_school.setLayoutManager(layoutManager);
                    RecyclerViewAdopterForTotalSchool eventAdapters = new RecyclerViewAdopterForTotalSchool(AllSchoolsActivity.this, lstOfAllSchoolMain, AreaType, Inspection,"","","","","NO","",Forwhat);
                    recyclerview_total_school.setAdapter(eventAdapters);
                    recyclerview_total_school.setHasFixedSize(true);
                    recyclerview_total_school.setItemAnimator(new DefaultItemAnimator());
                }
                // Filters the main list by school name or UDISE code. Clearing the field restores
                // the full main list.
                u_dias_code_mobile_no_search.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (s != null && !s.toString().equalsIgnoreCase("")) {
                            if (lstOfAllSchoolMain != null && lstOfAllSchoolMain.size() > 0) {
                                lstOfAllSchoolForSearch.clear();
                                for (AllSchool item : lstOfAllSchoolMain) {
                                    if (SearchBy != null && !SearchBy.equalsIgnoreCase("") && SearchBy.contains("SchoolName")) {
                                        if (item.getSchoolName() != null && item.getSchoolName().toLowerCase().contains(s.toString().toLowerCase())) {
                                            lstOfAllSchoolForSearch.add(item);
                                        }
                                    } else {
                                        if (SearchBy != null && !SearchBy.equalsIgnoreCase("") && SearchBy.contains("UDIAS")) {
                                            if (item.getUDISECODE() != null && item.getUDISECODE().contains(s.toString())) {
                                                lstOfAllSchoolForSearch.add(item);
                                            }
                                        }
                                    }
                                }
                            }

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

                // Exact lookup by code in the main data for the stored district. With no match,
                // only the toast appears.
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
                // Area switch for the default mode. Spinners and school lists use the same queries
                // as the AWC branch.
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
                            // Index 0 is the placeholder, so block i sits at position i + 1.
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
                            eventAdapters.notifyDataSetChanged();
                        }
                    }
                });
                // Town level. A real town fills wards and lists its schools. The placeholder lists
                // all urban schools in the district and hides the ward row.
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
                            List<AllSchool> allschoolBytownid = datasource.getAllSchoolAcctoTownId(TownId);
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
                            // An empty result leaves the previous list on screen.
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

                // Ward level. The placeholder falls back to the schools of the town currently
                // selected, with no empty check.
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
                // Block level. A real block fills the gram panchayat spinner and lists the block's
                // schools. The placeholder hides the lower levels and lists all rural schools in
                // the district.
                sp_ForBlock.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        if (sp_ForBlock.getSelectedItem().toString() != null && !sp_ForBlock.getSelectedItem().toString().equalsIgnoreCase("--select--")) {
                            BlockId = hashMapforblock.get(sp_ForBlock.getSelectedItem().toString());
                            TeacherDataSource datasource = new TeacherDataSource(AllSchoolsActivity.this);
                            datasource.open();
                            List<AllSchool> wardList = datasource.getwardlist(BlockId);
                            // The gram panchayat row is shown only when the block has entries.
                            // Otherwise it keeps whatever it showed before.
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
                            List<AllSchool> allschoolBytownid = datasource.getAllSchoolAcctoTownId(BlockId);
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
                // Gram panchayat level. Its code selects both the third-level entries and the
                // schools shown.
                sp_ForGramPanchayat.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        String strgrampnchayt = sp_ForGramPanchayat.getSelectedItem().toString();
                        if (strgrampnchayt != null && !sp_ForGramPanchayat.getSelectedItem().toString().equalsIgnoreCase("--select--")) {
                            panchayatId = hashMapforGramPavchayat.get(sp_ForGramPanchayat.getSelectedItem().toString());
                            TeacherDataSource datasource = new TeacherDataSource(AllSchoolsActivity.this);
                            datasource.open();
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
                            // Placeholder: the third level is hidden, and the list falls back to
                            // the schools of the block currently selected.
                            constraint_layout_SpinnerPanchayat.setVisibility(View.GONE);
                            if (sp_ForBlock.getSelectedItem() != null && sp_ForBlock.getSelectedItem().toString() != null) {
                                BlockId = hashMapforblock.get(sp_ForBlock.getSelectedItem().toString());
                            }
                            TeacherDataSource dataSource1 = new TeacherDataSource(AllSchoolsActivity.this);
                            dataSource1.open();
                            List<AllSchool> allschoolBypanchayatIdNew = dataSource1.getAllSchoolAcctoTownId(BlockId);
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

                // Third level. The placeholder falls back to the schools of the gram panchayat
                // currently selected.
                sp_Forpanchayat.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        if (sp_Forpanchayat.getSelectedItem().toString() != null && !sp_Forpanchayat.getSelectedItem().toString().equalsIgnoreCase("--select--")) {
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
}
