/*
 * Provides a no-argument action that does nothing when it is invoked.
 */
package travel.nltg.common.composable.mytrips

private object NoTripsCardAction : () -> Unit {
    override fun invoke() = Unit
}
