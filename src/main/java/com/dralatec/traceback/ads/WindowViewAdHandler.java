package com.dralatec.traceback.ads;

import android.view.View;
import android.webkit.WebView;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

/**
 * The {@link WebViewTracker2} of a window view ad handler: each event is told to the end event handler
 * first, then the handler runs on the connector thread.
 */
final class WindowViewAdHandler extends WebViewTracker2 {
    private AbstractAdsHandler owner;
    private WebViewTracker2 endEventHandler;
    private WebViewTracker2 handler;

    WindowViewAdHandler(AbstractAdsHandler owner, WebViewTracker2 endEventHandler, WebViewTracker2 handler) {
        this.owner = owner;
        this.endEventHandler = endEventHandler;
        this.handler = handler;
    }

    @Override
    public void onViewInfo(final JSONObject clickInfo, final WebView webView, final View view) {
        endEventHandler.onViewInfo(clickInfo, webView, view);
        owner.runOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                handler.onViewInfo(clickInfo, webView, view);
            }
        });
    }

    @Override
    public void onWebViewInfo(final JSONObject clickInfo, final WebView webView, final View view) {
        endEventHandler.onWebViewInfo(clickInfo, webView, view);
        owner.runOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                handler.onWebViewInfo(clickInfo, webView, view);
            }
        });
    }

    @Override
    public void onClickInfo(final JSONObject clickInfo, final WebView webView, final View view) {
        endEventHandler.onClickInfo(clickInfo, webView, view);
        owner.runOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                handler.onClickInfo(clickInfo, webView, view);
            }
        });
    }

    @Override
    public void onClickInfoWithData(final JSONObject clickInfo, final WebView webView, final Object data, final View view) {
        endEventHandler.onClickInfoWithData(clickInfo, webView, data, view);
        owner.runOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                handler.onClickInfoWithData(clickInfo, webView, data, view);
            }
        });
    }

    @Override
    public void onTouchInfo(final JSONObject clickInfo, final WebView webView, final View view) {
        endEventHandler.onTouchInfo(clickInfo, webView, view);
        owner.runOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                handler.onTouchInfo(clickInfo, webView, view);
            }
        });
    }

    @Override
    public void onTouchInfoWithData(final JSONObject clickInfo, final WebView webView, final Object data, final View view) {
        endEventHandler.onTouchInfoWithData(clickInfo, webView, data, view);
        owner.runOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                handler.onTouchInfoWithData(clickInfo, webView, data, view);
            }
        });
    }

    @Override
    public void onScrollInfo(final JSONObject clickInfo, final WebView webView, final View view) {
        endEventHandler.onScrollInfo(clickInfo, webView, view);
        owner.runOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                handler.onScrollInfo(clickInfo, webView, view);
            }
        });
    }

    @Override
    public void onScrollInfoWithData(final JSONObject clickInfo, final WebView webView, final Object data, final View view) {
        endEventHandler.onScrollInfoWithData(clickInfo, webView, data, view);
        owner.runOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                handler.onScrollInfoWithData(clickInfo, webView, data, view);
            }
        });
    }
}
