package jp.co.velsavex.SatanDefeat;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import net.nend.android.NendAdIconLoader;
import net.nend.android.NendAdIconView;

/**
 * A column of nend icon ads against the right edge, vertically centred.
 */
public class AdIconRightHelper {

	public static RelativeLayout getFinalLayout(Activity activity, int count) {
		return getSideLayout(activity, count, RelativeLayout.ALIGN_PARENT_RIGHT);
	}

	/** The column of count icons against the side that the rule names; AdIconLeftHelper shares it. */
	static RelativeLayout getSideLayout(Activity activity, int count, int sideRule) {
		NendAdIconLoader loader = new NendAdIconLoader(activity, VelsavexActivity.Nend_IconSpotID, VelsavexActivity.Nend_IconAPIKey);
		LinearLayout column = new LinearLayout(activity);
		column.setOrientation(LinearLayout.VERTICAL);
		for (int i = 0; i < count; ++i) {
			NendAdIconView icon = new NendAdIconView(activity);
			column.addView(icon);
			loader.addIconView(icon);
		}
		loader.loadAd();

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(sideRule);
		params.addRule(RelativeLayout.CENTER_VERTICAL);
		RelativeLayout layout = new RelativeLayout(activity);
		layout.addView(column, params);
		return layout;
	}
}
