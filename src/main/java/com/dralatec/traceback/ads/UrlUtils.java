/*
 * Static helpers for URLs, text matching, JSON parameters, decryption and background tasks. They
 * read query parameters and hosts from URLs, following a URL nested inside another URL's query.
 * They run regular expressions over text that may be percent-encoded, compare version strings part
 * by part, and remove, copy or test a fixed set of reserved keys in JSON objects. They also
 * decrypt password-based cipher payloads. The separators, charset names, algorithm names, log
 * texts and preference file name the methods use are rebuilt by decodeString on each call, and
 * most methods advance the two shared static counters as they run.
 */
package com.dralatec.traceback.ads;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.UrlQuerySanitizer;
import android.os.AsyncTask;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UrlUtils {
    /**
     * Starts an AsyncTask with the given parameters. On API levels that have executeOnExecutor,
     * the task goes to the shared AsyncTask thread pool, so it can run in parallel with other
     * tasks; otherwise it falls back to execute().
     */
    @TargetApi(3)
    public static void executeTask(AsyncTask<Object, Object, Object> task, Object... params) {
        int step = opIndex + 21;
        opCursor = step % 128;
        if (step % 2 == 0 ? Build.VERSION.SDK_INT >= 25 : Build.VERSION.SDK_INT >= 11) {
            int step2 = opIndex + 37;
            opCursor = step2 % 128;
            if (step2 % 2 != 0) {
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
            } else {
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
                ((UrlUtils) null).superHashCode();
            }
            return;
        }
        task.execute(params);
    }

    /**
     * Returns the decoded value of one query parameter, or null when the parameter is absent or
     * anything throws. A null url ends in the catch and returns null.
     */
    public static String getUrlParam(String url, String key) {
        UrlQuerySanitizer sanitizer;
        try {
            // Rewrites one decoded fragment of the URL into another before parsing, so
            // UrlQuerySanitizer sees the form it splits on.
            url = url.replace(decodeString(5, '\u0976', 0).intern(), decodeString(1, '\u3195', 5).intern());
            sanitizer = new UrlQuerySanitizer(url);
            if (!sanitizer.hasParameter(key)) {
                int step = opIndex + 65;
                opCursor = step % 128;
                return null;
            }
        } catch (Exception e) {
            return null;
        }
        int step = opIndex + 69;
        opCursor = step % 128;
        try {
            if (step % 2 != 0) {
                return sanitizer.getValue(key);
            }
            String value = sanitizer.getValue(key);
            int length = ((Object[]) null).length;
            return value;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Splits str on delimiter and returns every piece after the first, each with the delimiter put
     * back in front. Each piece is cut at the first match of a second decoded pattern. The
     * delimiter is a regular expression to String.split, so regex metacharacters in it are not
     * literal.
     */
    public static List<String> splitKeepDelimiter(String str, String delimiter) {
        List<String> list = new ArrayList<>();
        try {
            // Example, when the second pattern does not occur: "xAaAb" split on "A" gives
            // ["x","a","b"]; the loop starts at 1, so the result is ["Aa","Ab"]. Text before the
            // first delimiter is dropped.
            String[] splits = str.split(delimiter);
            for (int i = 1; i < splits.length; i++) {
                String split = splits[i].split(decodeString(5, '\0', 6).intern())[0];
                list.add(delimiter + split);
                int step = opIndex + 119;
                opCursor = step % 128;
            }
            int step = opIndex + 29;
            opCursor = step % 128;
        } catch (Exception e) {
            // A failure is only logged, and whatever pieces were already added are still returned.
            ErrorLogger.logErrorQuiet(decodeString(14, '\ueeba', 11).intern(),
                    decodeString(14, '\ub9d3', 25).intern() + delimiter + decodeString(15, '\0', 39).intern(), e);
        }
        return list;
    }

    /**
     * Follows a URL carried as a query value inside another URL. Matching values are unwrapped
     * recursively until none is found, and the input comes back unchanged when there is nothing to
     * unwrap or parsing fails.
     */
    private static String unwrapEmbeddedUrl(String url) {
        if (!url.contains(decodeString(1, '\0', 54).intern())) {
            int step = opIndex + 9;
            opCursor = step % 128;
            return url;
        }
        try {
            // Only the text after the first marker is treated as the query. It is split into
            // pairs, and each pair is split into key and value.
            String query = url.substring(url.indexOf(decodeString(1, '\0', 54).intern()) + 1);
            String[] params = query.split(decodeString(1, '\u3195', 5).intern());
            int length = params.length;
            int i = 0;
            while (i < length) {
                String[] keyValue = params[i].split(decodeString(1, '\0', 55).intern());
                // A pair without a value is skipped. A value counts as an embedded URL only if,
                // after URL-decoding, it starts with one of two decoded prefixes.
                if (keyValue.length > 1) {
                    int step = opCursor + 93;
                    opIndex = step % 128;
                    String value = URLDecoder.decode(keyValue[1], decodeString(5, '\ubfe1', 56).intern());
                    if (!value.startsWith(decodeString(7, '\uf84b', 61).intern())) {
                        if (!value.startsWith(decodeString(8, '\0', 68).intern())) {
                            i++;
                            continue;
                        }
                    }
                    return unwrapEmbeddedUrl(value);
                }
                i++;
            }
        } catch (Exception e) {
            ErrorLogger.logErrorQuiet(decodeString(14, '\ueeba', 11).intern(),
                    decodeString(29, '\0', 76).intern() + url, e);
        }
        return url;
    }

    /**
     * Compares two version strings and returns -1, 0 or 1. Matches of a decoded regex are removed,
     * the rest is split into parts, and the equal leading parts are skipped.
     */
    public static int compareVersions(String v1, String v2) {
        String[] p1 = v1.replaceAll(decodeString(7, '\0', 105).intern(), "").split(decodeString(2, '\u800b', 112).intern());
        String[] p2 = v2.replaceAll(decodeString(7, '\0', 105).intern(), "").split(decodeString(2, '\u800b', 112).intern());
        int i = 0;
        while (i < p1.length && i < p2.length && p1[i].equals(p2[i])) {
            int step = opIndex + 9;
            opCursor = step % 128;
            if (step % 2 == 0) {
                i += 11;
            } else {
                i++;
            }
        }
        // When both strings still have a part at the first difference, those parts decide the
        // result as integers. Example: "1.10" against "1.9" compares 10 with 9 and gives 1. A
        // non-numeric part throws NumberFormatException to the caller.
        if (i < p1.length) {
            int step = opIndex + 55;
            opCursor = step % 128;
            if (i < p2.length) {
                int signum = Integer.signum(Integer.valueOf(p1[i]).compareTo(Integer.valueOf(p2[i])));
                int step2 = opCursor + 37;
                opIndex = step2 % 128;
                if (step2 % 2 != 0) {
                    int crash = 86 / 0;
                }
                return signum;
            }
        }
        // Otherwise one list is a prefix of the other, and the longer one wins. Example: parts
        // [1,2,3] against [1,2] give signum(3-2) = 1, and equal lists give 0.
        return Integer.signum(p1.length - p2.length);
    }

    /**
     * Wall-clock time in milliseconds from the default Calendar. It can jump when the user or
     * network changes the clock.
     */
    public static long getCalendarMillis() {
        int step = opCursor + 83;
        opIndex = step % 128;
        long retValue = Calendar.getInstance().getTimeInMillis();
        int step2 = opCursor + 111;
        opIndex = step2 % 128;
        return retValue;
    }

    /**
     * Milliseconds since boot, counting deep sleep. It never goes backwards, so it suits measuring
     * intervals, unlike getCalendarMillis.
     */
    public static long getElapsedMillis() {
        int step = opIndex + 75;
        opCursor = step % 128;
        long retValue = SystemClock.elapsedRealtime();
        int step2 = opCursor + 5;
        opIndex = step2 % 128;
        return retValue;
    }

    /**
     * Removes the seven reserved keys plus two extra keys from params in place. Missing keys are
     * ignored by JSONObject.remove.
     */
    public static void removeReservedKeys(JSONObject params) {
        int step = opIndex + 15;
        opCursor = step % 128;
        List<String> reservedKeys = getReservedKeys();
        reservedKeys.add(Constants2.decodedText59);
        reservedKeys.add(Constants2.decodedText60);
        for (String key : reservedKeys) {
            params.remove(key);
            int step2 = opIndex + 123;
            opCursor = step2 % 128;
        }
    }

    /**
     * Builds a new object holding only the nine keys that removeReservedKeys strips. A key missing
     * from params gives opt() null, and Android's JSONObject.put with a null value leaves the key
     * out. A null params gives an empty object.
     */
    public static JSONObject copyReservedKeys(JSONObject params) {
        JSONObject result = new JSONObject();
        if (params != null) {
            List<String> reservedKeys = getReservedKeys();
            reservedKeys.add(Constants2.decodedText59);
            reservedKeys.add(Constants2.decodedText60);
            int step = opIndex + 43;
            opCursor = step % 128;
            for (String key : reservedKeys) {
                int step2 = opCursor + 7;
                opIndex = step2 % 128;
                try {
                    result.put(key, params.opt(key));
                } catch (JSONException e) {
                    continue;
                }
                int step3 = opIndex + 47;
                opCursor = step3 % 128;
            }
        }
        return result;
    }

    /**
     * True as soon as any of the seven base reserved keys has a non-empty string value. The two
     * extra keys are not checked. optString gives "" for a missing key, so absent keys count as
     * empty, and a null params gives false.
     */
    public static boolean hasNonEmptyReservedKey(JSONObject params) {
        if (params != null) {
            int step = opIndex + 7;
            opCursor = step % 128;
            List<String> reservedKeys = getReservedKeys();
            for (String key : reservedKeys) {
                int step2 = opIndex + 47;
                opCursor = step2 % 128;
                boolean empty = TextUtils.isEmpty(params.optString(key));
                if (step2 % 2 == 0) {
                    int crash = 10 / 0;
                }
                if (!empty) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns a new mutable list on every call, so callers can append their extra keys without
     * changing what later callers get.
     */
    private static List<String> getReservedKeys() {
        List<String> reservedKeys = new ArrayList<>();
        reservedKeys.add(Constants2.decodedText31);
        reservedKeys.add(Constants2.decodedText33);
        reservedKeys.add(Constants2.decodedText35);
        reservedKeys.add(Constants2.decodedText58);
        reservedKeys.add(Constants2.decodedText37);
        reservedKeys.add(Constants2.decodedText39);
        reservedKeys.add(Constants2.decodedText41);
        int step = opCursor + 35;
        opIndex = step % 128;
        return reservedKeys;
    }

    /**
     * Opens the app-private SharedPreferences file whose name is rebuilt by decodeString. The
     * length and offset picked by the counter's parity choose which slice of the table becomes
     * that name.
     */
    public static SharedPreferences getPrefs(Context context) {
        int step = opCursor + 15;
        opIndex = step % 128;
        int length;
        int offset;
        if (step % 2 == 0) {
            length = 16;
            offset = 114;
        } else {
            length = 120;
            offset = 28;
        }
        return context.getSharedPreferences(decodeString(length, '\0', offset).intern(), Context.MODE_PRIVATE);
    }

    /**
     * Decrypts a Base64 payload with a key derived from password and a hex salt, with one
     * iteration and 256 bits of key length. It returns the decrypted text, or whatever text had
     * been read when an error was logged, which may be "".
     */
    public static String decryptAes(String encryptedString, String password, String ivHex, String saltHex) {
        byte[] combined = Base64.decode(encryptedString.getBytes(), Base64.DEFAULT);
        // The first 16 bytes of the decoded input are not part of the cipher text.
        byte[] cipherMessage = Arrays.copyOfRange(combined, 16, combined.length);
        CipherInputStream cipherInputStream = null;
        StringBuilder stringBuilder = new StringBuilder();
        try {
            // The hex IV may be longer than needed; only its first getBlockSize() bytes are used
            // for the IvParameterSpec.
            byte[] iv = hexToBytes(ivHex);
            byte[] salt = hexToBytes(saltHex);
            Cipher cipher = Cipher.getInstance(decodeString(20, '\ue534', 130).intern());
            PBEKeySpec keySpec = new PBEKeySpec(password.toCharArray(), salt, 1, 256);
            SecretKeyFactory factory = SecretKeyFactory.getInstance(decodeString(34, '\uaaf9', 150).intern(),
                    decodeString(2, '\u1c4f', 184).intern());
            SecretKey key = factory.generateSecret(keySpec);
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(iv, 0, cipher.getBlockSize()));
            cipherInputStream = new CipherInputStream(new ByteArrayInputStream(cipherMessage), cipher);
            decodeString(5, '\ubfe1', 56).intern();
            byte[] buf = new byte[8192];
            // The stream is read in 8192-byte chunks, and each chunk is turned into text with the
            // decoded charset. read() returns -1 at end of stream, which ends the loop.
            int nread = cipherInputStream.read(buf);
            int step = opCursor + 121;
            opIndex = step % 128;
            while (nread >= 0) {
                stringBuilder.append(new String(buf, 0, nread, decodeString(5, '\ubfe1', 56).intern()));
                nread = cipherInputStream.read(buf);
            }
            int step2 = opIndex + 45;
            opCursor = step2 % 128;
        } catch (Exception e) {
            ErrorLogger.logErrorQuiet(decodeString(14, '\ueeba', 11).intern(), decodeString(23, '\u5de3', 186).intern(), e);
        } finally {
            // The stream is closed in finally so that a failure during reading still releases it,
            // and a failure while closing is ignored.
            if (cipherInputStream != null) {
                try {
                    cipherInputStream.close();
                } catch (IOException e) {
                }
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Turns each pair of hex digits into one byte. For example, "0aff" gives {0x0a, (byte) 0xff}.
     * An odd-length string throws on charAt(i + 1) for the last digit. A non-hex character makes
     * Character.digit return -1, which is added in without an exception.
     */
    private static byte[] hexToBytes(String s) {
        int step = opCursor + 5;
        opIndex = step % 128;
        int len = s.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            int step2 = opCursor + 47;
            opIndex = step2 % 128;
            data[i / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4) + Character.digit(s.charAt(i + 1), 16));
        }
        return data;
    }

    /**
     * Returns the host of a URL after unwrapping any embedded URL. It may return null when the URI
     * has no host.
     */
    public static String getHost2(String url) {
        url = unwrapEmbeddedUrl(url);
        try {
            return new URI(url).getHost();
        } catch (URISyntaxException e) {
            // If the whole URL does not parse, only the text before the first parameter separator
            // is parsed. Without a separator, the text before the first query marker is parsed
            // instead. With neither, null is returned.
            try {
                if (url.contains(decodeString(1, '\u3195', 5).intern())) {
                    String prefix = url.substring(0, url.indexOf(decodeString(1, '\u3195', 5).intern()));
                    return new URI(prefix).getHost();
                }
                if (!url.contains(decodeString(1, '\0', 54).intern())) {
                    int step = opIndex + 15;
                    opCursor = step % 128;
                    return null;
                }
                String prefix = url.substring(0, url.indexOf(decodeString(1, '\0', 54).intern()));
                url = new URI(prefix).getHost();
            } catch (URISyntaxException e2) {
                Logger.logErrorLocal(decodeString(14, '\ueeba', 11).intern(),
                        decodeString(29, '\0', 209).intern() + url, e2);
                return null;
            }
            int step = opIndex + 23;
            opCursor = step % 128;
            return url;
        }
    }

    /**
     * URL-decodes again and again until a pass changes nothing. For example, "%2541" becomes
     * "%41", then "A", and then stays "A".
     */
    private static String decodeRepeatedly(String encoded) {
        try {
            while (true) {
                String decoded = URLDecoder.decode(encoded, decodeString(5, '\ubfe1', 56).intern());
                if (decoded.equals(encoded)) {
                    return decoded;
                }
                encoded = decoded;
            }
        } catch (Exception e) {
            // Decoding failed; fall back to repeated literal replacements.
            String frag1 = decodeString(3, '\u3a76', 238).intern();
            String rep1 = decodeString(1, '\u2308', 241).intern();
            String prevDecoded;
            String candidate = encoded;
            boolean endLoop = false;
            // Each of the four loops replaces one three-character fragment with one character
            // until nothing changes. The loops run in a fixed order, so text produced by one
            // replacement is handled only by the loops that come after it.
            while (!endLoop) {
                prevDecoded = candidate;
                candidate = candidate.replace(frag1, rep1);
                endLoop = candidate.equals(prevDecoded);
            }
            int step = opCursor + 11;
            opIndex = step % 128;

            frag1 = decodeString(3, '\u9fcc', 242).intern();
            rep1 = decodeString(1, '\0', 54).intern();
            endLoop = false;
            while (!endLoop) {
                prevDecoded = candidate;
                candidate = candidate.replace(frag1, rep1);
                endLoop = candidate.equals(prevDecoded);
            }
            int step2 = opIndex + 87;
            opCursor = step2 % 128;
            if (step2 % 2 == 0) {
                int crash = 79 / 0;
            }

            frag1 = decodeString(3, '\u5888', 245).intern();
            rep1 = decodeString(1, '\0', 55).intern();
            int step3 = opIndex + 37;
            opCursor = step3 % 128;
            endLoop = false;
            while (!endLoop) {
                prevDecoded = candidate;
                candidate = candidate.replace(frag1, rep1);
                endLoop = candidate.equals(prevDecoded);
            }
            int step4 = opCursor + 47;
            opIndex = step4 % 128;
            if (step4 % 2 != 0) {
                int crash = 58 / 0;
            }

            frag1 = decodeString(3, '\ub5b2', 248).intern();
            rep1 = decodeString(1, '\uaf26', 251).intern();
            endLoop = false;
            while (!endLoop) {
                prevDecoded = candidate;
                candidate = candidate.replace(frag1, rep1);
                endLoop = candidate.equals(prevDecoded);
            }
            return candidate;
        }
    }

    /**
     * All matches of one regex in subject, in the form matchRegex gives them.
     */
    public static List<String> findAllMatches(String subject, String matchRegex) {
        int step = opCursor + 81;
        opIndex = step % 128;
        List<String> result = matchRegex(subject, matchRegex, false);
        int step2 = opIndex + 117;
        opCursor = step2 % 128;
        return result;
    }

    /**
     * Concatenates the matches of every regex in the array, in array order, so duplicates are
     * kept.
     */
    public static List<String> findAllMatchesInArray(String subject, JSONArray matchRegexes) {
        List<String> results = new ArrayList<>();
        int step = opIndex + 23;
        opCursor = step % 128;
        for (int i = 0; i < matchRegexes.length(); i++) {
            results.addAll(matchRegex(subject, matchRegexes.optString(i), false));
        }
        int step2 = opIndex + 113;
        opCursor = step2 % 128;
        return results;
    }

    /**
     * Null or empty text gives null. Otherwise the text is fully URL-decoded before the regexes
     * run, so encoded values can still match.
     */
    public static String findFirstMatchDecoded(String subject, JSONArray matchRegexes) {
        int step = opIndex + 119;
        opCursor = step % 128;
        if (!TextUtils.isEmpty(subject)) {
            return findFirstMatch(decodeRepeatedly(subject), matchRegexes);
        }
        int step2 = opCursor + 117;
        opIndex = step2 % 128;
        return null;
    }

    /**
     * Tries the regexes in order and returns the first value of the first one that yields a
     * non-null value. A null array or no match gives null, and a first group that did not take
     * part in the match is null, so the next regex is tried.
     */
    public static String findFirstMatch(String subject, JSONArray matchRegexes) {
        int step = opCursor + 17;
        opIndex = step % 128;
        if (matchRegexes != null) {
            int step2 = opCursor + 75;
            opIndex = step2 % 128;
            int i = 0;
            while (i < matchRegexes.length()) {
                int step3 = opCursor + 41;
                opIndex = step3 % 128;
                List<String> resultList = matchRegex(subject, matchRegexes.optString(i), true);
                String result = resultList.isEmpty() ? null : resultList.get(0);
                if (result != null) {
                    int step4 = opCursor + 43;
                    opIndex = step4 % 128;
                    if (step4 % 2 != 0) {
                        ((UrlUtils) null).superHashCode();
                    }
                    return result;
                }
                i++;
            }
        }
        return null;
    }

    /**
     * Runs the regex in single-value mode and returns null when it does not match at all.
     */
    public static String findFirstGroup(String subject, String matchRegex) {
        List<String> groups = matchRegex(subject, matchRegex, true);
        if (groups.isEmpty()) {
            return null;
        }
        int step = opCursor + 27;
        opIndex = step % 128;
        String value = step % 2 != 0 ? groups.get(1) : groups.get(0);
        int step2 = opIndex + 43;
        opCursor = step2 % 128;
        return value;
    }

    /**
     * Collects the values of every match: the whole match when the pattern has no groups,
     * otherwise groups 1 through groupCount(). A group that did not take part is added as null.
     * With single set, it returns right after the first value. Example: "id=(\\d+)" on "id=5&id=7"
     * gives ["5","7"], or ["5"] with single.
     */
    private static List<String> matchRegex(String subject, String matchRegex, boolean single) {
        List<String> retVal = new ArrayList<>();
        Matcher matcher = Pattern.compile(matchRegex).matcher(subject);
        while (matcher.find()) {
            if (matcher.groupCount() == 0) {
                int step = opIndex + 105;
                opCursor = step % 128;
                retVal.add(matcher.group());
                if (single) {
                    return retVal;
                }
            } else {
                int i = 1;
                while (i <= matcher.groupCount()) {
                    int step = opCursor + 41;
                    opIndex = step % 128;
                    retVal.add(matcher.group(i));
                    if (single) {
                        return retVal;
                    }
                    i++;
                }
            }
        }
        return retVal;
    }

    /**
     * Returns the value of the first parameter name in paramsArray that is present in url, checked
     * in array order, or null if none is.
     */
    public static String getFirstParam(String url, JSONArray paramsArray) {
        for (int i = 0; i < paramsArray.length(); i++) {
            String value = getUrlParam(url, paramsArray.optString(i));
            if (value != null) {
                int step = opIndex + 107;
                opCursor = step % 128;
                return value;
            }
            int step = opIndex + 13;
            opCursor = step % 128;
        }
        return null;
    }

    /**
     * Cuts as many characters from the end as suffix has, without checking that text ends with
     * suffix. A suffix longer than text makes substring throw.
     */
    public static String removeSuffix(String text, String suffix) {
        int step = opCursor + 77;
        opIndex = step % 128;
        return text.substring(0, step % 2 != 0 ? text.length() * suffix.length() : text.length() - suffix.length());
    }

    // Counters advanced by every method; their parity picks between branches.
    private static int opCursor = 1;
    private static int opIndex;

    // Table and key used to decode the class's strings at runtime.
    private static char[] encodedChars = new char[252];
    private static long decodeKey = -1889565158522004496L;

    static {
        // The table holds its own indices, so entry p equals p before decodeString mixes in the
        // key.
        for (int i = 0; i < encodedChars.length; i++) {
            encodedChars[i] = (char) i;
        }
    }

    /**
     * Rebuilds a string of the given length from table entries offset through offset+length-1.
     * Each entry is XORed with i * decodeKey and with key, and only the low 16 bits are kept as
     * the char. The same arguments always give the same string, and offset + length must not pass
     * the table's 252 entries.
     */
    private static String decodeString(int length, char key, int offset) {
        char[] chars = new char[length];
        int step = opCursor + 59;
        opIndex = step % 128;
        for (int i = 0; i < length; i++) {
            int step2 = opCursor + 53;
            opIndex = step2 % 128;
            chars[i] = (char) (int) (encodedChars[offset + i] ^ i * decodeKey ^ key);
        }
        return new String(chars);
    }

    /**
     * Object's identity-based hashCode for this instance.
     */
    private int superHashCode() {
      return super.hashCode();
    }

}
