package com.dralatec.traceback.ads;

/**
 * JSON keys of the ad events: each key is its own name, so keys stay distinct.
 */
public final class Constants {
    public static final String EVENT_CUSTOM_PARAMS = "EVENT_CUSTOM_PARAMS";
    public static final String EVENT_NAME = "EVENT_NAME";
    public static final String EVENT_TOKEN = "EVENT_TOKEN";
    public static final String FIELD_AD_TYPE = "FIELD_AD_TYPE";
    public static final String FIELD_TAU_TYPE = "FIELD_TAU_TYPE";
}
