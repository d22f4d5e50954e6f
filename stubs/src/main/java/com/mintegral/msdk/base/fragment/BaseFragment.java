// Stand-in for Mintegral's BaseFragment: only the members this SDK calls; no ads, no network.
package com.mintegral.msdk.base.fragment;

public class BaseFragment {
}
