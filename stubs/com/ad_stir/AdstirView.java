/* Stand-in for the AdStir banner (not rebuilt): a plain coloured bar with the network's name. */
package com.ad_stir;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;

import standin.StandIn;

public class AdstirView extends LinearLayout {

	public AdstirView(Context context, String mediaId, int spotNo) {
		super(context);
		StandIn.log("AdStir", "AdstirView", mediaId, spotNo);
		addView(StandIn.label(context, "AdStir", Color.rgb(30, 80, 200)), new LayoutParams(LayoutParams.MATCH_PARENT, 50));
	}
}
