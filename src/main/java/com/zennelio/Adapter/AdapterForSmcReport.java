/*
 * Lists SMC activity entries as RecyclerView rows and looks up each entry's school in the local
 * TeacherDataSource by its school ID. A row shows a 1-based counter, the school's name, address,
 * PS/UPS type, urban/rural label and UDISE code, and it shows or hides an inspection-report block.
 * Tapping a row gathers every entry in the full list that has the same school ID and sends them to
 * the SMC report screen as a Serializable extra. Rows with no school ID are blanked and lose their
 * click handler.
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

import com.zennelio.Activity_For_All_SmcReport;
import com.zennelio.School_new;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.entity.AllSchool;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdapterForSmcReport extends RecyclerView.Adapter<AdapterForSmcReport.MyViewHolder> {

    private Context context;
    /**
     * schoolsList holds the displayed rows, one per index. AllSchoollist is the complete set that
     * a click filters by school ID.
     */
    private List<School_new> schoolsList, AllSchoollist;
    String AreaType;
    String Inspection;
    String panchayatId;
    String wardId;
    String TownId;
    String BlockId;
    String UDISE;
    String UdiseCode;
    /**
     * Reassigned on every bind, so it only reflects the row bound last. The click handler does not
     * read it.
     */
    private AllSchool lstForSchool;
    String MonthName = "";


    /**
     * Only the context and the two lists are set here. AreaType, Inspection, UDISE and UdiseCode
     * start out null.
     */
    public AdapterForSmcReport(Context context, List<School_new> schoolsList, List<School_new> AllSchoollist) {

        this.context = context;
        this.schoolsList = schoolsList;
        this.AllSchoollist = AllSchoollist;


    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_for_total_school_layout1, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        if (schoolsList != null && schoolsList.get(position).getSchActivity_SchoolID() != null) {
            TeacherDataSource datasource = new TeacherDataSource(context);
            datasource.open();
            // The data source is closed right after the single lookup, and all later steps read
            // only the returned AllSchool.
            lstForSchool = datasource.getAllSchoolAcctoschoolcode(schoolsList.get(position).getSchActivity_SchoolID());
            datasource.close();

            // The counter is 1-based: position 0 displays "(1)" and position 4 displays "(5)".
            holder.tv_counting.setText("(" + (position + 1) + ")");
            if (lstForSchool.getSchoolName() != null && !lstForSchool.getSchoolName().equalsIgnoreCase(""))

                holder.tv_name.setText(lstForSchool.getSchoolName());
            else
                holder.tv_name.setText("");

            if (lstForSchool.getSchoolAddress() != null && !lstForSchool.getSchoolAddress().equalsIgnoreCase("")) {
                holder.ll_schoolAddress.setVisibility(View.VISIBLE);

                holder.tv_address.setText(lstForSchool.getSchoolAddress());
            } else {
                holder.ll_schoolAddress.setVisibility(View.GONE);
            }

            // Only "1" (PS) and "2" (UPS) set a label. For any other type, the text is cleared.
            if (lstForSchool.getSchoolType() != null && lstForSchool.getSchoolType().equalsIgnoreCase("1")) {
                holder.tv_SchoolType.setText("PS");
            } else if (lstForSchool.getSchoolType() != null && lstForSchool.getSchoolType().equalsIgnoreCase("2")) {
                holder.tv_SchoolType.setText("UPS");
            } else {
                holder.tv_SchoolType.setText("");
            }


            // The urban/rural label comes first from the school record's UnR value ("U" or "R").
            // Only when that is neither does it fall back to the AreaType field, and then to the
            // not-available string.
            if (lstForSchool.getUnR() != null && lstForSchool.getUnR().equalsIgnoreCase("U")) {
                holder.tv_townBlock.setText(context.getResources().getString(R.string.urban));
            } else if (lstForSchool.getUnR() != null && lstForSchool.getUnR().equalsIgnoreCase("R")) {
                holder.tv_townBlock.setText(context.getResources().getString(R.string.rural));
            } else {
                if (AreaType != null && !AreaType.equalsIgnoreCase("")) {

                    if (AreaType.equalsIgnoreCase("U")) {
                        holder.tv_townBlock.setText(context.getResources().getString(R.string.urban));
                    } else if (AreaType.equalsIgnoreCase("R")) {
                        holder.tv_townBlock.setText(context.getResources().getString(R.string.rural));
                    } else {
                        holder.tv_townBlock.setText(context.getResources().getString(R.string.not_available));
                    }

                } else {
                    holder.tv_townBlock.setText(context.getResources().getString(R.string.not_available));
                }
            }

            // The externally supplied UdiseCode replaces the school's own code only when it is
            // non-null and UDISE is "Yes". Otherwise the looked-up record's code is shown, even if
            // that code is null.
            if (UdiseCode != null && UDISE.equalsIgnoreCase("Yes")) {
                holder.tv_UDISECodeofSchool.setVisibility(View.VISIBLE);
                holder.tv_UDISECodeofSchool.setText(UdiseCode);
            } else {
                holder.tv_UDISECodeofSchool.setText(lstForSchool.getUDISECODE());
            }

            // The report block is visible only when Inspection is "Yes", in any letter case. A
            // null Inspection hides it.
            if (Inspection != null && Inspection.equalsIgnoreCase("Yes")) {
                holder.ll_for_report.setVisibility(View.VISIBLE);
            } else {
                holder.ll_for_report.setVisibility(View.GONE);

            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    List<School_new> list = new ArrayList<>();

                    // The filter keeps every entry whose school ID matches this row's, ignoring
                    // case. For example, if AllSchoollist has three entries for school "A" and two
                    // for "B", clicking an "A" row passes all three.
                    for (int i = 0; i < AllSchoollist.size(); i++) {

                        if (schoolsList.get(position).getSchActivity_SchoolID().equalsIgnoreCase(AllSchoollist.get(i).getSchActivity_SchoolID()))
                            list.add(AllSchoollist.get(i));

                    }
                    Intent intent = new Intent(context, Activity_For_All_SmcReport.class);
                    // The cast succeeds because the list built above is an ArrayList, which is
                    // Serializable.
                    intent.putExtra("listofschool", (Serializable) list);
                    context.startActivity(intent);

                }
            });
        } else {
            // These views are reset because a recycled holder could still show another school's
            // data. Clearing the listener stops a tap from opening the report for a previously
            // bound row.
            holder.tv_counting.setText("(" + (position + 1) + ")");
            holder.tv_name.setText("");
            holder.ll_schoolAddress.setVisibility(View.GONE);
            holder.tv_SchoolType.setText("");
            holder.tv_townBlock.setText("");
            holder.tv_UDISECodeofSchool.setText("");
            holder.itemView.setOnClickListener(null);
        }
    }


    @Override
    public int getItemCount() {
        return schoolsList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name, tv_counting, tv_address, tv_SchoolType, tv_townBlock, tv_UDISECodeofSchool;
        CardView cv_for_row;
        LinearLayout ll_schoolAddress, ll_for_report;


        public MyViewHolder(View itemView) {
            super(itemView);

            tv_name = itemView.findViewById(R.id.tv_name);
            tv_address = itemView.findViewById(R.id.tv_address);
            tv_SchoolType = itemView.findViewById(R.id.tv_SchoolType);
            ll_schoolAddress = itemView.findViewById(R.id.ll_schoolAddress);
            tv_townBlock = itemView.findViewById(R.id.tv_townBlock);
            tv_UDISECodeofSchool = itemView.findViewById(R.id.tv_UDISECodeofSchool);
            cv_for_row = itemView.findViewById(R.id.cv_for_row);
            tv_counting = itemView.findViewById(R.id.tv_counting);
            ll_for_report = itemView.findViewById(R.id.ll_for_report);

        }
    }

}
