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

/**
 * Holds the views, spinners, lists, lookup maps and search state used by the
 * all-schools screen.
 */
public class AllSchoolsActivity extends Activity {

    /**
     * Both callbacks return false, which tells Android to suppress the action view's expand and
     * collapse, so the item never opens its action view through this listener.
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
    private RecyclerView recyclerview_total_school;

    TextView tv_TotalSchool;
    TextView tv_Studentcount,forpersonDistrict, forpersonpost, forpersonschool, for_welcomepersonname;
    TextView tv_teachercount;
    String Inspection;

    private List<tbl_AWCMandalWise> listOfAWCSchool = new ArrayList<>();

    private RadioButton radio_button_rular, radio_button_urban, radio_button_SchoolName, radio_button_UDIAS;
    private RadioGroup radio_groupForSearch;

    //    ImageView
    ImageView iv_search;
    TextView heading_for_block_level,tv_block_name_for_block_level, heading_for_nagar_level, tv_block_name_for_nagar_level,tv_or;
    LinearLayout ll_forTown, ll_forWard, ll_forGramPanchayat, ll_forBlock, ll_block_level, ll_nagar_level,ll_u_Dias;
    private RadioGroup radio_group;
    /**
     * These arrays are null until assigned, unlike the lists, which start empty.
     */
    String[] arrayForTown, arrayForGramPavchayat, arrayForPanchayat, arrayForWard, arrayForBlock;
    SearchableSpinner sp_ForTown, sp_ForVillage, sp_ForGramPanchayat, sp_Forpanchayat, sp_Forward, sp_ForBlock, sp_ForSchool;
    EditText u_dias_code_mobile_no_search;
    boolean isPermissionGranted;

    Bundle bundle;
    String Forwhat = "Kayakalp";
    LinearLayout constraint_layout_SpinnerForRural, constraint_layout_SpinnerForUrban, constraint_layout_SpinnerForBlock;
    LinearLayout constraint_layout_SpinnerTown, constraint_layout_SpinnerForGram, constraint_layout_SpinnerPanchayat, constraint_layout_SpinnerForVillage, constraint_layout_Spinnerward;
    PackageInfo pInfo;
    /**
     * These maps start empty, so a lookup before they are filled, or with an unknown key, returns
     * null rather than throwing.
     */
    HashMap<String, String> hashMapforblock = new HashMap<>();
    HashMap<String, String> hashMapforGramPavchayat = new HashMap<>();
    HashMap<String, String> hashmapForPanchayat = new HashMap<>();
    HashMap<String, String> hashMapforTown = new HashMap<>();
    HashMap<String, String> hashMapforWard = new HashMap<>();
    List<AllSchool> lstSchoolAccToDistrict = new ArrayList<>();
    List<AllSchool> lstSchoolAccToGramPanchayat = new ArrayList<>();
    List<AllSchool> lstSchoolAccToWard = new ArrayList<>();

    /**
     * TownId and BlockId start as empty strings, while panchayatId, wardId, DistrictCode and
     * AreaType start null until assigned, so code reading the latter must allow for null.
     */
    String panchayatId, wardId, DistrictCode, TownId = "", BlockId = "", AreaType;
    LinearLayout constraint_layout_SpinnerSchool, constraint_layout_radio_button;
    List<AidedAschool> lstOfAllAidedSchool = new ArrayList<>();
    List<AidedAschool> lstOfAllAidedSchoolForSearch = new ArrayList<>();
    List<AidedAschool> lstForAidedSchool = new ArrayList<>();

    List<AllSchool> lstForSchool = new ArrayList<>();

    //All Schools
    private static final int  PLAY_SERVICES_REQUEST = 1000;
    /**
     * Kept distinct from PLAY_SERVICES_REQUEST so the two results can be told apart when they come
     * back to the activity.
     */
    private static final int REQUEST_CHECK_SETTINGS = 2000;

    private String urbanOrRular;
    ArrayList<String> permissions = new ArrayList<>();
    PermissionUtils permissionUtils;
    AllSchool mSchool = new AllSchool();
    List<AllSchool> lstblock = new ArrayList<>();
    List<Town> lstTown = new ArrayList<>();
    private GoogleApiClient mGoogleApiClient;

    List<AllSchool> lstOfAllSchoolMain = new ArrayList<>();
    List<AllSchool> lstOfAllSchoolPhase3 = new ArrayList<>();

    String SearchBy = "UDIAS";
    List<AllSchool> lstOfAllSchoolForSearch = new ArrayList<>();
    List<tbl_AWCMandalWise> listOfAWCSchoolForSearch = new ArrayList<>();
    User userMain=new User();
    /**
     * These start as empty strings rather than null, so string calls on them before assignment do
     * not throw.
     */
    String PersonId_Main = "", LoginMobile_Main = "";
    String DateMain = "";

}
