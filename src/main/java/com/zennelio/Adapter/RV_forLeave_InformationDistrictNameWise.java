/*
 * Binds a list of SchoolDetail records as district cards for a leave report, and opens a
 * district-level screen when a card's forward area is tapped. RecyclerView calls
 * onCreateViewHolder to inflate a card and cache its views in ViewHolder. It then calls
 * onBindViewHolder to fill the card for a position, and getItemCount to learn how many positions
 * exist. Cards are bound only for a user whose geo region type is 2 or 3; for any other user, or a
 * null one, a card keeps what a recycled view last showed. The field mSchoolDetailObj is shared by
 * every bind and every click, so each use first reloads it from the list.
 */
package com.zennelio.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.LeaveInformationDistrictWise;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.Reporting.SchoolDetail;
import com.zennelio.attendance.R;
import com.zennelio.attendance.utils.LanguageUtils;

import java.util.HashMap;
import java.util.List;

public class RV_forLeave_InformationDistrictNameWise extends RecyclerView.Adapter<RV_forLeave_InformationDistrictNameWise.ViewHolder> {
    /**
     * Holds the most recently inflated card; each onCreateViewHolder overwrites it, so it does not
     * refer to any particular row.
     */
    private View view;
    Context context;
    /**
     * Shared across all rows: each bind and each click sets it to its own row before use, so at
     * any moment it holds only the last row touched.
     */
    SchoolDetail mSchoolDetailObj;
    /**
     * Kept by reference from the constructor, so changes the caller makes to this list reach the
     * screen only after RecyclerView is notified, for example with notifyDataSetChanged.
     */
    List<SchoolDetail> mListOfShoolDetails;
    User mUser;
    /**
     * Passed unchanged, under the extra key mDate, into every detail screen opened from this list.
     */
    String date;
    /**
     * Maps district name to district ID for each row bound with a non-empty name; a later row with
     * the same name replaces the earlier ID, and nothing here ever clears the map.
     */
    HashMap<String, String> hashMapDist=new HashMap<String, String>();

    /**
     * Stores its arguments without checks; a null list makes getItemCount throw, and a null user
     * leaves every card unbound.
     */
    public RV_forLeave_InformationDistrictNameWise(Context context, List<SchoolDetail> mListOfShoolDetails, User mUser, String date) {
        this.context = context;
        this.mListOfShoolDetails = mListOfShoolDetails;
        this.mUser = mUser;
        this.date = date;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against parent so the card gets layout params from the RecyclerView, with
        // attachToRoot false because RecyclerView adds the view itself.
        LayoutInflater li = LayoutInflater.from(parent.getContext());
        view = li.inflate(R.layout.layout_for_leave_application_report, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Points at the row being bound; the click handler reloads it rather than trusting it,
        // since later binds move it.
        mSchoolDetailObj = mListOfShoolDetails.get(position);
        // Read on every bind, so a language change takes effect as rows are rebound; the value
        // decides whether the three count fields are written.
        String langSelected = LanguageUtils.getSelectedLanguage(context);
        // Region types 2 and 3 bind identically. Any other type skips all binding, so a recycled
        // card keeps the colour and text of the row it showed before.
        if (mUser != null && mUser.getGeoRegionTypeId() == 2) {
            if (mListOfShoolDetails != null && mListOfShoolDetails.size() > 0) {
                // Cycles six card colours by position: 0 gets color1 and 5 gets color6, 6 wraps
                // back to color1, and 13 gives 13 % 6 = 1, so color2. Bind positions are not
                // negative, so the last else is only a fallback to color1.
                int pos = position % 6;
                if (pos == 0) {
                    holder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color1));
                } else if (pos == 1) {
                    holder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color2));
                } else if (pos == 2) {
                    holder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color3));
                } else if (pos == 3) {
                    holder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color4));
                } else if (pos == 4) {
                    holder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color5));
                } else if (pos == 5) {
                    holder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color6));
                } else {
                    holder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color1));
                }

                // Only "en" and "hi", in any case, show the three counts. Every other language, and
                // a null or empty one, shows just the district name, so the count fields keep their
                // earlier text.
                if (langSelected != null && !langSelected.equalsIgnoreCase("") && (langSelected.equalsIgnoreCase("en") || langSelected.equalsIgnoreCase("hi"))) {
                    // Only a non-empty name is shown and recorded in hashMapDist; null or "" shows
                    // N/A and adds nothing to the map. A blank name such as " " is shown as is,
                    // because only exact emptiness is tested.
                    if (mListOfShoolDetails.get(position).getDistrictName() != null && !mListOfShoolDetails.get(position).getDistrictName().equals("")) {
                        holder.tv_District_name.setText(mListOfShoolDetails.get(position).getDistrictName());
                        hashMapDist.put(mListOfShoolDetails.get(position).getDistrictName(), mListOfShoolDetails.get(position).getDistrict_ID());
                    } else {
                        holder.tv_District_name.setText("N/A");
                    }
                    // Each count is displayed as the string the record holds, with no parsing, so
                    // any text the record carries appears verbatim; null or "" becomes N/A.
                    if (mListOfShoolDetails.get(position).getLeaveWithoutInformation() != null && !mListOfShoolDetails.get(position).getLeaveWithoutInformation().equals("")) {
                        holder.tv_leaveWithoutInfo.setText(mListOfShoolDetails.get(position).getLeaveWithoutInformation());
                    } else {
                        holder.tv_leaveWithoutInfo.setText("N/A");
                    }

                    if (mListOfShoolDetails.get(position).getLeaveWithInformation() != null && !mListOfShoolDetails.get(position).getLeaveWithInformation().equals("")) {
                        holder.tv_leaveWithInfo.setText(mListOfShoolDetails.get(position).getLeaveWithInformation());
                    } else {
                        holder.tv_leaveWithInfo.setText("N/A");
                    }

                    if (mListOfShoolDetails.get(position).getOnGovDuty() != null && !mListOfShoolDetails.get(position).getOnGovDuty().equals("")) {
                        holder.tv_onGovDuty.setText(mListOfShoolDetails.get(position).getOnGovDuty());
                    } else {
                        holder.tv_onGovDuty.setText("N/A");
                    }
                }else{
                    // Same district-name binding as the English and Hindi branch, without the counts.
                    if (mListOfShoolDetails.get(position).getDistrictName() != null && !mListOfShoolDetails.get(position).getDistrictName().equals("")) {
                        holder.tv_District_name.setText(mListOfShoolDetails.get(position).getDistrictName());
                        hashMapDist.put(mListOfShoolDetails.get(position).getDistrictName(), mListOfShoolDetails.get(position).getDistrict_ID());
                    } else {
                        holder.tv_District_name.setText("N/A");
                    }
                }
            }
        } else if (mUser != null && mUser.getGeoRegionTypeId() == 3) {
            if (mListOfShoolDetails != null && mListOfShoolDetails.size() > 0) {
                int pos = position % 6;
                if (pos == 0) {
                    holder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color1));
                } else if (pos == 1) {
                    holder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color2));
                } else if (pos == 2) {
                    holder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color3));
                } else if (pos == 3) {
                    holder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color4));
                } else if (pos == 4) {
                    holder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color5));
                } else if (pos == 5) {
                    holder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color6));
                } else {
                    holder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color1));
                }
                if (langSelected != null && !langSelected.equalsIgnoreCase("") && (langSelected.equalsIgnoreCase("en") || langSelected.equalsIgnoreCase("hi"))) {
                    if (mListOfShoolDetails.get(position).getDistrictName() != null && !mListOfShoolDetails.get(position).getDistrictName().equals("")) {
                        holder.tv_District_name.setText(mListOfShoolDetails.get(position).getDistrictName());
                        hashMapDist.put(mListOfShoolDetails.get(position).getDistrictName(), mListOfShoolDetails.get(position).getDistrict_ID());
                    } else {
                        holder.tv_District_name.setText("N/A");
                    }
                    if (mListOfShoolDetails.get(position).getLeaveWithoutInformation() != null && !mListOfShoolDetails.get(position).getLeaveWithoutInformation().equals("")) {
                        holder.tv_leaveWithoutInfo.setText(mListOfShoolDetails.get(position).getLeaveWithoutInformation());
                    } else {
                        holder.tv_leaveWithoutInfo.setText("N/A");
                    }

                    if (mListOfShoolDetails.get(position).getLeaveWithInformation() != null && !mListOfShoolDetails.get(position).getLeaveWithInformation().equals("")) {
                        holder.tv_leaveWithInfo.setText(mListOfShoolDetails.get(position).getLeaveWithInformation());
                    } else {
                        holder.tv_leaveWithInfo.setText("N/A");
                    }

                    if (mListOfShoolDetails.get(position).getOnGovDuty() != null && !mListOfShoolDetails.get(position).getOnGovDuty().equals("")) {
                        holder.tv_onGovDuty.setText(mListOfShoolDetails.get(position).getOnGovDuty());
                    } else {
                        holder.tv_onGovDuty.setText("N/A");
                    }
                }else{
                    if (mListOfShoolDetails.get(position).getDistrictName() != null && !mListOfShoolDetails.get(position).getDistrictName().equals("")) {
                        holder.tv_District_name.setText(mListOfShoolDetails.get(position).getDistrictName());
                        hashMapDist.put(mListOfShoolDetails.get(position).getDistrictName(), mListOfShoolDetails.get(position).getDistrict_ID());
                    } else {
                        holder.tv_District_name.setText("N/A");
                    }
                }
            }
        }

        // A new listener is set on each bind, replacing the one a recycled holder carried, so a
        // tap uses the position from this bind.
        holder.iv_forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The user is checked again when tapped; for a type other than 2 or 3 the tap does
                // nothing.
                if (mUser != null && mUser.getGeoRegionTypeId() == 2) {
                    // Reloaded from the list because binds of other rows may have moved the shared
                    // field since this row was bound.
                    mSchoolDetailObj = mListOfShoolDetails.get(position);
                    Intent mIntent = new Intent(context, LeaveInformationDistrictWise.class);
                    // These putExtra calls compile only because SchoolDetail and User are
                    // Serializable or Parcelable. Whatever reads the extras must use the same
                    // keys, including mUserID, which carries the whole User object rather than an
                    // ID.
                    mIntent.putExtra("mSchoolDetailObj", mSchoolDetailObj);
                    mIntent.putExtra("mUserID", mUser);
                    mIntent.putExtra("mDate", date);
                    context.startActivity(mIntent);
                }else if (mUser != null && mUser.getGeoRegionTypeId() == 3) {
                    mSchoolDetailObj = mListOfShoolDetails.get(position);
                    Intent mIntent = new Intent(context, LeaveInformationDistrictWise.class);
                    mIntent.putExtra("mSchoolDetailObj", mSchoolDetailObj);
                    mIntent.putExtra("mUserID", mUser);
                    mIntent.putExtra("mDate", date);
                    context.startActivity(mIntent);
                }
            }
        });
    }

    /**
     * One card per record in the list; the count follows the list's current size.
     */
    @Override
    public int getItemCount() {
        return mListOfShoolDetails.size();
    }

    /**
     * Looks up the card's views once per inflation so that binds can reuse them; iv_forward is the
     * LinearLayout that takes the tap opening the district screen.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        CardView ll_Main;
        LinearLayout iv_forward;
        ImageView iv_icon;
        TextView tv_leaveWithoutInfo, tv_leaveWithInfo, tv_onGovDuty, tv_District_name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ll_Main = itemView.findViewById(R.id.ll_Main);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            iv_forward = itemView.findViewById(R.id.iv_forward);
            tv_District_name = itemView.findViewById(R.id.tv_District_name);
            tv_leaveWithInfo = itemView.findViewById(R.id.tv_leaveWithInfo);
            tv_leaveWithoutInfo = itemView.findViewById(R.id.tv_leaveWithoutInfo);
            tv_onGovDuty = itemView.findViewById(R.id.tv_onGovDuty);
        }
    }
}
