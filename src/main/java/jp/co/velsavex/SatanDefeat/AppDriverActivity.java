package jp.co.velsavex.SatanDefeat;

/*
 * AppDriver's link of the activity chain.
 */
public class AppDriverActivity extends FelloActivity {
}
