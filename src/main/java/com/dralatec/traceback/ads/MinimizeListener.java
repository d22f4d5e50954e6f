/*
 * Callbacks fired alternately by the toolbar's right button, starting with onCollapse.
 */
package com.dralatec.traceback.ads;

public interface MinimizeListener {
    void onExpand();
    void onCollapse();

}
