/*
 * Gson-read onboarding toggle: the string under "enabled" counts as on only when it equals "true"
 * ignoring case, and a missing value means off.
 */
package se.ixtalin.capi.models.features;

import com.google.gson.annotations.SerializedName;

/**
 * The user onboarding section of the features.
 */
public class OnboardingFeaturesModel extends AbstractFeaturesModel {

    private static final long serialVersionUID = -3167705395151742610L;

    @SerializedName("enabled") private String enabled;

    public OnboardingFeaturesModel() {
    }

    public boolean isOnboardingEnabled() {
        return isEnabled(enabled);
    }
}
