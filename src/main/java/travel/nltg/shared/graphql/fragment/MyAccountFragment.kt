/*
 * Holds one account's data as an immutable Apollo fragment result, where address, email and phone
 * each pair a reused fragment with its __typename.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Fragment
import travel.nltg.shared.graphql.ApolloId

/**
 * Only address and phoneNumber are nullable; the other fields must always be supplied.
 */
data class MyAccountFragment(
    val id: ApolloId,
    val address: Address?,
    val birthday: String,
    val email: Email,
    val familyName: String,
    val gender: String,
    val givenName: String,
    val logoutTitle: String,
    val membershipId: String,
    val phoneNumber: PhoneNumber?,
    val storagePermission: Boolean,
    val wantEmail: Boolean
) : Fragment.Data {
    data class Address(
        val __typename: String,
        val addressFragment: AddressFragment
    )

    /**
     * Email and PhoneNumber have the same shape but are separate types, so neither can be passed
     * where the other is expected.
     */
    data class Email(
        val __typename: String,
        val contactInformationFragment: ContactInformationFragment
    )

    data class PhoneNumber(
        val __typename: String,
        val contactInformationFragment: ContactInformationFragment
    )
}
