/*
 * Loads and shows interstitial and exit ads from the Bead, Aid, i-mobile and Nend SDKs, plus
 * PopAdHelper, choosing one per call from type codes read from a CheckSplSpfJson. onCreate creates
 * that JSON object, requests the Bead ads, builds the Aid controller, registers and starts the
 * i-mobile spot and loads a Nend ad. The Bead instances, the controller and the JSON object are
 * kept in static fields that the static show methods use, so those methods depend on onCreate
 * having run. onResume and onPause start and stop Aid preloading, and onDestroy ends the Bead ads.
 * The back key leads to showExitAd, and each SDK show call is posted to the UI thread.
 */
package jp.co.velsavex.SatanDefeat;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import java.util.Random;

import jp.beyond.sdk.Bead;
import jp.co.imobile.sdkads.android.FailNotificationReason;
import jp.co.imobile.sdkads.android.ImobileSdkAd;
import jp.co.imobile.sdkads.android.ImobileSdkAdListener;
import jp.live_aid.aid.AdController;

import net.nend.android.NendAdInterstitial;

/**
 * スプラッシュ広告アクティビティ
 */
public class SplashAdActivity extends FlurryActivity {

	// DEBUG/ERROR/INFOログ用タグ
	private static final String TAG = "SplashAdActivity";
	// Aid 広告コントローラ
	private static AdController _adController;
	// スプラッシュ広告取得Jsonオブジェクト
	private static CheckSplSpfJson cssj;
	
	// Bead 終了広告
	private static Bead mBeadExit = null;
	// Bead オプション広告
	private static Bead mBeadOptional = null;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Every static dispatcher reads its type and frequency strings from this object.
		cssj = new CheckSplSpfJson();
		
		// Bead 終了広告
		mBeadExit = Bead.createExitInstance(BeadSID); // UID
		// Requested now so that showAd later has an ad ready.
		mBeadExit.requestAd(this);
		// Bead オプション広告
		mBeadOptional = Bead.createOptionalInstance(BeadSID // UID
				, 0);
		mBeadOptional.requestAd(this);

		// The finish button ends both Bead ads and then kills this process, so the app closes
		// without going through onDestroy.
		mBeadExit.setOnFinishClickListener(new View.OnClickListener() {
			// 終了ボタンをクリックした場合
			@Override
			public void onClick(View v) {
				mBeadExit.endAd();
				mBeadOptional.endAd();
				android.os.Process.killProcess(android.os.Process.myPid());
			}
		});

		// Aid 初期化
		// The controller is static, so each onCreate replaces it with one bound to the newest
		// activity; onResume and onPause rely on it being set here.
		_adController = new AdController(_MEDIA_CODE_AID, this);
		
		// i-Mobile 初期化
		ImobileSdkAd.registerSpot(me, SpotParams.PUBLISHER_ID, SpotParams.MEDIA_ID, "YOUR_IMOBILE_SPOT_ID");
	    // The listener only logs; nothing here changes state.
	    ImobileSdkAd.setImobileSdkAdListener("YOUR_IMOBILE_SPOT_ID",
	            new ImobileSdkAdListener() {
	                @Override
	                public void onAdReadyCompleted() {
	                    // iMobile 広告のロード完了時通知
	                    Log.d(TAG, "i-mobile App 正常 コールバック 広告の準備ができました");
	                }

	                @Override
	                public void onAdShowCompleted() {
	                    // iMobile 広告の表示完了時通知
	                    Log.d(TAG, "i-mobile 広告表示完了");
	                    if(!ImobileSdkAd.isShowAd("YOUR_IMOBILE_SPOT_ID")){
	                    	Log.d(TAG, "i-mobile 広告準備中");
	                    }
	                    Log.d(TAG, "i-mobile App 正常 コールバック 広告が表示されました");
	                }

	                @Override
	                public void onAdCliclkCompleted() {
	                    // iMobile 広告のクリックが完了時通知
	                    Log.d(TAG, "i-mobile App 正常 コールバック 広告のがクリックされました");
	                }

	                @Override
	                public void onAdCloseCompleted() {
	                    // iMobile 広告のクローズ時通知
	                    Log.d(TAG, "i-mobile App 広告クローズ");
	                }

	                @Override
	                public void onFailed(FailNotificationReason reason) {
	                    // iMobile 広告のエラー時通知
	                    Log.d(TAG, "i-mobile App エラーコールバック:"+reason.toString());
	                }
	            });
		// Started after the spot is registered and its listener set.
		ImobileSdkAd.start("YOUR_IMOBILE_SPOT_ID");
		
		// Nend Ad
		NendAdInterstitial.loadAd(
				this.getApplicationContext(), "YOUR_NEND_API_KEY", 0);
	}
	
	@Override
	protected void onResume() {
		super.onResume();

		// The style is set again on each resume, before preloading starts.
		_adController.setCreativeStyle(AdController.CreativeStyle.PLAIN_TEXT);
		_adController.startPreloading();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Preloading is paused here and restarted in onResume.
		_adController.stopPreloading();
	}

	@Override
	protected void onDestroy(){
		super.onDestroy();
		// Releases both Bead ads when the activity is destroyed.
		mBeadExit.endAd();
		mBeadOptional.endAd();
		// i-Mobile
		ImobileSdkAd.activityDestory();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){
		Log.d(TAG, "onKeyDown");
		// super runs for every key but its result is discarded; BACK returns true after
		// showExitAd, and every other key returns false.
		super.onKeyDown(keyCode, event);
		boolean ret = true;
		
		switch(keyCode){
		case KeyEvent.KEYCODE_BACK:
			showExitAd();
			break;
		default:
			ret = false;
		}
		
		return ret;
	}

	public static void showOptionalAd(int cnt){
		Log.d(TAG, "showOptionalAd:"+cnt);
		Log.d(TAG, "adSplashFrequency:"+cssj.getAdSplashFrequencyStr());
		
		// A null or non-numeric string throws NumberFormatException, and it is not caught here.
		int freqCnt = Integer.parseInt(cssj.getAdSplashFrequencyStr());
		int remainder = 0;
		if(freqCnt == 0) {
			// A frequency of 0 falls back to every third count. For example, with frequency 4, cnt
			// 8 gives remainder 0 and an ad is shown, while cnt 9 gives 1 and nothing is shown.
			remainder = (cnt % 3);
		}
		else {
			remainder = (cnt % freqCnt);
		}
		
		if(remainder == 0){
			String type = cssj.getSplashTypeStr();
			// A null type shows nothing, and an unmatched code falls back to Bead; matching here
			// is case-sensitive.
			if(type != null){
				if( type.equals("B") ) {
					showBeadOptionalAd();
				}
				else if( type.equals("A") ) {
					showAidOptionalAd();
				}
				else if( type.equals("I") ) {
					showIMobileOptionalAd();
				}
				else if( type.equals("N") ) {
					showNendOptionalAd();
				}
				else {
					// default Bead
					showBeadOptionalAd();
				}
			}
		}
	}
	
	public static void showOptionalAdWall() {
		Log.d(TAG, "showOptionalAdWall");
		Log.d(TAG, "splashTypeWallStr:"+cssj.getSplashTypeWallStr());
		int freqCnt = Integer.parseInt(cssj.getAdSplashFrequencyStr());
		
		// Here the frequency only turns ads on or off: 0 suppresses the ad, whereas in
		// showOptionalAd 0 means every third count.
		if(freqCnt != 0){
			String type = cssj.getSplashTypeWallStr();
			if(type != null){
				if( type.equals("B") ) {
					showBeadOptionalAd();
				}
				else if( type.equals("A") ) {
					showAidOptionalAd();
				}
				else if( type.equals("I") ) {
					showIMobileOptionalAd();
				}
				else if( type.equals("N") ) {
					showNendOptionalAd();
				}
				else {
					// default Bead
					showBeadOptionalAd();
				}
			}
		}
	}
	
	public static void showOptionalAdRank() {
		Log.d(TAG, "showOptionalAdRank");
		Log.d(TAG, "splashTypeRankStr:"+cssj.getSplashTypeRankStr());
		int freqCnt = Integer.parseInt(cssj.getAdSplashFrequencyStr());

		// Uses the same 0-means-off rule as showOptionalAdWall, but reads the rank type.
		if(freqCnt != 0){
			String type = cssj.getSplashTypeRankStr();
			if(type != null){
				if( type.equals("B") ) {
					showBeadOptionalAd();
				}
				else if( type.equals("A") ) {
					showAidOptionalAd();
				}
				else if( type.equals("I") ) {
					showIMobileOptionalAd();
				}
				else if( type.equals("N") ) {
					showNendOptionalAd();
				}
				else {
					// default Bead
					showBeadOptionalAd();
				}
			}
		}
	}
	
	public static void showExitAd() {
		Log.d(TAG, "showExitAd");
		
		// Uses the same type string as showOptionalAd, with no frequency check; a null type shows
		// nothing even though onKeyDown has already consumed BACK.
		String type = cssj.getSplashTypeStr();
		Log.d(TAG, "type:"+type);
		if(type != null){
			if( type.equals("B") ) {
				showBeadExitAd();
			}
			else if( type.equals("A") ) {
				showAidExitAd();
			}
			else if( type.equals("I") ) {
				showIMobileExitAd();
			}
			else if( type.equals("N") ) {
				showNendExitAd();
			}
			else {
				// default Bead
				showBeadExitAd();
			}
		}
	}
	
	
	/* 専用メソッド群 */
	public static void showBeadOptionalAd() {
		// Each SDK show call is posted with runOnUiThread so it runs on the UI thread.
		me.runOnUiThread(new Runnable(){
			@Override
			public void run() {
				mBeadOptional.showAd(me);
			}
	  	});
	}
	public static void showBeadExitAd() {
		me.runOnUiThread(new Runnable(){
			@Override
			public void run() {
				mBeadExit.showAd(me);
			}
	  	});
	}
	
	public static void showAidOptionalAd(){
		me.runOnUiThread(new Runnable(){
			@Override
			public void run() {
				_adController.showDialog(AdController.DialogType.ON_DEMAND);
			}
	  	});
	}
	
	public static void showAidExitAd(){
		me.runOnUiThread(new Runnable(){
			@Override
			public void run() {
				_adController.showDialog(AdController.DialogType.ON_EXIT);
			}
	  	});
	}
	
	public static void showIMobileOptionalAd(){
		me.runOnUiThread(new Runnable(){
			@Override
			public void run() {
				ImobileSdkAd.showAd(me, "YOUR_IMOBILE_SPOT_ID");
			}
	  	});
	}
	
	public static void showIMobileExitAd(){
		me.runOnUiThread(new Runnable(){
			@Override
			public void run() {
				// The close listener finishes the activity, so closing this exit ad ends the
				// screen.
				ImobileSdkAd.showAdForce(me, "YOUR_IMOBILE_SPOT_ID", new ImobileSdkAdListener(){
					@Override
					public void onAdCloseCompleted(){
						me.finish();
					}
				});
			}
	  	});
	}
	
	public static void showNendOptionalAd(){
		me.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				NendAdInterstitial.showAd(me);
			}
		});
	}
	
	public static void showNendExitAd(){
		me.runOnUiThread(new Runnable(){
			@Override
			public void run() {
				NendAdInterstitial.showFinishAd(me);
			}
	  	});
	}
	
	public static void _showAdSplashCoin(int cnt) {
		Log.d(TAG, "showAdSplashCoin:"+cnt);
		
		// The period is fixed at 3 and ignores the configured frequency: cnt 0, 3 and 6 show an
		// ad, while 1, 2 and 4 do not.
		int remainder = (cnt % 3);

		if(remainder == 0){ 
			if(cssj != null) {
				String type = cssj.getSplashTypeCoinStr();
				if(type != null) {
					// Matching here ignores case, and an unmatched non-null type goes to
					// PopAdHelper rather than to Bead.
					if(type.equalsIgnoreCase("B")){
						showBeadOptionalAd();
					}
					else if(type.equalsIgnoreCase("A")){
						showAidOptionalAd();
					}
					else if(type.equalsIgnoreCase("I")){
						showIMobileOptionalAd();
					}
					else if(type.equalsIgnoreCase("N")){
						showNendOptionalAd();
					}
					else {
						PopAdHelper.showAd(me);
					}
				}
			}
		}
	}
	
	public static void _showAdSplashDead() {
		if(cssj != null) {
			String type = cssj.getSplashTypeDeadStr();
			if(type != null) {
				if(type.equalsIgnoreCase("A")) {
					showAidOptionalAd();
				}
				else if(type.equalsIgnoreCase("P")){
					PopAdHelper.showAd(me);
				}
				else if(type.equalsIgnoreCase("N")){
					showNendOptionalAd();
				}
				else if(type.equalsIgnoreCase("AP")){
					String rateStr = cssj.getAidRateStr();
					
					// 50 is used when the rate string is null or cannot be parsed.
					int aidRate = 50;
					if(rateStr != null){
						try {
							aidRate = Integer.parseInt(rateStr);
						} catch (NumberFormatException e) {
							aidRate = 50;
							e.printStackTrace();
						}
					}
					
					Random rnd = new Random();
					// nextInt(100) returns 0–99, so the Aid ad is chosen with a probability of
					// aidRate percent. A rate of 50 picks Aid for 50 of the 100 values, 0 never
					// picks it, and 100 or more always does.
					int rand = rnd.nextInt(100);
					
					if(rand < aidRate){
						// Aid広告表示
						showAidOptionalAd();
					} else {
						// ポップ広告表示
						PopAdHelper.showAd(me);
					}
				}
			}
		}
	}

}
