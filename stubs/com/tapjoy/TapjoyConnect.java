/* Stand-in for the Tapjoy SDK (not rebuilt): connecting, resuming and pausing log, the offer wall is a plain dialog. */
package com.tapjoy;

import android.content.Context;

import standin.StandIn;

public class TapjoyConnect {

	private static TapjoyConnect instance;
	private final Context context;

	private TapjoyConnect(Context context) {
		this.context = context;
	}

	public static void requestTapjoyConnect(Context context, String appId, String secretKey) {
		StandIn.log("Tapjoy", "requestTapjoyConnect", appId, secretKey);
		instance = new TapjoyConnect(context);
	}

	public static TapjoyConnect getTapjoyConnectInstance() {
		return instance;
	}

	public void appResume() {
		StandIn.log("Tapjoy", "appResume");
	}

	public void appPause() {
		StandIn.log("Tapjoy", "appPause");
	}

	public void showOffers() {
		StandIn.dialog(context, "Tapjoy offer wall", "Close", null);
	}
}
