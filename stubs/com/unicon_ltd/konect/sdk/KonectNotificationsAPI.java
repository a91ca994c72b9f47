/*
 * Stand-in for the Fello (Konect) notification SDK (the service is not rebuilt): each local
 * notification is an alarm kept by AlarmManager under its identifier, which launches the app with
 * the notification's id and message; processIntent hands such a launch to the callback once.
 */
package com.unicon_ltd.konect.sdk;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import org.json.JSONObject;

import java.util.Date;

import standin.StandIn;

public class KonectNotificationsAPI {

	private static final String EXTRA_ID = "konect.notification.id";
	private static final String EXTRA_MESSAGE = "konect.notification.message";

	private static Context context;
	private static IKonectNotificationsCallback callback;

	public static void initialize(Context context, IKonectNotificationsCallback callback) {
		StandIn.log("Fello", "initialize");
		KonectNotificationsAPI.context = context;
		KonectNotificationsAPI.callback = callback;
	}

	public static void setupNotifications() {
		StandIn.log("Fello", "setupNotifications");
	}

	public static void scheduleLocalNotification(String body, Date date, String identifier) {
		StandIn.log("Fello", "scheduleLocalNotification", body, date, identifier);
		alarms().set(AlarmManager.RTC_WAKEUP, date.getTime(), launch(identifier, body));
	}

	public static void cancelLocalNotification(String identifier) {
		StandIn.log("Fello", "cancelLocalNotification", identifier);
		alarms().cancel(launch(identifier, null));
	}

	public static void processIntent(Intent intent) {
		String id = intent == null ? null : intent.getStringExtra(EXTRA_ID);
		if (id == null) {
			return;
		}
		intent.removeExtra(EXTRA_ID);
		callback.onLaunchFromNotification(id, intent.getStringExtra(EXTRA_MESSAGE), new JSONObject());
	}

	private static AlarmManager alarms() {
		return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
	}

	// One pending launch per identifier: the identifier takes part in the intent's identity.
	private static PendingIntent launch(String identifier, String body) {
		Intent intent = new Intent(context, context.getClass()).setIdentifier(identifier)
				.putExtra(EXTRA_ID, identifier).putExtra(EXTRA_MESSAGE, body);
		return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
	}
}
