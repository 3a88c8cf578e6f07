/*
 * Immutable search result entry for one tab. On top of the base type, title and analytics it adds
 * a tab name, subtitle, two hotel ratings, two counts, an image label and three links. Instances
 * are made by passing a Builder to the constructor. That constructor hands the base fields to
 * super and copies the rest one by one, so later builder changes do not affect a built item.
 */
package se.ixtalin.capp.models.business.search;

import se.ixtalin.capp.models.business.booking.common.Link;
import se.ixtalin.capp.presentation.model.analytics.Analytics;

public class SearchResultTabItem extends AbstractSearchResultItem {

    private final String tab;
    private final String subtitle;
    /**
     * Stored exactly as given, with no range check; 0 when the builder never set it.
     */
    private final float hotelRating;
    private final float hotelGuestRating;
    /**
     * A plain int copied from the builder, separate from numberOfHotels; 0 when unset.
     */
    private final int count;
    private final int numberOfHotels;
    private final String hotelImageLabel;
    private final Link hotelLogoLink;
    private final Link link;
    private final Link imageLink;

    /**
     * The base fields must go through super before anything else, as Java requires; every other
     * field is then copied straight from the builder.
     */
    public SearchResultTabItem(Builder builder) {
        super(builder.type, builder.title, builder.analytics);
        this.tab = builder.tab;
        this.subtitle = builder.subtitle;
        this.hotelRating = builder.hotelRating;
        this.hotelGuestRating = builder.hotelGuestRating;
        this.count = builder.count;
        this.numberOfHotels = builder.numberOfHotels;
        this.hotelImageLabel = builder.hotelImageLabel;
        this.hotelLogoLink = builder.hotelLogoLink;
        this.link = builder.link;
        this.imageLink = builder.imageLink;
    }

    public String getTab() {
        return tab;
    }

    public String getSubtitle() {
        return subtitle;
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

    /**
     * Each setter stores one value and returns this builder for chaining. Fields never set keep
     * Java defaults: 0 for the floats and ints, null for strings, links and analytics.
     */
    public static class Builder {
        private String type;
        private String tab;
        private String title;
        private String subtitle;
        private Analytics analytics;
        private float hotelRating;
        private float hotelGuestRating;
        private int count;
        private int numberOfHotels;
        private String hotelImageLabel;
        private Link hotelLogoLink;
        private Link link;
        private Link imageLink;

        /**
         * The type is not kept on this class; the constructor passes it, with title and analytics,
         * up to the base class.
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

        public Builder analytics(Analytics analytics) {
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

        public Builder hotelLogoLink(Link hotelLogoLink) {
            this.hotelLogoLink = hotelLogoLink;
            return this;
        }

        public Builder link(Link link) {
            this.link = link;
            return this;
        }

        public Builder imageLink(Link imageLink) {
            this.imageLink = imageLink;
            return this;
        }

        /**
         * Each call makes a new item from the current values, so a builder can be reused with only
         * some fields changed.
         */
        public SearchResultTabItem build() {
            return new SearchResultTabItem(this);
        }
    }
}
