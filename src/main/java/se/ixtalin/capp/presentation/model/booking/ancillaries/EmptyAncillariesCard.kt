/*
 * Card shown when there are no ancillaries, which adds an image link to the shared card fields.
 */
package se.ixtalin.capp.presentation.model.booking.ancillaries

import se.ixtalin.capp.presentation.model.analytics.Analytics

class EmptyAncillariesCard(
    id: String,
    title: String,
    showAllButton: Boolean,
    showAllTitle: String,
    analytics: Analytics?,
    val emptyImageLink: String,
) : AncillariesCard(id, title, showAllButton, showAllTitle, analytics)
