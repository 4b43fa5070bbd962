package com.cq.magiccake;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.io.File;

/**
 * Hands the game's share text (extra "shareMessage") and image path (extra "shareImage", may be
 * empty) to one app with ACTION_SEND. Finishes with RESULT_OK once that app comes back, or with
 * RESULT_CANCELED when it is not installed.
 */
public abstract class ShareActivity extends Activity {
	private static final int REQUEST_CODE_SHARE = 1;

	/** The package of the app that shares. */
	protected abstract String getSharePackage();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Recreated, as after the phone turned: the share is open already and its result comes here
		if (savedInstanceState != null) return;
		// Built only on the first creation; a recreated activity waits for the result already on
		// its way.
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setPackage(getSharePackage());
		share.setType("text/plain");
		share.putExtra(Intent.EXTRA_TEXT, getIntent().getStringExtra("shareMessage"));
		String image = getIntent().getStringExtra("shareImage");
		if (!TextUtils.isEmpty(image)) {
			share.setType("image/*");
			share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(image)));
		}
		// Checked first because startActivityForResult throws when no activity of that package
		// takes the intent.
		if (share.resolveActivity(getPackageManager()) == null) {
			setResult(RESULT_CANCELED);
			finish();
			return;
		}
		startActivityForResult(share, REQUEST_CODE_SHARE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any return counts as shared, since the sharing app's result code and data are not read.
		setResult(RESULT_OK);
		finish();
	}
}
