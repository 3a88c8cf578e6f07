/*
 * Immutable settings that decide whether and when the app asks the user to rate it: a master
 * switch, launch counts and time delays, which events (booking, login) may trigger the prompt, a
 * minimum booking count, and whether a privacy policy is shown. All values are set once through
 * the constructor and read back unchanged by the getters. This class neither checks ranges nor
 * combines the values.
 */
package se.ixtalin.capp.models.business.rateapp;

public class RateAppFeatures {
    private final boolean enabled;
    /**
     * Number of app launches tied to the prompt, stored as given with no lower or upper bound.
     */
    private final int appOpeningsBeforePrompt;
    /**
     * A period in days, per the name; stored without validation, so zero or negative values pass
     * through.
     */
    private final int remindPeriodInDays;
    /**
     * A delay in seconds, per the name; also stored without any range check.
     */
    private final int delayBeforePromptInSeconds;
    private final boolean bookingEventEnabled;
    private final boolean loginEventEnabled;
    /**
     * Minimum number of bookings, kept as a plain int with no check against negative values.
     */
    private final int minBookingCount;
    private final boolean showPrivacyPolicy;

    /**
     * Arguments are positional, and several ints and several booleans sit next to each other, so
     * swapping two of the same type still compiles; keep every call in the same order as this
     * parameter list.
     */
    public RateAppFeatures(final boolean enabled,
                           final int appOpeningsBeforePrompt,
                           final int remindPeriodInDays,
                           final int delayBeforePromptInSeconds,
                           final boolean bookingEventEnabled,
                           final boolean loginEventEnabled,
                           final int minBookingCount,
                           final boolean showPrivacyPolicy) {
        this.enabled = enabled;
        this.appOpeningsBeforePrompt = appOpeningsBeforePrompt;
        this.remindPeriodInDays = remindPeriodInDays;
        this.delayBeforePromptInSeconds = delayBeforePromptInSeconds;
        this.bookingEventEnabled = bookingEventEnabled;
        this.loginEventEnabled = loginEventEnabled;
        this.minBookingCount = minBookingCount;
        this.showPrivacyPolicy = showPrivacyPolicy;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getAppOpeningsBeforePrompt() {
        return appOpeningsBeforePrompt;
    }

    public int getRemindPeriodInDays() {
        return remindPeriodInDays;
    }

    public int getDelayBeforePromptInSeconds() {
        return delayBeforePromptInSeconds;
    }

    public boolean isBookingEventEnabled() {
        return bookingEventEnabled;
    }

    public boolean isLoginEventEnabled() {
        return loginEventEnabled;
    }

    public int getMinBookingCount() {
        return minBookingCount;
    }

    public boolean isShowPrivacyPolicy() {
        return showPrivacyPolicy;
    }
}
