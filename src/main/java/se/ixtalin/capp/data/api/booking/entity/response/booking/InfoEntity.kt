/*
 * An info item with an id, text, and an optional title and image link.
 */
package se.ixtalin.capp.data.api.booking.entity.response.booking

import se.ixtalin.capp.data.api.booking.entity.response.common.LinkEntity

data class InfoEntity(
        val id: String,
        val title: String?,
        val text: String,
        val image: LinkEntity?
)
