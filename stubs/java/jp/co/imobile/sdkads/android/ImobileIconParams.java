/*
 * Stand-in for the i-mobile SDK's icon parameters, which no registry here serves.
 */
package jp.co.imobile.sdkads.android;

public class ImobileIconParams {

	int iconNumber = 1;

	public void setIconNumber(int iconNumber) {
		this.iconNumber = iconNumber;
	}
}
