/*
 * Describes an image by its href, with an optional, nullable type string.
 */
package se.ixtalin.capp.domain.model.trip

data class ImageModel(val href: String, val type: String?)
