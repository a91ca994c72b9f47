/*
 * Adds an i-mobile icon-ad row on top of the layout built by AstaActivity. onCreate runs the
 * parent setup first, then initIconAdImobile nests a full-screen RelativeLayout, a wrap-content
 * spot layout and the static iconAdViewImobile container inside mFramelayout. It registers and
 * starts the icon spot and asks the SDK to render four icons into the container, which is left
 * hidden.
 */
package jp.co.velsavex.SatanDefeat;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import jp.co.imobile.sdkads.android.ImobileIconParams;
import jp.co.imobile.sdkads.android.ImobileSdkAd;

public class IMobileActivity extends AstaActivity {

	//===================================================================================
	// Field
	//===================================================================================
	// Log
	private static final String TAG = "IMobileActivity";
	
	private final static int WC = LinearLayout.LayoutParams.WRAP_CONTENT; //子供の大きさに合わせる
	private final static int MP = LinearLayout.LayoutParams.MATCH_PARENT; //親と同じ大きさ
	
	//===================================================================================
	// System Callback
	//===================================================================================
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Log.d(TAG, "onCreate");
		initIconAdImobile();	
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
	protected void onResume() {
		super.onResume();
	}
	@Override
	protected void onPause() {
		super.onPause();

	}

	
	private void initIconAdImobile()
	{
		DisplayMetrics dm = new DisplayMetrics();
		WindowManager wm = (WindowManager)getSystemService(WINDOW_SERVICE);
		wm.getDefaultDisplay().getMetrics(dm);
		// 75 dp is converted to pixels and rounded; at density 2.0 this gives (int)(150 + 0.5) =
		// 150.
		final int size = (int)(75 * dm.density + 0.5f);
		RelativeLayout mainLayout=new RelativeLayout(this);
		RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(MP,MP);
		mainLayout.setLayoutParams(param);
		mainLayout.setGravity(Gravity.CENTER_VERTICAL);
		mFramelayout.addView(mainLayout);
		RelativeLayout spotLayout=new RelativeLayout(this);
		RelativeLayout.LayoutParams paramSubLayout = new RelativeLayout.LayoutParams(WC,WC);

		spotLayout.setLayoutParams(paramSubLayout);

		RelativeLayout.LayoutParams paramsIcon = new RelativeLayout.LayoutParams(WC,WC);
		// The 100 dp bottom margin is truncated rather than rounded, giving 200 px at density 2.0
		// and lifting the spot above the vertical center.
		int marginY = (int)(100.0f * dm.density);
		paramsIcon.setMargins(0, 0, 0, marginY);
		mainLayout.addView(spotLayout, paramsIcon);
		// The spot must be registered before start and showAd use the same SPOT_ID_ICON.
		ImobileSdkAd.registerSpotInline(me,  SpotParams.PUBLISHER_ID, SpotParams.MEDIA_ID, SpotParams.SPOT_ID_ICON);
		ImobileSdkAd.start(SpotParams.SPOT_ID_ICON);

			ImobileIconParams iconParam = new ImobileIconParams();
			// Four icons of size 60 with titles turned off.
			iconParam.setIconNumber(4);
			iconParam.setIconSize(60);
			iconParam.setIconTitleEnable(false);
			iconParam.setIconTitleFontColor ("#FFFFFF");
			
			// iconAdViewImobile is the static field from VelsavexActivity, replaced on every
			// onCreate.
			iconAdViewImobile = new RelativeLayout(me);
			ImobileSdkAd.showAd(me, SpotParams.SPOT_ID_ICON, iconAdViewImobile, iconParam);

		iconAdViewImobile.setVisibility(View.GONE);
		// The container wraps its width and is size pixels tall.
		spotLayout.addView(iconAdViewImobile, new RelativeLayout.LayoutParams(WC,size));
	}

	
}
