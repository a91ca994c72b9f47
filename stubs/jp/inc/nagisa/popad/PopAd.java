/* Stand-in for the PopAd SDK (not rebuilt): init and load log, a shown ad is a plain dialog. */
package jp.inc.nagisa.popad;

import android.app.Activity;
import android.content.Context;

import standin.StandIn;

public class PopAd {

	public static void init(Context context, String mediaId) {
		StandIn.log("PopAd", "init", mediaId);
	}

	public static void load() {
		StandIn.log("PopAd", "load");
	}

	public static void show(Activity activity, String actionId) {
		StandIn.dialog(activity, "PopAd " + actionId, "Close", null);
	}
}
