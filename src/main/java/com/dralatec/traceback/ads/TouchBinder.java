package com.dralatec.traceback.ads;

import android.view.MotionEvent;
import android.view.View;

import com.dralatec.traceback.SafeRunnable;

/**
 * Run on the main thread by {@link AbstractAdsHandler#replaceOnTouchListener}: wraps the view's touch
 * listener so that each touch also reaches the connector's listener, on the connector thread.
 */
final class TouchBinder extends SafeRunnable implements TouchHook.TouchCallback {
    private AbstractAdsHandler owner;
    private View view;
    private View.OnTouchListener callback;

    TouchBinder(AbstractAdsHandler owner, View view, View.OnTouchListener callback) {
        this.owner = owner;
        this.view = view;
        this.callback = callback;
    }

    @Override
    public void safeRun() {
        ListenerInjector.addTouchCallback(view, this);
    }

    @Override
    public boolean dispatchTouch(TouchHook touchHook, final View touched, MotionEvent motionEvent) {
        // the event is recycled once dispatched: the connector gets its own copy
        final MotionEvent event = MotionEvent.obtain(motionEvent);
        owner.runOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                callback.onTouch(touched, event);
            }
        });
        return false;
    }
}
