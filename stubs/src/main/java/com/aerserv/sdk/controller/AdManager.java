// Stand-in for AerServ's AdManager: only the members this SDK calls; no ads, no network.
package com.aerserv.sdk.controller;

public class AdManager {
}
