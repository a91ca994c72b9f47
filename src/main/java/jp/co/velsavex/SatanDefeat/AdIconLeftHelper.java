package jp.co.velsavex.SatanDefeat;

import android.app.Activity;
import android.widget.RelativeLayout;

/**
 * A column of nend icon ads against the left edge, vertically centred.
 */
public class AdIconLeftHelper {

	public static RelativeLayout getFinalLayout(Activity activity, int count) {
		return AdIconRightHelper.getSideLayout(activity, count, RelativeLayout.ALIGN_PARENT_LEFT);
	}
}
