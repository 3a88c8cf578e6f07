/*
 * Adds an extension that wraps an ancillaries detail model in a config model, together with two
 * localized strings fetched from the given provider: the label for a booked tile and the text of
 * its edit link.
 */
@file:JvmName("AllAncillariesKt")

package se.ixtalin.capp.presentation.model.booking.ancillaries

import se.ixtalin.capp.R
import se.ixtalin.capp.domain.model.booking.ancillary.AllAncillariesConfigModel
import se.ixtalin.capp.domain.model.booking.ancillary.AllAncillariesDetailModel
import se.ixtalin.capp.domain.model.booking.ancillary.AncillariesLocalizations
import se.ixtalin.capp.interactor.base.LocalizationProvider

/**
 * Each getLocalization call passes the same string resource as both arguments, so the booked label
 * comes first and the edit link text second.
 */
fun AllAncillariesDetailModel.toAllAncillaries(localizations: LocalizationProvider) =
    AllAncillariesConfigModel(
        this,
        AncillariesLocalizations(
            localizations.getLocalization(
                R.string.tc_localized_ancillary_tile_booked_label_text,
                R.string.tc_localized_ancillary_tile_booked_label_text
            ),
            localizations.getLocalization(
                R.string.tc_localized_ancillary_tile_edit_link_text,
                R.string.tc_localized_ancillary_tile_edit_link_text
            )
        )
    )
