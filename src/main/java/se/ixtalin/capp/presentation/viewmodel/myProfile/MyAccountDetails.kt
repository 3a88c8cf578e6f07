/*
 * Carries account details as plain strings, two flags, a logout title, and GraphQL contact and
 * address fragments.
 */
package se.ixtalin.capp.presentation.viewmodel.myProfile

import travel.nltg.shared.graphql.fragment.AddressFragment
import travel.nltg.shared.graphql.fragment.ContactInformationFragment

/**
 * Only phoneNumber and address may be null, while email is always present.
 */
data class MyAccountDetails(
    val givenName: String,
    val familyName: String,
    val phoneNumber: ContactInformationFragment?,
    val email: ContactInformationFragment,
    val birthDay: String,
    val wantEmail: Boolean,
    val logoutTitle: String,
    val storagePermission: Boolean,
    val address: AddressFragment?,
    val gender: String
)
