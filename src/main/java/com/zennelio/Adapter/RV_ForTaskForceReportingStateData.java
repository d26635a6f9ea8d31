/*
 * Shows one coloured card per district row of SchoolDetail, with the district name and either the
 * daily or the monthly task-force figure, and opens a district drill-down screen when the card's
 * forward area is tapped. The constructor stores the list by reference, along with the shift
 * label, the user and a date string. onBindViewHolder reads them for each row and passes user,
 * shift and date on in the Intent. All binding, including the click handler, happens only for a
 * user whose geo region type id is 2.
 */
package com.zennelio.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.Reporting.SchoolDetail;
import com.zennelio.TaskForceReportingDistrictWise;
import com.zennelio.attendance.R;

import java.util.HashMap;
import java.util.List;

/**
 * Rows are built once per inflated view by onCreateViewHolder and refilled by onBindViewHolder, so
 * every text and colour must be set on each bind.
 */
public class RV_ForTaskForceReportingStateData extends RecyclerView.Adapter<RV_ForTaskForceReportingStateData.ViewHolder> {

    /**
     * Used for two things: to resolve colour resources and as the context that starts the
     * drill-down activity.
     */
    Context context;

    /**
     * Adapter position indexes straight into this list, and its size is the item count, so it must
     * not be null when the RecyclerView queries the adapter.
     */
    List<SchoolDetail> mListOfShoolDetails;

    /**
     * Filled while binding, mapping district name to district id for each row whose name is
     * non-empty; a later row with the same name replaces the earlier id.
     */
    HashMap<String, String> hashMapDist = new HashMap<>();

    /**
     * Holds whichever row view was inflated last; each onCreateViewHolder call overwrites it.
     */
    private View view;

    User mUser;

    /**
     * The shift is matched case-insensitively against "Daily" and "Monthly" to choose which count
     * is shown and which label is forwarded; the date is forwarded unchanged under "mDate".
     */
    String shift, date;

    public RV_ForTaskForceReportingStateData(Context context, List<SchoolDetail> mListOfShoolDetails, String shift, User mUserInfo, String DateInfo) {
        this.context = context;
        this.mListOfShoolDetails = mListOfShoolDetails;
        this.shift = shift;
        this.mUser = mUserInfo;
        this.date = DateInfo;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Passing parent with attachToRoot false lets the XML layout params apply, while leaving
        // RecyclerView to attach the view itself.
        view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.layout_for_task_force_reporting,
                parent,
                false);
        RV_ForTaskForceReportingStateData.ViewHolder viewHolder = new RV_ForTaskForceReportingStateData.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RV_ForTaskForceReportingStateData.ViewHolder holder, int position) {

        // Held in a local so the anonymous listener below can use it; because the listener is
        // replaced on every bind, a tap sends the row the holder last displayed.
        SchoolDetail mSchoolDetailObj = mListOfShoolDetails.get(position);

        // For a null user or any other region type, nothing below runs, so the card keeps its
        // layout defaults or whatever an earlier bind put there.
        if (mUser != null && mUser.getGeoRegionTypeId() == 2){

            if (mListOfShoolDetails != null && mListOfShoolDetails.size() >0){

                // Backgrounds cycle through six colours by position: position 7 gives 7 % 6 = 1,
                // so color2, and position 12 gives 0, so color1.
                if (position % 6 == 0){
                    holder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color1));
                }else if (position % 6 == 1){
                    holder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color2));
                }else if (position % 6 == 2){
                    holder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color3));
                }else if (position % 6 == 3){
                    holder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color4));
                }else if (position % 6 == 4){
                    holder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color5));
                }else if (position % 6 == 5){
                    holder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color6));
                }else {
                    holder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color1));
                }


                // If the shift is neither "Daily" nor "Monthly", neither text view is written.
                if (shift != null && shift.equalsIgnoreCase("Daily")){

                    if (mListOfShoolDetails.get(position).getDistrictName() != null && !mListOfShoolDetails.get(position).getDistrictName().equals("")){
                        holder.tv_District_name.setText(mListOfShoolDetails.get(position).getDistrictName());

                        // Only rows with a usable name are recorded, so an "N/A" row adds nothing
                        // to the map.
                        hashMapDist.put(mListOfShoolDetails.get(position).getDistrictName(), mListOfShoolDetails.get(position).getDistrict_ID());
                    }else {
                        holder.tv_District_name.setText("N/A");
                    }

                    // The count is shown as the raw string; only null or "" becomes "N/A", so "0"
                    // is displayed as 0.
                    if (mListOfShoolDetails.get(position).getDailyTaskForce() != null && !mListOfShoolDetails.get(position).getDailyTaskForce().equals("")){
                        holder.tv_totalInspection.setText(mListOfShoolDetails.get(position).getDailyTaskForce());
                    }else {
                        holder.tv_totalInspection.setText("N/A");
                    }



                }else if (shift != null && shift.equalsIgnoreCase("Monthly")){

                    // Same district handling as the daily branch; only the count source differs.
                    if (mListOfShoolDetails.get(position).getDistrictName() != null && !mListOfShoolDetails.get(position).getDistrictName().equals("")){
                        holder.tv_District_name.setText(mListOfShoolDetails.get(position).getDistrictName());

                        hashMapDist.put(mListOfShoolDetails.get(position).getDistrictName(), mListOfShoolDetails.get(position).getDistrict_ID());
                    }else {
                        holder.tv_District_name.setText("N/A");
                    }

                    // Monthly figure, with the same null or empty fallback to "N/A".
                    if (mListOfShoolDetails.get(position).getMonthlyTaskForce() != null && !mListOfShoolDetails.get(position).getMonthlyTaskForce().equals("")){
                        holder.tv_totalInspection.setText(mListOfShoolDetails.get(position).getMonthlyTaskForce());
                    }else {
                        holder.tv_totalInspection.setText("N/A");
                    }
                }

            }


            // The listener goes on the iv_forward LinearLayout, not on the whole card, so only
            // that area responds.
            holder.iv_forward.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (shift != null && shift.equalsIgnoreCase("Daily")){
                        // putExtra with these objects requires SchoolDetail and User to be
                        // Serializable or Parcelable; the extra "mUserID" carries the whole User
                        // object.
                        Intent intent = new Intent(context, TaskForceReportingDistrictWise.class);
                        intent.putExtra("mSchoolDetailObj", mSchoolDetailObj);
                        intent.putExtra("mUserID", mUser);
                        // A fixed literal is sent, so the target sees "Daily" exactly even if
                        // shift held "daily".
                        intent.putExtra("Shift", "Daily");
                        intent.putExtra("mDate", date);
                        context.startActivity(intent);
                    }else if (shift != null && shift.equalsIgnoreCase("Monthly")){
                        Intent intent = new Intent(context, TaskForceReportingDistrictWise.class);
                        intent.putExtra("mSchoolDetailObj", mSchoolDetailObj);
                        intent.putExtra("mUserID", mUser);
                        // Likewise normalised to "Monthly" whatever the case of the stored shift.
                        intent.putExtra("Shift", "Monthly");
                        intent.putExtra("mDate", date);
                        context.startActivity(intent);
                    }
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        // Rows exist for every list entry even when the user is not region type 2; such rows are
        // created but left unfilled.
        return mListOfShoolDetails.size();
    }


    /**
     * Caches the four views looked up once per inflated row, so binding avoids repeated
     * findViewById calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView tv_District_name, tv_totalInspection;
        LinearLayout iv_forward;
        CardView ll_Main;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_District_name = itemView.findViewById(R.id.tv_District_name);
            tv_totalInspection = itemView.findViewById(R.id.tv_totalInspection);
            ll_Main = itemView.findViewById(R.id.ll_Main);
            iv_forward = itemView.findViewById(R.id.iv_forward);


        }
    }
}
