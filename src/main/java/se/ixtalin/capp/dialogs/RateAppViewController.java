/*
 * Drives a multi-step rate-the-app popup inside one Dialog whose content is a data-bound layout.
 * showRateAppIfAppropriate checks for a store link, an online delegate and the RateAppController's
 * show conditions, then shows the initial view model. Its buttons either swap the binding to the
 * rate or feedback view model in place, or report the choice to the controller, dismiss, and ask
 * the delegate to open the store link or feedback. The binding and activeDialog fields are shared
 * by all callbacks and are set only once a dialog has been shown.
 */
package se.ixtalin.capp.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import java.util.List;

import se.ixtalin.capi.halligan.Localization;
import se.ixtalin.capp.R;
import se.ixtalin.capp.databinding.TcWidgetRateAppFeedbackDialogBinding;
import se.ixtalin.capp.presentation.platform.offline.OfflineStateDelegate;
import se.ixtalin.capp.util.Log;
import se.ixtalin.capp.viewmodels.LocalizationViewModel;
import se.ixtalin.capp.viewmodels.feedback.RateAppAbstractViewModel;
import se.ixtalin.capp.viewmodels.feedback.RateAppController;
import se.ixtalin.capp.viewmodels.feedback.RateAppFeedbackPopupViewModel;
import se.ixtalin.capp.viewmodels.feedback.RateAppInitialPopupViewModel;
import se.ixtalin.capp.viewmodels.feedback.RateAppPopupViewModel;

public class RateAppViewController extends LocalizationViewModel {
    //region Class variables
    private final RateAppAbstractViewModel initialViewModel, rateViewModel, feedbackViewModel;
    private final RateAppController controller;
    private final RateAppControllerDelegate delegate;
    private TcWidgetRateAppFeedbackDialogBinding binding;
    private Dialog activeDialog;
    //endregion

    //region Initialization
    public RateAppViewController(final Context context,
                                 final List<Localization> localizations,
                                 final RateAppController controller,
                                 final RateAppControllerDelegate delegate) {
        super(context.getResources());
        // Localizations are set on this instance too because getRateAppUrl reads the store link
        // through its own getString.
        setLocalizations(localizations);
        this.initialViewModel = new RateAppInitialPopupViewModel(context.getResources(), localizations,
                this::onInitialPositive,
                this::onInitialNegative,
                this::onRemindLater);
        this.rateViewModel = new RateAppPopupViewModel(context.getResources(), localizations,
                this::onRateApp,
                this::onRemindLater,
                this::onDontAskAgain);
        this.feedbackViewModel = new RateAppFeedbackPopupViewModel(context.getResources(), localizations,
                this::onLeaveFeedback,
                this::onRemindLater,
                this::onDontAskAgain);
        this.controller = controller;
        this.delegate = delegate;
    }
    //endregion

    //region Delegate callbacks
    private void onRateApp(RateAppAbstractViewModel viewModel) {
        // first update the controller state
        controller.actionPerformed(viewModel.getDialogIndication() == 1);
        // then dismiss dialog and launch app store
        dismissDialog();
        // The URL is read again here rather than passed along; showRateAppIfAppropriate already
        // required it to be non-null and non-empty before any dialog appeared.
        delegate.showGooglePlay(getRateAppUrl());
    }

    /**
     * Steps stay in the same Dialog: only the binding's view model changes, and
     * executePendingBindings applies it at once instead of on the next frame. binding is assigned
     * only in showInitialDialog, so this relies on that having run first.
     */
    private void onInitialPositive(RateAppAbstractViewModel viewModel) {
        // show next dialog
        binding.setViewModel(rateViewModel);
        binding.executePendingBindings();
    }

    private void onInitialNegative(RateAppAbstractViewModel viewModel) {
        // show next dialog
        binding.setViewModel(feedbackViewModel);
        binding.executePendingBindings();
    }

    private void onLeaveFeedback(RateAppAbstractViewModel viewModel) {
        // update the controller state, dismiss dialog and launch feedback
        controller.actionPerformed(viewModel.getDialogIndication() == 1);
        dismissDialog();
        delegate.showFeedback();
    }

    /**
     * Shared by all three steps; unlike the other callbacks it passes the raw dialog indication to
     * the controller instead of comparing it with 1.
     */
    private void onRemindLater(RateAppAbstractViewModel viewModel) {
        controller.notNow(viewModel.getDialogIndication());
        dismissDialog();
    }

    private void onDontAskAgain(RateAppAbstractViewModel viewModel) {
        controller.dontAskAgain(viewModel.getDialogIndication() == 1);
        dismissDialog();
    }
    //endregion

    //region Private helpers
    private void showInitialDialog(final Context context) {
        // create dialog
        activeDialog = new Dialog(context);
        // Inflated with no parent, so the bound root becomes the Dialog's whole content view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.tc_widget_rate_app_feedback_dialog, null, false);
        binding.setViewModel(initialViewModel);
        binding.executePendingBindings();

        // show dialog
        activeDialog.setCancelable(false);
        // Must come before setContentView, because window features can only be requested before
        // content is added.
        activeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        activeDialog.setContentView(binding.getRoot());
        // show() throws BadTokenException when the context's window is no longer valid, such as a
        // finished activity; the failure is only logged, and activeDialog still refers to the
        // unshown dialog.
        try {
            activeDialog.show();
        } catch (final WindowManager.BadTokenException e) {
            Log.i("RateAppViewController", "Can't show rate dialog. Context not valid");
        }
    }

    @SuppressWarnings("ConstantConditions")
    private String getRateAppUrl() {
        // The second argument is null; the caller below treats a null or empty result as having no
        // store link.
        return this.getString(R.string.tc_localized_rate_application_android_app_store_link, null);
    }
    //endregion

    //region Public API
    public void showRateAppIfAppropriate(final Context context) {
        // The store link may be resolved twice here; a null or empty link, or an offline delegate,
        // ends the call before the controller is consulted.
        if (getRateAppUrl() == null || getRateAppUrl().isEmpty() || !delegate.isOnline()) {
            return;
        }
        if (controller.hasShowConditionsBeenMet()) {
            showInitialDialog(context);
        }
    }

    /**
     * activeDialog is never cleared, so later calls dismiss the same dialog again; before any
     * dialog is shown this does nothing.
     */
    public void dismissDialog() {
        if (activeDialog != null) {
            activeDialog.dismiss();
        }
    }
    //endregion

    //region RateApp delegate interface
    public interface RateAppControllerDelegate extends OfflineStateDelegate {
        void showGooglePlay(final String url);
        void showFeedback();
    }
    //endregion
}
