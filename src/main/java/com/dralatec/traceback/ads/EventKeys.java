package com.dralatec.traceback.ads;

/**
 * JSON keys of the local events: each key is its own name, so keys stay distinct.
 */
public final class EventKeys {
    public static final String AD_TYPE = "AD_TYPE";
}
