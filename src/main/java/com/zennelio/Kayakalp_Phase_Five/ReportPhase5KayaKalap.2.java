package com.zennelio.Kayakalp_Phase_Five;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity behind a count form. Each EditText feeds one int field, and four TextViews show running
 * sums of those fields. The sums are recomputed whenever one of their inputs is edited.
 */
public class ReportPhase5KayaKalap extends AppCompatActivity {

    /**
     * Each count holds the last value parsed from its EditText and starts at 0, the default for an
     * int field. total_yes, Total_Adyapak_avam_karmchari, total_no_boys_girls and Total_niyukti_no
     * are only read by the watchers below, never assigned by them, so whatever they hold is added
     * into every sum.
     */
    int Rasoiya, Sahayak_Rasoiya, Anudeshak_yes, Sahaykadhyapk_yes, ShikshaMitr_yes,
            Chhaturth_shreni_karmchari, Anay_yes, pradhanadhyapk_yes, anay_no, Anudeshak_no, boys_yes, girls_yes, Total_Adyapak_avam_karmchari, Total_niyukti_no, total_yes, total_no_boys_girls, pradhanadhyapk_no,
            Sahayakadhyapk_no, ShikshaMitr_no, boys_no, girls_no;

    /**
     * These four views only receive text from the watchers. They have no watcher of their own, so
     * setting their text does not start another round of recomputation.
     */
    TextView tv_total_yes, tv_Total_niyukti_no,tv_Total_Adyapak_avam_karmchari, tv_total_no_boys_girls;
    /**
     * Every one of these must be assigned before TextWatchers runs. The first
     * addTextChangedListener call on a null field throws NullPointerException.
     */
    EditText et_boys_yes, et_girls_yes ,et_anay_no,et_Rasoiya,et_Sahayak_Rasoiya,et_Anudeshak_yes,et_Sahaykadhyapk_yes,et_ShikshaMitr_yes,
            et_Chhaturth_shreni_karmchari,et_Anay_yes,et_pradhanadhyapk_yes,et_Anudeshak_no,et_ShikshaMitr_no,et_boys_no,et_girls_no,et_pradhanadhyapk_no,
            et_Sahayakadhyapk_no;

    /**
     * Attaches one TextWatcher to each count EditText. Each watcher parses its own field into the
     * matching int and then refreshes the one total that field belongs to. Calling this twice
     * stacks a second set of watchers on the same views, and every edit then recomputes twice.
     */
    private void TextWatchers() {
        // Only et_boys_yes and et_girls_yes feed tv_total_yes. The staff fields on this side have
        // their own total further down.
        et_boys_yes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // The parsed value is stored here rather than in afterTextChanged. Android calls
            // onTextChanged before afterTextChanged for the same edit, so the sum below already
            // sees the new number.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Empty text counts as 0, so clearing the field drops it out of the sum. Text that
                // is not a plain int, such as a lone space or more than ten digits, makes parseInt
                // throw NumberFormatException. Nothing in this watcher catches it.
                if (et_boys_yes.getText().toString() != null && !et_boys_yes.getText().toString().equalsIgnoreCase("")) {
                    boys_yes = Integer.parseInt(et_boys_yes.getText().toString());
                } else {
                    boys_yes = 0;
                }

            }

            // Runs after boys_yes has been updated for this edit. girls_yes keeps whatever its own
            // watcher parsed last, or 0 if that field was never edited.
            @Override
            public void afterTextChanged(Editable editable) {
                // The local shadows the field of the same name, so the field is reached through
                // ReportPhase5KayaKalap.this. Example: boys_yes 12, girls_yes 15 and field
                // total_yes 0 give 27. With field total_yes at 5 the result would be 32.
                int total_yes = boys_yes + girls_yes + ReportPhase5KayaKalap.this.total_yes;

                // String.valueOf of an int always yields a non-empty digit string, optionally
                // signed. This test therefore passes, and the sum computed above is what gets
                // displayed.
                if (String.valueOf(total_yes) != null && !String.valueOf(total_yes).equalsIgnoreCase("")) {
                    tv_total_yes.setText(String.valueOf(total_yes));
                } else if (String.valueOf(girls_yes) != null && !String.valueOf(girls_yes).equalsIgnoreCase("")) {
                    tv_total_yes.setText(String.valueOf(girls_yes));
                } else if (String.valueOf(ReportPhase5KayaKalap.this.total_yes) != null && !String.valueOf(ReportPhase5KayaKalap.this.total_yes).equalsIgnoreCase("")) {
                    tv_total_yes.setText(String.valueOf(ReportPhase5KayaKalap.this.total_yes));
                } else {
                    tv_total_yes.setText("");
                }
            }
        });
        // Mirror of the boys watcher. Either field changing rewrites the same tv_total_yes.
        et_girls_yes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Same parsing rule as for boys: an empty field becomes 0, and non-numeric or
                // oversized text throws.
                if (et_girls_yes.getText().toString() != null && !et_girls_yes.getText().toString().equalsIgnoreCase("")) {
                    girls_yes = Integer.parseInt(et_girls_yes.getText().toString());
                } else {
                    girls_yes = 0;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Example: girls_yes just typed as 8 while boys_yes still holds 12 from an earlier
                // edit gives 20, plus the field total_yes.
                int total_yes = boys_yes + girls_yes + ReportPhase5KayaKalap.this.total_yes;

                if (String.valueOf(total_yes) != null && !String.valueOf(total_yes).equalsIgnoreCase("")) {
                    tv_total_yes.setText(String.valueOf(total_yes));
                } else if (String.valueOf(girls_yes) != null && !String.valueOf(girls_yes).equalsIgnoreCase("")) {
                    tv_total_yes.setText(String.valueOf(girls_yes));
                } else if (String.valueOf(ReportPhase5KayaKalap.this.total_yes) != null && !String.valueOf(ReportPhase5KayaKalap.this.total_yes).equalsIgnoreCase("")) {
                    tv_total_yes.setText(String.valueOf(ReportPhase5KayaKalap.this.total_yes));
                } else {
                    tv_total_yes.setText("");
                }
            }
        });

        // The next eight watchers share one formula. Any of the eight staff fields being edited
        // recomputes tv_Total_Adyapak_avam_karmchari from all eight stored counts.
        et_pradhanadhyapk_yes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Empty gives 0. Once parsed, the number stays in pradhanadhyapk_yes until this
                // field is edited again.
                if (et_pradhanadhyapk_yes.getText().toString() != null && !et_pradhanadhyapk_yes.getText().toString().equalsIgnoreCase("")) {
                    pradhanadhyapk_yes = Integer.parseInt(et_pradhanadhyapk_yes.getText().toString());
                } else {
                    pradhanadhyapk_yes = 0;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Nine terms: the eight staff counts plus the field Total_Adyapak_avam_karmchari,
                // which the local shadows. Example: 1, 4, 2, 3, 1, 1, 2, 0 and a field of 0 give
                // 14. All terms are int, so a total past Integer.MAX_VALUE wraps to a negative
                // number.
                int Total_Adyapak_avam_karmchari = pradhanadhyapk_yes + Sahaykadhyapk_yes + Anudeshak_yes + ShikshaMitr_yes +
                        Rasoiya + Sahayak_Rasoiya + Chhaturth_shreni_karmchari + Anay_yes + ReportPhase5KayaKalap.this.Total_Adyapak_avam_karmchari;

                // The computed sum is always a non-empty string, so this first branch is the one
                // that sets the text.
                if (String.valueOf(Total_Adyapak_avam_karmchari) != null && !String.valueOf(Total_Adyapak_avam_karmchari).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Total_Adyapak_avam_karmchari));
                }else if (String.valueOf(pradhanadhyapk_yes) != null && !String.valueOf(pradhanadhyapk_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(pradhanadhyapk_yes));
                } else if (String.valueOf(Sahaykadhyapk_yes) != null && !String.valueOf(Sahaykadhyapk_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Sahaykadhyapk_yes));
                } else if (String.valueOf(Anudeshak_yes) != null && !String.valueOf(Anudeshak_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Anudeshak_yes));
                } else if (String.valueOf(ShikshaMitr_yes) != null && !String.valueOf(ShikshaMitr_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(ShikshaMitr_yes));
                } else if (String.valueOf(Rasoiya) != null && !String.valueOf(Rasoiya).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Rasoiya));
                } else if (String.valueOf(Sahayak_Rasoiya) != null && !String.valueOf(Sahayak_Rasoiya).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Sahayak_Rasoiya));
                } else if (String.valueOf(Chhaturth_shreni_karmchari) != null && !String.valueOf(Chhaturth_shreni_karmchari).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Chhaturth_shreni_karmchari));
                } else if (String.valueOf(Anay_yes) != null && !String.valueOf(Anay_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Anay_yes));
                } else if (String.valueOf(ReportPhase5KayaKalap.this.Total_Adyapak_avam_karmchari) != null && !String.valueOf(ReportPhase5KayaKalap.this.Total_Adyapak_avam_karmchari).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(ReportPhase5KayaKalap.this.Total_Adyapak_avam_karmchari));
                } else {
                    tv_Total_Adyapak_avam_karmchari.setText("");
                }
            }
        });

        // Same total as the watcher above, so the order in which staff fields are filled does not
        // change the final figure.
        et_Sahaykadhyapk_yes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // A value the user deletes reverts to 0 here. The total then drops by the old
                // amount on the next afterTextChanged.
                if (et_Sahaykadhyapk_yes.getText().toString() != null && !et_Sahaykadhyapk_yes.getText().toString().equalsIgnoreCase("")) {
                    Sahaykadhyapk_yes = Integer.parseInt(et_Sahaykadhyapk_yes.getText().toString());
                } else {
                    Sahaykadhyapk_yes = 0;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Example: Sahaykadhyapk_yes changes from 4 to 6 with every other count as before.
                // The total goes from 14 to 16.
                int Total_Adyapak_avam_karmchari = pradhanadhyapk_yes + Sahaykadhyapk_yes + Anudeshak_yes + ShikshaMitr_yes +
                        Rasoiya + Sahayak_Rasoiya + Chhaturth_shreni_karmchari + Anay_yes + ReportPhase5KayaKalap.this.Total_Adyapak_avam_karmchari;

                if (String.valueOf(Total_Adyapak_avam_karmchari) != null && !String.valueOf(Total_Adyapak_avam_karmchari).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Total_Adyapak_avam_karmchari));
                }else if (String.valueOf(pradhanadhyapk_yes) != null && !String.valueOf(pradhanadhyapk_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(pradhanadhyapk_yes));
                } else if (String.valueOf(Sahaykadhyapk_yes) != null && !String.valueOf(Sahaykadhyapk_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Sahaykadhyapk_yes));
                } else if (String.valueOf(Anudeshak_yes) != null && !String.valueOf(Anudeshak_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Anudeshak_yes));
                } else if (String.valueOf(ShikshaMitr_yes) != null && !String.valueOf(ShikshaMitr_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(ShikshaMitr_yes));
                } else if (String.valueOf(Rasoiya) != null && !String.valueOf(Rasoiya).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Rasoiya));
                } else if (String.valueOf(Sahayak_Rasoiya) != null && !String.valueOf(Sahayak_Rasoiya).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Sahayak_Rasoiya));
                } else if (String.valueOf(Chhaturth_shreni_karmchari) != null && !String.valueOf(Chhaturth_shreni_karmchari).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Chhaturth_shreni_karmchari));
                } else if (String.valueOf(Anay_yes) != null && !String.valueOf(Anay_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Anay_yes));
                } else if (String.valueOf(ReportPhase5KayaKalap.this.Total_Adyapak_avam_karmchari) != null && !String.valueOf(ReportPhase5KayaKalap.this.Total_Adyapak_avam_karmchari).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(ReportPhase5KayaKalap.this.Total_Adyapak_avam_karmchari));
                } else {
                    tv_Total_Adyapak_avam_karmchari.setText("");
                }
            }
        });

        // Third of the eight staff fields feeding the same total.
        et_Anudeshak_yes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // parseInt accepts a leading minus sign, so "-2" is stored as -2 and lowers the
                // total.
                if (et_Anudeshak_yes.getText().toString() != null && !et_Anudeshak_yes.getText().toString().equalsIgnoreCase("")) {
                    Anudeshak_yes = Integer.parseInt(et_Anudeshak_yes.getText().toString());
                } else {
                    Anudeshak_yes = 0;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Example: Anudeshak_yes typed as 2 while every other staff field is still
                // untouched gives 2, plus the field Total_Adyapak_avam_karmchari.
                int Total_Adyapak_avam_karmchari = pradhanadhyapk_yes + Sahaykadhyapk_yes + Anudeshak_yes + ShikshaMitr_yes +
                        Rasoiya + Sahayak_Rasoiya + Chhaturth_shreni_karmchari + Anay_yes + ReportPhase5KayaKalap.this.Total_Adyapak_avam_karmchari;

                if (String.valueOf(Total_Adyapak_avam_karmchari) != null && !String.valueOf(Total_Adyapak_avam_karmchari).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Total_Adyapak_avam_karmchari));
                }else if (String.valueOf(pradhanadhyapk_yes) != null && !String.valueOf(pradhanadhyapk_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(pradhanadhyapk_yes));
                } else if (String.valueOf(Sahaykadhyapk_yes) != null && !String.valueOf(Sahaykadhyapk_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Sahaykadhyapk_yes));
                } else if (String.valueOf(Anudeshak_yes) != null && !String.valueOf(Anudeshak_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Anudeshak_yes));
                } else if (String.valueOf(ShikshaMitr_yes) != null && !String.valueOf(ShikshaMitr_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(ShikshaMitr_yes));
                } else if (String.valueOf(Rasoiya) != null && !String.valueOf(Rasoiya).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Rasoiya));
                } else if (String.valueOf(Sahayak_Rasoiya) != null && !String.valueOf(Sahayak_Rasoiya).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Sahayak_Rasoiya));
                } else if (String.valueOf(Chhaturth_shreni_karmchari) != null && !String.valueOf(Chhaturth_shreni_karmchari).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Chhaturth_shreni_karmchari));
                } else if (String.valueOf(Anay_yes) != null && !String.valueOf(Anay_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Anay_yes));
                } else if (String.valueOf(ReportPhase5KayaKalap.this.Total_Adyapak_avam_karmchari) != null && !String.valueOf(ReportPhase5KayaKalap.this.Total_Adyapak_avam_karmchari).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(ReportPhase5KayaKalap.this.Total_Adyapak_avam_karmchari));
                } else {
                    tv_Total_Adyapak_avam_karmchari.setText("");
                }
            }
        });

        // Fourth staff field in the same total.
        et_ShikshaMitr_yes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Text such as "3a" throws from parseInt before ShikshaMitr_yes is assigned. The
                // previous value then stays in place.
                if (et_ShikshaMitr_yes.getText().toString() != null && !et_ShikshaMitr_yes.getText().toString().equalsIgnoreCase("")) {
                    ShikshaMitr_yes = Integer.parseInt(et_ShikshaMitr_yes.getText().toString());
                } else {
                    ShikshaMitr_yes = 0;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Example: ShikshaMitr_yes 3 added to an earlier running sum of 9 from the other
                // staff fields shows 12.
                int Total_Adyapak_avam_karmchari = pradhanadhyapk_yes + Sahaykadhyapk_yes + Anudeshak_yes + ShikshaMitr_yes +
                        Rasoiya + Sahayak_Rasoiya + Chhaturth_shreni_karmchari + Anay_yes + ReportPhase5KayaKalap.this.Total_Adyapak_avam_karmchari;

                if (String.valueOf(Total_Adyapak_avam_karmchari) != null && !String.valueOf(Total_Adyapak_avam_karmchari).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Total_Adyapak_avam_karmchari));
                }else if (String.valueOf(pradhanadhyapk_yes) != null && !String.valueOf(pradhanadhyapk_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(pradhanadhyapk_yes));
                } else if (String.valueOf(Sahaykadhyapk_yes) != null && !String.valueOf(Sahaykadhyapk_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Sahaykadhyapk_yes));
                } else if (String.valueOf(Anudeshak_yes) != null && !String.valueOf(Anudeshak_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Anudeshak_yes));
                } else if (String.valueOf(ShikshaMitr_yes) != null && !String.valueOf(ShikshaMitr_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(ShikshaMitr_yes));
                } else if (String.valueOf(Rasoiya) != null && !String.valueOf(Rasoiya).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Rasoiya));
                } else if (String.valueOf(Sahayak_Rasoiya) != null && !String.valueOf(Sahayak_Rasoiya).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Sahayak_Rasoiya));
                } else if (String.valueOf(Chhaturth_shreni_karmchari) != null && !String.valueOf(Chhaturth_shreni_karmchari).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Chhaturth_shreni_karmchari));
                } else if (String.valueOf(Anay_yes) != null && !String.valueOf(Anay_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Anay_yes));
                } else if (String.valueOf(ReportPhase5KayaKalap.this.Total_Adyapak_avam_karmchari) != null && !String.valueOf(ReportPhase5KayaKalap.this.Total_Adyapak_avam_karmchari).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(ReportPhase5KayaKalap.this.Total_Adyapak_avam_karmchari));
                } else {
                    tv_Total_Adyapak_avam_karmchari.setText("");
                }
            }
        });


        // Rasoiya counts toward this total but has no counterpart in the Total_niyukti_no formula
        // further down.
        et_Rasoiya.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Same empty-to-zero rule as the other staff fields.
                if (et_Rasoiya.getText().toString() != null && !et_Rasoiya.getText().toString().equalsIgnoreCase("")) {
                    Rasoiya = Integer.parseInt(et_Rasoiya.getText().toString());
                } else {
                    Rasoiya = 0;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Example: Rasoiya 1 and Sahayak_Rasoiya 1 with every other count at 0 give 2.
                int Total_Adyapak_avam_karmchari = pradhanadhyapk_yes + Sahaykadhyapk_yes + Anudeshak_yes + ShikshaMitr_yes +
                        Rasoiya + Sahayak_Rasoiya + Chhaturth_shreni_karmchari + Anay_yes + ReportPhase5KayaKalap.this.Total_Adyapak_avam_karmchari;

                if (String.valueOf(Total_Adyapak_avam_karmchari) != null && !String.valueOf(Total_Adyapak_avam_karmchari).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Total_Adyapak_avam_karmchari));
                }else if (String.valueOf(pradhanadhyapk_yes) != null && !String.valueOf(pradhanadhyapk_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(pradhanadhyapk_yes));
                } else if (String.valueOf(Sahaykadhyapk_yes) != null && !String.valueOf(Sahaykadhyapk_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Sahaykadhyapk_yes));
                } else if (String.valueOf(Anudeshak_yes) != null && !String.valueOf(Anudeshak_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Anudeshak_yes));
                } else if (String.valueOf(ShikshaMitr_yes) != null && !String.valueOf(ShikshaMitr_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(ShikshaMitr_yes));
                } else if (String.valueOf(Rasoiya) != null && !String.valueOf(Rasoiya).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Rasoiya));
                } else if (String.valueOf(Sahayak_Rasoiya) != null && !String.valueOf(Sahayak_Rasoiya).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Sahayak_Rasoiya));
                } else if (String.valueOf(Chhaturth_shreni_karmchari) != null && !String.valueOf(Chhaturth_shreni_karmchari).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Chhaturth_shreni_karmchari));
                } else if (String.valueOf(Anay_yes) != null && !String.valueOf(Anay_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Anay_yes));
                } else if (String.valueOf(ReportPhase5KayaKalap.this.Total_Adyapak_avam_karmchari) != null && !String.valueOf(ReportPhase5KayaKalap.this.Total_Adyapak_avam_karmchari).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(ReportPhase5KayaKalap.this.Total_Adyapak_avam_karmchari));
                } else {
                    tv_Total_Adyapak_avam_karmchari.setText("");
                }
            }
        });

        // Sahayak_Rasoiya is likewise part of this total only.
        et_Sahayak_Rasoiya.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // A number of eleven or more digits, such as 99999999999, is outside the int range
                // and makes parseInt throw.
                if (et_Sahayak_Rasoiya.getText().toString() != null && !et_Sahayak_Rasoiya.getText().toString().equalsIgnoreCase("")) {
                    Sahayak_Rasoiya = Integer.parseInt(et_Sahayak_Rasoiya.getText().toString());
                } else {
                    Sahayak_Rasoiya = 0;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Example: Sahayak_Rasoiya raised from 1 to 2 while the rest sum to 13 shows 15.
                int Total_Adyapak_avam_karmchari = pradhanadhyapk_yes + Sahaykadhyapk_yes + Anudeshak_yes + ShikshaMitr_yes +
                        Rasoiya + Sahayak_Rasoiya + Chhaturth_shreni_karmchari + Anay_yes + ReportPhase5KayaKalap.this.Total_Adyapak_avam_karmchari;

                if (String.valueOf(Total_Adyapak_avam_karmchari) != null && !String.valueOf(Total_Adyapak_avam_karmchari).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Total_Adyapak_avam_karmchari));
                }else if (String.valueOf(pradhanadhyapk_yes) != null && !String.valueOf(pradhanadhyapk_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(pradhanadhyapk_yes));
                } else if (String.valueOf(Sahaykadhyapk_yes) != null && !String.valueOf(Sahaykadhyapk_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Sahaykadhyapk_yes));
                } else if (String.valueOf(Anudeshak_yes) != null && !String.valueOf(Anudeshak_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Anudeshak_yes));
                } else if (String.valueOf(ShikshaMitr_yes) != null && !String.valueOf(ShikshaMitr_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(ShikshaMitr_yes));
                } else if (String.valueOf(Rasoiya) != null && !String.valueOf(Rasoiya).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Rasoiya));
                } else if (String.valueOf(Sahayak_Rasoiya) != null && !String.valueOf(Sahayak_Rasoiya).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Sahayak_Rasoiya));
                } else if (String.valueOf(Chhaturth_shreni_karmchari) != null && !String.valueOf(Chhaturth_shreni_karmchari).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Chhaturth_shreni_karmchari));
                } else if (String.valueOf(Anay_yes) != null && !String.valueOf(Anay_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Anay_yes));
                } else if (String.valueOf(ReportPhase5KayaKalap.this.Total_Adyapak_avam_karmchari) != null && !String.valueOf(ReportPhase5KayaKalap.this.Total_Adyapak_avam_karmchari).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(ReportPhase5KayaKalap.this.Total_Adyapak_avam_karmchari));
                } else {
                    tv_Total_Adyapak_avam_karmchari.setText("");
                }
            }
        });


        // Chhaturth_shreni_karmchari is the seventh term of the staff total and has no share in
        // any other total here.
        et_Chhaturth_shreni_karmchari.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Clearing this field sets Chhaturth_shreni_karmchari back to 0, not to its
                // previous value.
                if (et_Chhaturth_shreni_karmchari.getText().toString() != null && !et_Chhaturth_shreni_karmchari.getText().toString().equalsIgnoreCase("")) {
                    Chhaturth_shreni_karmchari = Integer.parseInt(et_Chhaturth_shreni_karmchari.getText().toString());
                } else {
                    Chhaturth_shreni_karmchari = 0;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Example: Chhaturth_shreni_karmchari 2 with the other seven counts summing to 11
                // shows 13.
                int Total_Adyapak_avam_karmchari = pradhanadhyapk_yes + Sahaykadhyapk_yes + Anudeshak_yes + ShikshaMitr_yes +
                        Rasoiya + Sahayak_Rasoiya + Chhaturth_shreni_karmchari + Anay_yes + ReportPhase5KayaKalap.this.Total_Adyapak_avam_karmchari;

                if (String.valueOf(Total_Adyapak_avam_karmchari) != null && !String.valueOf(Total_Adyapak_avam_karmchari).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Total_Adyapak_avam_karmchari));
                }else if (String.valueOf(pradhanadhyapk_yes) != null && !String.valueOf(pradhanadhyapk_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(pradhanadhyapk_yes));
                } else if (String.valueOf(Sahaykadhyapk_yes) != null && !String.valueOf(Sahaykadhyapk_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Sahaykadhyapk_yes));
                } else if (String.valueOf(Anudeshak_yes) != null && !String.valueOf(Anudeshak_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Anudeshak_yes));
                } else if (String.valueOf(ShikshaMitr_yes) != null && !String.valueOf(ShikshaMitr_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(ShikshaMitr_yes));
                } else if (String.valueOf(Rasoiya) != null && !String.valueOf(Rasoiya).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Rasoiya));
                } else if (String.valueOf(Sahayak_Rasoiya) != null && !String.valueOf(Sahayak_Rasoiya).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Sahayak_Rasoiya));
                } else if (String.valueOf(Chhaturth_shreni_karmchari) != null && !String.valueOf(Chhaturth_shreni_karmchari).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Chhaturth_shreni_karmchari));
                } else if (String.valueOf(Anay_yes) != null && !String.valueOf(Anay_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Anay_yes));
                } else if (String.valueOf(ReportPhase5KayaKalap.this.Total_Adyapak_avam_karmchari) != null && !String.valueOf(ReportPhase5KayaKalap.this.Total_Adyapak_avam_karmchari).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(ReportPhase5KayaKalap.this.Total_Adyapak_avam_karmchari));
                } else {
                    tv_Total_Adyapak_avam_karmchari.setText("");
                }
            }
        });


        // Anay_yes is the last staff field. It is separate from anay_no, which feeds
        // Total_niyukti_no.
        et_Anay_yes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Values stay in Anay_yes across edits of other fields. Only this watcher changes
                // it.
                if (et_Anay_yes.getText().toString() != null && !et_Anay_yes.getText().toString().equalsIgnoreCase("")) {
                    Anay_yes = Integer.parseInt(et_Anay_yes.getText().toString());
                } else {
                    Anay_yes = 0;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Example: all eight staff counts at 1 and the field at 0 give 8.
                int Total_Adyapak_avam_karmchari = pradhanadhyapk_yes + Sahaykadhyapk_yes + Anudeshak_yes + ShikshaMitr_yes +
                        Rasoiya + Sahayak_Rasoiya + Chhaturth_shreni_karmchari + Anay_yes + ReportPhase5KayaKalap.this.Total_Adyapak_avam_karmchari;

                if (String.valueOf(Total_Adyapak_avam_karmchari) != null && !String.valueOf(Total_Adyapak_avam_karmchari).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Total_Adyapak_avam_karmchari));
                }else if (String.valueOf(pradhanadhyapk_yes) != null && !String.valueOf(pradhanadhyapk_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(pradhanadhyapk_yes));
                } else if (String.valueOf(Sahaykadhyapk_yes) != null && !String.valueOf(Sahaykadhyapk_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Sahaykadhyapk_yes));
                } else if (String.valueOf(Anudeshak_yes) != null && !String.valueOf(Anudeshak_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Anudeshak_yes));
                } else if (String.valueOf(ShikshaMitr_yes) != null && !String.valueOf(ShikshaMitr_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(ShikshaMitr_yes));
                } else if (String.valueOf(Rasoiya) != null && !String.valueOf(Rasoiya).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Rasoiya));
                } else if (String.valueOf(Sahayak_Rasoiya) != null && !String.valueOf(Sahayak_Rasoiya).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Sahayak_Rasoiya));
                } else if (String.valueOf(Chhaturth_shreni_karmchari) != null && !String.valueOf(Chhaturth_shreni_karmchari).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Chhaturth_shreni_karmchari));
                } else if (String.valueOf(Anay_yes) != null && !String.valueOf(Anay_yes).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(Anay_yes));
                } else if (String.valueOf(ReportPhase5KayaKalap.this.Total_Adyapak_avam_karmchari) != null && !String.valueOf(ReportPhase5KayaKalap.this.Total_Adyapak_avam_karmchari).equalsIgnoreCase("")) {
                    tv_Total_Adyapak_avam_karmchari.setText(String.valueOf(ReportPhase5KayaKalap.this.Total_Adyapak_avam_karmchari));
                } else {
                    tv_Total_Adyapak_avam_karmchari.setText("");
                }
            }
        });


        //////////////////////////////////////////////2nd Part ///////////////////////////////////////////////
        et_boys_no.addTextChangedListener(new TextWatcher() {
            // The second group starts here. et_boys_no and et_girls_no feed
            // tv_total_no_boys_girls, kept apart from the boys and girls total above.
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Empty text gives 0. Non-numeric or out-of-range text throws from parseInt.
                if (et_boys_no.getText().toString() != null && !et_boys_no.getText().toString().equalsIgnoreCase("")) {
                    boys_no = Integer.parseInt(et_boys_no.getText().toString());
                } else {
                    boys_no = 0;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Example: boys_no 4, girls_no 6 and field total_no_boys_girls 0 give 10.
                int total_no_boys_girls = boys_no + girls_no + ReportPhase5KayaKalap.this.total_no_boys_girls;

                if (String.valueOf(total_no_boys_girls) != null && !String.valueOf(total_no_boys_girls).equalsIgnoreCase("")) {
                    tv_total_no_boys_girls.setText(String.valueOf(total_no_boys_girls));
                } else if (String.valueOf(boys_no) != null && !String.valueOf(boys_no).equalsIgnoreCase("")) {
                    tv_total_no_boys_girls.setText(String.valueOf(boys_no));
                } else if (String.valueOf(girls_no) != null && !String.valueOf(girls_no).equalsIgnoreCase("")) {
                    tv_total_no_boys_girls.setText(String.valueOf(girls_no));
                } else if (String.valueOf(ReportPhase5KayaKalap.this.total_no_boys_girls) != null && !String.valueOf(ReportPhase5KayaKalap.this.total_no_boys_girls).equalsIgnoreCase("")) {
                    tv_total_no_boys_girls.setText(String.valueOf(ReportPhase5KayaKalap.this.total_no_boys_girls));
                } else {
                    tv_total_no_boys_girls.setText("");
                }
            }
        });


        // Partner of the boys_no watcher. Both write the same view.
        et_girls_no.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // A lone minus sign or a space is not empty, so it reaches parseInt and throws.
                if (et_girls_no.getText().toString() != null && !et_girls_no.getText().toString().equalsIgnoreCase("")) {
                    girls_no = Integer.parseInt(et_girls_no.getText().toString());
                } else {
                    girls_no = 0;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Example: girls_no changed from 6 to 9 while boys_no is 4 gives 13.
                int total_no_boys_girls = boys_no + girls_no + ReportPhase5KayaKalap.this.total_no_boys_girls;

                if (String.valueOf(total_no_boys_girls) != null && !String.valueOf(total_no_boys_girls).equalsIgnoreCase("")) {
                    tv_total_no_boys_girls.setText(String.valueOf(total_no_boys_girls));
                } else if (String.valueOf(boys_no) != null && !String.valueOf(boys_no).equalsIgnoreCase("")) {
                    tv_total_no_boys_girls.setText(String.valueOf(boys_no));
                } else if (String.valueOf(girls_no) != null && !String.valueOf(girls_no).equalsIgnoreCase("")) {
                    tv_total_no_boys_girls.setText(String.valueOf(girls_no));
                } else if (String.valueOf(ReportPhase5KayaKalap.this.total_no_boys_girls) != null && !String.valueOf(ReportPhase5KayaKalap.this.total_no_boys_girls).equalsIgnoreCase("")) {
                    tv_total_no_boys_girls.setText(String.valueOf(ReportPhase5KayaKalap.this.total_no_boys_girls));
                } else {
                    tv_total_no_boys_girls.setText("");
                }

            }
        });

        // The next five watchers share one formula for tv_Total_niyukti_no.
        et_pradhanadhyapk_no.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Empty gives 0 and drops pradhanadhyapk_no out of the sum.
                if (et_pradhanadhyapk_no.getText().toString() != null && !et_pradhanadhyapk_no.getText().toString().equalsIgnoreCase("")) {
                    pradhanadhyapk_no = Integer.parseInt(et_pradhanadhyapk_no.getText().toString());
                } else {
                    pradhanadhyapk_no = 0;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Only five counts make up this sum: pradhanadhyapk_no, Sahayakadhyapk_no,
                // Anudeshak_no, ShikshaMitr_no and anay_no, plus the shadowed field. Rasoiya,
                // Sahayak_Rasoiya and Chhaturth_shreni_karmchari are not part of it. Example: 1,
                // 2, 0, 1, 0 and a field of 0 give 4.
                int Total_niyukti_no = pradhanadhyapk_no + Sahayakadhyapk_no + Anudeshak_no + ShikshaMitr_no +
                        anay_no + ReportPhase5KayaKalap.this.Total_niyukti_no;

                // The sum always renders as a non-empty string, so tv_Total_niyukti_no receives it
                // here.
                if (String.valueOf(Total_niyukti_no) != null && !String.valueOf(Total_niyukti_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(Total_niyukti_no));
                }else if (String.valueOf(pradhanadhyapk_no) != null && !String.valueOf(pradhanadhyapk_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(pradhanadhyapk_no));
                } else if (String.valueOf(Sahayakadhyapk_no) != null && !String.valueOf(Sahayakadhyapk_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(Sahayakadhyapk_no));
                } else if (String.valueOf(Anudeshak_no) != null && !String.valueOf(Anudeshak_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(Anudeshak_no));
                } else if (String.valueOf(ShikshaMitr_no) != null && !String.valueOf(ShikshaMitr_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(ShikshaMitr_no));
                } else if (String.valueOf(anay_no) != null && !String.valueOf(anay_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(anay_no));
                } else if (String.valueOf(ReportPhase5KayaKalap.this.Total_niyukti_no) != null && !String.valueOf(ReportPhase5KayaKalap.this.Total_niyukti_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(ReportPhase5KayaKalap.this.Total_niyukti_no));
                } else {
                    tv_total_no_boys_girls.setText("");
                }

            }
        });

        // Second of the five fields behind Total_niyukti_no.
        et_Sahayakadhyapk_no.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Sahayakadhyapk_no, ending in _no, is a separate field from Sahaykadhyapk_yes,
                // and each has its own EditText.
                if (et_Sahayakadhyapk_no.getText().toString() != null && !et_Sahayakadhyapk_no.getText().toString().equalsIgnoreCase("")) {
                    Sahayakadhyapk_no = Integer.parseInt(et_Sahayakadhyapk_no.getText().toString());
                } else {
                    Sahayakadhyapk_no = 0;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Example: Sahayakadhyapk_no raised from 2 to 5 with the rest unchanged moves the
                // total from 4 to 7.
                int Total_niyukti_no = pradhanadhyapk_no + Sahayakadhyapk_no + Anudeshak_no + ShikshaMitr_no +
                        anay_no + ReportPhase5KayaKalap.this.Total_niyukti_no;

                if (String.valueOf(Total_niyukti_no) != null && !String.valueOf(Total_niyukti_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(Total_niyukti_no));
                }else if (String.valueOf(pradhanadhyapk_no) != null && !String.valueOf(pradhanadhyapk_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(pradhanadhyapk_no));
                } else if (String.valueOf(Sahayakadhyapk_no) != null && !String.valueOf(Sahayakadhyapk_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(Sahayakadhyapk_no));
                } else if (String.valueOf(Anudeshak_no) != null && !String.valueOf(Anudeshak_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(Anudeshak_no));
                } else if (String.valueOf(ShikshaMitr_no) != null && !String.valueOf(ShikshaMitr_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(ShikshaMitr_no));
                } else if (String.valueOf(anay_no) != null && !String.valueOf(anay_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(anay_no));
                } else if (String.valueOf(ReportPhase5KayaKalap.this.Total_niyukti_no) != null && !String.valueOf(ReportPhase5KayaKalap.this.Total_niyukti_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(ReportPhase5KayaKalap.this.Total_niyukti_no));
                } else {
                    tv_total_no_boys_girls.setText("");
                }
            }
        });

        // Third field behind Total_niyukti_no.
        et_Anudeshak_no.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // A parse failure leaves Anudeshak_no at its last good value, because the
                // assignment never happens.
                if (et_Anudeshak_no.getText().toString() != null && !et_Anudeshak_no.getText().toString().equalsIgnoreCase("")) {
                    Anudeshak_no = Integer.parseInt(et_Anudeshak_no.getText().toString());
                } else {
                    Anudeshak_no = 0;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Example: Anudeshak_no 3 added to a running sum of 4 shows 7.
                int Total_niyukti_no = pradhanadhyapk_no + Sahayakadhyapk_no + Anudeshak_no + ShikshaMitr_no +
                        anay_no + ReportPhase5KayaKalap.this.Total_niyukti_no;

                if (String.valueOf(Total_niyukti_no) != null && !String.valueOf(Total_niyukti_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(Total_niyukti_no));
                }else if (String.valueOf(pradhanadhyapk_no) != null && !String.valueOf(pradhanadhyapk_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(pradhanadhyapk_no));
                } else if (String.valueOf(Sahayakadhyapk_no) != null && !String.valueOf(Sahayakadhyapk_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(Sahayakadhyapk_no));
                } else if (String.valueOf(Anudeshak_no) != null && !String.valueOf(Anudeshak_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(Anudeshak_no));
                } else if (String.valueOf(ShikshaMitr_no) != null && !String.valueOf(ShikshaMitr_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(ShikshaMitr_no));
                } else if (String.valueOf(anay_no) != null && !String.valueOf(anay_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(anay_no));
                } else if (String.valueOf(ReportPhase5KayaKalap.this.Total_niyukti_no) != null && !String.valueOf(ReportPhase5KayaKalap.this.Total_niyukti_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(ReportPhase5KayaKalap.this.Total_niyukti_no));
                } else {
                    tv_total_no_boys_girls.setText("");
                }
            }
        });

        // Fourth field behind Total_niyukti_no.
        et_ShikshaMitr_no.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Empty text yields 0 here, the same as a typed 0.
                if (et_ShikshaMitr_no.getText().toString() != null && !et_ShikshaMitr_no.getText().toString().equalsIgnoreCase("")) {
                    ShikshaMitr_no = Integer.parseInt(et_ShikshaMitr_no.getText().toString());
                } else {
                    ShikshaMitr_no = 0;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Example: ShikshaMitr_no cleared from 1 to empty removes 1, so a total of 7
                // becomes 6.
                int Total_niyukti_no = pradhanadhyapk_no + Sahayakadhyapk_no + Anudeshak_no + ShikshaMitr_no +
                        anay_no + ReportPhase5KayaKalap.this.Total_niyukti_no;

                if (String.valueOf(Total_niyukti_no) != null && !String.valueOf(Total_niyukti_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(Total_niyukti_no));
                }else if (String.valueOf(pradhanadhyapk_no) != null && !String.valueOf(pradhanadhyapk_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(pradhanadhyapk_no));
                } else if (String.valueOf(Sahayakadhyapk_no) != null && !String.valueOf(Sahayakadhyapk_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(Sahayakadhyapk_no));
                } else if (String.valueOf(Anudeshak_no) != null && !String.valueOf(Anudeshak_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(Anudeshak_no));
                } else if (String.valueOf(ShikshaMitr_no) != null && !String.valueOf(ShikshaMitr_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(ShikshaMitr_no));
                } else if (String.valueOf(anay_no) != null && !String.valueOf(anay_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(anay_no));
                } else if (String.valueOf(ReportPhase5KayaKalap.this.Total_niyukti_no) != null && !String.valueOf(ReportPhase5KayaKalap.this.Total_niyukti_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(ReportPhase5KayaKalap.this.Total_niyukti_no));
                } else {
                    tv_total_no_boys_girls.setText("");
                }
            }
        });

        // anay_no, with a lowercase a, is the fifth term of Total_niyukti_no. It is separate from
        // Anay_yes.
        et_anay_no.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Same parsing rule: empty gives 0, and text that is not an int throws.
                if (et_anay_no.getText().toString() != null && !et_anay_no.getText().toString().equalsIgnoreCase("")) {
                    anay_no = Integer.parseInt(et_anay_no.getText().toString());
                } else {
                    anay_no = 0;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Example: anay_no 2 with the other four at 1, 2, 3 and 0 gives 8, plus the field
                // Total_niyukti_no.
                int Total_niyukti_no = pradhanadhyapk_no + Sahayakadhyapk_no + Anudeshak_no + ShikshaMitr_no +
                        anay_no + ReportPhase5KayaKalap.this.Total_niyukti_no;

                if (String.valueOf(Total_niyukti_no) != null && !String.valueOf(Total_niyukti_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(Total_niyukti_no));
                }else if (String.valueOf(pradhanadhyapk_no) != null && !String.valueOf(pradhanadhyapk_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(pradhanadhyapk_no));
                } else if (String.valueOf(Sahayakadhyapk_no) != null && !String.valueOf(Sahayakadhyapk_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(Sahayakadhyapk_no));
                } else if (String.valueOf(Anudeshak_no) != null && !String.valueOf(Anudeshak_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(Anudeshak_no));
                } else if (String.valueOf(ShikshaMitr_no) != null && !String.valueOf(ShikshaMitr_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(ShikshaMitr_no));
                } else if (String.valueOf(anay_no) != null && !String.valueOf(anay_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(anay_no));
                } else if (String.valueOf(ReportPhase5KayaKalap.this.Total_niyukti_no) != null && !String.valueOf(ReportPhase5KayaKalap.this.Total_niyukti_no).equalsIgnoreCase("")) {
                    tv_Total_niyukti_no.setText(String.valueOf(ReportPhase5KayaKalap.this.Total_niyukti_no));
                } else {
                    tv_total_no_boys_girls.setText("");
                }
            }
        });

    }
}
