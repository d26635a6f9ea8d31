/*
 * Binds a class-wise attendance report into a RecyclerView. Each row shows a student's name,
 * registration number, coloured present/absent status, class label, gender and absence reason. The
 * optional from argument picks one of two row layouts. Each new view holder reads the absence
 * reasons from local storage into a map shared across the adapter, and binding uses that map to
 * turn a reason id into text.
 */
package com.zennelio.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.Register.Entity.StudentAbsentMaster;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.ClassWiseAttendence;
import com.zennelio.attendance.entity.TeacherDataSource;

import java.util.HashMap;
import java.util.List;

public class AdapterForClassWiseAttendenceReport extends RecyclerView.Adapter<AdapterForClassWiseAttendenceReport.MyViewHolder> {
private Context mContext;
private List<ClassWiseAttendence> mList;
    String from;
    /**
     * Maps reason id to reason text. Every holder construction writes all rows into this map, so a
     * repeated id keeps the last reason read.
     */
    HashMap<String, String> absentReason = new HashMap<>();



    public class MyViewHolder extends RecyclerView.ViewHolder{

    private TextView tv_name,tv_presentOrAbsent,tv_Reason,tv_registrationNo;
    private LinearLayout ll_absentReason;
    private TextView tv_Class,tv_gender;

    public MyViewHolder(View view) {
        super(view);
        tv_name = view.findViewById(R.id.tv_name);
        tv_presentOrAbsent = view.findViewById(R.id.tv_presentOrAbsent);
        tv_Reason = view.findViewById(R.id.tv_Reason);
        tv_registrationNo= view.findViewById(R.id.tv_registrationNo);
        ll_absentReason= view.findViewById(R.id.ll_absentReason);
        tv_Class= view.findViewById(R.id.tv_Class);
        tv_gender= view.findViewById(R.id.tv_gender);

        // Uses the adapter's mContext and runs a database read each time a holder is created, on
        // the thread that creates holders.
        TeacherDataSource teacherDataSource1 = new TeacherDataSource(mContext);
        teacherDataSource1.open();
        List<StudentAbsentMaster> lstStudentAbsentMaster = teacherDataSource1.getTeacherAbsentMaster();
        teacherDataSource1.close();

        for (int i = 0; i < lstStudentAbsentMaster.size(); i++){
            absentReason.put(lstStudentAbsentMaster.get(i).getReason_Id(),lstStudentAbsentMaster.get(i).getReason());
        }



    }
}

    public AdapterForClassWiseAttendenceReport(Context mContext, List<ClassWiseAttendence> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    public AdapterForClassWiseAttendenceReport(Context mContext, List<ClassWiseAttendence> mList, String from) {
        this.mContext = mContext;
        this.mList = mList;
        this.from = from;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        // A non-null, non-empty from selects the "_new" layout; both layouts must provide every id
        // the holder looks up.
        if (from != null && !from.equalsIgnoreCase("")){
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_for_class_wise_attendence_new, parent, false);

        }else {
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_for_class_wise_attendence, parent, false);

        }
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int i) {

        if(mList!=null && mList.size()>0 && mList.get(i)!=null){
            holder.tv_name.setText(mList.get(i).getStudent_Name());

            // Only "A" or "P" (any case) sets the status; any other value leaves the text and
            // colour the view already had.
            if(mList.get(i).getPresentOrAbsent()!=null && mList.get(i).getPresentOrAbsent().equalsIgnoreCase("A")){
                holder.tv_presentOrAbsent.setText("Absent");
                holder.tv_presentOrAbsent.setTextColor(mContext.getResources().getColor(R.color.red));
            }
            else if(mList.get(i).getPresentOrAbsent()!=null && mList.get(i).getPresentOrAbsent().equalsIgnoreCase("P")){
                holder.tv_presentOrAbsent.setText("Present");
                holder.tv_presentOrAbsent.setTextColor(mContext.getResources().getColor(R.color.holo_green_dark));
            }
            if(mList.get(i).getClassId()!=null && !mList.get(i).getClassId().equalsIgnoreCase("")){

                // Maps the eight listed class ids to labels, for example "49" to "Class III" and
                // "54" to "Class X"; any other id leaves the label unchanged.
                if (mList.get(i).getClassId().equalsIgnoreCase("47")) {
                    holder.tv_Class.setText("Class I");
                }else if (mList.get(i).getClassId().equalsIgnoreCase("48")) {
                    holder.tv_Class.setText("Class II");
                }else if (mList.get(i).getClassId().equalsIgnoreCase("49")) {
                    holder.tv_Class.setText("Class III");
                }else if (mList.get(i).getClassId().equalsIgnoreCase("50")) {
                    holder.tv_Class.setText("Class IV");
                }else if (mList.get(i).getClassId().equalsIgnoreCase("51")) {
                    holder.tv_Class.setText("Class V");
                }else if (mList.get(i).getClassId().equalsIgnoreCase("52")) {
                    holder.tv_Class.setText("Class VI");
                }else if (mList.get(i).getClassId().equalsIgnoreCase("53")) {
                    holder.tv_Class.setText("Class VII");
                }else if (mList.get(i).getClassId().equalsIgnoreCase("54")) {
                    holder.tv_Class.setText("Class X");
                }

            }

            // The reason row is only ever made visible here, never hidden. A reason id missing
            // from the map passes null to setText.
            if(mList.get(i).getAbsentReason()!=null && !mList.get(i).getAbsentReason().equalsIgnoreCase("")){
                holder.ll_absentReason.setVisibility(View.VISIBLE);
               if(absentReason!=null)
                    holder.tv_Reason.setText(absentReason.get(mList.get(i).getAbsentReason()));

            }

            if(mList.get(i).getGender()!=null && !mList.get(i).getGender().equalsIgnoreCase("") && mList.get(i).getGender().equalsIgnoreCase("M")){
                holder.tv_gender.setText("Male");
            }else if(mList.get(i).getGender()!=null && !mList.get(i).getGender().equalsIgnoreCase("") && mList.get(i).getGender().equalsIgnoreCase("F")){
                holder.tv_gender.setText("Female");
            }


        }
        // Sits outside the null checks above, so it runs for every position, and a null element
        // throws here.
        holder.tv_registrationNo.setText(mList.get(i).getStudentRegistrationNumber());

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the stable id.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
                // Each position is its own view type, so holders are pooled per position;
                // onCreateViewHolder ignores viewType.
                return position;
    }
}
