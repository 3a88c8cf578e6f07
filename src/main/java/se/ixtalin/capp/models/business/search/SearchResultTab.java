/*
 * One tab of search results: a link, the query, title, id, per-type hit counts, no-results data
 * and result items. It can be made with the positional constructor or with the Builder. The
 * Builder can also merge items taken from other tabs into one list. Accessors turn a null item or
 * hit list into an empty one, and the total count is summed from the hit entries.
 */
package se.ixtalin.capp.models.business.search;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import se.ixtalin.capp.models.business.booking.common.Link;

public class SearchResultTab {

    private final Link nextLink;
    private final String searchQuery;
    private final String title;
    private final String id;
    private final List<SearchResultTotalHit> totalHits;
    private final SearchNoResults noResults;
    private final List<SearchResultTabItem> items;

    public SearchResultTab(Link nextLink,
                           String searchQuery,
                           String title,
                           String id,
                           List<SearchResultTotalHit> totalHits,
                           SearchNoResults noResults, List<SearchResultTabItem> items) {
        this.nextLink = nextLink;
        this.searchQuery = searchQuery;
        this.title = title;
        this.id = id;
        this.totalHits = totalHits;
        this.noResults = noResults;
        this.items = items;
    }

    public Link getNextLink() {
        return nextLink;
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

    /**
     * Private null guard, so getCount can loop without its own check.
     */
    private List<SearchResultTotalHit> getTotalHits() {
        return totalHits != null ? totalHits : Collections.<SearchResultTotalHit>emptyList();
    }

    /**
     * Sums every hit entry; for example, hits of 3 and 5 give 8, and a null or empty hit list
     * gives 0.
     */
    public int getCount() {
        int count = 0;
        for (SearchResultTotalHit hit : getTotalHits()) {
            // Reads the private count field directly, which Java allows because
            // SearchResultTotalHit is nested in this class.
            count += hit.count;
        }
        return count;
    }

    public SearchNoResults getNoResults() {
        return noResults;
    }

    /**
     * Never returns null: a null item list becomes an immutable empty list.
     */
    public List<SearchResultTabItem> getItems() {
        return items != null ? items : Collections.<SearchResultTabItem>emptyList();
    }

    /**
     * Takes the builder's item list itself, not a copy, so items appended to that builder after
     * build also show up in this tab.
     */
    public SearchResultTab(Builder builder) {
        nextLink = builder.nextLink;
        searchQuery = builder.searchQuery;
        title = builder.title;
        id = builder.id;
        totalHits = builder.totalHits;
        noResults = builder.noResults;
        items = builder.items;
    }

    public static class Builder {
        private Link nextLink;
        private String searchQuery;
        private String title;
        private String id;
        private List<SearchResultTotalHit> totalHits;
        private SearchNoResults noResults;
        /**
         * Starts as an empty mutable list, so appendItems works without a prior setItems.
         */
        private List<SearchResultTabItem> items = new ArrayList<>();

        public Builder setNextLink(Link nextLink) {
            this.nextLink = nextLink;
            return this;
        }

        public Builder setSearchQuery(String searchQuery) {
            this.searchQuery = searchQuery;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setTotalHits(List<SearchResultTotalHit> totalHits) {
            this.totalHits = totalHits;
            return this;
        }

        public Builder setNoResults(SearchNoResults noResults) {
            this.noResults = noResults;
            return this;
        }

        /**
         * Adds the other tab's items after those already collected; a null tab is ignored, and a
         * tab without items adds nothing, because getItems never returns null.
         */
        public Builder appendItems(SearchResultTab other) {
            if (other != null) {
                items.addAll(other.getItems());
            }
            return this;
        }

        /**
         * Unlike the tab overload, this has no null check, so the list must not be null; its
         * elements are copied into the builder's own list.
         */
        public Builder appendItems(List<SearchResultTabItem> items) {
            this.items.addAll(items);
            return this;
        }

        /**
         * Replaces the collected list outright and drops earlier appends; later appends add to the
         * list given here, so it must be mutable for them.
         */
        public Builder setItems(List<SearchResultTabItem> items) {
            this.items = items;
            return this;
        }

        public SearchResultTab build() {
            return new SearchResultTab(this);
        }
    }

    /**
     * Hit count for one result type; getCount in the enclosing class sums these counts across all
     * entries.
     */
    public static class SearchResultTotalHit {

        private final String type;
        private final int count;

        public SearchResultTotalHit(String type, int count) {
            this.type = type;
            this.count = count;
        }
    }
}
