/*
 * Lists locally stored stock entries in a RecyclerView and lets the user issue or dispose of stock
 * from each row. Binding shows the purchase date, a name resolved through lookup maps that each
 * ViewHolder loads from TeacherDataSource, the quantity, the price, and issued versus remaining
 * counts. The issue and dispose dialogs each write a stock-out record and a new remaining balance
 * to the local database, then reload the whole list and refresh it. A quantity watcher in each
 * dialog computes the shared remainQuantity field, and the save handler later reads that field, so
 * the watcher must run before saving. Disposals, and rows flagged unsynced, are posted to the
 * server through Retrofit, and the local sync flags are updated on success.
 */
package com.zennelio.Register.Stock;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.Register.Stock.Entity.AllStockData;
import com.zennelio.Register.Stock.Entity.StockMaster;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.RetrofitClass.APIClient;
import com.zennelio.RetrofitClass.APIInterface;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.School;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.attendance.utils.DateTimeNormalization;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One layout, stock_dialog, serves every row; the issue or dispose section shown in it depends on
 * IsuDis.
 */
public class StockAdapter  extends RecyclerView.Adapter<StockAdapter.ViewHolder>{
    Context context;
    /**
     * Replaced by a fresh database reload after each issue or disposal, so it does not stay the
     * instance the caller passed in.
     */
    List<StockMaster> stockMasterList;
    /**
     * Each holds the most recently opened dialog of its kind; the button handlers inside a dialog
     * dismiss it through this field.
     */
    private Dialog withdraw_dialog,dispose_dialog;
    User suserDetails;
    TextView tv_item_remain_stock,issue_item_stock;
    SearchableSpinner spn_product_type;
    String newday="",newDate="";
    /**
     * Written by whichever quantity watcher last ran (stock remaining minus typed quantity); read
     * by the save handlers as the new balance for the source entry.
     */
    int remainQuantity=0;
    /**
     * "1" shows each row's issue section and "2" its dispose section; the ViewHolder constructor
     * reads it, and any other value leaves the layout defaults.
     */
    String IsuDis="";
    String SchoolID="";
    /**
     * The user supplies the person ID stamped as AddedBy on every stock-out record; the spinner is
     * only stored.
     */
    public StockAdapter(Context context, List<StockMaster> stockMasterList, User suserDetails, SearchableSpinner spn_product_type,String IsuDis) {
        this.context = context;
        this.stockMasterList = stockMasterList;
        this.suserDetails = suserDetails;
        this.spn_product_type = spn_product_type;
        this.IsuDis = IsuDis;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(context).inflate(R.layout.stock_dialog, parent, false);
        StockAdapter.ViewHolder viewHolder = new StockAdapter.ViewHolder(v);
        return viewHolder;

    }

    /**
     * Every bind resets the row's visibility, text and background and attaches new click
     * listeners, because recycled views keep whatever the previous item set. The listeners index
     * stockMasterList when clicked, so after a save replaces the list they read the reloaded entry
     * at this position.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // A null or empty list skips all display setup, but the listeners below are still
        // attached.
        if (stockMasterList != null && stockMasterList.size()>0){
          // Consumable
            if (stockMasterList.get(position).getMaterialCategory_ID()!=null && stockMasterList.get(position).getMaterialCategory_ID().equalsIgnoreCase("1")){
                holder.dispose.setVisibility(View.GONE);
                holder.proceed.setVisibility(View.VISIBLE);
        }
            else if (stockMasterList.get(position).getMaterialCategory_ID()!=null && stockMasterList.get(position).getMaterialCategory_ID().equalsIgnoreCase("2")){
                holder.dispose.setVisibility(View.VISIBLE);
                holder.proceed.setVisibility(View.GONE);
            }

            // Null or empty voucher dates show "N/A".
            if (stockMasterList.get(position).getVoucherDate()!=null && !stockMasterList.get(position).getVoucherDate().equalsIgnoreCase("")){
                holder.pur_dt.setText(stockMasterList.get(position).getVoucherDate());
            }
            else {
                holder.pur_dt.setText("N/A");
            }
            // A MaterialNameID that is set and not "0" resolves through the item-name map;
            // otherwise the name comes from the category map keyed by the trimmed
            // TypesOfMaterialID.
            if (stockMasterList.get(position).getMaterialNameID()!=null && !stockMasterList.get(position).getMaterialNameID().equalsIgnoreCase("") && !stockMasterList.get(position).getMaterialNameID().equalsIgnoreCase("0")){
                holder.pro_nm.setText(holder.hashMapCategoryItem.get(stockMasterList.get(position).getMaterialNameID()));
            }
            else {
                holder.pro_nm.setText(holder.hashMapCategoty.get(stockMasterList.get(position).getTypesOfMaterialID().trim()));
            }
            holder.pro_qnt.setText(stockMasterList.get(position).getQuantity());
            holder.pro_prc.setText("Rs. "+stockMasterList.get(position).getAmount());

            // Both Quantity and RemainingBalance must be integer strings here, or parseInt throws
            // while binding.
            int quantity = Integer.parseInt(stockMasterList.get(position).getQuantity());
            int rbalance = Integer.parseInt(stockMasterList.get(position).getRemainingBalance());
            // Issued count is the purchase quantity minus what remains, e.g. quantity 10 with
            // balance 4 gives "6" issued and "4" remaining.
            String issuedQuantity = String.valueOf(quantity-rbalance);

            Integer remainingBalance = (quantity-Integer.parseInt(issuedQuantity)) - Integer.parseInt(issuedQuantity);


            holder.tv_item_remain_stock1.setText(""+rbalance);
            holder.issue_item_stock1.setText(issuedQuantity);

            // Rows with nothing left are greyed out and disabled.
            if (holder.tv_item_remain_stock1.getText().toString().equalsIgnoreCase("0")){
                holder.ll_parent.setBackgroundColor(context.getResources().getColor(R.color.gray_200));
                holder.ll_parent.setEnabled(false);
            }
            else {
                // Restores the background captured when the holder was built, so a recycled grey
                // row does not stay grey for an item that still has stock; newDrawable gives this
                // row its own Drawable instance.
                holder.ll_parent.setBackground(holder.parentBackground != null ? holder.parentBackground.newDrawable() : null);
                holder.ll_parent.setEnabled(true);
            }

            holder.pro_prc.setText("Rs. "+stockMasterList.get(position).getAmount());
            // The sync button appears only when ResultString is "false" in any letter case, which
            // marks the entry as not yet saved on the server.
            if(stockMasterList.get(position).getResultString()!=null && !stockMasterList.get(position).getResultString().equalsIgnoreCase("") && stockMasterList.get(position).getResultString().equalsIgnoreCase("false")){
                holder.sync.setVisibility(View.VISIBLE);
            }
            else {
                holder.sync.setVisibility(View.GONE);
            }
        }

        // Opens the issue dialog only while the entry has a non-empty balance other than "0";
        // otherwise a toast reports the item as unavailable.
        holder.proceed.setOnClickListener(view -> {
            if (stockMasterList.get(position).getRemainingBalance()!=null && !stockMasterList.get(position).getRemainingBalance().equalsIgnoreCase("") && !stockMasterList.get(position).getRemainingBalance().equalsIgnoreCase("0")){
                withdraw_dialog = new Dialog(context);
                withdraw_dialog.setContentView(R.layout.stock_out_dialog);
                withdraw_dialog.setCanceledOnTouchOutside(false);
                withdraw_dialog.show();
                if (withdraw_dialog!=null){
                    // The width is widened to match the parent after show(), once the dialog
                    // window exists.
                    withdraw_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
                }
                TextView close_std,et_date,tv_dic_w_item,tv_product_type,proceed,cancel;
                EditText et_receiver_name;
                AppCompatEditText vender_sig,et_number,et_remain_item;
                Spinner spn_waste_item;
                Spinner spn_waste_itemReason;
                LinearLayout ll_main_form,ll_noIntenet;

                close_std=withdraw_dialog.findViewById(R.id.close_std);
                et_number=withdraw_dialog.findViewById(R.id.et_number);
                et_date=withdraw_dialog.findViewById(R.id.et_date);
                spn_waste_item=withdraw_dialog.findViewById(R.id.spn_waste_item);
                spn_waste_itemReason=withdraw_dialog.findViewById(R.id.spn_waste_itemReason);
                tv_dic_w_item=withdraw_dialog.findViewById(R.id.tv_dic_w_item);
                tv_product_type=withdraw_dialog.findViewById(R.id.tv_product_type);
                et_receiver_name=withdraw_dialog.findViewById(R.id.et_receiver_name);
                et_remain_item=withdraw_dialog.findViewById(R.id.et_remain_item);
                vender_sig=withdraw_dialog.findViewById(R.id.vender_sig);
                cancel=withdraw_dialog.findViewById(R.id.cancel);
                proceed=withdraw_dialog.findViewById(R.id.proceed);
                ll_main_form=withdraw_dialog.findViewById(R.id.ll_main_form);
                ll_noIntenet =withdraw_dialog.findViewById(R.id.ll_noIntenet);

                // The header shows the stored balance as text, which is the upper limit the
                // quantity watcher enforces.
                close_std.setText("Item quantity in Stock : "+stockMasterList.get(position).getRemainingBalance());
                // Same name resolution as the row, except the category key is not trimmed here.
                if (stockMasterList.get(position).getMaterialNameID()!=null && !stockMasterList.get(position).getMaterialNameID().equalsIgnoreCase("") && !stockMasterList.get(position).getMaterialNameID().equalsIgnoreCase("0")){
                    tv_dic_w_item.setText(holder.hashMapCategoryItem.get(stockMasterList.get(position).getMaterialNameID()));
                }
                else {
                    tv_dic_w_item.setText(holder.hashMapCategoty.get(stockMasterList.get(position).getTypesOfMaterialID()));
                }
                // The label reads Consumable for "1", Non-Consumable for "2", and N/A for null,
                // empty or anything else.
                if (stockMasterList.get(position).getMaterialCategory_ID()!=null && !stockMasterList.get(position).getMaterialCategory_ID().equalsIgnoreCase("") && stockMasterList.get(position).getMaterialCategory_ID().equalsIgnoreCase("1")){
                    tv_product_type.setText(" : Consumable");
                }
                else if (stockMasterList.get(position).getMaterialCategory_ID()!=null && !stockMasterList.get(position).getMaterialCategory_ID().equalsIgnoreCase("") && stockMasterList.get(position).getMaterialCategory_ID().equalsIgnoreCase("2")){
                    tv_product_type.setText(" : Non-Consumable");
                }
                else {
                    tv_product_type.setText(" : N/A");
                }


                // Only afterTextChanged does work; the other two callbacks are required by
                // TextWatcher.
                et_number.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // An empty quantity clears the remaining field, which later makes
                        // validation fail, so the form cannot save without a computed balance.
                        if (s!=null && !s.toString().equalsIgnoreCase("") &&!et_number.getText().toString().equalsIgnoreCase("")) {
                            int purchaseQuantity = Integer.parseInt(et_number.getText().toString());;
                            int remainingAmount = Integer.parseInt(stockMasterList.get(position).getRemainingBalance());
                            // remainQuantity is written before the range check, so for a moment it
                            // can be negative; the reset below recomputes it.
                            remainQuantity = remainingAmount-purchaseQuantity;
                            // Example: balance 4 and typed 6 exceed the stock. The error is shown
                            // and the text is reset to "0", which triggers this watcher again with
                            // 0, so remainQuantity becomes 4 and the remaining field shows "4".
                            if (purchaseQuantity>remainingAmount){
                                et_number.setError("Total quantity is "+remainingAmount+"  and you'r trying to "+purchaseQuantity);
                                et_number.requestFocus();
                                et_remain_item.setText("");
                                et_number.setText("0");
                            }
                            else {
                                // In range, e.g. balance 4 and typed 3, the remaining field shows
                                // "1" and remainQuantity holds 1 for the save.
                                et_remain_item.setText(""+remainQuantity);

                            }
                        }
                        else {

                            et_remain_item.setText("");

                        }
                    }
                });

                close_std.setOnClickListener(view1 -> {
                    withdraw_dialog.dismiss();
                });


                cancel.setOnClickListener(view1 -> {
                    withdraw_dialog.dismiss();
                });

                // Limits the date picker to no earlier than the entry's voucher date.
                et_date.setOnClickListener(view1 -> {
                    pickDate(et_date, stockMasterList.get(position).getVoucherDate());
                });

                proceed.setOnClickListener(view1 -> {

                    // Validation checks only that quantity, date and the computed remaining are
                    // non-empty; the watcher has already capped the quantity.
                    if (Validation(et_number,et_date,spn_waste_item,et_remain_item)) {

                        // The new stock-out record points to its source entry through
                        // Stock_InvoluntryID and is stored as unsynced with IsDispose "0".
                        StockMaster stockMaster = new StockMaster();
                        stockMaster.setStock_InvoluntryID(stockMasterList.get(position).getStock_ID());
                        stockMaster.setReasonID(tv_dic_w_item.getText().toString());
                        stockMaster.setDate(et_date.getText().toString());
                        stockMaster.setAddedBy(String.valueOf(suserDetails.getPerson_Id()));
                        stockMaster.setQuantity(et_number.getText().toString());
                        stockMaster.setRemainingBalance(et_remain_item.getText().toString());
                        stockMaster.setSupplierSignatureName(et_receiver_name.getText().toString());
                        stockMaster.setIsDispose("0");
                        stockMaster.setIsSync("false");
                        // The school list must contain at least one row, or get(0) throws; only
                        // the first school's code is kept.
                        SchoolDataSource classdatasource = new SchoolDataSource(context);
                        classdatasource.open();
                        List<School> ex = classdatasource.getSchools();
                        SchoolID = ex.get(0).getSchoolCode();
                        classdatasource.close();

                        // The insert and the balance update run on one open connection; the
                        // balance written is the shared remainQuantity, not the text of the
                        // remaining field.
                        TeacherDataSource teacherDataSource = new TeacherDataSource(context);
                        teacherDataSource.open();
                        teacherDataSource.insert_Tbl_StockOut(stockMaster);
                        teacherDataSource.updateRemainBalance(stockMasterList.get(position).getStock_ID(),String.valueOf(remainQuantity));
                        teacherDataSource.close();

                        TeacherDataSource teacherDataSource1 = new TeacherDataSource(context);
                        teacherDataSource1.open();
                            // The reload uses an empty filter and replaces the adapter's list, so
                            // the row shows the new balance; unlike disposal, an issue is stored
                            // locally only and nothing is sent to the server.
                            stockMasterList = teacherDataSource1.getAllStockEntry("");
                            notifyDataSetChanged();
                        teacherDataSource1.close();
                        Toast.makeText(context,R.string.Stock_Out_Save_Successfully,Toast.LENGTH_SHORT).show();
                        withdraw_dialog.dismiss();

                    }
                });

            }
            else {
                Toast.makeText(context,""+context.getString(R.string.not_available_item),Toast.LENGTH_SHORT).show();
            }

        });
        // The dispose dialog opens without checking the balance first; the quantity watcher still
        // caps entry at the stored balance.
        holder.dispose.setOnClickListener(view -> {

            dispose_dialog = new Dialog(context);
            dispose_dialog.setContentView(R.layout.stock_dispose_dialog);
            dispose_dialog.setCanceledOnTouchOutside(false);
            dispose_dialog.show();
            if (dispose_dialog!=null){
                dispose_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
            }
            TextView close_std,et_date,tv_product_type,cancel_dispose,proceed_dispose;
            AppCompatEditText et_number,et_remain_item;

            close_std=dispose_dialog.findViewById(R.id.close_std);
            tv_product_type=dispose_dialog.findViewById(R.id.tv_product_type);
            et_number=dispose_dialog.findViewById(R.id.et_number);
            et_date=dispose_dialog.findViewById(R.id.et_date);
            et_remain_item=dispose_dialog.findViewById(R.id.et_remain_item);
            cancel_dispose=dispose_dialog.findViewById(R.id.cancel_dispose);
            proceed_dispose=dispose_dialog.findViewById(R.id.proceed_dispose);

            close_std.setOnClickListener(view1 -> {
                dispose_dialog.dismiss();
            });

            cancel_dispose.setOnClickListener(view1 -> {
                dispose_dialog.dismiss();
            });

            // Same name resolution as the issue dialog, shown here in the product-type label.
            if (stockMasterList.get(position).getMaterialNameID()!=null && !stockMasterList.get(position).getMaterialNameID().equalsIgnoreCase("") && !stockMasterList.get(position).getMaterialNameID().equalsIgnoreCase("0")){
                tv_product_type.setText(holder.hashMapCategoryItem.get(stockMasterList.get(position).getMaterialNameID()));
            }
            else {
                tv_product_type.setText(holder.hashMapCategoty.get(stockMasterList.get(position).getTypesOfMaterialID()));
            }

            // Behaves like the issue dialog's watcher and writes the same shared remainQuantity
            // field.
            et_number.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // An empty quantity clears the remaining field so ValidationforDispose rejects
                    // the save.
                    if (s!=null && !s.toString().equalsIgnoreCase("") &&!et_number.getText().toString().equalsIgnoreCase("")) {
                        int purchaseQuantity = Integer.parseInt(et_number.getText().toString());;
                        int remainingAmount = Integer.parseInt(stockMasterList.get(position).getRemainingBalance());
                        remainQuantity = remainingAmount-purchaseQuantity;
                        // Over-stock entry is reset to "0", which re-runs this watcher and
                        // restores the full balance in the remaining field.
                        if (purchaseQuantity>remainingAmount){
                            et_number.setError("Total quantity is "+remainingAmount+"  and you'r trying to "+purchaseQuantity);
                            et_number.requestFocus();
                            et_remain_item.setText("");
                            et_number.setText("0");
                        }
                        else {
                            et_remain_item.setText(""+remainQuantity);

                        }
                    }
                    else {

                        et_remain_item.setText("");

                    }
                }
            });

            // The date floor is the source entry's voucher date, or today when it has none.
            et_date.setOnClickListener(view1 -> {
                        pickDate(et_date, stockMasterList.get(position).getVoucherDate());
            });

            proceed_dispose.setOnClickListener(view1 -> {

                // Checks quantity, date and computed remaining, in that order.
                if (ValidationforDispose(et_number,et_date,et_remain_item)) {

                    // Unlike an issue, the disposal record also carries the source entry's
                    // Entrydate and is marked with IsDispose "1".
                    StockMaster stockMaster = new StockMaster();
                    stockMaster.setStock_InvoluntryID(stockMasterList.get(position).getStock_ID());
                    stockMaster.setEntrydate(stockMasterList.get(position).getEntrydate());
                    stockMaster.setDate(et_date.getText().toString());
                    stockMaster.setAddedBy(String.valueOf(suserDetails.getPerson_Id()));
                    stockMaster.setQuantity(et_number.getText().toString());
                    stockMaster.setRemainingBalance(et_remain_item.getText().toString());
                    // Saved as unsynced first; a successful upload flips the flag through
                    // updateStockOutIsSynce.
                    stockMaster.setIsDispose("1");
                    stockMaster.setIsSync("false");

                    TeacherDataSource teacherDataSource = new TeacherDataSource(context);
                    teacherDataSource.open();
                    teacherDataSource.insert_Tbl_StockOut(stockMaster);
                    teacherDataSource.updateRemainBalance(stockMasterList.get(position).getStock_ID(),String.valueOf(remainQuantity));
                    teacherDataSource.close();

                    TeacherDataSource teacherDataSource1 = new TeacherDataSource(context);
                    teacherDataSource1.open();
                    // The list is reloaded so every row shows the balance just written.
                    stockMasterList = teacherDataSource1.getAllStockEntry("");
                    notifyDataSetChanged();
                    teacherDataSource1.close();

                    // Passing null as the sync view routes the upload to the stock-out endpoint;
                    // without a connection the record stays local and unsynced.
                    if (AndroidUtils.checkYourMobileDataConnection(context)) {
                    List <StockMaster> listCOnsume = new ArrayList<>();
                            // The stock-out row just stored goes to the stock-out endpoint.
                            listCOnsume.add(stockMaster);
                            SendStockEntryToServer(listCOnsume,null);
                        }
                    else {
                            Toast.makeText(context,"connect with internet",Toast.LENGTH_SHORT).show();
                        }


                    // This success toast appears after the local save, whether or not the upload
                    // was attempted.
                    Toast.makeText(context,R.string.Stock_Out_Save_Successfully,Toast.LENGTH_SHORT).show();
                    dispose_dialog.dismiss();

                }
            });

        });

        // Opens IssueItemActivity for this row and also re-sets the row's name label.
        holder.see_issue_histrory.setOnClickListener(view -> {
            Intent i = new Intent(context,IssueItemActivity.class);
            // stockID identifies the entry whose issue history is shown.
            i.putExtra("stockID",stockMasterList.get(position).getStock_ID());
            if (stockMasterList.get(position).getMaterialNameID()!=null && !stockMasterList.get(position).getMaterialNameID().equalsIgnoreCase("") && !stockMasterList.get(position).getMaterialNameID().equalsIgnoreCase("0")){
                holder.pro_nm.setText(holder.hashMapCategoryItem.get(stockMasterList.get(position).getMaterialNameID()));
                // The materialID extra carries the display name resolved from the lookup maps, not
                // a numeric ID.
                i.putExtra("materialID",holder.hashMapCategoryItem.get(stockMasterList.get(position).getMaterialNameID()));
            }
            else {
                holder.pro_nm.setText(holder.hashMapCategoty.get(stockMasterList.get(position).getTypesOfMaterialID()));
                i.putExtra("materialID",holder.hashMapCategoty.get(stockMasterList.get(position).getTypesOfMaterialID()));
            }

            context.startActivity(i);
        });

        // Re-sends this stock entry itself; passing the row's sync view selects the stock-entry
        // endpoint and lets a success hide the button.
        holder.sync.setOnClickListener(view -> {

            if (AndroidUtils.checkYourMobileDataConnection(context)) {
                List <StockMaster> listCOnsume = new ArrayList<>();
                // The list holds only this entry, and the success handler reads its Common_Id
                // through index 0.
                listCOnsume.add(stockMasterList.get(position));
                SendStockEntryToServer(listCOnsume,holder.sync);
            }
            else {
                Toast.makeText(context,"connect with internet",Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Returns false at the first empty field (quantity, then date, then computed remaining),
     * setting an error on it and focusing it.
     */
    private boolean ValidationforDispose(AppCompatEditText et_number, TextView et_date, AppCompatEditText et_remain_item) {


        // A null or empty Editable counts as missing.
        if (et_number.getText() == null || et_number.getText().toString().equalsIgnoreCase("")) {

            et_number.setError("Enter quantity");
            et_number.requestFocus();
            return false;
        }
        else if (et_date.getText() == null || et_date.getText().toString().equalsIgnoreCase("")) {

            et_date.setError("Enter date");
            et_date.requestFocus();
            return false;
        }
        else if (et_remain_item.getText() == null || et_remain_item.getText().toString().equalsIgnoreCase("")) {

            et_remain_item.setError("Enter date");
            et_remain_item.requestFocus();
            return false;
        }

        else {
            return true;
        }
    }


    /**
     * Same order and rules as ValidationforDispose; the spinner argument is not consulted.
     */
    private boolean Validation(AppCompatEditText et_number, TextView et_date, Spinner spn_waste_item, AppCompatEditText et_remain_item) {


        if (et_number.getText() == null || et_number.getText().toString().equalsIgnoreCase("")) {

            et_number.setError("Enter quantity");
            et_number.requestFocus();
            return false;
        }
        else if (et_date.getText() == null || et_date.getText().toString().equalsIgnoreCase("")) {

            et_date.setError("Enter date");
            et_date.requestFocus();
            return false;
        }
        else if (et_remain_item.getText() == null || et_remain_item.getText().toString().equalsIgnoreCase("")) {

            et_remain_item.setError("Enter date");
            et_remain_item.requestFocus();
            return false;
        }

        else {
                return true;
            }
    }

    /**
     * Shows a date picker that opens on today and writes the normalized chosen date into the given
     * TextView.
     */
    public void pickDate(final TextView et_msg_date, String preDate) {
        // The current date seeds the dialog's initial selection.
        Calendar calender = Calendar.getInstance();
        int yr = calender.get(Calendar.YEAR);
        int month = calender.get(Calendar.MONTH);
        int day = calender.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog mDatePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                // DatePicker months start at 0, so month index 2, day 5 and year Y become "3/5/Y"
                // before normalization.
                String dateResult = "" + (month + 1) + "/" + dayOfMonth + "/" + year;
                // The M/d/yyyy string is passed through DateTimeNormalization.changeDateFormat,
                // and its result is what the field shows.
                String newDate = DateTimeNormalization.changeDateFormat(dateResult);
                et_msg_date.setText(newDate);
            }
        }, yr, month, day);

        // The earliest selectable date is the voucher date, or today if none is set
        if (preDate != null && !preDate.equalsIgnoreCase("")) {
            // The voucher date string is parsed with the legacy Date(String) constructor, so it
            // must be in a form that constructor accepts, or it throws.
            Date date=new Date(preDate);
            mDatePickerDialog.getDatePicker().setMinDate(date.getTime()-1000);
        }
        else {
            // With no voucher date, the floor is one second before the current moment.
            mDatePickerDialog.getDatePicker().setMinDate(new Date().getTime()-1000);
        }
        mDatePickerDialog.show();
    }
    /**
     * Posts a list of StockMaster records, and on a "Success" reply updates the matching local
     * row's sync state. A modal progress dialog stays up until a response or failure arrives.
     */
    private void
    SendStockEntryToServer(List <StockMaster> stockMaster,TextView sync) {

        // The progress dialog is made non-cancelable so the user waits for the call to finish.
        SweetAlertDialog pDialog = new SweetAlertDialog(context);
        pDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        pDialog.setContentText("Please wait while data is syncing....");
        pDialog.show();
        pDialog.setCancelable(false);
        // DeviceID defaults to "-1" and AccessToken to "0" when not yet stored.
        SharedPreferences sharedPreferences = context.getSharedPreferences("DeviceID",
                Context.MODE_PRIVATE);
        final String deviceId = sharedPreferences.getString("DeviceID", "-1");
        final String accesstoken = sharedPreferences.getString("AccessToken", "0");
        // The base URL saved under ApiUPL is stored in the shared static CallWebApi.url before the
        // Retrofit client is built.
        CallWebApi.url = context.getSharedPreferences("ApiUPL",
                Context.MODE_PRIVATE).getString("URL", "");
        APIInterface apiService =
                APIClient.getClient().create(APIInterface.class);
        // sync is null for a stock-out row (disposal), which has its own endpoint and sync flag.
        Call<List<StockMaster>> call = sync == null ? apiService.SaveStocksOut(stockMaster) : apiService.SaveStocks(stockMaster);

        call.enqueue(new Callback<List<StockMaster>>() {
            @Override
            public void onResponse(Call<List<StockMaster>> call, Response<List<StockMaster>> response) {
                // Only HTTP 200 is treated as a reply; any other status just closes the progress
                // dialog, with no toast.
                if (response.code() == HttpURLConnection.HTTP_OK) {

                    // The body must hold at least one element; only the first element's
                    // ResultString decides success.
                    List<StockMaster> lstStockEntry = response.body();
                    if (lstStockEntry.get(0).getResultString()!=null && !lstStockEntry.get(0).getResultString().equalsIgnoreCase("") && lstStockEntry.get(0).getResultString().equalsIgnoreCase("Success")){
                        // update the table

                        TeacherDataSource teacherDataSource = new TeacherDataSource(context);
                        teacherDataSource.open();
                        if (sync == null) {
                            // Disposal path: the uploaded stock-out record is marked synced by the
                            // source entry ID it was stored with.
                            teacherDataSource.updateStockOutIsSynce(stockMaster.get(0).getStock_InvoluntryID());
                        } else {
                        // Stock-entry path: the local row matched by the sent row's Common_Id gets
                        // the returned result string and the server's Stock_ID.
                        teacherDataSource.updateTbl_StockEntry(lstStockEntry.get(0).getResultString(),stockMaster.get(0).getCommon_Id(),lstStockEntry.get(0).getStock_ID());
                        // Hiding the button here matches bind, which shows it only while
                        // ResultString is "false".
                        sync.setVisibility(View.GONE);
                        }
                        teacherDataSource.close();
                        if (pDialog != null) {
                            pDialog.dismissWithAnimation();
                        }
                        Toast.makeText(context, "Data save on server", Toast.LENGTH_SHORT).show();

                    }
                    else {
                        if (pDialog != null) {
                            pDialog.dismissWithAnimation();
                        }
                        // A 200 reply without "Success" leaves the local row unsynced, so the sync
                        // button stays available for a retry.
                        Toast.makeText(context, "Data not saved on server", Toast.LENGTH_SHORT).show();
                    }
                }
                else {
                    if (pDialog != null) {
                        pDialog.dismissWithAnimation();
                    }
                }

            }

            @Override
            public void onFailure(Call<List<StockMaster>> call, Throwable t) {

                // Network or conversion failures close the dialog and show the throwable's
                // message.
                if (pDialog != null) {
                    pDialog.dismissWithAnimation();
                }
                Toast.makeText(context, ""+t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * stockMasterList must not be null here, although onBindViewHolder allows for it.
     */
    @Override
    public int getItemCount() {
        return stockMasterList.size();
    }

    /**
     * A non-static inner class, so it reads the adapter's context and IsuDis; each new holder
     * reopens the database to build its own name lookup maps.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView pur_dt, pro_nm, pro_qnt, pro_prc, sync,dispose;
        LinearLayout ll_parent,ll_dispose_item, ll_issue_item;
        TextView proceed, see_issue_histrory,dispose_item_stock,issue_item_stock1, tv_item_remain_stock1;
        /**
         * Maps a category item ID to its English title; used when an entry has a MaterialNameID
         * set.
         */
        HashMap<String,String> hashMapCategoryItem=new HashMap<>();
        /**
         * Maps a stock category ID to its English title; the fallback name source.
         */
        HashMap<String,String> hashMapCategoty=new HashMap<>();
        HashMap<String,String> hashMapItemUsage=new HashMap<>();
        HashMap<String,String> hashMapItemUsageReason=new HashMap<>();
        Drawable.ConstantState parentBackground;
        String[] arrCategoryItem,arrCategoty,arrItemUsage,arrItemUsageReason;
        public ViewHolder(View v) {
            super(v);
            dispose_item_stock=v.findViewById(R.id.dispose_item_stock);
            pur_dt=v.findViewById(R.id.pur_dt);
            pro_nm=v.findViewById(R.id.pro_nm);
            pro_qnt=v.findViewById(R.id.pro_qnt);
            pro_prc=v.findViewById(R.id.pro_prc);
            proceed=v.findViewById(R.id.proceed);
            issue_item_stock1=v.findViewById(R.id.issue_item_stock);
            tv_item_remain_stock1=v.findViewById(R.id.tv_item_remain_stock);
            ll_dispose_item=v.findViewById(R.id.ll_dispose_item);
            ll_issue_item=v.findViewById(R.id.ll_issue_item);
            ll_parent=v.findViewById(R.id.ll_parent);
            // Captures the layout's original background once, so bind can restore it after greying
            // a row with zero stock.
            parentBackground = ll_parent.getBackground() != null ? ll_parent.getBackground().getConstantState() : null;
            sync=v.findViewById(R.id.sync);
            see_issue_histrory=v.findViewById(R.id.see_issue_histrory);
            dispose=v.findViewById(R.id.dispose);
            // The issue or dispose section is fixed here when the holder is created, not on each
            // bind.
            if (IsuDis!=null){

               if ("1".equals(IsuDis)){
                   ll_dispose_item.setVisibility(View.GONE);
                   ll_issue_item.setVisibility(View.VISIBLE);
               }
               else if ("2".equals(IsuDis)){
                   ll_issue_item.setVisibility(View.GONE);
                   ll_dispose_item.setVisibility(View.VISIBLE);
               }
            }
            // The lookup lists are read on every holder creation, on the thread that creates the
            // holder.
            TeacherDataSource teacherDataSource = new TeacherDataSource(context);
            teacherDataSource.open();
            List <AllStockData> ex=teacherDataSource.getCategoryItem("");
            List <AllStockData> lstCategory =teacherDataSource.getCategory();
            List <AllStockData> lstItemUsage =teacherDataSource.getItemUsage();
            teacherDataSource.close();
            // Empty lookup lists leave the maps empty, so name lookups then return null.
            if (ex.size()>0){
                arrCategoryItem= new String[ex.size() + 1];
                for (int i = 0; i < ex.size(); i++) {
                    // A repeated item ID keeps the title of the last row that has it.
                    hashMapCategoryItem.put(ex.get(i).getStock_Cate_Item_Id(),ex.get(i).getTitle_EName());
                }
            }
            if (lstCategory.size()>0){
                arrCategoty= new String[lstCategory.size() + 1];
                for (int i = 0; i < lstCategory.size(); i++) {
                    // The category map is keyed by StockCategory_Id, which bind looks up with the
                    // entry's TypesOfMaterialID.
                    hashMapCategoty.put(lstCategory.get(i).getStockCategory_Id(),lstCategory.get(i).getTitle_EName());
                }
            }

        }}
}
