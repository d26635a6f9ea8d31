/*
 * Shows one coloured card per SchoolDetail in a RecyclerView, labelled with its block name for a
 * Rural area or its town name for an Urban area, plus three meal count strings, each replaced by
 * "N/A" when null or empty. Content is written only when the User's geo region type id is 2 or 3
 * and Area matches "Rural" or "Urban" ignoring case; regions 2 and 3 are handled identically.
 * While binding, each non-empty block or town name is recorded with its code in one of two maps.
 * Tapping a card's forward view checks mobile data and, if connected, runs
 * ThreadToMealInfoForPSandUPS for that row with the adapter's date, the fixed arguments "MS" and
 * "0", and the Area.
 */
package com.zennelio.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.Reporting.SchoolDetail;
import com.zennelio.Thread.ThreadToMealInfoForPSandUPS;
import com.zennelio.attendance.R;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.attendance.utils.LanguageUtils;

import java.util.HashMap;
import java.util.List;

/**
 * The adapter only displays data handed to it by the caller and fetches nothing while binding, so
 * the list must be non-null before the RecyclerView first asks for getItemCount.
 */
public class RV_for_MealInformationBlockTownWise extends RecyclerView.Adapter<RV_for_MealInformationBlockTownWise.Viewholder> {


    /**
     * Scratch holder for the current row: it is overwritten on every bind and set again inside the
     * click handler just before the thread starts, so the thread receives the tapped row rather
     * than whichever row was bound last.
     */
    SchoolDetail mSchoolDetailObj;
    /**
     * Backing data, kept by reference as passed in; positions given to onBindViewHolder and
     * captured by click handlers index into this same list.
     */
    List<SchoolDetail> mListOfShoolDetails;
    String Shift;
    /**
     * Compared ignoring case with "Rural" and "Urban"; any other value, including null, leaves the
     * name and counts unset and makes taps do nothing.
     */
    String Area;
    /**
     * Its geo region type id picks the branch; only 2 and 3 produce content or click actions, and
     * with a null user no text is set and taps do nothing.
     */
    User mUser;
    /**
     * Passed unchanged to ThreadToMealInfoForPSandUPS on every tap.
     */
    String date;

    /**
     * Block name to block code, filled only for Rural rows with a non-empty name; a repeated name
     * keeps the code of the last row bound, and rebinding a row writes the same pair again.
     */
    HashMap<String,String> hashMapBlock=new HashMap<>();
    /**
     * Town name to town code, filled the same way as the block map but only for Urban rows.
     */
    HashMap<String,String> hashMapTown=new HashMap<>();

    Context context;
    private View v;

    /**
     * Stores each argument as given without checks; the shift argument is saved into Shift.
     */
    public RV_for_MealInformationBlockTownWise(Context context, List<SchoolDetail> mListOfShoolDetails, String shift, String area, User mUser, String date) {
        this.context=context;
        this.mListOfShoolDetails=mListOfShoolDetails;
        Shift=shift;
        Area=area;
        this.mUser=mUser;
        this.date=date;
    }


    @NonNull
    @Override
    public Viewholder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the item view to the list itself; the
        // parent is still passed so the layout's own layout params are resolved against it.
        v= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_for_meal_info_block_town,viewGroup,false);
        return new Viewholder(v);
    }

    /**
     * Writes the row's colour, name and counts, then installs a fresh click listener; because
     * holders are recycled, any view this method leaves unset keeps what an earlier row put there.
     */
    @Override
    public void onBindViewHolder(@NonNull Viewholder viewholder, final int position) {
        // A null or empty value, or anything other than "en" ignoring case, takes the non-English
        // branch.
        String selectedLanguage = LanguageUtils.getSelectedLanguage(context);
        mSchoolDetailObj=mListOfShoolDetails.get(position);
        if (mUser != null && mUser.getGeoRegionTypeId() == 2) {
            if (mListOfShoolDetails != null && mListOfShoolDetails.size() > 0) {
                // Cycles six card colours by position: position 13 gives 13 % 6 = 1 and so color2,
                // position 6 gives 0 and wraps back to color1; positions are never negative, so
                // the remainder stays in 0 to 5.
                final int colorPos = position % 6;
                if (colorPos == 0) {
                    viewholder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color1));
                } else if (colorPos == 1) {
                    viewholder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color2));
                } else if (colorPos == 2) {
                    viewholder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color3));
                } else if (colorPos == 3) {
                    viewholder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color4));
                } else if (colorPos == 4) {
                    viewholder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color5));
                } else if (colorPos == 5) {
                    viewholder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color6));
                } else {
                    viewholder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color1));
                }


                // Every language fills the block or town name and the three meal count fields.
                if (selectedLanguage != null && !selectedLanguage.equalsIgnoreCase("") && selectedLanguage.equalsIgnoreCase("en")) {
                    // Rural rows are labelled by block; the matching Urban branch below uses the
                    // town name instead.
                    if (Area != null && Area.equalsIgnoreCase("Rural")) {
                        if (mListOfShoolDetails.get(position).getBlockName() != null && !mListOfShoolDetails.get(position).getBlockName().equals("")) {
                            viewholder.tv_block_town.setText(mListOfShoolDetails.get(position).getBlockName());
                            // The name is recorded only when it is shown, so rows labelled "N/A"
                            // add nothing to the map.
                            hashMapBlock.put(mListOfShoolDetails.get(position).getBlockName(),mListOfShoolDetails.get(position).getBlock_Code());
                        } else {
                            viewholder.tv_block_town.setText("N/A");
                        }

                        // Counts are shown as raw strings with no parsing, so "12" shows as 12
                        // while null or "" shows "N/A"; bindMealCounts applies the same rule.
                        if (mListOfShoolDetails.get(position).getMealSurvedPS() != null && !mListOfShoolDetails.get(position).getMealSurvedPS().equals("")) {
                            viewholder.tv_mealServedPS.setText(mListOfShoolDetails.get(position).getMealSurvedPS());
                        } else {
                            viewholder.tv_mealServedPS.setText("N/A");
                        }

                        if (mListOfShoolDetails.get(position).getMealSurvedUPS() != null && !mListOfShoolDetails.get(position).getMealSurvedUPS().equals("")) {
                            viewholder.tv_mealServedUPS.setText(mListOfShoolDetails.get(position).getMealSurvedUPS());
                        } else {
                            viewholder.tv_mealServedUPS.setText("N/A");
                        }

                        if (mListOfShoolDetails.get(position).getMealNotSurved() != null && !mListOfShoolDetails.get(position).getMealNotSurved().equals("")) {
                            viewholder.tv_mealNotServed.setText(mListOfShoolDetails.get(position).getMealNotSurved());
                        } else {
                            viewholder.tv_mealNotServed.setText("N/A");
                        }

                    } else if (Area != null && Area.equalsIgnoreCase("Urban")) {
                        if (mListOfShoolDetails.get(position).getTown_Name() != null && !mListOfShoolDetails.get(position).getTown_Name().equals("")) {
                            viewholder.tv_block_town.setText(mListOfShoolDetails.get(position).getTown_Name());
                            // Same recording as for blocks, but mapping Town_Name to Town_Code.
                            hashMapTown.put(mListOfShoolDetails.get(position).getTown_Name(),mListOfShoolDetails.get(position).getTown_Code());
                        } else {
                            viewholder.tv_block_town.setText("N/A");
                        }

                        if (mListOfShoolDetails.get(position).getMealSurvedPS() != null && !mListOfShoolDetails.get(position).getMealSurvedPS().equals("")) {
                            viewholder.tv_mealServedPS.setText(mListOfShoolDetails.get(position).getMealSurvedPS());
                        } else {
                            viewholder.tv_mealServedPS.setText("N/A");
                        }

                        if (mListOfShoolDetails.get(position).getMealSurvedUPS() != null && !mListOfShoolDetails.get(position).getMealSurvedUPS().equals("")) {
                            viewholder.tv_mealServedUPS.setText(mListOfShoolDetails.get(position).getMealSurvedUPS());
                        } else {
                            viewholder.tv_mealServedUPS.setText("N/A");
                        }

                        if (mListOfShoolDetails.get(position).getMealNotSurved() != null && !mListOfShoolDetails.get(position).getMealNotSurved().equals("")) {
                            viewholder.tv_mealNotServed.setText(mListOfShoolDetails.get(position).getMealNotSurved());
                        } else {
                            viewholder.tv_mealNotServed.setText("N/A");
                        }
                    }
                } else {
                    // In non-English mode the name, its code-map entry and the meal counts are written.
                    if (Area != null && Area.equalsIgnoreCase("Rural")) {
                        if (mListOfShoolDetails.get(position).getBlockName() != null && !mListOfShoolDetails.get(position).getBlockName().equals("")) {
                            viewholder.tv_block_town.setText(mListOfShoolDetails.get(position).getBlockName());
                            hashMapBlock.put(mListOfShoolDetails.get(position).getBlockName(),mListOfShoolDetails.get(position).getBlock_Code());
                        } else {
                            viewholder.tv_block_town.setText("N/A");
                        }
                        // Uses the same null-or-empty fallback as the inline checks of the English
                        // branch.
                        bindMealCounts(viewholder, mListOfShoolDetails.get(position));
                    } else if (Area != null && Area.equalsIgnoreCase("Urban")) {
                        if (mListOfShoolDetails.get(position).getTown_Name() != null && !mListOfShoolDetails.get(position).getTown_Name().equals("")) {
                            viewholder.tv_block_town.setText(mListOfShoolDetails.get(position).getTown_Name());
                            hashMapTown.put(mListOfShoolDetails.get(position).getTown_Name(),mListOfShoolDetails.get(position).getTown_Code());
                        } else {
                            viewholder.tv_block_town.setText("N/A");
                        }
                        bindMealCounts(viewholder, mListOfShoolDetails.get(position));
                    }
                }
            }
        } else if (mUser != null && mUser.getGeoRegionTypeId() == 3) {
            // Region type 3 repeats region 2 step for step, so a change to one branch must be
            // copied to the other to keep both regions alike.
            if (mListOfShoolDetails != null && mListOfShoolDetails.size() > 0) {
                final int colorPos = position % 6;
                if (colorPos == 0) {
                    viewholder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color1));
                } else if (colorPos == 1) {
                    viewholder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color2));
                } else if (colorPos == 2) {
                    viewholder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color3));
                } else if (colorPos == 3) {
                    viewholder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color4));
                } else if (colorPos == 4) {
                    viewholder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color5));
                } else if (colorPos == 5) {
                    viewholder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color6));
                } else {
                    viewholder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color1));
                }

                if (selectedLanguage != null && !selectedLanguage.equalsIgnoreCase("") && selectedLanguage.equalsIgnoreCase("en")) {
                    if (Area != null && Area.equalsIgnoreCase("Rural")) {
                        if (mListOfShoolDetails.get(position).getBlockName() != null && !mListOfShoolDetails.get(position).getBlockName().equals("")) {
                            viewholder.tv_block_town.setText(mListOfShoolDetails.get(position).getBlockName());
                            hashMapBlock.put(mListOfShoolDetails.get(position).getBlockName(),mListOfShoolDetails.get(position).getBlock_Code());
                        } else {
                            viewholder.tv_block_town.setText("N/A");
                        }

                        if (mListOfShoolDetails.get(position).getMealSurvedPS() != null && !mListOfShoolDetails.get(position).getMealSurvedPS().equals("")) {
                            viewholder.tv_mealServedPS.setText(mListOfShoolDetails.get(position).getMealSurvedPS());
                        } else {
                            viewholder.tv_mealServedPS.setText("N/A");
                        }
                        if (mListOfShoolDetails.get(position).getMealSurvedUPS() != null && !mListOfShoolDetails.get(position).getMealSurvedUPS().equals("")) {
                            viewholder.tv_mealServedUPS.setText(mListOfShoolDetails.get(position).getMealSurvedUPS());
                        } else {
                            viewholder.tv_mealServedUPS.setText("N/A");
                        }
                        if (mListOfShoolDetails.get(position).getMealNotSurved() != null && !mListOfShoolDetails.get(position).getMealNotSurved().equals("")) {
                            viewholder.tv_mealNotServed.setText(mListOfShoolDetails.get(position).getMealNotSurved());
                        } else {
                            viewholder.tv_mealNotServed.setText("N/A");
                        }
                    } else if (Area != null && Area.equalsIgnoreCase("Urban")) {
                        if (mListOfShoolDetails.get(position).getTown_Name() != null && !mListOfShoolDetails.get(position).getTown_Name().equals("")) {
                            viewholder.tv_block_town.setText(mListOfShoolDetails.get(position).getTown_Name());
                            hashMapTown.put(mListOfShoolDetails.get(position).getTown_Name(),mListOfShoolDetails.get(position).getTown_Code());
                        } else {
                            viewholder.tv_block_town.setText("N/A");
                        }

                        if (mListOfShoolDetails.get(position).getMealSurvedPS() != null && !mListOfShoolDetails.get(position).getMealSurvedPS().equals("")) {
                            viewholder.tv_mealServedPS.setText(mListOfShoolDetails.get(position).getMealSurvedPS());
                        } else {
                            viewholder.tv_mealServedPS.setText("N/A");
                        }
                        if (mListOfShoolDetails.get(position).getMealSurvedUPS() != null && !mListOfShoolDetails.get(position).getMealSurvedUPS().equals("")) {
                            viewholder.tv_mealServedUPS.setText(mListOfShoolDetails.get(position).getMealSurvedUPS());
                        } else {
                            viewholder.tv_mealServedUPS.setText("N/A");
                        }
                        if (mListOfShoolDetails.get(position).getMealNotSurved() != null && !mListOfShoolDetails.get(position).getMealNotSurved().equals("")) {
                            viewholder.tv_mealNotServed.setText(mListOfShoolDetails.get(position).getMealNotSurved());
                        } else {
                            viewholder.tv_mealNotServed.setText("N/A");
                        }
                    }
                } else {
                    if (Area != null && Area.equalsIgnoreCase("Rural")) {
                        if (mListOfShoolDetails.get(position).getBlockName() != null && !mListOfShoolDetails.get(position).getBlockName().equals("")) {
                            viewholder.tv_block_town.setText(mListOfShoolDetails.get(position).getBlockName());
                            hashMapBlock.put(mListOfShoolDetails.get(position).getBlockName(),mListOfShoolDetails.get(position).getBlock_Code());
                        } else {
                            viewholder.tv_block_town.setText("N/A");
                        }
                        bindMealCounts(viewholder, mListOfShoolDetails.get(position));
                    } else if (Area != null && Area.equalsIgnoreCase("Urban")) {
                        if (mListOfShoolDetails.get(position).getTown_Name() != null && !mListOfShoolDetails.get(position).getTown_Name().equals("")) {
                            viewholder.tv_block_town.setText(mListOfShoolDetails.get(position).getTown_Name());
                            hashMapTown.put(mListOfShoolDetails.get(position).getTown_Name(),mListOfShoolDetails.get(position).getTown_Code());
                        } else {
                            viewholder.tv_block_town.setText("N/A");
                        }
                        bindMealCounts(viewholder, mListOfShoolDetails.get(position));
                    }
                }
            }
        }


        // A new listener replaces the old one on each bind; it captures this bind's position, so
        // the row read at tap time is whatever the list holds at that index when tapped.
        viewholder.iv_forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Branching repeats the bind rules: a user whose region type id is neither 2 nor
                // 3, or an Area other than Rural or Urban, makes the tap do nothing.
                if (mUser != null && mUser.getGeoRegionTypeId() == 2) {
                    if (Area != null && Area.equalsIgnoreCase("Rural")) {
                        // No request starts without mobile data; the user gets a short toast
                        // instead.
                        if (AndroidUtils.checkYourMobileDataConnection(context)){
                            // Reassigning the shared field here, instead of relying on the value
                            // left by binding, keeps a row bound later from being sent in place of
                            // the tapped one.
                            mSchoolDetailObj=mListOfShoolDetails.get(position);
                            // All four branches pass identical arguments, so the thread
                            // distinguishes Rural from Urban only through Area.
                            new ThreadToMealInfoForPSandUPS(context, mUser, mSchoolDetailObj, date,"MS", "0", Area).execute();
                        }else{
                            Toast.makeText(context, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
                        }

                    } else if (Area != null && Area.equalsIgnoreCase("Urban")) {
                        if (AndroidUtils.checkYourMobileDataConnection(context)) {
                            mSchoolDetailObj=mListOfShoolDetails.get(position);
                            new ThreadToMealInfoForPSandUPS(context, mUser, mSchoolDetailObj, date,"MS", "0", Area).execute();
                        }else{
                            Toast.makeText(context, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else if (mUser != null && mUser.getGeoRegionTypeId() == 3) {
                    if (Area != null && Area.equalsIgnoreCase("Rural")) {

                        if (AndroidUtils.checkYourMobileDataConnection(context)) {
                            mSchoolDetailObj=mListOfShoolDetails.get(position);
                            new ThreadToMealInfoForPSandUPS(context, mUser,mSchoolDetailObj,  date,"MS", "0", Area).execute();
                        } else {
                            Toast.makeText(context, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
                        }
                    }else if (Area != null && Area.equalsIgnoreCase("Urban")) {
                        if (AndroidUtils.checkYourMobileDataConnection(context)) {
                            mSchoolDetailObj=mListOfShoolDetails.get(position);
                            new ThreadToMealInfoForPSandUPS(context, mUser, mSchoolDetailObj, date,"MS", "0", Area).execute();
                        } else {
                            Toast.makeText(context, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

        });
    }

    /**
     * Fills the three count views for one detail, each with its string or "N/A" when null or
     * empty; the name view and the code maps stay with the caller.
     */
    private void bindMealCounts(Viewholder viewholder, SchoolDetail detail) {
        viewholder.tv_mealServedPS.setText(detail.getMealSurvedPS() != null && !detail.getMealSurvedPS().equals("") ? detail.getMealSurvedPS() : "N/A");
        viewholder.tv_mealServedUPS.setText(detail.getMealSurvedUPS() != null && !detail.getMealSurvedUPS().equals("") ? detail.getMealSurvedUPS() : "N/A");
        viewholder.tv_mealNotServed.setText(detail.getMealNotSurved() != null && !detail.getMealNotSurved().equals("") ? detail.getMealNotSurved() : "N/A");
    }

    @Override
    public int getItemCount() {
        // Counts every entry of the list, including ones whose names are empty and therefore show
        // "N/A".
        return mListOfShoolDetails.size();
    }

    /**
     * Holds the views of one inflated card, looked up once per holder so later binds do not search
     * the view tree again.
     */
    public class Viewholder extends RecyclerView.ViewHolder {
        TextView tv_block_town,tv_mealServedPS,tv_mealServedUPS,tv_mealNotServed;
        LinearLayout iv_forward;
        CardView ll_Main;
        ImageView iv_icon;
        public Viewholder(@NonNull View itemView) {
            super(itemView);
            // Each id must exist in layout_for_meal_info_block_town with a view type matching its
            // field, because findViewById's generic result is cast to the field's type on
            // assignment.
            ll_Main=itemView.findViewById(R.id.ll_Main);
            iv_icon=itemView.findViewById(R.id.iv_icon);
            iv_forward=itemView.findViewById(R.id.iv_forward);
            tv_mealNotServed=itemView.findViewById(R.id.tv_mealNotServed);
            tv_mealServedUPS=itemView.findViewById(R.id.tv_mealServedUPS);
            tv_mealServedPS=itemView.findViewById(R.id.tv_mealServedPS);
            tv_block_town=itemView.findViewById(R.id.tv_block_town);
        }
    }
}
