/* Stand-in for the Fello (Konect) notification SDK's callback (the service is not rebuilt). */
package com.unicon_ltd.konect.sdk;

import org.json.JSONObject;

public interface IKonectNotificationsCallback {

	void onLaunchFromNotification(String notificationId, String message, JSONObject extraData);
}
