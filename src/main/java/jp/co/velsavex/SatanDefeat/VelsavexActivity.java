/*
 * Serves as the common base for the game's activities. It extends the Cocos2dx activity and keeps
 * ad-network and service identifiers as constants for subclasses. Its static helpers can be called
 * without an instance, but launchUrl and launchTwitter start activities through the inherited
 * static me, so they need a live activity. getDpi reports the screen density that AstaActivity
 * uses to size its icons.
 */
package jp.co.velsavex.SatanDefeat;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.RelativeLayout;

import org.cocos2dx.lib.Cocos2dxActivity;

/*
 *　VelsavexActivity
 *　ゲームで使う共通クラス
 */
public class VelsavexActivity extends Cocos2dxActivity {

	/**
	 * Unlike the static identifiers, BeadSID is an instance field, so it can only be read through
	 * an instance.
	 */
	protected final String BeadSID = "YOUR_BEAD_SID";

	/**
	 * Groups the i-mobile identifiers; IMobileActivity passes PUBLISHER_ID, MEDIA_ID and
	 * SPOT_ID_ICON to registerSpotInline.
	 */
	protected class SpotParams {
		static final String MEDIA_ID = "YOUR_IMOBILE_MEDIA_ID";
		static final String PUBLISHER_ID = "YOUR_IMOBILE_PUBLISHER_ID";
		
		static final String SPOT_ID_ICON = "YOUR_IMOBILE_ICON_SPOT_ID";
		static final String SPOT_ID_INST = "YOUR_IMOBILE_INTERSTITIAL_SPOT_ID";
	}

	// Log
	private static final String TAG = "VelsavexActivity"; // 広告用Activity

	// 広告media_code
	protected static final String _MEDIA_CODE_AID = "YOUR_AID_MEDIA_CODE";
	protected static final String _MEDIA_CODE_TITLE = "YOUR_ASTA_TITLE_MEDIA_CODE";
	protected static final String _MEDIA_CODE_ENDING = "YOUR_ASTA_ENDING_MEDIA_CODE";
	protected static final String _MEDIA_CODE_ADSTIR = "YOUR_ADSTIR_MEDIA_ID";

	// nend
	protected static final String Nend_InterstitialAPIKey = "YOUR_NEND_INTERSTITIAL_API_KEY";
	protected static final int Nend_InterstitialSpotID = 224846;
	public static final String Nend_IconAPIKey = "YOUR_NEND_ICON_API_KEY";
	public static final int Nend_IconSpotID = 211203;
	/**
	 * Shared slot filled by IMobileActivity; it stays null until that activity's onCreate runs.
	 */
	protected static RelativeLayout iconAdViewImobile;

	// Tapjoy
	protected static final String tapjoyAppID = "YOUR_TAPJOY_APP_ID";
	protected static final String tapjoySecretKey = "YOUR_TAPJOY_SECRET_KEY";

	// ハウス広告（ハウスアイコン）
	protected static String HouseAd_APP_ID = "STD_A"; // A:Android
	protected static String HouseAd_FLG_ID = "END01"; // フラグID

	// ハウス広告（ポップアップビュー）
	protected static String Recom_APP_ID = HouseAd_APP_ID;
	/**
	 * Recom_APP_ID above and SplSpf_APP_ID below copy HouseAd_APP_ID once, when the class
	 * initializes, so a later assignment to HouseAd_APP_ID does not change them.
	 */
	protected static String Recom_FLG_ID = "POP01";

	// RankPlat
	protected static String RankPlatAppKey = "YOUR_RANKPLAT_APP_KEY";
	protected static int RankPlatMode = 1;

	// Flurry
	protected static String FLURRY_API_KEY = "YOUR_FLURRY_API_KEY";

	// AMoAd
	protected static final String AMoAdAppKey = "YOUR_AMOAD_APP_KEY";

	// AppDriver
	protected static String APPDRIVER_IDENTIFIER_VALUE = "";
	protected static final String APPDRIVER_IDENTIFIER_KEY = "appdriver_identifier";
	protected static final String APPDRIVER_SITE_KEY = "YOUR_APPDRIVER_SITE_KEY";
	protected static final int APPDRIVER_SITE_ID = 18240;
	protected static final int APPDRIVER_MEDIA_ID = 3724;

	// SPLSPF・HouseAd_・・・
	protected static String SplSpf_APP_ID = HouseAd_APP_ID;
	protected static String SplSpf_SPL_ID = "SPL01";
	protected static String SplSpf_SPF_ID = "SPF01";

	// ハウス広告サーバー (house-ad server; this machine, where its stand-in runs)
	protected static String HouseAd_SERVER = "http://127.0.0.1:8765";

	public static final String APPVADOR_APP_ID = "YOUR_APPVADOR_APP_ID"; // AppVador バナーのアプリケーションID
	public static final String APPVADOR_ICON_ID = "YOUR_APPVADOR_ICON_ID"; // AppVador アイコンのアプリケーションID

	//===================================================================================
	// System Callback
	//===================================================================================	
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	// =======================================================================
	// public
	// =======================================================================
	// URL読み込み用関数
	public static void launchUrl(final String url) {
		// No exception is caught here, so if no app can view the URI, startActivity's
		// ActivityNotFoundException reaches the caller.
		final Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		me.startActivity(i);
	}

	/**
	 * スコアを共有する
	 * 
	 * @param mode
	 *            1:ベストスコア／それ以外:今回の結果
	 * @param val
	 *            記録
	 * @param unit
	 *            単位
	 */
	public static void launchTwitter(int mode, int val, String unit) {

		String modeTxt;

		// Mode 1 labels the text as the best score; any other value labels it as this round's
		// result.
		if (mode == 1) {
			modeTxt = "ベストスコア";
		} else {
			modeTxt = "今回の結果";
		}

		// For mode 0, val 35 and unit "m", the text starts "今回の結果[35m] Androidゲーム「" followed by
		// the app name and 」. Directly after it, with no space, come the store page link for this
		// package and a hashtag of the app name.
		String tw = modeTxt + "[" + val + unit + "] " + "Androidゲーム「" + getContext().getString(R.string.app_name) + "」"
				+ "https://play.google.com/store/apps/details?id=" + me.getPackageName() + " #"
				+ getContext().getString(R.string.app_name);

		// Any exception while starting the share is logged and swallowed, so a failed share does
		// not stop the game.
		try {
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setAction(Intent.ACTION_SEND);
			intent.setType("text/plain");
			intent.putExtra(Intent.EXTRA_TEXT, tw);
			me.startActivity(intent);
		} catch (Exception e) {
			Log.d("Twitter起動失敗", "Error");
		}
	}

	public static void showAd() {

	}

	public static void vibrate() {

	}

	/**
	 * Returns the density in dots per inch, for example 320 on an xhdpi screen; AstaActivity
	 * multiplies it by 0.4 to get its icon size.
	 */
	protected int getDpi() {
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		return metrics.densityDpi;
	}

}
