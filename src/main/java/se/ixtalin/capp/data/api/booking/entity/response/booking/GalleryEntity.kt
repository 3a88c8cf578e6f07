/*
 * Holds an optional card background link and an optional list of image links.
 */
package se.ixtalin.capp.data.api.booking.entity.response.booking

import se.ixtalin.capp.data.api.booking.entity.response.common.LinkEntity

data class GalleryEntity (
        val cardBackground: LinkEntity?,
        val images: List<LinkEntity>?
)
