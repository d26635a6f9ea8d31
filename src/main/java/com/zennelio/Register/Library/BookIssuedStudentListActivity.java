/*
 * Lists the students linked to one library book, in one of two modes picked by the "forWhich"
 * intent extra: "HISTORY" for issue and return history, or "IssuedReport" for current issues. At
 * creation it reads the year master and school code from the local database and builds a year
 * spinner and a month spinner. Choosing a year stores it and resets the month. Choosing a month
 * loads rows from local tables first, and in history mode with no local rows it calls the server,
 * stores the downloaded rows locally and shows them. Every display path builds a new
 * AdapterStudentWhoseIssueBook and switches between the list with its header and the not-found
 * layout.
 */
package com.zennelio.Register.Library;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.Register.Library.adapter.AdapterStudentWhoseIssueBook;
import com.zennelio.Register.Library.model.SavingLibraray;
import com.zennelio.Register.Library.model.YearMaster;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.RetrofitClass.APIClient;
import com.zennelio.RetrofitClass.APIInterface;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.School;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.entity.SearchableSpinner;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BookIssuedStudentListActivity extends AppCompatActivity {
    /**
     * List that every display path fills with a fresh adapter, shown or hidden along with the
     * header.
     */
    RecyclerView recycle_lib_report;
    LinearLayout ll_data_not_fount;
    TextView ll_header;
    /**
     * All year names from the year master, in the order the database returns them; only the last
     * two appear in the spinner.
     */
    String[] arrYear;
    SearchableSpinner sp_year_book_return, sp_month_book_month;
    /**
     * Filled from intent extras; each is null if its extra is missing, which is why later checks
     * test for null before comparing.
     */
    String bookId="", bookCount="", forWhich="";
    /**
     * Current issue rows for the book, loaded when the year spinner sits on its placeholder in
     * IssuedReport mode.
     */
    List<SavingLibraray> librarayList=new ArrayList<>();
    /**
     * School code of the first local school row, sent with the server history request.
     */
    String SchoolID="";
    /**
     * The placeholder sits at index 0, so the index of each month name equals its month number.
     */
    String[] arrMonth = {"--Select--", "January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"};
    /**
     * Two-digit month number derived from the month spinner, used for both the local and the
     * server history queries.
     */
    String mMonthValue = "";
    String mYear="";
    ArrayAdapter<String> monthAdapter;
    List<YearMaster> yearMasterList = new ArrayList<>();
    /**
     * Maps each year name to its year id; a repeated name keeps the id of its last row.
     */
    private HashMap<String, String> YEARDATA = new HashMap<>();
    /**
     * History rows for the book with no year or month filter, loaded while no year is chosen.
     */
    List<SavingLibraray> libraryhistorylist=new ArrayList<>();
    /**
     * Rows for the chosen year and month; it is only reassigned when a query runs, so it can hold
     * an earlier selection's rows.
     */
    List<SavingLibraray> libraryhistorylistYM=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_issued_student_list);
        // The action bar gets a background, up button and title and is then hidden.
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.library_data_report);
        getSupportActionBar().hide();
        // Must run after setContentView and before the spinners below are given adapters and
        // listeners.
        FindViewById();

        Intent mIntent = getIntent();
        if (mIntent != null) {
            bookId = mIntent.getStringExtra("BookID");
            bookCount = mIntent.getStringExtra("BookCount");
            forWhich = mIntent.getStringExtra("forWhich");

        }
        //get Year list
        TeacherDataSource dbhelpGetData = new TeacherDataSource(this);
        // This helper stays open until the school lookup is done and is closed together with the
        // school source.
        dbhelpGetData.open();
        yearMasterList = dbhelpGetData.get_YearMaster();

        //get SchoolID
        SchoolDataSource schoolSource = new SchoolDataSource(this);
        schoolSource.open();
        List<School> schoolLst = schoolSource.getSchools();
        // Needs at least one school row; only the first row's code is used.
        SchoolID = schoolLst.get(0).getSchoolCode();
        schoolSource.close();
        dbhelpGetData.close();


        // Empties the map before it is rebuilt so names from earlier entries do not linger.
        if (YEARDATA != null && YEARDATA.size() > 0)
            YEARDATA.clear();
        else
            YEARDATA = new HashMap<String, String>();

        // One array slot per year master row, filled in the same order while the name-to-id map is
        // built.
        arrYear = new String[yearMasterList.size()];
        for (int k = 0; k < yearMasterList.size(); k++) {
            arrYear[k] = yearMasterList.get(k).getYear_Name();
            YEARDATA.put(yearMasterList.get(k).getYear_Name(), yearMasterList.get(k).getYear_Id());
        }
        //year spinner
        ArrayAdapter<String> yearAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_dropdown_item_1line, new String[]{"--Select--", arrYear[arrYear.length - 2], arrYear[arrYear.length - 1]});
        // The spinner offers the placeholder and the last two year names, so the year master needs
        // at least two rows; for years A, B, C it shows "--Select--", B, C.
        sp_year_book_return.setAdapter(yearAdapter);
        sp_year_book_return.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Any real year only records the year and resets the month; data loads when a
                // month is then chosen.
                if (sp_year_book_return.getSelectedItem() != null && !sp_year_book_return.getSelectedItem().toString().equalsIgnoreCase("--Select--")) {
                    mYear = sp_year_book_return.getSelectedItem().toString();
                    // Returning the month to its placeholder makes the user choose a month again
                    // for the new year.
                    sp_month_book_month.setSelection(0);

                } else {
                    //getData without year
                    TeacherDataSource dbHelper = new TeacherDataSource(BookIssuedStudentListActivity.this);
                    dbHelper.open();
                    // History mode passes empty year and month, asking for all history rows of the
                    // book.
                    if (forWhich != null && !forWhich.equalsIgnoreCase("") && forWhich.equalsIgnoreCase("HISTORY")) {
                        libraryhistorylist = dbHelper.get_data_Tbl_Book_Issue_RetrunHistory(bookId, "", "");
                        if (libraryhistorylist != null && libraryhistorylist.size() > 0) {
                            ll_data_not_fount.setVisibility(View.GONE);
                            recycle_lib_report.setVisibility(View.VISIBLE);
                            ll_header.setVisibility(View.VISIBLE);

                            // The adapter also receives the book count and the mode, so it can
                            // show the rows differently for each mode.
                            AdapterStudentWhoseIssueBook adapter = new AdapterStudentWhoseIssueBook(BookIssuedStudentListActivity.this, libraryhistorylist, bookCount, forWhich);
                            recycle_lib_report.setHasFixedSize(true);
                            recycle_lib_report.setLayoutManager(new LinearLayoutManager(BookIssuedStudentListActivity.this));
                            recycle_lib_report.setItemAnimator(new DefaultItemAnimator());
                            recycle_lib_report.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                        } else {
                            ll_data_not_fount.setVisibility(View.VISIBLE);
                            recycle_lib_report.setVisibility(View.GONE);
                            ll_header.setVisibility(View.GONE);
                        }


                    }
                    // IssuedReport mode reads current issue rows with an empty second argument.
                    if (forWhich != null && !forWhich.equalsIgnoreCase("") && forWhich.equalsIgnoreCase("IssuedReport")) {
                        librarayList = dbHelper.getTbl_Book_Issue(bookId, "");
                        if (librarayList != null && librarayList.size() > 0) {
                            ll_data_not_fount.setVisibility(View.GONE);
                            recycle_lib_report.setVisibility(View.VISIBLE);
                            ll_header.setVisibility(View.VISIBLE);

                            AdapterStudentWhoseIssueBook adapter = new AdapterStudentWhoseIssueBook(BookIssuedStudentListActivity.this, librarayList, bookCount, forWhich);
                            recycle_lib_report.setHasFixedSize(true);
                            recycle_lib_report.setLayoutManager(new LinearLayoutManager(BookIssuedStudentListActivity.this));
                            recycle_lib_report.setItemAnimator(new DefaultItemAnimator());
                            recycle_lib_report.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                        } else {
                            ll_data_not_fount.setVisibility(View.VISIBLE);
                            recycle_lib_report.setVisibility(View.GONE);
                            ll_header.setVisibility(View.GONE);
                        }

                    }

                    // After either branch the list is set hidden, the month reset and a year
                    // prompt shown.
                    recycle_lib_report.setVisibility(View.GONE);
                    sp_month_book_month.setSelection(0);
                    Toast.makeText(BookIssuedStudentListActivity.this, "Please Select Year !!", Toast.LENGTH_SHORT).show();
                    // Closed only here, after both mode branches have finished reading.
                    dbHelper.close();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //month spinner
        monthAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_dropdown_item_1line, arrMonth);
        sp_month_book_month.setAdapter(monthAdapter);
        sp_month_book_month.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A month choice counts only when a real, non-empty year is already selected.
                if (sp_year_book_return.getSelectedItem() != null && !sp_year_book_return.getSelectedItem().toString().equalsIgnoreCase("--Select--") && !sp_year_book_return.getSelectedItem().toString().equalsIgnoreCase("")) {

                    if (sp_month_book_month.getSelectedItem() != null && !sp_month_book_month.getSelectedItem().toString().equalsIgnoreCase("--Select--")) {

                        // The chosen name is turned into a two-digit number; for example "March"
                        // gives "03" and "December" gives "12".
                        if (sp_month_book_month.getSelectedItem().toString().equalsIgnoreCase("January")) {
                            mMonthValue = "01";
                        } else if (sp_month_book_month.getSelectedItem().toString().equalsIgnoreCase("February")) {
                            mMonthValue = "02";
                        } else if (sp_month_book_month.getSelectedItem().toString().equalsIgnoreCase("March")) {
                            mMonthValue = "03";
                        } else if (sp_month_book_month.getSelectedItem().toString().equalsIgnoreCase("April")) {
                            mMonthValue = "04";
                        } else if (sp_month_book_month.getSelectedItem().toString().equalsIgnoreCase("May")) {
                            mMonthValue = "05";
                        } else if (sp_month_book_month.getSelectedItem().toString().equalsIgnoreCase("June")) {
                            mMonthValue = "06";
                        } else if (sp_month_book_month.getSelectedItem().toString().equalsIgnoreCase("July")) {
                            mMonthValue = "07";
                        } else if (sp_month_book_month.getSelectedItem().toString().equalsIgnoreCase("August")) {
                            mMonthValue = "08";
                        } else if (sp_month_book_month.getSelectedItem().toString().equalsIgnoreCase("September")) {
                            mMonthValue = "09";
                        } else if (sp_month_book_month.getSelectedItem().toString().equalsIgnoreCase("October")) {
                            mMonthValue = "10";
                        } else if (sp_month_book_month.getSelectedItem().toString().equalsIgnoreCase("November")) {
                            mMonthValue = "11";
                        } else if (sp_month_book_month.getSelectedItem().toString().equalsIgnoreCase("December")) {
                            mMonthValue = "12";
                        }

                        // The list stays hidden until rows of this month are shown below, so
                        // no earlier selection's rows stand for it.
                        recycle_lib_report.setVisibility(View.GONE);

                        //get local data for month and year
                        TeacherDataSource dbHelper = new TeacherDataSource(BookIssuedStudentListActivity.this);
                        dbHelper.open();
                        // The issued list is the book's current issue rows. The local history
                        // query runs only with a non-empty bookId and month. Otherwise
                        // libraryhistorylistYM keeps the rows from the previous selection.
                        if (forWhich != null && forWhich.equalsIgnoreCase("IssuedReport"))
                            libraryhistorylistYM = dbHelper.getTbl_Book_Issue(bookId, "");
                        else if (bookId != null && !bookId.equalsIgnoreCase("") && sp_year_book_return.getSelectedItem().toString()!=null && !sp_year_book_return.getSelectedItem().toString().equalsIgnoreCase("") &&  mMonthValue!=null && ! mMonthValue.equalsIgnoreCase( ""))
                            libraryhistorylistYM = dbHelper.get_data_Tbl_Book_Issue_RetrunHistory(bookId, sp_year_book_return.getSelectedItem().toString(), mMonthValue);
                        // The database is closed before any network call, so the server request
                        // below does not depend on this helper.
                        dbHelper.close();

                        // Local rows win. The server is asked for history only when no local rows
                        // exist for this book, year and month, and only with a mobile data connection.
                        if (libraryhistorylistYM != null && libraryhistorylistYM.size() > 0) {
                            ll_data_not_fount.setVisibility(View.GONE);
                            recycle_lib_report.setVisibility(View.VISIBLE);
                            ll_header.setVisibility(View.VISIBLE);

                            // Local rows are shown as they are, with no server call.
                            AdapterStudentWhoseIssueBook adapter = new AdapterStudentWhoseIssueBook(BookIssuedStudentListActivity.this, libraryhistorylistYM, bookCount, forWhich);
                            recycle_lib_report.setHasFixedSize(true);
                            recycle_lib_report.setLayoutManager(new LinearLayoutManager(BookIssuedStudentListActivity.this));
                            recycle_lib_report.setItemAnimator(new DefaultItemAnimator());
                            recycle_lib_report.setAdapter(adapter);
                            adapter.notifyDataSetChanged();

                        } else if (forWhich != null && forWhich.equalsIgnoreCase("IssuedReport")) {
                            ll_data_not_fount.setVisibility(View.VISIBLE);
                            recycle_lib_report.setVisibility(View.GONE);
                            ll_header.setVisibility(View.GONE);
                        }
                        //get data from server
                        else if (AndroidUtils.checkYourMobileDataConnection(BookIssuedStudentListActivity.this)) {
                            // The year is passed as the spinner's text, the same value used for
                            // the local history query.
                            ShowReportLibraryHistory(bookId, SchoolID, sp_year_book_return.getSelectedItem().toString(), mMonthValue);
                        } else
                            Toast.makeText(BookIssuedStudentListActivity.this, "" + getResources().getString(R.string.nointernet), Toast.LENGTH_SHORT).show();

                    } else {
                        // The month placeholder was chosen while a year is set; the list is hidden
                        // and a month prompt shown.
                        sp_month_book_month.setSelection(0);
                        recycle_lib_report.setVisibility(View.GONE);
                        Toast.makeText(BookIssuedStudentListActivity.this, "Please Select Month !!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // A month chosen before any year is undone by returning the spinner to the
                    // placeholder.
                    sp_month_book_month.setSelection(0);
                    Toast.makeText(BookIssuedStudentListActivity.this, "Please Select Year !!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    //get library History from server and store it locally
    private void ShowReportLibraryHistory(String mBookID,String SchoolID,String mYear,String mMonth) {
        // Shows a progress dialog, reads the token, device id, API base URL and user details, then
        // sends an asynchronous history request whose rows are stored locally and shown.
        final SweetAlertDialog pDialog = new SweetAlertDialog(BookIssuedStudentListActivity.this);
        pDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        pDialog.setTitleText("Message");
        pDialog.setContentText("Please wait while data downloading....");
        pDialog.show();
        // The dialog cannot be cancelled by the user; only the callbacks below close it.
        pDialog.setCancelable(false);

        SharedPreferences mSharedPreferences1 = getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        // Values from the "DeviceID" preferences; the defaults "-1" and "0" are used when nothing
        // is stored, and the token is sent with the request.
        String deviceId = mSharedPreferences1.getString("DeviceID", "-1");
        String tocken = mSharedPreferences1.getString("AccessToken", "0");

        SharedPreferences mSharedPreferencesAPI = getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
        // Sets the shared static base URL from saved preferences, or an empty string when none is
        // stored.
        CallWebApi.url = mSharedPreferencesAPI.getString("URL", "");

        TeacherDataSource dbHelperTeacher = new TeacherDataSource(BookIssuedStudentListActivity.this);
        dbHelperTeacher.open();
        // The stored user record supplies the person id sent with the request.
        User teacherDetails = dbHelperTeacher.getSA05Details();
        int type_Id = teacherDetails.getUserType_Id();
        String  personID = String.valueOf(teacherDetails.getPerson_Id());
        dbHelperTeacher.close();
        if(personID!=null) {

        APIInterface apiService = APIClient.getClient().create(APIInterface.class);

        // The request carries the token, the year text from the spinner, the month number, the
        // school code, the person id and the book id.
        Call<List<SavingLibraray>> callSavingLibraryHistory = apiService.GetLibraryHistoryReport(tocken,sp_year_book_return.getSelectedItem().toString(),mMonth,SchoolID,personID,mBookID);

        // Runs off the main thread; Retrofit on Android delivers these callbacks on the main
        // thread, so they can update the views directly.
        callSavingLibraryHistory.enqueue(new Callback<List<SavingLibraray>>() {
            @Override
            public void onResponse(Call<List<SavingLibraray>> call, Response<List<SavingLibraray>> response) {

                // Only a 200 with a body updates the list. Any other code just closes the dialog
                // and the list stays hidden.
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    if (response.body() != null) {
                        recycle_lib_report.setVisibility(View.VISIBLE);
                        List<SavingLibraray> downloadList = response.body();
                        if (pDialog != null)
                            pDialog.dismissWithAnimation();
                        // An empty list from the server leaves the local tables as they are and
                        // shows a "Data not found" toast.
                        if (downloadList.size() > 0) {
                            TeacherDataSource dbHelper = new TeacherDataSource(BookIssuedStudentListActivity.this);
                            dbHelper.open();
                            // This delete takes no book, year or month, so it runs whatever rows
                            // the server returned.
                            dbHelper.delete_Tbl_Book_return();
                            //insert data in table
                            for (SavingLibraray SL : downloadList) {
                                // Each row is stamped with the chosen year and month before
                                // insert, as the server rows are stored with the values the month
                                // spinner queries by.
                                SL.setYear(sp_year_book_return.getSelectedItem().toString());
                                SL.setMonth(mMonth);
                                dbHelper.insertLibraryIssueBook_Return(SL);
                            }
                            dbHelper.close();

                            if (downloadList != null && downloadList.size() > 0) {
                                ll_data_not_fount.setVisibility(View.GONE);
                                recycle_lib_report.setVisibility(View.VISIBLE);
                                ll_header.setVisibility(View.VISIBLE);

                                // The downloaded list itself is shown, not a new read of the table
                                // just written.
                                AdapterStudentWhoseIssueBook adapter = new AdapterStudentWhoseIssueBook(BookIssuedStudentListActivity.this, downloadList, bookCount, forWhich);
                                recycle_lib_report.setHasFixedSize(true);
                                recycle_lib_report.setLayoutManager(new LinearLayoutManager(BookIssuedStudentListActivity.this));
                                recycle_lib_report.setItemAnimator(new DefaultItemAnimator());
                                recycle_lib_report.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                            } else {
                                ll_data_not_fount.setVisibility(View.VISIBLE);
                                recycle_lib_report.setVisibility(View.GONE);
                                ll_header.setVisibility(View.GONE);
                            }

                        } else {
                            recycle_lib_report.setVisibility(View.GONE);
                            Toast.makeText(BookIssuedStudentListActivity.this, "Data not found", Toast.LENGTH_SHORT).show();
                        }

                    }
                }
                if (pDialog != null)
                    pDialog.dismissWithAnimation();
            }

            @Override
            public void onFailure(Call<List<SavingLibraray>> call, Throwable t) {
                // A network failure only closes the dialog; no message is shown and the list
                // stays hidden.
                if (pDialog != null)
                    pDialog.dismissWithAnimation();
            }
        });
    }  }

    private void FindViewById() {
        // Binds the five views the spinner listeners and the server callback use; calling it
        // before setContentView would find nothing.
        recycle_lib_report = findViewById(R.id.recycle_lib_report);
        ll_data_not_fount = findViewById(R.id.ll_data_not_fount);
        ll_header = findViewById(R.id.ll_header);
        sp_year_book_return = findViewById(R.id.sp_year_book_return);
        sp_month_book_month = findViewById(R.id.sp_month_book_month);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up button has an action; every item, handled or not, returns true.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // finish is called after the default back handling so the activity ends even when the
        // default handling would not finish it.
        super.onBackPressed();
        finish();
    }
}
