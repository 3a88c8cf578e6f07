/*
 * A singleton () -> Unit whose invoke returns Unit and does nothing else.
 */
package travel.nltg.common.composable.mytrips

private object MyTripsNoOpFirst : () -> Unit {
    override fun invoke() = Unit
}
