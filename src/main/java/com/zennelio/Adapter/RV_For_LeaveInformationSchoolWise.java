/*
 * Fills one coloured card per school with the school name and three leave figures: leave with
 * information, leave without information and on government duty. The constructor stores the list,
 * the user, an area type string and a date. onBindViewHolder first branches on the user's geo
 * region type id (2, 3, 4 or 9), then on the area type, "Rural" or "Urban", compared
 * case-insensitively. Every branch that runs writes the same four text fields the same way, using
 * "N/A" for a null or empty value. The branches differ only in which region and area pairs they
 * accept, and in whether colour alone gets set. Rows carry no click handling.
 */
package com.zennelio.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.Reporting.SchoolDetail;
import com.zennelio.attendance.R;

import java.util.List;

/**
 * Rows are inflated in onCreateViewHolder and refilled in onBindViewHolder, so a row skipped by
 * every branch keeps what an earlier bind wrote.
 */
public class RV_For_LeaveInformationSchoolWise extends RecyclerView.Adapter<RV_For_LeaveInformationSchoolWise.Viewholder>{

    /**
     * Only used to resolve the school1 to school6 colour resources.
     */
    Context context;
    /**
     * Adapter position indexes straight into this list, and its size gives the row count.
     */
    List<SchoolDetail> mSchoolDetailList;
    User mUser;
    /**
     * AreaType picks the text branch: region types 2 and 3 accept "Rural" and "Urban", type 4 only
     * "Rural", type 9 only "Urban".
     */
    String AreaType, date;

    /**
     * Overwritten by each onCreateViewHolder call, so it only ever references the last inflated
     * row.
     */
    private View view;

    public RV_For_LeaveInformationSchoolWise(Context context, List<SchoolDetail> mSchoolDetailList, User mUser, String areaType, String dateInfo) {
        this.context = context;
        this.mSchoolDetailList = mSchoolDetailList;
        this.mUser = mUser;
        this.AreaType = areaType;
        this.date = dateInfo;
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflating against parent with attachToRoot false keeps the XML layout params, and lets
        // RecyclerView attach the row itself.
        view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.layout_for_school_to_leave_info,
                parent,
                false);
        Viewholder viewHolder = new Viewholder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder viewholder, int position) {

        // Binding goes ahead only with a non-empty list; getItemCount calls size() without a
        // check, so the list itself must never be null.
        if (mSchoolDetailList != null && mSchoolDetailList.size() > 0){

            // Region type 2 accepts both area types. A null user, or a region id other than 2, 3,
            // 4 or 9, leaves the row entirely unset.
            if (mUser != null && mUser.getGeoRegionTypeId() == 2){

                // Colour cycles through six entries by position: position 9 gives 9 % 6 = 3, so
                // school4, and position 6 wraps back to school1.
                if (position % 6 == 0){
                    viewholder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school1));
                }else if (position % 6 == 1){
                    viewholder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school2));
                }else if (position % 6 == 2){
                    viewholder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school3));
                }else if (position % 6 == 3){
                    viewholder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school4));
                }else if (position % 6 == 4){
                    viewholder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school5));
                }else if (position % 6 == 5){
                    viewholder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school6));
                }else {
                    viewholder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school1));
                }

                // Rural under region 2. Any area value other than Rural or Urban sets colour here
                // but no text.
                if (AreaType != null && AreaType.equalsIgnoreCase("Rural")){

                    // Only null or the empty string falls back to "N/A"; a name of spaces passes
                    // the check and shows blank.
                    if (mSchoolDetailList.get(position).getSchoolName() != null && !mSchoolDetailList.get(position).getSchoolName().equals("")){
                        viewholder.tv_school_name.setText(mSchoolDetailList.get(position).getSchoolName());
                    }else {
                        viewholder.tv_school_name.setText("N/A");
                    }

                    // Leave counts are shown as raw strings with no parsing, so "0" appears as 0,
                    // not "N/A".
                    if (mSchoolDetailList.get(position).getLeaveWithInformation() != null && !mSchoolDetailList.get(position).getLeaveWithInformation().equals("")){
                        viewholder.tv_leaveWithInfo.setText(mSchoolDetailList.get(position).getLeaveWithInformation());
                    }else {
                        viewholder.tv_leaveWithInfo.setText("N/A");
                    }

                    // Leave without information follows the same null or empty rule, set
                    // independently of the other fields.
                    if (mSchoolDetailList.get(position).getLeaveWithoutInformation() != null && !mSchoolDetailList.get(position).getLeaveWithoutInformation().equals("")){
                        viewholder.tv_leaveWithOutInfo.setText(mSchoolDetailList.get(position).getLeaveWithoutInformation());
                    }else {
                        viewholder.tv_leaveWithOutInfo.setText("N/A");
                    }

                    // On-government-duty value uses the same fallback; each field is judged on its
                    // own, so one row can mix real values and "N/A".
                    if (mSchoolDetailList.get(position).getOnGovDuty() != null && !mSchoolDetailList.get(position).getOnGovDuty().equals("")){
                        viewholder.tv_onGovDuty.setText(mSchoolDetailList.get(position).getOnGovDuty());
                    }else {
                        viewholder.tv_onGovDuty.setText("N/A");
                    }

                }else if (AreaType != null && AreaType.equalsIgnoreCase("Urban")){
                    // Urban under region 2 maps the same four getters to the same views as Rural,
                    // so the two area types look identical on screen.
                    if (mSchoolDetailList.get(position).getSchoolName() != null && !mSchoolDetailList.get(position).getSchoolName().equals("")){
                        viewholder.tv_school_name.setText(mSchoolDetailList.get(position).getSchoolName());
                    }else {
                        viewholder.tv_school_name.setText("N/A");
                    }

                    // Same leave-with-information rule as the rural branch above.
                    if (mSchoolDetailList.get(position).getLeaveWithInformation() != null && !mSchoolDetailList.get(position).getLeaveWithInformation().equals("")){
                        viewholder.tv_leaveWithInfo.setText(mSchoolDetailList.get(position).getLeaveWithInformation());
                    }else {
                        viewholder.tv_leaveWithInfo.setText("N/A");
                    }

                    // Same leave-without-information rule as the rural branch above.
                    if (mSchoolDetailList.get(position).getLeaveWithoutInformation() != null && !mSchoolDetailList.get(position).getLeaveWithoutInformation().equals("")){
                        viewholder.tv_leaveWithOutInfo.setText(mSchoolDetailList.get(position).getLeaveWithoutInformation());
                    }else {
                        viewholder.tv_leaveWithOutInfo.setText("N/A");
                    }

                    // Same on-duty rule; this closes the region 2 Urban fill.
                    if (mSchoolDetailList.get(position).getOnGovDuty() != null && !mSchoolDetailList.get(position).getOnGovDuty().equals("")){
                        viewholder.tv_onGovDuty.setText(mSchoolDetailList.get(position).getOnGovDuty());
                    }else {
                        viewholder.tv_onGovDuty.setText("N/A");
                    }
                }

            }else if (mUser != null && mUser.getGeoRegionTypeId() == 3){

                // Region type 3 uses the same six-colour cycle and palette as type 2, so a row's
                // colour depends only on its position.
                if (position % 6 == 0){
                    viewholder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school1));
                }else if (position % 6 == 1){
                    viewholder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school2));
                }else if (position % 6 == 2){
                    viewholder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school3));
                }else if (position % 6 == 3){
                    viewholder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school4));
                }else if (position % 6 == 4){
                    viewholder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school5));
                }else if (position % 6 == 5){
                    viewholder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school6));
                }else {
                    viewholder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school1));
                }

                // Rural under region 3, with the same four-field mapping as region 2.
                if (AreaType != null && AreaType.equalsIgnoreCase("Rural")){

                    // School name for a region 3 rural row; null or "" shows "N/A".
                    if (mSchoolDetailList.get(position).getSchoolName() != null && !mSchoolDetailList.get(position).getSchoolName().equals("")){
                        viewholder.tv_school_name.setText(mSchoolDetailList.get(position).getSchoolName());
                    }else {
                        viewholder.tv_school_name.setText("N/A");
                    }

                    // Each getter is called twice, once to test and once to set, so the value must
                    // not change between calls.
                    if (mSchoolDetailList.get(position).getLeaveWithInformation() != null && !mSchoolDetailList.get(position).getLeaveWithInformation().equals("")){
                        viewholder.tv_leaveWithInfo.setText(mSchoolDetailList.get(position).getLeaveWithInformation());
                    }else {
                        viewholder.tv_leaveWithInfo.setText("N/A");
                    }

                    if (mSchoolDetailList.get(position).getLeaveWithoutInformation() != null && !mSchoolDetailList.get(position).getLeaveWithoutInformation().equals("")){
                        viewholder.tv_leaveWithOutInfo.setText(mSchoolDetailList.get(position).getLeaveWithoutInformation());
                    }else {
                        viewholder.tv_leaveWithOutInfo.setText("N/A");
                    }

                    // On-duty figure for a region 3 rural row, with "N/A" when missing.
                    if (mSchoolDetailList.get(position).getOnGovDuty() != null && !mSchoolDetailList.get(position).getOnGovDuty().equals("")){
                        viewholder.tv_onGovDuty.setText(mSchoolDetailList.get(position).getOnGovDuty());
                    }else {
                        viewholder.tv_onGovDuty.setText("N/A");
                    }

                }else if (AreaType != null && AreaType.equalsIgnoreCase("Urban")){
                    // Urban under region 3; as in region 2, identical output to Rural.
                    if (mSchoolDetailList.get(position).getSchoolName() != null && !mSchoolDetailList.get(position).getSchoolName().equals("")){
                        viewholder.tv_school_name.setText(mSchoolDetailList.get(position).getSchoolName());
                    }else {
                        viewholder.tv_school_name.setText("N/A");
                    }

                    // Leave with information for a region 3 urban row.
                    if (mSchoolDetailList.get(position).getLeaveWithInformation() != null && !mSchoolDetailList.get(position).getLeaveWithInformation().equals("")){
                        viewholder.tv_leaveWithInfo.setText(mSchoolDetailList.get(position).getLeaveWithInformation());
                    }else {
                        viewholder.tv_leaveWithInfo.setText("N/A");
                    }

                    // Leave without information for a region 3 urban row.
                    if (mSchoolDetailList.get(position).getLeaveWithoutInformation() != null && !mSchoolDetailList.get(position).getLeaveWithoutInformation().equals("")){
                        viewholder.tv_leaveWithOutInfo.setText(mSchoolDetailList.get(position).getLeaveWithoutInformation());
                    }else {
                        viewholder.tv_leaveWithOutInfo.setText("N/A");
                    }

                    // On-duty figure, the last field set for region 3.
                    if (mSchoolDetailList.get(position).getOnGovDuty() != null && !mSchoolDetailList.get(position).getOnGovDuty().equals("")){
                        viewholder.tv_onGovDuty.setText(mSchoolDetailList.get(position).getOnGovDuty());
                    }else {
                        viewholder.tv_onGovDuty.setText("N/A");
                    }
                }

            }else if (mUser != null && mUser.getGeoRegionTypeId() == 4){

                // Region type 4 colours its card for every area type, but only a Rural area fills
                // the text.
                if (position % 6 == 0){
                    viewholder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school1));
                }else if (position % 6 == 1){
                    viewholder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school2));
                }else if (position % 6 == 2){
                    viewholder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school3));
                }else if (position % 6 == 3){
                    viewholder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school4));
                }else if (position % 6 == 4){
                    viewholder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school5));
                }else if (position % 6 == 5){
                    viewholder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school6));
                }else {
                    viewholder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school1));
                }

                // Region 4 handles Rural alone; with AreaType "Urban" the card is coloured but its
                // four texts keep layout defaults or values from an earlier bind.
                if (AreaType != null && AreaType.equalsIgnoreCase("Rural")){

                    // School name for a region 4 rural row, with "N/A" fallback.
                    if (mSchoolDetailList.get(position).getSchoolName() != null && !mSchoolDetailList.get(position).getSchoolName().equals("")){
                        viewholder.tv_school_name.setText(mSchoolDetailList.get(position).getSchoolName());
                    }else {
                        viewholder.tv_school_name.setText("N/A");
                    }

                    // Leave with information for region 4, raw string or "N/A".
                    if (mSchoolDetailList.get(position).getLeaveWithInformation() != null && !mSchoolDetailList.get(position).getLeaveWithInformation().equals("")){
                        viewholder.tv_leaveWithInfo.setText(mSchoolDetailList.get(position).getLeaveWithInformation());
                    }else {
                        viewholder.tv_leaveWithInfo.setText("N/A");
                    }

                    // Leave without information for region 4, raw string or "N/A".
                    if (mSchoolDetailList.get(position).getLeaveWithoutInformation() != null && !mSchoolDetailList.get(position).getLeaveWithoutInformation().equals("")){
                        viewholder.tv_leaveWithOutInfo.setText(mSchoolDetailList.get(position).getLeaveWithoutInformation());
                    }else {
                        viewholder.tv_leaveWithOutInfo.setText("N/A");
                    }

                    // On-duty figure for region 4, raw string or "N/A".
                    if (mSchoolDetailList.get(position).getOnGovDuty() != null && !mSchoolDetailList.get(position).getOnGovDuty().equals("")){
                        viewholder.tv_onGovDuty.setText(mSchoolDetailList.get(position).getOnGovDuty());
                    }else {
                        viewholder.tv_onGovDuty.setText("N/A");
                    }

                }
            }else if (mUser != null && mUser.getGeoRegionTypeId() == 9){

                // Region type 9 also colours first for any area type, before checking the area.
                if (position % 6 == 0){
                    viewholder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school1));
                }else if (position % 6 == 1){
                    viewholder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school2));
                }else if (position % 6 == 2){
                    viewholder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school3));
                }else if (position % 6 == 3){
                    viewholder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school4));
                }else if (position % 6 == 4){
                    viewholder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school5));
                }else if (position % 6 == 5){
                    viewholder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school6));
                }else {
                    viewholder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school1));
                }

                // Region 9 handles Urban alone; a Rural area value leaves the texts untouched
                // after the colour is set.
                if (AreaType != null && AreaType.equalsIgnoreCase("Urban")){

                    // School name for a region 9 urban row, with "N/A" fallback.
                    if (mSchoolDetailList.get(position).getSchoolName() != null && !mSchoolDetailList.get(position).getSchoolName().equals("")){
                        viewholder.tv_school_name.setText(mSchoolDetailList.get(position).getSchoolName());
                    }else {
                        viewholder.tv_school_name.setText("N/A");
                    }

                    // Leave with information for region 9.
                    if (mSchoolDetailList.get(position).getLeaveWithInformation() != null && !mSchoolDetailList.get(position).getLeaveWithInformation().equals("")){
                        viewholder.tv_leaveWithInfo.setText(mSchoolDetailList.get(position).getLeaveWithInformation());
                    }else {
                        viewholder.tv_leaveWithInfo.setText("N/A");
                    }

                    // Leave without information for region 9.
                    if (mSchoolDetailList.get(position).getLeaveWithoutInformation() != null && !mSchoolDetailList.get(position).getLeaveWithoutInformation().equals("")){
                        viewholder.tv_leaveWithOutInfo.setText(mSchoolDetailList.get(position).getLeaveWithoutInformation());
                    }else {
                        viewholder.tv_leaveWithOutInfo.setText("N/A");
                    }

                    // On-duty figure for region 9, the last field any branch writes.
                    if (mSchoolDetailList.get(position).getOnGovDuty() != null && !mSchoolDetailList.get(position).getOnGovDuty().equals("")){
                        viewholder.tv_onGovDuty.setText(mSchoolDetailList.get(position).getOnGovDuty());
                    }else {
                        viewholder.tv_onGovDuty.setText("N/A");
                    }

                }
            }
        }


    }

    @Override
    public int getItemCount() {
        // One row per list entry, whatever the user's region, so rows skipped by every branch are
        // still created.
        return mSchoolDetailList.size();
    }

    /**
     * Caches the four text views and the card once per inflated row, so each bind only calls
     * setters.
     */
    public class Viewholder extends RecyclerView.ViewHolder{

        TextView tv_school_name, tv_onGovDuty, tv_leaveWithOutInfo, tv_leaveWithInfo;
        CardView cv_Main;

        public Viewholder(@NonNull View itemView) {
            super(itemView);

            // These ids must exist in layout_for_school_to_leave_info; otherwise findViewById
            // returns null and the first setText or colour call on that field throws.
            tv_school_name = itemView.findViewById(R.id.tv_school_name);
            tv_onGovDuty = itemView.findViewById(R.id.tv_onGovDuty);
            tv_leaveWithOutInfo = itemView.findViewById(R.id.tv_leaveWithOutInfo);
            tv_leaveWithInfo = itemView.findViewById(R.id.tv_leaveWithInfo);
            cv_Main = itemView.findViewById(R.id.cv_Main);

        }
    }
}
