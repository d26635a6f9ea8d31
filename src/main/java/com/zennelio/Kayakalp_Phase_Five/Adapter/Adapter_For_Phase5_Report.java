/*
 * Shows one card per survey entry in a RecyclerView, filling each card from the entry and from a
 * school record looked up by the entry's school code. Binding also sets up three actions on each
 * card: send the entry to the server when it is not marked synced, open the report screen for it,
 * and delete it after the user confirms. Deletion removes the entry row first, and only if that
 * succeeds does it remove the rows that hang off it and reset the school's AWC survey data. The
 * adapter reads from the list given at construction and does not change it, and each database
 * access opens and closes its own TeacherDataSource.
 */
package com.zennelio.Kayakalp_Phase_Five.Adapter;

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

import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.DashboardForKayakalpItrt;
import com.zennelio.ICDSSurvey.Entity.tbl_AWCSurvayEntryICDS;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5Entry;
import com.zennelio.Kayakalp_Phase_Five.ReportPhase5KayaKalap;
import com.zennelio.Kayakalp_Phase_Five.Thread.SynckingThreadFor_Phase5_QuestioonairSaving;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.entity.AllSchool;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Adapter_For_Phase5_Report extends RecyclerView.Adapter<Adapter_For_Phase5_Report.ViewHolder> {
    /**
     * Holds the most recently created delete-confirmation dialog so the cancel button can dismiss
     * it; a new dialog replaces it on each delete tap.
     */
    Dialog alertDialog2 = null;

    Context context;
    /**
     * Backing list for the rows: its size is the item count and its index is the adapter position,
     * so it must not be null when the RecyclerView asks for a count.
     */
    List<tbl_NewKayakalp5Entry> newKayakalp5EntryList;
    private Dialog withdraw_dialog;

    public Adapter_For_Phase5_Report(Context context, List<tbl_NewKayakalp5Entry> phase5EntryList) {
        this.context = context;
        this.newKayakalp5EntryList = phase5EntryList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false because the RecyclerView attaches it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_for_phase5_report, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The serial number starts at 1, so position 0 shows "1".
        holder.tv_counting.setText("" + (position + 1));

        // ----------------to print school type and UDISE code----------------------------

        TeacherDataSource teacherDataSource = new TeacherDataSource(context);
        teacherDataSource.open();
        // Looks up the school by the entry's school code to get its type and UDISE code; a null
        // result leaves those fields blank.
        AllSchool stu = teacherDataSource.getSchoolname_Address(newKayakalp5EntryList.get(position).getNewKayakalp_SchoolCode());
        teacherDataSource.close();

        // Views are recycled, so all four fields are cleared first; without this a row whose
        // school is not found would keep the text of an earlier row.
        holder.tv_SchoolType.setText("");
        holder.tv_UDISECodeofSchool.setText("");
        holder.tv_name.setText("");
        holder.tv_address.setText("");
        if (newKayakalp5EntryList.get(position).getNewKayakalp_SchoolCode() != null && !newKayakalp5EntryList.get(position).getNewKayakalp_SchoolCode().equalsIgnoreCase("")) {
            if (stu != null && stu.getSchoolType() != null && !stu.getSchoolType().equalsIgnoreCase("")) {
                // Only type codes 1, 2 and 6 are mapped. Any other code, or a missing school,
                // leaves the view empty.
                if (stu.getSchoolType().equalsIgnoreCase("1")) {
                    holder.tv_SchoolType.setText("PS");
                }
                if (stu.getSchoolType().equalsIgnoreCase("2")) {
                    holder.tv_SchoolType.setText("UPS");
                }
                if (stu.getSchoolType().equalsIgnoreCase("6")) {
                    holder.tv_SchoolType.setText("Composite");
                }
            }

        }
        // The UDISE code is set from the looked-up school even when the type branch above was
        // skipped.
        if (stu != null && stu.getUDISE() != null && !stu.getUDISE().equalsIgnoreCase("")) {
            holder.tv_UDISECodeofSchool.setText(stu.getUDISE());
        }



        // -------------------------end---------------------------------------------------------
        //====================to print school name and address=============================

        if (newKayakalp5EntryList.get(position).getNewKayakalp_SchoolCode() != null) {
            TeacherDataSource dataSource = new TeacherDataSource(context);
            dataSource.open();
            // A second lookup with the same school code supplies the name and address; each of
            // these is set only when it is not null.
            AllSchool school = dataSource.getSchoolname_Address(newKayakalp5EntryList.get(position).getNewKayakalp_SchoolCode());
            dataSource.close();

            if (school != null && school.getSchoolName() != null) {
                holder.tv_name.setText(school.getSchoolName());
            }
            if (school != null && school.getSchoolAddress() != null) {
                holder.tv_address.setText(school.getSchoolAddress());
            }

        }
        //=====================****end******==============================

        //==============data is sync to server============================

        if (newKayakalp5EntryList.get(position).getPhase5_IsSync()!= null && newKayakalp5EntryList.get(position).getPhase5_IsSync().equalsIgnoreCase("true")) {
            holder.ll_IsSynced.setVisibility(View.GONE);
            holder.tv_data_sync_or_not.setText(context.getResources().getString(R.string.data_sync));
            holder.tv_data_sync_or_not.setTextColor(context.getResources().getColor(R.color.green));
        } else {
            holder.ll_IsSynced.setVisibility(View.VISIBLE);
            holder.tv_data_sync_or_not.setText(context.getResources().getString(R.string.data_not_sync));
            holder.tv_data_sync_or_not.setTextColor(context.getResources().getColor(R.color.red));
        }
        //================end====================================================
        //==========click_here_to_sync when data not sync===================================
        holder.Click_here_to_sync.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An entry without an ID makes the tap do nothing. Otherwise the entry is reloaded
                // from the database by ID, so the sync task works on the stored record rather than
                // the row's list object.
                if (newKayakalp5EntryList.get(position).getNewKayakalp_ID() != null && !newKayakalp5EntryList.get(position).getNewKayakalp_ID().equalsIgnoreCase("")) {

                    TeacherDataSource teacherDataSource = new TeacherDataSource(context);
                    teacherDataSource.open();
                  List<tbl_NewKayakalp5Entry> newKayakalp5EntryList1 = teacherDataSource.get_lst_tbl_NewKayakalp5Entry_For_Saving(newKayakalp5EntryList.get(position).getNewKayakalp_ID());
                    teacherDataSource.close();

                    // The sync task starts only when there is a data connection; otherwise a toast
                    // reports that there is no internet and nothing else happens.
                    if (AndroidUtils.checkYourMobileDataConnection(context)) {
                        // The "FromAdapter" argument tells the sync task that it was started from
                        // this list.
                        SynckingThreadFor_Phase5_QuestioonairSaving synckingThreadForPhase5Questioonair = new SynckingThreadFor_Phase5_QuestioonairSaving(context,newKayakalp5EntryList1,"FromAdapter");
                        synckingThreadForPhase5Questioonair.execute();
                    } else {
                        Toast.makeText(context, ""+context.getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
                    }
                }


            }
        });

        holder.tv_see_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ReportPhase5KayaKalap.class);
                // The report screen gets the school code, survey ID and date under the keys
                // "schoolcode", "surveyId" and "Date".
                intent.putExtra("schoolcode", newKayakalp5EntryList.get(position).getNewKayakalp_SchoolCode());
                intent.putExtra("surveyId", newKayakalp5EntryList.get(position).getNewKayakalp_ID());
                intent.putExtra("Date", newKayakalp5EntryList.get(position).getNewKayakalp_Date());
                context.startActivity(intent);
            }
        });


        // ------------------- delete the data--------------------------------------

        holder.tv_delete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

                // set dialog message
                alertDialogBuilder.setMessage(context.getResources().getString(R.string.str_delete));
                // The dialog cannot be dismissed by tapping outside it or pressing back, so the
                // user must pick one of the two buttons.
                alertDialogBuilder.setCancelable(false);
                alertDialogBuilder.setPositiveButton("डिलीट करे", new AlertDialog.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        if (newKayakalp5EntryList.get(position)!= null
                                && newKayakalp5EntryList.get(position).getNewKayakalp_ID()!= null && !newKayakalp5EntryList.get(position).getNewKayakalp_ID().equalsIgnoreCase("")) {

                            // Holds the result of the entry delete; only a value above 0 allows
                            // the dependent tables to be cleared.
                            long isDataBaseDeleted = 0;
                            TeacherDataSource teacherDataSource = new TeacherDataSource(context);
                            teacherDataSource.open();

                            // delete from tbl_NewKayakalp5Entry

                            isDataBaseDeleted = teacherDataSource.delete_into_tbl_NewKayakalp5Entry(newKayakalp5EntryList.get(position).getNewKayakalp_ID());


                            // Answers, photos, building details and other-building rows are all
                            // deleted by the same survey ID, and only after the entry row itself
                            // was removed.
                            if (isDataBaseDeleted > 0) {

                                // delete data from tbl_NewKayakalp5Answer-------newKayakalp_ID
                                teacherDataSource.delete_into_tbl_NewKayakalp5Answer(newKayakalp5EntryList.get(position).getNewKayakalp_ID());

                                // delete data from tbl_NewKayakalp5EntryPhoto----newKayakalp_ID

                                teacherDataSource.delete_into_tbl_NewKayakalp5EntryPhoto(newKayakalp5EntryList.get(position).getNewKayakalp_ID());


                                // delete from tbl_NewKayakalp5BuildingDetails table--------------newKayakalp_ID
                                teacherDataSource.delete_into_tbl_NewKayakalp5BuildingDetails(newKayakalp5EntryList.get(position).getNewKayakalp_ID());


                                // delete from tbl_NewKayakalp5InOtherBuilding-----------newKayakalp_ID

                                teacherDataSource.delete_into_tbl_NewKayakalp5InOtherBuilding(newKayakalp5EntryList.get(position).getNewKayakalp_ID());

                                //                 ------------------delete tbl_AWCSurvayEntryICDS-----When AWC Surve Done--------------

                                if (newKayakalp5EntryList.get(position).getNewKayakalp_SchoolCode() != null && !newKayakalp5EntryList.get(position).getNewKayakalp_SchoolCode().equalsIgnoreCase("")) {

                                    // When the entry has a school code, the AWC surveys recorded
                                    // for that school are fetched before their rows are deleted,
                                    // because their AWC IDs are needed to reset each AWC.
                                    List<tbl_AWCSurvayEntryICDS> lst_awcICDS = teacherDataSource.select_tbl_AWCSurvayEntry_AWCSChool_ICDS(newKayakalp5EntryList.get(position).getNewKayakalp_SchoolCode());

                                    // The HashSet drops entries that are equal under the entity's
                                    // equals, so each distinct record is reset only once.
                                    Set<tbl_AWCSurvayEntryICDS> awcSurvayEntryICDSHashSet = new HashSet<tbl_AWCSurvayEntryICDS>(lst_awcICDS);

                                    for (tbl_AWCSurvayEntryICDS tbl : awcSurvayEntryICDSHashSet) {

                                        // Each linked AWC is set back to "Pending" with the other
                                        // two fields blanked, so it can be surveyed again.
                                        teacherDataSource.update_tbl_AWC(tbl.getAWCSurvay_AWCID(), "", "Pending", "");
                                    }

                                    // The AWC survey, answer and photo rows are removed by school
                                    // code rather than by survey ID.
                                    teacherDataSource.delete_tbl_AWCSurvayEntryICDS(newKayakalp5EntryList.get(position).getNewKayakalp_SchoolCode());
                                    teacherDataSource.delete_tbl_AWCAnswerEntryICDS(newKayakalp5EntryList.get(position).getNewKayakalp_SchoolCode());
                                    teacherDataSource.delete_tbl_AWCAnswerEntryPhotoICDS(newKayakalp5EntryList.get(position).getNewKayakalp_SchoolCode());
                                }


                            } else {
                                // A failed entry delete shows a toast and leaves all related
                                // tables as they were.
                                Toast.makeText(context, context.getResources().getString(R.string.data_not_deleted) + "", Toast.LENGTH_SHORT).show();
                            }
                            // The data source is closed and the dashboard is opened whether or not
                            // the delete succeeded.
                            teacherDataSource.close();
                            notifyDataSetChanged();

                            Intent intent = new Intent(context, DashboardForKayakalpItrt.class);
                            context.startActivity(intent);
                        }

                    }
                });

                alertDialogBuilder.setNegativeButton("रद्द करे", new AlertDialog.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Dismisses through the stored field, which at this point refers to the
                        // dialog built in the same tap.
                        alertDialog2.dismiss();
                    }
                });

                // create alert dialog
                alertDialog2 = alertDialogBuilder.create();

                // show it
                alertDialog2.show();
            }
        });


    }


    @Override
    public int getItemCount() {
        // The count comes straight from the list, so a null list would throw here.
        return newKayakalp5EntryList.size();
    }

    /**
     * Caches the row's views once per inflated row, so binding does not look them up again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name, tv_address, tv_SchoolType, tv_UDISECodeofSchool, tv_counting, tv_see_report, tv_data_sync_or_not;
        LinearLayout ll_IsSynced, Click_here_to_sync;
        TextView tv_delete;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_address = itemView.findViewById(R.id.tv_address);
            tv_SchoolType = itemView.findViewById(R.id.tv_SchoolType);
            tv_UDISECodeofSchool = itemView.findViewById(R.id.tv_UDISECodeofSchool);
            tv_counting = itemView.findViewById(R.id.tv_counting);
            tv_see_report = itemView.findViewById(R.id.tv_see_report);
            tv_data_sync_or_not = itemView.findViewById(R.id.tv_data_sync_or_not);
            ll_IsSynced = itemView.findViewById(R.id.ll_IsSynced);
            Click_here_to_sync = itemView.findViewById(R.id.Click_here_to_sync);
            tv_delete = itemView.findViewById(R.id.tv_delete);
        }


    }
}
