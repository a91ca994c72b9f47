/* Stand-in for the i-mobile ad SDK's failure reasons (not rebuilt). */
package jp.co.imobile.sdkads.android;

public enum FailNotificationReason { NETWORK_NOT_READY, UNKNOWN }
