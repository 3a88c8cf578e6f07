/*
 * Supplies the texts of the initial rating dialog, which asks a yes, no or not-now question, with
 * each text read from a string resource via the parent's getString, and marks the dialog NEUTRAL.
 * Button order matters: the first, second and third labels pair with the first, second and third
 * listeners passed to the constructor.
 */
package se.ixtalin.capp.viewmodels.feedback;

import android.content.res.Resources;

import java.util.List;

import se.ixtalin.capi.halligan.Localization;
import se.ixtalin.capp.R;

public class RateAppInitialPopupViewModel extends RateAppAbstractViewModel {

    public RateAppInitialPopupViewModel(Resources resources, List<Localization> localizations, OnClickListener first, OnClickListener second, OnClickListener third) {
        super(resources, localizations, first, second, third);
    }

    @Override
    public String getTitle() {
        return getString(R.string.tc_localized_rate_application_alert_initial_title);
    }

    @Override
    public String getText() {
        return getString(R.string.tc_localized_rate_application_alert_initial_text);
    }

    @Override
    public String getFirstButtonText() {
        return getString(R.string.tc_localized_rate_application_alert_initial_button_yes);
    }

    @Override
    public String getSecondButtonText() {
        return getString(R.string.tc_localized_rate_application_alert_initial_button_no);
    }

    @Override
    public String getThirdButtonText() {
        return getString(R.string.tc_localized_rate_application_alert_initial_button_not_now);
    }

    @Override
    @RateAppDialogIndication
    public int getDialogIndication() {
        // NEUTRAL separates this opening question from the NEGATIVE feedback dialog and the
        // POSITIVE rate dialog.
        return NEUTRAL;
    }
}
