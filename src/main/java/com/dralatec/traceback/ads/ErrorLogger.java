package com.dralatec.traceback.ads;

import android.text.TextUtils;
import android.util.Log;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public final class ErrorLogger {

    private static char[] xorTable = new char[82];
    private static long xorKey = -1606883177873238761L;
    private static WeakReference<EventDispatcher> listenerRef;
    // Two interleaved counters stepped on each call; their parity picks branches
    private static int opCounter;
    private static int opIndex = 1;

    public static void setListener(EventDispatcher dispatcher) {
        listenerRef = new WeakReference<>(dispatcher);
        int i = opIndex + 41;
        opCounter = i % 128;
        if (i % 2 == 0) {
            return;
        }
        // Deliberately fails with a NullPointerException
        int length = ((Object[]) null).length;
    }

    public static Throwable getRootCause(Throwable e) {
        while (e.getCause() != null) {
            int i = opIndex + 15;
            opCounter = i % 128;
            e = e.getCause();
            if (i % 2 != 0) {
                // Deliberately fails with a NullPointerException
                ((ErrorLogger) null).baseHashCode();
            }
        }
        int i = opCounter + 113;
        opIndex = i % 128;
        if (i % 2 == 0) {
            // Deliberately fails with an ArithmeticException
            int quotient = 43 / 0;
        }
        return e;
    }

    public static void logAt(String tag, String recordName, String logID, Throwable error) {
        int i = opCounter + 117;
        opIndex = i % 128;
        try {
            dispatchLog(tag, recordName, logID, Thread.currentThread().getStackTrace()[4].getLineNumber(), error, null, false, false, false);
        } catch (Throwable th) {
            return;
        }
        int i2 = opCounter + 11;
        opIndex = i2 % 128;
    }

    public static void logMessage(String tag, String recordName, String logID, Throwable error) {
        int i = opCounter + 81;
        opIndex = i % 128;
        try {
            if (i % 2 == 0) {
                dispatchLog(tag, recordName, logID, Thread.currentThread().getStackTrace()[5].getLineNumber(), error, null, false, false, false);
            } else {
                dispatchLog(tag, recordName, logID, Thread.currentThread().getStackTrace()[5].getLineNumber(), error, null, true, false, false);
            }
        } catch (Throwable th) {
        }
    }

    public static void logErrorQuiet(String tag, String recordName, Throwable error) {
        int i = opCounter + 57;
        opIndex = i % 128;
        try {
            logInternal(tag, recordName, error, false, false, false);
        } catch (Throwable th) {
            return;
        }
        int i2 = opCounter + 43;
        opIndex = i2 % 128;
    }

    public static void logErrorWithTrace(String tag, String recordName, Throwable error) {
        int i = opIndex + 41;
        opCounter = i % 128;
        try {
            logInternal(tag, recordName, error, false, true, false);
        } catch (Throwable th) {
            return;
        }
        int i2 = opCounter + 55;
        opIndex = i2 % 128;
    }

    public static void logWithDetail(String tag, String recordName, String logID, String detail) {
        int i = opCounter + 51;
        opIndex = i % 128;
        String followUpId;
        StringBuilder builder;
        String suffix;
        try {
            int lineNumber = Thread.currentThread().getStackTrace()[4].getLineNumber();
            if (TextUtils.isEmpty(logID)) {
                return;
            }
            followUpId = new StringBuilder().append(logID).append(decodeString(1, '\u48d3', 37).intern()).append(lineNumber).toString();
            Logger.logErrorConditional(tag, new StringBuilder().append(decodeString(11, '\uc384', 46).intern()).append(followUpId).append(decodeString(13, '\u8242', 57).intern()).toString(), false);
            builder = new StringBuilder().append(recordName);
            if (detail == null) {
                suffix = "";
            } else {
                suffix = new StringBuilder().append(decodeString(1, '\u036e', 70).intern()).append(detail).toString();
                int i3 = opIndex + 113;
                opCounter = i3 % 128;
            }
        } catch (Throwable th) {
            return;
        }
        try {
            Logger.logErrorConditional(tag, builder.append(suffix).toString(), false);
            EventDispatcher dispatcher = listenerRef.get();
            if (dispatcher != null) {
                dispatcher.reportEvent(tag, recordName, followUpId, detail);
            }
        } catch (Throwable th) {
            return;
        }
        int i3 = opCounter + 111;
        opIndex = i3 % 128;
        if (i3 % 2 != 0) {
            return;
        }
        // Deliberately fails with a NullPointerException
        int length = ((Object[]) null).length;
    }

    public static void logWithJson(String tag, String recordName, String logID, Throwable error, JSONObject recordPayload, boolean internal) {
        int i = opCounter + 71;
        opIndex = i % 128;
        try {
            if (i % 2 == 0) {
                dispatchLog(tag, recordName, logID, Thread.currentThread().getStackTrace()[5].getLineNumber(), error, recordPayload, false, false, internal);
            } else {
                dispatchLog(tag, recordName, logID, Thread.currentThread().getStackTrace()[5].getLineNumber(), error, recordPayload, true, false, internal);
            }
        } catch (Throwable th) {
        }
    }

    public static void logInternal(String tag, String recordName, Throwable error, boolean followMode, boolean alwaysSend, boolean internal) {
        int lineNumber;
        try {
            lineNumber = Thread.currentThread().getStackTrace()[4].getLineNumber();
            if (!followMode) {
                Logger.logErrorConditional(tag, new StringBuilder().append(decodeString(19, '\u0000', 8).intern()).append(lineNumber).toString(), internal);
                Logger.logErrorOptional(tag, recordName, error, internal);
            } else {
                int i = opCounter + 117;
                opIndex = i % 128;
                Logger.logErrorConditional(tag, recordName, internal);
                if (error != null) {
                    int i2 = opCounter + 125;
                    opIndex = i2 % 128;
                    String followUpId;
                    if (i2 % 2 == 0) {
                        followUpId = decodeString(81, '\u0000', 1);
                    } else {
                        followUpId = decodeString(8, '\u0000', 0);
                    }
                    Logger.logErrorOptional(tag, followUpId.intern(), error, internal);
                }
            }
        } catch (Throwable th) {
            return;
        }
        try {
            dispatchLog(tag, recordName, new StringBuilder().append(decodeString(10, '\u031a', 27).intern()).append(lineNumber).toString(), lineNumber, error, null, false, alwaysSend, internal);
        } catch (Throwable th) {
        }
    }

    private static void dispatchLog(String tag, String recordName, String logID, int lineNumber, Throwable error, JSONObject recordPayload, boolean appendLineNumber, boolean alwaysSend, boolean internal) {
        EventDispatcher dispatcher;
        try {
            if (appendLineNumber) {
                logID = new StringBuilder().append(logID).append(decodeString(1, '\u48d3', 37).intern()).append(lineNumber).toString();
                Logger.logErrorOptional(tag, new StringBuilder().append(recordName).append(decodeString(7, '\u0000', 38).intern()).append(logID).append(decodeString(1, '\ud1d0', 45).intern()).toString(), error, internal);
            }
            dispatcher = listenerRef.get();
            if (dispatcher == null) {
                return;
            }
        } catch (Throwable th) {
            return;
        }
        int i = opCounter + 79;
        opIndex = i % 128;
        try {
            String stackTraceString = Log.getStackTraceString(error);
            dispatcher.reportEventData(tag, recordName, logID, stackTraceString, recordPayload, alwaysSend);
        } catch (Throwable th) {
            return;
        }
        int i2 = opCounter + 123;
        opIndex = i2 % 128;
    }

    private static String decodeString(int length, char base, int index) {
        int i = opIndex + 31;
        opCounter = i % 128;
        char[] data = new char[length];
        int i2 = opIndex + 113;
        opCounter = i2 % 128;
        int position = 0;
        while (position < length) {
            int i3 = opCounter + 41;
            opIndex = i3 % 128;
            if (i3 % 2 == 0) {
                data[position] = (char) ((xorTable[index % position] ^ (position ^ xorKey)) + base);
                position += 2;
            } else {
                data[position] = (char) (xorTable[index + position] ^ position * xorKey ^ base);
                position++;
            }
        }
        return new String(data);
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
