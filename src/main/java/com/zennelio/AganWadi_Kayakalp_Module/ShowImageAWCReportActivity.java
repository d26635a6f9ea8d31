/*
 * Builds one bitmap per report photo, at the same index as the photo, and hands both lists to the
 * pager adapter.
 */
package com.zennelio.AganWadi_Kayakalp_Module;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.zennelio.AganWadi_Kayakalp_Module.Adapter.ViewPagerAdapterForImageReport;
import com.zennelio.AganWadi_Kayakalp_Module.GlobleClass.GlobalList;
import com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCAnswerEntryPhoto;
import com.zennelio.attendance.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through the photos of one report question, handed over in
 * GlobalList.mGlobalList_Photo_Report by AganwadiKayakalpReportActivity. Local photos are decoded
 * from their paths; server paths get no bitmap.
 */
public class ShowImageAWCReportActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_image_awcreport);
        // A copy, so later changes to the shared list do not alter the pages.
        List<tbl_AWCAnswerEntryPhoto> listPhoto = new ArrayList<>(GlobalList.mGlobalList_Photo_Report);
        List<Bitmap> mList = new ArrayList<>();
        for (tbl_AWCAnswerEntryPhoto photo : listPhoto) {
            String path = photo.getAWCAnswerEntryPhoto_Path();
            // A null path or one containing "http" gets a null bitmap, and so does a local file
            // that cannot be decoded.
            mList.add(path == null || path.contains("http") ? null : BitmapFactory.decodeFile(path));
        }
        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new ViewPagerAdapterForImageReport(this, listPhoto, mList));
    }
}
