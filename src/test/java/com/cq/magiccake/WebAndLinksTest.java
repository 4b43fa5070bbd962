/*
 * Checks the game's static calls for opening links, for showing and closing the in-game web view,
 * and for sending analytics hits. It reads the intents the activity started, the one WebView in
 * the content, and the tracker's list of dispatched hits.
 */
package com.cq.magiccake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Display;
import android.view.View;
import android.webkit.WebView;

import com.google.analytics.tracking.android.EasyTracker;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

/** Links, the in-game web view and analytics. */
public class WebAndLinksTest extends Launched {

	@Test
	public void linksOpenTheTrimmedPathOrThePathWithTheEncodedEdit() throws Exception {
		launch();
		// Leading spaces and the trailing newline must be stripped before the ACTION_VIEW intent
		// is built.
		magiccake.launchUrl("  https://example.com/cake \n");
		Intent view = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("https://example.com/cake", view.getDataString());

		// Only the second argument is form-encoded in UTF-8: each of the three characters becomes
		// three escaped bytes, a space becomes + and & becomes %26, and the result is appended to
		// the unchanged prefix.
		magiccake.launchUrlEncording("https://example.com/?q=", "ケーキ & tea");
		assertEquals("https://example.com/?q=%E3%82%B1%E3%83%BC%E3%82%AD+%26+tea",
				shadowOf(activity).getNextStartedActivity().getDataString());
	}

	/** The web view's height leaves a header of 100 in the design's height of the display's. */
	private WebView checkWebView(float designHeight) {
		List<WebView> webViews = views(WebView.class);
		assertEquals(1, webViews.size());
		WebView webView = webViews.get(0);
		assertTrue(shows(webView));
		Display display = activity.getWindowManager().getDefaultDisplay();
		// Example: a display 1920 high with a design height of 960 gives 1920 × (1 − 100/960) =
		// 1720; the tolerance of 1 absorbs rounding, and the parent's height is what is compared.
		float expected = display.getHeight() * (1 - 100 / designHeight);
		assertEquals(expected, ((View) webView.getParent()).getLayoutParams().height, 1.0f);
		return webView;
	}

	@Test
	public void webViewLeavesTheHeaderAtAnyFontScaleAndIsReused() throws Exception {
		// The font scale is set before launch so that the check shows the height does not follow
		// text scaling.
		RuntimeEnvironment.setFontScale(1.3f);
		launch();
		magiccake.showWebView960("https://example.com/news");
		WebView webView = checkWebView(960);
		assertEquals("https://example.com/news", shadowOf(webView).getLastLoadedUrl());

		magiccake.closeWebWiew();
		assertEquals(View.GONE, webView.getVisibility());
		magiccake.showWebView1136("https://example.com/help");
		// After closing, the 1136 call reuses the same WebView and keeps the 960 layout; only a
		// fresh launch, which resets the statics, yields the 1136 height.
		assertSame(webView, checkWebView(960));
		assertEquals("https://example.com/help", shadowOf(webView).getLastLoadedUrl());

		launch();
		magiccake.showWebView1136("https://example.com/help");
		checkWebView(1136);
	}

	@Test
	public void analyticsSendsAppViewsAndEventsWithValueOnlyAboveZero() throws Exception {
		launch();
		// One tracker serves the whole app, so this list grows across calls and its last entry is
		// always the latest hit.
		List<Map<String, String>> hits = EasyTracker.getInstance(activity).dispatched;
		magiccake.GATrackView("Shop");
		Map<String, String> appView = hits.get(hits.size() - 1);
		assertEquals("appview", appView.get("&t"));
		assertEquals("Shop", appView.get("&cd"));

		magiccake.GATrackEvent("Shop", "Buy", "Cake", 3);
		Map<String, String> event = hits.get(hits.size() - 1);
		assertEquals("event", event.get("&t"));
		assertEquals("Shop/Buy/Cake/3",
				event.get("&ec") + "/" + event.get("&ea") + "/" + event.get("&el") + "/" + event.get("&ev"));

		// A value of 0 must leave &ev out, while 3 above set it.
		magiccake.GATrackEvent("Shop", "Buy", "Cake", 0);
		assertFalse(hits.get(hits.size() - 1).containsKey("&ev"));
	}
}
