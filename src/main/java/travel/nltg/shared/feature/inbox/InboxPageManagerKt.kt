/*
 * Maps the message inbox query result to inbox data.
 */
@file:JvmName("InboxPageManagerKt")

package travel.nltg.shared.feature.inbox

import travel.nltg.shared.graphql.MessageInboxQuery
import travel.nltg.shared.graphql.fragment.MessageInboxLocalizationsFragment

/**
 * Called by InboxPageManager for each response that carries data.
 */
fun MessageInboxQuery.Data.toData() = InboxData(
    strings = localizations.messageInboxLocalizationsFragment.toInboxStrings(),
)

/**
 * Fields map one to one by name, so a new InboxStrings field must also be set here.
 */
fun MessageInboxLocalizationsFragment.toInboxStrings() = InboxStrings(
    messageInboxTitle = messageInboxTitle,
    messageInboxLogIn = messageInboxLogIn,
    messageInboxCleared = messageInboxCleared,
    messageInboxLoggedOut = messageInboxLoggedOut,
    messageInboxEmptyLoggedIn = messageInboxEmptyLoggedIn,
    messageInboxEmptyPreLogin = messageInboxEmptyPreLogin,
    messageInboxErrorTitle = messageInboxErrorTitle,
    messageInboxErrorDescription = messageInboxErrorDescription,
)
