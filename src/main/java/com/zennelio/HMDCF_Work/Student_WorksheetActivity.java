/*
 * Lets a user pick a class and a worksheet type (numeracy or literacy) and fetch the matching PDF.
 * When online, onCreate starts ThreadForGettingPdfMasterData in "PdfMaster" mode. setMasterData
 * receives a master list, stores it in lstMasterNew and rebuilds the class spinner from its
 * distinct class names. Choosing a class filters the master list by class id into sortedList and
 * clears the radio group. Checking a type then searches sortedList for the class name plus type
 * code and, on a match, starts the same thread class in "pdfName" mode with the image, progress
 * and download views. The radio handler needs sortedList, so a class must be chosen first.
 */
package com.zennelio.HMDCF_Work;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zennelio.HMDCF_Work.Entity.DownloadPdf;
import com.zennelio.HMDCF_Work.Thread.ThreadForGettingPdfMasterData;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.Verification.ViewDocumentActivity;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.utils.AndroidUtils;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class Student_WorksheetActivity extends AppCompatActivity {
    public Spinner sp_student_class;
    private LinearLayout ll_for_pdf, ll_for_option;
    private ImageView iv_pdf;
    /**
     * Master worksheet list; empty until setMasterData replaces it, so class filtering finds
     * nothing before then.
     */
    List<DownloadPdf> lstMasterNew = new ArrayList<>();
    /**
     * Spinner labels, replaced wholesale by setMasterData; index 0 is always the "--Select--"
     * placeholder.
     */
    private String[] arrClass = {"--Select--", "1", "2", "3", "4", "5"};
    private TextView for_welcomepersonname, forpersonDistrict, forpersonschool, tv_download;
    private ProgressBar progress_circular_id;
    private RadioButton rb_numeracy, rb_literacy;
    private RadioGroup rg_options;
    /**
     * Type code compared against getDocument_Type: "2" for numeracy, "1" for literacy.
     */
    private String Document_Type = "";
    /**
     * Master entries for the chosen class id; null until a class is first selected.
     */
    private List<DownloadPdf> sortedList;
    /**
     * Maps class name to the first PDF name seen for it; its size also serves as the next free
     * slot index in arrClass while setMasterData fills the spinner.
     */
    private HashMap<String, String> hmForPdfName = new HashMap<>();
    private String select_class = "", pdf_name = "";

    /**
     * Same value as the literal request code 1 passed in permissionForStorage.
     */
    private static final int MY_PERMISSIONS_WRITE_EXTERNAL_STORAGE = 1;

    /**
     * String bytes come from the platform default charset; Base64.DEFAULT wraps long output across
     * lines and ends it with a newline.
     */
    public static String base64Encode(String string) {
        return new String(Base64.encode(string.getBytes(), Base64.DEFAULT), Charset.forName("UTF-8"));
    }

    /**
     * The decoded bytes are read as UTF-8, regardless of the charset used when encoding.
     */
    public static String base64Decode(String string) {
        return new String(Base64.decode(string.getBytes(), Base64.DEFAULT), Charset.forName("UTF-8"));
    }

    /**
     * True only when both write and read external-storage permissions are granted.
     */
    public static boolean checkPermissions(Context appContext) {
        int result = ActivityCompat.checkSelfPermission(appContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int result1 = ActivityCompat.checkSelfPermission(appContext, Manifest.permission.READ_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student__worksheet);
        findViewById();
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Student Worksheet");

        checkPermissions(this);
        setHeaderData();
        permissionForStorage();
        // The master list is requested only with a data connection; otherwise only a toast appears
        // and the class spinner receives no master data.
        if (AndroidUtils.checkYourMobileDataConnection(this)) {
            new ThreadForGettingPdfMasterData(this, "PdfMaster").execute();
        } else {
            Toast.makeText(this, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
        }

        sp_student_class.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // A null selection or the placeholder hides both the type options and the PDF
                // pane, so no stale worksheet stays visible.
                if (sp_student_class.getSelectedItem() != null && !sp_student_class.getSelectedItem().toString().equalsIgnoreCase("--Select--")) {
                    ll_for_option.setVisibility(View.VISIBLE);
                    select_class = sp_student_class.getSelectedItem().toString();
                    // The spinner label is mapped to a class id; for example, "कक्षा 3" becomes
                    // "3", while a label outside the five known forms becomes "0".
                    String classId = getClassId(sp_student_class.getSelectedItem().toString().trim());
                    sortedList = getSortedListAccToClassId(classId);
                    // clearCheck fires onCheckedChanged with -1, which reaches the final else
                    // branch and hides the PDF pane until a type is picked again.
                    rg_options.clearCheck();

                }

                else {
                    rg_options.clearCheck();
                    ll_for_option.setVisibility(View.GONE);
                    ll_for_pdf.setVisibility(View.GONE);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        iv_pdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        rg_options.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // flag turns true only on a match; with no match the PDF pane is shown but nothing
                // is fetched.
                boolean flag = false;
                if (i == R.id.rb_numeracy) {
                    ll_for_pdf.setVisibility(View.VISIBLE);
                    Document_Type = "2";
                    if (sortedList != null && sortedList.size() > 0) {
                        for (int j = 0; j < sortedList.size(); j++) {
                            // The first entry whose class name equals the spinner label (ignoring
                            // case) and whose type is "2" wins. For example, class "3" with
                            // numeracy picks the first entry named "3" with type "2".
                            if (select_class != null && sortedList.get(j).getDocument_ClassName().equalsIgnoreCase(select_class) && sortedList.get(j).getDocument_Type().equalsIgnoreCase(Document_Type)) {
                                pdf_name = sortedList.get(j).getDocument_PDFName();
                                flag = true;
                                break;
                            }

                        }
                    }

                    if (flag) {
                        if (AndroidUtils.checkYourMobileDataConnection(Student_WorksheetActivity.this)) {
                            // "pdfName" mode hands over the image, progress bar and download text
                            // so the thread can drive them for this PDF.
                            new ThreadForGettingPdfMasterData(Student_WorksheetActivity.this, "pdfName", pdf_name, iv_pdf, progress_circular_id, tv_download).execute();
                        } else
                            Toast.makeText(Student_WorksheetActivity.this, "No Internet Connectivity", Toast.LENGTH_SHORT).show();

                    }
                } else if (i == R.id.rb_literacy) {
                    // Same search as the numeracy branch but with type code "1".
                    ll_for_pdf.setVisibility(View.VISIBLE);
                    Document_Type = "1";
                    if (sortedList != null && sortedList.size() > 0) {
                        for (int j = 0; j < sortedList.size(); j++) {
                            if (select_class != null && sortedList.get(j).getDocument_ClassName().equalsIgnoreCase(select_class) && sortedList.get(j).getDocument_Type().equalsIgnoreCase(Document_Type)) {
                                pdf_name = sortedList.get(j).getDocument_PDFName();
                                flag = true;
                                break;
                            }

                        }
                    }

                    if (flag) {
                        if (AndroidUtils.checkYourMobileDataConnection(Student_WorksheetActivity.this)) {
                            new ThreadForGettingPdfMasterData(Student_WorksheetActivity.this, "pdfName", pdf_name, iv_pdf, progress_circular_id, tv_download).execute();
                        } else
                            Toast.makeText(Student_WorksheetActivity.this, "No Internet Connectivity", Toast.LENGTH_SHORT).show();

                    }
                } else {
                    // Reached for -1 from clearCheck, or for any id other than the two buttons.
                    ll_for_pdf.setVisibility(View.GONE);
                }
            }
        });

    }

    private void permissionForStorage() {

        // When write permission is missing, a rationale toast is shown first if the system asks
        // for one, then the request is made with request code 1.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {

            // Show a short rationale when needed, then ask
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Toast.makeText(this, "Storage permission is needed to save worksheets", Toast.LENGTH_LONG).show();
            }
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    1);
        }
    }

    private void setHeaderData() {
        TeacherDataSource teacherDataSource = new TeacherDataSource(this);
        teacherDataSource.open();
        User person = teacherDataSource.getSA05Details();
        teacherDataSource.close();
        if (person != null) {
            for_welcomepersonname.setText(getResources().getString(R.string.welocme).concat(" : ").concat(person.getPerson_Name() == null ? "N/A" : person.getPerson_Name()).concat("(" + person.getDesignation_Name() + ")"));
            forpersonDistrict.setText(getResources().getString(R.string.district).concat(" : ").concat(person.getDistrict_Name() == null ? "N/A" : person.getDistrict_Name()).concat("  ").concat(getResources().getString(R.string.Block)).concat(" : ").concat(person.getBlock_Name() == null ? "N/A" : person.getBlock_Name()));
            forpersonschool.setText(getResources().getString(R.string.School).concat(" : ").concat(person.getSchoolname() == null ? "N/A" : person.getSchoolname()));
        }
    }

    /**
     * Filters on getDocument_ClassID, not on the class name, ignoring case; the parameter shadows
     * the select_class field. An empty master list yields an empty result.
     */
    private List<DownloadPdf> getSortedListAccToClassId(String select_class) {
        List<DownloadPdf> list = new ArrayList<>();
        for (int i = 0; i < lstMasterNew.size(); i++) {
            if (lstMasterNew.get(i).getDocument_ClassID().equalsIgnoreCase(select_class)) {
                list.add(lstMasterNew.get(i));
            }
        }
        return list;
    }

    /**
     * Maps exactly the labels "कक्षा 1"–"कक्षा 5" (ignoring case) to "1"–"5"; every other label
     * returns "0".
     */
    private String getClassId(String select_class) {


        if (select_class.equalsIgnoreCase("कक्षा 1"))
            return "1";

        else if (select_class.equalsIgnoreCase("कक्षा 2"))
            return "2";

        else if (select_class.equalsIgnoreCase("कक्षा 3"))
            return "3";

        else if (select_class.equalsIgnoreCase("कक्षा 4"))
            return "4";

        else if (select_class.equalsIgnoreCase("कक्षा 5"))
            return "5";

        else return "0";


    }

    /**
     * Any string containing "http" anywhere goes to the system ACTION_VIEW handler; anything else
     * is treated as a local path and passed to ViewDocumentActivity under the "Path" extra.
     */
    public void methodForpdfView(String url) {
        if (url.contains("http")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
        } else {
            Intent intentpdf = new Intent(Student_WorksheetActivity.this, ViewDocumentActivity.class);
            intentpdf.putExtra("Path", url);
            startActivity(intentpdf);
        }

    }

    private void findViewById() {
        sp_student_class = findViewById(R.id.sp_student_class);
        ll_for_pdf = findViewById(R.id.ll_for_pdf);
        iv_pdf = findViewById(R.id.iv_pdf);
        ll_for_option = findViewById(R.id.ll_for_option);
        rg_options = findViewById(R.id.rg_options);
        rb_numeracy = findViewById(R.id.rb_numeracy);
        rb_literacy = findViewById(R.id.rb_literacy);
        progress_circular_id = findViewById(R.id.progress_circular_id);
        for_welcomepersonname = findViewById(R.id.for_welcomepersonname);
        forpersonDistrict = findViewById(R.id.forpersonDistrict);
        forpersonschool = findViewById(R.id.forpersonschool);
        tv_download = findViewById(R.id.tv_download);

    }

    /**
     * Stores the master list and rebuilds the class spinner with one label per distinct class
     * name, keeping the order of first appearance.
     */
    public void setMasterData(List<DownloadPdf> lstMaster) {

        lstMasterNew = lstMaster;

        // The array holds the placeholder plus one slot per distinct class name.
        HashSet<String> classNames = new HashSet<>();
        for (int i = 0; i < lstMaster.size(); i++) {
            classNames.add(lstMaster.get(i).getDocument_ClassName());
        }
        // One slot for the placeholder plus one per distinct name; class names A, A, B give a set
        // of 2 and an array of length 3.
        arrClass = new String[classNames.size() + 1];

        arrClass[0] = "--Select--";

        for (int i = 0; i < lstMasterNew.size(); i++) {

            // Only a class name's first appearance claims a slot: A puts A at index 1, the second
            // A is skipped, and B goes to index 2, giving [--Select--, A, B].
            if (hmForPdfName.get(lstMasterNew.get(i).getDocument_ClassName()) == null) {
                hmForPdfName.put(lstMasterNew.get(i).getDocument_ClassName(), lstMaster.get(i).getDocument_PDFName());
                arrClass[hmForPdfName.size()] = lstMasterNew.get(i).getDocument_ClassName();
            }

        }

        // A fresh adapter replaces the previous one, so the spinner starts again from the
        // placeholder entry.
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, arrClass);
        sp_student_class.setAdapter(arrayAdapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The action-bar up arrow acts as the back key; other items go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
