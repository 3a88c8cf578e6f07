/*
 * Immutable description of what to show when a search returns nothing: a message text, analytics,
 * a web link, and an optional fallback tab with its own text. Instances are created only through
 * the nested Builder. The private constructor copies each builder field once, and fields never set
 * on the builder stay null.
 */
package se.ixtalin.capp.models.business.search;

import se.ixtalin.capp.models.business.booking.common.Link;
import se.ixtalin.capp.presentation.model.analytics.Analytics;

public class SearchNoResults {

    /**
     * Id and display text pair for the fallback tab, immutable once created.
     */
    public static class FallbackTab {
        private final String id;
        private final String text;

        public FallbackTab(String id, String text) {
            this.id = id;
            this.text = text;
        }

        public String getId() {
            return id;
        }

        public String getText() {
            return text;
        }
    }

    private final Analytics analytics;
    private final String text;
    private final Link webLink;
    private final FallbackTab fallbackTab;
    private final String fallbackText;

    /**
     * Private so that build is the only entry point; the field values are copied at this moment,
     * so later builder changes do not reach this object.
     */
    private SearchNoResults(Builder builder) {
        analytics = builder.analytics;
        text = builder.text;
        webLink = builder.webLink;
        fallbackTab = builder.fallbackTab;
        fallbackText = builder.fallbackText;
    }

    public Analytics getAnalytics() {
        return analytics;
    }

    public String getText() {
        return text;
    }

    public Link getWebLink() {
        return webLink;
    }

    public FallbackTab getFallbackTab() {
        return fallbackTab;
    }

    public String getFallbackText() {
        return fallbackText;
    }

    /**
     * Each setter stores one value and returns the same builder, so calls chain in any order and a
     * later call overwrites an earlier one.
     */
    public static class Builder {
        private Analytics analytics;
        private String text;
        private Link webLink;
        private FallbackTab fallbackTab;
        private String fallbackText;

        public Builder analytics(Analytics analytics) {
            this.analytics = analytics;
            return this;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public Builder webLink(Link webLink) {
            this.webLink = webLink;
            return this;
        }

        public Builder fallbackTab(FallbackTab fallbackTab) {
            this.fallbackTab = fallbackTab;
            return this;
        }

        public Builder fallbackText(String fallbackText) {
            this.fallbackText = fallbackText;
            return this;
        }

        /**
         * Each call makes a new instance from the current values, so one builder can produce
         * several objects.
         */
        public SearchNoResults build() {
            return new SearchNoResults(this);
        }
    }
}
