/* Stand-in for the Bead ad SDK (not rebuilt): requests log, a shown ad is a plain dialog. */
package jp.beyond.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import standin.StandIn;

public class Bead {

	private final String kind;
	private final String sid;
	private View.OnClickListener finishListener;
	private AlertDialog shown;

	private Bead(String kind, String sid) {
		this.kind = kind;
		this.sid = sid;
	}

	public static Bead createExitInstance(String sid) {
		return new Bead("exit", sid);
	}

	public static Bead createOptionalInstance(String sid, int type) {
		return new Bead("optional", sid);
	}

	public void requestAd(Activity activity) {
		StandIn.log("Bead", "requestAd", kind, sid);
	}

	/** The exit ad's button is its finish button, which fires the finish listener. */
	public void showAd(Activity activity) {
		final View.OnClickListener listener = finishListener;
		shown = StandIn.dialog(activity, "Bead " + kind, listener == null ? "Close" : "Finish", listener == null ? null : new Runnable() {
			@Override
			public void run() {
				listener.onClick(null);
			}
		});
	}

	public void setOnFinishClickListener(View.OnClickListener listener) {
		finishListener = listener;
	}

	public void endAd() {
		StandIn.log("Bead", "endAd", kind);
		if (shown != null) {
			shown.dismiss();
			shown = null;
		}
	}
}
