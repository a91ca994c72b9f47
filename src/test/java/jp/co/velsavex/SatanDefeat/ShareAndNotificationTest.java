/*
 * Checks the static entry points the game calls for sharing and local notifications, once start
 * has set up the activity. launchUrl and launchTwitter start VIEW and SEND intents. The Fello
 * calls schedule alarms and cancel them by identifier. An alarm's intent, delivered back to the
 * activity, reaches the notification callback.
 */
package jp.co.velsavex.SatanDefeat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;

public class ShareAndNotificationTest extends GameHost {

	@Test
	public void launchUrlAndTwitterStartTheirIntents() {
		SatanDefeat game = start().get();
		VelsavexActivity.launchUrl("https://example.com/news");
		Intent url = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, url.getAction());
		assertEquals("https://example.com/news", url.getDataString());

		// The first argument picks how the text opens; 1 and 2 give different openings. The score
		// and unit go in brackets, so 120 and "pt" give [120pt].
		VelsavexActivity.launchTwitter(1, 120, "pt");
		Intent share = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertEquals("ベストスコア[120pt] Androidゲーム「SatanDefeat」https://play.google.com/store/apps/details?id=jp.co.velsavex.SatanDefeat #SatanDefeat",
				share.getStringExtra(Intent.EXTRA_TEXT));
		VelsavexActivity.launchTwitter(2, 7, "m");
		assertTrue(shadowOf(game).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT).startsWith("今回の結果[7m] "));
	}

	@Test
	public void felloNotificationsAreScheduledCancelledAndReachTheCallback() {
		ActivityController<SatanDefeat> game = start();
		ShadowAlarmManager alarms = shadowOf((AlarmManager) game.get().getSystemService(Context.ALARM_SERVICE));
		// before and after bracket the call, so the trigger must fall 3600 s × 1000 = 3,600,000 ms
		// after some moment between them.
		long before = System.currentTimeMillis();
		SatanDefeat.showFelloLocalNotification("Come back", 3600, "daily");
		long after = System.currentTimeMillis();
		ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
		assertTrue(alarm.triggerAtTime >= before + 3600000L && alarm.triggerAtTime <= after + 3600000L);
		SatanDefeat.showFelloLocalNotification("Other", 60, "other");
		// Cancelling by identifier removes only the "daily" alarm; the "other" alarm is left
		// scheduled.
		SatanDefeat.cancelFelloLocalNotification("daily");
		assertEquals(1, alarms.getScheduledAlarms().size());
		assertEquals("other", shadowOf(alarms.peekNextScheduledAlarm().operation).getSavedIntent().getIdentifier());

		assertFalse(logged("notification", "通知を検知"));
		// Delivering the alarm's own saved intent as a new intent, between pause and resume, is
		// what logs the detection. Before this nothing is logged.
		game.pause().newIntent(shadowOf(alarm.operation).getSavedIntent()).resume();
		assertTrue(logged("notification", "通知を検知"));
	}
}
