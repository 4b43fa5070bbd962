/*
 * Stand-in for the GameFeat SDK's wall button, which no registry here serves: a plain coloured
 * button that shows the code it was drawn with.
 */
package jp.basicinc.gamefeat.android.sdk.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import jp.basicinc.gamefeat.android.sdk.controller.GameFeatAppController;

public class GameFeatWallButtonView extends TextView {

	public GameFeatAppController controller;

	public GameFeatWallButtonView(Context context) {
		super(context);
		setBackgroundColor(0xFFAA2222);
		setTextColor(0xFFFFFFFF);
		setGravity(Gravity.CENTER);
	}
}
