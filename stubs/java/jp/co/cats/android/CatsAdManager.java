/*
 * Stand-in for the CATS conversion SDK, which no registry here serves. There is no conversion
 * server: it counts the conversions sent.
 */
package jp.co.cats.android;

import android.app.Activity;
import android.util.Log;

public class CatsAdManager {

	public int conversionsSent;

	public CatsAdManager(Activity activity) {
	}

	public void sendConversion() {
		conversionsSent++;
		Log.i("CATS", "Conversion sent");
	}
}
