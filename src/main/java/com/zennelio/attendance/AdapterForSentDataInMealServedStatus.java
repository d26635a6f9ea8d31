/*
 * Lists MealServedData records as rows showing each record's attendance date. Tapping the row or
 * its show-images text opens AlertDialogForShowingPhotoOfMealServedData for that record, shown
 * through the FragmentManager passed in. No images are read here; the record and context go to the
 * dialog.
 */
package com.zennelio.attendance;

import android.app.FragmentManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zennelio.attendance.classes.MealServedData;
import com.zennelio.attendance.dialogs.AlertDialogForShowingPhotoOfMealServedData;

import java.util.List;

/**
 * Rows use rowfor_meal_served_status. lst is the same list the superclass holds and is indexed by
 * position in getView.
 */
public class AdapterForSentDataInMealServedStatus extends ArrayAdapter<MealServedData> {
    Context context;
    FragmentManager fm;
    List<MealServedData> lst;

    /**
     * fm is the FragmentManager later used to show each photo dialog; context goes to the dialog
     * as well as to the inflater.
     */
    public AdapterForSentDataInMealServedStatus(Context context, List<MealServedData> lst, FragmentManager fm) {
        super(context, R.layout.rowfor_meal_served_status, lst);
        this.context = context;
        this.lst = lst;
        this.fm = fm;
    }

    @Override
    public View getView(final int position, View vi, ViewGroup parent) {
        View row;
        if (vi == null) {
            row = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(R.layout.rowfor_meal_served_status, parent, false);
            TextView tv_showImages = row.findViewById(R.id.tv_MealServed_ShowImages);
            // The tags hold the bound record, and the listeners read the item from the tapped view
            // rather than from lst.
            tv_showImages.setTag(this.lst.get(position));
            LinearLayout ll_parent = row.findViewById(R.id.ll_parent);
            ll_parent.setTag(this.lst.get(position));
            ll_parent.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    MealServedData item = (MealServedData) v.getTag();
                    AlertDialogForShowingPhotoOfMealServedData dialog = new AlertDialogForShowingPhotoOfMealServedData(item, AdapterForSentDataInMealServedStatus.this.context);
                    // Cancelable, so back or a tap outside closes it; each tap builds a new dialog
                    // shown under the tag "Alert".
                    dialog.setCancelable(true);
                    dialog.show(AdapterForSentDataInMealServedStatus.this.fm, "Alert");
                }
            });
            // Same result as the row listener: a dialog for the tagged record.
            tv_showImages.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    AlertDialogForShowingPhotoOfMealServedData dialog = new AlertDialogForShowingPhotoOfMealServedData((MealServedData) v.getTag(), AdapterForSentDataInMealServedStatus.this.context);
                    dialog.setCancelable(true);
                    dialog.show(AdapterForSentDataInMealServedStatus.this.fm, "Alert");
                }
            });
            ((TextView) row.findViewById(R.id.tv_MealServed)).setText(this.lst.get(position).getAttendanceDateOnly());
        } else {
            // Recycled-view case: the result is identical to the branch above, with the two
            // listeners set in the other order.
            row = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(R.layout.rowfor_meal_served_status, parent, false);
            TextView tv_showImages = row.findViewById(R.id.tv_MealServed_ShowImages);
            tv_showImages.setTag(this.lst.get(position));
            tv_showImages.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    MealServedData item = (MealServedData) v.getTag();
                    AlertDialogForShowingPhotoOfMealServedData dialog = new AlertDialogForShowingPhotoOfMealServedData(item, AdapterForSentDataInMealServedStatus.this.context);
                    dialog.setCancelable(true);
                    dialog.show(AdapterForSentDataInMealServedStatus.this.fm, "Alert");
                }
            });
            LinearLayout ll_parent = row.findViewById(R.id.ll_parent);
            ll_parent.setTag(this.lst.get(position));
            ll_parent.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    MealServedData item = (MealServedData) v.getTag();
                    AlertDialogForShowingPhotoOfMealServedData dialog = new AlertDialogForShowingPhotoOfMealServedData(item, AdapterForSentDataInMealServedStatus.this.context);
                    dialog.setCancelable(true);
                    dialog.show(AdapterForSentDataInMealServedStatus.this.fm, "Alert");
                }
            });
            ((TextView) row.findViewById(R.id.tv_MealServed)).setText(this.lst.get(position).getAttendanceDateOnly());
        }
        // Always a newly inflated row, whichever branch ran.
        return row;
    }
}
