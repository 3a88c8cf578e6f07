package se.ixtalin.capp.dialogs;

/**
 * Listener of an alert dialog's buttons and cancel; a caller overrides only what it needs.
 */
public abstract class AbstractDialogInterface {

    public void onPositive() {
    }

    public void onNegative() {
    }

    public void onCancel() {
    }
}
