/*
 * Shows the stored attendance of one class for one date and can send that attendance to the
 * server. In onCreate the activity reads the teacher's ids, the first academic year and the class
 * list from TeacherDataSource, and the first school's code from SchoolDataSource. Picking a class
 * or a date looks up local attendance records by date and class id. If a record is found, the
 * activity shows its sync state and calls setClassWiseAttendence to load the student rows and
 * photos. If none is found and a connection is up, ThreadForClassWiseAttendancenReport fetches the
 * report, stores it locally marked as synced, and then renders it. The fields classId,
 * mListOfAttendance, mListOfReport and mListOfReportsPhotos carry state between these listeners,
 * and the sync button reads all of them.
 */
package com.zennelio;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zennelio.Adapter.AdapterForClassWiseAttendenceReport;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.FullScreenImageAdapter;
import com.zennelio.attendance.R;
import com.zennelio.attendance.Thread.ThreadForSavingClassWiseAttendence;
import com.zennelio.attendance.Thread.ThreadToUpdateToken;
import com.zennelio.attendance.entity.AcademicYear;
import com.zennelio.attendance.entity.ClassWiseAttendence;
import com.zennelio.attendance.entity.ClassWiseAttendencePhotos;
import com.zennelio.attendance.entity.School;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.StudentClass;
import com.zennelio.attendance.entity.TblAttendance;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.exception.MyExceptionHandler;
import com.zennelio.attendance.utils.AndroidUtils;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.http.client.ClientProtocolException;

public class ClassWiseAttendenceReportActivity extends Activity {


    /**
     * Formats the date field and parses the picked date. The pattern is day/month/year, and
     * formatting pads day and month to two digits, so the stored text matches what local lookups
     * use as the date key.
     */
    SimpleDateFormat sdf=new SimpleDateFormat("dd/MM/yyyy");

    /**
     * Copied into every student row saved from a server response, as the person id of the
     * attendance.
     */
    private int mPersonId;
    private int DesignationId;

    /**
     * Class list read once in onCreate. It fills the spinner and the title-to-id map.
     */
    List<StudentClass> mListStudentClassList = new ArrayList<>();
    /**
     * Attendance records for the current class and date, replaced on each class or date pick. The
     * sync button attaches the report lists to these records and sends them.
     */
    List<TblAttendance> mListOfAttendance = new ArrayList<>();
    /**
     * Maps a class title to its id. If two classes share a title, the later put wins, so that
     * title resolves to the last id.
     */
    HashMap<String,String> hashMapForclass=new HashMap<String,String>();

    private Spinner spin_class;
    /**
     * Spinner labels, in the same order as mListStudentClassList.
     */
    String arrForClass[];

    private TextView ed_date;
    private RecyclerView rv_ClassWiseReports;
    private TextView tv_No_Data_found;

    LinearLayout ll_viewImage;
    private TextView tv_viewImage;
    private TextView tv_totalStudents;
    private TextView tv_syncedToServer;
    private TextView tv_clickHereToSync;

    /**
     * The first entry's id becomes SessionId. The list is read in onCreate and not used again
     * there.
     */
    private List<AcademicYear> mList;

    /**
     * Stays empty until a class is selected. The date picker passes it as it stands, even when
     * still empty.
     */
    private String classId = "";
    private String SchoolCode = "";
    private String SessionId = "";
    private String className = "";
    private String schoolType;
    /**
     * Student rows and photos for the attendance id last passed to setClassWiseAttendence. The
     * sync listener and the image dialog read them at click time.
     */
    List<ClassWiseAttendence> mListOfReport;
    List<ClassWiseAttendencePhotos> mListOfReportsPhotos;

    /**
     * Compared against the selected spinner text in onItemSelected.
     */
    private String selectHindi = "---चुनें---";
    private String selectEnglish = "---Select---";

    /**
     * Decode options and the last decoded bitmap. Both are overwritten for every photo each time
     * the image dialog opens.
     */
    BitmapFactory.Options mBOptions;
    Bitmap mBitmap;

    /**
     * Resolves views, reads the teacher, year, class and school data from the local stores, and
     * wires the sync button, class spinner and date field. The listeners run later and share the
     * fields filled here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_wise_attendence_report);
        // Must follow setContentView, since findViewById only finds views of the layout already
        // set.
        findViewByIds();
        // set Thread Default Exception Handler
        Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(this.getApplicationContext()));

        getActionBar().setTitle(getResources().getString(R.string.student_Attendance_report));
        getActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setDisplayShowHomeEnabled(true);
        // Starts the date field at today, so the first class selection already has a date to
        // query.
        ed_date.setText(sdf.format(new Date()));

        TeacherDataSource teacherDataSource = new TeacherDataSource(ClassWiseAttendenceReportActivity.this);
        // Opened, read three times, and closed before the school source is opened.
        teacherDataSource.open();

        User user = teacherDataSource.getSA05Details();
        mPersonId = user.getPerson_Id();
        DesignationId = user.getDesignation_Id();
        schoolType = user.getSchoolType();

        mList = teacherDataSource.getAcademicYear();
        // Only the first academic year is taken. SessionId stays empty when the list is null.
        if (mList != null) {
            SessionId = mList.get(0).getAY_Id();
        }

        mListStudentClassList = teacherDataSource.getStudentClass();
        teacherDataSource.close();

        SchoolDataSource schoolDataSource = new SchoolDataSource(ClassWiseAttendenceReportActivity.this);
        schoolDataSource.open();
        List<School> schoolList = schoolDataSource.getSchools();
        // Only the first stored school is used. Its code is sent as SchoolID in server requests.
        School school = schoolList.get(0);
        SchoolCode = school.getSchoolCode();
        schoolDataSource.close();


        // for Sync Data to Server

        tv_clickHereToSync.setOnClickListener(new View.OnClickListener() {
            // First copies the currently loaded report rows and photos onto every attendance
            // record, then starts the save thread only when a data connection is present. When a
            // report list is empty, the records keep the lists they already had.
            @Override
            public void onClick(View view) {
                Toast.makeText(ClassWiseAttendenceReportActivity.this,"Syncing...",Toast.LENGTH_SHORT).show();

                if(mListOfAttendance!=null && mListOfAttendance.size()>0){
                    for(TblAttendance tblAttendance:mListOfAttendance){
                        if(mListOfReport!=null && mListOfReport.size()>0){
                            // The same list instance is set on each record, so all records for
                            // this date and class carry identical rows.
                            tblAttendance.setLstClassWiseAttendance(mListOfReport);
                        }
                        if(mListOfReportsPhotos!=null && mListOfReportsPhotos.size()>0){
                            tblAttendance.setLstClassWiseAttendancePhoto(mListOfReportsPhotos);
                        }
                    }
                }

                if (AndroidUtils.checkYourMobileDataConnection(ClassWiseAttendenceReportActivity.this)) {
                    // Gets both sync text views so it can update them after saving.
                    new ThreadForSavingClassWiseAttendence(ClassWiseAttendenceReportActivity.this,mListOfAttendance,tv_syncedToServer,tv_clickHereToSync).execute();
                } else {
                    Toast.makeText(ClassWiseAttendenceReportActivity.this,getResources().getString(R.string.dataconnection_no), Toast.LENGTH_SHORT).show();
                }
            }
        });

       // Set Adapter

        if (mListStudentClassList != null && mListStudentClassList.size() > 0) {


            // Sized to the class count, so each index lines up with mListStudentClassList.
            arrForClass = new String[mListStudentClassList.size()];

                for (int i = 0; i < mListStudentClassList.size(); i++) {
                    arrForClass[i] = mListStudentClassList.get(i).getOrgQualCourse_Title();
                        // Title is the key and id the value, so the selected spinner text can be
                        // turned back into a class id.
                        hashMapForclass.put(mListStudentClassList.get(i).getOrgQualCourse_Title(), mListStudentClassList.get(i).getOrgQualCourse_Id());
                }

             // Uses the platform's simple spinner row. text1 is the TextView in that row that
             // receives each title.
             ArrayAdapter<String> aa = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,android.R.id.text1, arrForClass);
             spin_class.setAdapter(aa);
             // Android spinners normally report their first item as selected once laid out, so the
             // first class's report loads without a tap.
             spin_class.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View selectedView, int position, long id) {

                 if (spin_class.getSelectedItem().toString() != null && !spin_class.getSelectedItem().toString().equalsIgnoreCase("")) {

                        if (spin_class.getSelectedItem().toString().equalsIgnoreCase(selectHindi) && spin_class.getSelectedItem().toString().equalsIgnoreCase(selectEnglish)) {
                            Toast.makeText(ClassWiseAttendenceReportActivity.this, getResources().getString(R.string.DataNotFound), Toast.LENGTH_SHORT).show();

                          } else {

                                // Yields null when the title has no map entry, which leads to the
                                // "Please Select Class and Date!" toast.
                                classId = hashMapForclass.get(spin_class.getSelectedItem().toString());
                                className=spin_class.getSelectedItem().toString();
                                  if (classId != null && ed_date.getText().toString() != null) {
                                      // Both the class id and the date text must be non-empty
                                      // before any lookup runs.
                                      if (!classId.equalsIgnoreCase("") && !ed_date.getText().toString().equalsIgnoreCase("")) {

                                          TeacherDataSource teacherDataSource=new TeacherDataSource(ClassWiseAttendenceReportActivity.this);
                                          teacherDataSource.open();

                                          TblAttendance tblAttendance=new TblAttendance();
                                          tblAttendance.setAttendenceDate(ed_date.getText().toString());
                                          tblAttendance.setClassId(classId);
                                          // Finds records by the date text and class id. Only the
                                          // first record drives the sync labels and the attendance
                                          // id below.
                                          mListOfAttendance=teacherDataSource.getAttendenceDataByDateClassID(tblAttendance);
                                          teacherDataSource.close();

                                          // Hidden here and shown again by setClassWiseAttendence
                                          // only when student rows exist.
                                          tv_totalStudents.setVisibility(View.GONE);

                                          if(mListOfAttendance!=null && mListOfAttendance.size()>0){


                                              // The sync flag is stored as text. "false" shows the
                                              // labels with their layout text and the sync button,
                                              // "true" turns the label green and hides the button,
                                              // and any other value leaves both views as they
                                              // were.
                                              if(mListOfAttendance.get(0).getIsDataSync().equalsIgnoreCase("false")){

                                                  tv_syncedToServer.setVisibility(View.VISIBLE);
                                                  tv_clickHereToSync.setVisibility(View.VISIBLE);

                                              }else if(mListOfAttendance.get(0).getIsDataSync().equalsIgnoreCase("true")){
                                                  tv_syncedToServer.setVisibility(View.VISIBLE);
                                                  tv_syncedToServer.setTextColor(getResources().getColor(R.color.green));
                                                  tv_syncedToServer.setText(getResources().getString(R.string.Data_is_synced_to_server));
                                                  tv_clickHereToSync.setVisibility(View.GONE);
                                              }


                                              // This id links the attendance record to its
                                              // per-student rows and photos in the local store.
                                              String attanedAanceId=mListOfAttendance.get(0).getAttendance_ID();
                                               // Set Report
                                                setClassWiseAttendence(attanedAanceId);

                                          }else {

                                             // No local record exists for this date and class, so
                                             // the report is fetched from the server. The thread
                                             // saves it and renders it on success.
                                             if (AndroidUtils.checkYourMobileDataConnection(ClassWiseAttendenceReportActivity.this)) {
                                                     String date=ed_date.getText().toString();
                                                     String SchoolCode1=SchoolCode;
                                                     new ThreadForClassWiseAttendancenReport(ClassWiseAttendenceReportActivity.this,date, classId,SchoolCode1).execute();

                                             }else{
                                                  // Offline with no local data: every report view is
                                                  // hidden and the no-data label is shown.
                                                  ll_viewImage.setVisibility(View.GONE);
                                                  tv_No_Data_found.setVisibility(View.VISIBLE);
                                                  rv_ClassWiseReports.setVisibility(View.GONE);

                                                  tv_syncedToServer.setVisibility(View.GONE);
                                                  tv_clickHereToSync.setVisibility(View.GONE);

                                                  Toast.makeText(ClassWiseAttendenceReportActivity.this, getResources().getString(R.string.dataconnection_no), Toast.LENGTH_SHORT).show();
                                             }

                                        }
                                    }
                                }else {
                                      // Reached when the selected title maps to no class id.
                                      Toast.makeText(ClassWiseAttendenceReportActivity.this, "Please Select Class and Date!", Toast.LENGTH_SHORT).show();
                                  }
                             }
                        }
                    }
                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
            }



        // for select Date time

        ed_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the picker at today's year, month and day.
                final Calendar calendar = Calendar.getInstance();
                int yy = calendar.get(Calendar.YEAR);
                int mm = calendar.get(Calendar.MONTH);
                int dd = calendar.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datePicker = new DatePickerDialog(ClassWiseAttendenceReportActivity.this, new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int day) {

                        Date d=null;
                        // Builds an unpadded day/month/year string from the picker values; month
                        // is zero-based, so day 5 and month index 2 give "5/3/" followed by the
                        // year. SimpleDateFormat's default lenient parsing accepts the single
                        // digits.
                        String sDate = String.valueOf(day + "/" + (month + 1) + "/" + year);
                        try {
                           d=sdf.parse(sDate);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        Date curDate=new Date();
                        // Accepts only dates before now. A pick of today passes, because the
                        // parsed date is midnight of that day.
                        if (curDate.after(d)) {
                            // Zero-pads day and month before display, so day 5 and month index 2
                            // are written as "05/03/" and then the year, matching the format the
                            // local store is queried with.
                            ed_date.setText(((String.valueOf(day).length() == 1) ? ("0" + String.valueOf(day)) : (String.valueOf(day))) + "/"
                                    + ((String.valueOf((month + 1)).length() == 1) ? ("0" + String.valueOf((month + 1))) : (month + 1)) + "/" + year);

                            if (ed_date.getText().toString() != null && !ed_date.getText().toString().equalsIgnoreCase("")) {

                                TeacherDataSource teacherDataSource=new TeacherDataSource(ClassWiseAttendenceReportActivity.this);
                                teacherDataSource.open();

                                TblAttendance tblAttendance=new TblAttendance();
                                tblAttendance.setAttendenceDate(ed_date.getText().toString());
                                tblAttendance.setClassId(classId);
                                // Queries with the current classId, which is whatever the spinner
                                // last set.
                                List<TblAttendance> listOfAttendence=teacherDataSource.getAttendenceDataByDateClassID(tblAttendance);
                                teacherDataSource.close();
                                // The sync button sends the records of the date now picked.
                                mListOfAttendance=listOfAttendence;
                                // Hidden until setClassWiseAttendence finds student rows.
                                tv_totalStudents.setVisibility(View.GONE);

                                if(listOfAttendence!=null && listOfAttendence.size()>0){

                                    // Same sync-flag handling as the spinner path: "false" offers
                                    // the sync button, "true" shows the green synced label.
                                    if(listOfAttendence.get(0).getIsDataSync().equalsIgnoreCase("false")){

                                    tv_syncedToServer.setVisibility(View.VISIBLE);
                                    tv_clickHereToSync.setVisibility(View.VISIBLE);
                                    }else if(listOfAttendence.get(0).getIsDataSync().equalsIgnoreCase("true")){

                                        tv_syncedToServer.setVisibility(View.VISIBLE);
                                        tv_syncedToServer.setTextColor(getResources().getColor(R.color.green));
                                        tv_syncedToServer.setText(getResources().getString(R.string.Data_is_synced_to_server));
                                        tv_clickHereToSync.setVisibility(View.GONE);
                                    }

                                    // The first record's id selects the student rows and photos to
                                    // display.
                                    String attanedAanceId=listOfAttendence.get(0).getAttendance_ID();
                                    // Set Report
                                    setClassWiseAttendence(attanedAanceId);

                                }else {

                                    // Same server fallback as the spinner path, using the school
                                    // code read in onCreate.
                                    if (AndroidUtils.checkYourMobileDataConnection(ClassWiseAttendenceReportActivity.this)) {

                                        new ThreadForClassWiseAttendancenReport(ClassWiseAttendenceReportActivity.this,ed_date.getText().toString(), classId,SchoolCode).execute();

                                    }else{

                                        // Offline with nothing stored for this date: report views
                                        // are hidden and the no-data label is shown.
                                        ll_viewImage.setVisibility(View.GONE);
                                        tv_No_Data_found.setVisibility(View.VISIBLE);
                                        rv_ClassWiseReports.setVisibility(View.GONE);

                                        tv_syncedToServer.setVisibility(View.GONE);
                                        tv_clickHereToSync.setVisibility(View.GONE);

                                        Toast.makeText(ClassWiseAttendenceReportActivity.this,getResources().getString(R.string.dataconnection_no), Toast.LENGTH_SHORT).show();

                                    }
                                }
                            }
                        }else{
                            // Date not before now: a message is shown and the field is cleared.
                            Toast.makeText(ClassWiseAttendenceReportActivity.this,getResources().getString(R.string.datemsg),Toast.LENGTH_SHORT).show();
                            ed_date.setText("");
                        }
                    }
                }, yy, mm, dd);
                // Sets the latest selectable date to one second before now, so later days cannot
                // be picked in the dialog.
                datePicker .getDatePicker () .setMaxDate (System.currentTimeMillis()-1000 );
                datePicker.show();
            }
        });
    }


    /**
     * Sorts the list in place by student name, ignoring case. Any exception from the compare is
     * printed, and the list is then used in whatever order it was left.
     */
    private void sortListOfStudent(List<ClassWiseAttendence> mOldList) {
        try {
            Collections.sort(mOldList, new Comparator<ClassWiseAttendence>() {
                @Override
                public int compare(ClassWiseAttendence o1, ClassWiseAttendence o2) {
                    return o1.getStudent_Name().compareToIgnoreCase(o2.getStudent_Name());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // Find View By ID

    private void findViewByIds() {

        // Resolves every view the listeners use. It runs once, right after setContentView.
        spin_class=findViewById(R.id.spin_class);
        ed_date=findViewById(R.id.ed_date);
        rv_ClassWiseReports=findViewById(R.id.rv_ClassWiseReports);
        tv_No_Data_found=findViewById(R.id.tv_No_Data_found);
        ll_viewImage=findViewById(R.id.ll_viewImage);
        tv_viewImage=findViewById(R.id.tv_viewImage);
        tv_totalStudents=findViewById(R.id.tv_totalStudents);
        tv_syncedToServer=findViewById(R.id.tv_syncedToServer);
        tv_clickHereToSync=findViewById(R.id.tv_clickHereToSync);


    }

    // Set Report

    private void setClassWiseAttendence(String attanedAanceId) {

        // Loads the rows and photos for one attendance id into the shared fields and renders them.
        // Both fields are replaced even when the new lists are empty or null, so the sync button
        // and the image dialog always follow the last id shown.
        TeacherDataSource teacherDataSource1=new TeacherDataSource(ClassWiseAttendenceReportActivity.this);
        teacherDataSource1.open();
         mListOfReport =teacherDataSource1.getClassWiseAttendenceDataByAttandanceID(attanedAanceId);
         mListOfReportsPhotos =teacherDataSource1.getClassWisePhotosByAttandanceID(attanedAanceId);
        teacherDataSource1.close();


            // Rows are shown only when at least one exists. Otherwise every report view, including
            // the sync labels, is hidden.
            if(mListOfReport!=null && mListOfReport.size()>0){

                // sorted list
                sortListOfStudent(mListOfReport);

                tv_totalStudents.setVisibility(View.VISIBLE);
                // The total is the number of student rows, such as 32 rows giving "TotalStudents :
                // 32" with the localized label.
                tv_totalStudents.setText(getResources().getString(R.string.TotalStudents)+" : "+mListOfReport.size());

                ll_viewImage.setVisibility(View.VISIBLE);
                rv_ClassWiseReports.setVisibility(View.VISIBLE);
                // A new layout manager and adapter are created on every call, replacing the ones
                // from the previous date or class.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ClassWiseAttendenceReportActivity.this);
                rv_ClassWiseReports.setLayoutManager(linearLayoutManager);
                rv_ClassWiseReports.setItemAnimator(new DefaultItemAnimator());
                AdapterForClassWiseAttendenceReport recyclerViewAdapter = new AdapterForClassWiseAttendenceReport(ClassWiseAttendenceReportActivity.this,mListOfReport);
                rv_ClassWiseReports.setAdapter(recyclerViewAdapter);
                recyclerViewAdapter.notifyDataSetChanged();

           }else{

               // Also hides the sync labels, even when a local attendance record exists, because
               // there are no rows to show.
               tv_totalStudents.setVisibility(View.GONE);

                ll_viewImage.setVisibility(View.GONE);
                tv_No_Data_found.setVisibility(View.VISIBLE);
                rv_ClassWiseReports.setVisibility(View.GONE);

               tv_syncedToServer.setVisibility(View.GONE);
               tv_clickHereToSync.setVisibility(View.GONE);

                // Uses the nodatafound string, while the server path uses No_Data_found.
                Toast.makeText(ClassWiseAttendenceReportActivity.this, getResources().getString(R.string.nodatafound), Toast.LENGTH_SHORT).show();
            }


        // for view images

        ll_viewImage.setOnClickListener(new View.OnClickListener() {
            // Registered on every call. setOnClickListener replaces the earlier listener, and
            // because the photo list is read at click time, the dialog shows the latest photos.
            @Override
            public void onClick(View view) {

                // Inflated with no parent, so it becomes the dialog's content view further down.
                View viewForImages = LayoutInflater.from(ClassWiseAttendenceReportActivity.this).inflate(R.layout.layout_for_multiple_image,null);

                ViewPager viewPager = viewForImages.findViewById(R.id.viewpager_formultipleImage);
                ImageView imageViewforCross = viewForImages.findViewById(R.id.imageViewforCross);


                // The dialog is first given one layout, and imageView is looked up in it. The
                // layout is then replaced by the pager view before the dialog is shown.
                Dialog dialog = new Dialog(ClassWiseAttendenceReportActivity.this);
                dialog.setContentView(R.layout.dialog_for_class_wise_attendence);
                // The title carries the photo count, such as "total_photo - 4" with the localized
                // label.
                dialog.setTitle(getResources().getString(R.string.total_photo)+" - " + mListOfReportsPhotos.size());
                ImageView imageView = dialog.findViewById(R.id.imageView_for_image);
                try {
                    List<Bitmap> bitmapList=new ArrayList<>();

                    if(mListOfReportsPhotos!=null && mListOfReportsPhotos.size()>0){
                        for(ClassWiseAttendencePhotos classWiseAttendencePhotos: mListOfReportsPhotos){
                            mBOptions = new BitmapFactory.Options();
                            // Each photo is decoded at full size from its local file path.
                            // BitmapFactory returns null for a file it cannot decode, and that
                            // null is still added, so bitmap positions stay aligned with photo
                            // positions.
                            mBitmap = BitmapFactory.decodeFile(classWiseAttendencePhotos.getLocalFilePath(), mBOptions);
                             bitmapList.add(mBitmap);
                        }
                    }


                    // Gets the photo entries, the decoded bitmaps in the same order, and the
                    // dialog, with a mode string naming this screen.
                    FullScreenImageAdapter fullScreenImageAdapter=new FullScreenImageAdapter(ClassWiseAttendenceReportActivity.this,mListOfReportsPhotos,bitmapList,dialog,"ClassWiseAttendance");
                    viewPager.setAdapter(fullScreenImageAdapter);

                    // Swaps in the pager view after the adapter is set, then shows the dialog.
                    dialog.setContentView(viewForImages);
                    dialog.show();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

    }

    // Fetches the report from the server when no local attendance data exists


    public  class ThreadForClassWiseAttendancenReport extends AsyncTask<Void, Long, Object> {

        /**
         * Used for the progress dialog, shared preferences and resources.
         */
        private Context context;
        private ProgressDialog pd;
        private String mDate;
        private String mClassID;
        private String mSchoolID;
        /**
         * The parsed server record. It is saved locally along with its nested student rows and
         * photos.
         */
        private TblAttendance mTblAttendance;
        /**
         * Set when the web call throws. onPostExecute then only dismisses the progress dialog.
         */
        private boolean isServerConnectionFail;
        TextView tv_IsSynced;

        /**
         * Captures the date text, class id and school code the request is built from.
         */
        public ThreadForClassWiseAttendancenReport(Context context,String mDate,String mClassID,String mSchoolID) {
            isServerConnectionFail = false;
            this.context=context;
            this.mDate=mDate;
            this.mClassID=mClassID;
            this.mSchoolID=mSchoolID;
        }

        /**
         * Shows a progress dialog that cannot be cancelled, so the screen stays blocked until
         * onPostExecute dismisses it.
         */
        protected void onPreExecute(){
            super.onPreExecute();
            pd = new ProgressDialog(context);
            pd.setMessage(""+context.getResources().getString(R.string.please_wait));
            pd.setCancelable(false);
            pd.show();
        }

        /**
         * Reads the API base URL and access token from shared preferences, builds the query, and
         * calls the web API. It returns the response object, or null on failure or when
         * authorization is rejected.
         */
        protected Object doInBackground(Void... params) {
            String qString = "";
            Object object=null;

            SharedPreferences sharedPreference = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
            String deviceId = sharedPreference.getString("DeviceID", "-1");

            SharedPreferences sharedPreference_URL = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
            String url=sharedPreference_URL.getString("URL", null);
            // Sets a static field on CallWebApi, so every later call uses this stored base URL.
            CallWebApi.url=url;

            // The token comes from the same "DeviceID" preferences file and defaults to "0".
            String AccessToken=sharedPreference.getString("AccessToken", "0");

            // Produces text like
            // "mode=ClassWiseAttendanceDetails&Date=05/03/…&ClassID=12&SchoolID=…" from the picked
            // date, class id and school code.
            qString += "mode=ClassWiseAttendanceDetails&"+
                       "Date=" + mDate + "&" +
                       "ClassID=" + mClassID + "&" +
                       "SchoolID=" + mSchoolID;
            try {
                object = CallWebApi.callWebApiWihQueryString("StudentAttendance", qString, AccessToken);


                if(object!=null){
                    // On an unauthorized reply, a token refresh task is started and the reply is
                    // discarded. onPostExecute then takes the no-data branch, and this request is
                    // not sent again.
                    if(object.toString().contains("Unauthorized from server")) {
                        try {
                            ThreadToUpdateToken threadToUpdateToken = new ThreadToUpdateToken(context);
                            threadToUpdateToken.execute();
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                        object = null;
                    }
                }
            }catch(ClientProtocolException e){
                // Every exception type sets the same flag, so a protocol error, an I/O error and a
                // parse error are all handled alike in onPostExecute.
                isServerConnectionFail = true;
                e.printStackTrace();

            }catch(IOException e){
                isServerConnectionFail = true;
                e.printStackTrace();

            }catch(Exception e){
                isServerConnectionFail = true;
                e.printStackTrace();

            }

            return object;
        }

        protected void onPostExecute(Object result) {
            super.onPostExecute(result);

            // Dismissed before any result handling, so the screen unblocks even when nothing else
            // changes.
            if(pd!=null){
                pd.dismiss();
            }

           // On a failed call the report views keep their earlier state.
           if(!isServerConnectionFail) {

               // The response is expected to be a String. An empty body, "[]" or a body containing
               // "ResponseError" falls through to the no-data branch.
               String str=(String)result;
               if(str!=null && !str.equalsIgnoreCase("") && !str.equalsIgnoreCase("[]") && !str.contains("ResponseError")){

                   // A literal "null" body is treated as no data, but the sync labels are left
                   // untouched here.
                   if(str.equalsIgnoreCase("null")){

                       Toast.makeText(context,"No Data Found!",Toast.LENGTH_SHORT).show();
                       ll_viewImage.setVisibility(View.GONE);
                       tv_No_Data_found.setVisibility(View.VISIBLE);
                       rv_ClassWiseReports.setVisibility(View.GONE);

                   }else {

                   try{
                       // Report views are made visible before parsing. If an exception follows, it
                       // is caught below and they stay visible.
                       ll_viewImage.setVisibility(View.VISIBLE);
                       tv_No_Data_found.setVisibility(View.GONE);
                       rv_ClassWiseReports.setVisibility(View.VISIBLE);

                            // Parses the response into one attendance record, with its student and
                            // photo lists nested inside.
                            mTblAttendance=TblAttendance.getObjectOfClassWiseAttendanceFromServerJson(str);

                            // A record without an attendance id counts as no data.
                            if(mTblAttendance!=null && mTblAttendance.getAttendance_ID()!=null){

                                SimpleDateFormat sdf_date = new SimpleDateFormat("dd/MM/yyyy");
                                // The server date text is parsed with Date(String) and reformatted
                                // as day/month/year, so it matches the keys local lookups use.
                                // Unparsable text throws and is caught below.
                                Date _Date=new Date(mTblAttendance.getAttendenceDate());
                                String _Date_Final = sdf_date.format(_Date);
                                mTblAttendance.setAttendenceDate(_Date_Final);
                                // The record came from the server, so both data and photos are
                                // marked as synced, with today as the sync date.
                                mTblAttendance.setIsDataSync("true");
                                mTblAttendance.setIsPhotoSync("true");
                                mTblAttendance.setDataSyncDate(sdf_date.format(new Date()));
                                mTblAttendance.setPhotoSyncDate(sdf_date.format(new Date()));

                                // save Localy

                              TeacherDataSource teacherDataSource=new TeacherDataSource(ClassWiseAttendenceReportActivity.this);
                              teacherDataSource.open();
                              // Checks for an existing local record for this date and class before
                              // inserting, so the same attendance is not stored twice.
                              List<TblAttendance> listOfAttendence=teacherDataSource.getAttendenceDataByDateClassID(mTblAttendance);
                                if(listOfAttendence!=null && listOfAttendence.size()>0){
                                    // Only a synced existing record updates the labels. For any
                                    // other flag the labels keep their current state.
                                    if(listOfAttendence.get(0).getIsDataSync().equalsIgnoreCase("true")){

                                        tv_syncedToServer.setVisibility(View.VISIBLE);
                                        tv_syncedToServer.setTextColor(context.getResources().getColor(R.color.green));
                                        tv_syncedToServer.setText(context.getResources().getString(R.string.Data_is_synced_to_server));
                                        tv_clickHereToSync.setVisibility(View.GONE);
                                    }
                                    String attanedAanceId=listOfAttendence.get(0).getAttendance_ID();
                                    // Set Report
                                    setClassWiseAttendence(attanedAanceId);

                                }else{

                                    // The insert returns the new row id. A value above zero means
                                    // the record was stored, and only then are its student rows
                                    // and photos saved.
                                    long isIntetedForAttandance = teacherDataSource.insert_tbl_Attendence(mTblAttendance);
                                    if (isIntetedForAttandance > 0) {
                                        if (mTblAttendance.getLstClassWiseAttendance() != null && mTblAttendance.getLstClassWiseAttendance().size() > 0) {
                                            // Each student row inherits the parent's class,
                                            // formatted date, coordinates and added-on time, plus
                                            // this teacher's person id, and is flagged as synced
                                            // with today's date.
                                            for (ClassWiseAttendence classWiseAttendence : mTblAttendance.getLstClassWiseAttendance()) {
                                                classWiseAttendence.setIsSync("true");
                                                classWiseAttendence.setClassId(mTblAttendance.getClassId());
                                                classWiseAttendence.setAttendenceDate(mTblAttendance.getAttendenceDate());
                                                classWiseAttendence.setAttendance_P02Person_ID(String.valueOf(mPersonId));
                                                // Added_On is parsed with Date(String) like the
                                                // attendance date. A parse failure ends the loop,
                                                // and rows not yet inserted are lost.
                                                classWiseAttendence.setAdded_On(sdf_date.format(new Date(mTblAttendance.getAdded_On())));
                                                classWiseAttendence.setLattitude(mTblAttendance.getLattitude());
                                                classWiseAttendence.setLongitude(mTblAttendance.getLongitude());
                                                classWiseAttendence.setIsSyncDate(sdf_date.format(new Date()));

                                                teacherDataSource.insert_tbl_ClassWiseAttendence(classWiseAttendence);
                                            }
                                        }


                                        if (mTblAttendance.getLstClassWiseAttendancePhoto() != null && mTblAttendance.getLstClassWiseAttendancePhoto().size() > 0) {
                                            // Photos are saved as synced with today's date. Their
                                            // other fields are stored as they came from the
                                            // server.
                                            for (ClassWiseAttendencePhotos classWiseAttendence : mTblAttendance.getLstClassWiseAttendancePhoto()) {

                                                classWiseAttendence.setIsSync("true");
                                                classWiseAttendence.setIsSyncDate(sdf_date.format(new Date()));

                                                teacherDataSource.insertPhotosOfClasswiseAttendence(classWiseAttendence);
                                            }
                                        }
                                        if(mTblAttendance.getAttendance_ID()!=null){
                                             // Set Report
                                             setClassWiseAttendence(mTblAttendance.getAttendance_ID());

                                        }
                                    }

                                    // The flag was set to "true" above, so this branch runs after
                                    // every insert attempt and shows the green synced label.
                                    if(mTblAttendance.getIsDataSync().equalsIgnoreCase("true")){

                                        tv_syncedToServer.setVisibility(View.VISIBLE);
                                        tv_syncedToServer.setTextColor(context.getResources().getColor(R.color.green));
                                        tv_syncedToServer.setText(context.getResources().getString(R.string.Data_is_synced_to_server));
                                        tv_clickHereToSync.setVisibility(View.GONE);
                                    }

                                }

                                // Closed only after all inserts. An exception before this line
                                // skips the close.
                                teacherDataSource.close();

                            }else{

                                // Parsed response had no attendance id: report and sync views are
                                // hidden and the no-data label is shown.
                                ll_viewImage.setVisibility(View.GONE);
                                tv_No_Data_found.setVisibility(View.VISIBLE);
                                rv_ClassWiseReports.setVisibility(View.GONE);

                                tv_syncedToServer.setVisibility(View.GONE);
                                tv_clickHereToSync.setVisibility(View.GONE);

                                Toast.makeText(context, getResources().getString(R.string.No_Data_found), Toast.LENGTH_SHORT).show();
                            }

                        }catch(Exception e){
                            // Parse and storage errors are only printed. Views already made
                            // visible stay visible.
                            e.printStackTrace();
                        }
                            }
                        }else{
                            // Covers a null, empty or "[]" response and a body containing
                            // "ResponseError", including replies discarded as unauthorized.
                            ll_viewImage.setVisibility(View.GONE);
                            tv_No_Data_found.setVisibility(View.VISIBLE);
                            rv_ClassWiseReports.setVisibility(View.GONE);

                            tv_syncedToServer.setVisibility(View.GONE);
                            tv_clickHereToSync.setVisibility(View.GONE);
                        }
                }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's up arrow acts like the back button.
        if (item.getItemId() == android.R.id.home){
            onBackPressed();
        }
        // Every menu item is reported as handled, including ones other than home.
        return true;
    }

    @Override
    public void onBackPressed(){
        // Calls finish after the default back handling.
        super.onBackPressed();
        finish();
    }
}
