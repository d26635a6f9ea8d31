package com.zennelio.Verification;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.utils.AndroidUtils;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows the stored verification records for three qualification sections: 12th, Graduate and BED.
 * Each section has its own fields, counters, document lists and views, filled by the matching load
 * method.
 */
public class DocumentVerificationActivity extends Activity {

    /**
     * Number of image thumbnails added to each section's document strip.
     */
    int countFor12th = 0, countForGraduate = 0, countFor1Bed = 0;

    /**
     * Counts completed loads per section. The 12th counter rises only when the record has
     * documents. The Graduate and BED counters rise for any non-null record.
     */
    int SaveDocumentFor12 = 0, SaveDocumentForGraduate = 0, SaveDocumentForBed = 0;
    /**
     * This flag is shared by all three sections, so the section loaded last decides its value.
     * Each load method sets it to 1 for a non-null record.
     */
    int isFinal = 0;

    List<tbl_VerificationDocument> lstPhotosFor12 = new ArrayList<tbl_VerificationDocument>();
    List<tbl_VerificationDocument> lstPhotosForGraduate = new ArrayList<tbl_VerificationDocument>();
    List<tbl_VerificationDocument> lstPhotosForBED = new ArrayList<tbl_VerificationDocument>();


    Button bt_12Save, bt_GraduateSave, bt_bedSave;
    TextView tv_12IsSynced, tv_GraduateIsSynced, tv_BEDIsSynced;
    LinearLayout ll_12clickhereToSync, ll_GraduateclickhereToSync, ll_BEDclickhereToSync;
    LinearLayout ll_12forDocument, ll_GraduateforDocument, ll_forBedDocument;
    LinearLayout ll_12document, ll_Graduatedocument, ll_BEDdocument;

    FrameLayout frame_pdf12, frame_pdfGraduate, frame_pdfBED;
    /**
     * Number of PDF documents found per section.
     */
    int countForpdf12 = 0, countForpdfGraduate = 0, countForpdfBED = 0;
    TextView tv_pdfcross12, tv_pdfcrossGraduate, tv_pdfcrossBED;
    TextView tv_pdf12, tv_pdfgraduate, tv_pdfBED;

    EditText ed_12Enrollmentno;
    EditText ed_12obtained;
    EditText ed_12total;
    EditText ed_GraduateEnrollmentno;
    EditText ed_Graduateobtained;
    EditText ed_Graduatetotal;
    EditText ed_BedEnrollmentno;
    EditText ed_Bedobtained;
    EditText ed_Bedtotal;




    /**
     * Fills the 12th section from a stored record and its documents. A null record leaves the
     * section unchanged. All view fields must be bound before this is called, since they are
     * dereferenced directly.
     */
    public void methodForCheck12thDocument(final tbl_TeacherDocumentVerification teacherDocument12) {
        TeacherDataSource db = new TeacherDataSource(this);
        db.open();
        if (teacherDocument12 != null) {
            if (teacherDocument12 != null) {

                // A null value leaves whatever text the field already holds.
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



                // The match is case-insensitive, so "TRUE" and "True" also count as synced. A null
                // value takes the not-synced branch.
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
                    bt_12Save.setText("Update");
                    isFinal = 0;
                    ll_12clickhereToSync.setVisibility(View.GONE);
                    tv_12IsSynced.setVisibility(View.GONE);
                    tv_12IsSynced.setText("This data is not synced");
                }
            }
            // Whichever sync branch ran above, the fields are locked here, the document picker is
            // hidden and the button reads "Delete". So a loaded record always ends read-only with
            // isFinal at 1.
            ed_12Enrollmentno.setEnabled(false);
            ed_12obtained.setEnabled(false);
            ed_12total.setEnabled(false);
            ll_12document.setVisibility(View.GONE);
            bt_12Save.setVisibility(View.VISIBLE);
            bt_12Save.setText("Delete");
            isFinal = 1;
            // Documents are looked up by the record's common id. The connection is closed straight
            // after, so the loop below works only on the returned list.
            final List<tbl_VerificationDocument> list = db.getListOftbl_VerificationDocument(teacherDocument12.getCommonId());
            db.close();
            // The section's list field is replaced even when the lookup returns null.
            lstPhotosFor12 = list;
            if (list != null && list.size() > 0) {
                for (tbl_VerificationDocument doc : list) {
                    // A path containing "http" is treated as remote and passed on for download.
                    // The same path still goes through the PDF or image branch below in this pass.
                    if (doc.getVerificationDocument_Path().contains("http")) {
                        methodForDownload(doc.getVerificationDocument_Path(), doc.getVerificationDocument_Name(), teacherDocument12.getCommonId());
                    }
                    // PDFs are shown through the pdf frame, other files as image thumbnails
                    if (doc.getVerificationDocument_Path().contains(".pdf")) {
                        // Several PDFs in one section only raise this counter; they all share the
                        // single pdf frame.
                        countForpdf12++;
                        frame_pdf12.setVisibility(View.VISIBLE);
                        tv_pdfcross12.setVisibility(View.GONE);
                    } else {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // With default options the file is decoded at full size. BitmapFactory
                        // returns null when the path cannot be decoded.
                        Bitmap bitmap = BitmapFactory.decodeFile(doc.getVerificationDocument_Path(), options);
                        // Thumbnails are fixed at 150 by 150.
                        RelativeLayout rl = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                        rl.addView(getImageViewForRelativeLayoutForGallery(doc.getVerificationDocument_Path(), bitmap, 150, 150));
                        rl.setVisibility(View.VISIBLE);
                        View iv_pdfcross = getImageViewForRelativeLayoutCrossImage("12th");
                        rl.addView(getTextView(doc.getVerificationDocument_Path()));
                        iv_pdfcross.setPadding(0, 0, 0, 0);
                        rl.setPadding(0, 0, 0, 0);
                        ll_12forDocument.addView(rl);
                        // Counts thumbnails added to this section; PDFs are counted separately.
                        countFor12th++;
                    }
                }
                // A tap opens only the first document in the list, and only if that one is a PDF.
                // A PDF stored later in the list is counted and framed but not opened from here.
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
            // The listener is attached even when the document list is null or empty, so that list
            // may reach the sync call as null or empty.
            ll_12clickhereToSync.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only a stored value of "false", in any case, triggers a sync. Null, "true"
                    // or any other value makes the tap do nothing.
                    if (teacherDocument12.getIsSync() != null && teacherDocument12.getIsSync().equalsIgnoreCase("false")) {
                        List<tbl_TeacherDocumentVerification> myList = new ArrayList<>();
                        myList.add(teacherDocument12);
                        // Without a mobile data connection the tap is ignored, and no message is
                        // shown from this code.
                        if (AndroidUtils.checkYourMobileDataConnection(DocumentVerificationActivity.this)) {
                            // The record is wrapped in a one-item list so the single-record sync
                            // can reuse a list-based call. The section's own views are passed so
                            // that call can update them.
                            SyncIndividualData(myList, list, "True"
                                    , tv_12IsSynced, ll_12clickhereToSync, bt_12Save, ll_12document);
                        }
                    }
                }
            });
        }
    }

    /**
     * Same flow as the 12th section, applied to the Graduate views, list and counters.
     */
    public void methodForCheckGraduationDocument(final tbl_TeacherDocumentVerification teacherDocumentGraduation) {
        TeacherDataSource db = new TeacherDataSource(this);
        db.open();
        if (teacherDocumentGraduation != null) {
            if (teacherDocumentGraduation != null) {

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
                    bt_GraduateSave.setText("Update");
                    isFinal = 0;
                    ll_GraduateclickhereToSync.setVisibility(View.GONE);
                    tv_GraduateIsSynced.setVisibility(View.GONE);
                    tv_GraduateIsSynced.setText("This data is not synced");
                }
            }
            ed_GraduateEnrollmentno.setEnabled(false);
            ed_Graduateobtained.setEnabled(false);
            ed_Graduatetotal.setEnabled(false);
            ll_Graduatedocument.setVisibility(View.GONE);
            bt_GraduateSave.setVisibility(View.VISIBLE);
            bt_GraduateSave.setText("Delete");
            isFinal = 1;
            // The list is final so the pdf and sync listeners below can capture it.
            final List<tbl_VerificationDocument> list = db.getListOftbl_VerificationDocument(teacherDocumentGraduation.getCommonId());
            db.close();
            lstPhotosForGraduate = list;
            if (list != null && list.size() > 0) {
                for (tbl_VerificationDocument doc : list) {
                    // Remote paths are handed on for download and then still classified as PDF or
                    // image below.
                    if (doc.getVerificationDocument_Path().contains("http")) {
                        methodForDownload(doc.getVerificationDocument_Path(), doc.getVerificationDocument_Name(), teacherDocumentGraduation.getCommonId());
                    }
                    // PDFs are shown through the pdf frame, other files as image thumbnails
                    if (doc.getVerificationDocument_Path().contains(".pdf")) {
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
                        countForGraduate++;
                    }
                }
                // Opens only the first document, and only when that one is a PDF.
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
            ll_GraduateclickhereToSync.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only "false", in any case, starts a sync; a null value does nothing.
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
            // Unlike the 12th section, this counter rises even when the record has no documents.
            SaveDocumentForGraduate++;
        }
    }

    /**
     * Same flow as the 12th section, applied to the BED views, list and counters.
     */
    public void methodForCheckBEDDocument(final tbl_TeacherDocumentVerification teacherDocumentBed) {
        TeacherDataSource db = new TeacherDataSource(this);
        db.open();
        if (teacherDocumentBed != null) {
            if (teacherDocumentBed != null) {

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
                    bt_bedSave.setText("Update");
                    isFinal = 0;
                    ll_BEDclickhereToSync.setVisibility(View.GONE);
                    tv_BEDIsSynced.setVisibility(View.GONE);
                    tv_BEDIsSynced.setText("This data is not synced");
                }
            }
            ed_BedEnrollmentno.setEnabled(false);
            ed_Bedobtained.setEnabled(false);
            ed_Bedtotal.setEnabled(false);
            ll_BEDdocument.setVisibility(View.GONE);
            bt_bedSave.setVisibility(View.VISIBLE);
            bt_bedSave.setText("Delete");
            isFinal = 1;
            // The connection is closed before the loop, which uses only this list.
            final List<tbl_VerificationDocument> list = db.getListOftbl_VerificationDocument(teacherDocumentBed.getCommonId());
            db.close();
            lstPhotosForBED = list;
            if (list != null && list.size() > 0) {
                for (tbl_VerificationDocument doc : list) {
                    // Remote paths are handed on for download and then still classified as PDF or
                    // image below.
                    if (doc.getVerificationDocument_Path().contains("http")) {
                        methodForDownload(doc.getVerificationDocument_Path(), doc.getVerificationDocument_Name(), teacherDocumentBed.getCommonId());
                    }
                    // PDFs are shown through the pdf frame, other files as image thumbnails
                    if (doc.getVerificationDocument_Path().contains(".pdf")) {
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
                        countFor1Bed++;
                    }
                }
                // Opens only the first document, and only when that one is a PDF.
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
            ll_BEDclickhereToSync.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only "false", in any case, starts a sync; a null value does nothing.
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
            // As in the Graduate section, this rises for every non-null record, with or without
            // documents.
            SaveDocumentForBed++;
        }
    }


}
