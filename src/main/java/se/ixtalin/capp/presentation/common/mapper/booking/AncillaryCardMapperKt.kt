/*
 * Copies one ancillary into its UI form, pairing its booked and bookable flags with the shared
 * booked and edit labels; a null title becomes an empty string.
 */
@file:JvmName("AncillaryCardMapperKt")

package se.ixtalin.capp.presentation.common.mapper.booking

import se.ixtalin.capp.domain.model.booking.ancillary.AncillariesLocalizations
import se.ixtalin.capp.domain.model.booking.ancillary.AncillaryModel
import se.ixtalin.capp.presentation.model.booking.ancillaries.Ancillary

fun AncillaryModel.toAncillary(localizations: AncillariesLocalizations): Ancillary =
        Ancillary(
                title.orEmpty(),
                localizations.booked,
                localizations.edit,
                booked,
                bookable,
                imageLink,
                webLink,
                analytics
        )
