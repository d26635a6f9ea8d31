/*
 * Binds a list of AidedAschool rows to cards that show a serial number, district, block, school
 * name and UDISE school code, and opens JRHighSchoolSurveyActivity for the tapped school. The
 * constructor stores the list, the Forwhat value and several location and inspection values. Each
 * bound card gets a click listener that builds an Intent from the row at its bound position
 * together with Forwhat.
 */
package com.zennelio.Aided_Jr_High_School_Survey;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.attendance.R;

import java.util.List;

public class AdapterForAidedSchool extends RecyclerView.Adapter<AdapterForAidedSchool.MyViewHolder>{
    private Context context;
    private List<AidedAschool> aidedAschoolList;
    String TownId,BlockId,AreaType,wardId,panchayatId,UDISE,UdiseCode,Inspection,Forwhat;


    /**
     * Keeps a reference to the caller's list rather than a copy, so later changes to that list
     * appear once the adapter is notified.
     */
    public  AdapterForAidedSchool(Context context, List<AidedAschool> aidedAschoolList,String AreaType,String Inspection,String wardId,String TownId,String BlockId,String UDISE,String UdiseCode,String Forwhat)
    {
        this.context = context;
        this.aidedAschoolList = aidedAschoolList;
        this.AreaType = AreaType;
        this.Inspection= Inspection;
        this.wardId = wardId;
        this.TownId = TownId;
        this.BlockId = BlockId;
        this.UDISE = UDISE;
        this.UdiseCode = UdiseCode;
        this.Forwhat = Forwhat;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout whatever the viewType. The parent is passed for layout
        // params, with false so that RecyclerView attaches the view itself.
        View itemView;
         {
            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_for_aided_school, parent, false);
        }
        return new MyViewHolder(itemView);
    }

    /**
     * Caches the card and text views of one row layout so that binding does not search the view
     * tree again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_dist_name, tv_block_name, tv_schoolname, tv_counting, tv_UDISECodeofSchool;
        CardView cv_for_row;

        public MyViewHolder(View view) {
            super(view);
            cv_for_row=view.findViewById(R.id.cv_for_row);
            tv_dist_name = view.findViewById(R.id.tv_dist_name);
            tv_block_name = view.findViewById(R.id.tv_block_name);
            tv_schoolname = view.findViewById(R.id.tv_schoolname);
            tv_counting = view.findViewById(R.id.tv_counting);
            tv_UDISECodeofSchool = view.findViewById(R.id.tv_UDISECodeofSchool);

        }
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {


        // Nothing is bound when the list is null or empty.
        if (aidedAschoolList != null && aidedAschoolList.size() > 0) {
            // The serial number is the 1-based position, so position 0 shows "1".
            holder.tv_counting.setText(""+(position+1));
            //Set District Name
            if (aidedAschoolList.get(position).getDistrict_name() != null && !aidedAschoolList.get(position).getDistrict_name().equalsIgnoreCase("")) {
                holder.tv_dist_name.setText(aidedAschoolList.get(position).getDistrict_name());
            }
            else
            {
                holder.tv_dist_name.setText( "" );
            }

            //Set School Name
            if (aidedAschoolList.get(position).getSchool_name() != null && !aidedAschoolList.get(position).getSchool_name().equalsIgnoreCase("")) {
                holder.tv_schoolname.setText(aidedAschoolList.get(position).getSchool_name());
            }
            else
            {
                holder.tv_schoolname.setText("" );
            }

            //Set Block Name
            if (aidedAschoolList.get(position).getBlock_name() != null && !aidedAschoolList.get(position).getBlock_name().equalsIgnoreCase("")) {
                holder.tv_block_name.setText(aidedAschoolList.get(position).getBlock_name());
            }
            else
            {
                holder.tv_block_name.setText("" );
            }


            //set Udise Code
            if (aidedAschoolList.get(position).getUdise_sch_code() != null && !aidedAschoolList.get(position).getUdise_sch_code().equalsIgnoreCase("")) {
                holder.tv_UDISECodeofSchool.setText(aidedAschoolList.get(position).getUdise_sch_code());
            }
            else
            {
                holder.tv_UDISECodeofSchool.setText("" );
            }

            // The listener captures the position at bind time, and the school details are read
            // from the list only when the card is tapped, so they come from whatever item sits at
            // that index then.
            holder.cv_for_row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent= new Intent(context,JRHighSchoolSurveyActivity.class);
                    // IsKGVP is always "0" from this list; the other extras carry the caller's
                    // Forwhat and the tapped school's category, name and UDISE code.
                    intent.putExtra("IsKGVP", "0");
                    intent.putExtra("Forwhat", Forwhat);
                    intent.putExtra("SchoolCategoryID", aidedAschoolList.get(position).getSch_category_id());
                    intent.putExtra("SchoolName", aidedAschoolList.get(position).getSchool_name());
                    intent.putExtra("SchoolCode", aidedAschoolList.get(position).getUdise_sch_code());
                    context.startActivity(intent);

                }
            });
        }
    }



    @Override
    public int getItemCount() {
        // The count comes straight from the list, so the list passed to the constructor must be
        // non-null by the time RecyclerView asks for it.
        return aidedAschoolList.size();
    }
}
