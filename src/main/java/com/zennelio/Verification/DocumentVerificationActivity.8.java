package com.zennelio.Verification;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.entity.Utils;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for the verification records of one teacher, in three sections: TET, Niwas and Niyukti.
 * Each methodForCheck… fills one section from a saved record. The counters track how many PDFs and
 * images each section shows.
 */
public class DocumentVerificationActivity extends Activity {

    Button bt_TETSave,bt_NiwasSave;
    EditText ed_TETEnrollmentno,ed_TETobtained,ed_TETtotal,ed_NiwasEnrollmentno;
    LinearLayout ll_TETdocument,ll_Niwasdocument;
    LinearLayout ll_forTETDocument,ll_forNiwasDocument;
    TextView tv_pdfTET,tv_pdfcrossTET,tv_pdfNiwas,tv_pdfcrossNiwas,tv_TETIsSynced,tv_NIWASIsSynced;
    FrameLayout frame_pdfTET,frame_pdfNiwas;

    LinearLayout ll_TETclickhereToSync,ll_NIWASclickhereToSync;
    String TeacherID = "";
    int countForTET = 0;
    int countForNiwAS = 0;

    int SaveDocumentForTET = 0, SaveDocumentForNiwas = 0, SaveDocumentForNiyukti = 0;
    LinearLayout ll_Niyuktidocument,ll_NIYUKTIclickhereToSync;
    TextView tv_NIYUKTIIsSynced,tv_pdfcrossNiyukti,tv_pdfNiyukti,tv_dateOfIssue;
    EditText ed_NiyuktiEnrollmentno;
    Button bt_NiyuktiSave;
    FrameLayout frame_pdfNiyukti;
    LinearLayout ll_forNiyuktiDocument;

    int isFinal = 0;

    int countForNiYUKTI = 0;

    List<tbl_VerificationDocument> lstPhotosForTET = new ArrayList<>();
    List<tbl_VerificationDocument> lstPhotosForNiwas = new ArrayList<>();
    List<tbl_VerificationDocument> lstPhotosForNiyukti = new ArrayList<>();
    int countForpdfTET = 0;
    int countForpdfNIWAS = 0;
    int countForpdfNIyukti = 0;

    public void methodForCheckTETDocument(final tbl_TeacherDocumentVerification tbl_teacherDocumentVerification)
    {
        TeacherDataSource teacherDataSource = new TeacherDataSource(DocumentVerificationActivity.this);
        teacherDataSource.open();

        // The query result is used only as an existence check. With no saved TET rows for
        // TeacherID, the section stays as it is even when a record is passed in.
        List<tbl_TeacherDocumentVerification> lst = teacherDataSource.getListOftbl_TeacherDocumentVerificationIsAvail(TeacherID,"TET");

        if(lst!=null && lst.size()>0 && tbl_teacherDocumentVerification!=null)
        {
                if(tbl_teacherDocumentVerification.getVerifcation_Value1()!=null)
                {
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

                // Only a flag equal to "true", ignoring case, counts as synced. A null or any
                // other value takes the unsynced branch.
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
                    bt_TETSave.setText("Update");
                    isFinal = 0;
                    ll_TETclickhereToSync.setVisibility(View.GONE);
                    tv_TETIsSynced.setVisibility(View.GONE);
                    tv_TETIsSynced.setText("This data is not Synced");
                }

                // These lines run after both branches above. So the button always ends as
                // "Delete", the fields are locked and isFinal is 1, whatever the sync flag was.
                // The branch only decides the status text, its colour and whether the status is
                // visible.
                ed_TETEnrollmentno.setEnabled(false);
                ed_TETobtained.setEnabled(false);
                ed_TETtotal.setEnabled(false);
                ll_TETdocument.setVisibility(View.GONE);
                bt_TETSave.setVisibility(View.VISIBLE);
                bt_TETSave.setText("Delete");
                isFinal = 1;

                // The data source is closed before any download starts. onDownloadComplete opens
                // its own source later, because this one is closed by the time a download
                // finishes.
                final List<tbl_VerificationDocument> lstDocument = teacherDataSource.getListOftbl_VerificationDocument(tbl_teacherDocumentVerification.getCommonId());
                teacherDataSource.close();
                // This replaces the section's list with the stored one, which may be null or
                // empty.
                lstPhotosForTET = lstDocument;

                if(lstDocument!=null && lstDocument.size()>0)
                {
                    for(tbl_VerificationDocument tbl_verificationDocument: lstDocument)
                    {
                        // A path containing "http" starts a background download into the app root
                        // directory under the document name. On completion the stored row is
                        // updated. This loop still works with the original remote path.
                        if(tbl_verificationDocument.getVerificationDocument_Path().contains("http"))
                        {
                            methodForDownload(tbl_verificationDocument.getVerificationDocument_Path(),tbl_verificationDocument.getVerificationDocument_Name(),tbl_teacherDocumentVerification.getCommonId());
                        }

                        // This is a substring test, so a path with ".pdf" anywhere in it counts as
                        // a PDF. PDFs only reveal the PDF frame. Every other path is decoded as an
                        // image and added as a 150x150 thumbnail.
                        if(tbl_verificationDocument.getVerificationDocument_Path().contains(".pdf"))
                        {
                            frame_pdfTET.setVisibility(View.VISIBLE);
                            tv_pdfcrossTET.setVisibility(View.GONE);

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

                            countForTET++;
                        }
                    }

                    tv_pdfTET.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only the first document is opened, and only if its path contains
                            // ".pdf". A PDF at a later position in the list is never opened from
                            // this click.
                            if(lstDocument.size() > 0 && lstDocument.get(0).getVerificationDocument_Path().contains(".pdf"))
                            {
                                methodForpdfView(lstDocument.get(0).getVerificationDocument_Path());
                            }
                        }
                    });
                }

                ll_TETclickhereToSync.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        // The sync click acts only when the record's flag equals "false", ignoring
                        // case, and a mobile data connection is present. Otherwise the click does
                        // nothing.
                        if(tbl_teacherDocumentVerification.getIsSync() !=null && tbl_teacherDocumentVerification.getIsSync().equalsIgnoreCase("false"))
                        {
                            List<tbl_TeacherDocumentVerification > lst1 = new ArrayList<>();
                            lst1.add(tbl_teacherDocumentVerification);

                            if(AndroidUtils.checkYourMobileDataConnection(DocumentVerificationActivity.this))
                            {
                                // The sync task gets this section's status text, sync link, button
                                // and document area so it can update this section alone.
                                SyncIndividualData(lst1,lstDocument, "True", tv_TETIsSynced, ll_TETclickhereToSync, bt_TETSave, ll_TETdocument);
                            }

                        }
                    }
                });

                // Increments once per call, so calling this twice for the same record counts the
                // section twice.
                SaveDocumentForTET++;
        }

    }

    /**
     * Starts one sync task for the given records and their documents. Status and the four views
     * are passed through unchanged so the task can report on them.
     */
    public void SyncIndividualData(List<tbl_TeacherDocumentVerification> lst,List<tbl_VerificationDocument> document,String Status,TextView tv_TETIsSynced,LinearLayout ll_TETclickhereToSync,Button bt_TETSave,LinearLayout ll_TETdocument)
    {
        new SyncingThreadForDocumentVerification(DocumentVerificationActivity.this,lst,document,Status,tv_TETIsSynced,ll_TETclickhereToSync,bt_TETSave,ll_TETdocument).execute();
    }



    /**
     * Same flow as the TET section, but with no existence query: any non-null record is shown.
     * Only Value1, the enrollment number, is displayed.
     */
    public void methodForCheck1NiwasDocument(final tbl_TeacherDocumentVerification tbl_teacherDocumentVerification)
    {
        TeacherDataSource teacherDataSource = new TeacherDataSource(DocumentVerificationActivity.this);
        teacherDataSource.open();

        if(tbl_teacherDocumentVerification!=null && tbl_teacherDocumentVerification!=null)
        {


            if(tbl_teacherDocumentVerification.getVerifcation_Value1()!=null)
            {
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

            // Only a flag equal to "true", ignoring case, counts as synced. Null or any other
            // value means unsynced.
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
                bt_NiwasSave.setText("Update");
                isFinal = 0;
                ll_NIWASclickhereToSync.setVisibility(View.GONE);
                tv_NIWASIsSynced.setVisibility(View.GONE);
                tv_NIWASIsSynced.setText("This data is not synced");
            }

            // These lines run after both branches, so the button always ends as "Delete" and
            // isFinal as 1.
            ed_NiwasEnrollmentno.setEnabled(false);

            ll_Niwasdocument.setVisibility(View.GONE);
            bt_NiwasSave.setVisibility(View.VISIBLE);
            bt_NiwasSave.setText("Delete");
            isFinal = 1;

            final List<tbl_VerificationDocument> lstDocument = teacherDataSource.getListOftbl_VerificationDocument(tbl_teacherDocumentVerification.getCommonId());
            teacherDataSource.close();
            lstPhotosForNiwas = lstDocument;

            if(lstDocument!=null && lstDocument.size()>0)
            {
                for(tbl_VerificationDocument tbl_verificationDocument: lstDocument)
                {
                    // Remote paths are downloaded and later rewritten in storage. This pass keeps
                    // using the remote path.
                    if(tbl_verificationDocument.getVerificationDocument_Path().contains("http"))
                    {
                        methodForDownload(tbl_verificationDocument.getVerificationDocument_Path(),tbl_verificationDocument.getVerificationDocument_Name(),tbl_teacherDocumentVerification.getCommonId());
                    }

                    if(tbl_verificationDocument.getVerificationDocument_Path().contains(".pdf"))
                    {
                        frame_pdfNiwas.setVisibility(View.VISIBLE);
                        tv_pdfcrossNiwas.setVisibility(View.GONE);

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

                        countForNiwAS++;
                    }
                }

                // Opens only the first document, and only when that document is a PDF.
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

            ll_NIWASclickhereToSync.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The click acts only for a flag of "false" with a data connection. Otherwise
                    // it does nothing.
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
     * Same flow as the Niwas section. Value1 fills the enrollment number and Value2 fills the date
     * of issue.
     */
    public void methodForCheckNiyuktiDocument(final tbl_TeacherDocumentVerification tbl_teacherDocumentVerification)
    {
        TeacherDataSource teacherDataSource = new TeacherDataSource(DocumentVerificationActivity.this);
        teacherDataSource.open();

        if(tbl_teacherDocumentVerification!=null && tbl_teacherDocumentVerification!=null)
        {


            if(tbl_teacherDocumentVerification.getVerifcation_Value1()!=null)
            {
                ed_NiyuktiEnrollmentno.setText(tbl_teacherDocumentVerification.getVerifcation_Value1());
            }

            if(tbl_teacherDocumentVerification.getVerification_value2()!=null)
            {
                tv_dateOfIssue.setText(tbl_teacherDocumentVerification.getVerification_value2());
            }

            if(tbl_teacherDocumentVerification.getVerification_Value3()!=null)
            {

            }

            if(tbl_teacherDocumentVerification.getVerification_Value4()!=null)
            {

            }

            // A null flag or any value other than "true" is treated as unsynced.
            if(tbl_teacherDocumentVerification.getIsSync()!=null && tbl_teacherDocumentVerification.getIsSync().equalsIgnoreCase("true"))
            {
                ed_NiyuktiEnrollmentno.setEnabled(false);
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
                bt_NiyuktiSave.setText("Update");
                isFinal = 0;
                ll_NIYUKTIclickhereToSync.setVisibility(View.GONE);
                tv_NIYUKTIIsSynced.setVisibility(View.GONE);
                tv_NIYUKTIIsSynced.setText("This data is not synced");
            }

            // These lines run after both branches, so the final state is "Delete" with isFinal 1
            // and both fields locked.
            ed_NiyuktiEnrollmentno.setEnabled(false);
            tv_dateOfIssue.setEnabled(false);

            ll_Niyuktidocument.setVisibility(View.GONE);
            bt_NiyuktiSave.setVisibility(View.VISIBLE);
            bt_NiyuktiSave.setText("Delete");
            isFinal = 1;

            final List<tbl_VerificationDocument> lstDocument = teacherDataSource.getListOftbl_VerificationDocument(tbl_teacherDocumentVerification.getCommonId());
            teacherDataSource.close();
            lstPhotosForNiyukti = lstDocument;

            if(lstDocument!=null && lstDocument.size()>0)
            {
                for(tbl_VerificationDocument tbl_verificationDocument: lstDocument)
                {
                    // Remote documents are fetched in the background. The list here keeps the
                    // remote path.
                    if(tbl_verificationDocument.getVerificationDocument_Path().contains("http"))
                    {
                        methodForDownload(tbl_verificationDocument.getVerificationDocument_Path(),tbl_verificationDocument.getVerificationDocument_Name(),tbl_teacherDocumentVerification.getCommonId());
                    }

                    if(tbl_verificationDocument.getVerificationDocument_Path().contains(".pdf"))
                    {
                        tv_pdfcrossNiyukti.setVisibility(View.GONE);
                        frame_pdfNiyukti.setVisibility(View.VISIBLE);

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

                        countForNiYUKTI++;
                    }
                }

                // Opens only the first document, and only if it is a PDF.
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

            ll_NIYUKTIclickhereToSync.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Acts only for a flag of "false" with a data connection. Otherwise the click
                    // is ignored.
                    if(tbl_teacherDocumentVerification.getIsSync() !=null && tbl_teacherDocumentVerification.getIsSync().equalsIgnoreCase("false"))
                    {
                        List<tbl_TeacherDocumentVerification > lst1 = new ArrayList<>();
                        lst1.add(tbl_teacherDocumentVerification);

                        if(AndroidUtils.checkYourMobileDataConnection(DocumentVerificationActivity.this))
                        {
                            SyncIndividualData(lst1,lstDocument, "True", tv_NIYUKTIIsSynced, ll_NIYUKTIclickhereToSync, bt_NiyuktiSave, ll_Niyuktidocument);
                        }

                    }
                }
            });

            SaveDocumentForNiyukti++;
        }


    }


    /**
     * This field is static and is read again inside onDownloadComplete, not captured per call. A
     * completion therefore uses the value set by the most recent call.
     */
    private static String dirPath;
    /**
     * Holds only the id of the most recently started download. Each call overwrites it, and cancel
     * or error sets it to 0.
     */
    int downloadIdFourteen;

    /**
     * Downloads URl into the app root directory as FileName. When it finishes, the verification
     * document rows for Id and FileName are updated to point at the local directory.
     */
    public void methodForDownload(String URl,final String FileName,final String Id)
    {

        dirPath = Utils.getRootDirPath(DocumentVerificationActivity.this);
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
                    @Override
                    public void onDownloadComplete() {
                        TeacherDataSource teacherDataSource = new TeacherDataSource(DocumentVerificationActivity.this);
                        teacherDataSource.open();
                        teacherDataSource.updatetbl_VerificationDocument(dirPath,Id,FileName);
                        teacherDataSource.close();

                    }

                    @Override
                    public void onError(com.downloader.Error error) {

                        // An error clears the id in the same way as a cancel; nothing else is
                        // recorded.
                        downloadIdFourteen = 0;
                    }

                });
    }


    /**
     * A path containing "http" is handed to any app that can view it. Any other path is opened in
     * ViewDocumentActivity, with "Path" set to the path and "ForWhat" set to "Document".
     */
    public void methodForpdfView(String Path)
    {

        if(Path.contains("http"))

            startActivity((new Intent(Intent.ACTION_VIEW, Uri.parse(Path))));

        else
        {
            Intent i = new Intent(DocumentVerificationActivity.this, ViewDocumentActivity.class);

            i.putExtra("Path", Path);
            i.putExtra("ForWhat", "Document");

            startActivity(i);

        }
    }


}
