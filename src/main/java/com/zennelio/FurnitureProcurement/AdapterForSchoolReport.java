/*
 * Shows a list of AllSchool records as report rows in a RecyclerView and wires each row to report,
 * update and sync actions. onCreateViewHolder inflates one row layout, MyViewHolder looks up its
 * child views once, and onBindViewHolder fills them from the record at the given position and
 * attaches three click listeners. The ForWhat value from the three-argument constructor picks the
 * path: "ITRTF" opens ITRTFReport_Activity and syncs tbl_ITRTFAnswer rows, while any other value,
 * including null from the ten-argument constructor, uses the furniture report,
 * FurnitureProcurementActivity and tbl_GeoTagSurveyofFurniture rows. The report and update
 * listeners both store the chosen school's code and name in the "SchoolCode" preferences before
 * starting an activity.
 */
package com.zennelio.FurnitureProcurement;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.ITRTDATACAPTURE.ITRTFReport_Activity;
import com.zennelio.ITRTDATACAPTURE.SyncingThreadForITRTF;
import com.zennelio.ITRTDATACAPTURE.tbl_ITRTFAnswer;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.entity.AllSchool;
import com.zennelio.tbl_NewKayakalpAnswer;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter whose rows read every value straight from schoolsList by position, so the list and the
 * bound position must stay in step.
 */
public class AdapterForSchoolReport extends RecyclerView.Adapter<AdapterForSchoolReport.MyViewHolder> {
    /**
     * Used for resources, colours, SharedPreferences, the local TeacherDataSource and starting
     * activities.
     */
    private Context context;

    /**
     * Kept as passed in, not copied, so changes the caller makes to this list are what the adapter
     * reads.
     */
    private List<AllSchool> schoolsList;
    /**
     * AreaType is the fallback for the urban/rural label when a record's own UnR is neither "U"
     * nor "R".
     */
    String AreaType, Inspection, panchayatId, wardId, TownId, BlockId, UDISE, UdiseCode;
    /**
     * Compared case-insensitively with "ITRTF"; null or any other value selects the furniture
     * screens and sync.
     */
    String ForWhat;

    /**
     * Shared result slot for getMonth, overwritten on every call.
     */
    String MonthName = "";

    /**
     * Leaves ForWhat null, so rows from this constructor use the furniture report, update and sync
     * path.
     */
    public AdapterForSchoolReport(Context context, List<AllSchool> schoolsList, String AreaType, String Inspection, String panchayatId, String wardId, String TownId, String BlockId, String UDISE, String UdiseCode) {
        this.context = context;
        this.schoolsList = schoolsList;
        this.AreaType = AreaType;
        this.Inspection = Inspection;
        this.panchayatId = panchayatId;
        this.wardId = wardId;
        this.TownId = TownId;
        this.BlockId = BlockId;
        this.UDISE = UDISE;
        this.UdiseCode = UdiseCode;
    }

    /**
     * Leaves AreaType null, so the area label comes only from each record's UnR value.
     */
    public AdapterForSchoolReport(Context context, List<AllSchool> schoolsList, String ForWhat) {
        this.context = context;
        this.schoolsList = schoolsList;
        this.ForWhat = ForWhat;
    }

    /**
     * Caches the row's child views so binding does not search the layout again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name, tv_address, tv_SchoolType, tv_townBlock, tv_UDISECodeofSchool, tv_counting, tvKayakalpMonth;
        CardView cv_for_row;
        /**
         * Click_here_to_sync is a LinearLayout used as the sync control; binding shows it only for
         * unsynced records.
         */
        LinearLayout ll_schoolAddress, ll_for_report, ll_schooltownBlock, ll_UdiseCode, ll_Month, ll_IsSynced, Click_here_to_sync,
                ll_forMain, ll_Valid, ll_forDistrict;

        private TextView tv_IsSynced, tv_Valid, tv_dist_name;
        TextView tv_see_report, tv_update;


        public MyViewHolder(View view) {
            super(view);
            tv_name = view.findViewById(R.id.tv_name);
            tv_address = view.findViewById(R.id.tv_address);
            tv_SchoolType = view.findViewById(R.id.tv_SchoolType);
            ll_schoolAddress = view.findViewById(R.id.ll_schoolAddress);
            tv_townBlock = view.findViewById(R.id.tv_townBlock);
            tv_UDISECodeofSchool = view.findViewById(R.id.tv_UDISECodeofSchool);
            cv_for_row = view.findViewById(R.id.cv_for_row);
            tv_counting = view.findViewById(R.id.tv_counting);
            tvKayakalpMonth = view.findViewById(R.id.tvKayakalpMonth);
            ll_for_report = view.findViewById(R.id.ll_for_report);
            ll_schooltownBlock = view.findViewById(R.id.ll_schooltownBlock);
            ll_UdiseCode = view.findViewById(R.id.ll_UdiseCode);
            ll_Month = view.findViewById(R.id.ll_Month);
            ll_IsSynced = view.findViewById(R.id.ll_IsSynced);
            tv_IsSynced = view.findViewById(R.id.tv_IsSynced);
            Click_here_to_sync = view.findViewById(R.id.Click_here_to_sync);
            ll_forMain = view.findViewById(R.id.ll_forMain);
            ll_Valid = view.findViewById(R.id.ll_Valid);
            tv_Valid = view.findViewById(R.id.tv_Valid);
            tv_dist_name = view.findViewById(R.id.tv_dist_name);
            ll_forDistrict = view.findViewById(R.id.ll_forDistrict);
            tv_see_report = view.findViewById(R.id.tv_see_report);
            tv_update = view.findViewById(R.id.tv_update);

        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching, so the parent's layout params apply while
        // RecyclerView does the attaching itself.
        View v1 = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_for_total_school_layout1, parent, false);
        return new MyViewHolder(v1);
    }


    /**
     * Fills one row from schoolsList.get(position), translating codes to labels, and attaches
     * listeners that keep using this position when clicked.
     */
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        // Any exception while binding is caught and ignored, so the row keeps whatever was set
        // before the failure.
        try {

            if (schoolsList.get(position) != null && schoolsList.size() > 0) {


                // One-based counter, e.g. position 0 shows "(1)" and position 4 shows "(5)".
                holder.tv_counting.setText("(" + (position + 1) + ")");

                //name
                if (schoolsList.get(position).getSchoolName() != null &&
                        !schoolsList.get(position).getSchoolName().equalsIgnoreCase("")) {
                    // A null or empty name leaves the name view's text unchanged.
                    holder.tv_name.setText(schoolsList.get(position).getSchoolName());
                }

                //address
                if (schoolsList.get(position).getSchoolAddress() != null && !schoolsList.get(position).getSchoolAddress().equalsIgnoreCase("")) {

                    // The address row is shown only when the address is non-empty and hidden
                    // otherwise.
                    holder.ll_schoolAddress.setVisibility(View.VISIBLE);

                    holder.tv_address.setText(schoolsList.get(position).getSchoolAddress());
                } else {

                    holder.ll_schoolAddress.setVisibility(View.GONE);

                }
                //school type
                if (schoolsList.get(position).getSchoolType() != null &&
                        schoolsList.get(position).getSchoolType().equalsIgnoreCase("1")) {
                    // Type code "1" shows "PS", "2" shows "UPS", and any other value is shown as
                    // it is.
                    holder.tv_SchoolType.setText("PS");
                } else if (schoolsList.get(position).getSchoolType() != null &&
                        schoolsList.get(position).getSchoolType().equalsIgnoreCase("2")) {
                    holder.tv_SchoolType.setText("UPS");
                } else {
                    holder.tv_SchoolType.setText(schoolsList.get(position).getSchoolType());
                }

                //type of area
                if (schoolsList.get(position).getUnR() != null &&
                        schoolsList.get(position).getUnR().equalsIgnoreCase("U")) {
                    // The record's UnR wins; AreaType is consulted only when UnR is neither "U"
                    // nor "R", e.g. UnR null and AreaType "r" gives the rural string.
                    holder.tv_townBlock.setText(context.getResources().getString(R.string.radio_urban));
                } else if (schoolsList.get(position).getUnR() != null &&
                        schoolsList.get(position).getUnR().equalsIgnoreCase("R")) {
                    holder.tv_townBlock.setText(context.getResources().getString(R.string.radio_rular));
                } else if (AreaType != null && !AreaType.equalsIgnoreCase("")) {

                    if (AreaType.equalsIgnoreCase("U")) {
                        holder.tv_townBlock.setText(context.getResources().getString(R.string.radio_urban));
                    } else if (AreaType.equalsIgnoreCase("R")) {
                        holder.tv_townBlock.setText(context.getResources().getString(R.string.radio_rular));
                    } else {
                        // A non-empty AreaType other than "U" or "R" shows the not-available
                        // string; an empty one leaves the label unchanged.
                        holder.tv_townBlock.setText(context.getResources().getString(R.string.not_available));
                    }
                }


                //UDISE Code of School
                if (schoolsList.get(position).getUDISECODE() != null &&
                        !schoolsList.get(position).getUDISECODE().equalsIgnoreCase("")) {
                    holder.tv_UDISECodeofSchool.setText(schoolsList.get(position).getUDISECODE());
                } else {
                    // Missing UDISE code shows "N/A" instead of the earlier row's text.
                    holder.tv_UDISECodeofSchool.setText("N/A");
                }


                //month or InspectionID
                holder.ll_Month.setVisibility(View.GONE);
                // The month text is built whenever InspectionID is non-empty, while ll_Month keeps
                // the GONE state set just above.
                if (schoolsList.get(position).getInspectionID() != null
                        && !schoolsList.get(position).getInspectionID().equalsIgnoreCase("")) {

                    // TownCode is passed to getMonth as a month number; null becomes "" so the
                    // switch in getMonth gets a non-null string.
                    String month = schoolsList.get(position).getTownCode() == null ? "" :
                            schoolsList.get(position).getTownCode();

                    // Text is month name, two spaces, BlockCode, a space, the kayakalpData string,
                    // the part of InspectionID before its first space, a space and the fillData
                    // string; e.g. InspectionID "45 abc" contributes only "45", and a null
                    // BlockCode appears as "null".
                    holder.tvKayakalpMonth.setText(getMonth(month)
                            .concat("  " + schoolsList.get(position).getBlockCode())
                            .concat(" " + context.getResources().getString(R.string.kayakalpData))
                            .concat(schoolsList.get(position).getInspectionID().split(" ")[0])
                            .concat(" " + context.getResources().getString(R.string.fillData)));

                } else {
                    holder.ll_Month.setVisibility(View.GONE);
                }

                // NewKayakalp_IsActive "1" gives a green valid message and "0" a red message, both
                // ending with the school name or nothing if it is null.
                if (schoolsList.get(position).getNewKayakalp_IsActive() != null
                        && schoolsList.get(position).getNewKayakalp_IsActive().equalsIgnoreCase("1")) {

                    holder.tv_Valid.setText("Your data is valid for".concat(" ")
                            .concat(schoolsList.get(position).getSchoolName() != null ? schoolsList.get(position).getSchoolName() : ""));

                    holder.tv_Valid.setTextColor(context.getResources().getColor(R.color.Green));

                } else if (schoolsList.get(position).getNewKayakalp_IsActive() != null
                        && schoolsList.get(position).getNewKayakalp_IsActive().equalsIgnoreCase("0")) {

                    holder.tv_Valid.setText("Your data is not valid.Again fill data for".concat(" ")
                            .concat(schoolsList.get(position).getSchoolName() != null ? schoolsList.get(position).getSchoolName() : ""));
                    holder.tv_Valid.setTextColor(context.getResources().getColor(R.color.red));

                } else {
                    // Any other value, including null, hides the validity row.
                    holder.ll_Valid.setVisibility(View.GONE);
                }


                //Click here to sync data
                if (schoolsList.get(position).getIsSync() != null &&
                        schoolsList.get(position).getIsSync().equalsIgnoreCase("false")) {

                    // This Data is Not Synced.
                    holder.tv_IsSynced.setText("This Data is Not Synced");
                    holder.tv_IsSynced.setTextColor(context.getResources().getColor(R.color.red));

                    holder.tv_IsSynced.setVisibility(View.VISIBLE);
                    holder.Click_here_to_sync.setVisibility(View.VISIBLE);
                } else {

                    // This Data is Synced.
                    holder.tv_IsSynced.setText("This Data is Synced");
                    holder.tv_IsSynced.setTextColor(context.getResources().getColor(R.color.light_green_table_row));

                    holder.tv_IsSynced.setVisibility(View.VISIBLE);
                    holder.Click_here_to_sync.setVisibility(View.GONE);
                }

                //district name from SA05 details
                TeacherDataSource ds = new TeacherDataSource(context);
                ds.open();
                User sA05Details = ds.getSA05Details();
                ds.close();

                // With no SA05 details the district text is left unchanged.
                if (sA05Details != null) {
                    holder.tv_dist_name.setText(sA05Details.getDistrict_Name() != null ? sA05Details.getDistrict_Name() : "");

                }

                // ITRTF rows offer only the report; other rows offer both report and update.
                if (ForWhat != null && ForWhat.equalsIgnoreCase("ITRTF")) {

                    holder.tv_see_report.setVisibility(View.VISIBLE);
                    holder.tv_update.setVisibility(View.GONE);
                } else {

                    holder.tv_see_report.setVisibility(View.VISIBLE);
                    holder.tv_update.setVisibility(View.VISIBLE);
                }


                // Opens the report for this row after saving its school code and name.
                holder.tv_see_report.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {


                        // commit writes synchronously, so the code and name are stored before the
                        // next activity is started.
                        SharedPreferences.Editor editor = context.getSharedPreferences("SchoolCode", Context.MODE_PRIVATE).edit();
                        editor.putString("SchoolCode", schoolsList.get(position).getSchoolCode());
                        editor.putString("SchoolName", schoolsList.get(position).getSchoolName());
                        editor.commit();

                        // The same extras go to either report screen; only the target activity
                        // depends on ForWhat.
                        if (ForWhat != null && ForWhat.equalsIgnoreCase("ITRTF")) {

                            Intent it = new Intent(context, ITRTFReport_Activity.class);
                            it.putExtra("AnswerSheetNo", schoolsList.get(position).getAnswerSheetNo());
                            it.putExtra("SchoolName", schoolsList.get(position).getSchoolName());
                            it.putExtra("SchoolCode", schoolsList.get(position).getSchoolCode());
                            it.putExtra("ForWhat", "Report");
                            context.startActivity(it);
                        } else {

                            Intent it = new Intent(context, FurnitureProcurementReport.class);
                            it.putExtra("AnswerSheetNo", schoolsList.get(position).getAnswerSheetNo());
                            it.putExtra("SchoolName", schoolsList.get(position).getSchoolName());
                            it.putExtra("SchoolCode", schoolsList.get(position).getSchoolCode());
                            it.putExtra("ForWhat", "Report");
                            context.startActivity(it);

                        }


                    }

                });

                // Opens FurnitureProcurementActivity in "Update" mode for this row's answer sheet,
                // with its region, type and identifiers.
                holder.tv_update.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {


                        SharedPreferences.Editor editor = context.getSharedPreferences("SchoolCode", Context.MODE_PRIVATE).edit();
                        editor.putString("SchoolCode", schoolsList.get(position).getSchoolCode());
                        editor.putString("SchoolName", schoolsList.get(position).getSchoolName());
                        editor.commit();


                        Intent it = new Intent(context, FurnitureProcurementActivity.class);
                        it.putExtra("AnswerSheetNo", schoolsList.get(position).getAnswerSheetNo());
                        it.putExtra("SchoolName", schoolsList.get(position).getSchoolName());
                        it.putExtra("ForWhat", "Update");

                        // GeoRegion1 is passed as the block (VikasKhand, BlockId) and GeoRegion2
                        // as the NyayPanchayat name and code.
                        it.putExtra("VikasKhand", schoolsList.get(position).getGeoRegion1Name());
                        it.putExtra("NyayPanchayatName", schoolsList.get(position).getGeoRegion2Name());
                        it.putExtra("BlockId", schoolsList.get(position).getGeoRegion1Code());
                        it.putExtra("NyapanchayatCode", schoolsList.get(position).getGeoRegion2Code());

                        it.putExtra("SchoolType", schoolsList.get(position).getSchoolType());
                        it.putExtra("UdiseCode", schoolsList.get(position).getUDISECODE());
                        // IsKGVP is always sent as "0" from this adapter.
                        it.putExtra("IsKGVP", "0");
                        it.putExtra("SchoolID", schoolsList.get(position).getSchoolID());

                        // Repeats the SchoolName extra with the same value, so the earlier entry
                        // is simply overwritten.
                        it.putExtra("SchoolName", schoolsList.get(position).getSchoolName());
                        it.putExtra("SchoolCode", schoolsList.get(position).getSchoolCode());

                        context.startActivity(it);

                    }

                });


                // Syncs only this row's answer sheet, loading its unsent rows from the local
                // database first.
                holder.Click_here_to_sync.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (ForWhat != null && ForWhat.equalsIgnoreCase("ITRTF")) {

                            TeacherDataSource dataSource = new TeacherDataSource(context);
                            dataSource.open();
                            // Rows are selected by this record's AnswerSheetNo.
                            List<tbl_ITRTFAnswer> getListFromLocalDB = dataSource.get_tbl_ITRTFAnswerAccordingToAnswerIdForIndividual(
                                    schoolsList.get(position).getAnswerSheetNo());

                            dataSource.close();


                            // A null or empty result does nothing and shows no message.
                            if (getListFromLocalDB != null && getListFromLocalDB.size() > 0) {


                                // With a connection the task is started and given the sync control
                                // and status text; without one a short toast is shown.
                                if (AndroidUtils.checkYourMobileDataConnection(context)) {
                                    new SyncingThreadForITRTF(context, getListFromLocalDB, "True",
                                            holder.Click_here_to_sync,
                                            holder.tv_IsSynced).execute();


                                } else {

                                    Toast.makeText(context, context.getResources()
                                            .getString(R.string.dataconnection_no), Toast.LENGTH_SHORT).show();
                                }
                            }


                        } else {

                            // Furniture path, same steps as above with tbl_GeoTagSurveyofFurniture
                            // rows and SyncingThreadForFurniture.
                            TeacherDataSource dataSource = new TeacherDataSource(context);
                            dataSource.open();
                            List<tbl_GeoTagSurveyofFurniture> getListFromLocalDB =
                                    dataSource.getListOftbl_GeoTagSurveyofFurnitureForReport(
                                            schoolsList.get(position).getAnswerSheetNo());

                            dataSource.close();


                            // Nothing happens when the local query returns no rows.
                            if (getListFromLocalDB != null && getListFromLocalDB.size() > 0) {


                                if (AndroidUtils.checkYourMobileDataConnection(context)) {
                                    new SyncingThreadForFurniture(context, getListFromLocalDB, "True", holder.Click_here_to_sync, holder.tv_IsSynced).execute();


                                } else {

                                    Toast.makeText(context, context.getResources().getString(R.string.dataconnection_no), Toast.LENGTH_SHORT).show();
                                }


                            }


                        }


                    }
                });


            }
        } catch (Exception e) {

        }

    }


    /**
     * One row per list entry, including null entries, which binding skips.
     */
    @Override
    public int getItemCount() {
        return schoolsList.size();
    }

    /**
     * The id is the position itself, so ids change when items move.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position gets its own view type, so RecyclerView reuses a holder only for the same
     * position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Maps "1" to "12" to Hindi month names by exact match; anything else, such as "" or "01",
     * falls to the default and gives the name for "1".
     */
    private String getMonth(String townCode) {

        switch (townCode) {
            case "1":
                MonthName = "जनवरी";
                break;
            case "2":
                MonthName = "फरवरी";
                break;
            case "3":
                MonthName = "मार्च";
                break;
            case "4":
                MonthName = "अप्रैल";
                break;
            case "5":
                MonthName = "मई";
                break;
            case "6":
                MonthName = "जून";
                break;
            case "7":
                MonthName = "जुलाई";
                break;
            case "8":
                MonthName = "अगस्त";
                break;
            case "9":
                MonthName = "सितम्बर";
                break;
            case "10":
                MonthName = "अक्टूबर";
                break;
            case "11":
                MonthName = "नवंबर";
                break;
            case "12":
                MonthName = "दिसंबर";
                break;
            default:
                MonthName = "जनवरी";
        }

        // Returns the name and also leaves it in MonthName.
        return MonthName;
    }


    List<tbl_NewKayakalpAnswer> getListFromLocalDB = new ArrayList<>();


}
