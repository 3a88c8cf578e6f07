/*
 * Immutable holder of four search texts, built directly or through the Builder and carried through
 * Parceler. With BEAN serialization and a @ParcelConstructor, Parceler reads the values through
 * the getters and rebuilds the object through the constructor. The constructor's parameter names
 * must therefore keep matching the getter properties.
 */
package se.ixtalin.capp.models.business.search;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

/**
 * Texts of the search screen.
 */
@Parcel(Parcel.Serialization.BEAN)
public class AlgoliaSearchLocalization {

    private final String searchHint;
    private final String guestRatingText;
    private final String numberOfHotelsText;
    private final String noInternetAccessText;

    /**
     * Parceler calls this constructor when reading, matching each parameter to the property of the
     * same name.
     */
    @ParcelConstructor
    public AlgoliaSearchLocalization(String searchHint, String guestRatingText, String numberOfHotelsText,
                                     String noInternetAccessText) {
        this.searchHint = searchHint;
        this.guestRatingText = guestRatingText;
        this.numberOfHotelsText = numberOfHotelsText;
        this.noInternetAccessText = noInternetAccessText;
    }

    public String getSearchHint() {
        return searchHint;
    }

    public String getGuestRatingText() {
        return guestRatingText;
    }

    public String getNumberOfHotelsText() {
        return numberOfHotelsText;
    }

    public String getNoInternetAccessText() {
        return noInternetAccessText;
    }

    /**
     * Each text left unset stays null in the built object, because the fields start as null and
     * build() copies them as they are.
     */
    public static class Builder {
        private String searchHint;
        private String guestRatingText;
        private String numberOfHotelsText;
        private String noInternetAccessText;

        public Builder searchHint(String searchHint) {
            this.searchHint = searchHint;
            return this;
        }

        public Builder guestRatingText(String guestRatingText) {
            this.guestRatingText = guestRatingText;
            return this;
        }

        public Builder numberOfHotelsText(String numberOfHotelsText) {
            this.numberOfHotelsText = numberOfHotelsText;
            return this;
        }

        public Builder noInternetAccessText(String noInternetAccessText) {
            this.noInternetAccessText = noInternetAccessText;
            return this;
        }

        /**
         * Passes the four fields in constructor order: hint, guest rating, number of hotels, no
         * internet.
         */
        public AlgoliaSearchLocalization build() {
            return new AlgoliaSearchLocalization(searchHint, guestRatingText, numberOfHotelsText, noInternetAccessText);
        }
    }
}
