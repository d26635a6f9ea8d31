package com.zennelio.ICDSSurvey.Form;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.squareup.picasso.Picasso;
import com.zennelio.CameraTestingWork.oldCameraWork.Old_Camera_Activity;
import com.zennelio.Certificate_Transfer.CCameraActivity;
import com.zennelio.DashboardForKayakalpItrt;
import com.zennelio.ICDSSurvey.Entity.AWC;
import com.zennelio.ICDSSurvey.Entity.tbl_AWCAnswerEntryPhotoICDS;
import com.zennelio.ICDSSurvey.Entity.tbl_AWCSurvayEntryICDS;
import com.zennelio.ICDSSurvey.SchoolWork.Entity.MasterSchool;
import com.zennelio.ICDSSurvey.SchoolWork.NewDataCreater;
import com.zennelio.LocationUtil.PermissionUtils;
import com.zennelio.LogWork.Entity.LogPrerna;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.SurveyForm.SharedPreferenceData;
import com.zennelio.attendance.Imagehelpher;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.exception.MyExceptionHandler;
import com.zennelio.entity.AllSchool;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The activity implements several Play services and permission callbacks, but onLocationChanged,
 * onConnectionSuspended, onConnectionFailed, PermissionDenied, PartialPermissionGranted and
 * NeverAskAgain have empty bodies. Positions therefore reach the latitude and longitude fields
 * only through the callback built in LocationWork or from the cached AppLocation preferences.
 */
public class ICDSFormActivity extends AppCompatActivity implements  GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, ActivityCompat.OnRequestPermissionsResultCallback, PermissionUtils.PermissionResultCallback, OnMapReadyCallback, LocationListener {

    /**
     * SchoolCodeold comes from the AWC object's getAWCSchoolLat_New value and serves as the key
     * for the allSchool lookup and as the UDise code on the survey row and on every photo row.
     * AWCType comes from the intent and is stored as IsDependentOnOther. SourcefilePath and
     * fileName are overwritten by each photo result and then read when that photo's row is built.
     */
    String Project,GP,AWCCODE,category,AWC_ID,SchoolCodeold,AWCType,DistrictCode,SourcefilePath,Area,BlockCode, fileName;
    /**
     * These are the running counts for the five age groups: the unsuffixed trio belongs to the
     * 0to1 inputs, suffix 1 to 1to3, suffix 2 to 3to6, suffix 3 to 4to5 and suffix 4 to 5to6. Each
     * onTextChanged writes one of them and afterTextChanged reads the boys and girls pair to show
     * a total. They start at 0 and change only through the watchers.
     */
    int boys,girls,divyang,boys1,girls1,divyang1,boys2,girls2,divyang2,boys3,girls3,divyang3,boys4,girls4,divyang4;
    /**
     * This object is replaced in onCreate by the row from getSA05Details. It supplies the block
     * name and id for the header, the district id used for new AWCs, and the person id saved as
     * AddedBy.
     */
    User user = new User();
    String Block ;
    /**
     * This object is replaced by the serialized "AWC" intent extra. It feeds the header, the saved
     * entry and the photo rows, and it is handed on unchanged, apart from AWCSchoolLat_New, to the
     * next page.
     */
    AWC awcObj = new AWC();
    Button btnfornextpage;
    EditText tv_Udisecode,ed_school_udise;
    TextView tv_datetime,tv_district,tv_block,tv_project,tv_gp,tv_location,tv_awccode,tv_mohalla_or_rajasv,tv_gp_or_ward,tv_awc_share;
    EditText tv_ward,et_anay_sthal,et_boys0to1,et_girls0to1,et_handicaped0to1,et_boys1to3,et_girls1to3,et_handicaped1to3,et_boys3to6,et_girls3to6,et_handicaped3to6,et_boys4to5,et_girls4to5,et_handicaped4to5,et_boys5to6
            ,et_girls5to6,et_handicaped5to6,et_village,et_name_aww,et_name_helper,et_name_mobile;
    String SurveyDate="",AreaType="";


    /**
     * These labels show the boys-plus-girls total of one age group. The watchers in textWatcher
     * decide which input trio updates which label.
     */
    TextView tv_Awc0to1EnrolledChild,tv_Awc1to3EnrolledChild,tv_Awc3To6EnrolledChild,tv_Awc4to5EnrolledChild,tv_Awc5to6EnrolledChild;
    /**
     * tv_category, tv_building, tv_modality and sp_AWC_Type are Spinners despite the tv_ prefix.
     * Their selections are turned into codes by the listeners in IDs.
     */
    Spinner tv_category, tv_building, tv_modality , sp_AWC_Type;


    /**
     * These codes are set only by the spinner listeners in IDs and stay null until a listener
     * first assigns them. saveData writes them exactly as they stand, so a selection the listener
     * does not recognise leaves the previous code in place.
     */
    String SpForBuilding;
    String SpForModality,SpforAWcType;
   /**
    * The labels of this list map to building codes 1 to 4 in the tv_building listener. Its first
    * entry is the placeholder that validation treats as no choice.
    */
   String[] arrForBuilding144 = {"--चुनें--","महिला एवं बाल-विकास विभाग द्दारा निर्मित स्वयं के भवन में","विद्यालय भवन के अतिरिक्त कक्षा - कक्ष में", "खुले में अथवा अस्थायी संरचना में", "किराये के भवन में"
    };
    /**
     * This is the building list for an AWC run inside a school, and it is also the list installed
     * at start. Positions 1, 2 and 3 produce codes 1, 2 and 5 through the listener, and
     * setPreviousData reverses that mapping.
     */
    String[]  arrForBuilding145 = {"--चुनें--","विभागीय भवन" ,"प्राथमिक विद्यालय के अतिरिक्त कक्ष में", "प्राथमिक विद्यालय के बरामदे में"
    };
    /**
     * This is the building list for an AWC not run in a school. Positions 1 to 6 produce codes 1,
     * 6, 7, 4, 8 and 9, and only the last one opens the free-text other-place field.
     */
    String[] arrForBuilding146 = {"--चुनें--","विभागीय भवन","पंचायत भवन", "सामुदायिक भवन", "किराये के भवन में", "अन्य विद्यालय या सरकारी भवन", "अन्य स्थल"
    };
    /**
     * The position in this list equals the stored modality code: 1 or 2, with 0 as the
     * placeholder. setPreviousData relies on this when it parses the saved code directly into a
     * spinner position.
     */
    String[]  arrFormodality = {"--चुनें--","मुख्य","सम्बद्ध"
    };
    /**
     * The position equals the stored AWC type code: 1 shows the helper section and 2 hides it. The
     * saved code is parsed straight back into a position.
     */
    String[]    arrForAWCtype = {"--चुनें--","सामान्य","मिनी"
    };
    /**
     * There is a single entity per screen. saveData fills it and writes it once before the
     * activity finishes.
     */
    tbl_AWCSurvayEntryICDS tbl_awcSurvayEntry = new tbl_AWCSurvayEntryICDS();
    /**
     * This timestamp is formatted when the activity instance is created. The saved survey time is
     * therefore the moment the form opened, not the moment the button was pressed.
     */
    String Datetime =  new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.ENGLISH).format(new Date());
    /**
     * This list is loaded in onCreate for AWC_ID. A non-empty list drives setPreviousData, makes
     * saveData update instead of insert, and keeps ward and village text when the category
     * changes. Only element 0 is ever read.
     */
    List<tbl_AWCSurvayEntryICDS> tbl_awcSurvayEntryList = new ArrayList<>();
    /**
     * latitude and longitude stay empty strings until the location callback or a preferences
     * fallback fills them. accuracy holds the whole Location.toString text rather than a number.
     */
    String latitude="", longitude="", accuracy="";
    /**
     * This client is created in onCreate before the GoogleApiClient connection can call back.
     * onConnected needs it to register mRegisteredCallback.
     */
    private FusedLocationProviderClient fusedLocationProviderClient;
    /**
     * This list holds only the photo rows captured during this session. Tiles restored from
     * earlier sessions are not added to it, so saveData never inserts them twice, and the cross
     * button removes entries from it by file path.
     */
    List<tbl_AWCAnswerEntryPhotoICDS> lstphoto = new ArrayList<tbl_AWCAnswerEntryPhotoICDS>();

    /**
     * This is the request code for CCameraActivity results. The same number is used as the
     * permission request code in isPermissionGranted(), but activity results and permission
     * results arrive through separate callbacks, so the two do not collide.
     */
    private static int Attachment_For_Photo=1;
    String ISNEW = "";

    /**
     * This request code marks results from the system capture intent. That branch of
     * onActivityResult also requires ImageClicked to be set before it adds a tile.
     */
    public static final int ATTACHMENT_CHOICE_TASK_TAKE_PHOTO = 3;

    /**
     * This request code marks results from Old_Camera_Activity, which returns a file path in the
     * "File1" extra.
     */
    public static final int ATTACHMENT_CHOICE_TASK_TAKE_PHOTO1 = 4;

    /*Gps Variables*/
    private GoogleMap mMap;
    /**
     * This flag tracks the fine-location permission. checkLocationPermission,
     * onRequestPermissionsResult and PermissionGranted set it, and getLocation reads it. It is
     * separate from the isPermissionGranted() method, which checks the camera permission and never
     * writes this field.
     */
    boolean isPermissionGranted;
    /**
     * Each call to buildGoogleApiClient replaces this client with a newly built and connecting
     * one. onDestroy disconnects only the client currently held here.
     */
    GoogleApiClient mGoogleApiClient;
    private Location mLastLocation;
    /**
     * The request is built in onConnected. Both the GoogleApiClient listener registration and the
     * fused-provider callback registration share it.
     */
    LocationRequest mLocationRequest;
    private LocationCallback mLocationCallback;
    /**
     * This is the callback currently registered with fusedLocationProviderClient. It is kept
     * separately because LocationWork replaces mLocationCallback on every onResume; onConnected
     * and onDestroy need the object that was actually registered in order to remove it.
     */
    private LocationCallback mRegisteredCallback;

    /*Photo Variables*/
    ImageView iv_clickphoto,iv_forgetlociton;
    /**
     * This container holds one tile per photo. Its child count enforces both the upper limit of
     * three in the capture handler and the minimum of one in validation.
     */
    LinearLayout ll_forImageContainer;
    /**
     * onRequestPermissionsResult compares against this code before it treats a grant as a location
     * grant.
     */
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;

    /**
     * These layout groups are shown or hidden by the spinner and radio listeners. validation and
     * saveData then test their visibility to decide which answers apply.
     */
    LinearLayout ll_r_or_u,ll_gram_ward, ll_gp,ll_anay_sthal,ll_helpaet,ll_school_sanchalit, ll_awc_sajha, ll_school_udise,ll_school_details;
    /**
     * Position 1 is Rural and position 2 is Urban, which matches the Area codes 1 and 2 set by the
     * category listener. A saved CategoryID is parsed back into a position with the same
     * numbering.
     */
    String[] arr = {"--चुनें--", "Rural", "Urban"};
    RadioButton rb_yes_school_sanchalit, rb_no_school_sachalit, rb_no_awc_sajha, rb_yes_awc_sajha;
    RadioGroup rg_school_sanchalit, rg_awc_sajha;
    /**
     * The school-operated radio listener sets this to "1" for yes and "2" otherwise. saveData
     * stores its own "0" or "1" codes by reading the radio buttons directly.
     */
    String isAWC_operatedInSchoolOrNot = "";
    /**
     * The sharing radio listener sets this to "1" for yes and "2" for no or no answer.
     */
    String IsAWCFacility_InSchoolOrNot = "";
    /**
     * This object is replaced in onCreate when SchoolCodeold is present. saveData reads its
     * GeoRegion codes for the GP of a new AWC and the block code of an existing one.
     */
    AllSchool allSchool=new AllSchool();
    /**
     * pInfo supplies the versionName written to log rows and to the survey row. userMain is read
     * only to fill the identity fields of log rows.
     */
    PackageInfo pInfo; User userMain = new User();
    /**
     * These values identify the user and moment in every LogPrerna row written by this screen.
     * DateMain is fixed in onCreate, so all failures logged during one visit carry the same time.
     */
    String PersonId_Main = "", LoginMobile_Main = "", DateMain = "";
    /**
     * The intent's "From" extra. Only the value "2" shows the school-operated and sharing
     * questions.
     */
    String FromWhere="";
    TextView tv_schoolName,tv_schoolAddress,tv_schooludise;


    /**
     * Crops the centre square of the bitmap and scales it to scale by scale pixels. For an 800
     * wide by 600 high image, factor is 600, longer is 800, x is 100 and y is 0, so a 600 square
     * starting 100 pixels in from the left is cut and then resized.
     */
    public static Bitmap cropAndScale(Bitmap source, int scale){
        int factor = source.getHeight() <= source.getWidth() ? source.getHeight(): source.getWidth();
        int longer = source.getHeight() >= source.getWidth() ? source.getHeight(): source.getWidth();
        // Only one of the offsets can be non-zero: x centres the crop horizontally on landscape
        // images and y centres it vertically on portrait ones. For a square image both offsets are
        // 0.
        int x = source.getHeight() >= source.getWidth() ?0:(longer-factor)/2;
        int y = source.getHeight() <= source.getWidth() ?0:(longer-factor)/2;
        source = Bitmap.createBitmap(source, x, y, factor, factor);
        // The final argument turns off filtering, so the resize from factor to scale uses
        // nearest-neighbour sampling.
        source = Bitmap.createScaledBitmap(source, scale, scale, false);
        return source;
    }
    /**
     * Order matters in this method. Views are bound first, watchers and spinner listeners are
     * attached before saved data is restored so the restored values update totals and codes, and
     * location setup starts before the click handlers are wired.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_icdsform);

        // This must run before anything else here, because every later step, including the
        // exception logging path, touches the bound view fields.
        findviewbyid();
        // This replaces the process-wide default handler for uncaught exceptions with
        // MyExceptionHandler for all threads, not only for this activity.
        Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(getApplicationContext()));

        if (getSupportActionBar() != null) {
            getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));

            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.awc_form));
        }
        Intent intent=getIntent();
        if(intent!=null){
            // The AWC object is required: its fields feed the header, the saved entry and the
            // photo rows. SchoolCodeold is read from its AWCSchoolLat_New value.
            awcObj=(AWC) intent.getSerializableExtra("AWC");
            SchoolCodeold=awcObj.getAWCSchoolLat_New();
            AWCType=intent.getStringExtra("AWCType");
            FromWhere=intent.getStringExtra("From");
        }

        // With any other "From" value both school question groups stay hidden. validation then
        // skips their checks, and saveData stores an empty school UDise and whatever the unseen
        // radio groups hold, which is empty unless restored.
        if(FromWhere!= null && !FromWhere.equalsIgnoreCase("") &&  FromWhere.equalsIgnoreCase("2")){
            ll_school_sanchalit.setVisibility(View.VISIBLE);
            ll_awc_sajha.setVisibility(View.VISIBLE);
        }else{
            ll_school_sanchalit.setVisibility(View.GONE);
            ll_awc_sajha.setVisibility(View.GONE);
        }
        TeacherDataSource teacherDataSource3=new TeacherDataSource(ICDSFormActivity.this);
        teacherDataSource3.open();
        userMain=teacherDataSource3.getSA05Details();
        teacherDataSource3.close();
        // The Person_Id is concatenated with an empty string, so PersonId_Main takes its text
        // form. LoginMobile_Main falls back to an empty string when the login name is null.
        if(userMain!=null){
            if(userMain.getPerson_Id()+""!=null) PersonId_Main=userMain.getPerson_Id()+"";
            else  PersonId_Main="";
            if(userMain.getUser_LoginName()!=null) LoginMobile_Main=userMain.getUser_LoginName();
            else LoginMobile_Main = "";
        }
        // This is the shared timestamp used by every LogPrerna row written from this screen.
        DateMain = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en")).format(new Date()).toString();
        // The package lookup supplies versionName for log rows and for the AppVersion column of
        // the saved survey.
        try {
            pInfo = ICDSFormActivity.this.getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // textWatcher runs before setPreviousData so that the setText calls made while restoring a
        // saved entry fire the watchers and fill in the totals.
        try
        {
            textWatcher();
        } catch (Exception e) {
            e.printStackTrace();
            TeacherDataSource teacherDataSource=new TeacherDataSource(ICDSFormActivity.this);
            teacherDataSource.open();
            LogPrerna logPrerna = new LogPrerna();
            logPrerna.setErrorMessage(e.getMessage());
            logPrerna.setPerson_ID(PersonId_Main);
            logPrerna.setExceptionType(e.getClass().toString());
            logPrerna.setAppVersion(pInfo.versionName);
            logPrerna.setClassName("ICDSFormActivity");
            logPrerna.setLoginMobile(LoginMobile_Main);
            logPrerna.setDateTime(DateMain);
            logPrerna.setMethodName("textWatcher");
            // The logging pattern used throughout this class: if select_tbl_LogPrerna returns any
            // row for the built log object, that row is updated; otherwise a new row is inserted.
            List<LogPrerna> logPrernas1 = teacherDataSource.select_tbl_LogPrerna(logPrerna);
            if(logPrernas1 != null && logPrernas1.size() > 0){
                teacherDataSource.update_tbl_LogPrerna(logPrerna);
            }else{
                teacherDataSource.insert_into_tbl_LogPrerna((logPrerna));
            }
            teacherDataSource.close();
        }
        TeacherDataSource teacherDataSource=new TeacherDataSource(ICDSFormActivity.this);
        teacherDataSource.open();
        // The school row is looked up only when a school code came with the AWC object; otherwise
        // allSchool stays the empty instance created with the field.
        if(SchoolCodeold!=null) allSchool = teacherDataSource.getSchool(SchoolCodeold);
        // user is then replaced by the stored user row, and the header values are copied from it
        // and from awcObj into the fields that setData, saveData and the category listener read.
        if(user!=null){
            user = teacherDataSource.getSA05Details();
            Block= user.getBlock_Name();
            BlockCode=user.getBlock_Id()+"";
            Project= awcObj.getPriyojana();
            GP =awcObj.getGPName();
            category= awcObj.getAWC_AreaType();
            AWC_ID= awcObj.getAWC_ID();
            DistrictCode= awcObj.getDistrictCode();
            AWCCODE= awcObj.getAWCCode();
            // Is_NewAWC arrives as text. saveData compares it with "true", and with the literal
            // word "null", to choose between two sources for several location fields.
            ISNEW = awcObj.getIs_NewAWC();
        }
        // Any entry already saved for this AWC_ID is loaded now. Its first element supplies
        // restored values and its presence switches saveData from insert to update.
        tbl_awcSurvayEntryList = teacherDataSource.select_tbl_AWCSurvayEntry_AWC_IDICDS(AWC_ID);
        teacherDataSource.close();
        // Spinner listeners are attached before the adapters and restored selections are set, so
        // the codes SpForBuilding, SpForModality, SpforAWcType and Area are derived from whatever
        // selection the spinners report.
        IDs();
        ArrayAdapters();

        // Restoring happens only when an earlier entry exists; a first visit leaves every input
        // empty and every spinner on its placeholder.
        if(tbl_awcSurvayEntryList != null && tbl_awcSurvayEntryList.size()>0){
            setPreviousData();
        }
        // The return value of isPermissionGranted() is discarded here; the call only requests the
        // camera, phone-state and storage permissions when the camera permission is missing.
        isPermissionGranted();
        // The connection completes asynchronously. Its callbacks are delivered on the main thread
        // after onCreate returns, so the provider client and mLocationCallback created below
        // already exist when onConnected runs.
        buildGoogleApiClient();
        getLocation();
        // On older SDK levels the field stays false, because runtime permission checks apply only
        // from M upward.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            isPermissionGranted = checkLocationPermission();
        }
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(ICDSFormActivity.this);
        // LocationWork builds the callback that onConnected later registers. It is rebuilt on
        // every onResume as well.
        LocationWork();

        // The answer to the school-operated question selects which building list the spinner shows
        // and which wording the sharing question uses. Because either answer changes the meaning
        // of the sharing question, the sharing radios are cleared on every change.
        rg_school_sanchalit.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if(rb_yes_school_sanchalit.isChecked()){
                    // Installing a new adapter moves the building spinner back to its placeholder.
                    // SpForBuilding keeps its previous code until a real option is chosen, and
                    // validation blocks saving while the placeholder is showing.
                    ArrayAdapter adapter4 = new ArrayAdapter(ICDSFormActivity.this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, arrForBuilding145);
                    tv_building.setAdapter(adapter4);
                    rb_yes_awc_sajha.setChecked(false);rb_no_awc_sajha.setChecked(false);
                    ll_school_udise.setVisibility(View.VISIBLE);
                    tv_awc_share.setText(getResources().getString(R.string.awc_share1));
                    isAWC_operatedInSchoolOrNot = "1";
                }else if(rb_no_school_sachalit.isChecked()){
                    // For an AWC not run in a school, the second list becomes available, including
                    // the other-place option that opens the free-text field.
                    ArrayAdapter adapter4 = new ArrayAdapter(ICDSFormActivity.this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, arrForBuilding146);
                    tv_building.setAdapter(adapter4);
                    rb_yes_awc_sajha.setChecked(false);rb_no_awc_sajha.setChecked(false);
                    ll_school_udise.setVisibility(View.GONE);
                    isAWC_operatedInSchoolOrNot = "2";
                    // Clearing the UDise text fires its watcher, which sets an error, requests
                    // focus and hides the school details. clearFocus afterwards releases the focus
                    // that the watcher just took.
                    ed_school_udise.setText("");
                    ed_school_udise.clearFocus();
                    tv_awc_share.setText(getResources().getString(R.string.awc_share2));
                }else{
                    ll_school_udise.setVisibility(View.GONE);
                    isAWC_operatedInSchoolOrNot = "2";
                }
            }
        });

        // This only records the sharing answer in IsAWCFacility_InSchoolOrNot. saveData derives
        // its stored value from the radio buttons themselves.
        rg_awc_sajha.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if(rb_yes_awc_sajha.isChecked()){
                    IsAWCFacility_InSchoolOrNot = "1";
                }else if(rb_no_awc_sajha.isChecked()){
                    IsAWCFacility_InSchoolOrNot = "2";
                }else{
                    IsAWCFacility_InSchoolOrNot = "2";
                }

            }
        });


        // The page advances only when validation passes. The entry and photos are saved first,
        // then the next page opens with the AWC object, and finish closes this form so it is not
        // left beneath the next page.
        btnfornextpage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(validation()){

                    saveData();
                    Intent intent = new Intent(ICDSFormActivity.this, ICDSQuestionairSecondActivity.class);
                    // SchoolCodeold is written back onto the AWC object so the next page receives
                    // the school code read from it at start.
                    awcObj.setAWCSchoolLat_New(SchoolCodeold);
                    intent.putExtra("AWC",awcObj);
                    startActivity(intent);
                    finish();
                }
            }
        });

        // The header is filled after user and the AWC fields have been loaded. setData reads
        // Block, Project and AWCCODE, which were set earlier in onCreate.
        setData( awcObj, user);

        // The photo button checks the tile count and the camera permission, then picks a capture
        // path from the CameraMode preference. Every path returns through onActivityResult, which
        // adds the tile and the pending photo row.
        iv_clickphoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The limit counts every tile, including photos restored from an earlier session.
                // With two restored photos and one new one, a fourth tap shows the limit message
                // instead of opening a camera.
                if(ll_forImageContainer.getChildCount()<3) {
                    // When the camera permission is missing, isPermissionGranted() requests it and
                    // returns false, so this tap opens no camera and the user has to tap again
                    // after granting.
                    if (ICDSFormActivity.this.isPermissionGranted()) {
                        // The default "1" means that when no mode has been stored, the
                        // CCameraActivity path is used.
                        SharedPreferences sharedPreference123 = ICDSFormActivity.this.getSharedPreferences("CameraMode", Context.MODE_PRIVATE);
                        String CAMERA = sharedPreference123.getString("Camera", "1");
                        // Mode "1" and any unrecognised value both use CCameraActivity, "2" uses
                        // Old_Camera_Activity, and "3" uses the system capture intent.
                        if (CAMERA != null && CAMERA.equalsIgnoreCase("1")) {
                            CameraXWork();
                        } else if (CAMERA != null && CAMERA.equalsIgnoreCase("2")) {
                            try {
                                Intent intent1 = new Intent(ICDSFormActivity.this, Old_Camera_Activity.class);
                                startActivityForResult(intent1, ATTACHMENT_CHOICE_TASK_TAKE_PHOTO1);
                            } catch (Exception e) {
                                Toast.makeText(ICDSFormActivity.this, "Unable to click photo please try again", Toast.LENGTH_SHORT).show();
                            }

                        } else if (CAMERA != null && CAMERA.equalsIgnoreCase("3")) {
                            try{
                                // The flag must be set before the capture starts, because the
                                // result branch for this request code adds a tile only while
                                // ImageClicked is true and then resets it.
                                ImageClicked = true;
                                clickImage(ATTACHMENT_CHOICE_TASK_TAKE_PHOTO);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            CameraXWork();
                        }
                    } else {
                        isPermissionGranted();
                    }
                }else{
                    Toast.makeText(ICDSFormActivity.this, "Can't click more than 3 Photos", Toast.LENGTH_SHORT).show();
                }
            }
        });

    // The displayed location text is what validation checks, so the form cannot be submitted until
    // this button has filled it or setPreviousData has restored it.
    iv_forgetlociton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // When a fix has already arrived, its values are shown. In the other branch the fields
            // are reloaded from preferences, which default to "0".
            if(latitude != null&&!latitude.equalsIgnoreCase("")&&longitude != null &&!longitude.equalsIgnoreCase("")) {
                tv_location.setText("Latitude: " + latitude + " Longitude: " + longitude);
            }else{
                // Tracing a tap with no fix and no cached location: the callback is rebuilt, the
                // not-found message shows, and latitude and longitude both become "0". A second
                // tap then passes the check and shows zero coordinates, which also satisfies
                // validation.
                ICDSFormActivity.this.LocationWork();
                Toast.makeText(ICDSFormActivity.this, "Location Not found", Toast.LENGTH_SHORT).show();
                // AppLocation is the store the location callback writes with commit, so a position
                // obtained on this screen or an earlier one is read back here.
                SharedPreferences sharedPreferences=getSharedPreferences("AppLocation",MODE_PRIVATE);
                latitude=sharedPreferences.getString("latitude","0");
                longitude=sharedPreferences.getString("longitude","0");
            }
        }
    });

    }

    /**
     * CCameraActivity is expected to return the photo path in the "File" extra under request code
     * Attachment_For_Photo.
     */
    private void CameraXWork() {
        Intent intent12=new Intent(ICDSFormActivity.this, CCameraActivity.class);
        startActivityForResult(intent12, Attachment_For_Photo);
    }

    /**
     * Installing an adapter sets each spinner to position 0, the placeholder; setPreviousData may
     * move the selection afterwards. The building spinner starts on the in-school list until the
     * school-operated radio changes it.
     */
    private void ArrayAdapters() {
            ArrayAdapter adapter = new ArrayAdapter(ICDSFormActivity.this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item,arr);
            tv_category.setAdapter(adapter);
            ArrayAdapter adapter4 = new ArrayAdapter(ICDSFormActivity.this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item,arrForBuilding145);
            tv_building.setAdapter(adapter4);
            ArrayAdapter adapter5 = new ArrayAdapter(ICDSFormActivity.this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item,arrFormodality);
            tv_modality.setAdapter(adapter5);
            ArrayAdapter adapter6 = new ArrayAdapter(ICDSFormActivity.this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item,arrForAWCtype);
            sp_AWC_Type.setAdapter(adapter6);

    }

    /**
     * Copies element 0 of the saved entries into the inputs, mirroring the fields that saveData
     * writes. A null or empty stored value leaves the input untouched, and each setText on a count
     * input fires its watcher, which refreshes the totals.
     */
    private void setPreviousData() {
        // The stored age-group columns pair with the inputs exactly as in saveData: Boys0_6m with
        // et_boys0to1, Boys6m_3 with et_boys1to3, and Boys3_4 with et_boys3to6.
        if(tbl_awcSurvayEntryList.get(0).getAWCDetails_Boys0_6m()!=null&&!tbl_awcSurvayEntryList.get(0).getAWCDetails_Boys0_6m().equalsIgnoreCase("")){
            String Boys0_6m=tbl_awcSurvayEntryList.get(0).getAWCDetails_Boys0_6m();
            et_boys0to1.setText(Boys0_6m);
        }
        if(tbl_awcSurvayEntryList.get(0).getAWCDetails_Girls0_6m()!=null&&!tbl_awcSurvayEntryList.get(0).getAWCDetails_Girls0_6m().equalsIgnoreCase("")){
            String Girls0_6m=tbl_awcSurvayEntryList.get(0).getAWCDetails_Girls0_6m();
            et_girls0to1.setText(Girls0_6m);
        }
        if(tbl_awcSurvayEntryList.get(0).getAWCDetails_Divyang0_6m()!=null&&!tbl_awcSurvayEntryList.get(0).getAWCDetails_Divyang0_6m().equalsIgnoreCase("")){
            String Divyang0_6m=tbl_awcSurvayEntryList.get(0).getAWCDetails_Divyang0_6m();
            et_handicaped0to1.setText(Divyang0_6m);
        }
        if(tbl_awcSurvayEntryList.get(0).getAWCDetails_Boys6m_3()!=null&&!tbl_awcSurvayEntryList.get(0).getAWCDetails_Boys6m_3().equalsIgnoreCase("")){
            String Boys6m_3=tbl_awcSurvayEntryList.get(0).getAWCDetails_Boys6m_3();
            et_boys1to3.setText(Boys6m_3);
        }
        if(tbl_awcSurvayEntryList.get(0).getAWCDetails_Girls6m_3()!=null&&!tbl_awcSurvayEntryList.get(0).getAWCDetails_Girls6m_3().equalsIgnoreCase("")){
            String Girls6m_3=tbl_awcSurvayEntryList.get(0).getAWCDetails_Girls6m_3();
            et_girls1to3.setText(Girls6m_3);
        }
        if(tbl_awcSurvayEntryList.get(0).getAWCDetails_Divyang6m_3()!=null&&!tbl_awcSurvayEntryList.get(0).getAWCDetails_Divyang6m_3().equalsIgnoreCase("")){
            String Divyang6m_3=tbl_awcSurvayEntryList.get(0).getAWCDetails_Divyang6m_3();
            et_handicaped1to3.setText(Divyang6m_3);
        }
        if(tbl_awcSurvayEntryList.get(0).getAWCDetails_Boys3_4()!=null&&!tbl_awcSurvayEntryList.get(0).getAWCDetails_Boys3_4().equalsIgnoreCase("")){
            String Boys3_4=tbl_awcSurvayEntryList.get(0).getAWCDetails_Boys3_4();
            et_boys3to6.setText(Boys3_4);
        }
        if(tbl_awcSurvayEntryList.get(0).getAWCDetails_Girls3_4()!=null&&!tbl_awcSurvayEntryList.get(0).getAWCDetails_Girls3_4().equalsIgnoreCase("")){
            String Girls3_4=tbl_awcSurvayEntryList.get(0).getAWCDetails_Girls3_4();
            et_girls3to6.setText(Girls3_4);
        }
        if(tbl_awcSurvayEntryList.get(0).getAWCDetails_Divyang3_4()!=null&&!tbl_awcSurvayEntryList.get(0).getAWCDetails_Divyang3_4().equalsIgnoreCase("")){
            String Divyang3_4=tbl_awcSurvayEntryList.get(0).getAWCDetails_Divyang3_4();
            et_handicaped3to6.setText(Divyang3_4);
        }

        if(tbl_awcSurvayEntryList.get(0).getAWCDetails_Boys4_5()!=null&&!tbl_awcSurvayEntryList.get(0).getAWCDetails_Boys4_5().equalsIgnoreCase("")){
            String Boys4_5=tbl_awcSurvayEntryList.get(0).getAWCDetails_Boys4_5();
            et_boys4to5.setText(Boys4_5);
        }
        if(tbl_awcSurvayEntryList.get(0).getAWCDetails_Girls4_5()!=null&&!tbl_awcSurvayEntryList.get(0).getAWCDetails_Girls4_5().equalsIgnoreCase("")){
            String Girls4_5=tbl_awcSurvayEntryList.get(0).getAWCDetails_Girls4_5();
            et_girls4to5.setText(Girls4_5);
        }
        if(tbl_awcSurvayEntryList.get(0).getAWCDetails_Divyang4_5()!=null&&!tbl_awcSurvayEntryList.get(0).getAWCDetails_Divyang4_5().equalsIgnoreCase("")){
            String Divyang4_5=tbl_awcSurvayEntryList.get(0).getAWCDetails_Divyang4_5();
            et_handicaped4to5.setText(Divyang4_5);
        }
        if(tbl_awcSurvayEntryList.get(0).getAWCDetails_Boys5_6()!=null&&!tbl_awcSurvayEntryList.get(0).getAWCDetails_Boys5_6().equalsIgnoreCase("")){
            String Boys5_6=tbl_awcSurvayEntryList.get(0).getAWCDetails_Boys5_6();
            et_boys5to6.setText(Boys5_6);
        }
        if(tbl_awcSurvayEntryList.get(0).getAWCDetails_Girls5_6()!=null&&!tbl_awcSurvayEntryList.get(0).getAWCDetails_Girls5_6().equalsIgnoreCase("")){
            String Girls5_6=tbl_awcSurvayEntryList.get(0).getAWCDetails_Girls5_6();
            et_girls5to6.setText(Girls5_6);
        }
        if(tbl_awcSurvayEntryList.get(0).getAWCDetails_Divyang5_6()!=null&&!tbl_awcSurvayEntryList.get(0).getAWCDetails_Divyang5_6().equalsIgnoreCase("")){
            String Divyang5_6=tbl_awcSurvayEntryList.get(0).getAWCDetails_Divyang5_6();
            et_handicaped5to6.setText(Divyang5_6);
        }
        if(tbl_awcSurvayEntryList.get(0).getAWCDetails_AWWName()!=null&&!tbl_awcSurvayEntryList.get(0).getAWCDetails_AWWName().equalsIgnoreCase("")){
            String AWWName=tbl_awcSurvayEntryList.get(0).getAWCDetails_AWWName();
            et_name_aww.setText(AWWName);
        }
        if(tbl_awcSurvayEntryList.get(0).getAWCDetails_AWWMNo()!=null&&!tbl_awcSurvayEntryList.get(0).getAWCDetails_AWWMNo().equalsIgnoreCase("")){
            String AWWMNo=tbl_awcSurvayEntryList.get(0).getAWCDetails_AWWMNo();
            et_name_mobile.setText(AWWMNo);
        }
        if(tbl_awcSurvayEntryList.get(0).getAWCDetails_AWWHelperName()!=null&&!tbl_awcSurvayEntryList.get(0).getAWCDetails_AWWHelperName().equalsIgnoreCase("")){
            String AWWHelperName=tbl_awcSurvayEntryList.get(0).getAWCDetails_AWWHelperName();
            et_name_helper.setText(AWWHelperName);
        }
        // The saved category code doubles as the spinner position: "1" selects Rural and shows the
        // GP row, and "2" selects Urban and shows the ward row.
        if(tbl_awcSurvayEntryList.get(0).getAWCSurvay_CategoryID()!=null&&!tbl_awcSurvayEntryList.get(0).getAWCSurvay_CategoryID().equalsIgnoreCase("")){
            String CategoryID=tbl_awcSurvayEntryList.get(0).getAWCSurvay_CategoryID();
            // The stored code is parsed straight into a position, so it has to be a whole number
            // within the spinner's range.
            int SpinPostion=Integer.parseInt(CategoryID);
            tv_category.setSelection(SpinPostion);
            if(SpinPostion == 1){
                tv_gp.setText(GP);
                ll_r_or_u.setVisibility(View.GONE);
                ll_gp.setVisibility(View.VISIBLE);
                ll_gram_ward.setVisibility(View.VISIBLE);
            }else if(SpinPostion == 2){
                tv_mohalla_or_rajasv.setText("मोहल्ला");ll_r_or_u.setVisibility(View.VISIBLE);ll_gp.setVisibility(View.GONE);
                ll_gram_ward.setVisibility(View.VISIBLE);
                tv_ward.setText(tbl_awcSurvayEntryList.get(0).getAWCSurvay_GP());
            }


        }
        // Modality and AWC type restore the same way, with the stored code used directly as the
        // spinner position.
        if(tbl_awcSurvayEntryList.get(0).getAWCDetails_ModalityID()!=null&&!tbl_awcSurvayEntryList.get(0).getAWCDetails_ModalityID().equalsIgnoreCase("")){
            String ModalityID=tbl_awcSurvayEntryList.get(0).getAWCDetails_ModalityID();
            int SpinPostion=Integer.parseInt(ModalityID);
            tv_modality.setSelection(SpinPostion);
        }
        // The other-place field is shown whenever text was saved for it, even before the building
        // spinner reports its selection.
        if(tbl_awcSurvayEntryList.get(0).getAWCDetails_Anay_Sthal()!=null&&!tbl_awcSurvayEntryList.get(0).getAWCDetails_Anay_Sthal().equalsIgnoreCase("")){
            ll_anay_sthal.setVisibility(View.VISIBLE);
            et_anay_sthal.setText(tbl_awcSurvayEntryList.get(0).getAWCDetails_Anay_Sthal());
        }
        if(tbl_awcSurvayEntryList.get(0).getAWCType()!=null&&!tbl_awcSurvayEntryList.get(0).getAWCType().equalsIgnoreCase("")){
            String AWCType1=tbl_awcSurvayEntryList.get(0).getAWCType();
            int SpinPostion=Integer.parseInt(AWCType1);
            sp_AWC_Type.setSelection(SpinPostion);
        }
        if(tbl_awcSurvayEntryList.get(0).getAWCSurvay_VillageName()!=null&&!tbl_awcSurvayEntryList.get(0).getAWCSurvay_VillageName().equalsIgnoreCase("")){
            String Name=tbl_awcSurvayEntryList.get(0).getAWCSurvay_VillageName();
            et_village.setText(Name);
        }

        // This text only makes validation's location check pass. saveData writes the live latitude
        // and longitude fields, which restoring this text does not change.
        if(tbl_awcSurvayEntryList.get(0).getAWCDetails_Lattitude()!=null&&!tbl_awcSurvayEntryList.get(0).getAWCDetails_Lattitude().equalsIgnoreCase("")){
            tv_location.setText("Lattitude :"+tbl_awcSurvayEntryList.get(0).getAWCDetails_Lattitude()+"Longitude :"+tbl_awcSurvayEntryList.get(0).getAWCDetails_Longitude());
        }

        // The stored answer "0" means the first radio button, yes, and "1" means the second, no,
        // matching how saveData encodes them. The radio listener is not attached yet, so this
        // block installs the matching building list itself.
        if(tbl_awcSurvayEntryList.get(0).getAWCSurvay_Operated_InSchool()!=null&&!tbl_awcSurvayEntryList.get(0).getAWCSurvay_Operated_InSchool().equalsIgnoreCase("")){
            if(tbl_awcSurvayEntryList.get(0).getAWCSurvay_Operated_InSchool().equalsIgnoreCase("0")){
                rb_yes_school_sanchalit.setChecked(true);
                ArrayAdapter adapter4 = new ArrayAdapter(ICDSFormActivity.this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item,arrForBuilding145);
                tv_building.setAdapter(adapter4);
                if(tbl_awcSurvayEntryList.get(0).getAWCDetails_BuildingTypeID()!=null&&!tbl_awcSurvayEntryList.get(0).getAWCDetails_BuildingTypeID().equalsIgnoreCase("")){
                    // Codes map back to positions of the in-school list: code 1 to position 1,
                    // code 2 to position 2, and code 5 to position 3. Any other code leaves the
                    // placeholder selected.
                    int SpinPostion=Integer.parseInt(tbl_awcSurvayEntryList.get(0).getAWCDetails_BuildingTypeID());
                    if(SpinPostion==1){
                        tv_building.setSelection(SpinPostion);
                    }else if(SpinPostion==2){
                        tv_building.setSelection(SpinPostion);
                    }else if(SpinPostion==5){
                        tv_building.setSelection(3);
                    }
                }
            }else if(tbl_awcSurvayEntryList.get(0).getAWCSurvay_Operated_InSchool().equalsIgnoreCase("1")){
                rb_no_school_sachalit.setChecked(true);
                ArrayAdapter adapter4 = new ArrayAdapter(ICDSFormActivity.this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item,arrForBuilding146);
                tv_building.setAdapter(adapter4);
                if(tbl_awcSurvayEntryList.get(0).getAWCDetails_BuildingTypeID()!=null&&!tbl_awcSurvayEntryList.get(0).getAWCDetails_BuildingTypeID().equalsIgnoreCase("")){
                    int SpinPostion=Integer.parseInt(tbl_awcSurvayEntryList.get(0).getAWCDetails_BuildingTypeID());
                    if(SpinPostion==1){
                        tv_building.setSelection(SpinPostion);
                    }else if(SpinPostion==6){
                        tv_building.setSelection(2);
                    }else if(SpinPostion==7){
                        tv_building.setSelection(3);
                    }else if(SpinPostion==4){
                        tv_building.setSelection(4);
                    }else if(SpinPostion==8){
                        tv_building.setSelection(5);
                    }else if(SpinPostion==9){
                        tv_building.setSelection(6);
                    }
                }
            }
        }

        // The saved school UDise is restored only when the school question group is visible and
        // yes is checked, the same conditions under which saveData stores it.
        if(tbl_awcSurvayEntryList.get(0).getAWCSurvay_SchoolUdise()!=null&&!tbl_awcSurvayEntryList.get(0).getAWCSurvay_SchoolUdise().equalsIgnoreCase("")){
            if(ll_school_sanchalit.getVisibility()==View.VISIBLE) {
                if (rb_yes_school_sanchalit.isChecked()) {
                    ll_school_udise.setVisibility(View.VISIBLE);
                    ed_school_udise.setText(tbl_awcSurvayEntryList.get(0).getAWCSurvay_SchoolUdise());
                }
            }
        }


        // The stored "0" checks the yes button and "1" checks the no button, matching the
        // first-child and second-child encoding used by saveData.
        if(tbl_awcSurvayEntryList.get(0).getAWCSurvay_Facility_InSchool()!=null&&!tbl_awcSurvayEntryList.get(0).getAWCSurvay_Facility_InSchool().equalsIgnoreCase("")){
            if(tbl_awcSurvayEntryList.get(0).getAWCSurvay_Facility_InSchool().equalsIgnoreCase("0")){
                rb_yes_awc_sajha.setChecked(true);
            }else if(tbl_awcSurvayEntryList.get(0).getAWCSurvay_Facility_InSchool().equalsIgnoreCase("1")){
                rb_no_awc_sajha.setChecked(true);
            }
        }

        /* Previous Photo Set*/
        TeacherDataSource teacherDataSource4=new TeacherDataSource(ICDSFormActivity.this);
        teacherDataSource4.open();
        // Earlier photos are fetched by AWC ID and photo type "0", the same type id that
        // onActivityResult gives every new photo.
        List<tbl_AWCAnswerEntryPhotoICDS> Photo_list  = teacherDataSource4.select_photos_accTo_PhototypeICDS(awcObj.getAWC_ID(),"0");
        teacherDataSource4.close();

        if(Photo_list!=null && Photo_list.size()>0){
            // Existing tiles are cleared before rebuilding. Restored tiles hold the image at child
            // 0 and a hidden path text at child 1 but carry no cross button, so they cannot be
            // removed from this screen.
            ll_forImageContainer.removeAllViews();
            for(int i = 0 ; i < Photo_list.size() ; i ++){
                String imagePath = Photo_list.get(i).getAWCAnswerEntryPhoto_Path();
                BitmapFactory.Options bmOptions = new BitmapFactory.Options();
                // Every stored path is decoded at full size. For a path containing "http", the
                // image helper loads through Picasso instead, so the bitmap is not used for that
                // tile.
                Bitmap bitmap = BitmapFactory.decodeFile(imagePath,bmOptions);
                if(imagePath!=null){
                    ll_forImageContainer.setVisibility(View.VISIBLE);
                    TextView textView1 = new TextView(ICDSFormActivity.this);
                    textView1.setText(Photo_list.get(i).getAWCAnswerEntryPhoto_Path());
                    RelativeLayout relativeLayout= getRelativeLayoutForInertingIntoLinearLayout(200,300);
                    // subList(i, i + 1) passes a one-element view of the list, and the helper
                    // reads the path from its index 0.
                    relativeLayout.addView(getImageViewForWithImageDescriptionRelativeLayout(bitmap,200,300,"forQuestionId",Photo_list.subList(i, i + 1)));
                    relativeLayout.setVisibility(View.VISIBLE);
                    relativeLayout.addView(textView1);
                    textView1.setVisibility(View.GONE);
                    ll_forImageContainer.addView(relativeLayout);
                }
            }
        }

    }
     /**
      * Attaches the spinner listeners that turn visible choices into the string codes saved by
      * saveData and that show or hide the dependent input groups.
      */
     private void IDs(){
         tv_category.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
             @Override
             public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                 // Choosing Urban sets Area to "2" and shows the ward row with its label; choosing
                 // Rural sets Area to "1" and shows the GP row. The ward-or-village row is shown
                 // in both cases.
                 if(tv_category.getSelectedItem() != null && tv_category.getSelectedItem().toString().equalsIgnoreCase("Urban")){
                     Area = "2";  ll_gp.setVisibility(View.GONE); tv_gp.setText(GP); ll_r_or_u.setVisibility(View.VISIBLE); tv_mohalla_or_rajasv.setText("मोहल्ला");ll_gram_ward.setVisibility(View.VISIBLE);
                     // When an earlier entry has a value, the typed text is kept so restored
                     // values survive the selection callback; on a fresh form, switching category
                     // clears the ward text.
                     if(tbl_awcSurvayEntryList.size()>0 && tbl_awcSurvayEntryList.get(0).getAWCSurvay_GP()!= null && !tbl_awcSurvayEntryList.get(0).getAWCSurvay_GP().equalsIgnoreCase("")){
                     }else{ tv_ward.setText("");}
                     if(tbl_awcSurvayEntryList.size()>0 && tbl_awcSurvayEntryList.get(0).getAWCSurvay_VillageName()!= null && !tbl_awcSurvayEntryList.get(0).getAWCSurvay_VillageName().equalsIgnoreCase("")){
                     }else{et_village.setText("");}
                 }else if(tv_category.getSelectedItem() != null && tv_category.getSelectedItem().toString().equalsIgnoreCase("Rural")){
                     ll_r_or_u.setVisibility(View.GONE);  ll_gp.setVisibility(View.VISIBLE);ll_gram_ward.setVisibility(View.VISIBLE); tv_mohalla_or_rajasv.setText("राजस्व ग्राम");
                     Area = "1" ; tv_gp.setText(GP);
                     if(tbl_awcSurvayEntryList.size()>0 && tbl_awcSurvayEntryList.get(0).getAWCSurvay_GP()!= null && !tbl_awcSurvayEntryList.get(0).getAWCSurvay_GP().equalsIgnoreCase("")){
                     }else{ tv_ward.setText("");}
                     if(tbl_awcSurvayEntryList.size()>0 && tbl_awcSurvayEntryList.get(0).getAWCSurvay_VillageName()!= null && !tbl_awcSurvayEntryList.get(0).getAWCSurvay_VillageName().equalsIgnoreCase("")){
                     }else{et_village.setText("");}
                 }else if(tv_category.getSelectedItem() != null && tv_category.getSelectedItem().toString().equalsIgnoreCase("--चुनें--")){
                     // Returning to the placeholder clears Area, hides both rows and empties the
                     // village and ward inputs.
                     Area = ""; ll_r_or_u.setVisibility(View.GONE);ll_gp.setVisibility(View.GONE); et_village.setText("");ll_gram_ward.setVisibility(View.GONE);tv_ward.setText("");
                 }
             }

             @Override
             public void onNothingSelected(AdapterView<?> adapterView) {
             }
         });

         // Building codes are derived from the label text, not from the position. A label shared
         // by several lists, such as the rented-building label present in two of them, gives the
         // same code in each. A label that matches no branch, including the placeholder, changes
         // neither the code nor the other-place visibility.
         tv_building.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
             @Override
             public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                 if(tv_building.getSelectedItem() != null && tv_building.getSelectedItem().toString().equalsIgnoreCase("महिला एवं बाल-विकास विभाग द्दारा निर्मित स्वयं के भवन में")){
                     SpForBuilding = "1";ll_anay_sthal.setVisibility(View.GONE);
                 }else if(tv_building.getSelectedItem() != null && tv_building.getSelectedItem().toString().equalsIgnoreCase("विद्यालय भवन के अतिरिक्त कक्षा - कक्ष में")){
                     SpForBuilding = "2";ll_anay_sthal.setVisibility(View.GONE);
                 }else if(tv_building.getSelectedItem() != null && tv_building.getSelectedItem().toString().equalsIgnoreCase("खुले में अथवा अस्थायी संरचना में")){
                     SpForBuilding = "3";ll_anay_sthal.setVisibility(View.GONE);
                 }else if(tv_building.getSelectedItem() != null && tv_building.getSelectedItem().toString().equalsIgnoreCase("किराये के भवन में")){
                     SpForBuilding = "4";ll_anay_sthal.setVisibility(View.GONE);
                 }else if(tv_building.getSelectedItem() != null && tv_building.getSelectedItem().toString().equalsIgnoreCase("विभागीय भवन")){
                     SpForBuilding = "1";ll_anay_sthal.setVisibility(View.GONE);
                 }else if(tv_building.getSelectedItem() != null && tv_building.getSelectedItem().toString().equalsIgnoreCase("प्राथमिक विद्यालय के अतिरिक्त कक्ष में")){
                     SpForBuilding = "2";ll_anay_sthal.setVisibility(View.GONE);
                 }else if(tv_building.getSelectedItem() != null && tv_building.getSelectedItem().toString().equalsIgnoreCase("प्राथमिक विद्यालय के बरामदे में")){
                     SpForBuilding = "5";ll_anay_sthal.setVisibility(View.GONE);
                 }else if(tv_building.getSelectedItem() != null && tv_building.getSelectedItem().toString().equalsIgnoreCase("पंचायत भवन")){
                     SpForBuilding = "6";ll_anay_sthal.setVisibility(View.GONE);
                 }else if(tv_building.getSelectedItem() != null && tv_building.getSelectedItem().toString().equalsIgnoreCase("सामुदायिक भवन")){
                     SpForBuilding = "7";ll_anay_sthal.setVisibility(View.GONE);
                 }else if(tv_building.getSelectedItem() != null && tv_building.getSelectedItem().toString().equalsIgnoreCase("अन्य विद्यालय या सरकारी भवन")){
                     SpForBuilding = "8";ll_anay_sthal.setVisibility(View.GONE);
                 }else if(tv_building.getSelectedItem() != null && tv_building.getSelectedItem().toString().equalsIgnoreCase("अन्य स्थल")) {
                     // Only this choice shows the other-place input; every other recognised choice
                     // hides it, which also decides whether validation and saveData use its text.
                     SpForBuilding = "9";ll_anay_sthal.setVisibility(View.VISIBLE);
                 }
             }

             @Override
             public void onNothingSelected(AdapterView<?> adapterView) {

             }
         });
         // The placeholder resets SpForModality to an empty string, while any other unrecognised
         // selection also yields an empty string.
         tv_modality.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
             @Override
             public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                 if(tv_modality.getSelectedItem() != null && tv_modality.getSelectedItem().toString().equalsIgnoreCase("मुख्य")){
                     SpForModality = "1";
                 }else if(tv_modality.getSelectedItem() != null && tv_modality.getSelectedItem().toString().equalsIgnoreCase("सम्बद्ध")){
                     SpForModality = "2";
                 }else {
                     SpForModality = "";
                 }
             }

             @Override
             public void onNothingSelected(AdapterView<?> adapterView) {

             }
         });

         // Choosing the mini type hides the helper section, which makes the helper name optional
         // in validation; saveData still writes whatever text the helper input holds.
         sp_AWC_Type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
             @Override
             public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                 if(sp_AWC_Type!=null&& sp_AWC_Type.getSelectedItem().toString()!=null&& sp_AWC_Type.getSelectedItem().toString().equalsIgnoreCase("मिनी")){
                     ll_helpaet.setVisibility(View.GONE);
                     SpforAWcType="2";
                 }
                 else if(sp_AWC_Type!=null&& sp_AWC_Type.getSelectedItem().toString()!=null&& sp_AWC_Type.getSelectedItem().toString().equalsIgnoreCase("सामान्य")){
                     ll_helpaet.setVisibility(View.VISIBLE);
                     SpforAWcType="1";
                 }
                 else{
                     SpforAWcType="";
                 }
             }

             @Override
             public void onNothingSelected(AdapterView<?> adapterView) {}
         });
     }
    /**
     * Copies inputs and header fields into tbl_awcSurvayEntry, updates or inserts it, marks the
     * AWC row, then inserts the pending photo rows. It runs only after validation has passed.
     */
    private void saveData() {
        // The literal text "null" is normalised to "false"; any other value, including "true", is
        // stored unchanged.
        if(ISNEW.equalsIgnoreCase("null")) tbl_awcSurvayEntry.setIs_NewAWC("false");
        else tbl_awcSurvayEntry.setIs_NewAWC(ISNEW);
        tbl_awcSurvayEntry.setAWCSurvay_AWCID(AWC_ID);
        tbl_awcSurvayEntry.setAWCSurvay_DateTime(Datetime);
        // For a new AWC, the category, district, project, GP and block come from the AWC object,
        // the user row and the school lookup; for an existing AWC they come from the form and the
        // AWC fields. The five checks below repeat this same split.
        if(ISNEW != null && !ISNEW.equalsIgnoreCase("") && ISNEW.equalsIgnoreCase("true")){
            tbl_awcSurvayEntry.setAWCSurvay_CategoryID(category);
        }else{ tbl_awcSurvayEntry.setAWCSurvay_CategoryID(Area);}
        if(ISNEW != null && !ISNEW.equalsIgnoreCase("") && ISNEW.equalsIgnoreCase("true")){
            tbl_awcSurvayEntry.setAWCSurvay_DistrictCode(user.getDistrict_Id());
        }else{tbl_awcSurvayEntry.setAWCSurvay_DistrictCode(DistrictCode);}
        if(ISNEW != null && !ISNEW.equalsIgnoreCase("") && ISNEW.equalsIgnoreCase("true")){
            tbl_awcSurvayEntry.setAWCSurvay_Project("");
        }else{tbl_awcSurvayEntry.setAWCSurvay_Project(Project);}
        if(ISNEW != null && !ISNEW.equalsIgnoreCase("") && ISNEW.equalsIgnoreCase("true")){
            tbl_awcSurvayEntry.setAWCSurvay_GP(allSchool.getGeoRegion2Code());
        }else{
            // For an existing AWC, a visible GP row stores the GP name and a visible ward row
            // stores the typed ward text. If neither row is visible, the GP column is left unset.
            if(ll_gp.getVisibility() == View.VISIBLE){ tbl_awcSurvayEntry.setAWCSurvay_GP(GP); }else if(ll_r_or_u.getVisibility()==View.VISIBLE){tbl_awcSurvayEntry.setAWCSurvay_GP(tv_ward.getText().toString());}
        }
        if(ISNEW != null && !ISNEW.equalsIgnoreCase("") && ISNEW.equalsIgnoreCase("true")){
            tbl_awcSurvayEntry.setAWCSurvay_BlockCode(BlockCode);
        }else{ tbl_awcSurvayEntry.setAWCSurvay_BlockCode(allSchool.getGeoRegion1Code());}
        // The AWC code is read back from the header label that setData filled from AWCCODE.
        tbl_awcSurvayEntry.setAWCSurvay_AWCCode(tv_awccode.getText().toString());
        tbl_awcSurvayEntry.setAWCDetails_BuildingTypeID(SpForBuilding);
        tbl_awcSurvayEntry.setAWCDetails_ModalityID(SpForModality);
        // The same type code is written to two columns of the entry.
        tbl_awcSurvayEntry.setAWCType(SpforAWcType);
        tbl_awcSurvayEntry.setAWCDetails_AWCType(SpforAWcType);
        tbl_awcSurvayEntry.setAWCDetails_Boys0_6m(et_boys0to1.getText().toString());
        tbl_awcSurvayEntry.setAWCDetails_Girls0_6m(et_girls0to1.getText().toString());
        tbl_awcSurvayEntry.setAWCDetails_Divyang0_6m(et_handicaped0to1.getText().toString());
        tbl_awcSurvayEntry.setAWCDetails_Boys6m_3(et_boys1to3.getText().toString());
        tbl_awcSurvayEntry.setAWCDetails_Girls6m_3(et_girls1to3.getText().toString());
        tbl_awcSurvayEntry.setAWCDetails_Divyang6m_3(et_handicaped1to3.getText().toString());
        tbl_awcSurvayEntry.setAWCDetails_Boys3_4(et_boys3to6.getText().toString());
        tbl_awcSurvayEntry.setAWCDetails_Girls3_4(et_girls3to6.getText().toString());
        tbl_awcSurvayEntry.setAWCDetails_Divyang3_4(et_handicaped3to6.getText().toString());
        tbl_awcSurvayEntry.setAWCDetails_Boys4_5(et_boys4to5.getText().toString());
        tbl_awcSurvayEntry.setAWCDetails_Girls4_5(et_girls4to5.getText().toString());
        tbl_awcSurvayEntry.setAWCDetails_Divyang4_5(et_handicaped4to5.getText().toString());
        tbl_awcSurvayEntry.setAWCDetails_Boys5_6(et_boys5to6.getText().toString());
        tbl_awcSurvayEntry.setAWCDetails_Girls5_6(et_girls5to6.getText().toString());
        tbl_awcSurvayEntry.setAWCDetails_Divyang5_6(et_handicaped5to6.getText().toString());
        // This value comes unchanged from the intent's "AWCType" extra, not from the AWC type
        // spinner.
        tbl_awcSurvayEntry.setAWCSurvay_IsDependentOnOther(AWCType);
        tbl_awcSurvayEntry.setAWCDetails_AWWName(et_name_aww.getText().toString());
        tbl_awcSurvayEntry.setAWCDetails_AWWHelperName(et_name_helper.getText().toString());
        // New and updated entries are both marked as not yet synced.
        tbl_awcSurvayEntry.setSurveyIsSync("false");
        tbl_awcSurvayEntry.setAWCSurvay_AddedBy(user.getPerson_Id()+"");
        // These are the live field values at save time: coordinates from the callback, "0" if the
        // location button or system camera path loaded the fallback, or an empty string if neither
        // ran.
        tbl_awcSurvayEntry.setAWCDetails_Lattitude(latitude);
        tbl_awcSurvayEntry.setAWCDetails_Longitude(longitude);
        tbl_awcSurvayEntry.setAWCSurvay_VillageName(et_village.getText().toString());
        // The school code from the AWC object is saved as the entry's UDise code, independent of
        // the school UDise typed into the form.
        tbl_awcSurvayEntry.setAWCSurvay_UDiseCode(SchoolCodeold);

        tbl_awcSurvayEntry.setAWCDetails_AWWMNo(et_name_mobile.getText().toString());
        tbl_awcSurvayEntry.setAWCSurvay_AWCName(awcObj.getAWCName());

        // Other-place text is stored only while its input is visible; otherwise the entity keeps
        // its unset value.
        if(ll_anay_sthal.getVisibility()==View.VISIBLE){
            tbl_awcSurvayEntry.setAWCDetails_Anay_Sthal(et_anay_sthal.getText().toString());
        }
        // This relies on the yes button being the first child of the radio group and no being the
        // second; if the layout order changed, the stored codes would swap.
        if(((RadioButton)rg_school_sanchalit.getChildAt(0)).isChecked()){
            tbl_awcSurvayEntry.setAWCSurvay_Operated_InSchool("0");
        }else if(((RadioButton)rg_school_sanchalit.getChildAt(1)).isChecked()){
            tbl_awcSurvayEntry.setAWCSurvay_Operated_InSchool("1");
        }else{
            tbl_awcSurvayEntry.setAWCSurvay_Operated_InSchool("");
        }
        // The typed school UDise is stored only under the same three conditions that validation
        // checks it under; otherwise an empty string is stored.
        if(ll_school_sanchalit.getVisibility() == View.VISIBLE && rb_yes_school_sanchalit.isChecked() && ll_school_udise.getVisibility()==View.VISIBLE){
            tbl_awcSurvayEntry.setAWCSurvay_SchoolUdise(ed_school_udise.getText().toString());
        }else {
            tbl_awcSurvayEntry.setAWCSurvay_SchoolUdise("");
        }
        if(((RadioButton)rg_awc_sajha.getChildAt(0)).isChecked()){
            tbl_awcSurvayEntry.setAWCSurvay_Facility_InSchool("0");
        }else if(((RadioButton)rg_awc_sajha.getChildAt(1)).isChecked()){
            tbl_awcSurvayEntry.setAWCSurvay_Facility_InSchool("1");
        }else{
            tbl_awcSurvayEntry.setAWCSurvay_Facility_InSchool("");
        }
        // The local id concatenates the current epoch milliseconds with the AWC ID as text. For
        // example, a clock reading of 1234 and an ID of A7 give the id 1234A7.
        if(awcObj!=null&& awcObj.getAWC_ID()!=null&& !awcObj.getAWC_ID().equalsIgnoreCase("")){
            tbl_awcSurvayEntry.setAWCSurvay_LocalAppId(System.currentTimeMillis()+awcObj.getAWC_ID());
        }
        tbl_awcSurvayEntry.setAWCSurvay_AppVersion(pInfo.versionName);

        TeacherDataSource teacherDataSource=new TeacherDataSource(ICDSFormActivity.this);
        teacherDataSource.open();

        // A saved entry found in onCreate leads to an update keyed by AWC ID; otherwise a new row
        // is inserted. The AWC row is then updated with the status "Working" and the school code;
        // it shares this try block, so a failed write skips that update as well.
        try {
                if (tbl_awcSurvayEntryList != null && tbl_awcSurvayEntryList.size() > 0) {
                    teacherDataSource.Update_insert_into_tbl_AWCSurvayEntryIDICDS(tbl_awcSurvayEntry.getAWCSurvay_AWCID(), tbl_awcSurvayEntry);
                } else {
                    teacherDataSource.insert_into_tbl_AWCSurvayEntryICDS(tbl_awcSurvayEntry);
                }
                teacherDataSource.update_tbl_AWC(tbl_awcSurvayEntry.getAWCSurvay_AWCID(),"","Working",SchoolCodeold);
            } catch (Exception e) {
        // The failure is logged with the method name that covers the survey write, following the
        // same select, then update-or-insert, pattern as the other log sites.
        e.printStackTrace();
        TeacherDataSource teacherDataSource3=new TeacherDataSource(ICDSFormActivity.this);
        teacherDataSource3.open();
        LogPrerna logPrerna = new LogPrerna();
        logPrerna.setErrorMessage(e.getMessage());
        logPrerna.setPerson_ID(PersonId_Main);
        logPrerna.setExceptionType(e.getClass().toString());
        logPrerna.setAppVersion(pInfo.versionName);
        logPrerna.setClassName("ICDSForm");
        logPrerna.setLoginMobile(LoginMobile_Main);
        logPrerna.setDateTime(DateMain);
        logPrerna.setMethodName("insert_into_tbl_LogPrerna__..Update_insert_into_tbl_AWCSurvayEntryIDICDS");
        List<LogPrerna> logPrernas1 = teacherDataSource3.select_tbl_LogPrerna(logPrerna);
        if(logPrernas1 != null && logPrernas1.size() > 0){
            teacherDataSource3.update_tbl_LogPrerna(logPrerna);
        }else{
            teacherDataSource3.insert_into_tbl_LogPrerna(logPrerna);
        }
        teacherDataSource3.close();
    }
        // Photo rows are written in their own try block, so they are attempted even when the
        // survey write failed. An exception partway through the loop skips the remaining photos.
        try {
            if(lstphoto!=null && lstphoto.size()>0)
            {
                for(int i=0;i<lstphoto.size();i++){
                    teacherDataSource.insert_into_tbl_AWCAnswerEntryPhotoICDS(lstphoto.get(i));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            TeacherDataSource teacherDataSource3=new TeacherDataSource(ICDSFormActivity.this);
            teacherDataSource3.open();
            LogPrerna logPrerna = new LogPrerna();
            logPrerna.setErrorMessage(e.getMessage());
            logPrerna.setPerson_ID(PersonId_Main);
            logPrerna.setExceptionType(e.getClass().toString());
            logPrerna.setAppVersion(pInfo.versionName);
            logPrerna.setClassName("ICDSForm");
            logPrerna.setLoginMobile(LoginMobile_Main);
            logPrerna.setDateTime(DateMain);
            logPrerna.setMethodName("insert_into_tbl_AWCAnswerEntryPhotoICDS");
            List<LogPrerna> logPrernas1 = teacherDataSource3.select_tbl_LogPrerna(logPrerna);
            if(logPrernas1 != null && logPrernas1.size() > 0){
                teacherDataSource3.update_tbl_LogPrerna(logPrerna);
            }else{
                teacherDataSource3.insert_into_tbl_LogPrerna(logPrerna);
            }
            teacherDataSource3.close();
        }
        // The data source opened before the survey write stays open for the photo inserts and is
        // closed only after both blocks.
        teacherDataSource.close();
    }

    /**
     * Checks the answers in on-screen order and stops at the first failure, setting an error on
     * the input or showing a toast. The order decides which problem the user sees first.
     */
    private boolean validation() {
        // Without a category every other check is skipped, and the category message is shown
        // instead.
        if(tv_category!=null && !tv_category.getSelectedItem().toString().equalsIgnoreCase("--चुनें--")){
            // The ward input is required only while the ward row is visible, which is the urban
            // case.
            if(ll_r_or_u.getVisibility()==View.VISIBLE){
                if(tv_ward.getText().toString()==null||tv_ward.getText().toString().equalsIgnoreCase("")){
                    tv_ward.setError(getResources().getString(R.string.empty));
                    tv_ward.requestFocus();
                    return false;
                }
            }
            // The village or locality input is required for both categories.
            if(et_village.getText().toString()==null || et_village.getText().toString().equalsIgnoreCase("")){
                et_village.setError(getResources().getString(R.string.fill));
                et_village.requestFocus();
                return false;
            }
            // Placeholder selections on the modality and AWC type spinners are rejected with a
            // toast, because spinners cannot show an inline error.
            if(tv_modality!=null && !tv_modality.getSelectedItem().toString().equalsIgnoreCase("--चुनें--")){}else{
                Toast.makeText(this, "मुख्य/सम्बद्ध केंद्र चुनें", Toast.LENGTH_SHORT).show();
                return false;
            }
            if(sp_AWC_Type!=null && !sp_AWC_Type.getSelectedItem().toString().equalsIgnoreCase("--चुनें--")){}else{
                Toast.makeText(this, getResources().getString(R.string.awc_selcet), Toast.LENGTH_SHORT).show();
                return false;
            }
            if(et_name_aww!=null && !et_name_aww.getText().toString().equalsIgnoreCase("")){}else{
                et_name_aww.setError(getResources().getString(R.string.empty));
                et_name_aww.requestFocus();
                return false;
            }

            // The mobile number must be non-empty and exactly ten characters long. A
            // nine-character entry passes the first check and fails the second; the characters
            // themselves are not checked here.
            if(et_name_mobile!=null && !et_name_mobile.getText().toString().equalsIgnoreCase("")){}else{
                et_name_mobile.setError(getResources().getString(R.string.empty));
                et_name_mobile.requestFocus();
                return false;
            }

            if(et_name_mobile!=null && et_name_mobile.getText().toString().length()==10){}else{
                et_name_mobile.setError(getResources().getString(R.string.valid));
                et_name_mobile.requestFocus();
                return false;
            }
            // The helper name is required only while the helper section is visible, which means
            // the mini AWC type makes it optional.
            if(et_name_helper!=null && !et_name_helper.getText().toString().equalsIgnoreCase("")){}else if(ll_helpaet.getVisibility()==View.VISIBLE){
                et_name_helper.setError(getResources().getString(R.string.empty));
                et_name_helper.requestFocus();
                return false;
            }
            // The school-operated question must be answered only when its group is visible; with
            // the group hidden, the checks below it still run.
            if(ll_school_sanchalit.getVisibility()==View.VISIBLE&&!rb_yes_school_sanchalit.isChecked() && !rb_no_school_sachalit.isChecked()){
                Toast.makeText(ICDSFormActivity.this, "\u0915\u0943\u092a\u092f\u093e \u0906\u0902\u0917\u0928\u0935\u093e\u095c\u0940 \u0915\u0947\u0902\u0926\u094d\u0930 \u0935\u093f\u0926\u094d\u092f\u093e\u0932\u092f \u092e\u0947\u0902 \u0938\u0902\u091a\u093e\u0932\u093f\u0924 \u0939\u0948 \u092f\u093e \u0928\u0939\u0940\u0902 \u0915\u093e \u0909\u0924\u094d\u0924\u0930 \u0926\u0947|", Toast.LENGTH_SHORT).show();
                return false;
            }else{
                // When the AWC is run in a school, the school UDise must be non-empty and start
                // with "09". For example, an entry starting with "08" is rejected. This check
                // looks only at the prefix; the 11-character rule is reported by the watcher on
                // the UDise input.
                if(ll_school_sanchalit.getVisibility()==View.VISIBLE&&rb_yes_school_sanchalit.isChecked() && ll_school_udise.getVisibility()==View.VISIBLE){
                    if(ed_school_udise!=null&&!ed_school_udise.getText().toString().equalsIgnoreCase("")){
                    }else{
                        ed_school_udise.setError(getResources().getString(R.string.empty));
                        ed_school_udise.requestFocus();
                        return false;
                    }
                }

                if(ll_school_sanchalit.getVisibility()==View.VISIBLE && rb_yes_school_sanchalit.isChecked() && ll_school_udise.getVisibility()==View.VISIBLE){
                    if( ed_school_udise.getText().toString().startsWith("09")){}else{
                        ed_school_udise.setError("Udise code Start with 09");
                        ed_school_udise.requestFocus();
                        return false;
                    }
                }

                // The message for an unanswered sharing question uses the wording that matches the
                // current school-operated answer, falling back to the first wording.
                if(ll_awc_sajha.getVisibility()==View.VISIBLE && !rb_yes_awc_sajha.isChecked() && !rb_no_awc_sajha.isChecked()){
                    if(rb_yes_school_sanchalit.isChecked()){
                        Toast.makeText(this, ""+getResources().getString(R.string.awc_share1), Toast.LENGTH_SHORT).show();
                    }else if(rb_no_school_sachalit.isChecked()){
                        Toast.makeText(this, ""+getResources().getString(R.string.awc_share2), Toast.LENGTH_SHORT).show();
                    }else {
                        Toast.makeText(this, ""+getResources().getString(R.string.awc_share1), Toast.LENGTH_SHORT).show();
                    }
                    return false;
                }
                // The building check sits in the else branch, so it runs whenever the school
                // question check does not fail, including when that group is hidden.
                if(tv_building!=null && !tv_building.getSelectedItem().toString().equalsIgnoreCase("--चुनें--")){}else{
                    Toast.makeText(this, getResources().getString(R.string.bhawan), Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
            if(ll_anay_sthal!=null&&ll_anay_sthal.getVisibility()==View.VISIBLE ){
                if(et_anay_sthal!=null && !et_anay_sthal.getText().toString().equalsIgnoreCase("")){}else{
                    et_anay_sthal.setError(getResources().getString(R.string.empty));
                    et_anay_sthal.requestFocus();
                    return false;
                }
            }

            // The displayed location text must be non-empty; it is filled by the location button
            // or restored from a saved entry.
            if(tv_location!=null && !tv_location.getText().toString().equalsIgnoreCase("")){}else{
                Toast.makeText(this, getResources().getString(R.string.loc_no), Toast.LENGTH_SHORT).show();
                return false;
            }

            // At least one tile is required, and restored photos count towards it.
            if(ll_forImageContainer.getChildCount()<1){
                Toast.makeText(this,getResources().getString(R.string.click_pic) , Toast.LENGTH_SHORT).show();
                return false;
            }
        }else{
            Toast.makeText(this, "श्रेणी चुनें", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Adds a watcher to each count input. onTextChanged parses the input into its counter, with
     * empty text becoming 0, and afterTextChanged, which runs after onTextChanged for the same
     * edit, shows the sum of the group's boys and girls counters. The divyang input updates its
     * counter, but that counter is not part of the sum.
     */
    private void textWatcher() {

        // The 0to1 inputs update boys, girls and divyang and write their total to
        // tv_Awc3To6EnrolledChild. For example, 4 boys, 5 girls and 2 divyang show a total of 9.
        et_boys0to1.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Clearing the input resets the counter to 0 instead of keeping the last number,
                // so the total drops as soon as the input is emptied.
                if (et_boys0to1.getText().toString() != null && !et_boys0to1.getText().toString().equalsIgnoreCase("")) {
                    boys = Integer.parseInt(et_boys0to1.getText().toString());
                } else {
                    boys =0;
                }

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
                // The total is recomputed from both counters on every edit, so editing either
                // input in the pair keeps the label in step with the other.
                int total = boys+girls;
                if ((String.valueOf(total) != null && !String.valueOf(total).equalsIgnoreCase(""))==true) {
                    tv_Awc3To6EnrolledChild.setText("कुल : "+String.valueOf(total));

                } else if((String.valueOf(boys) != null && !String.valueOf(boys).equalsIgnoreCase(""))==true){
                    tv_Awc3To6EnrolledChild.setText("कुल : "+String.valueOf(boys));
                }else if((String.valueOf(girls) != null && !String.valueOf(girls).equalsIgnoreCase(""))==true){
                    tv_Awc3To6EnrolledChild.setText("कुल : "+String.valueOf(girls));
                }else if((String.valueOf(divyang) != null && !String.valueOf(divyang).equalsIgnoreCase(""))==true){
                    tv_Awc3To6EnrolledChild.setText("कुल : "+String.valueOf(divyang));
                }else{
                    tv_Awc3To6EnrolledChild.setText("कुल : 0");
                }
            }
        });
        et_girls0to1.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (et_girls0to1.getText().toString() != null && !et_girls0to1.getText().toString().equalsIgnoreCase("")) {
                    girls = Integer.parseInt(et_girls0to1.getText().toString());
                } else {
                    girls = 0;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                int total = boys+girls;
                if ((String.valueOf(total) != null && !String.valueOf(total).equalsIgnoreCase(""))==true) {
                    tv_Awc3To6EnrolledChild.setText("कुल : "+String.valueOf(total));
                } else if((String.valueOf(boys) != null && !String.valueOf(boys).equalsIgnoreCase(""))==true){
                    tv_Awc3To6EnrolledChild.setText("कुल : "+String.valueOf(boys));
                }else if((String.valueOf(girls) != null && !String.valueOf(girls).equalsIgnoreCase(""))==true){
                    tv_Awc3To6EnrolledChild.setText("कुल : "+String.valueOf(girls));
                }else if((String.valueOf(divyang) != null && !String.valueOf(divyang).equalsIgnoreCase(""))==true){
                    tv_Awc3To6EnrolledChild.setText("कुल : "+String.valueOf(divyang));
                }else{
                    tv_Awc3To6EnrolledChild.setText("कुल : 0");
                }
            }
        });
        // The divyang input only stores its counter; its afterTextChanged recomputes the same
        // boys-plus-girls sum, so the label does not change when it is edited.
        et_handicaped0to1.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (et_handicaped0to1.getText().toString() != null && !et_handicaped0to1.getText().toString().equalsIgnoreCase("")) {
                    divyang = Integer.parseInt(et_handicaped0to1.getText().toString());
                } else {
                    divyang = 0;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                int total = boys+girls;
                if ((String.valueOf(total) != null && !String.valueOf(total).equalsIgnoreCase(""))==true) {
                    tv_Awc3To6EnrolledChild.setText("कुल : "+String.valueOf(total));
                } else if((String.valueOf(boys) != null && !String.valueOf(boys).equalsIgnoreCase(""))==true){
                    tv_Awc3To6EnrolledChild.setText("कुल : "+String.valueOf(boys));
                }else if((String.valueOf(girls) != null && !String.valueOf(girls).equalsIgnoreCase(""))==true){
                    tv_Awc3To6EnrolledChild.setText("कुल : "+String.valueOf(girls));
                }else if((String.valueOf(divyang) != null && !String.valueOf(divyang).equalsIgnoreCase(""))==true){
                    tv_Awc3To6EnrolledChild.setText("कुल : "+String.valueOf(divyang));
                }else{
                    tv_Awc3To6EnrolledChild.setText("कुल : 0");
                }
            }
        });

        // The 1to3 inputs drive boys1, girls1 and divyang1 and show their total in
        // tv_Awc1to3EnrolledChild.
        et_boys1to3.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (et_boys1to3.getText().toString() != null && !et_boys1to3.getText().toString().equalsIgnoreCase("")) {
                    boys1 = Integer.parseInt(et_boys1to3.getText().toString());
                } else {
                    boys1 =0;
                }

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                int total1 = boys1+girls1;
                if ((String.valueOf(total1) != null && !String.valueOf(total1).equalsIgnoreCase(""))==true) {
                    tv_Awc1to3EnrolledChild.setText("कुल : "+String.valueOf(total1));
                } else if((String.valueOf(boys1) != null && !String.valueOf(boys1).equalsIgnoreCase(""))==true){
                    tv_Awc1to3EnrolledChild.setText("कुल : "+String.valueOf(boys1));
                }else if((String.valueOf(girls1) != null && !String.valueOf(girls1).equalsIgnoreCase(""))==true){
                    tv_Awc1to3EnrolledChild.setText("कुल : "+String.valueOf(girls1));
                }else if((String.valueOf(divyang1) != null && !String.valueOf(divyang1).equalsIgnoreCase(""))==true){
                    tv_Awc1to3EnrolledChild.setText("कुल : "+String.valueOf(divyang1));
                }else{
                    tv_Awc1to3EnrolledChild.setText("कुल : 0");
                }
            }
        });
        et_girls1to3.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (et_girls1to3.getText().toString() != null && !et_girls1to3.getText().toString().equalsIgnoreCase("")) {
                    girls1 = Integer.parseInt(et_girls1to3.getText().toString());
                } else {
                    girls1 = 0;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                int total1 = boys1+girls1;
                if ((String.valueOf(total1) != null && !String.valueOf(total1).equalsIgnoreCase(""))==true) {
                    tv_Awc1to3EnrolledChild.setText("कुल : "+String.valueOf(total1));
                } else if((String.valueOf(boys1) != null && !String.valueOf(boys1).equalsIgnoreCase(""))==true){
                    tv_Awc1to3EnrolledChild.setText("कुल : "+String.valueOf(boys1));
                }else if((String.valueOf(girls1) != null && !String.valueOf(girls1).equalsIgnoreCase(""))==true){
                    tv_Awc1to3EnrolledChild.setText("कुल : "+String.valueOf(girls1));
                }else if((String.valueOf(divyang1) != null && !String.valueOf(divyang1).equalsIgnoreCase(""))==true){
                    tv_Awc1to3EnrolledChild.setText("कुल : "+String.valueOf(divyang1));
                }else{
                    tv_Awc1to3EnrolledChild.setText("कुल : 0");
                }
            }
        });
        et_handicaped1to3.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (et_handicaped1to3.getText().toString() != null && !et_handicaped1to3.getText().toString().equalsIgnoreCase("")) {
                    divyang1 = Integer.parseInt(et_handicaped1to3.getText().toString());
                } else {
                    divyang1 = 0;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                int total1 = boys1+girls1;
                if ((String.valueOf(total1) != null && !String.valueOf(total1).equalsIgnoreCase(""))==true) {
                    tv_Awc1to3EnrolledChild.setText("कुल : "+String.valueOf(total1));
                } else if((String.valueOf(boys1) != null && !String.valueOf(boys1).equalsIgnoreCase(""))==true){
                    tv_Awc1to3EnrolledChild.setText("कुल : "+String.valueOf(boys1));
                }else if((String.valueOf(girls1) != null && !String.valueOf(girls1).equalsIgnoreCase(""))==true){
                    tv_Awc1to3EnrolledChild.setText("कुल : "+String.valueOf(girls1));
                }else if((String.valueOf(divyang1) != null && !String.valueOf(divyang1).equalsIgnoreCase(""))==true){
                    tv_Awc1to3EnrolledChild.setText("कुल : "+String.valueOf(divyang1));
                }else{
                    tv_Awc1to3EnrolledChild.setText("कुल : 0");
                }
            }
        });

        // The 3to6 inputs drive boys2, girls2 and divyang2, and their total goes to
        // tv_Awc0to1EnrolledChild.
        et_boys3to6.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (et_boys3to6.getText().toString() != null && !et_boys3to6.getText().toString().equalsIgnoreCase("")) {
                    boys2 = Integer.parseInt(et_boys3to6.getText().toString());
                }else {
                    boys2 = 0;
                }

            }
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }
            @Override
            public void afterTextChanged(Editable editable) {
                int total2 = boys2+girls2;
                if ((String.valueOf(total2) != null && !String.valueOf(total2).equalsIgnoreCase(""))==true) {
                    tv_Awc0to1EnrolledChild.setText("कुल : "+String.valueOf(total2));
                } else if((String.valueOf(boys2) != null && !String.valueOf(boys2).equalsIgnoreCase(""))==true){
                    tv_Awc0to1EnrolledChild.setText("कुल : "+String.valueOf(boys2));
                }else if((String.valueOf(girls2) != null && !String.valueOf(girls2).equalsIgnoreCase(""))==true){
                    tv_Awc0to1EnrolledChild.setText("कुल : "+String.valueOf(girls2));
                }else if((String.valueOf(divyang2) != null && !String.valueOf(divyang2).equalsIgnoreCase(""))==true){
                    tv_Awc0to1EnrolledChild.setText("कुल : "+String.valueOf(divyang2));
                }else{
                    tv_Awc0to1EnrolledChild.setText("कुल : 0");
                }
            }
        });
        et_girls3to6.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (et_girls3to6.getText().toString() != null && !et_girls3to6.getText().toString().equalsIgnoreCase("")) {
                    girls2 = Integer.parseInt(et_girls3to6.getText().toString());
                } else {
                    girls2 = 0;
                }

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                int total2 = boys2+girls2;
                if ((String.valueOf(total2) != null && !String.valueOf(total2).equalsIgnoreCase(""))==true) {
                    tv_Awc0to1EnrolledChild.setText("कुल : "+String.valueOf(total2));
                } else if((String.valueOf(boys2) != null && !String.valueOf(boys2).equalsIgnoreCase(""))==true){
                    tv_Awc0to1EnrolledChild.setText("कुल : "+String.valueOf(boys2));
                }else if((String.valueOf(girls2) != null && !String.valueOf(girls2).equalsIgnoreCase(""))==true){
                    tv_Awc0to1EnrolledChild.setText("कुल : "+String.valueOf(girls2));
                }else if((String.valueOf(divyang2) != null && !String.valueOf(divyang2).equalsIgnoreCase(""))==true){
                    tv_Awc0to1EnrolledChild.setText("कुल : "+String.valueOf(divyang2));
                }else{
                    tv_Awc0to1EnrolledChild.setText("कुल : 0");
                }
            }
        });
        et_handicaped3to6.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (et_handicaped3to6.getText().toString() != null && !et_handicaped3to6.getText().toString().equalsIgnoreCase("")) {
                    divyang2 = Integer.parseInt(et_handicaped3to6.getText().toString());
                } else {
                    divyang2 = 0;
                }

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                int total2 = boys2+girls2;
                if ((String.valueOf(total2) != null && !String.valueOf(total2).equalsIgnoreCase(""))==true) {
                    tv_Awc0to1EnrolledChild.setText("कुल : "+String.valueOf(total2));
                } else if((String.valueOf(boys2) != null && !String.valueOf(boys2).equalsIgnoreCase(""))==true){
                    tv_Awc0to1EnrolledChild.setText("कुल : "+String.valueOf(boys2));
                }else if((String.valueOf(girls2) != null && !String.valueOf(girls2).equalsIgnoreCase(""))==true){
                    tv_Awc0to1EnrolledChild.setText("कुल : "+String.valueOf(girls2));
                }else if((String.valueOf(divyang2) != null && !String.valueOf(divyang2).equalsIgnoreCase(""))==true){
                    tv_Awc0to1EnrolledChild.setText("कुल : "+String.valueOf(divyang2));
                }else{
                    tv_Awc0to1EnrolledChild.setText("कुल : 0");
                }
            }
        });

        // The 4to5 inputs drive boys3, girls3 and divyang3 and show their total in
        // tv_Awc4to5EnrolledChild.
        et_boys4to5.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (et_boys4to5.getText().toString() != null && !et_boys4to5.getText().toString().equalsIgnoreCase("")) {
                    boys3 = Integer.parseInt(et_boys4to5.getText().toString());
                }else {
                    boys3 = 0;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }


            @Override
            public void afterTextChanged(Editable editable) {
                int total4 = boys3+girls3;
                if ((String.valueOf(total4) != null && !String.valueOf(total4).equalsIgnoreCase(""))==true) {
                    tv_Awc4to5EnrolledChild.setText("कुल : "+String.valueOf(total4));
                } else if((String.valueOf(boys3) != null && !String.valueOf(boys3).equalsIgnoreCase(""))==true){
                    tv_Awc4to5EnrolledChild.setText("कुल : "+String.valueOf(boys3));
                }else if((String.valueOf(girls3) != null && !String.valueOf(girls3).equalsIgnoreCase(""))==true){
                    tv_Awc4to5EnrolledChild.setText("कुल : "+String.valueOf(girls3));
                }else if((String.valueOf(divyang3) != null && !String.valueOf(divyang3).equalsIgnoreCase(""))==true){
                    tv_Awc4to5EnrolledChild.setText("कुल : "+String.valueOf(divyang3));
                }else{
                    tv_Awc4to5EnrolledChild.setText("कुल : 0");
                }
            }
        });
        et_girls4to5.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (et_girls4to5.getText().toString() != null && !et_girls4to5.getText().toString().equalsIgnoreCase("")) {
                    girls3 = Integer.parseInt(et_girls4to5.getText().toString());
                } else {
                    girls3= 0;
                }

            }
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void afterTextChanged(Editable editable) {
                int total4 = boys3+girls3;
                if ((String.valueOf(total4) != null && !String.valueOf(total4).equalsIgnoreCase(""))==true) {
                    tv_Awc4to5EnrolledChild.setText("कुल : "+String.valueOf(total4));
                } else if((String.valueOf(boys3) != null && !String.valueOf(boys3).equalsIgnoreCase(""))==true){
                    tv_Awc4to5EnrolledChild.setText("कुल : "+String.valueOf(boys3));
                }else if((String.valueOf(girls3) != null && !String.valueOf(girls3).equalsIgnoreCase(""))==true){
                    tv_Awc4to5EnrolledChild.setText("कुल : "+String.valueOf(girls3));
                }else if((String.valueOf(divyang3) != null && !String.valueOf(divyang3).equalsIgnoreCase(""))==true){
                    tv_Awc4to5EnrolledChild.setText("कुल : "+String.valueOf(divyang3));
                }else{
                    tv_Awc4to5EnrolledChild.setText("कुल : 0");
                }
            }
        });
        et_handicaped4to5.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (et_handicaped4to5.getText().toString() != null && !et_handicaped4to5.getText().toString().equalsIgnoreCase("")) {
                    divyang3 = Integer.parseInt(et_handicaped4to5.getText().toString());
                } else {
                    divyang3 = 0;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                int total4 = boys3+girls3;
                if ((String.valueOf(total4) != null && !String.valueOf(total4).equalsIgnoreCase(""))==true) {
                    tv_Awc4to5EnrolledChild.setText("कुल : "+String.valueOf(total4));
                } else if((String.valueOf(boys3) != null && !String.valueOf(boys3).equalsIgnoreCase(""))==true){
                    tv_Awc4to5EnrolledChild.setText("कुल : "+String.valueOf(boys3));
                }else if((String.valueOf(girls3) != null && !String.valueOf(girls3).equalsIgnoreCase(""))==true){
                    tv_Awc4to5EnrolledChild.setText("कुल : "+String.valueOf(girls3));
                }else if((String.valueOf(divyang3) != null && !String.valueOf(divyang3).equalsIgnoreCase(""))==true){
                    tv_Awc4to5EnrolledChild.setText("कुल : "+String.valueOf(divyang3));
                }else{
                    tv_Awc4to5EnrolledChild.setText("कुल : 0");
                }
            }

        });

        // The 5to6 inputs drive boys4, girls4 and divyang4 and show their total in
        // tv_Awc5to6EnrolledChild.
        et_boys5to6.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (et_boys5to6.getText().toString() != null && !et_boys5to6.getText().toString().equalsIgnoreCase("")) {
                    boys4 = Integer.parseInt(et_boys5to6.getText().toString());
                }else {
                    boys4 =0;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }


            @Override
            public void afterTextChanged(Editable editable) {
                int total5 = boys4+girls4;
                if ((String.valueOf(total5) != null && !String.valueOf(total5).equalsIgnoreCase(""))==true) {
                    tv_Awc5to6EnrolledChild.setText("कुल : "+String.valueOf(total5));
                } else if((String.valueOf(boys3) != null && !String.valueOf(boys4).equalsIgnoreCase(""))==true){
                    tv_Awc5to6EnrolledChild.setText("कुल : "+String.valueOf(boys4));
                }else if((String.valueOf(girls3) != null && !String.valueOf(girls4).equalsIgnoreCase(""))==true){
                    tv_Awc5to6EnrolledChild.setText("कुल : "+String.valueOf(girls4));
                }else if((String.valueOf(divyang3) != null && !String.valueOf(divyang4).equalsIgnoreCase(""))==true){
                    tv_Awc5to6EnrolledChild.setText("कुल : "+String.valueOf(divyang4));
                }else{
                    tv_Awc5to6EnrolledChild.setText("कुल : 0");
                }
            }
        });
        et_girls5to6.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (et_girls5to6.getText().toString() != null && !et_girls5to6.getText().toString().equalsIgnoreCase("")) {
                    girls4 = Integer.parseInt(et_girls5to6.getText().toString());
                } else {
                    girls4= 0;
                }

            }
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void afterTextChanged(Editable editable) {
                int total5 = boys4+girls4;
                if ((String.valueOf(total5) != null && !String.valueOf(total5).equalsIgnoreCase(""))==true) {
                    tv_Awc5to6EnrolledChild.setText("कुल : "+String.valueOf(total5));
                } else if((String.valueOf(boys3) != null && !String.valueOf(boys4).equalsIgnoreCase(""))==true){
                    tv_Awc5to6EnrolledChild.setText("कुल : "+String.valueOf(boys4));
                }else if((String.valueOf(girls3) != null && !String.valueOf(girls4).equalsIgnoreCase(""))==true){
                    tv_Awc5to6EnrolledChild.setText("कुल : "+String.valueOf(girls4));
                }else if((String.valueOf(divyang3) != null && !String.valueOf(divyang4).equalsIgnoreCase(""))==true){
                    tv_Awc5to6EnrolledChild.setText("कुल : "+String.valueOf(divyang4));
                }else{
                    tv_Awc5to6EnrolledChild.setText("कुल : 0");
                }

            }
        });
        et_handicaped5to6.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (et_handicaped5to6.getText().toString() != null && !et_handicaped5to6.getText().toString().equalsIgnoreCase("")) {
                    divyang4 = Integer.parseInt(et_handicaped5to6.getText().toString());
                } else {
                    divyang4 = 0;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                int total5 = boys4+girls4;
                if ((String.valueOf(total5) != null && !String.valueOf(total5).equalsIgnoreCase(""))==true) {
                    tv_Awc5to6EnrolledChild.setText("कुल : "+String.valueOf(total5));
                } else if((String.valueOf(boys3) != null && !String.valueOf(boys4).equalsIgnoreCase(""))==true){
                    tv_Awc5to6EnrolledChild.setText("कुल : "+String.valueOf(boys4));
                }else if((String.valueOf(girls3) != null && !String.valueOf(girls4).equalsIgnoreCase(""))==true){
                    tv_Awc5to6EnrolledChild.setText("कुल : "+String.valueOf(girls4));
                }else if((String.valueOf(divyang3) != null && !String.valueOf(divyang4).equalsIgnoreCase(""))==true){
                    tv_Awc5to6EnrolledChild.setText("कुल : "+String.valueOf(divyang4));
                }else{
                    tv_Awc5to6EnrolledChild.setText("कुल : 0");
                }
            }

        });

        // Validates the school UDise on every edit and, once it reaches 11 characters, looks the
        // school up in the local master database and shows its name, address and code.
        ed_school_udise.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The else-if chain reads the first two characters only when the length is exactly
                // 11, so shorter input cannot cause an index error. Each failure sets an error and
                // requests focus on every keystroke.
                if(ed_school_udise.getText().toString().length()!=11){
                    ed_school_udise.setError("Please Enter 11 digit udise code ");
                    ed_school_udise.requestFocus();
                }else if(ed_school_udise.getText().toString().charAt(0)!='0'){
                    ed_school_udise.setError("Udise code Start with 09");
                    ed_school_udise.requestFocus();
                }else if(ed_school_udise.getText().toString().charAt(1)!='9'){
                    ed_school_udise.setError("Udise code Start with 09");
                    ed_school_udise.requestFocus();
                }
                 // The lookup runs whenever the text is exactly 11 characters long, even if the
                 // prefix check above has just set an error.
                 if(ed_school_udise.getText().toString().length()==11){
                    ll_school_details.setVisibility(View.VISIBLE);
                    // The database is created first and then opened. An IOException from creation
                    // is only printed, and opening is still attempted.
                    NewDataCreater ndc = new NewDataCreater(ICDSFormActivity.this);
                    try {
                        ndc.createDatabse();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    ndc.openDataBase();
                    List<MasterSchool> list = ndc.getAllSchool_Master(ed_school_udise.getText().toString());
                    ndc.closeDataBase();
                    // Only the first matching school is displayed; no match hides the details
                    // block and shows a not-found toast.
                    if(list != null && list.size()>0){
                        tv_schoolName.setText(list.get(0).getSchoolName());
                        tv_schoolAddress.setText(list.get(0).getSchoolAddress());
                        tv_schooludise.setText(list.get(0).getUDISECODE());
                    }else{
                        ll_school_details.setVisibility(View.GONE);
                        Toast.makeText(ICDSFormActivity.this, "School Not Found", Toast.LENGTH_SHORT).show();
                    }
                }else{
                     // Any length other than 11 hides the details block, so shortening the code
                     // removes stale school information.
                     ll_school_details.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Fills the header labels. The district name comes straight from the AWC object, while block,
     * project and AWC code come from the fields that onCreate set.
     */
    private void setData( AWC awc, User user) {
        if(user != null && awc != null){
            tv_district.setText(awc.getDistrict());
            tv_block.setText(Block);
            tv_project.setText(Project);
            tv_awccode.setText(AWCCODE);
        }else{
            // When either argument is null, only district, block and project show "N/A"; the AWC
            // code label is left as it was.
            tv_district.setText("N/A");tv_block.setText("N/A");tv_project.setText("N/A");
        }
    }

    /**
     * Binds every view field used by this class from activity_icdsform. Any field not bound here
     * would be null when the listeners and validation touch it.
     */
    private void findviewbyid() {
        ll_r_or_u=findViewById(R.id.ll_r_or_u);
        ll_gram_ward=findViewById(R.id.ll_gram_ward);
        tv_mohalla_or_rajasv=findViewById(R.id.tv_mohalla_or_rajasv);
        ll_gp=findViewById(R.id.ll_gp);
        tv_ward=findViewById(R.id.tv_ward);
        ll_anay_sthal=findViewById(R.id.ll_anay_sthal);
        et_anay_sthal=findViewById(R.id.et_anay_sthal);
        et_name_mobile=findViewById(R.id.et_name_mobile);
        ll_helpaet=findViewById(R.id.ll_helpaet);
        
        tv_Awc4to5EnrolledChild=findViewById(R.id.tv_Awc4to5EnrolledChild);
        tv_Awc5to6EnrolledChild=findViewById(R.id.tv_Awc5to6EnrolledChild);
        et_boys4to5=findViewById(R.id.et_boys4to5);et_girls4to5=findViewById(R.id.et_girls4to5);
        et_handicaped4to5=findViewById(R.id.et_handicaped4to5);
        et_boys5to6=findViewById(R.id.et_boys5to6);et_girls5to6=findViewById(R.id.et_girls5to6);et_handicaped5to6=findViewById(R.id.et_handicaped5to6);
        tv_datetime=findViewById(R.id.tv_datetime);
        tv_district=findViewById(R.id.tv_district);
        tv_block=findViewById(R.id.tv_block);
        tv_project=findViewById(R.id.tv_project);
        tv_gp=findViewById(R.id.tv_gp);
        tv_location=findViewById(R.id.tv_location);
        tv_awccode=findViewById(R.id.tv_awccode);
        tv_building=findViewById(R.id.tv_building);
        tv_modality=findViewById(R.id.tv_modality);
        et_boys0to1=findViewById(R.id.et_boys0to1);et_girls0to1=findViewById(R.id.et_girls0to1);et_handicaped0to1=findViewById(R.id.et_handicaped0to1);
        et_boys1to3=findViewById(R.id.et_boys1to3);et_girls1to3=findViewById(R.id.et_girls1to3);et_handicaped1to3=findViewById(R.id.et_handicaped1to3);
        et_boys3to6=findViewById(R.id.et_boys3to6);et_girls3to6=findViewById(R.id.et_girls3to6);et_handicaped3to6=findViewById(R.id.et_handicaped3to6);
        et_village=findViewById(R.id.et_village);
        et_name_aww=findViewById(R.id.et_name_aww);
        et_name_helper=findViewById(R.id.et_name_helper);
        btnfornextpage=findViewById(R.id.btnfornextpage);
        sp_AWC_Type=findViewById(R.id.sp_AWC_Type);
        tv_Awc3To6EnrolledChild=findViewById(R.id.tv_Awc3To6EnrolledChild);
        tv_Awc1to3EnrolledChild=findViewById(R.id.tv_Awc1to3EnrolledChild);
        tv_Awc0to1EnrolledChild=findViewById(R.id.tv_Awc0to1EnrolledChild);
        tv_category=findViewById(R.id.tv_category);
        ll_forImageContainer=findViewById(R.id.ll_forImageContainer);
        iv_clickphoto=findViewById(R.id.iv_clickphoto);
        iv_forgetlociton=findViewById(R.id.iv_forgetlociton);

        // These fields belong to the school-linked questions that are shown only when "From" is
        // "2".
        ll_school_sanchalit=findViewById(R.id.ll_school_sanchalit);
        ll_awc_sajha=findViewById(R.id.ll_awc_sajha);
        ed_school_udise=findViewById(R.id.ed_school_udise);
        rg_school_sanchalit=findViewById(R.id.rg_school_sanchalit);
        rg_awc_sajha=findViewById(R.id.rg_awc_sajha);
        rb_yes_school_sanchalit=findViewById(R.id.rb_yes_school_sanchalit);
        rb_no_school_sachalit=findViewById(R.id.rb_no_school_sachalit);
        rb_no_awc_sajha=findViewById(R.id.rb_no_awc_sajha);
        rb_yes_awc_sajha=findViewById(R.id.rb_yes_awc_sajha);

        ll_school_udise=findViewById(R.id.ll_school_udise);
        ll_school_details=findViewById(R.id.ll_school_details);
        tv_schoolName=findViewById(R.id.tv_schoolName);
        tv_schoolAddress=findViewById(R.id.tv_schoolAddress);
        tv_schooludise=findViewById(R.id.tv_schooludise);
        tv_awc_share=findViewById(R.id.tv_awc_share);

    }

    /**
     * Sets the location flag that getLocation reads.
     */
    @Override
    public void PermissionGranted(int request_code) {
        Log.i("PERMISSION", "GRANTED");
        isPermissionGranted = true;
    }
    @Override
    public void PartialPermissionGranted(int request_code, ArrayList<String> granted_permissions) {
    }
    @Override
    public void PermissionDenied(int request_code) {

    }
    @Override
    public void NeverAskAgain(int request_code) {

    }
    /**
     * Builds a one-second request with balanced-power accuracy and registers it twice: with the
     * GoogleApiClient, using this activity as listener, and with the fused provider client, using
     * mLocationCallback. It then reads the last known location.
     */
    @Override
    public void onConnected(Bundle bundle) {
        mLocationRequest = new com.google.android.gms.location.LocationRequest();
        // Both the normal and the fastest interval are 1000 milliseconds, so updates can arrive
        // about once a second.
        mLocationRequest.setInterval(1000);
        mLocationRequest.setFastestInterval(1000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);

        // This registration is made only when fine location is granted, and it delivers to
        // onLocationChanged.
        if (ContextCompat.checkSelfPermission(ICDSFormActivity.this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
        }
        // A SecurityException is swallowed when permission is missing. onRequestPermissionsResult
        // calls this method again after a grant, which retries the registration.
        try {
            // The previous registration is removed before the current callback is registered, so
            // repeated connections or permission grants do not leave several callbacks writing the
            // same fields.
            if (mRegisteredCallback != null) fusedLocationProviderClient.removeLocationUpdates(mRegisteredCallback);
            mRegisteredCallback = mLocationCallback;
            fusedLocationProviderClient.requestLocationUpdates(mLocationRequest,mRegisteredCallback, Looper.myLooper());
        }
        catch (SecurityException se){

        }
        getLocation();
    }

    /**
     * Only a granted result for request code 99 counts. It sets the flag and, if the client is
     * already connected, repeats onConnected with a null bundle to start updates without waiting
     * for a reconnect.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == MY_PERMISSIONS_REQUEST_LOCATION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            isPermissionGranted = true;
            if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
                onConnected(null);
            }
        }
    }

    /**
     * Both registrations are removed before the activity is destroyed: the listener and connection
     * of the current GoogleApiClient, and the callback in mRegisteredCallback.
     */
    @Override
    protected void onDestroy() {
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
            mGoogleApiClient.disconnect();
        }
        if (fusedLocationProviderClient != null && mRegisteredCallback != null) {
            fusedLocationProviderClient.removeLocationUpdates(mRegisteredCallback);
        }
        super.onDestroy();
    }

    @Override
    public void onConnectionSuspended(int i) { }

    @Override
    public void onLocationChanged(Location location) {
    }

    /**
     * When a map becomes ready and fine location is granted on M or later, a new client is built
     * and connected and the my-location layer is enabled; below M this happens without the check.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                buildGoogleApiClient();
                mMap.setMyLocationEnabled(true);
            }
        } else {
            buildGoogleApiClient();
            mMap.setMyLocationEnabled(true);
        }
    }

    /**
     * Runs only when the location flag is set, stores the last known location in mLastLocation,
     * and prints a SecurityException instead of propagating it.
     */
    private void getLocation() {
        if (isPermissionGranted) {
            try {
                mLastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
            } catch (java.lang.SecurityException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Every call builds and connects a new client and stores it in mGoogleApiClient, replacing the
     * previous reference.
     */
    protected synchronized void buildGoogleApiClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(this).addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this).addApi(LocationServices.API).build();
        mGoogleApiClient.connect();
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }

    /**
     * Despite its name, this checks only the CAMERA permission. When that permission is missing it
     * requests phone state, camera and storage together under request code 1 and returns false; it
     * does not touch the isPermissionGranted field.
     */
    public boolean isPermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                Log.v("Inspection TAG", "Permission Granted");
                return true;
            } else {
                Log.v("Inspection TAG", "Permission is Revoked");
                ActivityCompat.requestPermissions(this, new String[]{
                        android.Manifest.permission.READ_PHONE_STATE,
                        android.Manifest.permission.CAMERA,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                }, 1);
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            Log.v("Inspection TAG", "Permission Granted");
            return true;
        }
    }

    /**
     * Creates a new callback on each call without registering it. onConnected registers whichever
     * callback exists at that time, and every delivered result updates the coordinate fields and
     * both location stores.
     */
    private void LocationWork() {
        mLocationCallback = new LocationCallback(){
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);
                if (locationResult != null) {
                    // accuracy receives the full text form of the location, not only its accuracy
                    // value.
                    accuracy = locationResult.getLastLocation().toString();
                    latitude = locationResult.getLastLocation().getLatitude() + "";
                    longitude = locationResult.getLastLocation().getLongitude() + "";
                    // The fix is saved twice: through SharedPreferenceData and into the
                    // AppLocation preferences, which the location button and the system camera
                    // branch read back.
                    if(latitude != null&&!latitude.equalsIgnoreCase("")&&longitude != null &&!longitude.equalsIgnoreCase(""))
                    {
                        SharedPreferenceData obj= new SharedPreferenceData();
                        if (ICDSFormActivity.this != null)
                            obj.setLocation(ICDSFormActivity.this, latitude, longitude);

                        SharedPreferences preferences = getSharedPreferences("AppLocation", MODE_PRIVATE);
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putString("latitude",latitude+"");
                        editor.putString("longitude",longitude+"");
                        // commit writes synchronously, so a later read of AppLocation on this
                        // thread sees the new values.
                        editor.commit();
                    }
                }
            }
        };
    }
    /**
     * Both branches make the same request, so the rationale case shows no explanation first. The
     * method returns false until the user answers, and that answer arrives in
     * onRequestPermissionsResult.
     */
    public boolean checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                ActivityCompat.requestPermissions(this,
                        new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION},
                        MY_PERMISSIONS_REQUEST_LOCATION);


            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION},
                        MY_PERMISSIONS_REQUEST_LOCATION);

            }
            return false;
        } else {
            return true;
        }
    }
    /**
     * Each resume rebuilds the location callback and checks that the GPS provider is on, showing
     * the settings dialog when it is off.
     */
    @Override
    protected void onResume() {
        super.onResume();

        LocationWork();
        boolean enabled = canGetLocation();
        if (!enabled) {
            showSettingsAlert();
        }
    }

    /**
     * Only the GPS provider counts, so a device with network-only location is treated as disabled.
     * Any exception from the provider query returns false.
     */
    public boolean canGetLocation() {
        boolean result = false;
        LocationManager lm = (LocationManager) ICDSFormActivity.this.getSystemService(Context.LOCATION_SERVICE);
        try {
            result = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception e) { }
        return result;
    }
    /**
     * The dialog cannot be dismissed with back or an outside tap, and its only button opens the
     * system location settings. Returning from settings triggers onResume, which checks again.
     */
    public void showSettingsAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(ICDSFormActivity.this);
        builder.setTitle(getResources().getString(R.string.please_open_location));
        builder.setCancelable(false);
        builder.setMessage("Location ");
        builder.setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                ICDSFormActivity.this.startActivity(intent);
            }
        });
        builder.show();
    }

    /* Add Image */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles the three capture paths by request code. Each accepted photo becomes a tile in
        // ll_forImageContainer and a row in lstphoto with photo type "0", the AWC ID and the
        // school code; nothing is written to the database until saveData runs.
        super.onActivityResult(requestCode, resultCode, data);
        String timeStamp = new SimpleDateFormat("dd/MM/yyyy kk:mm:ss", new Locale("en")).format(new Date());
        // CCameraActivity result: the photo file is decoded, downsampled, cropped to a 600 pixel
        // square, given rounded corners and re-saved as a new JPEG in the app-private Prerna_KGBV
        // directory.
        if (resultCode == RESULT_OK && requestCode == Attachment_For_Photo) {
            SourcefilePath = data.getExtras().get("File").toString();
            BitmapFactory.Options bmOptions = new BitmapFactory.Options();
            // The first decode reads only the dimensions. The sample factor is the smaller of
            // width over 600 and height over 600, but at least 1; a 4000 by 3000 photo gives 6 and
            // 5, so 5, while a 500 by 400 photo gives 0 and 0, so 1.
            bmOptions.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(SourcefilePath, bmOptions);
            int photoW = bmOptions.outWidth;
            int photoH = bmOptions.outHeight;
            int scaleF1 = photoW / 600, scaleF2 = photoH / 600;
            int scaleF = Math.max(1, Math.min(scaleF1, scaleF2));
            bmOptions.inJustDecodeBounds = false;
            bmOptions.inSampleSize = scaleF;
            bmOptions.inPurgeable = true;
            Bitmap bitmap = null;
            try {
                bitmap = BitmapFactory.decodeFile(SourcefilePath, bmOptions);
            } catch (Exception e) {
                e.printStackTrace();
                TeacherDataSource teacherDataSource3=new TeacherDataSource(ICDSFormActivity.this);
                teacherDataSource3.open();
                LogPrerna logPrerna = new LogPrerna();
                logPrerna.setErrorMessage(e.getMessage());
                logPrerna.setPerson_ID(PersonId_Main);
                logPrerna.setExceptionType(e.getClass().toString());
                logPrerna.setAppVersion(pInfo.versionName);
                logPrerna.setClassName("ICDSFormActivity");
                logPrerna.setLoginMobile(LoginMobile_Main);
                logPrerna.setDateTime(DateMain);
                logPrerna.setMethodName("onActivityResult 1");
                List<LogPrerna> logPrernas1 = teacherDataSource3.select_tbl_LogPrerna(logPrerna);
                if(logPrernas1 != null && logPrernas1.size() > 0){
                    teacherDataSource3.update_tbl_LogPrerna(logPrerna);
                }else{
                    teacherDataSource3.insert_into_tbl_LogPrerna(logPrerna);
                }
                teacherDataSource3.close();
            }
            // When the sampled decode returns null, the file is decoded again without options at
            // full size.
            if (bitmap == null) {
                bitmap = BitmapFactory.decodeFile(SourcefilePath);
            }
            if (bitmap != null) {
                try {
                    // The crop keeps the centre square and scales it to 600 by 600, so every tile
                    // and saved file from this path has that size.
                    bitmap = cropAndScale(bitmap, 600);
                } catch (Exception e) {
                    e.printStackTrace();
                    TeacherDataSource teacherDataSource3=new TeacherDataSource(ICDSFormActivity.this);
                    teacherDataSource3.open();
                    LogPrerna logPrerna = new LogPrerna();
                    logPrerna.setErrorMessage(e.getMessage());
                    logPrerna.setPerson_ID(PersonId_Main);
                    logPrerna.setExceptionType(e.getClass().toString());
                    logPrerna.setAppVersion(pInfo.versionName);
                    logPrerna.setClassName("ICDSFormActivity");
                    logPrerna.setLoginMobile(LoginMobile_Main);
                    logPrerna.setDateTime(DateMain);
                    logPrerna.setMethodName("onActivityResult 2");
                    List<LogPrerna> logPrernas1 = teacherDataSource3.select_tbl_LogPrerna(logPrerna);
                    if(logPrernas1 != null && logPrernas1.size() > 0){
                        teacherDataSource3.update_tbl_LogPrerna(logPrerna);
                    }else{
                        teacherDataSource3.insert_into_tbl_LogPrerna(logPrerna);
                    }
                    teacherDataSource3.close();
                }
            }
            // The rounded image is compressed as JPEG at quality 85 and written under a name built
            // from the current milliseconds, for example IMG_1234.jpg.
            try {
                Bitmap roundedBitmap = Imagehelpher.getRoundedCornerBitmap(bitmap, 10);
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                roundedBitmap.compress(Bitmap.CompressFormat.JPEG, 85, bos);
                byte[] bb = bos.toByteArray();
                fileName = "IMG_" + System.currentTimeMillis() + ".jpg";
                File mediaDirectory =  getDir("Prerna_KGBV", Context.MODE_PRIVATE);
                File mediaFile = new File(mediaDirectory, fileName);
                // SourcefilePath is moved to the new file, so the photo row and the hidden tile
                // text point at the processed copy, not at the camera's original file.
                SourcefilePath = mediaFile.toString();
                FileOutputStream fos = new FileOutputStream(mediaFile);
                fos.write(bb);
                fos.flush();
                fos.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                TeacherDataSource teacherDataSource3=new TeacherDataSource(ICDSFormActivity.this);
                teacherDataSource3.open();
                LogPrerna logPrerna = new LogPrerna();
                logPrerna.setErrorMessage(e.getMessage());
                logPrerna.setPerson_ID(PersonId_Main);
                logPrerna.setExceptionType(e.getClass().toString());
                logPrerna.setAppVersion(pInfo.versionName);
                logPrerna.setClassName("ICDSFormActivity");
                logPrerna.setLoginMobile(LoginMobile_Main);
                logPrerna.setDateTime(DateMain);
                logPrerna.setMethodName("getRoundedCornerBitmap");
                List<LogPrerna> logPrernas1 = teacherDataSource3.select_tbl_LogPrerna(logPrerna);
                if(logPrernas1 != null && logPrernas1.size() > 0){
                    teacherDataSource3.update_tbl_LogPrerna(logPrerna);
                }else{
                    teacherDataSource3.insert_into_tbl_LogPrerna(logPrerna);
                }
                teacherDataSource3.close();
            } catch (IOException e) {
                e.printStackTrace();
                TeacherDataSource teacherDataSource3=new TeacherDataSource(ICDSFormActivity.this);
                teacherDataSource3.open();
                LogPrerna logPrerna = new LogPrerna();
                logPrerna.setErrorMessage(e.getMessage());
                logPrerna.setPerson_ID(PersonId_Main);
                logPrerna.setExceptionType(e.getClass().toString());
                logPrerna.setAppVersion(pInfo.versionName);
                logPrerna.setClassName("ICDSFormActivity");
                logPrerna.setLoginMobile(LoginMobile_Main);
                logPrerna.setDateTime(DateMain);
                logPrerna.setMethodName("onActivityResult 4");
                List<LogPrerna> logPrernas1 = teacherDataSource3.select_tbl_LogPrerna(logPrerna);
                if(logPrernas1 != null && logPrernas1.size() > 0){
                    teacherDataSource3.update_tbl_LogPrerna(logPrerna);
                }else{
                    teacherDataSource3.insert_into_tbl_LogPrerna(logPrerna);
                }
                teacherDataSource3.close();
            }
            // Each tile's children are in a fixed order: image container at 0, cross button at 1
            // and hidden path text at 2. The cross handler reads index 2, so this order must be
            // kept.
            if (bitmap != null) {
                TextView textView123 = new TextView(ICDSFormActivity.this);
                textView123.setText(""+SourcefilePath);
                RelativeLayout relativeLayout= getRelativeLayoutForInertingIntoLinearLayout(200,300);
                relativeLayout.addView(getImageViewForWithImageDescriptionRelativeLayout(bitmap,200,300));
                relativeLayout.setVisibility(View.VISIBLE);
                relativeLayout.addView(getImageViewForRelativeLayoutCrossImage());
                relativeLayout.addView(textView123);
                // The AWC ID goes into the NewKayalpEntryID column, and together with type "0"
                // these match the arguments setPreviousData uses to reload photos.
                textView123.setVisibility(View.GONE);tbl_AWCAnswerEntryPhotoICDS awcAnswerEntryPhoto=new tbl_AWCAnswerEntryPhotoICDS();
                awcAnswerEntryPhoto.setPhoto_IsSync("false");
                awcAnswerEntryPhoto.setAWCAnswerEntryPhoto_NewKayalpEntryID(awcObj.getAWC_ID());
                awcAnswerEntryPhoto.setAWCAnswerEntryPhoto_Path(SourcefilePath);
                awcAnswerEntryPhoto.setAWCAnswerEntryPhoto_PhotoTypeID("0");
                awcAnswerEntryPhoto.setAWCAnswerEntryPhoto_FileName(fileName);
                awcAnswerEntryPhoto.setAWCSurvay_UDiseCode(SchoolCodeold);
                ll_forImageContainer.setVisibility(View.VISIBLE);
                ll_forImageContainer.addView(relativeLayout);
                int i = ll_forImageContainer.getChildCount();
                // The row is only queued here. If the user leaves through back instead of saving,
                // the JPEG written above stays on disk with no row.
                lstphoto.add(awcAnswerEntryPhoto);
            }
        }else if (data != null && resultCode == RESULT_OK && requestCode == ATTACHMENT_CHOICE_TASK_TAKE_PHOTO) {

            // System camera result: the intent's "data" extra carries only a small preview bitmap,
            // which is what gets saved; a missing bitmap shows a toast and stops.
            Bitmap thePic=(Bitmap) data.getExtras().get("data");
            if (thePic== null) {
                Toast.makeText(ICDSFormActivity.this,
                        "Unable to click photo", Toast.LENGTH_SHORT).show();
                return;
            }
            Bitmap bitmap = thePic.copy(Bitmap.Config.ARGB_8888, true);

            Paint paint = new Paint();
            paint.setColor(Color.RED);
            paint.setTextSize(8);
            paint.setTextAlign(Paint.Align.LEFT);
            paint.setStyle(Paint.Style.FILL);
            Canvas canvas = new Canvas(bitmap);
            float height = paint.measureText("yY");
            // This branch reloads latitude and longitude from the AppLocation preferences,
            // defaulting to "0", and overwrites the live fields that saveData later stores.
            SharedPreferences sharedPreferences=getSharedPreferences("AppLocation",MODE_PRIVATE);
            latitude=sharedPreferences.getString("latitude","0");
            longitude=sharedPreferences.getString("longitude","0");
            String timeStamp2 = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en")).format(new Date());
            // The rounded copy is saved as JPEG into the app-private UpasthitiImage directory;
            // write failures are only printed, and the tile is still added with this path.
            bitmap=Imagehelpher.getRoundedCornerBitmap(bitmap,10);
            ByteArrayOutputStream bos=new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG,85,bos);
            byte[] bb=bos.toByteArray();
            File mediaDirectory  = getDir("UpasthitiImage", Context.MODE_PRIVATE);
            fileName = "Image_"+System.currentTimeMillis()+".jpg";
            File mediaFile= new File(mediaDirectory,fileName);
            SourcefilePath = mediaFile.toString();
            FileOutputStream fos= null;
            try {
                fos = new FileOutputStream(mediaFile);
                fos.write(bb);
                fos.flush();
                fos.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("en"));
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            final String utcTime = simpleDateFormat.format(new Date());
            // A tile is added only when the capture started from this screen's mode "3" branch,
            // which set ImageClicked. The tile shows the original preview, while the row points at
            // the saved rounded file.
            if(ImageClicked){
                ImageView imageView_temp=new ImageView(ICDSFormActivity.this);
                if (bitmap != null) {
                    TextView textView123 = new TextView(ICDSFormActivity.this);
                    textView123.setText(""+SourcefilePath);
                    RelativeLayout relativeLayout= getRelativeLayoutForInertingIntoLinearLayout(200,300);
                    relativeLayout.addView(getImageViewForWithImageDescriptionRelativeLayout(thePic,200,300));
                    relativeLayout.setVisibility(View.VISIBLE);
                    relativeLayout.addView(getImageViewForRelativeLayoutCrossImage());
                    relativeLayout.addView(textView123);
                    textView123.setVisibility(View.GONE);
                    tbl_AWCAnswerEntryPhotoICDS awcAnswerEntryPhoto=new tbl_AWCAnswerEntryPhotoICDS();
                    awcAnswerEntryPhoto.setPhoto_IsSync("false");
                    awcAnswerEntryPhoto.setAWCAnswerEntryPhoto_NewKayalpEntryID(awcObj.getAWC_ID());
                    awcAnswerEntryPhoto.setAWCAnswerEntryPhoto_Path(SourcefilePath);
                    awcAnswerEntryPhoto.setAWCAnswerEntryPhoto_PhotoTypeID("0");
                    awcAnswerEntryPhoto.setAWCAnswerEntryPhoto_FileName(fileName);
                    awcAnswerEntryPhoto.setAWCSurvay_UDiseCode(SchoolCodeold);
                    ll_forImageContainer.setVisibility(View.VISIBLE);
                    ll_forImageContainer.addView(relativeLayout);
                    int i = ll_forImageContainer.getChildCount();
                    lstphoto.add(awcAnswerEntryPhoto);
                }

            }
            // The flag is cleared after every result for this request code, so a later result
            // without a fresh tap is ignored.
            ImageClicked = false;
        } else if (data != null && resultCode == RESULT_OK && requestCode == ATTACHMENT_CHOICE_TASK_TAKE_PHOTO1) {
            String sourcefilePath1=data.getExtras().get("File1").toString();
            File file1=new File(sourcefilePath1);
            fileName=file1.getName();
            BitmapFactory.Options bmOptions = new BitmapFactory.Options();
            bmOptions.inJustDecodeBounds = true;
            SourcefilePath=sourcefilePath1;
            BitmapFactory.decodeFile(sourcefilePath1, bmOptions);
            int photoW = bmOptions.outWidth;
            int photoH = bmOptions.outHeight;
            // The same two-pass sampling as the CCameraActivity branch keeps the tile bitmap near
            // 600 pixels on the shorter side.
            int scaleF1 = photoW / 600;
            int scaleF2 = photoH / 600;
            int scaleF = Math.max(1, Math.min(scaleF1, scaleF2));

            bmOptions.inJustDecodeBounds = false;
            bmOptions.inSampleSize = scaleF;
            bmOptions.inPurgeable = true;
            Bitmap bitmap = null;
            try {
                bitmap = BitmapFactory.decodeFile(sourcefilePath1, bmOptions);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (bitmap == null) {
                bitmap = BitmapFactory.decodeFile(sourcefilePath1);
            }
            Bitmap bitmap2= bitmap.copy(Bitmap.Config.ARGB_8888, true);
            Paint paint = new Paint();

            paint.setColor(Color.RED);
            paint.setTextSize(100);
            paint.setTextAlign(Paint.Align.LEFT);
            paint.setStyle(Paint.Style.FILL);
            Canvas canvas = new Canvas(bitmap2);
            float height = paint.measureText("yY");
            if (bitmap2 != null) {
                TextView textView123 = new TextView(ICDSFormActivity.this);
                textView123.setText(""+SourcefilePath);
                RelativeLayout relativeLayout= getRelativeLayoutForInertingIntoLinearLayout(200,300);
                // The tile shows the sampled bitmap; the mutable copy made above is not used in
                // the tile.
                relativeLayout.addView(getImageViewForWithImageDescriptionRelativeLayout(bitmap,200,300));
                relativeLayout.setVisibility(View.VISIBLE);
                relativeLayout.addView(getImageViewForRelativeLayoutCrossImage());
                relativeLayout.addView(textView123);
                textView123.setVisibility(View.GONE);
                tbl_AWCAnswerEntryPhotoICDS awcAnswerEntryPhoto=new tbl_AWCAnswerEntryPhotoICDS();
                awcAnswerEntryPhoto.setPhoto_IsSync("false");
                awcAnswerEntryPhoto.setAWCAnswerEntryPhoto_NewKayalpEntryID(awcObj.getAWC_ID());
                awcAnswerEntryPhoto.setAWCAnswerEntryPhoto_Path(SourcefilePath);
                awcAnswerEntryPhoto.setAWCAnswerEntryPhoto_PhotoTypeID("0");
                awcAnswerEntryPhoto.setAWCAnswerEntryPhoto_FileName(fileName);
                awcAnswerEntryPhoto.setAWCSurvay_UDiseCode(SchoolCodeold);
                ll_forImageContainer.setVisibility(View.VISIBLE);
                ll_forImageContainer.addView(relativeLayout);
                int i = ll_forImageContainer.getChildCount();
                lstphoto.add(awcAnswerEntryPhoto);
            }
        }
    }

    /**
     * Builds the cross button placed on new-photo tiles. Tapping it deletes the photo file and,
     * only if the deletion succeeds, removes the queued row and the tile.
     */
    private View getImageViewForRelativeLayoutCrossImage(){
        final ImageView imageView = new ImageView(getApplicationContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        imageView.setLayoutParams(layoutParams);
        imageView.setImageResource(R.drawable.ic_cross);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cross button sits inside the tile, which sits inside the photo container;
                // both casts depend on that nesting.
                RelativeLayout relativeLayout = (RelativeLayout) imageView.getParent();
                LinearLayout linearLayout =(LinearLayout)relativeLayout.getParent();
                int i = linearLayout.getChildCount();
                // Index 2 is the hidden TextView that holds the file path, following the child
                // order used when tiles are built in onActivityResult.
                TextView textView1 = (TextView) relativeLayout.getChildAt(2);
                String filePathPhotoPrevious=textView1.getText().toString();
                if (filePathPhotoPrevious!=null)
                {
                    // When the file cannot be deleted, for example because it is already missing,
                    // the tile and the queued row stay in place.
                    if(new File(filePathPhotoPrevious).delete()){
                        new File(filePathPhotoPrevious).delete();
                        // The loop runs backwards so that removing an entry does not shift the
                        // indices still to be visited; every row with the same path is removed.
                        for (int k = lstphoto.size() - 1; k >= 0; k--) {
                            if (filePathPhotoPrevious.equals(lstphoto.get(k).getAWCAnswerEntryPhoto_Path())) lstphoto.remove(k);
                        }
                        relativeLayout.setVisibility(View.GONE);
                        linearLayout.removeView(relativeLayout);
                        int j = ll_forImageContainer.getChildCount();
                    }
                }

            }
        });
        return imageView;
    }

    /**
     * Builds the image part of a restored-photo tile: a vertical container holding a 200 by 300
     * centre-cropped image. Tapping it opens a dialog showing the same photo.
     */
    private View getImageViewForWithImageDescriptionRelativeLayout(final Bitmap bitmap, int w, int h, String desc, List<tbl_AWCAnswerEntryPhotoICDS> Photo_list) {
        final LinearLayout linearLayout = new LinearLayout(ICDSFormActivity.this);
        LinearLayout.LayoutParams layoutParams111 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams111.setMargins(2, 2, 2, 2);
        linearLayout.setLayoutParams(layoutParams111);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setGravity(Gravity.CENTER);

        ImageView imgPhoto = new ImageView(ICDSFormActivity.this);
        RelativeLayout.LayoutParams relative = new RelativeLayout.LayoutParams(w,h);
        imgPhoto.setLayoutParams(relative);
        imgPhoto.setPadding(10,5,10,5);
        imgPhoto.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imgPhoto.setAdjustViewBounds(true);
        // A path containing "http" is loaded by Picasso from the network into the view; any other
        // path shows the bitmap decoded by the caller.
        final String path = Photo_list.get(0).getAWCAnswerEntryPhoto_Path();
        if(path!=null && path.contains("http")) {
            Picasso.with(ICDSFormActivity.this).load(path).into(imgPhoto);
        }else{
            imgPhoto.setImageBitmap(bitmap);
        }
        linearLayout.addView(imgPhoto);

        // The dialog image first gets the bitmap and, for http paths, is then loaded again through
        // Picasso, so remote photos replace the local bitmap once the load finishes.
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Dialog dialog = new Dialog(ICDSFormActivity.this);
                //setting custom layout to dialog
                dialog.setContentView(R.layout.custom_dialog_image_view);
                dialog.setTitle("Photo");
                dialog.show();
                ImageView imageView = dialog.findViewById(R.id.id_image_view);
                imageView.setImageBitmap(bitmap);
                if(path!=null && path.contains("http")) {
                    Picasso.with(ICDSFormActivity.this).load(path).into(imageView);
                }else{
                    imageView.setImageBitmap(bitmap);
                }
            }
        });
        return linearLayout;
    }

    /**
     * This version is used for newly captured photos. It shows the given bitmap directly in both
     * the tile and the tap-to-enlarge dialog, with no network path.
     */
    private View getImageViewForWithImageDescriptionRelativeLayout(final Bitmap bitmap, int w, int h) {
        final LinearLayout linearLayout = new LinearLayout(ICDSFormActivity.this);
        LinearLayout.LayoutParams layoutParams111 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams111.setMargins(2, 2, 2, 2);
        linearLayout.setLayoutParams(layoutParams111);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setGravity(Gravity.CENTER);

        ImageView imgPhoto = new ImageView(ICDSFormActivity.this);
        RelativeLayout.LayoutParams relative = new RelativeLayout.LayoutParams(w,h);
        imgPhoto.setLayoutParams(relative);
        imgPhoto.setPadding(10,5,10,5);
        imgPhoto.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imgPhoto.setAdjustViewBounds(true);
        imgPhoto.setImageBitmap(bitmap);
        linearLayout.addView(imgPhoto);

        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Dialog dialog = new Dialog(ICDSFormActivity.this);
                //setting custom layout to dialog
                dialog.setContentView(R.layout.custom_dialog_image_view);
                dialog.setTitle("Photo");
                dialog.show();

                ImageView imageView = dialog.findViewById(R.id.id_image_view);
                imageView.setImageBitmap(bitmap);
            }
        });
        return linearLayout;
    }

    /**
     * Creates the container for one photo tile. Its empty click listener makes the container
     * clickable, so taps on its background do nothing.
     */
    private RelativeLayout getRelativeLayoutForInertingIntoLinearLayout(int w, int h){

        RelativeLayout relativeLayout = new RelativeLayout(ICDSFormActivity.this);
        RelativeLayout.LayoutParams relative = new RelativeLayout.LayoutParams(w,h);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        return  relativeLayout;
    }

    /**
     * Starts the system capture intent without an output file, so the result carries only the
     * preview bitmap that the request-code-3 branch reads.
     */
    private void clickImage(int photoStamp) {
        Intent takePictureiIntent = new Intent(
                MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(takePictureiIntent, photoStamp);
    }
    /**
     * This flag is set by the mode "3" photo path and cleared by the matching result branch. It
     * links a system camera result to a capture started on this screen.
     */
    boolean ImageClicked = false;
    /**
     * The action-bar home button is routed to onBackPressed, so both exits lead to the same
     * dashboard navigation.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Leaving opens DashboardForKayakalpItrt and finishes this form without saving. Queued photo
     * rows are dropped, although files already written stay on disk.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(ICDSFormActivity.this, DashboardForKayakalpItrt.class);
        startActivity(intent);
        finish();
    }
}
