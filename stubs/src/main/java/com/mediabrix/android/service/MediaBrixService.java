// Stand-in for MediaBrix's MediaBrixService: only the members this SDK calls; no ads, no network.
package com.mediabrix.android.service;

public class MediaBrixService {
}
