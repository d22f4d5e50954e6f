package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

/**
 * A {@link ForegroundListener} that does nothing: subclasses override the calls they need.
 * <p/>
 * Built with a connector and its two handlers, it is the {@link JsBridgeHandler} of an activity ad
 * handler: each event is told to the end event handler first, then the handler runs on the connector
 * thread.
 */
public class ActivityAdHandler extends JsBridgeHandler implements ForegroundListener {
    private AbstractAdsHandler owner;
    private JsBridgeHandler endEventHandler;
    private JsBridgeHandler handler;

    public ActivityAdHandler() {
    }

    ActivityAdHandler(AbstractAdsHandler owner, JsBridgeHandler endEventHandler, JsBridgeHandler handler) {
        this.owner = owner;
        this.endEventHandler = endEventHandler;
        this.handler = handler;
    }

    @Override
    public void onAppReturnedToForeground(Activity activity) {
    }

    @Override
    public void onAppSentToBackground(Activity activity) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onCreate(final JSONObject data, final WebView view, final Activity activity) {
        endEventHandler.onCreate(data, view, activity);
        owner.runOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                handler.onCreate(data, view, activity);
            }
        });
    }

    @Override
    public void onStart(final JSONObject data, final WebView view, final Activity activity) {
        endEventHandler.onStart(data, view, activity);
        owner.runOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                handler.onStart(data, view, activity);
            }
        });
    }

    @Override
    public void onResume(final JSONObject data, final WebView view, final Activity activity) {
        endEventHandler.onResume(data, view, activity);
        owner.runOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                handler.onResume(data, view, activity);
            }
        });
    }

    @Override
    public void onPause(final JSONObject data, final WebView view, final Activity activity) {
        endEventHandler.onPause(data, view, activity);
        owner.runOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                handler.onPause(data, view, activity);
            }
        });
    }

    @Override
    public void onPause(final JSONObject data, final WebView view, final Object extra, final Activity activity) {
        endEventHandler.onPause(data, view, extra, activity);
        owner.runOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                handler.onPause(data, view, extra, activity);
            }
        });
    }

    @Override
    public void onStop(final JSONObject data, final WebView view, final Activity activity) {
        endEventHandler.onStop(data, view, activity);
        owner.runOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                handler.onStop(data, view, activity);
            }
        });
    }

    @Override
    public void onStop(final JSONObject data, final WebView view, final Object extra, final Activity activity) {
        endEventHandler.onStop(data, view, extra, activity);
        owner.runOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                handler.onStop(data, view, extra, activity);
            }
        });
    }

    @Override
    public void onCreate(final JSONObject data, final WebView view, final Object extra, final Activity activity) {
        endEventHandler.onCreate(data, view, extra, activity);
        owner.runOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                handler.onCreate(data, view, extra, activity);
            }
        });
    }
}
