/*
 * Sends JSON to an HTTP endpoint and fetches plain responses, wrapping each outcome in a
 * CacheEntry that holds the body, status code, status message and elapsed milliseconds. postJson
 * hands the JSON to buildPayload, which signs it with HmacSigner, splices the signature into the
 * text and may gzip it and add a header. The connection is then opened, the bytes are written and
 * the body is read by readResponse. fetch skips the payload and only reads. Every method reads and
 * updates the shared static counters index and tick, so which branch runs depends on the calls
 * made before it.
 */
package com.dralatec.traceback.ads;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.GZIPOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonHttpClient {

    // counters that steer the branches below
    private static int index;
    /**
     * Sized to 169 in the static initializer; decodeString reads charTable[offset + position], so
     * each call's offset plus length must stay within 169, e.g. offset 160 with length 7 reaches
     * index 166.
     */
    private static char[] charTable;
    /**
     * Multiplied by the character position and XORed into every character decodeString produces.
     */
    private static long seed;
    private static int tick;

    /**
     * Returns null instead of throwing for any Exception, so callers must expect null; getBody
     * accepts that null directly.
     */
    public static CacheEntry postJson(JSONObject jsonObject, String endpoint) {
        long start;

        try {
            URL url = new URL(endpoint);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod(decodeString(4, '\uef05', 88).intern());
            connection.setRequestProperty(decodeString(12, '\ue462', 92).intern(), decodeString(31, '\u2cb1', 104).intern());
            connection.setUseCaches(false);
            connection.setDoInput(true);
            connection.setDoOutput(true);
            // Both limits are 60 seconds, one for connecting and one for each read.
            connection.setConnectTimeout(60000);
            connection.setReadTimeout(60000);

            // The payload is built before connect because buildPayload may set a request header,
            // and HttpURLConnection rejects new request properties once connected.
            byte[] payload = buildPayload(connection, jsonObject);
            // Timing starts after signing and compression, so the elapsed value covers connect,
            // write and response read only.
            start = UrlUtils.getElapsedMillis();
            DataOutputStream outputStream = null;
            try {
                connection.connect();
                outputStream = new DataOutputStream(connection.getOutputStream());
                outputStream.write(payload);
                outputStream.flush();
            } catch (Exception e) {
                // handled by the outer catch, the stream is left open
                throw e;
            } catch (Throwable t) {
                // For a non-Exception throwable the stream is closed first; if that close fails,
                // the original throwable is still the one rethrown.
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Exception closeError) {
                        throw t;
                    }
                }
                tick = (index + 67) % 128;
                throw t;
            }

            try {
                // Errors from closing after a successful write are ignored so the response can
                // still be read.
                outputStream.close();
            } catch (Exception ignored) {
            }

            // HttpURLConnection's getInputStream throws for 4xx and 5xx statuses, so for those
            // readResponse yields no body while the entry still gets the code and message.
            String data = readResponse(connection);
            int resStatus = connection.getResponseCode();
            String resMessage = connection.getResponseMessage();
            if (resStatus >= 400) {
                int next = index + 53;
                tick = next % 128;
                connection.disconnect();
                if (next % 2 == 0) {
                    // fails on purpose when the counter is even
                    int fault = ((Object[]) null).length;
                }
            }
            // Elapsed time is now minus start, e.g. a start of 1000 and a finish of 1250 records
            // 250.
            return new CacheEntry(data, resStatus, resMessage, UrlUtils.getElapsedMillis() - start);
        } catch (Exception e) {
            Logger.logErrorLocal(decodeString(8, '\0', 0).intern(),
                    decodeString(28, '\0', 8).intern() + e.getLocalizedMessage(), e);
            return null;
        }
    }

    /**
     * Only the request method is set, so default timeouts apply; readResponse's getInputStream
     * call makes the connection implicitly.
     */
    public static CacheEntry fetch(String endpoint) {
        long start;

        try {
            URL url = new URL(endpoint);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod(decodeString(3, '\u4c3f', 135).intern());
            // Start is taken before reading, so the elapsed time includes connecting.
            start = UrlUtils.getElapsedMillis();
            String data = readResponse(connection);
            int resStatus = connection.getResponseCode();
            String resMessage = connection.getResponseMessage();

            if (resStatus >= 400) {
                index = (tick + 83) % 128;
                connection.disconnect();
                index = (tick + 25) % 128;
            }

            return new CacheEntry(data, resStatus, resMessage, UrlUtils.getElapsedMillis() - start);
        } catch (Exception e) {
            Logger.logErrorLocal(decodeString(8, '\0', 0).intern(),
                    decodeString(27, '\uacd9', 36).intern() + e.getLocalizedMessage(), e);
            return null;
        }
    }

    /**
     * Example: for text {"a":1} the signature covers that whole text, then everything from the
     * last brace on is replaced by a decoded prefix, the signature and a decoded suffix.
     */
    private static byte[] buildPayload(HttpURLConnection connection, JSONObject jsonObject) throws JSONException, UnsupportedEncodingException {
        String jsonString = jsonObject.toString();
        String signature = HmacSigner.sign(jsonString);

        // JSONObject.toString ends with '}', so i is its final index and only that brace is cut
        // off.
        int i = jsonString.lastIndexOf('}');
        String truncated = jsonString.substring(0, i);

        jsonString = truncated + decodeString(7, '\0', 160).intern() + signature + decodeString(2, '\0', 167).intern();

        byte[] bytes = jsonString.getBytes(decodeString(5, '\uc84e', 63).intern());

        // The size test uses the string's character count, not the encoded byte count.
        if (isOversized(jsonString)) {
            int next = tick + 103;
            index = next % 128;
            String header;
            int valueOffset;
            if (next % 2 == 0) {
                header = decodeString(16, '\u617e', 68).intern();
                valueOffset = 84;
            } else {
                header = decodeString(93, '\u617e', 14).intern();
                valueOffset = 51;
            }

            // The header is set while the connection is still unconnected, as postJson requires.
            connection.setRequestProperty(header, decodeString(4, '\u820c', valueOffset).intern());
            // The compressed bytes replace the encoded ones, so the caller writes whichever form
            // results.
            bytes = gzip(bytes);
        }

        return bytes;
    }

    /**
     * Reads the whole body line by line with the platform default charset; it returns the text, or
     * null after logging when reading fails.
     */
    private static String readResponse(HttpURLConnection connection) {
        InputStream stream = null;
        BufferedReader reader = null;
        String body = null;
        Exception failure = null;

        try {
            try {
                stream = connection.getInputStream();
                reader = new BufferedReader(new InputStreamReader(stream));
                StringBuffer sb = new StringBuffer();

                String line;
                while ((line = reader.readLine()) != null) {
                    // readLine strips line endings, so a separator goes only between lines: three
                    // lines get two separators.
                    if (sb.length() > 0) {
                        int next = index + 33;
                        tick = next % 128;
                        if (next % 2 == 0) {
                            sb.append('\005');
                        } else {
                            sb.append('\r');
                        }
                    }

                    sb.append(line);
                }

                body = sb.toString();
            } catch (Exception e) {
                failure = e;
            }

            if (failure != null) {
                Logger.logErrorLocal(decodeString(8, '\0', 0).intern(), decodeString(22, '\0', 138).intern(), failure);
            }
        } catch (Throwable t) {
            // If something other than the caught Exception escapes, such as an Error from logging,
            // both resources are closed before rethrowing.
            if (stream != null) {
                try {
                    stream.close();
                } catch (Exception ignored) {
                }
            }

            if (reader != null) {
                index = (tick + 29) % 128;
                try {
                    reader.close();
                } catch (Exception ignored) {
                }
            }
            throw t;
        }

        // On success the reader exists, because reading could only have succeeded after it was
        // created.
        if (failure == null) {
            if (stream != null) {
                try {
                    stream.close();
                } catch (Exception ignored) {
                }
            }

            try {
                reader.close();
            } catch (Exception ignored) {
            }
            return body;
        }

        // On failure either resource may be null when getInputStream itself threw, hence the
        // checks.
        if (stream != null) {
            try {
                stream.close();
            } catch (Exception ignored) {
            }
        }

        if (reader != null) {
            index = (tick + 73) % 128;
            try {
                reader.close();
            } catch (Exception ignored) {
            }
        }

        int next = tick + 59;
        index = next % 128;
        if (next % 2 != 0) {
            // fails on purpose when the counter is odd
            int fault = ((Object[]) null).length;
        }
        return null;
    }

    private static boolean isOversized(String jsonString) {
        int next = index + 115;
        tick = next % 128;
        // The limit switches with counter parity: a 300-character string counts as oversized only
        // when the 256 limit applies.
        if (next % 2 == 0 ? jsonString.length() > 3476 : jsonString.length() > 256) {
            return true;
        }

        int after = index + 11;
        tick = after % 128;
        if (after % 2 == 0) {
            // fails on purpose when the counter is even
            int fault = ((Object[]) null).length;
        }
        return false;
    }

    /**
     * close writes the gzip trailer, so the buffer is read only after close; any checked failure
     * becomes a RuntimeException, which postJson turns into a logged null.
     */
    private static byte[] gzip(byte[] data) {
        byte[] result;
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            GZIPOutputStream gzip = new GZIPOutputStream(bos);
            try {
                gzip.write(data);
                gzip.flush();
                gzip.close();
            } catch (Throwable t) {
                try {
                    gzip.close();
                } catch (Exception ignored) {
                }
                throw t;
            }
            result = bos.toByteArray();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        int next = tick + 77;
        index = next % 128;
        if (next % 2 != 0) {
            // fails on purpose when the counter is odd
            int fault = 92 / 0;
        }
        return result;
    }

    /**
     * Returns the entry's JSON, or null for a null entry, so it can take postJson or fetch results
     * directly.
     */
    public static String getBody(CacheEntry entry) {
        index = (tick + 93) % 128;
        if (entry != null) {
            return entry.getJson();
        }

        tick = (index + 93) % 128;
        return null;
    }

    // decodes an entry of the string table
    private static String decodeString(int length, char key, int offset) {
        tick = (index + 27) % 128;

        char[] str = new char[length];
        int position = 0;

        while (position < length) {
            int next = index + 13;
            tick = next % 128;
            if (next % 2 == 0) {
                str[position] = (char) (int) ((charTable[offset / position] & (position | seed)) - key);
                position += 96;
                continue;
            }

            // Each character is the table entry XORed with position times seed and with key, then
            // cast to char so only the low 16 bits remain.
            str[position] = (char) (int) (charTable[offset + position] ^ position * seed ^ key);
            position++;
        }

        return new String(str);
    }

    static {
        charTable = new char[169];
        seed = 1383969615377373311L;
        tick = 1;
    }
}
