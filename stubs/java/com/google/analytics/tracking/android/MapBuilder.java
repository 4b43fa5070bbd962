/*
 * Stand-in for Google Analytics' (v3) hit builder, which no registry here serves. It builds a
 * hit's parameter map under the Measurement Protocol's names.
 */
package com.google.analytics.tracking.android;

import java.util.HashMap;
import java.util.Map;

public class MapBuilder {

	private final Map<String, String> params = new HashMap<String, String>();

	private MapBuilder(String hitType) {
		params.put("&t", hitType);
	}

	public static MapBuilder createAppView() {
		return new MapBuilder("appview");
	}

	public static MapBuilder createEvent(String category, String action, String label, Long value) {
		MapBuilder builder = new MapBuilder("event");
		builder.params.put("&ec", category);
		builder.params.put("&ea", action);
		builder.params.put("&el", label);
		if (value != null) {
			builder.params.put("&ev", value.toString());
		}
		return builder;
	}

	public Map<String, String> build() {
		return new HashMap<String, String>(params);
	}
}
