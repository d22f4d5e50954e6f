/*
 * Holds the SDK's start options as final fields. A Builder collects them with chained setters, and
 * build copies every builder field into a new config through the private constructor. A config
 * never changes after build, while the builder can still be changed and built again to give
 * another config. Defaults live only in the builder's field initialisers.
 */
package com.dralatec.traceback;

/**
 * Options passed to {@link DralatecTraceback#initialize}. Built with {@link Builder}.
 */
public final class DralatecConfig {
    /**
     * Both listeners are null unless they are set on the builder.
     */
    private final DralatecInitListener initListener;
    private final DralatecSdkConfigListener sdkConfigListener;
    private final String userId;
    /**
     * True only when setUserId was called, which tells an explicitly passed null id apart from no
     * id given.
     */
    private final boolean userIdSet;
    private final boolean testMode;
    private final boolean collectAdvertisingId;
    private final boolean validateVersions;
    private final boolean sendAttributionData;
    private final boolean loadConnectorsAfterConfig;
    private final boolean liveEventsLogEnabled;
    private final DralatecLogLevel logLevel;

    /**
     * Reads the builder's fields at the moment build runs, so later setter calls on the same
     * builder don't reach this config.
     */
    private DralatecConfig(Builder builder) {
        initListener = builder.initListener;
        sdkConfigListener = builder.sdkConfigListener;
        userId = builder.userId;
        userIdSet = builder.userIdSet;
        testMode = builder.testMode;
        collectAdvertisingId = builder.collectAdvertisingId;
        validateVersions = builder.validateVersions;
        sendAttributionData = builder.sendAttributionData;
        loadConnectorsAfterConfig = builder.loadConnectorsAfterConfig;
        liveEventsLogEnabled = builder.liveEventsLogEnabled;
        logLevel = builder.logLevel;
    }

    public DralatecInitListener getInitListener() {
        return initListener;
    }

    public DralatecSdkConfigListener getSdkConfigListener() {
        return sdkConfigListener;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isUserIdSet() {
        return userIdSet;
    }

    public boolean isTestMode() {
        return testMode;
    }

    public boolean isCollectAdvertisingId() {
        return collectAdvertisingId;
    }

    public boolean shouldValidateVersions() {
        return validateVersions;
    }

    public boolean shouldSendAttributionData() {
        return sendAttributionData;
    }

    public boolean shouldLoadConnectorsAfterConfig() {
        return loadConnectorsAfterConfig;
    }

    public boolean isLiveEventsLogEnabled() {
        return liveEventsLogEnabled;
    }

    public DralatecLogLevel getLogLevel() {
        return logLevel;
    }

    /**
     * Mutable and without any locking. Each setter returns this so calls chain, as in new
     * Builder().setUserId(...).setLogLevel(...).build().
     */
    public static final class Builder {
        private DralatecInitListener initListener;
        private DralatecSdkConfigListener sdkConfigListener;
        private String userId;
        private boolean userIdSet = false;
        private boolean testMode = false;
        /**
         * The only boolean option that defaults to true; pass false to setCollectAdvertisingId to
         * turn it off.
         */
        private boolean collectAdvertisingId = true;
        private boolean validateVersions = false;
        private boolean sendAttributionData = false;
        private boolean loadConnectorsAfterConfig = false;
        private boolean liveEventsLogEnabled = false;
        /**
         * INFO unless setLogLevel is called, while the user id and listeners default to null.
         */
        private DralatecLogLevel logLevel = DralatecLogLevel.INFO;

        public Builder setInitListener(DralatecInitListener initListener) {
            this.initListener = initListener;
            return this;
        }

        public Builder setSdkConfigListener(DralatecSdkConfigListener sdkConfigListener) {
            this.sdkConfigListener = sdkConfigListener;
            return this;
        }

        /**
         * Sets userIdSet as well, even when the id passed is null.
         */
        public Builder setUserId(String userId) {
            this.userId = userId;
            this.userIdSet = true;
            return this;
        }

        public Builder setTestMode(boolean testMode) {
            this.testMode = testMode;
            return this;
        }

        public Builder setCollectAdvertisingId(boolean collectAdvertisingId) {
            this.collectAdvertisingId = collectAdvertisingId;
            return this;
        }

        public Builder setValidateVersions(boolean validateVersions) {
            this.validateVersions = validateVersions;
            return this;
        }

        public Builder setSendAttributionData(boolean sendAttributionData) {
            this.sendAttributionData = sendAttributionData;
            return this;
        }

        public Builder setLoadConnectorsAfterConfig(boolean loadConnectorsAfterConfig) {
            this.loadConnectorsAfterConfig = loadConnectorsAfterConfig;
            return this;
        }

        public Builder setLiveEventsLogEnabled(boolean liveEventsLogEnabled) {
            this.liveEventsLogEnabled = liveEventsLogEnabled;
            return this;
        }

        public Builder setLogLevel(DralatecLogLevel logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        /**
         * Each call makes a new config from the builder's current fields, so the builder can be
         * reused.
         */
        public DralatecConfig build() {
            return new DralatecConfig(this);
        }
    }
}
