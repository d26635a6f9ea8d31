/*
 * Collects the first page of a per-school building survey: school type, urban or rural location,
 * then either details of the school's own building or of the building it runs in instead, each
 * with its own set of photos. onCreateView binds the views, builds the fixed choice lists and the
 * town, block and panchayat spinners from the local database, and attaches the listeners. If a
 * saved entry exists for the school code held in preferences, setPreviousData then restores it.
 * Radio listeners show and hide sections, text watchers keep the totals current, and spinner
 * listeners turn chosen labels into numeric codes held in fields. Photos arrive through
 * onActivityResult, directly or via CameraworkerThread, and become tiles in one of two containers
 * plus entries in mImageList. The Next button validates the form, saveData inserts or updates the
 * entry, its branch row and its photos, stores the entry id under "Phase5SurveyId", and then
 * Phase5_Second_Fragment replaces this page.
 */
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
import android.widget.ArrayAdapter;
import android.widget.Toast;
import java.util.Calendar;
import android.graphics.BitmapFactory;
import java.io.File;
import android.content.Intent;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import com.zennelio.CameraTestingWork.oldCameraWork.Old_Camera_Activity;
import com.zennelio.Certificate_Transfer.CCameraActivity;
import com.zennelio.DashboardForKayakalpItrt;
import android.content.Context;
import android.widget.AdapterView;
import android.text.Editable;
import android.text.TextWatcher;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import com.zennelio.attendance.Imagehelpher;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.TimeZone;
import android.graphics.Matrix;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.util.Log;
import cn.pedant.SweetAlert.SweetAlertDialog;
import com.zennelio.CameraEntity;
import java.io.FileInputStream;
import java.text.DecimalFormat;

/**
 * All form state lives in instance fields, and every method reads or writes them directly instead
 * of passing values. An instance kept on the back stack keeps these fields while its view is
 * destroyed and rebuilt, so onCreateView and the list builders must cope with fields that already
 * hold data from an earlier pass.
 */
public class Phase5_First_Fragment extends Fragment {



    /**
     * Request codes for startActivityForResult: 3 is the system capture started by clickImage, 4
     * is Old_Camera_Activity and 12 is CCameraActivity. The click handlers pass the literals 3, 4
     * and 12 rather than these names, so the handlers and onActivityResult must agree on the
     * numbers whenever either side changes.
     */
    public static final int ATTACHMENT_CHOICE_TASK_TAKE_PHOTO = 3;
    public static final int ATTACHMENT_CHOICE_TASK_TAKE_PHOTO1 = 4;
    private static final int ATTACHMENT_CHOICE_CAMERA12 = 12;
    /**
     * currentPhotopath holds the path returned by CCameraActivity, and
     * CameraworkerThread.doInBackground decodes this field rather than its own constructor
     * argument. fileName and SourcefilePath name the photo file written last; getClickImageList
     * reads them once the worker has finished.
     */
    String currentPhotopath = "";
    String fileName = "";
    String SourcefilePath = "";

    /**
     * These groups are read by child index in saveData, so each child must be a RadioButton, and
     * child order decides the stored code: the first child is code 0, the second code 1.
     */
    RadioGroup rg_typeSchool,rg_khestrafal,rg_atikraman,rg_divyang;

    /**
     * Entity objects created once per fragment instance and refilled by saveData on every Next;
     * the same objects are written again on a later save. mImageList holds the photo entries of
     * both branches, told apart by PhotoFor "1" for the own building and "2" for the other
     * building.
     */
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
    /**
     * Containers for the urban (ll_sahri) and rural (ll_gramin) location inputs. saveData and
     * ValidationForForm require both the matching radio button and VISIBLE on the container before
     * they use the fields inside.
     */
    LinearLayout ll_gramin,ll_sahri;

    /**
     * Sections shown or hidden by the radio listeners and by setPreviousData. Hiding a section
     * does not clear the inputs inside it, which is why saveData also checks for VISIBLE before
     * copying a section.
     */
    LinearLayout ll_sanchalit_yes,ll_sanchalit_no,ll_khestrafal,ll_atikramn_yes,ll_dvyangta_yes;
    LinearLayout ll_FIR_yes;
    /**
     * Photo tile containers for the two branches. Their child counts are the photo counts: the
     * click handlers stop at three, and validation wants at least one tile for the own building
     * and three for the other building.
     */
    LinearLayout ll_forImageContainer_yes,ll_forImageContainer_no;

    ImageView iv_camera_yes,iv_camera_no;
    RelativeLayout relativeLayout;

    /**
     * Integer copies of the count fields, refreshed by the TextWatchers and summed into the total
     * views. total_yes, total_no_boys_girls, Total_Adyapak_avam_karmchari and Total_niyukti_no are
     * added into those sums, but no method of this class assigns them, so each adds its default 0.
     */
    int pradhanadhyapk_yes,pradhanadhyapk_no,Sahaykadhyapk_yes,Sahayakadhyapk_no,Rasoiya,Sahayak_Rasoiya,boys_yes,boys_no
            ,girls_yes,girls_no,Chhaturth_shreni_karmchari,total_yes,total_no_boys_girls,Anudeshak_yes,Anudeshak_no
            ,ShikshaMitr_yes,ShikshaMitr_no,Anay_yes,anay_no,Total_Adyapak_avam_karmchari,Total_niyukti_no;

    TextView tv_total_yes,tv_total_no_boys_girls,tv_Total_Adyapak_avam_karmchari,tv_Total_niyukti_no;

    Spinner sp_gramPanchyat,sp_year,sp_total_room,sp_vidyaly_apne_mool_bhwan,sp_vidyaly_ka_moolbhawan_na_hone_ka_karan,
            sp_Vidyalay_kasha_kash,sp_atikramn_ki_sthati_mah,sp_vichara_mamladheen,sp_vikashkhand,sp_nagri_khestra;

    /**
     * month and year are taken from the save moment in saveData. SchoolWhere, SchoolReason and
     * Vichar hold the numeric codes that the spinner listeners set on each selection ("" for the
     * placeholder), and saveData writes them into the entities as they stand.
     */
    String month,year,personId,SchoolName,SchoolCode,SchoolReason,SchoolWhere,Vichar;

    /**
     * Captured once in onCreateView and saved as the entry date, so it records when the form was
     * opened rather than when Next was pressed.
     */
    String currentDateTime;

    User user;

    /**
     * Each fixed choice list is a trio: the raw ArrayList built in forlist, the lst copy bound to
     * the spinner adapter, and a map from item text to its position. setPreviousData turns saved
     * text back into a position through the map; for example "1850" maps to 1 because position 0
     * holds the placeholder.
     */
    ArrayList<String> years = new ArrayList<>();
    List<String> lstyaear = new ArrayList<>();
    HashMap<String, Integer> hashMapForConstructedYear = new HashMap<>();

    ArrayList<String> totalroom = new ArrayList<>();
    List<String> lstroom = new ArrayList<>();
    HashMap<String, Integer> hashMapForNoofRoomsForStudying = new HashMap<>();

    /**
     * Classroom counts 0 to 25 behind the placeholder; saved text "25" maps to position 26.
     */
    ArrayList<String> VidyalaRoom = new ArrayList<>();
    List<String> lstVidyalaRoom = new ArrayList<>();
    HashMap<String, Integer> hashMapForVidyalaRoom = new HashMap<>();

    /**
     * Encroachment duration in months, 0 to 120 behind the placeholder; saved text "12" maps to
     * position 13.
     */
    ArrayList<String> AtikramaMonth = new ArrayList<>();
    List<String> lstAtikramaMonth = new ArrayList<>();
    HashMap<String, Integer> hashMapForAtikramaMonth = new HashMap<>();

    /**
     * Complaint levels. The position of each level equals the code Vichar receives for it in
     * SpinnerOnClickListeners, which lets setPreviousData parse a saved level and select that
     * position directly.
     */
    ArrayList<String> VicharaMamladheen = new ArrayList<>();
    List<String> lstVicharaMamladheen = new ArrayList<>();
    HashMap<String, Integer> hashMapForVicharaMamladheen = new HashMap<>();

    /**
     * Records which camera button launched the capture, "1" for own building and "2" for other
     * building. When the result returns, it picks the tile container and the PhotoFor code.
     */
    String imageClicked;
    private Bitmap photo1;

    /**
     * mBitmap holds each saved photo while setPreviousData builds its tile; lstBitmap collects
     * every decoded bitmap that was not null.
     */
    Bitmap mBitmap=null;

    List<Bitmap> lstBitmap=new ArrayList<>();

    /**
     * Version name from getApplicationVersionName; saveData stores it on the entry as VersionNo
     * only when it is not empty.
     */
    String packageName="";



    /**
     * Master lists loaded from the local database in onCreateView. The arrays mirror them for the
     * spinner adapters with the placeholder at index 0, so list index i sits at spinner position i
     * + 1.
     */
    List<Phase5_Town> phase5_townList=new ArrayList<>();
    List<Phase5_Gp> phase5_gpList=new ArrayList<>();
    List<Phase5_Block> phase5_blockList=new ArrayList<>();
    /**
     * Saved entries for the current school code; only element 0 is used. A non-empty
     * NewKayakalp_ID there puts the form into edit mode: restore on open, update on save.
     */
    List<tbl_NewKayakalp5Entry> list_tbl_NewKayakalp5Entry=new ArrayList<>();
    String[] arrForPhase5_Town,arrForphase5_gpList,arrForphase5_blockList;

    /**
     * Read from the "SchoolCodePhase5" preferences in onCreateView; SchoolUdise is copied to the
     * entry only when it is not empty.
     */
    String SchoolType="",SchoolUdise="";

    /**
     * pInfo supplies the version name written into every error log row. latitude and longitude are
     * reread from the "AppLocation" preferences each time a photo is stamped.
     */
    PackageInfo pInfo;
    String latitude="",longitude="";

    /**
     * Identity used for error log rows, filled in onCreateView. DateMain is the open time in
     * dd/MM/yyyy HH:mm:ss and goes into every error row written by this instance.
     */
    User userMain=new User();
    String PersonId_Main="",LoginMobile_Main="",DateMain="";
    /**
     * ImageClicked is raised by the system-camera click and lowered after the request-3 result, so
     * that result adds a tile only when this fragment launched the capture. mFileSize receives the
     * size in megabytes of the last photo written by CameraworkerThread.
     */
    boolean ImageClicked=false;
    private double mFileSize=0.0;

    /**
     * Labels for sp_vidyaly_apne_mool_bhwan, placeholder first. Its listener maps the entries at
     * positions 1 to 4 to codes "1" to "4" by comparing their text with literals, so each entry
     * here must equal its literal exactly for a code to be set.
     */
    private String[] ForSchoolReason = {"--\u091a\u0941\u0928\u0947--",
            "\u0935\u093f\u0926\u094d\u092f\u093e\u0932\u092f \u0915\u093e \u092e\u0942\u0932 \u092d\u0935\u0928 \u091c\u0930\u094d\u091c\u0930 \u0939\u094b \u091a\u0941\u0915\u093e \u0939\u0948",
            "\u0935\u093f\u0926\u094d\u092f\u093e\u0932\u092f \u0915\u093e \u092e\u0942\u0932 \u092d\u0935\u0928 \u0927\u094d\u0935\u0938\u094d\u0924 \u0915\u093f\u092f\u093e \u091c\u093e \u091a\u0941\u0915\u093e \u0939\u0948",
            "\u0935\u093f\u0926\u094d\u092f\u093e\u0932\u092f \u0915\u093e \u092e\u0942\u0932 \u092d\u0935\u0928 \u092a\u094d\u0930\u093e\u0915\u0943\u0924\u093f\u0915 \u0906\u092a\u0926\u093e \u0915\u0947 \u0915\u093e\u0930\u0923 \u0915\u094d\u0937\u0924\u093f\u0917\u094d\u0930\u0938\u094d\u0924/\u0928\u093f\u0937\u094d\u092a\u094d\u0930\u092f\u094b\u091c\u094d\u092f \u0939\u094b \u0917\u092f\u093e \u0939\u0948",
            "\u0935\u093f\u0926\u094d\u092f\u093e\u0932\u092f \u0915\u093e \u0905\u092a\u0928\u093e \u092d\u0935\u0928 \u0928\u093f\u0930\u094d\u092e\u093f\u0924 \u0928\u0939\u0940\u0902 \u0939\u0948"};
    /**
     * Labels for sp_vidyaly_ka_moolbhawan_na_hone_ka_karan, placeholder first. Positions 1 to 5
     * must equal the literals its listener compares against; those literals give SchoolReason
     * codes "1" to "5".
     */
    private String[] ForSchoolWhere = {"--\u091a\u0941\u0928\u0947--",
            "\u0905\u0928\u094d\u092f \u0935\u093f\u0926\u094d\u092f\u093e\u0932\u092f \u092d\u0935\u0928 \u092e\u0947\u0902",
            "\u0915\u093f\u0930\u093e\u092f\u0947 \u0915\u0947 \u092d\u0935\u0928 \u092e\u0947\u0902",
            "\u0916\u0941\u0932\u0947 \u092e\u0947\u0902",
            "\u092a\u0902\u091a\u093e\u092f\u0924 \u0918\u0930 \u0905\u0925\u0935\u093e \u0905\u0928\u094d\u092f \u0936\u093e\u0938\u0915\u0940\u092f \u092d\u0935\u0928 \u092e\u0947\u0902",
            "\u0905\u0938\u094d\u0925\u093e\u092f\u0940 \u0938\u0902\u0930\u091a\u0928\u093e \u092e\u0947\u0902"};

    /**
     * Name-to-id maps for town, panchayat and block, filled in GetLocalData. saveData turns the
     * selected spinner text back into an id through them, so two rows with the same name resolve
     * to the id of the later row, and the placeholder, which is never a key, resolves to null.
     */
    private HashMap<String, String> phase5_townListHashMAp = new HashMap<>();
    private HashMap<String, String> phase5_gpListHashMAp = new HashMap<>();
    private HashMap<String, String> phase5_blockListHashMAp = new HashMap<>();

    /**
     * Builds the form and loads its state in an order the later steps depend on. Views are bound
     * first, and the fixed lists are filled before the spinner adapters and setPreviousData use
     * them. Listeners are attached before saved values are set, so restored radio checks, spinner
     * selections and text trigger the same visibility changes, codes and totals as user input. Any
     * exception in the main block is written to the log table, and the partly filled view is still
     * returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_phase5__first_, container, false);
        // Runs first because every later step dereferences the view fields it assigns.
        findViewByIds(view);
        // School identity chosen earlier in the flow. Each value is null when its key is absent,
        // and SchoolCode selects which saved entry is loaded below.
        SharedPreferences sp = getActivity().getSharedPreferences("SchoolCodePhase5", Context.MODE_PRIVATE);
        SchoolCode = sp.getString("SchoolCodephase5", null);
        SchoolName = sp.getString("SchoolNamephase5", null);
        SchoolType = sp.getString("SchoolTypephase5", null);
        SchoolUdise = sp.getString("SchoolUdisephase5", null);

        // The signed-in user is read here to tag error log rows. When the lookup returns null,
        // PersonId_Main and LoginMobile_Main keep their initial "".
        TeacherDataSource pDataStorage = new TeacherDataSource(getActivity());
        pDataStorage.open();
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

        // A fixed English locale keeps the digits and separators in the dd/MM/yyyy HH:mm:ss form
        // whatever the device language.
        DateMain = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en")).format(new Date()).toString();

        // pInfo provides the app version for the log rows written in every catch block. On
        // NameNotFoundException it is left unassigned.
        try {
            pInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Both month fields accept values bounded by "1" and "12" through MaxMinClassInputFilter.
        // setFilters replaces any filters the layout declared for these fields.
        et_month_sthapana.setFilters(new InputFilter[]{new MaxMinClassInputFilter("1", "12")});

        et_month_anay_bhawan.setFilters(new InputFilter[]{new MaxMinClassInputFilter("1", "12")});

        try {

            // The order matters: forlist fills the lists that BindinSpinnerAdapter binds, and both
            // run before setPreviousData looks up positions in the maps.
            packageName = getApplicationVersionName();
            forlist();
            // Watchers and radio listeners are in place before restored text and checks are set,
            // so restoring recomputes totals and section visibility through them.
            TextWatchers();
            RadioGrouplistenr();
            OnClickListener();
            BindinSpinnerAdapter();
            SpinnerOnClickListeners();

            currentDateTime=new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en")).format(new Date());

            // Master data and the saved entry are read with one open and close. They are bound to
            // spinners in GetLocalData and restored into the form in setPreviousData.
            TeacherDataSource dataSource=new TeacherDataSource(getContext());
            dataSource.open();
            phase5_townList=dataSource.get_lst_tbl_Phase5_Town();
            phase5_gpList=dataSource.get_lst_tbl_Phase5_Gp();
            phase5_blockList=dataSource.get_lst_Phase5_Block();
            list_tbl_NewKayakalp5Entry=dataSource.get_lst_tbl_NewKayakalp5Entry(SchoolCode);
            dataSource.close();

            // The town, panchayat and block adapters must exist before setPreviousData calls
            // setSelection on those spinners.
            GetLocalData();


            // Edit mode begins only when the first saved row carries a non-empty id. Otherwise the
            // form opens blank, and saveData later inserts a new entry.
            if (list_tbl_NewKayakalp5Entry != null && list_tbl_NewKayakalp5Entry.size() > 0 &&
                    list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_ID() != null && !list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_ID().equalsIgnoreCase("")) {

                setPreviousData();
            }



        } catch (Exception e) {
            // Error logging pattern used in every catch block: a LogPrerna row is filled with the
            // message, exception class, app version, class and method name and the user details.
            // select_tbl_LogPrerna then decides between an update, when a matching row exists, and
            // an insert.
            e.printStackTrace();

            TeacherDataSource pDataStorage2 = new TeacherDataSource(getActivity());
            pDataStorage2.open();
            LogPrerna logPrerna = new LogPrerna();
            logPrerna.setErrorMessage(e.getMessage());
            logPrerna.setPerson_ID(PersonId_Main);
            logPrerna.setExceptionType("" + e.getClass().toString());
            logPrerna.setAppVersion(pInfo.versionName);
            logPrerna.setClassName("Phase5_First_Fragment");
            logPrerna.setLoginMobile(LoginMobile_Main);
            logPrerna.setDateTime(DateMain);
            logPrerna.setMethodName("onCreateView");

            List<LogPrerna> listResult2 = pDataStorage2.select_tbl_LogPrerna(logPrerna);

            if (listResult2 != null && listResult2.size() > 0) {
                pDataStorage2.update_tbl_LogPrerna(logPrerna);

            } else {
                pDataStorage2.insert_into_tbl_LogPrerna(logPrerna);
            }
            pDataStorage2.close();

        }

        // The view is returned even after a failure, so the page shows with whatever was bound
        // before the exception.
        return view;
    }




    // Choice lists, each with its value-to-position lookup


 


    //    Global Variable


    private void forlist() {
        // Builds the five fixed choice lists. Each list starts with the "--चुने--" placeholder at
        // position 0, and its map stores each item's text with its position, so saved text can be
        // turned back into a spinner position. Everything is cleared first because onCreateView
        // runs again when the fragment returns from the back stack, and without clearing the
        // fields would collect duplicate items.
        try {

            //Years Building constructed
            years.clear();
            lstyaear.clear();
            hashMapForConstructedYear.clear();

            // The upper bound is the device's current year, so the list gains an entry each new
            // year; the range is inclusive at both ends.
            int year = Calendar.getInstance().get(Calendar.YEAR);

            // With the placeholder at 0, year y sits at position y - 1849: 1850 at 1, 1851 at 2,
            // 1900 at 51.
            int startYear = 1850;

            years.add("--चुने--");

            for (int x = startYear; x <= year; x++) {
                years.add(x + "");
            }

            // Position k is both the list index and the spinner position, because lstyaear is
            // bound in the same order.
            for (int k = 0; k < years.size(); k++) {

                lstyaear.add(years.get(k));
                hashMapForConstructedYear.put(years.get(k), k);

            }

            // Rooms for studying
            totalroom.clear();
            lstroom.clear();
            hashMapForNoofRoomsForStudying.clear();
            // The bound is held as text and parsed. The loop runs from 0 through 30 inclusive,
            // giving 31 numbers plus the placeholder, so "0" maps to 1 and "30" to 31.
            String noOfRoom = "30";

            totalroom.add("--चुने--");

            for (int k = 0; k <= Integer.parseInt(noOfRoom); k++) {

                totalroom.add(k + "");
            }

            for (int k = 0; k < totalroom.size(); k++) {

                lstroom.add(totalroom.get(k));
                hashMapForNoofRoomsForStudying.put(totalroom.get(k), k);

            }

            VidyalaRoom.clear();
            lstVidyalaRoom.clear();
            hashMapForVidyalaRoom.clear();
            // 0 through 25 inclusive: 26 numbers plus the placeholder, with "0" at position 1 and
            // "25" at position 26.
            String sVidyalaRoom = "25";

            VidyalaRoom.add("--चुने--");

            for (int k = 0; k <= Integer.parseInt(sVidyalaRoom); k++) {

                VidyalaRoom.add(k + "");
            }

            for (int k = 0; k < VidyalaRoom.size(); k++) {

                lstVidyalaRoom.add(VidyalaRoom.get(k));
                hashMapForVidyalaRoom.put(VidyalaRoom.get(k), k);

            }



            AtikramaMonth.clear();
            lstAtikramaMonth.clear();
            hashMapForAtikramaMonth.clear();
            // Months 0 through 120 inclusive: "0" at position 1 and "120" at position 121, 122
            // items in all.
            String MonthStoodMission = "120";

            AtikramaMonth.add("--चुने--");

            for (int k = 0; k <= Integer.parseInt(MonthStoodMission); k++) {

                AtikramaMonth.add(k + "");
            }

            for (int k = 0; k < AtikramaMonth.size(); k++) {

                lstAtikramaMonth.add(AtikramaMonth.get(k));
                hashMapForAtikramaMonth.put(AtikramaMonth.get(k), k);

            }


            VicharaMamladheen.clear();
            lstVicharaMamladheen.clear();
            hashMapForVicharaMamladheen.clear();

            // This order defines the codes: SpinnerOnClickListeners gives each label the code
            // equal to its position, and setPreviousData selects a saved level by that number.
            // Inserting or reordering labels here therefore changes what stored levels mean.
            VicharaMamladheen.add("--चुने--");
            VicharaMamladheen.add("पुलिस थाना स्तर पर");
            VicharaMamladheen.add("तहसील स्तर पर");
            VicharaMamladheen.add("जनपद स्तर पर");
            VicharaMamladheen.add("मंडल स्तर पर");
            VicharaMamladheen.add("राजस्व परिषद स्तर पर");
            VicharaMamladheen.add("सिविल न्यायालय स्तर पर");
            VicharaMamladheen.add("उच्च न्यायालय स्तर पर");
            VicharaMamladheen.add("सर्वोच्च न्यायालय स्तर पर");
            VicharaMamladheen.add("जानकारी नहीं है");


            // A duplicate label would overwrite the earlier map entry with the later position; the
            // labels here are distinct.
            for (int k = 0; k < VicharaMamladheen.size(); k++) {

                lstVicharaMamladheen.add(VicharaMamladheen.get(k));
                hashMapForVicharaMamladheen.put(VicharaMamladheen.get(k), k);

            }


        } catch (Exception e) {
            // Logged in the same way as onCreateView. A null result from select_tbl_LogPrerna is
            // treated like no match, and a row is inserted.
            e.printStackTrace();
            TeacherDataSource ds = new TeacherDataSource(getActivity());
            ds.open();

            LogPrerna log = new LogPrerna();
            log.setErrorMessage(e.getMessage());
            log.setPerson_ID(PersonId_Main);
            log.setExceptionType(e.getClass().toString());
            log.setAppVersion(pInfo.versionName);
            log.setClassName("Phase5_First_Fragment");
            log.setLoginMobile(LoginMobile_Main);
            log.setDateTime(DateMain);
            log.setMethodName("forlist");

            List<LogPrerna> lstErtoorTbl = ds.select_tbl_LogPrerna(log);
            if (lstErtoorTbl != null) {
                if (lstErtoorTbl.size() > 0) {
                    ds.update_tbl_LogPrerna(log);
                } else {
                    ds.insert_into_tbl_LogPrerna(log);
                }
            } else {
                ds.insert_into_tbl_LogPrerna(log);
            }
            ds.close();
        }
    }


    /**
     * Turns the three master lists into spinner arrays with the placeholder first and fills the
     * name-to-id maps that saveData uses. For example, towns named A and B give the array
     * [placeholder, A, B] and the map A to A's id, B to B's id. An empty list shows a
     * data-not-found toast but still binds an adapter holding only the placeholder.
     */
    private void GetLocalData() {
        try {
            // Sized one larger than the list for the placeholder at index 0; town i goes to index
            // i + 1.
            arrForPhase5_Town = new String[phase5_townList.size() + 1];
            arrForPhase5_Town[0] = "--चुने--";
            if (phase5_townList != null && phase5_townList.size() > 0) {

                // A map that already holds entries is emptied first, so names from an earlier load
                // do not linger.
                if (phase5_townListHashMAp != null && phase5_townListHashMAp.size() > 0) {
                    phase5_townListHashMAp.clear();
                } else {
                    phase5_townListHashMAp = new HashMap<String, String>();
                }

                for (int i = 0; i < phase5_townList.size(); i++) {
                    arrForPhase5_Town[i + 1] = phase5_townList.get(i).getTown_Name();
                    phase5_townListHashMAp.put(phase5_townList.get(i).getTown_Name(), phase5_townList.get(i).getTown_ID());
                }
            } else {
                Toast.makeText(getActivity(), getResources().getString(R.string.data_not_found), Toast.LENGTH_SHORT).show();
            }
            // The adapter is bound after the if/else, so with no towns found the spinner receives
            // the placeholder-only array.
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, arrForPhase5_Town);
            sp_nagri_khestra.setAdapter(adapter);


            // Panchayats follow the same pattern; saveData also stores the selected panchayat name
            // as GPName.
            arrForphase5_gpList = new String[phase5_gpList.size() + 1];
            arrForphase5_gpList[0] = "--चुने--";
            if (phase5_gpList != null && phase5_gpList.size() > 0) {

                if (phase5_gpListHashMAp != null && phase5_gpListHashMAp.size() > 0) {
                    phase5_gpListHashMAp.clear();
                } else {
                    phase5_gpListHashMAp = new HashMap<String, String>();
                }

                for (int i = 0; i < phase5_gpList.size(); i++) {
                    arrForphase5_gpList[i + 1] = phase5_gpList.get(i).getPanchayat_Name();
                    phase5_gpListHashMAp.put(phase5_gpList.get(i).getPanchayat_Name(), phase5_gpList.get(i).getPanchayat_ID());
                }
            } else {
                Toast.makeText(getActivity(), getResources().getString(R.string.data_not_found), Toast.LENGTH_SHORT).show();
            }
            ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(getActivity(), androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, arrForphase5_gpList);
            sp_gramPanchyat.setAdapter(adapter1);


            // Blocks follow the same pattern; setPreviousData selects a saved block at its list
            // index + 1 to skip the placeholder.
            arrForphase5_blockList = new String[phase5_blockList.size() + 1];
            arrForphase5_blockList[0] = "--चुने--";
            if (phase5_blockList != null && phase5_blockList.size() > 0) {

                if (phase5_blockListHashMAp != null && phase5_blockListHashMAp.size() > 0) {
                    phase5_blockListHashMAp.clear();
                } else {
                    phase5_blockListHashMAp = new HashMap<String, String>();
                }

                for (int i = 0; i < phase5_blockList.size(); i++) {
                    arrForphase5_blockList[i + 1] = phase5_blockList.get(i).getBlock_Name();
                    phase5_blockListHashMAp.put(phase5_blockList.get(i).getBlock_Name(), phase5_blockList.get(i).getBlock_ID());
                }
            } else {
                Toast.makeText(getActivity(), getResources().getString(R.string.data_not_found), Toast.LENGTH_SHORT).show();
            }
            ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(getActivity(), androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, arrForphase5_blockList);
            sp_vikashkhand.setAdapter(adapter2);




        } catch(Exception e){
            // Logged like the other methods, with "GetLocalData" as the method name.
            e.printStackTrace();
            TeacherDataSource ds = new TeacherDataSource(getActivity());
            ds.open();

            LogPrerna log = new LogPrerna();
            log.setErrorMessage(e.getMessage());
            log.setPerson_ID(PersonId_Main);
            log.setExceptionType(e.getClass().toString());
            log.setAppVersion(pInfo.versionName);
            log.setClassName("Phase5_First_Fragment");
            log.setLoginMobile(LoginMobile_Main);
            log.setDateTime(DateMain);
            log.setMethodName("GetLocalData");

            List<LogPrerna> lstErtoorTbl = ds.select_tbl_LogPrerna(log);
            if (lstErtoorTbl != null) {
                if (lstErtoorTbl.size() > 0) {
                    ds.update_tbl_LogPrerna(log);
                } else {
                    ds.insert_into_tbl_LogPrerna(log);
                }
            } else {
                ds.insert_into_tbl_LogPrerna(log);
            }
            ds.close();
        }
    }



    /**
     * Copies the first saved entry, its building or other-building details and its photos back
     * into the form. Each saved code checks a radio button, selects a spinner position or sets
     * text, and also sets the visibility of its section, so the page opens with the same sections
     * shown as when it was saved. The checks run in sequence, and a later one can override
     * visibility set by an earlier one. An exception, for example a saved value missing from a
     * lookup map, stops the restore at that point and is logged.
     */
    private void setPreviousData() {

        try {
            // Repeats the caller's id check, so the method does nothing for an entry without an
            // id.
            if (list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_ID() != null && !list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_ID().equalsIgnoreCase("")) {

                // School type codes "0", "1" and "2" are the child indexes saveData reads from
                // rg_typeSchool, and this block maps them to rb_Prathmik, rb_UcchPrathmik and
                // rb_Composite. The layout's child order must match this mapping.
                if (list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_SchoolType() != null && list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_SchoolType().equalsIgnoreCase("0")) {
                    rb_Prathmik.setChecked(true);


                } else if (list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_SchoolType() != null && list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_SchoolType().equalsIgnoreCase("1")) {
                    rb_UcchPrathmik.setChecked(true);


                } else if (list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_SchoolType() != null && list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_SchoolType().equalsIgnoreCase("2")) {
                    rb_Composite.setChecked(true);

                }

                if (list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_Location() != null && !list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_Location().equalsIgnoreCase("")) {
                    et_Vidyalay_address.setText(list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_Location());
                }


                // saveData stores "U" for child 0 and "R" for child 1 of rg_sahri_gramin. Checking
                // the button fires the listener from RadioGrouplistenr, which also toggles
                // ll_sahri and ll_gramin.
                if (list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_UandR() != null && list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_UandR().equalsIgnoreCase("U")) {
                    rb_sahri.setChecked(true);

                } else if (list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_UandR() != null && list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_UandR().equalsIgnoreCase("R")) {
                    rb_gramin.setChecked(true);

                }


                // A saved town code means the urban branch. The town is found by id in
                // phase5_townList and selected at i + 1 to skip the placeholder; when no id
                // matches, the spinner stays on the placeholder.
                if (list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_TownCode() != null && !list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_TownCode().equalsIgnoreCase("")) {
                    ll_sahri.setVisibility(View.VISIBLE);
                    ll_gramin.setVisibility(View.GONE);

                    for (int i = 0; i < phase5_townList.size(); i++) {
                        if (phase5_townList.get(i).getTown_ID().equalsIgnoreCase(list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_TownCode())) {
                            sp_nagri_khestra.setSelection(i + 1);
                        }
                    }
                }


                // Block and panchayat codes mean the rural branch and flip the containers the
                // other way. If fields of both branches were saved, the last check that matches
                // decides which container stays visible.
                if (list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_Blcokcode() != null && !list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_Blcokcode().equalsIgnoreCase("")) {
                    ll_sahri.setVisibility(View.GONE);
                    ll_gramin.setVisibility(View.VISIBLE);
                    for (int i = 0; i < phase5_blockList.size(); i++) {
                        if (phase5_blockList.get(i).getBlock_ID().equalsIgnoreCase(list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_Blcokcode())) {
                            sp_vikashkhand.setSelection(i + 1);
                        }
                    }
                }


                if (list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_GPCode() != null && !list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_GPCode().equalsIgnoreCase("")) {
                    ll_gramin.setVisibility(View.VISIBLE);
                    ll_sahri.setVisibility(View.GONE);
                    for (int i = 0; i < phase5_gpList.size(); i++) {
                        if (phase5_gpList.get(i).getPanchayat_ID().equalsIgnoreCase(list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_GPCode())) {
                            sp_gramPanchyat.setSelection(i + 1);
                        }
                    }
                }


                // Text fields are restored as stored, and each one also shows its own branch's
                // container.
                if (list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_WardorMohalla() != null && !list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_WardorMohalla().equalsIgnoreCase("")) {
                    ll_sahri.setVisibility(View.VISIBLE);
                    ll_gramin.setVisibility(View.GONE);
                    et_Ward_Mohalla.setText(list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_WardorMohalla());
                }


                if (list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_RevenueVillageCode() != null && !list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_RevenueVillageCode().equalsIgnoreCase("")) {
                    ll_gramin.setVisibility(View.VISIBLE);
                    ll_sahri.setVisibility(View.GONE);
                    et_rajasv_gram.setText(list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_RevenueVillageCode());
                }


                if (list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_MohallaorMajra() != null && !list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_MohallaorMajra().equalsIgnoreCase("")) {
                    ll_gramin.setVisibility(View.VISIBLE);
                    ll_sahri.setVisibility(View.GONE);
                    et_majra_mohalla.setText(list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_MohallaorMajra());
                }


                // "0" means own building and "1" another building, matching the child index
                // saveData reads from rg_yes_no_sanchalit.
                if (list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_IsSchoolInSeparateBuilding() != null && list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_IsSchoolInSeparateBuilding().equalsIgnoreCase("0")) {
                    rb_sanchalit_yes.setChecked(true);
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_sanchalit_no.setVisibility(View.GONE);

                } else if (list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_IsSchoolInSeparateBuilding() != null && list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_IsSchoolInSeparateBuilding().equalsIgnoreCase("1")) {
                    rb_sanchalit_no.setChecked(true);
                    ll_sanchalit_yes.setVisibility(View.GONE);
                    ll_sanchalit_no.setVisibility(View.VISIBLE);
                }


                // Building detail fields belong to the own-building branch, so any one of them
                // being present shows ll_sanchalit_yes again.
                if (list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_ConstructionYear() != null && !list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_ConstructionYear().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_sanchalit_no.setVisibility(View.GONE);

                    // The map converts the saved year text into its spinner position, for example
                    // "1851" to 2. A saved year outside the list returns null; unboxing it throws,
                    // and the restore ends in the catch below.
                    int iSelectedPos = hashMapForConstructedYear.get(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_ConstructionYear());
                    sp_year.setSelection(iSelectedPos);
                }


                if (list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_NoofRoomsForStudying() != null && !list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_NoofRoomsForStudying().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_sanchalit_no.setVisibility(View.GONE);

                    // Same lookup in the 0 to 30 rooms list: saved "5" gives position 6.
                    int iSelectedPos = hashMapForNoofRoomsForStudying.get(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_NoofRoomsForStudying());
                    sp_total_room.setSelection(iSelectedPos);
                }


                if (list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_NoofRooms() != null && !list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_NoofRooms().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_sanchalit_no.setVisibility(View.GONE);

                    // Same lookup in the 0 to 25 list: saved "25" gives position 26.
                    int iSelectedPos = hashMapForVidyalaRoom.get(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_NoofRooms());
                    sp_Vidyalay_kasha_kash.setSelection(iSelectedPos);
                }


                if (list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_AreaofPremises() != null && !list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_AreaofPremises().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_sanchalit_no.setVisibility(View.GONE);
                    et_anumati_khestrafal.setText(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_AreaofPremises());
                }


                // Extra land "0" (yes) shows ll_khestrafal for the area field; "1" (no) hides it.
                if (list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_AvailabilityofExtraLand() != null && list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_AvailabilityofExtraLand().equalsIgnoreCase("0")) {
                    rb_khestrafal_yes.setChecked(true);
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_sanchalit_no.setVisibility(View.GONE);
                    ll_khestrafal.setVisibility(View.VISIBLE);

                } else if (list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_AvailabilityofExtraLand() != null && list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_AvailabilityofExtraLand().equalsIgnoreCase("1")) {
                    rb_khestrafal_no.setChecked(true);
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_sanchalit_no.setVisibility(View.GONE);
                    ll_khestrafal.setVisibility(View.GONE);

                }


                if (list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_AreaofExtraLand() != null && !list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_AreaofExtraLand().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_khestrafal.setVisibility(View.VISIBLE);
                    et_warg_meter.setText(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_AreaofExtraLand());
                }

                // Restoring the enrollment text fires the TextWatchers, which rebuild tv_total_yes
                // from the restored numbers.
                if (list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_EnrolledBoys() != null && !list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_EnrolledBoys().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    et_boys_yes.setText(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_EnrolledBoys());
                }


                if (list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_EnrolledGirls() != null && !list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_EnrolledGirls().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    et_girls_yes.setText(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_EnrolledGirls());
                }

                // Divyang "0" checks yes and "1" checks no; the listener from RadioGrouplistenr
                // then shows or hides ll_dvyangta_yes.
                if (list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_IsAnyDivyangStudentRegistered() != null && list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_IsAnyDivyangStudentRegistered().equalsIgnoreCase("0")) {
                    rb_divyang_yes.setChecked(true);

                } else if (list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_IsAnyDivyangStudentRegistered() != null && list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_IsAnyDivyangStudentRegistered().equalsIgnoreCase("1")) {
                    rb_divyang_no.setChecked(true);

                }


                // DivyangStudent1 to 6 map to the six fields in the same order saveData writes
                // them: 1 Wak_shravan, 2 Drashti, 3 Baudhik, 4 Saibral_palsi, 5 Chalan_haddi, 6
                // BAhu. Changing one side without the other would swap stored categories.
                if (list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_DivyangStudent1Count() != null && !list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_DivyangStudent1Count().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_dvyangta_yes.setVisibility(View.VISIBLE);
                    et_Wak_shravan_divyangta.setText(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_DivyangStudent1Count());
                }


                if (list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_DivyangStudent2Count() != null && !list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_DivyangStudent2Count().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_dvyangta_yes.setVisibility(View.VISIBLE);
                    et_Drashti_divyangta.setText(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_DivyangStudent2Count());
                }


                if (list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_DivyangStudent3Count() != null && !list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_DivyangStudent3Count().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_dvyangta_yes.setVisibility(View.VISIBLE);
                    et_Baudhik_divyangta.setText(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_DivyangStudent3Count());
                }


                if (list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_DivyangStudent4Count() != null && !list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_DivyangStudent4Count().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_dvyangta_yes.setVisibility(View.VISIBLE);
                    et_Saibral_palsi.setText(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_DivyangStudent4Count());
                }


                if (list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_DivyangStudent5Count() != null && !list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_DivyangStudent5Count().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_dvyangta_yes.setVisibility(View.VISIBLE);
                    et_Chalan_haddi_ki_divyangta.setText(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_DivyangStudent5Count());
                }


                if (list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_DivyangStudent6Count() != null && !list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_DivyangStudent6Count().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_dvyangta_yes.setVisibility(View.VISIBLE);
                    et_BAhu_divyangta.setText(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_DivyangStudent6Count());
                }

                // Staff counts are restored into the own-building fields; each setText fires its
                // watcher, so tv_Total_Adyapak_avam_karmchari is rebuilt.
                if (list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountofPrincipal() != null && !list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountofPrincipal().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    et_pradhanadhyapk_yes.setText(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountofPrincipal());
                }


                if (list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountofAsstTeacher() != null && !list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountofAsstTeacher().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    et_Sahaykadhyapk_yes.setText(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountofAsstTeacher());
                }

                if (list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountofAnudeshak() != null && !list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountofAnudeshak().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    et_Anudeshak_yes.setText(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountofAnudeshak());
                }


                if (list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountShikshaMitra() != null && !list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountShikshaMitra().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    et_ShikshaMitr_yes.setText(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountShikshaMitra());
                }


                if (list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountofCook() != null && !list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountofCook().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    et_Rasoiya.setText(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountofCook());
                }


                if (list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountofAsstCook() != null && !list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountofAsstCook().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    et_Sahayak_Rasoiya.setText(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountofAsstCook());
                }


                if (list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountofFourthClassEmployee() != null && !list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountofFourthClassEmployee().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    et_Chhaturth_shreni_karmchari.setText(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountofFourthClassEmployee());
                }


                if (list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountofOthers() != null && !list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountofOthers().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    et_Anay_yes.setText(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountofOthers());
                }


                // Encroachment "0" (yes) shows the encroachment section; "1" (no) hides it.
                if (list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_Incroachment() != null && list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_Incroachment().equalsIgnoreCase("0")) {
                    rb_atikaramn_yes.setChecked(true);
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_atikramn_yes.setVisibility(View.VISIBLE);

                } else if (list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_Incroachment() != null && list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_Incroachment().equalsIgnoreCase("1")) {

                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_atikramn_yes.setVisibility(View.GONE);
                    rb_atikaramn_no.setChecked(true);
                }


                // "0" checks rb_Staniy_nivasiyon and "1" checks rb_Sarkari_sanstahaon, the child
                // indexes saveData reads from rg_Staniy_Sarkari.
                if (list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_IncroachmentBy() != null && list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_IncroachmentBy().equalsIgnoreCase("0")) {
                    rb_Staniy_nivasiyon.setChecked(true);
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_atikramn_yes.setVisibility(View.VISIBLE);

                } else if (list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_IncroachmentBy() != null && list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_IncroachmentBy().equalsIgnoreCase("1")) {

                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_atikramn_yes.setVisibility(View.GONE);
                    rb_Sarkari_sanstahaon.setChecked(true);
                }


                // Saved duration text maps to its position in the 0 to 120 list, for example "3"
                // to 4.
                if (list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_Duration() != null && !list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_Duration().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_atikramn_yes.setVisibility(View.VISIBLE);

                    int iSelectedPos = hashMapForAtikramaMonth.get(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_Duration());
                    sp_atikramn_ki_sthati_mah.setSelection(iSelectedPos);
                }


                // FIR "0" (yes) shows ll_FIR_yes with the complaint level spinner; "1" (no) hides
                // it.
                if (list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_FIR() != null && list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_FIR().equalsIgnoreCase("0")) {
                    rb_FIR_yes.setChecked(true);
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_atikramn_yes.setVisibility(View.VISIBLE);
                    ll_FIR_yes.setVisibility(View.VISIBLE);

                } else if (list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_FIR() != null && list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_FIR().equalsIgnoreCase("1")) {

                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_atikramn_yes.setVisibility(View.VISIBLE);
                    ll_FIR_yes.setVisibility(View.GONE);
                    rb_FIR_no.setChecked(true);
                }

                // Levels "1" to "9" are selected by parsing the code as the position, which works
                // because level n sits at position n in the label list. A level outside 1 to 9
                // leaves the spinner unchanged. Selecting lets the spinner listener set Vichar
                // back to the same code.
                if (list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_LevelofComplaint() != null && list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_LevelofComplaint().equalsIgnoreCase("1")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_atikramn_yes.setVisibility(View.VISIBLE);
                    ll_FIR_yes.setVisibility(View.VISIBLE);
                    int iSelectedPos = Integer.parseInt(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_LevelofComplaint());
                    sp_vichara_mamladheen.setSelection(iSelectedPos);

                } else if (list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_LevelofComplaint() != null && list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_LevelofComplaint().equalsIgnoreCase("2")) {

                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_atikramn_yes.setVisibility(View.VISIBLE);
                    ll_FIR_yes.setVisibility(View.VISIBLE);

                    int iSelectedPos = Integer.parseInt(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_LevelofComplaint());
                    sp_vichara_mamladheen.setSelection(iSelectedPos);
                } else if (list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_LevelofComplaint() != null && list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_LevelofComplaint().equalsIgnoreCase("3")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_atikramn_yes.setVisibility(View.VISIBLE);
                    ll_FIR_yes.setVisibility(View.VISIBLE);
                    int iSelectedPos = Integer.parseInt(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_LevelofComplaint());
                    sp_vichara_mamladheen.setSelection(iSelectedPos);

                } else if (list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_LevelofComplaint() != null && list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_LevelofComplaint().equalsIgnoreCase("4")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_atikramn_yes.setVisibility(View.VISIBLE);
                    ll_FIR_yes.setVisibility(View.VISIBLE);
                    int iSelectedPos = Integer.parseInt(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_LevelofComplaint());
                    sp_vichara_mamladheen.setSelection(iSelectedPos);

                } else if (list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_LevelofComplaint() != null && list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_LevelofComplaint().equalsIgnoreCase("5")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_atikramn_yes.setVisibility(View.VISIBLE);
                    ll_FIR_yes.setVisibility(View.VISIBLE);
                    int iSelectedPos = Integer.parseInt(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_LevelofComplaint());
                    sp_vichara_mamladheen.setSelection(iSelectedPos);

                } else if (list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_LevelofComplaint() != null && list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_LevelofComplaint().equalsIgnoreCase("6")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_atikramn_yes.setVisibility(View.VISIBLE);
                    ll_FIR_yes.setVisibility(View.VISIBLE);
                    int iSelectedPos = Integer.parseInt(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_LevelofComplaint());
                    sp_vichara_mamladheen.setSelection(iSelectedPos);

                } else if (list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_LevelofComplaint() != null && list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_LevelofComplaint().equalsIgnoreCase("7")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_atikramn_yes.setVisibility(View.VISIBLE);
                    ll_FIR_yes.setVisibility(View.VISIBLE);
                    int iSelectedPos = Integer.parseInt(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_LevelofComplaint());
                    sp_vichara_mamladheen.setSelection(iSelectedPos);

                } else if (list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_LevelofComplaint() != null && list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_LevelofComplaint().equalsIgnoreCase("8")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_atikramn_yes.setVisibility(View.VISIBLE);
                    ll_FIR_yes.setVisibility(View.VISIBLE);
                    int iSelectedPos = Integer.parseInt(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_LevelofComplaint());
                    sp_vichara_mamladheen.setSelection(iSelectedPos);

                } else if (list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_LevelofComplaint() != null && list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_LevelofComplaint().equalsIgnoreCase("9")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_atikramn_yes.setVisibility(View.VISIBLE);
                    ll_FIR_yes.setVisibility(View.VISIBLE);
                    int iSelectedPos = Integer.parseInt(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_LevelofComplaint());
                    sp_vichara_mamladheen.setSelection(iSelectedPos);

                }





/*
 IF NOT VIDYALAY IN OWN BUILDING
 */

                if (list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_OtherBuildingReasonID()!= null && list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_OtherBuildingReasonID().equalsIgnoreCase("1")) {
                    ll_sanchalit_yes.setVisibility(View.GONE);
                    ll_sanchalit_no.setVisibility(View.VISIBLE);
                    int iSelectedPos = Integer.parseInt(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_OtherBuildingReasonID());
                    sp_vidyaly_apne_mool_bhwan.setSelection(iSelectedPos);

                } else if (list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_OtherBuildingReasonID() != null && list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_OtherBuildingReasonID().equalsIgnoreCase("2")) {

                    ll_sanchalit_yes.setVisibility(View.GONE);
                    ll_sanchalit_no.setVisibility(View.VISIBLE);
                    int iSelectedPos = Integer.parseInt(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_OtherBuildingReasonID());
                    sp_vidyaly_apne_mool_bhwan.setSelection(iSelectedPos);
                } else if (list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_OtherBuildingReasonID() != null && list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_OtherBuildingReasonID().equalsIgnoreCase("3")) {

                    ll_sanchalit_yes.setVisibility(View.GONE);
                    ll_sanchalit_no.setVisibility(View.VISIBLE);
                    int iSelectedPos = Integer.parseInt(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_OtherBuildingReasonID());
                    sp_vidyaly_apne_mool_bhwan.setSelection(iSelectedPos);
                } else if (list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_OtherBuildingReasonID() != null && list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_OtherBuildingReasonID().equalsIgnoreCase("4")) {

                    ll_sanchalit_yes.setVisibility(View.GONE);
                    ll_sanchalit_no.setVisibility(View.VISIBLE);
                    int iSelectedPos = Integer.parseInt(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_OtherBuildingReasonID());
                    sp_vidyaly_apne_mool_bhwan.setSelection(iSelectedPos);
                }



                /*
                WHERE THE SCHOOL IS RUNNING
                 */

                if (list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_SchoolRunningAT()!= null && list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_SchoolRunningAT().equalsIgnoreCase("1")) {
                    ll_sanchalit_yes.setVisibility(View.GONE);
                    ll_sanchalit_no.setVisibility(View.VISIBLE);
                    int iSelectedPos = Integer.parseInt(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_SchoolRunningAT());
                    sp_vidyaly_ka_moolbhawan_na_hone_ka_karan.setSelection(iSelectedPos);

                } else if (list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_SchoolRunningAT() != null && list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_SchoolRunningAT().equalsIgnoreCase("2")) {

                    ll_sanchalit_yes.setVisibility(View.GONE);
                    ll_sanchalit_no.setVisibility(View.VISIBLE);
                    int iSelectedPos = Integer.parseInt(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_SchoolRunningAT());
                    sp_vidyaly_ka_moolbhawan_na_hone_ka_karan.setSelection(iSelectedPos);
                } else if (list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_SchoolRunningAT() != null && list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_SchoolRunningAT().equalsIgnoreCase("3")) {

                    ll_sanchalit_yes.setVisibility(View.GONE);
                    ll_sanchalit_no.setVisibility(View.VISIBLE);
                    int iSelectedPos = Integer.parseInt(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_SchoolRunningAT());
                    sp_vidyaly_ka_moolbhawan_na_hone_ka_karan.setSelection(iSelectedPos);
                } else if (list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_SchoolRunningAT() != null && list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_SchoolRunningAT().equalsIgnoreCase("4")) {

                    ll_sanchalit_yes.setVisibility(View.GONE);
                    ll_sanchalit_no.setVisibility(View.VISIBLE);
                    int iSelectedPos = Integer.parseInt(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_SchoolRunningAT());
                    sp_vidyaly_ka_moolbhawan_na_hone_ka_karan.setSelection(iSelectedPos);
                }
                else if (list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_SchoolRunningAT() != null && list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_SchoolRunningAT().equalsIgnoreCase("5")) {

                    ll_sanchalit_yes.setVisibility(View.GONE);
                    ll_sanchalit_no.setVisibility(View.VISIBLE);
                    int iSelectedPos = Integer.parseInt(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_SchoolRunningAT());
                    sp_vidyaly_ka_moolbhawan_na_hone_ka_karan.setSelection(iSelectedPos);


                }





                // Other-building text fields; each value present shows ll_sanchalit_no and hides
                // the own-building section.
                if (list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_EstablishmentMonth() != null && !list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_EstablishmentMonth().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.GONE);
                    ll_sanchalit_no.setVisibility(View.VISIBLE);
                    et_month_sthapana.setText(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_EstablishmentMonth());
                }


                if (list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_EstablishmentYear() != null && !list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_EstablishmentYear().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.GONE);
                    ll_sanchalit_no.setVisibility(View.VISIBLE);
                    et_sal_sthapana.setText(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_EstablishmentYear());
                }

                if (list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_FromMonthOfinOtherBuilding() != null && !list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_FromMonthOfinOtherBuilding().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.GONE);
                    ll_sanchalit_no.setVisibility(View.VISIBLE);
                    et_month_anay_bhawan.setText(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_FromMonthOfinOtherBuilding());
                }

                if (list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_FromYearOfinOtherBuilding() != null && !list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_FromYearOfinOtherBuilding().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.GONE);
                    ll_sanchalit_no.setVisibility(View.VISIBLE);
                    et_sal_anay_bhawan.setText(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_FromYearOfinOtherBuilding());
                }

                // Restoring these enrollment and staff counts fires their watchers, which rebuild
                // tv_total_no_boys_girls and tv_Total_niyukti_no.
                if (list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_BoysEnrollment() != null && !list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_BoysEnrollment().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.GONE);
                    ll_sanchalit_no.setVisibility(View.VISIBLE);
                    et_boys_no.setText(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_BoysEnrollment());
                }

                if (list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_GirlsEnrollment() != null && !list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_GirlsEnrollment().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.GONE);
                    ll_sanchalit_no.setVisibility(View.VISIBLE);
                    et_girls_no.setText(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_GirlsEnrollment());
                }

                if (list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_CountofPrincipal() != null && !list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_CountofPrincipal().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.GONE);
                    ll_sanchalit_no.setVisibility(View.VISIBLE);
                    et_pradhanadhyapk_no.setText(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_CountofPrincipal());
                }


                if (list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_CountofAsstTeacher() != null && !list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_CountofAsstTeacher().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.GONE);
                    ll_sanchalit_no.setVisibility(View.VISIBLE);
                    et_Sahayakadhyapk_no.setText(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_CountofAsstTeacher());
                }


                if (list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_CountofAnudeshak() != null && !list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_CountofAnudeshak().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.GONE);
                    ll_sanchalit_no.setVisibility(View.VISIBLE);
                    et_Anudeshak_no.setText(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_CountofAnudeshak());
                }


                if (list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_CountShikshaMitra() != null && !list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_CountShikshaMitra().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.GONE);
                    ll_sanchalit_no.setVisibility(View.VISIBLE);
                    et_ShikshaMitr_no.setText(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_CountShikshaMitra());
                }

                if (list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_COuntofOthers() != null && !list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_COuntofOthers().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.GONE);
                    ll_sanchalit_no.setVisibility(View.VISIBLE);
                    et_anay_no.setText(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_COuntofOthers());
                }

                //  ****************IMAGE SET**************** //

                if (list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_ID() != null && !list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_ID().equalsIgnoreCase("")) {
                    // Photos are loaded by entry id from the photo table into mImageList,
                    // replacing whatever the list held before.
                    TeacherDataSource mTeacherDataSource = new TeacherDataSource(getContext());
                    mTeacherDataSource.open();
                    mImageList = mTeacherDataSource.get_PhotoForPreviousData(list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_ID());
                    mTeacherDataSource.close();
                }
                // A saved photo becomes a tile only if its file still decodes. A missing or
                // unreadable file is skipped for display, but its entry stays in mImageList.
                if (mImageList != null && mImageList.size() > 0) {
                    for (int i = 0; i < mImageList.size(); i++) {
                        File mFileIMG2 = new File(mImageList.get(i).getNewKayakalpPhoto_Path());
                        Bitmap myBitmap = BitmapFactory.decodeFile(mFileIMG2.getAbsolutePath());
                        mBitmap = myBitmap;

                        if (mBitmap != null) {
                            lstBitmap.add(mBitmap);

                            // PhotoFor "1" goes to the own-building container. Tile children are
                            // added as image, hidden path text, cross, because
                            // getImageViewForRelativeLayoutCrossImageNew reads the path from child
                            // 1. The tag holds the file name, which that cross handler matches
                            // against mImageList.
                            if (mImageList.get(i).getNewKayakalpPhoto_PhotoFor() != null && mImageList.get(i).getNewKayakalpPhoto_PhotoFor().equalsIgnoreCase("1")) {
                                ll_forImageContainer_yes.setVisibility(View.VISIBLE);

                                View mTextView = getTextView(mImageList.get(i).getNewKayakalpPhoto_Path());
                                relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(200, 200);
                                View mImageView = getImageViewForRelativeLayoutForGallery(mBitmap, 200, 200);
                                relativeLayout.addView(mImageView);
                                relativeLayout.addView(mTextView);
                                relativeLayout.setVisibility(View.VISIBLE);
                                View mImageView2 = getImageViewForRelativeLayoutCrossImageNew(relativeLayout);
                                relativeLayout.addView(mImageView2);
                                relativeLayout.setTag(mImageList.get(i).getNewKayakalpPhoto_FileName());
                                ll_forImageContainer_yes.addView(relativeLayout);
                            }

                            // PhotoFor "2" goes to the other-building container with the same tile
                            // layout and tag.
                            if (mImageList.get(i).getNewKayakalpPhoto_PhotoFor() != null && mImageList.get(i).getNewKayakalpPhoto_PhotoFor().equalsIgnoreCase("2")) {
                                ll_forImageContainer_no.setVisibility(View.VISIBLE);

                                View mTextView = getTextView(mImageList.get(i).getNewKayakalpPhoto_Path());
                                relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(200, 200);
                                View mImageView = getImageViewForRelativeLayoutForGallery(mBitmap, 200, 200);
                                relativeLayout.addView(mImageView);
                                relativeLayout.addView(mTextView);
                                relativeLayout.setVisibility(View.VISIBLE);
                                View mImageView2 = getImageViewForRelativeLayoutCrossImageNew(relativeLayout);
                                relativeLayout.addView(mImageView2);
                                relativeLayout.setTag(mImageList.get(i).getNewKayakalpPhoto_FileName());
                                ll_forImageContainer_no.addView(relativeLayout);
                            }

                        }

                    }

                }
            }
        } catch (Exception ex) {
            // Logged with "setPreviousData"; fields restored before the failure keep their values.
            ex.printStackTrace();
            TeacherDataSource mTeacherDataSource = new TeacherDataSource(getActivity());
            mTeacherDataSource.open();
            LogPrerna mLogPrerna = new LogPrerna();
            mLogPrerna.setErrorMessage(ex.getMessage());
            mLogPrerna.setPerson_ID(PersonId_Main);
            mLogPrerna.setExceptionType(ex.getClass().toString());
            mLogPrerna.setAppVersion(pInfo.versionName);
            mLogPrerna.setClassName("Phase5_First_Fragment");
            mLogPrerna.setLoginMobile(LoginMobile_Main);
            mLogPrerna.setDateTime(DateMain);
            mLogPrerna.setMethodName("setPreviousData");
            List<LogPrerna> lstLog = mTeacherDataSource.select_tbl_LogPrerna(mLogPrerna);
            if (lstLog != null && lstLog.size() > 0) {
                mTeacherDataSource.update_tbl_LogPrerna(mLogPrerna);
            } else {
                mTeacherDataSource.insert_into_tbl_LogPrerna(mLogPrerna);
            }
            mTeacherDataSource.close();
        }

    }


    /**
     * Binds the fixed lists to their spinners. forlist must have filled the lst lists first,
     * because each ArrayAdapter shows the list it is given. The two reason arrays are bound here
     * too, each with the placeholder at position 0, so spinner positions line up with the stored
     * codes.
     */
    private void  BindinSpinnerAdapter(){
        try {
            ArrayAdapter aa = new ArrayAdapter(getContext(), android.R.layout.simple_spinner_item,lstroom);
            sp_total_room.setAdapter(aa);
            ArrayAdapter aa4 = new ArrayAdapter(getContext(), android.R.layout.simple_spinner_item,lstVidyalaRoom);
            sp_Vidyalay_kasha_kash.setAdapter(aa4);
            ArrayAdapter aa5 = new ArrayAdapter(getContext(), android.R.layout.simple_spinner_item,lstyaear);
            sp_year.setAdapter(aa5);
            ArrayAdapter aa6 = new ArrayAdapter(getContext(), android.R.layout.simple_spinner_item,lstAtikramaMonth);
            sp_atikramn_ki_sthati_mah.setAdapter(aa6);
            ArrayAdapter aa7 = new ArrayAdapter(getContext(), android.R.layout.simple_spinner_item,lstVicharaMamladheen);
            sp_vichara_mamladheen.setAdapter(aa7);
            ArrayAdapter aa8 = new ArrayAdapter(getContext(), android.R.layout.simple_spinner_item, ForSchoolReason);
            sp_vidyaly_apne_mool_bhwan.setAdapter(aa8);
            ArrayAdapter aa9 = new ArrayAdapter(getContext(), android.R.layout.simple_spinner_item, ForSchoolWhere);
            sp_vidyaly_ka_moolbhawan_na_hone_ka_karan.setAdapter(aa9);

        }catch (Exception ex){
            // Logged with "BindinSpinnerAdapter"; spinners bound before the failure keep their
            // adapters.
            ex.printStackTrace();
            TeacherDataSource teacherDataSource=new TeacherDataSource(getActivity());
            teacherDataSource.open();
            LogPrerna logPrerna = new LogPrerna();
            logPrerna.setErrorMessage(ex.getMessage());
            logPrerna.setPerson_ID(PersonId_Main);
            logPrerna.setExceptionType(ex.getClass().toString());
            logPrerna.setAppVersion(pInfo.versionName);
            logPrerna.setClassName("Phase5_First_Fragment");
            logPrerna.setLoginMobile(LoginMobile_Main);
            logPrerna.setDateTime(DateMain);
            logPrerna.setMethodName("BindinSpinnerAdapter");

            List<LogPrerna> logPrernas = teacherDataSource.select_tbl_LogPrerna(logPrerna);
            if (logPrernas != null && logPrernas.size() > 0) {
                // update
                teacherDataSource.update_tbl_LogPrerna(logPrerna);
            } else {
                // insert
                teacherDataSource.insert_into_tbl_LogPrerna(logPrerna);
            }
            teacherDataSource.close();
        }
    }

    /**
     * Wires the two camera buttons and the navigation buttons. Each camera handler reads the
     * "Camera" mode from the "CameraMode" preferences (default "1"), sets imageClicked to its
     * branch, and launches the matching camera with the request code that onActivityResult
     * expects.
     */
    private void OnClickListener(){
       try {
           iv_camera_yes.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   // Three tiles is the limit. The count is the container's child count, which
                   // includes tiles restored by setPreviousData.
                   if (ll_forImageContainer_yes.getChildCount()==3){
                       Toast.makeText(getContext(), "You Cant't Click More than Three Photo", Toast.LENGTH_SHORT).show();
                   }else {
                       SharedPreferences me = getActivity().getSharedPreferences("CameraMode", Context.MODE_PRIVATE);
                       String CameraType = me.getString("Camera","1");
                       // Mode "1": CCameraActivity with request 12, whose result is processed by
                       // CameraworkerThread.
                       if (CameraType != null && CameraType.equalsIgnoreCase("1")) {
                           Intent intent = new Intent(getContext(), CCameraActivity.class);
                           imageClicked = "1";
                           startActivityForResult(intent, 12);
                       } else if (CameraType != null && CameraType.equalsIgnoreCase("2")) {
                           imageClicked = "1";
                           try {
                               Intent Intent = new Intent(getActivity(), Old_Camera_Activity.class);
                               startActivityForResult(Intent, 4);
                           } catch (Exception ex) {
                               Toast.makeText(getActivity(), "Unable to click photo please try again",
                                       Toast.LENGTH_SHORT).show();
                           }

                       } else if (CameraType != null && CameraType.equalsIgnoreCase("3")) {
                           imageClicked = "1";
                           ImageClicked = true;
                           clickImage(3);
                       } else {
                           Intent intent = new Intent(getContext(), CCameraActivity.class);
                           imageClicked = "1";
                           startActivityForResult(intent, 12);
                       }
                   }

               }
           });


           iv_camera_no.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   // The same three-photo limit applies to the other-building container.
                   if (ll_forImageContainer_no.getChildCount()==3){
                       Toast.makeText(getContext(), "You Cant't Click More than Three Photo", Toast.LENGTH_SHORT).show();
                   }else {
                       SharedPreferences me = getActivity().getSharedPreferences("CameraMode", Context.MODE_PRIVATE);
                       String CameraType = me.getString("Camera","1");
                       if (CameraType != null && CameraType.equalsIgnoreCase("1")) {
                           Intent intent = new Intent(getContext(), CCameraActivity.class);
                           imageClicked = "2";
                           startActivityForResult(intent, 12);
                       } else if (CameraType != null && CameraType.equalsIgnoreCase("2")) {
                           imageClicked = "2";
                           try {
                               Intent Intent = new Intent(getActivity(), Old_Camera_Activity.class);
                               startActivityForResult(Intent, 4);
                           } catch (Exception ex) {
                               Toast.makeText(getActivity(), "Unable to click photo please try again",
                                       Toast.LENGTH_SHORT).show();
                           }

                       } else if (CameraType != null && CameraType.equalsIgnoreCase("3")) {
                           imageClicked = "2";
                           ImageClicked = true;
                           clickImage(3);
                       }

                   }
               }
           });

           btn_previous.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   // Previous leaves the survey without saving: it opens DashboardForKayakalpItrt
                   // and finishes the hosting activity.
                   Intent intent=new Intent(getActivity(), DashboardForKayakalpItrt.class);
                   getActivity().startActivity(intent);
                   getActivity().finish();
               }
           });

           btn_next.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   // Validation runs first and stops at the first missing input. saveData then
                   // writes the rows and stores the entry id under "Phase5SurveyId" before the
                   // next page is shown. saveData catches its own exceptions, so the transaction
                   // below runs even when saving failed.
                   if (ValidationForForm()) {
                       saveData();
                       Fragment fragment = new Phase5_Second_Fragment();
                       FragmentManager manager = getActivity().getSupportFragmentManager();
                       FragmentTransaction fragmentTransaction = manager.beginTransaction();
                       // The second page replaces this one in R.id.llforinflat and goes on the
                       // back stack. Back therefore returns here, and onCreateView runs again,
                       // reloading the saved entry from the database.
                       fragmentTransaction.replace(R.id.llforinflat, fragment);
                       fragmentTransaction.addToBackStack(null);
                       fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                       fragmentTransaction.commit();
                   }
               }
           });

       }catch (Exception ex){
           // Logged with "OnClickListener"; listeners set before the failure remain attached.
           ex.printStackTrace();
           TeacherDataSource teacherDataSource=new TeacherDataSource(getActivity());
           teacherDataSource.open();
           LogPrerna logPrerna = new LogPrerna();
           logPrerna.setErrorMessage(ex.getMessage());
           logPrerna.setPerson_ID(PersonId_Main);
           logPrerna.setExceptionType(ex.getClass().toString());
           logPrerna.setAppVersion(pInfo.versionName);
           logPrerna.setClassName("Phase5_First_Fragment");
           logPrerna.setLoginMobile(LoginMobile_Main);
           logPrerna.setDateTime(DateMain);
           logPrerna.setMethodName("OnClickListener");

           List<LogPrerna> logPrernas = teacherDataSource.select_tbl_LogPrerna(logPrerna);
           if (logPrernas != null && logPrernas.size() > 0) {
               // update
               teacherDataSource.update_tbl_LogPrerna(logPrerna);
           } else {
               // insert
               teacherDataSource.insert_into_tbl_LogPrerna(logPrerna);
           }
           teacherDataSource.close();
       }
    }

    /**
     * Copies the form into tbl_newKayakalp5Entry and the object for the chosen branch, and removes
     * photos of the branch not chosen. It then either updates the entry loaded in onCreateView or
     * inserts a new one, writes the branch row and photo rows under that id, and stores the id in
     * the "Phase5SurveyId" preferences. All writes share one TeacherDataSource opened here; any
     * exception is logged and ends the method.
     */
    private void saveData() {
        try {
            // For a dd/MM/yyyy string, split("/") gives day, month and year, so element 1 is the
            // two-digit month and element 2 the four-digit year saved on the entry.
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", new Locale("en"));
            String currentDateandTime = sdf.format(new Date());
            if (currentDateandTime != null) {
                month = currentDateandTime.split("/")[1];
                year = currentDateandTime.split("/")[2];
            }

            TeacherDataSource db = new TeacherDataSource(getContext());
            db.open();
            // User details are read again here, so the entry carries the current person id and
            // login mobile.
            user = db.getSA05Details();

            if (user != null) {
                personId = user.getPerson_Id() + "";
                Mobileno = user.getUser_LoginName();
            }

            // find the index of the checked radio button
            int SchooltypeRg_count = rg_typeSchool.getChildCount();
            // Defaults to 0 when no button is checked, so an unchecked group saves the first
            // child's code. Validation requires the type, area and building groups, and the
            // dependent groups while their branch is shown.
            int selectedSchoolTypeRg = 0;
            for (int i = 0; i < SchooltypeRg_count; i++) {
                // Every child of the group must be a RadioButton; any other view type would throw
                // ClassCastException on this cast.
                RadioButton rb = (RadioButton) rg_typeSchool.getChildAt(i);
                if (rb.isChecked()) {
                    selectedSchoolTypeRg = i;
                    break;
                }
            }

            // find the index of the checked radio button
            int SahriGramineRg_count = rg_sahri_gramin.getChildCount();
            int selectedSahriGramineRg = 0;
            for (int i = 0; i < SahriGramineRg_count; i++) {
                RadioButton rb = (RadioButton) rg_sahri_gramin.getChildAt(i);
                if (rb.isChecked()) {
                    selectedSahriGramineRg = i;
                    break;
                }
            }

            // find the index of the checked radio button
            int BuildingTypeRg_count = rg_yes_no_sanchalit.getChildCount();
            int selectedBuildingTypeRg = 0;
            for (int i = 0; i < BuildingTypeRg_count; i++) {
                RadioButton rb = (RadioButton) rg_yes_no_sanchalit.getChildAt(i);
                if (rb.isChecked()) {
                    selectedBuildingTypeRg = i;
                    break;
                }
            }

            // find the index of the checked radio button
            int Khestrafel_count = rg_khestrafal.getChildCount();
            int selectedKhestrafelRg = 0;
            for (int i = 0; i < Khestrafel_count; i++) {
                RadioButton rb = (RadioButton) rg_khestrafal.getChildAt(i);
                if (rb.isChecked()) {
                    selectedKhestrafelRg = i;
                    break;
                }
            }

            // find the index of the checked radio button
            int Divyang_count = rg_divyang.getChildCount();
            int selectedDivyangRg = 0;
            for (int i = 0; i < Divyang_count; i++) {
                RadioButton rb = (RadioButton) rg_divyang.getChildAt(i);
                if (rb.isChecked()) {
                    selectedDivyangRg = i;
                    break;
                }
            }

            // find the index of the checked radio button
            int Atikraman_count = rg_atikraman.getChildCount();
            int selectedAtikramanRg = 0;
            for (int i = 0; i < Atikraman_count; i++) {
                RadioButton rb = (RadioButton) rg_atikraman.getChildAt(i);
                if (rb.isChecked()) {
                    selectedAtikramanRg = i;
                    break;
                }
            }

            // find the index of the checked radio button
            int AtikramanStone_count = rg_Staniy_Sarkari.getChildCount();
            int selectedAtikramanStoneRg = 0;
            for (int i = 0; i < AtikramanStone_count; i++) {
                RadioButton rb = (RadioButton) rg_Staniy_Sarkari.getChildAt(i);
                if (rb.isChecked()) {
                    selectedAtikramanStoneRg = i;
                    break;
                }
            }

            // find the index of the checked radio button
            int FIR_count = rg_FIR.getChildCount();
            int selectedFIRStoneRg = 0;
            for (int i = 0; i < FIR_count; i++) {
                RadioButton rb = (RadioButton) rg_FIR.getChildAt(i);
                if (rb.isChecked()) {
                    selectedFIRStoneRg = i;
                    break;
                }
            }

            // The school type code is the checked child index, 0, 1 or 2, which setPreviousData
            // reads back.
            tbl_newKayakalp5Entry.setNewKayakalp_SchoolType(selectedSchoolTypeRg + "");
            tbl_newKayakalp5Entry.setNewKayakalp_Location(et_Vidyalay_address.getText().toString());
            // Child 0 of rg_sahri_gramin is saved as "U" and child 1 as "R".
            if (selectedSahriGramineRg == 0) {
                tbl_newKayakalp5Entry.setNewKayakalp_UandR("U");
            } else if (selectedSahriGramineRg == 1) {
                tbl_newKayakalp5Entry.setNewKayakalp_UandR("R");
            }

            // Only the visible location branch is copied. Ids come from the name maps filled in
            // GetLocalData; validation has already rejected the placeholder, which would map to
            // null.
            if (rb_sahri.isChecked() == true && ll_sahri.getVisibility() == View.VISIBLE) {

                tbl_newKayakalp5Entry.setNewKayakalp_TownCode(phase5_townListHashMAp.get(sp_nagri_khestra.getSelectedItem().toString()));
                tbl_newKayakalp5Entry.setNewKayakalp_WardorMohalla(et_Ward_Mohalla.getText().toString());
            } else if (rb_gramin.isChecked() == true && ll_gramin.getVisibility() == View.VISIBLE) {

                // The rural branch stores the block and panchayat ids plus the panchayat's display
                // name.
                tbl_newKayakalp5Entry.setNewKayakalp_Blcokcode(phase5_blockListHashMAp.get(sp_vikashkhand.getSelectedItem().toString()));
                tbl_newKayakalp5Entry.setNewKayakalp_GPCode(phase5_gpListHashMAp.get(sp_gramPanchyat.getSelectedItem().toString()));
                tbl_newKayakalp5Entry.setNewKayakalp_RevenueVillageCode(et_rajasv_gram.getText().toString());
                tbl_newKayakalp5Entry.setNewKayakalp_MohallaorMajra(et_majra_mohalla.getText().toString());
                tbl_newKayakalp5Entry.setNewKayakalp_GPName(sp_gramPanchyat.getSelectedItem().toString());
            }


            // 0 is own building and 1 other building, matching setPreviousData.
            tbl_newKayakalp5Entry.setNewKayakalp_IsSchoolInSeparateBuilding(selectedBuildingTypeRg + "");

            tbl_newKayakalp5Entry.setNewKayakalp_PersonID(personId);
            tbl_newKayakalp5Entry.setNewKayakalp_SchoolCode(SchoolCode);
            tbl_newKayakalp5Entry.setNewKayakalp_MobileNo(Mobileno);
            // IsRepeatSync is saved as the text "false" on every save.
            tbl_newKayakalp5Entry.setIsRepeatSync("false");

            // The entry date is the moment the form opened (currentDateTime), while month and year
            // come from the save moment computed above.
            tbl_newKayakalp5Entry.setNewKayakalp_Date(currentDateTime);
            tbl_newKayakalp5Entry.setNewKayakalp_Month(month);
            tbl_newKayakalp5Entry.setNewKayakalp_Year(year);
            // Coordinates are read from the "AppLocation" preferences as text and default to "0"
            // when never stored.
            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("AppLocation", Context.MODE_PRIVATE);
            String lat = sharedPreferences.getString("latitude", "0");
            String lon = sharedPreferences.getString("longitude", "0");
            tbl_newKayakalp5Entry.setNewKayakalp_Lattitude(lat);
            tbl_newKayakalp5Entry.setNewKayakalp_Longitude(lon);
            tbl_newKayakalp5Entry.setPhaseType_Id("");
            // UDISE and version are written only when non-empty, so on an update an earlier value
            // set on this same object stays.
            if (SchoolUdise!=null && !SchoolUdise.equalsIgnoreCase("")){
                tbl_newKayakalp5Entry.setNewKayakalp_UDice(SchoolUdise);
            }
            if (packageName!=null && !packageName.equalsIgnoreCase("")){
                tbl_newKayakalp5Entry.setNewKayakalp_VersionNo(packageName);
            }

            // Own-building branch, copied only when yes is checked and its section is visible.
            // Spinner values are saved as their text, for example rooms "5", which setPreviousData
            // maps back to a position.
            if (rb_sanchalit_yes.isChecked() == true && ll_sanchalit_yes.getVisibility() == View.VISIBLE) {

                tbl_newKayakalp5BuildingDetails.setUSBD_ConstructionYear(sp_year.getSelectedItem().toString());
                tbl_newKayakalp5BuildingDetails.setUSBD_NoofRoomsForStudying(sp_total_room.getSelectedItem().toString());
                tbl_newKayakalp5BuildingDetails.setUSBD_NoofRooms(sp_Vidyalay_kasha_kash.getSelectedItem().toString());
                tbl_newKayakalp5BuildingDetails.setUSBD_AreaofPremises(et_anumati_khestrafal.getText().toString());

                // The extra land code is the checked child index (0 yes, 1 no); the area is copied
                // only while its field is shown.
                tbl_newKayakalp5BuildingDetails.setUSBD_AvailabilityofExtraLand(selectedKhestrafelRg + "");
                if (rb_khestrafal_yes.isChecked() == true && ll_khestrafal.getVisibility() == View.VISIBLE) {
                    tbl_newKayakalp5BuildingDetails.setUSBD_AreaofExtraLand(et_warg_meter.getText().toString());
                }

                tbl_newKayakalp5BuildingDetails.setUSBD_EnrolledBoys(et_boys_yes.getText().toString());
                tbl_newKayakalp5BuildingDetails.setUSBD_EnrolledGirls(et_girls_yes.getText().toString());
                tbl_newKayakalp5BuildingDetails.setUSBD_TotalEnrollment(tv_total_yes.getText().toString());
                tbl_newKayakalp5BuildingDetails.setUSBD_TotalEnrollment(tv_total_yes.getText().toString());
                // Divyang code 0 is yes and 1 no; the six counts are copied only while their
                // section is shown.
                tbl_newKayakalp5BuildingDetails.setUSBD_IsAnyDivyangStudentRegistered(selectedDivyangRg + "");
                if (rb_divyang_yes.isChecked() == true && ll_dvyangta_yes.getVisibility() == View.VISIBLE) {
                    tbl_newKayakalp5BuildingDetails.setUSBD_DivyangStudent1Count(et_Wak_shravan_divyangta.getText().toString());
                    tbl_newKayakalp5BuildingDetails.setUSBD_DivyangStudent2Count(et_Drashti_divyangta.getText().toString());
                    tbl_newKayakalp5BuildingDetails.setUSBD_DivyangStudent3Count(et_Baudhik_divyangta.getText().toString());
                    tbl_newKayakalp5BuildingDetails.setUSBD_DivyangStudent4Count(et_Saibral_palsi.getText().toString());
                    tbl_newKayakalp5BuildingDetails.setUSBD_DivyangStudent5Count(et_Chalan_haddi_ki_divyangta.getText().toString());
                    tbl_newKayakalp5BuildingDetails.setUSBD_DivyangStudent6Count(et_BAhu_divyangta.getText().toString());
                }
                tbl_newKayakalp5BuildingDetails.setUSBD_CountofPrincipal(et_pradhanadhyapk_yes.getText().toString());
                tbl_newKayakalp5BuildingDetails.setUSBD_CountofAsstTeacher(et_Sahaykadhyapk_yes.getText().toString());
                tbl_newKayakalp5BuildingDetails.setUSBD_CountofAnudeshak(et_Anudeshak_yes.getText().toString());
                tbl_newKayakalp5BuildingDetails.setUSBD_CountShikshaMitra(et_ShikshaMitr_yes.getText().toString());
                tbl_newKayakalp5BuildingDetails.setUSBD_CountofCook(et_Rasoiya.getText().toString());
                tbl_newKayakalp5BuildingDetails.setUSBD_CountofAsstCook(et_Sahayak_Rasoiya.getText().toString());
                tbl_newKayakalp5BuildingDetails.setUSBD_CountofFourthClassEmployee(et_Chhaturth_shreni_karmchari.getText().toString());
                tbl_newKayakalp5BuildingDetails.setUSBD_CountofOthers(et_Anay_yes.getText().toString());
                // Total staff is taken from the text of the total view that the watchers keep up
                // to date; it is not recomputed here.
                tbl_newKayakalp5BuildingDetails.setUSBD_TotalCount(tv_Total_Adyapak_avam_karmchari.getText().toString());
                // Encroachment details (by whom, duration text and FIR code) are copied only for
                // yes. The complaint level is the Vichar code set by the spinner listener, copied
                // only when FIR is yes.
                tbl_newKayakalp5BuildingDetails.setUSBD_Incroachment(selectedAtikramanRg + "");
                if (rb_atikaramn_yes.isChecked() == true && ll_atikramn_yes.getVisibility() == View.VISIBLE) {

                    tbl_newKayakalp5BuildingDetails.setUSBD_IncroachmentBy(selectedAtikramanStoneRg + "");
                    tbl_newKayakalp5BuildingDetails.setUSBD_Duration(sp_atikramn_ki_sthati_mah.getSelectedItem().toString());
                    tbl_newKayakalp5BuildingDetails.setUSBD_FIR(selectedFIRStoneRg + "");
                    if (rb_FIR_yes.isChecked() == true && ll_FIR_yes.getVisibility() == View.VISIBLE) {
                        tbl_newKayakalp5BuildingDetails.setUSBD_LevelofComplaint(Vichar);
                    }
                }
                // The building object is attached to the entry; it is the same field object on
                // every save.
                tbl_newKayakalp5Entry.setObjBuildingDetails(tbl_newKayakalp5BuildingDetails);
            } else {

                // Other-building branch. The reason and running-location codes come from
                // SchoolWhere and SchoolReason as set by the spinner listeners; the rest is copied
                // as typed.
                if (rb_sanchalit_no.isChecked() == true && ll_sanchalit_no.getVisibility() == View.VISIBLE) {
                    tbl_newKayakalp5InOtherBuilding.setUSWB_OtherBuildingReasonID(SchoolWhere);

                    tbl_newKayakalp5InOtherBuilding.setUSWB_SchoolRunningAT(SchoolReason);
                    tbl_newKayakalp5InOtherBuilding.setUSWB_EstablishmentYear(et_sal_sthapana.getText().toString());
                    tbl_newKayakalp5InOtherBuilding.setUSWB_EstablishmentMonth(et_month_sthapana.getText().toString());
                    tbl_newKayakalp5InOtherBuilding.setUSWB_FromYearOfinOtherBuilding(et_sal_anay_bhawan.getText().toString());
                    tbl_newKayakalp5InOtherBuilding.setUSWB_FromMonthOfinOtherBuilding(et_month_anay_bhawan.getText().toString());

                    tbl_newKayakalp5InOtherBuilding.setUSWB_GirlsEnrollment(et_girls_no.getText().toString());
                    tbl_newKayakalp5InOtherBuilding.setUSWB_BoysEnrollment(et_boys_no.getText().toString());
                    tbl_newKayakalp5InOtherBuilding.setUSWB_TotalEnrollment(tv_total_no_boys_girls.getText().toString());
                    tbl_newKayakalp5InOtherBuilding.setUSWB_CountofPrincipal(et_pradhanadhyapk_no.getText().toString());
                    tbl_newKayakalp5InOtherBuilding.setUSWB_CountofAsstTeacher(et_Sahayakadhyapk_no.getText().toString());
                    tbl_newKayakalp5InOtherBuilding.setUSWB_CountofAnudeshak(et_Anudeshak_no.getText().toString());
                    tbl_newKayakalp5InOtherBuilding.setUSWB_CountShikshaMitra(et_ShikshaMitr_no.getText().toString());
                    tbl_newKayakalp5InOtherBuilding.setUSWB_COuntofOthers(et_anay_no.getText().toString());
                    tbl_newKayakalp5InOtherBuilding.setUSWB_Total(tv_Total_niyukti_no.getText().toString());

                    tbl_newKayakalp5Entry.setObjInOtherBuilding(tbl_newKayakalp5InOtherBuilding);

                }

            }


            // Photos of the branch not chosen are removed. With own building chosen, PhotoFor "2"
            // entries are deleted from the photo table by entry id and PhotoFor and dropped from
            // mImageList. The i-- after remove keeps the loop on the element that shifted into
            // index i.
            if (rb_sanchalit_yes.isChecked() == true && ll_sanchalit_yes.getVisibility() == View.VISIBLE) {

                if (mImageList != null && mImageList.size() > 0) {
                    for (int i = 0; i < mImageList.size(); i++) {
                        if (mImageList.get(i).getNewKayakalpPhoto_PhotoFor() != null && mImageList.get(i).getNewKayakalpPhoto_PhotoFor().equalsIgnoreCase("2")) {

                            // Photos created by this fragment carry IndicatorID "" rather than
                            // null, so they pass this check.
                            if (mImageList.get(i) != null && mImageList.get(i).getNewKayakalpPhoto_IndicatorID() != null) {
                                if (mImageList.get(i).getNewKayakalpPhoto_PhotoFor() != null && mImageList.get(i).getNewKayakalpPhoto_PhotoFor().equalsIgnoreCase(mImageList.get(i).getNewKayakalpPhoto_PhotoFor())) {
                                    db.delete_tbl_tbl_NewKayakalp5EntryPhoto(mImageList.get(i).getNewKayakalpPhoto_NewKayalpEntryID(), mImageList.get(i).getNewKayakalpPhoto_PhotoFor());
                                    mImageList.remove(i);
                                    i--;
                                }
                            }

                        }
                    }
                }

            } else {
                // Mirror case: with other building chosen, PhotoFor "1" entries are removed the
                // same way.
                if (rb_sanchalit_no.isChecked() == true && ll_sanchalit_no.getVisibility() == View.VISIBLE) {
                    if (mImageList != null && mImageList.size() > 0) {
                        for (int i = 0; i < mImageList.size(); i++) {
                            if (mImageList.get(i).getNewKayakalpPhoto_PhotoFor() != null && mImageList.get(i).getNewKayakalpPhoto_PhotoFor().equalsIgnoreCase("1")) {

                                if (mImageList.get(i) != null && mImageList.get(i).getNewKayakalpPhoto_IndicatorID() != null) {
                                    if (mImageList.get(i).getNewKayakalpPhoto_PhotoFor() != null && mImageList.get(i).getNewKayakalpPhoto_PhotoFor().equalsIgnoreCase(mImageList.get(i).getNewKayakalpPhoto_PhotoFor())) {
                                        db.delete_tbl_tbl_NewKayakalp5EntryPhoto(mImageList.get(i).getNewKayakalpPhoto_NewKayalpEntryID(), mImageList.get(i).getNewKayakalpPhoto_PhotoFor());
                                        mImageList.remove(i);
                                        i--;
                                    }
                                }

                            }
                        }
                    }


                }
            }

            // Edit mode: the entry loaded in onCreateView has an id, so it is updated in place
            // under that id.
            if (list_tbl_NewKayakalp5Entry != null && list_tbl_NewKayakalp5Entry.size() > 0 && list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_ID() != null && !list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_ID().equalsIgnoreCase("")) {

                long Entry = db.update_into_tbl_NewKayakalp5Entry(tbl_newKayakalp5Entry,list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_ID());
                if (Entry > 0) {
                    // The id is kept under "Phase5SurveyId" for use after this page; commit writes
                    // it before returning.
                    SharedPreferences sp = getActivity().getSharedPreferences("Phase5SurveyId", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("Phase5SurveyId", list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_ID());
                    editor.commit();

                    // Choosing own building deletes any other-building row for the entry, then
                    // updates the building row if one exists or inserts one. The next block does
                    // the reverse, so the entry ends with rows for one branch only.
                    if (tbl_newKayakalp5Entry.getObjBuildingDetails() !=null && ll_sanchalit_yes.getVisibility() == View.VISIBLE){

                        db.delete_Entry_Acc_EntryId_tbl_NewKayakalp5InOtherBuilding(list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_ID());

                        List<tbl_NewKayakalp5BuildingDetails> list_tbl_NewKayakalp5BuildingDetails =  db.get_lst_tbl_NewKayakalp5BuildingDetails(list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_ID());

                        if (list_tbl_NewKayakalp5BuildingDetails != null && list_tbl_NewKayakalp5BuildingDetails.size() > 0 ){
                            db.update_into_tbl_NewKayakalp5BuildingDetails(tbl_newKayakalp5Entry.getObjBuildingDetails(),list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_ID());
                        }else {
                            db.insert_tbl_NewKayakalp5BuildingDetails(tbl_newKayakalp5Entry.getObjBuildingDetails(),list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_ID());
                        }
                    }
                    if (tbl_newKayakalp5Entry.getObjInOtherBuilding() !=null && ll_sanchalit_no.getVisibility() == View.VISIBLE){
                        db.delete_Entry_Acc_to_EntryId_tbl_NewKayakalp5BuildingDetails(list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_ID());
                        // An existing other-building row is recognised by a non-empty EntryID on
                        // the object returned for this id.
                        tbl_NewKayakalp5InOtherBuilding obj = db.get_tbl_NewKayakalp5InOtherBuildingOBj(list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_ID());

                        if (obj != null && obj.getNewKayakalpAns_EntryID()!=null && !obj.getNewKayakalpAns_EntryID().equalsIgnoreCase("")){
                            db.update_into_tbl_NewKayakalp5InOtherBuilding(tbl_newKayakalp5Entry.getObjInOtherBuilding(),list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_ID());
                        }else {
                            db.insert_tbl_NewKayakalp5InOtherBuilding(tbl_newKayakalp5Entry.getObjInOtherBuilding(),list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_ID());
                        }
                    }

                }
                // Every photo in mImageList gets the entry id and is inserted only when no row
                // with that id and path exists, so restored photos are not duplicated and new ones
                // are added.
                for (tbl_NewKayakalp5EntryPhoto obj :mImageList) {
                    obj.setNewKayakalpPhoto_NewKayalpEntryID(""+list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_ID());
                    boolean chk = db.getPhotoIsAvailableornot(obj.getNewKayakalpPhoto_NewKayalpEntryID(),obj.getNewKayakalpPhoto_Path());
                    if (!chk) {
                        db.insert_tbl_NewKayakalp5EntryPhoto(obj,""+list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_ID());
                    }
                }

                Toast.makeText(getActivity(), "Data Updated Successfully", Toast.LENGTH_SHORT).show();
                db.close();
                // Returns early after closing; the insert path below closes the database at the
                // end of the method.
                return;
            } else {

                // New entry: the insert returns the new row id, and 0 stays when nothing was
                // inserted. The dependent rows are written only when the id is positive.
                long Entry = 0;
                if (tbl_newKayakalp5Entry != null) {
                    Entry = db.insert_tbl_NewKayakalp5Entry(tbl_newKayakalp5Entry);
                }
                if (Entry > 0) {
                    // The new id is passed to updateEntryId_phase5 and stored under
                    // "Phase5SurveyId".
                    db.updateEntryId_phase5(Entry+"");
                    SharedPreferences sp = getActivity().getSharedPreferences("Phase5SurveyId", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("Phase5SurveyId", Entry+"");
                    editor.commit();

                    // The branch row and every photo are inserted under the new id; photos of the
                    // other branch were already removed above.
                    if (tbl_newKayakalp5Entry.getObjBuildingDetails() !=null && ll_sanchalit_yes.getVisibility() == View.VISIBLE){

                        db.insert_tbl_NewKayakalp5BuildingDetails(tbl_newKayakalp5Entry.getObjBuildingDetails(),Entry+"");
                    }
                    if (tbl_newKayakalp5Entry.getObjInOtherBuilding() !=null && ll_sanchalit_no.getVisibility() == View.VISIBLE){
                        db.insert_tbl_NewKayakalp5InOtherBuilding(tbl_newKayakalp5Entry.getObjInOtherBuilding(),Entry+"");
                    }

                    if (mImageList != null && mImageList.size() > 0) {

                        for (tbl_NewKayakalp5EntryPhoto obj :mImageList) {
                            db.insert_tbl_NewKayakalp5EntryPhoto(obj,Entry+"");
                        }

                    }
                    Toast.makeText(getActivity(), "Data Saved Successfully", Toast.LENGTH_SHORT).show();
                }

            }

            db.close();


        } catch (Exception e) {
            // Logged with "saveData"; rows written before the failure stay written.
            e.printStackTrace();
            TeacherDataSource db = new TeacherDataSource(getActivity());
            db.open();
            LogPrerna logPrerna = new LogPrerna();
            logPrerna.setErrorMessage(e.getMessage());
            logPrerna.setPerson_ID(PersonId_Main);
            logPrerna.setExceptionType(e.getClass().toString());
            logPrerna.setAppVersion(pInfo.versionName);
            logPrerna.setClassName("Phase5_First_Fragment");
            logPrerna.setLoginMobile(LoginMobile_Main);
            logPrerna.setDateTime(DateMain);
            logPrerna.setMethodName("saveData");
            List<LogPrerna> lstcurrentLog = db.select_tbl_LogPrerna(logPrerna);
            if (lstcurrentLog != null && lstcurrentLog.size() > 0) {
                db.update_tbl_LogPrerna(logPrerna);
            } else {
                db.insert_into_tbl_LogPrerna(logPrerna);
            }
            db.close();
        }
    }

    /*
     * Maps the selected text of each spinner to its numeric code ("" when
     * nothing matches); on failure, records the error in the log table.
     */
    private void SpinnerOnClickListeners() {
        // Each code equals the adapter position of its label, and setPreviousData relies on this
        // when it selects a saved code as a position. If an adapter label differs from the literal
        // compared here, selecting it gives "". The listeners also run for selections made by
        // setPreviousData, so each field holds the code of the item currently shown.
        try {

            sp_vidyaly_apne_mool_bhwan.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                    // This spinner shows the ForSchoolReason labels. Its code goes to SchoolWhere,
                    // which saveData stores as OtherBuildingReasonID.
                    if (sp_vidyaly_apne_mool_bhwan.getSelectedItem() != null && sp_vidyaly_apne_mool_bhwan.getSelectedItem().toString().equalsIgnoreCase("विद्यालय का मूल भवन जर्जर हो चुका है")) {
                        SchoolWhere = "1";
                    }
                    else if (sp_vidyaly_apne_mool_bhwan.getSelectedItem() != null && sp_vidyaly_apne_mool_bhwan.getSelectedItem().toString().equalsIgnoreCase("विद्यालय का मूल भवन ध्वस्त किया जा चुका है")) {
                        SchoolWhere = "2";
                    }
                    else if (sp_vidyaly_apne_mool_bhwan.getSelectedItem() != null && sp_vidyaly_apne_mool_bhwan.getSelectedItem().toString().equalsIgnoreCase("विद्यालय का मूल भवन प्राकृतिक आपदा के कारण क्षतिग्रस्त/निष्प्रयोज्य हो गया है")) {
                        SchoolWhere = "3";
                    }
                    else if (sp_vidyaly_apne_mool_bhwan.getSelectedItem() != null && sp_vidyaly_apne_mool_bhwan.getSelectedItem().toString().equalsIgnoreCase("विद्यालय का अपना भवन निर्मित नहीं है")) {
                        SchoolWhere = "4";
                    }
                    else {
                        SchoolWhere = "";
                    }

                }

                // When nothing is selected, the last code is left in place.
                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            sp_vidyaly_ka_moolbhawan_na_hone_ka_karan.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                    // This spinner shows the ForSchoolWhere labels. Its code goes to SchoolReason,
                    // which saveData stores as SchoolRunningAT.
                    if (sp_vidyaly_ka_moolbhawan_na_hone_ka_karan.getSelectedItem() != null && sp_vidyaly_ka_moolbhawan_na_hone_ka_karan.getSelectedItem().toString().equalsIgnoreCase("अन्य विद्यालय भवन में")) {
                        SchoolReason = "1";
                    }
                    else if (sp_vidyaly_ka_moolbhawan_na_hone_ka_karan.getSelectedItem() != null && sp_vidyaly_ka_moolbhawan_na_hone_ka_karan.getSelectedItem().toString().equalsIgnoreCase("किराये के भवन में")) {
                        SchoolReason = "2";
                    }
                    else if (sp_vidyaly_ka_moolbhawan_na_hone_ka_karan.getSelectedItem() != null && sp_vidyaly_ka_moolbhawan_na_hone_ka_karan.getSelectedItem().toString().equalsIgnoreCase("खुले में")) {
                        SchoolReason = "3";
                    }
                    else if (sp_vidyaly_ka_moolbhawan_na_hone_ka_karan.getSelectedItem() != null && sp_vidyaly_ka_moolbhawan_na_hone_ka_karan.getSelectedItem().toString().equalsIgnoreCase("पंचायत घर अथवा अन्य शासकीय भवन में")) {
                        SchoolReason = "4";
                    }
                    else if (sp_vidyaly_ka_moolbhawan_na_hone_ka_karan.getSelectedItem() != null && sp_vidyaly_ka_moolbhawan_na_hone_ka_karan.getSelectedItem().toString().equalsIgnoreCase("अस्थायी संरचना में")) {
                        SchoolReason = "5";
                    }
                    else {
                        SchoolReason = "";
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            sp_vichara_mamladheen.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                    // Levels 1 to 9 in list order; the placeholder and any unmatched text give
                    // Vichar "".
                    if (sp_vichara_mamladheen.getSelectedItem() != null && sp_vichara_mamladheen.getSelectedItem().toString().equalsIgnoreCase("पुलिस थाना स्तर पर")) {
                        Vichar = "1";
                    }
                    else if (sp_vichara_mamladheen.getSelectedItem() != null && sp_vichara_mamladheen.getSelectedItem().toString().equalsIgnoreCase("तहसील स्तर पर")) {
                        Vichar = "2";
                    }
                    else if (sp_vichara_mamladheen.getSelectedItem() != null && sp_vichara_mamladheen.getSelectedItem().toString().equalsIgnoreCase("जनपद स्तर पर")) {
                        Vichar = "3";
                    }
                    else if (sp_vichara_mamladheen.getSelectedItem() != null && sp_vichara_mamladheen.getSelectedItem().toString().equalsIgnoreCase("मंडल स्तर पर")) {
                        Vichar = "4";
                    }
                    else if (sp_vichara_mamladheen.getSelectedItem() != null && sp_vichara_mamladheen.getSelectedItem().toString().equalsIgnoreCase("राजस्व परिषद स्तर पर")) {
                        Vichar = "5";
                    }
                    else if (sp_vichara_mamladheen.getSelectedItem() != null && sp_vichara_mamladheen.getSelectedItem().toString().equalsIgnoreCase("सिविल न्यायालय स्तर पर")) {
                        Vichar = "6";
                    }
                    else if (sp_vichara_mamladheen.getSelectedItem() != null && sp_vichara_mamladheen.getSelectedItem().toString().equalsIgnoreCase("उच्च न्यायालय स्तर पर")) {
                        Vichar = "7";
                    }
                    else if (sp_vichara_mamladheen.getSelectedItem() != null && sp_vichara_mamladheen.getSelectedItem().toString().equalsIgnoreCase("सर्वोच्च न्यायालय स्तर पर")) {
                        Vichar = "8";
                    }
                    else if (sp_vichara_mamladheen.getSelectedItem() != null && sp_vichara_mamladheen.getSelectedItem().toString().equalsIgnoreCase("जानकारी नहीं है")) {
                        Vichar = "9";
                    }
                    else {
                        Vichar = "";
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

        } catch (Exception ex) {
            // Logged with "SpinnerOnClickListeners"; listeners attached before the failure stay
            // active.
            ex.printStackTrace();

            TeacherDataSource teacherDataSource = new TeacherDataSource(getActivity());
            teacherDataSource.open();

            LogPrerna logPrerna = new LogPrerna();
            logPrerna.setErrorMessage(ex.getMessage());
            logPrerna.setPerson_ID(PersonId_Main);
            logPrerna.setExceptionType(ex.getClass().toString());
            logPrerna.setAppVersion(pInfo.versionName);
            logPrerna.setClassName("Phase5_First_Fragment");
            logPrerna.setLoginMobile(LoginMobile_Main);
            logPrerna.setDateTime(DateMain);
            logPrerna.setMethodName("SpinnerOnClickListeners");

            List<LogPrerna> prerna = teacherDataSource.select_tbl_LogPrerna(logPrerna);
            if (prerna != null && prerna.size() > 0) {
                teacherDataSource.update_tbl_LogPrerna(logPrerna);
            } else {
                teacherDataSource.insert_into_tbl_LogPrerna(logPrerna);
            }

            teacherDataSource.close();
        }
    }




    // Checks the form in order; flags the first missing input and returns false.
    private boolean ValidationForForm() {

        // Text checks test only for non-empty text, with no numeric or range check beyond the
        // month filters set in onCreateView. A section is checked only when its radio answer is
        // chosen and its container is visible, mirroring what saveData copies.
        if (rb_Prathmik.isChecked() || rb_UcchPrathmik.isChecked() || rb_Composite.isChecked()) {

        } else {
            Toast.makeText(getContext(), "Select School Type", Toast.LENGTH_SHORT).show();
            return false;
        }
        // An empty text field receives focus and an "Empty" error marker instead of a toast.
        if (et_Vidyalay_address != null && !et_Vidyalay_address.getText().toString().equalsIgnoreCase("")) {

        } else {
            et_Vidyalay_address.requestFocus();
            et_Vidyalay_address.setError("Empty");
            return false;
        }

        if (rb_sahri.isChecked() || rb_gramin.isChecked()) {

        } else {
            Toast.makeText(getContext(), "Select Sanchalan Area", Toast.LENGTH_SHORT).show();
            return false;
        }

        // Spinner checks compare the selected text with the placeholder; after GetLocalData the
        // master spinners hold at least the placeholder entry.
        if (ll_sahri.getVisibility() == View.VISIBLE && rb_sahri.isChecked()) {


            if (sp_nagri_khestra.getSelectedItem().toString() != null) {
                if (sp_nagri_khestra.getSelectedItem().toString().equalsIgnoreCase("--चुने--")) {
                    Toast.makeText(getContext(), "Select Town", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
        }

        if (ll_sahri.getVisibility() == View.VISIBLE && rb_sahri.isChecked()) {

            if (et_Ward_Mohalla != null && !et_Ward_Mohalla.getText().toString().equalsIgnoreCase("")) {

            } else {
                et_Ward_Mohalla.requestFocus();
                et_Ward_Mohalla.setError("Empty");
                return false;
            }
        }

        if (ll_gramin.getVisibility() == View.VISIBLE && rb_gramin.isChecked()) {

            if (sp_vikashkhand.getSelectedItem().toString() != null) {
                if (sp_vikashkhand.getSelectedItem().toString().equalsIgnoreCase("--चुने--")) {
                    Toast.makeText(getContext(), "Select VikashKhand", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }

        }
        if (ll_gramin.getVisibility() == View.VISIBLE && rb_gramin.isChecked()) {

            if (sp_gramPanchyat.getSelectedItem().toString() != null) {
                if (sp_gramPanchyat.getSelectedItem().toString().equalsIgnoreCase("--चुने--")) {
                    Toast.makeText(getContext(), "Select GramPanchayat", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }

        }

        if (ll_gramin.getVisibility() == View.VISIBLE && rb_gramin.isChecked()) {
            if (et_rajasv_gram != null && !et_rajasv_gram.getText().toString().equalsIgnoreCase("")) {

            } else {
                et_rajasv_gram.requestFocus();
                et_rajasv_gram.setError("Empty");
                return false;
            }
        }

        if (ll_gramin.getVisibility() == View.VISIBLE && rb_gramin.isChecked()) {
            if (et_majra_mohalla != null && !et_majra_mohalla.getText().toString().equalsIgnoreCase("")) {

            } else {
                et_majra_mohalla.requestFocus();
                et_majra_mohalla.setError("Empty");
                return false;
            }
        }

        // The building answer decides which of the two long groups of checks below apply.
        if (rb_sanchalit_yes.isChecked() || rb_sanchalit_no.isChecked()) {

        } else {
            Toast.makeText(getContext(), "Select Yes or No For Running School into Self Building", Toast.LENGTH_SHORT).show();
            return false;

        }

        // Own building needs at least one photo in its container.
        if (ll_sanchalit_yes.getVisibility() == View.VISIBLE && rb_sanchalit_yes.isChecked()) {
            if (ll_forImageContainer_yes.getChildCount() < 1) {
                Toast.makeText(getContext(), "Please Click Building Photo", Toast.LENGTH_SHORT).show();
                return false;

            }
        }
        if (ll_sanchalit_yes.getVisibility() == View.VISIBLE && rb_sanchalit_yes.isChecked()) {
            if (sp_year.getSelectedItem().toString().equalsIgnoreCase("--चुने--")) {
                Toast.makeText(getContext(), "Select Establish Year", Toast.LENGTH_SHORT).show();
                return false;

            }
        }
        if (ll_sanchalit_yes.getVisibility() == View.VISIBLE && rb_sanchalit_yes.isChecked()) {
            if (sp_total_room.getSelectedItem().toString().equalsIgnoreCase("--चुने--")) {
                Toast.makeText(getContext(), "Select Total Room", Toast.LENGTH_SHORT).show();
                return false;

            }
        }
        if (ll_sanchalit_yes.getVisibility() == View.VISIBLE && rb_sanchalit_yes.isChecked()) {
            if (sp_Vidyalay_kasha_kash.getSelectedItem().toString().equalsIgnoreCase("--चुने--")) {
                Toast.makeText(getContext(), "Select Vidyala Room", Toast.LENGTH_SHORT).show();
                return false;

            }
        }
        if (ll_sanchalit_yes.getVisibility() == View.VISIBLE && rb_sanchalit_yes.isChecked()) {
            if (et_anumati_khestrafal != null && !et_anumati_khestrafal.getText().toString().equalsIgnoreCase("")) {

            } else {
                et_anumati_khestrafal.requestFocus();
                et_anumati_khestrafal.setError("Empty");
                return false;

            }
        }


        // Extra land must be answered, and its area is required only for yes.
        if (ll_sanchalit_yes.getVisibility() == View.VISIBLE && rb_sanchalit_yes.isChecked() &&
                !rb_khestrafal_yes.isChecked() && !rb_khestrafal_no.isChecked()) {
            Toast.makeText(getContext(), "Select KhetraPhal Yes or No", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (rb_khestrafal_yes.isChecked() && ll_sanchalit_yes.getVisibility() == View.VISIBLE && rb_sanchalit_yes.isChecked()) {
            if (et_warg_meter != null && !et_warg_meter.getText().toString().equalsIgnoreCase("")) {

            } else {
                et_warg_meter.requestFocus();
                et_warg_meter.setError("Empty");
                return false;

            }
        }

        if (ll_sanchalit_yes.getVisibility() == View.VISIBLE && rb_sanchalit_yes.isChecked()) {
            if (et_boys_yes != null && !et_boys_yes.getText().toString().equalsIgnoreCase("")) {

            } else {
                et_boys_yes.requestFocus();
                et_boys_yes.setError("Empty");
                return false;

            }
        }

        if (ll_sanchalit_yes.getVisibility() == View.VISIBLE && rb_sanchalit_yes.isChecked()) {
            if (et_girls_yes != null && !et_girls_yes.getText().toString().equalsIgnoreCase("")) {

            } else {
                et_girls_yes.requestFocus();
                et_girls_yes.setError("Empty");
                return false;

            }
        }


        // Divyang must be answered; the six counts are required only when yes is checked and their
        // section is shown.
        if (ll_sanchalit_yes.getVisibility() == View.VISIBLE && rb_sanchalit_yes.isChecked() &&
                !rb_divyang_yes.isChecked() && !rb_divyang_no.isChecked()) {
            Toast.makeText(getContext(), getResources().getString(R.string.diyangStudent) + " " + getResources().getString(R.string.selectForToast), Toast.LENGTH_SHORT).show();
            return false;
        }

        if (ll_sanchalit_yes.getVisibility() == View.VISIBLE && ll_dvyangta_yes.getVisibility() == View.VISIBLE && rb_sanchalit_yes.isChecked() && rb_divyang_yes.isChecked()) {
            if (et_Wak_shravan_divyangta != null && !et_Wak_shravan_divyangta.getText().toString().equalsIgnoreCase("")) {

            } else {
                et_Wak_shravan_divyangta.requestFocus();
                et_Wak_shravan_divyangta.setError("Empty");
                return false;

            }
        }

        if (ll_sanchalit_yes.getVisibility() == View.VISIBLE && ll_dvyangta_yes.getVisibility() == View.VISIBLE && rb_sanchalit_yes.isChecked() && rb_divyang_yes.isChecked()) {
            if (et_Drashti_divyangta != null && !et_Drashti_divyangta.getText().toString().equalsIgnoreCase("")) {

            } else {
                et_Drashti_divyangta.requestFocus();
                et_Drashti_divyangta.setError("Empty");
                return false;

            }
        }

        if (ll_sanchalit_yes.getVisibility() == View.VISIBLE && ll_dvyangta_yes.getVisibility() == View.VISIBLE && rb_sanchalit_yes.isChecked() && rb_divyang_yes.isChecked()) {
            if (et_Baudhik_divyangta != null && !et_Baudhik_divyangta.getText().toString().equalsIgnoreCase("")) {

            } else {
                et_Baudhik_divyangta.requestFocus();
                et_Baudhik_divyangta.setError("Empty");
                return false;

            }
        }

        if (ll_sanchalit_yes.getVisibility() == View.VISIBLE && ll_dvyangta_yes.getVisibility() == View.VISIBLE && rb_sanchalit_yes.isChecked() && rb_divyang_yes.isChecked()) {
            if (et_Saibral_palsi != null && !et_Saibral_palsi.getText().toString().equalsIgnoreCase("")) {

            } else {
                et_Saibral_palsi.requestFocus();
                et_Saibral_palsi.setError("Empty");
                return false;

            }
        }

        if (ll_sanchalit_yes.getVisibility() == View.VISIBLE && ll_dvyangta_yes.getVisibility() == View.VISIBLE && rb_sanchalit_yes.isChecked() && rb_divyang_yes.isChecked()) {
            if (et_Chalan_haddi_ki_divyangta != null && !et_Chalan_haddi_ki_divyangta.getText().toString().equalsIgnoreCase("")) {

            } else {
                et_Chalan_haddi_ki_divyangta.requestFocus();
                et_Chalan_haddi_ki_divyangta.setError("Empty");
                return false;

            }
        }

        if (ll_sanchalit_yes.getVisibility() == View.VISIBLE && ll_dvyangta_yes.getVisibility() == View.VISIBLE && rb_sanchalit_yes.isChecked() && rb_divyang_yes.isChecked()) {
            if (et_BAhu_divyangta != null && !et_BAhu_divyangta.getText().toString().equalsIgnoreCase("")) {

            } else {
                et_BAhu_divyangta.requestFocus();
                et_BAhu_divyangta.setError("Empty");
                return false;

            }
        }

        // All eight own-building staff counts are required, so a zero must be typed as "0".
        if (ll_sanchalit_yes.getVisibility() == View.VISIBLE && rb_sanchalit_yes.isChecked()) {
            if (et_pradhanadhyapk_yes != null && !et_pradhanadhyapk_yes.getText().toString().equalsIgnoreCase("")) {

            } else {
                et_pradhanadhyapk_yes.requestFocus();
                et_pradhanadhyapk_yes.setError("Empty");
                return false;

            }
        }

        if (ll_sanchalit_yes.getVisibility() == View.VISIBLE && rb_sanchalit_yes.isChecked()) {
            if (et_Sahaykadhyapk_yes != null && !et_Sahaykadhyapk_yes.getText().toString().equalsIgnoreCase("")) {

            } else {
                et_Sahaykadhyapk_yes.requestFocus();
                et_Sahaykadhyapk_yes.setError("Empty");
                return false;

            }
        }

        if (ll_sanchalit_yes.getVisibility() == View.VISIBLE && rb_sanchalit_yes.isChecked()) {
            if (et_Anudeshak_yes != null && !et_Anudeshak_yes.getText().toString().equalsIgnoreCase("")) {

            } else {
                et_Anudeshak_yes.requestFocus();
                et_Anudeshak_yes.setError("Empty");
                return false;

            }
        }

        if (ll_sanchalit_yes.getVisibility() == View.VISIBLE && rb_sanchalit_yes.isChecked()) {
            if (et_ShikshaMitr_yes != null && !et_ShikshaMitr_yes.getText().toString().equalsIgnoreCase("")) {

            } else {
                et_ShikshaMitr_yes.requestFocus();
                et_ShikshaMitr_yes.setError("Empty");
                return false;

            }
        }

        if (ll_sanchalit_yes.getVisibility() == View.VISIBLE && rb_sanchalit_yes.isChecked()) {
            if (et_Rasoiya != null && !et_Rasoiya.getText().toString().equalsIgnoreCase("")) {

            } else {
                et_Rasoiya.requestFocus();
                et_Rasoiya.setError("Empty");
                return false;

            }
        }

        if (ll_sanchalit_yes.getVisibility() == View.VISIBLE && rb_sanchalit_yes.isChecked()) {
            if (et_Sahayak_Rasoiya != null && !et_Sahayak_Rasoiya.getText().toString().equalsIgnoreCase("")) {

            } else {
                et_Sahayak_Rasoiya.requestFocus();
                et_Sahayak_Rasoiya.setError("Empty");
                return false;

            }
        }

        if (ll_sanchalit_yes.getVisibility() == View.VISIBLE && rb_sanchalit_yes.isChecked()) {
            if (et_Chhaturth_shreni_karmchari != null && !et_Chhaturth_shreni_karmchari.getText().toString().equalsIgnoreCase("")) {

            } else {
                et_Chhaturth_shreni_karmchari.requestFocus();
                et_Chhaturth_shreni_karmchari.setError("Empty");
                return false;

            }
        }

        if (ll_sanchalit_yes.getVisibility() == View.VISIBLE && rb_sanchalit_yes.isChecked()) {
            if (et_Anay_yes != null && !et_Anay_yes.getText().toString().equalsIgnoreCase("")) {

            } else {
                et_Anay_yes.requestFocus();
                et_Anay_yes.setError("Empty");
                return false;

            }
        }


        // Encroachment must be answered on the own-building branch; by whom, duration and FIR are
        // required when it is yes.
        if (rb_sanchalit_yes.isChecked() && !rb_atikaramn_yes.isChecked() && !rb_atikaramn_no.isChecked()) {
            Toast.makeText(getContext(), getResources().getString(R.string.attikrmanAb) + " " + getResources().getString(R.string.selectForToast), Toast.LENGTH_SHORT).show();
            return false;
        }


        if (rb_sanchalit_yes.isChecked() && rb_atikaramn_yes.isChecked() && ll_atikramn_yes.getVisibility() == View.VISIBLE && !rb_Staniy_nivasiyon.isChecked() && !rb_Sarkari_sanstahaon.isChecked()) {
            Toast.makeText(getContext(), getResources().getString(R.string.reasonofAtikrman) + " " + getResources().getString(R.string.selectForToast), Toast.LENGTH_SHORT).show();
            return false;
        }

        if (rb_sanchalit_yes.isChecked() && rb_atikaramn_yes.isChecked() && ll_atikramn_yes.getVisibility() == View.VISIBLE) {
            if (sp_atikramn_ki_sthati_mah.getSelectedItem().toString().equalsIgnoreCase("--चुने--")) {
                Toast.makeText(getContext(), getResources().getString(R.string.monthOfAtikraman) + " " + getResources().getString(R.string.selectForToast), Toast.LENGTH_SHORT).show();
                return false;

            }
        }
        if (rb_sanchalit_yes.isChecked() && rb_atikaramn_yes.isChecked() && ll_atikramn_yes.getVisibility() == View.VISIBLE && !rb_FIR_yes.isChecked() && !rb_FIR_no.isChecked()) {
            Toast.makeText(getContext(), getResources().getString(R.string.firBySchool) + " " + getResources().getString(R.string.selectForToast), Toast.LENGTH_SHORT).show();
            return false;
        }


        // Other building needs three photos. With the click limit of three, this means exactly
        // three tiles.
        if (ll_sanchalit_no.getVisibility() == View.VISIBLE && rb_sanchalit_no.isChecked()) {
            if (ll_forImageContainer_no.getChildCount() < 3) {
                Toast.makeText(getContext(), "Please Click 3 Building Photo", Toast.LENGTH_SHORT).show();
                return false;

            }
        }


        // Both reason spinners must be moved off the placeholder.
        if (rb_sanchalit_no.isChecked() && ll_sanchalit_no.getVisibility() == View.VISIBLE) {
            if (sp_vidyaly_apne_mool_bhwan != null && !sp_vidyaly_apne_mool_bhwan.getSelectedItem().toString().equalsIgnoreCase("--चुने--")) {

            } else {
                Toast.makeText(getContext(), getResources().getString(R.string.reasonForSchoolIsWhyNoRunningintoItsBuilding) + " " + getResources().getString(R.string.selectForToast), Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        if (rb_sanchalit_no.isChecked() && ll_sanchalit_no.getVisibility() == View.VISIBLE) {
            if (sp_vidyaly_ka_moolbhawan_na_hone_ka_karan != null && !sp_vidyaly_ka_moolbhawan_na_hone_ka_karan.getSelectedItem().toString().equalsIgnoreCase("--चुने--")) {

            } else {
                Toast.makeText(getContext(), getResources().getString(R.string.school_name_where_school_is_running) + " " + getResources().getString(R.string.selectForToast), Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        // On this branch the establishment and move-in month and year, the enrollment counts and
        // the staff counts are all required.
        if (rb_sanchalit_no.isChecked() && ll_sanchalit_no.getVisibility() == View.VISIBLE) {
            if (et_month_sthapana != null && !et_month_sthapana.getText().toString().equalsIgnoreCase("")) {

            } else {
                et_month_sthapana.requestFocus();
                et_month_sthapana.setError("Empty");
                return false;
            }
        }

        if (rb_sanchalit_no.isChecked() && ll_sanchalit_no.getVisibility() == View.VISIBLE) {
            if (et_sal_sthapana != null && !et_sal_sthapana.getText().toString().equalsIgnoreCase("")) {

            } else {
                et_sal_sthapana.requestFocus();
                et_sal_sthapana.setError("Empty");
                return false;
            }
        }

        if (rb_sanchalit_no.isChecked() && ll_sanchalit_no.getVisibility() == View.VISIBLE) {
            if (et_month_anay_bhawan != null && !et_month_anay_bhawan.getText().toString().equalsIgnoreCase("")) {

            } else {
                et_month_anay_bhawan.requestFocus();
                et_month_anay_bhawan.setError("Empty");
                return false;
            }
        }

        if (rb_sanchalit_no.isChecked() && ll_sanchalit_no.getVisibility() == View.VISIBLE) {
            if (et_month_anay_bhawan != null && !et_month_anay_bhawan.getText().toString().equalsIgnoreCase("")) {

            } else {
                et_month_anay_bhawan.requestFocus();
                et_month_anay_bhawan.setError("Empty");
                return false;
            }
        }

        if (rb_sanchalit_no.isChecked() && ll_sanchalit_no.getVisibility() == View.VISIBLE) {
            if (et_sal_anay_bhawan != null && !et_sal_anay_bhawan.getText().toString().equalsIgnoreCase("")) {

            } else {
                et_sal_anay_bhawan.requestFocus();
                et_sal_anay_bhawan.setError("Empty");
                return false;
            }
        }

        if (rb_sanchalit_no.isChecked() && ll_sanchalit_no.getVisibility() == View.VISIBLE) {
            if (et_boys_no != null && !et_boys_no.getText().toString().equalsIgnoreCase("")) {

            } else {
                et_boys_no.requestFocus();
                et_boys_no.setError("Empty");
                return false;
            }
        }


        if (rb_sanchalit_no.isChecked() && ll_sanchalit_no.getVisibility() == View.VISIBLE) {
            if (et_girls_no != null && !et_girls_no.getText().toString().equalsIgnoreCase("")) {

            } else {
                et_girls_no.requestFocus();
                et_girls_no.setError("Empty");
                return false;
            }
        }

        if (rb_sanchalit_no.isChecked() && ll_sanchalit_no.getVisibility() == View.VISIBLE) {
            if (et_pradhanadhyapk_no != null && !et_pradhanadhyapk_no.getText().toString().equalsIgnoreCase("")) {

            } else {
                et_pradhanadhyapk_no.requestFocus();
                et_pradhanadhyapk_no.setError("Empty");
                return false;
            }
        }

        if (rb_sanchalit_no.isChecked() && ll_sanchalit_no.getVisibility() == View.VISIBLE) {
            if (et_Sahayakadhyapk_no != null && !et_Sahayakadhyapk_no.getText().toString().equalsIgnoreCase("")) {

            } else {
                et_Sahayakadhyapk_no.requestFocus();
                et_Sahayakadhyapk_no.setError("Empty");
                return false;
            }
        }

        if (rb_sanchalit_no.isChecked() && ll_sanchalit_no.getVisibility() == View.VISIBLE) {
            if (et_Anudeshak_no != null && !et_Anudeshak_no.getText().toString().equalsIgnoreCase("")) {

            } else {
                et_Anudeshak_no.requestFocus();
                et_Anudeshak_no.setError("Empty");
                return false;
            }
        }


        if (rb_sanchalit_no.isChecked() && ll_sanchalit_no.getVisibility() == View.VISIBLE) {
            if (et_ShikshaMitr_no != null && !et_ShikshaMitr_no.getText().toString().equalsIgnoreCase("")) {

            } else {
                et_ShikshaMitr_no.requestFocus();
                et_ShikshaMitr_no.setError("Empty");
                return false;
            }
        }

        if (rb_sanchalit_no.isChecked() && ll_sanchalit_no.getVisibility() == View.VISIBLE) {
            if (et_anay_no != null && !et_anay_no.getText().toString().equalsIgnoreCase("")) {

            } else {
                et_anay_no.requestFocus();
                et_anay_no.setError("Empty");
                return false;
            }
        }


        // The complaint level is required only when encroachment and FIR are both yes; this check
        // runs last, after the other-building checks.
        if (rb_sanchalit_yes.isChecked() && rb_atikaramn_yes.isChecked() && ll_atikramn_yes.getVisibility() == View.VISIBLE && rb_FIR_yes.isChecked() && sp_vichara_mamladheen.getSelectedItem() != null) {
            if (sp_vichara_mamladheen.getSelectedItem().toString().equalsIgnoreCase("--चुने--")) {
                Toast.makeText(getContext(), "Select Level of FIR", Toast.LENGTH_SHORT).show();
                return false;

            }
        }


        // Reached only when no check failed; Next then saves and moves on.
        return true;
    }



    
    // Each field keeps its parsed value (0 when empty); the matching total view shows the running sum.
    private void TextWatchers() {

        // Android calls onTextChanged before afterTextChanged, so each field's int is updated
        // before the sum reads it. Because these watchers are attached before setPreviousData
        // runs, restored text also recomputes the totals.
        et_boys_yes.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text counts as 0, for example after the field is cleared. Text that is not
                // an int, including a number beyond int range, makes Integer.parseInt throw
                // NumberFormatException.
                if (et_boys_yes.getText().toString() != null
                        && !et_boys_yes.getText().toString().equalsIgnoreCase("")) {
                    boys_yes = Integer.parseInt(et_boys_yes.getText().toString());
                } else {
                    boys_yes = 0;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Boys plus girls plus total_yes, which holds 0: 12 boys and 15 girls shows 27.
                // String.valueOf of an int is never empty, so the first branch sets the text.
                int total = boys_yes + girls_yes + total_yes;

                if (String.valueOf(total) != null
                        && !String.valueOf(total).equalsIgnoreCase("")) {
                    tv_total_yes.setText(String.valueOf(total));
                } else if (String.valueOf(girls_yes) != null && !String.valueOf(girls_yes).equalsIgnoreCase("")) {
                    tv_total_yes.setText(String.valueOf(girls_yes));
                } else if (String.valueOf(total_yes) != null && !String.valueOf(total_yes).equalsIgnoreCase("")) {
                    tv_total_yes.setText(String.valueOf(total_yes));
                } else {
                    tv_total_yes.setText("");
                }
            }
        });

        // The girls field uses the same two steps and the same sum, so typing in either field
        // refreshes tv_total_yes.
        et_girls_yes.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (et_girls_yes.getText().toString() != null
                        && !et_girls_yes.getText().toString().equalsIgnoreCase("")) {
                    girls_yes = Integer.parseInt(et_girls_yes.getText().toString());
                } else {
                    girls_yes = 0;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int total = boys_yes + girls_yes + total_yes;

                if (String.valueOf(total) != null
                        && !String.valueOf(total).equalsIgnoreCase("")) {
                    tv_total_yes.setText(String.valueOf(total));
                } else if (String.valueOf(girls_yes) != null && !String.valueOf(girls_yes).equalsIgnoreCase("")) {
                    tv_total_yes.setText(String.valueOf(girls_yes));
                } else if (String.valueOf(total_yes) != null && !String.valueOf(total_yes).equalsIgnoreCase("")) {
                    tv_total_yes.setText(String.valueOf(total_yes));
                } else {
                    tv_total_yes.setText("");
                }
            }
        });

        // Each of the eight own-building staff fields keeps its own int, and every one of their
        // watchers sums all eight into tv_Total_Adyapak_avam_karmchari.
        et_pradhanadhyapk_yes.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (et_pradhanadhyapk_yes.getText().toString() != null
                        && !et_pradhanadhyapk_yes.getText().toString().equalsIgnoreCase("")) {
                    pradhanadhyapk_yes = Integer.parseInt(et_pradhanadhyapk_yes.getText().toString());
                } else {
                    pradhanadhyapk_yes = 0;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Worked sum: principal 1, assistant teachers 3, anudeshak 0, shiksha mitra 1,
                // cook 1, assistant cook 1, fourth class 1, others 0 gives 8;
                // Total_Adyapak_avam_karmchari adds its 0.
                int total = pradhanadhyapk_yes + Sahaykadhyapk_yes + Anudeshak_yes + ShikshaMitr_yes + Rasoiya + Sahayak_Rasoiya + Chhaturth_shreni_karmchari + Anay_yes + Total_Adyapak_avam_karmchari;

                if (String.valueOf(total) != null
                        && !String.valueOf(total).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(total));
                } else if (String.valueOf(pradhanadhyapk_yes) != null && !String.valueOf(pradhanadhyapk_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(pradhanadhyapk_yes));
                } else if (String.valueOf(Sahaykadhyapk_yes) != null && !String.valueOf(Sahaykadhyapk_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Sahaykadhyapk_yes));
                } else if (String.valueOf(Anudeshak_yes) != null && !String.valueOf(Anudeshak_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Anudeshak_yes));
                } else if (String.valueOf(ShikshaMitr_yes) != null && !String.valueOf(ShikshaMitr_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(ShikshaMitr_yes));
                }
                else if (String.valueOf(Rasoiya) != null && !String.valueOf(Rasoiya).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Rasoiya));
                }
                else if (String.valueOf(Sahayak_Rasoiya) != null && !String.valueOf(Sahayak_Rasoiya).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Sahayak_Rasoiya));
                }
                else if (String.valueOf(Chhaturth_shreni_karmchari) != null && !String.valueOf(Chhaturth_shreni_karmchari).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Chhaturth_shreni_karmchari));
                } else if (String.valueOf(Anay_yes) != null && !String.valueOf(Anay_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Anay_yes));
                } else if (String.valueOf(Total_Adyapak_avam_karmchari) != null && !String.valueOf(Total_Adyapak_avam_karmchari).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Total_Adyapak_avam_karmchari));
                } else {
                    tv_Total_Adyapak_avam_karmchari.setText("");
                }
            }
        });

        // The assistant teacher count feeds the same staff total, so editing it refreshes the
        // total like any other staff field.
        et_Sahaykadhyapk_yes.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (et_Sahaykadhyapk_yes.getText().toString() != null
                        && !et_Sahaykadhyapk_yes.getText().toString().equalsIgnoreCase("")) {
                    Sahaykadhyapk_yes = Integer.parseInt(et_Sahaykadhyapk_yes.getText().toString());
                } else {
                    Sahaykadhyapk_yes = 0;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int total = pradhanadhyapk_yes + Sahaykadhyapk_yes + Anudeshak_yes + ShikshaMitr_yes + Rasoiya + Sahayak_Rasoiya + Chhaturth_shreni_karmchari + Anay_yes + Total_Adyapak_avam_karmchari;

                if (String.valueOf(total) != null
                        && !String.valueOf(total).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(total));
                } else if (String.valueOf(pradhanadhyapk_yes) != null && !String.valueOf(pradhanadhyapk_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(pradhanadhyapk_yes));
                } else if (String.valueOf(Sahaykadhyapk_yes) != null && !String.valueOf(Sahaykadhyapk_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Sahaykadhyapk_yes));
                } else if (String.valueOf(Anudeshak_yes) != null && !String.valueOf(Anudeshak_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Anudeshak_yes));
                } else if (String.valueOf(ShikshaMitr_yes) != null && !String.valueOf(ShikshaMitr_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(ShikshaMitr_yes));
                }
                else if (String.valueOf(Rasoiya) != null && !String.valueOf(Rasoiya).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Rasoiya));
                }
                else if (String.valueOf(Sahayak_Rasoiya) != null && !String.valueOf(Sahayak_Rasoiya).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Sahayak_Rasoiya));
                }
                else if (String.valueOf(Chhaturth_shreni_karmchari) != null && !String.valueOf(Chhaturth_shreni_karmchari).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Chhaturth_shreni_karmchari));
                } else if (String.valueOf(Anay_yes) != null && !String.valueOf(Anay_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Anay_yes));
                } else if (String.valueOf(Total_Adyapak_avam_karmchari) != null && !String.valueOf(Total_Adyapak_avam_karmchari).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Total_Adyapak_avam_karmchari));
                } else {
                    tv_Total_Adyapak_avam_karmchari.setText("");
                }
            }
        });

        // The anudeshak count feeds the same staff total.
        et_Anudeshak_yes.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (et_Anudeshak_yes.getText().toString() != null
                        && !et_Anudeshak_yes.getText().toString().equalsIgnoreCase("")) {
                    Anudeshak_yes = Integer.parseInt(et_Anudeshak_yes.getText().toString());
                } else {
                    Anudeshak_yes = 0;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int total = pradhanadhyapk_yes + Sahaykadhyapk_yes + Anudeshak_yes + ShikshaMitr_yes + Rasoiya + Sahayak_Rasoiya + Chhaturth_shreni_karmchari + Anay_yes + Total_Adyapak_avam_karmchari;

                if (String.valueOf(total) != null
                        && !String.valueOf(total).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(total));
                } else if (String.valueOf(pradhanadhyapk_yes) != null && !String.valueOf(pradhanadhyapk_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(pradhanadhyapk_yes));
                } else if (String.valueOf(Sahaykadhyapk_yes) != null && !String.valueOf(Sahaykadhyapk_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Sahaykadhyapk_yes));
                } else if (String.valueOf(Anudeshak_yes) != null && !String.valueOf(Anudeshak_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Anudeshak_yes));
                } else if (String.valueOf(ShikshaMitr_yes) != null && !String.valueOf(ShikshaMitr_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(ShikshaMitr_yes));
                }
                else if (String.valueOf(Rasoiya) != null && !String.valueOf(Rasoiya).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Rasoiya));
                }
                else if (String.valueOf(Sahayak_Rasoiya) != null && !String.valueOf(Sahayak_Rasoiya).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Sahayak_Rasoiya));
                }
                else if (String.valueOf(Chhaturth_shreni_karmchari) != null && !String.valueOf(Chhaturth_shreni_karmchari).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Chhaturth_shreni_karmchari));
                } else if (String.valueOf(Anay_yes) != null && !String.valueOf(Anay_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Anay_yes));
                } else if (String.valueOf(Total_Adyapak_avam_karmchari) != null && !String.valueOf(Total_Adyapak_avam_karmchari).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Total_Adyapak_avam_karmchari));
                } else {
                    tv_Total_Adyapak_avam_karmchari.setText("");
                }
            }
        });

        // The shiksha mitra count feeds the same staff total.
        et_ShikshaMitr_yes.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (et_ShikshaMitr_yes.getText().toString() != null
                        && !et_ShikshaMitr_yes.getText().toString().equalsIgnoreCase("")) {
                    ShikshaMitr_yes = Integer.parseInt(et_ShikshaMitr_yes.getText().toString());
                } else {
                    ShikshaMitr_yes = 0;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int total = pradhanadhyapk_yes + Sahaykadhyapk_yes + Anudeshak_yes + ShikshaMitr_yes + Rasoiya + Sahayak_Rasoiya + Chhaturth_shreni_karmchari + Anay_yes + Total_Adyapak_avam_karmchari;

                if (String.valueOf(total) != null
                        && !String.valueOf(total).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(total));
                } else if (String.valueOf(pradhanadhyapk_yes) != null && !String.valueOf(pradhanadhyapk_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(pradhanadhyapk_yes));
                } else if (String.valueOf(Sahaykadhyapk_yes) != null && !String.valueOf(Sahaykadhyapk_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Sahaykadhyapk_yes));
                } else if (String.valueOf(Anudeshak_yes) != null && !String.valueOf(Anudeshak_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Anudeshak_yes));
                } else if (String.valueOf(ShikshaMitr_yes) != null && !String.valueOf(ShikshaMitr_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(ShikshaMitr_yes));
                }
                else if (String.valueOf(Rasoiya) != null && !String.valueOf(Rasoiya).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Rasoiya));
                }
                else if (String.valueOf(Sahayak_Rasoiya) != null && !String.valueOf(Sahayak_Rasoiya).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Sahayak_Rasoiya));
                }
                else if (String.valueOf(Chhaturth_shreni_karmchari) != null && !String.valueOf(Chhaturth_shreni_karmchari).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Chhaturth_shreni_karmchari));
                } else if (String.valueOf(Anay_yes) != null && !String.valueOf(Anay_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Anay_yes));
                } else if (String.valueOf(Total_Adyapak_avam_karmchari) != null && !String.valueOf(Total_Adyapak_avam_karmchari).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Total_Adyapak_avam_karmchari));
                } else {
                    tv_Total_Adyapak_avam_karmchari.setText("");
                }
            }
        });

        // The cook count feeds the same staff total.
        et_Rasoiya.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (et_Rasoiya.getText().toString() != null
                        && !et_Rasoiya.getText().toString().equalsIgnoreCase("")) {
                    Rasoiya = Integer.parseInt(et_Rasoiya.getText().toString());
                } else {
                    Rasoiya = 0;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int total = pradhanadhyapk_yes + Sahaykadhyapk_yes + Anudeshak_yes + ShikshaMitr_yes + Rasoiya + Sahayak_Rasoiya + Chhaturth_shreni_karmchari + Anay_yes + Total_Adyapak_avam_karmchari;

                if (String.valueOf(total) != null
                        && !String.valueOf(total).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(total));
                } else if (String.valueOf(pradhanadhyapk_yes) != null && !String.valueOf(pradhanadhyapk_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(pradhanadhyapk_yes));
                } else if (String.valueOf(Sahaykadhyapk_yes) != null && !String.valueOf(Sahaykadhyapk_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Sahaykadhyapk_yes));
                } else if (String.valueOf(Anudeshak_yes) != null && !String.valueOf(Anudeshak_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Anudeshak_yes));
                } else if (String.valueOf(ShikshaMitr_yes) != null && !String.valueOf(ShikshaMitr_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(ShikshaMitr_yes));
                }
                else if (String.valueOf(Rasoiya) != null && !String.valueOf(Rasoiya).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Rasoiya));
                }
                else if (String.valueOf(Sahayak_Rasoiya) != null && !String.valueOf(Sahayak_Rasoiya).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Sahayak_Rasoiya));
                }
                else if (String.valueOf(Chhaturth_shreni_karmchari) != null && !String.valueOf(Chhaturth_shreni_karmchari).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Chhaturth_shreni_karmchari));
                } else if (String.valueOf(Anay_yes) != null && !String.valueOf(Anay_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Anay_yes));
                } else if (String.valueOf(Total_Adyapak_avam_karmchari) != null && !String.valueOf(Total_Adyapak_avam_karmchari).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Total_Adyapak_avam_karmchari));
                } else {
                    tv_Total_Adyapak_avam_karmchari.setText("");
                }
            }
        });

        // The assistant cook count feeds the same staff total.
        et_Sahayak_Rasoiya.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (et_Sahayak_Rasoiya.getText().toString() != null
                        && !et_Sahayak_Rasoiya.getText().toString().equalsIgnoreCase("")) {
                    Sahayak_Rasoiya = Integer.parseInt(et_Sahayak_Rasoiya.getText().toString());
                } else {
                    Sahayak_Rasoiya = 0;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int total = pradhanadhyapk_yes + Sahaykadhyapk_yes + Anudeshak_yes + ShikshaMitr_yes + Rasoiya + Sahayak_Rasoiya + Chhaturth_shreni_karmchari + Anay_yes + Total_Adyapak_avam_karmchari;

                if (String.valueOf(total) != null
                        && !String.valueOf(total).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(total));
                } else if (String.valueOf(pradhanadhyapk_yes) != null && !String.valueOf(pradhanadhyapk_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(pradhanadhyapk_yes));
                } else if (String.valueOf(Sahaykadhyapk_yes) != null && !String.valueOf(Sahaykadhyapk_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Sahaykadhyapk_yes));
                } else if (String.valueOf(Anudeshak_yes) != null && !String.valueOf(Anudeshak_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Anudeshak_yes));
                } else if (String.valueOf(ShikshaMitr_yes) != null && !String.valueOf(ShikshaMitr_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(ShikshaMitr_yes));
                }
                else if (String.valueOf(Rasoiya) != null && !String.valueOf(Rasoiya).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Rasoiya));
                }
                else if (String.valueOf(Sahayak_Rasoiya) != null && !String.valueOf(Sahayak_Rasoiya).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Sahayak_Rasoiya));
                }
                else if (String.valueOf(Chhaturth_shreni_karmchari) != null && !String.valueOf(Chhaturth_shreni_karmchari).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Chhaturth_shreni_karmchari));
                } else if (String.valueOf(Anay_yes) != null && !String.valueOf(Anay_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Anay_yes));
                } else if (String.valueOf(Total_Adyapak_avam_karmchari) != null && !String.valueOf(Total_Adyapak_avam_karmchari).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Total_Adyapak_avam_karmchari));
                } else {
                    tv_Total_Adyapak_avam_karmchari.setText("");
                }
            }
        });

        // The fourth-class employee count feeds the same staff total.
        et_Chhaturth_shreni_karmchari.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (et_Chhaturth_shreni_karmchari.getText().toString() != null
                        && !et_Chhaturth_shreni_karmchari.getText().toString().equalsIgnoreCase("")) {
                    Chhaturth_shreni_karmchari = Integer.parseInt(et_Chhaturth_shreni_karmchari.getText().toString());
                } else {
                    Chhaturth_shreni_karmchari = 0;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int total = pradhanadhyapk_yes + Sahaykadhyapk_yes + Anudeshak_yes + ShikshaMitr_yes + Rasoiya + Sahayak_Rasoiya + Chhaturth_shreni_karmchari + Anay_yes + Total_Adyapak_avam_karmchari;

                if (String.valueOf(total) != null
                        && !String.valueOf(total).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(total));
                } else if (String.valueOf(pradhanadhyapk_yes) != null && !String.valueOf(pradhanadhyapk_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(pradhanadhyapk_yes));
                } else if (String.valueOf(Sahaykadhyapk_yes) != null && !String.valueOf(Sahaykadhyapk_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Sahaykadhyapk_yes));
                } else if (String.valueOf(Anudeshak_yes) != null && !String.valueOf(Anudeshak_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Anudeshak_yes));
                } else if (String.valueOf(ShikshaMitr_yes) != null && !String.valueOf(ShikshaMitr_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(ShikshaMitr_yes));
                }
                else if (String.valueOf(Rasoiya) != null && !String.valueOf(Rasoiya).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Rasoiya));
                }
                else if (String.valueOf(Sahayak_Rasoiya) != null && !String.valueOf(Sahayak_Rasoiya).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Sahayak_Rasoiya));
                }
                else if (String.valueOf(Chhaturth_shreni_karmchari) != null && !String.valueOf(Chhaturth_shreni_karmchari).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Chhaturth_shreni_karmchari));
                } else if (String.valueOf(Anay_yes) != null && !String.valueOf(Anay_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Anay_yes));
                } else if (String.valueOf(Total_Adyapak_avam_karmchari) != null && !String.valueOf(Total_Adyapak_avam_karmchari).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Total_Adyapak_avam_karmchari));
                } else {
                    tv_Total_Adyapak_avam_karmchari.setText("");
                }
            }
        });

        // The others count feeds the same staff total; with the other seven at 0, typing 2 here
        // shows 2.
        et_Anay_yes.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (et_Anay_yes.getText().toString() != null
                        && !et_Anay_yes.getText().toString().equalsIgnoreCase("")) {
                    Anay_yes = Integer.parseInt(et_Anay_yes.getText().toString());
                } else {
                    Anay_yes = 0;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int total = pradhanadhyapk_yes + Sahaykadhyapk_yes + Anudeshak_yes + ShikshaMitr_yes + Rasoiya + Sahayak_Rasoiya + Chhaturth_shreni_karmchari + Anay_yes + Total_Adyapak_avam_karmchari;

                if (String.valueOf(total) != null
                        && !String.valueOf(total).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(total));
                } else if (String.valueOf(pradhanadhyapk_yes) != null && !String.valueOf(pradhanadhyapk_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(pradhanadhyapk_yes));
                } else if (String.valueOf(Sahaykadhyapk_yes) != null && !String.valueOf(Sahaykadhyapk_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Sahaykadhyapk_yes));
                } else if (String.valueOf(Anudeshak_yes) != null && !String.valueOf(Anudeshak_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Anudeshak_yes));
                } else if (String.valueOf(ShikshaMitr_yes) != null && !String.valueOf(ShikshaMitr_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(ShikshaMitr_yes));
                }
                else if (String.valueOf(Rasoiya) != null && !String.valueOf(Rasoiya).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Rasoiya));
                }
                else if (String.valueOf(Sahayak_Rasoiya) != null && !String.valueOf(Sahayak_Rasoiya).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Sahayak_Rasoiya));
                }
                else if (String.valueOf(Chhaturth_shreni_karmchari) != null && !String.valueOf(Chhaturth_shreni_karmchari).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Chhaturth_shreni_karmchari));
                } else if (String.valueOf(Anay_yes) != null && !String.valueOf(Anay_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Anay_yes));
                } else if (String.valueOf(Total_Adyapak_avam_karmchari) != null && !String.valueOf(Total_Adyapak_avam_karmchari).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Total_Adyapak_avam_karmchari));
                } else {
                    tv_Total_Adyapak_avam_karmchari.setText("");
                }
            }
        });

        /* Boys / girls, "no" counts */
        et_boys_no.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (et_boys_no.getText().toString() != null
                        && !et_boys_no.getText().toString().equalsIgnoreCase("")) {
                    boys_no = Integer.parseInt(et_boys_no.getText().toString());
                } else {
                    boys_no = 0;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Other-building enrollment sum: 20 boys and 18 girls shows 38 in
                // tv_total_no_boys_girls, which saveData stores as USWB_TotalEnrollment.
                int total = boys_no + girls_no + total_no_boys_girls;

                if (String.valueOf(total) != null
                        && !String.valueOf(total).equalsIgnoreCase("")) {
                    tv_total_no_boys_girls.setText(String.valueOf(total));
                } else if (String.valueOf(boys_no) != null && !String.valueOf(boys_no).equalsIgnoreCase("")) {
                    tv_total_no_boys_girls.setText(String.valueOf(boys_no));
                } else if (String.valueOf(girls_no) != null && !String.valueOf(girls_no).equalsIgnoreCase("")) {
                    tv_total_no_boys_girls.setText(String.valueOf(girls_no));
                } else if (String.valueOf(total_no_boys_girls) != null && !String.valueOf(total_no_boys_girls).equalsIgnoreCase("")) {
                    tv_total_no_boys_girls.setText(String.valueOf(total_no_boys_girls));
                } else {
                    tv_total_no_boys_girls.setText("");
                }
            }
        });

        // The girls field repeats the boys watcher, so either edit refreshes the same total.
        et_girls_no.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (et_girls_no.getText().toString() != null
                        && !et_girls_no.getText().toString().equalsIgnoreCase("")) {
                    girls_no = Integer.parseInt(et_girls_no.getText().toString());
                } else {
                    girls_no = 0;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int total = boys_no + girls_no + total_no_boys_girls;

                if (String.valueOf(total) != null
                        && !String.valueOf(total).equalsIgnoreCase("")) {
                    tv_total_no_boys_girls.setText(String.valueOf(total));
                } else if (String.valueOf(boys_no) != null && !String.valueOf(boys_no).equalsIgnoreCase("")) {
                    tv_total_no_boys_girls.setText(String.valueOf(boys_no));
                } else if (String.valueOf(girls_no) != null && !String.valueOf(girls_no).equalsIgnoreCase("")) {
                    tv_total_no_boys_girls.setText(String.valueOf(girls_no));
                } else if (String.valueOf(total_no_boys_girls) != null && !String.valueOf(total_no_boys_girls).equalsIgnoreCase("")) {
                    tv_total_no_boys_girls.setText(String.valueOf(total_no_boys_girls));
                } else {
                    tv_total_no_boys_girls.setText("");
                }
            }
        });

        /* Niyukti "no" counts */
        et_pradhanadhyapk_no.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (et_pradhanadhyapk_no.getText().toString() != null
                        && !et_pradhanadhyapk_no.getText().toString().equalsIgnoreCase("")) {
                    pradhanadhyapk_no = Integer.parseInt(et_pradhanadhyapk_no.getText().toString());
                } else {
                    pradhanadhyapk_no = 0;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Five other-building staff counts are summed: 1 + 2 + 0 + 1 + 1 shows 5 in
                // tv_Total_niyukti_no, which saveData stores as USWB_Total.
                int total = pradhanadhyapk_no + Sahayakadhyapk_no + Anudeshak_no + ShikshaMitr_no + anay_no + Total_niyukti_no;

                if (String.valueOf(total) != null
                        && !String.valueOf(total).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(total));
                } else if (String.valueOf(pradhanadhyapk_no) != null && !String.valueOf(pradhanadhyapk_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(pradhanadhyapk_no));
                } else if (String.valueOf(Sahayakadhyapk_no) != null && !String.valueOf(Sahayakadhyapk_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(Sahayakadhyapk_no));
                } else if (String.valueOf(Anudeshak_no) != null && !String.valueOf(Anudeshak_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(Anudeshak_no));
                } else if (String.valueOf(ShikshaMitr_no) != null && !String.valueOf(ShikshaMitr_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(ShikshaMitr_no));
                }
                else if (String.valueOf(anay_no) != null && !String.valueOf(anay_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(anay_no));
                }else if (String.valueOf(Total_niyukti_no) != null && !String.valueOf(Total_niyukti_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(Total_niyukti_no));
                } else {
                    tv_total_no_boys_girls.setText("");
                }
            }
        });

        // The assistant teacher count feeds the same other-building staff total.
        et_Sahayakadhyapk_no.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (et_Sahayakadhyapk_no.getText().toString() != null
                        && !et_Sahayakadhyapk_no.getText().toString().equalsIgnoreCase("")) {
                    Sahayakadhyapk_no = Integer.parseInt(et_Sahayakadhyapk_no.getText().toString());
                } else {
                    Sahayakadhyapk_no = 0;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int total = pradhanadhyapk_no + Sahayakadhyapk_no + Anudeshak_no + ShikshaMitr_no + anay_no + Total_niyukti_no;

                if (String.valueOf(total) != null
                        && !String.valueOf(total).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(total));
                } else if (String.valueOf(pradhanadhyapk_no) != null && !String.valueOf(pradhanadhyapk_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(pradhanadhyapk_no));
                } else if (String.valueOf(Sahayakadhyapk_no) != null && !String.valueOf(Sahayakadhyapk_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(Sahayakadhyapk_no));
                } else if (String.valueOf(Anudeshak_no) != null && !String.valueOf(Anudeshak_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(Anudeshak_no));
                } else if (String.valueOf(ShikshaMitr_no) != null && !String.valueOf(ShikshaMitr_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(ShikshaMitr_no));
                }
                else if (String.valueOf(anay_no) != null && !String.valueOf(anay_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(anay_no));
                }else if (String.valueOf(Total_niyukti_no) != null && !String.valueOf(Total_niyukti_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(Total_niyukti_no));
                } else {
                    tv_total_no_boys_girls.setText("");
                }
            }
        });

        // The anudeshak count feeds the same other-building staff total.
        et_Anudeshak_no.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (et_Anudeshak_no.getText().toString() != null
                        && !et_Anudeshak_no.getText().toString().equalsIgnoreCase("")) {
                    Anudeshak_no = Integer.parseInt(et_Anudeshak_no.getText().toString());
                } else {
                    Anudeshak_no = 0;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int total = pradhanadhyapk_no + Sahayakadhyapk_no + Anudeshak_no + ShikshaMitr_no + anay_no + Total_niyukti_no;

                if (String.valueOf(total) != null
                        && !String.valueOf(total).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(total));
                } else if (String.valueOf(pradhanadhyapk_no) != null && !String.valueOf(pradhanadhyapk_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(pradhanadhyapk_no));
                } else if (String.valueOf(Sahayakadhyapk_no) != null && !String.valueOf(Sahayakadhyapk_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(Sahayakadhyapk_no));
                } else if (String.valueOf(Anudeshak_no) != null && !String.valueOf(Anudeshak_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(Anudeshak_no));
                } else if (String.valueOf(ShikshaMitr_no) != null && !String.valueOf(ShikshaMitr_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(ShikshaMitr_no));
                }
                else if (String.valueOf(anay_no) != null && !String.valueOf(anay_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(anay_no));
                }else if (String.valueOf(Total_niyukti_no) != null && !String.valueOf(Total_niyukti_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(Total_niyukti_no));
                } else {
                    tv_total_no_boys_girls.setText("");
                }
            }
        });

        // The shiksha mitra count feeds the same other-building staff total.
        et_ShikshaMitr_no.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (et_ShikshaMitr_no.getText().toString() != null
                        && !et_ShikshaMitr_no.getText().toString().equalsIgnoreCase("")) {
                    ShikshaMitr_no = Integer.parseInt(et_ShikshaMitr_no.getText().toString());
                } else {
                    ShikshaMitr_no = 0;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int total = pradhanadhyapk_no + Sahayakadhyapk_no + Anudeshak_no + ShikshaMitr_no + anay_no + Total_niyukti_no;

                if (String.valueOf(total) != null
                        && !String.valueOf(total).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(total));
                } else if (String.valueOf(pradhanadhyapk_no) != null && !String.valueOf(pradhanadhyapk_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(pradhanadhyapk_no));
                } else if (String.valueOf(Sahayakadhyapk_no) != null && !String.valueOf(Sahayakadhyapk_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(Sahayakadhyapk_no));
                } else if (String.valueOf(Anudeshak_no) != null && !String.valueOf(Anudeshak_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(Anudeshak_no));
                } else if (String.valueOf(ShikshaMitr_no) != null && !String.valueOf(ShikshaMitr_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(ShikshaMitr_no));
                }
                else if (String.valueOf(anay_no) != null && !String.valueOf(anay_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(anay_no));
                }else if (String.valueOf(Total_niyukti_no) != null && !String.valueOf(Total_niyukti_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(Total_niyukti_no));
                } else {
                    tv_total_no_boys_girls.setText("");
                }
            }
        });

        // The others count feeds the same other-building staff total.
        et_anay_no.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (et_anay_no.getText().toString() != null
                        && !et_anay_no.getText().toString().equalsIgnoreCase("")) {
                    anay_no = Integer.parseInt(et_anay_no.getText().toString());
                } else {
                    anay_no = 0;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int total = pradhanadhyapk_no + Sahayakadhyapk_no + Anudeshak_no + ShikshaMitr_no + anay_no + Total_niyukti_no;

                if (String.valueOf(total) != null
                        && !String.valueOf(total).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(total));
                } else if (String.valueOf(pradhanadhyapk_no) != null && !String.valueOf(pradhanadhyapk_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(pradhanadhyapk_no));
                } else if (String.valueOf(Sahayakadhyapk_no) != null && !String.valueOf(Sahayakadhyapk_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(Sahayakadhyapk_no));
                } else if (String.valueOf(Anudeshak_no) != null && !String.valueOf(Anudeshak_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(Anudeshak_no));
                } else if (String.valueOf(ShikshaMitr_no) != null && !String.valueOf(ShikshaMitr_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(ShikshaMitr_no));
                }
                else if (String.valueOf(anay_no) != null && !String.valueOf(anay_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(anay_no));
                }else if (String.valueOf(Total_niyukti_no) != null && !String.valueOf(Total_niyukti_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(Total_niyukti_no));
                } else {
                    tv_total_no_boys_girls.setText("");
                }
            }
        });
    }




    //Button




    // TextView


    //Spinner


    //ImageViews




    // RadioGroup


    //RadioButton



    //LinearLayout


    private void RadioGrouplistenr() {


        // Each radio listener shows the section for the chosen answer and hides the rest. They
        // fire for user taps and for setChecked calls in setPreviousData. Hiding does not clear
        // fields, so typed values stay in a hidden section while saveData skips it.
        rg_sahri_gramin.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (rb_sahri.isChecked()) {
                    ll_sahri.setVisibility(View.VISIBLE);
                    ll_gramin.setVisibility(View.GONE);
                } else if (rb_gramin.isChecked()) {
                    ll_gramin.setVisibility(View.VISIBLE);
                    ll_sahri.setVisibility(View.GONE);
                } else {
                    ll_sahri.setVisibility(View.GONE);
                    ll_gramin.setVisibility(View.GONE);
                }

            }
        });

        // The building answer toggles the two large branches; with neither checked, both are
        // hidden.
        rg_yes_no_sanchalit.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if(rb_sanchalit_yes.isChecked()){
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_sanchalit_no.setVisibility(View.GONE);
                }else if(rb_sanchalit_no.isChecked()){
                    ll_sanchalit_yes.setVisibility(View.GONE);
                    ll_sanchalit_no.setVisibility(View.VISIBLE);
                }else {
                    ll_sanchalit_yes.setVisibility(View.GONE);
                    ll_sanchalit_no.setVisibility(View.GONE);
                }

            }
        });
        // The extra land area field appears only for yes.
        rg_khestrafal.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(rb_khestrafal_yes.isChecked()){
                    ll_khestrafal.setVisibility(View.VISIBLE);

                }else if(rb_khestrafal_no.isChecked()){
                    ll_khestrafal.setVisibility(View.GONE);
                }else{
                    ll_khestrafal.setVisibility(View.GONE);
                }
            }
        });

        // Divyang yes shows the six count fields and no hides them.
        rg_divyang.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(rb_divyang_yes.isChecked()){
                    ll_dvyangta_yes.setVisibility(View.VISIBLE);
                }else if(rb_divyang_no.isChecked()){
                    ll_dvyangta_yes.setVisibility(View.GONE);
                }else if(rb_divyang_no.isChecked()){
                    ll_dvyangta_yes.setVisibility(View.GONE);
                }
            }
        });

        // Encroachment yes shows the by-whom, duration and FIR inputs.
        rg_atikraman.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(rb_atikaramn_yes.isChecked()){
                    ll_atikramn_yes.setVisibility(View.VISIBLE);
                }else if(rb_atikaramn_no.isChecked()){
                    ll_atikramn_yes.setVisibility(View.GONE);
                }else{
                    ll_atikramn_yes.setVisibility(View.GONE);
                }
            }
        });

        // FIR yes shows the complaint level spinner.
        rg_FIR.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(rb_FIR_yes.isChecked()){
                    ll_FIR_yes.setVisibility(View.VISIBLE);
                }else if(rb_FIR_no.isChecked()){
                    ll_FIR_yes.setVisibility(View.GONE);
                }else{
                    ll_FIR_yes.setVisibility(View.GONE);
                }
            }
        });



    }


    /**
     * Binds every view field from the inflated layout. findViewById returns null for an id the
     * layout lacks, and later code uses these fields without null checks.
     */
    private void findViewByIds(View view) {
        btn_next = view.findViewById(R.id.btn_next);
        et_month_sthapana = view.findViewById(R.id.et_month_sthapana);
        et_sal_sthapana = view.findViewById(R.id.et_sal_sthapana);
        et_month_anay_bhawan = view.findViewById(R.id.et_month_anay_bhawan);
        et_sal_anay_bhawan = view.findViewById(R.id.et_sal_anay_bhawan);
        et_boys_no = view.findViewById(R.id.et_boys_no);
        et_girls_no = view.findViewById(R.id.et_girls_no);
        et_pradhanadhyapk_no = view.findViewById(R.id.et_pradhanadhyapk_no);
        et_Sahayakadhyapk_no = view.findViewById(R.id.et_Sahayakadhyapk_no);
        et_Anudeshak_no = view.findViewById(R.id.et_Anudeshak_no);
        et_ShikshaMitr_no = view.findViewById(R.id.et_ShikshaMitr_no);
        et_anay_no = view.findViewById(R.id.et_anay_no);
        et_warg_meter = view.findViewById(R.id.et_warg_meter);
        et_rajasv_gram = view.findViewById(R.id.et_rajasv_gram);
        et_majra_mohalla = view.findViewById(R.id.et_majra_mohalla);
        tv_total_no_boys_girls = view.findViewById(R.id.tv_total_no_boys_girls);
        tv_Total_niyukti_no = view.findViewById(R.id.tv_Total_niyukti_no);
        sp_vidyaly_apne_mool_bhwan = view.findViewById(R.id.sp_vidyaly_apne_mool_bhwan);
        sp_vidyaly_ka_moolbhawan_na_hone_ka_karan = view.findViewById(R.id.sp_vidyaly_ka_moolbhawan_na_hone_ka_karan);
        sp_year = view.findViewById(R.id.sp_year);
        sp_atikramn_ki_sthati_mah = view.findViewById(R.id.sp_atikramn_ki_sthati_mah);
        ll_forImageContainer_no = view.findViewById(R.id.ll_forImageContainer_no);
        rg_sahri_gramin = view.findViewById(R.id.rg_sahri_gramin);
        rb_sahri = view.findViewById(R.id.rb_sahri);
        rb_gramin = view.findViewById(R.id.rb_gramin);
        ll_sahri = view.findViewById(R.id.ll_sahri);
        ll_gramin = view.findViewById(R.id.ll_gramin);
        rg_typeSchool = view.findViewById(R.id.rg_typeSchool);
        rb_Prathmik = view.findViewById(R.id.rb_Prathmik);
        rb_UcchPrathmik = view.findViewById(R.id.rb_UcchPrathmik);
        rb_Composite = view.findViewById(R.id.rb_Composite);
        et_Vidyalay_address = view.findViewById(R.id.et_Vidyalay_address);
        sp_vikashkhand = view.findViewById(R.id.sp_vikashkhand);
        sp_gramPanchyat = view.findViewById(R.id.sp_gramPanchyat);
        et_Ward_Mohalla = view.findViewById(R.id.et_Ward_Mohalla);
        sp_nagri_khestra = view.findViewById(R.id.sp_nagri_khestra);
        rg_yes_no_sanchalit = view.findViewById(R.id.rg_yes_no_sanchalit);
        rb_sanchalit_yes = view.findViewById(R.id.rb_sanchalit_yes);
        rb_sanchalit_no = view.findViewById(R.id.rb_sanchalit_no);
        ll_sanchalit_yes = view.findViewById(R.id.ll_sanchalit_yes);
        ll_sanchalit_no = view.findViewById(R.id.ll_sanchalit_no);
        iv_camera_yes = view.findViewById(R.id.iv_camera_yes);
        ll_forImageContainer_yes = view.findViewById(R.id.ll_forImageContainer_yes);
        sp_total_room = view.findViewById(R.id.sp_total_room);
        sp_Vidyalay_kasha_kash = view.findViewById(R.id.sp_Vidyalay_kasha_kash);
        et_anumati_khestrafal = view.findViewById(R.id.et_anumati_khestrafal);
        rg_khestrafal = view.findViewById(R.id.rg_khestrafal);
        rb_khestrafal_yes = view.findViewById(R.id.rb_khestrafal_yes);
        rb_khestrafal_no = view.findViewById(R.id.rb_khestrafal_no);
        ll_khestrafal = view.findViewById(R.id.ll_khestrafal);
        et_boys_yes = view.findViewById(R.id.et_boys_yes);
        et_girls_yes = view.findViewById(R.id.et_girls_yes);
        tv_total_yes = view.findViewById(R.id.tv_total_yes);
        rg_divyang = view.findViewById(R.id.rg_divyang);
        rb_divyang_yes = view.findViewById(R.id.rb_divyang_yes);
        rb_divyang_no = view.findViewById(R.id.rb_divyang_no);
        ll_dvyangta_yes = view.findViewById(R.id.ll_dvyangta_yes);
        et_Wak_shravan_divyangta = view.findViewById(R.id.et_Wak_shravan_divyangta);
        et_Drashti_divyangta = view.findViewById(R.id.et_Drashti_divyangta);
        et_Baudhik_divyangta = view.findViewById(R.id.et_Baudhik_divyangta);
        et_Saibral_palsi = view.findViewById(R.id.et_Saibral_palsi);
        et_Chalan_haddi_ki_divyangta = view.findViewById(R.id.et_Chalan_haddi_ki_divyangta);
        et_BAhu_divyangta = view.findViewById(R.id.et_BAhu_divyangta);
        et_pradhanadhyapk_yes = view.findViewById(R.id.et_pradhanadhyapk_yes);
        et_Sahaykadhyapk_yes = view.findViewById(R.id.et_Sahaykadhyapk_yes);
        et_Anudeshak_yes = view.findViewById(R.id.et_Anudeshak_yes);
        et_ShikshaMitr_yes = view.findViewById(R.id.et_ShikshaMitr_yes);
        et_Rasoiya = view.findViewById(R.id.et_Rasoiya);
        et_Sahayak_Rasoiya = view.findViewById(R.id.et_Sahayak_Rasoiya);
        et_Chhaturth_shreni_karmchari = view.findViewById(R.id.et_Chhaturth_shreni_karmchari);
        et_Anay_yes = view.findViewById(R.id.et_Anay_yes);
        tv_Total_Adyapak_avam_karmchari = view.findViewById(R.id.tv_Total_Adyapak_avam_karmchari);
        rg_atikraman = view.findViewById(R.id.rg_atikraman);
        rb_atikaramn_yes = view.findViewById(R.id.rb_atikaramn_yes);
        rb_atikaramn_no = view.findViewById(R.id.rb_atikaramn_no);
        ll_atikramn_yes = view.findViewById(R.id.ll_atikramn_yes);
        rg_Staniy_Sarkari = view.findViewById(R.id.rg_Staniy_Sarkari);
        rb_Staniy_nivasiyon = view.findViewById(R.id.rb_Staniy_nivasiyon);
        rb_Sarkari_sanstahaon = view.findViewById(R.id.rb_Sarkari_sanstahaon);
        rg_FIR = view.findViewById(R.id.rg_FIR);
        rb_FIR_yes = view.findViewById(R.id.rb_FIR_yes);
        rb_FIR_no = view.findViewById(R.id.rb_FIR_no);
        ll_FIR_yes = view.findViewById(R.id.ll_FIR_yes);
        sp_vichara_mamladheen = view.findViewById(R.id.sp_vichara_mamladheen);
        iv_camera_no = view.findViewById(R.id.iv_camera_no);
        btn_previous = view.findViewById(R.id.btn_previous);
    }

    /**
     * Handles the three capture paths by request code, each requiring RESULT_OK and a non-null
     * intent; a cancelled capture does nothing. Paths 3 and 4 build a tile and a photo entry here,
     * while path 12 hands the file to CameraworkerThread, which does so in onPostExecute.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SharedPreferences preferences_Schooldetails = getActivity().getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String g_deviceId = preferences_Schooldetails.getString("DeviceID", "-1");
        if ((data != null) && (resultCode == Activity.RESULT_OK) && (requestCode == 12))
        {
            // The path goes into currentPhotopath because doInBackground decodes that field.
            currentPhotopath=data.getExtras().get("File").toString();
            new CameraworkerThread(getActivity(), data.getExtras().get("File").toString()).execute();
        } else if ((data != null) && (resultCode == Activity.RESULT_OK) && (requestCode == 3))// for integral camera
        {
            // The system camera, launched without an output file, returns only a small thumbnail
            // bitmap in the "data" extra.
            Bitmap photo = (Bitmap) data.getExtras().get("data");
            if (photo==null){
                Toast.makeText(getActivity(),"Unable to click photo",Toast.LENGTH_SHORT).show();
            }else
            {
                // A mutable ARGB_8888 copy is needed because Canvas draws only on a mutable
                // bitmap.
                Bitmap icon = photo.copy(Bitmap.Config.ARGB_8888, true);
                Paint paint = new Paint();
                paint.setColor(Color.RED);
                // Text size 8 suits the thumbnail's small pixel size.
                paint.setTextSize(8);
                paint.setTextAlign(Paint.Align.LEFT);
                paint.setStyle(Paint.Style.FILL);
                Canvas canvas = new Canvas(icon);

                int xPos_text = 0;
                float yPos_top_text = (paint.measureText("yY"));
                SharedPreferences sharedPreferences = getActivity().getSharedPreferences("AppLocation", Context.MODE_PRIVATE);
                latitude = sharedPreferences.getString("latitude", "0");
                longitude = sharedPreferences.getString("longitude", "0");
                String dateString = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en")).format(new Date());
                // stamp time, school name and location onto the photo
                if (dateString != null) {
                    // Lines are placed up from the bottom edge: time 10 px, latitude 30 px, school
                    // 50 px and longitude 70 px above it.
                    canvas.drawText("Time :- " + dateString, xPos_text, icon.getHeight() - 10, paint);
                }
                if (SchoolName != null) {
                    canvas.drawText("SchoolName :- " + SchoolName, xPos_text, icon.getHeight() - 50, paint);
                }
                if (latitude != null) {
                    canvas.drawText("Latitude :- " + latitude, xPos_text, icon.getHeight() - 30, paint);
                }
                if (longitude != null) {
                    canvas.drawText("Longitude :- " + longitude, xPos_text, icon.getHeight() - 70, paint);
                }
                // Rounded through Imagehelpher with radius 10, then compressed as JPEG at quality
                // 85.
                Bitmap cornerbitmap = Imagehelpher.getRoundedCornerBitmap(icon, 10);
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                cornerbitmap.compress(Bitmap.CompressFormat.JPEG, 85, bytes);
                byte[] b = bytes.toByteArray();
                // getDir returns this private app directory, creating it if needed. The name built
                // from the current milliseconds keeps successive captures from colliding.
                File photoPath = this.getActivity().getDir("UpasthitiImage", Context.MODE_PRIVATE);
                fileName = "Image_" + System.currentTimeMillis() + ".jpg";
                File newPhotoPath = new File(photoPath, fileName);
                SourcefilePath = newPhotoPath.toString();
                FileOutputStream fo;
                // A write failure is only printed; the tile and entry below are still created with
                // this path.
                try {
                    fo = new FileOutputStream(newPhotoPath);
                    fo.write(b);
                    fo.flush();
                    fo.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                java.text.SimpleDateFormat dateFormatGMT = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("en"));
                dateFormatGMT.setTimeZone(TimeZone.getTimeZone("UTC"));
                String datetimeGMT = dateFormatGMT.format(new Date());

                String ImageClickedAt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("en")).format(new Date());

                // Tiles here are built as image, cross, hidden path text, the order
                // getImageViewForRelativeLayoutCrossImage expects when it reads the path from
                // child 2. No tag is set, so that handler removes the list entry by path.
                if (ImageClicked) {

                    ImageView imageview = new ImageView(getActivity());
                    Bitmap bitmap = cornerbitmap;
                    if (bitmap != null) {

                        relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(200, 200);
                        View imageviewforgallery = getImageViewForRelativeLayoutForGallery(bitmap, 200, 200);
                        relativeLayout.addView(imageviewforgallery);
                        relativeLayout.setVisibility(View.VISIBLE);
                        View imageviewcross = getImageViewForRelativeLayoutCrossImage();
                        View textView = getTextView(SourcefilePath);
                        relativeLayout.addView(imageviewcross);
                        relativeLayout.addView(textView);
                        imageviewcross.setPadding(0, 0, 0, 0);
                        relativeLayout.setPadding(0, 0, 0, 0);

                        if (imageClicked != null && imageClicked.equalsIgnoreCase("1")) {
                            ll_forImageContainer_yes.setVisibility(View.VISIBLE);
                            ll_forImageContainer_yes.addView(relativeLayout);
                        } else if (imageClicked != null && imageClicked.equalsIgnoreCase("2")) {
                            ll_forImageContainer_no.setVisibility(View.VISIBLE);
                            ll_forImageContainer_no.addView(relativeLayout);
                        }
                        // New photo entries carry empty IndicatorID, IsValid and entry id, and
                        // saveData fills in the entry id. UploadedOn and ClickedAt are both the
                        // moment of this result.
                        tbl_NewKayakalp5EntryPhoto objNewKayakalpPhoto = new tbl_NewKayakalp5EntryPhoto();
                        objNewKayakalpPhoto.setNewKayakalpPhoto_FileName(fileName);
                        objNewKayakalpPhoto.setNewKayakalpPhoto_Path(SourcefilePath);
                        String imageCaptureDateTime = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en")).format(new Date());
                        objNewKayakalpPhoto.setNewKayakalpPhoto_UploadedOn(imageCaptureDateTime);
                        objNewKayakalpPhoto.setNewKayakalpPhoto_ClickedAt(imageCaptureDateTime);
                        objNewKayakalpPhoto.setNewKayakalpPhoto_IndicatorID("");
                        objNewKayakalpPhoto.setNewKayakalpPhoto_IsValid("");
                        objNewKayakalpPhoto.setNewKayakalpPhoto_NewKayalpEntryID("");
                        if (imageClicked != null && imageClicked.equalsIgnoreCase("1")) {
                            objNewKayakalpPhoto.setNewKayakalpPhoto_PhotoFor("1");
                        } else if (imageClicked != null && imageClicked.equalsIgnoreCase("2")) {
                            objNewKayakalpPhoto.setNewKayakalpPhoto_PhotoFor("2");
                        }
                        mImageList.add(objNewKayakalpPhoto);
                    }

                }
                // Lowered so that a later request-3 result not started by the mode-3 click adds no
                // tile.
                ImageClicked = false;
            }

        } else if ((data != null) && (resultCode == Activity.RESULT_OK) && (requestCode == 4)) {
            // Old camera path: the camera's own file is used as it is, with no stamp and no copy,
            // so deleting its tile deletes that file.
            String picturePath = data.getExtras().get("File1").toString();
            fileName = new File(picturePath).getName();
            Bitmap photo = null;
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A bounds-only decode reads width and height without allocating pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(picturePath, options);
            SourcefilePath = picturePath;
            int actualHeight = options.outHeight;
            int actualWidth = options.outWidth;
            int maxHeight = 600;
            int maxWidth = 600;
            int inSampleSize = 1;
            // The sample size is the smaller whole ratio to 600 px, at least 1. A 3000×4000 photo
            // gives min(5, 6) = 5, and the decoder may round it down to a power of two, so about 4
            // is used.
            inSampleSize = Math.max(1,
                    Math.min(actualWidth / maxWidth, actualHeight / maxHeight));

            options.inJustDecodeBounds = false;
            options.inSampleSize = inSampleSize;
            options.inPurgeable = true;
            try {
                photo = BitmapFactory.decodeFile(picturePath, options);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Falls back to a full-size decode when the sampled decode returned nothing.
            if (photo == null) {
                photo = BitmapFactory.decodeFile(picturePath);
            }
            // The tile shows a mutable ARGB_8888 copy of the decoded photo.
            Bitmap icon = photo.copy(Bitmap.Config.ARGB_8888, true);
            Paint paint = new Paint();
            paint.setColor(Color.RED);
            paint.setTextSize(100);
            paint.setTextAlign(Paint.Align.LEFT);
            paint.setStyle(Paint.Style.FILL);
            Canvas canvas = new Canvas(icon);
            float yPos_top_text = (paint.measureText("yY"));
            if (icon != null) {

                relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(200, 200);
                View imageviewforgallery = getImageViewForRelativeLayoutForGallery(icon, 200, 200);
                relativeLayout.addView(imageviewforgallery);
                relativeLayout.setVisibility(View.VISIBLE);
                View imageviewcross = getImageViewForRelativeLayoutCrossImage();
                View textView = getTextView(SourcefilePath);
                relativeLayout.addView(imageviewcross);
                relativeLayout.addView(textView);
                imageviewcross.setPadding(0, 0, 0, 0);
                relativeLayout.setPadding(0, 0, 0, 0);

                // The container and PhotoFor follow imageClicked, as on the request-3 path.
                if (imageClicked != null && imageClicked.equalsIgnoreCase("1")) {
                    ll_forImageContainer_yes.setVisibility(View.VISIBLE);
                    ll_forImageContainer_yes.addView(relativeLayout);
                } else if (imageClicked != null && imageClicked.equalsIgnoreCase("2")) {
                    ll_forImageContainer_no.setVisibility(View.VISIBLE);
                    ll_forImageContainer_no.addView(relativeLayout);
                }
                tbl_NewKayakalp5EntryPhoto objNewKayakalpPhoto = new tbl_NewKayakalp5EntryPhoto();
                objNewKayakalpPhoto.setNewKayakalpPhoto_FileName(fileName);
                objNewKayakalpPhoto.setNewKayakalpPhoto_Path(SourcefilePath);
                String imageCaptureDateTime = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en")).format(new Date());
                objNewKayakalpPhoto.setNewKayakalpPhoto_UploadedOn(imageCaptureDateTime);
                objNewKayakalpPhoto.setNewKayakalpPhoto_ClickedAt(imageCaptureDateTime);
                objNewKayakalpPhoto.setNewKayakalpPhoto_IndicatorID("");
                objNewKayakalpPhoto.setNewKayakalpPhoto_IsValid("");
                objNewKayakalpPhoto.setNewKayakalpPhoto_NewKayalpEntryID("");
                if (imageClicked != null && imageClicked.equalsIgnoreCase("1")) {
                    objNewKayakalpPhoto.setNewKayakalpPhoto_PhotoFor("1");
                } else if (imageClicked != null && imageClicked.equalsIgnoreCase("2")) {
                    objNewKayakalpPhoto.setNewKayakalpPhoto_PhotoFor("2");
                }
                mImageList.add(objNewKayakalpPhoto);
            }

        }
    }

    /**
     * Hidden (GONE) TextView that carries a file path inside a tile so the cross handlers can find
     * the file; it takes no space in the layout.
     */
    private View getTextView(String filePath) {
        TextView textView = new TextView(getActivity());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(110, 140);
        layoutParams.setMargins(0, 0, 0, 0);
        textView.setText(filePath);
        textView.setVisibility(View.GONE);
        return textView;
    }

    /**
     * Cross icon for newly captured tiles. On tap it deletes the file named in the tile's hidden
     * text. Only when that delete succeeds does it remove the tile from its container and the
     * matching entry from mImageList; no database row is touched. If the file cannot be deleted,
     * for example because it is already gone, the tile and its entry stay.
     */
    private View getImageViewForRelativeLayoutCrossImage() {
        final ImageView imageview = new ImageView(getActivity());
        RelativeLayout.LayoutParams layoutarams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        imageview.setLayoutParams(layoutarams);
        imageview.setImageResource(R.drawable.ic_cross);
        imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon's parent is the tile, and the tile's parent is one of the two photo
                // containers.
                RelativeLayout relativeLayout = (RelativeLayout) imageview.getParent();
                LinearLayout linearLayout = (LinearLayout) relativeLayout.getParent();
                int intt = linearLayout.getChildCount();
                String tagValue = String.valueOf(relativeLayout.getId());
                // the hidden third child holds the saved file's path
                String path = ((TextView) relativeLayout.getChildAt(2)).getText().toString();
                // The result of the file delete gates everything below: true means the file
                // existed and has been removed.
                if (path != null && Boolean.valueOf(new File(path).delete())) {
                    boolean fileDeleted = new File(path).delete();
                    relativeLayout.setVisibility(View.GONE);
                    linearLayout.removeView(relativeLayout);
                    try {
                        relativeLayout.removeAllViews();
                        if (relativeLayout.getTag() != null && !relativeLayout.getTag().toString().equalsIgnoreCase("")) {
                            // Entries are matched by comparing the tile's tag to their file name,
                            // ignoring case. A tile whose tag is null or empty is matched by its
                            // file path instead.
                            for (int i = 0; i < mImageList.size(); i++) {
                                if (relativeLayout.getTag().toString().equalsIgnoreCase(mImageList.get(i).getNewKayakalpPhoto_FileName())) {
                                    mImageList.remove(i);
                                    relativeLayout.removeAllViews();
                                }
                            }
                            for (int i = 0; i < mImageList.size(); i++) {
                                if (relativeLayout.getTag().toString().equalsIgnoreCase(mImageList.get(i).getNewKayakalpPhoto_FileName())) {
                                    mImageList.remove(i);
                                    relativeLayout.removeAllViews();
                                }
                            }
                        } else {
                            // Backwards iteration lets remove(i) run without skipping the element
                            // that moves into index i.
                            for (int i = mImageList.size() - 1; i >= 0; i--) {
                                if (path.equals(mImageList.get(i).getNewKayakalpPhoto_Path())) {
                                    mImageList.remove(i);
                                }
                            }
                        }
                    } catch (Exception ex) {

                        // Logged with this handler's method name; the tile is already detached
                        // when this runs.
                        ex.printStackTrace();
                        TeacherDataSource dataSource = new TeacherDataSource(getActivity());
                        dataSource.open();
                        LogPrerna objLogPrerna = new LogPrerna();
                        objLogPrerna.setErrorMessage(ex.getMessage());
                        objLogPrerna.setPerson_ID(PersonId_Main);
                        objLogPrerna.setExceptionType(ex.getClass().toString());
                        objLogPrerna.setAppVersion(pInfo.versionName);
                        objLogPrerna.setClassName("Phase5_First_Fragment");
                        objLogPrerna.setLoginMobile(LoginMobile_Main);
                        objLogPrerna.setDateTime(DateMain);
                        objLogPrerna.setMethodName("getImageViewForRelativeLayoutCrossImage");
                        List<LogPrerna> objList = dataSource.select_tbl_LogPrerna(objLogPrerna);
                        if (objList != null && objList.size() > 0) {
                            dataSource.update_tbl_LogPrerna(objLogPrerna);
                        } else {
                            dataSource.insert_into_tbl_LogPrerna(objLogPrerna);
                        }
                        dataSource.close();

                    }
                }
            }
        });
        return imageview;
    }

    /**
     * Builds the 200×200 thumbnail view with 10 px margins. The rounded bitmap is scaled to
     * 1000×1000 before display, ignoring the original aspect ratio. Tapping the view opens a
     * dialog showing the bitmap as passed in.
     */
    private View getImageViewForRelativeLayoutForGallery(final Bitmap bitmap, int width, int height) {

        final ImageView imageView_small;
        imageView_small = new ImageView(getActivity());
        RelativeLayout.LayoutParams layoutarams_small = new RelativeLayout.LayoutParams(width, height);
        layoutarams_small.setMargins(10, 10, 10, 10);
        imageView_small.setLayoutParams(layoutarams_small);
        try {

            Bitmap cornerbitmap = Imagehelpher.getRoundedCornerBitmap(bitmap, 10);
            cornerbitmap = Bitmap.createScaledBitmap(cornerbitmap, 1000, 1000, false);
            imageView_small.setImageBitmap(cornerbitmap);
        } catch (Exception ex) {
            // A failure shows the exception message in a toast and is logged; the view is returned
            // without an image.
            Toast.makeText(getActivity(), "" + ex.getMessage(), Toast.LENGTH_SHORT).show();
            ex.printStackTrace();
            TeacherDataSource dataSource = new TeacherDataSource(getActivity());
            dataSource.open();
            LogPrerna objLogPrerna = new LogPrerna();
            objLogPrerna.setErrorMessage(ex.getMessage());
            objLogPrerna.setPerson_ID(PersonId_Main);
            objLogPrerna.setExceptionType(ex.getClass().toString());
            objLogPrerna.setAppVersion(pInfo.versionName);
            objLogPrerna.setClassName("Phase5_First_Fragment");
            objLogPrerna.setLoginMobile(LoginMobile_Main);
            objLogPrerna.setDateTime(DateMain);
            objLogPrerna.setMethodName("getImageViewForRelativeLayoutForGallery");
            List<LogPrerna> objList = dataSource.select_tbl_LogPrerna(objLogPrerna);
            if (objList != null && objList.size() > 0) {
                dataSource.update_tbl_LogPrerna(objLogPrerna);
            } else {
                dataSource.insert_into_tbl_LogPrerna(objLogPrerna);
            }
            dataSource.close();
        }
        // The zoom dialog shows the unscaled bitmap captured in this closure, and its cancel icon
        // dismisses it.
        imageView_small.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Dialog zoomdialog;
                zoomdialog = new Dialog(getActivity());
                zoomdialog.setContentView(R.layout.dailog_for_zoom_image);
                zoomdialog.setTitle("Show Photo");
                zoomdialog.show();
                ImageView image = zoomdialog.findViewById(R.id.iv_photo);
                final ImageView imageView_cancel = zoomdialog.findViewById(R.id.iv_cancel);

                if (bitmap != null) {
                    image.setImageBitmap(bitmap);
                }

                imageView_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        zoomdialog.dismiss();
                    }
                });
            }
        });
        return imageView_small;
    }

    /**
     * A plain RelativeLayout used as a tile. The empty click listener makes it clickable, so taps
     * on its background do nothing.
     */
    private RelativeLayout getRelativeLayoutForInertingIntoLinearLayout(int width, int height) {
        RelativeLayout relativeLayout_outerLayer = new RelativeLayout(getActivity());
        RelativeLayout.LayoutParams layoutarams_relativelayout_outerLayer = new RelativeLayout.LayoutParams(width, height);
        relativeLayout_outerLayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        return relativeLayout_outerLayer;
    }
    /**
     * Adds a photo entry for the file written last by CameraworkerThread, using the fileName and
     * SourcefilePath set in doInBackground, and returns mImageList itself. onPostExecute calls it
     * only after adding a tile, so each entry added here has a tile; PhotoFor follows
     * imageClicked.
     */
    private List<tbl_NewKayakalp5EntryPhoto> getClickImageList() {
        tbl_NewKayakalp5EntryPhoto objNewKayakalpPhoto = new tbl_NewKayakalp5EntryPhoto();
        String imageCaptureDateTime = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en")).format(new Date());
        try {
            getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Logged with "getClickImageList"; the entry is still built and added after the catch.
            e.printStackTrace();
            TeacherDataSource dataSource = new TeacherDataSource(getActivity());
            dataSource.open();
            LogPrerna objLogPrerna = new LogPrerna();
            objLogPrerna.setErrorMessage(e.getMessage());
            objLogPrerna.setPerson_ID(PersonId_Main);
            objLogPrerna.setExceptionType(e.getClass().toString());
            objLogPrerna.setAppVersion(pInfo.versionName);
            objLogPrerna.setClassName("Phase5_First_Fragment");
            objLogPrerna.setLoginMobile(LoginMobile_Main);
            objLogPrerna.setDateTime(DateMain);
            objLogPrerna.setMethodName("getClickImageList");
            List<LogPrerna> objList = dataSource.select_tbl_LogPrerna(objLogPrerna);
            if (objList != null && objList.size() > 0) {
                dataSource.update_tbl_LogPrerna(objLogPrerna);
            } else {
                dataSource.insert_into_tbl_LogPrerna(objLogPrerna);
            }
            dataSource.close();
        }

        objNewKayakalpPhoto.setNewKayakalpPhoto_FileName(fileName);
        objNewKayakalpPhoto.setNewKayakalpPhoto_Path(SourcefilePath);
        String ImageClickedInNewKalpoint = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en")).format(new Date());
        objNewKayakalpPhoto.setNewKayakalpPhoto_UploadedOn(ImageClickedInNewKalpoint);
        objNewKayakalpPhoto.setNewKayakalpPhoto_ClickedAt(ImageClickedInNewKalpoint);
        objNewKayakalpPhoto.setNewKayakalpPhoto_IndicatorID("");
        objNewKayakalpPhoto.setNewKayakalpPhoto_IsValid("");
        objNewKayakalpPhoto.setNewKayakalpPhoto_NewKayalpEntryID("");
        if (imageClicked != null && imageClicked.equalsIgnoreCase("1")) {
            objNewKayakalpPhoto.setNewKayakalpPhoto_PhotoFor("1");
        } else if (imageClicked != null && imageClicked.equalsIgnoreCase("2")) {
            objNewKayakalpPhoto.setNewKayakalpPhoto_PhotoFor("2");
        }

        mImageList.add(objNewKayakalpPhoto);
        return mImageList;
    }



    /**
     * Cross icon for tiles restored from the database. It reads the path from child 1 and deletes
     * the file. It then finds entries whose file name equals the tile's tag, removes the tile from
     * the container matching their PhotoFor, deletes the photo row by entry id and path, and drops
     * the entry, stepping i back after each removal.
     */
    private View getImageViewForRelativeLayoutCrossImageNew(RelativeLayout relativeLayout) {
        final ImageView imageViewForCross = new ImageView(getActivity());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        imageViewForCross.setLayoutParams(params);
        imageViewForCross.setImageResource(R.drawable.ic_cross);
        imageViewForCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TeacherDataSource teacherDataSource = new TeacherDataSource(getActivity());
                teacherDataSource.open();
                RelativeLayout relativeLayout = (RelativeLayout) imageViewForCross.getParent();
                LinearLayout linearLayoutParent = (LinearLayout) relativeLayout.getParent();
                linearLayoutParent.getChildCount();
                // Child 1 is the hidden path text in tiles built by setPreviousData.
                if (relativeLayout.getChildAt(1) != null) {
                    TextView textViewPath = (TextView) relativeLayout.getChildAt(1);
                    String path = textViewPath.getText().toString();

                    if (path != null) {
                        File file = new File(path);
                        file.delete();
                        if (relativeLayout.getTag() != null && !relativeLayout.getTag().toString().equalsIgnoreCase("")) {
                            for (int i = 0; i < mImageList.size(); i++) {
                                if (relativeLayout.getTag().toString().equalsIgnoreCase(mImageList.get(i).getNewKayakalpPhoto_FileName())) {

                                    teacherDataSource.getPhotoIsAvailableornot(mImageList.get(i).getNewKayakalpPhoto_NewKayalpEntryID(), mImageList.get(i).getNewKayakalpPhoto_Path());


                                    if (mImageList.get(i).getNewKayakalpPhoto_PhotoFor() != null && mImageList.get(i).getNewKayakalpPhoto_PhotoFor().equalsIgnoreCase("1")) {
                                        ll_forImageContainer_yes.removeView(relativeLayout);
                                        teacherDataSource.delete_tbl_NewKayakalp5EntryPhoto(mImageList.get(i).getNewKayakalpPhoto_NewKayalpEntryID(), mImageList.get(i).getNewKayakalpPhoto_Path());
                                        mImageList.remove(i);
                                        i--;
                                    } else if (mImageList.get(i).getNewKayakalpPhoto_PhotoFor() != null && mImageList.get(i).getNewKayakalpPhoto_PhotoFor().equalsIgnoreCase("2")) {
                                        ll_forImageContainer_no.removeView(relativeLayout);
                                        teacherDataSource.delete_tbl_NewKayakalp5EntryPhoto(mImageList.get(i).getNewKayakalpPhoto_NewKayalpEntryID(), mImageList.get(i).getNewKayakalpPhoto_Path());
                                        mImageList.remove(i);
                                        i--;
                                    }
                                }
                            }
                        }
                    }
                }
                teacherDataSource.close();
            }
        });

        return imageViewForCross;
    }




    /**
     * Version name from the package manager; "" when the package is not found, in which case
     * saveData skips VersionNo.
     */
    public String getApplicationVersionName() {
        try {
            return getActivity().getPackageManager().getPackageInfo(
                    getActivity().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }


    /**
     * ACTION_IMAGE_CAPTURE with no output file; the result returns to onActivityResult with this
     * request code and a thumbnail in its extras.
     */
    private void clickImage(int id) {
        Intent camera_intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(camera_intent, id);

    }




    /**
     * Processes a CCameraActivity photo off the main thread. It scales the photo, turns landscape
     * shots upright, stamps time, school and location, saves a JPEG in the private image
     * directory, and passes a CameraEntity to onPostExecute, which adds the tile and list entry on
     * the main thread. A progress dialog the user cannot dismiss covers the work.
     */
    private class CameraworkerThread extends AsyncTask<Void, Long, Object> {
        SweetAlertDialog progressDialog = null;
        Context context;
        String filestrpath = "";

        /**
         * filestrpath is kept from the constructor, while doInBackground decodes currentPhotopath,
         * which onActivityResult sets to the same path before starting the task.
         */
        public CameraworkerThread(Context context, String strFilePath) {
            this.context = context;
            filestrpath = strFilePath;
        }

        /**
         * Runs on the main thread before the background step; cancel and outside touch are
         * disabled so the user waits for the result.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            progressDialog = new SweetAlertDialog(context);
            progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
            progressDialog.setTitleText(context.getResources().getString(R.string.please_wait));
            progressDialog.show();
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
        }

        /**
         * Returns a CameraEntity that is empty when decoding failed; onPostExecute adds a tile
         * only when the entity has a file name.
         */
        @Override
        protected Object doInBackground(Void... params) {

            CameraEntity mCameraEntity = new CameraEntity();
                  /* Methode for compressing image start */
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(currentPhotopath, options);
            Bitmap bitmap = null;
            int imageWidth = options.outWidth;
            int imageHeight = options.outHeight;
            int scaleDivider = 1;
            // Same scaling as the old camera path: a 4000×3000 photo gives min(6, 5) = 5, with a
            // floor of 1.
            int prefferedSize = 600;
            scaleDivider = Math.min(imageWidth / prefferedSize, imageHeight
                    / prefferedSize);
            scaleDivider = Math.max(1, scaleDivider);

            // taking care of proper scaling
            options.inJustDecodeBounds = false;
            options.inSampleSize = scaleDivider;
            options.inPurgeable = true;

            try {
                bitmap = BitmapFactory.decodeFile(currentPhotopath, options);
            } catch (Exception e) {
                e.printStackTrace();

                // A decode failure is logged and bitmap reset, so the full decode below is tried
                // next.
                TeacherDataSource teacherDataSource = new TeacherDataSource(getActivity());
                teacherDataSource.open();
                LogPrerna logPrerna = new LogPrerna();
                logPrerna.setErrorMessage(e.getMessage());
                logPrerna.setPerson_ID(PersonId_Main);
                logPrerna.setExceptionType(e.getClass().toString());
                logPrerna.setAppVersion(pInfo.versionName);
                logPrerna.setClassName("Phase5_First_Fragment");
                logPrerna.setLoginMobile(LoginMobile_Main);
                logPrerna.setDateTime(DateMain);
                logPrerna.setMethodName("CameraworkerThread , doInBackground1");
                List<LogPrerna> logPrernaList = teacherDataSource.select_tbl_LogPrerna(logPrerna);
                if (logPrernaList != null && logPrernaList.size() > 0) {
                    teacherDataSource.update_tbl_LogPrerna(logPrerna);
                } else {
                    teacherDataSource.insert_into_tbl_LogPrerna(logPrerna);
                }
                teacherDataSource.close();
                bitmap = null;

            }
            // Falls back to a full decode when the sampled one failed or returned null.
            if (bitmap == null)
                bitmap = BitmapFactory.decodeFile(currentPhotopath);

            if (bitmap != null) {
                try {
                    float rotate = 0;
                    // Photos wider than tall are rotated 270 degrees, so an 800×600 bitmap becomes
                    // 600×800; square and portrait images get a zero rotation.
                    if (bitmap.getHeight() < bitmap.getWidth())
                        rotate = (float) 270;
                    Matrix matrix = new Matrix();
                    matrix.setRotate(rotate);
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0,
                            bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Bitmap bitmap3 = Imagehelpher.getRoundedCornerBitmap(bitmap, 10);
                // The rotated source is recycled once the rounded copy exists, since only bitmap3
                // is used from here on.
                bitmap.recycle();

                // inserting code for setting date,time & latitude longitude on
                // image
                Bitmap b = bitmap3.copy(Bitmap.Config.ARGB_8888, true);
                Paint paint = new Paint();
                paint.setColor(Color.RED);
                // Text size 15 suits the roughly 600 px sampled image. Lines sit 70, 50 and 30 px
                // above the bottom at x 20, and longitude shares the 30 px line starting at half
                // the width.
                paint.setTextSize(15);
                paint.setTextAlign(Align.LEFT);
                paint.setStyle(Style.FILL);

                Canvas canvas = new Canvas(b);

                String xText = "yY";
                paint.measureText(xText);

                SharedPreferences pref = getActivity().getSharedPreferences(
                        "AppLocation", Context.MODE_PRIVATE);
                latitude = pref.getString("latitude", "0");
                longitude = pref.getString("longitude", "0");

                SimpleDateFormat sdfDateTime = new SimpleDateFormat(
                                "dd/MM/yyyy HH:mm:ss", new Locale("en"));
                String date = sdfDateTime.format(new Date());

                if (date != null) {
                    canvas.drawText("Time :- " + date, 20, b.getHeight() - 70,
                            paint);
                }

                if (SchoolName != null) {
                    canvas.drawText("SchoolName :- " + SchoolName, 20,
                            b.getHeight() - 50, paint);
                }
                if (latitude != null) {
                    canvas.drawText("Latitude :- " + latitude, 20,
                            b.getHeight() - 30, paint);
                }
                if (longitude != null) {
                    canvas.drawText("Longitude :- " + longitude, (b.getWidth()) / 2,
                            b.getHeight() - 30, paint);
                }

                // Rounded again after stamping, then compressed as JPEG at quality 100.
                bitmap = Imagehelpher.getRoundedCornerBitmap(b, 10);

                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                // compress of bitmap object do we get a byte array
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                byte[] byteArray = bytes.toByteArray();

                // Create a new image file
                File dir = getActivity().getDir("UpasthitiImage",
                        Context.MODE_PRIVATE);
                // fileName and SourcefilePath are fragment fields written here on the background
                // thread; getClickImageList reads them from onPostExecute.
                fileName = "Image_" + System.currentTimeMillis() + ".jpg";
                File file = new File(dir, fileName);
                SourcefilePath = file.toString();

                // The entity carries the bitmap, name and path back to onPostExecute.
                mCameraEntity.setBitmap(bitmap);
                mCameraEntity.setFileName(fileName);
                mCameraEntity.setFilePath(SourcefilePath);

                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(file);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    // Logged with "doInBackground2" when the output file cannot be opened.
                    TeacherDataSource teacherDataSource = new TeacherDataSource(getActivity());
                    teacherDataSource.open();
                    LogPrerna logPrerna = new LogPrerna();
                    logPrerna.setErrorMessage(e.getMessage());
                    logPrerna.setPerson_ID(PersonId_Main);
                    logPrerna.setExceptionType(e.getClass().toString());
                    logPrerna.setAppVersion(pInfo.versionName);
                    logPrerna.setClassName("Phase5_First_Fragment");
                    logPrerna.setLoginMobile(LoginMobile_Main);
                    logPrerna.setDateTime(DateMain);
                    logPrerna.setMethodName("CameraworkerThread , doInBackground2");
                    List<LogPrerna> logPrernaList = teacherDataSource.select_tbl_LogPrerna(logPrerna);
                    if (logPrernaList != null && logPrernaList.size() > 0) {
                        teacherDataSource.update_tbl_LogPrerna(logPrerna);
                    } else {
                        teacherDataSource.insert_into_tbl_LogPrerna(logPrerna);
                    }
                    teacherDataSource.close();
                }
                try {
                    fos.write(byteArray);
                    fos.flush();
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                try {
                    // File size in megabytes: bytes / 1024 / 1024, rounded to three decimals, so
                    // 524288 bytes gives 0.5.
                    FileInputStream fis1 = new FileInputStream(SourcefilePath);
                    mFileSize = fis1.available();
                    fis1.close();
                    mFileSize = mFileSize / 1024;
                    mFileSize = mFileSize / 1024;

                    mFileSize = Double.parseDouble(new DecimalFormat(
                            "##.###").format(mFileSize));

                } catch (Exception e) {
                    Log.e("Error", "From Compresssing >>" + e.getMessage());
                    e.printStackTrace();

                    e.printStackTrace();
                    // Logged with "doInBackground3" when the size cannot be read or formatted.
                    TeacherDataSource teacherDataSource = new TeacherDataSource(getActivity());
                    teacherDataSource.open();
                    LogPrerna logPrerna = new LogPrerna();
                    logPrerna.setErrorMessage(e.getMessage());
                    logPrerna.setPerson_ID(PersonId_Main);
                    logPrerna.setExceptionType(e.getClass().toString());
                    logPrerna.setAppVersion(pInfo.versionName);
                    logPrerna.setClassName("Phase5_First_Fragment");
                    logPrerna.setLoginMobile(LoginMobile_Main);
                    logPrerna.setDateTime(DateMain);
                    logPrerna.setMethodName("CameraworkerThread , doInBackground3");
                    List<LogPrerna> logPrernaList = teacherDataSource.select_tbl_LogPrerna(logPrerna);
                    if (logPrernaList != null && logPrernaList.size() > 0) {
                        teacherDataSource.update_tbl_LogPrerna(logPrerna);
                    } else {
                        teacherDataSource.insert_into_tbl_LogPrerna(logPrerna);
                    }
                    teacherDataSource.close();
                }


            }
            return mCameraEntity;
        }

        /**
         * Runs on the main thread: dismisses the progress dialog and, if a file was saved, builds
         * the tile as image, cross, hidden path, with the path at child 2 as
         * getImageViewForRelativeLayoutCrossImage expects.
         */
        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            if (progressDialog != null) {
                progressDialog.dismiss();
            }

            CameraEntity mEntity = (CameraEntity) result;
            if (mEntity.getFileName() != null && !mEntity.getFileName().equalsIgnoreCase("")) {
                try {
                    relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(200, 200);
                    relativeLayout.addView(getImageViewForRelativeLayoutForGallery(mEntity.getBitmap(), 200, 200));
                    relativeLayout.setVisibility(View.VISIBLE);

                    View view = getImageViewForRelativeLayoutCrossImage();
                    View textview_filepath = getTextView(mEntity.getFilePath());

                    relativeLayout.addView(view);
                    relativeLayout.addView(textview_filepath);
                    view.setPadding(0, 0, 0, 0);
                    relativeLayout.setPadding(0, 0, 0, 0);

                    // The tile goes into a container only when the branch radio still matches the
                    // button that launched the camera, and getClickImageList then records the
                    // entry. If neither matches, the file stays saved, but no tile or entry is
                    // made.
                    if (rb_sanchalit_yes.isChecked() && imageClicked.equalsIgnoreCase("1")) {
                        ll_forImageContainer_yes.setVisibility(View.VISIBLE);
                        ll_forImageContainer_yes.addView(relativeLayout);
                        getClickImageList();

                    } else if (rb_sanchalit_no.isChecked() && imageClicked.equalsIgnoreCase("2")) {
                        ll_forImageContainer_no.setVisibility(View.VISIBLE);
                        ll_forImageContainer_no.addView(relativeLayout);
                        getClickImageList();

                    }

                } catch (Exception ex) {
                    // Logged with "onPostExecute"; a partly built tile that was not yet added
                    // stays out of the containers.
                    ex.printStackTrace();
                    Log.d("Error", "From Camera >>" + ex.getMessage());

                    TeacherDataSource teacherDataSource = new TeacherDataSource(getActivity());
                    teacherDataSource.open();
                    LogPrerna logPrerna = new LogPrerna();
                    logPrerna.setErrorMessage(ex.getMessage());
                    logPrerna.setPerson_ID(PersonId_Main);
                    logPrerna.setExceptionType(ex.getClass().toString());
                    logPrerna.setAppVersion(pInfo.versionName);
                    logPrerna.setClassName("Phase5_First_Fragment");
                    logPrerna.setLoginMobile(LoginMobile_Main);
                    logPrerna.setDateTime(DateMain);
                    logPrerna.setMethodName("CameraworkerThread , onPostExecute");
                    List<LogPrerna> logPrernaList = teacherDataSource.select_tbl_LogPrerna(logPrerna);
                    if (logPrernaList != null && logPrernaList.size() > 0) {
                        teacherDataSource.update_tbl_LogPrerna(logPrerna);
                    } else {
                        teacherDataSource.insert_into_tbl_LogPrerna(logPrerna);
                    }
                    teacherDataSource.close();
                }
            }
        }
    }

}
