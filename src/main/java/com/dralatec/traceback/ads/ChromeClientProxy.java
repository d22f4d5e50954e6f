/*
 * Each WebChromeClient callback this class overrides reaches two clients, and only the second
 * call's result reaches the WebView: the fallback's return value is always dropped, and the
 * wrapped client or base implementation decides booleans, bitmaps and views. The fallback runs
 * first, so a throw from the wrapped client, which is not caught here, cannot stop the fallback
 * from seeing the event. Log texts are not stored as literals; decodeString rebuilds them on each
 * call from a static char table that the static initializer fills. invoke2 hands either client
 * back to a caller that names it with one of two decoded names.
 */
package com.dralatec.traceback.ads;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * Proxy for the {@link WebChromeClient} class.
 * Each callback is first passed to the fallback client, whose failures are logged,
 * and then to the wrapped chrome client, or to the default implementation if there is none.
 */
public final class ChromeClientProxy extends WebChromeClient implements Invocable, CallbackMarker {
    /**
     * May be null; a null here sends every callback to the base WebChromeClient behaviour instead.
     * Calls on it sit outside any try block, so its exceptions propagate to whoever invoked the
     * callback.
     */
    private WebChromeClient chromeClient;
    /**
     * Never null-checked before use: a null value makes each fallback call throw
     * NullPointerException, which the surrounding catch logs, so forwarding to the second client
     * still happens.
     */
    private WebChromeClient fallbackClient;

    /**
     * Both references are kept exactly as passed, with no checks, and stay reachable later through
     * invoke2.
     */
    public ChromeClientProxy(WebChromeClient chromeClient, WebChromeClient fallbackClient) {
        this.chromeClient = chromeClient;
        this.fallbackClient = fallbackClient;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        // Catching Throwable rather than Exception means even an Error thrown by the fallback is
        // logged and swallowed, so the forwarding below always runs.
        try {
            fallbackClient.onProgressChanged(view, newProgress);
        } catch (Throwable t) {
            // The first argument (24 chars from offset 0) is the same in every callback; the
            // second varies per callback, here 38 chars starting at offset 24, right after the
            // first span. intern() returns the pooled instance, so equal decoded texts share one
            // String object.
            ErrorLogger.logErrorQuiet(decodeString(24, '\000', 0).intern(), decodeString(38, '\000', 24).intern(), t);
        }
        // A null check is made on every call rather than once, so the choice between the wrapped
        // client and the base class follows the field's current value.
        if (this.chromeClient != null) {
            this.chromeClient.onProgressChanged(view, newProgress);
        } else {
            super.onProgressChanged(view, newProgress);
        }
    }

    @Override
    public final void onReceivedTitle(WebView view, String title) {
        try {
            fallbackClient.onReceivedTitle(view, title);
        } catch (Throwable t) {
            ErrorLogger.logErrorQuiet(decodeString(24, '\000', 0).intern(), decodeString(36, '\000', 62).intern(), t);
        }
        if (this.chromeClient != null) {
            this.chromeClient.onReceivedTitle(view, title);
        } else {
            super.onReceivedTitle(view, title);
        }
    }

    @Override
    public final void onReceivedIcon(WebView view, Bitmap icon) {
        try {
            fallbackClient.onReceivedIcon(view, icon);
        } catch (Throwable t) {
            ErrorLogger.logErrorQuiet(decodeString(24, '\000', 0).intern(), decodeString(35, '\000', 98).intern(), t);
        }
        if (this.chromeClient != null) {
            this.chromeClient.onReceivedIcon(view, icon);
        } else {
            super.onReceivedIcon(view, icon);
        }
    }

    @Override
    public final void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
        try {
            fallbackClient.onReceivedTouchIconUrl(view, url, precomposed);
        } catch (Throwable t) {
            ErrorLogger.logErrorQuiet(decodeString(24, '\000', 0).intern(), decodeString(43, '\000', 133).intern(), t);
        }
        if (this.chromeClient != null) {
            this.chromeClient.onReceivedTouchIconUrl(view, url, precomposed);
        } else {
            super.onReceivedTouchIconUrl(view, url, precomposed);
        }
    }

    @Override
    public final void onShowCustomView(View view, CustomViewCallback callback) {
        try {
            fallbackClient.onShowCustomView(view, callback);
        } catch (Throwable t) {
            // Reuses the same message span (37 chars at offset 176) as the three-argument overload
            // below, so logs do not tell the two overloads apart.
            ErrorLogger.logErrorQuiet(decodeString(24, '\000', 0).intern(), decodeString(37, '\000', 176).intern(), t);
        }
        if (this.chromeClient != null) {
            this.chromeClient.onShowCustomView(view, callback);
        } else {
            super.onShowCustomView(view, callback);
        }
    }

    @Override
    @Deprecated
    public final void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
        try {
            fallbackClient.onShowCustomView(view, requestedOrientation, callback);
        } catch (Throwable t) {
            ErrorLogger.logErrorQuiet(decodeString(24, '\000', 0).intern(), decodeString(37, '\000', 176).intern(), t);
        }
        if (this.chromeClient != null) {
            this.chromeClient.onShowCustomView(view, requestedOrientation, callback);
        } else {
            super.onShowCustomView(view, requestedOrientation, callback);
        }
    }

    @Override
    public final void onHideCustomView() {
        try {
            fallbackClient.onHideCustomView();
        } catch (Throwable t) {
            ErrorLogger.logErrorQuiet(decodeString(24, '\000', 0).intern(), decodeString(37, '\000', 213).intern(), t);
        }
        if (this.chromeClient != null) {
            this.chromeClient.onHideCustomView();
        } else {
            super.onHideCustomView();
        }
    }

    @Override
    public final boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        try {
            // Whatever boolean the fallback returns is discarded; only the result from the next
            // branch tells the WebView whether the new window request was taken.
            fallbackClient.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        } catch (Throwable t) {
            ErrorLogger.logErrorQuiet(decodeString(24, '\000', 0).intern(), decodeString(35, '\000', 250).intern(), t);
        }
        if (this.chromeClient != null) {
            // resultMsg has already been handed to the fallback, and this call passes the same
            // object on.
            return this.chromeClient.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        } else {
            return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        }
    }

    @Override
    public final void onRequestFocus(WebView view) {
        try {
            fallbackClient.onRequestFocus(view);
        } catch (Throwable t) {
            ErrorLogger.logErrorQuiet(decodeString(24, '\000', 0).intern(), decodeString(35, '\000', 285).intern(), t);
        }
        if (this.chromeClient != null) {
            this.chromeClient.onRequestFocus(view);
        } else {
            super.onRequestFocus(view);
        }
    }

    @Override
    public final void onCloseWindow(WebView window) {
        try {
            fallbackClient.onCloseWindow(window);
        } catch (Throwable t) {
            ErrorLogger.logErrorQuiet(decodeString(24, '\000', 0).intern(), decodeString(34, '\000', 320).intern(), t);
        }
        if (this.chromeClient != null) {
            this.chromeClient.onCloseWindow(window);
        } else {
            super.onCloseWindow(window);
        }
    }

    @Override
    public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        try {
            // The alert counts as handled only if the wrapped client, or the base implementation
            // when none is set, says so; a true from the fallback has no effect.
            fallbackClient.onJsAlert(view, url, message, result);
        } catch (Throwable t) {
            ErrorLogger.logErrorQuiet(decodeString(24, '\000', 0).intern(), decodeString(30, '\000', 354).intern(), t);
        }
        if (this.chromeClient != null) {
            return this.chromeClient.onJsAlert(view, url, message, result);
        } else {
            return super.onJsAlert(view, url, message, result);
        }
    }

    @Override
    public final boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        try {
            fallbackClient.onJsConfirm(view, url, message, result);
        } catch (Throwable t) {
            // This message span uses a nonzero key, which decodeString XORs into every character
            // before the index mix is applied.
            ErrorLogger.logErrorQuiet(decodeString(24, '\000', 0).intern(), decodeString(32, (char) 42562, 384).intern(), t);
        }
        if (this.chromeClient != null) {
            return this.chromeClient.onJsConfirm(view, url, message, result);
        } else {
            return super.onJsConfirm(view, url, message, result);
        }
    }

    @Override
    public final boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        try {
            fallbackClient.onJsPrompt(view, url, message, defaultValue, result);
        } catch (Throwable t) {
            ErrorLogger.logErrorQuiet(decodeString(24, '\000', 0).intern(), decodeString(31, (char) 27899, 416).intern(), t);
        }
        if (this.chromeClient != null) {
            return this.chromeClient.onJsPrompt(view, url, message, defaultValue, result);
        } else {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }
    }

    @Override
    public final boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
        try {
            fallbackClient.onJsBeforeUnload(view, url, message, result);
        } catch (Throwable t) {
            ErrorLogger.logErrorQuiet(decodeString(24, '\000', 0).intern(), decodeString(37, (char) 828, 447).intern(), t);
        }
        if (this.chromeClient != null) {
            return this.chromeClient.onJsBeforeUnload(view, url, message, result);
        } else {
            return super.onJsBeforeUnload(view, url, message, result);
        }
    }

    @Override
    @Deprecated
    public final void onExceededDatabaseQuota(String url, String databaseIdentifier, long quota,
                                        long estimatedDatabaseSize, long totalQuota,
                                        WebStorage.QuotaUpdater quotaUpdater) {
        try {
            // All five quota values and the updater pass unchanged to both clients, so both
            // receive the same QuotaUpdater object.
            fallbackClient.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
        } catch (Throwable t) {
            ErrorLogger.logErrorQuiet(decodeString(24, '\000', 0).intern(), decodeString(44, (char) 46529, 484).intern(), t);
        }
        if (this.chromeClient != null) {
            this.chromeClient.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
        } else {
            super.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
        }
    }

    @Override
    @Deprecated
    public final void onReachedMaxAppCacheSize(long requiredStorage, long quota, WebStorage.QuotaUpdater quotaUpdater) {
        try {
            fallbackClient.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
        } catch (Throwable t) {
            ErrorLogger.logErrorQuiet(decodeString(24, '\000', 0).intern(), decodeString(45, '\000', 528).intern(), t);
        }
        if (this.chromeClient != null) {
            this.chromeClient.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
        } else {
            super.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
        }
    }

    @Override
    public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        try {
            fallbackClient.onGeolocationPermissionsShowPrompt(origin, callback);
        } catch (Throwable t) {
            ErrorLogger.logErrorQuiet(decodeString(24, '\000', 0).intern(), decodeString(55, (char) 64555, 573).intern(), t);
        }
        if (this.chromeClient != null) {
            this.chromeClient.onGeolocationPermissionsShowPrompt(origin, callback);
        } else {
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }
    }

    @Override
    public final void onGeolocationPermissionsHidePrompt() {
        try {
            fallbackClient.onGeolocationPermissionsHidePrompt();
        } catch (Throwable t) {
            ErrorLogger.logErrorQuiet(decodeString(24, '\000', 0).intern(), decodeString(55, (char) 49793, 628).intern(), t);
        }
        if (this.chromeClient != null) {
            this.chromeClient.onGeolocationPermissionsHidePrompt();
        } else {
            super.onGeolocationPermissionsHidePrompt();
        }
    }

    @Override
    public final void onPermissionRequest(PermissionRequest request) {
        try {
            fallbackClient.onPermissionRequest(request);
        } catch (Throwable t) {
            ErrorLogger.logErrorQuiet(decodeString(24, '\000', 0).intern(), decodeString(40, (char) 24817, 683).intern(), t);
        }
        if (this.chromeClient != null) {
            this.chromeClient.onPermissionRequest(request);
        } else {
            super.onPermissionRequest(request);
        }
    }

    @Override
    public final void onPermissionRequestCanceled(PermissionRequest request) {
        try {
            fallbackClient.onPermissionRequestCanceled(request);
        } catch (Throwable t) {
            ErrorLogger.logErrorQuiet(decodeString(24, '\000', 0).intern(), decodeString(48, '\000', 723).intern(), t);
        }
        if (this.chromeClient != null) {
            this.chromeClient.onPermissionRequestCanceled(request);
        } else {
            super.onPermissionRequestCanceled(request);
        }
    }

    @Override
    @Deprecated
    public final boolean onJsTimeout() {
        try {
            // The fallback's timeout verdict is dropped; the returned boolean comes only from the
            // wrapped client or the base class.
            fallbackClient.onJsTimeout();
        } catch (Throwable t) {
            ErrorLogger.logErrorQuiet(decodeString(24, '\000', 0).intern(), decodeString(32, (char) 20151, 771).intern(), t);
        }
        if (this.chromeClient != null) {
            return this.chromeClient.onJsTimeout();
        } else {
            return super.onJsTimeout();
        }
    }

    @Override
    @Deprecated
    public final void onConsoleMessage(String message, int lineNumber, String sourceID) {
        try {
            fallbackClient.onConsoleMessage(message, lineNumber, sourceID);
        } catch (Throwable t) {
            ErrorLogger.logErrorQuiet(decodeString(24, '\000', 0).intern(), decodeString(37, '\000', 803).intern(), t);
        }
        if (this.chromeClient != null) {
            this.chromeClient.onConsoleMessage(message, lineNumber, sourceID);
        } else {
            super.onConsoleMessage(message, lineNumber, sourceID);
        }
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        try {
            // Shares its log span (37 chars at offset 803) with the three-argument console
            // overload.
            fallbackClient.onConsoleMessage(consoleMessage);
        } catch (Throwable t) {
            ErrorLogger.logErrorQuiet(decodeString(24, '\000', 0).intern(), decodeString(37, '\000', 803).intern(), t);
        }
        if (this.chromeClient != null) {
            return this.chromeClient.onConsoleMessage(consoleMessage);
        } else {
            return super.onConsoleMessage(consoleMessage);
        }
    }

    @Override
    public final Bitmap getDefaultVideoPoster() {
        try {
            // The fallback's bitmap is thrown away, so a poster it supplies is never shown unless
            // the wrapped client returns one too.
            fallbackClient.getDefaultVideoPoster();
        } catch (Throwable t) {
            ErrorLogger.logErrorQuiet(decodeString(24, '\000', 0).intern(), decodeString(42, '\000', 840).intern(), t);
        }
        if (this.chromeClient != null) {
            return this.chromeClient.getDefaultVideoPoster();
        } else {
            return super.getDefaultVideoPoster();
        }
    }

    @Override
    public final View getVideoLoadingProgressView() {
        try {
            fallbackClient.getVideoLoadingProgressView();
        } catch (Throwable t) {
            ErrorLogger.logErrorQuiet(decodeString(24, '\000', 0).intern(), decodeString(48, (char) 45285, 882).intern(), t);
        }
        if (this.chromeClient != null) {
            return this.chromeClient.getVideoLoadingProgressView();
        } else {
            return super.getVideoLoadingProgressView();
        }
    }

    @Override
    public final void getVisitedHistory(ValueCallback<String[]> callback) {
        try {
            // The same ValueCallback object is handed first to the fallback and then to the second
            // client.
            fallbackClient.getVisitedHistory(callback);
        } catch (Throwable t) {
            ErrorLogger.logErrorQuiet(decodeString(24, '\000', 0).intern(), decodeString(38, '\000', 930).intern(), t);
        }
        if (this.chromeClient != null) {
            this.chromeClient.getVisitedHistory(callback);
        } else {
            super.getVisitedHistory(callback);
        }
    }

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        try {
            // Both clients get the same filePathCallback; the boolean that reaches the WebView
            // comes only from the second call.
            fallbackClient.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        } catch (Throwable t) {
            ErrorLogger.logErrorQuiet(decodeString(24, '\000', 0).intern(), decodeString(38, (char) 12501, 968).intern(), t);
        }
        if (this.chromeClient != null) {
            return this.chromeClient.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        } else {
            return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }
    }

    // Returns one of the two wrapped clients, selected by an encoded name.
    @Override
    public final Object invoke2(String methodName, List<Object> params, AdSession2 adSession, CallResult result) {
        // -1 is the no-match marker; it falls through to the default branch and yields null.
        int index = -1;
        // The hash switch only narrows the choice; the equals check inside each case still has to
        // pass, since different strings can share a hash code.
        switch (methodName.hashCode()) {
            case 1442029578:
                // Decodes 25 chars starting at offset 1006; 1006 + 25 = 1031, which is where the
                // second name's span begins.
                if (methodName.equals(decodeString(25, (char) 30370, 1006).intern())) {
                    index = 0;
                }
                break;
            case 1395849045:
                // Decodes 20 chars from offset 1031; 1031 + 20 = 1051, so this span ends exactly
                // on the table's last char.
                if (methodName.equals(decodeString(20, (char) 8229, 1031).intern())) {
                    index = 1;
                }
                break;
        }
        // A null result is ambiguous: it comes both from an unknown name and from a known name
        // whose client field is null.
        switch (index) {
            case 0:
                return this.chromeClient;
            case 1:
                return this.fallbackClient;
            default:
                return null;
        }
    }

    // Decodes a string from the static character table.
    private static String decodeString(int length, char key, int offset) {
        // Reads decodeTable[offset] through decodeTable[offset + length - 1]; offset + length
        // above 1051 would throw ArrayIndexOutOfBoundsException partway through the loop.
        char[] chars = new char[length];
        int index = 0;
        while (true) {
            // The ternary yields 'c' only once index >= length, so the loop runs exactly length
            // times; a length of 0 returns an empty string at once.
            if ((index < length ? (char) 89 : 'c') == 'c') {
                return new String(chars);
            }
            // The cast keeps only the low 16 bits, and long overflow in the product never disturbs
            // those bits. At index 0 the product is 0, so the char is just table[offset] XOR key;
            // from index 1 on, the low 16 bits of index times decodeKey are XORed in as well.
            chars[index] = (char) ((((long) index) * decodeKey) ^ ((long) (decodeTable[index + offset] ^ key)));
            index++;
        }
    }

    // Throws the given throwable unchanged, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so it never fails; because T is inferred as an
        // unchecked type, checked exceptions also leave without a throws clause.
        throw (T) thrown;
    }

    /**
     * Filled once by the static initializer; every decodeString call reads it and no code writes
     * it afterwards.
     */
    private static char[] decodeTable;
    /**
     * Multiplied by each character index in decodeString, giving each position its own mix.
     */
    private static long decodeKey;
    static {
        try {
            // 1051 chars covers the highest span any caller reads, which ends at 1031 + 20.
            char[] chars = new char[1051];
            // The CharBuffer view over 2 × 1051 bytes holds exactly 1051 chars, two bytes each and
            // big-endian by default, so get fills the array with no BufferUnderflowException.
            ByteBuffer.wrap(new byte[2 * 1051]).asCharBuffer().get(chars, 0, 1051);
            decodeTable = chars;
            decodeKey = 1537475811129263124L;
        } catch(Throwable e) {
            // The declared RuntimeException return type lets this be written as a throw statement.
            // Any failure leaves the static initializer, which the JVM reports as
            // ExceptionInInitializerError, and later uses of the class then fail.
            throw rethrow(e);
        }
    }


}
