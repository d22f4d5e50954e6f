/*
 * Queues requests on a background task and sends their results back to the main thread, waiting
 * for connectivity when needed. request wraps a JSON post in a Source and passes it to fetch.
 * fetch runs Source.load on an AsyncTask only while the shared NetworkReceiver reports a
 * connection; otherwise it registers a one-shot listener that calls fetch again on reconnect.
 * Results reach the ConnectionCallback through onChecked or onStateChanged. stop unregisters the
 * receiver and sets the flag that makes later fetch calls log an error instead of running.
 */
package com.dralatec.traceback.ads;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

/**
 * Runs requests on a background task once the network receiver reports a connection.
 */
public final class CachedRequester {
    /**
     * Set by stop and checked at the start of every fetch, including the refetch a reconnect
     * triggers.
     */
    private boolean stopped = false;
    NetworkReceiver networkReceiver;

    public CachedRequester(Context context) {
        context.getApplicationContext();
        networkReceiver = new NetworkReceiver(context.getApplicationContext());
    }

    public final NetworkReceiver getNetworkReceiver() {
        return networkReceiver;
    }

    /**
     * Unregisters the network receiver; fetches after this are refused.
     */
    public final void stop() {
        networkReceiver.unregister();
        stopped = true;
    }

    /**
     * Posts the JSON object for the given key; an empty key is only logged.
     */
    @TargetApi(3)
    public final void request(final String endpoint, final JSONObject object,
            final ConnectionCallback listener) {
        // A null or empty endpoint returns before any task is queued, so the listener gets no
        // callback at all.
        if (TextUtils.isEmpty(endpoint)) {
            Logger.logVerbose(
                    tag, decode(77, '\0', 0).intern());
            return;
        }
        fetch(listener, new Source() {
            @Override
            public final CacheEntry load() {
                // Runs on the background thread inside fetch, and only after fetch has found a
                // connection.
                return JsonHttpClient.postJson(object, endpoint);
            }
        });
    }

    final void fetch(final ConnectionCallback listener,
            final Source source) {
        if (!stopped) {
            // listener and source are passed as task params and read back from o[0] and o[1], so
            // their order at the end of this call must match those casts.
            UrlUtils.executeTask(new AsyncTask<Object, Object, Object>() {
                @Override
                protected final Object doInBackground(Object... o) {
                    final ConnectionCallback listener = (ConnectionCallback) o[0];
                    final Source source = (Source) o[1];

                    // Connectivity is checked when the task runs, not when fetch was called.
                    if (networkReceiver.isConnected()) {
                        try {
                            final CacheEntry entry = source.load();
                            if (entry != null) {
                                Logger.logDebugNoValue(tag,
                                        decodeShifted(true, null, new int[4]).intern() + JsonHttpClient.getBody(entry));

                                // deliver the result on the main thread
                                ThreadHelper.runOnMainThread(new SafeRunnable() {
                                    @Override
                                    public final void safeRun() throws Exception {
                                        listener.onChecked(entry);
                                    }
                                });
                            } else {
                                // Reached when load returns null; entry is null here, so the
                                // ternary always appends -1 to the message.
                                ThreadHelper.runOnMainThread(new SafeRunnable() {
                                    @Override
                                    public final void safeRun() throws Exception {
                                        listener.onStateChanged(entry,
                                                decodeBlocks(new int[36], 69).intern() + ((entry != null)
                                                        ? (entry.getMeta().getPriority()) : -1));
                                    }
                                });
                            }
                        } catch (final Exception e) {
                            // Any exception from load, including one from the post, is reported
                            // with a null entry and the exception's localized message appended.
                            ThreadHelper.runOnMainThread(new SafeRunnable() {
                                @Override
                                public final void safeRun() throws Exception {
                                    listener.onStateChanged(null,
                                            decodeShifted(true, "", new int[4]).intern() + e.getLocalizedMessage());
                                }
                            });
                        }
                    } else {
                        // retry once the receiver reports a connection
                        networkReceiver.addListener(new Callback3() {
                            @Override
                            public final void onConnected() {
                                // Removing itself first makes the listener one-shot; the new fetch
                                // checks stopped and connectivity again and may register a fresh
                                // listener if the link has dropped.
                                networkReceiver.removeListener(this);
                                fetch(listener, source);
                            }
                        });
                    }
                    return null;
                }
            }, listener, source);
        } else {
            // After stop nothing is queued and the listener gets no callback; only an error is
            // logged.
            Logger.logErrorSimple(
                    tag, decode(63, '\u0a9f', 77).intern());
        }
    }

    static interface Source {
        CacheEntry load();
    }

    private static long key = 8593409798311272765L;
    private static char[] charTable = new char[154];
    private static char[] shiftTable = new char[]{};
    private static int[] blockKey = new int[]{};

    /**
     * Field initializers run in source order, so charTable already exists here; this call reads
     * charTable[140..153], the last 14 of its 154 slots.
     */
    static String tag = decode(14, '\0', 140).intern();

    /**
     * Each output char is charTable[offset + i] XORed with the low 16 bits of i * key and with
     * mask. The callers read slices 0..76, 77..139 and 140..153, which together cover the 154-char
     * table once.
     */
    private static String decode(int length, char mask, int offset) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (int) (charTable[offset + i] ^ i * key ^ mask);
        }
        return new String(result);
    }

    /**
     * Each pair of ints gives four chars, the high then low 16 bits of each, run through
     * CharBlockCipher.transform with a copy of blockKey so any change it makes stays off the
     * shared array. data.length must be even; 36 ints fill 72 chars, of which the first 69 are
     * kept.
     */
    private static String decodeBlocks(int[] data, int length) {
        char[] block = new char[4];
        char[] result = new char[data.length << 1];
        int[] keys = blockKey.clone();
        int i = 0;
        while (i < data.length) {
            block[0] = (char) (data[i] >> 16);
            block[1] = (char) data[i];
            int next = i + 1;
            block[2] = (char) (data[next] >> 16);
            block[3] = (char) data[next];
            CharBlockCipher.transform(block, keys, false);
            int position = i << 1;
            result[position] = block[0];
            result[position + 1] = block[1];
            result[position + 2] = block[2];
            result[position + 3] = block[3];
            i += 2;
        }
        return new String(result, 0, length);
    }

    /**
     * Takes length chars from shiftTable at offset, then in order undoes a running difference
     * against mask's ISO-8859-1 bytes, rotates left by rotation, reverses, and subtracts delta
     * from each char.
     */
    private static String decodeShifted(boolean reverse, String mask, int[] params) {
        try {
            byte[] bits = mask != null ? mask.getBytes("ISO-8859-1") : null;
            int offset = params[0];
            int length = params[1];
            int delta = params[2];
            int rotation = params[3];
            char[] chars = new char[length];
            System.arraycopy(shiftTable, offset, chars, 0, length);
            char[] decoded;
            if (bits != null) {
                decoded = new char[length];
                char previous = '\0';
                for (int i = 0; i < length; i++) {
                    if (bits[i] == 1) {
                        // Twice the table char plus the mask bit, minus the previous decoded char,
                        // so each result depends on every char before it.
                        decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
                    } else {
                        decoded[i] = (char) ((chars[i] << 1) - previous);
                    }
                    previous = decoded[i];
                }
            } else {
                decoded = chars;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                // Left rotation: with length 5 and rotation 2, abcde becomes cdeab.
                int rest = length - rotation;
                System.arraycopy(copy, 0, decoded, rest, rotation);
                System.arraycopy(copy, rotation, decoded, 0, rest);
            }
            char[] output;
            if (reverse) {
                output = new char[length];
                for (int i = 0; i < length; i++) {
                    output[i] = decoded[length - i - 1];
                }
            } else {
                output = decoded;
            }
            if (delta > 0) {
                for (int i = 0; i < length; i++) {
                    output[i] -= delta;
                }
            }
            return new String(output);
        } catch (Throwable thrown) {
            // Lets the checked UnsupportedEncodingException that getBytes can throw propagate
            // without being declared.
            throw CachedRequester.<RuntimeException>rethrow(thrown);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
