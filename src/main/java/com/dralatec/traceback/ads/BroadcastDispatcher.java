package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class BroadcastDispatcher {
    static private int stateIndex = 0;
    private static int stateIndexB = 1;
    private static char[] stringTable = new char[210];
    private static final Object lock = new Object();
    private static BroadcastDispatcher instance;
    private static long stringKey;
    final Context context;
    final HashMap<BroadcastReceiver, ArrayList<IntentFilter>> receiverFilters;
    final ArrayList<PendingBroadcast> pendingBroadcasts;
    private boolean enabled;
    private final HashMap<String, ArrayList<ReceiverFilter>> actionReceivers;
    private final Handler handler;

    static {
        initStrings();
        int i = stateIndex + 51;
        stateIndexB = i % 128;
        if ((i % 2 == 0 ? 14 : 43) == 14) {
            int i1 = 53 / 0;
        }
    }

    private BroadcastDispatcher(Context context) {
        this.enabled = true;
        this.receiverFilters = new HashMap<>();
        this.actionReceivers = new HashMap<>();
        this.pendingBroadcasts = new ArrayList<>();
        this.context = context;
        this.handler = new BroadcastHandler(this, context.getMainLooper());
    }

    public static BroadcastDispatcher getInstance(Context context) {
        BroadcastDispatcher broadcastDispatcher;
        synchronized (lock) {
            if (instance == null) {
                instance = new BroadcastDispatcher(context.getApplicationContext());
            }
            broadcastDispatcher = instance;
        }
        return broadcastDispatcher;
    }

    public final synchronized void enable() {
        stateIndex = (stateIndexB + 31) % 128;
        this.enabled = true;
        stateIndexB = (stateIndex + 85) % 128;
    }

    public final synchronized void disable() {
        this.enabled = false;
        synchronized (this.receiverFilters) {
            for (BroadcastReceiver broadcastReceiver : new HashMap<>(this.receiverFilters).keySet()) {
                unregisterReceiver(broadcastReceiver);
            }
        }
    }

    public final void registerReceiver(BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        synchronized (this.receiverFilters) {
            ReceiverFilter receiverFilter = new ReceiverFilter(intentFilter, broadcastReceiver);
            ArrayList<IntentFilter> arrayList = this.receiverFilters.get(broadcastReceiver);
            if (arrayList == null) {
                arrayList = new ArrayList<>(1);
                this.receiverFilters.put(broadcastReceiver, arrayList);
            }
            arrayList.add(intentFilter);
            for (int i = 0; i < intentFilter.countActions(); i++) {
                String action = intentFilter.getAction(i);
                ArrayList<ReceiverFilter> arrayList2 = this.actionReceivers.get(action);
                if (arrayList2 == null) {
                    arrayList2 = new ArrayList<>(1);
                    this.actionReceivers.put(action, arrayList2);
                }
                arrayList2.add(receiverFilter);
            }
        }
    }

    public final void unregisterReceiver(BroadcastReceiver broadcastReceiver) {
        synchronized (this.receiverFilters) {
            ArrayList filters = this.receiverFilters.remove(broadcastReceiver);
            if (filters == null) {
                return;
            }
            for (int i = 0; i < filters.size(); i++) {
                IntentFilter intentFilter = (IntentFilter) filters.get(i);
                for (int i2 = 0; i2 < intentFilter.countActions(); i2++) {
                    String action = intentFilter.getAction(i2);
                    ArrayList<ReceiverFilter> arrayList = this.actionReceivers.get(action);
                    if (arrayList != null) {
                        for (int i3 = 0; i3 < arrayList.size(); i3++) {
                            if (arrayList.get(i3).receiver == broadcastReceiver) {
                                arrayList.remove(i3);
                                i3--;
                            }
                        }
                        if (arrayList.size() <= 0) {
                            this.actionReceivers.remove(action);
                        }
                    }
                }
            }
        }
    }

    public final boolean sendBroadcast(Intent intent) {
        String tag = decodeString(21, '\u0000', 0).intern();
        if (!this.enabled) {
            return false;
        }
        synchronized (this.receiverFilters) {
            String action = intent.getAction();
            String resolveTypeIfNeeded = intent.resolveTypeIfNeeded(this.context.getContentResolver());
            Uri data = intent.getData();
            String scheme = intent.getScheme();
            Set<String> categories = intent.getCategories();
            int i = (intent.getFlags() & Intent.FLAG_DEBUG_LOG_RESOLUTION) != 0 ? 1 : 0;
            if (i != 0) {
                Log.v(tag, decodeString(15, '\u0000', 21).intern() + resolveTypeIfNeeded + decodeString(8, '\u5b1c', 36).intern() + scheme + decodeString(11, '\u0000', 44).intern() + intent);
            }
            ArrayList<ReceiverFilter> arrayList = this.actionReceivers.get(intent.getAction());
            if (arrayList != null) {
                if (i != 0) {
                    Log.v(tag, decodeString(13, '\ubd71', 55).intern() + arrayList);
                }
                ArrayList<ReceiverFilter> arrayList2 = null;
                for (int i2 = 0; i2 < arrayList.size(); i2++) {
                    ReceiverFilter receiverFilter = arrayList.get(i2);
                    if (i != 0) {
                        Log.v(tag, decodeString(24, '\u0000', 68).intern() + receiverFilter.filter);
                    }
                    if (receiverFilter.registered) {
                        if (i != 0) {
                            Log.v(tag, decodeString(31, '\u0000', 92).intern());
                        }
                    } else {
                        int match = receiverFilter.filter.match(action, resolveTypeIfNeeded, scheme, data, categories, tag);
                        if (match >= 0) {
                            if (i != 0) {
                                Log.v(tag, decodeString(27, '\u340f', 123).intern() + Integer.toHexString(match));
                            }
                            if (arrayList2 == null) {
                                arrayList2 = new ArrayList<>();
                            }
                            arrayList2.add(receiverFilter);
                            receiverFilter.registered = true;
                        } else if (i != 0) {
                            String reason;
                            switch (match) {
                                case -4:
                                    reason = decodeString(8, '\u0000', 156).intern();
                                    break;
                                case -3:
                                    reason = decodeString(6, '\u0000', 150).intern();
                                    break;
                                case -2:
                                    reason = decodeString(4, '\u0000', 164).intern();
                                    break;
                                case -1:
                                    reason = decodeString(4, '\u0000', 168).intern();
                                    break;
                                default:
                                    reason = decodeString(14, '\ua9ba', 172).intern();
                                    break;
                            }
                            Log.v(tag, decodeString(24, '\udf7e', 186).intern() + reason);
                        }
                    }
                }
                if (arrayList2 != null) {
                    for (int i3 = 0; i3 < arrayList2.size(); i3++) {
                        arrayList2.get(i3).registered = false;
                    }
                    this.pendingBroadcasts.add(new PendingBroadcast(intent, arrayList2));
                    if (!this.handler.hasMessages(1)) {
                        this.handler.sendEmptyMessage(1);
                    }
                    return true;
                }
            }
            return false;
        }
    }

    // Decodes an obfuscated string from stringTable by XOR with stringKey and the given char.
    private static String decodeString(int i, char c, int i2) {
        stateIndexB = (stateIndex + 101) % 128;
        char[] cArr = new char[i];
        int i3 = 0;
        while ((i3 < i ? 0 : 1) != 1) {
            cArr[i3] = (char) (stringTable[i2 + i3] ^ (i3 * stringKey) ^ c);
            i3++;
            stateIndex = (stateIndexB + 65) % 128;
        }
        return new String(cArr);
    }

    static void initStrings() {
        stringTable = new char[210];
        stringKey = 7507513708258294177L;
    }

    static final class PendingBroadcast {
        final Intent intent;
        final ArrayList<ReceiverFilter> receivers;

        PendingBroadcast(Intent intent, ArrayList<ReceiverFilter> arrayList) {
            this.intent = intent;
            this.receivers = arrayList;
        }
    }

    static final class ReceiverFilter {
        private static int stateIndex = 1;
        private static byte[] byteTable = new byte[118];
        private static short[] shortTable;
        private static int counter = 0;
        private static int offset = 101;
        private static int baseKey = -678887632;
        private static int seedKey = 22585366;

        final BroadcastReceiver receiver;
        final IntentFilter filter;
        boolean registered;

        ReceiverFilter(IntentFilter intentFilter, BroadcastReceiver broadcastReceiver) {
            this.filter = intentFilter;
            this.receiver = broadcastReceiver;
        }

        @Override
        public final String toString() {
            String text = new StringBuilder(128).append(decodeString(678887632, (byte) 0, -22585284, (short) 0, -102).intern()).append(this.receiver).append(decodeString(678887641, (byte) 0, -22585334, (short) 0, -102).intern()).append(this.filter).append(decodeString(678887649, (byte) 0, -22585241, (short) 0, -102).intern()).toString();
            counter = (stateIndex + 109) % 128;
            if ((counter % 2 != 0 ? ']' : '2') != ']') {
                return text;
            }
            Object[] objArr = null;
            int length = objArr.length;
            return text;
        }

        // Decodes an obfuscated string from byteTable or shortTable.
        static private String decodeString(int i, byte b, int i2, short s, int i3) {
            StringBuilder stringBuilder = new StringBuilder();
            int i4 = i3 + offset;
            int i5 = 0;
            int i6 = 1;
            boolean z;
            if (i4 == -1) {
                stateIndex = (counter + 51) % 128;
                z = true;
            } else {
                z = false;
            }
            if (z) {
                if (byteTable == null) {
                    i4 = (short) (shortTable[baseKey + i] + offset);
                } else {
                    stateIndex = (counter + 15) % 128;
                    i4 = (byte) (stateIndex % 2 != 0 ? byteTable[baseKey + i] + offset : byteTable[i >> baseKey] >> offset);
                }
            }
            if (i4 > 0) {
                stateIndex = (counter + 79) % 128;
                int i7;
                if (stateIndex % 2 == 0) {
                    i7 = i % i4 + 4 - baseKey;
                } else {
                    i7 = i + i4 - 2 + baseKey;
                }
                if (z) {
                    i5 = 1;
                }
                int i8 = i7 + i5;
                char c = (char) (i2 + seedKey);
                stringBuilder.append(c);
                while (i6 < i4) {
                    short s1;
                    if (byteTable != null) {
                        s1 = (byte) (byteTable[i8] + s);
                    } else {
                        s1 = (short) (shortTable[i8] + s);
                    }
                    i8--;
                    c += s1 ^ b;
                    stringBuilder.append(c);
                    i6++;
                    stateIndex = (counter + 105) % 128;
                }
            }
            return stringBuilder.toString();
        }
    }
}
