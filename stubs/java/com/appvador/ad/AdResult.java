/*
 * Stand-in for the AppVador SDK's ad result, which no registry here serves.
 */
package com.appvador.ad;

public enum AdResult {
	NO_AD
}
