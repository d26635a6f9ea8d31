package com.zennelio.Verification;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import com.zennelio.attendance.entity.School;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.TeacherDataSource;
import java.util.ArrayList;
import java.util.List;

public class DocumentVerificationActivity extends Activity {
    LinearLayout ll_BEDdocument, ll_TETdocument;
    EditText ed_BedEnrollmentno, ed_Bedtotal, ed_Bedobtained;
    LinearLayout ll_forBedDocument, ll_forTETDocument;
    Button bt_bedSave, bt_TETSave, btn_save;
    EditText ed_TETEnrollmentno, ed_TETtotal, ed_TETobtained;
    ImageView im_Bedupload, im_TETupload;
    FrameLayout frame_pdfBED,frame_pdfTET;
    TextView tv_pdfcrossBED,tv_pdfcrossTET;

    String TeacherID = "";
    int countFor1Bed = 0, countForTET = 0;
    String AddedOn = "";
    int SaveDocumentForBed = 0, SaveDocumentForTET = 0;
    int isFinal = 0;


    List<tbl_VerificationDocument> lstPhotosForBED = new ArrayList<tbl_VerificationDocument>();
    List<tbl_VerificationDocument> lstPhotosForTET = new ArrayList<tbl_VerificationDocument>();
    int countForpdfBED=0,countForpdfTET=0;

    public void methodForBEDWork() {
        im_Bedupload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A photo can be added only while fewer than 4 are counted and no PDF is attached,
                // so an attached PDF blocks further photos until it is removed.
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
                // Removing the PDF replaces the whole BED list, so any photos held in it are
                // dropped too; decrementing the PDF count lets uploads resume once it is back at
                // 0.
                lstPhotosForBED=new ArrayList<tbl_VerificationDocument>();
                countForpdfBED--;
            }
        });

        bt_bedSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button's label selects the mode: only "Delete", in any case, takes the
                // delete path, while "Save" and "Update" both validate and save.
                if (bt_bedSave.getText().toString().equalsIgnoreCase("Delete")) {
                    try {
                        TeacherDataSource ds = new TeacherDataSource(DocumentVerificationActivity.this);
                        ds.open();
                        // The record ID must be read before the record is deleted, because the
                        // document rows are deleted by this ID.
                        String ID = ds.getDataFromtbl_TeacherDocumentVerification(TeacherID, "4");
                        ds.delete_tbl_TeacherDocumentVerification_DocumemtTypeId("4", TeacherID);
                        ds.delete_tbl_VerificationDocument_DocumemtTypeId("4", ID);
                        ds.close();
                        // This is passed an empty record after the rows for type "4" are gone.
                        methodForCheckBEDDocument(new tbl_TeacherDocumentVerification());
                        ed_BedEnrollmentno.setText("");
                        ed_Bedtotal.setText("");
                        ed_Bedobtained.setText("");

                        ed_BedEnrollmentno.setEnabled(true);
                        ed_Bedtotal.setEnabled(true);
                        ed_Bedobtained.setEnabled(true);
                        ll_forBedDocument.removeAllViews();
                        isFinal = 0;


                        frame_pdfBED.setVisibility(View.GONE);
                        // Resetting both counters makes the upload button accept photos or a PDF
                        // again.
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
                    // Checks run in order and stop at the first failure, so only one field is
                    // flagged per click.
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
                        // Person_Id and UserType_Id both come from getSA05Details and are stored
                        // as text.
                        String AddedBy = teacher_ds.getSA05Details().getPerson_Id() + "";
                        String AddedByLevel = teacher_ds.getSA05Details().getUserType_Id() + "";

                        tbl_TeacherDocumentVerification tbl_reimbursement = new tbl_TeacherDocumentVerification();
                        tbl_reimbursement.setVerification_ID("");
                        // This reads the first school, so the list must not be empty; a null first
                        // entry stores an empty school code.
                        tbl_reimbursement.setVerification_PresentSchoolcode(scholist.get(0) == null ? "" : scholist.get(0).getSchoolCode());
                        tbl_reimbursement.setVerification_IsActive("");
                        tbl_reimbursement.setVerification_AddedBy(AddedBy);
                        // SynchedOn and AddedOn both take the activity's AddedOn value.
                        tbl_reimbursement.setVerification_SynchedOn(AddedOn);
                        tbl_reimbursement.setVerication_AddedOn(AddedOn);
                        // Field mapping: Value4 is the total, Value3 is obtained, Value2 is empty
                        // and Value1 is the enrollment number.
                        tbl_reimbursement.setVerification_Value4(ed_Bedtotal.getText().toString());
                        tbl_reimbursement.setVerification_Value3(ed_Bedobtained.getText().toString());
                        tbl_reimbursement.setVerification_value2("");
                        tbl_reimbursement.setVerifcation_Value1(ed_BedEnrollmentno.getText().toString());
                        tbl_reimbursement.setVerification_LevelID(AddedByLevel);
                        tbl_reimbursement.setVerification_PersonID(TeacherID);
                        tbl_reimbursement.setIsSync("false");
                        // "4" marks the BED/BTC type; the lookup and both deletes below and in the
                        // delete path use the same literal and must match it.
                        tbl_reimbursement.setDocumentType_ID("4");

                        // Replace an earlier saved BED/BTC record and its documents
                        String ID = teacher_ds.getDataFromtbl_TeacherDocumentVerification(TeacherID, tbl_reimbursement.getDocumentType_ID());
                        // The old ID is read before the deletes because the document rows are
                        // removed by that ID.
                        if (ID != null && !ID.equalsIgnoreCase("")) {
                            teacher_ds.delete_tbl_TeacherDocumentVerification_DocumemtTypeId("4", TeacherID);
                            teacher_ds.delete_tbl_VerificationDocument_DocumemtTypeId("4", ID);
                        }


                        // The insert comes after the deletes so the new row is not removed with
                        // the old one; its returned row ID links every photo below.
                        long teacherDocID = teacher_ds.insert_tbl_TeacherDocumentVerification(tbl_reimbursement);

                        // Only documents still in the list are stored, so after the PDF is removed
                        // the record is saved with no documents.
                        if (lstPhotosForBED != null && lstPhotosForBED.size() > 0) {
                            for (tbl_VerificationDocument tblObj : lstPhotosForBED) {
                                tblObj.setVerificationID(teacherDocID + "");
                                teacher_ds.insert_tbl_VerificationDocument(tblObj);
                            }
                        }
                        Toast.makeText(DocumentVerificationActivity.this, "Data Save Successfully", Toast.LENGTH_SHORT).show();
                        // Clearing the list keeps a later "Update" from inserting the same
                        // documents again under a new ID.
                        lstPhotosForBED = new ArrayList<tbl_VerificationDocument>();

                        teacher_ds.close();
                        // After a save the label reads "Update", so the next click validates again
                        // and replaces the saved record.
                        SaveDocumentForBed = SaveDocumentForBed + 1;
                        bt_bedSave.setText("Update");
                    }
                }
            }
        });

    }

    public void methodForTETWork() {
        im_TETupload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This follows the same limit as BED: fewer than 4 photos and no attached PDF.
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
                // Removing the TET PDF also drops every photo held in the TET list.
                lstPhotosForTET=new ArrayList<tbl_VerificationDocument>();
                countForpdfTET--;
            }
        });

        bt_TETSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if (bt_TETSave.getText().toString().equalsIgnoreCase("Delete")) {
                    try {

                        TeacherDataSource ds = new TeacherDataSource(DocumentVerificationActivity.this);
                        ds.open();
                        // The ID is read before the delete because the type "5" document rows are
                        // removed by it.
                        String ID = ds.getDataFromtbl_TeacherDocumentVerification(TeacherID, "5");
                        ds.delete_tbl_TeacherDocumentVerification_DocumemtTypeId("5", TeacherID);
                        ds.delete_tbl_VerificationDocument_DocumemtTypeId("5", ID);
                        ds.close();
                        methodForCheckTETDocument(new tbl_TeacherDocumentVerification());
                        ed_TETEnrollmentno.setText("");
                        ed_TETtotal.setText("");
                        ed_TETobtained.setText("");

                        ed_TETEnrollmentno.setEnabled(true);
                        ed_TETtotal.setEnabled(true);
                        ed_TETobtained.setEnabled(true);
                        ll_forTETDocument.removeAllViews();
                        isFinal = 0;



                        frame_pdfTET.setVisibility(View.GONE);
                        // Resetting both counters lets TET uploads start again.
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
                        // This also assumes at least one school, and a null first entry stores an
                        // empty code.
                        tbl_reimbursement.setVerification_PresentSchoolcode(scholist.get(0) == null ? "" : scholist.get(0).getSchoolCode());
                        tbl_reimbursement.setVerification_IsActive("");
                        tbl_reimbursement.setVerification_AddedBy(AddedBy);
                        tbl_reimbursement.setVerification_SynchedOn(AddedOn);
                        tbl_reimbursement.setVerication_AddedOn(AddedOn);
                        tbl_reimbursement.setVerification_Value4(ed_TETtotal.getText().toString());
                        tbl_reimbursement.setVerification_Value3(ed_TETobtained.getText().toString());
                        tbl_reimbursement.setVerification_value2("");
                        tbl_reimbursement.setVerifcation_Value1(ed_TETEnrollmentno.getText().toString());
                        tbl_reimbursement.setVerification_LevelID(AddedByLevel);
                        tbl_reimbursement.setVerification_PersonID(TeacherID);
                        tbl_reimbursement.setIsSync("false");
                        // "5" marks the TET/CTET type; every lookup and delete for TET uses this
                        // literal.
                        tbl_reimbursement.setDocumentType_ID("5");
                        // Replace an earlier saved TET/CTET record and its documents
                        String ID = teacher_ds.getDataFromtbl_TeacherDocumentVerification(TeacherID, tbl_reimbursement.getDocumentType_ID());
                        if (ID != null && !ID.equalsIgnoreCase("")) {
                            teacher_ds.delete_tbl_TeacherDocumentVerification_DocumemtTypeId("5", TeacherID);
                            teacher_ds.delete_tbl_VerificationDocument_DocumemtTypeId("5", ID);
                        }


                        // This insert runs after the old type "5" rows are removed; its row ID
                        // becomes each document's VerificationID.
                        long teacherDocID = teacher_ds.insert_tbl_TeacherDocumentVerification(tbl_reimbursement);



                        if (lstPhotosForTET != null && lstPhotosForTET.size() > 0) {
                            for (tbl_VerificationDocument tblObj : lstPhotosForTET) {

                                tblObj.setVerificationID(teacherDocID + "");
                                teacher_ds.insert_tbl_VerificationDocument(tblObj);

                            }
                        }

                        Toast.makeText(DocumentVerificationActivity.this, "Data Save Successfully", Toast.LENGTH_SHORT).show();
                        teacher_ds.close();
                        SaveDocumentForTET = SaveDocumentForTET + 1;
                        // The "Update" label keeps later clicks on the validate-and-replace path.
                        bt_TETSave.setText("Update");
                    }
                }
            }
        });

    }




}
