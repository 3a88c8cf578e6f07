/*
 * Builds a stream of one accommodation's hotel contact details for a reservation, paired with a
 * localized card title. perform takes the contact-info flow for the reservation code, picks the
 * matching accommodation in mapToHotelAddress, then adds localizations in
 * convertToLocalizedDetails, with each step working through Result.into.
 */
package se.ixtalin.capp.domain.interactor.booking

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import se.ixtalin.capp.R
import se.ixtalin.capp.domain.interactor.localization.LocalizationsUseCase
import se.ixtalin.capp.domain.model.booking.contact.AccommodationContactInfoModel
import se.ixtalin.capp.domain.model.booking.contact.ContactHotelAddressDetailsModel
import se.ixtalin.capp.domain.model.booking.contact.ContactHotelAddressLocalizations
import se.ixtalin.capp.domain.model.booking.contact.ContactInfoModel
import se.ixtalin.capp.domain.model.common.Result
import se.ixtalin.capp.domain.model.common.into
import se.ixtalin.capp.interactor.base.LocalizationProvider
import se.ixtalin.capp.interactor.usecase.ArgUseCase

class ContactHotelAddressUseCase(
    private val contactInfoUseCase: ContactInfoUseCase,
    private val localizationsUseCase: LocalizationsUseCase
) : ArgUseCase<Flow<Result<ContactHotelAddressDetailsModel>>, ContactHotelAddressUseCase.RetrievalParams> {

    data class RetrievalParams(val reservationCode: String, val accommodationId: String)

    /**
     * flowOn(Dispatchers.IO) moves the upstream contact-info flow and both map steps onto the IO
     * dispatcher. distinctUntilChanged then drops a result equal to the one just emitted, so
     * repeated identical data yields no new value.
     */
    override fun perform(params: RetrievalParams): Flow<Result<ContactHotelAddressDetailsModel>> {
        return contactInfoUseCase
            .perform(ContactInfoUseCase.RetrievalParams(params.reservationCode))
            .map { mapToHotelAddress(it, params.accommodationId) }
            .map { convertToLocalizedDetails(it) }
            .distinctUntilChanged()
            .flowOn(Dispatchers.IO)
    }

    /**
     * find takes the first item with the given id, so duplicate ids resolve to the first one.
     */
    internal fun mapToHotelAddress(result: Result<ContactInfoModel>, accommodationId: String): Result<AccommodationContactInfoModel> =
        result.into { info ->
            info.items.find { it.id == accommodationId }
                ?.takeIf {
                    // A hotel that is null or has an empty body is treated like a missing id,
                    // giving an Error that names the accommodationId.
                    it.hotel?.body?.isNotEmpty() == true
                }
                ?.hotel
                ?.let { Result.Success(it) }
                ?: Result.Error("No Contact Info for accommodationId: $accommodationId")
        }

    /**
     * Localizations are requested again on every emission, because perform is called inside the
     * map step.
     */
    internal fun convertToLocalizedDetails(result: Result<AccommodationContactInfoModel>): Result<ContactHotelAddressDetailsModel> =
        result.into { hotel ->
            localizationsUseCase.perform().into { localizations ->
                Result.Success(
                    ContactHotelAddressDetailsModel(
                        hotel,
                        localizations.toHotelAddressLocalizations()
                    )
                )
            }
        }

    /**
     * Only the card title is filled from localizations.
     */
    internal fun LocalizationProvider.toHotelAddressLocalizations(): ContactHotelAddressLocalizations =
        ContactHotelAddressLocalizations(
            cardTitle = getLocalization(
                R.string.tc_localized_trip_contact_hotel_address_title,
                R.string.tc_localized_trip_contact_hotel_address_title
            )
        )
}
