/*
 * Shows one card per SchoolDetail entry, with the school name, the present teacher count and the
 * absent teacher count. Each card's background cycles through six colours by position. The user,
 * area type, shift and date are fixed in the constructor, and the same branches are used for
 * display and for taps. The branch depends on the user's geo region type id (2, 3, 4 or 9), the
 * shift ("M" or "E") and the area type ("Rural" or "Urban"). Types 2 and 3 accept either area
 * type, type 4 only Rural, and type 9 only Urban. When an accepted row's forward icon is tapped
 * and the connectivity check passes, the row's entry is stored in schoolDetailObj and a
 * ThreadToSchoolsWiseTeachersReport is started with it; otherwise a toast is shown.
 */
package com.zennelio.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.Reporting.SchoolDetail;
import com.zennelio.Thread.ThreadToSchoolsWiseTeachersReport;
import com.zennelio.attendance.R;
import com.zennelio.attendance.utils.AndroidUtils;

import java.util.List;

/**
 * The adapter keeps no per-row state apart from the backing list. Everything a card shows is
 * recomputed in onBindViewHolder from the entry at the bound position and the filter fields set in
 * the constructor.
 */
public class RV_For_Teacher_Attendance_Details extends RecyclerView.Adapter<RV_For_Teacher_Attendance_Details.ViewHolder> {
    /**
     * Used to look up the card colours, for the connectivity check and toast on tap, and passed on
     * to the report thread started from a row.
     */
    Context context;
    /**
     * Backing list read by position during binding and inside the click handler. getItemCount
     * returns its size, so there is exactly one card per element.
     */
    List<SchoolDetail> mSchoolDetailList;
    /**
     * Holds the view from the most recent onCreateViewHolder call and is overwritten on each call.
     * Each returned ViewHolder keeps its own reference, so this field only mirrors the latest
     * inflated row.
     */
    private View inflatedView;
    /**
     * Shared by all rows and set from the tapped row's position before being handed to the report
     * thread. For user types 3, 4 and 9 it is assigned on every tap, even when no report starts.
     */
    SchoolDetail schoolDetailObj;
    /**
     * Its geo region type id selects the branch both when binding and when tapping. Only 2, 3, 4
     * and 9 lead to text being set or a report starting, and a null user leaves both untouched.
     */
    User mUser;
    /**
     * Compared case-insensitively with "Rural" and "Urban". Any other value, including null,
     * matches neither, so the card gets no text and its tap does nothing.
     */
    String AreaType;
    /**
     * Compared case-insensitively with "M" and "E". A value matching neither sets no text and
     * makes the tap inert. It is also forwarded to the report thread, where it is the only input
     * that differs between the two shift branches.
     */
    String Shift;
    /**
     * Never displayed; it is only passed unchanged to ThreadToSchoolsWiseTeachersReport when a row
     * is tapped.
     */
    String date;
    /**
     * Stores references to all arguments rather than copies. If the caller changes the list later,
     * it must call one of RecyclerView's notify methods before the cards reflect the change.
     */
    public RV_For_Teacher_Attendance_Details(Context context, List<SchoolDetail> mSchoolDetailList, User mUser, String AreaType,String Shift,String date) {
        this.context = context;
        this.mSchoolDetailList = mSchoolDetailList;
        this.mUser = mUser;
        this.AreaType = AreaType;
        this.Shift = Shift;
        this.date = date;
    }

    /**
     * Inflates one card layout per holder. attachToRoot is false so the layout params come from
     * the parent, while RecyclerView attaches the view itself as it requires.
     */
    @NonNull
    @Override
    public RV_For_Teacher_Attendance_Details.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_show_for_tea_attendence_detail, parent, false);
        // The ViewHolder constructor looks up the child views once, so binding only sets values on
        // cached references.
        return new RV_For_Teacher_Attendance_Details.ViewHolder(inflatedView);

    }

    /**
     * Fills one card by checking, in order: the list is non-empty, then the user type, then the
     * shift, then the area type. In every accepted branch, each of the three fields shows its
     * string as is, or "N/A" when it is null or empty. The click listener is attached outside the
     * list check, so every bind replaces it.
     */
    @Override
    public void onBindViewHolder(@NonNull RV_For_Teacher_Attendance_Details.ViewHolder holder, int position) {

        // With a null or empty list, none of the colour or text code runs. For an empty list,
        // getItemCount already reports zero rows.
        if (mSchoolDetailList != null && mSchoolDetailList.size() > 0) {
            if (mUser != null && mUser.getGeoRegionTypeId() == 2) {
                // Positions 0 to 5 get school1 to school6, and the cycle repeats. For example,
                // position 7 gives 7 % 6 = 1 and so school2, the same colour as position 1.
                int a = position % 6;
                if (a == 0) {
                    holder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school1));
                } else if (a == 1) {
                    holder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school2));
                } else if (a == 2) {
                    holder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school3));
                } else if (a == 3) {
                    holder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school4));
                } else if (a == 4) {
                    holder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school5));
                } else if (a == 5) {
                    holder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school6));
                } else {
                    // Only a negative remainder reaches this fallback, and a non-negative adapter
                    // position never produces one; school1 is kept as the default.
                    holder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school1));
                }

                // Morning branch for type 2. Its Rural and Urban sub-branches fill the same three
                // fields from the same getters.
                if(Shift.equalsIgnoreCase("M"))
                {
                    if (AreaType != null && AreaType.equalsIgnoreCase("Rural") )
                    {
                        // The absent count is shown as the raw string from the entry. Null or ""
                        // becomes "N/A", so the card never shows an empty field.
                        if (mSchoolDetailList.get(position).getTotalAbsentTeachers() != null && !mSchoolDetailList.get(position).getTotalAbsentTeachers().equals(""))
                        {
                            holder.tv_absent_count.setText(mSchoolDetailList.get(position).getTotalAbsentTeachers());
                        } else
                            {
                            holder.tv_absent_count.setText("N/A");
                        }

                        // The present count comes from the morning present getter. The "E"
                        // branches below read this same getter, so a school's card looks the same
                        // for either shift.
                        if (mSchoolDetailList.get(position).getTotalTeacherPresentMorng() != null && !mSchoolDetailList.get(position).getTotalTeacherPresentMorng().equals(""))
                        {
                            holder.tv_present_count.setText(mSchoolDetailList.get(position).getTotalTeacherPresentMorng());
                        } else
                            {
                            holder.tv_present_count.setText("N/A");
                        }

                        // An empty or null school name is replaced by "N/A", just like the counts.
                        if (mSchoolDetailList.get(position).getSchoolName() != null && !mSchoolDetailList.get(position).getSchoolName().equals(""))
                        {
                            holder.tv_school_name.setText(mSchoolDetailList.get(position).getSchoolName());
                        } else
                            {
                            holder.tv_school_name.setText("N/A");
                        }
                    }
                    else
                    {
                        // Reached only when AreaType is not Rural. A value that is neither Rural
                        // nor Urban sets none of the three texts on this card.
                        if (AreaType != null && AreaType.equalsIgnoreCase("Urban"))
                        {
                            if (mSchoolDetailList.get(position).getTotalAbsentTeachers() != null && !mSchoolDetailList.get(position).getTotalAbsentTeachers().equals(""))
                            {

                                holder.tv_absent_count.setText(mSchoolDetailList.get(position).getTotalAbsentTeachers());
                            } else {
                                holder.tv_absent_count.setText("N/A");
                            }
                            if (mSchoolDetailList.get(position).getTotalTeacherPresentMorng() != null && !mSchoolDetailList.get(position).getTotalTeacherPresentMorng().equals("")) {

                                holder.tv_present_count.setText(mSchoolDetailList.get(position).getTotalTeacherPresentMorng());
                            } else {
                                holder.tv_present_count.setText("N/A");
                            }
                            if (mSchoolDetailList.get(position).getSchoolName() != null && !mSchoolDetailList.get(position).getSchoolName().equals("")) {

                                holder.tv_school_name.setText(mSchoolDetailList.get(position).getSchoolName());
                            } else {
                                holder.tv_school_name.setText("N/A");
                            }
                    }
                    }
                }
                else if(Shift.equalsIgnoreCase("E"))
                {
                    // Evening branch for type 2. It reads the same getters as the morning branch,
                    // so the only difference between shifts is the Shift value passed to the
                    // report thread on tap.
                    if (AreaType != null && AreaType.equalsIgnoreCase("Rural"))
                    {
                        if (mSchoolDetailList.get(position).getTotalAbsentTeachers() != null && !mSchoolDetailList.get(position).getTotalAbsentTeachers().equals(""))
                        {

                            holder.tv_absent_count.setText(mSchoolDetailList.get(position).getTotalAbsentTeachers());
                        } else {
                            holder.tv_absent_count.setText("N/A");
                        }
                        if (mSchoolDetailList.get(position).getTotalTeacherPresentMorng() != null && !mSchoolDetailList.get(position).getTotalTeacherPresentMorng().equals(""))
                        {

                            holder.tv_present_count.setText(mSchoolDetailList.get(position).getTotalTeacherPresentMorng());
                        } else
                        {
                            holder.tv_present_count.setText("N/A");
                        }
                        if (mSchoolDetailList.get(position).getSchoolName() != null && !mSchoolDetailList.get(position).getSchoolName().equals(""))
                        {
                            holder.tv_school_name.setText(mSchoolDetailList.get(position).getSchoolName());
                        } else {
                            holder.tv_school_name.setText("N/A");
                        }
                    }
                    else
                    {
                        // The Urban case for the evening shift. As in the morning branch, an
                        // unrecognised area type skips all three texts.
                        if(AreaType!=null && AreaType.equalsIgnoreCase("Urban"))
                        {
                            if (mSchoolDetailList.get(position).getTotalAbsentTeachers() != null && !mSchoolDetailList.get(position).getTotalAbsentTeachers().equals(""))
                            {

                                holder.tv_absent_count.setText(mSchoolDetailList.get(position).getTotalAbsentTeachers());
                            } else {
                                holder.tv_absent_count.setText("N/A");
                            }
                            if (mSchoolDetailList.get(position).getTotalTeacherPresentMorng() != null && !mSchoolDetailList.get(position).getTotalTeacherPresentMorng().equals(""))
                            {

                                holder.tv_present_count.setText(mSchoolDetailList.get(position).getTotalTeacherPresentMorng());
                            } else {
                                holder.tv_present_count.setText("N/A");
                            }
                            if (mSchoolDetailList.get(position).getSchoolName() != null && !mSchoolDetailList.get(position).getSchoolName().equals(""))
                            {

                                holder.tv_school_name.setText(mSchoolDetailList.get(position).getSchoolName());
                            } else {
                                holder.tv_school_name.setText("N/A");
                            }
                        }
                    }

                }
            }
            else if (mUser != null && mUser.getGeoRegionTypeId() == 3) {
                // The same six-colour cycle as for type 2, so a given position gets the same
                // colour whatever the user type.
                int a = position % 6;
                if (a == 0) {
                    holder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school1));
                } else if (a == 1) {
                    holder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school2));
                } else if (a == 2) {
                    holder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school3));
                } else if (a == 3) {
                    holder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school4));
                } else if (a == 4) {
                    holder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school5));
                } else if (a == 5) {
                    holder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school6));
                } else {
                    holder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school1));
                }

                // For type 3, morning and evening work as for type 2: both Rural and Urban rows
                // are filled, and the three fields fall back to "N/A" independently.
                if(Shift.equalsIgnoreCase("M"))
                {
                    if (AreaType != null && AreaType.equalsIgnoreCase("Rural") )
                    {
                        if (mSchoolDetailList.get(position).getTotalAbsentTeachers() != null && !mSchoolDetailList.get(position).getTotalAbsentTeachers().equals(""))
                        {
                            holder.tv_absent_count.setText(mSchoolDetailList.get(position).getTotalAbsentTeachers());
                        } else {
                            holder.tv_absent_count.setText("N/A");
                        }
                        if (mSchoolDetailList.get(position).getTotalTeacherPresentMorng() != null && !mSchoolDetailList.get(position).getTotalTeacherPresentMorng().equals(""))
                        {
                            holder.tv_present_count.setText(mSchoolDetailList.get(position).getTotalTeacherPresentMorng());
                        } else {
                            holder.tv_present_count.setText("N/A");
                        }

                        if (mSchoolDetailList.get(position).getSchoolName() != null && !mSchoolDetailList.get(position).getSchoolName().equals("")) {

                            holder.tv_school_name.setText(mSchoolDetailList.get(position).getSchoolName());
                        } else {
                            holder.tv_school_name.setText("N/A");
                        }
                    }
                    else
                    {
                        // The Urban case for type 3 in the morning. For example, a school name of
                        // "" with an absent count of "2" shows "N/A" and "2" side by side.
                        if (AreaType != null && AreaType.equalsIgnoreCase("Urban"))
                        {

                            if (mSchoolDetailList.get(position).getTotalAbsentTeachers() != null && !mSchoolDetailList.get(position).getTotalAbsentTeachers().equals(""))
                            {

                                    holder.tv_absent_count.setText(mSchoolDetailList.get(position).getTotalAbsentTeachers());
                            } else {
                                holder.tv_absent_count.setText("N/A");
                            }
                            if (mSchoolDetailList.get(position).getTotalTeacherPresentMorng() != null && !mSchoolDetailList.get(position).getTotalTeacherPresentMorng().equals("")) {


                                holder.tv_present_count.setText(mSchoolDetailList.get(position).getTotalTeacherPresentMorng());
                            } else {
                                holder.tv_present_count.setText("N/A");
                            }
                            if (mSchoolDetailList.get(position).getSchoolName() != null && !mSchoolDetailList.get(position).getSchoolName().equals("")) {

                                holder.tv_school_name.setText(mSchoolDetailList.get(position).getSchoolName());
                            } else {
                                holder.tv_school_name.setText("N/A");
                            }
                        }
                    }
                }
                else if(Shift.equalsIgnoreCase("E"))
                {
                    // Evening branch for type 3, again accepting both Rural and Urban.
                    if (AreaType != null && AreaType.equalsIgnoreCase("Rural"))
                    {
                        if (mSchoolDetailList.get(position).getTotalAbsentTeachers() != null && !mSchoolDetailList.get(position).getTotalAbsentTeachers().equals(""))
                        {

                            holder.tv_absent_count.setText(mSchoolDetailList.get(position).getTotalAbsentTeachers());
                        } else {
                            holder.tv_absent_count.setText("N/A");
                        }
                        if (mSchoolDetailList.get(position).getTotalTeacherPresentMorng() != null && !mSchoolDetailList.get(position).getTotalTeacherPresentMorng().equals(""))
                        {
                            holder.tv_present_count.setText(mSchoolDetailList.get(position).getTotalTeacherPresentMorng());
                        } else {
                            holder.tv_present_count.setText("N/A");
                        }
                        if (mSchoolDetailList.get(position).getSchoolName() != null && !mSchoolDetailList.get(position).getSchoolName().equals(""))
                        {
                            holder.tv_school_name.setText(mSchoolDetailList.get(position).getSchoolName());
                        } else
                        {
                            holder.tv_school_name.setText("N/A");
                        }
                    }
                    else
                    {
                        if(AreaType!=null && AreaType.equalsIgnoreCase("Urban"))
                        {
                            if (mSchoolDetailList.get(position).getTotalAbsentTeachers() != null && !mSchoolDetailList.get(position).getTotalAbsentTeachers().equals(""))
                            {

                                holder.tv_absent_count.setText(mSchoolDetailList.get(position).getTotalAbsentTeachers());
                            } else {
                                holder.tv_absent_count.setText("N/A");
                            }
                            if (mSchoolDetailList.get(position).getTotalTeacherPresentMorng() != null && !mSchoolDetailList.get(position).getTotalTeacherPresentMorng().equals(""))
                            {
                                holder.tv_present_count.setText(mSchoolDetailList.get(position).getTotalTeacherPresentMorng());
                            } else {
                                holder.tv_present_count.setText("N/A");
                            }
                            if (mSchoolDetailList.get(position).getSchoolName() != null && !mSchoolDetailList.get(position).getSchoolName().equals(""))
                            {
                                holder.tv_school_name.setText(mSchoolDetailList.get(position).getSchoolName());
                            } else
                            {
                                holder.tv_school_name.setText("N/A");
                            }
                        }
                    }
                }
            }
            else if (mUser != null && mUser.getGeoRegionTypeId() == 4) {
                // The same position-based colour cycle, applied for type 4.
                int a = position % 6;
                if (a == 0) {
                    holder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school1));
                } else if (a == 1) {
                    holder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school2));
                } else if (a == 2) {
                    holder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school3));
                } else if (a == 3) {
                    holder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school4));
                } else if (a == 4) {
                    holder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school5));
                } else if (a == 5) {
                    holder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school6));
                } else {
                    holder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school1));
                }

                // Type 4 fills rows only for Rural in the morning. With Urban or any other area
                // type the colour is still set, but no text is.
                if(Shift.equalsIgnoreCase("M"))
                {
                    if (AreaType != null && AreaType.equalsIgnoreCase("Rural") )
                    {
                        if (mSchoolDetailList.get(position).getTotalAbsentTeachers() != null && !mSchoolDetailList.get(position).getTotalAbsentTeachers().equals(""))
                        {
                            holder.tv_absent_count.setText(mSchoolDetailList.get(position).getTotalAbsentTeachers());
                        } else {
                            holder.tv_absent_count.setText("N/A");
                        }
                        if (mSchoolDetailList.get(position).getTotalTeacherPresentMorng() != null && !mSchoolDetailList.get(position).getTotalTeacherPresentMorng().equals(""))
                        {
                            holder.tv_present_count.setText(mSchoolDetailList.get(position).getTotalTeacherPresentMorng());
                        } else {
                            holder.tv_present_count.setText("N/A");
                        }

                        if (mSchoolDetailList.get(position).getSchoolName() != null && !mSchoolDetailList.get(position).getSchoolName().equals(""))
                        {
                            holder.tv_school_name.setText(mSchoolDetailList.get(position).getSchoolName());
                        } else
                        {
                            holder.tv_school_name.setText("N/A");
                        }
                    }
                }
                else if(Shift.equalsIgnoreCase("E"))
                {
                    // Evening for type 4 likewise fills only Rural rows.
                    if (AreaType != null && AreaType.equalsIgnoreCase("Rural"))
                    {
                        if (mSchoolDetailList.get(position).getTotalAbsentTeachers() != null && !mSchoolDetailList.get(position).getTotalAbsentTeachers().equals(""))
                        {

                            holder.tv_absent_count.setText(mSchoolDetailList.get(position).getTotalAbsentTeachers());
                        } else {
                            holder.tv_absent_count.setText("N/A");
                        }
                        if (mSchoolDetailList.get(position).getTotalTeacherPresentMorng() != null && !mSchoolDetailList.get(position).getTotalTeacherPresentMorng().equals(""))
                        {

                            holder.tv_present_count.setText(mSchoolDetailList.get(position).getTotalTeacherPresentMorng());
                        } else
                        {
                            holder.tv_present_count.setText("N/A");
                        }
                        if (mSchoolDetailList.get(position).getSchoolName() != null && !mSchoolDetailList.get(position).getSchoolName().equals(""))
                        {
                            holder.tv_school_name.setText(mSchoolDetailList.get(position).getSchoolName());
                        } else {
                            holder.tv_school_name.setText("N/A");
                        }
                    }

                }
            }
            else if (mUser != null && mUser.getGeoRegionTypeId() == 9) {
                // The colour cycle for type 9, identical to the other user types.
                int a = position % 6;
                if (a == 0) {
                    holder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school1));
                } else if (a == 1) {
                    holder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school2));
                } else if (a == 2) {
                    holder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school3));
                } else if (a == 3) {
                    holder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school4));
                } else if (a == 4) {
                    holder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school5));
                } else if (a == 5) {
                    holder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school6));
                } else {
                    holder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school1));
                }

                // Type 9 fills rows only for Urban. With Rural or any other area type, only the
                // background colour changes.
                if(Shift.equalsIgnoreCase("M"))
                {
                    if (AreaType != null && AreaType.equalsIgnoreCase("Urban"))
                    {

                        if (mSchoolDetailList.get(position).getTotalAbsentTeachers() != null && !mSchoolDetailList.get(position).getTotalAbsentTeachers().equals(""))
                        {

                            holder.tv_absent_count.setText(mSchoolDetailList.get(position).getTotalAbsentTeachers());
                        } else {
                            holder.tv_absent_count.setText("N/A");
                        }
                        if (mSchoolDetailList.get(position).getTotalTeacherPresentMorng() != null && !mSchoolDetailList.get(position).getTotalTeacherPresentMorng().equals("")) {


                            holder.tv_present_count.setText(mSchoolDetailList.get(position).getTotalTeacherPresentMorng());
                        } else {
                            holder.tv_present_count.setText("N/A");
                        }
                        if (mSchoolDetailList.get(position).getSchoolName() != null && !mSchoolDetailList.get(position).getSchoolName().equals("")) {

                            holder.tv_school_name.setText(mSchoolDetailList.get(position).getSchoolName());
                        } else {
                            holder.tv_school_name.setText("N/A");
                        }
                    }
                }
                else if(Shift.equalsIgnoreCase("E"))
                {
                    // Evening for type 9, again only for Urban.
                    if(AreaType!=null && AreaType.equalsIgnoreCase("Urban"))
                    {
                        if (mSchoolDetailList.get(position).getTotalAbsentTeachers() != null && !mSchoolDetailList.get(position).getTotalAbsentTeachers().equals(""))
                        {

                            holder.tv_absent_count.setText(mSchoolDetailList.get(position).getTotalAbsentTeachers());
                        } else {
                            holder.tv_absent_count.setText("N/A");
                        }
                        if (mSchoolDetailList.get(position).getTotalTeacherPresentMorng() != null && !mSchoolDetailList.get(position).getTotalTeacherPresentMorng().equals(""))
                        {

                            holder.tv_present_count.setText(mSchoolDetailList.get(position).getTotalTeacherPresentMorng());
                        } else {
                            holder.tv_present_count.setText("N/A");
                        }
                        if (mSchoolDetailList.get(position).getSchoolName() != null && !mSchoolDetailList.get(position).getSchoolName().equals(""))
                        {

                            holder.tv_school_name.setText(mSchoolDetailList.get(position).getSchoolName());
                        } else {
                            holder.tv_school_name.setText("N/A");
                        }
                    }
                }
            }
        }

        // A new anonymous listener is created on every bind and replaces the previous one. The
        // position used inside is the value passed to that bind, captured when the listener is
        // created.
        holder.iv_Forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The accepted combinations mirror the display branches: types 2 and 3 with Rural
                // or Urban for both shifts, type 4 only Rural, type 9 only Urban. Any other
                // combination makes the tap do nothing.
                if (mUser != null && mUser.getGeoRegionTypeId() == 2) {
                    // Shift and AreaType are null-checked here before being compared.
                    if (Shift != null && Shift.equalsIgnoreCase("M")) {
                        if (AreaType != null && AreaType.equalsIgnoreCase("Rural")) {

                            // The report is created only when the connectivity check returns true.
                            // Otherwise a short toast appears and, for type 2, schoolDetailObj
                            // keeps its previous value.
                            if (AndroidUtils.checkYourMobileDataConnection(context)) {
                                // Copies the tapped row's entry reference into the shared field
                                // just before the thread is created, so the thread gets the entry
                                // for this position.
                                schoolDetailObj = mSchoolDetailList.get(position);
                                // Every accepted branch passes the same arguments: the adapter's
                                // date, the literal "TA", the current shift and area type, the
                                // user and the selected school. Only the Shift and AreaType values
                                // vary with the branch taken.
                                new ThreadToSchoolsWiseTeachersReport(context, date, "TA",Shift,AreaType,mUser,schoolDetailObj).execute();

                            } else {
                                // onClick runs on the main thread, so the toast can be shown
                                // directly from here.
                                Toast.makeText(context, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
                            }

                        } else if (AreaType != null && AreaType.equalsIgnoreCase("Urban")) {

                            // The Urban case for type 2 in the morning: same connectivity check,
                            // field assignment and thread start as the Rural case.
                            if (AndroidUtils.checkYourMobileDataConnection(context)) {
                                schoolDetailObj = mSchoolDetailList.get(position);
                                new ThreadToSchoolsWiseTeachersReport(context, date, "TA",Shift,AreaType,mUser,schoolDetailObj).execute();

                            } else {
                                Toast.makeText(context, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else if (Shift != null && Shift.equalsIgnoreCase("E")) {
                        // Evening for type 2. An area type other than Rural or Urban falls through
                        // both checks without a toast.
                        if (AreaType != null && AreaType.equalsIgnoreCase("Rural")) {
                            if (AndroidUtils.checkYourMobileDataConnection(context)) {
                                schoolDetailObj = mSchoolDetailList.get(position);
                                new ThreadToSchoolsWiseTeachersReport(context, date, "TA",Shift,AreaType,mUser,schoolDetailObj).execute();

                            } else {
                                Toast.makeText(context, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
                            }

                        } else if (AreaType != null && AreaType.equalsIgnoreCase("Urban")) {
                            if (AndroidUtils.checkYourMobileDataConnection(context)) {
                                schoolDetailObj = mSchoolDetailList.get(position);
                                new ThreadToSchoolsWiseTeachersReport(context, date, "TA",Shift,AreaType,mUser,schoolDetailObj).execute();

                            } else {
                                Toast.makeText(context, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                } else if (mUser != null && mUser.getGeoRegionTypeId() == 3) {
                    // For types 3, 4 and 9 the entry is assigned before the shift is examined, so
                    // every tap updates schoolDetailObj even when no report starts. The inner
                    // assignment then sets the same element again.
                    schoolDetailObj = mSchoolDetailList.get(position);
                    if (Shift != null && Shift.equalsIgnoreCase("M")) {
                        if (AreaType != null && AreaType.equalsIgnoreCase("Rural")) {
                            if (AndroidUtils.checkYourMobileDataConnection(context)) {
                                schoolDetailObj = mSchoolDetailList.get(position);
                                new ThreadToSchoolsWiseTeachersReport(context, date, "TA",Shift,AreaType,mUser,schoolDetailObj).execute();

                            } else {
                                Toast.makeText(context, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
                            }
                        } else if (AreaType != null && AreaType.equalsIgnoreCase("Urban")) {
                            if (AndroidUtils.checkYourMobileDataConnection(context)) {
                                schoolDetailObj = mSchoolDetailList.get(position);
                                new ThreadToSchoolsWiseTeachersReport(context, date, "TA",Shift,AreaType,mUser,schoolDetailObj).execute();

                            } else {
                                Toast.makeText(context, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
                            }

                        }
                    } else if (Shift != null && Shift.equalsIgnoreCase("E")) {
                        if (AreaType != null && AreaType.equalsIgnoreCase("Rural")) {
                            if (AndroidUtils.checkYourMobileDataConnection(context)) {
                                schoolDetailObj = mSchoolDetailList.get(position);
                                new ThreadToSchoolsWiseTeachersReport(context, date, "TA",Shift,AreaType,mUser,schoolDetailObj).execute();

                            } else {
                                Toast.makeText(context, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
                            }

                        } else if (AreaType != null && AreaType.equalsIgnoreCase("Urban")) {
                            if (AndroidUtils.checkYourMobileDataConnection(context)) {
                                schoolDetailObj = mSchoolDetailList.get(position);
                                new ThreadToSchoolsWiseTeachersReport(context, date, "TA",Shift,AreaType,mUser,schoolDetailObj).execute();

                            } else {
                                Toast.makeText(context, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                } else if (mUser != null && mUser.getGeoRegionTypeId() == 4) {
                    // Type 4 branch: only a Rural area type reaches the connectivity check,
                    // matching the rows that display text for this type.
                    schoolDetailObj = mSchoolDetailList.get(position);
                    if (Shift != null && Shift.equalsIgnoreCase("M")) {
                        // With Urban or any other area type, the tap only updates schoolDetailObj
                        // and shows nothing.
                        if (AreaType != null && AreaType.equalsIgnoreCase("Rural")) {
                            if (AndroidUtils.checkYourMobileDataConnection(context)) {
                                schoolDetailObj = mSchoolDetailList.get(position);
                                new ThreadToSchoolsWiseTeachersReport(context, date, "TA",Shift,AreaType,mUser,schoolDetailObj).execute();
                            } else {
                                Toast.makeText(context, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
                            }

                        }
                    } else if (Shift != null && Shift.equalsIgnoreCase("E")) {
                        if (AreaType != null && AreaType.equalsIgnoreCase("Rural")) {
                            if (AndroidUtils.checkYourMobileDataConnection(context)) {
                                schoolDetailObj = mSchoolDetailList.get(position);
                                new ThreadToSchoolsWiseTeachersReport(context, date, "TA",Shift,AreaType,mUser,schoolDetailObj).execute();

                            } else {
                                Toast.makeText(context, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                } else if (mUser != null && mUser.getGeoRegionTypeId() == 9) {
                    // Type 9 branch: only an Urban area type reaches the connectivity check,
                    // matching the rows that display text for this type.
                    schoolDetailObj = mSchoolDetailList.get(position);
                    if (Shift != null && Shift.equalsIgnoreCase("M")) {
                        if (AreaType != null && AreaType.equalsIgnoreCase("Urban")) {
                            if (AndroidUtils.checkYourMobileDataConnection(context)) {
                                schoolDetailObj = mSchoolDetailList.get(position);
                                new ThreadToSchoolsWiseTeachersReport(context, date, "TA",Shift,AreaType,mUser,schoolDetailObj).execute();
                            } else {
                                Toast.makeText(context, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else if (Shift != null && Shift.equalsIgnoreCase("E")) {
                        // Evening Urban case for type 9, sending "E" as the shift to the report
                        // thread.
                        if (AreaType != null && AreaType.equalsIgnoreCase("Urban")) {
                            if (AndroidUtils.checkYourMobileDataConnection(context)) {
                                schoolDetailObj = mSchoolDetailList.get(position);
                                new ThreadToSchoolsWiseTeachersReport(context, date, "TA",Shift,AreaType,mUser,schoolDetailObj).execute();

                            } else {
                                Toast.makeText(context, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
            }
        });

    }

    /**
     * RecyclerView calls this before binding. The list must be non-null here, since its size is
     * read directly.
     */
    @Override
    public int getItemCount() {
        return mSchoolDetailList.size();
    }

    /**
     * Inner, non-static holder, so each instance keeps a reference to its adapter. Its views are
     * found by id in the inflated card layout once, when the holder is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Three text views set during binding: name, present count and absent count. Each gets
         * either the entry's string or "N/A".
         */
        TextView tv_school_name,tv_present_count,tv_absent_count;
        /**
         * The forward icon whose listener, set on each bind, starts the per-school report.
         */
        ImageView iv_Forward;
        /**
         * The card whose background follows the six-colour cycle in binding.
         */
        CardView cv_Main;
        /**
         * Runs once per inflated card, right after onCreateViewHolder inflates the layout.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_school_name = itemView.findViewById(R.id.tv_school_name);
            tv_present_count = itemView.findViewById(R.id.tv_present_count);
            tv_absent_count = itemView.findViewById(R.id.tv_absent_count);
            iv_Forward = itemView.findViewById(R.id.iv_Forward);
            cv_Main = itemView.findViewById(R.id.cv_Main);
        }

    }

}
