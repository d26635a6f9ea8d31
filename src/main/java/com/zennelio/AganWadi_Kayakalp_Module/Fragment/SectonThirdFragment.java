package com.zennelio.AganWadi_Kayakalp_Module.Fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.InputType;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.AganWadi_Kayakalp_Module.Aganwadi_Interface;
import com.zennelio.AganWadi_Kayakalp_Module.GlobleClass.GlobalList;
import com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCAnswerEntry;
import com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCAnswerEntryPhoto;
import com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCIndicator;
import com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCIndicatorOption;
import com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCIndicatorSubOption;
import com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCIndicatoroptionofSubOption;
import com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCSection;
import com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCSurvayEntry;
import com.zennelio.AganWadi_Kayakalp_Module.Threads.SaveAWCSurveythread;
import com.zennelio.CameraEntity;
import com.zennelio.Certificate_Transfer.CCameraActivity;
import com.zennelio.DashboardForKayakalpItrt;
import com.zennelio.attendance.Imagehelpher;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;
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
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import static android.app.Activity.RESULT_OK;
import static android.content.Context.MODE_PRIVATE;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;

/**
 * The fields below are shared by the view builders, the click listeners, onActivityResult and
 * CameraworkerThread. The camera fields are written when an icon is clicked and read when the
 * photo comes back, so only the most recent pending capture is tracked.
 */
public class SectonThirdFragment extends Fragment {
    /**
     * Root container the whole page is built into. Every position-based lookup indexes its
     * children: the section header is child 0, the divider line is child 1, and question headings
     * and answer views follow from child 2.
     */
    LinearLayout llforMainSection;
    /**
     * Sections of kind "3", loaded once in onCreateView. Answer collection walks only the
     * indicator list of the first entry, keeping a counter that runs alongside the odd child
     * positions.
     */
    List<tbl_AWCSection> lsttblawcsection = new ArrayList<>();
    Button btnfornextpage, btnforpriview;
    /**
     * etforfocus takes focus when the view is created. et_code is made visible when an indicator
     * of type "2" is built.
     */
    EditText etforfocus, et_code;
    /**
     * Request code for a full-size capture into a FileProvider file. Its result is decoded by
     * CameraworkerThread from currentPhotopath and is not read from the returned Intent.
     */
    private static final int ATTACHMENT_CHOICE_CAMERA = 1;
    /**
     * Request code for a plain ACTION_IMAGE_CAPTURE, whose small bitmap arrives in the "data"
     * extra. Request code 3 is used literally for CCameraActivity.
     */
    private static final int ATTACHMENT_CHOICE_CAMERA2 = 2;
    int attachmentChoiceTaskTakePhoto = ATTACHMENT_CHOICE_CAMERA;
    /**
     * Bitmap taken from the request-2 result, rotated to portrait when it is wider than tall, and
     * then copied for drawing.
     */
    private Bitmap imgBitmap;
    LinearLayout ll_forImageContainer;
    /**
     * Photo strip chosen by the most recent camera-icon click. The confirm button,
     * onActivityResult and onPostExecute all append their tiles here, and it stays null until a
     * camera icon has been clicked.
     */
    private LinearLayout linearLayoutsetView;
    /**
     * Read from the "AppLocation" preferences with "0" as the default, and drawn as text onto
     * every saved photo.
     */
    String longitude, latitude;
    HashMap<String, String> hashMapformultipleselection = new HashMap<String, String>();
    String lstmultipleselection[];
    /**
     * Filled by createCheckboxforsubOption as an id-to-text map of a sub-option's own options.
     * Both this map and the list below are cleared at the start of each such call, so they hold
     * only the values from the most recent sub-option of type "2".
     */
    HashMap<String, String> hashMapformultipleselection_Subofsuboption = new HashMap<String, String>();
    List<String> lstmultipleselection_subopitonofoption = new ArrayList<String>();
    String ClientId;
    /**
     * Formatted once in onCreateView, so every photo taken while this page is open carries the
     * same time text, not its own capture time.
     */
    String LocalDateTime;
    private Bitmap bitmapForCompression;
    ImageButton retake, imageButton, take_photo, btnswitch, backhome;
    /**
     * Placeholder "--select--" comes first; it is copied into LstSubOptionForSpinner in
     * onCreateView.
     */
    String[] arrSubOptionForSpinner = {"--select--", "आई०सी०डी० एस०", "पंचायती राज विभाग", "शिक्षा विभाग", "डी०एम०एफ०", "सी० एस० आर०", "एन०जी०ओ०"};
    /**
     * Copied into LstOptionsForSubOptions and used as the list behind each hidden sub-option
     * spinner. The first entry "--select--" is the placeholder that the listeners compare against,
     * and restoring a saved choice matches the stored AnswerOption text against these entries.
     */
    String[] arrOptionsForSubOptions = {"--select--", "5 हजार से कम ", "5 से 10 हजार", "10 से 25 हजार", "25 से 50 हजार", "50 से 1 लाख", "1 लाख से अधिक"};
    List<String> LstSubOptionForSpinner = new ArrayList<String>();
    List<String> LstOptionsForSubOptions = new ArrayList<String>();
    List<tbl_AWCAnswerEntryPhoto> ListOfPhoto = new ArrayList<>();
    /**
     * Size of the last saved photo in megabytes, rounded to three decimals. It is recomputed on
     * each save and only kept in this field.
     */
    private double mFileSize = 0;
    String fileName;
    private String SourcefilePath;
    /**
     * Indicator id and photo-validity flag captured on camera click; both are copied into the
     * photo record when the image returns.
     */
    private String AWC_Indicator_Id = "";
    private String Is_PhotoValid = "";
    private String currentDate = "";
    /**
     * Child position stored in the clicked camera icon's tag. The heading for that question is
     * read at this position minus one.
     */
    private int imageTagOfCamera = 0;
    String classid;
    File fileNew;
    ImageView imageView;
    String llvisiable;
    String schooltype;
    String subjectid;


    public SectonThirdFragment() {

    }

    /**
     * Rotates the whole bitmap about its origin with filtering on. Bitmap.createBitmap fits the
     * rotated bounds, so a 90-degree turn of a 640x480 bitmap yields 480x640. The source bitmap is
     * left as it is.
     */
    public static Bitmap RotateImageBitmap(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // findviewbyid must run before anything touches llforMainSection, the buttons or et_code,
        // since all of them start as null fields.
        View view = inflater.inflate(R.layout.section_thirdfragment, container, false);
        findviewbyid(view);
        etforfocus.requestFocus();

        // Location is read once per view creation and is not refreshed while the page is open.
        SharedPreferences preferences = getActivity().getSharedPreferences("AppLocation", MODE_PRIVATE);
        latitude = preferences.getString("latitude", "0");
        longitude = preferences.getString("longitude", "0");
        LocalDateTime = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", new Locale("en")).format(new Date());
        LstSubOptionForSpinner.addAll(Arrays.asList(arrSubOptionForSpinner));
        LstOptionsForSubOptions.addAll(Arrays.asList(arrOptionsForSubOptions));

        // The data source is opened only around the single query, and the returned sections carry
        // their indicator lists used by CreateSection.
        TeacherDataSource dataSource = new TeacherDataSource(getContext());
        dataSource.open();
        lsttblawcsection = dataSource.selectAlldatafrom_tbl_AWCSection("3");
        dataSource.close();

        // The capture controls live in the host activity reached through Aganwadi_Interface. When
        // that static reference is null, none of these listeners are attached and only the
        // per-question camera icons can add photos.
        if (Aganwadi_Interface.aganWadiKayakalpMain != null) {
            imageButton = Aganwadi_Interface.aganWadiKayakalpMain.findViewById(R.id.confirmok);
            take_photo = Aganwadi_Interface.aganWadiKayakalpMain.findViewById(R.id.take_photo);

            btnswitch = Aganwadi_Interface.aganWadiKayakalpMain.findViewById(R.id.btnswitch);
            backhome = Aganwadi_Interface.aganWadiKayakalpMain.findViewById(R.id.backhome);
            retake = Aganwadi_Interface.aganWadiKayakalpMain.findViewById(R.id.retake);
            // The activity builds the photo record; this side only adds a tile for it. Tile
            // children go in the order image, cross, hidden path label, because the cross's click
            // handler reads the path from child 2.
            imageButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tbl_AWCAnswerEntryPhoto tblAWCAnswerEntryPhoto = Aganwadi_Interface.aganWadiKayakalpMain.confirmTakePhoto1(v);
                    View view = getTextView(tblAWCAnswerEntryPhoto.getAWCAnswerEntryPhoto_Path());
                    RelativeLayout relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(300, 300);
                    relativeLayout.addView(getImageViewForRelativeLayoutForGallery(tblAWCAnswerEntryPhoto.getBitmap(), 300, 300));
                    relativeLayout.setVisibility(View.VISIBLE);
                    View view1 = getImageViewForRelativeLayoutCrossImage();
                    view1.setPadding(0, 0, 0, 0);
                    relativeLayout.setPadding(0, 0, 0, 0);
                    relativeLayout.addView(view1);
                    relativeLayout.addView(view);
                    linearLayoutsetView.addView(relativeLayout);
                }
            });

            // The five controls are passed along so that the activity can act on them during
            // capture and retake.
            take_photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Aganwadi_Interface.aganWadiKayakalpMain.clickedTakePhoto1(v, imageButton, take_photo, btnswitch, backhome, retake);
                }
            });
            btnswitch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Aganwadi_Interface.aganWadiKayakalpMain.switchCamera1(v);
                }
            });
            backhome.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Aganwadi_Interface.aganWadiKayakalpMain.goBack1(v);
                }
            });
            retake.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Aganwadi_Interface.aganWadiKayakalpMain.retake1(v, imageButton, take_photo, btnswitch, backhome, retake);
                }
            });
        }

        // Each section appends its header, divider and questions to the same container, so the
        // child positions that later code relies on assume the first section starts at child 0.
        if (lsttblawcsection != null && lsttblawcsection.size() > 0) {
            for (int i = 0; i < lsttblawcsection.size(); i++) {
                tbl_AWCSection tbl_awcSection = lsttblawcsection.get(i);
                CreateSection(llforMainSection, tbl_awcSection);
            }
        } else {
            // With no section rows, only a red notice is added. The Next button's validation then
            // finds no answer views and passes.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(10, 0, 10, 20);
            LinearLayout linearLayout = new LinearLayout(getContext());
            linearLayout.setLayoutParams(layoutParams);
            TextView textview = new TextView(getContext());
            textview.setLayoutParams(layoutParams);
            textview.setTextSize(20);
            textview.setGravity(Gravity.CENTER);
            textview.setText("Question Not Found");
            textview.setTextColor(getResources().getColor(R.color.Red));
            linearLayout.addView(textview);
            llforMainSection.addView(linearLayout);

        }

        btnfornextpage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page-three list is cleared before collecting, so answers kept from an
                // earlier visit to this page are replaced rather than duplicated.
                if (checkValidation()) {
                    GlobalList.mGlobalList_tbl_AWCAnswerEntryThree.clear();
                    getDataForSaving();
                    // When section "4" has questions it comes next and saves all four sections.
                    TeacherDataSource dataSource4 = new TeacherDataSource(getContext());
                    dataSource4.open();
                    boolean hasSectionFour = !dataSource4.selectAlldatafrom_tbl_AWCSection("4").isEmpty();
                    dataSource4.close();
                    if (hasSectionFour) {
                        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.llforinflat, new Section_fourthfragment());
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commit();
                        return;
                    }
                    // The dialog is not cancelable, so only Yes, on a successful save, or No
                    // closes it.
                    Dialog dialog = new Dialog(getContext());
                    View view1 = LayoutInflater.from(getContext()).inflate(R.layout.alertforsaving, null);
                    Button btnforyes = view1.findViewById(R.id.btnforyes);
                    Button btnfor_no = view1.findViewById(R.id.btnfor_no);
                    btnforyes.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Next stays unclickable after a successful save; it is only
                            // re-enabled in the failure branch below.
                            btnfornextpage.setClickable(false);
                            // Pages one to three are merged, in page order, into the list
                            // DataSaveInDatabase writes; page four's list is not merged here but
                            // is cleared after saving. If saving throws, the dialog stays open,
                            // the merged list is emptied, Next is clickable again and the user
                            // is told.
                            GlobalList.mGlobalList_tbl_AWCAnswerEntry.addAll(GlobalList.mGlobalList_tbl_AWCAnswerEntryOne);
                            GlobalList.mGlobalList_tbl_AWCAnswerEntry.addAll(GlobalList.mGlobalList_tbl_AWCAnswerEntryTwo);
                            GlobalList.mGlobalList_tbl_AWCAnswerEntry.addAll(GlobalList.mGlobalList_tbl_AWCAnswerEntryThree);
                            try {
                                DataSaveInDatabase();
                                dialog.dismiss();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                GlobalList.mGlobalList_tbl_AWCAnswerEntry.clear();
                                btnfornextpage.setClickable(true);
                                Toast.makeText(getActivity(), "Data not saved, please try again", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    btnfor_no.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.setContentView(view1);
                    dialog.setCancelable(false);
                    dialog.show();
                }


            }
        });
        // Goes back to the second page. The page-three answers already in the shared list are used
        // to restore spinner choices if this page is rebuilt.
        btnforpriview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SectionSecondFragment sectionSecondFragment = new SectionSecondFragment();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.llforinflat, sectionSecondFragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
                fragmentTransaction.commit();
            }
        });

        return view;
    }

    /**
     * Writes the merged survey, answers and photos in one pass, then empties every shared list and
     * tries to upload. The id returned by the last survey insert or update is stamped onto every
     * answer and photo. When that id is not positive, answers and photos are not written, but the
     * lists are still cleared.
     */
    private void DataSaveInDatabase() {
        TeacherDataSource ds = new TeacherDataSource(getActivity());
        ds.open();


        long insertedIDForTblSurvay = 0;

        // Each survey entry gets its own short-lived data source for the existence check, while
        // inserts and updates go through ds, which stays open for the whole method.
        if (GlobalList.mGlobalList_tbl_AWCSurvayEntry != null && GlobalList.mGlobalList_tbl_AWCSurvayEntry.size() > 0) {
            for (tbl_AWCSurvayEntry tblAWCSurvayEntry : GlobalList.mGlobalList_tbl_AWCSurvayEntry) {
                TeacherDataSource teacherDataSource = new TeacherDataSource(getContext());
                teacherDataSource.open();
                // The existence check is keyed by the centre code. A positive count means a row
                // already exists, so the entry is updated instead of inserted.
                long checkInsertOrUpdate = teacherDataSource.selecttbl_awcsectionformonthwisedat(tblAWCSurvayEntry.getAWCSurvay_AWCCode());
                teacherDataSource.close();

                if (checkInsertOrUpdate > 0) {
                    insertedIDForTblSurvay = ds.Update_tbl_ForAWcSurveyEntry(tblAWCSurvayEntry);
                } else {
                    insertedIDForTblSurvay = ds.insert_into_tbl_AWCSurvayEntry(tblAWCSurvayEntry);
                }
                // Only a positive id is written back as the survey id. A zero or negative result
                // leaves insertedIDForTblSurvay at that value, which skips the answer and photo
                // inserts below.
                if (insertedIDForTblSurvay != 0) {
                    if (insertedIDForTblSurvay > 0) {
                        ds.update_tbl_awcSurvayEntry_Survay_Id("" + insertedIDForTblSurvay);
                    }
                }
            }

        }

        if (insertedIDForTblSurvay > 0) {
            if (GlobalList.mGlobalList_tbl_AWCAnswerEntry != null && GlobalList.mGlobalList_tbl_AWCAnswerEntry.size() > 0) {
                // Each answer is linked to the survey through its survey-id string before being
                // inserted; the IsSync flag stays "false" as set during collection.
                for (tbl_AWCAnswerEntry tblAWCAnswerEntry : GlobalList.mGlobalList_tbl_AWCAnswerEntry) {
                    tblAWCAnswerEntry.setAWCAnswer_SurvayID("" + insertedIDForTblSurvay);
                    ds.insert_into_tbl_AWCAnswerEntry(tblAWCAnswerEntry);
                }
            }
            if (GlobalList.mGlobalList_tbl_AWCAnswerEntryPhoto != null && GlobalList.mGlobalList_tbl_AWCAnswerEntryPhoto.size() > 0) {
                // Photos are linked through the NewKayalpEntryID field, which carries the same
                // survey id as the answers.
                for (tbl_AWCAnswerEntryPhoto tblAWCAnswerEntryPhoto : GlobalList.mGlobalList_tbl_AWCAnswerEntryPhoto) {
                    tblAWCAnswerEntryPhoto.setAWCAnswerEntryPhoto_NewKayalpEntryID("" + insertedIDForTblSurvay);
                    ds.insert_into_tbl_AWCAnswerEntryPhoto(tblAWCAnswerEntryPhoto);
                }
            }
        }


        // after saving to local data base need to upload all unsaved data to server if internet connection is available
        ds.close();
        // All seven shared lists are cleared, including page four's, so the next survey starts
        // empty whether or not the upload below succeeds.
        GlobalList.mGlobalList_tbl_AWCSurvayEntry.clear();
        GlobalList.mGlobalList_tbl_AWCAnswerEntry.clear();
        GlobalList.mGlobalList_tbl_AWCAnswerEntryPhoto.clear();
        GlobalList.mGlobalList_tbl_AWCAnswerEntryOne.clear();
        GlobalList.mGlobalList_tbl_AWCAnswerEntryTwo.clear();
        GlobalList.mGlobalList_tbl_AWCAnswerEntryThree.clear();
        GlobalList.mGlobalList_tbl_AWCAnswerEntryFour.clear();
        // Any exception from the upload step is swallowed here, so it never reaches the dialog's
        // catch block, and the dialog is still dismissed.
        try {
            getDataFromTableForSavingOnline("" + insertedIDForTblSurvay);
        } catch (Exception ex) {

        }


    }


    /**
     * Uploads every survey row still marked as not synced, not just the one just saved. When there
     * are no such rows, nothing happens and the page stays where it is.
     */
    private void getDataFromTableForSavingOnline(String insertedIDForTblSurvay) {
        TeacherDataSource ds = new TeacherDataSource(getActivity());
        ds.open();
        List<tbl_AWCSurvayEntry> allDataFromTblSurvayEntryIsSyncFalse = ds.getAllDataFrom_tbl_AWCSurvayEntryIsSyncFalse();
        ds.close();

        if (allDataFromTblSurvayEntryIsSyncFalse != null && allDataFromTblSurvayEntryIsSyncFalse.size() > 0) {
            // With a mobile data connection, SaveAWCSurveythread takes over the upload and
            // whatever follows it. Without one, the user is told the data is saved and sent to the
            // dashboard.
            if (AndroidUtils.checkYourMobileDataConnection(getContext())) {
                SaveAWCSurveythread saveAWCSurveythread = new SaveAWCSurveythread(getContext(), allDataFromTblSurvayEntryIsSyncFalse);
                saveAWCSurveythread.execute(new Long[0]);
            } else {
                Toast.makeText(getActivity(), "Data Save Successfully...", Toast.LENGTH_SHORT).show();
                // The clear-task and new-task flags together start the dashboard as the only
                // activity in a fresh task, with "From" set to "AWC".
                Intent intent3 = new Intent(getActivity(), DashboardForKayakalpItrt.class);
                intent3.putExtra("From", "AWC");
                intent3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getActivity().startActivity(intent3);
            }
        }
    }

    /**
     * Reads the answers back out of the built views by position: odd children from 3 are answer
     * views, and tempCounter advances once per odd child to select the matching indicator of the
     * first section. For example, child 3 maps to indicator 0 and child 5 to indicator 1. Each
     * answer becomes an entry in the page-three list with IsActive "1" and IsSync "false".
     */
    private void getDataForSaving() {
        // When the list already holds exactly one entry per indicator, it is treated as a full
        // earlier collection and is cleared before reading again.
        if (!lsttblawcsection.isEmpty() && GlobalList.mGlobalList_tbl_AWCAnswerEntryThree != null && GlobalList.mGlobalList_tbl_AWCAnswerEntryThree.size() == lsttblawcsection.get(0).getLstIndicator().size()) {
            GlobalList.mGlobalList_tbl_AWCAnswerEntryThree.clear();
        }
        try {
            int tempCounter = 0;
            for (int i = 3; i < llforMainSection.getChildCount(); i++) {
                if (i % 2 != 0) {
                    // Type "2" expects a LinearLayout whose child 0 is the option spinner and
                    // whose child 1 is the sub-option block.
                    if (lsttblawcsection.get(0).getLstIndicator().get(tempCounter).getAWCIndicator_Type() != null && lsttblawcsection.get(0).getLstIndicator().get(tempCounter).getAWCIndicator_Type().equalsIgnoreCase("2")) {
                        LinearLayout linearLayout = (LinearLayout) llforMainSection.getChildAt(i);
                        Spinner spinner = (Spinner) linearLayout.getChildAt(0);
                        if (spinner.getSelectedItem() != null && !spinner.getSelectedItem().toString().equalsIgnoreCase("--select--")) {
                            tbl_AWCAnswerEntry tblAWCAnswerEntry = new tbl_AWCAnswerEntry();
                            tblAWCAnswerEntry.setAWCAnswer_IndicatorID(lsttblawcsection.get(0).getLstIndicator().get(tempCounter).getAWCIndicator_ID());
                            // The spinner's id holds its selected position (set in its listener),
                            // and position 0 is the placeholder, so the option index is id minus
                            // one. Selecting position 3, for example, stores the id of option 2.
                            tblAWCAnswerEntry.setAWCAnswer_AnswerText(lsttblawcsection.get(0).getLstIndicator().get(tempCounter).getLstOptions().get(spinner.getId() - 1).getAWCIndicatorOption_ID());
                            tblAWCAnswerEntry.setAWCAnswer_IsActive("1");
                            tblAWCAnswerEntry.setIsSync("false");
                            LinearLayout ll = (LinearLayout) ((LinearLayout) llforMainSection.getChildAt(i)).getChildAt(1);
                            Spinner spinnerforsuboptions = (Spinner) ll.getChildAt(1);
                            // The sub-option choice is stored only while its block is visible and
                            // holds a real choice, so a hidden block leaves AnswerOption unset.
                            if (ll != null && ll.getVisibility() == View.VISIBLE) {
                                if (spinnerforsuboptions.getSelectedItem() != null && !spinnerforsuboptions.getSelectedItem().toString().equalsIgnoreCase("--select--")) {
                                    tblAWCAnswerEntry.setAWCAnswer_AnswerOption(spinnerforsuboptions.getSelectedItem().toString());
                                }
                            }

                            if (GlobalList.mGlobalList_tbl_AWCAnswerEntryThree != null && GlobalList.mGlobalList_tbl_AWCAnswerEntryThree.size() == lsttblawcsection.get(0).getLstIndicator().size()) {
                                GlobalList.mGlobalList_tbl_AWCAnswerEntryThree.clear();
                            }
                            GlobalList.mGlobalList_tbl_AWCAnswerEntryThree.add(tblAWCAnswerEntry);
                        }


                    } else if (lsttblawcsection.get(0).getLstIndicator().get(tempCounter).getAWCIndicator_Type() != null && lsttblawcsection.get(0).getLstIndicator().get(tempCounter).getAWCIndicator_Type().equalsIgnoreCase("1")) {
                        RadioGroup radioGroup = (RadioGroup) llforMainSection.getChildAt(i);
                        if (radioGroup.getVisibility() == View.VISIBLE) {
                            for (int j = 0; j < radioGroup.getChildCount(); j++) {
                                RadioButton radioButton = (RadioButton) radioGroup.getChildAt(j);
                                if (radioButton.isChecked()) {
                                    int checkedRadioButtonId = radioButton.getId();
                                    tbl_AWCAnswerEntry tblAWCAnswerEntry = new tbl_AWCAnswerEntry();
                                    tblAWCAnswerEntry.setAWCAnswer_IndicatorID("" + lsttblawcsection.get(0).getLstIndicator().get(tempCounter).getAWCIndicator_ID());
                                    // The radio button's id is its option id, set in
                                    // createRadioButtonAS_Option, so the stored answer text is
                                    // that option id.
                                    tblAWCAnswerEntry.setAWCAnswer_AnswerText("" + radioButton.getId());
                                    tblAWCAnswerEntry.setAWCAnswer_IsActive("1");
                                    tblAWCAnswerEntry.setIsSync("false");
                                    GlobalList.mGlobalList_tbl_AWCAnswerEntryThree.add(tblAWCAnswerEntry);
                                }
                            }

                        }

                    } else if (lsttblawcsection.get(0).getLstIndicator().get(tempCounter).getAWCIndicator_Type() != null && lsttblawcsection.get(0).getLstIndicator().get(tempCounter).getAWCIndicator_Type().equalsIgnoreCase("4")) {
                        // Type "4" ignores the view at i and reads fixed positions 7 to 11, the
                        // code-entry fields that the indicator-19 listener adds from child 7 on.
                        // Each present, visible field becomes its own entry under this indicator.
                        // An empty field is stored as an empty string, and a non-EditText at one
                        // of these positions throws ClassCastException, which stops the
                        // collection.
                        EditText indicatorTypesfour = (EditText) llforMainSection.getChildAt(i);
                        for (int optioncounter = 7; optioncounter < 8; optioncounter++) {
                            if (llforMainSection.getChildAt(optioncounter) != null) {
                                if (llforMainSection.getChildAt(optioncounter).getVisibility() == View.VISIBLE) {
                                    String iOpions = ((EditText) llforMainSection.getChildAt(optioncounter)).getText().toString();
                                    tbl_AWCAnswerEntry tblAWCAnswerEntry = new tbl_AWCAnswerEntry();
                                    tblAWCAnswerEntry.setAWCAnswer_IndicatorID("" + lsttblawcsection.get(0).getLstIndicator().get(tempCounter).getAWCIndicator_ID());
                                    tblAWCAnswerEntry.setAWCAnswer_AnswerText("" + iOpions);
                                    tblAWCAnswerEntry.setAWCAnswer_IsActive("1");
                                    tblAWCAnswerEntry.setIsSync("false");
                                    GlobalList.mGlobalList_tbl_AWCAnswerEntryThree.add(tblAWCAnswerEntry);
                                }
                            }
                        }
                        for (int optioncounter = 8; optioncounter < 9; optioncounter++) {
                            if (llforMainSection.getChildAt(optioncounter) != null) {
                                if (llforMainSection.getChildAt(optioncounter).getVisibility() == View.VISIBLE) {
                                    String iOpions = ((EditText) llforMainSection.getChildAt(optioncounter)).getText().toString();
                                    tbl_AWCAnswerEntry tblAWCAnswerEntry = new tbl_AWCAnswerEntry();
                                    tblAWCAnswerEntry.setAWCAnswer_IndicatorID("" + lsttblawcsection.get(0).getLstIndicator().get(tempCounter).getAWCIndicator_ID());
                                    tblAWCAnswerEntry.setAWCAnswer_AnswerText("" + iOpions);
                                    tblAWCAnswerEntry.setAWCAnswer_IsActive("1");
                                    tblAWCAnswerEntry.setIsSync("false");
                                    GlobalList.mGlobalList_tbl_AWCAnswerEntryThree.add(tblAWCAnswerEntry);
                                }
                            }

                        }
                        for (int optioncounter = 9; optioncounter < 10; optioncounter++) {
                            if (llforMainSection.getChildAt(optioncounter) != null) {
                                if (llforMainSection.getChildAt(optioncounter).getVisibility() == View.VISIBLE) {
                                    String iOpions = ((EditText) llforMainSection.getChildAt(optioncounter)).getText().toString();
                                    tbl_AWCAnswerEntry tblAWCAnswerEntry = new tbl_AWCAnswerEntry();
                                    tblAWCAnswerEntry.setAWCAnswer_IndicatorID("" + lsttblawcsection.get(0).getLstIndicator().get(tempCounter).getAWCIndicator_ID());
                                    tblAWCAnswerEntry.setAWCAnswer_AnswerText("" + iOpions);
                                    tblAWCAnswerEntry.setAWCAnswer_IsActive("1");
                                    tblAWCAnswerEntry.setIsSync("false");
                                    GlobalList.mGlobalList_tbl_AWCAnswerEntryThree.add(tblAWCAnswerEntry);
                                }
                            }

                        }

                        for (int optioncounter = 10; optioncounter < 11; optioncounter++) {
                            if (llforMainSection.getChildAt(optioncounter) != null) {
                                if (llforMainSection.getChildAt(optioncounter).getVisibility() == View.VISIBLE) {
                                    String iOpions = ((EditText) llforMainSection.getChildAt(optioncounter)).getText().toString();
                                    tbl_AWCAnswerEntry tblAWCAnswerEntry = new tbl_AWCAnswerEntry();
                                    tblAWCAnswerEntry.setAWCAnswer_IndicatorID("" + lsttblawcsection.get(0).getLstIndicator().get(tempCounter).getAWCIndicator_ID());
                                    tblAWCAnswerEntry.setAWCAnswer_AnswerText("" + iOpions);
                                    tblAWCAnswerEntry.setAWCAnswer_IsActive("1");
                                    tblAWCAnswerEntry.setIsSync("false");
                                    GlobalList.mGlobalList_tbl_AWCAnswerEntryThree.add(tblAWCAnswerEntry);
                                }
                            }
                        }

                        for (int optioncounter = 11; optioncounter < 12; optioncounter++) {
                            if (llforMainSection.getChildAt(optioncounter) != null) {
                                if (llforMainSection.getChildAt(optioncounter).getVisibility() == View.VISIBLE) {
                                    String iOpions = ((EditText) llforMainSection.getChildAt(optioncounter)).getText().toString();
                                    tbl_AWCAnswerEntry tblAWCAnswerEntry = new tbl_AWCAnswerEntry();
                                    tblAWCAnswerEntry.setAWCAnswer_IndicatorID("" + lsttblawcsection.get(0).getLstIndicator().get(tempCounter).getAWCIndicator_ID());
                                    tblAWCAnswerEntry.setAWCAnswer_AnswerText("" + iOpions);
                                    tblAWCAnswerEntry.setAWCAnswer_IsActive("1");
                                    tblAWCAnswerEntry.setIsSync("false");
                                    GlobalList.mGlobalList_tbl_AWCAnswerEntryThree.add(tblAWCAnswerEntry);
                                }
                            }

                        }
                    }

                    // The counter moves only on odd children, which keeps it aligned with the
                    // indicator list while each question adds exactly one answer view after its
                    // heading.
                    tempCounter++;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }


    /**
     * For each odd child, it treats child 0 of the box's child 3 as the camera icon. When that
     * icon is visible, the LinearLayout inside the HorizontalScrollView at child 0 of the box's
     * child 4 must hold at least one tile. The first question without a photo gets the error and
     * focus on its heading at i - 1, and false is returned.
     */
    private boolean checkIsPhotoClicked() {
        for (int i = 3; i < llforMainSection.getChildCount(); i++) {
            if (i % 2 != 0) {
                ImageView viewById = (ImageView) ((LinearLayout) ((LinearLayout) llforMainSection.getChildAt(i)).getChildAt(3)).getChildAt(0);
                TextView indicatorText = (TextView) ((LinearLayout) llforMainSection.getChildAt((i - 1))).getChildAt(0);
                if (viewById != null && viewById.getVisibility() == View.VISIBLE) {
                    HorizontalScrollView horizontalScrollView = (HorizontalScrollView) ((LinearLayout) ((LinearLayout) llforMainSection.getChildAt(i)).getChildAt(4)).getChildAt(0);
                    LinearLayout linearLayout = ((LinearLayout) horizontalScrollView.getChildAt(0));
                    if (linearLayout == null || linearLayout.getChildCount() <= 0) {
                        indicatorText.setError(getResources().getString(R.string.plzclickphoto));
                        indicatorText.setFocusable(true);
                        indicatorText.setFocusableInTouchMode(true);
                        indicatorText.requestFocus();
                        return false;
                    }

                }

            }
        }
        return true;
    }

    /**
     * Every shown radio group needs a checked option and every spinner box a choice other than
     * "--select--". The first unanswered question's heading gets the error and the focus.
     */
    private boolean checkValidation() {
        // Odd children from 3 are answer views and the even child before each is its heading.
        for (int i = 3; i < llforMainSection.getChildCount(); i += 2) {
            View answer = llforMainSection.getChildAt(i);
            boolean answered = true;
            // A hidden radio group counts as answered, so questions hidden by option 26 never
            // block Next.
            if (answer instanceof RadioGroup) {
                answered = answer.getVisibility() != View.VISIBLE || ((RadioGroup) answer).getCheckedRadioButtonId() != -1;
            } else if (answer instanceof LinearLayout && ((LinearLayout) answer).getChildAt(0) instanceof Spinner) {
                Object selected = ((Spinner) ((LinearLayout) answer).getChildAt(0)).getSelectedItem();
                answered = selected != null && !selected.toString().equalsIgnoreCase("--select--");
            }
            View heading = llforMainSection.getChildAt(i - 1);
            // The error is set only when the heading is a LinearLayout whose first child is a
            // TextView. Otherwise the loop moves on without failing.
            if (!answered && heading instanceof LinearLayout && ((LinearLayout) heading).getChildAt(0) instanceof TextView) {
                TextView indicatorText = (TextView) ((LinearLayout) heading).getChildAt(0);
                indicatorText.setFocusableInTouchMode(true);
                indicatorText.setFocusable(true);
                indicatorText.setError(getResources().getString(R.string.plzselect_ans));
                indicatorText.requestFocus();
                return false;
            }
        }
        return true;
    }


    public void findviewbyid(View view) {
        llforMainSection = view.findViewById(R.id.llforMainSection);
        btnfornextpage = view.findViewById(R.id.btnfornextpage);
        btnforpriview = view.findViewById(R.id.btnforpriview);
        etforfocus = view.findViewById(R.id.etforfocus);
        et_code = view.findViewById(R.id.et_code);

    }

    /**
     * Adds a header row with the section name and a 5-pixel divider, then one question block per
     * indicator, all directly into the container passed in.
     */
    private void CreateSection(LinearLayout linearLayout, tbl_AWCSection awcSection) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(10, 5, 10, 20);


        LinearLayout.LayoutParams linelayoutparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 5);

        LinearLayout linearLayout1 = new LinearLayout(getContext());
        linearLayout1.setLayoutParams(layoutParams);

        TextView textview = new TextView(getContext());
        textview.setLayoutParams(layoutParams);
        textview.setTextSize(20);
        textview.setGravity(Gravity.CENTER);
        textview.setText(awcSection.getAWCSection_SectionName());
        textview.setTextColor(getResources().getColor(R.color.Red));

        View view = new View(getContext());
        view.setLayoutParams(linelayoutparams);
        view.setBackgroundColor(getContext().getResources().getColor(R.color.red));
        linearLayout1.addView(textview);

        linearLayout.addView(linearLayout1);
        linearLayout.addView(view);
        if (!awcSection.getLstIndicator().isEmpty()) {
            {
                for (int i = 0; i < awcSection.getLstIndicator().size(); i++) {
                    // Questions are added in list order, which is the same order getDataForSaving
                    // walks with its counter.
                    createQuestions(linearLayout, awcSection.getLstIndicator().get(i));

                }

            }
        }
    }

    /**
     * Appends a heading block for the indicator, then an answer view chosen by indicator type: a
     * RadioGroup for "1", a vertical checkbox list for "3", and nothing for "2" apart from showing
     * et_code. Indicator ids and option ids must parse as integers, because they become view ids;
     * Integer.parseInt throws NumberFormatException otherwise.
     */
    private void createQuestions(LinearLayout linearLayout, tbl_AWCIndicator awcIndicator) {
        LinearLayout linearlayoutforsurvaynames;
        linearlayoutforsurvaynames = new LinearLayout(getContext());
        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParam.setMargins(10, 0, 10, 10);
        linearlayoutforsurvaynames.setLayoutParams(layoutParam);
        linearlayoutforsurvaynames.setOrientation(LinearLayout.VERTICAL);
        TextView textView = new TextView(getContext());
        textView.setLayoutParams(layoutParam);
        textView.setTextSize(18);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setPadding(15, 5, 15, 5);
        textView.setText(awcIndicator.getAWCIndicator_Text());
        // The heading carries the indicator id both as its view id and as its tag. The camera-icon
        // click reads this id back to tag its photos.
        textView.setId(Integer.parseInt(awcIndicator.getAWCIndicator_ID()));
        textView.setTag(awcIndicator.getAWCIndicator_ID());
        textView.setTextColor(getResources().getColor(R.color.black));
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        linearlayoutforsurvaynames.setId(Integer.parseInt(awcIndicator.getAWCIndicator_ID()));
        linearlayoutforsurvaynames.addView(textView);
        linearLayout.addView(linearlayoutforsurvaynames);
        // Setting vertical orientation on every call keeps the container stacking questions even
        // if it was built horizontal.
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        if (awcIndicator.getAWCIndicator_Type() != null && awcIndicator.getAWCIndicator_Type().equalsIgnoreCase("1")) {
            RadioGroup radioGroup;
            LinearLayout.LayoutParams radioGroupLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // layoutParam is the same object already set on the heading and its container, so this
            // changes their margins too. The code-entry fields that the listener adds later also
            // reuse it.
            layoutParam.setMargins(10, 0, 10, 5);
            radioGroup = new RadioGroup(getContext());
            radioGroup.setLayoutParams(radioGroupLayoutParams);
            radioGroup.setOrientation(LinearLayout.HORIZONTAL);
            // The group id equals the indicator id, which is how the listener below recognises
            // indicator 19.
            radioGroup.setId(Integer.parseInt(awcIndicator.getAWCIndicator_ID()));
            if (!awcIndicator.getLstOptions().isEmpty()) {
                for (int i = 0; i < awcIndicator.getLstOptions().size(); i++) {
                    View viewradiobutton = createRadioButtonAS_Option(linearLayout, awcIndicator.getLstOptions().get(i));
                    radioGroup.addView(viewradiobutton);

                }
                // The group is added only when there are options. Without options, no answer view
                // follows the heading, and the listener set below is never triggered.
                linearLayout.addView(radioGroup);
            }

            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Options 25 / 26 show or hide the follow-up rows of the main section
                    if (group.getChildAt(0).getId() == 25 && ((RadioButton) group.getChildAt(0)).isChecked()) {
                        if (llforMainSection.getChildAt(4) != null) {
                            llforMainSection.getChildAt(4).setVisibility(View.VISIBLE);
                        }
                        if (llforMainSection.getChildAt(5) != null) {
                            llforMainSection.getChildAt(5).setVisibility(View.VISIBLE);
                        }
                        if (llforMainSection.getChildAt(6) != null) {
                            llforMainSection.getChildAt(6).setVisibility(View.VISIBLE);
                        }
                    } else if (group.getChildAt(1).getId() == 26 && ((RadioButton) group.getChildAt(1)).isChecked()) {
                        if (llforMainSection.getChildAt(4) != null) {
                            llforMainSection.getChildAt(4).setVisibility(View.GONE);
                        }
                        if (llforMainSection.getChildAt(5) != null) {
                            llforMainSection.getChildAt(5).setVisibility(View.GONE);
                        }
                        if (llforMainSection.getChildAt(6) != null) {
                            llforMainSection.getChildAt(6).setVisibility(View.GONE);
                        }
                        if (llforMainSection.getChildAt(7) != null) {
                            llforMainSection.getChildAt(7).setVisibility(View.GONE);
                        }

                        if (llforMainSection.getChildAt(8) != null) {
                            llforMainSection.getChildAt(8).setVisibility(View.GONE);
                        }

                        if (llforMainSection.getChildAt(9) != null) {
                            llforMainSection.getChildAt(9).setVisibility(View.GONE);
                        }

                        if (llforMainSection.getChildAt(10) != null) {
                            llforMainSection.getChildAt(10).setVisibility(View.GONE);
                        }
                        if (llforMainSection.getChildAt(11) != null) {
                            llforMainSection.getChildAt(11).setVisibility(View.GONE);
                        }
                    }


                    // Group 19: the chosen number decides how many code fields are added from child 7 on
                    if (group.getId() == 19) {
                        // The checked button's text must parse as an integer, because it is the
                        // number of code fields to add; Integer.parseInt throws
                        // NumberFormatException otherwise. Five buttons are handled, at positions
                        // 0 to 4.
                        if (((RadioButton) group.getChildAt(0)).isChecked()) {
                            int count1 = Integer.parseInt("" + ((RadioButton) group.getChildAt(0)).getText());
                            int count = llforMainSection.getChildCount();
                            // Everything from child 7 to the end is removed by repeatedly deleting
                            // index 7. With 9 children and a button reading "3", two removals
                            // leave 7 children, and three new fields are then added at 7, 8 and 9.
                            for (int i = 7; i < count; i++) {
                                llforMainSection.removeViewAt(7);
                            }
                            for (int i = 0; i < count1; i++) {
                                EditText editText = new EditText(getContext());
                                editText.setLayoutParams(layoutParam);
                                editText.setTextSize(18);
                                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                                // Each code field takes digits only, at most 12 of them.
                                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
                                editText.setBackgroundColor(getResources().getColor(R.color.lightGrey));
                                editText.setMaxLines(1);
                                editText.setGravity(Gravity.CENTER_VERTICAL);
                                editText.setHint("\u0906\u0902\u0917\u0928\u0935\u093e\u095c\u0940  \u0915\u0947\u0902\u0926\u094d\u0930 \u0915\u093e \u0915\u094b\u0921 \u092d\u0930\u0947\u0902 ");
                                editText.setPadding(15, 5, 15, 5);
                                editText.setTextColor(getResources().getColor(R.color.green));
                                editText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                llforMainSection.addView(editText);

                            }
                        } else if (((RadioButton) group.getChildAt(1)).isChecked()) {
                            int count1 = Integer.parseInt("" + ((RadioButton) group.getChildAt(1)).getText());
                            int count = llforMainSection.getChildCount();
                            for (int i = 7; i < count; i++) {
                                llforMainSection.removeViewAt(7);
                            }
                            for (int i = 0; i < count1; i++) {
                                EditText editText = new EditText(getContext());
                                editText.setLayoutParams(layoutParam);
                                editText.setTextSize(18);
                                editText.setMaxLines(1);
                                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
                                editText.setGravity(Gravity.CENTER_VERTICAL);
                                editText.setBackgroundColor(getResources().getColor(R.color.lightGrey));
                                editText.setPadding(15, 5, 15, 5);
                                editText.setHint("\u0906\u0902\u0917\u0928\u0935\u093e\u095c\u0940 \u0915\u0947\u0902\u0926\u094d\u0930 \u0915\u093e \u0915\u094b\u0921 \u092d\u0930\u0947\u0902 ");
                                editText.setTextColor(getResources().getColor(R.color.green));
                                editText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                llforMainSection.addView(editText);
                            }
                        } else if (((RadioButton) group.getChildAt(2)).isChecked()) {
                            int count1 = Integer.parseInt("" + ((RadioButton) group.getChildAt(2)).getText());
                            int count = llforMainSection.getChildCount();
                            for (int i = 7; i < count; i++) {
                                llforMainSection.removeViewAt(7);
                            }
                            for (int i = 0; i < count1; i++) {
                                EditText editText = new EditText(getContext());
                                editText.setLayoutParams(layoutParam);
                                editText.setTextSize(18);
                                editText.setMaxLines(1);
                                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
                                editText.setBackgroundColor(getResources().getColor(R.color.lightGrey));
                                editText.setGravity(Gravity.CENTER_VERTICAL);
                                editText.setPadding(15, 5, 15, 5);
                                editText.setHint("\u0906\u0902\u0917\u0928\u0935\u093e\u095c\u0940  \u0915\u0947\u0902\u0926\u094d\u0930 \u0915\u093e \u0915\u094b\u0921 \u092d\u0930\u0947\u0902 ");
                                editText.setTextColor(getResources().getColor(R.color.green));
                                editText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                llforMainSection.addView(editText);
                            }
                        } else if (((RadioButton) group.getChildAt(3)).isChecked()) {
                            int count1 = Integer.parseInt("" + ((RadioButton) group.getChildAt(3)).getText());
                            int count = llforMainSection.getChildCount();
                            for (int i = 7; i < count; i++) {
                                llforMainSection.removeViewAt(7);
                            }
                            for (int i = 0; i < count1; i++) {
                                EditText editText = new EditText(getContext());
                                editText.setLayoutParams(layoutParam);
                                editText.setTextSize(18);
                                editText.setBackgroundColor(getResources().getColor(R.color.lightGrey));
                                editText.setMaxLines(1);
                                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
                                editText.setGravity(Gravity.CENTER_VERTICAL);
                                editText.setHint("\u0906\u0902\u0917\u0928\u0935\u093e\u095c\u0940 \u0915\u0947\u0902\u0926\u094d\u0930 \u0915\u093e \u0915\u094b\u0921 \u092d\u0930\u0947\u0902 ");
                                editText.setPadding(15, 5, 15, 5);
                                editText.setTextColor(getResources().getColor(R.color.green));
                                editText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                llforMainSection.addView(editText);
                            }
                        } else if (((RadioButton) group.getChildAt(4)).isChecked()) {
                            int count1 = Integer.parseInt("" + ((RadioButton) group.getChildAt(4)).getText());
                            int count = llforMainSection.getChildCount();
                            for (int i = 7; i < count; i++) {
                                llforMainSection.removeViewAt(7);
                            }
                            for (int i = 0; i < count1; i++) {
                                EditText editText = new EditText(getContext());
                                editText.setLayoutParams(layoutParam);
                                editText.setTextSize(18);
                                editText.setMaxLines(1);
                                editText.setHint("\u0906\u0902\u0917\u0928\u0935\u093e\u095c\u0940 \u0915\u0947\u0902\u0926\u094d\u0930 \u0915\u093e \u0915\u094b\u0921 \u092d\u0930\u0947\u0902 ");
                                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
                                editText.setGravity(Gravity.CENTER_VERTICAL);
                                editText.setBackgroundColor(getResources().getColor(R.color.lightGrey));
                                editText.setPadding(15, 5, 15, 5);
                                editText.setTextColor(getResources().getColor(R.color.green));
                                editText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                llforMainSection.addView(editText);
                            }
                        }
                    }
                }
            });
        } else if (awcIndicator.getAWCIndicator_Type() != null && awcIndicator.getAWCIndicator_Type().equalsIgnoreCase("2")) {
            // Type "2" adds no answer view of its own to the container; it only reveals the code
            // field in the fixed layout.
            et_code.setVisibility(View.VISIBLE);
        } else if (awcIndicator.getAWCIndicator_Type() != null && awcIndicator.getAWCIndicator_Type().equalsIgnoreCase("3")) {
            // Type "3" builds one row per option, with a checkbox and its label, and adds the list
            // only when there are options.
            LinearLayout.LayoutParams layoutParamsformultipleSubject = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParam.setMargins(10, 0, 10, 5);
            LinearLayout linearLayoutSubject = new LinearLayout(getContext());
            linearLayoutSubject.setLayoutParams(layoutParamsformultipleSubject);
            linearLayoutSubject.setOrientation(LinearLayout.VERTICAL);

            if (!awcIndicator.getLstOptions().isEmpty()) {
                for (int i = 0; i < awcIndicator.getLstOptions().size(); i++) {
                    View viewcheckboxsubject = createCheckboxformultipleselection_Option(awcIndicator.getLstOptions().get(i));
                    linearLayoutSubject.addView(viewcheckboxsubject);

                }
                linearLayout.addView(linearLayoutSubject);
            }

        }
        // This runs after every question is added, so whatever sits at children 4 to 6 at build
        // time starts hidden until option 25 is chosen.
        if (llforMainSection.getChildAt(4) != null) {
            llforMainSection.getChildAt(4).setVisibility(View.GONE);
        }
        if (llforMainSection.getChildAt(5) != null) {
            llforMainSection.getChildAt(5).setVisibility(View.GONE);
        }

        if (llforMainSection.getChildAt(6) != null) {
            llforMainSection.getChildAt(6).setVisibility(View.GONE);
        }

        int count1 = llforMainSection.getChildCount();

        return;


    }


    /**
     * Builds a question box whose children are, in order: 0 the option spinner, 1 the hidden
     * sub-option block, 2 the camera view, 3 the photo strip holder. The listeners and the saving
     * code depend on this order. The spinner's adapter is the data array passed in, so position 0
     * is whatever placeholder that array starts with.
     */
    private void CreateSpinnerAs_Option(LinearLayout linearlayout, String[] data, tbl_AWCIndicator awcIndicator) {
        LinearLayout linearLayout2;
        linearLayout2 = new LinearLayout(getContext());
        linearLayout2.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams layoutParam1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 120);
        layoutParam.setMargins(30, 5, 30, 10);
        linearLayout2.setLayoutParams(layoutParam);
        linearLayout2.setOrientation(LinearLayout.VERTICAL);
        Spinner spinner = new Spinner(getContext());
        spinner.setLayoutParams(layoutParam1);
        spinner.setPadding(5, 5, 5, 5);
        ArrayAdapter arrayAdapter = new ArrayAdapter(getContext(), R.layout.layout_for_spinner, data);
        spinner.setAdapter(arrayAdapter);
        spinner.setBackground(getResources().getDrawable(R.drawable.shape_for_spinner));
        // The tag holds the container's child count before the box is added, which is the position
        // the box will take. If the container has 5 children here, the box becomes child 5 and its
        // heading is child 4.
        spinner.setTag("" + llforMainSection.getChildCount());
        // A saved answer restores the selection by matching its stored option id against the
        // indicator's options. A match at option j selects j + 1, because position 0 is the
        // placeholder. With several matches, the last one wins.
        if (GlobalList.mGlobalList_tbl_AWCAnswerEntryThree != null && !GlobalList.mGlobalList_tbl_AWCAnswerEntryThree.isEmpty()) {
            for (int i = 0; i < GlobalList.mGlobalList_tbl_AWCAnswerEntryThree.size(); i++) {
                if (GlobalList.mGlobalList_tbl_AWCAnswerEntryThree.get(i).getAWCAnswer_IndicatorID().equalsIgnoreCase(awcIndicator.getAWCIndicator_ID())) {
                    for (int j = 0; j < awcIndicator.getLstOptions().size(); j++) {
                        if (GlobalList.mGlobalList_tbl_AWCAnswerEntryThree.get(i).getAWCAnswer_AnswerText().equalsIgnoreCase(awcIndicator.getLstOptions().get(j).getAWCIndicatorOption_ID())) {
                            spinner.setSelection(j + 1);
                        }
                    }
                }
            }
        }


        linearLayout2.addView(spinner);
        linearLayout2.addView(createSPinnerForSubOptions(getResources().getString(R.string.anumanit_lagat), LstOptionsForSubOptions, awcIndicator));
        linearLayout2.addView(createCameraViewForEachQuestion(awcIndicator.getAWCIndicator_ID(), awcIndicator));
        linearLayout2.addView(createLinearLayoutForImage(awcIndicator));
        // Selecting the placeholder hides the sub-option block and the camera view. Any real
        // choice clears the heading's error and records the position as the spinner's id.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (spinner.getSelectedItem() != null && spinner.getSelectedItem().toString().equalsIgnoreCase("--select--")) {
                    LinearLayout linearLayoutForQuestionBox = (LinearLayout) spinner.getParent();
                    (((LinearLayout) linearLayoutForQuestionBox.getChildAt(1))).setVisibility(View.GONE);
                    (((LinearLayout) linearLayoutForQuestionBox.getChildAt(2))).setVisibility(View.GONE);

                } else {
                    // The heading sits one child before the box, which is the position stored in
                    // the tag, minus one.
                    int tagnumber = Integer.parseInt(spinner.getTag().toString());
                    TextView indicatorText = (TextView) ((LinearLayout) llforMainSection.getChildAt((tagnumber - 1))).getChildAt(0);
                    if (indicatorText.getError() == null || !indicatorText.getError().toString().equalsIgnoreCase("")) {
                        indicatorText.setError("", getResources().getDrawable(R.drawable.drawable_for_error));
                        indicatorText.setFocusable(false);
                        indicatorText.setFocusableInTouchMode(false);
                    }

                    // getDataForSaving reads this id as the selected position, so it must be set
                    // before saving reads it.
                    spinner.setId(spinner.getSelectedItemPosition());
                    LinearLayout linearLayoutforanumanit = (LinearLayout) ((LinearLayout) spinner.getParent()).getChildAt(1);
                    // The cost sub-option block is shown only for two specific option texts; any
                    // other choice hides it again.
                    if (spinner.getSelectedItem() != null && (spinner.getSelectedItem().toString().equalsIgnoreCase("कार्य रूका हुआ है") || spinner.getSelectedItem().toString().equalsIgnoreCase("कार्य प्रारम्भ नही हुआ है"))) {
                        linearLayoutforanumanit.setVisibility(View.VISIBLE);
                    } else {
                        linearLayoutforanumanit.setVisibility(View.GONE);
                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        linearlayout.addView(linearLayout2);
    }

    /**
     * Builds the photo strip holder: an outer horizontal layout, a HorizontalScrollView inside it,
     * and an inner horizontal layout that holds the tiles. The cross's click handler removes a
     * tile from that inner layout.
     */
    private LinearLayout createLinearLayoutForImage(tbl_AWCIndicator awcIndicator) {
        LinearLayout linearLayout = new LinearLayout(getActivity());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearLayout.setLayoutParams(layoutParams);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setTag("" + llforMainSection.getTag());
        HorizontalScrollView horizontalScrollView = new HorizontalScrollView(getActivity().getApplicationContext());
        horizontalScrollView.setLayoutParams(layoutParams);
        LinearLayout linearLayout1 = new LinearLayout(getActivity().getApplicationContext());
        linearLayout1.setLayoutParams(layoutParams);
        linearLayout1.setOrientation(LinearLayout.HORIZONTAL);
        horizontalScrollView.addView(linearLayout1);
        linearLayout.addView(horizontalScrollView);
        // Tiles for photos already in the shared list with this indicator id are rebuilt from
        // their files, so photos survive the page being built again.
        if (GlobalList.mGlobalList_tbl_AWCAnswerEntryPhoto != null && !GlobalList.mGlobalList_tbl_AWCAnswerEntryPhoto.isEmpty()) {
            List<tbl_AWCAnswerEntryPhoto> tblAWCAnswerEntryPhotos = new ArrayList<>();
            for (int i = 0; i < GlobalList.mGlobalList_tbl_AWCAnswerEntryPhoto.size(); i++) {
                if (awcIndicator.getAWCIndicator_ID().equalsIgnoreCase(GlobalList.mGlobalList_tbl_AWCAnswerEntryPhoto.get(i).getAWCAnswerEntryPhoto_IndicatorID())) {
                    tblAWCAnswerEntryPhotos.add(GlobalList.mGlobalList_tbl_AWCAnswerEntryPhoto.get(i));
                }
            }
            if (!tblAWCAnswerEntryPhotos.isEmpty()) {
                for (int i = 0; i < tblAWCAnswerEntryPhotos.size(); i++) {
                    View view = getTextView(tblAWCAnswerEntryPhotos.get(i).getAWCAnswerEntryPhoto_Path());
                    RelativeLayout relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(300, 300);
                    relativeLayout.addView(getImageViewForRelativeLayoutForGallery((getImageBitMap(tblAWCAnswerEntryPhotos.get(i).getAWCAnswerEntryPhoto_Path())), 300, 300));
                    relativeLayout.setVisibility(View.VISIBLE);
                    View view1 = getImageViewForRelativeLayoutCrossImage();
                    view1.setPadding(0, 0, 0, 0);
                    relativeLayout.setPadding(0, 0, 0, 0);
                    relativeLayout.addView(view1);
                    relativeLayout.addView(view);
                    linearLayout1.addView(relativeLayout);
                }
            }
        }


        return linearLayout;
    }

    /**
     * Decodes the file at full size with default options; BitmapFactory returns null when the file
     * is missing or cannot be decoded.
     */
    private Bitmap getImageBitMap(String sourcefilePath) {
        Bitmap bitmap = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        bitmap = BitmapFactory.decodeFile(sourcefilePath + "", options);

        return bitmap;
    }

    /**
     * Builds a hidden block with a bold label and a spinner over the given list. It stays hidden
     * until the option spinner's listener shows it.
     */
    private LinearLayout createSPinnerForSubOptions(String subOptionName, List<String> subOptions, tbl_AWCIndicator awcIndicator) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout linearLayout = new LinearLayout(getActivity());
        linearLayout.setLayoutParams(layoutParams);
        linearLayout.setVisibility(View.GONE);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 120);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams1.setMargins(0, 5, 0, 5);
        TextView textView = new TextView(getActivity());
        textView.setLayoutParams(layoutParams2);
        textView.setText(subOptionName);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setTextSize(15);
        textView.setTextColor(getResources().getColor(R.color.black));
        linearLayout.addView(textView);
        Spinner spinner = new Spinner(getContext());
        spinner.setLayoutParams(layoutParams1);
        spinner.setBackground(getResources().getDrawable(R.drawable.shape_for_spinner));
        spinner.setPadding(5, 5, 5, 5);
        // Like the option spinner, the tag holds the container's child count at build time.
        spinner.setTag("" + llforMainSection.getChildCount());
        ArrayAdapter arrayAdapter = new ArrayAdapter(getContext(), R.layout.layout_for_spinner, subOptions);
        spinner.setAdapter(arrayAdapter);
        // Both label branches restore a choice the same way: the stored AnswerOption text is
        // compared with each entry, and the last match becomes the selection.
        if (subOptionName.equalsIgnoreCase(getResources().getString(R.string.vittiya_shtrot))) {
            if (GlobalList.mGlobalList_tbl_AWCAnswerEntryThree != null && !GlobalList.mGlobalList_tbl_AWCAnswerEntryThree.isEmpty()) {
                for (int i = 0; i < GlobalList.mGlobalList_tbl_AWCAnswerEntryThree.size(); i++) {
                    if (GlobalList.mGlobalList_tbl_AWCAnswerEntryThree.get(i).getAWCAnswer_IndicatorID().equalsIgnoreCase(awcIndicator.getAWCIndicator_ID())) {
                        if (GlobalList.mGlobalList_tbl_AWCAnswerEntryThree.get(i).getAWCAnswer_AnswerOption() != null && !GlobalList.mGlobalList_tbl_AWCAnswerEntryThree.get(i).getAWCAnswer_AnswerOption().equalsIgnoreCase("")) {
                            for (int k = 0; k < subOptions.size(); k++) {
                                if (GlobalList.mGlobalList_tbl_AWCAnswerEntryThree.get(i).getAWCAnswer_AnswerOption().equalsIgnoreCase(subOptions.get(k))) {
                                    spinner.setSelection(k);
                                }

                            }
                        }
                    }
                }
            }
        } else if (subOptionName.equalsIgnoreCase(getResources().getString(R.string.anumanit_lagat))) {
            if (GlobalList.mGlobalList_tbl_AWCAnswerEntryThree != null && !GlobalList.mGlobalList_tbl_AWCAnswerEntryThree.isEmpty()) {
                for (int i = 0; i < GlobalList.mGlobalList_tbl_AWCAnswerEntryThree.size(); i++) {
                    if (GlobalList.mGlobalList_tbl_AWCAnswerEntryThree.get(i).getAWCAnswer_IndicatorID().equalsIgnoreCase(awcIndicator.getAWCIndicator_ID())) {
                        if (GlobalList.mGlobalList_tbl_AWCAnswerEntryThree.get(i).getAWCAnswer_AnswerOption() != null && !GlobalList.mGlobalList_tbl_AWCAnswerEntryThree.get(i).getAWCAnswer_AnswerOption().equalsIgnoreCase("")) {
                            for (int k = 0; k < subOptions.size(); k++) {
                                if (GlobalList.mGlobalList_tbl_AWCAnswerEntryThree.get(i).getAWCAnswer_AnswerOption().equalsIgnoreCase(subOptions.get(k))) {
                                    spinner.setSelection(k);
                                }

                            }
                        }
                    }
                }
            }

        }
        // A real choice clears the error on child 0 of the block, which is the label TextView, but
        // only when that label currently shows a non-empty error.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (spinner.getSelectedItem() == null || !spinner.getSelectedItem().toString().equalsIgnoreCase("--select--")) {
                    TextView indicatorText = (TextView) ((LinearLayout) spinner.getParent()).getChildAt(0);
                    if (indicatorText.getError() != null && !indicatorText.getError().toString().equalsIgnoreCase("")) {
                        indicatorText.setFocusable(false);
                        indicatorText.setFocusableInTouchMode(false);
                        indicatorText.setError("", getResources().getDrawable(R.drawable.drawable_for_error));
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        linearLayout.addView(spinner);
        return linearLayout;
    }

    /**
     * Appends a hidden block holding a spinner over the given strings. Its selection listener does
     * nothing, so the choice is only kept in the spinner itself.
     */
    private void CreateSpinnerAs_Option_ofoption(LinearLayout linearlayout, List<String> data) {
        LinearLayout linearLayout2;
        linearLayout2 = new LinearLayout(getContext());
        linearLayout2.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams layoutParam1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 120);
        layoutParam.setMargins(5, 5, 5, 5);
        linearLayout2.setLayoutParams(layoutParam);
        Spinner spinner = new Spinner(getContext());
        spinner.setLayoutParams(layoutParam1);
        spinner.setBackground(getResources().getDrawable(R.drawable.shape_for_spinner));
        spinner.setPadding(5, 5, 5, 5);
        spinner.setTag("" + llforMainSection.getChildCount());

        ArrayAdapter arrayAdapter = new ArrayAdapter(getContext(), R.layout.layout_for_spinner, data);
        spinner.setAdapter(arrayAdapter);
        linearLayout2.addView(spinner);
        linearLayout2.setVisibility(View.GONE);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        linearlayout.addView(linearLayout2);
    }


    /**
     * Builds one checkbox row: the checkbox takes 1 part of the width and the label takes 9 parts.
     * Both views use the option id as their view id, so the id must parse as an integer.
     */
    public View createCheckboxformultipleselection_Option(final tbl_AWCIndicatorOption tbl_awcIndicatorOption) {
        CheckBox checkBoxforsubject = new CheckBox(getContext());
        LinearLayout linearLayout3 = new LinearLayout(getContext());
        LinearLayout.LayoutParams layoutParamscheckBox = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParamscheckBox.setMargins(0, 20, 0, 0);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        checkBoxforsubject.setLayoutParams(layoutParams);
        checkBoxforsubject.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        checkBoxforsubject.setId(Integer.parseInt(tbl_awcIndicatorOption.getAWCIndicatorOption_ID()));

        TextView questionTextforsubjectname = new TextView(getContext());
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 9f);
        questionTextforsubjectname.setLayoutParams(layoutParams1);
        questionTextforsubjectname.setTextColor(getResources().getColor(R.color.blue));
        questionTextforsubjectname.setTextSize(17);
        questionTextforsubjectname.setGravity(Gravity.START);
        questionTextforsubjectname.setId(Integer.parseInt(tbl_awcIndicatorOption.getAWCIndicatorOption_ID()));
        questionTextforsubjectname.setText(tbl_awcIndicatorOption.getAWCIndicatorOption_Text());
        linearLayout3.addView(checkBoxforsubject);
        linearLayout3.addView(questionTextforsubjectname);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            checkBoxforsubject.setButtonTintList(ColorStateList.valueOf(getResources().getColor(R.color.blue)));
        }

        // Checking a box treats child 0 of the row's parent as the question heading, gives it an
        // empty error with a custom icon, and drops its focusability. Unchecking does nothing.
        checkBoxforsubject.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    TextView indicatorText = (TextView) ((LinearLayout) ((LinearLayout) checkBoxforsubject.getParent()).getParent()).getChildAt(0);


                    indicatorText.setError("", getContext().getResources().getDrawable(R.drawable.drawable_for_error));
                    indicatorText.setFocusable(false);
                    indicatorText.setFocusableInTouchMode(false);
                    // This block only reads the parent container and its child count; the values
                    // are not used further.
                    try {
                        LinearLayout linearLayoutForQuestionBox = (LinearLayout) checkBoxforsubject.getParent().getParent();
                        int count = ((LinearLayout) ((LinearLayout) checkBoxforsubject.getParent()).getParent()).getChildCount();

                    } catch (Exception ex) {
                        Log.d("Errr", "errr");
                    }
                }
            }
        });
        return linearLayout3;
    }

    /**
     * Builds a checkbox row for a sub-option, using the sub-option id for both view ids. For
     * sub-option type "2", it also appends a hidden spinner of that sub-option's own option texts
     * to the layout passed in, and gives that layout vertical margins and orientation.
     */
    public View createCheckboxforsubOption(LinearLayout linearLayoutofsub, final tbl_AWCIndicatorSubOption tbl_awcIndicatorSubOption) {
        CheckBox checkBoxforsubject = new CheckBox(getContext());
        LinearLayout linearLayout3 = new LinearLayout(getContext());
        LinearLayout.LayoutParams layoutParamscheckBox = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParamscheckBox.setMargins(0, 20, 0, 0);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        checkBoxforsubject.setLayoutParams(layoutParams);
        checkBoxforsubject.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        checkBoxforsubject.setId(Integer.parseInt(tbl_awcIndicatorSubOption.getAWCIndicatorSubOption_ID()));

        TextView questionTextforsubjectname = new TextView(getContext());
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 9f);
        questionTextforsubjectname.setLayoutParams(layoutParams1);
        questionTextforsubjectname.setTextColor(getResources().getColor(R.color.blue));
        questionTextforsubjectname.setTextSize(17);
        questionTextforsubjectname.setGravity(Gravity.START);
        questionTextforsubjectname.setId(Integer.parseInt(tbl_awcIndicatorSubOption.getAWCIndicatorSubOption_ID()));
        questionTextforsubjectname.setText(tbl_awcIndicatorSubOption.getAWCIndicatorSubOption_Text());
        linearLayout3.addView(checkBoxforsubject);
        linearLayout3.addView(questionTextforsubjectname);

        if (tbl_awcIndicatorSubOption.getAWCIndicatorSubOption_Type() != null && tbl_awcIndicatorSubOption.getAWCIndicatorSubOption_Type().equalsIgnoreCase("2")) {
            LinearLayout.LayoutParams layoutParamsformultipleSubject = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParamsformultipleSubject.setMargins(10, 0, 10, 5);
            LinearLayout linearLayoutSubjectForSubSubject = new LinearLayout(getContext());
            linearLayoutofsub.setLayoutParams(layoutParamsformultipleSubject);
            linearLayoutofsub.setOrientation(LinearLayout.VERTICAL);
            // The shared map and list are reset for each sub-option, so the spinner built below
            // lists only this sub-option's own entries.
            hashMapformultipleselection_Subofsuboption.clear();
            lstmultipleselection_subopitonofoption.clear();
            if (!tbl_awcIndicatorSubOption.getLstoptionofsuboption().isEmpty()) {
                for (int i = 0; i < tbl_awcIndicatorSubOption.getLstoptionofsuboption().size(); i++) {
                    hashMapformultipleselection_Subofsuboption.put(tbl_awcIndicatorSubOption.getLstoptionofsuboption().get(i).getAWCIndicatoroptionofSubOption_ID(), tbl_awcIndicatorSubOption.getLstoptionofsuboption().get(i).getAWCIndicatoroptionofSubOption_Text());
                    lstmultipleselection_subopitonofoption.add(tbl_awcIndicatorSubOption.getLstoptionofsuboption().get(i).getAWCIndicatoroptionofSubOption_Text());
                }
                CreateSpinnerAs_Option_ofoption(linearLayoutofsub, lstmultipleselection_subopitonofoption);
            }


        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            checkBoxforsubject.setButtonTintList(ColorStateList.valueOf(getResources().getColor(R.color.blue)));
        }

        // Same heading-error handling as the option checkbox: child 0 of the row's parent is
        // treated as the heading.
        checkBoxforsubject.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    TextView indicatorText = (TextView) ((LinearLayout) ((LinearLayout) checkBoxforsubject.getParent()).getParent()).getChildAt(0);


                    indicatorText.setError("", getContext().getResources().getDrawable(R.drawable.drawable_for_error));
                    indicatorText.setFocusable(false);
                    indicatorText.setFocusableInTouchMode(false);
                    try {
                        LinearLayout linearLayoutForQuestionBox = (LinearLayout) checkBoxforsubject.getParent().getParent();
                        int count = ((LinearLayout) ((LinearLayout) checkBoxforsubject.getParent()).getParent()).getChildCount();

                    } catch (Exception ex) {
                        Log.d("Errr", "errr");
                    }
                }
            }
        });
        return linearLayout3;
    }


    /**
     * The radio button's id is the option id, which the saving code stores as the answer and the
     * group listener compares with 25 and 26.
     */
    public View createRadioButtonAS_Option(LinearLayout linearlayout, final tbl_AWCIndicatorOption tbl_awcIndicatorOption) {
        LinearLayout.LayoutParams layoutParamsradiobutton = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParamsradiobutton.setMargins(0, 2, 2, 0);
        RadioButton radioButton = new RadioButton(getContext());
        radioButton.setLayoutParams(layoutParamsradiobutton);
        radioButton.setText(tbl_awcIndicatorOption.getAWCIndicatorOption_Text());
        radioButton.setId(Integer.parseInt(tbl_awcIndicatorOption.getAWCIndicatorOption_ID()));
        radioButton.setTextColor(getResources().getColor(R.color.green));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            radioButton.setButtonTintList(ColorStateList.valueOf(getResources().getColor(R.color.green)));
        }
        radioButton.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // For option type "3", a vertical layout is filled with one checkbox row per sub-option.
        // The method returns only the radio button.
        if (tbl_awcIndicatorOption.getAWCIndicatorOption_Type() != null && tbl_awcIndicatorOption.getAWCIndicatorOption_Type().equalsIgnoreCase("3")) {
            LinearLayout.LayoutParams layoutParamsformultipleSubject = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParamsformultipleSubject.setMargins(10, 0, 10, 5);
            LinearLayout linearLayoutSubject = new LinearLayout(getContext());
            linearLayoutSubject.setLayoutParams(layoutParamsformultipleSubject);
            linearLayoutSubject.setOrientation(LinearLayout.VERTICAL);

            if (!tbl_awcIndicatorOption.getLstoptionofoption().isEmpty()) {
                for (int i = 0; i < tbl_awcIndicatorOption.getLstoptionofoption().size(); i++) {
                    View viewcheckboxofsuboption = createCheckboxforsubOption(linearLayoutSubject, tbl_awcIndicatorOption.getLstoptionofoption().get(i));
                    linearLayoutSubject.addView(viewcheckboxofsuboption);
                }
            }

        }
        return radioButton;
    }

    /**
     * Builds the camera icon for a question inside a right-aligned vertical layout, followed by an
     * empty text line. The icon starts hidden, carries the indicator id as its view id, and holds
     * the container's child count as its tag.
     */
    private LinearLayout createCameraViewForEachQuestion(final String indicatorId, final tbl_AWCIndicator data) {

        LinearLayout.LayoutParams layoutParamsForLinearLayoutForInnerTextViewAndImageView = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams layoutParamsForTextViewInsideLinearLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final TextView textView = new TextView(getContext());
        textView.setLayoutParams(layoutParamsForTextViewInsideLinearLayout);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(15);


        final LinearLayout linearLayoutForInnerTextViewAndImageView = new LinearLayout(getContext());
        linearLayoutForInnerTextViewAndImageView.setLayoutParams(layoutParamsForLinearLayoutForInnerTextViewAndImageView);
        linearLayoutForInnerTextViewAndImageView.setOrientation(LinearLayout.VERTICAL);
        linearLayoutForInnerTextViewAndImageView.setGravity(Gravity.RIGHT);
        final ImageView imageView = new ImageView(getContext());
        LinearLayout.LayoutParams layoutparamsforimageview = new LinearLayout.LayoutParams(100, 100);
        layoutparamsforimageview.setMargins(10, 10, 0, 0);
        imageView.setLayoutParams(layoutparamsforimageview);
        imageView.setId(Integer.parseInt(indicatorId));
        imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_menu_camera));
        imageView.setMinimumHeight(40);
        imageView.setMinimumWidth(40);
        imageView.setTag("" + llforMainSection.getChildCount());
        imageView.setVisibility(View.GONE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            imageView.setForegroundGravity(Gravity.RIGHT);
        }

        linearLayoutForInnerTextViewAndImageView.addView(imageView);
        linearLayoutForInnerTextViewAndImageView.addView(textView);
        // On click, it clears errors on the headings, refuses a sixth photo, records the target
        // strip, indicator and validity flag in fields, and then launches the capture path chosen
        // in the "CameraMode" preferences.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The icon's grandparent is the question box, and child 2 of that box is read
                    // as the block that must exist before the strip is recorded.
                    final LinearLayout llwithEditText = (LinearLayout) ((LinearLayout) imageView.getParent().getParent()).getChildAt(2);
                    final LinearLayout llForImages = ((LinearLayout) ((HorizontalScrollView) ((LinearLayout) ((LinearLayout) imageView.getParent().getParent()).getChildAt(4)).getChildAt(0)).getChildAt(0));
                    // Every even child from 2 is treated as a heading, and the error on its first
                    // child is reset to an empty one with the custom icon.
                    for (int i = 2; i < llforMainSection.getChildCount(); i++) {
                        if (i % 2 == 0) {
                            TextView indicatorText = null;
                            indicatorText = (TextView) ((LinearLayout) ((LinearLayout) ((LinearLayout) imageView.getParent().getParent()).getParent()).getChildAt(i)).getChildAt(0);
                            if (indicatorText == null || indicatorText.getError() == null || !indicatorText.getError().toString().equalsIgnoreCase("")) {
                                indicatorText.setError("", getResources().getDrawable(R.drawable.drawable_for_error));
                                indicatorText.setFocusable(false);
                                indicatorText.setFocusableInTouchMode(false);
                            }

                        }
                    }

                    // A strip holding exactly five tiles blocks another capture.
                    if (llForImages != null && llForImages.getChildCount() == 5) {
                        Toast.makeText(getActivity(), getResources().getString(R.string.cantclickmorethanfiveimages), Toast.LENGTH_SHORT).show();
                    } else {
                        if (llwithEditText != null) {
                            linearLayoutsetView = llForImages;
                            linearLayoutsetView.setTag("" + llforMainSection.getChildCount());

                        }
                        // The tag stores the box's position, so the heading is at tag minus one.
                        // With tag "5", the indicator id is read from the TextView in child 4.
                        imageTagOfCamera = Integer.parseInt(String.valueOf(imageView.getTag()));
                        AWC_Indicator_Id = String.valueOf(((TextView) ((LinearLayout) ((LinearLayout) imageView.getParent().getParent().getParent()).getChildAt(imageTagOfCamera - 1)).getChildAt(0)).getId());
                        Is_PhotoValid = data.AWCIndicator_IsPhoto;
                        // Camera mode "1" (the default) opens CCameraActivity with request 3, "2"
                        // takes a full-size photo into a file with request 1, and any other value
                        // takes a thumbnail with request 2.
                        SharedPreferences prefs = getActivity().getSharedPreferences("CameraMode", MODE_PRIVATE);
                        String camera = prefs.getString("Camera", "1");
                        if (camera.equalsIgnoreCase("1")) {
                            CameraXWork();
                        }else if(camera.equalsIgnoreCase("2")){
                            TakePicIntent();
                        }else{
                            Intent intent=new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            startActivityForResult(intent,ATTACHMENT_CHOICE_CAMERA2);
                        }
                    }
                } catch (Exception e) {

                }
            }
        });

        return linearLayoutForInnerTextViewAndImageView;
    }

    private void TakePicIntent() {

        // resolveActivity returns null when no app can handle the capture intent, and in that case
        // no capture starts.
        Intent takePhotoIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePhotoIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = CreateImageFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (photoFile != null) {
                // The authority string must match a FileProvider declared in the app manifest, or
                // getUriForFile throws IllegalArgumentException.
                Uri photoURI = FileProvider.getUriForFile(getActivity(),
                        "com.zennelio.attendance.provider",
                        photoFile);
                takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePhotoIntent, ATTACHMENT_CHOICE_CAMERA);
            }
        }
    }

    /**
     * createTempFile adds a unique number between the prefix and ".jpg" in the app's external
     * pictures folder. The path is kept in currentPhotopath for the worker to decode once the
     * camera returns.
     */
    private File CreateImageFile() throws IOException {
        String timstamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "IMG_" + timstamp + "_";
        File storageDir = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(imageFileName, ".jpg", storageDir);
        currentPhotopath = image.getAbsolutePath();
        return image;
    }

    String currentPhotopath;
    String ImageFor;

    /**
     * Checks only the camera permission. On API 23 and above, a missing permission triggers a
     * request with code 1 and returns false right away; the user's answer arrives later through
     * the activity's permission callback.
     */
    private boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getActivity().checkSelfPermission(android.Manifest.permission.CAMERA) == PERMISSION_GRANTED) {
                Log.v("Inspection TAG", "Permission Granted");
                return true;
            } else {
                Log.v("Inspection TAG", "Permission is Revoked");
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, 1);
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            Log.v("Inspection TAG", "Permission Granted");
            return true;
        }
    }

    /**
     * Dispatches by request code. Request 1 starts the worker on the file at currentPhotopath.
     * Request 2 stamps and saves the thumbnail inline. Request 3 reads the file path that
     * CCameraActivity returns and starts the worker for it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The worker for request 1 is started before any check of the result code or data.
        if (requestCode == ATTACHMENT_CHOICE_CAMERA) {
            new CameraworkerThread(getActivity(), currentPhotopath).execute();
        } else {
            // For requests 2 and 3, nothing happens unless the result is RESULT_OK and an Intent
            // came back.
            if (data != null && resultCode == RESULT_OK) {
                if (requestCode == ATTACHMENT_CHOICE_CAMERA2) {
                    if (data != null) {
                        Bundle extras = data.getExtras();
                        if (extras != null) {
                            // The "data" extra of a plain capture intent is a small bitmap, not
                            // the full-resolution photo.
                            imgBitmap = (Bitmap) extras.get("data");
                            if (null != imgBitmap) {
                                bitmapForCompression = imgBitmap;
                                // A landscape bitmap is turned 90 degrees so that the stamped text
                                // runs along a portrait image.
                                if (bitmapForCompression.getWidth() > imgBitmap.getHeight()) {
                                    imgBitmap = RotateImageBitmap(imgBitmap, 90);
                                    bitmapForCompression = RotateImageBitmap(bitmapForCompression, 90);
                                }
                                // Canvas needs a mutable bitmap, so the drawing happens on an
                                // ARGB_8888 copy.
                                Bitmap mutableBitmap = imgBitmap.copy(Bitmap.Config.ARGB_8888, true);
                                Paint paint = new Paint();
                                int textColor = Color.RED;
                                paint.setColor(textColor);
                                int textSize = 15;
                                paint.setTextSize(textSize);
                                paint.setTextAlign(Paint.Align.CENTER);
                                paint.setStyle(Paint.Style.FILL);
                                Canvas canvas = new Canvas(mutableBitmap);
                                // The width of "yY" is used as the line offset. If it measured 14,
                                // the three lines would be drawn at y = 64, 114 and 164, centred
                                // on x = 100.
                                float textHeight = paint.measureText("yY");
                                float xPos = 100;
                                float yPos1 = 50 + textHeight;
                                float yPos2 = textHeight + 100;
                                float yPos3 = textHeight + 150;

                                String latitude_logitude_value = "Time :- " + LocalDateTime;
                                String latitude_logitude_value1 = "Latitude :- " + latitude;
                                String latitude_logitude_value2 = "Longitude :- " + longitude;
                                canvas.drawText(latitude_logitude_value, xPos, yPos1, paint);
                                canvas.drawText(latitude_logitude_value1, xPos, yPos2, paint);
                                canvas.drawText(latitude_logitude_value2, xPos, yPos3, paint);
                                Bitmap bitmap1 = Imagehelpher.getRoundedCornerBitmap(mutableBitmap, 10);

                                FileOutputStream outStream = null;
                                ByteArrayOutputStream out = new ByteArrayOutputStream();
                                // The image is JPEG-compressed at quality 85 into memory, and
                                // these bytes are what gets written to the file.
                                bitmap1.compress(Bitmap.CompressFormat.JPEG, 85, out);
                                byte[] bytes = out.toByteArray();
                                // getDir creates the folder under the app's private data as
                                // "app_Aganwadi_Photos"; the cross's click handler splits paths on
                                // that folder name.
                                File directory = getActivity().getDir("Aganwadi_Photos", Context.MODE_PRIVATE);
                                // Names use the current milliseconds, so two saves within the same
                                // millisecond would share one file name.
                                fileName = "Image_" + System.currentTimeMillis() + ".jpg";
                                File file = new File(directory, fileName);
                                SourcefilePath = file.toString();
                                try {

                                    outStream = new FileOutputStream(file);

                                } catch (FileNotFoundException e) {
                                    e.printStackTrace();
                                }
                                try {
                                    outStream.write(bytes);
                                    outStream.flush();
                                    outStream.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                try {

                                    // available() is taken as the byte count of the freshly
                                    // written local file. The two divisions turn it into
                                    // megabytes, so 1572864 bytes becomes 1.5.
                                    try (FileInputStream sizeStream = new FileInputStream(SourcefilePath)) {
                                        mFileSize = sizeStream.available();
                                    }
                                    mFileSize = mFileSize / 1024;
                                    mFileSize = mFileSize / 1024;
                                    DecimalFormat df = new DecimalFormat("##.###");
                                    mFileSize = Double.parseDouble(df.format(mFileSize));

                                    // HH is the hour of day from 0 to 23. The clicked and uploaded
                                    // times are identical here.
                                    String currentDate = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en")).format(new Date());
                                    // The record takes the indicator id and validity flag captured
                                    // at click time and starts unsynced. It goes into the shared
                                    // list that DataSaveInDatabase writes and that the cross
                                    // removes from.
                                    tbl_AWCAnswerEntryPhoto tblAWCAnswerEntryPhoto = new tbl_AWCAnswerEntryPhoto();
                                    tblAWCAnswerEntryPhoto.setAWCAnswerEntryPhoto_IndicatorID(AWC_Indicator_Id);
                                    tblAWCAnswerEntryPhoto.setAWCAnswerEntryPhoto_FileName(fileName);
                                    tblAWCAnswerEntryPhoto.setAWCAnswerEntryPhoto_Path(SourcefilePath);
                                    tblAWCAnswerEntryPhoto.setAWCAnswerEntryPhoto_ClickedAt(currentDate);
                                    tblAWCAnswerEntryPhoto.setAWCAnswerEntryPhoto_UploadedOn(currentDate);
                                    tblAWCAnswerEntryPhoto.setAWCAnswerEntryPhoto_IsValid(Is_PhotoValid);
                                    tblAWCAnswerEntryPhoto.setISSync("false");
                                    GlobalList.mGlobalList_tbl_AWCAnswerEntryPhoto.add(tblAWCAnswerEntryPhoto);

                                    // The tile is built as image, cross, hidden path label and
                                    // appended to the strip recorded on click.
                                    View view = getTextView(SourcefilePath);
                                    RelativeLayout relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(300, 300);
                                    relativeLayout.addView(getImageViewForRelativeLayoutForGallery(bitmap1, 300, 300));
                                    relativeLayout.setVisibility(View.VISIBLE);
                                    View view1 = getImageViewForRelativeLayoutCrossImage();
                                    view1.setPadding(0, 0, 0, 0);
                                    relativeLayout.setPadding(0, 0, 0, 0);
                                    relativeLayout.addView(view1);
                                    relativeLayout.addView(view);
                                    linearLayoutsetView.addView(relativeLayout);


                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                } else if (requestCode == 3) {
                    // CCameraActivity returns the saved file's path in the "File" extra. The
                    // worker runs on the thread pool executor, so it does not wait behind other
                    // AsyncTasks.
                    currentPhotopath=data.getExtras().get("File").toString();
                    new CameraworkerThread(getActivity(),data.getExtras().get("File").toString()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

                }
            }
        }

    }


    /**
     * Returns a hidden TextView whose text is the photo's file path; it is the third child of
     * every tile.
     */
    private View getTextView(String data) {

        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(110, 140);
        layoutParams1.setMargins(0, 0, 0, 0);
        TextView textView = new TextView(getActivity().getApplicationContext());
        textView.setText(data);
        textView.setVisibility(View.GONE);


        return textView;
    }

    /**
     * Returns the tile image, with a 10-pixel margin at top and left and corners rounded with
     * radius 10. Its click listener does nothing.
     */
    private View getImageViewForRelativeLayoutForGallery(Bitmap bitmap, final int height, final int width) {
        ImageView imageView = new ImageView(getActivity().getApplicationContext());
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(height, width);
        param.setMargins(10, 10, 0, 0);
        imageView.setLayoutParams(param);
        Bitmap bitmap1 = Imagehelpher.getRoundedCornerBitmap(bitmap, 10);
        imageView.setImageBitmap(bitmap1);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return imageView;
    }


    /**
     * Returns an empty RelativeLayout with a click listener that does nothing, ready to take the
     * image, cross and path label.
     */
    private RelativeLayout getRelativeLayoutForInertingIntoLinearLayout(int height, int width) {
        RelativeLayout relativeLayout = new RelativeLayout(getContext());
        new RelativeLayout.LayoutParams(height, width);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return relativeLayout;
    }

    /**
     * Wraps a centre-cropped image of the given size in a centred vertical layout whose click
     * listener does nothing.
     */
    private View getImageViewForWithImageDescriptionRelativeLayout(Bitmap bitmap, int width1, int width2) {
        LinearLayout linearLayout = new LinearLayout(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(2, 2, 2, 2);
        linearLayout.setLayoutParams(layoutParams);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setGravity(Gravity.CENTER);
        ImageView imageView = new ImageView(getContext());
        RelativeLayout.LayoutParams layoutparamsForImage = new RelativeLayout.LayoutParams(width1, width2);
        imageView.setLayoutParams(layoutparamsForImage);
        imageView.setPadding(10, 5, 10, 5);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setAdjustViewBounds(true);
        imageView.setImageBitmap(bitmap);
        linearLayout.addView(imageView);
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return linearLayout;
    }

    /**
     * Returns a small black caption. Its click handler reads the file path from child 2 of the
     * enclosing RelativeLayout into a local and does nothing further with it.
     */
    private TextView createTextViewForImageDescription() {
        TextView textView = new TextView(getContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, 10);
        textView.setTextSize(12);
        textView.setLayoutParams(layoutParams);
        textView.setTextColor(getResources().getColor(R.color.black));
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                LinearLayout linearLayout = ((LinearLayout) ((TextView) v).getParent());
                RelativeLayout relativeLayout = (RelativeLayout) linearLayout.getParent();
                TextView filePathTextView = ((TextView) relativeLayout.getChildAt(2));
                String filePath = filePathTextView.getText().toString();
            }
        });
        return textView;
    }


    /**
     * Returns the delete cross for a tile. Clicking it deletes the photo file, removes the tile
     * from its strip, and removes the matching records from the shared photo list.
     */
    private View getImageViewForRelativeLayoutCrossImage() {
        final ImageView imageView = new ImageView(getActivity().getApplicationContext());
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imageView.setLayoutParams(param);
        imageView.setImageResource(R.drawable.ic_cross);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout relativeLayout = (RelativeLayout) imageView.getParent();
                final LinearLayout linearLayoutQuestion = ((LinearLayout) relativeLayout.getParent());
                int count = linearLayoutQuestion.getChildCount();
                String relativeLayoutId = String.valueOf(relativeLayout.getId());
                String filePath = ((TextView) relativeLayout.getChildAt(2)).getText().toString();
                // The path must contain "app_Aganwadi_Photos/"; otherwise split returns a single
                // element and the [1] access throws ArrayIndexOutOfBoundsException. A path that
                // ends right at the folder gives an empty remainder, and nothing is deleted.
                String[] splitArraydata = filePath.split("app_Aganwadi_Photos/");
                String data = splitArraydata[1];
                if (data != null && !data.equalsIgnoreCase("")) {
                    // The tile and the records are removed only when the file delete succeeds, so
                    // a file that is already gone leaves its tile in place.
                    Boolean deleteStateLocal = new File(filePath).delete();
                    if (deleteStateLocal) {
                        File fdelete = new File(filePath);
                        fdelete.delete();
                        relativeLayout.setVisibility(View.GONE);
                        linearLayoutQuestion.removeView(relativeLayout);
                        // Records are matched by path, ignoring case.
                        for (int i = 0; i < GlobalList.mGlobalList_tbl_AWCAnswerEntryPhoto.size(); i++) {
                            if (GlobalList.mGlobalList_tbl_AWCAnswerEntryPhoto.get(i).getAWCAnswerEntryPhoto_Path() != null && GlobalList.mGlobalList_tbl_AWCAnswerEntryPhoto.get(i).getAWCAnswerEntryPhoto_Path().equalsIgnoreCase(filePath)) {
                                GlobalList.mGlobalList_tbl_AWCAnswerEntryPhoto.remove(i);
                            }

                        }
                    }
                }
            }
        });
        return imageView;
    }

    /**
     * Checks camera, fine location, external storage write and phone state. When any of them is
     * missing, it requests a wider set that also includes contacts and coarse location, and
     * returns false without waiting for the answer.
     */
    public boolean isCameraPermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getActivity().checkSelfPermission(android.Manifest.permission.CAMERA)
                    == PERMISSION_GRANTED && getActivity().checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION)
                    == PERMISSION_GRANTED && getActivity().checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PERMISSION_GRANTED && getActivity().checkSelfPermission(android.Manifest.permission.READ_PHONE_STATE)
                    == PERMISSION_GRANTED) {
                Log.v("Inspection TAG", "Permission Granted");
                return true;
            } else {
                Log.v("Inspection TAG", "Permission is Revoked");
                ActivityCompat.requestPermissions(getActivity(), new String[]{android.Manifest.permission.READ_PHONE_STATE,
                        android.Manifest.permission.CAMERA,
                        android.Manifest.permission.READ_CONTACTS,
                        android.Manifest.permission.WRITE_CONTACTS, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
                return false;
            }
        } else {
            Log.v("Inspection TAG", "Permission Granted");
            return true;
        }
    }

    /**
     * CCameraActivity's result comes back as request 3, carrying the saved file path in its "File"
     * extra.
     */
    private void CameraXWork() {
        Intent intent = new Intent(getActivity(), CCameraActivity.class);
        startActivityForResult(intent, 3);
    }

    /**
     * Loads, shrinks, rotates, stamps and saves a captured photo off the main thread behind a
     * progress dialog, then records it and adds its tile on the main thread. It writes the
     * fileName, SourcefilePath and mFileSize fields of the fragment.
     */
    private class CameraworkerThread extends AsyncTask<Void, Long, Object> {

        String filestrpath;
        Context context;
        SweetAlertDialog progress_dialog = null;

        public CameraworkerThread(Context context_, String fpath) {
            filestrpath = fpath;
            context = context_;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog cannot be cancelled or dismissed by an outside touch, so the user waits
            // until onPostExecute closes it.
            progress_dialog = new SweetAlertDialog(context);
            progress_dialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
            progress_dialog.setTitleText(context.getResources().getString(R.string.title_plz_wait));
            progress_dialog.show();
            progress_dialog.setCanceledOnTouchOutside(false);
            progress_dialog.setCancelable(false);
        }

        @Override
        protected Object doInBackground(Void... voids) {
            CameraEntity cameraEntity = new CameraEntity();
            Bitmap bitmap = null;
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            // The first pass reads only the dimensions of the file at currentPhotopath, without
            // allocating pixels.
            BitmapFactory.decodeFile(currentPhotopath, bounds);

            int originalWidth = bounds.outWidth;
            int originalHeight = bounds.outHeight;
            // The sample size targets roughly 600 pixels on the shorter side. For a 4000x3000
            // photo, min(6, 5) gives 5, and the decoder may round that down to a power of two. A
            // file whose dimensions cannot be read gives 0, which max lifts to 1.
            int maxSize = Math.max(1, Math.min(originalWidth / 600, originalHeight / 600));

            // Decode bitmap with inSampleSize set
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = false;
            options.inSampleSize = maxSize;
            options.inPurgeable = true;

            try {
                // A decode that fails leaves bitmap null, so nothing is saved and the returned
                // entity has no file name.
                bitmap = BitmapFactory.decodeFile(currentPhotopath, options);
            } catch (Exception ex) {
                ex.printStackTrace();

            }
            if (bitmap != null) {
                try {
                    // The decoded bitmap passes through SectionFirstFragment.cropAndScale with
                    // 600, then is always rotated 90 degrees, whatever its orientation.
                    bitmap = SectionFirstFragment.cropAndScale(bitmap, 600);

                    Matrix matrix = new Matrix();

                    matrix.setRotate(90);
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                } catch (Exception ex) {
                    ex.printStackTrace();
                }


                // Corners are rounded before the text is drawn and again on the stamped copy.
                bitmap = Imagehelpher.getRoundedCornerBitmap(bitmap, 10);
                Bitmap mutableBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                Paint paint = new Paint();
                int textColor = Color.RED;
                paint.setColor(textColor);
                int textSize = 15;
                paint.setTextSize(textSize);
                paint.setTextAlign(Paint.Align.CENTER);
                paint.setStyle(Paint.Style.FILL);
                Canvas canvas = new Canvas(mutableBitmap);
                float textHeight = paint.measureText("yY");
                float xPos = 100;
                float yPos1 = 50 + textHeight;
                float yPos2 = textHeight + 100;
                float yPos3 = textHeight + 150;

                String latitude_logitude_value = "Time :- " + LocalDateTime;
                String latitude_logitude_value1 = "Latitude :- " + latitude;
                String latitude_logitude_value2 = "Longitude :- " + longitude;
                canvas.drawText(latitude_logitude_value, xPos, yPos1, paint);
                canvas.drawText(latitude_logitude_value1, xPos, yPos2, paint);
                canvas.drawText(latitude_logitude_value2, xPos, yPos3, paint);
                Bitmap bitmap1 = Imagehelpher.getRoundedCornerBitmap(mutableBitmap, 10);

                FileOutputStream outStream = null;
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                bitmap1.compress(Bitmap.CompressFormat.JPEG, 85, out);
                bitmap1.compress(Bitmap.CompressFormat.JPEG, 85, out);
                byte[] bytes = out.toByteArray();
                // Saved in the same private folder and with the same name scheme as the request-2
                // path, so the cross handles both alike.
                File directory = getActivity().getDir("Aganwadi_Photos", Context.MODE_PRIVATE);
                fileName = "Image_" + System.currentTimeMillis() + ".jpg";
                File file = new File(directory, fileName);
                SourcefilePath = file.toString();
                // The entity carries the stamped bitmap, name and path to onPostExecute; the file
                // name is set only on this successful-decode branch.
                cameraEntity.setBitmap(bitmap1);
                cameraEntity.setFileName(fileName);
                cameraEntity.setFilePath(SourcefilePath);
                try {

                    outStream = new FileOutputStream(file);

                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                try {
                    outStream.write(bytes);
                    outStream.flush();
                    outStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {

                    // The file size is taken the same way as in onActivityResult, and a failure
                    // here is only logged.
                    try (FileInputStream sizeStream = new FileInputStream(SourcefilePath)) {
                        mFileSize = sizeStream.available();
                    }
                    mFileSize = mFileSize / 1024;
                    mFileSize = mFileSize / 1024;
                    DecimalFormat df = new DecimalFormat("##.###");
                    mFileSize = Double.parseDouble(df.format(mFileSize));
                } catch (Exception e) {
                    Log.e("Error", "From Compresssing >>" + e.getMessage());
                }
            }

            return cameraEntity;
        }

        @Override
        protected void onPostExecute(Object object) {
            super.onPostExecute(object);
            // The dialog is dismissed first, so it closes even when no photo is added.
            if (progress_dialog != null) {
                progress_dialog.dismiss();
            }
            CameraEntity cameraEntity = (CameraEntity) object;
            // An empty or missing file name means the decode failed, and nothing is recorded.
            if (cameraEntity.getFileName() != null && !cameraEntity.getFileName().equalsIgnoreCase("")) {
                try {
                    String currentDate = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en")).format(new Date());
                    tbl_AWCAnswerEntryPhoto tblAWCAnswerEntryPhoto = new tbl_AWCAnswerEntryPhoto();
                    // The indicator id and validity flag are read now, so they reflect the last
                    // camera click, not necessarily the one that started this capture.
                    tblAWCAnswerEntryPhoto.setAWCAnswerEntryPhoto_IndicatorID(AWC_Indicator_Id);
                    tblAWCAnswerEntryPhoto.setAWCAnswerEntryPhoto_FileName(cameraEntity.getFileName());
                    tblAWCAnswerEntryPhoto.setAWCAnswerEntryPhoto_Path(cameraEntity.getFilePath());
                    tblAWCAnswerEntryPhoto.setAWCAnswerEntryPhoto_ClickedAt(currentDate);
                    tblAWCAnswerEntryPhoto.setAWCAnswerEntryPhoto_UploadedOn(currentDate);
                    tblAWCAnswerEntryPhoto.setAWCAnswerEntryPhoto_IsValid(Is_PhotoValid);
                    tblAWCAnswerEntryPhoto.setISSync("false");
                    GlobalList.mGlobalList_tbl_AWCAnswerEntryPhoto.add(tblAWCAnswerEntryPhoto);

                    // The tile goes to the strip recorded on the last click, with the path label
                    // taken from the SourcefilePath field.
                    View view = getTextView(SourcefilePath);
                    RelativeLayout relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(300, 300);
                    relativeLayout.addView(getImageViewForRelativeLayoutForGallery(cameraEntity.getBitmap(), 300, 300));
                    relativeLayout.setVisibility(View.VISIBLE);
                    View view1 = getImageViewForRelativeLayoutCrossImage();
                    view1.setPadding(0, 0, 0, 0);
                    relativeLayout.setPadding(0, 0, 0, 0);
                    relativeLayout.addView(view1);
                    relativeLayout.addView(view);
                    linearLayoutsetView.addView(relativeLayout);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
