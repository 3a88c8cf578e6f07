package se.ixtalin.capp.presentation.model.details

import se.ixtalin.capp.presentation.common.extensions.emptyString

/**
 * A details item.
 *
 * @property icon The icon identifier
 * @property description The description of the item
 * @property actionLabel The label from the corresponding action
 * @property highlightedText The text to be highlighted
 * @property highlights The list of highlights
 */
data class DetailsItem(
    val icon: String?,
    val description: String,
    val actionLabel: String = emptyString(),
    val highlightedText: String = emptyString(),
    val highlights: List<ItemHighlights> = emptyList(),
)
