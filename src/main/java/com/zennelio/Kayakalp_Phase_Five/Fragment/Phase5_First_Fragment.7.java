package com.zennelio.Kayakalp_Phase_Five.Fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import com.zennelio.attendance.R;

/**
 * This fragment holds the Phase5 first form page. Its views are grouped by the layout sections
 * that ValidationForForm uses to decide which inputs apply.
 */
public class Phase5_First_Fragment extends Fragment {

    EditText et_Vidyalay_address, et_Anay_yes, et_month_sthapana, et_sal_sthapana, et_month_anay_bhawan, et_sal_anay_bhawan,
            et_Wak_shravan_divyangta, et_Drashti_divyangta, et_Baudhik_divyangta, et_Saibral_palsi, et_Chalan_haddi_ki_divyangta, et_BAhu_divyangta,
            et_pradhanadhyapk_no, et_pradhanadhyapk_yes, et_Sahaykadhyapk_yes, et_Anudeshak_yes, et_boys_yes, et_girls_yes, et_rajasv_gram,
            et_majra_mohalla, et_Ward_Mohalla, et_boys_no, et_girls_no, et_Sahayakadhyapk_no, et_Anudeshak_no, et_ShikshaMitr_no, et_anay_no,
            et_ShikshaMitr_yes, et_Rasoiya, et_Sahayak_Rasoiya, et_Chhaturth_shreni_karmchari, et_anumati_khestrafal, et_warg_meter;

    Spinner sp_atikramn_ki_sthati_mah, sp_Vidyalay_kasha_kash, sp_vidyaly_apne_mool_bhwan, sp_gramPanchyat,
            sp_vidyaly_ka_moolbhawan_na_hone_ka_karan, sp_total_room, sp_nagri_khestra,
            sp_vikashkhand, sp_year, sp_vichara_mamladheen;

    RadioButton rb_Prathmik, rb_FIR_yes, rb_UcchPrathmik, rb_Composite, rb_sahri, rb_gramin, rb_sanchalit_yes,
            rb_sanchalit_no, rb_atikaramn_yes, rb_atikaramn_no, rb_Staniy_nivasiyon, rb_Sarkari_sanstahaon, rb_FIR_no, rb_khestrafal_yes, rb_khestrafal_no,
            rb_divyang_yes, rb_divyang_no;

    /**
     * Visibility of these sections, together with the matching radio buttons, selects which
     * validation blocks run.
     */
    LinearLayout ll_sahri, ll_gramin, ll_sanchalit_no, ll_sanchalit_yes, ll_atikramn_yes, ll_forImageContainer_yes,
            ll_forImageContainer_no, ll_dvyangta_yes;


    // Checks the form in order; flags the first missing input and returns false.
    private boolean ValidationForForm() {

        // Every check below passes through an empty if-branch and fails in the else-branch or
        // inside the nested if. The order of the checks decides which message the user sees first.
        if (rb_Prathmik.isChecked() || rb_UcchPrathmik.isChecked() || rb_Composite.isChecked()) {

        } else {
            // Radio groups get a toast rather than setError, because there is no single text field
            // to mark.
            Toast.makeText(getContext(), "Select School Type", Toast.LENGTH_SHORT).show();
            return false;
        }
        // Text is compared with "" only, with no trimming or parsing. A value of "  " or "0"
        // counts as filled.
        if (et_Vidyalay_address != null && !et_Vidyalay_address.getText().toString().equalsIgnoreCase("")) {

        } else {
            // Focus is requested before setError so that the error popup opens on the field the
            // user is sent to.
            et_Vidyalay_address.requestFocus();
            et_Vidyalay_address.setError("Empty");
            return false;
        }

        // Only one area is accepted, and the choice decides which of the urban or rural sections
        // below is checked.
        if (rb_sahri.isChecked() || rb_gramin.isChecked()) {

        } else {
            Toast.makeText(getContext(), "Select Sanchalan Area", Toast.LENGTH_SHORT).show();
            return false;
        }

        // Each branch is checked only while its section is VISIBLE and its radio button is
        // checked. Hiding a section exempts all of its fields, even if its button is still
        // checked.
        if (ll_sahri.getVisibility() == View.VISIBLE && rb_sahri.isChecked()) {


            if (sp_nagri_khestra.getSelectedItem().toString() != null) {
                // Any entry other than "--चुने--" counts as a choice. The comparison ignores case,
                // so the text must match that entry exactly apart from case.
                if (sp_nagri_khestra.getSelectedItem().toString().equalsIgnoreCase("--चुने--")) {
                    Toast.makeText(getContext(), "Select Town", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
        }

        if (ll_sahri.getVisibility() == View.VISIBLE && rb_sahri.isChecked()) {

            if (et_Ward_Mohalla != null && !et_Ward_Mohalla.getText().toString().equalsIgnoreCase("")) {

            } else {
                et_Ward_Mohalla.requestFocus();
                et_Ward_Mohalla.setError("Empty");
                return false;
            }
        }

        // Rural fields are checked in a fixed order: VikashKhand, then GramPanchayat, then the two
        // text fields. An earlier gap hides later ones.
        if (ll_gramin.getVisibility() == View.VISIBLE && rb_gramin.isChecked()) {

            if (sp_vikashkhand.getSelectedItem().toString() != null) {
                if (sp_vikashkhand.getSelectedItem().toString().equalsIgnoreCase("--चुने--")) {
                    Toast.makeText(getContext(), "Select VikashKhand", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }

        }
        if (ll_gramin.getVisibility() == View.VISIBLE && rb_gramin.isChecked()) {

            if (sp_gramPanchyat.getSelectedItem().toString() != null) {
                if (sp_gramPanchyat.getSelectedItem().toString().equalsIgnoreCase("--चुने--")) {
                    Toast.makeText(getContext(), "Select GramPanchayat", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }

        }

        if (ll_gramin.getVisibility() == View.VISIBLE && rb_gramin.isChecked()) {
            if (et_rajasv_gram != null && !et_rajasv_gram.getText().toString().equalsIgnoreCase("")) {

            } else {
                et_rajasv_gram.requestFocus();
                et_rajasv_gram.setError("Empty");
                return false;
            }
        }

        if (ll_gramin.getVisibility() == View.VISIBLE && rb_gramin.isChecked()) {
            if (et_majra_mohalla != null && !et_majra_mohalla.getText().toString().equalsIgnoreCase("")) {

            } else {
                et_majra_mohalla.requestFocus();
                et_majra_mohalla.setError("Empty");
                return false;
            }
        }

        // The own-building answer must be given before either building branch is checked. Without
        // it, no branch-specific message can appear.
        if (rb_sanchalit_yes.isChecked() || rb_sanchalit_no.isChecked()) {

        } else {
            Toast.makeText(getContext(), "Select Yes or No For Running School into Self Building", Toast.LENGTH_SHORT).show();
            return false;

        }

        if (ll_sanchalit_yes.getVisibility() == View.VISIBLE && rb_sanchalit_yes.isChecked()) {
            // The child-view count of the image container stands for the photos taken. This branch
            // needs at least one, so an empty container fails.
            if (ll_forImageContainer_yes.getChildCount() < 1) {
                Toast.makeText(getContext(), "Please Click Building Photo", Toast.LENGTH_SHORT).show();
                return false;

            }
        }
        if (ll_sanchalit_yes.getVisibility() == View.VISIBLE && rb_sanchalit_yes.isChecked()) {
            if (sp_year.getSelectedItem().toString().equalsIgnoreCase("--चुने--")) {
                Toast.makeText(getContext(), "Select Establish Year", Toast.LENGTH_SHORT).show();
                return false;

            }
        }
        if (ll_sanchalit_yes.getVisibility() == View.VISIBLE && rb_sanchalit_yes.isChecked()) {
            if (sp_total_room.getSelectedItem().toString().equalsIgnoreCase("--चुने--")) {
                Toast.makeText(getContext(), "Select Total Room", Toast.LENGTH_SHORT).show();
                return false;

            }
        }
        if (ll_sanchalit_yes.getVisibility() == View.VISIBLE && rb_sanchalit_yes.isChecked()) {
            if (sp_Vidyalay_kasha_kash.getSelectedItem().toString().equalsIgnoreCase("--चुने--")) {
                Toast.makeText(getContext(), "Select Vidyala Room", Toast.LENGTH_SHORT).show();
                return false;

            }
        }
        if (ll_sanchalit_yes.getVisibility() == View.VISIBLE && rb_sanchalit_yes.isChecked()) {
            if (et_anumati_khestrafal != null && !et_anumati_khestrafal.getText().toString().equalsIgnoreCase("")) {

            } else {
                et_anumati_khestrafal.requestFocus();
                et_anumati_khestrafal.setError("Empty");
                return false;

            }
        }


        // The area answer is required whenever the own-building section is shown and answered yes.
        if (ll_sanchalit_yes.getVisibility() == View.VISIBLE && rb_sanchalit_yes.isChecked() &&
                !rb_khestrafal_yes.isChecked() && !rb_khestrafal_no.isChecked()) {
            Toast.makeText(getContext(), "Select KhetraPhal Yes or No", Toast.LENGTH_SHORT).show();
            return false;
        }

        // The square-metre value is required only when the area answer is yes. A no answer leaves
        // et_warg_meter unchecked.
        if (rb_khestrafal_yes.isChecked() && ll_sanchalit_yes.getVisibility() == View.VISIBLE && rb_sanchalit_yes.isChecked()) {
            if (et_warg_meter != null && !et_warg_meter.getText().toString().equalsIgnoreCase("")) {

            } else {
                et_warg_meter.requestFocus();
                et_warg_meter.setError("Empty");
                return false;

            }
        }

        if (ll_sanchalit_yes.getVisibility() == View.VISIBLE && rb_sanchalit_yes.isChecked()) {
            if (et_boys_yes != null && !et_boys_yes.getText().toString().equalsIgnoreCase("")) {

            } else {
                et_boys_yes.requestFocus();
                et_boys_yes.setError("Empty");
                return false;

            }
        }

        if (ll_sanchalit_yes.getVisibility() == View.VISIBLE && rb_sanchalit_yes.isChecked()) {
            if (et_girls_yes != null && !et_girls_yes.getText().toString().equalsIgnoreCase("")) {

            } else {
                et_girls_yes.requestFocus();
                et_girls_yes.setError("Empty");
                return false;

            }
        }


        // The disability answer is required in the own-building branch. When it is yes and
        // ll_dvyangta_yes is shown, each of the six counts below must be filled.
        if (ll_sanchalit_yes.getVisibility() == View.VISIBLE && rb_sanchalit_yes.isChecked() &&
                !rb_divyang_yes.isChecked() && !rb_divyang_no.isChecked()) {
            // The message joins two string resources with a single space.
            Toast.makeText(getContext(), getResources().getString(R.string.diyangStudent) + " " + getResources().getString(R.string.selectForToast), Toast.LENGTH_SHORT).show();
            return false;
        }

        if (ll_sanchalit_yes.getVisibility() == View.VISIBLE && ll_dvyangta_yes.getVisibility() == View.VISIBLE && rb_sanchalit_yes.isChecked() && rb_divyang_yes.isChecked()) {
            if (et_Wak_shravan_divyangta != null && !et_Wak_shravan_divyangta.getText().toString().equalsIgnoreCase("")) {

            } else {
                et_Wak_shravan_divyangta.requestFocus();
                et_Wak_shravan_divyangta.setError("Empty");
                return false;

            }
        }

        if (ll_sanchalit_yes.getVisibility() == View.VISIBLE && ll_dvyangta_yes.getVisibility() == View.VISIBLE && rb_sanchalit_yes.isChecked() && rb_divyang_yes.isChecked()) {
            if (et_Drashti_divyangta != null && !et_Drashti_divyangta.getText().toString().equalsIgnoreCase("")) {

            } else {
                et_Drashti_divyangta.requestFocus();
                et_Drashti_divyangta.setError("Empty");
                return false;

            }
        }

        if (ll_sanchalit_yes.getVisibility() == View.VISIBLE && ll_dvyangta_yes.getVisibility() == View.VISIBLE && rb_sanchalit_yes.isChecked() && rb_divyang_yes.isChecked()) {
            if (et_Baudhik_divyangta != null && !et_Baudhik_divyangta.getText().toString().equalsIgnoreCase("")) {

            } else {
                et_Baudhik_divyangta.requestFocus();
                et_Baudhik_divyangta.setError("Empty");
                return false;

            }
        }

        if (ll_sanchalit_yes.getVisibility() == View.VISIBLE && ll_dvyangta_yes.getVisibility() == View.VISIBLE && rb_sanchalit_yes.isChecked() && rb_divyang_yes.isChecked()) {
            if (et_Saibral_palsi != null && !et_Saibral_palsi.getText().toString().equalsIgnoreCase("")) {

            } else {
                et_Saibral_palsi.requestFocus();
                et_Saibral_palsi.setError("Empty");
                return false;

            }
        }

        if (ll_sanchalit_yes.getVisibility() == View.VISIBLE && ll_dvyangta_yes.getVisibility() == View.VISIBLE && rb_sanchalit_yes.isChecked() && rb_divyang_yes.isChecked()) {
            if (et_Chalan_haddi_ki_divyangta != null && !et_Chalan_haddi_ki_divyangta.getText().toString().equalsIgnoreCase("")) {

            } else {
                et_Chalan_haddi_ki_divyangta.requestFocus();
                et_Chalan_haddi_ki_divyangta.setError("Empty");
                return false;

            }
        }

        if (ll_sanchalit_yes.getVisibility() == View.VISIBLE && ll_dvyangta_yes.getVisibility() == View.VISIBLE && rb_sanchalit_yes.isChecked() && rb_divyang_yes.isChecked()) {
            if (et_BAhu_divyangta != null && !et_BAhu_divyangta.getText().toString().equalsIgnoreCase("")) {

            } else {
                et_BAhu_divyangta.requestFocus();
                et_BAhu_divyangta.setError("Empty");
                return false;

            }
        }

        if (ll_sanchalit_yes.getVisibility() == View.VISIBLE && rb_sanchalit_yes.isChecked() && rb_divyang_yes.isChecked()) {
            if (et_pradhanadhyapk_yes != null && !et_pradhanadhyapk_yes.getText().toString().equalsIgnoreCase("")) {

            } else {
                et_pradhanadhyapk_yes.requestFocus();
                et_pradhanadhyapk_yes.setError("Empty");
                return false;

            }
        }

        if (ll_sanchalit_yes.getVisibility() == View.VISIBLE && ll_dvyangta_yes.getVisibility() == View.VISIBLE && rb_sanchalit_yes.isChecked() && rb_divyang_yes.isChecked()) {
            if (et_Sahaykadhyapk_yes != null && !et_Sahaykadhyapk_yes.getText().toString().equalsIgnoreCase("")) {

            } else {
                et_Sahaykadhyapk_yes.requestFocus();
                et_Sahaykadhyapk_yes.setError("Empty");
                return false;

            }
        }

        if (ll_sanchalit_yes.getVisibility() == View.VISIBLE && ll_dvyangta_yes.getVisibility() == View.VISIBLE && rb_sanchalit_yes.isChecked() && rb_divyang_yes.isChecked()) {
            if (et_Anudeshak_yes != null && !et_Anudeshak_yes.getText().toString().equalsIgnoreCase("")) {

            } else {
                et_Anudeshak_yes.requestFocus();
                et_Anudeshak_yes.setError("Empty");
                return false;

            }
        }

        if (ll_sanchalit_yes.getVisibility() == View.VISIBLE && ll_dvyangta_yes.getVisibility() == View.VISIBLE && rb_sanchalit_yes.isChecked() && rb_divyang_yes.isChecked()) {
            if (et_ShikshaMitr_yes != null && !et_ShikshaMitr_yes.getText().toString().equalsIgnoreCase("")) {

            } else {
                et_ShikshaMitr_yes.requestFocus();
                et_ShikshaMitr_yes.setError("Empty");
                return false;

            }
        }

        if (ll_sanchalit_yes.getVisibility() == View.VISIBLE && ll_dvyangta_yes.getVisibility() == View.VISIBLE && rb_sanchalit_yes.isChecked() && rb_divyang_yes.isChecked()) {
            if (et_Rasoiya != null && !et_Rasoiya.getText().toString().equalsIgnoreCase("")) {

            } else {
                et_Rasoiya.requestFocus();
                et_Rasoiya.setError("Empty");
                return false;

            }
        }

        if (ll_sanchalit_yes.getVisibility() == View.VISIBLE && ll_dvyangta_yes.getVisibility() == View.VISIBLE && rb_sanchalit_yes.isChecked() && rb_divyang_yes.isChecked()) {
            if (et_Sahayak_Rasoiya != null && !et_Sahayak_Rasoiya.getText().toString().equalsIgnoreCase("")) {

            } else {
                et_Sahayak_Rasoiya.requestFocus();
                et_Sahayak_Rasoiya.setError("Empty");
                return false;

            }
        }

        if (ll_sanchalit_yes.getVisibility() == View.VISIBLE && ll_dvyangta_yes.getVisibility() == View.VISIBLE && rb_sanchalit_yes.isChecked() && rb_divyang_yes.isChecked()) {
            if (et_Chhaturth_shreni_karmchari != null && !et_Chhaturth_shreni_karmchari.getText().toString().equalsIgnoreCase("")) {

            } else {
                et_Chhaturth_shreni_karmchari.requestFocus();
                et_Chhaturth_shreni_karmchari.setError("Empty");
                return false;

            }
        }

        if (ll_sanchalit_yes.getVisibility() == View.VISIBLE && ll_dvyangta_yes.getVisibility() == View.VISIBLE && rb_sanchalit_yes.isChecked() && rb_divyang_yes.isChecked()) {
            if (et_Anay_yes != null && !et_Anay_yes.getText().toString().equalsIgnoreCase("")) {

            } else {
                et_Anay_yes.requestFocus();
                et_Anay_yes.setError("Empty");
                return false;

            }
        }


        // The encroachment answer is required only when the school runs in its own building.
        if (rb_sanchalit_yes.isChecked() && !rb_atikaramn_yes.isChecked() && !rb_atikaramn_no.isChecked()) {
            Toast.makeText(getContext(), getResources().getString(R.string.attikrmanAb) + " " + getResources().getString(R.string.selectForToast), Toast.LENGTH_SHORT).show();
            return false;
        }


        // Reason, month and FIR answers are required only when encroachment is yes and its section
        // is shown.
        if (rb_sanchalit_yes.isChecked() && rb_atikaramn_yes.isChecked() && ll_atikramn_yes.getVisibility() == View.VISIBLE && !rb_Staniy_nivasiyon.isChecked() && !rb_Sarkari_sanstahaon.isChecked()) {
            Toast.makeText(getContext(), getResources().getString(R.string.reasonofAtikrman) + " " + getResources().getString(R.string.selectForToast), Toast.LENGTH_SHORT).show();
            return false;
        }

        if (rb_sanchalit_yes.isChecked() && rb_atikaramn_yes.isChecked() && ll_atikramn_yes.getVisibility() == View.VISIBLE) {
            if (sp_atikramn_ki_sthati_mah.getSelectedItem().toString().equalsIgnoreCase("--चुने--")) {
                Toast.makeText(getContext(), getResources().getString(R.string.monthOfAtikraman) + " " + getResources().getString(R.string.selectForToast), Toast.LENGTH_SHORT).show();
                return false;

            }
        }
        if (rb_sanchalit_yes.isChecked() && rb_atikaramn_yes.isChecked() && ll_atikramn_yes.getVisibility() == View.VISIBLE && !rb_FIR_yes.isChecked() && !rb_FIR_no.isChecked()) {
            Toast.makeText(getContext(), getResources().getString(R.string.firBySchool) + " " + getResources().getString(R.string.selectForToast), Toast.LENGTH_SHORT).show();
            return false;
        }


        if (ll_sanchalit_no.getVisibility() == View.VISIBLE && rb_sanchalit_no.isChecked()) {
            // This branch needs at least three child views in its image container. With two photos
            // the form is still rejected.
            if (ll_forImageContainer_no.getChildCount() < 3) {
                Toast.makeText(getContext(), "Please Click 3 Building Photo", Toast.LENGTH_SHORT).show();
                return false;

            }
        }


        if (rb_sanchalit_no.isChecked() && ll_sanchalit_no.getVisibility() == View.VISIBLE) {
            // A null spinner falls into the else branch and is reported as unanswered, the same as
            // a spinner still showing "--चुने--".
            if (sp_vidyaly_apne_mool_bhwan != null && !sp_vidyaly_apne_mool_bhwan.getSelectedItem().toString().equalsIgnoreCase("--चुने--")) {

            } else {
                Toast.makeText(getContext(), getResources().getString(R.string.reasonForSchoolIsWhyNoRunningintoItsBuilding) + " " + getResources().getString(R.string.selectForToast), Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        if (rb_sanchalit_no.isChecked() && ll_sanchalit_no.getVisibility() == View.VISIBLE) {
            if (sp_vidyaly_ka_moolbhawan_na_hone_ka_karan != null && !sp_vidyaly_ka_moolbhawan_na_hone_ka_karan.getSelectedItem().toString().equalsIgnoreCase("--चुने--")) {

            } else {
                Toast.makeText(getContext(), getResources().getString(R.string.school_name_where_school_is_running) + " " + getResources().getString(R.string.selectForToast), Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        // Month and year fields for the no-building branch are each checked on their own, so the
        // first empty one gets focus.
        if (rb_sanchalit_no.isChecked() && ll_sanchalit_no.getVisibility() == View.VISIBLE) {
            if (et_month_sthapana != null && !et_month_sthapana.getText().toString().equalsIgnoreCase("")) {

            } else {
                et_month_sthapana.requestFocus();
                et_month_sthapana.setError("Empty");
                return false;
            }
        }

        if (rb_sanchalit_no.isChecked() && ll_sanchalit_no.getVisibility() == View.VISIBLE) {
            if (et_sal_sthapana != null && !et_sal_sthapana.getText().toString().equalsIgnoreCase("")) {

            } else {
                et_sal_sthapana.requestFocus();
                et_sal_sthapana.setError("Empty");
                return false;
            }
        }

        if (rb_sanchalit_no.isChecked() && ll_sanchalit_no.getVisibility() == View.VISIBLE) {
            if (et_month_anay_bhawan != null && !et_month_anay_bhawan.getText().toString().equalsIgnoreCase("")) {

            } else {
                et_month_anay_bhawan.requestFocus();
                et_month_anay_bhawan.setError("Empty");
                return false;
            }
        }

        if (rb_sanchalit_no.isChecked() && ll_sanchalit_no.getVisibility() == View.VISIBLE) {
            if (et_month_anay_bhawan != null && !et_month_anay_bhawan.getText().toString().equalsIgnoreCase("")) {

            } else {
                et_month_anay_bhawan.requestFocus();
                et_month_anay_bhawan.setError("Empty");
                return false;
            }
        }

        if (rb_sanchalit_no.isChecked() && ll_sanchalit_no.getVisibility() == View.VISIBLE) {
            if (et_sal_anay_bhawan != null && !et_sal_anay_bhawan.getText().toString().equalsIgnoreCase("")) {

            } else {
                et_sal_anay_bhawan.requestFocus();
                et_sal_anay_bhawan.setError("Empty");
                return false;
            }
        }

        if (rb_sanchalit_no.isChecked() && ll_sanchalit_no.getVisibility() == View.VISIBLE) {
            if (et_boys_no != null && !et_boys_no.getText().toString().equalsIgnoreCase("")) {

            } else {
                et_boys_no.requestFocus();
                et_boys_no.setError("Empty");
                return false;
            }
        }


        if (rb_sanchalit_no.isChecked() && ll_sanchalit_no.getVisibility() == View.VISIBLE) {
            if (et_girls_no != null && !et_girls_no.getText().toString().equalsIgnoreCase("")) {

            } else {
                et_girls_no.requestFocus();
                et_girls_no.setError("Empty");
                return false;
            }
        }

        if (rb_sanchalit_no.isChecked() && ll_sanchalit_no.getVisibility() == View.VISIBLE) {
            if (et_pradhanadhyapk_no != null && !et_pradhanadhyapk_no.getText().toString().equalsIgnoreCase("")) {

            } else {
                et_pradhanadhyapk_no.requestFocus();
                et_pradhanadhyapk_no.setError("Empty");
                return false;
            }
        }

        if (rb_sanchalit_no.isChecked() && ll_sanchalit_no.getVisibility() == View.VISIBLE) {
            if (et_Sahayakadhyapk_no != null && !et_Sahayakadhyapk_no.getText().toString().equalsIgnoreCase("")) {

            } else {
                et_Sahayakadhyapk_no.requestFocus();
                et_Sahayakadhyapk_no.setError("Empty");
                return false;
            }
        }

        if (rb_sanchalit_no.isChecked() && ll_sanchalit_no.getVisibility() == View.VISIBLE) {
            if (et_Anudeshak_no != null && !et_Anudeshak_no.getText().toString().equalsIgnoreCase("")) {

            } else {
                et_Anudeshak_no.requestFocus();
                et_Anudeshak_no.setError("Empty");
                return false;
            }
        }


        if (rb_sanchalit_no.isChecked() && ll_sanchalit_no.getVisibility() == View.VISIBLE) {
            if (et_ShikshaMitr_no != null && !et_ShikshaMitr_no.getText().toString().equalsIgnoreCase("")) {

            } else {
                et_ShikshaMitr_no.requestFocus();
                et_ShikshaMitr_no.setError("Empty");
                return false;
            }
        }

        if (rb_sanchalit_no.isChecked() && ll_sanchalit_no.getVisibility() == View.VISIBLE) {
            if (et_anay_no != null && !et_anay_no.getText().toString().equalsIgnoreCase("")) {

            } else {
                et_anay_no.requestFocus();
                et_anay_no.setError("Empty");
                return false;
            }
        }


        // The FIR level runs last, after the no-building branch, so its toast shows only once
        // everything else passes. It is skipped when the spinner has no selected item.
        if (rb_sanchalit_yes.isChecked() && rb_atikaramn_yes.isChecked() && ll_atikramn_yes.getVisibility() == View.VISIBLE && rb_FIR_yes.isChecked() && sp_vichara_mamladheen.getSelectedItem() != null) {
            if (sp_vichara_mamladheen.getSelectedItem().toString().equalsIgnoreCase("--चुने--")) {
                Toast.makeText(getContext(), "Select Level of FIR", Toast.LENGTH_SHORT).show();
                return false;

            }
        }


        // True is returned only when every applicable check has passed. Hidden or unchosen
        // sections add no requirements.
        return true;
    }

}
