// Stand-in for Upsight's AppLovinSdk (AppLovin under Upsight mediation): just enough for the SDK's bridges to run; no network.
package com.upsight.mediation.al.sdk;

public class AppLovinSdk {
}
