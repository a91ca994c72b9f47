package jp.co.velsavex.SatanDefeat;

import com.flurry.android.FlurryAgent;

/*
 * Flurry: a session is open while the activity is started.
 */
public class FlurryActivity extends IMobileActivity {

	@Override
	protected void onStart() {
		super.onStart();
		FlurryAgent.onStartSession(this, FLURRY_API_KEY);
	}

	@Override
	protected void onStop() {
		super.onStop();
		FlurryAgent.onEndSession(this);
	}
}
