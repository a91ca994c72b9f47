/* Stand-in for the i-mobile ad SDK's icon settings (not rebuilt): the placeholder icons use the number and size; titles are not drawn. */
package jp.co.imobile.sdkads.android;

public class ImobileIconParams {

	int iconNumber = 1;
	int iconSize;

	public void setIconNumber(int iconNumber) {
		this.iconNumber = iconNumber;
	}

	public void setIconSize(int iconSize) {
		this.iconSize = iconSize;
	}

	public void setIconTitleEnable(boolean iconTitleEnable) {
	}

	public void setIconTitleFontColor(String iconTitleFontColor) {
	}
}
