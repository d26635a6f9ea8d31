package com.zennelio.Kayakalp_Phase_Five.Fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * Fragment that keeps four running totals of typed counts. Each EditText gets a TextWatcher that
 * stores its parsed value in an int field and then rewrites one total TextView. Totals are rebuilt
 * from the stored fields on every edit rather than adjusted by the change, so clearing or retyping
 * a number still leaves the total matching the fields.
 */
public class Phase5_First_Fragment extends Fragment {
    /**
     * Pupil inputs. The boys and girls "yes" fields feed tv_total_yes, and the "no" fields feed
     * tv_total_no_boys_girls.
     */
    EditText et_boys_yes, et_girls_yes, et_boys_no, et_girls_no;
    /**
     * These five "no" inputs feed tv_Total_niyukti_no only.
     */
    EditText et_pradhanadhyapk_no, et_Sahayakadhyapk_no, et_Anudeshak_no, et_ShikshaMitr_no, et_anay_no;
    /**
     * These eight "yes" staff inputs feed tv_Total_Adyapak_avam_karmchari only.
     */
    EditText et_pradhanadhyapk_yes, et_Sahaykadhyapk_yes, et_Anudeshak_yes, et_ShikshaMitr_yes, et_Rasoiya,
            et_Sahayak_Rasoiya, et_Chhaturth_shreni_karmchari, et_Anay_yes;
    /**
     * Output views. No watcher is attached to any of them, so the setText calls below cannot call
     * back into these listeners.
     */
    TextView tv_total_yes, tv_total_no_boys_girls, tv_Total_niyukti_no, tv_Total_Adyapak_avam_karmchari;
    /**
     * As instance fields these start at 0, so an input the user never touched adds 0 to its sum.
     * total_yes, total_no_boys_girls and Total_niyukti_no are each read as one term of their own
     * sum, but no listener here assigns them.
     */
    int boys_yes, girls_yes, total_yes, boys_no, girls_no, total_no_boys_girls, pradhanadhyapk_no,
            Sahayakadhyapk_no, Anudeshak_no, ShikshaMitr_no, anay_no, Total_niyukti_no;
    /**
     * The same default-0 rule applies here. Total_Adyapak_avam_karmchari is itself one of the nine
     * terms of the staff total.
     */
    int pradhanadhyapk_yes, Sahaykadhyapk_yes, Anudeshak_yes, ShikshaMitr_yes, Rasoiya, Sahayak_Rasoiya,
            Chhaturth_shreni_karmchari, Anay_yes, Total_Adyapak_avam_karmchari;
    
    // Each field keeps its parsed value (0 when empty); the matching total view shows the running sum.
    private void TextWatchers() {

        // Every et_ and tv_ field must already hold its view when this runs. A null EditText
        // throws NullPointerException here, and a null TextView throws on the first edit. Call
        // this once per set of views: addTextChangedListener appends, so a second call attaches a
        // second watcher to each field and every edit then writes the same total twice. A setText
        // on any et_ field, not only typing, also fires these watchers and refreshes the totals.
        et_boys_yes.addTextChangedListener(new TextWatcher() {
            // onTextChanged fires once the new text is in place, so getText() here already holds
            // the edited value, the same text as s.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A cleared field gives "" and takes the 0 branch. Comparing with "" through
                // equalsIgnoreCase behaves like isEmpty().
                if (et_boys_yes.getText().toString() != null
                        && !et_boys_yes.getText().toString().equalsIgnoreCase("")) {
                    // Integer.parseInt accepts only an optional sign followed by decimal digits.
                    // "007" gives 7, and "-3" gives -3, which lowers the total. Spaces, a decimal
                    // point, or a value above 2147483647 throw NumberFormatException out of this
                    // callback, and boys_yes then keeps its previous value.
                    boys_yes = Integer.parseInt(et_boys_yes.getText().toString());
                } else {
                    // Resetting to 0 instead of keeping the last number is what drops a cleared
                    // field out of the sum.
                    boys_yes = 0;
                }
            }

            // Nothing is needed before the change, because the value is read after it.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            // For the same edit this runs after onTextChanged, so boys_yes already holds the new
            // number when the sum is taken.
            @Override
            public void afterTextChanged(Editable s) {
                // Example: boys_yes 12, girls_yes 15 and total_yes 0 give 27. This is plain int
                // addition, which wraps past 2147483647 without any error.
                int total = boys_yes + girls_yes + total_yes;

                if (String.valueOf(total) != null
                        && !String.valueOf(total).equalsIgnoreCase("")) {
                    tv_total_yes.setText(String.valueOf(total));
                } else if (String.valueOf(girls_yes) != null && !String.valueOf(girls_yes).equalsIgnoreCase("")) {
                    tv_total_yes.setText(String.valueOf(girls_yes));
                } else if (String.valueOf(total_yes) != null && !String.valueOf(total_yes).equalsIgnoreCase("")) {
                    tv_total_yes.setText(String.valueOf(total_yes));
                } else {
                    tv_total_yes.setText("");
                }
            }
        });

        // Same shape as the boys watcher, writing the same view. Both recompute from boys_yes and
        // girls_yes together, so the order in which the two fields are edited does not change the
        // total shown.
        et_girls_yes.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (et_girls_yes.getText().toString() != null
                        && !et_girls_yes.getText().toString().equalsIgnoreCase("")) {
                    // A value parseInt rejects throws here and leaves girls_yes at its previous
                    // number.
                    girls_yes = Integer.parseInt(et_girls_yes.getText().toString());
                } else {
                    girls_yes = 0;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Must list the same terms as the boys_yes watcher. If the two lists differed, the
                // shown total would depend on which field was edited last.
                int total = boys_yes + girls_yes + total_yes;

                if (String.valueOf(total) != null
                        && !String.valueOf(total).equalsIgnoreCase("")) {
                    tv_total_yes.setText(String.valueOf(total));
                } else if (String.valueOf(girls_yes) != null && !String.valueOf(girls_yes).equalsIgnoreCase("")) {
                    tv_total_yes.setText(String.valueOf(girls_yes));
                } else if (String.valueOf(total_yes) != null && !String.valueOf(total_yes).equalsIgnoreCase("")) {
                    tv_total_yes.setText(String.valueOf(total_yes));
                } else {
                    tv_total_yes.setText("");
                }
            }
        });

        // First of eight staff watchers that share tv_Total_Adyapak_avam_karmchari. Each stores
        // only its own field, then sums all nine ints.
        et_pradhanadhyapk_yes.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (et_pradhanadhyapk_yes.getText().toString() != null
                        && !et_pradhanadhyapk_yes.getText().toString().equalsIgnoreCase("")) {
                    pradhanadhyapk_yes = Integer.parseInt(et_pradhanadhyapk_yes.getText().toString());
                } else {
                    pradhanadhyapk_yes = 0;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: pradhanadhyapk_yes 1, Sahaykadhyapk_yes 4, Anudeshak_yes 2,
                // ShikshaMitr_yes 3, Rasoiya 2, Sahayak_Rasoiya 1, Chhaturth_shreni_karmchari 1,
                // Anay_yes 0 and Total_Adyapak_avam_karmchari 0 give 14. This nine-term list is
                // repeated in all eight staff watchers, and the copies must stay identical.
                int total = pradhanadhyapk_yes + Sahaykadhyapk_yes + Anudeshak_yes + ShikshaMitr_yes + Rasoiya + Sahayak_Rasoiya + Chhaturth_shreni_karmchari + Anay_yes + Total_Adyapak_avam_karmchari;

                if (String.valueOf(total) != null
                        && !String.valueOf(total).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(total));
                } else if (String.valueOf(pradhanadhyapk_yes) != null && !String.valueOf(pradhanadhyapk_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(pradhanadhyapk_yes));
                } else if (String.valueOf(Sahaykadhyapk_yes) != null && !String.valueOf(Sahaykadhyapk_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Sahaykadhyapk_yes));
                } else if (String.valueOf(Anudeshak_yes) != null && !String.valueOf(Anudeshak_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Anudeshak_yes));
                } else if (String.valueOf(ShikshaMitr_yes) != null && !String.valueOf(ShikshaMitr_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(ShikshaMitr_yes));
                }
                else if (String.valueOf(Rasoiya) != null && !String.valueOf(Rasoiya).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Rasoiya));
                }
                else if (String.valueOf(Sahayak_Rasoiya) != null && !String.valueOf(Sahayak_Rasoiya).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Sahayak_Rasoiya));
                }
                else if (String.valueOf(Chhaturth_shreni_karmchari) != null && !String.valueOf(Chhaturth_shreni_karmchari).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Chhaturth_shreni_karmchari));
                } else if (String.valueOf(Anay_yes) != null && !String.valueOf(Anay_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Anay_yes));
                } else if (String.valueOf(Total_Adyapak_avam_karmchari) != null && !String.valueOf(Total_Adyapak_avam_karmchari).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Total_Adyapak_avam_karmchari));
                } else {
                    tv_Total_Adyapak_avam_karmchari.setText("");
                }
            }
        });

        // In this group the field, view and variable are spelled Sahaykadhyapk, while the "no"
        // group uses Sahayakadhyapk. They are separate fields and neither one reaches the other's
        // total.
        et_Sahaykadhyapk_yes.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (et_Sahaykadhyapk_yes.getText().toString() != null
                        && !et_Sahaykadhyapk_yes.getText().toString().equalsIgnoreCase("")) {
                    Sahaykadhyapk_yes = Integer.parseInt(et_Sahaykadhyapk_yes.getText().toString());
                } else {
                    Sahaykadhyapk_yes = 0;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The sum is rebuilt from every stored staff field, so an edit here also shows
                // values already stored by the other seven watchers.
                int total = pradhanadhyapk_yes + Sahaykadhyapk_yes + Anudeshak_yes + ShikshaMitr_yes + Rasoiya + Sahayak_Rasoiya + Chhaturth_shreni_karmchari + Anay_yes + Total_Adyapak_avam_karmchari;

                if (String.valueOf(total) != null
                        && !String.valueOf(total).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(total));
                } else if (String.valueOf(pradhanadhyapk_yes) != null && !String.valueOf(pradhanadhyapk_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(pradhanadhyapk_yes));
                } else if (String.valueOf(Sahaykadhyapk_yes) != null && !String.valueOf(Sahaykadhyapk_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Sahaykadhyapk_yes));
                } else if (String.valueOf(Anudeshak_yes) != null && !String.valueOf(Anudeshak_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Anudeshak_yes));
                } else if (String.valueOf(ShikshaMitr_yes) != null && !String.valueOf(ShikshaMitr_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(ShikshaMitr_yes));
                }
                else if (String.valueOf(Rasoiya) != null && !String.valueOf(Rasoiya).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Rasoiya));
                }
                else if (String.valueOf(Sahayak_Rasoiya) != null && !String.valueOf(Sahayak_Rasoiya).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Sahayak_Rasoiya));
                }
                else if (String.valueOf(Chhaturth_shreni_karmchari) != null && !String.valueOf(Chhaturth_shreni_karmchari).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Chhaturth_shreni_karmchari));
                } else if (String.valueOf(Anay_yes) != null && !String.valueOf(Anay_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Anay_yes));
                } else if (String.valueOf(Total_Adyapak_avam_karmchari) != null && !String.valueOf(Total_Adyapak_avam_karmchari).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Total_Adyapak_avam_karmchari));
                } else {
                    tv_Total_Adyapak_avam_karmchari.setText("");
                }
            }
        });

        // If parseInt throws, the assignment does not run and Anudeshak_yes keeps its previous
        // value.
        et_Anudeshak_yes.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (et_Anudeshak_yes.getText().toString() != null
                        && !et_Anudeshak_yes.getText().toString().equalsIgnoreCase("")) {
                    Anudeshak_yes = Integer.parseInt(et_Anudeshak_yes.getText().toString());
                } else {
                    Anudeshak_yes = 0;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same nine terms as every other staff watcher. An edit to Anudeshak_yes alone
                // moves the total by exactly the change in that field, e.g. from 2 to 5 adds 3.
                int total = pradhanadhyapk_yes + Sahaykadhyapk_yes + Anudeshak_yes + ShikshaMitr_yes + Rasoiya + Sahayak_Rasoiya + Chhaturth_shreni_karmchari + Anay_yes + Total_Adyapak_avam_karmchari;

                if (String.valueOf(total) != null
                        && !String.valueOf(total).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(total));
                } else if (String.valueOf(pradhanadhyapk_yes) != null && !String.valueOf(pradhanadhyapk_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(pradhanadhyapk_yes));
                } else if (String.valueOf(Sahaykadhyapk_yes) != null && !String.valueOf(Sahaykadhyapk_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Sahaykadhyapk_yes));
                } else if (String.valueOf(Anudeshak_yes) != null && !String.valueOf(Anudeshak_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Anudeshak_yes));
                } else if (String.valueOf(ShikshaMitr_yes) != null && !String.valueOf(ShikshaMitr_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(ShikshaMitr_yes));
                }
                else if (String.valueOf(Rasoiya) != null && !String.valueOf(Rasoiya).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Rasoiya));
                }
                else if (String.valueOf(Sahayak_Rasoiya) != null && !String.valueOf(Sahayak_Rasoiya).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Sahayak_Rasoiya));
                }
                else if (String.valueOf(Chhaturth_shreni_karmchari) != null && !String.valueOf(Chhaturth_shreni_karmchari).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Chhaturth_shreni_karmchari));
                } else if (String.valueOf(Anay_yes) != null && !String.valueOf(Anay_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Anay_yes));
                } else if (String.valueOf(Total_Adyapak_avam_karmchari) != null && !String.valueOf(Total_Adyapak_avam_karmchari).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Total_Adyapak_avam_karmchari));
                } else {
                    tv_Total_Adyapak_avam_karmchari.setText("");
                }
            }
        });

        // Counts are not capped. Any int that parseInt accepts, including a negative one, goes
        // into the staff sum.
        et_ShikshaMitr_yes.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (et_ShikshaMitr_yes.getText().toString() != null
                        && !et_ShikshaMitr_yes.getText().toString().equalsIgnoreCase("")) {
                    ShikshaMitr_yes = Integer.parseInt(et_ShikshaMitr_yes.getText().toString());
                } else {
                    ShikshaMitr_yes = 0;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int total = pradhanadhyapk_yes + Sahaykadhyapk_yes + Anudeshak_yes + ShikshaMitr_yes + Rasoiya + Sahayak_Rasoiya + Chhaturth_shreni_karmchari + Anay_yes + Total_Adyapak_avam_karmchari;

                if (String.valueOf(total) != null
                        && !String.valueOf(total).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(total));
                } else if (String.valueOf(pradhanadhyapk_yes) != null && !String.valueOf(pradhanadhyapk_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(pradhanadhyapk_yes));
                } else if (String.valueOf(Sahaykadhyapk_yes) != null && !String.valueOf(Sahaykadhyapk_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Sahaykadhyapk_yes));
                } else if (String.valueOf(Anudeshak_yes) != null && !String.valueOf(Anudeshak_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Anudeshak_yes));
                } else if (String.valueOf(ShikshaMitr_yes) != null && !String.valueOf(ShikshaMitr_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(ShikshaMitr_yes));
                }
                else if (String.valueOf(Rasoiya) != null && !String.valueOf(Rasoiya).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Rasoiya));
                }
                else if (String.valueOf(Sahayak_Rasoiya) != null && !String.valueOf(Sahayak_Rasoiya).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Sahayak_Rasoiya));
                }
                else if (String.valueOf(Chhaturth_shreni_karmchari) != null && !String.valueOf(Chhaturth_shreni_karmchari).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Chhaturth_shreni_karmchari));
                } else if (String.valueOf(Anay_yes) != null && !String.valueOf(Anay_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Anay_yes));
                } else if (String.valueOf(Total_Adyapak_avam_karmchari) != null && !String.valueOf(Total_Adyapak_avam_karmchari).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Total_Adyapak_avam_karmchari));
                } else {
                    tv_Total_Adyapak_avam_karmchari.setText("");
                }
            }
        });

        // Rasoiya has no "no" counterpart, so it only ever affects the staff "yes" total.
        et_Rasoiya.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (et_Rasoiya.getText().toString() != null
                        && !et_Rasoiya.getText().toString().equalsIgnoreCase("")) {
                    Rasoiya = Integer.parseInt(et_Rasoiya.getText().toString());
                } else {
                    Rasoiya = 0;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int total = pradhanadhyapk_yes + Sahaykadhyapk_yes + Anudeshak_yes + ShikshaMitr_yes + Rasoiya + Sahayak_Rasoiya + Chhaturth_shreni_karmchari + Anay_yes + Total_Adyapak_avam_karmchari;

                if (String.valueOf(total) != null
                        && !String.valueOf(total).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(total));
                } else if (String.valueOf(pradhanadhyapk_yes) != null && !String.valueOf(pradhanadhyapk_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(pradhanadhyapk_yes));
                } else if (String.valueOf(Sahaykadhyapk_yes) != null && !String.valueOf(Sahaykadhyapk_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Sahaykadhyapk_yes));
                } else if (String.valueOf(Anudeshak_yes) != null && !String.valueOf(Anudeshak_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Anudeshak_yes));
                } else if (String.valueOf(ShikshaMitr_yes) != null && !String.valueOf(ShikshaMitr_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(ShikshaMitr_yes));
                }
                else if (String.valueOf(Rasoiya) != null && !String.valueOf(Rasoiya).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Rasoiya));
                }
                else if (String.valueOf(Sahayak_Rasoiya) != null && !String.valueOf(Sahayak_Rasoiya).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Sahayak_Rasoiya));
                }
                else if (String.valueOf(Chhaturth_shreni_karmchari) != null && !String.valueOf(Chhaturth_shreni_karmchari).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Chhaturth_shreni_karmchari));
                } else if (String.valueOf(Anay_yes) != null && !String.valueOf(Anay_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Anay_yes));
                } else if (String.valueOf(Total_Adyapak_avam_karmchari) != null && !String.valueOf(Total_Adyapak_avam_karmchari).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Total_Adyapak_avam_karmchari));
                } else {
                    tv_Total_Adyapak_avam_karmchari.setText("");
                }
            }
        });

        // Sahayak_Rasoiya is likewise counted only in the staff "yes" total.
        et_Sahayak_Rasoiya.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (et_Sahayak_Rasoiya.getText().toString() != null
                        && !et_Sahayak_Rasoiya.getText().toString().equalsIgnoreCase("")) {
                    Sahayak_Rasoiya = Integer.parseInt(et_Sahayak_Rasoiya.getText().toString());
                } else {
                    Sahayak_Rasoiya = 0;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int total = pradhanadhyapk_yes + Sahaykadhyapk_yes + Anudeshak_yes + ShikshaMitr_yes + Rasoiya + Sahayak_Rasoiya + Chhaturth_shreni_karmchari + Anay_yes + Total_Adyapak_avam_karmchari;

                if (String.valueOf(total) != null
                        && !String.valueOf(total).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(total));
                } else if (String.valueOf(pradhanadhyapk_yes) != null && !String.valueOf(pradhanadhyapk_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(pradhanadhyapk_yes));
                } else if (String.valueOf(Sahaykadhyapk_yes) != null && !String.valueOf(Sahaykadhyapk_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Sahaykadhyapk_yes));
                } else if (String.valueOf(Anudeshak_yes) != null && !String.valueOf(Anudeshak_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Anudeshak_yes));
                } else if (String.valueOf(ShikshaMitr_yes) != null && !String.valueOf(ShikshaMitr_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(ShikshaMitr_yes));
                }
                else if (String.valueOf(Rasoiya) != null && !String.valueOf(Rasoiya).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Rasoiya));
                }
                else if (String.valueOf(Sahayak_Rasoiya) != null && !String.valueOf(Sahayak_Rasoiya).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Sahayak_Rasoiya));
                }
                else if (String.valueOf(Chhaturth_shreni_karmchari) != null && !String.valueOf(Chhaturth_shreni_karmchari).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Chhaturth_shreni_karmchari));
                } else if (String.valueOf(Anay_yes) != null && !String.valueOf(Anay_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Anay_yes));
                } else if (String.valueOf(Total_Adyapak_avam_karmchari) != null && !String.valueOf(Total_Adyapak_avam_karmchari).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Total_Adyapak_avam_karmchari));
                } else {
                    tv_Total_Adyapak_avam_karmchari.setText("");
                }
            }
        });

        // Chhaturth_shreni_karmchari also appears only in the staff "yes" sum, never in
        // tv_Total_niyukti_no.
        et_Chhaturth_shreni_karmchari.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (et_Chhaturth_shreni_karmchari.getText().toString() != null
                        && !et_Chhaturth_shreni_karmchari.getText().toString().equalsIgnoreCase("")) {
                    Chhaturth_shreni_karmchari = Integer.parseInt(et_Chhaturth_shreni_karmchari.getText().toString());
                } else {
                    Chhaturth_shreni_karmchari = 0;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int total = pradhanadhyapk_yes + Sahaykadhyapk_yes + Anudeshak_yes + ShikshaMitr_yes + Rasoiya + Sahayak_Rasoiya + Chhaturth_shreni_karmchari + Anay_yes + Total_Adyapak_avam_karmchari;

                if (String.valueOf(total) != null
                        && !String.valueOf(total).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(total));
                } else if (String.valueOf(pradhanadhyapk_yes) != null && !String.valueOf(pradhanadhyapk_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(pradhanadhyapk_yes));
                } else if (String.valueOf(Sahaykadhyapk_yes) != null && !String.valueOf(Sahaykadhyapk_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Sahaykadhyapk_yes));
                } else if (String.valueOf(Anudeshak_yes) != null && !String.valueOf(Anudeshak_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Anudeshak_yes));
                } else if (String.valueOf(ShikshaMitr_yes) != null && !String.valueOf(ShikshaMitr_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(ShikshaMitr_yes));
                }
                else if (String.valueOf(Rasoiya) != null && !String.valueOf(Rasoiya).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Rasoiya));
                }
                else if (String.valueOf(Sahayak_Rasoiya) != null && !String.valueOf(Sahayak_Rasoiya).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Sahayak_Rasoiya));
                }
                else if (String.valueOf(Chhaturth_shreni_karmchari) != null && !String.valueOf(Chhaturth_shreni_karmchari).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Chhaturth_shreni_karmchari));
                } else if (String.valueOf(Anay_yes) != null && !String.valueOf(Anay_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Anay_yes));
                } else if (String.valueOf(Total_Adyapak_avam_karmchari) != null && !String.valueOf(Total_Adyapak_avam_karmchari).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Total_Adyapak_avam_karmchari));
                } else {
                    tv_Total_Adyapak_avam_karmchari.setText("");
                }
            }
        });

        // The "no" group keeps a separate anay_no, with a lower-case a. It does not touch the
        // total this watcher writes.
        et_Anay_yes.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (et_Anay_yes.getText().toString() != null
                        && !et_Anay_yes.getText().toString().equalsIgnoreCase("")) {
                    Anay_yes = Integer.parseInt(et_Anay_yes.getText().toString());
                } else {
                    Anay_yes = 0;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Anay_yes is the eighth term. The ninth, Total_Adyapak_avam_karmchari, is not set
                // by any input watcher.
                int total = pradhanadhyapk_yes + Sahaykadhyapk_yes + Anudeshak_yes + ShikshaMitr_yes + Rasoiya + Sahayak_Rasoiya + Chhaturth_shreni_karmchari + Anay_yes + Total_Adyapak_avam_karmchari;

                if (String.valueOf(total) != null
                        && !String.valueOf(total).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(total));
                } else if (String.valueOf(pradhanadhyapk_yes) != null && !String.valueOf(pradhanadhyapk_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(pradhanadhyapk_yes));
                } else if (String.valueOf(Sahaykadhyapk_yes) != null && !String.valueOf(Sahaykadhyapk_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Sahaykadhyapk_yes));
                } else if (String.valueOf(Anudeshak_yes) != null && !String.valueOf(Anudeshak_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Anudeshak_yes));
                } else if (String.valueOf(ShikshaMitr_yes) != null && !String.valueOf(ShikshaMitr_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(ShikshaMitr_yes));
                }
                else if (String.valueOf(Rasoiya) != null && !String.valueOf(Rasoiya).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Rasoiya));
                }
                else if (String.valueOf(Sahayak_Rasoiya) != null && !String.valueOf(Sahayak_Rasoiya).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Sahayak_Rasoiya));
                }
                else if (String.valueOf(Chhaturth_shreni_karmchari) != null && !String.valueOf(Chhaturth_shreni_karmchari).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Chhaturth_shreni_karmchari));
                } else if (String.valueOf(Anay_yes) != null && !String.valueOf(Anay_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Anay_yes));
                } else if (String.valueOf(Total_Adyapak_avam_karmchari) != null && !String.valueOf(Total_Adyapak_avam_karmchari).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Total_Adyapak_avam_karmchari));
                } else {
                    tv_Total_Adyapak_avam_karmchari.setText("");
                }
            }
        });

        /* Boys / girls, "no" counts */
        et_boys_no.addTextChangedListener(new TextWatcher() {
            // The "no" pupil counts form their own sum. Nothing here adds them to the "yes" total,
            // or the "yes" counts to this one.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (et_boys_no.getText().toString() != null
                        && !et_boys_no.getText().toString().equalsIgnoreCase("")) {
                    boys_no = Integer.parseInt(et_boys_no.getText().toString());
                } else {
                    boys_no = 0;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: boys_no 4, girls_no 6 and total_no_boys_girls 0 give 10 in
                // tv_total_no_boys_girls.
                int total = boys_no + girls_no + total_no_boys_girls;

                if (String.valueOf(total) != null
                        && !String.valueOf(total).equalsIgnoreCase("")) {
                    tv_total_no_boys_girls.setText(String.valueOf(total));
                } else if (String.valueOf(boys_no) != null && !String.valueOf(boys_no).equalsIgnoreCase("")) {
                    tv_total_no_boys_girls.setText(String.valueOf(boys_no));
                } else if (String.valueOf(girls_no) != null && !String.valueOf(girls_no).equalsIgnoreCase("")) {
                    tv_total_no_boys_girls.setText(String.valueOf(girls_no));
                } else if (String.valueOf(total_no_boys_girls) != null && !String.valueOf(total_no_boys_girls).equalsIgnoreCase("")) {
                    tv_total_no_boys_girls.setText(String.valueOf(total_no_boys_girls));
                } else {
                    tv_total_no_boys_girls.setText("");
                }
            }
        });

        // Mirror of the boys_no watcher. Both write tv_total_no_boys_girls from the same three
        // terms.
        et_girls_no.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (et_girls_no.getText().toString() != null
                        && !et_girls_no.getText().toString().equalsIgnoreCase("")) {
                    girls_no = Integer.parseInt(et_girls_no.getText().toString());
                } else {
                    girls_no = 0;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keep this list in step with the boys_no watcher, so the total does not depend on
                // which field changed last.
                int total = boys_no + girls_no + total_no_boys_girls;

                if (String.valueOf(total) != null
                        && !String.valueOf(total).equalsIgnoreCase("")) {
                    tv_total_no_boys_girls.setText(String.valueOf(total));
                } else if (String.valueOf(boys_no) != null && !String.valueOf(boys_no).equalsIgnoreCase("")) {
                    tv_total_no_boys_girls.setText(String.valueOf(boys_no));
                } else if (String.valueOf(girls_no) != null && !String.valueOf(girls_no).equalsIgnoreCase("")) {
                    tv_total_no_boys_girls.setText(String.valueOf(girls_no));
                } else if (String.valueOf(total_no_boys_girls) != null && !String.valueOf(total_no_boys_girls).equalsIgnoreCase("")) {
                    tv_total_no_boys_girls.setText(String.valueOf(total_no_boys_girls));
                } else {
                    tv_total_no_boys_girls.setText("");
                }
            }
        });

        /* Niyukti "no" counts */
        et_pradhanadhyapk_no.addTextChangedListener(new TextWatcher() {
            // First of five watchers that write tv_Total_niyukti_no. None of the staff "yes"
            // fields are part of this sum.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (et_pradhanadhyapk_no.getText().toString() != null
                        && !et_pradhanadhyapk_no.getText().toString().equalsIgnoreCase("")) {
                    pradhanadhyapk_no = Integer.parseInt(et_pradhanadhyapk_no.getText().toString());
                } else {
                    pradhanadhyapk_no = 0;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: pradhanadhyapk_no 1, Sahayakadhyapk_no 2, Anudeshak_no 0,
                // ShikshaMitr_no 1, anay_no 1 and Total_niyukti_no 0 give 5. This six-term list is
                // repeated in all five "no" staff watchers.
                int total = pradhanadhyapk_no + Sahayakadhyapk_no + Anudeshak_no + ShikshaMitr_no + anay_no + Total_niyukti_no;

                if (String.valueOf(total) != null
                        && !String.valueOf(total).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(total));
                } else if (String.valueOf(pradhanadhyapk_no) != null && !String.valueOf(pradhanadhyapk_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(pradhanadhyapk_no));
                } else if (String.valueOf(Sahayakadhyapk_no) != null && !String.valueOf(Sahayakadhyapk_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(Sahayakadhyapk_no));
                } else if (String.valueOf(Anudeshak_no) != null && !String.valueOf(Anudeshak_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(Anudeshak_no));
                } else if (String.valueOf(ShikshaMitr_no) != null && !String.valueOf(ShikshaMitr_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(ShikshaMitr_no));
                }
                else if (String.valueOf(anay_no) != null && !String.valueOf(anay_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(anay_no));
                }else if (String.valueOf(Total_niyukti_no) != null && !String.valueOf(Total_niyukti_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(Total_niyukti_no));
                } else {
                    tv_total_no_boys_girls.setText("");
                }
            }
        });

        // Stores Sahayakadhyapk_no, which is separate from Sahaykadhyapk_yes in the staff "yes"
        // group.
        et_Sahayakadhyapk_no.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (et_Sahayakadhyapk_no.getText().toString() != null
                        && !et_Sahayakadhyapk_no.getText().toString().equalsIgnoreCase("")) {
                    Sahayakadhyapk_no = Integer.parseInt(et_Sahayakadhyapk_no.getText().toString());
                } else {
                    Sahayakadhyapk_no = 0;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int total = pradhanadhyapk_no + Sahayakadhyapk_no + Anudeshak_no + ShikshaMitr_no + anay_no + Total_niyukti_no;

                if (String.valueOf(total) != null
                        && !String.valueOf(total).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(total));
                } else if (String.valueOf(pradhanadhyapk_no) != null && !String.valueOf(pradhanadhyapk_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(pradhanadhyapk_no));
                } else if (String.valueOf(Sahayakadhyapk_no) != null && !String.valueOf(Sahayakadhyapk_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(Sahayakadhyapk_no));
                } else if (String.valueOf(Anudeshak_no) != null && !String.valueOf(Anudeshak_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(Anudeshak_no));
                } else if (String.valueOf(ShikshaMitr_no) != null && !String.valueOf(ShikshaMitr_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(ShikshaMitr_no));
                }
                else if (String.valueOf(anay_no) != null && !String.valueOf(anay_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(anay_no));
                }else if (String.valueOf(Total_niyukti_no) != null && !String.valueOf(Total_niyukti_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(Total_niyukti_no));
                } else {
                    tv_total_no_boys_girls.setText("");
                }
            }
        });

        // Clearing et_Anudeshak_no sets Anudeshak_no to 0, so the next sum leaves it out.
        et_Anudeshak_no.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (et_Anudeshak_no.getText().toString() != null
                        && !et_Anudeshak_no.getText().toString().equalsIgnoreCase("")) {
                    Anudeshak_no = Integer.parseInt(et_Anudeshak_no.getText().toString());
                } else {
                    Anudeshak_no = 0;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int total = pradhanadhyapk_no + Sahayakadhyapk_no + Anudeshak_no + ShikshaMitr_no + anay_no + Total_niyukti_no;

                if (String.valueOf(total) != null
                        && !String.valueOf(total).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(total));
                } else if (String.valueOf(pradhanadhyapk_no) != null && !String.valueOf(pradhanadhyapk_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(pradhanadhyapk_no));
                } else if (String.valueOf(Sahayakadhyapk_no) != null && !String.valueOf(Sahayakadhyapk_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(Sahayakadhyapk_no));
                } else if (String.valueOf(Anudeshak_no) != null && !String.valueOf(Anudeshak_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(Anudeshak_no));
                } else if (String.valueOf(ShikshaMitr_no) != null && !String.valueOf(ShikshaMitr_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(ShikshaMitr_no));
                }
                else if (String.valueOf(anay_no) != null && !String.valueOf(anay_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(anay_no));
                }else if (String.valueOf(Total_niyukti_no) != null && !String.valueOf(Total_niyukti_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(Total_niyukti_no));
                } else {
                    tv_total_no_boys_girls.setText("");
                }
            }
        });

        // Same rules as the other "no" staff watchers: the empty field counts as 0, and text
        // parseInt rejects throws before the sum runs.
        et_ShikshaMitr_no.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (et_ShikshaMitr_no.getText().toString() != null
                        && !et_ShikshaMitr_no.getText().toString().equalsIgnoreCase("")) {
                    ShikshaMitr_no = Integer.parseInt(et_ShikshaMitr_no.getText().toString());
                } else {
                    ShikshaMitr_no = 0;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int total = pradhanadhyapk_no + Sahayakadhyapk_no + Anudeshak_no + ShikshaMitr_no + anay_no + Total_niyukti_no;

                if (String.valueOf(total) != null
                        && !String.valueOf(total).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(total));
                } else if (String.valueOf(pradhanadhyapk_no) != null && !String.valueOf(pradhanadhyapk_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(pradhanadhyapk_no));
                } else if (String.valueOf(Sahayakadhyapk_no) != null && !String.valueOf(Sahayakadhyapk_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(Sahayakadhyapk_no));
                } else if (String.valueOf(Anudeshak_no) != null && !String.valueOf(Anudeshak_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(Anudeshak_no));
                } else if (String.valueOf(ShikshaMitr_no) != null && !String.valueOf(ShikshaMitr_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(ShikshaMitr_no));
                }
                else if (String.valueOf(anay_no) != null && !String.valueOf(anay_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(anay_no));
                }else if (String.valueOf(Total_niyukti_no) != null && !String.valueOf(Total_niyukti_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(Total_niyukti_no));
                } else {
                    tv_total_no_boys_girls.setText("");
                }
            }
        });

        // Last watcher registered. Registration order has no effect, because each watcher reacts
        // only to its own field and always recomputes the whole sum.
        et_anay_no.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (et_anay_no.getText().toString() != null
                        && !et_anay_no.getText().toString().equalsIgnoreCase("")) {
                    anay_no = Integer.parseInt(et_anay_no.getText().toString());
                } else {
                    anay_no = 0;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int total = pradhanadhyapk_no + Sahayakadhyapk_no + Anudeshak_no + ShikshaMitr_no + anay_no + Total_niyukti_no;

                if (String.valueOf(total) != null
                        && !String.valueOf(total).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(total));
                } else if (String.valueOf(pradhanadhyapk_no) != null && !String.valueOf(pradhanadhyapk_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(pradhanadhyapk_no));
                } else if (String.valueOf(Sahayakadhyapk_no) != null && !String.valueOf(Sahayakadhyapk_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(Sahayakadhyapk_no));
                } else if (String.valueOf(Anudeshak_no) != null && !String.valueOf(Anudeshak_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(Anudeshak_no));
                } else if (String.valueOf(ShikshaMitr_no) != null && !String.valueOf(ShikshaMitr_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(ShikshaMitr_no));
                }
                else if (String.valueOf(anay_no) != null && !String.valueOf(anay_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(anay_no));
                }else if (String.valueOf(Total_niyukti_no) != null && !String.valueOf(Total_niyukti_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(Total_niyukti_no));
                } else {
                    tv_total_no_boys_girls.setText("");
                }
            }
        });
    }
}
