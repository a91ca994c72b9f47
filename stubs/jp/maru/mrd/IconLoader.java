/* Stand-in for Asta's icon loader (not rebuilt): loading logs and puts a plain icon into each bound cell. */
package jp.maru.mrd;

import android.content.Context;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

import standin.StandIn;

public class IconLoader<T> {

	final List<IconCell> cells = new ArrayList<IconCell>();
	private final String mediaCode;
	private final Context context;
	private int refreshInterval;

	public IconLoader(String mediaCode, Context context) {
		this.mediaCode = mediaCode;
		this.context = context;
	}

	public void setRefreshInterval(int seconds) {
		refreshInterval = seconds;
	}

	public void startLoading() {
		StandIn.log("Asta", "startLoading", mediaCode, refreshInterval);
		for (IconCell cell : cells) {
			cell.removeAllViews();
			cell.addView(StandIn.label(context, "Asta", Color.rgb(180, 20, 20)));
		}
	}

	public void stopLoading() {
		StandIn.log("Asta", "stopLoading", mediaCode);
	}
}
