/*
 * Wraps the inbox screen's localized strings as the inbox feature's data.
 */
package travel.nltg.shared.feature.inbox

data class InboxData(
    val strings: InboxStrings,
)
