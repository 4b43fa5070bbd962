/*
 * Stand-in for the AMoAd SDK's ad wall, which no registry here serves. There is no ad server,
 * so the wall is empty.
 */
package com.amoad.amoadsdk;

import android.app.Activity;

public class AMoAdSdkWallActivity extends Activity {
}
