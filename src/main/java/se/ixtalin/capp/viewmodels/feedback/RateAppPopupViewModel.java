/*
 * Supplies the texts of the rate variant of the dialog, which has rate, remind and don't-ask
 * buttons, fetching each through the parent's getString from a string resource, and marks the
 * dialog POSITIVE. Its constructor passes everything straight to the parent, so the order of the
 * listeners alone decides which action each button triggers.
 */
package se.ixtalin.capp.viewmodels.feedback;

import android.content.res.Resources;

import java.util.List;

import se.ixtalin.capi.halligan.Localization;
import se.ixtalin.capp.R;

public class RateAppPopupViewModel extends RateAppAbstractViewModel {

    public RateAppPopupViewModel(Resources resources, List<Localization> localizations, OnClickListener first, OnClickListener second, OnClickListener third) {
        super(resources, localizations, first, second, third);
    }

    @Override
    public String getTitle() {
        return getString(R.string.tc_localized_rate_application_alert_rate_title);
    }

    @Override
    public String getText() {
        return getString(R.string.tc_localized_rate_application_alert_rate_text);
    }

    @Override
    public String getFirstButtonText() {
        return getString(R.string.tc_localized_rate_application_alert_rate_button_rate);
    }

    @Override
    public String getSecondButtonText() {
        return getString(R.string.tc_localized_rate_application_alert_rate_button_remind);
    }

    @Override
    public String getThirdButtonText() {
        return getString(R.string.tc_localized_rate_application_alert_rate_button_dont_ask);
    }

    @Override
    @RateAppDialogIndication
    public int getDialogIndication() {
        // POSITIVE identifies this as the rate prompt to a listener that is shared with the other
        // two variants.
        return POSITIVE;
    }
}
