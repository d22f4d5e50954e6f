/*
 * Keeps three keyed collections of trackers (event trackers, web-view state trackers and timer
 * trackers), each filled by an add method and emptied by a flush method. Every map change happens
 * inside a task passed to ThreadHelper.runOnMainThread, not in the calling code. Add calls look up
 * a tracker by keyFor(object): a hit reconfigures the stored tracker, a miss creates and stores a
 * new one, and handlers are then attached. Flush calls copy the values, clear the map and only
 * then release each tracker.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class EventRegistry {
    private Map<String, ActivityTracker2> eventsByKey = new HashMap<String, ActivityTracker2>();
    private Map<String, WebViewTracker4> statesByKey = new HashMap<String, WebViewTracker4>();
    /**
     * Package-private because TimerUpdateTask reads and fills this map directly when it runs.
     */
    Map<String, WebViewTracker3> timersByKey = new HashMap<String, WebViewTracker3>();
    static int counterB = 0;
    static int counterA = 1;
    private static long xorKey = 865054270430568641L;

    /**
     * The lookup, create-or-reconfigure step and handler wiring all run inside the posted task, so
     * this method returns before the tracker exists.
     */
    public final void addEvent(final JSONObject object, final JsBridgeHandler bridgeHandler, final ActivityAdHandler adHandler) {
        final EventRegistry registry = EventRegistry.this;
        ThreadHelper.runOnMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                ActivityTracker2 tracker;
                String key = keyFor(object);
                // Two configurations that give the same keyFor result share one tracker, so the
                // second call reconfigures rather than adds.
                tracker = (ActivityTracker2) registry.eventsByKey.get(key);
                if (tracker == null) {
                    tracker = new ActivityTracker2(object);
                    registry.eventsByKey.put(key, tracker);
                } else {
                    tracker.loadSettings(object);
                }
                // Both handlers are set on every call, whether the tracker was just created or
                // reused.
                tracker.setEventHandler(bridgeHandler);
                tracker.setAdHandler(adHandler);
            }
        });
        counterB = (counterA + 33) % 128;
    }

    public final void flushEvents() {
        final EventRegistry registry = EventRegistry.this;
        ThreadHelper.runOnMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                // The values are copied before clearing, so the loop walks a list that no longer
                // depends on the map.
                List<ActivityTracker2> flushed = new ArrayList<ActivityTracker2>(registry.eventsByKey.values());
                registry.eventsByKey.clear();
                for (ActivityTracker2 val : flushed) {
                    val.unregister();
                }
            }
        });
        counterB = (counterA + 31) % 128;
        if (counterB % 2 != 0) {
            ((EventRegistry) null).superHashCode();
        }
    }

    /**
     * Works like addEvent for state trackers, except that an existing tracker is updated through
     * configure and only one handler is attached.
     */
    public final void addState(final JSONObject object, final WebViewTracker2 webViewHandler) {
        final EventRegistry registry = EventRegistry.this;
        ThreadHelper.runOnMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                WebViewTracker4 tracker;
                String key = keyFor(object);
                tracker = (WebViewTracker4) registry.statesByKey.get(key);
                if (tracker == null) {
                    tracker = new WebViewTracker4(object);
                    registry.statesByKey.put(key, tracker);
                } else {
                    tracker.configure(object);
                }
                tracker.setHandler(webViewHandler);
            }
        });
        counterB = (counterA + 109) % 128;
        if (counterB % 2 == 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    public final void flushStates() {
        final EventRegistry registry = EventRegistry.this;
        ThreadHelper.runOnMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                // Each state tracker is released in two steps: its handler is cleared and it is
                // removed as a listener from the TrackerRegistry instance.
                List<WebViewTracker4> flushed = new ArrayList<WebViewTracker4>(registry.statesByKey.values());
                registry.statesByKey.clear();
                for (WebViewTracker4 val : flushed) {
                    val.setHandler(null);
                    TrackerRegistry.getInstance().removeListener(val);
                }
            }
        });
        counterB = (counterA + 3) % 128;
        if (counterB % 2 != 0) {
            int i = 14 / 0;
        }
    }

    /**
     * The lookup and create-or-update work is done by TimerUpdateTask, which uses the same keyFor
     * key and this registry's timersByKey map.
     */
    public final void addTimer(JSONObject options, ViewEventHandler handler, ViewFilter section) {
        ThreadHelper.runOnMainThread(new TimerUpdateTask(this, options, section, handler));
        counterB = (counterA + 123) % 128;
        if (counterB % 2 != 0) {
            ((EventRegistry) null).superHashCode();
        }
    }

    public final void flushTimers() {
        final EventRegistry registry = EventRegistry.this;
        ThreadHelper.runOnMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                List<WebViewTracker3> flushed = new ArrayList<WebViewTracker3>(registry.timersByKey.values());
                registry.timersByKey.clear();
                for (WebViewTracker3 val : flushed) {
                    // Timer trackers are released through detach; no handler is cleared here.
                    val.detach();
                }
            }
        });
        counterB = (counterA + 43) % 128;
        if (counterB % 2 == 0) {
            return;
        }
        ((EventRegistry) null).superHashCode();
    }

    /**
     * Posts the same task as addTimer but with a null filter, so a new tracker is built, or an
     * existing one updated, without a section.
     */
    public final void startTimer(JSONObject options, ViewEventHandler handler) {
        ThreadHelper.runOnMainThread(new TimerUpdateTask(this, options, null, handler));
        counterA = (counterB + 83) % 128;
    }

    // Builds the lookup key under which a tracker is stored for the given configuration.
    static String keyFor(JSONObject object) {
        // Reads four fields with optString, which gives an empty string for a missing field, and
        // adds one fixed piece after the first field; the parts are joined with no separator.
        String key = new StringBuilder().append(object.optString(decodeString("").intern())).append(decodeString("").intern()).append(object.optString(decodeString("").intern())).append(object.optString(decodeString("").intern())).append(object.optString(decodeString("").intern())).toString();
        counterB = (counterA + 123) % 128;
        if (counterB % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return key;
    }

    /**
     * Treats the first character as a seed and drops it; each later character at position a is
     * XORed with a times the seed and with xorKey, so the result is one character shorter than the
     * input.
     */
    static String decodeString(String string) {
        Object source = string;
        counterA = (counterB + 43) % 128;
        if (string != null) {
            source = string.toCharArray();
            counterB = (counterA + 19) % 128;
        }
        char[] filtered = (char[]) source;
        char scrambleBase = filtered[0];
        char[] mapped = new char[(filtered.length - 1)];
        int a = 1;
        while (a < filtered.length) {
            mapped[a - 1] = (char) (filtered[a] ^ a * scrambleBase ^ xorKey);
            a++;
        }
        return new String(mapped);
    }

    // Called on a null reference by the parity checks above, which then throw NullPointerException.
    private int superHashCode() {
        return super.hashCode();
    }
}
