/*
 * A shared (String) -> Unit instance that ignores its string argument.
 */
package travel.nltg.common.composable.mytrips

private object MyTripsStringClick : (String) -> Unit {
    override fun invoke(it: String) = Unit
}
