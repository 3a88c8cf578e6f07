/*
 * Immutable pair of button labels for onboarding: the skip text and the get-started text, both
 * fixed by the constructor and returned unchanged by the two getters.
 */
package se.ixtalin.capp.models.business.onboarding;

public class UserOnboardingLocalization {

    private final String skipButton;

    private final String getStartedText;

    public UserOnboardingLocalization(String skipButtonText, String getStartedText) {
        this.skipButton = skipButtonText;
        this.getStartedText = getStartedText;
    }

    public String getSkipButtonText() {
        return skipButton;
    }

    public String getGetStaredButtonText() {
        return getStartedText;
    }
}
