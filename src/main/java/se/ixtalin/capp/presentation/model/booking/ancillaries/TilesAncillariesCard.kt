/*
 * A card whose content is an ordered list of ancillary tile groups, with the remaining fields
 * passed straight to AncillariesCard.
 */
package se.ixtalin.capp.presentation.model.booking.ancillaries

import se.ixtalin.capp.presentation.model.analytics.Analytics

class TilesAncillariesCard(
        id: String,
        title: String,
        showAllButton: Boolean,
        showAllTitle: String,
        analytics: Analytics?,
        val ancillaryTypes: List<AncillaryTileType>
) : AncillariesCard(id, title, showAllButton, showAllTitle, analytics)
