/*
 * Holds a header and body text, and either may be left out when constructing it.
 */
package travel.nltg.shared.feature.promotion

data class NoContentStrings(
    val header: String = "",
    val text: String = ""
)
