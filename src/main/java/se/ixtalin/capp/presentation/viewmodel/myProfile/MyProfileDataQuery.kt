/*
 * Converts GraphQL query results for the profile page and the edit-profile page into the app's own
 * profile types, and turns edit-profile data into a list of form fields. Each page mapper builds
 * its localized strings with a toStringData overload and its account details with the shared
 * toMyAccountDetails, so both pages map the account the same way. toFormItemList then reads the
 * EditProfileData that toEditProfileData produced and emits one form entry per ItemKey.
 */
package se.ixtalin.capp.presentation.viewmodel.myProfile

import androidx.compose.ui.text.input.KeyboardType
import travel.nltg.shared.graphql.EditProfilePageQuery
import travel.nltg.shared.graphql.MyProfilePageQuery
import travel.nltg.shared.graphql.fragment.EditProfileLocalizationsFragment
import travel.nltg.shared.graphql.fragment.MyAccountFragment
import travel.nltg.shared.graphql.fragment.MyProfileLocalizationsFragment

/**
 * Arguments are positional, so their order must match MyProfileData's constructor; the
 * privacy-policy and customer-service links are passed on as their website fragments without
 * change.
 */
fun MyProfilePageQuery.Data.toMyProfileData() = MyProfileData(
    localizations.myProfileLocalizationsFragment.toStringData(),
    settings.links.privacyPolicy.websiteFragment,
    settings.links.customerService.websiteFragment,
    myAccount.myAccountFragment.toMyAccountDetails()
)

/**
 * Produces exactly one FormItem per ItemKey constant, in the enum's declaration order, so
 * reordering ItemKey reorders the form. The when has no else branch, so a new constant will not
 * compile until it gets a case here. Each item carries its key, starting value, localized title,
 * keyboard type and a message string.
 */
fun EditProfileData.toFormItemList(): List<FormItem> = ItemKey.values().map { itemKey ->
    when (itemKey) {
        ItemKey.GIVEN_NAME -> FormItem(
            itemKey,
            accountDetails.givenName,
            strings.fieldTitleName,
            KeyboardType.Text,
            strings.emptyFieldMsg
        )
        ItemKey.FAMILY_NAME -> FormItem(
            itemKey,
            accountDetails.familyName,
            strings.fieldTitleSurname,
            KeyboardType.Text,
            strings.emptyFieldMsg
        )
        ItemKey.DATE_OF_BIRTH -> FormItem(
            itemKey,
            accountDetails.birthDay,
            strings.fieldTitleBirthDate,
            KeyboardType.Text,
            strings.emptyFieldMsg
        )
        // The e-mail field cannot be edited, so it gets no validator.
        ItemKey.EMAIL -> FormItem(
            itemKey,
            accountDetails.email.value,
            strings.fieldTitleEmail,
            KeyboardType.Email,
            strings.emailNoEdit,
        )
        // The address is nullable, and each address field falls back to an empty string. For
        // example, an account with no address gets "" for care-of, street, postal code, city and
        // country alike.
        ItemKey.CARE_OF -> FormItem(
            itemKey,
            accountDetails.address?.careof.orEmpty(),
            strings.fieldTitleCo,
            KeyboardType.Text,
            strings.emptyFieldMsg
        )
        ItemKey.ADDRESS -> FormItem(
            itemKey,
            accountDetails.address?.streetAddress.orEmpty(),
            strings.fieldTitleStreet,
            KeyboardType.Text,
            strings.emptyFieldMsg
        )
        // The postal code is the only field that gets the numeric keyboard.
        ItemKey.POSTAL -> FormItem(
            itemKey,
            accountDetails.address?.postalCode.orEmpty(),
            strings.fieldTitleZipCode,
            KeyboardType.Number,
            strings.emptyFieldMsg
        )
        ItemKey.CITY -> FormItem(
            itemKey,
            accountDetails.address?.locality.orEmpty(),
            strings.fieldTitleCity,
            KeyboardType.Text,
            strings.emptyFieldMsg
        )
        ItemKey.COUNTRY -> FormItem(
            itemKey,
            accountDetails.address?.country.orEmpty(),
            strings.fieldTitleCountry,
            KeyboardType.Text,
            strings.emptyFieldMsg
        )
        // The phone number is nullable as well, so a missing number starts the field as "".
        ItemKey.PHONE_NUMBER -> FormItem(
            itemKey,
            accountDetails.phoneNumber?.value.orEmpty(),
            strings.fieldTitlePhoneNumber,
            KeyboardType.Phone,
            strings.emptyFieldMsg
        )
        ItemKey.GENDER -> FormItem(
            itemKey,
            accountDetails.gender,
            strings.fieldTitleGender,
            KeyboardType.Text,
            strings.emptyFieldMsg
        )
    }
}

/**
 * Uses the same account mapping as toMyProfileData but the edit page's own strings fragment.
 */
fun EditProfilePageQuery.Data.toEditProfileData() = EditProfileData(
    localizations.editProfileLocalizationsFragment.toStringData(),
    myAccount.myAccountFragment.toMyAccountDetails()
)

/**
 * The mapping is positional, so the order must match MyProfileStrings' constructor.
 */
fun MyProfileLocalizationsFragment.toStringData() = MyProfileStrings(
    profilePageTitle,
    memberProfileFieldActionTitleAppFeedback,
    profileLogoutConfirm,
    profileLogoutCancel,
    profileLogoutTitle,
    memberProfileFieldActionTitleNewsletter,
    feedbackGeneralContactTitle,
    memberProfileFieldActionTitleAppFeedback,
    memberProfileFieldActionTitleLogOut,
    memberProfileFieldActionTitleEditProfile,
    errorTechnicalError,
    trackingSettingsHeader
)

/**
 * The country list becomes null if countryList, onCountryList or countries is null. Inside a list
 * that is present, null entries and entries without a country fragment are dropped. Genders drop
 * null entries the same way, but their outer list is read as non-null.
 */
fun EditProfileLocalizationsFragment.toStringData() = EditProfileStrings(
    editMemberProfileButtonDone,
    editMemberProfileFieldTitleBirthDate,
    editMemberProfileFieldTitleCity,
    editMemberProfileFieldTitleCo,
    editMemberProfileFieldTitleCountry,
    editMemberProfileFieldTitleEmail,
    editMemberProfileFieldTitleName,
    editMemberProfileFieldTitlePhoneNumber,
    editMemberProfileFieldTitleStreet,
    editMemberProfileFieldTitleSurname,
    editMemberProfileFieldTitleZipCode,
    editMemberProfileFieldTitleGender,
    editMemberProfileMessageInvalidFieldsSubtitle,
    editMemberProfileMessageRequiredFieldEmptyTitle,
    editMemberProfileTitle,
    countryListFragment.countryList?.onCountryList?.countries?.mapNotNull { it?.countryFragment },
    profileGenders.mapNotNull { it?.genderFragment },
    editMemberProfileMessageCannotChangeEmail,
    errorTechnicalError
)

/**
 * Unwraps the nested fragments. Phone number and address may be null and pass through as null,
 * while email is read without a null check.
 */
fun MyAccountFragment.toMyAccountDetails() = MyAccountDetails(
    givenName,
    familyName,
    phoneNumber?.contactInformationFragment,
    email.contactInformationFragment,
    birthday,
    wantEmail,
    logoutTitle,
    storagePermission,
    address?.addressFragment,
    gender
)
