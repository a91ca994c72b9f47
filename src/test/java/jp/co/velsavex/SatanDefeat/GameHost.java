/*
 * Base class for the Robolectric tests. Before each test it serves the temporary folder's files
 * over HTTP, points the static VelsavexActivity.HouseAd_SERVER at that server and gives the device
 * an active Wi-Fi network. After each test it stops the server and puts the address back. A test
 * writes its answers with splSpf or recom before it calls start, since CheckSplSpfJson and
 * CheckRecomJson fetch when they are constructed. The static helpers then read back the views, log
 * lines and dialogs that the game produced.
 */
package jp.co.velsavex.SatanDefeat;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.ViewGroup;

import com.sun.net.httpserver.HttpServer;

import houseads.HouseAdServer;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The tests' host: the house-ad stand-in server on the test's own answers, Wi-Fi on, and the game started as the app starts it. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameHost {

	@Rule
	public TemporaryFolder answers = new TemporaryFolder();
	private HttpServer server;
	private String setting;

	@Before
	public void serve() throws IOException {
		server = HouseAdServer.start(0, answers.getRoot());
		// Saved so that stop can restore the shared static; Launcher reads its port, so a test
		// must not leave it changed.
		setting = VelsavexActivity.HouseAd_SERVER;
		// The URL is built from the address the server reports, not from the 0 that was passed, so
		// it gets the real port.
		VelsavexActivity.HouseAd_SERVER = "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
		online(ConnectivityManager.TYPE_WIFI);
	}

	@After
	public void stop() {
		server.stop(0);
		VelsavexActivity.HouseAd_SERVER = setting;
	}

	/** The ad config's answer, its JSON fields with single quotes. */
	void splSpf(String fields) throws IOException {
		answer("splspf_" + VelsavexActivity.SplSpf_APP_ID + "_" + VelsavexActivity.SplSpf_SPL_ID + "_" + VelsavexActivity.SplSpf_SPF_ID, fields);
	}

	void recom(String fields) throws IOException {
		answer("recom_" + VelsavexActivity.Recom_APP_ID + "_" + VelsavexActivity.Recom_FLG_ID, fields);
	}

	private void answer(String name, String fields) throws IOException {
		// Single quotes become double quotes and braces wrap the fields, so 'bannerType':'V' is
		// written as {"bannerType":"V"}. A later write to the same name replaces the earlier
		// answer.
		Files.write(new File(answers.getRoot(), name + ".json").toPath(), ("{" + fields.replace('\'', '"') + "}").getBytes(StandardCharsets.UTF_8));
	}

	/** The active network of that type, or none for -1. */
	static void online(int type) {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// Any negative type clears the active network, not only -1. The AppVador banner checks
		// this network before it shows.
		shadowOf(cm).setActiveNetworkInfo(type < 0 ? null
				: ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
	}

	static ActivityController<SatanDefeat> start() {
		// Runs create, start, resume and visible in that order, so the whole activity chain has
		// run and the views are attached before the test reads them.
		return Robolectric.buildActivity(SatanDefeat.class).create().start().resume().visible();
	}

	/** The engine's frame, which the activities fill. */
	static ViewGroup frame(SatanDefeat game) {
		// The content view's first child. Tests index its children; child 0 is the banner.
		return (ViewGroup) ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
	}

	static boolean logged(String tag, String start) {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			// Matches on the start of the message, so a line that has arguments after the call
			// name still counts.
			if (item.msg.startsWith(start)) {
				return true;
			}
		}
		return false;
	}

	/** The title of the dialog that the call brings up, or null for none. */
	static String adShown(Runnable call) {
		// Compares the dialog count before and after the call, so a dialog left by an earlier call
		// is not taken as this call's.
		int before = ShadowDialog.getShownDialogs().size();
		call.run();
		// Idling the main looper lets calls that post to the UI thread, such as showOffersWall,
		// show their dialog before the count is taken.
		shadowOf(Looper.getMainLooper()).idle();
		List<Dialog> shown = ShadowDialog.getShownDialogs();
		// The newest dialog is cast to AlertDialog, so a call that shows any other kind of dialog
		// fails here.
		return shown.size() == before ? null : String.valueOf(shadowOf((AlertDialog) shown.get(shown.size() - 1)).getTitle());
	}
}
