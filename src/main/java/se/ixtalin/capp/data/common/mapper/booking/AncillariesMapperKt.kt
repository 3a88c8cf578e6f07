/*
 * Converts each ancillaries response entity into its domain model by nested calls: the listing
 * converts its groups, then elements, then tile layouts, then single ancillaries, and cards reuse
 * the element step. Missing lists become empty lists, while missing tiles, links and analytics
 * stay null. The JvmName keeps the Java class name AncillariesMapperKt.
 */
@file:JvmName("AncillariesMapperKt")

package se.ixtalin.capp.data.common.mapper.booking

import se.ixtalin.capp.data.api.booking.entity.response.analytics.toAnalytics
import se.ixtalin.capp.data.api.booking.entity.response.booking.AllAncillariesEntity
import se.ixtalin.capp.data.api.booking.entity.response.booking.AncillariesCardEntity
import se.ixtalin.capp.data.api.booking.entity.response.booking.AncillariesGroupEntity
import se.ixtalin.capp.data.api.booking.entity.response.booking.AncillaryElementEntity
import se.ixtalin.capp.data.api.booking.entity.response.booking.AncillaryEntity
import se.ixtalin.capp.data.api.booking.entity.response.booking.AncillaryTilesEntity
import se.ixtalin.capp.domain.model.booking.ancillary.AllAncillariesModel
import se.ixtalin.capp.domain.model.booking.ancillary.AncillariesCardModel
import se.ixtalin.capp.domain.model.booking.ancillary.AncillariesGroupModel
import se.ixtalin.capp.domain.model.booking.ancillary.AncillaryElementModel
import se.ixtalin.capp.domain.model.booking.ancillary.AncillaryModel
import se.ixtalin.capp.domain.model.booking.ancillary.AncillaryTileModel

/**
 * Title and image link are both null when topSection is absent.
 */
fun AllAncillariesEntity.toAllAncillaries(): AllAncillariesModel {
    return AllAncillariesModel(
        topSection?.title,
        topSection?.image?.href,
        groups?.map { it.toAncillariesGroup() } ?: emptyList()
    )
}

/**
 * A null elements list gives a group with no elements.
 */
fun AncillariesGroupEntity.toAncillariesGroup(): AncillariesGroupModel {
    return AncillariesGroupModel(
        id,
        title,
        elements?.map { it.toAncillariesElement() } ?: emptyList()
    )
}

fun AncillaryElementEntity.toAncillariesElement(): AncillaryElementModel {
    return AncillaryElementModel(
        type = type,
        ancillaries = ancillaries.toAncillaryTiles()
    )
}

/**
 * Each of the seven slots is converted on its own, and an absent slot stays null.
 */
fun AncillaryTilesEntity.toAncillaryTiles(): AncillaryTileModel {
    return AncillaryTileModel(
        leftBottom = leftBottom?.toAncillary(),
        leftTop = leftTop?.toAncillary(),
        right = right?.toAncillary(),
        left = left?.toAncillary(),
        rightBottom = rightBottom?.toAncillary(),
        rightTop = rightTop?.toAncillary(),
        full = full?.toAncillary()
    )
}

/**
 * image is read without a null check, unlike web, whose link is null when web is absent.
 */
fun AncillaryEntity.toAncillary(): AncillaryModel {
    return AncillaryModel(
        analytics = analytics?.toAnalytics(),
        bookable = bookable,
        booked = booked,
        imageLink = image.href,
        title = title,
        webLink = web?.href
    )
}

/**
 * showLink comes from the caller, not from the entity, and the emptyImage link is null when
 * absent.
 */
fun AncillariesCardEntity.toAncillariesCard(showLink: Boolean): AncillariesCardModel {
    return AncillariesCardModel(
        id = id,
        title = title,
        analytics = analytics?.toAnalytics(),
        elements = elements?.map { it.toAncillariesElement() } ?: emptyList(),
        emptyImage = emptyImage?.href,
        showLink = showLink
    )
}
