/*
 * Holds optional countdown texts; every field defaults to null when omitted.
 */
package travel.nltg.common.composable.mytrips

data class CountDownStrings(
    val label: String? = null,
    val days: String? = null,
    val hours: String? = null,
    val minutes: String? = null,
)
