/*
 * Lists AWC records with three actions per row: open a report, sync, or delete. Tapping a row
 * opens ICDSFormReportActivity only when a survey entry exists for that AWC ID. The sync button
 * shows only when ApprovalStatus is "false". It passes matching entries to syncData, which checks
 * connectivity, attaches answers and photos to the first entry and starts
 * SyncingThreadForPhotoSavingICDS. Delete asks for confirmation, then removes survey data by the
 * entry's UDise code or by AWC ID, resets affected AWC rows to "Pending", and opens
 * DashboardForKayakalpItrt. Each handler opens and closes its own TeacherDataSource.
 */
package com.zennelio.ICDSSurvey;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.DashboardForKayakalpItrt;
import com.zennelio.ICDSSurvey.Entity.AWC;
import com.zennelio.ICDSSurvey.Entity.tbl_AWCAnswerEntryICDS;
import com.zennelio.ICDSSurvey.Entity.tbl_AWCAnswerEntryPhotoICDS;
import com.zennelio.ICDSSurvey.Entity.tbl_AWCSurvayEntryICDS;
import com.zennelio.ICDSSurvey.ReportSection.ICDSFormReportActivity;
import com.zennelio.ICDSSurvey.Thread.SyncingThreadForPhotoSavingICDS;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5Entry;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.utils.AndroidUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class AdapterForAWS_Schools extends RecyclerView.Adapter<AdapterForAWS_Schools.ViewHolder>
{
    Context context;
    /**
     * The empty list set here is replaced by the constructor argument.
     */
    List<AWC> list=new ArrayList<>();
    String Forwhat;
    /**
     * Keeps the most recent delete confirmation so its negative button can dismiss it.
     */
    Dialog alertDialog2=null;
    public AdapterForAWS_Schools(Context context, List<AWC> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public AdapterForAWS_Schools.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.row_for_aws_schools,parent,false);
        return new AdapterForAWS_Schools.ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(AdapterForAWS_Schools.ViewHolder holder, final int position) {
        holder.awcname.setText(""+list.get(position).getAWCName());
        holder.awc_code.setText(""+list.get(position).getAWCCode());
        if (list.get(position).getGPName()!=null && !list.get(position).getGPName().equalsIgnoreCase("") )
            holder.gp_name.setText(""+list.get(position).getGPName());
        else
            holder.gp_name.setText("N/A");
        // The match ignores case, so "FALSE" also shows the sync area. A null or any other value
        // hides it.
        if (list.get(position).getApprovalStatus()!=null && (list.get(position).getApprovalStatus() .equalsIgnoreCase("false")))
            holder.ll_syncData.setVisibility(View.VISIBLE);
            else
            holder.ll_syncData.setVisibility(View.GONE);

        // The report opens only when at least one survey entry row exists for this AWC ID. An
        // empty or null result shows the data-not-found toast.
        holder.ll_main_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TeacherDataSource dataSource=new TeacherDataSource(context);
                dataSource.open();
                dataSource.select_photos_accTo_PhototypeICDS(list.get(position).getAWC_ID(), "3");
                List<tbl_AWCSurvayEntryICDS> selectEntry_ID = dataSource.select_tbl_AWCSurvayEntry_AWC_IDICDS(list.get(position).getAWC_ID());
                dataSource.close();
                if(selectEntry_ID!=null && selectEntry_ID.size()>0) {
                    Intent intent = new Intent(context, ICDSFormReportActivity.class);
                    intent.putExtra("AWC", list.get(position));
                    context.startActivity(intent);
                }
                else {
                    Toast.makeText(context, ""+context.getResources().getString(R.string.data_not_found), Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Only entries returned for the flag "false" are sent on. If none come back, the
        // nothing-to-sync toast is shown and syncData is not called.
        holder.btn_sync_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TeacherDataSource dataSource=new TeacherDataSource(context);
                dataSource.open();
                List<tbl_AWCSurvayEntryICDS> selectEntry_ID = dataSource.select_tbl_AWCSurvayEntry_AWC_IDICDSfornotsync(list.get(position).getAWC_ID(), "false");
                dataSource.close();
                if(selectEntry_ID!=null && selectEntry_ID.size()>0) {
                    syncData(selectEntry_ID);
                }
                else {
                    Toast.makeText(context, ""+context.getResources().getString(R.string.data_not_available_for_sync), Toast.LENGTH_SHORT).show();
                }

            }
        });


        holder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setCancelable(false) means only the two buttons can close this confirmation.
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage(context.getResources().getString(R.string.str_delete_awc));
                builder.setCancelable(false);
                builder.setPositiveButton(
                        "डिलीट करे",
                        new DialogInterface.OnClickListener()
                        {
                            public void onClick(DialogInterface dialog, int id)
                            {

                                // Uses the position this row was bound with to pick the AWC being
                                // deleted.
                                AWC awc = list.get(position);

                                TeacherDataSource dataSource = new TeacherDataSource(context);
                                dataSource.open();

                                List<tbl_AWCSurvayEntryICDS> lst_surveyEntry2 = dataSource.select_tbl_AWCSurvayEntry_AWC_IDICDS(awc.getAWC_ID());
                                // Stays empty when there is no survey entry or its UDise code is
                                // null. An empty value selects the AWC-ID branch below.
                                String surveyIDUDise = "";
                                if (lst_surveyEntry2 != null && lst_surveyEntry2.size() > 0 && lst_surveyEntry2.get(0).getAWCSurvay_UDiseCode() != null )
                                    surveyIDUDise = lst_surveyEntry2.get(0).getAWCSurvay_UDiseCode();

                                // UDise branch: the linked phase-five Kayakalp entry is removed
                                // along with the survey data stored under the same code.
                                if (surveyIDUDise != null && !surveyIDUDise.equalsIgnoreCase("")) {
                                    List<tbl_NewKayakalp5Entry> lstKayakalpEntry = dataSource.get_lst_tbl_NewKayakalp5Entry_EntryID(surveyIDUDise);
                                    // Dependent rows are deleted only when deleting the main
                                    // Kayakalp entry reports more than zero rows. If no Kayakalp
                                    // entry is found, nothing is deleted on this branch, but the
                                    // dashboard still opens.
                                    if (lstKayakalpEntry != null && lstKayakalpEntry.size() > 0 && lstKayakalpEntry.get(0).getNewKayakalp_ID() != null && !lstKayakalpEntry.get(0).getNewKayakalp_ID().equalsIgnoreCase("")) {
                                        long i = dataSource.delete_into_tbl_NewKayakalp5Entry(lstKayakalpEntry.get(0).getNewKayakalp_ID());
                                        if (i > 0) {
                                            dataSource.delete_into_tbl_NewKayakalp5Answer(lstKayakalpEntry.get(0).getNewKayakalp_ID());
                                            dataSource.delete_into_tbl_NewKayakalp5EntryPhoto(lstKayakalpEntry.get(0).getNewKayakalp_ID());
                                            dataSource.delete_into_tbl_NewKayakalp5BuildingDetails(lstKayakalpEntry.get(0).getNewKayakalp_ID());
                                            dataSource.delete_into_tbl_NewKayakalp5InOtherBuilding(lstKayakalpEntry.get(0).getNewKayakalp_ID());
                                            List<tbl_AWCSurvayEntryICDS> lst_surveyentryid = dataSource.select_tbl_AWCSurvayEntry_AWCSChool_ICDS(surveyIDUDise);
                                            // Passing through a HashSet drops duplicates, as
                                            // defined by tbl_AWCSurvayEntryICDS's equals and
                                            // hashCode, so each AWC is reset once. This local list
                                            // hides the adapter's field inside this block.
                                            List<tbl_AWCSurvayEntryICDS> list = new ArrayList<tbl_AWCSurvayEntryICDS>(new HashSet<tbl_AWCSurvayEntryICDS>(lst_surveyentryid));
                                            for (tbl_AWCSurvayEntryICDS entryICDS : list) {
                                                // Puts every AWC that shared this UDise code back to
                                                // "Pending" before the survey rows that linked them
                                                // are deleted.
                                                dataSource.update_tbl_AWC(entryICDS.getAWCSurvay_AWCID(), "","Pending","");
                                            }
                                            // Entry, answers and photos are all removed by the
                                            // same UDise code, after the AWC rows above have been
                                            // reset.
                                            dataSource.delete_tbl_AWCSurvayEntryICDS(surveyIDUDise);
                                            dataSource.delete_tbl_AWCAnswerEntryICDS(surveyIDUDise);
                                            dataSource.delete_tbl_AWCAnswerEntryPhotoICDS(surveyIDUDise);

                                        } else {
                                            Toast.makeText(context, ""+context.getResources().getString(R.string.data_not_deleted), Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                    dataSource.close();
                                    notifyDataSetChanged();
                                }
                                else
                                {
                                    // With a null AWC ID nothing is deleted on this branch, but
                                    // the database is still closed and the dashboard opened.
                                    if (awc.getAWC_ID()!=null)
                                    {
                                        // Same de-duplicate-then-reset step as the UDise branch,
                                        // but entries are looked up by AWC ID.
                                        List<tbl_AWCSurvayEntryICDS> lst_surveyentryid = dataSource.select_tbl_AWCSurvayEntry_AWC_IDICDSforsync(awc.getAWC_ID());
                                        List<tbl_AWCSurvayEntryICDS> list = new ArrayList<tbl_AWCSurvayEntryICDS>(new HashSet<tbl_AWCSurvayEntryICDS>(lst_surveyentryid));
                                        for (tbl_AWCSurvayEntryICDS entryICDS : list) {
                                            dataSource.update_tbl_AWC(entryICDS.getAWCSurvay_AWCID(), "","Pending","");
                                        }
                                        dataSource.delete_tbl_AWCSurvayEntryICDS_acc_to_awcId(awc.getAWC_ID());
                                        dataSource.delete_tbl_AWCAnswerEntryICDS_acc_to_awcId(awc.getAWC_ID());
                                        dataSource.delete_tbl_AWCAnswerEntryPhotoICDS_acc_to_awcId(awc.getAWC_ID());
                                        // Also passes "0" to update_tbl_AWC_for_awc_work for this
                                        // AWC, which the UDise branch does not do.
                                        dataSource.update_tbl_AWC_for_awc_work(awc.getAWC_ID(),"0");
                                    }
                                    dataSource.close();
                                }
                                // Both branches end here, whether or not anything was deleted.
                                Intent intent = new Intent(context, DashboardForKayakalpItrt.class);
                                context.startActivity(intent);
                            }
                        });

                builder.setNegativeButton(
                        "रद्द करे",
                        new DialogInterface.OnClickListener()
                        {
                            public void onClick(DialogInterface dialog, int id)
                            {
                                // Works because alertDialog2 is assigned below before the dialog
                                // can be shown and clicked.
                                alertDialog2.dismiss();

                            }
                        });
                alertDialog2 = builder.create();
                alertDialog2.show();

            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public class   ViewHolder extends RecyclerView.ViewHolder{

        TextView awcname,awc_code,gp_name,tv_delete;
        LinearLayout ll_main_layout,ll_syncData;
        AppCompatButton btn_sync_data;
        public ViewHolder(View v)
        {
            super(v);
            awcname=v.findViewById(R.id.awcname);
            awc_code=v.findViewById(R.id.awc_code);
            gp_name=v.findViewById(R.id.gp_name);
            ll_main_layout=v.findViewById(R.id.ll_main_layout);
            ll_syncData=v.findViewById(R.id.ll_syncData);
            btn_sync_data=v.findViewById(R.id.btn_sync_data);
            tv_delete=v.findViewById(R.id.tv_delete);

        }

    }

    /**
     * Without a mobile data connection only the no-internet toast is shown. Only the first entry
     * of the argument is copied into lstAllEntry, so the loop runs at most once. For example,
     * three entries passed in still start one sync task.
     */
    private void syncData(List<tbl_AWCSurvayEntryICDS> lst_surveyEntry) {
        if (AndroidUtils.checkYourMobileDataConnection(context)) {
            TeacherDataSource dataSource = new TeacherDataSource(context);
            dataSource.open();
            List<tbl_AWCSurvayEntryICDS> lstAllEntry = new ArrayList<>();
            if (lst_surveyEntry != null && lst_surveyEntry.size() > 0) {
                lstAllEntry.add(lst_surveyEntry.get(0));
            }

            List<tbl_AWCSurvayEntryICDS> lstEntry = new ArrayList<>();
            List<tbl_AWCAnswerEntryPhotoICDS> lst_tbl_newkayakalp2entiryphoto_last = new ArrayList<>();
            if (lstAllEntry.size() > 0) {
                for (int i = 0; i < lstAllEntry.size(); i++) {
                    // Both lists are emptied at the start of each pass so only the current entry's
                    // data is used.
                    lstEntry.clear();
                    lst_tbl_newkayakalp2entiryphoto_last.clear();
                    // answers and photos recorded for this AWC
                    List<tbl_AWCAnswerEntryICDS> lstselect_data = dataSource.select_tbl_AWCAnswerEntryData_AccTo_AWCIDICDSforsync(lstAllEntry.get(i).getAWCSurvay_AWCID());
                    List<tbl_AWCAnswerEntryPhotoICDS> lsPhotoByType = dataSource.select_tbl_AWCAnswerEntryPhotoICDS(lstAllEntry.get(i).getAWCSurvay_AWCID());
                    // A non-empty result here is required before syncing. Without it the
                    // first-complete-form toast is shown and nothing is sent.
                    lst_tbl_newkayakalp2entiryphoto_last = dataSource.select_tbl_AWCAnswerEntryPhotoICDSLast(lstAllEntry.get(i).getAWCSurvay_AWCID());

                    if (lst_tbl_newkayakalp2entiryphoto_last != null && lst_tbl_newkayakalp2entiryphoto_last.size() > 0) {
                        // Answers and photos are attached to the entry object itself, so the sync
                        // task gets everything in one list.
                        lstAllEntry.get(i).setLstAnswer(lstselect_data);
                        lstAllEntry.get(i).setLstPhoto(lsPhotoByType);
                        lstEntry.add(lstAllEntry.get(i));
                        // The task runs asynchronously with a list holding just this one entry.
                        new SyncingThreadForPhotoSavingICDS(context, lstEntry).execute();
                    } else {
                        Toast.makeText(context, "" + context.getResources().getString(R.string.first_complete_form), Toast.LENGTH_SHORT).show();
                    }
                }
                dataSource.close();
            } else {
                Toast.makeText(context, "" + context.getResources().getString(R.string.data_not_found), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(context, "" + context.getResources().getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
        }
    }

}
