/*
 * Identifies a hotel's gallery by its hotel code alone.
 */
package se.ixtalin.capp.domain.model.trip

data class GalleryModel(val hotelCode: String)
