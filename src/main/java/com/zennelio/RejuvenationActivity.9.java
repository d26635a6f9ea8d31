package com.zennelio;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

/**
 * Screen that holds several question sections. Each section pairs a RadioGroup with a question
 * layout, three status cards and containers for added images and video.
 */
public class RejuvenationActivity extends AppCompatActivity {


    /**
     * ClearAllData dereferences every RadioGroup, layout and card field without a null check. All
     * of them must be bound before it runs, or it throws a NullPointerException.
     */
    RadioGroup rg_for_status_renovation2, rg_small_repaire1,rg_small_repaire2,rg_repaire1;

    LinearLayout ll_for_boundary51,ll_for_boundary52,ll_for_boundary53,ll_for_boundaryvideo53,ll_for_boundary61,
            ll_for_boundary62,ll_for_boundary63,ll_for_boundaryvideo63,ll_for_boundaryvideo73,ll_for_boundaryvideo33,
            ll_for_boundaryvideo43,ll_for_boundaryvideo13,ll_for_boundaryvideo23,
            ll_for_boundary71,ll_for_boundary72,ll_for_boundary73,ll_for_boundary41,ll_for_boundary42,ll_for_boundary43,
            ll_for_boundary31,ll_for_boundary32,ll_for_boundary33,ll_for_boundary21,ll_for_boundary22,ll_for_boundary23,
            ll_for_boundary11,ll_for_boundary12,ll_for_boundary13;

    RadioGroup rg_for_status_renovation,rg_repaire2,rg_for_status_water,rg_for_status_electric,rg_for_status_girls,rg_for_status_boy,rg_bound2,rg_bound1,rg_for_status,rg_boys2,rg_boys1,rg_girl2,rg_girl1,rg_electric2,rg_electric1,rg_water2,rg_water1;

    CardView cv_progress_water,cv_completed_water,cv_current_water,cv_progress_renovation2,cv_completed_renovation2,cv_current_renovation2,cv_progress_renovation,cv_completed_renovation,cv_current_renovation,
            cv_progress_electric,cv_completed_electric,cv_current_electric,card_progress_girl,card_completed_girl,card_current_girl,card_progress_boy,card_completed_boy,card_current_boy;

    LinearLayout ques1,ques_boys,ques_girls,ques4_electric,ques6_renovation,ques7_renov2,ques5_water;

    CardView card11,card12,card13;

    /**
     * Resets the form to its empty state by unchecking every RadioGroup and collapsing each
     * section's question layout and cards. Running it again has the same result.
     */
    private void ClearAllData() {
        // The groups are unchecked before any view is hidden. clearCheck notifies a registered
        // OnCheckedChangeListener with checkedId -1. Any visibility change made in those callbacks
        // is overridden by the GONE calls that follow. Moving the hiding above this block would
        // let those callbacks decide the final state.
        rg_small_repaire2.clearCheck();
        rg_for_status.clearCheck();
        rg_small_repaire1.clearCheck();
        rg_repaire2.clearCheck();
        rg_repaire1.clearCheck();
        rg_water2.clearCheck();
        rg_water1.clearCheck();
        rg_electric2.clearCheck();
        rg_electric1.clearCheck();
        rg_girl2.clearCheck();
        rg_girl1.clearCheck();
        rg_boys2.clearCheck();
        rg_boys1.clearCheck();
        rg_bound2.clearCheck();
        rg_bound1.clearCheck();
        rg_for_status_boy.clearCheck();
        rg_for_status_girls.clearCheck();
        rg_for_status_electric.clearCheck();
        rg_for_status_water.clearCheck();
        rg_for_status_renovation.clearCheck();
        rg_for_status_renovation2.clearCheck();

        //rg_for_status
        ques1.setVisibility(View.GONE);
        // GONE also releases the layout space, so collapsed sections do not leave blank gaps.
        // INVISIBLE would keep the space.
        card11.setVisibility(View.GONE);
        card12.setVisibility(View.GONE);
        card13.setVisibility(View.GONE);
        ques1.setVisibility(View.GONE);
        card11.setVisibility(View.GONE);
        card12.setVisibility(View.GONE);
        card13.setVisibility(View.GONE);
        ques1.setVisibility(View.GONE);
        card11.setVisibility(View.GONE);
        card12.setVisibility(View.GONE);
        card13.setVisibility(View.GONE);

        //boys
        ques_boys.setVisibility(View.GONE);
        card_current_boy.setVisibility(View.GONE);
        card_progress_boy.setVisibility(View.GONE);
        card_completed_boy.setVisibility(View.GONE);
        ques_boys.setVisibility(View.GONE);
        card_current_boy.setVisibility(View.GONE);
        card_progress_boy.setVisibility(View.GONE);
        card_completed_boy.setVisibility(View.GONE);
        ques_boys.setVisibility(View.GONE);
        card_current_boy.setVisibility(View.GONE);
        card_progress_boy.setVisibility(View.GONE);
        card_completed_boy.setVisibility(View.GONE);
        //girls
        ques_girls.setVisibility(View.GONE);
        card_current_girl.setVisibility(View.GONE);
        card_progress_girl.setVisibility(View.GONE);
        card_completed_girl.setVisibility(View.GONE);
        ques_girls.setVisibility(View.GONE);
        card_current_girl.setVisibility(View.GONE);
        card_progress_girl.setVisibility(View.GONE);
        card_completed_girl.setVisibility(View.GONE);
        ques_girls.setVisibility(View.GONE);
        card_current_girl.setVisibility(View.GONE);
        card_progress_girl.setVisibility(View.GONE);
        card_completed_girl.setVisibility(View.GONE);
        //electric complete
        ques4_electric.setVisibility(View.GONE);
        cv_current_electric.setVisibility(View.GONE);
        cv_progress_electric.setVisibility(View.GONE);
        cv_completed_electric.setVisibility(View.GONE);
        ques4_electric.setVisibility(View.GONE);
        cv_current_electric.setVisibility(View.GONE);
        cv_progress_electric.setVisibility(View.GONE);
        cv_completed_electric.setVisibility(View.GONE);
        ques4_electric.setVisibility(View.GONE);
        cv_current_electric.setVisibility(View.GONE);
        cv_progress_electric.setVisibility(View.GONE);
        cv_completed_electric.setVisibility(View.GONE);
        //water complete
        ques5_water.setVisibility(View.GONE);
        cv_current_water.setVisibility(View.GONE);
        cv_progress_water.setVisibility(View.GONE);
        cv_completed_water.setVisibility(View.GONE);
        ques5_water.setVisibility(View.GONE);
        cv_current_water.setVisibility(View.GONE);
        cv_progress_water.setVisibility(View.GONE);
        cv_completed_water.setVisibility(View.GONE);
        ques5_water.setVisibility(View.GONE);
        cv_current_water.setVisibility(View.GONE);
        cv_progress_water.setVisibility(View.GONE);
            //renovation complete
        ques6_renovation.setVisibility(View.GONE);
        cv_current_renovation.setVisibility(View.GONE);
        cv_progress_renovation.setVisibility(View.GONE);
        cv_completed_renovation.setVisibility(View.GONE);
        ques6_renovation.setVisibility(View.GONE);
        cv_current_renovation.setVisibility(View.GONE);
        cv_progress_renovation.setVisibility(View.GONE);
        cv_completed_renovation.setVisibility(View.GONE);
        ques6_renovation.setVisibility(View.GONE);
        cv_current_renovation.setVisibility(View.GONE);
        cv_progress_renovation.setVisibility(View.GONE);
        cv_completed_renovation.setVisibility(View.GONE);
            //renovation complete
        ques7_renov2.setVisibility(View.GONE);
        cv_current_renovation2.setVisibility(View.GONE);
        cv_progress_renovation2.setVisibility(View.GONE);
        cv_completed_renovation2.setVisibility(View.GONE);
        ques7_renov2.setVisibility(View.GONE);
        cv_current_renovation2.setVisibility(View.GONE);
        cv_progress_renovation2.setVisibility(View.GONE);
        cv_completed_renovation2.setVisibility(View.GONE);
        ques7_renov2.setVisibility(View.GONE);
        cv_current_renovation2.setVisibility(View.GONE);
        cv_progress_renovation2.setVisibility(View.GONE);
        cv_completed_renovation2.setVisibility(View.GONE);
    }

    /**
     * Empties the containers that receive added image and video views. The containers themselves
     * stay in the layout, and only their children are dropped. Calling this on an already empty
     * container does nothing. The digit pairs in the names group the containers by section: for
     * example, 51, 52, 53 and video53 all belong to section 5. Every container must be bound
     * before this runs. This method does not touch radio selections or visibility, so a full reset
     * needs ClearAllData as well.
     */
    private void MethodForRemoveImageView() {

        //boundarywall
        ll_for_boundary11.removeAllViews();
        ll_for_boundary12.removeAllViews();
        ll_for_boundary13.removeAllViews();
        ll_for_boundaryvideo13.removeAllViews();
        //boys
        ll_for_boundary21.removeAllViews();
        ll_for_boundary22.removeAllViews();
        ll_for_boundary23.removeAllViews();
        ll_for_boundaryvideo23.removeAllViews();
        //girls
        ll_for_boundary31.removeAllViews();
        ll_for_boundary32.removeAllViews();
        ll_for_boundary33.removeAllViews();
        ll_for_boundaryvideo33.removeAllViews();
        ll_for_boundary41.removeAllViews();
        ll_for_boundary42.removeAllViews();
        ll_for_boundary43.removeAllViews();
        ll_for_boundaryvideo43.removeAllViews();
        ll_for_boundary51.removeAllViews();
        ll_for_boundary52.removeAllViews();
        ll_for_boundary53.removeAllViews();
        ll_for_boundaryvideo53.removeAllViews();
        ll_for_boundary61.removeAllViews();
        ll_for_boundary62.removeAllViews();
        ll_for_boundary63.removeAllViews();
        ll_for_boundaryvideo63.removeAllViews();
        ll_for_boundary71.removeAllViews();
        ll_for_boundary72.removeAllViews();
        ll_for_boundary73.removeAllViews();
        ll_for_boundaryvideo73.removeAllViews();
    }


}
