/*
 * Lists locally stored survey entries as cards in a RecyclerView and lets the user open a report
 * or push an entry to the server. Every card takes its district, address, block, school type,
 * UDISE code and school name from the one User given to the constructor. From each entry the card
 * uses only its position and its IsSynced value. Tapping a card passes that entry to
 * NavinDCF_ReportActivity. Tapping the sync strip reloads an entry and its encoded answers from
 * TeacherDataSource, posts them with Retrofit, and on a "Success" reply stores the server id
 * locally and restarts NavinDCFSurveyListActivity in a fresh task. The context is used both to
 * start activities and to build the progress dialog.
 */
package com.zennelio.SankulWork.NipunDCF.Adaoter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.RetrofitClass.APIClient;
import com.zennelio.RetrofitClass.APIInterface;
import com.zennelio.SankulWork.NipunDCF.Model.SA_SankulSurveyAnswer;
import com.zennelio.SankulWork.NipunDCF.Model.SA_SankulSurveyEntry;
import com.zennelio.SankulWork.NipunDCF.NavinDCFSurveyListActivity;
import com.zennelio.SankulWork.NipunDCF.NavinDCF_ReportActivity;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.utils.AndroidUtils;

import java.net.HttpURLConnection;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdapterForNavinDCFSurvey extends RecyclerView.Adapter<AdapterForNavinDCFSurvey.MyViewHolder> {
    Context context;
    List<SA_SankulSurveyEntry> sankulSurveyEntryList;
    /**
     * Source of all school and location text on every row, so all rows show the same school
     * details.
     */
    User user;
    /**
     * Holds the views inflated from layout_for_navin_dcf_adapter; ll_UdiseCode is a TextView bound
     * to tv_UDISECodeofSchool.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_dist_name,tv_school_name,tv_address,tv_townBlock,tv_SchoolType,ll_UdiseCode,tv_Valid;
        LinearLayout ll_forMain,Click_here_to_sync;
        TextView tv_counting;
        public MyViewHolder(View view) {
            super(view);

            tv_dist_name = view.findViewById(R.id.tv_dist_name);
            tv_school_name = view.findViewById(R.id.tv_school_name);
            tv_address = view.findViewById(R.id.tv_address);
            tv_townBlock = view.findViewById(R.id.tv_townBlock);
            tv_SchoolType = view.findViewById(R.id.tv_SchoolType);
            ll_UdiseCode = view.findViewById(R.id.tv_UDISECodeofSchool);
            tv_Valid = view.findViewById(R.id.tv_Valid);
            ll_forMain = view.findViewById(R.id.ll_forMain);
            Click_here_to_sync = view.findViewById(R.id.Click_here_to_sync);
            tv_counting = view.findViewById(R.id.tv_counting);
        }
    }

    /**
     * Keeps the caller's list reference, so changes the caller makes to that list show up only
     * after the adapter is told to refresh.
     */
    public AdapterForNavinDCFSurvey(Context context, List<SA_SankulSurveyEntry> sankulSurveyEntries,User user) {
        this.context = context;
        this.sankulSurveyEntryList = sankulSurveyEntries;
        this.user=user;
    }

    @NonNull
    @Override
    public AdapterForNavinDCFSurvey.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_for_navin_dcf_adapter, parent, false);

        return new AdapterForNavinDCFSurvey.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterForNavinDCFSurvey.MyViewHolder holder, final int position) {
        if(sankulSurveyEntryList!=null&&sankulSurveyEntryList.size()>0) {
            // Shows a one-based serial, so position 0 shows "1" and position 4 shows "5".
            holder.tv_counting.setText(""+(position+1));
            holder.tv_dist_name.setText(user.getDistrict_Name());
            holder.tv_address.setText(user.getAddress());
            holder.tv_townBlock.setText(user.getBlock_Name());
            holder.tv_SchoolType.setText(user.getSchoolType());
            holder.ll_UdiseCode.setText(user.getSchoolDISE_Code());
            // Uses getSchoolname when it is non-null and non-empty, otherwise falls back to
            // getSchoolName.
            holder.tv_school_name.setText(user.getSchoolname()!=null&&!user.getSchoolname().equalsIgnoreCase("")?user.getSchoolname():user.getSchoolName());
            holder.tv_Valid.setText("Survey Done");
            holder.tv_Valid.setTextColor(context.getResources().getColor(R.color.green));
            // When IsSynced is null or empty, the sync strip keeps whatever visibility the view
            // already had from the layout or an earlier bind.
            if (sankulSurveyEntryList.get(position).getIsSynced() != null && !sankulSurveyEntryList.get(position).getIsSynced().equalsIgnoreCase("")){
                // Only "true", compared without case, hides the strip; any other non-empty value
                // such as "false" shows it.
                if (sankulSurveyEntryList.get(position).getIsSynced().equalsIgnoreCase("true")) {
                    holder.Click_here_to_sync.setVisibility(View.GONE);
                } else {
                    holder.Click_here_to_sync.setVisibility(View.VISIBLE);
                }
            }

        }

        holder.ll_forMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle b = new Bundle();
                // The whole entry goes into the extras under key "sankulSurvey", which works
                // because SA_SankulSurveyEntry is Serializable.
                b.putSerializable("sankulSurvey", sankulSurveyEntryList.get(position));

                Intent intent = new Intent(context, NavinDCF_ReportActivity.class);
                intent.putExtras(b);
                // If the report screen is already in the back stack, the activities above it are
                // cleared instead of stacking a second copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }
        });
        holder.Click_here_to_sync.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no mobile data connection, only a toast is shown and no database read or
                // request happens.
                if(AndroidUtils.checkYourMobileDataConnection(context)) {
                    TeacherDataSource ds = new TeacherDataSource(context);
                    ds.open();
                    // The entry is read with no row argument rather than taken from the clicked
                    // position, and its answers are then loaded by that entry's Common_Id.
                    SA_SankulSurveyEntry sankulSurveyEntry = ds.get_Tbl_SA_SankulSurveyEntry();
                    sankulSurveyEntry.setLstAnswer(ds.get_Tbl_SA_SankulSurveyAnswerAsEncodedForm(sankulSurveyEntry.getCommon_Id()));
                    // The data source is closed before the request; the response handler opens its
                    // own instance.
                    ds.close();
                    // With no answers, nothing is sent and the user sees no message.
                    if (sankulSurveyEntry.getLstAnswer() != null && sankulSurveyEntry.getLstAnswer().size() > 0) {
                        SyncNewDCFSurveyData(sankulSurveyEntry);
                    }

                }
                else{
                    Toast.makeText(context, ""+context.getResources().getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    /**
     * Sends one entry with its answers and, on success, writes the server id back to the local
     * entry and its answers, matched by the sent Common_Id.
     */
    private void SyncNewDCFSurveyData(SA_SankulSurveyEntry sa_sankulSurveyEntry) {

        final SweetAlertDialog progressDialog = new SweetAlertDialog(context);
        progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.setTitleText(context.getResources().getString(R.string.please_wait));
        progressDialog.show();
        // Not cancelable, so the dialog stays until a callback dismisses it.
        progressDialog.setCancelable(false);
        // The base address comes from preferences "ApiUPL", key "URL", defaulting to null, and is
        // written to the static CallWebApi.url before the client is built.
        String url = context.getSharedPreferences("ApiUPL",Context.MODE_PRIVATE).getString("URL",null);

        CallWebApi.url = url;
        final APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        final Call<SA_SankulSurveyEntry> listCall = apiInterface.SyncSA_SankulSurveyData(sa_sankulSurveyEntry);
        // enqueue runs the call off the main thread; on Android, Retrofit delivers these callbacks
        // on the main thread, so UI work here is allowed.
        listCall.enqueue(new Callback<SA_SankulSurveyEntry>() {
            @Override
            public void onResponse(Call<SA_SankulSurveyEntry> call, Response<SA_SankulSurveyEntry> response) {
                // Only HTTP 200 with a non-null body is handled further; any other code just
                // closes the dialog.
                if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {

                    if (progressDialog != null) {
                        progressDialog.dismissWithAnimation();
                    }
                    SA_SankulSurveyEntry sankulSurveyEntry = response.body();
                    // The reply must carry ResultString "Success", compared without case.
                    // Otherwise the dialog closes and nothing local changes.
                    if (sankulSurveyEntry.getResultString() != null && !sankulSurveyEntry.getResultString().equalsIgnoreCase("")&&sankulSurveyEntry.getResultString().equalsIgnoreCase("Success")) {

                        TeacherDataSource ds = new TeacherDataSource(context);
                        ds.open();
                        // The local entry found by the sent Common_Id receives the server's
                        // SA_SankulA_ID; the returned int decides whether the toast and navigation
                        // follow.
                        int result = ds.updateTbl_SA_SankulSurveyEntry(sa_sankulSurveyEntry.getCommon_Id(), sankulSurveyEntry.getSA_SankulA_ID());
                        if (sankulSurveyEntry!=null && sankulSurveyEntry.getLstAnswer()!=null && sankulSurveyEntry.getLstAnswer().size()>0){
                            // Each returned answer is stamped with the server's SA_SankulA_ID
                            // before being updated under the same Common_Id.
                            for (SA_SankulSurveyAnswer sankulSurveyAnswer:sankulSurveyEntry.getLstAnswer()){
                                sankulSurveyAnswer.setSA_SankulA_ID(sankulSurveyEntry.getSA_SankulA_ID());
                                ds.updateTbl_SA_SankulAnswerData(sankulSurveyAnswer, sa_sankulSurveyEntry.getCommon_Id());
                            }
                        }
                        ds.close();

                        // If result is 0 or less, the answers may already be updated but the user
                        // gets no message and stays on the screen.
                        if (result > 0) {
                            Toast.makeText(context, "Survey synced successfully", Toast.LENGTH_SHORT).show();

                            Intent intent = new Intent(context, NavinDCFSurveyListActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            // CLEAR_TASK with NEW_TASK makes the list screen the new root of a
                            // fresh task, so the list is rebuilt from storage with the new sync
                            // state.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        }
                    }
                } else {
                    if (progressDialog != null) {
                        progressDialog.dismissWithAnimation();
                    }
                }
            }

            @Override
            public void onFailure(Call<SA_SankulSurveyEntry> call, Throwable t) {
                // A network or conversion failure only closes the dialog; no message is shown.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    /**
     * Row count is the list size, and each row maps to the entry at the same index.
     */
    @Override
    public int getItemCount() {
        return sankulSurveyEntryList.size();
    }
}
