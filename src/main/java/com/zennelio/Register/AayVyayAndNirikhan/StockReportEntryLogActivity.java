/*
 * Shows a month-by-month stock entry report for the logged-in user's school in landscape. Picking
 * a year installs the month listener. Picking a month turns its name into a two-digit MonthId and
 * looks for data in a fixed order: first the last-entry stock records from TeacherDataSource whose
 * entry date falls in that month and year, then rows stored by an earlier fetch, and only when
 * both are empty a Retrofit call to Gettbl_StockEntryLog. A successful fetch replaces the stored
 * log and fills the RecyclerView. MonthId, the spinners and the list fields are shared by the two
 * spinner listeners and the network callback, so MonthId must be set before either lookup runs.
 */
package com.zennelio.Register.AayVyayAndNirikhan;

import android.content.Context;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.Register.AayVyayAndNirikhan.Adapter.AdapterForStockReport;
import com.zennelio.Register.Stock.Entity.StockEntryLog;
import com.zennelio.Register.Stock.Entity.StockMaster;
import com.zennelio.Register.Stock.StockAllReportsActivity;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.RetrofitClass.APIClient;
import com.zennelio.RetrofitClass.APIInterface;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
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

public class StockReportEntryLogActivity extends AppCompatActivity {


    /**
     * Position 0 of each spinner is a placeholder meaning nothing is chosen, and both listeners
     * test for it by position rather than by text.
     */
    SearchableSpinner  sp_year_Stock, sp_monthStock;
    RecyclerView rv_report_entry_log;
    /**
     * Reassigned both by the local query and by a successful response body, so it holds whichever
     * list was loaded last.
     */
    List<StockEntryLog> stockEntryLogArrayList = new ArrayList<>();
    /**
     * Two-digit month written by forMonthId and used as the local query key, the date filter value
     * and the server parameter; it is null until the first month is mapped.
     */
    String MonthId;
    /**
     * masterList holds every last-entry record read from local storage; masterList1 holds copies
     * of only those dated in the selected month and year, and is shown in preference to anything
     * else.
     */
    List<StockMaster> masterList = new ArrayList<>();
    List<StockMaster> masterList1 = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_report_entry_log);
        getSupportActionBar().hide();
        // Installs MyExceptionHandler as the process-wide default for uncaught exceptions on
        // threads without their own handler.
        Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(this));
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // Views must be bound before SetSpinnerAdapter, which attaches adapters and listeners to
        // these fields.
        findViewById();
        SetSpinnerAdapter();
    }

    /**
     * Fills both spinners from fixed arrays and hooks only the year spinner; the month listener is
     * added by spinnerSelect, so month picks have no effect until a non-placeholder year has been
     * chosen.
     */
    private void SetSpinnerAdapter() {
        String month[] = {"--select--", "January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"};
        ArrayAdapter aa = new ArrayAdapter<String>(StockReportEntryLogActivity.this, android.R.layout.simple_spinner_item, android.R.id.text1, month);
        sp_monthStock.setAdapter(aa);

        // The single real year is sent as the year parameter and compared with characters 6 to 9
        // of each entry date.
        String year[] = {"--select--", "2023"};
        ArrayAdapter aaa = new ArrayAdapter<String>(StockReportEntryLogActivity.this, android.R.layout.simple_spinner_item, android.R.id.text1, year);
        sp_year_Stock.setAdapter(aaa);

        sp_year_Stock.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Resetting the month to the placeholder and dropping the filtered list forces a
                // fresh month pick for the newly chosen year.
                sp_monthStock.setSelection(0);
                masterList1.clear();
                if (sp_year_Stock != null && sp_year_Stock.getSelectedItemPosition() == 0) {
                    Toast.makeText(StockReportEntryLogActivity.this, "Please Select Year", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(StockReportEntryLogActivity.this, "Please Select Month", Toast.LENGTH_SHORT).show();
                    // Runs on every non-placeholder year pick, so the month listener is set again
                    // each time.
                    spinnerSelect();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Fetches the month's stock entry log from the server for the user's school, stores it locally
     * and shows it; it is called only from the month listener after both local sources were empty,
     * so MonthId is already set.
     */
    private void methodForRecy() {
        TeacherDataSource helper = new TeacherDataSource(StockReportEntryLogActivity.this);
        helper.open();
        // The user's school name is looked up in the name-to-code map from SchoolDataSource to get
        // the school code sent to the server; a name missing from the map makes HashMap.get yield
        // null.
        User SA05 = helper.getSA05Details();
        helper.close();

        SchoolDataSource Schlhelper = new SchoolDataSource(StockReportEntryLogActivity.this);
        Schlhelper.open();
        HashMap<String, String> schoollist = new HashMap<String, String>();
        schoollist = (HashMap<String, String>) Schlhelper.getSchoolCodeAndName();
        Schlhelper.close();


        // The non-cancelable progress dialog blocks input until one of the callbacks dismisses it.
        final SweetAlertDialog pDialog = new SweetAlertDialog(StockReportEntryLogActivity.this);
        pDialog.setTitleText("Please Wait");
        pDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        pDialog.setCancelable(false);
        pDialog.show();
        // The URL saved under "URL" in the ApiUPL preferences is copied into CallWebApi.url before
        // the Retrofit client is created; an unset key gives an empty string.
        SharedPreferences preferences = getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
        CallWebApi.url = preferences.getString("URL", "");
        String year=sp_year_Stock.getSelectedItem().toString();

        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<List<StockEntryLog>> call2 = apiInterface.Gettbl_StockEntryLog(schoollist.get(SA05.getSchoolname()), MonthId, year);


        // Retrofit on Android delivers both callbacks on the main thread, which is why they touch
        // views directly.
        call2.enqueue(new Callback<List<StockEntryLog>>() {
            @Override
            public void onResponse(Call<List<StockEntryLog>> call, Response<List<StockEntryLog>> response) {
                // Only an HTTP 200 with a non-null body counts as data; any other code or a
                // missing body goes to the Data Not Found branch.
                if (response != null && response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {
                    if (pDialog != null)
                        pDialog.dismissWithAnimation();
                    stockEntryLogArrayList.clear();
                    stockEntryLogArrayList = response.body();

                    // The helper closed after reading user details is reopened here; the stored
                    // log is cleared, then each row is inserted tagged with the selected year and
                    // MonthId, the same keys the month listener passes to get_TblStockEntryLog.
                    helper.open();
                    helper.delete_TblStockEntryLog();
                    for (StockEntryLog list : stockEntryLogArrayList) {
                        helper.insert_TblStockEntryLog(list,sp_year_Stock.getSelectedItem().toString(),MonthId);
                    }
                    helper.close();

                    // Fetched rows are bound to the list here as soon as they are stored.
                    rv_report_entry_log.setVisibility(View.VISIBLE);
                    rv_report_entry_log.setLayoutManager(new LinearLayoutManager(StockReportEntryLogActivity.this));
                    rv_report_entry_log.setHasFixedSize(true);
                    AdapterForStockReport forStockReport = new AdapterForStockReport(StockReportEntryLogActivity.this, stockEntryLogArrayList);
                    rv_report_entry_log.setAdapter(forStockReport);

                } else {
                    if (pDialog != null)
                        pDialog.dismissWithAnimation();
                    // A non-200 reply hides the list, while a transport failure in onFailure only
                    // shows the message and leaves the list as it was.
                    rv_report_entry_log.setVisibility(View.GONE);
                    Toast.makeText(StockReportEntryLogActivity.this, "Data Not Found", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<StockEntryLog>> call, Throwable t) {
                if (pDialog != null)
                    pDialog.dismissWithAnimation();
                Toast.makeText(StockReportEntryLogActivity.this, "Data Not Found", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Installs the month listener that builds the report from local data and falls back to the
     * network.
     */
    private void spinnerSelect() {
        sp_monthStock.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (sp_monthStock != null && sp_monthStock.getSelectedItemPosition() != 0) {
                    // MonthId must be set first because the local query and the date filter below
                    // both read it.
                    forMonthId();
                    stockEntryLogArrayList.clear();
                    masterList1.clear();

                    TeacherDataSource helper = new TeacherDataSource(StockReportEntryLogActivity.this);
                    helper.open();
                    stockEntryLogArrayList = helper.get_TblStockEntryLog(MonthId,sp_year_Stock.getSelectedItem().toString());

                    masterList = helper.getAllStockLastEntry_EntryLog();

                    // Entry dates are read by fixed positions, so each needs at least ten
                    // characters with the month at indexes 3-4 and the year at 6-9; for example
                    // "15/03/2023" gives "03" and "2023", which matches March 2023.
                    for (int i = 0; i < masterList.size(); i++) {
                        // A new StockMaster is built for each record but added only when both
                        // checks pass; copying field by field keeps masterList1 entries separate
                        // from the objects in masterList.
                        StockMaster stockMaster = new StockMaster();
                        if (MonthId.equalsIgnoreCase(masterList.get(i).getEntrydate().substring(3, 5))) {
                            if (masterList.get(i).getEntrydate().substring(6, 10).equalsIgnoreCase(sp_year_Stock.getSelectedItem().toString())) {
                                stockMaster.setMaterialNameID(masterList.get(i).getMaterialNameID());
                                stockMaster.setTypesOfMaterialID(masterList.get(i).getTypesOfMaterialID());
                                stockMaster.setUnitID(masterList.get(i).getUnitID());
                                stockMaster.setQuantity(masterList.get(i).getQuantity());
                                stockMaster.setPurchaseHeadID(masterList.get(i).getPurchaseHeadID());
                                stockMaster.setModeOfPayment(masterList.get(i).getModeOfPayment());
                                stockMaster.setInstrumentNo(masterList.get(i).getInstrumentNo());
                                stockMaster.setAmount(masterList.get(i).getAmount());
                                stockMaster.setTotalAmount(masterList.get(i).getTotalAmount());
                                stockMaster.setVocherNo(masterList.get(i).getVocherNo());
                                stockMaster.setProvider(masterList.get(i).getProvider());
                                stockMaster.setPurchaseByID(masterList.get(i).getPurchaseByID());
                                stockMaster.setEntryByID(masterList.get(i).getEntryByID());
                                stockMaster.setEntrydate(masterList.get(i).getEntrydate());
                                stockMaster.setMobileNo(masterList.get(i).getMobileNo());
                                stockMaster.setRemainingBalance(masterList.get(i).getRemainingBalance());
                                stockMaster.setStock_ID(masterList.get(i).getStock_ID());
                                stockMaster.setStock_InvoluntryID(masterList.get(i).getStock_InvoluntryID());
                                stockMaster.setReasonID(masterList.get(i).getReasonID());
                                stockMaster.setMaterialCategory_ID(masterList.get(i).getMaterialCategory_ID());
                                stockMaster.setSupplierSignatureName(masterList.get(i).getSupplierSignatureName());
                                masterList1.add(stockMaster);
                            }
                        }
                    }

                    // Filtered last-entry records take precedence over the stored log, and the
                    // network is tried only when both are empty.
                    if (masterList1 != null && masterList1.size() > 0) {
                        rv_report_entry_log.setVisibility(View.VISIBLE);
                        rv_report_entry_log.setLayoutManager(new LinearLayoutManager(StockReportEntryLogActivity.this));
                        rv_report_entry_log.setHasFixedSize(true);
                        AdapterForStockReport forStockReport = new AdapterForStockReport(StockReportEntryLogActivity.this, masterList1,"1");
                        rv_report_entry_log.setAdapter(forStockReport);
                    } else if (stockEntryLogArrayList.size() > 0) {
                        rv_report_entry_log.setVisibility(View.VISIBLE);
                        rv_report_entry_log.setLayoutManager(new LinearLayoutManager(StockReportEntryLogActivity.this));
                        rv_report_entry_log.setHasFixedSize(true);
                        AdapterForStockReport forStockReport = new AdapterForStockReport(StockReportEntryLogActivity.this, stockEntryLogArrayList);
                        rv_report_entry_log.setAdapter(forStockReport);
                    } else {
                        // Without a connection nothing is fetched, and the list keeps its previous
                        // state apart from the message.
                        if (AndroidUtils.checkYourMobileDataConnection(StockReportEntryLogActivity.this)) {
                            methodForRecy();
                        } else {
                            Toast.makeText(StockReportEntryLogActivity.this, "No Internet Found", Toast.LENGTH_SHORT).show();
                        }
                    }
                    // methodForRecy opens its own TeacherDataSource, so closing this helper here
                    // does not affect the fetch.
                    helper.close();

                } else {
                    // Choosing the placeholder month hides the report and drops the filtered list.
                    masterList1.clear();
                    rv_report_entry_log.setVisibility(View.GONE);
                    Toast.makeText(StockReportEntryLogActivity.this, "Please Select Month", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Maps whatever item is current even when nothing is selected; no report is built
                // on this path.
                forMonthId();
            }
        });
    }

    // Maps the selected month name (English or Hindi) to its two-digit number
    private void forMonthId() {
        if ((sp_monthStock.getSelectedItem() != null && sp_monthStock.getSelectedItem().equals("January"))
                || (sp_monthStock.getSelectedItem().equals("\u091c\u0928\u0935\u0930\u0940"))) {
            MonthId = "01";
        } else if ((sp_monthStock.getSelectedItem() != null && sp_monthStock.getSelectedItem().equals("February"))
                || (sp_monthStock.getSelectedItem().equals("\u092b\u0930\u0935\u0930\u0940"))) {
            MonthId = "02";
        } else if ((sp_monthStock.getSelectedItem() != null && sp_monthStock.getSelectedItem().equals("March"))
                || (sp_monthStock.getSelectedItem().equals("\u092e\u093e\u0930\u094d\u091a"))) {
            MonthId = "03";
        } else if ((sp_monthStock.getSelectedItem() != null && sp_monthStock.getSelectedItem().equals("April"))
                || (sp_monthStock.getSelectedItem().equals("\u0905\u092a\u094d\u0930\u0948\u0932"))) {
            MonthId = "04";
        } else if ((sp_monthStock.getSelectedItem() != null && sp_monthStock.getSelectedItem().equals("May"))
                || (sp_monthStock.getSelectedItem().equals("\u092e\u0908"))) {
            MonthId = "05";
        } else if ((sp_monthStock.getSelectedItem() != null && sp_monthStock.getSelectedItem().equals("June"))
                || (sp_monthStock.getSelectedItem().equals("\u091c\u0942\u0928"))) {
            MonthId = "06";
        } else if ((sp_monthStock.getSelectedItem() != null && sp_monthStock.getSelectedItem().equals("July"))
                || (sp_monthStock.getSelectedItem().equals("\u091c\u0941\u0932\u093e\u0908"))) {
            MonthId = "07";
        } else if ((sp_monthStock.getSelectedItem() != null && sp_monthStock.getSelectedItem().equals("August"))
                || (sp_monthStock.getSelectedItem().equals("\u0905\u0917\u0938\u094d\u0924"))) {
            MonthId = "08";
        } else if ((sp_monthStock.getSelectedItem() != null && sp_monthStock.getSelectedItem().equals("September"))
                || (sp_monthStock.getSelectedItem().equals("\u0938\u093f\u0924\u092e\u094d\u092c\u0930"))) {
            MonthId = "09";
        } else if ((sp_monthStock.getSelectedItem() != null && sp_monthStock.getSelectedItem().equals("October"))
                || (sp_monthStock.getSelectedItem().equals("\u0905\u0915\u094d\u091f\u0942\u092c\u0930"))) {
            MonthId = "10";
        } else if ((sp_monthStock.getSelectedItem() != null && sp_monthStock.getSelectedItem().equals("November"))
                || (sp_monthStock.getSelectedItem().equals("\u0928\u0935\u092e\u094d\u092c\u0930"))) {
            MonthId = "11";
        } else if ((sp_monthStock.getSelectedItem() != null && sp_monthStock.getSelectedItem().equals("December"))
                || (sp_monthStock.getSelectedItem().equals("\u0926\u093f\u0938\u092e\u094d\u092c\u0930"))) {
            MonthId = "12";
        }
    }

    private void findViewById() {
        sp_year_Stock = findViewById(R.id.sp_year_Stock);
        sp_monthStock = findViewById(R.id.sp_monthStock);
        rv_report_entry_log = findViewById(R.id.rv_report_entry_log);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The toolbar home button is routed to the custom onBackPressed so it follows the same exit
     * path as the back key.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Reapplies the saved locale only when it is "en" or "hi"; null, empty or any other value
     * leaves the current locale untouched.
     */
    @Override
    protected void onPause() {
        super.onPause();
        String language = LanguageUtils.getSelectedLanguage(StockReportEntryLogActivity.this);
        if (language != null && !language.equalsIgnoreCase("") && language.equalsIgnoreCase("en")) {
            LanguageUtils.setApplicationLocale(StockReportEntryLogActivity.this,language);
        } else if(language != null && !language.equalsIgnoreCase("") && language.equalsIgnoreCase("hi")){
            LanguageUtils.setApplicationLocale(StockReportEntryLogActivity.this,language);
        }
    }

    /**
     * Repeats the onPause locale step when the screen comes back to the front.
     */
    @Override
    protected void onResume() {
        super.onResume();
        String language = LanguageUtils.getSelectedLanguage(StockReportEntryLogActivity.this);
        if (language != null && !language.equalsIgnoreCase("") && language.equalsIgnoreCase("en")) {
            LanguageUtils.setApplicationLocale(StockReportEntryLogActivity.this,language);
        } else if(language != null && !language.equalsIgnoreCase("") && language.equalsIgnoreCase("hi")){
            LanguageUtils.setApplicationLocale(StockReportEntryLogActivity.this,language);
        }
    }

    /**
     * Restores portrait and reapplies the locale, then after the default back handling starts
     * StockAllReportsActivity with NEW_TASK and CLEAR_TASK, which together clear the existing task
     * so the reports screen becomes its root, and finally finishes this activity.
     */
    @Override
    public void onBackPressed() {
        Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(this));
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        String language = LanguageUtils.getSelectedLanguage(StockReportEntryLogActivity.this);
        if (language != null && !language.equalsIgnoreCase("") && language.equalsIgnoreCase("en")) {
            LanguageUtils.setApplicationLocale(StockReportEntryLogActivity.this,language);
        } else if(language != null && !language.equalsIgnoreCase("") && language.equalsIgnoreCase("hi")){
            LanguageUtils.setApplicationLocale(StockReportEntryLogActivity.this,language);
        }
        super.onBackPressed();
        Intent intent = new Intent(StockReportEntryLogActivity.this, StockAllReportsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }
}
