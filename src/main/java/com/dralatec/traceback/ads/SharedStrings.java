package com.dralatec.traceback.ads;

/**
 * JSON keys of the report records: each key is its own name, so keys stay distinct.
 */
public final class SharedStrings {
    public static final String ID_KEY = "ID_KEY";
    public static final String TIME_KEY = "TIME_KEY";
    public static final String TYPE_KEY = "TYPE_KEY";
}
