/*
 * Collects one school activity record with photos: the user picks an activity from a spinner
 * filled from the local database, enters description, venue and date, and adds photos from the
 * camera or the gallery. Each photo is kept in lstPhotos and shown as a tile with a delete cross
 * in ll_forImage. On save, the activity row is inserted and every pending photo is linked to its
 * new id and inserted. Pending records and their photos are then gathered and handed to
 * SyncingThreadForMultipleImages when a connection is reported. Each photo copies SchoolActivityId
 * as it stands when the photo is added.
 */
package com.zennelio;

import android.Manifest;
import android.app.ActionBar;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.Toolbar;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.Imagehelpher;
import com.zennelio.attendance.R;
import com.zennelio.attendance.SyncingThreadForSchoolActivity;
import com.zennelio.attendance.entity.AttendenceDataSource;
import com.zennelio.attendance.entity.School;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.exception.MyExceptionHandler;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.attendance.utils.LanguageUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * Fields carry form state between the listeners set up in onCreate and the results delivered to
 * onActivityResult.
 */
public class ImageShowActivity extends Activity {
    Button btn_click;
    LinearLayout ll_forImage;
    Button btn_savingimage;
    /**
     * Each photo result overwrites both values, and fileName is what gets stored on the photo and
     * in its hidden tile label.
     */
    String SourcefilePath,fileName;
    Bitmap imgBitmap;
    /**
     * Latitude and longitude as text from the AppLocation preferences, "0.0" when nothing is
     * stored; reread by getaddress and by each photo result.
     */
    String lattitude, longitude;
    Bitmap bitmapForCompression;
    EditText et_description;
    private File actualImage;
    private File compressedImage;
    long insertPhoto;
    /**
     * Position of the chosen spinner entry, with the leading select placeholder at 0, so the first
     * real activity is 1. The save handler writes it as both the type id and the id of the record.
     */
    int SchoolActivityId;
    /**
     * Photos added since the screen opened; the save button links each to the new activity row,
     * and a tile's cross removes its entry.
     */
    List<App_SchoolActivityPhoto> lstPhotos = new ArrayList<>();
    App_SchoolActivityPhoto photos;
    Spinner spin_activity;
    String ActivityId = "";
    String ActivityName = "";
    String ActivityHName = "";
    List<School_new> school_new;
    /**
     * Maps the displayed activity name, English or Hindi per the chosen language, to its activity
     * id; a repeated name keeps the id of the later entry.
     */
    HashMap<String, String> hashMapActivity = new HashMap<>();
    HashMap<String, String> hashMapForHindiActivity = new HashMap<>();
    List<ActivityForCarriculumActivity> lstforSchoolActivity = new ArrayList<>();
    /**
     * Today's date as dd-MM-yyyy, set in onCreate and again on each camera result, and stamped on
     * every photo as its capture date.
     */
    String currentdate;
    EditText et_Venue;
    TextView et_date, for_welcomepersonname, forpersonDistrict, forpersonschool;
    File mTempCameraPhotoFile;
    List<School_new> getData;
    List<App_SchoolActivityPhoto> getImageList;
    /**
     * Request code used by takeFromCamera; the dialog buttons use 1 for the camera and 2 for the
     * gallery instead.
     */
    private static final int CAMERA_REQUEST = 1888;
    Dialog dialog;
    Button btn_cancel;
    ImageView cam_open, browse_image;

    ImageView btn_click_img;
    Toolbar toolbar;
    LinearLayout ll_Activity;

    /**
     * Builds the form in order: header from the signed-in user, today's date, permission checks,
     * activity spinner, photo dialog, save button, venue from the stored location, and finally the
     * activity download task when online.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_click_image);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Set the handler
        Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(getApplicationContext()));
        findViewByIds();
        TeacherDataSource Signin_TeacherDataSource = new TeacherDataSource(ImageShowActivity.this);
        Signin_TeacherDataSource.open();
        User signin_sa05 = Signin_TeacherDataSource.getSA05Details();
        // With no stored user the three header lines keep their layout text; a missing name,
        // district, block or school shows N/A.
        if (signin_sa05 != null) {
            for_welcomepersonname.setText(getResources().getString(R.string.welocme).concat(" : ")
                    .concat((signin_sa05.getPerson_Name() != null ? signin_sa05.getPerson_Name() : "N/A"))
                    .concat("(" + signin_sa05.getDesignation_Name() + ")"));
            forpersonDistrict.setText(getResources().getString(R.string.district).concat(" : ")
                    .concat((signin_sa05.getDistrict_Name() != null ? signin_sa05.getDistrict_Name() : "N/A"))
                    .concat("  ").concat(getResources().getString(R.string.Block)).concat(" : ")
                    .concat((signin_sa05.getBlock_Name() != null ? signin_sa05.getBlock_Name() : "N/A")));
            forpersonschool.setText(getResources().getString(R.string.School).concat(" : ")
                    .concat(signin_sa05.getSchoolname() != null ? signin_sa05.getSchoolname() : "N/A"));
        }

        Signin_TeacherDataSource.close();

        //setting ToolBar
        getActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        // The up arrow reaches onOptionsItemSelected as android.R.id.home, which calls
        // onBackPressed.
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setDisplayShowHomeEnabled(true);
        // An English locale keeps the digits ASCII whatever the device language, so this default
        // matches the text the date picker writes.
        Locale locale7 = new Locale("en");
        SimpleDateFormat simpleDateFormatbackup = new SimpleDateFormat("dd-MM-yyyy", locale7);
        Date monthEnd1 = new Date();
        currentdate = simpleDateFormatbackup.format(monthEnd1);

        et_date.setText(currentdate);

        et_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The picker opens on today, not on the date already in the field.
                final Calendar c = Calendar.getInstance();
                int mYear = c.get(Calendar.YEAR); // current year
                int mMonth = c.get(Calendar.MONTH); // current month
                int mDay = c.get(Calendar.DAY_OF_MONTH); // current day
                // date picker dialog
                DatePickerDialog datePickerDialog = new DatePickerDialog(ImageShowActivity.this,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                // monthOfYear counts from 0, hence the +1. The day and month are
                                // padded, so day 5 of month 3 shows as "05-03-" followed by the
                                // year, like the default date shown on open.
                                et_date.setText(String.format(Locale.ENGLISH, "%02d-%02d-%d",
                                        dayOfMonth, monthOfYear + 1, year));

                            }
                        }, mYear, mMonth, mDay);

                datePickerDialog.show();
            }
        });

        // Both checks run on every open; on Android 6 and later a missing grant starts a runtime
        // request with code 1, and the screen carries on without waiting for the answer.
        isCameraPermissionGranted();
        isStoragePermissionGranted();

        AttendenceDataSource attendenceDataSource = new AttendenceDataSource(ImageShowActivity.this);
        attendenceDataSource.open();
        String language = LanguageUtils.getSelectedLanguage(ImageShowActivity.this);

        /*School Activities*/
        List<ActivityForCarriculumActivity> lstforCarriculum = attendenceDataSource.getAllActivitiesForSchoolActivity();
        lstforSchoolActivity = lstforCarriculum;
        if (lstforSchoolActivity != null && lstforSchoolActivity.size() > 0) {
            // Slot 0 holds the select placeholder, so activity r sits at position r + 1; three
            // activities make a four-entry array.
            String spinnerms[] = new String[lstforSchoolActivity.size() + 1];
            // Only en and hi fill the names. The map key is the same text as the spinner entry, so
            // the listener can find the id from the selected item.
            if (language.equalsIgnoreCase("en")) {
                spinnerms[0] = getResources().getString(R.string.select);
                for (int r = 0; r < lstforSchoolActivity.size(); r++) {
                    spinnerms[r + 1] = lstforSchoolActivity.get(r).getActivity_Name();
                    hashMapActivity.put(lstforSchoolActivity.get(r).getActivity_Name(), lstforSchoolActivity.get(r).getActivity_ID());
                }
            } else if (language.equalsIgnoreCase("hi")) {
                spinnerms[0] = getResources().getString(R.string.select);
                for (int r = 0; r < lstforSchoolActivity.size(); r++) {
                    spinnerms[r + 1] = lstforSchoolActivity.get(r).getActivity_HName();
                    hashMapActivity.put(lstforSchoolActivity.get(r).getActivity_HName(), lstforSchoolActivity.get(r).getActivity_ID());
                }
            }
            ArrayAdapter spinnerMVArrayAdapterForActivity = new ArrayAdapter(ImageShowActivity.this, android.R.layout.simple_spinner_item, android.R.id.text1, spinnerms);
            spin_activity.setAdapter(spinnerMVArrayAdapterForActivity);
        }

        attendenceDataSource.close();
        // Picking the placeholder changes nothing, so the previous ActivityId, names and position
        // stay in place.
        spin_activity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (!spin_activity.getSelectedItem().toString()
                        .equalsIgnoreCase(getResources().getString(R.string.select))) {
                    ll_Activity.setVisibility(View.VISIBLE);
                    // The id is found by the visible text, then the list is scanned for that id to
                    // fill both the English and the Hindi name; if ids repeat, the last match
                    // wins.
                    ActivityId = hashMapActivity.get(spin_activity.getSelectedItem().toString());
                    for (ActivityForCarriculumActivity carriculum : lstforSchoolActivity) {
                        if (carriculum.getActivity_ID().equalsIgnoreCase(ActivityId)) {
                            ActivityHName = carriculum.getActivity_HName();
                            ActivityName = carriculum.getActivity_Name();
                        }
                    }
                    // Choosing the second listed activity gives position 2, which the save handler
                    // later writes as both type id and record id.
                    SchoolActivityId = spin_activity.getSelectedItemPosition();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        /*for click image*/
        btn_click_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on each tap, and its buttons are looked up in that
                // dialog's own layout rather than the activity's.
                dialog = new Dialog(ImageShowActivity.this);
                dialog.setContentView(R.layout.alert_dialog_box_for_image);
                dialog.show();
                btn_cancel = dialog.findViewById(R.id.btn_cancel);
                cam_open = dialog.findViewById(R.id.cam_open);
                browse_image = dialog.findViewById(R.id.browse_image);
                btn_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                cam_open.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Without EXTRA_OUTPUT the camera app returns only a small bitmap in the
                        // data extra, which onActivityResult reads under request code 1.
                        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        startActivityForResult(cameraIntent, 1);

                        dialog.dismiss();
                    }
                });
                browse_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ACTION_PICK on the external images collection returns a content Uri in
                        // the result's data, handled under request code 2.
                        Intent pickPhoto = new Intent(Intent.ACTION_PICK,
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(pickPhoto, 2);
                        dialog.dismiss();
                    }
                });
            }
        });

        // The venue is prefilled from the last stored location; a geocoder IOException leaves the
        // field as the layout had it, and the user must type a venue before saving.
        try {
            et_Venue.setText("" + getaddress());
        } catch (IOException e) {
            e.printStackTrace();
        }
        btn_savingimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Validation stops at the first empty field, in the order description, venue,
                // date, and marks only that field.
                if (et_description.getText().toString().isEmpty()) {
                    et_description.setError(getResources().getString(R.string.empty_error));
                    et_description.requestFocus();
                } else if (et_Venue.getText().toString().isEmpty()) {
                    et_Venue.setError(getResources().getString(R.string.empty_error));
                    et_Venue.requestFocus();
                } else if (et_date.getText().toString().isEmpty()) {
                    et_date.setError(getResources().getString(R.string.empty_error));
                    et_date.requestFocus();
                } else {
                    //Getting the schools data
                    SchoolDataSource schoolDataSource = new SchoolDataSource(ImageShowActivity.this);
                    schoolDataSource.open();
                    // Loaded only so the first school's code can be taken below; with no schools
                    // the record gets no school id.
                    List<School> allSchools = schoolDataSource.getSchools();
                    schoolDataSource.close();

                    String SchoolActivityVenue = et_Venue.getText().toString();
                    String SchoolActivityDate = et_date.getText().toString();
                    TeacherDataSource teacherDataSource = new TeacherDataSource(ImageShowActivity.this);
                    teacherDataSource.open();
                    User AddedByPerson = teacherDataSource.getSA05Details();
                    teacherDataSource.close();
                    // Without a stored user the added-by value is an empty string.
                    String SchoolActivityAddedBy = AddedByPerson != null ? String.valueOf(AddedByPerson.getPerson_Id()) : "";
                    School_new schoolNew = new School_new();
                    schoolNew.setSchActivity_Venue(SchoolActivityVenue);
                    schoolNew.setSchActivity_Date(SchoolActivityDate);
                    schoolNew.setSchActivity_TypeID(String.valueOf(SchoolActivityId));
                    schoolNew.setSchActivity_ID(String.valueOf(SchoolActivityId));
                    // The H name goes into setActivityName and the Hindi title, while the plain
                    // name becomes the title.
                    schoolNew.setActivityName(ActivityHName);
                    schoolNew.setSchActivity_Title(ActivityName);
                    schoolNew.setSchActivity_HTitle(ActivityHName);
                    schoolNew.setSchActivity_AddedBy(SchoolActivityAddedBy);
                    //Always taking the first school
                    if (allSchools != null && allSchools.size() > 0) {
                        schoolNew.setSchActivity_SchoolID(allSchools.get(0).getSchoolCode());
                    }

                    AttendenceDataSource attendenceDataSource = new AttendenceDataSource(ImageShowActivity.this);
                    attendenceDataSource.open();
                    // New rows start with all three sync flags set to the text false.
                    schoolNew.setIsSynced("false");
                    schoolNew.setIsDataSynced("false");
                    schoolNew.setIsFileSynced("false");
                    long InsertId = attendenceDataSource.insert_tbl_Scl_Activity(schoolNew);
                    // Photos are written only when the activity row got a positive id, and each
                    // photo's photo id is set to that id as text before its insert. With no
                    // photos, only the activity row is saved.
                    if (InsertId > 0) {
                        if (lstPhotos.size() > 0) {
                            for (int rr = 0; rr <= lstPhotos.size() - 1; rr++) {
                                lstPhotos.get(rr).setSchActivityPhoto_ID("" + InsertId);
                                // insertPhoto keeps only the result of the last insert.
                                insertPhoto = attendenceDataSource.insert_tbl_sch_Activity_Photo(lstPhotos.get(rr));
                            }
                        }
                        Toast.makeText(ImageShowActivity.this, getResources().getString(R.string.saved_successfully), Toast.LENGTH_SHORT).show();
                    }

                    // This gathers every record the transfer query returns, not just the new one,
                    // and attaches a photo list to each record that has photos.
                    getData = attendenceDataSource.getTransferSchoolDetailsActualFileData();
                    if (getData != null && getData.size() > 0) {
                        for (int g = 0; g < getData.size(); g++) {
                            getImageList = attendenceDataSource.getAllTransferredPhotoesData(getData.get(g).getSchActivity_ID(), getData.get(g).getFor_Id());
                            if (getImageList != null) {
                                if (getImageList.size() > 0) {
                                    getData.get(g).setLstPhoto(getImageList);
                                }

                            }
                        }
                        // Upload starts only when AndroidUtils reports a connection. The screen
                        // closes once the query returned records, and stays open when it returned
                        // none.
                        boolean isInternetPresent = AndroidUtils.checkYourMobileDataConnection(ImageShowActivity.this);
                        if (isInternetPresent == true) {
                            SyncingThreadForMultipleImages syncingThreadForMultipleImages = new SyncingThreadForMultipleImages(ImageShowActivity.this, getData);
                            syncingThreadForMultipleImages.execute();
                        }
                        finish();
                    }
                    // Closed only after the transfer queries, which need the open source.
                    attendenceDataSource.close();
                }
            }

        });
        // The activity sync task gets the spinner and starts only when a connection is reported;
        // any exception from creating or starting it is swallowed.
        boolean isInternetPresent = AndroidUtils.checkYourMobileDataConnection(ImageShowActivity.this);
        if (isInternetPresent) {
            try {
                SyncingThreadForSchoolActivity downloadingThread = new SyncingThreadForSchoolActivity(ImageShowActivity.this, spin_activity);
                downloadingThread.execute();
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    /**
     * Rotates about the origin by angle degrees, and createBitmap with filtering gives a bitmap
     * sized to the rotated bounds, so a 320x240 image turned by 90 comes back 240x320.
     */
    public static Bitmap RotateImageBitmap(Bitmap bitmap, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        Bitmap rotateImgbitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return rotateImgbitmap;

    }

    /*For Camera and Storage permission*/
    private boolean isCameraPermissionGranted() {
        // Below Android 6 permissions are granted at install, so true is returned at once.
        // Otherwise a missing CAMERA grant asks for camera and both storage permissions together
        // under code 1 and returns false, and the answer arrives later through the permission
        // callback.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (checkSelfPermission(android.Manifest.permission.CAMERA)
                    == PackageManager.PERMISSION_GRANTED) {
                Log.v("Inspection TAG", "Permission Granted");
                return true;
            } else {
                Log.v("Inspection TAG", "Permission is Revoked");
                ActivityCompat.requestPermissions(ImageShowActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                return false;
            }
        } else {
            Log.v("Inspection TAG", "Permission Granted");
            return true;
        }
    }

    private boolean isStoragePermissionGranted() {
        // Same pattern for WRITE_EXTERNAL_STORAGE alone, also under request code 1.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                Log.v("Inspection TAG", "Permission Granted");
                return true;
            } else {
                Log.v("Inspection TAG", "Permission is Revoked");
                ActivityCompat.requestPermissions(ImageShowActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }
        } else {
            Log.v("Inspection TAG", "Permission Granted");
            return true;
        }
    }

    /*On getting Result*/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results that carry a data Intent are handled; a result without one adds nothing.
        super.onActivityResult(requestCode, resultCode, data);

        /*For click Image*/
        if (data != null) {
            if (requestCode == 1) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    // The data extra is the camera's bitmap, and imgBitmap is used for both the
                    // saved file and the preview tile.
                    imgBitmap = (Bitmap) bundle.get("data");
                    bitmapForCompression = imgBitmap;


                    // Landscape results are turned 90 degrees, so every stored camera photo is
                    // portrait or square.
                    if (imgBitmap.getWidth() > imgBitmap.getHeight()) {
                        imgBitmap = RotateImageBitmap(imgBitmap, 90);
                        bitmapForCompression = RotateImageBitmap(bitmapForCompression, 90);
                    }

                    Bitmap mRoundedCornerBitmap = Imagehelpher.getRoundedCornerBitmap(imgBitmap, 10);

                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    // JPEG at quality 85 is built in memory first, then written to the file in one
                    // go.
                    imgBitmap.compress(Bitmap.CompressFormat.JPEG, 85, bytes);
                    byte[] b = bytes.toByteArray();
                    /*create directory if not exist*/
                    File dirImages = getDir("MDM_Inspection_Photos", Context.MODE_PRIVATE);
                    // getDir puts the folder in the app's private storage and creates it if
                    // needed; the millisecond timestamp gives each capture its own name, Image_
                    // then the time in ms and .jpg.
                    fileName = "Image_" + System.currentTimeMillis() + ".jpg";

                    File myPath = new File(dirImages, fileName);
                    SourcefilePath = myPath.toString();
                    Locale locale7 = new Locale("en");
                    SimpleDateFormat simpleDateFormatbackup = new SimpleDateFormat("dd-MM-yyyy", locale7);
                    Date monthEnd1 = new Date();
                    // currentdate is refreshed here, so camera photos carry the day they were
                    // taken, while gallery photos reuse whatever value this field last held.
                    currentdate = simpleDateFormatbackup.format(monthEnd1);
                    String desc = et_description.getText().toString();
                    FileOutputStream fos = null;
                    try {
                        fos = new FileOutputStream(myPath);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    try {
                        fos.write(b);
                        fos.flush();
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // Location comes from the same preferences getaddress reads; with nothing
                    // stored, both values become 0.0.
                    SharedPreferences sharedPreferences = getSharedPreferences("AppLocation", MODE_PRIVATE);
                    lattitude = sharedPreferences.getString("latitude", "0.0");
                    longitude = sharedPreferences.getString("longitude", "0.0");
                    AttendenceDataSource attendenceDataSource = new AttendenceDataSource(ImageShowActivity.this);
                    attendenceDataSource.open();
                    attendenceDataSource.close();
                    App_SchoolActivityPhoto photos = new App_SchoolActivityPhoto();
                    photos.setSchActivityPhoto_Description(desc);
                    photos.setSchActivityPhoto_FIleName(fileName);
                    photos.setSchActivity_ID(String.valueOf(SchoolActivityId));
                    // Stays empty until the save handler sets it to the new activity row's id.
                    photos.setSchActivityPhoto_ID("");
                    photos.setSchActivityPhoto_PhotoPAth(SourcefilePath);
                    photos.setSchActivityPhoto_Caption("");
                    photos.setSchActivityPhoto_Longitude(longitude);
                    photos.setSchActivityPhoto_Lattitude(lattitude);
                    photos.setSchActivityPhoto_ClickeAt(currentdate);
                    lstPhotos.add(photos);
                    // The hidden label carries the file name, with the photo object as its tag.
                    // The cross handler reads both from the tile's child at index 2, so the order
                    // image, cross, label in the addView calls below must be kept.
                    View tv = getTextView(fileName);
                    tv.setTag(photos);
                    RelativeLayout relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(350, 350);
                    // The preview is the possibly rotated bitmap, shown at 350 by 350 pixels.
                    relativeLayout.addView(getImageViewForRelativeLayoutForGallery(imgBitmap, 350, 350));
                    relativeLayout.setVisibility(View.VISIBLE);

                    View imageViewCross = getImageViewForRelativeLayoutCrossImage();
                    imageViewCross.setPadding(0, 0, 0, 0);
                    relativeLayout.setPadding(0, 0, 0, 0);
                    relativeLayout.addView(imageViewCross);
                    relativeLayout.addView(tv);
                    ll_forImage.addView(relativeLayout);
                }
            }
            if (requestCode == 2) {
                // The file path comes from the DATA column and the name from DISPLAY_NAME. The
                // photo keeps pointing at the original file, and nothing is copied into private
                // storage.
                Uri pickedImage = data.getData();
                // Let's read picked image path using content resolver
                String[] filePath = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME};
                Cursor cursor = getContentResolver().query(pickedImage, filePath, null, null, null);
                cursor.moveToFirst();
                String imagePath = cursor.getString(cursor.getColumnIndex(filePath[0]));
                fileName = cursor.getString(cursor.getColumnIndex(filePath[1]));
                cursor.close();
                try {
                    // The full-size image is loaded only for the preview tile; it is not rotated
                    // or compressed.
                    imgBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), pickedImage);

                    String desc = et_description.getText().toString();

                    SharedPreferences sharedPreferences = getSharedPreferences("AppLocation", MODE_PRIVATE);
                    lattitude = sharedPreferences.getString("latitude", "0.0");
                    longitude = sharedPreferences.getString("longitude", "0.0");
                    AttendenceDataSource attendenceDataSource = new AttendenceDataSource(ImageShowActivity.this);
                    attendenceDataSource.open();
                    attendenceDataSource.close();
                    App_SchoolActivityPhoto photos = new App_SchoolActivityPhoto();
                    photos.setSchActivityPhoto_FIleName(fileName);
                    photos.setSchActivityPhoto_ID("");
                    photos.setSchActivity_ID(String.valueOf(SchoolActivityId));
                    photos.setSchActivityPhoto_Description(desc);
                    photos.setSchActivityPhoto_PhotoPAth(imagePath);
                    photos.setSchActivityPhoto_Caption("");
                    photos.setSchActivityPhoto_Longitude(longitude);
                    photos.setSchActivityPhoto_Lattitude(lattitude);
                    // currentdate here is whatever the screen last set: the opening day or the
                    // last camera capture.
                    photos.setSchActivityPhoto_ClickeAt(currentdate);
                    lstPhotos.add(photos);
                    View tv = getTextView(fileName);
                    tv.setTag(photos);
                    RelativeLayout relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(350, 350);
                    relativeLayout.addView(getImageViewForRelativeLayoutForGallery(imgBitmap, 350, 350));
                    relativeLayout.setVisibility(View.VISIBLE);
                    View imageViewCross = getImageViewForRelativeLayoutCrossImage();
                    imageViewCross.setPadding(0, 0, 0, 0);
                    relativeLayout.setPadding(0, 0, 0, 0);
                    relativeLayout.addView(imageViewCross);
                    relativeLayout.addView(tv);
                    ll_forImage.addView(relativeLayout);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Builds the label that stores a photo's file name for the delete handler; being GONE, it is
     * invisible and takes no space.
     */
    private View getTextView(String fileName) {
        TextView tv = new TextView(getApplicationContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(110, 140);
        layoutParams.setMargins(0, 0, 0, 0);
        tv.setText(fileName);
        tv.setVisibility(View.GONE);
        return tv;
    }

    /**
     * Creates the empty tile container; its click listener does nothing.
     */
    private RelativeLayout getRelativeLayoutForInertingIntoLinearLayout(int width, int height) {
        RelativeLayout relativeLayout = new RelativeLayout(getApplicationContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return relativeLayout;
    }

    /**
     * Image view of the given size, set 10 pixels in from the tile's top and left. It shows the
     * copy Imagehelpher.getRoundedCornerBitmap returns with 10 as its second argument.
     */
    private View getImageViewForRelativeLayoutForGallery(Bitmap imgBitmap, int width, int height) {
        final ImageView imageViewForRelativeLayout = new ImageView(getApplicationContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
        layoutParams.setMargins(10, 10, 0, 0);
        imageViewForRelativeLayout.setLayoutParams(layoutParams);
        imageViewForRelativeLayout.setImageBitmap(Imagehelpher.getRoundedCornerBitmap(imgBitmap, 10));
        imageViewForRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return imageViewForRelativeLayout;
    }

    /**
     * Cross icon sized to its drawable; tapping it removes that photo's tile, its list entry,
     * matching rows and its private file.
     */
    private View getImageViewForRelativeLayoutCrossImage() {
        final ImageView imageViewForCross = new ImageView(getApplicationContext());
        imageViewForCross.setLayoutParams(new RelativeLayout.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT));
        imageViewForCross.setImageResource(R.drawable.ic_cross);
        imageViewForCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Walks up from the cross to its tile and from the tile to ll_forImage; these
                // casts hold because tiles are only ever added there.
                RelativeLayout relativeLayoutparent = (RelativeLayout) imageViewForCross.getParent();
                LinearLayout linearLayoutparent = (LinearLayout) relativeLayoutparent.getParent();
                int totalchildren = linearLayoutparent.getChildCount();
                String relId = String.valueOf(relativeLayoutparent.getId());
                // Child 2 is the hidden label, so this is a bare file name such as Image_ plus a
                // timestamp and .jpg, not a full path.
                String pathtobedeleted2 = ((TextView) (relativeLayoutparent.getChildAt(2))).getText().toString();//name
                if (pathtobedeleted2 != null) {
                    File photoFile = new File(pathtobedeleted2);
                    AttendenceDataSource attendenceDataSource = new AttendenceDataSource(ImageShowActivity.this);
                    attendenceDataSource.open();
                    // Photo rows are matched by the stored file name, not by a path. The file and
                    // the tile are removed when a row was deleted or the photo was still in the
                    // unsaved list.
                    int deletedValue = attendenceDataSource.delete_from_tbl_sch_Activity_Photo(String.valueOf(pathtobedeleted2));
                    // Removes by the tag object, the same instance that onActivityResult added to
                    // lstPhotos.
                    boolean removedFromList = lstPhotos.remove(relativeLayoutparent.getChildAt(2).getTag());
                    if (deletedValue > 0 || removedFromList) {
                        // The file is looked up by name in the private photo folder, so only
                        // camera captures have a file there; a gallery photo's original at its own
                        // path is left alone.
                        File ff = new File(getDir("MDM_Inspection_Photos", Context.MODE_PRIVATE), pathtobedeleted2);
                        ff.delete();
                        relativeLayoutparent.setVisibility(View.GONE);
                        linearLayoutparent.removeView(relativeLayoutparent);
                    }
                    attendenceDataSource.close();
                }
            }
        });
        return imageViewForCross;
    }

    private void takeFromCamera() {
        Intent takePicture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePicture.resolveActivity(getPackageManager()) != null) {
            // The picture goes to a TempFolder under external storage, through the FileProvider
            // Uri passed as EXTRA_OUTPUT with read access granted.
            File imagesFolder = new File(Environment.getExternalStorageDirectory(), "TempFolder");
            if (!imagesFolder.exists()) {
                imagesFolder.mkdirs();
            } else {
                imagesFolder.delete();
            }

            // A random UUID with its dashes removed gives 32 hex characters, followed by .jpg.
            fileName = UUID.randomUUID().toString().replaceAll("-", "") + ".jpg";
            mTempCameraPhotoFile = new File(imagesFolder, "/" + fileName);
            Log.d("Tag", "/" + fileName);
            // The authority is the package name plus .fileprovider, which has to match a provider
            // declared for this app.
            Uri uriForFile = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", mTempCameraPhotoFile);
            takePicture.putExtra(MediaStore.EXTRA_OUTPUT, uriForFile);
            takePicture.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(takePicture, CAMERA_REQUEST);
        }
    }

    public void findViewByIds() {
        btn_click = findViewById(R.id.btn_click);
        ll_forImage = findViewById(R.id.ll_forImage);
        btn_savingimage = findViewById(R.id.btn_savingimage);
        et_description = findViewById(R.id.et_description);
        spin_activity = findViewById(R.id.spin_activity);
        et_date = findViewById(R.id.et_date);
        et_Venue = findViewById(R.id.et_Venue);
        ll_Activity = findViewById(R.id.ll_Activity);
        btn_click_img = findViewById(R.id.btn_click_img);
        for_welcomepersonname = findViewById(R.id.for_welcomepersonname);
        forpersonDistrict = findViewById(R.id.forpersonDistrict);
        forpersonschool = findViewById(R.id.forpersonschool);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.tool_bar_1, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Always returns true, so menu items other than home are consumed without any action.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Reverse-geocodes the stored latitude and longitude, asking for at most one match, and
     * returns that match's first address line. It returns an empty string when none is found, and
     * passes geocoder IOExceptions to the caller.
     */
    public String getaddress() throws IOException {
        String fulladdress = "";
        Geocoder geocoder;
        List<Address> addresses;
        geocoder = new Geocoder(this, Locale.getDefault());
        SharedPreferences sharedPreferences = getSharedPreferences("AppLocation", MODE_PRIVATE);
        lattitude = sharedPreferences.getString("latitude", "0.0");
        longitude = sharedPreferences.getString("longitude", "0.0");
        addresses = geocoder.getFromLocation(Double.parseDouble(lattitude), Double.parseDouble(longitude), 1); // 1 = max number of results
        // No address known for this location
        if (addresses == null || addresses.isEmpty()) {
            return fulladdress;
        }
        fulladdress = addresses.get(0).getAddressLine(0);
        String city = addresses.get(0).getLocality();
        String state = addresses.get(0).getAdminArea();
        String country = addresses.get(0).getCountryName();
        String postalCode = addresses.get(0).getPostalCode();
        String knownName = addresses.get(0).getFeatureName();
        return fulladdress;
    }

    /*For Showing Errors*/
    public void showError(String ErrorMessage) {
        // Short toast with the given text on this activity's context.
        Toast.makeText(this, ErrorMessage, Toast.LENGTH_SHORT).show();
    }

    /**
     * Inserts the bitmap into the shared MediaStore images collection with the title Title, then
     * parses the returned location string into a Uri.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }
}
