/*
 * Pairs one ancillaries card detail with its card-specific localized strings.
 */
package se.ixtalin.capp.domain.model.booking.ancillary

data class AncillariesCardConfigModel(
    val card: AncillariesCardDetailModel,
    val localizations: AncillariesCardLocalizations
)
