package com.zennelio.Kayakalp_Phase_Five.Fragment;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import com.zennelio.Kayakalp_Phase_Five.Entity.Phase5_Block;
import com.zennelio.Kayakalp_Phase_Five.Entity.Phase5_Gp;
import com.zennelio.Kayakalp_Phase_Five.Entity.Phase5_Town;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5BuildingDetails;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5Entry;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5EntryPhoto;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5InOtherBuilding;
import com.zennelio.Kayakalp_Phase_Five.MaxMinClassInputFilter;
import com.zennelio.LogWork.Entity.LogPrerna;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * First page of the Phase 5 entry form. It reads the school chosen earlier from shared
 * preferences, loads the town, GP and block lookups and the saved entries for that school, and
 * refills the form when an entry already exists.
 */
public class Phase5_First_Fragment extends Fragment {



    /**
     * Request codes told apart by value when a result comes back, so each one must stay distinct.
     */
    public static final int ATTACHMENT_CHOICE_TASK_TAKE_PHOTO = 3;
    public static final int ATTACHMENT_CHOICE_TASK_TAKE_PHOTO1 = 4;
    private static final int ATTACHMENT_CHOICE_CAMERA12 = 12;
    String currentPhotopath = "";
    String fileName = "";
    String SourcefilePath = "";

    /**
     * Radio groups whose checked choice decides the form's answers.
     */
    RadioGroup rg_typeSchool,rg_khestrafal,rg_atikraman,rg_divyang;

    tbl_NewKayakalp5Entry tbl_newKayakalp5Entry=new tbl_NewKayakalp5Entry();
    tbl_NewKayakalp5BuildingDetails tbl_newKayakalp5BuildingDetails=new tbl_NewKayakalp5BuildingDetails();
    tbl_NewKayakalp5InOtherBuilding tbl_newKayakalp5InOtherBuilding=new tbl_NewKayakalp5InOtherBuilding();
    List<tbl_NewKayakalp5EntryPhoto> mImageList=new ArrayList<>();


    RadioButton rb_gramin,rb_sahri;
    RadioButton rb_Prathmik,rb_UcchPrathmik,rb_Composite;
    RadioButton rb_Sarkari_sanstahaon,rb_Staniy_nivasiyon;
    RadioButton rb_FIR_yes,rb_FIR_no;
    RadioButton rb_sanchalit_yes,rb_sanchalit_no;
    RadioButton rb_atikaramn_yes,rb_atikaramn_no;
    RadioButton rb_divyang_yes,rb_divyang_no;
    RadioButton  rb_khestrafal_yes,rb_khestrafal_no;

    RadioGroup rg_Staniy_Sarkari,rg_sahri_gramin,rg_FIR,rg_yes_no_sanchalit;

    EditText et_Vidyalay_address,et_Ward_Mohalla,et_majra_mohalla,et_anay_no,et_pradhanadhyapk_yes,et_pradhanadhyapk_no,et_Sahaykadhyapk_yes,et_Sahayakadhyapk_no
            ,et_Rasoiya,et_Sahayak_Rasoiya,et_boys_yes,et_boys_no,et_girls_yes,et_girls_no,et_Chhaturth_shreni_karmchari
            ,et_rajasv_gram,et_warg_meter,et_sal_sthapana,et_month_sthapana,et_sal_anay_bhawan,et_month_anay_bhawan,et_Anudeshak_yes
            ,et_Anudeshak_no,et_ShikshaMitr_yes,et_ShikshaMitr_no,et_Anay_yes,et_anumati_khestrafal,et_Baudhik_divyangta,et_Drashti_divyangta
            ,et_Wak_shravan_divyangta,et_BAhu_divyangta,et_Chalan_haddi_ki_divyangta,et_Saibral_palsi;


    Button btn_next,btn_previous;
    String Mobileno;
    LinearLayout ll_gramin,ll_sahri;

    LinearLayout ll_sanchalit_yes,ll_sanchalit_no,ll_khestrafal,ll_atikramn_yes,ll_dvyangta_yes;
    LinearLayout ll_FIR_yes;
    LinearLayout ll_forImageContainer_yes,ll_forImageContainer_no;

    ImageView iv_camera_yes,iv_camera_no;
    RelativeLayout relativeLayout;

    int pradhanadhyapk_yes,pradhanadhyapk_no,Sahaykadhyapk_yes,Sahayakadhyapk_no,Rasoiya,Sahayak_Rasoiya,boys_yes,boys_no
            ,girls_yes,girls_no,Chhaturth_shreni_karmchari,total_yes,total_no_boys_girls,Anudeshak_yes,Anudeshak_no
            ,ShikshaMitr_yes,ShikshaMitr_no,Anay_yes,anay_no,Total_Adyapak_avam_karmchari,Total_niyukti_no;

    TextView tv_total_yes,tv_total_no_boys_girls,tv_Total_Adyapak_avam_karmchari,tv_Total_niyukti_no;

    Spinner sp_gramPanchyat,sp_year,sp_total_room,sp_vidyaly_apne_mool_bhwan,sp_vidyaly_ka_moolbhawan_na_hone_ka_karan,
            sp_Vidyalay_kasha_kash,sp_atikramn_ki_sthati_mah,sp_vichara_mamladheen,sp_vikashkhand,sp_nagri_khestra;

    String month,year,personId,SchoolName,SchoolCode,SchoolReason,SchoolWhere,Vichar;

    String currentDateTime;

    User user;

    ArrayList<String> years = new ArrayList<>();
    List<String> lstyaear = new ArrayList<>();
    HashMap<String, Integer> hashMapForConstructedYear = new HashMap<>();

    ArrayList<String> totalroom = new ArrayList<>();
    List<String> lstroom = new ArrayList<>();
    HashMap<String, Integer> hashMapForNoofRoomsForStudying = new HashMap<>();

    ArrayList<String> VidyalaRoom = new ArrayList<>();
    List<String> lstVidyalaRoom = new ArrayList<>();
    HashMap<String, Integer> hashMapForVidyalaRoom = new HashMap<>();

    ArrayList<String> AtikramaMonth = new ArrayList<>();
    List<String> lstAtikramaMonth = new ArrayList<>();
    HashMap<String, Integer> hashMapForAtikramaMonth = new HashMap<>();

    ArrayList<String> VicharaMamladheen = new ArrayList<>();
    List<String> lstVicharaMamladheen = new ArrayList<>();
    HashMap<String, Integer> hashMapForVicharaMamladheen = new HashMap<>();

    String imageClicked;
    private Bitmap photo1;

    Bitmap mBitmap=null;

    List<Bitmap> lstBitmap=new ArrayList<>();

    String packageName="";



    List<Phase5_Town> phase5_townList=new ArrayList<>();
    List<Phase5_Gp> phase5_gpList=new ArrayList<>();
    List<Phase5_Block> phase5_blockList=new ArrayList<>();
    List<tbl_NewKayakalp5Entry> list_tbl_NewKayakalp5Entry=new ArrayList<>();
    String[] arrForPhase5_Town,arrForphase5_gpList,arrForphase5_blockList;

    String SchoolType="",SchoolUdise="";

    PackageInfo pInfo;
    String latitude="",longitude="";

    User userMain=new User();
    String PersonId_Main="",LoginMobile_Main="",DateMain="";
    boolean ImageClicked=false;
    private double mFileSize=0.0;

    private String[] ForSchoolReason = {"--\u091a\u0941\u0928\u0947--",
            "\u0935\u093f\u0926\u094d\u092f\u093e\u0932\u092f \u0915\u093e \u092e\u0942\u0932 \u092d\u0935\u0928 \u091c\u0930\u094d\u091c\u0930 \u0939\u094b \u091a\u0941\u0915\u093e \u0939\u0948",
            "\u0935\u093f\u0926\u094d\u092f\u093e\u0932\u092f \u0915\u093e \u092e\u0942\u0932 \u092d\u0935\u0928 \u0927\u094d\u0935\u0938\u094d\u0924 \u0915\u093f\u092f\u093e \u091c\u093e \u091a\u0941\u0915\u093e \u0939\u0948",
            "\u0935\u093f\u0926\u094d\u092f\u093e\u0932\u092f \u0915\u093e \u092e\u0942\u0932 \u092d\u0935\u0928 \u092a\u094d\u0930\u093e\u0915\u0943\u0924\u093f\u0915 \u0906\u092a\u0926\u093e \u0915\u0947 \u0915\u093e\u0930\u0923 \u0915\u094d\u0937\u0924\u093f\u0917\u094d\u0930\u0938\u094d\u0924/\u0928\u093f\u0937\u094d\u092a\u094d\u0930\u092f\u094b\u091c\u094d\u092f \u0939\u094b \u0917\u092f\u093e \u0939\u0948",
            "\u0935\u093f\u0926\u094d\u092f\u093e\u0932\u092f \u0915\u093e \u0905\u092a\u0928\u093e \u092d\u0935\u0928 \u0928\u093f\u0930\u094d\u092e\u093f\u0924 \u0928\u0939\u0940\u0902 \u0939\u0948"};
    private String[] ForSchoolWhere = {"--\u091a\u0941\u0928\u0947--",
            "\u0905\u0928\u094d\u092f \u0935\u093f\u0926\u094d\u092f\u093e\u0932\u092f \u092d\u0935\u0928 \u092e\u0947\u0902",
            "\u0915\u093f\u0930\u093e\u092f\u0947 \u0915\u0947 \u092d\u0935\u0928 \u092e\u0947\u0902",
            "\u0916\u0941\u0932\u0947 \u092e\u0947\u0902",
            "\u092a\u0902\u091a\u093e\u092f\u0924 \u0918\u0930 \u0905\u0925\u0935\u093e \u0905\u0928\u094d\u092f \u0936\u093e\u0938\u0915\u0940\u092f \u092d\u0935\u0928 \u092e\u0947\u0902",
            "\u0905\u0938\u094d\u0925\u093e\u092f\u0940 \u0938\u0902\u0930\u091a\u0928\u093e \u092e\u0947\u0902"};

    /**
     * Filled from the lookup lists read in onCreateView.
     */
    private HashMap<String, String> phase5_townListHashMAp = new HashMap<>();
    private HashMap<String, String> phase5_gpListHashMAp = new HashMap<>();
    private HashMap<String, String> phase5_blockListHashMAp = new HashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_phase5__first_, container, false);
        findViewByIds(view);
        // The keys are read from the "SchoolCodePhase5" preferences with a null default. If
        // nothing was stored, SchoolCode is null when it is used to look up saved entries.
        SharedPreferences sp = getActivity().getSharedPreferences("SchoolCodePhase5", 0);
        SchoolCode = sp.getString("SchoolCodephase5", null);
        SchoolName = sp.getString("SchoolNamephase5", null);
        SchoolType = sp.getString("SchoolTypephase5", null);
        SchoolUdise = sp.getString("SchoolUdisephase5", null);

        TeacherDataSource pDataStorage = new TeacherDataSource(getActivity());
        pDataStorage.open();
        // The user record is used only to tag error log rows. If it is null, PersonId_Main and
        // LoginMobile_Main stay "".
        userMain = pDataStorage.getSA05Details();
        pDataStorage.close();

        if (userMain != null) {
            if (("" + userMain.getPerson_Id()) != null) {
                PersonId_Main = ("" + userMain.getPerson_Id());
            } else {
                PersonId_Main = "";
            }

            if (userMain.getUser_LoginName() != null) {
                LoginMobile_Main = userMain.getUser_LoginName();
            } else {
                LoginMobile_Main ="";
            }
        }

        // The "en" locale keeps the digits and separators in the dd/MM/yyyy HH:mm:ss pattern
        // whatever the device language is. This stamp is taken before setup and goes on error log
        // rows.
        DateMain = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en")).format(new Date()).toString();

        try {
            pInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Both month fields only accept values from 1 to 12. The bounds are passed to
        // MaxMinClassInputFilter as strings.
        et_month_sthapana.setFilters(new InputFilter[]{new MaxMinClassInputFilter("1", "12")});

        et_month_anay_bhawan.setFilters(new InputFilter[]{new MaxMinClassInputFilter("1", "12")});

        // Any exception from here on is caught and logged, and the view is still returned. A
        // failure partway through leaves the later steps undone, so listeners, adapters or saved
        // data may be missing from the screen.
        try {

            packageName = getApplicationVersionName();
            forlist();
            TextWatchers();
            RadioGrouplistenr();
            OnClickListener();
            BindinSpinnerAdapter();
            SpinnerOnClickListeners();

            // Same pattern as DateMain but taken after the listeners and adapters are bound, so
            // the two can differ.
            currentDateTime=new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en")).format(new Date());

            TeacherDataSource dataSource=new TeacherDataSource(getContext());
            dataSource.open();
            phase5_townList=dataSource.get_lst_tbl_Phase5_Town();
            phase5_gpList=dataSource.get_lst_tbl_Phase5_Gp();
            phase5_blockList=dataSource.get_lst_Phase5_Block();
            // Saved entries are fetched for the current school code only. Lookups are read before
            // GetLocalData and setPreviousData run, and the connection is closed before either
            // runs.
            list_tbl_NewKayakalp5Entry=dataSource.get_lst_tbl_NewKayakalp5Entry(SchoolCode);
            dataSource.close();

            GetLocalData();


            // The form is refilled only when the first stored row has a non-empty NewKayakalp_ID.
            // Later rows are never looked at, and a row with a null or blank ID counts as no saved
            // entry.
            if (list_tbl_NewKayakalp5Entry != null && list_tbl_NewKayakalp5Entry.size() > 0 &&
                    list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_ID() != null && !list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_ID().equalsIgnoreCase("")) {

                setPreviousData();
            }



        } catch (Exception e) {
            e.printStackTrace();

            TeacherDataSource pDataStorage2 = new TeacherDataSource(getActivity());
            pDataStorage2.open();
            LogPrerna logPrerna = new LogPrerna();
            // The message, exception class, app version, class and method names go in with the
            // person and login so the failing step can be traced.
            logPrerna.setErrorMessage(e.getMessage());
            logPrerna.setPerson_ID(PersonId_Main);
            logPrerna.setExceptionType("" + e.getClass().toString());
            logPrerna.setAppVersion(pInfo.versionName);
            logPrerna.setClassName("Phase5_First_Fragment");
            logPrerna.setLoginMobile(LoginMobile_Main);
            logPrerna.setDateTime(DateMain);
            logPrerna.setMethodName("onCreateView");

            // One log row is kept per match. If select finds a row for this log, it is overwritten
            // with the latest failure instead of a new row being added.
            List<LogPrerna> listResult2 = pDataStorage2.select_tbl_LogPrerna(logPrerna);

            if (listResult2 != null && listResult2.size() > 0) {
                pDataStorage2.update_tbl_LogPrerna(logPrerna);

            } else {
                pDataStorage2.insert_into_tbl_LogPrerna(logPrerna);
            }
            pDataStorage2.close();

        }

        return view;
    }

}
