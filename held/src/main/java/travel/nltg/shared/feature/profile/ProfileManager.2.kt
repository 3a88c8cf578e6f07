package travel.nltg.shared.feature.profile

import com.apollographql.apollo3.api.Optional

import travel.nltg.shared.graphql.EditProfilePageQuery
import travel.nltg.shared.graphql.MyProfilePageQuery
import travel.nltg.shared.graphql.UpdateProfileMutation
import travel.nltg.shared.graphql.fragment.EditProfileLocalizationsFragment
import travel.nltg.shared.graphql.fragment.MyAccountFragment
import travel.nltg.shared.graphql.fragment.MyProfileLocalizationsFragment
import travel.nltg.shared.graphql.type.AddressInput

/**
 * Builds strings for the edit screen. profileGenders maps each gender value to its title, and a
 * null fragment ends up under the key "".
 */
fun EditProfileLocalizationsFragment.toMyProfileString(): MyProfileString {
    return MyProfileString(
        memberProfileFieldActionTitleNewsLetter = memberProfileFieldActionTitleNewsletter,
        editMemberProfileTitle = editMemberProfileTitle,
        editMemberProfileFieldTitleName = editMemberProfileFieldTitleName,
        editMemberProfileFieldTitleSurname = editMemberProfileFieldTitleSurname,
        editMemberProfileFieldTitleBirthdate = editMemberProfileFieldTitleBirthDate,
        editMemberProfileFieldTitleCo = editMemberProfileFieldTitleCo,
        editMemberProfileFieldTitleZipcode = editMemberProfileFieldTitleZipCode,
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
 * Takes the first entry of each map, turning null keys or values into "". For [{"m" to "Male"},
 * {null to "X"}] the result is {"m": "Male", "": "X"}. A repeated key keeps its first position but
 * takes the later value. An empty inner map throws NoSuchElementException.
 */
fun List<Map<String?, String?>>.mergeAllToMap(): Map<String, String> {
    // LinkedHashMap keeps the list order, so the output follows the order of the input list.
    val returnValue = LinkedHashMap<String, String>()
    this.forEach {
        val key: String = it.keys.first() ?: ""
        val value: String = it.values.first() ?: ""
        returnValue[key] = value
    }
    return returnValue.toMap()
}

fun MyProfileLocalizationsFragment.toMyProfileString(): MyProfileString {
    return MyProfileString(
        memberProfileFieldActionTitleLogOut = memberProfileFieldActionTitleLogOut,
        memberProfileFieldActionTitleEditProfile = memberProfileFieldActionTitleEditProfile,
        memberProfileFieldActionTitleNewsLetter = memberProfileFieldActionTitleNewsletter,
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
 * Email is read without null checks, unlike the other fields. Strings may be null when the source
 * carries no localizations.
 */
fun MyAccountFragment.toData(strings: MyProfileString?): MyProfileData {
    return MyProfileData(
        coName = address?.addressFragment?.careof,
        locality = address?.addressFragment?.locality,
        country = address?.addressFragment?.country,
        postalCode = address?.addressFragment?.postalCode,
        streetAddress = address?.addressFragment?.streetAddress,
        birthDate = birthday,
        emailValue = email.contactInformationFragment.value,
        givenName = givenName,
        familyName = familyName,
        gender = gender,
        phoneValue = phoneNumber?.contactInformationFragment?.value,
        wantEmails = wantEmail,
        strings = strings,
        membershipId = membershipId
    )
}

fun EditProfilePageQuery.Data.toData(): MyProfileData {
    return this.myAccount.myAccountFragment.toData(this.localizations.editProfileLocalizationsFragment.toMyProfileString())
}

fun MyProfilePageQuery.Data.toData(): MyProfileData {
    return this.myAccount.myAccountFragment.toData(this.localizations.myProfileLocalizationsFragment.toMyProfileString())
}

/**
 * Returns null when myAccount is not the MyAccount type. No localizations come back with the
 * mutation, so strings is null.
 */
fun UpdateProfileMutation.Data.toData(): MyProfileData? {
    return this.myAccount.onMyAccount?.myAccountFragment?.toData(null)
}

/**
 * A null address becomes Absent, so the field is left out of the request instead of being sent as
 * null.
 */
fun AddressInput?.toOptional(): Optional<AddressInput> {
    return Optional.presentIfNotNull(this)
}
