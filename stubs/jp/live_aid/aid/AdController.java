/* Stand-in for the Aid ad SDK (not rebuilt): preloading logs, a shown ad is a plain dialog. */
package jp.live_aid.aid;

import android.app.Activity;

import standin.StandIn;

public class AdController {

	public enum CreativeStyle { PLAIN_TEXT }

	public enum DialogType { ON_DEMAND, ON_EXIT }

	private final Activity activity;
	private CreativeStyle style;

	public AdController(String mediaCode, Activity activity) {
		this.activity = activity;
		StandIn.log("Aid", "AdController", mediaCode);
	}

	public void setCreativeStyle(CreativeStyle style) {
		this.style = style;
	}

	public void startPreloading() {
		StandIn.log("Aid", "startPreloading", style);
	}

	public void stopPreloading() {
		StandIn.log("Aid", "stopPreloading");
	}

	/** The exit dialog's button finishes the activity. */
	public void showDialog(DialogType type) {
		boolean exit = type == DialogType.ON_EXIT;
		StandIn.dialog(activity, "Aid " + type, exit ? "Finish" : "Close", exit ? new Runnable() {
			@Override
			public void run() {
				activity.finish();
			}
		} : null);
	}
}
