/*
 * Reports an error for the current integration from a list of call arguments. sendError reads a
 * message and a throwable from fixed positions through the JsonArgs helpers. It builds a key from
 * the integration id, a decoded constant and the message's hash. It then takes an optional JSON
 * payload and boolean flag from the remaining slots and passes everything to the scope's agent.
 * decode rebuilds the constant by running PairCipher over its chars two at a time with the four
 * static key chars.
 */
package com.dralatec.traceback.ads;

import java.util.List;

import org.json.JSONObject;

public final class ErrorReportFunction extends JsonArgs {
    private static int state = 1;
    private static char keyA = 1947;
    private static char keyB = 4518;
    private static char keyC = 24369;
    private static int stateAlt;
    private static char keyD = 31279;

    // Arguments: message, throwable, then optionally a JSON payload and/or a boolean flag.
    public static Object sendError(AdHandlerManager scope, List<Object> list) {
        // The message is hashed two lines down, so index 0 must hold a non-null String for the key
        // to be built.
        String message = getChecked(list, 0, String.class);
        // The key ends with the message hash in hex, so reports with identical text share a key. A
        // hash of 255 adds "ff", and a negative hash yields eight hex digits from its
        // two's-complement form.
        String errorKey = new StringBuilder().append(scope.getIntegrationId()).append(decode(new String(new char[2])).intern())
                .append(Integer.toHexString(message.hashCode())).toString();
        Throwable error = getChecked(list, 1, Throwable.class);
        // True when at least a third argument exists. With exactly two arguments control goes to
        // the else branch below.
        if ((list.size() > 2 ? 0 : 1) != 1) {
            int step = state + 59;
            stateAlt = step % 128;
            int parity = step % 2;
            JSONObject payload;
            boolean booleanValue;
            // A JSONObject at index 2 may be followed by a Boolean at index 3. A Boolean at index
            // 2 means there is no payload. For example, [msg, err, true] gives payload null and
            // flag true, while [msg, err, json, "x"] gives that payload and flag false.
            if ((hasArgOfType(list, 2, JSONObject.class) ? 49 : 78) != 78) {
                payload = getChecked(list, 2, JSONObject.class);
                if (list.size() > 3 && (hasArgOfType(list, 3, Boolean.class) ? 81 : 15) == 81) {
                    booleanValue = getChecked(list, 3, Boolean.class).booleanValue();
                } else {
                    booleanValue = false;
                }
            } else if ((hasArgOfType(list, 2, Boolean.class) ? 11 : 63) != 63) {
                booleanValue = getChecked(list, 2, Boolean.class).booleanValue();
                payload = null;
            } else {
                payload = null;
                booleanValue = false;
            }
            scope.getAgent().sendErrorForIntegration(scope.getIntegrationId(), message, errorKey, error, payload, booleanValue);
        } else {
            // With only message and throwable, the report goes out with no payload and the flag
            // false.
            scope.getAgent().sendErrorForIntegration(scope.getIntegrationId(), message, errorKey, error, null, false);
        }
        int nextStep = stateAlt + 123;
        state = nextStep % 128;
        if ((nextStep % 2 == 0 ? 98 : 29) != 29) {
            try {
                ((ErrorReportFunction) null).superHashCode();
                return null;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        // The agent's outcome is not passed back; the caller always receives null here.
        return null;
    }

    // Decodes an obfuscated string literal; the first decoded char holds the length.
    private static String decode(String encoded) {
        Object source = encoded;
        int step = state + 57;
        stateAlt = step % 128;
        int parity = step % 2;
        if ((encoded != null ? 0 : 1) == 0) {
            int innerStep = state + 67;
            stateAlt = innerStep % 128;
            int innerParity = innerStep % 2;
            source = encoded.toCharArray();
        }
        char[] chars = (char[]) source;
        char[] out = new char[chars.length];
        char[] pair = new char[2];
        int index = 0;
        while ((index < chars.length ? 0 : 1) != 1) {
            pair[0] = chars[index];
            int next = index + 1;
            pair[1] = chars[next];
            PairCipher.decrypt(pair, keyB, keyD, keyC, keyA);
            out[index] = pair[0];
            out[next] = pair[1];
            index += 2;
            int loopStep = state + 81;
            stateAlt = loopStep % 128;
            if (loopStep % 2 != 0) {}
        }
        // The first decoded char is a count, not text. If out[0] decodes to 3, the result is
        // out[1] through out[3].
        char length = out[0];
        return new String(out, 1, length);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
