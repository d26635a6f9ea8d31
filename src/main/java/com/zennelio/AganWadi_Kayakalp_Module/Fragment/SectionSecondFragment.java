/*
 * Builds the second page of a survey form. It loads the sections returned for the argument "2" and
 * turns each indicator into views added in order to llforMainSection. It then restores answers and
 * photos already held in GlobalList, and on Next it validates, rebuilds the answer list and opens
 * the third page. Restoring, validation, saving and every click handler find widgets by child
 * position, so the child order set by CreateSection and createQuestions is the contract they all
 * depend on. A camera tap stores the target photo strip and indicator in fields. The chosen
 * capture path then writes a stamped JPEG, adds a photo record to
 * GlobalList.mGlobalList_tbl_AWCAnswerEntryPhoto and appends a tile to that strip.
 */
package com.zennelio.AganWadi_Kayakalp_Module.Fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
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
import com.zennelio.CameraEntity;
import com.zennelio.Certificate_Transfer.CCameraActivity;
import com.zennelio.attendance.Imagehelpher;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;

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

public class SectionSecondFragment extends Fragment {
    /**
     * Root layout that receives, in order, each section's heading and divider and then one row per
     * built indicator; getQuestionRowIndex computes positions in exactly this child list.
     */
    LinearLayout llforMainSection;
    /**
     * Controls that live in the host activity's layout, not in this fragment's view; they are
     * looked up and wired only when Aganwadi_Interface.aganWadiKayakalpMain is set.
     */
    ImageButton imageButton,take_photo,btnswitch,backhome,retake;
    Button btnfornextpage,btnforpriview;
    /**
     * Request codes for startActivityForResult: 1 is also the code TakePicIntent passes, 2 marks
     * the capture whose small bitmap comes back in the result extras, and CameraXWork uses 3.
     */
    private static final int ATTACHMENT_CHOICE_CAMERA = 1,ATTACHMENT_CHOICE_CAMERA2 = 2;
    /**
     * Indicator id of the question whose camera icon was tapped last; both capture paths copy it
     * into the new photo record, so it has to be set before any camera is launched.
     */
    private String AWC_Indicator_Id="";
    /**
     * Photo flag of that same indicator, copied into each new photo record's valid field when the
     * capture result is handled.
     */
    private String Is_PhotoValid="";
    /**
     * Sections for this page, each carrying its indicators, options and nested sub-options; loaded
     * once in onCreateView and walked again in the same order when restoring and saving, so
     * indices i, j and k line up with the built rows.
     */
    List<tbl_AWCSection> lsttblawcsection=new ArrayList<>();
    EditText etforfocus;
    int attachmentChoiceTaskTakePhoto = ATTACHMENT_CHOICE_CAMERA;
    String schooltype, classid, subjectid, ClientId;
    String ImageFor;
    String llvisiable;
    LinearLayout ll_forImageContainer;
    /**
     * Entry built for the current single-choice indicator in getAnswerListForSaving; as a field it
     * keeps its last value between indicators, which is why the add at the end of that loop
     * compares indicator ids first.
     */
    tbl_AWCAnswerEntry tbl_awcAnswerEntry;
    /**
     * Absolute path of the image file the next worker run decodes; set by CreateImageFile for
     * request 1 and from the returned extra for request 3.
     */
    private String currentPhotopath;
    /**
     * Bitmap returned by request 2, and a second reference that is rotated in step with it.
     */
    private Bitmap imgBitmap,bitmapForCompression;
    File fileNew;
    /**
     * Spinner item arrays rebuilt for each question or sub-option; index 0 always holds
     * "--select--", which the validators treat as no answer.
     */
    String[] lstmultipleselection,lstmultipleselection_subopitonofoption;
    /**
     * Maps a type 2 option's text to its option id; filled while building questions and cleared in
     * onCreateView.
     */
    HashMap<String,String> hashMapformultipleselection=new HashMap<>();
    /**
     * Text-to-id map for spinner items: suboption puts each sub-option's text against its option
     * id, optionofsuboption puts each option-of-sub-option text against its own id, and a later
     * put with the same text replaces the earlier one. getAnswerListForSaving reads it back for
     * the spinners at choice children 3 and 4.
     */
    HashMap<String,String> hashMapformultipleselection_Subofsuboption=new HashMap<>();
    /**
     * Maps sub-option text to the sub-option id; getAnswerListForSaving looks up a single-choice
     * sub-option spinner's selected text here to store the id.
     */
    HashMap<String,String> hashMapformultipleselection_SubofsuboptionNew=new HashMap<>();

    /**
     * Location read from preferences and the time this view was created; all three are drawn onto
     * every captured photo, so the stamped time is the view creation time rather than the moment
     * of capture.
     */
    String latitude,longitude,LocalDateTime;


    ImageView imageView;
    /**
     * Returns a new bitmap rotated by angle degrees with filtering; for 90 the sides swap, so a
     * 160 x 120 thumbnail comes back 120 x 160.
     */
    public static Bitmap RotateImageBitmap(Bitmap orginalBitMap, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        Bitmap rotatedBitmap = Bitmap.createBitmap(orginalBitMap, 0, 0, orginalBitMap.getWidth(), orginalBitMap.getHeight(), matrix, true);
        return rotatedBitmap;
    }
    @SuppressLint("ResourceAsColor")
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       // Inflates the page, builds all questions, restores saved answers and wires the buttons;
       // restoring has to come after building because it reaches widgets through the positions
       // CreateSection creates.
       View view=inflater.inflate(R.layout.sectionsecondgragment,container,false);
        findviewbyid(view);
        // Latitude and longitude come from the "AppLocation" preferences with "0" when nothing is
        // stored, and are read only here, so a later location change shows up only after the view
        // is rebuilt.
        SharedPreferences preferences = getActivity().getSharedPreferences("AppLocation", Context.MODE_PRIVATE);
        latitude = preferences.getString("latitude", "0");
        longitude = preferences.getString("longitude", "0");

        // The fixed English locale keeps the stamped digits in ASCII whatever the device language
        // is.
        SimpleDateFormat simpleDateFormatTocheck = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", new Locale("en"));
        LocalDateTime = simpleDateFormatTocheck.format(new Date());
        // The option maps are emptied before building so entries from an earlier visit to this
        // page, whose view was destroyed, don't remain.
        hashMapformultipleselection_Subofsuboption.clear();
        hashMapformultipleselection.clear();
        etforfocus.requestFocus();
        TeacherDataSource teacherDataSource=new TeacherDataSource(getContext());
        // The data source is opened just for this one query and closed again before any view is
        // built.
        teacherDataSource.open();
        lsttblawcsection =teacherDataSource.selectAlldatafrom_tbl_AWCSection( "2");
        teacherDataSource.close();

// The host activity's camera controls share state with this fragment: confirm takes the activity's
// photo record and appends its tile to linearLayoutsetView, the strip chosen by the most recent
// camera tap or restore.
if(Aganwadi_Interface.aganWadiKayakalpMain!=null) {
    imageButton = Aganwadi_Interface.aganWadiKayakalpMain.findViewById(R.id.confirmok);
    take_photo = Aganwadi_Interface.aganWadiKayakalpMain.findViewById(R.id.take_photo);
    btnswitch = Aganwadi_Interface.aganWadiKayakalpMain.findViewById(R.id.btnswitch);
    backhome = Aganwadi_Interface.aganWadiKayakalpMain.findViewById(R.id.backhome);
    retake = Aganwadi_Interface.aganWadiKayakalpMain.findViewById(R.id.retake);
    imageButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // confirmTakePhoto1 supplies both the bitmap and the saved path; the tile's children
            // go image, cross, hidden path text, the order the cross icon and the answer listener
            // rely on when they read child 2.
            tbl_AWCAnswerEntryPhoto mDeEntryPhoto= Aganwadi_Interface.aganWadiKayakalpMain.confirmTakePhoto1(v);
            View  mPath= getTextView(mDeEntryPhoto.getAWCAnswerEntryPhoto_Path());
            RelativeLayout mrelativeLayout=getRelativeLayoutForInertingIntoLinearLayout(300,300);
            View imageViewForgallery = getImageViewForRelativeLayoutForGallery(mDeEntryPhoto.getBitmap(),300,300);
            mrelativeLayout.addView(imageViewForgallery);
            mrelativeLayout.setVisibility(View.VISIBLE);
            View imageViewForRelativeLayoutCrossImage = getImageViewForRelativeLayoutCrossImage();
            imageViewForRelativeLayoutCrossImage.setPadding(0,0,0,0);
            mrelativeLayout.setPadding(0,0,0,0);
            mrelativeLayout.addView(imageViewForRelativeLayoutCrossImage);
            mrelativeLayout.addView(mPath);
            linearLayoutsetView.addView(mrelativeLayout);
        }
    });

    // Capture, camera switch, back and retake are handed to the activity; capture and retake also
    // receive all five buttons as arguments.
    take_photo.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Aganwadi_Interface.aganWadiKayakalpMain.clickedTakePhoto1(v,imageButton,take_photo,btnswitch,backhome,retake);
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
            Aganwadi_Interface.aganWadiKayakalpMain.retake1(v,imageButton,take_photo,btnswitch,backhome,retake);
        }
    });
}
        // Each section adds a heading, a divider and its question rows; with no sections one red
        // "Question Not Found" message is added instead, and the loops below find nothing to
        // restore.
        if (lsttblawcsection != null && !lsttblawcsection.isEmpty()) {
            for (int i = 0; i < lsttblawcsection.size(); i++) {
                tbl_AWCSection mtblAWCSection = lsttblawcsection.get(i);
                CreateSection(llforMainSection, mtblAWCSection);
            }
        } else {
            LinearLayout.LayoutParams layoutParamsprogrssbar = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParamsprogrssbar.setMargins(10, 0, 10, 20);
            LinearLayout linearLayoutladyname_rightlabel = new LinearLayout(getContext());
            linearLayoutladyname_rightlabel.setLayoutParams(layoutParamsprogrssbar);
            TextView textView = new TextView(getContext());
            textView.setLayoutParams(layoutParamsprogrssbar);
            textView.setTextSize(20);
            textView.setGravity(Gravity.CENTER);
            textView.setText("Question Not Found");
            textView.setTextColor(getResources().getColor(R.color.Red));
            linearLayoutladyname_rightlabel.addView(textView);
            llforMainSection.addView(linearLayoutladyname_rightlabel);
        }
        //for updation of answers//
        if (GlobalList.mGlobalList_tbl_AWCAnswerEntryTwo != null && !GlobalList.mGlobalList_tbl_AWCAnswerEntryTwo.isEmpty()) {
            if (lsttblawcsection != null && !lsttblawcsection.isEmpty()) {
                for (int i = 0; i < lsttblawcsection.size(); i++) {
                    List<tbl_AWCIndicator> lstIndicator_Two = lsttblawcsection.get(i).getLstIndicator();
                    if (lstIndicator_Two != null && !lstIndicator_Two.isEmpty()) {
                        for (int j = 0; j < lstIndicator_Two.size(); j++) {
                            tbl_AWCIndicator mtblAWCIndicator = lstIndicator_Two.get(j);
                            if (mtblAWCIndicator != null && mtblAWCIndicator.getAWCIndicator_Type().equalsIgnoreCase("1")) {
                                List<tbl_AWCIndicatorOption> lstOptions = lstIndicator_Two.get(j).getLstOptions();
                                // The saved answer is read from the entry whose indicator id
                                // matches this indicator; an empty entry stands in for none.
                                tbl_AWCAnswerEntry savedAnswer = new tbl_AWCAnswerEntry();
                                // The first entry with a matching indicator id is used; ids
                                // compare ignoring case, and null entries in the list are skipped.
                                for (tbl_AWCAnswerEntry savedEntry : GlobalList.mGlobalList_tbl_AWCAnswerEntryTwo) {
                                    if (savedEntry != null && mtblAWCIndicator.getAWCIndicator_ID().equalsIgnoreCase(savedEntry.getAWCAnswer_IndicatorID())) {
                                        savedAnswer = savedEntry;
                                        break;
                                    }
                                }
                                // The question's row is counted past every section heading and
                                // divider that CreateSection adds. Child 2 of the
                                // question wraps a HorizontalScrollView whose only child is the
                                // photo strip.
                                LinearLayout linearLayoutDataEntryQuestion_linearLayout = (LinearLayout) llforMainSection.getChildAt(getQuestionRowIndex(i, j));
                                LinearLayout linearLayoutforDataEntryQuestion_Option_linearLayout = (LinearLayout) linearLayoutDataEntryQuestion_linearLayout.getChildAt(2);
                                HorizontalScrollView horizontalScrollViwForImages = (HorizontalScrollView) (linearLayoutforDataEntryQuestion_Option_linearLayout.getChildAt(0));
                                LinearLayout linearLayoutImages = (LinearLayout) horizontalScrollViwForImages.getChildAt(0);

                                // Every saved photo whose indicator id matches is decoded from its
                                // path; a file that no longer decodes, for example one deleted
                                // earlier, is passed over without a tile.
                                if (GlobalList.mGlobalList_tbl_AWCAnswerEntryPhoto != null && GlobalList.mGlobalList_tbl_AWCAnswerEntryPhoto.size() > 0) {
                                    for (int k = 0; k < GlobalList.mGlobalList_tbl_AWCAnswerEntryPhoto.size(); k++) {
                                        String entryStudentId = GlobalList.mGlobalList_tbl_AWCAnswerEntryPhoto.get(k).getAWCAnswerEntryPhoto_IndicatorID();
                                        if (entryStudentId != null && entryStudentId.equalsIgnoreCase(lstIndicator_Two.get(j).getAWCIndicator_ID())) {

                                            Bitmap bitmapforimage = null;
                                            // Default options decode the file at full size.
                                            BitmapFactory.Options options = new BitmapFactory.Options();

                                            bitmapforimage = BitmapFactory.decodeFile(GlobalList.mGlobalList_tbl_AWCAnswerEntryPhoto.get(k).getAWCAnswerEntryPhoto_Path(), options);
                                            if (bitmapforimage != null) {

                                                TextView textViewImageDescription_TextView = new TextView(getContext());
                                                textViewImageDescription_TextView.setText(GlobalList.mGlobalList_tbl_AWCAnswerEntryPhoto.get(k).getAWCAnswerEntryPhoto_Path());
                                                // Restored tiles use the centre-cropped image
                                                // wrapper but keep the same child order as new
                                                // tiles, image, cross, then the hidden path text, so
                                                // the cross icon can delete them too.
                                                RelativeLayout mrelativeLayout = getRelativeLayoutForInertingIntoLinearLayout(300, 300);
                                                View imageViewForgallery = getImageViewForWithImageDescriptionRelativeLayout(bitmapforimage, 300, 300);
                                                mrelativeLayout.addView(imageViewForgallery);
                                                mrelativeLayout.setVisibility(View.VISIBLE);
                                                View imageViewForRelativeLayoutCrossImage = getImageViewForRelativeLayoutCrossImage();
                                                mrelativeLayout.addView(imageViewForRelativeLayoutCrossImage);
                                                mrelativeLayout.addView(textViewImageDescription_TextView);
                                                textViewImageDescription_TextView.setVisibility(View.GONE);

                                                // linearLayoutsetView is pointed at this question's
                                                // strip before adding; after the loop it stays on
                                                // the last restored strip until a camera icon is
                                                // tapped.
                                                if (linearLayoutImages != null) {
                                                    linearLayoutsetView = linearLayoutImages;
                                                }
                                                linearLayoutsetView.addView(mrelativeLayout);

                                            }
                                        }
                                    }
                                }
                                // For each option the question row is looked up again; choice
                                // container child 0 is the RadioGroup built in createQuestions.
                                if (lstOptions != null && !lstOptions.isEmpty()) {
                                    for (int k = 0; k < lstOptions.size(); k++) {
                                        tbl_AWCIndicatorOption mtblAWCIndicatorOption = lstOptions.get(k);
                                        LinearLayout linearLayoutforquestion_linearLayout = (LinearLayout) llforMainSection.getChildAt(getQuestionRowIndex(i, j));
                                        LinearLayout linearLayoutforquestionoption_linearLayout = (LinearLayout) linearLayoutforquestion_linearLayout.getChildAt(3);
                                        LinearLayout linearLayoutforsinglechoice_radiobuttonLayout = (LinearLayout) linearLayoutforquestionoption_linearLayout.getChildAt(0);
                                        if (linearLayoutforsinglechoice_radiobuttonLayout != null) {
                                            RadioGroup radioGroup = (RadioGroup) linearLayoutforsinglechoice_radiobuttonLayout;
                                            // A radio is checked when its id, set to the option id
                                            // in createRadioButtonAS_Option, equals the saved
                                            // answer text. Checking it fires the group listener,
                                            // so the camera icon, photo strip and sub-option
                                            // wrappers come back exactly as after a user tap.
                                            for (int l = 0; l < radioGroup.getChildCount(); l++) {
                                                RadioButton radioButton = (RadioButton) radioGroup.getChildAt(l);
                                                if (GlobalList.mGlobalList_tbl_AWCAnswerEntryTwo != null && GlobalList.mGlobalList_tbl_AWCAnswerEntryTwo.size() > 0) {

                                                    String answerTected = savedAnswer.getAWCAnswer_AnswerText();
                                                    if (answerTected != null && answerTected.equalsIgnoreCase("" + radioButton.getId())) {
                                                        radioButton.setChecked(true);

                                                    }
                                                }
                                            }
                                        }
                                        // Sub-option checkboxes are restored in choice-container
                                        // children 1 and 2 first, and then spinners in children 3
                                        // and 4.
                                        List<tbl_AWCIndicatorSubOption> lstoptionofoption = lstOptions.get(k).getLstoptionofoption();
                                        if (lstoptionofoption != null && !lstoptionofoption.isEmpty()) {
                                            for (int v = 0; v < lstoptionofoption.size(); v++) {
                                                tbl_AWCIndicatorSubOption mtblAWCIndicatorSubOption = lstoptionofoption.get(v);
                                                LinearLayout linearLayoutforquestion_linearLayout1 = (LinearLayout) llforMainSection.getChildAt(getQuestionRowIndex(i, j));
                                                LinearLayout linearLayoutforquestionoption_linearLayout1 = (LinearLayout) linearLayoutforquestion_linearLayout1.getChildAt(3);
                                                LinearLayout linearLayoutforsinglechoice_radiobuttonLayout1 = (LinearLayout) linearLayoutforquestionoption_linearLayout1.getChildAt(1);
                                                if (linearLayoutforsinglechoice_radiobuttonLayout1 != null) {
                                                    LinearLayout linearLayoutforsuboption = (LinearLayout) linearLayoutforquestionoption_linearLayout1.getChildAt(1);
                                                    for (int m = 0; m < linearLayoutforsuboption.getChildCount(); m++) {
                                                        LinearLayout linearLayoutforsuboption_smalliinerLayout = (LinearLayout) linearLayoutforsuboption.getChildAt(m);
                                                        // Only rows whose first child is a CheckBox are
                                                        // matched; the spinner wrappers that suboption
                                                        // builds have a LinearLayout there and are passed
                                                        // over.
                                                        if (!(linearLayoutforsuboption_smalliinerLayout.getChildAt(0) instanceof CheckBox)) continue;
                                                        CheckBox checkBoxs = (CheckBox) linearLayoutforsuboption_smalliinerLayout.getChildAt(0);
                                                        String checkBoxId = "" + checkBoxs.getId();
                                                        if (GlobalList.mGlobalList_tbl_AWCAnswerEntryTwo != null && GlobalList.mGlobalList_tbl_AWCAnswerEntryTwo.size() > 0) {
                                                            String checkBoxIdmultipleSelection = savedAnswer.getAWCAnswer_AnswerOption();
                                                            if (checkBoxIdmultipleSelection != null) {

                                                                    // Saved sub-option ids are comma-joined with a
                                                                    // trailing comma, such as "11,13,"; split drops the
                                                                    // trailing empty piece and gives 11 and 13, so
                                                                    // checkboxes with ids 11 and 13 are checked.
                                                                    String[] separated = checkBoxIdmultipleSelection.split(",");
                                                                    if (separated.length > 0) {
                                                                        for (int p = 0; p < separated.length; p++) {
                                                                            if (checkBoxId != null && checkBoxId.equalsIgnoreCase("" + separated[p])) {
                                                                                checkBoxs.setChecked(true);
                                                                            }

                                                                        }
                                                                    }

                                                            }

                                                        }

                                                    }
                                                }
                                                // The same checkbox restore for the layout at choice
                                                // child 2.
                                                if ((LinearLayout) linearLayoutforquestionoption_linearLayout1.getChildAt(2) != null) {
                                                    LinearLayout linearLayoutforsuboption = (LinearLayout) linearLayoutforquestionoption_linearLayout1.getChildAt(2);
                                                    for (int m = 0; m < linearLayoutforsuboption.getChildCount(); m++) {
                                                        LinearLayout linearLayoutforsuboption_smalliinerLayout = (LinearLayout) linearLayoutforsuboption.getChildAt(m);
                                                        if (!(linearLayoutforsuboption_smalliinerLayout.getChildAt(0) instanceof CheckBox)) continue;
                                                        CheckBox checkBoxs = (CheckBox) linearLayoutforsuboption_smalliinerLayout.getChildAt(0);
                                                        String checkBoxId = "" + checkBoxs.getId();
                                                        if (GlobalList.mGlobalList_tbl_AWCAnswerEntryTwo != null && GlobalList.mGlobalList_tbl_AWCAnswerEntryTwo.size() > 0) {
                                                            String checkBoxIdmultipleSelection = savedAnswer.getAWCAnswer_AnswerOption();
                                                            if (checkBoxIdmultipleSelection != null) {

                                                                String[] separated = checkBoxIdmultipleSelection.split(",");
                                                                if (separated.length > 0) {
                                                                    for (int p = 0; p < separated.length; p++) {
                                                                        if (checkBoxId != null && checkBoxId.equalsIgnoreCase("" + separated[p])) {
                                                                            checkBoxs.setChecked(true);
                                                                        }

                                                                    }
                                                                }

                                                            }

                                                        }

                                                    }
                                                }

                                                List<tbl_AWCIndicatoroptionofSubOption> lstoptionofsuboption = lstoptionofoption.get(v).getLstoptionofsuboption();
                                                if (lstoptionofsuboption != null && !lstoptionofsuboption.isEmpty()) {
                                                    for (int p = 0; p < lstoptionofsuboption.size(); p++) {
                                                        LinearLayout linearLayoutforquestion_linearLayout2 = (LinearLayout) llforMainSection.getChildAt(getQuestionRowIndex(i, j));
                                                        LinearLayout linearLayoutforquestionoption_linearLayout2 = (LinearLayout) linearLayoutforquestion_linearLayout2.getChildAt(3);
                                                        // Choice child 3 holds a spinner built by
                                                        // optionofsuboption, tagged with its indicator id
                                                        // and carrying the sub-option id as its view id.
                                                        LinearLayout linearLayoutforsinglechoice_radiobuttonLayout2 = (LinearLayout) linearLayoutforquestionoption_linearLayout2.getChildAt(3);

                                                        if (linearLayoutforsinglechoice_radiobuttonLayout2 != null) {
                                                            LinearLayout linearLayoutforsuboption = (LinearLayout) linearLayoutforquestionoption_linearLayout2.getChildAt(3);
                                                            if (linearLayoutforsuboption.getChildCount() > 0) {
                                                                for (int m = 0; m < linearLayoutforsuboption.getChildCount(); m++) {
                                                                    Spinner spinnerSubOptionsValue = (Spinner) linearLayoutforsuboption.getChildAt(m);
                                                                    String spinnerTag = spinnerSubOptionsValue.getTag().toString();
                                                                    String spinnerId = "" + spinnerSubOptionsValue.getId();
                                                                    if (GlobalList.mGlobalList_tbl_AWCAnswerEntryTwo != null && GlobalList.mGlobalList_tbl_AWCAnswerEntryTwo.size() > 0) {
                                                                        for (int q = 0; q < GlobalList.mGlobalList_tbl_AWCAnswerEntryTwo.size(); q++) {

                                                                            // A spinner is restored only when some saved entry
                                                                            // names its id as sub-option and its tag as
                                                                            // indicator.
                                                                            if (spinnerId != null && spinnerId.equalsIgnoreCase(GlobalList.mGlobalList_tbl_AWCAnswerEntryTwo.get(q).getAWCAnswer_AnswerSuboption()) && GlobalList.mGlobalList_tbl_AWCAnswerEntryTwo.get(q).getAWCAnswer_IndicatorID().equalsIgnoreCase(spinnerTag)) {
                                                                                String spinnerIdSingle = savedAnswer.getAWCAnswer_AnswerSuboption();
                                                                                if (spinnerIdSingle != null) {
                                                                                    for (int r = 0; r < lstoptionofoption.get(v).getLstoptionofsuboption().size(); r++) {
                                                                                        if (spinnerIdSingle != null && spinnerIdSingle.equalsIgnoreCase(lstoptionofoption.get(v).getLstoptionofsuboption().get(r).getAWCIndicatoroptionofSubOption_ID())) {
                                                                                            // Position is r + 1 because position 0 holds
                                                                                            // "--select--"; an option at list index 0 sits at
                                                                                            // spinner position 1.
                                                                                            spinnerSubOptionsValue.setSelection(r + 1);
                                                                                        }
                                                                                    }

                                                                                }


                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }

                                                        }
                                                        if ((LinearLayout) linearLayoutforquestionoption_linearLayout2.getChildAt(4) != null) {
                                                            LinearLayout linearLayoutforsuboption = (LinearLayout) linearLayoutforquestionoption_linearLayout2.getChildAt(4);
                                                            if (linearLayoutforsuboption.getChildCount() > 0) {
                                                                for (int m = 0; m < linearLayoutforsuboption.getChildCount(); m++) {
                                                                    Spinner spinnerSubOptionsValue = (Spinner) linearLayoutforsuboption.getChildAt(m);
                                                                    String spinnerTag = spinnerSubOptionsValue.getTag().toString();
                                                                    if (GlobalList.mGlobalList_tbl_AWCAnswerEntryTwo != null) {
                                                                        int entrystudentList = GlobalList.mGlobalList_tbl_AWCAnswerEntryTwo.size();
                                                                    }


                                                                }
                                                            }

                                                        }

                                                    }
                                                }

                                            }
                                        }


                                    }
                                }
                            }
                        }
                    }
                }
            }
        }


        btnfornextpage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Both validators must pass. The shared answer list is cleared and rebuilt before
               // moving on. An exception while rebuilding keeps the user on this page.
               if(checkValidation()&&getCameraValidation()){
                   GlobalList.mGlobalList_tbl_AWCAnswerEntryTwo.clear();
                   try {
                       getAnswerListForSaving();
                   } catch (Exception e){
                       e.printStackTrace();
                       return;
                   }
                   // The next page replaces this one in R.id.llforinflat and goes on the back
                   // stack, so Back returns here and onCreateView runs again, restoring from the
                   // list just rebuilt.
                   SectonThirdFragment sectonSecondFragment = new SectonThirdFragment();
                   FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                   fragmentTransaction.replace(R.id.llforinflat,sectonSecondFragment);
                   fragmentTransaction.addToBackStack(null);
                   fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                   fragmentTransaction.commit();
               }
            }
        });
        btnforpriview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Previous also pushes a new first-page fragment rather than popping; answers on
                // this page are not collected on this path.
                SectionFirstFragment sectonFirstFragment = new SectionFirstFragment();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.llforinflat,sectonFirstFragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
                fragmentTransaction.commit();
            }
        });
       return  view;
    }

    /**
     * Walks every child from index 2. For each child shaped like a type 1 row, it needs a checked
     * radio and a real choice in each visible sub-option spinner. The first failure puts an error
     * on the question label, focuses it and returns false; true means no row failed.
     */
    public boolean checkValidation() {
        for (int j = 2; j < llforMainSection.getChildCount(); j++) {
            try {
               // Choice container child 0 is the RadioGroup; the row's child 0 is the label that
               // receives the error.
               if(((LinearLayout) ((LinearLayout) llforMainSection.getChildAt(j)).getChildAt(3)).getChildAt(0)!=null) {
                   RadioGroup multipleChoicequestionsRadioButton = (RadioGroup) ((LinearLayout) ((LinearLayout) llforMainSection.getChildAt(j)).getChildAt(3)).getChildAt(0);
                   TextView questionLabelTextView = (TextView) ((LinearLayout) llforMainSection.getChildAt(j)).getChildAt(0);
                   boolean flag_multipleChoicequestionsRadioButton = false;
                   for (int k = 0; k < multipleChoicequestionsRadioButton.getChildCount(); k++) {
                       RadioButton mpleChoicequestionsRadioButton_RadioBtn = (RadioButton) multipleChoicequestionsRadioButton.getChildAt(k);
                       if (mpleChoicequestionsRadioButton_RadioBtn != null && mpleChoicequestionsRadioButton_RadioBtn.isChecked()) {
                           flag_multipleChoicequestionsRadioButton = true;
                       }

                   }
                   // The label is made focusable so requestFocus can move to it and show the
                   // error; the radio listener makes it unfocusable again once a choice is made.
                   if (flag_multipleChoicequestionsRadioButton == false) {
                       questionLabelTextView.setFocusableInTouchMode(true);
                       questionLabelTextView.setFocusable(true);
                       questionLabelTextView.setError(getResources().getString(R.string.plzselect_ans));
                       questionLabelTextView.requestFocus();
                       return false;
                   }


/////checking for singlechoice suboption////////
                   if (((LinearLayout) ((LinearLayout) ((LinearLayout) llforMainSection.getChildAt(j)).getChildAt(3)).getChildAt(2)).getChildAt(0)!=null && ((LinearLayout) ((LinearLayout) ((LinearLayout) llforMainSection.getChildAt(j)).getChildAt(3)).getChildAt(2)).getVisibility()==View.VISIBLE){
                       Spinner spinnerForSingleChoiceSuboption = (Spinner) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) llforMainSection.getChildAt(j)).getChildAt(3)).getChildAt(2)).getChildAt(0)).getChildAt(0);
                      // Position 0 of every spinner reads "--select--", so leaving a visible
                      // spinner there fails validation.
                      if (spinnerForSingleChoiceSuboption.getSelectedItem().toString().equalsIgnoreCase("--select--")) {
                           questionLabelTextView.setFocusableInTouchMode(true);
                           questionLabelTextView.setFocusable(true);
                           questionLabelTextView.setError(getResources().getString(R.string.plzselect_ans));
                           questionLabelTextView.requestFocus();
                           return false;
                       }
                   }

                   /////////checking for selectiongroup/////
                   if (((LinearLayout) ((LinearLayout) ((LinearLayout) llforMainSection.getChildAt(j)).getChildAt(3)).getChildAt(1)).getVisibility()==View.VISIBLE && (((LinearLayout) ((LinearLayout) ((LinearLayout) llforMainSection.getChildAt(j)).getChildAt(3)).getChildAt(1)).getChildAt(0)) != null) {
                       Spinner spinnerForSingleChoiceSuboption = (Spinner) ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) llforMainSection.getChildAt(j)).getChildAt(3)).getChildAt(1)).getChildAt(0)).getChildAt(0);
                       if (spinnerForSingleChoiceSuboption.getSelectedItem().toString().equalsIgnoreCase("--select--")) {
                           questionLabelTextView.setFocusableInTouchMode(true);
                           questionLabelTextView.setFocusable(true);
                           questionLabelTextView.setError(getResources().getString(R.string.plzselect_ans));
                           questionLabelTextView.requestFocus();
                           return false;
                       }

                   }

               }
                // Choice children 3 and 4 hold spinners directly; when one is visible and has
                // spinners, at least one of them must be moved off "--select--".
                if(((LinearLayout) ((LinearLayout) llforMainSection.getChildAt(j)).getChildAt(3)).getChildAt(3)!=null) {
                    LinearLayout MSelctionforuptotwoandicon = (LinearLayout) ((LinearLayout) ((LinearLayout) llforMainSection.getChildAt(j)).getChildAt(3)).getChildAt(3);
                    TextView questionLabelTextView = (TextView) ((LinearLayout) llforMainSection.getChildAt(j)).getChildAt(0);
                    if (MSelctionforuptotwoandicon.getVisibility()==View.VISIBLE && MSelctionforuptotwoandicon.getChildCount() > 0) {
                        boolean optionsvalues = false;
                        for (int x = 0; x < MSelctionforuptotwoandicon.getChildCount(); x++) {
                            Spinner spinnerForMmultipleChoiceValue = (Spinner) MSelctionforuptotwoandicon.getChildAt(x);
                            if (spinnerForMmultipleChoiceValue != null && !spinnerForMmultipleChoiceValue.getSelectedItem().toString().equalsIgnoreCase("--select--")){
                                optionsvalues = true;
                            }
                        }
                        if (optionsvalues==false) {
                            questionLabelTextView.setFocusableInTouchMode(true);
                            questionLabelTextView.setFocusable(true);
                            questionLabelTextView.setError(getResources().getString(R.string.plzselect_ans));
                            questionLabelTextView.requestFocus();
                            return false;
                        }
                    }

                }
                // The same at-least-one rule for choice child 4.
                if(((LinearLayout) ((LinearLayout) llforMainSection.getChildAt(j)).getChildAt(3)).getChildAt(4)!=null) {
                    LinearLayout MSelctionforuptotwoandicon = (LinearLayout) ((LinearLayout) ((LinearLayout) llforMainSection.getChildAt(j)).getChildAt(3)).getChildAt(4);
                    TextView questionLabelTextView = (TextView) ((LinearLayout) llforMainSection.getChildAt(j)).getChildAt(0);
                    if (MSelctionforuptotwoandicon.getVisibility()==View.VISIBLE && MSelctionforuptotwoandicon.getChildCount() > 0) {
                        boolean optionsvalues = false;
                        for (int x = 0; x < MSelctionforuptotwoandicon.getChildCount(); x++) {
                            Spinner spinnerForMmultipleChoiceValue = (Spinner) MSelctionforuptotwoandicon.getChildAt(x);
                            if (spinnerForMmultipleChoiceValue != null && !spinnerForMmultipleChoiceValue.getSelectedItem().toString().equalsIgnoreCase("--select--")){
                                optionsvalues = true;
                            }
                        }
                        if (optionsvalues==false) {
                            questionLabelTextView.setFocusableInTouchMode(true);
                            questionLabelTextView.setFocusable(true);
                            questionLabelTextView.setError(getResources().getString(R.string.plzselect_ans));
                            questionLabelTextView.requestFocus();
                            return false;
                        }
                    }

                }

            }catch (Exception e){
                // An exception while walking one child skips that child, and the walk goes on.
                e.printStackTrace();
            }
        }
        return true;
    }

    /**
     * Looks up this fragment's own views; it has to run before anything touches llforMainSection
     * or the two navigation buttons.
     */
    public void findviewbyid(View view){
        llforMainSection = view.findViewById(R.id.llforMainSection);
       btnfornextpage = view.findViewById(R.id.btnfornextpage);
        btnforpriview = view.findViewById(R.id.btnforpriview);
        etforfocus = view.findViewById(R.id.etforfocus);

    }
    /**
     * Adds a section heading and a 5-pixel divider, the two children per section that
     * getQuestionRowIndex and the index-2 loops account for, then builds each indicator in list
     * order; the indicator list is read without a null check.
     */
    private void CreateSection(LinearLayout receivingDataEntryQuestionParentLayout, tbl_AWCSection mTblAWCSection) {

        LinearLayout.LayoutParams layoutParamsprogrssbar = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParamsprogrssbar.setMargins(10, 5, 10, 20);

        LinearLayout.LayoutParams layoutParamsprogrssbar2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 5);

        LinearLayout linearLayoutSectionName = new LinearLayout(getContext());
        linearLayoutSectionName.setLayoutParams(layoutParamsprogrssbar);


        TextView sectionNameTxt = new TextView(getContext());
        sectionNameTxt.setLayoutParams(layoutParamsprogrssbar);
        sectionNameTxt.setTextSize(20);
        sectionNameTxt.setGravity(Gravity.CENTER);
        sectionNameTxt.setText(mTblAWCSection.getAWCSection_SectionName());
        sectionNameTxt.setTextColor(getResources().getColor(R.color.Red));
        View view = new View(getContext());
        view.setLayoutParams(layoutParamsprogrssbar2);
        view.setBackgroundColor(getContext().getResources().getColor(R.color.red));
        linearLayoutSectionName.addView(sectionNameTxt);
        receivingDataEntryQuestionParentLayout.addView(linearLayoutSectionName);
        receivingDataEntryQuestionParentLayout.addView(view);
////////for Question Type and Create Section/////
        if (!mTblAWCSection.getLstIndicator().isEmpty()) {
            for (int i = 0; i < mTblAWCSection.getLstIndicator().size(); i++) {
                tbl_AWCIndicator mTblAWCIndicator = mTblAWCSection.getLstIndicator().get(i);
                createQuestions(receivingDataEntryQuestionParentLayout, mTblAWCIndicator);
            }
        }
    }
// Method to create Questions
    private void createQuestions(LinearLayout receivingDataEntryQuestionParentLayout, tbl_AWCIndicator mTblAWCIndicator) {

        // Builds one indicator. Type 1 always adds one row holding, in order, the label, the
        // camera block, the photo strip holder and the choice container. Type 2 adds only a
        // spinner box and type 3 only a checkbox list, each straight to the parent and only when
        // options exist; neither of these gets a label or photo strip.
        LinearLayout linearLayoutQuestion_receivingDataEntryQuestionParentLayout = new LinearLayout(getContext());
        LinearLayout.LayoutParams layoutParamsprogrssbar = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParamsprogrssbar.setMargins(10, 0, 10, 10);
        linearLayoutQuestion_receivingDataEntryQuestionParentLayout.setLayoutParams(layoutParamsprogrssbar);
        linearLayoutQuestion_receivingDataEntryQuestionParentLayout.setOrientation(LinearLayout.VERTICAL);

        ////// Question Text View//////
        TextView DataEntryQuestionTxt = new TextView(getContext());
        DataEntryQuestionTxt.setLayoutParams(layoutParamsprogrssbar);
        DataEntryQuestionTxt.setTextSize(18);
        DataEntryQuestionTxt.setGravity(Gravity.CENTER_VERTICAL);
        DataEntryQuestionTxt.setPadding(15, 5, 15, 5);
        DataEntryQuestionTxt.setText(mTblAWCIndicator.getAWCIndicator_Text());
        // The label's id is the indicator id parsed as an int, so a non-numeric id throws here and
        // the page is not built.
        DataEntryQuestionTxt.setId(Integer.parseInt(mTblAWCIndicator.getAWCIndicator_ID()));
        DataEntryQuestionTxt.setTextColor(getResources().getColor(R.color.black));
        DataEntryQuestionTxt.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // The tag is the parent's child count before this row is added, which for type 1 is the
        // index the row will get, since nothing else joins the parent in between.
        DataEntryQuestionTxt.setTag("" + llforMainSection.getChildCount());
        linearLayoutQuestion_receivingDataEntryQuestionParentLayout.addView(DataEntryQuestionTxt);
        ////// adding Camera View ///
        View linearLayoutCameraAndPhotoCount = createCameraViewForEachQuestion(mTblAWCIndicator);
        linearLayoutQuestion_receivingDataEntryQuestionParentLayout.addView(linearLayoutCameraAndPhotoCount);
        // Outer layout, then a HorizontalScrollView, then the horizontal strip that holds photo
        // tiles; readers reach the strip as row child 2, its child 0, its child 0.
        LinearLayout linearLayoutLayoutForImagePreview = createLinearLayoutForImage(mTblAWCIndicator.getAWCIndicator_ID());
        linearLayoutQuestion_receivingDataEntryQuestionParentLayout.addView(linearLayoutLayoutForImagePreview);

        receivingDataEntryQuestionParentLayout.setOrientation(LinearLayout.VERTICAL);

        /////For Single Selection///////
        if (mTblAWCIndicator.getAWCIndicator_Type() != null && mTblAWCIndicator.getAWCIndicator_Type().equalsIgnoreCase("1")) {//Choose One
            LinearLayout.LayoutParams layoutParamsRadioGroup = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // layoutParamsprogrssbar is the object already set on the row and the label, so this
            // margin change applies to them and not to the radio group's params.
            layoutParamsprogrssbar.setMargins(10, 0, 10, 5);

            LinearLayout linearLayoutSingleQuestionChoiceOption = new LinearLayout(getContext());
            linearLayoutSingleQuestionChoiceOption.setLayoutParams(layoutParamsRadioGroup);
            linearLayoutSingleQuestionChoiceOption.setOrientation(LinearLayout.VERTICAL);

            LinearLayout.LayoutParams layoutParamsforradioGroup = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParamsprogrssbar.setMargins(10, 0, 10, 5);

            RadioGroup mRadioGroup = new RadioGroup(getContext());
            mRadioGroup.setLayoutParams(layoutParamsforradioGroup);
            mRadioGroup.setOrientation(LinearLayout.VERTICAL);

            // Options become radio buttons in list order, so radio position l is option l, which
            // the saver relies on.
            if (!mTblAWCIndicator.getLstOptions().isEmpty()) {
                for (int i = 0; i < mTblAWCIndicator.getLstOptions().size(); i++) {
                    tbl_AWCIndicatorOption mTblAWCIndicatorOption = mTblAWCIndicator.getLstOptions().get(i);
                    mRadioGroup.addView(createRadioButtonAS_Option(mTblAWCIndicatorOption));
                }
                linearLayoutSingleQuestionChoiceOption.addView(mRadioGroup);

                mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        // The listener ignores checkedId and tests the first three buttons by
                        // position, so it acts on whichever of them is checked.
                        if (((RadioButton) group.getChildAt(0)).isChecked()) {
                            RadioGroup radioGroup = (RadioGroup) ((RadioButton) group.getChildAt(0)).getParent();
                            LinearLayout linearLayoutTestLayout = (LinearLayout) radioGroup.getParent();
                            LinearLayout linearLayoutmainLayout = (LinearLayout) linearLayoutTestLayout.getParent();
                            TextView lstname = (TextView) linearLayoutmainLayout.getChildAt(0);
                            lstname.setFocusableInTouchMode(false);
                            lstname.setFocusable(false);
                            // The group's parent is the choice container and its parent the
                            // question row, so row children 1 and 2 are the camera block and the
                            // photo strip holder.
                            LinearLayout linearLayoutImage = (LinearLayout) group.getParent();
                            LinearLayout linearLayoutImagepreview = (LinearLayout) linearLayoutImage.getParent();
                            if ((ImageView) ((LinearLayout) linearLayoutImagepreview.getChildAt(1)).getChildAt(0) != null) {
                                ImageView imageView = (ImageView) ((LinearLayout) linearLayoutImagepreview.getChildAt(1)).getChildAt(0);
                                // The camera icon shows only when the indicator's photo flag is
                                // not "0"; while it shows, getCameraValidation demands at least
                                // one photo for this row.
                                if (mTblAWCIndicator!=null &&mTblAWCIndicator.getAWCIndicator_IsPhoto().equalsIgnoreCase("0")) {
                                    imageView.setVisibility(View.GONE);
                                } else {
                                    imageView.setVisibility(View.VISIBLE);
                                }

                                if ((HorizontalScrollView) ((LinearLayout) linearLayoutImagepreview.getChildAt(2)).getChildAt(0) != null) {
                                    HorizontalScrollView horizontalScrollView = (HorizontalScrollView) ((LinearLayout) linearLayoutImagepreview.getChildAt(2)).getChildAt(0);
                                    horizontalScrollView.setVisibility(View.VISIBLE);

                                }
                            }
                            // An empty error text with the given drawable replaces the earlier
                            // error message on the label.
                            lstname.setError("", getResources().getDrawable(R.drawable.drawable_for_error));
                            String id = "" + ((RadioButton) group.getChildAt(0)).getId();
                            LinearLayout linearLayouMultipleChoice_suboption = (LinearLayout) linearLayoutmainLayout.getChildAt(3);
                            // Child 2, the second option's wrapper, is hidden; child 1 is shown
                            // only when its tag, the first option's id, matches this button. For
                            // option id 17 the tag is the Integer 17, which compares as "17".
                            if ((LinearLayout) linearLayouMultipleChoice_suboption.getChildAt(2) != null) {
                                ((LinearLayout) linearLayouMultipleChoice_suboption.getChildAt(2)).setVisibility(View.GONE);
                            }
                            if ((LinearLayout) linearLayouMultipleChoice_suboption.getChildAt(1) != null && id != null && id.equalsIgnoreCase("" + ((LinearLayout) linearLayouMultipleChoice_suboption.getChildAt(1)).getTag())) {
                                ((LinearLayout) linearLayouMultipleChoice_suboption.getChildAt(1)).setVisibility(View.VISIBLE);
                            }
                        } else if (((RadioButton) group.getChildAt(1)).isChecked()) {
                            RadioGroup radioGroup = (RadioGroup) ((RadioButton) group.getChildAt(0)).getParent();
                            LinearLayout linearLayoutTestLayout = (LinearLayout) radioGroup.getParent();
                            LinearLayout linearLayoutmainLayout = (LinearLayout) linearLayoutTestLayout.getParent();
                            TextView lstname = (TextView) linearLayoutmainLayout.getChildAt(0);
                            lstname.setFocusableInTouchMode(false);
                            lstname.setFocusable(false);
                            lstname.setError("", getResources().getDrawable(R.drawable.drawable_for_error));
                            String id = "" + ((RadioButton) group.getChildAt(1)).getId();
                            String previousAnswer = (String) ((RadioButton) group.getChildAt(1)).getText();
                            if (previousAnswer != null && previousAnswer.equalsIgnoreCase("नहीं")) {
                                LinearLayout linearLayoutPhotoMain = (LinearLayout) ((LinearLayout) group.getParent()).getParent();

                                // answering "no" removes every photo already taken for this question
                                if ((LinearLayout) ((HorizontalScrollView) ((LinearLayout) linearLayoutPhotoMain.getChildAt(2)).getChildAt(0)).getChildAt(0) != null) {
                                    LinearLayout linearLayouTakePhoto = (LinearLayout) ((HorizontalScrollView) ((LinearLayout) linearLayoutPhotoMain.getChildAt(2)).getChildAt(0)).getChildAt(0);
                                    if (linearLayouTakePhoto.getChildCount() > 0) {
                                        for (int i = 0; i < linearLayouTakePhoto.getChildCount(); i++) {
                                            // Tile child 2 is the hidden path text; each file is
                                            // deleted, every photo record with that path is
                                            // dropped from the global list, and then the strip is
                                            // emptied.
                                            RelativeLayout mrelativeLayout = (RelativeLayout) linearLayouTakePhoto.getChildAt(i);
                                            TextView textViewPath = (TextView) mrelativeLayout.getChildAt(2);
                                            String pathFile = textViewPath.getText().toString();
                                            if (pathFile != null && !pathFile.equalsIgnoreCase("")) {
                                                boolean isDelted = new File(pathFile).delete();
                                                if (isDelted) {
                                                    new File(pathFile).delete();
                                                }
                                            }
                                            for (int k = 0; k < GlobalList.mGlobalList_tbl_AWCAnswerEntryPhoto.size(); k++) {
                                                if (pathFile != null && pathFile.equalsIgnoreCase(GlobalList.mGlobalList_tbl_AWCAnswerEntryPhoto.get(k).getAWCAnswerEntryPhoto_Path())) {
                                                    GlobalList.mGlobalList_tbl_AWCAnswerEntryPhoto.remove(k);

                                                }
                                            }
                                        }
                                        linearLayouTakePhoto.removeAllViews();
                                    }


                                }
                            }

                            // The camera icon and the photo scroller are hidden so no photo can be
                            // added while this answer stands.
                            if ((ImageView) ((LinearLayout) linearLayoutmainLayout.getChildAt(1)).getChildAt(0) != null) {
                                ((ImageView) ((LinearLayout) linearLayoutmainLayout.getChildAt(1)).getChildAt(0)).setVisibility(View.GONE);
                                if ((LinearLayout) ((HorizontalScrollView) ((LinearLayout) linearLayoutmainLayout.getChildAt(2)).getChildAt(0)).getChildAt(0) != null) {
                                    ((HorizontalScrollView) ((LinearLayout) linearLayoutmainLayout.getChildAt(2)).getChildAt(0)).setVisibility(View.GONE);

                                }

                            }
                            LinearLayout linearLayouMultipleChoice_suboption = (LinearLayout) linearLayoutmainLayout.getChildAt(3);
                            //Selection group
                            if ((LinearLayout) linearLayouMultipleChoice_suboption.getChildAt(1) != null) {
                                ((LinearLayout) linearLayouMultipleChoice_suboption.getChildAt(1)).setVisibility(View.GONE);

                                if ((LinearLayout) linearLayouMultipleChoice_suboption.getChildAt(3) != null) {
                                    ((LinearLayout) linearLayouMultipleChoice_suboption.getChildAt(3)).setVisibility(View.GONE);
                                }
                                //Multi selection
                                if ((LinearLayout) linearLayouMultipleChoice_suboption.getChildAt(4) != null) {
                                    ((LinearLayout) linearLayouMultipleChoice_suboption.getChildAt(4)).setVisibility(View.GONE);
                                }

                            }
                            //single suboption
                            if ((LinearLayout) linearLayouMultipleChoice_suboption.getChildAt(2) != null && id != null && id.equalsIgnoreCase("" + ((LinearLayout) linearLayouMultipleChoice_suboption.getChildAt(2)).getTag())) {
                                ((LinearLayout) linearLayouMultipleChoice_suboption.getChildAt(2)).setVisibility(View.VISIBLE);
                            }

                        }
                        //third option hides the camera and photos
                        else if (((RadioButton) group.getChildAt(2)).isChecked()) {
                            LinearLayout linearLayoutQuestion = (LinearLayout) ((LinearLayout) group.getParent()).getParent();
                            if ((ImageView) ((LinearLayout) linearLayoutQuestion.getChildAt(1)).getChildAt(0) != null) {
                                ImageView imageView = (ImageView) ((LinearLayout) linearLayoutQuestion.getChildAt(1)).getChildAt(0);
                                imageView.setVisibility(View.GONE);
                                if ((HorizontalScrollView) ((LinearLayout) linearLayoutQuestion.getChildAt(2)).getChildAt(0) != null) {
                                    HorizontalScrollView horizontalScrollView = (HorizontalScrollView) ((LinearLayout) linearLayoutQuestion.getChildAt(2)).getChildAt(0);
                                    horizontalScrollView.setVisibility(View.GONE);
                                }
                            }
                            // The label is reached from the first button through group, choice
                            // container and question row; its error is cleared as for the other
                            // options.
                            TextView lstname = (TextView) ((LinearLayout) ((LinearLayout) ((RadioButton) group.getChildAt(0)).getParent()).getParent().getParent()).getChildAt(0);
                            lstname.setFocusableInTouchMode(false);
                            lstname.setFocusable(false);
                            lstname.setError("", getResources().getDrawable(R.drawable.drawable_for_error));


                            String id2 = "" + ((RadioButton) group.getChildAt(1)).getId();
                        }
                    }
                });

                ////////////Single Suboption View Parent Add/////////
                for (int i = 0; i < mTblAWCIndicator.getLstOptions().size(); i++) {
                    tbl_AWCIndicatorOption mTblAWCIndicatorOption = mTblAWCIndicator.getLstOptions().get(i);
                    View view2 = suboption(mTblAWCIndicatorOption.getLstoptionofoption(), linearLayoutSingleQuestionChoiceOption, mTblAWCIndicatorOption);
                    linearLayoutSingleQuestionChoiceOption.addView(view2);
                }

////////Parent Multiple SuboptionAdd///////
                for (int i = 0; i < mTblAWCIndicator.getLstOptions().size(); i++) {
                    List<tbl_AWCIndicatorSubOption> lstOptionofoption = mTblAWCIndicator.getLstOptions().get(i).getLstoptionofoption();
                    if (!lstOptionofoption.isEmpty()) {
                        for (int j = 0; j < lstOptionofoption.size(); j++) {
                            List<tbl_AWCIndicatoroptionofSubOption> mtblAWCIndicatoroptionofSubOptionList = lstOptionofoption.get(j).getLstoptionofsuboption();
                            tbl_AWCIndicatorSubOption mTblAWCIndicatorSubOption = lstOptionofoption.get(j);
                            if (mTblAWCIndicatorSubOption.getAWCIndicatorSubOption_Type() != null && mTblAWCIndicatorSubOption.getAWCIndicatorSubOption_Type().equalsIgnoreCase("1")) {
                                String SuboptionIndicatorId = mTblAWCIndicatorSubOption.getAWCIndicatorSubOption_ID();
                                // The spinner is tagged with the indicator id, which the restore
                                // step compares against a saved entry's indicator id.
                                String IndicatorOption_ID = mTblAWCIndicator.getAWCIndicator_ID();
                                optionofsuboption(mtblAWCIndicatoroptionofSubOptionList, linearLayoutSingleQuestionChoiceOption, SuboptionIndicatorId, IndicatorOption_ID);
                            }
                        }
                    }
                }
            }
            linearLayoutQuestion_receivingDataEntryQuestionParentLayout.addView(linearLayoutSingleQuestionChoiceOption);
            receivingDataEntryQuestionParentLayout.addView(linearLayoutQuestion_receivingDataEntryQuestionParentLayout);
            ///////////For Multiple Choice///
        } else if (mTblAWCIndicator.getAWCIndicator_Type() != null && mTblAWCIndicator.getAWCIndicator_Type().equalsIgnoreCase("2")) {//Choose Many
            // The array has options + 1 slots so index 0 can hold "--select--"; three options give
            // a four-item spinner.
            lstmultipleselection = new String[mTblAWCIndicator.getLstOptions().size() + 1];
            lstmultipleselection[0] = "--select--";
            if (!mTblAWCIndicator.getLstOptions().isEmpty()) {
                for (int i = 0; i < mTblAWCIndicator.getLstOptions().size(); i++) {
                    hashMapformultipleselection.put(mTblAWCIndicator.getLstOptions().get(i).getAWCIndicatorOption_Text(),mTblAWCIndicator.getLstOptions().get(i).getAWCIndicatorOption_ID());
                    lstmultipleselection[i+1] = mTblAWCIndicator.getLstOptions().get(i).getAWCIndicatorOption_Text();

                }
                CreateSpinnerAs_Option(receivingDataEntryQuestionParentLayout, lstmultipleselection);

            }
        }
        ////////////////////////////////////////////////Multiple Selection/////////////////////////////////////////////////////
        else if (mTblAWCIndicator.getAWCIndicator_Type() != null && mTblAWCIndicator.getAWCIndicator_Type().equalsIgnoreCase("3")) {//Choose Any

            LinearLayout.LayoutParams layoutParamsprogrssbar_mainLayoutForMultipleselection = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParamsprogrssbar.setMargins(10, 0, 10, 5);

            LinearLayout linearLayoutMmultipleQuestionChoice = new LinearLayout(getContext());
            linearLayoutMmultipleQuestionChoice.setLayoutParams(layoutParamsprogrssbar_mainLayoutForMultipleselection);
            linearLayoutMmultipleQuestionChoice.setOrientation(LinearLayout.VERTICAL);

            // Each option becomes a checkbox row in list order, so checkbox row l matches option l
            // when saving.
            if (!mTblAWCIndicator.getLstOptions().isEmpty()) {

                for (int i = 0; i < mTblAWCIndicator.getLstOptions().size(); i++) {
                    tbl_AWCIndicatorOption mTblAWCIndicatorOption = mTblAWCIndicator.getLstOptions().get(i);
                    linearLayoutMmultipleQuestionChoice.addView(createCheckboxformultipleselection_Option(mTblAWCIndicatorOption));
                }
                receivingDataEntryQuestionParentLayout.addView(linearLayoutMmultipleQuestionChoice);
            }
        }
    }



////////////Adding suboption////
    public LinearLayout suboption(List<tbl_AWCIndicatorSubOption> lstareaOption, LinearLayout linearLayoutSingleQuestionChoiceOption, tbl_AWCIndicatorOption mTblAWCIndicatorOption){
        // Builds the hidden wrapper for one option, tagged with that option's id as an Integer;
        // the radio listener shows it when that option is chosen.
        LinearLayout.LayoutParams layoutParamsforsuboptiondevelop = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        LinearLayout linearLayoutforsuboptiondevelop = new LinearLayout(getContext());
        linearLayoutforsuboptiondevelop.setLayoutParams(layoutParamsforsuboptiondevelop);
        linearLayoutforsuboptiondevelop.setTag(Integer.parseInt(mTblAWCIndicatorOption.AWCIndicatorOption_ID));
        linearLayoutforsuboptiondevelop.setVisibility(View.GONE);
        linearLayoutforsuboptiondevelop.setOrientation(LinearLayout.VERTICAL);

        LinearLayout layoutInner = new LinearLayout(getContext());
        // A sub-option of type "2" puts every sub-option's text into a new spinner; when several
        // have type 2 each builds a fresh spinner and only the last one is added. With no type 2
        // sub-option an empty inner layout is added, and with no sub-options at all the wrapper
        // stays empty.
        if (!lstareaOption.isEmpty()) {
            for (int i = 0; i < lstareaOption.size(); i++) {
                tbl_AWCIndicatorSubOption mtblAWCIndicatorSubOption = lstareaOption.get(i);
                if (mtblAWCIndicatorSubOption.getAWCIndicatorSubOption_Type() != null && mtblAWCIndicatorSubOption.getAWCIndicatorSubOption_Type().equalsIgnoreCase("2")) {//mcq
                    lstmultipleselection_subopitonofoption = new String[lstareaOption.size() + 1];
                    lstmultipleselection_subopitonofoption[0] = "--select--";
                    if (!lstareaOption.isEmpty()) {
                        for (int j = 0; j < lstareaOption.size(); j++) {
                            hashMapformultipleselection_Subofsuboption.put(lstareaOption.get(j).getAWCIndicatorSubOption_Text(),lstareaOption.get(j).getAWCIndicatorSubOption_OptionID());
                            hashMapformultipleselection_SubofsuboptionNew.put(lstareaOption.get(j).getAWCIndicatorSubOption_Text(),lstareaOption.get(j).getAWCIndicatorSubOption_ID());
                            lstmultipleselection_subopitonofoption[j + 1] = lstareaOption.get(j).getAWCIndicatorSubOption_Text();
                        }

                       // Passing 1 keeps the inner layout visible, so whether the spinner shows
                       // depends only on the outer wrapper.
                       layoutInner = CreateSpinnerAs_Option_ofoption(lstmultipleselection_subopitonofoption, mtblAWCIndicatorSubOption.getAWCIndicatorSubOption_ID(), mtblAWCIndicatorSubOption.getAWCIndicatorSubOption_OptionID(),1);
                    }
                }
            }

            linearLayoutforsuboptiondevelop.addView(layoutInner);

        }
        return linearLayoutforsuboptiondevelop;
    }

    /**
     * Adds a hidden spinner for one sub-option's own options to the choice container, and nothing
     * when that list is empty; createCheckboxforsubOption shows it when the checkbox whose id
     * equals the layout tag is checked.
     */
    public void optionofsuboption(List<tbl_AWCIndicatoroptionofSubOption> lstAreoptionofsuboOption, LinearLayout linearLayoutSingleQuestionChoiceOption, String SuboptionIndicatorId, String IndicatorOption_ID) {
        lstmultipleselection_subopitonofoption = new String[lstAreoptionofsuboOption.size() + 1];
        lstmultipleselection_subopitonofoption[0] = "--select--";

        if (!lstAreoptionofsuboOption.isEmpty()) {
            for (int i = 0; i < lstAreoptionofsuboOption.size(); i++) {
                // Each text is mapped to its own id in the shared map that getAnswerListForSaving
                // reads back for children 3 and 4.
                hashMapformultipleselection_Subofsuboption.put(lstAreoptionofsuboOption.get(i).getAWCIndicatoroptionofSubOption_Text(),lstAreoptionofsuboOption.get(i).getAWCIndicatoroptionofSubOption_ID());
                lstmultipleselection_subopitonofoption[i + 1] = lstAreoptionofsuboOption.get(i).getAWCIndicatoroptionofSubOption_Text();

            }
            LinearLayout view2 = CreateSpinnerAs_Option_ofoption(lstmultipleselection_subopitonofoption, SuboptionIndicatorId, IndicatorOption_ID,0);
            linearLayoutSingleQuestionChoiceOption.addView(view2);
        }

    }
///////////create linear layout for images///////
   private LinearLayout createLinearLayoutForImage( String AWCIndicatorID) {
        // Returns the three-level strip holder; every new tile joins the innermost horizontal
        // layout, which scrolls sideways once tiles exceed the screen width.
        LinearLayout linearLayoutForImage = new LinearLayout(getActivity());
        LinearLayout.LayoutParams layoutParamsForHorizontalLienearLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearLayoutForImage.setLayoutParams(layoutParamsForHorizontalLienearLayout);
        linearLayoutForImage.setOrientation(LinearLayout.HORIZONTAL);
        linearLayoutForImage.setTag("" + llforMainSection.getTag());

////////Horizontal Scroll View//////////
        HorizontalScrollView horizontalScrollView = new HorizontalScrollView(getActivity().getApplicationContext());
        horizontalScrollView.setLayoutParams(layoutParamsForHorizontalLienearLayout);

        LinearLayout linearLayoutForMultipleImageView = new LinearLayout(getActivity().getApplicationContext());
        linearLayoutForMultipleImageView.setLayoutParams(layoutParamsForHorizontalLienearLayout);
        linearLayoutForMultipleImageView.setOrientation(LinearLayout.HORIZONTAL);
        horizontalScrollView.addView(linearLayoutForMultipleImageView);
        linearLayoutForImage.addView(horizontalScrollView);
        return linearLayoutForImage;
    }

    /*** Method to create Radio Button of an indicator option in ui dynamically **/
    public RadioButton createRadioButtonAS_Option(tbl_AWCIndicatorOption mTblAWCIndicatorOption){
        // Each radio's id is the option id parsed as an int; RadioGroup tracks the checked button
        // by that id, and the restore step compares the saved answer text against it.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 2, 2, 0);

        RadioButton mRadioButton = new RadioButton(getContext());
        mRadioButton.setLayoutParams(layoutParams);
        mRadioButton.setText(mTblAWCIndicatorOption.getAWCIndicatorOption_Text());
        mRadioButton.setId(Integer.parseInt(mTblAWCIndicatorOption.getAWCIndicatorOption_ID()));
        mRadioButton.setTextColor(getResources().getColor(R.color.green));
        // Button tint needs API 21 or higher, so older devices keep the default look.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mRadioButton.setButtonTintList(ColorStateList.valueOf(getResources().getColor(R.color.green)));
        }
        mRadioButton.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // The tag is the parent's child count, the same row index the question label is given.
        mRadioButton.setTag("" + llforMainSection.getChildCount());
        return mRadioButton;

    }

    /**
     * Adds a 120-pixel-high bordered box holding the type 2 spinner directly to the main layout,
     * so it takes one row of its own.
     */
    private void CreateSpinnerAs_Option(LinearLayout receivingDataEntryQuestionParentLayout, String[] mlstmultipleselection) {
        LinearLayout linearLayoutTemp = new LinearLayout(getContext());
        linearLayoutTemp.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams layoutParamsforspinner = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 120);
        layoutParamsforspinner.setMargins(30, 5, 30, 10);
        linearLayoutTemp.setLayoutParams(layoutParamsforspinner);
        Spinner spinner = new Spinner(getContext());
        ArrayAdapter<String> aa = new ArrayAdapter<String>(getContext(), R.layout.layout_for_spinner, mlstmultipleselection);
        spinner.setAdapter(aa);
        linearLayoutTemp.setBackground(getResources().getDrawable(R.drawable.shape_for_spinner));

        linearLayoutTemp.addView(spinner);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

                // The spinner's view id is replaced by the chosen position on each selection, so
                // after picking the second option text its id is 2.
                spinner.setId(spinner.getSelectedItemPosition());

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }

        });
        receivingDataEntryQuestionParentLayout.addView(linearLayoutTemp);
    }
    //////////////////// create spinner suboption//////
    private LinearLayout CreateSpinnerAs_Option_ofoption(String[] mlstmultipleselectionofoption, String indicatorsubId, String IndicatorOption_ID, int visibiltyvar) {

        // Builds a 120-pixel-high layout holding one spinner. The layout's tag and the spinner's
        // id are the sub-option id, and the spinner's tag is the given indicator id. visibiltyvar
        // 1 shows the layout, 0 hides it, and any other value leaves the default.
        LinearLayout receivingDataEntryQuestionParentLayout = new LinearLayout(getContext());
        receivingDataEntryQuestionParentLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams layoutParamsforspinner = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 120);
        receivingDataEntryQuestionParentLayout.setLayoutParams(layoutParamsforspinner);

        Spinner spinner = new Spinner(getContext());

        spinner.setTag("" + IndicatorOption_ID);
        // A non-numeric sub-option id throws here and stops the build.
        spinner.setId(Integer.parseInt(indicatorsubId));
        ArrayAdapter<String> aamul = new ArrayAdapter<String>(getContext(), R.layout.layout_for_spinner, mlstmultipleselectionofoption);
        spinner.setAdapter(aamul);

        receivingDataEntryQuestionParentLayout.addView(spinner);
        receivingDataEntryQuestionParentLayout.setTag(indicatorsubId);
        if (visibiltyvar==1){
            receivingDataEntryQuestionParentLayout.setVisibility(View.VISIBLE);
        } else if (visibiltyvar==0) {
            receivingDataEntryQuestionParentLayout.setVisibility(View.GONE);
        }


        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }

        });
        return receivingDataEntryQuestionParentLayout;
    }

    /*** Method to create checkbox on ui fragment dynamically **/
    public View createCheckboxformultipleselection_Option(tbl_AWCIndicatorOption mOption) {


        // Builds a checkbox and label row for one type 3 option; weights 1 and 9 give the box a
        // tenth of the width, and both views take the option id as their id.
        CheckBox checkBoxforsubject = new CheckBox(getContext());

        LinearLayout.LayoutParams forlineaerlayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        forlineaerlayout.setMargins(0, 20, 0, 0);

        LinearLayout.LayoutParams layoutParamsratio30_70 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        checkBoxforsubject.setLayoutParams(layoutParamsratio30_70);
        checkBoxforsubject.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        checkBoxforsubject.setId(Integer.parseInt(mOption.getAWCIndicatorOption_ID()));

        TextView textView=new TextView(getContext());
        LinearLayout.LayoutParams layoutParamsratio50_ = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 9);
        textView.setLayoutParams(layoutParamsratio50_);
        textView.setTextColor(getResources().getColor(R.color.blue));
        textView.setTextSize(17);
        textView.setGravity(Gravity.START);
        textView.setId(Integer.parseInt(mOption.getAWCIndicatorOption_ID()));
        textView.setText(mOption.getAWCIndicatorOption_Text());

        LinearLayout olinearLayout=new LinearLayout(getContext());
        olinearLayout.addView(checkBoxforsubject);
        olinearLayout.addView(textView);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            checkBoxforsubject.setButtonTintList(ColorStateList.valueOf(getResources().getColor(R.color.blue)));
        }

        checkBoxforsubject.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                // Checking clears the error on child 0 of the checkbox's grandparent; unchecking
                // changes nothing.
                if (isChecked) {
                    LinearLayout  mappent=(LinearLayout)checkBoxforsubject.getParent().getParent();
                    TextView lstname=(TextView) mappent.getChildAt(0);

                    lstname.setError("", getContext().getResources().getDrawable(R.drawable.drawable_for_error));
                    lstname.setFocusable(false);
                    lstname.setFocusableInTouchMode(false);
                    try {

                        LinearLayout linearLayoutForLevel1 = (LinearLayout) checkBoxforsubject.getParent().getParent();
                        int temp = ((LinearLayout) ((LinearLayout) checkBoxforsubject.getParent()).getParent()).getChildCount();

                    } catch (Exception e) {
                        Log.d("Errr","errr");
                    }


                }
            }
        });
        return olinearLayout;
    }
    /*** Method to create checkbox on ui fragment dynamically **/
    public LinearLayout createCheckboxforsubOption(tbl_AWCIndicatorSubOption mOption) {

        // Builds a checkbox row for a sub-option, using the sub-option id as its id. Toggling it
        // shows or hides choice children 3 and 4 whose tag equals that id, which are the spinners
        // optionofsuboption builds.
        LinearLayout.LayoutParams layoutParamsratio30_70 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        CheckBox checkBoxforsubject = new CheckBox(getContext());
        checkBoxforsubject.setLayoutParams(layoutParamsratio30_70);
        checkBoxforsubject.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        checkBoxforsubject.setId(Integer.parseInt(mOption.getAWCIndicatorSubOption_ID()));


        TextView textView=new TextView(getContext());
        LinearLayout.LayoutParams layoutParamsratio50_ = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 9);
        textView.setLayoutParams(layoutParamsratio50_);
        textView.setTextColor(getResources().getColor(R.color.blue));
        textView.setTextSize(17);
        textView.setGravity(Gravity.START);
        textView.setId(Integer.parseInt(mOption.getAWCIndicatorSubOption_ID()));

        textView.setText(mOption.getAWCIndicatorSubOption_Text());
        LinearLayout linearLayoutTemp = new LinearLayout(getContext());
        LinearLayout.LayoutParams forlineaerlayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        forlineaerlayout.setMargins(0, 20, 0, 0);
        linearLayoutTemp.setOrientation(LinearLayout.HORIZONTAL);
        linearLayoutTemp.addView(checkBoxforsubject);
        linearLayoutTemp.addView(textView);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            checkBoxforsubject.setButtonTintList(ColorStateList.valueOf(getResources().getColor(R.color.blue)));
        }

        checkBoxforsubject.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if (isChecked) {
                    CheckBox checkBox = (CheckBox) buttonView;
                    // Parents in turn are the row, the sub-option wrapper, the choice container
                    // and the question row; the question row's child 0 is the label.
                    LinearLayout parentLinearLayout = (LinearLayout) checkBox.getParent();
                    LinearLayout parentLinearLayoutParent = (LinearLayout) parentLinearLayout.getParent();
                    LinearLayout parentLinearLayoutParent1 = (LinearLayout) parentLinearLayoutParent.getParent();
                    LinearLayout parentLinearLayoutParent12 = (LinearLayout) parentLinearLayoutParent1.getParent();
                    String StrfortagSelf =""+checkBoxforsubject.getId();
                    TextView lstname=(TextView) parentLinearLayoutParent12.getChildAt(0);
                    lstname.setFocusableInTouchMode(false);
                    lstname.setFocusable(false);
                    lstname.setError("", getResources().getDrawable(R.drawable.drawable_for_error));
                    if(parentLinearLayoutParent1.getChildAt(3)!=null){
                       String tag= ""+((LinearLayout)(parentLinearLayoutParent1.getChildAt(3))).getTag();
                        if(StrfortagSelf!=null&&StrfortagSelf.equalsIgnoreCase(tag)){
                            ((LinearLayout)(parentLinearLayoutParent1.getChildAt(3))).setVisibility(View.VISIBLE);
                        }
                        if(parentLinearLayoutParent1.getChildAt(4)!=null){
                            String tag1= ""+((LinearLayout)(parentLinearLayoutParent1.getChildAt(4))).getTag();
                            if(StrfortagSelf!=null&&StrfortagSelf.equalsIgnoreCase(tag1)){
                                ((LinearLayout)(parentLinearLayoutParent1.getChildAt(4))).setVisibility(View.VISIBLE);
                            }

                        }

                    }




                } else {
                    // Unchecking hides the matching spinners but leaves the label's error state
                    // unchanged.
                    CheckBox checkBox = (CheckBox) buttonView;
                    String Strfortag =""+checkBoxforsubject.getId();
                    LinearLayout parentLinearLayout = (LinearLayout) checkBox.getParent();
                    LinearLayout parentLinearLayoutParent = (LinearLayout) parentLinearLayout.getParent();
                    LinearLayout parentLinearLayoutParent1 = (LinearLayout) parentLinearLayoutParent.getParent();
                    if(parentLinearLayoutParent1.getChildAt(3)!=null){
                        String tag= ""+((LinearLayout)(parentLinearLayoutParent1.getChildAt(3))).getTag();
                        if(Strfortag!=null&&Strfortag.equalsIgnoreCase(tag)){
                            ((LinearLayout)(parentLinearLayoutParent1.getChildAt(3))).setVisibility(View.GONE);
                        }
                        if(parentLinearLayoutParent1.getChildAt(4)!=null){
                            String tag1= ""+((LinearLayout)(parentLinearLayoutParent1.getChildAt(4))).getTag();
                            if(Strfortag!=null&&Strfortag.equalsIgnoreCase(tag1)){
                                ((LinearLayout)(parentLinearLayoutParent1.getChildAt(4))).setVisibility(View.GONE);
                            }
                        }
                    }

                }
            }
        });
        return linearLayoutTemp;
    }



    /*** Method to create the camera button view of each question **/
    private LinearLayout createCameraViewForEachQuestion(final tbl_AWCIndicator mTblAWCIndicator) {
        // Builds the camera block: a 100-pixel camera icon above an empty text view. The icon
        // starts hidden for both flag values, and only the radio listener makes it visible.
        LinearLayout.LayoutParams mainParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams mainParam2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView tvComments = new TextView(getContext());
        tvComments.setLayoutParams(mainParam2);
        tvComments.setGravity(Gravity.CENTER);
        tvComments.setTextSize(15);

        final LinearLayout linearLayoutCameraAndPhotoCount = new LinearLayout(getContext());
        linearLayoutCameraAndPhotoCount.setLayoutParams(mainParam);
        linearLayoutCameraAndPhotoCount.setOrientation(LinearLayout.VERTICAL);
        linearLayoutCameraAndPhotoCount.setGravity(Gravity.CENTER);

        final ImageView imageViewCamera = new ImageView(getContext());
        LinearLayout.LayoutParams LayoutParamsImageCamera = new LinearLayout.LayoutParams(100, 100);
        LayoutParamsImageCamera.setMargins(10, 10, 0, 0);
        imageViewCamera.setLayoutParams(LayoutParamsImageCamera);
        // The icon's id is the indicator id and its tag the row index the question will occupy.
        imageViewCamera.setId(Integer.parseInt(mTblAWCIndicator.getAWCIndicator_ID()));
        imageViewCamera.setImageDrawable(getResources().getDrawable(R.drawable.ic_menu_camera));
        imageViewCamera.setMinimumHeight(40);
        imageViewCamera.setMinimumWidth(40);
        imageViewCamera.setVisibility(View.GONE);
        imageViewCamera.setTag("" + llforMainSection.getChildCount());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            imageViewCamera.setForegroundGravity(Gravity.RIGHT);
        }
        if(mTblAWCIndicator!=null && mTblAWCIndicator.getAWCIndicator_IsPhoto().equalsIgnoreCase("1")){
            imageViewCamera.setVisibility(View.GONE);
        } else {
            imageViewCamera.setVisibility(View.GONE);
        }
        linearLayoutCameraAndPhotoCount.addView(imageViewCamera);
        linearLayoutCameraAndPhotoCount.addView(tvComments);



        imageViewCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The icon's grandparent is the question row; its child 2 leads to the photo
                    // strip.
                    LinearLayout llUnder = (LinearLayout) imageViewCamera.getParent().getParent();
                    TextView lstname=(TextView) llUnder.getChildAt(0);
                    lstname.setFocusableInTouchMode(false);
                    lstname.setFocusable(false);
                    lstname.setError("", getResources().getDrawable(R.drawable.drawable_for_error));

                    LinearLayout linearLayoutImages = (LinearLayout) ((HorizontalScrollView) ((LinearLayout) ((LinearLayout) imageViewCamera.getParent().getParent()).getChildAt(2)).getChildAt(0)).getChildAt(0);
                    // A strip already holding 5 tiles blocks another capture, so each question
                    // keeps at most five photos.
                    if (linearLayoutImages != null && linearLayoutImages.getChildCount() == 5) {
                        Toast.makeText(getActivity(),getResources().getString(R.string.cantclickmorethanfiveimages),Toast.LENGTH_SHORT)   .show();
                    } else {
                        if (linearLayoutImages != null) {
                            // These fields tell the capture result which strip, indicator and
                            // photo flag to use, so they are all set before any camera starts.
                            linearLayoutsetView = linearLayoutImages;
                            linearLayoutsetView.setTag(""+((TextView)((LinearLayout)imageViewCamera.getParent().getParent()).getChildAt(0)).getTag());

                        }
                        imageTagOfCamera = Integer.parseInt(imageViewCamera.getTag().toString());
                        AWC_Indicator_Id = mTblAWCIndicator.getAWCIndicator_ID();
                        Is_PhotoValid=mTblAWCIndicator.getAWCIndicator_IsPhoto();
                        // The "CameraMode" preference picks the capture path: "1" or nothing
                        // stored opens the in-app camera with request 3, "2" has a camera app
                        // write a full image through a content URI with request 1, and any other
                        // value gets only a small bitmap back with request 2.
                        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("CameraMode", Context.MODE_PRIVATE);
                        String camera= sharedPreferences.getString("Camera","1");
                        if(camera.equalsIgnoreCase("1")) {

                            CameraXWork();
                        }else if(camera.equalsIgnoreCase("2")) {
                            TakePicIntent();
                        }else{

                            Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                            startActivityForResult(cameraIntent, ATTACHMENT_CHOICE_CAMERA2);
                        }
                    }
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
            }


        });
        return linearLayoutCameraAndPhotoCount;
    }
    private void TakePicIntent() {
        // Launches a camera app only when one resolves; the image goes to a new file whose path
        // CreateImageFile keeps in currentPhotopath, and when that file can't be created nothing
        // is launched.
        Intent takePictureIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);

        if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {

            File photofile = null;
            try {
                photofile = CreateImageFile();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // check if the image file is successfully created
            if (photofile != null) {

                // get the path of the image file
                Uri photoURI = FileProvider.getUriForFile(getActivity(),
                        "com.zennelio.attendance.provider",
                        photofile);

                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);

                startActivityForResult(takePictureIntent,
                        1);

            }
        }

    }
    private File CreateImageFile() throws IOException {
        // The name starts with IMG_ and the current time, and createTempFile adds a unique number
        // before .jpg in the app's external pictures folder; this formatter uses the device's
        // default locale.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "IMG_" + timeStamp + "_";
        File storageDirectory = getActivity().
                getExternalFilesDir(
                        Environment.DIRECTORY_PICTURES);

        File image = File.createTempFile(
                imageFileName, /* prefix */
                ".jpg",/* suffix */
                storageDirectory      /* directory */
        );
        // save the file
        currentPhotopath = image.getAbsolutePath();
        return image;
    }

    /**
     * On API 23 and up it checks only the camera permission and requests it with code 1 when
     * missing, returning false while the request is pending; lower versions always return true.
     */
    private boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getActivity().checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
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
     * Size in megabytes of the last saved photo, plus that file's path and name, shared by the
     * small-bitmap path and the worker.
     */
    private double mFileSize=0;
    private String SourcefilePath;
    String fileName;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request 1 the camera app wrote to the file at currentPhotopath, and the worker
        // decodes it off the main thread.
        if (requestCode == 1)//photo taken through the file provider intent
        {
            new CameraworkerThread(getActivity(),currentPhotopath).execute();

        } else if (data != null && resultCode == Activity.RESULT_OK && requestCode == ATTACHMENT_CHOICE_CAMERA2) {
            if (data != null) {
                Bundle extras = data.getExtras();
                if (extras != null)  //get bitmap here
                {
                    // The "data" extra holds a small bitmap rather than a file.
                    imgBitmap = (Bitmap) extras.get("data");
                    if (imgBitmap != null) {
                        bitmapForCompression = imgBitmap;
                        // Landscape bitmaps are turned 90 degrees into portrait; portrait or
                        // square ones are used as they are.
                        if (imgBitmap.getWidth() > imgBitmap.getHeight()) {
                            imgBitmap = RotateImageBitmap(imgBitmap, 90);
                            bitmapForCompression = RotateImageBitmap(bitmapForCompression, 90);
                        }
                        // A mutable ARGB_8888 copy is needed for the Canvas to draw on.
                        Bitmap selectedImage = imgBitmap.copy(Bitmap.Config.ARGB_8888, true);
                        Paint textColor = new Paint();
                        textColor.setColor(Color.RED);
                        textColor.setTextSize(15);
                        textColor.setTextAlign(Paint.Align.CENTER);
                        textColor.setStyle(Paint.Style.FILL);

                        Canvas canvas = new Canvas(selectedImage);
                        String Longitude = "Longitude :- " + longitude;
                        String Latitude = "Latitude :- " + latitude;
                        String Time = "Time :- " + LocalDateTime;
                        // Text is centred at x = 100, and the three lines sit at 50, 100 and 150
                        // pixels plus the width of "yY" at size 15, so each photo carries time,
                        // latitude and longitude.
                        float textOffset = textColor.measureText("yY");

                        canvas.drawText(Time, 100, 50 + textOffset, textColor);
                        canvas.drawText(Latitude, 100, textOffset + 100, textColor);
                        canvas.drawText(Longitude, 100, textOffset + 150, textColor);
                        Bitmap output = Imagehelpher.getRoundedCornerBitmap(selectedImage, 10);
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        // The rounded-corner image is encoded as JPEG at quality 85.
                        output.compress(Bitmap.CompressFormat.JPEG, 85, byteArrayOutputStream);
                        byte[] byteArray = byteArrayOutputStream.toByteArray();

                        // getDir creates the private folder with an "app_" prefix, so saved paths
                        // contain "app_Aganwadi_Photos/", the text the cross icon splits on.
                        File dir = getActivity().getDir("Aganwadi_Photos", Context.MODE_PRIVATE);
                        fileName = "Image_" + System.currentTimeMillis() + ".jpg";
                        File file = new File(dir, fileName);
                        SourcefilePath = file.toString();
                        FileOutputStream fos = null;
                        try {
                            fos = new FileOutputStream(file);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        try {
                            fos.write(byteArray);
                            fos.flush();
                            fos.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        try {
                            FileInputStream stream = new FileInputStream(SourcefilePath);
                            // The size is bytes divided by 1024 twice, rounded to three decimals:
                            // 245,760 bytes gives 0.234375, formatted as 0.234.
                            mFileSize = stream.available();
                            stream.close();
                            mFileSize = mFileSize / 1024;
                            mFileSize = mFileSize / 1024;
                            mFileSize = Double.parseDouble(new DecimalFormat("##.###").format(mFileSize));
                            // HH is hour of day 0-23, so ten past midnight prints as 00:10:00.
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en"));
                            String LocalDateTime = simpleDateFormat.format(new Date());

                            // The record holds the path, the name, the same time in both time
                            // fields, the indicator and flag from the last camera tap, and a
                            // "false" sync flag; the tile then joins linearLayoutsetView.
                            tbl_AWCAnswerEntryPhoto mtblAWCAnswerEntryPhoto = new tbl_AWCAnswerEntryPhoto();
                            mtblAWCAnswerEntryPhoto.setAWCAnswerEntryPhoto_IndicatorID(AWC_Indicator_Id);
                            mtblAWCAnswerEntryPhoto.setAWCAnswerEntryPhoto_FileName(fileName);
                            mtblAWCAnswerEntryPhoto.setAWCAnswerEntryPhoto_Path(SourcefilePath);
                            mtblAWCAnswerEntryPhoto.setAWCAnswerEntryPhoto_ClickedAt(LocalDateTime);
                            mtblAWCAnswerEntryPhoto.setAWCAnswerEntryPhoto_UploadedOn(LocalDateTime);
                            mtblAWCAnswerEntryPhoto.setAWCAnswerEntryPhoto_IsValid(Is_PhotoValid);
                            mtblAWCAnswerEntryPhoto.setISSync("false");
                            GlobalList.mGlobalList_tbl_AWCAnswerEntryPhoto.add(mtblAWCAnswerEntryPhoto);
                            View mPath=getTextView(SourcefilePath);
                            RelativeLayout mrelativeLayout=getRelativeLayoutForInertingIntoLinearLayout(300,300);
                            View imageViewForgallery = getImageViewForRelativeLayoutForGallery(output,300,300);
                            mrelativeLayout.addView(imageViewForgallery);
                            mrelativeLayout.setVisibility(View.VISIBLE);
                            View imageViewForRelativeLayoutCrossImage = getImageViewForRelativeLayoutCrossImage();
                            imageViewForRelativeLayoutCrossImage.setPadding(0,0,0,0);
                            mrelativeLayout.setPadding(0,0,0,0);
                            mrelativeLayout.addView(imageViewForRelativeLayoutCrossImage);
                            mrelativeLayout.addView(mPath);
                            linearLayoutsetView.addView(mrelativeLayout);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
            }
        } else if (data != null && resultCode == Activity.RESULT_OK && requestCode == 3) {
            // The in-app camera returns the path in a "File" extra; it goes into currentPhotopath
            // first because the worker decodes that field, and the worker runs on the shared
            // thread pool.
            currentPhotopath = data.getExtras().get("File").toString();
            new CameraworkerThread(getActivity(),data.getExtras().get("File").toString()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }

    }

    /**
     * Hidden TextView that carries a tile's file path as its text; handlers read it back as tile
     * child 2.
     */
    private View getTextView(String SourcefilePath) {
        TextView gallerypath=new TextView(getActivity().getApplicationContext());
        RelativeLayout.LayoutParams relativelayoutParams = new RelativeLayout.LayoutParams(110, 140);
        relativelayoutParams.setMargins(0, 0, 0, 0);
        gallerypath.setText(SourcefilePath);
        gallerypath.setVisibility(View.GONE);
        return gallerypath;

    }

    /**
     * A 300 x 300 image with top and left margin 10, showing the bitmap with corners rounded at
     * radius 10; its click listener does nothing.
     */
    private  View getImageViewForRelativeLayoutForGallery(Bitmap mBitmap, int width, int height) {
        ImageView mGalleryImageInrelativeView=new ImageView(getActivity().getApplicationContext());
        RelativeLayout.LayoutParams layoutParamImageGallery = new RelativeLayout.LayoutParams(width, height);
        layoutParamImageGallery.setMargins(10, 10, 0, 0);
        mGalleryImageInrelativeView.setLayoutParams(layoutParamImageGallery);
        mGalleryImageInrelativeView.setImageBitmap(com.zennelio.attendance.Imagehelpher.getRoundedCornerBitmap(mBitmap,10));
        mGalleryImageInrelativeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        return mGalleryImageInrelativeView;
    }
    /**
     * Empty RelativeLayout used as one photo tile; it gets a click listener that does nothing.
     */
    private  RelativeLayout getRelativeLayoutForInertingIntoLinearLayout(int widht,int height) {
        RelativeLayout mRelativeLayout=new RelativeLayout(getContext());
        RelativeLayout.LayoutParams layoutparams = new RelativeLayout.LayoutParams(widht, height);
        mRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        return mRelativeLayout;
    }
    /**
     * Tile image used when restoring: a centring wrapper around a centre-cropped, rounded image of
     * the given size with 10 and 5 pixel padding.
     */
    private  View getImageViewForWithImageDescriptionRelativeLayout(Bitmap mBitmap, int width, int height) {
        LinearLayout testInrelativeView=new LinearLayout(getContext());
        LinearLayout.LayoutParams linearlayoutforgl = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearlayoutforgl.setMargins(2,2,2,2);
        testInrelativeView.setLayoutParams(linearlayoutforgl);
        testInrelativeView.setOrientation(LinearLayout.VERTICAL);
        testInrelativeView.setGravity(Gravity.CENTER);

        ImageView mGalleryImageInrelativeView=new ImageView(getContext());
        RelativeLayout.LayoutParams layoutParamImageGallery = new RelativeLayout.LayoutParams(width, height);
        mGalleryImageInrelativeView.setLayoutParams(layoutParamImageGallery);
        mGalleryImageInrelativeView.setPadding(10,5,10,5);
        mGalleryImageInrelativeView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mGalleryImageInrelativeView.setImageBitmap(Imagehelpher.getRoundedCornerBitmap(mBitmap,10));
        mGalleryImageInrelativeView.setAdjustViewBounds(true);
        testInrelativeView.addView(mGalleryImageInrelativeView);
        testInrelativeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });


        return testInrelativeView;
    }
    /**
     * Small black text that, when tapped, reads the path from child 2 of the tile that holds its
     * parent.
     */
    private TextView createTextViewForImageDescription() {
        TextView textViewImageDescription_TextView=new TextView(getContext());
        RelativeLayout.LayoutParams layoutParamsImagesDescription = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParamsImagesDescription.setMargins(0, 0, 0, 10);
        textViewImageDescription_TextView.setTextSize(12);
        textViewImageDescription_TextView.setLayoutParams(layoutParamsImagesDescription);
        textViewImageDescription_TextView.setTextColor(getResources().getColor(R.color.black));
        textViewImageDescription_TextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView textView = (TextView)view;
                RelativeLayout llUnder = (RelativeLayout) ((LinearLayout) textView.getParent()).getParent();
                String pathOfImageClicked = ((TextView)(llUnder.getChildAt(2))).getText().toString();

            }
        });
        return textViewImageDescription_TextView;

    }
    /*** Method to create Cross Image View at the top of every image Attached relatively **/
    private  View getImageViewForRelativeLayoutCrossImage() {
        // The cross deletes the tile's file, and only when deletion succeeds it removes the tile
        // and every photo record with that path.
        ImageView imageViewForCross=new ImageView(getActivity().getApplicationContext());
        RelativeLayout.LayoutParams layoutParamImageGallery = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imageViewForCross.setLayoutParams(layoutParamImageGallery);
        imageViewForCross.setImageResource(R.drawable.ic_cross);
        imageViewForCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               RelativeLayout llUnder = (RelativeLayout) imageViewForCross.getParent();
                LinearLayout linearLayoutImages = (LinearLayout) llUnder.getParent();
                int k=linearLayoutImages.getChildCount();
                String tag=""+      llUnder.getId();
                String pathOfImageClicked = ((TextView)(llUnder.getChildAt(2))).getText().toString();
                // The part after the folder name is the file name:
                // ".../app_Aganwadi_Photos/Image_5.jpg" gives "Image_5.jpg", which only has to be
                // non-empty for the delete to go ahead.
                String str2[] = pathOfImageClicked.split("app_Aganwadi_Photos/");
                String ImageName = str2[1];

                if (ImageName != null && !ImageName.equalsIgnoreCase("")) {
                    boolean isDelted = new File(pathOfImageClicked).delete();
                    if (isDelted) {
                        new File(pathOfImageClicked).delete();
                        llUnder.setVisibility(View.GONE);
                        linearLayoutImages.removeView(llUnder);
                        for (int k2 = 0; k2 < GlobalList.mGlobalList_tbl_AWCAnswerEntryPhoto.size(); k2++) {
                            if (GlobalList.mGlobalList_tbl_AWCAnswerEntryPhoto.get(k2).getAWCAnswerEntryPhoto_Path()!=null) {
                                String fileName = GlobalList.mGlobalList_tbl_AWCAnswerEntryPhoto.get(k2).getAWCAnswerEntryPhoto_Path();
                                if (fileName != null && fileName.equalsIgnoreCase(pathOfImageClicked)) {
                                    GlobalList.mGlobalList_tbl_AWCAnswerEntryPhoto.remove(k2);

                                }
                            }
                        }

                    }
                }
            }
        });
        return imageViewForCross;
    }
    /**
     * Strip that the next photo tile joins; set by a camera tap and by the restore step, and read
     * by every capture path.
     */
    private LinearLayout linearLayoutsetView;

    /**
     * On API 23 and up it checks four permissions and, if any is missing, requests seven with code
     * 1 and returns false; lower versions return true.
     */
    public boolean isCameraPermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getActivity().checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                    getActivity().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                    getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    getActivity().checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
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
                        Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            Log.v("Inspection TAG", "Permission Granted");
            return true;
        }
    }

    /**
     * Row index of the question whose camera was tapped last, parsed from the icon's tag.
     */
    private int imageTagOfCamera;
    private void CameraXWork() {
        // Opens the in-app camera; its result comes back with request code 3.
        Intent intent = new Intent(getActivity(), CCameraActivity.class);
        startActivityForResult(intent, 3);

    }

    /**
     * Appends one entry per checked type 3 option and at most one per type 1 indicator to
     * GlobalList.mGlobalList_tbl_AWCAnswerEntryTwo, reading every answer back from the views; the
     * caller empties the list first.
     */
    public void getAnswerListForSaving() {
        StringBuilder multipleSueIds=new StringBuilder();
        for (int j = 0; j < lsttblawcsection.size(); j++) {
            List<tbl_AWCIndicator> lstQuestions = lsttblawcsection.get(j).getLstIndicator();
            for (int k = 0; k < lstQuestions.size(); k++) {
                if (lstQuestions.get(k).getAWCIndicator_Type() != null && lstQuestions.get(k).getAWCIndicator_Type().equalsIgnoreCase("3")) {
                    // For type 3 the row comes from getQuestionRowIndex, and its children are the
                    // checkbox rows in option order.
                    LinearLayout linearLayoutQuestionOption = (LinearLayout) llforMainSection.getChildAt(getQuestionRowIndex(j, k));

                        for (int l = 0; l < linearLayoutQuestionOption.getChildCount(); l++) {
                                           CheckBox  mCheckBox = (CheckBox)  ((LinearLayout)linearLayoutQuestionOption.getChildAt(l)).getChildAt(0);
                            if (mCheckBox != null && mCheckBox.isChecked()) {

                                tbl_AWCAnswerEntry mDeAnswerEntry = new tbl_AWCAnswerEntry();
                                mDeAnswerEntry.setAWCAnswer_IndicatorID(lstQuestions.get(k).getAWCIndicator_ID());
                                // The answer text is the option id at the same position l as the
                                // checked box.
                                mDeAnswerEntry.setAWCAnswer_AnswerText(lstQuestions.get(k).getLstOptions().get(l).getAWCIndicatorOption_ID());
                                // Answers//
                                if (lstQuestions.get(k).getLstOptions().get(l).getLstoptionofoption() != null) {
                                            int Size = lstQuestions.get(k).getLstOptions().get(l).getLstoptionofoption().size();
                                }

                                mDeAnswerEntry.setAWCAnswer_IsActive("1");
                                GlobalList.mGlobalList_tbl_AWCAnswerEntryTwo.add(mDeAnswerEntry);

                            }

                        }

                } else if (lstQuestions.get(k).getAWCIndicator_Type() != null && lstQuestions.get(k).getAWCIndicator_Type().equalsIgnoreCase("2")) {
                    // answers of type 2 are not collected here
                }
                ///***********one Choice*************////
                else if (lstQuestions.get(k).getAWCIndicator_Type() != null && lstQuestions.get(k).getAWCIndicator_Type().equalsIgnoreCase("1")) {
                    // Type 1 rows are read at k + 2, counting from just past the first section's
                    // heading and divider.
                    LinearLayout linearLayoutQuestionOption = (LinearLayout) ((LinearLayout) llforMainSection.getChildAt(k+2)).getChildAt(3);
                    RadioGroup mRadioGroup = (RadioGroup) linearLayoutQuestionOption.getChildAt(0);
                    for (int l = 0; l < mRadioGroup.getChildCount(); l++) {
                        RadioButton mRadioButton = (RadioButton) mRadioGroup.getChildAt(l);
                        if (mRadioButton != null && mRadioButton.isChecked()) {
                            tbl_awcAnswerEntry = new tbl_AWCAnswerEntry();

                            tbl_awcAnswerEntry.setAWCAnswer_IndicatorID(lstQuestions.get(k).getAWCIndicator_ID());
                            // The answer text is the id of the option at the checked radio's
                            // position.
                            tbl_awcAnswerEntry.setAWCAnswer_AnswerText(lstQuestions.get(k).getLstOptions().get(l).getAWCIndicatorOption_ID());

                            // Choice child 1 is the first option's wrapper; when it has a child,
                            // the spinner inside its inner layout is read, otherwise the second
                            // option's wrapper at child 2 is tried.
                            LinearLayout MSelctionforuptotwoandicon = (LinearLayout) ((LinearLayout) ((LinearLayout) llforMainSection.getChildAt(k+2)).getChildAt(3)).getChildAt(1);
                            int sizetwo=MSelctionforuptotwoandicon.getChildCount();
                            if(MSelctionforuptotwoandicon!=null && MSelctionforuptotwoandicon.getChildCount()!=0) {
                                Spinner spinnerSub = (Spinner) ((LinearLayout) MSelctionforuptotwoandicon.getChildAt(0)).getChildAt(0);
                                if(spinnerSub!=null && spinnerSub.getVisibility()==View.VISIBLE){
                                    String tempStrForSingleSubotion ="";
                                    if(hashMapformultipleselection_SubofsuboptionNew!=null){
                                        // The selected text is turned back into a sub-option id
                                        // through the text-to-id map, so sub-options sharing one
                                        // text resolve to one id.
                                        tempStrForSingleSubotion= hashMapformultipleselection_SubofsuboptionNew.get(spinnerSub.getSelectedItem());
                                    }
                                    tbl_awcAnswerEntry.setAWCAnswer_AnswerSuboption("" + tempStrForSingleSubotion);

                                }


                            } else if(((LinearLayout) ((LinearLayout) llforMainSection.getChildAt(k+2)).getChildAt(3)).getChildAt(2)!=null && (LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) llforMainSection.getChildAt(k+2)).getChildAt(3)).getChildAt(2)).getChildAt(0)!=null && ((LinearLayout) ((LinearLayout) ((LinearLayout) ((LinearLayout) llforMainSection.getChildAt(k+2)).getChildAt(3)).getChildAt(2)).getChildAt(0)).getChildCount()!=0){
                                Spinner spinnerSub = (Spinner) ((LinearLayout)((LinearLayout) ((LinearLayout) ((LinearLayout) llforMainSection.getChildAt(k+2)).getChildAt(3)).getChildAt(2)).getChildAt(0)).getChildAt(0);
                                if(spinnerSub.getVisibility()==View.VISIBLE) {
                                    String tempStrForSingleSubotion = "";
                                    if (hashMapformultipleselection_SubofsuboptionNew != null) {
                                        tempStrForSingleSubotion = hashMapformultipleselection_SubofsuboptionNew.get(spinnerSub.getSelectedItem());
                                    }
                                    tbl_awcAnswerEntry.setAWCAnswer_AnswerSuboption("" + tempStrForSingleSubotion);
                                }

                            }
                            ////////////Multiple/////////
                            if (lstQuestions.get(k).getLstOptions().get(l).getLstoptionofoption()!=null && lstQuestions.get(k).getLstOptions().get(l).getLstoptionofoption().size() >0  &&  lstQuestions.get(k).getLstOptions().get(0).getAWCIndicatorOption_Type()!=null && lstQuestions.get(k).getLstOptions().get(0).getAWCIndicatorOption_Type().equalsIgnoreCase("1")) {

                                if((LinearLayout) ((LinearLayout) ((LinearLayout) llforMainSection.getChildAt(k+2)).getChildAt(3)).getChildAt(1)!=null){
                                    LinearLayout multipleSelectionofOption = (LinearLayout) ((LinearLayout) ((LinearLayout) llforMainSection.getChildAt(k+2)).getChildAt(3)).getChildAt(1);
                                    if(multipleSelectionofOption.getVisibility()==View.VISIBLE) {
                                        StringBuilder value=new StringBuilder();
                                        for (int m = 0; m < multipleSelectionofOption.getChildCount(); m++) {
                                            View checkBoxView = ((LinearLayout) multipleSelectionofOption.getChildAt(m)).getChildAt(0);
                                            CheckBox checkBoxs = checkBoxView instanceof CheckBox ? (CheckBox) checkBoxView : null;
                                            if(checkBoxs!=null && checkBoxs.isChecked()==true){
                                                // Checked sub-option ids are joined with a trailing
                                                // comma, such as "11,13,", the form the restore step
                                                // splits.
                                                value.append(lstQuestions.get(k).getLstOptions().get(l).getLstoptionofoption().get(m).getAWCIndicatorSubOption_ID()+",");
                                                /////////Selection group//////
                                                if (lstQuestions.get(k).getLstOptions().get(l).getLstoptionofoption().get(m).getLstoptionofsuboption() != null && lstQuestions.get(k).getLstOptions().get(l).getLstoptionofoption().get(m).getLstoptionofsuboption().size() > 0) {
                                                    // For a sub-option with options of its own, the
                                                    // visible spinners at choice children 3 and 4 are
                                                    // turned into ids and joined the same way into the
                                                    // sub-option field, replacing any earlier value.
                                                    StringBuilder valueMultiSelect=new StringBuilder();
                                                    ////single suboption////
                                                    if((LinearLayout) ((LinearLayout) ((LinearLayout) llforMainSection.getChildAt(k+2)).getChildAt(3)).getChildAt(3)!=null){
                                                        LinearLayout linearLayoutforsingle_suboption = (LinearLayout) ((LinearLayout) ((LinearLayout) llforMainSection.getChildAt(k+2)).getChildAt(3)).getChildAt(3);
                                                        if(linearLayoutforsingle_suboption.getVisibility()==View.VISIBLE) {
                                                            Spinner spinnerforsingleselection = (Spinner) (linearLayoutforsingle_suboption.getChildAt(0));
                                                            String tempStr = hashMapformultipleselection_Subofsuboption.get(spinnerforsingleselection.getSelectedItem());
                                                            valueMultiSelect.append(tempStr+",");
                                                        }
                                                    }
                                                    /////Multiple selection///
                                                    if((LinearLayout) ((LinearLayout) ((LinearLayout) llforMainSection.getChildAt(k+2)).getChildAt(3)).getChildAt(4)!=null) {
                                                      LinearLayout linearLayoutforMultiSelection = (LinearLayout) ((LinearLayout) ((LinearLayout) llforMainSection.getChildAt(k+2)).getChildAt(3)).getChildAt(4);
                                                      if(linearLayoutforMultiSelection.getVisibility()==View.VISIBLE) {
                                                          Spinner spinnerforMultitionFirst = (Spinner) linearLayoutforMultiSelection.getChildAt(0);
                                                          String tempStrMultiSel = hashMapformultipleselection_Subofsuboption.get(spinnerforMultitionFirst.getSelectedItem());
                                                          valueMultiSelect.append(tempStrMultiSel+",");
                                                      }
                                                    }
                                                    tbl_awcAnswerEntry.setAWCAnswer_AnswerSuboption(""+ valueMultiSelect);

                                                }

                                            }

                                        }

                                        tbl_awcAnswerEntry.setAWCAnswer_AnswerOption(""+value);
                                    }

                                }
                                // The same collection for the wrapper at choice child 2; when both
                                // wrappers are visible, values read here overwrite the fields set
                                // above.
                                if((LinearLayout) ((LinearLayout) ((LinearLayout) llforMainSection.getChildAt(k+2)).getChildAt(3)).getChildAt(2)!=null) {
                                    LinearLayout multipleSelectionofOption = (LinearLayout) ((LinearLayout) ((LinearLayout) llforMainSection.getChildAt(k+2)).getChildAt(3)).getChildAt(2);
                                    if(multipleSelectionofOption.getVisibility()==View.VISIBLE) {
                                        StringBuilder value=new StringBuilder();
                                        for (int m = 0; m < multipleSelectionofOption.getChildCount(); m++) {
                                            View checkBoxView = ((LinearLayout) multipleSelectionofOption.getChildAt(m)).getChildAt(0);
                                            CheckBox checkBoxs = checkBoxView instanceof CheckBox ? (CheckBox) checkBoxView : null;
                                            if(checkBoxs!=null && checkBoxs.isChecked()==true){
                                                value.append(lstQuestions.get(k).getLstOptions().get(l).getLstoptionofoption().get(m).getAWCIndicatorSubOption_ID()+",");
                                                /////////Selection group//////
                                                if (lstQuestions.get(k).getLstOptions().get(l).getLstoptionofoption().get(m).getLstoptionofsuboption() != null && lstQuestions.get(k).getLstOptions().get(l).getLstoptionofoption().get(m).getLstoptionofsuboption().size() > 0) {
                                                    StringBuilder valueMultiSelect=new StringBuilder();
                                                    ////single suboption////
                                                   LinearLayout linearLayoutforsingle_suboption = (LinearLayout) ((LinearLayout) ((LinearLayout) llforMainSection.getChildAt(k+2)).getChildAt(3)).getChildAt(3);
                                                     if(linearLayoutforsingle_suboption!=null) {
                                                         if(linearLayoutforsingle_suboption.getVisibility()==View.VISIBLE) {
                                                             Spinner spinnerforsingleselection = (Spinner) (linearLayoutforsingle_suboption.getChildAt(0));

                                                             String tempStr = hashMapformultipleselection_Subofsuboption.get(spinnerforsingleselection.getSelectedItem());
                                                             valueMultiSelect.append(tempStr + ",");
                                                         }
                                                     }
                                                    /////Multiple selection///
                                                    LinearLayout linearLayoutforMultiSelection = (LinearLayout) ((LinearLayout) ((LinearLayout) llforMainSection.getChildAt(k+2)).getChildAt(3)).getChildAt(4);
                                                    if(linearLayoutforMultiSelection!=null) {
                                                        if(linearLayoutforMultiSelection.getVisibility()==View.VISIBLE) {
                                                            Spinner spinnerforMultitionFirst = (Spinner) linearLayoutforMultiSelection.getChildAt(0);
                                                            String tempStrMultiSel = hashMapformultipleselection_Subofsuboption.get(spinnerforMultitionFirst.getSelectedItem());
                                                            valueMultiSelect.append(tempStrMultiSel + ",");
                                                        }
                                                    }

                                                    tbl_awcAnswerEntry.setAWCAnswer_AnswerSuboption("" + valueMultiSelect);
                                                }

                                            }

                                        }

                                        tbl_awcAnswerEntry.setAWCAnswer_AnswerOption("" + value);
                                    }

                                }


                            }

                        }

                    }
                }

                // the single-choice entry is added only when it was built for this indicator
                if (tbl_awcAnswerEntry != null && lstQuestions.get(k).getAWCIndicator_ID().equalsIgnoreCase(tbl_awcAnswerEntry.getAWCAnswer_IndicatorID())) {
                    tbl_awcAnswerEntry.setAWCAnswer_IsActive("1");
                    GlobalList.mGlobalList_tbl_AWCAnswerEntryTwo.add(tbl_awcAnswerEntry);
                }


            }
        }
    }
    /**
     * Skips any child without the camera block shape, so only type 1 rows are checked; a row whose
     * camera icon is visible must have at least one tile in its strip.
     */
    private boolean getCameraValidation() {

        for (int j = 0; j < llforMainSection.getChildCount()-2 ; j++) {
            if (!(llforMainSection.getChildAt(j+2) instanceof LinearLayout) || !(((LinearLayout) llforMainSection.getChildAt(j+2)).getChildAt(1) instanceof LinearLayout)
                    || !(((LinearLayout) ((LinearLayout) llforMainSection.getChildAt(j+2)).getChildAt(1)).getChildAt(0) instanceof ImageView)) {
                continue;
            }
            LinearLayout mLinearLayout = (LinearLayout) llforMainSection.getChildAt(j+2);
            ImageView imageView = (ImageView) (((LinearLayout) mLinearLayout.getChildAt(1)).getChildAt(0));
            TextView textView = (TextView)((LinearLayout) llforMainSection.getChildAt(j+2)).getChildAt(0);
            if (imageView!=null && imageView.getVisibility()==View.VISIBLE) {
                LinearLayout linearLayoutImage = (LinearLayout) ((HorizontalScrollView) ((LinearLayout) mLinearLayout.getChildAt(2)).getChildAt(0)).getChildAt(0);
                if (linearLayoutImage==null || linearLayoutImage.getChildCount()<=0) {
                    textView.setFocusableInTouchMode(true);
                    textView.setFocusable(true);
                    // The label gets the photo error and focus, and checking stops at the first
                    // such row.
                    textView.setError(getResources().getString(R.string.plzclickphoto));
                    textView.requestFocus();
                    return false;
                }
            }

        }


        return true;
    }

    /**
     * Child index in llforMainSection of indicator indicatorIndex of section sectionIndex. Each
     * section adds its heading and divider, a type 1 indicator adds one row, and a type 2 or 3
     * indicator adds one row when it has options.
     */
    private int getQuestionRowIndex(int sectionIndex, int indicatorIndex) {
        // Worked example: sections A with types 1 and 1 and B with type 2 (with options) and then
        // 1. For index (1, 1), A adds 2 plus two rows giving 4, and B adds 2 giving 6, plus one
        // row for the type 2 giving 7. Rows are heading 0, divider 1, questions 2 and 3, heading
        // 4, divider 5, spinner box 6, target 7.
        int row = 0;
        for (int s = 0; s <= sectionIndex; s++) {
            row += 2;
            List<tbl_AWCIndicator> lstIndicators = lsttblawcsection.get(s).getLstIndicator();
            int end = s == sectionIndex ? indicatorIndex : lstIndicators.size();
            for (int q = 0; q < end; q++) {
                String type = lstIndicators.get(q).getAWCIndicator_Type();
                if ("1".equalsIgnoreCase(type) || (("2".equalsIgnoreCase(type) || "3".equalsIgnoreCase(type)) && !lstIndicators.get(q).getLstOptions().isEmpty())) {
                    row++;
                }
            }
        }
        return row;
    }

    /**
     * Does the decode, stamping and saving for requests 1 and 3 off the main thread behind a
     * dialog the user cannot dismiss, then records and shows the photo on the main thread.
     */
    private class CameraworkerThread extends AsyncTask<Void, Long, Object> {
        String filestrpath="";
        SweetAlertDialog progressDialog = null;
        Context context;
            public CameraworkerThread(Context context,String filestrpath){
                this.context=context;
                this.filestrpath=filestrpath;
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
        protected Object doInBackground(Void... results) {
            CameraEntity mcameraEntity = new CameraEntity();
            BitmapFactory.Options bmOptions = new BitmapFactory.Options();
            // The first decode reads only the image's width and height, without allocating pixels.
            bmOptions.inJustDecodeBounds = true;
            int REQUIRED_WIDTH = 600;
            int REQUIRED_HEIGHT = 600;
            Bitmap bitmap = null;
            BitmapFactory.decodeFile(currentPhotopath, bmOptions);
            int width = bmOptions.outWidth;
            int height = bmOptions.outHeight;

            // A 4000 x 3000 photo gives min(6, 5) = 5, which the decoder lowers to the power of
            // two 4, so it decodes at 1000 x 750; a 500 x 400 photo gives 0, raised to 1.
            int scaleFactor = Math.max(1, Math.min(width / REQUIRED_WIDTH, height / REQUIRED_HEIGHT));

            bmOptions.inJustDecodeBounds = false;
            bmOptions.inSampleSize = scaleFactor;
            bmOptions.inPurgeable = true;
            try {
                bitmap = BitmapFactory.decodeFile(currentPhotopath, bmOptions);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            if (bitmap != null) {
                try {
                    // The bitmap is passed to the first page's crop-and-scale with 600 and then
                    // always turned 90 degrees, unlike the small-bitmap path, which turns only
                    // landscape images.
                    bitmap = SectionFirstFragment.cropAndScale(bitmap, 600);
                    Matrix matrix = new Matrix();
                    matrix.setRotate(90);
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // The bitmap is rounded, copied as mutable and stamped like the small-bitmap path,
                // then rounded again and saved as JPEG 85 in the private folder.
                Bitmap output = Imagehelpher.getRoundedCornerBitmap(bitmap,10);
                Bitmap selectedImage = output.copy(Bitmap.Config.ARGB_8888, true);
                Paint textColor = new Paint();
                textColor.setColor(Color.RED);
                textColor.setTextSize(15);
                textColor.setTextAlign(Paint.Align.CENTER);
                textColor.setStyle(Paint.Style.FILL);

                Canvas canvas = new Canvas(selectedImage);
                String Longitude = "Longitude :- " + longitude;
                String Latitude = "Latitude :- " + latitude;
                String Time = "Time :- " + LocalDateTime;
                float textOffset = textColor.measureText("yY");

                canvas.drawText(Time, 100, 50 + textOffset, textColor);
                canvas.drawText(Latitude, 100, textOffset + 100, textColor);
                canvas.drawText(Longitude, 100, textOffset + 150, textColor);
                Bitmap outputImg = com.zennelio.attendance.Imagehelpher.getRoundedCornerBitmap(selectedImage,10);
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                outputImg.compress(Bitmap.CompressFormat.JPEG, 85, byteArrayOutputStream);
                byte[] byteArray = byteArrayOutputStream.toByteArray();

                File dir = getActivity().getDir("Aganwadi_Photos", Context.MODE_PRIVATE);
                fileName = "Image_" + System.currentTimeMillis() + ".jpg";
                File file = new File(dir, fileName);
                SourcefilePath = file.toString();
                // The entity carries the bitmap, name and path to onPostExecute; when decoding
                // fails it comes back with no file name.
                mcameraEntity.setBitmap(outputImg);
                mcameraEntity.setFileName(fileName);
                mcameraEntity.setFilePath(SourcefilePath);
                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(file);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                try {
                    fos.write(byteArray);
                    fos.flush();
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    FileInputStream stream = new FileInputStream(SourcefilePath);
                    mFileSize = stream.available();
                    stream.close();
                    mFileSize = mFileSize / 1024;
                    mFileSize = mFileSize / 1024;
                    mFileSize = Double.parseDouble(new DecimalFormat("##.###").format(mFileSize));
                } catch (Exception e) {
                    Log.e("Error", "From Compresssing >>" + e.getMessage());
                }

            }
            return mcameraEntity;
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            CameraEntity mCameraEntity = (CameraEntity) result;
            // An entity without a file name means the decode failed, so no record or tile is
            // added.
            if(mCameraEntity.getFileName()!=null && !mCameraEntity.getFileName().equalsIgnoreCase("")) {
                try {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en"));
                    String LocalDateTime = simpleDateFormat.format(new Date());

                    tbl_AWCAnswerEntryPhoto mtblAWCAnswerEntryPhoto = new tbl_AWCAnswerEntryPhoto();
                    // The record uses the indicator and photo flag stored at the camera tap, and
                    // the time this step runs for both time fields.
                    mtblAWCAnswerEntryPhoto.setAWCAnswerEntryPhoto_IndicatorID(AWC_Indicator_Id);
                    mtblAWCAnswerEntryPhoto.setAWCAnswerEntryPhoto_FileName(mCameraEntity.getFileName());
                    mtblAWCAnswerEntryPhoto.setAWCAnswerEntryPhoto_Path(mCameraEntity.getFilePath());
                    mtblAWCAnswerEntryPhoto.setAWCAnswerEntryPhoto_ClickedAt(LocalDateTime);
                    mtblAWCAnswerEntryPhoto.setAWCAnswerEntryPhoto_UploadedOn(LocalDateTime);
                    mtblAWCAnswerEntryPhoto.setAWCAnswerEntryPhoto_IsValid(Is_PhotoValid);
                    mtblAWCAnswerEntryPhoto.setISSync("false");
                    GlobalList.mGlobalList_tbl_AWCAnswerEntryPhoto.add(mtblAWCAnswerEntryPhoto);
                    View mPath = getTextView(SourcefilePath);
                    RelativeLayout mrelativeLayout = getRelativeLayoutForInertingIntoLinearLayout(300, 300);
                    View imageViewForgallery = getImageViewForRelativeLayoutForGallery(mCameraEntity.getBitmap(), 300, 300);
                    mrelativeLayout.addView(imageViewForgallery);
                    mrelativeLayout.setVisibility(View.VISIBLE);
                    View imageViewForRelativeLayoutCrossImage = getImageViewForRelativeLayoutCrossImage();
                    imageViewForRelativeLayoutCrossImage.setPadding(0, 0, 0, 0);
                    mrelativeLayout.setPadding(0, 0, 0, 0);
                    mrelativeLayout.addView(imageViewForRelativeLayoutCrossImage);
                    mrelativeLayout.addView(mPath);
                    linearLayoutsetView.addView(mrelativeLayout);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }

        }
    }

}
