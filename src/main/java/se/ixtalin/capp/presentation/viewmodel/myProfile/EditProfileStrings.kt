/*
 * Holds the labels, messages and option lists for a profile-editing form as one immutable value,
 * with country and gender options typed as shared GraphQL fragments.
 */
package se.ixtalin.capp.presentation.viewmodel.myProfile

import travel.nltg.shared.graphql.fragment.CountryFragment
import travel.nltg.shared.graphql.fragment.GenderFragment

/**
 * As a data class, equality and copy() cover every field; countryList may be null, while gender
 * must be a non-null list, though it can be empty.
 */
data class EditProfileStrings(
        val buttonDone: String,
        val fieldTitleBirthDate: String,
        val fieldTitleCity: String,
        val fieldTitleCo: String,
        val fieldTitleCountry: String,
        val fieldTitleEmail: String,
        val fieldTitleName: String,
        val fieldTitlePhoneNumber: String,
        val fieldTitleStreet: String,
        val fieldTitleSurname: String,
        val fieldTitleZipCode: String,
        val fieldTitleGender: String,
        val messageInvalidFieldsSubtitle: String,
        val emptyFieldMsg: String,
        val editProfileTitle: String,
        val countryList: List<CountryFragment>?,
        val gender: List<GenderFragment>,
        val emailNoEdit: String,
        val errorText: String
)
