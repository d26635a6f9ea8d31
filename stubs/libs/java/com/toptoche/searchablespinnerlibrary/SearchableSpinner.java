// Stand-in for the SearchableSpinner library (package com.toptoche.searchablespinnerlibrary),
// written from this app's calls.
package com.toptoche.searchablespinnerlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

/**
 * A Spinner: the app calls only Spinner's own members on it (setAdapter, setSelection,
 * getSelectedItem, setOnItemSelectedListener). Choices are picked from the plain drop-down list.
 */
public class SearchableSpinner extends Spinner {
    public SearchableSpinner(Context context) {
        super(context);
    }

    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
