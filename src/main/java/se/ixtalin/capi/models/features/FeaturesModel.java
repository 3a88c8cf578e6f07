/*
 * Holds the top-level features document read by Gson, grouping the onboarding, search, rate-app
 * and trip sections under their JSON keys. When a section's key was absent, its getter creates an
 * empty section model and stores it. Callers therefore never get null, and later calls return that
 * same instance, so defaults come from each section's own parsing of missing values.
 */
package se.ixtalin.capi.models.features;

import com.google.gson.annotations.SerializedName;

public class FeaturesModel extends AbstractFeaturesModel {
    private static final long serialVersionUID = -498578911654111558L;

    @SerializedName("onboarding") private OnboardingFeaturesModel onboardingFeaturesModel;
    @SerializedName("algolia-search") private AlgoliaSearchFeaturesModel algoliaSearchFeaturesModel;
    @SerializedName("rate-app-features") private RateAppFeaturesModel rateApp;
    @SerializedName("trip") private TripFeaturesModel tripFeaturesModel;

    public RateAppFeaturesModel getRateAppFeaturesModel() {
        if (rateApp == null) {
            rateApp = new RateAppFeaturesModel();
        }

        return rateApp;
    }

    public AlgoliaSearchFeaturesModel getAlgoliaSearchFeaturesModel() {
        if (algoliaSearchFeaturesModel == null) {
            algoliaSearchFeaturesModel = new AlgoliaSearchFeaturesModel();
        }

        return algoliaSearchFeaturesModel;
    }

    public OnboardingFeaturesModel getOnboardingFeaturesModel() {
        if (onboardingFeaturesModel == null) {
            onboardingFeaturesModel = new OnboardingFeaturesModel();
        }

        return onboardingFeaturesModel;
    }

    public TripFeaturesModel getTripFeaturesModel() {
        if (tripFeaturesModel == null) {
            tripFeaturesModel = new TripFeaturesModel();
        }

        return tripFeaturesModel;
    }

    /**
     * Always valid. Missing sections are filled in by the lazy getters instead of being rejected.
     */
    public boolean isValid() {
        return true;
    }
}
