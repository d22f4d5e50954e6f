/*
 * Builds the message for a batch of events on EventSender's handler thread. It asks the sender for
 * the common info with no event, no device record and no session flag, attaches the whole array
 * under one key, and posts the result to the main thread for the callback. decode turns packed int
 * arrays into the key and log strings through CharCipher.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class SendEventArrayTask extends SafeRunnable {
    // State for the opaque branch checks
    private static int flowIndex;
    private static int flowCounter = 1;
    // Key handed to the block cipher in decode()
    private static int[] cipherKey = {};
    private EventSender sender;
    private boolean withUser;
    private JSONArray array;
    /**
     * Read by NotifyEventArrayTask once the message is ready.
     */
    final EventSender.EventCallback callback;

    SendEventArrayTask(EventSender eventSender, boolean withUser, JSONArray events, EventSender.EventCallback eventCallback) {
        this.sender = eventSender;
        this.withUser = withUser;
        this.array = events;
        this.callback = eventCallback;
    }

    @Override
    public final void safeRun() throws Exception {
        int next = flowIndex + 33;
        flowCounter = next % 128;
        // Passing null as the event means the message holds only the sender's common info plus the
        // array.
        JSONObject message = this.sender.buildDeviceInfo(null, this.withUser, false, false);
        try {
            message.put(decode(new int[4], 6).intern(), this.array);
            int after = flowCounter + 79;
            flowIndex = after % 128;
        } catch (JSONException e) {
            // A failed put is logged, and the message is still delivered, without the array.
            Logger.logErrorLocal(decode(new int[12], 23).intern(), decode(new int[12], 24).intern(), e);
        }
        ThreadHelper.runOnMainThread(new NotifyEventArrayTask(this, message));
    }

    // Decodes an obfuscated string packed as pairs of 16-bit chars per int
    private static String decode(int[] codes, int length) {
        int next = flowIndex + 37;
        flowCounter = next % 128;
        char[] block = new char[4];
        // Each int holds two chars, high 16 bits first, and pairs of ints are read, so codes needs
        // an even length; new int[4] yields 8 chars, cut to 6 by the length argument.
        char[] result = new char[codes.length << 1];
        int[] key = cipherKey.clone();
        for (int index = 0; index < codes.length; index += 2) {
            int step = flowCounter + 5;
            flowIndex = step % 128;
            block[0] = (char) (codes[index] >> 16);
            block[1] = (char) codes[index];
            int nextIndex = index + 1;
            block[2] = (char) (codes[nextIndex] >> 16);
            block[3] = (char) codes[nextIndex];
            // Each group of four chars is transformed in place before being copied to position
            // index times 2.
            CharCipher.transform(block, key, false);
            int offset = index << 1;
            result[offset] = block[0];
            result[offset + 1] = block[1];
            result[offset + 2] = block[2];
            result[offset + 3] = block[3];
        }
        return new String(result, 0, length);
    }
}
