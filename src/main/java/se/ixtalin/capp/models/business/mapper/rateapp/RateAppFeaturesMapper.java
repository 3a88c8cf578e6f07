/*
 * Copies the rate-app settings of a FeaturesModel into RateAppFeatures in constructor order: show
 * flag, openings before the prompt, remind period in days, delay in seconds, add-booking and login
 * event flags, minimum bookings, and the feedback privacy policy flag.
 */
package se.ixtalin.capp.models.business.mapper.rateapp;

import se.ixtalin.capi.models.features.FeaturesModel;
import se.ixtalin.capi.models.features.RateAppFeaturesModel;
import se.ixtalin.capp.models.business.mapper.Mapper;
import se.ixtalin.capp.models.business.rateapp.RateAppFeatures;

public class RateAppFeaturesMapper implements Mapper<FeaturesModel, RateAppFeatures> {

    @Override
    public RateAppFeatures map(FeaturesModel featuresModel) {
        // Neither featuresModel nor its nested rate-app model is null-checked, so either being
        // null throws.
        RateAppFeaturesModel rateAppFeaturesModel = featuresModel.getRateAppFeaturesModel();
        return new RateAppFeatures(
                rateAppFeaturesModel.showRateApp(),
                rateAppFeaturesModel.getRateAppOpeningsBeforePrompt(),
                rateAppFeaturesModel.getRateAppRemindPeriodInDays(),
                rateAppFeaturesModel.getRateAppDelayBeforePromptInSeconds(),
                rateAppFeaturesModel.isRateAppAddBookingEventEnabled(),
                rateAppFeaturesModel.isRateAppLoginEventEnabled(),
                rateAppFeaturesModel.getMinBookingsForRateApp(),
                rateAppFeaturesModel.isRateAppFeedbackPrivacyPolicyEnabled());
    }
}
