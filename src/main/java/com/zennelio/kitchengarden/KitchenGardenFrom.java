/*
 * Runs a single kitchen garden inspection form. The user says whether a garden exists, then either
 * names its funding source and takes exactly five photos, or writes a reason. Each camera result
 * from CCameraActivity is processed off the main thread into a 600-pixel square JPEG stamped with
 * time and location, added to lstPhotos and shown as a removable thumbnail. Saving checks the
 * answers, replaces the locally stored form and photo rows with the new ones and, when online,
 * chains three network steps: FileUploadData fetches the upload base URL, FileUpload sends each
 * photo in 1 MB chunks, and SavingUploadingData posts the form and marks the rows synced. The
 * photo task writes the latitude, longitude, fileName, SourcefilePath, photoCount and lstPhotos
 * fields, and the save and remove handlers read them.
 */
package com.zennelio.kitchengarden;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.gson.internal.LinkedTreeMap;
import com.zennelio.CameraEntity;
import com.zennelio.Certificate_Transfer.CCameraActivity;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.RetrofitClass.APIClient;
import com.zennelio.RetrofitClass.APIInterface;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.Imagehelpher;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.School;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.utils.AndroidUtils;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Activity whose fields carry form state between the radio listeners, the save handler, the
 * thumbnail cross handlers and the inner AsyncTask classes, which all reach them through the
 * enclosing instance.
 */
public class KitchenGardenFrom extends AppCompatActivity {

    private ImageView in_for_pic_for_how_many_image;
    public RadioButton RB_question_1,RB_question_2;
    public RadioGroup RG_Question;
    LinearLayout ll_pic_for_how_many_image,ll_forImage,ll_for_remarks;
    EditText et_for_remarks;
    RecyclerView Quation_rec;
    Button btn_save;
    /**
     * Path of the image file that the camera activity returns in its "File" extra; it is handed to
     * CameraworkerThreadM as the source to decode.
     */
    String currentPhotopath;
    TextView tv_question_1;
    TextView for_welcomepersonname,forpersonpost;
    private List<School> mListOfSelectSchool;
    private final static int ATTACHMENT_CHOICE_CAMERA = 2;
    /**
     * Written only by getaddress; the save handler reads latitude, not this field, when filling
     * the form.
     */
    String lattitude;
    String longitude;

    /**
     * Rotates around the origin with filtering on; createBitmap moves the result so it starts at
     * 0,0, so a 400x300 bitmap rotated by 90 comes back as 300x400.
     */
    public static Bitmap RotateImageBitmap(Bitmap bitmap, float degrees) {
        Matrix mMatrix = new Matrix();
        //Rotate photo code
        mMatrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), mMatrix, true);
    }

    /**
     * Crops to a centred square whose side is the shorter edge, then scales that square to scale x
     * scale without filtering. For an 800x600 (width x height) source, sourceSize is 600 and size
     * is 800; the height is not the larger side, so x = (800 - 600) / 2 = 100 and y = 0, giving a
     * 600x600 crop at (100, 0). A 600x800 source gives x = 0, y = 100; a square source crops at
     * (0, 0).
     */
    public static Bitmap cropAndScale(Bitmap source, int scale) {
        final int sourceSize = source.getHeight() <= source.getWidth() ?
                source.getHeight() : source.getWidth();
        final int size = source.getHeight() >= source.getWidth() ? source.getHeight() : source.getWidth();
        final int x = (source.getHeight() >= source.getWidth()) ? 0 : (size - sourceSize) / 2;
        final int y = (source.getHeight() <= source.getWidth()) ? 0 : (size - sourceSize) / 2;
        Bitmap cropped = Bitmap.createBitmap(source, x, y, sourceSize, sourceSize);
        cropped = Bitmap.createScaledBitmap(cropped, scale, scale, false);
        return cropped;
    }

    private Bitmap imgBitmap;
    TextView tv_date,tv_month,tv_year;
    LinearLayout ll_for_kitchen_sync ;
    private Bitmap bitmapForCompression;
    private String fileName;
    private File fileNew;
    Bundle bundle;
    String LocalDateTime = "";
    User user12 = new User();

    /**
     * Row id returned by insert_DCQuestionAnswerForm for the last save; it is written into each
     * photo as its DCQuestionAnswer_Id.
     */
    long isInserted = 0;
    String mDate="";
     /**
      * The English locale keeps Latin digits whatever the device language; this formatter produces
      * both mDate and each photo's ClickedAt.
      */
     SimpleDateFormat sdf2 = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en"));
     public static final int ATTACHMENT_CHOICE_TASK_TAKE_PHOTO2 = 1;
      public static final int ATTACHMENT_CHOICE_TASK_TAKE_PHOTO21 = 11;
    LinearLayout ll_kitchendevelop;
    RadioButton RB_question_kitchen_dev1,RB_question_kitchen_dev2;
    TextView tv_question_1_1;
    LinearLayout ll_kitchenform_data;
    RadioGroup RG_Question_kitchen_dev;
    /**
     * Holds the label text of the chosen funding source radio button; empty means none is chosen,
     * which the save handler rejects when the answer is yes.
     */
    String KitchenDevelop="";
    String SchoolCode="";
    /**
     * Photo records in capture order. CameraworkerThreadM.onPostExecute appends to it, the
     * thumbnail cross handler prunes it, the capture button caps it at five entries, and the save
     * handler attaches it to the form.
     */
    List<KitechnQuestionAnswerFormPhotos> lstPhotos=new ArrayList<>();
    List<KitchenQuestionAnswerForm> questionAnswerForms=new ArrayList<>();
    private String SourcefilePath;

    private long Selectedreason = 0;
    private double mFileSize = 0;
    /**
     * The save handler requires at least five for a yes answer; it rises with each processed photo
     * and falls when a removed record has the "DC_KitchenGarden Photos" type.
     */
    private int photoCount = 0;
    /**
     * Together with KitchenAvialNo this forms the "1"/"0" pair for the yes/no answer; both stay
     * empty until a radio button is picked, which is how the save handler detects a missing
     * answer.
     */
    private String KitchenAvialYes="";
    private String KitchenAvialNo="";
    private String AddedOn="";
    TextView tv_kitchen_sync;
    /**
     * Filled from the AppLocation preferences inside CameraworkerThreadM.doInBackground, with an
     * empty default, and null until one photo has been processed; it is stamped on the photo and
     * copied into the form on save.
     */
    String latitude;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kitchen_garden_from);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.kitchen_garden_form));
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        // Must run before any view field below is touched; every listener and visibility change
        // relies on the references bound there.
        findViewById();
        TeacherDataSource myData = new TeacherDataSource(this);
        myData.open();
        // SA05UserDetail and user12 both come from getSA05Details; the save handler takes some
        // form fields from one and some from the other.
        User	SA05UserDetail = myData.getSA05Details();
        SchoolDataSource schoolDataSource=new SchoolDataSource(this);
        schoolDataSource.open();
        // Expects at least one stored school, since get(0) on an empty list throws; the first
        // school's code becomes both School_Id and SchoolCode of the saved form.
        SchoolCode=schoolDataSource.getSchools().get(0).getSchoolCode();
        List<DCQuestionAnswerForm> lstQuestionAnswerForms=new ArrayList<>();
        lstQuestionAnswerForms=myData.getDCQuestionAnswerFormReport();
        schoolDataSource.close();
        // Any stored report row switches the screen to the sync panel and hides the form and the
        // save button, so the form can be filled only while no report is stored locally.
        if (lstQuestionAnswerForms!=null && lstQuestionAnswerForms.size()>0)
        {
            ll_kitchenform_data.setVisibility(View.GONE);
            btn_save.setVisibility(View.GONE);
            ll_for_kitchen_sync.setVisibility(View.VISIBLE);
        }
        else {
            ll_kitchenform_data.setVisibility(View.VISIBLE);
            btn_save.setVisibility(View.VISIBLE);
            ll_for_kitchen_sync.setVisibility(View.GONE);
        }
        // A null person name shows as "N/A"; on the post line, a null designation replaces both
        // the designation and the district with "N/A".
        for_welcomepersonname.setText(getResources().getString(R.string.welcome) + (SA05UserDetail.getPerson_Name()==null ? "N/A" : SA05UserDetail.getPerson_Name()));
        forpersonpost.setText(getResources().getString(R.string.welcome_post) + (SA05UserDetail.getDesignation_Name()!=null
                ? SA05UserDetail.getDesignation_Name()+"("+SA05UserDetail.getDistrict_Name()+")" : "N/A"));
        // Captured once when the activity is created; this same timestamp becomes the form's
        // InspectionDate and AddedON, however long the user takes.
        mDate=sdf2.format(new Date());
        user12 = myData.getSA05Details();
        myData.close();
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        // Calendar months start at 0, so March gives month 2 and the lookup key "3"; the same year
        // and month + 1 are reused later as DC_Year and DC_Month.
        tv_month.setText(getResources().getString(R.string.month) + ":" + getmonthNameByMonthId("" + (month + 1)));
        tv_year.setText(getResources().getString(R.string.year) + ":" + year);
        tv_date.setText("दिनाँक:" + mDate);

        RG_Question.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Once any answer is picked, this replaces the "Select Option" error set by the
                // save handler with an empty message and the dialog-shape drawable.
                tv_question_1.setError("",getResources().getDrawable(R.drawable.shapefordialog));
                tv_question_1.setFocusableInTouchMode(false);
                tv_question_1.setFocusable(false);

                switch (i)
                {
                    case R.id.RB_question_1:
                        // Yes shows the photo capture and funding source sections and hides the
                        // remarks section.
                        KitchenAvialYes="1";
                        KitchenAvialNo="0";
                        ll_pic_for_how_many_image.setVisibility(View.VISIBLE);
                        ll_kitchendevelop.setVisibility(View.VISIBLE);
                        ll_for_remarks.setVisibility(View.GONE);
                        break;
                    case R.id.RB_question_2:
                        // No shows the remarks section, hides the photo and source sections and
                        // removes every thumbnail from the strip.
                        KitchenAvialYes="0";
                        KitchenAvialNo="1";
                        ll_for_remarks.setVisibility(View.VISIBLE);
                        ll_kitchendevelop.setVisibility(View.GONE);
                        ll_pic_for_how_many_image.setVisibility(View.GONE);
                        if (ll_forImage.getChildCount()>0)
                        {
                            ll_forImage.removeAllViews();
                        }
                        break;
                }
            }
        });

        // Stores the Hindi label of the chosen source word for word; it is saved as
        // KitchenDevelop_Source, and the yes/no listener does not clear it.
        RG_Question_kitchen_dev.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                switch (i)
                {
                    case R.id.RB_question_kitchen_dev1:
                        KitchenDevelop ="पी . ऍम . पोषण योजनान्तर्गत उपलब्ध कराए  गए बजट से | ";
                        break;
                    case R.id.RB_question_kitchen_dev2:
                        KitchenDevelop ="अन्य स्त्रोत से | ";
                        break;
                }
            }
        });
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in this order and only the first failing one is reported: no
                // answer, yes without a funding source, yes with fewer than five photos, then no
                // without a reason. Only the last check returns explicitly; the others fall
                // through to the end of the handler.
                if (KitchenAvialYes.equalsIgnoreCase("") && KitchenAvialNo.equalsIgnoreCase(""))
                {
                    tv_question_1.setError("Select Option");
                    tv_question_1.requestFocusFromTouch();
                    tv_question_1.requestFocus();
                    Toast.makeText(KitchenGardenFrom.this,"Select Option",Toast.LENGTH_SHORT).show();
                }

               else if (KitchenAvialYes.equalsIgnoreCase("1") && KitchenDevelop.equalsIgnoreCase(""))
               {
                   tv_question_1_1.setError("Select Option");
                   tv_question_1_1.requestFocusFromTouch();
                   tv_question_1_1.requestFocus();
                   Toast.makeText(KitchenGardenFrom.this,"किचेन गार्डेन विकसित किए जाने का स्त्रोत चुने ",Toast.LENGTH_SHORT).show();
               }

                else if (KitchenAvialYes.equalsIgnoreCase("1") && photoCount < 5)
                {
                    Toast.makeText(KitchenGardenFrom.this,"Please Click 5 Photo!!",Toast.LENGTH_SHORT).show();
                }
                else if (KitchenAvialNo.equalsIgnoreCase("1") && et_for_remarks.getText().toString().equalsIgnoreCase(""))
                {
                    et_for_remarks.setError("Please Fill Reason");
                    et_for_remarks.requestFocus();
                    return;
                }
                else
                {
                    // Builds the record from both stored user objects; numeric ids become strings
                    // by appending "", and DiseCode and School_UDISEcode get the same value.
                    KitchenQuestionAnswerForm kitchenQuestionAnswerForm = new KitchenQuestionAnswerForm();
                    kitchenQuestionAnswerForm.setAnswerTextReason("");
                    kitchenQuestionAnswerForm.setROrU(user12.getAreaType());
                    kitchenQuestionAnswerForm.setCategory(SA05UserDetail.getSchoolType());
                    kitchenQuestionAnswerForm.setDCQuestionAnswer_Id("");
                    kitchenQuestionAnswerForm.setDiseCode(SA05UserDetail.getSchoolDISE_Code());
                    kitchenQuestionAnswerForm.setSchool_UDISEcode(SA05UserDetail.getSchoolDISE_Code());

                   kitchenQuestionAnswerForm.setIsAnswerFalse(KitchenAvialNo);
                    kitchenQuestionAnswerForm.setIsAnswerTrue(KitchenAvialYes);
                    kitchenQuestionAnswerForm.setNameofSchool(SA05UserDetail.getSchoolname());
                    kitchenQuestionAnswerForm.setSchool_Id(SchoolCode);
                    kitchenQuestionAnswerForm.setSchoolCode(SchoolCode);
                    kitchenQuestionAnswerForm.setQuestionText(tv_question_1.getText().toString());
                    kitchenQuestionAnswerForm.setBlock_Id(user12.getBlock_Id()+"");
                    kitchenQuestionAnswerForm.setBlockName(SA05UserDetail.getBlock_Name());
                    kitchenQuestionAnswerForm.setWard_Id(user12.getWard_Id()+"");
                    kitchenQuestionAnswerForm.setTown_Id(user12.getTown_Id()+"");
                    kitchenQuestionAnswerForm.setDistrict_Id(user12.getDistrict_Id());
                    // year and month are the values captured in onCreate, so the record keeps the
                    // month in which the screen was opened.
                    kitchenQuestionAnswerForm.setDC_Year(year+"");
                    kitchenQuestionAnswerForm.setDC_Month(((month+1)+""));
                    kitchenQuestionAnswerForm.setNameOfDistrict(user12.getDistrict_HName());
                    kitchenQuestionAnswerForm.setP02_AddedBy(user12.getPerson_Id()+"");
                    kitchenQuestionAnswerForm.setO12_AddedBy(user12.getDesignation_Id()+"");
                    kitchenQuestionAnswerForm.setInspectionDate(mDate);
                    kitchenQuestionAnswerForm.setO10_PostID(user12.getDesignation_Id()+"");
                    // Coordinates left by the last photo processing task; with a no answer and no
                    // photo taken they are still null here.
                    kitchenQuestionAnswerForm.setLattitude(latitude);
                    kitchenQuestionAnswerForm.setLongitude(longitude);
                    // Falls back to "-1" when no device id has been stored.
                    SharedPreferences settings = getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
                    String deviceId = settings.getString("DeviceID", "-1");
                    kitchenQuestionAnswerForm.setDeviceID(deviceId);

                   // The remark text is kept only when no is checked, so text typed before
                   // switching to yes is dropped.
                   if (RB_question_2!=null && RB_question_2.isChecked())
                   {
                       kitchenQuestionAnswerForm.setRemark(et_for_remarks.getText().toString());
                   }
                   else {
                       kitchenQuestionAnswerForm.setRemark("");
                   }
                    kitchenQuestionAnswerForm.setKitchenDevelop_Source(KitchenDevelop);
                    kitchenQuestionAnswerForm.setApp_RandomID("");
                    kitchenQuestionAnswerForm.setAddedON(mDate);
                    kitchenQuestionAnswerForm.setIsActive("");
                    kitchenQuestionAnswerForm.setUserMobileNo(user12.getUser_LoginName());

                     // Attaches the live lstPhotos list itself; FileUpload later rewrites
                     // PhotoPath on these same objects.
                     kitchenQuestionAnswerForm.setLstDCQuestionAnswerFormPhotos(lstPhotos);
                    TeacherDataSource dataSource=new TeacherDataSource(KitchenGardenFrom.this);
                    dataSource.open();
                    // Both local tables are emptied first, so after each save only this form and
                    // its photos remain stored; the IsSync "false" flag marks the row as not yet
                    // sent.
                    dataSource.delete_tbl_KitchenQuestionAnswerForm();
                    dataSource.delete_tbl_KitchenQuestionAnswerFormPhotos();
                     kitchenQuestionAnswerForm.setIsSync("false");
                    isInserted = dataSource.insert_DCQuestionAnswerForm(kitchenQuestionAnswerForm);
                    // Each photo is linked to the new form by its row id as a string; for example,
                    // row 7 gives DCQuestionAnswer_Id "7".
                    for (  KitechnQuestionAnswerFormPhotos photos12:lstPhotos)
                    {
                        photos12.setDCQuestionAnswer_Id(isInserted+"");
                        dataSource.insert_into_tbl_DCQuestionAnswerFormPhotos(photos12);
                    }
                    if (isInserted > 0) {
                        Toast.makeText(KitchenGardenFrom.this, "Data Inserted Successfully!!", Toast.LENGTH_SHORT).show();
                    }

                     // Reads back every stored form row, which after the deletes above is only the
                     // one just inserted; this list is what gets uploaded.
                     List<KitchenQuestionAnswerForm> questionAnswerFormList=dataSource.getListOf_tbl_dcQuestionAnswerForms();
                    dataSource.close();
                    // Without a connection the rows stay stored and unsynced and only a toast
                    // appears; with one, FileUploadData starts the chained upload.
                    if (AndroidUtils.checkYourMobileDataConnection(KitchenGardenFrom.this)) {
                        FileUploadData(questionAnswerFormList);
                    }
                    else {
                        Toast.makeText(KitchenGardenFrom.this,getResources().getString(R.string.nointernet),Toast.LENGTH_SHORT).show();

                    }
                }
            }
        });

        in_for_pic_for_how_many_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The limit counts list entries, so removing a thumbnail with its cross icon frees
                // a slot for another capture.
                if (lstPhotos.size()==5)
                {
                    Toast.makeText(KitchenGardenFrom.this,"You can't take more than five photoes !!",Toast.LENGTH_SHORT).show();
                }
                else
                {
                    CameraWork();
                }
            }
        });
    }

    /**
     * Handles only request code 3, issued by CameraWork, and only with OK and data. The image is
     * processed on the shared thread pool rather than on AsyncTask's default serial executor.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data!=null && resultCode==RESULT_OK  && requestCode==3)
            {
            Bundle extra = data.getExtras();
            currentPhotopath = extra.get("File").toString();
            CameraworkerThreadM cameraworkerThreadM = new CameraworkerThreadM(KitchenGardenFrom.this, currentPhotopath);
            cameraworkerThreadM.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
    }

    private void findViewById() {
        in_for_pic_for_how_many_image=findViewById(R.id.in_for_pic_for_how_many_image);
        RB_question_1=findViewById(R.id.RB_question_1);
        RB_question_2=findViewById(R.id.RB_question_2);
        RG_Question=findViewById(R.id.RG_Question);
        ll_pic_for_how_many_image=findViewById(R.id.ll_pic_for_how_many_image);
        ll_forImage=findViewById(R.id.ll_forImage);
        ll_for_remarks=findViewById(R.id.ll_for_remarks);
        et_for_remarks=findViewById(R.id.et_for_remarks);
         Quation_rec=findViewById(R.id.Quation_rec);
        btn_save=findViewById(R.id.btn_save);
        tv_question_1=findViewById(R.id.tv_question_1);
        for_welcomepersonname=findViewById(R.id.for_welcomepersonname);
        forpersonpost=findViewById(R.id.forpersonpost);
        tv_month=findViewById(R.id.tv_month);
        tv_year=findViewById(R.id.tv_year);
        tv_date=findViewById(R.id.tv_date);
        ll_kitchendevelop=findViewById(R.id.ll_kitchendevelop);
        RG_Question_kitchen_dev=findViewById(R.id.RG_Question_kitchen_dev);
        RB_question_kitchen_dev1=findViewById(R.id.RB_question_kitchen_dev1);
        RB_question_kitchen_dev2=findViewById(R.id.RB_question_kitchen_dev2);
        tv_question_1_1=findViewById(R.id.tv_question_1_1);
        ll_kitchenform_data=findViewById(R.id.ll_kitchenform_data);
        ll_for_kitchen_sync=findViewById(R.id.ll_for_kitchen_sync);
        tv_kitchen_sync=findViewById(R.id.tv_kitchen_sync);
    }

    /**
     * From API 23 the permission is checked at run time; when it is missing, this asks with
     * request code 1 and returns false at once, so the answer arrives later through the permission
     * callback, not through this return value. Below API 23 it returns true.
     */
    private boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                Log.v("Inspection TAG", "Permission Granted");
                return true;
            } else {
                Log.v("Inspection TAG", "Permission is Revoked");
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            Log.v("Inspection TAG", "Permission Granted");
            return true;
        }
    }

    /**
     * Maps "1" to "12" onto Hindi month names for the header; any other key, such as "0" or "13",
     * yields an empty string.
     */
    private String getmonthNameByMonthId(String id) {
        String name = "";
        switch (id) {
            case "1":
                name = "जनवरी";
                break;
            case "2":
                name = "फरवरी";
                break;
            case "3":
                name = "मार्च";
                break;
            case "4":
                name = "अप्रेल";
                break;
            case "5":
                name = "मई";
                break;
            case "6":
                name = "जून";
                break;
            case "7":
                name = "जुलाई";
                break;
            case "8":
                name = "अगस्त";
                break;
            case "9":
                name = "सितम्बर";
                break;
            case "10":
                name = "अक्टूबर";
                break;
            case "11":
                name = "नवम्बर";
                break;
            case "12":
                name = "दिसम्बर";
                break;

        }
        return name;
    }

    /**
     * super finishes this activity first; the dashboard then starts in a fresh task with the old
     * task cleared, so pressing back on the dashboard does not return here.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(KitchenGardenFrom.this, KitchengardenDashboard.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar home button is acted on, by reusing onBackPressed; true is returned for
        // every item.
        switch (item.getItemId()) {

            case android.R.id.home:
                KitchenGardenFrom.this.onBackPressed();
                break;
        }
        return true;
    }

    /**
     * Request code 3 must match the check in onActivityResult, or the captured image is ignored.
     */
    private void CameraWork() {
        Intent intent = new Intent(KitchenGardenFrom.this, CCameraActivity.class);
        startActivityForResult(intent, 3);
    }

    /**
     * Reverse-geocodes the coordinates saved under AppLocation (default "0.0") and returns the
     * first address line of the first match, copying the coordinates into lattitude and longitude.
     * An empty geocoder result makes get(0) throw, and geocoder I/O errors propagate as
     * IOException.
     */
    public String getaddress() throws IOException
    {
        Geocoder geocoder;

        List<Address> addresses;
        geocoder = new Geocoder(this, Locale.getDefault());
        SharedPreferences pref = getSharedPreferences("AppLocation", MODE_PRIVATE);
        String lat=pref.getString("latitude", "0.0");
        String lon=pref.getString("longitude", "0.0");
        lattitude=lat;
        longitude=lon;
        addresses = geocoder.getFromLocation(Double.parseDouble(lat) ,Double.parseDouble(lon), 1);
        String address = addresses.get(0).getAddressLine(0);
        String city = addresses.get(0).getLocality();
        String state = addresses.get(0).getAdminArea();
        String country = addresses.get(0).getCountryName();
        String postalCode = addresses.get(0).getPostalCode();
        String knownName = addresses.get(0).getFeatureName();
        String fullAddress=address;
        return fullAddress;
    }


    /**
     * Turns one camera image into a stamped JPEG: doInBackground decodes, crops, stamps and writes
     * the file, then onPostExecute records the photo on the main thread and adds its thumbnail.
     * The filestrpath it was built with remains the photo's PhotoPath.
     */
    private class CameraworkerThreadM extends AsyncTask<Void, Long, Object> {

        Context context;
        String filestrpath="";
        SweetAlertDialog progressDialog = null;

        public CameraworkerThreadM(Context context, String filestrpath)
        {
            this.context = context;
            this.filestrpath = filestrpath;

        }

        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();

            // The progress dialog cannot be cancelled, so no other control can be used while the
            // image is processed.
            progressDialog = new SweetAlertDialog(context);
            progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
            progressDialog.setTitleText(context.getResources().getString(R.string.please_wait));
            progressDialog.show();
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
        }

        @Override
        protected Object doInBackground(Void... arg0) {
            CameraEntity cameraEntity = new CameraEntity();

            Bitmap filePhoto;
            BitmapFactory.Options o = new BitmapFactory.Options();
            // A bounds-only decode fills outWidth and outHeight without allocating pixels, giving
            // the sizes needed for the sample factor below.
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filestrpath, o);
            o.inJustDecodeBounds = false;

            // rough re-size from the option bounds (no exact resize)
            int REQUIRED_SIZE = 600;
            int widthTmp = o.outWidth, heightTmp = o.outHeight;
            int scale = 1;
            // Picks the whole-number factor that keeps the shorter side at about 600 pixels or
            // more. For 4000x3000, min(6, 5) = 5; the decoder may round this down to a power of
            // two, here 4, giving 1000x750. Images under 600 on either side get 1.
            scale = Math.max(1, Math.min(widthTmp / REQUIRED_SIZE, heightTmp / REQUIRED_SIZE));
            o.inSampleSize = scale;
            o.inPurgeable = true;

            Bitmap roughBitmap = null;
            try {
                roughBitmap = BitmapFactory.decodeFile(filestrpath, o);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // If the sampled decode failed or threw, a plain full-size decode is tried; if that
            // also yields null, the entity goes back without a file name and nothing is added.
            if (roughBitmap == null)
                roughBitmap = BitmapFactory.decodeFile(filestrpath);
            if (roughBitmap != null) {
                Bitmap converetdImage = roughBitmap;
                try {
                    // Crops to a centred 600x600 square; if this or the rotation throws, the
                    // bitmap as decoded so far is used.
                    converetdImage = cropAndScale(roughBitmap, 600);

// Rotation
                    float degree;
                    // A 90-degree turn is applied only when the bitmap is wider than it is tall.
                    if (converetdImage.getWidth() > converetdImage.getHeight())
                        degree = 90;  // only if width>height
                    else
                        degree = 0;
                    Matrix mtx = new Matrix();
                    mtx.setRotate(degree);
                    Bitmap rotatedBMP = Bitmap.createBitmap(
                            converetdImage,
                            0, 0,
                            converetdImage.getWidth(), converetdImage.getHeight(),
                            mtx,
                            true);

                    // createBitmap may return the source itself for an identity transform, so the
                    // reference changes only when a new bitmap was made.
                    if (rotatedBMP != converetdImage)
                        converetdImage = rotatedBMP;
                } catch (Exception e) {
                    e.printStackTrace();
                }

                filePhoto = Imagehelpher.getRoundedCornerBitmap(converetdImage, 10);
                    // converetdImage is recycled here and must not be used after this line.
                    converetdImage.recycle();
                Bitmap drawableframe;
                // Canvas drawing needs a mutable bitmap, so a mutable ARGB_8888 copy receives the
                // stamp.
                drawableframe = filePhoto.copy(Bitmap.Config.ARGB_8888, true);
                Paint p = new Paint();

                p.setColor(Color.RED);
                p.setTextSize(15);

                p.setTextAlign(Paint.Align.CENTER);
                p.setStyle(Paint.Style.FILL);

                Canvas cs = new Canvas(drawableframe);

                // The width of "yY" in this paint serves as a vertical offset; the three lines are
                // centred on x = 100 at y = 50, 100 and 150 plus that offset.
                float height = p.measureText("yY");
                // These activity fields are written from the background thread and read later by
                // onPostExecute and the save handler; missing preferences give empty strings.
                SharedPreferences pref = getSharedPreferences("AppLocation", MODE_PRIVATE);
                latitude = pref.getString("latitude", "");
                longitude = pref.getString("longitude", "");

                // The pattern kk gives hours 1 to 24 in the stamp, unlike the HH used by sdf2.
                String timeStamp = "Time :- " + (new SimpleDateFormat("dd/MM/yyyy kk:mm:ss", new Locale("en")).format(new Date()));
                String stringLatitude = "Latitude :- " + (latitude);
                String stringLongitude = "Longitude :- " + (longitude);

                    cs.drawText(timeStamp, 100f, 50f + height, p);
                    cs.drawText(stringLatitude, 100f, 100f + height, p);
                    cs.drawText(stringLongitude, 100f, 150f + height, p);

                filePhoto = Imagehelpher.getRoundedCornerBitmap(drawableframe, 10);

                ByteArrayOutputStream bytes = new ByteArrayOutputStream();

                // The JPEG is written at quality 100 into the app's private "UpasthitiImage"
                // directory, which getDir creates if it does not exist.
                filePhoto.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                byte[] byteArray = bytes.toByteArray();

                File directory = context.getDir("UpasthitiImage", Context.MODE_PRIVATE);
                  // The millisecond time keeps names distinct between captures; the name goes into
                  // the shared fileName field that onPostExecute reads.
                  fileName = "KitchenGardenPrerna_"+System.currentTimeMillis()+".jpg";

                File file = new File(directory, fileName);

                // SourcefilePath names the stamped copy, which is used for the size check and the
                // thumbnail's hidden path. The photo record keeps filestrpath, the camera file,
                // and that is the file FileUpload sends.
                SourcefilePath = file.toString();
                cameraEntity.setBitmap(filePhoto);
                cameraEntity.setFileName(fileName);
                cameraEntity.setFilePath(filestrpath);

                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(file);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

                try
                {
                    fos.write(byteArray);
                    fos.flush();
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }


                    try {
                        // Reading file from your internal storage
                        FileInputStream fileInputStream = new FileInputStream(SourcefilePath);
                        // Size in megabytes rounded to three decimals; for example, 524288 bytes
                        // gives 0.5 and 1500000 bytes gives 1.431. Failures here are only logged.
                        mFileSize = fileInputStream.available();
                        fileInputStream.close();

                        mFileSize = mFileSize / 1024;
                        mFileSize = mFileSize / 1024;
                        DecimalFormat df = new DecimalFormat("##.###");
                        mFileSize = Double.parseDouble(df.format(mFileSize));
                    }	catch (Exception e) {
                        Log.e("Error", "From Compresssing >>" + e.getMessage());
                    }
            }

            // Returned whether or not a bitmap was decoded; onPostExecute tells the cases apart by
            // the file name.
            return cameraEntity;
        }
        /**
         * Runs on the main thread. It reads fileName and SourcefilePath from the activity fields
         * set in doInBackground rather than from the entity, and any exception while building the
         * record or thumbnail is only printed.
         */
        @Override
        protected void onPostExecute(Object object)
        {
            super.onPostExecute(object);

            if (progressDialog != null)
            {
                progressDialog.dismiss();
            }

            CameraEntity entity = (CameraEntity) object;
            if (entity.getFileName() != null && !entity.getFileName().equalsIgnoreCase(""))
            {

                KitechnQuestionAnswerFormPhotos kitechnQuestionAnswerFormPhotos = new KitechnQuestionAnswerFormPhotos();

                try {
                    SharedPreferences settings = context.getSharedPreferences("DeviceID", MODE_PRIVATE);
                    String deviceId = settings.getString("DeviceID", "-1");

                    // photoCount rises before the record is added; the type string set below is
                    // the one the cross handler matches before decrementing it.
                    photoCount = photoCount + 1;
                    kitechnQuestionAnswerFormPhotos.setPhotoPath(filestrpath);
                    kitechnQuestionAnswerFormPhotos.setDevice_Id(deviceId);
                    kitechnQuestionAnswerFormPhotos.setLatitude(String.valueOf(latitude));
                    kitechnQuestionAnswerFormPhotos.setLongitude(String.valueOf(longitude));
                    kitechnQuestionAnswerFormPhotos.setFileName(fileName);
                    kitechnQuestionAnswerFormPhotos.setPhotoType("DC_KitchenGarden Photos");
                    AddedOn = sdf2.format(new Date());
                    kitechnQuestionAnswerFormPhotos.setClickedAt(AddedOn);
                    kitechnQuestionAnswerFormPhotos.setIsFileSynced("false");

                    lstPhotos.add(kitechnQuestionAnswerFormPhotos);

                    // Child order in the container matters: the image is at 0, the cross at 1 and
                    // the hidden path text at 2, which the cross handler reads with getChildAt(2).
                    View tvNumbersubView = getTextView(SourcefilePath);
                    RelativeLayout mRelativeLayoutForParent = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                    View mView = getImageViewForRelativeLayoutForGallery(entity.getBitmap(), 150, 150);
                    mRelativeLayoutForParent.addView(mView);
                    mRelativeLayoutForParent.setVisibility(View.VISIBLE);
                    View crossImage = getImageViewForRelativeLayoutCrossImage(in_for_pic_for_how_many_image);
                    crossImage.setPadding(0, 0, 0, 0);
                    mRelativeLayoutForParent.setPadding(0, 0, 0, 0);
                    mRelativeLayoutForParent.addView(crossImage);
                    mRelativeLayoutForParent.addView(tvNumbersubView);
                    ll_forImage.addView(mRelativeLayoutForParent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * Posts the form list through Retrofit. On HTTP 200 with a body, it pairs response item i with
     * request item i to copy back CommonID and mark each form synced, updates photo rows from the
     * first response item's photo list, then opens the dashboard. Any other response shows a retry
     * toast; a transport failure only dismisses the dialog.
     */
    private void SavingUploadingData(List<KitchenQuestionAnswerForm> questionAnswerForms) {

        final SweetAlertDialog progressDialog = new SweetAlertDialog(KitchenGardenFrom.this);
        progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.setTitle("Please Wait");
        progressDialog.setCancelable(false);
        progressDialog.show();
        SharedPreferences deviceid = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String deviceId = deviceid.getString("DeviceID", "-1");

        String strAccessToken = deviceid.getString("AccessToken","0");

        SharedPreferences StudnetURL = getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
        // Read from the ApiUPL preferences (empty default) and stored before the Retrofit client
        // is requested.
        CallWebApi.url=StudnetURL.getString("URL", "");
        APIInterface apiInterface =
                APIClient.getClient().create(APIInterface.class);

        Call<List<KitchenQuestionAnswerForm>> userCall = apiInterface.SavingForKitchenData(questionAnswerForms);

        userCall.enqueue(new Callback<List<KitchenQuestionAnswerForm>>() {
            @Override
            public void onResponse(Call<List<KitchenQuestionAnswerForm>> call, Response<List<KitchenQuestionAnswerForm>> response) {
                if (response.code() == HttpURLConnection.HTTP_OK && null != response.body()) {


                    if (progressDialog != null) {
                        progressDialog.dismissWithAnimation();
                    }

                    List<KitchenQuestionAnswerForm> mListResponse;
                    mListResponse = response.body();

                    TeacherDataSource myData = new TeacherDataSource(KitchenGardenFrom.this);
                    myData.open();
                    if (mListResponse != null) {
                        for (int i = 0; i < mListResponse.size(); i++) {
                            // Assumes the response has no more items than the request, since the
                            // same index is applied to both lists.
                            mListResponse.get(i).setCommonID(questionAnswerForms.get(i).getCommonID());
                            myData.update_tbl_KitchenQuestionAnswerForm(mListResponse.get(i).getCommonID());
                        }
                        // Only the first response form's photos are written back to the photo
                        // table.
                        for (int i = 0; i < mListResponse.get(0).getLstDCQuestionAnswerFormPhotos().size(); i++)
                        {
                            KitechnQuestionAnswerFormPhotos mFinalPhotos = mListResponse.get(0).getLstDCQuestionAnswerFormPhotos().get(i);
                            myData.updatetbl_KitchenQuestionAnswerForm(mFinalPhotos);
                        }

                    }
                    myData.close();
                    Toast.makeText(KitchenGardenFrom.this, "Data Saved Successfully", Toast.LENGTH_SHORT).show();
                    Intent intent=new Intent(KitchenGardenFrom.this,KitchengardenDashboard.class);
                    startActivity(intent);

                } else {
                    progressDialog.dismissWithAnimation();
                    Toast.makeText(KitchenGardenFrom.this, "Data not saved, please try again", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<KitchenQuestionAnswerForm>> call, Throwable t) {

                if (progressDialog != null) {
                    progressDialog.dismissWithAnimation();
                }
            }
        });
    }

    /**
     * First asks the server for the domain path. Gson turns the JSON object into a LinkedTreeMap,
     * and its "URL" value plus "SaveFileForUpload/" becomes the upload endpoint; for example, "X/"
     * gives "X/SaveFileForUpload/". A missing key becomes the text "null". Nothing starts for a
     * non-200 reply or an empty list, and a failure only shows a toast.
     */
    private void FileUploadData(List<KitchenQuestionAnswerForm> lstData) {

        APIInterface apiInterface =
                APIClient.getClient().create(APIInterface.class);
        Call<Object> userCall = apiInterface.doGetDomaiPath();
        userCall.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, retrofit2.Response<Object> response) {
                if (response.code() == HttpURLConnection.HTTP_OK && null != response.body()) {
                    String strResponse = "";
                    String strResultString = "";
                    String Url = "";
                    Object obj = response.body();
                    if (obj != null && !obj.equals("")) {
                        LinkedTreeMap<?, ?> lst = (LinkedTreeMap<?, ?>) obj;

                        strResponse = lst.get("URL") + "";
                        strResultString = lst.get("resultString") + "";
                        Url = strResponse + "SaveFileForUpload/";
                        String api_path = Url;
                        String DomainUrl = strResponse;
                        if (lstData != null && lstData.size() > 0) {
                            new FileUpload(lstData, api_path, DomainUrl).execute();
                        }
                    }


                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                String s = t.getMessage();
                Toast.makeText(KitchenGardenFrom.this, "Data not synced, please try again", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Uploads each photo of the first form in lstData, then in onPostExecute hands the same list
     * to SavingUploadingData whatever the outcome, so a photo that failed keeps its local
     * PhotoPath in the posted data.
     */
    public class FileUpload extends AsyncTask<Void, Long, Boolean> {

        SweetAlertDialog progressDialog = null;
        Dialog mDialog = new Dialog(KitchenGardenFrom.this);
        boolean isFileTransFerred = false;
        boolean isFileTransFerred2 = false;
        String apiurlpath = "";
        String url = "";
        List<KitchenQuestionAnswerForm> lstData = new ArrayList<>();
        ProgressBar Progress_bar;
        TextView tv_for_FileName, tv_for_FileNumber,UploadingDataSpeed;

        public FileUpload(List<KitchenQuestionAnswerForm> arl, String apiurl, String mDomainURL) {
            this.lstData = arl;
            this.apiurlpath = apiurl;
            this.url = mDomainURL;

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            progressDialog = new SweetAlertDialog(KitchenGardenFrom.this);
            progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
            progressDialog.setContentText("Please wait while data not synced....");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            try {

                // The person id is sent as the UserName header of each chunk request.
                String person_id = String.valueOf(user12.getPerson_Id());

                // Base of the public path for stored files: "fileupload" in the domain URL is
                // replaced with "Upload", and "KitchenGarden/" plus the file name are appended
                // after a successful transfer.
                String ApiUrl1 = url.replace("fileupload", "Upload");

                    if (lstData.get(0) != null && lstData.get(0).getLstDCQuestionAnswerFormPhotos() != null) {
                        for (int i = 0; i < lstData.get(0).getLstDCQuestionAnswerFormPhotos().size(); i++) {

                            // Each photo is sent from offset 0, with "KitchenGarden" as its
                            // FileFor header, read from the camera file in PhotoPath.
                            isFileTransFerred = sendFileResumableProgress(apiurlpath,
                                    lstData.get(0).getLstDCQuestionAnswerFormPhotos().get(i).getFileName(),
                                    0,
                                    person_id,
                                    "KitchenGarden",
                                    lstData.get(0).getLstDCQuestionAnswerFormPhotos().get(i).getPhotoPath());

                            if (isFileTransFerred) {
                                String apiPathForUploadedFiles = ApiUrl1 + "KitchenGarden/" + lstData.get(0).getLstDCQuestionAnswerFormPhotos().get(i).getFileName();
                                lstData.get(0).getLstDCQuestionAnswerFormPhotos().get(i).setPhotoPath(apiPathForUploadedFiles);

                            }
                        }
                    }

                // The flag holds only the last photo's result, so the returned value reflects that
                // photo; with no photo list it stays false.
                if (isFileTransFerred) {
                    if (mDialog != null) {
                        mDialog.dismiss();
                    }
                    return true;
                } else {
                    if (mDialog != null) {
                        mDialog.dismiss();
                    }
                    return false;
                }
            } catch (Exception e) {
                e.getMessage();
            }

            return false;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            if (progressDialog != null) {
                progressDialog.dismiss();
            }

            // Called even when the upload failed, so the form is posted every time FileUpload
            // finishes.
            SavingUploadingData(lstData);
        }

    }

    /**
     * Builds an invisible TextView whose only job is to carry the stamped file path for the cross
     * handler.
     */
    private View getTextView(String text) {

        TextView textView;
        textView = new TextView(KitchenGardenFrom.this);
        RelativeLayout.LayoutParams layoutParam = null;

        layoutParam = new RelativeLayout.LayoutParams(110, 140);
        layoutParam.setMargins(0, 0, 0, 0);

        textView.setText(text);
        textView.setVisibility(View.GONE);


        return textView;
    }

    /*this method will return relative layout to inflate in main container*/
    private RelativeLayout getRelativeLayoutForInertingIntoLinearLayout(
            int width, int height) {
        RelativeLayout mReltiveLayout = new RelativeLayout(KitchenGardenFrom.this);

        RelativeLayout.LayoutParams mRelativeLayoutParams = new RelativeLayout.LayoutParams(
                width, height);

        mReltiveLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

            }
        });

        return mReltiveLayout;
    }

    /**
     * Returns a 150x150 view, offset by 10 pixels at the top and left, showing a 120x120
     * unfiltered copy of the bitmap. A tap opens a dialog with the full bitmap that cannot be
     * cancelled and closes only through its cross icon.
     */
    private View getImageViewForRelativeLayoutForGallery(Bitmap bitmap, int width,
                                                         int height) {
        ImageView mImageView;
        mImageView = new ImageView(this);

        RelativeLayout.LayoutParams layoutParam;
        layoutParam = new RelativeLayout.LayoutParams(width, height);
        layoutParam.setMargins(10, 10, 0, 0);
        mImageView.setLayoutParams(layoutParam);

        if (bitmap != null) {
            Bitmap bm = Imagehelpher.getRoundedCornerBitmap(bitmap, 10);

            mImageView.setImageBitmap(Bitmap.createScaledBitmap(bitmap, 120, 120, false));
        }
        /*
         * here listener is set to show the image in full screen
		 */
        mImageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                final Dialog dialog = new Dialog(KitchenGardenFrom.this);
                dialog.setContentView(R.layout.dialog_layout);
                dialog.setCancelable(false);

                ImageView iv_fullscreen = dialog.findViewById(R.id.iv_fullseceen);
                ImageView iv_Qanwer = dialog.findViewById(R.id.iv_for_Cross);

                iv_fullscreen.setImageBitmap(bitmap);

                iv_Qanwer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                dialog.show();
            }
        });
        return mImageView;
    }

    /**
     * The cross icon removes its own thumbnail: it re-enables the capture icon, finds its
     * container and the strip, and reads the stamped path from the container's third child.
     */
    private View getImageViewForRelativeLayoutCrossImage(ImageView SecImg) {
        ImageView mImageView;


        final ImageView imageView = SecImg;
        mImageView = new ImageView(KitchenGardenFrom.this);

        RelativeLayout.LayoutParams layoutParam;
        layoutParam = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        mImageView.setLayoutParams(layoutParam);
        mImageView.setImageResource(R.drawable.ic_cross);
        mImageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                imageView.setEnabled(true);
                RelativeLayout rl = (RelativeLayout) mImageView.getParent();
                LinearLayout ll = (LinearLayout) rl.getParent();
                int count = ll.getChildCount();
                String strcount = String.valueOf(rl.getId());
                TextView tv_Image = (TextView) rl.getChildAt(2);
                String imgpath = tv_Image.getText().toString();
                if (imgpath != null) {

                    // The thumbnail is removed only if deleting the stamped file succeeds.
                    File fdelete = new File(imgpath);
                    boolean delete = new File(imgpath).delete();
                    if (delete == Boolean.TRUE) {
                        fdelete.delete();
                        rl.setVisibility(View.GONE);
                        ll.removeView(rl);
                    }

                    // Records are matched by file name, since the stamped copy and the record
                    // share the same generated name; matches are removed from lstPhotos even when
                    // the file could not be deleted.
                    for (int i = 0; i < lstPhotos.size(); i++) {

                        if (fdelete.getName().equalsIgnoreCase(lstPhotos.get(i).getFileName())) {
                            if (lstPhotos.get(i).getPhotoType().equalsIgnoreCase("DC_KitchenGarden Photos"))
                                photoCount--;
                            final int l = i;
                            lstPhotos.remove(l);
                        }
                    }
                }
            }
        });

        return mImageView;
    }

    /**
     * Sends the file from startByte in 1 MB POST requests, each on its own connection with the
     * headers UserName (fileFor), FileName, FileFor (uploadTableName), Available and Resume; it
     * returns true only when every request gets HTTP 200. For 2,500,000 bytes from 0: two full
     * chunks of 1,048,576 (Resume false, then true), then a 402,848-byte remainder with Resume
     * true. Names containing ".pdf" are opened as a URI through the content resolver.
     */
    private boolean sendFileResumableProgress(String myUrl, String myFileName, long startByte, String fileFor, String uploadTableName, String filepath) {
        FileInputStream fileInputStreamReader = null;


        long bytes = 0;
        long countBytes = 0;
        long totalBytesSent = startByte;
        try {
            if (myFileName != null && myFileName.contains(".pdf"))
                fileInputStreamReader = (FileInputStream) getContentResolver().openInputStream(Uri.parse(filepath));
            else {
                fileInputStreamReader = new FileInputStream(filepath);
            }

            if (fileInputStreamReader != null) {
                // bytes is the total size before skipping; the branch with no remainder compares
                // it with the count sent.
                bytes = fileInputStreamReader.available();
            }

        } catch (IOException e) {
            closeStream(fileInputStreamReader);
            return false;
        }


        long readBytesMultiplied = 1024 * 1024;

        int inputDataTobeSentFullSize = 0;
        int inputDataTobeSentLeftOverSize = 0;
        int fullChunks = 0;
        int leftOver = 0;


        try {
            long lengthOfFileToBeSent = 0;

            if (fileInputStreamReader != null) {
                fileInputStreamReader.skip(startByte);


                lengthOfFileToBeSent = fileInputStreamReader.available();
            }

            inputDataTobeSentFullSize = (int) lengthOfFileToBeSent;

            // Splits the remaining length into whole megabytes and a remainder; for example,
            // 2,500,000 gives fullChunks 2 and leftOver 2,500,000 - 2,097,152 = 402,848.
            fullChunks = (int) (inputDataTobeSentFullSize / readBytesMultiplied);
            inputDataTobeSentLeftOverSize = inputDataTobeSentFullSize - (fullChunks * (int) readBytesMultiplied);

            leftOver = inputDataTobeSentLeftOverSize;

        } catch (IOException e) {
            closeStream(fileInputStreamReader);
            return false;
        }

        HttpURLConnection connection = null;

        int bytesRead = 0;
        int bufferSize = 0;
        byte[] buffer;


        try {
            // send the full 1 MB chunks
            if (fullChunks > 0) {
                for (int i = 0; i < fullChunks; i++) {
                    URL url = new URL(myUrl);
                    connection = (HttpURLConnection) url
                            .openConnection();
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("Content-Type",
                            "multipart/form-data");
                    connection.setRequestProperty("UserName", fileFor);
                    connection.setRequestProperty("FileName",
                            myFileName);
                    connection.setRequestProperty("FileFor",
                            uploadTableName);
                    connection.setRequestProperty("Available",
                            readBytesMultiplied + "");

                    // Only the very first request of a transfer from offset 0 sends Resume false;
                    // later chunks, and any chunk after a non-zero start, send true.
                    if (i > 0 || startByte > 0)
                        connection.setRequestProperty("Resume",
                                true + "");
                    else
                        connection.setRequestProperty("Resume",
                                false + "");
                    connection.setDoOutput(true);
                    connection.connect();
                    BufferedOutputStream wr = new BufferedOutputStream(
                            connection.getOutputStream());


                    bufferSize = (int) readBytesMultiplied;
                    buffer = new byte[bufferSize];

                    //start reading and transferring data
                    while ((bytesRead = fileInputStreamReader.read(buffer, 0, (int) (readBytesMultiplied - countBytes))) != -1) {
                        countBytes += bytesRead;

                        totalBytesSent += bytesRead;

                        wr.write(buffer, 0, bytesRead);

                        if (countBytes == readBytesMultiplied) //read every 1 MB and flush it
                        {
                            wr.flush();
                            countBytes = 0;
                            break;
                        }

                    }

                    wr.close();

                    // A non-200 reply to any chunk stops the transfer and returns false without
                    // sending the rest.
                    if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        connection.disconnect();
                        connection = null;
                    } else {
                        connection.disconnect();
                        return false;
                    }
                }
            }

            // the left over isn't as big as 1 mb
            if (leftOver > 0) {
                URL url = new URL(myUrl);
                connection = (HttpURLConnection) url
                        .openConnection();
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type",
                        "multipart/form-data");
                connection.setRequestProperty("UserName", fileFor);
                connection.setRequestProperty("FileName",
                        myFileName);
                connection.setRequestProperty("FileFor",
                        uploadTableName);

                connection.setRequestProperty("Available",
                        leftOver + "");
                // The remainder sends Resume false only when no full chunk went before it in this
                // call.
                if (fullChunks == 0)
                    connection.setRequestProperty("Resume",
                            false + "");
                else
                    connection.setRequestProperty("Resume",
                            true + "");
                // Fixed-length streaming sends the body with a known length of leftOver bytes
                // instead of buffering it first.
                connection.setFixedLengthStreamingMode(leftOver);
                connection.setDoOutput(true);
                connection.connect();
                BufferedOutputStream wr = new BufferedOutputStream(
                        connection.getOutputStream());

                buffer = new byte[leftOver];
                long readTotalData = 0;
                //start reading and transferring data

                while ((bytesRead = fileInputStreamReader.read(buffer)) != -1) {


                    readTotalData += bytesRead;

                    wr.write(buffer, 0, bytesRead);

                    if (readTotalData == (long) leftOver)
                    {
                        wr.flush();
                        break;
                    }
                }

                wr.close();

                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    connection.disconnect();
                    connection = null;
                    return true;
                } else {
                    // The server's "Exception" response header is logged to help explain the
                    // refusal.
                    Log.i("DEBUG", "Excetion while uploading file : " + connection.getHeaderField("Exception"));
                    connection.disconnect();
                    return false;
                }
            } else // no left over: compare the sent count with the file size
            {
                // With no remainder, the result compares the bytes sent with the file size: an
                // exact 2 MB file sends 2,097,152 and matches, and an empty file gives 0 == 0 and
                // counts as sent.
                return totalBytesSent == bytes;
            }

        } catch (MalformedURLException ex) {
            return false;
        } catch (IOException ioe) {
            return false;
        } finally {
            // Runs on every exit from this try block, including the returns inside it, so the file
            // stream is closed there.
            closeStream(fileInputStreamReader);
        }
    }

    /**
     * Closes only a non-null stream; a failing close is printed and not rethrown.
     */
    private void closeStream(FileInputStream stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

}
