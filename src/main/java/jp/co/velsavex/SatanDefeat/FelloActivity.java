package jp.co.velsavex.SatanDefeat;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.unicon_ltd.konect.sdk.IKonectNotificationsCallback;
import com.unicon_ltd.konect.sdk.KonectNotificationsAPI;

import java.util.Date;

/**
 * Fello (Konect) 通知Activity
 */
public class FelloActivity extends AMoAdActivity {

	private static final String TAG = "FelloActivity";

	/**
	 * 初期処理
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Initialize KonectNotificationsAPI
		IKonectNotificationsCallback callback = new NotificationsCallback(); //Passed in callback instance
		// Must run before setupNotifications, which registers through the initialized API.
		KonectNotificationsAPI.initialize(this, callback);

		// Registers for notifications
		KonectNotificationsAPI.setupNotifications();
	}

	public static void showFelloLocalNotification(String body,int timeout, final String identifier) {
		/*
		 * Schedules a local notification. String body - The alert text that the user sees.
		 * timeout - Seconds from now until the notification fires. String identifier - Used to identify the notification.
		 */
		Log.d(TAG, "showFelloLocalNotification:" + identifier);

		// timeout is in seconds and is multiplied in int arithmetic. For example, 60 gives 60000
		// ms. Values above 2,147,483 overflow the product.
		KonectNotificationsAPI.scheduleLocalNotification(body, new Date(System.currentTimeMillis() + timeout * 1000), identifier);
	}

	public static void cancelFelloLocalNotification(final String identifier) {
		/*
		 * Cancels a local notification. String identifier - Used to identify the notification.
		 */
		Log.d(TAG, "cancelFelloLocalNotification:" + identifier);

		KonectNotificationsAPI.cancelLocalNotification(identifier);
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replaces the stored intent so that getIntent in onResume processes the new intent, not
		// the original launch intent again.
		setIntent(intent);
	}

	@Override
	public void onResume() {
		super.onResume();

		// Runs on every resume with whatever intent is current.
		KonectNotificationsAPI.processIntent(getIntent());
	}
}
