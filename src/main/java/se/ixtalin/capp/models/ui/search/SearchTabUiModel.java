/*
 * Immutable UI model for one search tab: its id, title, paging link, hit counts, the model shown
 * when there are no results and the result rows themselves. It is created through Builder or, by
 * Parceler, through the protected constructor. Besides plain getters it builds a tab label via
 * getTabTitle, which pads the title with spaces depending on how many digits the count has.
 */
package se.ixtalin.capp.models.ui.search;

import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

import se.ixtalin.capp.models.ui.common.LinkUiModel;

@Parcel(Parcel.Serialization.BEAN)
public class SearchTabUiModel {

    private final String id;
    private final String title;
    private final LinkUiModel nextLink;
    private final int count;
    private final int totalHits;
    private final SearchTabNoResultsUiModel noResults;
    private final List<SearchTabResultItemUiModel> items;


    /**
     * Takes the Builder's current values; the items list is the Builder's list object itself, not
     * a copy.
     */
    public SearchTabUiModel(Builder builder) {
        id = builder.id;
        title = builder.title;
        nextLink = builder.nextLink;
        count = builder.count;
        totalHits = builder.totalHits;
        noResults = builder.noResults;
        items = builder.items;
    }

    /**
     * Called positionally by SearchTabUiModel$$Parcelable.read, so parameter order must match that
     * reader.
     */
    @ParcelConstructor
    protected SearchTabUiModel(String id,
                               String title,
                               LinkUiModel nextLink,
                               int count,
                               int totalHits,
                               SearchTabNoResultsUiModel noResults,
                               List<SearchTabResultItemUiModel> items) {
        this.id = id;
        this.title = title;
        this.nextLink = nextLink;
        this.count = count;
        this.totalHits = totalHits;
        this.noResults = noResults;
        this.items = items;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public LinkUiModel getNextLink() {
        return nextLink;
    }

    public int getCount() {
        return count;
    }

    public int getTotalHits() {
        return totalHits;
    }

    private static final String SPACING_THREE_DIGITS = "";
    private static final String SPACING_TWO_DIGITS = " ";
    private static final String SPACING_ONE_DIGIT = "  ";

    /**
     * Chooses padding from the decimal digit count of count: 7 has one digit and gives two spaces,
     * 42 gives one space, and 123 or anything longer gives none; a negative such as -5 is two
     * characters and gets one space.
     */
    private String getSpacing(int count) {
        switch (String.valueOf(count).length()) {
            case 1:
                return SPACING_ONE_DIGIT;
            case 2:
                return SPACING_TWO_DIGITS;
            default:
                return SPACING_THREE_DIGITS;
        }
    }

    /**
     * Wraps the label in the padding on both sides, so title "Hotels" with count 7 gives "  Hotels
     * (7)  " and with count 150 gives "Hotels (150)".
     */
    public String getTabTitle() {
        String spacing = getSpacing(count);
        return String.format("%s%s (%s)%s", spacing, title, count, spacing);
    }

    public SearchTabNoResultsUiModel getNoResults() {
        return noResults;
    }

    /**
     * Returns the stored list itself, so changes made through it are seen by this model; it may be
     * null.
     */
    public List<SearchTabResultItemUiModel> getItems() {
        return items;
    }

    /**
     * Only the id is fixed at construction; the other fields are optional and default to null or
     * 0.
     */
    public static class Builder {

        private final String id;
        private String title;
        private LinkUiModel nextLink;
        private int count;
        private int totalHits;
        private SearchTabNoResultsUiModel noResults;
        private List<SearchTabResultItemUiModel> items;

        public Builder(String id) {
            this.id = id;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder nextLink(LinkUiModel nextLink) {
            this.nextLink = nextLink;
            return this;
        }

        public Builder count(int count) {
            this.count = count;
            return this;
        }

        public Builder totalHits(int totalHits) {
            this.totalHits = totalHits;
            return this;
        }

        public Builder noResults(SearchTabNoResultsUiModel noResults) {
            this.noResults = noResults;
            return this;
        }

        public Builder items(List<SearchTabResultItemUiModel> items) {
            this.items = items;
            return this;
        }

        /**
         * Adds to the list passed earlier to items, changing that list in place, so items must be
         * called first with a list that allows adding.
         */
        public Builder appendItems(List<SearchTabResultItemUiModel> items) {
            this.items.addAll(items);
            return this;
        }

        /**
         * Each call yields a new model, but models built from the same Builder share one items
         * list.
         */
        public SearchTabUiModel build() {
            return new SearchTabUiModel(this);
        }
    }
}
