// Stand-in for Mintegral's DomainMTGCommonActivity: only the members this SDK calls; no ads, no network.
package com.mintegral.msdk.activity;

public class DomainMTGCommonActivity {
}
