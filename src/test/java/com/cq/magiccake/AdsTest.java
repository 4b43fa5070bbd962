/*
 * Launches the game before each test, then drives magiccake's static show and hide methods for
 * each ad placement and checks the resulting views and the state of the SDK classes. Icon strips,
 * lead frames and lead buttons share one pattern: show builds the view, hide sets it to GONE and
 * stops it, and a second show reuses the same instance. Sizes are given in dp and converted with
 * the density read at launch, so the checks hold at any density. Where an SDK class keeps a shared
 * list, the tests check only its latest entries or remove an entry first.
 */
package com.cq.magiccake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.amoad.amoadsdk.AMoAdSdk;
import com.amoad.amoadsdk.AMoAdSdkWallActivity;
import com.appvador.ad.AdView;
import com.unicon_ltd.konect.sdk.KonectNotificationsAPI;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.function.ToIntFunction;

import jp.basicinc.gamefeat.android.sdk.view.GameFeatWallButtonView;
import jp.co.imobile.sdkads.android.ImobileSdkAd;
import jp.live_aid.aid.AdController;
import net.nend.android.NendAdIconView;

/** The ads, the push SDK's interstitial and the CATS LTV. */
public class AdsTest extends Launched {
	/**
	 * Expected placements, each a horizontal gravity bit combined with a vertical one, the way
	 * checkStrip combines them.
	 */
	private static final int TOP_CENTRE = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
	private static final int TOP_RIGHT = Gravity.TOP | Gravity.RIGHT;
	private static final int CENTRE = Gravity.CENTER;
	/** The AMoAd lead frames' triggers, 01_A, 01_B, 02, 03, 04. */
	private static final String[] triggers = {magiccake.AMOAD_LEADFRAME_ID1_A, magiccake.AMOAD_LEADFRAME_ID1_B,
			magiccake.AMOAD_LEADFRAME_ID2, magiccake.AMOAD_LEADFRAME_ID3, magiccake.AMOAD_LEADFRAME_ID4};

	/**
	 * Pixels per dp, read once the activity exists.
	 */
	private float density;

	@Before
	public void launchTheGame() throws Exception {
		launch();
		density = activity.getResources().getDisplayMetrics().density;
	}

	/**
	 * Rounds to the nearest pixel: at density 0.75, dp(50) is 37.5 plus 0.5, cast down to 38.
	 */
	private int dp(float value) {
		return (int) (value * density + 0.5f);
	}

	/**
	 * Shows an icon strip, hides it and shows it again: built once with its icons and place,
	 * running only while it shows.
	 */
	private void checkStrip(Runnable show, Runnable hide, Supplier<LinearLayout> strip,
			ToIntFunction<LinearLayout> icons, Predicate<LinearLayout> running, int count, int place) {
		show.run();
		LinearLayout built = strip.get();
		assertTrue(shows(built));
		assertTrue(running.test(built));
		assertEquals(count, icons.applyAsInt(built));
		// The horizontal placement comes from the strip's own gravity and the vertical from its
		// parent's, which must be a LinearLayout; for TOP_CENTRE, CENTER_HORIZONTAL 0x01 masked by
		// 0x07 is 0x01, TOP 0x30 masked by 0x70 is 0x30, and 0x01 | 0x30 equals TOP_CENTRE.
		int where = (built.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK)
				| (((LinearLayout) built.getParent()).getGravity() & Gravity.VERTICAL_GRAVITY_MASK);
		assertEquals(place, where);

		hide.run();
		assertEquals(View.GONE, built.getVisibility());
		assertFalse(running.test(built));

		// The second show must reuse the strip already built and restart it, not build another.
		show.run();
		assertSame(built, strip.get());
		assertTrue(shows(built));
		assertTrue(running.test(built));
	}

	@Test
	public void gameFeatStripsShowHideAndShowAgain() {
		ToIntFunction<LinearLayout> icons = ViewGroup::getChildCount;
		// Slots 1, 2 and 3 hold 1, 3 and 4 icons at top centre, top right and centre; the running
		// check reads each strip's controller flag.
		checkStrip(magiccake::showIconGameFeat1, magiccake::hideIconGameFeat1, () -> activity.gfIcons1, icons,
				strip -> activity.gfIcons1.gfAppController.iconAdStarted, 1, TOP_CENTRE);
		checkStrip(magiccake::showIconGameFeat2, magiccake::hideIconGameFeat2, () -> activity.gfIcons2, icons,
				strip -> activity.gfIcons2.gfAppController.iconAdStarted, 3, TOP_RIGHT);
		checkStrip(magiccake::showIconGameFeat3, magiccake::hideIconGameFeat3, () -> activity.gfIcons3, icons,
				strip -> activity.gfIcons3.gfAppController.iconAdStarted, 4, CENTRE);
	}

	@Test
	public void nendStripsLoadWhenBuiltShowHideAndShowAgain() {
		ToIntFunction<LinearLayout> icons = ViewGroup::getChildCount;
		// A nend strip counts as running only when its first icon's loader has both loaded and is
		// running, so a built strip that never loaded fails.
		Predicate<LinearLayout> loading = strip -> ((NendAdIconView) strip.getChildAt(0)).loader.loaded
				&& ((NendAdIconView) strip.getChildAt(0)).loader.running;
		checkStrip(magiccake::showIconNend1, magiccake::hideIconNend1, () -> activity.nendIcons1, icons, loading, 1,
				TOP_CENTRE);
		checkStrip(magiccake::showIconNend2, magiccake::hideIconNend2, () -> activity.nendIcons2, icons, loading, 3,
				TOP_RIGHT);
		checkStrip(magiccake::showIconNend3, magiccake::hideIconNend3, () -> activity.nendIcons3, icons, loading, 4,
				CENTRE);
	}

	@Test
	public void imobileStripsShowInTheSpotsThatStartRegisters() {
		// i-mobile icons sit one level deeper, inside the strip's first child.
		ToIntFunction<LinearLayout> icons = strip -> ((ViewGroup) strip.getChildAt(0)).getChildCount();
		// Running means the spot id is in ImobileSdkAd.started; the A and B variants of slot 1 use
		// separate spots and fields.
		checkStrip(magiccake::showIconImobile1_A, magiccake::hideIconImobile1_A, () -> activity.imIcons1_A, icons,
				strip -> ImobileSdkAd.started.contains(magiccake.IMOBILE_ICON1_SPOT_ID_A), 1, TOP_CENTRE);
		checkStrip(magiccake::showIconImobile1_B, magiccake::hideIconImobile1_B, () -> activity.imIcons1_B, icons,
				strip -> ImobileSdkAd.started.contains(magiccake.IMOBILE_ICON1_SPOT_ID_B), 1, TOP_CENTRE);
		checkStrip(magiccake::showIconImobile2, magiccake::hideIconImobile2, () -> activity.imIcons2, icons,
				strip -> ImobileSdkAd.started.contains(magiccake.IMOBILE_ICON2_SPOT_ID), 3, TOP_RIGHT);
		checkStrip(magiccake::showIconImobile3, magiccake::hideIconImobile3, () -> activity.imIcons3, icons,
				strip -> ImobileSdkAd.started.contains(magiccake.IMOBILE_ICON3_SPOT_ID), 4, CENTRE);
	}

	@Test
	public void appVadorFallsBackToTheImobileStripOfItsSlotAndHideRemovesIt() {
		magiccake.showIconAppVador1();
		AVIcons1 strip = activity.avIcons1;
		assertTrue(shows(strip));
		assertTrue(((AdView) strip.getChildAt(0)).started);
		// After idle(), the AppVador strip is expected to be gone from the views and its field
		// cleared, with slot 1's i-mobile strip shown in its place while slot 2's i-mobile strip
		// is still unbuilt.
		idle();
		assertNull(activity.avIcons1);
		assertFalse(views(AVIcons1.class).contains(strip));
		assertTrue(shows(activity.imIcons1_A));
		assertNull(activity.imIcons2);

		magiccake.showIconAppVador2();
		// Slot 2 falls back the same way, to imIcons2.
		idle();
		assertTrue(shows(activity.imIcons2));

		magiccake.showIconAppVador2();
		strip = activity.avIcons1;
		// Hiding after a fresh show must remove the AppVador strip, stop its AdView and set both
		// fallback strips to GONE.
		magiccake.hideIconAppVador2();
		idle();
		assertFalse(views(AVIcons1.class).contains(strip));
		assertFalse(((AdView) strip.getChildAt(0)).started);
		assertEquals(View.GONE, activity.imIcons1_A.getVisibility());
		assertEquals(View.GONE, activity.imIcons2.getVisibility());
	}

	@Test
	public void adStirBannerShowsAndHides() {
		magiccake.showAdStir();
		assertTrue(shows(magiccake._adstirView));
		// The AdStir banner is sized 320 by 50 dp.
		assertEquals(dp(320), magiccake._adstirView.getLayoutParams().width);
		assertEquals(dp(50), magiccake._adstirView.getLayoutParams().height);
		magiccake.hideAdStir();
		assertEquals(View.GONE, magiccake._adstirView.getVisibility());
	}

	@Test
	public void admobBannerRunsOnlyWhileShown() {
		// Takes the first Google AdView in the view tree; resumed follows show and hide.
		com.google.android.gms.ads.AdView banner = views(com.google.android.gms.ads.AdView.class).get(0);
		magiccake.showAdmob();
		assertTrue(shows(banner) && banner.resumed);
		magiccake.hideAdmob();
		assertEquals(View.GONE, banner.getVisibility());
		assertFalse(banner.resumed);
	}

	@Test
	public void aidPopupIsAskedOnDemand() {
		magiccake.showAid();
		// The controller is a private static field, so it is read by reflection.
		AdController aid = ReflectionHelpers.getStaticField(magiccake.class, "_mAidAdController");
		// A one-element list means exactly one dialog was asked for, of type ON_DEMAND.
		assertEquals(Arrays.asList(AdController.DialogType.ON_DEMAND), aid.dialogsShown);
	}

	@Test
	public void imobileFullScreenSpotsShow() {
		magiccake.showIMobile();
		magiccake.showIMobile02();
		int shown = ImobileSdkAd.shown.size();
		// Only the last two entries are compared, so entries added earlier do not matter; spot 1
		// must come before spot 2.
		assertEquals(Arrays.asList(magiccake.IMOBILE_SPOT_ID, magiccake.IMOBILE_SPOT_ID2),
				ImobileSdkAd.shown.subList(shown - 2, shown));
	}

	@Test
	public void amoadWallStartsAndLeadFramesAreBuiltOnceThenShownAndHidden() {
		magiccake.showAppliPromotionWall();
		// The wall opens as the next started activity.
		assertEquals(AMoAdSdkWallActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

		Runnable[] shows = {magiccake::showAppliPromotionLeadButton01_A, magiccake::showAppliPromotionLeadButton01_B,
				magiccake::showAppliPromotionLeadButton02, magiccake::showAppliPromotionLeadButton03,
				magiccake::showAppliPromotionLeadButton04};
		Runnable[] hides = {magiccake::hideAppliPromotionLeadButton01_A, magiccake::hideAppliPromotionLeadButton01_B,
				magiccake::hideAppliPromotionLeadButton02, magiccake::hideAppliPromotionLeadButton03,
				magiccake::hideAppliPromotionLeadButton04};
		// Expected dp sizes, width then height, in the same order as triggers: three frames of 60
		// by 60, then two of 295 by 55.
		int[][] sizes = {{60, 60}, {60, 60}, {60, 60}, {295, 55}, {295, 55}};
		for (int i = 0; i < shows.length; i++) {
			shows[i].run();
			// Frames are looked up by trigger, which must map to the same WebView after a hide and
			// a second show.
			WebView frame = AMoAdSdk.triggers.get(triggers[i]);
			assertTrue(triggers[i], shows(frame));
			assertEquals(dp(sizes[i][0]), frame.getLayoutParams().width);
			assertEquals(dp(sizes[i][1]), frame.getLayoutParams().height);
			hides[i].run();
			assertEquals(View.GONE, frame.getVisibility());
			shows[i].run();
			assertSame(frame, AMoAdSdk.triggers.get(triggers[i]));
			assertTrue(shows(frame));
		}
		// 01_A also sits 100 dp from the left.
		assertEquals(dp(100), ((LinearLayout.LayoutParams) AMoAdSdk.triggers.get(triggers[0]).getLayoutParams()).leftMargin);
	}

	/**
	 * Returns the first GameFeat button whose text equals the code, or null.
	 */
	private GameFeatWallButtonView gameFeatButton(String code) {
		for (GameFeatWallButtonView button : views(GameFeatWallButtonView.class)) {
			if (code.contentEquals(button.getText())) return button;
		}
		return null;
	}

	@Test
	public void gameFeatLeadButtonsAreDrawnOnceThenShownAndHiddenAndFourOpensTheWall() {
		Runnable[] shows = {magiccake::showGameFeatLaedWallButton01, magiccake::showGameFeatLaedWallButton02,
				magiccake::showGameFeatLaedWallButton03, magiccake::showGameFeatLaedWallButton04};
		Runnable[] hides = {magiccake::hideGameFeatLaedWallButton01, magiccake::hideGameFeatLaedWallButton02,
				magiccake::hideGameFeatLaedWallButton03, magiccake::hideGameFeatLaedWallButton04};
		String[] codes = {"home", "out", "more", "recommend"};
		// The expected scaleX is the target width in pixels over 114 or 530; at density 2, dp(60)
		// is 120, and 120 / 114.0 is about 1.0526.
		float[] scales = {dp(60) / 114.0f, dp(60) / 114.0f, dp(295) / 530.0f, dp(295) / 530.0f};
		for (int i = 0; i < shows.length; i++) {
			shows[i].run();
			GameFeatWallButtonView button = gameFeatButton(codes[i]);
			assertTrue(codes[i], shows(button));
			assertEquals(scales[i], button.getScaleX(), 0.0001f);
			hides[i].run();
			assertEquals(View.GONE, button.getVisibility());
			shows[i].run();
			assertSame(button, gameFeatButton(codes[i]));
			assertTrue(shows(button));
		}
		GameFeatWallButtonView four = gameFeatButton("recommend");
		// Only the fourth button, recommend, is clicked; its controller's wallShown must go from 0
		// to 1 on one click.
		assertEquals(0, four.controller.wallShown);
		four.performClick();
		assertEquals(1, four.controller.wallShown);
	}

	@Test
	public void randomLeadButtonsPickEitherNetworkAndHideBoth() {
		Runnable[] shows = {magiccake::showRandomLaedWallButton01_A, magiccake::showRandomLaedWallButton01_B,
				magiccake::showRandomLaedWallButton02, magiccake::showRandomLaedWallButton03,
				magiccake::showRandomLaedWallButton04};
		Runnable[] hides = {magiccake::hideRandomLaedWallButton01_A, magiccake::hideRandomLaedWallButton01_B,
				magiccake::hideRandomLaedWallButton02, magiccake::hideRandomLaedWallButton03,
				magiccake::hideRandomLaedWallButton04};
		// 01_A and 01_B share the home button; the earlier iteration hid it, so it must be shown
		// again here.
		String[] codes = {"home", "home", "out", "more", "recommend"};
		for (int i = 0; i < shows.length; i++) {
			// The frame is removed first, so only a frame that this loop's show calls built can
			// satisfy the check.
			AMoAdSdk.triggers.remove(triggers[i]);
			// Each show picks one network, so show runs until both the AMoAd frame and the
			// GameFeat button show, giving up after 64 tries; the asserts below then name the one
			// that never appeared.
			for (int tries = 0; tries < 64 && !(shows(AMoAdSdk.triggers.get(triggers[i]))
					&& shows(gameFeatButton(codes[i]))); tries++) {
				shows[i].run();
			}
			assertTrue(triggers[i], shows(AMoAdSdk.triggers.get(triggers[i])));
			assertTrue(codes[i], shows(gameFeatButton(codes[i])));
			// One hide sets both networks' views to GONE.
			hides[i].run();
			assertEquals(View.GONE, AMoAdSdk.triggers.get(triggers[i]).getVisibility());
			assertEquals(View.GONE, gameFeatButton(codes[i]).getVisibility());
		}
	}

	@Test
	public void appBankFelloInterstitialIsBegun() {
		magiccake.showAppBankFelloInterStitial();
		// Beginning the interstitial is judged only by this entry logged under the
		// KonectNotificationCallback tag.
		assertTrue(logged("KonectNotificationCallback", "ここで広告リクエストの成否を受け取る事が出来ます"));
	}

	@Test
	public void catsLtvSendsBothIds() {
		magiccake.sendCATSLtv();
		// Both ids must be sent, 24 then 26, in that order.
		assertEquals(Arrays.asList(24, 26), magiccake._ltvManager.ltvSent);
	}

	@Test
	public void avIcons2IsOneSquareAdViewWithoutListener() {
		// The arguments give width and height 80, top margin 12 and right margin 50, as the
		// assertions below check.
		AVIcons2 strip = new AVIcons2(activity, 80, 12, 50);
		AdView icon = (AdView) strip.getChildAt(0);
		assertEquals(1, strip.getChildCount());
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) icon.getLayoutParams();
		assertEquals(Arrays.asList(80, 80, 12, 50),
				Arrays.asList(params.width, params.height, params.topMargin, params.rightMargin));
		assertNull(icon.listener);
		strip.resume();
		// resume and stop start and stop the single icon.
		assertTrue(icon.started);
		strip.stop();
		assertFalse(icon.started);
	}
}
