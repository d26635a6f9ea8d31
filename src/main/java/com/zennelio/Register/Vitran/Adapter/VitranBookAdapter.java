/*
 * Shows one checkbox row per subject book, using getOrgSessionSubject_Title when the language is
 * "en" and getOrgSessionSubject_HName otherwise. On each bind it reads the student's already
 * distributed books from TeacherDataSource and marks matching rows as assigned, with the checkbox
 * disabled. Checking a box appends a new SaveDataBookDistribution to returnBookList and publishes
 * that list through GlobalClass.returnBookList and the callback. Unchecking removes the first
 * matching entry from the global list.
 */
package com.zennelio.Register.Vitran.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.ITRTDATACAPTURE.GlobalClass;
import com.zennelio.Register.BooksClallBack;
import com.zennelio.Register.Library.model.LibrarayMasterData;
import com.zennelio.Register.Vitran.Entity.SaveDataBookDistribution;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;

import java.util.ArrayList;
import java.util.List;

public class VitranBookAdapter extends RecyclerView.Adapter<VitranBookAdapter.MyViewHolder>{
        Context context;
        BooksClallBack booksClallBack;
        List<LibrarayMasterData> lstSubject=new ArrayList<>();
        String language,studentid;
        /**
         * Collects the selections made in this adapter; after the first check it is the same list
         * object as GlobalClass.returnBookList, so removals made there also change it.
         */
        List<SaveDataBookDistribution> returnBookList=new ArrayList<>();


        public VitranBookAdapter(Context context,List<LibrarayMasterData> lstSubject,BooksClallBack booksClallBack,String language,String studentid){
        this.context=context;
        this.lstSubject=lstSubject;
        this.booksClallBack=booksClallBack;
        this.language=language;
        this.studentid=studentid;
        }

@Override
public MyViewHolder onCreateViewHolder(ViewGroup parent,int viewType){
        View v=LayoutInflater.from(context).inflate(R.layout.book_layout,parent,false);
        MyViewHolder holder=new MyViewHolder(v);
        return holder;
        }

@Override
public void onBindViewHolder(final MyViewHolder holder,final int position){
        if(lstSubject!=null&&lstSubject.size()>0){
        // With a null or empty language, the name, assigned marker, tag and id are all left unset.
        if(language!=null&&!language.equalsIgnoreCase("")){
        if(language.equalsIgnoreCase("en")){
        holder.tv_book_name.setText(lstSubject.get(position).getOrgSessionSubject_Title());
        }else{
        holder.tv_book_name.setText(lstSubject.get(position).getOrgSessionSubject_HName());
        }

        // Books already handed out to this student are shown as assigned and cannot be selected again
        TeacherDataSource teacherDataSource=new TeacherDataSource(context);
        teacherDataSource.open();
        // Queried on every bind, so a row reflects distributions saved after the adapter was
        // built.
        List<SaveDataBookDistribution> saveDataBookDistributionsList = teacherDataSource.AllDistributedBooksForReport(studentid);
        teacherDataSource.close();
        for(int i=0;i<saveDataBookDistributionsList.size();i++){
            // A match shows the assigned label and disables the box. There is no break, so every
            // record is scanned, and when nothing matches the row is left as it was.
            if(saveDataBookDistributionsList.get(i).getOrgSessionBookSubject_Id().equalsIgnoreCase(lstSubject.get(position).getOrgSessionSubject_Id())){
                holder.tv_is_assigned.setVisibility(View.VISIBLE);
                holder.checkbox.setEnabled(false);
            }
        }
        }

        holder.checkbox.setTag(position);
        // The view id becomes the numeric subject id, so "12" gives 12; a non-numeric id throws
        // NumberFormatException.
        holder.checkbox.setId(Integer.parseInt(lstSubject.get(position).getOrgSessionSubject_Id()));

        }


        holder.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
@Override
public void onCheckedChanged(CompoundButton compoundButton,boolean b){
        // Each check adds a fresh entry, so checking, unchecking and checking again still leaves
        // one entry, because the uncheck removed the first.
        if(b){
        SaveDataBookDistribution saveDataBookDistribution=new SaveDataBookDistribution();
        saveDataBookDistribution.setSubject_Name(lstSubject.get(position).getOrgSessionSubject_Title());
        saveDataBookDistribution.setOrgSessionBookSubject_Id(lstSubject.get(position).getOrgSessionSubject_Id());
        saveDataBookDistribution.setIsSynced("false");
        returnBookList.add(saveDataBookDistribution);
        GlobalClass.returnBookList=returnBookList;
        booksClallBack.ReturnDistributedbooks(returnBookList);

        }else{

        // Removal works on the global list and stops at the first entry whose book id equals this
        // subject id; equals is case-sensitive here, unlike the assigned check above.
        if(GlobalClass.returnBookList!=null&&GlobalClass.returnBookList.size()>0){
        // Remove the entry of the unchecked book
        for(int i=0;i<GlobalClass.returnBookList.size();i++){
        if(GlobalClass.returnBookList.get(i)!=null&&lstSubject.get(position).getOrgSessionSubject_Id().equals(GlobalClass.returnBookList.get(i).getOrgSessionBookSubject_Id())){
        GlobalClass.returnBookList.remove(i);
        break;
        }
        }
        }
        }
        }
        });
        }


/**
 * Exposes the callback given to the constructor.
 */
public BooksClallBack getBooksClallBack(){
        return booksClallBack;
        }

@Override
public int getItemCount(){
        return lstSubject.size();
        }

@Override
public long getItemId(int position){
        // Defers to the base class, so items carry no ids of their own.
        return super.getItemId(position);
        }

@Override
public int getItemViewType(int position){
        // Returning the position as the view type puts each row in its own recycle pool, so a
        // holder disabled or marked for one book is never reused for another.
        return position;
        }

public class MyViewHolder extends RecyclerView.ViewHolder{
        TextView tv_book_name;
        CheckBox checkbox;
        TextView tv_is_assigned;

public MyViewHolder(View v){
        super(v);
        tv_book_name=v.findViewById(R.id.tv_book_name);
        checkbox=v.findViewById(R.id.checkbox);
        tv_is_assigned = v.findViewById(R.id.tv_is_assigned);
        }
        }
        }
