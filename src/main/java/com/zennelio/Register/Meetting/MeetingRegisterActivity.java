/*
 * Drives a form for recording a school meeting: month and year, subject, agenda, minutes text, the
 * count of members present with a name, mobile number and post for each, one attachment (a PDF or
 * a gallery image), and stamped camera photos. onCreate loads designations, user details and
 * school codes from TeacherDataSource, fills the header views and spinners, then wires the
 * listeners. Each photo or attachment becomes a tile in a LinearLayout plus an MM_MeettingDocument
 * in mImageList; the shared fields fileName, SourcefilePath and mFileSize carry the latest file
 * from its capture into that entry. On save, validation runs, the meeting row is inserted, then
 * members and documents are inserted under the meeting id.
 */
package com.zennelio.Register.Meetting;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.material.textfield.TextInputEditText;
import com.zennelio.CameraEntity;
import com.zennelio.Certificate_Transfer.CCameraActivity;
import com.zennelio.Kayakalp_Phase_Four_module_ITRT.NewSectionWork.Kayakalp_Second_Section;
import com.zennelio.Register.ELetter.Entity.SelectListItem;
import com.zennelio.Register.Meetting.ModelClass.MM_MeetingMember;
import com.zennelio.Register.Meetting.ModelClass.MM_MeettingDocument;
import com.zennelio.Register.Meetting.ModelClass.MeetingRegisterMaster;
import com.zennelio.Register.RegisterDashboardActivity;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.TaskProgressFile;
import com.zennelio.attendance.Imagehelpher;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.exception.MyExceptionHandler;
import com.zennelio.attendance.utils.LanguageUtils;
import com.zennelio.entity.SearchableSpinner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * Activity that keeps the whole form state in fields; when saving, the code reads view children
 * back by position, so the row and tile layouts built below fix which child index holds what.
 */
public class MeetingRegisterActivity extends AppCompatActivity {
    ImageView iv_ImageCamera;
    ImageView iv_galleryCamera;
    String MonthId;
    /**
     * Activity-level data source used only by dataBinding; the other methods open their own
     * TeacherDataSource instances and close them when done.
     */
    private final TeacherDataSource dataSources = new TeacherDataSource(this);
    Toolbar toolbar;
    SearchableSpinner spinnerforPost;
    /**
     * Filled only by getClickImageList; the save path reads mImageList instead.
     */
    List<TaskProgressFile> mImagesList = new ArrayList<TaskProgressFile>();
    SearchableSpinner sp_month;
    SearchableSpinner sp_year;
    TextView tv_school_name;
    TextView tv_nyay_panchayat;
    TextView tv_block;
    TextView tv_district;
    TextView tv_AccademicYear;
    TextInputEditText tiet_calender;
    TextInputEditText tiet_membercount;
    TextInputEditText tiet_meeting_subject;
    TextInputEditText tiet_ajenda;
    TextInputEditText tiet_karyavarit;
    LinearLayout ll_main_detail_of_members;
    AppCompatButton btn_save;
    /**
     * Tapping it opens the attachment chooser dialog.
     */
    TextView im_pdfAttach;


    /**
     * Holds the attachment tile (PDF or gallery image). Its child count is what limits attachments
     * to one and what forCheckValidation requires to be non-zero.
     */
    LinearLayout ll_for_show_pdf;
    LinearLayout ll_mainformeetingDetailstext;
    LinearLayout ll_mainformeetingDetails;
    /**
     * Encodes the string's bytes (platform default charset) with Base64.DEFAULT, which wraps the
     * output with line breaks, and returns the result as UTF-8 text; base64Decode below reverses
     * it.
     */
    public static String base64Encode(String token) {
        byte[] encodeValue = Base64.encode(token.getBytes(), Base64.DEFAULT);
        return new String(encodeValue, Charset.forName("UTF-8"));
    }
    public static String base64Decode(String token) {
        byte[] decodeValue = Base64.decode(token.getBytes(), Base64.DEFAULT);
        return new String(decodeValue, Charset.forName("UTF-8"));
    }
    /**
     * Returns the last path segment of the URI, e.g. a path of /docs/minutes.pdf gives
     * minutes.pdf. A null URI gives null, and so does a path without any '/', because fileName
     * keeps its initial value.
     */
    public static String getFileName(Uri uri) {
        if (uri == null) {
            return null;
        }

        String fileName = null;
        String path = uri.getPath();
        int cut = path.lastIndexOf('/');
        if (cut != -1) {
            fileName = path.substring(cut + 1);
        }
        return fileName;
    }
    /**
     * Request codes that onActivityResult uses to tell apart the camera screen, the document
     * picker and, with Gallery_Request, the gallery picker.
     */
    private static final int ATTACHMENT_CHOICE_CAMERA12 = 12;
    private static final int ATTACHMENT_CHOOSE_FILE = 3;
    /**
     * Path returned by the camera screen; it is set before CameraworkerThreadM starts so that the
     * worker's doInBackground can decode it.
     */
    String currentPhotopath = "";
    /**
     * Name and path of the most recently written image. The camera worker and the gallery branch
     * overwrite them, and the document entries copy them right after each write.
     */
    String fileName = "";
    String SourcefilePath = "";
    String LocalDateTime = "";
    String versionName = "";
    String fileName1 = "";
    /**
     * Number of member rows currently built from tiet_membercount; SaveMemberDetailsData loops
     * over this many rows.
     */
    int count = 0;
    int cl = 0;
    /**
     * Documents waiting to be saved: camera photos, the gallery image or the PDF. Their MMID is
     * filled in only during SaveMemberDetailsData.
     */
    List<MM_MeettingDocument> mImageList = new ArrayList<MM_MeettingDocument>();
    List<MM_MeetingMember> mm_meetingMemberslist = new ArrayList<MM_MeetingMember>();
    User users;
    User userDetails;
    List<SelectListItem> lstDesignations = new ArrayList<SelectListItem>();
    String Language = "";
    /**
     * School codes; SaveDataForMeeting uses only element 0.
     */
    List<String> Schoolid = new ArrayList<String>();

    String latitude;
    String longitude;
    MeetingRegisterMaster meetingRegisterobjMaster;
    /**
     * Row id from the last document insert, checked after the insert loop to choose the result
     * message.
     */
    long isInserted;
    TextView showpdf;
    RelativeLayout relativeLayout;
    LinearLayout ll_setGalleryImage;
    /**
     * Container for camera photo tiles; its child count caps captures at two and is checked again
     * on save.
     */
    LinearLayout ll_setImage;


    /**
     * Request code for the gallery pick.
     */
    int Gallery_Request = 2;

    /**
     * Size in megabytes of the last camera image, rounded to three decimals by the worker.
     */
    private double mFileSize = 0;

    private String[] arrayForpost;
    /**
     * Maps a designation's display text to its value; it is rebuilt with every member row and read
     * when saving each row's selected post.
     */
    private HashMap<String, String> hashMapForpost = new HashMap<String, String>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meeting_register);
        // Gives the action bar a red background and an up arrow; the arrow is routed through
        // onOptionsItemSelected to onBackPressed.
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        //actionbar customisation
        getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(R.string.meeting_reg);
        // Installs MyExceptionHandler as the process-wide default handler for uncaught exceptions
        // from this point on.
        Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(getApplicationContext()));
        PackageInfo pInfo = null;
        // Reads the app's versionName, which is stamped onto the meeting and onto every document
        // entry.
        try {
            pInfo = this.getPackageManager().
                    getPackageInfo(this.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        versionName = pInfo.versionName;
        // Views must be bound before dataBinding, bindingSpinnerAdapter and the listener setup,
        // because all three use them.
        findViewByIds();
        Language = LanguageUtils.getSelectedLanguage(this);
        TeacherDataSource dataSource = new TeacherDataSource(this);
        // Designations are loaded here, before any member row is built, because
        // getEidtTextForDetailsofMemebers fills each row's post spinner from lstDesignations.
        dataSource.open();
        lstDesignations = dataSource.get_Tbl_MettingRegisterDesignation();
        userDetails = dataSource.getSA05Details();
        Schoolid = dataSource.getSchoolcodeAndUsername();
        dataSource.close();
        // Asks for missing permissions if needed. The return value is ignored, so the form is
        // built whatever the user answers.
        isPermissionGranted();
        dataBinding();
        bindingSpinnerAdapter();
        ForclickListenerAndTextWatcher();
        spinnerSelect();
    }

    /**
     * Converts the selected month label, English or Hindi, to a two-digit MonthId, e.g. "March" or
     * "मार्च" gives "03". The English placeholder sets it to an empty string, and a label that
     * matches no branch leaves the previous value in place.
     */
    private void spinnerSelect() {
        sp_month.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (sp_month.getSelectedItem() != null && sp_month.getSelectedItem().equals("--Select--")) {
                    MonthId = "";
                } else if (sp_month.getSelectedItem() != null && sp_month.getSelectedItem().equals("January") || sp_month.getSelectedItem().equals("जनवरी")) {
                    MonthId = "01";
                } else if (sp_month.getSelectedItem() != null && sp_month.getSelectedItem().equals("February") || sp_month.getSelectedItem().equals("फरवरी")) {
                    MonthId = "02";
                } else if (sp_month.getSelectedItem() != null && sp_month.getSelectedItem().equals("March") || sp_month.getSelectedItem().equals("मार्च")) {
                    MonthId = "03";
                } else if (sp_month.getSelectedItem() != null && sp_month.getSelectedItem().equals("April") || sp_month.getSelectedItem().equals("अप्रैल")) {
                    MonthId = "04";
                } else if (sp_month.getSelectedItem() != null && sp_month.getSelectedItem().equals("May") || sp_month.getSelectedItem().equals("मई")) {
                    MonthId = "05";
                } else if (sp_month.getSelectedItem() != null && sp_month.getSelectedItem().equals("June") || sp_month.getSelectedItem().equals("जून")) {
                    MonthId = "06";
                } else if (sp_month.getSelectedItem() != null && sp_month.getSelectedItem().equals("July") || sp_month.getSelectedItem().equals("जुलाई")) {
                    MonthId = "07";
                } else if (sp_month.getSelectedItem() != null && sp_month.getSelectedItem().equals("August") || sp_month.getSelectedItem().equals("अगस्त")) {
                    MonthId = "08";
                } else if (sp_month.getSelectedItem() != null && sp_month.getSelectedItem().equals("September") || sp_month.getSelectedItem().equals("सितम्बर")) {
                    MonthId = "09";
                } else if (sp_month.getSelectedItem() != null && sp_month.getSelectedItem().equals("October") || sp_month.getSelectedItem().equals("अक्टूबर")) {
                    MonthId = "10";
                } else if (sp_month.getSelectedItem() != null && sp_month.getSelectedItem().equals("November") || sp_month.getSelectedItem().equals("नवम्बर")) {
                    MonthId = "11";
                } else if (sp_month.getSelectedItem() != null && sp_month.getSelectedItem().equals("December") || sp_month.getSelectedItem().equals("दिसम्बर")) {
                    MonthId = "12";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Handles three kinds of result. The camera result hands the photo to CameraworkerThreadM. The
     * gallery result stamps and saves the picked image at once on the main thread. The document
     * result copies the picked file into app storage. Each path ends by adding a tile to the
     * screen and an MM_MeettingDocument to mImageList.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Timestamp drawn onto gallery images, formatted with an English locale so the digits stay
        // ASCII.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en"));
        String formattedtStockDate = sdf.format(new Date());

        // Camera results need a non-null Intent because the file path travels in its extras.
        if (data != null && resultCode == RESULT_OK && requestCode == ATTACHMENT_CHOICE_CAMERA12) {
            // The camera activity returns the saved file's path in the "File" extra; storing it
            // first lets the worker's doInBackground read currentPhotopath.
            currentPhotopath = data.getExtras().get("File").toString();
            new CameraworkerThreadM(this, data.getExtras().get("File").toString()).execute();
        } else if (resultCode == RESULT_OK && requestCode == Gallery_Request) {
            Bitmap bitmap = null;
            try {
                if (data != null && data.getData() != null) {
                    Uri filePath = data.getData();
                    // copy(ARGB_8888, true) gives a mutable bitmap, which Canvas needs in order to
                    // draw the timestamp.
                    bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), filePath).copy(Bitmap.Config.ARGB_8888, true);
                    Paint paint = new Paint();
                    paint.setColor(Color.RED);
                    paint.setTextSize(20);
                    paint.setTextAlign(Paint.Align.CENTER);
                    paint.setStyle(Paint.Style.FILL);

                    Canvas canvas = new Canvas(bitmap);
                    // The width of "yY" is used as the vertical offset, so the red text sits about
                    // 50px plus that amount from the top, centred on x = 200.
                    float baseline = paint.measureText("yY");

                    canvas.drawText("Time :- " + formattedtStockDate, 200, baseline + 50, paint);

                    // The rounded copy is what gets saved as JPEG at quality 85; the tile shows
                    // the stamped bitmap without rounding.
                    Bitmap roundedBitmap = Imagehelpher.getRoundedCornerBitmap(bitmap, 10);
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    roundedBitmap.compress(Bitmap.CompressFormat.JPEG, 85, baos);
                    byte[] bitmapdata = baos.toByteArray();
                    // Saved in the app-private directory "UpasthitiImag" under a name built from
                    // the current milliseconds, so repeated picks get distinct files.
                    File directory = getDir("UpasthitiImag", Context.MODE_PRIVATE);
                    fileName = "Image_" + System.currentTimeMillis() + ".jpg";

                    File file = new File(directory, fileName);

                    // SourcefilePath is also put into a hidden TextView on the tile; the cross
                    // button reads it to delete the file and drop the matching entry.
                    SourcefilePath = file.toString();
                    FileOutputStream fos = null;
                    try {
                        fos = new FileOutputStream(file);
                        fos.write(bitmapdata);
                        fos.flush();
                        fos.close();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (bitmap == null) {
                        return;
                    }
                    TextView textView = new TextView(this);
                    textView.setText("" + SourcefilePath);
                    // Tile children are image, cross, then hidden path.
                    // getImageViewForRelativeLayoutCrossImage reads index 2, so this addView order
                    // must stay as it is.
                    RelativeLayout galleryLayout = getRelativeLayoutForInertingIntoLinearLayout(200, 300);
                    galleryLayout.addView(getImageViewForWithImageDescriptionRelativeLayout(bitmap, 200, 300));
                    galleryLayout.setVisibility(View.VISIBLE);
                    galleryLayout.addView(getImageViewForRelativeLayoutCrossImage());
                    galleryLayout.addView(textView);
                    textView.setVisibility(View.GONE);
                    // The gallery image goes into the attachment container, so it takes the single
                    // attachment slot and does not count as a group photo.
                    ll_for_show_pdf.addView(galleryLayout);

                    // Records the saved image with the same extension and size values that a PDF
                    // entry gets, and an empty hash.
                    MM_MeettingDocument objModelRegistration = null;
                    objModelRegistration = new MM_MeettingDocument();
                    objModelRegistration.setAppVersion(versionName);
                    objModelRegistration.setMMDocument_AddedBy(String.valueOf(users.getPerson_Id()));
                    objModelRegistration.setMMDocument_FileName(fileName);
                    objModelRegistration.setMMDocument_PhysicalPath(SourcefilePath);
                    objModelRegistration.setMMDocument_ServerFilePath(SourcefilePath);
                    objModelRegistration.setMMDocument_FileExtension(".pdf");
                    objModelRegistration.setMMDocument_FileSizeInMB("0");
                    objModelRegistration.setMMDocument_FileHashCode("");
                    mImageList.add(objModelRegistration);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (data != null && resultCode == RESULT_OK && requestCode == ATTACHMENT_CHOOSE_FILE) {
            // path stays empty if the copy fails, which skips adding the tile below.
            String path = "";
            InputStream in = null;
            OutputStream output = null;
            try {
                Uri uri = data.getData();
                in = getContentResolver().openInputStream(uri);
                Random rand = new Random();
                int randNomber = new Random().nextInt(10000);
                // Queries the provider, and the DISPLAY_NAME of the first row becomes the local
                // file name.
                Cursor returnCursor =

                        getContentResolver().query(uri, null, null, null, null);

                /*
                 * Get the column indexes of the data in the Cursor,
                 * move to the first row in the Cursor, get the data,
                 * and display it.
                 */
                returnCursor.moveToFirst();

                fileName = returnCursor.getString(returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                // getName strips any directory parts from the display name, so e.g.
                // "a/b/minutes.pdf" becomes "minutes.pdf".
                fileName = new File(fileName).getName();
                returnCursor.close();

                File f = new File(getFilesDir(), fileName);
                // The canonical parent must be filesDir itself. A name such as ".." resolves
                // outside it and throws, which the catch turns into a logged error with no
                // attachment added.
                File filesDir = getFilesDir().getCanonicalFile();
                if (!filesDir.equals(f.getCanonicalFile().getParentFile())) {
                    throw new IOException("Invalid file name: " + fileName);
                }

                // An older copy with the same name is removed first, so the new stream starts from
                // an empty file.
                if (f.exists()) {
                    boolean deleted = f.delete();
                }

                output = new FileOutputStream(f);

                // Read from the source (uri) and write to the destination (file)
                int DEFAULT_BUFFER_SIZE = 1024;
                byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
                int n = 0;
                // Copies in 1024-byte chunks until read returns -1 at the end of the stream.
                while (-1 != (n = in.read(buffer))) {
                    output.write(buffer, 0, n);
                }

                boolean exist = f.exists();
                if (exist) {
                    String filepath = f.getPath();
                    path = filepath;
                    fileName = f.getName();
                    Toast.makeText(this, " ", Toast.LENGTH_SHORT).show();
                }

                in.close();
                output.close();

            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (in != null) {
                        in.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    if (output != null) {
                        output.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // Only a successful copy reaches this point. The tile shows the file name with a PDF
            // icon and a cross that removes it.
            if (path != null && !path.equalsIgnoreCase("")) {


                try {

                    // PDF tile children are the name TextView at index 0 and the cross at index 1;
                    // the PDF cross button reads index 0.
                    relativeLayout = getRelativeLayoutForInertingIntoLinearLayoutForPdf();
                    relativeLayout.setVisibility(View.VISIBLE);

                    View imageView = getImageViewForRelativeLayoutCrossImageForPdf();

                    View view = getTextViewForPdf(fileName);
                    relativeLayout.addView(view);
                    relativeLayout.addView(imageView);
                    ll_for_show_pdf.addView(relativeLayout);

                    MM_MeettingDocument objModelRegistration = null;

                    objModelRegistration = new MM_MeettingDocument();
                    objModelRegistration.setAppVersion(versionName);
                    objModelRegistration.setMMDocument_AddedBy(String.valueOf(users.getPerson_Id()));
                    objModelRegistration.setMMDocument_FileName(fileName);
                    objModelRegistration.setMMDocument_PhysicalPath(path);
                    objModelRegistration.setMMDocument_ServerFilePath(path);
                    objModelRegistration.setMMDocument_FileExtension(".pdf");
                    objModelRegistration.setMMDocument_FileSizeInMB("0");
                    objModelRegistration.setMMDocument_FileHashCode("");
                    // The stored path is the local copy in filesDir, used as both the physical and
                    // the server path.
                    mImageList.add(objModelRegistration);

                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("Error", "From File >>" + e.getMessage());
                }


            }


        }

    }

    /**
     * Appends a TaskProgressFile built from the latest fileName and SourcefilePath, with
     * geo-tagging "0" and type jpg, to mImagesList and returns that growing list.
     */
    private List<TaskProgressFile> getClickImageList(String ClickedAt, String fileSize) {
        SharedPreferences locationPref = getSharedPreferences("TaskLocation", Context.MODE_PRIVATE);
        TaskProgressFile file = new TaskProgressFile();


        file.setFile_FileName(fileName);
        file.setFilePath(SourcefilePath);
        file.setFile_ClickedAt(ClickedAt);
        file.setFileSize(fileSize);
        file.setGeoTagging("0");
        String[] stringsList = fileName.split(".", 2);
        file.setFileType("jpg");
        mImagesList.add(file);
        return mImagesList;
    }


    /**
     * Wraps the picked image in a vertical LinearLayout, with the ImageView sized width x height
     * and centre-cropped. Tapping the wrapper opens custom_dialog_image_view showing the same
     * bitmap.
     */
    private View getImageViewForWithImageDescriptionRelativeLayout(Bitmap bitmap, int width, int height) {
        LinearLayout linearlayout = new LinearLayout(this);
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayoutParams.setMargins(2, 2, 2, 2);
        linearlayout.setLayoutParams(linearLayoutParams);
        linearlayout.setOrientation(LinearLayout.VERTICAL);
        linearlayout.setGravity(Gravity.CENTER);
        ImageView imageView = new ImageView(this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
        imageView.setLayoutParams(layoutParams);
        imageView.setPadding(10, 5, 10, 5);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setAdjustViewBounds(true);
        imageView.setImageBitmap(bitmap);
        linearlayout.addView(imageView);

        linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog dialog = new Dialog(MeetingRegisterActivity.this);
                dialog.setContentView(R.layout.custom_dialog_image_view);
                dialog.setTitle("Photo");
                dialog.show();
                ImageView imageViewforshow = dialog.findViewById(R.id.id_image_view);
                imageViewforshow.setImageBitmap(bitmap);
            }
        });
        return linearlayout;
    }

    /**
     * Wires the attachment chooser, the camera button, the watchers for member count and minutes,
     * the fixed meeting date and the save button.
     */
    private void ForclickListenerAndTextWatcher() {
        im_pdfAttach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Check File Attached if any
                final Dialog dialog = new Dialog(MeetingRegisterActivity.this);
                dialog.setContentView(R.layout.layout_for_choose_file);
                dialog.setCancelable(false);
                ImageView GalleryImage = dialog.findViewById(R.id.iv_gallery);
                ImageView iv_document = dialog.findViewById(R.id.iv_document);
                TextView tv_cross = dialog.findViewById(R.id.tv_cross);


                iv_document.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both the document and the gallery choice are refused once the attachment
                        // container holds a tile, which keeps attachments to at most one.
                        if (ll_for_show_pdf == null || ll_for_show_pdf.getChildCount() == 0) {
                            ChoosePdf();
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        } else {
                            Toast.makeText(MeetingRegisterActivity.this, "Can't attached more Files", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                tv_cross.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });

                GalleryImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (ll_for_show_pdf == null || ll_for_show_pdf.getChildCount() == 0) {
                            // Picks from MediaStore internal images; the result comes back through
                            // onActivityResult with Gallery_Request.
                            Intent galleryIntent = new Intent(Intent.ACTION_PICK,
                                    MediaStore.Images.Media.INTERNAL_CONTENT_URI);
                            //noinspection deprecation
                            startActivityForResult(galleryIntent, Gallery_Request);
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        } else {
                            Toast.makeText(MeetingRegisterActivity.this, "Can't attached more Files", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                dialog.show();

            }
        });

        iv_ImageCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The camera is blocked at two tiles. Together with the minimum of two in
                // methodForPhotoValidation, this means a form is saved with two photo tiles.
                if (ll_setImage.getChildCount() == 2) {
                    Toast.makeText(MeetingRegisterActivity.this, "You Can't Click More then Two Photo", Toast.LENGTH_SHORT).show();
                } else {
                    Intent cameraIntent = new Intent(MeetingRegisterActivity.this, CCameraActivity.class);
                    startActivityForResult(cameraIntent, ATTACHMENT_CHOICE_CAMERA12);
                }
            }
        });

        tiet_membercount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit clears all member rows and hides their headers, and afterTextChanged
                // then rebuilds them. Any names or numbers already typed are lost when the count
                // changes.
                ll_main_detail_of_members.removeAllViews();
                ll_mainformeetingDetailstext.setVisibility(View.GONE);
                ll_mainformeetingDetails.setVisibility(View.GONE);

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text gives count 0 and no rows. For example, typing "1" then "2" first
                // builds one row, then clears it and builds twelve rows labelled 1 to 12.
                if (tiet_membercount.getText().toString() != null && !tiet_membercount.getText().toString().equalsIgnoreCase("")) {
                    count = Integer.parseInt(tiet_membercount.getText().toString());
                } else {
                    count = 0;
                }
                if (count > 0) {
                    for (int i = 0; i < count; i++) {
                        // Row i is tagged with i and labelled i + 1, so the visible labels start
                        // at 1.
                        ll_main_detail_of_members.addView(getEidtTextForDetailsofMemebers(i, i + 1));
                        ll_mainformeetingDetailstext.setVisibility(View.VISIBLE);
                        ll_mainformeetingDetails.setVisibility(View.VISIBLE);
                    }
                }


            }
        });


        tiet_karyavarit.addTextChangedListener(new TextWatcher() {

            private InputFilter filter;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Counts the words in the text before the edit by splitting on runs of whitespace;
                // e.g. "  a  b c " trims to three words, and empty text counts as zero.
                int number = 0;
                InputFilter[] filters;
                String input = s.toString();
                input = input.trim();
                number = input.isEmpty() ? 0 : input.split("\\s+").length;


                // When nothing is being replaced (count == 0) and there are already ten or more
                // words, a LengthFilter pins the field at its current length so that inserts are
                // refused. An edit that removes characters, or text under ten words, drops that
                // filter again.
                if (count == 0 && number >= 10) {
                    filter = new InputFilter.LengthFilter(tiet_karyavarit.getText().length());
                    filters = new InputFilter[]{filter};
                    tiet_karyavarit.setFilters(filters);
                } else if (filter != null) {
                    filters = new InputFilter[0];
                    tiet_karyavarit.setFilters(filters);
                    filter = null;
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {


            }

        });

        // The meeting date is the time the screen opened, in dd/MM/yyyy HH:mm:ss, and the field is
        // disabled so it cannot be edited.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en"));
        String formattedtStockDate = sdf.format(new Date());
        tiet_calender.setText(formattedtStockDate);
        tiet_calender.setEnabled(false);
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run left to right and stop at the first failure: the fixed fields, a
                // positive member count, visible member sections, every member row, then the
                // photos. Nothing is written until all of them pass.
                if (forCheckValidation() && count > 0 && ll_mainformeetingDetailstext.getVisibility() == View.VISIBLE && ll_mainformeetingDetails.getVisibility() == View.VISIBLE && methodForDynamicValidation() && methodForPhotoValidation()) {
                    SaveDataForMeeting();
                }
            }
        });

    }

    /**
     * Runs after the meeting row is inserted. It fetches a meeting record with
     * getTbl_MeetingRegister(""), passes its Common_Id to updateMeetingSurveyMMID, and uses that
     * id as MM_ID for every member and document inserted here.
     */
    private void SaveMemberDetailsData() {
        TeacherDataSource dataSource = new TeacherDataSource(this);
        dataSource.open();
        long memberDetailsId = 0l;

        String Mac = "false";


        meetingRegisterobjMaster = dataSource.getTbl_MeetingRegister("");
        dataSource.updateMeetingSurveyMMID(meetingRegisterobjMaster.getCommon_Id());
        meetingRegisterobjMaster.setMM_ID(meetingRegisterobjMaster.getCommon_Id());
        // Reads each member row by child index: 1 is the name, 2 is the mobile, and 3 is the
        // LinearLayout holding the post spinner, matching getEidtTextForDetailsofMemebers.
        for (int i = 0; i < count; i++) {
            EditText dinamicedittext1 = (EditText) ((LinearLayout) ll_main_detail_of_members.getChildAt(i)).getChildAt(1);
            EditText dinamicedittext2 = (EditText) ((LinearLayout) ll_main_detail_of_members.getChildAt(i)).getChildAt(2);
            MM_MeetingMember mm_meetingMember = new MM_MeetingMember();
            mm_meetingMember.setMeetingMember_Name(dinamicedittext1.getText().toString());
            LinearLayout linearLayout = (LinearLayout) ll_main_detail_of_members.getChildAt(i);
            LinearLayout linearLayout1 = (LinearLayout) linearLayout.getChildAt(3);
            SearchableSpinner spinnerPlace = (SearchableSpinner) linearLayout1.getChildAt(0);
            // Stores the designation value, not its text, looked up in hashMapForpost. The
            // placeholder has no entry and was already rejected by methodForDynamicValidation.
            mm_meetingMember.setMeetingMember_Designation(hashMapForpost.get(spinnerPlace.getSelectedItem().toString()));
            mm_meetingMember.setMeetingMember_MobileNo(dinamicedittext2.getText().toString());
            mm_meetingMember.setMeetingMember_MMID(String.valueOf(meetingRegisterobjMaster.getMM_ID()));
            // memberDetailsId keeps only the last row's insert result, and that result alone
            // decides whether documents are written.
            memberDetailsId = dataSource.insert_Tbl_MM_MeetingMember(mm_meetingMember, Mac);
        }

        if (memberDetailsId > 0) {

            if (mImageList != null && mImageList.size() > 0) {
                Iterator userMasterIMGIterator = mImageList.iterator();
                while (userMasterIMGIterator.hasNext()) {
                    MM_MeettingDocument userMasterIMGInfo = (MM_MeettingDocument) userMasterIMGIterator.next();
                    // Each pending document is linked to the meeting id just before it is
                    // inserted.
                    userMasterIMGInfo.setMMDocument_MMID(meetingRegisterobjMaster.getMM_ID());
                    isInserted = dataSource.insert_Tbl_MM_MeettingDocument(userMasterIMGInfo, Mac);
                }
            }
        } else {
            Toast.makeText(this, "Data Not Saved", Toast.LENGTH_SHORT).show();
        }

        dataSource.close();


        // Success depends on isInserted from the document loop; on success a fresh
        // MeetingRegisterActivity is started for a new entry.
        if (isInserted > 0) {
            Toast.makeText(MeetingRegisterActivity.this, R.string.Meeting_Form_Saved_Successfully, Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(this, MeetingRegisterActivity.class);
            startActivity(intent);
        } else {
            Toast.makeText(MeetingRegisterActivity.this, "Meeting Form Not Save", Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * Builds the MeetingRegisterMaster from the form and inserts it. Only when the insert returns
     * a positive row id does it go on to members and documents.
     */
    private void SaveDataForMeeting() {
        TeacherDataSource dataSource = new TeacherDataSource(this);
        dataSource.open();
        dataSource.getLastEntryId("Tbl_MeetingRegister");


        String Mac = "false";
        MeetingRegisterMaster objMeeting =
                new MeetingRegisterMaster();
        // MonthId is the two-digit code from spinnerSelect, the year is the spinner text, and the
        // member count is stored as the typed text.
        objMeeting.setMM_Month(MonthId);
        objMeeting.setMM_Year(sp_year.getSelectedItem().toString());
        objMeeting.setMM_Subject(tiet_meeting_subject.getText().toString());
        objMeeting.setMM_MeetingDate(tiet_calender.getText().toString());
        objMeeting.setMM_Agenda(tiet_ajenda.getText().toString());
        objMeeting.setMM_Karyavritt(tiet_karyavarit.getText().toString());
        objMeeting.setMM_PresentMemberCount(tiet_membercount.getText().toString());
        objMeeting.setMM_AddedBy(String.valueOf(users.getPerson_Id()));
        objMeeting.setAppVersion(String.valueOf(versionName));
        // Uses the first school code from getSchoolcodeAndUsername and the academic year text
        // shown in the header, which is "N/A" when it was missing.
        objMeeting.setMM_SchoolCode(Schoolid.get(0));
        objMeeting.setMM_AcademicSessionID(tv_AccademicYear.getText().toString());

        long MMID = dataSource.insert_Tbl_MeetingRegister(objMeeting, Mac);
        // Closed before SaveMemberDetailsData, which opens its own connection.
        dataSource.close();
        if (MMID > 0) {
            // Save the member Details and Image details
            SaveMemberDetailsData();
        }


    }

    /**
     * Counts the photo tiles in ll_setImage; fewer than two shows a toast and fails.
     */
    private boolean methodForPhotoValidation() {

        int PhotoVisiblity = ll_setImage.getChildCount();
        if (PhotoVisiblity >= 2) {

            return true;
        } else {
            Toast.makeText(this, "Please Click Minimum Two Group Photo", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    /**
     * Walks every member row and stops at the first problem: an empty name, an empty mobile, a
     * mobile not starting with 6, 7, 8 or 9, a mobile that is not exactly 10 characters, or a post
     * spinner still on its placeholder. For example, "5123456789" fails the first-digit check and
     * "98765" fails the length check.
     */
    private boolean methodForDynamicValidation() {
        for (int i = 0; i < ll_main_detail_of_members.getChildCount(); i++) {
            EditText dinamicedittext1 = (EditText) ((LinearLayout) ll_main_detail_of_members.getChildAt(i)).getChildAt(1);
            EditText dinamicedittext2 = (EditText) ((LinearLayout) ll_main_detail_of_members.getChildAt(i)).getChildAt(2);
            LinearLayout linearLayout = (LinearLayout) ll_main_detail_of_members.getChildAt(i);
            LinearLayout linearLayout1 = (LinearLayout) linearLayout.getChildAt(3);
            SearchableSpinner spinnerPlace = (SearchableSpinner) linearLayout1.getChildAt(0);

            if (dinamicedittext1 == null || dinamicedittext1.getText().toString().equalsIgnoreCase("")) {
                dinamicedittext1.setError("Empty");
                dinamicedittext1.requestFocus();

                return false;
            } else if (dinamicedittext2 == null || dinamicedittext2.getText().toString().equalsIgnoreCase("")) {
                dinamicedittext2.setError("Empty");
                dinamicedittext2.requestFocus();
                return false;
            } else if (!(dinamicedittext2.getText().toString().trim().charAt(0) == '9' || dinamicedittext2.getText().toString().trim().charAt(0) == '8' || dinamicedittext2.getText().toString().trim().charAt(0) == '7' || dinamicedittext2.getText().toString().trim().charAt(0) == '6')) {
                // The inline error says "Empty" for every mobile failure; the toast carries the
                // specific reason.
                dinamicedittext2.setError("Empty");
                dinamicedittext2.requestFocus();
                Toast.makeText(this, "Please Fill Correct Mobile Number", Toast.LENGTH_SHORT).show();
                return false;
            } else if (dinamicedittext2.length() != 10) {
                dinamicedittext2.setError("Empty");
                dinamicedittext2.requestFocus();
                Toast.makeText(this, "Please Fill 10 Digit Mobile Number", Toast.LENGTH_SHORT).show();
                return false;
            } else if (spinnerPlace != null && spinnerPlace.getSelectedItem().toString().equalsIgnoreCase("--चुने--")) {
                Toast.makeText(this, "Please select post", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }

    /**
     * Checks the fields in a fixed order and returns false at the first failure, with a toast or
     * an inline error and focus: month, year, subject, date, agenda, minutes, attachment, member
     * count. For month and year, both the English and the Hindi placeholder count as no selection.
     */
    private boolean forCheckValidation() {
        if (sp_month != null && !sp_month.getSelectedItem().toString().equalsIgnoreCase("--चुनें--") && !sp_month.getSelectedItem().toString().equalsIgnoreCase("--Select--")) {

        } else {
            Toast.makeText(this, "Please Select the Month", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (sp_year != null && !sp_year.getSelectedItem().toString().equalsIgnoreCase("--चुनें--") && !sp_year.getSelectedItem().toString().equalsIgnoreCase("--Select--")) {

        } else {
            Toast.makeText(this, "Please Select the Year", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (tiet_meeting_subject != null && !tiet_meeting_subject.getText().toString().equalsIgnoreCase("")) {

        } else {
            tiet_meeting_subject.requestFocus();
            tiet_meeting_subject.setError("Empty");
            return false;
        }
        if (tiet_calender != null && !tiet_calender.getText().toString().equalsIgnoreCase("")) {

        } else {
            Toast.makeText(this, "Please Select Meeting Date", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (tiet_ajenda != null && !tiet_ajenda.getText().toString().equalsIgnoreCase("")) {

        } else {
            tiet_ajenda.requestFocus();
            tiet_ajenda.setError("Empty");

            return false;
        }

        if (tiet_karyavarit != null && !tiet_karyavarit.getText().toString().equalsIgnoreCase("")) {

        } else {
            tiet_karyavarit.requestFocus();
            tiet_karyavarit.setError("Empty");

            return false;
        }



        if (ll_for_show_pdf != null && ll_for_show_pdf.getChildCount() != 0) {

        } else {
            Toast.makeText(this, "Please Select Attachment File", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (tiet_membercount != null && !tiet_membercount.getText().toString().equalsIgnoreCase("")) {

        } else {
            tiet_membercount.requestFocus();
            tiet_membercount.setError("Empty");
            return false;
        }


        return true;
    }


    /**
     * Builds one horizontal member row whose weights add up to the weightSum of 13.8: a 1.8-weight
     * box with the serial label, two 4-weight EditTexts for name and mobile, and a 4-weight
     * LinearLayout holding the post spinner. The save and validation code index into this child
     * order, 0 to 3.
     */
    public LinearLayout getEidtTextForDetailsofMemebers(int index, int i) {
        LinearLayout.LayoutParams linearparamsformain = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        LinearLayout llmain = new LinearLayout(this);
        llmain.setLayoutParams(linearparamsformain);
        llmain.setOrientation(LinearLayout.HORIZONTAL);
        llmain.setWeightSum(13.8f);


        LinearLayout ll_for_main = new LinearLayout(this);
        LinearLayout.LayoutParams llparams =
                new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.8f);
        ll_for_main.setLayoutParams(llparams);
        ll_for_main.setBackground(getResources().getDrawable(R.drawable.border_for_spinner));
        ll_for_main.setGravity(Gravity.CENTER);

        TextView tv = new TextView(this);
        tv.setTextSize(16);
        tv.setTextColor(getResources().getColor(R.color.black));
        tv.setText(i + "");
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        tv.setLayoutParams(params);

        ll_for_main.addView(tv);

        llmain.addView(ll_for_main);
        EditText edt;
        LinearLayout.LayoutParams edtparams;
        LinearLayout linearLayout;
        LinearLayout.LayoutParams linearparams;
        // Member name and mobile number fields
        for (int j = 0; j < 2; j++) {
            edt = new EditText(this);
            edt.setGravity(Gravity.CENTER);
            edt.setTextSize(16);
            edt.setBackground(getResources().getDrawable(R.drawable.border_for_spinner));
            edt.setTextColor(getResources().getColor(R.color.black));
            // Both fields are tagged with the zero-based row index.
            edt.setTag(index);
            if (j == 0) {

                edt.setInputType(InputType.TYPE_CLASS_TEXT);
            } else if (j == 1) {

                // The mobile field accepts digits only and at most 10 characters.
                edt.setInputType(InputType.TYPE_CLASS_NUMBER);
                edt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
            } else if (j == 2) {

                edt.setInputType(InputType.TYPE_CLASS_TEXT);
            }
            edtparams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 4f);
            edt.setLayoutParams(edtparams);
            llmain.addView(edt);
        }


        linearLayout = new LinearLayout(this);
        linearparams =
                new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 4f);
        linearLayout.setBackground(getDrawable(R.drawable.border_for_spinner));
        linearLayout.setLayoutParams(linearparams);
        llmain.addView(linearLayout);


        // Post choices are the placeholder at index 0 followed by each designation's text. The map
        // from text to value is cleared and refilled for every row, so it reflects the current
        // lstDesignations.
        arrayForpost = new String[lstDesignations.size() + 1];
        arrayForpost[0] = "--चुने--";
        if (hashMapForpost != null && hashMapForpost.size() > 0) {
            hashMapForpost.clear();
        }
        for (int j = 0; j < lstDesignations.size(); j++) {
            arrayForpost[j + 1] = lstDesignations.get(j).getText();
            hashMapForpost.put(lstDesignations.get(j).getText(), lstDesignations.get(j).getValue());
        }

        spinnerforPost = new SearchableSpinner(this);
        // The spinner reuses its wrapper's layout params.
        spinnerforPost.setLayoutParams(linearparams);
        ArrayAdapter aa = new ArrayAdapter(this, android.R.layout.simple_spinner_item, arrayForpost);
        spinnerforPost.setAdapter(aa);
        linearLayout.addView(spinnerforPost);

        return llmain;
    }


    /**
     * Fills the header from getSA05Details: school, nyay panchayat, block, district and academic
     * year, each shown as "N/A" when null or empty. The users object set here also supplies the
     * Person_Id for every saved record.
     */
    private void dataBinding() {
        dataSources.open();
        users = dataSources.getSA05Details();

        if (users != null) {
            if (users.getSchoolname() != null && !users.getSchoolname().equalsIgnoreCase("")) {
                tv_school_name.setText(users.getSchoolname());
            } else {
                tv_school_name.setText("N/A");
            }
            if (users.getPanchayat_Name() != null && !users.getPanchayat_Name().equalsIgnoreCase("")) {
                tv_nyay_panchayat.setText(users.getPanchayat_Name());
            } else {
                tv_nyay_panchayat.setText("N/A");
            }

            if (users.getBlock_Name() != null && !users.getBlock_Name().equalsIgnoreCase("")) {
                tv_block.setText(users.getBlock_Name());
            } else {
                tv_block.setText("N/A");
            }
            if (users.getDistrict_Name() != null && !users.getDistrict_Name().equalsIgnoreCase("")) {
                tv_district.setText(users.getDistrict_Name());
            } else {
                tv_district.setText("N/A");
            }

            if (users.getAcademicYear() != null && !users.getAcademicYear().equalsIgnoreCase("")) {
                tv_AccademicYear.setText(users.getAcademicYear());
            } else {
                tv_AccademicYear.setText("N/A");
            }

        }
        dataSources.close();
    }

    /**
     * Chooses the month and year lists by language. "en" gets English labels with the "--Select--"
     * placeholder, and any other non-empty code gets Hindi labels with "--चुनें--". An empty or
     * null language leaves both spinners without adapters.
     */
    private void bindingSpinnerAdapter() {
        if (Language != null && !Language.equalsIgnoreCase("")) {
            if (Language.equalsIgnoreCase("en")) {
                String[] MonthList = {"--Select--", "January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"};
                ArrayAdapter aa = new ArrayAdapter(this, android.R.layout.simple_spinner_item, android.R.id.text1, MonthList);
                sp_month.setAdapter(aa);
                String[] YearList = {"--Select--", "2023"};
                ArrayAdapter yearadapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, android.R.id.text1, YearList);
                sp_year.setAdapter(yearadapter);
            } else {
                String[] MonthList = {"--चुनें--", "जनवरी", "फरवरी", "मार्च", "अप्रैल", "मई", "जून", "जुलाई", "अगस्त", "सितम्बर", "अक्टूबर", "नवम्बर", "दिसम्बर"};
                String[] YearList = {"--चुनें--", "2023"};
                ArrayAdapter yearadapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, android.R.id.text1, YearList);
                sp_year.setAdapter(yearadapter);
                ArrayAdapter aa = new ArrayAdapter(this, android.R.layout.simple_spinner_item, android.R.id.text1, MonthList);
                sp_month.setAdapter(aa);
            }
        }
    }

    private void findViewByIds() {

        sp_month = findViewById(R.id.sp_month);
        sp_year = findViewById(R.id.sp_year);

        tv_school_name = findViewById(R.id.tv_school_name);
        tv_nyay_panchayat = findViewById(R.id.tv_nyay_panchayat);
        tv_block = findViewById(R.id.tv_block);
        tv_district = findViewById(R.id.tv_district);
        tv_AccademicYear = findViewById(R.id.tv_AccademicYear);

        tiet_calender = findViewById(R.id.tiet_calender);
        tiet_membercount = findViewById(R.id.tiet_membercount);
        tiet_meeting_subject = findViewById(R.id.tiet_meeting_subject);
        tiet_ajenda = findViewById(R.id.tiet_ajenda);
        tiet_karyavarit = findViewById(R.id.tiet_karyavarit);


        ll_main_detail_of_members = findViewById(R.id.ll_main_detail_of_members);

        btn_save = findViewById(R.id.btn_save);



        ll_mainformeetingDetailstext = findViewById(R.id.ll_mainformeetingDetailstext);
        ll_mainformeetingDetails = findViewById(R.id.ll_mainformeetingDetails);


        ll_setImage = findViewById(R.id.ll_setImage);
        iv_ImageCamera = findViewById(R.id.iv_ImageCamera);

        showpdf = findViewById(R.id.showpdf);
        ll_for_show_pdf = findViewById(R.id.ll_for_show_pdf);
        im_pdfAttach = findViewById(R.id.im_pdfAttach);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow goes through onBackPressed, so both ways of leaving return to the
        // dashboard.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // CLEAR_TASK together with NEW_TASK starts the dashboard as the only activity in a fresh
        // task, dropping any stacked register screens; finish also closes this one.
        Intent intent = new Intent(this, RegisterDashboardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        startActivity(intent);
        finish();
    }

    /**
     * Processes a camera photo off the main thread. It decodes a downsampled copy, crops and
     * scales it, turns landscape to portrait, stamps time and location, saves a JPEG and measures
     * its size; onPostExecute then adds a tile and a document entry. It writes the activity's
     * fileName, SourcefilePath and mFileSize, which onPostExecute reads.
     */
    private class CameraworkerThreadM extends AsyncTask<Void, Long, Object> {
        Context context;
        SweetAlertDialog progressDialog = null;
        String filestrpath;

        public CameraworkerThreadM(Context context, String strpath) {
            this.context = context;
            this.filestrpath = strpath;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Blocking progress dialog that back and outside touches cannot cancel; it is
            // dismissed in onPostExecute.
            progressDialog = new SweetAlertDialog(context);

            // Displays a progress dialog with a loading spinner.
            progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
            progressDialog.setTitleText(context.getResources().getString(R.string.please_wait));
            progressDialog.show();
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
        }

        @Override
        protected Object doInBackground(Void... params) {

            CameraEntity entity = new CameraEntity();

            Bitmap photo = null;
            try {
                final BitmapFactory.Options opt = new BitmapFactory.Options();
                opt.inJustDecodeBounds = true;
                // The first pass reads only the dimensions, without allocating pixels.
                BitmapFactory.decodeFile(currentPhotopath, opt);
                int photoHeight = opt.outHeight;
                int photoWidth = opt.outWidth;
                int bitmapheight = photoHeight / 600;
                int bitmapWidth = photoWidth / 600;
                // The sample size is the smaller of the two ratios to 600 pixels, with a floor of
                // 1. For example, 4000 x 3000 gives min(6, 5) = 5, while a 500 x 400 image gives
                // min(0, 0), which is raised to 1.
                int scale = Math.max(1, Math.min(bitmapheight, bitmapWidth));
                opt.inJustDecodeBounds = false;
                opt.inSampleSize = scale;
                opt.inPurgeable = true;
                photo = BitmapFactory.decodeFile(currentPhotopath, opt);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Falls back to a full-size decode when the sampled decode produced nothing. If that
            // also fails, the entity comes back without a file name and no tile is added.
            photo = photo == null ? BitmapFactory.decodeFile(currentPhotopath) : photo;
            if (photo != null) {
                try {
                    photo = Kayakalp_Second_Section.cropAndScale(photo, 600);
                    float rotate = 0;
                    // Landscape images are turned 90 degrees so the saved photo is portrait.
                    if ((photo.getWidth() > photo.getHeight())) {
                        rotate = 90;
                    }
                    Matrix matrix = new Matrix();
                    matrix.setRotate(rotate);
                    photo = Bitmap.createBitmap(photo, 0, 0, photo.getWidth(), photo.getHeight(), matrix, true);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                Bitmap roundedBitmap = Imagehelpher.getRoundedCornerBitmap(photo, 10);
                // The bitmap from before rounding is recycled once the rounded copy exists.
                photo.recycle();
                photo = roundedBitmap;
                // The Canvas that draws the stamp needs a mutable copy.
                Bitmap mutableBitmap = photo.copy(Bitmap.Config.ARGB_8888, true);
                Paint paint = new Paint();
                paint.setColor(Color.RED);
                paint.setTextSize(15);
                paint.setTextAlign(Paint.Align.CENTER);
                paint.setStyle(Paint.Style.FILL);
                SharedPreferences locationPref = getSharedPreferences("AppLocation", Context.MODE_PRIVATE);
                // Latitude and longitude come from the "AppLocation" preferences as stored
                // strings, blank if they were never saved.
                latitude = locationPref.getString("latitude", "");
                longitude = locationPref.getString("longitude", "");
                // "HH" counts hours 0 to 23, so shortly after midnight this stamp reads 00:05:00,
                // as the gallery stamp does.
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en"));
                String formattedtStockDate = sdf.format(new Date());
                Canvas canvas = new Canvas(mutableBitmap);
                float baseline = paint.measureText("yY");
                int width = 100;

                // The lines are centred on x = 100 (50 - 100 * 0 + 50) and spaced 50 pixels apart,
                // starting at baseline + 50.
                canvas.drawText("Time :- " + formattedtStockDate, 50 - width * 0 + 50, baseline + 50, paint);
                canvas.drawText("Latitude :- " + latitude, 50 - width * 0 + 50, baseline + 100, paint);
                canvas.drawText("Longitude :- " + longitude, 50 - width * 0 + 50, baseline + 150, paint);

                Bitmap roundedBitmap1 = Imagehelpher.getRoundedCornerBitmap(mutableBitmap, 10);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // Camera images are saved at JPEG quality 100 in the private "UpasthitiImage"
                // directory.
                roundedBitmap1.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                byte[] bitmapdata = baos.toByteArray();
                File directory = context.getDir("UpasthitiImage", Context.MODE_PRIVATE);
                fileName = "Image_" + System.currentTimeMillis() + ".jpg";

                File file = new File(directory, fileName);

                SourcefilePath = file.toString();
                // The tile shows the rounded, stamped bitmap that was written to disk.
                entity.setBitmap(roundedBitmap1);
                entity.setFileName(fileName);
                entity.setFilePath(SourcefilePath);


                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(file);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                try {
                    fos.write(bitmapdata);
                    fos.flush();
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }


                FileInputStream stream = null;
                try {
                    stream = new FileInputStream(SourcefilePath);
                    // available() on a freshly opened file stream gives its byte count, which is
                    // then turned into megabytes; e.g. 1,000,000 bytes / 1024 / 1024 = 0.9537,
                    // formatted as 0.954.
                    mFileSize = stream.available();
                    mFileSize = mFileSize / 1024;
                    mFileSize = mFileSize / 1024;
                    DecimalFormat ds = new DecimalFormat("##.###");
                    mFileSize = Double.parseDouble(ds.format(mFileSize));
                } catch (Exception e) {
                    Log.e("Error", "From Compresssing >>" + e.getMessage());
                } finally {
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            // The entity carries the final bitmap, name and path, and it is returned even when
            // decoding failed, with those left unset.
            return entity;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            if (progressDialog != null)
                progressDialog.dismiss();
            CameraEntity cameraEntity = (CameraEntity) o;


            // An empty file name means nothing was decoded, so nothing is shown or recorded.
            if (cameraEntity.getFileName() == null || cameraEntity.getFileName().equalsIgnoreCase("")) {
            } else {
                try {

                    // Tile children are the image at 0, the cross at 1 and the hidden path
                    // TextView at 2, which is the index the cross button reads.
                    relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(200, 200);
                    relativeLayout.addView(getImageViewForRelativeLayoutForGallery(cameraEntity.getBitmap(), 200, 200));
                    relativeLayout.setVisibility(View.VISIBLE);
                    View imageView = getImageViewForRelativeLayoutCrossImage();
                    View view = getTextView(cameraEntity.getFilePath());
                    relativeLayout.addView(imageView);
                    relativeLayout.addView(view);
                    imageView.setPadding(0, 0, 0, 0);
                    relativeLayout.setPadding(0, 0, 0, 0);
                    // Adding to ll_setImage raises its child count, which both caps the camera at
                    // two and satisfies methodForPhotoValidation.
                    ll_setImage.addView(relativeLayout);
                    MM_MeettingDocument objModelRegistration = null;

                    objModelRegistration = new MM_MeettingDocument();
                    objModelRegistration.setAppVersion(versionName);
                    objModelRegistration.setMMDocument_AddedBy(String.valueOf(users.getPerson_Id()));
                    objModelRegistration.setMMDocument_FileName(fileName);
                    objModelRegistration.setMMDocument_PhysicalPath(SourcefilePath);
                    objModelRegistration.setMMDocument_ServerFilePath(SourcefilePath);
                    // Camera entries carry the measured size and a .jpg extension.
                    objModelRegistration.setMMDocument_FileSizeInMB(String.valueOf(mFileSize));
                    objModelRegistration.setMMDocument_FileExtension(".jpg");
                    objModelRegistration.setMMDocument_FileHashCode("");
                    mImageList.add(objModelRegistration);

                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("Error", "From Camera >>" + e.getMessage());
                }

            }

        }
    }

    /**
     * Shows a rounded copy stretched to 1000 x 1000 inside a width x height ImageView with 10px
     * margins. Tapping it opens a zoom dialog with the bitmap as passed in and a cancel icon that
     * closes it.
     */
    private View getImageViewForRelativeLayoutForGallery(Bitmap bitmap, int width, int height) {
        ImageView imageView = new ImageView(this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
        layoutParams.setMargins(10, 10, 10, 10);
        imageView.setLayoutParams(layoutParams);
        try {

            Bitmap roundedBitmap1 = Imagehelpher.getRoundedCornerBitmap(bitmap, 10);
            Bitmap bitmap1 = Bitmap.createScaledBitmap(roundedBitmap1, 1000, 1000, false);
            imageView.setImageBitmap(bitmap1);


        } catch (Exception e) {
            Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Dialog dialog = new Dialog(MeetingRegisterActivity.this);
                dialog.setContentView(R.layout.dailog_for_zoom_image);
                dialog.setTitle("Show Photo");
                dialog.show();
                ImageView imageView = dialog.findViewById(R.id.iv_photo);
                ImageView iv_cancel = dialog.findViewById(R.id.iv_cancel);
                imageView.setImageBitmap(bitmap);
                iv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();

                    }
                });


            }
        });
        return imageView;
    }

    /**
     * Returns an empty RelativeLayout tile container with a click listener that does nothing; the
     * callers add the image, cross and hidden path views.
     */
    private RelativeLayout getRelativeLayoutForInertingIntoLinearLayout(int width, int height) {
        RelativeLayout relativeLayout = new RelativeLayout(this);
        RelativeLayout.LayoutParams paramsForRelativeLayout = new RelativeLayout.LayoutParams(width, height);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        return relativeLayout;

    }

    /**
     * PDF tile container: full width, wrap-content height, with its children centred.
     */
    private RelativeLayout getRelativeLayoutForInertingIntoLinearLayoutForPdf() {
        RelativeLayout relativeLayout = new RelativeLayout(this);
        RelativeLayout.LayoutParams paramsForRelativeLayout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        relativeLayout.setLayoutParams(paramsForRelativeLayout);
        relativeLayout.setGravity(Gravity.CENTER);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        return relativeLayout;

    }

    /**
     * Cross for the PDF tile: removes the tile from its parent container and drops .pdf entries
     * from mImageList.
     */
    private View getImageViewForRelativeLayoutCrossImageForPdf() {
        ImageView imageViewForCross = new ImageView(this);
        RelativeLayout.LayoutParams paramsForGroupImageFrame = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        paramsForGroupImageFrame.setMargins(0, 0, 0, 10);
        imageViewForCross.setLayoutParams(paramsForGroupImageFrame);
        imageViewForCross.setImageResource(R.drawable.ic_cross);
        imageViewForCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RelativeLayout li_par = (RelativeLayout) imageViewForCross.getParent();
                LinearLayout linearLayout = (LinearLayout) li_par.getParent();
                int childCount = linearLayout.getChildCount();
                File fileDirectory = null;
                String filename = "";
                // Child 0 of a PDF tile is the TextView holding the file name.
                TextView datamodal = (TextView) li_par.getChildAt(0);
                filename = datamodal.getText().toString();
                if (filename != null) {
                    fileDirectory = new File(filename);
                    if (childCount > 0) {
                        li_par.setVisibility(View.GONE);
                        linearLayout.removeView(li_par);
                        for (int i = 0; i < mImageList.size(); i++) {
                            if (mImageList.get(i).getMMDocument_FileExtension().equalsIgnoreCase(".pdf")) {
                                mImageList.remove(i);
                            }
                        }
                        Toast.makeText(MeetingRegisterActivity.this, "Pdf Removed Successfully", Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });
        return imageViewForCross;
    }

    /**
     * Cross for image tiles: deletes the file named by the hidden path TextView. Only when that
     * delete succeeds does it remove the tile and every mImageList entry whose physical path
     * equals that path.
     */
    private View getImageViewForRelativeLayoutCrossImage() {
        ImageView imageViewForCross = new ImageView(this);
        RelativeLayout.LayoutParams paramsForGroupImageFrame = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        imageViewForCross.setLayoutParams(paramsForGroupImageFrame);
        imageViewForCross.setImageResource(R.drawable.ic_cross);
        imageViewForCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RelativeLayout li_par = (RelativeLayout) imageViewForCross.getParent();
                LinearLayout linearLayout = (LinearLayout) li_par.getParent();
                int childCount = linearLayout.getChildCount();
                String tag = String.valueOf(li_par.getId());
                File fileDirectory = null;
                Boolean isFileDeleted = false;
                String filename = "";
                // The hidden third child holds the image file path
                TextView datamodal = (TextView) li_par.getChildAt(2);
                filename = datamodal.getText().toString();
                if (filename != null) {
                    fileDirectory = new File(filename);
                    isFileDeleted = fileDirectory.delete();
                    if (isFileDeleted) {
                        fileDirectory = new File(filename);
                        fileDirectory.delete();
                        li_par.setVisibility(View.GONE);
                        linearLayout.removeView(li_par);
                        // Iterates backwards so that removing an entry does not shift the next
                        // candidate past the index.
                        for (int i = mImageList.size() - 1; i >= 0; i--) {
                            if (filename.equals(mImageList.get(i).getMMDocument_PhysicalPath())) {
                                mImageList.remove(i);
                            }
                        }
                    }
                }
            }
        });
        return imageViewForCross;
    }

    /**
     * Hidden TextView that carries a file path for the cross button; it is never shown.
     */
    private View getTextView(String text) {
        TextView textView = new TextView(this);
        RelativeLayout.LayoutParams paramsForGroupImageFrame = new RelativeLayout.LayoutParams(110, 140);
        paramsForGroupImageFrame.setMargins(0, 0, 0, 0);
        textView.setText(text);
        textView.setVisibility(View.GONE);
        return textView;
    }

    /**
     * Visible green label, bottom-aligned, with the file name and a PDF icon on its right.
     */
    private View getTextViewForPdf(String text) {
        TextView textView = new TextView(this);
        RelativeLayout.LayoutParams paramsForGroupImageFrame = new RelativeLayout.LayoutParams(110, 140);
        paramsForGroupImageFrame.setMargins(0, 0, 20, 15);
        textView.setText(text);
        textView.setGravity(Gravity.BOTTOM);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.pdf), null);
        textView.setTextColor(getResources().getColor(R.color.green));
        textView.setVisibility(View.VISIBLE);
        return textView;
    }

    /**
     * Maps a document URI to a file-system path for two providers; any other URI, or one that is
     * not a document URI, gives null. External storage ids look like "primary:Download/a.pdf", so
     * the part after ':' is appended to the external storage root. Download ids containing "raw:"
     * already carry a path; otherwise the numeric id is appended to the public downloads URI and
     * its _data column is queried.
     */
    private String getPDFPath(Uri uri) {
        String docId = null;
        String filePath = null, pdfPath = null;
        if (DocumentsContract.isDocumentUri(this, uri)) {
            // ExternalStorageProvider

            String authority = uri.getAuthority();
            if ("com.android.externalstorage.documents".equals(authority)) {

                final String documentId = DocumentsContract.getDocumentId(uri);
                final String[] documentIds = documentId.split(":");
                final String type = documentIds[0];
                pdfPath = Environment.getExternalStorageDirectory().toString() + "/" + documentIds[1];
                return pdfPath;

            } else if ("com.android.providers.downloads.documents".equals(authority)) {
                String id = uri.toString();
                id = Uri.decode(id);

                if (id.contains("raw:")) {
                    String file = id.substring(id.indexOf("raw:") + 4);
                    return file;
                }
                docId = DocumentsContract.getDocumentId(Uri.parse(id));

                Uri contentUri = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                pdfPath = getDataColumn(contentUri, null, null);

                return pdfPath;
            }
        }
        return null;
    }

    /**
     * Returns the _data column of the first row for the given query, or null when there is no row;
     * the cursor is closed in finally.
     */
    public String getDataColumn(Uri uri, String selection,
                                String[] selectionArgs) {
        Cursor cursor = null;
        final String column = "_data";
        final String[] projection = {column};
        try {
            cursor = getContentResolver().query(uri, projection, selection, selectionArgs,
                    null);
            if (cursor != null && cursor.moveToFirst()) {
                final int column_index = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(column_index);
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return null;
    }

    /**
     * On API 23 and up, it returns true only when camera, fine location, both storage permissions
     * and phone state are all granted. Otherwise it asks for phone state, storage and fine
     * location with request code 1 and returns false at once, before the user answers. Below API
     * 23 it returns true.
     */
    public boolean isPermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    checkSelfPermission(android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                Log.v("Inspection TAG", "Permission Granted");
                return true;
            } else {
                Log.v("Inspection TAG", "Permission is Revoked");
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.ACCESS_FINE_LOCATION}, 1);
                return false;
            }
        } else {
            Log.v("Inspection TAG", "Permission Granted");
            return true;
        }
    }

    /**
     * Opens the system document picker limited to application/pdf; the copy happens in
     * onActivityResult under ATTACHMENT_CHOOSE_FILE.
     */
    private void ChoosePdf() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.setType("application/pdf");
        startActivityForResult(Intent.createChooser(intent, "Select Pdf File"), ATTACHMENT_CHOOSE_FILE);
    }
}
