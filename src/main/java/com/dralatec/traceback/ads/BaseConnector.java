package com.dralatec.traceback.ads;

import android.content.Context;
import android.text.TextUtils;

import com.dralatec.traceback.ConnectorAdListener;
import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseConnector implements ReportSink {
    // Parity counters: flowCounter always stays even and flowState odd,
    // so the branches guarded by their parity that throw are never taken.
    private static int flowCounter = 0;
    private static int flowState = 1;
    private static char gridSize = '\u0005';
    private static char[] alphabet = {};
    public static final String TAG = "";

    private Context appContext;
    private IAgent agent;
    private List<ConnectorAdListener> adListeners;

    private String webViewJs;
    private JSONObject remoteConfig;

    static void applyConfig(BaseConnector connector, String config) {
        flowState = (flowCounter + 11) % 128;
        if (flowState % 2 == 0) {
            connector.parseConfig(config);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            connector.parseConfig(config);
        }
    }

    static List<ConnectorAdListener> listenersOf(BaseConnector connector) {
        flowCounter = (flowState + 83) % 128;
        List<ConnectorAdListener> listeners = connector.adListeners;
        flowCounter = (flowState + 89) % 128;
        return listeners;
    }

    static void applyWebViewJs(BaseConnector connector, String js) {
        flowCounter = (flowState + 41) % 128;
        if (flowCounter % 2 == 0) {
            connector.setWebViewJs(js);
        } else {
            connector.setWebViewJs(js);
            try {
                int i = 85 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        flowState = (flowCounter + 107) % 128;
    }

    protected BaseConnector(Context context, IAgent agent) {
        appContext = context.getApplicationContext();
        this.agent = agent;
        adListeners = new ArrayList<ConnectorAdListener>();
        remoteConfig = new JSONObject();
    }

    public Context getContext() {
        flowState = (flowCounter + 115) % 128;
        Context context;
        if (flowState % 2 == 0) {
            context = appContext;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            context = appContext;
        }
        flowCounter = (flowState + 9) % 128;
        if (flowCounter % 2 != 0) {
            try {
                ((BaseConnector) null).baseHashCode();
                return context;
            } catch (Throwable e) {
                throw e;
            }
        }
        return context;
    }

    public IAgent getAgent() {
        flowCounter = (flowState + 11) % 128;
        IAgent agent2;
        if (flowCounter % 2 == 0) {
            agent2 = this.agent;
        } else {
            agent2 = this.agent;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        flowCounter = (flowState + 107) % 128;
        return agent2;
    }

    public void addAdListener(ConnectorAdListener connectorAdListener) {
        flowState = (flowCounter + 53) % 128;
        this.adListeners.add(connectorAdListener);
        flowCounter = (flowState + 121) % 128;
    }

    public void loadWebViewJs(String str) {
        flowCounter = (flowState + 47) % 128;
        setWebViewJs(str);
        flowCounter = (flowState + 99) % 128;
        if (flowCounter % 2 != 0) {
            try {
                ((BaseConnector) null).baseHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public void loadWebViewJs(String jsUrl, String cachedToken, String rawJsUrl) {
        setWebViewJs(jsUrl);
        setWebViewJs(getAgent().getWebViewJs(cachedToken, rawJsUrl, new StringHandler() {
            @Override
            public final void handle(String js) {
                applyWebViewJs(BaseConnector.this, js);
                notifyWebViewJsUpdated(BaseConnector.this);
            }
        }));
        flowCounter = (flowState + 17) % 128;
        if (flowCounter % 2 != 0) {
            try {
                ((BaseConnector) null).baseHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    protected final synchronized String getWebViewJs() {
        flowState = (flowCounter + 99) % 128;
        String str = this.webViewJs;
        flowCounter = (flowState + 97) % 128;
        if (flowCounter % 2 == 0) {
            return str;
        }
        try {
            int i = 74 / 0;
            return str;
        } catch (Throwable e) {
            throw e;
        }
    }

    public void loadRemoteConfig(String jsonConfigStr, String cachedToken, String configUrl) {
        parseConfig(jsonConfigStr);
        parseConfig(getAgent().getConfig(cachedToken, configUrl, new StringHandler() {
            @Override
            public final void handle(String config) {
                applyConfig(BaseConnector.this, config);
            }
        }));
        flowState = (flowCounter + 61) % 128;
    }

    protected final synchronized JSONObject getRemoteConfigCopy() {
        JSONObject mergedJson;
        flowState = (flowCounter + 61) % 128;
        if (flowState % 2 != 0) {
            mergedJson = getAgent().copyJSONObject(getAgent().getCommonConfig());
            getAgent().copyJSONEntries(mergedJson, this.remoteConfig);
        } else {
            mergedJson = getAgent().copyJSONObject(getAgent().getCommonConfig());
            getAgent().copyJSONEntries(mergedJson, this.remoteConfig);
            try {
                int i = 88 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return mergedJson;
    }

    @Override
    public void shutdown() {
        Iterator<ConnectorAdListener> it = this.adListeners.iterator();
        while (it.hasNext()) {
            flowState = (flowCounter + 111) % 128;
            ConnectorAdListener next = it.next();
            next.unregisterFromAllEvents();
            next.onShutdown();
            flowState = (flowCounter + 9) % 128;
        }
        ThreadHelper.runOnMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                listenersOf(BaseConnector.this).clear();
            }
        });
    }

    public String getFullSdkVersion() {
        flowState = (flowCounter + 93) % 128;
        String sdkVersion = getAdapterVersion();
        flowCounter = (flowState + 101) % 128;
        if (flowCounter % 2 != 0) {
            try {
                ((BaseConnector) null).baseHashCode();
                return sdkVersion;
            } catch (Throwable e) {
                throw e;
            }
        }
        return sdkVersion;
    }

    public List<String> getAdFields() {
        ArrayList<String> list = new ArrayList<String>(0);
        flowCounter = (flowState + 73) % 128;
        return list;
    }

    private synchronized void setWebViewJs(String mainJs) {
        flowCounter = (flowState + 105) % 128;
        if (!TextUtils.isEmpty(mainJs)) {
            flowCounter = (flowState + 95) % 128;
            this.webViewJs = mainJs;
            flowState = (flowCounter + 3) % 128;
        }
    }

    private synchronized void parseConfig(String jsonConfigStr) {
        flowCounter = (flowState + 49) % 128;
        boolean validConfig = !TextUtils.isEmpty(jsonConfigStr);
        if (flowCounter % 2 != 0) {
            try {
                int i = 7 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        if (!validConfig) {
            return;
        }
        try {
            this.remoteConfig = new JSONObject(jsonConfigStr);
        } catch (JSONException e) {
            ErrorLogger.logErrorQuiet(decodeString((byte) 87, 23, "").intern(), decodeString((byte) 79, 33, "").intern(), e);
            return;
        }
        flowCounter = (flowState + 67) % 128;
    }

    protected final synchronized List<ConnectorAdListener> getAdListeners() {
        flowState = (flowCounter + 85) % 128;
        if (this.adListeners != null) {
            return new ArrayList<ConnectorAdListener>(this.adListeners);
        }
        List<ConnectorAdListener> arrayList = new ArrayList<ConnectorAdListener>();
        flowState = (flowCounter + 23) % 128;
        if (flowState % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
                return arrayList;
            } catch (Throwable e) {
                throw e;
            }
        }
        return arrayList;
    }

    static void notifyWebViewJsUpdated(BaseConnector connector) {
        flowState = (flowCounter + 57) % 128;
        Iterator<ConnectorAdListener> it = connector.adListeners.iterator();
        flowCounter = (flowState + 23) % 128;
        while (it.hasNext()) {
            flowCounter = (flowState + 101) % 128;
            if (flowCounter % 2 == 0) {
                it.next().onWebViewJsUpdated();
                continue;
            }
            it.next().onWebViewJsUpdated();
            try {
                ((BaseConnector) null).baseHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Decodes the string pair by pair against the substitution grid.
    private static String decodeString(byte offset, int length, String encoded) {
        Object source = encoded;
        int index = 0;
        if (encoded != null) {
            source = encoded.toCharArray();
            flowState = (flowCounter + 5) % 128;
        }
        char[] input = (char[]) source;
        char[] grid = alphabet;
        char size = gridSize;
        char[] output = new char[length];
        if (length % 2 != 0) {
            length--;
            output[length] = (char) (input[length] - offset);
        }
        if (length > 1) {
            for (; index < length; index += 2) {
                flowState = (flowCounter + 11) % 128;
                char first = input[index];
                int pairIndex = index + 1;
                char second = input[pairIndex];
                if (first == second) {
                    output[index] = (char) (first - offset);
                    output[pairIndex] = (char) (second - offset);
                } else {
                    int firstRow = CipherGrid.rowOf(first, size);
                    int firstColumn = CipherGrid.columnOf(first, size);
                    int secondRow = CipherGrid.rowOf(second, size);
                    int secondColumn = CipherGrid.columnOf(second, size);
                    if (firstColumn == secondColumn) {
                        int nextFirstRow = CipherGrid.wrapNext(firstRow, size);
                        int nextSecondRow = CipherGrid.wrapNext(secondRow, size);
                        int firstCell = CipherGrid.indexAt(nextFirstRow, firstColumn, size);
                        int secondCell = CipherGrid.indexAt(nextSecondRow, secondColumn, size);
                        output[index] = grid[firstCell];
                        output[pairIndex] = grid[secondCell];
                    } else if (firstRow == secondRow) {
                        int nextFirstColumn = CipherGrid.wrapNext(firstColumn, size);
                        int nextSecondColumn = CipherGrid.wrapNext(secondColumn, size);
                        int firstCell = CipherGrid.indexAt(firstRow, nextFirstColumn, size);
                        int secondCell = CipherGrid.indexAt(secondRow, nextSecondColumn, size);
                        output[index] = grid[firstCell];
                        output[pairIndex] = grid[secondCell];
                    } else {
                        int firstCell = CipherGrid.indexAt(firstRow, secondColumn, size);
                        int secondCell = CipherGrid.indexAt(secondRow, firstColumn, size);
                        output[index] = grid[firstCell];
                        output[pairIndex] = grid[secondCell];
                    }
                }
            }
        }
        return new String(output);
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
