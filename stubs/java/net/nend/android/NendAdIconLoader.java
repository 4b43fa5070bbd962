/*
 * Stand-in for the nend SDK's icon loader, which no registry here serves. There is no ad server:
 * its icon views know it, and it keeps whether it was asked to load and whether it is running.
 */
package net.nend.android;

import android.content.Context;

public class NendAdIconLoader {

	public boolean loaded;
	public boolean running;

	public NendAdIconLoader(Context context, int spotId, String apiKey) {
	}

	public void addIconView(NendAdIconView view) {
		view.loader = this;
	}

	public void loadAd() {
		loaded = true;
		running = true;
	}

	public void resume() {
		running = true;
	}

	public void pause() {
		running = false;
	}
}
