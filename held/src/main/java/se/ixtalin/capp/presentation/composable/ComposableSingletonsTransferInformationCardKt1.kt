/*
 * Renders one transfer card with fixed public-transport sample values.
 */
package se.ixtalin.capp.presentation.composable

import androidx.compose.runtime.Composable
import travel.nltg.shared.feature.booking.TransferType

internal object `ComposableSingletons$TransferInformationCardKt` {

    /**
     * The pick-up link callback is null while the map and link callbacks are empty lambdas, so
     * both cases are exercised. The time hint holds a newline that splits it into two lines, and
     * the long description forces line wrapping.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        /*Preview*/
        TransferAndTimeCard(
            transferType = TransferType.Public,
            informationHeader = "Transportation information",
            transferTime = "13:37",
            timeHint = "Departs\n(Local time)",
            transportLineNumber = "13",
            transportLineType = "Bus number",
            isCheckedIn = false,
            onMapClick = { },
            pickUpDescription = "The bus will be waiting on No name Street 1337. The description here is very long so that we get line wraps",
            onPickUpDescriptionLinkClick = null,
            onLinkClick = { },
            onLinkText = "Show on map"
        )
    }
}
