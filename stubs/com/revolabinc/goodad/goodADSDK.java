/* Stand-in for the GoodAd SDK (not rebuilt): the interstitial is a plain dialog. */
package com.revolabinc.goodad;

import android.app.Activity;

import standin.StandIn;

public class goodADSDK {

	public static void showInterstitial(Activity activity) {
		StandIn.dialog(activity, "GoodAd interstitial", "Close", null);
	}
}
