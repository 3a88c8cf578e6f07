/*
 * Search feature switches: a global flag, whether tabs are shown, the set of allowed tab names,
 * and a minimum query length.
 */
package se.ixtalin.capp.models.business.search;

import java.util.Set;

public class AlgoliaSearchFeatures {
    private final boolean enabled;

    private final boolean showTabs;

    /**
     * Must be non-null, because both isTabEnabled and isSearchEnabled dereference it.
     */
    private final Set<String> enabledTabs;

    private final int minNumberOfCharacters;

    public AlgoliaSearchFeatures(boolean enabled, boolean showTabs, Set<String> enabledTabs, int minNumberOfCharacters) {
        this.enabled = enabled;
        this.showTabs = showTabs;
        this.enabledTabs = enabledTabs;
        this.minNumberOfCharacters = minNumberOfCharacters;
    }

    /**
     * On only when the flag is set and at least one tab is allowed; for example, enabled=true with
     * an empty set gives false.
     */
    public boolean isSearchEnabled() {
        return enabled && isAnyTabEnabled();
    }

    public boolean showTabs() {
        return showTabs;
    }

    /**
     * A null tab returns false before contains runs, so callers may pass an absent tab name.
     */
    public boolean isTabEnabled(String tab) {
        return tab != null && enabledTabs.contains(tab);
    }

    private boolean isAnyTabEnabled() {
        return !enabledTabs.isEmpty();
    }

    public int getMinNumberOfCharacters() {
        return minNumberOfCharacters;
    }
}
