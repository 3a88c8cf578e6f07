/*
 * Maps summary items to domain models, and each item maps its own highlights with the highlight
 * mapping below.
 */
package se.ixtalin.capp.data.common.mapper.booking

import se.ixtalin.capp.data.api.booking.entity.response.booking.HighlightEntity
import se.ixtalin.capp.data.api.booking.entity.response.booking.ItemEntity
import se.ixtalin.capp.domain.model.booking.summary.HighlightModel
import se.ixtalin.capp.domain.model.booking.summary.ItemModel
import se.ixtalin.capp.presentation.common.extensions.emptyString

/**
 * Missing highlighted text takes the value of emptyString() and missing highlights become an empty
 * list; the base64 icon is passed through undecoded.
 */
internal fun ItemEntity.toItemModel() = ItemModel(
    iconBase64 = iconBase64,
    text = text,
    highlightedText = highlightedText ?: emptyString(),
    highlights = highlights?.map(HighlightEntity::toItemModel) ?: emptyList()
)

internal fun HighlightEntity.toItemModel() = HighlightModel(
    key = key,
    text = text,
    type = type
)
