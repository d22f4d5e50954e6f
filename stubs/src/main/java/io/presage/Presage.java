// Stand-in for Presage's Presage: only the members this SDK calls; no ads, no network.
package io.presage;

public class Presage {
    private static final Presage instance = new Presage();

    public static Presage getInstance() {
        return instance;
    }
}
