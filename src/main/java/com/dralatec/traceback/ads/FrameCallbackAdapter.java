/*
 * Forwards each Choreographer frame callback to its FrameLoop, so one loop pass runs per frame.
 */
package com.dralatec.traceback.ads;

import android.view.Choreographer;

final class FrameCallbackAdapter implements Choreographer.FrameCallback { // The frame adapter

    private FrameLoop loop;

    FrameCallbackAdapter(FrameLoop loop) {
        this.loop = loop;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        loop.run();
    }
}
