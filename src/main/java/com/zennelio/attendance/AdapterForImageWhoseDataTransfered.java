/*
 * List adapter that shows, for each meal-served record, its photo file name and the image decoded
 * from its file path, and tags each row view with its record. getView inflates a fresh row on
 * every call, whether or not a recycled view is given, so both branches do the same work.
 */
package com.zennelio.attendance;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zennelio.attendance.classes.MealServedData;

import java.util.List;

class AdapterForImageWhoseDataTransfered extends ArrayAdapter<MealServedData>
{
    List<MealServedData> lst ;
    Context context ;
    public AdapterForImageWhoseDataTransfered(Context context, List<MealServedData> list)
    {
        super(context, R.layout.activity_forimage_mealserved,list);
        this.context=context;
        this.lst=list;
    }

    @Override
    public View getView(final int pos, View convertView, ViewGroup parent)
    {
        View view;
        if(convertView==null)
        {
            LayoutInflater li=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view=li.inflate(R.layout.activity_forimage_mealserved,parent,false);
            ImageView iv=view.findViewById(R.id.iv_mealServed);

            TextView tv=view.findViewById(R.id.tv_fileName);
            tv.setText(lst.get(pos).getPhotoFileName());

            // decodeFile returns null for a missing or unreadable file, which leaves the image
            // view empty; the image is decoded at full size.
            Bitmap bm = BitmapFactory.decodeFile(lst.get(pos).getPhotoFilePath());
            iv.setImageBitmap(bm);

            // The tag holds the MealServedData at pos, so the row view can be matched back to its
            // record.
            view.setTag(lst.get(pos));

        }
        else
        {
            LayoutInflater li=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view=li.inflate(R.layout.activity_forimage_mealserved, parent, false);
            ImageView iv=view.findViewById(R.id.iv_mealServed);

            TextView tv=view.findViewById(R.id.tv_fileName);
            tv.setText(lst.get(pos).getPhotoFileName());

            Bitmap bm = BitmapFactory.decodeFile(lst.get(pos).getPhotoFilePath());
            iv.setImageBitmap(bm);

            view.setTag(lst.get(pos));
        }
        return view;
    }

}
