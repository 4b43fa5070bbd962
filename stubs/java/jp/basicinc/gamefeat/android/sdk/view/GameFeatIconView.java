/*
 * Stand-in for the GameFeat SDK's icon view, which no registry here serves: a plain coloured
 * square that keeps the controller it loads from.
 */
package jp.basicinc.gamefeat.android.sdk.view;

import android.content.Context;
import android.view.View;

import jp.basicinc.gamefeat.android.sdk.controller.GameFeatAppController;

public class GameFeatIconView extends View {

	public GameFeatAppController controller;

	public GameFeatIconView(Context context) {
		super(context);
		setBackgroundColor(0xFFFF8800);
	}

	public void addLoader(GameFeatAppController controller) {
		this.controller = controller;
	}
}
