/*
 * Holds the field names used in the ad events' JSON. Each value is the same as its constant's
 * name.
 */
package com.dralatec.traceback.ads;

/**
 * JSON keys of the ad events: each key is its own name, so keys stay distinct.
 */
public final class ConstantStrings {
    /**
     * The strings themselves are what appear in the JSON. Changing a value changes the key written
     * and read, while renaming only the Java field leaves the JSON as it was.
     */
    public static final String adId = "adId";
    public static final String adSource = "adSource";
    public static final String adType = "adType";
    public static final String advertiserId = "advertiserId";
    public static final String advertiserIdType = "advertiserIdType";
    public static final String clickUrl = "clickUrl";
    public static final String destinationUrl = "destinationUrl";
    public static final String elapsedTime = "elapsedTime";
    public static final String fallbackUrl = "fallbackUrl";
    public static final String forcedDisplay = "forcedDisplay";
    public static final String ignoreLastTouch = "ignoreLastTouch";
    public static final String implicitDisplay = "implicitDisplay";
    public static final String repeatClick = "repeatClick";
    public static final String storedLocally = "storedLocally";
    public static final String suppressDisplayEvent = "suppressDisplayEvent";
    public static final String targetPackage = "targetPackage";
    public static final String timestamp = "timestamp";
}
