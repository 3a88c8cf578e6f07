/*
 * Models a search response whose tabs sit under "_embedded". Each tab has totals per type, result
 * items, an optional no-results block and an optional next link. Validity works from the top down:
 * the root is valid only if every tab is, and a tab needs a title, an id and a search query plus
 * valid total-hit entries. A tab's check does not look at its items or its no-results block, which
 * have their own isValid. The getters turn missing lists into empty lists, so the loops and
 * callers iterate without null checks.
 */
package se.ixtalin.data.api.entity.response.search;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

import se.ixtalin.data.api.entity.response.ConsistencyInterface;
import se.ixtalin.data.api.entity.response.Link;
import se.ixtalin.data.api.entity.response.addbooking.AnalyticsEntity;

/**
 * Algolia search endpoint entity class that provides the result tabs of a search, together with their total hits,
 * items and no-results data
 *
 */
public class AlgoliaSearchResultEntity implements ConsistencyInterface {

    /**
     * Null when the response has no "_embedded"; getResultTabs then returns an empty list.
     */
    @SerializedName("_embedded")
    private ResultTabEmbeddedEntity embedded;

    @Override
    public boolean isValid() {
        // An empty or missing tab list runs the loop zero times, so the root is valid. For
        // example, two tabs where the second has a null id give false.
        for (ResultTabEntity tabEntity : getResultTabs()) {
            if (!tabEntity.isValid()) {
                return false;
            }
        }
        return true;
    }

    public List<ResultTabEntity> getResultTabs() {
        // Falls back to an empty list when either the wrapper or its tab list is missing.
        return (embedded != null) && (embedded.tabs != null) ? embedded.getTabs() : Collections.emptyList();
    }

    /**
     * Matches the "_embedded" object; only its "tabs" array is read.
     */
    public static class ResultTabEmbeddedEntity {

        @SerializedName("tabs")
        private List<ResultTabEntity> tabs;

        public List<ResultTabEntity> getTabs() {
            return (tabs == null) ? Collections.emptyList() : tabs;
        }
    }

    /**
     * One result tab. Its "_links" object supplies getNextLink, and the API interface can also
     * fetch a ResultTabEntity on its own from a URL.
     */
    public static class ResultTabEntity implements ConsistencyInterface {

        @SerializedName("title")
        private final String title;

        @SerializedName("id")
        private final String id;

        @SerializedName("searchQuery")
        private final String searchQuery;

        @SerializedName("totalHits")
        private final List<TotalHitEntity> totalHits;

        @SerializedName("noResults")
        private final NoResultsEntity noResults;

        @SerializedName("items")
        private final List<ResultTabItemEntity> items;

        @SerializedName("_links")
        private final AlgoliaSearchResultLinksEntity links;

        public ResultTabEntity(final String id, final String searchQuery, final String title, final List<TotalHitEntity> totalHits,
                               final NoResultsEntity noResults, final List<ResultTabItemEntity> items, final AlgoliaSearchResultLinksEntity links) {
            this.id = id;
            this.searchQuery = searchQuery;
            this.title = title;
            this.totalHits = totalHits;
            this.noResults = noResults;
            this.items = items;
            this.links = links;
        }

        @Override
        public boolean isValid() {
            // Every total-hit entry must have a non-empty type; the count is not checked, so zero
            // or negative counts pass.
            for (TotalHitEntity entity : getTotalHits()) {
                if (!entity.isValid()) {
                    return false;
                }
            }
            // Checks only that these fields are present, so empty strings pass. For example, title
            // "", id "t1" and query "x" give true.
            return (title != null) && (id != null) && (searchQuery != null);
        }

        public String getSearchQuery() {
            return searchQuery;
        }

        public String getTitle() {
            return title;
        }

        public String getId() {
            return id;
        }

        public List<TotalHitEntity> getTotalHits() {
            return (totalHits == null) ? Collections.emptyList() : totalHits;
        }

        public NoResultsEntity getNoResults() {
            return noResults;
        }

        public List<ResultTabItemEntity> getItems() {
            // Missing items give an empty list, so callers can iterate without a null check.
            return (items == null) ? Collections.emptyList() : items;
        }

        public Link getNextLink() {
            // Returns the first entry of the "next" array, or null when the links object or the
            // array is missing or empty.
            return (links != null) ? links.getNext() : null;
        }
    }

    /**
     * Holds a tab's "noResults" block: a text, optional analytics, a web link, a fallback tab and
     * a fallback text.
     */
    public static class NoResultsEntity implements ConsistencyInterface {

        @SerializedName("analytics")
        private final AnalyticsEntity analytics;

        @SerializedName("text")
        private final String text;

        @SerializedName("webLink")
        private final Link webLink;

        @SerializedName("fallbackTab")
        private final FallbackTabEntity fallbackTab;

        @SerializedName("fallbackText")
        private final String fallbackText;

        public NoResultsEntity(final AnalyticsEntity analytics, final String text, final Link webLink,
                               final FallbackTabEntity fallbackTab, final String fallbackText) {
            this.analytics = analytics;
            this.text = text;
            this.webLink = webLink;
            this.fallbackTab = fallbackTab;
            this.fallbackText = fallbackText;
        }

        @Override
        public boolean isValid() {
            // The text is the only required field. Analytics, the web link and the fallback tab
            // are optional but must be valid when present, and fallbackText is not checked. For
            // example, a set text with a webLink whose href is empty gives false.
            return (text != null) && ((analytics == null) || analytics.isValid()) && ((webLink == null) || webLink.isValid()) &&
                    ((fallbackTab == null) || fallbackTab.isValid());
        }

        public AnalyticsEntity getAnalytics() {
            return analytics;
        }

        public String getText() {
            return text;
        }

        public Link getWebLink() {
            return webLink;
        }

        public FallbackTabEntity getFallbackTab() {
            return fallbackTab;
        }

        public String getFallbackText() {
            return fallbackText;
        }

        /**
         * Points to another tab by id, together with a text; only the id is required.
         */
        public static class FallbackTabEntity implements ConsistencyInterface {

            @SerializedName("id")
            private final String id;

            @SerializedName("text")
            private final String text;

            public FallbackTabEntity(final String id, final String text) {
                this.id = id;
                this.text = text;
            }

            @Override
            public boolean isValid() {
                return !TextUtils.isEmpty(id);
            }

            public String getId() {
                return id;
            }

            public String getText() {
                return text;
            }
        }
    }

    public static class TotalHitEntity implements ConsistencyInterface {

        @SerializedName("type")
        private final String type;

        @SerializedName("count")
        private final int count;

        public TotalHitEntity(final String type, final int count) {
            this.type = type;
            this.count = count;
        }

        @Override
        public boolean isValid() {
            // The type must be non-null and non-empty; the count is not checked.
            return (type != null) && (type.length() > 0);
        }

        public String getType() {
            return type;
        }

        public int getCount() {
            return count;
        }
    }

    /**
     * One search hit. Only type, tab and title come from the constructor. The other fields
     * (subtitle, links, ratings and counts) are filled only from JSON and stay null or zero when
     * the object is built in code.
     */
    public static class ResultTabItemEntity implements ConsistencyInterface {

        @SerializedName("type")
        private final String type;

        @SerializedName("tab")
        private final String tab;

        @SerializedName("title")
        private final String title;

        @SerializedName("subtitle")
        private String subtitle;

        @SerializedName("analytics")
        private AnalyticsEntity analytics;

        @SerializedName("link")
        private Link link;

        @SerializedName("image")
        private Link imageLink;

        /**
         * Float fields default to 0 when they are not set, so a zero rating cannot be told apart
         * from a missing one.
         */
        @SerializedName("guestRating")
        private float hotelGuestRating;

        @SerializedName("rating")
        private float hotelRating;

        @SerializedName("count")
        private int count;

        @SerializedName("numberOfHotels")
        private int numberOfHotels;

        @SerializedName("imageLabel")
        private String hotelImageLabel;

        @SerializedName("logo")
        private Link hotelLogoLink;

        public ResultTabItemEntity(final String type, final String tab, final String title) {
            this.type = type;
            this.tab = tab;
            this.title = title;
        }

        @Override
        public boolean isValid() {
            // Needs a non-empty type and title. Tab, links, subtitle and the numeric fields are
            // not checked, and analytics must be valid only when present.
            return !TextUtils.isEmpty(type) && !TextUtils.isEmpty(title) && ((analytics == null) || analytics.isValid());
        }

        public String getType() {
            return type;
        }

        public String getTab() {
            return tab;
        }

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public AnalyticsEntity getAnalytics() {
            return analytics;
        }

        public float getHotelRating() {
            return hotelRating;
        }

        public float getHotelGuestRating() {
            return hotelGuestRating;
        }

        public int getCount() {
            return count;
        }

        public int getNumberOfHotels() {
            return numberOfHotels;
        }

        public String getHotelImageLabel() {
            return hotelImageLabel;
        }

        public Link getHotelLogoLink() {
            return hotelLogoLink;
        }

        public Link getLink() {
            return link;
        }

        public Link getImageLink() {
            return imageLink;
        }
    }
}
