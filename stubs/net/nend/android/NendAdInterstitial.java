/* Stand-in for the nend interstitial ad (not rebuilt): loading logs, a shown ad is a plain dialog. */
package net.nend.android;

import android.app.Activity;
import android.content.Context;

import standin.StandIn;

public class NendAdInterstitial {

	public static void loadAd(Context context, String apiKey, int spotId) {
		StandIn.log("nend", "loadAd", apiKey, spotId);
	}

	public static void showAd(Activity activity) {
		StandIn.dialog(activity, "nend interstitial", "Close", null);
	}

	/** The finish ad's button finishes the activity. */
	public static void showFinishAd(final Activity activity) {
		StandIn.dialog(activity, "nend finish", "Finish", new Runnable() {
			@Override
			public void run() {
				activity.finish();
			}
		});
	}
}
