/*
 * A flat card form in which elements and emptyImage are both nullable rather than split into
 * sealed variants.
 */
package se.ixtalin.capp.domain.model.booking.ancillary

import se.ixtalin.capp.presentation.model.analytics.Analytics

data class AncillariesCardModel(
    val id: String,
    val title: String?,
    val analytics: Analytics?,
    val elements: List<AncillaryElementModel>?,
    val emptyImage: String?,
    val showLink: Boolean
)
