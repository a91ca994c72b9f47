/*
 * Runs the game once, outside the test assertions, and prints what a start produces. Unlike
 * GameHost, it keeps the configured house-ad address and serves the stubs/houseads folder on that
 * address's port, so that port must be free. After startup it prints every log line, then the view
 * tree below the content view, then the popup if one is showing.
 */
package jp.co.velsavex.SatanDefeat;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import houseads.HouseAdServer;

import java.io.File;
import java.net.URI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The start: the game in its host, Robolectric. Starts the house-ad stand-in server on
 * stubs/houseads, gives the host an active Wi-Fi connection, brings SatanDefeat up, then prints
 * the app's log and what the screen shows. Not named like a test: mvn -q test -Dtest=Launcher
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

	@Test
	public void start() throws Exception {
		// Binding to the configured address's port lets the app's own URL reach the server.
		// URI.getPort gives -1 when that URL names no port.
		HttpServer server = HouseAdServer.start(URI.create(VelsavexActivity.HouseAd_SERVER).getPort(), new File("stubs/houseads"));
		try {
			ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
			shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
					ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
			// The same create, start, resume and visible sequence that GameHost.start runs.
			SatanDefeat game = Robolectric.buildActivity(SatanDefeat.class).create().start().resume().visible().get();

			System.out.println("== log ==");
			for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
				System.out.println(item.tag + ": " + item.msg);
			}
			System.out.println("== screen ==");
			print(((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0), "");
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			// Only a dialog that is still showing is printed, so a popup that was already
			// dismissed is left out.
			if (dialog != null && dialog.isShowing()) {
				System.out.println("dialog: " + shadowOf(dialog).getTitle() + " / " + shadowOf(dialog).getMessage());
			}
		} finally {
			// The server stops in finally, so a failure partway through still frees the port for
			// the next run.
			server.stop(0);
		}
	}

	private static void print(View view, String indent) {
		// Any visibility other than VISIBLE or GONE prints as INVISIBLE.
		String visibility = view.getVisibility() == View.VISIBLE ? "VISIBLE" : view.getVisibility() == View.GONE ? "GONE" : "INVISIBLE";
		System.out.println(indent + view.getClass().getSimpleName() + " " + visibility
				+ (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : ""));
		// Recurses depth first and adds two spaces per level, so the indentation mirrors the view
		// tree.
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); ++i) {
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
			}
		}
	}
}
