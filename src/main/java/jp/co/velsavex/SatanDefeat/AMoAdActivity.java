package jp.co.velsavex.SatanDefeat;

/*
 * AMoAd's link of the activity chain.
 */
public class AMoAdActivity extends SplashAdActivity {
}
