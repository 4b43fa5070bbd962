/*
 * Stand-in for the Google Mobile Ads SDK's banner view, which no registry here serves. There is
 * no ad server: the view is a plain coloured banner of its ad size that keeps its request and
 * whether it runs.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class AdView extends View {

	public String adUnitId;
	public AdRequest request;
	public boolean resumed;
	public boolean destroyed;

	public AdView(Context context) {
		super(context);
		setBackgroundColor(0xFF33AA55);
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdSize(AdSize size) {
		float density = getResources().getDisplayMetrics().density;
		setLayoutParams(new ViewGroup.LayoutParams((int) (size.width * density + 0.5f),
				(int) (size.height * density + 0.5f)));
	}

	/**
	 * This only keeps the request, whereas the real AdView loads an ad.
	 */
	public void loadAd(AdRequest request) {
		this.request = request;
	}

	public void resume() {
		resumed = true;
	}

	public void pause() {
		resumed = false;
	}

	public void destroy() {
		destroyed = true;
	}
}
