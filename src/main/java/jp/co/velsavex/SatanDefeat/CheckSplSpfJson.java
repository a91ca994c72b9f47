package jp.co.velsavex.SatanDefeat;

import android.util.Log;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

/**
 * The house-ad server's ad config for SplSpf_APP_ID, SplSpf_SPL_ID and SplSpf_SPF_ID, read when
 * constructed. Each getter gives its field as a string, or null when the fetch failed or the field
 * is missing; the frequency is then "0", the value the optional ads fall back on.
 */
public class CheckSplSpfJson {

	private static final String TAG = "CheckSplSpfJson";

	private final JSONObject json;

	public CheckSplSpfJson() {
		json = fetch("splspf_" + VelsavexActivity.SplSpf_APP_ID + "_" + VelsavexActivity.SplSpf_SPL_ID + "_"
				+ VelsavexActivity.SplSpf_SPF_ID + ".json");
	}

	public String getAdSplashFrequencyStr() {
		return json == null ? "0" : json.optString("adSplashFrequency", "0");
	}

	public String getSplashTypeStr() {
		return field(json, "splashType");
	}

	public String getSplashTypeWallStr() {
		return field(json, "splashTypeWall");
	}

	public String getSplashTypeRankStr() {
		return field(json, "splashTypeRank");
	}

	public String getSplashTypeCoinStr() {
		return field(json, "splashTypeCoin");
	}

	public String getSplashTypeDeadStr() {
		return field(json, "splashTypeDead");
	}

	public String getAidRateStr() {
		return field(json, "aidRate");
	}

	public String getBannerTypeStr() {
		return field(json, "bannerType");
	}

	static String field(JSONObject json, String name) {
		return json == null ? null : json.optString(name, null);
	}

	/**
	 * Reads one answer of the house-ad server on a thread of its own, so that no network use falls
	 * on the UI thread, and waits for it. Null when the fetch fails.
	 */
	static JSONObject fetch(String name) {
		final String url = VelsavexActivity.HouseAd_SERVER + "/" + name;
		final JSONObject[] answer = new JSONObject[1];
		Thread thread = new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
					con.setConnectTimeout(5000);
					con.setReadTimeout(5000);
					InputStream in = con.getInputStream();
					try {
						answer[0] = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
					} finally {
						in.close();
					}
				} catch (Exception e) {
					Log.w(TAG, "fetch failed: " + url + " " + e);
				}
			}
		});
		thread.start();
		try {
			thread.join();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		return answer[0];
	}
}
