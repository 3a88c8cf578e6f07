/*
 * A thin adapter that passes each call straight to the onboarding-slide persister, with no null or
 * validity checks of its own. How a list, a null list or an unknown slide name is handled depends
 * entirely on that persister.
 */
package se.ixtalin.capp.dao.impl;

import java.util.List;

import se.ixtalin.capp.persistence.DismissedOnboardingSlidesPersister;
import se.ixtalin.data.dao.DismissedOnboardingSlidesDao;

@SuppressWarnings("unused")
public class DismissedOnboardingSlidesPersisterDao implements DismissedOnboardingSlidesDao {

    private final DismissedOnboardingSlidesPersister persister;

    public DismissedOnboardingSlidesPersisterDao(DismissedOnboardingSlidesPersister persister) {
        this.persister = persister;
    }

    @Override
    public void insert(List<String> dismissedOnboardingSlides) {
        persister.setDismissed(dismissedOnboardingSlides);
    }

    @Override
    public void clear() {
        persister.clear();
    }

    @Override
    public boolean isDismissed(String onboardingSlide) {
        return persister.isDismissed(onboardingSlide);
    }

}
