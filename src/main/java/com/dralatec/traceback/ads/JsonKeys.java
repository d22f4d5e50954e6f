package com.dralatec.traceback.ads;

/**
 * JSON keys of the event chain: each key is its own name, so keys stay distinct.
 */
public final class JsonKeys {
    public static final String OBJECT_KEY = "OBJECT_KEY";
    public static final String TIMESTAMP = "TIMESTAMP";
}
