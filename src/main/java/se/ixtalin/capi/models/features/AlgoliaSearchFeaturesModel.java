/*
 * Maps the search section of the features JSON, read by Gson, into on/off flags, a minimum query
 * length and the set of enabled tab identifiers. Flag strings become booleans through the
 * inherited isEnabled. The nested TabFeatures holds one flag per tab, and SearchTab ties each tab
 * to the identifier string that is put in the result set.
 */
package se.ixtalin.capi.models.features;

import com.google.gson.annotations.SerializedName;

import java.util.HashSet;
import java.util.Set;

public class AlgoliaSearchFeaturesModel extends AbstractFeaturesModel {
    private static final long serialVersionUID = -7379211848327381988L;

    @SerializedName("enabled") private String enabled;
    @SerializedName("show-tabs") private String showTabs;
    @SerializedName("tabs") private TabFeatures tabs;
    /**
     * Stays 0 when the key is absent, because the constructor leaves the int at its default.
     */
    @SerializedName("min-number-of-characters") private int minNumberOfCharacters;

    public AlgoliaSearchFeaturesModel() {

    }

    public boolean isSearchEnabled() {
        return isEnabled(enabled);
    }

    public boolean showTabs() {
        return isEnabled(showTabs);
    }

    /**
     * Builds a new set on each call by asking TabFeatures about every SearchTab constant, and
     * returns an empty set when the tabs section is missing. For example, if isEnabled accepts
     * only the hotel and faq values, the result is {"hotel", "faq"}, in HashSet's unspecified
     * order.
     */
    public Set<String> getEnabledTabs() {
        Set<String> enabledTabs = new HashSet<>();

        if (tabs == null) {
            return enabledTabs;
        }

        for (TabFeatures.SearchTab searchTab : TabFeatures.SearchTab.values()) {
            if (tabs.isTabEnabled(searchTab)) {
                enabledTabs.add(searchTab.identifier);
            }
        }

        return enabledTabs;
    }

    public int getMinNumberOfCharacters() {
        return minNumberOfCharacters;
    }

    private static class TabFeatures extends AbstractFeaturesModel {
        private static final long serialVersionUID = -3658271065316590201L;

        @SerializedName("all") private String all;
        @SerializedName("hotel") private String hotel;
        @SerializedName("resort") private String resort;
        @SerializedName("faq") private String faq;
        @SerializedName("article") private String article;

        private TabFeatures() {

        }

        /**
         * Each identifier equals the JSON key of the matching TabFeatures field. Adding a tab
         * takes a constant here, a field above and a case in isTabEnabled.
         */
        private enum SearchTab {
            ALL("all"), HOTEL("hotel"), RESORT("resort"), FAQ("faq"), ARTICLE("article");

            public final String identifier;

            SearchTab(String identifier) {
                this.identifier = identifier;
            }
        }

        private boolean isTabEnabled(SearchTab tabIdentifier) {
            switch(tabIdentifier) {
                case ALL:
                    return isEnabled(all);
                case HOTEL:
                    return isEnabled(hotel);
                case RESORT:
                    return isEnabled(resort);
                case FAQ:
                    return isEnabled(faq);
                case ARTICLE:
                    return isEnabled(article);
                default:
                    // Return false.
            }

            return false;
        }
    }
}
