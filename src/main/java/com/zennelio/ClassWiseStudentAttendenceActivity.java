/*
 * Lets a teacher record one day's attendance for a whole class on the device and then send it to
 * the server. Start-up reads the user, academic year, school code and classes from local data
 * sources. Picking a class loads its students, downloading them first when the local student table
 * is empty, marks everyone present and sorts them by name. Photos come from an in-app camera
 * screen or the system camera; each is saved as a rounded-corner JPEG in a private app folder,
 * shown as a removable thumbnail and queued in mListofPhotos. Save writes one attendance header,
 * one row per student and the queued photos, then uploads every stored attendance with its rows
 * and photos when a data connection exists.
 */
package com.zennelio;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.Adapter.AdapterForclassWiseStudentAttendence;
import com.zennelio.Certificate_Transfer.CCameraActivity;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.Thread.ThreadForGettingStudentClass;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.Imagehelpher;
import com.zennelio.attendance.R;
import com.zennelio.attendance.Thread.ThreadForSavingClassWiseAttendence;
import com.zennelio.attendance.Thread.ThreadToUpdateToken;
import com.zennelio.attendance.entity.AcademicYear;
import com.zennelio.attendance.entity.ClassAttendanceReason;
import com.zennelio.attendance.entity.ClassWiseAttendence;
import com.zennelio.attendance.entity.ClassWiseAttendencePhotos;
import com.zennelio.attendance.entity.School;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.StudentClass;
import com.zennelio.attendance.entity.TblAttendance;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.exception.MyExceptionHandler;
import com.zennelio.attendance.utils.AndroidUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import org.apache.http.client.ClientProtocolException;

/**
 * Holds the state shared by the listeners and background tasks: the selected class id and name,
 * the loaded student list, the queued photo records and two photo counters that rise with each
 * capture and fall with each removal. Choosing another class clears the thumbnails, the queued
 * records and both counters, so photos queued before a class change are dropped.
 */
public class ClassWiseStudentAttendenceActivity extends Activity {

    Spinner sp_class, sp_section, sp_AttendanceMode;
    RecyclerView rv_StudentLst;
    ImageView im_ClickPhoto;

    private int DesignationId;

    /**
     * Request codes for the system camera: 1 expects a small bitmap in the result extras, and 3
     * reads the full-size file written to mTempCameraPhotoFile. The in-app camera screen uses the
     * literal 13 instead.
     */
    private static final int ATTACHMENT_CHOICE_TASK_TAKE_PHOTO = 1;
    private static final int ATTACHMENT_CHOICE_TASK_TAKE_PHOTO2 = 3;

    /**
     * Both stamps are formatted once, when the activity object is built. The save handler uses
     * them for Added_On and for the per-row and per-photo AttendenceDate, while the duplicate
     * check and the header's AttendenceDate format a fresh date at save time.
     */
    SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
    String DateWithTime = mSimpleDateFormat.format(new Date());
    SimpleDateFormat mSimpleDateFormat1 = new SimpleDateFormat("dd/MM/yyyy");
    String currentDate = mSimpleDateFormat1.format(new Date());

    /**
     * Both default to "0". They are overwritten from the AppLocation preferences in onCreate and
     * again on each CameraworkerThread run, so a save uses the values read last.
     */
    String latitude = "0", longitude = "0";
    private String mFileName, schoolType;
    private File compressedImage, actualImage;
    private Bitmap imgBitmap1, photo1;

    /**
     * Spinner entries for the mode. The saved mode is the selected position, so the first entry is
     * stored as 0, the second as 1 and the third as 2.
     */
    String[] arrForAttendanceMode = {"Using Camera", "Using Biomatric", "By Indivisual Photo"};
    private LinearLayout ll_recyclerview_student, ll_no_data_found;
    private TextView tv_No_Data_found, tv_totalStudents;
    private List<AcademicYear> mList;
    private List<ClassWiseAttendence> mStudentList;
    private int mPersonId;
    /**
     * Classes read from TeacherDataSource. Their titles fill arrForClass for the spinner and key
     * hashMapForclass for the id lookup.
     */
    List<StudentClass> mListStudentClassList = new ArrayList<StudentClass>();
    List<ClassAttendanceReason> mClassAttendanceReasonList = new ArrayList<ClassAttendanceReason>();
    HashMap<String, String> hashMapForAttendanceReason = new HashMap<String, String>();
    String SourcefilePath = "", fileName = "";
    List<ClassWiseAttendence> getData = new ArrayList<ClassWiseAttendence>();
    private double mFileSize = 0;
    /**
     * Placeholder labels. A class entry equal to either one, ignoring case, shows a not-found
     * message instead of loading students.
     */
    private String selectHindi = "---चुनें---";
    private String selectEnglish = "---Select---";
    private String classId = "", SchoolCode = "", SessionId = "";
    private String className = "";
    private Button btn_save;

    /**
     * maxPhotoClick gates the camera button and isPhotoClick gates saving. Both rise by one on
     * each camera result and fall by one when a thumbnail is removed.
     */
    private int maxPhotoClick = 0;
    private int isPhotoClick = 0;

    private long attendanceModeId = 0;
    /**
     * Photo records waiting for the next save. Removing a thumbnail drops each entry whose
     * PhysicalFilePath matches that thumbnail's hidden path text.
     */
    private List<ClassWiseAttendencePhotos> mListofPhotos = new ArrayList<ClassWiseAttendencePhotos>();

    File mTempCameraPhotoFile;
    String currentPhotopath;

    /**
     * Rotates about the origin, and createBitmap sizes the result to the rotated bounds. For
     * example, a 400x300 source rotated by 90 comes back as a new 300x400 bitmap, with filtering
     * on.
     */
    public static Bitmap RotateImageBitmap(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    public void showError(String Message) {
        Toast.makeText(this, Message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds the screen from local data: the user and session, the school code, the stored
     * location, then the spinners, camera button and save button. The save listener is attached
     * after the branch on stored classes, so it is wired whether or not classes were found.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_wise_student_attendence);
        findViewById();
        // From this point on, an uncaught exception on any thread without its own handler goes to
        // MyExceptionHandler.
        Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(getApplicationContext()));
        getActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));

        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setDisplayShowHomeEnabled(true);

        TeacherDataSource source = new TeacherDataSource(this);
        source.open();
        // The stored user supplies the person id written as Added_By and person id, the
        // designation id stamped on photos, and the school type.
        User mUser = source.getSA05Details();
        mPersonId = mUser.getPerson_Id();
        DesignationId = mUser.getDesignation_Id();
        schoolType = mUser.getSchoolType();

        mList = source.getAcademicYear();
        // The first academic year row becomes the session. With no rows, SessionId stays empty and
        // is still sent in the student query and saved on the header.
        if (mList != null && mList.size() > 0) {
            SessionId = mList.get(0).getAY_Id();
        }

        mListStudentClassList = source.getStudentClass();
        source.close();
        SchoolDataSource sc = new SchoolDataSource(this);
        sc.open();
        List<School> mSchoolList = sc.getSchools();
        // Takes the school code from the first stored school. This expects at least one row, since
        // get(0) on an empty list throws.
        SchoolCode = mSchoolList.get(0).getSchoolCode();
        sc.close();

        SharedPreferences sa = getSharedPreferences("AppLocation", MODE_PRIVATE);

        latitude = sa.getString("latitude", "0");
        longitude = sa.getString("longitude", "0");

        // The class spinner, mode spinner and camera button are wired only when classes are stored
        // locally. Otherwise the else branch starts downloads of the academic year and the
        // classes.
        if (mListStudentClassList != null && mListStudentClassList.size() > 0) {
            arrForClass = new String[mListStudentClassList.size()];
            for (int m = 0; m < mListStudentClassList.size(); m++) {
                arrForClass[m] = mListStudentClassList.get(m).getOrgQualCourse_Title();
                // Titles map to ids. If two classes share a title, the later id replaces the
                // earlier one, and either spinner entry then loads that id.
                hashMapForclass.put(mListStudentClassList.get(m).getOrgQualCourse_Title(), mListStudentClassList.get(m).getOrgQualCourse_Id());
            }

            ArrayAdapter adapter_class = new ArrayAdapter(this, android.R.layout.simple_spinner_item, android.R.id.text1, arrForClass);
            //Adding the Adapter to the Spinner
            sp_class.setAdapter(adapter_class);
            sp_class.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                    if (sp_class.getSelectedItem().toString() != null && !sp_class.getSelectedItem().toString().equalsIgnoreCase("")) {
                        if (sp_class.getSelectedItem().toString().equalsIgnoreCase(selectHindi) || sp_class.getSelectedItem().toString().equalsIgnoreCase(selectEnglish)) {
                            Toast.makeText(ClassWiseStudentAttendenceActivity.this, getResources().getString(R.string.DataNotFound), Toast.LENGTH_SHORT).show();

                        } else {
                            classId = hashMapForclass.get(sp_class.getSelectedItem().toString());

                            className = sp_class.getSelectedItem().toString();

                            // Changing the class clears the thumbnails and pending photo records
                            // and resets both photo counts.
                            ll_forImage.removeAllViews();
                            maxPhotoClick = 0;
                            isPhotoClick = 0;
                            mListofPhotos.clear();

                            TeacherDataSource source = new TeacherDataSource(ClassWiseStudentAttendenceActivity.this);
                            source.open();

                            // Students for the chosen class are read before the download check, so
                            // the table first shows whatever was stored. When a download finishes,
                            // its onPostExecute replaces the list and the adapter.
                            mStudentList = source.getStudentDataByClassWise(classId);

                            List<ClassWiseAttendence> getAllData = source.getAllStudentData();

                            source.close();
                            // Downloads only when the student table holds no rows for any class.
                            // Once any class has been stored, this check does not fetch students
                            // for other classes.
                            if (getAllData == null || getAllData.size() == 0) {
                                if (AndroidUtils.checkYourMobileDataConnection(ClassWiseStudentAttendenceActivity.this)) {
                                    new ThreadForGettingStudentData(ClassWiseStudentAttendenceActivity.this, SchoolCode, classId, SessionId).execute();
                                } else {
                                    Toast.makeText(ClassWiseStudentAttendenceActivity.this, getResources().getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
                                }
                            }
                            // With students found, the count, the list and the Save button appear.
                            // With none, the no-data panel shows and Save is hidden, so saving
                            // needs a loaded list.
                            if (mStudentList != null && mStudentList.size() > 0) {
                                tv_totalStudents.setVisibility(View.VISIBLE);
                                tv_totalStudents.setText(getResources().getString(R.string.TotalStudents) + " : " + mStudentList.size());
                                ll_recyclerview_student.setVisibility(View.VISIBLE);
                                ll_no_data_found.setVisibility(View.GONE);
                                btn_save.setVisibility(View.VISIBLE);

                                // Every student starts as present ("P"). This same list object is
                                // handed to the adapter below and is later read by
                                // CheckAbsentReason and the save loop.
                                for (ClassWiseAttendence w : mStudentList) {
                                    w.setPresentOrAbsent("P");
                                }
                                sortListOfStudent(mStudentList);

                                rv_StudentLst.setLayoutManager(new LinearLayoutManager(ClassWiseStudentAttendenceActivity.this));
                                AdapterForclassWiseStudentAttendence adapter = new AdapterForclassWiseStudentAttendence(ClassWiseStudentAttendenceActivity.this, classId, mStudentList);
                                rv_StudentLst.setAdapter(adapter);
                                rv_StudentLst.setItemAnimator(new DefaultItemAnimator());
                                rv_StudentLst.setHasFixedSize(true);
                                adapter.notifyDataSetChanged();

                            } else {
                                Toast.makeText(ClassWiseStudentAttendenceActivity.this, getResources().getString(R.string.nodatafound), Toast.LENGTH_SHORT).show();
                                ll_recyclerview_student.setVisibility(View.GONE);
                                ll_no_data_found.setVisibility(View.VISIBLE);
                                btn_save.setVisibility(View.GONE);
                                tv_totalStudents.setVisibility(View.GONE);
                            }
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {

                }
            });

            ArrayAdapter adapter_type = new ArrayAdapter(this, android.R.layout.simple_spinner_item, android.R.id.text1, arrForAttendanceMode);
            //Adding the Adapter to the Spinner
            sp_AttendanceMode.setAdapter(adapter_type);

            sp_AttendanceMode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                    // ArrayAdapter item ids are positions, so this stores 0, 1 or 2 for the three
                    // entries.
                    attendanceModeId = sp_AttendanceMode.getSelectedItemId();
                    String SelctedItem = sp_AttendanceMode.getSelectedItem().toString();
                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {

                }
            });

            im_ClickPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Allows a capture while the count is 3 or less: counts 0 to 3 open the
                    // camera, so a fourth photo is accepted and a fifth tap shows the limit
                    // message.
                    if (maxPhotoClick <= 3) {
                        try {
                            CameraXWork();
                        } catch (Exception ee) {
                            ee.printStackTrace();
                        }
                    } else {
                        Toast.makeText(ClassWiseStudentAttendenceActivity.this, "You can't click more Photo", Toast.LENGTH_SHORT).show();
                    }
                }
            });

        } else {
            // No classes are stored. Takes the school code from the first value of
            // getSchoolcodeAndUsername and starts two ThreadForGettingStudentClass tasks, one with
            // "GetAcademicYear" and one with "GetClass".
            TeacherDataSource source1 = new TeacherDataSource(this);
            source1.open();

            User mUser1 = source1.getSA05Details();
            String schoolType = mUser1.getSchoolType();

            List<String> mList = source1.getSchoolcodeAndUsername();
            SchoolCode = mList.get(0);

            source1.close();

            ThreadForGettingStudentClass tf = new ThreadForGettingStudentClass(this, "GetAcademicYear", schoolType);
            tf.execute();

            ThreadForGettingStudentClass tf1 = new ThreadForGettingStudentClass(this, "GetClass", schoolType, SchoolCode);
            tf1.execute();
        }

        // Save runs these checks in order: nothing already saved for this class today, a mode
        // selected, at least one photo counted, and no absent student without a reason. Only then
        // are rows written and the upload started. The data source opened here is closed after
        // every branch.
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                TeacherDataSource source = new TeacherDataSource(ClassWiseStudentAttendenceActivity.this);
                source.open();

                // Duplicate check keyed by class id and today's dd/MM/yyyy date. A second save for
                // the same class on the same day stops here with a message.
                List<ClassWiseAttendence> mListFroCheck = source.getClassWiseAttendenceDataByClassDate(classId, mSimpleDateFormat1.format(new Date()));
                if (mListFroCheck != null && mListFroCheck.size() > 0) {
                    Toast.makeText(ClassWiseStudentAttendenceActivity.this, "Data is already save !!", Toast.LENGTH_SHORT).show();
                } else {

                    if (sp_AttendanceMode.getSelectedItem().toString().equalsIgnoreCase("") || sp_AttendanceMode.getSelectedItem().toString().equalsIgnoreCase(selectEnglish)) {
                        Toast.makeText(ClassWiseStudentAttendenceActivity.this, "Please Select Attendance Mode!!", Toast.LENGTH_SHORT).show();

                    } else if (isPhotoClick == 0) {
                        Toast.makeText(ClassWiseStudentAttendenceActivity.this, "Please Click Photo!!", Toast.LENGTH_SHORT).show();

                    } else {

                        if (CheckAbsentReason() > 0) {
                            Toast.makeText(ClassWiseStudentAttendenceActivity.this, "Please Select Absent Reason!!", Toast.LENGTH_SHORT).show();

                        } else if (!(isPhotoClick == 0)) {

                            // The new attendance id is the largest stored Common_Id plus one. For
                            // example, a largest Common_Id of 7 gives id 8. The same id is copied
                            // to every student row below.
                            int maxID = source.getMaxCommonIdOftbl_Attendance();
                            int ID = maxID + 1;

                            TblAttendance mTblAttendance = new TblAttendance();
                            mTblAttendance.setAttendance_ID(String.valueOf(ID));
                            mTblAttendance.setAttendanceMode(String.valueOf(attendanceModeId));

                            mTblAttendance.setAdded_On(currentDate);
                            mTblAttendance.setAdded_By(String.valueOf(mPersonId));
                            mTblAttendance.setAttendance_P02Person_ID(String.valueOf(mPersonId));
                            mTblAttendance.setClassId(classId);
                            mTblAttendance.setSchool_Code(SchoolCode);
                            mTblAttendance.setLattitude(latitude);
                            mTblAttendance.setLongitude(longitude);
                            // A new header starts unsynced, with empty sync dates. The sync flags
                            // are the strings "false", not booleans.
                            mTblAttendance.setIsDataSync("false");
                            mTblAttendance.setIsPhotoSync("false");
                            mTblAttendance.setSessionID(SessionId);
                            mTblAttendance.setDataSyncDate("");
                            mTblAttendance.setPhotoSyncDate("");
                            mTblAttendance.setAttendenceDate(mSimpleDateFormat1.format(new Date()));

                            // A result above zero means the header row was written. Any other
                            // result shows Failed, skips the student and photo inserts, and leaves
                            // mListOfAttendances as it was before this save.
                            long result = source.insert_tbl_Attendence(mTblAttendance);
                            if (result > 0) {

                                mListOfAttendances = source.getAttendenceData();

                                if (mStudentList != null && mStudentList.size() > 0) {
                                    long resultOfInsert = 0;
                                    // Each student row gets the same attendance id, mode, person
                                    // and location as the header. resultOfInsert keeps only the
                                    // last insert's result, so the Saved toast depends on the
                                    // final row alone.
                                    for (ClassWiseAttendence c : mStudentList) {

                                        c.setAttendanceMode(String.valueOf(attendanceModeId));
                                        c.setStudentID(c.getStudentID());
                                        c.setAttendance_P02Person_ID(String.valueOf(mPersonId));
                                        c.setAttendance_ID(String.valueOf(ID));
                                        c.setLattitude(latitude);
                                        c.setLongitude(longitude);
                                        c.setAdded_On(currentDate);
                                        c.setAttendenceDate(DateWithTime);
                                        c.setIsSync("false");

                                        resultOfInsert = source.insert_tbl_ClassWiseAttendence(c);
                                    }
                                    if (resultOfInsert > 0) {
                                        getData = source.getClassWiseAttendenceData();
                                        Toast.makeText(ClassWiseStudentAttendenceActivity.this, "Saved!!", Toast.LENGTH_SHORT).show();
                                    }
                                }

                                if (mListofPhotos != null && mListofPhotos.size() > 0) {
                                    long resultOfInsertForPhoto = 0;
                                    for (ClassWiseAttendencePhotos p : mListofPhotos) {
                                        p.setClass_ID(classId);
                                        p.setAttendenceDate(DateWithTime);
                                        p.setAttendance_ID(String.valueOf(result));

                                        resultOfInsertForPhoto = source.insertPhotosOfClasswiseAttendence(p);
                                    }
                                    if (resultOfInsertForPhoto > 0) {
                                        Toast.makeText(ClassWiseStudentAttendenceActivity.this, "Saved!!", Toast.LENGTH_SHORT).show();
                                    }
                                }

                            } else {
                                Toast.makeText(ClassWiseStudentAttendenceActivity.this, "Failed!!", Toast.LENGTH_SHORT).show();
                            }
                            // Each header returned by getAttendenceData, not only the new one, is
                            // filled with its student rows and photos looked up by attendance id.
                            // That whole list is then passed to the upload task.
                            if (mListOfAttendances != null && mListOfAttendances.size() > 0) {
                                for (TblAttendance tbl : mListOfAttendances) {

                                    List<ClassWiseAttendence> mlistAttendance = source.getAttendenceByAttendanceId(tbl.getAttendance_ID());
                                    List<ClassWiseAttendencePhotos> mListofPhotosData = source.getClassWisePhotosByAttendanceID(tbl.getAttendance_ID());

                                    if (mlistAttendance != null && mlistAttendance.size() > 0) {
                                        tbl.setLstClassWiseAttendance(mlistAttendance);
                                    }
                                    if (mListofPhotosData != null && mListofPhotosData.size() > 0) {
                                        tbl.setLstClassWiseAttendancePhoto(mListofPhotosData);
                                    }

                                }
                            }
                            // The upload runs only with a data connection. Either way the success
                            // message shows and the activity finishes, and rows that were not
                            // uploaded keep their "false" sync flags locally.
                            if (AndroidUtils.checkYourMobileDataConnection(ClassWiseStudentAttendenceActivity.this)) {
                                new ThreadForSavingClassWiseAttendence(ClassWiseStudentAttendenceActivity.this, mListOfAttendances).execute();
                            } else {
                                Toast.makeText(ClassWiseStudentAttendenceActivity.this, getResources().getString(R.string.dataconnection_no), Toast.LENGTH_SHORT).show();
                            }
                            Toast.makeText(ClassWiseStudentAttendenceActivity.this, getResources().getString(R.string.Data_Save_Successfully), Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            Toast.makeText(ClassWiseStudentAttendenceActivity.this, "Please Click Photo!!", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                source.close();
            }
        });
    }

    /**
     * Opens the in-app CCameraActivity with request code 13. Its result carries the captured file
     * path under the "File" extra, which onActivityResult reads.
     */
    private void CameraXWork() {
        Intent mIntentCamera = new Intent(ClassWiseStudentAttendenceActivity.this, CCameraActivity.class);
        startActivityForResult(mIntentCamera, 13);
    }

    /**
     * Filled from getAttendenceData during a save and passed to the upload task. It stays null
     * until a save writes a header.
     */
    private List<TblAttendance> mListOfAttendances;

    private void clickImageforcamera(int param) {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(getPackageManager()) != null) {
            File path = new File(Environment.getExternalStorageDirectory(), "TempFolder");
            if (!path.exists()) {
                path.mkdirs();
            } else {
                path.delete();
            }
            mTempCameraPhotoFile = new File(path, "/" + UUID.randomUUID().toString().replaceAll("-", "") + ".jpg");
            Log.d("Tag", "/" + UUID.randomUUID().toString().replaceAll("-", "") + ".jpg");
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mTempCameraPhotoFile));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(intent, ATTACHMENT_CHOICE_TASK_TAKE_PHOTO2);
        }
    }

    /**
     * Sorts in place by student name, ignoring case, so "abc" and "ABC" compare equal. Any
     * exception during sorting is printed and ignored.
     */
    private void sortListOfStudent(List<ClassWiseAttendence> mStudentList1) {
        try {

            Collections.sort(mStudentList1, new Comparator<ClassWiseAttendence>() {
                @Override
                public int compare(ClassWiseAttendence lhs, ClassWiseAttendence rhs) {
                    return lhs.getStudent_Name().compareToIgnoreCase(rhs.getStudent_Name());
                }
            });

        } catch (Exception ee) {
            ee.printStackTrace();
        }
    }

    /**
     * Returns 1 at the first student marked "A" (trimmed, any case) whose absent reason is null or
     * blank, and 0 otherwise. A student with a null status counts as present here. It expects
     * mStudentList to have been loaded.
     */
    public int CheckAbsentReason() {

        for (ClassWiseAttendence cw : mStudentList) {
            if (cw.getPresentOrAbsent() != null && cw.getPresentOrAbsent().toString().trim().equalsIgnoreCase("A") && (cw.getAbsentReason() == null || cw.getAbsentReason().toString().trim().equalsIgnoreCase(""))) {
                return 1;
            }
        }

        return 0;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The device id from preferences, or "-1" when none is stored, prefixes each saved file
        // name as deviceId_millis.jpg.
        SharedPreferences sa = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String deviceId = sa.getString("DeviceID", "-1");

        // Request 1: the result carries only a small bitmap in the "data" extra. Both counts rise
        // before the bitmap is decoded.
        if (data != null && resultCode == RESULT_OK && requestCode == ATTACHMENT_CHOICE_TASK_TAKE_PHOTO) {
            isPhotoClick++;
            maxPhotoClick++;
            try {
                Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                int originalWidth1 = bitmap.getWidth();
                int originalHeight1 = bitmap.getHeight();

                imgBitmap1 = Imagehelpher.getRoundedCornerBitmap(bitmap, 10);

                ByteArrayOutputStream baos = new ByteArrayOutputStream();

                // The rounded copy is written as a quality-85 JPEG into the private
                // StudentRegistration_Photos folder. The thumbnail below is built from the bitmap
                // before rounding.
                imgBitmap1.compress(Bitmap.CompressFormat.JPEG, 85, baos);
                byte[] b = baos.toByteArray();

                File f1 = getDir("StudentRegistration_Photos", Context.MODE_PRIVATE);
                mFileName = deviceId + "_" + System.currentTimeMillis() + ".jpg";
                File mypath = new File(f1, mFileName);
                SourcefilePath = mypath.toString();

                try {
                    FileOutputStream fos1 = new FileOutputStream(mypath);
                    fos1.write(b);
                    fos1.flush();
                    fos1.close();

                    // Thumbnail children must be added in this order: image, cross, then hidden
                    // path text. The cross handler reads the path from child index 2.
                    final RelativeLayout relativeLayoutForInertingIntoLinearLayout = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                    ImageView imageViewForRelativeLayout = (ImageView) getImageViewForRelativeLayoutForGallery(bitmap, 150, 150);
                    relativeLayoutForInertingIntoLinearLayout.addView(imageViewForRelativeLayout);

                    relativeLayoutForInertingIntoLinearLayout.setVisibility(View.VISIBLE);

                    final ImageView crossimage = (ImageView) getImageViewForRelativeLayoutCrossImage();
                    View textViewForFileAddress = getTextView(SourcefilePath);
                    relativeLayoutForInertingIntoLinearLayout.addView(crossimage);
                    relativeLayoutForInertingIntoLinearLayout.addView(textViewForFileAddress);

                    crossimage.setPadding(0, 0, 0, 0);
                    relativeLayoutForInertingIntoLinearLayout.setPadding(0, 0, 0, 0);

                    ll_forImage.addView(relativeLayoutForInertingIntoLinearLayout);

                    // Photo record for the next save. Only the class, purpose (the class name),
                    // paths, extension, uploader ids and file name carry values; the size is "0",
                    // and the class and date are set again at save time.
                    ClassWiseAttendencePhotos mPhotos = new ClassWiseAttendencePhotos();
                    mPhotos.setClass_ID(classId);
                    mPhotos.setID("");
                    mPhotos.setDocpurpose(className);
                    mPhotos.setDocumentName("");
                    mPhotos.setDocumentType("");
                    mPhotos.setLocalFilePath(SourcefilePath);
                    mPhotos.setServerFileName("");
                    mPhotos.setPhysicalFilePath(SourcefilePath);
                    mPhotos.setFileDescription("");
                    mPhotos.setFileHashcode("");
                    mPhotos.setFileExtension(".jpg");
                    mPhotos.setFileSize("0");
                    mPhotos.setAddedByDesig_Id(String.valueOf(DesignationId));
                    mPhotos.setAddedByPerson_Id(String.valueOf(mPersonId));
                    mPhotos.setType("");
                    mPhotos.setCaseId("");
                    mPhotos.setFilepath("");
                    mPhotos.setPD_Description("");
                    mPhotos.setCaseDocument_Id("");
                    mPhotos.setFileNameCheck("");
                    mPhotos.setFilename(mFileName);

                    mListofPhotos.add(mPhotos);

                } catch (IOException e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == ATTACHMENT_CHOICE_TASK_TAKE_PHOTO2) {

            isPhotoClick++;
            maxPhotoClick++;
            Uri mCapturedImageURI = Uri.fromFile(mTempCameraPhotoFile);
            Bitmap bit = null;
            try {
                bit = MediaStore.Images.Media.getBitmap(getContentResolver(), mCapturedImageURI);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (bit != null) {

                try {
                    // If cropAndScale throws, the decoded bitmap is kept as it was.
                    bit = KGRenovation.cropAndScale(bit, 600);

                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                // The rounded bitmap is what goes to disk. The thumbnail further down uses the
                // bitmap before rounding.
                Bitmap bitmap = Imagehelpher.getRoundedCornerBitmap(bit, 10);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 85, baos);
                byte[] b = baos.toByteArray();

                File f1 = getDir("ProfileImage", Context.MODE_PRIVATE);
                mFileName = deviceId + "_" + System.currentTimeMillis() + ".jpg";
                File mypath = new File(f1, mFileName);
                SourcefilePath = mypath.toString();
                try {
                    FileOutputStream fos1 = new FileOutputStream(mypath);
                    fos1.write(b);
                    fos1.flush();
                    fos1.close();
                } catch (FileNotFoundException ee) {
                    ee.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // The temp file is deleted once this step is reached, whether the write succeeded
                // or failed, because both write errors are caught above.
                if (mTempCameraPhotoFile.exists()) {
                    mTempCameraPhotoFile.delete();
                }

                final RelativeLayout relativeLayoutForInertingIntoLinearLayout = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                ImageView imageViewForRelativeLayout = (ImageView) getImageViewForRelativeLayoutForGallery(bit, 150, 150);
                relativeLayoutForInertingIntoLinearLayout.addView(imageViewForRelativeLayout);

                relativeLayoutForInertingIntoLinearLayout.setVisibility(View.VISIBLE);

                final ImageView crossimage = (ImageView) getImageViewForRelativeLayoutCrossImage();
                View textViewForFileAddress = getTextView(SourcefilePath);
                relativeLayoutForInertingIntoLinearLayout.addView(crossimage);
                relativeLayoutForInertingIntoLinearLayout.addView(textViewForFileAddress);

                crossimage.setPadding(0, 0, 0, 0);
                relativeLayoutForInertingIntoLinearLayout.setPadding(0, 0, 0, 0);

                ll_forImage.addView(relativeLayoutForInertingIntoLinearLayout);

                ClassWiseAttendencePhotos mPhotos = new ClassWiseAttendencePhotos();
                mPhotos.setClass_ID(classId);
                mPhotos.setID("");
                mPhotos.setDocpurpose(className);
                mPhotos.setDocumentName("");
                mPhotos.setDocumentType("");
                mPhotos.setLocalFilePath(SourcefilePath);
                mPhotos.setServerFileName("");
                mPhotos.setPhysicalFilePath(SourcefilePath);
                mPhotos.setFileDescription("");
                mPhotos.setFileHashcode("");
                mPhotos.setFileExtension(".jpg");
                mPhotos.setFileSize("0");
                mPhotos.setAddedByDesig_Id(String.valueOf(DesignationId));
                mPhotos.setAddedByPerson_Id(String.valueOf(mPersonId));
                mPhotos.setType("");
                mPhotos.setCaseId("");
                mPhotos.setFilepath("");
                mPhotos.setPD_Description("");
                mPhotos.setCaseDocument_Id("");
                mPhotos.setFileNameCheck("");
                mPhotos.setFilename(mFileName);

                mListofPhotos.add(mPhotos);
            }
        } else if (data != null && resultCode == RESULT_OK && requestCode == 13) {
            isPhotoClick++;
            maxPhotoClick++;
            currentPhotopath = data.getExtras().get("File").toString();
            new CameraworkerThread(ClassWiseStudentAttendenceActivity.this, (data.getExtras().get("File").toString())).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * Inserts the bitmap into the shared MediaStore images under the title "Title" and returns the
     * Uri that insertImage reports.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    /**
     * Binds every view field. onCreate calls it before any listener or adapter uses those fields.
     */
    private void findViewById() {

        sp_class = findViewById(R.id.sp_class);
        sp_section = findViewById(R.id.sp_section);
        sp_AttendanceMode = findViewById(R.id.sp_AttendanceMode);
        rv_StudentLst = findViewById(R.id.rv_StudentLst);
        im_ClickPhoto = findViewById(R.id.im_ClickPhoto);
        ll_forImage = findViewById(R.id.ll_forImage);
        ll_recyclerview_student = findViewById(R.id.ll_recyclerview_student);
        ll_no_data_found = findViewById(R.id.ll_no_data_found);
        tv_No_Data_found = findViewById(R.id.tv_No_Data_found);
        tv_totalStudents = findViewById(R.id.tv_totalStudents);
        btn_save = findViewById(R.id.btn_save);
    }

    /**
     * Creates a hidden text view that holds a saved photo's path. The cross handler reads it back
     * to find the file and the matching record.
     */
    private View getTextView(final String AttachmentOrPhotoPath) {
        final TextView mTextView = new TextView(getApplicationContext());
        final RelativeLayout.LayoutParams layoutParamsCross = new RelativeLayout.LayoutParams(110, 140);
        layoutParamsCross.setMargins(0, 0, 0, 0);

        mTextView.setText(AttachmentOrPhotoPath);
        mTextView.setVisibility(View.GONE);

        return mTextView;
    }

    /**
     * Creates the empty container for one thumbnail. Callers add the image, the cross and the path
     * text to it, then add it to ll_forImage.
     */
    private RelativeLayout getRelativeLayoutForInertingIntoLinearLayout(int width, int height) {
        final RelativeLayout relativeLayoutForInertingIntoLinearLayout = new RelativeLayout(getApplicationContext());
        final RelativeLayout.LayoutParams llParam = new RelativeLayout.LayoutParams(width, height);
        relativeLayoutForInertingIntoLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return relativeLayoutForInertingIntoLinearLayout;
    }

    /**
     * The displayed image is a 150x150 scale of the given bitmap without filtering, whatever width
     * and height are passed for the layout. Tapping it opens a dialog showing a rounded-corner
     * copy made here.
     */
    private View getImageViewForRelativeLayoutForGallery(final Bitmap bitmap, int width, int height) {
        final ImageView imageView = new ImageView(getApplicationContext());
        RelativeLayout.LayoutParams layoutParamsForImage = new RelativeLayout.LayoutParams(width, height);
        layoutParamsForImage.setMargins(10, 10, 0, 0);
        imageView.setLayoutParams(layoutParamsForImage);
        final Bitmap finalImageOfRomeo = Imagehelpher.getRoundedCornerBitmap(bitmap, 10);
        imageView.setImageBitmap(Bitmap.createScaledBitmap(bitmap, 150, 150, false));
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog dialog = new Dialog(ClassWiseStudentAttendenceActivity.this);
                dialog.setContentView(R.layout.custom_dialog_image_view);
                dialog.setTitle(getResources().getString(R.string.Student_Image));
                dialog.show();
                ImageView id_image_view = dialog.findViewById(R.id.id_image_view);
                id_image_view.setImageBitmap(finalImageOfRomeo);
            }
        });
        return imageView;
    }

    private View getImageViewForRelativeLayoutCrossImage() {
        final ImageView imageViewForCross = new ImageView(getApplicationContext());
        RelativeLayout.LayoutParams layoutParamsForCrossImage = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        imageViewForCross.setLayoutParams(layoutParamsForCrossImage);
        imageViewForCross.setImageResource(R.drawable.ic_cross);
        imageViewForCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Walks up from the cross to its thumbnail container and then to the ll_forImage
                // row. The path comes from the container's third child.
                RelativeLayout rl = (RelativeLayout) imageViewForCross.getParent();
                LinearLayout ll = (LinearLayout) rl.getParent();
                int count = ll.getChildCount();
                String id = String.valueOf(rl.getId());
                final String fileName = ((TextView) rl.getChildAt(2)).getText().toString();

                // The thumbnail, the counters and the record are removed only when deleting the
                // file returns true. If delete fails, nothing changes on screen. Every record
                // whose PhysicalFilePath equals the path, ignoring case, is dropped.
                if (fileName != null && Boolean.valueOf(new File(fileName).delete())) {
                    new File(fileName).delete();
                    rl.setVisibility(View.GONE);
                    ll.removeView(rl);
                    maxPhotoClick--;
                    isPhotoClick--;

                    for (Iterator<ClassWiseAttendencePhotos> iterator = mListofPhotos.iterator(); iterator.hasNext(); ) {
                        ClassWiseAttendencePhotos p = iterator.next();
                        if (p.getPhysicalFilePath().equalsIgnoreCase(fileName)) {
                            iterator.remove();
                        }
                    }
                }
            }
        });
        return imageViewForCross;
    }

    /**
     * Downloads all students of one class for one school and session, stores each one in
     * TeacherDataSource, and redisplays the class from local storage. A non-cancelable progress
     * dialog covers the screen while it runs.
     */
    public class ThreadForGettingStudentData extends AsyncTask<Void, Long, Object> {

        private Context mContext;
        private String classId, Schoolcode, SessionID;
        private ProgressDialog pd;
        private boolean isServerConnectionFail = false;

        public ThreadForGettingStudentData(Context mContext, String SchoolCode, String classId, String sessionId) {
            this.classId = classId;
            this.mContext = mContext;
            this.Schoolcode = SchoolCode;
            this.SessionID = sessionId;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            pd = new ProgressDialog(mContext);
            pd.setMessage("" + mContext.getResources().getString(R.string.please_wait));
            pd.setCancelable(false);
            pd.show();

        }

        @Override
        protected Object doInBackground(Void... arg0) {
            Object object = null;

            // Query example: class 5, school code S1 and session 2 give
            // mode=GetAllStudents&ClassID=5&SchoolCode=S1&SessionID=2. The values are joined as
            // given.
            String query = "mode=GetAllStudents&ClassID=" + classId + "&SchoolCode=" + Schoolcode + "&SessionID=" + SessionID;

            try { /* Check Api Url */

                // The base URL comes from the ApiUPL preferences and is written to the static
                // CallWebApi.url, so it applies to every later call that reads that field.
                SharedPreferences sa = mContext.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
                String urlString = sa.getString("URL", null);
                CallWebApi.url = urlString;

                object = CallWebApi.callWebApiWihQueryString("StudentRegistration", query, "");

                if (object != null) {

                    // An unauthorized reply starts a token refresh and returns null. onPostExecute
                    // then sees no connection failure and a null string, so it shows the not-found
                    // message.
                    if (object.toString().contains("Unauthorized from server")) {
                        try {
                            new ThreadToUpdateToken(mContext).execute();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                }

            } catch (ClientProtocolException e) {
                // Any exception sets isServerConnectionFail. onPostExecute then only dismisses the
                // dialog and shows no message.
                isServerConnectionFail = true;
                e.printStackTrace();
            } catch (IOException e) {
                isServerConnectionFail = true;
                e.printStackTrace();
            } catch (Exception e) {
                isServerConnectionFail = true;
                e.printStackTrace();
            }
            return object;
        }

        @Override
        protected void onPostExecute(final Object result) {
            super.onPostExecute(result);
            if (pd != null) {
                pd.dismiss();
            }
            if (!isServerConnectionFail) {

                String resultString = (String) result;
                // Rejects a null, empty or "[]" reply, and any reply containing ResponseError or
                // timeout.
                if (resultString != null && !resultString.equalsIgnoreCase("") && !resultString.equalsIgnoreCase("[]") && !result.toString().contains("ResponseError") && !result.toString().contains("timeout")) {

                    if (ll_recyclerview_student != null && ll_no_data_found != null) {
                        ll_recyclerview_student.setVisibility(View.VISIBLE);
                        ll_no_data_found.setVisibility(View.GONE);
                    }

                    try {
                        // Parsed rows are inserted one by one, then the class is read back from
                        // local storage. As on the selection path, the screen shows the stored
                        // rows, marked present and sorted.
                        mStudentList = ClassWiseAttendence.getListofStudentFromServerJson(resultString);

                        TeacherDataSource source = new TeacherDataSource(ClassWiseStudentAttendenceActivity.this);
                        source.open();

                        for (ClassWiseAttendence classWise : mStudentList) {
                            source.insertStudentClassWise(classWise);
                        }

                        mStudentList = source.getStudentDataByClassWise(classId);

                        source.close();

                        if (mStudentList != null && mStudentList.size() > 0) {

                            tv_totalStudents.setVisibility(View.VISIBLE);
                            tv_totalStudents.setText(getResources().getString(R.string.TotalStudents) + " : " + mStudentList.size());
                            btn_save.setVisibility(View.VISIBLE);
                            for (ClassWiseAttendence w : mStudentList) {
                                w.setPresentOrAbsent("P");
                            }
                            sortListOfStudent(mStudentList);
                            rv_StudentLst.setLayoutManager(new LinearLayoutManager(ClassWiseStudentAttendenceActivity.this));
                            AdapterForclassWiseStudentAttendence adapter = new AdapterForclassWiseStudentAttendence(ClassWiseStudentAttendenceActivity.this, classId, mStudentList);
                            rv_StudentLst.setAdapter(adapter);
                            rv_StudentLst.setItemAnimator(new DefaultItemAnimator());
                            rv_StudentLst.setHasFixedSize(true);
                            adapter.notifyDataSetChanged();

                        } else {
                            Toast.makeText(mContext, getResources().getString(R.string.DataNotFound), Toast.LENGTH_SHORT).show();
                        }

                    } catch (Exception ee) {
                        ee.printStackTrace();
                    }
                } else {
                    Toast.makeText(mContext, getResources().getString(R.string.DataNotFound), Toast.LENGTH_SHORT).show();
                    if (ll_recyclerview_student != null && ll_no_data_found != null) {
                        ll_recyclerview_student.setVisibility(View.GONE);
                        ll_no_data_found.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * hashMapForclass maps a class title to its class id for the spinner lookup.
     */
    HashMap<String, String> hashMapForclass = new HashMap<String, String>();
    HashMap<String, String> HashMapForSection = new HashMap<String, String>();
    String[] arrForClass;
    String[] arrayForSection;
    private LinearLayout ll_forImage;

    /**
     * Processes one photo from CCameraActivity off the main thread: a downsampled decode,
     * cropAndScale, rounded corners, a saved JPEG in ProfileImage and a size measurement. Then, on
     * the main thread, it adds the thumbnail and queues a photo record. Decoding reads
     * currentPhotopath, which onActivityResult sets just before this task starts.
     */
    private class CameraworkerThread extends AsyncTask<Void, Long, Object> {
        SweetAlertDialog progressDialog = null;
        Context context;
        String filePath;

        public CameraworkerThread(Context context, String file) {
            this.context = context;
            filePath = file;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new SweetAlertDialog(context);
            progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
            progressDialog.setTitleText(context.getResources().getString(R.string.title_plz_wait));
            progressDialog.show();
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
        }

        @Override
        protected Object doInBackground(Void... params) {

            // Also reloads latitude and longitude from AppLocation, so a save after this photo
            // uses the latest stored location.
            SharedPreferences sa = getSharedPreferences("DeviceID", MODE_PRIVATE);
            String deviceId = sa.getString("DeviceID", "-1");

            SharedPreferences sa1 = getSharedPreferences("AppLocation", MODE_PRIVATE);

            latitude = sa1.getString("latitude", "0");
            longitude = sa1.getString("longitude", "0");

            CameraEntity entity = new CameraEntity();
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;

            FileOutputStream fos = null;
            Bitmap bit1 = null;
            // This first decode reads only the bounds, filling outWidth and outHeight without
            // allocating pixels.
            BitmapFactory.decodeFile(currentPhotopath, options);
            int width = options.outWidth;
            int height = options.outHeight;
            // Sample the image down so that its smaller side is about 600 px
            int sampleSize = Math.max(1, Math.min(width / 600, height / 600));

            // Example: a 3000x4000 photo gives min(5, 6) = 5. The decoder rounds a sample size
            // down to a power of two, so it decodes at a quarter, 750x1000. A 500x700 photo gives
            // 0, which is raised to 1, so it loads at full size.
            options.inJustDecodeBounds = false;
            options.inSampleSize = sampleSize;
            options.inPurgeable = true;
            try {
                bit1 = BitmapFactory.decodeFile(currentPhotopath, options);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (bit1 != null) {

                try {
                    bit1 = KGRenovation.cropAndScale(bit1, 600);

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // A mutable ARGB_8888 copy is made before rounding. The entity keeps this copy for
                // the thumbnail, while the rounded version is what gets written to disk.
                Bitmap bit2 = bit1.copy(Bitmap.Config.ARGB_8888, true);

                photo1 = Imagehelpher.getRoundedCornerBitmap(bit2, 10);
                ByteArrayOutputStream baos1 = new ByteArrayOutputStream();
                photo1.compress(Bitmap.CompressFormat.JPEG, 85, baos1);
                byte[] b1 = baos1.toByteArray();

                File f1 = getDir("ProfileImage", Context.MODE_PRIVATE);
                mFileName = deviceId + "_" + System.currentTimeMillis() + ".jpg";
                File mypath = new File(f1, mFileName);

                // onPostExecute builds the photo record from the activity fields SourcefilePath
                // and mFileName, while the thumbnail's hidden path comes from the entity.
                SourcefilePath = mypath.toString();

                entity.setBitmap(bit2);
                entity.setFileName(mFileName);
                entity.setFilePath(SourcefilePath);

                try {
                    try {
                        fos = new FileOutputStream(mypath);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    fos.write(b1);
                    fos.flush();
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // Size in megabytes to three decimals: the available() bytes divided by 1024
                // twice, so 524288 bytes gives 0.5. A failure is only logged.
                try {
                    FileInputStream ff = new FileInputStream(SourcefilePath);
                    mFileSize = ff.available();
                    ff.close();
                    mFileSize = mFileSize / 1024.0;
                    mFileSize = mFileSize / 1024.0;

                    DecimalFormat df = new DecimalFormat("##.###");
                    mFileSize = Double.parseDouble(df.format(mFileSize));
                } catch (Exception ee) {
                    Log.e("Error", "From Compresssing >>" + ee.getMessage());
                }

            }
            return entity;
        }

        @Override
        protected void onPostExecute(final Object result) {
            super.onPostExecute(result);

            if (progressDialog != null) {
                progressDialog.dismiss();
            }

            CameraEntity entity = (CameraEntity) result;
            // Nothing is added to the screen or the queue when the entity has no bitmap.
            if (entity.getBitmap() != null) {

                try {
                    final RelativeLayout relativeLayoutForInertingIntoLinearLayout = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                    ImageView imageViewForRelativeLayout = (ImageView) getImageViewForRelativeLayoutForGallery(entity.getBitmap(), 150, 150);
                    relativeLayoutForInertingIntoLinearLayout.addView(imageViewForRelativeLayout);

                    relativeLayoutForInertingIntoLinearLayout.setVisibility(View.VISIBLE);

                    final ImageView crossimage = (ImageView) getImageViewForRelativeLayoutCrossImage();
                    View textViewForFileAddress = getTextView(entity.getFilePath());

                    relativeLayoutForInertingIntoLinearLayout.addView(crossimage);
                    relativeLayoutForInertingIntoLinearLayout.addView(textViewForFileAddress);

                    crossimage.setPadding(0, 0, 0, 0);
                    relativeLayoutForInertingIntoLinearLayout.setPadding(0, 0, 0, 0);

                    ll_forImage.addView(relativeLayoutForInertingIntoLinearLayout);

                    // Deletes the system-camera temp file if one is still present from an earlier
                    // capture.
                    if (mTempCameraPhotoFile != null && mTempCameraPhotoFile.exists()) {
                        mTempCameraPhotoFile.delete();
                    }

                    ClassWiseAttendencePhotos mPhotos = new ClassWiseAttendencePhotos();
                    mPhotos.setClass_ID(classId);
                    mPhotos.setID("");
                    mPhotos.setDocpurpose(className);
                    mPhotos.setDocumentName("");
                    mPhotos.setDocumentType("");
                    mPhotos.setLocalFilePath(SourcefilePath);
                    mPhotos.setServerFileName("");
                    mPhotos.setPhysicalFilePath(SourcefilePath);
                    mPhotos.setFileDescription("");
                    mPhotos.setFileHashcode("");
                    mPhotos.setFileExtension(".jpg");
                    mPhotos.setFileSize("0");
                    mPhotos.setAddedByDesig_Id(String.valueOf(DesignationId));
                    mPhotos.setAddedByPerson_Id(String.valueOf(mPersonId));
                    mPhotos.setType("");
                    mPhotos.setCaseId("");
                    mPhotos.setFilepath("");
                    mPhotos.setPD_Description("");
                    mPhotos.setCaseDocument_Id("");
                    mPhotos.setFileNameCheck("");
                    mPhotos.setFilename(mFileName);

                    mListofPhotos.add(mPhotos);

                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("Error", "From Camera >>" + e.getMessage());

                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * The action bar's Home button behaves like Back. True is returned for every item, so each one
     * counts as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }
}
