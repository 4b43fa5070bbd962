/*
 * Launches the game and checks what the start leaves in the SDK classes' public fields and
 * magiccake's statics: push set up, the Cocos2d-x GL view, hidden banners, registered ad spots,
 * one conversion, and billing ready. The later tests drive the controller through pause, new
 * intent, rotation and destroy, launch from a notification, and press keys to reach the exit ad.
 */
package com.cq.magiccake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Process;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.unicon_ltd.konect.sdk.KonectNotificationsAPI;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.util.ReflectionHelpers;

import jp.basicinc.gamefeat.android.sdk.controller.GameFeatAppController;
import jp.co.imobile.sdkads.android.ImobileSdkAd;
import jp.live_aid.aid.AdController;

/** Start, lifecycle, launch from a push notification, exit ad on Back. */
public class StartTest extends Launched {

	@Test
	public void startSetsUpPushGameViewAdsConversionAndBilling() throws Exception {
		launch();
		assertTrue(KonectNotificationsAPI.callback instanceof NotificationsCallback);
		assertTrue(KonectNotificationsAPI.notificationsSetUp);
		assertEquals(AudioManager.STREAM_MUSIC, activity.getVolumeControlStream());

		// The game view must be the first child of the content frame, so child 0 is read.
		View gameView = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		assertTrue(gameView instanceof Cocos2dxGLSurfaceView);
		// The config chooser keeps the requested bit sizes in private fields, read by reflection:
		// RGB 5-6-5 with no alpha, a 16-bit depth and an 8-bit stencil.
		Object chooser = ReflectionHelpers.getField(gameView, "mEGLConfigChooser");
		for (String[] size : new String[][] {{"mRedSize", "5"}, {"mGreenSize", "6"}, {"mBlueSize", "5"},
				{"mAlphaSize", "0"}, {"mDepthSize", "16"}, {"mStencilSize", "8"}}) {
			assertEquals(size[0], Integer.parseInt(size[1]), (int) ReflectionHelpers.getField(chooser, size[0]));
		}

		// The AdStir banner must be attached yet GONE, inside a LinearLayout that places it at the
		// bottom centre.
		assertTrue(views(magiccake._adstirView.getClass()).contains(magiccake._adstirView));
		assertEquals(View.GONE, magiccake._adstirView.getVisibility());
		assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM,
				((LinearLayout) magiccake._adstirView.getParent()).getGravity());

		for (String spot : new String[] {magiccake.IMOBILE_SPOT_ID, magiccake.IMOBILE_SPOT_ID2,
				magiccake.IMOBILE_ICON1_SPOT_ID_A, magiccake.IMOBILE_ICON1_SPOT_ID_B,
				magiccake.IMOBILE_ICON2_SPOT_ID, magiccake.IMOBILE_ICON3_SPOT_ID}) {
			// Each spot must be both registered and started; the spot id doubles as the failure
			// message.
			assertTrue(spot, ImobileSdkAd.registered.contains(spot) && ImobileSdkAd.started.contains(spot));
		}
		// Exactly one conversion, so a second send during start would fail here.
		assertEquals(1, magiccake._ltvManager.adManager.conversionsSent);
		assertNotNull(activity._iapmHelper);

		// What the show methods use
		assertEquals(View.GONE, views(AdView.class).get(0).getVisibility());
		assertNotNull(ReflectionHelpers.<AdController>getStaticField(magiccake.class, "_mAidAdController").creativeStyle);
		assertTrue(ReflectionHelpers.<GameFeatAppController>getStaticField(magiccake.class, "_gfAppControllerLeadWall1").activated);
		assertTrue(activity._gfAppController1.activated && activity._gfAppController3.activated);
		for (String slot : new String[] {"_lineaGFAdView3", "_linearNendAdView3", "_lineaAVIConAdView1"}) {
			assertNotNull(slot, ReflectionHelpers.getStaticField(magiccake.class, slot));
		}
	}

	@Test
	public void lifecycleHandsIntentToPushRunsBannerAndReleasesOnDestroy() throws Exception {
		launch();
		AdView admob = views(AdView.class).get(0);
		// Start hands the launch intent itself to the push SDK, and resume sets the AdMob banner
		// running.
		assertSame(activity.getIntent(), KonectNotificationsAPI.processedIntent);
		assertTrue(admob.resumed);

		// Pausing must stop the banner; on a new intent followed by resume, that intent must
		// become getIntent() and reach the push SDK too.
		controller.pause();
		assertFalse(admob.resumed);
		Intent next = new Intent(activity, magiccake.class);
		controller.newIntent(next).resume();
		assertSame(next, activity.getIntent());
		assertSame(next, KonectNotificationsAPI.processedIntent);
		assertTrue(admob.resumed);

		// Turning the phone keeps the game and its process
		Configuration turned = new Configuration(activity.getResources().getConfiguration());
		turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
		// Width and height are swapped from the current configuration to mimic a rotation; getting
		// back the same instance means the activity handles the change itself.
		turned.screenWidthDp = turned.screenHeightDp;
		turned.screenHeightDp = activity.getResources().getConfiguration().screenWidthDp;
		controller.configurationChange(turned);
		assertSame(activity, controller.get());
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));

		// Destroy must unregister every i-mobile spot and drop the billing helper.
		controller.pause().stop().destroy();
		assertTrue(ImobileSdkAd.registered.isEmpty());
		assertNull(activity._iapmHelper);
	}

	@Test
	public void launchFromPushNotificationReachesTheCallback() throws Exception {
		launch();
		// The message the push callback logs on a launch from a notification; a plain launch must
		// not log it.
		String launched = "プッシュ通知から起動しました";
		assertFalse(logged("KonectNotificationCallback", launched));

		controller.pause();
		// The id extra is what makes processIntent treat the intent as a notification launch; the
		// JSON extra is parsed and handed to the callback.
		controller.newIntent(new Intent(activity, magiccake.class)
				.putExtra(KonectNotificationsAPI.EXTRA_ID, "7")
				.putExtra(KonectNotificationsAPI.EXTRA_MESSAGE, "Cake!")
				.putExtra(KonectNotificationsAPI.EXTRA_EXTRA, "{\"scene\":\"shop\"}"));
		controller.resume();
		assertTrue(logged("KonectNotificationCallback", launched));
	}

	@Test
	public void backShowsExitAdAndFinishesOnlyWhenItCloses() throws Exception {
		launch();
		int shown = ImobileSdkAd.shown.size();
		// Any key other than Back must show no ad and must not finish.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
		idle();
		assertEquals(shown, ImobileSdkAd.shown.size());
		assertFalse(activity.isFinishing());

		// Back is consumed and shows the ad at IMOBILE_SPOT_ID at once, but finishing waits until
		// the looper runs, when the ad closes.
		assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertEquals(magiccake.IMOBILE_SPOT_ID, ImobileSdkAd.shown.get(shown));
		assertFalse(activity.isFinishing());
		idle();
		assertTrue(activity.isFinishing());
	}
}
