/*
 * Binds a list of School_new activities to rows that show title, description, venue and date.
 * Tapping a row with an id starts a ThreadForGettiongImagesofActivities task for that id.
 * onBindViewHolder writes every text view on each bind, falling back to empty text, so a recycled
 * row never keeps a previous activity's values. The title depends on the app language read through
 * LanguageUtils, while the description always shows ActivityName.
 */
package com.zennelio;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.attendance.R;
import com.zennelio.attendance.utils.LanguageUtils;

import java.util.List;

public class RecyclerView_For_View_Extra_Carriculum extends RecyclerView.Adapter<RecyclerView_For_View_Extra_Carriculum.ViewHolder> {

    Context context;
    List<School_new> school_newList;
    List<App_SchoolActivityPhoto> getphotosendlist;
    private View v;
    Bitmap bitmapForCompression;
    Bitmap imgBitmap;
    String fileName;
    String SourcefilePath;
    LinearLayout ll_forImage;
    /**
     * Set to the tapped activity's id on each row click, just before the task is created. All rows
     * share this field, so it holds the id of the most recent tap.
     */
    String Activity_Id="";

    public RecyclerView_For_View_Extra_Carriculum(Context applicationContext,List<School_new> listSchoolin) {
        this.context=applicationContext;
        // getItemCount reads this list's size, so the list passed in must not be null.
        this.school_newList=listSchoolin;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_for_showing_cariculam_activities, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // With an empty list, getItemCount returns zero and no row is bound at all.
        if (school_newList!=null && school_newList.size()>0) {
            // Cleared first so a recycled holder shows no old title when this row's title is null
            // or the language is neither "en" nor "hi".
            holder.tv_activity.setText("");
            if (school_newList.get(position).getSchActivity_Title() != null) {
                // "en" shows SchActivity_Title, and "hi" shows ActivityName. For any other
                // language, the title view is left empty.
                String lang=LanguageUtils.getSelectedLanguage(context);
                if (lang.equalsIgnoreCase("en")){
                    holder.tv_activity.setText(school_newList.get(position).getSchActivity_Title());
                }
                else if (lang.equalsIgnoreCase("hi")){
                    holder.tv_activity.setText(school_newList.get(position).getActivityName());
                }
            }
            // Fields that are null here leave their views empty.
            if (school_newList.get(position).getActivityName() != null) {
                // The same ActivityName shows here and, in Hindi, as the title as well.
                holder.tv_description.setText(school_newList.get(position).getActivityName());
            } else {
                holder.tv_description.setText("");
            }
           if (school_newList.get(position).getSchActivity_Venue() != null) {
                holder.tv_venue.setText(school_newList.get(position).getSchActivity_Venue());
            } else {
                holder.tv_venue.setText("");
            }
           if (school_newList.get(position).getSchActivity_Date() != null) {
               holder.tv_view_date.setText(school_newList.get(position).getSchActivity_Date());
            } else {
               holder.tv_view_date.setText("");
            }

           // The click listener is set only when an id exists. Otherwise any listener is removed.
           if (school_newList.get(position).getSchActivity_ID() != null) {

               holder.ll_view_activity.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       // Reads the id at click time, using the position captured when the row was
                       // bound.
                       Activity_Id=school_newList.get(position).getSchActivity_ID();

                       // Each tap creates a new task, so repeated taps start separate tasks.
                       new ThreadForGettiongImagesofActivities(context, Activity_Id).execute();

               }
               });
            } else {
               holder.ll_view_activity.setOnClickListener(null);
            }
        }
    }

    @Override
    public int getItemCount() {
        return  school_newList.size();
    }

    /**
     * Looks up the row's text views and clickable layout once per inflated row, so binding does no
     * further lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView tv_activity, tv_venue, tv_view_date,tv_description;
        LinearLayout ll_view_activity;
        ImageView iv_images;

        public ViewHolder(View itemView) {
            super(itemView);

            tv_activity=itemView.findViewById(R.id.tv_activity);
            tv_venue=itemView.findViewById(R.id.tv_venue);
            tv_view_date=itemView.findViewById(R.id.tv_view_date);
            tv_description=itemView.findViewById(R.id.tv_description);
            ll_view_activity=itemView.findViewById(R.id.ll_view_activity);
        }
    }
}
