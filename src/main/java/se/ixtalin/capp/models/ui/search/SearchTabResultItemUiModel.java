/*
 * Immutable UI model for one row in a search tab, covering several row kinds (hotel, header,
 * article, FAQ, show-more, no-results and so on) in a single type. Code builds it through Builder,
 * while Parceler rebuilds it through the @ParcelConstructor constructor, whose argument order
 * matches the generated reader. Fields that do not apply to a row kind keep Builder defaults of
 * null, 0 or 0.0f, so callers usually check getType before reading the hotel-specific values.
 */
package se.ixtalin.capp.models.ui.search;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

import se.ixtalin.capp.models.ui.common.AnalyticsUiModel;
import se.ixtalin.capp.models.ui.common.LinkUiModel;

/**
 * Marks the class for Parceler, which produces SearchTabResultItemUiModel$$Parcelable to read the
 * getters and call the annotated constructor.
 */
@Parcel(Parcel.Serialization.BEAN)
public class SearchTabResultItemUiModel {

    /**
     * The constants are the values the type field is expected to hold; with SOURCE retention the
     * annotation is dropped from class files and nothing checks the value at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SearchResultType {
        String HOTEL_RESULT_TYPE = "hotel";
        String HEADER_RESULT_TYPE = "header";
        String ARTICLE_RESULT_TYPE = "article";
        String RESORT_RESULT_TYPE = "resort";
        String FAQ_RESULT_TYPE = "faq";
        String SIMPLE_ARTICLE_RESULT_TYPE = "simpleArticle";
        String SIMPLE_FAQ_RESULT_TYPE = "simpleFaq";
        String SIMPLE_IMAGE_TITLE_RESULT_TYPE = "simpleImageTitle";
        String NO_RESULTS_RESULT_TYPE = "noResults";
        String SHOW_MORE_RESULT_TYPE = "showMore";
        String NO_INTERNET_TYPE = "noInternet";
    }

    /**
     * Selects which kind of row this item is; any String is accepted, including null.
     */
    @SearchResultType
    private final String type;
    private final String tab;
    private final String title;
    private final String subtitle;
    private final AnalyticsUiModel analytics;
    private final float hotelRating;
    private final float hotelGuestRating;
    private final int count;
    private final int numberOfHotels;
    private final String hotelImageLabel;

    private final LinkUiModel hotelLogoLink;
    private final LinkUiModel link;
    private final LinkUiModel imageLink;

    /**
     * Copies each Builder field, so later changes to the Builder do not affect this instance,
     * though reference fields such as analytics and the links are the same objects the Builder
     * held.
     */
    public SearchTabResultItemUiModel(Builder builder) {
        type = builder.type;
        tab = builder.tab;
        title = builder.title;
        subtitle = builder.subtitle;
        analytics = builder.analytics;
        hotelRating = builder.hotelRating;
        hotelGuestRating = builder.hotelGuestRating;
        count = builder.count;
        numberOfHotels = builder.numberOfHotels;
        hotelImageLabel = builder.hotelImageLabel;
        hotelLogoLink = builder.hotelLogoLink;
        link = builder.link;
        imageLink = builder.imageLink;
    }

    /**
     * Used by the generated read; its parameter order must stay in step with the order
     * SearchTabResultItemUiModel$$Parcelable reads values, since it passes them positionally.
     */
    @ParcelConstructor
    protected SearchTabResultItemUiModel(String type,
                                         String tab,
                                         String title,
                                         String subtitle,
                                         AnalyticsUiModel analytics,
                                         float hotelRating,
                                         float hotelGuestRating,
                                         int count,
                                         int numberOfHotels,
                                         String hotelImageLabel,
                                         LinkUiModel hotelLogoLink,
                                         LinkUiModel link,
                                         LinkUiModel imageLink) {
        this.type = type;
        this.tab = tab;
        this.title = title;
        this.subtitle = subtitle;
        this.analytics = analytics;
        this.hotelRating = hotelRating;
        this.hotelGuestRating = hotelGuestRating;
        this.count = count;
        this.numberOfHotels = numberOfHotels;
        this.hotelImageLabel = hotelImageLabel;
        this.hotelLogoLink = hotelLogoLink;
        this.link = link;
        this.imageLink = imageLink;
    }

    /**
     * Returns one of the SearchResultType strings when set through Builder or parcel from those
     * constants; no normalization happens here.
     */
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

    public AnalyticsUiModel getAnalytics() {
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

    public LinkUiModel getHotelLogoLink() {
        return hotelLogoLink;
    }

    public LinkUiModel getLink() {
        return link;
    }

    public LinkUiModel getImageLink() {
        return imageLink;
    }

    /**
     * Mutable collector for the 13 fields; each setter returns the same Builder so calls can be
     * chained, and build may be called more than once to make separate instances with the same
     * values.
     */
    public static class Builder {

        private String type;
        private String tab;
        private String title;
        private String subtitle;
        private AnalyticsUiModel analytics;
        /**
         * Numeric fields start at 0.0f and 0 when not set, which the model cannot tell apart from
         * an explicit zero.
         */
        private float hotelRating;
        private float hotelGuestRating;
        private int count;
        private int numberOfHotels;
        private String hotelImageLabel;
        private LinkUiModel hotelLogoLink;
        private LinkUiModel link;
        private LinkUiModel imageLink;

        /**
         * The type is the only value demanded up front; every other field is optional.
         */
        public Builder(String type) {
            this.type = type;
        }

        /**
         * Overwrites the type given to the constructor; the last call before build wins.
         */
        public Builder type(String type) {
            this.type = type;
            return this;
        }

        public Builder tab(String tab) {
            this.tab = tab;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder subtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder analytics(AnalyticsUiModel analytics) {
            this.analytics = analytics;
            return this;
        }

        public Builder hotelRating(float hotelRating) {
            this.hotelRating = hotelRating;
            return this;
        }

        public Builder hotelGuestRating(float hotelGuestRating) {
            this.hotelGuestRating = hotelGuestRating;
            return this;
        }

        public Builder count(int count) {
            this.count = count;
            return this;
        }

        public Builder numberOfHotels(int numberOfHotels) {
            this.numberOfHotels = numberOfHotels;
            return this;
        }

        public Builder hotelImageLabel(String hotelImageLabel) {
            this.hotelImageLabel = hotelImageLabel;
            return this;
        }

        public Builder hotelLogoLink(LinkUiModel hotelLogoLink) {
            this.hotelLogoLink = hotelLogoLink;
            return this;
        }

        public Builder link(LinkUiModel link) {
            this.link = link;
            return this;
        }

        public Builder imageLink(LinkUiModel imageLink) {
            this.imageLink = imageLink;
            return this;
        }

        /**
         * Creates the model from the Builder's current values; no field is validated, so missing
         * ones stay null or zero.
         */
        public SearchTabResultItemUiModel build() {
            return new SearchTabResultItemUiModel(this);
        }
    }
}
