/*
 * Rebuilds the public key from its base64 form on every call and verifies the base64 signature
 * over the UTF-8 bytes of the purchase data.
 */
package com.cq.InAppPurchase.util;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

/**
 * Checks that purchase data was signed with the app's public key (base64 X.509, RSA, SHA1).
 */
class Security {

	static boolean verifyPurchase(String base64PublicKey, String signedData, String signature) {
		// A null or empty key, data or signature fails at once, before any decoding.
		if (TextUtils.isEmpty(base64PublicKey) || TextUtils.isEmpty(signedData) || TextUtils.isEmpty(signature)) {
			return false;
		}
		try {
			PublicKey key = KeyFactory.getInstance("RSA").generatePublic(
					new X509EncodedKeySpec(Base64.decode(base64PublicKey, Base64.DEFAULT)));
			Signature verifier = Signature.getInstance("SHA1withRSA");
			verifier.initVerify(key);
			verifier.update(signedData.getBytes(StandardCharsets.UTF_8));
			return verifier.verify(Base64.decode(signature, Base64.DEFAULT));
		} catch (GeneralSecurityException e) {
			// Any decoding or crypto failure is logged and returned as a failed check, never
			// thrown.
			Log.e("IabHelper", "Signature check failed", e);
		} catch (IllegalArgumentException e) {
			Log.e("IabHelper", "Key or signature is not base64", e);
		}
		return false;
	}
}
