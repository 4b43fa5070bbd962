/*
 * Stand-in for the AdStir SDK's banner view, which no registry here serves. There is no ad
 * server: the view is a plain coloured banner of its ad size.
 */
package com.ad_stir.webview;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class AdstirMraidView extends View {

	public enum AdSize {
		Size320x50(320, 50);

		public final int width;
		public final int height;

		AdSize(int width, int height) {
			this.width = width;
			this.height = height;
		}
	}

	public AdstirMraidView(Activity activity, String mediaId, int frameId, AdSize size, long interval) {
		super(activity);
		float density = activity.getResources().getDisplayMetrics().density;
		setLayoutParams(new ViewGroup.LayoutParams((int) (size.width * density + 0.5f),
				(int) (size.height * density + 0.5f)));
		setBackgroundColor(0xFF3366CC);
	}
}
