/*
 * Stand-in for Google Analytics' (v3) tracker, which no registry here serves. There is no
 * analytics server: each hit sent, with the fields set on the tracker merged in, is kept in a
 * list of dispatched hits and logged.
 */
package com.google.analytics.tracking.android;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {

	public final List<Map<String, String>> dispatched = new ArrayList<Map<String, String>>();
	private final Map<String, String> fields = new HashMap<String, String>();

	public void set(String key, String value) {
		fields.put(key, value);
	}

	/**
	 * The hit is kept, not sent, whereas the real Tracker sends hits.
	 */
	public void send(Map<String, String> params) {
		Map<String, String> hit = new HashMap<String, String>(fields);
		hit.putAll(params);
		dispatched.add(hit);
		Log.i("GAV3", "Dispatched hit " + hit);
	}
}
