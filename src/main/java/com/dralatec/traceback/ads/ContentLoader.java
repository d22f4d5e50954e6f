/*
 * Loads ad content for an Ads description: load returns whatever the store already holds under the
 * ad's replaced name and starts a network refresh, or queues that refresh while the app is not in
 * the foreground. The AppState callback registered in the constructor later runs the queued
 * refreshes. requestFromNetwork asks the store whether a refresh is due, then hands url, ads,
 * cache key and handler to a LoadTask. On a 200 response the task optionally AES-decrypts the
 * body, caches it and posts it to the handler on the main thread. When offline, it re-registers
 * itself to run again once the network reconnects.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.dralatec.traceback.SafeRunnable;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class ContentLoader {
    /**
     * Key for decodeString; it is passed to StringDecryptor and also multiplied into the
     * per-character mask.
     */
    private static final long STRING_KEY = -7276654683881942332L;
    /**
     * Holds every string decodeTaskString reads; the offset and length pairs used below tile it
     * contiguously, for example 131+3, 134+2 and 136+4, which ends exactly at 140.
     */
    private static final char[] TASK_STRING_TABLE = new char[140];
    private static final long TASK_STRING_KEY = 6245756240020458788L;
    static String decryptionPassword = decodeString(new String(new char[4])).intern();
    /**
     * Refreshes deferred while in the background; guarded by this object's monitor.
     */
    private final List<Runnable> pending = new ArrayList<>();
    /**
     * Used as the prefix of every request URL built in requestFromNetwork.
     */
    private final String userKey;
    KeevaStore store;
    CachedRequester session;

    public ContentLoader(Context context, CachedRequester session, String userKey) {
        this.store = new KeevaStore(context, decodeString(new String(new char[4])).intern(), decodeString(new String(new char[4])).intern());
        this.session = session;
        this.userKey = userKey;

        AppState.getInstance().addCallback(new Callback() {
            @Override
            public final void run() {
                List<Runnable> pendingTasks;
                synchronized (ContentLoader.this) {
                    // Copying and clearing under the lock, then running outside it, means a task
                    // that queues new work adds to a fresh list instead of the one being iterated.
                    pendingTasks = new ArrayList<>(pending);
                    pending.clear();
                }

                for (Runnable task : pendingTasks) {
                    task.run();
                }
            }
        });
    }

    private synchronized String getUserKey() {
        return userKey;
    }

    /**
     * Returns synchronously from the store, so the caller may get a stale or absent value; fresh
     * content arrives later through handler. It returns null when either part of the ad is empty,
     * and no fetch is made.
     */
    public final String load(final Ads ads, final StringHandler handler) {
        if (TextUtils.isEmpty(ads.getHeadPart()) || TextUtils.isEmpty(ads.getTailPart())) {
            return null;
        }

        // This is the same composeReplaced key that requestFromNetwork passes to LoadTask, so
        // fetched bodies land where this method reads.
        final String cacheKey = ads.composeReplaced();
        boolean shouldFetch = false;

        synchronized (this) {
            // Requests made in the background are queued until the app state callback runs.
            if (!AppState.getInstance().isInForeground()) {
                pending.add(new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        requestFromNetwork(ads, handler);
                    }
                });
            } else {
                shouldFetch = true;
            }
        }

        // Called outside the synchronized block so the store check and task launch do not hold the
        // lock.
        if (shouldFetch) {
            requestFromNetwork(ads, handler);
        }

        return store.getNonEncryptedValue(cacheKey);
    }

    final void requestFromNetwork(final Ads ads, final StringHandler handler) {
        String sanitizedName = ads.compose();
        final String url = getUserKey() + decodeString(new String(new char[4])).intern() + sanitizedName;
        final String fullName = ads.composeReplaced();

        // Only fetches when the store reports the entry should be refreshed for the current user
        // and the app is still active when the callback fires.
        store.checkFreshAsync(fullName, AppState.getInstance().getCurrentUser(), new KeevaStore.BooleanCallback() {
            @Override
            public final void onResult(boolean shouldProceed) {
                if (AppState.getInstance().isActive() && shouldProceed) {
                    // The argument order must match the casts in doInBackground: url, ads, key,
                    // handler.
                    UrlUtils.executeTask(new LoadTask(),
                            url,
                            ads,
                            fullName,
                            handler);
                }
            }
        });
    }

    // The first four decrypted chars seed the XOR mask for the rest of the string.
    private static String decodeString(String encoded) {
        // StringDecryptor returns the buffer; the loop only ever reads indexes 0 to 3 as mask
        // sources, and the loop never rewrites them. For index 5 the mask is decoded[1] XOR the
        // low 16 bits of 1*STRING_KEY.
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        char[] decoded = StringDecryptor.decrypt(STRING_KEY, chars);
        for (int index = 4; index < decoded.length; index++) {
            decoded[index] = (char) (decoded[index] ^ decoded[index % 4] ^ (index - 4) * STRING_KEY);
        }
        return new String(decoded, 4, decoded.length - 4);
    }

    private static String decodeTaskString(int length, char mask, int offset) {
        // Each char is the table entry XOR the low 16 bits of index*TASK_STRING_KEY XOR mask;
        // index 0 therefore uses only the mask.
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (TASK_STRING_TABLE[offset + index] ^ index * TASK_STRING_KEY ^ mask);
        }
        return new String(chars);
    }

    private final class LoadTask extends AsyncTask<Object, Object, Object> {
        @Override
        protected final Object doInBackground(Object... params) {

            try {
                String url = (String) params[0];
                Ads ads = (Ads) params[1];
                String key = (String) params[2];
                StringHandler handler = (StringHandler) params[3];

                // Until the cache is enabled, the request is retried from its ready callback.
                if (!session.getNetworkReceiver().isConnected()) {
                    session.getNetworkReceiver().addListener(new Callback3() {
                        @Override
                        public final void onConnected() {
                            session.getNetworkReceiver().removeListener(this);
                            requestFromNetwork(ads, handler);
                        }
                    });
                    return null;
                }

                try {
                    CacheEntry entry = JsonHttpClient.fetch(url);
                    // The response counts as successful only when its meta priority equals 200; a
                    // null entry falls through to the checks below.
                    if (entry != null && entry.getMeta().getPriority() == 200) {
                        String body = JsonHttpClient.getBody(entry);
                        JSONObject json = new JSONObject(body);
                        String iv = json.optString(decodeTaskString(3, '\u95a2', 131).intern());
                        // Without the first field the body is used as received; with it, three
                        // JSON fields are combined with decryptionPassword to replace the body.
                        if (!TextUtils.isEmpty(iv)) {
                            String encrypted = json.optString(decodeTaskString(2, '\0', 134).intern());
                            String signature = json.optString(decodeTaskString(4, '\u2f03', 136).intern());
                            body = UrlUtils.decryptAes(iv, ContentLoader.decryptionPassword, encrypted, signature);
                        }

                        // A body the named charset cannot encode is logged with its URL and
                        // dropped, so it is neither cached nor delivered.
                        if (!Charset.forName(decodeTaskString(8, '\u9fe9', 41).intern()).newEncoder().canEncode(body)) {
                            ErrorLogger.logErrorQuiet(decodeTaskString(8, '\u3702', 0).intern(),
                                decodeTaskString(22, '\u7835', 49).intern() + url + decodeTaskString(23, '\u0d9d', 71).intern(),
                                null);
                            return null;
                        }

                        // An empty body ends the task without caching and without calling the
                        // handler.
                        if (!TextUtils.isEmpty(body)) {
                            store.putNonEncryptedKeyWithTimestamp(key, body);
                            ThreadHelper.postToMainThread(new ResultRunnable(handler, body));
                        }
                        return null;
                    }

                    if (!session.getNetworkReceiver().isConnected()) {
                        session.getNetworkReceiver().addListener(new Callback3() {
                            @Override
                            public final void onConnected() {
                                session.getNetworkReceiver().removeListener(this);
                                requestFromNetwork(ads, handler);
                            }
                        });
                        return null;
                    }

                    // On 403 or 404, matching URLs toggle the ad and load again.
                    if (entry.getMeta().getPriority() == 403 || entry.getMeta().getPriority() == 404) {
                        if (url.contains(decodeTaskString(4, '\u8a0b', 94).intern())) {
                            ads.disable();
                            load(ads, handler);
                        }
                    }
                    return null;
                } catch (Exception fetchError) {
                    // A failure while offline is treated as transient and retried on reconnect;
                    // otherwise it is logged with the URL.
                    if (!session.getNetworkReceiver().isConnected()) {
                        session.getNetworkReceiver().addListener(new Callback3() {
                            @Override
                            public final void onConnected() {
                                session.getNetworkReceiver().removeListener(this);
                                requestFromNetwork(ads, handler);
                            }
                        });
                        return null;
                    }
                    ErrorLogger.logErrorQuiet(decodeTaskString(8, '\u3702', 0).intern(),
                        decodeTaskString(33, '\0', 98).intern() + url,
                        fetchError);
                    return null;
                }
            } catch (Exception err) {
                // Catches failures outside the fetch, such as a failed cast of params; it is
                // logged without the URL.
                ErrorLogger.logErrorQuiet(decodeTaskString(8, '\u3702', 0).intern(),
                    decodeTaskString(33, '\u1431', 8).intern(),
                    err);
            }

            return null;
        }
    }

    /**
     * Carries one result to the main thread so the handler is invoked there rather than on the
     * AsyncTask worker.
     */
    private static final class ResultRunnable extends SafeRunnable {
        private StringHandler handler;
        private String value;

        ResultRunnable(StringHandler handler, String value) {
            super();
            this.handler = handler;
            this.value = value;
        }

        @Override
        public void safeRun() {
            handler.handle(value);
        }
    }
}
