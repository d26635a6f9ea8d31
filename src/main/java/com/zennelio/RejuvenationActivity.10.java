package com.zennelio;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.material.textfield.TextInputEditText;
import com.zennelio.attendance.R;

public class RejuvenationActivity extends AppCompatActivity {

    /**
     * Cards come in current, progress and completed triples, one triple per spinner position.
     * card11, card12 and card13 belong to position 1, the boy and girl cards to positions 2 and 3,
     * and the cv_ electric, water, renovation and renovation2 cards to positions 4 to 7.
     */
    CardView card_current_boy, card_current_girl, card11, card_progress_boy, card_progress_girl, card12, card_completed_boy, card_completed_girl, card13,
            cv_current_electric, cv_current_water, cv_current_renovation, cv_current_renovation2, cv_progress_electric, cv_progress_water, cv_progress_renovation,
            cv_progress_renovation2, cv_completed_electric, cv_completed_water, cv_completed_renovation, cv_completed_renovation2;
    /**
     * The yes/no pairs decide which follow-up spinner must be filled. For position 2 the no answer
     * is rb_boys_boundary_nirman_need_no rather than an rb_current_boys name, so renaming either
     * field must be matched in checkValidation.
     */
    RadioButton rb_current_boundary_nirman_need_yes, rb_current_boundary_nirman_need_no, rb_boys_boundary_nirman_need_no, rb_current_boys_nirman_need_yes,
            rb_current_girl_nirman_need_yes, rb_current_girl_nirman_need_no, rb_bound1_yes, rb_bound2_yes, rb_boys1_yes, rb_boys2_yes,
            rb_current_electric_nirman_need_yes, rb_current_electric_nirman_need_no,
            rb_current_rejuvenation_nirman_need_yes, rb_current_rejuvenation_nirman_need_no,
            rb_current_normalrejuvena_nirman_need_yes, rb_current_normalrejuvena_nirman_need_no;

    /**
     * Layout names encode section and stage. In ll_for_boundaryXY, X is the spinner position 1 to
     * 7, and Y is 1 for current, 2 for progress and 3 for completed. For example, position 4 uses
     * ll_for_boundary41, 42 and 43, ll_for_boundaryvideo43 and ll_for_camerasidePanjika4. Video
     * and camerasidePanjika layouts exist only for the completed stage of each section.
     */
    LinearLayout ll_for_boundary11, ll_for_boundary12, ll_for_boundary13, ll_for_camerasidePanjika1, ll_for_boundaryvideo13, ll_for_boundary21, ll_for_boundary22,
            ll_for_boundary23, ll_for_camerasidePanjika2, ll_for_boundaryvideo23, ll_for_boundary31, ll_for_boundary32, ll_for_boundary33, ll_for_camerasidePanjika3,
            ll_for_boundaryvideo33, ll_for_boundary41, ll_for_boundary42, ll_for_boundary43, ll_for_camerasidePanjika4, ll_for_boundaryvideo43, ll_for_boundary51,
            ll_for_boundary52, ll_for_boundary53, ll_for_camerasidePanjika5, ll_for_boundaryvideo53, ll_for_boundary61, ll_for_boundary62, ll_for_boundary63,
            ll_for_camerasidePanjika6, ll_for_boundaryvideo63, ll_for_boundary71, ll_for_boundary72, ll_for_boundary73, ll_for_camerasidePanjika7, ll_for_boundaryvideo73;

    /**
     * Three amounts per section: labour, samagri and sahyog. They are required only when that
     * section's completed card is visible and its yes button is checked.
     */
    TextInputEditText et_boundarywall_nirman_dhanrashi_labour, et_boundarywall_nirman_dhanrashi_samagri, et_boundarywall_nirman_dhanrashi_sahyog, et_for_boy_nirman_dhanrashi_labour,
            et_for_boy_nirman_dhanrashi_samagri, et_for_boy_nirman_dhanrashi_sahyog, et_for_girl_nirman_dhanrashi_labour, et_for_girl_nirman_dhanrashi_samagri, et_for_girl_nirman_dhanrashi_sahyog,
            et_for_electric_nirman_dhanrashi_labour, et_for_electric_nirman_dhanrashi_samagri, et_for_electric_nirman_dhanrashi_sahyog, et_for_water_nirman_dhanrashi_labour,
            et_for_water_nirman_dhanrashi_samagri, et_for_water_nirman_dhanrashi_sahyog, et_for_renovation_nirman_dhanrashi_labour,
            et_for_renovation_nirman_dhanrashi_samagri, et_for_renovation_nirman_dhanrashi_sahyog, et_for_small_renovation_dhanrashi_labour,
            et_for_small_renovation_dhanrashi_samagri, et_for_small_renovation_dhanrashi_sahyog;

    /**
     * Validates the section picked in sp_for_ques and stops at the first missing answer, showing
     * one short toast that names it and returning false. It returns true only when every visible
     * card of that section passes. Each card is tested by its own if, so current-state, progress
     * and completed cards are checked in that order, and a failure in an earlier card hides any
     * problem in a later one.
     */
    private boolean checkValidation() {
        // pos picks which one of seven sections is validated. Only that section's cards are
        // examined, and the other sections may be left incomplete. Position 0 always fails with a
        // generic message. A position above 7 falls through every branch and returns true without
        // any check.
        int pos = sp_for_ques.getSelectedItemPosition();

        if (pos == 0) {
            Toast.makeText(this, "Please Select Valid Choice", Toast.LENGTH_SHORT).show();

            return false;
        } else if (pos == 1) {

            // A card that is GONE or INVISIBLE is skipped whole, so its photos, radio groups and
            // spinners may be empty and the form still passes. Whatever shows or hides these cards
            // therefore decides which answers are required.
            if (card11.getVisibility() == View.VISIBLE) {

                // Photo counts come from the number of child views in the layout. Every view added
                // to ll_for_boundary11 counts as a photo, so putting a label or button inside one
                // of these layouts would lower the real number of photos needed to pass. The same
                // holds for every ll_for_boundary, ll_for_boundaryvideo and
                // ll_for_camerasidePanjika layout below.
                if (ll_for_boundary11.getChildCount() < 2) {
                    Toast.makeText(this, "Please Click 2 photos in : बाउंड्री बॉल की वर्तमान र्स्थिति", Toast.LENGTH_SHORT).show();
                    return false;
                } else if (rg_for_boundary_nirman_need.getCheckedRadioButtonId() == -1) {
                    Toast.makeText(this, "कृपया चुनें :-" + getResources().getString(R.string.boundarywall_nirman_need), Toast.LENGTH_SHORT).show();

                    return false;
                } else if (rb_current_boundary_nirman_need_yes.isChecked()) {
                    // The spinner is matched against the text of its placeholder item, not against
                    // position 0. If that item's text changes in the spinner's data, a placeholder
                    // left selected passes. A null spinner skips the check, so the yes branch then
                    // needs nothing beyond the radio choice.
                    if (sp_for_baundary_nirman_yes != null && sp_for_baundary_nirman_yes.getSelectedItem().toString().equalsIgnoreCase("--चुनें--")) {
                        Toast.makeText(this, "कृपया चुनें :- " + getResources().getString(R.string.boundarywall_nirman_need_purna_yes), Toast.LENGTH_SHORT).show();
                        return false;
                    }

                } else if (rb_current_boundary_nirman_need_no.isChecked()) {
                    if (sp_for_baundary_nirman_no != null && sp_for_baundary_nirman_no.getSelectedItem().toString().equalsIgnoreCase("--चुनें--")) {
                        Toast.makeText(this, "कृपया चुनें :- " + getResources().getString(R.string.boundarywall_nirman_need_purna_no), Toast.LENGTH_SHORT).show();
                        return false;
                    }
                }
            }

            // Reached only when card11 is hidden or fully answered, because every failure above
            // returns at once.
            if (card12.getVisibility() == View.VISIBLE) {

                if (rg_bound1.getCheckedRadioButtonId() == -1) {
                    Toast.makeText(this, "Please select any option : क्या बाउंड्री बॉल का  कार्य प्रगति पर  है!", Toast.LENGTH_SHORT).show();
                    return false;
                } else if (rb_bound1_yes.isChecked()) {
                    if (ll_for_boundary12.getChildCount() < 2) {
                        Toast.makeText(this, "Please Click 2 photos in : क्या बाउंड्री बॉल का  कार्य प्रगति पर  है!", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                }

            }

            // Reached only when card11 and card12 are each hidden or fully answered.
            if (card13.getVisibility() == View.VISIBLE) {

                if (rg_bound2.getCheckedRadioButtonId() == -1) {
                    Toast.makeText(this, "कृपया चुनें :-  क्या बाउंड्री बॉल का कार्य समाप्त हो चुका है?", Toast.LENGTH_SHORT).show();
                    return false;
                } else if (rb_bound2_yes.isChecked()) {
                    if (ll_for_boundary13.getChildCount() < 2) {
                        Toast.makeText(this, "Please Click 2 photos in : क्या बाउंड्री बॉल का कार्य समाप्त हो चुका है?", Toast.LENGTH_SHORT).show();
                        return false;
                    }

                    else if (ll_for_boundaryvideo13.getChildCount() < 1) {
                        // The video prompt comes from R.string.makevideo, which all seven
                        // completed cards share.
                        Toast.makeText(this, getResources().getString(R.string.makevideo), Toast.LENGTH_SHORT).show();
                        return false;
                    } else if ((et_boundarywall_nirman_dhanrashi_labour.getText().toString() != null) && (et_boundarywall_nirman_dhanrashi_labour.getText().toString().equalsIgnoreCase(""))) {
                        Toast.makeText(this, "कृपया उत्तर दें :- " + getResources().getString(R.string.majduri_vyay), Toast.LENGTH_SHORT).show();
                        return false;
                    } else if ((et_boundarywall_nirman_dhanrashi_samagri.getText().toString() != null) && (et_boundarywall_nirman_dhanrashi_samagri.getText().toString().equalsIgnoreCase(""))) {
                        Toast.makeText(this, "कृपया उत्तर दें :- " + getResources().getString(R.string.samagri_vyay), Toast.LENGTH_SHORT).show();
                        return false;
                    } else if ((et_boundarywall_nirman_dhanrashi_sahyog.getText().toString() != null) && (et_boundarywall_nirman_dhanrashi_sahyog.getText().toString().equalsIgnoreCase(""))) {
                        Toast.makeText(this, "कृपया उत्तर दें :- " + getResources().getString(R.string.sahyog_vyay), Toast.LENGTH_SHORT).show();
                        return false;
                    } else if (ll_for_camerasidePanjika1.getChildCount() < 1) {
                        Toast.makeText(this, "Please Click 1 photos in :कृपया यहां साईट बुक की फोटो क्लिक करें!!", Toast.LENGTH_SHORT).show();
                        return false;

                    }
                }
            }


        } else if (pos == 2) {

            // Position 2 repeats the three-card pattern of position 1 with card_current_boy,
            // card_progress_boy and card_completed_boy and the ll_for_boundary2Y layouts.
            if (card_current_boy.getVisibility() == View.VISIBLE) {

                if (ll_for_boundary21.getChildCount() < 2) {
                    Toast.makeText(this, "Please Click 2 photos in : बालक शौचालय की वर्तमान र्स्थिति", Toast.LENGTH_SHORT).show();
                    return false;
                } else if (rg_for_boys_nirman_need.getCheckedRadioButtonId() == -1) {
                    Toast.makeText(this, "कृपया चुनें :-  " + getResources().getString(R.string.boys_nirman_need), Toast.LENGTH_SHORT).show();
                    return false;

                } else if (rb_current_boys_nirman_need_yes.isChecked()) {
                    if (sp_for_boys_nirman_yes != null && sp_for_boys_nirman_yes.getSelectedItem().toString().equalsIgnoreCase("--चुनें--")) {
                        Toast.makeText(this, "कृपया चुनें :- " + getResources().getString(R.string.boys_nirman_need_purna_yes), Toast.LENGTH_SHORT).show();
                        return false;
                    }

                } else if (rb_boys_boundary_nirman_need_no.isChecked()) {
                    if (sp_for_boys_nirman_no != null && sp_for_boys_nirman_no.getSelectedItem().toString().equalsIgnoreCase("--चुनें--")) {
                        Toast.makeText(this, "कृपया चुनें :- " + getResources().getString(R.string.boys_nirman_need_purna_no), Toast.LENGTH_SHORT).show();
                        return false;

                    }
                }

            }

            if (card_progress_boy.getVisibility() == View.VISIBLE) {

                if (rg_boys1.getCheckedRadioButtonId() == -1) {
                    Toast.makeText(this, "Please select any option :क्या बालक शौचालय का  कार्य प्रगति पर है?", Toast.LENGTH_SHORT).show();
                    return false;
                } else if (rb_boys1_yes.isChecked()) {
                    if (ll_for_boundary22.getChildCount() < 2) {
                        Toast.makeText(this, "Please Click 2 photos in : क्या बालक शौचालय का  कार्य प्रगति पर है?", Toast.LENGTH_SHORT).show();
                        return false;
                    }

                }

            }

            if (card_completed_boy.getVisibility() == View.VISIBLE) {

                if (rg_boys2.getCheckedRadioButtonId() == -1) {
                    Toast.makeText(this, "Please select any option : क्या बालक शौचालय  का  कार्य समाप्त हो चुका है? ", Toast.LENGTH_SHORT).show();
                    return false;
                } else if (rb_boys2_yes.isChecked()) {
                    if (ll_for_boundary23.getChildCount() < 2) {
                        Toast.makeText(this, "Please Click 2 photos in : क्या बालक शौचालय  का  कार्य समाप्त हो चुका है? ", Toast.LENGTH_SHORT).show();
                        return false;
                    }

                    else if (ll_for_boundaryvideo23.getChildCount() < 1) {
                        Toast.makeText(this, getResources().getString(R.string.makevideo), Toast.LENGTH_SHORT).show();
                        return false;
                    } else if ((et_for_boy_nirman_dhanrashi_labour.getText().toString() != null) && (et_for_boy_nirman_dhanrashi_labour.getText().toString().equalsIgnoreCase(""))) {
                        Toast.makeText(this, "कृपया उत्तर दें :- " + getResources().getString(R.string.majduri_vyay), Toast.LENGTH_SHORT).show();
                        return false;
                    } else if ((et_for_boy_nirman_dhanrashi_samagri.getText().toString() != null) && (et_for_boy_nirman_dhanrashi_samagri.getText().toString().equalsIgnoreCase(""))) {
                        Toast.makeText(this, "कृपया उत्तर दें :- " + getResources().getString(R.string.samagri_vyay), Toast.LENGTH_SHORT).show();
                        return false;
                    } else if ((et_for_boy_nirman_dhanrashi_sahyog.getText().toString() != null) && (et_for_boy_nirman_dhanrashi_sahyog.getText().toString().equalsIgnoreCase(""))) {
                        Toast.makeText(this, "कृपया उत्तर दें :- " + getResources().getString(R.string.sahyog_vyay), Toast.LENGTH_SHORT).show();
                        return false;
                    } else if (ll_for_camerasidePanjika2.getChildCount() < 1) {
                        Toast.makeText(this, "Please Click 1 photos in :कृपया यहां साईट बुक की फोटो क्लिक करें!!", Toast.LENGTH_SHORT).show();
                        return false;

                    }
                }
            }

        } else if (pos == 3) {
            // Position 3 mirrors position 2 with the girl cards, the ll_for_boundary3Y layouts and
            // ll_for_camerasidePanjika3.
            if (card_current_girl.getVisibility() == View.VISIBLE) {

                if (ll_for_boundary31.getChildCount() < 2) {
                    Toast.makeText(this, "Please Click 2 photos in :बालिका  शौचालय की वर्तमान र्स्थिति", Toast.LENGTH_SHORT).show();
                    return false;
                } else if (rg_for_girl_nirman_need.getCheckedRadioButtonId() == -1) {
                    Toast.makeText(this, "कृपया चुनें :- " + getResources().getString(R.string.girls_nirman_need), Toast.LENGTH_SHORT).show();
                    return false;
                } else if (rb_current_girl_nirman_need_yes.isChecked()) {
                    if (sp_for_girl_nirman_yes != null && sp_for_girl_nirman_yes.getSelectedItem().toString().equalsIgnoreCase("--चुनें--")) {
                        Toast.makeText(this, "कृपया चुनें :- " + getResources().getString(R.string.girls_nirman_need_purna_yes), Toast.LENGTH_SHORT).show();
                        return false;
                    }
                } else if (rb_current_girl_nirman_need_no.isChecked()) {
                    if (sp_for_girl_nirman_no != null && sp_for_girl_nirman_no.getSelectedItem().toString().equalsIgnoreCase("--चुनें--")) {
                        Toast.makeText(this, "कृपया चुनें :- " + getResources().getString(R.string.girls_nirman_need_purna_no), Toast.LENGTH_SHORT).show();
                        return false;
                    }

                }
            }

            if (card_progress_girl.getVisibility() == View.VISIBLE) {

                if (rg_girl1.getCheckedRadioButtonId() == -1) {
                    Toast.makeText(this, "Please select any option : क्या बालिका  शौचालय का  कार्य प्रगति पर  है?", Toast.LENGTH_SHORT).show();
                    return false;
                } else if (rb_girl1_yes.isChecked()) {
                    if (ll_for_boundary32.getChildCount() < 2) {
                        Toast.makeText(this, "Please Click 2 photos in :क्या बालिका  शौचालय का  कार्य प्रगति पर  है?", Toast.LENGTH_SHORT).show();
                        return false;

                    }

                }

            }
            if (card_completed_girl.getVisibility() == View.VISIBLE) {

                if (rg_girl2.getCheckedRadioButtonId() == -1) {
                    Toast.makeText(this, "Please select any option : क्या बालिका  शौचालय का कार्य समाप्त हो चुका है?", Toast.LENGTH_SHORT).show();
                    return false;
                } else if (rb_girl2_yes.isChecked()) {
                    if (ll_for_boundary33.getChildCount() < 2) {
                        Toast.makeText(this, "Please Click 2 photos in : क्या बालिका  शौचालय का कार्य समाप्त हो चुका है?", Toast.LENGTH_SHORT).show();
                        return false;
                    }

                    else if (ll_for_boundaryvideo33.getChildCount() < 1) {
                        Toast.makeText(this, getResources().getString(R.string.makevideo), Toast.LENGTH_SHORT).show();
                        return false;
                    } else if ((et_for_girl_nirman_dhanrashi_labour.getText().toString() != null) && (et_for_girl_nirman_dhanrashi_labour.getText().toString().equalsIgnoreCase(""))) {
                        Toast.makeText(this, "कृपया उत्तर दें :- " + getResources().getString(R.string.majduri_vyay), Toast.LENGTH_SHORT).show();
                        return false;
                    } else if ((et_for_girl_nirman_dhanrashi_samagri.getText().toString() != null) && (et_for_girl_nirman_dhanrashi_samagri.getText().toString().equalsIgnoreCase(""))) {
                        Toast.makeText(this, "कृपया उत्तर दें :- " + getResources().getString(R.string.samagri_vyay), Toast.LENGTH_SHORT).show();
                        return false;
                    } else if ((et_for_girl_nirman_dhanrashi_sahyog.getText().toString() != null) && (et_for_girl_nirman_dhanrashi_sahyog.getText().toString().equalsIgnoreCase(""))) {
                        Toast.makeText(this, "कृपया उत्तर दें :- " + getResources().getString(R.string.sahyog_vyay), Toast.LENGTH_SHORT).show();
                        return false;
                    } else if (ll_for_camerasidePanjika3.getChildCount() < 1) {
                        Toast.makeText(this, "Please Click 1 photos in :कृपया यहां साईट बुक की फोटो क्लिक करें!!", Toast.LENGTH_SHORT).show();
                        return false;

                    }
                }
            }
        } else if (pos == 4) {
            // Positions 4 to 7 use cv_ cards but follow the same rules: two current photos, a need
            // answer with its matching spinner, two progress photos on yes, and the full completed
            // list on yes.
            if (cv_current_electric.getVisibility() == View.VISIBLE) {

                if (ll_for_boundary41.getChildCount() < 2) {
                    Toast.makeText(this, "Please Click 2 photos in :विदयुतीकरण की वर्तमान र्स्थिति", Toast.LENGTH_SHORT).show();
                    return false;
                } else if (rg_for_electric_nirman_need.getCheckedRadioButtonId() == -1) {
                    Toast.makeText(this, "कृपया चुनें :- " + getResources().getString(R.string.electric_nirman_need), Toast.LENGTH_SHORT).show();
                    return false;
                } else if (rb_current_electric_nirman_need_yes.isChecked()) {
                    if (sp_for_electric_nirman_yes != null && sp_for_electric_nirman_yes.getSelectedItem().toString().equalsIgnoreCase("--चुनें--")) {
                        Toast.makeText(this, "कृपया चुनें :- " + getResources().getString(R.string.electric_nirman_need_purna_yes), Toast.LENGTH_SHORT).show();
                        return false;
                    }

                } else if (rb_current_electric_nirman_need_no.isChecked()) {
                    if (sp_for_electric_nirman_no != null && sp_for_electric_nirman_no.getSelectedItem().toString().equalsIgnoreCase("--चुनें--")) {
                        Toast.makeText(this, "कृपया चुनें :- " + getResources().getString(R.string.electric_nirman_need_purna_no), Toast.LENGTH_SHORT).show();
                        return false;
                    }

                }
            }

            if (cv_progress_electric.getVisibility() == View.VISIBLE) {

                if (rg_electric1.getCheckedRadioButtonId() == -1) {
                    Toast.makeText(this, "Please select any option :क्या विदयुतीकरण का  कार्य प्रगति पर है?", Toast.LENGTH_SHORT).show();
                    return false;
                } else if (rb_electric1_yes.isChecked()) {
                    if (ll_for_boundary42.getChildCount() < 2) {
                        Toast.makeText(this, "Please Click 2 photos in : क्या विदयुतीकरण का  कार्य प्रगति पर है?", Toast.LENGTH_SHORT).show();
                        return false;
                    }

                }
            }

            if (cv_completed_electric.getVisibility() == View.VISIBLE) {

                if (rg_electric2.getCheckedRadioButtonId() == -1) {
                    Toast.makeText(this, "Please select any option : क्या विदयुतीकरण का कार्य समाप्त हो चुका है?", Toast.LENGTH_SHORT).show();
                    return false;
                } else if (rb_electric2_yes.isChecked()) {
                    if (ll_for_boundary43.getChildCount() < 2) {
                        Toast.makeText(this, "Please Click 2 photos in : क्या विदयुतीकरण का कार्य समाप्त हो चुका है?", Toast.LENGTH_SHORT).show();
                        return false;
                    }

                    else if (ll_for_boundaryvideo43.getChildCount() < 1) {
                        Toast.makeText(this, getResources().getString(R.string.makevideo), Toast.LENGTH_SHORT).show();
                        return false;
                    } else if ((et_for_electric_nirman_dhanrashi_labour.getText().toString() != null) && (et_for_electric_nirman_dhanrashi_labour.getText().toString().equalsIgnoreCase(""))) {
                        Toast.makeText(this, "कृपया उत्तर दें :- " + getResources().getString(R.string.majduri_vyay), Toast.LENGTH_SHORT).show();
                        return false;
                    } else if ((et_for_electric_nirman_dhanrashi_samagri.getText().toString() != null) && (et_for_electric_nirman_dhanrashi_samagri.getText().toString().equalsIgnoreCase(""))) {
                        Toast.makeText(this, "कृपया उत्तर दें :- " + getResources().getString(R.string.samagri_vyay), Toast.LENGTH_SHORT).show();
                        return false;
                    } else if ((et_for_electric_nirman_dhanrashi_sahyog.getText().toString() != null) && (et_for_electric_nirman_dhanrashi_sahyog.getText().toString().equalsIgnoreCase(""))) {
                        Toast.makeText(this, "कृपया उत्तर दें :- " + getResources().getString(R.string.sahyog_vyay), Toast.LENGTH_SHORT).show();
                        return false;
                    } else if (ll_for_camerasidePanjika4.getChildCount() < 1) {
                        Toast.makeText(this, "Please Click 1 photos in :कृपया यहां साईट बुक की फोटो क्लिक करें!!", Toast.LENGTH_SHORT).show();
                        return false;

                    }
                }

            }

        } else if (pos == 5) {
            if (cv_current_water.getVisibility() == View.VISIBLE) {

                if (ll_for_boundary51.getChildCount() < 2) {
                    Toast.makeText(this, "Please Click 2 photos in : पेयजल की वर्तमान र्स्थिति ", Toast.LENGTH_SHORT).show();
                    return false;
                } else if (rg_for_water_nirman_need.getCheckedRadioButtonId() == -1) {
                    Toast.makeText(this, "कृपया चुनें :- " + getResources().getString(R.string.water_nirman_need), Toast.LENGTH_SHORT).show();
                    return false;
                } else if (rb_current_water_nirman_need_yes.isChecked()) {
                    if (sp_for_water_nirman_yes != null && sp_for_water_nirman_yes.getSelectedItem().toString().equalsIgnoreCase("--चुनें--")) {
                        Toast.makeText(this, "कृपया चुनें :- " + getResources().getString(R.string.water_nirman_need_purna_yes), Toast.LENGTH_SHORT).show();
                        return false;
                    }

                } else if (rb_current_water_nirman_need_no.isChecked()) {
                    if (sp_for_water_nirman_no != null && sp_for_water_nirman_no.getSelectedItem().toString().equalsIgnoreCase("--चुनें--")) {
                        Toast.makeText(this, "कृपया चुनें :- " + getResources().getString(R.string.water_nirman_need_purna_no), Toast.LENGTH_SHORT).show();
                        return false;
                    }
                }
            }

            if (cv_progress_water.getVisibility() == View.VISIBLE) {

                if (rg_water1.getCheckedRadioButtonId() == -1) {
                    Toast.makeText(this, "Please select any option :क्या  पेयजल का  कार्य प्रगति पर  है?", Toast.LENGTH_SHORT).show();
                    return false;
                } else if (rb_water1_yes.isChecked()) {
                    if (ll_for_boundary52.getChildCount() < 2) {
                        Toast.makeText(this, "Please Click 2 photos in : क्या पेयजल का कार्य प्रगति पर है?", Toast.LENGTH_SHORT).show();
                        return false;
                    }

                }
            }

            if (cv_completed_water.getVisibility() == View.VISIBLE) {

                if (rg_water2.getCheckedRadioButtonId() == -1) {
                    Toast.makeText(this, "Please select any option : क्या  पेयजल  का  कार्य समाप्त हो चुका है?", Toast.LENGTH_SHORT).show();
                    return false;
                } else if (rb_water2_yes.isChecked()) {
                    if (ll_for_boundary53.getChildCount() < 2) {
                        Toast.makeText(this, "Please Click 2 photos in : क्या  पेयजल  का  कार्य समाप्त हो चुका है?", Toast.LENGTH_SHORT).show();
                        return false;
                    }

                    else if (ll_for_boundaryvideo53.getChildCount() < 1) {
                        Toast.makeText(this, getResources().getString(R.string.makevideo), Toast.LENGTH_SHORT).show();
                        return false;
                    } else if ((et_for_water_nirman_dhanrashi_labour.getText().toString() != null) && (et_for_water_nirman_dhanrashi_labour.getText().toString().equalsIgnoreCase(""))) {
                        Toast.makeText(this, "कृपया उत्तर दें :- " + getResources().getString(R.string.majduri_vyay), Toast.LENGTH_SHORT).show();
                        return false;
                    } else if ((et_for_water_nirman_dhanrashi_samagri.getText().toString() != null) && (et_for_water_nirman_dhanrashi_samagri.getText().toString().equalsIgnoreCase(""))) {
                        Toast.makeText(this, "कृपया उत्तर दें :- " + getResources().getString(R.string.samagri_vyay), Toast.LENGTH_SHORT).show();
                        return false;
                    } else if ((et_for_water_nirman_dhanrashi_sahyog.getText().toString() != null) && (et_for_water_nirman_dhanrashi_sahyog.getText().toString().equalsIgnoreCase(""))) {
                        Toast.makeText(this, "कृपया उत्तर दें :- " + getResources().getString(R.string.sahyog_vyay), Toast.LENGTH_SHORT).show();
                        return false;
                    } else if (ll_for_camerasidePanjika5.getChildCount() < 1) {
                        Toast.makeText(this, "Please Click 1 photos in :कृपया यहां साईट बुक की फोटो क्लिक करें!!", Toast.LENGTH_SHORT).show();
                        return false;

                    }

                }
            }

        } else if (pos == 6) {
            if (cv_current_renovation.getVisibility() == View.VISIBLE) {

                if (ll_for_boundary61.getChildCount() < 2) {
                    Toast.makeText(this, "Please Click 2 photos in :प्रमुख मरम्मत की वर्तमान र्स्थिति", Toast.LENGTH_SHORT).show();
                    return false;
                } else if (rg_for_rejuvenation_nirman_need.getCheckedRadioButtonId() == -1) {
                    Toast.makeText(this, "कृपया चुनें :- " + getResources().getString(R.string.rejuvenation_nirman_need), Toast.LENGTH_SHORT).show();
                    return false;
                } else if (rb_current_rejuvenation_nirman_need_yes.isChecked()) {
                    if (sp_for_rejuvenation_nirman_yes != null && sp_for_rejuvenation_nirman_yes.getSelectedItem().toString().equalsIgnoreCase("--चुनें--")) {
                        Toast.makeText(this, "कृपया चुनें :- " + getResources().getString(R.string.rejuvenation_nirman_need_purna_yes), Toast.LENGTH_SHORT).show();
                        return false;
                    }

                } else if (rb_current_rejuvenation_nirman_need_no.isChecked()) {
                    if (sp_for_rejuvenation_nirman_no != null && sp_for_rejuvenation_nirman_no.getSelectedItem().toString().equalsIgnoreCase("--चुनें--")) {
                        Toast.makeText(this, "कृपया चुनें :- " + getResources().getString(R.string.rejuvenation_nirman_need_purna_no), Toast.LENGTH_SHORT).show();
                        return false;
                    }
                }
            }

            if (cv_progress_renovation.getVisibility() == View.VISIBLE) {

                if (rg_repaire1.getCheckedRadioButtonId() == -1) {
                    Toast.makeText(this, "Please select any option : क्या प्रमुख मरम्मत का  कार्य प्रगति पर  है?", Toast.LENGTH_SHORT).show();
                    return false;
                } else if (rb_repaire1_yes.isChecked()) {
                    if (ll_for_boundary62.getChildCount() < 2) {
                        Toast.makeText(this, "Please Click 2 photos in :क्या प्रमुख मरम्मत का  कार्य प्रगति पर है?<", Toast.LENGTH_SHORT).show();
                        return false;
                    }

                }
            }

            if (cv_completed_renovation.getVisibility() == View.VISIBLE) {

                if (rg_repaire2.getCheckedRadioButtonId() == -1) {
                    Toast.makeText(this, "Please select any option : क्या प्रमुख मरम्मत का कार्य समाप्त हो चुका है?", Toast.LENGTH_SHORT).show();
                    return false;
                } else if (rb_repaire2_yes.isChecked()) {
                    if (ll_for_boundary63.getChildCount() < 2) {
                        Toast.makeText(this, "Please Click 2 photos in : क्या प्रमुख मरम्मत का कार्य समाप्त हो चुका है?", Toast.LENGTH_SHORT).show();
                        return false;
                    }

                    else if (ll_for_boundaryvideo63.getChildCount() < 1) {
                        Toast.makeText(this, getResources().getString(R.string.makevideo), Toast.LENGTH_SHORT).show();
                        return false;
                    } else if ((et_for_renovation_nirman_dhanrashi_labour.getText().toString() != null) && (et_for_renovation_nirman_dhanrashi_labour.getText().toString().equalsIgnoreCase(""))) {
                        Toast.makeText(this, "कृपया उत्तर दें :- " + getResources().getString(R.string.majduri_vyay), Toast.LENGTH_SHORT).show();
                        return false;
                    } else if ((et_for_renovation_nirman_dhanrashi_samagri.getText().toString() != null) && (et_for_renovation_nirman_dhanrashi_samagri.getText().toString().equalsIgnoreCase(""))) {
                        Toast.makeText(this, "कृपया उत्तर दें :- " + getResources().getString(R.string.samagri_vyay), Toast.LENGTH_SHORT).show();
                        return false;
                    } else if ((et_for_renovation_nirman_dhanrashi_sahyog.getText().toString() != null) && (et_for_renovation_nirman_dhanrashi_sahyog.getText().toString().equalsIgnoreCase(""))) {
                        Toast.makeText(this, "कृपया उत्तर दें :- " + getResources().getString(R.string.sahyog_vyay), Toast.LENGTH_SHORT).show();
                        return false;
                    } else if (ll_for_camerasidePanjika6.getChildCount() < 1) {
                        Toast.makeText(this, "Please Click 1 photos in :कृपया यहां साईट बुक की फोटो क्लिक करें!!", Toast.LENGTH_SHORT).show();
                        return false;

                    }
                }
            }

        } else if (pos == 7) {
            // Position 7 reads the et_for_small_renovation amount fields, while et_for_renovation
            // belongs to position 6. Keep the two sets apart when editing either branch.
            if (cv_current_renovation2.getVisibility() == View.VISIBLE) {

                if (ll_for_boundary71.getChildCount() < 2) {
                    Toast.makeText(this, "Please Click 2 photos in : मामूली मरम्मत की वर्तमान र्स्थिति", Toast.LENGTH_SHORT).show();
                    return false;
                } else if (rg_for_normalrejuvena_nirman_need.getCheckedRadioButtonId() == -1) {
                    Toast.makeText(this, "कृपया चुनें :- " + getResources().getString(R.string.normalrejuvena_nirman_need), Toast.LENGTH_SHORT).show();
                    return false;
                } else if (rb_current_normalrejuvena_nirman_need_yes.isChecked()) {
                    if (sp_for_normalrejuvena_nirman_yes != null && sp_for_normalrejuvena_nirman_yes.getSelectedItem().toString().equalsIgnoreCase("--चुनें--")) {
                        Toast.makeText(this, "कृपया चुनें :- " + getResources().getString(R.string.normalrejuvena_nirman_need_purna_yes), Toast.LENGTH_SHORT).show();
                        return false;
                    }

                } else if (rb_current_normalrejuvena_nirman_need_no.isChecked()) {
                    if (sp_for_normalrejuvena_nirman_no != null && sp_for_normalrejuvena_nirman_no.getSelectedItem().toString().equalsIgnoreCase("--चुनें--")) {
                        Toast.makeText(this, "कृपया चुनें :- " + getResources().getString(R.string.normalrejuvena_nirman_need_purna_no), Toast.LENGTH_SHORT).show();
                        return false;
                    }

                }
            }

            if (cv_progress_renovation2.getVisibility() == View.VISIBLE) {

                if (rg_small_repaire1.getCheckedRadioButtonId() == -1) {
                    Toast.makeText(this, "Please select any option :क्या मामूली मरम्मत का कार्य प्रगति पर है?", Toast.LENGTH_SHORT).show();
                    return false;
                } else if (rb_small_repaire1_yes.isChecked()) {
                    if (ll_for_boundary72.getChildCount() < 2) {
                        Toast.makeText(this, "Please Click 2photos in : क्या मामूली मरम्मत का कार्य प्रगति पर है?", Toast.LENGTH_SHORT).show();
                        return false;
                    }

                }
            }

            if (cv_completed_renovation2.getVisibility() == View.VISIBLE) {

                if (rg_small_repaire2.getCheckedRadioButtonId() == -1) {
                    Toast.makeText(this, "Please select any option : क्या मामूली मरम्मत का कार्य समाप्त हो चुका है?", Toast.LENGTH_SHORT).show();
                    return false;
                } else if (rb_small_repaire2_yes.isChecked()) {
                    if (ll_for_boundary73.getChildCount() < 2) {
                        Toast.makeText(this, "Please Click 2 photos in :क्या मामूली मरम्मत का कार्य समाप्त हो चुका है?", Toast.LENGTH_SHORT).show();
                        return false;
                    }

                    else if (ll_for_boundaryvideo73.getChildCount() < 1) {
                        Toast.makeText(this, getResources().getString(R.string.makevideo), Toast.LENGTH_SHORT).show();
                        return false;
                    } else if ((et_for_small_renovation_dhanrashi_labour.getText().toString() != null) && (et_for_small_renovation_dhanrashi_labour.getText().toString().equalsIgnoreCase(""))) {
                        Toast.makeText(this, "कृपया उत्तर दें :- " + getResources().getString(R.string.majduri_vyay), Toast.LENGTH_SHORT).show();
                        return false;
                    } else if ((et_for_small_renovation_dhanrashi_samagri.getText().toString() != null) && (et_for_small_renovation_dhanrashi_samagri.getText().toString().equalsIgnoreCase(""))) {
                        Toast.makeText(this, "कृपया उत्तर दें :- " + getResources().getString(R.string.samagri_vyay), Toast.LENGTH_SHORT).show();
                        return false;
                    } else if ((et_for_small_renovation_dhanrashi_sahyog.getText().toString() != null) && (et_for_small_renovation_dhanrashi_sahyog.getText().toString().equalsIgnoreCase(""))) {
                        Toast.makeText(this, "कृपया उत्तर दें :- " + getResources().getString(R.string.sahyog_vyay), Toast.LENGTH_SHORT).show();
                        return false;
                    } else if (ll_for_camerasidePanjika7.getChildCount() < 1) {
                        Toast.makeText(this, "Please Click 1 photos in :कृपया यहां साईट बुक की फोटो क्लिक करें!!", Toast.LENGTH_SHORT).show();
                        return false;

                    }
                }
            }

        }
        // Reached when every visible card of the chosen section passes, or when pos matches no
        // branch at all.
        return true;
    }
}
