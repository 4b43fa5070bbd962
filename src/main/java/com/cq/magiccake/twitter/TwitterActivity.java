package com.cq.magiccake.twitter;

import com.cq.magiccake.ShareActivity;

/**
 * Shares the game's text and image through the Twitter app.
 */
public class TwitterActivity extends ShareActivity {

	@Override
	protected String getSharePackage() {
		// The package ShareActivity sends to; it finishes with RESULT_CANCELED if the app is
		// absent.
		return "com.twitter.android";
	}
}
