/*
 * Forwards Android activity and app-visibility callbacks to an AdHandlerManager as named events.
 * Each callback decodes an event name, builds an argument list and sends it at once through
 * sendEvent with sync true. It then queues an ActivityEventTask on the manager's connector thread,
 * which reaches sendEvent again through access$8300. Per-activity callbacks send only when
 * AdHandlerManager.access$12600 accepts the activity against watchedActivities, while the two
 * app-visibility callbacks send unconditionally. All names come from decode, which reads fixed
 * slices of one shared character table, and most methods advance the static counter and slot
 * fields, whose parity picks branches.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

final class ActivityLifecycleTracker extends ActivityAdHandler {
    /**
     * Receives every event through access$8300 and runs the queued ActivityEventTask instances via
     * runOnConnectorThread.
     */
    private AdHandlerManager manager;
    /**
     * Passed with each activity to AdHandlerManager.access$12600; per-activity events go out only
     * when that call returns true.
     */
    private List watchedActivities;
    /**
     * Static, so it is shared by every instance; each update takes a value modulo 128, which keeps
     * it and slot between 0 and 127.
     */
    static int counter = 1;
    static int slot;
    /**
     * Holds the encoded text of every event name and of the sendEvent prefix. The decode calls
     * read back-to-back (offset, length) slices, 0+21, 21+25, 46+17 and so on, up to 176+18 = 194,
     * which is exactly the array length, so no slice overlaps another or runs past the end.
     */
    private static char[] encodedChars = new char[194];
    /**
     * Multiplied by the character index in decode, so each position in a slice is masked with a
     * different value.
     */
    private static long xorKey = 4334045386373928263L;

    ActivityLifecycleTracker(AdHandlerManager scope, List list) {
        this.manager = scope;
        this.watchedActivities = list;
    }

    /**
     * Entry point used by ActivityEventTask. Sync is true only when counter+87 is odd: with
     * counter at 1, i is 88 (even), the ternary yields 43 and sync becomes false.
     */
    static void access$8300(ActivityLifecycleTracker activityLifecycleTracker, String str, List list) {
        int i = counter + 87;
        slot = i % 128;
        activityLifecycleTracker.sendEvent(str, (i % 2 != 0 ? 30 : 43) != 43, list);
        int i2 = slot + 9;
        counter = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override // com.dralatec.traceback.ads.ActivityAdHandler
    public final void onAppSentToBackground(Activity activity) {
        // The name is interned so repeated calls share one pooled String; this event is sent for
        // any activity, with no watched-list check.
        String eventName = decode(21, '\0', 0).intern();
        // singletonList gives a fixed one-element list, so neither sendEvent nor the queued task
        // can add or remove arguments.
        List singletonList = Collections.singletonList(activity);
        sendEvent(eventName, true, singletonList);
        // The same name and list go out twice: synchronously above, then again from the connector
        // thread through ActivityEventTask and access$8300.
        this.manager.runOnConnectorThread(new ActivityEventTask(this, eventName, singletonList));
        int i = counter + 33;
        slot = i % 128;
        if ((i % 2 != 0 ? 'K' : (char) 27) != 27) {
            try {
                int i2 = 18 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    @Override // com.dralatec.traceback.ads.ActivityAdHandler
    public final void onAppReturnedToForeground(Activity activity) {
        // Same flow as onAppSentToBackground, reading the 25-character slice that follows it in
        // the table.
        String eventName = decode(25, '\0', 21).intern();
        List singletonList = Collections.singletonList(activity);
        sendEvent(eventName, true, singletonList);
        this.manager.runOnConnectorThread(new ActivityEventTask(this, eventName, singletonList));
        int i = counter + 17;
        slot = i % 128;
        if ((i % 2 != 0 ? '>' : 24) != '>') {
            return;
        }
        try {
            int length = ((Object[]) null).length;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override // com.dralatec.traceback.ads.ActivityAdHandler
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        int i = counter + 5;
        slot = i % 128;
        int i2 = i % 2;
        // Only activities accepted by the manager's check against watchedActivities produce an
        // event here.
        if (AdHandlerManager.access$12600(activity, this.watchedActivities)) {
            String eventName = decode(17, '\0', 46).intern();
            // Arrays.asList keeps the bundle as the second argument even when it is null, which is
            // the case for an activity created with no saved state.
            List list = Arrays.asList(activity, bundle);
            sendEvent(eventName, true, list);
            this.manager.runOnConnectorThread(new ActivityEventTask(this, eventName, list));
        }
        int i3 = counter + 11;
        slot = i3 % 128;
        if ((i3 % 2 != 0 ? 75 : 50) != 75) {
            return;
        }
        try {
            int i4 = 72 / 0;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override // com.dralatec.traceback.ads.ActivityAdHandler
    public final void onActivityStarted(Activity activity) {
        int i = counter + 1;
        slot = i % 128;
        char c = i % 2 != 0 ? ';' : '?';
        boolean isWatched = AdHandlerManager.access$12600(activity, this.watchedActivities);
        int i2 = 63;
        if (isWatched) {
            // A non-zero mask is XORed into every decoded character of this slice, along with the
            // index term.
            String eventName = decode(17, '\uc3ed', 63).intern();
            List singletonList = Collections.singletonList(activity);
            sendEvent(eventName, true, singletonList);
            this.manager.runOnConnectorThread(new ActivityEventTask(this, eventName, singletonList));
        }
        int i3 = slot + 73;
        counter = i3 % 128;
        if ((i3 % 2 != 0 ? '$' : c) != '$') {
            try {
                int i4 = 45 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    @Override // com.dralatec.traceback.ads.ActivityAdHandler
    public final void onActivityResumed(Activity activity) {
        int i = slot + 11;
        counter = i % 128;
        if ((i % 2 != 0 ? 'O' : (char) 242) != 242) {
            if (AdHandlerManager.access$12600(activity, this.watchedActivities)) {
                String eventName = decode(17, '\0', 80).intern();
                List singletonList = Collections.singletonList(activity);
                sendEvent(eventName, true, singletonList);
                this.manager.runOnConnectorThread(new ActivityEventTask(this, eventName, singletonList));
                int i2 = slot + 101;
                counter = i2 % 128;
                int i3 = i2 % 2;
                return;
            }
        } else {
            boolean isWatched = AdHandlerManager.access$12600(activity, this.watchedActivities);
            try {
                int i4 = 75 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    @Override // com.dralatec.traceback.ads.ActivityAdHandler
    public final void onActivityPaused(Activity activity) {
        int i = counter + 121;
        slot = i % 128;
        if ((i % 2 != 0 ? 'Y' : '?') == '?') {
            if (AdHandlerManager.access$12600(activity, this.watchedActivities)) {
                String eventName = decode(16, '\u51c4', 97).intern();
                List singletonList = Collections.singletonList(activity);
                sendEvent(eventName, true, singletonList);
                this.manager.runOnConnectorThread(new ActivityEventTask(this, eventName, singletonList));
            }
        } else {
            boolean isWatched = AdHandlerManager.access$12600(activity, this.watchedActivities);
            try {
                ((ActivityLifecycleTracker) null).baseHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        int i2 = counter + 33;
        slot = i2 % 128;
        if ((i2 % 2 != 0 ? (char) 31 : 'O') != 31) {
            return;
        }
        try {
            ((ActivityLifecycleTracker) null).baseHashCode();
        } catch (Throwable th2) {
            throw th2;
        }
    }

    @Override // com.dralatec.traceback.ads.ActivityAdHandler
    public final void onActivityStopped(Activity activity) {
        int i = slot + 117;
        counter = i % 128;
        if ((i % 2 != 0 ? '&' : '<') != '<') {
            if (AdHandlerManager.access$12600(activity, this.watchedActivities)) {
                String eventName = decode(17, '\0', 113).intern();
                List singletonList = Collections.singletonList(activity);
                sendEvent(eventName, true, singletonList);
                this.manager.runOnConnectorThread(new ActivityEventTask(this, eventName, singletonList));
                int i2 = counter + 21;
                slot = i2 % 128;
                int i3 = i2 % 2;
                return;
            }
            int i2 = counter + 21;
            slot = i2 % 128;
            int i3 = i2 % 2;
        } else {
            boolean isWatched = AdHandlerManager.access$12600(activity, this.watchedActivities);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    @Override // com.dralatec.traceback.ads.ActivityAdHandler
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        int i = counter + 19;
        slot = i % 128;
        int i2 = i % 2;
        if (AdHandlerManager.access$12600(activity, this.watchedActivities)) {
            String eventName = decode(27, '\u2dea', 130).intern();
            // Both the activity and the Bundle it is saving into travel as event arguments.
            List list = Arrays.asList(activity, bundle);
            sendEvent(eventName, true, list);
            this.manager.runOnConnectorThread(new ActivityEventTask(this, eventName, list));
            int i3 = counter + 43;
            slot = i3 % 128;
            int i4 = i3 % 2;
        }
    }

    @Override // com.dralatec.traceback.ads.ActivityAdHandler
    public final void onActivityDestroyed(Activity activity) {
        int i = slot + 109;
        counter = i % 128;
        if ((i % 2 != 0 ? (char) 5 : 'Z') != 'Z') {
            if (AdHandlerManager.access$12600(activity, this.watchedActivities)) {
                String eventName = decode(19, '\ue71c', 157).intern();
                List singletonList = Collections.singletonList(activity);
                sendEvent(eventName, true, singletonList);
                this.manager.runOnConnectorThread(new ActivityEventTask(this, eventName, singletonList));
                int i2 = slot + 79;
                counter = i2 % 128;
                int i3 = i2 % 2;
                return;
            }
        } else {
            boolean isWatched = AdHandlerManager.access$12600(activity, this.watchedActivities);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    final void sendEvent(String eventName, boolean sync, List<Object> args) {
        // Prefixes eventName with the decoded string at offset 176, passes sync through unchanged
        // and fixes the fourth argument to false.
        AdHandlerManager.access$8300(this.manager, new StringBuilder().append(decode(18, '\0', 176).intern()).append(eventName).toString(), sync, false,
                args);
        int i = counter + 95;
        slot = i % 128;
        int i2 = i % 2;
    }

    // Decodes an obfuscated string from the encoded character table.
    private static String decode(int length, char mask, int offset) {
        int i = counter + 53;
        slot = i % 128;
        int i2 = i % 2;
        char[] chars = new char[length];
        int index = 0;
        while ((index < length ? 1 : 0) == 1) {
            int i3 = counter + 79;
            slot = i3 % 128;
            int i4 = i3 % 2;
            // Each output char is table[offset+index] XOR (index*xorKey) XOR mask, cut to its low
            // 16 bits by the casts. At index 0 the key term is 0, so the first character depends
            // only on the table entry and the mask.
            chars[index] = (char) (int) (encodedChars[offset + index] ^ index * xorKey ^ mask);
            index++;
            int i5 = slot + 113;
            counter = i5 % 128;
            int i6 = i5 % 2;
        }
        return new String(chars);
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
