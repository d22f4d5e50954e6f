// Stand-in for maio's FailNotificationReason: only the members this SDK calls; no ads, no network.
package jp.maio.sdk.android;

public enum FailNotificationReason {
}
