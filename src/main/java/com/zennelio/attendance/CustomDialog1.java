/*
 * Dialog that shows the privacy policy text in a padded TextView inside a ScrollView, built in
 * code rather than from a layout.
 */
package com.zennelio.attendance;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Privacy policy shown from the login screen's second terms link.
 */
public class CustomDialog1 extends Dialog {

    public CustomDialog1(Activity activity) {
        super(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.privacy_policy_title);
        TextView textView = new TextView(getContext());
        // Sixteen density-independent pixels converted to pixels, for example 32 px at density
        // 2.0.
        int padding = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setText(R.string.privacy_policy_text);
        ScrollView scrollView = new ScrollView(getContext());
        // The ScrollView lets text longer than the dialog scroll.
        scrollView.addView(textView);
        setContentView(scrollView);
    }
}
