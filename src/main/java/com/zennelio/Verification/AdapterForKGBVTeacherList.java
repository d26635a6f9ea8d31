/*
 * Binds a list of Teacher objects to rows that show the name, mobile number and designation, and
 * opens DocumentVerificationActivity for a tapped row. The adapter keeps the caller's list
 * reference, so getItemCount and every bind read that same list. Each row's click handler uses the
 * position captured when the row was bound.
 */
package com.zennelio.Verification;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.Teacher;

import java.util.ArrayList;
import java.util.List;

public class AdapterForKGBVTeacherList extends RecyclerView.Adapter<AdapterForKGBVTeacherList.ViewHolder> {

   Context context;

    /**
     * The empty default is always replaced by the list given to the constructor.
     */
    List<Teacher> lstTeacher =new ArrayList<>();

    public AdapterForKGBVTeacherList(Context context, List<Teacher> lstTeacher) {
        this.context = context;
        this.lstTeacher = lstTeacher;

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The row is inflated with attachToRoot false because RecyclerView attaches it itself. The
        // parent still supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_for_teacher_list, parent, false);
        return new ViewHolder(view);


    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Null or empty fields clear the row's text so a recycled row shows nothing stale.
        if (lstTeacher.get(position).getTeacherName_E()!=null && !lstTeacher.get(position).getTeacherName_E().equalsIgnoreCase(""))
        {
            holder.tv_name.setText(lstTeacher.get(position).getTeacherName_E()) ;
        }
        else { holder.tv_name.setText(""); }

        if (lstTeacher.get(position).getTeacherMobile()!=null && !lstTeacher.get(position).getTeacherMobile().equalsIgnoreCase(""))
        {
            holder.tv_techerMobile.setText(lstTeacher.get(position).getTeacherMobile()) ;
        }
        else { holder.tv_techerMobile.setText(""); }

        if (lstTeacher.get(position).getTeacherDesignation()!=null && !lstTeacher.get(position).getTeacherDesignation().equalsIgnoreCase(""))
        {
            holder.tv_TeacherDesignation.setText(lstTeacher.get(position).getTeacherDesignation()) ;
        }
        else { holder.tv_TeacherDesignation.setText(""); }


        // A new listener is set on every bind, replacing the one left from the row's previous
        // position. The tap passes the teacher's name, id and designation under the extras
        // TeacherName, TeacherID and TeacherDesignation.
        holder.ll_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent mIntent=new Intent(context,DocumentVerificationActivity.class);
                mIntent.putExtra("TeacherName",lstTeacher.get(position).getTeacherName_E());
                mIntent.putExtra("TeacherID",lstTeacher.get(position).getTeacherID());
                mIntent.putExtra("TeacherDesignation",lstTeacher.get(position).getTeacherDesignation());
                context.startActivity(mIntent);

            }
        });


    }

    @Override
    public int getItemCount() {
        return lstTeacher.size();


    }

    /**
     * Looks up the four views once per inflated row, so later binds reuse them without searching
     * the layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_name,tv_techerMobile,tv_TeacherDesignation;
        LinearLayout ll_main;

        public ViewHolder(View itemView) {
            super(itemView);

            tv_name=itemView.findViewById(R.id.tv_name);
            tv_techerMobile=itemView.findViewById(R.id.tv_techerMobile);
            ll_main=itemView.findViewById(R.id.ll_main);
            tv_TeacherDesignation=itemView.findViewById(R.id.tv_TeacherDesignation);
        }
    }
}
