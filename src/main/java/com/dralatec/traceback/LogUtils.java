/*
 * Holds one global switch for debug logs, off by default.
 */
package com.dralatec.traceback;

public final class LogUtils {
    public static boolean logDebug = false;
}
