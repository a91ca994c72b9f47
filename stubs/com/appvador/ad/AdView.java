/*
 * Stand-in for the AppVador banner (not rebuilt): adStart succeeds, showing a plain coloured bar,
 * when the device has an active network, and reports a failure when it has none.
 */
package com.appvador.ad;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.LinearLayout;

import standin.StandIn;

public class AdView extends LinearLayout {

	private final String appId;
	private AdListener listener;

	public AdView(Context context, String appId, boolean test, boolean icon) {
		super(context);
		this.appId = appId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void adStart() {
		StandIn.log("AppVador", "adStart", appId);
		NetworkInfo info = ((ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		if (info != null && info.isConnected()) {
			addView(StandIn.label(getContext(), "AppVador", Color.rgb(140, 0, 140)), new LayoutParams(LayoutParams.MATCH_PARENT, 50));
			if (listener != null) {
				listener.adLoadSucceeded(AdResult.SUCCEEDED);
			}
		} else if (listener != null) {
			listener.failedToReceiveAd(AdResult.FAILED);
		}
	}

	public void stop() {
		StandIn.log("AppVador", "stop", appId);
	}
}
