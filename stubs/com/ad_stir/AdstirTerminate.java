/* Stand-in for AdStir's termination call (not rebuilt): it logs. */
package com.ad_stir;

import android.app.Activity;

import standin.StandIn;

public class AdstirTerminate {

	public static void init(Activity activity) {
		StandIn.log("AdStir", "AdstirTerminate.init");
	}
}
