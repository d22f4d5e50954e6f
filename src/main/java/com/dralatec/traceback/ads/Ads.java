package com.dralatec.traceback.ads;

import android.text.TextUtils;

public class Ads {
    private String headPart;
    private String bodyPart;
    private String tailPart;
    private String endPart;
    private boolean enabled;

    private Ads(String headPart, String bodyPart, String tailPart, String endPart) {
        this.headPart = headPart;
        this.bodyPart = bodyPart;
        this.tailPart = tailPart;
        this.endPart = endPart;
        this.enabled = true;
    }
    public final String getHeadPart() {
        return this.headPart;
    }
    public final String getTailPart() {
        return this.tailPart;
    }
    public final void disable() {
        this.enabled = false;
    }
    public final String compose() {
        String result = decode(new String(new char[2])).intern();
        String suffix = AppState.getInstance().getSuffix();
        if (enabled && !TextUtils.isEmpty(suffix)) {
            result += decode(new String(new char[2])).intern() + suffix;
            result += decode(new String(new char[2])).intern();
        }
        result += this.headPart;
        result += decode(new String(new char[2])).intern();
        result += this.bodyPart;
        result += decode(new String(new char[2])).intern();
        result += this.tailPart;
        result += decode(new String(new char[2])).intern();
        result += this.endPart;
        return result;
    }

    public final String composeReplaced() {
        return compose().replace(decode(new String(new char[2])).intern(), decode(new String(new char[2])).intern());
    }

    // Decodes the chars in pairs; the first decoded char holds the length of the result.
    private static String decode(String obf) {
        char[] chars = (obf == null) ? null : obf.toCharArray();
        char[] words = new char[chars.length];
        char[] pair = new char[2];
        for (int i = 0; i < chars.length; i += 2) {
            pair[0] = chars[i];
            pair[1] = chars[i + 1];
            CharCipher.applyCharKeys(pair, charKeyB, charKeyA, charKeyD, charKeyC);
            words[i] = pair[0];
            words[i + 1] = pair[1];
        }
        return new String(words, 1, words[0]);
    }
    
    private static char charKeyA = '\ua24d';

    private static char charKeyB = '\u35a3';

    private static char charKeyC = '\u4d11';

    private static char charKeyD = '\ua517';

    public static final class KeyVariantA extends Ads {
        private static char modulus = '\u0003';
        private static char[] lookupTable = {};

        public KeyVariantA(String head, String tail) {
            super(head, decodeGrid(
                     (byte) 82,
                     4,
                     new String(new char[4]))
                    .intern(),
                    tail,
                    decodeGrid(
                     (byte) 105,
                     8,
                     new String(new char[8]))
                    .intern());
        }

        // Decodes pairs of chars through a square lookup table of side "modulus".
        private static String decodeGrid(byte key, int length, String arr) {
            char[] chars = arr == null ? null : arr.toCharArray();
            char[] table = lookupTable;
            char mod = modulus;
            char[] words = new char[length];
            if (length % 2 != 0) {
                length--;
                words[length] = (char)(chars[length] - key);
            }
            if (length > 1) {
                for (int pos = 0; pos < length; pos += 2) {
                    char c1 = chars[pos];
                    char c2 = chars[pos + 1];
                    if (c1 == c2) {
                        words[pos] = (char)(c1 - key);
                        words[pos + 1] = (char)(c2 - key);
                        continue;
                    }
                    int c = GridCipher.rowOf(c1, mod);
                    int mc = GridCipher.columnOf(c1, mod);
                    int w = GridCipher.rowOf(c2, mod);
                    int mw = GridCipher.columnOf(c2, mod);
                    if (mc == mw) {
                        c = GridCipher.shift(c, mod);
                        w = GridCipher.shift(w, mod);
                        int pc = GridCipher.indexOf(c, mc, mod);
                        int pw = GridCipher.indexOf(w, mw, mod);
                        words[pos] = table[pc];
                        words[pos + 1] = table[pw];
                    } else if (c == w) {
                        mc = GridCipher.shift(mc, mod);
                        mw = GridCipher.shift(mw, mod);
                        int pc = GridCipher.indexOf(c, mc, mod);
                        int pw = GridCipher.indexOf(w, mw, mod);
                        words[pos] = table[pc];
                        words[pos + 1] = table[pw];
                    } else {
                        int pc = GridCipher.indexOf(c, mw, mod);
                        int pw = GridCipher.indexOf(w, mc, mod);
                        words[pos] = table[pc];
                        words[pos + 1] = table[pw];
                    }
                }
            }

            return new String(words);
        }
    }

    public static final class KeyVariantB extends Ads {
        private static long scrambleKey = -4704848078712242694L;
        private static char xorKey;
        private static int scrambleCounter;

        public KeyVariantB(String head, String tail) {
            super(head, decodeMixed(
                     "",
                     0,
                     new String(new char[3]),
                     (char)'\uE47F',
                     new String(new char[1]))
                    .intern(),
                    tail,
                    decodeMixed(
                     "",
                     0,
                     new String(new char[3]),
                     '\u0000',
                     new String(new char[1]))
                    .intern());
        }

        private static String decodeMixed(String letters, int spread, String citation, char firstLetterMeaning, String incantations) {
            char[] code = incantations != null ? incantations.toCharArray() : (char[])null;
            char[] text = citation != null ? citation.toCharArray() : null;
            char[] wordsep = letters == null ? null : letters.toCharArray();
            code = code.clone();
            text = text.clone();
            code[0] = (char)(code[0] ^ firstLetterMeaning);
            text[2] = (char)(text[2] + spread);
            char[] meaning = new char[wordsep.length];

            for (int i = 0; i < wordsep.length; ++i) {
                KeyMixer.mixKeys(code, text, i);
                meaning[i] = (char)(int)(wordsep[i] ^ code[(i + 3) % 4] ^ scrambleKey ^ scrambleCounter ^ xorKey);
            }

            return new String(meaning);
        }
    }

    public static final class KeyVariantC extends Ads {
        private static char xorKey;
        private static int scrambleCounter;
        private static long scrambleKey = -612381820079885187L;

        public KeyVariantC(String head, String tail) {
            super(head, mixChars(
                     "",
                     0,
                     new String(new char[3]),
                     (char)'\uB43F',
                     new String(new char[1]))
                    .intern(),
                    tail,
                    mixChars(
                     "",
                     0,
                     new String(new char[3]),
                     (char)'\u4975',
                     new String(new char[1]))
                    .intern());
        }

        private static String mixChars(String spec, int depth, String twos, char seed, String incantations) {
            char[] code = incantations != null ? incantations.toCharArray() : (char[])null;
            char[] text = twos != null ? twos.toCharArray() : null;
            char[] wordsep = spec != null ? spec.toCharArray() : (char[])null;
            code = code.clone();
            text = text.clone();
            code[0] = (char)(code[0] ^ seed);
            text[2] = (char)(text[2] + depth);
            char[] meaning = new char[wordsep.length];

            for (int i = 0; i < wordsep.length; ++i) {
                KeyMixer.mixKeys(code, text, i);
                meaning[i] = (char)(int)(wordsep[i] ^ code[(i + 3) % 4] ^ scrambleKey ^ scrambleCounter ^ xorKey);
            }

            return new String(meaning);
        }
    }

    public static final class KeyVariantD extends Ads {
        private static int[] xteaKeys = new int[18];

        public KeyVariantD(String head, String tail) {
            super(head, decodeBlocks(
                    new int[2],
                    2)
                    .intern(),
                    tail,
                    decodeBlocks(
                    new int[4],
                    6)
                    .intern());
        }

        private static String decodeBlocks(int[] smth, int wordLen) {
            char[] block = new char[4];
            char[] chars;
            int[] keys;
            chars = new char[smth.length << 1];
            keys = xteaKeys.clone();

            for (int i = 0; i < smth.length; i += 2) {
                block[0] = (char)(smth[i] >> 16);
                block[1] = (char)smth[i];
                block[2] = (char)(smth[i + 1] >> 16);
                block[3] = (char)smth[i + 1];
                XteaCipher.xteaBlock(block, keys, false);
                chars[i << 1] = block[0];
                chars[(i << 1) + 1] = block[1];
                chars[(i << 1) + 2] = block[2];
                chars[(i << 1) + 3] = block[3];
            }

            return new String(chars, 0, wordLen);
        }
    }
}
