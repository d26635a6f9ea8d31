/*
 * Shows earlier complaints as RecyclerView rows: serial number, case number, category and
 * subcategory names, description and status, with "N/A" for blank fields. Each bind reloads the
 * category and subcategory tables from TeacherDataSource into id-to-name maps, then uses those
 * maps to turn the record's ids into readable names. The lists and maps are adapter fields shared
 * across binds.
 */
package com.zennelio.complain.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.complain.model.ComplaintCategoryandSubCategory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OldComplainAdaptor extends RecyclerView.Adapter<OldComplainAdaptor.ViewHolder> {
    List<ComplaintCategoryandSubCategory> onlineComplainRegistrations;
    /**
     * Category id to English name. It is filled during binding, and entries with a repeated id
     * overwrite the earlier one.
     */
    HashMap<String, String> hashMapForCategoryData = new HashMap<>();
    /**
     * Subcategory id to name, filled the same way as the category map.
     */
    HashMap<String, String> hashMapForSubCategory = new HashMap<>();
    List<ComplaintCategoryandSubCategory> categoriesList = new ArrayList<>();
    List<ComplaintCategoryandSubCategory> subCategoryList = new ArrayList<>();
    Context context;

    /**
     * The list is kept by reference and read directly by getItemCount, so changes to it need a
     * notify call before they show.
     */
    public OldComplainAdaptor(Context ctx, List<ComplaintCategoryandSubCategory> __onlineComplainRegistrations) {
        this.context = ctx;
        this.onlineComplainRegistrations = __onlineComplainRegistrations;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_for_oldcomplain_data, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // The database is opened, queried and closed on every bind, so the names always reflect
        // the current table contents. It must stay open until both reads finish.
        TeacherDataSource teacherDataSource = new TeacherDataSource(context);
        teacherDataSource.open();
        this.categoriesList = teacherDataSource.get_Tbl_ComplainCategory();
        this.subCategoryList = teacherDataSource.get_Tbl_ComplainSubCategory1();
        teacherDataSource.close();


        if (categoriesList != null && categoriesList.size() > 0) {
            for (ComplaintCategoryandSubCategory complaintCategoryandSubCategory : categoriesList) {
                hashMapForCategoryData.put(complaintCategoryandSubCategory.getComplaintCategory_Id(), complaintCategoryandSubCategory.getComplaintCategory_EName());
            }
        }
        if (subCategoryList != null && subCategoryList.size() > 0) {
            for (ComplaintCategoryandSubCategory complaintCategoryandSubCategory : subCategoryList) {
                hashMapForSubCategory.put(complaintCategoryandSubCategory.getCompSubCategory_Id(), complaintCategoryandSubCategory.getCompSubCategory_Name());
            }
        }

        if (onlineComplainRegistrations != null && onlineComplainRegistrations.size() > 0) {
            // position starts at 0, so the first row shows "(1)".
            holder.tv_srNumber.setText("(" + ((position + 1) + ")"));
            holder.tv_Case_Number.setText((onlineComplainRegistrations != null && !onlineComplainRegistrations.get(position).getCase_No().equalsIgnoreCase("")) ? onlineComplainRegistrations.get(position).getCase_No() : "N/A");
            holder.tv_CaseCategory.setText((onlineComplainRegistrations != null && !onlineComplainRegistrations.get(position).getPerson_Name().equalsIgnoreCase("")) ? onlineComplainRegistrations.get(position).getPerson_Name() : "N/A");
            // An id not found in the category table maps to null, which the TextView shows as
            // empty text.
            holder.tv_CaseCategory.setText((onlineComplainRegistrations != null && !onlineComplainRegistrations.get(position).getPerson_CaseCategory_Id().equalsIgnoreCase("")) ? hashMapForCategoryData.get(onlineComplainRegistrations.get(position).getPerson_CaseCategory_Id()) : "N/A");
            holder.tv_CaseDescription.setText((onlineComplainRegistrations != null && !onlineComplainRegistrations.get(position).getPerson_ComplaintDescription().equalsIgnoreCase("")) ? onlineComplainRegistrations.get(position).getPerson_ComplaintDescription() : "N/A");
            // Subcategory ids are resolved the same way, so an unknown id also leaves the view
            // empty.
            holder.tv_CaseSubCategory.setText((onlineComplainRegistrations != null && !onlineComplainRegistrations.get(position).getPerson_CaseSubCategory_Id().equalsIgnoreCase("")) ? hashMapForSubCategory.get(onlineComplainRegistrations.get(position).getPerson_CaseSubCategory_Id()) : "N/A");
            // The comparison is written with "" first, so a null status does not throw here.
            holder.tv_CaseStatus.setText((onlineComplainRegistrations != null && !"".equalsIgnoreCase(onlineComplainRegistrations.get(position).getCase_Status())) ? onlineComplainRegistrations.get(position).getCase_Status() : "N/A");

        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields zero rows, so onBindViewHolder is never called for it.
        if (this.onlineComplainRegistrations != null && this.onlineComplainRegistrations.size() > 0)
            return this.onlineComplainRegistrations.size();
        else
            return 0;
    }


    /**
     * Holds the six row views, looked up once per inflated row so each bind only sets their text.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_Case_Number, tv_CaseCategory, tv_CaseSubCategory, tv_CaseDescription, tv_CaseStatus, tv_srNumber;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_Case_Number = itemView.findViewById(R.id.tv_Case_Number);
            tv_CaseCategory = itemView.findViewById(R.id.tv_CaseCategory);
            tv_CaseSubCategory = itemView.findViewById(R.id.tv_CaseSubCategory);
            tv_CaseDescription = itemView.findViewById(R.id.tv_CaseDescription);
            tv_CaseStatus = itemView.findViewById(R.id.tv_CaseStatus);
            tv_srNumber = itemView.findViewById(R.id.tv_srNumber);


        }
    }
}
