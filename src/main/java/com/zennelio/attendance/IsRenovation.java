/*
 * Collects a monthly school inspection form: Yes/No questions, photos per question, toilet counts,
 * a plan answer with an amount or a reason, and a remark. RadioGroup listeners copy each choice
 * into a "Yes"/"No" string field. Camera results write a JPEG into the app's private ProfileImage
 * folder, add a preview tile and a KayakalpPhoto to lstforphoto, and raise that question's photo
 * counter. Save confirms, validates answers and photos, inserts or updates the record for the
 * chosen month and year through TeacherDataSource, and links the photos to it. Stored records with
 * their photos go to SyncingThreadForPhotosaving when a data connection is reported, and the
 * screen finishes.
 */
package com.zennelio.attendance;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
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

import androidx.core.app.ActivityCompat;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.Thread.SyncingThreadForPhotosaving;
import com.zennelio.attendance.entity.KayakalpPhoto;
import com.zennelio.attendance.entity.Questionair_RandomInspection;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.helper.HelperForTime;
import com.zennelio.attendance.utils.AndroidUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * All form state lives in plain instance fields set by listeners. onCreate never reads
 * savedInstanceState, so answers, counters and pending photos exist only for the life of this
 * instance.
 */
public class IsRenovation extends Activity {
    /**
     * Row id returned by insertQuestionair_RandomInspection. It stays 0 until a save on this
     * screen inserts a new record, and it is not reset afterwards. Any later save in the same
     * instance therefore still sees the earlier value when it decides where photos are linked.
     */
    long commonidforlocalsave =0;
    /**
     * Request codes passed to startActivityForResult. Every camera icon launches with 3.
     * onActivityResult treats 3 as a camera thumbnail and 4 as a gallery pick, and ignores any
     * other code.
     */
    public static final int ATTACHMENT_CHOICE_TASK_TAKE_PHOTO = 3;
    public static final int ATTACHMENT_CHOICE_TASK_BROWSE_GALLERY = 4;
    private Spinner spin_month,spin_year;
    /**
     * SourcefilePath holds the full path of the most recent camera file. latitude, longitude and
     * provider are re-read from the "AppLocation" preferences on each capture, defaulting to "0"
     * when no value has been stored.
     */
    String spin_monthtypeId,spin_YearName,SourcefilePath,latitude,longitude,provider;
    /**
     * spin_monthtypeId holds the chosen month spinner position as text, or "" while a placeholder
     * is selected. Save validation rejects null or "".
     */
    String spin_monthtypeName,LocalDateTime;
    TextView for_welcomepersonname,forpersonDistrict,forpersonschool;
    List<Questionair_RandomInspection> lst;
    /**
     * Each of these answer strings is null until its RadioGroup fires, then "Yes" or "No". Save
     * requires every group to be checked, so by the time a record is built each field has been
     * set.
     */
    String HandwashYes,Tiles_Yes,BlackBoardYes, lat,longi,name;
    String IsToiletYes,KitchenShadeYES,PaintingYes,Drinking_WaterYes;
    String ACRYES,BenchesYES,BoudriwalYes,SchoolPlanYes,IsElectricity;
    /**
     * Photos taken on this screen and not yet saved. Camera results append to it and a tile's
     * cross icon removes from it. On save the same KayakalpPhoto objects get their Question_Id and
     * IsSync set and are inserted.
     */
    public List<KayakalpPhoto> lstforphoto = new ArrayList<KayakalpPhoto>();
    /**
     * One RadioGroup per question. Each listener writes one answer field, and the plan, toilet and
     * reason groups also toggle the visibility of related inputs.
     */
    RadioGroup Rg_Handwash, Rg_Tiles, RG_BlackBoard, RG_KitchenShade, RG_Painting, RG_Drinking_Water, RG_ACR, RG_Benches, RD_Boudriwal, RD_SchoolPlan, radioforcheckbox,RG_IsToilet,RD_IsEletricity;
    RadioButton rb_HandwashYes, rb_HandwashNo, rd_Tiles_Yes,rd_Tiles_No,Rd_BlackBoardYes,Rd_BlackBoardNo,RD_KitchenShadeYES,Rd_PaintingYes,Rd_PaintingNo,Rg_KitchenShadeNO,RD_Drinking_WaterYes,RD_Drinking_WaterNO,Rd_ACRYES,Rd_ACRNO,RD_BenchesYES,RD_BenchesNO,RD_BoudriwalYes,RD_BoudriwalNo,RD_SchoolPlanYes,RD_SchoolPlanNo,RD_IsToilet_YES,RD_IsToilet_No,RD_IsEletricityYes,RD_IsEletricityNo,CB_dhanRashi,CB_Avedhan,CB_Panchayat,CB_Block,CB_OtherCauses;
    /**
     * Camera icons, one per photo category. Each sets WhichImage to its own code before starting
     * the capture.
     */
    ImageView image_view_camera_forHandwash,image_view_camera_Tiles,image_view_camera_forBlackBoard,image_view_camera_forSauchalya,image_view_camera_forKitchenShade,image_view_camera_forPainting,image_view_camera_forDrinkingWater,image_view_camera_forACR,image_view_camera_forBeches,image_view_camera_forBoundrywall,image_view_camera_forIsEletricity;
    /**
     * Containers that receive preview tiles, one per photo category. ll_IsToilet_et also serves as
     * a flag: save demands boy and girl toilet counts only while it is VISIBLE, which happens only
     * after Toilet Yes is chosen.
     */
    LinearLayout ll_IfworkPlanYes,ll_forworkplanifno,ll_forothercauses,ll_forImage,ll_forImageforTiles,ll_forImageforBlackboard,ll_forImageforSauchalya,ll_IsToilet_et,ll_forImageforKitechenShade,ll_forImageforPainting,ll_forImagefordrinkingwater,ll_forImageforACR,ll_forImageforfurniture,ll_forImageforBoundrywall,ll_forImageforIsEletricity;
    /**
     * Label of the checked reason radio ("Dhan Rashi", "Avedan", "Panchayat", "Block" or
     * "OtherCauses"). It is stored as NotReasonID when the plan answer is No, and stays null until
     * a reason is picked.
     */
    String dhanRashi;
    /**
     * Photo counters per category. A capture increments one, the cross icon on a tile decrements
     * it, and save refuses a Yes answer whose counter is still 0. For example, Handwash Yes with
     * no handwash photo stops at the first toast.
     */
    private int Handwash=0,Tiles=0,BlackBoard=0,Sauchalya=0,KitchenShade=0,Painting=0, DrinkingWater=0,ACR=0,Beches=0,Boundrywall=0,Eletricity=0;
    Button Save;
    EditText ed_forResion,ed_Remark,et_IfworkPlanYes,ed_ToiletBoy,ed_ToiletGirl;
    private File actualImage,compressedImage;
    /**
     * All locally stored inspection records, each filled with its photos just before being handed
     * to the sync thread.
     */
    List<Questionair_RandomInspection> getListFromLocalDB;
    List<KayakalpPhoto> getListOfPhoto,mKayakalpPhotoList = new ArrayList<>();
    String personId;
    /**
     * Today as "dd/MM/yyyy", set in onCreate and used as the key for the summarized-report lookup.
     * The field shares its name with java.util.Date. In "new Date()" the name is read as the type;
     * in an assignment or argument it means this field.
     */
    String Date="";
    View crossImage;
    /**
     * Year choices. Index 0 is a placeholder that the year listener rejects, and index 1 is the
     * only real year, preselected in onCreate.
     */
    private String[] year = new String[]{"--चुनें--","2019"};
    private HashMap<String, String> mHashMapMonths= new HashMap<>();
    private HashMap<String, String> mHashMapYear= new HashMap<>();

    /**
     * Code "1" to "11" naming the category of the next camera result. Each camera icon sets it
     * before launching, and onActivityResult reads it to choose counter, container and photo
     * labels. With the initial "" no branch matches.
     */
    String WhichImage="";

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.is_renovation);

        // The first lookup only captures personId. This line needs getSA05Details to return a
        // user; the null check below guards only the header text.
        TeacherDataSource mTeacherDataSource=new TeacherDataSource(this);
        mTeacherDataSource.open();
        User mUser=mTeacherDataSource.getSA05Details();
        personId = mUser.getPerson_Id()+"";
        mTeacherDataSource.close();

        for_welcomepersonname=findViewById(R.id.for_welcomepersonname);
        forpersonDistrict=findViewById(R.id.forpersonDistrict);
        forpersonschool=findViewById(R.id.forpersonschool);
        // A second data source reads the same user again to build the three header lines. It is
        // closed right after, so no connection stays open for the life of the screen.
        TeacherDataSource teacherDataSource = new TeacherDataSource(this);
        teacherDataSource.open();
        User user = teacherDataSource.getSA05Details();
        if (user != null) {
            // Builds "<welcome> : Name(Designation)". A missing name is shown as "N/A".
            for_welcomepersonname.setText((getResources().getString(R.string.welocme) + " : ")
                    .concat(user.getPerson_Name() == null ? "N/A" : user.getPerson_Name())
                    .concat("(" + user.getDesignation_Name() + ")")
            );
            forpersonDistrict.setText(getResources().getString(R.string.district) + " : "
                    .concat(user.getDistrict_Name() == null ? "N/A" : user.getDistrict_Name())
                    .concat("  ")
                    .concat(getResources().getString(R.string.Block) + " : ")
                    .concat(user.getBlock_Name() == null ? "N/A" : user.getBlock_Name())

            );

            forpersonschool.setText(getResources().getString(R.string.School) + " : "
                    .concat(user.getSchoolname() != null ? user.getSchoolname() : "N/A")
            );

        }
        teacherDataSource.close();
        // Colours the action bar. This line needs the activity theme to provide one, since
        // getActionBar() is called without a null check.
        getActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));

        // Must run before any spinner, radio or button call below, because every view field stays
        // null until findViewById assigns it here.
        FindViewbyId();
        // Language choice saved elsewhere under "Language". It defaults to "hi" when unset, and it
        // picks which branch below fills the month spinner.
        SharedPreferences prefs = getSharedPreferences("Language", Context.MODE_PRIVATE);
        String language = prefs.getString("language", "hi");

        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        c.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so adding 1 turns March into 3. That number is used
        // directly as the spinner position, so position 3 is preselected and, once the spinner
        // reports it, stored as month id "3".
        int month = c.get(Calendar.MONTH)+1;

        // Uses the device default locale and time zone, giving day/month/four-digit-year text for
        // today. This string keys the summarized-report lookup on save.
        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
         Date = df.format(new Date());

        String[] months = getResources().getStringArray(R.array.spin_month);
        // Both branches build the same adapter from the same string array. A language value other
        // than "en" or "hi" leaves the month spinner without an adapter, so no month can be chosen
        // and save stops at "Please Select Month".
        if(language.equalsIgnoreCase("en")){
            ArrayAdapter<String> adapterMonth = new ArrayAdapter<String>(this,  android.R.layout.simple_spinner_item,months);
            adapterMonth.setDropDownViewResource(android.R.layout.simple_spinner_item);
            spin_month.setAdapter(adapterMonth);
            spin_month.setSelection(month);
        }else if(language.equalsIgnoreCase("hi")){
            ArrayAdapter<String> adapterMonth = new ArrayAdapter<String>(this,  android.R.layout.simple_spinner_item,months);
            adapterMonth.setDropDownViewResource(android.R.layout.simple_spinner_item);
            spin_month.setAdapter(adapterMonth);
            spin_month.setSelection(month);
        }
        // Keeps spin_monthtypeId in step with the month spinner. A blank or placeholder item
        // clears it to "", which save validation rejects.
        spin_month.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Rejects an empty item and the two placeholder texts compared here. Any other
                // entry is treated as a real month.
                if (IsRenovation.this.spin_month.getSelectedItem().toString() != null && !IsRenovation.this.spin_month.getSelectedItem().toString().equalsIgnoreCase("") && (!IsRenovation.this.spin_month.getSelectedItem().toString().equalsIgnoreCase("---चुनें---") && !IsRenovation.this.spin_month.getSelectedItem().toString().equalsIgnoreCase("---Select---"))) {
                    // For an ArrayAdapter the item id equals the position, so choosing the fourth
                    // entry stores "3". That position string, not the month name, becomes
                    // Kayakalp_Month and is part of the month/year key used to find an existing
                    // record.
                    IsRenovation.this.spin_monthtypeId = IsRenovation.this.spin_month.getSelectedItemId() + "";
                    IsRenovation.this.spin_monthtypeName = IsRenovation.this.spin_month.getSelectedItem() + "";
                    String MonthNumber = mHashMapMonths.get(spin_monthtypeName);

                } else {
                    IsRenovation.this.spin_monthtypeId = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });



        // Year spinner built from the year array. getPosition finds index 1, so the real year is
        // preselected and the listener below stores it without the user touching the spinner.
        ArrayAdapter<String>adapterYear=new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,year);
        adapterYear.setDropDownViewResource(android.R.layout.simple_spinner_item);
        spin_year.setAdapter(adapterYear);
        int Year = adapterYear.getPosition(this.year[1]);
        spin_year.setSelection(Year);

        spin_year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Besides the empty and placeholder checks used for months, this also rejects
                // year[0], so only a real year reaches spin_YearName. Anything else resets it to
                // "".
                if (IsRenovation.this.spin_year.getSelectedItem().toString() != null && !IsRenovation.this.spin_year.getSelectedItem().toString().equalsIgnoreCase("") && (!IsRenovation.this.spin_year.getSelectedItem().toString().equalsIgnoreCase("---चुनें---") && !IsRenovation.this.spin_year.getSelectedItem().toString().equalsIgnoreCase("---Select---")) && !IsRenovation.this.spin_year.getSelectedItem().toString().equalsIgnoreCase(IsRenovation.this.year[0])) {
                    IsRenovation.this.spin_YearName = IsRenovation.this.spin_year.getSelectedItem() + "";

                } else {
                    IsRenovation.this.spin_YearName = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Requests missing permissions as the screen opens. The boolean result is discarded, so
        // the form stays usable while the system dialog is pending.
        isCameraPermissionGranted();
        // Nothing is validated or saved until the user confirms the dialog. Cancelling only closes
        // it and keeps all answers and photos.
        Save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(IsRenovation.this);
                sweetAlertDialog.changeAlertType(SweetAlertDialog.NORMAL_TYPE);
                sweetAlertDialog.setConfirmText(getResources().getString(R.string.mdm_yes));
                sweetAlertDialog.setCancelText(getResources().getString(R.string.mdm_no));
                sweetAlertDialog.setTitleText(getResources().getString(R.string.Suretosavedata));
                sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        // The dialog closes before validation, so a failed check shows a toast or
                        // field error on the form itself and the user must press Save again.
                        sweetAlertDialog.dismissWithAnimation();
                // The checks form one else-if chain and stop at the first failure. Photo
                // requirements come first: any question answered Yes with its counter at 0 blocks
                // the save. For example, Tiles Yes and Tiles == 0 shows the Tiles toast even when
                // other answers are missing.
                if (rb_HandwashYes.isChecked() && Handwash==0) {
                    Toast.makeText(IsRenovation.this, "Please click photo of Handwash", Toast.LENGTH_SHORT).show();
                } else if (rd_Tiles_Yes.isChecked() && Tiles==0) {
                    Toast.makeText(IsRenovation.this, "Please click photo of Tiles", Toast.LENGTH_SHORT).show();
                } else if (Rd_BlackBoardYes.isChecked() && BlackBoard==0) {
                    Toast.makeText(IsRenovation.this, "Please click photo of Black Board", Toast.LENGTH_SHORT).show();
                }  else if (RD_KitchenShadeYES.isChecked() && KitchenShade==0) {
                    Toast.makeText(IsRenovation.this, "Please click photo of Kitchen Shade", Toast.LENGTH_SHORT).show();
                }  else if (RD_BoudriwalYes.isChecked() && Boundrywall==0) {
                    Toast.makeText(IsRenovation.this, "Please click photo of Boundrywal", Toast.LENGTH_SHORT).show();
                }  else if (Rd_PaintingYes.isChecked() && Painting==0) {
                    Toast.makeText(IsRenovation.this, "Please click photo of Painting", Toast.LENGTH_SHORT).show();
                }  else if (RD_Drinking_WaterYes.isChecked() && DrinkingWater==0) {
                    Toast.makeText(IsRenovation.this, "Please click photo of Drinking Water", Toast.LENGTH_SHORT).show();
                }  else if (Rd_ACRYES.isChecked() && ACR==0) {
                    Toast.makeText(IsRenovation.this, "Please click photo of ACR", Toast.LENGTH_SHORT).show();
                }  else if (RD_BenchesYES.isChecked() && Beches==0) {
                    Toast.makeText(IsRenovation.this, "Please click photo of Benches", Toast.LENGTH_SHORT).show();
                }  else if (RD_IsEletricityYes.isChecked() && Eletricity==0) {
                    Toast.makeText(IsRenovation.this, "Please click photo of Eletricity", Toast.LENGTH_SHORT).show();
                }  else if (RD_IsToilet_YES.isChecked() && Sauchalya==0) {
                    Toast.makeText(IsRenovation.this, "Please click photo of Toilet", Toast.LENGTH_SHORT).show();
                }  else if (!rb_HandwashYes.isChecked() && !rb_HandwashNo.isChecked()) {
                    Toast.makeText(IsRenovation.this, "Please Select All Question", Toast.LENGTH_SHORT).show();
                }  else if (!RD_IsToilet_YES.isChecked() && !RD_IsToilet_No.isChecked()) {
                    Toast.makeText(IsRenovation.this, "Please select All Question", Toast.LENGTH_SHORT).show();
                }
                 else if (spin_YearName == null || spin_YearName.equalsIgnoreCase("")) {
                    Toast.makeText(IsRenovation.this, "Please Select Year", Toast.LENGTH_SHORT).show();
                }
                else if (spin_monthtypeId == null || spin_monthtypeId.equalsIgnoreCase("")) {
                    Toast.makeText(IsRenovation.this, "Please Select Month", Toast.LENGTH_SHORT).show();
                }


                else if (!rd_Tiles_Yes.isChecked() && !rd_Tiles_No.isChecked()) {
                    Toast.makeText(IsRenovation.this, "Please select All Question", Toast.LENGTH_SHORT).show();
                }
                 else if (!Rd_BlackBoardYes.isChecked() && !Rd_BlackBoardNo.isChecked()) {
                    Toast.makeText(IsRenovation.this, "Please select All Question", Toast.LENGTH_SHORT).show();
                }
                  else if (!RD_KitchenShadeYES.isChecked() && !Rg_KitchenShadeNO.isChecked()) {
                     Toast.makeText(IsRenovation.this, "Please select All Question", Toast.LENGTH_SHORT).show();
                 }
                  else if (!Rd_PaintingYes.isChecked() && !Rd_PaintingNo.isChecked()) {
                     Toast.makeText(IsRenovation.this, "Please select All Question", Toast.LENGTH_SHORT).show();
                 }
                 else if (!RD_Drinking_WaterYes.isChecked() && !RD_Drinking_WaterNO.isChecked()) {
                     Toast.makeText(IsRenovation.this, "Please select All Question", Toast.LENGTH_SHORT).show();
                 }
                 else if (!RD_IsEletricityYes.isChecked() && !RD_IsEletricityNo.isChecked()) {
                     Toast.makeText(IsRenovation.this, "Please select All Question", Toast.LENGTH_SHORT).show();
                 }
                 else if (!Rd_ACRYES.isChecked() && !Rd_ACRNO.isChecked()) {
                     Toast.makeText(IsRenovation.this, "Please select All Question", Toast.LENGTH_SHORT).show();
                 }
                 else if (!RD_BenchesYES.isChecked() && !RD_BenchesNO.isChecked()) {
                     Toast.makeText(IsRenovation.this, "Please select All Question", Toast.LENGTH_SHORT).show();
                 }
                 else if (!RD_BoudriwalYes.isChecked() && !RD_BoudriwalNo.isChecked()) {
                     Toast.makeText(IsRenovation.this, "Please select All Question", Toast.LENGTH_SHORT).show();
                 }
                 else if (!RD_SchoolPlanYes.isChecked() && !RD_SchoolPlanNo.isChecked()){
                     Toast.makeText(IsRenovation.this, "Please select All Question", Toast.LENGTH_SHORT).show();
                 }


                else if(RD_SchoolPlanYes.isChecked()){
                    if(et_IfworkPlanYes.getText().toString().trim().isEmpty()){
                        et_IfworkPlanYes.setError("empty");
                        et_IfworkPlanYes.requestFocus();
                    }else if (ed_Remark.getText().toString().trim().isEmpty()) {
                        ed_Remark.setError("empty");
                        ed_Remark.requestFocus();

                    }
                    else if(ll_IsToilet_et.getVisibility()==View.VISIBLE && ed_ToiletBoy.getText().toString().trim().isEmpty()){
                        ed_ToiletBoy.setError("empty");
                        ed_ToiletBoy.requestFocus();

                    }
                    else if(ll_IsToilet_et.getVisibility()==View.VISIBLE && ed_ToiletGirl.getText().toString().trim().isEmpty()){
                        ed_ToiletGirl.setError("empty");
                        ed_ToiletGirl.requestFocus();
                    }
                    else {

                        // Builds one record from the answer fields. Every Yes/No string is set
                        // here because every group was verified as checked above.
                        final TeacherDataSource mTeacherDataSource = new TeacherDataSource(IsRenovation.this);
                        mTeacherDataSource.open();
                        // Only the first entry is used: it is the school code, and its first four
                        // characters become the district code.
                        List<String> lstSchoolCode = mTeacherDataSource.getSchoolcodeAndUsername();
                        final Questionair_RandomInspection mQuestionairRandomInspection = new Questionair_RandomInspection();

                        mQuestionairRandomInspection.setIsHandwashing(HandwashYes);
                        mQuestionairRandomInspection.setIsFloor(Tiles_Yes);
                        mQuestionairRandomInspection.setIsBlackboard(BlackBoardYes);
                        mQuestionairRandomInspection.setIsToilet(IsToiletYes);
                        mQuestionairRandomInspection.setNoofBToilet(ed_ToiletBoy.getText().toString().trim());
                        mQuestionairRandomInspection.setNoGToilet(ed_ToiletGirl.getText().toString().trim());
                        mQuestionairRandomInspection.setIsKitchen(KitchenShadeYES);
                        mQuestionairRandomInspection.setIsPainting(PaintingYes);
                        mQuestionairRandomInspection.setIsDinkingWater(Drinking_WaterYes);
                        mQuestionairRandomInspection.setIsRamp(ACRYES);
                        mQuestionairRandomInspection.setIsFurniture(BenchesYES);
                        mQuestionairRandomInspection.setIsBoundaryWall(BoudriwalYes);
                        mQuestionairRandomInspection.setIsSchoolDevelopmentProgramm(SchoolPlanYes);
                        mQuestionairRandomInspection.setAmountofPlan(et_IfworkPlanYes.getText().toString().trim());
                        // With the plan answered Yes, no not-reason applies, so an empty reason id
                        // is stored and the typed plan amount is kept.
                        mQuestionairRandomInspection.setNotReasonID("");
                        mQuestionairRandomInspection.setRemark(ed_Remark.getText().toString().trim());
                        mQuestionairRandomInspection.setOtherReason(ed_forResion.getText().toString().trim());
                        // Attaches the live lstforphoto list. The photo objects in it are the same
                        // ones that receive Question_Id further down.
                        mQuestionairRandomInspection.setLstPhoto(lstforphoto);

                        mQuestionairRandomInspection.setSchoolCode(lstSchoolCode.get(0));
                        // Takes characters 0 to 3 of the school code, so "1234567890" gives
                        // "1234". A code shorter than four characters throws
                        // StringIndexOutOfBoundsException, and an empty list already throws at
                        // get(0).
                        mQuestionairRandomInspection.setDistict_Code(lstSchoolCode.get(0).substring(0, 4));
                        mQuestionairRandomInspection.setWard_ID(0);
                        mQuestionairRandomInspection.setBlockCode(0);
                        mQuestionairRandomInspection.setGP_ID("");
                        mQuestionairRandomInspection.setNP_ID("");
                        SharedPreferences prefs = getSharedPreferences("AppLocation", MODE_PRIVATE);
                        // Location captured elsewhere in the app. It defaults to "0" for both
                        // coordinates when none has been saved.
                        String latitude = prefs.getString("latitude", "0");
                        String longitude = prefs.getString("longitude", "0");
                        mQuestionairRandomInspection.setLongitude(longitude);
                        mQuestionairRandomInspection.setLatitude(latitude);
                        try {

                            // Formats the current instant as "yyyy-MM-dd HH:mm:ss" in fixed
                            // UTC+05:30 with English digits. An instant at 04:00:00 UTC is written
                            // with time 09:30:00, and any formatting error stores "".
                            mQuestionairRandomInspection.setGMT_Real_Time(_formatDate(new Date(), "yyyy-MM-dd HH:mm:ss", TimeZone.getTimeZone("GMT+05:30")) + "");
                        } catch (Exception e) {

                            mQuestionairRandomInspection.setGMT_Real_Time("");
                        }
                        try {
                            // Stores the installed versionName of this package. The name-not-found
                            // case stores "".
                            mQuestionairRandomInspection.setApp_Version(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
                        } catch (PackageManager.NameNotFoundException e) {

                            mQuestionairRandomInspection.setApp_Version("");
                            e.printStackTrace();
                        }
                        // Year and month position together form the key that decides whether this
                        // save updates an existing record or inserts a new one.
                        mQuestionairRandomInspection.setKayakalp_Year(spin_YearName);
                        mQuestionairRandomInspection.setKayakalp_Month(spin_monthtypeId);
                        mQuestionairRandomInspection.setIsElectricity(IsElectricity);
                        User user = mTeacherDataSource.getSA05Details();
                        String addedBy = user.getDesignation_Id() + "";
                        // AddedBy holds the person id of the stored user, not the designation read
                        // into the local above.
                        mQuestionairRandomInspection.setAddedBy(String.valueOf(user.getPerson_Id()));

                        // The first data source is closed before a second one is opened for the
                        // writes and the sync gathering.
                        mTeacherDataSource.close();
                        // lst always holds just this one record, so the loop below runs exactly
                        // once and its body works on mQuestionairRandomInspection.
                        lst = new ArrayList<Questionair_RandomInspection>();
                        lst.clear();
                        lst.add(mQuestionairRandomInspection);
                        TeacherDataSource mTeacherDataSource1 = new TeacherDataSource(IsRenovation.this);
                        mTeacherDataSource1.open();
                        for (Questionair_RandomInspection list : lst) {
                            list.setTownCode("");
                            list.setIsSync("false");

                            // Any non-empty result means a record for this month and year already
                            // exists. Its first entry's Common_Id is where the new photos are
                            // linked.
                            List<Questionair_RandomInspection> mListNeedToUpdateQuestionair_RandomInspection = mTeacherDataSource1.get_Questionair_RandomInspection_ByYearMonth(spin_monthtypeId, spin_YearName);

                            // an existing record for the same month/year is updated, its old photos are replaced
                            if (mListNeedToUpdateQuestionair_RandomInspection != null && mListNeedToUpdateQuestionair_RandomInspection.size() > 0) {
                                mTeacherDataSource1.deleteKayakalpPhotosByQuestionId(String.valueOf(mListNeedToUpdateQuestionair_RandomInspection.get(0).getCommon_Id()));
                            }
                            mQuestionairRandomInspection.setTownCode("");
                            mQuestionairRandomInspection.setIsSync("false");
                            if (mListNeedToUpdateQuestionair_RandomInspection != null && mListNeedToUpdateQuestionair_RandomInspection.size() > 0) {
                                // Updating leaves commonidforlocalsave as it was. The
                                // photo-linking branch below therefore depends on whether an
                                // insert happened earlier on this screen.
                                mTeacherDataSource1.updateQuestionair_RandomInspection(mQuestionairRandomInspection);
                            } else {
                                // Insert returns the new row id, which is positive on success, and
                                // that id becomes every photo's Question_Id.
                                commonidforlocalsave = mTeacherDataSource1.insertQuestionair_RandomInspection(mQuestionairRandomInspection);
                            }
                            long id_questionID = 0;
                            // Reads the field, not a local value. A positive id from any earlier
                            // insert in this instance also takes this path, even when the current
                            // save was an update.
                            if (commonidforlocalsave > 0) {

                                for (KayakalpPhoto photo : lstforphoto) {

                                    photo.setQuestion_Id(String.valueOf(commonidforlocalsave));
                                    photo.setIsSync("false");

                                    // Only the id of the last photo insert survives the loop, so
                                    // the success toast reflects that insert alone.
                                    id_questionID = mTeacherDataSource1.insert_tbl_Photoes(photo);

                                }
                                // With no photos the loop never runs, id_questionID stays 0, and
                                // no success toast appears although the record itself was written.
                                if (id_questionID > 0) {

                                    Toast.makeText(IsRenovation.this, "Data Saved Successfully", Toast.LENGTH_SHORT).show();

                                }
                            } else {
                                // Update path: each photo is linked to the existing record's
                                // Common_Id after the old photos were deleted above, so the stored
                                // set is replaced by the photos taken in this session.
                                if (mListNeedToUpdateQuestionair_RandomInspection != null && mListNeedToUpdateQuestionair_RandomInspection.size() > 0) {

                                    for (KayakalpPhoto photo : lstforphoto) {
                                        id_questionID = 0;
                                        photo.setQuestion_Id(String.valueOf(mListNeedToUpdateQuestionair_RandomInspection.get(0).getCommon_Id()));
                                        photo.setIsSync("false");

                                        id_questionID = mTeacherDataSource1.insert_tbl_Photoes(photo);

                                    }
                                    if (id_questionID > 0) {

                                        Toast.makeText(IsRenovation.this, "Data Saved Successfully", Toast.LENGTH_SHORT).show();

                                    }
                                }
                            }
                        }


                        // Only when a data connection is reported are the records gathered, the
                        // summary touched and the sync started. Offline, the data stays with
                        // IsSync "false" and the screen closes.
                        boolean mInternet_Available = AndroidUtils.checkYourMobileDataConnection(IsRenovation.this);

                        if (mInternet_Available) {
                            // Loads every record returned by the data source and fills each with
                            // its photos, so the sync thread receives complete records, not just
                            // the one saved now.
                            getListFromLocalDB = mTeacherDataSource1.get_Questionair_RandomInspection();
                            for (int i = 0; i < getListFromLocalDB.size(); i++) {
                                getListOfPhoto = mTeacherDataSource1.getInspectionPhoto(getListFromLocalDB.get(i));
                                getListFromLocalDB.get(i).setLstPhoto(getListOfPhoto);
                            }

                            // A positive count for today's date string marks the summarized report
                            // for that date with "A". Without a row for today nothing is changed.
                            int dateAt = mTeacherDataSource1.getSummrizedAtDate(Date);
                            if (dateAt > 0) {
                                mTeacherDataSource1.Updatetbl_SummarizedReportForKayakalp("A", Date);

                            }
                            mTeacherDataSource1.close();

                            // Sync runs after the data source is closed and the list is built.
                            // finish() follows immediately, so the screen does not wait for the
                            // upload.
                            new SyncingThreadForPhotosaving(IsRenovation.this, getListFromLocalDB).execute();
                            finish();
                        } else {
                            mTeacherDataSource1.close();
                            Toast.makeText(IsRenovation.this, "You are offline,Syncked later", Toast.LENGTH_SHORT).show();
                            finish();

                        }
                        sweetAlertDialog.dismissWithAnimation();
                    }

                }else if(RD_SchoolPlanNo.isChecked()){
                    // The reason buttons sit in one RadioGroup, so at most one is checked. This
                    // test only catches the case where none is.
                    if((!CB_dhanRashi.isChecked())&& (!CB_Avedhan.isChecked())&&(!CB_Panchayat.isChecked()) &&(!CB_Block.isChecked())&&(!CB_OtherCauses.isChecked())    ){
                        Toast.makeText(IsRenovation.this, "Please Select All Question", Toast.LENGTH_SHORT).show();
                        sweetAlertDialog.dismissWithAnimation();
                    }
                    else if (CB_OtherCauses.isChecked()) {

                   // A free-text reason is required only for "OtherCauses", because its text box
                   // becomes visible only then.
                   if  (ed_forResion.getText().toString().trim().isEmpty()) {
                       ed_forResion.setError("empty");
                       ed_forResion.requestFocus();
                   }
                    else if (ed_Remark.getText().toString().trim().isEmpty()) {
                        ed_Remark.setError("empty");
                        ed_Remark.requestFocus();

                    }
                    else if(ll_IsToilet_et.getVisibility()==View.VISIBLE && ed_ToiletBoy.getText().toString().trim().isEmpty()){
                        ed_ToiletBoy.setError("empty");
                        ed_ToiletBoy.requestFocus();

                    }
                    else if(ll_IsToilet_et.getVisibility()==View.VISIBLE && ed_ToiletGirl.getText().toString().trim().isEmpty()){
                        ed_ToiletGirl.setError("empty");
                        ed_ToiletGirl.requestFocus();
                    }
                    else {

                        final TeacherDataSource mTeacherDataSource = new TeacherDataSource(IsRenovation.this);
                        mTeacherDataSource.open();
                        List<String> lstSchoolCode = mTeacherDataSource.getSchoolcodeAndUsername();
                        final Questionair_RandomInspection mQuestionairRandomInspection = new Questionair_RandomInspection();

                        mQuestionairRandomInspection.setIsHandwashing(HandwashYes);
                        mQuestionairRandomInspection.setIsFloor(Tiles_Yes);
                        mQuestionairRandomInspection.setIsBlackboard(BlackBoardYes);
                        mQuestionairRandomInspection.setIsToilet(IsToiletYes);
                        mQuestionairRandomInspection.setNoofBToilet(ed_ToiletBoy.getText().toString().trim());
                        mQuestionairRandomInspection.setNoGToilet(ed_ToiletGirl.getText().toString().trim());
                        mQuestionairRandomInspection.setIsKitchen(KitchenShadeYES);
                        mQuestionairRandomInspection.setIsPainting(PaintingYes);
                        mQuestionairRandomInspection.setIsDinkingWater(Drinking_WaterYes);
                        mQuestionairRandomInspection.setIsRamp(ACRYES);
                        mQuestionairRandomInspection.setIsFurniture(BenchesYES);
                        mQuestionairRandomInspection.setIsBoundaryWall(BoudriwalYes);
                        mQuestionairRandomInspection.setIsSchoolDevelopmentProgramm(SchoolPlanYes);
                        // Differs from the plan-Yes record: no amount is stored, and the chosen
                        // reason label from dhanRashi goes into NotReasonID.
                        mQuestionairRandomInspection.setAmountofPlan("");
                        mQuestionairRandomInspection.setNotReasonID(dhanRashi);
                        mQuestionairRandomInspection.setRemark(ed_Remark.getText().toString().trim());
                        mQuestionairRandomInspection.setOtherReason(ed_forResion.getText().toString().trim());
                        mQuestionairRandomInspection.setLstPhoto(lstforphoto);

                        mQuestionairRandomInspection.setSchoolCode(lstSchoolCode.get(0));
                        mQuestionairRandomInspection.setDistict_Code(lstSchoolCode.get(0).substring(0, 4));
                        mQuestionairRandomInspection.setWard_ID(0);
                        mQuestionairRandomInspection.setBlockCode(0);
                        mQuestionairRandomInspection.setGP_ID("");
                        mQuestionairRandomInspection.setNP_ID("");
                        SharedPreferences prefs = getSharedPreferences("AppLocation", MODE_PRIVATE);
                        String latitude = prefs.getString("latitude", "0");
                        String longitude = prefs.getString("longitude", "0");
                        mQuestionairRandomInspection.setLongitude(longitude);
                        mQuestionairRandomInspection.setLatitude(latitude);
                        try {

                            mQuestionairRandomInspection.setGMT_Real_Time(_formatDate(new Date(), "yyyy-MM-dd HH:mm:ss", TimeZone.getTimeZone("GMT+05:30")) + "");
                        } catch (Exception e) {

                            mQuestionairRandomInspection.setGMT_Real_Time("");
                        }
                        try {
                            mQuestionairRandomInspection.setApp_Version(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
                        } catch (PackageManager.NameNotFoundException e) {

                            mQuestionairRandomInspection.setApp_Version("");
                            e.printStackTrace();
                        }
                        mQuestionairRandomInspection.setKayakalp_Year(spin_YearName);
                        mQuestionairRandomInspection.setKayakalp_Month(spin_monthtypeId);
                        mQuestionairRandomInspection.setIsElectricity(IsElectricity);
                        User user = mTeacherDataSource.getSA05Details();
                        String addedBy = user.getDesignation_Id() + "";
                        mQuestionairRandomInspection.setAddedBy(String.valueOf(user.getPerson_Id()));

                        mTeacherDataSource.close();
                        lst = new ArrayList<Questionair_RandomInspection>();
                        lst.clear();
                        lst.add(mQuestionairRandomInspection);
                        TeacherDataSource mTeacherDataSource1 = new TeacherDataSource(IsRenovation.this);
                        mTeacherDataSource1.open();
                        // Here the loop only sets TownCode and IsSync on the single record, and
                        // the lookup and writes follow outside it. The result is the same as the
                        // plan-Yes path, since lst has one element.
                        for (Questionair_RandomInspection list : lst) {
                            list.setTownCode("");
                            list.setIsSync("false");
                        }

                        List<Questionair_RandomInspection> mListNeedToUpdateQuestionair_RandomInspection = mTeacherDataSource1.get_Questionair_RandomInspection_ByYearMonth(spin_monthtypeId, spin_YearName);

                        if (mListNeedToUpdateQuestionair_RandomInspection != null && mListNeedToUpdateQuestionair_RandomInspection.size() > 0) {
                            mTeacherDataSource1.deleteKayakalpPhotosByQuestionId(String.valueOf(mListNeedToUpdateQuestionair_RandomInspection.get(0).getCommon_Id()));
                        }
                        mQuestionairRandomInspection.setTownCode("");
                        mQuestionairRandomInspection.setIsSync("false");
                        if (mListNeedToUpdateQuestionair_RandomInspection != null && mListNeedToUpdateQuestionair_RandomInspection.size() > 0) {
                            mTeacherDataSource1.updateQuestionair_RandomInspection(mQuestionairRandomInspection);
                        } else {
                            commonidforlocalsave = mTeacherDataSource1.insertQuestionair_RandomInspection(mQuestionairRandomInspection);
                        }
                        long id_questionID = 0;
                        if (commonidforlocalsave > 0) {

                            for (KayakalpPhoto photo : lstforphoto) {

                                photo.setQuestion_Id(String.valueOf(commonidforlocalsave));
                                photo.setIsSync("false");

                                id_questionID = mTeacherDataSource1.insert_tbl_Photoes(photo);

                            }
                            if (id_questionID > 0) {

                                Toast.makeText(IsRenovation.this, "Data Saved Successfully", Toast.LENGTH_SHORT).show();

                            }
                        } else {
                            if (mListNeedToUpdateQuestionair_RandomInspection != null && mListNeedToUpdateQuestionair_RandomInspection.size() > 0) {

                                for (KayakalpPhoto photo : lstforphoto) {
                                    id_questionID = 0;
                                    photo.setQuestion_Id(String.valueOf(mListNeedToUpdateQuestionair_RandomInspection.get(0).getCommon_Id()));
                                    photo.setIsSync("false");

                                    id_questionID = mTeacherDataSource1.insert_tbl_Photoes(photo);

                                }
                                if (id_questionID > 0) {

                                    Toast.makeText(IsRenovation.this, "Data Saved Successfully", Toast.LENGTH_SHORT).show();

                                }
                            }
                        }




                        // On this path records are gathered and the summarized report is updated
                        // before the connectivity check, so both happen offline too. Only the sync
                        // launch depends on the connection.
                        getListFromLocalDB = mTeacherDataSource1.get_Questionair_RandomInspection();
                        for (int i = 0; i < getListFromLocalDB.size(); i++) {
                            getListOfPhoto = mTeacherDataSource1.getInspectionPhoto(getListFromLocalDB.get(i));
                            getListFromLocalDB.get(i).setLstPhoto(getListOfPhoto);
                        }

                        int dateAt = mTeacherDataSource1.getSummrizedAtDate(Date);
                        if (dateAt > 0) {
                            mTeacherDataSource1.Updatetbl_SummarizedReportForKayakalp("A", Date);

                        }
                        mTeacherDataSource1.close();

                        // Checked after the data source is closed. Online starts the sync with the
                        // list built above; offline shows a toast. Either way the screen finishes.
                        boolean mInternet_Available = AndroidUtils.checkYourMobileDataConnection(IsRenovation.this);

                        if (mInternet_Available) {

                            new SyncingThreadForPhotosaving(IsRenovation.this, getListFromLocalDB).execute();
                            finish();
                        } else {
                            Toast.makeText(IsRenovation.this, "You are offline,Syncked later", Toast.LENGTH_SHORT).show();
                            finish();

                        }
                        sweetAlertDialog.dismissWithAnimation();
                    }

                    }
                    else {
                        if (ed_Remark.getText().toString().trim().isEmpty()) {
                            ed_Remark.setError("empty");
                            ed_Remark.requestFocus();

                        }
                        else if(ll_IsToilet_et.getVisibility()==View.VISIBLE && ed_ToiletBoy.getText().toString().trim().isEmpty()){
                            ed_ToiletBoy.setError("empty");
                            ed_ToiletBoy.requestFocus();

                        }
                        else if(ll_IsToilet_et.getVisibility()==View.VISIBLE && ed_ToiletGirl.getText().toString().trim().isEmpty()){
                            ed_ToiletGirl.setError("empty");
                            ed_ToiletGirl.requestFocus();
                        }
                        else {
                            final TeacherDataSource mTeacherDataSource = new TeacherDataSource(IsRenovation.this);
                            mTeacherDataSource.open();
                            List<String> lstSchoolCode = mTeacherDataSource.getSchoolcodeAndUsername();
                            final Questionair_RandomInspection mQuestionairRandomInspection = new Questionair_RandomInspection();

                            mQuestionairRandomInspection.setIsHandwashing(HandwashYes);
                            mQuestionairRandomInspection.setIsFloor(Tiles_Yes);
                            mQuestionairRandomInspection.setIsBlackboard(BlackBoardYes);
                            mQuestionairRandomInspection.setIsToilet(IsToiletYes);
                            mQuestionairRandomInspection.setNoofBToilet(ed_ToiletBoy.getText().toString().trim());
                            mQuestionairRandomInspection.setNoGToilet(ed_ToiletGirl.getText().toString().trim());
                            mQuestionairRandomInspection.setIsKitchen(KitchenShadeYES);
                            mQuestionairRandomInspection.setIsPainting(PaintingYes);
                            mQuestionairRandomInspection.setIsDinkingWater(Drinking_WaterYes);
                            mQuestionairRandomInspection.setIsRamp(ACRYES);
                            mQuestionairRandomInspection.setIsFurniture(BenchesYES);
                            mQuestionairRandomInspection.setIsBoundaryWall(BoudriwalYes);
                            mQuestionairRandomInspection.setIsSchoolDevelopmentProgramm(SchoolPlanYes);
                            mQuestionairRandomInspection.setAmountofPlan("");
                            // As in the "OtherCauses" path, the reason label is stored and the
                            // plan amount is left empty.
                            mQuestionairRandomInspection.setNotReasonID(dhanRashi);
                            mQuestionairRandomInspection.setRemark(ed_Remark.getText().toString().trim());
                            mQuestionairRandomInspection.setOtherReason(ed_forResion.getText().toString().trim());
                            mQuestionairRandomInspection.setLstPhoto(lstforphoto);

                            mQuestionairRandomInspection.setSchoolCode(lstSchoolCode.get(0));
                            mQuestionairRandomInspection.setDistict_Code(lstSchoolCode.get(0).substring(0, 4));
                            mQuestionairRandomInspection.setWard_ID(0);
                            mQuestionairRandomInspection.setBlockCode(0);
                            mQuestionairRandomInspection.setGP_ID("");
                            mQuestionairRandomInspection.setNP_ID("");
                            SharedPreferences prefs = getSharedPreferences("AppLocation", MODE_PRIVATE);
                            String latitude = prefs.getString("latitude", "0");
                            String longitude = prefs.getString("longitude", "0");
                            mQuestionairRandomInspection.setLongitude(longitude);
                            mQuestionairRandomInspection.setLatitude(latitude);
                            try {

                                mQuestionairRandomInspection.setGMT_Real_Time(_formatDate(new Date(), "yyyy-MM-dd HH:mm:ss", TimeZone.getTimeZone("GMT+05:30")) + "");
                            } catch (Exception e) {

                                mQuestionairRandomInspection.setGMT_Real_Time("");
                            }
                            try {
                                mQuestionairRandomInspection.setApp_Version(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
                            } catch (PackageManager.NameNotFoundException e) {

                                mQuestionairRandomInspection.setApp_Version("");
                                e.printStackTrace();
                            }
                            mQuestionairRandomInspection.setKayakalp_Year(spin_YearName);
                            mQuestionairRandomInspection.setKayakalp_Month(spin_monthtypeId);
                            mQuestionairRandomInspection.setIsElectricity(IsElectricity);
                            User user = mTeacherDataSource.getSA05Details();
                            String addedBy = user.getDesignation_Id() + "";
                            mQuestionairRandomInspection.setAddedBy(String.valueOf(user.getPerson_Id()));

                            mTeacherDataSource.close();
                            mQuestionairRandomInspection.setLstPhoto(lstforphoto);
                            lst = new ArrayList<Questionair_RandomInspection>();
                            lst.clear();
                            lst.add(mQuestionairRandomInspection);
                            TeacherDataSource mTeacherDataSource1 = new TeacherDataSource(IsRenovation.this);
                            mTeacherDataSource1.open();
                            // Same month/year lookup, photo replacement and insert-or-update logic
                            // as the plan-Yes path. The connectivity check again governs both the
                            // summary update and the sync.
                            List<Questionair_RandomInspection> mListNeedToUpdateQuestionair_RandomInspection = mTeacherDataSource1.get_Questionair_RandomInspection_ByYearMonth(spin_monthtypeId, spin_YearName);

                            if (mListNeedToUpdateQuestionair_RandomInspection != null && mListNeedToUpdateQuestionair_RandomInspection.size() > 0) {
                                mTeacherDataSource1.deleteKayakalpPhotosByQuestionId(String.valueOf(mListNeedToUpdateQuestionair_RandomInspection.get(0).getCommon_Id()));
                            }
                            mQuestionairRandomInspection.setTownCode("");
                            mQuestionairRandomInspection.setIsSync("false");
                            if (mListNeedToUpdateQuestionair_RandomInspection != null && mListNeedToUpdateQuestionair_RandomInspection.size() > 0) {
                                mTeacherDataSource1.updateQuestionair_RandomInspection(mQuestionairRandomInspection);
                            } else {
                                commonidforlocalsave = mTeacherDataSource1.insertQuestionair_RandomInspection(mQuestionairRandomInspection);
                            }
                            long id_questionID = 0;
                            if (commonidforlocalsave > 0) {

                                for (KayakalpPhoto photo : lstforphoto) {

                                    photo.setQuestion_Id(String.valueOf(commonidforlocalsave));
                                    photo.setIsSync("false");

                                    id_questionID = mTeacherDataSource1.insert_tbl_Photoes(photo);

                                }
                                if (id_questionID > 0) {

                                    Toast.makeText(IsRenovation.this, "Data Saved Successfully", Toast.LENGTH_SHORT).show();

                                }
                            } else {
                                if (mListNeedToUpdateQuestionair_RandomInspection != null && mListNeedToUpdateQuestionair_RandomInspection.size() > 0) {

                                    for (KayakalpPhoto photo : lstforphoto) {
                                        id_questionID = 0;
                                        photo.setQuestion_Id(String.valueOf(mListNeedToUpdateQuestionair_RandomInspection.get(0).getCommon_Id()));
                                        photo.setIsSync("false");

                                        id_questionID = mTeacherDataSource1.insert_tbl_Photoes(photo);

                                    }
                                    if (id_questionID > 0) {

                                        Toast.makeText(IsRenovation.this, "Data Saved Successfully", Toast.LENGTH_SHORT).show();

                                    }
                                }
                            }
                            // The data source is closed in both branches before finish(), so no
                            // connection outlives the screen.
                            boolean mInternet_Available = AndroidUtils.checkYourMobileDataConnection(IsRenovation.this);

                            if (mInternet_Available) {
                                getListFromLocalDB = mTeacherDataSource1.get_Questionair_RandomInspection();
                                for (int i = 0; i < getListFromLocalDB.size(); i++) {
                                    getListOfPhoto = mTeacherDataSource1.getInspectionPhoto(getListFromLocalDB.get(i));
                                    getListFromLocalDB.get(i).setLstPhoto(getListOfPhoto);
                                }

                                int dateAt = mTeacherDataSource1.getSummrizedAtDate(Date);
                                if (dateAt > 0) {
                                    mTeacherDataSource1.Updatetbl_SummarizedReportForKayakalp("A", Date);

                                }
                                mTeacherDataSource1.close();

                                new SyncingThreadForPhotosaving(IsRenovation.this, getListFromLocalDB).execute();
                                finish();
                            } else {
                                mTeacherDataSource1.close();
                                Toast.makeText(IsRenovation.this, "You are offline,Syncked later", Toast.LENGTH_SHORT).show();
                                finish();


                            }
                            sweetAlertDialog.dismissWithAnimation();
                        }

                    }
                }
   }

                });
                // Cancel only dismisses the dialog, and the form keeps every answer and photo.
                sweetAlertDialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissWithAnimation();

                    }

                }).show();
            }
        });


        // Maps the checked radio id to "Yes" or "No". Any other id, such as -1 after clearCheck,
        // leaves the previous value.
        Rg_Handwash.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId ==R.id.rb_HandwashYes) {
                    HandwashYes = "Yes";
                }
                else if (checkedId==R.id.rb_HandwashNo){
                    HandwashYes = "No";
                }
            }
        });

        Rg_Tiles.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId ==R.id.rd_Tiles_Yes) {
                    Tiles_Yes = "Yes";
                }
                else if (checkedId==R.id.rd_Tiles_No){
                    Tiles_Yes = "No";
                }
            }
        });


        RG_BlackBoard.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId ==R.id.Rd_BlackBoardYes) {
                    BlackBoardYes = "Yes";
                }
                else if (checkedId==R.id.Rd_BlackBoardNo){
                    BlackBoardYes = "No";


                }
            }
        });
        RG_KitchenShade.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId ==R.id.RD_KitchenShadeYES) {
                    KitchenShadeYES = "Yes";
                }
                else if (checkedId==R.id.Rg_KitchenShadeNO){
                    KitchenShadeYES = "No";


                }
            }
        });
        RG_Painting.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId ==R.id.Rd_PaintingYes) {
                    PaintingYes = "Yes";
                }
                else if (checkedId==R.id.Rd_PaintingNo){
                    PaintingYes = "No";


                }
            }
        });
        RG_Drinking_Water.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId ==R.id.RD_Drinking_WaterYes) {
                    Drinking_WaterYes = "Yes";
                }
                else if (checkedId==R.id.RD_Drinking_WaterNO){
                    Drinking_WaterYes = "No";


                }
            }
        });
        RG_ACR.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId ==R.id.Rd_ACRYES) {
                    ACRYES = "Yes";
                }
                else if (checkedId==R.id.Rd_ACRNO){
                    ACRYES = "No";


                }
            }
        });

        RG_Benches.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId ==R.id.RD_BenchesYES) {
                    BenchesYES = "Yes";
                }
                else if (checkedId==R.id.RD_BenchesNO){
                    BenchesYES = "No";


                }
            }
        });

        RD_Boudriwal.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId ==R.id.RD_BoudriwalYes) {
                    BoudriwalYes = "Yes";
                }
                else if (checkedId==R.id.RD_BoudriwalNo){
                    BoudriwalYes = "No";


                }
            }
        });

        // Besides recording the answer, swaps the inputs: Yes shows the plan-amount box and hides
        // the reason group, and No does the reverse. Save validates only the inputs of the chosen
        // branch.
        RD_SchoolPlan.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId ==R.id.RD_SchoolPlanYes) {
                    SchoolPlanYes = "Yes";
                    ll_forworkplanifno.setVisibility(View.GONE);
                    ll_IfworkPlanYes.setVisibility(View.VISIBLE);

                }
                else if (checkedId==R.id.RD_SchoolPlanNo){
                    SchoolPlanYes = "No";
                    ll_IfworkPlanYes.setVisibility(View.GONE);
                    ll_forworkplanifno.setVisibility(View.VISIBLE);


                }
            }
        });

        // Toilet Yes shows the boy/girl count fields, and their visibility is what makes save
        // require them. No hides them again.
        RG_IsToilet.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId ==R.id.RD_IsToilet_YES) {
                    IsToiletYes = "Yes";
                    ll_IsToilet_et.setVisibility(View.VISIBLE);
                }
                else if (checkedId==R.id.RD_IsToilet_No){
                    IsToiletYes = "No";
                    ll_IsToilet_et.setVisibility(View.GONE);
                }
            }
        });
        RD_IsEletricity.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId ==R.id.RD_IsEletricityYes) {
                    IsElectricity = "Yes";
                }
                else if (checkedId==R.id.RD_IsEletricityNo){
                    IsElectricity = "No";
                }
            }
        });


        // Stores a fixed label per reason. Only "OtherCauses" reveals the free-text reason box,
        // and every other id hides it.
        radioforcheckbox.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.CB_dhanRashi) {
                    dhanRashi = "Dhan Rashi";
                    ll_forothercauses.setVisibility(View.GONE);
                }
                else if (checkedId == R.id.CB_Avedhan) {
                    dhanRashi = "Avedan";
                    ll_forothercauses.setVisibility(View.GONE);
                }
                else if (checkedId == R.id.CB_Panchayat) {
                    dhanRashi = "Panchayat";
                    ll_forothercauses.setVisibility(View.GONE);
                }
                else if (checkedId == R.id.CB_Block) {
                    dhanRashi = "Block";
                    ll_forothercauses.setVisibility(View.GONE);
                }
                else if (checkedId == R.id.CB_OtherCauses) {
                    dhanRashi = "OtherCauses";
                    ll_forothercauses.setVisibility(View.VISIBLE);
                }
                else {
                    // Reached for -1, for example after a clearCheck, which hides the other-cause
                    // box and leaves dhanRashi unchanged.
                    ll_forothercauses.setVisibility(View.GONE);
                }
            }
        });

        // Each camera icon first sets its own WhichImage code, "1" for handwash through "11" for
        // electricity, because onActivityResult relies on that code to file the photo.
        image_view_camera_forHandwash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WhichImage="1";
                clickImage(ATTACHMENT_CHOICE_TASK_TAKE_PHOTO);
            }
        });
        image_view_camera_Tiles.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WhichImage="2";
                clickImage(ATTACHMENT_CHOICE_TASK_TAKE_PHOTO);
            }
        });

        image_view_camera_forBlackBoard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WhichImage="3";
                clickImage(ATTACHMENT_CHOICE_TASK_TAKE_PHOTO);
            }
        });


        //SAUCHALYA
        image_view_camera_forSauchalya.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WhichImage="4";
                clickImage(ATTACHMENT_CHOICE_TASK_TAKE_PHOTO);
            }
        });
        image_view_camera_forKitchenShade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WhichImage="5";
                clickImage(ATTACHMENT_CHOICE_TASK_TAKE_PHOTO);

            }
        });

        image_view_camera_forPainting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WhichImage="6";
                clickImage(ATTACHMENT_CHOICE_TASK_TAKE_PHOTO);

            }
        });
        image_view_camera_forDrinkingWater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WhichImage="7";
                clickImage(ATTACHMENT_CHOICE_TASK_TAKE_PHOTO);

            }
        });
        image_view_camera_forACR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WhichImage="8";
                clickImage(ATTACHMENT_CHOICE_TASK_TAKE_PHOTO);

            }
        });
        image_view_camera_forBeches.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WhichImage="9";
                clickImage(ATTACHMENT_CHOICE_TASK_TAKE_PHOTO);

            }
        });
        image_view_camera_forBoundrywall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WhichImage="10";
                clickImage(ATTACHMENT_CHOICE_TASK_TAKE_PHOTO);

            }
        });
        image_view_camera_forIsEletricity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WhichImage="11";
                clickImage(ATTACHMENT_CHOICE_TASK_TAKE_PHOTO);

            }
        });



    }

    /**
     * ACTION_IMAGE_CAPTURE without EXTRA_OUTPUT, so the camera app returns only a small thumbnail
     * Bitmap in the result extras under "data". That bitmap is all onActivityResult stores.
     */
    private void clickImage(int requestCode) {

        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(cameraIntent, requestCode);

    }

    /**
     * Opens the system picker over external images. onActivityResult handles such a result only
     * when it is started with ATTACHMENT_CHOICE_TASK_BROWSE_GALLERY.
     */
    private void browseImage(int requestCode) {
        Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(i, requestCode);
    }

    /**
     * Binds every view field from the is_renovation layout. Each id used here must exist in that
     * layout, or the field stays null and the first listener call on it throws.
     */
    private void FindViewbyId(){
        spin_month=findViewById(R.id.spin_month);
        spin_year=findViewById(R.id.spin_year);
        image_view_camera_forHandwash=findViewById(R.id.image_view_camera_forHandwash);

        image_view_camera_Tiles=findViewById(R.id.image_view_camera_Tiles);
        image_view_camera_forBlackBoard=findViewById(R.id.image_view_camera_forBlackBoard);
        image_view_camera_forSauchalya=findViewById(R.id.image_view_camera_forSauchalya);
        image_view_camera_forKitchenShade=findViewById(R.id.image_view_camera_forKitchenShade);
        image_view_camera_forPainting=findViewById(R.id.image_view_camera_forPainting);
        image_view_camera_forDrinkingWater=findViewById(R.id.image_view_camera_forDrinkingWater);
        image_view_camera_forACR=findViewById(R.id.image_view_camera_forACR);
        image_view_camera_forBeches=findViewById(R.id.image_view_camera_forBeches);
        image_view_camera_forBoundrywall=findViewById(R.id.image_view_camera_forBoundrywall);
        image_view_camera_forIsEletricity=findViewById(R.id.image_view_camera_forIsEletricity);
                Rg_Handwash=findViewById(R.id.Rg_Handwash);
       Rg_Tiles=findViewById(R.id.Rg_Tiles);
       RG_BlackBoard=findViewById(R.id.RG_BlackBoard);
       RG_KitchenShade=findViewById(R.id.RG_KitchenShade);
       RG_Painting=findViewById(R.id.RG_Painting);
        RG_Drinking_Water=findViewById(R.id.RG_Drinking_Water);
        RG_ACR=findViewById(R.id.RG_ACR);
        RG_Benches=findViewById(R.id.RG_Benches);
        RD_Boudriwal=findViewById(R.id.RD_Boudriwal);
        RD_SchoolPlan=findViewById(R.id.RD_SchoolPlan);
        radioforcheckbox = findViewById(R.id.radioforcheckbox);
        RG_IsToilet = findViewById(R.id.RG_IsToilet);
        RD_IsEletricity = findViewById(R.id.RD_IsEletricity);

        rb_HandwashYes=findViewById(R.id.rb_HandwashYes);
        rb_HandwashNo=findViewById(R.id.rb_HandwashNo);
        rd_Tiles_Yes=findViewById(R.id.rd_Tiles_Yes);
        rd_Tiles_No=findViewById(R.id.rd_Tiles_No);

        Rd_BlackBoardYes=findViewById(R.id.Rd_BlackBoardYes);
        Rd_BlackBoardNo=findViewById(R.id.Rd_BlackBoardNo);

        image_view_camera_forDrinkingWater=findViewById(R.id.image_view_camera_forDrinkingWater);
        RD_KitchenShadeYES=findViewById(R.id.RD_KitchenShadeYES);
        Rd_PaintingNo=findViewById(R.id.Rd_PaintingNo);
        Rg_KitchenShadeNO=findViewById(R.id.Rg_KitchenShadeNO);
        RD_Drinking_WaterYes=findViewById(R.id.RD_Drinking_WaterYes);
        RD_Drinking_WaterNO=findViewById(R.id.RD_Drinking_WaterNO);
        Rd_ACRYES=findViewById(R.id.Rd_ACRYES);
        Rd_ACRNO=findViewById(R.id.Rd_ACRNO);
        RD_BenchesYES=findViewById(R.id.RD_BenchesYES);
        RD_BenchesNO=findViewById(R.id.RD_BenchesNO);
        RD_BoudriwalYes=findViewById(R.id.RD_BoudriwalYes);
        RD_BoudriwalNo=findViewById(R.id.RD_BoudriwalNo);
        RD_SchoolPlanYes=findViewById(R.id.RD_SchoolPlanYes);
        RD_SchoolPlanNo=findViewById(R.id.RD_SchoolPlanNo);
        CB_dhanRashi = findViewById(R.id.CB_dhanRashi);
        CB_Avedhan = findViewById(R.id.CB_Avedhan);
        CB_Panchayat = findViewById(R.id.CB_Panchayat);
        CB_Block = findViewById(R.id.CB_Block);
        CB_OtherCauses = findViewById(R.id.CB_OtherCauses);
        Rd_PaintingYes = findViewById(R.id.Rd_PaintingYes);
        RD_IsToilet_YES = findViewById(R.id.RD_IsToilet_YES);
        RD_IsToilet_No = findViewById(R.id.RD_IsToilet_No);
        RD_IsEletricityYes = findViewById(R.id.RD_IsEletricityYes);
        RD_IsEletricityNo = findViewById(R.id.RD_IsEletricityNo);


        ll_IfworkPlanYes=findViewById(R.id.ll_IfworkPlanYes);
        ll_forworkplanifno=findViewById(R.id.ll_forworkplanifno);
        ll_forothercauses=findViewById(R.id.ll_forothercauses);

        ll_forImage=findViewById(R.id.ll_forImage);
        ll_forImageforTiles=findViewById(R.id.ll_forImageforTiles);
        ll_forImageforBlackboard=findViewById(R.id.ll_forImageforBlackboard);
        ll_forImageforSauchalya=findViewById(R.id.ll_forImageforSauchalya);
        ll_forImageforKitechenShade=findViewById(R.id.ll_forImageforKitechenShade);
        ll_forImageforPainting=findViewById(R.id.ll_forImageforPainting);
        ll_forImagefordrinkingwater=findViewById(R.id.ll_forImagefordrinkingwater);
        ll_forImageforACR=findViewById(R.id.ll_forImageforACR);
        ll_forImageforfurniture=findViewById(R.id.ll_forImageforfurniture);
        ll_forImageforBoundrywall=findViewById(R.id.ll_forImageforBoundrywall);
        ll_IsToilet_et=findViewById(R.id.ll_IsToilet_et);

        ll_forImageforIsEletricity=findViewById(R.id.ll_forImageforIsEletricity);
                 ed_forResion=findViewById(R.id.ed_forResion);
                 ed_Remark=findViewById(R.id.ed_Remark);
                 et_IfworkPlanYes=findViewById(R.id.et_IfworkPlanYes);
                 ed_ToiletBoy=findViewById(R.id.ed_ToiletBoy);
                 ed_ToiletGirl=findViewById(R.id.ed_ToiletGirl);

        Save=findViewById(R.id.Save);
    }


    /**
     * Below API 23 permissions come from installation, so true is returned directly. From API 23
     * the method returns true only if camera, fine location and external-storage write are all
     * granted.
     */
    private boolean isCameraPermissionGranted() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                    && checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                Log.v("Inspection TAG", "Permission Granted");
                return true;
            } else {

                Log.v("Inspection TAG", "Permission is Revoked");
                // Asks for six permissions at once, including the three checked above, with
                // request code 1, and reports false without waiting for the answer.
                ActivityCompat.requestPermissions(this, new String[]{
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





    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        SharedPreferences prefs2 = getSharedPreferences("DeviceID", MODE_PRIVATE);
        // Device id saved elsewhere under "DeviceID". It falls back to "-1" and becomes the
        // file-name prefix.
        String deviceid = prefs2.getString("DeviceID", "-1");
        SharedPreferences pre = getSharedPreferences("AppLocation", MODE_PRIVATE);
        lat = pre.getString("latitude", "0");
        longi = pre.getString("longitude", "0");
        if ((data != null) && (resultCode == RESULT_OK) && (requestCode == ATTACHMENT_CHOICE_TASK_TAKE_PHOTO)) {
            // The thumbnail from the capture intent's extras, the only image data this screen
            // keeps from the camera.
            Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
            int width1 = thumbnail.getWidth();
            int height1 = thumbnail.getHeight();
            // This bitmap, from Imagehelpher.getRoundedCornerBitmap with 10, is what gets written
            // first at JPEG quality 85.
            Bitmap roundedThumbnail = Imagehelpher.getRoundedCornerBitmap(thumbnail, 10);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            roundedThumbnail.compress(Bitmap.CompressFormat.JPEG, 85, stream);
            byte[] byteArray = stream.toByteArray();
            // getDir returns, creating it if needed, a directory private to the app, so the stored
            // photos are not visible in the shared gallery.
            File directory = getDir("ProfileImage", Context.MODE_PRIVATE);
            // File name is the device id, an underscore, the current milliseconds and ".jpg". With
            // no stored id it starts with "-1_". Two captures within the same millisecond would
            // share a name.
            String ImageName = deviceid + "_" + System.currentTimeMillis() + ".jpg";
            File mypath = new File(directory, ImageName);
            SourcefilePath=mypath.toString();
            FileOutputStream fos = null;
            // Write errors are only printed. The tile and the KayakalpPhoto below are still
            // created and point at this path.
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
            SharedPreferences pref = getSharedPreferences("AppLocation", MODE_PRIVATE);
            latitude = pref.getString("latitude", "0");
            longitude = pref.getString("longitude", "0");
            provider = pref.getString("provider", "0");

            LocalDateTime = HelperForTime.localtime();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("en"));
            formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
            String utcTime = formatter.format(new Date());
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("en"));
            String localDate = sdf1.format(new Date());


            TeacherDataSource techerds = new TeacherDataSource(IsRenovation.this);
            techerds.open();

            final ImageView imgView = new ImageView(IsRenovation.this);
            View imgview;

            if (thumbnail != null) {
                // == compares references. It matches because the click handlers assign these same
                // literals and Java interns identical string literals; a code built at runtime
                // would not match any branch.
                if (WhichImage == "1") {
                    Handwash++;
                    // Tile container for one preview. It is placed in ll_forImage, the handwash
                    // container, below.
                    final RelativeLayout relativeLayoutForInertingIntoLinearLayout = getRelativeLayoutForInertingIntoLinearLayout(150, 150);

                    imgview = getImageViewForRelativeLayoutForGallery(thumbnail, 150, 150);
                    relativeLayoutForInertingIntoLinearLayout.addView(imgview);
                    relativeLayoutForInertingIntoLinearLayout.setVisibility(View.VISIBLE);


                    // The label given to the cross icon must equal the PhotoType and the text
                    // tested in the cross handler, or deleting this tile would not lower the
                    // Handwash counter.
                    View crossImage = getImageViewForRelativeLayoutCrossImage("Is Hand Washing");
                    final View textView = getTextView(SourcefilePath);

                    // Child order matters: index 0 is the preview, 1 the cross icon and 2 the
                    // hidden text view holding the path, which the cross handler reads with
                    // getChildAt(2).
                    relativeLayoutForInertingIntoLinearLayout.addView(crossImage);
                    relativeLayoutForInertingIntoLinearLayout.addView(textView);
                    crossImage.setPadding(0, 0, 0, 0);
                    relativeLayoutForInertingIntoLinearLayout.setPadding(0,0,0,0);
                    ll_forImage.addView(relativeLayoutForInertingIntoLinearLayout);
                    imgView.setFocusable(true);
                    // Record of the photo as it will be stored. Path and file name tie it to the
                    // file on disk, and the cross handler finds it again by Path.
                    KayakalpPhoto k = new KayakalpPhoto();
                    k.setKayakalpPhoto_PhotoType("Is Hand Washing");
                    k.setKayakalpPhoto_FileNAme(ImageName);
                    k.setKayakalpPhoto_Lattitude(latitude);
                    k.setKayakalpPhoto_Longitude(longitude);
                    k.setKayakalpPhoto_Path(SourcefilePath);
                    k.setPhoto_For("Is Hand Washing");

                    k.setKayakalpPhoto_ClickedAt(LocalDateTime);
                    k.setKayakalpPhoto_Description("Is Hand Washing");

                    // Adding to lstforphoto and raising the counter together keep the save check
                    // and the stored photos in step.
                    lstforphoto.add(k);

                } else if (WhichImage == "2") {
                    Tiles++;
                    final RelativeLayout relativeLayoutForInertingIntoLinearLayout = getRelativeLayoutForInertingIntoLinearLayout(150, 150);

                    imgview = getImageViewForRelativeLayoutForGallery(thumbnail, 150, 150);
                    relativeLayoutForInertingIntoLinearLayout.addView(imgview);
                    relativeLayoutForInertingIntoLinearLayout.setVisibility(View.VISIBLE);


                    View crossImage = getImageViewForRelativeLayoutCrossImage("Is Tiles");
                    final View textView = getTextView(SourcefilePath);

                    relativeLayoutForInertingIntoLinearLayout.addView(crossImage);
                    relativeLayoutForInertingIntoLinearLayout.addView(textView);
                    crossImage.setPadding(0, 0, 0, 0);
                    relativeLayoutForInertingIntoLinearLayout.setPadding(0,0,0,0);
                    ll_forImageforTiles.addView(relativeLayoutForInertingIntoLinearLayout);
                    imgView.setFocusable(true);
                    KayakalpPhoto k = new KayakalpPhoto();
                    k.setKayakalpPhoto_PhotoType("Is Tiles");
                    k.setKayakalpPhoto_FileNAme(ImageName);
                    k.setKayakalpPhoto_Lattitude(latitude);
                    k.setKayakalpPhoto_Longitude(longitude);
                    k.setKayakalpPhoto_Path(SourcefilePath);
                    // From this category on, Photo_For carries a leading space (" Is Tiles"),
                    // unlike PhotoType and Description, so anything that matches on Photo_For must
                    // include it.
                    k.setPhoto_For(" Is Tiles");

                    k.setKayakalpPhoto_ClickedAt(LocalDateTime);
                    k.setKayakalpPhoto_Description("Is Tiles");

                    lstforphoto.add(k);


                } else if (WhichImage == "3") {
                    BlackBoard++;
                    final RelativeLayout relativeLayoutForInertingIntoLinearLayout = getRelativeLayoutForInertingIntoLinearLayout(150, 150);

                    imgview = getImageViewForRelativeLayoutForGallery(thumbnail, 150, 150);
                    relativeLayoutForInertingIntoLinearLayout.addView(imgview);
                    relativeLayoutForInertingIntoLinearLayout.setVisibility(View.VISIBLE);


                    View crossImage = getImageViewForRelativeLayoutCrossImage("Is Black Board");
                    final View textView = getTextView(SourcefilePath);

                    relativeLayoutForInertingIntoLinearLayout.addView(crossImage);
                    relativeLayoutForInertingIntoLinearLayout.addView(textView);
                    crossImage.setPadding(0, 0, 0, 0);
                    relativeLayoutForInertingIntoLinearLayout.setPadding(0,0,0,0);
                    ll_forImageforBlackboard.addView(relativeLayoutForInertingIntoLinearLayout);
                    imgView.setFocusable(true);
                    KayakalpPhoto k = new KayakalpPhoto();
                    k.setKayakalpPhoto_PhotoType("Is Black Board");
                    k.setKayakalpPhoto_FileNAme(ImageName);
                    k.setKayakalpPhoto_Lattitude(latitude);
                    k.setKayakalpPhoto_Longitude(longitude);
                    k.setKayakalpPhoto_Path(SourcefilePath);
                    k.setPhoto_For(" Is Black Board");

                    k.setKayakalpPhoto_ClickedAt(LocalDateTime);
                    k.setKayakalpPhoto_Description("Is Black Board");

                    lstforphoto.add(k);

                }
                else if (WhichImage == "4") {
                    // This counter is the one the save check reads for Toilet Yes, so a photo from
                    // the toilet camera icon satisfies that requirement.
                    Sauchalya++;
                    final RelativeLayout relativeLayoutForInertingIntoLinearLayout = getRelativeLayoutForInertingIntoLinearLayout(150, 150);

                    imgview = getImageViewForRelativeLayoutForGallery(thumbnail, 150, 150);
                    relativeLayoutForInertingIntoLinearLayout.addView(imgview);
                    relativeLayoutForInertingIntoLinearLayout.setVisibility(View.VISIBLE);


                    View crossImage = getImageViewForRelativeLayoutCrossImage("Is Sauchalya");
                    final View textView = getTextView(SourcefilePath);

                    relativeLayoutForInertingIntoLinearLayout.addView(crossImage);
                    relativeLayoutForInertingIntoLinearLayout.addView(textView);
                    crossImage.setPadding(0, 0, 0, 0);
                    relativeLayoutForInertingIntoLinearLayout.setPadding(0,0,0,0);
                    ll_forImageforSauchalya.addView(relativeLayoutForInertingIntoLinearLayout);
                    imgView.setFocusable(true);
                    KayakalpPhoto k = new KayakalpPhoto();
                    k.setKayakalpPhoto_PhotoType("Is Sauchalya");
                    k.setKayakalpPhoto_FileNAme(ImageName);
                    k.setKayakalpPhoto_Lattitude(latitude);
                    k.setKayakalpPhoto_Longitude(longitude);
                    k.setKayakalpPhoto_Path(SourcefilePath);
                    k.setPhoto_For(" Is Sauchalya");

                    k.setKayakalpPhoto_ClickedAt(LocalDateTime);
                    k.setKayakalpPhoto_Description("Is Sauchalya");

                    lstforphoto.add(k);

                }
                else if (WhichImage == "5") {
                    KitchenShade++;
                    final RelativeLayout relativeLayoutForInertingIntoLinearLayout = getRelativeLayoutForInertingIntoLinearLayout(150, 150);

                    imgview = getImageViewForRelativeLayoutForGallery(thumbnail, 150, 150);
                    relativeLayoutForInertingIntoLinearLayout.addView(imgview);
                    relativeLayoutForInertingIntoLinearLayout.setVisibility(View.VISIBLE);


                    View crossImage = getImageViewForRelativeLayoutCrossImage("Is Kitchen Shade");
                    final View textView = getTextView(SourcefilePath);

                    relativeLayoutForInertingIntoLinearLayout.addView(crossImage);
                    relativeLayoutForInertingIntoLinearLayout.addView(textView);
                    crossImage.setPadding(0, 0, 0, 0);
                    relativeLayoutForInertingIntoLinearLayout.setPadding(0,0,0,0);
                    ll_forImageforKitechenShade.addView(relativeLayoutForInertingIntoLinearLayout);
                    imgView.setFocusable(true);
                    KayakalpPhoto k = new KayakalpPhoto();
                    k.setKayakalpPhoto_PhotoType("Is Kitchen Shade");
                    k.setKayakalpPhoto_FileNAme(ImageName);
                    k.setKayakalpPhoto_Lattitude(latitude);
                    k.setKayakalpPhoto_Longitude(longitude);
                    k.setKayakalpPhoto_Path(SourcefilePath);
                    k.setPhoto_For(" Is Kitchen Shade");

                    k.setKayakalpPhoto_ClickedAt(LocalDateTime);
                    k.setKayakalpPhoto_Description("Is Kitchen Shade");

                    lstforphoto.add(k);

                }
                else if (WhichImage == "6") {
                    Painting++;
                    final RelativeLayout relativeLayoutForInertingIntoLinearLayout = getRelativeLayoutForInertingIntoLinearLayout(150, 150);

                    imgview = getImageViewForRelativeLayoutForGallery(thumbnail, 150, 150);
                    relativeLayoutForInertingIntoLinearLayout.addView(imgview);
                    relativeLayoutForInertingIntoLinearLayout.setVisibility(View.VISIBLE);


                    View crossImage = getImageViewForRelativeLayoutCrossImage("Is Painting");
                    final View textView = getTextView(SourcefilePath);

                    relativeLayoutForInertingIntoLinearLayout.addView(crossImage);
                    relativeLayoutForInertingIntoLinearLayout.addView(textView);
                    crossImage.setPadding(0, 0, 0, 0);
                    relativeLayoutForInertingIntoLinearLayout.setPadding(0,0,0,0);
                    ll_forImageforPainting.addView(relativeLayoutForInertingIntoLinearLayout);
                    imgView.setFocusable(true);
                    KayakalpPhoto k = new KayakalpPhoto();
                    k.setKayakalpPhoto_PhotoType("Is Painting");
                    k.setKayakalpPhoto_FileNAme(ImageName);
                    k.setKayakalpPhoto_Lattitude(latitude);
                    k.setKayakalpPhoto_Longitude(longitude);
                    k.setKayakalpPhoto_Path(SourcefilePath);
                    k.setPhoto_For(" Is Painting");

                    k.setKayakalpPhoto_ClickedAt(LocalDateTime);
                    k.setKayakalpPhoto_Description("Is Painting");

                    lstforphoto.add(k);

                }
                else if (WhichImage == "7") {
                    DrinkingWater++;
                    final RelativeLayout relativeLayoutForInertingIntoLinearLayout = getRelativeLayoutForInertingIntoLinearLayout(150, 150);

                    imgview = getImageViewForRelativeLayoutForGallery(thumbnail, 150, 150);
                    relativeLayoutForInertingIntoLinearLayout.addView(imgview);
                    relativeLayoutForInertingIntoLinearLayout.setVisibility(View.VISIBLE);


                    View crossImage = getImageViewForRelativeLayoutCrossImage("Is Drinking Water");
                    final View textView = getTextView(SourcefilePath);

                    relativeLayoutForInertingIntoLinearLayout.addView(crossImage);
                    relativeLayoutForInertingIntoLinearLayout.addView(textView);
                    crossImage.setPadding(0, 0, 0, 0);
                    relativeLayoutForInertingIntoLinearLayout.setPadding(0,0,0,0);
                    ll_forImagefordrinkingwater.addView(relativeLayoutForInertingIntoLinearLayout);
                    imgView.setFocusable(true);
                    KayakalpPhoto k = new KayakalpPhoto();
                    k.setKayakalpPhoto_PhotoType("Is Drinking Water");
                    k.setKayakalpPhoto_FileNAme(ImageName);
                    k.setKayakalpPhoto_Lattitude(latitude);
                    k.setKayakalpPhoto_Longitude(longitude);
                    k.setKayakalpPhoto_Path(SourcefilePath);
                    k.setPhoto_For(" Is Drinking Water");

                    k.setKayakalpPhoto_ClickedAt(LocalDateTime);
                    k.setKayakalpPhoto_Description("Is Drinking Water");

                    lstforphoto.add(k);

                }
                else if (WhichImage == "8") {
                    // The ACR question is stored through setIsRamp, so its photos are labelled "Is
                    // Ramp". The cross handler lowers ACR on that same label.
                    ACR++;
                    final RelativeLayout relativeLayoutForInertingIntoLinearLayout = getRelativeLayoutForInertingIntoLinearLayout(150, 150);

                    imgview = getImageViewForRelativeLayoutForGallery(thumbnail, 150, 150);
                    relativeLayoutForInertingIntoLinearLayout.addView(imgview);
                    relativeLayoutForInertingIntoLinearLayout.setVisibility(View.VISIBLE);


                    View crossImage = getImageViewForRelativeLayoutCrossImage("Is Ramp");
                    final View textView = getTextView(SourcefilePath);

                    relativeLayoutForInertingIntoLinearLayout.addView(crossImage);
                    relativeLayoutForInertingIntoLinearLayout.addView(textView);
                    crossImage.setPadding(0, 0, 0, 0);
                    relativeLayoutForInertingIntoLinearLayout.setPadding(0,0,0,0);
                    ll_forImageforACR.addView(relativeLayoutForInertingIntoLinearLayout);
                    imgView.setFocusable(true);
                    KayakalpPhoto k = new KayakalpPhoto();
                    k.setKayakalpPhoto_PhotoType("Is Ramp");
                    k.setKayakalpPhoto_FileNAme(ImageName);
                    k.setKayakalpPhoto_Lattitude(latitude);
                    k.setKayakalpPhoto_Longitude(longitude);
                    k.setKayakalpPhoto_Path(SourcefilePath);
                    k.setPhoto_For(" Is Ramp");

                    k.setKayakalpPhoto_ClickedAt(LocalDateTime);
                    k.setKayakalpPhoto_Description("Is Ramp");

                    lstforphoto.add(k);

                }
                else if (WhichImage == "9") {
                    // The benches question is stored through setIsFurniture, so its photos are
                    // labelled "Is Furniture". Beches is the counter the save check reads for
                    // Benches Yes.
                    Beches++;
                    final RelativeLayout relativeLayoutForInertingIntoLinearLayout = getRelativeLayoutForInertingIntoLinearLayout(150, 150);

                    imgview = getImageViewForRelativeLayoutForGallery(thumbnail, 150, 150);
                    relativeLayoutForInertingIntoLinearLayout.addView(imgview);
                    relativeLayoutForInertingIntoLinearLayout.setVisibility(View.VISIBLE);


                    View crossImage = getImageViewForRelativeLayoutCrossImage("Is Furniture");
                    final View textView = getTextView(SourcefilePath);

                    relativeLayoutForInertingIntoLinearLayout.addView(crossImage);
                    relativeLayoutForInertingIntoLinearLayout.addView(textView);
                    crossImage.setPadding(0, 0, 0, 0);
                    relativeLayoutForInertingIntoLinearLayout.setPadding(0,0,0,0);
                    ll_forImageforfurniture.addView(relativeLayoutForInertingIntoLinearLayout);
                    imgView.setFocusable(true);
                    KayakalpPhoto k = new KayakalpPhoto();
                    k.setKayakalpPhoto_PhotoType("Is Furniture");
                    k.setKayakalpPhoto_FileNAme(ImageName);
                    k.setKayakalpPhoto_Lattitude(latitude);
                    k.setKayakalpPhoto_Longitude(longitude);
                    k.setKayakalpPhoto_Path(SourcefilePath);
                    k.setPhoto_For(" Is Furniture");

                    k.setKayakalpPhoto_ClickedAt(LocalDateTime);
                    k.setKayakalpPhoto_Description("Is Furniture");

                    lstforphoto.add(k);

                }
                else if (WhichImage == "10") {
                    Boundrywall++;
                    final RelativeLayout relativeLayoutForInertingIntoLinearLayout = getRelativeLayoutForInertingIntoLinearLayout(150, 150);

                    imgview = getImageViewForRelativeLayoutForGallery(thumbnail, 150, 150);
                    relativeLayoutForInertingIntoLinearLayout.addView(imgview);
                    relativeLayoutForInertingIntoLinearLayout.setVisibility(View.VISIBLE);


                    View crossImage = getImageViewForRelativeLayoutCrossImage("Is BoundryWall");
                    final View textView = getTextView(SourcefilePath);

                    relativeLayoutForInertingIntoLinearLayout.addView(crossImage);
                    relativeLayoutForInertingIntoLinearLayout.addView(textView);
                    crossImage.setPadding(0, 0, 0, 0);
                    relativeLayoutForInertingIntoLinearLayout.setPadding(0,0,0,0);
                    ll_forImageforBoundrywall.addView(relativeLayoutForInertingIntoLinearLayout);
                    imgView.setFocusable(true);
                    KayakalpPhoto k = new KayakalpPhoto();
                    k.setKayakalpPhoto_PhotoType("Is BoundryWall");
                    k.setKayakalpPhoto_FileNAme(ImageName);
                    k.setKayakalpPhoto_Lattitude(latitude);
                    k.setKayakalpPhoto_Longitude(longitude);
                    k.setKayakalpPhoto_Path(SourcefilePath);
                    k.setPhoto_For(" Is BoundryWall");

                    k.setKayakalpPhoto_ClickedAt(LocalDateTime);
                    k.setKayakalpPhoto_Description("Is BoundryWall");

                    lstforphoto.add(k);

                }

                else if (WhichImage == "11") {
                    Eletricity++;
                    final RelativeLayout relativeLayoutForInertingIntoLinearLayout = getRelativeLayoutForInertingIntoLinearLayout(150, 150);

                    imgview = getImageViewForRelativeLayoutForGallery(thumbnail, 150, 150);
                    relativeLayoutForInertingIntoLinearLayout.addView(imgview);
                    relativeLayoutForInertingIntoLinearLayout.setVisibility(View.VISIBLE);


                    View crossImage = getImageViewForRelativeLayoutCrossImage("Is Electricity");
                    final View textView = getTextView(SourcefilePath);

                    relativeLayoutForInertingIntoLinearLayout.addView(crossImage);
                    relativeLayoutForInertingIntoLinearLayout.addView(textView);
                    crossImage.setPadding(0, 0, 0, 0);
                    relativeLayoutForInertingIntoLinearLayout.setPadding(0,0,0,0);
                    ll_forImageforIsEletricity.addView(relativeLayoutForInertingIntoLinearLayout);
                    imgView.setFocusable(true);
                    KayakalpPhoto k = new KayakalpPhoto();
                    k.setKayakalpPhoto_PhotoType("Is Electricity");
                    k.setKayakalpPhoto_FileNAme(ImageName);
                    k.setKayakalpPhoto_Lattitude(latitude);
                    k.setKayakalpPhoto_Longitude(longitude);
                    k.setKayakalpPhoto_Path(SourcefilePath);
                    k.setPhoto_For(" Is Electricity");

                    k.setKayakalpPhoto_ClickedAt(LocalDateTime);
                    k.setKayakalpPhoto_Description("Is Electricity");

                    lstforphoto.add(k);

                }

            }
            else{
                // Reached only with a null thumbnail. The TextView created here is never added to
                // the layout.
                new TextView(this).setText(""+SourcefilePath);
            }
            techerds.close();


            // the stored file is rewritten with the full quality, non-rounded image
            ByteArrayOutputStream stream2 = new ByteArrayOutputStream();
            // Written under the same ImageName, so the earlier quality-85 file is overwritten and
            // every tile and KayakalpPhoto path now refers to this version.
            thumbnail.compress(Bitmap.CompressFormat.JPEG, 100, stream2);
            byte[] byteArray2 = stream2.toByteArray();
            File directory2 = getDir("ProfileImage", Context.MODE_PRIVATE);
            File mypath2 = new File(directory2, ImageName);
            // mypath and mypath2 share directory and name, so SourcefilePath keeps the same value.
            SourcefilePath=mypath.toString();
            FileOutputStream fos2 = null;
            try {
                fos2 = new FileOutputStream(mypath2);
                fos2.write(byteArray2);
                fos2.flush();
                fos2.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        else if ((data != null) && (resultCode == RESULT_OK) && (requestCode == ATTACHMENT_CHOICE_TASK_BROWSE_GALLERY)) {

            // Gallery pick: the image's file path is read from the MediaStore DATA column of the
            // returned Uri.
            android.net.Uri selectedImage = data.getData();
            String[] filePathColumn = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME};
            Cursor cursor = getContentResolver().query(
                    selectedImage, filePathColumn, null, null, null);
            // Only the first row is read, since a single picked Uri yields one image row.
            cursor.moveToFirst();

            String imagePath = null;

            imagePath = cursor.getString(cursor.getColumnIndex(filePathColumn[0]));
            // Decodes the full file named by the DATA column, and the copy below is made from this
            // bitmap.
            Bitmap bitmap2 = BitmapFactory.decodeFile(imagePath);
            int width1 = bitmap2.getWidth();
            int height1 = bitmap2.getHeight();

            final ImageView imgView = new ImageView(this);


            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap2.compress(Bitmap.CompressFormat.JPEG, 85, stream);

            byte[] byteArray = stream.toByteArray();
            File directory = getDir("ProfileImage", Context.MODE_PRIVATE);
            // Same naming scheme as camera photos: device id, underscore, current milliseconds,
            // ".jpg".
            String filename  = deviceid+"_"+System.currentTimeMillis() + ".jpg";

            File mypath = new File(directory, filename);
            String sourcefilePath = mypath.toString();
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

            SharedPreferences pref = getSharedPreferences("AppLocation", MODE_PRIVATE);
            pref.getString("latitude", "0");
            pref.getString("longitude", "0");
            pref.getString("provider", "0");


            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("en"));
            formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
            String utcTime = formatter.format(new Date());
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("en"));
            String localDate = sdf1.format(new Date());


            // Unlike the camera branch, this path creates no tile, no KayakalpPhoto and no counter
            // change. A picked image is copied to private storage but counts toward no photo
            // requirement and is not saved with the record.
            if (bitmap2 != null) {
                TextView textView = new TextView(this);
                textView.setText("" + sourcefilePath);
                textView.setVisibility(View.GONE);

            }else{
                new TextView(this).setText(""+sourcefilePath);
            }



        }
    }


    /**
     * Shows errorMessageText as a short toast in this activity.
     */
    public void showError(String errorMessageText) {
        android.widget.Toast toast=android.widget.Toast.makeText(this, errorMessageText, android.widget.Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Inserts the bitmap into the shared MediaStore images with title "Title" and returns the
     * content Uri that insertImage reports, parsed with Uri.parse.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    /**
     * A new formatter per call with Locale.ENGLISH, so the digits stay Latin whatever the device
     * language. The zone argument decides the wall-clock time written.
     */
    private String _formatDate(Date date, String format, TimeZone zone) {
        DateFormat formatter = new SimpleDateFormat(format, Locale.ENGLISH);
        formatter.setTimeZone(zone);
        return formatter.format(date);
    }

    /**
     * Returns the empty RelativeLayout that holds one preview tile. The caller adds preview, cross
     * icon and path text in that order, and the cross handler removes this layout when its file is
     * deleted.
     */
    private RelativeLayout getRelativeLayoutForInertingIntoLinearLayout(final int width, final int height) {
        RelativeLayout layout = new RelativeLayout(this);
        new RelativeLayout.LayoutParams(width, height);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return layout;
    }

    /**
     * Builds the preview: a width-by-height ImageView (150 by 150 from the callers) with 10-pixel
     * left and top margins, showing the bitmap after Imagehelpher.getRoundedCornerBitmap with 10.
     */
    private View getImageViewForRelativeLayoutForGallery(final Bitmap myBitmap, final int width, final int height) {
        final ImageView imgview1 = new ImageView(this);
        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                width, height);
        layoutParams.setMargins(10, 10, 0, 0);
        imgview1.setLayoutParams(layoutParams);
        imgview1.setImageBitmap(Imagehelpher.getRoundedCornerBitmap(myBitmap, 10));
        imgview1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return imgview1;
    }


    /**
     * The returned view is never shown. It only carries the photo's file path as text, so the
     * cross handler can find both the file and the matching KayakalpPhoto.
     */
    private View getTextView(String file_path) {
        final TextView textView = new TextView(this);
        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                110, 140);
        layoutParams.setMargins(0, 0, 0, 0);

        textView.setText(file_path);
        textView.setVisibility(View.GONE);
        return textView;
    }


    /**
     * Builds the delete icon for one tile. photoType is kept in the click closure and tells the
     * handler which counter to lower.
     */
    private View getImageViewForRelativeLayoutCrossImage(final String photoType) {
        final ImageView imgview_cross = new ImageView(getApplicationContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        imgview_cross.setLayoutParams(layoutParams);
        imgview_cross.setImageResource(R.drawable.ic_cross);
        imgview_cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon's parent is the tile and the tile's parent is the category
                // LinearLayout, the nesting built in onActivityResult. The casts fail if that
                // structure changes.
                final RelativeLayout childOFLL = (RelativeLayout) imgview_cross.getParent();
                LinearLayout parentOfLLL = (LinearLayout) childOFLL.getParent();
                int count_views = parentOfLLL.getChildCount();

                String loopedChilId = String.valueOf(childOFLL.getId());


                // the hidden text view at index 2 holds the photo's file path
                String file_path = ((TextView) childOFLL.getChildAt(2)).getText().toString();
                if (file_path != null) {

                    // Removes the photo file from private storage. The tile leaves the screen only
                    // when the delete reports success.
                    Boolean fdelete = new File(file_path).delete();
                    if(fdelete){

                        File fdelete1 = new File(file_path);
                        fdelete1.delete();
                        childOFLL.setVisibility(View.GONE);
                        parentOfLLL.removeView(childOFLL);
                    }
                    // Matching is by exact path, ignoring case. Each capture gets a distinct
                    // millisecond-stamped name, so normally one entry matches and one counter step
                    // is undone.
                    for (int i = 0; i < lstforphoto.size(); i++) {
                        if (lstforphoto.get(i).getKayakalpPhoto_Path().equalsIgnoreCase(file_path)) {
                            lstforphoto.remove(i);

                            // Lowers the counter named by the tile's label, so save checks stay
                            // accurate. A label not in this list changes no counter.
                            if(photoType.equalsIgnoreCase("Is Hand Washing")){
                                Handwash--;
                            }else if(photoType.equalsIgnoreCase("Is Tiles")){
                                Tiles--;
                            }else if(photoType.equalsIgnoreCase("Is Black Board")){
                                BlackBoard--;
                            }else if(photoType.equalsIgnoreCase("Is Sauchalya")){
                                Sauchalya--;
                            }else if(photoType.equalsIgnoreCase("Is Kitchen Shade")){
                                KitchenShade--;
                            }else if(photoType.equalsIgnoreCase("Is Painting")){
                                Painting--;
                            }else if(photoType.equalsIgnoreCase("Is Drinking Water")){
                                DrinkingWater--;
                            }else if(photoType.equalsIgnoreCase("Is Ramp")){
                               ACR--;
                            }else if(photoType.equalsIgnoreCase("Is Furniture")){
                                Beches--;
                            }else if(photoType.equalsIgnoreCase("Is BoundryWall")){
                                Boundrywall--;
                            }else if(photoType.equalsIgnoreCase("Is Electricity")){
                                Eletricity--;
                            }

                        }

                    }

                }

            }


        });
        return imgview_cross;
    }

}
