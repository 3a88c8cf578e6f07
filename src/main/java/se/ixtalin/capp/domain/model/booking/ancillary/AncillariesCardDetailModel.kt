/*
 * Models an ancillaries card as a sealed pair of variants that share id, title, optional analytics
 * and a link flag, so a `when` over it needs only TilesCard and EmptyCard branches.
 */
package se.ixtalin.capp.domain.model.booking.ancillary

import se.ixtalin.capp.presentation.model.analytics.Analytics

sealed class AncillariesCardDetailModel(
    val id: String,
    val title: String,
    val analytics: Analytics?,
    val showLink: Boolean
) {
    /**
     * Carries the card's ancillary elements.
     */
    class TilesCard(
        id: String,
        title: String,
        analytics: Analytics?,
        showLink: Boolean,
        val elements: List<AncillaryElementDetailModel>
    ) : AncillariesCardDetailModel(id, title, analytics, showLink)

    /**
     * Has no elements and carries a non-null emptyImage string instead.
     */
    class EmptyCard(
        id: String,
        title: String,
        analytics: Analytics?,
        showLink: Boolean,
        val emptyImage: String
    ) : AncillariesCardDetailModel(id, title, analytics, showLink)
}
