/*
 * Wraps PopAd with two static calls. doOnCreate initializes it with the media ID and preloads an
 * ad, and must run before showAd. showAd posts the display onto the UI thread, so callers on other
 * threads can use it.
 */
package jp.co.velsavex.SatanDefeat;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import jp.inc.nagisa.popad.PopAd;

public class PopAdHelper {

	public static final String POPAD_ACTION_ID = "Main_Screen";
	private static final String POPAD_MEDIA_ID = "YOUR_POPAD_MEDIA_ID";
	private static final String TAG = "PopAdHelper";

	public static void doOnCreate(final Context context) {
		Log.v(TAG, "doOnCreate()");

		PopAd.init(context, POPAD_MEDIA_ID);
		PopAd.load();
	}

	public static void showAd(final Activity activity) {
		Log.v(TAG, "showAd()");

		activity.runOnUiThread(new Runnable() {
			public void run() {
				PopAd.show(activity, POPAD_ACTION_ID);
			}
		});
	}

}
