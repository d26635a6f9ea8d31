/*
 * Shows one row per student of a class for marking today's attendance, and writes each choice
 * straight into the ClassWiseAttendence objects of the list given to the constructor. Binding
 * stamps each entry with the class ID, today's date and an unsynced flag. A radio group listener
 * then records "P" or "A", and choosing absent reveals a reason spinner whose listener stores the
 * chosen reason. The list is held by reference, so whoever passed it in sees the marks as they are
 * made.
 */
package com.zennelio.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.ClassWiseStudentAttendenceActivity;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.ClassWiseAttendence;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class AdapterForclassWiseStudentAttendence extends RecyclerView.Adapter<AdapterForclassWiseStudentAttendence.ViewHolder> {
    private List<ClassWiseAttendence> mList;
    private String classId;
    /**
     * The first item is a placeholder. The spinner listener ignores it, so no reason is stored
     * until a real one is picked.
     */
    private String[] arrForAttendanceReason,arrForAbsentResion={"---Select---",
            "Illness",
            "Accident",
            "Death in family",
            "Moving elsewhere",
            "Other"};
    HashMap<String,String> hashMapForAttendanceReason=new HashMap<>();
    private ClassWiseStudentAttendenceActivity mContext;


    public AdapterForclassWiseStudentAttendence(ClassWiseStudentAttendenceActivity mContext,String classId, List<ClassWiseAttendence> objList) {
        this.mContext = mContext;
        this.mList=objList;
        this.classId=classId;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_parent;
        TextView tv_name;
        RadioGroup radioGroupTeacherStatus;
        RadioButton radioButtonPresent;
        RadioButton radioButtonAbsent;
        LinearLayout ll_spin_reason;
        Spinner sp_reason;
        TextView tv_registrationNo;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_parent=itemView.findViewById(R.id.ll_parent);
            tv_name=itemView.findViewById(R.id.tv_name);
            radioGroupTeacherStatus=itemView.findViewById(R.id.radioGroupTeacherStatus);
            radioButtonPresent= itemView.findViewById(R.id.radioButtonPresent);
            radioButtonAbsent=itemView.findViewById(R.id.radioButtonAbsent);
            sp_reason=itemView.findViewById(R.id.sp_reason);
            ll_spin_reason=itemView.findViewById(R.id.ll_spin_reason);
            tv_registrationNo=itemView.findViewById(R.id.tv_registrationNo);
            }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_for_student_attendence, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder and the listeners it carries are only
        // rebound to the same position. This keeps one student's radio state and spinner from
        // showing on another row.
        return position;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (mList != null && mList.size() > 0){
            // The date is taken from the device clock each time the row is bound, formatted as
            // two-digit day, two-digit month and four-digit year.
            String date = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
            holder.tv_name.setText(mList.get(position).getStudent_Name());
            holder.tv_registrationNo.setText("SR Number : "+mList.get(position).getSRNumber());
            mList.get(position).setClassId(classId);
            mList.get(position).setAttendenceDate(date);
            // Each bind marks the entry as not synced, so rebinding a row resets that flag to
            // "false".
            mList.get(position).setIsSync("false");

            holder.radioGroupTeacherStatus.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                    switch (checkId) {
                        case R.id.radioButtonPresent:
                            if(holder.ll_spin_reason!=null){
                                holder.ll_spin_reason.setVisibility(View.GONE);
                                // Marking present clears any earlier absence reason, so switching
                                // from absent to present leaves no stale reason.
                                mList.get(position).setPresentOrAbsent("P");
                                mList.get(position).setAbsentReason(null);

                            }
                            break;
                        case R.id.radioButtonAbsent:
                            if(holder.ll_spin_reason!=null){
                                holder.ll_spin_reason.setVisibility(View.VISIBLE);
                                mList.get(position).setPresentOrAbsent("A");
                                // A new spinner adapter and listener are set each time absent is
                                // chosen. The stored reason keeps its earlier value until a real
                                // reason is picked or present is chosen.
                                ArrayAdapter<String> adapter=new ArrayAdapter<String>(mContext,android.R.layout.simple_spinner_item,android.R.id.text1,arrForAbsentResion);
                                holder.sp_reason.setAdapter(adapter);
                                holder.sp_reason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                                        // A null selection or the placeholder is skipped. Picking
                                        // "Illness" stores the reason "Illness" and keeps the
                                        // status "A".
                                        if (holder.sp_reason.getSelectedItem() != null && !holder.sp_reason.getSelectedItem().toString().equalsIgnoreCase("---Select---")) {
                                            holder.sp_reason.getSelectedItemId();
                                            mList.get(position).setAbsentReason(holder.sp_reason.getSelectedItem().toString());
                                            mList.get(position).setPresentOrAbsent("A");
                                        }
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> adapterView) {
                                    }
                                });

                            }
                            break;
                    }
                }
            });
        }
    }

}
