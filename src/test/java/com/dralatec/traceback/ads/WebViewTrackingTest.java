package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dralatec.keeva.Base64;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// A WebView the SDK tracks: the app's own clients keep every call while the SDK hears the page's
// loads, navigations, its scheme messages and JavaScript prompts, and injects its script
@RunWith(RobolectricTestRunner.class)
public class WebViewTrackingTest {
    private final List<String> heardByApp = new ArrayList<String>();
    private final List<String> heardBySdk = new ArrayList<String>();

    @Test
    public void theAppsClientsKeepEveryCallWhileTheSdkTracksThePage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Robolectric's WebView has no handler even when attached, as a device's has
        WebView webView = new WebView(activity) {
            @Override
            public Handler getHandler() {
                return new Handler(Looper.getMainLooper());
            }
        };
        activity.setContentView(webView);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                heardByApp.add("started " + url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                heardByApp.add("finished " + url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                heardByApp.add("error " + failingUrl);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                heardByApp.add("loading " + url);
                return false;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                heardByApp.add("progress " + newProgress);
            }
        });
        WebViewTracker.getInstance(webView, "sdk:", false).addListener(new WebViewListener() {
            public void onPageLoaded(WebView view) {
                heardBySdk.add("loaded");
            }

            public void onJsPrompt2(WebView view, String message) {
                heardBySdk.add("prompt " + message);
            }

            public void onSchemeMessage(WebView view, String scheme, String data) {
                heardBySdk.add("message " + data);
            }

            public void onPageNavigated(WebView view, String url, boolean urlChanged) {
                heardBySdk.add("navigated " + url);
            }
        });

        WebViewClient client = shadowOf(webView).getWebViewClient();
        client.onPageStarted(webView, "file:///page.html", null);
        client.onPageFinished(webView, "file:///page.html");
        client.onReceivedError(webView, -2, "no host", "https://missing.example/");
        assertTrue(client.shouldOverrideUrlLoading(webView, "sdk:hello"));
        client.shouldOverrideUrlLoading(webView, "file:///next.html");
        WebChromeClient chrome = shadowOf(webView).getWebChromeClient();
        chrome.onProgressChanged(webView, 100);
        chrome.onJsPrompt(webView, "file:///next.html", "bridge-call", "", (JsPromptResult) null);

        assertEquals(5, heardByApp.size());
        assertTrue(heardByApp.contains("error https://missing.example/"));
        assertTrue(heardByApp.contains("loading file:///next.html") && !heardByApp.contains("loading sdk:hello"));
        assertTrue(heardBySdk.contains("message hello") && heardBySdk.contains("navigated file:///next.html"));
        assertTrue(heardBySdk.contains("prompt bridge-call") && heardBySdk.contains("loaded"));

        new ScriptInjector("window.traced = true;").inject(webView);
        assertTrue(shadowOf(webView).getLastLoadedUrl().contains(Base64.encode("window.traced = true;".getBytes())));
    }
}
