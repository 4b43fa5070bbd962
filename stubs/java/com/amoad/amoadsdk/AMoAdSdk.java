/*
 * Stand-in for the AMoAd SDK, which no registry here serves. There is no ad server: a trigger
 * keeps the web view it was shown in, under its id.
 */
package com.amoad.amoadsdk;

import android.app.Activity;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

public class AMoAdSdk {

	/** The web view each trigger id was last shown in. */
	public static final Map<String, WebView> triggers = new HashMap<String, WebView>();

	public static void showTrigger(Activity activity, String triggerId, WebView webView) {
		triggers.put(triggerId, webView);
	}
}
