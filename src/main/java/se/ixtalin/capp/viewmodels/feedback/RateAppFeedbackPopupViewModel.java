/*
 * Supplies the texts of the feedback variant of the rating dialog, reading each from a string
 * resource through the parent's getString, and marks the dialog NEGATIVE. The first button reads
 * as feedback, the second as remind and the third as don't ask. This matches the order in which
 * the parent forwards presses to its three listeners.
 */
package se.ixtalin.capp.viewmodels.feedback;

import android.content.res.Resources;

import java.util.List;

import se.ixtalin.capi.halligan.Localization;
import se.ixtalin.capp.R;

public class RateAppFeedbackPopupViewModel extends RateAppAbstractViewModel {

    public RateAppFeedbackPopupViewModel(Resources resources, List<Localization> localizations, OnClickListener first, OnClickListener second, OnClickListener third) {
        super(resources, localizations, first, second, third);
    }

    @Override
    public String getTitle() {
        return getString(R.string.tc_localized_rate_application_alert_feedback_title);
    }

    @Override
    public String getText() {
        return getString(R.string.tc_localized_rate_application_alert_feedback_text);
    }

    @Override
    public String getFirstButtonText() {
        return getString(R.string.tc_localized_rate_application_alert_feedback_button_feedback);
    }

    @Override
    public String getSecondButtonText() {
        return getString(R.string.tc_localized_rate_application_alert_feedback_button_remind);
    }

    @Override
    public String getThirdButtonText() {
        return getString(R.string.tc_localized_rate_application_alert_feedback_button_dont_ask);
    }

    @Override
    @RateAppDialogIndication
    public int getDialogIndication() {
        // NEGATIVE lets a shared listener tell this variant apart from the neutral initial dialog
        // and the positive rate dialog.
        return NEGATIVE;
    }
}
