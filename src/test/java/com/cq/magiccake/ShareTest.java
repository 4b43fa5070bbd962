/*
 * Drives the game's sharing calls to Twitter and Facebook. The game starts a share activity for
 * result, which sends ACTION_SEND to the installed app or finishes at once. The share activity's
 * result code reaches the game, which reports it to its snsCallback. Each test launches afresh and
 * clears the property that records what the game got, so any value read comes from the current
 * test.
 */
package com.cq.magiccake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import com.cq.magiccake.faceBook.FaceBookActivity;
import com.cq.magiccake.twitter.TwitterActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;

/** Sharing on Twitter and on Facebook. */
public class ShareTest extends Launched {

	@Before
	public void launchAndForgetWhatTheGameGot() throws Exception {
		launch();
		System.clearProperty("cocos2dcpp.snsCallback");
	}

	/**
	 * Registers an activity named packageName.Share that accepts ACTION_SEND of any type in the
	 * default category, so a query for a sending app in that package finds one; a package never
	 * passed here has no such activity.
	 */
	private static void install(String packageName) throws Exception {
		ComponentName share = new ComponentName(packageName, packageName + ".Share");
		ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
		packages.addActivityIfNotPresent(share);
		IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		filter.addDataType("*/*");
		packages.addIntentFilterForActivity(share, filter);
	}

	/**
	 * Starts the share activity that the game asked for, lets the sharing app come back if it was
	 * started, after the phone was turned, and hands the result to the game; gives what was sent to
	 * the app.
	 */
	private Intent share(Class<? extends Activity> type, int requestCode) {
		ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(type.getName(), started.intent.getComponent().getClassName());
		assertEquals(requestCode, started.requestCode);
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, started.intent).setup();
		// Null when the share activity started nothing, as when no app accepts the send.
		ShadowActivity.IntentForResult send = shadowOf(controller.get()).getNextStartedActivityForResult();
		if (send != null) {
			// Recreating after the send stands for turning the phone, and the recreated activity
			// must not send again; it then receives the sharing app's answer, RESULT_CANCELED
			// here.
			controller.recreate();
			assertNull("shared again", shadowOf(controller.get()).getNextStartedActivityForResult());
			shadowOf(controller.get()).receiveResult(send.intent, Activity.RESULT_CANCELED, null);
		}
		Activity sharing = controller.get();
		assertTrue(sharing.isFinishing());
		// The share activity's own result code goes back to the game under the request code it was
		// started with.
		shadowOf(activity).receiveResult(started.intent, shadowOf(sharing).getResultCode(), null);
		return send == null ? null : send.intent;
	}

	@Test
	public void twitterGetsTextAndImageAndTheGameHearsWhenItComesBack() throws Exception {
		install("com.twitter.android");
		magiccake.launchTwitter("I baked a cake", "/sdcard/cake.png", true);
		Intent send = share(TwitterActivity.class, magiccake.REQUEST_CODE_TWITTER);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("com.twitter.android", send.getPackage());
		assertEquals("I baked a cake", send.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals(Uri.fromFile(new File("/sdcard/cake.png")), send.getParcelableExtra(Intent.EXTRA_STREAM));
		// The game is expected to hear "0" even though the sharing app returned RESULT_CANCELED.
		assertEquals("0", gameGot("snsCallback"));
	}

	@Test
	public void facebookNotInstalledIsReportedAsFailure() throws Exception {
		// No Facebook package was installed through install, so nothing accepts the send and the
		// game is expected to hear "-1".
		magiccake.launchFacebook("I baked a cake", "", true);
		assertNull(share(FaceBookActivity.class, magiccake.REQUEST_CODE_FACEBOOK));
		assertEquals("-1", gameGot("snsCallback"));

		// With false, the activity is started with request code -1, and a negative request code
		// makes Android deliver no result back.
		magiccake.launchFacebook("I baked a cake", "", false);
		ShadowActivity.IntentForResult withoutResult = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(FaceBookActivity.class.getName(), withoutResult.intent.getComponent().getClassName());
		assertEquals(-1, withoutResult.requestCode);
	}
}
