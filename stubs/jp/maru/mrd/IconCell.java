/* Stand-in for Asta's icon cell (not rebuilt): a frame its loader fills with a plain icon. */
package jp.maru.mrd;

import android.content.Context;
import android.widget.FrameLayout;

public class IconCell extends FrameLayout {

	public IconCell(Context context) {
		super(context);
	}

	public void addToIconLoader(IconLoader<?> loader) {
		loader.cells.add(this);
	}
}
