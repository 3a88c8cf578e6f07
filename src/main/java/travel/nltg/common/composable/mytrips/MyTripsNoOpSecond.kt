/*
 * A shared () -> Unit instance. Calling it has no effect.
 */
package travel.nltg.common.composable.mytrips

private object MyTripsNoOpSecond : () -> Unit {
    override fun invoke() = Unit
}
