/*
 * Implements AttributionProvider on top of the Adjust SDK. fetchAttribution stores a retry task in
 * attributionTask and then posts an AttributionRunnable to the main looper. Both check Adjust's
 * default instance for an attribution, deliver it through AttributionReporter on the main thread,
 * and otherwise repost attributionTask every 5000 ms while retryEnabled holds. The package-private
 * fields are shared with AttributionRunnable, which clears them once an attribution arrives.
 * getVersion reads a static string from Adjust's Constants class whose field name is decoded at
 * run time.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustInstance;
import com.adjust.sdk.Constants;
import com.dralatec.traceback.SafeRunnable;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * Handles delivering attributions to a listener via Adjust.
 */
public final class AttributionTracker implements AttributionProvider {

    /**
     * Retry task built by fetchAttribution; it is reposted until an attribution arrives and is
     * then set to null.
     */
    Runnable attributionTask;
    /**
     * Main-looper handler used only for delayed retries; it is set to null after delivery.
     */
    Handler mainHandler;
    /**
     * Read under the AttributionTracker class lock before each retry; it is true from
     * construction.
     */
    boolean retryEnabled;
    private StoreHolder attributionStore;

    public AttributionTracker() {
        mainHandler = new Handler(Looper.getMainLooper());
        retryEnabled = true;
        attributionStore = new StoreHolder();
    }

    @Override
    public final void fetchAttribution(final Context context, final AttributionCallback callback) {
        final AttributionTracker self = this;
        // Same steps as AttributionRunnable, but its retries repost this same task through
        // self.attributionTask.
        attributionTask = new SafeRunnable() {
            @Override
            public void safeRun() {
                try {
                    AdjustInstance instance = Adjust.getDefaultInstance();
                    AdjustAttribution attribution = instance.getAttribution();

                    if (attribution != null) {
                        AttributionReporter reporter = attribution != null ? new AttributionReporter(callback, attribution) : null;

                        if (reporter != null) {
                            ThreadHelper.runOnMainThread(reporter);
                        }

                        // Unlink everything
                        self.mainHandler = null;
                        self.attributionTask = null;
                        return;
                    }

                    synchronized (AttributionTracker.class) {
                        if (self.retryEnabled) {
                            self.mainHandler.postDelayed(self.attributionTask, 5000);
                        }
                    }
                } catch (Throwable e) {
                    // Errors are ignored and no retry is scheduled
                }
            }
        };

        // The first attempt runs on a new main-looper handler; only retries go through mainHandler
        // and attributionTask.
        new Handler(Looper.getMainLooper())
                .post(new AttributionRunnable(this, callback));
    }

    @Override
    public final String getName() {
        return decodeString(new String(new char[4])).intern();
    }

    @Override
    public final String getVersion() {
        attributionStore.getListenerInjector();

        String rawVersion = ListenerInjector.findStaticStringValue(Constants.class, decodeString(new String(new char[4])).intern());

        // A null or empty field value gives a null version.
        if (TextUtils.isEmpty(rawVersion)) {
            return null;
        }

        // The result is what UrlUtils.findFirstGroup extracts from the raw value using a second
        // decoded string.
        return UrlUtils.findFirstGroup(rawVersion, decodeString(new String(new char[4])).intern());
    }

    /**
     * Reflects over the object's own declared fields, not inherited ones, and skips null values. A
     * field that cannot be read or is not a String throws inside the loop and is silently left
     * out. For example, fields a="x" and b=null give {a=x}.
     */
    static Map<String, String> toStringFields(Object attribution) {
        Map<String, String> data;

        data = new HashMap<String, String>();

        for (Field field : attribution.getClass().getDeclaredFields()) {
            try {
                if (field.get(attribution) == null) {
                    continue;
                }

                data.put(field.getName(), (String) field.get(attribution));
            } catch (Exception e) {
                // Empty on purpose
            }
        }

        return data;
    }

    /**
     * Returns Adjust.getAdid(); if that call throws anything, the error is logged and null is
     * returned.
     */
    static String fetchAdid() {
        String id;

        try {
            id = Adjust.getAdid();
        } catch (Throwable throwable) {
            Logger.logError(decodeString(new String(new char[4])).intern(), decodeString(new String(new char[4])).intern(), throwable);
            return null;
        }

        return id;
    }
        private static long decodeKey=-8496851373613994202L;

    private static String decodeString(String fragment){
        char[] chars = (fragment != null) ? fragment.toCharArray() : null;
        char[] buffer = BitShuffler.shuffle(decodeKey, chars);

        // This uses the same scheme as AttributionReporter.decodeString, but with this class's
        // decodeKey: the first four chars key the XOR of the rest, and the rest form the result.
        for (int idx = 4; idx < buffer.length; ) {
            buffer[idx] = (char)(buffer[idx] ^ buffer[idx % 4] ^ ((idx - 4) * decodeKey));
            idx++;
        }

        return new String(buffer, 4, buffer.length - 4);
    }
}
