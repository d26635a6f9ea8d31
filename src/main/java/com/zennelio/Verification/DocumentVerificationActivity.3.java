package com.zennelio.Verification;

import android.app.Activity;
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
import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DocumentVerificationActivity extends Activity {

    EditText ed_10Enrollmentno, ed_10total, ed_10obtained;

    ImageView im_10upload;

    LinearLayout ll_10document;
    LinearLayout ll_10forDocument;
    FrameLayout frame_pdf10;
    TextView tv_dob,tv_pdfcross10;
    Button bt_10Save,btn_save;


    String TeacherID ="";
    int countFor10th = 0,countFor12th=0,countForGraduate=0,countFor1Bed=0,countForTET=0,countForNiwAS=0,countForNiYUKTI=0;
    String AddedOn = "";
    int SaveDocumentFor10 = 0;

    int isFinal = 0;

    List<tbl_VerificationDocument> lstPhotosFor10 = new ArrayList<>();
    List<tbl_VerificationDocument> lstPhotosFor12 = new ArrayList<>();
    List<tbl_VerificationDocument> lstPhotosForGraduate = new ArrayList<>();
    List<tbl_VerificationDocument> lstPhotosForBED = new ArrayList<>();
    List<tbl_VerificationDocument> lstPhotosForTET = new ArrayList<>();
    List<tbl_VerificationDocument> lstPhotosForNiwas = new ArrayList<>();
    List<tbl_VerificationDocument> lstPhotosForNiyukti = new ArrayList<>();

    int countForpdf10 = 0;


    /**
     * Builds the cross icon placed on each attached-file item. Clicking it deletes the file and
     * drops its document from the list and counter named by photoOrVideoFor, which is matched
     * case-insensitively against "10th", "12th", "Graduate", "BED", "TET", "Niwas" and "Niyukti".
     */
    private View getImageViewForRelativeLayoutCrossImage(final String photoOrVideoFor) {

        final ImageView imageViewForCross = new ImageView(getApplicationContext());

        RelativeLayout.LayoutParams layoutParamsForCross = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        imageViewForCross.setLayoutParams(layoutParamsForCross);
        imageViewForCross.setImageResource(R.drawable.ic_cross);
        // Deletes the file shown in this item and removes its document from the matching list
        imageViewForCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                RelativeLayout RelativeLayout_cross = (RelativeLayout) imageViewForCross.getParent();
                LinearLayout lldocument = (LinearLayout) RelativeLayout_cross.getParent(); // linear
                int chl = lldocument.getChildCount();
                String currentRelativeLayoutId = String.valueOf(RelativeLayout_cross.getId());
                // The path is read from the item's third child (index 2), so item layouts must
                // keep a TextView holding the file path at that position.
                final String pathtoDelete = ((TextView) RelativeLayout_cross.getChildAt(2)).getText().toString();

                if (pathtoDelete != null) {

                    boolean FlagForDeleteMessage = new File(pathtoDelete).delete();
                    // The view, list entry and database row are removed only when the file delete
                    // succeeds; if it fails, the item stays exactly as it was.
                    if (FlagForDeleteMessage) {
                        new File(pathtoDelete).delete();
                        RelativeLayout_cross.setVisibility(View.GONE);
                        lldocument.removeView(RelativeLayout_cross);


                        TeacherDataSource teacherDataSource = new TeacherDataSource(DocumentVerificationActivity.this);
                        teacherDataSource.open();

                        if(photoOrVideoFor.equalsIgnoreCase("10th")) {
                            for (tbl_VerificationDocument document : lstPhotosFor10) {
                                // Paths are compared case-insensitively, and only the first
                                // matching document is removed.
                                if (document.getVerificationDocument_Path().equalsIgnoreCase(pathtoDelete)) {
                                    // Breaking straight after remove() keeps the for-each loop
                                    // from advancing over a modified list, which would throw
                                    // ConcurrentModificationException.
                                    lstPhotosFor10.remove(document);
                                    teacherDataSource.deletetbl_VerificationDocumentByFileName(document.getVerificationDocument_Name());
                                    break;
                                }
                            }
                            // The counter is decremented whether or not a matching document was
                            // found. It feeds the four-photo limit and the "Upload 10th document"
                            // check.
                            countFor10th--;
                        }
                        else if(photoOrVideoFor.equalsIgnoreCase("12th")) {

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

                            for (tbl_VerificationDocument document : lstPhotosForTET) {
                                if (document.getVerificationDocument_Path().equalsIgnoreCase(pathtoDelete)) {
                                    lstPhotosForTET.remove(document);
                                    teacherDataSource.deletetbl_VerificationDocumentByFileName(document.getVerificationDocument_Name());
                                    break;
                                }
                            }
                            countForTET--;
                        }else if(photoOrVideoFor.equalsIgnoreCase("Niwas")) {

                            for (tbl_VerificationDocument document : lstPhotosForNiwas) {
                                if (document.getVerificationDocument_Path().equalsIgnoreCase(pathtoDelete)) {
                                    lstPhotosForNiwas.remove(document);
                                    teacherDataSource.deletetbl_VerificationDocumentByFileName(document.getVerificationDocument_Name());
                                    break;
                                }
                            }
                            countForNiwAS--;
                        }else if(photoOrVideoFor.equalsIgnoreCase("Niyukti")){
                            for (tbl_VerificationDocument document : lstPhotosForNiyukti) {
                                if (document.getVerificationDocument_Path().equalsIgnoreCase(pathtoDelete)) {
                                    lstPhotosForNiyukti.remove(document);
                                    teacherDataSource.deletetbl_VerificationDocumentByFileName(document.getVerificationDocument_Name());
                                    break;
                                }
                            }
                            countForNiYUKTI--;

                        }

                        teacherDataSource.close();




                    }
                }
            }
        });
        return imageViewForCross;
    }

    /**
     * Wires the upload, PDF-remove and Save/Update/Delete handlers for the 10th section. Document
     * type "1" identifies this section in every table call.
     */
    public void methodFor10thWork() {
        im_10upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Photos can be added only while fewer than 4 are attached and no 10th PDF is
                // present, so photos and a PDF are never attached together.
                if(countFor10th<4 && countForpdf10==0){
                    Uploaddocument("10th");}
                else{
                    Toast.makeText(DocumentVerificationActivity.this, "You can not click more than 4 photos", Toast.LENGTH_SHORT).show();
                }
            }
        });

        tv_pdfcross10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                frame_pdf10.setVisibility(View.GONE);
                // Replaces the list with a new one instead of clearing it, so documents gathered
                // for the PDF are dropped.
                lstPhotosFor10 = new ArrayList<>();
                countForpdf10--;
            }
        });


        bt_10Save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button text doubles as the mode. "Delete" removes saved data. "Save" and
                // "Update" both run the save branch below, which replaces any earlier record.
                if (bt_10Save.getText().toString().equalsIgnoreCase("Delete")) {
                    try {
                        TeacherDataSource teacherDataSource = new TeacherDataSource(DocumentVerificationActivity.this);
                        teacherDataSource.open();

                        // The verification ID must be read before the parent row is deleted,
                        // because its child documents are removed by that ID.
                        String TeacherDocumentVerification_ID = teacherDataSource.getDataFromtbl_TeacherDocumentVerification(TeacherID, "1");
                        teacherDataSource.delete_tbl_TeacherDocumentVerification_DocumemtTypeId("1", TeacherID);
                        teacherDataSource.delete_tbl_VerificationDocument_DocumemtTypeId("1", TeacherDocumentVerification_ID);
                        teacherDataSource.close();
                        methodForCheck10thDocument(new tbl_TeacherDocumentVerification());
                        ed_10Enrollmentno.setText("");
                        tv_dob.setText("");
                        ed_10total.setText("");
                        ed_10obtained.setText("");

                        ed_10Enrollmentno.setEnabled(true);
                        tv_dob.setEnabled(true);
                        ed_10total.setEnabled(true);
                        ed_10obtained.setEnabled(true);

                        ll_10forDocument.removeAllViews();
                        frame_pdf10.setVisibility(View.GONE);


                        // Counters go back to zero because every item view was just removed, so
                        // uploads are allowed again.
                        countFor10th = 0;
                        countForpdf10=0;

                        ll_10document.setVisibility(View.VISIBLE);
                        bt_10Save.setText("Save");
                        SaveDocumentFor10 = 0;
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
                    // Fields are checked in screen order; the first empty one gets the error and
                    // focus, and nothing is saved.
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

                        SchoolDataSource schoolDataSource = new SchoolDataSource(DocumentVerificationActivity.this);
                        schoolDataSource.open();
                        List<School> allSchool = schoolDataSource.getSchools();
                        schoolDataSource.close();

                        TeacherDataSource teacherDataSource = new TeacherDataSource(DocumentVerificationActivity.this);
                        teacherDataSource.open();
                        // The empty-string prefix turns the returned IDs into strings for the
                        // record's setters.
                        String PersonID = "" + teacherDataSource.getSA05Details().getPerson_Id();
                        String LevelID = "" + teacherDataSource.getSA05Details().getUserType_Id();

                        tbl_TeacherDocumentVerification ob_TeacherDocumentVerification = new tbl_TeacherDocumentVerification();
                        ob_TeacherDocumentVerification.setVerification_ID("");
                        // Only the first school is used. A null first entry gives an empty school
                        // code.
                        ob_TeacherDocumentVerification.setVerification_PresentSchoolcode(allSchool.get(0) == null ? "" : allSchool.get(0).getSchoolCode());
                        ob_TeacherDocumentVerification.setVerification_IsActive("");
                        ob_TeacherDocumentVerification.setVerification_AddedBy(PersonID);
                        ob_TeacherDocumentVerification.setVerification_SynchedOn(AddedOn);
                        ob_TeacherDocumentVerification.setVerication_AddedOn(AddedOn);

                        ob_TeacherDocumentVerification.setVerification_Value4(ed_10total.getText().toString());
                        ob_TeacherDocumentVerification.setVerification_Value3(ed_10obtained.getText().toString());
                        ob_TeacherDocumentVerification.setVerification_value2(tv_dob.getText().toString());
                        ob_TeacherDocumentVerification.setVerifcation_Value1(ed_10Enrollmentno.getText().toString());


                        ob_TeacherDocumentVerification.setVerification_LevelID(LevelID);
                        ob_TeacherDocumentVerification.setVerification_PersonID(TeacherID);
                        // IsSync is stored as the string "false".
                        ob_TeacherDocumentVerification.setIsSync("false");
                        ob_TeacherDocumentVerification.setDocumentType_ID("1");

                        // Saving again for the same teacher and type deletes the earlier record
                        // first, so the teacher keeps at most one 10th record.
                        String verificationID = teacherDataSource.getDataFromtbl_TeacherDocumentVerification(TeacherID, ob_TeacherDocumentVerification.getDocumentType_ID());

                        if (verificationID != null && !verificationID.equalsIgnoreCase("")) {
                            teacherDataSource.delete_tbl_TeacherDocumentVerification_DocumemtTypeId("1", TeacherID);
                            teacherDataSource.delete_tbl_VerificationDocument_DocumemtTypeId("1", TeacherID);
                        }
                        // The returned row ID becomes the foreign key of every document inserted
                        // below.
                        long TeacherDocumentVerificationID = teacherDataSource.insert_tbl_TeacherDocumentVerification(ob_TeacherDocumentVerification);

                        // With no documents the parent row is still inserted on its own.
                        if (lstPhotosFor10 != null && lstPhotosFor10.size() > 0) {
                            for (tbl_VerificationDocument tb : lstPhotosFor10) {

                                tb.setVerificationID("" + TeacherDocumentVerificationID);

                                teacherDataSource.insert_tbl_VerificationDocument(tb);
                            }
                        }

                        Toast.makeText(DocumentVerificationActivity.this, "Data Save Successfully", Toast.LENGTH_SHORT).show();

                        teacherDataSource.close();

                        // Counts successful saves since the last delete; the delete handler resets
                        // it to 0.
                        SaveDocumentFor10 = SaveDocumentFor10 + 1;

                        // After a save the button reads "Update", and pressing it saves again
                        // through the same branch.
                        bt_10Save.setText("Update");

                    }

                }
            }
        });
    }
}
