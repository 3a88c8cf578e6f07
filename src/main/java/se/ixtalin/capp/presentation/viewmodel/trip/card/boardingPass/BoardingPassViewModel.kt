/*
 * Turns one SingleBoardingPassInfo into display strings, visibility flags and a barcode bitmap for
 * a boarding pass card, and forwards clicks to a BoardingPassDelegate supplied by the host. Most
 * properties are getters recomputed on every read, but the barcode bitmap is converted once at
 * construction. Clicks do nothing until a delegate is set, or when the view argument is null.
 */
package se.ixtalin.capp.presentation.viewmodel.trip.card.boardingPass

import android.graphics.Bitmap
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View

import se.ixtalin.capp.presentation.model.booking.flight.SingleBoardingPassInfo
import se.ixtalin.capp.presentation.platform.images.ImageLoader
import se.ixtalin.capp.presentation.viewmodel.base.BaseViewModel
import se.ixtalin.capp.util.Util

/**
 * Placeholder shown instead of a null or blank gate or seat.
 */
private const val NO_VALUE_LABEL = "‐"

class BoardingPassViewModel(private val config: SingleBoardingPassInfo, val imageLoader: ImageLoader) : BaseViewModel() {

    private val boardingPass = config.boardingPass
    private val localizations = config.localizations
    /**
     * Nullable, so passing null to setBoardingPassDelegate turns the click handlers into no-ops.
     */
    private var boardingPassDelegate: BoardingPassDelegate? = null

    fun getFlightInfoView() = BoardingPassFlightInfoViewModel(config)
    /**
     * Converted eagerly when the view model is built, so every read returns the same Bitmap.
     */
    val barcodeImage: Bitmap = Util.convertStringToBitmap(boardingPass.barcodeImage)

    val gate get() = if (boardingPass.gate.isNullOrBlank()) NO_VALUE_LABEL else boardingPass.gate!!
    val seat get() = if (boardingPass.seat.isNullOrBlank()) NO_VALUE_LABEL else boardingPass.seat!!
    /**
     * Adds the separating space only when both names are present: first "Ana" with a null last
     * name gives "Ana", and both empty gives "".
     */
    val fullName: String
        get() {
            val builder = StringBuilder()
            if (!config.firstName.isNullOrEmpty()) {
                builder.append(config.firstName)
            }
            if (!config.lastName.isNullOrEmpty()) {
                builder.append(if (builder.isNotEmpty()) " " else "")
                builder.append(config.lastName)
            }

            return builder.toString()
        }
    val prioVisibility get() = if (boardingPass.priority) View.VISIBLE else View.GONE
    val seatText get() = localizations.seatText
    val gateText get() = localizations.gateText
    /**
     * Meant to be shown only when prioTextVisibility is VISIBLE, that is, when priorityNumber is
     * not blank.
     */
    val priorityText get() = "${localizations.priorityPrefix} ${boardingPass.priorityNumber}"
    val prioTextVisibility get() = if (boardingPass.priorityNumber.isNullOrBlank()) View.GONE else View.VISIBLE
    val prioText get() = localizations.prioText
    /**
     * With prefix "SEQ" and number "042" this yields "SEQ 042"; a null or empty number yields "".
     */
    val seqText get() = if (boardingPass.sequenceNumber.isNullOrEmpty()) "" else "${localizations.seqPrefix} ${boardingPass.sequenceNumber}"
    val tsaText get() = if (boardingPass.tsaPre) "TSA PRE" else ""
    val manageCheckInText get() = localizations.checkInText

    val carrierImageHref get() = config.carrierImageHref

    val tapHereText: SpannableString
        get() {
            val spannableString = SpannableString(localizations.tapHereText)
            // The underline spans the whole label, from index 0 to its length.
            spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, 0)
            return spannableString
        }

    /**
     * Set BoardingPass delegate
     *
     * @param boardingPassDelegate BoardingPass delegate
     */
    fun setBoardingPassDelegate(boardingPassDelegate: BoardingPassDelegate?) {
        this.boardingPassDelegate = boardingPassDelegate
    }

    /**
     * Hides the check-in entry once check-in is closed for this pass.
     */
    fun getManageCheckInVisibility() = if (config.checkinClosed) View.GONE else View.VISIBLE

    /**
     * BoardingPass barcode click
     *
     * @param view View
     */
    fun onBarcodeClick(view: View?) {
        if (view != null) {
            boardingPassDelegate?.maximizeBarcode()
        }
    }

    /**
     * Close barcode click
     *
     * @param view View
     */
    fun onCloseClick(view: View?) {
        if (view != null) {
            boardingPassDelegate?.minimizeBarcode()
        }
    }

    /**
     * Check-in click listener
     *
     * @param view View
     */
    fun onCheckInClick(view: View?) {
        if (view != null) {
            boardingPassDelegate?.openCheckIn(config)
        }
    }

    /**
     * BoardingPass delegate
     */
    interface BoardingPassDelegate {
        fun maximizeBarcode()
        fun minimizeBarcode()
        fun openCheckIn(singleBoardingPassInfo: SingleBoardingPassInfo)
    }
}
