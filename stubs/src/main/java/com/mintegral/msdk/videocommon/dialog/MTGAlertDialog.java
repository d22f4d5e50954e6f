// Stand-in for Mintegral's MTGAlertDialog: only the members this SDK calls; no ads, no network.
package com.mintegral.msdk.videocommon.dialog;

public class MTGAlertDialog {
}
