/*
 * Shows stock entries as list rows with voucher date, item or category name, quantity, amount and
 * a remaining count worked out from locally stored issue records, and lets the user issue an item
 * to a student or send an unsynced entry to the server. Each bind queries TeacherDataSource for
 * issue totals. Tapping proceed opens an issue dialog whose views are kept in adapter fields, so
 * the listener classes in this package can read them. AddSpinner fills the class spinner, and
 * choosing a class loads that class's students into a searchable spinner whose choice fills the
 * unique-ID field. The sync button posts the entry through Retrofit and marks it saved locally on
 * a Success reply.
 */
package com.zennelio.Register.Library.adapter;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.material.textfield.TextInputEditText;
import com.zennelio.Register.Library.SportActivity;
import com.zennelio.Register.Library.SportReportActivity;
import com.zennelio.Register.Library.model.LibrarayMasterData;
import com.zennelio.Register.Library.model.SportItemIssue;
import com.zennelio.Register.Stock.Entity.AllStockData;
import com.zennelio.Register.Stock.Entity.StockMaster;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.RetrofitClass.APIClient;
import com.zennelio.RetrofitClass.APIInterface;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.ClassWiseAttendence;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.entity.SearchableSpinner;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One adapter instance serves every row, so the issue-dialog fields below describe only the dialog
 * opened last; the listener classes in this package read them directly through package access.
 */
public class AdapterForSportReport extends RecyclerView.Adapter<AdapterForSportReport.ViewHolder> {
    List<StockMaster> stockMasterList;
    Context context;
    String[] arrCategoryItem;
    String[] arrClassId;
    /**
     * Set by pickDate's callback: the zero-padded day and the full dd/MM/yyyy string last chosen.
     */
    String newday = "", newDate = "";
    /**
     * Replaced on every proceed tap; DismissDialogListener dismisses whichever dialog is stored
     * here.
     */
    Dialog dialog_for_sport_issue;
    private Dialog withdraw_dialog;
    AppCompatButton btn_submit_registration_sport;
    /**
     * Views found in the current issue dialog; CheckValidation and IssueSubmitListener read their
     * values, so they must be bound before either runs.
     */
    TextInputEditText TIET_sport_count_number, TIET_sport_issue_date, spn_sport_equipment, TIET_library_Student_Unique_ID;
    Spinner spn_sport_class;
    TextView close_std;
    int remainQuantity = 0;
    /**
     * Passed as the forWhat extra when IssueSubmitListener restarts SportActivity.
     */
    String forWhat = "";
    /**
     * Category item id to title, filled by AddSpinner from getCategoryItem("12").
     */
    HashMap<String, String> hashMapCategoryItem = new HashMap<>();
    /**
     * Class name to class id; cleared and refilled by AddSpinner, so two classes sharing a name
     * keep only the later id.
     */
    HashMap<String, String> hashMapClassId = new HashMap<>();
    List<SportItemIssue> itemIssueslist = new ArrayList<>();
    List<LibrarayMasterData> lstClass = new ArrayList<>();
    List<AllStockData> mLstCategoryItem = new ArrayList<>();
    /**
     * Loaded from getAllSportItemList("12") when the dialog opens; IssueSubmitListener indexes it
     * with the tapped row's position.
     */
    List<StockMaster> sportReportlist = new ArrayList<>();
    String yesNo = "";
    /**
     * Stock id given to the SportActivity constructor; IssueSubmitListener writes the new
     * remaining balance against it, and the other constructors leave it empty.
     */
    String Stock_ID = "";
    String StockMaterialID = "";
    String Stock_Total_Count = "";
    /**
     * Students of the class chosen in the dialog, as returned by getStudentDataByClassWise.
     */
    List<ClassWiseAttendence> classWiseAttendencesList = new ArrayList<>();
    String[] arrStudentName;
    /**
     * Student name to unique number for the chosen class; duplicate names keep the last student's
     * number.
     */
    HashMap<String, String> hashMapStudentName = new HashMap<>();
    User suserDetails;

    /**
     * Constructor for callers that pass the logged-in user; the stock id fields stay empty.
     */
    public AdapterForSportReport(Context context, List<StockMaster> stockMasterList, User suserDetails) {

        this.context = context;
        this.stockMasterList = stockMasterList;
        this.suserDetails = suserDetails;
    }

    /**
     * Constructor used from SportActivity; it also carries the stock id, material id and total
     * count of the stock being issued.
     */
    public AdapterForSportReport(SportActivity context, List<StockMaster> stockMasterList,
                                 String Stock_ID, String StockMaterialID, String Stock_Total_Count) {

        this.context = context;
        this.stockMasterList = stockMasterList;
        this.suserDetails = suserDetails;
        this.Stock_ID = Stock_ID;
        this.StockMaterialID = StockMaterialID;
        this.Stock_Total_Count = Stock_Total_Count;
    }

    /**
     * Constructor used from SportReportActivity; only the context and the list are kept.
     */
    public AdapterForSportReport(SportReportActivity context, List<StockMaster> stockMasterList) {

        this.context = context;
        this.stockMasterList = stockMasterList;
        this.suserDetails = suserDetails;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_for_sport_report, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Rows are filled only when the list is non-empty; the click listeners below are attached
        // either way.
        if (stockMasterList != null && stockMasterList.size() > 0) {
            holder.pur_dt.setText(stockMasterList.get(position).getVoucherDate());
            holder.pur_dt.setText(stockMasterList.get(position).getVoucherDate());
            // A MaterialNameID that is null, empty or "0" makes the row show the category name
            // looked up by TypesOfMaterialID instead; both lookups use the maps this holder built
            // when it was created.
            if (stockMasterList.get(position).getMaterialNameID() != null
                    && !stockMasterList.get(position).getMaterialNameID().equalsIgnoreCase("")
                    && !stockMasterList.get(position).getMaterialNameID().equalsIgnoreCase("0")) {
                holder.pro_nm.setText(holder.hashMapCategoryItem.get(stockMasterList.get(position).getMaterialNameID()));
            } else {
                holder.pro_nm.setText(holder.hashMapCategoty.get(stockMasterList.get(position).getTypesOfMaterialID()));
            }

            // A separate data source is opened and closed around each lookup during binding.
            TeacherDataSource teacherDataSource = new TeacherDataSource(context);
            teacherDataSource.open();

            SportItemIssue sportItemIssue = teacherDataSource.getAllSportIssueCount(stockMasterList.get(position).getStock_ID());

            String RemainingBlance = "";
            RemainingBlance = stockMasterList.get(position).getRemainingBalance();
            String count = "";
            // Remaining balance minus the issued count, with null treated as 0: a balance of "10"
            // and an issue count of "3" give "7". Non-numeric text throws NumberFormatException.
            count = String.valueOf((RemainingBlance != null ? Integer.parseInt(stockMasterList.get(position).getRemainingBalance()) : 0)
                    - (sportItemIssue.getIssueCount() != null ? Integer.parseInt(sportItemIssue.getIssueCount()) : 0));
            // This text is replaced further down by the quantity-based figure.
            holder.tv_totalRemain.setText(count);
            teacherDataSource.close();
            holder.pro_qnt.setText(stockMasterList.get(position).getQuantity());
            holder.pro_prc.setText("Rs. " + stockMasterList.get(position).getAmount());
            // The sync button stays visible only for entries not yet saved on the server
            holder.sync.setVisibility(View.VISIBLE);
            // Only a ResultString equal to "false", ignoring case, leaves the button visible;
            // null, empty or any other value hides it.
            if (stockMasterList.get(position).getResultString() != null && !stockMasterList.get(position).getResultString().equalsIgnoreCase("")) {
                if (!stockMasterList.get(position).getResultString().equalsIgnoreCase("false")) {
                    holder.sync.setVisibility(View.GONE);
                }
            } else {
                holder.sync.setVisibility(View.GONE);
            }

            TeacherDataSource teacherDataSource1 = new TeacherDataSource(context);
            teacherDataSource1.open();
            // Issue and return records for this row's material id; a record with a null issue or
            // return count adds 0 to both lists.
            List<SportItemIssue> sportItemIssues = teacherDataSource1.getIssueandReturnCount(stockMasterList.get(position).getMaterialNameID());
            teacherDataSource1.close();
            ArrayList<Integer> issueList = new ArrayList<>();
            ArrayList<Integer> returnList = new ArrayList<>();
            Integer issueCount = 0;
            Integer returnCount = 0;

            if (sportItemIssues != null) {
                for (SportItemIssue sportItemIssue1 : sportItemIssues) {
                    if (sportItemIssue1.getIssueCount() != null && sportItemIssue1.getReturnCount() != null) {
                        issueList.add(Integer.parseInt(sportItemIssue1.getIssueCount()));
                        returnList.add(Integer.parseInt(sportItemIssue1.getReturnCount()));
                    } else {
                        issueList.add(0);
                        returnList.add(0);
                    }
                }
            }
            for (int i = 0; i < issueList.size(); i++) {
                issueCount += issueList.get(i);
            }
            for (int i = 0; i < returnList.size(); i++) {
                returnCount += returnList.get(i);
            }
            // Quantity minus every recorded issue: a quantity of "20" with issues of 5 and 3 shows
            // 12.
            Integer totalRemain = Integer.parseInt(stockMasterList.get(position).getQuantity()) - issueCount;
            holder.tv_totalRemain.setText(String.valueOf(totalRemain));

        }
        // Each tap builds a new dialog and rebinds the shared view fields, so validation and
        // submit act on the latest dialog.
        holder.proceed.setOnClickListener(v -> {
            dialog_for_sport_issue = new Dialog(context);
            dialog_for_sport_issue.setContentView(R.layout.dialog_for_sport_issue);
            dialog_for_sport_issue.setCanceledOnTouchOutside(false);
            dialog_for_sport_issue.show();
            if (dialog_for_sport_issue != null)
                dialog_for_sport_issue.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            close_std = dialog_for_sport_issue.findViewById(R.id.close_std);
            btn_submit_registration_sport = dialog_for_sport_issue.findViewById(R.id.btn_submit_registration_sport);
            TIET_sport_count_number = dialog_for_sport_issue.findViewById(R.id.TIET_sport_count_number);
            spn_sport_class = dialog_for_sport_issue.findViewById(R.id.spn_sport_class);
            TIET_library_Student_Unique_ID = dialog_for_sport_issue.findViewById(R.id.TIET_library_Student_Unique_ID);
            spn_sport_equipment = dialog_for_sport_issue.findViewById(R.id.spn_sport_equipment);
            TIET_sport_issue_date = dialog_for_sport_issue.findViewById(R.id.TIET_sport_issue_date);
            LinearLayout ll_library_student_name = dialog_for_sport_issue.findViewById(R.id.ll_library_student_name);
            SearchableSpinner spn_Library_student_name = dialog_for_sport_issue.findViewById(R.id.spn_Library_student_name);

            TeacherDataSource source = new TeacherDataSource(context);
            source.open();
            // Loaded before AddSpinner runs and before the submit listener is attached, since the
            // submit reads this list at the row's position.
            sportReportlist = source.getAllSportItemList("12");
            source.close();
            AddSpinner(position, holder, spn_Library_student_name);


            // The listeners get the adapter rather than the views, so they read the field values
            // at click time.
            close_std.setOnClickListener(new DismissDialogListener(this));
            TIET_sport_issue_date.setOnClickListener(new PickDateListener(this));

            btn_submit_registration_sport.setOnClickListener(new IssueSubmitListener(this, position, spn_Library_student_name));
        });

        holder.sync.setOnClickListener(v -> {
            // Sends only when the connectivity check returns true; the entry goes as a one-element
            // list because the API call takes a list.
            if (AndroidUtils.checkYourMobileDataConnection(context)) {
                List<StockMaster> StockMaster1 = new ArrayList<>();
                StockMaster1.add(stockMasterList.get(position));
                SendStockEntryToServer(StockMaster1, holder.sync);
            } else {
                Toast.makeText(context, "connet with internet", Toast.LENGTH_SHORT).show();
            }

        });

    }

    /**
     * Checks equipment text, class choice, issue date and count in that order and stops at the
     * first gap with a toast or a field error; it returns true only when all four are filled. The
     * class must be past the "--Select--" entry at position 0.
     */
    final boolean CheckValidation() {
        if (spn_sport_equipment != null && spn_sport_equipment.getText() != null &&
                !spn_sport_equipment.getText().toString().equalsIgnoreCase("")) {

            if (spn_sport_class != null && spn_sport_class.getSelectedItemPosition() != 0 &&
                    !spn_sport_class.getSelectedItem().toString().equalsIgnoreCase("--Select--")) {

                if (TIET_sport_issue_date != null && !TIET_sport_issue_date.getText().toString().equalsIgnoreCase("")) {

                    if (TIET_sport_count_number != null && !TIET_sport_count_number.getText().toString().equalsIgnoreCase("")) {
                        return true;
                    } else {
                        TIET_sport_count_number.requestFocus();
                        TIET_sport_count_number.setError("Enter Count Number");
                    }

                } else {
                    Toast.makeText(context, "Please Select Issue Date", Toast.LENGTH_SHORT).show();
                }

            } else {
                Toast.makeText(context, "Please Select Sport Class ", Toast.LENGTH_SHORT).show();
            }

        } else {
            Toast.makeText(context, "Please Select Sport Equipment ", Toast.LENGTH_SHORT).show();
        }
        return false;
    }

    /**
     * Fills the dialog: loads classes and the category items for "12", sets the equipment text for
     * the tapped row, and binds the class spinner whose selection reloads the student spinner.
     */
    private void AddSpinner(int position, ViewHolder holder, SearchableSpinner spn_Library_student_name) {

        TeacherDataSource source = new TeacherDataSource(context);
        source.open();
        lstClass = source.getMasterClass();
        mLstCategoryItem = source.getCategoryItem("12");
        source.close();
        // Index 0 holds the "--Select--" placeholder, so item i goes into slot i + 1.
        if (mLstCategoryItem.size() > 0) {
            arrCategoryItem = new String[mLstCategoryItem.size() + 1];
            arrCategoryItem[0] = "--Select--";
            for (int i = 0; i < mLstCategoryItem.size(); i++) {
                arrCategoryItem[i + 1] = mLstCategoryItem.get(i).getStockCategoryItemTitle();
                hashMapCategoryItem.put(mLstCategoryItem.get(i).getStock_Cate_Item_Id(),
                        mLstCategoryItem.get(i).getStockCategoryItemTitle());
            }
        }

        // With a usable material id the item name is shown and the field stays editable; otherwise
        // the category name is shown and the field is locked.
        if (stockMasterList.get(position).getMaterialNameID() != null
                && !stockMasterList.get(position).getMaterialNameID().equalsIgnoreCase("")
                && !stockMasterList.get(position).getMaterialNameID().equalsIgnoreCase("0")) {
            spn_sport_equipment.setText(holder.hashMapCategoryItem.get(stockMasterList.get(position).getMaterialNameID()));
        } else {
            spn_sport_equipment.setText(holder.hashMapCategoty.get(stockMasterList.get(position).getTypesOfMaterialID()));
            spn_sport_equipment.setEnabled(false);
        }

        if (hashMapClassId != null) {
            // Cleared so that classes from a previously opened dialog do not linger.
            hashMapClassId.clear();
        }
        arrClassId = new String[lstClass.size() + 1];
        arrClassId[0] = "--Select--";
        for (int i = 0; i < lstClass.size(); i++) {
            arrClassId[i + 1] = lstClass.get(i).getClass_Name();
            hashMapClassId.put(lstClass.get(i).getClass_Name(), lstClass.get(i).getClassID());

        }

        ArrayAdapter<String> adapterClass = new ArrayAdapter<>(context, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, arrClassId);
        spn_sport_class.setAdapter(adapterClass);
        spn_sport_class.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                TeacherDataSource source = new TeacherDataSource(context);
                source.open();
                // The selected name is mapped back to its class id, and the student list is
                // rebuilt on every class change.
                classWiseAttendencesList = source.getStudentDataByClassWise(hashMapClassId.get(spn_sport_class.getSelectedItem().toString()));
                source.close();

                BindingStudentSpinner(spn_Library_student_name, TIET_library_Student_Unique_ID);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

    }

    /**
     * Rebuilds the student spinner from classWiseAttendencesList with "--Select--" first. Each
     * choice writes the matching unique number into the ID field; "--Select--" has no map entry,
     * so the lookup gives null and the field shows empty.
     */
    private void BindingStudentSpinner(SearchableSpinner spn_Library_student_name, TextInputEditText TIET_library_Student_Unique_ID) {
        if (hashMapStudentName != null) {
            hashMapStudentName.clear();
        }
        arrStudentName = new String[classWiseAttendencesList.size() + 1];
        arrStudentName[0] = "--Select--";
        for (int i = 0; i < classWiseAttendencesList.size(); i++) {
            arrStudentName[i + 1] = classWiseAttendencesList.get(i).getStudent_Name();
            hashMapStudentName.put(classWiseAttendencesList.get(i).getStudent_Name(),
                    classWiseAttendencesList.get(i).getStudentUniqueNo()
            );
        }
        ArrayAdapter<String> adapterClass = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, arrStudentName);
        spn_Library_student_name.setAdapter(adapterClass);
        spn_Library_student_name.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                TIET_library_Student_Unique_ID.setText(hashMapStudentName.get(spn_Library_student_name.getSelectedItem().toString()));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Checks quantity, date, reason spinner, class spinner and the second date field in that
     * order, flagging the first empty one and returning false; both spinners must be past position
     * 0.
     */
    private boolean Validation(AppCompatEditText pur_qty, TextView pur_dt, Spinner pur_rsn, Spinner spn_class, AppCompatEditText TIET_date) {
        if (pur_qty.getText() == null || pur_qty.getText().toString().equalsIgnoreCase("")) {
            pur_qty.setError("Enter quantity");
            pur_qty.requestFocus();
            return false;
        } else if (pur_dt.getText() == null || pur_dt.getText().toString().equalsIgnoreCase("")) {
            pur_dt.setError("Enter date");
            pur_dt.requestFocus();
            return false;
        } else if (pur_rsn.getSelectedItemPosition() == 0 || pur_rsn.getSelectedItem().toString().equalsIgnoreCase("")) {
            Toast.makeText(context, "select Reason", Toast.LENGTH_SHORT).show();
            return false;
        } else if (spn_class.getSelectedItemPosition() == 0 || spn_class.getSelectedItem().toString().equalsIgnoreCase("")) {
            Toast.makeText(context, "select Reason", Toast.LENGTH_SHORT).show();
            return false;
        } else if (TIET_date.getText() == null || TIET_date.getText().toString().equalsIgnoreCase("")) {
            TIET_date.setError("Enter date");
            TIET_date.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Opens a picker on today's date and writes the choice into the given view as dd/MM/yyyy, also
     * keeping it in newday and newDate.
     */
    public void pickDate(TextView date) {
        Calendar mcurrentDate = Calendar.getInstance();
        int mYear = mcurrentDate.get(Calendar.YEAR);
        int mMonth = mcurrentDate.get(Calendar.MONTH);
        int mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog mDatePicker = new DatePickerDialog(context, AlertDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth, int selectedday) {

                // Day and month are zero-padded, and the month is shifted by one because
                // DatePicker months start at 0: day 5 of month index 2 gives "05/03/" followed by
                // the year.
                if (selectedday < 10) {
                    newday = "0" + selectedday;
                } else {
                    newday = "" + selectedday;
                }
                int newmonth = selectedmonth + 1;
                String newmonth1 = "0" + newmonth;
                if (newmonth < 10) {
                    newmonth1 = "0" + newmonth;
                } else {
                    newmonth1 = "" + newmonth;
                }
                newDate = newday + "/" + newmonth1 + "/" + selectedyear;
                date.setText(newDate);
            }
        }, mYear, mMonth, mDay);
        // A maximum one second before now keeps future days out of reach while today stays
        // selectable.
        mDatePicker.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);
        mDatePicker.show();
    }

    /**
     * Posts the given entries behind a non-cancelable progress dialog; only the first element of
     * the request and of the reply are used to update the local table.
     */
    private void SendStockEntryToServer(List<StockMaster> stockMaster, TextView sync) {

        SweetAlertDialog pDialog;
        pDialog = new SweetAlertDialog(context);
        pDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        pDialog.setTitle("Please Wait");
        pDialog.show();
        pDialog.setCancelable(false);

        SharedPreferences prefs = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String deviceId = prefs.getString("DeviceID", "-1");
        String deviceToken = prefs.getString("AccessToken", "0");

        SharedPreferences prefs1 = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
        // The base URL is refreshed from saved preferences before the Retrofit client is obtained.
        CallWebApi.url = prefs1.getString("URL", "");

        APIInterface apiService = APIClient.getClient().create(APIInterface.class);
        Call<List<StockMaster>> call = apiService.SaveStocks(stockMaster);
        call.enqueue(new Callback<List<StockMaster>>() {
            @Override
            public void onResponse(Call<List<StockMaster>> call, Response<List<StockMaster>> response) {
                // Only HTTP 200 with a first-element ResultString of "Success", ignoring case,
                // counts as saved. That marks the local row, keyed by the sent entry's Common_Id,
                // with the result and the server's Stock_ID, and hides this row's sync button.
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    List<StockMaster> myMasterStock = response.body();
                    if (myMasterStock.get(0).getResultString() != null && !myMasterStock.get(0).getResultString().equalsIgnoreCase("")) {
                        if (myMasterStock.get(0).getResultString().equalsIgnoreCase("Success")) {
                            TeacherDataSource source = new TeacherDataSource(context);
                            source.open();
                            source.updateTbl_StockEntry(myMasterStock.get(0).getResultString(), stockMaster.get(0).getCommon_Id(), myMasterStock.get(0).getStock_ID());
                            source.close();
                            sync.setVisibility(View.GONE);

                            if (pDialog != null) {
                                pDialog.dismissWithAnimation();
                            }
                            Toast.makeText(context, "Data save on server", Toast.LENGTH_SHORT).show();
                        } else {
                            if (pDialog != null) {
                                pDialog.dismissWithAnimation();
                            }
                            Toast.makeText(context, "Data not saved on server", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        if (pDialog != null) {
                            pDialog.dismissWithAnimation();
                        }
                        Toast.makeText(context, "Data not saved on server", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    // A non-200 reply only closes the progress dialog, with no message.
                    if (pDialog != null) {
                        pDialog.dismissWithAnimation();
                    }
                }
            }

            @Override
            public void onFailure(Call<List<StockMaster>> call, Throwable t) {
                // Network or conversion failures show the exception message.
                if (pDialog != null) {
                    pDialog.dismissWithAnimation();
                }
                Toast.makeText(context, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return stockMasterList.size();
    }


    /**
     * Each holder reads category items and categories from the database when it is created and
     * keeps id-to-title maps that onBindViewHolder and AddSpinner use to show names.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        String[] arrCategoryItem, arrCategoty, arrItemUsage, arrItemUsageReason;
        HashMap<String, String> hashMapCategoryItem = new HashMap<>();
        HashMap<String, String> hashMapItemUsage = new HashMap<>();
        HashMap<String, String> hashMapItemUsageReason = new HashMap<>();
        HashMap<String, String> hashMapCategoty = new HashMap<>();
        TextView pur_dt, tv_totalRemain, pro_nm, pro_qnt, pro_prc, proceed, sync;

        public ViewHolder(View itemView) {
            super(itemView);
            pur_dt = itemView.findViewById(R.id.pur_dt);
            tv_totalRemain = itemView.findViewById(R.id.tv_totalRemain);
            pro_nm = itemView.findViewById(R.id.pro_nm);
            pro_qnt = itemView.findViewById(R.id.pro_qnt);
            pro_prc = itemView.findViewById(R.id.pro_prc);
            proceed = itemView.findViewById(R.id.proceed);
            sync = itemView.findViewById(R.id.sync);


            TeacherDataSource source = new TeacherDataSource(context);
            source.open();
            List<AllStockData> mLstCategoryItem = source.getCategoryItem("");
            source.getItemUsage();
            List<AllStockData> mLstCategoty = source.getCategory();
            source.close();
            if (mLstCategoryItem.size() > 0) {
                arrCategoryItem = new String[mLstCategoryItem.size() + 1];
                for (int i = 0; i < mLstCategoryItem.size(); i++) {
                    hashMapCategoryItem.put(mLstCategoryItem.get(i).getStock_Cate_Item_Id(),
                            mLstCategoryItem.get(i).getStockCategoryItemTitle());
                }
            }
            if (mLstCategoty.size() > 0) {
                arrCategoty = new String[mLstCategoty.size() + 1];
                for (int i = 0; i < mLstCategoty.size(); i++) {
                    hashMapCategoty.put(mLstCategoty.get(i).getStockCategory_Id(),
                            mLstCategoty.get(i).getStockCategoryTitle_Name());
                }
            }

        }


    }


}
