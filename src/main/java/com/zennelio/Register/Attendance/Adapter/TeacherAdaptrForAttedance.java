/*
 * Shows one row per teacher with a name, designation, Present/Absent radio group and reason
 * spinner, and writes each choice back into the Teacher objects of the list it was given. Each
 * view holder loads the reasons from AttendanceReasonDataSource and puts a "--Reason--"
 * placeholder first. It also fills the adapter-wide name-to-id map that the bind listeners read to
 * set the numeric reason id. Binding restores the stored choice before attaching fresh listeners.
 * Those listeners then update the teacher at that position: Present stores reason "4" with id 0,
 * and Absent stores the chosen reason's string and its parsed id.
 */
package com.zennelio.Register.Attendance.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.AttendanceReason;
import com.zennelio.attendance.entity.AttendanceReasonDataSource;
import com.zennelio.attendance.entity.Teacher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TeacherAdaptrForAttedance extends RecyclerView.Adapter<TeacherAdaptrForAttedance.MyViewHolder> 
{
    List<Teacher> mainlist;
    Context context;
    /**
     * Maps reason name to reason id, both as strings, and is shared by all holders; every holder
     * constructor puts the same entries again, the placeholder included.
     */
    HashMap<String,String> hashMapReason=new HashMap<String,String>();
    public TeacherAdaptrForAttedance(Context context, List<Teacher> mainlist) {
        this.context = context;
        this.mainlist = mainlist;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) 
    {
        LayoutInflater layoutInflator=LayoutInflater.from(context);
        View itemview=layoutInflator.inflate(R.layout.layout_new_attedance_dialog,parent,false);
        return new MyViewHolder(itemview);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position)
    {
        if (mainlist!=null && mainlist.size()>0)
        {
            holder.name.setText(mainlist.get(position).getTeacherName_E());
            holder.designation.setText(mainlist.get(position).getTeacherDesignation());
        }
        // A reused holder shows this teacher's own choice: present ("4") hides the spinner, an
        // absent reason checks Absent and selects that reason, no choice clears the row.
        holder.radioGroupTeacherStatus.setOnCheckedChangeListener(null);
        // Both listeners are detached first so that check() and setSelection() below do not fire
        // the listeners of an earlier bind, which write into the teacher captured at that earlier
        // position.
        holder.reason.setOnItemSelectedListener(null);
        String chosen = mainlist.get(position).getAttendanceReason();
        if (chosen == null) holder.radioGroupTeacherStatus.clearCheck();
        else holder.radioGroupTeacherStatus.check(chosen.equals("4") ? R.id.radioButtonPresent : R.id.radioButtonAbsent);
        holder.reason.setVisibility("4".equals(chosen) ? View.GONE : View.VISIBLE);
        int selected = 0;
        // Index 0, the placeholder, is kept unless some reason's string form equals the stored
        // choice; the spinner listener stores exactly that string form, so the same reason is
        // found again here.
        for (int i = 0; i < holder.reasonList.size(); i++) if (chosen != null && chosen.equals(holder.reasonList.get(i).toString())) selected = i;
        holder.reason.setSelection(selected);
        holder.reason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                Object selected = parent.getItemAtPosition(pos);
                // Only an Absent row records a reason, and the placeholder never does; the id is
                // looked up in hashMapReason by the item's string form, and Integer.parseInt
                // throws if that lookup gives no numeric id.
                if (holder.radioButtonAbsent.isChecked() && selected!=null && !selected.toString().equalsIgnoreCase("--Reason--"))
                {
                    mainlist.get(position).setAttendanceReason(selected.toString());
                    mainlist.get(position).setAttendancereasonid(Integer.parseInt(hashMapReason.get(selected.toString())));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        holder.radioGroupTeacherStatus.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radioButtonAbsent:
                        holder.reason.setVisibility(View.VISIBLE);
                        // Choosing Absent while a real reason is already showing records that
                        // reason at once, because the spinner listener only runs when the
                        // selection changes.
                        if (holder.reason.getSelectedItem()!=null && !holder.reason.getSelectedItem().toString().equalsIgnoreCase("--Reason--"))
                        {
                            mainlist.get(position).setAttendanceReason(holder.reason.getSelectedItem().toString());
                            mainlist.get(position).setAttendancereasonid(Integer.parseInt(hashMapReason.get(holder.reason.getSelectedItem().toString())));
                        }
                        break;
                    case R.id.radioButtonPresent:
                        // Present is stored as reason "4" with id 0; onBindViewHolder checks for
                        // "4" to restore this state and hide the spinner.
                        mainlist.get(position).setAttendancereasonid(0);
                        mainlist.get(position).setAttendanceReason("4");
                        holder.reason.setVisibility(View.GONE);
                        break;
                }

            }

        });
    }
    @Override
    public int getItemCount() {
        return mainlist.size();
    }
    public class MyViewHolder extends RecyclerView.ViewHolder
    {
        TextView name,designation;
        RadioGroup radioGroupTeacherStatus;
        RadioButton radioButtonAbsent, radioButtonPresent;
        CheckBox ch_ForAttendence;
        Spinner  reason;
        Map<Integer,String> teachersAttnReasonMap;
        List<AttendanceReason> reasonList=new ArrayList<AttendanceReason>();
        public MyViewHolder(View itemView)
        {
            super(itemView);
            name=itemView.findViewById(R.id.name);
            designation=itemView.findViewById(R.id.designation);
            ch_ForAttendence=itemView.findViewById(R.id.ch_ForAttendence);
            reason=itemView.findViewById(R.id.reason);
            radioGroupTeacherStatus=itemView.findViewById(R.id.radioGroupTeacherStatus);
            radioButtonAbsent=itemView.findViewById(R.id.radioButtonAbsent);
            radioButtonPresent=itemView.findViewById(R.id.radioButtonPresent);
            // Each holder opens, reads and closes its own data source, so the reasons are queried
            // once for every row view that gets created.
            AttendanceReasonDataSource temp = new AttendanceReasonDataSource(context);
            temp.open();
            teachersAttnReasonMap = temp.getAttendanceReasons();
            reasonList = temp.getAttendanceReasonsList();
            // On a null or empty result no placeholder is added, and this holder adds nothing to
            // hashMapReason.
            if (reasonList!=null && reasonList.size()>0)
            {
                AttendanceReason attendanceReason=new AttendanceReason("0","--Reason--");
                reasonList.add(0,attendanceReason);
                for (int i=0;i<reasonList.size();i++)
                {
                    hashMapReason.put(reasonList.get(i).getAbsentReason_ReasonName(),reasonList.get(i).getAbsentReason_Id());
                }
            }
            temp.close();
            ArrayAdapter<AttendanceReason> adapter = new ArrayAdapter<AttendanceReason>(context,
                    android.R.layout.simple_list_item_1, reasonList);
            reason.setAdapter(adapter);
        }
    }
}
