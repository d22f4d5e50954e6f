/*
 * Holds logging and reporting settings that only the nested Builder can create: the private
 * constructor leaves Builder as the sole source, its setters write straight into the one Settings2
 * object owned by the Config, and its build methods attach the handler, optional filter, tags and
 * count before returning that same Config. The query methods compare a caller's integer priority
 * against a stored threshold with >=. A threshold of -1 therefore admits every non-negative
 * priority, and Integer.MAX_VALUE admits only MAX_VALUE itself. Settings2 gives value equality and
 * hashing over everything the builder stored.
 */
package com.dralatec.traceback.ads;

import java.util.List;

public final class Config {

    /**
     * Created with the Config and shared with its Builder, so builder calls made after build still
     * change this object.
     */
    private Settings2 settings = new Settings2();
    private FieldPredicate handler;
    private FieldProvider filter;

    private Config() {

    }

    public final FieldPredicate getHandler() {
        return handler;
    }

    public final FieldProvider getFilter() {
        return filter;
    }

    public final List<String> getTags() {
        return settings.tags;
    }

    public final int getCount() {
        return settings.count;
    }

    public final boolean isTraceable(int priority) {
        // With the default traceLevel of -1, isTraceable(0) is true, since 0 >= -1; after
        // setTraceEnabled(false), it is false for any priority below Integer.MAX_VALUE.
        return isAtLeast(priority, settings.traceLevel);
    }

    public final boolean isErrorable(int priority) {
        return isAtLeast(priority, settings.warnLevel);
    }

    public final boolean isFatalable(int priority) {
        return isAtLeast(priority, settings.fatalLevel);
    }

    public final boolean isAtErrorLevel(int priority) {
        return isAtLeast(priority, settings.errorLevel);
    }

    public final boolean isWarnable(int priority) {
        return isAtLeast(priority, settings.debugLevel);
    }

    public final boolean isInfoable(int priority) {
        return isAtLeast(priority, settings.infoLevel);
    }

    public final boolean isEnabled() {
        return settings.enabled;
    }

    /**
     * Returns infoLevel rather than a boolean. With defaults (debugLevel -1, infoLevel -1),
     * getPriority(3) passes 3 >= -1 and yields -1, while getPriority(-5) fails the check and
     * yields 0.
     */
    public final int getPriority(int p) {
        return isAtLeast(p, settings.debugLevel) ? settings.infoLevel : 0;
    }

    /**
     * Returns the live settings object rather than a copy, so whatever the caller does to it shows
     * through every query on this Config.
     */
    public final Settings2 setType(Class<?> ownerType) {
        settings.ownerType = ownerType;
        return settings;
    }

    private static boolean isAtLeast(int priority, int logLevel) {
        return priority >= logLevel;
    }

    /**
     * Defaults leave trace, debug, info and warn open to every non-negative priority, keep error
     * and fatal closed below Integer.MAX_VALUE, and start disabled.
     */
    static final class Settings2 {
        private int traceLevel = -1;
        private int debugLevel = -1;
        private int infoLevel = -1;
        private int warnLevel = -1;
        private int errorLevel = Integer.MAX_VALUE;
        private int fatalLevel = Integer.MAX_VALUE;
        private boolean enabled = false;
        private Class<?> ownerType;
        private Class<?> handlerType;
        private Class<?> filterType;

        private Object extra;
        private List<String> tags;
        private int count;

        /**
         * Two settings are equal only when every level, the enabled flag, the three class tokens,
         * the tags list and the extra object all match, with null equal only to null.
         */
        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Settings2 that = (Settings2) o;

            if (count != that.count) return false;

            if (traceLevel != that.traceLevel) return false;
            if (debugLevel != that.debugLevel) return false;
            if (infoLevel != that.infoLevel) return false;
            if (warnLevel != that.warnLevel) return false;
            if (errorLevel != that.errorLevel) return false;
            if (fatalLevel != that.fatalLevel) return false;
            if (enabled != that.enabled) return false;
            if (ownerType != null ? !ownerType.equals(that.ownerType) : that.ownerType != null)
                return false;
            if (handlerType != null ? !handlerType.equals(that.handlerType) : that.handlerType != null)
                return false;
            if (filterType != null ? !filterType.equals(that.filterType) : that.filterType != null)
                return false;
            if (tags != null ? !tags.equals(that.tags) : that.tags != null) return false;

            return extra != null ? extra.equals(that.extra) : that.extra == null;

        }

        @Override
        public final int hashCode() {
            // Mixes the same fields that equals compares, with a 31 multiplier, so settings that
            // are equal always produce the same hash; nulls contribute 0.
            int result = ownerType != null ? ownerType.hashCode() : 0;
            result = 31 * result + (handlerType != null ? handlerType.hashCode() : 0);
            result = 31 * result + (filterType != null ? filterType.hashCode() : 0);
            result = 31 * result + (tags != null ? tags.hashCode() : 0);
            result = 31 * result + count;
            result = 31 * result + traceLevel;
            result = 31 * result + debugLevel;
            result = 31 * result + infoLevel;
            result = 31 * result + warnLevel;
            result = 31 * result + errorLevel;
            result = 31 * result + fatalLevel;
            result = 31 * result + (enabled ? 1 : 0);
            result = 31 * result + (extra != null ? extra.hashCode() : 0);
            return result;
        }

    }

    public static final class Builder {
        private Config config = new Config();

        /**
         * Each setter returns this so calls can be chained before build.
         */
        public final Builder setEnabled(boolean enabled) {
            this.config.settings.enabled = enabled;
            return this;
        }


        public final Builder setWarnEnabled(boolean enabled) {
            // Maps the flag onto a threshold: true gives -1, so any non-negative priority passes,
            // and false gives Integer.MAX_VALUE, so a priority such as 5 fails 5 >= MAX_VALUE.
            int level = enabled ? -1 : Integer.MAX_VALUE;
            this.config.settings.warnLevel = level;
            return this;
        }

        public final Builder setDebugEnabled(boolean enabled) {
            int level = enabled ? -1 : Integer.MAX_VALUE;
            this.config.settings.debugLevel = level;
            return this;
        }

        public final Builder setTraceEnabled(boolean enabled) {
            int level = enabled ? -1 : Integer.MAX_VALUE;
            this.config.settings.traceLevel = level;
            return this;
        }

        public final Builder setFatalEnabled(boolean enabled) {
            int level = enabled ? -1 : Integer.MAX_VALUE;
            this.config.settings.fatalLevel = level;
            return this;
        }

        /**
         * Unlike the enable flags, the level setters store the exact threshold, so
         * setTraceLevel(3) passes priorities 3 and above and rejects 2.
         */
        public final Builder setTraceLevel(int traceLevel) {
            this.config.settings.traceLevel = traceLevel;
            return this;
        }

        public final Builder setDebugLevel(int debugLevel) {
            this.config.settings.debugLevel = debugLevel;
            return this;
        }

        public final Builder setInfoLevel(int infoLevel) {
            this.config.settings.infoLevel = infoLevel;
            return this;
        }

        public final Builder setWarnLevel(int warnLevel) {
            this.config.settings.warnLevel = warnLevel;
            return this;
        }

        public final Builder setErrorLevel(int errorLevel) {
            this.config.settings.errorLevel = errorLevel;
            return this;
        }

        public final Builder setFatalLevel(int fatalLevel) {
            this.config.settings.fatalLevel = fatalLevel;
            return this;
        }

        public final Builder setExtra(Object extra) {
            this.config.settings.extra = extra;
            return this;
        }

        /**
         * Shorthand for the four-argument build with no filter.
         */
        public final Config build(FieldPredicate handler, List<String> tags, int count) {
            return this.build(handler, null, tags, count);
        }

        /**
         * Repeated calls on one Builder return the same Config instance, overwriting the handler,
         * filter, tags and count each time.
         */
        public final Config build(
                FieldPredicate handler,
                FieldProvider filter,
                List<String> tags,
                int count) {

            this.config.handler = handler;
            this.config.filter = filter;
            this.config.settings.tags = tags;
            this.config.settings.count = count;
            // handler must be non-null because getClass is called on it without a check, whereas a
            // null filter is recorded as a null filterType.
            this.config.settings.handlerType = handler.getClass();
            this.config.settings.filterType = filter != null ? filter.getClass() : null;
            return this.config;
        }
    }
}
