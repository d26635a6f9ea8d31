/*
 * Dialog that shows the terms of use text, padded and scrollable, with the view built in code.
 */
package com.zennelio.attendance;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Terms of use shown from the login screen's terms link.
 */
public class CustomDialogClass extends Dialog {

    public CustomDialogClass(Activity activity) {
        super(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.terms_of_use_title);
        TextView textView = new TextView(getContext());
        // The padding is 16 dp scaled by screen density, for example 48 px at density 3.0.
        int padding = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setText(R.string.terms_of_use_text);
        ScrollView scrollView = new ScrollView(getContext());
        scrollView.addView(textView);
        setContentView(scrollView);
    }
}
