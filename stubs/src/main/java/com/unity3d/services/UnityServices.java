// Stand-in for Unity's UnityServices: only the members this SDK calls; no ads, no network.
package com.unity3d.services;

public final class UnityServices {
    private UnityServices() {
    }
}
