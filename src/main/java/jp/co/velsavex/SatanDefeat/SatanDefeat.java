/*
 * Main game activity: it loads the native library "game" when the class is first initialized, and
 * onCreate sets up the popup-ad and TapJoy helpers. When a mobile or Wi-Fi network is active,
 * onCreate may show a recommendation dialog from CheckRecomJson. It also adds left and right ad
 * icon layouts, hidden at first, which the static showIconAd later shows or hides on the UI
 * thread. The static context and activity fields hold the most recently created instance, and
 * onResume passes activity to GoodAdHelper. Of the other static entry points, some only log and
 * some forward to TapJoy or splash-ad routines.
 */
package jp.co.velsavex.SatanDefeat;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.flurry.android.FlurryAgent;

import java.util.List;

/**
 * Starting point
 * 
 */
public class SatanDefeat extends AppDriverActivity
{
	static {
		// Runs in the static initializer, so the library is loaded once, before onCreate or any
		// other method of this class runs.
		System.loadLibrary( "game" );
	}
		
	/**
	 * Reassigned on every onCreate, so these point at the newest instance.
	 */
	private static Context context = null; 
	private static Activity activity = null;

    @Override
	protected void onCreate(Bundle savedInstanceState)
	{
	    super.onCreate(savedInstanceState);
	    
		context = this;
		activity = this;
		
		// ポップアップ広告の初期化
		PopAdHelper.doOnCreate(context);
		// タップジョイオファーウォールの初期化
		TapJoyHelper.doOnCreate(me);

		// Makes the hardware volume keys adjust the music stream while this activity is in front.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
	    
		// オンラインチェック
		if(isOnline()) {
			// オンラインだったらキャンペーンをチェック
			Log.d("myTag", "online");
			
			// JSONオブジェクトの作成
			CheckRecomJson cr = new CheckRecomJson();
			Log.d("myTag", "flg:"+cr.checkFlg());
			Log.d("myTag", "installed:"+checkInstalled(cr.getScheme()));
		
			// キャンペーンチェック用フラグあり、スキームでインストールチェック == false
			if(cr.checkFlg() && checkInstalled(cr.getScheme()) == false) {
				// ダイアログ表示
				createRecomDialog(cr.getTitle(), cr.getUrl());
				// getAppName needs the title to contain 「, otherwise this line throws.
				FlurryAgent.logEvent("POPUP_SHOW:"+getAppName(cr.getTitle()));
			} 
		}
		
		// 右とじ
		adIconRight = AdIconRightHelper.getFinalLayout(me, 1);
		// The icons start hidden; only showIconAd(1) makes them visible.
		adIconRight.setVisibility(View.GONE);
	    mFramelayout.addView(adIconRight);
	    
	    // 左とじ
		adIconLeft = AdIconLeftHelper.getFinalLayout(me, 1);
		adIconLeft.setVisibility(View.GONE);
	    mFramelayout.addView(adIconLeft);
	}    
 
    @Override
    public void onResume() {
        super.onResume();
        
        // アドテクAPI
        GoodAdHelper.doOnResume(activity);
        // タップジョイAPI
        TapJoyHelper.doOnResume();
    }
    
    @Override
    public void onPause()
    {
        super.onPause();
    	
        // タップジョイエフェクトAPI
       TapJoyHelper.doOnPause();
    }   

	/**
	 * Code 0 shows the house-ad icon only, code 1 shows it plus both side icons, and any other
	 * code hides everything; iconAdView is hidden in all three cases. Each change is wrapped in
	 * runOnUiThread because Android views may only be changed on the UI thread.
	 */
	public static void showIconAd(int code) {
		Log.v("NativeInterfaceJava", "showIconAd("+ code + ")");
		
		switch(code) {
		case 0:
			me.runOnUiThread(new Runnable(){
				@Override
				public void run() {
		            iconAdViewHouseAd.setVisibility(View.VISIBLE);
		            iconAdView.setVisibility(View.GONE);
		            adIconRight.setVisibility(View.GONE);
		            adIconLeft.setVisibility(View.GONE);
		        }
		  	});
			break;
		case 1:
			me.runOnUiThread(new Runnable(){
				@Override
				public void run() {
		            iconAdViewHouseAd.setVisibility(View.VISIBLE);
		            iconAdView.setVisibility(View.GONE);
		            adIconRight.setVisibility(View.VISIBLE);
		            adIconLeft.setVisibility(View.VISIBLE);
		        }
		  	});
			break;
		default:
			me.runOnUiThread(new Runnable(){
				@Override
				public void run() {
		            iconAdViewHouseAd.setVisibility(View.GONE);
		            iconAdView.setVisibility(View.GONE);
		            adIconRight.setVisibility(View.GONE);
		            adIconLeft.setVisibility(View.GONE);
		        }
		  	});
			
			break;
		}
	}

	/**
	 * Returns the text between the first 「 and the next 」. For example, "Play 「Foo」 now" splits
	 * into ["Play ", "Foo」 now"], and "Foo」 now" splits into "Foo". With no 「, split returns one
	 * element and [1] throws ArrayIndexOutOfBoundsException.
	 */
	private String getAppName(String str){
		String begin = "「";
		String end = "」";
		
		String first = str.split(begin)[1];
		return first.split(end)[0];
	}
	
	/**
	 * スキームでインストールされているかチェック
	 */
	private boolean checkInstalled(String str) {
		boolean ret = false;
		
		PackageManager pm = getPackageManager();
		List<ApplicationInfo> infos = pm.getInstalledApplications(0);
		
		for(ApplicationInfo ai:infos) {
			if( str != null && str.equals(ai.packageName) ) {
				ret = true;
				break;
			}
		}

		return ret;
	}

	/**
	 * オンラインチェック
	 */
	public boolean isOnline() {
		boolean ret = false;
		ConnectivityManager cm =
	            (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo info = cm.getActiveNetworkInfo();
	    
	    if (info != null) {
	        int type = info.getType();
	        if (type == ConnectivityManager.TYPE_MOBILE || type == ConnectivityManager.TYPE_WIFI) {
	            Log.d("myTag", "NetworkInfo:" + info.getTypeName());
	            ret = true;
	        }
	    }
	    
		return ret;
	}
	
	/**
	 * "Yes" logs a tap event with the app name and opens url through an ACTION_VIEW intent; "No"
	 * has an empty listener, so it only closes the dialog.
	 */
	private void createRecomDialog(final String title, final String url) {
		AlertDialog.Builder adb = new AlertDialog.Builder(this);
        adb.setTitle("お知らせ");
        adb.setMessage(title);

        adb.setPositiveButton("はい", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				FlurryAgent.logEvent("POPUP_TAP_YES:"+getAppName(title));
		        Uri uri = Uri.parse(url);
		        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		        startActivity(intent);
			}          
        });  
        adb.setNegativeButton("いいえ", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
			}          
        });  

		AlertDialog ad = adb.create();
		ad.show();
	}
	
	/**
	 * Static so the static showIconAd can reach them; they stay null until onCreate assigns them.
	 */
	private static RelativeLayout adIconLeft;               
	private static RelativeLayout adIconRight;
	
	
	/**
	 * Passes the count on unchanged to the inherited _showAdSplashCoin.
	 */
	public static void showAdSplashCoin(int cnt) {
		Log.v("NativeInterfaceJava", "showAdSplashCoin(" + cnt + ")");
		_showAdSplashCoin(cnt);
	}
	
	public static void showGenuineAd(int code) {
		Log.v("NativeInterfaceJava", "showGenuineAd(" + code + ")");
	}
	
	public static void genuineAdPreparation(){
		Log.v("NativeInterfaceJava", "genuineAdPreparation()");
	}
	
	public static void showAdSplashDead() {
		Log.v("NativeInterfaceJava", "showAdSplashDead()");
		_showAdSplashDead();
	}
	
	public static void showTapJoyWall() {
		TapJoyHelper.showOffersWall();
	}
	
	public static void showGameFeat() {
	}

}
