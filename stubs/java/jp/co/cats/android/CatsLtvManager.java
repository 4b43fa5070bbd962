/*
 * Stand-in for the CATS LTV SDK, which no registry here serves. There is no conversion server: it
 * keeps the LTV ids sent, in order.
 */
package jp.co.cats.android;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class CatsLtvManager {

	public final CatsAdManager adManager;
	public final List<Integer> ltvSent = new ArrayList<Integer>();

	public CatsLtvManager(CatsAdManager adManager) {
		this.adManager = adManager;
	}

	public void sendLtvConversion(int ltvId) {
		ltvSent.add(ltvId);
		Log.i("CATS", "LTV conversion sent: " + ltvId);
	}
}
