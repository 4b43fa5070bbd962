/*
 * Stand-in for the AppVador SDK's ad listener, which no registry here serves.
 */
package com.appvador.ad;

public interface AdListener {

	void adLoadSucceeded(AdResult result);

	void failedToReceiveAd(AdResult result);

	void adDidTap(AdResult result);

	void detachedFromWindow(AdResult result);
}
