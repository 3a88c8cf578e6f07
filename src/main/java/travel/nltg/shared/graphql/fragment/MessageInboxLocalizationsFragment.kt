/*
 * Holds the eight message-inbox localization strings as non-null values, marked as fragment data
 * for the Apollo GraphQL runtime.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class MessageInboxLocalizationsFragment(
    val messageInboxTitle: String,
    val messageInboxLogIn: String,
    val messageInboxCleared: String,
    val messageInboxLoggedOut: String,
    val messageInboxEmptyLoggedIn: String,
    val messageInboxEmptyPreLogin: String,
    val messageInboxErrorTitle: String,
    val messageInboxErrorDescription: String
) : Fragment.Data
