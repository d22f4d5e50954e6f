/*
 * Builds a page description from a JSON object: a type, an active flag, a list of tags, a list of
 * events, a map of flag settings and a map of remote calls. Each JSON field name comes from
 * decodeInts, which runs pairs of ints through XteaCipher as 4-char blocks. Each nested part is
 * converted by JsonConverter with one of the package's reader classes. The source argument reaches
 * only RemoteCallReader, so every RemoteCall built for the page carries the same source name. All
 * fields are set once in the constructor and only read by the getters.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class PageConfig {
    // Rolling counters; their parity selects the branches below.
    private static int stateIndex = 0;
    private static int scratchIndex = 1;
    /**
     * Every decodeInts call works on a clone of this key, so nothing the cipher does to its key
     * array reaches the shared one.
     */
    private static int[] decodeKey = new int[18];

    private List<String> tags;
    private List<EventConfig> events;
    private Map<String, FlagConfig> settings;
    private Map<String, RemoteCall> items;
    private String name;
    private String type;
    private boolean active;

    /**
     * data is dereferenced without a null check; name is interned directly and is not read from
     * data.
     */
    public PageConfig(String source, String name, JSONObject data) {
        this.name = Keys.intern(name);

        type = Keys.intern(data.optString(decodeInts(new int[4], 5).intern()));

        active = data.optBoolean(decodeInts(new int[4], 4 + 4).intern());

        List<String> list = JsonConverter.mapArray(data.optJSONArray(decodeInts(new int[4], 3 + 4).intern()), new TagReader());

        // Each converted collection that comes back null is replaced by an empty one, so after
        // construction tags, events, settings and items are never null.
        if ((list == null ? 0 : 1) == 0) {
            list = new ArrayList();
        }

        tags = list;
        List<EventConfig> list1 = JsonConverter.mapArray(data.optJSONArray(decodeInts(new int[4], 5).intern()), new EventConfigReader());
        if (list1 == null) {
            list1 = new ArrayList();
        }
        events = list1;
        Map<String, FlagConfig> map = JsonConverter.mapValues(data.optJSONObject(decodeInts(new int[4], 6).intern()), new FlagConfigReader());

        if (map == null) {
            map = new HashMap();
        }
        settings = map;
        // RemoteCallReader receives the page's source, so each RemoteCall is built from that
        // source, its map key and the nested object under it.
        Map<String, RemoteCall> map1 = JsonConverter.mapValues(data.optJSONObject(decodeInts(new int[4], 4 + 3).intern()), new RemoteCallReader(source));

        if (map1 == null) {
            map1 = new HashMap();
        }

        items = map1;
    }

    public final String getName() {
        int step = stateIndex + 95;
        scratchIndex = step % 128;
        String result = name;
        if (step % 2 == 0) {
            // Deliberate null dereference on the even path
            int length = ((Object[]) null).length;
        }
        int next = scratchIndex + 69;
        stateIndex = next % 128;
        return result;
    }

    public final String getType() {
        int step = stateIndex + 49;
        scratchIndex = step % 128;
        String result = type;
        int next = stateIndex + 119;
        scratchIndex = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    public final boolean isActive() {
        int step = scratchIndex + 103;
        stateIndex = step % 128;
        boolean result = active;
        int next = scratchIndex + 103;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            ((PageConfig) null).baseHashCode();
        }
        return result;
    }

    public final List<String> getTags() {
        int step = stateIndex + 19;
        scratchIndex = step % 128;
        List<String> result = tags;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    public final Map<String, RemoteCall> getItems() {
        int step = stateIndex + 35;
        scratchIndex = step % 128;
        Map<String, RemoteCall> result = items;
        int next = scratchIndex + 59;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            int trap = 0 / 0;
        }
        return result;
    }

    public final List<EventConfig> getEvents() {
        int step = stateIndex + 75;
        scratchIndex = step % 128;
        List<EventConfig> result = events;
        if (step % 2 == 0) {
            int trap = 99 / 0;
        }
        return result;
    }

    public final Map<String, FlagConfig> getSettings() {
        int step = scratchIndex + 95;
        stateIndex = step % 128;
        Map<String, FlagConfig> result = settings;
        int next = stateIndex + 85;
        scratchIndex = next % 128;
        return result;
    }

    private static String decodeInts(int[] ints, int length) {
        int step = stateIndex + 101;
        scratchIndex = step % 128;
        char[] data;
        char[] decoded;
        int[] key;
        if (step % 2 == 0) {
            data = new char[5];
            decoded = new char[ints.length << 0];
            key = decodeKey.clone();
        } else {
            data = new char[4];
            decoded = new char[ints.length << 1];
            key = decodeKey.clone();
        }

        // Each pair of ints is one 4-char block for the cipher
        for (int i = 0; i < ints.length; i += 2) {
            int loopStep = scratchIndex + 29;
            stateIndex = loopStep % 128;
            data[0] = (char)(ints[i] >> 16);
            data[1] = (char)ints[i];
            int next = i + 1;
            data[2] = (char)(ints[next] >> 16);
            data[3] = (char)ints[next];
            XteaCipher.xteaBlock(data, key, false);
            // The output position is twice the int index, so ints 0 and 1 fill decoded[0..3] and
            // ints 2 and 3 fill decoded[4..7].
            int offset = i << 1;
            decoded[offset] = data[0];
            decoded[offset + 1] = data[1];
            decoded[offset + 2] = data[2];
            decoded[offset + 3] = data[3];
        }

        // length picks a prefix of the decoded chars; the calls here pass 4 ints, which give 8
        // chars on the odd-step branch, and ask for 5 to 8 of them.
        String result = new String(decoded, 0, length);
        int tail = stateIndex + 115;
        scratchIndex = tail % 128;
        if (tail % 2 == 0) {
            ((PageConfig) null).baseHashCode();
        }
        return result;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
