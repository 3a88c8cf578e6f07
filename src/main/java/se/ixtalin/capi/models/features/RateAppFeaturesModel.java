/*
 * Reads the rate-app prompt settings, which all arrive as strings, and converts them only when
 * asked. Flags go through the inherited isEnabled, counts through Integer.valueOf, and the remind
 * period through Float.parseFloat. A count falls back to 0 when hasValue rejects the raw string.
 */
package se.ixtalin.capi.models.features;

import com.google.gson.annotations.SerializedName;

public class RateAppFeaturesModel extends AbstractFeaturesModel {
    private static final int DEFAULT_REMIND_PERIOD = 7;
    private static final long serialVersionUID = -6730597305652396490L;

    @SerializedName("enabled") private String enabled;
    @SerializedName("min-bookings-count") private String minBookingCount;
    @SerializedName("login-event") private String loginEvent;
    @SerializedName("privacy-policy") private String enablePrivacyPolicy;
    @SerializedName("add-booking-event") private String addBookingEvent;
    @SerializedName("app-openings-before-prompt") private String appOpeningsBeforePrompt;
    @SerializedName("remind-period-in-days") private String remindPeriodInDays;
    @SerializedName("delay-before-prompt-in-seconds") private String delayBeforePromptInSeconds;

    public RateAppFeaturesModel() {
    }

    public boolean showRateApp() {
        return isEnabled(enabled);
    }

    public int getMinBookingsForRateApp() {
        // Integer.valueOf throws NumberFormatException for a present value that is not an integer,
        // such as "2.5". The remind period below handles that case differently.
        return hasValue(minBookingCount) ? Integer.valueOf(minBookingCount) : 0;
    }

    public boolean isRateAppLoginEventEnabled() {
        return isEnabled(loginEvent);
    }

    public boolean isRateAppAddBookingEventEnabled() {
        return isEnabled(addBookingEvent);
    }

    public boolean isRateAppFeedbackPrivacyPolicyEnabled() {
        return isEnabled(enablePrivacyPolicy);
    }

    public int getRateAppOpeningsBeforePrompt() {
        return hasValue(appOpeningsBeforePrompt) ? Integer.valueOf(appOpeningsBeforePrompt) : 0;
    }

    /**
     * Parses the value as a float and truncates toward zero, so "10.9" gives 10 and "-1.5" gives
     * -1. A value that does not parse, such as "abc", keeps the default of 7, as an absent value
     * does.
     */
    public int getRateAppRemindPeriodInDays() {
        if (!hasValue(remindPeriodInDays)) {
            return DEFAULT_REMIND_PERIOD;
        }

        float remindPeriod = DEFAULT_REMIND_PERIOD;

        try {
            remindPeriod = Float.parseFloat(remindPeriodInDays);
        } catch (NumberFormatException numberFormatException) {
            // Set to default and ignore exception.
        }

        return (int) remindPeriod;
    }

    /**
     * Parsed the same way as the other counts: an absent value gives 0, and non-integer text
     * throws.
     */
    public int getRateAppDelayBeforePromptInSeconds() {
        return hasValue(delayBeforePromptInSeconds) ? Integer.valueOf(delayBeforePromptInSeconds) : 0;
    }
}
