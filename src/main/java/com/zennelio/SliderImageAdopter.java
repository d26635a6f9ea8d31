/*
 * Shows a list of in-memory bitmaps as swipeable pages, one page per bitmap, each inflated from a
 * full-screen image layout that contains a zoomable image view. The pager reads the page count
 * from the list, builds and attaches each page on demand, matches the page to its key by identity,
 * and removes it when it is discarded. The adapter keeps a reference to the caller's list rather
 * than a copy, so if the list changes, the caller must call notifyDataSetChanged.
 */
package com.zennelio;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.zennelio.attendance.R;
import com.zennelio.attendance.TouchImageView;

import java.util.ArrayList;
import java.util.List;

public class SliderImageAdopter extends PagerAdapter {

    int ThemeStatusColorCode, actionBarThemeCode, buttonBackgroundThemeColorCode,
            themeTextColorCode, backgroundThemeColorCode, spinnerThemeColorCode;

    Context context;
    Bitmap bitmap;
    List<Bitmap> bitmapList = new ArrayList<>();
    Dialog dialog;


    private Activity _activity;
    private LayoutInflater inflater;
    private String _imagePaths;


    // constructor
    public SliderImageAdopter(Context context, List<Bitmap> bitmapList, Dialog dialog) {
        this.bitmapList = bitmapList;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public int getCount() {
        return bitmapList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so plain identity comparison is
        // enough to match the two.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with attachToRoot set to false, so the addView call below attaches the page
        // exactly once.
        View itemView = inflater.inflate(R.layout.taskprogress_fullscreenimage, container,
                false);

        TouchImageView imgDisplay;

        imgDisplay = itemView.findViewById(R.id.imgDisplay);

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        // The pager passes only positions from 0 to getCount() - 1, so the index always falls
        // inside the list.
        imgDisplay.setImageBitmap(bitmapList.get(position));

        container.addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The page is the inflated layout's root, whatever its type.
        container.removeView((View) object);
    }


}
