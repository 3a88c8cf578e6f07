/*
 * Holds one static info card's id, text, url and icon link; cardTitle and visualQueueId may be
 * null.
 */
package se.ixtalin.capp.data.api.booking.entity.response.booking

import se.ixtalin.capp.data.api.booking.entity.response.common.LinkEntity

data class BookingStaticInfoLinkEntity(
    val id: String,
    val cardTitle: String?,
    val header: String,
    val body: String,
    val url:String,
    val visualQueueId:String?,
    val icon: LinkEntity
)
