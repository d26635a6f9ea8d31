/*
 * Records a stock purchase entry through a form of spinners and text fields, and offers dialogs
 * that add product names and suppliers. AllSpinnerData fills each spinner from local
 * TeacherDataSource lists, keeping a label array with a placeholder at index 0 and a map from each
 * label to its id. SaveStock later turns the selected labels back into ids through those maps, so
 * labels and maps must come from the same load. The payment-mode spinner shows or hides the
 * cheque, transaction and bank rows, and StockValidation checks only the rows that are shown. A
 * valid entry is written to the local database. Product and supplier additions are posted with
 * Retrofit, and the first record returned is inserted locally.
 */
package com.zennelio.Register.Stock;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.Register.CommonRegisterCardActivity;
import com.zennelio.Register.Stock.Entity.AllStockData;
import com.zennelio.Register.Stock.Entity.StockMaster;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.RetrofitClass.APIClient;
import com.zennelio.RetrofitClass.APIInterface;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.attendance.utils.LanguageUtils;

import java.net.HttpURLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static androidx.appcompat.R.layout.support_simple_spinner_dropdown_item;

/**
 * Screen for a single purchase entry. onCreate binds the views, loads the spinners and then
 * attaches the listeners. After a local save or a product addition, the screen reopens itself as a
 * new instance. Back navigation clears the task.
 */
public class StockInActivity extends AppCompatActivity {
    Bundle bundle;
    /**
     * Taken from the launch intent's "forwhich" extra and handed back unchanged in onBackPressed.
     * It stays null when the intent carries no extras.
     */
    String forwhich;
    TextView cancel, pur_dt;
    AppCompatEditText pur_itm_cnt, chk_no, amt, et_transaction_no, et_bnk_nm, voucher_no,total_pur_price;
    Spinner spn_pro_typ, spn_adm_nm, spn_unit;
    private Dialog add_item_dialog;
    TextView proceed;
    Spinner spn_pmt_mode, spn_pro_nm, spn_vnd_nm;
    TextView add_itm,add_itmVendorName,remove_itmVendorName,add_productName;
    TeacherDataSource teacherDataSource;
    User user;
    AppCompatEditText pur_price;
    /**
     * Label-to-id maps, keyed by the exact text shown in a spinner. Entries with the same label
     * collapse to the last id put. No code here clears these maps, so entries from earlier fills
     * stay alongside new ones.
     */
    HashMap<String, String> hashMapCategory = new HashMap<String, String>();
    HashMap<String, String> hashMapCategoryItem = new HashMap<String, String>();
    HashMap<String, String> hashMapUnits = new HashMap<String, String>();
    HashMap<String, String> hashMapItemUsage = new HashMap<String, String>();
    HashMap<String, String> hashMapPaymentMode = new HashMap<String, String>();
    HashMap<String, String> hashMapSupplier = new HashMap<String, String>();
    HashMap<String, String> hashMapVender = new HashMap<String, String>();
    /**
     * Each array has a placeholder at index 0 and list element i at index i + 1. Spinner position
     * p therefore refers to list element p - 1, and position 0 always means nothing is chosen.
     */
    String[] arrCategory, arrCategoryItem, arrUnits, arrItemUsage, arrpaymetMode, arrSupplier,arrVender;
    String LocalDateTime;
    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", new Locale("en"));
    /**
     * Formatted once, when the activity instance is created. SaveStock stores it as the entry
     * date, so an entry saved after midnight still carries the day the screen was opened.
     */
    String AddedOn = sdf.format(new Date());
    Spinner spn_pro_cat;
    String newday = "";
    /**
     * Id of the category chosen last in spn_pro_cat. saveAddedProductName reloads category items
     * for this id. It stays empty until a non-placeholder category is picked.
     */
    String catid = "";
    PackageInfo pInfo;
    String newDate;
    LinearLayout ll_pro_nm, ll_trn_no, ll_chk_no, ll_bnk_nm,ll_add_productName,ll_remove_supplier;
    String Language = "";
    /**
     * Filled by AllSpinnerData. The supplier spinner's listener reads it to warn when no suppliers
     * exist. saveAddedSupplierName works on its own local list and leaves this field unchanged.
     */
    List<AllStockData> lstSupplier = new ArrayList<>();
    private Dialog remove_item_dialog,add_project_name;
    /**
     * Set in SaveStock from the first entry that getSchoolcodeAndUsername returns. The dialog
     * methods use local variables of the same name instead.
     */
    private String SchoolCode = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before initView, because every findViewById call there
        // depends on it.
        setContentView(R.layout.activity_stock_in);
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(R.string.item_in_stock_new);
        // Binds all view fields. It must run before AllSpinnerData and before any listener below,
        // all of which dereference those fields.
        initView();

        bundle = getIntent().getExtras();
        if (bundle != null) {
            forwhich = bundle.getString("forwhich");
        }
        // Decides which label getters AllSpinnerData uses ("en" or anything else). It has to be
        // read first: with a null or empty value, no spinner gets filled.
        Language = LanguageUtils.getSelectedLanguage(StockInActivity.this);
        AllSpinnerData();

        pur_dt.setOnClickListener(v -> {
            pickDate(pur_dt);
        });


        // SaveStock assumes every required spinner sits past its placeholder and the count field
        // is filled. StockValidation establishes both, so it must pass first.
        proceed.setOnClickListener(v -> {

            if (StockValidation()) {
                SaveStock();
            }

        });

        // A single watcher is shared by the price and count fields, so an edit in either field
        // recomputes the total.
        TextWatcher totalWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // The total is recomputed whenever the price or the item count text changes. Both
                // fields are parsed as int, so
                // text that is not a whole number throws NumberFormatException, and large products
                // wrap on int overflow. Example: count 4, price 25 gives "100"; a price of 0 gives
                // "0".
                if (!pur_price.getText().toString().equalsIgnoreCase("") && !pur_itm_cnt.getText().toString().equalsIgnoreCase("")) {
                    String total_price ="";
                    int item_cnt = Integer.parseInt(pur_itm_cnt.getText().toString());
                    int per_price = Integer.parseInt(pur_price.getText().toString());
                    // Any price that is not positive yields a total of zero. For example, count 4
                    // with price "-5" gives "0" rather than "-20".
                    if (per_price > 0) {
                        total_price=String.valueOf(item_cnt * per_price);
                    }else total_price=String.valueOf(item_cnt * 0);
                    total_pur_price.setText(total_price);
                }

            }
        };
        pur_price.addTextChangedListener(totalWatcher);
        pur_itm_cnt.addTextChangedListener(totalWatcher);


        // Sets which payment-detail rows are visible. The rows this leaves visible are the ones
        // StockValidation demands. Position 0, the placeholder, changes nothing.
        spn_pmt_mode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (spn_pmt_mode.getSelectedItemPosition() != 0 && !spn_pmt_mode.getSelectedItem().toString().equalsIgnoreCase("")) {
                    // Labels are compared case-insensitively. CHEQUE shows the cheque and bank
                    // rows. PFMS shows the transaction and bank rows.
                    if (spn_pmt_mode.getSelectedItem().toString().equalsIgnoreCase("CHEQUE")) {
                        ll_trn_no.setVisibility(View.GONE);
                        ll_chk_no.setVisibility(View.VISIBLE);
                        ll_bnk_nm.setVisibility(View.VISIBLE);

                    } else if (spn_pmt_mode.getSelectedItem().toString().equalsIgnoreCase("PFMS")) {
                        ll_trn_no.setVisibility(View.VISIBLE);
                        ll_chk_no.setVisibility(View.GONE);
                        ll_bnk_nm.setVisibility(View.VISIBLE);
                    } else if (spn_pmt_mode.getSelectedItem().toString().equalsIgnoreCase("CASH")||spn_pmt_mode.getSelectedItemPosition()==2) {
                        ll_trn_no.setVisibility(View.GONE);
                        ll_chk_no.setVisibility(View.GONE);
                        ll_bnk_nm.setVisibility(View.GONE);
                    } else if (spn_pmt_mode.getSelectedItem().toString().equalsIgnoreCase("Nishulk")||spn_pmt_mode.getSelectedItemPosition()==5) {
                        ll_trn_no.setVisibility(View.GONE);
                        ll_chk_no.setVisibility(View.GONE);
                        ll_bnk_nm.setVisibility(View.GONE);
                    } else if (spn_pmt_mode.getSelectedItem().toString().equalsIgnoreCase("Donation")||spn_pmt_mode.getSelectedItemPosition()==6){
                        ll_trn_no.setVisibility(View.GONE);
                        ll_chk_no.setVisibility(View.GONE);
                        ll_bnk_nm.setVisibility(View.GONE);
                    } else {
                        ll_bnk_nm.setVisibility(View.VISIBLE);

                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        // Cancel runs the same navigation as the back button, which reopens
        // CommonRegisterCardActivity instead of just finishing this screen.
        cancel.setOnClickListener(v -> {
            onBackPressed();
        });

        add_itmVendorName.setOnClickListener(v -> {
            AddSupplierName();
        });

        add_productName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddProductName();

            }
        });

        remove_itmVendorName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RemoveSupplierName();
            }
        });

        // Checks only whether the supplier list loaded by AllSpinnerData is empty, warning on any
        // selection event while it is. It does not block the save.
        spn_adm_nm.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (lstSupplier != null && lstSupplier.size() <= 0) {
                    Toast.makeText(StockInActivity.this, "Please Add Supplier first", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


    }

    /**
     * Shows a dialog for naming a new product under a chosen category. The user, the school code
     * and the app version are read first. The category spinner is always filled with English
     * titles, whatever the selected language. Proceed requires a network connection, a category
     * past the placeholder and a non-empty name, then posts a one-element list through
     * saveAddedProductName.
     */
    private void AddProductName() {
        TeacherDataSource teacherDataSource = new TeacherDataSource(StockInActivity.this);
        teacherDataSource.open();
        User user = teacherDataSource.getSA05Details();
        List<String> lstSchDetails = teacherDataSource.getSchoolcodeAndUsername();
        // Takes the first entry as the school code. An empty result list throws
        // IndexOutOfBoundsException here, before the dialog opens.
        String SchoolCode = lstSchDetails.get(0);
        teacherDataSource.close();
        PackageInfo pInfo = null;
        // If the package lookup fails, pInfo stays null, and the proceed handler's versionName
        // read would then throw NullPointerException.
        try {
            pInfo = StockInActivity.this.getPackageManager().getPackageInfo(StockInActivity.this.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        final PackageInfo finalPInfo = pInfo;
        Dialog d_add_project = new Dialog(StockInActivity.this);
        d_add_project.setContentView(R.layout.aad_project_name);
        d_add_project.setCanceledOnTouchOutside(false);
        d_add_project.show();
        d_add_project.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        Spinner spn_propduct_cat = d_add_project.findViewById(R.id.spn_propduct_cat);
        AppCompatEditText et_product_name = d_add_project.findViewById(R.id.et_product_name);
        TextView cancelproduct = d_add_project.findViewById(R.id.cancelproduct);
        TextView proceedproduct = d_add_project.findViewById(R.id.proceedproduct);
        TextView close_std = d_add_project.findViewById(R.id.close_std);

        // Reopens the same data source that was closed above, this time to read categories.
        teacherDataSource.open();
        List<AllStockData> lstCategory;
        lstCategory = teacherDataSource.getCategory();

        // Refills the shared arrCategory and hashMapCategory with English titles. Keys from
        // AllSpinnerData stay in the map, so the main form's lookups by the labels it shows still
        // resolve.
        arrCategory = new String[lstCategory.size() + 1];
        arrCategory[0] = "--Select--";
        for (int i = 0; i < lstCategory.size(); i++) {
            arrCategory[i + 1] = lstCategory.get(i).getTitle_EName();
            hashMapCategory.put(lstCategory.get(i).getTitle_EName(), lstCategory.get(i).getStockCategory_Id());

        }
        teacherDataSource.close();

        ArrayAdapter categoryAdapter = new ArrayAdapter(StockInActivity.this, support_simple_spinner_dropdown_item, arrCategory);
        spn_propduct_cat.setAdapter(categoryAdapter);

        close_std.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                d_add_project.dismiss();
            }
        });

        cancelproduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                d_add_project.dismiss();
            }
        });
        PackageInfo finalPInfo1 = finalPInfo;
        proceedproduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<AllStockData> lstCategory = new ArrayList<>();

                if (AndroidUtils.checkYourMobileDataConnection(StockInActivity.this)) {
                    AllStockData allStockData = new AllStockData();
                    // The placeholder counts as unselected only when it sits at position 0 and
                    // reads "--Select--". That holds here because this spinner is always filled in
                    // English.
                    if (spn_propduct_cat != null && spn_propduct_cat.getSelectedItemPosition() == 0 && spn_propduct_cat.getSelectedItem().toString().equalsIgnoreCase("--Select--")) {
                        Toast.makeText(StockInActivity.this, "Please Select Product category", Toast.LENGTH_SHORT).show();
                    } else if (et_product_name != null && et_product_name.getText().toString().equalsIgnoreCase("")) {
                        et_product_name.requestFocus();
                        et_product_name.setError("Enter Product name");
                    } else {
                        // The category id comes from the label currently shown. The request record
                        // carries that id, the typed name, the school code, the app version and
                        // the adding person's id.
                        String stockCategory_Id = hashMapCategory.get(spn_propduct_cat.getSelectedItem());
                        allStockData.setStockCategory_Id(stockCategory_Id);
                        allStockData.setStockCategoryItemTitle(et_product_name.getText().toString());
                        allStockData.setSchoolCode(SchoolCode);
                        allStockData.setAppversion(finalPInfo1.versionName);
                        allStockData.setP02AddedBy(String.valueOf(user.getPerson_Id()));
                        lstCategory.add(allStockData);
                        saveAddedProductName(lstCategory, d_add_project);
                    }

                } else
                    Toast.makeText(StockInActivity.this, "No Internet Found", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Posts the new product with the access token stored in preferences, defaulting to "0" when
     * none is stored. The base address is copied from the "ApiUPL" preferences into CallWebApi.url
     * before the client is built. A progress dialog covers the call and is dismissed on every
     * outcome.
     */
    private void saveAddedProductName(List<AllStockData> lstCategory, Dialog d_add_project) {
        SweetAlertDialog pd = new SweetAlertDialog(StockInActivity.this);
        pd.setContentText("Please wait while data is syncing....");
        pd.setCanceledOnTouchOutside(false);
        pd.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        pd.show();

        SharedPreferences preferences = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String AccToken = preferences.getString("AccessToken", "0");
        CallWebApi.url = getSharedPreferences("ApiUPL", MODE_PRIVATE).getString("URL", "");
        APIClient.getClient().create(APIInterface.class).SaveProductName(AccToken,lstCategory).enqueue(new Callback<List<AllStockData>>() {
            @Override
            public void onResponse(Call<List<AllStockData>> call, Response<List<AllStockData>> response) {
                // Success needs both HTTP 200 and a non-null body. Any other response only
                // dismisses the progress dialog, with no message.
                if (response.body()!= null && response.code()==HttpURLConnection.HTTP_OK){
                    if (pd != null)
                        pd.dismissWithAnimation();
                    List<AllStockData> list=response.body();

                    TeacherDataSource teacherDataSource=new TeacherDataSource(StockInActivity.this);
                    teacherDataSource.open();
                    // Inserts only the first returned record. An empty body list throws
                    // IndexOutOfBoundsException here.
                    teacherDataSource.insert_CategoryItem(list.get(0));

                    // Rebuilds item labels for the last chosen category, catid, and adds each
                    // label and its id to the shared hashMapCategoryItem. With no category chosen
                    // yet, catid is still empty.
                    List<AllStockData> lstCategoryItem = teacherDataSource.getCategoryItem(catid);
                    String[] arrCategoryItem = new String[lstCategoryItem.size() + 1];
                    arrCategoryItem[0] = "--Select--";
                    for (int i = 0; i < lstCategoryItem.size(); i++) {
                        arrCategoryItem[i + 1] = lstCategoryItem.get(i).getTitle_EName();
                        hashMapCategoryItem.put(lstCategoryItem.get(i).getTitle_EName(), lstCategoryItem.get(i).getStock_Cate_Item_Id());
                    }


                    // Resets the supplier spinner from the arrSupplier field, so its selection
                    // returns to the placeholder.
                    ArrayAdapter supplierAdapter = new ArrayAdapter(StockInActivity.this, support_simple_spinner_dropdown_item, arrSupplier);
                    spn_adm_nm.setAdapter(supplierAdapter);
                    d_add_project.dismiss();
                    teacherDataSource.close();
                    Toast.makeText(StockInActivity.this, "Product Added", Toast.LENGTH_SHORT).show();

                     // Opens a fresh form. This instance is not finished and stays beneath it
                     // until onBackPressed clears the task.
                     Intent in = new Intent(StockInActivity.this, StockInActivity.class);
                        startActivity(in);
                }else {
                    if (pd != null)
                        pd.dismissWithAnimation();
                }
            }

            @Override
            public void onFailure(Call<List<AllStockData>> call, Throwable t) {
                if (pd != null)
                    pd.dismissWithAnimation();
                Toast.makeText(StockInActivity.this, "Product not added", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Shows a dialog listing locally stored suppliers in a RecyclerView. The list, the dialog's
     * proceed button, the dialog itself, the supplier spinner and the remove link are all handed
     * to AdapterForRemoveVendor. With no suppliers, the dialog closes at once.
     */
    private void RemoveSupplierName() {
        TeacherDataSource teacherDataSource = new TeacherDataSource(StockInActivity.this);
        teacherDataSource.open();
        teacherDataSource.getSA05Details();
        List<String> lstSchDetails = teacherDataSource.getSchoolcodeAndUsername();
        String SchoolCode = lstSchDetails.get(0);
        teacherDataSource.close();
        //get app version
        PackageInfo pInfo = null;
        try {
            pInfo = StockInActivity.this.getPackageManager().getPackageInfo(StockInActivity.this.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Supplier rows are read before the dialog opens, so the list is a snapshot taken at this
        // moment.
        TeacherDataSource db = new TeacherDataSource(StockInActivity.this);
        db.open();
        List<AllStockData> list = db.getAllSupplier();
        db.close();


        remove_item_dialog = new Dialog(StockInActivity.this);
        remove_item_dialog.setContentView(R.layout.remove_item_dialog);
        remove_item_dialog.setCanceledOnTouchOutside(false);
        remove_item_dialog.show();
        if (remove_item_dialog != null) {
            remove_item_dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        LinearLayout ll_for_remove_item = remove_item_dialog.findViewById(R.id.ll_for_remove_item);
        TextView close_std_remove = remove_item_dialog.findViewById(R.id.close_std_remove);
        Button cancelvendorremove = remove_item_dialog.findViewById(R.id.cancelvendorremove);
        Button proceedvendorremove = remove_item_dialog.findViewById(R.id.proceedvendorremove);
        RecyclerView rv_remove_vendor = remove_item_dialog.findViewById(R.id.rv_remove_vendor);

        close_std_remove.setOnClickListener(view -> {
            remove_item_dialog.dismiss();
        });
        cancelvendorremove.setOnClickListener(view -> {
            remove_item_dialog.dismiss();
        });

        // When suppliers exist, the remove row is shown and the adapter is bound. Otherwise the
        // row is hidden, a toast asks for a new supplier and the dialog just shown is dismissed.
        if (list != null && list.size() > 0) {
            ll_remove_supplier.setVisibility(View.VISIBLE);
            AdapterForRemoveVendor adapterForRemoveVendor = new AdapterForRemoveVendor(StockInActivity.this, list,proceedvendorremove,remove_item_dialog,spn_adm_nm,remove_itmVendorName);
            rv_remove_vendor.setLayoutManager(new LinearLayoutManager(StockInActivity.this));
            rv_remove_vendor.setHasFixedSize(true);
            rv_remove_vendor.setAdapter(adapterForRemoveVendor);
            adapterForRemoveVendor.notifyDataSetChanged();
        } else {
            ll_remove_supplier.setVisibility(View.GONE);
            Toast.makeText(StockInActivity.this, "List of Supplier is Not Available so Please Add a new Supplier", Toast.LENGTH_SHORT).show();
            if (remove_item_dialog != null) {
                remove_item_dialog.dismiss();
            }
        }

    }


    /**
     * Fills the category, unit, usage, payment and supplier spinners, plus their maps, from one
     * open data source. Language "en" selects English label getters and a "--Select--"
     * placeholder. Any other non-empty value selects the alternate getters and placeholder. A null
     * or empty Language fills nothing.
     */
    private void AllSpinnerData() {
        try {
            teacherDataSource = new TeacherDataSource(this);
            teacherDataSource.open();
            // Exceptions are only printed. One thrown part-way leaves the later spinners unfilled
            // and skips the close call at the end of the try block.
            if (Language != null && !Language.equalsIgnoreCase("")) {
                if (Language.equalsIgnoreCase("en")) {
                    List<AllStockData> lstCategory = teacherDataSource.getCategory();
                    arrCategory = new String[lstCategory.size() + 1];
                    arrCategory[0] = "--Select--";
                    for (int i = 0; i < lstCategory.size(); i++) {
                        arrCategory[i + 1] = lstCategory.get(i).getTitle_EName();
                        hashMapCategory.put(lstCategory.get(i).getTitle_EName(), lstCategory.get(i).getStockCategory_Id());

                    }
                    ArrayAdapter categoryAdapter = new ArrayAdapter(this, support_simple_spinner_dropdown_item, arrCategory);
                    spn_pro_cat.setAdapter(categoryAdapter);
                    // When a category past the placeholder is picked, its id goes into catid, its
                    // items are loaded and the product-name row is shown with them. An empty item
                    // list hides the row, and SaveStock then sends an empty material id.
                    spn_pro_cat.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                            if (spn_pro_cat != null && spn_pro_cat.getSelectedItemPosition() != 0 && !spn_pro_cat.getSelectedItem().toString().equalsIgnoreCase("")) {
                                catid = hashMapCategory.get(spn_pro_cat.getSelectedItem());
                                //get Category Item
                                TeacherDataSource teacherDataSource = new TeacherDataSource(StockInActivity.this);
                                teacherDataSource.open();
                                List<AllStockData> lstCategoryItem = teacherDataSource.getCategoryItem(catid);
                                teacherDataSource.close();

                                if (lstCategoryItem.size() > 0) {
                                    ll_pro_nm.setVisibility(View.VISIBLE);
                                    // The array is one longer than the item list. For example, 3
                                    // items give { "--Select--", a, b, c }.
                                    arrCategoryItem = new String[lstCategoryItem.size() + 1];
                                    arrCategoryItem[0] = "--Select--";
                                    for (int i = 0; i < lstCategoryItem.size(); i++) {
                                        arrCategoryItem[i + 1] = lstCategoryItem.get(i).getTitle_EName();
                                        hashMapCategoryItem.put(lstCategoryItem.get(i).getTitle_EName(), lstCategoryItem.get(i).getStock_Cate_Item_Id());
                                    }
                                    ArrayAdapter categoryItemAdapter = new ArrayAdapter(StockInActivity.this, support_simple_spinner_dropdown_item, arrCategoryItem);
                                    spn_pro_nm.setAdapter(categoryItemAdapter);
                                } else
                                    ll_pro_nm.setVisibility(View.GONE);

                            } else
                                Toast.makeText(StockInActivity.this, "please select category first", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {
                        }
                    });

                    // Units are labelled by getQuantityUnit_Name here. SaveStock reads the unit
                    // name again by position from getUnits, so both reads rely on the same row
                    // order.
                    List<AllStockData> lstUnits = teacherDataSource.getUnits();
                    arrUnits = new String[lstUnits.size() + 1];
                    arrUnits[0] = "--Select--";
                    for (int i = 0; i < lstUnits.size(); i++) {
                        arrUnits[i + 1] = lstUnits.get(i).getQuantityUnit_Name();
                        hashMapUnits.put(lstUnits.get(i).getQuantityUnit_Name(), lstUnits.get(i).getQuantityUnit_Id());
                    }
                    ArrayAdapter uniAdapter = new ArrayAdapter(this, support_simple_spinner_dropdown_item, arrUnits);
                    spn_unit.setAdapter(uniAdapter);

                    List<AllStockData> lstItemUsage = teacherDataSource.getItemUsage();
                    arrItemUsage = new String[lstItemUsage.size() + 1];
                    arrItemUsage[0] = "--Select--";
                    for (int i = 0; i < lstItemUsage.size(); i++) {
                        arrItemUsage[i + 1] = lstItemUsage.get(i).getItemUsage_Text();
                        hashMapItemUsage.put(lstItemUsage.get(i).getItemUsage_Text(), lstItemUsage.get(i).getItemUsage_ID());
                    }
                    ArrayAdapter itemUsage = new ArrayAdapter(this, support_simple_spinner_dropdown_item, arrItemUsage);
                    spn_pro_typ.setAdapter(itemUsage);

                    // The payment-mode labels decide which branch the payment listener takes,
                    // because it compares this text with CHEQUE, PFMS and the other names.
                    List<AllStockData> lstPaymentMode = teacherDataSource.getAllPaymentMode();
                    arrpaymetMode = new String[lstPaymentMode.size() + 1];
                    arrpaymetMode[0] = "--Select--";
                    for (int i = 0; i < lstPaymentMode.size(); i++) {
                        arrpaymetMode[i + 1] = lstPaymentMode.get(i).getStock_PaymentName();
                        hashMapPaymentMode.put(lstPaymentMode.get(i).getStock_PaymentName(), lstPaymentMode.get(i).getStock_PaymentId());
                    }
                    ArrayAdapter paymentAdapter = new ArrayAdapter(this, support_simple_spinner_dropdown_item, arrpaymetMode);
                    spn_pmt_mode.setAdapter(paymentAdapter);


                    // Replaces the lstSupplier field, which the supplier spinner's listener
                    // checks. The remove-supplier row is shown only when at least one supplier
                    // exists.
                    lstSupplier = teacherDataSource.getAllSupplier();
                    arrSupplier = new String[lstSupplier.size() + 1];
                    arrSupplier[0] = "--Select--";
                    for (int i = 0; i < lstSupplier.size(); i++) {
                        arrSupplier[i + 1] = lstSupplier.get(i).getSupplerName();
                        hashMapSupplier.put(lstSupplier.get(i).getSupplerName(), lstSupplier.get(i).getSupplerID());
                    }
                    ArrayAdapter supplierAdapter = new ArrayAdapter(StockInActivity.this, support_simple_spinner_dropdown_item, arrSupplier);
                    spn_adm_nm.setAdapter(supplierAdapter);
                    if (lstSupplier != null && lstSupplier.size() > 0) {
                        ll_remove_supplier.setVisibility(View.VISIBLE);
                    } else {
                        ll_remove_supplier.setVisibility(View.GONE);
                    }





                } else {
                    // Same structure as the English branch, but the label getters differ
                    // (getStockCategoryTitle_Name, getTitle_HName, getStockCategoryItemTitle). The
                    // map keys are these labels, so SaveStock looks ids up with the same text the
                    // spinners show.
                    List<AllStockData> lstCategory = teacherDataSource.getCategory();
                    arrCategory = new String[lstCategory.size() + 1];
                    // The placeholder text differs here. StockValidation tests position 0 and
                    // emptiness, not this text, so it treats both placeholders alike.
                    arrCategory[0] = "--चुनें--";
                    for (int i = 0; i < lstCategory.size(); i++) {
                        arrCategory[i + 1] = lstCategory.get(i).getStockCategoryTitle_Name();
                        hashMapCategory.put(lstCategory.get(i).getStockCategoryTitle_Name(), lstCategory.get(i).getStockCategory_Id());

                    }
                    ArrayAdapter categoryAdapter = new ArrayAdapter(this, support_simple_spinner_dropdown_item, arrCategory);
                    spn_pro_cat.setAdapter(categoryAdapter);

                    spn_pro_cat.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                            if (spn_pro_cat != null && spn_pro_cat.getSelectedItemPosition() != 0 && !spn_pro_cat.getSelectedItem().toString().equalsIgnoreCase("")) {
                                catid = hashMapCategory.get(spn_pro_cat.getSelectedItem());
                                //get Category Item
                                TeacherDataSource teacherDataSource = new TeacherDataSource(StockInActivity.this);
                                teacherDataSource.open();
                                List<AllStockData> lstCategoryItem = teacherDataSource.getCategoryItem(catid);
                                teacherDataSource.close();

                                if (lstCategoryItem.size() > 0) {
                                    ll_pro_nm.setVisibility(View.VISIBLE);
                                    arrCategoryItem = new String[lstCategoryItem.size() + 1];
                                    arrCategoryItem[0] = "--चुनें--";
                                    for (int i = 0; i < lstCategoryItem.size(); i++) {
                                        arrCategoryItem[i + 1] = lstCategoryItem.get(i).getStockCategoryItemTitle();
                                        hashMapCategoryItem.put(lstCategoryItem.get(i).getStockCategoryItemTitle(), lstCategoryItem.get(i).getStock_Cate_Item_Id());

                                    }
                                    ArrayAdapter categoryItemAdapter = new ArrayAdapter(StockInActivity.this, support_simple_spinner_dropdown_item, arrCategoryItem);
                                    spn_pro_nm.setAdapter(categoryItemAdapter);
                                } else
                                    ll_pro_nm.setVisibility(View.GONE);

                            } else
                                Toast.makeText(StockInActivity.this, "please select category first", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {
                        }

                    });

                    List<AllStockData> lstUnits = teacherDataSource.getUnits();
                    arrUnits = new String[lstUnits.size() + 1];
                    arrUnits[0] = "--चुनें--";
                    for (int i = 0; i < lstUnits.size(); i++) {
                        arrUnits[i + 1] = lstUnits.get(i).getTitle_HName();
                        hashMapUnits.put(lstUnits.get(i).getTitle_HName(), lstUnits.get(i).getQuantityUnit_Id());
                    }
                    ArrayAdapter uniAdapter = new ArrayAdapter(this, support_simple_spinner_dropdown_item, arrUnits);
                    spn_unit.setAdapter(uniAdapter);

                    List<AllStockData> lstItemUsage = teacherDataSource.getItemUsage();
                    arrItemUsage = new String[lstItemUsage.size() + 1];
                    arrItemUsage[0] = "--चुनें--";
                    for (int i = 0; i < lstItemUsage.size(); i++) {
                        arrItemUsage[i + 1] = lstItemUsage.get(i).getTitle_HName();
                        hashMapItemUsage.put(lstItemUsage.get(i).getTitle_HName(), lstItemUsage.get(i).getItemUsage_ID());
                    }
                    ArrayAdapter itemUsage = new ArrayAdapter(this, support_simple_spinner_dropdown_item, arrItemUsage);
                    spn_pro_typ.setAdapter(itemUsage);

                    List<AllStockData> lstPaymentMode = teacherDataSource.getAllPaymentMode();
                    arrpaymetMode = new String[lstPaymentMode.size() + 1];
                    arrpaymetMode[0] = "--चुनें--";
                    for (int i = 0; i < lstPaymentMode.size(); i++) {
                        arrpaymetMode[i + 1] = lstPaymentMode.get(i).getTitle_HName();
                        hashMapPaymentMode.put(lstPaymentMode.get(i).getTitle_HName(), lstPaymentMode.get(i).getStock_PaymentId());
                    }
                    ArrayAdapter paymentAdapter = new ArrayAdapter(this, support_simple_spinner_dropdown_item, arrpaymetMode);
                    spn_pmt_mode.setAdapter(paymentAdapter);


                    // Supplier names use getSupplerName in both language branches.
                    lstSupplier = teacherDataSource.getAllSupplier();
                    arrSupplier = new String[lstSupplier.size() + 1];
                    arrSupplier[0] = "--चुनें--";
                    for (int i = 0; i < lstSupplier.size(); i++) {
                        arrSupplier[i + 1] = lstSupplier.get(i).getSupplerName();
                        hashMapSupplier.put(lstSupplier.get(i).getSupplerName(), lstSupplier.get(i).getSupplerID());
                    }
                    ArrayAdapter supplierAdapter = new ArrayAdapter(this, support_simple_spinner_dropdown_item, arrSupplier);
                    spn_adm_nm.setAdapter(supplierAdapter);
                    if (lstSupplier != null && lstSupplier.size() > 0) {
                        ll_remove_supplier.setVisibility(View.VISIBLE);
                    } else {
                        ll_remove_supplier.setVisibility(View.GONE);
                    }
                }

            }
            teacherDataSource.close();


        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Opens a date picker that starts at today and writes the chosen date into the given TextView
     * and into newDate as dd/MM/yyyy. The maximum date is one second before now, which rules out
     * future days.
     */
    public void pickDate(TextView pur_dt) {

        final int mYear, mMonth, mDay;
        // Get Current Date
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, DatePickerDialog.THEME_HOLO_LIGHT,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker dview, int year, int monthOfYear, int dayOfMonth) {

                        // Day and month are zero-padded to two digits. DatePicker months start at
                        // 0, so one is added first. For example, day 7 and monthOfYear 0 give
                        // "07/01/" followed by the year.
                        if ((dayOfMonth) < 10) {
                            newday = "0" + (dayOfMonth);
                        } else {
                            newday = (dayOfMonth) + "";
                        }
                        monthOfYear = monthOfYear + 1;

                        String newmonth = "";
                        if ((monthOfYear) < 10) {
                            newmonth = "0" + (monthOfYear);
                        } else {
                            newmonth = (monthOfYear) + "";
                        }

                        newDate = newday + "/" + newmonth + "/" + year;
                        pur_dt.setText(newDate);
                    }

                }, mYear, mMonth, mDay);
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);
        datePickerDialog.show();
    }

    /**
     * Builds a StockMaster from the validated form and inserts it locally. It then sets the common
     * id from the last stored entry, and on success shows a toast and reopens the form. It depends
     * on StockValidation having passed, because several lookups assume selections past the
     * placeholders.
     */
    private void SaveStock() {

        teacherDataSource = new TeacherDataSource(this);
        teacherDataSource.open();
        user = teacherDataSource.getSA05Details();
        List<String> lstSchDetails = teacherDataSource.getSchoolcodeAndUsername();
        SchoolCode = lstSchDetails.get(0);
        // Spinner position minus one indexes the unit list, because of the placeholder at 0. For
        // example, position 3 reads list element 2. Position 0 would throw
        // IndexOutOfBoundsException.
        String unitName = teacherDataSource.getUnits().get(spn_unit.getSelectedItemPosition() - 1).getQuantityUnit_Name();
        teacherDataSource.close();

        //get app version
        try {
            pInfo = StockInActivity.this.getPackageManager().getPackageInfo(StockInActivity.this.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        StockMaster stockMaster = new StockMaster();
        stockMaster.setSchoolCode(SchoolCode);
        // A picked date is stored as dd/MM/yyyy. Without one, the current time is used in
        // dd/MM/yyyy HH:mm:ss.
        if (pur_dt.getText().toString() != null && !pur_dt.getText().toString().equalsIgnoreCase("")) {
            stockMaster.setVoucherDate(pur_dt.getText().toString());
        } else
            stockMaster.setVoucherDate(new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en")).format(new Date()));
        // The material id is sent only while the product-name row is visible. A category with no
        // items hides that row and sends an empty string.
        if (ll_pro_nm.getVisibility() == View.VISIBLE)
            stockMaster.setMaterialNameID(hashMapCategoryItem.get(spn_pro_nm.getSelectedItem().toString()));
        else
            stockMaster.setMaterialNameID("");

        // Category and unit ids are found by the labels currently shown, through the maps filled
        // in AllSpinnerData.
        stockMaster.setTypesOfMaterialID(hashMapCategory.get(spn_pro_cat.getSelectedItem().toString()).trim());
        stockMaster.setUnitID(hashMapUnits.get(spn_unit.getSelectedItem().toString().trim()));
        // Only a unit whose English name equals "Dozen" (in any case) triggers conversion to
        // single pieces. For example, 3 dozen becomes a quantity of "36".
        String quantity = pur_itm_cnt.getText().toString();
        if (unitName != null && unitName.equalsIgnoreCase("Dozen")) {
            // The count must be a whole number. Text such as "2.5" throws NumberFormatException
            // here and the entry is not saved.
            int dozen = Integer.parseInt(pur_itm_cnt.getText().toString());
            int eachCount = dozen * 12;
            quantity = String.valueOf(eachCount);
            stockMaster.setQuantity(quantity);
        } else {
            stockMaster.setQuantity(quantity);
        }

        // The same supplier id goes into both the purchase-head and purchase-by fields, and the
        // supplier's display label becomes the provider. When StockValidation skipped the supplier
        // check because the bank row was visible, the placeholder can still be selected, and these
        // lookups then return null.
        stockMaster.setPurchaseHeadID(hashMapSupplier.get(spn_adm_nm.getSelectedItem().toString()));
        stockMaster.setModeOfPayment(hashMapPaymentMode.get(spn_pmt_mode.getSelectedItem().toString()));
        // The instrument number comes from the transaction-number field.
        stockMaster.setInstrumentNo(et_transaction_no.getText().toString());
        stockMaster.setBankName(et_bnk_nm.getText().toString());
        // Amount holds the per-unit price text, while the total set below holds the computed total
        // shown on screen.
        stockMaster.setAmount(pur_price.getText().toString());
        stockMaster.setVocherNo(voucher_no.getText().toString());
        stockMaster.setProvider(spn_adm_nm.getSelectedItem().toString());
        stockMaster.setPurchaseByID(hashMapSupplier.get(spn_adm_nm.getSelectedItem().toString()));
        stockMaster.setEntryByID(String.valueOf(user.getPerson_Id()));
        stockMaster.setEntrydate(AddedOn);
        stockMaster.setAppversion(pInfo.versionName);
        stockMaster.setMobileNo(user.getUser_LoginName());
        // The remaining balance starts equal to the stored quantity, after any dozen conversion.
        // For example, 3 dozen starts with "36".
        stockMaster.setRemainingBalance(quantity);
        stockMaster.setResultString("false");
        stockMaster.setStock_ID("0");
        stockMaster.setTotalAmount(total_pur_price.getText().toString());
        stockMaster.setMaterialCategory_ID(hashMapItemUsage.get(spn_pro_typ.getSelectedItem().toString()).trim());

        teacherDataSource = new TeacherDataSource(StockInActivity.this);
        teacherDataSource.open();
        // The insert returns the new row id. Success is judged only by a positive id.
        long stockMID = teacherDataSource.insert_Tbl_StockEntry(stockMaster);
        // Must follow the insert, so that the last stored entry is the one just written. Its
        // common id is then applied through updateTbl_StockEntryCommnId.
        StockMaster SM = teacherDataSource.getAllStockLastEntry();
        teacherDataSource.updateTbl_StockEntryCommnId(SM.getCommon_Id());
        teacherDataSource.close();
        if (stockMID > 0) {
            Toast.makeText(this, R.string.Stock_In_Entry_Save_Successfully, Toast.LENGTH_SHORT).show();
            // Reopens a blank form on top of this one. This instance is not finished.
            startActivity(new Intent(StockInActivity.this, StockInActivity.class));
        }


    }


    /**
     * Shows a dialog where each item name typed and added becomes a checkbox row. Proceed walks
     * the rows and collects the checked labels into a buffer.
     */
    private void AddItems() {

        add_item_dialog = new Dialog(this);
        add_item_dialog.setContentView(R.layout.add_item_dialog);
        add_item_dialog.setCanceledOnTouchOutside(false);
        add_item_dialog.show();
        if (add_item_dialog != null) {
            add_item_dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        final AppCompatEditText et_ctg = add_item_dialog.findViewById(R.id.et_ctg);
        final AppCompatEditText et_itm = add_item_dialog.findViewById(R.id.et_itm);
        final TextView cancel = add_item_dialog.findViewById(R.id.cancel);
        final TextView proceed = add_item_dialog.findViewById(R.id.proceed);
        final TextView close_std = add_item_dialog.findViewById(R.id.close_std);
        final LinearLayout ll_checkList = add_item_dialog.findViewById(R.id.ll_checkList);
        final TextView btn_add = add_item_dialog.findViewById(R.id.btn_add);
        final TextView tv_int = add_item_dialog.findViewById(R.id.tv_int);

        final LinearLayout ll_for_vendor_company = add_item_dialog.findViewById(R.id.ll_for_vendor_company);
        AppCompatEditText et_vendor_company_name = add_item_dialog.findViewById(R.id.et_vendor_company_name);
        AppCompatEditText et_vendor_mobile = add_item_dialog.findViewById(R.id.et_vendor_mobile);
        AppCompatEditText et_vendor_name = add_item_dialog.findViewById(R.id.et_vendor_name);
        TextView cancelvendor = add_item_dialog.findViewById(R.id.cancelvendor);
        TextView proceedvendor = add_item_dialog.findViewById(R.id.proceedvendor);

        close_std.setOnClickListener(v -> {
            add_item_dialog.dismiss();

        });

        cancel.setOnClickListener(v -> {
            add_item_dialog.dismiss();
        });

        // The list holds at most one name per click, because it is cleared after its rows are
        // added. Earlier names therefore never produce duplicate checkboxes.
        List<String> lstItems = new ArrayList<>();
        btn_add.setOnClickListener(v -> {
            tv_int.setVisibility(View.VISIBLE);
            if (et_itm.getText() != null && !et_itm.getText().toString().equalsIgnoreCase("")) {
                lstItems.add(et_itm.getText().toString());
                if (lstItems != null && lstItems.size() > 0) {
                    for (int i = 0; i < lstItems.size(); i++) {
                        ll_checkList.addView(addCheckBoxlayout(lstItems.get(i)));
                    }
                    et_itm.setText("");
                    lstItems.clear();
                }
            } else
                Toast.makeText(StockInActivity.this, "please write item name", Toast.LENGTH_SHORT).show();

        });

        proceed.setOnClickListener(v -> {
            // Checked labels are appended with no separator. For example, "Pen" and "Ink" give
            // "PenInk".
            StringBuffer str = new StringBuffer();
            if (ll_checkList.getChildCount() > 0) {
                for (int i = 0; i < ll_checkList.getChildCount(); i++) {
                    // The casts rely on the layout from addCheckBoxlayout: each child is a
                    // LinearLayout whose first child is the CheckBox.
                    LinearLayout chkListLayout = (LinearLayout) ll_checkList.getChildAt(i);
                    CheckBox chk = (CheckBox) chkListLayout.getChildAt(0);
                    if (chk.isChecked()) {
                        str.append(chk.getText().toString());
                    }
                }

            } else
                Toast.makeText(this, "Add category items.", Toast.LENGTH_SHORT).show();

        });


    }

    /**
     * Shows the supplier dialog. Proceed needs a network connection, then checks the company name,
     * mobile number and supplier name in that order, flagging the first empty one. A filled form
     * is sent as a one-element list through saveAddedSupplierName.
     */
    private void AddSupplierName() {
        TeacherDataSource teacherDataSource = new TeacherDataSource(StockInActivity.this);
        teacherDataSource.open();
        User user = teacherDataSource.getSA05Details();
        List<String> lstSchDetails = teacherDataSource.getSchoolcodeAndUsername();
        String SchoolCode = lstSchDetails.get(0);
        teacherDataSource.close();

        //get app version
        PackageInfo pInfo = null;
        try {
            pInfo = StockInActivity.this.getPackageManager().getPackageInfo(StockInActivity.this.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        add_item_dialog = new Dialog(this);
        add_item_dialog.setContentView(R.layout.add_item_dialog);
        add_item_dialog.setCanceledOnTouchOutside(false);
        add_item_dialog.show();
        if (add_item_dialog != null) {
            add_item_dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        final TextView close_std = add_item_dialog.findViewById(R.id.close_std);

        final LinearLayout ll_for_vendor_company = add_item_dialog.findViewById(R.id.ll_for_vendor_company);
        AppCompatEditText et_vendor_company_name = add_item_dialog.findViewById(R.id.et_vendor_company_name);
        AppCompatEditText et_vendor_mobile = add_item_dialog.findViewById(R.id.et_vendor_mobile);
        AppCompatEditText et_vendor_name = add_item_dialog.findViewById(R.id.et_vendor_name);
        TextView cancelvendor = add_item_dialog.findViewById(R.id.cancelvendor);
        TextView proceedvendor = add_item_dialog.findViewById(R.id.proceedvendor);
        PackageInfo finalPInfo = pInfo;
        close_std.setOnClickListener(v -> {
            add_item_dialog.dismiss();

        });

        cancelvendor.setOnClickListener(v -> {
            add_item_dialog.dismiss();
        });

        proceedvendor.setOnClickListener(v -> {
            if (AndroidUtils.checkYourMobileDataConnection(StockInActivity.this)) {
                AllStockData allStockData = new AllStockData();
                if (et_vendor_company_name != null && !et_vendor_company_name.getText().toString().equalsIgnoreCase("")) {
                    if (et_vendor_mobile != null && !et_vendor_mobile.getText().toString().equalsIgnoreCase("")) {
                        if (et_vendor_name != null && !et_vendor_name.getText().toString().equalsIgnoreCase("")) {
                            allStockData.setSupplerName(et_vendor_name.getText().toString());
                            allStockData.setSupplierCompany_Name(et_vendor_company_name.getText().toString());
                            allStockData.setSupplierMobile_no(et_vendor_mobile.getText().toString());
                            // The supplier id is a random number from 0 to 999, so two suppliers
                            // can get the same value.
                            allStockData.setSupplerID(String.valueOf(new Random().nextInt(1000)));
                            allStockData.setSchoolCode(SchoolCode);
                            allStockData.setAppversion(finalPInfo.versionName);
                            allStockData.setP02AddedBy(String.valueOf(user.getPerson_Id()));
                            List<AllStockData> list = new ArrayList<>();
                            list.add(allStockData);
                            saveAddedSupplierName(list, add_item_dialog);
                        } else {
                            et_vendor_name.requestFocus();
                            et_vendor_name.setError("Enter Vendor Name ");
                        }

                    } else {
                        et_vendor_mobile.requestFocus();
                        et_vendor_mobile.setError("Enter Vendor Mobile Number");
                    }
                } else {
                    et_vendor_company_name.requestFocus();
                    et_vendor_company_name.setError("Enter Vendor Company name");
                }
            } else
                Toast.makeText(this, "" + getResources().getString(R.string.nointernet), Toast.LENGTH_SHORT).show();

        });

    }

    /**
     * Posts the new supplier with the stored access token and base address. On HTTP 200 with a
     * body, it inserts the first returned record locally, rebuilds the supplier spinner with an
     * English placeholder, closes the dialog and shows the remove row. Any other status shows the
     * code as a toast.
     */
    private void saveAddedSupplierName(List<AllStockData> lstSupplier, Dialog add_item_dialog) {
        SweetAlertDialog pd = new SweetAlertDialog(StockInActivity.this);
        pd.setContentText("Please wait while data is syncing....");
        pd.setCanceledOnTouchOutside(false);
        pd.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        pd.show();

        SharedPreferences preferences = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String AccToken = preferences.getString("AccessToken", "0");
        CallWebApi.url = getSharedPreferences("ApiUPL", MODE_PRIVATE).getString("URL", "");
        APIClient.getClient().create(APIInterface.class).SaveSupplierName(AccToken,lstSupplier).enqueue(new Callback<List<AllStockData>>() {

            @Override
            public void onResponse(Call<List<AllStockData>> call, Response<List<AllStockData>> response) {
                if (response.code()==HttpURLConnection.HTTP_OK && response.body()!=null){
                    if (pd != null)
                        pd.dismissWithAnimation();
                    List<AllStockData> list=response.body();

                    TeacherDataSource teacherDataSource=new TeacherDataSource(StockInActivity.this);
                    teacherDataSource.open();
                        teacherDataSource.insert_Supplier(list.get(0));

                    // Local variables shadow the lstSupplier and arrSupplier fields. The rebuilt
                    // list only feeds this spinner and the shared supplier map.
                    List<AllStockData> lstSupplier = teacherDataSource.getAllSupplier();
                    String[] arrSupplier = new String[lstSupplier.size() + 1];
                    arrSupplier[0] = "--Select--";
                    for (int i = 0; i < lstSupplier.size(); i++) {
                        arrSupplier[i + 1] = lstSupplier.get(i).getSupplerName();
                        hashMapSupplier.put(lstSupplier.get(i).getSupplerName(), lstSupplier.get(i).getSupplerID());
                    }
                    ArrayAdapter supplierAdapter = new ArrayAdapter(StockInActivity.this, support_simple_spinner_dropdown_item, arrSupplier);
                    spn_adm_nm.setAdapter(supplierAdapter);
                    add_item_dialog.dismiss();
                    teacherDataSource.close();
                    ll_remove_supplier.setVisibility(View.VISIBLE);
                    Toast.makeText(StockInActivity.this, "Supplier Added", Toast.LENGTH_SHORT).show();

                }else {
                    if (pd != null)
                        pd.dismissWithAnimation();
                    Toast.makeText(StockInActivity.this, ""+response.code(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<List<AllStockData>> call, Throwable t) {
                if (pd != null)
                    pd.dismissWithAnimation();
            }
        });

    }

    /**
     * Wraps one checkbox labelled with the given text in a full-width vertical LinearLayout. The
     * proceed handler in AddItems expects the CheckBox at child index 0.
     */
    private LinearLayout addCheckBoxlayout(String s) {
        LinearLayout mainLayout = new LinearLayout(StockInActivity.this);
        mainLayout.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        mainLayout.setOrientation(LinearLayout.VERTICAL);
        CheckBox chk = new CheckBox(StockInActivity.this);
        chk.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        chk.setText(s);
        mainLayout.addView(chk);
        return mainLayout;
    }


    /**
     * Binds every view field used by the form. It must run after setContentView, because each
     * lookup searches the inflated layout.
     */
    private void initView() {
        cancel = findViewById(R.id.cancel);
        pur_dt = findViewById(R.id.pur_dt);
        pur_itm_cnt = findViewById(R.id.pur_itm_cnt);
        chk_no = findViewById(R.id.chk_no);
        amt = findViewById(R.id.amt);
        voucher_no = findViewById(R.id.voucher_no);
        spn_pro_typ = findViewById(R.id.spn_pro_typ);
        spn_adm_nm = findViewById(R.id.spn_adm_nm);
        spn_unit = findViewById(R.id.spn_unit);
        spn_pro_nm = findViewById(R.id.spn_pro_nm);
        spn_vnd_nm = findViewById(R.id.spn_vnd_nm);
        add_itm = findViewById(R.id.add_itm);
        proceed = findViewById(R.id.proceed);
        pur_price = findViewById(R.id.pur_price);
        et_transaction_no = findViewById(R.id.et_transaction_no);
        spn_pmt_mode = findViewById(R.id.spn_pmt_mode);
        spn_pro_cat = findViewById(R.id.spn_pro_cat);
        ll_pro_nm = findViewById(R.id.ll_pro_nm);
        ll_trn_no = findViewById(R.id.ll_trn_no);
        ll_chk_no = findViewById(R.id.ll_chk_no);
        et_bnk_nm = findViewById(R.id.et_bnk_nm);
        ll_bnk_nm = findViewById(R.id.ll_bnk_nm);
        add_itmVendorName = findViewById(R.id.add_itmVendorName);
        remove_itmVendorName=findViewById(R.id.remove_itmVendorName);
        total_pur_price=findViewById(R.id.total_pur_price);
        add_productName = findViewById(R.id.add_productName);
        ll_add_productName = findViewById(R.id.ll_add_productName);
        ll_remove_supplier = findViewById(R.id.ll_remove_supplier);





    }

    /**
     * Checks the form in a fixed order: category, usage type, unit, count, payment mode, price,
     * then the payment-detail rows. It stops at the first failure with an error or toast and
     * returns false. Spinners count as chosen only past position 0 with non-empty text.
     */
    private boolean StockValidation() {

        if (spn_pro_cat != null && spn_pro_cat.getSelectedItemPosition() != 0 && !spn_pro_cat.getSelectedItem().toString().equalsIgnoreCase("")) {
            if (spn_pro_typ != null && spn_pro_typ.getSelectedItemPosition() != 0 && !spn_pro_typ.getSelectedItem().toString().equalsIgnoreCase("")) {
                if (spn_unit != null && spn_unit.getSelectedItemPosition() != 0 && !spn_unit.getSelectedItem().toString().equalsIgnoreCase("")) {
                    if (pur_itm_cnt != null && pur_itm_cnt.getText() != null && !pur_itm_cnt.getText().toString().equalsIgnoreCase("")) {
                        if (spn_pmt_mode != null && spn_pmt_mode.getSelectedItemPosition() != 0 && !spn_pmt_mode.getSelectedItem().toString().equalsIgnoreCase("")) {
                            if (pur_price != null && pur_price.getText() != null && !pur_price.getText().toString().equalsIgnoreCase("")) {
                                // The cheque and transaction numbers are required only while their
                                // rows are visible. The payment-mode listener sets that
                                // visibility.
                                if (ll_chk_no.getVisibility() == View.VISIBLE) {
                                    if (chk_no == null || chk_no.getText() == null || chk_no.getText().toString().equalsIgnoreCase("")) {
                                        chk_no.setError("Enter check no.");
                                        chk_no.requestFocus();
                                        return false;
                                    }
                                }
                                if (ll_trn_no.getVisibility() == View.VISIBLE) {
                                    if (ll_trn_no.getVisibility() == View.VISIBLE) {
                                        if (et_transaction_no == null || et_transaction_no.getText() == null || et_transaction_no.getText().toString().equalsIgnoreCase("")) {
                                            et_transaction_no.setError("Enter transaction no");
                                            et_transaction_no.requestFocus();
                                            return false;
                                        }
                                    }
                                }
                                // Supplier and voucher number are checked only when the bank row
                                // is hidden (CASH, Nishulk, Donation). For example, CHEQUE with a
                                // cheque number and bank name passes with no supplier chosen.
                                if (ll_bnk_nm.getVisibility() == View.VISIBLE) {
                                    if (et_bnk_nm == null || et_bnk_nm.getText() == null || et_bnk_nm.getText().toString().equalsIgnoreCase("")) {
                                        et_bnk_nm.setError("Enter bank name");
                                        et_bnk_nm.requestFocus();
                                        return false;
                                    }

                                } else {
                                    if (spn_adm_nm == null || spn_adm_nm.getSelectedItemPosition() == 0 || spn_adm_nm.getSelectedItem().toString().equalsIgnoreCase("")) {
                                        Toast.makeText(this, "select vendor/supplier name", Toast.LENGTH_SHORT).show();
                                        return false;
                                    }
                                    if (voucher_no == null || voucher_no.getText() == null || voucher_no.getText().toString().equalsIgnoreCase("")) {
                                        voucher_no.setError("Enter voucher no.");
                                        voucher_no.requestFocus();
                                        return false;
                                    }

                                }

                            } else {
                                pur_price.setError("Enter product price");
                                pur_price.requestFocus();
                                return false;
                            }
                        } else {
                            Toast.makeText(this, "select payment mode", Toast.LENGTH_SHORT).show();
                            return false;
                        }
                    } else {
                        pur_itm_cnt.setError("Enter no. of items");
                        pur_itm_cnt.requestFocus();
                        return false;
                    }
                } else {
                    Toast.makeText(this, "select units", Toast.LENGTH_SHORT).show();
                    return false;
                }
            } else {
                Toast.makeText(this, "select product type", Toast.LENGTH_SHORT).show();
                return false;
            }
        } else {
            Toast.makeText(this, "Select product category type", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow leads to the same navigation as back. The method returns true for every
        // menu item, so no item reaches the default handling.
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return true;
    }

    /**
     * Does not call super, so the activity is never simply popped. Instead it opens
     * CommonRegisterCardActivity with the forwhich extra. CLEAR_TASK together with NEW_TASK clears
     * the current task, including any StockInActivity instances stacked by the reopen calls.
     */
    @Override
    public void onBackPressed() {
        Intent i = new Intent(StockInActivity.this, CommonRegisterCardActivity.class);
        i.putExtra("forwhich", forwhich);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }
}
