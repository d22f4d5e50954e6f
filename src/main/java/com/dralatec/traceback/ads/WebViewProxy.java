package com.dralatec.traceback.ads;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;

import com.dralatec.keeva.Base64;

import java.util.List;

public final class WebViewProxy {
    static int counter = 1;
    private static char[] decodeTable;
    private static long decodeKey;
    private static boolean proxiesPending;
    private static boolean clientCheckPending;
    private static boolean chromeCheckPending;
    private static boolean webViewClientGetterWorks;
    private static boolean webChromeClientGetterWorks;
    private static ProbeState webViewClientProbe;
    private static ProbeState webChromeClientProbe;
    static StoreHolder fieldReflector;
    static int index;

    static {
        initDecodeTable();
        proxiesPending = true;
        clientCheckPending = true;
        chromeCheckPending = true;
        webViewClientGetterWorks = false;
        webChromeClientGetterWorks = false;
        webViewClientProbe = new ProbeState();
        webChromeClientProbe = new ProbeState();
        fieldReflector = new StoreHolder();
        int i = counter + 103;
        index = i % 128;
        int i2 = i % 2;
    }

    static void initDecodeTable() {
        decodeTable = new char[264];
        decodeKey = 3777356909549084881L;
    }

    private static synchronized ConfigReader getWebViewSettings() {
        int i = index + 69;
        counter = i % 128;
        int i2 = i % 2;
        ConfigReader configReader = ConfigManager.getInstance().getConfigReader();
        int i3 = index + 23;
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return configReader;
    }

    public static void loadEncodedUrl(WebView webView, String str) {
        int i = index + 61;
        counter = i % 128;
        if (i % 2 != 0) {
            if (webView == null) {
                return;
            }
        } else {
            Object obj = null;
            obj.hashCode();
            if (webView == null) {
                return;
            }
        }
        if (webView.getHandler() != null) {
            webView.loadUrl(decodeString(22, (char) 0, 0).intern() + Base64.encode(str.getBytes()) + decodeString(4, (char) 0, 22).intern());
            int i3 = counter + 119;
            index = i3 % 128;
            int i4 = i3 % 2;
        }
    }

    public static boolean openExternalIntent(WebView webView, String url) {
        Intent intent;
        Context context;
        try {
            context = webView.getContext();
            try {
                intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            } catch (Exception unused) {
                return false;
            }
            int i = index + 47;
            counter = i % 128;
            int i2 = i % 2;
            intent.addCategory(decodeString(33, (char) 0, 26).intern());
            intent.setComponent(null);
            Intent selector = intent.getSelector();
            if (selector != null) {
                int i3 = counter + 9;
                index = i3 % 128;
                int i4 = i3 % 2;
                selector.addCategory(decodeString(33, (char) 0, 26).intern());
                selector.setComponent(null);
                int i5 = counter + 47;
                index = i5 % 128;
                int i6 = i5 % 2;
            }
            intent.putExtra(decodeString(34, (char) 64003, 59).intern(), context.getPackageName());
            try {
                context.startActivity(intent);
                return true;
            } catch (ActivityNotFoundException unused) {
                return false;
            }
        } catch (Throwable th) {
            ErrorLogger.logErrorQuiet(decodeString(12, (char) 0, 93).intern(), decodeString(33, (char) 44461, 105).intern(), th);
            return false;
        }
    }

    public static WebViewClient getWebViewClient(WebView webView) {
        WebViewClient webViewClient;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && getWebViewSettings().isVerbose() && (isWebViewClientSet(webView.getContext()) ? '\u000e' : '\u0014') != '\u0014') {
            int i = counter + 53;
            index = i % 128;
            int i2 = i % 2;
            webViewClient = webView.getWebViewClient();
        } else {
            initProxies(webView.getContext());
            Accessor<WebViewClient> accessor = findProxy(webView, new WebViewClientPredicate(), webViewClientProbe);
            if (accessor != null) {
                webViewClient = accessor.getValue();
                int i3 = index + 31;
                counter = i3 % 128;
                int i4 = i3 % 2;
            } else {
                throw new RuntimeException(decodeString(33, (char) 37883, 138).intern());
            }
        }
        return webViewClient;
    }

    public static WebChromeClient getWebChromeClient(WebView webView) {
        WebChromeClient webChromeClient;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && getWebViewSettings().isStrict()) {
            int i = counter + 21;
            index = i % 128;
            boolean chromeClientSet;
            if (i % 2 != 0) {
                chromeClientSet = isWebChromeClientSet(webView.getContext());
                Object[] objArr = null;
                int length = objArr.length;
            } else {
                chromeClientSet = isWebChromeClientSet(webView.getContext());
            }
            if (chromeClientSet) {
                webChromeClient = webView.getWebChromeClient();
                int i3 = counter + 61;
                index = i3 % 128;
                int i4 = i3 % 2;
                return webChromeClient;
            }
        }
        initProxies(webView.getContext());
        Accessor<WebChromeClient> accessor = findProxy(webView, new ChromeClientPredicate(), webChromeClientProbe);
        if (accessor != null) {
            webChromeClient = accessor.getValue();
            int i4 = index + 49;
            counter = i4 % 128;
            int i5 = i4 % 2;
        } else {
            throw new RuntimeException(decodeString(35, (char) 1307, 171).intern());
        }
        return webChromeClient;
    }

    // Probes once where a WebView keeps its clients, using throwaway proxy clients.
    private static void initProxies(Context context) {
        int i = counter + 33;
        index = i % 128;
        if (i % 2 == 0) {
            if (!proxiesPending) {
                return;
            }
        } else {
            boolean pending = proxiesPending;
            int zero = 21 / 0;
            if (!pending) {
                return;
            }
        }
        proxiesPending = false;
        try {
            WebView webView = new WebView(context);
            DelegatingWebViewClient delegatingWebViewClient = new DelegatingWebViewClient(null, new WebViewClient() {});
            webView.setWebViewClient(delegatingWebViewClient);
            ChromeClientProxy chromeClientProxy = new ChromeClientProxy(null, new WebChromeClient() {});
            webView.setWebChromeClient(chromeClientProxy);
            webViewClientProbe = probeProxy(webView, delegatingWebViewClient, new WebViewClientPredicate());
            webChromeClientProbe = probeProxy(webView, chromeClientProxy, new ChromeClientPredicate());
        } catch (Throwable th) {
            ErrorLogger.logErrorQuiet(decodeString(12, (char) 0, 93).intern(), decodeString(32, (char) 2279, 206).intern(), th);
            return;
        }
        int i3 = counter + 51;
        index = i3 % 128;
        int i4 = i3 % 2;
    }

    // Checks once whether WebView#getWebViewClient returns the client that was set.
    @RequiresApi(api = Build.VERSION_CODES.O)
    private static boolean isWebViewClientSet(Context context) {
        if (clientCheckPending) {
            clientCheckPending = false;
            WebView webView = new WebView(context);
            DelegatingWebViewClient delegatingWebViewClient = new DelegatingWebViewClient(null, new WebViewClient() {});
            webView.setWebViewClient(delegatingWebViewClient);
            boolean z;
            if (delegatingWebViewClient == webView.getWebViewClient()) {
                int i = index + 19;
                counter = i % 128;
                z = i % 2 != 0;
            } else {
                z = false;
            }
            webViewClientGetterWorks = z;
            int i3 = counter + 53;
            index = i3 % 128;
            int i4 = i3 % 2;
        }
        return webViewClientGetterWorks;
    }

    // Checks once whether WebView#getWebChromeClient returns the client that was set.
    @RequiresApi(api = Build.VERSION_CODES.O)
    private static boolean isWebChromeClientSet(Context context) {
        boolean z = false;
        int i = counter + 25;
        index = i % 128;
        if (i % 2 == 0) {
            if (!chromeCheckPending) {
                return webChromeClientGetterWorks;
            }
        } else {
            boolean pending = chromeCheckPending;
            int zero = 86 / 0;
            if (!pending) {
                return webChromeClientGetterWorks;
            }
        }
        chromeCheckPending = false;
        WebView webView = new WebView(context);
        ChromeClientProxy chromeClientProxy = new ChromeClientProxy(null, new WebChromeClient() {});
        webView.setWebChromeClient(chromeClientProxy);
        if ((chromeClientProxy == webView.getWebChromeClient() ? '>' : '2') != '2') {
            int i2 = index + 79;
            counter = i2 % 128;
            int i3 = i2 % 2;
            z = true;
            int i4 = counter + 87;
            index = i4 % 128;
            int i5 = i4 % 2;
        }
        webChromeClientGetterWorks = z;
        return webChromeClientGetterWorks;
    }

    // Looks for the given client in the WebView's fields, first directly and then one level deeper.
    private static <T> ProbeState probeProxy(WebView webView, T client, FieldPredicate fieldPredicate) {
        ProbeState probeState = new ProbeState();
        List<String> names = getWebViewSettings().getNames();
        int count = getWebViewSettings().getCount();
        Accessor deepFieldLookup = fieldReflector.getObjectFinder().findWhere(webView, fieldPredicate, new ListFieldProvider(names), names, count, true);
        if (deepFieldLookup != null) {
            Object value = deepFieldLookup.getValue();
            if (value == client) {
                probeState.markFound();
            } else {
                List<String> tags = getWebViewSettings().getTags();
                int limit = getWebViewSettings().getLimit();
                Accessor deepFieldLookup2 = fieldReflector.getObjectFinder().findWhere(value, fieldPredicate, new ListFieldProvider(tags), tags, limit, true);
                if (deepFieldLookup2 != null) {
                    int i = counter + 117;
                    index = i % 128;
                    boolean matches;
                    if (i % 2 != 0) {
                        Object value2 = deepFieldLookup2.getValue();
                        Object obj = null;
                        obj.hashCode();
                        matches = value2 == client;
                    } else {
                        matches = deepFieldLookup2.getValue() == client;
                    }
                    if (matches) {
                        probeState.markFailed();
                        int i2 = index + 103;
                        counter = i2 % 128;
                        int i3 = i2 % 2;
                    }
                }
            }
        }
        int i6 = index + 77;
        counter = i6 % 128;
        if (i6 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return probeState;
    }

    private static <T> Accessor<T> findProxy(WebView webView, FieldPredicate fieldPredicate, ProbeState probeState) {
        int i = counter + 1;
        index = i % 128;
        int i2 = i % 2;
        try {
            boolean done;
            if (i2 == 0) {
                done = probeState.isDone();
            } else {
                done = probeState.isDone();
                int zero = 22 / 0;
            }
            if (done) {
                List<String> names = getWebViewSettings().getNames();
                int count = getWebViewSettings().getCount();
                Accessor deepFieldLookup = fieldReflector.getObjectFinder().findWhere(webView, fieldPredicate, new ListFieldProvider(names), names, count, true);
                if (!probeState.isFailed()) {
                    return deepFieldLookup;
                }
                int i3 = index + 103;
                counter = i3 % 128;
                int i4 = i3 % 2;
                if (deepFieldLookup != null) {
                    Object value = deepFieldLookup.getValue();
                    if (value == null) {
                        return deepFieldLookup;
                    }
                    int i7 = index + 119;
                    counter = i7 % 128;
                    int i8 = i7 % 2;
                    boolean sameType;
                    if (i8 != 0) {
                        sameType = value.getClass().equals(deepFieldLookup.getField().getType());
                    } else {
                        sameType = value.getClass().equals(deepFieldLookup.getField().getType());
                        Object obj = null;
                        obj.hashCode();
                    }
                    if (sameType) {
                        return deepFieldLookup;
                    }
                    List<String> tags = getWebViewSettings().getTags();
                    int limit = getWebViewSettings().getLimit();
                    deepFieldLookup = fieldReflector.getObjectFinder().findWhere(value, fieldPredicate, new ListFieldProvider(tags), tags, limit, true);
                    int i9 = index + 77;
                    counter = i9 % 128;
                    int i10 = i9 % 2;
                }
                return deepFieldLookup;
            }
        } catch (Throwable th) {
            ErrorLogger.logErrorQuiet(decodeString(12, (char) 0, 93).intern(), decodeString(26, (char) 0, 238).intern(), th);
        }
        int i5 = index + 53;
        counter = i5 % 128;
        int i6 = i5 % 2;
        return null;
    }

    static final class ProbeState {
        private boolean found = false;
        private boolean failed = false;

        private ProbeState() {
        }

        private boolean isFound() {
            return this.found;
        }

        final void markFound() {
            this.found = true;
        }

        final boolean isFailed() {
            return this.failed;
        }

        final void markFailed() {
            this.failed = true;
        }

        final boolean isDone() {
            return isFound() || isFailed();
        }
    }

    // Decodes a string of the given length from decodeTable, starting at the given offset.
    private static String decodeString(int i, char c, int i2) {
        int i3 = index + 45;
        counter = i3 % 128;
        int i4 = i3 % 2;
        char[] cArr = new char[i];
        int i5 = 0;
        while (i5 < i) {
            int i6 = counter + 63;
            index = i6 % 128;
            if (i6 % 2 != 0) {
                cArr[i5] = (char) ((decodeTable[i2 >>> i5] | i5 ^ decodeKey) ^ c);
                i5 += 51;
                continue;
            }
            cArr[i5] = (char) (decodeTable[i2 + i5] ^ i5 * decodeKey ^ c);
            i5++;
        }
        return new String(cArr);
    }
}
