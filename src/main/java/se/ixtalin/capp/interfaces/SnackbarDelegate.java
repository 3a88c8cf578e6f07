/*
 * Shows a snackbar message either for a duration or with one action.
 */
package se.ixtalin.capp.interfaces;

public interface SnackbarDelegate {
    void showSnackbar(String message, int duration);
    void showSnackbar(String message, String action, Runnable clickAction);
}
