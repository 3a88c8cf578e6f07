/*
 * Bundles an optional link, the full ancillaries listing and its cards.
 */
package se.ixtalin.capp.domain.model.booking.ancillary

data class AncillariesModel(
        val link: String?,
        val all: AllAncillariesModel,
        val cards: List<AncillariesCardModel>
)
