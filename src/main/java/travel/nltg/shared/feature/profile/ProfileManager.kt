/*
 * Loads the signed-in member's account through GraphQL queries and turns each response into a
 * MyProfileData that carries a set of localized strings. It also sends profile updates and
 * booking-link mutations. Every call goes through the inherited graphQLManager, is converted to a
 * Flow, and has its response data mapped by the extension functions below. The two queries differ
 * only in which localization fragment supplies the strings.
 */
package travel.nltg.shared.feature.profile

import com.apollographql.apollo3.api.Optional
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import travel.nltg.shared.feature.FeatureManager
import travel.nltg.shared.graphql.EditProfilePageQuery
import travel.nltg.shared.graphql.LinkBookingMutation
import travel.nltg.shared.graphql.MyProfilePageQuery
import travel.nltg.shared.graphql.UpdateProfileMutation
import travel.nltg.shared.graphql.fragment.EditProfileLocalizationsFragment
import travel.nltg.shared.graphql.fragment.MyAccountFragment
import travel.nltg.shared.graphql.fragment.MyProfileLocalizationsFragment
import travel.nltg.shared.graphql.type.AddressInput
import travel.nltg.shared.graphql.type.MyAccountUpdate
import travel.nltg.shared.util.toOptional

class ProfileManager: FeatureManager<MyProfileData>() {
    /**
     * Responses whose data is null are dropped by mapNotNull, so a failed fetch emits nothing
     * rather than an error value. The strings come from the my-profile localizations.
     */
    override fun retrieve(refresh: Boolean): Flow<MyProfileData> = graphQLManager.query(MyProfilePageQuery(),refresh).toFlow()
            .mapNotNull { response -> response.data?.run { toData() } }

    /**
     * Fetches the same account fragment, but the strings come from the edit-profile localizations,
     * which also carry the gender value-to-title map.
     */
    fun retrieveWithEditStrings(refresh: Boolean): Flow<MyProfileData> = graphQLManager.query(EditProfilePageQuery(),refresh).toFlow()
            .mapNotNull { response -> response.data?.run { toData() } }

    /**
     * Every profile field is wrapped with toOptional. The address is always built as a non-null
     * AddressInput, so the AddressInput overload below always makes it Present. The mapped result
     * has null localizationStrings. Responses whose toData gives null emit nothing.
     */
    fun update(updatedData: MyProfileData): Flow<MyProfileData> = graphQLManager.mutation(UpdateProfileMutation(
        MyAccountUpdate(
            givenName = updatedData.firstName.toOptional(),
            familyName = updatedData.lastName.toOptional(),
            birthday = updatedData.birthDate.toOptional(),
            gender = updatedData.gender.toOptional(),
            wantEmail = updatedData.wantsEmail.toOptional(),
            email = updatedData.email.toOptional(),
            address = AddressInput(
                careOf = updatedData.careOf.toOptional(),
                countryCode = updatedData.countryCode.toOptional(),
                city = updatedData.locality.toOptional(),
                postalCode = updatedData.postalCode.toOptional(),
                streetAddress =updatedData.streetAddress.toOptional()
            ).toOptional(),
            mobile = updatedData.mobile.toOptional()
            )
    )).toFlow().mapNotNull { response -> response.data?.run { toData() } }


    // Emits the raw error code, or null when the booking was linked
    fun linkBooking(bookingNumber: String) : Flow<String?> = graphQLManager.mutation(LinkBookingMutation(bookingNumber))
        .toFlow()
        .map { response -> response.data?.linkBooking?.onLinkBookingError?.errorCode?.rawValue }
}

/**
 * Only the edit-screen fields are set here; the remaining MyProfileString parameters keep their
 * defaults. Each gender entry becomes a single-entry map from value to title before being merged.
 */
fun EditProfileLocalizationsFragment.toMyProfileString(): MyProfileString {
    return MyProfileString(
        memberProfileFieldActionTitleNewsletter = memberProfileFieldActionTitleNewsletter,
        editMemberProfileTitle = editMemberProfileTitle,
        editMemberProfileFieldTitleName = editMemberProfileFieldTitleName,
        editMemberProfileFieldTitleSurname = editMemberProfileFieldTitleSurname,
        editMemberProfileFieldTitleBirthDate = editMemberProfileFieldTitleBirthDate,
        editMemberProfileFieldTitleCo = editMemberProfileFieldTitleCo,
        editMemberProfileFieldTitleZipCode = editMemberProfileFieldTitleZipCode,
        editMemberProfileFieldTitleCity = editMemberProfileFieldTitleCity,
        editMemberProfileFieldTitleCountry = editMemberProfileFieldTitleCountry,
        editMemberProfileFieldTitleStreet = editMemberProfileFieldTitleStreet,
        editMemberProfileFieldTitleEmail = editMemberProfileFieldTitleEmail,
        editMemberProfileFieldTitlePhoneNumber = editMemberProfileFieldTitlePhoneNumber,
        editMemberProfileMessagePhoneFormatInfo = editMemberProfileMessagePhoneFormatInfo,
        editMemberProfileFieldTitleGender = editMemberProfileFieldTitleGender,
        editMemberProfileMessageCannotChangeEmail = editMemberProfileMessageCannotChangeEmail,
        editMemberProfileButtonDone = editMemberProfileButtonDone,
        editMemberProfileButtonNext = editMemberProfileButtonNext,
        editMemberProfileMessageRequiredFieldEmptyTitle = editMemberProfileMessageRequiredFieldEmptyTitle,
        profileGenders = profileGenders.map {mapOf(it?.genderFragment?.value to it?.genderFragment?.title)}.mergeAllToMap()
    )
}

/**
 * Flattens single-entry maps into one ordered map. Only the first key and value of each map are
 * read, so an empty inner map makes first() throw NoSuchElementException.
 */
fun List<Map<String?, String?>>.mergeAllToMap(): Map<String, String> {
    // A LinkedHashMap keeps the entries in list order. With a duplicate key, the later value wins
    // but the key keeps its first position.
    val returnValue = LinkedHashMap<String, String>()
    this.forEach {
        // A null key becomes an empty-string key. For example, [{"m" to "Male"}, {null to
        // "Other"}] yields {"m"="Male", ""="Other"}.
        val key: String = it.keys.first() ?: ""
        val value: String = it.values.first() ?: ""
        returnValue[key] = value
    }
    // Returns a read-only copy that keeps the insertion order.
    return returnValue.toMap()
}

/**
 * Sets only the profile-overview, logout and tracking strings; all other MyProfileString
 * parameters fall back to their defaults.
 */
fun MyProfileLocalizationsFragment.toMyProfileString(): MyProfileString {
    return MyProfileString(
        memberProfileFieldActionTitleLogOut = memberProfileFieldActionTitleLogOut,
        memberProfileFieldActionTitleEditProfile = memberProfileFieldActionTitleEditProfile,
        memberProfileFieldActionTitleNewsletter = memberProfileFieldActionTitleNewsletter,
        memberProfileFieldActionTitlePrivacyPolicy = memberProfileFieldActionTitlePrivacyPolicy,
        memberProfileFieldActionTitleAppFeedback = memberProfileFieldActionTitleAppFeedback,
        feedbackGeneralContactTitle = feedbackGeneralContactTitle,
        profileLogoutTitle = profileLogoutTitle,
        profileLogoutCancel = profileLogoutCancel,
        profileLogoutConfirm = profileLogoutConfirm,
        trackingSettingsHeader = trackingSettingsHeader
    )
}

/**
 * The address fields and the phone number are null when their fragments are missing. The email
 * path is read without safe calls. Strings are passed through as given, and the update path passes
 * null.
 */
fun MyAccountFragment.toData(strings: MyProfileString?): MyProfileData {
    return MyProfileData(
        careOf = address?.addressFragment?.careof,
        locality = address?.addressFragment?.locality,
        countryCode = address?.addressFragment?.country,
        postalCode = address?.addressFragment?.postalCode,
        streetAddress = address?.addressFragment?.streetAddress,
        birthDate = birthday,
        email = email.contactInformationFragment.value,
        firstName = givenName,
        lastName = familyName,
        gender = gender,
        mobile = phoneNumber?.contactInformationFragment?.value,
        wantsEmail = wantEmail,
        localizationStrings = strings,
        membershipId = membershipId
    )
}

/**
 * Combines the account fragment with the edit-profile strings.
 */
fun EditProfilePageQuery.Data.toData(): MyProfileData {
    return this.myAccount.myAccountFragment.toData(this.localizations.editProfileLocalizationsFragment.toMyProfileString())
}

/**
 * Combines the account fragment with the my-profile strings.
 */
fun MyProfilePageQuery.Data.toData(): MyProfileData {
    return this.myAccount.myAccountFragment.toData(this.localizations.myProfileLocalizationsFragment.toMyProfileString())
}

/**
 * Returns null when the mutation result is not the MyAccount variant, which update then filters
 * out.
 */
fun UpdateProfileMutation.Data.toData(): MyProfileData? {
    return this.myAccount.onMyAccount?.myAccountFragment?.toData(null)
}

/**
 * Gives Present for a non-null address and Absent for null.
 */
fun AddressInput?.toOptional(): Optional<AddressInput> {
    return Optional.presentIfNotNull(this)
}
