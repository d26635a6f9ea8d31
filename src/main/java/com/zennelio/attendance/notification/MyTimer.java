/*
 * Timer task that builds a JSON-like description of the installed app on each run and, when a
 * mobile data connection is available, starts a NotificationThread with it and the stored user
 * name and password to check for an update; otherwise it shows a toast asking the user to check
 * the connection.
 */
package com.zennelio.attendance.notification;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.zennelio.attendance.utils.AndroidUtils;

import java.util.TimerTask;

public class MyTimer extends TimerTask
{
	Context context;

	private String appInforr;

	String loggedOnUser;

	String loggedOnUserPassword;

	public MyTimer(Context c, String userName, String passwordOfUser)

	{
		this.context = c;
		this.loggedOnUser = userName;
		this.loggedOnUserPassword = passwordOfUser;

	}

	public void run()
	{
		appInforr = getApplicationInformation();
		if (AndroidUtils.checkYourMobileDataConnection(context))
		{
			NotificationThread alat = new NotificationThread(context,
					appInforr, loggedOnUser, loggedOnUserPassword);
			alat.execute();

		}
		else
		{

			// run executes on the timer's thread, so the toast is posted to the main looper, where
			// UI calls must happen.
			new Handler(Looper.getMainLooper()).post(new Runnable() {

				@Override
				public void run() {
					Toast.makeText(context , "You are not connected to the internet!\nPlease check your data connection!",  Toast.LENGTH_LONG).show();

				}
			});
		}

	}

	private String getApplicationInformation() {
		try {
			String packageName = context.getPackageName();
			PackageInfo packageInfo = context.getPackageManager()
					.getPackageInfo(packageName, 0);
			String appName = packageInfo.packageName;
			String appDescription = "An android client to take attendance.";

			String versionCode = "" + packageInfo.versionCode;
			String versionName = packageInfo.versionName;
			String updateMessage = "";
			String apkFileName = "";
			// Single-quoted JSON-like text: the appName entry is a fixed string while packageName
			// carries the real package, and updateMessage and apkFileName stay empty, so version
			// code 12 and name 1.2 give ...'versionCode': '12','versionName': '1.2'....
			String appInfo = "{'appName': 'ZennelioCam','appDescription': '"
					+ appDescription + "','packageName': '" + appName
					+ "','versionCode': '" + versionCode + "','versionName': '"
					+ versionName + "','updateMessage': '" + updateMessage
					+ "','apkFileName':'" + apkFileName + "'}";

			return appInfo;
		} catch (Exception e) {
			Log.e("DEBUG", "Exception in retreving pkg info" + e);

		}
		// Reached only when the package lookup throws; run then passes null on as the app info.
		return null;

	}

}
