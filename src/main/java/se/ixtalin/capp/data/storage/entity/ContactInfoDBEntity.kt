/*
 * Pairs a ContactInfoModel with its CacheInfo under a group key and a contact info key.
 */
package se.ixtalin.capp.data.storage.entity

import se.ixtalin.capp.data.storage.cache.CacheInfo
import se.ixtalin.capp.domain.model.booking.contact.ContactInfoModel

data class ContactInfoDBEntity(
    val groupKey: String,
    val contactInfoKey: String,
    override val model: ContactInfoModel,
    override val metadata: CacheInfo
) : DBEntity<ContactInfoModel>()
