/*
 * Shows a school's monthly staff attendance report and can export it as a PDF. The year spinner
 * sets selectedYear and resets the month. Picking a month computes that month's Sundays and
 * fetches the rows through Retrofit, using the first stored school's code and a saved access
 * token. The response is bound to a RecyclerView and kept in lstdataMain, with lstSunday and
 * selectedMonth beside it. The export button reads that same state to re-inflate the layout off
 * screen, render it through pdfmyxml and open the result in a PDF viewer.
 */
package com.zennelio.attendance.Monthly_attendance_Report;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.hendrix.pdfmyxml.PdfDocument;
import com.hendrix.pdfmyxml.viewRenderer.AbstractViewRenderer;
import com.zennelio.RetrofitClass.APIClient;
import com.zennelio.RetrofitClass.APIInterface;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.School;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.entity.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fields below are shared between the on-screen list and the PDF renderer, so the export
 * always reflects whatever month was last fetched.
 */
public class KGBV_Monthly_StaffAttendenceReportActivity extends Activity {
    Spinner sp_KGBVreport_month, sp_KGBVreport_year;
    ArrayAdapter<String> AD;
    /**
     * Index 0 is a placeholder, so each month's position equals its 1-based number, e.g. March
     * sits at position 3.
     */
    String[] arrMonth = {"--select--", "January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"};
    /**
     * Replaced in onCreate by two entries, the previous and the current year.
     */
    String[] arrYear = {"2020"};
    /**
     * selectedMonth holds the 1-based month as text ("3" for March); selectedYear stays empty
     * until the year spinner reports its selection.
     */
    String selectedMonth = "", selectedYear = "";
    TextView tv_yearMonth, tv_Reason;
    RecyclerView rcv_KGBVreport;
    /**
     * Holds day-of-month numbers as strings, such as "2" or "9", not timestamps.
     */
    List<String> lstSunday = new ArrayList<>();
    List<KGBVStaffMonthlyPresence> lstdataMain = new ArrayList<>();
    ImageView image;
    Bitmap bitmap;
    LinearLayout ll_main;
    Button button;
    /**
     * Assigned by createPdf11 and handed to the PDF document by the export button.
     */
    AbstractViewRenderer page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kgbv__monthly__staff_attendence_report);
        // Must run before the spinner adapters are set below, because it binds the spinner, list
        // and header fields.
        findViewById();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        getActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getActionBar().setDisplayHomeAsUpEnabled(true);  // show back button
        getActionBar().setDisplayShowHomeEnabled(true);
        // The returned flag is ignored, so the screen continues even while permissions are still
        // being requested.
        checkAndRequestPermissions();
        ll_main = findViewById(R.id.ll_main);
        button = findViewById(R.id.button);
        tv_Reason = findViewById(R.id.tv_Reason);
        button.setVisibility(View.VISIBLE);

        image = findViewById(R.id.image);
        AD = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, arrMonth);
        sp_KGBVreport_month.setAdapter(AD);

        // In 2025, for example, this gives {"2024", "2025"}, and setSelection(1) below preselects
        // 2025.
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        arrYear = new String[2];
        arrYear[0] = "" + (currentYear - 1);
        arrYear[1] = "" + (currentYear);

        AD = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, arrYear);
        sp_KGBVreport_year.setAdapter(AD);
        sp_KGBVreport_year.setSelection(1);
        tv_Reason.setText("LWI=Leave with Information,LWP=Leave without Information\nOGD=On Government Duty");

        sp_KGBVreport_month.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The first callback arrives with the placeholder selected and is skipped here, so
                // no fetch happens until a real month is chosen.
                if (!sp_KGBVreport_month.getSelectedItem().toString().equalsIgnoreCase("--select--")) {
                    rcv_KGBVreport.setVisibility(View.GONE);
                    // ArrayAdapter uses the position as the item id, so January yields "1" and
                    // December "12".
                    selectedMonth = "" + sp_KGBVreport_month.getSelectedItemId();
                    tv_yearMonth.setText(selectedYear + "," + sp_KGBVreport_month.getSelectedItem().toString());
                    // Cleared before fetching, so an export started after a failed or empty fetch
                    // renders no rows.
                    lstdataMain = new ArrayList<>();
                    if (AndroidUtils.checkYourMobileDataConnection(KGBV_Monthly_StaffAttendenceReportActivity.this)) {
                        // Calendar months are zero-based, so one is subtracted; March gives "3"
                        // here and is passed as "2", which is Calendar.MARCH.
                        lstSunday = getAllSundayDateInMilisFormat("" + (Integer.parseInt(selectedMonth) - 1), selectedYear);
                        // The API receives the 1-based month, not the zero-based value used for
                        // the Sunday lookup.
                        getMonthlyAttendence(selectedMonth, selectedYear,lstSunday);
                    }
                    else
                        Toast.makeText(KGBV_Monthly_StaffAttendenceReportActivity.this, getResources().getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        sp_KGBVreport_year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectedYear = sp_KGBVreport_year.getSelectedItem().toString();
                // Resetting to the placeholder forces a new month choice, so every fetch uses the
                // newly selected year; the placeholder itself triggers no fetch.
                sp_KGBVreport_month.setSelection(0);
                rcv_KGBVreport.setVisibility(View.GONE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!sp_KGBVreport_month.getSelectedItem().toString().equalsIgnoreCase("--select--"))
                {
                    // Must come first, because it assigns the page renderer that addPage uses on
                    // the next lines.
                    createPdf11();
                    StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                    StrictMode.setVmPolicy(builder.build());

                    com.hendrix.pdfmyxml.PdfDocument doc = new com.hendrix.pdfmyxml.PdfDocument(KGBV_Monthly_StaffAttendenceReportActivity.this);
                    doc.addPage(page);
                    // The layout is rendered at 3000 by 1500 pixels and placed on a landscape A4
                    // page.
                    doc.setRenderWidth(3000);
                    doc.setRenderHeight(1500);
                    doc.setOrientation(PdfDocument.A4_MODE.LANDSCAPE);
                    // The file is named after the month shown, e.g. "March".
                    doc.setFileName(sp_KGBVreport_month.getSelectedItem().toString());

                    // mkdir creates only this one folder directly under external storage.
                    File newfolder=new File(Environment.getExternalStorageDirectory().getAbsolutePath(),"TeacherAttendance");

                    if(!newfolder.exists())
                        newfolder.mkdir();

                    File folder = new File(Environment.getExternalStorageDirectory(), "TempFolder");

                    if(!folder.exists())
                        folder.mkdirs();

                    doc.setSaveDirectory(newfolder);
                    // Inflation runs off the main thread; the callback below receives the finished
                    // file.
                    doc.setInflateOnMainThread(false);
                    doc.setListener(new com.hendrix.pdfmyxml.PdfDocument.Callback() {
                        @Override
                        public void onComplete(File file) {
                            Log.i("PDF_MY_XML","Complete");
                            openGeneratedPDF(file);
                        }

                        @Override
                        public void onError(Exception e) {
                            Log.i("PDF_MY_XML","Error");
                        }
                    });
                    doc.createPdf(KGBV_Monthly_StaffAttendenceReportActivity.this);
                }
                else
                Toast.makeText(KGBV_Monthly_StaffAttendenceReportActivity.this,"First select month",Toast.LENGTH_SHORT).show();
            }
        });

    }

    private void findViewById() {
        rcv_KGBVreport = findViewById(R.id.rcv_KGBVreport);
        sp_KGBVreport_month = findViewById(R.id.sp_KGBVreport_month);
        sp_KGBVreport_year = findViewById(R.id.sp_KGBVreport_year);
        tv_yearMonth = findViewById(R.id.tv_yearMonth);
    }

    /**
     * Shows a non-cancellable progress dialog, gathers the school code and token, and enqueues the
     * request asynchronously. Both callbacks dismiss the dialog, so it closes on success, on empty
     * data and on failure alike.
     */
    public void getMonthlyAttendence(String selectedMonth, String selectedYear,List<String> sundayInMilis) {
        SweetAlertDialog progressDialog = new SweetAlertDialog(this);
        progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.setTitleText(getResources().getString(R.string.please_wait) + "");
        progressDialog.setCancelable(false);
        progressDialog.show();

        SchoolDataSource dataSource = new SchoolDataSource(this);
        dataSource.open();
       List<School> lstSchool= dataSource.getSchools();
       dataSource.close();

       String schoolCode="";
       // Only the first stored school is used; if that entry is null, the code stays an empty
       // string.
       if(lstSchool.get(0)!=null)
           schoolCode=lstSchool.get(0).getSchoolCode();

        SharedPreferences prefs = getSharedPreferences("DeviceID", MODE_PRIVATE);
        prefs.getString("DeviceID", "-1");
        // Falls back to "0" when no token has been saved.
        String AccessToken = prefs.getString("AccessToken", "0");

        TeacherDataSource dataSourceTA = new TeacherDataSource(this);
        dataSourceTA.open();
        dataSourceTA.getSA05Details();
        dataSourceTA.close();

        SharedPreferences prefs1 = getSharedPreferences("ApiUPL", MODE_PRIVATE);
        // The shared static URL is read from the ApiUPL preferences, and is null if none is
        // stored. It is assigned before getClient() is called.
        CallWebApi.url = prefs1.getString("URL", null);
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<List<KGBVStaffMonthlyPresence>> call = apiInterface.GetMonthly_AttendanceReport(schoolCode,selectedMonth,selectedYear,AccessToken);
        call.enqueue(new Callback<List<KGBVStaffMonthlyPresence>>() {
            @Override
            public void onResponse(Call<List<KGBVStaffMonthlyPresence>> call, Response<List<KGBVStaffMonthlyPresence>> response) {
                // A null body and an empty list are treated the same way: the list stays hidden
                // and a "not found" toast is shown.
                if (response != null && response.body() != null && response.body().size() > 0) {
                    rcv_KGBVreport.setVisibility(View.VISIBLE);
                    BindData(response.body(),sundayInMilis);
                } else
                    Toast.makeText(KGBV_Monthly_StaffAttendenceReportActivity.this, getResources().getString(R.string.data_not_found), Toast.LENGTH_SHORT).show();
                if (progressDialog != null)
                    progressDialog.dismissWithAnimation();
            }

            @Override
            public void onFailure(Call<List<KGBVStaffMonthlyPresence>> call, Throwable t) {
                if (progressDialog != null)
                    progressDialog.dismissWithAnimation();
            }
        });
    }

    public void BindData(List<KGBVStaffMonthlyPresence> lstMain,List<String> lstSunday){
        // The result is kept so the PDF renderer can rebuild the same rows. An export shows this
        // data and lstSunday as they stood after the last fetch; picking a month empties it first.
        lstdataMain=lstMain;
        // The adapter receives selectedMonth as it stands when the response arrives.
        AdapterForKGBV_Report adapterForKGBVReport = new AdapterForKGBV_Report(KGBV_Monthly_StaffAttendenceReportActivity.this,lstMain,lstSunday,selectedMonth);
        rcv_KGBVreport.setLayoutManager(new LinearLayoutManager(KGBV_Monthly_StaffAttendenceReportActivity.this));
        rcv_KGBVreport.setHasFixedSize(true);
        rcv_KGBVreport.setAdapter(adapterForKGBVReport);
    }
    /**
     * Walks day by day from the 1st of the given zero-based month and records the day number of
     * each Sunday. For example, "2" and "2025" mean March 2025, whose 1st is a Saturday, so the
     * result is ["2","9","16","23","30"]. Text that is not a number throws NumberFormatException.
     */
    private List<String> getAllSundayDateInMilisFormat(String monthSt, String yearSt) {
        List<String> lstDate = new ArrayList<>();
        int month = Integer.parseInt(monthSt);
        int year = Integer.parseInt(yearSt);
        GregorianCalendar calendar = new GregorianCalendar(year, month, 1);
        do {
            // get the day of the week for the current day
            int day = calendar.get(Calendar.DAY_OF_WEEK);

            // check if it is a Sunday
            if (day == Calendar.SUNDAY) {
                // add the day of the month
                Date date = new Date();
                // Both calendars use the default time zone, so this round trip yields the same day
                // of the month that calendar holds.
                date.setTime(calendar.getTimeInMillis());
                Calendar c = Calendar.getInstance();
                c.setTime(date);
                lstDate.add("" + c.get(Calendar.DATE));
            }

            // advance to the next day
            calendar.add(Calendar.DAY_OF_YEAR, 1);

            // do this while we are still in the same month
        } while (calendar.get(Calendar.MONTH) == month);
        // The do-while always checks the 1st. The loop ends once adding a day rolls the calendar
        // into the next month.
        return lstDate;
    }
    /**
     * Makes a MyApp folder under the public Documents directory, then captures the root view
     * through its drawing cache. The cache is enabled only for the capture.
     */
    public void getBitmapFromTheView() {
        String state = Environment.getExternalStorageState();
        File myDir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOCUMENTS), "MyApp"); //Creates app specific folder

        if (!myDir.exists())
            myDir.mkdir();

        View u = ll_main.getRootView();
        u.setDrawingCacheEnabled(true);
        Bitmap b = u.getDrawingCache();
        Bitmap.createBitmap(b);
        u.setDrawingCacheEnabled(false);

        File pdfFile = new File(myDir, "myPdfFile.pdf"); //File name
    }

    /**
     * The bitmap takes the view's current laid-out size. A view that has not been laid out has
     * zero width, and Bitmap.createBitmap rejects that with IllegalArgumentException.
     */
    public static Bitmap loadBitmapFromView(LinearLayout view, int width, int height) {

        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(),
                view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);

        return bitmap;
    }

    /**
     * Builds a one-page PDF the size of the screen in pixels. It draws the bitmap field, stretched
     * to that size, and writes the result to TeacherAttendance/abc.pdf under Utils.getRootDirPath.
     * The bitmap field must be set before this is called.
     */
    private void createPdf() throws IOException {

        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        float height = displaymetrics.heightPixels ;
        float width = displaymetrics.widthPixels ;

        int convertHighet = (int) height, convertWidth = (int) width;

        android.graphics.pdf.PdfDocument document =  new android.graphics.pdf.PdfDocument();
        android.graphics.pdf.PdfDocument.PageInfo pageInfo = new android.graphics.pdf.PdfDocument.PageInfo.Builder(convertWidth, convertHighet, 1).create();

        android.graphics.pdf.PdfDocument.Page page = document.startPage(pageInfo);

        Canvas canvas = page.getCanvas();


        Paint paint = new Paint();
        canvas.drawPaint(paint);


        // Scaling to the page size fills the whole page, so the aspect ratio is not kept.
        bitmap = Bitmap.createScaledBitmap(bitmap, convertWidth, convertHighet, true);

        image.setImageBitmap(bitmap);

        paint.setColor(Color.BLUE);
        canvas.drawBitmap(bitmap, 0, 0 , null);
        document.finishPage(page);

        String targetPdf = Utils.getRootDirPath(KGBV_Monthly_StaffAttendenceReportActivity.this);
        File filePath = new File(targetPdf.concat("/").concat("TeacherAttendance").concat("/abc.pdf"));

        // Creates any missing parent folders so the FileOutputStream can open the target file.
        if(!filePath.exists())
            filePath.getParentFile().mkdirs();
        try {
            document.writeTo(new FileOutputStream(filePath));
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "Something wrong: " + e.toString(),  Toast.LENGTH_LONG).show();
        }
        document.close();
        Toast.makeText(this, "PDF is created!!!",Toast.LENGTH_SHORT).show();

    }
    /**
     * Does nothing if the file does not exist. Otherwise it asks the system for any app that views
     * application/pdf and shows a toast when none is installed.
     */
    private void openGeneratedPDF(File filePath)
    {
        if (filePath.exists())
        {
            Intent intent=new Intent(Intent.ACTION_VIEW);
            Uri uri = Uri.fromFile(filePath);
            intent.setDataAndType(uri, "application/pdf");
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            try
            {
                startActivity(intent);
            }
            catch(ActivityNotFoundException e)
            {
                Toast.makeText(KGBV_Monthly_StaffAttendenceReportActivity.this, "No Application available to view pdf", Toast.LENGTH_LONG).show();
            }
        }
    }

    // Builds the page renderer used for the PDF export
    public void createPdf11() {
        // The renderer inflates a fresh copy of this same layout. initView reads lstdataMain,
        // lstSunday and selectedMonth when the document renders, not when this method runs.
        page = new AbstractViewRenderer(this, R.layout.activity_kgbv__monthly__staff_attendence_report) {
            private String _text;

            public void setText(String text) {
                _text = text;
            }

            @Override
            protected void initView(View view) {

                TextView tv_yearMonth = view.findViewById(R.id.tv_yearMonth);
                RecyclerView rcv_KGBVreport = view.findViewById(R.id.rcv_KGBVreport);
                AdapterForKGBV_Report adapterForKGBVReport = new AdapterForKGBV_Report(KGBV_Monthly_StaffAttendenceReportActivity.this, lstdataMain,lstSunday,selectedMonth);
                rcv_KGBVreport.setLayoutManager(new LinearLayoutManager(KGBV_Monthly_StaffAttendenceReportActivity.this));
                rcv_KGBVreport.setHasFixedSize(true);
                rcv_KGBVreport.setAdapter(adapterForKGBVReport);

                Spinner sp_KGBVreport_month = view.findViewById(R.id.sp_KGBVreport_month);
                Spinner sp_KGBVreport_year = view.findViewById(R.id.sp_KGBVreport_year);
                // This reuses the shared AD field; the on-screen spinners keep the adapters they
                // were already given.
                AD = new ArrayAdapter<String>(KGBV_Monthly_StaffAttendenceReportActivity.this, android.R.layout.simple_dropdown_item_1line, arrMonth);
                sp_KGBVreport_month.setAdapter(AD);
                // Because month positions equal month numbers, the off-screen spinner selects the
                // same month as the screen, e.g. "3" gives March.
                sp_KGBVreport_month.setSelection(Integer.parseInt(selectedMonth));
                String month=sp_KGBVreport_month.getSelectedItem().toString();

                AD = new ArrayAdapter<String>(KGBV_Monthly_StaffAttendenceReportActivity.this, android.R.layout.simple_dropdown_item_1line, arrYear);
                sp_KGBVreport_year.setAdapter(AD);
                sp_KGBVreport_year.setSelection(Integer.parseInt("0"));
                // The header text is built from selectedYear, so it shows the chosen year whatever
                // the copied year spinner displays.
                tv_yearMonth.setText(selectedYear + "," + month);
                Button button = view.findViewById(R.id.button);
                // The export button is hidden in the copy so it does not appear in the PDF.
                button.setVisibility(View.GONE);
            }
        };
    }
    /**
     * Collects the write-storage, camera and read-storage permissions that are not yet granted and
     * requests them together with request code 7. It returns true only when all three are already
     * granted.
     */
    private boolean checkAndRequestPermissions() {
        int cram = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        int wtite = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int rread = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        List<String> listPermissionsNeeded = new ArrayList<>();

        if (wtite != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (cram != PackageManager.PERMISSION_GRANTED)
            listPermissionsNeeded.add(Manifest.permission.CAMERA);

        if (rread != PackageManager.PERMISSION_GRANTED)
            listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);

        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 7);
            return false;
        }
        return true;
    }
}
