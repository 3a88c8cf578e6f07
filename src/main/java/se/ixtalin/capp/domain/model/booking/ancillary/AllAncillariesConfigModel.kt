/*
 * Bundles the all-ancillaries detail data with its AncillariesLocalizations strings.
 */
package se.ixtalin.capp.domain.model.booking.ancillary

data class AllAncillariesConfigModel(
    val allAncillaries: AllAncillariesDetailModel,
    val localizations: AncillariesLocalizations
)
