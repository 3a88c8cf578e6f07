/*
 * Read access to the feature model and to the rate-app features derived from it.
 */
package se.ixtalin.capp.features;

import se.ixtalin.capi.models.features.FeaturesModel;
import se.ixtalin.capp.models.business.rateapp.RateAppFeatures;

public interface LegacyFeatures {

    FeaturesModel getFeaturesModel();

    RateAppFeatures getRateAppFeatures();
}
