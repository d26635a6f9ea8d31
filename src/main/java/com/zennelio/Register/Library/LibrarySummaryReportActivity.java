/*
 * Shows a library summary report for one year and month chosen from two searchable spinners,
 * fetched from the web API and listed in a RecyclerView. onCreate reads the school code and year
 * master from the local database, fills the year spinner with a placeholder plus at most the two
 * last stored years, and wires both spinner listeners. Picking a month while a real year is
 * selected turns the month into a two-digit code and calls ShowReportLibrary, which posts token,
 * month, year, school code and person id and fills the list from the reply. Back navigation
 * restores portrait and opens LibraryAllReportsActivity.
 */
package com.zennelio.Register.Library;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.Register.Library.adapter.AdapterForLibrarySummaryReport;
import com.zennelio.Register.Library.model.LibrarySummaryAllReport;
import com.zennelio.Register.Library.model.YearMaster;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.RetrofitClass.APIClient;
import com.zennelio.RetrofitClass.APIInterface;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.School;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.exception.MyExceptionHandler;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.attendance.utils.LanguageUtils;
import com.zennelio.entity.SearchableSpinner;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Spinner listeners share state through fields: SchoolID is set once in onCreate and reused by
 * every report request, and the year spinner's current item is read again at each month selection.
 */
public class LibrarySummaryReportActivity extends AppCompatActivity {

    RecyclerView rv_library_summary_report;
    /**
     * Filled from the first stored school in onCreate and passed as the school code to every
     * report request.
     */
    String SchoolID = "";
    /**
     * Index 0 is the placeholder, so position i in the month spinner is calendar month i.
     */
    String[] arrMonth = {"--Select--", "January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"};

    ArrayAdapter<String> AD;
    AppCompatButton btn_download_pdf;
    List<LibrarySummaryAllReport> librarySummaryAllReportList;
    AdapterForLibrarySummaryReport adapterForLibrarySummaryReport;
    /**
     * Two-digit month code sent to the API, such as "03" for March, rebuilt on every valid month
     * selection.
     */
    String mMonthValue = "";
    SearchableSpinner sp_year, sp_month;
    String mYear = "";

    // Year Master
    String[] arrYear;
    /**
     * Year rows read from the local table in onCreate; their order decides which two years the
     * spinner offers.
     */
    List<YearMaster> yearMasterList = new ArrayList<>();
    /**
     * Maps each year name to its year id; a repeated name keeps the id of the last row put.
     */
    private HashMap<String, String> YEARDATA = new HashMap<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_library_summary_report);

        // Any exception during setup is printed, reported to the user and closes this screen,
        // since the spinners may be left without adapters or listeners.
        try {

            // The bar is styled and titled but hidden below, so the home-arrow path in
            // onOptionsItemSelected only runs if it is shown again elsewhere.
            getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.library_summary_report);
            getSupportActionBar().hide();

            // Must run before any spinner or list is touched, since every later step uses these
            // view fields.
            FindViewByID();

            // Installed as the process-wide default handler, so uncaught exceptions on any thread
            // go to it, not only those from this screen.
            Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(LibrarySummaryReportActivity.this));
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

            // If no school row is stored, get(0) throws and the catch at the end of onCreate
            // closes the screen.
            SchoolDataSource schoolDataSource = new SchoolDataSource(LibrarySummaryReportActivity.this);
            schoolDataSource.open();
            List<School> schoolList = schoolDataSource.getSchools();
            SchoolID = schoolList.get(0).getSchoolCode();
            schoolDataSource.close();

            TeacherDataSource teacherDataSource = new TeacherDataSource(LibrarySummaryReportActivity.this);
            teacherDataSource.open();
            yearMasterList = teacherDataSource.get_YearMaster();
            teacherDataSource.close();

            // Both branches leave YEARDATA empty before the loop refills it.
            if (YEARDATA != null && YEARDATA.size() > 0) {
                YEARDATA.clear();
            } else {
                YEARDATA = new HashMap<String, String>();
            }

            // Unlike the list built in GetMasterDataForYear, this array has no placeholder slot:
            // index i is simply row i.
            arrYear = new String[yearMasterList.size()];

            for (int i = 0; i < yearMasterList.size(); i++) {
                arrYear[i] = yearMasterList.get(i).getYear_Name();
                YEARDATA.put(yearMasterList.get(i).getYear_Name(), yearMasterList.get(i).getYear_Id());
            }

            // At most the last two years are offered
            List<String> recentYears = new ArrayList<>();
            recentYears.add("--Select--");
            // The start index keeps the last two names: with 5 years it runs from max(0, 3) = 3 to
            // 4, with 1 year from max(0, -1) = 0, and with none the spinner holds only the
            // placeholder.
            for (int i = Math.max(0, arrYear.length - 2); i < arrYear.length; i++) {
                recentYears.add(arrYear[i]);
            }
            String[] arrRecentYear = recentYears.toArray(new String[0]);
            ArrayAdapter<String> sp_Year_adapter = new ArrayAdapter<String>(LibrarySummaryReportActivity.this, android.R.layout.simple_dropdown_item_1line, arrRecentYear);
            sp_year.setAdapter(sp_Year_adapter);

            // A real year is stored in mYear and the month is reset to its placeholder, so a
            // report is requested only after a month is picked again for the new year.
            sp_year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                    if (sp_year.getSelectedItem() != null && !sp_year.getSelectedItem().toString().equalsIgnoreCase("--Select--")) {

                        mYear = sp_year.getSelectedItem().toString();
                        sp_month.setSelection(0);
                    } else {
                        // Choosing the placeholder year hides any earlier report so old rows are
                        // not shown under no year.
                        rv_library_summary_report.setVisibility(View.GONE);
                        sp_month.setSelection(0);

                        Toast.makeText(LibrarySummaryReportActivity.this, "Please Select Year !!", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            // Month
            AD = new ArrayAdapter<String>(LibrarySummaryReportActivity.this, android.R.layout.simple_dropdown_item_1line, arrMonth);
            sp_month.setAdapter(AD);

            // Each valid month selection starts a new request; nothing is cached, so reselecting
            // the same month fetches again.
            sp_month.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                    // The year is checked again here because the month spinner can be changed
                    // while the year is still the placeholder.
                    if (sp_year.getSelectedItem() != null && !sp_year.getSelectedItem().toString().equalsIgnoreCase("--Select--") && !sp_year.getSelectedItem().toString().equalsIgnoreCase("")) {

                        if (sp_month.getSelectedItem() != null && !sp_month.getSelectedItem().toString().equalsIgnoreCase("--Select--")) {

                            // Month names map to zero-padded codes, such as "September" to "09";
                            // any other label yields "0".
                            if (sp_month.getSelectedItem().toString().equalsIgnoreCase("January")) {
                                mMonthValue = "01";
                            } else if (sp_month.getSelectedItem().toString().equalsIgnoreCase("February")) {
                                mMonthValue = "02";
                            } else if (sp_month.getSelectedItem().toString().equalsIgnoreCase("March")) {
                                mMonthValue = "03";
                            } else if (sp_month.getSelectedItem().toString().equalsIgnoreCase("April")) {
                                mMonthValue = "04";
                            } else if (sp_month.getSelectedItem().toString().equalsIgnoreCase("May")) {
                                mMonthValue = "05";
                            } else if (sp_month.getSelectedItem().toString().equalsIgnoreCase("June")) {
                                mMonthValue = "06";
                            } else if (sp_month.getSelectedItem().toString().equalsIgnoreCase("July")) {
                                mMonthValue = "07";
                            } else if (sp_month.getSelectedItem().toString().equalsIgnoreCase("August")) {
                                mMonthValue = "08";
                            } else if (sp_month.getSelectedItem().toString().equalsIgnoreCase("September")) {
                                mMonthValue = "09";
                            } else if (sp_month.getSelectedItem().toString().equalsIgnoreCase("October")) {
                                mMonthValue = "10";
                            } else if (sp_month.getSelectedItem().toString().equalsIgnoreCase("November")) {
                                mMonthValue = "11";
                            } else if (sp_month.getSelectedItem().toString().equalsIgnoreCase("December")) {
                                mMonthValue = "12";
                            } else {
                                mMonthValue = "0";
                            }

                            // The list is made visible before the connectivity check, so when the
                            // check fails the earlier rows stay on screen under the toast.
                            rv_library_summary_report.setVisibility(View.VISIBLE);
                            // The year argument is the year spinner's item at this moment, not
                            // mYear.
                            if (AndroidUtils.checkYourMobileDataConnection(LibrarySummaryReportActivity.this)) {
                                ShowReportLibrary(SchoolID, sp_year.getSelectedItem().toString(), mMonthValue);
                            } else {
                                Toast.makeText(LibrarySummaryReportActivity.this, "" + getResources().getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
                            }

                        } else {
                            // Returning to the month placeholder clears the report view and asks
                            // for a month.
                            sp_month.setSelection(0);
                            rv_library_summary_report.setVisibility(View.GONE);
                            Toast.makeText(LibrarySummaryReportActivity.this, "Please Select Month !!", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // Any month pick without a real year is undone by snapping the month back
                        // to its placeholder.
                        sp_month.setSelection(0);

                        Toast.makeText(LibrarySummaryReportActivity.this, "Please Select Year !!", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

        } catch (Exception ex) {
            // Setup failure leaves the screen unusable, so the user sees the data_not_found text
            // and the activity finishes.
            ex.printStackTrace();
            Toast.makeText(LibrarySummaryReportActivity.this, "" + getResources().getString(R.string.data_not_found), Toast.LENGTH_SHORT).show();
            finish();
        }

    } // onCreate

    /**
     * Downloads the year master, replaces the local year table with it, and rebuilds the year
     * spinner from the reply; a progress dialog that cannot be cancelled covers the call and is
     * dismissed on every outcome.
     */
    private void GetMasterDataForYear() {

        final SweetAlertDialog progressDialog = new SweetAlertDialog(LibrarySummaryReportActivity.this);
        progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.setTitleText("Message");
        progressDialog.setContentText("Please wait while data downloading....");
        progressDialog.show();
        progressDialog.setCancelable(false);

        // A missing access token falls back to "0" and is sent as is.
        SharedPreferences sp_deviceID = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String UniqueDeviceID = sp_deviceID.getString("DeviceID", "-1");
        String AccessToken = sp_deviceID.getString("AccessToken", "0");

        SharedPreferences sp_ApiURL = getSharedPreferences("ApiUPL", MODE_PRIVATE);
        String URLGlobal = sp_ApiURL.getString("URL", "");
        // The stored base URL, empty when none is saved, is copied into the shared static
        // CallWebApi.url before the client is built.
        CallWebApi.url = URLGlobal;

        Call<YearMaster> call = APIClient.getClient().create(APIInterface.class).GetYearMasterData(AccessToken);
        call.enqueue(new Callback<YearMaster>() {
            @Override
            public void onResponse(Call<YearMaster> call, Response<YearMaster> response) {
                // Only a 200 with a body updates anything; any other code just closes the dialog
                // and leaves the table and spinner unchanged.
                if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {
                    if (progressDialog != null)
                        progressDialog.dismissWithAnimation();

                    YearMaster yearMasterModel = response.body();

                    List<YearMaster> yearlist = new ArrayList<>();
                    if (yearMasterModel != null) {
                        yearlist = yearMasterModel.getLstYearReport();
                    }

                    TeacherDataSource teacherDataSource = new TeacherDataSource(LibrarySummaryReportActivity.this);
                    teacherDataSource.open();
                    // The old year rows are deleted before inserting, so the table ends up holding
                    // exactly the received list, or nothing when that list is null or empty.
                    teacherDataSource.deleteYearMaster_tbl();

                    if (yearlist != null && yearlist.size() > 0) {
                        for (int ij = 0; ij < yearlist.size(); ij++) {
                            teacherDataSource.insert_Create_YearMaster_tbl(yearlist.get(ij));
                        }
                    }
                    teacherDataSource.close();

                    // When the reply lists no years the spinner keeps its current adapter even
                    // though the local table was emptied above.
                    if (yearMasterModel.getLstYearReport() != null && yearMasterModel.getLstYearReport().size() > 0) {

                        if (YEARDATA != null && YEARDATA.size() > 0) {
                            YEARDATA.clear();
                        } else {
                            YEARDATA = new HashMap<String, String>();
                        }

                        // One extra slot holds the placeholder at index 0: for 3 years the array
                        // has length 4 and the names go to indices 1 to 3. All received years are
                        // offered here, not just the last two.
                        arrYear = new String[yearMasterModel.getLstYearReport().size() + 1];

                        arrYear[0] = "--Select--";
                        for (int i = 0; i < yearMasterModel.getLstYearReport().size(); i++) {

                            arrYear[i + 1] = yearMasterModel.getLstYearReport().get(i).getYear_Name();
                            YEARDATA.put(yearMasterModel.getLstYearReport().get(i).getYear_Name(), yearMasterModel.getLstYearReport().get(i).getYear_Id());
                        }

                        ArrayAdapter<String> sp_Year_adapter = new ArrayAdapter<String>(LibrarySummaryReportActivity.this, android.R.layout.simple_dropdown_item_1line, arrYear);
                        sp_year.setAdapter(sp_Year_adapter);
                    }

                } else {
                    if (progressDialog != null)
                        progressDialog.dismissWithAnimation();
                }
            }

            @Override
            public void onFailure(Call<YearMaster> call, Throwable t) {
                // A network failure only closes the dialog; the table and spinner keep their
                // previous contents.
                if (progressDialog != null)
                    progressDialog.dismissWithAnimation();
            }
        });
    }


    @Override
    protected void onPause() {
        super.onPause();
        // The locale is reapplied only for stored values "en" or "hi"; null, empty or any other
        // value leaves it unchanged.
        String language = LanguageUtils.getSelectedLanguage(LibrarySummaryReportActivity.this);
        if (language != null && !language.equalsIgnoreCase("") && language.equalsIgnoreCase("en")) {
            LanguageUtils.setApplicationLocale(LibrarySummaryReportActivity.this, language);
        } else if (language != null && !language.equalsIgnoreCase("") && language.equalsIgnoreCase("hi")) {
            LanguageUtils.setApplicationLocale(LibrarySummaryReportActivity.this, language);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Same locale rule as onPause, applied again each time the screen returns to the
        // foreground.
        String language = LanguageUtils.getSelectedLanguage(LibrarySummaryReportActivity.this);
        if (language != null && !language.equalsIgnoreCase("") && language.equalsIgnoreCase("en")) {
            LanguageUtils.setApplicationLocale(LibrarySummaryReportActivity.this, language);
        } else if (language != null && !language.equalsIgnoreCase("") && language.equalsIgnoreCase("hi")) {
            LanguageUtils.setApplicationLocale(LibrarySummaryReportActivity.this, language);
        }
    }


    /**
     * Binds the four view fields onCreate relies on; the PDF button is found but given no listener
     * here.
     */
    private void FindViewByID() {
        rv_library_summary_report = findViewById(R.id.rv_library_summary_report);
        btn_download_pdf = findViewById(R.id.btn_download_pdf);
        sp_year = findViewById(R.id.sp_year);
        sp_month = findViewById(R.id.sp_month);
    }

    /**
     * Requests the summary for one school, year and month and shows it; a progress dialog that
     * cannot be cancelled covers the request and is dismissed on every outcome.
     */
    private void ShowReportLibrary(String schoolCode, String Year, String Month) {
        final SweetAlertDialog progressDialog = new SweetAlertDialog(LibrarySummaryReportActivity.this);
        progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.setTitleText("Message");
        progressDialog.setContentText("Please wait while data downloading....");
        progressDialog.show();
        progressDialog.setCancelable(false);

        // Credentials come from the "DeviceID" preferences; the token defaults to "0" when absent.
        SharedPreferences sp_deviceID = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String UniqueDeviceID = sp_deviceID.getString("DeviceID", "-1");
        String AccessToken = sp_deviceID.getString("AccessToken", "0");

        // The base URL is copied into the static CallWebApi.url before the client is created, as
        // in GetMasterDataForYear.
        SharedPreferences sp_ApiURL = getSharedPreferences("ApiUPL", MODE_PRIVATE);
        String URLGlobal = sp_ApiURL.getString("URL", "");
        CallWebApi.url = URLGlobal;

        String userTypeID = "0";
        String personID = "0";
        TeacherDataSource teacherDataSource = new TeacherDataSource(LibrarySummaryReportActivity.this);
        teacherDataSource.open();
        // The person id comes from the locally stored user record and is sent with the request to
        // pick that person's report.
        User sa05details = teacherDataSource.getSA05Details();
        userTypeID = String.valueOf(sa05details.getUserType_Id());
        personID = String.valueOf(sa05details.getPerson_Id());
        teacherDataSource.close();

        if (personID != null) {

            // The year sent is the year spinner's current item; the Year parameter is not read.
            Call<List<LibrarySummaryAllReport>> call = APIClient.getClient().create(APIInterface.class).GetLibrarySummaryAllReport(AccessToken, Month, sp_year.getSelectedItem().toString(), schoolCode, personID);
            call.enqueue(new Callback<List<LibrarySummaryAllReport>>() {
                @Override
                public void onResponse(Call<List<LibrarySummaryAllReport>> call, Response<List<LibrarySummaryAllReport>> response) {

                    // A 200 with a body shows the list; an empty list then takes the branch below
                    // that hides it again.
                    if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {

                        rv_library_summary_report.setVisibility(View.VISIBLE);
                        List<LibrarySummaryAllReport> slist = response.body();

                        // A non-empty reply gets a fresh adapter and layout manager on each
                        // request, so earlier rows are replaced, not appended.
                        if (slist.size() > 0) {
                            if (progressDialog != null)
                                progressDialog.dismissWithAnimation();

                            if (slist != null && slist.size() > 0) {

                                // The adapter holds the response list itself, so rows come
                                // straight from the reply in server order.
                                adapterForLibrarySummaryReport = new AdapterForLibrarySummaryReport(LibrarySummaryReportActivity.this, slist);
                                rv_library_summary_report.setLayoutManager(new LinearLayoutManager(LibrarySummaryReportActivity.this));
                                rv_library_summary_report.setHasFixedSize(true);
                                rv_library_summary_report.setAdapter(adapterForLibrarySummaryReport);
                                adapterForLibrarySummaryReport.notifyDataSetChanged();

                            } else {
                                Toast.makeText(LibrarySummaryReportActivity.this, "" + getResources().getString(R.string.data_not_found), Toast.LENGTH_SHORT).show();
                            }


                        } else {
                            // A 200 with an empty list uses the localized data_not_found string,
                            // while failures below use a fixed English text.
                            if (progressDialog != null)
                                progressDialog.dismissWithAnimation();
                            rv_library_summary_report.setVisibility(View.GONE);
                            Toast.makeText(LibrarySummaryReportActivity.this, "" + getResources().getString(R.string.data_not_found), Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        if (progressDialog != null)
                            progressDialog.dismissWithAnimation();
                        // Non-200 responses and empty bodies hide the list and report "Data not
                        // found", as a plain network failure does.
                        rv_library_summary_report.setVisibility(View.GONE);
                        Toast.makeText(LibrarySummaryReportActivity.this, "Data not found", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<List<LibrarySummaryAllReport>> call, Throwable t) {
                    // Covers errors where no HTTP reply arrived; the list is hidden so no stale
                    // report stays visible.
                    if (progressDialog != null)
                        progressDialog.dismissWithAnimation();
                    rv_library_summary_report.setVisibility(View.GONE);
                    Toast.makeText(LibrarySummaryReportActivity.this, "Data not found", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home arrow is handled; every item still goes on to the superclass result.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The handler is installed again and portrait is requested before leaving, so the next
        // screen opens in portrait.
        Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(LibrarySummaryReportActivity.this));
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        String language = LanguageUtils.getSelectedLanguage(LibrarySummaryReportActivity.this);
        if (language != null && !language.equalsIgnoreCase("") && language.equalsIgnoreCase("en")) {
            LanguageUtils.setApplicationLocale(LibrarySummaryReportActivity.this, language);
        } else if (language != null && !language.equalsIgnoreCase("") && language.equalsIgnoreCase("hi")) {
            LanguageUtils.setApplicationLocale(LibrarySummaryReportActivity.this, language);
        }

        // The superclass call finishes this activity; the report screen is started afterwards so
        // back always leads to LibraryAllReportsActivity.
        super.onBackPressed();

        // A new instance of the reports screen is started each time rather than returning to an
        // earlier one on the back stack.
        startActivity(new Intent(LibrarySummaryReportActivity.this, LibraryAllReportsActivity.class));
        finish();
    }

}
