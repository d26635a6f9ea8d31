/*
 * Static slot that must be filled before AllertForUserToUpdateOrCancel is created; its constructor
 * copies all six values.
 */
package com.zennelio.Registration_OTP_Login_Class.AlertDialogValue;

import android.content.Context;

public class AlertDialogForUserUpdateOrCancelValues {
    public static Context context;
    public static String loggedOnUser,webUrlOfApk,apkFileName,appNewVersion,deviceID;

}
