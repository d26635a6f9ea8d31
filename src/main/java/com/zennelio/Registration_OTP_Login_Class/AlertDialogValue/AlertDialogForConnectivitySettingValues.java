/*
 * Static slot for the Activity that AlertDialogForConnectivitySetting reads and finishes on
 * Cancel.
 */
package com.zennelio.Registration_OTP_Login_Class.AlertDialogValue;

import android.app.Activity;

public class AlertDialogForConnectivitySettingValues {
    public static Activity context;
}
