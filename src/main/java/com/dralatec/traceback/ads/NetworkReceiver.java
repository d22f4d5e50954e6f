package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Tracks the current connection state and notifies registered listeners.
 */
public final class NetworkReceiver extends BroadcastReceiver {

    private static long stringMask;
    private static char[] stringTable;

    private static String TAG;

    private Context context;
    private boolean connected;
    private Set<Callback3> networkCallbacks;

    static {
        initStringTable();
        TAG = decode(20, '\u49aa', 187).intern();
    }

    public NetworkReceiver(Context context) {
        this.connected = false;
        this.networkCallbacks = new HashSet<Callback3>();
        this.context = context.getApplicationContext();

        Logger.logDebugNoValue(TAG, decode(30, '\0', 0).intern());

        // Create Intent Filter
        IntentFilter filter = new IntentFilter();
        filter.addAction(decode(36, '\ud0a6', 30).intern());
        this.context.registerReceiver(this, filter);
    }

    public final void unregister() {
        context.unregisterReceiver(this);
    }

    /**
     * Adds a callback to the listener list.
     *
     * @param cb callback to be added to the listener list
     */
    public synchronized final void addListener(Callback3 cb) {
        networkCallbacks.add(cb);
    }

    /**
     * Removes a callback from the listener list.
     *
     * @param cb callback to be removed from the listener list
     */
    public synchronized final void removeListener(Callback3 cb) {
        networkCallbacks.remove(cb);
    }

    // For thread safety
    private synchronized Set<Callback3> snapshotListeners() {
        return new HashSet<Callback3>(networkCallbacks);
    }

    /**
     * Handles the broadcast this receiver was registered for.
     *
     * @param context the Context used for registration
     * @param intent  Intent sent with the BroadcastReceiver
     */
    @Override
    public final void onReceive(Context context, Intent intent) {

        try {
            if (intent.getAction().equals(decode(36, '\ud0a6', 30).intern())) {
                Logger.logDebug(TAG, decode(27, '\u9538', 66).intern());
                boolean noConnectivity =
                        intent.getBooleanExtra(decode(14, '\u9dc9', 93).intern(),
                                false);

                if (noConnectivity) {
                    Logger.logDebug(TAG, decode(31, '\0', 107).intern());

                    // Listeners are walked without being notified
                    for (Iterator<Callback3> iterator = snapshotListeners().iterator(); iterator.hasNext(); ) {
                        iterator.next();
                    }

                    setConnected(false);
                } else {
                    if (isNetworkAvailable()) {
                        setConnected(true);

                        for (Callback3 callback : snapshotListeners()) {
                            callback.onConnected();
                        }
                    } else {
                        setConnected(false);

                        // Listeners are walked without being notified
                        for (Iterator<Callback3> iterator = snapshotListeners().iterator(); iterator.hasNext(); ) {
                            iterator.next();
                        }
                    }
                }
            }
        } catch (Exception ex) {
            ErrorLogger.logErrorQuiet(TAG, decode(18, '\u55e2', 138).intern(), ex);
        }
    }

    public final synchronized boolean isConnected() {
        return connected;
    }

    // DO NOT MAKE THIS PUBLIC ,-)
    private synchronized void setConnected(boolean connected) {
        this.connected = connected;
    }

    // Checks whether the active network is connected
    private boolean isNetworkAvailable() {
        ConnectivityManager connMgr =
                (ConnectivityManager) context.getSystemService(decode(12, '\uc83b', 175).intern());
        NetworkInfo netInfo = connMgr.getActiveNetworkInfo();

        // We don't have any open connections
        if (netInfo == null) {
            return false;
        } else if (netInfo.isConnected()) {
            Logger.logDebug(TAG,
                    decode(8, '\uc42e', 156).intern() + netInfo.getTypeName() + decode(11, '\ub35b', 164).intern());
            return true;
        }

        return false;
    }

    // Decodes an encoded string from the string table
    private static String decode(int length, char key, int offset) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (int) (stringTable[offset + index] ^ index * stringMask ^ key);
        }
        return new String(chars);
    }

    static void initStringTable() {
        stringTable = new char[207];
        stringMask = -7943051656117984507L;
    }

}
