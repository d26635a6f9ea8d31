package com.zennelio.Verification;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.School;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.utils.AndroidUtils;
import java.util.ArrayList;
import java.util.List;

public class DocumentVerificationActivity extends Activity {

    String TeacherID = "";
    TextView tv_pdf10;
    TextView tv_pdfcross10;

    LinearLayout ll_10document;
    LinearLayout ll_10forDocument;
    FrameLayout frame_pdf10;
    TextView tv_pdfcrossNiwas;
    TextView tv_pdfcrossNiyukti;
    FrameLayout frame_pdfNiwas, frame_pdfNiyukti;
    LinearLayout ll_Niyuktidocument;
    LinearLayout ll_Niwasdocument;
    LinearLayout ll_forNiyuktiDocument;
    LinearLayout ll_forNiwasDocument;
    EditText ed_10Enrollmentno, ed_NiwasEnrollmentno, ed_NiyuktiEnrollmentno;
    EditText ed_10obtained, ed_10total;
    int countFor10th = 0;
    int countForNiwAS = 0;
    int countForNiYUKTI = 0;
    TextView tv_dob, tv_dateOfIssue;
    Button bt_10Save, bt_NiwasSave, bt_NiyuktiSave;
    String AddedOn = "";
    int SaveDocumentFor10 = 0, SaveDocumentForNiwas = 0, SaveDocumentForNiyukti = 0;
    int isFinal = 0;
    List<tbl_VerificationDocument> lstPhotosFor10 = new ArrayList<tbl_VerificationDocument>();
    List<tbl_VerificationDocument> lstPhotosForNiwas = new ArrayList<tbl_VerificationDocument>();
    List<tbl_VerificationDocument> lstPhotosForNiyukti = new ArrayList<tbl_VerificationDocument>();
    int countForpdf10 = 0;
    int countForpdfNIWAS = 0;
    int countForpdfNIyukti = 0;

    LinearLayout ll_10clickhereToSync;
    TextView tv_10IsSynced;
    ImageView im_Niwasupload, im_Niyuktiupload;
    Button btn_save;

    /**
     * Wires the three Niwas controls: the photo upload, removing the attached PDF, and the button
     * that both saves and deletes. Niwas records always use document type "6".
     */
    public void methodForNIWASWork() {

        im_Niwasupload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Upload is allowed only while fewer than 4 photos are counted and no PDF is
                // attached. An attached PDF blocks further photos, and the toast text is shown in
                // that case too.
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
                // This replaces the whole pending list, so any photos already collected for Niwas
                // are dropped along with the PDF. The PDF counter goes back to 0 after a single
                // PDF.
                lstPhotosForNiwas = new ArrayList<>();
                countForpdfNIWAS--;
            }
        });
        bt_NiwasSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button label is the mode switch. "Delete" means a stored record is shown,
                // and any other label saves. Renaming the labels changes which branch runs.
                if (bt_NiwasSave.getText().toString().equalsIgnoreCase("Delete")) {
                    try {
                        TeacherDataSource teacherDataSource = new TeacherDataSource(DocumentVerificationActivity.this);
                        teacherDataSource.open();
                        // The verification ID must be read before the header row is deleted,
                        // because the document rows are then deleted by that ID.
                        String verificationID = teacherDataSource.getDataFromtbl_TeacherDocumentVerification(TeacherID, "6");
                        teacherDataSource.delete_tbl_TeacherDocumentVerification_DocumemtTypeId("6", TeacherID);
                        teacherDataSource.delete_tbl_VerificationDocument_DocumemtTypeId("6", verificationID);
                        teacherDataSource.close();
                        methodForCheck1NiwasDocument(new tbl_TeacherDocumentVerification());
                        ed_NiwasEnrollmentno.setText("");
                        ed_NiwasEnrollmentno.setEnabled(true);

                        ll_forNiwasDocument.removeAllViews();
                        // These resets reopen the section for a new entry. Zeroing both counters
                        // lets the upload click pass its limit check again.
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
                    if (ed_NiwasEnrollmentno.getText().toString().equalsIgnoreCase("")) {
                        ed_NiwasEnrollmentno.setError("Empty");
                        ed_NiwasEnrollmentno.requestFocus();
                    } else {
                        // Save needs countForNiwAS above zero. A filled enrollment number alone is
                        // not enough.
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
                            // The ID is left empty here. The row ID used for the attached
                            // documents is the value returned by the insert below.
                            documentVerification.setVerification_ID("");
                            documentVerification.setVerification_PresentSchoolcode(sch.get(0) == null ? "" : sch.get(0).getSchoolCode());
                            documentVerification.setVerification_IsActive("");
                            documentVerification.setVerification_AddedBy(personID);
                            documentVerification.setVerification_SynchedOn(AddedOn);
                            documentVerification.setVerication_AddedOn(AddedOn);
                            documentVerification.setVerification_Value4("");
                            documentVerification.setVerification_Value3("");
                            documentVerification.setVerification_value2("");
                            documentVerification.setVerifcation_Value1(ed_NiwasEnrollmentno.getText().toString());
                            documentVerification.setVerification_LevelID(typeID);
                            documentVerification.setVerification_PersonID(TeacherID);
                            // New rows start unsynced. methodForCheck10thDocument compares this
                            // string case-insensitively with "true" and "false".
                            documentVerification.setIsSync("false");
                            documentVerification.setDocumentType_ID("6");
                            // An existing record for this teacher and type is removed first, so
                            // saving again replaces it instead of adding a second one.
                            String verificationID = teacherDataSource.getDataFromtbl_TeacherDocumentVerification(TeacherID, documentVerification.getDocumentType_ID());
                            if (verificationID != null && !verificationID.equalsIgnoreCase("")) {
                                teacherDataSource.delete_tbl_TeacherDocumentVerification_DocumemtTypeId("6", TeacherID);
                                teacherDataSource.delete_tbl_VerificationDocument_DocumemtTypeId("6", TeacherID);
                            }
                            // Each pending document is linked to the new header row through the
                            // returned ID, stored as text.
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
                            // After a save the label reads "Update", so the next click takes the
                            // save branch again and replaces the record.
                            bt_NiwasSave.setText("Update");
                        }
                    }
                }

            }
        });

    }

    /**
     * Same flow as the Niwas section, but with document type "7". Saving here also needs a date of
     * issue, which is stored in Value2.
     */
    public void methodForNIYUKTIWork() {
        im_Niyuktiupload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same limit applies: at most 4 photos, and none once a PDF is attached.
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
                // Removing the PDF also discards every pending Niyukti photo in the list.
                lstPhotosForNiyukti = new ArrayList<>();
                countForpdfNIyukti--;
            }
        });
        bt_NiyuktiSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bt_NiyuktiSave.getText().toString().equalsIgnoreCase("Delete")) {
                    try {
                        TeacherDataSource teacherDataSource = new TeacherDataSource(DocumentVerificationActivity.this);
                        teacherDataSource.open();
                        // The verification ID is read before deleting the header row, because the
                        // document rows are deleted by it.
                        String verificationID = teacherDataSource.getDataFromtbl_TeacherDocumentVerification(TeacherID, "7");
                        teacherDataSource.delete_tbl_TeacherDocumentVerification_DocumemtTypeId("7", TeacherID);
                        teacherDataSource.delete_tbl_VerificationDocument_DocumemtTypeId("7", verificationID);
                        teacherDataSource.close();
                        methodForCheckNiyuktiDocument(new tbl_TeacherDocumentVerification());
                        ed_NiyuktiEnrollmentno.setText("");
                        // Clearing and re-enabling the date field lets the save branch's
                        // empty-date check apply to the next entry.
                        tv_dateOfIssue.setText("");
                        ed_NiyuktiEnrollmentno.setEnabled(true);

                        tv_dateOfIssue.setEnabled(true);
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
                    if (ed_NiyuktiEnrollmentno.getText().toString().equalsIgnoreCase("")) {
                        ed_NiyuktiEnrollmentno.setError("Empty");
                        ed_NiyuktiEnrollmentno.requestFocus();
                    } else if (tv_dateOfIssue.getText().toString().equalsIgnoreCase("")) {
                        tv_dateOfIssue.setError("Empty");
                        tv_dateOfIssue.requestFocus();
                    } else {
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
                            documentVerification.setVerification_Value4("");
                            documentVerification.setVerification_Value3("");
                            // Field mapping for type 7 is Value1 for the enrollment number and
                            // Value2 for the date of issue. Value3 and Value4 stay empty.
                            documentVerification.setVerification_value2(tv_dateOfIssue.getText().toString());
                            documentVerification.setVerifcation_Value1(ed_NiyuktiEnrollmentno.getText().toString());
                            documentVerification.setVerification_LevelID(typeID);
                            documentVerification.setVerification_PersonID(TeacherID);
                            documentVerification.setIsSync("false");
                            documentVerification.setDocumentType_ID("7");
                            // The existing record for this teacher and type 7 is replaced, not
                            // duplicated.
                            String verificationID = teacherDataSource.getDataFromtbl_TeacherDocumentVerification(TeacherID, documentVerification.getDocumentType_ID());
                            if (verificationID != null && !verificationID.equalsIgnoreCase("")) {
                                teacherDataSource.delete_tbl_TeacherDocumentVerification_DocumemtTypeId("7", TeacherID);
                                teacherDataSource.delete_tbl_VerificationDocument_DocumemtTypeId("7", TeacherID);
                            }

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
                            bt_NiyuktiSave.setText("Update");
                        }
                    }
                }


            }
        });

    }

    /**
     * Fills the 10th section from a stored record. The mapping is Value1 for the enrollment
     * number, Value2 for date of birth, Value3 for marks obtained and Value4 for total marks. The
     * data source stays open until the document list below is read.
     */
    public void methodForCheck10thDocument(final tbl_TeacherDocumentVerification documentVerification) {
        final TeacherDataSource teacherDataSource = new TeacherDataSource(DocumentVerificationActivity.this);
        teacherDataSource.open();
        if (documentVerification != null) {
            if (documentVerification != null) {
                if (documentVerification.getVerifcation_Value1() != null) {
                    ed_10Enrollmentno.setText(documentVerification.getVerifcation_Value1());
                }
                if (documentVerification.getVerification_value2() != null) {
                    tv_dob.setText(documentVerification.getVerification_value2());
                }
                if (documentVerification.getVerification_Value3() != null) {
                    ed_10obtained.setText(documentVerification.getVerification_Value3());
                }
                if (documentVerification.getVerification_Value4() != null) {
                    ed_10total.setText(documentVerification.getVerification_Value4());
                }
                // The synced and unsynced branches differ only in the status text and its color or
                // visibility. The lines after this block then disable the fields, set the button
                // to "Delete" and set isFinal to 1 in both cases.
                if (documentVerification.getIsSync() != null && documentVerification.getIsSync().equalsIgnoreCase("true")) {
                    ed_10Enrollmentno.setEnabled(false);
                    tv_dob.setEnabled(false);
                    ed_10obtained.setEnabled(false);
                    ed_10total.setEnabled(false);
                    ll_10document.setVisibility(View.GONE);
                    bt_10Save.setVisibility(View.VISIBLE);
                    isFinal = 1;
                    tv_10IsSynced.setText("This data is synced");
                    tv_10IsSynced.setVisibility(View.VISIBLE);
                    ll_10clickhereToSync.setVisibility(View.GONE);
                    tv_10IsSynced.setTextColor(getResources().getColor(R.color.light_green_table_row));
                } else {
                    bt_10Save.setText("Update");
                    isFinal = 0;
                    tv_10IsSynced.setText("This data is not synced");
                    tv_10IsSynced.setVisibility(View.GONE);
                    ll_10clickhereToSync.setVisibility(View.GONE);
                }
                // These run for every loaded record, so a stored 10th entry is always read-only
                // until it is deleted.
                ed_10Enrollmentno.setEnabled(false);
                tv_dob.setEnabled(false);
                ed_10obtained.setEnabled(false);
                ed_10total.setEnabled(false);
                ll_10document.setVisibility(View.GONE);
                bt_10Save.setVisibility(View.VISIBLE);
                bt_10Save.setText("Delete");
                isFinal = 1;
                // Attached documents are looked up by the record's common ID, not by
                // Verification_ID.
                final List<tbl_VerificationDocument> lstDocument = teacherDataSource.getListOftbl_VerificationDocument(documentVerification.getCommonId());
                teacherDataSource.close();
                // lstPhotosFor10 and the listeners below share this one list object.
                lstPhotosFor10 = lstDocument;
                if (lstDocument != null && lstDocument.size() > 0) {

                    for (tbl_VerificationDocument fetchedAnswerImg : lstDocument) {
                        // A path containing "http" triggers a download. The same entry then still
                        // goes through the PDF or image check below using that path.
                        if (fetchedAnswerImg.getVerificationDocument_Path().contains("http")) {
                            methodForDownload(fetchedAnswerImg.getVerificationDocument_Path(), fetchedAnswerImg.getVerificationDocument_Name(), documentVerification.getCommonId());
                        }

                        // Any path containing ".pdf" counts as a PDF. The remove cross is hidden,
                        // so a loaded PDF cannot be removed from this screen.
                        if (fetchedAnswerImg.getVerificationDocument_Path().contains(".pdf")) {
                            countForpdf10++;
                            frame_pdf10.setVisibility(View.VISIBLE);
                            tv_pdfcross10.setVisibility(View.GONE);
                        } else {
                            // All other paths are decoded as images and shown as 150 by 150
                            // thumbnails. Each one increments countFor10th, which is the count the
                            // 4-photo limit is meant to use.
                            BitmapFactory.Options bmOptions = new BitmapFactory.Options();
                            final Bitmap bitmap = BitmapFactory.decodeFile(fetchedAnswerImg.getVerificationDocument_Path(), bmOptions);
                            RelativeLayout relativeLaay = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                            relativeLaay.addView(getImageViewForRelativeLayoutForGallery(fetchedAnswerImg.getVerificationDocument_Path(), bitmap, 150, 150));
                            relativeLaay.setVisibility(View.VISIBLE);
                            final View cross = getImageViewForRelativeLayoutCrossImage("10th");
                            relativeLaay.addView(getTextView(fetchedAnswerImg.getVerificationDocument_Path()));
                            cross.setPadding(0, 0, 0, 0);
                            relativeLaay.setPadding(0, 0, 0, 0);
                            ll_10forDocument.addView(relativeLaay);
                            countFor10th++;
                        }
                    }

                    tv_pdf10.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only the first document is ever opened, and only when its path
                            // contains ".pdf". A PDF listed after an image is never opened from
                            // here.
                            if (lstDocument.size() > 0) {
                                if (lstDocument.get(0).getVerificationDocument_Path().contains(".pdf")) {
                                    methodForpdfView(lstDocument.get(0).getVerificationDocument_Path());
                                }
                            }
                        }
                    });
                    ll_10clickhereToSync.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Sync runs only when IsSync is exactly "false", ignoring case, and
                            // the mobile data check passes. Otherwise the click does nothing and
                            // shows no message.
                            if (documentVerification.getIsSync() != null && documentVerification.getIsSync().equalsIgnoreCase("false")) {
                                List<tbl_TeacherDocumentVerification> list = new ArrayList<>();
                                list.add(documentVerification);
                                if(AndroidUtils.checkYourMobileDataConnection(DocumentVerificationActivity.this)) {
                                    SyncIndividualData(list, lstDocument, "True", tv_10IsSynced, ll_10clickhereToSync, bt_10Save, ll_10document);
                                }
                            }
                        }
                    });
                }
                // This counts loaded records. It is incremented even when no documents were found.
                SaveDocumentFor10++;
            }

        }
    }

}
