/*
 * Shows one card per school in a RecyclerView list, filling each card with the school's name,
 * school type, total meal figure and meals-not-served figure from a list of SchoolDetail objects.
 * onCreateViewHolder inflates the card layout, and the Viewholder looks up its card and four text
 * views once. onBindViewHolder then colours the card and fills the texts for one position. Whether
 * a row's texts get filled depends on two values fixed at construction: the user's geo region type
 * id and the area type string. The card colour comes only from the row position, so the same
 * school can take a different shade when its place in the list changes.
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
 * The adapter takes all its data from the constructor and has no setter. To show new data, build a
 * new adapter, or change the passed list in place and notify this adapter.
 */
public class RV_For_MealInformationSchoolWise extends RecyclerView.Adapter<RV_For_MealInformationSchoolWise.Viewholder> {

    /**
     * Used only to read colour resources in onBindViewHolder; inflation uses the parent's context
     * instead.
     */
    Context context;
    /**
     * This is the same list object the caller passed in, so changes the caller makes to it are
     * seen here; row N reads element N.
     */
    List<SchoolDetail> mSchoolDetailList;
    /**
     * Only its geo region type id is read. That id picks which block of onBindViewHolder runs, and
     * a null user leaves every row uncoloured and unfilled.
     */
    User mUser;
    /**
     * AreaType is matched against "Rural" and "Urban" ignoring case, so "RURAL" or "urban" also
     * match. Any other value, including null, fills no texts.
     */
    String AreaType,date;
    /**
     * Holds the view from the latest onCreateViewHolder call. Each call overwrites it, so it
     * refers only to the most recently inflated card.
     */
    private View v;

    /**
     * Stores the arguments as given, without checking them. A null list is tolerated by the
     * binding guard, but getItemCount needs it non-null.
     */
    public RV_For_MealInformationSchoolWise(Context context, List<SchoolDetail> mSchoolDetailList, User mUser, String areaType,String date) {
        this.context = context;
        this.mSchoolDetailList = mSchoolDetailList;
        this.mUser = mUser;
        AreaType = areaType;
        this.date = date;
    }

    /**
     * Inflates one card from layout_for_school_to_meal_info with attachToRoot false. RecyclerView
     * adds the returned holder's view to the parent itself, so the inflater uses the parent only
     * for layout parameters.
     */
    @NonNull
    @Override
    public RV_For_MealInformationSchoolWise.Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_for_school_to_meal_info, parent, false);
        return new RV_For_MealInformationSchoolWise.Viewholder(v);
    }

    /**
     * Colours and fills one card through nested checks. First the list must be non-empty; then the
     * user's geo region type id picks one of four blocks (2, 3, 4 or 9); inside that block the
     * area type decides whether the texts are set. Each block sets the card colour whenever its id
     * matches, even when the area type matches nothing and the texts are left untouched.
     */
    @Override
    public void onBindViewHolder(@NonNull Viewholder holder, int position) {
        // A null or empty list makes this call do nothing, leaving the holder's views as they
        // were.
        if (mSchoolDetailList != null && mSchoolDetailList.size() > 0) {

            // Id 2 handles both Rural and Urban area types. Any id other than 2, 3, 4 or 9 leaves
            // the holder's views unchanged in this call.
            if (mUser != null && mUser.getGeoRegionTypeId() == 2) {

                // card colour cycles through six shades by row position
                if (position % 6 == 0) {
                    // Example: position 7 gives 7 % 6 = 1, so it gets school2; positions 0, 6 and
                    // 12 all get school1.
                    holder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school1));
                } else if (position % 6 == 1) {
                    holder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school2));
                } else if (position % 6 == 2) {
                    holder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school3));
                } else if (position % 6 == 3) {
                    holder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school4));
                } else if (position % 6 == 4) {
                    holder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school5));
                } else if (position % 6 == 5) {
                    holder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school6));
                } else {
                    // Reached only for a negative position, since a non-negative position modulo 6
                    // always falls between 0 and 5.
                    holder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school1));
                }


                // equalsIgnoreCase runs only after the null check, so a null AreaType falls
                // through both branches instead of throwing.
                if (AreaType != null && AreaType.equalsIgnoreCase("Rural")) {
                    // A name that is null or exactly "" shows "N/A". A blank name such as " " does
                    // not equal "" and is shown as is.
                    if (mSchoolDetailList.get(position).getSchoolName() != null && !mSchoolDetailList.get(position).getSchoolName().equals("")) {
                        holder.tv_school_name.setText(mSchoolDetailList.get(position).getSchoolName());
                    } else {
                        holder.tv_school_name.setText("N/A");
                    }

                    // The school type follows the same null-or-empty rule as the name.
                    if (mSchoolDetailList.get(position).getSchoolType() != null && !mSchoolDetailList.get(position).getSchoolType().equals("")) {
                        holder.tv_schoolType.setText(mSchoolDetailList.get(position).getSchoolType());
                    } else {
                        holder.tv_schoolType.setText("N/A");
                    }

                    // The meal figures are passed to setText as text, without parsing, so a value
                    // such as "120" is displayed verbatim and no numeric check is made.
                    if (mSchoolDetailList.get(position).getTotalMeal() != null && !mSchoolDetailList.get(position).getTotalMeal().equals("")) {
                        holder.tv_totalMeal.setText(mSchoolDetailList.get(position).getTotalMeal());
                    } else {
                        holder.tv_totalMeal.setText("N/A");
                    }

                    // Each of the four fields is checked on its own, so one card can mix real
                    // values and "N/A".
                    if (mSchoolDetailList.get(position).getMealNotSurved() != null && !mSchoolDetailList.get(position).getMealNotSurved().equals("")) {
                        holder.tv_mealNotServe.setText(mSchoolDetailList.get(position).getMealNotSurved());
                    } else {
                        holder.tv_mealNotServe.setText("N/A");
                    }

                } else if (AreaType != null && AreaType.equalsIgnoreCase("Urban")) {

                    // The Urban branch sets the same four views with the same rules as Rural; only
                    // the area type that enables it differs.
                    if (mSchoolDetailList.get(position).getSchoolName() != null && !mSchoolDetailList.get(position).getSchoolName().equals("")) {
                        holder.tv_school_name.setText(mSchoolDetailList.get(position).getSchoolName());
                    } else {
                        holder.tv_school_name.setText("N/A");
                    }

                    if (mSchoolDetailList.get(position).getSchoolType() != null && !mSchoolDetailList.get(position).getSchoolType().equals("")) {
                        holder.tv_schoolType.setText(mSchoolDetailList.get(position).getSchoolType());
                    } else {
                        holder.tv_schoolType.setText("N/A");
                    }

                    if (mSchoolDetailList.get(position).getTotalMeal() != null && !mSchoolDetailList.get(position).getTotalMeal().equals("")) {
                        holder.tv_totalMeal.setText(mSchoolDetailList.get(position).getTotalMeal());
                    } else {
                        holder.tv_totalMeal.setText("N/A");
                    }

                    if (mSchoolDetailList.get(position).getMealNotSurved() != null && !mSchoolDetailList.get(position).getMealNotSurved().equals("")) {
                        holder.tv_mealNotServe.setText(mSchoolDetailList.get(position).getMealNotSurved());
                    } else {
                        holder.tv_mealNotServe.setText("N/A");
                    }
                }
            } else if (mUser != null && mUser.getGeoRegionTypeId() == 3) {
                // Id 3 uses the same six-shade cycle as id 2, so a row's colour does not depend on
                // which of the handled region types the user has.
                if (position % 6 == 0) {
                    holder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school1));
                } else if (position % 6 == 1) {
                    holder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school2));
                } else if (position % 6 == 2) {
                    holder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school3));
                } else if (position % 6 == 3) {
                    holder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school4));
                } else if (position % 6 == 4) {
                    holder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school5));
                } else if (position % 6 == 5) {
                    holder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school6));
                } else {
                    holder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school1));
                }

                // For id 3, both Rural and Urban fill the card exactly as for id 2.
                if (AreaType != null && AreaType.equalsIgnoreCase("Rural")) {
                    if (mSchoolDetailList.get(position).getSchoolName() != null && !mSchoolDetailList.get(position).getSchoolName().equals("")) {
                        holder.tv_school_name.setText(mSchoolDetailList.get(position).getSchoolName());
                    } else {
                        holder.tv_school_name.setText("N/A");
                    }

                    if (mSchoolDetailList.get(position).getSchoolType() != null && !mSchoolDetailList.get(position).getSchoolType().equals("")) {
                        holder.tv_schoolType.setText(mSchoolDetailList.get(position).getSchoolType());
                    } else {
                        holder.tv_schoolType.setText("N/A");
                    }

                    if (mSchoolDetailList.get(position).getTotalMeal() != null && !mSchoolDetailList.get(position).getTotalMeal().equals("")) {
                        holder.tv_totalMeal.setText(mSchoolDetailList.get(position).getTotalMeal());
                    } else {
                        holder.tv_totalMeal.setText("N/A");
                    }

                    if (mSchoolDetailList.get(position).getMealNotSurved() != null && !mSchoolDetailList.get(position).getMealNotSurved().equals("")) {
                        holder.tv_mealNotServe.setText(mSchoolDetailList.get(position).getMealNotSurved());
                    } else {
                        holder.tv_mealNotServe.setText("N/A");
                    }

                } else if (AreaType != null && AreaType.equalsIgnoreCase("Urban")) {

                    // Urban under id 3 writes the same values as Urban under id 2; the shown
                    // result is identical.
                    if (mSchoolDetailList.get(position).getSchoolName() != null && !mSchoolDetailList.get(position).getSchoolName().equals("")) {
                        holder.tv_school_name.setText(mSchoolDetailList.get(position).getSchoolName());
                    } else {
                        holder.tv_school_name.setText("N/A");
                    }

                    if (mSchoolDetailList.get(position).getSchoolType() != null && !mSchoolDetailList.get(position).getSchoolType().equals("")) {
                        holder.tv_schoolType.setText(mSchoolDetailList.get(position).getSchoolType());
                    } else {
                        holder.tv_schoolType.setText("N/A");
                    }

                    if (mSchoolDetailList.get(position).getTotalMeal() != null && !mSchoolDetailList.get(position).getTotalMeal().equals("")) {
                        holder.tv_totalMeal.setText(mSchoolDetailList.get(position).getTotalMeal());
                    } else {
                        holder.tv_totalMeal.setText("N/A");
                    }

                    if (mSchoolDetailList.get(position).getMealNotSurved() != null && !mSchoolDetailList.get(position).getMealNotSurved().equals("")) {
                        holder.tv_mealNotServe.setText(mSchoolDetailList.get(position).getMealNotSurved());
                    } else {
                        holder.tv_mealNotServe.setText("N/A");
                    }
                }

            } else if (mUser != null && mUser.getGeoRegionTypeId() == 4) {

                // Id 4 sets the colour for every area type before the area type is checked.
                if (position % 6 == 0) {
                    holder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school1));
                } else if (position % 6 == 1) {
                    holder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school2));
                } else if (position % 6 == 2) {
                    holder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school3));
                } else if (position % 6 == 3) {
                    holder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school4));
                } else if (position % 6 == 4) {
                    holder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school5));
                } else if (position % 6 == 5) {
                    holder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school6));
                } else {
                    holder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school1));
                }

                // Under id 4, only the Rural case fills texts. For Urban or any other area type,
                // the four text views are not set in this call.
                if (AreaType != null && AreaType.equalsIgnoreCase("Rural")) {
                    if (mSchoolDetailList.get(position).getSchoolName() != null && !mSchoolDetailList.get(position).getSchoolName().equals("")) {
                        holder.tv_school_name.setText(mSchoolDetailList.get(position).getSchoolName());
                    } else {
                        holder.tv_school_name.setText("N/A");
                    }

                    if (mSchoolDetailList.get(position).getSchoolType() != null && !mSchoolDetailList.get(position).getSchoolType().equals("")) {
                        holder.tv_schoolType.setText(mSchoolDetailList.get(position).getSchoolType());
                    } else {
                        holder.tv_schoolType.setText("N/A");
                    }

                    if (mSchoolDetailList.get(position).getTotalMeal() != null && !mSchoolDetailList.get(position).getTotalMeal().equals("")) {
                        holder.tv_totalMeal.setText(mSchoolDetailList.get(position).getTotalMeal());
                    } else {
                        holder.tv_totalMeal.setText("N/A");
                    }

                    if (mSchoolDetailList.get(position).getMealNotSurved() != null && !mSchoolDetailList.get(position).getMealNotSurved().equals("")) {
                        holder.tv_mealNotServe.setText(mSchoolDetailList.get(position).getMealNotSurved());
                    } else {
                        holder.tv_mealNotServe.setText("N/A");
                    }

                }

            } else if (mUser != null && mUser.getGeoRegionTypeId() == 9) {
                // Id 9 sets the colour with the same position cycle, whatever the area type.
                if (position % 6 == 0) {
                    holder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school1));
                } else if (position % 6 == 1) {
                    holder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school2));
                } else if (position % 6 == 2) {
                    holder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school3));
                } else if (position % 6 == 3) {
                    holder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school4));
                } else if (position % 6 == 4) {
                    holder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school5));
                } else if (position % 6 == 5) {
                    holder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school6));
                } else {
                    holder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school1));
                }

                // Under id 9, only the Urban case fills texts. A Rural area type leaves the four
                // text views unset in this call.
                if (AreaType != null && AreaType.equalsIgnoreCase("Urban")) {

                    if (mSchoolDetailList.get(position).getSchoolName() != null && !mSchoolDetailList.get(position).getSchoolName().equals("")) {
                        holder.tv_school_name.setText(mSchoolDetailList.get(position).getSchoolName());
                    } else {
                        holder.tv_school_name.setText("N/A");
                    }

                    if (mSchoolDetailList.get(position).getSchoolType() != null && !mSchoolDetailList.get(position).getSchoolType().equals("")) {
                        holder.tv_schoolType.setText(mSchoolDetailList.get(position).getSchoolType());
                    } else {
                        holder.tv_schoolType.setText("N/A");
                    }

                    if (mSchoolDetailList.get(position).getTotalMeal() != null && !mSchoolDetailList.get(position).getTotalMeal().equals("")) {
                        holder.tv_totalMeal.setText(mSchoolDetailList.get(position).getTotalMeal());
                    } else {
                        holder.tv_totalMeal.setText("N/A");
                    }

                    if (mSchoolDetailList.get(position).getMealNotSurved() != null && !mSchoolDetailList.get(position).getMealNotSurved().equals("")) {
                        holder.tv_mealNotServe.setText(mSchoolDetailList.get(position).getMealNotSurved());
                    } else {
                        holder.tv_mealNotServe.setText("N/A");
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Reports the full list size. Unlike onBindViewHolder, this does not check for null, so
        // the list passed to the constructor must be non-null before the RecyclerView asks for a
        // count.
        return mSchoolDetailList.size();
    }

    /**
     * An inner (non-static) holder class, so each instance keeps a reference to the adapter. It
     * caches the card and its four text views so that binding does no view lookups.
     */
    public class Viewholder extends RecyclerView.ViewHolder {
        /**
         * Set by the findViewById calls in the constructor. An id absent from the inflated layout
         * would leave its field null, and the later setText on it would fail.
         */
        TextView tv_school_name, tv_totalMeal, tv_mealNotServe, tv_schoolType;
        /**
         * Receives the per-position background colour from onBindViewHolder.
         */
        CardView cv_Main;

        public Viewholder(@NonNull View itemView) {
            super(itemView);
            // These lookups run once per holder, when onCreateViewHolder creates it. Recycled
            // holders reuse the same references for each new position.
            tv_school_name = itemView.findViewById(R.id.tv_school_name);
            tv_totalMeal = itemView.findViewById(R.id.tv_totalMeal);
            tv_mealNotServe = itemView.findViewById(R.id.tv_mealNotServe);
            tv_schoolType = itemView.findViewById(R.id.tv_schoolType);
            cv_Main = itemView.findViewById(R.id.cv_Main);
        }
    }
}
