/*
 * Binds a list of SchoolDetail records to cards that show, for each district, the absent, present
 * and total teacher counts for the morning ("M") or evening ("E") shift, plus a circular
 * attendance percentage. Rows are filled only when the user's geo region type is 2. The percentage
 * is worked out on a new thread for each bind and posted back through a Handler, and each
 * thread-side post first checks that the holder still shows the same position. Counts arrive as
 * strings: null or empty values are shown as "N/A", and empty ones count as zero. Tapping a row's
 * forward area opens TeacherAttendanceDistrictWise with the row's record, the user, the shift and
 * the date, for geo region type 2 or 3.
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
import com.zennelio.TeacherAttendanceDistrictWise;
import com.zennelio.attendance.R;
import com.zennelio.attendance.utils.LanguageUtils;

import java.util.HashMap;
import java.util.List;

/**
 * The shift, user and date given to the constructor stay fixed for the adapter's life, so every
 * row reads the same shift.
 */
public class RV_forTeacher_AttendanceDistrictNameWise extends RecyclerView.Adapter<RV_forTeacher_AttendanceDistrictNameWise.ViewHolder> {

    Context context;
    private View inflatedView;
    List<SchoolDetail> mListOfShoolDetails;
    private static int attendancePercent;
    int pStatus = 0;
    /**
     * Maps each bound district name to its District_ID. It grows as rows bind, and a repeated name
     * keeps the ID from the latest bind.
     */
    HashMap<String, String> hashMapDist = new HashMap<>();
    /**
     * Scratch values parsed during each bind. The next bind overwrites them, which is why
     * onBindViewHolder copies them into final locals before starting its thread.
     */
    private int totalTeacher = 0;
    private int psntTeacherEvng = 0;
    private int psntTeacherMorng = 0;
    String Shift,date;
    User mUser;
    SchoolDetail mSchoolDetailObj;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that built
     * the adapter. The background threads use it to touch views on that thread.
     */
    private Handler handler = new Handler();

    /**
     * Shift should be "M" or "E" in any case; other values leave the shift-specific text and the
     * percentage unset. The date is passed through unchanged to the next screen.
     */
    public RV_forTeacher_AttendanceDistrictNameWise(Context context, List<SchoolDetail> mListOfShoolDetails, String Shift, User mUser, String date) {
        this.context = context;
        this.mListOfShoolDetails = mListOfShoolDetails;
        this.Shift=Shift;
        this.mUser=mUser;
        this.date=date;
    }
    @Override
    public RV_forTeacher_AttendanceDistrictNameWise.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflate the layout view you have created for the list rows here
        inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_show_for_teach_attendence_district_wise, parent, false);

        return new RV_forTeacher_AttendanceDistrictNameWise.ViewHolder(inflatedView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        String selectedLanguage = LanguageUtils.getSelectedLanguage(context);
        // Nothing in a row is bound unless the user is non-null with geo region type 2. For other
        // users, recycled holders keep whatever they showed before, although the click listener
        // below is still set.
        if(mUser!=null && mUser.getGeoRegionTypeId()==2){
            if (mListOfShoolDetails != null && mListOfShoolDetails.size() > 0) {
                // Background colors cycle through six resources by position. For example, position
                // 7 gives 7 % 6 = 1, so color2. Adapter positions are never negative, so the final
                // else only repeats the mod 0 case.
                int mod = position % 6;

                if(mod==0){
                    holder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color1));
                }else if(mod==1){
                    holder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color2));
                }else if(mod==2){
                    holder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color3));
                }else if(mod==3){
                    holder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color4));
                }else if(mod==4){
                    holder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color5));
                }else if(mod==5){
                    holder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color6));
                }else{
                    holder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color1));
                }


                // Labels are written in English and Hindi alike when the shift is "M" or "E",
                // compared case-insensitively. Otherwise the text views keep whatever the recycled
                // holder last showed.
                if (selectedLanguage != null && !selectedLanguage.equalsIgnoreCase("")) {
                    if (selectedLanguage.equalsIgnoreCase("en") || selectedLanguage.equalsIgnoreCase("hi")) {
                        if (Shift!= null && Shift.equalsIgnoreCase("M")) {
                            // The absent count comes from the same field for both shifts; only the
                            // present count switches between morning and evening.
                            if (mListOfShoolDetails.get(position).getTotalAbsentTeachers() != null && !mListOfShoolDetails.get(position).getTotalAbsentTeachers().equals("")) {
                                holder.tv_leaveCount.setText(mListOfShoolDetails.get(position).getTotalAbsentTeachers());
                            } else {
                                holder.tv_leaveCount.setText("N/A");
                            }
                            if (mListOfShoolDetails.get(position).getDistrictName() != null && !mListOfShoolDetails.get(position).getDistrictName().equals("")) {
                                holder.tv_District_name.setText(mListOfShoolDetails.get(position).getDistrictName());
                                // Each row with a district name records that name and its ID in
                                // hashMapDist.
                                hashMapDist.put(mListOfShoolDetails.get(position).getDistrictName(), mListOfShoolDetails.get(position).getDistrict_ID());
                            } else {
                                holder.tv_District_name.setText("N/A");
                            }
                            // The morning shift shows the morning present count.
                            if (mListOfShoolDetails.get(position).getTotalTeacherPresentMorng() != null && !mListOfShoolDetails.get(position).getTotalTeacherPresentMorng().equals("")) {
                                holder.tv_PresentTeacher.setText(mListOfShoolDetails.get(position).getTotalTeacherPresentMorng());
                            } else {
                                holder.tv_PresentTeacher.setText("N/A");
                            }
                            if (mListOfShoolDetails.get(position).getTotalTeacher() != null && !mListOfShoolDetails.get(position).getTotalTeacher().equals("")) {
                                holder.tv_totalTeacher.setText(mListOfShoolDetails.get(position).getTotalTeacher());
                            } else {
                                holder.tv_totalTeacher.setText("N/A");
                            }
                        } else {
                            if (Shift!= null && Shift.equalsIgnoreCase("E")) {
                                if (mListOfShoolDetails.get(position).getTotalAbsentTeachers() != null && !mListOfShoolDetails.get(position).getTotalAbsentTeachers().equals("")) {
                                    holder.tv_leaveCount.setText(mListOfShoolDetails.get(position).getTotalAbsentTeachers());
                                } else {
                                    holder.tv_leaveCount.setText("N/A");

                                }
                                if (mListOfShoolDetails.get(position).getDistrictName() != null && !mListOfShoolDetails.get(position).getDistrictName().equals("")) {
                                    holder.tv_District_name.setText(mListOfShoolDetails.get(position).getDistrictName());
                                    hashMapDist.put(mListOfShoolDetails.get(position).getDistrictName(), mListOfShoolDetails.get(position).getDistrict_ID());
                                } else {
                                    holder.tv_District_name.setText("N/A");
                                }
                                // The evening shift shows the evening present count.
                                if (mListOfShoolDetails.get(position).getTotalTeacherPresentEvng() != null && !mListOfShoolDetails.get(position).getTotalTeacherPresentEvng().equals("")) {
                                    holder.tv_PresentTeacher.setText(mListOfShoolDetails.get(position).getTotalTeacherPresentEvng());
                                } else {
                                    holder.tv_PresentTeacher.setText("N/A");
                                }
                                if (mListOfShoolDetails.get(position).getTotalTeacher() != null && !mListOfShoolDetails.get(position).getTotalTeacher().equals("")) {
                                    holder.tv_totalTeacher.setText(mListOfShoolDetails.get(position).getTotalTeacher());
                                } else {
                                    holder.tv_totalTeacher.setText("N/A");
                                }
                            }
                        }
                    }
                }
            }
            // The percentage needs all three counts to be non-null; if any is null, the else
            // branch posts 0% instead. This check runs whatever the language is. Empty strings
            // count as zero. A non-numeric string makes Integer.parseInt throw
            // NumberFormatException, which this method does not catch.
            if (mListOfShoolDetails != null && mListOfShoolDetails.get(position).getTotalTeacher() != null && mListOfShoolDetails.get(position).getTotalTeacherPresentEvng() != null && mListOfShoolDetails.get(position).getTotalTeacherPresentMorng() != null) {
                if (mListOfShoolDetails.get(position).getTotalTeacher().equalsIgnoreCase("")) {
                    totalTeacher = 0;
                } else {
                    totalTeacher = Integer.parseInt(String.valueOf(mListOfShoolDetails.get(position).getTotalTeacher()));
                }
                if (mListOfShoolDetails.get(position).getTotalTeacherPresentEvng().equalsIgnoreCase("")) {
                    psntTeacherEvng = 0;
                } else {
                    psntTeacherEvng = Integer.parseInt(String.valueOf(mListOfShoolDetails.get(position).getTotalTeacherPresentEvng()));
                }
                if (mListOfShoolDetails.get(position).getTotalTeacherPresentMorng().equalsIgnoreCase("")) {
                    psntTeacherMorng = 0;
                } else {
                    psntTeacherMorng = Integer.parseInt(String.valueOf(mListOfShoolDetails.get(position).getTotalTeacherPresentMorng()));
                }
                // The bar is reset to 0 before the thread runs, so a recycled holder does not keep
                // the previous row's value while the new one is computed.
                final Drawable drawable = context.getResources().getDrawable(R.drawable.circular);
                holder.mProgress.setProgress(0);
                holder.mProgress.setSecondaryProgress(100);
                holder.mProgress.setMax(100);
                holder.mProgress.setProgressDrawable(drawable);
                // Final copies fix this bind's numbers for the thread, since the fields may be
                // overwritten when another row binds before the thread reads them.
                final int total = totalTeacher, morng = psntTeacherMorng, evng = psntTeacherEvng;
                // Start the lengthy operation in a background thread
                new Thread(new Runnable() {
                    @Override
                    public void run() {

                        try {
                            // Shift is read here without a null check. A null shift throws inside
                            // the try and is only printed, which leaves the bar at 0 and the text
                            // unchanged.
                            if (Shift.equalsIgnoreCase("M")) {
                                if (morng != 0) {
                                    // Integer division truncates: 7 present out of 20 gives 700 /
                                    // 20 = 35, shown as "35%". A total of zero with someone
                                    // present throws ArithmeticException, which the outer catch
                                    // prints, so nothing is posted.
                                    final int percent = (morng * 100) / total;

                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            // By the time this runs, the holder may have been
                                            // rebound to another row or removed. Its adapter
                                            // position then differs (NO_POSITION after removal),
                                            // and the stale result is dropped.
                                            if (holder.getAdapterPosition() != position) return;
                                            holder.mProgress.setProgress(percent);
                                            holder.tv_teacherAttenPercent.setText(percent + "%");


                                        }
                                    });
                                    // The sleep comes after the post, so it does not delay the
                                    // update; it only keeps this thread alive longer.
                                    try {
                                        // Sleep for 100 milliseconds.
                                        Thread.sleep(100);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    // With zero present, 0% is shown without dividing, so a total
                                    // of zero is harmless on this path.
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (holder.getAdapterPosition() != position) return;
                                            holder.mProgress.setProgress(0);
                                            holder.tv_teacherAttenPercent.setText("0%");
                                        }
                                    });
                                }
                            } else if (Shift.equalsIgnoreCase("E")) {
                                if (evng != 0) {
                                    // The same truncating percentage applies to the evening count;
                                    // for example, 9 of 12 gives 900 / 12 = 75%.
                                    final int percent = (evng * 100) / total;

                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (holder.getAdapterPosition() != position) return;
                                            holder.mProgress.setProgress(percent);
                                            holder.tv_teacherAttenPercent.setText(percent + "%");

                                        }
                                    });
                                    try {
                                        // Sleep for 100 milliseconds.
                                        Thread.sleep(100);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (holder.getAdapterPosition() != position) return;
                                            holder.mProgress.setProgress(0);
                                            holder.tv_teacherAttenPercent.setText("0%");
                                        }
                                    });
                                }
                            }


                        } catch (Exception e) {
                            // Any exception thrown in the thread ends here and is only logged, so
                            // the row keeps the 0 progress set before the thread started.
                            e.printStackTrace();
                        }
                    }
                }).start();
            } else {
                // Missing counts post a 0% reset through the same handler, so it runs after this
                // bind returns. Unlike the thread's posts, it does not compare positions.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        holder.mProgress.setProgress(0);
                        holder.tv_teacherAttenPercent.setText("0%");
                    }
                });
            }
        }
        // The listener captures the bind-time position and reads that index from the list on
        // click. Geo region types 2 and 3 both open the next screen for shift M or E; for any
        // other user or shift, the tap does nothing.
        holder.iv_forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(mUser!=null && mUser.getGeoRegionTypeId()==2){
                    if (Shift != null && Shift.equalsIgnoreCase("M")) {
                        // The chosen record is kept in mSchoolDetailObj and sent with the user,
                        // shift and date under fixed string keys. SchoolDetail and User must be
                        // Serializable or Parcelable for these putExtra calls to compile.
                        mSchoolDetailObj = mListOfShoolDetails.get(position);
                        Intent i = new Intent(context, TeacherAttendanceDistrictWise.class);
                        i.putExtra("mSchoolDetailObj", mSchoolDetailObj);
                        i.putExtra("mUserID", mUser);
                        i.putExtra("Shift", Shift);
                        i.putExtra("mDate", date);
                        context.startActivity(i);
                    } else {
                        if (Shift != null && Shift.equalsIgnoreCase("E")) {
                            mSchoolDetailObj = mListOfShoolDetails.get(position);

                            Intent i = new Intent(context, TeacherAttendanceDistrictWise.class);
                            i.putExtra("mSchoolDetailObj", mSchoolDetailObj);
                            i.putExtra("mUserID", mUser);
                            i.putExtra("Shift", Shift);
                            i.putExtra("mDate", date);
                            context.startActivity(i);
                        }
                    }

                }else{
                    // Type 3 users reach the same screen with the same extras, though the binding
                    // above does not fill in their rows.
                    if(mUser!=null && mUser.getGeoRegionTypeId()==3){
                        if (Shift != null && Shift.equalsIgnoreCase("M")) {
                            mSchoolDetailObj = mListOfShoolDetails.get(position);

                            Intent i = new Intent(context, TeacherAttendanceDistrictWise.class);
                            i.putExtra("mSchoolDetailObj", mSchoolDetailObj);
                            i.putExtra("mUserID", mUser);
                            i.putExtra("Shift", Shift);
                            i.putExtra("mDate", date);
                            context.startActivity(i);
                        } else {
                            if (Shift != null && Shift.equalsIgnoreCase("E")) {
                                mSchoolDetailObj = mListOfShoolDetails.get(position);

                                Intent i = new Intent(context, TeacherAttendanceDistrictWise.class);
                                i.putExtra("mSchoolDetailObj", mSchoolDetailObj);
                                i.putExtra("mUserID", mUser);
                                i.putExtra("Shift", Shift);
                                i.putExtra("mDate", date);
                                context.startActivity(i);
                            }
                        }
                    }
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must be non-null here. Its size sets the row count, and an empty list shows no
        // rows, so onBindViewHolder is never called for it.
        return mListOfShoolDetails.size();
    }

    /**
     * Looks up each row view once by ID, so binds can set them without further searches. mProgress
     * is the view with ID progBarTeacher.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        CardView ll_Main;
        ProgressBar mProgress;
        LinearLayout iv_forward;
        TextView tv_leaveCount, tv_totalTeacher, tv_PresentTeacher, tv_teacherAttenPercent, tv_District_name;
        ImageView iv_icon;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_Main = itemView.findViewById(R.id.ll_Main);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            iv_forward = itemView.findViewById(R.id.iv_forward);
            tv_totalTeacher = itemView.findViewById(R.id.tv_totalTeacher);
            tv_leaveCount = itemView.findViewById(R.id.tv_leaveCount);
            tv_PresentTeacher = itemView.findViewById(R.id.tv_PresentTeacher);
            tv_teacherAttenPercent = itemView.findViewById(R.id.tv_teacherAttenPercent);
            tv_District_name = itemView.findViewById(R.id.tv_District_name);
            mProgress = itemView.findViewById(R.id.progBarTeacher);
        }
    }
}
