/*
 * Builds four non-cancelable platform AlertDialogs for the offline booking-card flow: asking to
 * download, asking to remove, asking to stop a running download, and telling the user they are
 * offline. Every title, message and button label is looked up through the supplied
 * LocalizationManager by string resource key, so the text follows the localization data rather
 * than plain Android resources. The caller supplies the click listeners and must call show() on
 * the returned dialog. Nothing here displays a dialog or keeps state between calls.
 */
package se.ixtalin.capp.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import se.ixtalin.capp.R;
import se.ixtalin.capp.localization.LocalizationManager;

public class OfflineAlertFactory {
    //region Public static methods
    public static AlertDialog createDownloadConfirmationAlert(final Context context,
                                                              final LocalizationManager localization,
                                                              final DialogInterface.OnClickListener confirmationListener,
                                                              final DialogInterface.OnClickListener closeListener) {
        // Uses the platform android.app builder, not the androidx one that TcAlertDialog wraps.
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(localization.getStringForKey(R.string.tc_localized_booking_card_offline_initial_alert_title));
        // Back presses and outside taps cannot close the dialog, so unless the caller dismisses it
        // in code, one of the two buttons is the way out and its listener sees the outcome.
        builder.setCancelable(false);
        builder.setMessage(localization.getStringForKey(R.string.tc_localized_booking_card_offline_initial_alert_message));
        // The platform dialog dismisses itself after a button's listener runs, so the listeners
        // need not call dismiss, and a null listener leaves the button as a plain close.
        builder.setPositiveButton(localization.getStringForKey(R.string.tc_localized_booking_card_offline_initial_alert_confirm_button), confirmationListener);
        builder.setNegativeButton(localization.getStringForKey(R.string.tc_localized_booking_card_offline_initial_alert_cancel_button), closeListener);
        // create() only builds the dialog; the caller decides when and whether to show it.
        return builder.create();
    }

    public static AlertDialog createRemovalConfirmationAlert(final Context context,
                                                             final LocalizationManager localization,
                                                             final DialogInterface.OnClickListener confirmationListener,
                                                             final DialogInterface.OnClickListener closeListener) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(localization.getStringForKey(R.string.tc_localized_booking_card_offline_complete_title));
        builder.setCancelable(false);
        builder.setMessage(localization.getStringForKey(R.string.tc_localized_booking_card_offline_complete_alert_message));
        builder.setPositiveButton(localization.getStringForKey(R.string.tc_localized_booking_card_offline_complete_alert_confirm_button), confirmationListener);
        builder.setNegativeButton(localization.getStringForKey(R.string.tc_localized_booking_card_offline_complete_alert_cancel_button), closeListener);
        return builder.create();
    }

    public static AlertDialog createCancelDownloadConfirmationAlert(Context context,
                                                                    LocalizationManager localization,
                                                                    DialogInterface.OnClickListener confirmationListener,
                                                                    DialogInterface.OnClickListener closeListener) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Same layout as the two confirmations above but with the downloading texts:
        // confirmationListener goes on the positive button and closeListener on the negative one.
        builder.setTitle(localization.getStringForKey(R.string.tc_localized_booking_card_offline_downloading_title));
        builder.setCancelable(false);
        builder.setMessage(localization.getStringForKey(R.string.tc_localized_booking_card_offline_downloading_alert_message));
        builder.setPositiveButton(localization.getStringForKey(R.string.tc_localized_booking_card_offline_downloading_alert_confirm_button), confirmationListener);
        builder.setNegativeButton(localization.getStringForKey(R.string.tc_localized_booking_card_offline_downloading_alert_cancel_button), closeListener);
        return builder.create();
    }

    public static AlertDialog createOfflineInfoAlert(final Context context,
                                                     final LocalizationManager localization,
                                                     final DialogInterface.OnClickListener closeListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(localization.getStringForKey(R.string.tc_localized_booking_card_offline_initial_alert_offline_title));
        builder.setCancelable(false);
        builder.setMessage(localization.getStringForKey(R.string.tc_localized_booking_card_offline_initial_alert_offline_message));
        // Only one button is offered, and closeListener is wired to the positive slot, so it fires
        // on the only user exit from this non-cancelable dialog.
        builder.setPositiveButton(localization.getStringForKey(R.string.tc_localized_booking_card_offline_initial_alert_offline_button), closeListener);
        return builder.create();
    }
    //endregion
}
