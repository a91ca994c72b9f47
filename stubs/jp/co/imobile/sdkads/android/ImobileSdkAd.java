/*
 * Stand-in for the i-mobile ad SDK (not rebuilt): registering and starting log, a shown ad is a
 * plain dialog whose closing reaches the listener, icons are plain coloured views.
 */
package jp.co.imobile.sdkads.android;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import standin.StandIn;

public class ImobileSdkAd {

	private static final Map<String, ImobileSdkAdListener> listeners = new HashMap<String, ImobileSdkAdListener>();
	private static final Set<String> started = new HashSet<String>();

	public static void registerSpot(Activity activity, String publisherId, String mediaId, String spotId) {
		StandIn.log("i-mobile", "registerSpot", publisherId, mediaId, spotId);
	}

	public static void registerSpotInline(Activity activity, String publisherId, String mediaId, String spotId) {
		StandIn.log("i-mobile", "registerSpotInline", publisherId, mediaId, spotId);
	}

	public static void setImobileSdkAdListener(String spotId, ImobileSdkAdListener listener) {
		listeners.put(spotId, listener);
	}

	public static void start(String spotId) {
		StandIn.log("i-mobile", "start", spotId);
		started.add(spotId);
	}

	public static boolean isShowAd(String spotId) {
		return started.contains(spotId);
	}

	public static void showAd(Activity activity, String spotId) {
		showAdForce(activity, spotId, listeners.get(spotId));
	}

	/** Puts the asked number of placeholder icons into the given view. */
	public static void showAd(Activity activity, String spotId, ViewGroup view, ImobileIconParams params) {
		LinearLayout row = new LinearLayout(activity);
		for (int i = 0; i < params.iconNumber; ++i) {
			row.addView(StandIn.label(activity, "i-mobile", Color.rgb(0, 120, 60)), new LinearLayout.LayoutParams(0, params.iconSize, 1));
		}
		view.addView(row);
	}

	/** Closing the ad calls the listener's onAdCloseCompleted. */
	public static void showAdForce(Activity activity, String spotId, final ImobileSdkAdListener listener) {
		StandIn.dialog(activity, "i-mobile " + spotId, "Close", listener == null ? null : new Runnable() {
			@Override
			public void run() {
				listener.onAdCloseCompleted();
			}
		});
	}

	public static void activityDestory() {
		StandIn.log("i-mobile", "activityDestory");
	}
}
