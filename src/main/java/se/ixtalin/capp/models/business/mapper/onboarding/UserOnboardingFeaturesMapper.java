/*
 * Maps the API's onboarding feature model to the app model, keeping only whether onboarding is
 * enabled; a null model maps to null instead of throwing.
 */
package se.ixtalin.capp.models.business.mapper.onboarding;

import se.ixtalin.capi.models.features.OnboardingFeaturesModel;
import se.ixtalin.capp.models.business.mapper.Mapper;
import se.ixtalin.capp.models.business.onboarding.UserOnboardingFeatures;

public class UserOnboardingFeaturesMapper implements Mapper<OnboardingFeaturesModel, UserOnboardingFeatures> {

    @Override
    public UserOnboardingFeatures map(OnboardingFeaturesModel model) {
        return model != null ? new UserOnboardingFeatures(model.isOnboardingEnabled()) : null;
    }
}
