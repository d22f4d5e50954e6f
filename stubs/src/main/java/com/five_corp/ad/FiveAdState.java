// Stand-in for Five's FiveAdState: only the members this SDK calls; no ads, no network.
package com.five_corp.ad;

public enum FiveAdState {
    NOT_LOADED, LOADING, LOADED, SHOWING, CLOSED, ERROR
}
