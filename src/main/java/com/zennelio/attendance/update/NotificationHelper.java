/*
 * Posts and updates one ongoing download notification with a progress bar, then changes what a tap
 * on it opens. createNotification must run first, because it sets mNotificationManager and
 * mNotification; progressUpdate and completed use both fields and would throw NullPointerException
 * without them. completed(true) points the tap at UpdateInfoActivity and passes the stored update
 * details as string extras.
 */
package com.zennelio.attendance.update;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.zennelio.attendance.R;
import com.zennelio.attendance.UpdateInfoActivity;

public class NotificationHelper {

	/**
	 * Every notify call uses this ID, so each call replaces the same notification instead of
	 * adding a new one.
	 */
	private int NOTIFICATION_ID = 1;

	static long speed = 5;

	private Notification mNotification;

	private NotificationManager mNotificationManager;

	private PendingIntent mContentIntent;

	CharSequence tickerText;

	private CharSequence mContentTitle;

	// Use a Context to get to the resources we need

	private Context mContext;
	String loggedOnUser;
	String webUrlOfApk, apkFileName, appNewVersion;
	String pathOfUpdate;
	String deviceID;

	public NotificationHelper() {
	}

	public NotificationHelper(Context context, String loggedOnUser,
			String webUrlOfApk, String apkFileName, String appNewVersion,
			String deviceID, String pathOfUpdate) {
		this.mContext = context;
		this.loggedOnUser = loggedOnUser;
		this.webUrlOfApk = webUrlOfApk;
		this.apkFileName = apkFileName;
		this.appNewVersion = appNewVersion;
		this.deviceID = deviceID;
		this.pathOfUpdate = pathOfUpdate;
	}

	/**
	 * Uses the deprecated Notification constructor and the contentView and contentIntent fields
	 * directly.
	 */
	@SuppressWarnings("deprecation")
	public void createNotification() {
		// Get a reference to the NotificationManager:
		String ns = Context.NOTIFICATION_SERVICE;
		mNotificationManager = (NotificationManager) mContext
				.getSystemService(ns);

		// Instantiate the Notification:
		int icon = android.R.drawable.stat_sys_download;
		tickerText = "Downloading File";
		long when = System.currentTimeMillis();

		mNotification = new Notification(icon, tickerText, when);

		// Define the Notification's expanded message and Intent:

		mContentTitle = "Downloading File";

		// Until completed(true) replaces it, a tap fires this empty Intent.
		Intent notificationIntent = new Intent();
		mContentIntent = PendingIntent.getActivity(mContext, 0,
				notificationIntent, 0);

		// An ongoing notification cannot be swiped away by the user.
		mNotification.flags |= Notification.FLAG_ONGOING_EVENT;
		RemoteViews mRemoteview = new RemoteViews(mContext.getPackageName(),
				R.layout.noti);
		// Maximum 100, current 0, determinate, which matches the 0–100 scale that progressUpdate
		// expects.
		mRemoteview.setProgressBar(R.id.status_progress, 100, 0, false);
		mNotification.contentView = mRemoteview;

		mNotification.contentIntent = mContentIntent;
		mNotificationManager.notify(NOTIFICATION_ID, mNotification);

	}

	/**
	 * p is taken on a 0–100 scale; for example, p=42 sets the bar to 42 and the text to "42 / 100
	 * Completed".
	 */
	public void progressUpdate(int p, String downloadingSpeed,
			String timeRemaining) {
		String strProgressText = p + " / 100 Completed";
		// A fresh RemoteViews is built on each call, so text views not set in this call show the
		// layout defaults again.
		RemoteViews mRemoteview = new RemoteViews(mContext.getPackageName(),
				R.layout.noti);

		mRemoteview.setProgressBar(R.id.status_progress, 100, p, false);
		mRemoteview.setTextViewText(R.id.status_text, strProgressText);
		// Speed and remaining time are shown only when both are given; if either is null, both are
		// left unset.
		if (downloadingSpeed != null && timeRemaining != null) {
			mRemoteview.setTextViewText(R.id.downloadingSpeed_text,
					downloadingSpeed);
			mRemoteview.setTextViewText(R.id.timeRemaining_text,
					timeRemaining);

		}
		mNotification.contentView = mRemoteview;
		mNotificationManager.notify(NOTIFICATION_ID, mNotification);

	}

	/**
	 * On true, the current view is kept and the tap target is changed; on false, the notification
	 * is posted again unchanged.
	 */
	public void completed(boolean status) {
		if (status) {
			Intent intent = new Intent(mContext, UpdateInfoActivity.class);
			// The flag is sent as the string "true", not as a boolean extra.
			intent.putExtra("isFromNotification", "true");
			intent.putExtra("loggedOnUser", loggedOnUser);
			intent.putExtra("webUrlOfApk",webUrlOfApk);
			intent.putExtra("apkFileName",apkFileName);
			intent.putExtra("appNewVersion",appNewVersion);
			intent.putExtra("deviceID",deviceID);
			intent.putExtra("pathOfUpdate",pathOfUpdate);

			// FLAG_UPDATE_CURRENT makes an existing matching PendingIntent carry these new extras
			// instead of the old ones.
			mContentIntent = PendingIntent.getActivity(mContext, 0,
					intent, PendingIntent.FLAG_UPDATE_CURRENT);
			mNotification.contentIntent = mContentIntent;
			mNotificationManager.notify(NOTIFICATION_ID, mNotification);
		} else {
			mNotificationManager.notify(NOTIFICATION_ID, mNotification);

		}

	}

	/**
	 * Clears every notification this app posted through the given manager, not only
	 * NOTIFICATION_ID.
	 */
	public void cancelNotification(NotificationManager mNotificationManager) {
		mNotificationManager.cancelAll();
	}

}
