/*
 * Contract for search tab items: title, analytics, type string, separate identity and content
 * comparisons, and a background color.
 */
package se.ixtalin.capp.models.ui.search;

import se.ixtalin.capp.R;
import se.ixtalin.capp.models.ui.common.AnalyticsUiModel;

/**
 * Model for any item displayed in a search tab
 *
 */

public interface SearchTabResultItem {

    String getTitle();

    AnalyticsUiModel getAnalytics();

    boolean isSameItemAs(SearchTabResultItem otherItem);

    boolean hasSameContentAsItem(SearchTabResultItem otherItem);

    String getType();

    /**
     * Implementations that don't override this get the white background color resource.
     */
    default int getPreferredBackgroundColor() {
        return R.color.tc_color_background_white;
    }
}
