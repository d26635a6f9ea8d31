/*
 * Shows school boundary records as RecyclerView rows, with each row's details filled from a local
 * TeacherDataSource lookup by school code. Each bind opens the data source, fetches the matching
 * AllSchool, and fills the name, address, school type, UDISE code, district and a sync-status
 * line. The address and district blocks are hidden when their values are empty. Tapping a row
 * opens the boundary map screen for that row's school code. Binding reads none of the area,
 * inspection or UDISE strings that the longer constructor stores.
 */
package com.zennelio.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.Boundary_Report_Activity;
import com.zennelio.Boundary_View_On_MapActivity;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.School_Boundary;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.entity.AllSchool;
import com.zennelio.tbl_NewKayakalpAnswer;

import java.util.ArrayList;
import java.util.List;

public class AdapterForReportBoundary extends RecyclerView.Adapter<AdapterForReportBoundary.MyViewHolder> {

    private Context context;
    /**
     * Must be non-null, because getItemCount calls size() on it directly.
     */
    private List<School_Boundary> schoolsList;
    String AreaType;
    String Inspection;
    String panchayatId;
    String wardId;
    String TownId;
    String BlockId;
    String UDISE;
    String UdiseCode;
    /**
     * Holds the most recent result of getMonth, so each call overwrites it.
     */
    String MonthName = "";


    List<tbl_NewKayakalpAnswer> getListFromLocalDB = new ArrayList<>();

    public AdapterForReportBoundary(Context context, List<School_Boundary> schoolsList, String areaType, String inspection, String panchayatId, String wardId, String townId, String blockId, String UDISE, String udiseCode) {

        this.context = context;
        this.schoolsList = schoolsList;
        AreaType = areaType;
        Inspection = inspection;
        this.panchayatId = panchayatId;
        this.wardId = wardId;
        TownId = townId;
        BlockId = blockId;
        this.UDISE = UDISE;
        UdiseCode = udiseCode;
    }

    /**
     * The area, inspection and UDISE fields stay null with this constructor, which does not matter
     * because binding never reads them.
     */
    public AdapterForReportBoundary(Boundary_Report_Activity boundary_report_activity, List<School_Boundary> schoolsList) {


        this.context = boundary_report_activity;
        this.schoolsList = schoolsList;

    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, and passing the
        // parent still lets the row's layout params resolve.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_for_total_school_layout11, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        if (schoolsList.get(position) != null) {

            if (schoolsList != null && schoolsList.size() > 0) {

                // A new data source is opened on every bind, so each row costs one local lookup.
                TeacherDataSource datasource = new TeacherDataSource(context);
                datasource.open();
                // The boundary record only carries the school code, and the display fields come
                // from this AllSchool lookup. When the lookup returns null, none of the row's
                // views are set.
                AllSchool lstForSchool = datasource.getSchoolnAME(schoolsList.get(position).getSCHBOUND_SchoolCode());

                if (lstForSchool != null) {
                    // The school name is written only when the boundary record's school code is
                    // non-empty. The data source is closed inside this branch.
                    if (schoolsList.get(position).getSCHBOUND_SchoolCode() != null && !schoolsList.get(position).getSCHBOUND_SchoolCode().equalsIgnoreCase("")) {
                        holder.tv_name.setText(lstForSchool.getSchoolName());
                        datasource.close();
                    }


                    if (lstForSchool.getSchoolAddress() != null && !lstForSchool.getSchoolAddress().equalsIgnoreCase("")) {
                        holder.ll_schoolAddress.setVisibility(View.VISIBLE);

                        holder.tv_address.setText(lstForSchool.getSchoolAddress());
                    } else {
                        holder.ll_schoolAddress.setVisibility(View.GONE);
                    }


                    // Code "1" shows "PS" and "2" shows "UPS". Any other value, null included, is
                    // shown as it is, so for example "3" displays "3".
                    if (lstForSchool.getSchoolType() != null && lstForSchool.getSchoolType().equalsIgnoreCase("1")) {
                        holder.tv_SchoolType.setText("PS");
                    } else if (lstForSchool.getSchoolType() != null && lstForSchool.getSchoolType().equalsIgnoreCase("2")) {
                        holder.tv_SchoolType.setText("UPS");
                    } else {
                        holder.tv_SchoolType.setText(lstForSchool.getSchoolType());
                    }


                    // A null or empty UDISE code displays the literal "N/A" rather than leaving
                    // the text blank.
                    if (lstForSchool.getUDISECODE() != null && !lstForSchool.getUDISECODE().equalsIgnoreCase("")) {
                        holder.tv_UDISECodeofSchool.setText(lstForSchool.getUDISECODE());
                    } else {
                        holder.tv_UDISECodeofSchool.setText("N/A");
                    }


                    if (lstForSchool.getDistrictName() != null && !lstForSchool.getDistrictName().equalsIgnoreCase("")) {
                        holder.tv_dist_name.setText(lstForSchool.getDistrictName());
                        holder.ll_forDistrict.setVisibility(View.VISIBLE);
                    } else {
                        holder.ll_forDistrict.setVisibility(View.GONE);
                    }


                    // Only the string "false", in any letter case, counts as unsynced and is shown
                    // in red. Null or any other value, such as "true" or "0", is reported as
                    // synced in green.
                    if (schoolsList.get(position).getISSynced() != null && schoolsList.get(position).getISSynced().equalsIgnoreCase("false")) {
                        holder.tv_IsSynced.setText("This Data is Not Synced");
                        holder.tv_IsSynced.setTextColor(context.getResources().getColor(R.color.red));
                        holder.tv_IsSynced.setVisibility(View.VISIBLE);
                    } else {
                        holder.tv_IsSynced.setText("This Data is Synced");
                        holder.tv_IsSynced.setTextColor(context.getResources().getColor(R.color.light_green_table_row));
                        holder.tv_IsSynced.setVisibility(View.VISIBLE);


                    }

                    // The listener captures the position from this bind. A click reads the school
                    // code at that index in schoolsList and passes it under the extra
                    // "schoolcode".
                    holder.ll_forMain.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(context, Boundary_View_On_MapActivity.class);
                            intent.putExtra("schoolcode", (schoolsList.get(position)).getSCHBOUND_SchoolCode());
                            context.startActivity(intent);
                        }
                    });
                }

            }
        }
    }


    @Override
    public int getItemCount() {
        return schoolsList.size();
    }

    @Override
    public long getItemId(int position) {
        // The adapter position doubles as the item id.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type. RecyclerView then reuses a
        // holder only for the same position, so values left over from another row's bind are not
        // carried into this one.
        return position;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name, tv_Valid, tv_counting, tv_address, tvKayakalpMonth, tv_SchoolType, tv_townBlock, tv_UDISECodeofSchool, tv_IsSynced, tv_dist_name;
        CardView cv_for_row;
        LinearLayout Click_here_to_sync, ll_UdiseCode, ll_Month, ll_Valid, ll_schooltownBlock, ll_forMain, ll_IsSynced, ll_schoolAddress, ll_forDistrict, ll_for_report;


        /**
         * Only nine views are looked up here: the name, main layout, address and its block, type,
         * UDISE, sync and district text and the district block. The other declared fields stay
         * null, so binding must touch only these nine.
         */
        public MyViewHolder(View itemView) {
            super(itemView);

            tv_name = itemView.findViewById(R.id.tv_name);
            ll_forMain = itemView.findViewById(R.id.ll_forMain);
            tv_address = itemView.findViewById(R.id.tv_address);
            tv_SchoolType = itemView.findViewById(R.id.tv_SchoolType);
            ll_schoolAddress = itemView.findViewById(R.id.ll_schoolAddress);
            tv_UDISECodeofSchool = itemView.findViewById(R.id.tv_UDISECodeofSchool);
            tv_IsSynced = itemView.findViewById(R.id.tv_IsSynced);
            tv_dist_name = itemView.findViewById(R.id.tv_dist_name);
            ll_forDistrict = itemView.findViewById(R.id.ll_forDistrict);

        }
    }

    /**
     * Maps a month number string "1" to "12" to its Hindi month name, for example "4" gives the
     * name for April. Any other input, such as "13", falls to the default and gives the name for
     * January. The result is stored in MonthName before it is returned. A null argument throws,
     * because a switch on a null String does.
     */
    private String getMonth(String month) {

        switch (month) {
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
            case "1":
                MonthName = "जनवरी";
                break;
            case "2":
                MonthName = "फरवरी";
                break;
            case "3":
                MonthName = "मार्च";
                break;
            default:
                MonthName = "जनवरी";
                break;

        }
        return MonthName;

    }
}
