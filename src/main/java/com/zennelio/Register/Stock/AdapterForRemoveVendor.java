/*
 * Lists suppliers with a checkbox each and stores every tick on the shared supplier list as a "1"
 * or "0" flag. When the caller's proceed button is clicked, the ticked suppliers go to the server
 * for removal. If removal succeeds, a second request fetches the school's supplier list, replaces
 * the local supplier table with it and rebuilds the caller's spinner. The button, dialog, spinner
 * and label belong to the caller; the adapter only sets listeners, visibility and an adapter on
 * them. lstSupplierRemove collects entries across clicks and is emptied only when a removal call
 * finishes.
 */
package com.zennelio.Register.Stock;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.Register.Stock.Entity.AllStockData;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.RetrofitClass.APIClient;
import com.zennelio.RetrofitClass.APIInterface;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.School;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.utils.AndroidUtils;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdapterForRemoveVendor extends RecyclerView.Adapter<AdapterForRemoveVendor.ViewHolder> {

    Context context;
    List<AllStockData> lstSupplier;
    /**
     * Holds copies of the ticked suppliers; the same list object is passed to
     * RemoveAddedSupplierName, which clears it when the call ends, on success or on failure.
     */
    List<AllStockData> lstSupplierRemove = new ArrayList<>();
    Button proceedvendorremove;
    /**
     * Filled on each proceed click from the first stored school, then reused by
     * getAllSupplerRecordAfterRemove for the refresh request.
     */
    String SchoolID = "";
    Dialog remove_item_dialog;
    Spinner spn_adm_nm;
    /**
     * Its visibility follows whether the refresh stored any suppliers.
     */
    private final TextView remove_itmVendorName;

    public AdapterForRemoveVendor(Context context, List<AllStockData> lstSupplier, Button proceedvendorremove, Dialog remove_item_dialog, Spinner spn_adm_nm, TextView remove_itmVendorName) {
        this.context = context;
        this.lstSupplier = lstSupplier;
        this.proceedvendorremove = proceedvendorremove;
        this.remove_item_dialog = remove_item_dialog;
        this.spn_adm_nm = spn_adm_nm;
        this.remove_itmVendorName = remove_itmVendorName;
    }

    @Override
    public AdapterForRemoveVendor.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // infalte the item Layout
        View v = LayoutInflater.from(context).inflate(R.layout.layout_for_remove_vendor, parent, false);
        AdapterForRemoveVendor.ViewHolder vh = new AdapterForRemoveVendor.ViewHolder(v);
        return vh; // return the view holder
    }

    /**
     * Ids equal positions, so they change when rows move.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position gets its own view type, so RecyclerView reuses a holder only at the same
     * position and one row's checkbox state does not carry over to another row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(final AdapterForRemoveVendor.ViewHolder holder, final int position) {
        if (lstSupplier != null && lstSupplier.size() > 0) {
            holder.tv_name_vendor.setText(lstSupplier.get(position).getSupplerName());
        }

        // Each bind replaces this listener; it writes the flag into the list entry at the bound
        // position, which is what the proceed click reads.
        holder.checkboxforremove.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (holder.checkboxforremove.isChecked()) {
                    lstSupplier.get(position).setIsChecked("1");
                } else {
                    lstSupplier.get(position).setIsChecked("0");
                }
            }
        });

        // Every bind sets a new listener on the one shared button. The listeners are the same,
        // since they scan the whole list and do not use position, so whichever one was set last
        // handles the click.
        proceedvendorremove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SchoolDataSource datasource = new SchoolDataSource(context);
                datasource.open();
                List<School> schools = datasource.getSchools();
                // Requires at least one stored school; get(0) throws on an empty list.
                SchoolID = schools.get(0).getSchoolCode();
                datasource.close();

                TeacherDataSource dataSource = new TeacherDataSource(context);
                dataSource.open();
                User suserDetails = dataSource.getSA05Details();
                // This person id is stamped as P02AddedBy on every removal entry built below.
                final String p02ID = String.valueOf(suserDetails.getPerson_Id());
                dataSource.close();

                // A fresh AllStockData is built only for rows flagged "1" (case-insensitive). Rows
                // whose flag is null or "0" are skipped. For example, flags "1", null, "0" add
                // only the first supplier.
                for (AllStockData objAllStockData : lstSupplier) {
                    AllStockData allStockData = new AllStockData();
                    if (objAllStockData.getIsChecked() != null && objAllStockData.getIsChecked().equalsIgnoreCase("1")) {
                        allStockData.setSupplerID(objAllStockData.getSupplerID());
                        allStockData.setSupplerName(objAllStockData.getSupplerName());
                        allStockData.setP02AddedBy(p02ID);
                        allStockData.setIsChecked("1");
                        allStockData.setSchoolCode(SchoolID);
                        allStockData.setSupplierCompany_Name(objAllStockData.getSupplierCompany_Name());
                        allStockData.setSupplierMobile_no(objAllStockData.getSupplierMobile_no());
                        lstSupplierRemove.add(allStockData);
                    }
                }
                // lstSupplierRemove is never null, so this check always passes, and an empty list
                // is still sent when nothing is ticked; only the connectivity check can stop the
                // request.
                if (lstSupplierRemove != null) {
                    boolean chkconnection = AndroidUtils.checkYourMobileDataConnection(context);
                    if (chkconnection) {
                        RemoveAddedSupplierName(lstSupplierRemove);
                    } else {
                        Toast.makeText(context, "No Internet Found", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Shows a progress dialog that does not close on an outside touch. It then reads the access
     * token (default "0") and the stored base URL, and posts the removal list asynchronously.
     */
    private void RemoveAddedSupplierName(List<AllStockData> lstSupplierName) {
        final SweetAlertDialog dialog = new SweetAlertDialog(context);
        dialog.setContentText("Please wait while Supplier Removing....");
        dialog.setCanceledOnTouchOutside(false);
        dialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        dialog.show();

        SharedPreferences preferences2;
        preferences2 = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String accessToken = preferences2.getString("AccessToken", "0");
        SharedPreferences prefs = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
        // The stored URL is copied into CallWebApi.url before the client is built below.
        CallWebApi.url = prefs.getString("URL", "");

        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<List<AllStockData>> call = apiInterface.RemovingSuplierName(accessToken, lstSupplierName);
        call.enqueue(new Callback<List<AllStockData>>() {
            @Override
            public void onResponse(Call<List<AllStockData>> call, Response<List<AllStockData>> response) {
                // Success needs both HTTP 200 and a body. In that case the progress dialog stays
                // open and is passed to the refresh call, which dismisses it.
                if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {
                    List<AllStockData> lst = response.body();
                    TeacherDataSource dataSource = new TeacherDataSource(context);
                    dataSource.open();
                    if (remove_item_dialog != null) {
                        remove_item_dialog.dismiss();
                    }
                    Toast.makeText(context, "Vendor Removed", Toast.LENGTH_SHORT).show();
                    getAllSupplerRecordAfterRemove(dialog);
                    dataSource.close();
                    // Clearing empties lstSupplierRemove too, so the next click starts from an
                    // empty removal list.
                    lstSupplierName.clear();
                } else {
                    // A non-200 response or a null body counts as failure. Both dialogs are closed
                    // and the pending list is cleared, so the same entries are not resent with the
                    // next click.
                    Toast.makeText(context, "No Vendor Removed", Toast.LENGTH_SHORT).show();
                    if (dialog != null) {
                        dialog.dismissWithAnimation();
                    }
                    if (remove_item_dialog != null) {
                        remove_item_dialog.dismiss();
                    }
                    lstSupplierName.clear();
                }
            }

            @Override
            public void onFailure(Call<List<AllStockData>> call, Throwable t) {
                Toast.makeText(context, "No Vendor Removed", Toast.LENGTH_SHORT).show();
                if (dialog != null) {
                    dialog.dismissWithAnimation();
                }
                if (remove_item_dialog != null) {
                    remove_item_dialog.dismiss();
                }
                lstSupplierName.clear();
            }
        });
    }

    @Override
    public int getItemCount() {
        return lstSupplier.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name_vendor;
        CheckBox checkboxforremove;
        LinearLayout ll_for_remove_item_list;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_for_remove_item_list = itemView.findViewById(R.id.ll_for_remove_item_list);
            checkboxforremove = itemView.findViewById(R.id.checkboxforremove);
            tv_name_vendor = itemView.findViewById(R.id.tv_name_vendor);
        }
    }

    /**
     * Runs only after a successful removal. It reloads the school's supplier list from the server
     * and mirrors it into the local table and the spinner.
     */
    private void getAllSupplerRecordAfterRemove(final SweetAlertDialog dialog) {
        final SharedPreferences prefs = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
        CallWebApi.url = prefs.getString("URL", "");
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<List<AllStockData>> call = apiInterface.allRemovedSupplerData(SchoolID);
        call.enqueue(new Callback<List<AllStockData>>() {
            @Override
            public void onResponse(Call<List<AllStockData>> call, Response<List<AllStockData>> response) {
                if (response.body() != null && response.code() == HttpURLConnection.HTTP_OK) {
                    if (dialog != null) {
                        dialog.dismissWithAnimation();
                    }
                    if (remove_item_dialog != null) {
                        remove_item_dialog.dismiss();
                    }
                    List<AllStockData> lst = response.body();
                    TeacherDataSource dataSource = new TeacherDataSource(context);
                    dataSource.open();
                    // All local suppliers are deleted before inserting, so the table matches the
                    // server's response; an empty response leaves it empty.
                    dataSource.delete_Tbl_Supplier();
                    // Keeps only the last insert's return value, and stays 0 when the response has
                    // no rows.
                    long count = 0;
                    if (lst != null && lst.size() > 0) {
                        for (AllStockData allStockData : lst) {
                            count = dataSource.insert_Supplier(allStockData);
                        }
                    }
                    dataSource.close();
                    // With no rows, count is 0 and the label is hidden; otherwise the label's
                    // visibility follows the last insert's result. The spinner is rebuilt either
                    // way.
                    if (count == 0) {
                        remove_itmVendorName.setVisibility(View.GONE);
                        MethodForSupplierRefersh();
                    } else {
                        remove_itmVendorName.setVisibility(View.VISIBLE);
                        MethodForSupplierRefersh();
                    }
                } else {
                    // On a failed refresh both dialogs close, but the local table and spinner keep
                    // their old contents.
                    if (dialog != null) {
                        dialog.dismissWithAnimation();
                    }
                    if (remove_item_dialog != null) {
                        remove_item_dialog.dismiss();
                    }
                }
            }

            @Override
            public void onFailure(Call<List<AllStockData>> call, Throwable t) {
                if (dialog != null) {
                    dialog.dismissWithAnimation();
                }
                if (remove_item_dialog != null) {
                    remove_item_dialog.dismiss();
                }
            }
        });
    }

    /**
     * Rebuilds the caller's spinner from the local supplier table. Slot 0 is the "--Select--"
     * placeholder, so the array has size+1 entries; for example, suppliers A and B give
     * ["--Select--", "A", "B"].
     */
    private void MethodForSupplierRefersh() {
        TeacherDataSource dataSource = new TeacherDataSource(context);
        dataSource.open();
        List<AllStockData> lstStockDatas = dataSource.getAllSupplier();
        dataSource.close();
        HashMap<String, String> iMap = new HashMap<String, String>();
        String[] allmodule = new String[lstStockDatas.size() + 1];
        allmodule[0] = "--Select--";
        for (int i = 0; i < lstStockDatas.size(); i++) {
            allmodule[i + 1] = lstStockDatas.get(i).getSupplerName();
            iMap.put(lstStockDatas.get(i).getSupplerName(), lstStockDatas.get(i).getSupplerID());
        }

        ArrayAdapter arrayAdapter = new ArrayAdapter(context, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, allmodule);
        spn_adm_nm.setAdapter(arrayAdapter);
    }
}
