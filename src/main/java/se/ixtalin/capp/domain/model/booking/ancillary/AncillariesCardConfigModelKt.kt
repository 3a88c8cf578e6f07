/*
 * Builds a card config by keeping the card detail as it is and attaching three strings fetched
 * from the LocalizationProvider: the show-all link title, the booked label and the edit link text.
 */
package se.ixtalin.capp.domain.model.booking.ancillary

import se.ixtalin.capp.R
import se.ixtalin.capp.interactor.base.LocalizationProvider

fun AncillariesCardDetailModel.toAncillariesCardConfig(localizations: LocalizationProvider): AncillariesCardConfigModel {
    return AncillariesCardConfigModel(
        this,
        AncillariesCardLocalizations(
            showAll = localizations.getLocalization(R.string.tc_localized_trip_card_ancillaries_show_all_link_title, R.string.tc_localized_trip_card_ancillaries_show_all_link_title),
            booked = localizations.getLocalization(R.string.tc_localized_ancillary_tile_booked_label_text, R.string.tc_localized_ancillary_tile_booked_label_text),
            edit = localizations.getLocalization(R.string.tc_localized_ancillary_tile_edit_link_text, R.string.tc_localized_ancillary_tile_edit_link_text)
        )
    )
}
