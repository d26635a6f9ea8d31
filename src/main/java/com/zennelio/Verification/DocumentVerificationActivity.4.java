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

/**
 * Collects 12th and graduation details for one teacher. Document type "2" is used for 12th and "3"
 * for graduation, in every lookup, delete and insert.
 */
public class DocumentVerificationActivity extends Activity {

    String TeacherID = "";
    String AddedOn = "";

    ImageView im_12upload, im_Graduateupload;

    Button bt_12Save, bt_GraduateSave, btn_save;

    EditText ed_12Enrollmentno, ed_12total, ed_12obtained;
    EditText ed_GraduateEnrollmentno, ed_Graduatetotal, ed_Graduateobtained;

    LinearLayout ll_12document, ll_12forDocument;

    LinearLayout ll_Graduatedocument, ll_GraduateforDocument;

    TextView tv_pdfcross12, tv_pdfcrossGraduate;
    FrameLayout frame_pdf12, frame_pdfGraduate;

    int countFor12th = 0, countForGraduate = 0;
    int countForpdf12 = 0, countForpdfGraduate = 0;
    int SaveDocumentFor12 = 0, SaveDocumentForGraduate = 0;
    int isFinal = 0;

    List<tbl_VerificationDocument> lstPhotosFor12 = new ArrayList<>();
    List<tbl_VerificationDocument> lstPhotosForGraduate = new ArrayList<>();

    /**
     * Wires the 12th-section listeners. The 12th and graduation sections keep separate counters
     * and document lists.
     */
    public void methodFor12thWork() {
        im_12upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Photos and a PDF are exclusive. Upload is offered only while fewer than 4 photos
                // are counted and no PDF is attached, yet the same message shows in both blocked
                // cases.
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
                // Removing the PDF replaces the pending 12th list with a new empty one, so nothing
                // from it is inserted on the next save.
                lstPhotosFor12 = new ArrayList<>();
                // Upload opens again only when this counter is back at 0.
                countForpdf12 -= 1;
            }
        });
        bt_12Save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button's caption picks the action, compared ignoring case. "Delete" removes
                // the saved record; any other caption validates and saves.
                if (bt_12Save.getText().toString().equalsIgnoreCase("Delete")) {
                    try {
                        TeacherDataSource school = new TeacherDataSource(DocumentVerificationActivity.this);
                        school.open();
                        // The verification id is read before the verification row is deleted,
                        // because it is the key for the document rows deleted next.
                        String VerificationId = school.getDataFromtbl_TeacherDocumentVerification(TeacherID, "2");
                        school.delete_tbl_TeacherDocumentVerification_DocumemtTypeId("2", TeacherID);
                        school.delete_tbl_VerificationDocument_DocumemtTypeId("2", VerificationId);
                        school.close();
                        // Passes an empty record so the 12th section is redrawn as having nothing
                        // saved.
                        methodForCheck12thDocument(new tbl_TeacherDocumentVerification());
                        ed_12Enrollmentno.setText("");
                        ed_12total.setText("");
                        ed_12obtained.setText("");
                        ed_12Enrollmentno.setEnabled(true);
                        ed_12total.setEnabled(true);
                        ed_12obtained.setEnabled(true);
                        ll_12forDocument.removeAllViews();
                        frame_pdf12.setVisibility(View.GONE);
                        // Resetting both counters lets photos or a PDF be chosen again.
                        countFor12th = 0;
                        countForpdf12 = 0;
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
                    // Checks stop at the first empty field, in this order: enrollment number,
                    // total, obtained. That field gets the error and focus.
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
                        // A save needs at least one uploaded 12th document.
                        if (countFor12th == 0) {
                            Toast.makeText(DocumentVerificationActivity.this, "Upload 12th document", Toast.LENGTH_SHORT).show();
                        } else {
                            SchoolDataSource schoolDataSource = new SchoolDataSource(DocumentVerificationActivity.this);
                            schoolDataSource.open();
                            List<School> schools = schoolDataSource.getSchools();
                            schoolDataSource.close();

                            TeacherDataSource teacherDataSource = new TeacherDataSource(DocumentVerificationActivity.this);
                            teacherDataSource.open();
                            // The empty-string prefix turns the id values into text for the
                            // record.
                            String UserId = "" + teacherDataSource.getSA05Details().getPerson_Id();
                            String LevelId = "" + teacherDataSource.getSA05Details().getUserType_Id();
                            tbl_TeacherDocumentVerification Savedata = new tbl_TeacherDocumentVerification();
                            Savedata.setVerification_ID("");
                            // The first school returned supplies the present school code.
                            Savedata.setVerification_PresentSchoolcode(schools.get(0) == null ? "" : schools.get(0).getSchoolCode());
                            Savedata.setVerification_IsActive("");
                            Savedata.setVerification_AddedBy(UserId);
                            Savedata.setVerification_SynchedOn(AddedOn);
                            Savedata.setVerication_AddedOn(AddedOn);
                            // Total goes in Value4, obtained in Value3 and the enrollment number
                            // in Value1; value2 stays empty.
                            Savedata.setVerification_Value4(ed_12total.getText().toString());
                            Savedata.setVerification_Value3(ed_12obtained.getText().toString());
                            Savedata.setVerification_value2("");
                            Savedata.setVerifcation_Value1(ed_12Enrollmentno.getText().toString());
                            Savedata.setVerification_LevelID(LevelId);
                            Savedata.setVerification_PersonID(TeacherID);
                            Savedata.setIsSync("false");
                            Savedata.setDocumentType_ID("2");
                            // An existing record for this teacher and type is deleted before the
                            // insert, so repeated saves ("Update") replace the record rather than
                            // add to it.
                            String verificationId = teacherDataSource.getDataFromtbl_TeacherDocumentVerification(TeacherID, Savedata.getDocumentType_ID());
                            if (verificationId == null || verificationId.equalsIgnoreCase("")) {
                            } else {
                                teacherDataSource.delete_tbl_TeacherDocumentVerification_DocumemtTypeId("2", TeacherID);
                                teacherDataSource.delete_tbl_VerificationDocument_DocumemtTypeId("2", TeacherID);
                            }
                            // The id returned by the insert links each pending document to this
                            // new record.
                            long TeaVeriID = teacherDataSource.insert_tbl_TeacherDocumentVerification(Savedata);
                            if (lstPhotosFor12 != null && lstPhotosFor12.size() > 0) {
                                for (tbl_VerificationDocument path : lstPhotosFor12) {
                                    // Stored as text, e.g. id 17 becomes "17".
                                    path.setVerificationID("" + TeaVeriID);
                                    teacherDataSource.insert_tbl_VerificationDocument(path);
                                }
                            }
                            Toast.makeText(DocumentVerificationActivity.this, "Data Save Successfully", Toast.LENGTH_SHORT).show();
                            teacherDataSource.close();
                            // After a successful save the caption becomes "Update". The next click
                            // still takes the save branch and replaces the record.
                            SaveDocumentFor12 += 1;
                            bt_12Save.setText("Update");
                        }
                    }
                }
            }
        });
    }

    /**
     * Same flow as the 12th section, using document type "3" and the graduation fields and
     * counters.
     */
    public void methodForGraduateWork() {
        im_Graduateupload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule as the 12th section: at most 4 photos, and none once a PDF is
                // attached.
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
                // Dropping the PDF discards the pending graduation list.
                lstPhotosForGraduate = new ArrayList<>();
                countForpdfGraduate -= 1;
            }
        });
        bt_GraduateSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "Delete" caption removes the saved graduation record; any other caption saves.
                if (bt_GraduateSave.getText().toString().equalsIgnoreCase("Delete")) {
                    try {
                        TeacherDataSource school = new TeacherDataSource(DocumentVerificationActivity.this);
                        school.open();
                        // The id is read first because the document rows are deleted by it after
                        // the verification row is gone.
                        String VerificationId = school.getDataFromtbl_TeacherDocumentVerification(TeacherID, "3");
                        school.delete_tbl_TeacherDocumentVerification_DocumemtTypeId("3", TeacherID);
                        school.delete_tbl_VerificationDocument_DocumemtTypeId("3", VerificationId);
                        school.close();
                        // Empty record redraws the graduation section as unsaved.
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
                        // Unlike the 12th section, the delete path also makes the graduation save
                        // button visible again.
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
                    // First empty field among enrollment number, total and obtained gets the error
                    // and focus.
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
                        // A save needs at least one uploaded graduation document.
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
                            // Same field mapping as the 12th record: Value4 total, Value3
                            // obtained, Value1 enrollment number.
                            Savedata.setVerification_Value4(ed_Graduatetotal.getText().toString());
                            Savedata.setVerification_Value3(ed_Graduateobtained.getText().toString());
                            Savedata.setVerification_value2("");
                            Savedata.setVerifcation_Value1(ed_GraduateEnrollmentno.getText().toString());
                            Savedata.setVerification_LevelID(LevelId);
                            Savedata.setVerification_PersonID(TeacherID);
                            Savedata.setIsSync("false");
                            Savedata.setDocumentType_ID("3");
                            // An existing type "3" record for this teacher is removed first, so
                            // one save leaves one record.
                            String verificationId = teacherDataSource.getDataFromtbl_TeacherDocumentVerification(TeacherID, Savedata.getDocumentType_ID());
                            if (verificationId == null || verificationId.equalsIgnoreCase("")) {
                            } else {
                                teacherDataSource.delete_tbl_TeacherDocumentVerification_DocumemtTypeId("3", TeacherID);
                                teacherDataSource.delete_tbl_VerificationDocument_DocumemtTypeId("3", TeacherID);
                            }
                            // The returned row id is written onto every pending graduation
                            // document before it is inserted.
                            long TeaVeriID = teacherDataSource.insert_tbl_TeacherDocumentVerification(Savedata);
                            if (lstPhotosForGraduate != null && lstPhotosForGraduate.size() > 0) {
                                for (tbl_VerificationDocument path : lstPhotosForGraduate) {
                                    path.setVerificationID("" + TeaVeriID);
                                    teacherDataSource.insert_tbl_VerificationDocument(path);
                                }
                            }
                            Toast.makeText(DocumentVerificationActivity.this, "Data Save Successfully", Toast.LENGTH_SHORT).show();
                            teacherDataSource.close();
                            // Caption switches to "Update" once saved; the next click replaces the
                            // record.
                            SaveDocumentForGraduate += 1;
                            bt_GraduateSave.setText("Update");
                        }
                    }
                }
            }
        });
    }

}
