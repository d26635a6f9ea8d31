/*
 * Lists stock entries (voucher date, item title, remaining balance and amount) and lets the user
 * resend an unsynced entry to the server. Each MyViewHolder, when created, reads category items
 * from the local TeacherDataSource into an id-to-title map. onBindViewHolder uses that map to turn
 * an entry's material id into a readable title. A sync control appears only when the entry's
 * result string is "false". Tapping it while a data connection is available wraps that one entry
 * in a list for SendStockEntryToServer. That method posts the list through Retrofit's SaveStocks
 * call, and on a "Success" reply it writes the server result and stock id back to the local table
 * and hides the control.
 */
package com.zennelio.Register.Library.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.Register.Stock.Entity.AllStockData;
import com.zennelio.Register.Stock.Entity.StockMaster;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.RetrofitClass.APIClient;
import com.zennelio.RetrofitClass.APIInterface;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.utils.AndroidUtils;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdapterSportItems extends RecyclerView.Adapter<AdapterSportItems.MyViewHolder> {

    User suserDetails;
    /**
     * Entries are shown in list order, and the entry at a tapped position is the one that gets
     * resent.
     */
    List<StockMaster> stockMasterList;
    Context context;

    public AdapterSportItems(Context context, List<StockMaster> stockMasterList, User userDetails) {
        this.context = context;
        this.stockMasterList = stockMasterList;
        this.suserDetails = userDetails;
    }

    /**
     * Each holder builds its own lookup maps from the database, so the work runs once per inflated
     * row rather than once per bind.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView pur_dt, pro_nm, pro_qnt, pro_prc, proceed, sync;
        String[] arrItemUsageReason;
        String[] arrItemUsage;
        String[] arrCategoryItem;
        // Category item id -> category item title, used to show the product name
        HashMap<String, String> hashMapCategoryItem = new HashMap<>();
        HashMap<String, String> hashMapItemUsage = new HashMap<>();
        HashMap<String, String> hashMapItemUsageReason = new HashMap<>();

        public MyViewHolder(View view) {
            super(view);

            pur_dt = view.findViewById(R.id.pur_dt);
            pro_nm = view.findViewById(R.id.pro_nm);
            pro_qnt = view.findViewById(R.id.pro_qnt);
            pro_prc = view.findViewById(R.id.pro_prc);
            proceed = view.findViewById(R.id.proceed);
            sync = view.findViewById(R.id.sync);

            // The data source is opened, queried and closed in this constructor, so titles reflect
            // the table as it stood when this row view was created.
            TeacherDataSource dataSource = new TeacherDataSource(context);
            dataSource.open();
            List<AllStockData> allStockDataList = dataSource.getCategoryItem("");
            List<AllStockData> allStockDataList2 = dataSource.getItemUsage();

            dataSource.close();
            // If the category table is empty the map stays empty. Every lookup during binding then
            // returns null and the product name shows no text.
            if (allStockDataList.size() > 0) {
                arrCategoryItem = new String[allStockDataList.size() + 1];

                for (int i = 0; i < allStockDataList.size(); i++) {
                    // For duplicate category item ids the later put overwrites the earlier one, so
                    // the last title read wins.
                    hashMapCategoryItem.put(allStockDataList.get(i).getStock_Cate_Item_Id(), allStockDataList.get(i).getStockCategoryItemTitle());
                }
            }

        }
    }


    @Override
    public AdapterSportItems.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View itemView = inflater.inflate(R.layout.stock_dialog, parent, false);

        return new AdapterSportItems.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final AdapterSportItems.MyViewHolder holder, final int position) {

        if (stockMasterList != null && stockMasterList.size() > 0) {
            holder.pur_dt.setText(stockMasterList.get(position).getVoucherDate());
            // HashMap.get returns null for a material id that has no category item, which leaves
            // the product name blank.
            holder.pro_nm.setText(holder.hashMapCategoryItem.get(stockMasterList.get(position).getMaterialNameID()));
            holder.pro_qnt.setText(stockMasterList.get(position).getRemainingBalance());
            // The amount is prefixed without formatting, so an amount of "250" shows "Rs. 250".
            holder.pro_prc.setText("Rs. " + stockMasterList.get(position).getAmount());

            // Only "false", in any letter case, shows the sync control; null, empty, "Success" or
            // any other value hides it. Every path sets visibility so that a recycled holder never
            // keeps a stale state.
            if (stockMasterList.get(position).getResultString() != null && !stockMasterList.get(position).getResultString().equalsIgnoreCase("")) {
                if (stockMasterList.get(position).getResultString().equalsIgnoreCase("false")) {
                    holder.sync.setVisibility(View.VISIBLE);
                } else {
                    holder.sync.setVisibility(View.GONE);
                }
            } else {
                holder.sync.setVisibility(View.GONE);
            }
        }
        // A new listener replaces the old one on each bind, so a recycled holder resends the entry
        // it currently displays, captured by the position at bind time.
        holder.sync.setOnClickListener(view -> {
            if (AndroidUtils.checkYourMobileDataConnection(context)) {
                List<StockMaster> stockMasterList2 = new ArrayList<>();
                // SaveStocks takes a list, so the single tapped entry is wrapped in a one-element
                // list.
                stockMasterList2.add(stockMasterList.get(position));
                SendStockEntryToServer(stockMasterList2, holder.sync);

            } else {
                Toast.makeText(context, "connet with internet", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Expects a list with at least one entry. The first entry's Common_Id selects the local row to
     * update, and sync is the view hidden once the server confirms the save.
     */
    private void SendStockEntryToServer(List<StockMaster> stockMaster, TextView sync) {

        SweetAlertDialog progressDialog = new SweetAlertDialog(context);
        progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.setTitle("Please Wait");
        progressDialog.show();
        // The dialog stays up and cannot be cancelled until the response or failure callback
        // dismisses it.
        progressDialog.setCancelable(false);

        SharedPreferences preferences = context.getSharedPreferences("DeviceID", context.MODE_PRIVATE);
        String DeviceID = preferences.getString("DeviceID", "-1");
        String AccessToken = preferences.getString("AccessToken", "0");

        SharedPreferences preferences2 = context.getSharedPreferences("ApiUPL", context.MODE_PRIVATE);
        // The stored base URL is copied into the static CallWebApi.url before the Retrofit client
        // is obtained; an absent key yields an empty string.
        CallWebApi.url = preferences2.getString("URL", "");
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<List<StockMaster>> call = apiInterface.SaveStocks(stockMaster);

        // enqueue sends the request off the calling thread, and on Android Retrofit delivers these
        // callbacks on the main thread, which is why they can update views and show toasts
        // directly.
        call.enqueue(new Callback<List<StockMaster>>() {
            @Override
            public void onResponse(Call<List<StockMaster>> call, Response<List<StockMaster>> response) {
                // Only HTTP 200 is inspected further; any other status just closes the dialog
                // without a message.
                if (response.code() == HttpURLConnection.HTTP_OK) {

                    List<StockMaster> stockMasterax = response.body();
                    // Only the first element of the reply is checked, which matches the single
                    // entry sent from the sync tap.
                    if (stockMasterax.get(0).getResultString() != null && !stockMasterax.get(0).getResultString().equalsIgnoreCase("")) {
                        if (stockMasterax.get(0).getResultString().equalsIgnoreCase("Success")) {
                            TeacherDataSource dataSource = new TeacherDataSource(context);
                            dataSource.open();
                            // Stores the server's result string and its assigned Stock_ID against
                            // the local row identified by the sent entry's Common_Id.
                            dataSource.updateTbl_StockEntry(stockMasterax.get(0).getResultString(), stockMaster.get(0).getCommon_Id(), stockMasterax.get(0).getStock_ID());
                            dataSource.close();
                            sync.setVisibility(View.GONE);
                            if (progressDialog != null) {
                                progressDialog.dismissWithAnimation();
                            }
                            Toast.makeText(context, "Data save on server", Toast.LENGTH_SHORT).show();
                        } else {
                            if (progressDialog != null) {
                                progressDialog.dismissWithAnimation();
                            }
                            Toast.makeText(context, "Data not saved on server", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        if (progressDialog != null) {
                            progressDialog.dismissWithAnimation();
                        }
                        Toast.makeText(context, "Data not saved on server", Toast.LENGTH_SHORT).show();
                    }

                } else {

                    if (progressDialog != null) {
                        progressDialog.dismissWithAnimation();
                    }
                }
            }

            @Override
            public void onFailure(Call<List<StockMaster>> call, Throwable t) {

                if (progressDialog != null) {
                    progressDialog.dismissWithAnimation();
                }
                Toast.makeText(context, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }


    @Override
    public int getItemCount() {
        // Counts the same list that the binding and sync taps index into.
        return stockMasterList.size();
    }
}
