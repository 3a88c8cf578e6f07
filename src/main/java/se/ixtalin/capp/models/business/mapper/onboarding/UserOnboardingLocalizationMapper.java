/*
 * The mapper holds one LocalizationProvider for its lifetime. Each call loads the given model into
 * that provider and then reads the skip and get-started texts back out by resource id.
 */
package se.ixtalin.capp.models.business.mapper.onboarding;

import se.ixtalin.capi.models.LocalizationsModel;
import se.ixtalin.capp.R;
import se.ixtalin.capp.interactor.base.LocalizationProvider;
import se.ixtalin.capp.models.business.mapper.Mapper;
import se.ixtalin.capp.models.business.onboarding.UserOnboardingLocalization;

/**
 * Builds the onboarding button texts from the localizations; no localizations give null.
 */
public class UserOnboardingLocalizationMapper implements Mapper<LocalizationsModel, UserOnboardingLocalization> {

    private final LocalizationProvider provider;

    public UserOnboardingLocalizationMapper(LocalizationProvider provider) {
        this.provider = provider;
    }

    @Override
    public UserOnboardingLocalization map(LocalizationsModel model) {
        if (model == null) {
            return null;
        }
        // This call must come before the lookups below, which read from the model loaded here; the
        // provider still holds this model after the call returns.
        provider.setupLocalizations(model);
        return new UserOnboardingLocalization(
                provider.getLocalization(R.string.tc_localized_onboarding_skip),
                provider.getLocalization(R.string.tc_localized_onboarding_get_started));
    }
}
