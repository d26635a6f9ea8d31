/*
 * Runs one screen for recording a day's extra-activity media: the user picks a category from the
 * spinner, chooses photo or video mode, captures media, and saves. Each capture path ends by
 * writing a file, adding a preview tile to ll_forImage and appending a tbl_ExtraActivityPV entry
 * to mListOfPhotos. The capture paths are the camera-app thumbnail, the file-writing
 * CameraworkerThread and the VideoCompressAsyncTask. The save button then writes one header row
 * per category and date through TeacherDataSource and attaches every pending entry to it. The
 * capture callbacks, the background tasks and the save handler all share state through fields:
 * mListOfPhotos, maxPhotoClick, maxVideoClick, SourcefilePath, mFileName and categoryID. Every
 * capture and save is refused until a real category is selected.
 */
package com.zennelio;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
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
import android.widget.MediaController;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import app.frantic.kplcompressor.KplCompressor;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.Certificate_Transfer.CCameraActivity;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.Thread.SavingThreadForVideoOrImage;
import com.zennelio.attendance.GpsTrackerForGoogleMap;
import com.zennelio.attendance.Imagehelpher;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.AcademicYear;
import com.zennelio.attendance.entity.School;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.exception.MyExceptionHandler;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.entity.FileUtils;
import com.zennelio.entity.Utils;
import com.zennelio.entity.tbl_ExtraActivity;
import com.zennelio.entity.tbl_ExtraActivityPV;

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
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

/**
 * Activity whose fields carry state between onActivityResult, the two AsyncTask subclasses and the
 * save handler, so a capture's path and name stay in fields until its entry is built.
 */
public class CaptureImageActivity extends Activity {
    /**
     * Same value, 1, as ATTACHMENT_CHOICE_TASK_TAKE_PHOTO, so onActivityResult cannot tell the two
     * requests apart and routes both through the same request-code-1 branches.
     */
    private static final int ATTACHMENT_CHOICE_CAMERA = 1;
    /**
     * Request code for video capture; its result starts compression and the video tile.
     */
    private static final int ATTACHMENT_CHOICE_TASK_TAKE_VIDEO = 2;
    /**
     * Absolute path of the photo file to decode. CreateImageFile sets it, and so does the
     * request-13 result. CameraworkerThread.doInBackground reads this field rather than its own
     * filestrpath.
     */
    String currentPhotopath;
    String fname;
    /**
     * Input stream and 1024-byte buffer used only by the video copy loop in onActivityResult.
     */
    FileInputStream is;
    byte[] buffer;
    Uri fileUri;
    /**
     * Set in onCreate from Calendar. Month is zero-based, so the save handler adds 1 before
     * storing it.
     */
    int year = 0;
    int month = 0;
    /**
     * Read once in onCreate from the "AppLocation" preferences, defaulting to "0". Every entry
     * copies these values, so later location updates are not picked up on this screen.
     */
    String latitude = "";
    String longitude = "";
    /**
     * Written by CameraworkerThread.doInBackground from the same "AppLocation" preferences.
     */
    String lati;
    String longi;
    /**
     * Today's date as dd/MM/yyyy. Together with categoryName it identifies the header row on save,
     * and it is stored as each entry's clicked-at value.
     */
    String AddedOn = "";
    private static final int ATTACHMENT_CHOICE_TASK_TAKE_PHOTO = 1;
    /**
     * Target file for request code 3. The result branch decodes it and then deletes it after the
     * private copy is written.
     */
    File mTempCameraPhotoFile;
    /**
     * Request code 3, used by clickImageforcamera and clickImageforcamera3 and handled without a
     * resultCode check.
     */
    private static final int ATTACHMENT_CHOICE_TASK_TAKE_PHOTO2 = 3;
    /**
     * Static reference set in onCreate, so the static getOutputMediaFile can reach getFilesDir.
     * Calling that helper before onCreate runs would dereference null.
     */
    static CaptureImageActivity captureImageActivity;
    private Spinner spin_category;
    private RadioGroup RG_photo_video;
    private RadioButton RB_photo, RB_video;
    private Button btn_save;
    boolean ImageClicked = false;
    private ImageView iv_image_view;
    private VideoView vv_video_view;
    private LinearLayout ll_forImage;
    private MediaController mediaController;
    private LinearLayout ll_ForClickPhoto, ll_ForClickVideo, ll_VideoView;
    private String mFileName;
    private String selectHindi = "---Select---";
    private String selectEnglish = "---चुनें---";
    /**
     * Rounded bitmaps from the most recent capture: imgBitmap1 from the thumbnail path, photo1
     * from CameraworkerThread.
     */
    private Bitmap imgBitmap1, photo1;
    /**
     * Size of the last file written by CameraworkerThread, in megabytes, rounded to at most three
     * decimals.
     */
    private double mFileSize = 0.0;

    /**
     * Capture counters checked by the click handlers. The cross button decrements them, and
     * switching mode resets both to 0.
     */
    private int maxPhotoClick = 0, maxVideoClick = 0;
    /**
     * Set to "Photo" or "Video" when the radio selection changes.
     */
    private String photoType = "";
    /**
     * Entries waiting for the save button; despite the name it holds video entries too. On save,
     * each entry gets the header's common id and is inserted.
     */
    private List<tbl_ExtraActivityPV> mListOfPhotos = new ArrayList<>();
    /**
     * Path of the most recently written or picked file. Every capture overwrites it, and the tile
     * and entry built right after read it.
     */
    private String SourcefilePath;
    /**
     * Set in VideoCompressAsyncTask.onPostExecute to the compressor's output path, which becomes
     * the video entry's FilePath.
     */
    private String VideoCompressFilePath = "";
    private Uri uriForVideo;
    /**
     * Last path segment of the picked video's source path, stored as the video entry's FileName.
     */
    private String fileName = "";
    /**
     * Derived from the spinner position with the remap in onItemSelected. It is stored as each
     * entry's ExtraActivity_ID and used on save to find earlier media of the same category and
     * day.
     */
    private long categoryID;
    private String categoryName;
    /**
     * Index 0 is the placeholder; the click handlers compare the selection against the literal
     * "---Select---" to refuse capture and save until a real category is chosen.
     */
    String[] arrForCategory = {
            "---Select---",
            "प्रार्थना सभा",
            "विशिष्ट कौशल प्रशिक्षण / आत्मरक्षा प्रशिक्षण",
            "खेलकूद",
            "किचेन",
            "मेडिकल कैम्प के आयोजन की स्थिति",
            "एस एम सी गतिविधियाँ",
            "अन्य"
    };

    /**
     * Wraps getOutputMediaFile in a file Uri and passes through whatever file it returns,
     * including null for any type other than 20.
     */
    private static Uri getOutputediaFileUri(int type) {
        return Uri.fromFile(getOutputMediaFile(type));
    }

    /**
     * Builds a path under the app's internal files directory in "CaptureImageVideo", creating the
     * directory first. The file itself is not created, only named.
     */
    private static File getOutputMediaFile(int type) {
        File mediaStorageDir = new File(
                captureImageActivity.getFilesDir(), "CaptureImageVideo");
        // If the directory is missing and mkdirs fails, null is returned instead of a path.
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }

        File mediaFile = null;
        // Only type 20 yields a file, named from the current millisecond count, e.g.
        // 123456789.mp4. Every other type returns null.
        if (type == 20) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator
                    + System.currentTimeMillis() + ".mp4");

        }
        return mediaFile;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture_image);
        // Locks the screen to portrait, so rotation does not recreate the activity mid-capture.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Installs MyExceptionHandler as the default handler for uncaught exceptions on every
        // thread from now on.
        Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(getApplicationContext()));
        // Must run before any listener is attached, since the view fields are null until then.
        findViewByIDs();
        getActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        // The home-as-up arrow is handled in onOptionsItemSelected, which routes it to
        // onBackPressed.
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setDisplayShowHomeEnabled(true);
        // The English locale keeps the digits in Western form whatever the device language is, so
        // the date string matches earlier stored rows.
        AddedOn = new SimpleDateFormat("dd/MM/yyyy", new Locale("en")).format(new Date());

        SharedPreferences locationprefs = getSharedPreferences("AppLocation", Context.MODE_PRIVATE);
        latitude = locationprefs.getString("latitude", "0");
        longitude = locationprefs.getString("longitude", "0");
        String provider = locationprefs.getString("provider", "0");

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        // Must be set before anything calls the static getOutputMediaFile.
        captureImageActivity = CaptureImageActivity.this;
        // The return value is ignored. Setup continues while the permission dialog is pending, and
        // the grant result is not handled in this class.
        checkAndRequestPermissions();
        // adapter for the category spinner
        ArrayAdapter<String> adapterType = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item,
                android.R.id.text1, arrForCategory);
        spin_category.setAdapter(adapterType);
        spin_category.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                if (spin_category.getSelectedItem().toString() != null && !spin_category.getSelectedItem().toString().equalsIgnoreCase("")) {
                    if (!spin_category.getSelectedItem().toString().equalsIgnoreCase(selectHindi) ||
                            !spin_category.getSelectedItem().toString().equalsIgnoreCase(selectEnglish)) {
                        // With an ArrayAdapter the item id equals the position. For example,
                        // "खेलकूद" at position 3 gives categoryID 3, while positions 6 and 7 are
                        // remapped just below.
                        categoryID = spin_category.getSelectedItemId();
                        // spinner positions 6 and 7 map to category IDs 8 and 6
                        if (categoryID == 6) {
                            categoryID = 8;
                        }else if (categoryID == 7) {
                            categoryID = 6;
                        }
                        // The display text itself becomes the header's name and, together with
                        // AddedOn, the key that getDataAccordingToDate and getCommonID look up.
                        categoryName = spin_category.getSelectedItem().toString();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        RG_photo_video.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Switching mode drops the shown tiles and pending entries and resets
                // maxPhotoClick and maxVideoClick, but files already written stay on disk.
                maxPhotoClick = 0;
                maxVideoClick = 0;
                // Both cases clear the tiles and pending entries, then show only the capture
                // button for the chosen mode.
                switch (checkedId) {
                    case R.id.RB_photo:
                        ll_forImage.removeAllViews();
                        mListOfPhotos.clear();
                        ll_ForClickPhoto.setVisibility(View.VISIBLE);
                        ll_ForClickVideo.setVisibility(View.GONE);
                        photoType = "Photo";
                        break;
                    case R.id.RB_video:
                        ll_forImage.removeAllViews();
                        mListOfPhotos.clear();
                        ll_ForClickPhoto.setVisibility(View.GONE);
                        ll_ForClickVideo.setVisibility(View.VISIBLE);
                        photoType = "Video";
                        break;
                    default:
                        break;
                }

            }
        });

        ll_ForClickPhoto.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Capture is refused while the placeholder is selected, so categoryID and
                // categoryName are set before any entry copies them.
                if(spin_category.getSelectedItem().toString().equalsIgnoreCase("---Select---"))
                {
                    Toast.makeText(CaptureImageActivity.this, getResources().getString(R.string.Select_Category), Toast.LENGTH_SHORT).show();
                }else {
                    // Allows a new capture while the counter is 0 or 1. It is incremented when a
                    // photo entry is added, and the cross button decrements it.
                    if (maxPhotoClick <= 1) {
                        try {
                            ImageClicked = true;

                            // "CameraMode" chooses the capture path; when it is unset, "1" is the
                            // default.
                            String s = getSharedPreferences("CameraMode", Context.MODE_PRIVATE).getString("Camera", "1");
                            if (s.equalsIgnoreCase("1")) {
                                // Mode "1" opens CCameraActivity with request code 13, whose
                                // result carries a "File" extra that goes to CameraworkerThread.
                                CameraXWork();
                            } else if (s.equalsIgnoreCase("2")) {
                                // Mode "2" has the camera app write to a FileProvider file. Its
                                // result arrives under request code 1, and the path is already in
                                // currentPhotopath.
                                TakePicIntent();
                            } else
                                clickImage(ATTACHMENT_CHOICE_TASK_TAKE_PHOTO);
                        } catch (Exception e) {
                            // Launch failures, such as a missing camera app, show the exception
                            // message instead of crashing.
                            Toast.makeText(CaptureImageActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(CaptureImageActivity.this, "You can't click more Photo", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        ll_ForClickVideo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if(spin_category.getSelectedItem().toString().equalsIgnoreCase("---Select---"))
                {
                    Toast.makeText(CaptureImageActivity.this, getResources().getString(R.string.Select_Category), Toast.LENGTH_SHORT).show();
                }else {
                    // Only one video per save: the button works while maxVideoClick is 0. The
                    // counter is raised as soon as the video result arrives, before compression
                    // ends.
                    if (maxVideoClick <= 0) {

                         clickPhotoVideo("ForVideo");
                    } else {
                        Toast.makeText(CaptureImageActivity.this, "You can't take more Video", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        // Year and month are taken once here, so a save stays in the month in which the screen was
        // opened.
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);

        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(spin_category.getSelectedItem().toString().equalsIgnoreCase("---Select---"))
                {
                    Toast.makeText(CaptureImageActivity.this, getResources().getString(R.string.Select_Category), Toast.LENGTH_SHORT).show();
                }else {
                    // Saving needs at least one pending entry; without one only a toast is shown.
                    if (mListOfPhotos.size() == 0) {
                        Toast.makeText(CaptureImageActivity.this, getResources().getString(R.string.Click_Photo_OR_Video), Toast.LENGTH_SHORT).show();
                    } else {
                        // Only the first school and the first academic year are used, so each list
                        // must contain at least one row; get(0) on an empty list throws
                        // IndexOutOfBoundsException.
                        SchoolDataSource schoolDataSource = new SchoolDataSource(CaptureImageActivity.this);
                        schoolDataSource.open();
                        List<School> schoolList = schoolDataSource.getSchools();
                        schoolDataSource.close();
                        TeacherDataSource teacherDataSource = new TeacherDataSource(CaptureImageActivity.this);
                        teacherDataSource.open();
                        List<AcademicYear> academicYearList = teacherDataSource.getAcademicYear();
                        teacherDataSource.close();
                        tbl_ExtraActivity extraTblActivity = new tbl_ExtraActivity();
                        extraTblActivity.setExtraActivity_Caption("");
                        extraTblActivity.setExtraActivity_DateTime(AddedOn);
                        extraTblActivity.setExtraActivity_IsActive("");
                        // Calendar.MONTH counts from 0, so January is stored as "1".
                        extraTblActivity.setExtraActivity_Month(String.valueOf(month + 1));
                        extraTblActivity.setExtraActivity_Name(categoryName);
                        extraTblActivity.setExtraActivity_SessionID((academicYearList.get(0) == null) ? "" : academicYearList.get(0).getAY_TextToDisplay());
                        extraTblActivity.setExtraActivity_SchoolID((schoolList.get(0) == null) ? "" : schoolList.get(0).getSchoolCode());
                        extraTblActivity.setExtraActivity_Year("" + year);
                        extraTblActivity.setIsSync("false");
                        TeacherDataSource dataSource = new TeacherDataSource(CaptureImageActivity.this);
                        dataSource.open();
                        // One header row per category name and date: a second save on the same day
                        // updates that row instead of inserting another.
                        int count = dataSource.getDataAccordingToDate(categoryName, AddedOn);
                        if (count > 0) {
                            dataSource.updateVideoData(extraTblActivity);
                        } else
                            dataSource.insertVideoData(extraTblActivity);

                        // Looks up the file paths of media already stored for this category id and
                        // date. Those files and rows are removed, so the new capture set replaces
                        // the earlier one rather than adding to it.
                        List<String> mlistPhotoOrVideo = dataSource.ISPhotoOrVideoAvail("" + categoryID, AddedOn);
                        if (mlistPhotoOrVideo != null && mlistPhotoOrVideo.size() > 0) {
                            for (int i = 0; i < mlistPhotoOrVideo.size(); i++) {
                                String s = mlistPhotoOrVideo.get(i);
                                if (s != null) {
                                    // A failed delete is ignored; the row is removed below either
                                    // way.
                                    boolean isDeleted = new File(s).delete();
                                    if (isDeleted) {
                                        boolean del = new File(s).delete();
                                    }
                                }
                            }
                        }
                        if (mlistPhotoOrVideo != null && mlistPhotoOrVideo.size() > 0)
                            dataSource.deletePhotoRecord("" + categoryID, AddedOn);

                        // Must be read after the insert or update above, because it returns the id
                        // of the header row that the media rows are linked to.
                        String commonId = dataSource.getCommonID(categoryName, AddedOn);

                        // Every pending entry is marked unsynced and linked to the header before
                        // it is inserted.
                        for (tbl_ExtraActivityPV activityPV : mListOfPhotos) {
                            activityPV.setIsSync("false");
                            activityPV.setDataCommonId(commonId);
                            dataSource.insertVideoOrPhoto(activityPV);
                        }

                        // Upload starts only when AndroidUtils reports a mobile data connection;
                        // otherwise the rows stay with IsSync "false".
                        if (AndroidUtils.checkYourMobileDataConnection(CaptureImageActivity.this)) {
                            new SavingThreadForVideoOrImage(CaptureImageActivity.this).execute();
                        }
                        Toast.makeText(CaptureImageActivity.this, getResources().getString(R.string.Save_Successfully), Toast.LENGTH_SHORT).show();
                        dataSource.close();
                        // Finishing drops mListOfPhotos; the stored rows and files remain.
                        finish();
                    }
                }
            }
        });
    }

    private void findViewByIDs() {
        spin_category = findViewById(R.id.spin_category);
        RG_photo_video = findViewById(R.id.RG_photo_video);
        RB_photo = findViewById(R.id.RB_photo);
        RB_video = findViewById(R.id.RB_video);
        btn_save = findViewById(R.id.btn_save);
        iv_image_view = findViewById(R.id.iv_image_view);
        vv_video_view = findViewById(R.id.vv_video_view);
        ll_forImage = findViewById(R.id.ll_forImage);
        ll_ForClickPhoto = findViewById(R.id.ll_ForClickPhoto);
        ll_ForClickVideo = findViewById(R.id.ll_ForClickVideo);
        ll_VideoView = findViewById(R.id.ll_VideoView);
    }

    /**
     * "ForPhoto" requests a plain camera thumbnail under code 1; "ForVideo" requests a video under
     * code 2. Any other string does nothing.
     */
    private void clickPhotoVideo(String typeOfPic) {
        if (typeOfPic.equalsIgnoreCase("ForPhoto")) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            startActivityForResult(intent, ATTACHMENT_CHOICE_CAMERA);
        } else if (typeOfPic.equalsIgnoreCase("ForVideo")) {
            Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            // The duration limit is in seconds, so recording stops after 60 seconds. Quality 1
            // asks the camera app for high quality.
            intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 60);
            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(intent, ATTACHMENT_CHOICE_TASK_TAKE_VIDEO);
        }
    }

    //method for Image click
    private void clickImageforcamera(int attachmenttype) {
        // Prepares "TempFolder" on external storage, points the camera app at a new file there,
        // and waits for request code 3.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // When no app can handle image capture, nothing is launched and no message is shown.
        if (cameraIntent.resolveActivity(getPackageManager()) != null) {
            File mediaStorageDir = new File(Environment.getExternalStorageDirectory(), "TempFolder");
            if (!mediaStorageDir.exists()) {
                mediaStorageDir.mkdirs();
            } else {
                // File.delete only removes an empty directory, so an existing folder with files
                // stays and mkdirs then has nothing to do.
                mediaStorageDir.delete();
                mediaStorageDir.mkdirs();
            }
            // The name is a random UUID with its dashes removed, i.e. 32 hex characters plus
            // ".jpg".
            mTempCameraPhotoFile = new File(mediaStorageDir, "/" + UUID.randomUUID().toString().replaceAll("-", "") + ".jpg");
            Log.d("Tag", "/" + UUID.randomUUID().toString().replaceAll("-", "") + ".jpg");
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mTempCameraPhotoFile));
            cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(cameraIntent, ATTACHMENT_CHOICE_TASK_TAKE_PHOTO2);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SharedPreferences sp = getSharedPreferences("DeviceID", MODE_PRIVATE);
        // The device id prefixes every saved file name; without one it is "-1", giving names like
        // "-1_123456789.jpg".
        String UniqueID = sp.getString("DeviceID", "-1");

        if (data != null && resultCode == Activity.RESULT_OK && requestCode == ATTACHMENT_CHOICE_CAMERA) {
            vv_video_view.setVisibility(View.GONE);
            try {
                // The camera app's small preview bitmap, which is also the bitmap shown in the
                // tile below.
                Bitmap photo = (Bitmap) data.getExtras().get("data");
                imgBitmap1 = Imagehelpher.getRoundedCornerBitmap(photo, 10);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // Only the compressed bytes are saved, so FileSize below is their length.
                imgBitmap1.compress(Bitmap.CompressFormat.JPEG, 85, baos);
                byte[] mFileBytes = baos.toByteArray();
                // getDir returns a private app directory, creating it if needed; this branch
                // stores into "StudentRegistration_Photos".
                File mFileDir = this.getDir("StudentRegistration_Photos", this.MODE_PRIVATE);
                mFileName = UniqueID + "_" + System.currentTimeMillis() + ".jpg";
                File fullPathFile = new File(mFileDir, mFileName);
                SourcefilePath = fullPathFile.toString();
                FileOutputStream outStream = null;
                try {
                    outStream = new FileOutputStream(fullPathFile);
                    outStream.write(mFileBytes);
                    outStream.flush();
                    outStream.close();
                    RelativeLayout imageRelativeLayout = getRelativeLayoutForInertingIntoLinearLayout(200, 200);
                    imageRelativeLayout.addView(getImageViewForRelativeLayoutForGallery(photo, 200, 200));
                    imageRelativeLayout.setVisibility(View.VISIBLE);
                    // Child order is image, cross, then hidden path text. The cross handler reads
                    // child 2 as the TextView holding the file path, so this order must be kept.
                    View image_cross = getImageViewForRelativeLayoutCrossImage("photo");
                    View text_view = getTextView(SourcefilePath);
                    imageRelativeLayout.addView(image_cross);
                    imageRelativeLayout.addView(text_view);
                    image_cross.setPadding(0, 0, 0, 0);
                    imageRelativeLayout.setPadding(0, 0, 0, 0);
                    ll_forImage.addView(imageRelativeLayout);

                    TeacherDataSource dataSource = new TeacherDataSource(CaptureImageActivity.this);
                    dataSource.open();
                    // The current user's person id is recorded as ClickedBy on each entry.
                    User currentUser = dataSource.getSA05Details();
                    tbl_ExtraActivityPV activityPV = new tbl_ExtraActivityPV();
                    activityPV.setExtraActivity_CLickedAt(AddedOn);
                    activityPV.setExtraActivity_ClickedBy("" + currentUser.getPerson_Id());
                    activityPV.setExtraActivity_FileName(mFileName);
                    activityPV.setExtraActivity_FilePath(SourcefilePath);
                    activityPV.setExtraActivity_FileSize("" + mFileBytes.length);
                    activityPV.setExtraActivity_FileType(".jpg");
                    // The category id is stored as the entry's activity id, which the save handler
                    // uses to find and replace media of the same category and day.
                    activityPV.setExtraActivity_ID("" + categoryID);
                    activityPV.setExtraActivity_Lattitude(latitude);
                    activityPV.setExtraActivity_Longitude(longitude);

                    mListOfPhotos.add(activityPV);
                    dataSource.close();
                    // Counts only successful writes; an IOException above skips the tile, the
                    // entry and this increment.
                    maxPhotoClick++;

                } catch (IOException e) {
                    e.printStackTrace();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == ATTACHMENT_CHOICE_TASK_TAKE_PHOTO2) {
            Uri imageuri = Uri.fromFile(mTempCameraPhotoFile);
            Bitmap photo = null;
            try {
                photo = MediaStore.Images.Media.getBitmap(getContentResolver(), imageuri);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (photo != null) {
                try {
                    // Scaled with target size 600, the same value CameraworkerThread passes. If
                    // this throws, the uncropped bitmap is used.
                    photo = KGRenovation.cropAndScale(photo, 600);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Bitmap roundedPhoto = Imagehelpher.getRoundedCornerBitmap(photo, 10);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                roundedPhoto.compress(Bitmap.CompressFormat.JPEG, 85, baos);
                byte[] mFileBytes = baos.toByteArray();
                // Files from this branch go to the private "ProfileImage" directory, the same one
                // CameraworkerThread uses.
                File mFileDir = this.getDir("ProfileImage", this.MODE_PRIVATE);
                mFileName = UniqueID + "_" + System.currentTimeMillis() + ".jpg";
                File fullPathFile = new File(mFileDir, mFileName);
                SourcefilePath = fullPathFile.toString();
                FileOutputStream outStream = null;
                try {
                    outStream = new FileOutputStream(fullPathFile);
                    outStream.write(mFileBytes);
                    outStream.flush();
                    outStream.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // The external temp copy is removed once the private copy has been written.
                if (mTempCameraPhotoFile.exists())
                    mTempCameraPhotoFile.delete();
                RelativeLayout imageRelativeLayout = getRelativeLayoutForInertingIntoLinearLayout(200, 200);
                imageRelativeLayout.addView(getImageViewForRelativeLayoutForGallery(photo, 200, 200));
                imageRelativeLayout.setVisibility(View.VISIBLE);
                View image_cross = getImageViewForRelativeLayoutCrossImage("photo");
                View text_view = getTextView(SourcefilePath);
                imageRelativeLayout.addView(image_cross);
                imageRelativeLayout.addView(text_view);
                image_cross.setPadding(0, 0, 0, 0);
                imageRelativeLayout.setPadding(0, 0, 0, 0);
                ll_forImage.addView(imageRelativeLayout);

                TeacherDataSource dataSource = new TeacherDataSource(CaptureImageActivity.this);
                dataSource.open();
                User currentUser = dataSource.getSA05Details();
                tbl_ExtraActivityPV activityPV = new tbl_ExtraActivityPV();
                activityPV.setExtraActivity_CLickedAt(AddedOn);
                activityPV.setExtraActivity_ClickedBy("" + currentUser.getPerson_Id());
                activityPV.setExtraActivity_FileName(mFileName);
                activityPV.setExtraActivity_FilePath(SourcefilePath);
                activityPV.setExtraActivity_FileSize("" + mFileBytes.length);
                activityPV.setExtraActivity_FileType(".jpg");
                activityPV.setExtraActivity_ID("" + categoryID);
                activityPV.setExtraActivity_Lattitude(latitude);
                activityPV.setExtraActivity_Longitude(longitude);

                mListOfPhotos.add(activityPV);
            }
        } else if (data != null && resultCode == Activity.RESULT_OK && requestCode == ATTACHMENT_CHOICE_TASK_TAKE_VIDEO) {
            // A new video replaces any pending entries, so only the video waits for save.
            mListOfPhotos.clear();
            // Raised before compression finishes, so the video button refuses a second recording
            // while this one is being processed.
            maxVideoClick++;
            uriForVideo = data.getData();
            String[] filePathColumn = {MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.DISPLAY_NAME};
            Cursor cursor = getContentResolver().query(uriForVideo,
                    filePathColumn, null, null, null);
            cursor.moveToFirst();
            // The file path comes from FileUtils.getPath; the cursor query above is only opened
            // and closed.
            SourcefilePath = FileUtils.getPath(CaptureImageActivity.this, uriForVideo);
            // Keeps the part after the last slash, e.g. "/dir/VID_1.mp4" gives "VID_1.mp4".
            fileName = SourcefilePath.substring(SourcefilePath.lastIndexOf("/") + 1);
            cursor.close();

            File mFileDir = this.getDir("CaptureImageVideo", this.MODE_PRIVATE);
            File fullPathFile = new File(mFileDir, fileName);
            if (!fullPathFile.exists()) {
                fullPathFile.mkdirs();
            }
            String rootPath = Utils.getRootDirPathForExtraActivity(CaptureImageActivity.this);
            try {
                // Compression runs in the background with the content Uri as the source and
                // rootPath as the output folder. Its onPostExecute builds the video entry and
                // tile, so neither exists until compression ends.
                new VideoCompressAsyncTask(CaptureImageActivity.this).execute(uriForVideo.toString(), rootPath);
            } catch (Exception e) {
                e.printStackTrace();
            }

            FileOutputStream fileOutputStream = null;
            try {
                // Copies the source in 1024-byte chunks; a FileNotFoundException is swallowed
                // without being logged.
                fileOutputStream = new FileOutputStream(fullPathFile);
                is = new FileInputStream(SourcefilePath);
                buffer = new byte[1024];
                int read;
                while ((read = is.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, read);
                }
                fileOutputStream.close();
                is.close();
            } catch (FileNotFoundException e) {
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Attaches playback controls and the video Uri to the view; the view's visibility is
            // not changed here.
            mediaController = new MediaController(this);
            mediaController.setAnchorView(vv_video_view);
            mediaController.setMediaPlayer(vv_video_view);
            vv_video_view.setMediaController(mediaController);
            vv_video_view.setVideoURI(uriForVideo);
            mediaController.setMediaPlayer(vv_video_view);
            SharedPreferences sharedPreferences = getSharedPreferences("OfficeId", Context.MODE_PRIVATE);
            String officeId = sharedPreferences.getString("OfficeId", "");
            GpsTrackerForGoogleMap track = new GpsTrackerForGoogleMap(this, getFragmentManager());
            SharedPreferences locationprefs = getSharedPreferences("AppLocation", Context.MODE_PRIVATE);
            locationprefs.getString("latitude", "0");
            locationprefs.getString("longitude", "0");
            locationprefs.getString("provider", "0");
            SimpleDateFormat sdfe = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("en"));
            sdfe.setTimeZone(TimeZone.getTimeZone("UTC"));
            String dateTime = sdfe.format(new Date());
            String[] arr = AddedOn.split(" ");
            arr = arr[0].split("-");
        } else if (requestCode == ATTACHMENT_CHOICE_CAMERA) {
            // Also reached for code 1 when data is null or the result is not OK. The thread
            // decodes currentPhotopath; if nothing can be decoded there, it returns an entity
            // without a bitmap and no tile or entry is added.
            new CameraworkerThread(CaptureImageActivity.this, currentPhotopath).execute();
        } else if (data != null && resultCode == Activity.RESULT_OK && requestCode == 13) {
            // Sets currentPhotopath before the thread starts, because doInBackground decodes the
            // field rather than the path passed to its constructor.
            currentPhotopath = data.getExtras().get("File").toString();
            // The thread-pool executor lets this task run alongside other AsyncTasks instead of
            // waiting in the default serial queue.
            new CameraworkerThread(CaptureImageActivity.this, data.getExtras().get("File").toString()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        }
    }

    /**
     * Builds the remove button for a tile. The tag "photo" or "video", compared ignoring case,
     * decides which counter is lowered.
     */
    private View getImageViewForRelativeLayoutCrossImage(final String photoOrVideoFor) {
        ImageView cross_image = new ImageView(getApplicationContext());
        RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        cross_image.setLayoutParams(relativeLayoutParams);
        cross_image.setImageResource(R.drawable.ic_cross);
        cross_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tile is the cross's parent, and ll_forImage is the tile's parent.
                RelativeLayout linearLayout = (RelativeLayout) cross_image.getParent();
                LinearLayout parent = (LinearLayout) linearLayout.getParent();
                int childCount = parent.getChildCount();
                String reqFId = String.valueOf(linearLayout.getId());
                TextView tv = (TextView) linearLayout.getChildAt(2);
                // Child 2 is the hidden TextView from getTextView, which holds the file path.
                String filePeth = tv.getText().toString();
                if (filePeth != null) {
                    // Everything below runs only when the file deletion succeeds; if the file is
                    // already gone, the tile, the entry and the counter are left as they are.
                    boolean isDeleted = new File(filePeth).delete();
                    if (isDeleted) {
                        boolean del = new File(filePeth).delete();
                        linearLayout.setVisibility(View.GONE);
                        parent.removeView(linearLayout);

                        vv_video_view.setVisibility(View.GONE);

                        // Removing inside the for-each and breaking at once avoids iterating a
                        // modified list; only the first entry with a matching path is removed.
                        for (tbl_ExtraActivityPV activityPV : mListOfPhotos) {
                            if (activityPV.getExtraActivity_FilePath().equalsIgnoreCase(filePeth)) {
                                mListOfPhotos.remove(activityPV);
                                break;
                            }
                        }
                        // CameraworkerThread passes "Photo", which matches here because the
                        // comparison ignores case.
                        if (photoOrVideoFor.equalsIgnoreCase("photo")) {
                            maxPhotoClick--;
                        } else if (photoOrVideoFor.equalsIgnoreCase("video")) {
                            maxVideoClick--;
                        }
                    }
                }
            }
        });
        return cross_image;
    }

    /**
     * Creates an invisible TextView that exists only to carry a tile's file path for the cross
     * handler.
     */
    private View getTextView(String filePathh) {
        TextView tv = new TextView(getApplicationContext());
        RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(
                110, 140);
        relativeLayoutParams.setMargins(0, 0, 0, 0);// llp.setMargins(left, top, right, bottom);
        tv.setText(filePathh);
        tv.setVisibility(View.GONE);

        return tv;
    }

    /**
     * Creates the tile container; the empty click listener makes taps on the tile do nothing.
     */
    private RelativeLayout getRelativeLayoutForInertingIntoLinearLayout(int width, int height) {
        RelativeLayout rlNotification = new RelativeLayout(getApplicationContext());

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                width, height);
        rlNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        return rlNotification;
    }

    /**
     * Shows the bitmap stretched to 120 by 120 without keeping its aspect ratio. A tap opens a
     * dialog with the rounded full bitmap.
     */
    private View getImageViewForRelativeLayoutForGallery(final Bitmap imgBitmap, int width, int height) {
        ImageView image_for_inertingin_gallery = new ImageView(getApplicationContext());
        RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(
                width, height);
        relativeLayoutParams.setMargins(10, 10, 0, 0);// llp.setMargins(left, top, right, bottom);
        image_for_inertingin_gallery.setLayoutParams(relativeLayoutParams);
        // Computed once here and captured by the click listener, so each tap reuses the same
        // rounded bitmap.
        final Bitmap roundedBitmap = Imagehelpher.getRoundedCornerBitmap(imgBitmap, 10);
        image_for_inertingin_gallery.setImageBitmap(Bitmap.createScaledBitmap(imgBitmap, 120, 120, false));
        image_for_inertingin_gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog dialog = new Dialog(CaptureImageActivity.this);
                dialog.setContentView(R.layout.custom_dialog_image_view);
                dialog.setTitle("Photo");
                dialog.show();
                ImageView image_view = dialog.findViewById(R.id.id_image_view);
                image_view.setImageBitmap(roundedBitmap);
            }
        });
        return image_for_inertingin_gallery;
    }

    /**
     * Video tile container; a tap shows the shared video view and starts playing the given Uri
     * with fresh controls.
     */
    private RelativeLayout getRelativeLayoutWithVideoViewForInertingIntoLinearLayout(final Uri fileUrigetRe, int width, int height) {
        RelativeLayout rlNotification = new RelativeLayout(this);

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                width, height);

        rlNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vv_video_view.setVisibility(View.VISIBLE);
                MediaController mediaController = new MediaController(CaptureImageActivity.this);
                mediaController.setAnchorView(vv_video_view);
                mediaController.setMediaPlayer(vv_video_view);
                mediaController.callOnClick();
                vv_video_view.setMediaController(mediaController);
                vv_video_view.setVideoURI(fileUrigetRe);
                vv_video_view.start();
            }
        });

        return rlNotification;
    }

    /**
     * Shows the thumbnail stretched to 150 by 150.
     */
    private View getVideoViewForRelativeLayoutForGallery(Uri fileUrigetRe, Bitmap videoThumbnail, int width, int height) {
        ImageView image_for_inertingin_gallery = new ImageView(getApplicationContext());
        RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(
                width, height);
        relativeLayoutParams.setMargins(10, 10, 0, 0);// llp.setMargins(left, top, right, bottom);
        image_for_inertingin_gallery.setLayoutParams(relativeLayoutParams);
        Imagehelpher.getRoundedCornerBitmap(videoThumbnail, 10);
        image_for_inertingin_gallery.setImageBitmap(Bitmap.createScaledBitmap(videoThumbnail, 150, 150, false));

        return image_for_inertingin_gallery;
    }

    /**
     * Launches video capture under request code 2 after preparing "CaptureImageVideo" under the
     * internal files directory. The output extra is the directory's Uri.
     */
    private void takeFromCamera() {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 60);
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        if (intent.resolveActivity(getPackageManager()) != null) {
            File mediaStorageDir = new File(getFilesDir(), "CaptureImageVideo");
            if (!mediaStorageDir.exists()) {
                mediaStorageDir.mkdirs();
            } else {
                mediaStorageDir.delete();
                mediaStorageDir.mkdirs();
            }
            mTempCameraPhotoFile = new File(mediaStorageDir, "/" + UUID.randomUUID().toString().replaceAll("-", "") + ".mp4");

            Log.d("Tag", "/" + UUID.randomUUID().toString().replaceAll("-", "") + ".mp4");
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mediaStorageDir));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 60);
            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
            startActivityForResult(intent, ATTACHMENT_CHOICE_TASK_TAKE_VIDEO);
        }
    }

    /**
     * Compresses the picked video off the main thread. paths[0] is the source Uri string and
     * paths[1] is the output folder; the result is the compressed file's path, and onPostExecute
     * turns it into a pending entry and a tile.
     */
    class VideoCompressAsyncTask extends AsyncTask<String, String, String> {

        Context mContext;
        SweetAlertDialog progressDialog;

        public VideoCompressAsyncTask(Context context) {
            mContext = context;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog cannot be cancelled, so the screen stays blocked until compression
            // returns.
            progressDialog = new SweetAlertDialog(CaptureImageActivity.this);
            progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
            progressDialog.setTitleText(getResources().getString(R.string.title_plz_wait));
            progressDialog.show();
            progressDialog.setCancelable(false);
        }

        @Override
        protected String doInBackground(String... paths) {
            String filePath = null;
            try {

                // A URISyntaxException leaves filePath null, which is what onPostExecute receives.
                filePath = KplCompressor.with(mContext).compressVideo(paths[0], paths[1]);

            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            return filePath;

        }

        @Override
        protected void onPostExecute(String compressedFilePath) {
            super.onPostExecute(compressedFilePath);
            if (progressDialog != null)
                progressDialog.dismissWithAnimation();
            VideoCompressFilePath = compressedFilePath;

            File imageFile = new File(compressedFilePath);

            // Kilobytes as a float, e.g. 3145728 bytes gives 3072.0.
            float length = imageFile.length() / 1024f; // Size in KB

            String value;

            TeacherDataSource dataSource = new TeacherDataSource(CaptureImageActivity.this);
            dataSource.open();
            User currentUser = dataSource.getSA05Details();
            tbl_ExtraActivityPV activityPV = new tbl_ExtraActivityPV();
            activityPV.setExtraActivity_CLickedAt(AddedOn);
            activityPV.setExtraActivity_ClickedBy("" + currentUser.getPerson_Id());
            // FileName is the source video's name while FilePath is the compressed copy's path.
            activityPV.setExtraActivity_FileName(fileName);
            activityPV.setExtraActivity_FilePath(VideoCompressFilePath);
            // FileSize is the compressed file's size in bytes.
            activityPV.setExtraActivity_FileSize("" + imageFile.length());
            activityPV.setExtraActivity_FileType(".mp4");
            activityPV.setExtraActivity_ID("" + categoryID);
            activityPV.setExtraActivity_Lattitude(latitude);
            activityPV.setExtraActivity_Longitude(longitude);

            mListOfPhotos.add(activityPV);
            dataSource.close();

            // The thumbnail comes from the original source file, not the compressed one. If none
            // can be made, a blank 200 by 200 bitmap keeps the tile sizing working.
            Bitmap videoThumbnail = ThumbnailUtils.createVideoThumbnail(SourcefilePath,
                    MediaStore.Video.Thumbnails.MICRO_KIND);
            if (videoThumbnail == null) {
                videoThumbnail = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
            }
            // The tile is sized from the thumbnail's own width and height.
            RelativeLayout videoThumbnailRelativeLayout = getRelativeLayoutWithVideoViewForInertingIntoLinearLayout(uriForVideo, videoThumbnail.getWidth(), videoThumbnail.getHeight());
            videoThumbnailRelativeLayout.addView(getVideoViewForRelativeLayoutForGallery(uriForVideo, videoThumbnail, 200, 200));
            videoThumbnailRelativeLayout.setVisibility(View.VISIBLE);
            View image_cross = getImageViewForRelativeLayoutCrossImage("video");
            View text_view = getTextView(VideoCompressFilePath);
            videoThumbnailRelativeLayout.addView(image_cross);
            videoThumbnailRelativeLayout.addView(text_view);
            image_cross.setPadding(0, 0, 0, 0);
            videoThumbnailRelativeLayout.setPadding(0, 0, 0, 0);
            ll_forImage.setVisibility(View.VISIBLE);
            ll_forImage.addView(videoThumbnailRelativeLayout);

            // Above 1024 KB the value switches to megabytes, e.g. 3072 KB becomes "3.0 MB"; 500 KB
            // stays "500.0 KB".
            if (length > 1024)
                value = length / 1024f + " MB";
            else
                value = length + " KB";

            Log.i("Silicompressor", "Path: " + compressedFilePath);
        }

    }

    /**
     * Collects the missing camera and storage permissions and requests them together with request
     * code 7. Returns true only when all three are already granted.
     */
    private boolean checkAndRequestPermissions() {
        int cameraPermission = ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA);
        int writePermission = ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readPermission = ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE);

        List<String> reqPermissions = new ArrayList<>();
        if (writePermission != PackageManager.PERMISSION_GRANTED) {
            reqPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
            reqPermissions.add(Manifest.permission.CAMERA);
        }
        if (readPermission != PackageManager.PERMISSION_GRANTED) {
            reqPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (!reqPermissions.isEmpty()) {
            ActivityCompat.requestPermissions(this,
                    reqPermissions.toArray(new String[reqPermissions.size()]),
                    7);
            return false;
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            this.onBackPressed();
        }
        return true;
    }

    /**
     * Creates an empty temp file in the app's external Pictures directory. createTempFile inserts
     * random digits between the "IMG_<timestamp>_" prefix and ".jpg". The path goes into
     * currentPhotopath for the later decode.
     */
    private File CreateImageFile() throws IOException {
        String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFilename = "IMG_" + timestamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File imageFile = File.createTempFile(imageFilename, ".jpg", storageDir);
        currentPhotopath = imageFile.getAbsolutePath();

        return imageFile;

    }

    /**
     * Same steps as clickImageforcamera: a UUID-named file in external "TempFolder" and request
     * code 3.
     */
    private void clickImageforcamera3(int attachmenttype) {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (cameraIntent.resolveActivity(getPackageManager()) != null) {
            File mediaStorageDir = new File(Environment.getExternalStorageDirectory(), "TempFolder");
            if (!mediaStorageDir.exists()) {
                mediaStorageDir.mkdirs();
            } else {
                mediaStorageDir.delete();
                mediaStorageDir.mkdirs();
            }
            mTempCameraPhotoFile = new File(mediaStorageDir, "/" + UUID.randomUUID().toString().replaceAll("-", "") + ".jpg");
            Log.d("Tag", "/" + UUID.randomUUID().toString().replaceAll("-", "") + ".jpg");
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mTempCameraPhotoFile));
            cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(cameraIntent, ATTACHMENT_CHOICE_TASK_TAKE_PHOTO2);
        }

    }

    /**
     * Plain capture intent; with no output file, the camera app returns its thumbnail in the
     * "data" extra.
     */
    private void clickImage(int attachmenttype) {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(cameraIntent, attachmenttype);
    }

    /**
     * Opens CCameraActivity under request code 13; its result must carry the photo path in a
     * "File" extra.
     */
    private void CameraXWork() {
        Intent cameraX = new Intent(CaptureImageActivity.this, CCameraActivity.class);
        startActivityForResult(cameraX, 13);
    }

    /**
     * Has the camera app write the full image into a file from CreateImageFile. If the file cannot
     * be created, or no camera app exists, nothing is launched.
     */
    private void TakePicIntent() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (cameraIntent.resolveActivity(getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = CreateImageFile();
            } catch (IOException e) {
                e.printStackTrace();

            }
            if (photoFile != null) {
                // The authority string must match a FileProvider declared for the app, or
                // getUriForFile throws.
                Uri photoUri = FileProvider.getUriForFile(this, "com.zennelio.attendance.provider", photoFile);
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                startActivityForResult(cameraIntent, ATTACHMENT_CHOICE_TASK_TAKE_PHOTO);
            }
        }
    }


    /**
     * Turns the file at currentPhotopath into a downscaled, rounded JPEG in the private
     * "ProfileImage" directory on a background thread. onPostExecute then adds the tile and
     * pending entry on the UI thread.
     */
    private class CameraworkerThread extends AsyncTask<Void, Long, Object> {

        Context context;
        SweetAlertDialog progressDialog = null;
        String filestrpath;

        public CameraworkerThread(Context context, String filestrpath) {
            this.context = context;
            this.filestrpath = filestrpath;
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
            // Reads the device id and location again on the background thread; the id prefixes the
            // saved file name.
            SharedPreferences sp = getSharedPreferences("DeviceID", MODE_PRIVATE);
            String UniqueID = sp.getString("DeviceID", "-1");

            SharedPreferences locationprefs = getSharedPreferences("AppLocation", Context.MODE_PRIVATE);
            lati = locationprefs.getString("latitude", "0");
            longi = locationprefs.getString("longitude", "0");

            // Returned even when decoding fails; its bitmap then stays null, which onPostExecute
            // checks before adding anything.
            CameraEntity e = new CameraEntity();
            File mFileDir;

            BitmapFactory.Options o = new BitmapFactory.Options();
            // The first decode reads only the image size, so no pixels are loaded.
            o.inJustDecodeBounds = true;

            BitmapFactory.decodeFile(currentPhotopath, o);
            int size = 600;

            int width_tmp = o.outWidth, height_tmp = o.outHeight;
            int scale = 1;
            int width_tmp_1 = size, height_tmp_1 = size;
            // For a 4000 by 3000 image, 4000/600 = 6 and 3000/600 = 5, so scale is 5, which the
            // decoder rounds down to 4 and decodes at about 1000 by 750. Smaller images, or a
            // failed bounds read with -1 sizes, give a quotient below 1 and are clamped to 1.
            scale = Math.max(1, Math.min(width_tmp / width_tmp_1, height_tmp / height_tmp_1));

            // Decode with inSampleSize
            o.inJustDecodeBounds = false;
            o.inSampleSize = scale;
            o.inPurgeable = true;


            FileOutputStream outStream = null;
            Bitmap photo = null;
            try {
                photo = BitmapFactory.decodeFile(currentPhotopath, o);
            } catch (Exception e1) {
                e1.printStackTrace();
            }

            if (photo != null) {
                try {
                    // Target size 600; if this throws, the decoded bitmap is used as it is.
                    photo = KGRenovation.cropAndScale(photo, size);


                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                Bitmap bitComp = photo;
                // A mutable ARGB_8888 copy; it is also what the entity carries for the preview
                // tile.
                Bitmap newbitmap = bitComp.copy(Bitmap.Config.ARGB_8888, true);
                photo1 = Imagehelpher.getRoundedCornerBitmap(newbitmap, 10);


                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                photo1.compress(Bitmap.CompressFormat.JPEG, 85, baos);
                byte[] mFileBytes = baos.toByteArray();


                mFileDir = context.getDir("ProfileImage", context.MODE_PRIVATE);
                // mFileName and SourcefilePath are set here on the background thread and read in
                // onPostExecute when the entry is built.
                mFileName = UniqueID + "_" + System.currentTimeMillis() + ".jpg";
                File fullPathFile = new File(mFileDir, mFileName);
                SourcefilePath = fullPathFile.toString();
                e.setBitmap(newbitmap);
                e.setFileName(mFileName);
                e.setFilePath(SourcefilePath);
                try {
                    outStream = new FileOutputStream(fullPathFile);
                } catch (FileNotFoundException e1) {
                    e1.printStackTrace();
                }
                try {
                    outStream.write(mFileBytes);
                    outStream.flush();
                    outStream.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }


                try {
                    FileInputStream fileInputStream = new FileInputStream(SourcefilePath);

                    // Here we get the size of the file in bytes
                    mFileSize = fileInputStream.available();
                    fileInputStream.close();

                    // Here we convert size of file (bytes) into MB
                    mFileSize = mFileSize / 1024.0;
                    mFileSize = mFileSize / 1024.0;

                    DecimalFormat precision = new DecimalFormat("##.###");
                    mFileSize = Double.parseDouble(precision.format(mFileSize));

                } catch (Exception ex) {
                    Log.e("Error", "From Compresssing >>" + ex.getMessage());
                }
            }
            return e;
        }


        @Override
        protected void onPostExecute(Object object) {
            super.onPostExecute(object);

            if (progressDialog != null)
                progressDialog.dismiss();
            // A CameraEntity with a null bitmap, from a failed decode, adds nothing.
            CameraEntity e = (CameraEntity) object;

            if (e.getBitmap() != null) {
                // Re-rounds and re-encodes at JPEG 85 to get the byte count recorded as FileSize.
                photo1 = Imagehelpher.getRoundedCornerBitmap(e.getBitmap(), 10);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                photo1.compress(Bitmap.CompressFormat.JPEG, 85, baos);
                byte[] mFileBytes = baos.toByteArray();

                try {
                    // Tiles from this path are 300 by 300, larger than the 200 by 200 thumbnail
                    // tiles.
                    RelativeLayout imageRelativeLayout = getRelativeLayoutForInertingIntoLinearLayout(300, 300);
                    imageRelativeLayout.addView(getImageViewForRelativeLayoutForGallery(e.getBitmap(), 300, 300));
                    imageRelativeLayout.setVisibility(View.VISIBLE);
                    // Tag "Photo" matches the cross handler's case-insensitive "photo" check, so
                    // removal lowers maxPhotoClick.
                    View image_cross = getImageViewForRelativeLayoutCrossImage("Photo");
                    View text_view = getTextView(e.getFilePath());
                    imageRelativeLayout.addView(image_cross);
                    imageRelativeLayout.addView(text_view);
                    image_cross.setPadding(0, 0, 0, 0);
                    imageRelativeLayout.setPadding(0, 0, 0, 0);
                    ll_forImage.addView(imageRelativeLayout);

                    TeacherDataSource dataSource = new TeacherDataSource(CaptureImageActivity.this);
                    dataSource.open();
                    User currentUser = dataSource.getSA05Details();
                    tbl_ExtraActivityPV activityPV = new tbl_ExtraActivityPV();
                    activityPV.setExtraActivity_CLickedAt(AddedOn);
                    activityPV.setExtraActivity_ClickedBy("" + currentUser.getPerson_Id());
                    activityPV.setExtraActivity_FileName(mFileName);
                    activityPV.setExtraActivity_FilePath(SourcefilePath);
                    activityPV.setExtraActivity_FileSize("" + mFileBytes.length);
                    activityPV.setExtraActivity_FileType(".jpg");
                    activityPV.setExtraActivity_ID("" + categoryID);
                    activityPV.setExtraActivity_Lattitude(latitude);
                    activityPV.setExtraActivity_Longitude(longitude);

                    mListOfPhotos.add(activityPV);
                    dataSource.close();
                    // Raised only after the tile and entry have both been added; an exception
                    // above skips it.
                    maxPhotoClick++;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    Log.d("Error", "From Camera >>" + e2.getMessage());
                }
            }

        }


    }
}
