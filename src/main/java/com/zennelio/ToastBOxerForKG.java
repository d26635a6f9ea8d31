/*
 * Holds one Toast reference per instance, null until a caller assigns it.
 */
package com.zennelio;

import android.widget.Toast;

public class ToastBOxerForKG {

    public Toast toast = null;
}
