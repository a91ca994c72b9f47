/* Stand-in for nend's icon ad loader (not rebuilt): loading logs and puts a plain icon into each of its views. */
package net.nend.android;

import android.content.Context;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

import standin.StandIn;

public class NendAdIconLoader {

	private final Context context;
	private final int spotId;
	private final String apiKey;
	private final List<NendAdIconView> views = new ArrayList<NendAdIconView>();

	public NendAdIconLoader(Context context, int spotId, String apiKey) {
		this.context = context;
		this.spotId = spotId;
		this.apiKey = apiKey;
	}

	public void addIconView(NendAdIconView view) {
		views.add(view);
	}

	public void loadAd() {
		StandIn.log("nend", "loadAd", apiKey, spotId);
		for (NendAdIconView view : views) {
			view.removeAllViews();
			view.addView(StandIn.label(context, "nend", Color.rgb(200, 90, 0)));
		}
	}
}
