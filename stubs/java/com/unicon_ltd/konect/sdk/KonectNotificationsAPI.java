/*
 * Stand-in for the Konect push SDK, which no registry here serves. There is no push or ad server:
 * an intent that carries the extras of one of its notifications is reported as a launch from
 * that notification, and an interstitial request is reported as answered with no ad.
 */
package com.unicon_ltd.konect.sdk;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class KonectNotificationsAPI {

	/** The extras that the SDK's notifications put into the intent that they open. */
	public static final String EXTRA_ID = "com.unicon_ltd.konect.sdk.id";
	public static final String EXTRA_MESSAGE = "com.unicon_ltd.konect.sdk.message";
	public static final String EXTRA_EXTRA = "com.unicon_ltd.konect.sdk.extra";

	public static Context context;
	public static IKonectNotificationsCallback callback;
	public static boolean notificationsSetUp;
	public static Intent processedIntent;

	public static void initialize(Context context, IKonectNotificationsCallback callback) {
		KonectNotificationsAPI.context = context;
		KonectNotificationsAPI.callback = callback;
	}

	public static void setupNotifications() {
		notificationsSetUp = true;
	}

	public static void processIntent(Intent intent) {
		processedIntent = intent;
		if (intent == null || !intent.hasExtra(EXTRA_ID)) {
			return;
		}
		String extra = intent.getStringExtra(EXTRA_EXTRA);
		try {
			callback.onLaunchFromNotification(intent.getStringExtra(EXTRA_ID),
					intent.getStringExtra(EXTRA_MESSAGE), new JSONObject(extra == null ? "{}" : extra));
		} catch (JSONException e) {
			Log.w("Konect", "Bad extra in notification intent", e);
		}
	}

	public static void beginInterstitial(String scene) {
		callback.onCompleteAdRequest(scene, false);
	}
}
