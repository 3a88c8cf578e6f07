/*
 * UI model for a search tab with no results: analytics, message text, a web link, a fallback tab
 * and fallback text. It can be built step by step through Builder or all at once through the
 * annotated constructor, which the generated wrapper uses when unparceling. All fields are final,
 * so an instance never changes after construction.
 */
package se.ixtalin.capp.models.ui.search;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

import se.ixtalin.capp.models.ui.common.AnalyticsUiModel;
import se.ixtalin.capp.models.ui.common.LinkUiModel;

@Parcel(Parcel.Serialization.BEAN)
public class SearchTabNoResultsUiModel {

    private final AnalyticsUiModel analytics;
    private final String text;
    private final LinkUiModel webLink;
    private final FallbackTabUiModel fallbackTab;
    private final String fallbackText;

    /**
     * Copies whatever the builder holds at build time; fields never set stay null.
     */
    private SearchTabNoResultsUiModel(Builder builder) {
        this.analytics = builder.analytics;
        this.text = builder.text;
        this.webLink = builder.webLink;
        this.fallbackTab = builder.fallbackTab;
        this.fallbackText = builder.fallbackText;
    }

    /**
     * The generated wrapper rebuilds instances through this constructor, passing values in this
     * parameter order.
     */
    @ParcelConstructor
    public SearchTabNoResultsUiModel(AnalyticsUiModel analytics, String text, LinkUiModel webLink,
        FallbackTabUiModel fallbackTab, String fallbackText) {
        this.analytics = analytics;
        this.text = text;
        this.webLink = webLink;
        this.fallbackTab = fallbackTab;
        this.fallbackText = fallbackText;
    }

    public AnalyticsUiModel getAnalytics() {
        return analytics;
    }

    public String getText() {
        return text;
    }

    public LinkUiModel getWebLink() {
        return webLink;
    }

    public FallbackTabUiModel getFallbackTab() {
        return fallbackTab;
    }

    public String getFallbackText() {
        return fallbackText;
    }

    /**
     * Mutable and reusable: each setter returns the builder for chaining, and build can be called
     * more than once, giving separate models from the current values.
     */
    public static class Builder {

        private AnalyticsUiModel analytics;
        private String text;
        private LinkUiModel webLink;
        private FallbackTabUiModel fallbackTab;
        private String fallbackText;

        public Builder analytics(AnalyticsUiModel analytics) {
            this.analytics = analytics;
            return this;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public Builder webLink(LinkUiModel linkUiModel) {
            this.webLink = linkUiModel;
            return this;
        }

        public Builder fallbackTab(FallbackTabUiModel fallbackTabUiModel) {
            this.fallbackTab = fallbackTabUiModel;
            return this;
        }

        public Builder fallbackText(String fallbackText) {
            this.fallbackText = fallbackText;
            return this;
        }

        public SearchTabNoResultsUiModel build() {
            return new SearchTabNoResultsUiModel(this);
        }
    }

    /**
     * Pair of id and text carried inside the no-results model; parceled by its own generated
     * wrapper, which rebuilds it through the constructor below.
     */
    @Parcel(Parcel.Serialization.BEAN)
    public static class FallbackTabUiModel {

        private final String id;
        private final String text;

        @ParcelConstructor
        public FallbackTabUiModel(String id, String text) {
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

}
