/*
 * Interactor that dismisses onboarding slides by their ids; its Callback reports success or the
 * IOException that stopped it.
 */
package se.ixtalin.capp.interactor;

import java.io.IOException;
import java.util.List;

import se.ixtalin.capp.interactor.base.Interactor;

public interface DismissUserOnboardingInteractor extends Interactor {

    void dismissSlides(List<String> ids);

    interface Callback {
        void onDismissed();

        void onFailedToDismiss(IOException e);
    }
}
