/* Stand-in for nend's icon ad view (not rebuilt): a frame its loader fills with a plain icon. */
package net.nend.android;

import android.content.Context;
import android.widget.FrameLayout;

public class NendAdIconView extends FrameLayout {

	public NendAdIconView(Context context) {
		super(context);
	}
}
