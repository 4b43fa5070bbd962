/*
 * Stand-in for the nend SDK's icon loader, which no registry here serves. There is no ad server:
 * it keeps its icon views, whether it was asked to load and whether it is running.
 */
package net.nend.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class NendAdIconLoader {

	public final List<NendAdIconView> iconViews = new ArrayList<NendAdIconView>();
	public boolean loaded;
	public boolean running;

	public NendAdIconLoader(Context context, int spotId, String apiKey) {
	}

	public void addIconView(NendAdIconView view) {
		iconViews.add(view);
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
