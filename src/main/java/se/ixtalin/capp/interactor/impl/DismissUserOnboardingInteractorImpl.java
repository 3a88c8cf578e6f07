/*
 * Records a list of onboarding slide IDs as dismissed, working on a pool thread. dismissSlides
 * stores the list and calls execute(). run() then passes the list to the repository and reports
 * onDismissed, or reports an IOException when no list was set.
 */
package se.ixtalin.capp.interactor.impl;

import java.io.IOException;
import java.util.List;

import se.ixtalin.capp.interactor.DismissUserOnboardingInteractor;
import se.ixtalin.capp.interactor.base.BaseInteractor;
import se.ixtalin.capp.interactor.executor.BackgroundThreadExecutor;
import se.ixtalin.capp.interactor.executor.MainThreadExecutor;
import se.ixtalin.data.repository.DismissedOnboardingSlidesRepository;

public class DismissUserOnboardingInteractorImpl extends BaseInteractor implements DismissUserOnboardingInteractor {

    private final DismissedOnboardingSlidesRepository dismissRepository;
    private final Callback callback;
    /**
     * Set by dismissSlides or setSlideIds before execute(); it is not cleared after a run.
     */
    private List<String> slides;

    public DismissUserOnboardingInteractorImpl(BackgroundThreadExecutor threadExecutor, MainThreadExecutor mainThread,
                                               DismissedOnboardingSlidesRepository dismissRepository, Callback callback) {
        super(threadExecutor, mainThread);
        this.dismissRepository = dismissRepository;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Read once into a local, so the null check and the repository call see the same list even
        // if setSlideIds runs in the meantime.
        List<String> dismissedSlides = this.slides;
        if(dismissedSlides == null){
            postFailed(new IOException("Cannot dismiss a null list of slides"));
        } else{
            // The write happens regardless of cancel(); cancellation only suppresses the
            // callbacks.
            dismissRepository.setDismissed(dismissedSlides);
            postDismissed();
        }
    }

    public void setSlideIds(List<String> ids){
        this.slides = ids;
    }

    @Override
    public void dismissSlides(List<String> ids) {
        setSlideIds(ids);
        execute();
    }

    private void postFailed(IOException exception){
        // The callback is called on the main thread. Nothing is sent once the job is canceled.
        if(callback != null){
            executeOnMainThread(() -> callback.onFailedToDismiss(exception));
        }
    }
    private void postDismissed(){
        if(callback != null){
            executeOnMainThread(callback::onDismissed);
        }
    }

}
