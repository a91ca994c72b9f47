/* Stand-in for the i-mobile ad SDK's icon settings (not rebuilt). */
package jp.co.imobile.sdkads.android;

public class ImobileIconParams {

	int iconNumber = 1;
	int iconSize;
	boolean iconTitleEnable = true;
	String iconTitleFontColor;

	public void setIconNumber(int iconNumber) {
		this.iconNumber = iconNumber;
	}

	public void setIconSize(int iconSize) {
		this.iconSize = iconSize;
	}

	public void setIconTitleEnable(boolean iconTitleEnable) {
		this.iconTitleEnable = iconTitleEnable;
	}

	public void setIconTitleFontColor(String iconTitleFontColor) {
		this.iconTitleFontColor = iconTitleFontColor;
	}
}
