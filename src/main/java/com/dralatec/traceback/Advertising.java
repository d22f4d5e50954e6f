/*
 * Groups the ad enums. Each constant carries a fixed int code that getValue returns, and an AdType
 * can be mapped back from its code.
 */
package com.dralatec.traceback;

/**
 * Ad related types shared by the app and the SDK.
 */
public final class Advertising {

    public enum AdType {
        /**
         * -1 is UNKNOWN's own code, so fromInt(-1) and fromInt of an unmatched code both give
         * UNKNOWN.
         */
        UNKNOWN(-1),
        INTERSTITIAL(0),
        REWARDED_VIDEO(1),
        BANNER(2),
        NATIVE(3),
        NATIVE_HTML(4),
        EXTERNAL(5);

        private final int value;

        AdType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Scans the constants in declaration order. A code with no match, such as 7, yields
         * UNKNOWN and never null.
         */
        public static AdType fromInt(int value) {
            for (AdType adType : values()) {
                if (adType.value == value) {
                    return adType;
                }
            }
            return UNKNOWN;
        }
    }

    public enum AdvertiserIdType {
        PACKAGE_NAME(0),
        AMAZON_ID(1),
        DOMAIN(2);

        private final int value;

        AdvertiserIdType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Declares no constants, so no value of this type exists apart from null.
     */
    public enum CreativeType {
        ;

        private final int value;

        CreativeType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
