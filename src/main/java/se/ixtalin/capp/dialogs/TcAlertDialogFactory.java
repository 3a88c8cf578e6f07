/*
 * Builds app alert dialogs on top of TcAlertDialog.Builder, fetching the LocalizationManager from
 * LocalizationPersister for each dialog. createAlertDialog takes ready texts and one listener for
 * all outcomes. createErrorDialog takes localization keys, reports the error to analytics and
 * offers a single default button. Both return null when given no context.
 */
package se.ixtalin.capp.dialogs;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import javax.inject.Inject;
import javax.inject.Singleton;

import se.ixtalin.capp.R;
import se.ixtalin.capp.analytics.AnalyticsManager;
import se.ixtalin.capp.persistence.LocalizationPersister;

/**
 * Factory for creating dialogs.
 */
@Singleton
public class TcAlertDialogFactory {
    //region Constants
    private static final int DEFAULT_BUTTON_TEXT = R.string.tc_localized_error_button;
    //endregion

    //region Class variables
    private final LocalizationPersister localizationPersister;
    private final AnalyticsManager mAnalytics;
    //endregion

    //region Initialization
    @Inject
    public TcAlertDialogFactory(LocalizationPersister localizationPersister, AnalyticsManager analyticsManager) {
        this.localizationPersister = localizationPersister;
        mAnalytics = analyticsManager;
    }
    //endregion

    //region Public API
    public AlertDialog createAlertDialog(final Context context, final String title, final String message,
                                         final String positiveText, final String negativeText, boolean cancelable,
                                         final AbstractDialogInterface listener) {
        if (context == null) {
            return null;
        }
        // The persisted localization object is read on every call rather than cached in this
        // factory.
        TcAlertDialog.Builder builder = new TcAlertDialog.Builder(context, localizationPersister.getPersistedObject());
        builder.setTitle(title);
        builder.setMessage(message);
        // Null or empty texts leave a button out, so the dialog may have zero, one or two buttons.
        if (!TextUtils.isEmpty(positiveText)) {
            builder.setPositiveButton(positiveText, listener);
        }
        if (!TextUtils.isEmpty(negativeText)) {
            builder.setNegativeButton(negativeText, listener);
        }
        builder.setCancelable(cancelable);
        // One listener serves positive, negative and cancel, told apart by which of its methods is
        // called.
        builder.setOnCancelListener(listener);
        return builder.create();
    }

    public AlertDialog createErrorDialog(final Context context, final int title, final int message) {
        if (context == null) {
            return null;
        }

        // The analytics text comes from Android resources by the same id, not from the
        // localization data used for the shown message.
        mAnalytics.trackError(context.getResources().getString(message));
        TcAlertDialog.Builder builder = new TcAlertDialog.Builder(context, localizationPersister.getPersistedObject());
        builder.setTitle(title);
        builder.setMessage(message);
        // No listener is given, so the button only dismisses.
        builder.setPositiveButton(DEFAULT_BUTTON_TEXT, null);
        return builder.create();
    }
    //endregion
}
