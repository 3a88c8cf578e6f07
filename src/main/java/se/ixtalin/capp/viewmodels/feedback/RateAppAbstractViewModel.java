/*
 * Base view model for a three-button rating dialog. Subclasses supply the title, body and button
 * labels plus an indication constant. This class holds one click listener per button and forwards
 * each press to it, passing itself so the listener can read which dialog variant was answered. The
 * localizations are set once, during construction, after the resources are handed to the parent.
 */
package se.ixtalin.capp.viewmodels.feedback;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import se.ixtalin.capi.halligan.Localization;
import se.ixtalin.capp.viewmodels.LocalizationViewModel;

@SuppressWarnings("FieldCanBeLocal")
public abstract class RateAppAbstractViewModel extends LocalizationViewModel {

    /**
     * These are the three values allowed by RateAppDialogIndication, and each subclass returns one
     * of them from getDialogIndication.
     */
    public static final int NEGATIVE = -1;
    public static final int NEUTRAL = 0;
    public static final int POSITIVE = 1;

    /**
     * Any of these may be null, in which case pressing that button does nothing.
     */
    private final OnClickListener first, second, third;

    // region : Initialization

    public RateAppAbstractViewModel(Resources resources, List<Localization> localizations, OnClickListener first, OnClickListener second, OnClickListener third) {
        super(resources);
        setLocalizations(localizations);
        this.first = first;
        this.second = second;
        this.third = third;
    }

    // endregion

    // region : Bindings

    public String getTitle() {
        // These defaults return null, so a subclass only has to override the texts its dialog
        // shows.
        return null;
    }

    public String getText() {
        return null;
    }

    public String getFirstButtonText() {
        return null;
    }

    public String getSecondButtonText() {
        return null;
    }

    public String getThirdButtonText() {
        return null;
    }

    /**
     * Tells a listener which variant was shown: NEGATIVE, NEUTRAL or POSITIVE.
     */
    @RateAppDialogIndication
    public abstract int getDialogIndication();

    // endregion

    // region : View Listeners

    public void onFirstButtonPressed(View v) {
        // The View argument is unused; only the listener and this view model take part.
        if (first != null) first.onButtonPressed(this);
    }

    public void onSecondButtonPressed(View v) {
        if (second != null) second.onButtonPressed(this);
    }

    public void onThirdButtonPressed(View v) {
        if (third != null) third.onButtonPressed(this);
    }

    // endregion

    @IntDef({NEGATIVE, NEUTRAL, POSITIVE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface RateAppDialogIndication {
    }

    /**
     * The listener receives the view model that was pressed, so one listener instance can serve
     * several dialog variants and branch on getDialogIndication.
     */
    public interface OnClickListener {
        void onButtonPressed(RateAppAbstractViewModel viewModel);
    }
}
