/*
 * Pairs a link's href with its title; both are required.
 */
package travel.nltg.common.composable.mytrips

data class LinkObject(
    val href: String,
    val title: String,
)
