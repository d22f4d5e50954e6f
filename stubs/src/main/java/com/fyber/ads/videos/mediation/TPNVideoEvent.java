// Stand-in for Fyber's TPNVideoEvent: only the members this SDK calls; no ads, no network.
package com.fyber.ads.videos.mediation;

public enum TPNVideoEvent {
    NoVideo, Closed, Finished, AdapterNotIntegrated, Started, Timeout, Aborted
}
