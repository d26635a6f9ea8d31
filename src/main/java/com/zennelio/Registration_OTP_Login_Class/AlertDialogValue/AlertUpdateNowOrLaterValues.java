/*
 * Static slot read by AlertUpdateNowOrLater's no-argument constructor; it must be set before that
 * fragment is created.
 */
package com.zennelio.Registration_OTP_Login_Class.AlertDialogValue;

import android.content.Context;

public class AlertUpdateNowOrLaterValues{
    public static Context applicationContext;
    public static String pathOfUpdate, deviceID, appOldVersionName, appNewVersion,loggedOnUser;

}
