package se.ixtalin.capp.domain.interactor.booking

import androidx.annotation.VisibleForTesting
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import se.ixtalin.capp.R
import se.ixtalin.capp.domain.interactor.localization.LocalizationsUseCase
import se.ixtalin.capp.domain.model.booking.contact.ContactDestinationDetailsModel
import se.ixtalin.capp.domain.model.booking.contact.ContactDestinationLocalizations
import se.ixtalin.capp.domain.model.booking.contact.ContactInfoContactItemModel
import se.ixtalin.capp.domain.model.booking.contact.ContactInfoContactsModel
import se.ixtalin.capp.domain.model.booking.contact.ContactInfoItemModel
import se.ixtalin.capp.domain.model.booking.contact.ContactInfoModel
import se.ixtalin.capp.domain.model.common.Result
import se.ixtalin.capp.domain.model.common.into
import se.ixtalin.capp.interactor.base.LocalizationProvider
import se.ixtalin.capp.interactor.usecase.ArgUseCase

/**
 * Interactor for retrieving destination details for a given [RetrievalParams.accommodationId].
 *
 * [Result.Success] contains localization strings and the respective destination contact details.
 *
 * Filters out all contact details whose values have at most one character from the available [ContactInfoModel].
 *
 * The destination is retrieved from the available [ContactInfoModel] and its id is compared
 * with the provided accommodation id from the parameter.
 *
 * [RetrievalParams] Required parameters to retrieve destination details for:
 *                   [RetrievalParams.reservationCode] -> Retrieve contact info model for
 *                   [RetrievalParams.accommodationId] -> Use for filtering
 * @param contactInfoUseCase Retrieves [ContactInfoModel] needed for filtering the destination details
 * @param localizationsUseCase Retrieves localized strings for the destination details
 */
class ContactDestinationUseCase(
        private val contactInfoUseCase: ContactInfoUseCase,
        private val localizationsUseCase: LocalizationsUseCase
) : ArgUseCase<Flow<Result<ContactDestinationDetailsModel>>, ContactDestinationUseCase.RetrievalParams> {

    /**
     * [reservationCode] Code of the booking to query
     * @see RetrievalParams
     */
    data class RetrievalParams(val reservationCode: String, val accommodationId: String)

    /**
     * flowOn(Dispatchers.IO) moves everything above it onto the IO dispatcher: the contact info
     * flow, both map steps and the blocking localizationsUseCase.perform() call inside
     * convertToLocalizedDetails. Collectors still receive values on their own context. Destination
     * filtering runs before localization, so localizations are only requested once a destination
     * result exists for accommodationId. distinctUntilChanged compares each localized result with
     * the previous one by equals, so an upstream re-emission that maps to an equal result does not
     * reach the collector. Moving distinctUntilChanged above the map steps would compare raw
     * ContactInfoModel values instead, and would still forward repeats whenever other
     * accommodations change.
     */
    override fun perform(params: RetrievalParams): Flow<Result<ContactDestinationDetailsModel>> =
            contactInfoUseCase.perform(ContactInfoUseCase.RetrievalParams(params.reservationCode))
                    .map { mapToDestinationContacts(it, params.accommodationId) }
                    .map { convertToLocalizedDetails(it) }
                    .distinctUntilChanged()
                    .flowOn(Dispatchers.IO)

    /**
     * Maps the given [ContactInfoModel] to [ContactInfoContactsModel].
     *
     * The destination accommodation id needs to match the [ContactInfoItemModel.id].
     * Every invalid contact field ([ContactInfoContactItemModel.value] of the destination has at most
     * one character) is filtered out.
     *
     * If the filtered destination contact info is empty,
     * then there is no contact info for the given accommodation id.
     */
    @VisibleForTesting
    fun mapToDestinationContacts(result: Result<ContactInfoModel>, accommodationId: String) =
            result into { model ->
                model.items
                        .firstOrNull { item -> item.id == accommodationId }
                        ?.takeUnless { item ->
                            item.contacts?.let { contacts -> contacts.items.filterInvalidContacts() }.isNullOrEmpty()
                        }
                        ?.contacts
                        ?.let { contacts -> Result.Success(contacts.withFilteredContacts()) }
                        ?: Result.Error("No Contact Info for accommodationId: $accommodationId")
            }

    /**
     * Filters out contacts whose value has at most one character.
     */
    @VisibleForTesting
    fun List<ContactInfoContactItemModel>.filterInvalidContacts() = filter { it.value.length > 1 }

    /**
     * Copies the contacts with the same header and only the valid contact items.
     */
    @VisibleForTesting
    fun ContactInfoContactsModel.withFilteredContacts() = ContactInfoContactsModel(header, items.filterInvalidContacts())

    /**
     * Accesses [ContactDestinationLocalizations] for the provided [result].
     */
    @VisibleForTesting
    fun convertToLocalizedDetails(result: Result<ContactInfoContactsModel>) =
            result into { destinationContact ->
                localizationsUseCase.perform() into { localizations ->
                    Result.Success(ContactDestinationDetailsModel(destinationContact, localizations
                            .toDestinationLocalizations()))
                }
            }

    /**
     * Each getLocalization call passes the same resource id as both of its arguments. The
     * constructor uses named arguments, so the calls do not need to follow the field order of
     * ContactDestinationLocalizations. Any new field added there needs its own entry here. The
     * LocalizationProvider comes from the value that localizationsUseCase.perform() returns. That
     * call runs again for every upstream emission, so strings that change between emissions show
     * up in later results.
     */
    @VisibleForTesting
    fun LocalizationProvider.toDestinationLocalizations() = ContactDestinationLocalizations(
            cardTitle = getLocalization(R.string.tc_localized_trip_contact_destination_title,
                    R.string.tc_localized_trip_contact_destination_title),
            textPhone = getLocalization(R.string.tc_localized_trip_contact_destination_phone_text,
                    R.string.tc_localized_trip_contact_destination_phone_text),
            textEmergencyPhone = getLocalization(R.string.tc_localized_trip_contact_destination_emergency_phone_text,
                    R.string.tc_localized_trip_contact_destination_emergency_phone_text),
            textSms = getLocalization(R.string.tc_localized_trip_contact_destination_sms_text,
                    R.string.tc_localized_trip_contact_destination_sms_text),
            textEmail = getLocalization(R.string.tc_localized_trip_contact_destination_email_text,
                    R.string.tc_localized_trip_contact_destination_email_text),
            textChat = getLocalization(R.string.tc_localized_trip_contact_destination_chat_text,
                    R.string.tc_localized_trip_contact_destination_chat_text))
}
