/*
 * Holds one immutable boolean, set at construction and read back through isEnabled.
 */
package se.ixtalin.capp.models.business.shortcuts;

public class AppShortcutsFeatures {
    private final boolean enabled;

    public AppShortcutsFeatures(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
