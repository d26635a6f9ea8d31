/*
 * Shows a month-by-month student attendance table for one class and can export it as a landscape
 * PDF. The user picks a class, a year and a month from three spinners. Picking a month clears the
 * table, works out that month's Sundays and working-day count, and asks the server for the class's
 * records, which the callback passes to BindData. The month, year, class id, Sunday list, day
 * count and last bound rows live in fields that both the on-screen list and the PDF renderer read,
 * so the PDF shows whatever was last loaded. Changing the class or the year resets the month
 * spinner to its placeholder, so a month must be picked again before new data is fetched.
 */
package com.zennelio.Register.Attendance;

import android.content.ActivityNotFoundException;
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
import android.view.MenuItem;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.hendrix.pdfmyxml.PdfDocument;
import com.hendrix.pdfmyxml.viewRenderer.AbstractViewRenderer;
import com.zennelio.Register.Attendance.Adapter.AdapterForSTDMonthwiseReport;
import com.zennelio.Register.Attendance.Entity.StudentPresence;
import com.zennelio.Register.CommonRegisterCardActivity;
import com.zennelio.RetrofitClass.APIClient;
import com.zennelio.RetrofitClass.APIInterface;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.School;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.StudentClass;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.exception.MyExceptionHandler;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.attendance.utils.LanguageUtils;
import com.zennelio.entity.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Activity that keeps all report state in package-private fields; the spinner listeners, the
 * network callback and the PDF renderer all read and write these same fields.
 */
public class StudentNewAttedanceMonthwiseReport extends AppCompatActivity {

    RecyclerView rcv_KGBVreport;
    Spinner sp_KGBVreport_month,sp_KGBVreport_year,sp_class;
    ArrayAdapter<String>AD;
    /**
     * Index 0 is a placeholder, so positions 1 to 12 line up with month numbers; the month
     * listener relies on this to send the position as the month, for example March at position 3
     * is sent as "3".
     */
    String [] arrMonth={"--select--","January","February","March","April","May","June","July","August","September","October","November","December"};
    /**
     * Only an initial value; onCreate replaces it with the previous and the current year.
     */
    String [] arrYear={"2020"};
    /**
     * selectedMonth holds the spinner position as a string ("1" to "12"); selectedYear holds the
     * year text taken from the year spinner.
     */
    String selectedMonth="",selectedYear="";
    TextView tv_yearMonth,tv_Reason;
    /**
     * Day-of-month numbers of the chosen month's Sundays, as strings such as "1", "8", "15",
     * passed to the adapter along with the day count.
     */
    List<String> lstSunday=new ArrayList<>();

    AbstractViewRenderer page;
    ImageView image;
    Bitmap bitmap;
    LinearLayout ll_main;
    Button button;
    TeacherDataSource teacherDataSource;
    Bundle bundle;
    String forwhich;
    /**
     * Rows from the last BindData call; createPdf11 reads them, so the PDF matches the screen.
     */
    List<StudentPresence> lstdataMain=new ArrayList<>();
    /**
     * Maps class title to class id and is filled by fetchClass; titles are the keys, so two
     * classes with the same title keep only the later id.
     */
    HashMap<String, String> hashMapClass = new HashMap<>();
    /**
     * Count of non-Sunday days in the chosen month, set by getAllSundayDateInMilisFormat; zero
     * until a month has been picked.
     */
    int mTotalDayofMonth=0;
    /**
     * Stays empty until a class is chosen, so picking a month first sends an empty class id to the
     * server.
     */
    String classid="";
    /**
     * Draws the view into a new ARGB_8888 bitmap of the given size; the view should already be
     * laid out, and memory is width × height × 4 bytes, so 1000 × 500 takes 2,000,000 bytes.
     */
    public static Bitmap loadBitmapFromView(View v, int width, int height) {
        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        v.draw(c);
        return b;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_new_attedance_monthwise_report);
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));

        getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(R.string.student_monthly_report);
        getSupportActionBar().hide();
        // forwhich is only carried through so that onBackPressed can pass it on to the register
        // card screen; with no extras it stays null.
        bundle = getIntent().getExtras();
        if (bundle != null) {
            forwhich = bundle.getString("forwhich");
        }

        // Installs the handler as the default for every thread in the process, not only for this
        // screen.
        MyExceptionHandler handler = new MyExceptionHandler(this);
        Thread.setDefaultUncaughtExceptionHandler(handler);

        teacherDataSource=new TeacherDataSource(this);

        // onBackPressed switches back to portrait before leaving.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        // Must run before fetchClass, which sets an adapter on sp_class, and before the adapter
        // and listener setup below, all of which use the fields it assigns.
        findViewById();
        fetchClass();
        checkAndRequestPermissions();

        ll_main = findViewById(R.id.ll_main);
        button = findViewById(R.id.button);
        tv_Reason = findViewById(R.id.tv_Reason);
        // Legend text for the one-letter reason codes.
        tv_Reason.setText("I=Illness  , A=Accident  , D=Death in family  , M= Moving elsewhere  , O=Other");
        image = findViewById(R.id.image);
        AD =new ArrayAdapter<>(StudentNewAttedanceMonthwiseReport.this,  android.R.layout.simple_dropdown_item_1line,arrMonth);
        sp_KGBVreport_month.setAdapter(AD);
        // The year list holds last year and this year, Y-1 and Y when the current year is Y;
        // selecting index 1 makes the current year the default.
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR) ;
        arrYear= new String[2];
        arrYear[0]=""+(  year-1);
        arrYear[1]=""+(  year);
        AD =new ArrayAdapter<>(StudentNewAttedanceMonthwiseReport.this,  android.R.layout.simple_dropdown_item_1line,arrYear);
        sp_KGBVreport_year.setAdapter(AD);
        sp_KGBVreport_year.setSelection(1);
        sp_class.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only a real class updates classid; picking the placeholder keeps the previous
                // id.
                if (!sp_class.getSelectedItem().toString().equalsIgnoreCase("")
                        && !sp_class.getSelectedItem().toString().equalsIgnoreCase("--select--")) {
                    classid = hashMapClass.get(sp_class.getSelectedItem().toString());
                }
                // Resetting the month forces a new month pick, and that pick is what fetches data
                // for the new class.
                sp_KGBVreport_month.setSelection(0);

            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        sp_KGBVreport_month.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The placeholder does nothing, so a month reset from the class or year listener
                // never starts a fetch.
                if(! sp_KGBVreport_month.getSelectedItem().toString().equalsIgnoreCase("--select--"))
               { rcv_KGBVreport.setVisibility(View.VISIBLE);
                // For an ArrayAdapter the item id equals the position, so January gives "1".
                selectedMonth=""+ sp_KGBVreport_month.getSelectedItemId();
              tv_yearMonth.setText(selectedYear + "," + sp_KGBVreport_month.getSelectedItem().toString());
                // Clears the list straight away so the old rows are gone while loading; this uses
                // the Sunday list and day count of the previously chosen month, since both are
                // recomputed only below.
                BindData(new ArrayList<StudentPresence>(), lstSunday);
                if (AndroidUtils.checkYourMobileDataConnection(StudentNewAttedanceMonthwiseReport.this)) {
                    // Calendar months are zero-based, so position 1 (January) is passed as "0";
                    // lstSunday and mTotalDayofMonth are recomputed only when online, and offline
                    // they keep the last month's values.
                    lstSunday = getAllSundayDateInMilisFormat( (Integer.parseInt(selectedMonth)-1)+"",selectedYear);
                    GetMonthalystudentAttendanceReport(classid,selectedMonth,selectedYear,lstSunday);
                }else {
                    Toast.makeText(StudentNewAttedanceMonthwiseReport.this, getResources().getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
                }}
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        sp_KGBVreport_year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Also runs when the spinner first lays out, which fills selectedYear before any
                // month is picked; the month reset below makes the user choose a month again for
                // the new year.
                selectedYear=sp_KGBVreport_year.getSelectedItem().toString();
                sp_KGBVreport_month.setSelection(0);
                rcv_KGBVreport.setVisibility(View.VISIBLE);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Requires a month pick; otherwise only the toast appears and no file is made.
                if (!sp_KGBVreport_month.getSelectedItem().toString().equalsIgnoreCase("--select--")) {
                    // Builds the page renderer from the current fields; it has to run before
                    // addPage, or page would still be the previous renderer or null.
                    createPdf11();
                    StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                    StrictMode.setVmPolicy(builder.build());
                    PdfDocument doc = new PdfDocument(StudentNewAttedanceMonthwiseReport.this);
                    doc.addPage(page);
                    // The layout is rendered at 3000 × 1500 pixels, a 2:1 shape, and placed on a
                    // landscape A4 page.
                    doc.setRenderWidth(3000);
                    doc.setRenderHeight(1500);
                    doc.setOrientation(PdfDocument.A4_MODE.LANDSCAPE);
                    // The file is named after the month alone, such as "March", so exports of the
                    // same month from different years or classes share a name.
                    doc.setFileName(sp_KGBVreport_month.getSelectedItem().toString());

                    // Saves into a TeacherAttendance folder at the root of external storage; mkdir
                    // creates only that last folder.
                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "TeacherAttendance");
                    if (!file.exists()) {
                        file.mkdir();
                    }
                    File file1 = new File(Environment.getExternalStorageDirectory(), "TempFolder");
                    if (!file1.exists()) {
                        file1.mkdirs();
                    }
                    doc.setSaveDirectory(file);
                    doc.setInflateOnMainThread(false);
                    doc.setListener(new PdfDocument.Callback() {
                        // Opens the finished file in a PDF viewer; errors are only logged.
                        @Override
                        public void onComplete(File file) {
                            Log.i("PDF_MY_XML", "Complete");
                            openGeneratedPDF(file);
                        }

                        @Override
                        public void onError(Exception e) {
                            Log.i("PDF_MY_XML", "Error");
                        }
                    });
                    doc.createPdf(StudentNewAttedanceMonthwiseReport.this);
                } else
                    Toast.makeText(StudentNewAttedanceMonthwiseReport.this, "First select month", Toast.LENGTH_SHORT).show();
            }
        });
    }
    @Override
    protected void onPause() {
        super.onPause();

        // Reapplies the stored language only when it is "en" or "hi"; any other value, empty or
        // null leaves the locale unchanged.
        String locale =LanguageUtils.getSelectedLanguage(this);
        if (locale != null && !locale.equalsIgnoreCase("") && locale.equalsIgnoreCase("en")) {
            LanguageUtils.setApplicationLocale(this, locale);
        } else if (locale != null && !locale.equalsIgnoreCase("") && locale.equalsIgnoreCase("hi")) {
            LanguageUtils.setApplicationLocale(this, locale);
        }
    }
    /**
     * Looks up the views that the listeners use; ll_main, button, tv_Reason and image are found
     * separately in onCreate.
     */
    private void findViewById() {
        rcv_KGBVreport=findViewById(R.id.rcv_KGBVreport);
        sp_KGBVreport_month=findViewById(R.id.sp_KGBVreport_month);
        sp_KGBVreport_year=findViewById(R.id.sp_KGBVreport_year);
        tv_yearMonth=findViewById(R.id.tv_yearMonth);
        sp_class=findViewById(R.id.sp_class) ;
    }
    /**
     * Builds a new adapter on each call instead of updating the old one, so it always gets the
     * current selectedMonth and mTotalDayofMonth; lstdataMain is set first so the PDF sees the
     * same rows.
     */
    public void BindData(List<StudentPresence> list, List<String> lstSunday){
        lstdataMain=list;
        AdapterForSTDMonthwiseReport adapterForSTDMonthwiseReport=new AdapterForSTDMonthwiseReport(this,list,lstSunday,selectedMonth,mTotalDayofMonth);
        rcv_KGBVreport.setLayoutManager(new LinearLayoutManager(this));
        rcv_KGBVreport.setHasFixedSize(true);
        rcv_KGBVreport.setAdapter(adapterForSTDMonthwiseReport);
        adapterForSTDMonthwiseReport.notifyDataSetChanged();
    }
    /**
     * month is zero-based. Walks each day from the 1st until the month changes, adding Sunday day
     * numbers to the list and counting every other day: a 30-day month that starts on a Sunday
     * gives "1", "8", "15", "22", "29" and a count of 25.
     */
    private List<String> getAllSundayDateInMilisFormat( String month,String year) {
        List<String> lstSunday=new ArrayList<>();
        // Reset here so that the count covers only this month.
        mTotalDayofMonth=0;
        Calendar calendar = new GregorianCalendar(Integer.parseInt(year),Integer.parseInt(month),1);
        do {
            int dayOfWeek=calendar.get(Calendar.DAY_OF_WEEK);
            if (dayOfWeek == Calendar.SUNDAY) {
                // Copies the day into a fresh Calendar only to read DATE, which equals the loop
                // calendar's own day of month.
                Date date = new Date();
                date.setTime(calendar.getTimeInMillis());
                Calendar calendar1 =  Calendar.getInstance();
                calendar1.setTime(date);
                lstSunday.add(""+calendar1.get(Calendar.DATE));
            }else{
                mTotalDayofMonth=mTotalDayofMonth+1;
            }
            // Adding a day rolls over into the next month, which ends the loop; in December it
            // moves into January of the next year, and month 0 ends the loop just the same.
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }while (calendar.get(Calendar.MONTH) == Integer.parseInt(month));
        return lstSunday;
    }
    public void getBitmapFromTheView(){
        Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
        File extPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
        //Create the MyApp folder in the documents directory if it does not exist yet
        File file = new File(extPath, "MyApp");
        if (!file.exists()) {
            file.mkdir();
        }
        // getRootView reaches the window's top view, so the snapshot covers the whole screen and
        // not only ll_main; the drawing cache is enabled just around the getDrawingCache call.
        View v = ll_main.getRootView();
        v.setDrawingCacheEnabled(true);
        Bitmap.createBitmap(v.getDrawingCache());
        v.setDrawingCacheEnabled(false);
        new File(file, "myPdfFile.pdf");
    }
    /**
     * Draws the bitmap field onto a single page sized to the display and writes it to
     * TeacherAttendance/abc.pdf under Utils.getRootDirPath.
     */
    private void createPdf() throws IOException {
        WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        float height = displayMetrics.heightPixels;
        float width = displayMetrics.widthPixels;
        // The page size equals the screen's pixel size, such as 2400 × 1080 in landscape, and the
        // bitmap is stretched to exactly that, so its proportions follow the screen.
        int convertHeight = (int) height, convertWidth = (int) width;

        android.graphics.pdf.PdfDocument document = new android.graphics.pdf.PdfDocument();
        android.graphics.pdf.PdfDocument.PageInfo pageInfo = new android.graphics.pdf.PdfDocument.PageInfo.Builder(convertWidth, convertHeight, 1).create();
        android.graphics.pdf.PdfDocument.Page page = document.startPage(pageInfo);

        Canvas canvas = page.getCanvas();
        Paint paint = new Paint();
        canvas.drawPaint(paint);

        bitmap = Bitmap.createScaledBitmap(bitmap, convertWidth, convertHeight, true);
        image.setImageBitmap(bitmap);
        paint.setColor(Color.BLUE);
        canvas.drawBitmap(bitmap, 0, 0, null);
        document.finishPage(page);

        String rootDirPath = Utils.getRootDirPath(this);
        File filePath = new File(rootDirPath.concat("/").concat("TeacherAttendance").concat("/abc.pdf"));
        if (!filePath.exists()) {
            filePath.mkdir();
        }
        // A write failure shows a toast, but the document is still closed and "PDF is created!!!"
        // is still shown.
        try {
            document.writeTo(new FileOutputStream(filePath));
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "Something wrong: " + e.toString(), Toast.LENGTH_LONG).show();
        }

        document.close();
        Toast.makeText(this, "PDF is created!!!", Toast.LENGTH_SHORT).show();
    }
    public void createPdf11(){
        // Creates a renderer over the report layout; initView reads the fields as they are when
        // the PDF library calls it, not as they were when this method ran.
        page = new AbstractViewRenderer(this, R.layout.activity_kgbv__monthly__staff_attendence_report) {
            private String _text;
            public void setText(String text) {
                _text = text;
            }
            @Override
            protected void initView(View view) {
                TextView title = view.findViewById(R.id.tv_yearMonth);
                RecyclerView recyclerView = view.findViewById(R.id.rcv_KGBVreport);
                // The PDF reuses the rows shown on screen, along with the Sundays and day count.
                // If none are shown, the table is empty.
                AdapterForSTDMonthwiseReport adapterForSTDMonthwiseReport = new AdapterForSTDMonthwiseReport(StudentNewAttedanceMonthwiseReport.this, lstdataMain, lstSunday, selectedMonth,mTotalDayofMonth);
                recyclerView.setLayoutManager(new LinearLayoutManager(StudentNewAttedanceMonthwiseReport.this));
                recyclerView.setHasFixedSize(true);
                recyclerView.setAdapter(adapterForSTDMonthwiseReport);

                Spinner sp_KGBVreportMonth = view.findViewById(R.id.sp_KGBVreport_month);
                Spinner sp_KGBVreportyear = view.findViewById(R.id.sp_KGBVreport_year);

                AD = new ArrayAdapter<>(StudentNewAttedanceMonthwiseReport.this, android.R.layout.simple_dropdown_item_1line, arrMonth);
                sp_KGBVreportMonth.setAdapter(AD);
                // selectedMonth is the 1-based position, so "3" selects March in the rendered
                // spinner, and that text becomes the title.
                sp_KGBVreportMonth.setSelection(Integer.parseInt(selectedMonth));
                String selectedMonthName = sp_KGBVreportMonth.getSelectedItem().toString();
                AD = new ArrayAdapter<>(StudentNewAttedanceMonthwiseReport.this, android.R.layout.simple_dropdown_item_1line, arrYear);
                sp_KGBVreportyear.setAdapter(AD);
                sp_KGBVreportyear.setSelection(Integer.parseInt("0"));
                title.setText(selectedYear + "," + selectedMonthName);
                // Hides the export button so it does not show up in the PDF.
                Button button = view.findViewById(R.id.button);
                button.setVisibility(View.GONE);
            }
        };
    }
    /**
     * Gathers whichever of the write-storage, camera and read-storage permissions are not yet
     * granted and asks for them together under request code 7; returns true only when all three
     * are already granted.
     */
    private boolean checkAndRequestPermissions() {
        int cameraPermission =  ContextCompat.checkSelfPermission(StudentNewAttedanceMonthwiseReport.this, android.Manifest.permission.CAMERA);
        int writeExternalStoragecheckSelfPermission =  ContextCompat.checkSelfPermission(StudentNewAttedanceMonthwiseReport.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readExternalStoragecheckSelfPermission =  ContextCompat.checkSelfPermission(StudentNewAttedanceMonthwiseReport.this, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        List<String> listPermissionsNeeded = new ArrayList<>();

        if (writeExternalStoragecheckSelfPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(android.Manifest.permission.CAMERA);
        }
        if (readExternalStoragecheckSelfPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        }


        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(StudentNewAttedanceMonthwiseReport.this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 7);
            return false;
        }

        return true;
    }
    private void GetMonthalystudentAttendanceReport(String classID,String selectedMonth,String selectedYear,List<String> lstSunday){

        // The dialog is a local that the callback captures and dismisses on every path.
        SweetAlertDialog pDialog = new SweetAlertDialog(this);
        pDialog.setTitleText("Please wailt....");
        pDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        pDialog.setCanceledOnTouchOutside(false);

        pDialog.show();
      SchoolDataSource schoolDataSource=new SchoolDataSource(this);
        schoolDataSource.open();
       // The school code comes from the first locally stored school; a null first entry gives an
       // empty code.
       List<School> schools=schoolDataSource.getSchools();
       schoolDataSource.close();
        String schoolCode=schools.get(0) == null ? "" : schools.get(0).getSchoolCode();
        // The base URL comes from the "URL" entry of the "ApiUPL" preferences, or is empty if
        // never stored, and is written to the static CallWebApi.url, which every other user of
        // that field then sees.
        SharedPreferences sharedPreferences = getSharedPreferences("ApiUPL", MODE_PRIVATE);
        String URL = sharedPreferences.getString("URL", "");
        CallWebApi.url =URL;
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        // The month goes as "1" to "12" and the year as its text, with the class id taken from
        // hashMapClass.
        Call<List<StudentPresence>> call = apiInterface.GetStudentAttMonthalyReport(classID,schoolCode,selectedMonth,selectedYear);
        // enqueue runs the request in the background, and Retrofit on Android delivers the
        // callback on the main thread, so BindData can touch views.
        call.enqueue(new Callback<List<StudentPresence>>() {
            @Override
            public void onResponse(Call<List<StudentPresence>> call, Response<List<StudentPresence>> response) {
                // The progress dialog is dismissed on every path. Any non-200 code or empty body
                // shows "Data not found" over the list emptied when the month was picked.
                if(response.code()==HttpURLConnection.HTTP_OK) {
                    if(response.body()!=null&&response.body().size()>0) {
                        if (pDialog!=null)
                        pDialog.dismissWithAnimation();
                        List<StudentPresence> list = response.body();
                        if(list!=null&&list.size()>0){
                            // Binds with the Sunday list passed in as the parameter, which is the
                            // one computed for this request.
                            BindData(list,lstSunday);
                        }else {
                            Toast.makeText(StudentNewAttedanceMonthwiseReport.this, "Data not found", Toast.LENGTH_SHORT).show();
                        }
                    }else{
                        if (pDialog!=null)
                            pDialog.dismissWithAnimation();
                        Toast.makeText(StudentNewAttedanceMonthwiseReport.this, "Data not found", Toast.LENGTH_SHORT).show();
                    }
                }else{
                    if (pDialog!=null)
                        pDialog.dismissWithAnimation();
                    Toast.makeText(StudentNewAttedanceMonthwiseReport.this, "Data not found", Toast.LENGTH_SHORT).show();
                }

            }
            @Override
            public void onFailure(Call<List<StudentPresence>> call, Throwable t) {
                if (pDialog!=null)
                    pDialog.dismissWithAnimation();
                // Shows the failure's message; when there is no message the toast reads "null".
                Toast.makeText(StudentNewAttedanceMonthwiseReport.this, ""+t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
    private void fetchClass() {
        // The "--select--" placeholder is always first, so class positions start at 1; with no
        // stored classes the spinner holds only the placeholder.
        final List<String>lstClass=new ArrayList<>();
        teacherDataSource.open();
       List<StudentClass>lstStudentClass=teacherDataSource.getStudentClass();
        teacherDataSource.close();
        lstClass.add("--select--");
        if(lstStudentClass!=null&&lstStudentClass.size()>0){
            for(int i=0;i<lstStudentClass.size();i++){
                hashMapClass.put(lstStudentClass.get(i).getOrgQualCourse_Title(),lstStudentClass.get(i).getOrgQualCourse_Id());
                lstClass.add(lstStudentClass.get(i).getOrgQualCourse_Title());
            }
        }
        ArrayAdapter adapter = new ArrayAdapter(this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, lstClass);
        sp_class.setAdapter(adapter);

    }
    private void openGeneratedPDF(File file) {
        // A missing file leads to nothing, with no message.
        if (file.exists()) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(file), "application/pdf");
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, "No Application available to view pdf", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * The home/up item takes the same route as the back key, and every item is reported as
     * handled, even unknown ones.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Same check as in onPause, so the stored language is reapplied whenever the screen comes
        // back.
        String locale =LanguageUtils.getSelectedLanguage(this);
        if (locale != null && !locale.equalsIgnoreCase("") && locale.equalsIgnoreCase("en")) {
            LanguageUtils.setApplicationLocale(this, locale);
        } else if (locale != null && !locale.equalsIgnoreCase("") && locale.equalsIgnoreCase("hi")) {
            LanguageUtils.setApplicationLocale(this, locale);
        }
    }
    /**
     * Does not call super; this screen is left by starting the register card screen rather than by
     * finishing.
     */
    @Override
    public void onBackPressed() {

        MyExceptionHandler handler = new MyExceptionHandler(this);
        Thread.setDefaultUncaughtExceptionHandler(handler);

        // Restores portrait, undoing the landscape orientation set in onCreate.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        String locale = LanguageUtils.getSelectedLanguage(this);
        if (locale != null && !locale.equalsIgnoreCase("") && locale.equalsIgnoreCase("en")) {
            LanguageUtils.setApplicationLocale(this, locale);
        } else if (locale != null && !locale.equalsIgnoreCase("") && locale.equalsIgnoreCase("hi")) {
            LanguageUtils.setApplicationLocale(this, locale);
        }

        // CLEAR_TASK together with NEW_TASK starts the card screen in a fresh task, removing this
        // activity and everything beneath it; the forwhich value this screen received is passed
        // on.
        Intent intent = new Intent(StudentNewAttedanceMonthwiseReport.this, CommonRegisterCardActivity.class);
        intent.putExtra("forwhich", forwhich);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }
}
