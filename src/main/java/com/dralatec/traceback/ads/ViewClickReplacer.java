package com.dralatec.traceback.ads;

import android.view.View;

import com.dralatec.traceback.SafeRunnable;

/**
 * Run on the main thread by {@link AbstractAdsHandler#replaceOnClickListener}: wraps the view's click
 * listener so that each click also reaches the connector's listener, on the connector thread.
 */
final class ViewClickReplacer extends SafeRunnable implements ClickListenerWrapper.ClickHandler {
    private AbstractAdsHandler owner;
    private View view;
    private View.OnClickListener callback;

    ViewClickReplacer(AbstractAdsHandler owner, View view, View.OnClickListener callback) {
        this.owner = owner;
        this.view = view;
        this.callback = callback;
    }

    @Override
    public void safeRun() {
        ListenerInjector.addClickCallback(view, this);
    }

    @Override
    public void handle(ClickListenerWrapper clickListenerWrapper, final View clicked) {
        owner.runOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                callback.onClick(clicked);
            }
        });
    }
}
