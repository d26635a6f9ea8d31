/*
 * Adapter that inflates layout_for_details_meeting_members rows into a holder that binds no views.
 * getItemCount returns 0, so RecyclerView never creates or binds a row.
 */
package com.zennelio.Register.Meetting.AdapterClass;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.attendance.R;

public class AdapterForMembersDetails extends RecyclerView.Adapter<AdapterForMembersDetails.ViewHolder> {
    Context context;

    public AdapterForMembersDetails(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching it, so RecyclerView can add the row itself
        // and the row still gets the parent's layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_for_details_meeting_members,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
