package com.cq.InAppPurchase.util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An in-app purchase, read from the purchase data JSON that the billing service signed.
 */
public class Purchase {
	private final String mSku;
	private final String mToken;

	Purchase(String purchaseData) throws JSONException {
		JSONObject json = new JSONObject(purchaseData);
		// A missing productId throws. A missing purchaseToken becomes an empty string, and
		// consumeAsync sends that on.
		mSku = json.getString("productId");
		mToken = json.optString("purchaseToken");
	}

	public String getSku() {
		return mSku;
	}

	String getToken() {
		return mToken;
	}
}
