/*
 * Base for search result rows that fix a type, title and analytics model at construction and
 * expose them through the result item interface. Subclasses supply their own identity and content
 * comparisons, and being observable they can notify bound views.
 */
package se.ixtalin.capp.viewmodels.search;

import androidx.databinding.BaseObservable;

import se.ixtalin.capp.models.ui.common.AnalyticsUiModel;
import se.ixtalin.capp.models.ui.search.SearchTabResultItem;

public abstract class AbstractSearchTabResultItem extends BaseObservable implements SearchTabResultItem {

    private final String type;
    private final String title;
    private final AnalyticsUiModel analytics;

    /**
     * Package-private, so only result rows in this package can extend it.
     */
    AbstractSearchTabResultItem(String type, String title, AnalyticsUiModel analytics) {
        this.type = type;
        this.title = title;
        this.analytics = analytics;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public AnalyticsUiModel getAnalytics() {
        return analytics;
    }

}
