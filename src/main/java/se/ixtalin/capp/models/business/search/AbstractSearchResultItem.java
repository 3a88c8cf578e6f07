/*
 * Base holder for a search result's type string, title and analytics data, all fixed at
 * construction; SearchResultTabItem passes these three through super and adds its own fields.
 */
package se.ixtalin.capp.models.business.search;

import se.ixtalin.capp.presentation.model.analytics.Analytics;

public class AbstractSearchResultItem {

    private final String type;
    private final String title;
    private final Analytics analytics;

    public AbstractSearchResultItem(String type, String title, Analytics analytics) {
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

    public Analytics getAnalytics() {
        return analytics;
    }
}
