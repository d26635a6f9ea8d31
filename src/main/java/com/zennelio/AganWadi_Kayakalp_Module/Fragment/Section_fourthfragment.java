/*
 * Builds and runs the fourth questionnaire section: it loads the section rows stored under key
 * "4", lays out a title, a divider and a question block per indicator inside llforMainSection, and
 * restores earlier spinner answers from GlobalList. Photos for a question come from one of three
 * camera routes chosen by the CameraMode preference. Each photo is stamped with the time and
 * location read when the view was created, written to the app-private Aganwadi_Photos folder and
 * recorded in the shared GlobalList photo list. The save button checks the spinners and photos,
 * merges the four per-section answer lists, writes survey, answer and photo rows through
 * TeacherDataSource, clears the shared lists and then starts the upload or returns to the
 * dashboard. Most code finds widgets by child index, so the order in which views are added is part
 * of how it works.
 */
package com.zennelio.AganWadi_Kayakalp_Module.Fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.AganWadi_Kayakalp_Module.Aganwadi_Interface;
import com.zennelio.AganWadi_Kayakalp_Module.GlobleClass.GlobalList;
import com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCAnswerEntry;
import com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCAnswerEntryPhoto;
import com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCIndicator;
import com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCIndicatorOption;
import com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCIndicatorSubOption;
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
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * The fields hold view references, per-photo working state and camera-route bookkeeping shared
 * between the click handlers, onActivityResult and CameraworkerThread, so a photo flow relies on
 * these values not being overwritten by a second capture started before the first one returns.
 */
public class Section_fourthfragment extends Fragment {
    LinearLayout ll_forImageContainer, llforMainSection;
    List<tbl_AWCSection> lsttblawcsection = new ArrayList<>();
    Button btnsave, btnforpriview;
    /**
     * Request code for the system camera writing to a file supplied by TakePicIntent;
     * onActivityResult hands that file to CameraworkerThread.
     */
    private static final int ATTACHMENT_CHOICE_CAMERA = 1;
    int attachmentChoiceTaskTakePhoto = ATTACHMENT_CHOICE_CAMERA;
    /**
     * Request code for the system camera with no output file, where only the small bitmap in the
     * result extras under "data" comes back.
     */
    private static final int ATTACHMENT_CHOICE_CAMERA2 = 2;
    /**
     * Name of the last written photo file, set both on the main thread and inside
     * CameraworkerThread.
     */
    String fileName;
    String ClientId;
    String ImageFor;
    /**
     * Full path of the most recently written stamped photo; both the request-2 branch and
     * CameraworkerThread set it and store it as the photo entry path.
     */
    private String SourcefilePath;
    String subjectid, schooltype, classid;
    /**
     * Option ID to option text for the spinner question built last; createQuestions clears and
     * refills it for each type "2" indicator.
     */
    HashMap<String, String> hashMapformultipleselection = new HashMap<>();
    HashMap<String, String> hashMapformultipleselection_Subofsuboption = new HashMap<>();
    /**
     * Spinner entries for the current type "2" question: slot 0 holds the "--select--" placeholder
     * and slot k holds option k-1, so a spinner position minus one is an index into the
     * indicator's option list.
     */
    String[] lstmultipleselection;
    List<String> lstmultipleselection_subopitonofoption = new ArrayList<>();
    String llvisiable;
    /**
     * Absolute path of the file the camera writes to, or that CCameraActivity returns;
     * CameraworkerThread decodes this field, not its constructor argument.
     */
    String currentPhotopath;
    File fileNew;

    ImageView imageView;
    List<tbl_AWCAnswerEntryPhoto> ListOfPhoto = new ArrayList<>();
    /**
     * Latest thumbnail from the request-2 camera result, rotated to portrait when it arrives wider
     * than tall.
     */
    private Bitmap imgBitmap;
    /**
     * Photo strip of the question whose camera icon was tapped last; every capture route appends
     * its thumbnail tile here.
     */
    private LinearLayout linearLayoutsetView;
    ImageButton retake, imageButton, take_photo, btnswitch, backhome;
    /**
     * Location strings read from the AppLocation preferences, defaulting to "0", and drawn onto
     * every stamped photo.
     */
    String latitude, longitude;
    /**
     * Time captured once when the view is created; photos taken later on this screen still carry
     * that time in their stamp.
     */
    String LocalDateTime;
    private Bitmap bitmapForCompression;
    /**
     * Size in megabytes, to at most three decimals, of the last written photo file.
     */
    private double mFileSize = 0;
    /**
     * Indicator ID of the question being photographed, read from its heading TextView id when the
     * camera icon is tapped and copied onto the next photo entry.
     */
    private String AWC_Indicator_Id = "";
    /**
     * The AWCIndicator_IsPhoto value of that question, copied onto the photo entry as its validity
     * flag.
     */
    private String Is_PhotoValid = "";
    private String currentDate = "";
    /**
     * Tag of the tapped camera icon, equal to the child index of its answer container in
     * llforMainSection.
     */
    private int imageTagOfCamera = 0;
    EditText etforfocus;

    public Section_fourthfragment() {
        // Required empty public constructor
    }

    /**
     * Returns a new bitmap rotated by angle degrees with filtering on and leaves the source as it
     * is. For a 640x480 bitmap and 90 degrees the result is 480x640, which is how landscape
     * thumbnails are turned upright in onActivityResult.
     */
    public static Bitmap RotateImageBitmap(Bitmap bitmap, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

    }

    /**
     * Inflates the layout, reads location and a time stamp, loads section "4", wires the host
     * screen's camera buttons, builds the questions and sets the save and previous handlers. The
     * question views must exist before any handler runs, because validation and saving walk
     * llforMainSection by child index.
     */
    @SuppressLint("SimpleDateFormat")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.section_fourthfragment, container, false);
        findviewbyid(view);
        btnsave.setClickable(true);
        // Location is whatever AppLocation last stored; with nothing stored both values are "0"
        // and that text is what gets drawn on photos.
        SharedPreferences mSharedPreferences = getActivity().getSharedPreferences("AppLocation", Context.MODE_PRIVATE);
        latitude = mSharedPreferences.getString("latitude", "0");
        longitude = mSharedPreferences.getString("longitude", "0");

        SimpleDateFormat sdf;
        // The en locale keeps the stamp's digits in Western form whatever the device language is.
        sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", new Locale("en"));
        LocalDateTime = sdf.format(new Date());

        etforfocus.requestFocus();

        // The database is opened only for this read and closed straight after; each section
        // returned carries its indicators and their options, which CreateSection reads.
        TeacherDataSource data = new TeacherDataSource(getContext());
        data.open();
        lsttblawcsection = data.selectAlldatafrom_tbl_AWCSection("4");
        data.close();

        // These buttons belong to the host screen held in Aganwadi_Interface, not to this layout,
        // so they are wired only when that reference is set; otherwise this fragment leaves them
        // without listeners.
        if (Aganwadi_Interface.aganWadiKayakalpMain != null) {

            imageButton = Aganwadi_Interface.aganWadiKayakalpMain.findViewById(R.id.confirmok);
            take_photo = Aganwadi_Interface.aganWadiKayakalpMain.findViewById(R.id.take_photo);
            btnswitch = Aganwadi_Interface.aganWadiKayakalpMain.findViewById(R.id.btnswitch);
            backhome = Aganwadi_Interface.aganWadiKayakalpMain.findViewById(R.id.backhome);
            retake = Aganwadi_Interface.aganWadiKayakalpMain.findViewById(R.id.retake);

            imageButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The host returns the captured photo as an entry with its path and bitmap;
                    // its tile goes into linearLayoutsetView, the strip picked by the last
                    // camera-icon tap.
                    tbl_AWCAnswerEntryPhoto tmp = Aganwadi_Interface.aganWadiKayakalpMain.confirmTakePhoto1(v);

                    // Tiles are built in a fixed child order, image then cross then hidden path
                    // text, because the cross handler reads the path back as child 2.
                    View textView = getTextView(tmp.getAWCAnswerEntryPhoto_Path());
                    RelativeLayout relativeLayoutForInertingIntoLinearLayout = getRelativeLayoutForInertingIntoLinearLayout(300, 300);
                    relativeLayoutForInertingIntoLinearLayout.addView(getImageViewForRelativeLayoutForGallery(tmp.getBitmap(), 300, 300));
                    relativeLayoutForInertingIntoLinearLayout.setVisibility(View.VISIBLE);
                    View imageViewForRelativeLayoutCrossImage = getImageViewForRelativeLayoutCrossImage();
                    imageViewForRelativeLayoutCrossImage.setPadding(0, 0, 0, 0);
                    relativeLayoutForInertingIntoLinearLayout.setPadding(0, 0, 0, 0);
                    relativeLayoutForInertingIntoLinearLayout.addView(imageViewForRelativeLayoutCrossImage);
                    relativeLayoutForInertingIntoLinearLayout.addView(textView);
                    linearLayoutsetView.addView(relativeLayoutForInertingIntoLinearLayout);

                }
            });

            take_photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Aganwadi_Interface.aganWadiKayakalpMain.clickedTakePhoto1(v, imageButton, take_photo
                            , btnswitch, backhome, retake);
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
                public void onClick(View view) {
                    Aganwadi_Interface.aganWadiKayakalpMain.goBack1(view);
                }
            });

            retake.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Aganwadi_Interface.aganWadiKayakalpMain.retake1(view, imageButton, take_photo
                            , btnswitch, backhome, retake);
                }
            });
        }

        // With no rows for section 4 a single red "Question Not Found" banner is the only child,
        // so both save checks, which start at index 3, find nothing to walk and pass.
        if (lsttblawcsection != null && !lsttblawcsection.isEmpty()) {
            for (int i = 0; i < lsttblawcsection.size(); i++) {
                tbl_AWCSection awcSection = lsttblawcsection.get(i);
                CreateSection(llforMainSection, awcSection);
            }
        } else {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(10, 0, 10, 20);
            LinearLayout parentLayout = new LinearLayout(getContext());
            parentLayout.setLayoutParams(layoutParams);

            TextView tvQuestion = new TextView(getContext());
            tvQuestion.setLayoutParams(layoutParams);
            tvQuestion.setTextSize(20);
            tvQuestion.setGravity(Gravity.CENTER);
            tvQuestion.setText("Question Not Found");
            tvQuestion.setTextColor(getResources().getColor(R.color.Red));

            parentLayout.addView(tvQuestion);
            llforMainSection.addView(parentLayout);

        }


        btnsave.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("Range")
            @Override
            public void onClick(View view) {

                // Spinner answers are checked first and photos second; each check stops at the
                // first failing question, marks its heading with an error and moves focus there.
                if (checkValidation()) {

                    if (getCameralidation()) {

                        // Saving waits for an explicit yes in a dialog that cannot be cancelled,
                        // so only its buttons close it, and the yes button closes it only after a
                        // successful write.
                        final Dialog dialog = new Dialog(getContext());
                        View dialogsavemcq = LayoutInflater.from(getContext()).inflate(R.layout.alertforsaving, null);
                        Button btnforyes = dialogsavemcq.findViewById(R.id.btnforyes);
                        Button btnfor_no = dialogsavemcq.findViewById(R.id.btnfor_no);

                        btnforyes.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                // The save button stays unclickable until onCreateView runs again
                                // or a write fails.
                                btnsave.setClickable(false);
                                GlobalList.mGlobalList_tbl_AWCAnswerEntryFour.clear();//remove data from GlobalList_tbl_AWCAnswerEntryFour in case of available data

                                // getDataForSaving refills the section-four list from the current
                                // spinner choices before the lists of all four sections are
                                // appended, one to four, to the combined answer list.
                                getDataForSaving();

                                GlobalList.mGlobalList_tbl_AWCAnswerEntry.addAll(GlobalList.mGlobalList_tbl_AWCAnswerEntryOne);
                                GlobalList.mGlobalList_tbl_AWCAnswerEntry.addAll(GlobalList.mGlobalList_tbl_AWCAnswerEntryTwo);
                                GlobalList.mGlobalList_tbl_AWCAnswerEntry.addAll(GlobalList.mGlobalList_tbl_AWCAnswerEntryThree);
                                GlobalList.mGlobalList_tbl_AWCAnswerEntry.addAll(GlobalList.mGlobalList_tbl_AWCAnswerEntryFour);

                                // If the write throws, the dialog stays open, the combined answer
                                // list is emptied, the save button is clickable again and the
                                // user is told.
                                try {

                                    DataSaveInDatabase();

                                    dialog.dismiss();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    GlobalList.mGlobalList_tbl_AWCAnswerEntry.clear();
                                    btnsave.setClickable(true);
                                    Toast.makeText(getActivity(), "Data not saved, please try again", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });

                        btnfor_no.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                dialog.dismiss();
                            }
                        });

                        dialog.setContentView(dialogsavemcq);
                        dialog.setCancelable(false);
                        dialog.show();
                    }
                }
            }
        });


        // Goes back to the third section by replacing the shared llforinflat container and adding
        // the swap to the back stack, so Back returns here; this handler does not store the
        // current spinner choices.
        btnforpriview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Fragment fragment = null;
                fragment = new SectonThirdFragment();
                // getFragmentManager is the manager this fragment was added through, so the swap
                // happens in the host's container.
                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

                fragmentTransaction.replace(R.id.llforinflat, fragment);

                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
                fragmentTransaction.commit();
            }
        });


        return view;
    }

    /**
     * Looks for survey rows whose sync flag is false; if there are any and a mobile data
     * connection is reported, SaveAWCSurveythread uploads them, otherwise the user is told the
     * data was saved and the dashboard opens with From set to AWC. A null or empty result does
     * neither.
     */
    private void getDataFromTableForSavingOnline(String LastId) {

        TeacherDataSource data = new TeacherDataSource(getActivity());
        data.open();
        List<tbl_AWCSurvayEntry> gloablListOfGP = data.getAllDataFrom_tbl_AWCSurvayEntryIsSyncFalse();
        data.close();
        if (gloablListOfGP != null) {
            if (gloablListOfGP.size() > 0) {
                // Only the mobile data check from AndroidUtils decides the branch; when it reports
                // no connection the rows keep their false sync flag.
                boolean sa = AndroidUtils.checkYourMobileDataConnection(getContext());
                if (sa) {

                    new SaveAWCSurveythread(getContext(), gloablListOfGP).execute();

                } else {
                    Toast.makeText(getActivity(), "Data Save Successfully...", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(getActivity(), DashboardForKayakalpItrt.class);
                    intent.putExtra("From", "AWC");
                    // CLEAR_TASK together with NEW_TASK drops the current task, so Back cannot
                    // return to the questionnaire.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getActivity().startActivity(intent);

                }
            }
        }

    }

    /**
     * Starts the system camera with an output file from CreateImageFile, shared through the
     * FileProvider authority; with no camera app, or if the file cannot be created, nothing
     * starts. Request code 1 sends the result to the CameraworkerThread branch of
     * onActivityResult.
     */
    private void TakePicIntent() {
        Intent takepicintent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takepicintent.resolveActivity(getActivity().getPackageManager()) != null) {
            File photofile = null;
            try {
                photofile = CreateImageFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (photofile != null) {
                Uri photouri = FileProvider.getUriForFile(getActivity(), "com.zennelio.attendance.provider", photofile);
                takepicintent.putExtra(MediaStore.EXTRA_OUTPUT, photouri);
                startActivityForResult(takepicintent, 1);
            }
        }
    }

    /**
     * createTempFile puts a generated number between the time-stamped prefix and .jpg, so two
     * shots in the same second still get different names. The path is kept in currentPhotopath
     * because that is where the worker reads it from.
     */
    private File CreateImageFile() throws IOException {
        String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imagefilename = "IMG_" + timestamp + "_";
        File storagedirectory = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(imagefilename,
                ".jpg",
                storagedirectory);
        currentPhotopath = image.getAbsolutePath();
        return image;
    }

    /**
     * Checks only the camera permission on API 23 and up and, when it is missing, asks for it and
     * returns false, so a caller has to try again after the grant; below API 23 it returns true.
     */
    private boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getActivity().checkSelfPermission(Manifest.permission.CAMERA)
                    == PackageManager.PERMISSION_GRANTED) {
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
     * Writes the survey header rows, then every answer and photo of the combined lists tagged with
     * the survey id, then empties all the shared lists and starts the upload check. Answers and
     * photos are written only when the last header write gave a positive id; the lists are cleared
     * either way.
     */
    @SuppressLint("Range")
    private void DataSaveInDatabase() {
        long surveyid = 0;

        TeacherDataSource db = new TeacherDataSource(getActivity());
        db.open();
        // Each header is updated when rows already exist for its AWC code and inserted otherwise;
        // surveyid keeps the id from the last header processed, which is the one tied to the
        // answers and photos below.
        if (GlobalList.mGlobalList_tbl_AWCSurvayEntry != null && GlobalList.mGlobalList_tbl_AWCSurvayEntry.size() > 0) {
            for (tbl_AWCSurvayEntry tmp : GlobalList.mGlobalList_tbl_AWCSurvayEntry) {

                TeacherDataSource dbForExistedData = new TeacherDataSource(getContext());
                dbForExistedData.open();
                long monthWise_dataCount = dbForExistedData.selecttbl_awcsectionformonthwisedat(tmp.getAWCSurvay_AWCCode());
                dbForExistedData.close();

                if (monthWise_dataCount > 0) {
                    surveyid = db.Update_tbl_ForAWcSurveyEntry(tmp);
                } else {
                    surveyid = db.insert_into_tbl_AWCSurvayEntry(tmp);
                }
                // A non-positive result skips the survey id update.
                if (surveyid != 0 && surveyid > 0) {
                    db.update_tbl_awcSurvayEntry_Survay_Id("" + surveyid);
                }
            }
        }

        if (surveyid > 0) {
            if (GlobalList.mGlobalList_tbl_AWCAnswerEntry != null && GlobalList.mGlobalList_tbl_AWCAnswerEntry.size() > 0) {
                for (tbl_AWCAnswerEntry tmp : GlobalList.mGlobalList_tbl_AWCAnswerEntry) {
                    // The id is stored as text on each answer before its insert; a header id of
                    // 12, for example, gives AWCAnswer_SurvayID "12".
                    tmp.setAWCAnswer_SurvayID("" + surveyid);

                    db.insert_into_tbl_AWCAnswerEntry(tmp);
                }
            }

            if (GlobalList.mGlobalList_tbl_AWCAnswerEntryPhoto != null && GlobalList.mGlobalList_tbl_AWCAnswerEntryPhoto.size() > 0) {
                for (tbl_AWCAnswerEntryPhoto tmp : GlobalList.mGlobalList_tbl_AWCAnswerEntryPhoto) {
                    tmp.setAWCAnswerEntryPhoto_NewKayalpEntryID("" + surveyid);

                    db.insert_into_tbl_AWCAnswerEntryPhoto(tmp);
                }
            }
        }

        db.close();

        // Clearing happens after db.close and before the upload check, so a later save starts with
        // empty lists; if a write above throws, this is skipped and the save handler clears only
        // the combined list, leaving the four per-section lists as they were.
        GlobalList.mGlobalList_tbl_AWCSurvayEntry.clear();
        GlobalList.mGlobalList_tbl_AWCAnswerEntry.clear();
        GlobalList.mGlobalList_tbl_AWCAnswerEntryPhoto.clear();

        GlobalList.mGlobalList_tbl_AWCAnswerEntryOne.clear();
        GlobalList.mGlobalList_tbl_AWCAnswerEntryTwo.clear();
        GlobalList.mGlobalList_tbl_AWCAnswerEntryThree.clear();
        GlobalList.mGlobalList_tbl_AWCAnswerEntryFour.clear();

        // Any exception from the upload check is dropped, so by this point the save counts as
        // done.
        try {

            getDataFromTableForSavingOnline(surveyid + "");
        } catch (Exception e) {

        }

    }

    /**
     * Reads each answer container at odd child indexes from 3 and pairs it with indicator number
     * count of the first section only. The pairing holds when every indicator added exactly a
     * heading and one answer container after the two title children. Indicators of other types are
     * skipped but still advance count; a spinner still on the placeholder adds nothing, and any
     * exception stops the loop with the entries gathered so far.
     */
    private void getDataForSaving() {

        try {
            for (int i = 3, count = 0; i < llforMainSection.getChildCount(); i += 2) {
                if (lsttblawcsection.get(0).getLstIndicator().get(count).getAWCIndicator_Type() != null && lsttblawcsection.get(0).getLstIndicator().get(count).getAWCIndicator_Type().equalsIgnoreCase("2")) {
                    Spinner sptemp = (Spinner) ((LinearLayout) llforMainSection.getChildAt(i)).getChildAt(0);
                    if (sptemp.getSelectedItem() != null && !sptemp.getSelectedItem().toString().equalsIgnoreCase("--select--")) {
                        tbl_AWCAnswerEntry entityEntry = new tbl_AWCAnswerEntry();
                        entityEntry.setAWCAnswer_IndicatorID(lsttblawcsection.get(0).getLstIndicator().get(count).getAWCIndicator_ID());//set IndicatorID
                        // The spinner id was set to its selected position by the selection
                        // listener, and position 0 is the placeholder; with options A, B, C and B
                        // chosen the id is 2, so option index 1 and B's option ID become the
                        // answer text.
                        entityEntry.setAWCAnswer_AnswerText(lsttblawcsection.get(0).getLstIndicator().get(count).getLstOptions().get(sptemp.getId() - 1).getAWCIndicatorOption_ID());//set Answer
                        entityEntry.setAWCAnswer_IsActive("1");
                        entityEntry.setIsSync("false");
                        // When the list already holds one entry per indicator it is emptied before
                        // this entry is added.
                        if (GlobalList.mGlobalList_tbl_AWCAnswerEntryFour != null && GlobalList.mGlobalList_tbl_AWCAnswerEntryFour.size() == lsttblawcsection.get(0).getLstIndicator().size()) {
                            GlobalList.mGlobalList_tbl_AWCAnswerEntryFour.clear();
                        }
                        GlobalList.mGlobalList_tbl_AWCAnswerEntryFour.add(entityEntry);
                    }

                }
                count++;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false at the first spinner still showing "--select--", putting the please-select
     * error on the heading just above it and focusing it. An exception while reading a pair, for
     * example when an answer container is not a LinearLayout with a Spinner first, ends the check
     * with true.
     */
    private boolean checkValidation() {
        for (int i = 3; i < llforMainSection.getChildCount(); i += 2) {
            try {
                Spinner sptemp = (Spinner) ((LinearLayout) llforMainSection.getChildAt(i)).getChildAt(0);
                TextView tvTemp = (TextView) ((LinearLayout) llforMainSection.getChildAt(i - 1)).getChildAt(0);
                if (sptemp.getSelectedItem() != null && sptemp.getSelectedItem().toString().equalsIgnoreCase("--select--")) {

                    tvTemp.setError(getResources().getString(R.string.plzselect_ans));
                    tvTemp.setFocusable(true);
                    tvTemp.setFocusableInTouchMode(true);
                    tvTemp.requestFocus();
                    return false;

                }
            } catch (Exception e) {
                e.printStackTrace();
                return true;
            }
        }
        return true;
    }


    /**
     * For each answer container whose camera icon, child 0 of its child 1, is visible, at least
     * one tile must be in its photo strip, reached through child 2, its scroll view and the inner
     * row; otherwise the heading gets the take-photo error and the method returns false.
     * createCameraViewForEachQuestion creates the icon GONE and the spinner listener sets it to
     * GONE.
     */
    private boolean getCameralidation() {

        for (int i = 3; i < llforMainSection.getChildCount(); i += 2) {
            ImageView imageView = (ImageView) ((LinearLayout) ((LinearLayout) llforMainSection.getChildAt(i)).getChildAt(1)).getChildAt(0);
            TextView tvTemp = (TextView) ((LinearLayout) llforMainSection.getChildAt(i - 1)).getChildAt(0);

            if (imageView != null && imageView.getVisibility() == View.VISIBLE) {

                LinearLayout tempLinearlayout = (LinearLayout) (((HorizontalScrollView) ((LinearLayout) ((LinearLayout) llforMainSection.getChildAt(i)).getChildAt(2)).getChildAt(0)).getChildAt(0));

                if (tempLinearlayout != null && tempLinearlayout.getChildCount() > 0) {
                } else {
                    tvTemp.setError(getResources().getString(R.string.plzclickphoto));
                    tvTemp.setFocusable(true);
                    tvTemp.setFocusableInTouchMode(true);
                    tvTemp.requestFocus();
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Binds the four views this layout owns; the camera buttons come from the host screen instead.
     */
    public void findviewbyid(View view) {

        llforMainSection = view.findViewById(R.id.llforMainSection);
        btnsave = view.findViewById(R.id.btnsave);
        btnforpriview = view.findViewById(R.id.btnforpriview);
        etforfocus = view.findViewById(R.id.etforfocus);

    }

    /**
     * Adds two children per section, a red centred title and a 5-pixel red divider, then a heading
     * and an answer block for each indicator; with one section this is why the save and photo
     * checks start at index 3 and step by 2.
     */
    private void CreateSection(LinearLayout llforMainSection, tbl_AWCSection tblAwcSection) {

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(10, 5, 10, 20);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 5);

        LinearLayout parentLayout = new LinearLayout(getContext());
        parentLayout.setLayoutParams(layoutParams);

        TextView tvQuestion = new TextView(getContext());
        tvQuestion.setLayoutParams(layoutParams);
        tvQuestion.setTextSize(20);
        tvQuestion.setGravity(Gravity.CENTER);
        tvQuestion.setText(tblAwcSection.getAWCSection_SectionName());
        tvQuestion.setTextColor(getResources().getColor(R.color.Red));

        View view = new View(getContext());
        view.setLayoutParams(layoutParams2);
        view.setBackgroundColor(getContext().getResources().getColor(R.color.red));

        parentLayout.addView(tvQuestion);
        llforMainSection.addView(parentLayout);
        llforMainSection.addView(view);

        if (!tblAwcSection.getLstIndicator().isEmpty()) {
            for (int i = 0; i < tblAwcSection.getLstIndicator().size(); i++) {
                createQuestions(llforMainSection, tblAwcSection.getLstIndicator().get(i), i);
            }

        }
    }

    /**
     * Appends the indicator's heading in a vertical LinearLayout, then its answer widget by type:
     * "1" a horizontal RadioGroup, "2" the spinner container, "3" a column of checkboxes. The
     * answer widget is added only when the indicator has options, and any other type adds only the
     * heading.
     */
    private void createQuestions(LinearLayout llforMainSection, tbl_AWCIndicator tblAwcIndicator, int count) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(10, 0, 10, 10);

        LinearLayout questionLayout = new LinearLayout(getContext());
        questionLayout.setLayoutParams(layoutParams);
        questionLayout.setOrientation(LinearLayout.VERTICAL);

        TextView tvQuestion = new TextView(getContext());
        tvQuestion.setLayoutParams(layoutParams);
        tvQuestion.setTextSize(18);
        // The tag is the heading layout's own child index, since the count is read before it is
        // added.
        tvQuestion.setTag(llforMainSection.getChildCount() + "");

        tvQuestion.setGravity(Gravity.CENTER_VERTICAL);
        tvQuestion.setPadding(15, 5, 15, 5);
        tvQuestion.setText(tblAwcIndicator.getAWCIndicator_Text());
        // The heading's id is the numeric indicator ID; the camera click reads it back as
        // AWC_Indicator_Id, and Integer.parseInt throws NumberFormatException for an ID that is
        // not a whole number.
        tvQuestion.setId(Integer.parseInt(tblAwcIndicator.getAWCIndicator_ID()));
        tvQuestion.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvQuestion.setTextColor(getResources().getColor(R.color.black));

        questionLayout.addView(tvQuestion);
        llforMainSection.addView(questionLayout);
        llforMainSection.setOrientation(LinearLayout.VERTICAL);

        if (tblAwcIndicator.getAWCIndicator_Type() != null && tblAwcIndicator.getAWCIndicator_Type().equalsIgnoreCase("1")) {

            LinearLayout.LayoutParams radiogrouplayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(10, 0, 10, 5);

            RadioGroup rg_Question = new RadioGroup(getContext());
            rg_Question.setLayoutParams(radiogrouplayoutParams);
            rg_Question.setOrientation(RadioGroup.HORIZONTAL);
            rg_Question.setTag(llforMainSection.getChildCount() + "");

            if (!tblAwcIndicator.getLstOptions().isEmpty()) {

                for (int i = 0; i < tblAwcIndicator.getLstOptions().size(); i++) {

                    rg_Question.addView(createRadioButtonAS_Option(llforMainSection, tblAwcIndicator.getLstOptions().get(i)));
                }
                llforMainSection.addView(rg_Question);
            }
        } else if (tblAwcIndicator.getAWCIndicator_Type() != null && tblAwcIndicator.getAWCIndicator_Type().equalsIgnoreCase("2")) {

            // These shared fields are rebuilt for each spinner question, so after layout they hold
            // the data of the last one.
            hashMapformultipleselection.clear();
            // One slot more than there are options for the placeholder; with 3 options the array
            // has 4 entries and the options land in slots 1 to 3 through the pre-increment.
            lstmultipleselection = new String[tblAwcIndicator.getLstOptions().size() + 1];
            lstmultipleselection[0] = "--select--";

            int count_lstmultipleselection = 0;
            if (!tblAwcIndicator.getLstOptions().isEmpty()) {

                for (int i = 0; i < tblAwcIndicator.getLstOptions().size(); i++) {

                    hashMapformultipleselection.put(tblAwcIndicator.getLstOptions().get(i).getAWCIndicatorOption_ID(), tblAwcIndicator.getLstOptions().get(i).getAWCIndicatorOption_Text());
                    lstmultipleselection[++count_lstmultipleselection] = tblAwcIndicator.getLstOptions().get(i).getAWCIndicatorOption_Text();
                }
                CreateSpinnerAs_Option(llforMainSection, lstmultipleselection, count, tblAwcIndicator);

            }
        } else if (tblAwcIndicator.getAWCIndicator_Type() != null && tblAwcIndicator.getAWCIndicator_Type().equalsIgnoreCase("3")) {
            LinearLayout.LayoutParams layoutParamsformultipleel = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(10, 0, 10, 5);

            LinearLayout lnlayoutForcheckbox = new LinearLayout(getContext());
            lnlayoutForcheckbox.setLayoutParams(layoutParamsformultipleel);
            lnlayoutForcheckbox.setOrientation(LinearLayout.VERTICAL);

            if (!tblAwcIndicator.getLstOptions().isEmpty()) {

                for (int i = 0; i < tblAwcIndicator.getLstOptions().size(); i++) {
                    View checkboxview = createCheckboxformultipleselection_Option(tblAwcIndicator.getLstOptions().get(i));
                    lnlayoutForcheckbox.addView(checkboxview);
                }
                llforMainSection.addView(lnlayoutForcheckbox);

            }
        }


    }

    /**
     * Builds the photo strip for a question: an outer row holding a HorizontalScrollView whose
     * only child is the row that tiles go into, the path the camera click and getCameralidation
     * follow. Photos already in the shared list for this indicator, as after coming back to this
     * screen, are decoded from their paths and shown again with their cross buttons.
     */
    private LinearLayout createLinearLayoutForImage(tbl_AWCIndicator tblAwcIndicator) {

        LinearLayout layout = new LinearLayout(getActivity());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layout.setLayoutParams(layoutParams);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setTag(llforMainSection.getTag() + "");

        HorizontalScrollView hs = new HorizontalScrollView(getActivity().getApplicationContext());
        hs.setLayoutParams(layoutParams);

        LinearLayout horizontalLayout = new LinearLayout(getActivity().getApplicationContext());
        horizontalLayout.setLayoutParams(layoutParams);
        horizontalLayout.setOrientation(LinearLayout.HORIZONTAL);

        hs.addView(horizontalLayout);

        layout.addView(hs);

        if (GlobalList.mGlobalList_tbl_AWCAnswerEntryPhoto != null && !GlobalList.mGlobalList_tbl_AWCAnswerEntryPhoto.isEmpty()) {
            List<tbl_AWCAnswerEntryPhoto> tmpPhoto = new ArrayList<>();

            for (int index = 0; index < GlobalList.mGlobalList_tbl_AWCAnswerEntryPhoto.size(); index++) {

                // Photos are matched to the question by indicator ID, ignoring case.
                if (tblAwcIndicator.getAWCIndicator_ID().equalsIgnoreCase(GlobalList.mGlobalList_tbl_AWCAnswerEntryPhoto.get(index).getAWCAnswerEntryPhoto_IndicatorID())) {
                    tmpPhoto.add(GlobalList.mGlobalList_tbl_AWCAnswerEntryPhoto.get(index));
                }
            }

            if (!tmpPhoto.isEmpty()) {

                for (int i = 0; i < tmpPhoto.size(); i++) {

                    View textView = getTextView(tmpPhoto.get(i).getAWCAnswerEntryPhoto_Path());
                    RelativeLayout relativeLayoutForInertingIntoLinearLayout = getRelativeLayoutForInertingIntoLinearLayout(300, 300);


                    relativeLayoutForInertingIntoLinearLayout.addView(getImageViewForRelativeLayoutForGallery(getImageBitMap(tmpPhoto.get(i).getAWCAnswerEntryPhoto_Path()), 300, 300));
                    relativeLayoutForInertingIntoLinearLayout.setVisibility(View.VISIBLE);

                    View crossView = getImageViewForRelativeLayoutCrossImage();
                    crossView.setPadding(0, 0, 0, 0);
                    relativeLayoutForInertingIntoLinearLayout.setPadding(0, 0, 0, 0);
                    relativeLayoutForInertingIntoLinearLayout.addView(crossView);
                    relativeLayoutForInertingIntoLinearLayout.addView(textView);
                    horizontalLayout.addView(relativeLayoutForInertingIntoLinearLayout);

                }
            }
        }

        return layout;
    }

    /**
     * Decodes the file at full size with default options; BitmapFactory returns null when the file
     * is missing or cannot be decoded.
     */
    private Bitmap getImageBitMap(String FilePath) {

        BitmapFactory.Options options = new BitmapFactory.Options();

        Bitmap bmp = BitmapFactory.decodeFile(FilePath + "", options);

        return bmp;
    }

    /**
     * Builds a spinner question's answer container and appends it to llforMainSection. The spinner
     * tag and the camera icon tag are the current child count, which is the index the container
     * takes when it is added at the end of this method.
     */
    private void CreateSpinnerAs_Option(final LinearLayout llforMainSection, String[] lstOfOption, final int count, final tbl_AWCIndicator tbl_awcIndicator) {

        final LinearLayout viewlayout = new LinearLayout(getContext());
        viewlayout.setOrientation(LinearLayout.VERTICAL);

        LinearLayout.LayoutParams layoutoflayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The spinner fills the width and is 120 pixels high.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 120);
        layoutoflayoutParams.setMargins(30, 5, 30, 10);

        viewlayout.setLayoutParams(layoutoflayoutParams);
        viewlayout.setOrientation(LinearLayout.VERTICAL);

        ArrayAdapter periodadapter = new ArrayAdapter(getContext(), R.layout.layout_for_spinner, lstOfOption);
        final Spinner etPeriod = new Spinner(getContext());
        etPeriod.setLayoutParams(layoutParams);
        etPeriod.setPadding(5, 5, 5, 5);
        etPeriod.setAdapter(periodadapter);
        etPeriod.setBackground(getResources().getDrawable(R.drawable.shape_for_spinner));
        etPeriod.setTag(llforMainSection.getChildCount() + "");

        // Restores an earlier answer from the section-four list: for a saved option ID matching
        // option j the spinner is set to j + 1 to skip the placeholder, so the option at index 2
        // selects position 3.
        if (GlobalList.mGlobalList_tbl_AWCAnswerEntryFour != null && !GlobalList.mGlobalList_tbl_AWCAnswerEntryFour.isEmpty()) {
            for (int i = 0; i < GlobalList.mGlobalList_tbl_AWCAnswerEntryFour.size(); i++) {

                if (GlobalList.mGlobalList_tbl_AWCAnswerEntryFour.get(i).getAWCAnswer_IndicatorID().equalsIgnoreCase(tbl_awcIndicator.getAWCIndicator_ID())) {

                    for (int j = 0; j < tbl_awcIndicator.getLstOptions().size(); j++) {

                        if (GlobalList.mGlobalList_tbl_AWCAnswerEntryFour.get(i).getAWCAnswer_AnswerText().equalsIgnoreCase(tbl_awcIndicator.getLstOptions().get(j).getAWCIndicatorOption_ID())) {

                            etPeriod.setSelection(j + 1);

                        }
                    }


                }
            }
        }

        // These three adds fix the child order spinner 0, camera row 1, photo strip 2 that the
        // listener, the camera click and getCameralidation read.
        viewlayout.addView(etPeriod);

        View viewImage = createCameraViewForEachQuestion(tbl_awcIndicator.getAWCIndicator_ID(), tbl_awcIndicator);
        viewlayout.addView(viewImage);
        viewlayout.addView(createLinearLayoutForImage(tbl_awcIndicator));

        //Spinner Item Selected Listener
        etPeriod.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Runs for any real choice; from the tag, index tempi - 1 is this question's
                // heading and index tempi its answer container.
                if (etPeriod.getSelectedItem() == null || !etPeriod.getSelectedItem().toString().equalsIgnoreCase("--select--")) {
                    int tempi = Integer.parseInt(etPeriod.getTag().toString());
                    TextView tvTemp;
                    tvTemp = (TextView) ((LinearLayout) llforMainSection.getChildAt(tempi - 1)).getChildAt(0);
                    // An empty error text with a custom drawable shows that icon instead of the
                    // error message, and the heading stops taking focus.
                    tvTemp.setError("", getResources().getDrawable(R.drawable.drawable_for_error));
                    tvTemp.setFocusable(false);
                    tvTemp.setFocusableInTouchMode(false);

                    // The spinner id is reused to hold the chosen position; getDataForSaving reads
                    // it back and subtracts one to find the option.
                    etPeriod.setId(etPeriod.getSelectedItemPosition());

                    ImageView imageView = (ImageView) ((LinearLayout) ((LinearLayout) llforMainSection.getChildAt(tempi)).getChildAt(1)).getChildAt(0);

                    // A choice whose text matches this fixed label is handled apart from the
                    // others; each branch here sets the camera icon to GONE.
                    if (etPeriod != null && etPeriod.getSelectedItem() != null && etPeriod.getSelectedItem().toString().trim().equalsIgnoreCase("उपलब्ध नहीं है")) {
                        imageView.setVisibility(View.GONE);
                    } else {
                        if (tbl_awcIndicator.getAWCIndicator_IsPhoto() != null
                                && tbl_awcIndicator.getAWCIndicator_IsPhoto().equalsIgnoreCase("1")) {

                            imageView.setVisibility(View.GONE);
                        } else {
                            imageView.setVisibility(View.GONE);

                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        llforMainSection.addView(viewlayout);
    }

    /**
     * Builds a plain spinner listing the given texts with no placeholder entry and adds it, in its
     * own vertical container, to the given layout; selecting an entry does nothing.
     */
    private void CreateSpinnerAs_Option_ofoption(LinearLayout llforMainSection, List<String> lstOfsuboptionofOption) {

        final LinearLayout viewlayout = new LinearLayout(getContext());
        viewlayout.setOrientation(LinearLayout.VERTICAL);

        LinearLayout.LayoutParams layoutoflayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        viewlayout.setLayoutParams(layoutoflayoutParams);
        viewlayout.setOrientation(LinearLayout.VERTICAL);

        final Spinner etPeriod = new Spinner(getContext());

        ArrayAdapter periodadapter = new ArrayAdapter(getContext(), android.R.layout.simple_dropdown_item_1line, lstOfsuboptionofOption);
        etPeriod.setAdapter(periodadapter);
        viewlayout.addView(etPeriod);

        etPeriod.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        llforMainSection.addView(viewlayout);
    }

    /**
     * Builds one checkbox row for an option: with zero widths the box takes weight 1 and the label
     * weight 9, sharing the row about 10 to 90. Both views get the numeric option ID as id.
     */
    public View createCheckboxformultipleselection_Option(tbl_AWCIndicatorOption tblAwcIndicatorOption) {

        final CheckBox checkBoxforsubject = new CheckBox(getContext());
        final LinearLayout layout = new LinearLayout(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 20, 0, 0);

        LinearLayout.LayoutParams layoutParamsCheckBox = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        checkBoxforsubject.setLayoutParams(layoutParamsCheckBox);
        checkBoxforsubject.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        checkBoxforsubject.setId(Integer.parseInt(tblAwcIndicatorOption.getAWCIndicatorOption_ID()));

        final TextView editText = new TextView(getContext());
        LinearLayout.LayoutParams layoutParamsEt = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 9);
        editText.setLayoutParams(layoutParamsEt);
        editText.setTextColor(getResources().getColor(R.color.blue));
        editText.setTextSize(17);
        editText.setGravity(Gravity.START);
        editText.setId(Integer.parseInt(tblAwcIndicatorOption.getAWCIndicatorOption_ID()));
        editText.setText(tblAwcIndicatorOption.getAWCIndicatorOption_Text());

        layout.addView(checkBoxforsubject);
        layout.addView(editText);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            checkBoxforsubject.setButtonTintList(ColorStateList.valueOf(getResources().getColor(R.color.blue)));
        }
        // Ticking a box clears the error on the first child of the column holding this row;
        // unticking changes nothing.
        checkBoxforsubject.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if (checked) {
                    TextView textView = (TextView) ((LinearLayout) ((LinearLayout) checkBoxforsubject.getParent()).getParent()).getChildAt(0);
                    textView.setError("", getContext().getResources().getDrawable(R.drawable.drawable_for_error));
                    textView.setFocusable(false);
                    textView.setFocusableInTouchMode(false);
                    try {
                        LinearLayout mLinearLayout = (LinearLayout) (checkBoxforsubject.getParent()).getParent();

                        int count_linearlayoutofmcq = ((LinearLayout) ((LinearLayout) checkBoxforsubject.getParent()).getParent()).getChildCount();

                    } catch (Exception e) {
                        Log.d("Errr", "errr");
                    }

                }
            }

        });

        return layout;
    }

    /**
     * Same row as the option checkbox, built for a sub-option. When the sub-option's type is "2",
     * a spinner of its own options is appended to the given group layout, whose layout parameters
     * and orientation are also reset here.
     */
    public View createCheckboxforsubOption(LinearLayout layouotofsuboption, tbl_AWCIndicatorSubOption tblAwcIndicatorSubOption) {
        final CheckBox checkBoxforsubject = new CheckBox(getContext());
        final LinearLayout layout = new LinearLayout(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 20, 0, 0);

        LinearLayout.LayoutParams layoutParamsCheckBox = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        checkBoxforsubject.setLayoutParams(layoutParamsCheckBox);
        checkBoxforsubject.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        checkBoxforsubject.setId(Integer.parseInt(tblAwcIndicatorSubOption.getAWCIndicatorSubOption_ID()));

        final TextView editText = new TextView(getContext());
        LinearLayout.LayoutParams layoutParamsEt = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 9);
        editText.setLayoutParams(layoutParamsEt);
        editText.setTextColor(getResources().getColor(R.color.blue));
        editText.setTextSize(17);
        editText.setGravity(Gravity.START);
        editText.setId(Integer.parseInt(tblAwcIndicatorSubOption.getAWCIndicatorSubOption_ID()));
        editText.setText(tblAwcIndicatorSubOption.getAWCIndicatorSubOption_Text());

        layout.addView(checkBoxforsubject);
        layout.addView(editText);

        if (tblAwcIndicatorSubOption.getAWCIndicatorSubOption_Type() != null && tblAwcIndicatorSubOption.getAWCIndicatorSubOption_Type().equalsIgnoreCase("2")) {

            LinearLayout.LayoutParams layoutParamsformultipleel = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParamsformultipleel.setMargins(10, 0, 10, 5);

            LinearLayout lnlayoutForcheckbox = new LinearLayout(getContext());
            layouotofsuboption.setLayoutParams(layoutParamsformultipleel);
            layouotofsuboption.setOrientation(LinearLayout.VERTICAL);

            // The shared map and list are emptied for each type "2" sub-option before being
            // refilled with its option texts.
            hashMapformultipleselection_Subofsuboption.clear();
            lstmultipleselection_subopitonofoption.clear();
            if (!tblAwcIndicatorSubOption.getLstoptionofsuboption().isEmpty()) {

                for (int i = 0; i < tblAwcIndicatorSubOption.getLstoptionofsuboption().size(); i++) {

                    hashMapformultipleselection_Subofsuboption.put(tblAwcIndicatorSubOption.getLstoptionofsuboption().get(i).getAWCIndicatoroptionofSubOption_ID(), tblAwcIndicatorSubOption.getLstoptionofsuboption().get(i).getAWCIndicatoroptionofSubOption_Text());

                    lstmultipleselection_subopitonofoption.add(tblAwcIndicatorSubOption.getLstoptionofsuboption().get(i).getAWCIndicatoroptionofSubOption_Text());

                }
                CreateSpinnerAs_Option_ofoption(layouotofsuboption, lstmultipleselection_subopitonofoption);

            }

        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            checkBoxforsubject.setButtonTintList(ColorStateList.valueOf(getResources().getColor(R.color.blue)));
        }
        checkBoxforsubject.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if (checked) {
                    TextView textView = (TextView) ((LinearLayout) ((LinearLayout) checkBoxforsubject.getParent()).getParent()).getChildAt(0);
                    textView.setError("", getContext().getResources().getDrawable(R.drawable.drawable_for_error));
                    textView.setFocusable(false);
                    textView.setFocusableInTouchMode(false);
                    try {
                        LinearLayout mLinearLayout = (LinearLayout) (checkBoxforsubject.getParent()).getParent();

                        int count_linearlayoutofmcq = ((LinearLayout) ((LinearLayout) checkBoxforsubject.getParent()).getParent()).getChildCount();


                    } catch (Exception e) {
                        Log.d("Errr", "errr");
                    }

                }
            }

        });

        return layout;
    }

    /**
     * Returns a green bold radio button whose id is the numeric option ID, which is the id its
     * RadioGroup reports as checked. For an option of type "3" it also builds a checkbox column of
     * the option's sub-options.
     */
    public View createRadioButtonAS_Option(final LinearLayout llforMainSection, final tbl_AWCIndicatorOption tbl_awcIndicatorOption) {

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 2, 2, 0);

        RadioButton rb = new RadioButton(getContext());
        rb.setLayoutParams(layoutParams);

        rb.setText(tbl_awcIndicatorOption.getAWCIndicatorOption_Text());
        rb.setId(Integer.parseInt(tbl_awcIndicatorOption.getAWCIndicatorOption_ID()));
        rb.setTextColor(getResources().getColor(R.color.green));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            rb.setButtonTintList(ColorStateList.valueOf(getResources().getColor(R.color.green)));
        }
        rb.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        if (tbl_awcIndicatorOption.getAWCIndicatorOption_Type() != null && tbl_awcIndicatorOption.getAWCIndicatorOption_Type().equalsIgnoreCase("3")) {
            LinearLayout.LayoutParams layoutParamsformultipleel = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParamsformultipleel.setMargins(10, 0, 10, 5);

            LinearLayout lnlayoutForcheckbox = new LinearLayout(getContext());
            lnlayoutForcheckbox.setLayoutParams(layoutParamsformultipleel);
            lnlayoutForcheckbox.setOrientation(LinearLayout.VERTICAL);

            if (!tbl_awcIndicatorOption.getLstoptionofoption().isEmpty()) {

                for (int i = 0; i < tbl_awcIndicatorOption.getLstoptionofoption().size(); i++) {

                    View checkboxview = createCheckboxforsubOption(lnlayoutForcheckbox, tbl_awcIndicatorOption.getLstoptionofoption().get(i));
                    lnlayoutForcheckbox.addView(checkboxview);
                }

            }
        }

        return rb;
    }

    /**
     * Builds a spinner question's camera row: a 100x100 camera icon, created hidden, above a count
     * text in a right-aligned vertical layout. The icon's id is the indicator ID and its tag the
     * index of the answer container it will sit in.
     */
    private LinearLayout createCameraViewForEachQuestion(String questionIDForCamera, final tbl_AWCIndicator tblAwcIndicator) {

        final LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        final TextView tvCount = new TextView(getContext());
        tvCount.setLayoutParams(layoutParams);
        tvCount.setGravity(Gravity.CENTER);
        tvCount.setTextSize(15);
        final LinearLayout horizontalLayout = new LinearLayout(getContext());
        horizontalLayout.setLayoutParams(linearLayoutParams);
        horizontalLayout.setOrientation(LinearLayout.VERTICAL);
        horizontalLayout.setGravity(Gravity.RIGHT);

        final ImageView imageView = new ImageView(getContext());
        LinearLayout.LayoutParams linearlayoutLandSP = new LinearLayout.LayoutParams(100, 100);
        linearlayoutLandSP.setMargins(10, 10, 0, 0);

        imageView.setLayoutParams(linearlayoutLandSP);
        imageView.setId(Integer.parseInt(questionIDForCamera));

        imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_menu_camera));
        imageView.setMinimumHeight(40);
        imageView.setMinimumWidth(40);
        imageView.setTag(llforMainSection.getChildCount() + "");
        imageView.setVisibility(View.GONE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            imageView.setForegroundGravity(Gravity.RIGHT);
        }

        horizontalLayout.addView(imageView);
        horizontalLayout.addView(tvCount);

        // Tapping the icon picks this question's strip as the target for the next photo, records
        // the indicator and opens the camera route set in the CameraMode preference. Any exception
        // is printed and ends the handler.
        imageView.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SimpleDateFormat")
            @Override
            public void onClick(View view) {
                try {

                    // gallery strip of this question: spinner container -> image layout -> scroll view -> strip
                    final LinearLayout linearLayout = (LinearLayout) (((HorizontalScrollView) ((LinearLayout) ((LinearLayout) imageView.getParent().getParent()).getChildAt(2)).getChildAt(0)).getChildAt(0));

                    // Walks the heading children at even indexes from 2 of llforMainSection,
                    // reached as the parent of the answer container, and puts the placeholder
                    // error icon on each one unless it already carries the empty-text error.
                    for (int i = 2; i < llforMainSection.getChildCount(); i += 2) {
                        TextView tempTextView;
                        tempTextView = (TextView) ((LinearLayout) ((LinearLayout) ((LinearLayout) imageView.getParent().getParent()).getParent()).getChildAt(i)).getChildAt(0);
                        if (tempTextView == null || tempTextView.getError() == null || !tempTextView.getError().toString().equalsIgnoreCase("")) {
                            tempTextView.setError("", getResources().getDrawable(R.drawable.drawable_for_error));
                            tempTextView.setFocusable(false);
                            tempTextView.setFocusableInTouchMode(false);
                        }
                    }

                    // A strip that already holds five tiles refuses a sixth with a toast.
                    if (linearLayout != null && linearLayout.getChildCount() == 5) {
                        Toast.makeText(getActivity(), getResources().getString(R.string.cantclickmorethanfiveimages), Toast.LENGTH_SHORT).show();
                    } else {

                        if (linearLayout != null) {
                            linearLayoutsetView = linearLayout;
                            linearLayoutsetView.setTag(llforMainSection.getChildCount() + "");
                        }

                        // The tag gives the answer container's index and the heading just before
                        // it holds the indicator ID as its view id; tag 5, for example, reads the
                        // heading at index 4.
                        imageTagOfCamera = Integer.parseInt(String.valueOf(imageView.getTag()));
                        AWC_Indicator_Id = String.valueOf(((TextView) ((LinearLayout) (((LinearLayout) ((LinearLayout) ((LinearLayout) imageView.getParent()).getParent()).getParent())).getChildAt(imageTagOfCamera - 1)).getChildAt(0)).getId());
                        Is_PhotoValid = tblAwcIndicator.AWCIndicator_IsPhoto;

                        // Camera route by stored mode, default "1": "1" opens CCameraActivity with
                        // request 3, "2" the system camera writing to a file with request 1,
                        // anything else the system camera returning only a thumbnail with request
                        // 2.
                        SharedPreferences settings = getActivity().getSharedPreferences("CameraMode", Context.MODE_PRIVATE);

                        String camera = settings.getString("Camera", "1");

                        if (camera.equalsIgnoreCase("1")) {
                            CameraXWork();
                        } else if (camera.equalsIgnoreCase("2")) {
                            TakePicIntent();
                        } else {
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            startActivityForResult(intent, ATTACHMENT_CHOICE_CAMERA2);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        return horizontalLayout;

    }

    /**
     * Handles the three camera routes. Request 2 stamps and saves the thumbnail from the extras
     * here on the main thread; requests 1 and 3 hand the photo file to CameraworkerThread, which
     * does the same work in the background. A cancelled capture or any other code adds nothing.
     */
    @SuppressLint("SimpleDateFormat")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data != null && resultCode == Activity.RESULT_OK && requestCode == ATTACHMENT_CHOICE_CAMERA2) {

            if (data != null) {
                Bundle extr = data.getExtras();
                if (extr != null) {
                    imgBitmap = (Bitmap) extr.get("data");
                    if (imgBitmap != null) {
                        int imageWidth = imgBitmap.getWidth();
                        int imageHeight = imgBitmap.getHeight();

                        bitmapForCompression = imgBitmap;

                        // Wider than tall counts as landscape and is turned 90 degrees; both
                        // working copies are rotated so they stay alike.
                        if (imageWidth > imageHeight) {
                            imgBitmap = RotateImageBitmap(imgBitmap, 90);
                            bitmapForCompression = RotateImageBitmap(bitmapForCompression, 90);

                        }

                        // The copy is mutable so the Canvas can draw on it; the rotated bitmap
                        // itself is not changed.
                        final Bitmap b = imgBitmap.copy(Bitmap.Config.ARGB_8888, true);
                        Paint p = new Paint();
                        p.setColor(Color.RED);
                        p.setTextSize(15);
                        p.setTextAlign(Paint.Align.CENTER);
                        p.setStyle(Paint.Style.FILL);
                        Canvas c = new Canvas(b);

                        // The stamp is three lines of red 15-pixel text centred at x = 100, with
                        // baselines at 50, 100 and 150 pixels plus the measured width of "yY" as
                        // an offset.
                        float textHeight = p.measureText("yY");
                        c.drawText("Time :- " + LocalDateTime, 100, 50 + textHeight, p);
                        c.drawText("Latitude :- " + latitude, 100, 100 + textHeight, p);
                        c.drawText("Longitude :- " + longitude, 100, 150 + textHeight, p);

                        // The stamped bitmap gets rounded corners of radius 10 before it is
                        // compressed to JPEG at quality 85.
                        final Bitmap bmNew = Imagehelpher.getRoundedCornerBitmap(b, 10);
                        FileOutputStream fos = null;


                        ByteArrayOutputStream bos = new ByteArrayOutputStream();
                        bmNew.compress(Bitmap.CompressFormat.JPEG, 85, bos);
                        byte[] bytearr = bos.toByteArray();

                        ContextWrapper cw = new ContextWrapper(getActivity());
                        // getDir makes or opens an app-private folder that Android names
                        // app_Aganwadi_Photos; the cross handler depends on that segment being in
                        // the stored path.
                        File dp = cw.getDir("Aganwadi_Photos", Context.MODE_PRIVATE);

                        fileName = "Image_" + System.currentTimeMillis() + ".jpg";
                        File file = new File(dp, fileName);
                        SourcefilePath = file.toString();

                        try {
                            try {
                                fos = new FileOutputStream(file);
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            }
                            fos.write(bytearr);
                            fos.flush();
                            fos.close();

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        try {
                            FileInputStream fis = new FileInputStream(SourcefilePath);

                            // available() on a fresh local file stream gives its byte count; two
                            // divisions by 1024 turn it into megabytes, so 524288 bytes gives 0.5,
                            // and DecimalFormat keeps at most three decimals.
                            mFileSize = fis.available();
                            fis.close();
                            mFileSize = mFileSize / 1024;
                            mFileSize = (mFileSize / 1024);

                            DecimalFormat dec = new DecimalFormat("##.###");
                            mFileSize = Double.parseDouble(dec.format(mFileSize));

                            SimpleDateFormat sdf;
                            sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en"));
                            currentDate = sdf.format(new Date());

                            // The entry records the indicator and validity flag set by the last
                            // camera-icon tap, the file name and path, and the same time for taken
                            // and uploaded; its sync flag starts as "false" and its survey id is
                            // filled in at save time.
                            tbl_AWCAnswerEntryPhoto tmp = new tbl_AWCAnswerEntryPhoto();

                            tmp.setAWCAnswerEntryPhoto_IndicatorID(AWC_Indicator_Id);
                            tmp.setAWCAnswerEntryPhoto_FileName(fileName);
                            tmp.setAWCAnswerEntryPhoto_Path(SourcefilePath);
                            tmp.setAWCAnswerEntryPhoto_ClickedAt(currentDate);
                            tmp.setAWCAnswerEntryPhoto_UploadedOn(currentDate);
                            tmp.setAWCAnswerEntryPhoto_IsValid(Is_PhotoValid);
                            tmp.setISSync("false");
                            // Adding to the shared photo list is what makes the photo part of the
                            // save and lets createLinearLayoutForImage show it again when the
                            // screen is rebuilt.
                            GlobalList.mGlobalList_tbl_AWCAnswerEntryPhoto.add(tmp);

                            View textView = getTextView(SourcefilePath);
                            RelativeLayout relativeLayoutForInertingIntoLinearLayout = getRelativeLayoutForInertingIntoLinearLayout(300, 300);

                            relativeLayoutForInertingIntoLinearLayout.addView(getImageViewForRelativeLayoutForGallery(bmNew, 300, 300));
                            relativeLayoutForInertingIntoLinearLayout.setVisibility(View.VISIBLE);
                            View crossView = getImageViewForRelativeLayoutCrossImage();
                            crossView.setPadding(0, 0, 0, 0);
                            relativeLayoutForInertingIntoLinearLayout.setPadding(0, 0, 0, 0);
                            relativeLayoutForInertingIntoLinearLayout.addView(crossView);
                            relativeLayoutForInertingIntoLinearLayout.addView(textView);
                            linearLayoutsetView.addView(relativeLayoutForInertingIntoLinearLayout);


                        } catch (Exception e) {

                            e.printStackTrace();
                        }
                    }
                }
            }
        } else if (requestCode == ATTACHMENT_CHOICE_CAMERA && resultCode == Activity.RESULT_OK) {
            // The file path reaches the worker through currentPhotopath, set in CreateImageFile
            // before the camera opened.
            new CameraworkerThread(getActivity(), currentPhotopath).execute();
        } else if (data != null && resultCode == Activity.RESULT_OK && requestCode == 3) {
            // CCameraActivity returns the saved file path as extra "File"; it is copied into
            // currentPhotopath because the worker decodes that field. This route runs on the
            // thread pool rather than the default serial executor.
            currentPhotopath = data.getExtras().get("File").toString();
            new CameraworkerThread(getActivity(), data.getExtras().get("File").toString()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }

    }

    /**
     * Returns a hidden TextView holding the image path; as child 2 of a tile it is how the cross
     * button finds which file to delete.
     */
    private View getTextView(String imagePath) {
        TextView textView = new TextView(getActivity().getApplicationContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(110, 140);
        layoutParams.setMargins(0, 0, 0, 0);
        textView.setText(imagePath);
        textView.setVisibility(View.GONE);
        return textView;
    }

    /**
     * Makes the tile's image at the given size with a 10-pixel top and left margin, showing a
     * rounded-corner copy of the bitmap; its click listener does nothing.
     */
    private View getImageViewForRelativeLayoutForGallery(Bitmap bmp, int Width, int Height) {

        ImageView imageView = new ImageView(getActivity().getApplicationContext());

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(Width, Height);
        layoutParams.setMargins(10, 10, 0, 0);

        imageView.setLayoutParams(layoutParams);

        imageView.setImageBitmap(Imagehelpher.getRoundedCornerBitmap(bmp, 10));

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        return imageView;
    }

    /**
     * Returns an empty RelativeLayout used as one photo tile; its click listener does nothing.
     */
    private RelativeLayout getRelativeLayoutForInertingIntoLinearLayout(int width, int Height) {

        RelativeLayout relativeLayout = new RelativeLayout(getContext());

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, Height);

        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });


        return relativeLayout;
    }

    /**
     * Wraps the bitmap in a vertical, centred LinearLayout holding one centre-cropped ImageView of
     * the given size, padded 10 pixels at the sides and 5 at top and bottom.
     */
    private View getImageViewForWithImageDescriptionRelativeLayout(Bitmap bmp, int imgwidth, int imgheight) {
        LinearLayout imageView = new LinearLayout(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(2, 2, 2, 2);
        imageView.setLayoutParams(layoutParams);
        imageView.setOrientation(LinearLayout.VERTICAL);
        imageView.setGravity(Gravity.CENTER);

        ImageView imageViewview = new ImageView(getContext());

        RelativeLayout.LayoutParams layoutParamsView = new RelativeLayout.LayoutParams(imgwidth, imgheight);

        imageViewview.setLayoutParams(layoutParamsView);
        imageViewview.setPadding(10, 5, 10, 5);
        imageViewview.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageViewview.setAdjustViewBounds(true);
        imageViewview.setImageBitmap(bmp);

        imageView.addView(imageViewview);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        return imageView;
    }

    /**
     * Builds a small black caption TextView; tapping it reads the text of child 2 of the tile that
     * holds its parent layout.
     */
    private TextView createTextViewForImageDescription() {

        TextView textViewDescription = new TextView(getContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, 10);

        textViewDescription.setTextSize(12);
        textViewDescription.setLayoutParams(layoutParams);
        textViewDescription.setTextColor(getResources().getColor(R.color.black));

        textViewDescription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView textView = (TextView) ((RelativeLayout) ((LinearLayout) (((TextView) view).getParent())).getParent()).getChildAt(2);
                String text = textView.getText().toString();


            }
        });
        return textViewDescription;
    }

    /**
     * Builds a tile's cross button. Tapping it takes the path from the tile's hidden text and
     * deletes that file; only if the delete succeeds is the tile removed from its strip and photo
     * entries with the same path dropped from the shared list, so that photo is no longer saved.
     */
    private View getImageViewForRelativeLayoutCrossImage() {

        final ImageView imageViewForCross = new ImageView(getActivity().getApplicationContext());

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        imageViewForCross.setLayoutParams(layoutParams);

        //Setting the cross image
        imageViewForCross.setImageResource(R.drawable.ic_cross);
        imageViewForCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RelativeLayout relativeLayout = (RelativeLayout) imageViewForCross.getParent();
                LinearLayout linearLayout = (LinearLayout) relativeLayout.getParent();

                linearLayout.getChildCount();

                String idForCheck = String.valueOf(relativeLayout.getId() + "");

                TextView textView = (TextView) relativeLayout.getChildAt(2);

                String filePath = textView.getText().toString();
                // The part after app_Aganwadi_Photos/ is the bare file name, and it must be
                // non-empty before anything is deleted.
                String fileName = filePath.split("app_Aganwadi_Photos/")[1];

                if (fileName != null && !fileName.equalsIgnoreCase("")) {

                    File fdelete = new File(filePath);
                    Boolean isSuccess = fdelete.delete();
                    if (isSuccess) {
                        if (fdelete.exists()) {
                            fdelete.delete();
                        }
                        relativeLayout.setVisibility(View.GONE);
                        linearLayout.removeView(relativeLayout);
                        for (int i = 0; i < GlobalList.mGlobalList_tbl_AWCAnswerEntryPhoto.size(); i++) {
                            if (GlobalList.mGlobalList_tbl_AWCAnswerEntryPhoto.get(i)
                                    .getAWCAnswerEntryPhoto_Path().equalsIgnoreCase(filePath)) {

                                GlobalList.mGlobalList_tbl_AWCAnswerEntryPhoto.remove(i);
                            }
                        }
                    }
                }

            }
        });
        return imageViewForCross;
    }

    /**
     * Returns true on API 23 and up only when camera, fine location, external storage write and
     * phone state are all granted; otherwise it asks for seven permissions at once with request
     * code 1 and returns false. Below API 23 it returns true.
     */
    public boolean isCameraPermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getActivity().checkSelfPermission(Manifest.permission.CAMERA)
                    == PackageManager.PERMISSION_GRANTED && getActivity().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED && getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED && getActivity().checkSelfPermission(Manifest.permission.READ_PHONE_STATE)
                    == PackageManager.PERMISSION_GRANTED) {
                Log.v("Inspection TAG", "Permission Granted");
                return true;
            } else {
                Log.v("Inspection TAG", "Permission is Revoked");

                ActivityCompat.requestPermissions(getActivity(), new String[]{
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_CONTACTS,
                        Manifest.permission.WRITE_CONTACTS,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                }, 1);
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            Log.v("Inspection TAG", "Permission Granted");
            return true;
        }
    }

    /**
     * Turns a full-size camera file into the stored, stamped photo in the background and adds its
     * tile when done, showing a non-cancellable wait dialog meanwhile. It reads and writes the
     * fragment's currentPhotopath, fileName, SourcefilePath and mFileSize fields, and appends the
     * tile to whatever strip linearLayoutsetView holds when it finishes.
     */
    private class CameraworkerThread extends AsyncTask<Void, Long, Object> {
        Context context;
        String filestrpath;
        SweetAlertDialog progressDialog = null;

        public CameraworkerThread(Context context, String filetrpath) {
            this.context = context;
            this.filestrpath = filetrpath;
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
        protected Object doInBackground(Void... voids) {
            CameraEntity cameraEntity = new CameraEntity();

            // Decode image size
            BitmapFactory.Options o = new BitmapFactory.Options();
            // The first pass reads only the dimensions, so no pixel memory is used.
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(currentPhotopath, o);

            // The new size we want to scale to
            final int REQUIRED_SIZE = 600;

            int width_tmp = o.outWidth, height_tmp = o.outHeight;
            // The sample size is the smaller of width and height divided by 600, at least 1; a
            // 4000x3000 photo gives min(6, 5) = 5, which the decoder lowers to the power of two 4,
            // decoding at 1000x750.
            int sRatio = Math.max(1, Math.min(width_tmp / REQUIRED_SIZE, height_tmp / REQUIRED_SIZE));

            // Decode with inSampleSize
            o.inJustDecodeBounds = false;
            o.inSampleSize = sRatio;
            o.inPurgeable = true;
            FileOutputStream fos = null;
            Bitmap b = null;
            try {
                b = BitmapFactory.decodeFile(currentPhotopath, o);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // If decoding fails the entity stays empty, and onPostExecute stops because its path
            // is null.
            if (b != null) {
                try {
                    // After cropAndScale with 600 the image is turned 90 degrees regardless of its
                    // shape, while the thumbnail route turns only landscape shots; a failure here
                    // leaves b as it was.
                    b = SectionFirstFragment.cropAndScale(b, 600);
                    Matrix matrix = new Matrix();
                    matrix.setRotate(90);
                    // recreate the new Bitmap
                    b = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), matrix, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The rounded copy is made mutable so the same three-line stamp can be drawn on
                // it, then it is rounded again before compression to JPEG at 85.
                final Bitmap b2 = Imagehelpher.getRoundedCornerBitmap(b, 10).copy(Bitmap.Config.ARGB_8888, true);
                Paint p = new Paint();
                p.setColor(Color.RED);
                p.setTextSize(15);
                p.setTextAlign(Paint.Align.CENTER);
                p.setStyle(Paint.Style.FILL);
                Canvas c = new Canvas(b2);

                float textHeight = p.measureText("yY");
                c.drawText("Time :- " + LocalDateTime, 100, 50 + textHeight, p);
                c.drawText("Latitude :- " + latitude, 100, 100 + textHeight, p);
                c.drawText("Longitude :- " + longitude, 100, 150 + textHeight, p);

                final Bitmap bmNew = Imagehelpher.getRoundedCornerBitmap(b2, 10);

                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                bmNew.compress(Bitmap.CompressFormat.JPEG, 85, bos);
                byte[] bytearr = bos.toByteArray();

                ContextWrapper cw1 = new ContextWrapper(getActivity());
                File dp = cw1.getDir("Aganwadi_Photos", Context.MODE_PRIVATE);


                //Destination File Creating
                fileName = "Image_" + System.currentTimeMillis() + ".jpg";
                File file1 = new File(dp, fileName);

                // The entity carries the bitmap, name and path to onPostExecute, which runs on the
                // main thread and may touch the views.
                SourcefilePath = file1.toString();
                cameraEntity.setBitmap(bmNew);
                cameraEntity.setFileName(fileName);
                cameraEntity.setFilePath(SourcefilePath);
                try {
                    try {
                        fos = new FileOutputStream(file1);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    fos.write(bytearr);
                    fos.flush();
                    fos.close();

                } catch (IOException e) {
                    e.printStackTrace();
                }

                try {
                    FileInputStream file = new FileInputStream(SourcefilePath);

                    mFileSize = file.available();
                    file.close();
                    mFileSize = mFileSize / 1024;
                    mFileSize = (mFileSize / 1024);

                    DecimalFormat dec = new DecimalFormat("##.###");
                    mFileSize = Double.parseDouble(dec.format(mFileSize));

                } catch (Exception e) {
                    Log.e("Error", "From Compresssing >>" + e.getMessage());
                }
            }

            return cameraEntity;

        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            if (progressDialog != null) {
                progressDialog.dismiss();
            }

            // The photo entry and tile are built as in the request-2 branch; the tile's hidden
            // path comes from SourcefilePath, which the background step set to the same path as
            // the entity.
            try {
                CameraEntity cameraEntity = (CameraEntity) o;
                if (cameraEntity.getFilePath() == null) {
                    return;
                }
                SimpleDateFormat sdf;
                sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en"));
                String currentDate = sdf.format(new Date());

                tbl_AWCAnswerEntryPhoto tmp = new tbl_AWCAnswerEntryPhoto();

                tmp.setAWCAnswerEntryPhoto_IndicatorID(AWC_Indicator_Id);
                tmp.setAWCAnswerEntryPhoto_FileName(cameraEntity.getFileName());
                tmp.setAWCAnswerEntryPhoto_Path(cameraEntity.getFilePath());
                tmp.setAWCAnswerEntryPhoto_ClickedAt(currentDate);
                tmp.setAWCAnswerEntryPhoto_UploadedOn(currentDate);
                tmp.setAWCAnswerEntryPhoto_IsValid(Is_PhotoValid);
                tmp.setISSync("false");
                GlobalList.mGlobalList_tbl_AWCAnswerEntryPhoto.add(tmp);

                View textView = getTextView(SourcefilePath);
                RelativeLayout relativeLayoutForInertingIntoLinearLayout = getRelativeLayoutForInertingIntoLinearLayout(300, 300);


                relativeLayoutForInertingIntoLinearLayout.addView(getImageViewForRelativeLayoutForGallery(cameraEntity.getBitmap(), 300, 300));
                relativeLayoutForInertingIntoLinearLayout.setVisibility(View.VISIBLE);
                View crossView = getImageViewForRelativeLayoutCrossImage();
                crossView.setPadding(0, 0, 0, 0);
                relativeLayoutForInertingIntoLinearLayout.setPadding(0, 0, 0, 0);
                relativeLayoutForInertingIntoLinearLayout.addView(crossView);
                relativeLayoutForInertingIntoLinearLayout.addView(textView);
                linearLayoutsetView.addView(relativeLayoutForInertingIntoLinearLayout);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void CameraXWork() {
        Intent cameraintent = new Intent(getActivity(), CCameraActivity.class);
        // request code 3 is handled in onActivityResult for the CameraX screen
        startActivityForResult(cameraintent, 3);
    }


}
