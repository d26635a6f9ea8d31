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
import com.zennelio.CameraX.CCameraActivity;
import com.zennelio.attendance.R;
import java.io.File;
import java.util.Calendar;

/**
 * One screen with seven document sections: 10th, 12th, Graduate, BED, TET, Niwas and Niyukti. Each
 * section has its own number field, upload image, save button, sync-status views and PDF preview
 * views. The field names carry the section name, so each block below maps to one section.
 */
public class DocumentVerificationActivity extends Activity {
    File mTempCameraPhotoFile;

    Button btn_save, bt_10Save, bt_GraduateSave, bt_TETSave, bt_bedSave, bt_NiyuktiSave, bt_12Save, bt_NiwasSave;
    ImageView im_Niwasupload,im_Niyuktiupload,im_10upload, im_12upload, im_Graduateupload, im_Bedupload, im_TETupload;
    Spinner sp_degree;
    TextView tv_dob, tv_teacherName,tv_dateOfIssue, tv_10IsSynced, tv_12IsSynced, tv_GraduateIsSynced, tv_MainIsSynced,tv_NIYUKTIIsSynced,tv_NIWASIsSynced, tv_BEDIsSynced, tv_TETIsSynced, tv_10heading;
    LinearLayout ll_TETclickhereToSync,ll_10clickhereToSync, ll_12clickhereToSync, ll_GraduateclickhereToSync,ll_NIWASclickhereToSync,ll_NIYUKTIclickhereToSync, ll_BEDclickhereToSync, ll_MainclickhereToSync, ll_btn_save;
    FrameLayout frame_pdf10,frame_pdf12,frame_pdfGraduate , frame_pdfBED,frame_pdfTET,frame_pdfNiwas,frame_pdfNiyukti;
    TextView tv_uploadSuccess10, tv_uploadSuccess12, tv_uploadSuccessGraduate,tv_uploadSuccessTET , tv_uploadSuccessBED,tv_uploadSuccessNiwas,tv_uploadSuccessNiyukti;
    LinearLayout ll_10IsSynced, ll_12IsSynced, ll_GraduateIsSynced, ll_BEDIsSynced,ll_NIYUKTIIsSynced,ll_NIWASIsSynced, ll_TETIsSynced, ll_10Main, ll_12Main, ll_GraduateMain, ll_TETMain, ll_NiwasMain, ll_NiyuktiMain;
    //10
    LinearLayout ll_10forDocument, ll_10thmarksheet, ll_10document;
    EditText ed_10Enrollmentno, ed_10obtained, ed_10total;
    //12
    LinearLayout ll_12thmarksheet, ll_12forDocument, ll_12document;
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
     * The Niwas and Niyukti sections hold only a number field, with no obtained or total marks
     * like the other five.
     */
    EditText ed_NiwasEnrollmentno;
    //Niyukti
    LinearLayout ll_forNiyuktiDocument,ll_Niyuktidocument;
    EditText ed_NiyuktiEnrollmentno;


    /**
     * Per-section PDF views: tv_pdf*, frame_pdf* and tv_pdfcross* come in sets of seven, one per
     * section, in the same order as the request codes 1..7.
     */
    TextView tv_pdf10,tv_pdf12, tv_pdfgraduate, tv_pdfBED, tv_pdfTET, tv_pdfNiwas, tv_pdfNiyukti;

    TextView tv_pdfcross10,tv_pdfcross12, tv_pdfcrossGraduate, tv_pdfcrossBED, tv_pdfcrossTET, tv_pdfcrossNiwas, tv_pdfcrossNiyukti;


    /**
     * This private no-arg helper is separate from Activity.findViewById(int), which every line
     * inside it calls. It must run after the content view is set, or every field stays null.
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

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home/up button is acted on, and it goes through onBackPressed so both exits
        // behave alike.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Returns true for every item, so this activity reports all menu selections as handled.
        return true;
    }

    String newDate = "", newday = "";

    /**
     * Writes the chosen date into the given TextView. Nothing changes if the dialog is cancelled.
     */
    public void pickDate(final TextView textView) {
        final Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                int day = dayOfMonth;
                if (day < 10) {
                    newday = "0" + day;
                } else {
                    newday = "" + day;
                }
                // DatePicker months are zero-based, hence the +1. Day 5 with monthOfYear 2 in year
                // y gives "05/03/y".
                int month = monthOfYear + 1;
                String newmonth;

                if (month < 10) {
                    newmonth = "0" + month;
                } else {
                    newmonth = "" + month;
                }

                // The text is always dd/MM/yyyy, with day and month padded to two digits. newDate
                // and newday are shared fields, so they only ever hold the date from the most
                // recent pick, whichever TextView it went to.
                newDate = "" + newday + "/" + newmonth + "/" + year;
                textView.setText(newDate);

            }
        }, year, month, day);
        // Caps the picker one second before now, so today stays selectable but no later day can be
        // chosen. The dialog opens on today's date.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);
        datePickerDialog.show();
    }




    /**
     * Offers a choice between camera capture and a PDF file for one document type. ForWhat must be
     * one of "10th", "12th", "Graduate", "BED", "TET", "Niwas" or "Niyukti", in any case, or
     * neither choice starts anything.
     */
    public void Uploaddocument(final String ForWhat){
        LayoutInflater layoutInflater = LayoutInflater.from(DocumentVerificationActivity.this);
        View promptView = layoutInflater.inflate(R.layout.layout_for_camera_or_pdf, null);

        ImageView select_camera = promptView.findViewById(R.id.select_camera);
        ImageView select_pdf = promptView.findViewById(R.id.select_pdf);

        final AlertDialog.Builder alert = new AlertDialog.Builder(DocumentVerificationActivity.this);
        alert.setView(promptView);

        final AlertDialog alertDialog = alert.create();
        select_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CameraXWork(ForWhat);
                // Dismissed after the launch call. Otherwise the dialog would still be showing
                // when the user comes back from the camera.
                alertDialog.dismiss();
            }
        });
        select_pdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAllPermissionone();
                ChoosePdf(ForWhat);
                // Dismissed after the chooser is requested, so the same dialog is not left open on
                // return.
                alertDialog.dismiss();
            }
        });

        alertDialog.show();


    }


    // Request codes 1..7 identify the document type in the result handler
    private void ChoosePdf(String ForWhat) {
        // ACTION_OPEN_DOCUMENT with the PDF MIME type limits the system document picker to PDF
        // files.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.setType("application/pdf");
        Intent chooser = Intent.createChooser(intent, "Select Pdf File");
        // A null or unmatched ForWhat falls through every branch. Then no chooser opens and
        // onActivityResult is never called for this tap.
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

    private void CameraXWork(String ForWhat) {
        mTempCameraPhotoFile = new File("");
        // The camera path reuses request codes 1..7 from ChoosePdf, so a request code says only
        // which document type the result is for, not whether it came from the camera or the PDF
        // chooser.
        Intent intent = new Intent(DocumentVerificationActivity.this, CCameraActivity.class);
        // Keys match the same way as in ChoosePdf, ignoring case. A null or unrecognised key
        // starts no activity, so no result arrives.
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






}
