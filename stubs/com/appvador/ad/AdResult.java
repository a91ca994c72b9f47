/* Stand-in for AppVador's ad result (not rebuilt). */
package com.appvador.ad;

public enum AdResult { SUCCEEDED, FAILED }
