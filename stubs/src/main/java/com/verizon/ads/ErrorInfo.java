// Stand-in for Verizon Ads' ErrorInfo: only the members this SDK calls; no ads, no network.
package com.verizon.ads;

public class ErrorInfo {
}
