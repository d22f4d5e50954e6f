/*
 * Runs subclass work in safeRun so that no Throwable escapes run. A failure goes to
 * onThrowableCaught, which by default reports it through ErrorLogger and Logger under a tag built
 * by decodeText from the static fields. Subclasses implement safeRun and may override the handler.
 */
package com.dralatec.traceback.ads;

public abstract class SafeRunnable2 implements Runnable {

    @Override
    public final void run() {
        try {
            safeRun();
        } catch (Throwable throwable) {
            // A failure inside the handler is swallowed too, so run always returns normally.
            try {
                onThrowableCaught(throwable);
            } catch (Throwable ignored) {
            }
        }
    }

    public void onThrowableCaught(Throwable throwable) {
        // One decoded string serves as the log tag and as the prefix and suffix around the class
        // name.
        String tag = decodeText(null, 127, null, "").intern();
        ErrorLogger.logAt(tag, tag + this.getClass().getName(), tag + this.getClass().getName() + tag, throwable);
        Logger.logErrorSimple(tag, tag + this.getClass().getName());
        Logger.logErrorLocal(tag, tag, throwable);
    }

    public abstract void safeRun() throws Exception;

    /**
     * Декодирует строку по таблице символов, читая вход с конца.
     */
    private static String decodeText(String textA, int key, int locidsc[], String textB) {
        try {
            byte bytes[] = textB != null ? textB.getBytes("ISO-8859-1") : null;
            char charMaps[] = textA != null ? textA.toCharArray() : null;
            char loc[] = alphabet;
            char locice[];
            int stringsCount;
            // With useBytes set, the byte branch below runs. Otherwise useChars picks textA's
            // characters or the locidsc codes, both read from the end.
            if (!useBytes) {
                if (useChars) {
                    stringsCount = charMaps.length;
                    locice = new char[stringsCount];
                    for (int i = 0; i < stringsCount; i++) {
                        locice[i] = (char) (loc[charMaps[stringsCount - 1 - i] - key] - shift);
                    }
                    return new String(locice);
                }
                stringsCount = locidsc.length;
                locice = new char[stringsCount];
                for (int i = 0; i < stringsCount; i++) {
                    locice[i] = (char) (loc[locidsc[stringsCount - 1 - i] - key] - shift);
                }
                return new String(locice);
            }
            int stringsCountInner = bytes.length;
            char locices[] = new char[stringsCountInner];
            for (int i = 0; i < stringsCountInner; ) {
                // Each byte, taken last to first, plus key indexes alphabet, and that char minus
                // shift becomes the output.
                locices[i] = (char) (loc[bytes[stringsCountInner - 1 - i] + key] - shift);
                i++;
            }
            return new String(locices);
        } catch (Throwable throwable) {
            // Rethrows any failure, checked ones included, without wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static boolean useChars = true;
    private static int shift = 65;
    private static boolean useBytes = true;
    private static char[] alphabet = {};
}
