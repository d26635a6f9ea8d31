package com.zennelio;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import com.zennelio.attendance.R;

public class RejuvenationActivity extends AppCompatActivity {
    /**
     * Both option lists put the same placeholder at index 0, ahead of the real options.
     */
    String[] arrforpurnayes = { "--चुनें--" ,"आगामी पाच दिन" ,"आगामी एक माह"  , "आगामी छ: माह" , "पता नहीं"  },
            arrforpurnano = { "--चुनें--","निर्माण की कोई  आवशकता  नहीं","धनराशि आहरण में कठिनाई  है" , "तकनीकी सहयोग ना मील पाने के कारण" , "प्राकल प्राप्त ना हो पाने के कारण" };

    String ImageName1SidePanjika="";

    /**
     * As instance fields these floats start at 0, so each count is zero until it is assigned.
     */
    float countforboundarylabour, countforboundarysahyog, countforboundarysamagri, countforboylabour, countforboysamagri,
            countforboysahyog, countforgirllabour, countforgirlsamagri, countforgirlsahyog, countforelectriclabour,
            countforelectriclsamagri, countforelectricsahyog, countforwaterlabour, countforwatersamagri, countforwatersahyog,countforrejovenationlabour,
            countforrejovenationsamagri, countforrejovenationsahyog, countforsmallrejovenationlabour,countforsmallrejovenationsamagri,
            countforsmallrejovenationsahyog;

    float AllEpenditureforboundary = (float) 0.0;

    private double mFileSize = 0.0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated before any other step, so that the view lookups in the calls
        // below can find their views.
        setContentView(R.layout.activity_rejuvenation);
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getSupportActionBar().setTitle(getResources().getString(R.string.Rejuvenation));

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        findById();
        AllClickListener();
        AllRadioGroupListener();
        MethodForImageClickListner();
        AllArrayAdapterBinding();
        MethodForDataBinding();
        MethodForTotalExpenditure();
    }
}
