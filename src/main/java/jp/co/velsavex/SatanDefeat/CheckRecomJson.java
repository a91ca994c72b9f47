package jp.co.velsavex.SatanDefeat;

import org.json.JSONObject;

/**
 * The house-ad server's popup config for Recom_APP_ID and Recom_FLG_ID, read when constructed.
 */
public class CheckRecomJson {

	private final JSONObject json;

	public CheckRecomJson() {
		json = CheckSplSpfJson.fetch("recom_" + VelsavexActivity.Recom_APP_ID + "_" + VelsavexActivity.Recom_FLG_ID + ".json");
	}

	/** The popup is on; false when the fetch failed. */
	public boolean checkFlg() {
		return json != null && json.optBoolean("flg");
	}

	/** The package the popup's game is installed as. */
	public String getScheme() {
		return CheckSplSpfJson.field(json, "scheme");
	}

	public String getTitle() {
		return CheckSplSpfJson.field(json, "title");
	}

	public String getUrl() {
		return CheckSplSpfJson.field(json, "url");
	}
}
