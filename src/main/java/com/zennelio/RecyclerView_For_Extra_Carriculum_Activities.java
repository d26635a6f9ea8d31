/*
 * Adapter for exactly three placeholder rows that each show the same sport title and description.
 * Tapping a row's layout starts ImageShowActivity from the context passed to the constructor. No
 * step depends on position or on any data list, so every row binds identically.
 */
package com.zennelio;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.attendance.R;

public class RecyclerView_For_Extra_Carriculum_Activities extends RecyclerView.Adapter<RecyclerView_For_Extra_Carriculum_Activities.Viewholder> {
    Context context;
    private View v;
    public RecyclerView_For_Extra_Carriculum_Activities(Context applicationContext) {
        this.context=applicationContext;
    }

    @Override
    public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated row is also kept in field v, which holds only the most recently created
        // row.
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_for_carriculum, parent, false);
        return new Viewholder(v);
    }

    @Override
    public void onBindViewHolder(Viewholder holder, int position) {
        holder.textview1_for_carriculum.setText("Sport");
        // The description ends with a literal double quote, a newline and a run of spaces.
        holder.textview2_for_carriculum.setText("Description about sports,Description about sports,Description about sports,Description about sports"+'"'+"\n" +
                "                 ");
        holder.ll_sports.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               Intent image=new Intent(context,ImageShowActivity.class);
               context.startActivity(image);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is fixed at three.
        return 3;
    }
    public class Viewholder extends RecyclerView.ViewHolder{
        ImageView imageviewfor_carriculum;
        TextView textview1_for_carriculum,textview2_for_carriculum;
        LinearLayout ll_sports;

        public Viewholder(View itemView) {
            super(itemView);
            // The image view is looked up, but onBindViewHolder never sets it, so it shows
            // whatever the layout defines.
            imageviewfor_carriculum=itemView.findViewById(R.id.imageviewfor_carriculum);
            textview1_for_carriculum=itemView.findViewById(R.id.textview1_for_carriculum); ;
            textview2_for_carriculum=itemView.findViewById(R.id.textview2_for_carriculum); ;
            ll_sports=itemView.findViewById(R.id.ll_sports);
        }
    }
}
