// Stand-in for Millennial Media's MMSDK: only the members this SDK calls; no ads, no network.
package com.millennialmedia;

public class MMSDK {
}
