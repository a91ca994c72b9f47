/*
 * Holds the activity passed to doOnCreate in a static field and passes the activity's lifecycle to
 * Tapjoy. doOnCreate must run before showOffersWall, which posts its work to that stored activity.
 */
package jp.co.velsavex.SatanDefeat;

import android.app.Activity;
import android.util.Log;

import com.tapjoy.TapjoyConnect;

public class TapJoyHelper {

	private static final String TAG = "TapJoyHelper";

	/**
	 * Set by doOnCreate and read only by showOffersWall; a later doOnCreate replaces it.
	 */
	private static Activity activity;

	public static void doOnCreate(final Activity act) {
		Log.v(TAG, "doOnCreate()");
		activity = act;
		TapjoyConnect.requestTapjoyConnect(act, VelsavexActivity.tapjoyAppID, VelsavexActivity.tapjoySecretKey);
	}

	public static void doOnResume() {
		TapjoyConnect.getTapjoyConnectInstance().appResume();
	}

	public static void doOnPause() {
		TapjoyConnect.getTapjoyConnectInstance().appPause();
	}

	// オファーウォール表示 (on the UI thread, so it can be called from any thread)
	public static void showOffersWall() {
		activity.runOnUiThread(new Runnable() {
			public void run() {
				TapjoyConnect.getTapjoyConnectInstance().showOffers();
			}
		});
	}
}
