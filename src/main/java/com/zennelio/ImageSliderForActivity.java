/*
 * Pager adapter that shows one page per bitmap in a photo slider for one school activity. Each
 * page puts the bitmap at its position next to the description of the photo at the same position
 * in the activity's photo list, along with the activity date and a fixed title. The bitmap list
 * and the photo list are read in parallel, so the photo list needs at least as many entries as
 * there are bitmaps. The Cancel button on each page dismisses the AlertDialog passed in at
 * construction.
 */
package com.zennelio;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.zennelio.attendance.R;

import java.util.ArrayList;
import java.util.List;

public class ImageSliderForActivity extends PagerAdapter {
    private Activity _activity;
    private String _imagePaths;
    private LayoutInflater inflater;
    int backgroundThemeColorCode,buttonBackgroundThemeColorCode,themeTextColorCode,ThemeStatusColorCode,spinnerThemeColorCode,actionBarThemeCode;
    List<Bitmap> bitmapList = new ArrayList<Bitmap>();
    List<App_SchoolActivityPhoto> listPhoto = new ArrayList<App_SchoolActivityPhoto>();
    Context context;
    School_new objActivityData;
    AlertDialog ad;
    Bitmap bitmap;
    /**
     * Keeps the given references as they are; the bitmap list is shared with the caller, and its
     * size fixes the page count.
     */
    public ImageSliderForActivity(Context context, List<Bitmap> bitmapList, School_new objActivityData,AlertDialog ad)
    {
        this.bitmapList=bitmapList;
        this.context = context;
        this.objActivityData =objActivityData;
        this.ad=ad;

    }

    @Override
    public int getCount() {

        // Changing the shared list without notifying the pager makes this count go out of step
        // with the shown pages.
        return this.bitmapList.size();
    }




    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View viewLayout;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        viewLayout= inflater.inflate(R.layout.row_for_activity_images, container,
                false);
        ImageView imageView;
        Button button;
        TextView tvAttendaceDate,tv_totalFaceCount,tvTitle,tv_Activityphotodescp;
        imageView = viewLayout.findViewById(R.id.imgvwPhotoReport);
        button = viewLayout.findViewById(R.id.btnCancel);
        tv_totalFaceCount = viewLayout.findViewById(R.id.totalfacecount);

        tvAttendaceDate = viewLayout.findViewById(R.id.tvAttendanceDate);
        tvTitle = viewLayout.findViewById(R.id.tvTitle);
        tv_Activityphotodescp=viewLayout.findViewById(R.id.tvActivityphotodescp);
        List<App_SchoolActivityPhoto> listActivity=new ArrayList<>();
        // Indexed by the same position as the bitmap below; a shorter photo list makes
        // get(position) throw.
        listActivity=objActivityData.getLstPhoto();
        tv_Activityphotodescp.setText(listActivity.get(position).getSchActivityPhoto_Description());
        tvAttendaceDate.setText(objActivityData.getSchActivity_Date());
        tvTitle.setText(context.getResources().getString(R.string.Activity_Report));
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;

        imageView.setImageBitmap(bitmapList.get(position));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ad.dismiss();
            }
        });
        // The inflated view is both added here and returned as the page key, which
        // isViewFromObject relies on.
        container.addView(viewLayout);

        return viewLayout;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast needs the root of row_for_activity_images to be a LinearLayout.
        container.removeView((LinearLayout) object);

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity check, since instantiateItem returns the page view itself as its key.
        return view == object;
    }
}
