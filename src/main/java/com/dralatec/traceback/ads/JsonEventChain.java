package com.dralatec.traceback.ads;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonEventChain<K,T> implements Converter<K,T> {
    private Converter<K,T> defaultHandler;
    private Converter<K,T> nextHandler;
    private static int counterB = 0;
    private static int counterA = 1;
    private static long xorKey = 7162562863747282867L;
    private static char[] charTable = new char[238];

    public JsonEventChain() {
        this.defaultHandler = new NoOpHandler();
    }

    public final void setNext(Converter<K,T> handler) {
        counterB = (counterA + 75) % 128;
        if (!(counterB % 2 != 0)) {
            this.nextHandler = handler;
        } else {
            this.nextHandler = handler;
            ((JsonEventChain) null).superHashCode();
        }
        int i = counterB + 111;
        counterA = i % 128;
        if (i % 2 != 0) {
            return;
        }
        ((JsonEventChain) null).superHashCode();
    }

    @Override
    public void handleCreate(JSONObject data, K key, T value) {
        JSONObject data2;
        counterB = (counterA + 103) % 128;
        if ((counterB % 2 != 0)) {
            data2 = decorate(data, value);
            logEvent(decodeString('\u0000', 1, 91).intern(), data2);
            if (this.nextHandler == null) {
                this.defaultHandler.handleCreate(data2, key, value);
                return;
            }
        } else {
            data2 = decorate(data, value);
            logEvent(decodeString('\u0000', 0, 13).intern(), data2);
            if (!(this.nextHandler != null)) {
                this.defaultHandler.handleCreate(data2, key, value);
                return;
            }
        }
        counterB = (counterA + 15) % 128;
        this.nextHandler.handleCreate(data2, key, value);
    }

    @Override
    public void handleUpdate(JSONObject data, K key, T value) {
        JSONObject data2;
        Converter<K,T> handler;
        counterA = (counterB + 73) % 128;
        if (counterA % 2 == 0) {
            data2 = decorate(data, value);
            logEvent(decodeString('\uc561', 116, 122).intern(), data2);
            if (this.nextHandler == null) {
                handler = this.defaultHandler;
            } else {
                handler = this.nextHandler;
            }
        } else {
            data2 = decorate(data, value);
            logEvent(decodeString('\uc561', 13, 19).intern(), data2);
            if (this.nextHandler == null) {
                handler = this.defaultHandler;
            } else {
                handler = this.nextHandler;
            }
        }
        handler.handleUpdate(data2, key, value);
        counterB = (counterA + 9) % 128;
    }

    @Override
    public final void handleReplace(JSONObject data, K key, Object ref, T value) {
        Converter<K,T> handler;
        counterA = (counterB + 29) % 128;
        JSONObject data2 = decorate(data, value);
        logEvent(decodeString('\u0000', 32, 11).intern(), data2);
        if (this.nextHandler != null) {
            counterA = (counterB + 1) % 128;
            if (counterA % 2 == 0) {
                handler = this.nextHandler;
                int i = 27 / 0;
            } else {
                handler = this.nextHandler;
            }
        } else {
            handler = this.defaultHandler;
        }
        handler.handleReplace(data2, key, ref, value);
        counterA = (counterB + 75) % 128;
        if (counterA % 2 == 0) {
            ((JsonEventChain) null).superHashCode();
        }
    }

    @Override
    public final void handleAppend(JSONObject data, K key, Object ref, T value) {
        Converter<K,T> handler;
        counterA = (counterB + 103) % 128;
        JSONObject data2 = decorate(data, value);
        logEvent(decodeString('\u0000', 43, 19).intern(), data2);
        if (this.nextHandler == null) {
            handler = this.defaultHandler;
            counterA = (counterB + 113) % 128;
        } else {
            handler = this.nextHandler;
        }
        handler.handleAppend(data2, key, ref, value);
    }

    @Override
    public final void handleDelete(JSONObject data, K key, T value) {
        JSONObject data2;
        Converter<K,T> handler;
        counterA = (counterB + 77) % 128;
        select: {
            if (counterA % 2 == 0) {
                data2 = decorate(data, value);
                logEvent(decodeString('\u22fd', 43, 104).intern(), data2);
                if (this.nextHandler != null) {
                    handler = this.nextHandler;
                    break select;
                }
            } else {
                data2 = decorate(data, value);
                logEvent(decodeString('\u22fd', 62, 9).intern(), data2);
                if (this.nextHandler != null) {
                    handler = this.nextHandler;
                    break select;
                }
            }
            handler = this.defaultHandler;
            counterB = (counterA + 99) % 128;
        }
        handler.handleDelete(data2, key, value);
        counterB = (counterA + 91) % 128;
        if (counterB % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public final void handleFetch(JSONObject data, K key, T value) {
        JSONObject data2;
        counterA = (counterB + 97) % 128;
        if (counterA % 2 == 0) {
            data2 = decorate(data, value);
            logEvent(decodeString('\u0000', 103, 3).intern(), data2);
            if (this.nextHandler == null) {
                this.defaultHandler.handleFetch(data2, key, value);
                return;
            }
        } else {
            data2 = decorate(data, value);
            logEvent(decodeString('\u0000', 71, 14).intern(), data2);
            if (this.nextHandler == null) {
                this.defaultHandler.handleFetch(data2, key, value);
                return;
            }
        }
        counterB = (counterA + 115) % 128;
        this.nextHandler.handleFetch(data2, key, value);
    }

    @Override
    public final void handleMerge(JSONObject data, K key, Object ref, T value) {
        JSONObject data2;
        Converter<K,T> handler;
        data2 = decorate(data, value);
        logEvent(decodeString('\u0000', 85, 10).intern(), data2);
        if (this.nextHandler == null) {
            handler = this.defaultHandler;
            counterA = (counterB + 73) % 128;
        } else {
            counterA = (counterB + 13) % 128;
            handler = this.nextHandler;
        }
        handler.handleMerge(data2, key, ref, value);
    }

    @Override
    public final void handleClear(JSONObject data, K key, T value) {
        JSONObject data2;
        counterB = (counterA + 89) % 128;
        if ((counterB % 2 != 0)) {
            data2 = decorate(data, value);
            logEvent(decodeString('\u284e', 7, 61).intern(), data2);
            if (this.nextHandler == null) {
                this.defaultHandler.handleClear(data2, key, value);
                return;
            }
        } else {
            data2 = decorate(data, value);
            logEvent(decodeString('\u284e', 95, 13).intern(), data2);
            if (this.nextHandler == null) {
                this.defaultHandler.handleClear(data2, key, value);
                return;
            }
        }
        counterB = (counterA + 21) % 128;
        this.nextHandler.handleClear(data2, key, value);
    }

    protected abstract String keyOf(T t);

    private void logEvent(String hKey, JSONObject value) {
        Logger.logDebugObject(decodeString('\uf81e', 108, 14).intern(), getClass().getName() + decodeString('\u0000', 122, 3).intern() + hKey, value);
        counterA = (counterB + 91) % 128;
        if (counterA % 2 != 0) {
            return;
        }
        int i = 40 / 0;
    }

    private JSONObject decorate(JSONObject data, T value) {
        counterA = (counterB + 3) % 128;
        try {
            if (!data.has(JsonKeys.OBJECT_KEY)) {
                counterB = (counterA + 33) % 128;
                if (counterB % 2 == 0) {
                    data.put(JsonKeys.OBJECT_KEY, keyOf(value));
                } else {
                    data.put(JsonKeys.OBJECT_KEY, keyOf(value));
                    ((JsonEventChain) null).superHashCode();
                }
            }
            if (data.has(JsonKeys.TIMESTAMP)) {
                return data;
            }
            counterB = (counterA + 83) % 128;
            if (counterB % 2 == 0) {
                data.put(JsonKeys.TIMESTAMP, UrlUtils.getCalendarMillis());
                return data;
            }
            data.put(JsonKeys.TIMESTAMP, UrlUtils.getCalendarMillis());
            int i = 41 / 0;
            return data;
        } catch (JSONException ex) {
            Logger.logErrorLocal(decodeString('\uf81e', 108, 14).intern(), decodeString('\u03f4', 125, 25).intern(), ex);
        }
        return data;
    }

    private static String decodeString(char seed, int j, int x) {
        char[] sb = new char[x];
        for (int k = 0; k < x; k++) {
            counterB = (counterA + 61) % 128;
            sb[k] = (char) (charTable[j + k] ^ k * xorKey ^ seed);
        }
        String str = new String(sb);
        counterA = (counterB + 11) % 128;
        if (counterA % 2 != 0) {
            return str;
        }
        ((JsonEventChain) null).superHashCode();
        return str;
    }

    // Called on a null reference by the parity checks above, which then throw NullPointerException.
    private int superHashCode() {
        return super.hashCode();
    }
}
