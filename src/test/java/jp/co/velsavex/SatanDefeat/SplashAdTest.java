/*
 * Checks which interstitial each splash entry point shows under each config, using the title of
 * the dialog it brings up. The coin, dead and optional ads read their type letters from the splspf
 * answer. The frequency and aid rate decide when, and which ad, shows. Back brings up an exit ad
 * whose Yes ends the game. Each case writes its answer and then starts a new game.
 */
package jp.co.velsavex.SatanDefeat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.os.Process;
import android.view.KeyEvent;

import java.io.OutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

public class SplashAdTest extends GameHost {

	/**
	 * Dialog titles, each naming the network and the placement of the ad it stands for.
	 */
	private static final String BEAD = "Bead optional", AID = "Aid ON_DEMAND", NEND = "nend interstitial", POPAD = "PopAd Main_Screen";

	@Test
	public void coinAdOnEveryThirdCountByItsType() throws Exception {
		// Maps each type letter to the title it must show. Letters of either case appear, and x
		// maps to PopAd.
		String[][] adByType = { { "b", BEAD }, { "A", AID }, { "i", "i-mobile YOUR_IMOBILE_SPOT_ID" }, { "n", NEND }, { "x", POPAD } };
		for (String[] type : adByType) {
			splSpf("'splashTypeCoin':'" + type[0] + "'");
			start();
			// Counts 1 and 5 show nothing and count 3 shows the ad of the type.
			assertNull(adShown(() -> SatanDefeat.showAdSplashCoin(1)));
			assertNull(adShown(() -> SatanDefeat.showAdSplashCoin(5)));
			assertEquals(type[1], adShown(() -> SatanDefeat.showAdSplashCoin(3)));
		}
	}

	@Test
	public void deadAdByItsTypeAndTheAidRate() throws Exception {
		String[][] adByConfig = { { "'splashTypeDead':'a'", AID }, { "'splashTypeDead':'P'", POPAD }, { "'splashTypeDead':'N'", NEND },
				{ "'splashTypeDead':'AP','aidRate':'100'", AID }, { "'splashTypeDead':'AP','aidRate':'0'", POPAD } };
		for (String[] config : adByConfig) {
			splSpf(config[0]);
			start();
			assertEquals(config[0], config[1], adShown(() -> SatanDefeat.showAdSplashDead()));
		}
		// A missing or non-numeric rate is 50 percent.
		for (String config : new String[] { "'splashTypeDead':'ap'", "'splashTypeDead':'AP','aidRate':'half'" }) {
			splSpf(config);
			start();
			// 100 draws at the 50 percent default. The bounds of 20 and 80 leave room for chance,
			// so only a very lopsided run fails.
			int aid = 0;
			PrintStream err = System.err;
			System.setErr(new PrintStream(OutputStream.nullOutputStream())); // the caught parse error's trace, 100 times
			for (int i = 0; i < 100; ++i) {
				aid += AID.equals(adShown(() -> SatanDefeat.showAdSplashDead())) ? 1 : 0;
			}
			System.setErr(err);
			assertTrue(config + ": " + aid, aid > 20 && aid < 80);
		}
	}

	@Test
	public void optionalAdsByTheFrequencyAndTheirTypes() throws Exception {
		splSpf("'adSplashFrequency':'4','splashType':'B','splashTypeWall':'A','splashTypeRank':'N'");
		start();
		// With frequency 4, count 8 shows the optional ad and count 3 does not. The wall and rank
		// ads follow their own letters: A for Aid and N for nend.
		assertEquals(BEAD, adShown(() -> SplashAdActivity.showOptionalAd(8)));
		assertNull(adShown(() -> SplashAdActivity.showOptionalAd(3)));
		assertEquals(AID, adShown(() -> SplashAdActivity.showOptionalAdWall()));
		assertEquals(NEND, adShown(() -> SplashAdActivity.showOptionalAdRank()));

		// Frequency 0: every third count, and no wall or rank ad; an unknown type is Bead.
		splSpf("'adSplashFrequency':'0','splashType':'Z','splashTypeWall':'A','splashTypeRank':'N'");
		start();
		assertEquals(BEAD, adShown(() -> SplashAdActivity.showOptionalAd(3)));
		assertNull(adShown(() -> SplashAdActivity.showOptionalAd(4)));
		assertNull(adShown(() -> SplashAdActivity.showOptionalAdWall()));
		assertNull(adShown(() -> SplashAdActivity.showOptionalAdRank()));

		// No frequency in the config is frequency 0.
		splSpf("'splashType':'B','splashTypeWall':'A'");
		start();
		assertEquals(BEAD, adShown(() -> SplashAdActivity.showOptionalAd(6)));
		assertNull(adShown(() -> SplashAdActivity.showOptionalAdWall()));
	}

	@Test
	public void backShowsTheExitAdOfTheSplashType() throws Exception {
		splSpf("'splashType':'B'");
		SatanDefeat game = start().get();
		assertFalse(game.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
		// Volume up is left unhandled. Back is handled and brings up the Bead exit ad.
		assertEquals("Bead exit", adShown(() -> assertTrue(back(game))));
		click();
		// Yes on the Bead exit ad ends the optional ad and kills the process, instead of finishing
		// the activity.
		assertTrue(logged("Bead", "endAd[optional") && ShadowProcess.wasKilled(Process.myPid()));

		splSpf("'splashType':'A'");
		// recreate yields a second activity, as a rotation does; Yes on that activity's exit
		// dialog must finish the new one.
		SatanDefeat aid = start().recreate().get(); // rotated: the new activity's dialog finishes it
		assertEquals("Aid ON_EXIT", adShown(() -> back(aid)));
		click();
		assertTrue(aid.isFinishing());

		for (String[] type : new String[][] { { "I", "i-mobile YOUR_IMOBILE_SPOT_ID" }, { "N", "nend finish" } }) {
			splSpf("'splashType':'" + type[0] + "'");
			SatanDefeat ended = start().get();
			assertEquals(type[1], adShown(() -> back(ended)));
			click();
			assertTrue(type[0], ended.isFinishing());
		}
	}

	private static boolean back(SatanDefeat game) {
		// The key-down result tells whether the game handled the key.
		return game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	private static void click() {
		// Clicks the positive button of the newest dialog, then idles the main looper so the work
		// it posts runs.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}
}
