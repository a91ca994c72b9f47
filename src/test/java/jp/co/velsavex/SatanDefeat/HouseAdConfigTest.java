/*
 * Checks how the game reacts to the two house-ad answers. The recom answer drives the startup
 * popup and its Yes and No buttons. The splspf bannerType picks the banner and decides which SDK
 * stops it. A missing answer or field reads as null or false. Each case writes its answer before
 * start, because the config objects fetch when they are constructed.
 */
package jp.co.velsavex.SatanDefeat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;

import com.ad_stir.AdstirView;
import com.appvador.ad.AdView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

public class HouseAdConfigTest extends GameHost {

	/**
	 * The flag is on, scheme is the package whose install suppresses the popup, and there is a
	 * title and a URL. Replacing "true" changes only the flag, since no other field contains it.
	 */
	private static final String POPUP = "'flg':true,'scheme':'jp.example.other','title':'新作「Foo」配信','url':'https://example.com/foo'";

	@Test
	public void popupShowsTheConfigAndYesOpensItsUrl() throws Exception {
		recom(POPUP);
		// A mobile connection instead of Wi-Fi still brings up the popup.
		online(ConnectivityManager.TYPE_MOBILE);
		SatanDefeat game = start().get();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("お知らせ", shadowOf(dialog).getTitle());
		assertEquals("新作「Foo」配信", shadowOf(dialog).getMessage());
		// Showing the popup and tapping Yes each log a Flurry event that names the game.
		assertTrue(logged("Flurry", "logEvent[POPUP_SHOW:Foo]"));
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(logged("Flurry", "logEvent[POPUP_TAP_YES:Foo]"));
		Intent view = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("https://example.com/foo", view.getDataString());

		// A second start brings up the popup again; No only dismisses it, and nothing is started.
		start();
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void noPopupOfflineWithTheFlagOffOrTheSchemeInstalled() throws Exception {
		recom(POPUP);
		// Three starts: one offline, one with the flag off, one with the scheme installed. Dialogs
		// add up across the starts, so a single null check at the end covers all three.
		online(-1);
		start();
		online(ConnectivityManager.TYPE_WIFI);
		recom(POPUP.replace("true", "false"));
		start();
		recom(POPUP);
		PackageInfo other = new PackageInfo();
		other.packageName = "jp.example.other";
		other.applicationInfo = new ApplicationInfo();
		other.applicationInfo.packageName = other.packageName;
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(other);
		start();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void bannerFollowsTheTypeAndStopsWithTheActivity() throws Exception {
		splSpf("'bannerType':'V'");
		ActivityController<SatanDefeat> game = start();
		// Type V puts the AppVador AdView first in the frame.
		assertTrue(frame(game.get()).getChildAt(0) instanceof AdView);
		game.pause();
		// A pause alone does not run the AdStir termination here. AppVador's stop is logged once
		// the activity stops and is destroyed.
		assertFalse(logged("AdStir", "AdstirTerminate"));
		game.stop().destroy();
		assertTrue(logged("AppVador", "stop"));

		splSpf("'bannerType':'S'");
		// With type S, the AdStir termination runs on pause.
		start().pause();
		assertTrue(logged("AdStir", "AdstirTerminate"));

		// AppVador without a network fails and AdStir takes its place, from then on.
		splSpf("'bannerType':'V'");
		online(-1);
		// Clearing the logs means the termination checked below can only come from this start.
		ShadowLog.clear();
		game = start();
		ViewGroup frame = frame(game.get());
		assertTrue(frame.getChildAt(0) instanceof AdstirView);
		// The failed AppVador banner leaves the frame's second child empty.
		assertEquals(0, ((ViewGroup) frame.getChildAt(1)).getChildCount());
		game.pause();
		assertTrue(logged("AdStir", "AdstirTerminate"));
	}

	@Test
	public void aFailedFetchOrAMissingFieldGivesNull() throws Exception {
		// No answer has been written yet, so each getter gives null and the popup flag is false.
		CheckSplSpfJson none = new CheckSplSpfJson();
		for (String field : new String[] { none.getSplashTypeStr(), none.getSplashTypeWallStr(),
				none.getSplashTypeRankStr(), none.getSplashTypeCoinStr(), none.getSplashTypeDeadStr(), none.getAidRateStr(), none.getBannerTypeStr() }) {
			assertNull(field);
		}
		CheckRecomJson recom = new CheckRecomJson();
		assertFalse(recom.checkFlg());
		assertNull(recom.getScheme());
		splSpf("'splashType':'B'");
		assertEquals("B", new CheckSplSpfJson().getSplashTypeStr());
		// A field that is absent from an answer that does exist also reads as null, the same as
		// after a failed fetch.
		assertNull(new CheckSplSpfJson().getBannerTypeStr());
	}
}
