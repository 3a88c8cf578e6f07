/*
 * Groups a fixed set of non-null strings with a gender option list and a nested
 * CountryListFragment into one immutable Apollo Fragment.Data value, so a GraphQL fragment result
 * can be passed and compared as a whole.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * Every text field is a non-null String, so each one must be supplied on construction, and
 * data-class equality compares all of them.
 */
data class EditProfileLocalizationsFragment(
    val __typename: String,
    val memberProfileFieldActionTitleNewsletter: String,
    val editMemberProfileButtonDone: String,
    val editMemberProfileFieldTitleBirthDate: String,
    val editMemberProfileFieldTitleCity: String,
    val editMemberProfileFieldTitleCo: String,
    val editMemberProfileFieldTitleCountry: String,
    val editMemberProfileFieldTitleEmail: String,
    val editMemberProfileFieldTitleName: String,
    val editMemberProfileFieldTitlePhoneNumber: String,
    val editMemberProfileMessagePhoneFormatInfo: String,
    val editMemberProfileFieldTitleStreet: String,
    val editMemberProfileFieldTitleSurname: String,
    val editMemberProfileFieldTitleZipCode: String,
    val editMemberProfileFieldTitleGender: String,
    val editMemberProfileMessageInvalidFieldsSubtitle: String,
    val editMemberProfileMessageRequiredFieldEmptyTitle: String,
    val editMemberProfileTitle: String,
    val editMemberProfileButtonNext: String,
    val profileGenders: List<ProfileGender?>,
    val editMemberProfileMessageCannotChangeEmail: String,
    val errorTechnicalError: String,
    val countryListFragment: CountryListFragment,
) : Fragment.Data {
    /**
     * Wraps one gender entry; profileGenders may hold null elements, so readers must handle nulls
     * before reaching genderFragment.
     */
    data class ProfileGender(
        val __typename: String,
        val genderFragment: GenderFragment,
    )
}
