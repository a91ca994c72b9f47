/*
 * Builds a layer of icon-ad slots over the game view and ties their loading to the activity
 * lifecycle. onCreate calls initIconAd, which creates two IconLoader instances, one per media
 * code. It then fills four LinearLayout containers with equal-weight slots, hands each slot to an
 * Asta object with a loader, and leaves every container hidden. onCreate stacks the containers in
 * one RelativeLayout added to mFramelayout. onResume starts both loaders and onPause stops them.
 */
package jp.co.velsavex.SatanDefeat;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import jp.maru.mrd.IconLoader;

public class AstaActivity extends AdstirActivity {
	
	//===================================================================================
	// Field
	//===================================================================================
	// Log
	private static final String TAG = "AstaActivity";
	
	private final int FP = RelativeLayout.LayoutParams.FILL_PARENT;//親に合わせる
	// Views
	protected static LinearLayout iconAdView;
	/**
	 * The containers are static, so each new instance's initIconAd overwrites them and only the
	 * most recently created activity's views are reachable through these fields.
	 */
	protected static LinearLayout iconAdViewHouseAd;
	protected static LinearLayout iconAdViewLeft;
	protected static LinearLayout iconAdViewRight;
	/**
	 * iconAdTitle feeds only the house-ad row; iconAdEnding feeds the center row and both side
	 * columns.
	 */
	private IconLoader<Integer> iconAdTitle;
	private	IconLoader<Integer> iconAdEnding;
	
	//===================================================================================
	// System Callback
	//===================================================================================
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		RelativeLayout me = new RelativeLayout(this);
		
		// initIconAd must run before the addView calls, because the static containers are created
		// there and are null on first launch until it runs.
		initIconAd();
		me.addView(iconAdViewHouseAd);
		me.addView(iconAdView);
		me.addView(iconAdViewRight);
		me.addView(iconAdViewLeft);
		
		mFramelayout.addView(me);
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

	/**
	 * The loaders exist here because onCreate runs before onResume. Each resume restarts both
	 * loaders, matched by stopLoading in onPause, so no loading runs while the activity is paused.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		// start loading
		iconAdTitle.startLoading();
		iconAdEnding.startLoading();
	}
	@Override
	protected void onPause() {
		super.onPause();
		// stop loading
		iconAdTitle.stopLoading();
		iconAdEnding.stopLoading();
	}
	
	//===================================================================================
	// アイコン広告
	//===================================================================================
	private void initIconAd() {
		//****************************************
		//アイコン広告を初期化
		//****************************************
		iconAdTitle = new IconLoader<Integer>(_MEDIA_CODE_TITLE, this);
		iconAdEnding = new IconLoader<Integer>(_MEDIA_CODE_ENDING, this);
		// Both loaders get the same refresh interval of 15.
		iconAdTitle.setRefreshInterval(15);
		iconAdEnding.setRefreshInterval(15);
		
		// Every slot dimension below is a multiple of size, so icons scale with screen density; at
		// 320 dpi, size = (int)(0.4 * 320) = 128 px.
		int size =(int)(0.4f * getDpi());//アイコンのサイズ
		//ハウス広告
		iconAdViewHouseAd = new LinearLayout(this);
		//Asta広告
		iconAdView = new LinearLayout(this);
		
		//*****************************************
		//ハウス広告
		//*****************************************
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(FP,size);
		// The house row spans the parent's width at height size, with its slots centered
		// horizontally.
		iconAdViewHouseAd.setGravity(Gravity.CENTER_HORIZONTAL);
		iconAdViewHouseAd.setLayoutParams(params);
	    int num;
	    // Five slots fit the portrait width and seven the wider landscape row.
	    if(isPortrait) num = 5;
	    else num = 7;
	    
		for(int i = 0; i < num; ++i)
		{
			LinearLayout li = new LinearLayout(this);
			// With a base width of 1 and weight 1, the slots split the row's width almost evenly;
			// five slots on a 720 px row get about 144 px each.
			LinearLayout.LayoutParams param1 = new LinearLayout.LayoutParams(1, size, 1);
			li.setLayoutParams(param1);
			// The Asta object is not kept; the slot is passed to it together with the title
			// loader.
			new Asta(this, li, iconAdTitle);
			iconAdViewHouseAd.addView(li);
			
		}
		// GONE keeps the row out of layout entirely until its visibility is changed.
		iconAdViewHouseAd.setVisibility(View.GONE);
		//*****************************************
		//Asta広告
		//*****************************************
		if(isPortrait)
		{
			// In portrait the center row is 2 * size tall with a top padding of size, so the icons
			// sit in the lower half: at size 128 the row is 256 px with icons in the bottom 128
			// px.
			RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(FP, (int)(size * 2f));

			
			p.addRule(RelativeLayout.CENTER_HORIZONTAL);
			p.addRule(RelativeLayout.CENTER_VERTICAL);
			
			iconAdView.setLayoutParams(p);
			iconAdView.setPadding(0, size,0,0);
			
			// Four slots in the center row, all served by the ending loader.
			for(int i = 0; i < 4; ++i)
			{
				LinearLayout li = new LinearLayout(this);
				LinearLayout.LayoutParams param1 = new LinearLayout.LayoutParams(1, size, 1);
				li.setLayoutParams(param1);
				new Asta(this, li, iconAdEnding);
				iconAdView.addView(li);
			}
			iconAdView.setVisibility(View.GONE);
		}

		//*****************************************
		//左右のアイコン広告
		//*****************************************

		iconAdViewRight = new LinearLayout(this);
		iconAdViewLeft = new LinearLayout(this);
		if(isPortrait)
		{
			// In portrait each side column is size wide and 3 * size tall, pinned to its screen
			// edge and vertically centered; at size 128 that is 128 x 384 px with a 256 px top
			// padding.
			RelativeLayout.LayoutParams iconRightMiniParam = new RelativeLayout.LayoutParams(size , size * 3);
			RelativeLayout.LayoutParams iconLeftMiniParam = new RelativeLayout.LayoutParams(size, size * 3);
			iconRightMiniParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			iconRightMiniParam.addRule(RelativeLayout.CENTER_VERTICAL);
			
			iconLeftMiniParam.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			iconLeftMiniParam.addRule(RelativeLayout.CENTER_VERTICAL);
			
			iconAdViewRight.setLayoutParams(iconRightMiniParam);
			iconAdViewRight.setOrientation(LinearLayout.VERTICAL);
			iconAdViewRight.setPadding(0, 2 * size, 0, 0);

			iconAdViewLeft.setLayoutParams(iconLeftMiniParam);
			iconAdViewLeft.setOrientation(LinearLayout.VERTICAL);
			iconAdViewLeft.setPadding(0, 2 * size, 0, 0);

			// The loop runs once, giving each portrait column a single slot sized size x 3 * size.
			for (int i = 0; i < 1; ++i) {
				LinearLayout iconRight = new LinearLayout(this);
				LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(size, size * 3,1);
				iconRight.setLayoutParams(params1);
				new Asta(this, iconRight, iconAdEnding);
				iconAdViewRight.addView(iconRight);
			}

			for (int i = 0; i < 1; ++i) {
				LinearLayout iconLeft = new LinearLayout(this);
				LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(size,size * 3,1);
				iconLeft.setLayoutParams(params1);
				new Asta(this, iconLeft, iconAdEnding);
				iconAdViewLeft.addView(iconLeft);
			}
		}
		else
		{
			// In landscape each column is 2 * size wide and (int)(size * 1.5) tall, 256 x 192 px
			// at size 128. The orientation stays the default horizontal, so the two slots per
			// column sit side by side, each taking half the width.
			RelativeLayout.LayoutParams iconRightMiniParam = new RelativeLayout.LayoutParams(size * 2 , (int)(size * 1.5));
			RelativeLayout.LayoutParams iconLeftMiniParam = new RelativeLayout.LayoutParams(size * 2, (int)(size * 1.5));
			iconRightMiniParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			iconRightMiniParam.addRule(RelativeLayout.CENTER_VERTICAL);
			
			iconLeftMiniParam.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			iconLeftMiniParam.addRule(RelativeLayout.CENTER_VERTICAL);
			iconAdViewRight.setLayoutParams(iconRightMiniParam);
			iconAdViewLeft.setLayoutParams(iconLeftMiniParam);
			
			for (int i = 0; i < 2; ++i) {
				LinearLayout iconRight = new LinearLayout(this);
				LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(1, size,1);
				iconRight.setLayoutParams(params1);
				new Asta(this, iconRight, iconAdEnding);
				iconAdViewRight.addView(iconRight);
			}
			
			for (int i = 0; i < 2; ++i) {
				LinearLayout iconLeft = new LinearLayout(this);
				LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(1, size,1);
				iconLeft.setLayoutParams(params1);
				new Asta(this, iconLeft, iconAdEnding);
				iconAdViewLeft.addView(iconLeft);
			}
		}
		// Both side columns start hidden in either orientation.
		iconAdViewRight.setVisibility(View.GONE);
		iconAdViewLeft.setVisibility(View.GONE);
	}

	
	
}
