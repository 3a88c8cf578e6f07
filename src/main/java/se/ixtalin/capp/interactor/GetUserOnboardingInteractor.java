/*
 * Contract for loading onboarding slides with their localization, where forceUpdate requests a
 * fresh load.
 */
package se.ixtalin.capp.interactor;

import java.io.IOException;

import se.ixtalin.capp.interactor.base.Interactor;
import se.ixtalin.capp.models.business.onboarding.UserOnboardingLocalization;
import se.ixtalin.capp.models.business.onboarding.UserOnboardingSlides;

public interface GetUserOnboardingInteractor extends Interactor{

    public void retrieve(final boolean forceUpdate);

    public interface Callback {
        public void onLoadedOnboardingSlides(UserOnboardingLocalization localization, UserOnboardingSlides content);

        /**
         * The empty default body means implementers may ignore failures without overriding this
         * method.
         */
        default void onFail(IOException e)
        { }
    }

}
