package com.cq.magiccake.faceBook;

import com.cq.magiccake.ShareActivity;

/**
 * Shares the game's text and image through the Facebook app.
 */
public class FaceBookActivity extends ShareActivity {

	@Override
	protected String getSharePackage() {
		// The package ShareActivity sends to; it finishes with RESULT_CANCELED if the app is
		// absent.
		return "com.facebook.katana";
	}
}
