/*
 * Describes how an overlay looks: its image, paddings, tint, texts, button and progress
 * visibility, with text taken from BoardingPassLocalizations. The base class gives the in-progress
 * look, which shows a spinner and the positive texts but no button. The failure subclass swaps in
 * a warning image, the negative texts and a visible button, and hides the spinner. onHideOverlay
 * forwards to an optional listener, which only the failure variant takes.
 */
package se.ixtalin.capp.presentation.viewmodel.web.checkin

import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import se.ixtalin.capp.R

sealed class OverlayViewModel(
    val localizations: BoardingPassLocalizations,
    private val hideOverlayListener: HideOverlayListener? = null
) {

    /**
     * This is not open, so every variant shows the overlay.
     */
    val visibility: Int = View.VISIBLE

    @get:DimenRes
    open val imageTopPadding: Int = R.dimen.tc_margin_zero

    @get:DimenRes
    open val imageBottomPadding: Int = R.dimen.tc_margin_zero

    @get:DrawableRes
    open val imageResId: Int = R.drawable.nltg_travel_book

    @get:ColorRes
    open val imageTintColor: Int = R.color.dark_core

    open val title: String = localizations.positiveTitle

    open val description: String = localizations.positiveSubtitle

    /**
     * Hidden by default; only the failure variant shows the button.
     */
    open val buttonVisibility: Int = View.GONE

    open val buttonText: String = localizations.returnToCheckIn

    open val progressVisibility: Int = View.VISIBLE

    fun onHideOverlay() {
        // With no listener, as in InProgressOverlayViewModel, this call does nothing.
        hideOverlayListener?.onHideOverlay()
    }

    interface HideOverlayListener {
        fun onHideOverlay()
    }

    class InProgressOverlayViewModel(
        localizations: BoardingPassLocalizations
    ) : OverlayViewModel(localizations)

    class FailedToDeliverOverlayViewModel(
        localizations: BoardingPassLocalizations,
        hideOverlayListener: HideOverlayListener?
    ) : OverlayViewModel(localizations, hideOverlayListener) {

        override val imageTopPadding: Int = R.dimen.tc_margin_xxsmall

        override val imageBottomPadding: Int = R.dimen.tc_margin_small

        override val imageResId: Int = R.drawable.tc_ic_user_interface_warning_alert_custom

        override val imageTintColor: Int = R.color.rouge

        override val title: String = localizations.negativeTitle

        override val description: String = localizations.negativeSubtitle

        override val buttonVisibility: Int = View.VISIBLE

        override val buttonText: String = localizations.returnToCheckIn

        override val progressVisibility: Int = View.GONE
    }
}
