/*
 * Binds a billing service of the test's own through Robolectric's shadows, launches the game and
 * drives magiccake's purchase entry points. Results are read back from what the game got for
 * inAppPurchaseCallback and from the calls the Store recorded. The tests check that each expected
 * call is made, that each purchase ends as "-1", and that consume is never called.
 */
package com.cq.magiccake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;

import com.android.vending.billing.IInAppBillingService;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Buying an item and consuming owned items. The app's public key is a placeholder
 * that verifies no signature, so these go up to the signature check and no further.
 */
public class BillingTest extends Launched {

	/** A billing service of the test's own: it owns one item, signed with no key of the app's. */
	static class Store extends IInAppBillingService.Stub {
		/**
		 * Written on the billing helper's worker thread and read by the test thread, hence
		 * copy-on-write lists; asked gets each SKU for which a buy intent is requested, plus
		 * "owned" for each owned-purchases read.
		 */
		final List<String> asked = new CopyOnWriteArrayList<String>();
		final List<String> consumed = new CopyOnWriteArrayList<String>();

		@Override
		public int isBillingSupported(int apiVersion, String packageName, String type) {
			// Only version 3 is supported; any other version gets 3, billing unavailable.
			return apiVersion == 3 ? 0 : 3;
		}

		@Override
		public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String payload) {
			asked.add(sku);
			Bundle bundle = new Bundle();
			bundle.putInt("RESPONSE_CODE", 0);
			// The test never runs this intent; it reads the request back through
			// getLastIntentSenderRequest.
			bundle.putParcelable("BUY_INTENT", PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0,
					new Intent("com.android.vending.billing.PURCHASE"), 0));
			return bundle;
		}

		@Override
		public Bundle getPurchases(int apiVersion, String packageName, String type, String token) {
			asked.add("owned");
			Bundle bundle = new Bundle();
			// One owned item, IAP_ITEM_ID01, and no continuation token, so the helper reads a
			// single page.
			bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<String>(Arrays.asList(
					purchase(magiccake.IAP_ITEM_ID01))));
			bundle.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", new ArrayList<String>(Arrays.asList("c2lnbmVk")));
			return bundle;
		}

		@Override
		public int consumePurchase(int apiVersion, String packageName, String token) {
			consumed.add(token);
			return 0;
		}
	}

	/**
	 * For sku "a" this gives productId "a" and purchaseToken "token-a".
	 */
	static String purchase(String sku) {
		return "{\"productId\":\"" + sku + "\",\"purchaseToken\":\"token-" + sku + "\",\"purchaseState\":0}";
	}

	@Before
	public void forgetWhatTheGameGot() {
		// Cleared before each test and again mid-test, so gameGot returns null until the next
		// callback arrives.
		System.clearProperty("cocos2dcpp.inAppPurchaseCallback");
	}

	private Store bindStore() {
		Store store = new Store();
		Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
		ResolveInfo info = new ResolveInfo();
		info.serviceInfo = new ServiceInfo();
		info.serviceInfo.packageName = "com.android.vending";
		info.serviceInfo.name = "BillingService";
		// Without this resolve entry queryIntentServices finds no service and setup fails; the
		// next call hands store to bindService for this intent. Tests call this before launch().
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(bind, info);
		shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(bind,
				new ComponentName("com.android.vending", "BillingService"), store);
		return store;
	}

	@Test
	public void withoutBillingServiceEveryPurchaseFails() throws Exception {
		launch();
		// No service is registered, so setup fails and the purchase is refused with "-1".
		magiccake.requestPurchasing(1);
		assertEquals("-1", gameGot("inAppPurchaseCallback"));
	}

	@Test
	public void ownedItemsWithoutTheAppsSignatureStayUnconsumedAtStart() throws Exception {
		Store store = bindStore();
		launch();
		// Waits for the game's inAppPurchase log entry; asked holding only "owned" means one
		// owned-purchases read and no buy intent.
		await(() -> logged("inAppPurchase", "[所有状態のアイテムはありません]"));
		assertEquals(Arrays.asList("owned"), store.asked);
		assertTrue(store.consumed.isEmpty());
	}

	@Test
	public void purchaseFlowRunsForThePickedItemAndRefusesCancelAndBadSignature() throws Exception {
		Store store = bindStore();
		launch();
		// Waiting for the owned read means setup has finished, because the read goes out only with
		// a service that is set up.
		await(() -> store.asked.contains("owned"));

		magiccake.requestPurchasing(7);
		// Index 0 is "owned", so index 1 is the first buy: 7 picks IAP_ITEM_ID04, and 2 picks
		// IAP_ITEM_ID02 below.
		assertEquals(magiccake.IAP_ITEM_ID04, store.asked.get(1));
		ShadowActivity.IntentSenderRequest buy = shadowOf(activity).getLastIntentSenderRequest();
		assertEquals(magiccake.RC_REQUEST, buy.requestCode);
		// The flow has only started; the game gets nothing before the activity returns.
		assertNull(gameGot("inAppPurchaseCallback"));
		// A cancel goes through handleActivityResult as a user cancel and reaches the game as
		// "-1".
		shadowOf(activity).callOnActivityResult(buy.requestCode, Activity.RESULT_CANCELED, null);
		assertEquals("-1", gameGot("inAppPurchaseCallback"));

		forgetWhatTheGameGot();
		magiccake.requestPurchasing(2);
		assertEquals(magiccake.IAP_ITEM_ID02, store.asked.get(2));
		Intent bought = new Intent().putExtra("RESPONSE_CODE", 0)
				.putExtra("INAPP_PURCHASE_DATA", purchase(magiccake.IAP_ITEM_ID02))
				.putExtra("INAPP_DATA_SIGNATURE", "c2lnbmVk");
		// Play reports OK, but the signature fails against the app's key, so the result is a
		// verification error, "-1", and nothing is consumed.
		shadowOf(activity).callOnActivityResult(magiccake.RC_REQUEST, Activity.RESULT_OK, bought);
		assertEquals("-1", gameGot("inAppPurchaseCallback"));
		assertTrue(store.consumed.isEmpty());
	}
}
