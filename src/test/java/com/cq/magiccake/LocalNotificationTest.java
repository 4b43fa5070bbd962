/*
 * Checks that a local notification set twice under one id leaves a single wake-up alarm at the
 * later delay. Firing that alarm must post a notification with the last message and the app's
 * icon, which reopens the game and cancels itself when tapped.
 */
package com.cq.magiccake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager;

/** A local notification. */
public class LocalNotificationTest extends Launched {

	@Test
	public void oneAlarmPerIdThatPostsTheMessageOpeningTheGame() throws Exception {
		launch();
		// Taken before the calls so that it bounds the trigger time from below; the delay of 120
		// is read as seconds, giving now + 120000 ms with 10 s of slack.
		long now = System.currentTimeMillis();
		magiccake.setLocalNotification("Cake is in the oven", 60, 3);
		// Same id 3 as the call above, so the test expects this call to replace the first alarm
		// rather than add a second.
		magiccake.setLocalNotification("Cake is ready", 120, 3);

		ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
		assertEquals(1, alarms.getScheduledAlarms().size());
		ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
		assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
		assertTrue(alarm.getTriggerAtMs() >= now + 120000 && alarm.getTriggerAtMs() < now + 130000);

		// Sending the PendingIntent does what the alarm would do; idle then runs the posting on
		// the main looper before the notification is looked up under id 3.
		alarm.operation.send();
		idle();
		NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification notification = shadowOf(manager).getNotification(3);
		assertEquals("Cake is ready", shadowOf(notification).getContentText());
		assertEquals(activity.getApplicationInfo().icon, notification.getSmallIcon().getResId());
		assertEquals(magiccake.class.getName(),
				shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
		assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
	}
}
