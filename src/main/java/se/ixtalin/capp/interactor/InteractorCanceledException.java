package se.ixtalin.capp.interactor;

/**
 * Thrown inside an interactor's run() to stop it once it has been canceled.
 */
public class InteractorCanceledException extends RuntimeException {

    public InteractorCanceledException() {
        super("Interactor was canceled");
    }
}
