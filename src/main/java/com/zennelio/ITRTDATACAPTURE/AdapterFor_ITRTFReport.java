/*
 * RecyclerView adapter over a list of AllSchool records and the Context it was built with, with a
 * nested view holder type that only wraps the row view it is given.
 */
package com.zennelio.ITRTDATACAPTURE;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.entity.AllSchool;

import java.util.List;

public class AdapterFor_ITRTFReport extends RecyclerView.Adapter<AdapterFor_ITRTFReport.MyViewHolder> {

    Context context;
    private List<AllSchool> schoolsList;

    public AdapterFor_ITRTFReport(Context context, List<AllSchool> schoolsList) {
        this.context = context;
        this.schoolsList = schoolsList;
    }
    @Override
    public AdapterFor_ITRTFReport.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }
    @Override
    public void onBindViewHolder(AdapterFor_ITRTFReport.MyViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // Counts every school passed to the constructor; the list is kept by reference, not
        // copied, so later changes to it change this count.
        return schoolsList.size();
    }

    public class MyViewHolder extends  RecyclerView.ViewHolder{

        public MyViewHolder(View view) {
            super(view);
        }
    }
}
