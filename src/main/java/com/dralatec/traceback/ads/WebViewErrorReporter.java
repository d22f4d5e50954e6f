/*
 * Turns web view field and lifecycle callbacks into events on the owning AdHandlerManager. Each
 * override decodes a constant event name from its own decode arguments and hands it to sendReport.
 * sendReport adds a decoded prefix and dispatches with the sync flag fixed at construction. Every
 * dispatch carries four arguments in a fixed order: the JSON extra, the web view, a data object
 * and the activity. The data object is null in the overloads that take none.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.webkit.WebView;

import java.util.Arrays;

import org.json.JSONObject;

final class WebViewErrorReporter extends JsBridgeHandler {
    private static int stateA = 1;
    private static int stateB;
    private static long decodeSeed;
    private static char decodeFactor;
    /**
     * Mixed into every decoded char, together with decodeSeed and decodeFactor.
     */
    private static int decodeMask = -1741710922;
    private AdHandlerManager owner;
    /**
     * Passed unchanged as the second argument of every dispatchEvent call; it is set only in the
     * constructor.
     */
    private boolean sync;

    /**
     * scope receives every event this instance produces.
     */
    WebViewErrorReporter(AdHandlerManager scope, boolean sync) {
        owner = scope;
        this.sync = sync;
    }

    @Override
    public final void setField(JSONObject extra, Object webViewObj, Object activityObj) {
        int step = stateA + 41;
        stateB = step % 128;
        if ((step % 2 != 0 ? 50 : 67) != 67) {
            WebView view = (WebView) webViewObj;
            Activity activity = (Activity) activityObj;
            // Both branches send the same report; only the shared counter's parity picks between
            // them.
            sendReport(decode("", 0, "\0\0\0\0", '\0',
                    "").intern(), extra, view, null, activity);
        } else {
            WebView view = (WebView) webViewObj;
            Activity activity = (Activity) activityObj;
            sendReport(decode("", 0, "\0\0\0\0", '\0',
                    "").intern(), extra, view, null, activity);
        }
        int nextStep = stateB + 39;
        stateA = nextStep % 128;
        if ((nextStep % 2 == 0 ? 77 : 66) != 77) {
            return;
        }
        try {
            int trap = 60 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void addField(JSONObject extra, Object webViewObj, Object activityObj) {
        int step = stateB + 123;
        stateA = step % 128;
        int parity = step % 2;
        WebView view = (WebView) webViewObj;
        Activity activity = (Activity) activityObj;
        sendReport(decode("", 2020703724, "\0\0\0\0", '\0',
                "").intern(), extra, view, null, activity);
        int nextStep = stateB + 79;
        stateA = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final void removeField(JSONObject extra, Object webViewObj, Object activityObj) {
        int step = stateB + 73;
        stateA = step % 128;
        int parity = step % 2;
        WebView view = (WebView) webViewObj;
        Activity activity = (Activity) activityObj;
        sendReport(decode("", 0, "\0\0\0\0", '\0', "")
                .intern(), extra, view, null, activity);
        int nextStep = stateB + 43;
        stateA = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    @Override
    public final void removeField(JSONObject extra, Object webViewObj, Object data, Object activityObj) {
        int step = stateB + 61;
        stateA = step % 128;
        int parity = step % 2;
        WebView view = (WebView) webViewObj;
        Activity activity = (Activity) activityObj;
        // The casts above run first, so a wrongly typed object fails before this send.
        sendReport(decode("",
                -409297250, "\0\0\0\0", '\u97ef', "").intern(), extra, view, data, activity);
        int nextStep = stateA + 105;
        stateB = nextStep % 128;
        if ((nextStep % 2 != 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            int trap = 66 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void updateField(JSONObject extra, Object webViewObj, Object activityObj) {
        int step = stateA + 95;
        stateB = step % 128;
        if ((step % 2 != 0 ? 35 : 81) != 35) {
            WebView view = (WebView) webViewObj;
            Activity activity = (Activity) activityObj;
            sendReport(decode("", 97724760, "\0\0\0\0", '\0',
                    "").intern(), extra, view, null, activity);
        } else {
            WebView view = (WebView) webViewObj;
            Activity activity = (Activity) activityObj;
            sendReport(decode("", 97724760, "\0\0\0\0", '\0',
                    "").intern(), extra, view, null, activity);
            try {
                ((WebViewErrorReporter) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final void updateField(JSONObject extra, Object webViewObj, Object data, Object activityObj) {
        int step = stateB + 99;
        stateA = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            WebView view = (WebView) webViewObj;
            Activity activity = (Activity) activityObj;
            sendReport(decode("", -987464713, "\0\0\0\0", '\0',
                    "").intern(), extra, view, data, activity);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            WebView view = (WebView) webViewObj;
            Activity activity = (Activity) activityObj;
            sendReport(decode("", -987464713, "\0\0\0\0", '\0',
                    "").intern(), extra, view, data, activity);
        }
    }

    @Override
    public final void appendField(JSONObject extra, Object webViewObj, Object activityObj) {
        int step = stateB + 7;
        stateA = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            WebView view = (WebView) webViewObj;
            Activity activity = (Activity) activityObj;
            sendReport(decode("",
                    0, "\0\0\0\0", '\u1048', "").intern(), extra, view, null, activity);
        } else {
            WebView view = (WebView) webViewObj;
            Activity activity = (Activity) activityObj;
            sendReport(decode("",
                    0, "\0\0\0\0", '\u1048', "").intern(), extra, view, null, activity);
        }
    }

    @Override
    public final void appendField(JSONObject extra, Object webViewObj, Object data, Object activityObj) {
        int step = stateB + 81;
        stateA = step % 128;
        int parity = step % 2;
        WebView view = (WebView) webViewObj;
        Activity activity = (Activity) activityObj;
        sendReport(decode("",
                0, "\0\0\0\0", '\0', "").intern(), extra, view, data, activity);
        int nextStep = stateA + 39;
        stateB = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : 0) != 1) {
            try {
                ((WebViewErrorReporter) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final void onCreate(JSONObject extra, WebView webView, Activity activity) {
        int step = stateB + 59;
        stateA = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            sendReport(decode("", 97724760, "\0\0\0\0", '\0',
                    "").intern(), extra, webView, null, activity);
        } else {
            sendReport(decode("", 97724760, "\0\0\0\0", '\0',
                    "").intern(), extra, webView, null, activity);
            try {
                ((WebViewErrorReporter) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = stateA + 65;
        stateB = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    @Override
    public final void onStart(JSONObject extra, WebView webView, Activity activity) {
        int step = stateA + 45;
        stateB = step % 128;
        sendReport(decode("",
                (step % 2 != 0 ? 31 : 59) != 31 ? 0 : 1, "\0\0\0\0", '\u1048', "").intern(),
                extra, webView, null, activity);
    }

    @Override
    public final void onPause(JSONObject extra, WebView webView, Object data, Activity activity) {
        int step = stateB + 99;
        stateA = step % 128;
        int parity = step % 2;
        sendReport(decode("", -987464713, "\0\0\0\0", '\0',
                "").intern(), extra, webView, data, activity);
        int nextStep = stateB + 81;
        stateA = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    @Override
    public final void onStop(JSONObject extra, WebView webView, Object data, Activity activity) {
        int step = stateB + 35;
        stateA = step % 128;
        int parity = step % 2;
        sendReport(decode("",
                -409297250, "\0\0\0\0", '\u97ef', "").intern(), extra, webView, data, activity);
        int nextStep = stateB + 97;
        stateA = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    @Override
    public final void onResume(JSONObject extra, WebView webView, Activity activity) {
        int step = stateB + 29;
        stateA = step % 128;
        int parity = step % 2;
        sendReport(decode("", 0, "\0\0\0\0", '\0', "")
                .intern(), extra, webView, null, activity);
        int nextStep = stateA + 121;
        stateB = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : 0) != 1) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final void onPause(JSONObject extra, WebView webView, Activity activity) {
        int step = stateA + 35;
        stateB = step % 128;
        int parity = step % 2;
        sendReport(decode("", 0, "\0\0\0\0", '\0',
                "").intern(), extra, webView, null, activity);
        int nextStep = stateA + 45;
        stateB = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            ((WebViewErrorReporter) null).superHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void onCreate(JSONObject extra, WebView webView, Object data, Activity activity) {
        int step = stateB + 53;
        stateA = step % 128;
        if (step % 2 == 0) {}
        sendReport(decode("",
                0, "\0\0\0\0", '\0', "").intern(), extra, webView, data, activity);
        int nextStep = stateA + 59;
        stateB = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    @Override
    public final void onStop(JSONObject extra, WebView webView, Activity activity) {
        int step = stateA + 61;
        stateB = step % 128;
        if ((step % 2 != 0 ? 75 : 19) != 75) {
            sendReport(decode("", 2020703724, "\0\0\0\0", '\0',
                    "").intern(), extra, webView, null, activity);
        } else {
            sendReport(decode("", 2020703724, "\0\0\0\0", '\0',
                    "").intern(), extra, webView, null, activity);
            try {
                ((WebViewErrorReporter) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Forwards the event, prefixed with a decoded name, to the owning scope.
    private void sendReport(String eventName, JSONObject args, WebView webView, Object data, Activity activity) {
        // dispatchEvent receives the prefixed name, this instance's sync flag, false, and the four
        // arguments in that order.
        owner.dispatchEvent(new StringBuilder()
                .append(decode("",
                1951830569, "\0\0\0\0", '\ue6da', "").intern()).append(eventName).toString(), sync,
                false, Arrays.asList(args, webView, data, activity));
        int step = stateA + 69;
        stateB = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            int trap = 94 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an obfuscated string literal.
    private static String decode(String text, int offset, String keyText, char mask, String stateText) {
        Object stateSource = stateText;
        Object keySource = keyText;
        Object textSource = text;
        int step = stateA + 71;
        stateB = step % 128;
        int parity = step % 2;
        // The key and text arrays are taken from their strings in the same way on the next lines.
        if ((stateText != null ? 1 : 0) == 1) {
            stateSource = stateText.toCharArray();
            int innerStep = stateB + 49;
            stateA = innerStep % 128;
            int innerParity = innerStep % 2;
        }
        char[] stateChars = (char[]) stateSource;
        char[] keyChars = (char[]) (keyText != null ? keyText.toCharArray() : keySource);
        char[] textChars = (char[]) (text != null ? text.toCharArray() : textSource);
        // keyText must have at least three chars and stateText at least one, or the two lines
        // below throw ArrayIndexOutOfBoundsException.
        char[] state = (char[]) stateChars.clone();
        char[] key = (char[]) keyChars.clone();
        state[0] = (char) (mask ^ state[0]);
        // offset is narrowed to char, so it wraps modulo 65536: an offset of 65537 adds 1 and an
        // offset of -1 adds 65535.
        key[2] += (char) offset;
        int length = textChars.length;
        char[] result = new char[length];
        int index = 0;
        while ((index < length ? 0 : 1) != 1) {
            int loopStep = stateB + 107;
            stateA = loopStep % 128;
            if (loopStep % 2 == 0) {
                KeyStream.update(state, key, index);
                result[index] = (char) (int) (((textChars[index] & state[(index + 2) * 2]) + decodeSeed & decodeMask) * decodeFactor);
                index += 34;
                continue;
            }
            KeyStream.update(state, key, index);
            // (index + 3) % 4 cycles through four state chars: position 0 uses state[3], position
            // 1 uses state[0], position 2 uses state[1]. The state therefore needs at least four
            // chars.
            result[index] = (char) (int) (textChars[index] ^ state[(index + 3) % 4] ^ decodeSeed ^ decodeMask ^ decodeFactor);
            index++;
        }
        return new String(result);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
