/*
 * Builds one event on EventSender's handler thread and hands it to the main thread. It counts
 * matching events, reads the current sequence number and bumps it, and adds the name, the sequence
 * and a label taken from extra or a fallback to the copied data. The sender then adds timing,
 * source and device info. Tasks posted to that handler run one at a time, so the read-then-bump of
 * the sequence is not interleaved with another such task.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.dralatec.traceback.SafeRunnable;

import java.io.UnsupportedEncodingException;

import org.json.JSONObject;

final class SendEventTask extends SafeRunnable {
    // State for the opaque branch checks
    private static int flowIndex;
    private static int flowCounter = 1;
    // Settings and table used by decode()
    private static boolean useByteInput = true;
    private static int decodeShift = 294;
    private static boolean useCharInput = true;
    private static char[] decodeTable = {};
    private EventSender sender;
    private String eventName;
    private JSONObject data;
    private JSONObject extra;
    private boolean withUser;
    final EventSender.EventCallback callback;

    SendEventTask(EventSender eventSender, String eventName, JSONObject data, JSONObject extra, boolean withUser, EventSender.EventCallback eventCallback) {
        this.sender = eventSender;
        this.eventName = eventName;
        this.data = data;
        this.extra = extra;
        this.withUser = withUser;
        this.callback = eventCallback;
    }

    @Override
    public final void safeRun() throws Exception {
        String obj;
        // A name matching this decoded value bumps the sender's event count first, and the same
        // test sets the session flag passed to buildDeviceInfo.
        if (this.eventName.equals(decode(127, null, null, "").intern())) {
            EventSender.incrementEventCount(this.sender);
        }
        // The sequence is read and then bumped, so this event gets the pre-increment value, for
        // example 1 for the first event.
        int i = EventSender.getSequence(this.sender);
        EventSender.incrementSequence(this.sender);
        // The fields below are added to what copyWithoutMeta returns, not to this.data directly.
        JSONObject event = JsonConverter.copyWithoutMeta(this.data);
        event.put(decode(127, null, null, "").intern(), this.eventName);
        event.put(decode(127, null, null, "").intern(), i);
        String intern = decode(127, null, null, "").intern();
        // With extra present, its label replaces the default; optString yields an empty string for
        // a missing key, which sends control to the fallback below. A null from a missing key for
        // the other two fields makes JSONObject.put remove that key instead of storing null.
        if (this.extra != null) {
            intern = this.extra.optString(Constants2.decodedText20);
            event.put(Constants2.decodedText24, this.extra.optString(Constants2.decodedText24, null));
            event.put(Constants2.decodedText25, this.extra.optString(Constants2.decodedText25, null));
        }
        // The chosen label is written under decodedText21 and may also fill decodedText22 below.
        if (!TextUtils.isEmpty(intern)) {
            int next = flowCounter + 125;
            flowIndex = next % 128;
            obj = intern;
        } else {
            int next = flowCounter + 35;
            flowIndex = next % 128;
            if (next % 2 != 0) {
                obj = decode(115, null, null, "").intern();
            } else {
                obj = decode(127, null, null, "").intern();
            }
        }
        event.put(Constants2.decodedText21, obj);
        // This key is filled only when absent, so a value already in the caller's data wins.
        if (!event.has(Constants2.decodedText22)) {
            event.put(Constants2.decodedText22, obj);
        }
        // withDevice is true here, so single events carry the last-touch record that batches lack.
        JSONObject message = this.sender.buildDeviceInfo(event, this.withUser, true, this.eventName.equals(decode(127, null, null, "").intern()));
        // The callback fires on the main thread through NotifyEventTask.
        ThreadHelper.runOnMainThread(new NotifyEventTask(this, message));
        int after = flowIndex + 13;
        flowCounter = after % 128;
        if (after % 2 == 0) {
            int unused = 24 / 0;
        }
    }

    // Decodes an obfuscated string from the lookup table
    private static String decode(int base, int[] codes, String charText, String byteText) throws UnsupportedEncodingException {
        // ISO-8859-1 maps each char below 256 to one byte, so the byte path sees one entry per
        // input char.
        byte[] bytes = byteText != null ? byteText.getBytes("ISO-8859-1") : null;
        char[] chars = charText != null ? charText.toCharArray() : null;
        char[] table = decodeTable;
        int shift = decodeShift;
        int index = 0;
        if (!useByteInput) {
            if (useCharInput) {
                int step = flowCounter + 117;
                flowIndex = step % 128;
                int length = chars.length;
                char[] result = new char[length];
                for (; index < length; index++) {
                    // The char path reads its input backwards, so output index 0 comes from the
                    // last char, and each looked-up table value is lowered by shift.
                    result[index] = (char) (table[chars[length - 1 - index] - base] - shift);
                }
                return new String(result);
            }
            int length = codes.length;
            char[] result = new char[length];
            while (index < length) {
                int step = flowIndex + 53;
                flowCounter = step % 128;
                if (step % 2 != 0) {
                    result[index] = (char) (table[codes[length - 1 - index] - base] - shift);
                    index++;
                    continue;
                }
                result[index] = (char) (table[codes[length << 1 << index] << base] >> shift);
                index += 35;
            }
            String decoded = new String(result);
            int step = flowIndex + 33;
            flowCounter = step % 128;
            if (step % 2 == 0) {
                int unusedLength = ((Object[]) null).length;
            }
            return decoded;
        }
        int length = bytes.length;
        char[] result = new char[length];
        int step = flowCounter + 81;
        flowIndex = step % 128;
        while (index < length) {
            int next = flowCounter + 109;
            flowIndex = next % 128;
            if (next % 2 != 0) {
                result[index] = (char) (table[bytes[(length + 1) * index] + base] % shift);
                index += 77;
                continue;
            }
            // The byte path also reverses: for three bytes, result[0] comes from bytes[2], looked
            // up at that byte plus base and lowered by shift.
            result[index] = (char) (table[bytes[length - 1 - index] + base] - shift);
            index++;
        }
        return new String(result);
    }
}
