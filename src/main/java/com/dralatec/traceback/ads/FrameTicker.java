/*
 * A single process-wide ticker that calls VoidAction listeners once per frame on the main thread
 * while the app is in the foreground. register() hooks ActivityTracker, so going to the background
 * clears scheduled, which stops FrameLoop at its next tick, and returning to the foreground starts
 * a new loop. Listener changes are posted to the main handler, and the ticker's monitor guards its
 * shared fields.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import com.dralatec.traceback.SafeRunnable;

import java.util.HashSet;
import java.util.Set;

public final class FrameTicker {

    /**
     * FrameLoop iterates this set under the ticker's lock; adding a listener twice keeps a single
     * entry.
     */
    Set<VoidAction> listeners = new HashSet<VoidAction>();
    Handler handler = new Handler(Looper.getMainLooper());

    Choreographer.FrameCallback frameCallback;
    boolean scheduled = false;

    private static FrameTicker instance;

    private ActivityAdHandler lifecycleListener;

    private FrameTicker() {
    }

    public synchronized static FrameTicker getInstance() {
        if (instance == null) {
            instance = new FrameTicker();
        }
        return instance;
    }

    public synchronized void register() {
        if (lifecycleListener == null) {
            final FrameTicker ticker = this;
            lifecycleListener = new ActivityAdHandler() {
                @Override
                public void onAppSentToBackground(Activity activity) {
                    ticker.onFrameStopped();
                }

                @Override
                public void onAppReturnedToForeground(Activity activity) {
                    ticker.scheduleFrame();
                }
            };
            ActivityTracker.getInstance().addObserver(lifecycleListener);
            scheduleFrame();
        }
    }

    public void addListener(final VoidAction listener) {
        final FrameTicker ticker = this;
        handler.post(new SafeRunnable() {
            @Override
            public void safeRun() {
                synchronized (ticker) {
                    listeners.add(listener);
                    scheduleFrame();
                }
            }
        });
    }

    public void removeListener(final VoidAction listener) {
        final FrameTicker ticker = this;
        handler.post(new SafeRunnable() {
            @Override
            public void safeRun() {
                synchronized (ticker) {
                    // Removing the last listener leaves scheduled set, so the loop keeps ticking
                    // with nothing to call until the app goes to the background.
                    listeners.remove(listener);
                }
            }
        });
    }

    private synchronized void scheduleFrame() {
        // At most one FrameLoop runs at a time, and with no listeners none is started.
        if (scheduled || listeners.isEmpty()) {
            return;
        }
        scheduled = true;
        handler.post(new FrameLoop(this));
    }

    private synchronized void onFrameStopped() {
        scheduled = false;
    }
}
