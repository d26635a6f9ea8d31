/*
 * Fills a RecyclerView with one card per SchoolDetail row for a teacher attendance report, and
 * opens a detail screen when a card is tapped. onCreateViewHolder inflates the card layout, and
 * the nested Viewholder looks up its card and five text views once. onBindViewHolder then writes
 * the row's serial number, name, designation, mobile and attendance, using "N/A" for any null or
 * empty value, and attaches a click listener. Both the binding and the click do work only when the
 * user's geo region type id is 2, 3, 4 or 9 and the shift is "M" or "E" in any case. The click
 * passes the shift, user, date and tapped row as extras to OverAllAttendanceOfTeacher, and both
 * paths rewrite the shared schoolDetailObj field.
 */
package com.zennelio.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.OverAllAttendanceOfTeacher;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.Reporting.SchoolDetail;
import com.zennelio.attendance.R;

import java.util.List;

/**
 * All inputs arrive through the constructor and no method here replaces them, so the list, shift,
 * date and user stay the same references for the adapter's life.
 */
public class RV_ForTeachersAttendanceMonth_wiseReport extends  RecyclerView.Adapter<RV_ForTeachersAttendanceMonth_wiseReport.Viewholder>{
    Context context;
    List<SchoolDetail> mListOfShoolDetails;
    /**
     * Holds the last row read by a bind or a click and is shared across all rows; the click
     * handler reassigns it from its own position just before building the intent.
     */
    private SchoolDetail schoolDetailObj;
    /**
     * Passed through unchanged as the "mDate" extra; it is never displayed or parsed here.
     */
    private  String date;
    /**
     * Selects the binding and click branches. Only "M" or "E", compared ignoring case, lead to any
     * work, so "m" behaves like "M", and any other value or null leaves rows unfilled and taps
     * without effect.
     */
    private String mShift;
    /**
     * Its geo region type id gates everything: only 2, 3, 4 and 9 have branches, and each of those
     * does the same work. The object itself is sent as the "mUserID" extra.
     */
    User mUser;
    /**
     * Stores the references as given without copying or checking them; the list must not be null
     * because getItemCount reads its size directly.
     */
    public RV_ForTeachersAttendanceMonth_wiseReport(Context context, List<SchoolDetail> mListOfShoolDetails, String mShift, String date, User mUser) {
        this.context=context;
        this.mListOfShoolDetails=mListOfShoolDetails;
        this.mShift=mShift;
        this.date=date;
        this.mUser=mUser;
    }

    /**
     * Inflates one report card per view holder. The same holder is later rebound to different
     * positions, which is why all per-row text is set in onBindViewHolder rather than here.
     */
    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; passing parent still
        // lets the layout's root parameters be resolved against it.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_for_teacher_attendance_report,parent,false);
        // Returns a fresh holder; the view lookups happen in its constructor.
        return new Viewholder(view);
    }

    /**
     * Writes one row's values into the holder, then installs a click listener. The nested checks
     * run list, then region id, then shift, and when any of them fails no text is set on this
     * holder. Example: with region id 3, shift "e" and position 4, the evening branch of region 3
     * shows "(5)" and the fifth row's fields.
     */
    @Override
    public void onBindViewHolder(@NonNull Viewholder viewholder, int position) {
        // Skips all text setting for a null or empty list; the click listener below is still
        // attached either way.
        if(mListOfShoolDetails!=null &&  mListOfShoolDetails.size()>0){
            // Region id 2. The branches for 3, 4 and 9 below repeat the same steps, so a change to
            // what a row shows has to be made in all eight shift blocks.
            if(mUser!=null &&  mUser.getGeoRegionTypeId()==2){
                // Records this row in the shared field; the value is not read again in this
                // method, and the click handler reloads it anyway.
                schoolDetailObj=mListOfShoolDetails.get(position);
                // The morning and evening branches set the same four fields and differ only in the
                // order they set them, so the displayed row is the same for both.
                if(mShift!=null   &&  mShift.equalsIgnoreCase("M")){
                    // Serial numbers are one-based and wrapped in parentheses: position 0 shows
                    // "(1)" and position 9 shows "(10)".
                    viewholder.tv_serialNumber.setText("("+String.valueOf(position+1)+")");
                    // Each field falls back to "N/A" when its value is null or an empty string; a
                    // value made only of spaces is not empty and is shown as it is.
                    if(mListOfShoolDetails.get(position).getPersonName()!=null && !mListOfShoolDetails.get(position).getPersonName().equals("")){
                        viewholder.tv_TeacherName.setText(mListOfShoolDetails.get(position).getPersonName().toString());
                    }else{
                        viewholder.tv_TeacherName.setText("N/A");
                    }
                    // The mobile number is shown as stored, with no formatting.
                    if(mListOfShoolDetails.get(position).getPerson_Mobile()!=null && !mListOfShoolDetails.get(position).getPerson_Mobile().equals("")){
                        viewholder.tv_MobileNo.setText(mListOfShoolDetails.get(position).getPerson_Mobile().toString());
                    }else{
                        viewholder.tv_MobileNo.setText("N/A");
                    }
                    if(mListOfShoolDetails.get(position).getPerson_Designation()!=null && !mListOfShoolDetails.get(position).getPerson_Designation().equals("")){
                        viewholder.tv_Post.setText(mListOfShoolDetails.get(position).getPerson_Designation().toString());
                    }else{
                        viewholder.tv_Post.setText("N/A");
                    }
                    // The attendance text is shown exactly as stored, with no mapping to labels.
                    if(mListOfShoolDetails.get(position).getAttendance()!=null && !mListOfShoolDetails.get(position).getAttendance().equals("")){
                        viewholder.tv_attendanceType.setText(mListOfShoolDetails.get(position).getAttendance().toString());
                    }else{
                        viewholder.tv_attendanceType.setText("N/A");
                    }
                }else if(mShift!=null   &&  mShift.equalsIgnoreCase("E")){
                    // Evening rows use the same one-based numbering as morning rows.
                    viewholder.tv_serialNumber.setText("("+String.valueOf(position+1)+")");
                    if(mListOfShoolDetails.get(position).getPersonName()!=null && !mListOfShoolDetails.get(position).getPersonName().equals("")){
                        viewholder.tv_TeacherName.setText(mListOfShoolDetails.get(position).getPersonName().toString());
                    }else{
                        viewholder.tv_TeacherName.setText("N/A");
                    }
                    if(mListOfShoolDetails.get(position).getPerson_Designation()!=null && !mListOfShoolDetails.get(position).getPerson_Designation().equals("")){
                        viewholder.tv_Post.setText(mListOfShoolDetails.get(position).getPerson_Designation().toString());
                    }else{
                        viewholder.tv_Post.setText("N/A");
                    }
                    if(mListOfShoolDetails.get(position).getPerson_Mobile()!=null && !mListOfShoolDetails.get(position).getPerson_Mobile().equals("")){
                        viewholder.tv_MobileNo.setText(mListOfShoolDetails.get(position).getPerson_Mobile().toString());
                    }else{
                        viewholder.tv_MobileNo.setText("N/A");
                    }
                    if(mListOfShoolDetails.get(position).getAttendance()!=null && !mListOfShoolDetails.get(position).getAttendance().equals("")){
                        viewholder.tv_attendanceType.setText(mListOfShoolDetails.get(position).getAttendance().toString());
                    }else{
                        viewholder.tv_attendanceType.setText("N/A");
                    }
                }
            }else if(mUser!=null &&  mUser.getGeoRegionTypeId()==3){
                // Region id 3 gives the same output as region 2 for both shifts.
                schoolDetailObj=mListOfShoolDetails.get(position);
                if(mShift!=null   &&  mShift.equalsIgnoreCase("M")){
                    viewholder.tv_serialNumber.setText("("+String.valueOf(position+1)+")");
                    if(mListOfShoolDetails.get(position).getPersonName()!=null && !mListOfShoolDetails.get(position).getPersonName().equals("")){
                        viewholder.tv_TeacherName.setText(mListOfShoolDetails.get(position).getPersonName().toString());
                    }else{
                        viewholder.tv_TeacherName.setText("N/A");
                    }
                    if(mListOfShoolDetails.get(position).getPerson_Designation()!=null && !mListOfShoolDetails.get(position).getPerson_Designation().equals("")){
                        viewholder.tv_Post.setText(mListOfShoolDetails.get(position).getPerson_Designation().toString());
                    }else{
                        viewholder.tv_Post.setText("N/A");
                    }
                    if(mListOfShoolDetails.get(position).getPerson_Mobile()!=null && !mListOfShoolDetails.get(position).getPerson_Mobile().equals("")){
                        viewholder.tv_MobileNo.setText(mListOfShoolDetails.get(position).getPerson_Mobile().toString());
                    }else{
                        viewholder.tv_MobileNo.setText("N/A");
                    }

                    if(mListOfShoolDetails.get(position).getAttendance()!=null && !mListOfShoolDetails.get(position).getAttendance().equals("")){
                        viewholder.tv_attendanceType.setText(mListOfShoolDetails.get(position).getAttendance().toString());
                    }else{
                        viewholder.tv_attendanceType.setText("N/A");
                    }
                }else if(mShift!=null   &&  mShift.equalsIgnoreCase("E")){
                    viewholder.tv_serialNumber.setText("("+String.valueOf(position+1)+")");
                    if(mListOfShoolDetails.get(position).getPersonName()!=null && !mListOfShoolDetails.get(position).getPersonName().equals("")){
                        // setText takes a CharSequence, so these getters return one; for a String,
                        // the toString() calls in other branches give the same text as passing it
                        // directly.
                        viewholder.tv_TeacherName.setText(mListOfShoolDetails.get(position).getPersonName());
                    }else{
                        viewholder.tv_TeacherName.setText("N/A");
                    }
                    if(mListOfShoolDetails.get(position).getPerson_Designation()!=null && !mListOfShoolDetails.get(position).getPerson_Designation().equals("")){
                        viewholder.tv_Post.setText(mListOfShoolDetails.get(position).getPerson_Designation());
                    }else{
                        viewholder.tv_Post.setText("N/A");
                    }
                    if(mListOfShoolDetails.get(position).getPerson_Mobile()!=null && !mListOfShoolDetails.get(position).getPerson_Mobile().equals("")){
                        viewholder.tv_MobileNo.setText(mListOfShoolDetails.get(position).getPerson_Mobile());
                    }else{
                        viewholder.tv_MobileNo.setText("N/A");
                    }
                    if(mListOfShoolDetails.get(position).getAttendance()!=null && !mListOfShoolDetails.get(position).getAttendance().equals("")){
                        viewholder.tv_attendanceType.setText(mListOfShoolDetails.get(position).getAttendance().toString());
                    }else{
                        viewholder.tv_attendanceType.setText("N/A");
                    }
                }
            }else if(mUser!=null &&  mUser.getGeoRegionTypeId()==4){
                // Region id 4 repeats the region 3 steps unchanged.
                schoolDetailObj=mListOfShoolDetails.get(position);
                if(mShift!=null   &&  mShift.equalsIgnoreCase("M")){
                    viewholder.tv_serialNumber.setText("("+String.valueOf(position+1)+")");
                    if(mListOfShoolDetails.get(position).getPersonName()!=null && !mListOfShoolDetails.get(position).getPersonName().equals("")){
                        viewholder.tv_TeacherName.setText(mListOfShoolDetails.get(position).getPersonName().toString());
                    }else{
                        viewholder.tv_TeacherName.setText("N/A");
                    }
                    if(mListOfShoolDetails.get(position).getPerson_Designation()!=null && !mListOfShoolDetails.get(position).getPerson_Designation().equals("")){
                        viewholder.tv_Post.setText(mListOfShoolDetails.get(position).getPerson_Designation().toString());
                    }else{
                        viewholder.tv_Post.setText("N/A");
                    }
                    if(mListOfShoolDetails.get(position).getPerson_Mobile()!=null && !mListOfShoolDetails.get(position).getPerson_Mobile().equals("")){
                        viewholder.tv_MobileNo.setText(mListOfShoolDetails.get(position).getPerson_Mobile().toString());
                    }else{
                        viewholder.tv_MobileNo.setText("N/A");
                    }

                    if(mListOfShoolDetails.get(position).getAttendance()!=null && !mListOfShoolDetails.get(position).getAttendance().equals("")){
                        viewholder.tv_attendanceType.setText(mListOfShoolDetails.get(position).getAttendance().toString());
                    }else{
                        viewholder.tv_attendanceType.setText("N/A");
                    }
                }else if(mShift!=null   &&  mShift.equalsIgnoreCase("E")){
                    viewholder.tv_serialNumber.setText("("+String.valueOf(position+1)+")");
                    if(mListOfShoolDetails.get(position).getPersonName()!=null && !mListOfShoolDetails.get(position).getPersonName().equals("")){
                        viewholder.tv_TeacherName.setText(mListOfShoolDetails.get(position).getPersonName());
                    }else{
                        viewholder.tv_TeacherName.setText("N/A");
                    }
                    if(mListOfShoolDetails.get(position).getPerson_Designation()!=null && !mListOfShoolDetails.get(position).getPerson_Designation().equals("")){
                        viewholder.tv_Post.setText(mListOfShoolDetails.get(position).getPerson_Designation());
                    }else{
                        viewholder.tv_Post.setText("N/A");
                    }
                    if(mListOfShoolDetails.get(position).getPerson_Mobile()!=null && !mListOfShoolDetails.get(position).getPerson_Mobile().equals("")){
                        viewholder.tv_MobileNo.setText(mListOfShoolDetails.get(position).getPerson_Mobile());
                    }else{
                        viewholder.tv_MobileNo.setText("N/A");
                    }
                    if(mListOfShoolDetails.get(position).getAttendance()!=null && !mListOfShoolDetails.get(position).getAttendance().equals("")){
                        viewholder.tv_attendanceType.setText(mListOfShoolDetails.get(position).getAttendance().toString());
                    }else{
                        viewholder.tv_attendanceType.setText("N/A");
                    }
                }
            }else if(mUser!=null &&  mUser.getGeoRegionTypeId()==9){
                // Region id 9 is the last branch. Any other id, or a null user, sets nothing on
                // the holder.
                schoolDetailObj=mListOfShoolDetails.get(position);
                if(mShift!=null   &&  mShift.equalsIgnoreCase("M")){
                    viewholder.tv_serialNumber.setText("("+String.valueOf(position+1)+")");
                    if(mListOfShoolDetails.get(position).getPersonName()!=null && !mListOfShoolDetails.get(position).getPersonName().equals("")){
                        viewholder.tv_TeacherName.setText(mListOfShoolDetails.get(position).getPersonName().toString());
                    }else{
                        viewholder.tv_TeacherName.setText("N/A");
                    }
                    if(mListOfShoolDetails.get(position).getPerson_Designation()!=null && !mListOfShoolDetails.get(position).getPerson_Designation().equals("")){
                        viewholder.tv_Post.setText(mListOfShoolDetails.get(position).getPerson_Designation().toString());
                    }else{
                        viewholder.tv_Post.setText("N/A");
                    }
                    if(mListOfShoolDetails.get(position).getPerson_Mobile()!=null && !mListOfShoolDetails.get(position).getPerson_Mobile().equals("")){
                        viewholder.tv_MobileNo.setText(mListOfShoolDetails.get(position).getPerson_Mobile().toString());
                    }else{
                        viewholder.tv_MobileNo.setText("N/A");
                    }

                    if(mListOfShoolDetails.get(position).getAttendance()!=null && !mListOfShoolDetails.get(position).getAttendance().equals("")){
                        viewholder.tv_attendanceType.setText(mListOfShoolDetails.get(position).getAttendance().toString());
                    }else{
                        viewholder.tv_attendanceType.setText("N/A");
                    }
                }else if(mShift!=null   &&  mShift.equalsIgnoreCase("E")){
                    viewholder.tv_serialNumber.setText("("+String.valueOf(position+1)+")");
                    if(mListOfShoolDetails.get(position).getPersonName()!=null && !mListOfShoolDetails.get(position).getPersonName().equals("")){
                        viewholder.tv_TeacherName.setText(mListOfShoolDetails.get(position).getPersonName());
                    }else{
                        viewholder.tv_TeacherName.setText("N/A");
                    }
                    if(mListOfShoolDetails.get(position).getPerson_Designation()!=null && !mListOfShoolDetails.get(position).getPerson_Designation().equals("")){
                        viewholder.tv_Post.setText(mListOfShoolDetails.get(position).getPerson_Designation());
                    }else{
                        viewholder.tv_Post.setText("N/A");
                    }
                    if(mListOfShoolDetails.get(position).getPerson_Mobile()!=null && !mListOfShoolDetails.get(position).getPerson_Mobile().equals("")){
                        viewholder.tv_MobileNo.setText(mListOfShoolDetails.get(position).getPerson_Mobile());
                    }else{
                        viewholder.tv_MobileNo.setText("N/A");
                    }
                    if(mListOfShoolDetails.get(position).getAttendance()!=null && !mListOfShoolDetails.get(position).getAttendance().equals("")){
                        viewholder.tv_attendanceType.setText(mListOfShoolDetails.get(position).getAttendance().toString());
                    }else{
                        viewholder.tv_attendanceType.setText("N/A");
                    }
                }
            }
        }
            // The listener is attached on every bind, even when the list or user checks above
            // fail, and it replaces the one from the holder's previous binding. It captures the
            // position passed to this call, so a tap uses the row index from bind time.
            viewholder.cv_viewAttendance.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    Intent intent;
                    // The click repeats the region and shift gates, so a tap does nothing unless
                    // both match; all eight launch paths build the same intent.
                    if(mUser!=null &&  mUser.getGeoRegionTypeId()==2){
                        // Reloads the shared field from this listener's own position, so the extra
                        // carries the tapped row rather than whichever row was bound last.
                        schoolDetailObj=mListOfShoolDetails.get(position);
                        if(mShift!=null  &&  mShift.equalsIgnoreCase("M")){
                            // Starts the screen from the adapter's context with no new-task flag,
                            // so the context passed in should be an Activity for startActivity to
                            // succeed.
                            intent=new Intent(context, OverAllAttendanceOfTeacher.class);
                            // The keys "Shift", "mUserID", "mDate" and "schoolDetailObj" must
                            // match what the receiving screen reads, so renaming any of them here
                            // breaks that handoff.
                            intent.putExtra("Shift",mShift);
                            // The whole User object goes under "mUserID"; putExtra accepts it only
                            // because User is Serializable or Parcelable, and the same holds for
                            // SchoolDetail below.
                            intent.putExtra("mUserID",mUser);
                            intent.putExtra("mDate",date);
                            intent.putExtra("schoolDetailObj",schoolDetailObj);
                            context.startActivity(intent);
                        }else if(mShift!=null  &&  mShift.equalsIgnoreCase("E")){
                            // The evening path builds the same intent; the shift letter travels in
                            // the "Shift" extra, so only that value tells the two cases apart.
                            intent=new Intent(context, OverAllAttendanceOfTeacher.class);
                            intent.putExtra("Shift",mShift);
                            intent.putExtra("mUserID",mUser);
                            intent.putExtra("mDate",date);
                            intent.putExtra("schoolDetailObj",schoolDetailObj);
                            context.startActivity(intent);
                        }
                    }else if(mUser!=null &&  mUser.getGeoRegionTypeId()==3){
                        schoolDetailObj=mListOfShoolDetails.get(position);
                        if(mShift!=null  &&  mShift.equalsIgnoreCase("M")){
                            intent=new Intent(context, OverAllAttendanceOfTeacher.class);
                            intent.putExtra("Shift",mShift);
                            intent.putExtra("mUserID",mUser);
                            intent.putExtra("mDate",date);
                            intent.putExtra("schoolDetailObj",schoolDetailObj);
                            context.startActivity(intent);
                        }else if(mShift!=null  &&  mShift.equalsIgnoreCase("E")){
                            intent=new Intent(context, OverAllAttendanceOfTeacher.class);
                            intent.putExtra("Shift",mShift);
                            intent.putExtra("mUserID",mUser);
                            intent.putExtra("mDate",date);
                            intent.putExtra("schoolDetailObj",schoolDetailObj);
                            context.startActivity(intent);
                        }
                    }else if(mUser!=null &&  mUser.getGeoRegionTypeId()==4){
                        schoolDetailObj=mListOfShoolDetails.get(position);
                        if(mShift!=null  &&  mShift.equalsIgnoreCase("M")){
                            intent=new Intent(context, OverAllAttendanceOfTeacher.class);
                            intent.putExtra("Shift",mShift);
                            intent.putExtra("mUserID",mUser);
                            intent.putExtra("mDate",date);
                            intent.putExtra("schoolDetailObj",schoolDetailObj);
                            context.startActivity(intent);
                        }else if(mShift!=null  &&  mShift.equalsIgnoreCase("E")){
                            intent=new Intent(context, OverAllAttendanceOfTeacher.class);
                            intent.putExtra("Shift",mShift);
                            intent.putExtra("mUserID",mUser);
                            intent.putExtra("mDate",date);
                            intent.putExtra("schoolDetailObj",schoolDetailObj);
                            context.startActivity(intent);
                        }
                    }else if(mUser!=null &&  mUser.getGeoRegionTypeId()==9){
                        schoolDetailObj=mListOfShoolDetails.get(position);
                        if(mShift!=null  &&  mShift.equalsIgnoreCase("M")){
                            intent=new Intent(context, OverAllAttendanceOfTeacher.class);
                            intent.putExtra("Shift",mShift);
                            intent.putExtra("mUserID",mUser);
                            intent.putExtra("mDate",date);
                            intent.putExtra("schoolDetailObj",schoolDetailObj);
                            context.startActivity(intent);
                        }else if(mShift!=null  &&  mShift.equalsIgnoreCase("E")){
                            intent=new Intent(context, OverAllAttendanceOfTeacher.class);
                            intent.putExtra("Shift",mShift);
                            intent.putExtra("mUserID",mUser);
                            intent.putExtra("mDate",date);
                            intent.putExtra("schoolDetailObj",schoolDetailObj);
                            context.startActivity(intent);
                        }
                    }

                }


            });
        }

    /**
     * Reports the list size with no null check, so the adapter needs a non-null list; an empty
     * list shows no rows.
     */
    @Override
    public int getItemCount() {
        // Counts every entry, including rows that onBindViewHolder leaves unfilled when the region
        // or shift checks fail.
        return mListOfShoolDetails.size();
    }
    /**
     * Looks up the card and five text views once when the holder is created, so binding only sets
     * text and listeners on the cached references.
     */
    public class Viewholder extends RecyclerView.ViewHolder{
        TextView  tv_TeacherName,tv_Post,
                tv_MobileNo,tv_attendanceType,tv_serialNumber;
        CardView cv_viewAttendance;
        public Viewholder(@NonNull View itemView) {
            super(itemView);
            // These ids must exist in layout_for_teacher_attendance_report. A missing id leaves
            // its field null, and the first setText or setOnClickListener call on it throws.
            cv_viewAttendance=itemView.findViewById(R.id.cv_viewAttendance);
            tv_serialNumber=itemView.findViewById(R.id.tv_serialNumber);
            tv_TeacherName=itemView.findViewById(R.id.tv_TeacherName);
            tv_Post=itemView.findViewById(R.id.tv_Post);
            tv_MobileNo=itemView.findViewById(R.id.tv_MobileNo);
            tv_attendanceType=itemView.findViewById(R.id.tv_attendanceType);
        }
    }
}
