/*
 * Binds the teacher attendance list, one row per Teacher, and records each row's checkbox,
 * Present/Absent choice, absence reason and HRMS ID in that Teacher object, which the getter
 * methods later read back. The constructor loads the reason list once with a placeholder at index
 * 0, so a spinner position equals the index stored in attendancereasonid. During binding, the row
 * whose mobile number equals the saved login user name is pre-checked. A checkbox toggle queries
 * TeacherDataSource for today's attendance in the current session and locks the row with a warning
 * dialog if one exists. getTeachersAttnWithReason and getPersonIDList return only checked rows.
 */
package com.zennelio.Register.Attendance.Adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.AttendanceReason;
import com.zennelio.attendance.entity.AttendanceReasonDataSource;
import com.zennelio.attendance.entity.Teacher;
import com.zennelio.attendance.entity.TeacherDataSource;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TeacherAttendanceArrayAdapter extends RecyclerView.Adapter<TeacherAttendanceArrayAdapter.MyViewHolder>
{
    /**
     * Static, so it is shared by every adapter instance; each spinner selection appends the
     * selected item's text, and nothing in this class removes entries.
     */
    static List<String> selectReason=new ArrayList<String>();
    String teacherStatusAbsent;
    String teacherStatusPresent;
    Context context;
    public List<Teacher> attendanceRowList;
    List<AttendanceReason> reasonList=new ArrayList<AttendanceReason>();
    Map<Integer, String> teachersAttnReasonMap;
    String attendance_type;
    public TeacherAttendanceArrayAdapter(Context context)
    {
        this.context = context;
    }
    String isMorningOrEvening;

    /**
     * resource is not used. The reason list is read once here and reused by every row's spinner;
     * the placeholder inserted at index 0 means real reasons start at position 1.
     */
    public TeacherAttendanceArrayAdapter(Context context, int resource, List<Teacher> objects, String attendance_type,String isMorningOrEvening)
    {
        this.context = context;
        this.attendanceRowList=objects;
        this.attendance_type=attendance_type;
        this.isMorningOrEvening=isMorningOrEvening;
        AttendanceReasonDataSource temp = new AttendanceReasonDataSource(context);
        temp.open();
        teachersAttnReasonMap = temp.getAttendanceReasons();
        reasonList = temp.getAttendanceReasonsList();
        reasonList.add(0,new AttendanceReason("0",context.getResources().getString(R.string.SelectReacon)));
        temp.close();
    }
    /**
     * Returns the shared static list itself, not a copy.
     */
    public static List<String>getReasonList(){
        return selectReason;
    }

    @Override
    public TeacherAttendanceArrayAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) 
    {
        LayoutInflater layoutInflator=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemview=layoutInflator.inflate(R.layout.attendance,parent,false);
        return new MyViewHolder(itemview);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position)
    {
        // The saved login user name is compared further down with each teacher's mobile number to
        // find the user's own row.
        SharedPreferences attendance=context.getSharedPreferences("userNamePassword",Context.MODE_PRIVATE);
        String userName=attendance.getString("userName","");
        if (attendance_type.equalsIgnoreCase("Self Attendance"))
        {
            holder.ch_ForAttendence.setVisibility(View.GONE);
        }
        else
        {
            // Outside Self Attendance the checkbox stays hidden once the checkbox listener has
            // shown the present mark for an already recorded teacher.
            if(holder.imageViewpresentmark.getVisibility() == View.VISIBLE)
            {
                holder.ch_ForAttendence.setVisibility(View.GONE);
            }
            else
            {
                holder.ch_ForAttendence.setVisibility(View.VISIBLE);
            }
        }
        // Absent first stores "0", the placeholder's id, until a reason is picked in the spinner;
        // Present stores "4", one of the values getPersonList and getPersonIDList treat as named.
        holder.rgAttendanceReason.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                String teacherName = holder.txtname123.getText().toString();
                switch (checkedId)
                {

                    case R.id.radioButtonAbsent:
                        teacherStatusAbsent = "Absent";
                        attendanceRowList.get(position).setAttendanceReason("0");
                        Toast.makeText(context, teacherName +" : "+teacherStatusAbsent, Toast.LENGTH_SHORT).show();
                        holder.ll_reason.setVisibility(View.VISIBLE);
                        // the row layout is shared with AttendanceArrayAdapter, which keeps the reason spinner
                        // beside ll_reason and shows it itself: show it here too, so a reason can be picked
                        holder.spinner.setVisibility(View.VISIBLE);
                        break;
                    case R.id.radioButtonPresent:
                        teacherStatusPresent = "Present";
                        attendanceRowList.get(position).setAttendanceReason("4");
                        Toast.makeText(context, teacherName+" : "+teacherStatusPresent, Toast.LENGTH_SHORT).show();
                        holder.ll_reason.setVisibility(View.GONE);
                        // tempRadioGroup is the same view as rgAttendanceReason, so this keeps the
                        // radio group itself visible.
                        holder.tempRadioGroup.setVisibility(View.VISIBLE);
                        break;
                }

            }
        });
        holder.ch_forSend.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            }
        });

        holder.txtname123.setText(attendanceRowList.get(position).getTeacherName_E());
        holder.designation.setText(attendanceRowList.get(position).getTeacherDesignation());
        // A new ArrayAdapter is built on each bind, but always over the one shared reasonList.
        ArrayAdapter<AttendanceReason> adapter = new ArrayAdapter<AttendanceReason>(context,android.R.layout.simple_spinner_item,android.R.id.text1,reasonList);
        holder.spinner.setAdapter(adapter);
        // attendancereasonid holds the spinner position saved by the listener below, so the
        // earlier pick is restored; for example, picking the second real reason stores 2, and
        // setSelection(2) shows it again.
        holder.spinner.setSelection(attendanceRowList.get(position).getAttendancereasonid());
        holder.spinner.setTag(attendanceRowList.get(position));
        holder.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id)
            {
                // tempSpinner is the same view as spinner, and its tag is the Teacher set just
                // above, so tempteacher is the teacher at this position.
                Teacher tempteacher = (Teacher) holder.tempSpinner.getTag();
                AttendanceReason reason = (AttendanceReason) holder.tempSpinner.getSelectedItem();
                String defaultReason=holder.tempSpinner.getSelectedItem().toString();
                selectReason.add(defaultReason);
                // While the reason panel is hidden the row counts as present, so any selection
                // stores "4"; with the panel shown the reason's id is stored, and id "1" also
                // reveals the HRMS ID input.
                if (holder.ll_reason.getVisibility()!= View.VISIBLE)
                {
                    String reasonid = "4";
                    tempteacher.setAttendanceReason(reasonid);
                }
                else
                {
                    tempteacher.setAttendanceReason(reason.getAbsentReason_Id());
                    if (reason.getAbsentReason_Id().equalsIgnoreCase("1"))
                    {
                        holder.ll_for_hrms_id.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        holder.ll_for_hrms_id.setVisibility(View.GONE);
                    }
                }
                // The position, not the reason id, is saved so that onBindViewHolder can pass it
                // straight to setSelection.
                attendanceRowList.get(position).setAttendancereasonid(pos);
                Log.i("Status ID is : ",reason.getAbsentReason_Id());
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent){
            }
        });

        holder.et_hrms_id.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s)
            {

                // Only non-empty text is stored; clearing the field leaves the last stored HRMS ID
                // on the teacher.
                if (s != null && !s.toString().equalsIgnoreCase("")) {
                    attendanceRowList.get(position).setEhrms_ID(
                            (holder.et_hrms_id.getText() != null
                                    && !holder.et_hrms_id.getText().toString().equalsIgnoreCase("")) ? holder.et_hrms_id.getText().toString() : "0"
                    );
                }
            }
        });

        // For the user's own row, Self Attendance always pre-checks it; the other type pre-checks
        // it only when no attendance is recorded for this teacher, this session and today's
        // yyyy-MM-dd date.
        if (attendanceRowList.get(position).getTeacherMobile().equalsIgnoreCase(userName))
        {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date date = new Date();
            TeacherDataSource teacherDataSource=new TeacherDataSource(context);
            teacherDataSource.open();
            int count=teacherDataSource.getCountOfTeacherAttendence(attendanceRowList.get(position).getTeacherID(),isMorningOrEvening,simpleDateFormat.format(date));
            teacherDataSource.close();
            if (attendance_type.equalsIgnoreCase("Self Attendance"))
            {
                holder.ch_ForAttendence.setChecked(true);
                attendanceRowList.get(position).setIs_Checked("1");
            }
            else
            {
                if(count==0)
                {
                    holder.ch_ForAttendence.setChecked(true);
                    attendanceRowList.get(position).setIs_Checked("1");
                }
            }
        }
        // Each toggle re-queries today's count. When attendance already exists, the listener is
        // detached before setChecked(false) so that unchecking does not run it again, and the box
        // is disabled and replaced by the present mark. Otherwise Is_Checked follows the box as
        // "1" or "0".
        holder.ch_ForAttendence.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                Date date = new Date();
                TeacherDataSource teacherDataSource=new TeacherDataSource(context);
                teacherDataSource.open();
                int count=teacherDataSource.getCountOfTeacherAttendence(attendanceRowList.get(position).getTeacherID(),isMorningOrEvening,simpleDateFormat.format(date));
                teacherDataSource.close();
                if (count>0)
                {
                    buttonView.setEnabled(false);
                    buttonView.setOnCheckedChangeListener(null);
                    buttonView.setChecked(false);
                    AlertDialogForTeacher(attendanceRowList.get(position).getTeacherName_E(),holder.ch_ForAttendence);
                    holder.imageViewpresentmark.setVisibility(View.VISIBLE);
                    holder.ch_ForAttendence.setVisibility(View.GONE);
                }
                else
                {
                    holder.imageViewpresentmark.setVisibility(View.GONE);
                    holder.ch_ForAttendence.setVisibility(View.VISIBLE);
                    if (isChecked)
                    {
                        attendanceRowList.get(position).setIs_Checked("1");
                    }
                    else
                    {
                        attendanceRowList.get(position).setIs_Checked("0");
                    }
                }
            }
        });
    }
    @Override
    public int getItemCount()
    {
        return attendanceRowList.size();
    }
    public Map<String,String> getTeachersAttnWithReason()
    {
        // LinkedHashMap keeps the rows' order; only rows with Is_Checked "1" are included, keyed
        // by teacher ID with the stored reason string as value, and a repeated ID keeps its first
        // place but takes the later reason.
        Map<String,String> attendance=new LinkedHashMap<>();
        for(Teacher teacher : attendanceRowList){
            if (teacher.getIs_Checked()!=null && teacher.getIs_Checked().equalsIgnoreCase("1"))
            {
                attendance.put(teacher.getTeacherID(),teacher.getAttendanceReason());
            }
        }
        return attendance;
    }
    public List<String> getPersonList()
    {
        List<String> PersonNameList=new ArrayList<String>();
        // Unlike the other getters this ignores Is_Checked; it collects trimmed names of rows
        // whose reason is "1" to "5", so an Absent row still on "0" is left out.
        for(Teacher teacher : attendanceRowList)
        {
            if (teacher.getAttendanceReason().equals("1") || teacher.getAttendanceReason().equals("2") || teacher.getAttendanceReason().equals("3") || teacher.getAttendanceReason().equals("4")||teacher.getAttendanceReason().equals("5"))
            {
                PersonNameList.add(teacher.getTeacherName_E().trim());
            }
        }
        return PersonNameList;
    }
    public List<Teacher> getPersonIDList()
    {
        List<Teacher> PersonIdList=new ArrayList<Teacher>();
        for(Teacher teacher : attendanceRowList)
        {
            // Each checked row becomes a new Teacher carrying reason, ID and HRMS ID; the name is
            // copied only for reasons "1" to "5", so a row left at "0" comes back without a name.
            if (teacher.getIs_Checked()!=null && teacher.getIs_Checked().equalsIgnoreCase("1"))
            {
                Teacher temp=new Teacher();
                if (teacher.getAttendanceReason().equals("1") || teacher.getAttendanceReason().equals("2") || teacher.getAttendanceReason().equals("3") || teacher.getAttendanceReason().equals("4")||teacher.getAttendanceReason().equals("5"))
                {
                    temp.setTeacherName_E(teacher.getTeacherName_E());
                }
                temp.setAttendanceReason(teacher.getAttendanceReason());
                temp.setTeacherID(teacher.getTeacherID());
                temp.setEhrms_ID(teacher.getEhrms_ID());
                PersonIdList.add(temp);
            }
        }
        return PersonIdList;
    }
    public void AlertDialogForTeacher(String name,CheckBox checkBox)
    {
        String strdialogMsg;
        // "M" in any letter case selects the morning message; any other value, null included,
        // gives the evening one.
        if (isMorningOrEvening!=null && isMorningOrEvening.equalsIgnoreCase("M"))
        {
            strdialogMsg= name+" Morning Attendance already has done";
        }else
        {
            strdialogMsg= name+" Evening Attendance already has done";
        }

        //Instantiating dialog
        final SweetAlertDialog pDialog = new SweetAlertDialog(context);

        pDialog.changeAlertType(SweetAlertDialog.WARNING_TYPE);
        pDialog.setConfirmText(context.getResources().getString(R.string.dismiss));
        pDialog.setTitleText("Attendance Information");
        pDialog.setContentText(strdialogMsg);
        pDialog.setCustomImage(R.drawable.alert_dialog_icon);
        pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                sDialog.dismissWithAnimation();
            }
        }).show();
    }
    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public int getItemViewType(int position)
    {
        // Every position is its own view type, and RecyclerView pools holders by view type, so a
        // holder is only recycled into the position it was created for and listeners left from an
        // earlier bind still point at that same position.
        return position;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder
    {
        CheckBox ch_ForAttendence, ch_forSend;
        TextView txtname123;
        EditText et_hrms_id;
        Spinner spinner,tempSpinner;
        TextView designation;
        LinearLayout ll_for_hrms_id,ll_reason;
        RadioGroup rgAttendanceReason,tempRadioGroup;
        ImageView imageViewpresentmark;
        public MyViewHolder(View itemView) {
            super(itemView);
            txtname123=itemView.findViewById(R.id.name);
            ch_ForAttendence=itemView.findViewById(R.id.ch_ForAttendence);
            // spinner and tempSpinner both find R.id.reason, and rgAttendanceReason and
            // tempRadioGroup both find radioGroupTeacherStatus, so each pair is one view under two
            // names.
            spinner=itemView.findViewById(R.id.reason);
            tempSpinner=itemView.findViewById(R.id.reason);
            tempRadioGroup=itemView.findViewById(R.id.radioGroupTeacherStatus);
            rgAttendanceReason = itemView.findViewById(R.id.radioGroupTeacherStatus);
            ch_forSend=itemView.findViewById(R.id.ch_forSend);
            et_hrms_id=itemView.findViewById(R.id.et_hrms_id);
            ll_for_hrms_id=itemView.findViewById(R.id.ll_for_hrms_id);
            designation=itemView.findViewById(R.id.designation);
            ll_reason=itemView.findViewById(R.id.ll_reason);
            imageViewpresentmark=itemView.findViewById(R.id.imageViewpresentmark);
        }
    }
}
