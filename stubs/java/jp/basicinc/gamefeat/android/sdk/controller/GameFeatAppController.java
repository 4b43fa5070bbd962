/*
 * Stand-in for the GameFeat SDK's controller, which no registry here serves. There is no ad
 * server: it keeps whether it is set up, activated and running its icon ads, and how often its
 * wall was opened.
 */
package jp.basicinc.gamefeat.android.sdk.controller;

import android.app.Activity;
import android.content.Context;

import jp.basicinc.gamefeat.android.sdk.view.GameFeatWallButtonView;

public class GameFeatAppController {

	public Context context;
	public int refreshInterval;
	public boolean activated;
	public boolean iconAdStarted;
	public int wallShown;

	public void init(Context context) {
		this.context = context;
	}

	public void setRefreshInterval(int seconds) {
		refreshInterval = seconds;
	}

	public void activateGF(Activity activity, boolean flag1, boolean flag2, boolean flag3) {
		activated = true;
	}

	public void startIconAd() {
		iconAdStarted = true;
	}

	public void stopIconAd() {
		iconAdStarted = false;
	}

	public void drawGFButton(GameFeatWallButtonView button, String code) {
		button.controller = this;
		button.setText(code);
	}

	public void show(Context context) {
		wallShown++;
	}
}
