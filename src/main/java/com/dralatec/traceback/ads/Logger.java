/*
 * Routes library log messages to android.util.Log at error, warning, info, debug and verbose
 * levels. Most public entry points funnel into a per-level internal method that takes one of two
 * paths. When TracebackImpl reports consent given, the message prints under the primary tag with
 * no level check. Otherwise, calls with internal set to false are dropped, and the rest print
 * under the fallback tag only if TracebackImpl's current log level admits that level. Every exit
 * path then calls warnLogDisabled, which may turn TracebackImpl's enabled flag off; tag prefixes
 * and fixed texts come from decodeText at run time.
 */
package com.dralatec.traceback.ads;

import android.util.Log;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.DralatecLogLevel;

/**
 * Centralized logging control.
 */
public final class Logger {

    /**
     * Returns TracebackImpl's consent flag; when it is true, every level method prints without
     * consulting the configured log level.
     */
    private static boolean isDebugMode() {
        return TracebackImpl.getInstance().isConsentGiven();
    }

    public static void logError(String tag, String msg, Throwable throwable) {
        logErrorInternal(tag, tag, msg, throwable, true);
    }

    /**
     * Passes internal as false, so the message prints only while consent is given and is otherwise
     * discarded.
     */
    public static void logErrorLocal(String tag, String msg, Throwable throwable) {
        logErrorInternal(tag, tag, msg, throwable, false);
    }

    /**
     * The only error entry point with a separate fallback tag. For example, with tag "A" and
     * fallbackTag "B", "A" is used when consent is given, and "B" is used when consent is absent
     * and the ERROR level is allowed.
     */
    public static void logErrorMessage(String tag, String fallbackTag, String msg) {
        logErrorInternal(tag, fallbackTag, msg, null, true);
    }

    public static void logError(String tag, String msg, Throwable throwable, boolean internal) {
        logErrorInternal(tag, tag, msg, throwable, internal);
    }

    /**
     * The consent check comes first, so the internal flag and the log level matter only when
     * consent is absent.
     */
    private static void logErrorInternal(String tag, String fallbackTag, String msg, Throwable throwable, boolean internal) {
        if (isDebugMode()) {
            Log.e(buildTag(tag), msg, throwable);
            warnLogDisabled();
            return;
        }

        // Non-internal messages stop here, but warnLogDisabled still runs, as on every other exit.
        if (!internal) {
            warnLogDisabled();
            return;
        }

        boolean allowLog = TracebackImpl.getInstance()
                .getLogLevel()
                .shouldPrintLog(DralatecLogLevel.ERROR);

        if (allowLog) {
            Log.e(buildTag(fallbackTag), msg, throwable);
        }

        warnLogDisabled();
    }

    public static void logWarning(String tag, String msg) {
        logWarningInternal(tag, tag, msg, true);
    }

    /**
     * Passes internal as false, so this prints only while consent is given.
     */
    public static void logWarningChecked(String tag, String msg) {
        logWarningInternal(tag, tag, msg, false);
    }

    private static void logWarningInternal(String tag, String fallbackTag, String msg, boolean internal) {
        if (isDebugMode()) {
            Log.w(buildTag(tag), msg);
            warnLogDisabled();
            return;
        }

        if (!internal) {
            warnLogDisabled();
            return;
        }

        boolean allowLog = TracebackImpl.getInstance()
                .getLogLevel()
                .shouldPrintLog(DralatecLogLevel.WARNING);

        if (allowLog) {
            Log.w(buildTag(fallbackTag), msg);
        }

        warnLogDisabled();
    }

    public static void logInfo(String tag, String msg) {
        logInfoInternal(tag, tag, msg, true);
    }

    /**
     * Passes internal as false, so this prints only while consent is given.
     */
    public static void logInfoSilent(String tag, String msg) {
        logInfoInternal(tag, tag, msg, false);
    }

    private static void logInfoInternal(String tag, String fallbackTag, String msg, boolean internal) {
        if (isDebugMode()) {
            Log.i(buildTag(tag), msg);
            warnLogDisabled();
            return;
        }

        if (!internal) {
            warnLogDisabled();
            return;
        }

        boolean allowLog = TracebackImpl.getInstance()
                .getLogLevel()
                .shouldPrintLog(DralatecLogLevel.INFO);

        if (allowLog) {
            Log.i(buildTag(fallbackTag), msg);
        }

        warnLogDisabled();
    }

    /**
     * Passes internal as false, so the value is shown only while consent is given.
     */
    public static void logDebugObject(String tag, String msg, Object value) {
        logDebugInternal(tag, tag, msg, value, false);
    }

    /**
     * Public, unlike the other per-level internals, so callers can pick both tags and the internal
     * flag directly.
     */
    public static void logDebugInternal(String tag, String fallbackTag, String msg, Object value, boolean internal) {
        // A null value leaves msg untouched. Otherwise a decoded separator and value.toString()
        // are appended before any path is chosen, so both tags see the same text.
        if (value != null) {
            msg += decodeText('\u07e5', new String(new char[1]), "", 862139131, "\0\0\0\0").intern() + value.toString();
        }

        if (isDebugMode()) {
            Log.d(buildTag(tag), msg);
            warnLogDisabled();
            return;
        }

        if (!internal) {
            warnLogDisabled();
            return;
        }

        boolean allowLog = TracebackImpl.getInstance()
                .getLogLevel()
                .shouldPrintLog(DralatecLogLevel.DEBUG);

        if (allowLog) {
            Log.d(buildTag(fallbackTag), msg);
        }

        warnLogDisabled();
    }

    /**
     * Every printed tag is this decoded prefix joined to the caller's tag.
     */
    private static String buildTag(String tag) {
        return decodeText('\0', new String(new char[1]), "", 0, "\0\0\0\0").intern() + tag;
    }

    // While enabled and LogUtils.logDebug is set, turns the flag off and prints a warning.
    private static void warnLogDisabled() {
        if (!TracebackImpl.getInstance().isEnabled()) {
            return;
        }

        // Changing the flag before printing means later calls return early at the isEnabled check,
        // provided isEnabled reports what setEnabled stored.
        if (LogUtils.logDebug) {
            TracebackImpl.getInstance().setEnabled(false);
            Log.w(decodeText('\0', new String(new char[1]), "", 0, "\0\0\0\0").intern(), decodeText('\uca3d', new String(new char[1]), "", 0, "\0\0\0\0").intern());
        }
    }

    public static void logError(String tag, String msg) {
        logErrorInternal(tag, tag, msg, null, true);
    }

    public static void logErrorSimple(String tag, String msg) {
        logError(tag, msg);
    }

    public static void logErrorOptional(String tag, String msg, Throwable throwable, boolean internal) {
        logError(tag, msg, throwable, internal);
    }

    /**
     * e, d and i are short aliases that use the internal paths of logError, logDebug and logInfo.
     */
    public static void e(String tag, String msg) {
        logError(tag, msg);
    }

    public static void d(String tag, String msg) {
        logDebug(tag, msg);
    }

    public static void i(String tag, String msg) {
        logInfo(tag, msg);
    }

    public static void logErrorSilent(String tag, String msg) {
        logErrorInternal(tag, tag, msg, null, false);
    }

    /**
     * Lets the caller choose whether the message survives when consent is absent.
     */
    public static void logErrorConditional(String tag, String msg, boolean internal) {
        logErrorInternal(tag, tag, msg, null, internal);
    }

    public static void logDebug(String tag, String msg) {
        logDebugInternal(tag, tag, msg, null, true);
    }

    public static void logDebugWithValue(String tag, String msg, Object value) {
        logDebugInternal(tag, tag, msg, value, true);
    }

    public static void logDebugNoValue(String tag, String msg) {
        logDebugInternal(tag, tag, msg, null, false);
    }

    /**
     * Has no internal flag. Without consent it always falls through to the VERBOSE level check,
     * and it uses the primary tag on both paths.
     */
    public static void logVerbose(String tag, String msg) {
        if (isDebugMode()) {
            Log.v(buildTag(tag), msg);
            warnLogDisabled();
            return;
        }

        boolean allowLog = TracebackImpl.getInstance()
                .getLogLevel()
                .shouldPrintLog(DralatecLogLevel.VERBOSE);

        if (allowLog) {
            Log.v(buildTag(tag), msg);
        }

        warnLogDisabled();
    }

    /**
     * The three static values are XORed into every character decodeText produces.
     */
    private static long xorLongKey = 0L;
    private static char xorCharKey = (char) 0x2a5b;
    private static int xorIntKey = 0x0;

    private static String decodeText(char decryptParam1, String decryptParam2, String decryptParam3, int decryptParam4, String text) {
        //This method decrypts text.
        char[] param2Chars = (null != decryptParam3) ? decryptParam3.toCharArray() : null;
        char[] param3Chars = (null != decryptParam2) ? decryptParam2.toCharArray() : null;
        char[] textChars = (null != text) ? text.toCharArray() : null;
        // Works on copies of the key and data arrays because scrambleKey and the two seeding steps
        // below mutate them in place.
        char[] key = (char[])param3Chars.clone();
        char[] data = (char[])textChars.clone();
        // Seeds the key with decryptParam1 and the data with decryptParam4 before the loop, so
        // different call sites yield different key streams.
        key[0] ^= decryptParam1;
        data[2] += decryptParam4;
        char[] output = new char[param2Chars.length];
        // The output has one character per character of decryptParam3, and the key and data are
        // advanced once per character.
        for (int i = 0; i < param2Chars.length; i++) {
            
            CipherHelper.scrambleKey(key, data, i);
            
            // Each output character XORs the matching input character with the key slot at (i + 3)
            // % 4, so i = 0 reads slot 3 and i = 1 reads slot 0, along with the static keys.
            output[i] = (char)(param2Chars[i] ^ key[(i + 3) % 4] ^ xorLongKey ^ xorIntKey ^ xorCharKey);
            
        }
        // Call sites intern the result, so repeated decodes of the same text share one String
        // instance.
        return new String(output);
    }
}
