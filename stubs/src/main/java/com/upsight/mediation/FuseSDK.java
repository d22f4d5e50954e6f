// Stand-in for Upsight's FuseSDK: just enough for the SDK's bridges to run; no network.
package com.upsight.mediation;

public class FuseSDK {
}
