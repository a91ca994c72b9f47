/*
 * Helper shared by the ad and analytics stand-ins in stubs/ (none of those services is rebuilt):
 * one log line per call, a plain dialog for a shown ad, a plain coloured view for a banner or icon.
 */
package standin;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

import java.util.Arrays;

public final class StandIn {

	private StandIn() {
	}

	/** Logs one line under the SDK's name: the call and its arguments. */
	public static void log(String sdk, String call, Object... args) {
		Log.d(sdk, call + Arrays.toString(args));
	}

	/** Shows a plain dialog titled with the network and the spot or kind; its button runs action, when one is given, then closes it. */
	public static AlertDialog dialog(Context context, String title, String button, final Runnable action) {
		AlertDialog dialog = new AlertDialog.Builder(context).setTitle(title)
				.setPositiveButton(button, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface d, int which) {
						if (action != null) {
							action.run();
						}
					}
				}).create();
		dialog.show();
		return dialog;
	}

	/** A plain view in one solid colour with the network's name on it. */
	public static TextView label(Context context, String name, int color) {
		TextView view = new TextView(context);
		view.setText(name);
		view.setTextColor(Color.WHITE);
		view.setBackgroundColor(color);
		view.setGravity(Gravity.CENTER);
		return view;
	}
}
