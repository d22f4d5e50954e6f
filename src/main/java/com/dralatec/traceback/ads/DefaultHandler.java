/*
 * Node that evaluates to an empty Outcome whatever call result or scope it is given, shared
 * through a single instance created during class initialization. The static block runs initStatics
 * to set charTable and decodeKey before constructing that instance, and toString builds its text
 * with decodeText from those two fields.
 */
package com.dralatec.traceback.ads;

public final class DefaultHandler extends Node {
    private static DefaultHandler instance;

    public static synchronized DefaultHandler getInstance() {
        // Returns the instance built in the static block; the method is synchronized on the class.
        return instance;
    }

    public DefaultHandler() {
        super(NamedIndex.create("", -1));
    }

    @Override
    public Outcome evaluate(CallResult callResult, AdHandlerManager scope) {
        return new Outcome(null);
    }

    @Override
    public String toString() {
        String decoded = decodeText(4, '\ubd49', 0).intern();
        return decoded;
    }

    private static long decodeKey;

    // Decodes an obfuscated string constant by XOR with a position-dependent key.
    private static String decodeText(int length, char xorKey1, int offset) {
        char[] decoded = new char[length];
        for (int i = 0; i < length; i++) {
            char originalChar = charTable[offset + i];
            // Each char is XORed with its position times decodeKey, truncated to a char, and with
            // xorKey1, so equal source chars at different positions give different results.
            decoded[i] = (char) (originalChar ^ i * decodeKey ^ xorKey1);
        }
        return new String(decoded);
    }

    static void initStatics() {
        charTable = new char[]{};
        decodeKey = -8373940598228127255L;
    }

    private static char[] charTable;

    static {
        // The tables are assigned before the instance exists, so toString on the shared instance
        // finds them set.
        initStatics();
        instance = new DefaultHandler();
    }

}
