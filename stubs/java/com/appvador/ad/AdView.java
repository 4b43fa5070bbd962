/*
 * Stand-in for the AppVador SDK's ad view, which no registry here serves. There is no ad server:
 * once started, the view reports to its listener, later on the main looper, that no ad came.
 */
package com.appvador.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View {

	public AdListener listener;
	public boolean started;

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable noAd = new Runnable() {
		@Override
		public void run() {
			listener.failedToReceiveAd(AdResult.NO_AD);
		}
	};

	public AdView(Activity activity, String appId, boolean icon, boolean test) {
		super(activity);
		setBackgroundColor(0xFFCCAA00);
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void adStart() {
		started = true;
		if (listener != null) {
			handler.post(noAd);
		}
	}

	public void stop() {
		started = false;
		handler.removeCallbacks(noAd);
	}
}
