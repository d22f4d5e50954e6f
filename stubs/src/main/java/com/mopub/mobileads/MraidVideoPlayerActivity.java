// Stand-in for MoPub's MraidVideoPlayerActivity: only the members this SDK calls; no ads, no network.
package com.mopub.mobileads;

public class MraidVideoPlayerActivity extends BaseVideoPlayerActivity {
}
