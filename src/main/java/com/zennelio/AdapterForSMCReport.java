/*
 * Binds a list of School_Boundary records into rows of row_for_total_school_layout11. For each
 * row, the school code is looked up in the local TeacherDataSource to fetch the AllSchool details.
 * The name, address, school type, UDISE code and the record's sync state are then written into the
 * views held by MyViewHolder. Tapping a row opens Boundary_View_On_MapActivity for that school's
 * code. The list is held by reference, so the row count follows the caller's list.
 */
package com.zennelio;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.School_Boundary;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.entity.AllSchool;

import java.util.ArrayList;
import java.util.List;

public class AdapterForSMCReport extends RecyclerView.Adapter<AdapterForSMCReport.MyViewHolder> {

    private Context context;
    private List<School_Boundary> schoolsList;
    /**
     * Filter values from the long constructor are kept in these fields; the two-argument
     * constructor leaves them null.
     */
    String Inspection;
    String wardId;
    String panchayatId;
    String AreaType;
    String TownId;
    String BlockId;
    String UDISE;
    String UdiseCode;
    String MonthName = "";
    List<tbl_NewKayakalpAnswer> getListFromLocalDB = new ArrayList<>();

    public AdapterForSMCReport(Context context,
                               List<School_Boundary> schoolsList,
                               String areaType,
                               String inspection,
                               String panchayatId, String wardId, String townId, String blockId, String udise, String udiseCode
    ) {
        this.context = context;
        this.schoolsList = schoolsList;
        this.AreaType = areaType;
        this.Inspection = inspection;
        this.panchayatId = panchayatId;
        this.wardId = wardId;
        this.TownId = townId;
        this.BlockId = blockId;
        this.UDISE = udise;
        this.UdiseCode = udiseCode;

    }

    /**
     * This shorter constructor takes a Boundary_Report_Activity and sets only the context and the
     * list.
     */
    public AdapterForSMCReport(Boundary_Report_Activity context, List<School_Boundary> schoolsList) {
        this.context = context;
        this.schoolsList = schoolsList;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating with the parent and attachToRoot false gives the row the RecyclerView's layout
        // params without adding it to the parent twice.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_for_total_school_layout11, parent, false);

        return new MyViewHolder(view);


    }

    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // A null element leaves the row unbound, showing the layout's defaults.
        if (schoolsList.get(position) != null && schoolsList.size() > 0) {

            // A new data source is opened on each bind to look up the school by the boundary's
            // code. When no school matches, the row is left unbound.
            TeacherDataSource teacherDataSource = new TeacherDataSource(context);
            teacherDataSource.open();
            AllSchool schoolName = teacherDataSource.getSchoolnAME(schoolsList.get(position).getSCHBOUND_SchoolCode());


            if (schoolName != null) {

                // The name is set only when the boundary record carries a non-empty school code.
                if (!(schoolsList.get(position).getSCHBOUND_SchoolCode() == null) && !(schoolsList.get(position).getSCHBOUND_SchoolCode().equalsIgnoreCase(""))) {

                    holder.tv_name.setText(schoolName.getSchoolName());
                    teacherDataSource.close();

                }
                if (!(schoolName.getSchoolAddress() == null) && !(schoolName.getSchoolAddress().equalsIgnoreCase(""))) {

                    holder.ll_schoolAddress.setVisibility(View.VISIBLE);
                    holder.tv_address.setText(schoolName.getSchoolAddress());
                } else {
                    holder.ll_schoolAddress.setVisibility(View.GONE);
                }
                // Type "1" shows PS and type "2" shows UPS, ignoring case; any other value is
                // shown as it is stored.
                if (!(schoolName.getSchoolType() == null) && schoolName.getSchoolType().equalsIgnoreCase("1")) {
                    holder.tv_SchoolType.setText("PS");

                } else if (!(schoolName.getSchoolType() == null) && schoolName.getSchoolType().equalsIgnoreCase("2")) {
                    holder.tv_SchoolType.setText("UPS");

                } else {
                    holder.tv_SchoolType.setText(schoolName.getSchoolType());
                }
                if (!(schoolName.getUDISECODE() == null) && !(schoolName.getUDISECODE().equalsIgnoreCase(""))) {

                    holder.tv_UDISECodeofSchool.setText(schoolName.getUDISECODE());

                } else {
                    holder.tv_UDISECodeofSchool.setText("N/A");
                }

                // Only the literal "false", in any case, marks the record as unsynced in red.
                // Null, "true" or any other value counts as synced and shows in green. The label
                // is made visible in both branches.
                if (!(schoolsList.get(position).getISSynced() == null) && schoolsList.get(position).getISSynced().equalsIgnoreCase("false")) {
                    holder.tv_IsSynced.setText("This Data is Not Synced");
                    holder.tv_IsSynced.setTextColor(context.getResources().getColor(R.color.red));
                    holder.tv_IsSynced.setVisibility(View.VISIBLE);
                } else {
                    holder.tv_IsSynced.setText("This Data is Synced");
                    holder.tv_IsSynced.setTextColor(context.getResources().getColor(R.color.light_green_table_row));
                    holder.tv_IsSynced.setVisibility(View.VISIBLE);

                }


                // The listener uses the position captured at bind time and sends that row's school
                // code as the "schoolcode" extra.
                holder.ll_forMain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Intent intent = new Intent(context, Boundary_View_On_MapActivity.class);

                        intent.putExtra("schoolcode", schoolsList.get(position).getSCHBOUND_SchoolCode());
                        context.startActivity(intent);

                    }
                });
            }
        }
    }

    /**
     * Counts every element, including the nulls that onBindViewHolder leaves unbound.
     */
    @Override
    public int getItemCount() {
        return schoolsList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position gives each row its own view type. A ViewHolder is therefore reused
     * only for the same position, and onCreateViewHolder runs at least once per row.
     */
    @Override
    public int getItemViewType(int position) {

        return position;
    }

    /**
     * Maps the month numbers "1" to "12" to Hindi month names and stores the result in MonthName
     * before returning it. Any other string falls back to the name for "1", and a null month
     * throws a NullPointerException from the string switch.
     */
    private String getMonth(String month) {


        switch (month) {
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
                break;

        }

        return MonthName;

    }

    /**
     * Looks up the row's views once per holder, so binding does not search the view hierarchy each
     * time.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        LinearLayout ll_Month, ll_forMain, ll_for_report, ll_Valid, Click_here_to_sync,
                ll_UdiseCode, ll_schooltownBlock, ll_IsSynced;
        CardView cv_for_row;
        private TextView tv_address, tv_SchoolType, tv_UDISECodeofSchool, tv_IsSynced, tvKayakalpMonth, tv_Valid, tv_townBlock, tv_name, tv_counting;
        LinearLayout ll_schoolAddress;


        public MyViewHolder(View view) {
            super(view);

            tv_name = view.findViewById(R.id.tv_name);
            ll_forMain = view.findViewById(R.id.ll_forMain);

            tv_address = view.findViewById(R.id.tv_address);
            tv_SchoolType = view.findViewById(R.id.tv_SchoolType);
            ll_schoolAddress = view.findViewById(R.id.ll_schoolAddress);
            tv_UDISECodeofSchool = view.findViewById(R.id.tv_UDISECodeofSchool);
            tv_IsSynced = view.findViewById(R.id.tv_IsSynced);
        }
    }
}
