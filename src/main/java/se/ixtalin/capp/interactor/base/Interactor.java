package se.ixtalin.capp.interactor.base;

/**
 * A one-shot background job that reports to its caller on the main thread.
 */
public interface Interactor {

    void execute();

    void cancel();

    boolean isRunning();

    /**
     * An interactor that takes the same arguments and callback; interactors that can't be rerun
     * after a cancel return a fresh instance here.
     */
    default Interactor copy() {
        return this;
    }
}
