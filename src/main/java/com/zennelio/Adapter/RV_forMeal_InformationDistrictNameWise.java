/*
 * Binds a list of SchoolDetail records as district cards for a meal report, showing counts of
 * meals served PS and UPS and of meals not served. Tapping a card's forward area opens a
 * district-level meal screen. RecyclerView inflates each card through onCreateViewHolder, which
 * caches its views in ViewHolder. It fills the card through onBindViewHolder, which reads the
 * selected language and the user's geo region type. Only users of region type 2 or 3 get a bound
 * card and a tap listener; any other user, or a null one, gets neither. bindMealCounts holds the
 * N/A fallback for the three counts on the non-English path.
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

import com.zennelio.MealInformationDistrictWise;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.Reporting.SchoolDetail;
import com.zennelio.attendance.R;
import com.zennelio.attendance.utils.LanguageUtils;

import java.util.HashMap;
import java.util.List;

public class RV_forMeal_InformationDistrictNameWise extends RecyclerView.Adapter<RV_forMeal_InformationDistrictNameWise.ViewHolder> {
    /**
     * Holds the most recently inflated card; each onCreateViewHolder overwrites it, so it is not
     * tied to any row.
     */
    private View view;
    Context context;
    /**
     * Kept by reference from the constructor, so the caller's changes to it appear only after
     * RecyclerView is notified of them.
     */
    List<SchoolDetail> mListOfShoolDetails;
    User mUser;
    String date;
    /**
     * Maps district name to district ID for rows bound with a non-empty name; a repeated name
     * overwrites the earlier ID, and nothing here clears the map.
     */
    HashMap<String, String> hashMapDist=new HashMap<String, String>();

    /**
     * Stores its arguments without checks; a null user leaves every card unbound, and a null list
     * makes getItemCount throw.
     */
    public RV_forMeal_InformationDistrictNameWise(Context context, List<SchoolDetail> mListOfShoolDetails, User mUser, String date) {
        this.context = context;
        this.mListOfShoolDetails = mListOfShoolDetails;
        this.mUser=mUser;
        this.date=date;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against parent for correct layout params, with attachToRoot false because
        // RecyclerView attaches the view itself.
        LayoutInflater li = LayoutInflater.from(parent.getContext());
        view = li.inflate(R.layout.layout_for_meal_information_report, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A local that this bind's click listener captures, so each card opens the record it was
        // bound with rather than whichever row was bound last.
        SchoolDetail mSchoolDetailObj = mListOfShoolDetails.get(position);
        // Read on every bind; since both paths below show the counts, the language only chooses
        // which code writes them.
        String langSelected= LanguageUtils.getSelectedLanguage(context);
        // Region types 2 and 3 bind identically; any other type sets no colour, no text and no tap
        // listener.
        if(mUser!=null && mUser.getGeoRegionTypeId()==2) {
            if (mListOfShoolDetails.size() > 0 && mListOfShoolDetails != null) {
                // Cycles six card colours by position: 0 gets color1, 5 gets color6, and 8 gives 8
                // % 6 = 2, so color3. The last else is only a fallback to color1, since bind
                // positions are not negative.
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

                // Every language shows the district name and the served and not-served counts.
                if (langSelected != null && !langSelected.equalsIgnoreCase("") && langSelected.equalsIgnoreCase("en")) {
                    // Only a non-empty name is shown and recorded in hashMapDist; null or exactly
                    // "" shows N/A and leaves the map unchanged.
                    if (mListOfShoolDetails.get(position).getDistrictName() != null && !mListOfShoolDetails.get(position).getDistrictName().equals("")) {
                        holder.tv_District_name.setText(mListOfShoolDetails.get(position).getDistrictName());
                        hashMapDist.put(mListOfShoolDetails.get(position).getDistrictName(),mListOfShoolDetails.get(position).getDistrict_ID());
                    } else {
                        holder.tv_District_name.setText("N/A");
                    }

                    // Each count is shown as the record's string, with no parsing; null or ""
                    // becomes N/A, following the same rule as bindMealCounts.
                    if (mListOfShoolDetails.get(position).getMealSurvedPS() != null && !mListOfShoolDetails.get(position).getMealSurvedPS().equals("")) {
                        holder.tv_mealServedPS.setText(mListOfShoolDetails.get(position).getMealSurvedPS());
                    } else {
                        holder.tv_mealServedPS.setText("N/A");
                    }

                    if (mListOfShoolDetails.get(position).getMealSurvedUPS() != null && !mListOfShoolDetails.get(position).getMealSurvedUPS().equals("")) {
                        holder.tv_mealServedUPS.setText(mListOfShoolDetails.get(position).getMealSurvedUPS());
                    } else {
                        holder.tv_mealServedUPS.setText("N/A");
                    }

                    if (mListOfShoolDetails.get(position).getMealNotSurved() != null && !mListOfShoolDetails.get(position).getMealNotSurved().equals("")) {
                        holder.tv_mealNotServed.setText(mListOfShoolDetails.get(position).getMealNotSurved());
                    } else {
                        holder.tv_mealNotServed.setText("N/A");
                    }
                } else {
                    // Any setting other than "en" lands here, including "hi" and a null or empty
                    // setting. The name is bound the same way, and bindMealCounts fills the
                    // counts.
                    if (mListOfShoolDetails.get(position).getDistrictName() != null && !mListOfShoolDetails.get(position).getDistrictName().equals("")) {
                        holder.tv_District_name.setText(mListOfShoolDetails.get(position).getDistrictName());
                        hashMapDist.put(mListOfShoolDetails.get(position).getDistrictName(),mListOfShoolDetails.get(position).getDistrict_ID());
                    } else {
                        holder.tv_District_name.setText("N/A");
                    }
                    bindMealCounts(holder, mListOfShoolDetails.get(position));
                }

            }
            // Set only inside a region branch, so a user of any other type gets no tap action. The
            // listener starts the meal screen with the captured record, the user and the date.
            holder.iv_forward.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent mIntent = new Intent(context, MealInformationDistrictWise.class);
                    // These putExtra calls compile only because SchoolDetail and User are
                    // Serializable or Parcelable; whatever reads them must use these same keys,
                    // with mUserID carrying the whole User.
                    mIntent.putExtra("mSchoolDetailObj", mSchoolDetailObj);
                    mIntent.putExtra("mUserID", mUser);
                    mIntent.putExtra("mDate",date);
                    context.startActivity(mIntent);
                }
            });
        }else if(mUser!=null && mUser.getGeoRegionTypeId()==3){
            if (mListOfShoolDetails.size() > 0 && mListOfShoolDetails != null) {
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
                if (langSelected != null && !langSelected.equalsIgnoreCase("") && langSelected.equalsIgnoreCase("en")) {
                    if (mListOfShoolDetails.get(position).getDistrictName() != null && !mListOfShoolDetails.get(position).getDistrictName().equals("")) {
                        holder.tv_District_name.setText(mListOfShoolDetails.get(position).getDistrictName());
                        hashMapDist.put(mListOfShoolDetails.get(position).getDistrictName(),mListOfShoolDetails.get(position).getDistrict_ID());
                    } else {
                        holder.tv_District_name.setText("N/A");
                    }

                    if (mListOfShoolDetails.get(position).getMealSurvedPS() != null && !mListOfShoolDetails.get(position).getMealSurvedPS().equals("")) {
                        holder.tv_mealServedPS.setText(mListOfShoolDetails.get(position).getMealSurvedPS());
                    } else {
                        holder.tv_mealServedPS.setText("N/A");
                    }

                    if (mListOfShoolDetails.get(position).getMealSurvedUPS() != null && !mListOfShoolDetails.get(position).getMealSurvedUPS().equals("")) {
                        holder.tv_mealServedUPS.setText(mListOfShoolDetails.get(position).getMealSurvedUPS());
                    } else {
                        holder.tv_mealServedUPS.setText("N/A");
                    }

                    if (mListOfShoolDetails.get(position).getMealNotSurved() != null && !mListOfShoolDetails.get(position).getMealNotSurved().equals("")) {
                        holder.tv_mealNotServed.setText(mListOfShoolDetails.get(position).getMealNotSurved());
                    } else {
                        holder.tv_mealNotServed.setText("N/A");
                    }

                } else {
                    if (mListOfShoolDetails.get(position).getDistrictName() != null && !mListOfShoolDetails.get(position).getDistrictName().equals("")) {
                        holder.tv_District_name.setText(mListOfShoolDetails.get(position).getDistrictName());
                        hashMapDist.put(mListOfShoolDetails.get(position).getDistrictName(),mListOfShoolDetails.get(position).getDistrict_ID());
                    } else {
                        holder.tv_District_name.setText("N/A");
                    }
                    bindMealCounts(holder, mListOfShoolDetails.get(position));
                }

            }
            holder.iv_forward.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent mIntent = new Intent(context, MealInformationDistrictWise.class);
                    mIntent.putExtra("mSchoolDetailObj", mSchoolDetailObj);
                    mIntent.putExtra("mUserID", mUser);
                    mIntent.putExtra("mDate",date);
                    context.startActivity(mIntent);
                }
            });
        }
    }

    /**
     * Writes all three meal counts for one record, each as its stored string, or N/A when the
     * value is null or exactly "". For example, served PS "12", served UPS null and not served ""
     * display as 12, N/A and N/A.
     */
    private void bindMealCounts(ViewHolder holder, SchoolDetail detail) {
        holder.tv_mealServedPS.setText(detail.getMealSurvedPS() != null && !detail.getMealSurvedPS().equals("") ? detail.getMealSurvedPS() : "N/A");
        holder.tv_mealServedUPS.setText(detail.getMealSurvedUPS() != null && !detail.getMealSurvedUPS().equals("") ? detail.getMealSurvedUPS() : "N/A");
        holder.tv_mealNotServed.setText(detail.getMealNotSurved() != null && !detail.getMealNotSurved().equals("") ? detail.getMealNotSurved() : "N/A");
    }

    /**
     * One card per record in the list, following its current size.
     */
    @Override
    public int getItemCount() {
        return mListOfShoolDetails.size();
    }

    /**
     * Looks up the card's views once per inflation for reuse across binds; iv_forward is the
     * LinearLayout whose tap opens the district meal screen.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        CardView ll_Main;
        LinearLayout iv_forward;
        ImageView iv_icon;
        TextView tv_mealNotServed, tv_mealServedUPS, tv_mealServedPS, tv_District_name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ll_Main = itemView.findViewById(R.id.ll_Main);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            iv_forward = itemView.findViewById(R.id.iv_forward);
            tv_mealNotServed = itemView.findViewById(R.id.tv_mealNotServed);
            tv_mealServedUPS = itemView.findViewById(R.id.tv_mealServedUPS);
            tv_mealServedPS = itemView.findViewById(R.id.tv_mealServedPS);
            tv_District_name = itemView.findViewById(R.id.tv_District_name);
        }
    }
}
