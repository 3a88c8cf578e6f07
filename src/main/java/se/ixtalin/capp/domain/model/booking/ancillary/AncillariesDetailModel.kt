/*
 * Converts raw ancillary models into detail models for display. Groups and tile cards pass each
 * element through toElementDetails, which resolves the type string and checks that every slot its
 * layout needs is present. Elements that fail either check are dropped by mapNotNull instead of
 * failing the whole conversion.
 */
package se.ixtalin.capp.domain.model.booking.ancillary

fun AllAncillariesModel.toAllAncillariesDetails() =
        AllAncillariesDetailModel(
            title = this.title,
            topImage = this.topImage,
            groups = this.groups.map(AncillariesGroupModel::toGroupDetails)
        )

/**
 * The card kind depends on which optional field is set. emptyImage is checked first, so a card
 * with both fields becomes an EmptyCard, and a card with neither returns null.
 */
fun AncillariesCardModel.toAncillariesCardDetail(): AncillariesCardDetailModel? {
    return when {
        this.emptyImage != null    -> {
            // A missing title becomes an empty string.
            AncillariesCardDetailModel.EmptyCard(this.id, this.title
                    ?: "", this.analytics, this.showLink, this.emptyImage)
        }
        this.elements != null      -> {
            AncillariesCardDetailModel.TilesCard(this.id, this.title
                    ?: "", this.analytics, this.showLink, this.elements.mapNotNull { it.toElementDetails() })
        }
        else                         -> null
    }
}

fun AncillariesGroupModel.toGroupDetails() =
        AncillariesGroupDetailModel(
            id = this.id,
            title = this.title,
            elements = this.elements.mapNotNull(AncillaryElementModel::toElementDetails)
        )

fun AncillaryElementModel.toElementDetails(): AncillaryElementDetailModel? {
    // An unrecognised type string drops the element.
    val ancillaryType = AncillaryType.from(this.type) ?: return null
    val tile = when (ancillaryType) {
        AncillaryType.ONE_HORIZONTAL    -> {
            this.ancillaries.full?.let { TileModel.OneHorizontal(it) }
        }

        AncillaryType.TWO_HORIZONTAL    -> {
            // A layout with any slot missing yields no tile, so TWO_HORIZONTAL with right null is
            // dropped.
            if (this.ancillaries.left != null && this.ancillaries.right != null) {
                TileModel.TwoHorizontal(this.ancillaries.left, this.ancillaries.right)
            } else null
        }

        AncillaryType.THREE_RIGHT_HIGH -> {
            if (ancillaries.leftTop != null && ancillaries.leftBottom != null && ancillaries.right != null) {
                TileModel.ThreeRightHigh(ancillaries.leftTop, ancillaries.leftBottom, ancillaries.right)
            } else null
        }
        AncillaryType.THREE_LEFT_HIGH -> {
            if (ancillaries.left != null && ancillaries.rightTop != null && ancillaries.rightBottom != null) {
                TileModel.ThreeLeftHigh(ancillaries.left, ancillaries.rightTop, ancillaries.rightBottom)
            } else null
        }
    }
    return if (tile != null) {
        AncillaryElementDetailModel(ancillaryType, tile)
    } else null
}
