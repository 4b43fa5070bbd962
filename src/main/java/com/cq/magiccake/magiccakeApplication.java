/*
 * At application start, creates a NotificationsCallback, registers it with
 * KonectNotificationsAPI.initialize and then calls setupNotifications.
 */
package com.cq.magiccake;

import android.app.Application;

import com.unicon_ltd.konect.sdk.IKonectNotificationsCallback;
import com.unicon_ltd.konect.sdk.KonectNotificationsAPI;

public class magiccakeApplication extends Application {
	
	@Override
	public void onCreate() {
		super.onCreate();
		IKonectNotificationsCallback callback = new NotificationsCallback();
		KonectNotificationsAPI.initialize(this, callback);
		// Setup runs only after initialize has received this Application and the callback.
		KonectNotificationsAPI.setupNotifications();
	}
}
