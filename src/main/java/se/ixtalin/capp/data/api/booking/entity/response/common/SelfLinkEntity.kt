/*
 * Wraps the link that a response gives for itself under the key self.
 */
package se.ixtalin.capp.data.api.booking.entity.response.common

data class SelfLinkEntity(val self: LinkEntity)
