/*
 * Pages through the photos of a report, one page per photo record, inflating each page only when
 * ViewPager asks for it. A photo whose path contains "http" or "https" gets an empty image; any
 * other path shows the bitmap at the same index in mList. The inflated page view is itself the key
 * object returned to ViewPager, and the same view is removed on destroy.
 */
package com.zennelio.AganWadi_Kayakalp_Module.Adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCAnswerEntryPhoto;
import com.zennelio.attendance.R;

import java.util.List;

public class ViewPagerAdapterForImageReport extends PagerAdapter {
    private LayoutInflater layoutInflater;
    private Context context;
    private List<tbl_AWCAnswerEntryPhoto> listPhoto;
    private List<Bitmap> mList;

    public ViewPagerAdapterForImageReport(Context context, List<tbl_AWCAnswerEntryPhoto> listPhoto, List<Bitmap> mList) {
        this.context = context;
        this.listPhoto = listPhoto;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        // mList needs a bitmap at every index whose path is local, or the lookup below fails.
        return listPhoto.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key object is the page view returned by instantiateItem.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent because the ViewPager adds it just below.
        View view = layoutInflater.inflate(R.layout.layout_for_image_report, null);

        ImageView imageView = view.findViewById(R.id.imageView);
        if (listPhoto != null && listPhoto.size() > 0) {
            String Path = listPhoto.get(position).getAWCAnswerEntryPhoto_Path();
            // Only local photos have a bitmap; remote ones are left empty
            if (!Path.contains("https") && !Path.contains("http")) {
                Bitmap bitmap = mList.get(position);
                imageView.setImageBitmap(bitmap);
            }
        }

        ViewPager viewPager = (ViewPager) container;
        viewPager.addView(view, 0);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ViewPager viewPager = (ViewPager) container;
        View view = (View) object;
        // Removes the view that instantiateItem returned for this page.
        viewPager.removeView(view);
    }
}
