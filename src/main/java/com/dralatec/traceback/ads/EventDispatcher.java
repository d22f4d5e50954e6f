/*
 * Routes events through registered JsonMapper listeners to a Tracker2 sender. dispatchEvent lets
 * every mapper merge its output into the event, moves three Constants2 fields into a separate
 * object and calls trackEvent. reportEventData drops repeats of the same id and name unless
 * forced, samples by AppState's rate, builds the event with Tracker2.buildEvent and sends it
 * through track.
 */
package com.dralatec.traceback.ads;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Passes events through the registered mappers and hands them to the tracker.
 */
public class EventDispatcher {

    private Tracker2 sender;
    /**
     * Mappers registered by addListener. Because this is a HashSet, adding the same mapper twice
     * keeps only one.
     */
    private Set<JsonMapper> listeners = new HashSet<JsonMapper>();
    /**
     * Gains one entry for each distinct id and name pair, and nothing here ever removes one.
     */
    private Set<String> seenKeys = new HashSet<String>();

    public EventDispatcher(Tracker2 sender) {
        this.sender = sender;
    }

    final void dispatchEvent(String tag, JSONObject data) {
        notifyListeners(tag, data);

        // Move these fields out of the event data into a separate object
        final JSONObject fixed = new JSONObject();

        try {
            // remove returns null for an absent key, and put with a null value removes the name,
            // so a missing field is just absent from fixed. If a put throws, the fields after it
            // stay in data.
            fixed.put(Constants2.decodedText20, data.remove(Constants2.decodedText20));
            fixed.put(Constants2.decodedText24, data.remove(Constants2.decodedText24));
            fixed.put(Constants2.decodedText25, data.remove(Constants2.decodedText25));
        } catch (JSONException e) {
            // pass
        }

        sender.trackEvent(tag, data, fixed);
    }

    private void notifyListeners(String name, JSONObject target) {
        // The loop iterates over a copy, so a mapper can call addListener during it without a
        // ConcurrentModificationException. Mapper order follows HashSet iteration and is not
        // fixed.
        Set<JsonMapper> collected = new HashSet<JsonMapper>(listeners);
        for (JsonMapper adapter : collected) {
            JSONObject result = adapter.map(name, target);
            if (result != null) {
                JsonConverter.merge(target, result);
            }
        }
    }

    /**
     * This never forces sending, so a repeated id and name is dropped unless AppState says to
     * always send.
     */
    public final void reportEvent(String enable, String name, String id, String version) {
        reportEventData(enable, name, id, version, null, false);
    }


    public final void reportEventData(String enable, String name, String id, String version, JSONObject properties, boolean alwaysSend) {
        synchronized (seenKeys) {
            // The dedup key is the id and the name joined by a decoded string.
            String globalId = id + decodeString(new String(new char[2])).intern() + name;

            // A forced repeat still records its key. The check and the insert share the seenKeys
            // lock, so two threads cannot both pass as new.
            if (seenKeys.contains(globalId) && !alwaysSend && !AppState.getInstance().isAlwaysSend()) {
                return;
            }

            seenKeys.add(globalId);
        }

        // sampled falls in [0, 100). With rate 25, a draw of 30.2 is dropped and 12.7 is sent;
        // without sampling the rate stays 100, so every event passes.
        double sampled = Math.random() * 100;
        double rate = 100;
        if (AppState.getInstance().isSamplingEnabled()) {
            rate = AppState.getInstance().getSampleRate();
        }
        if (sampled < rate) {
            JSONObject event = Tracker2.buildEvent(enable, name, id, version, properties);
            notifyListeners(decodeString(new String(new char[2])).intern(), event);
            sender.track(decodeString(new String(new char[2])).intern(), event);
        } else {
            Logger.logDebugNoValue(decodeString(new String(new char[2])).intern(), decodeString(new String(new char[2])).intern());
        }
    }

    public final void addListener(JsonMapper listener) {
        listeners.add(listener);
    }
    /**
     * The four char keys are passed to CharCipher.decodePair in the order D, C, A, B.
     */
    private static char cipherKeyA=56915;
    private static char cipherKeyB=38973;
    private static char cipherKeyC=56375;
    private static char cipherKeyD=55570;


    /**
     * Decodes the chars in pairs, so the input length must be even; decoded[0] holds the result
     * length and the text follows it.
     */
    private static String decodeString(String fragment) {
        char[] encoded = (fragment != null) ? fragment.toCharArray() : null;
        char[] decoded = new char[encoded.length];
        char[] pair = new char[2];

        for (int k = 0; k < encoded.length; ) {
            pair[0] = encoded[k];
            pair[1] = encoded[k + 1];
            CharCipher.decodePair(pair, cipherKeyD, cipherKeyC, cipherKeyA, cipherKeyB);
            decoded[k] = pair[0];
            decoded[k + 1] = pair[1];
            k += 2;
        }

        return new String(decoded, 1, decoded[0]);
    }
}
