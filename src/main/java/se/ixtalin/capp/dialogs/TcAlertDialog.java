/*
 * Builds androidx AlertDialogs through a small fluent Builder that holds the androidx builder and
 * an optional LocalizationManager. Text can be given as a plain String or as a key that
 * getLocalizedString resolves. Every button and cancel handler calls the matching
 * AbstractDialogInterface method, when a listener was given, and then dismisses the dialog. The
 * outer class only hosts the Builder and cannot be instantiated.
 */
package se.ixtalin.capp.dialogs;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import se.ixtalin.capp.localization.LocalizationManager;

/**
 * Wrapper around AlertDialog.Builder. Adds LocalizationManager lookups and an
 * {@link AbstractDialogInterface} listener.
 */
class TcAlertDialog {
    //region Private constructor
    private TcAlertDialog() {
        super();
    }
    //endregion

    //region Inner classes
    static class Builder {
        //region Class variables
        AlertDialog.Builder mBuilder;
        LocalizationManager mLocalization;
        //endregion

        //region Initialization
        Builder(Context context, LocalizationManager localizationManager) {
            mBuilder = new AlertDialog.Builder(context);
            mLocalization = localizationManager;
        }
        //endregion

        //region Public API
        Builder setTitle(String title) {
            mBuilder.setTitle(title);
            return this;
        }
        Builder setTitle(int title) {
            // The int is a localization key resolved through the manager; with no
            // LocalizationManager the title becomes null.
            mBuilder.setTitle(getLocalizedString(title));
            return this;
        }

        Builder setMessage(String message) {
            mBuilder.setMessage(message);
            return this;
        }
        Builder setMessage(int message) {
            mBuilder.setMessage(getLocalizedString(message));
            return this;
        }

        Builder setPositiveButton(String positiveText, final AbstractDialogInterface listener) {
            // The listener is null-checked inside the click handler, so a null listener still
            // yields a button that just closes the dialog.
            mBuilder.setPositiveButton(positiveText,
                    (dialog, which) -> {
                        if (listener != null) {
                            listener.onPositive();
                        }
                        // dismiss runs after the callback, so the listener executes while the
                        // dialog is still showing.
                        dialog.dismiss();
                    });
            return this;
        }
        Builder setPositiveButton(int positiveText, final AbstractDialogInterface listener) {
            mBuilder.setPositiveButton(getLocalizedString(positiveText),
                    (dialog, which) -> {
                        if (listener != null) {
                            listener.onPositive();
                        }
                        dialog.dismiss();
                    });
            return this;
        }

        Builder setNegativeButton(String negativeText, final AbstractDialogInterface listener) {
            mBuilder.setNegativeButton(negativeText,
                    (dialog, which) -> {
                        if (listener != null) {
                            listener.onNegative();
                        }
                        dialog.dismiss();
                    });
            return this;
        }
        Builder setNegativeButton(int negativeText, final AbstractDialogInterface listener) {
            mBuilder.setNegativeButton(getLocalizedString(negativeText),
                    (dialog, which) -> {
                        if (listener != null) {
                            listener.onNegative();
                        }
                        dialog.dismiss();
                    });
            return this;
        }

        Builder setCancelable(boolean cancelable) {
            mBuilder.setCancelable(cancelable);
            return this;
        }

        Builder setOnCancelListener(final AbstractDialogInterface listener) {
            // Fires when the dialog is cancelled, for example by a back press while cancelable;
            // onCancel runs before dismiss.
            mBuilder.setOnCancelListener((dialog) -> {
                if (listener != null) {
                    listener.onCancel();
                }
                dialog.dismiss();
            });
            return this;
        }

        AlertDialog create() {
            return mBuilder.create();
        }
        //endregion

        //region Private methods
        private String getLocalizedString(final int localizationRes) {
            // Returns null when no manager was given, and the int overloads pass that null
            // straight to the androidx builder.
            return mLocalization != null ? mLocalization.getStringForKey(localizationRes) : null;
        }
        //endregion
    }
    //endregion
}
