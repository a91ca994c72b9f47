/* Stand-in for AppVador's ad listener (not rebuilt). */
package com.appvador.ad;

public interface AdListener {

	void adDidTap(AdResult result);

	void adLoadSucceeded(AdResult result);

	void detachedFromWindow(AdResult result);

	void failedToReceiveAd(AdResult result);
}
