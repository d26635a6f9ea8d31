/*
 * Binds a list of school attendance records to coloured cards in a RecyclerView, one card per
 * school showing boys, girls and total present plus the school name. onCreateViewHolder inflates
 * the card layout, and Viewholder looks up its views once per card. onBindViewHolder then fills
 * them for a given position. What gets written depends on two values fixed at construction: the
 * user's geo region type id (2, 3, 4 or 9) and the area type string ("Rural" or "Urban"). Any
 * missing or empty field is shown as "N/A".
 */
package com.zennelio.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.Reporting.SchoolDetail;
import com.zennelio.attendance.R;

import java.util.List;

/**
 * Each region-type branch below repeats the same colouring and text-filling code, so a change to
 * how a card looks must be made in every branch to stay consistent.
 */
public class RV_For_StudentAttendanceSchoolWise extends RecyclerView.Adapter<RV_For_StudentAttendanceSchoolWise.Viewholder> {

    /**
     * Used only to resolve colour resources while binding; card inflation uses the parent's
     * context instead.
     */
    Context context;
    /**
     * Holds the caller's list reference as given, with no copy made here, so getItemCount and
     * binding read whatever the list holds at call time.
     */
    List<SchoolDetail> mSchoolDetailList;
    /**
     * Read on every bind for its geo region type id; when null, no branch in onBindViewHolder runs
     * and the card is left untouched.
     */
    User mUser;
    /**
     * Compared case-insensitively against "Rural" and "Urban", so "rural" or "URBAN" select the
     * same branch; any other value, or null, skips the text fields.
     */
    String AreaType;

    /**
     * Overwritten by every onCreateViewHolder call, so it only ever refers to the most recently
     * inflated card.
     */
    private View v;


    /**
     * Takes all binding inputs up front; changing the user or area type later means building a new
     * adapter, since no setters exist here.
     */
    public RV_For_StudentAttendanceSchoolWise(Context context, List<SchoolDetail> mSchoolDetailList, User mUser, String AreaType) {
        this.context = context;
        this.mSchoolDetailList = mSchoolDetailList;
        this.mUser = mUser;
        this.AreaType = AreaType;
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself; the parent is
        // still passed so the layout's own layout params are applied.
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_for_school_to_students, parent, false);
        return new Viewholder(v);
    }

    /**
     * Writes the card only when the list is non-empty and the user's region type id is one of 2,
     * 3, 4 or 9. In every other case nothing is set, so a recycled holder keeps whatever colour
     * and text it last showed.
     */
    @Override
    public void onBindViewHolder(@NonNull Viewholder viewholder, int position) {

        // getItemCount already returns 0 for a null list, so this guard matters mainly when the
        // adapter is bound directly while the list is empty.
        if (mSchoolDetailList != null && mSchoolDetailList.size() > 0) {
            // Region type 2 handles both "Rural" and "Urban"; the two sub-branches write the same
            // four fields the same way.
            if (mUser != null && mUser.getGeoRegionTypeId() == 2) {


                // Cycles six card colours by position: position 0 uses school1, 5 uses school6,
                // and 7 gives 7 % 6 = 1, so it uses school2. Adjacent cards differ, and the
                // pattern repeats every six rows.
                int Color = (position % 6);
                if (Color == 0) {
                    viewholder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school1));

                } else if (Color == 1) {

                    viewholder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school2));

                } else if (Color == 2) {

                    viewholder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school3));

                } else if (Color == 3) {

                    viewholder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school4));

                } else if (Color == 4) {

                    viewholder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school5));

                } else if (Color == 5) {

                    viewholder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school6));

                } else {
                    viewholder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school1));

                }


                // For a Rural area type, the four text fields are filled from the record at this
                // position.
                if (AreaType != null && AreaType.equalsIgnoreCase("Rural")) {

                    // Each field falls back to "N/A" when the getter returns null or an empty
                    // string; a value of only spaces is not empty and is shown as is.
                    if (mSchoolDetailList.get(position).getTotalBoysPresent() != null &&
                            !mSchoolDetailList.get(position).getTotalBoysPresent().equals("")) {

                        // The count is passed to setText exactly as returned, so any formatting
                        // comes from the data source, not from this adapter.
                        viewholder.tv_boys_count.setText(mSchoolDetailList.get(position).getTotalBoysPresent());

                    } else {
                        // Writing "N/A" explicitly also clears a value left in a recycled card
                        // from an earlier school.
                        viewholder.tv_boys_count.setText("N/A");

                    }

                    if (mSchoolDetailList.get(position).getTotalGirlsPresent() != null &&
                            !mSchoolDetailList.get(position).getTotalGirlsPresent().equals("")) {

                        viewholder.tv_girls_count.setText(mSchoolDetailList.get(position).getTotalGirlsPresent());


                    } else {
                        viewholder.tv_girls_count.setText("N/A");

                    }


                    // The total is shown as supplied and is not derived from the boys and girls
                    // counts, so the three numbers may not add up if the source data disagrees.
                    if (mSchoolDetailList.get(position).getTotalStudentPresent() != null &&
                            !mSchoolDetailList.get(position).getTotalStudentPresent().equals("")) {

                        viewholder.tv_ttlStudent.setText(mSchoolDetailList.get(position).getTotalStudentPresent());


                    } else {
                        viewholder.tv_ttlStudent.setText("N/A");

                    }

                    // School name uses the same null-or-empty fallback as the counts.
                    if (mSchoolDetailList.get(position).getSchoolName() != null &&
                            !mSchoolDetailList.get(position).getSchoolName().equals("")) {

                        viewholder.tv_school_name.setText(mSchoolDetailList.get(position).getSchoolName());


                    } else {
                        viewholder.tv_school_name.setText("N/A");

                    }
                } else if (AreaType != null && AreaType.equalsIgnoreCase("Urban")) {

                    // Urban branch for region type 2; the logic matches the Rural branch field for
                    // field.
                    if (mSchoolDetailList.get(position).getTotalBoysPresent() != null &&
                            !mSchoolDetailList.get(position).getTotalBoysPresent().equals("")) {

                        viewholder.tv_boys_count.setText(mSchoolDetailList.get(position).getTotalBoysPresent());

                    } else {
                        viewholder.tv_boys_count.setText("N/A");

                    }

                    if (mSchoolDetailList.get(position).getTotalGirlsPresent() != null &&
                            !mSchoolDetailList.get(position).getTotalGirlsPresent().equals("")) {

                        viewholder.tv_girls_count.setText(mSchoolDetailList.get(position).getTotalGirlsPresent());


                    } else {
                        viewholder.tv_girls_count.setText("N/A");

                    }


                    if (mSchoolDetailList.get(position).getTotalStudentPresent() != null &&
                            !mSchoolDetailList.get(position).getTotalStudentPresent().equals("")) {

                        viewholder.tv_ttlStudent.setText(mSchoolDetailList.get(position).getTotalStudentPresent());


                    } else {
                        viewholder.tv_ttlStudent.setText("N/A");

                    }

                    if (mSchoolDetailList.get(position).getSchoolName() != null &&
                            !mSchoolDetailList.get(position).getSchoolName().equals("")) {

                        viewholder.tv_school_name.setText(mSchoolDetailList.get(position).getSchoolName());


                    } else {
                        viewholder.tv_school_name.setText("N/A");

                    }
                }


            } else if (mUser != null && mUser.getGeoRegionTypeId() == 3) {

                // Region type 3 uses the same six-colour cycle as type 2, so for example position
                // 12 gives 12 % 6 = 0 and uses school1.
                int Color = (position % 6);
                if (Color == 0) {
                    viewholder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school1));

                } else if (Color == 1) {

                    viewholder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school2));

                } else if (Color == 2) {

                    viewholder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school3));

                } else if (Color == 3) {

                    viewholder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school4));

                } else if (Color == 4) {

                    viewholder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school5));

                } else if (Color == 5) {

                    viewholder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school6));

                } else {
                    viewholder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school1));

                }


                // Region type 3 also accepts both "Rural" and "Urban", each filling the four
                // fields with the "N/A" fallback.
                if (AreaType != null && AreaType.equalsIgnoreCase("Rural")) {

                    if (mSchoolDetailList.get(position).getTotalBoysPresent() != null &&
                            !mSchoolDetailList.get(position).getTotalBoysPresent().equals("")) {

                        viewholder.tv_boys_count.setText(mSchoolDetailList.get(position).getTotalBoysPresent());

                    } else {
                        viewholder.tv_boys_count.setText("N/A");

                    }

                    if (mSchoolDetailList.get(position).getTotalGirlsPresent() != null &&
                            !mSchoolDetailList.get(position).getTotalGirlsPresent().equals("")) {

                        viewholder.tv_girls_count.setText(mSchoolDetailList.get(position).getTotalGirlsPresent());


                    } else {
                        viewholder.tv_girls_count.setText("N/A");

                    }


                    if (mSchoolDetailList.get(position).getTotalStudentPresent() != null &&
                            !mSchoolDetailList.get(position).getTotalStudentPresent().equals("")) {

                        viewholder.tv_ttlStudent.setText(mSchoolDetailList.get(position).getTotalStudentPresent());


                    } else {
                        viewholder.tv_ttlStudent.setText("N/A");

                    }

                    if (mSchoolDetailList.get(position).getSchoolName() != null &&
                            !mSchoolDetailList.get(position).getSchoolName().equals("")) {

                        viewholder.tv_school_name.setText(mSchoolDetailList.get(position).getSchoolName());


                    } else {
                        viewholder.tv_school_name.setText("N/A");

                    }
                } else if (AreaType != null && AreaType.equalsIgnoreCase("Urban")) {

                    // Urban branch for region type 3, identical to its Rural branch.
                    if (mSchoolDetailList.get(position).getTotalBoysPresent() != null &&
                            !mSchoolDetailList.get(position).getTotalBoysPresent().equals("")) {

                        viewholder.tv_boys_count.setText(mSchoolDetailList.get(position).getTotalBoysPresent());

                    } else {
                        viewholder.tv_boys_count.setText("N/A");

                    }

                    if (mSchoolDetailList.get(position).getTotalGirlsPresent() != null &&
                            !mSchoolDetailList.get(position).getTotalGirlsPresent().equals("")) {

                        viewholder.tv_girls_count.setText(mSchoolDetailList.get(position).getTotalGirlsPresent());


                    } else {
                        viewholder.tv_girls_count.setText("N/A");

                    }


                    if (mSchoolDetailList.get(position).getTotalStudentPresent() != null &&
                            !mSchoolDetailList.get(position).getTotalStudentPresent().equals("")) {

                        viewholder.tv_ttlStudent.setText(mSchoolDetailList.get(position).getTotalStudentPresent());


                    } else {
                        viewholder.tv_ttlStudent.setText("N/A");

                    }

                    if (mSchoolDetailList.get(position).getSchoolName() != null &&
                            !mSchoolDetailList.get(position).getSchoolName().equals("")) {

                        viewholder.tv_school_name.setText(mSchoolDetailList.get(position).getSchoolName());


                    } else {
                        viewholder.tv_school_name.setText("N/A");

                    }
                }


            } else if (mUser != null && mUser.getGeoRegionTypeId() == 4) {

                // Region type 4 colours the card the same way as the other region types.
                int Color = (position % 6);
                if (Color == 0) {
                    viewholder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school1));

                } else if (Color == 1) {

                    viewholder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school2));

                } else if (Color == 2) {

                    viewholder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school3));

                } else if (Color == 3) {

                    viewholder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school4));

                } else if (Color == 4) {

                    viewholder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school5));

                } else if (Color == 5) {

                    viewholder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school6));

                } else {
                    viewholder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school1));

                }


                // Region type 4 has only a Rural branch: with an "Urban" area type the card is
                // coloured, but its text views are not written.
                if (AreaType != null && AreaType.equalsIgnoreCase("Rural")) {

                    // Same null-or-empty check as above; the record is fetched again for each
                    // getter call rather than held in a local.
                    if (mSchoolDetailList.get(position).getTotalBoysPresent() != null &&
                            !mSchoolDetailList.get(position).getTotalBoysPresent().equals("")) {

                        viewholder.tv_boys_count.setText(mSchoolDetailList.get(position).getTotalBoysPresent());

                    } else {
                        viewholder.tv_boys_count.setText("N/A");

                    }

                    if (mSchoolDetailList.get(position).getTotalGirlsPresent() != null &&
                            !mSchoolDetailList.get(position).getTotalGirlsPresent().equals("")) {

                        viewholder.tv_girls_count.setText(mSchoolDetailList.get(position).getTotalGirlsPresent());


                    } else {
                        viewholder.tv_girls_count.setText("N/A");

                    }


                    if (mSchoolDetailList.get(position).getTotalStudentPresent() != null &&
                            !mSchoolDetailList.get(position).getTotalStudentPresent().equals("")) {

                        viewholder.tv_ttlStudent.setText(mSchoolDetailList.get(position).getTotalStudentPresent());


                    } else {
                        viewholder.tv_ttlStudent.setText("N/A");

                    }

                    if (mSchoolDetailList.get(position).getSchoolName() != null &&
                            !mSchoolDetailList.get(position).getSchoolName().equals("")) {

                        viewholder.tv_school_name.setText(mSchoolDetailList.get(position).getSchoolName());


                    } else {
                        viewholder.tv_school_name.setText("N/A");

                    }
                }


            } else if (mUser != null && mUser.getGeoRegionTypeId() == 9) {

                // Region type 9 applies the same position-based colour cycle.
                int Color = (position % 6);
                if (Color == 0) {
                    viewholder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school1));

                } else if (Color == 1) {

                    viewholder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school2));

                } else if (Color == 2) {

                    viewholder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school3));

                } else if (Color == 3) {

                    viewholder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school4));

                } else if (Color == 4) {

                    viewholder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school5));

                } else if (Color == 5) {

                    viewholder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school6));

                } else {
                    viewholder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school1));

                }


                // Region type 9 has only an Urban branch, the reverse of type 4, so a "Rural" area
                // type leaves the text views unchanged.
                if (AreaType != null && AreaType.equalsIgnoreCase("Urban")) {


                    if (mSchoolDetailList.get(position).getTotalBoysPresent() != null &&
                            !mSchoolDetailList.get(position).getTotalBoysPresent().equals("")) {

                        viewholder.tv_boys_count.setText(mSchoolDetailList.get(position).getTotalBoysPresent());

                    } else {
                        viewholder.tv_boys_count.setText("N/A");

                    }

                    if (mSchoolDetailList.get(position).getTotalGirlsPresent() != null &&
                            !mSchoolDetailList.get(position).getTotalGirlsPresent().equals("")) {

                        viewholder.tv_girls_count.setText(mSchoolDetailList.get(position).getTotalGirlsPresent());


                    } else {
                        viewholder.tv_girls_count.setText("N/A");

                    }


                    // Total present for the Urban branch of region type 9, with the same "N/A"
                    // fallback.
                    if (mSchoolDetailList.get(position).getTotalStudentPresent() != null &&
                            !mSchoolDetailList.get(position).getTotalStudentPresent().equals("")) {

                        viewholder.tv_ttlStudent.setText(mSchoolDetailList.get(position).getTotalStudentPresent());


                    } else {
                        viewholder.tv_ttlStudent.setText("N/A");

                    }

                    // Last field filled for region type 9; the order of the four writes has no
                    // effect, since each targets a different view.
                    if (mSchoolDetailList.get(position).getSchoolName() != null &&
                            !mSchoolDetailList.get(position).getSchoolName().equals("")) {

                        viewholder.tv_school_name.setText(mSchoolDetailList.get(position).getSchoolName());


                    } else {
                        viewholder.tv_school_name.setText("N/A");

                    }
                }


            }
        }

    }

    /**
     * A null list yields zero rows instead of throwing, and RecyclerView then never calls
     * onBindViewHolder.
     */
    @Override
    public int getItemCount() {
        return mSchoolDetailList == null ? 0 : mSchoolDetailList.size();
    }


    /**
     * Caches the card's views so each bind can set them directly instead of searching the layout
     * again.
     */
    public class Viewholder extends RecyclerView.ViewHolder {

        CardView cv_Main;
        TextView tv_boys_count, tv_girls_count, tv_ttlStudent, tv_school_name;
        ImageView iv_Forward;

        /**
         * Each id must exist in the card layout, or findViewById returns null and the later
         * setText or setCardBackgroundColor call fails.
         */
        public Viewholder(@NonNull View itemView) {
            super(itemView);

            // Lookups run once per inflated card, when the holder is created, not on every bind.
            tv_boys_count = itemView.findViewById(R.id.tv_boys_count);
            tv_school_name = itemView.findViewById(R.id.tv_school_name);
            tv_ttlStudent = itemView.findViewById(R.id.tv_ttlStudent);
            tv_girls_count = itemView.findViewById(R.id.tv_girls_count);
            iv_Forward = itemView.findViewById(R.id.iv_Forward);
            cv_Main = itemView.findViewById(R.id.cv_Main);

        }
    }
}
