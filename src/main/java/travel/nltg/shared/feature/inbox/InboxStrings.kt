/*
 * Holds the localized texts the inbox shows for its title, login, empty, cleared and error states.
 */
package travel.nltg.shared.feature.inbox

data class InboxStrings(
    val messageInboxTitle: String,
    val messageInboxLogIn: String,
    val messageInboxCleared: String,
    val messageInboxLoggedOut: String,
    val messageInboxEmptyLoggedIn: String,
    val messageInboxEmptyPreLogin: String,
    val messageInboxErrorTitle: String,
    val messageInboxErrorDescription: String,
)
