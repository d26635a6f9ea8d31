/*
 * Binds district attendance rows as cards, filling them only when the user's geo region type id is
 * 2. Each bind cycles the card colour by position and writes the district name and the present and
 * total counts, showing N/A for blanks. It then computes the attendance percent on a background
 * thread and posts the result through the adapter's Handler to the progress ring. A per-bind token
 * on the holder makes posted results skip holders that were rebound in the meantime. Tapping the
 * forward area opens StudentAttendanceDistrictWise with the row, user and date for region types 2
 * and 3.
 */
package com.zennelio.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.Reporting.SchoolDetail;
import com.zennelio.StudentAttendanceDistrictWise;
import com.zennelio.attendance.R;
import com.zennelio.attendance.utils.LanguageUtils;

import java.util.HashMap;
import java.util.List;

public class RV_for_Student_AttendanceStateData extends RecyclerView.Adapter<RV_for_Student_AttendanceStateData.Viewholder> {
    /**
     * Filled as rows bind, in English or Hindi, only for a non-empty district name. It maps name
     * to district id, and a repeated name keeps the id from its latest bind.
     */
    HashMap<String, String> hashMapDist = new HashMap<String, String>();
    /**
     * Used for colours, resources, the selected language and starting activities, so it must be an
     * Activity-capable context for startActivity to work without extra flags.
     */
    Context context;
    String shift;
    String date;
    private View view;
    User mUser;
    List<SchoolDetail> mListOfShoolDetails;
    /**
     * Scratch count shared by all binds; every bind that reaches the parsing step overwrites it.
     */
    private int totalStudent = 0;
    private int prsntStudentMorng = 0;
    /**
     * Created with the constructing thread's Looper, so work posted from the percent threads runs
     * on that thread, normally the UI thread.
     */
    private Handler handler = new Handler();

    /**
     * Keeps the given list itself, so it must be non-null; getItemCount and every bind read it
     * directly.
     */
    public RV_for_Student_AttendanceStateData(Context context, List<SchoolDetail> mListOfShoolDetails, String shift, User mUser, String date) {
        this.context = context;
        this.mListOfShoolDetails = mListOfShoolDetails;
        this.shift = shift;
        this.mUser = mUser;
        this.date = date;
    }

    @Override
    public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The field only keeps the most recently inflated row; each holder keeps its own itemView.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_for_student_attendance_state, parent, false);
        return new Viewholder(view);
    }

    @Override
    public void onBindViewHolder(Viewholder holder, int position) {
        String Selected_lang = LanguageUtils.getSelectedLanguage(context);
        SchoolDetail mSchoolDetailObj = mListOfShoolDetails.get(position);
        // A new object for each bind; posted updates compare it by reference with the holder's
        // current token.
        final Object bindToken = new Object();
        holder.bindToken = bindToken;
        // For any other region type, or a null user, the card's views are left as the previous
        // bind set them and only the click listener below is replaced.
        if (mUser != null && mUser.getGeoRegionTypeId() == 2) {
            if (mListOfShoolDetails != null && mListOfShoolDetails.size() > 0) {
                // Cycles six colours: position 7 gives 7 % 6 = 1, so color2. The final else only
                // matters for a negative remainder.
                int i = position % 6;
                if (i == 0) {
                    holder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color1));
                } else if (i == 1) {
                    holder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color2));
                } else if (i == 2) {
                    holder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color3));
                } else if (i == 3) {
                    holder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color4));
                } else if (i == 4) {
                    holder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color5));
                } else if (i == 5) {
                    holder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color6));
                } else {
                    holder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color1));
                }
                // The three text views are set in English and Hindi alike.
                if (Selected_lang != null && !Selected_lang.equalsIgnoreCase("")) {
                    // Languages other than en or hi leave the three text views with their previous
                    // contents.
                    if (Selected_lang.equalsIgnoreCase("en") || Selected_lang.equalsIgnoreCase("hi")) {
                        if (mListOfShoolDetails.get(position).getDistrictName() != null && !mListOfShoolDetails.get(position).getDistrictName().equals("")) {
                            holder.tv_districtName.setText(mListOfShoolDetails.get(position).getDistrictName());
                            hashMapDist.put(mListOfShoolDetails.get(position).getDistrictName(), mListOfShoolDetails.get(position).getDistrict_ID());
                        } else {
                            holder.tv_districtName.setText("N/A");
                        }
                        if (mListOfShoolDetails.get(position).getTotalStudentPresent() != null && !mListOfShoolDetails.get(position).getTotalStudentPresent().equals("")) {
                            holder.tv_presentStudent.setText(mListOfShoolDetails.get(position).getTotalStudentPresent());
                        } else {
                            holder.tv_presentStudent.setText("N/A");
                        }
                        if (mListOfShoolDetails.get(position).getTotalStudent() != null && !mListOfShoolDetails.get(position).getTotalStudent().equals("")) {
                            holder.tv_totalStudent.setText(mListOfShoolDetails.get(position).getTotalStudent());
                        } else {
                            holder.tv_totalStudent.setText("N/A");
                        }

                    }
                }
                // Both counts must be non-null to compute a percent. A blank string becomes 0, and
                // any other text must be a decimal integer or Integer.parseInt throws on this
                // thread.
                if (mListOfShoolDetails != null && mListOfShoolDetails.get(position).getTotalStudent() != null && mListOfShoolDetails.get(position).getTotalStudentPresent() != null) {
                    if (mListOfShoolDetails.get(position).getTotalStudent().equalsIgnoreCase("")) {
                        totalStudent = 0;
                    } else {
                        totalStudent = Integer.parseInt(mListOfShoolDetails.get(position).getTotalStudent());
                    }
                    if (mListOfShoolDetails.get(position).getTotalStudentPresent().equalsIgnoreCase("")) {
                        prsntStudentMorng = 0;
                    } else {
                        prsntStudentMorng = Integer.parseInt(mListOfShoolDetails.get(position).getTotalStudentPresent());
                    }
                    Drawable draw = context.getResources().getDrawable(R.drawable.circular);
                    // The ring is reset to 0 before the async result arrives. Max is set to 100 so
                    // the percent maps directly onto it, and secondary progress 100 draws the full
                    // background track.
                    holder.mProgress.setProgress(0);
                    holder.mProgress.setSecondaryProgress(100);
                    holder.mProgress.setMax(100);
                    holder.mProgress.setProgressDrawable(draw);

                    // per-row copies, so later binds cannot change this row's values
                    final int present = prsntStudentMorng;
                    final int total = totalStudent;
                    new Thread(new Runnable() {
                        public void run() {
                            try {

                                // With nobody present, or no total, the row shows 0% without dividing.
                                if (present != 0 && total != 0) {
                                    // Integer percent, truncated: 45 present of 60 gives 4500 / 60
                                    // = 75, and 7 of 9 gives 700 / 9 = 77.
                                    final int rowPercent = (present * 100) / total;
                                    handler.post(new Runnable() {
                                        public void run() {
                                            // Skips the update if the holder has been bound to
                                            // another row since this thread started.
                                            if (holder.bindToken != bindToken) return;
                                            holder.mProgress.setProgress(rowPercent);
                                            holder.tv_studentAttenPercent.setText(rowPercent + "%");
                                        }
                                    });
                                    try {
                                        // Only delays the end of this worker thread; the posted
                                        // update does not wait for it.
                                        Thread.sleep(100);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    handler.post(new Runnable() {
                                        public void run() {
                                            if (holder.bindToken != bindToken) return;
                                            holder.mProgress.setProgress(0);
                                            holder.tv_studentAttenPercent.setText("0" + "%");
                                        }
                                    });
                                }

                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }

                        }
                    }).start();
                } else {
                    // Reached when either count is null. It is posted rather than applied
                    // directly, so it runs after this bind returns, and it carries no token check.
                    handler.post(new Runnable() {
                        public void run() {
                            holder.mProgress.setProgress(0);
                            holder.tv_studentAttenPercent.setText("0" + "%");
                        }
                    });
                }
            }
        }


        // Set on every bind so a recycled holder opens its current row. For region type 2 or 3 it
        // opens the district-wise screen with the extras mSchoolDetailObj, mUserID and mDate; for
        // other types a tap does nothing.
        holder.iv_forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mUser != null && mUser.getGeoRegionTypeId() == 2) {
                    Intent i = new Intent(context, StudentAttendanceDistrictWise.class);
                    i.putExtra("mSchoolDetailObj", mSchoolDetailObj);
                    i.putExtra("mUserID", mUser);
                    i.putExtra("mDate", date);
                    context.startActivity(i);
                } else if (mUser != null && mUser.getGeoRegionTypeId() == 3) {
                    Intent i = new Intent(context, StudentAttendanceDistrictWise.class);
                    i.putExtra("mSchoolDetailObj", mSchoolDetailObj);
                    i.putExtra("mUserID", mUser);
                    i.putExtra("mDate", date);
                    context.startActivity(i);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Reads the constructor's list directly, so a null list fails here.
        return mListOfShoolDetails.size();
    }

    /**
     * Looks up each row view once per inflated layout so binds reuse them.
     */
    public class Viewholder extends RecyclerView.ViewHolder {
        TextView tv_districtName, tv_presentStudent, tv_leaveCount, tv_totalStudent, tv_studentAttenPercent;
        LinearLayout iv_forward;
        ProgressBar mProgress;
        ImageView iv_icon;
        CardView ll_Main;
        /**
         * Identity of the latest bind, set in onBindViewHolder and compared by reference in posted
         * updates.
         */
        Object bindToken;

        public Viewholder(View itemView) {
            super(itemView);
            ll_Main = itemView.findViewById(R.id.ll_Main);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            iv_forward = itemView.findViewById(R.id.iv_forward);
            mProgress = itemView.findViewById(R.id.progBarStudent);
            tv_presentStudent = itemView.findViewById(R.id.tv_presentStudent);
            tv_districtName = itemView.findViewById(R.id.tv_districtName);
            tv_leaveCount = itemView.findViewById(R.id.tv_leaveCount);
            tv_studentAttenPercent = itemView.findViewById(R.id.tv_studentAttenPercent);
            tv_totalStudent = itemView.findViewById(R.id.tv_totalStudent);
        }
    }
}
