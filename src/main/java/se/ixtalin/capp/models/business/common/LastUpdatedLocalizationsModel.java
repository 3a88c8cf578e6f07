/*
 * Holds six fixed texts for saying how long ago something was updated: a "just now" text, singular
 * and plural forms for minutes and hours, and a date form. Values are set through the nested
 * Builder's chained setters. When build() passes the builder to the constructor, they are copied
 * once into final fields. The getters then return them unchanged, and any setter never called
 * leaves its field null, with nothing checking for that.
 */
package se.ixtalin.capp.models.business.common;

public class LastUpdatedLocalizationsModel {

    private final String justNowString;
    private final String minuteSingularString;
    private final String minutePluralString;
    private final String hourSingularString;
    private final String hourPluralString;
    private final String dateString;

    /**
     * Reads the builder's fields directly, so changing the builder afterwards has no effect on a
     * model that was already built.
     */
    public LastUpdatedLocalizationsModel(Builder builder) {
        justNowString = builder.justNowString;
        minuteSingularString = builder.minuteSingularString;
        minutePluralString = builder.minutePluralString;
        hourSingularString = builder.hourSingularString;
        hourPluralString = builder.hourPluralString;
        dateString = builder.dateString;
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
         * Each call makes a new model from the builder's current values, so one builder can
         * produce several models.
         */
        public LastUpdatedLocalizationsModel build() {
            return new LastUpdatedLocalizationsModel(this);
        }
    }
}
