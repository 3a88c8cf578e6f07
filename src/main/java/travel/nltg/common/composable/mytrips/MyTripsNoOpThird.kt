/*
 * A singleton () -> Unit callback that performs no work when invoked.
 */
package travel.nltg.common.composable.mytrips

private object MyTripsNoOpThird : () -> Unit {
    override fun invoke() = Unit
}
