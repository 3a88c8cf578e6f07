/*
 * A shared (MyTripData) -> Unit instance whose invoke simply returns Unit.
 */
package travel.nltg.common.composable.mytrips

private object MyTripsDataClick : (MyTripData) -> Unit {
    override fun invoke(it: MyTripData) = Unit
}
