/*
 * Immutable holder for one boolean, set at construction, that reports whether user onboarding is
 * switched on.
 */
package se.ixtalin.capp.models.business.onboarding;

public class UserOnboardingFeatures {
    private final boolean enabled;

    public UserOnboardingFeatures(boolean isEnabled) {
        this.enabled = isEnabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
