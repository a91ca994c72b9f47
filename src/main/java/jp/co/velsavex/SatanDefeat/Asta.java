package jp.co.velsavex.SatanDefeat;

import android.app.Activity;
import android.widget.LinearLayout;

import jp.maru.mrd.IconCell;
import jp.maru.mrd.IconLoader;

/**
 * One Asta icon: puts an icon cell into the given cell layout and binds it to the loader, which
 * fills it when it loads.
 */
public class Asta {

	public Asta(Activity activity, LinearLayout layout, IconLoader<Integer> loader) {
		IconCell cell = new IconCell(activity);
		layout.addView(cell, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));
		cell.addToIconLoader(loader);
	}
}
