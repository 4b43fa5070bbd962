/*
 * Binds the billing service, then runs three operations against it: reading owned purchases, the
 * purchase flow and consuming. startSetup must report success before the others will work; until
 * then, or after dispose, each reports ERROR_NOT_SET_UP. The query and consume calls run the
 * service on a new thread and hand their results back through post. The purchase flow starts
 * Play's screen from an activity and keeps its listener and request code until the activity's
 * result is passed to handleActivityResult. Purchase data becomes a Purchase only after
 * Security.verifyPurchase accepts it against mSignatureBase64.
 */
package com.cq.InAppPurchase.util;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender.SendIntentException;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.android.vending.billing.IInAppBillingService;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * Talks to Google Play's in-app billing service, version 3: binds it, reads the owned purchases,
 * runs the purchase flow and consumes purchases. Only purchases signed with the app's public key
 * count. Listeners of the asynchronous calls run on the main thread, and none is called after
 * dispose.
 */
public class IabHelper {
	/**
	 * Codes the service returns; IabResult.isSuccess compares against BILLING_RESPONSE_RESULT_OK.
	 */
	static final int BILLING_RESPONSE_RESULT_OK = 0;
	static final int BILLING_RESPONSE_RESULT_USER_CANCELED = 1;
	static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;

	// The helper's own errors
	static final int ERROR_REMOTE = -1001;
	static final int ERROR_BAD_RESPONSE = -1002;
	static final int ERROR_VERIFICATION = -1003;
	static final int ERROR_NOT_SET_UP = -1004;
	static final int ERROR_SEND_INTENT = -1005;

	private static final String TAG = "IabHelper";
	/**
	 * Sent on every service call; isBillingSupported must return OK for this version or setup
	 * fails.
	 */
	private static final int API_VERSION = 3;
	private static final String ITEM_TYPE_INAPP = "inapp";

	public interface OnIabSetupFinishedListener {
		void onIabSetupFinished(IabResult result);
	}

	public interface QueryInventoryFinishedListener {
		void onQueryInventoryFinished(IabResult result, Inventory inventory);
	}

	public interface OnIabPurchaseFinishedListener {
		void onIabPurchaseFinished(IabResult result, Purchase purchase);
	}

	public interface OnConsumeFinishedListener {
		void onConsumeFinished(Purchase purchase, IabResult result);
	}

	private final Context mContext;
	private final String mSignatureBase64;
	/**
	 * Bound to the main looper, so posted listener calls run on the main thread whatever thread
	 * posts them.
	 */
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private boolean mDebugLog;
	private boolean mSetupDone;
	/**
	 * Read by onServiceConnected and by every posted listener call; once true, neither reaches a
	 * listener.
	 */
	private volatile boolean mDisposed;
	private IInAppBillingService mService;
	private ServiceConnection mServiceConn;
	/**
	 * Starts at 0, so before any purchase flow only the null listener stops handleActivityResult
	 * from claiming request code 0.
	 */
	private int mRequestCode;
	private OnIabPurchaseFinishedListener mPurchaseListener;

	public IabHelper(Context context, String base64PublicKey) {
		mContext = context;
		mSignatureBase64 = base64PublicKey;
	}

	public void enableDebugLogging(boolean enable) {
		mDebugLog = enable;
	}

	/**
	 * Binds the billing service and reports whether it supports in-app billing version 3.
	 */
	public void startSetup(final OnIabSetupFinishedListener listener) {
		Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
		intent.setPackage("com.android.vending");
		// The setup listener is called from onServiceConnected, later and on the main thread, not
		// from startSetup itself.
		mServiceConn = new ServiceConnection() {
			@Override
			public void onServiceConnected(ComponentName name, IBinder binder) {
				// A connection that arrives after dispose is ignored, and its listener is never
				// called.
				if (mDisposed) return;
				mService = IInAppBillingService.Stub.asInterface(binder);
				// Starts as BILLING_UNAVAILABLE so that a null service still fails setup.
				int response = BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE;
				try {
					if (mService != null) {
						response = mService.isBillingSupported(API_VERSION, mContext.getPackageName(), ITEM_TYPE_INAPP);
					}
				} catch (RemoteException e) {
					response = ERROR_REMOTE;
				}
				// Only response 0 marks setup done; 3 from a device without v3, or ERROR_REMOTE,
				// leaves mSetupDone false.
				mSetupDone = response == BILLING_RESPONSE_RESULT_OK;
				listener.onIabSetupFinished(new IabResult(response,
						mSetupDone ? "Setup successful" : "In-app billing v3 is not supported"));
			}

			@Override
			public void onServiceDisconnected(ComponentName name) {
				// Operations started after this report ERROR_NOT_SET_UP until onServiceConnected
				// sets mSetupDone again.
				mService = null;
				mSetupDone = false;
			}
		};
		// When no service answers the intent, or bindService returns false, the listener is told
		// at once, synchronously, with BILLING_UNAVAILABLE.
		List<ResolveInfo> services = mContext.getPackageManager().queryIntentServices(intent, 0);
		if (services == null || services.isEmpty()
				|| !mContext.bindService(intent, mServiceConn, Context.BIND_AUTO_CREATE)) {
			mServiceConn = null;
			listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE,
					"Billing service unavailable"));
		}
	}

	/**
	 * Reads the owned purchases that are signed with the app's key.
	 */
	public void queryInventoryAsync(final QueryInventoryFinishedListener listener) {
		// The service is captured on the calling thread; if setup is not done, the worker gets
		// null and reports ERROR_NOT_SET_UP through the listener.
		final IInAppBillingService service = mSetupDone ? mService : null;
		new Thread(new Runnable() {
			@Override
			public void run() {
				final Inventory inventory = new Inventory();
				final IabResult result = queryPurchases(service, inventory);
				post(new Runnable() {
					@Override
					public void run() {
						listener.onQueryInventoryFinished(result, inventory);
					}
				});
			}
		}).start();
	}

	/**
	 * Fills inventory page by page; on an error it returns early, and inventory keeps the pages
	 * already read, which the listener still receives.
	 */
	private IabResult queryPurchases(IInAppBillingService service, Inventory inventory) {
		if (service == null) return new IabResult(ERROR_NOT_SET_UP, "Billing is not set up");
		try {
			String continuationToken = null;
			// Each page's INAPP_CONTINUATION_TOKEN is passed back for the next page; the first
			// call sends null, and a null or empty token ends the loop.
			do {
				Bundle owned = service.getPurchases(API_VERSION, mContext.getPackageName(), ITEM_TYPE_INAPP,
						continuationToken);
				int response = getResponseCode(owned);
				if (response != BILLING_RESPONSE_RESULT_OK) {
					return new IabResult(response, "Failed to read the owned purchases");
				}
				ArrayList<String> data = owned.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
				ArrayList<String> signatures = owned.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
				// The two lists pair by index, so unequal sizes fail the whole read rather than
				// attach a signature to the wrong purchase.
				if (data == null || signatures == null || data.size() != signatures.size()) {
					return new IabResult(ERROR_BAD_RESPONSE, "Owned purchases without their signatures");
				}
				for (int i = 0; i < data.size(); i++) {
					// A purchase whose signature fails is logged and skipped, not reported; the
					// result can still be OK.
					if (Security.verifyPurchase(mSignatureBase64, data.get(i), signatures.get(i))) {
						// Inventory keys by SKU, so a later purchase of the same SKU replaces the
						// earlier one.
						inventory.addPurchase(new Purchase(data.get(i)));
					} else {
						Log.w(TAG, "Owned purchase left out, its signature does not match: " + data.get(i));
					}
				}
				continuationToken = owned.getString("INAPP_CONTINUATION_TOKEN");
			} while (!TextUtils.isEmpty(continuationToken));
			return new IabResult(BILLING_RESPONSE_RESULT_OK, "Inventory read");
		} catch (RemoteException e) {
			return new IabResult(ERROR_REMOTE, "Remote exception while reading the owned purchases");
		} catch (JSONException e) {
			return new IabResult(ERROR_BAD_RESPONSE, "Bad purchase data");
		}
	}

	/**
	 * Starts Play's purchase screen for the SKU; the result comes through handleActivityResult.
	 */
	public void launchPurchaseFlow(Activity act, String sku, int requestCode,
			OnIabPurchaseFinishedListener listener) {
		IabResult failure;
		if (!mSetupDone) {
			failure = new IabResult(ERROR_NOT_SET_UP, "Billing is not set up");
		} else {
			try {
				Bundle buyIntentBundle = mService.getBuyIntent(API_VERSION, mContext.getPackageName(), sku,
						ITEM_TYPE_INAPP, "");
				int response = getResponseCode(buyIntentBundle);
				if (response == BILLING_RESPONSE_RESULT_OK) {
					PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
					// Stored only once the buy intent is OK, just before starting it, so
					// handleActivityResult claims only a flow that was started.
					mRequestCode = requestCode;
					mPurchaseListener = listener;
					act.startIntentSenderForResult(pendingIntent.getIntentSender(), requestCode, new Intent(), 0, 0, 0);
					return;
				}
				failure = new IabResult(response, "Unable to buy " + sku);
			} catch (SendIntentException e) {
				// The flow did not start, so the listener is dropped and handleActivityResult will
				// not claim this request code.
				mPurchaseListener = null;
				failure = new IabResult(ERROR_SEND_INTENT, "Failed to send the buy intent");
			} catch (RemoteException e) {
				failure = new IabResult(ERROR_REMOTE, "Remote exception while starting the purchase flow");
			}
		}
		// Every failure path ends here, calling the listener synchronously with a null purchase.
		logDebug("Purchase of " + sku + " not started: " + failure);
		listener.onIabPurchaseFinished(failure, null);
	}

	/**
	 * Ends the purchase flow started with the same request code; false for any other code.
	 */
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		// Returns false without touching state when the code differs or no flow is pending, so the
		// caller can pass every activity result here first.
		if (requestCode != mRequestCode || mPurchaseListener == null) return false;
		OnIabPurchaseFinishedListener listener = mPurchaseListener;
		// Cleared before the listener runs, so a second result is not delivered and a flow the
		// listener starts keeps its own listener.
		mPurchaseListener = null;

		IabResult result;
		Purchase purchase = null;
		// A non-OK result code or missing data always reads as a user cancel, code 1, whatever
		// Play reported.
		if (resultCode != Activity.RESULT_OK || data == null) {
			result = new IabResult(BILLING_RESPONSE_RESULT_USER_CANCELED, "Purchase canceled");
		} else {
			// An absent RESPONSE_CODE counts as OK, so the signature check decides; missing data
			// or signature fails verifyPurchase and gives ERROR_VERIFICATION.
			int response = getResponseCode(data.getExtras());
			String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
			String signature = data.getStringExtra("INAPP_DATA_SIGNATURE");
			if (response != BILLING_RESPONSE_RESULT_OK) {
				result = new IabResult(response, "Purchase failed");
			} else if (!Security.verifyPurchase(mSignatureBase64, purchaseData, signature)) {
				result = new IabResult(ERROR_VERIFICATION, "Purchase signature does not match");
			} else {
				try {
					purchase = new Purchase(purchaseData);
					result = new IabResult(BILLING_RESPONSE_RESULT_OK, "Purchase successful");
				} catch (JSONException e) {
					result = new IabResult(ERROR_BAD_RESPONSE, "Bad purchase data");
				}
			}
		}
		logDebug("Purchase finished: " + result);
		listener.onIabPurchaseFinished(result, purchase);
		return true;
	}

	public void consumeAsync(final Purchase purchase, final OnConsumeFinishedListener listener) {
		// Captured on the calling thread, as in queryInventoryAsync.
		final IInAppBillingService service = mSetupDone ? mService : null;
		new Thread(new Runnable() {
			@Override
			public void run() {
				IabResult result;
				if (service == null) {
					result = new IabResult(ERROR_NOT_SET_UP, "Billing is not set up");
				} else {
					try {
						int response = service.consumePurchase(API_VERSION, mContext.getPackageName(), purchase.getToken());
						// The service's code becomes the result unchanged: 0 is success, any other
						// value is a failure.
						result = new IabResult(response, "Consuming " + purchase.getSku());
					} catch (RemoteException e) {
						result = new IabResult(ERROR_REMOTE, "Remote exception while consuming " + purchase.getSku());
					}
				}
				final IabResult consumed = result;
				post(new Runnable() {
					@Override
					public void run() {
						listener.onConsumeFinished(purchase, consumed);
					}
				});
			}
		}).start();
	}

	/**
	 * Unbinds the billing service; no listener is called after this.
	 */
	public void dispose() {
		// Set first, so a connection or posted listener call that arrives during the rest of
		// dispose is already dropped.
		mDisposed = true;
		mSetupDone = false;
		mPurchaseListener = null;
		if (mServiceConn != null) {
			mContext.unbindService(mServiceConn);
			mServiceConn = null;
		}
		mService = null;
	}

	private void post(final Runnable listenerCall) {
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				// Checked when the runnable runs, not when it is posted, so results that arrive
				// after dispose are dropped.
				if (!mDisposed) listenerCall.run();
			}
		});
	}

	private static int getResponseCode(Bundle bundle) {
		// A missing bundle, or a code that is not a Number, yields ERROR_BAD_RESPONSE; an Integer
		// or a Long both pass through intValue.
		if (bundle == null) return ERROR_BAD_RESPONSE;
		Object code = bundle.get("RESPONSE_CODE");
		// The service leaves the code out when it succeeds
		if (code == null) return BILLING_RESPONSE_RESULT_OK;
		return code instanceof Number ? ((Number) code).intValue() : ERROR_BAD_RESPONSE;
	}

	private void logDebug(String message) {
		if (mDebugLog) Log.d(TAG, message);
	}
}
