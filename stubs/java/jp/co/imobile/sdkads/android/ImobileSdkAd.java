/*
 * Stand-in for the i-mobile SDK, which no registry here serves. There is no ad server: it keeps
 * which spots are registered and started and which full-screen ads were asked for; an inline
 * spot shows plain coloured icons, and a forced ad, having nothing to show, closes at once.
 */
package jp.co.imobile.sdkads.android;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ImobileSdkAd {

	public static final Set<String> registered = new HashSet<String>();
	public static final Set<String> started = new HashSet<String>();
	public static final List<String> shown = new ArrayList<String>();

	public static void registerSpotInline(Activity activity, String publisherId, String mediaId, String spotId) {
		registered.add(spotId);
	}

	public static void registerSpotFullScreen(Activity activity, String publisherId, String mediaId, String spotId) {
		registered.add(spotId);
	}

	public static void start(String spotId) {
		started.add(spotId);
	}

	public static void stop(String spotId) {
		started.remove(spotId);
	}

	public static void showAd(Activity activity, String spotId) {
		shown.add(spotId);
	}

	public static void showAd(Activity activity, String spotId, ViewGroup container, ImobileIconParams params) {
		if (!registered.contains(spotId)) {
			return;
		}
		for (int i = 0; i < params.iconNumber; i++) {
			View icon = new View(activity);
			icon.setBackgroundColor(0xFF00AACC);
			container.addView(icon, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
		}
	}

	public static void showAdForce(Activity activity, String spotId, final ImobileSdkAdListener listener) {
		shown.add(spotId);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onAdCloseCompleted();
			}
		});
	}

	public static void activityDestory() {
		registered.clear();
		started.clear();
	}
}
