/*
 * Shows a goodAD interstitial on resume, but only when the default locale is ja_JP and the static
 * flag is already set. doOnResume sets the flag after its check, so the first call never shows
 * one.
 */
package jp.co.velsavex.SatanDefeat;

import android.app.Activity;
import android.util.Log;

import com.revolabinc.goodad.goodADSDK;

import java.util.Locale;

public class GoodAdHelper {

	private static final String TAG = "GoodAdHelper";

	private static boolean goodAdFlg = false;

	public static void doOnResume(final Activity activity) {
		Log.v(TAG, "doOnResume()");

		if (Locale.getDefault().equals(Locale.JAPAN)) {

			if (getGoodAdFlg()) {
				Log.d(TAG, "showGoodAd Interstitial");
				goodADSDK.showInterstitial(activity);
			}
		}

		setGoodAdFlg(true);
	}

	public static void setGoodAdFlg(boolean flg) {
		goodAdFlg = flg;
	}

	public static Boolean getGoodAdFlg() {
		return goodAdFlg;
	}

}
