package se.ixtalin.data.dao;

import java.util.List;

/**
 * Ids of the onboarding slides the user has dismissed.
 */
public interface DismissedOnboardingSlidesDao {

    void insert(List<String> dismissedOnboardingSlides);

    void clear();

    boolean isDismissed(String onboardingSlide);
}
