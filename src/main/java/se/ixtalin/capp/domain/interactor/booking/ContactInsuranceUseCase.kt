/*
 * Builds a stream of insurance contact details for one accommodation in a reservation, paired with
 * a localized card title. Contact info is requested by reservation code, narrowed to the matching
 * accommodation's insurance contact, then combined with localizations fetched on each emission.
 * Equal consecutive results are dropped, and the upstream work runs on the IO dispatcher.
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
import se.ixtalin.capp.domain.model.booking.contact.ContactInsuranceDetailsModel
import se.ixtalin.capp.domain.model.booking.contact.ContactInsuranceLocalizations
import se.ixtalin.capp.domain.model.common.Result
import se.ixtalin.capp.domain.model.common.into
import se.ixtalin.capp.interactor.base.LocalizationProvider
import se.ixtalin.capp.interactor.usecase.ArgUseCase

class ContactInsuranceUseCase(
    private val contactInfoUseCase: ContactInfoUseCase,
    private val localizationsUseCase: LocalizationsUseCase
) : ArgUseCase<Flow<Result<ContactInsuranceDetailsModel>>, ContactInsuranceUseCase.RetrievalParams> {

    data class RetrievalParams(
        val reservationCode: String,
        val accommodationId: String
    )

    /**
     * distinctUntilChanged compares whole Result values, so an unchanged re-emission of contact
     * info never reaches collectors; flowOn moves only the operators above it onto IO.
     */
    override fun perform(params: RetrievalParams): Flow<Result<ContactInsuranceDetailsModel>> =
        contactInfoUseCase.perform(ContactInfoUseCase.RetrievalParams(params.reservationCode))
            .map { mapToInsurance(it, params.accommodationId) }
            .map { convertToLocalizedDetails(it) }
            .distinctUntilChanged()
            .flowOn(Dispatchers.IO)

    // An accommodation only counts when its insurance contact has a non-empty body
    fun mapToInsurance(result: Result<ContactInfoModel>, accommodationId: String): Result<AccommodationContactInfoModel> {
        return result.into {
            // Only the first item with a matching id is checked; a later item with the same id and
            // a filled body is never used.
            it.items.firstOrNull { it.id == accommodationId }
                ?.takeIf {
                    // isNullOrEmpty treats a missing gouda, a null body and an empty body alike,
                    // so each of them ends in the Error below.
                    !it.gouda?.body.isNullOrEmpty()
                }
                ?.gouda
                ?.let { Result.Success(it) }
                ?: Result.Error("No Contact Info for accommodationId: $accommodationId")
        }
    }

    fun convertToLocalizedDetails(result: Result<AccommodationContactInfoModel>): Result<ContactInsuranceDetailsModel> {
        return result.into { insurance ->
            localizationsUseCase.perform().into {
                Result.Success(
                    ContactInsuranceDetailsModel(
                        insurance = insurance,
                        localizations = toInsuranceLocalizations(it)
                    )
                )
            }
        }
    }

    fun toInsuranceLocalizations(localizationProvider: LocalizationProvider): ContactInsuranceLocalizations =
        ContactInsuranceLocalizations(
            cardTitle = localizationProvider.getLocalization(
                R.string.tc_localized_trip_contact_medical_title,
                R.string.tc_localized_trip_contact_medical_title
            )
        )
}
