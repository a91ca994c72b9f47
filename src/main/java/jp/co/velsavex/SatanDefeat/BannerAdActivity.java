/*
 * Adds one bottom-centered banner to mFramelayout, choosing the network from the type string that
 * CheckSplSpfJson reports. Type "V" selects an AppVador AdView, whose listener adds an AdStir
 * banner if no ad arrives. Any other value, null included, goes straight to AdStir. onPause and
 * onDestroy choose their cleanup from the static appvadorFailed flag first, and otherwise from the
 * type string again.
 */
package jp.co.velsavex.SatanDefeat;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;

import com.ad_stir.AdstirTerminate;
import com.ad_stir.AdstirView;
import com.appvador.ad.AdListener;
import com.appvador.ad.AdResult;
import com.appvador.ad.AdView;

/*
 *　バナー広告クラス
 *　VelsavexActivityを継承
 *　バナー広告(独自)
 */
public class BannerAdActivity extends VelsavexActivity {

	//===================================================================================
	// Field
	//===================================================================================
	// Log
	private static final String TAG = "BannerAdActivity";

	//アドベイダー
	private static AdView appvadorView;
	//アドベイダーが失敗したかのフラグ
	private static boolean appvadorFailed = false;
	//CheckSplSPfのポインタ
	private static CheckSplSpfJson cssj ;
	
	//===================================================================================
	// System Callback
	//===================================================================================	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	
		super.onCreate(savedInstanceState);
		// cssj is static and replaced on every onCreate; onPause and onDestroy read it, so they
		// rely on onCreate having run.
		cssj = new CheckSplSpfJson();
		String type = cssj.getBannerTypeStr();

		Log.d(TAG,"type:"+type);
		// Only the exact, case-sensitive string "V" selects AppVador; null falls through to
		// AdStir.
		if(type != null && type.equals("V"))
		{
			// The flag is reset so a failure from an earlier instance does not steer this
			// instance's cleanup to AdStir.
			appvadorFailed = false;
			appvadorView = new AdView(me, APPVADOR_APP_ID, false, false);
			appvadorView.setGravity(Gravity.BOTTOM | Gravity.CENTER);
			
			appvadorView.setAdListener( new AdListener() {
	   			@Override public void adDidTap(AdResult result) {
	   				Log.d(TAG, "adDidTap");
	   			}

	   			@Override public void adLoadSucceeded(AdResult result) {
	   				Log.d(TAG,  "adLoadSucceeded");	
				}

	   			@Override public void detachedFromWindow(AdResult result) {
	   				Log.d(TAG, "detachedFromWindow");	                	
	   			}

				// On failure an AdStir banner is added beside the AppVador view, which stays in
				// the layout. The flag is then set so onPause and onDestroy terminate AdStir
				// instead.
				@Override public void failedToReceiveAd(AdResult result) {
					  Log.d(TAG,"failedToReceivedAd");
					  Log.d(TAG,"change banner to AdStir");
						  AdstirView adstirView = new AdstirView(me, _MEDIA_CODE_ADSTIR, 1);
						  adstirView.setGravity(Gravity.BOTTOM | Gravity.CENTER);
					        mFramelayout.addView(adstirView);
					  appvadorFailed = true;
				}
			});
          
			appvadorView.adStart();
			mFramelayout.addView(appvadorView);
		} else {
		//Adstir
			AdstirView adstirView = new AdstirView(me, _MEDIA_CODE_ADSTIR, 1);
			// 画面下部中央に配置
			adstirView.setGravity(Gravity.BOTTOM | Gravity.CENTER);
			mFramelayout.addView(adstirView);
		}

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
			// The type is read again below, so cleanup matches what onCreate set up only while
			// getBannerTypeStr keeps returning the same value.
			if(appvadorFailed) {AdstirTerminate.init(me);}
			else
			{
				String type = cssj.getBannerTypeStr();
				if(type != null && type.equals("V"))
				{
					// Stopping the view and clearing the static field keeps it from holding the
					// view after destruction.
					appvadorView.stop() ;
					appvadorView = null ;
				}
				else
				{
					//Adstir
					AdstirTerminate.init(me);
				}
			}
	    }
	    
	    @Override
	    protected void onPause() {
	        super.onPause();
			if(appvadorFailed) {AdstirTerminate.init(me);}
			else
			{
				String type = cssj.getBannerTypeStr();
				// The AppVador branch does nothing on pause, while AdStir is terminated on every
				// pause.
				if(type != null && type.equals("V"))
				{
					//Appvador 結局なにもしない
				}
				else
				{
					//Adstir
					AdstirTerminate.init(me);
				}
			}
	    }

}
