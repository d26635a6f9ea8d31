/*
 * Shows a read-only report of one e-letter record that arrives through the intent extra
 * "lstSurveyEnties". onCreate looks up the views and reads the record. It then calls
 * getAllspinnerData, which turns the record's stored ids into display names using lookup lists
 * from TeacherDataSource and loads the attached document rows. Last, getBindAllData copies
 * everything into the text views, using "N/A" for blank values. The order matters because
 * getBindAllData reads the name fields, filePath and mBitmap that getAllspinnerData sets. A ".jpg"
 * attachment appears in img_set and opens a larger dialog when tapped; any other attachment shows
 * its file name, which opens PDFViewerActivity.
 */
package com.zennelio.Register.ELetter;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.Picasso;
import com.zennelio.Register.ELetter.Entity.ELetterDocumentUpload;
import com.zennelio.Register.ELetter.Entity.SelectListItem;
import com.zennelio.Register.ELetter.Entity.T01_ELetterSurveyEntry;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Eletter_ReportActivity extends AppCompatActivity {

    TextView tv_forLetterThrough,tv_for_letterType,tv_fortotalpage,tv_for_proirity,tv_for_letterNumber,tv_forLetterSubject;
    TextView tv_forLetterReceive,tv_forsetPdf,tv_forLetterRecieveFrom,tv_fororganizationType,tv_forDepartment,tv_forLetterlevel;
    TextView  tv_forPersonName,tv_forMobileNumber,tv_foruserAddress,tv_forticketResourcePrice,tv_forLetterPostOn;
    /**
     * The record being shown; it is set only from the intent extra, and every lookup and binding
     * step reads it.
     */
    T01_ELetterSurveyEntry letterSurveyEntries;
    ImageView tv_image_view,img_set;
    List<ELetterDocumentUpload> eLetterDocumentUploadList=new ArrayList<>();
    BitmapFactory.Options mBOptions;
    /**
     * Display names resolved from the record's stored codes; each stays empty until
     * getAllspinnerData finds a match.
     */
    String letterThrough="",letterType="",department="",level="",priority="",ReceiveFrom="";
    LinearLayout ll_forImage,ll_forpdf;
    /**
     * Set from the last document row processed; the image and PDF click listeners read filePath
     * and filePathPhysical later, long after the loop ends.
     */
    String commoId="",filePath="",filePathPhysical="",pdffileName="",LetterId="";
    /**
     * Name-to-id maps filled while scanning the lookup lists; each loop stops at the matching row,
     * so a map holds only the pairs up to and including that row.
     */
    HashMap<String,String> hashMapforLetterThrough=new HashMap<>();
    HashMap<String,String> hashMapforLetterType=new HashMap<>();
    HashMap<String,String> hashMapforDepartment=new HashMap<>();
    HashMap<String,String> hashMapforDistrict=new HashMap<>();
    HashMap<String,String> hashMapforLevel=new HashMap<>();
    /**
     * Decoded bitmap for a local image; it stays null for images loaded from a URL, which is how
     * the photo dialog decides whether to reload through Picasso.
     */
    Bitmap mBitmap=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eletter_report);

        // Any exception during setup, such as a null action bar or a record that was not supplied,
        // is printed and leaves the screen partly filled rather than closing it.
        try
        {
            getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
            getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.letter_report));
            getFindViewByIds();

            Intent mIntent = getIntent();
            if (mIntent != null)
            {
                // The extra key must match the spelling the sending screen uses, or the record
                // stays null.
                letterSurveyEntries  = (T01_ELetterSurveyEntry) mIntent.getSerializableExtra("lstSurveyEnties");
            }

            // Must run before getBindAllData, which reads the names, paths and bitmap this call
            // sets.
            getAllspinnerData();
            getBindAllData();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * Opens the data source once to read all four lookup lists, closes it, then resolves each
     * stored code to its display name and finally loads the attached documents.
     */
    private void getAllspinnerData() {

        TeacherDataSource ds=new TeacherDataSource(Eletter_ReportActivity.this);
        ds.open();
        List<SelectListItem> lst_RecieptType=ds.get_Tbl_LetterRecieptType();
        List<SelectListItem> lst_LetterType=ds.get_Tbl_LetterType();
        List<SelectListItem> lstDepartment=ds.getDepartment();
        List<SelectListItem> lst_GeoLevel=ds.getLevels();
        ds.close();

        // A blank or null code skips the scan and leaves letterThrough empty, which getBindAllData
        // shows as "N/A".
        if (letterSurveyEntries.getLetter_ReceivedThrough()!=null && ! letterSurveyEntries.getLetter_ReceivedThrough().equalsIgnoreCase(""))
        {
            for (int i=0;i<lst_RecieptType.size();i++)
            {

                hashMapforLetterThrough.put(lst_RecieptType.get(i).getRecieptType_Name(),lst_RecieptType.get(i).getRecieptType_Id());

                // Ids are compared ignoring case, and the scan stops at the first match. For
                // example, a stored id "2" against rows 1, 2 and 3 maps rows 1 and 2 and takes the
                // name of row 2.
                if (letterSurveyEntries.getLetter_ReceivedThrough().equalsIgnoreCase(lst_RecieptType.get(i).getRecieptType_Id()))
                {
                    letterThrough=lst_RecieptType.get(i).getRecieptType_Name();
                    break;
                }

            }
        }

        if (letterSurveyEntries.getLetter_LetterType()!=null && !letterSurveyEntries.getLetter_LetterType().equalsIgnoreCase(""))
        {
            for (int i=0;i<lst_LetterType.size();i++)
            {
                hashMapforLetterType.put(lst_LetterType.get(i).getLetterType_Name(),lst_LetterType.get(i).getLetterType_Id());

                if (letterSurveyEntries.getLetter_LetterType().equalsIgnoreCase(lst_LetterType.get(i).getLetterType_Id()))
                {
                    letterType=lst_LetterType.get(i).getLetterType_Name();
                    break;
                }

            }
        }

        // If this code is blank or matches no row, department stays empty, and getBindAllData sets
        // it as is, so the view shows an empty string rather than "N/A".
        if (letterSurveyEntries.getLetter_ReceiveFromDepartment()!=null && ! letterSurveyEntries.getLetter_ReceiveFromDepartment().equalsIgnoreCase(""))
        {
            for (int i=0;i<lstDepartment.size();i++)
            {

                hashMapforDepartment.put(lstDepartment.get(i).getOrgDept_DepartmentName(),lstDepartment.get(i).getOrgDept_OrgId());
                if (letterSurveyEntries.getLetter_ReceiveFromDepartment().equalsIgnoreCase(lstDepartment.get(i).getOrgDept_OrgId()))
                {
                    department=lstDepartment.get(i).getOrgDept_DepartmentName();
                    break;
                }

            }
        }


        // The stored level value is matched against region type ids. A blank value becomes "N/A"
        // here, but a non-blank value with no match leaves level empty.
        if (letterSurveyEntries.getLetter_LevelName()!=null && ! letterSurveyEntries.getLetter_LevelName().equalsIgnoreCase(""))
        {
            for (int i=0;i<lst_GeoLevel.size();i++)
            {

                hashMapforLevel.put(lst_GeoLevel.get(i).getGeoRegionsType_Name(),lst_GeoLevel.get(i).getGeoRegionsType_Id());
                if (letterSurveyEntries.getLetter_LevelName().equalsIgnoreCase(lst_GeoLevel.get(i).getGeoRegionsType_Id()))
                {
                    level=lst_GeoLevel.get(i).getGeoRegionsType_Name();
                    break;
                }

            }
        }
        else
        {
            level="N/A";
        }


        // Only the codes "ByName" and "ByOrganization" map to labels; any other non-blank code
        // leaves ReceiveFrom empty, which getBindAllData shows as "N/A".
        if (letterSurveyEntries.getLetter_ReceivedFrom()!=null && ! letterSurveyEntries.getLetter_ReceivedFrom().equalsIgnoreCase(""))
        {
            if (letterSurveyEntries.getLetter_ReceivedFrom().equalsIgnoreCase("ByName"))
            {
                ReceiveFrom="Individual Person";
            }
            else if (letterSurveyEntries.getLetter_ReceivedFrom().equalsIgnoreCase("ByOrganization"))
            {
                ReceiveFrom="Organization";
            }


        }
        else
        {
            ReceiveFrom="N/A";
        }

        TeacherDataSource ds1=new TeacherDataSource(Eletter_ReportActivity.this);
        ds1.open();

        if (letterSurveyEntries!=null)
        {
            commoId=letterSurveyEntries.getCommon_Id();
            LetterId=letterSurveyEntries.getLetter_Id();

            // Documents are first looked up by the record's common id, with an empty string as the
            // second argument.
            eLetterDocumentUploadList=ds1.get_Tbl_ELetterDocumentUpload(commoId,"");

            // fall back to the letter id when nothing is stored under the common id
            if (eLetterDocumentUploadList.size()==0)
            {
                eLetterDocumentUploadList=ds1.get_Tbl_ELetterDocumentUpload(LetterId,"");
            }

            if (eLetterDocumentUploadList!=null && eLetterDocumentUploadList.size()>0)
            {

                // Each row overwrites the shared path fields and the layout visibility, so the
                // last row decides what is shown and what the click listeners open.
                for (int i=0;i<eLetterDocumentUploadList.size();i++)
                {

                    pdffileName=eLetterDocumentUploadList.get(i).getLetterDocument_FileName();
                    filePath=eLetterDocumentUploadList.get(i).getLetterDocument_ServerFilePath();
                    filePathPhysical=eLetterDocumentUploadList.get(i).getLetterDocument_PhysicalPath();
                    // Only the extension ".jpg", in any case, is treated as an image; every other
                    // extension, including ".jpeg" or ".png", takes the file-name branch.
                    if (eLetterDocumentUploadList.get(i).getLetterDocument_FileExtension().equalsIgnoreCase(".jpg"))
                    {
                        // A path containing "http" is loaded through Picasso without blocking; any
                        // other path is decoded here on the main thread as a local file.
                        if (filePath.contains("http") || filePath.contains("https"))
                        {

                            Picasso.with(Eletter_ReportActivity.this)
                                    .load(eLetterDocumentUploadList.get(i).getLetterDocument_ServerFilePath())
                                    .into(img_set);
                            ll_forImage.setVisibility(View.VISIBLE);
                            ll_forpdf.setVisibility(View.GONE);
                        }
                        else
                        {

                            mBOptions = new BitmapFactory.Options();
                            // decodeFile returns null when the file cannot be read or decoded,
                            // which leaves the image empty and mBitmap null.
                            mBitmap= BitmapFactory.decodeFile(""+eLetterDocumentUploadList.get(i).getLetterDocument_ServerFilePath(), mBOptions);
                            ll_forImage.setVisibility(View.VISIBLE);
                            ll_forpdf.setVisibility(View.GONE);
                            img_set.setImageBitmap( mBitmap );

                        }

                    }
                    else
                    {
                        ll_forImage.setVisibility(View.GONE);
                        ll_forpdf.setVisibility(View.VISIBLE);
                        tv_forsetPdf.setText(pdffileName);
                    }
                }
            }

        }


        // Closed only after every document query, because the query results are still being read
        // inside the loop above.
        ds1.close();



    }

    /**
     * Each text view gets its value from the record or a resolved name, and falls back to "N/A"
     * when the value is null or empty.
     */
    private void getBindAllData() {

        tv_forLetterThrough.setText(letterThrough!=null && !letterThrough.equalsIgnoreCase("")?letterThrough:"N/A");
        tv_for_letterType.setText(letterType!=null && !letterType.equalsIgnoreCase("")?letterType:"N/A");
        tv_fortotalpage.setText(letterSurveyEntries.getLetter_TotalPages()!=null && !letterSurveyEntries.getLetter_TotalPages().equalsIgnoreCase("")?letterSurveyEntries.getLetter_TotalPages():"N/A");
        tv_for_letterNumber.setText(letterSurveyEntries.getLetter_LetterNo()!=null && !letterSurveyEntries.getLetter_LetterNo().equalsIgnoreCase("")?letterSurveyEntries.getLetter_LetterNo():"N/A");
        tv_forLetterSubject.setText(letterSurveyEntries.getLetter_Subject()!=null && !letterSurveyEntries.getLetter_Subject().equalsIgnoreCase("")?letterSurveyEntries.getLetter_Subject():"N/A");
        tv_forLetterReceive.setText(letterSurveyEntries.getLetter_ReceivedOn()!=null && !letterSurveyEntries.getLetter_ReceivedOn().equalsIgnoreCase("")?letterSurveyEntries.getLetter_ReceivedOn():"N/A");
        tv_forLetterPostOn.setText(letterSurveyEntries.getLetter_LetterPostedOn()!=null && !letterSurveyEntries.getLetter_LetterPostedOn().equalsIgnoreCase("")?letterSurveyEntries.getLetter_LetterPostedOn():"N/A");
        tv_forLetterRecieveFrom.setText(ReceiveFrom!=null && !ReceiveFrom.equalsIgnoreCase("")?ReceiveFrom:"N/A");
        // Shows the fixed label "State Government" whenever any GovType value is present, not the
        // value itself.
        tv_fororganizationType.setText(letterSurveyEntries.getLetter_GovType()!=null && !letterSurveyEntries.getLetter_GovType().equalsIgnoreCase("")?"State Government":"N/A");
        tv_forDepartment.setText(department);
        tv_forLetterlevel.setText(level);
        tv_forPersonName.setText(letterSurveyEntries.getLetter_ReceivedByName()!=null && !letterSurveyEntries.getLetter_ReceivedByName().equalsIgnoreCase("")?letterSurveyEntries.getLetter_ReceivedByName():"N/A");
        tv_forMobileNumber.setText(letterSurveyEntries.getLetter_UserMobileNo()!=null && !letterSurveyEntries.getLetter_UserMobileNo().equalsIgnoreCase("")?letterSurveyEntries.getLetter_UserMobileNo():"N/A");
        tv_foruserAddress.setText(letterSurveyEntries.getLetter_Address()!=null && !letterSurveyEntries.getLetter_Address().equalsIgnoreCase("")?letterSurveyEntries.getLetter_Address():"N/A");
        tv_forticketResourcePrice.setText(letterSurveyEntries.getLetter_SenderTicketResource()!=null && !letterSurveyEntries.getLetter_SenderTicketResource().equalsIgnoreCase("")?letterSurveyEntries.getLetter_SenderTicketResource():"N/A");

        // Opens a dialog with a larger copy of the attached image each time the thumbnail is
        // tapped.
        img_set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final Dialog myCustomAlertDialog = new Dialog(Eletter_ReportActivity.this);
                myCustomAlertDialog.setContentView(R.layout.custom_dialog_image_view);
                myCustomAlertDialog.setTitle("Photo");
                myCustomAlertDialog.show();
                ImageView tv_image_view = myCustomAlertDialog.findViewById(R.id.id_image_view);

                // A null mBitmap means the image came from a URL or failed to decode. Only a URL
                // path is reloaded with Picasso; otherwise the dialog stays blank.
                if (mBitmap==null)
                {
                    if (filePath.contains("http") || filePath.contains("https"))
                    {
                        Picasso.with(Eletter_ReportActivity.this)
                                .load(filePath)
                                .into(tv_image_view);
                    }

                }
                else
                {

                    tv_image_view.setImageBitmap(mBitmap);
                }


            }
        });


        tv_forsetPdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both paths are passed; PDFViewerActivity uses the physical path when that file
                // exists and otherwise falls back to the server URL.
                Intent intent = new Intent(Eletter_ReportActivity.this,PDFViewerActivity.class);
                intent.putExtra("pdfurlserver", filePath);
                intent.putExtra("pdfurl", filePathPhysical);
                startActivity(intent);

            }
        });

    }



    /**
     * Must run before getAllspinnerData, because that method sets the visibility and content of
     * img_set, ll_forImage, ll_forpdf and tv_forsetPdf.
     */
    private void getFindViewByIds() {

        tv_forLetterThrough=findViewById(R.id.tv_forLetterThrough);
        tv_for_letterType=findViewById(R.id.tv_for_letterType);
        tv_fortotalpage=findViewById(R.id.tv_fortotalpage);
        tv_for_proirity=findViewById(R.id.tv_for_proirity);
        tv_for_letterNumber=findViewById(R.id.tv_for_letterNumber);
        tv_forLetterSubject=findViewById(R.id.tv_forLetterSubject);
        tv_forLetterReceive=findViewById(R.id.tv_forLetterReceive);
        tv_forLetterPostOn=findViewById(R.id.tv_forLetterPostOn);
        img_set=findViewById(R.id.img_set);
        tv_forsetPdf=findViewById(R.id.tv_forsetPdf);
        tv_forLetterRecieveFrom=findViewById(R.id.tv_forLetterRecieveFrom);
        tv_fororganizationType=findViewById(R.id.tv_fororganizationType);
        tv_forDepartment=findViewById(R.id.tv_forDepartment);
        tv_forLetterlevel=findViewById(R.id.tv_forLetterlevel);
        tv_forPersonName=findViewById(R.id.tv_forPersonName);
        tv_forMobileNumber=findViewById(R.id.tv_forMobileNumber);
        tv_foruserAddress=findViewById(R.id.tv_foruserAddress);
        tv_forticketResourcePrice=findViewById(R.id.tv_forticketResourcePrice);
        ll_forImage=findViewById(R.id.ll_forImage);
        ll_forpdf=findViewById(R.id.ll_forpdf);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's up arrow is handled the same way as the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
