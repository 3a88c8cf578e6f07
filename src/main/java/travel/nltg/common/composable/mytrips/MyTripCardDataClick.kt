/*
 * A singleton (MyTripData) -> Unit that ignores its argument and returns Unit.
 */
package travel.nltg.common.composable.mytrips

private object MyTripCardDataClick : (MyTripData) -> Unit {
    override fun invoke(it: MyTripData) = Unit
}
