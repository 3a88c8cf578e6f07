/*
 * Maps a domain static link to the UI StaticLink field by field, with no conversion or defaults.
 * The positional argument order must therefore follow the StaticLink constructor.
 */
package se.ixtalin.capp.presentation.common.mapper.booking.link

import se.ixtalin.capp.domain.model.booking.staticlinks.StaticLinkModel
import se.ixtalin.capp.models.ui.mapper.UiMapper
import se.ixtalin.capp.presentation.model.booking.link.StaticLink

class StaticLinkMapper : UiMapper<StaticLinkModel, StaticLink> {

    override fun map(model: StaticLinkModel) = StaticLink(
        model.id,
        model.cardTitle,
        model.header,
        model.body,
        model.url,
        model.visualQueueId,
        model.iconHref
    )
}
