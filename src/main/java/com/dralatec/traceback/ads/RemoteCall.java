package com.dralatec.traceback.ads;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A named call: the names of its positional parameters and the rule that is
 * run with them.
 */
public class RemoteCall {

    private String key;
    private String[] names;
    private Rule rule;

    private static int i = 1, j = 0;
    private static char[] encodedChars = new char["".length()];

    /** Returns the interned key that identifies this remote call. */
    public final String getKey() {
        j = (i + 105) % 128;
        String s = key;
        if ((j = (i + 49) % 128) % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
        return s;
    }

    /**
     * Builds a remote call from its raw key and JSON description.
     *
     * @param tag  log tag
     * @param key  the remote call key (will be interned)
     * @param json JSON object holding the parameter names and the rule source
     */
    public RemoteCall(String tag, String key, JSONObject json) {
        this.key = Keys.intern(key);

        List<String> names = JsonConverter.mapArray(
                json.optJSONArray(decode(true, "", new int[4]).intern()),
                new JsonConverter.ArrayItemReader() {
                    @Override
                    public final Object readItem(JSONArray array, int index) {
                        return Keys.intern(array.optString(index));
                    }
                }
        );

        this.names = new String[names.size()];
        names.toArray(this.names);

        try {
            String ruleJson = json.optString(decode(false, "", new int[4]).intern());
            List<Token> tokens = Tokenizer.tokenize(tag, key, ruleJson);
            this.rule = new ExpressionParser(tag, key).parse(tokens);
        } catch (Throwable e) {
            TraceLogger.logError(tag, decode(true, "", new int[4]).intern() + this.key, e);
        }
    }


    /**
     * Executes this remote call against the given parameter values.
     * <p>
     * The provided positional values are zipped with the declared parameter
     * names and passed to the rule as a {@link com.dralatec.traceback.ads.CallResult}.
     *
     * @param result supplies the root of the new call result
     * @param scope  the scope the rule runs in
     * @param values positional values, one per declared parameter
     * @return the outcome of executing the configured rule, or {@code null} when no rule was built
     *         or the number of values does not match the parameter names
     */
    public final Outcome invoke(CallResult result, AdHandlerManager scope, List<Object> values) {
        Map<String, Object> params = buildParams(scope, values, Arrays.asList(names));
        if (params == null) {
            return null;
        }
        CallResult res = new CallResult(params, result.getRoot());

        if ((rule != null ? 91 : 71) != 71) {
            i = (j + 117) % 128;
            Outcome outcome = rule.execute(res, scope);
            j = (i + 19) % 128;
            return outcome;
        }
        TraceLogger.logError(scope.getLogTag(), decode(false, "", new int[4]).intern() + key + decode(false, "", new int[4]).intern(), null);
        return null;
    }


    private Map<String, Object> buildParams(AdHandlerManager scope, List<Object> values, List<String> paramNames) {
        if (values.size() != paramNames.size()) {
            TraceLogger.logError(scope.getLogTag(), key + decode(true, "", new int[4]).intern() + paramNames.size() + decode(false, "", new int[4]).intern() + values.size(), null);
            if ((i = (j + 73) % 128) % 2 == 0) {
                throw new ArithmeticException("/ by zero");
            }
            return null;
        }

        Map<String, Object> params = new HashMap();
        for (int k = 0; (k < values.size() ? 50 : 72) == 50; k++) {
            j = (i + 73) % 128;
            params.put(paramNames.get(k), values.get(k));
        }

        return params;
    }


    private static String decode(boolean revarg, String str, int[] args) {
        byte[] byteKey = null;
        j = (i + 63) % 128;
        if (str != null) {
            try {
                byteKey = str.getBytes("ISO-8859-1");
            } catch (UnsupportedEncodingException e) {
                throw RemoteCall.<RuntimeException>sneakyThrow(e);
            }
            j = (i + 95) % 128;
        }

        int resultOffset = args[0];
        int resultLength = args[1];
        int xorKeyEnable = args[2];
        int rightRotateSteps = args[3];

        char[] resultChars = new char[resultLength];
        System.arraycopy(encodedChars, resultOffset, resultChars, 0, resultLength);

        char[] plainChars =
                ((byteKey != null ? 2 : 98) != 2 ? resultChars : (
                        RC4(resultLength, byteKey, resultChars)
                        ));

        if (rightRotateSteps > 0) {
            char[] tempChars = new char[resultLength];
            System.arraycopy(plainChars, 0, tempChars, 0, resultLength);
            System.arraycopy(tempChars, 0, plainChars, resultLength - rightRotateSteps, rightRotateSteps);
            System.arraycopy(tempChars, rightRotateSteps, plainChars, 0, resultLength - rightRotateSteps);
        }

        char[] revResult;
        if (revarg) {
            revResult = new char[resultLength];
            for (int i = 0; i < resultLength; i++) {
                revResult[i] = plainChars[resultLength - i - 1];
            }
        } else {
            revResult = plainChars;
        }

        if (xorKeyEnable > 0) {
            j = (i + 61) % 128;
            for (int i = 0; (i < resultLength ? 88 : 62) != 62; i++) {
                revResult[i] = (char) (revResult[i] - args[2]);
            }
        }

        return new String(revResult);
    }

    private static char[] RC4(int resultLength, byte[] byteKey, char[] resultChars) {
        char[] plainChars;
        plainChars = new char[resultLength];
        char prev = 0;

        for (int k = 0; k < resultLength; k++) {
            boolean odd = (j = (i + 45) % 128) % 2 != 0;
            if (odd ? byteKey[k] == 0 : byteKey[k] == 1) {
                plainChars[k] = (char) (((resultChars[k] << 1) + 1) - prev);
            } else {
                plainChars[k] = (char) ((resultChars[k] << 1) - prev);
                i = (j + 35) % 128;
            }
            prev = plainChars[k];
        }

        return plainChars;
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
