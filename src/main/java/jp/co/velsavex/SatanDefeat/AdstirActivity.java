package jp.co.velsavex.SatanDefeat;

import android.content.res.Configuration;
import android.os.Bundle;

/*
 * The link between the banner and the icon ads: it tells the icon layout the orientation.
 */
public class AdstirActivity extends BannerAdActivity {

	// 縦画面か (read by AstaActivity's initIconAd)
	protected boolean isPortrait;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isPortrait = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
	}
}
