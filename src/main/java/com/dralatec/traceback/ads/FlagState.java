package com.dralatec.traceback.ads;

/**
 * State of the app's user: its id (label), the country code the app overrides (description) and
 * whether the user consents to being tracked (enabled).
 */
public final class FlagState {
    private String label;
    private String description;
    private boolean enabled = true;

    public final synchronized String getLabel() {
        return label;
    }

    public final synchronized void setLabel(String label) {
        this.label = label;
    }

    public final synchronized String getDescription() {
        return description;
    }

    public final synchronized void setDescription(String description) {
        this.description = description;
    }

    public final synchronized void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    // The user refused tracking
    public final synchronized boolean isLocked() {
        return !enabled;
    }

    public final synchronized boolean isActive() {
        return enabled;
    }

    // A user id is known
    public final synchronized boolean isVisible() {
        return label != null;
    }

    // Events about the user may be kept and sent on
    public final synchronized boolean isCacheable() {
        return enabled;
    }
}
