/*
 * Lets a user enter and store verification details for one teacher under seven document types,
 * numbered "1" to "7" in DocumentType_ID and tagged "10th", "12th", "Graduate", "BED", "TET",
 * "Niwas" and "Niyukti" in the UI code. onCreate wires each section, then reads the teacher's
 * stored records from TeacherDataSource and hands each one to its methodForCheck* loader, which
 * fills and locks the section and rebuilds its thumbnails or PDF frame. An upload icon opens a
 * camera-or-PDF dialog whose request code 1 to 7 carries the type into onActivityResult. There
 * PDFs are copied into app storage, while photos go through CameraworkerThread, which writes a
 * processed JPEG and appends it to the section in onPostExecute. Pending documents live in one
 * list per type, with a photo counter and a PDF counter that gate further uploads, and each
 * section's save button label decides whether a click deletes the stored rows or validates the
 * inputs and replaces the stored record and its documents.
 */
package com.zennelio.Verification;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import com.zennelio.Certificate_Transfer.CCameraActivity;
import com.zennelio.attendance.R;
import java.io.File;
import java.util.Calendar;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.widget.RelativeLayout;
import com.squareup.picasso.Picasso;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import android.widget.Toast;
import com.zennelio.attendance.entity.School;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.TeacherDataSource;
import android.graphics.BitmapFactory;
import com.zennelio.attendance.utils.AndroidUtils;
import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.zennelio.entity.Utils;
import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import androidx.core.app.ActivityCompat;
import cn.pedant.SweetAlert.SweetAlertDialog;
import com.zennelio.CameraEntity;
import com.zennelio.KGRenovation;
import com.zennelio.attendance.Imagehelpher;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.DecimalFormat;

/**
 * Each section's state lives in fields shared by the click listeners, the result handler and the
 * camera worker. lstPhotosFor* holds the documents to insert on the next save, countFor* and
 * countForpdf* decide whether another upload is allowed, and the text of the section's save button
 * chooses between the save path and the delete path.
 */
public class DocumentVerificationActivity extends Activity {
    /**
     * Serves only as a marker of where a result comes from. CameraXWork sets it to a non-null File
     * before opening the camera screen, ChoosePdf leaves it alone, and onActivityResult treats
     * null as a PDF pick. Every camera branch sets it back to null, including the early returns,
     * so the next PDF pick is routed to the PDF branch.
     */
    File mTempCameraPhotoFile;

    /**
     * The per-section buttons switch their text between "Save", "Update" and "Delete", and their
     * click handlers compare that text, so changing a label also changes what the next click does.
     * btn_save itself is only made visible or hidden in this class.
     */
    Button btn_save, bt_10Save, bt_GraduateSave, bt_TETSave, bt_bedSave, bt_NiyuktiSave, bt_12Save, bt_NiwasSave;
    /**
     * Clicking one of these opens the camera-or-PDF dialog for its section, but only while that
     * section has fewer than four attachments and no PDF; otherwise a toast is shown.
     */
    ImageView im_Niwasupload,im_Niyuktiupload,im_10upload, im_12upload, im_Graduateupload, im_Bedupload, im_TETupload;
    Spinner sp_degree;
    /**
     * tv_dob and tv_dateOfIssue receive dates from pickDate in dd/MM/yyyy form and are stored as
     * value2 of the 10th and Niyukti records. The *IsSynced views show the synced or not-synced
     * message set by the loaders.
     */
    TextView tv_dob, tv_teacherName,tv_dateOfIssue, tv_10IsSynced, tv_12IsSynced, tv_GraduateIsSynced, tv_MainIsSynced,tv_NIYUKTIIsSynced,tv_NIWASIsSynced, tv_BEDIsSynced, tv_TETIsSynced, tv_10heading;
    /**
     * The click-to-sync layouts get their listeners only inside the methodForCheck* loaders, which
     * capture the loaded record and its document list; before a record is loaded they have no
     * listener at all.
     */
    LinearLayout ll_TETclickhereToSync,ll_10clickhereToSync, ll_12clickhereToSync, ll_GraduateclickhereToSync,ll_NIWASclickhereToSync,ll_NIYUKTIclickhereToSync, ll_BEDclickhereToSync, ll_MainclickhereToSync, ll_btn_save;
    /**
     * A section's PDF frame is shown while a PDF is attached, whether just picked or loaded from
     * storage, and hidden again when the copy fails, when the cross is tapped or when the section
     * is deleted.
     */
    FrameLayout frame_pdf10,frame_pdf12,frame_pdfGraduate , frame_pdfBED,frame_pdfTET,frame_pdfNiwas,frame_pdfNiyukti;
    TextView tv_uploadSuccess10, tv_uploadSuccess12, tv_uploadSuccessGraduate,tv_uploadSuccessTET , tv_uploadSuccessBED,tv_uploadSuccessNiwas,tv_uploadSuccessNiyukti;
    LinearLayout ll_10IsSynced, ll_12IsSynced, ll_GraduateIsSynced, ll_BEDIsSynced,ll_NIYUKTIIsSynced,ll_NIWASIsSynced, ll_TETIsSynced, ll_10Main, ll_12Main, ll_GraduateMain, ll_TETMain, ll_NiwasMain, ll_NiyuktiMain;
    //10
    LinearLayout ll_10forDocument, ll_10thmarksheet, ll_10document;
    /**
     * For the 10th section the enrollment number is stored as Value1, the date of birth as value2,
     * the obtained marks as Value3 and the total as Value4. The 10th loader reads them back from
     * the same slots, so save and load must keep this mapping in step.
     */
    EditText ed_10Enrollmentno, ed_10obtained, ed_10total;
    //12
    LinearLayout ll_12thmarksheet, ll_12forDocument, ll_12document;
    /**
     * The 12th, Graduate, BED and TET sections use the same slots as the 10th one (enrollment
     * number, obtained, total), except that value2 is always saved as an empty string because they
     * have no date field.
     */
    EditText ed_12Enrollmentno, ed_12obtained, ed_12total;
    //Graduate
    LinearLayout ll_Graduatemarksheet, ll_GraduateforDocument, ll_Graduatedocument;
    EditText ed_GraduateEnrollmentno, ed_Graduateobtained, ed_Graduatetotal;
    //BED
    LinearLayout ll_forBedDocument, ll_Bedmarksheet, ll_BEDdocument;
    EditText ed_BedEnrollmentno, ed_Bedobtained, ed_Bedtotal;
    //TET
    LinearLayout ll_forTETDocument, ll_TETmarksheet, ll_TETdocument;
    EditText ed_TETEnrollmentno, ed_TETobtained, ed_TETtotal;
    //NIwas
    LinearLayout ll_forNiwasDocument, ll_Niwasmarksheet, ll_Niwasdocument;
    /**
     * Niwas records carry only the enrollment number in Value1; the save handler writes the other
     * three value slots as empty strings.
     */
    EditText ed_NiwasEnrollmentno;
    //Niyukti
    LinearLayout ll_forNiyuktiDocument,ll_Niyuktidocument;
    /**
     * Niyukti records store this number in Value1 and the text of tv_dateOfIssue in value2.
     */
    EditText ed_NiyuktiEnrollmentno;


    /**
     * Tapping one of these opens the first stored document of its section through
     * methodForpdfView, provided its path contains ".pdf". The listener is attached only by a
     * loader that found stored documents, so for a fresh pick these views have no click action.
     */
    TextView tv_pdf10,tv_pdf12, tv_pdfgraduate, tv_pdfBED, tv_pdfTET, tv_pdfNiwas, tv_pdfNiyukti;

    /**
     * Tapping a cross empties the whole pending list of its section and lowers both of its
     * counters by one. The loaders hide the cross when the PDF comes from storage, so a stored PDF
     * can be removed only through the section's Delete button.
     */
    TextView tv_pdfcross10,tv_pdfcross12, tv_pdfcrossGraduate, tv_pdfcrossBED, tv_pdfcrossTET, tv_pdfcrossNiwas, tv_pdfcrossNiyukti;


    /**
     * Collects every view this activity uses into the fields above. It overloads the framework's
     * findViewById(int) and has to run after setContentView, because each lookup searches the
     * inflated layout; onCreate calls it in that order.
     */
    private void findViewById() {
        tv_MainIsSynced = findViewById(R.id.tv_MainIsSynced);
        ll_MainclickhereToSync = findViewById(R.id.ll_MainclickhereToSync);

        ll_btn_save = findViewById(R.id.ll_btn_save);
        tv_teacherName = findViewById(R.id.tv_teacherName);
        tv_dob = findViewById(R.id.tv_dob);
        btn_save = findViewById(R.id.btn_save);
        sp_degree = findViewById(R.id.sp_degree);

        ll_10Main = findViewById(R.id.ll_10Main);
        ll_10IsSynced = findViewById(R.id.ll_10IsSynced);
        ll_10clickhereToSync = findViewById(R.id.ll_10clickhereToSync);
        //10
        ll_10thmarksheet = findViewById(R.id.ll_10thmarksheet);
        ll_10forDocument = findViewById(R.id.ll_10forDocument);
        tv_10heading = findViewById(R.id.tv_10heading);
        tv_10IsSynced = findViewById(R.id.tv_10IsSynced);
        ed_10Enrollmentno = findViewById(R.id.ed_10Enrollmentno);
        ed_10obtained = findViewById(R.id.ed_10obtained);
        ed_10total = findViewById(R.id.ed_10total);
        im_10upload = findViewById(R.id.im_10upload);
        bt_10Save = findViewById(R.id.bt_10Save);
        //12
        ll_12Main = findViewById(R.id.ll_12Main);
        ll_12IsSynced = findViewById(R.id.ll_12IsSynced);
        ll_12clickhereToSync = findViewById(R.id.ll_12clickhereToSync);
        ll_12thmarksheet = findViewById(R.id.ll_12thmarksheet);
        ll_12forDocument = findViewById(R.id.ll_12forDocument);
        tv_12IsSynced = findViewById(R.id.tv_12IsSynced);
        ed_12Enrollmentno = findViewById(R.id.ed_12Enrollmentno);
        ed_12obtained = findViewById(R.id.ed_12obtained);
        ed_12total = findViewById(R.id.ed_12total);
        im_12upload = findViewById(R.id.im_12upload);
        bt_12Save = findViewById(R.id.bt_12Save);
        //Graduate
        ll_GraduateMain = findViewById(R.id.ll_GraduateMain);
        ll_GraduateIsSynced = findViewById(R.id.ll_GraduateIsSynced);
        ll_GraduateclickhereToSync = findViewById(R.id.ll_GraduateclickhereToSync);
        ll_Graduatemarksheet = findViewById(R.id.ll_Graduatemarksheet);
        ll_GraduateforDocument = findViewById(R.id.ll_GraduateforDocument);
        tv_GraduateIsSynced = findViewById(R.id.tv_GraduateIsSynced);
        ed_GraduateEnrollmentno = findViewById(R.id.ed_GraduateEnrollmentno);
        ed_Graduateobtained = findViewById(R.id.ed_Graduateobtained);
        ed_Graduatetotal = findViewById(R.id.ed_Graduatetotal);
        im_Graduateupload = findViewById(R.id.im_Graduateupload);
        bt_GraduateSave = findViewById(R.id.bt_GraduateSave);
        //BED
        ll_BEDIsSynced = findViewById(R.id.ll_BEDIsSynced);
        ll_BEDclickhereToSync = findViewById(R.id.ll_BEDclickhereToSync);
        ll_Bedmarksheet = findViewById(R.id.ll_Bedmarksheet);
        ll_forBedDocument = findViewById(R.id.ll_forBedDocument);
        tv_BEDIsSynced = findViewById(R.id.tv_BEDIsSynced);
        ed_BedEnrollmentno = findViewById(R.id.ed_BedEnrollmentno);
        ed_Bedobtained = findViewById(R.id.ed_Bedobtained);
        ed_Bedtotal = findViewById(R.id.ed_Bedtotal);
        im_Bedupload = findViewById(R.id.im_Bedupload);
        bt_bedSave = findViewById(R.id.bt_bedSave);
        //TET
        ll_TETMain = findViewById(R.id.ll_TETMain);
        ll_TETIsSynced = findViewById(R.id.ll_TETIsSynced);
        ll_TETclickhereToSync = findViewById(R.id.ll_TETclickhereToSync);
        ll_TETmarksheet = findViewById(R.id.ll_TETmarksheet);
        ll_forTETDocument = findViewById(R.id.ll_forTETDocument);
        tv_TETIsSynced = findViewById(R.id.tv_TETIsSynced);
        ed_TETEnrollmentno = findViewById(R.id.ed_TETEnrollmentno);
        ed_TETobtained = findViewById(R.id.ed_TETobtained);
        ed_TETtotal = findViewById(R.id.ed_TETtotal);
        im_TETupload = findViewById(R.id.im_TETupload);
        bt_TETSave = findViewById(R.id.bt_TETSave);
        //Niwas
        ll_NiwasMain = findViewById(R.id.ll_NiwasMain);
        ll_NIWASIsSynced = findViewById(R.id.ll_NIWASIsSynced);
        ll_NIWASclickhereToSync = findViewById(R.id.ll_NIWASclickhereToSync);
        ll_Niwasmarksheet = findViewById(R.id.ll_Niwasmarksheet);
        ll_forNiwasDocument = findViewById(R.id.ll_forNiwasDocument);
        tv_NIWASIsSynced = findViewById(R.id.tv_NIWASIsSynced);
        ed_NiwasEnrollmentno = findViewById(R.id.ed_NiwasEnrollmentno);
        im_Niwasupload = findViewById(R.id.im_Niwasupload);
        bt_NiwasSave = findViewById(R.id.bt_NiwasSave);
        //Niyukti
        ll_NiyuktiMain = findViewById(R.id.ll_NiyuktiMain);
        ll_NIYUKTIIsSynced = findViewById(R.id.ll_NIYUKTIIsSynced);
        ll_NIYUKTIclickhereToSync = findViewById(R.id.ll_NIYUKTIclickhereToSync);
        ll_forNiyuktiDocument = findViewById(R.id.ll_forNiyuktiDocument);
        tv_NIYUKTIIsSynced = findViewById(R.id.tv_NIYUKTIIsSynced);
        ed_NiyuktiEnrollmentno = findViewById(R.id.ed_NiyuktiEnrollmentno);
        tv_dateOfIssue = findViewById(R.id.tv_dateOfIssue);
        im_Niyuktiupload = findViewById(R.id.im_Niyuktiupload);
        bt_NiyuktiSave = findViewById(R.id.bt_NiyuktiSave);

        tv_uploadSuccess10=findViewById(R.id.tv_uploadSuccess10);
        tv_uploadSuccess12 = findViewById(R.id.tv_uploadSuccess12);
        tv_uploadSuccessGraduate = findViewById(R.id.tv_uploadSuccessGraduate);
        tv_uploadSuccessBED = findViewById(R.id.tv_uploadSuccessBED);
        tv_uploadSuccessTET = findViewById(R.id.tv_uploadSuccessTET);
        tv_uploadSuccessNiwas = findViewById(R.id.tv_uploadSuccessNiwas);
        tv_uploadSuccessNiyukti = findViewById(R.id.tv_uploadSuccessNiyukti);


        // The ll_*document containers hold the upload controls of each section. Loaders hide them
        // once a record is stored, and the Delete handlers show them again so a new file can be
        // attached.
        ll_10document=findViewById(R.id.ll_10document);
        ll_12document=findViewById(R.id.ll_12document);
        ll_Graduatedocument=findViewById(R.id.ll_Graduatedocument);
        ll_BEDdocument=findViewById(R.id.ll_BEDdocument);
        ll_TETdocument=findViewById(R.id.ll_TETdocument);
        ll_Niwasdocument=findViewById(R.id.ll_Niwasdocument);
        ll_Niyuktidocument=findViewById(R.id.ll_Niyuktidocument);


        tv_pdf10=findViewById(R.id.tv_pdf10);
        tv_pdf12 = findViewById(R.id.tv_pdf12);
        tv_pdfgraduate = findViewById(R.id.tv_pdfgraduate);
        tv_pdfBED = findViewById(R.id.tv_pdfBED);
        tv_pdfTET = findViewById(R.id.tv_pdfTET);
        tv_pdfNiwas = findViewById(R.id.tv_pdfNiwas);
        tv_pdfNiyukti = findViewById(R.id.tv_pdfNiyukti);

        frame_pdf10=findViewById(R.id.frame_pdf10);
        frame_pdf12 = findViewById(R.id.frame_pdf12);
        frame_pdfGraduate = findViewById(R.id.frame_pdfGraduate);
        frame_pdfBED = findViewById(R.id.frame_pdfBED);
        frame_pdfTET = findViewById(R.id.frame_pdfTET);
        frame_pdfNiwas = findViewById(R.id.frame_pdfNiwas);
        frame_pdfNiyukti = findViewById(R.id.frame_pdfNiyukti);

        tv_pdfcross10=findViewById(R.id.tv_pdfcross10);
        tv_pdfcross12 = findViewById(R.id.tv_pdfcross12);
        tv_pdfcrossGraduate = findViewById(R.id.tv_pdfcrossGraduate);
        tv_pdfcrossBED = findViewById(R.id.tv_pdfcrossBED);
        tv_pdfcrossTET = findViewById(R.id.tv_pdfcrossTET);
        tv_pdfcrossNiwas = findViewById(R.id.tv_pdfcrossNiwas);
        tv_pdfcrossNiyukti = findViewById(R.id.tv_pdfcrossNiyukti);
    }

    /**
     * Reads the teacher chosen in ListOfStaffActivity (extras TeacherName, TeacherID,
     * TeacherDesignation), wires the seven document sections and fills each one from the records
     * already stored for that teacher (DocumentType_ID "1" to "7").
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout set next must exist before findViewById() runs, since every field lookup
        // searches it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_document_verification);
        // The home arrow enabled here is handled in onOptionsItemSelected, which routes it to
        // onBackPressed.
        getActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setDisplayShowHomeEnabled(true);
        // Must stay after setContentView and before anything below that touches a view field, such
        // as the listener wiring and the loaders.
        findViewById();

        // A missing TeacherID extra becomes "", and that value is then used for every query, for
        // Verification_PersonID of saved records and for every delete call on this screen.
        TeacherID = getIntent().getStringExtra("TeacherID") == null ? "" : getIntent().getStringExtra("TeacherID");
        String teacherDesignation = getIntent().getStringExtra("TeacherDesignation");
        // The designation is appended in parentheses only when present, so a name with designation
        // D shows as "Name (D)", and without a designation just as the name.
        tv_teacherName.setText(getIntent().getStringExtra("TeacherName") + (teacherDesignation == null ? "" : " (" + teacherDesignation + ")"));
        // Computed once when the screen opens. Every save during this visit stamps both
        // Verication_AddedOn and Verification_SynchedOn with this same text in yyyy/MM/dd HH:mm:ss
        // form; the English locale keeps the digits Western whatever the device language is.
        AddedOn = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", new Locale("en")).format(new Date());

        // Both date fields share one picker method, which writes the chosen date straight into the
        // view passed in.
        tv_dob.setOnClickListener(v -> pickDate(tv_dob));
        tv_dateOfIssue.setOnClickListener(v -> pickDate(tv_dateOfIssue));
        // Listeners for all seven sections are wired first; the loop below then overwrites field
        // texts, counters and button labels for those sections that already have a stored record.
        methodFor10thWork();
        methodFor12thWork();
        methodForGraduateWork();
        methodForBEDWork();
        methodForTETWork();
        methodForNIWASWork();
        methodForNIYUKTIWork();

        // This connection is opened and closed around the single read, before any loader opens its
        // own connection.
        TeacherDataSource teacherDataSource = new TeacherDataSource(this);
        teacherDataSource.open();
        // Fetches all stored parent records for this teacher with an empty second argument; each
        // row is then routed to its loader by DocumentType_ID.
        List<tbl_TeacherDocumentVerification> stored = teacherDataSource.getListOftbl_TeacherDocumentVerificationIsAvail(TeacherID, "");
        teacherDataSource.close();
        // Records are handled in the order the query returns them, and each loader opens and
        // closes its own TeacherDataSource.
        for (tbl_TeacherDocumentVerification record : stored) {
            // A null type ID is turned into "" so the switch on strings cannot throw. Such rows,
            // like any type outside "1" to "7", fall through to default and are not shown.
            switch (record.getDocumentType_ID() == null ? "" : record.getDocumentType_ID()) {
                case "1": methodForCheck10thDocument(record); break;
                case "2": methodForCheck12thDocument(record); break;
                case "3": methodForCheckGraduationDocument(record); break;
                case "4": methodForCheckBEDDocument(record); break;
                case "5": methodForCheckTETDocument(record); break;
                case "6": methodForCheck1NiwasDocument(record); break;
                case "7": methodForCheckNiyuktiDocument(record); break;
                default: break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home arrow has an action. The method returns true for every item, so no menu
        // item is passed on to the default handling.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    /**
     * Scratch fields written by the date picker's callback; newDate ends up holding the last date
     * chosen in either date field.
     */
    String newDate = "", newday = "";

    /**
     * Opens a date picker preset to today and writes the chosen date into textView as dd/MM/yyyy.
     * The same method serves the date of birth and the date of issue, because the target view is
     * captured by the callback.
     */
    public void pickDate(final TextView textView) {
        final Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                // Day and month are zero-padded to two digits. Picking day 5 in the month with
                // index 2 gives newday "05", the month 2 + 1 = 3 becomes "03", and the text reads
                // "05/03/" followed by the four-digit year.
                int day = dayOfMonth;
                if (day < 10) {
                    newday = "0" + day;
                } else {
                    newday = "" + day;
                }
                // DatePicker months are zero-based, so one is added before padding; index 0
                // becomes "01" and index 11 becomes "12".
                int month = monthOfYear + 1;
                String newmonth;

                if (month < 10) {
                    newmonth = "0" + month;
                } else {
                    newmonth = "" + month;
                }

                // The save handlers store exactly this text, so the stored date has the same
                // dd/MM/yyyy shape that the loaders later put back into the field.
                newDate = "" + newday + "/" + newmonth + "/" + year;
                textView.setText(newDate);

            }
        }, year, month, day);
        // The upper bound is one second before the current time, which keeps today selectable
        // while every later day is disabled.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);
        datePickerDialog.show();
    }




    /**
     * Shows a small dialog with a camera icon and a PDF icon for the section tagged ForWhat.
     * Either choice passes the tag on, so the request code that comes back to onActivityResult
     * still says which section the file belongs to, and then dismisses the dialog.
     */
    public void Uploaddocument(final String ForWhat){
        LayoutInflater layoutInflater = LayoutInflater.from(DocumentVerificationActivity.this);
        // Inflated without a parent because the dialog created below hosts it.
        View promptView = layoutInflater.inflate(R.layout.layout_for_camera_or_pdf, null);

        ImageView select_camera = promptView.findViewById(R.id.select_camera);
        ImageView select_pdf = promptView.findViewById(R.id.select_pdf);

        final AlertDialog.Builder alert = new AlertDialog.Builder(DocumentVerificationActivity.this);
        alert.setView(promptView);

        // Created before the listeners are set so that both click handlers can dismiss it.
        final AlertDialog alertDialog = alert.create();
        select_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // CameraXWork marks the coming result as a camera result before starting the
                // camera screen.
                CameraXWork(ForWhat);
                alertDialog.dismiss();
            }
        });
        // The PDF icon leads to ChoosePdf, which does not set the camera marker, so the result is
        // handled by the PDF branch.
        select_pdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks for any storage permission not yet granted before the PDF picker is
                // started.
                getAllPermissionone();
                ChoosePdf(ForWhat);
                alertDialog.dismiss();
            }
        });

        alertDialog.show();


    }


    // Request codes 1..7 identify the document type in the result handler
    private void ChoosePdf(String ForWhat) {
        // ACTION_OPEN_DOCUMENT returns the chosen file as a content Uri in the result's data,
        // limited here to application/pdf. This method leaves mTempCameraPhotoFile as it is, which
        // is how onActivityResult tells a PDF result from a camera one; a tag that matches none of
        // the seven names starts nothing.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.setType("application/pdf");
        Intent chooser = Intent.createChooser(intent, "Select Pdf File");
        // Tags are compared without regard to case, so "10TH" and "10th" select the same request
        // code, and a null tag is skipped by each check.
        if(ForWhat!=null && ForWhat.equalsIgnoreCase("10th")){
            startActivityForResult(chooser, 1);
        }
        else if(ForWhat!=null && ForWhat.equalsIgnoreCase("12th")){
            startActivityForResult(chooser, 2);
        }
        else if(ForWhat!=null && ForWhat.equalsIgnoreCase("Graduate")){
            startActivityForResult(chooser, 3);
        }
        else if(ForWhat!=null && ForWhat.equalsIgnoreCase("BED")){
            startActivityForResult(chooser, 4);
        }
        else  if(ForWhat!=null && ForWhat.equalsIgnoreCase("TET")){
            startActivityForResult(chooser, 5);
        }
        else  if(ForWhat!=null && ForWhat.equalsIgnoreCase("Niwas")){
            startActivityForResult(chooser, 6);
        }
        else  if(ForWhat!=null && ForWhat.equalsIgnoreCase("Niyukti")){
            startActivityForResult(chooser, 7);
        }

    }

    /**
     * Opens CCameraActivity with the same request-code scheme as ChoosePdf. The File assigned
     * first is only a non-null marker for onActivityResult; its path is never read, because the
     * photo path comes back in the result's "File" extra.
     */
    private void CameraXWork(String ForWhat) {
        mTempCameraPhotoFile = new File("");
        Intent intent = new Intent(DocumentVerificationActivity.this, CCameraActivity.class);
        if(ForWhat!=null && ForWhat.equalsIgnoreCase("10th")){
            startActivityForResult(intent, 1);
        }
        else if(ForWhat!=null && ForWhat.equalsIgnoreCase("12th")){
            startActivityForResult(intent, 2);
        }
        else if(ForWhat!=null && ForWhat.equalsIgnoreCase("Graduate")){
            startActivityForResult(intent, 3);
        }
        else if(ForWhat!=null && ForWhat.equalsIgnoreCase("BED")){
            startActivityForResult(intent, 4);
        }
        else  if(ForWhat!=null && ForWhat.equalsIgnoreCase("TET")){
            startActivityForResult(intent, 5);
        }
        else  if(ForWhat!=null && ForWhat.equalsIgnoreCase("Niwas")){
            startActivityForResult(intent, 6);
        }
        else  if(ForWhat!=null && ForWhat.equalsIgnoreCase("Niyukti")){
            startActivityForResult(intent, 7);
        }

    }

	/**
	 * Attachment counters per section. onActivityResult raises countFor* once for each accepted
	 * photo or PDF, and loaders count stored photos. The upload icon stays open while the count is
	 * below 4, so after three photos a fourth is allowed and a fifth is refused. Delete handlers
	 * reset them to 0.
	 */
	int  countFor10th=0,countFor12th=0,countForGraduate=0,countFor1Bed=0,countForTET=0,countForNiwAS=0,countForNiYUKTI=0;
	/**
	 * Pending documents per section, each with an empty VerificationID until saved. Camera results
	 * and PDF copies append here, loaders replace the list with the stored documents, and a save
	 * stamps every entry with the new parent row id before inserting it.
	 */
	List<tbl_VerificationDocument> lstPhotosFor10 = new ArrayList<>();
	List<tbl_VerificationDocument> lstPhotosFor12 = new ArrayList<>();
	List<tbl_VerificationDocument> lstPhotosForGraduate = new ArrayList<>();
	List<tbl_VerificationDocument> lstPhotosForBED = new ArrayList<>();
	List<tbl_VerificationDocument> lstPhotosForTET = new ArrayList<>();
	List<tbl_VerificationDocument> lstPhotosForNiwas = new ArrayList<>();
	List<tbl_VerificationDocument> lstPhotosForNiyukti = new ArrayList<>();

	/**
	 * PDF count per section. Any value other than 0 closes the upload icon, so a picked or stored
	 * PDF rules out further photos in that section until the cross or Delete brings it back to 0.
	 */
	int countForpdf10 =0,countForpdf12=0,countForpdfGraduate=0,countForpdfBED=0, countForpdfTET=0, countForpdfNIWAS=0, countForpdfNIyukti=0;

	/*============================================================================
	* TAKE PHOTO FROM CAMERA
	=============================================================================*/
	private void clickImageforcamera(String documentType) {

		StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
		StrictMode.setVmPolicy(builder.build());

		Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		if (captureIntent.resolveActivity(getPackageManager()) != null) {

			File VideoFileDirectory = new File(Environment.getExternalStorageDirectory(),"TempFolder");
			if (!VideoFileDirectory.exists()) {
				VideoFileDirectory.mkdirs();
			}
			else
			{
				VideoFileDirectory.delete();
			}

			mTempCameraPhotoFile = new File(VideoFileDirectory, "/"+UUID.randomUUID().toString().replaceAll("-","")+".jpg");
			Log.d("Tag", "/"+UUID.randomUUID().toString().replaceAll("-","")+".jpg");
			captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mTempCameraPhotoFile));
			captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

			if (documentType != null && documentType.equalsIgnoreCase("10th")) {
				startActivityForResult(captureIntent, 1);
			}
			else if (documentType != null && documentType.equalsIgnoreCase("12th")) {
				startActivityForResult(captureIntent, 2);
			}
			else if (documentType != null && documentType.equalsIgnoreCase("Graduate")) {
				startActivityForResult(captureIntent, 3);
			}
			else if (documentType != null && documentType.equalsIgnoreCase("BED")) {
				startActivityForResult(captureIntent, 4);
			}
			else if (documentType != null && documentType.equalsIgnoreCase("TET")) {
				startActivityForResult(captureIntent, 5);
			}
			else if (documentType != null && documentType.equalsIgnoreCase("Niwas")) {
				startActivityForResult(captureIntent, 6);
			}
			else if (documentType != null && documentType.equalsIgnoreCase("Niyukti")) {
				startActivityForResult(captureIntent, 7);
			}

		}
	}
	/**
	 * Photo path returned by the camera screen. CameraworkerThread decodes from this field rather
	 * than from its constructor argument, so it is assigned just before the worker is started.
	 */
	String currentPhotopath = "";

	/**
	 * Routes results by request code: 1 to 7 stand for 10th, 12th, Graduate, BED, TET, Niwas and
	 * Niyukti in that order. Each branch first decides from mTempCameraPhotoFile whether a PDF or
	 * a photo came back, and an empty result returns early without touching any counter.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The superclass call comes first; everything after it only reads data and never replaces
		// it.
		super.onActivityResult(requestCode, resultCode, data);

		SharedPreferences sharedpreferences = getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
		String strDeviceID = sharedpreferences.getString("DeviceID", "-1");

		// Request code 1 belongs to the 10th section; the other six branches below repeat the same
		// structure with their own list, frame and counters.
		if (requestCode == 1) {

			// A null marker means the result came from the PDF picker started by ChoosePdf.
			if (mTempCameraPhotoFile == null) {
				// A cancelled or empty pick returns here, before the frame is shown and before
				// countFor10th is raised at the end of the branch.
				if (data == null || data.getData() == null) {
					return;
				}
				// The frame is made visible before copying and hidden again in the catch block if
				// the copy fails.
				frame_pdf10.setVisibility(View.VISIBLE);

				Locale loc = new Locale("en");
				SimpleDateFormat sdf;
				sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", loc);
				// One timestamp serves as both ClickedAt and SynchedON of the new document.
				String strCurrentDate = sdf.format(new Date());

				File file = null;
				InputStream in = null;
				String pdfFileName = "";
				String selectedFilePath = "";

				// The Uri was checked above, so it is present here and the picked file is copied
				// before the record is added below.
				if (data != null && data.getData() != null) {
					try {

						Uri selectedFileUri = data.getData();
						// The Uri text is only a first value; if anything below throws, the catch
						// returns, so this text never reaches a record.
						selectedFilePath = selectedFileUri.toString();

						// The copy is named from the current time in milliseconds. That name also
						// becomes VerificationDocument_Name, the value later passed to
						// deletetbl_VerificationDocumentByFileName.
						pdfFileName = "Doc_" + System.currentTimeMillis() + ".pdf";

						in = getContentResolver().openInputStream(selectedFileUri);
						// Reads the whole file into memory in 8192-byte chunks; a 20000-byte file
						// takes reads of 8192, 8192 and 3616 bytes before read returns -1 and the
						// loop ends.
						ByteArrayOutputStream readStream = new ByteArrayOutputStream();
						byte[] chunk = new byte[8192];
						int readCount;
						while ((readCount = in.read(chunk)) != -1) {
							readStream.write(chunk, 0, readCount);
						}
						byte[] buf = readStream.toByteArray();
						// Encoding to Base64 here and decoding again below gives back the same
						// bytes, so the file written holds an exact copy of the picked document.
						byte[] encodedBytes = Base64.encode(buf, Base64.DEFAULT);
						in.close();

						// The copy goes to app-private internal storage, and the record keeps
						// this file as its path.
						file = new File(getFilesDir(), pdfFileName);
						// createNewFile runs only for a new name; the FileOutputStream below would
						// create or truncate the file in either case.
						if (!file.exists())
							file.createNewFile();

						// The stream writes the decoded bytes in one call and is closed before the
						// path is taken.
						FileOutputStream fopStream = new FileOutputStream(file);
						fopStream.write(android.util.Base64.decode(encodedBytes, Base64.DEFAULT));
						fopStream.close();
						// Only after a successful write does the path switch from the Uri text to
						// the copy's absolute path.
						selectedFilePath = file.getAbsolutePath();

					} catch (Exception e2) {
						// Any failure while opening, reading or writing leaves no record and no
						// counter change, only the hidden frame.
						e2.printStackTrace();
						frame_pdf10.setVisibility(View.GONE);
						return;
					}
				}
				// Only the 10th and 12th branches show the path in a text view. The other types
				// only make their frame visible.
				tv_pdf10.setText(selectedFilePath);

				// The new document gets no parent id yet; the 10th save handler sets it from the
				// parent row it inserts.
				tbl_VerificationDocument tblverificationDocument = new tbl_VerificationDocument();
				tblverificationDocument.setVerificationDocument_SynchedON(strCurrentDate);
				tblverificationDocument.setVerificationDocument_ClickedAt(strCurrentDate);
				tblverificationDocument.setVerificationDocument_FileSize("1024");

				// The path is the private copy, which the cross handler and the loaders later
				// compare and open.
				tblverificationDocument.setVerificationDocument_Path(selectedFilePath);
				tblverificationDocument.setVerificationDocument_Name(pdfFileName);
				// Left empty here; every save overwrites it with the id returned by
				// insert_tbl_TeacherDocumentVerification.
				tblverificationDocument.setVerificationID("");
				tblverificationDocument.setDocumentType_ID("1");//10th Standard Marksheet
				// New documents start with IsSync as the text "false"; the loaders compare the
				// parent record's flag against "true" and "false" as text too.
				tblverificationDocument.setIsSync("false");

				// Added to the pending 10th list only; nothing reaches the database until the 10th
				// section is saved.
				lstPhotosFor10.add(tblverificationDocument);
				// With countForpdf10 at 1 the upload icon refuses further files until the cross or
				// Delete brings it back to 0.
				countForpdf10++;
			}
			else
			{
				// If the camera screen returned nothing usable the marker is still cleared, so a
				// later PDF pick is not mistaken for a camera result.
				if (data == null || data.getExtras() == null || data.getExtras().get("File") == null) {
					mTempCameraPhotoFile = null;
					return;
				}
				// Stored for the worker, which reads this field in doInBackground.
				currentPhotopath =data.getExtras().get("File").toString();
				// The request code is passed as the worker's Attachment so that onPostExecute adds
				// the photo to the 10th list and container. THREAD_POOL_EXECUTOR lets it run
				// alongside other AsyncTasks instead of queueing behind them.
				new CameraworkerThread(DocumentVerificationActivity.this, data.getExtras().get("File").toString(), 1).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
				// Cleared at once; the worker does not need the marker.
				mTempCameraPhotoFile = null;
			}

			// Reached for both an accepted PDF and a started photo job, so the counter rises
			// before the worker has written the JPEG.
			countFor10th++;
		}
		else if (requestCode == 2) {

			// Same flow as request code 1 for the 12th section, with type ID "2", lstPhotosFor12
			// and frame_pdf12.
			if (mTempCameraPhotoFile == null) {
				if (data == null || data.getData() == null) {
					return;
				}
				// Shown before the copy starts and hidden again in the catch if it fails.
				frame_pdf12.setVisibility(View.VISIBLE);

				Locale loc = new Locale("en");
				SimpleDateFormat sdf;
				sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", loc);
				String strCurrentDate = sdf.format(new Date());

				File file = null;
				InputStream in = null;
				String pdfFileName = "";
				String selectedFilePath = "";

				if (data != null && data.getData() != null) {
					try {

						Uri selectedFileUri = data.getData();
						selectedFilePath = selectedFileUri.toString();

						// Millisecond file name, used both as the copy's name and as the document
						// name.
						pdfFileName = "Doc_" + System.currentTimeMillis() + ".pdf";

						in = getContentResolver().openInputStream(selectedFileUri);
						ByteArrayOutputStream readStream = new ByteArrayOutputStream();
						byte[] chunk = new byte[8192];
						int readCount;
						while ((readCount = in.read(chunk)) != -1) {
							readStream.write(chunk, 0, readCount);
						}
						byte[] buf = readStream.toByteArray();
						byte[] encodedBytes = Base64.encode(buf, Base64.DEFAULT);
						in.close();

						// The copy lands in getFilesDir just as in the 10th branch.
						file = new File(getFilesDir(), pdfFileName);
						if (!file.exists())
							file.createNewFile();

						FileOutputStream fopStream = new FileOutputStream(file);
						fopStream.write(android.util.Base64.decode(encodedBytes, Base64.DEFAULT));
						fopStream.close();
						selectedFilePath = file.getAbsolutePath();

					} catch (Exception e2) {
						e2.printStackTrace();
						frame_pdf12.setVisibility(View.GONE);
						return;
					}
				}
				tv_pdf12.setText(selectedFilePath);

				// Same record shape as the 10th branch; only the type ID and the target list
				// differ.
				tbl_VerificationDocument tblverificationDocument = new tbl_VerificationDocument();
				tblverificationDocument.setVerificationDocument_SynchedON(strCurrentDate);
				tblverificationDocument.setVerificationDocument_ClickedAt(strCurrentDate);
				tblverificationDocument.setVerificationDocument_FileSize("1024");

				tblverificationDocument.setVerificationDocument_Path(selectedFilePath);
				tblverificationDocument.setVerificationDocument_Name(pdfFileName);
				tblverificationDocument.setVerificationID("");
				tblverificationDocument.setDocumentType_ID("2");//12th Standard Marksheet
				tblverificationDocument.setIsSync("false");

				// The new entry waits in the 12th list until the 12th save handler inserts it.
				lstPhotosFor12.add(tblverificationDocument);
				// A nonzero countForpdf12 closes the 12th upload icon.
				countForpdf12++;
			}
			else
			{
				// A camera result without a "File" extra clears the marker and leaves the 12th
				// counters unchanged.
				if (data == null || data.getExtras() == null || data.getExtras().get("File") == null) {
					mTempCameraPhotoFile = null;
					return;
				}
				// The worker started below reads this path from the shared field.
				currentPhotopath =data.getExtras().get("File").toString();
				new CameraworkerThread(DocumentVerificationActivity.this, data.getExtras().get("File").toString(), 2).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
				mTempCameraPhotoFile = null;
			}
			// Counts the accepted file for the 12th upload limit and for the save check.
			countFor12th++;
		}
		else if (requestCode == 3) {

			// Graduate branch, type ID "3"; the copy flow matches the 10th branch.
			if (mTempCameraPhotoFile == null) {
				if (data == null || data.getData() == null) {
					return;
				}
				// Frame first, then the copy; the catch hides it again.
				frame_pdfGraduate.setVisibility(View.VISIBLE);

				Locale loc = new Locale("en");
				SimpleDateFormat sdf;
				sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", loc);
				String strCurrentDate = sdf.format(new Date());

				File file = null;
				InputStream in = null;
				String pdfFileName = "";
				String selectedFilePath = "";

				if (data != null && data.getData() != null) {
					try {

						Uri selectedFileUri = data.getData();
						selectedFilePath = selectedFileUri.toString();

						pdfFileName = "Doc_" + System.currentTimeMillis() + ".pdf";

						in = getContentResolver().openInputStream(selectedFileUri);
						ByteArrayOutputStream readStream = new ByteArrayOutputStream();
						byte[] chunk = new byte[8192];
						int readCount;
						while ((readCount = in.read(chunk)) != -1) {
							readStream.write(chunk, 0, readCount);
						}
						byte[] buf = readStream.toByteArray();
						byte[] encodedBytes = Base64.encode(buf, Base64.DEFAULT);
						in.close();

						file = new File(getFilesDir(), pdfFileName);
						if (!file.exists())
							file.createNewFile();

						FileOutputStream fopStream = new FileOutputStream(file);
						fopStream.write(android.util.Base64.decode(encodedBytes, Base64.DEFAULT));
						fopStream.close();
						selectedFilePath = file.getAbsolutePath();

					} catch (Exception e2) {
						e2.printStackTrace();
						frame_pdfGraduate.setVisibility(View.GONE);
						return;
					}
				}

				// Graduate document record, filled exactly like the 10th one apart from type ID
				// "3".
				tbl_VerificationDocument tblverificationDocument = new tbl_VerificationDocument();
				tblverificationDocument.setVerificationDocument_SynchedON(strCurrentDate);
				tblverificationDocument.setVerificationDocument_ClickedAt(strCurrentDate);
				tblverificationDocument.setVerificationDocument_FileSize("1024");

				tblverificationDocument.setVerificationDocument_Path(selectedFilePath);
				tblverificationDocument.setVerificationDocument_Name(pdfFileName);
				tblverificationDocument.setVerificationID("");
				tblverificationDocument.setDocumentType_ID("3");//Graduate
				tblverificationDocument.setIsSync("false");

				// Pending until the Graduate save handler inserts it.
				lstPhotosForGraduate.add(tblverificationDocument);
				// A nonzero countForpdfGraduate keeps the Graduate upload icon closed.
				countForpdfGraduate++;

			}
			else
			{
				// Missing extras end the branch without counting anything.
				if (data == null || data.getExtras() == null || data.getExtras().get("File") == null) {
					mTempCameraPhotoFile = null;
					return;
				}
				currentPhotopath =data.getExtras().get("File").toString();
				// Attachment 3 sends the processed photo to lstPhotosForGraduate and
				// ll_GraduateforDocument.
				new CameraworkerThread(DocumentVerificationActivity.this, data.getExtras().get("File").toString(), 3).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
				mTempCameraPhotoFile = null;
			}

			// Raises the Graduate count used by the four-file limit and by the save handler's
			// check for at least one document.
			countForGraduate++;
		}
		else if (requestCode == 4) {

			// BED branch, type ID "4", writing into lstPhotosForBED and counting in countFor1Bed
			// and countForpdfBED.
			if (mTempCameraPhotoFile == null) {
				if (data == null || data.getData() == null) {
					return;
				}
				// Shown before the copy and hidden again if it fails.
				frame_pdfBED.setVisibility(View.VISIBLE);

				Locale loc = new Locale("en");
				SimpleDateFormat sdf;
				sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", loc);
				String strCurrentDate = sdf.format(new Date());

				File file = null;
				InputStream in = null;
				String pdfFileName = "";
				String selectedFilePath = "";

				if (data != null && data.getData() != null) {
					try {

						Uri selectedFileUri = data.getData();
						selectedFilePath = selectedFileUri.toString();

						pdfFileName = "Doc_" + System.currentTimeMillis() + ".pdf";

						in = getContentResolver().openInputStream(selectedFileUri);
						ByteArrayOutputStream readStream = new ByteArrayOutputStream();
						byte[] chunk = new byte[8192];
						int readCount;
						while ((readCount = in.read(chunk)) != -1) {
							readStream.write(chunk, 0, readCount);
						}
						byte[] buf = readStream.toByteArray();
						byte[] encodedBytes = Base64.encode(buf, Base64.DEFAULT);
						in.close();

						file = new File(getFilesDir(), pdfFileName);
						if (!file.exists())
							file.createNewFile();

						FileOutputStream fopStream = new FileOutputStream(file);
						fopStream.write(android.util.Base64.decode(encodedBytes, Base64.DEFAULT));
						fopStream.close();
						selectedFilePath = file.getAbsolutePath();

					} catch (Exception e2) {
						e2.printStackTrace();
						frame_pdfBED.setVisibility(View.GONE);
						return;
					}
				}

				// BED document record with type ID "4".
				tbl_VerificationDocument tblverificationDocument = new tbl_VerificationDocument();
				tblverificationDocument.setVerificationDocument_SynchedON(strCurrentDate);
				tblverificationDocument.setVerificationDocument_ClickedAt(strCurrentDate);
				tblverificationDocument.setVerificationDocument_FileSize("1024");

				tblverificationDocument.setVerificationDocument_Path(selectedFilePath);
				tblverificationDocument.setVerificationDocument_Name(pdfFileName);
				tblverificationDocument.setVerificationID("");
				tblverificationDocument.setDocumentType_ID("4");//BED
				tblverificationDocument.setIsSync("false");

				// Pending in the BED list until the BED save.
				lstPhotosForBED.add(tblverificationDocument);
				// Closes the BED upload icon while the PDF is attached.
				countForpdfBED++;
			}
			else
			{
				if (data == null || data.getExtras() == null || data.getExtras().get("File") == null) {
					mTempCameraPhotoFile = null;
					return;
				}
				currentPhotopath =data.getExtras().get("File").toString();
				// Attachment 4 selects the BED list and container in onPostExecute.
				new CameraworkerThread(DocumentVerificationActivity.this, data.getExtras().get("File").toString(), 4).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
				mTempCameraPhotoFile = null;
			}

			// countFor1Bed is the BED counter read by the BED upload gate and by the BED save
			// check.
			countFor1Bed++;
		}
		else if (requestCode == 5) {

			// TET branch, type ID "5", using lstPhotosForTET and frame_pdfTET.
			if (mTempCameraPhotoFile == null) {
				if (data == null || data.getData() == null) {
					return;
				}
				// Shown before the copy and hidden if it fails.
				frame_pdfTET.setVisibility(View.VISIBLE);

				Locale loc = new Locale("en");
				SimpleDateFormat sdf;
				sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", loc);
				String strCurrentDate = sdf.format(new Date());

				File file = null;
				InputStream in = null;
				String pdfFileName = "";
				String selectedFilePath = "";

				if (data != null && data.getData() != null) {
					try {

						Uri selectedFileUri = data.getData();
						selectedFilePath = selectedFileUri.toString();

						pdfFileName = "Doc_" + System.currentTimeMillis() + ".pdf";

						in = getContentResolver().openInputStream(selectedFileUri);
						ByteArrayOutputStream readStream = new ByteArrayOutputStream();
						byte[] chunk = new byte[8192];
						int readCount;
						while ((readCount = in.read(chunk)) != -1) {
							readStream.write(chunk, 0, readCount);
						}
						byte[] buf = readStream.toByteArray();
						byte[] encodedBytes = Base64.encode(buf, Base64.DEFAULT);
						in.close();

						file = new File(getFilesDir(), pdfFileName);
						if (!file.exists())
							file.createNewFile();

						FileOutputStream fopStream = new FileOutputStream(file);
						fopStream.write(android.util.Base64.decode(encodedBytes, Base64.DEFAULT));
						fopStream.close();
						selectedFilePath = file.getAbsolutePath();

					} catch (Exception e2) {
						e2.printStackTrace();
						frame_pdfTET.setVisibility(View.GONE);
						return;
					}
				}

				// TET document record with type ID "5".
				tbl_VerificationDocument tblverificationDocument = new tbl_VerificationDocument();
				tblverificationDocument.setVerificationDocument_SynchedON(strCurrentDate);
				tblverificationDocument.setVerificationDocument_ClickedAt(strCurrentDate);
				tblverificationDocument.setVerificationDocument_FileSize("1024");

				tblverificationDocument.setVerificationDocument_Path(selectedFilePath);
				tblverificationDocument.setVerificationDocument_Name(pdfFileName);
				tblverificationDocument.setVerificationID("");
				tblverificationDocument.setDocumentType_ID("5");//TET
				tblverificationDocument.setIsSync("false");

				// Pending in the TET list until the TET save.
				lstPhotosForTET.add(tblverificationDocument);
				// Closes the TET upload icon while the PDF is attached.
				countForpdfTET++;
			}
			else
			{
				if (data == null || data.getExtras() == null || data.getExtras().get("File") == null) {
					mTempCameraPhotoFile = null;
					return;
				}
				currentPhotopath =data.getExtras().get("File").toString();
				// Attachment 5 selects the TET list and container in onPostExecute.
				new CameraworkerThread(DocumentVerificationActivity.this, data.getExtras().get("File").toString(), 5).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
				mTempCameraPhotoFile = null;
			}

			// Counts the TET file for the upload limit and the save check.
			countForTET++;
		}
		else if (requestCode == 6) {

			// Niwas branch, type ID "6", using lstPhotosForNiwas and frame_pdfNiwas.
			if (mTempCameraPhotoFile == null) {
				if (data == null || data.getData() == null) {
					return;
				}
				// Shown before the copy and hidden if it fails.
				frame_pdfNiwas.setVisibility(View.VISIBLE);

				Locale loc = new Locale("en");
				SimpleDateFormat sdf;
				sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", loc);
				String strCurrentDate = sdf.format(new Date());

				File file = null;
				InputStream in = null;
				String pdfFileName = "";
				String selectedFilePath = "";

				if (data != null && data.getData() != null) {
					try {

						Uri selectedFileUri = data.getData();
						selectedFilePath = selectedFileUri.toString();

						pdfFileName = "Doc_" + System.currentTimeMillis() + ".pdf";

						in = getContentResolver().openInputStream(selectedFileUri);
						ByteArrayOutputStream readStream = new ByteArrayOutputStream();
						byte[] chunk = new byte[8192];
						int readCount;
						while ((readCount = in.read(chunk)) != -1) {
							readStream.write(chunk, 0, readCount);
						}
						byte[] buf = readStream.toByteArray();
						byte[] encodedBytes = Base64.encode(buf, Base64.DEFAULT);
						in.close();

						file = new File(getFilesDir(), pdfFileName);
						if (!file.exists())
							file.createNewFile();

						FileOutputStream fopStream = new FileOutputStream(file);
						fopStream.write(android.util.Base64.decode(encodedBytes, Base64.DEFAULT));
						fopStream.close();
						selectedFilePath = file.getAbsolutePath();

					} catch (Exception e2) {
						e2.printStackTrace();
						frame_pdfNiwas.setVisibility(View.GONE);
						return;
					}
				}

				// Niwas document record with type ID "6".
				tbl_VerificationDocument tblverificationDocument = new tbl_VerificationDocument();
				tblverificationDocument.setVerificationDocument_SynchedON(strCurrentDate);
				tblverificationDocument.setVerificationDocument_ClickedAt(strCurrentDate);
				tblverificationDocument.setVerificationDocument_FileSize("1024");

				tblverificationDocument.setVerificationDocument_Path(selectedFilePath);
				tblverificationDocument.setVerificationDocument_Name(pdfFileName);
				tblverificationDocument.setVerificationID("");
				tblverificationDocument.setDocumentType_ID("6");//Niwas prmanpatra
				tblverificationDocument.setIsSync("false");

				// Pending in the Niwas list until the Niwas save.
				lstPhotosForNiwas.add(tblverificationDocument);
				// Closes the Niwas upload icon while the PDF is attached.
				countForpdfNIWAS++;
			}
			else
			{
				if (data == null || data.getExtras() == null || data.getExtras().get("File") == null) {
					mTempCameraPhotoFile = null;
					return;
				}
				currentPhotopath =data.getExtras().get("File").toString();
				// Attachment 6 selects the Niwas list and container in onPostExecute.
				new CameraworkerThread(DocumentVerificationActivity.this, data.getExtras().get("File").toString(), 6).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
				mTempCameraPhotoFile = null;
			}

			// countForNiwAS is the Niwas counter; the Niwas save handler refuses to save while it
			// is 0.
			countForNiwAS++;
		}
		else if (requestCode == 7) {

			// Niyukti branch, type ID "7", the last of the seven request codes; any other request
			// code matches no branch and is ignored.
			if (mTempCameraPhotoFile == null) {
				if (data == null || data.getData() == null) {
					return;
				}
				// Shown before the copy and hidden if it fails.
				frame_pdfNiyukti.setVisibility(View.VISIBLE);

				Locale loc = new Locale("en");
				SimpleDateFormat sdf;
				sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", loc);
				String strCurrentDate = sdf.format(new Date());

				File file = null;
				InputStream in = null;
				String pdfFileName = "";
				String selectedFilePath = "";

				if (data != null && data.getData() != null) {
					try {

						Uri selectedFileUri = data.getData();
						selectedFilePath = selectedFileUri.toString();

						pdfFileName = "Doc_" + System.currentTimeMillis() + ".pdf";

						in = getContentResolver().openInputStream(selectedFileUri);
						ByteArrayOutputStream readStream = new ByteArrayOutputStream();
						byte[] chunk = new byte[8192];
						int readCount;
						while ((readCount = in.read(chunk)) != -1) {
							readStream.write(chunk, 0, readCount);
						}
						byte[] buf = readStream.toByteArray();
						byte[] encodedBytes = Base64.encode(buf, Base64.DEFAULT);
						in.close();

						file = new File(getFilesDir(), pdfFileName);
						if (!file.exists())
							file.createNewFile();

						FileOutputStream fopStream = new FileOutputStream(file);
						fopStream.write(android.util.Base64.decode(encodedBytes, Base64.DEFAULT));
						fopStream.close();
						selectedFilePath = file.getAbsolutePath();

					} catch (Exception e2) {
						e2.printStackTrace();
						frame_pdfNiyukti.setVisibility(View.GONE);
						return;
					}
				}

				// Niyukti document record with type ID "7".
				tbl_VerificationDocument tblverificationDocument = new tbl_VerificationDocument();
				tblverificationDocument.setVerificationDocument_SynchedON(strCurrentDate);
				tblverificationDocument.setVerificationDocument_ClickedAt(strCurrentDate);
				tblverificationDocument.setVerificationDocument_FileSize("1024");

				tblverificationDocument.setVerificationDocument_Path(selectedFilePath);
				tblverificationDocument.setVerificationDocument_Name(pdfFileName);
				tblverificationDocument.setVerificationID("");
				tblverificationDocument.setDocumentType_ID("7");//Niyukti prmanpatra
				tblverificationDocument.setIsSync("false");

				// Pending in the Niyukti list until the Niyukti save.
				lstPhotosForNiyukti.add(tblverificationDocument);
				// Closes the Niyukti upload icon while the PDF is attached.
				countForpdfNIyukti++;
			}
			else
			{
				if (data == null || data.getExtras() == null || data.getExtras().get("File") == null) {
					mTempCameraPhotoFile = null;
					return;
				}
				currentPhotopath =data.getExtras().get("File").toString();
				// Attachment 7 selects the Niyukti list and container in onPostExecute.
				new CameraworkerThread(DocumentVerificationActivity.this, data.getExtras().get("File").toString(), 7).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
				mTempCameraPhotoFile = null;
			}

			// Counts the Niyukti file for the upload limit and the save check.
			countForNiYUKTI++;
		}
	}


	/**
	 * Builds a hidden TextView whose only job is to carry a document's file path inside a
	 * thumbnail item. The cross handler reads it back as the item's third child, so it has to be
	 * added after the image and the cross.
	 */
	private View getTextView(String strTitle)
	{

		TextView tvtitle=new TextView(getApplicationContext());
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(110,140);
		params.setMargins(0, 0, 0, 0);
		tvtitle.setText(strTitle);
		// Hidden so the path never shows on screen; a GONE view still counts as a child for
		// getChildAt.
		tvtitle.setVisibility(View.GONE);

		return tvtitle;


	}

	/**
	 * Creates the container for one thumbnail item. Callers always pass 150 for both values, so
	 * the names h and w being in this order makes no difference in the calls shown.
	 */
	private RelativeLayout getRelativeLayoutForInertingIntoLinearLayout(int h, int w) {

		RelativeLayout relativeLayout = new RelativeLayout(getApplicationContext());
		RelativeLayout.LayoutParams params;
		params = new RelativeLayout.LayoutParams(h, w);
		relativeLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

			}
		});
		return relativeLayout;
	}

	/**
	 * Builds the thumbnail for one document. A path containing "http" anywhere is loaded with
	 * Picasso; any other path uses the given bitmap, scaled to 120 by 120 pixels. Tapping the
	 * thumbnail opens a dialog showing the unscaled bitmap.
	 */
	private View getImageViewForRelativeLayoutForGallery(final String imgUrl, final Bitmap imgBitMap, final int h, final int w) {

		ImageView imgView = new ImageView(getApplicationContext());
		RelativeLayout.LayoutParams params;
		params = new RelativeLayout.LayoutParams(h, w);
		// A 10-pixel margin on the left and top separates the thumbnail from the edge of its item.
		params.setMargins(10, 10, 0, 0);
		imgView.setLayoutParams(params);

		// The check looks for "http" anywhere in the string, so both http and https addresses take
		// the Picasso branch.
		if (imgUrl.contains("http"))
		{
			// Picasso loads the image in the background and sets it on the view when it arrives.
			Picasso.with(DocumentVerificationActivity.this).load(imgUrl).into(imgView);

		}
		else 	{
			// A null bitmap, as returned by decodeFile for an unreadable path, leaves the image
			// view empty instead of failing.
			if (imgBitMap != null) {
				// The scale ignores the aspect ratio: a 600 by 450 bitmap is drawn at 120 by 120.
				// The false flag skips filtering, which is cheaper but coarser.
				Bitmap mResizedBitmap = Bitmap.createScaledBitmap(imgBitMap, 120, 120, false);
				imgView.setImageBitmap(mResizedBitmap);
			}
		}

		// The listener captures imgBitMap, so the dialog always shows the bitmap this view was
		// built with.
		imgView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				final Dialog dialog = new Dialog(DocumentVerificationActivity.this);
				dialog.setContentView(R.layout.custom_dialog_image_view);
				dialog.setTitle("Photo");
				dialog.show();
				ImageView imgView = dialog.findViewById(R.id.id_image_view);
				// The dialog shows the original bitmap, not the 120-pixel copy used for the
				// thumbnail.
				imgView.setImageBitmap(imgBitMap);
			}
		});

		return imgView;
	}


    /**
     * Set once in onCreate from the launching intent. Every query and delete on this screen is
     * keyed on this id, and saved records store it as Verification_PersonID.
     */
    String TeacherID ="";
    /**
     * Timestamp of this visit, set in onCreate and copied into every saved parent record.
     */
    String AddedOn = "";
    int SaveDocumentFor10 = 0;

    /**
     * Set to 1 by the loaders and to 0 by the Delete handlers, which then read it to choose
     * btn_save's visibility.
     */
    int isFinal = 0;


    /**
     * Returns the cross icon for a thumbnail item, bound to the section tag photoOrVideoFor.
     * Tapping it deletes the file whose path the item carries; only when File.delete reports
     * success does it also remove the item from its container, the matching entry from the section
     * list and its database row, and lower the section counter.
     */
    private View getImageViewForRelativeLayoutCrossImage(final String photoOrVideoFor) {

        // The icon is the item's second child in the camera flow, between the image and the hidden
        // path.
        final ImageView imageViewForCross = new ImageView(getApplicationContext());

        RelativeLayout.LayoutParams layoutParamsForCross = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        imageViewForCross.setLayoutParams(layoutParamsForCross);
        // The item itself has no delete action; only this icon triggers removal.
        imageViewForCross.setImageResource(R.drawable.ic_cross);
        // Deletes the file shown in this item and removes its document from the matching list
        imageViewForCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The cross sits directly in the item RelativeLayout, whose parent is the
                // section's LinearLayout, so both casts depend on items being built as
                // onPostExecute builds them.
                RelativeLayout RelativeLayout_cross = (RelativeLayout) imageViewForCross.getParent();
                LinearLayout lldocument = (LinearLayout) RelativeLayout_cross.getParent(); // linear
                int chl = lldocument.getChildCount();
                String currentRelativeLayoutId = String.valueOf(RelativeLayout_cross.getId());
                // Child 2 is the hidden path TextView, because onPostExecute adds the image, the
                // cross and the path in that order.
                final String pathtoDelete = ((TextView) RelativeLayout_cross.getChildAt(2)).getText().toString();

                if (pathtoDelete != null) {

                    // If the file is already gone or cannot be removed, delete returns false and
                    // the item, the list entry and the counter all stay as they are.
                    boolean FlagForDeleteMessage = new File(pathtoDelete).delete();
                    if (FlagForDeleteMessage) {
                        new File(pathtoDelete).delete();
                        RelativeLayout_cross.setVisibility(View.GONE);
                        // Removing the view from the section container frees its slot in the
                        // thumbnail row.
                        lldocument.removeView(RelativeLayout_cross);


                        // A connection is opened for this tap and closed once the matching branch
                        // has run.
                        TeacherDataSource teacherDataSource = new TeacherDataSource(DocumentVerificationActivity.this);
                        teacherDataSource.open();

                        // The tag picks which list and counter to update. Paths are compared
                        // without regard to case, and only the first matching entry is removed.
                        if(photoOrVideoFor.equalsIgnoreCase("10th")) {
                            for (tbl_VerificationDocument document : lstPhotosFor10) {
                                if (document.getVerificationDocument_Path().equalsIgnoreCase(pathtoDelete)) {
                                    lstPhotosFor10.remove(document);
                                    // The database row is removed through
                                    // deletetbl_VerificationDocumentByFileName with the entry's
                                    // own file name.
                                    teacherDataSource.deletetbl_VerificationDocumentByFileName(document.getVerificationDocument_Name());
                                    // Leaving the loop right after remove avoids the
                                    // ConcurrentModificationException the for-each iterator would
                                    // throw on its next step.
                                    break;
                                }
                            }
                            // Lowering the counter reopens the upload icon once the section has
                            // fewer than four files.
                            countFor10th--;
                        }
                        else if(photoOrVideoFor.equalsIgnoreCase("12th")) {

                            // Same lookup for the 12th list.
                            for (tbl_VerificationDocument document : lstPhotosFor12) {
                                if (document.getVerificationDocument_Path().equalsIgnoreCase(pathtoDelete)) {
                                    lstPhotosFor12.remove(document);
                                    teacherDataSource.deletetbl_VerificationDocumentByFileName(document.getVerificationDocument_Name());
                                    break;
                                }
                            }
                            countFor12th--;
                        }
                        else if(photoOrVideoFor.equalsIgnoreCase("Graduate")) {

                            // Same lookup for the Graduate list.
                            for (tbl_VerificationDocument document : lstPhotosForGraduate) {
                                if (document.getVerificationDocument_Path().equalsIgnoreCase(pathtoDelete)) {
                                    lstPhotosForGraduate.remove(document);
                                    teacherDataSource.deletetbl_VerificationDocumentByFileName(document.getVerificationDocument_Name());
                                    break;
                                }
                            }
                            countForGraduate--;
                        }
                        else if(photoOrVideoFor.equalsIgnoreCase("BED")) {

                            // Same lookup for the BED list, whose counter is countFor1Bed.
                            for (tbl_VerificationDocument document : lstPhotosForBED) {
                                if (document.getVerificationDocument_Path().equalsIgnoreCase(pathtoDelete)) {
                                    lstPhotosForBED.remove(document);
                                    teacherDataSource.deletetbl_VerificationDocumentByFileName(document.getVerificationDocument_Name());
                                    break;
                                }
                            }
                            countFor1Bed--;
                        }
                        else if(photoOrVideoFor.equalsIgnoreCase("TET")) {

                            // Same lookup for the TET list.
                            for (tbl_VerificationDocument document : lstPhotosForTET) {
                                if (document.getVerificationDocument_Path().equalsIgnoreCase(pathtoDelete)) {
                                    lstPhotosForTET.remove(document);
                                    teacherDataSource.deletetbl_VerificationDocumentByFileName(document.getVerificationDocument_Name());
                                    break;
                                }
                            }
                            countForTET--;
                        }else if(photoOrVideoFor.equalsIgnoreCase("Niwas")) {

                            // Same lookup for the Niwas list, whose counter is countForNiwAS.
                            for (tbl_VerificationDocument document : lstPhotosForNiwas) {
                                if (document.getVerificationDocument_Path().equalsIgnoreCase(pathtoDelete)) {
                                    lstPhotosForNiwas.remove(document);
                                    teacherDataSource.deletetbl_VerificationDocumentByFileName(document.getVerificationDocument_Name());
                                    break;
                                }
                            }
                            countForNiwAS--;
                        }else if(photoOrVideoFor.equalsIgnoreCase("Niyukti")){
                            // Same lookup for the Niyukti list.
                            for (tbl_VerificationDocument document : lstPhotosForNiyukti) {
                                if (document.getVerificationDocument_Path().equalsIgnoreCase(pathtoDelete)) {
                                    lstPhotosForNiyukti.remove(document);
                                    teacherDataSource.deletetbl_VerificationDocumentByFileName(document.getVerificationDocument_Name());
                                    break;
                                }
                            }
                            countForNiYUKTI--;

                        }

                        // Closed after whichever branch ran; an unknown tag opens and closes the
                        // connection without changes.
                        teacherDataSource.close();




                    }
                }
            }
        });
        return imageViewForCross;
    }

    /**
     * Wires the 10th section: the upload icon, the PDF cross and the save button. The save
     * button's text decides whether a click deletes the stored rows or validates and saves.
     */
    public void methodFor10thWork() {
        im_10upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opens the dialog only while fewer than four files are attached and no PDF is
                // present; both refused cases show the same toast.
                if(countFor10th<4 && countForpdf10==0){
                    Uploaddocument("10th");}
                else{
                    Toast.makeText(DocumentVerificationActivity.this, "You can not click more than 4 photos", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Tapping the PDF cross resets the 10th section's pending state without touching the
        // database.
        tv_pdfcross10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                frame_pdf10.setVisibility(View.GONE);
                // A new empty list replaces the old one, so every pending 10th document is
                // dropped, not just the PDF. After one PDF pick both counters go from 1 to 0,
                // which reopens the upload icon.
                lstPhotosFor10 = new ArrayList<>();
                countForpdf10--;
                countFor10th--;
            }
        });


        bt_10Save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The delete path runs only when the label reads "Delete"; "Save" and "Update"
                // both take the validating path below.
                if (bt_10Save.getText().toString().equalsIgnoreCase("Delete")) {
                    try {
                        // The delete path works on its own connection and closes it before the
                        // loader opens another.
                        TeacherDataSource teacherDataSource = new TeacherDataSource(DocumentVerificationActivity.this);
                        teacherDataSource.open();

                        // The parent id must be read before the parent row is deleted, because the
                        // documents are then removed by that id together with type "1".
                        String TeacherDocumentVerification_ID = teacherDataSource.getDataFromtbl_TeacherDocumentVerification(TeacherID, "1");
                        teacherDataSource.delete_tbl_TeacherDocumentVerification_DocumemtTypeId("1", TeacherID);
                        teacherDataSource.delete_tbl_VerificationDocument_DocumemtTypeId("1", TeacherDocumentVerification_ID);
                        teacherDataSource.close();
                        // Running the loader with an empty record also disables the fields and
                        // sets the label to "Delete"; the lines that follow undo that, so they
                        // must stay after this call.
                        methodForCheck10thDocument(new tbl_TeacherDocumentVerification());
                        ed_10Enrollmentno.setText("");
                        tv_dob.setText("");
                        ed_10total.setText("");
                        ed_10obtained.setText("");

                        // Re-enabled here because the loader call above left them disabled.
                        ed_10Enrollmentno.setEnabled(true);
                        tv_dob.setEnabled(true);
                        ed_10total.setEnabled(true);
                        ed_10obtained.setEnabled(true);

                        // Removes every thumbnail item of the section; the files on disk are left
                        // in place.
                        ll_10forDocument.removeAllViews();
                        frame_pdf10.setVisibility(View.GONE);


                        // Both counters return to 0, which reopens the upload icon and makes the
                        // save check demand a new document.
                        countFor10th = 0;
                        countForpdf10=0;

                        // Shows the upload controls again so a new file can be attached.
                        ll_10document.setVisibility(View.VISIBLE);
                        // The next click now takes the validating save path.
                        bt_10Save.setText("Save");
                        SaveDocumentFor10 = 0;
                        // Cleared before the visibility check that follows reads it.
                        isFinal = 0;
                        if(isFinal==1){
                            btn_save.setVisibility(View.GONE);
                        }
                        else {
                            btn_save.setVisibility(View.VISIBLE);
                        }

                    } catch (Exception ex) {

                    }
                } else {
                    // Checks run in a fixed order and stop at the first failure: enrollment
                    // number, date of birth, total, obtained marks, then the marks comparison and
                    // finally the attachment count.
                    if (ed_10Enrollmentno.getText().toString().equalsIgnoreCase("")) {
                        ed_10Enrollmentno.setError("Empty");
                        ed_10Enrollmentno.requestFocus();
                        return;
                    } else if (tv_dob.getText().toString().equalsIgnoreCase("")) {
                        tv_dob.setError("Select DOB");
                        tv_dob.requestFocus();
                        return;
                    } else if (ed_10total.getText().toString().equalsIgnoreCase("")) {
                        ed_10total.setError("Empty");
                        ed_10total.requestFocus();
                        return;
                    } else if (ed_10obtained.getText().toString().equalsIgnoreCase("")) {
                        ed_10obtained.setError("Empty");
                        ed_10obtained.requestFocus();
                        return;
                    } else if (Integer.parseInt(ed_10obtained.getText().toString())>Integer.parseInt(ed_10total.getText().toString())) {
                        Toast.makeText(DocumentVerificationActivity.this, "Obtained can't be greater than total", Toast.LENGTH_SHORT).show();
                        ed_10obtained.setText("");
                        return;
                    } else if (countFor10th == 0) {
                        Toast.makeText(DocumentVerificationActivity.this, "Upload 10th document", Toast.LENGTH_SHORT).show();
                    } else {

                        // The school source is opened, read and closed before the teacher source
                        // is opened.
                        SchoolDataSource schoolDataSource = new SchoolDataSource(DocumentVerificationActivity.this);
                        schoolDataSource.open();
                        // Only the first school in the returned list supplies the school code
                        // below.
                        List<School> allSchool = schoolDataSource.getSchools();
                        schoolDataSource.close();

                        TeacherDataSource teacherDataSource = new TeacherDataSource(DocumentVerificationActivity.this);
                        teacherDataSource.open();
                        // The person from getSA05Details becomes Verification_AddedBy and its user
                        // type the level ID, while the teacher being verified goes into
                        // Verification_PersonID.
                        String PersonID = "" + teacherDataSource.getSA05Details().getPerson_Id();
                        String LevelID = "" + teacherDataSource.getSA05Details().getUserType_Id();

                        tbl_TeacherDocumentVerification ob_TeacherDocumentVerification = new tbl_TeacherDocumentVerification();
                        ob_TeacherDocumentVerification.setVerification_ID("");
                        // The school code is taken from the first school that getSchools returns.
                        ob_TeacherDocumentVerification.setVerification_PresentSchoolcode(allSchool.get(0) == null ? "" : allSchool.get(0).getSchoolCode());
                        ob_TeacherDocumentVerification.setVerification_IsActive("");
                        ob_TeacherDocumentVerification.setVerification_AddedBy(PersonID);
                        // SynchedOn and AddedOn both get the visit timestamp fixed in onCreate.
                        ob_TeacherDocumentVerification.setVerification_SynchedOn(AddedOn);
                        ob_TeacherDocumentVerification.setVerication_AddedOn(AddedOn);

                        // Values follow the slot mapping the 10th loader reads back: Value4 total,
                        // Value3 obtained, value2 date of birth, Value1 enrollment number.
                        ob_TeacherDocumentVerification.setVerification_Value4(ed_10total.getText().toString());
                        ob_TeacherDocumentVerification.setVerification_Value3(ed_10obtained.getText().toString());
                        ob_TeacherDocumentVerification.setVerification_value2(tv_dob.getText().toString());
                        ob_TeacherDocumentVerification.setVerifcation_Value1(ed_10Enrollmentno.getText().toString());


                        ob_TeacherDocumentVerification.setVerification_LevelID(LevelID);
                        ob_TeacherDocumentVerification.setVerification_PersonID(TeacherID);
                        // A newly saved parent record starts unsynced.
                        ob_TeacherDocumentVerification.setIsSync("false");
                        ob_TeacherDocumentVerification.setDocumentType_ID("1");

                        // Saving replaces rather than updates: if a parent record of type "1"
                        // already exists for this teacher, it and its documents are deleted before
                        // the new row is inserted.
                        String verificationID = teacherDataSource.getDataFromtbl_TeacherDocumentVerification(TeacherID, ob_TeacherDocumentVerification.getDocumentType_ID());

                        if (verificationID != null && !verificationID.equalsIgnoreCase("")) {
                            teacherDataSource.delete_tbl_TeacherDocumentVerification_DocumemtTypeId("1", TeacherID);
                            teacherDataSource.delete_tbl_VerificationDocument_DocumemtTypeId("1", verificationID);
                        }
                        // The insert returns the new row id, which becomes the VerificationID of
                        // each pending document below.
                        long TeacherDocumentVerificationID = teacherDataSource.insert_tbl_TeacherDocumentVerification(ob_TeacherDocumentVerification);

                        if (lstPhotosFor10 != null && lstPhotosFor10.size() > 0) {
                            for (tbl_VerificationDocument tb : lstPhotosFor10) {

                                // Each pending entry takes the new row id as its VerificationID
                                // just before insertion, which ties it to the replacement parent.
                                tb.setVerificationID("" + TeacherDocumentVerificationID);

                                teacherDataSource.insert_tbl_VerificationDocument(tb);
                            }
                        }

                        Toast.makeText(DocumentVerificationActivity.this, "Data Save Successfully", Toast.LENGTH_SHORT).show();

                        // The connection is closed only after all document inserts are done.
                        teacherDataSource.close();

                        SaveDocumentFor10 = SaveDocumentFor10 + 1;

                        // Later clicks read this label; since only "Delete" selects the delete
                        // path, "Update" keeps the save path.
                        bt_10Save.setText("Update");

                    }

                }
            }
        });
    }


    int SaveDocumentFor12 = 0, SaveDocumentForGraduate = 0;

    /**
     * Wires the 12th section like the 10th one, without a date field; value2 is saved empty.
     */
    public void methodFor12thWork() {
        im_12upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same limit as the 10th section: fewer than four files and no PDF.
                if (countFor12th < 4 && countForpdf12 == 0) {
                    Uploaddocument("12th");
                } else {
                    Toast.makeText(DocumentVerificationActivity.this, "You can not click more than 4 photos", Toast.LENGTH_SHORT).show();
                }
            }
        });
        tv_pdfcross12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                frame_pdf12.setVisibility(View.GONE);
                // Drops all pending 12th documents and lowers both counters by one.
                lstPhotosFor12 = new ArrayList<>();
                countForpdf12 -= 1;
                countFor12th -= 1;
            }
        });
        bt_12Save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the exact label "Delete", in any case, selects the delete path.
                if (bt_12Save.getText().toString().equalsIgnoreCase("Delete")) {
                    try {
                        TeacherDataSource school = new TeacherDataSource(DocumentVerificationActivity.this);
                        school.open();
                        // Reads the parent id before deleting the parent, since the document rows
                        // are deleted by it afterwards.
                        String VerificationId = school.getDataFromtbl_TeacherDocumentVerification(TeacherID, "2");
                        school.delete_tbl_TeacherDocumentVerification_DocumemtTypeId("2", TeacherID);
                        school.delete_tbl_VerificationDocument_DocumemtTypeId("2", VerificationId);
                        school.close();
                        // The lines after the loader undo its locked state, so their order must be
                        // kept.
                        methodForCheck12thDocument(new tbl_TeacherDocumentVerification());
                        ed_12Enrollmentno.setText("");
                        ed_12total.setText("");
                        ed_12obtained.setText("");
                        ed_12Enrollmentno.setEnabled(true);
                        ed_12total.setEnabled(true);
                        ed_12obtained.setEnabled(true);
                        // Clears the thumbnails; the image files stay on disk.
                        ll_12forDocument.removeAllViews();
                        frame_pdf12.setVisibility(View.GONE);
                        countFor12th = 0;
                        countForpdf12 = 0;
                        // Upload controls come back, and the counters above are already 0.
                        ll_12document.setVisibility(View.VISIBLE);
                        bt_12Save.setText("Save");
                        SaveDocumentFor12 = 0;
                        isFinal = 0;
                        if (isFinal == 1) {
                            btn_save.setVisibility(View.GONE);
                        } else {
                            btn_save.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception ex) {
                    }
                } else {
                    // The checks form one else-if chain, so each failure ends the click without an
                    // explicit return.
                    if (ed_12Enrollmentno.getText().toString().equalsIgnoreCase("")) {
                        ed_12Enrollmentno.setError("Empty");
                        ed_12Enrollmentno.requestFocus();
                    } else if (ed_12total.getText().toString().equalsIgnoreCase("")) {
                        ed_12total.setError("Empty");
                        ed_12total.requestFocus();
                    } else if (ed_12obtained.getText().toString().equalsIgnoreCase("")) {
                        ed_12obtained.setError("Empty");
                        ed_12obtained.requestFocus();
                    } else if (Integer.parseInt(ed_12obtained.getText().toString()) > Integer.parseInt(ed_12total.getText().toString())) {
                        Toast.makeText(DocumentVerificationActivity.this, "Obtained can't be greater than total", Toast.LENGTH_SHORT).show();
                        ed_12obtained.setText("");
                    } else {
                        // Requires at least one attached file before anything is written.
                        if (countFor12th == 0) {
                            Toast.makeText(DocumentVerificationActivity.this, "Upload 12th document", Toast.LENGTH_SHORT).show();
                        } else {
                            SchoolDataSource schoolDataSource = new SchoolDataSource(DocumentVerificationActivity.this);
                            schoolDataSource.open();
                            List<School> schools = schoolDataSource.getSchools();
                            schoolDataSource.close();

                            TeacherDataSource teacherDataSource = new TeacherDataSource(DocumentVerificationActivity.this);
                            teacherDataSource.open();
                            // The person and level come from getSA05Details, as in the 10th save.
                            String UserId = "" + teacherDataSource.getSA05Details().getPerson_Id();
                            String LevelId = "" + teacherDataSource.getSA05Details().getUserType_Id();
                            tbl_TeacherDocumentVerification Savedata = new tbl_TeacherDocumentVerification();
                            Savedata.setVerification_ID("");
                            Savedata.setVerification_PresentSchoolcode(schools.get(0) == null ? "" : schools.get(0).getSchoolCode());
                            Savedata.setVerification_IsActive("");
                            Savedata.setVerification_AddedBy(UserId);
                            Savedata.setVerification_SynchedOn(AddedOn);
                            Savedata.setVerication_AddedOn(AddedOn);
                            Savedata.setVerification_Value4(ed_12total.getText().toString());
                            Savedata.setVerification_Value3(ed_12obtained.getText().toString());
                            // The 12th record has no date, so value2 is written empty.
                            Savedata.setVerification_value2("");
                            Savedata.setVerifcation_Value1(ed_12Enrollmentno.getText().toString());
                            Savedata.setVerification_LevelID(LevelId);
                            Savedata.setVerification_PersonID(TeacherID);
                            Savedata.setIsSync("false");
                            Savedata.setDocumentType_ID("2");
                            // Looks up any earlier type "2" parent for this teacher.
                            String verificationId = teacherDataSource.getDataFromtbl_TeacherDocumentVerification(TeacherID, Savedata.getDocumentType_ID());
                            // The empty branch means nothing is deleted when no earlier type "2"
                            // record exists.
                            if (verificationId == null || verificationId.equalsIgnoreCase("")) {
                            } else {
                                teacherDataSource.delete_tbl_TeacherDocumentVerification_DocumemtTypeId("2", TeacherID);
                                teacherDataSource.delete_tbl_VerificationDocument_DocumemtTypeId("2", verificationId);
                            }
                            // The new parent's row id links each pending 12th document below.
                            long TeaVeriID = teacherDataSource.insert_tbl_TeacherDocumentVerification(Savedata);
                            if (lstPhotosFor12 != null && lstPhotosFor12.size() > 0) {
                                for (tbl_VerificationDocument path : lstPhotosFor12) {
                                    path.setVerificationID("" + TeaVeriID);
                                    teacherDataSource.insert_tbl_VerificationDocument(path);
                                }
                            }
                            Toast.makeText(DocumentVerificationActivity.this, "Data Save Successfully", Toast.LENGTH_SHORT).show();
                            teacherDataSource.close();
                            SaveDocumentFor12 += 1;
                            // The label becomes "Update"; the next click reruns this save path.
                            bt_12Save.setText("Update");
                        }
                    }
                }
            }
        });
    }

    /**
     * Wires the Graduate section with the same upload limit, cross and save or delete flow as the
     * 12th one.
     */
    public void methodForGraduateWork() {
        im_Graduateupload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fewer than four files and no PDF, as for the other sections.
                if (countForGraduate < 4 && countForpdfGraduate == 0) {
                    Uploaddocument("Graduate");
                } else {
                    Toast.makeText(DocumentVerificationActivity.this, "You can not click more than 4 photos", Toast.LENGTH_SHORT).show();
                }
            }
        });
        tv_pdfcrossGraduate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                frame_pdfGraduate.setVisibility(View.GONE);
                // Drops all pending Graduate documents and lowers both counters by one.
                lstPhotosForGraduate = new ArrayList<>();
                countForpdfGraduate -= 1;
                countForGraduate -= 1;
            }
        });
        bt_GraduateSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bt_GraduateSave.getText().toString().equalsIgnoreCase("Delete")) {
                    try {
                        TeacherDataSource school = new TeacherDataSource(DocumentVerificationActivity.this);
                        school.open();
                        // The parent id is read before the parent is deleted and then used to
                        // delete its Graduate documents.
                        String VerificationId = school.getDataFromtbl_TeacherDocumentVerification(TeacherID, "3");
                        school.delete_tbl_TeacherDocumentVerification_DocumemtTypeId("3", TeacherID);
                        school.delete_tbl_VerificationDocument_DocumemtTypeId("3", VerificationId);
                        school.close();
                        // The resets below must follow the loader, which locks the section.
                        methodForCheckGraduationDocument(new tbl_TeacherDocumentVerification());
                        ed_GraduateEnrollmentno.setText("");
                        ed_Graduatetotal.setText("");
                        ed_Graduateobtained.setText("");
                        ed_GraduateEnrollmentno.setEnabled(true);
                        ed_Graduatetotal.setEnabled(true);
                        ed_Graduateobtained.setEnabled(true);
                        ll_GraduateforDocument.removeAllViews();
                        frame_pdfGraduate.setVisibility(View.GONE);
                        countForGraduate = 0;
                        countForpdfGraduate = 0;
                        ll_Graduatedocument.setVisibility(View.VISIBLE);
                        // Unlike the other sections, Delete here also makes the button visible
                        // again before resetting its text to "Save".
                        bt_GraduateSave.setVisibility(View.VISIBLE);
                        bt_GraduateSave.setText("Save");
                        SaveDocumentForGraduate = 0;
                        isFinal = 0;
                        if (isFinal == 1) {
                            btn_save.setVisibility(View.GONE);
                        } else {
                            btn_save.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception ex) {
                    }
                } else {
                    // Validates enrollment number, total and obtained marks in that order before
                    // checking the attachment count.
                    if (ed_GraduateEnrollmentno.getText().toString().equalsIgnoreCase("")) {
                        ed_GraduateEnrollmentno.setError("Empty");
                        ed_GraduateEnrollmentno.requestFocus();
                    } else if (ed_Graduatetotal.getText().toString().equalsIgnoreCase("")) {
                        ed_Graduatetotal.setError("Empty");
                        ed_Graduatetotal.requestFocus();
                    } else if (ed_Graduateobtained.getText().toString().equalsIgnoreCase("")) {
                        ed_Graduateobtained.setError("Empty");
                        ed_Graduateobtained.requestFocus();
                    } else if (Integer.parseInt(ed_Graduateobtained.getText().toString()) > Integer.parseInt(ed_Graduatetotal.getText().toString())) {
                        Toast.makeText(DocumentVerificationActivity.this, "Obtained can't be greater than total", Toast.LENGTH_SHORT).show();
                        ed_Graduateobtained.setText("");
                    } else {
                        // At least one Graduate file has to be attached.
                        if (countForGraduate == 0) {
                            Toast.makeText(DocumentVerificationActivity.this, "Upload Graduation document", Toast.LENGTH_SHORT).show();
                        } else {
                            SchoolDataSource schoolDataSource = new SchoolDataSource(DocumentVerificationActivity.this);
                            schoolDataSource.open();
                            List<School> schools = schoolDataSource.getSchools();
                            schoolDataSource.close();

                            TeacherDataSource teacherDataSource = new TeacherDataSource(DocumentVerificationActivity.this);
                            teacherDataSource.open();
                            String UserId = "" + teacherDataSource.getSA05Details().getPerson_Id();
                            String LevelId = "" + teacherDataSource.getSA05Details().getUserType_Id();
                            tbl_TeacherDocumentVerification Savedata = new tbl_TeacherDocumentVerification();
                            Savedata.setVerification_ID("");
                            Savedata.setVerification_PresentSchoolcode(schools.get(0) == null ? "" : schools.get(0).getSchoolCode());
                            Savedata.setVerification_IsActive("");
                            Savedata.setVerification_AddedBy(UserId);
                            Savedata.setVerification_SynchedOn(AddedOn);
                            Savedata.setVerication_AddedOn(AddedOn);
                            Savedata.setVerification_Value4(ed_Graduatetotal.getText().toString());
                            Savedata.setVerification_Value3(ed_Graduateobtained.getText().toString());
                            // No date for this type, so value2 is written empty.
                            Savedata.setVerification_value2("");
                            Savedata.setVerifcation_Value1(ed_GraduateEnrollmentno.getText().toString());
                            Savedata.setVerification_LevelID(LevelId);
                            Savedata.setVerification_PersonID(TeacherID);
                            Savedata.setIsSync("false");
                            Savedata.setDocumentType_ID("3");
                            // An existing type "3" record and its documents are deleted first, so
                            // the new row replaces it.
                            String verificationId = teacherDataSource.getDataFromtbl_TeacherDocumentVerification(TeacherID, Savedata.getDocumentType_ID());
                            if (verificationId == null || verificationId.equalsIgnoreCase("")) {
                            } else {
                                teacherDataSource.delete_tbl_TeacherDocumentVerification_DocumemtTypeId("3", TeacherID);
                                teacherDataSource.delete_tbl_VerificationDocument_DocumemtTypeId("3", verificationId);
                            }
                            // The returned row id links the pending Graduate documents.
                            long TeaVeriID = teacherDataSource.insert_tbl_TeacherDocumentVerification(Savedata);
                            if (lstPhotosForGraduate != null && lstPhotosForGraduate.size() > 0) {
                                for (tbl_VerificationDocument path : lstPhotosForGraduate) {
                                    path.setVerificationID("" + TeaVeriID);
                                    teacherDataSource.insert_tbl_VerificationDocument(path);
                                }
                            }
                            Toast.makeText(DocumentVerificationActivity.this, "Data Save Successfully", Toast.LENGTH_SHORT).show();
                            teacherDataSource.close();
                            SaveDocumentForGraduate += 1;
                            bt_GraduateSave.setText("Update");
                        }
                    }
                }
            }
        });
    }
    int SaveDocumentForBed = 0, SaveDocumentForTET = 0;

    /**
     * Wires the BED section, whose photo counter is named countFor1Bed.
     */
    public void methodForBEDWork() {
        im_Bedupload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fewer than four files and no PDF, as for the other sections.
                if (countFor1Bed < 4 && countForpdfBED==0) {
                    Uploaddocument("BED");
                } else {
                    Toast.makeText(DocumentVerificationActivity.this, "You can not click more than 4 photos", Toast.LENGTH_SHORT).show();
                }
            }
        });

        tv_pdfcrossBED.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                frame_pdfBED.setVisibility(View.GONE);
                // Replaces the BED list with a new empty one, discarding photos and PDF alike.
                lstPhotosForBED=new ArrayList<tbl_VerificationDocument>();
                countForpdfBED--;
                countFor1Bed--;
            }
        });

        bt_bedSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the label "Delete" selects the delete path.
                if (bt_bedSave.getText().toString().equalsIgnoreCase("Delete")) {
                    try {
                        TeacherDataSource ds = new TeacherDataSource(DocumentVerificationActivity.this);
                        ds.open();
                        // The parent id is fetched before the parent is deleted and then used to
                        // delete the BED document rows.
                        String ID = ds.getDataFromtbl_TeacherDocumentVerification(TeacherID, "4");
                        ds.delete_tbl_TeacherDocumentVerification_DocumemtTypeId("4", TeacherID);
                        ds.delete_tbl_VerificationDocument_DocumemtTypeId("4", ID);
                        ds.close();
                        // The loader call locks the section; the lines after it unlock it again.
                        methodForCheckBEDDocument(new tbl_TeacherDocumentVerification());
                        ed_BedEnrollmentno.setText("");
                        ed_Bedtotal.setText("");
                        ed_Bedobtained.setText("");

                        ed_BedEnrollmentno.setEnabled(true);
                        ed_Bedtotal.setEnabled(true);
                        ed_Bedobtained.setEnabled(true);
                        // Clears the BED thumbnails; the files stay on disk.
                        ll_forBedDocument.removeAllViews();
                        // isFinal is cleared here, before the visibility check further down reads
                        // it.
                        isFinal = 0;


                        frame_pdfBED.setVisibility(View.GONE);
                        // Both BED counters go back to 0, reopening the upload icon.
                        countFor1Bed = 0;countForpdfBED=0;
                        ll_BEDdocument.setVisibility(View.VISIBLE);
                        bt_bedSave.setText("Save");

                        SaveDocumentForBed = 0;
                        if (isFinal == 1) {
                            btn_save.setVisibility(View.GONE);
                        } else {
                            btn_save.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception ex) {

                    }
                } else {
                    // Validation order: enrollment number, total, obtained, the marks comparison,
                    // then at least one BED file.
                    if (ed_BedEnrollmentno.getText().toString().equalsIgnoreCase("")) {
                        ed_BedEnrollmentno.setError("Empty");
                        ed_BedEnrollmentno.requestFocus();
                    } else if (ed_Bedtotal.getText().toString().equalsIgnoreCase("")) {
                        ed_Bedtotal.setError("Empty");
                        ed_Bedtotal.requestFocus();
                    } else if (ed_Bedobtained.getText().toString().equalsIgnoreCase("")) {
                        ed_Bedobtained.setError("Empty");
                        ed_Bedobtained.requestFocus();
                    } else if (Integer.parseInt(ed_Bedobtained.getText().toString()) > Integer.parseInt(ed_Bedtotal.getText().toString())) {
                        Toast.makeText(DocumentVerificationActivity.this, "Obtained can't be greater than total", Toast.LENGTH_SHORT).show();
                        ed_Bedobtained.setText("");
                    } else if (countFor1Bed == 0) {
                        Toast.makeText(DocumentVerificationActivity.this, "Upload BED/BTC document", Toast.LENGTH_SHORT).show();
                    } else {

                        SchoolDataSource sch_ds = new SchoolDataSource(DocumentVerificationActivity.this);
                        sch_ds.open();
                        List<School> scholist = sch_ds.getSchools();
                        sch_ds.close();

                        TeacherDataSource teacher_ds = new TeacherDataSource(DocumentVerificationActivity.this);
                        teacher_ds.open();
                        // The person and level come from getSA05Details.
                        String AddedBy = teacher_ds.getSA05Details().getPerson_Id() + "";
                        String AddedByLevel = teacher_ds.getSA05Details().getUserType_Id() + "";

                        tbl_TeacherDocumentVerification tbl_reimbursement = new tbl_TeacherDocumentVerification();
                        tbl_reimbursement.setVerification_ID("");
                        tbl_reimbursement.setVerification_PresentSchoolcode(scholist.get(0) == null ? "" : scholist.get(0).getSchoolCode());
                        tbl_reimbursement.setVerification_IsActive("");
                        tbl_reimbursement.setVerification_AddedBy(AddedBy);
                        tbl_reimbursement.setVerification_SynchedOn(AddedOn);
                        tbl_reimbursement.setVerication_AddedOn(AddedOn);
                        tbl_reimbursement.setVerification_Value4(ed_Bedtotal.getText().toString());
                        tbl_reimbursement.setVerification_Value3(ed_Bedobtained.getText().toString());
                        // No date for this type, so value2 is written empty.
                        tbl_reimbursement.setVerification_value2("");
                        tbl_reimbursement.setVerifcation_Value1(ed_BedEnrollmentno.getText().toString());
                        tbl_reimbursement.setVerification_LevelID(AddedByLevel);
                        tbl_reimbursement.setVerification_PersonID(TeacherID);
                        tbl_reimbursement.setIsSync("false");
                        tbl_reimbursement.setDocumentType_ID("4");

                        // Replace an earlier saved BED/BTC record and its documents
                        String ID = teacher_ds.getDataFromtbl_TeacherDocumentVerification(TeacherID, tbl_reimbursement.getDocumentType_ID());
                        if (ID != null && !ID.equalsIgnoreCase("")) {
                            teacher_ds.delete_tbl_TeacherDocumentVerification_DocumemtTypeId("4", TeacherID);
                            teacher_ds.delete_tbl_VerificationDocument_DocumemtTypeId("4", ID);
                        }


                        // The returned row id links the BED documents inserted next.
                        long teacherDocID = teacher_ds.insert_tbl_TeacherDocumentVerification(tbl_reimbursement);

                        if (lstPhotosForBED != null && lstPhotosForBED.size() > 0) {
                            for (tbl_VerificationDocument tblObj : lstPhotosForBED) {
                                tblObj.setVerificationID(teacherDocID + "");
                                teacher_ds.insert_tbl_VerificationDocument(tblObj);
                            }
                        }
                        Toast.makeText(DocumentVerificationActivity.this, "Data Save Successfully", Toast.LENGTH_SHORT).show();
                        // The saved documents stay in the list, so a later "Update" inserts them
                        // again under the new ID after the old rows are deleted.

                        teacher_ds.close();
                        SaveDocumentForBed = SaveDocumentForBed + 1;
                        // The label now reads "Update" and keeps the save path.
                        bt_bedSave.setText("Update");
                    }
                }
            }
        });

    }

    /**
     * Wires the TET section with the same pattern as BED.
     */
    public void methodForTETWork() {
        im_TETupload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fewer than four files and no PDF, as for the other sections.
                if (countForTET < 4 && countForpdfTET==0) {
                    Uploaddocument("TET");
                } else {
                    Toast.makeText(DocumentVerificationActivity.this, "You can not click more than 4 photos", Toast.LENGTH_SHORT).show();
                }
            }
        });

        tv_pdfcrossTET.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                frame_pdfTET.setVisibility(View.GONE);
                // Replaces the TET list with a new empty one, discarding photos and PDF alike.
                lstPhotosForTET=new ArrayList<tbl_VerificationDocument>();
                countForpdfTET--;
                countForTET--;
            }
        });

        bt_TETSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Only the label "Delete" selects the delete path.
                if (bt_TETSave.getText().toString().equalsIgnoreCase("Delete")) {
                    try {

                        TeacherDataSource ds = new TeacherDataSource(DocumentVerificationActivity.this);
                        ds.open();
                        // Parent id first, then the parent and its TET documents are deleted by
                        // it.
                        String ID = ds.getDataFromtbl_TeacherDocumentVerification(TeacherID, "5");
                        ds.delete_tbl_TeacherDocumentVerification_DocumemtTypeId("5", TeacherID);
                        ds.delete_tbl_VerificationDocument_DocumemtTypeId("5", ID);
                        ds.close();
                        // The TET loader first runs its own query and does nothing when that query
                        // finds no record; the reset below does not depend on it.
                        methodForCheckTETDocument(new tbl_TeacherDocumentVerification());
                        ed_TETEnrollmentno.setText("");
                        ed_TETtotal.setText("");
                        ed_TETobtained.setText("");

                        ed_TETEnrollmentno.setEnabled(true);
                        ed_TETtotal.setEnabled(true);
                        ed_TETobtained.setEnabled(true);
                        // Clears the TET thumbnails; the files stay on disk.
                        ll_forTETDocument.removeAllViews();
                        isFinal = 0;



                        frame_pdfTET.setVisibility(View.GONE);
                        // Both TET counters go back to 0, reopening the upload icon.
                        countForTET = 0; countForpdfTET=0;
                        ll_TETdocument.setVisibility(View.VISIBLE);
                        bt_TETSave.setText("Save");

                        SaveDocumentForTET = 0;
                        if (isFinal == 1) {
                            btn_save.setVisibility(View.GONE);
                        } else {
                            btn_save.setVisibility(View.VISIBLE);
                        }

                    } catch (Exception ex) {

                    }
                } else {
                    // Validation order: enrollment number, total, obtained, the marks comparison,
                    // then at least one TET file.
                    if (ed_TETEnrollmentno.getText().toString().equalsIgnoreCase("")) {
                        ed_TETEnrollmentno.setError("Empty");
                        ed_TETEnrollmentno.requestFocus();
                    } else if (ed_TETtotal.getText().toString().equalsIgnoreCase("")) {
                        ed_TETtotal.setError("Empty");
                        ed_TETtotal.requestFocus();
                    } else if (ed_TETobtained.getText().toString().equalsIgnoreCase("")) {
                        ed_TETobtained.setError("Empty");
                        ed_TETobtained.requestFocus();
                    } else if (Integer.parseInt(ed_TETobtained.getText().toString()) > Integer.parseInt(ed_TETtotal.getText().toString())) {
                        Toast.makeText(DocumentVerificationActivity.this, "Obtained can't be greater than total", Toast.LENGTH_SHORT).show();
                        ed_TETobtained.setText("");
                    } else if (countForTET == 0) {
                        Toast.makeText(DocumentVerificationActivity.this, "Upload TET/CTET document", Toast.LENGTH_SHORT).show();
                    } else {

                        SchoolDataSource sch_ds = new SchoolDataSource(DocumentVerificationActivity.this);
                        sch_ds.open();
                        List<School> scholist = sch_ds.getSchools();
                        sch_ds.close();

                        TeacherDataSource teacher_ds = new TeacherDataSource(DocumentVerificationActivity.this);
                        teacher_ds.open();
                        String AddedBy = teacher_ds.getSA05Details().getPerson_Id() + "";
                        String AddedByLevel = teacher_ds.getSA05Details().getUserType_Id() + "";

                        tbl_TeacherDocumentVerification tbl_reimbursement = new tbl_TeacherDocumentVerification();
                        tbl_reimbursement.setVerification_ID("");
                        tbl_reimbursement.setVerification_PresentSchoolcode(scholist.get(0) == null ? "" : scholist.get(0).getSchoolCode());
                        tbl_reimbursement.setVerification_IsActive("");
                        tbl_reimbursement.setVerification_AddedBy(AddedBy);
                        tbl_reimbursement.setVerification_SynchedOn(AddedOn);
                        tbl_reimbursement.setVerication_AddedOn(AddedOn);
                        tbl_reimbursement.setVerification_Value4(ed_TETtotal.getText().toString());
                        tbl_reimbursement.setVerification_Value3(ed_TETobtained.getText().toString());
                        // No date for this type, so value2 is written empty.
                        tbl_reimbursement.setVerification_value2("");
                        tbl_reimbursement.setVerifcation_Value1(ed_TETEnrollmentno.getText().toString());
                        tbl_reimbursement.setVerification_LevelID(AddedByLevel);
                        tbl_reimbursement.setVerification_PersonID(TeacherID);
                        tbl_reimbursement.setIsSync("false");
                        tbl_reimbursement.setDocumentType_ID("5");
                        // Replace an earlier saved TET/CTET record and its documents
                        String ID = teacher_ds.getDataFromtbl_TeacherDocumentVerification(TeacherID, tbl_reimbursement.getDocumentType_ID());
                        if (ID != null && !ID.equalsIgnoreCase("")) {
                            teacher_ds.delete_tbl_TeacherDocumentVerification_DocumemtTypeId("5", TeacherID);
                            teacher_ds.delete_tbl_VerificationDocument_DocumemtTypeId("5", ID);
                        }


                        // The returned row id links the TET documents inserted next.
                        long teacherDocID = teacher_ds.insert_tbl_TeacherDocumentVerification(tbl_reimbursement);



                        // Every pending TET entry gets the new parent id and is inserted.
                        if (lstPhotosForTET != null && lstPhotosForTET.size() > 0) {
                            for (tbl_VerificationDocument tblObj : lstPhotosForTET) {

                                tblObj.setVerificationID(teacherDocID + "");
                                teacher_ds.insert_tbl_VerificationDocument(tblObj);

                            }
                        }

                        Toast.makeText(DocumentVerificationActivity.this, "Data Save Successfully", Toast.LENGTH_SHORT).show();
                        teacher_ds.close();
                        SaveDocumentForTET = SaveDocumentForTET + 1;
                        // The label now reads "Update" and keeps the save path.
                        bt_TETSave.setText("Update");
                    }
                }
            }
        });

    }
    int SaveDocumentForNiwas = 0, SaveDocumentForNiyukti = 0;

    /**
     * Wires the Niwas section, which needs only an enrollment number and at least one file.
     */
    public void methodForNIWASWork() {

        im_Niwasupload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fewer than four files and no PDF, as for the other sections.
                if (countForNiwAS < 4 && countForpdfNIWAS == 0) {
                    Uploaddocument("Niwas");
                } else {
                    Toast.makeText(DocumentVerificationActivity.this, "You can not click more than 4 photos", Toast.LENGTH_SHORT).show();
                }
            }
        });
        tv_pdfcrossNiwas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                frame_pdfNiwas.setVisibility(View.GONE);
                // Drops all pending Niwas documents and lowers both counters by one.
                lstPhotosForNiwas = new ArrayList<>();
                countForpdfNIWAS--;
                countForNiwAS--;
            }
        });
        bt_NiwasSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the label "Delete" selects the delete path.
                if (bt_NiwasSave.getText().toString().equalsIgnoreCase("Delete")) {
                    try {
                        TeacherDataSource teacherDataSource = new TeacherDataSource(DocumentVerificationActivity.this);
                        teacherDataSource.open();
                        // The parent id is read first because the Niwas documents are deleted by
                        // it after the parent is gone.
                        String verificationID = teacherDataSource.getDataFromtbl_TeacherDocumentVerification(TeacherID, "6");
                        teacherDataSource.delete_tbl_TeacherDocumentVerification_DocumemtTypeId("6", TeacherID);
                        teacherDataSource.delete_tbl_VerificationDocument_DocumemtTypeId("6", verificationID);
                        teacherDataSource.close();
                        // The loader leaves the field disabled and the label on "Delete"; the
                        // lines below undo both.
                        methodForCheck1NiwasDocument(new tbl_TeacherDocumentVerification());
                        ed_NiwasEnrollmentno.setText("");
                        ed_NiwasEnrollmentno.setEnabled(true);

                        // Clears the Niwas thumbnails; the files stay on disk.
                        ll_forNiwasDocument.removeAllViews();
                        isFinal = 0;
                        frame_pdfNiwas.setVisibility(View.GONE);
                        countForNiwAS = 0;
                        countForpdfNIWAS = 0;
                        ll_Niwasdocument.setVisibility(View.VISIBLE);
                        bt_NiwasSave.setText("Save");
                        SaveDocumentForNiwas = 0;
                        if (isFinal == 1) {
                            btn_save.setVisibility(View.GONE);
                        } else {
                            btn_save.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {

                    }
                } else {
                    // Only the enrollment number is validated, since there are no marks for this
                    // type.
                    if (ed_NiwasEnrollmentno.getText().toString().equalsIgnoreCase("")) {
                        ed_NiwasEnrollmentno.setError("Empty");
                        ed_NiwasEnrollmentno.requestFocus();
                    } else {
                        // The Niwas save needs at least one attached file.
                        if (countForNiwAS == 0) {
                            Toast.makeText(DocumentVerificationActivity.this, "Upload Niwas praman patra document", Toast.LENGTH_SHORT).show();
                        } else {

                            SchoolDataSource schoolDataSource = new SchoolDataSource(DocumentVerificationActivity.this);
                            schoolDataSource.open();
                            List<School> sch = schoolDataSource.getSchools();
                            schoolDataSource.close();
                            TeacherDataSource teacherDataSource = new TeacherDataSource(DocumentVerificationActivity.this);
                            teacherDataSource.open();
                            String personID = "" + teacherDataSource.getSA05Details().getPerson_Id();
                            String typeID = "" + teacherDataSource.getSA05Details().getUserType_Id();
                            tbl_TeacherDocumentVerification documentVerification = new tbl_TeacherDocumentVerification();
                            documentVerification.setVerification_ID("");
                            documentVerification.setVerification_PresentSchoolcode(sch.get(0) == null ? "" : sch.get(0).getSchoolCode());
                            documentVerification.setVerification_IsActive("");
                            documentVerification.setVerification_AddedBy(personID);
                            documentVerification.setVerification_SynchedOn(AddedOn);
                            documentVerification.setVerication_AddedOn(AddedOn);
                            // Value4, Value3 and value2 are saved as empty strings for this type.
                            documentVerification.setVerification_Value4("");
                            documentVerification.setVerification_Value3("");
                            documentVerification.setVerification_value2("");
                            documentVerification.setVerifcation_Value1(ed_NiwasEnrollmentno.getText().toString());
                            documentVerification.setVerification_LevelID(typeID);
                            documentVerification.setVerification_PersonID(TeacherID);
                            documentVerification.setIsSync("false");
                            // Type "6" is also the key of the replacement lookup that follows.
                            documentVerification.setDocumentType_ID("6");
                            // An earlier type "6" record and its documents are deleted before the
                            // insert.
                            String verificationID = teacherDataSource.getDataFromtbl_TeacherDocumentVerification(TeacherID, documentVerification.getDocumentType_ID());
                            if (verificationID != null && !verificationID.equalsIgnoreCase("")) {
                                teacherDataSource.delete_tbl_TeacherDocumentVerification_DocumemtTypeId("6", TeacherID);
                                teacherDataSource.delete_tbl_VerificationDocument_DocumemtTypeId("6", verificationID);
                            }
                            // The returned row id links the Niwas documents below.
                            long ID = teacherDataSource.insert_tbl_TeacherDocumentVerification(documentVerification);
                            if (lstPhotosForNiwas != null && lstPhotosForNiwas.size() > 0) {
                                for (tbl_VerificationDocument verificationDocument : lstPhotosForNiwas) {
                                    verificationDocument.setVerificationID(ID + "");
                                    teacherDataSource.insert_tbl_VerificationDocument(verificationDocument);
                                }
                            }
                            Toast.makeText(DocumentVerificationActivity.this, "Data Save Successfully", Toast.LENGTH_SHORT).show();
                            teacherDataSource.close();
                            SaveDocumentForNiwas++;
                            // The label now reads "Update" and keeps the save path.
                            bt_NiwasSave.setText("Update");
                        }
                    }
                }

            }
        });

    }

    /**
     * Wires the Niyukti section, which stores an enrollment number and a date of issue.
     */
    public void methodForNIYUKTIWork() {
        im_Niyuktiupload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fewer than four files and no PDF, as for the other sections.
                if (countForNiYUKTI < 4 && countForpdfNIyukti == 0) {
                    Uploaddocument("Niyukti");
                } else {
                    Toast.makeText(DocumentVerificationActivity.this, "You can not click more than 4 photos", Toast.LENGTH_SHORT).show();
                }
            }
        });
        tv_pdfcrossNiyukti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                frame_pdfNiyukti.setVisibility(View.GONE);
                // Drops all pending Niyukti documents and lowers both counters by one.
                lstPhotosForNiyukti = new ArrayList<>();
                countForpdfNIyukti--;
                countForNiYUKTI--;
            }
        });
        bt_NiyuktiSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the label "Delete" selects the delete path.
                if (bt_NiyuktiSave.getText().toString().equalsIgnoreCase("Delete")) {
                    try {
                        TeacherDataSource teacherDataSource = new TeacherDataSource(DocumentVerificationActivity.this);
                        teacherDataSource.open();
                        // The parent id is read before the parent is deleted and then used for the
                        // Niyukti documents.
                        String verificationID = teacherDataSource.getDataFromtbl_TeacherDocumentVerification(TeacherID, "7");
                        teacherDataSource.delete_tbl_TeacherDocumentVerification_DocumemtTypeId("7", TeacherID);
                        teacherDataSource.delete_tbl_VerificationDocument_DocumemtTypeId("7", verificationID);
                        teacherDataSource.close();
                        // The loader locks the section; the resets below must stay after it.
                        methodForCheckNiyuktiDocument(new tbl_TeacherDocumentVerification());
                        ed_NiyuktiEnrollmentno.setText("");
                        // The date of issue is cleared and re-enabled together with the number,
                        // since the loader disabled both.
                        tv_dateOfIssue.setText("");
                        ed_NiyuktiEnrollmentno.setEnabled(true);

                        tv_dateOfIssue.setEnabled(true);
                        // Clears the Niyukti thumbnails; the files stay on disk.
                        ll_forNiyuktiDocument.removeAllViews();
                        isFinal = 0;
                        frame_pdfNiyukti.setVisibility(View.GONE);
                        countForNiYUKTI = 0;
                        countForpdfNIyukti = 0;
                        ll_Niyuktidocument.setVisibility(View.VISIBLE);
                        bt_NiyuktiSave.setText("Save");
                        SaveDocumentForNiyukti = 0;
                        if (isFinal == 1) {
                            btn_save.setVisibility(View.GONE);
                        } else {
                            btn_save.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {

                    }
                } else {
                    // Checks the enrollment number first, then the date of issue, then the
                    // attachment count.
                    if (ed_NiyuktiEnrollmentno.getText().toString().equalsIgnoreCase("")) {
                        ed_NiyuktiEnrollmentno.setError("Empty");
                        ed_NiyuktiEnrollmentno.requestFocus();
                    } else if (tv_dateOfIssue.getText().toString().equalsIgnoreCase("")) {
                        tv_dateOfIssue.setError("Empty");
                        tv_dateOfIssue.requestFocus();
                    } else {
                        // The Niyukti save needs at least one attached file.
                        if (countForNiYUKTI == 0) {
                            Toast.makeText(DocumentVerificationActivity.this, "Upload Niyukti praman patra document", Toast.LENGTH_SHORT).show();
                        } else {
                            SchoolDataSource schoolDataSource = new SchoolDataSource(DocumentVerificationActivity.this);
                            schoolDataSource.open();
                            List<School> sch = schoolDataSource.getSchools();
                            schoolDataSource.close();
                            TeacherDataSource teacherDataSource = new TeacherDataSource(DocumentVerificationActivity.this);
                            teacherDataSource.open();
                            String personID = "" + teacherDataSource.getSA05Details().getPerson_Id();
                            String typeID = "" + teacherDataSource.getSA05Details().getUserType_Id();
                            tbl_TeacherDocumentVerification documentVerification = new tbl_TeacherDocumentVerification();
                            documentVerification.setVerification_ID("");
                            documentVerification.setVerification_PresentSchoolcode(sch.get(0) == null ? "" : sch.get(0).getSchoolCode());
                            documentVerification.setVerification_IsActive("");
                            documentVerification.setVerification_AddedBy(personID);
                            documentVerification.setVerification_SynchedOn(AddedOn);
                            documentVerification.setVerication_AddedOn(AddedOn);
                            // No marks for this type, so Value4 and Value3 are written empty.
                            documentVerification.setVerification_Value4("");
                            documentVerification.setVerification_Value3("");
                            // The picked date text in dd/MM/yyyy form goes into value2.
                            documentVerification.setVerification_value2(tv_dateOfIssue.getText().toString());
                            documentVerification.setVerifcation_Value1(ed_NiyuktiEnrollmentno.getText().toString());
                            documentVerification.setVerification_LevelID(typeID);
                            documentVerification.setVerification_PersonID(TeacherID);
                            documentVerification.setIsSync("false");
                            // Type "7" is also the key of the replacement lookup that follows.
                            documentVerification.setDocumentType_ID("7");
                            String verificationID = teacherDataSource.getDataFromtbl_TeacherDocumentVerification(TeacherID, documentVerification.getDocumentType_ID());
                            if (verificationID != null && !verificationID.equalsIgnoreCase("")) {
                                teacherDataSource.delete_tbl_TeacherDocumentVerification_DocumemtTypeId("7", TeacherID);
                                teacherDataSource.delete_tbl_VerificationDocument_DocumemtTypeId("7", verificationID);
                            }

                            // The returned row id links the Niyukti documents below.
                            long ID = teacherDataSource.insert_tbl_TeacherDocumentVerification(documentVerification);

                            if (lstPhotosForNiyukti != null && lstPhotosForNiyukti.size() > 0) {
                                for (tbl_VerificationDocument verificationDocument : lstPhotosForNiyukti) {
                                    verificationDocument.setVerificationID(ID + "");
                                    teacherDataSource.insert_tbl_VerificationDocument(verificationDocument);
                                }
                            }
                            Toast.makeText(DocumentVerificationActivity.this, "Data Save Successfully", Toast.LENGTH_SHORT).show();
                            teacherDataSource.close();
                            SaveDocumentForNiyukti++;
                            // The label now reads "Update" and keeps the save path.
                            bt_NiyuktiSave.setText("Update");
                        }
                    }
                }


            }
        });

    }

    /**
     * Shows a stored 10th record: copies its four values into the fields, sets the sync message,
     * locks the inputs and labels the button "Delete", then loads the record's documents by
     * getCommonId into lstPhotosFor10 and rebuilds the thumbnails and the PDF frame. It also binds
     * tv_pdf10 and the sync layout to this record and its document list.
     */
    public void methodForCheck10thDocument(final tbl_TeacherDocumentVerification documentVerification) {
        final TeacherDataSource teacherDataSource = new TeacherDataSource(DocumentVerificationActivity.this);
        teacherDataSource.open();
        if (documentVerification != null) {
            if (documentVerification != null) {
                // Each value is copied only when not null, so a field keeps its current text when
                // the stored slot is null.
                if (documentVerification.getVerifcation_Value1() != null) {
                    ed_10Enrollmentno.setText(documentVerification.getVerifcation_Value1());
                }
                // value2 holds the date of birth for this type, so it goes back into tv_dob.
                if (documentVerification.getVerification_value2() != null) {
                    tv_dob.setText(documentVerification.getVerification_value2());
                }
                if (documentVerification.getVerification_Value3() != null) {
                    ed_10obtained.setText(documentVerification.getVerification_Value3());
                }
                if (documentVerification.getVerification_Value4() != null) {
                    ed_10total.setText(documentVerification.getVerification_Value4());
                }
                // A flag of "true", in any case, shows the green synced message; anything else,
                // including null, takes the else branch and hides the message.
                if (documentVerification.getIsSync() != null && documentVerification.getIsSync().equalsIgnoreCase("true")) {
                    ed_10Enrollmentno.setEnabled(false);
                    tv_dob.setEnabled(false);
                    ed_10obtained.setEnabled(false);
                    ed_10total.setEnabled(false);
                    ll_10document.setVisibility(View.GONE);
                    bt_10Save.setVisibility(View.VISIBLE);
                    // Set to 1 for a synced record; the unconditional block below sets it to 1 in
                    // every case anyway.
                    isFinal = 1;
                    tv_10IsSynced.setText("This data is synced");
                    tv_10IsSynced.setVisibility(View.VISIBLE);
                    ll_10clickhereToSync.setVisibility(View.GONE);
                    tv_10IsSynced.setTextColor(getResources().getColor(R.color.light_green_table_row));
                } else {
                    // The label set here is replaced by "Delete" a few lines further down.
                    bt_10Save.setText("Update");
                    isFinal = 0;
                    tv_10IsSynced.setText("This data is not synced");
                    tv_10IsSynced.setVisibility(View.GONE);
                    ll_10clickhereToSync.setVisibility(View.GONE);
                }
                // These run after either branch, so the inputs end up disabled, the label ends up
                // "Delete" and isFinal ends up 1 whatever the sync flag was.
                ed_10Enrollmentno.setEnabled(false);
                tv_dob.setEnabled(false);
                ed_10obtained.setEnabled(false);
                ed_10total.setEnabled(false);
                ll_10document.setVisibility(View.GONE);
                bt_10Save.setVisibility(View.VISIBLE);
                bt_10Save.setText("Delete");
                isFinal = 1;
                // Documents belong to the parent through its common id; the connection is closed
                // right after this read.
                final List<tbl_VerificationDocument> lstDocument = teacherDataSource.getListOftbl_VerificationDocument(documentVerification.getCommonId());
                teacherDataSource.close();
                // The loaded list replaces the pending 10th list, so the thumbnails, the cross
                // handler and the next save all work on these stored entries.
                lstPhotosFor10 = lstDocument;
                if (lstDocument != null && lstDocument.size() > 0) {

                    // Each stored document becomes either a PDF marker or an image thumbnail.
                    for (tbl_VerificationDocument fetchedAnswerImg : lstDocument) {
                        // Paths containing "http" are also downloaded through methodForDownload;
                        // this screen still displays them from the remote path.
                        if (fetchedAnswerImg.getVerificationDocument_Path().contains("http")) {
                            methodForDownload(fetchedAnswerImg.getVerificationDocument_Path(), fetchedAnswerImg.getVerificationDocument_Name(), documentVerification.getCommonId());
                        }

                        // A stored PDF only shows the frame and raises countForpdf10, which keeps
                        // the upload icon closed.
                        if (fetchedAnswerImg.getVerificationDocument_Path().contains(".pdf")) {
                            countForpdf10++;
                            frame_pdf10.setVisibility(View.VISIBLE);
                            // The cross is hidden because a stored PDF is removed only through the
                            // section's Delete button.
                            tv_pdfcross10.setVisibility(View.GONE);
                        } else {
                            BitmapFactory.Options bmOptions = new BitmapFactory.Options();
                            // Decoded at full size from the stored path; for a remote path this
                            // gives null and the thumbnail loads through Picasso instead.
                            final Bitmap bitmap = BitmapFactory.decodeFile(fetchedAnswerImg.getVerificationDocument_Path(), bmOptions);
                            // Each stored photo gets its own 150 by 150 item in the 10th
                            // container.
                            RelativeLayout relativeLaay = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                            relativeLaay.addView(getImageViewForRelativeLayoutForGallery(fetchedAnswerImg.getVerificationDocument_Path(), bitmap, 150, 150));
                            relativeLaay.setVisibility(View.VISIBLE);
                            final View cross = getImageViewForRelativeLayoutCrossImage("10th");
                            relativeLaay.addView(getTextView(fetchedAnswerImg.getVerificationDocument_Path()));
                            cross.setPadding(0, 0, 0, 0);
                            relativeLaay.setPadding(0, 0, 0, 0);
                            ll_10forDocument.addView(relativeLaay);
                            // Stored photos count toward the four-file limit, so four of them
                            // close the upload icon.
                            countFor10th++;
                        }
                    }

                    // The listener captures lstDocument, so it opens the document that was stored
                    // when the section was loaded.
                    tv_pdf10.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only the first stored document is opened, and only when its path
                            // contains ".pdf".
                            if (lstDocument.size() > 0) {
                                if (lstDocument.get(0).getVerificationDocument_Path().contains(".pdf")) {
                                    methodForpdfView(lstDocument.get(0).getVerificationDocument_Path());
                                }
                            }
                        }
                    });
                    // The sync listener captures this record and its documents as they were at
                    // load time.
                    ll_10clickhereToSync.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Syncing starts only for a record whose flag is "false" in any case,
                            // and only when AndroidUtils.checkYourMobileDataConnection returns
                            // true; otherwise the tap does nothing.
                            if (documentVerification.getIsSync() != null && documentVerification.getIsSync().equalsIgnoreCase("false")) {
                                List<tbl_TeacherDocumentVerification> list = new ArrayList<>();
                                list.add(documentVerification);
                                if(AndroidUtils.checkYourMobileDataConnection(DocumentVerificationActivity.this)) {
                                    // The section's views are handed to the sync task along with
                                    // the record and its documents.
                                    SyncIndividualData(list, lstDocument, "True", tv_10IsSynced, ll_10clickhereToSync, bt_10Save, ll_10document);
                                }
                            }
                        }
                    });
                }
                SaveDocumentFor10++;
            }

        }
    }








    /**
     * Shows a stored 12th record the same way as the 10th loader, without a date field, and binds
     * tv_pdf12 and the sync layout to it.
     */
    public void methodForCheck12thDocument(final tbl_TeacherDocumentVerification teacherDocument12) {
        TeacherDataSource db = new TeacherDataSource(this);
        db.open();
        if (teacherDocument12 != null) {
            if (teacherDocument12 != null) {

                // Values are copied only when not null; value2 has no field in this section.
                if (teacherDocument12.getVerifcation_Value1() != null) {
                    ed_12Enrollmentno.setText(teacherDocument12.getVerifcation_Value1());
                }
                teacherDocument12.getVerification_value2();
                if (teacherDocument12.getVerification_Value3() != null) {
                    ed_12obtained.setText(teacherDocument12.getVerification_Value3());
                }
                if (teacherDocument12.getVerification_Value4() != null) {
                    ed_12total.setText(teacherDocument12.getVerification_Value4());
                }



                // A flag of "true" shows the green synced message; anything else hides it.
                if (teacherDocument12.getIsSync() != null && teacherDocument12.getIsSync().equalsIgnoreCase("true")) {
                    ed_12Enrollmentno.setEnabled(false);
                    ed_12obtained.setEnabled(false);
                    ed_12total.setEnabled(false);
                    ll_12document.setVisibility(View.GONE);
                    bt_12Save.setVisibility(View.VISIBLE);
                    isFinal = 1;
                    tv_12IsSynced.setText("This data is synced");
                    tv_12IsSynced.setVisibility(View.VISIBLE);
                    ll_12clickhereToSync.setVisibility(View.GONE);
                    tv_12IsSynced.setTextColor(getResources().getColor(R.color.light_green_table_row));
                } else {
                    // This label is replaced by "Delete" after the branch.
                    bt_12Save.setText("Update");
                    isFinal = 0;
                    ll_12clickhereToSync.setVisibility(View.GONE);
                    tv_12IsSynced.setVisibility(View.GONE);
                    tv_12IsSynced.setText("This data is not synced");
                }
            }
            // These lines run after the sync branch, leaving the inputs locked and the button on
            // "Delete" in both cases.
            ed_12Enrollmentno.setEnabled(false);
            ed_12obtained.setEnabled(false);
            ed_12total.setEnabled(false);
            ll_12document.setVisibility(View.GONE);
            bt_12Save.setVisibility(View.VISIBLE);
            bt_12Save.setText("Delete");
            isFinal = 1;
            // Reads the documents of this record by its common id; the connection is closed right
            // after.
            final List<tbl_VerificationDocument> list = db.getListOftbl_VerificationDocument(teacherDocument12.getCommonId());
            db.close();
            // The stored 12th documents become the pending list used by later saves and crosses.
            lstPhotosFor12 = list;
            if (list != null && list.size() > 0) {
                for (tbl_VerificationDocument doc : list) {
                    // Remote paths are also downloaded through methodForDownload.
                    if (doc.getVerificationDocument_Path().contains("http")) {
                        methodForDownload(doc.getVerificationDocument_Path(), doc.getVerificationDocument_Name(), teacherDocument12.getCommonId());
                    }
                    // PDFs are shown through the pdf frame, other files as image thumbnails
                    if (doc.getVerificationDocument_Path().contains(".pdf")) {
                        // A stored PDF keeps the 12th upload icon closed through countForpdf12.
                        countForpdf12++;
                        frame_pdf12.setVisibility(View.VISIBLE);
                        tv_pdfcross12.setVisibility(View.GONE);
                    } else {
                        // Full-size decode of the stored path; a remote path yields null and falls
                        // back to Picasso in the thumbnail.
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        Bitmap bitmap = BitmapFactory.decodeFile(doc.getVerificationDocument_Path(), options);
                        RelativeLayout rl = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                        rl.addView(getImageViewForRelativeLayoutForGallery(doc.getVerificationDocument_Path(), bitmap, 150, 150));
                        rl.setVisibility(View.VISIBLE);
                        View iv_pdfcross = getImageViewForRelativeLayoutCrossImage("12th");
                        rl.addView(getTextView(doc.getVerificationDocument_Path()));
                        iv_pdfcross.setPadding(0, 0, 0, 0);
                        rl.setPadding(0, 0, 0, 0);
                        ll_12forDocument.addView(rl);
                        // Stored photos count toward the four-file limit.
                        countFor12th++;
                    }
                }
                // Opens the first stored document when its path contains ".pdf".
                tv_pdf12.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (list.size() > 0) {
                            if (list.get(0).getVerificationDocument_Path().contains(".pdf")) {
                                methodForpdfView(list.get(0).getVerificationDocument_Path());
                            }
                        }
                    }
                });
                SaveDocumentFor12++;
            }
            // Bound for every loaded 12th record, even when it has no documents.
            ll_12clickhereToSync.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only a record whose flag is "false" is sent, and only when
                    // checkYourMobileDataConnection returns true.
                    if (teacherDocument12.getIsSync() != null && teacherDocument12.getIsSync().equalsIgnoreCase("false")) {
                        List<tbl_TeacherDocumentVerification> myList = new ArrayList<>();
                        myList.add(teacherDocument12);
                        if (AndroidUtils.checkYourMobileDataConnection(DocumentVerificationActivity.this)) {
                            SyncIndividualData(myList, list, "True"
                                    , tv_12IsSynced, ll_12clickhereToSync, bt_12Save, ll_12document);
                        }
                    }
                }
            });
        }
    }

    /**
     * Shows a stored Graduate record like the 12th loader and binds tv_pdfgraduate and the sync
     * layout to it.
     */
    public void methodForCheckGraduationDocument(final tbl_TeacherDocumentVerification teacherDocumentGraduation) {
        TeacherDataSource db = new TeacherDataSource(this);
        db.open();
        if (teacherDocumentGraduation != null) {
            if (teacherDocumentGraduation != null) {

                // Values are copied only when not null; the Graduate section has no date.
                if (teacherDocumentGraduation.getVerifcation_Value1() != null) {
                    ed_GraduateEnrollmentno.setText(teacherDocumentGraduation.getVerifcation_Value1());
                }
                teacherDocumentGraduation.getVerification_value2();
                if (teacherDocumentGraduation.getVerification_Value3() != null) {
                    ed_Graduateobtained.setText(teacherDocumentGraduation.getVerification_Value3());
                }
                if (teacherDocumentGraduation.getVerification_Value4() != null) {
                    ed_Graduatetotal.setText(teacherDocumentGraduation.getVerification_Value4());
                }
               



                // A flag of "true" shows the green synced message; anything else hides it.
                if (teacherDocumentGraduation.getIsSync() != null && teacherDocumentGraduation.getIsSync().equalsIgnoreCase("true")) {
                    ed_GraduateEnrollmentno.setEnabled(false);
                    ed_Graduateobtained.setEnabled(false);
                    ed_Graduatetotal.setEnabled(false);
                    ll_Graduatedocument.setVisibility(View.GONE);
                    bt_GraduateSave.setVisibility(View.VISIBLE);
                    isFinal = 1;
                    tv_GraduateIsSynced.setText("This data is synced");
                    ll_GraduateclickhereToSync.setVisibility(View.GONE);
                    tv_GraduateIsSynced.setVisibility(View.VISIBLE);
                    tv_GraduateIsSynced.setTextColor(getResources().getColor(R.color.light_green_table_row));
                } else {
                    // Replaced by "Delete" after the branch.
                    bt_GraduateSave.setText("Update");
                    isFinal = 0;
                    ll_GraduateclickhereToSync.setVisibility(View.GONE);
                    tv_GraduateIsSynced.setVisibility(View.GONE);
                    tv_GraduateIsSynced.setText("This data is not synced");
                }
            }
            // Runs after either branch: inputs locked, label "Delete", isFinal 1.
            ed_GraduateEnrollmentno.setEnabled(false);
            ed_Graduateobtained.setEnabled(false);
            ed_Graduatetotal.setEnabled(false);
            ll_Graduatedocument.setVisibility(View.GONE);
            bt_GraduateSave.setVisibility(View.VISIBLE);
            bt_GraduateSave.setText("Delete");
            isFinal = 1;
            // Documents for this record by its common id; the connection closes right after.
            final List<tbl_VerificationDocument> list = db.getListOftbl_VerificationDocument(teacherDocumentGraduation.getCommonId());
            db.close();
            // The stored documents become the pending Graduate list.
            lstPhotosForGraduate = list;
            if (list != null && list.size() > 0) {
                for (tbl_VerificationDocument doc : list) {
                    // Remote paths are also downloaded through methodForDownload.
                    if (doc.getVerificationDocument_Path().contains("http")) {
                        methodForDownload(doc.getVerificationDocument_Path(), doc.getVerificationDocument_Name(), teacherDocumentGraduation.getCommonId());
                    }
                    // PDFs are shown through the pdf frame, other files as image thumbnails
                    if (doc.getVerificationDocument_Path().contains(".pdf")) {
                        // A stored PDF keeps the Graduate upload icon closed.
                        countForpdfGraduate++;
                        frame_pdfGraduate.setVisibility(View.VISIBLE);
                        tv_pdfcrossGraduate.setVisibility(View.GONE);
                    } else {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        Bitmap bitmap = BitmapFactory.decodeFile(doc.getVerificationDocument_Path(), options);
                        RelativeLayout rl = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                        rl.addView(getImageViewForRelativeLayoutForGallery(doc.getVerificationDocument_Path(), bitmap, 150, 150));
                        rl.setVisibility(View.VISIBLE);
                        View iv_pdfcross = getImageViewForRelativeLayoutCrossImage("Graduate");
                        rl.addView(getTextView(doc.getVerificationDocument_Path()));
                        iv_pdfcross.setPadding(0, 0, 0, 0);
                        rl.setPadding(0, 0, 0, 0);
                        ll_GraduateforDocument.addView(rl);
                        // Stored photos count toward the four-file limit.
                        countForGraduate++;
                    }
                }
                // Opens the first stored document when its path contains ".pdf".
                tv_pdfgraduate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (list.size() > 0) {
                            if (list.get(0).getVerificationDocument_Path().contains(".pdf")) {
                                methodForpdfView(list.get(0).getVerificationDocument_Path());
                            }
                        }
                    }
                });
            }
            // Bound for every loaded Graduate record.
            ll_GraduateclickhereToSync.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Syncs only a record flagged "false" and only when
                    // checkYourMobileDataConnection returns true.
                    if (teacherDocumentGraduation.getIsSync() != null && teacherDocumentGraduation.getIsSync().equalsIgnoreCase("false")) {
                        List<tbl_TeacherDocumentVerification> myList = new ArrayList<>();
                        myList.add(teacherDocumentGraduation);
                        if (AndroidUtils.checkYourMobileDataConnection(DocumentVerificationActivity.this)) {
                            SyncIndividualData(myList, list, "True"
                                    , tv_GraduateIsSynced, ll_GraduateclickhereToSync, bt_GraduateSave, ll_Graduatedocument);
                        }
                    }
                }
            });
            SaveDocumentForGraduate++;
        }
    }

    /**
     * Shows a stored BED record like the 12th loader and binds tv_pdfBED and the sync layout to
     * it.
     */
    public void methodForCheckBEDDocument(final tbl_TeacherDocumentVerification teacherDocumentBed) {
        TeacherDataSource db = new TeacherDataSource(this);
        db.open();
        if (teacherDocumentBed != null) {
            if (teacherDocumentBed != null) {

                // Values are copied only when not null; the BED section has no date.
                if (teacherDocumentBed.getVerifcation_Value1() != null) {
                    ed_BedEnrollmentno.setText(teacherDocumentBed.getVerifcation_Value1());
                }
                teacherDocumentBed.getVerification_value2();
                if (teacherDocumentBed.getVerification_Value3() != null) {
                    ed_Bedobtained.setText(teacherDocumentBed.getVerification_Value3());
                }
                if (teacherDocumentBed.getVerification_Value4() != null) {
                    ed_Bedtotal.setText(teacherDocumentBed.getVerification_Value4());
                }
               



                // A flag of "true" shows the green synced message; anything else hides it.
                if (teacherDocumentBed.getIsSync() != null && teacherDocumentBed.getIsSync().equalsIgnoreCase("true")) {
                    ed_BedEnrollmentno.setEnabled(false);
                    ed_Bedobtained.setEnabled(false);
                    ed_Bedtotal.setEnabled(false);
                    ll_BEDdocument.setVisibility(View.GONE);
                    bt_bedSave.setVisibility(View.VISIBLE);
                    isFinal = 1;
                    ll_BEDclickhereToSync.setVisibility(View.GONE);
                    tv_BEDIsSynced.setText("This data is synced");
                    tv_BEDIsSynced.setVisibility(View.VISIBLE);
                    tv_BEDIsSynced.setTextColor(getResources().getColor(R.color.light_green_table_row));
                } else {
                    // Replaced by "Delete" after the branch.
                    bt_bedSave.setText("Update");
                    isFinal = 0;
                    ll_BEDclickhereToSync.setVisibility(View.GONE);
                    tv_BEDIsSynced.setVisibility(View.GONE);
                    tv_BEDIsSynced.setText("This data is not synced");
                }
            }
            // Runs after either branch: inputs locked, label "Delete", isFinal 1.
            ed_BedEnrollmentno.setEnabled(false);
            ed_Bedobtained.setEnabled(false);
            ed_Bedtotal.setEnabled(false);
            ll_BEDdocument.setVisibility(View.GONE);
            bt_bedSave.setVisibility(View.VISIBLE);
            bt_bedSave.setText("Delete");
            isFinal = 1;
            // Documents for this record by its common id; the connection closes right after.
            final List<tbl_VerificationDocument> list = db.getListOftbl_VerificationDocument(teacherDocumentBed.getCommonId());
            db.close();
            // The stored documents become the pending BED list.
            lstPhotosForBED = list;
            if (list != null && list.size() > 0) {
                for (tbl_VerificationDocument doc : list) {
                    // Remote paths are also downloaded through methodForDownload.
                    if (doc.getVerificationDocument_Path().contains("http")) {
                        methodForDownload(doc.getVerificationDocument_Path(), doc.getVerificationDocument_Name(), teacherDocumentBed.getCommonId());
                    }
                    // PDFs are shown through the pdf frame, other files as image thumbnails
                    if (doc.getVerificationDocument_Path().contains(".pdf")) {
                        // A stored PDF keeps the BED upload icon closed.
                        countForpdfBED++;
                        frame_pdfBED.setVisibility(View.VISIBLE);
                        tv_pdfcrossBED.setVisibility(View.GONE);
                    } else {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        Bitmap bitmap = BitmapFactory.decodeFile(doc.getVerificationDocument_Path(), options);
                        RelativeLayout rl = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                        rl.addView(getImageViewForRelativeLayoutForGallery(doc.getVerificationDocument_Path(), bitmap, 150, 150));
                        rl.setVisibility(View.VISIBLE);
                        View iv_pdfcross = getImageViewForRelativeLayoutCrossImage("BED");
                        rl.addView(getTextView(doc.getVerificationDocument_Path()));
                        iv_pdfcross.setPadding(0, 0, 0, 0);
                        rl.setPadding(0, 0, 0, 0);
                        ll_forBedDocument.addView(rl);
                        // Stored photos raise countFor1Bed toward the four-file limit.
                        countFor1Bed++;
                    }
                }
                // Opens the first stored document when its path contains ".pdf".
                tv_pdfBED.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (list.size() > 0) {
                            if (list.get(0).getVerificationDocument_Path().contains(".pdf")) {
                                methodForpdfView(list.get(0).getVerificationDocument_Path());
                            }
                        }
                    }
                });
            }
            // Bound for every loaded BED record.
            ll_BEDclickhereToSync.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Syncs only a record flagged "false" and only when
                    // checkYourMobileDataConnection returns true.
                    if (teacherDocumentBed.getIsSync() != null && teacherDocumentBed.getIsSync().equalsIgnoreCase("false")) {
                        List<tbl_TeacherDocumentVerification> myList = new ArrayList<>();
                        myList.add(teacherDocumentBed);
                        if (AndroidUtils.checkYourMobileDataConnection(DocumentVerificationActivity.this)) {
                            SyncIndividualData(myList, list, "True"
                                    , tv_BEDIsSynced, ll_BEDclickhereToSync, bt_bedSave, ll_BEDdocument);
                        }
                    }
                }
            });
            SaveDocumentForBed++;
        }
    }



    /**
     * Shows a stored TET record, but only after a second query with the filter "TET" returns at
     * least one row for this teacher; otherwise it just closes the connection. Filling, locking,
     * document loading and the listeners then follow the 10th loader.
     */
    public void methodForCheckTETDocument(final tbl_TeacherDocumentVerification tbl_teacherDocumentVerification)
    {
        TeacherDataSource teacherDataSource = new TeacherDataSource(DocumentVerificationActivity.this);
        teacherDataSource.open();

        // This extra query decides whether anything is shown; the passed record supplies the
        // values.
        List<tbl_TeacherDocumentVerification> lst = teacherDataSource.getListOftbl_TeacherDocumentVerificationIsAvail(TeacherID,"TET");

        // The passed record must also be non-null; an empty or null result leaves every TET view
        // unchanged.
        if(lst!=null && lst.size()>0 && tbl_teacherDocumentVerification!=null)
        {
                if(tbl_teacherDocumentVerification.getVerifcation_Value1()!=null)
                {
                    // Values are copied only when not null; value2 has no field in this section.
                    ed_TETEnrollmentno.setText(tbl_teacherDocumentVerification.getVerifcation_Value1());
                }

                if(tbl_teacherDocumentVerification.getVerification_value2()!=null)
                {

                }

                if(tbl_teacherDocumentVerification.getVerification_Value3()!=null)
                {
                    ed_TETobtained.setText(tbl_teacherDocumentVerification.getVerification_Value3());
                }

                if(tbl_teacherDocumentVerification.getVerification_Value4()!=null)
                {
                    ed_TETtotal.setText(tbl_teacherDocumentVerification.getVerification_Value4());
                }

                // A flag of "true" shows the green synced message; anything else hides it.
                if(tbl_teacherDocumentVerification.getIsSync()!=null && tbl_teacherDocumentVerification.getIsSync().equalsIgnoreCase("true"))
                {
                    ed_TETEnrollmentno.setEnabled(false);
                    ed_TETobtained.setEnabled(false);
                    ed_TETtotal.setEnabled(false);
                    ll_TETdocument.setVisibility(View.GONE);
                    bt_TETSave.setVisibility(View.VISIBLE);
                    isFinal = 1;
                    ll_TETclickhereToSync.setVisibility(View.GONE);
                    tv_TETIsSynced.setText("This data is Synced");
                    tv_TETIsSynced.setVisibility(View.VISIBLE);
                    tv_TETIsSynced.setTextColor(getResources().getColor(R.color.light_green_table_row));

                }
                else
                {
                    // Replaced by "Delete" a few lines below.
                    bt_TETSave.setText("Update");
                    isFinal = 0;
                    ll_TETclickhereToSync.setVisibility(View.GONE);
                    tv_TETIsSynced.setVisibility(View.GONE);
                    tv_TETIsSynced.setText("This data is not Synced");
                }

                // Runs after either branch: inputs locked, label "Delete", isFinal 1.
                ed_TETEnrollmentno.setEnabled(false);
                ed_TETobtained.setEnabled(false);
                ed_TETtotal.setEnabled(false);
                ll_TETdocument.setVisibility(View.GONE);
                bt_TETSave.setVisibility(View.VISIBLE);
                bt_TETSave.setText("Delete");
                isFinal = 1;

                // Documents for this record by its common id, read on the connection opened at the
                // top.
                final List<tbl_VerificationDocument> lstDocument = teacherDataSource.getListOftbl_VerificationDocument(tbl_teacherDocumentVerification.getCommonId());
                teacherDataSource.close();
                // The stored documents become the pending TET list.
                lstPhotosForTET = lstDocument;

                if(lstDocument!=null && lstDocument.size()>0)
                {
                    for(tbl_VerificationDocument tbl_verificationDocument: lstDocument)
                    {
                        // Remote paths are also downloaded through methodForDownload.
                        if(tbl_verificationDocument.getVerificationDocument_Path().contains("http"))
                        {
                            methodForDownload(tbl_verificationDocument.getVerificationDocument_Path(),tbl_verificationDocument.getVerificationDocument_Name(),tbl_teacherDocumentVerification.getCommonId());
                        }

                        // A stored PDF shows the frame with its cross hidden.
                        if(tbl_verificationDocument.getVerificationDocument_Path().contains(".pdf"))
                        {
                            frame_pdfTET.setVisibility(View.VISIBLE);
                            tv_pdfcrossTET.setVisibility(View.GONE);

                            // A nonzero countForpdfTET keeps the TET upload icon closed.
                            countForpdfTET++;
                        }
                        else
                        {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            Bitmap bitmap = BitmapFactory.decodeFile(tbl_verificationDocument.getVerificationDocument_Path(), options);
                            RelativeLayout rl = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                            rl.addView(getImageViewForRelativeLayoutForGallery(tbl_verificationDocument.getVerificationDocument_Path(),bitmap, 150,150));
                            rl.setVisibility(View.VISIBLE);
                            View img1 = getImageViewForRelativeLayoutCrossImage("TET");
                            rl.addView(getTextView(tbl_verificationDocument.getVerificationDocument_Path()));
                            img1.setPadding(0,0,0,0);
                            rl.setPadding(0,0,0,0);
                            ll_forTETDocument.addView(rl);

                            // Stored photos count toward the four-file limit.
                            countForTET++;
                        }
                    }

                    // Opens the first stored document when its path contains ".pdf".
                    tv_pdfTET.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(lstDocument.size() > 0 && lstDocument.get(0).getVerificationDocument_Path().contains(".pdf"))
                            {
                                methodForpdfView(lstDocument.get(0).getVerificationDocument_Path());
                            }
                        }
                    });
                }

                // Bound only when a TET record was shown.
                ll_TETclickhereToSync.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        // Syncs only a record flagged "false" and only when
                        // checkYourMobileDataConnection returns true.
                        if(tbl_teacherDocumentVerification.getIsSync() !=null && tbl_teacherDocumentVerification.getIsSync().equalsIgnoreCase("false"))
                        {
                            List<tbl_TeacherDocumentVerification > lst1 = new ArrayList<>();
                            lst1.add(tbl_teacherDocumentVerification);

                            if(AndroidUtils.checkYourMobileDataConnection(DocumentVerificationActivity.this))
                            {
                                SyncIndividualData(lst1,lstDocument, "True", tv_TETIsSynced, ll_TETclickhereToSync, bt_TETSave, ll_TETdocument);
                            }

                        }
                    }
                });

                SaveDocumentForTET++;
        }
        else
        {
            // Closes the connection on the path where nothing is shown.
            teacherDataSource.close();
        }

    }

    /**
     * Starts one SyncingThreadForDocumentVerification for the given records, documents and section
     * views; the parameter names come from the TET section but every loader passes its own views.
     */
    public void SyncIndividualData(List<tbl_TeacherDocumentVerification> lst,List<tbl_VerificationDocument> document,String Status,TextView tv_TETIsSynced,LinearLayout ll_TETclickhereToSync,Button bt_TETSave,LinearLayout ll_TETdocument)
    {
        // execute() queues the task on AsyncTask's default serial executor, so several sync taps
        // run one after another.
        new SyncingThreadForDocumentVerification(DocumentVerificationActivity.this,lst,document,Status,tv_TETIsSynced,ll_TETclickhereToSync,bt_TETSave,ll_TETdocument).execute();
    }



    /**
     * Shows a stored Niwas record: only Value1 is copied into a field, then the section is locked,
     * its documents loaded and its listeners bound as in the other loaders.
     */
    public void methodForCheck1NiwasDocument(final tbl_TeacherDocumentVerification tbl_teacherDocumentVerification)
    {
        TeacherDataSource teacherDataSource = new TeacherDataSource(DocumentVerificationActivity.this);
        teacherDataSource.open();

        // Both conditions test the same reference, so this is a plain null check.
        if(tbl_teacherDocumentVerification!=null && tbl_teacherDocumentVerification!=null)
        {


            if(tbl_teacherDocumentVerification.getVerifcation_Value1()!=null)
            {
                // The enrollment number is the only Niwas value shown.
                ed_NiwasEnrollmentno.setText(tbl_teacherDocumentVerification.getVerifcation_Value1());
            }

            if(tbl_teacherDocumentVerification.getVerification_value2()!=null)
            {

            }

            if(tbl_teacherDocumentVerification.getVerification_Value3()!=null)
            {

            }

            if(tbl_teacherDocumentVerification.getVerification_Value4()!=null)
            {

            }

            // A flag of "true" shows the green synced message; anything else hides it.
            if(tbl_teacherDocumentVerification.getIsSync()!=null && tbl_teacherDocumentVerification.getIsSync().equalsIgnoreCase("true"))
            {
                ed_NiwasEnrollmentno.setEnabled(false);


                ll_Niwasdocument.setVisibility(View.GONE);
                bt_NiwasSave.setVisibility(View.VISIBLE);
                isFinal = 1;
                ll_NIWASclickhereToSync.setVisibility(View.GONE);
                tv_NIWASIsSynced.setText("This data is synced");
                tv_NIWASIsSynced.setVisibility(View.VISIBLE);
                tv_NIWASIsSynced.setTextColor(getResources().getColor(R.color.light_green_table_row));

            }
            else
            {
                // Replaced by "Delete" a few lines below.
                bt_NiwasSave.setText("Update");
                isFinal = 0;
                ll_NIWASclickhereToSync.setVisibility(View.GONE);
                tv_NIWASIsSynced.setVisibility(View.GONE);
                tv_NIWASIsSynced.setText("This data is not synced");
            }

            // Runs after either branch: the field is locked and the label becomes "Delete".
            ed_NiwasEnrollmentno.setEnabled(false);

            ll_Niwasdocument.setVisibility(View.GONE);
            bt_NiwasSave.setVisibility(View.VISIBLE);
            bt_NiwasSave.setText("Delete");
            isFinal = 1;

            // Documents for this record by its common id; the connection closes right after.
            final List<tbl_VerificationDocument> lstDocument = teacherDataSource.getListOftbl_VerificationDocument(tbl_teacherDocumentVerification.getCommonId());
            teacherDataSource.close();
            // The stored documents become the pending Niwas list.
            lstPhotosForNiwas = lstDocument;

            if(lstDocument!=null && lstDocument.size()>0)
            {
                for(tbl_VerificationDocument tbl_verificationDocument: lstDocument)
                {
                    // Remote paths are also downloaded through methodForDownload.
                    if(tbl_verificationDocument.getVerificationDocument_Path().contains("http"))
                    {
                        methodForDownload(tbl_verificationDocument.getVerificationDocument_Path(),tbl_verificationDocument.getVerificationDocument_Name(),tbl_teacherDocumentVerification.getCommonId());
                    }

                    // A stored PDF shows the frame with its cross hidden.
                    if(tbl_verificationDocument.getVerificationDocument_Path().contains(".pdf"))
                    {
                        frame_pdfNiwas.setVisibility(View.VISIBLE);
                        tv_pdfcrossNiwas.setVisibility(View.GONE);

                        // A nonzero countForpdfNIWAS keeps the Niwas upload icon closed.
                        countForpdfNIWAS++;
                    }
                    else
                    {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        Bitmap bitmap = BitmapFactory.decodeFile(tbl_verificationDocument.getVerificationDocument_Path(), options);
                        RelativeLayout rl = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                        rl.addView(getImageViewForRelativeLayoutForGallery(tbl_verificationDocument.getVerificationDocument_Path(),bitmap, 150,150));
                        rl.setVisibility(View.VISIBLE);
                        View img1 = getImageViewForRelativeLayoutCrossImage("Niwas");
                        rl.addView(getTextView(tbl_verificationDocument.getVerificationDocument_Path()));
                        img1.setPadding(0,0,0,0);
                        rl.setPadding(0,0,0,0);
                        ll_forNiwasDocument.addView(rl);

                        // Stored photos count toward the four-file limit.
                        countForNiwAS++;
                    }
                }

                // Opens the first stored document when its path contains ".pdf".
                tv_pdfNiwas.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(lstDocument.size() > 0 && lstDocument.get(0).getVerificationDocument_Path().contains(".pdf"))
                        {
                            methodForpdfView(lstDocument.get(0).getVerificationDocument_Path());
                        }
                    }
                });


            }

            // Bound for every loaded Niwas record.
            ll_NIWASclickhereToSync.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Syncs only a record flagged "false" and only when
                    // checkYourMobileDataConnection returns true.
                    if(tbl_teacherDocumentVerification.getIsSync() !=null && tbl_teacherDocumentVerification.getIsSync().equalsIgnoreCase("false"))
                    {
                        List<tbl_TeacherDocumentVerification > lst1 = new ArrayList<>();
                        lst1.add(tbl_teacherDocumentVerification);

                        if(AndroidUtils.checkYourMobileDataConnection(DocumentVerificationActivity.this))
                        {
                            SyncIndividualData(lst1,lstDocument, "True", tv_NIWASIsSynced, ll_NIWASclickhereToSync, bt_NiwasSave, ll_Niwasdocument);
                        }

                    }
                }
            });

            SaveDocumentForNiwas++;
        }

    }

    /**
     * Shows a stored Niyukti record: Value1 fills the number and value2 the date of issue, then
     * the section is locked, its documents loaded and its listeners bound as in the other loaders.
     */
    public void methodForCheckNiyuktiDocument(final tbl_TeacherDocumentVerification tbl_teacherDocumentVerification)
    {
        TeacherDataSource teacherDataSource = new TeacherDataSource(DocumentVerificationActivity.this);
        teacherDataSource.open();

        if(tbl_teacherDocumentVerification!=null && tbl_teacherDocumentVerification!=null)
        {


            // Values are copied only when not null.
            if(tbl_teacherDocumentVerification.getVerifcation_Value1()!=null)
            {
                ed_NiyuktiEnrollmentno.setText(tbl_teacherDocumentVerification.getVerifcation_Value1());
            }

            if(tbl_teacherDocumentVerification.getVerification_value2()!=null)
            {
                // The stored value2 is the date of issue, in the dd/MM/yyyy text the picker wrote.
                tv_dateOfIssue.setText(tbl_teacherDocumentVerification.getVerification_value2());
            }

            if(tbl_teacherDocumentVerification.getVerification_Value3()!=null)
            {

            }

            if(tbl_teacherDocumentVerification.getVerification_Value4()!=null)
            {

            }

            // A flag of "true" shows the green synced message; anything else hides it.
            if(tbl_teacherDocumentVerification.getIsSync()!=null && tbl_teacherDocumentVerification.getIsSync().equalsIgnoreCase("true"))
            {
                ed_NiyuktiEnrollmentno.setEnabled(false);
                // The date field is locked along with the number so a synced record cannot be
                // edited.
                tv_dateOfIssue.setEnabled(false);

                ll_Niyuktidocument.setVisibility(View.GONE);
                bt_NiyuktiSave.setVisibility(View.VISIBLE);
                isFinal = 1;
                ll_NIYUKTIclickhereToSync.setVisibility(View.GONE);
                tv_NIYUKTIIsSynced.setText("This data is synced");
                tv_NIYUKTIIsSynced.setVisibility(View.VISIBLE);
                tv_NIYUKTIIsSynced.setTextColor(getResources().getColor(R.color.light_green_table_row));

            }
            else
            {
                // Replaced by "Delete" a few lines below.
                bt_NiyuktiSave.setText("Update");
                isFinal = 0;
                ll_NIYUKTIclickhereToSync.setVisibility(View.GONE);
                tv_NIYUKTIIsSynced.setVisibility(View.GONE);
                tv_NIYUKTIIsSynced.setText("This data is not synced");
            }

            // Runs after either branch: both inputs locked, label "Delete".
            ed_NiyuktiEnrollmentno.setEnabled(false);
            tv_dateOfIssue.setEnabled(false);

            ll_Niyuktidocument.setVisibility(View.GONE);
            bt_NiyuktiSave.setVisibility(View.VISIBLE);
            bt_NiyuktiSave.setText("Delete");
            isFinal = 1;

            // Documents for this record by its common id; the connection closes right after.
            final List<tbl_VerificationDocument> lstDocument = teacherDataSource.getListOftbl_VerificationDocument(tbl_teacherDocumentVerification.getCommonId());
            teacherDataSource.close();
            // The stored documents become the pending Niyukti list.
            lstPhotosForNiyukti = lstDocument;

            if(lstDocument!=null && lstDocument.size()>0)
            {
                for(tbl_VerificationDocument tbl_verificationDocument: lstDocument)
                {
                    // Remote paths are also downloaded through methodForDownload.
                    if(tbl_verificationDocument.getVerificationDocument_Path().contains("http"))
                    {
                        methodForDownload(tbl_verificationDocument.getVerificationDocument_Path(),tbl_verificationDocument.getVerificationDocument_Name(),tbl_teacherDocumentVerification.getCommonId());
                    }

                    // A stored PDF shows the frame with its cross hidden.
                    if(tbl_verificationDocument.getVerificationDocument_Path().contains(".pdf"))
                    {
                        tv_pdfcrossNiyukti.setVisibility(View.GONE);
                        frame_pdfNiyukti.setVisibility(View.VISIBLE);

                        // A nonzero countForpdfNIyukti keeps the Niyukti upload icon closed.
                        countForpdfNIyukti++;
                    }
                    else
                    {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        Bitmap bitmap = BitmapFactory.decodeFile(tbl_verificationDocument.getVerificationDocument_Path(), options);
                        RelativeLayout rl = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                        rl.addView(getImageViewForRelativeLayoutForGallery(tbl_verificationDocument.getVerificationDocument_Path(),bitmap, 150,150));
                        rl.setVisibility(View.VISIBLE);
                        View img1 = getImageViewForRelativeLayoutCrossImage("Niyukti");
                        rl.addView(getTextView(tbl_verificationDocument.getVerificationDocument_Path()));
                        img1.setPadding(0,0,0,0);
                        rl.setPadding(0,0,0,0);
                        ll_forNiyuktiDocument.addView(rl);

                        // Stored photos count toward the four-file limit.
                        countForNiYUKTI++;
                    }
                }

                // Opens the first stored document when its path contains ".pdf".
                tv_pdfNiyukti.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(lstDocument.size() > 0 && lstDocument.get(0).getVerificationDocument_Path().contains(".pdf"))
                        {
                            methodForpdfView(lstDocument.get(0).getVerificationDocument_Path());
                        }
                    }
                });


            }

            // Bound for every loaded Niyukti record.
            ll_NIYUKTIclickhereToSync.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Syncs only a record flagged "false" and only when
                    // checkYourMobileDataConnection returns true.
                    if(tbl_teacherDocumentVerification.getIsSync() !=null && tbl_teacherDocumentVerification.getIsSync().equalsIgnoreCase("false"))
                    {
                        List<tbl_TeacherDocumentVerification > lst1 = new ArrayList<>();
                        lst1.add(tbl_teacherDocumentVerification);

                        if(AndroidUtils.checkYourMobileDataConnection(DocumentVerificationActivity.this))
                        {
                            // The Niyukti views are passed so the sync task can work on this
                            // section.
                            SyncIndividualData(lst1,lstDocument, "True", tv_NIYUKTIIsSynced, ll_NIYUKTIclickhereToSync, bt_NiyuktiSave, ll_Niyuktidocument);
                        }

                    }
                }
            });

            SaveDocumentForNiyukti++;
        }


    }


    /**
     * Static and shared by every download: each call overwrites it with the directory from
     * Utils.getRootDirPath, and onDownloadComplete reads it when the file is done.
     */
    private static String dirPath;
    /**
     * Holds the id returned by the latest download started; with several remote documents it keeps
     * only the last one, and it is set to 0 on cancel or error.
     */
    int downloadIdFourteen;

    /**
     * Downloads URl with PRDownloader into the directory from Utils.getRootDirPath under FileName.
     * When the download completes, the directory, the parent id Id and the file name are passed to
     * updatetbl_VerificationDocument; errors and cancels only reset downloadIdFourteen.
     */
    public void methodForDownload(String URl,final String FileName,final String Id)
    {

        // Computed again on every call, so all downloads share one target directory.
        dirPath = Utils.getRootDirPath(DocumentVerificationActivity.this);
        // The chain builds the request, attaches the listeners and starts it; start returns the
        // download id stored here.
        downloadIdFourteen = PRDownloader.download(URl, dirPath, FileName)
                .build()
                .setOnStartOrResumeListener(new OnStartOrResumeListener() {
                    @Override
                    public void onStartOrResume() {

                    }
                })
                .setOnPauseListener(new OnPauseListener() {
                    @Override
                    public void onPause() {

                    }
                })
                .setOnCancelListener(new OnCancelListener() {
                    @Override
                    public void onCancel() {

                        // A cancelled download leaves the stored row unchanged.
                        downloadIdFourteen = 0;
                    }
                })
                .setOnProgressListener(new OnProgressListener() {
                    @Override
                    public void onProgress(com.downloader.Progress progress) {
                        long progressPercent = progress.currentBytes * 100 / progress.totalBytes;
                    }
                })
                .start(new OnDownloadListener() {
                    // Runs when PRDownloader reports the file as fully written.
                    @Override
                    public void onDownloadComplete() {
                        // A fresh connection is opened inside the callback because the loader that
                        // started the download has already closed its own.
                        TeacherDataSource teacherDataSource = new TeacherDataSource(DocumentVerificationActivity.this);
                        teacherDataSource.open();
                        // Passes the shared directory together with this call's own parent id and
                        // file name.
                        teacherDataSource.updatetbl_VerificationDocument(dirPath,Id,FileName);
                        teacherDataSource.close();

                    }

                    @Override
                    public void onError(com.downloader.Error error) {

                        // A failed download leaves the stored row unchanged.
                        downloadIdFourteen = 0;
                    }

                });
    }


    /**
     * Opens a document: a path containing "http" goes to any app that handles ACTION_VIEW for that
     * Uri, and a local path goes to ViewDocumentActivity with the extras "Path" and "ForWhat" set
     * to "Document".
     */
    public void methodForpdfView(String Path)
    {

        // The same "http" test as elsewhere in this class decides between remote and local
        // handling.
        if(Path.contains("http"))

            startActivity((new Intent(Intent.ACTION_VIEW, Uri.parse(Path))));

        else
        {
            // Local copies made by the PDF branch live in private storage, so they are shown
            // inside the app.
            Intent i = new Intent(DocumentVerificationActivity.this, ViewDocumentActivity.class);

            i.putExtra("Path", Path);
            i.putExtra("ForWhat", "Document");

            startActivity(i);

        }
    }



    /**
     * Checks the two storage permissions and requests only those not yet granted, under request
     * code 102; when both are granted it returns without a request.
     */
    private void getAllPermissionone() {
        List<String> permissionList = new ArrayList<>();
        List<String> listPermissionsNeeded = new ArrayList<>();
        listPermissionsNeeded.clear();

        int REQUEST_ID__REQUEST = 102;

        // Read and write storage are the two permissions checked.
        permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // Collects every permission whose check does not return PERMISSION_GRANTED.
        for (int q = 0; q < permissionList.size(); q++) {
            if (ActivityCompat.checkSelfPermission(this, permissionList.get(q)) != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(permissionList.get(q));
            }
        }
        // No dialog appears when nothing is missing.
        if (listPermissionsNeeded.size() > 0) {
            String[] permissionsArray = new String[listPermissionsNeeded.size()];

            for (int i = 0; i < listPermissionsNeeded.size(); i++) {
                permissionsArray[i] = listPermissionsNeeded.get(i);
            }
            // The request is asynchronous and returns at once.
            ActivityCompat.requestPermissions(this, permissionsArray, REQUEST_ID__REQUEST);
        }
    }

    /**
     * Processes one camera photo off the main thread and turns it into a pending document.
     * onPreExecute shows a blocking progress dialog, doInBackground decodes currentPhotopath at
     * reduced size, crops, rotates and re-encodes it as a JPEG in private storage, and
     * onPostExecute adds the record and its thumbnail to the section chosen by Attachment.
     */
    private class CameraworkerThread extends AsyncTask<Void, Long, Object> {
        Context context;
        String filestrpath;
        /**
         * The request code 1 to 7 of the result, which selects type ID "1" to "7" together with
         * its list and container.
         */
        int Attachment;
        /**
         * Written in doInBackground and read in onPostExecute, which AsyncTask runs on the main
         * thread after the background step has finished.
         */
        String SourcefilePath = "", fileName;
        int mFileSize = 0;

        /**
         * The context shows the dialog; the section is chosen later by Attachment.
         */
        public CameraworkerThread(Context contexts, String filepath, int Attachments) {
            this.context = contexts;
            this.filestrpath = filepath;
            this.Attachment = Attachments;
        }

        /**
         * Created in onPreExecute and dismissed in onPostExecute.
         */
        SweetAlertDialog progressDialog = null;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog cannot be cancelled by touch or back, so the user waits until
            // onPostExecute dismisses it.
            progressDialog = new SweetAlertDialog(context);
            progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
            progressDialog.setTitleText(context.getResources().getString(R.string.title_plz_wait));
            progressDialog.show();
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
        }

        @Override
        protected Object doInBackground(Void... voids) {
            // Starts empty; its name, path and bitmap are set only when a bitmap was decoded.
            CameraEntity ce = new CameraEntity();
            Bitmap bitmap = null;

            BitmapFactory.Options bmOptions = new BitmapFactory.Options();
            // The first pass reads only the image size into outWidth and outHeight without
            // allocating pixels.
            bmOptions.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(currentPhotopath, bmOptions);
            int photoW = bmOptions.outWidth;
            int photoH = bmOptions.outHeight;

            // Target edge length for the shrink factor; the same 600 is handed to
            // KGRenovation.cropAndScale below.
            int MAX_SIZE = 600;
            // Chooses how much to shrink while decoding: for a 3000 by 4000 photo, 3000/600 = 5
            // and 4000/600 = 6, the smaller is 5, and BitmapFactory may round that down to the
            // power of two 4. A photo under 600 pixels on a side gives 0, raised to 1, so it is
            // decoded at full size.
            final int scaleFactor = Math.max(1, Math.min(photoW / MAX_SIZE, photoH / MAX_SIZE));

            bmOptions.inJustDecodeBounds = false;
            // The second pass decodes real pixels with that sample size.
            bmOptions.inSampleSize = scaleFactor;
            bmOptions.inPurgeable = true;
            try {
                // Any exception thrown here is turned into a null bitmap for the fallback below.
                bitmap = BitmapFactory.decodeFile(currentPhotopath, bmOptions);

            } catch (Exception ex) {
                ex.printStackTrace();
                bitmap = null;
            }
            // If the sampled decode produced nothing, a plain full-size decode is tried.
            if (bitmap == null) {
                bitmap = BitmapFactory.decodeFile(currentPhotopath);
            }

            // All further work and the file write happen only when some bitmap was decoded;
            // otherwise no file name is set and onPostExecute adds nothing.
            if (bitmap != null) {
                try {
                    // Each step replaces bitmap with its result, so the rotation works on the
                    // cropped copy.
                    bitmap = KGRenovation.cropAndScale(bitmap, 600);
                    Matrix matrix = new Matrix();
                    // A 90-degree rotation swaps width and height, so a 600 by 450 image comes out
                    // 450 by 600.
                    matrix.setRotate(90);
                    // The true flag filters while rotating, which smooths the result.
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                } catch (Exception ex) {
                    ex.printStackTrace();

                }
                // The helper result is kept before the source is recycled on the next line.
                Bitmap mutableBitmap1 = Imagehelpher.getRoundedCornerBitmap(bitmap, 10);
                // Only mutableBitmap1 and the bitmaps derived from it are used after this point.
                bitmap.recycle();
                // A mutable ARGB_8888 copy, which is then passed through the same helper again.
                Bitmap mutableBitmap = mutableBitmap1.copy(Bitmap.Config.ARGB_8888, true);
                Paint paint = new Paint();
                paint.setColor(Color.RED);
                paint.setTextSize(15);
                paint.setTextAlign(Paint.Align.CENTER);
                paint.setStyle(Paint.Style.FILL);

                // This result is what gets encoded, written and shown as the thumbnail.
                Bitmap resizedBitMap = Imagehelpher.getRoundedCornerBitmap(mutableBitmap, 10);

                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                // Encoded at JPEG quality 100 into memory first, then written to the destination
                // file in one call.
                resizedBitMap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                byte[] byte_arr = bos.toByteArray();

                // getDir opens the app-private directory of that name, creating it if needed.
                File directory = getDir("Kayakalp3Image", Context.MODE_PRIVATE);
                // The name uses the current time in milliseconds and becomes the document's name.
                fileName = "Image_" + System.currentTimeMillis() + ".jpg";
                File destination = new File(directory, fileName);
                // This absolute path becomes the document path and the text of the hidden path
                // view.
                SourcefilePath = destination.toString();
                // The entity carries the processed bitmap, name and path to onPostExecute.
                ce.setBitmap(resizedBitMap);
                ce.setFileName(fileName);
                ce.setFilePath(SourcefilePath);

                FileOutputStream fo;
                try {
                    try {
                        fo = new FileOutputStream(destination);
                    } catch (FileNotFoundException e) {
                        fo = null;
                        e.printStackTrace();
                    }
                    fo.write(byte_arr);
                    fo.flush();
                    fo.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    FileInputStream fis = new FileInputStream(SourcefilePath);
                    mFileSize = fis.available();
                    fis.close();
                    mFileSize = mFileSize / 1024 / 1024;  // MB
                    DecimalFormat df = new DecimalFormat("##.###");
                    mFileSize = (int) Double.parseDouble(df.format(mFileSize));
                } catch (Exception e) {
                    Log.e("Error", "From Compresssing >>" + e.getMessage());
                }
            }
            // Returned in every case; onPostExecute decides from its file name whether to add
            // anything.
            return ce;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            // The progress dialog is dismissed first, even when no file was produced.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            // doInBackground always returns a CameraEntity, so this cast matches.
            CameraEntity fcp = (CameraEntity) o;
            // Without a file name no record or thumbnail is added.
            if (fcp.getFileName() != null && !fcp.getFileName().equalsIgnoreCase("")) {
                // Attachment picks the list, type ID and container, in the same order as the
                // request codes.
                if (Attachment == 1) {
                    try {
                        // One timestamp serves as ClickedAt and SynchedON, as in the PDF branch.
                        SimpleDateFormat sdfDateTime = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", new Locale("en"));
                        String atdon = sdfDateTime.format(new Date());
                        // Builds the same kind of record as the PDF branch of onActivityResult,
                        // with the private JPEG path and its Image_ file name.
                        tbl_VerificationDocument objAttd = new tbl_VerificationDocument();
                        objAttd.setVerificationDocument_SynchedON(atdon);
                        objAttd.setVerificationDocument_ClickedAt(atdon);
                        objAttd.setVerificationDocument_FileSize("1024");
                        // The private JPEG path, later matched by the cross handler.
                        objAttd.setVerificationDocument_Path(SourcefilePath);
                        objAttd.setVerificationDocument_Name(fileName);
                        objAttd.setVerificationID("");
                        // Type "1" places this photo in the 10th section.
                        objAttd.setDocumentType_ID("1");
                        objAttd.setIsSync("false");
                        // The record joins the 10th list before the thumbnail is built, so it
                        // stays pending even if building the view throws.
                        lstPhotosFor10.add(objAttd);
                        // The record is added even without a bitmap; only the thumbnail depends on
                        // it.
                        if (fcp.getBitmap() != null) {
                            RelativeLayout layoutImage = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                            // An empty URL makes the thumbnail use the processed bitmap instead of
                            // Picasso.
                            View vwImage = getImageViewForRelativeLayoutForGallery("", fcp.getBitmap(), 150, 150);
                            layoutImage.addView(vwImage);
                            layoutImage.setVisibility(View.VISIBLE);
                            // The cross is bound to "10th" so it updates lstPhotosFor10 and
                            // countFor10th.
                            View vwImageCross = getImageViewForRelativeLayoutCrossImage("10th");
                            View vwtext = getTextView(SourcefilePath);

                            // Order matters: image first, cross second and path third, because the
                            // cross handler reads the path as child index 2.
                            layoutImage.addView(vwImageCross);
                            layoutImage.addView(vwtext);
                            vwImageCross.setPadding(0, 0, 0, 0);
                            layoutImage.setPadding(0, 0, 0, 0);

                            // The finished item is appended to the end of the 10th thumbnail row.
                            ll_10forDocument.addView(layoutImage);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        Log.d("Error", "From Camera >>" + ex.getMessage());
                    }
                } else
                    if (Attachment == 2) {
                        try {
                            SimpleDateFormat sdfDateTime = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", new Locale("en"));
                            String atdon = sdfDateTime.format(new Date());
                            tbl_VerificationDocument objAttd = new tbl_VerificationDocument();
                            objAttd.setVerificationDocument_SynchedON(atdon);
                            objAttd.setVerificationDocument_ClickedAt(atdon);
                            objAttd.setVerificationDocument_FileSize("1024");
                            objAttd.setVerificationDocument_Path(SourcefilePath);
                            objAttd.setVerificationDocument_Name(fileName);
                            objAttd.setVerificationID("");
                            // Type "2" places this photo in the 12th section.
                            objAttd.setDocumentType_ID("2");
                            objAttd.setIsSync("false");
                            // Pending in the 12th list until the 12th save.
                            lstPhotosFor12.add(objAttd);
                            if (fcp.getBitmap() != null) {
                                RelativeLayout layoutImage = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                                View vwImage = getImageViewForRelativeLayoutForGallery("", fcp.getBitmap(), 150, 150);
                                layoutImage.addView(vwImage);
                                layoutImage.setVisibility(View.VISIBLE);
                                View vwImageCross = getImageViewForRelativeLayoutCrossImage("12th");
                                View vwtext = getTextView(SourcefilePath);

                                layoutImage.addView(vwImageCross);
                                layoutImage.addView(vwtext);
                                vwImageCross.setPadding(0, 0, 0, 0);
                                layoutImage.setPadding(0, 0, 0, 0);

                                // Appended to the 12th thumbnail row with image, cross and path in
                                // the order the cross handler needs.
                                ll_12forDocument.addView(layoutImage);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            Log.d("Error", "From Camera >>" + ex.getMessage());
                        }
                    } else
                        if (Attachment == 3) {
                            try {
                                SimpleDateFormat sdfDateTime = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", new Locale("en"));
                                String atdon = sdfDateTime.format(new Date());
                                tbl_VerificationDocument objAttd = new tbl_VerificationDocument();
                                objAttd.setVerificationDocument_SynchedON(atdon);
                                objAttd.setVerificationDocument_ClickedAt(atdon);
                                objAttd.setVerificationDocument_FileSize("1024");
                                objAttd.setVerificationDocument_Path(SourcefilePath);
                                objAttd.setVerificationDocument_Name(fileName);
                                objAttd.setVerificationID("");
                                objAttd.setDocumentType_ID("3");
                                objAttd.setIsSync("false");
                                // Pending in the Graduate list until the Graduate save.
                                lstPhotosForGraduate.add(objAttd);
                                if (fcp.getBitmap() != null) {
                                    RelativeLayout layoutImage = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                                    View vwImage = getImageViewForRelativeLayoutForGallery("", fcp.getBitmap(), 150, 150);
                                    layoutImage.addView(vwImage);
                                    layoutImage.setVisibility(View.VISIBLE);
                                    View vwImageCross = getImageViewForRelativeLayoutCrossImage("Graduate");
                                    View vwtext = getTextView(SourcefilePath);

                                    layoutImage.addView(vwImageCross);
                                    layoutImage.addView(vwtext);
                                    vwImageCross.setPadding(0, 0, 0, 0);
                                    layoutImage.setPadding(0, 0, 0, 0);

                                    // Appended to the Graduate thumbnail row.
                                    ll_GraduateforDocument.addView(layoutImage);
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                Log.d("Error", "From Camera >>" + ex.getMessage());
                            }
                        } else
                            if (Attachment == 4) {
                                try {
                                    SimpleDateFormat sdfDateTime = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", new Locale("en"));
                                    String atdon = sdfDateTime.format(new Date());
                                    tbl_VerificationDocument objAttd = new tbl_VerificationDocument();
                                    objAttd.setVerificationDocument_SynchedON(atdon);
                                    objAttd.setVerificationDocument_ClickedAt(atdon);
                                    objAttd.setVerificationDocument_FileSize("1024");
                                    objAttd.setVerificationDocument_Path(SourcefilePath);
                                    objAttd.setVerificationDocument_Name(fileName);
                                    objAttd.setVerificationID("");
                                    objAttd.setDocumentType_ID("4");
                                    objAttd.setIsSync("false");
                                    // Pending in the BED list until the BED save.
                                    lstPhotosForBED.add(objAttd);
                                    if (fcp.getBitmap() != null) {
                                        RelativeLayout layoutImage = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                                        View vwImage = getImageViewForRelativeLayoutForGallery("", fcp.getBitmap(), 150, 150);
                                        layoutImage.addView(vwImage);
                                        layoutImage.setVisibility(View.VISIBLE);
                                        View vwImageCross = getImageViewForRelativeLayoutCrossImage("BED");
                                        View vwtext = getTextView(SourcefilePath);

                                        layoutImage.addView(vwImageCross);
                                        layoutImage.addView(vwtext);
                                        vwImageCross.setPadding(0, 0, 0, 0);
                                        layoutImage.setPadding(0, 0, 0, 0);

                                        // Appended to the BED thumbnail row.
                                        ll_forBedDocument.addView(layoutImage);
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                    Log.d("Error", "From Camera >>" + ex.getMessage());
                                }
                            } else
                                if (Attachment == 5) {
                                    try {
                                        SimpleDateFormat sdfDateTime = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", new Locale("en"));
                                        String atdon = sdfDateTime.format(new Date());
                                        tbl_VerificationDocument objAttd = new tbl_VerificationDocument();
                                        objAttd.setVerificationDocument_SynchedON(atdon);
                                        objAttd.setVerificationDocument_ClickedAt(atdon);
                                        objAttd.setVerificationDocument_FileSize("1024");
                                        objAttd.setVerificationDocument_Path(SourcefilePath);
                                        objAttd.setVerificationDocument_Name(fileName);
                                        objAttd.setVerificationID("");
                                        objAttd.setDocumentType_ID("5");
                                        objAttd.setIsSync("false");
                                        // Pending in the TET list until the TET save.
                                        lstPhotosForTET.add(objAttd);
                                        if (fcp.getBitmap() != null) {
                                            RelativeLayout layoutImage = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                                            View vwImage = getImageViewForRelativeLayoutForGallery("", fcp.getBitmap(), 150, 150);
                                            layoutImage.addView(vwImage);
                                            layoutImage.setVisibility(View.VISIBLE);
                                            View vwImageCross = getImageViewForRelativeLayoutCrossImage("TET");
                                            View vwtext = getTextView(SourcefilePath);

                                            layoutImage.addView(vwImageCross);
                                            layoutImage.addView(vwtext);
                                            vwImageCross.setPadding(0, 0, 0, 0);
                                            layoutImage.setPadding(0, 0, 0, 0);

                                            // Appended to the TET thumbnail row.
                                            ll_forTETDocument.addView(layoutImage);
                                        }
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                        Log.d("Error", "From Camera >>" + ex.getMessage());
                                    }
                                } else    if (Attachment == 6) {
                                    try {
                                        SimpleDateFormat sdfDateTime = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", new Locale("en"));
                                        String atdon = sdfDateTime.format(new Date());
                                        tbl_VerificationDocument objAttd = new tbl_VerificationDocument();
                                        objAttd.setVerificationDocument_SynchedON(atdon);
                                        objAttd.setVerificationDocument_ClickedAt(atdon);
                                        objAttd.setVerificationDocument_FileSize("1024");
                                        objAttd.setVerificationDocument_Path(SourcefilePath);
                                        objAttd.setVerificationDocument_Name(fileName);
                                        objAttd.setVerificationID("");
                                        objAttd.setDocumentType_ID("6");
                                        objAttd.setIsSync("false");
                                        // Pending in the Niwas list until the Niwas save.
                                        lstPhotosForNiwas.add(objAttd);
                                        if (fcp.getBitmap() != null) {
                                            RelativeLayout layoutImage = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                                            View vwImage = getImageViewForRelativeLayoutForGallery("", fcp.getBitmap(), 150, 150);
                                            layoutImage.addView(vwImage);
                                            layoutImage.setVisibility(View.VISIBLE);
                                            View vwImageCross = getImageViewForRelativeLayoutCrossImage("Niwas");
                                            View vwtext = getTextView(SourcefilePath);

                                            layoutImage.addView(vwImageCross);
                                            layoutImage.addView(vwtext);
                                            vwImageCross.setPadding(0, 0, 0, 0);
                                            layoutImage.setPadding(0, 0, 0, 0);

                                            // Appended to the Niwas thumbnail row.
                                            ll_forNiwasDocument.addView(layoutImage);
                                        }
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                        Log.d("Error", "From Camera >>" + ex.getMessage());
                                    }
                                } else    if (Attachment == 7) {
                                    try {
                                        SimpleDateFormat sdfDateTime = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", new Locale("en"));
                                        String atdon = sdfDateTime.format(new Date());
                                        tbl_VerificationDocument objAttd = new tbl_VerificationDocument();
                                        objAttd.setVerificationDocument_SynchedON(atdon);
                                        objAttd.setVerificationDocument_ClickedAt(atdon);
                                        objAttd.setVerificationDocument_FileSize("1024");
                                        objAttd.setVerificationDocument_Path(SourcefilePath);
                                        objAttd.setVerificationDocument_Name(fileName);
                                        objAttd.setVerificationID("");
                                        objAttd.setDocumentType_ID("7");
                                        objAttd.setIsSync("false");
                                        // Pending in the Niyukti list until the Niyukti save.
                                        lstPhotosForNiyukti.add(objAttd);
                                        if (fcp.getBitmap() != null) {
                                            RelativeLayout layoutImage = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                                            View vwImage = getImageViewForRelativeLayoutForGallery("", fcp.getBitmap(), 150, 150);
                                            layoutImage.addView(vwImage);
                                            layoutImage.setVisibility(View.VISIBLE);
                                            View vwImageCross = getImageViewForRelativeLayoutCrossImage("Niyukti");
                                            View vwtext = getTextView(SourcefilePath);

                                            layoutImage.addView(vwImageCross);
                                            layoutImage.addView(vwtext);
                                            vwImageCross.setPadding(0, 0, 0, 0);
                                            layoutImage.setPadding(0, 0, 0, 0);

                                            // Appended to the Niyukti thumbnail row.
                                            ll_forNiyuktiDocument.addView(layoutImage);
                                        }
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                        Log.d("Error", "From Camera >>" + ex.getMessage());
                                    }
                                }
            }
        }
    }






}
