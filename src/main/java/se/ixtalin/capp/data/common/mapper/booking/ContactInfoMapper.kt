/*
 * Adapts the contact info conversion to the Mapper interface by passing each call to
 * toContactInfoModel, adding no logic of its own.
 */
package se.ixtalin.capp.data.common.mapper.booking

import se.ixtalin.capp.data.api.booking.entity.response.booking.ContactInfoEntity
import se.ixtalin.capp.domain.model.booking.contact.ContactInfoModel
import se.ixtalin.capp.models.business.mapper.Mapper

class ContactInfoMapper : Mapper<ContactInfoEntity, ContactInfoModel> {

    override fun map(model: ContactInfoEntity): ContactInfoModel = model.toContactInfoModel()
}
