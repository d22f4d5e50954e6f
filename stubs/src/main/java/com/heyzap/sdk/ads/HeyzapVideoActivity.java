// Stand-in for Heyzap's HeyzapVideoActivity: just enough for the SDK's bridges to run; no network.
package com.heyzap.sdk.ads;

public class HeyzapVideoActivity {
}
