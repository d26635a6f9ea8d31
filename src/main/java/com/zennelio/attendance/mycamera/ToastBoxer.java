package com.zennelio.attendance.mycamera;

import android.widget.Toast;

// Holds the toast currently being shown.
public class ToastBoxer {
    public Toast toast = null;
	ToastBoxer() {
	}
}
