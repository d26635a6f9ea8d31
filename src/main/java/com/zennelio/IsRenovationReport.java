/*
 * Shows one month's school renovation inspection for the person in the local user record: yes/no
 * answers, toilet counts, school plan details, a remark, one thumbnail per facility photo and a
 * sync status row. onCreate fills the header, seeds month and year from the calendar and renders
 * any rows stored locally for that month. Later month selections repeat the local lookup; when
 * nothing is stored and a data connection exists, they start ThreadForIsRenovationReport, which
 * fetches the record from the web API, stores it and its photos through TeacherDataSource, and
 * renders it. All three paths render through setDataKayakalpReport. mListOfKayakalpPhoto is shared
 * state that each loader replaces and that every thumbnail click filters by photo type before
 * showImageInDialog pages through the matches.
 */
package com.zennelio;

import android.app.Activity;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.squareup.picasso.Picasso;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.DownloadTask;
import com.zennelio.attendance.R;
import com.zennelio.attendance.Thread.SyncingThreadForPhotosaving;
import com.zennelio.attendance.Thread.ThreadToUpdateToken;
import com.zennelio.attendance.entity.KayakalpPhoto;
import com.zennelio.attendance.entity.Questionair_RandomInspection;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.exception.MyExceptionHandler;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.attendance.utils.LanguageUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.http.client.ClientProtocolException;

/**
 * Activity that binds its views once in findViewByIds and afterwards only changes their text,
 * images and visibility. Every loader below writes into the same widgets, so whichever one
 * finishes last decides what is on screen.
 */
public class IsRenovationReport extends Activity {

    /**
     * Label of the month entry picked in spin_month. It is used only to compare against the two
     * placeholder labels before a lookup is allowed.
     */
    private String spin_monthtypeName;
    /**
     * Answer views for the facility questions. In English mode setDataKayakalpReport copies the
     * stored answer text into them; in Hindi mode it writes a Hindi form, and only when the stored
     * value is Yes or No.
     */
    private TextView tv_IsHandwashing;
    private TextView tv_Tiles;
    private TextView tv_BlackBoard;
    private TextView tv_Toilet;
    private TextView tv_KitchenShade;
    private TextView tv_Painting;
    private TextView tv_DrinkingWater;
    private TextView tv_ACR;
    private TextView tv_Benches;
    private TextView tv_boundrywall;
    private TextView tv_IsEletricity;
    private TextView tv_SchoolProgressPlan;
    /**
     * Boy and girl toilet counts. They sit inside ll_IsToilet_count, which is shown only when the
     * toilet answer is Yes and hidden when it is No.
     */
    private TextView tv_ToiletBoy;
    private TextView tv_ToiletGirl;
    /**
     * Holds the reason id shown when the school plan answer is No. The amount shown for Yes goes
     * into tv_SchoolProgressPlan_reasion_yes, and only one of their two panels is visible at a
     * time.
     */
    private TextView tv_SchoolProgressPlan_NO;
    private TextView tv_SchoolProgressPlan_reasion_yes;

    /**
     * Remark text. It lives inside ll_tippadi, which is made visible only when the record carries
     * a non-null remark.
     */
    private TextView tippadi;
    private LinearLayout ll_IsToilet_count;
    private LinearLayout ll_SchoolProgressPlan_reasion_yes;
    private LinearLayout ll_SchoolProgressPlan_reasion_NO;
    private LinearLayout ll_tippadi;

    /**
     * Sync status row. tv_IsSynced gets either the synced text in the dark primary colour or the
     * not-synced text in red; Click_here_to_sync is visible only in the not-synced case.
     */
    private LinearLayout ll_IsSynced;
    private TextView tv_IsSynced;
    private TextView tv_IsSyncedDate;
    private TextView Click_here_to_sync;

    private LinearLayout ll_report_data;
    /**
     * Record parsed from the latest server response in ThreadForIsRenovationReport.onPostExecute.
     * Its month, year, Server_Id and photo list drive the insert and the reload that follow the
     * parse.
     */
    private Questionair_RandomInspection mQuestionair_randomInspection;
    public Questionair_RandomInspection objQuestionair_randomInspection = new Questionair_RandomInspection();
    /**
     * No-data panel. Every branch that hides ll_report_data shows this panel, and
     * setDataKayakalpReport hides it again when it reveals the report.
     */
    private LinearLayout ll_no_data_found;

    private TextView for_welcomepersonname, forpersonDistrict, forpersonschool;

    /**
     * Month and year pickers. Only a month selection starts a lookup; a year selection merely
     * updates spin_YearName for the next month selection to use.
     */
    private Spinner spin_year;
    private Spinner spin_month;
    /**
     * Month number as a string. onCreate sets it from the calendar (1 to 12); a month selection
     * sets it from the spinner's item id, which for an ArrayAdapter is the position.
     */
    private String spin_monthtypeId;
    private String spin_YearName;

    /**
     * Rows loaded in onCreate for the calendar month. The sync click listener registered in
     * onCreate captures this field, while the month listener works on its own local list of the
     * same name.
     */
    List<Questionair_RandomInspection> getData;

    /**
     * Photos of the record currently on screen. onCreate, the month listener and the server task
     * each replace this list, and every thumbnail click handler reads it at click time, so a click
     * always filters the latest assignment.
     */
    List<KayakalpPhoto> mListOfKayakalpPhoto = new ArrayList<>();


    /**
     * Thumbnail views, one per photo type. setDataKayakalpReport first resets each of them to the
     * placeholder icon and then overlays the photo of the matching type.
     */
    private ImageView image_view_camera_forHandwash;
    private ImageView image_view_camera_forTiles;
    private ImageView image_view_camera_for_BlackBoard;
    private ImageView image_view_camera_for_Toilet;
    private ImageView image_view_camera_for_KitchenShade;
    private ImageView image_view_camera_for_Painting;
    private ImageView image_view_camera_for_DrinkingWater;
    private ImageView image_view_camera_for_ACR;
    private ImageView image_view_camera_for_Benches;
    private ImageView image_view_camera_for_boundrywall;
    private ImageView image_view_camera_for_IsEletricity;

    /**
     * Scratch state for showImageInDialog. Each call builds a new bitmap list and a new slider
     * adapter here, replacing those of the previous dialog.
     */
    private List<Bitmap> lstBitmapList;
    Bitmap mBitmap;
    BitmapFactory.Options mBOptions;
    /**
     * Person id from the local user record, or "" when none is stored. The month listener skips
     * its lookup while this is empty.
     */
    private String personId;
    private SliderImageAdopter mSliderImageAdopter;

    /**
     * Maps each month spinner label to its position as a string. It is filled once in onCreate
     * from the month array.
     */
    private HashMap<String, String> mHashMapMonth = new HashMap<String, String>();
    private HashMap<String, String> mHashMapYear = new HashMap<String, String>();
    /**
     * Placeholder labels in English and Hindi. The month listener compares both the month and year
     * labels against them, case-insensitively, before it runs any query.
     */
    private String selectEnglish = "---Select---";
    private String selecthindi = "---चुनें---";


    /**
     * Order matters here. Views are bound first, the header is filled, both spinners get their
     * adapters and listeners, the thumbnail click handlers are attached, and only then is the
     * current calendar month loaded from the local store and rendered.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_is_renovation_report);

        // Installs the handler for every thread in the process, not only this activity. Each
        // creation of this activity sets a new instance.
        Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(getApplicationContext()));

        // These action bar calls assume the activity theme provides an action bar.
        // setDisplayHomeAsUpEnabled makes the Up arrow arrive in onOptionsItemSelected as
        // android.R.id.home.
        getActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));

        this.getActionBar().setDisplayHomeAsUpEnabled(true);
        this.getActionBar().setDisplayShowHomeEnabled(true);

        // Binding must precede everything below, because the spinner setup and click handlers
        // dereference the fields findViewByIds assigns.
        findViewByIds();

        // Despite the local names, mYearArray holds R.array.spin_month and feeds the month spinner
        // and mHashMapMonth, while mMonthArray holds R.array.spin_year and feeds the year spinner.
        String[] mYearArray = getResources().getStringArray(R.array.spin_month);
        String[] mMonthArray = getResources().getStringArray(R.array.spin_year);

        for_welcomepersonname = findViewById(R.id.for_welcomepersonname);
        forpersonDistrict = findViewById(R.id.forpersonDistrict);
        forpersonschool = findViewById(R.id.forpersonschool);

        // Fills the header from the single user record. A null name, district, block or school
        // shows "N/A"; with no record at all the three header views keep their layout text.
        TeacherDataSource ds = new TeacherDataSource(this);
        ds.open();
        User objSA05 = ds.getSA05Details();
        if (objSA05 != null) {
            for_welcomepersonname.setText(getResources().getString(R.string.welocme) + " : " + (objSA05.getPerson_Name() == null ? "N/A" : objSA05.getPerson_Name()));
            forpersonDistrict.setText(getResources().getString(R.string.district) + " : " + (objSA05.getDistrict_Name() == null ? "N/A" : objSA05.getDistrict_Name()) + "  " + getResources().getString(R.string.Block) + " : " + (objSA05.getBlock_Name() == null ? "N/A" : objSA05.getBlock_Name()));
            forpersonschool.setText(getResources().getString(R.string.School) + " : " + (objSA05.getSchoolname() != null ? objSA05.getSchoolname() : "N/A"));
        }

        ds.close();

        //default spin select month and year start here
        Calendar mCalendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so adding one yields the human month number. For example,
        // a calendar in its fourth month gives 3, which becomes 4 and is used both as the month
        // spinner position and as the month id of the local query.
        int mYear = mCalendar.get(Calendar.YEAR);
        int mMonth = mCalendar.get(Calendar.MONTH);

        mMonth = mMonth + 1;
        // The language defaults to "hi" when no choice has been stored.
        SharedPreferences sharedPreferences = getSharedPreferences("Language", MODE_PRIVATE);
        String language = sharedPreferences.getString("language", "hi");

        // The "en" and "hi" branches install the same month array and select position mMonth. With
        // any other language value, no adapter is attached here.
        if (language.equalsIgnoreCase("en")) {
            ArrayAdapter<String> ArrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, mYearArray);
            ArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
            spin_month.setAdapter(ArrayAdapter);
            spin_month.setSelection(mMonth);
        } else if (language.equalsIgnoreCase("hi")) {
            ArrayAdapter<String> ArrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, mYearArray);
            ArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
            spin_month.setAdapter(ArrayAdapter);
            spin_month.setSelection(mMonth);
        }

        // Records each month label against its position. With the label at position 4, for
        // example, mHashMapMonth gets label -> "4".
        for (int i = 0; i < mYearArray.length; i++) {
            mHashMapMonth.put(mYearArray[i], "" + i);
        }

        // Reads the user record again to get its person id. A missing record leaves personId as
        // "", which the month listener treats as "do not query".
        TeacherDataSource mTeacherDataSource = new TeacherDataSource(IsRenovationReport.this);
        mTeacherDataSource.open();
        User mSA05 = mTeacherDataSource.getSA05Details();
        personId = mSA05 != null ? "" + mSA05.getPerson_Id() : "";
        mTeacherDataSource.close();

        // Runs for every month selection, including the one the spinner delivers after its adapter
        // is set. It checks the placeholders, loads rows and photos for month and year from the
        // local store, sets the sync row, and then either renders the rows or, when none exist,
        // fetches them from the server.
        spin_month.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                if (spin_month.getSelectedItem().toString() != null && !spin_month.getSelectedItem().toString().equalsIgnoreCase("")) {
                    if (spin_month.getSelectedItem().toString().equalsIgnoreCase(selectEnglish) && spin_month.getSelectedItem().toString().equalsIgnoreCase(selecthindi)) {

                        Toast.makeText(IsRenovationReport.this, getResources().getString(R.string.Please_select_year_and_Month_both), Toast.LENGTH_SHORT).show();
                        ll_report_data.setVisibility(View.GONE);
                    } else {
                        // ArrayAdapter item ids equal positions, so choosing the entry at position
                        // 4 yields spin_monthtypeId "4". This is the same numbering onCreate uses
                        // for the calendar month.
                        spin_monthtypeId = "" + spin_month.getSelectedItemId(); //value of month selected from spin_month
                        spin_monthtypeName = "" + spin_month.getSelectedItem(); //name of month selected from spin_month

                        // Both labels must be real choices. If either the year or the month still
                        // shows a placeholder in either language, the user gets a toast and the
                        // report panel is hidden.
                        if (!spin_YearName.equalsIgnoreCase(selectEnglish) && !spin_YearName.equalsIgnoreCase(selecthindi) && !spin_monthtypeName.equalsIgnoreCase(selectEnglish) && !spin_monthtypeName.equalsIgnoreCase(selecthindi)) {

                            if (spin_monthtypeId != null || personId != null) {
                                // An empty month id or person id skips the whole lookup and leaves
                                // the screen as it was.
                                if (!spin_monthtypeId.equalsIgnoreCase("") && !personId.equalsIgnoreCase("")) {


                                    TeacherDataSource teacherDataSource = new TeacherDataSource(IsRenovationReport.this);
                                    teacherDataSource.open();

                                    // This local list shadows the getData field. The sync click
                                    // listener below captures it, so a sync started after this
                                    // selection sends this month's rows, not those loaded in
                                    // onCreate.
                                    final List<Questionair_RandomInspection> getData = teacherDataSource.get_Questionair_RandomInspection_ByYearMonth(spin_monthtypeId, spin_YearName);

                                    if (getData != null && getData.size() > 0) {
                                        // Photos are keyed by the first row's server id when it
                                        // has one, and otherwise by its common id. The same photo
                                        // list is then attached to every row, since all rows here
                                        // share that first row's key.
                                        if(getData.get(0).getServer_Id()!=null) {
                                            mListOfKayakalpPhoto = teacherDataSource.getInspectionPhotoByDataServerId(getData.get(0).getServer_Id());
                                        }else{
                                            mListOfKayakalpPhoto = teacherDataSource.getInspectionPhotoByDataCommonId(getData.get(0).getCommon_Id());
                                        }

                                        if (mListOfKayakalpPhoto != null && mListOfKayakalpPhoto.size() > 0) {

                                            for (int i = 0; i < getData.size(); i++) {
                                                getData.get(i).setLstPhoto(mListOfKayakalpPhoto);
                                            }
                                        }
                                    }

                                    // A positive count selects the synced presentation. Zero shows
                                    // the red not-synced text together with the sync link.
                                    int respone = teacherDataSource.getCountOfQuestionair_RandomInspection(spin_monthtypeId, spin_YearName);

                                    if(respone>0){
                                        ll_IsSynced.setVisibility(View.VISIBLE);
                                        tv_IsSyncedDate.setVisibility(View.VISIBLE);
                                        Click_here_to_sync.setVisibility(View.GONE);
                                        tv_IsSynced.setTextColor(getResources().getColor(dk.nodes.filepicker.R.color.colorPrimaryDark));
                                        tv_IsSyncedDate.setTextColor(getResources().getColor(dk.nodes.filepicker.R.color.colorPrimaryDark));
                                        tv_IsSynced.setText(getResources().getString(R.string.Data_is_synced_to_server));
                                        // The stored sync date is parsed with the Date(String)
                                        // constructor and shown as dd/MM/yyyy. Any parse failure,
                                        // a null value or an empty row list lands in the catch and
                                        // leaves the date blank.
                                        try{
                                            SimpleDateFormat spf=new SimpleDateFormat("dd/MM/yyyy");
                                            String dateStringStart = getData.get(0).getIsSyncDate();
                                            String dateformate=spf.format(new Date(dateStringStart));
                                            tv_IsSyncedDate.setText(dateformate);

                                        }catch (Exception e){
                                            tv_IsSyncedDate.setText("");
                                        }
                                    }else{
                                        ll_IsSynced.setVisibility(View.VISIBLE);
                                        tv_IsSyncedDate.setVisibility(View.GONE);
                                        Click_here_to_sync.setVisibility(View.VISIBLE);
                                        tv_IsSynced.setTextColor(getResources().getColor(R.color.red));
                                        tv_IsSynced.setText(getResources().getString(R.string.Data_is_not_synced_to_server));
                                        // The listener checks connectivity at click time, not when
                                        // it is attached. A sync starts only when this selection
                                        // found rows; otherwise a click with a connection does
                                        // nothing.
                                        Click_here_to_sync.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {

                                                if (AndroidUtils.checkYourMobileDataConnection(IsRenovationReport.this)) {
                                                    if(getData!=null && getData.size()>0) {
                                                        SyncingThreadForPhotosaving synthreadForPhotoSaving = new SyncingThreadForPhotosaving(IsRenovationReport.this, getData);
                                                        synthreadForPhotoSaving.execute();
                                                    }

                                                } else {
                                                    Toast.makeText(IsRenovationReport.this, getResources().getString(R.string.dataconnection_no), Toast.LENGTH_SHORT).show();
                                                }

                                            }
                                        });

                                    }

                                    // The data source is closed before rendering or fetching. The
                                    // server task opens its own instance in onPostExecute.
                                    teacherDataSource.close();

                                    // Local rows win: the server is asked only when the month has
                                    // nothing stored, and only with a data connection. Otherwise
                                    // the user sees the no-connection toast and the previous
                                    // report stays on screen.
                                    if (getData != null && getData.size() > 0) {
                                        setDataKayakalpReport(getData);
                                    } else {
                                        if (AndroidUtils.checkYourMobileDataConnection(IsRenovationReport.this)) {
                                            // The task receives the sync views to update after its
                                            // insert. It also writes directly to the activity's
                                            // other fields, because it is an inner class.
                                            ThreadForIsRenovationReport threadForKayakalpReport = new ThreadForIsRenovationReport(IsRenovationReport.this, spin_monthtypeId, spin_YearName, personId, tv_IsSynced,  tv_IsSyncedDate);
                                            threadForKayakalpReport.execute();
                                        } else {
                                            Toast.makeText(IsRenovationReport.this, getResources().getString(R.string.dataconnection_no), Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                }
                            }


                        } else {
                            Toast.makeText(IsRenovationReport.this, getResources().getString(R.string.Please_select_year_and_Month_both), Toast.LENGTH_SHORT).show();
                            ll_report_data.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // Both language branches install the year array and preselect position 1, the second
        // entry, without triggering a query, because only the month listener queries.
        if (language.equalsIgnoreCase("en")) {
            ArrayAdapter<String> ArrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, mMonthArray);
            ArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
            spin_year.setAdapter(ArrayAdapter);
            spin_year.setSelection(1);
        } else if (language.equalsIgnoreCase("hi")) {
            ArrayAdapter<String> ArrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, mMonthArray);
            ArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
            spin_year.setAdapter(ArrayAdapter);
            spin_year.setSelection(1);
        }


        // Stores the chosen year label for the next month selection. A year change alone does not
        // reload the report.
        spin_year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // An entry updates spin_YearName only if it is non-empty and is not the Hindi
                // placeholder. The month listener checks both placeholders again before it
                // queries.
                if (spin_year.getSelectedItem().toString() != null && !spin_year.getSelectedItem().toString().equalsIgnoreCase("") && !spin_year.getSelectedItem().toString().equalsIgnoreCase("---चुनें---")) {
                    spin_YearName = "" + spin_year.getSelectedItem(); //name of year selected from spin_year
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // Every thumbnail handler follows the same pattern: do nothing while no photos are loaded,
        // otherwise collect the photos whose type matches this view's label case-insensitively and
        // open the paged viewer for that type.
        image_view_camera_forHandwash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListOfKayakalpPhoto != null && mListOfKayakalpPhoto.size() > 0) {
                    List<KayakalpPhoto> mListPhoto = new ArrayList<>();
                    for (KayakalpPhoto mPhoto : mListOfKayakalpPhoto) {
                        // The type comparison here is untrimmed, unlike the thumbnail mapping in
                        // setDataKayakalpReport, which trims the stored type first.
                        if (mPhoto.getKayakalpPhoto_PhotoType().equalsIgnoreCase("Is Hand Washing")) {
                            mListPhoto.add(mPhoto);
                        }
                    }
                    showImageInDialog(mListPhoto, "Is Hand Washing",image_view_camera_forHandwash);
                }
            }
        });

        image_view_camera_forTiles.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListOfKayakalpPhoto != null && mListOfKayakalpPhoto.size() > 0) {
                    List<KayakalpPhoto> mListPhoto = new ArrayList<>();
                    for (KayakalpPhoto mPhoto : mListOfKayakalpPhoto) {
                        if (mPhoto.getKayakalpPhoto_PhotoType().equalsIgnoreCase("Is Tiles")) {
                            mListPhoto.add(mPhoto);
                        }
                    }
                    showImageInDialog(mListPhoto, "Is Tiles",image_view_camera_forTiles);
                }
            }
        });

        image_view_camera_for_BlackBoard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListOfKayakalpPhoto != null && mListOfKayakalpPhoto.size() > 0) {
                    List<KayakalpPhoto> mListPhoto = new ArrayList<>();
                    for (KayakalpPhoto mPhoto : mListOfKayakalpPhoto) {
                        if (mPhoto.getKayakalpPhoto_PhotoType().equalsIgnoreCase("Is Black Board")) {
                            mListPhoto.add(mPhoto);
                        }
                    }
                    showImageInDialog(mListPhoto, "Is Black Board",image_view_camera_for_BlackBoard);
                }
            }
        });

        image_view_camera_for_Toilet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListOfKayakalpPhoto != null && mListOfKayakalpPhoto.size() > 0) {
                    List<KayakalpPhoto> mListPhoto = new ArrayList<>();
                    for (KayakalpPhoto mPhoto : mListOfKayakalpPhoto) {
                        // Photos typed "Is Sauchalya" belong to the toilet thumbnail, matching the
                        // mapping used in setDataKayakalpReport.
                        if (mPhoto.getKayakalpPhoto_PhotoType().equalsIgnoreCase("Is Sauchalya")) {
                            mListPhoto.add(mPhoto);
                        }
                    }
                    showImageInDialog(mListPhoto, "Is Sauchalya",image_view_camera_for_Toilet);
                }
            }
        });

        image_view_camera_for_KitchenShade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListOfKayakalpPhoto != null && mListOfKayakalpPhoto.size() > 0) {
                    List<KayakalpPhoto> mListPhoto = new ArrayList<>();
                    for (KayakalpPhoto mPhoto : mListOfKayakalpPhoto) {
                        if (mPhoto.getKayakalpPhoto_PhotoType().equalsIgnoreCase("Is Kitchen Shade")) {
                            mListPhoto.add(mPhoto);
                        }
                    }
                    showImageInDialog(mListPhoto, "Is Kitchen Shade",image_view_camera_for_KitchenShade);
                }
            }
        });

        image_view_camera_for_Painting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListOfKayakalpPhoto != null && mListOfKayakalpPhoto.size() > 0) {
                    List<KayakalpPhoto> mListPhoto = new ArrayList<>();
                    for (KayakalpPhoto mPhoto : mListOfKayakalpPhoto) {
                        if (mPhoto.getKayakalpPhoto_PhotoType().equalsIgnoreCase("Is Painting")) {
                            mListPhoto.add(mPhoto);
                        }
                    }
                    showImageInDialog(mListPhoto, "Is Painting",image_view_camera_for_Painting);
                }
            }
        });

        image_view_camera_for_DrinkingWater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListOfKayakalpPhoto != null && mListOfKayakalpPhoto.size() > 0) {
                    List<KayakalpPhoto> mListPhoto = new ArrayList<>();
                    for (KayakalpPhoto mPhoto : mListOfKayakalpPhoto) {
                        if (mPhoto.getKayakalpPhoto_PhotoType().equalsIgnoreCase("Is Drinking Water")) {
                            mListPhoto.add(mPhoto);
                        }
                    }
                    showImageInDialog(mListPhoto, "Is Drinking Water",image_view_camera_for_DrinkingWater);
                }
            }
        });

        image_view_camera_for_ACR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListOfKayakalpPhoto != null && mListOfKayakalpPhoto.size() > 0) {
                    List<KayakalpPhoto> mListPhoto = new ArrayList<>();
                    for (KayakalpPhoto mPhoto : mListOfKayakalpPhoto) {
                        // The ACR thumbnail shows photos typed "Is Ramp", the same pairing
                        // setDataKayakalpReport uses.
                        if (mPhoto.getKayakalpPhoto_PhotoType().equalsIgnoreCase("Is Ramp")) {
                            mListPhoto.add(mPhoto);
                        }
                    }
                    showImageInDialog(mListPhoto, "Is Ramp",image_view_camera_for_ACR);
                }
            }
        });

        image_view_camera_for_Benches.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListOfKayakalpPhoto != null && mListOfKayakalpPhoto.size() > 0) {
                    List<KayakalpPhoto> mListPhoto = new ArrayList<>();
                    for (KayakalpPhoto mPhoto : mListOfKayakalpPhoto) {
                        // The Benches thumbnail shows photos typed "Is Furniture".
                        if (mPhoto.getKayakalpPhoto_PhotoType().equalsIgnoreCase("Is Furniture")) {
                            mListPhoto.add(mPhoto);
                        }
                    }
                    showImageInDialog(mListPhoto, "Is Furniture",image_view_camera_for_Benches);
                }
            }
        });

        image_view_camera_for_boundrywall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListOfKayakalpPhoto != null && mListOfKayakalpPhoto.size() > 0) {
                    List<KayakalpPhoto> mListPhoto = new ArrayList<>();
                    for (KayakalpPhoto mPhoto : mListOfKayakalpPhoto) {
                        if (mPhoto.getKayakalpPhoto_PhotoType().equalsIgnoreCase("Is BoundryWall")) {
                            mListPhoto.add(mPhoto);
                        }
                    }
                    showImageInDialog(mListPhoto, "Is BoundryWall",image_view_camera_for_boundrywall);
                }
            }
        });

        image_view_camera_for_IsEletricity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListOfKayakalpPhoto != null && mListOfKayakalpPhoto.size() > 0) {
                    List<KayakalpPhoto> mListPhoto = new ArrayList<>();
                    for (KayakalpPhoto mPhoto : mListOfKayakalpPhoto) {
                        if (mPhoto.getKayakalpPhoto_PhotoType().equalsIgnoreCase("Is Electricity")) {
                            mListPhoto.add(mPhoto);
                        }
                    }
                    showImageInDialog(mListPhoto, "Is Electricity",image_view_camera_for_IsEletricity);
                }
            }
        });

        // Seeds month and year from the calendar, for example "4" and the current year. The month
        // listener reads spin_YearName with equalsIgnoreCase, so it must hold a value whenever a
        // month selection is delivered.
        spin_monthtypeId = String.valueOf(mMonth);
        spin_YearName = String.valueOf(mYear);
        TeacherDataSource teacherDataSource = new TeacherDataSource(IsRenovationReport.this);
        teacherDataSource.open();


        // Fills the getData field, not a local. The sync click listener registered further down
        // captures this list.
        getData = teacherDataSource.get_Questionair_RandomInspection_ByYearMonth(spin_monthtypeId, spin_YearName);


        // When the calendar month has no stored rows, this block does nothing. Fetching from the
        // server happens only from the month spinner's listener.
        if (getData != null && getData.size() > 0) {
            if(getData.get(0).getServer_Id()!=null) {
                mListOfKayakalpPhoto = teacherDataSource.getInspectionPhotoByDataServerId(getData.get(0).getServer_Id());
            }else{
                mListOfKayakalpPhoto = teacherDataSource.getInspectionPhotoByDataCommonId(getData.get(0).getCommon_Id());
            }

            if (mListOfKayakalpPhoto != null && mListOfKayakalpPhoto.size() > 0) {

                for (int i = 0; i < getData.size(); i++) {
                    getData.get(i).setLstPhoto(mListOfKayakalpPhoto);
                }
            }

            // Rendering happens before the sync status is set here, which is the reverse of the
            // order in the month listener. Both orders reach the same final screen.
            setDataKayakalpReport(getData);

            // Same sync-status rule as in the month listener: a positive count shows the synced
            // text with the date, and zero shows the red text and the sync link.
            int respone = teacherDataSource.getCountOfQuestionair_RandomInspection(spin_monthtypeId, spin_YearName);

            if(respone>0){
                ll_IsSynced.setVisibility(View.VISIBLE);
                Click_here_to_sync.setVisibility(View.GONE);
                tv_IsSynced.setTextColor(getResources().getColor(dk.nodes.filepicker.R.color.colorPrimaryDark));
                tv_IsSyncedDate.setTextColor(getResources().getColor(dk.nodes.filepicker.R.color.colorPrimaryDark));
                tv_IsSynced.setText(getResources().getString(R.string.Data_is_synced_to_server));
                // Unparseable or missing sync dates fall into the catch and leave the date text
                // empty, rather than failing the whole onCreate.
                try{
                    SimpleDateFormat spf=new SimpleDateFormat("dd/MM/yyyy");
                    String dateStringStart = getData.get(0).getIsSyncDate();
                    String dateformate=spf.format(new Date(dateStringStart));
                    tv_IsSyncedDate.setText(dateformate);

                }catch (Exception e){
                    tv_IsSyncedDate.setText("");
                }
            }else{
                ll_IsSynced.setVisibility(View.VISIBLE);
                tv_IsSyncedDate.setVisibility(View.GONE);
                Click_here_to_sync.setVisibility(View.VISIBLE);
                tv_IsSynced.setTextColor(getResources().getColor(R.color.red));
                tv_IsSynced.setText(getResources().getString(R.string.Data_is_not_synced_to_server));
                // Sends the getData field to SyncingThreadForPhotosaving, but only when a data
                // connection exists. Without one the user gets a toast and nothing is sent.
                Click_here_to_sync.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (AndroidUtils.checkYourMobileDataConnection(IsRenovationReport.this)) {
                            if(getData!=null && getData.size()>0) {
                                SyncingThreadForPhotosaving synthreadForPhotoSaving = new SyncingThreadForPhotosaving(IsRenovationReport.this, getData);
                                synthreadForPhotoSaving.execute();
                            }

                        } else {
                            Toast.makeText(IsRenovationReport.this, getResources().getString(R.string.dataconnection_no), Toast.LENGTH_SHORT).show();
                        }

                    }
                });

            }

        }


        // Closed only after the sync count query, since that query still uses this open data
        // source.
        teacherDataSource.close();


    }

    /**
     * Resolves every widget the activity touches. Any id missing from
     * activity_is_renovation_report would leave its field null and fail at its first use.
     */
    private void findViewByIds() {

        spin_year = findViewById(R.id.spin_year);
        spin_month = findViewById(R.id.spin_month);

        ll_IsToilet_count = findViewById(R.id.ll_IsToilet_count);
        ll_report_data = findViewById(R.id.ll_report_data);
        ll_tippadi = findViewById(R.id.ll_tippadi);
        ll_SchoolProgressPlan_reasion_NO = findViewById(R.id.ll_SchoolProgressPlan_reasion_NO);
        ll_SchoolProgressPlan_reasion_yes = findViewById(R.id.ll_SchoolProgressPlan_reasion_yes);
        ll_no_data_found = findViewById(R.id.ll_no_data_found);

        ll_IsSynced = findViewById(R.id.ll_IsSynced);

        image_view_camera_forHandwash = findViewById(R.id.image_view_camera_forHandwash);
        image_view_camera_forTiles = findViewById(R.id.image_view_camera_forTiles);
        image_view_camera_for_BlackBoard = findViewById(R.id.image_view_camera_for_BlackBoard);
        image_view_camera_for_Toilet = findViewById(R.id.image_view_camera_for_Toilet);
        image_view_camera_for_KitchenShade = findViewById(R.id.image_view_camera_for_KitchenShade);
        image_view_camera_for_Painting = findViewById(R.id.image_view_camera_for_Painting);
        image_view_camera_for_DrinkingWater = findViewById(R.id.image_view_camera_for_DrinkingWater);
        image_view_camera_for_ACR = findViewById(R.id.image_view_camera_for_ACR);
        image_view_camera_for_Benches = findViewById(R.id.image_view_camera_for_Benches);
        image_view_camera_for_boundrywall = findViewById(R.id.image_view_camera_for_boundrywall);
        image_view_camera_for_IsEletricity = findViewById(R.id.image_view_camera_for_IsEletricity);

        tv_IsHandwashing = findViewById(R.id.tv_IsHandwashing);
        tv_Tiles = findViewById(R.id.tv_Tiles);
        tv_BlackBoard = findViewById(R.id.tv_BlackBoard);
        tv_Toilet = findViewById(R.id.tv_Toilet);
        tv_KitchenShade = findViewById(R.id.tv_KitchenShade);
        tv_Painting = findViewById(R.id.tv_Painting);
        tv_DrinkingWater = findViewById(R.id.tv_DrinkingWater);
        tv_ACR = findViewById(R.id.tv_ACR);
        tv_Benches = findViewById(R.id.tv_Benches);
        tv_boundrywall = findViewById(R.id.tv_boundrywall);
        tv_IsEletricity = findViewById(R.id.tv_IsEletricity);
        tv_SchoolProgressPlan = findViewById(R.id.tv_SchoolProgressPlan);
        tippadi = findViewById(R.id.tippadi);

        tv_ToiletBoy = findViewById(R.id.tv_ToiletBoy);
        tv_ToiletGirl = findViewById(R.id.tv_ToiletGirl);
        tv_SchoolProgressPlan_NO = findViewById(R.id.tv_SchoolProgressPlan_NO);
        tv_SchoolProgressPlan_reasion_yes = findViewById(R.id.tv_SchoolProgressPlan_reasion_yes);

        tv_IsSynced = findViewById(R.id.tv_IsSynced);
        Click_here_to_sync = findViewById(R.id.Click_here_to_sync);
        tv_IsSyncedDate = findViewById(R.id.tv_IsSyncedDate);


    }


    /**
     * Renders a list of rows into the report panel. Thumbnails come only from the first row's
     * photo list; answer texts come from each row in turn, so with several rows the last non-null
     * one is what remains visible.
     */
    private void setDataKayakalpReport(List<Questionair_RandomInspection> mlist) {

        // The language is read through LanguageUtils here, whereas onCreate reads the "Language"
        // preference directly to choose spinner adapters.
        String currentLanguage = LanguageUtils.getSelectedLanguage(IsRenovationReport.this);

        // Revealing the report always hides the no-data panel, so the two never show together
        // after a successful render.
        if (ll_report_data.getVisibility() != View.VISIBLE) {
            ll_report_data.setVisibility(View.VISIBLE);
            ll_no_data_found.setVisibility(View.GONE);
        }

        // The branch is chosen by whether the first row carries a photo list. Without one, every
        // thumbnail is simply reset to the placeholder icon in the else branch.
        if(mlist.get(0).getLstPhoto()!=null && mlist.size()>0) {

            // Resetting every thumbnail first ensures that a type with no photo in this record
            // does not keep an image from a previously shown month.
            image_view_camera_forHandwash.setImageDrawable(getResources().getDrawable(R.drawable.ic_image_black_24dp));
            image_view_camera_for_DrinkingWater.setImageDrawable(getResources().getDrawable(R.drawable.ic_image_black_24dp));
            image_view_camera_forTiles.setImageDrawable(getResources().getDrawable(R.drawable.ic_image_black_24dp));
            image_view_camera_for_BlackBoard.setImageDrawable(getResources().getDrawable(R.drawable.ic_image_black_24dp));
            image_view_camera_for_Toilet.setImageDrawable(getResources().getDrawable(R.drawable.ic_image_black_24dp));
            image_view_camera_for_KitchenShade.setImageDrawable(getResources().getDrawable(R.drawable.ic_image_black_24dp));
            image_view_camera_for_Painting.setImageDrawable(getResources().getDrawable(R.drawable.ic_image_black_24dp));
            image_view_camera_for_ACR.setImageDrawable(getResources().getDrawable(R.drawable.ic_image_black_24dp));
            image_view_camera_for_Benches.setImageDrawable(getResources().getDrawable(R.drawable.ic_image_black_24dp));
            image_view_camera_for_boundrywall.setImageDrawable(getResources().getDrawable(R.drawable.ic_image_black_24dp));
            image_view_camera_for_IsEletricity.setImageDrawable(getResources().getDrawable(R.drawable.ic_image_black_24dp));

            // Each photo is routed to its view by trimmed, case-insensitive type. A later photo of
            // the same type replaces the earlier one in that view, and unknown types are ignored.
            for (KayakalpPhoto mPhoto : mlist.get(0).getLstPhoto()) {
                // Any path containing "https" is treated as remote and handed to Picasso, which
                // loads it asynchronously into the view. Every other path is decoded synchronously
                // from local storage on the main thread.
                if (mPhoto.getKayakalpPhoto_Path().contains("https")) {
                    if (mPhoto.getKayakalpPhoto_PhotoType().trim().equalsIgnoreCase("Is Hand Washing")) {
                        Picasso.with(this).load(mPhoto.getKayakalpPhoto_Path()).into(image_view_camera_forHandwash);
                    } else if (mPhoto.getKayakalpPhoto_PhotoType().trim().equalsIgnoreCase("Is Tiles")) {
                        Picasso.with(this).load(mPhoto.getKayakalpPhoto_Path()).into(image_view_camera_forTiles);
                    } else if (mPhoto.getKayakalpPhoto_PhotoType().trim().equalsIgnoreCase("Is Black Board")) {
                        Picasso.with(this).load(mPhoto.getKayakalpPhoto_Path()).into(image_view_camera_for_BlackBoard);
                    } else if (mPhoto.getKayakalpPhoto_PhotoType().trim().equalsIgnoreCase("Is Sauchalya")) {
                        Picasso.with(this).load(mPhoto.getKayakalpPhoto_Path()).into(image_view_camera_for_Toilet);
                    } else if (mPhoto.getKayakalpPhoto_PhotoType().trim().equalsIgnoreCase("Is Kitchen Shade")) {
                        Picasso.with(this).load(mPhoto.getKayakalpPhoto_Path()).into(image_view_camera_for_KitchenShade);
                    } else if (mPhoto.getKayakalpPhoto_PhotoType().trim().equalsIgnoreCase("Is Painting")) {
                        Picasso.with(this).load(mPhoto.getKayakalpPhoto_Path()).into(image_view_camera_for_Painting);
                    } else if (mPhoto.getKayakalpPhoto_PhotoType().trim().equalsIgnoreCase("Is Furniture")) {
                        Picasso.with(this).load(mPhoto.getKayakalpPhoto_Path()).into(image_view_camera_for_Benches);
                    } else if (mPhoto.getKayakalpPhoto_PhotoType().trim().equalsIgnoreCase("Is Ramp")) {
                        Picasso.with(this).load(mPhoto.getKayakalpPhoto_Path()).into(image_view_camera_for_ACR);
                    } else if (mPhoto.getKayakalpPhoto_PhotoType().trim().equalsIgnoreCase("Is BoundryWall")) {
                        Picasso.with(this).load(mPhoto.getKayakalpPhoto_Path()).into(image_view_camera_for_boundrywall);
                    } else if (mPhoto.getKayakalpPhoto_PhotoType().trim().equalsIgnoreCase("Is Electricity")) {
                        Picasso.with(this).load(mPhoto.getKayakalpPhoto_Path()).into(image_view_camera_for_IsEletricity);
                    } else if (mPhoto.getKayakalpPhoto_PhotoType().trim().equalsIgnoreCase("Is Drinking Water")) {
                        Picasso.with(this).load(mPhoto.getKayakalpPhoto_Path()).into(image_view_camera_for_DrinkingWater);
                    }
                } else {
                    // Local files are decoded at full size with default options. If decodeFile
                    // returns null, for example when the file is gone, the placeholder icon is set
                    // instead.
                    if (mPhoto.getKayakalpPhoto_PhotoType().trim().equalsIgnoreCase("Is Hand Washing")) {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        Bitmap bitmap = BitmapFactory.decodeFile(mPhoto.getKayakalpPhoto_Path(), options);
                        if (bitmap != null) {
                            image_view_camera_forHandwash.setImageBitmap(bitmap);
                        } else {
                            image_view_camera_forHandwash.setImageDrawable(getResources().getDrawable(R.drawable.ic_image_black_24dp));
                        }
                    } else if (mPhoto.getKayakalpPhoto_PhotoType().trim().equalsIgnoreCase("Is Tiles")) {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        Bitmap bitmap = BitmapFactory.decodeFile(mPhoto.getKayakalpPhoto_Path(), options);
                        if (bitmap != null) {
                            image_view_camera_forTiles.setImageBitmap(bitmap);
                        } else {
                            image_view_camera_forTiles.setImageDrawable(getResources().getDrawable(R.drawable.ic_image_black_24dp));
                        }
                    } else if (mPhoto.getKayakalpPhoto_PhotoType().trim().equalsIgnoreCase("Is Black Board")) {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        Bitmap bitmap = BitmapFactory.decodeFile(mPhoto.getKayakalpPhoto_Path(), options);
                        if (bitmap != null) {
                            image_view_camera_for_BlackBoard.setImageBitmap(bitmap);
                        } else {
                            image_view_camera_for_BlackBoard.setImageDrawable(getResources().getDrawable(R.drawable.ic_image_black_24dp));
                        }
                    } else if (mPhoto.getKayakalpPhoto_PhotoType().trim().equalsIgnoreCase("Is Sauchalya")) {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        Bitmap bitmap = BitmapFactory.decodeFile(mPhoto.getKayakalpPhoto_Path(), options);
                        if (bitmap != null) {
                            image_view_camera_for_Toilet.setImageBitmap(bitmap);
                        } else {
                            image_view_camera_for_Toilet.setImageDrawable(getResources().getDrawable(R.drawable.ic_image_black_24dp));
                        }
                    } else if (mPhoto.getKayakalpPhoto_PhotoType().trim().equalsIgnoreCase("Is Kitchen Shade")) {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        Bitmap bitmap = BitmapFactory.decodeFile(mPhoto.getKayakalpPhoto_Path(), options);
                        if (bitmap != null) {
                            image_view_camera_for_KitchenShade.setImageBitmap(bitmap);
                        } else {
                            image_view_camera_for_KitchenShade.setImageDrawable(getResources().getDrawable(R.drawable.ic_image_black_24dp));
                        }
                    } else if (mPhoto.getKayakalpPhoto_PhotoType().trim().equalsIgnoreCase("Is Painting")) {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        Bitmap bitmap = BitmapFactory.decodeFile(mPhoto.getKayakalpPhoto_Path(), options);
                        if (bitmap != null) {
                            image_view_camera_for_Painting.setImageBitmap(bitmap);
                        } else {
                            image_view_camera_for_Painting.setImageDrawable(getResources().getDrawable(R.drawable.ic_image_black_24dp));
                        }
                    } else if (mPhoto.getKayakalpPhoto_PhotoType().trim().equalsIgnoreCase("Is Ramp")) {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        Bitmap bitmap = BitmapFactory.decodeFile(mPhoto.getKayakalpPhoto_Path(), options);
                        if (bitmap != null) {
                            image_view_camera_for_ACR.setImageBitmap(bitmap);
                        } else {
                            image_view_camera_for_ACR.setImageDrawable(getResources().getDrawable(R.drawable.ic_image_black_24dp));
                        }
                    } else if (mPhoto.getKayakalpPhoto_PhotoType().trim().equalsIgnoreCase("Is Furniture")) {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        Bitmap bitmap = BitmapFactory.decodeFile(mPhoto.getKayakalpPhoto_Path(), options);
                        if (bitmap != null) {
                            image_view_camera_for_Benches.setImageBitmap(bitmap);
                        } else {
                            image_view_camera_for_Benches.setImageDrawable(getResources().getDrawable(R.drawable.ic_image_black_24dp));
                        }
                    } else if (mPhoto.getKayakalpPhoto_PhotoType().trim().equalsIgnoreCase("Is BoundryWall")) {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        Bitmap bitmap = BitmapFactory.decodeFile(mPhoto.getKayakalpPhoto_Path(), options);
                        if (bitmap != null) {
                            image_view_camera_for_boundrywall.setImageBitmap(bitmap);
                        } else {
                            image_view_camera_for_boundrywall.setImageDrawable(getResources().getDrawable(R.drawable.ic_image_black_24dp));
                        }
                    } else if (mPhoto.getKayakalpPhoto_PhotoType().trim().equalsIgnoreCase("Is Electricity")) {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        Bitmap bitmap = BitmapFactory.decodeFile(mPhoto.getKayakalpPhoto_Path(), options);
                        if (bitmap != null) {
                            image_view_camera_for_IsEletricity.setImageBitmap(bitmap);
                        } else {
                            image_view_camera_for_IsEletricity.setImageDrawable(getResources().getDrawable(R.drawable.ic_image_black_24dp));
                        }
                    } else if (mPhoto.getKayakalpPhoto_PhotoType().trim().equalsIgnoreCase("Is Drinking Water")) {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        Bitmap bitmap = BitmapFactory.decodeFile(mPhoto.getKayakalpPhoto_Path(), options);
                        if (bitmap != null) {
                            image_view_camera_for_DrinkingWater.setImageBitmap(bitmap);
                        } else {
                            image_view_camera_for_DrinkingWater.setImageDrawable(getResources().getDrawable(R.drawable.ic_image_black_24dp));
                        }
                    }
                }

            }

        }else{
            image_view_camera_forHandwash.setImageDrawable(getResources().getDrawable(R.drawable.ic_image_black_24dp));
            image_view_camera_for_DrinkingWater.setImageDrawable(getResources().getDrawable(R.drawable.ic_image_black_24dp));
            image_view_camera_forTiles.setImageDrawable(getResources().getDrawable(R.drawable.ic_image_black_24dp));
            image_view_camera_for_BlackBoard.setImageDrawable(getResources().getDrawable(R.drawable.ic_image_black_24dp));
            image_view_camera_for_Toilet.setImageDrawable(getResources().getDrawable(R.drawable.ic_image_black_24dp));
            image_view_camera_for_KitchenShade.setImageDrawable(getResources().getDrawable(R.drawable.ic_image_black_24dp));
            image_view_camera_for_Painting.setImageDrawable(getResources().getDrawable(R.drawable.ic_image_black_24dp));
            image_view_camera_for_ACR.setImageDrawable(getResources().getDrawable(R.drawable.ic_image_black_24dp));
            image_view_camera_for_Benches.setImageDrawable(getResources().getDrawable(R.drawable.ic_image_black_24dp));
            image_view_camera_for_boundrywall.setImageDrawable(getResources().getDrawable(R.drawable.ic_image_black_24dp));
            image_view_camera_for_IsEletricity.setImageDrawable(getResources().getDrawable(R.drawable.ic_image_black_24dp));
        }

        // Each row overwrites the same views, so the final row's values are what the user sees. A
        // null row switches to the no-data panel instead.
        for (Questionair_RandomInspection mQuestionair_randomInspection : mlist) {
            // English mode copies the stored answer strings directly into the views, so whatever
            // text the record holds is displayed unchanged.
            if (currentLanguage.equalsIgnoreCase("en")) {
                if (mQuestionair_randomInspection != null) {

                    tv_IsHandwashing.setText(mQuestionair_randomInspection.getIsHandwashing());
                    tv_Tiles.setText(mQuestionair_randomInspection.getIsFloor());
                    tv_BlackBoard.setText(mQuestionair_randomInspection.getIsBlackboard());
                    tv_Toilet.setText(mQuestionair_randomInspection.getIsToilet());

                    // The toilet count panel depends on the displayed text. Exactly "Yes" or "No",
                    // ignoring case and surrounding spaces, toggles it; any other value leaves its
                    // visibility untouched.
                    if (tv_Toilet.getText().toString().trim().equalsIgnoreCase("Yes")) {
                        tv_ToiletGirl.setText(mQuestionair_randomInspection.getNoGToilet());
                        tv_ToiletBoy.setText(mQuestionair_randomInspection.getNoofBToilet());
                        ll_IsToilet_count.setVisibility(View.VISIBLE);
                    } else if (tv_Toilet.getText().toString().trim().equalsIgnoreCase("No")) {
                        ll_IsToilet_count.setVisibility(View.GONE);
                    }
                    tv_KitchenShade.setText(mQuestionair_randomInspection.getIsKitchen());
                    tv_Painting.setText(mQuestionair_randomInspection.getIsPainting());
                    tv_DrinkingWater.setText(mQuestionair_randomInspection.getIsDinkingWater());

                    tv_ACR.setText(mQuestionair_randomInspection.getIsRamp());
                    tv_Benches.setText(mQuestionair_randomInspection.getIsFurniture());
                    tv_boundrywall.setText(mQuestionair_randomInspection.getIsBoundaryWall());
                    tv_IsEletricity.setText(mQuestionair_randomInspection.getIsElectricity());
                    tv_SchoolProgressPlan.setText(mQuestionair_randomInspection.getIsSchoolDevelopmentProgramm());
                    // A school plan answer of Yes shows the amount panel and hides the reason
                    // panel, and No does the reverse. A null or other value leaves both panels as
                    // they were.
                    if (mQuestionair_randomInspection.getIsSchoolDevelopmentProgramm() != null && mQuestionair_randomInspection.getIsSchoolDevelopmentProgramm().equalsIgnoreCase("Yes")) {
                        ll_SchoolProgressPlan_reasion_NO.setVisibility(View.GONE);
                        ll_SchoolProgressPlan_reasion_yes.setVisibility(View.VISIBLE);
                        tv_SchoolProgressPlan_reasion_yes.setText(mQuestionair_randomInspection.getAmountofPlan());
                    } else if (mQuestionair_randomInspection.getIsSchoolDevelopmentProgramm() != null && mQuestionair_randomInspection.getIsSchoolDevelopmentProgramm().equalsIgnoreCase("No")) {
                        ll_SchoolProgressPlan_reasion_yes.setVisibility(View.GONE);
                        ll_SchoolProgressPlan_reasion_NO.setVisibility(View.VISIBLE);
                        tv_SchoolProgressPlan_NO.setText(mQuestionair_randomInspection.getNotReasonID());
                    }
                    // A remark of "" still counts as present and shows an empty remark panel. Only
                    // null hides the panel.
                    if (mQuestionair_randomInspection.getRemark() != null) {
                        tippadi.setText(mQuestionair_randomInspection.getRemark());
                        ll_tippadi.setVisibility(View.VISIBLE);

                    } else {
                        if (ll_tippadi.getVisibility() == View.VISIBLE) {
                            ll_tippadi.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // In English mode a null row also raises a toast; the Hindi branch below swaps
                    // the panels silently.
                    ll_report_data.setVisibility(View.GONE);
                    ll_no_data_found.setVisibility(View.VISIBLE);
                    Toast.makeText(this, "Data Not Found!!", Toast.LENGTH_SHORT).show();
                }
            } else if (currentLanguage.equalsIgnoreCase("hi")) {
                // Hindi mode writes a Hindi Yes or No only when the stored value is Yes or No. For
                // any other value, the view keeps the text from the last render.
                if (mQuestionair_randomInspection != null) {

                    if (mQuestionair_randomInspection.getIsHandwashing() != null && mQuestionair_randomInspection.getIsHandwashing().equalsIgnoreCase("Yes")) {
                        tv_IsHandwashing.setText("हाँ");
                    } else if (mQuestionair_randomInspection.getIsHandwashing() != null && mQuestionair_randomInspection.getIsHandwashing().equalsIgnoreCase("No")) {
                        tv_IsHandwashing.setText("नहीं");
                    }

                    if (mQuestionair_randomInspection.getIsFloor() != null && mQuestionair_randomInspection.getIsFloor().equalsIgnoreCase("Yes")) {
                        tv_Tiles.setText("हाँ");
                    } else if (mQuestionair_randomInspection.getIsFloor() != null && mQuestionair_randomInspection.getIsFloor().equalsIgnoreCase("No")) {
                        tv_Tiles.setText("नहीं");
                    }

                    if (mQuestionair_randomInspection.getIsBlackboard() != null && mQuestionair_randomInspection.getIsBlackboard().equalsIgnoreCase("Yes")) {
                        tv_BlackBoard.setText("हाँ");
                    } else if (mQuestionair_randomInspection.getIsBlackboard() != null && mQuestionair_randomInspection.getIsBlackboard().equalsIgnoreCase("No")) {
                        tv_BlackBoard.setText("नहीं");
                    }

                    // Here the count panel is driven by the stored value rather than by the
                    // displayed text, because the view receives the Hindi word, not "Yes".
                    if (mQuestionair_randomInspection.getIsToilet() != null && mQuestionair_randomInspection.getIsToilet().equalsIgnoreCase("Yes")) {
                        ll_IsToilet_count.setVisibility(View.VISIBLE);
                        tv_Toilet.setText("हाँ");
                        tv_ToiletGirl.setText(mQuestionair_randomInspection.getNoGToilet());
                        tv_ToiletBoy.setText(mQuestionair_randomInspection.getNoofBToilet());
                    } else if (mQuestionair_randomInspection.getIsToilet() != null && mQuestionair_randomInspection.getIsToilet().equalsIgnoreCase("No")) {
                        tv_Toilet.setText("नहीं");
                        ll_IsToilet_count.setVisibility(View.GONE);
                    }
                    if (mQuestionair_randomInspection.getIsKitchen() != null && mQuestionair_randomInspection.getIsKitchen().equalsIgnoreCase("Yes")) {
                        tv_KitchenShade.setText("हाँ");
                    } else if (mQuestionair_randomInspection.getIsKitchen() != null && mQuestionair_randomInspection.getIsKitchen().equalsIgnoreCase("No")) {
                        tv_KitchenShade.setText("नहीं");
                    }
                    if (mQuestionair_randomInspection.getIsPainting() != null && mQuestionair_randomInspection.getIsPainting().equalsIgnoreCase("Yes")) {
                        tv_Painting.setText("हाँ");
                    } else if (mQuestionair_randomInspection.getIsPainting() != null && mQuestionair_randomInspection.getIsPainting().equalsIgnoreCase("No")) {
                        tv_Painting.setText("नहीं");
                    }

                    if (mQuestionair_randomInspection.getIsDinkingWater() != null && mQuestionair_randomInspection.getIsDinkingWater().equalsIgnoreCase("Yes")) {
                        tv_DrinkingWater.setText("हाँ");
                    } else if (mQuestionair_randomInspection.getIsDinkingWater() != null && mQuestionair_randomInspection.getIsDinkingWater().equalsIgnoreCase("No")) {
                        tv_DrinkingWater.setText("नहीं");
                    }
                    if (mQuestionair_randomInspection.getIsRamp() != null && mQuestionair_randomInspection.getIsRamp().equalsIgnoreCase("Yes")) {
                        tv_ACR.setText("हाँ");
                    } else if (mQuestionair_randomInspection.getIsRamp() != null && mQuestionair_randomInspection.getIsRamp().equalsIgnoreCase("No")) {
                        tv_ACR.setText("नहीं");
                    }
                    if (mQuestionair_randomInspection.getIsFurniture() != null && mQuestionair_randomInspection.getIsFurniture().equalsIgnoreCase("Yes")) {
                        tv_Benches.setText("हाँ");
                    } else if (mQuestionair_randomInspection.getIsFurniture() != null && mQuestionair_randomInspection.getIsFurniture().equalsIgnoreCase("No")) {
                        tv_Benches.setText("नहीं");
                    }
                    if (mQuestionair_randomInspection.getIsBoundaryWall() != null && mQuestionair_randomInspection.getIsBoundaryWall().equalsIgnoreCase("Yes")) {
                        tv_boundrywall.setText("हाँ");
                    } else if (mQuestionair_randomInspection.getIsBoundaryWall() != null && mQuestionair_randomInspection.getIsBoundaryWall().equalsIgnoreCase("No")) {
                        tv_boundrywall.setText("नहीं");
                    }

                    if (mQuestionair_randomInspection.getIsElectricity() != null && mQuestionair_randomInspection.getIsElectricity().equalsIgnoreCase("Yes")) {
                        tv_IsEletricity.setText("हाँ");
                    } else if (mQuestionair_randomInspection.getIsElectricity() != null && mQuestionair_randomInspection.getIsElectricity().equalsIgnoreCase("No")) {
                        tv_IsEletricity.setText("नहीं");
                    }

                    // Same Yes/No panel switching as in English mode, with the answer view set to
                    // its Hindi form as well.
                    if (mQuestionair_randomInspection.getIsSchoolDevelopmentProgramm() != null && mQuestionair_randomInspection.getIsSchoolDevelopmentProgramm().equalsIgnoreCase("Yes")) {
                        tv_SchoolProgressPlan.setText("हाँ");
                        ll_SchoolProgressPlan_reasion_NO.setVisibility(View.GONE);
                        ll_SchoolProgressPlan_reasion_yes.setVisibility(View.VISIBLE);
                        tv_SchoolProgressPlan_reasion_yes.setText(mQuestionair_randomInspection.getAmountofPlan());
                    } else if (mQuestionair_randomInspection.getIsSchoolDevelopmentProgramm() != null && mQuestionair_randomInspection.getIsSchoolDevelopmentProgramm().equalsIgnoreCase("No")) {
                        tv_SchoolProgressPlan.setText("नहीं");
                        ll_SchoolProgressPlan_reasion_yes.setVisibility(View.GONE);
                        ll_SchoolProgressPlan_reasion_NO.setVisibility(View.VISIBLE);
                        tv_SchoolProgressPlan_NO.setText(mQuestionair_randomInspection.getNotReasonID());
                    }

                    if (mQuestionair_randomInspection.getRemark() != null) {
                        tippadi.setText(mQuestionair_randomInspection.getRemark());
                        ll_tippadi.setVisibility(View.VISIBLE);

                    } else {
                        if (ll_tippadi.getVisibility() == View.VISIBLE) {
                            ll_tippadi.setVisibility(View.GONE);
                        }
                    }

                } else {
                    // Unlike the English branch, a null row here swaps to the no-data panel
                    // without a toast.
                    ll_report_data.setVisibility(View.GONE);
                    ll_no_data_found.setVisibility(View.VISIBLE);
                }
            }
        }

    }

    /**
     * Fetches one month's record for a person from the web API when nothing is stored locally. The
     * work is split as usual for AsyncTask: the request runs in doInBackground, while the store,
     * photo registration and rendering run in onPostExecute on the main thread.
     */
    public class ThreadForIsRenovationReport extends AsyncTask<Void, Long, Object> {
        /**
         * Creation arguments and results. mList and mListPhoto are filled from the local store
         * after the insert; isServerConnectionFail is set when the request throws.
         */
        private Context context;
        private ProgressDialog pd;
        private String month, year, personId;
        private boolean isServerConnectionFail = false;
        private List<Questionair_RandomInspection> mList;
        /**
         * These shadow the activity's views of the same names. The constructor receives the same
         * instances, so writes reach the same widgets either way.
         */
        TextView tv_IsSynced;
        TextView tv_IsSyncedDate;
        private List<KayakalpPhoto> mListPhoto;

        /**
         * The month and year passed in become both the request parameters and the keys stamped on
         * the parsed record before it is stored.
         */
        public ThreadForIsRenovationReport(Context context, String month, String year, String personId, TextView tv_IsSynced, TextView tv_IsSyncedDate) {

            this.tv_IsSyncedDate=tv_IsSyncedDate;
            this.context = context;
            this.year = year;
            this.month = month;
            this.personId = personId;
            this.tv_IsSynced = tv_IsSynced;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd = new ProgressDialog(context);
            pd.setMessage("" + context.getResources().getString(R.string.please_wait));
            pd.setCancelable(false);
            pd.show();
        }

        @Override
        protected Object doInBackground(Void... voids) {

            SharedPreferences sharedPreferences = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
            sharedPreferences.getString("DeviceID", "-1");

            // The API base address comes from the "ApiUPL" preferences and is written into the
            // static CallWebApi.url, so it affects every later call that reads that field. The
            // token is read from the "DeviceID" preferences, defaulting to "0".
            SharedPreferences sharedPreference = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
            CallWebApi.url = sharedPreference.getString("URL", null);
            String AccessToken = sharedPreferences.getString("AccessToken", "0");


            // Builds the query string, for example "mode=GetPreviousKayakalp&Month=4&Year="
            // followed by the chosen year and "&Person_ID=" followed by the id.
            String queryString = "mode=GetPreviousKayakalp" + "&Month=" + month + "&Year=" + year + "&Person_ID=" + personId;

            Object server_response = null;
            try {
                server_response = CallWebApi.callWebApiWihQueryString("Kayakalp", queryString, AccessToken);

                // An unauthorized reply starts a token refresh and returns null without retrying.
                // onPostExecute then treats the null as "no data"; the user has to reselect the
                // month to try again.
                if (server_response != null && server_response.toString().contains("Unauthorized from server")) {
                    try {

                        ThreadToUpdateToken updateToken = new ThreadToUpdateToken(context);
                        updateToken.execute();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return null;
                }

            } catch (ClientProtocolException e) {
                isServerConnectionFail = true;
                e.printStackTrace();
            } catch (IOException e) {
                isServerConnectionFail = true;
                e.printStackTrace();
            } catch (Exception e) {
                isServerConnectionFail = true;
                e.printStackTrace();
            }

            // A successful call returns whatever CallWebApi produced. onPostExecute casts it to
            // String.
            return server_response;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            // A failed request skips all parsing and goes straight to the no-data branch at the
            // end.
            if (!isServerConnectionFail) {

                if (pd != null) {
                    pd.dismiss();
                }


                final String response = (String) o;

                // An empty string, "[]" or null counts as no data. The literal text "null" is
                // handled separately because it also hides the sync row and link.
                if (response != null && !response.equalsIgnoreCase("") && !response.equalsIgnoreCase("[]")) {
                    if (response.equalsIgnoreCase("null")) {
                        ll_report_data.setVisibility(View.GONE);
                        ll_IsSynced.setVisibility(View.GONE);
                        Click_here_to_sync.setVisibility(View.GONE);
                        ll_no_data_found.setVisibility(View.VISIBLE);
                        Toast.makeText(context, "No Data Found!", Toast.LENGTH_SHORT).show();

                    } else {
                        TeacherDataSource teacherDataSource = null;
                        try {
                            // Parses the JSON into one record and stamps it with the requested
                            // month and year. That way the local query by month and year finds it
                            // again right after the insert.
                            mQuestionair_randomInspection = Questionair_RandomInspection.getObjectOfQuestionairRandomInspectionFromServerJson(response);
                            mQuestionair_randomInspection.setKayakalp_Month(month);
                            mQuestionair_randomInspection.setKayakalp_Year(year);

                            teacherDataSource = new TeacherDataSource(IsRenovationReport.this);
                            teacherDataSource.open();

                            // The month and year were just set from this task's strings, so this
                            // check passes whenever those strings are non-null.
                            if (mQuestionair_randomInspection.getKayakalp_Month() != null && mQuestionair_randomInspection.getKayakalp_Year() != null) {

                                // The insert returns the new row id. Only a positive id continues
                                // to store photos and reload; otherwise mList stays null and the
                                // no-data branch below runs.
                                long k = teacherDataSource.insertQuestionair_RandomInspection1(mQuestionair_randomInspection);

                                if (k > 0) {
                                    ll_IsSynced.setVisibility(View.VISIBLE);
                                    tv_IsSyncedDate.setVisibility(View.VISIBLE);
                                    Click_here_to_sync.setVisibility(View.GONE);
                                    tv_IsSynced.setTextColor(getResources().getColor(dk.nodes.filepicker.R.color.colorPrimaryDark));
                                    tv_IsSyncedDate.setTextColor(getResources().getColor(dk.nodes.filepicker.R.color.colorPrimaryDark));
                                    tv_IsSynced.setText(getResources().getString(R.string.Data_is_synced_to_server));
                                    // Same dd/MM/yyyy display as in onCreate. Any parse failure
                                    // leaves the date text blank.
                                    try{
                                        SimpleDateFormat spf=new SimpleDateFormat("dd/MM/yyyy");
                                        String dateStringStart = mQuestionair_randomInspection.getIsSyncDate();
                                        String dateformate=spf.format(new Date(dateStringStart));
                                        tv_IsSyncedDate.setText(dateformate);

                                    }catch (Exception e){
                                        tv_IsSyncedDate.setText("");
                                    }

                                    // Each photo is linked to the new row id as its Question_Id
                                    // and to the record's server id before it is inserted. The
                                    // reload by server id below depends on that link.
                                    for (KayakalpPhoto mQuestionair_randomInspectionPhoto : mQuestionair_randomInspection.getLstPhoto()) {
                                        mQuestionair_randomInspectionPhoto.setQuestion_Id(String.valueOf(k));
                                        mQuestionair_randomInspectionPhoto.setDataServerId(mQuestionair_randomInspection.getServer_Id());
                                        teacherDataSource.insert_tbl_Photoes(mQuestionair_randomInspectionPhoto);
                                    }

                                    // Reloads from the local store instead of rendering the parsed
                                    // object, so what is shown is exactly what was persisted.
                                    mList = teacherDataSource.get_Questionair_RandomInspection_ByYearMonth(mQuestionair_randomInspection.getKayakalp_Month(), mQuestionair_randomInspection.getKayakalp_Year());
                                    // The photos, the shared photo list and the thumbnail handlers
                                    // are refreshed only when the record has a server id. Without
                                    // one, mListPhoto stays null and the reloaded rows keep
                                    // whatever photo list the store returned.
                                    if (mQuestionair_randomInspection.getServer_Id() != null) {
                                        mListPhoto = teacherDataSource.getInspectionPhotoByDataServerId(mQuestionair_randomInspection.getServer_Id());
                                        // Replaces the shared list that every thumbnail click
                                        // filters, so taps after this point see this record's
                                        // photos.
                                        mListOfKayakalpPhoto = mListPhoto;

                                        // These handlers repeat the ones set in onCreate. Each
                                        // reads mListOfKayakalpPhoto at click time, so the list
                                        // assigned just above is what they filter.
                                        image_view_camera_forHandwash.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (mListOfKayakalpPhoto != null && mListOfKayakalpPhoto.size() > 0) {
                                                    List<KayakalpPhoto> mListPhoto = new ArrayList<>();
                                                    for (KayakalpPhoto mPhoto : mListOfKayakalpPhoto) {
                                                        if (mPhoto.getKayakalpPhoto_PhotoType().equalsIgnoreCase("Is Hand Washing")) {
                                                            mListPhoto.add(mPhoto);
                                                        }
                                                    }
                                                    showImageInDialog(mListPhoto, "Is Hand Washing", image_view_camera_forHandwash);
                                                }
                                            }
                                        });

                                        image_view_camera_forTiles.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (mListOfKayakalpPhoto != null && mListOfKayakalpPhoto.size() > 0) {
                                                    List<KayakalpPhoto> mListPhoto = new ArrayList<>();
                                                    for (KayakalpPhoto mPhoto : mListOfKayakalpPhoto) {
                                                        if (mPhoto.getKayakalpPhoto_PhotoType().equalsIgnoreCase("Is Tiles")) {
                                                            mListPhoto.add(mPhoto);
                                                        }
                                                    }
                                                    showImageInDialog(mListPhoto, "Is Tiles", image_view_camera_forTiles);
                                                }
                                            }
                                        });

                                        image_view_camera_for_BlackBoard.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (mListOfKayakalpPhoto != null && mListOfKayakalpPhoto.size() > 0) {
                                                    List<KayakalpPhoto> mListPhoto = new ArrayList<>();
                                                    for (KayakalpPhoto mPhoto : mListOfKayakalpPhoto) {
                                                        if (mPhoto.getKayakalpPhoto_PhotoType().equalsIgnoreCase("Is Black Board")) {
                                                            mListPhoto.add(mPhoto);
                                                        }
                                                    }
                                                    showImageInDialog(mListPhoto, "Is Black Board", image_view_camera_for_BlackBoard);
                                                }
                                            }
                                        });

                                        image_view_camera_for_Toilet.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (mListOfKayakalpPhoto != null && mListOfKayakalpPhoto.size() > 0) {
                                                    List<KayakalpPhoto> mListPhoto = new ArrayList<>();
                                                    for (KayakalpPhoto mPhoto : mListOfKayakalpPhoto) {
                                                        if (mPhoto.getKayakalpPhoto_PhotoType().equalsIgnoreCase("Is Sauchalya")) {
                                                            mListPhoto.add(mPhoto);
                                                        }
                                                    }
                                                    showImageInDialog(mListPhoto, "Is Sauchalya", image_view_camera_for_Toilet);
                                                }
                                            }
                                        });

                                        image_view_camera_for_KitchenShade.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (mListOfKayakalpPhoto != null && mListOfKayakalpPhoto.size() > 0) {
                                                    List<KayakalpPhoto> mListPhoto = new ArrayList<>();
                                                    for (KayakalpPhoto mPhoto : mListOfKayakalpPhoto) {
                                                        if (mPhoto.getKayakalpPhoto_PhotoType().equalsIgnoreCase("Is Kitchen Shade")) {
                                                            mListPhoto.add(mPhoto);
                                                        }
                                                    }
                                                    showImageInDialog(mListPhoto, "Is Kitchen Shade", image_view_camera_for_KitchenShade);
                                                }
                                            }
                                        });

                                        image_view_camera_for_Painting.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (mListOfKayakalpPhoto != null && mListOfKayakalpPhoto.size() > 0) {
                                                    List<KayakalpPhoto> mListPhoto = new ArrayList<>();
                                                    for (KayakalpPhoto mPhoto : mListOfKayakalpPhoto) {
                                                        if (mPhoto.getKayakalpPhoto_PhotoType().equalsIgnoreCase("Is Painting")) {
                                                            mListPhoto.add(mPhoto);
                                                        }
                                                    }
                                                    showImageInDialog(mListPhoto, "Is Painting", image_view_camera_for_Painting);
                                                }
                                            }
                                        });

                                        image_view_camera_for_DrinkingWater.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (mListOfKayakalpPhoto != null && mListOfKayakalpPhoto.size() > 0) {
                                                    List<KayakalpPhoto> mListPhoto = new ArrayList<>();
                                                    for (KayakalpPhoto mPhoto : mListOfKayakalpPhoto) {
                                                        if (mPhoto.getKayakalpPhoto_PhotoType().equalsIgnoreCase("Is Drinking Water")) {
                                                            mListPhoto.add(mPhoto);
                                                        }
                                                    }
                                                    showImageInDialog(mListPhoto, "Is Drinking Water", image_view_camera_for_DrinkingWater);
                                                }
                                            }
                                        });

                                        image_view_camera_for_ACR.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (mListOfKayakalpPhoto != null && mListOfKayakalpPhoto.size() > 0) {
                                                    List<KayakalpPhoto> mListPhoto = new ArrayList<>();
                                                    for (KayakalpPhoto mPhoto : mListOfKayakalpPhoto) {
                                                        if (mPhoto.getKayakalpPhoto_PhotoType().equalsIgnoreCase("Is Ramp")) {
                                                            mListPhoto.add(mPhoto);
                                                        }
                                                    }
                                                    showImageInDialog(mListPhoto, "Is Ramp", image_view_camera_for_ACR);
                                                }
                                            }
                                        });

                                        image_view_camera_for_Benches.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (mListOfKayakalpPhoto != null && mListOfKayakalpPhoto.size() > 0) {
                                                    List<KayakalpPhoto> mListPhoto = new ArrayList<>();
                                                    for (KayakalpPhoto mPhoto : mListOfKayakalpPhoto) {
                                                        if (mPhoto.getKayakalpPhoto_PhotoType().equalsIgnoreCase("Is Furniture")) {
                                                            mListPhoto.add(mPhoto);
                                                        }
                                                    }
                                                    showImageInDialog(mListPhoto, "Is Furniture", image_view_camera_for_Benches);
                                                }
                                            }
                                        });

                                        image_view_camera_for_boundrywall.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (mListOfKayakalpPhoto != null && mListOfKayakalpPhoto.size() > 0) {
                                                    List<KayakalpPhoto> mListPhoto = new ArrayList<>();
                                                    for (KayakalpPhoto mPhoto : mListOfKayakalpPhoto) {
                                                        if (mPhoto.getKayakalpPhoto_PhotoType().equalsIgnoreCase("Is BoundryWall")) {
                                                            mListPhoto.add(mPhoto);
                                                        }
                                                    }
                                                    showImageInDialog(mListPhoto, "Is BoundryWall", image_view_camera_for_boundrywall);
                                                }
                                            }
                                        });

                                        image_view_camera_for_IsEletricity.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (mListOfKayakalpPhoto != null && mListOfKayakalpPhoto.size() > 0) {
                                                    List<KayakalpPhoto> mListPhoto = new ArrayList<>();
                                                    for (KayakalpPhoto mPhoto : mListOfKayakalpPhoto) {
                                                        if (mPhoto.getKayakalpPhoto_PhotoType().equalsIgnoreCase("Is Electricity")) {
                                                            mListPhoto.add(mPhoto);
                                                        }
                                                    }
                                                    showImageInDialog(mListPhoto, "Is Electricity", image_view_camera_for_IsEletricity);
                                                }
                                            }
                                        });


                                        // Only a non-empty photo list is attached to every
                                        // reloaded row, so that setDataKayakalpReport finds it on
                                        // the first row.
                                        if (mListPhoto != null && mListPhoto.size() > 0) {
                                            for (int i = 0; i < mListPhoto.size(); i++) {
                                                if (mListPhoto.get(i).getKayakalpPhoto_Path() != null && !mListPhoto.get(i).getKayakalpPhoto_Path().equalsIgnoreCase("")) {
                                                    DownloadTask downloadTask = new DownloadTask(IsRenovationReport.this, mListPhoto.get(i).getKayakalpPhoto_Path(), mListPhoto.get(i).getKayakalpPhoto_FileNAme(), mListPhoto.get(i).getDataServerId(), "RenovationReport", mListPhoto.get(i).getKayakalpPhoto_PhotoType());

                                                }
                                            }
                                            for (int i = 0; i < mList.size(); i++) {
                                                mList.get(i).setLstPhoto(mListPhoto);
                                            }
                                        }
                                    }
                                }

                            } else {
                                ll_report_data.setVisibility(View.GONE);

                                ll_no_data_found.setVisibility(View.VISIBLE);
                                Toast.makeText(context, "No Data Found!", Toast.LENGTH_SHORT).show();
                            }
                            // Closed and nulled before rendering, so the catch below does not
                            // close it a second time if rendering throws.
                            teacherDataSource.close();
                            teacherDataSource = null;

                            LanguageUtils.getSelectedLanguage(context);
                            // Renders the reloaded rows. An empty or missing list, for example
                            // after a failed insert, shows the no-data panel and a toast.
                            if (mList != null && mList.size() > 0) {
                                setDataKayakalpReport(mList);
                            } else {
                                ll_report_data.setVisibility(View.GONE);

                                ll_no_data_found.setVisibility(View.VISIBLE);
                                Toast.makeText(context, "No Data Found!", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (teacherDataSource != null) {
                                teacherDataSource.close();
                            }
                        }
                    }
                } else {
                    // An empty, "[]" or null response, including the null returned after an
                    // unauthorized reply, ends here.
                    if (pd != null) {
                        pd.dismiss();
                    }
                    ll_report_data.setVisibility(View.GONE);
                    ll_no_data_found.setVisibility(View.VISIBLE);
                    Toast.makeText(context, "No Data Found!", Toast.LENGTH_SHORT).show();
                }

            } else {
                // Request failure: the progress dialog is dismissed and the no-data panel shown,
                // while the sync row is left as the month listener set it.
                if (pd != null) {
                    pd.dismiss();
                }
                ll_report_data.setVisibility(View.GONE);
                ll_no_data_found.setVisibility(View.VISIBLE);
                Toast.makeText(context, "No Data Found!", Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Opens a paged photo viewer. The photos shown are chosen by filtering the shared
     * mListOfKayakalpPhoto for photoType again, and the dialog title carries the number of
     * matches.
     */
    private void showImageInDialog(List<KayakalpPhoto> mListPhoto, String photoType, ImageView imageView)
    {
        // Case-insensitive, untrimmed type match, the same rule the click handlers apply.
        List<KayakalpPhoto> mListPhotoName = new ArrayList<>();
        for (KayakalpPhoto mPhoto : mListOfKayakalpPhoto) {
            if(mPhoto.getKayakalpPhoto_PhotoType().equalsIgnoreCase(photoType))
            {
                mListPhotoName.add(mPhoto);
            }
        }

        // The pager layout is inflated separately and later becomes the dialog's content,
        // replacing the layout set first on the dialog.
        View view = LayoutInflater.from(IsRenovationReport.this).inflate(R.layout.layout_for_multiple_image, null);
        final ViewPager viewPager = view.findViewById(R.id.viewpager_formultipleImage);
        ImageView crossView = view.findViewById(R.id.imageViewforCross);
        final Dialog dialog = new Dialog(IsRenovationReport.this);
        dialog.setContentView(R.layout.renovation_report_dialog_layout);
        // The title combines the Show_Photo text with the match count, for example "... - 3" for
        // three photos of this type.
        dialog.setTitle(getResources().getString(R.string.Show_Photo) + " - "+mListPhotoName.size());
        final ImageView imageView_forImage = dialog.findViewById(R.id.imageView_for_image);
        ImageView iv_closeButton = dialog.findViewById(R.id.iv_closeButton);
        try {
            // Every matching path is decoded as a local file at full size. decodeFile yields null
            // for a path it cannot read, and that entry is kept, so the bitmap list has one entry
            // per matching photo.
            lstBitmapList = new ArrayList<>();
            if (mListPhotoName.size() > 0) {
                for (KayakalpPhoto mPhoto : mListPhotoName) {
                    mBOptions = new BitmapFactory.Options();
                    mBitmap = BitmapFactory.decodeFile(mPhoto.getKayakalpPhoto_Path(), mBOptions);
                    lstBitmapList.add(mBitmap);
                }
            }
            // The slider adapter receives the bitmaps and the dialog to show them in pages.
            mSliderImageAdopter = new SliderImageAdopter(IsRenovationReport.this, lstBitmapList, dialog);
            viewPager.setAdapter(mSliderImageAdopter);

            // Content is switched to the pager view just before showing, so the pager and its
            // cross view are what the user sees.
            dialog.setContentView(view);
            dialog.show();

            // The close button was found in the first layout. The cross view belongs to the
            // displayed pager layout, and both dismiss the same dialog.
            iv_closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();

                }
            });
            crossView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();

                }

            });

        } catch (Exception e) {
        }
    }

    /**
     * Only the Up arrow has an action: it behaves like Back.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();
        }
        // Returns true for every item, so no menu selection is passed on to other handlers.
        return true;

    }

    /**
     * Calls finish after the default back handling. For a plain Activity the default already
     * finishes it.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

}
