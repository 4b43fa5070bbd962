/*
 * Stand-in for the i-mobile SDK's ad listener, which no registry here serves.
 */
package jp.co.imobile.sdkads.android;

public interface ImobileSdkAdListener {

	void onAdCloseCompleted();
}
