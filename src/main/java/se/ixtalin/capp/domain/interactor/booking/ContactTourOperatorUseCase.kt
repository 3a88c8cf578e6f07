/*
 * Builds the tour operator contact details for one accommodation of a reservation, together with
 * the localized card title. perform starts the contact info flow for the reservation code. It
 * picks the matching accommodation's tour operator contact, then pairs it with localizations,
 * chaining each step through into on the Result. Consecutive equal results are dropped, and the
 * upstream work runs on the IO dispatcher.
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
import se.ixtalin.capp.domain.model.booking.contact.ContactInfoModel
import se.ixtalin.capp.domain.model.booking.contact.ContactTourOperatorDetailsModel
import se.ixtalin.capp.domain.model.booking.contact.ContactTourOperatorLocalizations
import se.ixtalin.capp.domain.model.common.Result
import se.ixtalin.capp.domain.model.common.into
import se.ixtalin.capp.interactor.base.LocalizationProvider
import se.ixtalin.capp.interactor.usecase.ArgUseCase

/**
 * Use case for retrieving details on a {@link ContactTourOperatorDetailsModel} class.
 */
class ContactTourOperatorUseCase(
    private val contactInfoUseCase: ContactInfoUseCase,
    private val localizationsUseCase: LocalizationsUseCase
) : ArgUseCase<Flow<Result<ContactTourOperatorDetailsModel>>, ContactTourOperatorUseCase.RetrievalParams> {

    /**
     * reservationCode selects which contact info to load, and accommodationId picks one item
     * inside it.
     */
    data class RetrievalParams(val reservationCode: String, val accommodationId: String)

    override fun perform(params: RetrievalParams): Flow<Result<ContactTourOperatorDetailsModel>> {
        /**
         * flowOn affects only the operators above it, so the contact info flow and both maps,
         * including the localization lookup, run on IO. distinctUntilChanged compares each Result
         * to the previous one with equals.
         */
        return contactInfoUseCase.perform(ContactInfoUseCase.RetrievalParams(params.reservationCode))
            .map { it.mapToTourOperator(params.accommodationId) }
            .map(::convertToLocalizedDetails)
            .distinctUntilChanged()
            .flowOn(Dispatchers.IO)
    }

    /**
     * Maps a {@link ContactInfoModel} into a {@link AccommodationContactInfoModel}
     */
    internal fun Result<ContactInfoModel>.mapToTourOperator(accommodationId: String): Result<AccommodationContactInfoModel> {
        return into { contactInfo ->
            contactInfo
                .items
                .firstOrNull {
                    // The first item with a matching id is used, and any later duplicates are
                    // ignored.
                    it.id == accommodationId
                }
                ?.tourOperatorContact
                ?.takeIf {
                    // A contact whose body is null or empty is handled like a missing item and
                    // ends in the Error below.
                    !it.body.isNullOrEmpty()
                }
                ?.let {
                    Result.Success(it)
                }
                ?:
                Result.Error("No Contact Info for accommodationId: $accommodationId")
        }
    }

    /**
     * Converts a {@link AccommodationContactInfoModel} from {@link Result<AccommodationContactInfoModel>} into
     * a {@link Result<ContactTourOperatorDetailsModel>}
     */
    internal fun convertToLocalizedDetails(result: Result<AccommodationContactInfoModel>): Result<ContactTourOperatorDetailsModel> {
        // Localizations are fetched again for each emission, with a synchronous call inside the
        // map.
        return result.into { tourOperator ->
            localizationsUseCase.perform().into { localizations ->
                Result.Success(
                    ContactTourOperatorDetailsModel(
                        tourOperator = tourOperator,
                        localizations = localizations.toTourOperatorLocalizations()
                    )
                )
            }
        }
    }

    /**
     * The title resource serves as both the key and the default.
     */
    internal fun LocalizationProvider.toTourOperatorLocalizations(): ContactTourOperatorLocalizations {

        return ContactTourOperatorLocalizations(
            cardTitle = getLocalization(
                R.string.tc_localized_trip_contact_tour_operator_title,
                R.string.tc_localized_trip_contact_tour_operator_title
            )
        )
    }
}
