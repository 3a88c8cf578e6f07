/*
 * Immutable holder of six display strings: just now, singular and plural minute, singular and
 * plural hour, and a date string. A nested Builder collects each string through chained setters.
 * build passes the builder to the constructor, which copies every value into final fields, so a
 * built model cannot change while the builder stays reusable.
 */
package se.ixtalin.capp.models.ui.common;

public class LastUpdatedLocalizationsUiModel {
    private final String justNowString;
    private final String minuteSingularString;
    private final String minutePluralString;
    private final String hourSingularString;
    private final String hourPluralString;
    private final String dateString;

    /**
     * Takes the builder directly, so any setter that was never called leaves its field null.
     */
    public LastUpdatedLocalizationsUiModel(Builder builder) {
        this.justNowString = builder.justNowString;
        this.minuteSingularString = builder.minuteSingularString;
        this.minutePluralString = builder.minutePluralString;
        this.hourSingularString = builder.hourSingularString;
        this.hourPluralString = builder.hourPluralString;
        this.dateString = builder.dateString;
    }

    public String getJustNowString() {
        return justNowString;
    }

    public String getMinuteSingularString() {
        return minuteSingularString;
    }

    public String getMinutePluralString() {
        return minutePluralString;
    }

    public String getHourSingularString() {
        return hourSingularString;
    }

    public String getHourPluralString() {
        return hourPluralString;
    }

    public String getDateString() {
        return dateString;
    }

    /**
     * Each setter returns the same builder so calls can chain; calling a setter twice keeps the
     * last value.
     */
    public static class Builder {
        private String justNowString;
        private String minuteSingularString;
        private String minutePluralString;
        private String hourSingularString;
        private String hourPluralString;
        private String dateString;

        public Builder justNowString(String justNowString) {
            this.justNowString = justNowString;
            return this;
        }

        public Builder minuteSingularString(String minuteSingularString) {
            this.minuteSingularString = minuteSingularString;
            return this;
        }

        public Builder minutePluralString(String minutePluralString) {
            this.minutePluralString = minutePluralString;
            return this;
        }

        public Builder hourSingularString(String hourSingularString) {
            this.hourSingularString = hourSingularString;
            return this;
        }

        public Builder hourPluralString(String hourPluralString) {
            this.hourPluralString = hourPluralString;
            return this;
        }

        public Builder dateString(String dateString) {
            this.dateString = dateString;
            return this;
        }

        /**
         * Takes a snapshot of the builder's current values, so later builder changes do not affect
         * models already built and the builder can produce more.
         */
        public LastUpdatedLocalizationsUiModel build() {
            return new LastUpdatedLocalizationsUiModel(this);
        }
    }
}
