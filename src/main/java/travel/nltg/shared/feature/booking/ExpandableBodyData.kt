/*
 * All fields are nullable, since mappers fill them from optional fragments.
 */
package travel.nltg.shared.feature.booking

public data class ExpandableBodyData(
    val body: String?,
    val title: String?,
    val expandButtonLabel: String?,
    val shrinkButtonLabel: String?
)
