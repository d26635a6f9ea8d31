/*
 * Shows a read-only report of one meeting record passed in through the intent under
 * "MeetingObject". onCreate loads that meeting's members and documents from the local
 * TeacherDataSource by MM_ID and attaches them to the record. It then fills the school and
 * location header from the stored user details and lays out the attachments and meeting fields. A
 * PDF attachment sets the label text and the paths that the document label hands to
 * PDFViewerActivity, while up to two .jpg attachments are shown in image views and open a zoom
 * dialog when tapped. Members are listed in a RecyclerView through AdapterForMeetingReport, and
 * back navigation returns to MeettingReportListActivity.
 */
package com.zennelio.Register.Meetting;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.zennelio.Register.ELetter.Entity.SelectListItem;
import com.zennelio.Register.ELetter.PDFViewerActivity;
import com.zennelio.Register.Meetting.AdapterClass.AdapterForMeetingReport;
import com.zennelio.Register.Meetting.ModelClass.MM_MeetingMember;
import com.zennelio.Register.Meetting.ModelClass.MM_MeettingDocument;
import com.zennelio.Register.Meetting.ModelClass.MeetingRegisterMaster;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ReportForMeetingRegisterActivity extends AppCompatActivity {
    RecyclerView recycler_for_report_of_meeting_register;
    TextView tv_meeting_subject_report, tv_date_report, tv_agenda_report, tv_karyavrit_report, tv_attachment_report, tv_presentMembers_report, tv_month_report, tv_year_report, tv_school_Name_report,
            tv_nyay_panchayat_report, tv_block_report, tv_district_report, tv_AccademicYear_report;
    /**
     * Opened and closed only inside dataBinding to read the user details for the header; onCreate
     * uses its own separate instance for the meeting's members and documents.
     */
    TeacherDataSource dataSources;
    User users;
    /**
     * Set by spinnerSelect from the record's MM_Month and shown in tv_month_report; stays "" when
     * the month is not one of "01" to "12".
     */
    String monthName = "";
    /**
     * Local path of the PDF attachment chosen in SetPhotoForReport, sent to PDFViewerActivity as
     * "pdfurl". Stays "" if no PDF with a server path exists.
     */
    String filePath = "";
    /**
     * Server path of the same PDF, sent as "pdfurlserver"; empty under the same conditions as
     * filePath.
     */
    String filePathServer = "";
    List<SelectListItem> lstDesignations = new ArrayList<>();
    /**
     * Handed to AdapterForMeetingReport together with the member list when the report is bound.
     */
    HashMap<String, String> hashMapForpost = new HashMap<>();
    MeetingRegisterMaster mettingRegister;
    List<MM_MeettingDocument> documentList = new ArrayList<>();
    List<MM_MeetingMember> memberList = new ArrayList<>();
    ImageView img_view_for_report,img_view_for_report1;
    LinearLayout ll_for_image, ll_forimage_gone;
    BitmapFactory.Options mBOptions;
    TextView tv_document;
    /**
     * mBitmap is written by SetPhotoForReport for each .jpg and again by the local-image click
     * handler, so it holds whichever image was decoded most recently.
     */
    Bitmap mBitmap=null, mBitmap1=null;
    List<Bitmap> lstBitmap1=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_for_meeting_register);
        // Assumes the activity theme supplies an action bar, because each of these calls
        // dereferences getSupportActionBar() directly.
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        dataSources = new TeacherDataSource(this);
        // Views must be bound before any later step writes to them, so this runs ahead of
        // dataBinding and SetPhotoForReport.
        FindViewById();
        Intent intent = getIntent();
        if (intent != null) {
            // The extra must be present: its MM_ID is read on the next lines, before the null
            // check further down.
            mettingRegister = (MeetingRegisterMaster) intent.getSerializableExtra("MeetingObject");
        }
        // A separate data source is opened just for the two child-table reads and closed before
        // any view work begins.
        TeacherDataSource dataSource = new TeacherDataSource(this);
        dataSource.open();
        memberList = dataSource.get_Tbl_MM_MeetingMember(mettingRegister.getMM_ID(), "");
        documentList = dataSource.get_Tbl_MM_MeettingDocument(mettingRegister.getMM_ID(), "");
        // Attaching the loaded lists to the record lets the adapter read members through
        // getLstMeetingMember() below.
        mettingRegister.setListMeettingDocument(documentList);
        mettingRegister.setLstMeetingMember(memberList);
        dataSource.close();
        // Must run before the meeting fields are filled, since tv_month_report shows the monthName
        // it sets.
        spinnerSelect(mettingRegister.getMM_Month());
        // Header and photos are set up whether or not the check below passes, so they appear even
        // when the toast reports missing data.
        dataBinding();
        SetPhotoForReport();
        // Launches the viewer with "forwhat" set to "1" and whatever paths SetPhotoForReport left
        // in the fields, which are empty strings if there was no PDF.
        tv_document.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(ReportForMeetingRegisterActivity.this, PDFViewerActivity.class);
                i.putExtra("forwhat", "1");
                i.putExtra("pdfurl", filePath);
                i.putExtra("pdfurlserver", filePathServer);
                startActivity(i);
            }
        });
        // The meeting fields and member list are filled only when there is at least one member and
        // at least one document; otherwise only a toast is shown.
        if (mettingRegister != null && memberList != null && memberList.size() > 0 && documentList != null && documentList.size() > 0) {
            tv_month_report.setText(monthName);
            tv_year_report.setText(mettingRegister.getMM_Year());
            tv_meeting_subject_report.setText(mettingRegister.getMM_Subject());
            tv_date_report.setText(mettingRegister.getMM_MeetingDate());
            tv_agenda_report.setText(mettingRegister.getMM_Agenda());
            tv_karyavrit_report.setText(mettingRegister.getMM_Karyavritt());
            tv_presentMembers_report.setText(mettingRegister.getMM_PresentMemberCount());
            AdapterForMeetingReport adapterForMeetingReport = new AdapterForMeetingReport(this, mettingRegister.getLstMeetingMember(), hashMapForpost);
            recycler_for_report_of_meeting_register.setHasFixedSize(true);
            recycler_for_report_of_meeting_register.setLayoutManager(new LinearLayoutManager(this));
            recycler_for_report_of_meeting_register.setAdapter(adapterForMeetingReport);
        } else {
            Toast.makeText(ReportForMeetingRegisterActivity.this, "Data not avaliable", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Walks documentList once and sorts each entry by its extension, compared without regard to
     * case: ".pdf" feeds the document label, ".jpg" feeds the image slots, and any other extension
     * (for example ".png") is skipped.
     */
    private void SetPhotoForReport() {
        if (documentList != null && documentList.size() > 0) {
            int imageSlot = 0;
            for (int i = 0; i < documentList.size(); i++) {
                // When several PDFs have a server path, each one overwrites the previous, so the
                // label and both paths come from the last such PDF in the list.
                if (documentList.get(i).getMMDocument_FileExtension() != null && !documentList.get(i).getMMDocument_FileExtension().equalsIgnoreCase("") && documentList.get(i).getMMDocument_FileExtension().equalsIgnoreCase(".pdf")) {
                    if (documentList.get(i).getMMDocument_ServerFilePath() != null && !documentList.get(i).getMMDocument_ServerFilePath().equalsIgnoreCase("")) {
                        filePathServer = documentList.get(i).getMMDocument_ServerFilePath();
                        tv_document.setText(documentList.get(i).getMMDocument_FileName());
                        filePath = documentList.get(i).getMMDocument_PhysicalPath();
                    } else {
                        // A PDF with no server path leaves the label and paths unchanged and only
                        // shows this toast.
                        Toast.makeText(ReportForMeetingRegisterActivity.this, "Path Not Found", Toast.LENGTH_SHORT).show();
                    }
                } else if (documentList.get(i).getMMDocument_FileExtension() != null && documentList.get(i).getMMDocument_FileExtension().equalsIgnoreCase(".jpg")) {
                    mBOptions = new BitmapFactory.Options();
                    mBOptions.inSampleSize = 60;
                    // The decoded server-path bitmap is the one shown below for non-URL paths,
                    // whichever slot it goes to.
                    mBitmap = BitmapFactory.decodeFile(documentList.get(i).getMMDocument_ServerFilePath());
                    mBitmap1 = BitmapFactory.decodeFile(documentList.get(i).getMMDocument_PhysicalPath());
                    // Image slots follow the count of .jpg documents, not list position. The first
                    // .jpg fills img_view_for_report and the second fills img_view_for_report1.
                    // Any further .jpg is decoded but never shown.
                    if (imageSlot == 0) {
                        // A server path beginning with "http" is loaded over the network by
                        // Picasso; any other value is treated as a local file and shown from the
                        // bitmap decoded above.
                        if (documentList.get(i).getMMDocument_ServerFilePath() != null && (documentList.get(i).getMMDocument_ServerFilePath().startsWith("https") || documentList.get(i).getMMDocument_ServerFilePath().startsWith("http"))) {
                            // Both image containers are made visible, so the layout can start with
                            // them hidden.
                            ll_for_image.setVisibility(View.VISIBLE);
                            ll_forimage_gone.setVisibility(View.VISIBLE);
                            Picasso.with(this)
                                    .load(documentList.get(i).getMMDocument_ServerFilePath())
                                    .fit()
                                    .into(img_view_for_report);
                            // The tap handler here reloads the same URL into the zoom dialog,
                            // since a Picasso load leaves no bitmap behind to reuse.
                            MethodForSetImageimap_picasso(img_view_for_report, i, documentList);
                        } else {
                            ll_for_image.setVisibility(View.VISIBLE);
                            ll_forimage_gone.setVisibility(View.VISIBLE);
                            img_view_for_report.setImageBitmap(mBitmap);
                            img_view_for_report.setVisibility(View.VISIBLE);
                            // The tap handler decodes the physical path again at click time
                            // instead of reusing mBitmap.
                            MethodForSetImageimap(img_view_for_report, i, documentList);
                        }
                    }else if (imageSlot == 1) {
                        if (documentList.get(i).getMMDocument_ServerFilePath() != null && (documentList.get(i).getMMDocument_ServerFilePath().startsWith("https") || documentList.get(i).getMMDocument_ServerFilePath().startsWith("http"))) {
                            ll_for_image.setVisibility(View.VISIBLE);
                            ll_forimage_gone.setVisibility(View.VISIBLE);
                            Picasso.with(this)
                                    .load(documentList.get(i).getMMDocument_ServerFilePath())
                                    .fit()
                                    .into(img_view_for_report1);
                            MethodForSetImageimap_picasso(img_view_for_report1, i, documentList);
                        } else {
                            ll_for_image.setVisibility(View.VISIBLE);
                            ll_forimage_gone.setVisibility(View.VISIBLE);
                            img_view_for_report1.setImageBitmap(mBitmap);
                            img_view_for_report1.setVisibility(View.VISIBLE);
                            MethodForSetImageimap(img_view_for_report1, i, documentList);
                        }
                    }
                    // Counted only for .jpg entries. For example, with documents [.pdf, .jpg,
                    // .jpg], the entries at index 1 and 2 fill slots 0 and 1.
                    imageSlot++;

                }
            }
        }
    }


    /**
     * Registers a tap handler that captures the document index and list. On each tap it decodes
     * that document's physical path into mBitmap and shows it in a new zoom dialog; the cancel
     * icon dismisses that dialog.
     */
    private void MethodForSetImageimap(ImageView iv_clickPhoto, final int i, final List<MM_MeettingDocument> tbl_photos_for1) {
        iv_clickPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                File imgFile = new File(tbl_photos_for1.get(i).getMMDocument_PhysicalPath());
                mBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
                final Dialog dialog = new Dialog(ReportForMeetingRegisterActivity.this);
                dialog.setContentView(R.layout.dailog_for_zoom_image);
                dialog.setTitle("Show Photo");
                dialog.show();
                ImageView ivPhoto = dialog.findViewById(R.id.iv_photo);
                ImageView ivCancel = dialog.findViewById(R.id.iv_cancel);
                if (iv_clickPhoto != null) {
                    ivPhoto.setImageBitmap(mBitmap);
                }
                ivCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        });
    }

    /**
     * Same dialog flow as MethodForSetImageimap, except that the photo is loaded by Picasso from
     * the document's server path, so the image is fetched again on every tap.
     */
    private void MethodForSetImageimap_picasso(ImageView iv_clickPhoto, final int i, final List<MM_MeettingDocument> tbl_photos_for1) {
        iv_clickPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Dialog dialog = new Dialog(ReportForMeetingRegisterActivity.this);
                dialog.setContentView(R.layout.dailog_for_zoom_image);
                dialog.setTitle("Show Photo");
                dialog.show();
                ImageView ivPhoto = dialog.findViewById(R.id.iv_photo);
                ImageView ivCancel = dialog.findViewById(R.id.iv_cancel);
                if (iv_clickPhoto != null) {
                    Picasso.with(ReportForMeetingRegisterActivity.this)
                            .load(tbl_photos_for1.get(i).getMMDocument_ServerFilePath())
                            .fit()
                            .into(ivPhoto);
                }
                ivCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        });
    }

    /**
     * Binds every view field from activity_report_for_meeting_register. Each id must exist in that
     * layout, or the matching field stays null and later setText calls fail.
     */
    private void FindViewById() {
        recycler_for_report_of_meeting_register = findViewById(R.id.recycler_for_report_of_meeting_register);
        tv_meeting_subject_report = findViewById(R.id.tv_meeting_subject_report);
        tv_date_report = findViewById(R.id.tv_date_report);
        tv_agenda_report = findViewById(R.id.tv_agenda_report);
        tv_karyavrit_report = findViewById(R.id.tv_karyavrit_report);
        tv_attachment_report = findViewById(R.id.tv_attachment_report);
        tv_presentMembers_report = findViewById(R.id.tv_presentMembers_report);
        tv_month_report = findViewById(R.id.tv_month_report);
        tv_year_report = findViewById(R.id.tv_year_report);
        tv_school_Name_report = findViewById(R.id.tv_school_Name_report);
        tv_nyay_panchayat_report = findViewById(R.id.tv_nyay_panchayat_report);
        tv_block_report = findViewById(R.id.tv_block_report);
        tv_district_report = findViewById(R.id.tv_district_report);
        tv_AccademicYear_report = findViewById(R.id.tv_AccademicYear_report);
        ll_for_image = findViewById(R.id.ll_for_image);
        img_view_for_report = findViewById(R.id.img_view_for_report);
        ll_forimage_gone = findViewById(R.id.ll_forimage_gone);
        img_view_for_report1 = findViewById(R.id.img_view_for_report1);
        tv_document = findViewById(R.id.tv_document);
    }

    /**
     * Fills the five header fields from the record returned by getSA05Details, showing "N/A" for
     * any value that is null or empty. If no record is returned, the header keeps the layout's
     * default text.
     */
    private void dataBinding() {
        dataSources.open();
        users = dataSources.getSA05Details();
        if (users != null) {
            if (users.getSchoolname() != null && !users.getSchoolname().equalsIgnoreCase("")) {
                tv_school_Name_report.setText(users.getSchoolname());
            } else {
                tv_school_Name_report.setText("N/A");
            }
            if (users.getPanchayat_Name() != null && !users.getPanchayat_Name().equalsIgnoreCase("")) {
                tv_nyay_panchayat_report.setText(users.getPanchayat_Name());
            } else {
                tv_nyay_panchayat_report.setText("N/A");
            }
            if (users.getBlock_Name() != null && !users.getBlock_Name().equalsIgnoreCase("")) {
                tv_block_report.setText(users.getBlock_Name());
            } else {
                tv_block_report.setText("N/A");
            }
            if (users.getDistrict_Name() != null && !users.getDistrict_Name().equalsIgnoreCase("")) {
                tv_district_report.setText(users.getDistrict_Name());
            } else {
                tv_district_report.setText("N/A");
            }

            if (users.getAcademicYear() != null && !users.getAcademicYear().equalsIgnoreCase("")) {
                tv_AccademicYear_report.setText(users.getAcademicYear());
            } else {
                tv_AccademicYear_report.setText("N/A");
            }
        }
        dataSources.close();
    }

    private void spinnerSelect(String selectedItemText) {
        // Maps a two-digit month number to its name
        if (selectedItemText != null && !selectedItemText.equalsIgnoreCase("")) {
            // Only exact two-character strings match. For example, "03" gives "March", while "3"
            // or "13" match nothing and monthName keeps its previous value.
            if (selectedItemText.equals("01")) {
                monthName = "January";
            } else if (selectedItemText.equals("02")) {
                monthName = "February";
            } else if (selectedItemText.equals("03")) {
                monthName = "March";
            } else if (selectedItemText.equals("04")) {
                monthName = "April";
            } else if (selectedItemText.equals("05")) {
                monthName = "May";
            } else if (selectedItemText.equals("06")) {
                monthName = "June";
            } else if (selectedItemText.equals("07")) {
                monthName = "July";
            } else if (selectedItemText.equals("08")) {
                monthName = "August";
            } else if (selectedItemText.equals("09")) {
                monthName = "September";
            } else if (selectedItemText.equals("10")) {
                monthName = "October";
            } else if (selectedItemText.equals("11")) {
                monthName = "November";
            } else if (selectedItemText.equals("12")) {
                monthName = "December";
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar home button goes through onBackPressed, so both exits return to the
        // report list; super is still called afterwards.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Instead of simply popping the back stack, this opens the report list activity again and
        // then finishes this screen.
        Intent intent = new Intent(ReportForMeetingRegisterActivity.this, MeettingReportListActivity.class);
        startActivity(intent);
        finish();
        super.onBackPressed();
    }
}
