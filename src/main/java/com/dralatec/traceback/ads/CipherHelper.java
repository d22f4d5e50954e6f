// Placeholder for the SDK's string-hiding helper: it hands its input back unchanged and decodes nothing.
package com.dralatec.traceback.ads;

final class CipherHelper {
    private CipherHelper() {
    }

    static void mix(char[] key, char[] state, int index) {
    }

    static void mixKeys(char[] key, char[] state, int index) {
    }

    static void mixPair(char[] key, char[] state, int index) {
    }

    static void scrambleKey(char[] key, char[] state, int index) {
    }

    static void advanceKey(char[] key, char[] state, int index) {
    }
}
