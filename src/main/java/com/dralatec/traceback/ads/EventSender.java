/*
 * Queues events onto a dedicated background thread and adds timing, source and device details to
 * each message before it reaches a callback. sendEvent and sendEventArray only post a
 * SendEventTask or SendEventArrayTask to the handler. Those tasks read and bump the shared
 * sequence and event count through the static helpers, call buildDeviceInfo, then post the result
 * to the main thread. buildDeviceInfo adds event and send times, the source name and id, the event
 * count and, when asked, the last touch to the superclass's output. decode rebuilds the key, log
 * and thread-name strings from a character table.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.annotation.AnyThread;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EventSender extends DeviceInfoBuilder {
    // State for the opaque branch checks
    static int flowCounter = 1;
    /**
     * These are static, so every EventSender shares them; the methods that touch them reduce each
     * update modulo 128, keeping them in 0..127, and no returned value depends on them.
     */
    static int flowIndex;
    // Encoded string table and key used by decode()
    private static char[] encodedChars = new char[107];
    /**
     * decode XORs each table char with its position times this key and with a per-call key; only
     * the low 16 bits survive the char cast.
     */
    private static long decodeKey = 5567996144845372988L;
    /**
     * Counts events whose name matches the one SendEventTask checks; starts at 0 and is read by
     * buildDeviceInfo.
     */
    int eventCount;
    /**
     * Next number handed to an event; it starts at 1, so the first sent event carries 1.
     */
    int sequence;
    private int sourceId;
    private String sourceName;

    /**
     * Bound to the constructor's background looper; every send is posted here, so tasks run one at
     * a time in posting order on that thread.
     */
    private Handler handler;

    /**
     * Post-increment: with sequence 5 this returns 5 and leaves 6.
     */
    static int incrementSequence(EventSender sender) {
        int next = flowIndex + 47;
        flowCounter = next % 128;
        int previous = sender.sequence++;
        int after = flowIndex + 73;
        flowCounter = after % 128;
        return previous;
    }

    /**
     * Reads the current sequence without changing it; SendEventTask calls this before
     * incrementSequence, so the event gets the value that was current.
     */
    static int getSequence(EventSender sender) {
        int next = flowIndex + 53;
        flowCounter = next % 128;
        int value;
        if (next % 2 == 0) {
            value = sender.sequence;
            int unused = 86 / 0;
        } else {
            value = sender.sequence;
        }
        return value;
    }

    /**
     * Returns the count before the bump, like incrementSequence.
     */
    static int incrementEventCount(EventSender sender) {
        int next = flowCounter + 117;
        flowIndex = next % 128;
        int previous = sender.eventCount++;
        int after = flowCounter + 87;
        flowIndex = after % 128;
        return previous;
    }

    EventSender(Context context, FlagState flagState, int sourceId, String sourceName) {
        super(context, flagState);
        this.sourceId = sourceId;
        this.eventCount = 0;
        this.sequence = 1;
        this.sourceName = sourceName;

        // The thread is started before its looper is taken because HandlerThread.getLooper returns
        // null for a thread that has not been started.
        HandlerThread handlerThread = new HandlerThread(decode(0, '\ud2b1', 23).intern());
        handlerThread.start();
        this.handler = new Handler(handlerThread.getLooper());
    }

    /**
     * Only queues the work; the event is built later on the handler thread and the callback fires
     * after that on the main thread.
     */
    public final synchronized void sendEvent(String eventName, JSONObject data, JSONObject extra, boolean withUser, EventCallback eventCallback) {
        this.handler.post(new SendEventTask(this, eventName, data, extra, withUser, eventCallback));
        int next = flowIndex + 93;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            int unusedLength = ((Object[]) null).length;
        }
    }

    /**
     * Same hand-off as sendEvent but for a batch; batch messages get no device record.
     */
    public final void sendEventArray(JSONArray jSONArray, boolean withUser, EventCallback eventCallback) {
        this.handler.post(new SendEventArrayTask(this, withUser, jSONArray, eventCallback));
        int next = flowIndex + 47;
        flowCounter = next % 128;
    }

    @Override
    @AnyThread
    public final JSONObject buildDeviceInfo(JSONObject event, boolean withUser, boolean withDevice, boolean session) throws JSONException {
        long eventTime;
        long elapsedNow;
        long now;
        long eventElapsed;
        // Both clocks are read together under the lock so the wall time and elapsed time describe
        // the same moment.
        synchronized (this) {
            now = UrlUtils.getCalendarMillis();
            elapsedNow = UrlUtils.getElapsedMillis();
        }
        JSONObject info = super.buildDeviceInfo(event, withUser, withDevice, session);
        try {
            // The stored event time is taken out of the built info and written back below; optLong
            // gives 0 when the key is absent, which takes the else branch.
            eventTime = info.optLong(Constants2.decodedText50);
            info.remove(Constants2.decodedText50);
            // A nonzero event time is moved onto the elapsed clock: with now 10000, eventTime 9000
            // and elapsedNow 5000, eventElapsed is 5000 - 1000 = 4000, and the send moment on both
            // clocks is recorded too.
            if (eventTime != 0) {
                eventElapsed = elapsedNow - (now - eventTime);
                info.put(decode(23, '\0', 3).intern(), now);
                info.put(decode(26, '\u52c3', 3).intern(), elapsedNow);
            } else {
                // Without a stored time the event is stamped with the current moment on both
                // clocks.
                eventTime = now;
                eventElapsed = elapsedNow;
            }
            info.put(decode(29, '\udfbc', 3).intern(), eventTime);
            info.put(decode(32, '\0', 2).intern(), eventElapsed);
            info.put(decode(34, '\0', 4).intern(), this.sourceName);
            info.put(decode(38, '\0', 3).intern(), this.sourceId);
            // A count of 0 is reported as 1, so this field is never 0.
            int i = this.eventCount;
            if (i == 0) {
                i = 1;
            }
            info.put(decode(41, '\u3659', 3).intern(), i);
            if (withDevice) {
                addDeviceInfo(info);
            }
        } catch (JSONException e) {
            Logger.logErrorLocal(decode(0, '\ud2b1', 23).intern(), decode(44, '\0', 24).intern(), e);
        }
        return info;
    }

    private synchronized void addDeviceInfo(JSONObject jSONObject) {
        int next = flowIndex + 123;
        flowCounter = next % 128;
        // The latest touch from OverlayManager is stored as a record of its width, height, start
        // time and end time.
        Frame2 lastTouch = OverlayManager.getInstance().getLastTouch();
        try {
            jSONObject.put(decode(68, '\u6f33', 9).intern(), JsonConverter.buildRecord(lastTouch.getWidth(), lastTouch.getHeight(), lastTouch.getStartTime(), lastTouch.getEndTime()));
        } catch (JSONException e) {
            Logger.logErrorLocal(decode(0, '\ud2b1', 23).intern(), decode(77, '\0', 30).intern(), e);
            return;
        }
        int after = flowIndex + 9;
        flowCounter = after % 128;
    }

    // Decodes an obfuscated string from the embedded character table
    private static String decode(int offset, char key, int length) {
        // Reads length chars of encodedChars starting at offset; the widest call here, offset 77
        // with length 30, ends at slot 106, the table's last.
        int next = flowIndex + 79;
        flowCounter = next % 128;
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            int step = flowCounter + 19;
            flowIndex = step % 128;
            chars[index] = (char) (encodedChars[offset + index] ^ index * decodeKey ^ key);
        }
        String result = new String(chars);
        int after = flowCounter + 123;
        flowIndex = after % 128;
        if (after % 2 != 0) {
            int unusedLength = ((Object[]) null).length;
        }
        return result;
    }

    /**
     * Receives the finished message; both tasks invoke it on the main thread through their Notify
     * task.
     */
    public interface EventCallback {
        void onEventGenerated(JSONObject jSONObject);
    }
}
