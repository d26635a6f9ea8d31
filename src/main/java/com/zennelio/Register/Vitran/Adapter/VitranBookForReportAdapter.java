/*
 * Shows a fixed list of distributed books, one per row, each with a checked and disabled checkbox
 * so that nothing can be changed. The row text is the record's OrgSessionBookSubject_Id value
 * rather than a subject name. The rows use the same book_layout as the book selection list.
 */
package com.zennelio.Register.Vitran.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.Register.Vitran.Entity.SaveDataBookDistribution;
import com.zennelio.attendance.R;

import java.util.ArrayList;
import java.util.List;

public class VitranBookForReportAdapter extends RecyclerView.Adapter<VitranBookForReportAdapter.MyViewHolder>{
        Context context;
        List<SaveDataBookDistribution> bookList = new ArrayList<>();

        public VitranBookForReportAdapter(Context context,List<SaveDataBookDistribution> bookList){
        this.context=context;
        this.bookList=bookList;
        }

@Override
public MyViewHolder onCreateViewHolder(ViewGroup parent,int viewType){
        View v=LayoutInflater.from(context).inflate(R.layout.book_layout,parent,false);
        MyViewHolder holder=new MyViewHolder(v);
        return holder;
        }

@Override
public void onBindViewHolder(final MyViewHolder holder,final int position){
        if(bookList!=null){
        holder.tv_book_name.setText(bookList.get(position).getOrgSessionBookSubject_Id());
        // Both calls run on every bind, so a recycled row can never appear unchecked or editable.
        holder.checkbox.setChecked(true);
        holder.checkbox.setEnabled(false);
        }
        }

@Override
public int getItemCount(){
        // The list must not be null, since getItemCount reads its size directly.
        return bookList.size();
        }

public class MyViewHolder extends RecyclerView.ViewHolder{
        TextView tv_book_name;
        CheckBox checkbox;
public MyViewHolder(View v){
        super(v);
        tv_book_name=v.findViewById(R.id.tv_book_name);
        checkbox=v.findViewById(R.id.checkbox);
        }
        }
        }
