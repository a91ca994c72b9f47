/*
 * Receives Konect launch-from-notification callbacks and only logs them; the notification ID,
 * message and extra data are ignored.
 */
package jp.co.velsavex.SatanDefeat;

import android.util.Log;

import com.unicon_ltd.konect.sdk.IKonectNotificationsCallback;

import org.json.JSONObject;

public class NotificationsCallback implements IKonectNotificationsCallback
{
    @Override
    public void onLaunchFromNotification(String notificationId, String message, JSONObject extraData) //callback function when the notification fires
    {
    	Log.d("notification", "通知を検知"); 
    }
}
