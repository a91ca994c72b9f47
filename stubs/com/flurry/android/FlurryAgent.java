/* Stand-in for the Flurry analytics SDK (not rebuilt): each call logs one line. */
package com.flurry.android;

import android.content.Context;

import standin.StandIn;

public final class FlurryAgent {

	public static void onStartSession(Context context, String apiKey) {
		StandIn.log("Flurry", "onStartSession", apiKey);
	}

	public static void onEndSession(Context context) {
		StandIn.log("Flurry", "onEndSession");
	}

	public static void logEvent(String eventId) {
		StandIn.log("Flurry", "logEvent", eventId);
	}
}
