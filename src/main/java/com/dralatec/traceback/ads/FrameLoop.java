/*
 * Runs one frame tick for a FrameTicker: while holding the ticker's lock, it calls each listener
 * and reposts itself, through Choreographer on API 16 and later or every 50 ms otherwise, until
 * scheduled is cleared.
 */
package com.dralatec.traceback.ads;

import android.os.Build;
import android.view.Choreographer;

import com.dralatec.traceback.SafeRunnable;

final class FrameLoop extends SafeRunnable { // The frame loop with adapter

    private FrameTicker owner;

    FrameLoop(FrameTicker owner) {
        this.owner = owner;
    }

    @Override
    public void safeRun() {
        synchronized (owner) {
            if (!owner.scheduled) {
                // Dropping the adapter lets a later FrameLoop wrap itself instead of reusing one
                // bound to this loop.
                owner.frameCallback = null;
                return;
            }
            for (VoidAction listener : owner.listeners) {
                listener.execute();
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                if (owner.frameCallback == null) {
                    owner.frameCallback = new FrameCallbackAdapter(this);
                }
                Choreographer.getInstance().postFrameCallback(owner.frameCallback);
            } else {
                owner.handler.postDelayed(this, 50);
            }
        }
    }
}
