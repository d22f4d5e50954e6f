// Stand-in for Fyber's TPNVideoValidationResult: only the members this SDK calls; no ads, no network.
package com.fyber.ads.videos.mediation;

public enum TPNVideoValidationResult {
    Error, NetworkError, NoVideoAvailable, AdapterNotIntegrated, Success, Timeout, DiskError
}
