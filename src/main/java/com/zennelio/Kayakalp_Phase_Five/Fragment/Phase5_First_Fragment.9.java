package com.zennelio.Kayakalp_Phase_Five.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import com.zennelio.attendance.R;

/**
 * Form screen whose widget fields stay null until findViewByIds binds them from the inflated view.
 * RadioGrouplistenr dereferences those fields, so it must run after that binding.
 */
public class Phase5_First_Fragment extends Fragment {


    //Button


    Button btn_next, btn_previous;


    /**
     * Each field below is assigned only in findViewByIds, so any use before that call reaches
     * null.
     */
    EditText et_month_sthapana, et_sal_sthapana,
            et_month_anay_bhawan, et_sal_anay_bhawan,
            et_boys_no, et_girls_no,
            et_pradhanadhyapk_no, et_Sahayakadhyapk_no,
            et_Anudeshak_no, et_ShikshaMitr_no,
            et_anay_no,
            et_boys_yes, et_girls_yes,
            et_pradhanadhyapk_yes, et_Sahaykadhyapk_yes,
            et_Anudeshak_yes, et_ShikshaMitr_yes,
            et_Rasoiya, et_Sahayak_Rasoiya,
            et_Chhaturth_shreni_karmchari, et_Anay_yes,
            et_warg_meter, et_rajasv_gram;

    EditText et_Wak_shravan_divyangta,
            et_Drashti_divyangta, et_Baudhik_divyangta,
            et_Saibral_palsi, et_Chalan_haddi_ki_divyangta,
            et_BAhu_divyangta, et_Vidyalay_address,
            et_majra_mohalla, et_Ward_Mohalla,
            et_anumati_khestrafal;

    // TextView
    TextView tv_total_no_boys_girls,
            tv_Total_niyukti_no,
            tv_total_yes,
            tv_Total_Adyapak_avam_karmchari;

    //Spinner
    Spinner sp_year,
            sp_atikramn_ki_sthati_mah,
            sp_total_room,
            sp_vidyaly_ka_moolbhawan_na_hone_ka_karan,
            sp_vichara_mamladheen,
            sp_vikashkhand,
            sp_gramPanchyat,
            sp_nagri_khestra,
            sp_vidyaly_apne_mool_bhwan,
            sp_Vidyalay_kasha_kash;

    //ImageViews

    ImageView iv_camera_no,
            iv_camera_yes;


    // RadioGroup
    RadioGroup rg_sahri_gramin,
           rg_typeSchool,
            rg_yes_no_sanchalit,
            rg_khestrafal,
            rg_divyang,
            rg_atikraman,
            rg_FIR,
            rg_Staniy_Sarkari;

    //RadioButton
    RadioButton rb_sahri, rb_gramin,
            rb_Prathmik, rb_UcchPrathmik, rb_Composite,
            rb_sanchalit_yes, rb_sanchalit_no,
            rb_khestrafal_yes, rb_khestrafal_no,
            rb_divyang_yes, rb_divyang_no,
            rb_atikaramn_yes, rb_atikaramn_no,
            rb_FIR_yes, rb_FIR_no,
            rb_Staniy_nivasiyon, rb_Sarkari_sanstahaon;


    //LinearLayout
    LinearLayout ll_forImageContainer_no, ll_sahri, ll_gramin,
            ll_sanchalit_yes, ll_sanchalit_no,
            ll_forImageContainer_yes, ll_khestrafal,
            ll_dvyangta_yes,
            ll_atikramn_yes, ll_FIR_yes;

    /**
     * Call only after findViewByIds, or the first setOnCheckedChangeListener throws
     * NullPointerException. Registering a listener does not report the group's current state, so
     * each section keeps its layout-defined visibility until the user first changes that group.
     */
    private void RadioGrouplistenr() {


        // Branches test isChecked() on the buttons rather than checkedId. A new button added to
        // this group falls into the final branch and hides both sections. That branch also covers
        // a cleared group (checkedId -1), so at most one of ll_sahri and ll_gramin is ever shown
        // by this listener.
        rg_sahri_gramin.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // GONE rather than INVISIBLE removes the other section from layout, so the fields
                // below it move up instead of leaving a blank gap.
                if (rb_sahri.isChecked()) {
                    ll_sahri.setVisibility(View.VISIBLE);
                    ll_gramin.setVisibility(View.GONE);
                } else if (rb_gramin.isChecked()) {
                    ll_gramin.setVisibility(View.VISIBLE);
                    ll_sahri.setVisibility(View.GONE);
                } else {
                    ll_sahri.setVisibility(View.GONE);
                    ll_gramin.setVisibility(View.GONE);
                }

            }
        });

        // Same exclusive pairing as the group above: yes shows ll_sanchalit_yes, no shows
        // ll_sanchalit_no, and any other state hides both.
        rg_yes_no_sanchalit.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if(rb_sanchalit_yes.isChecked()){
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_sanchalit_no.setVisibility(View.GONE);
                }else if(rb_sanchalit_no.isChecked()){
                    ll_sanchalit_yes.setVisibility(View.GONE);
                    ll_sanchalit_no.setVisibility(View.VISIBLE);
                }else {
                    ll_sanchalit_yes.setVisibility(View.GONE);
                    ll_sanchalit_no.setVisibility(View.GONE);
                }

            }
        });
        // Only rb_khestrafal_yes reveals ll_khestrafal. A "no" answer and a cleared group both
        // collapse it.
        rg_khestrafal.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(rb_khestrafal_yes.isChecked()){
                    ll_khestrafal.setVisibility(View.VISIBLE);

                }else if(rb_khestrafal_no.isChecked()){
                    ll_khestrafal.setVisibility(View.GONE);
                }else{
                    ll_khestrafal.setVisibility(View.GONE);
                }
            }
        });

        // rb_divyang_yes shows ll_dvyangta_yes and rb_divyang_no hides it.
        rg_divyang.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(rb_divyang_yes.isChecked()){
                    ll_dvyangta_yes.setVisibility(View.VISIBLE);
                }else if(rb_divyang_no.isChecked()){
                    ll_dvyangta_yes.setVisibility(View.GONE);
                }else if(rb_divyang_no.isChecked()){
                    ll_dvyangta_yes.setVisibility(View.GONE);
                }
            }
        });

        // Only rb_atikaramn_yes reveals ll_atikramn_yes. A "no" answer and a cleared group both
        // collapse it.
        rg_atikraman.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(rb_atikaramn_yes.isChecked()){
                    ll_atikramn_yes.setVisibility(View.VISIBLE);
                }else if(rb_atikaramn_no.isChecked()){
                    ll_atikramn_yes.setVisibility(View.GONE);
                }else{
                    ll_atikramn_yes.setVisibility(View.GONE);
                }
            }
        });

        // Only rb_FIR_yes reveals ll_FIR_yes. A "no" answer and a cleared group both collapse it.
        rg_FIR.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(rb_FIR_yes.isChecked()){
                    ll_FIR_yes.setVisibility(View.VISIBLE);
                }else if(rb_FIR_no.isChecked()){
                    ll_FIR_yes.setVisibility(View.GONE);
                }else{
                    ll_FIR_yes.setVisibility(View.GONE);
                }
            }
        });



    }


    /**
     * Expects the view inflated from this fragment's layout, holding every id below. An id missing
     * from that layout leaves its field null, which fails later at first use rather than here. A
     * widget of a different type fails at once with ClassCastException. The lookups are
     * independent of each other, so their order does not matter. All of them must finish before
     * RadioGrouplistenr runs.
     */
    private void findViewByIds(View view) {
        btn_next = (Button) view.findViewById(R.id.btn_next);
        et_month_sthapana = (EditText) view.findViewById(R.id.et_month_sthapana);
        et_sal_sthapana = (EditText) view.findViewById(R.id.et_sal_sthapana);
        et_month_anay_bhawan = (EditText) view.findViewById(R.id.et_month_anay_bhawan);
        et_sal_anay_bhawan = (EditText) view.findViewById(R.id.et_sal_anay_bhawan);
        et_boys_no = (EditText) view.findViewById(R.id.et_boys_no);
        et_girls_no = (EditText) view.findViewById(R.id.et_girls_no);
        et_pradhanadhyapk_no = (EditText) view.findViewById(R.id.et_pradhanadhyapk_no);
        et_Sahayakadhyapk_no = (EditText) view.findViewById(R.id.et_Sahayakadhyapk_no);
        et_Anudeshak_no = (EditText) view.findViewById(R.id.et_Anudeshak_no);
        et_ShikshaMitr_no = (EditText) view.findViewById(R.id.et_ShikshaMitr_no);
        et_anay_no = (EditText) view.findViewById(R.id.et_anay_no);
        et_warg_meter = (EditText) view.findViewById(R.id.et_warg_meter);
        et_rajasv_gram = (EditText) view.findViewById(R.id.et_rajasv_gram);
        et_majra_mohalla = (EditText) view.findViewById(R.id.et_majra_mohalla);
        // tv_total_no_boys_girls is bound as a TextView, so its value can only be set from code.
        tv_total_no_boys_girls = (TextView) view.findViewById(R.id.tv_total_no_boys_girls);
        tv_Total_niyukti_no = (TextView) view.findViewById(R.id.tv_Total_niyukti_no);
        sp_vidyaly_apne_mool_bhwan = (Spinner) view.findViewById(R.id.sp_vidyaly_apne_mool_bhwan);
        sp_vidyaly_ka_moolbhawan_na_hone_ka_karan = (Spinner) view.findViewById(R.id.sp_vidyaly_ka_moolbhawan_na_hone_ka_karan);
        sp_year = (Spinner) view.findViewById(R.id.sp_year);
        sp_atikramn_ki_sthati_mah = (Spinner) view.findViewById(R.id.sp_atikramn_ki_sthati_mah);
        ll_forImageContainer_no = (LinearLayout) view.findViewById(R.id.ll_forImageContainer_no);
        rg_sahri_gramin = (RadioGroup) view.findViewById(R.id.rg_sahri_gramin);
        rb_sahri = (RadioButton) view.findViewById(R.id.rb_sahri);
        rb_gramin = (RadioButton) view.findViewById(R.id.rb_gramin);
        ll_sahri = (LinearLayout) view.findViewById(R.id.ll_sahri);
        ll_gramin = (LinearLayout) view.findViewById(R.id.ll_gramin);
        rg_typeSchool = (RadioGroup) view.findViewById(R.id.rg_typeSchool);
        rb_Prathmik = (RadioButton) view.findViewById(R.id.rb_Prathmik);
        rb_UcchPrathmik = (RadioButton) view.findViewById(R.id.rb_UcchPrathmik);
        rb_Composite = (RadioButton) view.findViewById(R.id.rb_Composite);
        et_Vidyalay_address = (EditText) view.findViewById(R.id.et_Vidyalay_address);
        sp_vikashkhand = (Spinner) view.findViewById(R.id.sp_vikashkhand);
        sp_gramPanchyat = (Spinner) view.findViewById(R.id.sp_gramPanchyat);
        et_Ward_Mohalla = (EditText) view.findViewById(R.id.et_Ward_Mohalla);
        sp_nagri_khestra = (Spinner) view.findViewById(R.id.sp_nagri_khestra);
        rg_yes_no_sanchalit = (RadioGroup) view.findViewById(R.id.rg_yes_no_sanchalit);
        rb_sanchalit_yes = (RadioButton) view.findViewById(R.id.rb_sanchalit_yes);
        rb_sanchalit_no = (RadioButton) view.findViewById(R.id.rb_sanchalit_no);
        ll_sanchalit_yes = (LinearLayout) view.findViewById(R.id.ll_sanchalit_yes);
        ll_sanchalit_no = (LinearLayout) view.findViewById(R.id.ll_sanchalit_no);
        iv_camera_yes = (ImageView) view.findViewById(R.id.iv_camera_yes);
        ll_forImageContainer_yes = (LinearLayout) view.findViewById(R.id.ll_forImageContainer_yes);
        sp_total_room = (Spinner) view.findViewById(R.id.sp_total_room);
        sp_Vidyalay_kasha_kash = (Spinner) view.findViewById(R.id.sp_Vidyalay_kasha_kash);
        et_anumati_khestrafal = (EditText) view.findViewById(R.id.et_anumati_khestrafal);
        rg_khestrafal = (RadioGroup) view.findViewById(R.id.rg_khestrafal);
        rb_khestrafal_yes = (RadioButton) view.findViewById(R.id.rb_khestrafal_yes);
        rb_khestrafal_no = (RadioButton) view.findViewById(R.id.rb_khestrafal_no);
        ll_khestrafal = (LinearLayout) view.findViewById(R.id.ll_khestrafal);
        et_boys_yes = (EditText) view.findViewById(R.id.et_boys_yes);
        et_girls_yes = (EditText) view.findViewById(R.id.et_girls_yes);
        tv_total_yes = (TextView) view.findViewById(R.id.tv_total_yes);
        rg_divyang = (RadioGroup) view.findViewById(R.id.rg_divyang);
        rb_divyang_yes = (RadioButton) view.findViewById(R.id.rb_divyang_yes);
        rb_divyang_no = (RadioButton) view.findViewById(R.id.rb_divyang_no);
        ll_dvyangta_yes = (LinearLayout) view.findViewById(R.id.ll_dvyangta_yes);
        et_Wak_shravan_divyangta = (EditText) view.findViewById(R.id.et_Wak_shravan_divyangta);
        et_Drashti_divyangta = (EditText) view.findViewById(R.id.et_Drashti_divyangta);
        et_Baudhik_divyangta = (EditText) view.findViewById(R.id.et_Baudhik_divyangta);
        et_Saibral_palsi = (EditText) view.findViewById(R.id.et_Saibral_palsi);
        et_Chalan_haddi_ki_divyangta = (EditText) view.findViewById(R.id.et_Chalan_haddi_ki_divyangta);
        et_BAhu_divyangta = (EditText) view.findViewById(R.id.et_BAhu_divyangta);
        et_pradhanadhyapk_yes = (EditText) view.findViewById(R.id.et_pradhanadhyapk_yes);
        et_Sahaykadhyapk_yes = (EditText) view.findViewById(R.id.et_Sahaykadhyapk_yes);
        et_Anudeshak_yes = (EditText) view.findViewById(R.id.et_Anudeshak_yes);
        et_ShikshaMitr_yes = (EditText) view.findViewById(R.id.et_ShikshaMitr_yes);
        et_Rasoiya = (EditText) view.findViewById(R.id.et_Rasoiya);
        et_Sahayak_Rasoiya = (EditText) view.findViewById(R.id.et_Sahayak_Rasoiya);
        et_Chhaturth_shreni_karmchari = (EditText) view.findViewById(R.id.et_Chhaturth_shreni_karmchari);
        et_Anay_yes = (EditText) view.findViewById(R.id.et_Anay_yes);
        tv_Total_Adyapak_avam_karmchari = (TextView) view.findViewById(R.id.tv_Total_Adyapak_avam_karmchari);
        rg_atikraman = (RadioGroup) view.findViewById(R.id.rg_atikraman);
        rb_atikaramn_yes = (RadioButton) view.findViewById(R.id.rb_atikaramn_yes);
        rb_atikaramn_no = (RadioButton) view.findViewById(R.id.rb_atikaramn_no);
        ll_atikramn_yes = (LinearLayout) view.findViewById(R.id.ll_atikramn_yes);
        rg_Staniy_Sarkari = (RadioGroup) view.findViewById(R.id.rg_Staniy_Sarkari);
        rb_Staniy_nivasiyon = (RadioButton) view.findViewById(R.id.rb_Staniy_nivasiyon);
        rb_Sarkari_sanstahaon = (RadioButton) view.findViewById(R.id.rb_Sarkari_sanstahaon);
        rg_FIR = (RadioGroup) view.findViewById(R.id.rg_FIR);
        rb_FIR_yes = (RadioButton) view.findViewById(R.id.rb_FIR_yes);
        rb_FIR_no = (RadioButton) view.findViewById(R.id.rb_FIR_no);
        ll_FIR_yes = (LinearLayout) view.findViewById(R.id.ll_FIR_yes);
        sp_vichara_mamladheen = (Spinner) view.findViewById(R.id.sp_vichara_mamladheen);
        // iv_camera_no is looked up near the end, but its pairing with ll_forImageContainer_no
        // does not depend on lookup order.
        iv_camera_no = (ImageView) view.findViewById(R.id.iv_camera_no);
        btn_previous = (Button) view.findViewById(R.id.btn_previous);
    }
}
