/*
 * Wraps the onboarding slides in order; getSlides returns the very list reference given to the
 * constructor.
 */
package se.ixtalin.capp.models.business.onboarding;

import java.util.List;

public class UserOnboardingSlides {
    private final List<UserOnboardingSlide> slides;

    public UserOnboardingSlides(List<UserOnboardingSlide> slides) {
        this.slides = slides;
    }

    public List<UserOnboardingSlide> getSlides() {
        return slides;
    }
}
