/*
 * Checks a plain start with no house-ad answer written. It covers the frame's banner, which icon
 * rows start hidden, the setup line each SDK must log, which rows showIconAd reveals for each
 * code, the pause and resume of Tapjoy and Aid, and when the GoodAd interstitial shows.
 */
package jp.co.velsavex.SatanDefeat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.ad_stir.AdstirView;

import java.util.Locale;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class StartTest extends GameHost {

	@Test
	public void startsThroughTheWholeChain() {
		ActivityController<SatanDefeat> game = start();
		ViewGroup frame = frame(game.get());
		assertTrue(frame.getChildAt(0) instanceof AdstirView);
		// The house-ad icon row is built with five icons, even though it starts hidden.
		assertEquals(5, AstaActivity.iconAdViewHouseAd.getChildCount());
		// Every icon row, and frame children 3 and 4, start GONE.
		for (View hidden : new View[] { AstaActivity.iconAdViewHouseAd, AstaActivity.iconAdView, AstaActivity.iconAdViewRight,
				AstaActivity.iconAdViewLeft, VelsavexActivity.iconAdViewImobile, frame.getChildAt(3), frame.getChildAt(4) }) {
			assertEquals(View.GONE, hidden.getVisibility());
		}
		// The tag and the message start that each SDK's setup must log during start.
		String[][] setUp = { { "Bead", "requestAd[exit" }, { "Bead", "requestAd[optional" }, { "Aid", "startPreloading" },
				{ "i-mobile", "start[YOUR_IMOBILE_SPOT_ID" }, { "nend", "loadAd[YOUR_NEND_API_KEY" }, { "nend", "loadAd[YOUR_NEND_ICON_API_KEY" },
				{ "Fello", "setupNotifications" }, { "PopAd", "init" }, { "PopAd", "load" }, { "Tapjoy", "requestTapjoyConnect" },
				{ "Flurry", "onStartSession[YOUR_FLURRY_API_KEY" } };
		for (String[] line : setUp) {
			assertTrue(line[0] + " " + line[1], logged(line[0], line[1]));
		}
		// onEndSession is logged only once the activity stops, not on pause.
		game.pause().stop();
		assertTrue(logged("Flurry", "onEndSession"));
	}

	@Test
	public void showIconAdShowsTheRowsOfItsCode() {
		ViewGroup frame = frame(start().get());
		// Code 0 shows only the house-ad row. Code 1 also shows frame children 3 and 4. Code 2
		// hides all of them. The Asta row stays GONE for every code.
		int[][] visibleByCode = { { 0, View.VISIBLE, View.GONE }, { 1, View.VISIBLE, View.VISIBLE }, { 2, View.GONE, View.GONE } };
		for (int[] expected : visibleByCode) {
			// Codes run in the order 0, 1, 2, so each step also checks that the previous call's
			// visibility is overwritten.
			SatanDefeat.showIconAd(expected[0]);
			assertEquals(expected[1], AstaActivity.iconAdViewHouseAd.getVisibility());
			assertEquals(View.GONE, AstaActivity.iconAdView.getVisibility());
			assertEquals(expected[2], frame.getChildAt(3).getVisibility());
			assertEquals(expected[2], frame.getChildAt(4).getVisibility());
		}
	}

	@Test
	public void tapjoyAndAidFollowTheActivity() {
		ActivityController<SatanDefeat> game = start();
		assertTrue(logged("Tapjoy", "requestTapjoyConnect[YOUR_TAPJOY_APP_ID, YOUR_TAPJOY_SECRET_KEY]"));
		assertTrue(logged("Tapjoy", "appResume") && logged("Aid", "startPreloading"));
		// Pausing reaches Tapjoy's appPause and stops Aid's preloading.
		game.pause();
		assertTrue(logged("Tapjoy", "appPause") && logged("Aid", "stopPreloading"));
		// The offer wall shows through a post to the UI thread, which adShown idles.
		assertEquals("Tapjoy offer wall", adShown(() -> SatanDefeat.showTapJoyWall()));
	}

	@Test
	public void goodAdShowsFromTheSecondResumeInJapanUnlessSkipped() {
		Locale locale = Locale.getDefault();
		try {
			Locale.setDefault(Locale.JAPAN);
			// The flag is cleared before each resume that is checked. In Japan the resume after
			// start's own resume shows the interstitial. Once the flag is cleared again, the next
			// resume shows nothing. Under the US locale nothing shows.
			GoodAdHelper.setGoodAdFlg(false);
			ActivityController<SatanDefeat> game = start().pause();
			assertEquals("GoodAd interstitial", adShown(() -> game.resume()));
			GoodAdHelper.setGoodAdFlg(false);
			assertNull(adShown(() -> game.pause().resume()));
			Locale.setDefault(Locale.US);
			assertNull(adShown(() -> game.pause().resume()));
		} finally {
			// The default locale is shared by the whole JVM, so it is restored even when an
			// assertion fails.
			Locale.setDefault(locale);
		}
	}
}
