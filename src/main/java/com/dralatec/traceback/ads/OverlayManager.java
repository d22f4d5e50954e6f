package com.dralatec.traceback.ads;

import android.view.MotionEvent;
import android.view.View;

/**
 * Watches the touches on the app's windows and keeps the last one: where it was and when it
 * started and ended.
 */
public final class OverlayManager implements TouchHook.TouchCallback {
    private static OverlayManager instance;

    private Frame2 lastTouch = new Frame2();
    private long touchStart;
    private boolean installed = false;

    public static synchronized OverlayManager getInstance() {
        if (instance == null) {
            instance = new OverlayManager();
        }
        return instance;
    }

    // Hooks the touches of the windows' views on every frame, so new windows are hooked too
    public final synchronized void install() {
        if (installed) {
            return;
        }
        installed = true;
        FrameTicker.getInstance().addListener(new VoidAction() {
            @Override
            public void execute() {
                for (View view : ViewHooks.getWindowViews()) {
                    ListenerInjector.addTouchCallback(view, OverlayManager.this);
                }
            }
        });
    }

    @Override
    public final boolean dispatchTouch(TouchHook touchHook, View view, MotionEvent motionEvent) {
        if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
            synchronized (this) {
                touchStart = motionEvent.getEventTime();
            }
        } else if (motionEvent.getActionMasked() == MotionEvent.ACTION_UP) {
            synchronized (this) {
                lastTouch = new Frame2((int) motionEvent.getRawX(), (int) motionEvent.getRawY(), touchStart, motionEvent.getEventTime());
            }
        }
        return false;
    }

    public final synchronized Frame2 getLastTouch() {
        return lastTouch;
    }
}
