package se.ixtalin.capp.interfaces;

/**
 * Tells whether the app has an activity in the foreground.
 */
public interface ForegroundStateDelegate {

    boolean isInForeground();
}
