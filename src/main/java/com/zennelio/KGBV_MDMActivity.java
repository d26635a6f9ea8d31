/*
 * Records one meal-served entry per day, meal type and class, together with photos or one
 * compressed video, and saves it to the local database before starting a sync when a mobile data
 * connection is present. onCreate loads the signed-in user, the class list and the location and
 * date stamps, then wires the listeners: choosing a class loads its students, choosing a meal
 * applies the lunch-before-dinner rule, and the capture buttons start a camera flow picked by a
 * stored preference. Each capture result is handled in onActivityResult or in one of two AsyncTask
 * inner classes. Each handler writes a file, appends a tbl_KGBVMDMPhoto to mListOfPhotos and adds
 * a removable tile to ll_forImage. The save button validates the form, inserts or updates the meal
 * row, replaces that row's stored attachments with mListOfPhotos, and closes the screen.
 */
package com.zennelio;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Address;
import android.location.Geocoder;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.core.content.FileProvider;

import app.frantic.kplcompressor.KplCompressor;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.Certificate_Transfer.CCameraActivity;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.Thread.SyncingThreadForKGBVMDM;
import com.zennelio.attendance.GpsTrackerForGoogleMap;
import com.zennelio.attendance.Imagehelpher;
import com.zennelio.attendance.R;
import com.zennelio.attendance.Thread.ThreadForGettingStudentData;
import com.zennelio.attendance.entity.ClassWiseAttendence;
import com.zennelio.attendance.entity.School;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.StudentClass;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.exception.MyExceptionHandler;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.entity.FileUtils;
import com.zennelio.entity.Utils;
import com.zennelio.entity.tbl_KGBVMDM;
import com.zennelio.entity.tbl_KGBVMDMPhoto;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URISyntaxException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

/**
 * State is held in fields shared by the listeners, onActivityResult and the two AsyncTask inner
 * classes, whose onPostExecute runs on the main thread. fileName, SourcefilePath, currentPhotopath
 * and photo1 are overwritten by every capture, so a result handler has to read them before the
 * next capture starts.
 */
public class KGBV_MDMActivity extends Activity {
    EditText ed_6th, ed_7th, ed_8th;
    LinearLayout ll_ForClickPhoto, ll_ForClickVideo;
    RadioButton RB_photo, RB_video;
    RadioGroup RG_photo_video;
    Spinner sp_mealType;
    LinearLayout ll_forImage;
    Button btn_save;
    /**
     * Set to true when the photo button starts a capture; nothing in this class reads it back.
     */
    boolean ImageClicked = false;
    int ClickedImagetag = 0;
    TextView for_welcomepersonname, forpersonDistrict, forpersonschool;
    /**
     * Index 0 is a placeholder. Several listeners detect it by comparing against the literal text
     * "---Select---", so renaming it means changing those checks too.
     */
    String[] arrayforMealType = new String[]{"---Select---", "Lunch", "Dinner"};
    /**
     * Loaded from the "AppLocation" preferences in onCreate and reloaded by getaddress. Each
     * attachment record copies these strings as they are.
     */
    String latitude = "", longitude = "";
    Bitmap imgBitmap1;
    /**
     * Default to "0" so that the sum in the text watchers parses even while the other two fields
     * are still empty.
     */
    String sixclass = "0", sevenclass = "0", eightclass = "0";
    TextView tv_totalMdmstudent, tv_totalStudent,tv_totalInMDM,tv_presentInMDM;
    /**
     * AddedOn is the dd/MM/yyyy day stamp taken in onCreate and used as the day key when looking
     * up an existing meal row. photoType is set by the photo/video radio group.
     */
    String AddedOn = "", photoType = "";
    private Bitmap photo1;
    File mTempCameraPhotoFile;
    byte[] buffer;
    FileInputStream inputStream;
    String currentPhotopath;
    String fname;
    /**
     * Name and full path of the most recently written attachment. Every capture path overwrites
     * both before building its tbl_KGBVMDMPhoto.
     */
    String fileName = "", SourcefilePath = "";
            /**
             * lati and longi are refilled by CameraworkerThread from preferences. AddedOndateTime
             * is the yyyy/MM/dd HH:mm:ss stamp taken in onCreate; its hour drives the dinner
             * check.
             */
            String lati, longi, AddedOndateTime = "";
    long insertedId = 0;
    /**
     * Maps a class title shown in sp_class to its class id. If two classes share a title, the id
     * put later replaces the earlier one.
     */
    HashMap<String, String> hashMapForclass = new HashMap<String, String>();
    List<StudentClass> mListStudentClassList = new ArrayList<>();
    Spinner sp_class;
    String classId = "", className = "";
    String[] arrForClass;
    private double mFileSize = 0.0;
    /**
     * maxVideoClick counts video tiles on screen. It goes up when a video result arrives and down
     * when its tile is removed, and the video button refuses while it is above zero, so at most
     * one video is pending.
     */
    private int maxPhotoClick = 0,maxVideoClick=0;
    /**
     * totalStudent is the number of students loaded for the selected class. totalStudentinMDM is
     * the served count from the text watchers; save compares the two.
     */
    private int totalStudentinMDM=0,totalStudent=0;
    /**
     * Attachments captured on this screen and not yet saved. Save links each one to the meal row
     * and inserts it; removing a tile or switching between photo and video drops entries.
     */
    private List<tbl_KGBVMDMPhoto> mListOfPhotos=new ArrayList<>();
    private List<ClassWiseAttendence> mStudentList=new ArrayList<>();
    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult.
     * CCameraActivity uses the literal code 13 instead of a constant.
     */
    private static final int ATTACHMENT_CHOICE_TASK_TAKE_VIDEO = 2;
    private static final int ATTACHMENT_CHOICE_CAMERA = 1;
    private static final int ATTACHMENT_CHOICE_TASK_TAKE_PHOTO = 3;
    public static final int ATTACHMENT_CHOICE_TASK_TAKE_PHOTO2 = 5;
    /**
     * Path returned by VideoCompressAsyncTask for the compressed video; it becomes the stored file
     * path of the video record.
     */
    private String VideoCompressFilePath="";
    private Uri getOutputediaFileUri(int type) {
        return Uri.fromFile(getOutputMediaFile(type));
    }

    /**
     * Builds a timestamped .mp4 path under the app's private files dir, in "CaptureImageVideo".
     * Only type 20 yields a file; any other type, or a directory that cannot be created, returns
     * null.
     */
    private File getOutputMediaFile(int type) {
        File mediaStorageDir = new File(getFilesDir(),"CaptureImageVideo");
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }

        File mediaFile;
        // For example, type 20 at millis 1700 gives <filesDir>/CaptureImageVideo/1700.mp4. The
        // file itself is not created here.
        if (type == 20) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator + System.currentTimeMillis() + ".mp4");
        } else {
            return null;
        }
        return mediaFile;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kgbv__mdm);
        // Must run before any listener is attached below, since every listener uses the views
        // bound there.
        findViewById();
        for_welcomepersonname = findViewById(R.id.for_welcomepersonname);
        forpersonDistrict = findViewById(R.id.forpersonDistrict);
        forpersonschool = findViewById(R.id.forpersonschool);
        sp_class = findViewById(R.id.sp_class);

        // The user row fills the three header lines. Missing name, district, block or school shows
        // "N/A", while the designation is appended without a null check.
        TeacherDataSource dataSource = new TeacherDataSource(this);
        dataSource.open();
        User user = dataSource.getSA05Details();
        if (user != null) {
            for_welcomepersonname.setText(getResources().getString(R.string.welocme).concat(" : ").concat(user.getPerson_Name() == null ? "N/A" : user.getPerson_Name()).concat("(" + user.getDesignation_Name() + ")"));

            forpersonDistrict.setText(getResources().getString(R.string.district).concat(" : ").concat(user.getDistrict_Name() == null ? "N/A" : user.getDistrict_Name()).concat("  ").concat(getResources().getString(R.string.Block)).concat(" : ").concat(user.getBlock_Name() == null ? "N/A" : user.getBlock_Name()));

            forpersonschool.setText(getResources().getString(R.string.School).concat(" : ").concat(user.getSchoolname() != null ? user.getSchoolname() : "N/A"));
        }
        // The same data source is reused before closing, to see whether any student data is stored
        // locally.
        List<ClassWiseAttendence> studentList=dataSource.getAllStudentData();
        dataSource.close();
        // Students are fetched from the server only when none are stored and a mobile data
        // connection is present. Otherwise the class totals come from whatever is stored.
        if ((studentList == null || studentList.size()<=0)&& AndroidUtils.checkYourMobileDataConnection(KGBV_MDMActivity.this)==true) {
            SchoolDataSource schoolDataSourceForStudent = new SchoolDataSource(KGBV_MDMActivity.this);
            schoolDataSourceForStudent.open();

            List<School> mSchools = schoolDataSourceForStudent.getSchools();
            String SchoolCode = "";
            // The first stored school supplies the code. With no schools, the fetch runs with an
            // empty code.
            if (mSchools.size() > 0)
                SchoolCode = mSchools.get(0).getSchoolCode();

            schoolDataSourceForStudent.close();
            ThreadForGettingStudentData threadForGettingStudentData = new ThreadForGettingStudentData(KGBV_MDMActivity.this,SchoolCode);
            threadForGettingStudentData.execute();
        }
        // Installs a process-wide handler, so uncaught exceptions from any thread go to
        // MyExceptionHandler from here on.
        Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(getApplicationContext()));
        getActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getActionBar().setTitle(getResources().getString(R.string.Meal));
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setDisplayShowHomeEnabled(true);
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        SharedPreferences preferences = this.getSharedPreferences("AppLocation", Context.MODE_PRIVATE);
        // Defaults to "0" if no location was stored. getaddress later reads the same keys with a
        // default of "0.0".
        latitude = preferences.getString("latitude", "0");
        longitude = preferences.getString("longitude", "0");
        // Both stamps are fixed when the screen opens. A screen left open past midnight still
        // saves under the opening day.
        AddedOn = new SimpleDateFormat("dd/MM/yyyy",new Locale("en")).format(new Date());
        AddedOndateTime = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss",new Locale("en")).format(new Date());

        TeacherDataSource schoolDataSource = new TeacherDataSource(this);
        schoolDataSource.open();
        mListStudentClassList = schoolDataSource.getStudentClass();
        schoolDataSource.close();
        // With no classes, sp_class gets no adapter and classId stays "". Dinner lookups and the
        // saved row then carry an empty class id.
        if (mListStudentClassList != null && mListStudentClassList.size() > 0) {
            arrForClass = new String[mListStudentClassList.size()];
            for (int i = 0; i < mListStudentClassList.size(); i++) {
                arrForClass[i] = mListStudentClassList.get(i).getOrgQualCourse_Title();
                // Titles fill the spinner array and the title-to-id map in the same order, so
                // position i of the spinner names class i of the list.
                hashMapForclass.put(mListStudentClassList.get(i).getOrgQualCourse_Title(), mListStudentClassList.get(i).getOrgQualCourse_Id());
            }
            ArrayAdapter arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, android.R.id.text1, arrForClass);
            sp_class.setAdapter(arrayAdapter);
            sp_class.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The id is looked up by the displayed title rather than by position, so it
                    // depends on the title map built above.
                    classId = hashMapForclass.get(sp_class.getSelectedItem().toString());
                    className = sp_class.getSelectedItem().toString();
                    if (classId != null && !classId.equalsIgnoreCase(""))
                    {
                        TeacherDataSource dataSource = new TeacherDataSource(KGBV_MDMActivity.this);
                        dataSource.open();
                        // Loads the selected class's students; their count becomes totalStudent,
                        // the upper bound for the served count checked on save.
                        mStudentList=dataSource.getStudentDataByClassWise(classId);
                        dataSource.close();
                        tv_totalStudent.setText(String.valueOf(mStudentList.size()));
                        totalStudent=mStudentList.size();
                        // Resetting the meal type to the placeholder makes the user choose it
                        // again, so the dinner check reruns for the new class. Clearing ed_6th
                        // drops a count typed for the previous class.
                        sp_mealType.setSelection(0);
                        ed_6th.setText("");
                        // Each of the ids 52 to 58 selects a matching pair of label strings for
                        // the two count captions. Any other id leaves the captions as they were.
                        if(classId.equalsIgnoreCase("52"))
                        {
                            tv_totalInMDM.setText(getResources().getString(R.string.TotalGirlStudentInClass6th));
                            tv_presentInMDM.setText(getResources().getString(R.string.PresentStudent_inClass6th));
                        }
                        else if(classId.equalsIgnoreCase("53"))
                        {
                            tv_totalInMDM.setText(getResources().getString(R.string.TotalGirlStudentInClass7th));
                            tv_presentInMDM.setText(getResources().getString(R.string.PresentStudent_inClass7th));
                        }
                        else if(classId.equalsIgnoreCase("54"))
                        {
                            tv_totalInMDM.setText(getResources().getString(R.string.TotalGirlStudentInClass8th));
                            tv_presentInMDM.setText(getResources().getString(R.string.PresentStudent_inClass8th));
                        }
                        else if(classId.equalsIgnoreCase("55"))
                        {
                            tv_totalInMDM.setText(getResources().getString(R.string.TotalGirlStudentInClass9th));
                            tv_presentInMDM.setText(getResources().getString(R.string.PresentStudent_inClass9th));
                        }
                        else if(classId.equalsIgnoreCase("56"))
                        {
                            tv_totalInMDM.setText(getResources().getString(R.string.TotalGirlStudentInClass10th));
                            tv_presentInMDM.setText(getResources().getString(R.string.PresentStudent_inClass10th));
                        }
                        else if(classId.equalsIgnoreCase("57"))
                        {
                            tv_totalInMDM.setText(getResources().getString(R.string.TotalGirlStudentInClass11th));
                            tv_presentInMDM.setText(getResources().getString(R.string.PresentStudent_inClass11th));
                        }
                        else if(classId.equalsIgnoreCase("58"))
                        {
                            tv_totalInMDM.setText(getResources().getString(R.string.TotalGirlStudentInClass12th));
                            tv_presentInMDM.setText(getResources().getString(R.string.PresentStudent_inClass12th));
                        }
                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

        }

        ArrayAdapter arrayAdapter = new ArrayAdapter(KGBV_MDMActivity.this, android.R.layout.simple_spinner_item, android.R.id.text1, arrayforMealType);
        sp_mealType.setAdapter(arrayAdapter);

        sp_mealType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Any meal change clears the served count, so a number typed for one meal is never
                // saved under another.
                ed_6th.setText("");
                if(sp_mealType.getSelectedItem().toString().equalsIgnoreCase("Dinner"))
                {
                    // Exceptions from the lookup or from parsing the hour are swallowed. The
                    // dinner choice then stands without the lunch check.
                    try {
                        TeacherDataSource dataSource = new TeacherDataSource(KGBV_MDMActivity.this);
                        dataSource.open();
                        // Looks up a saved Lunch row for today's AddedOn and the selected class. A
                        // null or empty id means no lunch has been recorded.
                        String mdmId = dataSource.getCountOf_tbl_KGBVMDM(AddedOn, "Lunch",classId);
                        dataSource.close();
                        // Up to hour 15, dinner can only be entered after the lunch entry of the class
                        if(AddedOndateTime==null || AddedOndateTime.split(" ").length!=2
                                || (Integer.parseInt(AddedOndateTime.split(" ")[1].split(":")[0])<=15)) {
                            // Example: with a time part of 14:05:00 the hour is 14, which is at
                            // most 15, so a missing lunch blocks dinner. With 16:30:00 the hour is
                            // 16 and dinner is accepted without lunch.
                            if (mdmId == null || mdmId.equalsIgnoreCase("")) {
                                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(KGBV_MDMActivity.this);
                                alertDialogBuilder.setMessage("First fill Lunch Meal data of".concat(" ").concat(sp_class.getSelectedItem().toString()));
                                alertDialogBuilder.setCancelable(false);
                                alertDialogBuilder.setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface arg0, int arg1) {
                                    }
                                });
                                alertDialogBuilder.show();
                                // Putting the spinner back to the placeholder fires this listener
                                // again. That only clears ed_6th, because the placeholder is not
                                // "Dinner".
                                sp_mealType.setSelection(0);
                                Toast.makeText(KGBV_MDMActivity.this, "First fill Lunch Meal data of".concat(" ").concat(sp_class.getSelectedItem().toString()).concat("Class")
                                        , Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                    catch (Exception exception)
                    {

                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Shows the starting value of 0. The class listener replaces it once sp_class reports its
        // selection.
        tv_totalStudent.setText(""+totalStudent);
        //For Photo or Video Button Click and bydefault Photo Choosed
        RB_photo.setChecked(true);
        // Attached after RB_photo is checked, so that first check does not fire it. photoType
        // stays "" and the layout's own visibility of the two capture buttons applies until the
        // user switches.
        RG_photo_video.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.RB_photo) {
                    // Switching kind drops every pending tile and record, so one save carries only
                    // photos or only a video. Files already written are not removed here.
                    ll_forImage.removeAllViews();
                    mListOfPhotos.clear();
                    ll_ForClickPhoto.setVisibility(View.VISIBLE);
                    ll_ForClickVideo.setVisibility(View.GONE);
                    photoType = "Photo";
                } else if (checkedId == R.id.RB_video) {
                    ll_forImage.removeAllViews();
                    mListOfPhotos.clear();
                    ll_ForClickPhoto.setVisibility(View.GONE);
                    ll_ForClickVideo.setVisibility(View.VISIBLE);
                    photoType = "Video";
                }

            }
        });


        ll_ForClickPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A capture needs a meal type first. There is no limit on the number of photos.
                if (sp_mealType.getSelectedItem().toString().equalsIgnoreCase("---Select---")) {
                    Toast.makeText(KGBV_MDMActivity.this, getResources().getString(R.string.Select_MealType), Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        ImageClicked = true;
                            String cameramode = null;
                            SharedPreferences pref;
                            String flag = "CameraMode";
                            pref = getSharedPreferences(flag, Activity.MODE_PRIVATE);
                            // The "CameraMode" preference picks the camera flow, and a missing
                            // value means "1". "1" opens CCameraActivity (request 13), "2" uses
                            // the full-size capture to a FileProvider file (request 1), and
                            // anything else takes the camera's thumbnail (request 3).
                            cameramode = pref.getString("Camera", "1");
                            if (cameramode != null && cameramode.equalsIgnoreCase("1")) {
                                CameraXWork();
                            } else if (cameramode != null && cameramode.equalsIgnoreCase("2")) {

                                TakePicIntent();

                            } else {
                                clickImage(ATTACHMENT_CHOICE_TASK_TAKE_PHOTO);
                            }
                    } catch (Exception exception) {
                        Toast.makeText(KGBV_MDMActivity.this, "" + exception.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        ll_ForClickVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sp_mealType.getSelectedItem().toString().equalsIgnoreCase("---Select---")) {
                    Toast.makeText(KGBV_MDMActivity.this, getResources().getString(R.string.Select_Category), Toast.LENGTH_SHORT).show();
                } else {
                    // Allows one pending video. Removing the video tile lowers maxVideoClick and
                    // lets the button work again.
                    if (maxVideoClick <=0) {
                        clickPhotoVideo("ForVideo");
                    }
                    else
                    {
                        Toast.makeText(KGBV_MDMActivity.this, "You can't take more Video", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        ed_6th.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An emptied field is ignored, so sixclass keeps its last non-empty value and the
                // displayed total does not drop.
                if (s != null && !s.toString().equalsIgnoreCase("")) {
                    sixclass = s.toString();
                    // Example: ed_6th "12" with the other two fields never filled gives 12 + 0 +
                    // 0, so the total shows "12".
                    tv_totalMdmstudent.setText("" + (Integer.parseInt(sixclass) + Integer.parseInt(sevenclass) + Integer.parseInt(eightclass)));
                    totalStudentinMDM=Integer.parseInt(sixclass);
                }
            }
        });
        ed_7th.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && !s.toString().equalsIgnoreCase("")) {
                    sevenclass = s.toString();
                    tv_totalMdmstudent.setText("" + (Integer.parseInt(sixclass) + Integer.parseInt(sevenclass) + Integer.parseInt(eightclass)));
                    // Here the served count is taken from the displayed sum of all three fields.
                    totalStudentinMDM=Integer.parseInt(tv_totalMdmstudent.getText().toString());
                }
            }
        });
        ed_8th.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && !s.toString().equalsIgnoreCase("")) {
                    eightclass = s.toString();
                    tv_totalMdmstudent.setText("" + (Integer.parseInt(sixclass) + Integer.parseInt(sevenclass) + Integer.parseInt(eightclass)));
                    totalStudentinMDM=Integer.parseInt(tv_totalMdmstudent.getText().toString());
                }
            }
        });

        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: meal type, at least one attachment, a non-empty served
                // count, then served count not above the class strength. Only the first failing
                // check is reported.
                if (sp_mealType.getSelectedItem().toString().equalsIgnoreCase("---Select---")) {
                    Toast.makeText(KGBV_MDMActivity.this, getResources().getString(R.string.Select_MealType), Toast.LENGTH_SHORT).show();
                    return;
                }
                else if(mListOfPhotos.size()==0) {
                    Toast.makeText(KGBV_MDMActivity.this, "Click photo or record video", Toast.LENGTH_SHORT).show();
                    return;
                }
                else if(ed_6th.getText().toString().equalsIgnoreCase(""))
                {
                    ed_6th.setError("Empty");
                    ed_6th.requestFocus();
                    return;
                }
                else if(totalStudentinMDM>totalStudent)
                {
                    ed_6th.setText("");
                    ed_7th.setText("");
                    ed_8th.setText("");
                    tv_totalMdmstudent.setText("0");
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(KGBV_MDMActivity.this);
                    alertDialogBuilder.setMessage(getResources().getString(R.string.TotalStudentCant_greaterThanMDM));
                    alertDialogBuilder.setCancelable(false);
                    alertDialogBuilder.setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface arg0, int arg1) {
                        }
                    });
                    alertDialogBuilder.show();
                    return;
                }
                else {
                    SchoolDataSource schoolDataSource = new SchoolDataSource(KGBV_MDMActivity.this);
                    schoolDataSource.open();
                    List<School> SchList = schoolDataSource.getSchools();
                    schoolDataSource.close();

                    TeacherDataSource dataSource = new TeacherDataSource(KGBV_MDMActivity.this);
                    dataSource.open();
                    // Reads the signed-in user again to stamp the row's creator. The id is turned
                    // into a string by concatenation.
                    String userId = dataSource.getSA05Details().getPerson_Id() + "";
                    dataSource.close();

                    tbl_KGBVMDM kgbvmdm = new tbl_KGBVMDM();
                    kgbvmdm.setMDM_AddedBY(userId);
                    kgbvmdm.setMDM_AddedON(AddedOn);
                    kgbvmdm.setMDM_Datetime(AddedOndateTime);
                    kgbvmdm.setMDM_MealServedCount(ed_6th.getText().toString());
                    // Uses the first stored school's code, or "" when there is none.
                    kgbvmdm.setMDM_SchoolCode(SchList == null || SchList.size() == 0 || SchList.get(0) == null ? "" : SchList.get(0).getSchoolCode());
                    kgbvmdm.setMDM_TotalStudent(tv_totalStudent.getText().toString());
                    kgbvmdm.setMDM_TypeofMDM(sp_mealType.getSelectedItem().toString());
                    kgbvmdm.setMDM_SyncedON("");
                    kgbvmdm.setClassID(classId);
                    // The photo list is attached to the meal object, but photos are also inserted
                    // one by one below with the row id.
                    kgbvmdm.set_lstPhoto(mListOfPhotos);

                    TeacherDataSource dataSourceForSaveData=new TeacherDataSource(KGBV_MDMActivity.this);
                    dataSourceForSaveData.open();
                    // A row for the same day, meal type and class is updated in place instead of
                    // inserted, so each combination keeps at most one row.
                    String mdmId=dataSourceForSaveData.getCountOf_tbl_KGBVMDM(AddedOn, sp_mealType.getSelectedItem().toString(),classId);
                    if(mdmId==null || mdmId.equalsIgnoreCase(""))
                    {
                        // The "false" flag is passed to both insert and update; the same literal
                        // is passed when photos are inserted.
                        insertedId=dataSourceForSaveData.inserttbl_KGBVMDM(kgbvmdm,"false");
                    }
                    else
                    {
                      //Update the kgbvmdm
                        dataSourceForSaveData.update_tbl_KGBVMDM(kgbvmdm,mdmId,"false");
                    }

                    //Current photo's are delete from the device
                    List<String> listOfFilePaths=dataSourceForSaveData.ISPhotoOrVideoAvailForKGBVMDM(""+mdmId,AddedOn);
                    // Files recorded for this row are deleted from storage before their records
                    // go. The paths in mListOfPhotos were written this session, so they are kept.
                    if(listOfFilePaths!=null && listOfFilePaths.size()>0) {
                        for (int i = 0; i < listOfFilePaths.size(); i++) {
                            String filepath = listOfFilePaths.get(i);
                            if (filepath != null) {
                                // If delete succeeds, the path no longer exists and the second
                                // delete on it does nothing.
                                Boolean deletefile = new File(filepath).delete();
                                if (deletefile) {
                                    File fileDelete = new File(filepath);
                                    fileDelete.delete();
                                }
                            }
                        }
                    }
                    // Old attachment records are removed only when the lookup found paths.
                    if(listOfFilePaths!=null && listOfFilePaths.size()>0) {
                        dataSourceForSaveData.deletePhotoRecordForKgbvMDM(""+mdmId,AddedOn);
                    }

                    // Queried again because a freshly inserted row had no id beforehand. New
                    // attachments must carry the row's id so they link to it.
                    mdmId=dataSourceForSaveData.getCountOf_tbl_KGBVMDM(AddedOn, sp_mealType.getSelectedItem().toString(),classId);
                    for(tbl_KGBVMDMPhoto mdmPhoto:mListOfPhotos) {
                        // Every pending attachment gets the row id here; until now each carried an
                        // empty MDMID.
                        mdmPhoto.setMDMPhoto_MDMID(mdmId);
                        dataSourceForSaveData.inserttbl_KGBVMDMPhoto(mdmPhoto,"false");
                    }

                    //For Uploading imediately after Saving data
                    if (AndroidUtils.checkYourMobileDataConnection(KGBV_MDMActivity.this)) {
                            // Syncing starts only on a mobile data connection. Otherwise the saved
                            // row waits in the database for a later sync.
                            SyncingThreadForKGBVMDM updateOfficerTyre = new SyncingThreadForKGBVMDM(KGBV_MDMActivity.this);
                            updateOfficerTyre.execute();
                        }
                    Toast.makeText(KGBV_MDMActivity.this, getResources().getString(R.string.Data_Save_Successfully), Toast.LENGTH_SHORT).show();
                    // The screen closes right after starting the sync.
                    finish();
                }
            }
        });
    }

    /**
     * A no-argument overload that binds every view field. tv_totalMdmstudent binds to
     * R.id.tv_totalstudent and tv_totalStudent to R.id.tv_totalStudent, two ids that differ only
     * in case.
     */
    private void findViewById() {
        ed_6th = findViewById(R.id.ed_6th);
        ed_7th = findViewById(R.id.ed_7th);
        ed_8th = findViewById(R.id.ed_8th);
        ll_ForClickPhoto = findViewById(R.id.ll_ForClickPhoto);
        ll_ForClickVideo = findViewById(R.id.ll_ForClickVideo);

        RB_photo = findViewById(R.id.RB_photo);
        RB_video = findViewById(R.id.RB_video);
        RG_photo_video = findViewById(R.id.RG_photo_video);
        sp_mealType = findViewById(R.id.sp_mealType);
        ll_forImage = findViewById(R.id.ll_forImage);
        btn_save = findViewById(R.id.btn_save);
        tv_totalMdmstudent = findViewById(R.id.tv_totalstudent);
        tv_totalStudent = findViewById(R.id.tv_totalStudent);
        tv_totalInMDM=findViewById(R.id.tv_totalInMDM);
        tv_presentInMDM=findViewById(R.id.tv_presentInMDM);
    }

    /**
     * "ForVideo" records with a 60-second duration limit and EXTRA_VIDEO_QUALITY 1, which
     * MediaStore defines as high quality. "ForPhoto" asks for a thumbnail capture; any other value
     * does nothing.
     */
    private void clickPhotoVideo(String forWhichWork) {

        if (forWhichWork.equalsIgnoreCase("ForPhoto")) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            startActivityForResult(intent, ATTACHMENT_CHOICE_TASK_TAKE_PHOTO);
        } else if (forWhichWork.equalsIgnoreCase("ForVideo")) {
            Intent intentForVideo=new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            intentForVideo.putExtra(MediaStore.EXTRA_DURATION_LIMIT,60);
            intentForVideo.putExtra(MediaStore.EXTRA_VIDEO_QUALITY,1);
            intentForVideo.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(intentForVideo, ATTACHMENT_CHOICE_TASK_TAKE_VIDEO);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each branch below picks one request code. The TAKE_PHOTO2, CAMERA and 13 branches each
        // end with a tile in ll_forImage and, on success, a record in mListOfPhotos.
        super.onActivityResult(requestCode, resultCode, data);

        SharedPreferences pref1;
        String flag1 = "DeviceID";
        pref1 = getSharedPreferences(flag1, Activity.MODE_PRIVATE);
        // The device id prefixes saved photo file names. It falls back to "-1" when no id is
        // stored.
        String DeviceID = pref1.getString("DeviceID", "-1");

        // The result of clickImageforcamera3, which pointed the camera at mTempCameraPhotoFile.
        // That file is read back here without checking resultCode or data.
        if (requestCode == ATTACHMENT_CHOICE_TASK_TAKE_PHOTO2) {
            Uri uri = Uri.fromFile(mTempCameraPhotoFile);
            Bitmap bitmap = null;
            try {

                // A load failure leaves bitmap null, and the whole branch is skipped without
                // adding a record.
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (bitmap != null) {

                try {
                    // If cropAndScale throws, the bitmap as loaded is used.
                    bitmap = KGRenovation.cropAndScale(bitmap, 600);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Bitmap roundedCorner = Imagehelpher.getRoundedCornerBitmap(bitmap, 10);
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // Stored as JPEG at quality 85 after the corners are rounded with radius 10.
                roundedCorner.compress(Bitmap.CompressFormat.JPEG, 85, stream);
                byte[] byteArray = stream.toByteArray();

                // getDir gives an app-private directory for "ProfileImage" and creates it if
                // needed.
                File directory = getDir("ProfileImage", Context.MODE_PRIVATE);
                // For example, with no stored device id and millis 1700 the name is "-1_1700.jpg".
                fileName = DeviceID + "_" + System.currentTimeMillis() + ".jpg";

                File mypath = new File(directory, fileName);
                SourcefilePath = mypath.toString();


                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(mypath);
                    fos.write(byteArray);
                    fos.flush();
                    fos.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // The camera's full-size temp file is deleted once the compressed copy is written.
                if (mTempCameraPhotoFile.exists()) {
                    mTempCameraPhotoFile.delete();
                }
                tbl_KGBVMDMPhoto mdmPhoto=new tbl_KGBVMDMPhoto();
                mdmPhoto.setMDMPhoto_AddedOn(AddedOn);
                // AddedOn is the dd/MM/yyyy day stamp, so both the added and clicked fields hold a
                // date only.
                mdmPhoto.setMDMPhoto_ClickedAt(AddedOn);
                mdmPhoto.setMDMPhoto_FileName(fileName);
                mdmPhoto.setMDMPhoto_FilePath(SourcefilePath);
                mdmPhoto.setMDMPhoto_Lattitude(latitude);
                try {
                // getaddress also reloads latitude and longitude from preferences. The latitude
                // above was stored before that reload and the longitude below after it. An
                // IOException from the geocoder leaves the location unset.
                mdmPhoto.setMDMPhoto_Location(getaddress());
                } catch (IOException ioException) {
                    ioException.printStackTrace();
                }
                mdmPhoto.setMDMPhoto_Longitude(longitude);
                // Left empty until save fills in the meal row id.
                mdmPhoto.setMDMPhoto_MDMID("");
                mdmPhoto.setMDMPhoto_TypeofData("Photo");
                mListOfPhotos.add(mdmPhoto);

                if (bitmap != null) {
                    // Tile children are added in the order image, cross, hidden path text. The
                    // cross handler reads the path from child index 2.
                    RelativeLayout relativeLayoutImage = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                    relativeLayoutImage.addView(getImageViewForRelativeLayoutForGallery(bitmap, 150, 150));
                    relativeLayoutImage.setVisibility(View.VISIBLE);
                    View removeImage = getImageViewForRelativeLayoutCrossImage("Photo");
                    View textView = getTextView(SourcefilePath);
                    relativeLayoutImage.addView(removeImage);
                    relativeLayoutImage.addView(textView);
                    removeImage.setPadding(0, 0, 0, 0);
                    relativeLayoutImage.setPadding(0, 0, 0, 0);
                    ll_forImage.addView(relativeLayoutImage);
                }
            }
        }
        else if(data!=null && resultCode == RESULT_OK && requestCode==ATTACHMENT_CHOICE_TASK_TAKE_VIDEO)
        {
            // Counted as soon as the result arrives, before compression finishes, so a second
            // video cannot be started meanwhile.
            maxVideoClick++;
            android.net.Uri uri = data.getData();
            String[] filePathColumn = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME};
            Cursor cursor = getContentResolver().query(uri, filePathColumn, null, null, null);
            cursor.moveToFirst();
            // The picked video's file path comes from FileUtils.getPath. It is also read later as
            // the source for the thumbnail.
            SourcefilePath= FileUtils.getPath(this,uri);
            // For example, ".../Camera/VID_1.mp4" gives fileName "VID_1.mp4"; that name is kept on
            // the video record.
            fileName=SourcefilePath.substring(SourcefilePath.lastIndexOf("/")+1);
            cursor.close();

            File directory = getDir("CaptureImageVideo", Context.MODE_PRIVATE);
            File newfile=new File(directory,fileName);

            // Destination directory for the compressed output; the compressor receives the source
            // Uri string and this path.
            String filepath= Utils.getRootDirPathForMeal(this);

            try {
                // Compression runs on a background thread. The record and the tile are added only
                // in its onPostExecute.
                new VideoCompressAsyncTask(this,uri).execute(uri.toString(),filepath);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        else if (requestCode == ATTACHMENT_CHOICE_TASK_TAKE_PHOTO && data != null && data.getExtras() != null) {
            // The branch taken when the camera was given no output file, so the extras carry a
            // small "data" bitmap. A null bitmap ends handling with a message.
            Bitmap bitmap = (Bitmap) data.getExtras().get("data");
            if(bitmap==null)
            {
                Toast.makeText(this, "Unable to click photo", Toast.LENGTH_SHORT).show();
                return;
            }
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // Rounded corners are drawn on a mutable ARGB_8888 copy, and the original thumbnail is
            // kept for the tile.
            Bitmap roundedCorner1 = Imagehelpher.getRoundedCornerBitmap(bitmap.copy(Bitmap.Config.ARGB_8888, true), 10);
            photo1 = roundedCorner1;
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            photo1.compress(Bitmap.CompressFormat.JPEG, 85, stream);
            byte[] byteArray = stream.toByteArray();

            File directory = getDir("ProfileImage", Context.MODE_PRIVATE);
            fileName = DeviceID + "_" + System.currentTimeMillis() + ".jpg";

            File mypath = new File(directory, fileName);
            SourcefilePath = mypath.toString();
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(mypath);
                fos.write(byteArray);
                fos.flush();
                fos.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            SimpleDateFormat simpledateformat = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss",new Locale("en"));
            simpledateformat.setTimeZone(TimeZone.getTimeZone("UTC"));
            simpledateformat.format(new Date());

            // This local AddedOn shadows the field. These photo records carry a yyyy-MM-dd
            // HH:mm:ss time, while the other capture paths store the dd/MM/yyyy day.
            String AddedOn= new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss",new Locale("en")).format(new Date());

            // Cleans up a temp file left by an earlier full-size capture, if one exists.
            if (mTempCameraPhotoFile != null && mTempCameraPhotoFile.exists()) {
                mTempCameraPhotoFile.delete();
            }
            tbl_KGBVMDMPhoto mdmPhoto=new tbl_KGBVMDMPhoto();
            mdmPhoto.setMDMPhoto_AddedOn(AddedOn);
            mdmPhoto.setMDMPhoto_ClickedAt(AddedOn);
            mdmPhoto.setMDMPhoto_FileName(fileName);
            mdmPhoto.setMDMPhoto_FilePath(SourcefilePath);
            mdmPhoto.setMDMPhoto_Lattitude(latitude);
                try {
                mdmPhoto.setMDMPhoto_Location(getaddress());
                } catch (IOException ioException) {
                    ioException.printStackTrace();
                }
            mdmPhoto.setMDMPhoto_Longitude(longitude);
            mdmPhoto.setMDMPhoto_MDMID("");
            mdmPhoto.setMDMPhoto_TypeofData("Photo");
            mListOfPhotos.add(mdmPhoto);

            if (bitmap != null) {
                RelativeLayout relativeLayoutImage = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                relativeLayoutImage.addView(getImageViewForRelativeLayoutForGallery(bitmap, 150, 150));
                relativeLayoutImage.setVisibility(View.VISIBLE);
                View removeImage = getImageViewForRelativeLayoutCrossImage("Photo");
                View textView = getTextView(SourcefilePath);
                relativeLayoutImage.addView(removeImage);
                relativeLayoutImage.addView(textView);
                removeImage.setPadding(0, 0, 0, 0);
                relativeLayoutImage.setPadding(0, 0, 0, 0);
                ll_forImage.addView(relativeLayoutImage);
            }
        }


        else if (requestCode == ATTACHMENT_CHOICE_CAMERA) {
            // Result of TakePicIntent. The photo was written to currentPhotopath, which
            // CreateImageFile set, so the task can decode it; resultCode is not checked.
            new CameraworkerThread(this,
                    currentPhotopath
            ).execute();
        }
        else  if (data != null && resultCode == RESULT_OK && requestCode == 13) {
            // CCameraActivity returns the saved image path in the "File" extra. It is copied into
            // currentPhotopath because CameraworkerThread decodes that field, and this task runs
            // on the thread pool.
            currentPhotopath =data.getExtras().get("File").toString();
            new CameraworkerThread(this,
                    data.getExtras().get("File").toString()
            ).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }
    //For Image Path Saved
    private View getTextView(String SourcefilePath) {
        // Invisible view that carries a tile's file path, so the cross handler knows which file
        // and record to remove.
        TextView textView = new TextView(getApplicationContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(110, 140);
        layoutParams.setMargins(0, 0, 0, 0);
        textView.setText(SourcefilePath);
        textView.setVisibility(View.GONE);
        return textView;
    }

    //For Galary Relative Layout
    private RelativeLayout getRelativeLayoutForInertingIntoLinearLayout(int width, int height) {
        // A tile container with an empty click listener. The layout params built here are not
        // applied to it.
        RelativeLayout relativeLayout = new RelativeLayout(getApplicationContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return relativeLayout;
    }

    //For Galary Image View
    private View getImageViewForRelativeLayoutForGallery(final Bitmap bitmap, int width, int height) {
        // Shows a 120 x 120 scaled copy inside a 10-pixel top-left margin. Tapping it opens a
        // dialog with the full bitmap held by the closure.
        ImageView imageView = new ImageView(getApplicationContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
        layoutParams.setMargins(10, 10, 0, 0);
        imageView.setLayoutParams(layoutParams);
        Imagehelpher.getRoundedCornerBitmap(bitmap, 10);
        imageView.setImageBitmap(Bitmap.createScaledBitmap(bitmap, 120, 120,
                false));
        imageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                final Dialog mDialog = new Dialog(KGBV_MDMActivity.this);
                mDialog.setContentView(R.layout.custom_dialog_image_view);
                mDialog.setTitle("Photo");
                mDialog.show();
                ImageView id_image_View = (ImageView) mDialog
                        .findViewById(R.id.id_image_view);
                id_image_View.setImageBitmap(bitmap);
            }
        });
        return imageView;
    }

    private RelativeLayout getRelativeLayoutWithVideoViewForInertingIntoLinearLayout(final Uri uriForVideo,int width, int height) {
        // Video tile container. Tapping it opens a dialog that plays uriForVideo, the Uri returned
        // by the recorder rather than the compressed file.
        RelativeLayout relativeLayout = new RelativeLayout(this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog mDialog = new Dialog(KGBV_MDMActivity.this);
                // The cancel button is the only close handler set on the dialog.
                View view1 = getLayoutInflater().inflate(R.layout.dialog_to_run_video, null);
                mDialog.setContentView(view1);

                VideoView videoView = view1.findViewById(R.id.vv_video_view_dialog);

                Button btn_cancel = mDialog.findViewById(R.id.btn_cancel);
                btn_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialog.dismiss();
                    }
                });
                MediaController mediaController = new MediaController(KGBV_MDMActivity.this);
                mediaController.setAnchorView(videoView);
                mediaController.setMediaPlayer(videoView);
                mediaController.callOnClick();
                videoView.setMediaController(mediaController);
                // Playback starts as soon as the dialog is built, with a MediaController anchored
                // to the VideoView.
                videoView.setVideoURI(uriForVideo);
                videoView.start();
                mDialog.setTitle("Play Video");
                mDialog.show();


            }
        });
        return relativeLayout;
    }

    private View getVideoViewForRelativeLayoutForGallery(final Uri uriForVideo,final Bitmap bitmap, int width, int height) {
        // Shows the thumbnail scaled to 150 x 150, with layout params of the given size and a
        // 10-pixel top-left margin.
        ImageView imageView = new ImageView(getApplicationContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
        layoutParams.setMargins(10, 10, 0, 0);
        imageView.setLayoutParams(layoutParams);
        Imagehelpher.getRoundedCornerBitmap(bitmap, 10);
        imageView.setImageBitmap(Bitmap.createScaledBitmap(bitmap, 150, 150,
                false));

        return imageView;
    }

    private View getImageViewForRelativeLayoutCrossImage(String photoOrVideoFor) {
        // Cross icon that removes its own tile. photoOrVideoFor is compared case-insensitively, so
        // "Photo" and "video" pick which counter to lower.
        ImageView imageView = new ImageView(getApplicationContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        imageView.setLayoutParams(layoutParams);
        imageView.setImageResource(R.drawable.ic_cross);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Depends on the tile layout: the cross sits in a RelativeLayout directly inside
                // ll_forImage, and the hidden path TextView is the tile's third child.
                RelativeLayout parentRelativeLayout=(RelativeLayout)imageView.getParent();
                LinearLayout linearLayout=(LinearLayout)parentRelativeLayout.getParent();
                int totalRelativeLayout=linearLayout.getChildCount();
                String rlId=String.valueOf(parentRelativeLayout.getId());
                TextView tv=(TextView)parentRelativeLayout.getChildAt(2);
                String s=tv.getText().toString();
                if (s != null) {
                    // Whether or not the file delete succeeds, the tile is removed, its record is
                    // dropped and the counter is lowered. The two branches differ only in the
                    // extra delete.
                    Boolean deletefile = new File(s).delete();
                    if(deletefile){
                        File fileDelete=new File(s);
                        fileDelete.delete();
                        parentRelativeLayout.setVisibility(View.GONE);
                        linearLayout.removeView(parentRelativeLayout);
                        // Records are matched by path, case-insensitively, and only the first
                        // match is removed. The loop stops right after remove so the iterator is
                        // not used again on the changed list, which would throw
                        // ConcurrentModificationException.
                        for(tbl_KGBVMDMPhoto mdmPhoto:mListOfPhotos)
                        {
                            if(mdmPhoto.getMDMPhoto_FilePath().equalsIgnoreCase(s))
                            {
                                mListOfPhotos.remove(mdmPhoto);
                                break;
                            }
                        }
                        // maxPhotoClick is lowered here; the photo capture paths do not raise it.
                        if(photoOrVideoFor.equalsIgnoreCase("photo"))
                        maxPhotoClick--;
                        else if(photoOrVideoFor.equalsIgnoreCase("video")) {
                            maxVideoClick--;
                        }

                    }
                    else
                    {
                        parentRelativeLayout.setVisibility(View.GONE);
                        linearLayout.removeView(parentRelativeLayout);
                            for(tbl_KGBVMDMPhoto mdmPhoto:mListOfPhotos)
                            {
                                if(mdmPhoto.getMDMPhoto_FilePath().equalsIgnoreCase(s))
                                {
                                    mListOfPhotos.remove(mdmPhoto);
                                    break;
                                }
                            }

                        if(photoOrVideoFor.equalsIgnoreCase("photo"))
                            maxPhotoClick--;
                        else if(photoOrVideoFor.equalsIgnoreCase("video")) {
                            maxVideoClick--;
                        }
                    }
                }
            }
        });
        return imageView;
    }

    /**
     * Reverse-geocodes the stored coordinates to the first address line, or "" when the geocoder
     * finds nothing. The other fields read from the address are not returned.
     */
    public String getaddress() throws IOException {
        Geocoder geocoder;
        List<Address> addresses;
        geocoder = new Geocoder(this, Locale.getDefault());
        String address ="", city = "", state = "", country = "", postalCode = "", knownName = "";
        SharedPreferences pref = this.getSharedPreferences(
                "AppLocation", Context.MODE_PRIVATE);
        // Overwrites the latitude and longitude fields as a side effect, so later records use
        // these reloaded values.
        latitude = pref.getString("latitude", "0.0");
        longitude = pref.getString("longitude", "0.0");
        // Double.parseDouble throws NumberFormatException on a non-numeric stored value; callers
        // catch only IOException.
        addresses = geocoder.getFromLocation(Double.parseDouble(latitude), Double.parseDouble(longitude), 1); // Here 1 represent max location result to returned
        if (addresses != null && addresses.size() > 0) {
            address = addresses.get(0).getAddressLine(0);
            city = addresses.get(0).getLocality();
            state = addresses.get(0).getAdminArea();
            country = addresses.get(0).getCountryName();
            postalCode = addresses.get(0).getPostalCode();
            knownName = addresses.get(0).getFeatureName();
        }
        return address;
    }

    @Override
    public void onBackPressed() {
        // finish after super.onBackPressed repeats what the default back handling already does for
        // an Activity.
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's up arrow behaves like the back key. Every menu item reports handled, so
        // no item falls through to the base class.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    private File CreateImageFile() throws IOException {
        // The timestamp uses the default locale, unlike the other formats in this class, which
        // pass an English locale.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFname = "IMG_" + timeStamp + "_";
        File storeDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // createTempFile adds a random part between prefix and suffix, so two captures in the same
        // second still get distinct files in the app's external Pictures dir.
        File image = File.createTempFile(imageFname, ".jpg", storeDir);
        // This is the path the ATTACHMENT_CHOICE_CAMERA result later decodes.
        currentPhotopath = image.getAbsolutePath();
        return image;
    }

    private void clickImageforcamera3(int ATTACHMENT_CHOICE) {

        // Resets the VM policy again, so Uri.fromFile can be handed to the camera app below.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(getPackageManager()) != null) {

            File mTempPhotoPath;

            // TempFolder sits on shared external storage. If it already exists, delete is tried,
            // and it only succeeds on an empty directory.
            mTempPhotoPath = new File(
                    Environment.getExternalStorageDirectory(),
                    "TempFolder");
            if (!mTempPhotoPath.exists()) {
                mTempPhotoPath.mkdirs();
            } else {
                mTempPhotoPath.delete();
            }
            String fileName = "";
            // The capture target gets a random name. The separate fileName built next is only
            // logged and does not name this file.
            mTempCameraPhotoFile = new File(mTempPhotoPath, "/"
                    + UUID.randomUUID().toString().replaceAll("-", "")
                    + ".jpg");
            fileName = "/"
                    + UUID.randomUUID().toString().replaceAll("-", "")
                    + ".jpg";
            Log.d("Tag", fileName);
            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                    Uri.fromFile(mTempCameraPhotoFile));

            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);


            // The TAKE_PHOTO2 branch of onActivityResult reads mTempCameraPhotoFile back, so that
            // field must still point here when the result arrives.
            startActivityForResult(intent, ATTACHMENT_CHOICE_TASK_TAKE_PHOTO2);
        }
    }

    private void clickImage(int ATTACHMENT_CHOICE) {
        // With no EXTRA_OUTPUT, camera apps return only a small thumbnail in the "data" extra,
        // which the TAKE_PHOTO branch uses.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, ATTACHMENT_CHOICE);
    }

    private void TakePicIntent() {

        // Does nothing when no camera app can handle the intent, or when the image file cannot be
        // created.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(getPackageManager()) != null) {

            File imageFile = null;
            try {
                imageFile = CreateImageFile();
            } catch (IOException ex) {
                ex.printStackTrace();
            }

            if (imageFile != null) {
                // The authority must match a FileProvider declared for the app, and getUriForFile
                // throws IllegalArgumentException for a file outside that provider's configured
                // paths.
                Uri imageUri = FileProvider.getUriForFile(this, "com.zennelio.attendance.provider", imageFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                startActivityForResult(intent, ATTACHMENT_CHOICE_CAMERA);
            }
        }

    }

    private void CameraXWork() {
        // The result comes back under request code 13 with the saved path in the "File" extra.
        Intent intent = new Intent(KGBV_MDMActivity.this, CCameraActivity.class);
        startActivityForResult(intent, 13);
    }

    /**
     * Turns a full-size capture at currentPhotopath into a downscaled JPEG in the app-private
     * "ProfileImage" directory, then shows a tile and queues a record. The path passed to the
     * constructor is stored, but decoding reads the currentPhotopath field.
     */
    private class CameraworkerThread extends AsyncTask<Void, Long, Object> {
        SweetAlertDialog progressDialog = null;
        Context context;
        String path;

        public CameraworkerThread(Context context,
                                  String path

        ) {
            this.context = context;
            this.path = path;

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // A blocking progress dialog stays up until onPostExecute, so the user cannot start
            // another capture meanwhile.
            progressDialog = new SweetAlertDialog(context);
            progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
            progressDialog.setTitleText(context.getResources().getString(R.string.title_plz_wait));
            progressDialog.show();
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
        }

        @Override
        protected Object doInBackground(Void... params) {
            SharedPreferences pref;
            String flag = "DeviceID";
            pref = getSharedPreferences(flag, Activity.MODE_PRIVATE);
            // Runs on a background thread and writes the fields fileName, SourcefilePath, photo1,
            // lati, longi and mFileSize; onPostExecute reads fileName and SourcefilePath back.
            String DeviceID = pref.getString("DeviceID", "-1");

            SharedPreferences pre2 = getSharedPreferences("AppLocation", Context.MODE_PRIVATE);
            lati = pre2.getString("latitude", "0");
            longi = pre2.getString("longitude", "0");

            CameraEntity cameraEntity = new CameraEntity();
            BitmapFactory.Options bmOptions = new BitmapFactory.Options();
            // The first decode reads only the image bounds, without allocating pixels, to pick a
            // sample size.
            bmOptions.inJustDecodeBounds = true;
            int targetW = 600;
            int targetH = 600;
            BitmapFactory.decodeFile(currentPhotopath, bmOptions);
            int photoW = bmOptions.outWidth;
            int photoH = bmOptions.outHeight;
            // Example: a 4000 x 3000 image gives min(6, 5) = 5, which the decoder may round down
            // to a power of two. A 1000 x 500 image gives min(1, 0) = 0, and max raises that to 1,
            // meaning no downsampling.
            int scaleFactor = Math.max(1, Math.min(photoW / targetW, photoH / targetH));
            bmOptions.inJustDecodeBounds = false;
            // Scale down the original image in memory on decode
            bmOptions.inSampleSize = scaleFactor;
            bmOptions.inPurgeable = true;

            byte[] profileImage = null;
            Bitmap bitmap = null;
            try {
                // A decode failure leaves bitmap null. The task then returns a CameraEntity with
                // no bitmap, and onPostExecute adds nothing.
                bitmap = BitmapFactory.decodeFile(currentPhotopath, bmOptions);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (bitmap != null) {

                int targetWidth = 600;

                try {
                    // If cropAndScale throws, the sampled bitmap is kept.
                    bitmap = KGRenovation.cropAndScale(bitmap, targetWidth);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The entity keeps the unrounded mutable copy for the tile, while the rounded
                // version is what gets written to storage.
                Bitmap bitmap1 = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                Bitmap roundedCorner = Imagehelpher.getRoundedCornerBitmap(bitmap1, 10);
                photo1 = roundedCorner;
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                photo1.compress(Bitmap.CompressFormat.JPEG, 85, stream);
                profileImage = stream.toByteArray();

                // Same directory and DeviceID_millis.jpg naming as the other photo paths, so every
                // stored photo sits in one place.
                File directory = getDir("ProfileImage", Context.MODE_PRIVATE);

                // This field assignment is what the record in onPostExecute reads as the file
                // name.
                fileName = DeviceID + "_" + System.currentTimeMillis() + ".jpg";

                File mypath = new File(directory, fileName);

                SourcefilePath = mypath.toString();

                cameraEntity.setBitmap(bitmap1);
                cameraEntity.setFileName(fileName);
                cameraEntity.setFilePath(SourcefilePath);

                FileOutputStream fos = null;
                try {
                    try {
                        fos = new FileOutputStream(mypath);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    // If the stream could not be opened, fos is null here and the
                    // NullPointerException escapes the IOException catch.
                    fos.write(profileImage);
                    fos.flush();
                    fos.close();
                    profileImage = null;
                } catch (IOException e) {
                    e.printStackTrace();

                }

                try {
                    FileInputStream inputStream = new FileInputStream(SourcefilePath);
                    // available() on a freshly opened file gives its byte count. Dividing by 1024
                    // twice gives MB: for example, 524288 bytes becomes 0.5.
                    mFileSize = inputStream.available();
                    inputStream.close();
                    mFileSize = mFileSize / 1024;
                    mFileSize = mFileSize / 1024;
                    DecimalFormat format = new DecimalFormat("##.###");

                    // Rounds to at most three decimals by formatting and parsing back. A locale
                    // whose decimal separator is not a dot makes the parse throw, which the catch
                    // logs.
                    mFileSize = Double.parseDouble(format.format(mFileSize));

                } catch (Exception e) {
                    Log.e("Error", "From Compresssing >>" + e.getMessage());
                }
            }
            // Returned even when decoding failed; a null bitmap is what tells onPostExecute to
            // skip.
            return cameraEntity;
        }

        @Override
        protected void onPostExecute(Object object) {
            super.onPostExecute(object);
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            // The progress dialog is dismissed first, so it closes even when no tile is added.
            CameraEntity cameraEntity = (CameraEntity) object;

            if (cameraEntity.getBitmap() != null) {
                try {
                    // Full-size captures get 300-pixel tiles; the thumbnail branches in
                    // onActivityResult use 150.
                    int width = 300;
                    RelativeLayout relativeLayoutImage = getRelativeLayoutForInertingIntoLinearLayout(width, width);
                    relativeLayoutImage.addView(getImageViewForRelativeLayoutForGallery(cameraEntity.getBitmap(), width, width));
                    relativeLayoutImage.setVisibility(View.VISIBLE);
                    View removeImage = getImageViewForRelativeLayoutCrossImage("Photo");
                    View textView = getTextView(cameraEntity.getFilePath());
                    relativeLayoutImage.addView(removeImage);
                    relativeLayoutImage.addView(textView);
                    removeImage.setPadding(0, 0, 0, 0);
                    relativeLayoutImage.setPadding(0, 0, 0, 0);
                    ll_forImage.addView(relativeLayoutImage);
                    // The temporary capture files are removed only after the tile is built.
                    if (mTempCameraPhotoFile != null && mTempCameraPhotoFile.exists()) {
                        mTempCameraPhotoFile.delete();
                    }
                    if (currentPhotopath != null) {
                        new File(currentPhotopath).delete();
                    }
                    // The record is built from the fileName and SourcefilePath fields that
                    // doInBackground just set, and it uses the day stamp AddedOn.
                    tbl_KGBVMDMPhoto mdmPhoto=new tbl_KGBVMDMPhoto();
                    mdmPhoto.setMDMPhoto_AddedOn(AddedOn);
                    mdmPhoto.setMDMPhoto_ClickedAt(AddedOn);
                    mdmPhoto.setMDMPhoto_FileName(fileName);
                    mdmPhoto.setMDMPhoto_FilePath(SourcefilePath);
                    mdmPhoto.setMDMPhoto_Lattitude(latitude);
                    try {
                    mdmPhoto.setMDMPhoto_Location(getaddress());
                    } catch (IOException ioException) {
                        ioException.printStackTrace();
                    }
                    mdmPhoto.setMDMPhoto_Longitude(longitude);
                    mdmPhoto.setMDMPhoto_MDMID("");
                    mdmPhoto.setMDMPhoto_TypeofData("Photo");
                    mListOfPhotos.add(mdmPhoto);

                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("Error", "From Camera >>" + e.getMessage());
                }
            }
        }
    }
    /**
     * Compresses a recorded video with KplCompressor off the main thread, then queues a video
     * record and a tile that plays the original recording.
     */
    class VideoCompressAsyncTask extends AsyncTask<String, String, String> {

        Context mContext;
        SweetAlertDialog progressDialog;
        Uri uriForVideo;

        public VideoCompressAsyncTask(Context context,Uri uriForVideo) {
            mContext = context;
            this.uriForVideo=uriForVideo;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog cannot be cancelled; it is dismissed when compression returns.
            progressDialog = new SweetAlertDialog(KGBV_MDMActivity.this);
            progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
            progressDialog.setTitleText(getResources().getString(R.string.title_plz_wait));
            progressDialog.show();
            progressDialog.setCancelable(false);

        }

        @Override
        protected String doInBackground(String... paths) {
            String filePath = null;
            try {
                // paths[0] is the source Uri string and paths[1] the output directory. A
                // URISyntaxException leaves the result null.
                filePath = KplCompressor.with(mContext).compressVideo(paths[0],paths[1]);

            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            // The compressed file's path, or null when the compressor threw URISyntaxException.
            return filePath;

        }

        @Override
        protected void onPostExecute(String compressedFilePath) {
            super.onPostExecute(compressedFilePath);
            if (progressDialog != null) {
                progressDialog.dismissWithAnimation();
            }
            // Kept in a field as well as put on the record below.
            VideoCompressFilePath=compressedFilePath;
            File imageFile = new File(compressedFilePath);

            // Size in KB. It feeds the sizeLimit flag at the end, which is set above 1024 KB.
            float length = imageFile.length() / 1024f; // Size in KB
            tbl_KGBVMDMPhoto mdmPhoto=new tbl_KGBVMDMPhoto();
            mdmPhoto.setMDMPhoto_AddedOn(AddedOn);
            mdmPhoto.setMDMPhoto_ClickedAt(AddedOn);
            // fileName is the original recording's name, set in onActivityResult, while the path
            // below points at the compressed file.
            mdmPhoto.setMDMPhoto_FileName(fileName);
            mdmPhoto.setMDMPhoto_FilePath(VideoCompressFilePath);
            mdmPhoto.setMDMPhoto_Lattitude(latitude);
            try {
                mdmPhoto.setMDMPhoto_Location(getaddress());
            } catch (IOException ioException) {
                ioException.printStackTrace();
            }
            mdmPhoto.setMDMPhoto_Longitude(longitude);
            mdmPhoto.setMDMPhoto_MDMID("");
            // Video records are tagged with the literal "Vedio", spelled as shown. The other paths
            // use "Photo".
            mdmPhoto.setMDMPhoto_TypeofData("Vedio");
            mListOfPhotos.add(mdmPhoto);

            // The thumbnail is taken from the original recording's path. If none can be made, a
            // blank 200 x 200 bitmap stands in, so the tile is still shown.
            Bitmap bitmapThumbnail = ThumbnailUtils.createVideoThumbnail(SourcefilePath, MediaStore.Images.Thumbnails.MICRO_KIND);
            if (bitmapThumbnail == null) {
                bitmapThumbnail = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
            }

            SharedPreferences sharedPrefs = getSharedPreferences("OfficeId", Context.MODE_PRIVATE);
            String Officecode = sharedPrefs.getString("OfficeId", "");
            GpsTrackerForGoogleMap gpsTracker = new GpsTrackerForGoogleMap(KGBV_MDMActivity.this, getFragmentManager());
            String[]  addedOnWithTime=AddedOn.split(" ");
            String[] dateSplit=addedOnWithTime[0].split("-");
            // The tile is sized to the thumbnail's own dimensions, and its click plays
            // uriForVideo.
            RelativeLayout relativeLayoutVideo = getRelativeLayoutWithVideoViewForInertingIntoLinearLayout(uriForVideo,(bitmapThumbnail.getWidth()), (bitmapThumbnail.getHeight()));
            relativeLayoutVideo.addView(getVideoViewForRelativeLayoutForGallery(uriForVideo, bitmapThumbnail, 200, 200));
            relativeLayoutVideo.setVisibility(View.VISIBLE);
            // Passing "video" makes removing this tile lower maxVideoClick, which lets the video
            // button work again.
            View removeImage = getImageViewForRelativeLayoutCrossImage("video");
            // The hidden path is the compressed file, so removing the tile deletes that file and
            // the record with the same path.
            View textView = getTextView(VideoCompressFilePath);
            relativeLayoutVideo.addView(removeImage);
            relativeLayoutVideo.addView(textView);
            removeImage.setPadding(0, 0, 0, 0);
            relativeLayoutVideo.setPadding(0, 0, 0, 0);
            // ll_forImage is made visible in case it had been hidden, before the video tile is
            // added.
            ll_forImage.setVisibility(View.VISIBLE);
            ll_forImage.addView(relativeLayoutVideo);
            boolean sizeLimit = length > 1024;
            Log.i("Silicompressor", "Path: " + compressedFilePath);
        }
    }
}
