// Stand-in for Five's CreativeType: only the members this SDK calls; no ads, no network.
package com.five_corp.ad;

public enum CreativeType {
    NOT_LOADED, MOVIE, IMAGE
}
