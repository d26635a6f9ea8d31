/*
 * Collects a teacher leave record: a ManavSampada ID, a leave type from a fixed three-entry
 * spinner, then either a leave reason and application number (position 1) or a government order
 * number (position 2), plus one or two document photos. onCreate reads the school code, user
 * details and leave master rows from local data sources and fills the spinners, and picking a type
 * switches which fields are shown. Each photo returned by CCameraActivity is shrunk, turned to
 * portrait, stamped with time and stored coordinates in a background task, written as a JPEG to a
 * private app directory and added as a tile to img_container. fileName and SourcefilePath always
 * name the newest kept photo and go into the saved row, so tile removal must keep them in step.
 * Saving validates the form, inserts an unsynced SavingLeavemasterData and starts a fresh copy of
 * the screen.
 */
package com.zennelio.Register.Attendance;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zennelio.CameraEntity;
import com.zennelio.Certificate_Transfer.CCameraActivity;
import com.zennelio.Kayakalp_Phase_Four_module_ITRT.NewSectionWork.Kayakalp_Second_Section;
import com.zennelio.Register.Attendance.Entity.LeaveMaster;
import com.zennelio.Register.Attendance.Entity.SavingLeavemasterData;
import com.zennelio.Register.ELetter.Entity.SelectListItem;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.Imagehelpher;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.School;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.utils.LanguageUtils;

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

public class LeaveDashboard extends AppCompatActivity {

    Bundle bundle;
    TextView addDocument;
    LinearLayout img_container;
    /**
     * Path returned by the camera screen; the worker's doInBackground decodes this field, not its
     * own filestrpath.
     */
    String currentPhotopath = "";
    /**
     * Name and full path of the newest saved photo; set by the worker, reset or repointed when a
     * tile is removed, and copied into the saved record.
     */
    String fileName = "";
    String SourcefilePath = "";
    String versionName = "";
    String Language = "";

    RelativeLayout relativeLayout;

    AppCompatButton saveLeaveForm;

    List<SelectListItem> lstDesignations = new ArrayList<>();
    List<String> Schoolid = new ArrayList<>();
    List<LeaveMaster> lstLeaveMaster = new ArrayList<>();
    String SchoolCode = "";
    String longitude;
    String latitude;
    /**
     * Size of the last saved photo in megabytes, rounded to three decimals.
     */
    private double mFileSize = 0;

    TextInputEditText ManavSampadaId, LeaveApplicationNo, GovtOrderNo;

    Spinner LeaveType, LeaveReason;

    User userDetails, users;

    String Self, TeacherId;

    TextInputLayout til_LeaveApplicationNo, til_LetterNo;

    LinearLayout ll_leave_reason;

    /**
     * Received from the launching intent and handed back unchanged by onBackPressed.
     */
    String forwhat, forwhich;

    /**
     * Spinner entries for LeaveReason: the placeholder at index 0, then one leave name per master
     * row, so its length is the row count plus one.
     */
    private String[] arrayLeaveMaster;

    /**
     * Maps each displayed leave name to its Leave_Id; if two rows share a name, the later row's id
     * wins.
     */
    private HashMap<String, String> hashMapLeaveMaster = new HashMap<>();

    /**
     * Positions 0, 1 and 2 drive the visibility switch and TypeLeave; Validation matches these
     * exact strings, so edits here must be made there too.
     */
    private String[] arrayLeaveType = {"--चुने--", "Personal Leave", "Government Leave"};

    /**
     * Null until position 1 or 2 is chosen; choosing the placeholder again leaves the previous
     * value in place.
     */
    String TypeLeave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave_dashboard);
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.takeTeacherAttendance));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Views must be bound before the spinner setup and listeners below use them.
        FindIds();

        bundle = getIntent().getExtras();

        // These four extras are sent back to AttendancForTeacherCard on back navigation.
        if (bundle != null) {
            try {
                Self = bundle.getString("TeacherAttendance");
                forwhat = bundle.getString("forwhat");
                TeacherId = bundle.getString("TeacherId");
                forwhich = bundle.getString("forwhich");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        SchoolDataSource dataSource = new SchoolDataSource(this);
        dataSource.open();
        List<School> schools = dataSource.getSchools();
        dataSource.close();

        // Only the first stored school is used; with no schools SchoolCode stays empty.
        if (schools.size() > 0)
            SchoolCode = schools.get(0).getSchoolCode();

        PackageInfo pInfo = null;
        try {
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        versionName = pInfo.versionName;

        Language = LanguageUtils.getSelectedLanguage(this);

        // One open data source serves all four reads and is closed before the spinners are built.
        TeacherDataSource teacherDataSource = new TeacherDataSource(this);
        teacherDataSource.open();
        lstDesignations = teacherDataSource.get_Tbl_MettingRegisterDesignation();

        userDetails = teacherDataSource.getSA05Details();

        Schoolid = teacherDataSource.getSchoolcodeAndUsername();

        lstLeaveMaster = teacherDataSource.get_tbl_LeaveMaster();

        teacherDataSource.close();

        // Must follow the leave master load, because the reason spinner is built from
        // lstLeaveMaster.
        MethodForSpinner();

        saveLeaveForm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (Validation()) {

                    MethodForSavingForm();

                }


            }
        });

        addDocument.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each photo is exactly one tile in img_container, so the child count is the photo
                // count and caps it at two.
                if (img_container.getChildCount() == 2) {
                    Toast.makeText(LeaveDashboard.this, "You Can't Click More then Two Photo", Toast.LENGTH_SHORT).show();
                } else {

                    Intent i = new Intent(LeaveDashboard.this, CCameraActivity.class);
                    // Request code 200 is the one onActivityResult accepts.
                    startActivityForResult(i, 200);

                }
            }
        });

    }

    private void MethodForSpinner() {

        ArrayAdapter adapter = new ArrayAdapter(LeaveDashboard.this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, arrayLeaveType);
        LeaveType.setAdapter(adapter);

        // With no master rows LeaveReason gets no adapter, so its selected item is null;
        // Validation and the save both tolerate that.
        if (lstLeaveMaster.size() > 0) {

            // For example, three master rows give a four-entry array: the placeholder followed by
            // the three names.
            arrayLeaveMaster = new String[lstLeaveMaster.size() + 1];

            int index = 0;

            arrayLeaveMaster[index++] = "--चुने--";

            // Cleared so that a rebuild leaves no names from an earlier list.
            if (hashMapLeaveMaster != null && hashMapLeaveMaster.size() > 0)
                hashMapLeaveMaster.clear();

            for (int i = 0; i < lstLeaveMaster.size(); i++) {

                arrayLeaveMaster[index++] = lstLeaveMaster.get(i).getLeave_Name();
                hashMapLeaveMaster.put(lstLeaveMaster.get(i).getLeave_Name(), lstLeaveMaster.get(i).getLeave_Id());

            }

            adapter = new ArrayAdapter(
                    LeaveDashboard.this,
                    androidx.appcompat.R.layout.support_simple_spinner_dropdown_item,
                    arrayLeaveMaster);
            LeaveReason.setAdapter(adapter);

        }

        LeaveType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 hides every type-specific field; 1 shows the reason spinner and
                // application number; anything else shows only the letter number.
                if (LeaveType != null && LeaveType.getSelectedItemPosition() == 0) {
                    ll_leave_reason.setVisibility(View.GONE);
                    til_LeaveApplicationNo.setVisibility(View.GONE);
                    til_LetterNo.setVisibility(View.GONE);
                } else if (LeaveType != null && LeaveType.getSelectedItemPosition() == 1) {
                    TypeLeave = "1";
                    ll_leave_reason.setVisibility(View.VISIBLE);
                    til_LeaveApplicationNo.setVisibility(View.VISIBLE);
                    til_LetterNo.setVisibility(View.GONE);
                } else {
                    TypeLeave = "2";
                    ll_leave_reason.setVisibility(View.GONE);
                    til_LeaveApplicationNo.setVisibility(View.GONE);
                    til_LetterNo.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Stops at the first failure and returns false, marking the field or showing a toast; the
     * checks run in order: ID, leave type, type-specific fields, then at least one photo.
     */
    private boolean Validation() {
        if (ManavSampadaId != null && ManavSampadaId.getText().toString().equalsIgnoreCase("")) {
            ManavSampadaId.setError("Required");
            ManavSampadaId.requestFocus();
            return false;
        }

        if (LeaveType != null && LeaveType.getSelectedItem().toString().equalsIgnoreCase("--चुने--")) {
            Toast.makeText(this, "Please Select Leave Type ", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (LeaveType != null && LeaveType.getSelectedItem().toString().equalsIgnoreCase("Personal Leave")) {
            Toast.makeText(this, "Please Select Leave Type ", Toast.LENGTH_SHORT).show();


            // A null selection, from an empty leave master list, passes this check.
            if (LeaveReason != null && LeaveReason.getSelectedItem() != null && LeaveReason.getSelectedItem().toString().equalsIgnoreCase("--चुने--")) {
                Toast.makeText(this, "Please Select Leave Reason ", Toast.LENGTH_SHORT).show();
                return false;

            }

            if (LeaveApplicationNo != null && LeaveApplicationNo.getText().toString().equalsIgnoreCase("")) {
                LeaveApplicationNo.setError("Required");
                LeaveApplicationNo.requestFocus();
                return false;
            }

        } else if (LeaveType != null && LeaveType.getSelectedItem().toString().equalsIgnoreCase("Government Leave")) {
            Toast.makeText(this, "Please Select Leave Type ", Toast.LENGTH_SHORT).show();

            if (GovtOrderNo != null && GovtOrderNo.getText().toString().equalsIgnoreCase("")) {
                GovtOrderNo.setError("Required");
                GovtOrderNo.requestFocus();
                return false;
            }
        }
        // Either leave type needs at least one document photo.
        if (img_container.getChildCount() == 0) {
            Toast.makeText(this, "Please Click Document Image ", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;

    }

    /**
     * Builds the record from the form and the data loaded in onCreate and inserts it through
     * TeacherDataSource.
     */
    private void MethodForSavingForm() {

        TeacherDataSource teacherDataSource = new TeacherDataSource(this);
        teacherDataSource.open();

        // An English locale keeps the timestamp digits Western regardless of the device language.
        String formattedDate = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss",
                new Locale("en")).format(new Date());

        SavingLeavemasterData savingLeavemasterData = new SavingLeavemasterData();


        savingLeavemasterData.setManavSampadaID(ManavSampadaId.getText().toString());
        // Both numbers are stored whatever the type, so text left in a hidden field is saved as
        // well.
        savingLeavemasterData.setLeaveApplicationNo(LeaveApplicationNo.getText().toString());
        savingLeavemasterData.setGovernmentLetterNo(GovtOrderNo.getText().toString());
        // The reason id is looked up by its displayed name; the placeholder is not in the map, so
        // it saves as null, as does a spinner with no adapter.
        savingLeavemasterData.setReasonOfPersonalLeave(LeaveReason.getSelectedItem() == null ? null : hashMapLeaveMaster.get(LeaveReason.getSelectedItem().toString()));
        savingLeavemasterData.setTypeOfLeave(TypeLeave);


        savingLeavemasterData.setSchoolCode(SchoolCode);
        savingLeavemasterData.setTeacherName(userDetails.getPerson_Name());
        savingLeavemasterData.setTeacherMobileNo(userDetails.getUser_LoginName());


        savingLeavemasterData.setAddedBy(String.valueOf(userDetails.getPerson_Id()));
        savingLeavemasterData.setAddedOn(formattedDate);
        // Only the newest photo's name and path are stored, even when two tiles are shown.
        savingLeavemasterData.setPhotoName(fileName);
        savingLeavemasterData.setPhotoType(SourcefilePath);
        savingLeavemasterData.setPhtotoPath(SourcefilePath);
        savingLeavemasterData.setAddedOn(formattedDate);
        savingLeavemasterData.setIsSync("false");


        // A result above zero counts as success.
        long l = teacherDataSource.inserttbl_SavingLeavemasterData(savingLeavemasterData);
        teacherDataSource.close();

        if (l > 0) {


            // Starting a new instance of this same activity shows an empty form for the next
            // entry.
            Intent i=new Intent(LeaveDashboard.this,LeaveDashboard.this.getClass());
            startActivity(i);
            Toast.makeText(this, "Saved Successfully", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "Data not Saved", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemChecked = item.getItemId();
        // Up navigation goes through onBackPressed; every menu item is reported as handled.
        if (itemChecked == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(LeaveDashboard.this,
                AttendancForTeacherCard.class);
        intent.putExtra("TeacherAttendance", Self);
        intent.putExtra("forwhat", forwhat);
        intent.putExtra("TeacherId", TeacherId);
        intent.putExtra("forwhich", forwhich);
        // CLEAR_TASK with NEW_TASK makes the card screen the root of a fresh task, removing this
        // screen from the stack without calling super.onBackPressed.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void FindIds() {
        addDocument = findViewById(R.id.addDocument);
        img_container = findViewById(R.id.img_container);
        saveLeaveForm = findViewById(R.id.saveLeaveForm);
        ManavSampadaId = findViewById(R.id.ManavSampadaId);
        LeaveApplicationNo = findViewById(R.id.LeaveApplicationNo);
        GovtOrderNo = findViewById(R.id.GovtOrderNo);
        LeaveType = findViewById(R.id.LeaveType);
        LeaveReason = findViewById(R.id.LeaveReason);
        til_LeaveApplicationNo = findViewById(R.id.til_LeaveApplicationNo);

        ll_leave_reason = findViewById(R.id.ll_leave_reason);

        til_LetterNo = findViewById(R.id.til_LetterNo);


    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent returnedIntent) {
        super.onActivityResult(requestCode, resultCode, returnedIntent);
        // A null intent, as when the camera screen returns nothing, ends handling here.
        if (returnedIntent == null)
            return;

        if (resultCode == RESULT_OK && requestCode == 200) {

            // Kept in the field because the worker decodes currentPhotopath.
            currentPhotopath = returnedIntent.getExtras().get("File").toString();

            new LeaveDashboard.CameraworkerThreadM(this,
                    returnedIntent.getExtras().get("File")
                            .toString()).execute();


        }

    }

    /**
     * Builds an invisible TextView that only carries the photo path; being GONE it takes no space,
     * and the cross handler reads it at tile index 2.
     */
    private View getTextView(String text) {
        RelativeLayout.LayoutParams layoutparams = new RelativeLayout.LayoutParams(110, 140);
        layoutparams.setMargins(0, 0, 0, 0);

        TextView text_view = new TextView(this);
        text_view.setText(text);
        text_view.setVisibility(View.GONE);

        return text_view;
    }

    /**
     * Rounds the corners, scales to 1000 by 1000 and shows the result in a width by height view; a
     * tap opens a dialog with the unscaled bitmap passed in.
     */
    private View getImageViewForRelativeLayoutForGallery(final Bitmap bitmap, int width, int height) {
        RelativeLayout.LayoutParams layoutparams = new RelativeLayout.LayoutParams(width, height);
        layoutparams.setMargins(10, 10, 10, 10);

        ImageView img = new ImageView(this);
        img.setLayoutParams(layoutparams);
        try {
            Bitmap mCurBitmapN = Bitmap.createScaledBitmap(
                    Imagehelpher.getRoundedCornerBitmap(bitmap, 10), 1000, 1000,
                    false);
            img.setImageBitmap(mCurBitmapN);
        } catch (Exception e) {
            // A failure in rounding or scaling is shown as a toast and leaves the view without an
            // image.
            Toast.makeText(LeaveDashboard.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }

        img.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                final Dialog dialog = new Dialog(LeaveDashboard.this);
                dialog.setContentView(R.layout.dailog_for_zoom_image);
                dialog.setTitle("Show Photo");
                dialog.show();

                ImageView iv_photo = dialog.findViewById(R.id.iv_photo);
                ImageView iv_cancel = dialog.findViewById(R.id.iv_cancel);


                iv_photo.setImageBitmap(bitmap);

                iv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        });

        return img;
    }



    /*
     * Get Relative Layout for Inserting into linear layout
     */
    private RelativeLayout getRelativeLayoutForInertingIntoLinearLayout(
            int width, int height) {
        // Creates the empty tile that onPostExecute fills with the image, cross and path views in
        // a fixed order.
        RelativeLayout.LayoutParams layoutparams = new RelativeLayout.LayoutParams(
                width, height);
        final RelativeLayout relativelayout = new RelativeLayout(this);
        relativelayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

            }
        });
        return relativelayout;
    }

    /*
     * Cust Image View for Relative Layout for cross Image
     */
    private View getImageViewForRelativeLayoutCrossImage() {

        RelativeLayout.LayoutParams layoutparams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);

        final ImageView imageViewForCross = new ImageView(this);
        imageViewForCross.setLayoutParams(layoutparams);
        imageViewForCross.setImageResource(R.drawable.ic_cross);

        imageViewForCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The cross lives in a tile, and the tile in img_container; the tile's children
                // are image at 0, cross at 1 and path text at 2.
                RelativeLayout parent = (RelativeLayout) imageViewForCross
                        .getParent();

                LinearLayout grandparent = (LinearLayout) parent.getParent();

                int count = grandparent.getChildCount();

                String id = String.valueOf(parent.getId());

                // The hidden TextView at index 2 holds the image file path
                String fileProperty = ((TextView) parent.getChildAt(2)).getText().toString();

                if (fileProperty != null) {
                    // The tile is removed only when the file deletion succeeds; on failure the
                    // tile and the stored path stay as they are.
                    boolean status = new File(fileProperty).delete();
                    if (status) {
                        new File(fileProperty).delete();
                        parent.setVisibility(View.GONE);
                        grandparent.removeView(parent);
                        // If the removed photo was the current one, the fields fall back to the
                        // last remaining tile: with tiles A and B and B current, removing B makes
                        // A current, while removing A keeps B.
                        if (fileProperty.equals(SourcefilePath)) {
                            fileName = "";
                            SourcefilePath = "";
                            if (grandparent.getChildCount() > 0) {
                                RelativeLayout remaining = (RelativeLayout) grandparent.getChildAt(grandparent.getChildCount() - 1);
                                SourcefilePath = ((TextView) remaining.getChildAt(2)).getText().toString();
                                fileName = new File(SourcefilePath).getName();
                            }
                        }
                    }
                }

            }
        });
        return imageViewForCross;
    }

    /**
     * Runs a blocking progress dialog, processes the photo off the main thread, then adds a tile
     * on the main thread; it writes fileName, SourcefilePath, latitude, longitude and mFileSize on
     * the activity from the background step.
     */
    private class CameraworkerThreadM extends AsyncTask<Void, Long, Object> {
        SweetAlertDialog progressDialog = null;
        String filestrpath;
        Context context;

        public CameraworkerThreadM(Context context1, String filepath) {
            this.context = context1;
            filestrpath = filepath;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Create a new progress dialog
            progressDialog = new SweetAlertDialog(context);
            progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
            progressDialog.setTitleText(context.getResources().getString(R.string.please_wait));
            progressDialog.show();
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
        }

        @Override
        protected Object doInBackground(Void... arg0) {
            // Target edge for downsampling; see the sample size calculation below.
            int MAX_DIMENSION = 600;
            FileOutputStream vFileOutputStream = null;
            // need file name
            CameraEntity camera_and_media_entity = new CameraEntity();
            // need to decode Bitmap
            BitmapFactory.Options options = new BitmapFactory.Options();
            /** reduce the size of Image **/
            options.inJustDecodeBounds = true;
            // The bounds-only decode fills outWidth and outHeight without loading pixels.
            BitmapFactory.decodeFile(currentPhotopath, options);
            Bitmap bitmap = null;

            int width = options.outWidth, height = options.outHeight;
            // Integer division picks the sample size: a 4000 by 3000 photo gives min(6, 5) = 5,
            // which BitmapFactory rounds down to 4; a 500 by 800 photo gives min(0, 1) = 0, raised
            // to 1 by the max.
            int bestBinning = Math.max(1, Math.min(width
                    / MAX_DIMENSION, height
                    / MAX_DIMENSION));

            options.inJustDecodeBounds = false;
            options.inSampleSize = bestBinning;
            options.inPurgeable = true;
            Matrix matrix = null;

            try {
                bitmap = BitmapFactory.decodeFile(currentPhotopath, options);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // If the sampled decode failed, a full-size decode is tried.
            if (bitmap == null)
                bitmap = BitmapFactory.decodeFile(currentPhotopath);

            if (bitmap != null) {
                try {
                    bitmap = Kayakalp_Second_Section.cropAndScale(bitmap, 600);
                    float rotate = 0;
                    // Landscape bitmaps are turned 90 degrees so every tile is portrait; others
                    // are copied through a zero rotation.
                    if (bitmap.getWidth() > bitmap.getHeight()) {
                        rotate = 90;
                        matrix = new Matrix();
                        matrix.setRotate(rotate);
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                                bitmap.getHeight(), matrix, true);
                    } else {
                        matrix = new Matrix();
                        matrix.setRotate(rotate);
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                                bitmap.getHeight(), matrix, true);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                Bitmap bitmaproundedcorner = Imagehelpher.getRoundedCornerBitmap(
                        bitmap, 10);

                // The pre-rounding bitmap is freed, and a mutable ARGB_8888 copy is made because a
                // Canvas can only draw into a mutable bitmap.
                bitmap.recycle();
                bitmap = bitmaproundedcorner.copy(Bitmap.Config.ARGB_8888, true);

                Paint paintFacingLocation = new Paint();
                paintFacingLocation.setColor(Color.RED);
                paintFacingLocation.setTextSize(15);
                paintFacingLocation.setTextAlign(Paint.Align.CENTER);
                paintFacingLocation.setStyle(Paint.Style.FILL);

                // Coordinates come from the AppLocation preferences and are drawn as empty text if
                // never stored.
                SharedPreferences appLocation = getSharedPreferences("AppLocation", Context.MODE_PRIVATE);
                latitude = appLocation.getString("latitude", "");
                longitude = appLocation.getString("longitude", "");

                // The kk pattern prints hours 1 to 24, so midnight shows as 24.
                String formattedDate = new SimpleDateFormat("dd/MM/yyyy kk:mm:ss",
                        new Locale("en")).format(new Date());

                Canvas dCanvas = new Canvas(bitmap);
                // The width of "yY" is used as a small vertical offset added to the three line
                // heights of 50, 100 and 150, with text centred at x = 100.
                float height1 = paintFacingLocation.measureText("yY");

                dCanvas.drawText("Time :- " + formattedDate, 100, 50 + height1,
                        paintFacingLocation);

                dCanvas.drawText("Latitude :- " + latitude, 100, 100 + height1,
                        paintFacingLocation);
                dCanvas.drawText("Longitude :- " + longitude, 100, 150 + height1,
                        paintFacingLocation);

                // Corners are rounded again after stamping, and that result is both written to
                // disk and shown in the tile.
                bitmaproundedcorner = Imagehelpher.getRoundedCornerBitmap(
                        bitmap, 10);

                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                bitmaproundedcorner.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                byte[] photo = baos.toByteArray();

                // save image in app folder
                ContextWrapper cw = new ContextWrapper(context);
                File directory = cw.getDir("UpasthitiImage", Context.MODE_PRIVATE);

                // Millisecond timestamps give each photo its own name unless two land in the same
                // millisecond.
                fileName = "Image_" + System.currentTimeMillis() + ".jpg";
                File destinationFile = new File(directory, fileName);

                // The current-photo fields point at this file before it is written.
                SourcefilePath = destinationFile.toString();


                camera_and_media_entity.setBitmap(bitmaproundedcorner);
                camera_and_media_entity.setFileName(fileName);
                camera_and_media_entity.setFilePath(SourcefilePath);

                try {
                    try {
                        vFileOutputStream = new FileOutputStream(destinationFile);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    vFileOutputStream.write(photo);
                    vFileOutputStream.flush();
                    vFileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }


                // For a local file available() gives its byte count; dividing twice by 1024 yields
                // megabytes, so 262144 bytes becomes 0.25.
                try {
                    FileInputStream fis = new FileInputStream(SourcefilePath);

                    // file size in MB
                    mFileSize = fis.available();
                    fis.close();
                    mFileSize = mFileSize / 1024;
                    mFileSize = mFileSize / 1024;

                    // Rounds to at most three decimals before the value is parsed back.
                    DecimalFormat df = new DecimalFormat("##.###");
                    String s = df.format(mFileSize);
                    mFileSize = Double.parseDouble(s);


                } catch (Exception e) {
                    Log.e("Error", "From Compresssing >>" + e.getMessage());
                }

            }
            // When no bitmap could be decoded, the entity is returned with no file name, and
            // onPostExecute then adds no tile.
            return camera_and_media_entity;
        }

        @Override
        protected void onPostExecute(Object result) {

            super.onPostExecute(result);
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            final CameraEntity camera_and_media_entity_object = (CameraEntity) result;
            // A missing or empty file name means processing failed, so no tile is added.
            if (camera_and_media_entity_object.getFileName() != null
                    && !camera_and_media_entity_object.getFileName()
                    .equalsIgnoreCase("")) {
                try {


                    // Children are added in the order image, cross, path text; the cross handler
                    // depends on the path text sitting at index 2.
                    relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(
                            200, 200);
                    View imgView1 = getImageViewForRelativeLayoutForGallery(
                            camera_and_media_entity_object.getBitmap(), 200, 200);
                    relativeLayout.addView(imgView1);
                    relativeLayout.setVisibility(View.VISIBLE);
                    View imgViewForCross = getImageViewForRelativeLayoutCrossImage();

                    View textView = getTextView(camera_and_media_entity_object.getFilePath());
                    relativeLayout.addView(imgViewForCross);
                    relativeLayout.addView(textView);
                    imgViewForCross.setPadding(0, 0, 0, 0);
                    relativeLayout.setPadding(0, 0, 0, 0);
                    // Adding the tile raises the child count that the two-photo cap and Validation
                    // check.
                    img_container.addView(relativeLayout);


                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("Error", "From Camera >>" + e.getMessage());
                }

            }
        }

    }
}
