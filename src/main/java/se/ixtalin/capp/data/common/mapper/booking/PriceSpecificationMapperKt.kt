/*
 * Converts a price specification response into its domain model by walking down the tree: the top
 * section, each row, each row's optional analytics and sections, and each section's passengers.
 * Each level is its own extension function called from the level above, so a new field must be
 * passed through the function for its level. Optional lists become empty lists, while optional
 * single objects stay null.
 */
package se.ixtalin.capp.data.common.mapper.booking

import se.ixtalin.capp.data.api.booking.entity.response.booking.PriceSpecificationEntity
import se.ixtalin.capp.data.api.booking.entity.response.booking.PriceSpecificationPassengerEntity
import se.ixtalin.capp.data.api.booking.entity.response.booking.PriceSpecificationRowAnalyticsEntity
import se.ixtalin.capp.data.api.booking.entity.response.booking.PriceSpecificationRowEntity
import se.ixtalin.capp.data.api.booking.entity.response.booking.PriceSpecificationSectionEntity
import se.ixtalin.capp.data.api.booking.entity.response.booking.PriceSpecificationTopSectionEntity
import se.ixtalin.capp.domain.model.booking.pricespecification.PriceSpecificationModel
import se.ixtalin.capp.domain.model.booking.pricespecification.PriceSpecificationPassengerModel
import se.ixtalin.capp.domain.model.booking.pricespecification.PriceSpecificationRowAnalyticsModel
import se.ixtalin.capp.domain.model.booking.pricespecification.PriceSpecificationRowModel
import se.ixtalin.capp.domain.model.booking.pricespecification.PriceSpecificationSectionModel
import se.ixtalin.capp.domain.model.booking.pricespecification.PriceSpecificationTopSectionModel

/**
 * self and the top-section image are read without safe calls, so they must be present; rows keep
 * their response order.
 */
internal fun PriceSpecificationEntity.toPriceSpecificationModel() = PriceSpecificationModel(
    self = _links.self.href,
    topSection = topSection.toPriceSpecificationTopSection(),
    items = rows.map { it.toPriceSpecificationRowModel() },
    totalAmount = totalAmount
)

internal fun PriceSpecificationTopSectionEntity.toPriceSpecificationTopSection() =
    PriceSpecificationTopSectionModel(
        image = image.href,
        title = title
    )

/**
 * A row with no analytics keeps null, but a row with no sections gets an empty list, so consumers
 * can iterate sections without a null check.
 */
internal fun PriceSpecificationRowEntity.toPriceSpecificationRowModel() =
    PriceSpecificationRowModel(
        analytics = analytics?.toPriceSpecificationRowAnalyticsModel(),
        title = title,
        value = value,
        sections = sections?.map { it.toPriceSpecificationSectionModel() } ?: emptyList()
    )

/**
 * Both codes are copied as they are; the whole analytics object is null when the row has none.
 */
internal fun PriceSpecificationRowAnalyticsEntity.toPriceSpecificationRowAnalyticsModel() =
    PriceSpecificationRowAnalyticsModel(
        code = code,
        extrasCode = extrasCode
    )

/**
 * Without an edit link editLink is null. The edit texts are still copied, so a consumer may need
 * to check the link before showing them. Missing passengers become an empty list.
 */
internal fun PriceSpecificationSectionEntity.toPriceSpecificationSectionModel() =
    PriceSpecificationSectionModel(
        title = title,
        passengers = passengers?.map { it.toPriceSpecificationPassengerModel() } ?: emptyList(),
        editLink = editLink?.href,
        editText = editText,
        editLinkText = editLinkText
    )

internal fun PriceSpecificationPassengerEntity.toPriceSpecificationPassengerModel() =
    PriceSpecificationPassengerModel(
        details = details,
        value = value
    )
