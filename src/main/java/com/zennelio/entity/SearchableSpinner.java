package com.zennelio.entity;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's name for the SearchableSpinner library widget: the same Spinner, so a layout that
 * declares com.zennelio.entity.SearchableSpinner also fits casts to the library class.
 */
public class SearchableSpinner extends com.toptoche.searchablespinnerlibrary.SearchableSpinner {

    public SearchableSpinner(Context context) {
        super(context);
    }

    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
