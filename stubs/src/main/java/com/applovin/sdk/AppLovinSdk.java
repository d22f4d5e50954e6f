// Stand-in for AppLovin's AppLovinSdk: just enough for the SDK's bridges to run; no network.
package com.applovin.sdk;

public class AppLovinSdk {
}
