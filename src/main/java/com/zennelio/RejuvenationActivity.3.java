package com.zennelio;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Screen that collects amounts for seven work heads. Each head is entered as three parts (labour,
 * samagri, sahyog), and the screen keeps a running total for each head in its own TextView.
 */
public class RejuvenationActivity extends AppCompatActivity {


    /**
     * Input fields, three per head. The suffix _labour, _samagri or _sahyog tells which of that
     * head's count fields the input feeds. Every one of these must already be bound to a view
     * before MethodForTotalExpenditure runs, because that method calls addTextChangedListener on
     * each of them.
     */
    TextInputEditText et_boundarywall_nirman_dhanrashi_labour,et_boundarywall_nirman_dhanrashi_samagri, et_boundarywall_nirman_dhanrashi_sahyog,et_for_boy_nirman_dhanrashi_labour,et_for_boy_nirman_dhanrashi_samagri,et_for_boy_nirman_dhanrashi_sahyog,
            et_for_girl_nirman_dhanrashi_labour,et_for_girl_nirman_dhanrashi_samagri,et_for_girl_nirman_dhanrashi_sahyog,et_for_electric_nirman_dhanrashi_labour,et_for_electric_nirman_dhanrashi_samagri,et_for_electric_nirman_dhanrashi_sahyog,
            et_for_water_nirman_dhanrashi_labour,et_for_water_nirman_dhanrashi_samagri,et_for_water_nirman_dhanrashi_sahyog,et_for_renovation_nirman_dhanrashi_labour,et_for_renovation_nirman_dhanrashi_samagri,et_for_renovation_nirman_dhanrashi_sahyog,
            et_for_small_renovation_dhanrashi_labour,et_for_small_renovation_dhanrashi_samagri,et_for_small_renovation_dhanrashi_sahyog;

    /**
     * One total view per head, in the same order as the inputs: 1 boundary wall, 2 boy, 3 girl, 4
     * electric, 5 water, 6 renovation, 7 small renovation.
     */
    TextView tv_total_expenditure_1,tv_total_expenditure_2,tv_total_expenditure_3,tv_total_expenditure_4,tv_total_expenditure_5,tv_total_expenditure_6,tv_total_expenditure_7;


    /**
     * These hold the last parsed value of each input, so any one field's watcher can add up all
     * three parts of its head without reading the other two views again. Each starts at 0, so a
     * total appears as soon as the first of the three parts is typed. For example, labour 500 with
     * the other two untouched shows 500.0. Only the watcher on the matching input writes each of
     * these.
     */
    float countforboundarylabour=0,countforboundarysahyog=0,countforboundarysamagri=0,

            countforboylabour=0,countforboysamagri=0,countforboysahyog=0,

            countforgirllabour=0,countforgirlsamagri=0,countforgirlsahyog=0,

            countforelectriclabour=0,countforelectriclsamagri=0,countforelectricsahyog=0,

            countforwaterlabour=0,countforwatersamagri=0,countforwatersahyog=0,

            countforrejovenationlabour=0,countforrejovenationsamagri=0,countforrejovenationsahyog=0,

            countforsmallrejovenationlabour=0,countforsmallrejovenationsamagri=0,countforsmallrejovenationsahyog=0;

    /**
     * Registers a TextWatcher on all 21 inputs. Each watcher refreshes its own count in
     * onTextChanged and recomputes its head's total in afterTextChanged. Call this once only.
     * Every call adds another full set of watchers to the same views, and each edit would then
     * recompute the total once per registration.
     */
    private void MethodForTotalExpenditure() {

        // Boundary wall, labour part. It writes countforboundarylabour and shows the boundary sum
        // in tv_total_expenditure_1.
        et_boundarywall_nirman_dhanrashi_labour.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Android calls this before afterTextChanged for the same edit. The count stored here
            // is therefore already current when the total is summed below. The text read here
            // already includes the edit.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Only empty text counts as zero. Any other text goes straight to
                // Float.parseFloat. The view is read directly instead of s, and both hold the same
                // text at this point.
                if (et_boundarywall_nirman_dhanrashi_labour.getText().toString() != null && !et_boundarywall_nirman_dhanrashi_labour.getText().toString().equalsIgnoreCase("")) {


                    countforboundarylabour = Float.parseFloat(et_boundarywall_nirman_dhanrashi_labour.getText().toString());

                } else {

                    // Clearing the field resets its part to 0. Deleting the last digit then drops
                    // this part from the total, instead of leaving the previous value counted.
                    countforboundarylabour=0;

                }
            }

            // The total is rebuilt from all three counts of the head rather than adjusted by the
            // change, so repeated edits to one field are never counted twice. Example: labour
            // 1200, samagri 300.5 and sahyog 0 give 1500.5.
            @Override
            public void afterTextChanged(Editable s) {

                // This is a float sum. Whole amounts are exact only up to 16777216 (2^24). Above
                // that, neighbouring amounts can round to the same value, and fractions such as
                // 0.1 are stored approximately.
                float totalboundary=countforboundarylabour+countforboundarysamagri+countforboundarysahyog;

                if (String.valueOf(totalboundary) != null && !String.valueOf(totalboundary).equalsIgnoreCase("")) {

                    // String.valueOf on a float always prints a decimal point, so 1500 shows as
                    // "1500.0". From 10^7 upward it switches to exponent form, so 12500000 shows
                    // as "1.25E7".
                    tv_total_expenditure_1.setText(String.valueOf(totalboundary));
                }
                else if (String.valueOf(countforboundarylabour) != null && !String.valueOf(countforboundarylabour).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_1.setText(String.valueOf(countforboundarylabour));
                }
                else if (String.valueOf(countforboundarysamagri) != null && !String.valueOf(countforboundarysamagri).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_1.setText(String.valueOf(countforboundarysamagri));
                }
                else if (String.valueOf(countforboundarysahyog) != null && !String.valueOf(countforboundarysahyog).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_1.setText(String.valueOf(countforboundarysahyog));
                }
                else
                {
                    tv_total_expenditure_1.setText(0);
                }

            }
        });


        // Boundary wall, samagri part. It follows the same pattern as the labour watcher, writes
        // countforboundarysamagri, and shows the shared sum in tv_total_expenditure_1.
        et_boundarywall_nirman_dhanrashi_samagri.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (et_boundarywall_nirman_dhanrashi_samagri.getText().toString() != null && !et_boundarywall_nirman_dhanrashi_samagri.getText().toString().equalsIgnoreCase("")) {


                    countforboundarysamagri = Float.parseFloat(et_boundarywall_nirman_dhanrashi_samagri.getText().toString());

                } else {

                    // An empty samagri field counts as 0, so the boundary total then reflects only
                    // labour and sahyog.
                    countforboundarysamagri=0;

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                // This is the same three-part sum as in the labour watcher. Whichever boundary
                // input changed last, tv_total_expenditure_1 ends up showing the same total.
                float totalboundary=countforboundarylabour+countforboundarysamagri+countforboundarysahyog;

                if (String.valueOf(totalboundary) != null && !String.valueOf(totalboundary).equalsIgnoreCase("")) {

                    tv_total_expenditure_1.setText(String.valueOf(totalboundary));
                }
                else if (String.valueOf(countforboundarylabour) != null && !String.valueOf(countforboundarylabour).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_1.setText(String.valueOf(countforboundarylabour));
                }
                else if (String.valueOf(countforboundarysamagri) != null && !String.valueOf(countforboundarysamagri).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_1.setText(String.valueOf(countforboundarysamagri));
                }
                else if (String.valueOf(countforboundarysahyog) != null && !String.valueOf(countforboundarysahyog).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_1.setText(String.valueOf(countforboundarysahyog));
                }
                else
                {
                    tv_total_expenditure_1.setText(0);
                }
            }
        });


        // Boundary wall, sahyog part. It writes countforboundarysahyog and shows the shared
        // boundary sum in tv_total_expenditure_1.
        et_boundarywall_nirman_dhanrashi_sahyog.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (et_boundarywall_nirman_dhanrashi_sahyog.getText().toString() != null && !et_boundarywall_nirman_dhanrashi_sahyog.getText().toString().equalsIgnoreCase("")) {


                    countforboundarysahyog = Float.parseFloat(et_boundarywall_nirman_dhanrashi_sahyog.getText().toString());

                } else {

                    countforboundarysahyog=0;

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                // All three boundary watchers must add exactly these three counts. Leaving one out
                // here would make the displayed total depend on which field was edited last.
                float totalboundary=countforboundarylabour+countforboundarysamagri+countforboundarysahyog;

                if (String.valueOf(totalboundary) != null && !String.valueOf(totalboundary).equalsIgnoreCase("")) {

                    tv_total_expenditure_1.setText(String.valueOf(totalboundary));
                }
                else if (String.valueOf(countforboundarylabour) != null && !String.valueOf(countforboundarylabour).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_1.setText(String.valueOf(countforboundarylabour));
                }
                else if (String.valueOf(countforboundarysamagri) != null && !String.valueOf(countforboundarysamagri).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_1.setText(String.valueOf(countforboundarysamagri));
                }
                else if (String.valueOf(countforboundarysahyog) != null && !String.valueOf(countforboundarysahyog).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_1.setText(String.valueOf(countforboundarysahyog));
                }
                else
                {
                    tv_total_expenditure_1.setText(0);
                }
            }
        });


        // Boy head, labour part. It writes countforboylabour, and the boy sum goes to
        // tv_total_expenditure_2, never to the boundary view.
        et_for_boy_nirman_dhanrashi_labour.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The rule is the same as for the other inputs: only empty text becomes 0, and any
                // other text goes to Float.parseFloat.
                if (et_for_boy_nirman_dhanrashi_labour.getText().toString() != null && !et_for_boy_nirman_dhanrashi_labour.getText().toString().equalsIgnoreCase("")) {


                    countforboylabour = Float.parseFloat(et_for_boy_nirman_dhanrashi_labour.getText().toString());

                } else {

                    countforboylabour=0;

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                // The boy total is the sum of countforboylabour, countforboysamagri and
                // countforboysahyog. For example, 800 + 0 + 200 shows "1000.0".
                float totalforboy=countforboylabour+countforboysamagri+countforboysahyog;

                if (String.valueOf(totalforboy) != null && !String.valueOf(totalforboy).equalsIgnoreCase("")) {

                    tv_total_expenditure_2.setText(String.valueOf(totalforboy));
                }
                else if (String.valueOf(countforboylabour) != null && !String.valueOf(countforboylabour).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_2.setText(String.valueOf(countforboylabour));
                }
                else if (String.valueOf(countforboysamagri) != null && !String.valueOf(countforboysamagri).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_2.setText(String.valueOf(countforboysamagri));
                }
                else if (String.valueOf(countforboysahyog) != null && !String.valueOf(countforboysahyog).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_2.setText(String.valueOf(countforboysahyog));
                }
                else
                {
                    tv_total_expenditure_2.setText(0);
                }
            }
        });

        // Boy head, samagri part. It writes countforboysamagri and shows the boy sum in
        // tv_total_expenditure_2.
        et_for_boy_nirman_dhanrashi_samagri.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (et_for_boy_nirman_dhanrashi_samagri.getText().toString() != null && !et_for_boy_nirman_dhanrashi_samagri.getText().toString().equalsIgnoreCase("")) {


                    countforboysamagri = Float.parseFloat(et_for_boy_nirman_dhanrashi_samagri.getText().toString());

                } else {

                    countforboysamagri=0;

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                // The boy sum is recomputed here in the same way, so the samagri watcher and the
                // labour watcher always agree on the boy total.
                float totalforboy=countforboylabour+countforboysamagri+countforboysahyog;

                if (String.valueOf(totalforboy) != null && !String.valueOf(totalforboy).equalsIgnoreCase("")) {

                    tv_total_expenditure_2.setText(String.valueOf(totalforboy));
                }
                else if (String.valueOf(countforboylabour) != null && !String.valueOf(countforboylabour).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_2.setText(String.valueOf(countforboylabour));
                }
                else if (String.valueOf(countforboysamagri) != null && !String.valueOf(countforboysamagri).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_2.setText(String.valueOf(countforboysamagri));
                }
                else if (String.valueOf(countforboysahyog) != null && !String.valueOf(countforboysahyog).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_2.setText(String.valueOf(countforboysahyog));
                }
                else
                {
                    tv_total_expenditure_2.setText(0);
                }
            }
        });


        // Boy head, sahyog part. It writes countforboysahyog and shows the boy sum in
        // tv_total_expenditure_2.
        et_for_boy_nirman_dhanrashi_sahyog.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (et_for_boy_nirman_dhanrashi_sahyog.getText().toString() != null && !et_for_boy_nirman_dhanrashi_sahyog.getText().toString().equalsIgnoreCase("")) {


                    countforboysahyog = Float.parseFloat(et_for_boy_nirman_dhanrashi_sahyog.getText().toString());

                } else {

                    // Clearing sahyog drops only this part. The labour and samagri counts keep
                    // their last parsed values.
                    countforboysahyog=0;

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                float totalforboy=countforboylabour+countforboysamagri+countforboysahyog;

                if (String.valueOf(totalforboy) != null && !String.valueOf(totalforboy).equalsIgnoreCase("")) {

                    tv_total_expenditure_2.setText(String.valueOf(totalforboy));
                }
                else if (String.valueOf(countforboylabour) != null && !String.valueOf(countforboylabour).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_2.setText(String.valueOf(countforboylabour));
                }
                else if (String.valueOf(countforboysamagri) != null && !String.valueOf(countforboysamagri).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_2.setText(String.valueOf(countforboysamagri));
                }
                else if (String.valueOf(countforboysahyog) != null && !String.valueOf(countforboysahyog).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_2.setText(String.valueOf(countforboysahyog));
                }
                else
                {
                    tv_total_expenditure_2.setText(0);
                }
            }
        });

        // Girl head, labour part. It writes countforgirllabour, and the girl sum goes to
        // tv_total_expenditure_3.
        et_for_girl_nirman_dhanrashi_labour.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (et_for_girl_nirman_dhanrashi_labour.getText().toString() != null && !et_for_girl_nirman_dhanrashi_labour.getText().toString().equalsIgnoreCase("")) {


                    countforgirllabour = Float.parseFloat(et_for_girl_nirman_dhanrashi_labour.getText().toString());

                } else {

                    countforgirllabour=0;

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                // The girl total is the sum of countforgirllabour, countforgirlsamagri and
                // countforgirlsahyog, shown in tv_total_expenditure_3.
                float totalforgirl=countforgirllabour+countforgirlsamagri+countforgirlsahyog;

                if (String.valueOf(totalforgirl) != null && !String.valueOf(totalforgirl).equalsIgnoreCase("")) {

                    tv_total_expenditure_3.setText(String.valueOf(totalforgirl));
                }
                else if (String.valueOf(countforgirllabour) != null && !String.valueOf(countforgirllabour).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_3.setText(String.valueOf(countforgirllabour));
                }
                else if (String.valueOf(countforgirlsamagri) != null && !String.valueOf(countforgirlsamagri).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_3.setText(String.valueOf(countforgirlsamagri));
                }
                else if (String.valueOf(countforgirlsahyog) != null && !String.valueOf(countforgirlsahyog).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_3.setText(String.valueOf(countforgirlsahyog));
                }
                else
                {
                    tv_total_expenditure_3.setText(0);
                }
            }
        });

        // Girl head, samagri part. It writes countforgirlsamagri and shows the girl sum in
        // tv_total_expenditure_3.
        et_for_girl_nirman_dhanrashi_samagri.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (et_for_girl_nirman_dhanrashi_samagri.getText().toString() != null && !et_for_girl_nirman_dhanrashi_samagri.getText().toString().equalsIgnoreCase("")) {


                    countforgirlsamagri = Float.parseFloat(et_for_girl_nirman_dhanrashi_samagri.getText().toString());

                } else {

                    countforgirlsamagri=0;

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                float totalforgirl=countforgirllabour+countforgirlsamagri+countforgirlsahyog;

                if (String.valueOf(totalforgirl) != null && !String.valueOf(totalforgirl).equalsIgnoreCase("")) {

                    tv_total_expenditure_3.setText(String.valueOf(totalforgirl));
                }
                else if (String.valueOf(countforgirllabour) != null && !String.valueOf(countforgirllabour).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_3.setText(String.valueOf(countforgirllabour));
                }
                else if (String.valueOf(countforgirlsamagri) != null && !String.valueOf(countforgirlsamagri).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_3.setText(String.valueOf(countforgirlsamagri));
                }
                else if (String.valueOf(countforgirlsahyog) != null && !String.valueOf(countforgirlsahyog).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_3.setText(String.valueOf(countforgirlsahyog));
                }
                else
                {
                    tv_total_expenditure_3.setText(0);
                }
            }
        });

        // Girl head, sahyog part. It writes countforgirlsahyog and shows the girl sum in
        // tv_total_expenditure_3.
        et_for_girl_nirman_dhanrashi_sahyog.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (et_for_girl_nirman_dhanrashi_sahyog.getText().toString() != null && !et_for_girl_nirman_dhanrashi_sahyog.getText().toString().equalsIgnoreCase("")) {


                    countforgirlsahyog = Float.parseFloat(et_for_girl_nirman_dhanrashi_sahyog.getText().toString());

                } else {

                    countforgirlsahyog=0;

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                float totalforgirl=countforgirllabour+countforgirlsamagri+countforgirlsahyog;

                if (String.valueOf(totalforgirl) != null && !String.valueOf(totalforgirl).equalsIgnoreCase("")) {

                    tv_total_expenditure_3.setText(String.valueOf(totalforgirl));
                }
                else if (String.valueOf(countforgirllabour) != null && !String.valueOf(countforgirllabour).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_3.setText(String.valueOf(countforgirllabour));
                }
                else if (String.valueOf(countforgirlsamagri) != null && !String.valueOf(countforgirlsamagri).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_3.setText(String.valueOf(countforgirlsamagri));
                }
                else if (String.valueOf(countforgirlsahyog) != null && !String.valueOf(countforgirlsahyog).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_3.setText(String.valueOf(countforgirlsahyog));
                }
                else
                {
                    tv_total_expenditure_3.setText(0);
                }
            }
        });

        // Electric head, labour part. It writes countforelectriclabour, and the electric sum goes
        // to tv_total_expenditure_4.
        et_for_electric_nirman_dhanrashi_labour.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (et_for_electric_nirman_dhanrashi_labour.getText().toString() != null && !et_for_electric_nirman_dhanrashi_labour.getText().toString().equalsIgnoreCase("")) {


                    countforelectriclabour = Float.parseFloat(et_for_electric_nirman_dhanrashi_labour.getText().toString());

                } else {

                    countforelectriclabour=0;

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                // The electric total adds countforelectriclabour, countforelectriclsamagri and
                // countforelectricsahyog. The samagri count keeps its spelling, and every electric
                // watcher must use that same field name.
                float totalforelectic=countforelectriclabour+countforelectriclsamagri+countforelectricsahyog;

                if (String.valueOf(totalforelectic) != null && !String.valueOf(totalforelectic).equalsIgnoreCase("")) {

                    tv_total_expenditure_4.setText(String.valueOf(totalforelectic));
                }
                else if (String.valueOf(countforelectriclabour) != null && !String.valueOf(countforelectriclabour).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_4.setText(String.valueOf(countforelectriclabour));
                }
                else if (String.valueOf(countforelectriclsamagri) != null && !String.valueOf(countforelectriclsamagri).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_4.setText(String.valueOf(countforelectriclsamagri));
                }
                else if (String.valueOf(countforelectricsahyog) != null && !String.valueOf(countforelectricsahyog).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_4.setText(String.valueOf(countforelectricsahyog));
                }
                else
                {
                    tv_total_expenditure_4.setText(0);
                }
            }
        });

        // Electric head, samagri part. It writes countforelectriclsamagri and shows the electric
        // sum in tv_total_expenditure_4.
        et_for_electric_nirman_dhanrashi_samagri.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (et_for_electric_nirman_dhanrashi_samagri.getText().toString() != null && !et_for_electric_nirman_dhanrashi_samagri.getText().toString().equalsIgnoreCase("")) {


                    // The parsed value is stored in countforelectriclsamagri, the same field the
                    // three electric sums read.
                    countforelectriclsamagri = Float.parseFloat(et_for_electric_nirman_dhanrashi_samagri.getText().toString());

                } else {

                    countforelectriclsamagri=0;

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                float totalforelectic=countforelectriclabour+countforelectriclsamagri+countforelectricsahyog;

                if (String.valueOf(totalforelectic) != null && !String.valueOf(totalforelectic).equalsIgnoreCase("")) {

                    tv_total_expenditure_4.setText(String.valueOf(totalforelectic));
                }
                else if (String.valueOf(countforelectriclabour) != null && !String.valueOf(countforelectriclabour).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_4.setText(String.valueOf(countforelectriclabour));
                }
                else if (String.valueOf(countforelectriclsamagri) != null && !String.valueOf(countforelectriclsamagri).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_4.setText(String.valueOf(countforelectriclsamagri));
                }
                else if (String.valueOf(countforelectricsahyog) != null && !String.valueOf(countforelectricsahyog).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_4.setText(String.valueOf(countforelectricsahyog));
                }
                else
                {
                    tv_total_expenditure_4.setText(0);
                }
            }
        });

        // Electric head, sahyog part. It writes countforelectricsahyog and shows the electric sum
        // in tv_total_expenditure_4.
        et_for_electric_nirman_dhanrashi_sahyog.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (et_for_electric_nirman_dhanrashi_sahyog.getText().toString() != null && !et_for_electric_nirman_dhanrashi_sahyog.getText().toString().equalsIgnoreCase("")) {


                    countforelectricsahyog = Float.parseFloat(et_for_electric_nirman_dhanrashi_sahyog.getText().toString());

                } else {

                    countforelectricsahyog=0;

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                float totalforelectic=countforelectriclabour+countforelectriclsamagri+countforelectricsahyog;

                if (String.valueOf(totalforelectic) != null && !String.valueOf(totalforelectic).equalsIgnoreCase("")) {

                    tv_total_expenditure_4.setText(String.valueOf(totalforelectic));
                }
                else if (String.valueOf(countforelectriclabour) != null && !String.valueOf(countforelectriclabour).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_4.setText(String.valueOf(countforelectriclabour));
                }
                else if (String.valueOf(countforelectriclsamagri) != null && !String.valueOf(countforelectriclsamagri).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_4.setText(String.valueOf(countforelectriclsamagri));
                }
                else if (String.valueOf(countforelectricsahyog) != null && !String.valueOf(countforelectricsahyog).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_4.setText(String.valueOf(countforelectricsahyog));
                }
                else
                {
                    tv_total_expenditure_4.setText(0);
                }
            }
        });

        // Water head, labour part. It writes countforwaterlabour, and the water sum goes to
        // tv_total_expenditure_5.
        et_for_water_nirman_dhanrashi_labour.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (et_for_water_nirman_dhanrashi_labour.getText().toString() != null && !et_for_water_nirman_dhanrashi_labour.getText().toString().equalsIgnoreCase("")) {


                    countforwaterlabour = Float.parseFloat(et_for_water_nirman_dhanrashi_labour.getText().toString());

                } else {

                    countforwaterlabour=0;

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                // The water total is the sum of countforwaterlabour, countforwatersamagri and
                // countforwatersahyog. For example, 250.75 + 100 + 0 shows "350.75".
                float totalforwater=countforwaterlabour+countforwatersamagri+countforwatersahyog;

                if (String.valueOf(totalforwater) != null && !String.valueOf(totalforwater).equalsIgnoreCase("")) {

                    tv_total_expenditure_5.setText(String.valueOf(totalforwater));
                }
                else if (String.valueOf(countforwaterlabour) != null && !String.valueOf(countforwaterlabour).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_5.setText(String.valueOf(countforwaterlabour));
                }
                else if (String.valueOf(countforwatersamagri) != null && !String.valueOf(countforwatersamagri).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_5.setText(String.valueOf(countforwatersamagri));
                }
                else if (String.valueOf(countforwatersahyog) != null && !String.valueOf(countforwatersahyog).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_5.setText(String.valueOf(countforwatersahyog));
                }
                else
                {
                    tv_total_expenditure_5.setText(0);
                }
            }
        });

        // Water head, samagri part. It writes countforwatersamagri and shows the water sum in
        // tv_total_expenditure_5.
        et_for_water_nirman_dhanrashi_samagri.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (et_for_water_nirman_dhanrashi_samagri.getText().toString() != null && !et_for_water_nirman_dhanrashi_samagri.getText().toString().equalsIgnoreCase("")) {


                    countforwatersamagri = Float.parseFloat(et_for_water_nirman_dhanrashi_samagri.getText().toString());

                } else {

                    countforwatersamagri=0;

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                float totalforwater=countforwaterlabour+countforwatersamagri+countforwatersahyog;

                if (String.valueOf(totalforwater) != null && !String.valueOf(totalforwater).equalsIgnoreCase("")) {

                    tv_total_expenditure_5.setText(String.valueOf(totalforwater));
                }
                else if (String.valueOf(countforwaterlabour) != null && !String.valueOf(countforwaterlabour).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_5.setText(String.valueOf(countforwaterlabour));
                }
                else if (String.valueOf(countforwatersamagri) != null && !String.valueOf(countforwatersamagri).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_5.setText(String.valueOf(countforwatersamagri));
                }
                else if (String.valueOf(countforwatersahyog) != null && !String.valueOf(countforwatersahyog).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_5.setText(String.valueOf(countforwatersahyog));
                }
                else
                {
                    tv_total_expenditure_5.setText(0);
                }
            }
        });

        // Water head, sahyog part. It writes countforwatersahyog and shows the water sum in
        // tv_total_expenditure_5.
        et_for_water_nirman_dhanrashi_sahyog.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (et_for_water_nirman_dhanrashi_sahyog.getText().toString() != null && !et_for_water_nirman_dhanrashi_sahyog.getText().toString().equalsIgnoreCase("")) {


                    countforwatersahyog = Float.parseFloat(et_for_water_nirman_dhanrashi_sahyog.getText().toString());

                } else {

                    countforwatersahyog=0;

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                float totalforwater=countforwaterlabour+countforwatersamagri+countforwatersahyog;

                if (String.valueOf(totalforwater) != null && !String.valueOf(totalforwater).equalsIgnoreCase("")) {

                    tv_total_expenditure_5.setText(String.valueOf(totalforwater));
                }
                else if (String.valueOf(countforwaterlabour) != null && !String.valueOf(countforwaterlabour).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_5.setText(String.valueOf(countforwaterlabour));
                }
                else if (String.valueOf(countforwatersamagri) != null && !String.valueOf(countforwatersamagri).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_5.setText(String.valueOf(countforwatersamagri));
                }
                else if (String.valueOf(countforwatersahyog) != null && !String.valueOf(countforwatersahyog).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_5.setText(String.valueOf(countforwatersahyog));
                }
                else
                {
                    tv_total_expenditure_5.setText(0);
                }
            }
        });

        // Renovation head, labour part. The et_for_renovation inputs feed the countforrejovenation
        // fields, and the sum goes to tv_total_expenditure_6.
        et_for_renovation_nirman_dhanrashi_labour.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (et_for_renovation_nirman_dhanrashi_labour.getText().toString() != null && !et_for_renovation_nirman_dhanrashi_labour.getText().toString().equalsIgnoreCase("")) {


                    countforrejovenationlabour = Float.parseFloat(et_for_renovation_nirman_dhanrashi_labour.getText().toString());

                } else {

                    countforrejovenationlabour=0;

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                // The renovation total is the sum of the three countforrejovenation counts, shown
                // in tv_total_expenditure_6.
                float totalforrejovenation=countforrejovenationlabour+countforrejovenationsamagri+countforrejovenationsahyog;

                if (String.valueOf(totalforrejovenation) != null && !String.valueOf(totalforrejovenation).equalsIgnoreCase("")) {

                    tv_total_expenditure_6.setText(String.valueOf(totalforrejovenation));
                }
                else if (String.valueOf(countforrejovenationlabour) != null && !String.valueOf(countforrejovenationlabour).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_6.setText(String.valueOf(countforrejovenationlabour));
                }
                else if (String.valueOf(countforrejovenationsamagri) != null && !String.valueOf(countforrejovenationsamagri).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_6.setText(String.valueOf(countforrejovenationsamagri));
                }
                else if (String.valueOf(countforrejovenationsahyog) != null && !String.valueOf(countforrejovenationsahyog).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_6.setText(String.valueOf(countforrejovenationsahyog));
                }
                else
                {
                    tv_total_expenditure_6.setText(0);
                }
            }
        });

        // Renovation head, samagri part. It writes countforrejovenationsamagri and shows the
        // renovation sum in tv_total_expenditure_6.
        et_for_renovation_nirman_dhanrashi_samagri.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (et_for_renovation_nirman_dhanrashi_samagri.getText().toString() != null && !et_for_renovation_nirman_dhanrashi_samagri.getText().toString().equalsIgnoreCase("")) {


                    countforrejovenationsamagri = Float.parseFloat(et_for_renovation_nirman_dhanrashi_samagri.getText().toString());

                } else {

                    countforrejovenationsamagri=0;

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                float totalforrejovenation=countforrejovenationlabour+countforrejovenationsamagri+countforrejovenationsahyog;

                if (String.valueOf(totalforrejovenation) != null && !String.valueOf(totalforrejovenation).equalsIgnoreCase("")) {

                    tv_total_expenditure_6.setText(String.valueOf(totalforrejovenation));
                }
                else if (String.valueOf(countforrejovenationlabour) != null && !String.valueOf(countforrejovenationlabour).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_6.setText(String.valueOf(countforrejovenationlabour));
                }
                else if (String.valueOf(countforrejovenationsamagri) != null && !String.valueOf(countforrejovenationsamagri).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_6.setText(String.valueOf(countforrejovenationsamagri));
                }
                else if (String.valueOf(countforrejovenationsahyog) != null && !String.valueOf(countforrejovenationsahyog).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_6.setText(String.valueOf(countforrejovenationsahyog));
                }
                else
                {
                    tv_total_expenditure_6.setText(0);
                }
            }
        });

        // Renovation head, sahyog part. It writes countforrejovenationsahyog and shows the
        // renovation sum in tv_total_expenditure_6.
        et_for_renovation_nirman_dhanrashi_sahyog.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (et_for_renovation_nirman_dhanrashi_sahyog.getText().toString() != null && !et_for_renovation_nirman_dhanrashi_sahyog.getText().toString().equalsIgnoreCase("")) {


                    countforrejovenationsahyog = Float.parseFloat(et_for_renovation_nirman_dhanrashi_sahyog.getText().toString());

                } else {

                    countforrejovenationsahyog=0;

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                float totalforrejovenation=countforrejovenationlabour+countforrejovenationsamagri+countforrejovenationsahyog;

                if (String.valueOf(totalforrejovenation) != null && !String.valueOf(totalforrejovenation).equalsIgnoreCase("")) {

                    tv_total_expenditure_6.setText(String.valueOf(totalforrejovenation));
                }
                else if (String.valueOf(countforrejovenationlabour) != null && !String.valueOf(countforrejovenationlabour).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_6.setText(String.valueOf(countforrejovenationlabour));
                }
                else if (String.valueOf(countforrejovenationsamagri) != null && !String.valueOf(countforrejovenationsamagri).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_6.setText(String.valueOf(countforrejovenationsamagri));
                }
                else if (String.valueOf(countforrejovenationsahyog) != null && !String.valueOf(countforrejovenationsahyog).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_6.setText(String.valueOf(countforrejovenationsahyog));
                }
                else
                {
                    tv_total_expenditure_6.setText(0);
                }
            }
        });


        // Small renovation head, labour part. It writes countforsmallrejovenationlabour and is
        // kept apart from the renovation head: its sum goes to tv_total_expenditure_7, not
        // tv_total_expenditure_6.
        et_for_small_renovation_dhanrashi_labour.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (et_for_small_renovation_dhanrashi_labour.getText().toString() != null && !et_for_small_renovation_dhanrashi_labour.getText().toString().equalsIgnoreCase("")) {


                    countforsmallrejovenationlabour = Float.parseFloat(et_for_small_renovation_dhanrashi_labour.getText().toString());

                } else {

                    countforsmallrejovenationlabour=0;

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                // The small renovation total is the sum of the three countforsmallrejovenation
                // counts, shown in tv_total_expenditure_7.
                float totalforsmallrejovenation=countforsmallrejovenationlabour+countforsmallrejovenationsamagri+countforsmallrejovenationsahyog;

                if (String.valueOf(totalforsmallrejovenation) != null && !String.valueOf(totalforsmallrejovenation).equalsIgnoreCase("")) {

                    tv_total_expenditure_7.setText(String.valueOf(totalforsmallrejovenation));
                }
                else if (String.valueOf(countforsmallrejovenationlabour) != null && !String.valueOf(countforsmallrejovenationlabour).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_7.setText(String.valueOf(countforsmallrejovenationlabour));
                }
                else if (String.valueOf(countforsmallrejovenationsamagri) != null && !String.valueOf(countforsmallrejovenationsamagri).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_7.setText(String.valueOf(countforsmallrejovenationsamagri));
                }
                else if (String.valueOf(countforsmallrejovenationsahyog) != null && !String.valueOf(countforsmallrejovenationsahyog).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_7.setText(String.valueOf(countforsmallrejovenationsahyog));
                }
                else
                {
                    tv_total_expenditure_7.setText(0);
                }
            }
        });

        // Small renovation head, samagri part. It writes countforsmallrejovenationsamagri and
        // shows the small renovation sum in tv_total_expenditure_7.
        et_for_small_renovation_dhanrashi_samagri.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (et_for_small_renovation_dhanrashi_samagri.getText().toString() != null && !et_for_small_renovation_dhanrashi_samagri.getText().toString().equalsIgnoreCase("")) {


                    countforsmallrejovenationsamagri = Float.parseFloat(et_for_small_renovation_dhanrashi_samagri.getText().toString());

                } else {

                    countforsmallrejovenationsamagri=0;

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                float totalforsmallrejovenation=countforsmallrejovenationlabour+countforsmallrejovenationsamagri+countforsmallrejovenationsahyog;

                if (String.valueOf(totalforsmallrejovenation) != null && !String.valueOf(totalforsmallrejovenation).equalsIgnoreCase("")) {

                    tv_total_expenditure_7.setText(String.valueOf(totalforsmallrejovenation));
                }
                else if (String.valueOf(countforsmallrejovenationlabour) != null && !String.valueOf(countforsmallrejovenationlabour).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_7.setText(String.valueOf(countforsmallrejovenationlabour));
                }
                else if (String.valueOf(countforsmallrejovenationsamagri) != null && !String.valueOf(countforsmallrejovenationsamagri).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_7.setText(String.valueOf(countforsmallrejovenationsamagri));
                }
                else if (String.valueOf(countforsmallrejovenationsahyog) != null && !String.valueOf(countforsmallrejovenationsahyog).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_7.setText(String.valueOf(countforsmallrejovenationsahyog));
                }
                else
                {
                    tv_total_expenditure_7.setText(0);
                }
            }
        });

        // Small renovation head, sahyog part and the last of the 21 watchers. It writes
        // countforsmallrejovenationsahyog and shows the small renovation sum in
        // tv_total_expenditure_7.
        et_for_small_renovation_dhanrashi_sahyog.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (et_for_small_renovation_dhanrashi_sahyog.getText().toString() != null && !et_for_small_renovation_dhanrashi_sahyog.getText().toString().equalsIgnoreCase("")) {


                    countforsmallrejovenationsahyog = Float.parseFloat(et_for_small_renovation_dhanrashi_sahyog.getText().toString());

                } else {

                    countforsmallrejovenationsahyog=0;

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Every head follows the same rule. The total is rebuilt from the latest value of
                // each of its three inputs, and an empty input counts as 0, so the displayed sum
                // never depends on the order in which the fields were filled.
                float totalforsmallrejovenation=countforsmallrejovenationlabour+countforsmallrejovenationsamagri+countforsmallrejovenationsahyog;

                if (String.valueOf(totalforsmallrejovenation) != null && !String.valueOf(totalforsmallrejovenation).equalsIgnoreCase("")) {

                    tv_total_expenditure_7.setText(String.valueOf(totalforsmallrejovenation));
                }
                else if (String.valueOf(countforsmallrejovenationlabour) != null && !String.valueOf(countforsmallrejovenationlabour).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_7.setText(String.valueOf(countforsmallrejovenationlabour));
                }
                else if (String.valueOf(countforsmallrejovenationsamagri) != null && !String.valueOf(countforsmallrejovenationsamagri).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_7.setText(String.valueOf(countforsmallrejovenationsamagri));
                }
                else if (String.valueOf(countforsmallrejovenationsahyog) != null && !String.valueOf(countforsmallrejovenationsahyog).equalsIgnoreCase(""))
                {
                    tv_total_expenditure_7.setText(String.valueOf(countforsmallrejovenationsahyog));
                }
                else
                {
                    tv_total_expenditure_7.setText(0);
                }
            }
        });


    }

}
