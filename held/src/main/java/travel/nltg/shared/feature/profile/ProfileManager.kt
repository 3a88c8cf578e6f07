package travel.nltg.shared.feature.profile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

import travel.nltg.shared.feature.FeatureManager
import travel.nltg.shared.graphql.EditProfilePageQuery
import travel.nltg.shared.graphql.LinkBookingMutation
import travel.nltg.shared.graphql.MyProfilePageQuery
import travel.nltg.shared.graphql.UpdateProfileMutation
import travel.nltg.shared.graphql.type.AddressInput
import travel.nltg.shared.graphql.type.MyAccountUpdate
import travel.nltg.shared.util.toOptional

import unnamed.toOptional

class ProfileManager: FeatureManager<MyProfileData>() {
    /**
     * mapNotNull drops responses whose data is null, so a failed query emits nothing instead of an
     * empty profile.
     */
    override fun retrieve(refresh: Boolean): Flow<MyProfileData> = graphQLManager.query(MyProfilePageQuery(),refresh).toFlow()
            .mapNotNull { response -> response.data?.run { toData(this) } }

    /**
     * Maps the edit-page query to the same MyProfileData type, so callers can share one model for
     * both pages.
     */
    fun retrieveWithEditStrings(refresh: Boolean): Flow<MyProfileData> = graphQLManager.query(EditProfilePageQuery(),refresh).toFlow()
            .mapNotNull { response -> response.data?.run { toData(this) } }

    /**
     * Sends every field of updatedData, with the address fields grouped into one AddressInput, so
     * the whole profile is written at once. The emitted value comes from the mutation response,
     * not from updatedData.
     */
    fun update(updatedData: MyProfileData): Flow<MyProfileData> = graphQLManager.mutation(UpdateProfileMutation(
        MyAccountUpdate(
            firstName = updatedData.firstName.toOptional(),
            lastName = updatedData.lastName.toOptional(),
            birthDate = updatedData.birthDate.toOptional(),
            gender = updatedData.gender.toOptional(),
            wantsEmail = updatedData.wantsEmail.toOptional(),
            email = updatedData.email.toOptional(),
            address = AddressInput(
                careOf = updatedData.careOf.toOptional(),
                country = updatedData.countryCode.toOptional(),
                locality = updatedData.locality.toOptional(),
                postOfficeNumber = updatedData.postalCode.toOptional(),
                streetAddress =updatedData.streetAddress.toOptional()
            ).toOptional(),
            mobilePhone = updatedData.mobile.toOptional()
            )
    )).toFlow().mapNotNull { response -> response.data?.run { toData(this) } }


    // Emits the raw error code, or null when the booking was linked
    fun linkBooking(bookingNumber: String) : Flow<String?> = graphQLManager.mutation(LinkBookingMutation(bookingNumber))
        .toFlow()
        .map { response -> response.data?.linkBooking?.onLinkBookingError?.errorCode?.rawValue }
}
