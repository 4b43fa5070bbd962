package com.cq.magiccake;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the alarm that setLocalNotification sets and posts its message (extra "message") as a
 * notification under its id (extra "notification_id"); a tap opens the game and clears it.
 */
public class LocalNotificationReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		// A missing id is 0. The id is also the PendingIntent request code, so each id keeps its
		// own intent, and a repeated id replaces the shown notification.
		int id = intent.getIntExtra("notification_id", 0);
		Intent game = new Intent(context, magiccake.class);
		// NEW_TASK is required to start an activity from a receiver's context.
		game.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// UPDATE_CURRENT reuses the PendingIntent for this id and replaces its extras.
		PendingIntent open = PendingIntent.getActivity(context, id, game, PendingIntent.FLAG_UPDATE_CURRENT);

		Notification notification = new Notification.Builder(context)
				.setSmallIcon(context.getApplicationInfo().icon)
				.setContentTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()))
				.setContentText(intent.getStringExtra("message"))
				.setContentIntent(open)
				.setAutoCancel(true)
				.build();
		NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		manager.notify(id, notification);
	}
}
