/*
 * Lists classes, each with a label built from the class title and the count of students stored
 * locally for that class. Each bind opens TeacherDataSource, fetches that class's students by
 * course id, writes the count and closes the source again. Clicking a row whose shown count is not
 * "0" starts VitranStudentActivity with the class id and the from value, and records the id in
 * GlobalClass.classIdForVitran. A zero count only shows a "data not found" toast.
 */
package com.zennelio.Register.Vitran.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.ITRTDATACAPTURE.GlobalClass;
import com.zennelio.Register.Vitran.VitranStudentActivity;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.ClassWiseAttendence;
import com.zennelio.attendance.entity.StudentClass;
import com.zennelio.attendance.entity.TeacherDataSource;

import java.util.ArrayList;
import java.util.List;

public class AdapterForVitran extends RecyclerView.Adapter<AdapterForVitran.ViewHolder>{
    Context context;
    List<StudentClass> classesList;
    String from;
    List<ClassWiseAttendence> list;
    /**
     * One data source per adapter, opened and closed around each per-row query.
     */
    TeacherDataSource teacherDataSource;
    String class_id;
    int school_chieldList = 0;
    List<ClassWiseAttendence> listClasswiseStudent = new ArrayList<>();
    /**
     * Overwritten on every bind, so it only holds the students of the row bound last; each row's
     * own count lives in its text view instead.
     */
    List<ClassWiseAttendence> vitranstudent = new ArrayList<>();

    public AdapterForVitran(Context context,
                            List<StudentClass> classesList){
        this.context=context;
        this.classesList=classesList;
        this.list=list;
        teacherDataSource=new TeacherDataSource(context);
    }

    /**
     * Same as the two-argument form, but also keeps from, which is forwarded as the "forWhat"
     * extra; the other constructor leaves it null.
     */
    public AdapterForVitran(Context context,List<StudentClass> classesList,String from){
        this.context=context;
        this.classesList=classesList;
        this.list=list;
        teacherDataSource=new TeacherDataSource(context);
        this.from=from;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewtype){
        View v=LayoutInflater.from(context).inflate(R.layout.layout_for_vitran_class_wise,viewGroup,false);
        ViewHolder holder=new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position){
        if(classesList!=null&&classesList.size()>0){
            // Keeps the part after the first hyphen of the title, so "Std-5" shows "Class-5"; a
            // title with no hyphen makes index 1 out of range.
            holder.tv_class_val.setText("Class-"+classesList.get(position).getOrgQualCourse_Title().split("-")[1]);
            teacherDataSource.open();
            vitranstudent= teacherDataSource.getStudentDataByClassWise(classesList.get(position).getOrgQualCourse_Id());
            holder.tv_std_val.setText(""+vitranstudent.size());
            teacherDataSource.close();
            holder.tv_std_val.setTextColor(context.getResources().getColor(R.color.blue));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                // The decision reads the count already written into this row rather than
                // vitranstudent, which by click time may belong to another row.
                if(holder.tv_std_val.getText()!=null&&!holder.tv_std_val.getText().toString().equalsIgnoreCase("0")){
                    Intent intent = new Intent(context, VitranStudentActivity.class);
                    intent.putExtra("Class_Id",classesList.get(position).getOrgQualCourse_Id());
                    intent.putExtra("forWhat",from);
                    context.startActivity(intent);
                    // Kept in a static field that outlives this adapter and the intent.
                    GlobalClass.classIdForVitran = classesList.get(position).getOrgQualCourse_Id();
                }
                else
                {
                    Toast.makeText(context,context.getResources().getString(R.string.data_not_found),Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public int getItemCount(){
        return classesList.size();
    }
    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView tv_class_val,tv_std_val;
        CardView cv_cls_std;
        public ViewHolder(View v){
            super(v);
            cv_cls_std=v.findViewById(R.id.cv_cls_std);
            tv_class_val=v.findViewById(R.id.tv_class_val);
            tv_std_val=v.findViewById(R.id.tv_std_val);
        }
    }

}
